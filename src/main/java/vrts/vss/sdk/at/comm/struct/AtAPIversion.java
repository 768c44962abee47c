package vrts.vss.sdk.at.comm.struct;

/**
 * Provides the current Authentication API version in AuthSDK.
 */
public class AtAPIversion
{
	/** Provides the current Authentication API version in AuthSDK. */
	private int m_at_api_version = 0;

	/**
	 * Constructor used to assign the current Authentication API version in AuthSDK.
	 * @param atAPIversion Current Authentication API version in AuthSDK.
	 */
	public AtAPIversion(int atAPIversion)
	{
		// The value is stored as given and nothing here checks its range.
		m_at_api_version = atAPIversion;
	}

	/**
	 * Returns the Authentication API version in AuthSDK.
	 * @return int - the API version.
	 */
	public int getatAPIVersion()
	{
		return m_at_api_version;
	}

	/**
	 *
	 * This API sets the AuthSDK version.
	 * @param atAPIVersion The current version  of AuthSDK.
	 */
	public void setatAPIVesrion(int atAPIVersion)
	{
		m_at_api_version = atAPIVersion;
	}
}
