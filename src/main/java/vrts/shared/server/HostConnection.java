/*
 * Holds the login and server-session data for one user and host pair, as a plain mutable record
 * shared by reference. HostConnectionsMgr creates it through the credentials constructor, and the
 * host setup fields are filled afterwards by populate. Each populate call also raises a connection
 * count. Callers read that count as the sign that login has finished, and the manager later moves
 * it up and down. The token constructor builds a default record that starts with a count of zero.
 * Nothing here is synchronized, so each instance is shared by whoever holds the reference.
 */
package vrts.shared.server;

import vrts.shared.security.callback.VxSSModes;
import vrts.shared.server.http.AuthorizationContextAttributes;
import vrts.shared.utilities.Debug;

/**
 * The class will hold the connection data for each host (master for ex)
 *   There can be multiple objects of this 
 */
public class HostConnection 
{	
	/**
	 * Set only by the credentials constructor; when the manager finds an existing entry, it keeps
	 * the stored password.
	 */
	private String m_strUsername;
	private String m_strPassword;
	private String m_strHost;
	private String  m_strPathseparator;
	private String  m_strClientOrserverAndOS;
	private String  m_strTrueOrfalseOnPC;
	private String   m_strNBVMDirPrefix;
	private String  m_strHomeOrDriveTypes;
	private String  m_strAppAuth;
    private String m_strIPCString;
	/**
	 * Stays 0 until populate supplies the user server port.
	 */
	private int 	 m_intUserServerPort = 0;
	/**
	 * Zero means populate has not run yet. getLoggedInHostConnection and
	 * getLoggedInHostSessionToken test for a value above zero before they trust the other fields.
	 */
	private int    m_intConnectionCount = 0;
	private String[] m_strAuthConf = null;
	private String   m_sessionCertFingerPrint = null; 
	private String   m_sessionToken = null; 
	private String   m_hostCRL = null;
	private String   m_hostPeerCredential = null;
	/**
	 * Only setHostPeerCredentialChain assigns this; populate leaves it untouched.
	 */
	private String   m_hostPeerCredentialChain = null;
	
	private boolean m_isAuthServiceSecure = false;  //to check if communication with auth service is secured
	private VxSSModes m_VxSSMode;
	private boolean  m_isEnhancedAuditing = false; //if its enabled or not
	private String  m_domainName = "";
	private boolean  m_isAdminUser = false;
	private boolean  m_isAuthAliasUser = false;
	private boolean  m_isAuthAdminAllUser = false;
	/**
	 * Both this field and m_crlFlag below stay -1 until populate copies in the server's values.
	 */
	private int   m_pbxSsaAck = -1;
	private String m_sni = null;
	private int m_crlFlag = -1;
	/**
	 * Unlike the populate fields, authType and the authorization attributes are overwritten on
	 * every getHostConnection lookup for the same user and host.
	 */
	private AuthenticationTypeEnum authType = null;
	private AuthorizationContextAttributes authorizationContextAttributes = null;
	
	
	/**
	 * Leaves every session field at its default and the count at zero; populate must run before
	 * the session data is meaningful.
	 */
	public HostConnection(String username, String password, String host, AuthenticationTypeEnum authType, AuthorizationContextAttributes authorizationContextAttributes)
	{
		m_strUsername = username;
		m_strPassword = password;
		m_strHost = host;
		this.authorizationContextAttributes = authorizationContextAttributes;
		this.authType = authType;
	}
	
	/**
	 * Builds the default record returned while no login is complete. It has no username, password
	 * or host, so toString prints "null" for them.
	 */
	public HostConnection(String sessionToken, VxSSModes vxssMode, boolean isEnhanceAuditing) {
		m_sessionToken = sessionToken;
		m_VxSSMode = vxssMode;
		m_isEnhancedAuditing = isEnhanceAuditing;
		m_intConnectionCount=0;
	}
	
