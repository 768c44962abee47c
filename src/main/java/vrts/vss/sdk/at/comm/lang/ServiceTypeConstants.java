package vrts.vss.sdk.at.comm.lang;

/**
 *This class declares constants for service type.
 */
public class ServiceTypeConstants
{

	/** Constant: Type of service -  Verification and encryption of data both */
	public static final int VRTSAT_COMM_VERIFY_ENCRYPT = 0;

	/** Constant : Type of service - Only verification */
	public static final int VRTSAT_COMM_VERIFY_NONE = 1;

	/** Constant : Type of service - Only encryption */
	public static final int VRTSAT_COMM_ENCRYPT_NONE = 2;

	/** Constant : Security Protocol -  Diffie Hellman */
	public static final int VRTSAT_COMM_DH = 3;

}
