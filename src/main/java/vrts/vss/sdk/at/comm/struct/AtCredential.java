/*
 * Holds the details of one credential. The constructor copies the groups and hash arrays, and
 * getGroups and getHashValue return fresh copies, so the stored arrays are never handed out and
 * outside changes never reach them. The three int flags for web credentials become booleans in
 * their accessors, and only the value 1 counts as true. The user info object is stored and
 * returned as given.
 */
package vrts.vss.sdk.at.comm.struct;

public class AtCredential {

	private AtUserInfo m_userInfo;
	private String[] groups; //GROUPS that this principal belongs to
	private String expireTime;
    private byte [] m_hashValue;
	/**
	 * Per the constructor's parameter comment, 0 marks a user credential and 1 a root credential;
	 * isRoot returns the int unchanged rather than as a boolean.
	 */
	int m_isRoot;
	boolean  m_isTrusted;
	private String m_issuedBy;
	private String m_issuedTo;
	private String m_friendlyName;
	private String m_serialNumber;

	//Web credential specific fields
	private int m_isWebCred;
	private int m_canProxy;
	private int m_canAcceptProxy;

	public AtCredential
	(
		AtUserInfo   userInfo
		, String       [] groupsNames       //GROUPS that this principal belongs to
		, String       issuedBy
		, String       issuedTo
		, String       expTime
		, int          isRoot                   //0 for user credential and 1 for Root Credential
		, byte []      hashValue                   //Hash Value
		, String       friendlName
		, String       serialNumber
		, int          isWebCred
		, int          canProxy
		, int          canAcceptProxy

	)
	{

		m_userInfo = userInfo;
		// A null groups array stays null rather than becoming an empty array, so getGroups also
		// returns null in that case; an empty array is copied to a new empty array.
		if( groupsNames != null )
		{
			String [] temp = new String[groupsNames.length];
			System.arraycopy( groupsNames, 0, temp, 0, groupsNames.length );
			groups = temp ;
		}
		else
			groups = null;

		expireTime = expTime;
		m_issuedBy = issuedBy;
		m_issuedTo = issuedTo;
		m_isRoot = isRoot;
		// The hash follows the same rule as groups: it is copied when present and left null when
		// absent.
		if( hashValue != null )
		{
			byte[] temp = new byte[ hashValue.length ];
			System.arraycopy( hashValue, 0, temp, 0, hashValue.length );
			m_hashValue=temp;
		}
		else
			m_hashValue=null ;
		m_friendlyName = friendlName;
		m_serialNumber = serialNumber;
		m_isWebCred = isWebCred;
		m_canProxy = canProxy;
		m_canAcceptProxy = canAcceptProxy;
	}

	public int isRoot()
	{
		return m_isRoot;
	}
	public String getIssuedBy()
	{
		return m_issuedBy;
	}
	public String getIssuedTo()
	{
		return m_issuedTo;
	}

	public String getFriendlyName()
	{
		return m_friendlyName;
	}

	public String [] getGroups()
	{
	    if( groups != null )
	    {
			String [] temp = new String[groups.length];
			System.arraycopy( groups, 0, temp, 0, groups.length );
			return temp ;
	    }
	    else
	        return null;
	}
	public String getExpireTime()
	{
		return expireTime;
	}

	public AtUserInfo getUserInfo()
	{
		return m_userInfo;
	}

	public byte[] getHashValue()
	{
	    if( m_hashValue != null )
	    {
			byte [] hash = new byte[ m_hashValue.length ];
			System.arraycopy( m_hashValue, 0, hash, 0, m_hashValue.length );
			return hash;
	    }
	    else
	        return null;
	}

	public String getSerialNumber()
	{
		return m_serialNumber;
	}

	//Web credential specific APIs.
	public boolean isWebCredential()
	{
		// Only exactly 1 gives true, so a stored 2 or -1 reads as false; canProxy and
		// canAcceptProxy below use the same test.
		if(m_isWebCred == 1)
			return true;
		else
			return false;
	}
	public boolean canProxy()
	{
		if(m_canProxy == 1)
			return true;
		else
			return false;
	}
	public boolean canAcceptProxy()
	{
		if(m_canAcceptProxy == 1)
			return true;
		else
			return false;
	}

}
