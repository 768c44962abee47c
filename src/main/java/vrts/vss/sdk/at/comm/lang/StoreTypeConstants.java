package vrts.vss.sdk.at.comm.lang;

/**
 *This class defines constants for store type.
 *
 *<br>
 */
public class StoreTypeConstants
{
	/** Constant: File store. */
	public static final int VRTSAT_FILE_STORE = 0;

	/** Constant: In memory store. */
	public static final int VRTSAT_MEMORY_STORE = 1;

	/** Constant: Registry store. */
	public static final int VRTSAT_NTREGISTRY_STORE = 2;

}
