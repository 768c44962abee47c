package vrts.vss.sdk.at.comm.struct;

/**
 * Holds one plugin's settings: library and plugin names, an enabled flag, two auth source
 * locations, four expiry values and its domains. The domain array is stored as given, and
 * getDomainObjects hands out fresh copies of its entries.
 */
public class AtPluginAttributes {

	/**
	 * The four expiry values are stored and returned as passed, with no unit conversion.
	 */
	long m_credExp;
	long m_userExp;
	long m_serviceExp;
	long m_webExp;

	int           	m_isEnabled;                          
	String	        m_pluginName;
	String        	m_sharedFileName;                     
	String          m_authSourceLocation;               
	String          m_rbauthSourceLocation;              
	AtDomainInfo[]  	m_dmnInfoObjects;
	long		    m_dmnInfosHandle;
	int             m_dmnCount;


	public AtPluginAttributes
	( 
		String          sharedLibName,
		String          pluginName,
		int             enabled,
		String 			domainAuthSrcLoc,
		String 			rbAuthSrcLoc,
		long 	        credentialExp,
		long 	        userExp,
		long 	        serviceExp,
		long 		    webExp,
		AtDomainInfo[]	dmnInfosHandle,
		int             dmnInfoCnt
	)
	{
		m_sharedFileName =  sharedLibName;
		m_pluginName = pluginName;
		m_isEnabled = enabled;
		// The count comes from its own argument, not from the array length. A mismatched pair,
		// such as a 3-element array with a count of 2, makes getDomainCount differ from
		// getDomainObjects().length.
		m_dmnCount = dmnInfoCnt;
		m_authSourceLocation = domainAuthSrcLoc;
		m_rbauthSourceLocation = rbAuthSrcLoc;
		m_credExp = credentialExp;
		m_userExp = userExp;
		m_serviceExp = serviceExp;
		m_webExp = webExp;
		m_dmnInfoObjects = dmnInfosHandle;
	}

	public String getAuthSourceLocation()
	{
		return m_authSourceLocation;
	}

	public String getRBAuthSourceLocation()
	{
		return m_rbauthSourceLocation;
	}

	public long	getCredentialExpiry()
	{
		return m_credExp;
    }

	public long	getUserExpiry()
	{
		return m_userExp;
	}

	public long	getServiceExpiry()
	{
		return m_serviceExp;
	}

	public long	getWebExpiry()
	{
		return m_webExp;
	}

	public String getPluginName()
	{
		return m_pluginName;
	}

	public String getSharedFileName()
	{
		return m_sharedFileName;
	}

	/**
	 * Returns the raw int flag rather than a boolean.
	 */
	public int	isEnabled()
	{
		return m_isEnabled;
	}

	public AtDomainInfo[] getDomainObjects()
	{
	    // Builds a new AtDomainInfo for each element from its name and type, so setDomainType on a
	    // returned entry leaves the stored one unchanged. A null array or null element throws
	    // NullPointerException.
	    AtDomainInfo[] temp = new AtDomainInfo[m_dmnInfoObjects.length];
	    for( int i=0; i<m_dmnInfoObjects.length; i++ )
	        temp[i] = new AtDomainInfo( m_dmnInfoObjects[i].getDomainName(),
	                                    m_dmnInfoObjects[i].getDomainType() );
		return temp;
	}
	
	public int getDomainCount()
	{
		return m_dmnCount;
	}
	
}
