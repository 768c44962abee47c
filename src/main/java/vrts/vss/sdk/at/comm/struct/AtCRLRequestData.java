package vrts.vss.sdk.at.comm.struct;

/**
 * Object that carries information for the CRL request.
 */
public class AtCRLRequestData {

	/**object of AtUserInfo class. */
	private AtUserInfo	m_userInfo;

	/**Time of the next update. */
	private long 	m_nextUpdate;

	/**array of the revocation class. */
	private AtRevocation[] 	m_revocationList;

	/**
	 * This class is used to create an object that carries request for CRL.
	 * @param userInfo User information.
	 * @param aTime Time stamp.
	 * @param aRevocationList Revocation list.
	 */
	public AtCRLRequestData( AtUserInfo userInfo, long aTime,
				 AtRevocation[] aRevocationList  )
	{
		// The revocation array is kept by reference, so later changes made by the caller show
		// through getRevocationList.
		m_userInfo = userInfo;
		m_nextUpdate = aTime;
		m_revocationList = aRevocationList;
	}

	/**
	 * Method to get User Info.
	 * @return the user information.
	 */
	public AtUserInfo getUserInfo()    {  return m_userInfo; }

	/**
	 * Method to get the Time stamp.
	 * @return the time of the next update.
	 */
	public long getNextUpdate()    {  return m_nextUpdate; }

	/**
	 * Method to get the Revocation list.
	 * @return the revocation list.
	 */
	public AtRevocation[] getRevocationList()    {   return m_revocationList;  }

}
