package vrts.vss.sdk.at.comm.struct;

/**
 * Provides an encapsulation for the credential store information.
 * The different items stored as part of this encapsulation include the following items:
 * <ul>
 * <li> Credential store type.
 * <li> Credential store location
 * <li> Credential storage mechanism
 * </ul>
 * <br>
 */

public class AtCredStoreInfo 
{
	/** int indicating the store type.  */
	int m_storetype;
	/** Directory of the credential store */
	String m_dirName;
	/** int indicating whether the credential store is obfuscated */
	int m_obfuscated;


	/**
	 * This class constructor. Creates the object with the  store type, director's name and obfuscated format.
	 * @param store Store type.
	 * @param dirName The path of the location where the credentials are stored.
	 * @param obfuscated Whether the credential store is obfuscated.
	 */
	public AtCredStoreInfo(int store, String dirName, int obfuscated )
	{
		// The store type is expected to be one of the StoreTypeConstants values, but nothing here
		// checks it.
		m_storetype = store;
		m_dirName = dirName;
		m_obfuscated = obfuscated;
	}

	/**
	 * Returns the store type.
	 * @return int Store type.
	 */
	public int getStoreType() { return m_storetype; }

	/**
	 * Returns location in which the credentials are stored.
	 * @return String Location in directory where the application stores the credentials.
	 */

	public String getDirectoryName() { return m_dirName; }

	/**
	 * Returns whether the credential store is obfuscated.
	 * @return int Obfuscation indicator.
	 */
	public int isObfuscated() { return m_obfuscated; }
}
