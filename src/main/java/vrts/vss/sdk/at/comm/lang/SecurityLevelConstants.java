package vrts.vss.sdk.at.comm.lang;

/**
 *This class declares constants for security level.
 */
public class SecurityLevelConstants
{

	/** Security level: (Connection hand-shake and transfer) */
	public static final int LOW_SECURITY_LEVEL  = 0;

	/** Security level: Authentication and low security */
	public static final int MEDIUM_SECURITY_LEVEL  = 1;

	/** Security level: Authentication and encryption */
	public static final int HIGH_SECURITY_LEVEL = 2;

}