	/**
	 * Overwrites every host and session field at once, including the session token the token
	 * constructor may have set. It then adds one to the count, so two populate calls on one
	 * instance leave a count of 2.
	 */
	void populate(String pathSep, String clientserveros, String onpc,
			String nbvmpre, String homeordrive, String appAuth, 
			int usport, String ipcStr, String []strAuthConf, 
			String sessionCertFp, String sessionToken,
			boolean isAuthServiceSecure, VxSSModes vxssMode, 
			boolean isEnhancedAuditing, String domainName, boolean isAdminUser, boolean isAuthAliasUser, String hostCRL, String hostPeerCredential,int pbxSsaAck, String sni, int crlFlag, boolean isAuthConfAdminUser)
	{
		m_strPathseparator = pathSep;
		m_strClientOrserverAndOS = clientserveros;
		m_strTrueOrfalseOnPC = onpc;
		m_strNBVMDirPrefix = nbvmpre;
		m_strHomeOrDriveTypes = homeordrive; 
		m_intUserServerPort = usport;
		m_strIPCString = ipcStr;
		m_strAppAuth = appAuth;
		m_strAuthConf= strAuthConf;
		m_sessionCertFingerPrint = sessionCertFp;
		m_sessionToken = sessionToken; 
		m_isAuthServiceSecure = isAuthServiceSecure;
		m_VxSSMode=vxssMode;
		m_isEnhancedAuditing= isEnhancedAuditing;
		m_domainName = domainName;
		m_isAdminUser = isAdminUser;
		m_isAuthAliasUser = isAuthAliasUser;
		m_hostCRL=hostCRL;
		m_hostPeerCredential = hostPeerCredential;
		m_pbxSsaAck = pbxSsaAck;
		m_sni = sni;
		m_crlFlag = crlFlag;
		m_isAuthAdminAllUser = isAuthConfAdminUser;
		// This increment is what marks the record as logged in for the manager's count checks.
		m_intConnectionCount++;
	}
	
	int getConnectionCount() { return m_intConnectionCount; }
	
	public AuthorizationContextAttributes getAuthorizationContextAttributes() {
		return authorizationContextAttributes;
	}
	public void setAuthorizationContextAttributes(
			AuthorizationContextAttributes authorizationContextAttributes) {
		this.authorizationContextAttributes = authorizationContextAttributes;
	}
	void updateConnectionCount(int count) 
	{
		// Negative counts are clamped, so updateConnectionCount(-3) stores 0, and
		// updateConnectionCount(5) stores 5.
		if(count < 0)
			m_intConnectionCount =0;
		else
			m_intConnectionCount =count;		
	}
	
	void updateConnectionCount(boolean decrement) 
	{
		// The count never goes below zero: a decrement at 0 is ignored, while an increment always
		// applies.
		if(decrement == true && m_intConnectionCount >0)
			m_intConnectionCount--;
		else if(decrement == false)
			m_intConnectionCount++;		
	}
	
	
	public String getUsername() { return m_strUsername; }	
	
	String getPassword() { return m_strPassword; }	
	public String getHost() { return m_strHost; }	
	String getNBVMDirPrefix() { return m_strNBVMDirPrefix; }
	String getHomeOrDriveTypes() { return m_strHomeOrDriveTypes; }	
	String getPathSeparator() { return m_strPathseparator; }	
	String getClientServerOS() { return m_strClientOrserverAndOS; }	
	String getOnPC() { return m_strTrueOrfalseOnPC; }
	String getAppAuth() { return m_strAppAuth; }
	String getUserServerIPCString() { return m_strIPCString; }	
	int getUserServerPort() {	return m_intUserServerPort; }
	String[] getAuthConf() { return m_strAuthConf; }
    boolean getIsAuthServiceSecure() { return m_isAuthServiceSecure;}
    String getSessionCertFingerPrint() { return m_sessionCertFingerPrint;}
    public String  getSessionToken() {  return m_sessionToken;}
    
