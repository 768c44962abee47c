package vrts.vss.sdk.at.comm.struct;

/**
 * Provides an encapsulation for the Credential And Key Pair paths.
 * The different items stored as part of this encapsulation include the following items:
 * <ul>
 * <li>Private key path
 * <li>Public key path
 * <li>Key FIPS status
 * </ul>
 */

public class AtCredKeypairPathStatus
{
	/** Private key path */
	private String privatekeypath;
	/** Public key path */
	private String publickeypath;
	/** integer indicating whether the keys are FIPS compliant.  */
	private int keysfipsstatus;


	/**
	 * This class constructor. Creates the object with the  private key, public key and fips indicator format.
	 * @param privatekeypath Path of the private key.
	 * @param publickeypath Path of the public key.
	 * @param keysfipsstatus FIPS status of the keys.
	 */
	public AtCredKeypairPathStatus( String privatekeypath, String publickeypath,
		int keysfipsstatus )
	{
		// The paths are stored as given, and nothing here checks that they exist.
		this.privatekeypath = privatekeypath;
		this.publickeypath = publickeypath;
		// The FIPS status is an int code, and this class gives no meaning to its values.
		this.keysfipsstatus = keysfipsstatus;
	}

	/**
	 * Returns the private key path.
	 * @return String Path of the private keys  of the object.
	 */

	public String getPrivateKeyPath() { return privatekeypath; }

	/**
	 * Returns the public path.
	 * @return String Path of the public keys  of the object.
	 */
	public String getPublicKeyPath() { return publickeypath; }

	/**
	 * Returns fips indicator status.
	 * @return int Status of the fips indicator.
	 */

	public int getKeysFipsStatus() { return keysfipsstatus; }


}