    /**
	 * To String method. Useful for debug print in the log
	 */
	@Override
    public String toString()
	{	
		// Prints one labelled line per field. The auth conf entries come out unlabelled, one per
		// line, or a single "null" line when the array is absent.
		StringBuffer buf = new StringBuffer();
		buf.append("Username="); buf.append(m_strUsername);buf.append("\n");
		buf.append("Host="); buf.append(m_strHost);buf.append("\n");
		buf.append("PathSeparator="); buf.append(m_strPathseparator);buf.append("\n");
		buf.append("ClientServerOS="); buf.append(m_strClientOrserverAndOS);buf.append("\n");
		buf.append("OnPC="); buf.append(m_strTrueOrfalseOnPC);buf.append("\n");
		buf.append("NBVMPrefix="); buf.append(m_strNBVMDirPrefix);buf.append("\n");
		buf.append("HomeOrDrives="); buf.append(m_strHomeOrDriveTypes);buf.append("\n");
		buf.append("UserServerPort="); buf.append(m_intUserServerPort);buf.append("\n");
		buf.append("IPC String="); buf.append(m_strIPCString);buf.append("\n");
		buf.append("AppAuth="); buf.append(m_strAppAuth);buf.append("\n");
		buf.append("ConnectionCount="); buf.append(m_intConnectionCount);buf.append("\n");
		if(m_strAuthConf != null)
		{
			// Each auth conf string is appended as is, so its own content determines how that line
			// reads.
			for(int i=0;i<m_strAuthConf.length;i++)
			{
				buf.append(m_strAuthConf[i]);  buf.append("\n");
			}
		}else
		{
			buf.append("null");  buf.append("\n");
		}		
		
		buf.append("SessionCertFingerPrint=");  buf.append(m_sessionCertFingerPrint);buf.append("\n");
		buf.append("VxSSMode=").append(m_VxSSMode).append("\n").  append("Domain Name=").append(m_domainName).append("\n");
		buf.append("is Admin User=").append(m_isAdminUser).append("\n").append("is Auth Alias User=").append(m_isAuthAliasUser).append("\n");
		buf.append("PBX_SSA_ACK=").append(m_pbxSsaAck).append("\n");
		return buf.toString();
	}

	public VxSSModes getVxSSMode() {
		return m_VxSSMode;
	}

	public boolean isEnhancedAuditing() {
		return m_isEnhancedAuditing;
	}
	
	public String getdomainName() {
		return m_domainName;
	}
	
	public boolean isAdminUser() {
        return m_isAdminUser;
    }
	
	public boolean isAuthAliasUser() {
        return m_isAuthAliasUser;
    }

	public boolean isAuthAdminAllUser() {
        return m_isAuthAdminAllUser;
    }
	

	/**
	 * Logs a debug line when the new value differs from the one populate stored, and then still
	 * applies the new value.
	 */
	public void setAuthAdminAllUser(boolean m_isAuthAdminAllUser) {
        if (this.m_isAuthAdminAllUser != m_isAuthAdminAllUser) {
            Debug.println("m_isAuthAdminAllUser set in host connection populate method is different than the value setting from AdminConsole.Eventually this should not happen");
        }
		this.m_isAuthAdminAllUser = m_isAuthAdminAllUser;
	}

	public String getHostCRL() {
		return m_hostCRL;
	}

	public void setHostCRL(String m_crlCertificate) {
		this.m_hostCRL = m_crlCertificate;
	}
	
	public String getHostPeerCredential() {
		return m_hostPeerCredential;
	}
	
	/**
	 * Returns the same value it was given, so a caller can assign and use it in one expression.
	 */
	public String setHostPeerCredential(String hostPeerCredential) {
		this.m_hostPeerCredential = hostPeerCredential;
		return hostPeerCredential;	
    }
	
	public String getHostPeerCredentialChain() {
        return m_hostPeerCredentialChain;
    }

	public void setHostPeerCredentialChain(String hostPeerCredentialChain) {
        this.m_hostPeerCredentialChain = hostPeerCredentialChain;
    }

	public int getPbxSsaAck() {
		return m_pbxSsaAck;
	}

	public String getSni() {
		return m_sni;
	}

	public int getCrlFlag() {
		return m_crlFlag;
	}

	public AuthenticationTypeEnum getAuthType() {
		return authType;
	}
	public void setAuthType(AuthenticationTypeEnum authType) {
		this.authType = authType;
	}
}
