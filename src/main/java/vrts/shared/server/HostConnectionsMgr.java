/*
 * Keeps the process-wide table of HostConnection records, keyed by the hash code of the username
 * concatenated with the host. getHostConnection clears the table whenever it creates a record, so
 * normally at most one logged-in connection is held. After that, populateHostConnection and the
 * count updates act on the stored record. getLoggedInHostConnection and
 * getLoggedInHostSessionToken let other code pick up the single session, falling back to a default
 * record or an empty token. The table is static but is created by the private constructor, so
 * getInstance must be called before any other method touches it.
 */
package vrts.shared.server;

import java.util.Hashtable;
import java.util.Set;

import vrts.shared.security.callback.VxSSModes;
import vrts.shared.server.http.AuthorizationContextAttributes;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.SharedUtil;

/**
 * The class will hold the references to HostConnection classes.
 * This class is a singleton
 */
public class HostConnectionsMgr
{	
	//Singlton instance
	private static volatile HostConnectionsMgr instance=null;
	//hashtable to hold hostconnection objects
	private static Hashtable<Integer,HostConnection> connectionDataHashtable=null;
	//Debug log
	private static int debugLevel_  = 0;
	/**
	 * Private constructor
	 */
	private HostConnectionsMgr()
	{		
		// The table is assigned to the static field only here, which is why getInstance has to run
		// before any table access.
		connectionDataHashtable = new Hashtable<Integer, HostConnection>();
		// The debug level is read once, so later changes to Debug.debugLevel do not affect the
		// removal and count-update messages.
		debugLevel_ = Debug.debugLevel;
	}
	/**
	 * Get the singleton instance
	 * @return
	 */
	public  static  HostConnectionsMgr getInstance()
	{	
		// The unsynchronized first check skips locking once the instance exists; the second check
		// inside the lock stops two threads from both constructing it.
		if (instance == null)
		{
			//concurrency
			synchronized(HostConnectionsMgr.class)
			{
				if (instance == null)
				{
					instance = new HostConnectionsMgr();
				}
			}
		}
		return instance;
	}

	/**
	 * serves the following purpose:
	 * 1) if there is already hostconnection for username and host, then return the same (Optimization)
	 * 2) if there is not a one, create a new hostconnection object
	 * @param username
	 * @param host
	 * @param password
	 * @return
	 */
	public HostConnection getHostConnection(String username, String host, String password, AuthenticationTypeEnum authType, AuthorizationContextAttributes authorizationContextAttributes)
	{
		HostConnection hostConnection=null;
		//the hash code of username+host is the key for hashtable
		String userhost= new String(username+host);
		// The key depends only on the concatenated string: "ab" with "c" and "a" with "bc" both
		// give "abc" and so share one entry.
		int key= userhost.hashCode();
		Integer hashKey= new Integer(key);
		if (connectionDataHashtable.containsKey(hashKey))
		{	
			//get the hostconnection instance from Hashtable (saves the instance creation)
			hostConnection=connectionDataHashtable.get(hashKey);
			// On a hit, the existing record keeps its populated session and count; only the auth
			// type and authorization attributes are refreshed, and the password passed in is
			// ignored.
			hostConnection.setAuthType(authType);
			hostConnection.setAuthorizationContextAttributes(authorizationContextAttributes);
			
		}else
		{
			//create a new hostconnection instance
			//remove if there is any obsolute object in table
			connectionDataHashtable.clear();
			// Clearing first means a login for a new user or host drops every earlier record, so
			// the table holds exactly one entry afterwards.
			hostConnection = new HostConnection(username, password, host, authType, authorizationContextAttributes);	
			connectionDataHashtable.put(hashKey,hostConnection);
			
		}		
		return hostConnection;
	}
	
	/**
	 * Populate method of HostConnection class does not have to be 
	 *   a Public method.. Instead we can use this method
	 * @param hc
	 * @param pathSep
	 * @param clientserveros
	 * @param onpc
	 * @param nbvmpre
	 * @param homeordrive
	 * @param appAuth
	 * @param userPort
	 * @param ipcStr
	 * @param authConf
	 * @param sessionCertFp
	 * @param sessionToken
	 * @param isAuthServiceSecure
	 */
	protected void populateHostConnection(HostConnection hc,String pathSep, String clientserveros, String onpc,
			String nbvmpre, String homeordrive, String appAuth, 
			int userPort, String ipcStr, String[] authConf,
			String sessionCertFp, String sessionToken,
			boolean isAuthServiceSecure, VxSSModes vxssMode , boolean isEnhancedAuditing , String userDomainName, boolean isAdminUser, boolean isAuthAliasUser, String hostCRL, String hostPeerCredential, int pbxSsaAck, String sni, int crlFlag, boolean isAuthConfAdminUser)
	{
		hc.populate(pathSep, clientserveros, onpc, nbvmpre, homeordrive, appAuth, userPort, ipcStr, authConf, sessionCertFp, sessionToken, isAuthServiceSecure, vxssMode,  isEnhancedAuditing,  userDomainName, isAdminUser , isAuthAliasUser,   hostCRL,   hostPeerCredential,pbxSsaAck, sni, crlFlag, isAuthConfAdminUser);
	}
	
	/**
	 * Method is used to remove an HostConnection object from the hashtable
	 * @param username
	 * @param host
	 */
	protected  void removeHostConnection(String username, String host)
	{
		String userhost= new String(username+host);
		int key= userhost.hashCode();
		Integer hashKey= new Integer(key);
		// A missing key is not an error; it is only reported when bit 2 of the debug level
		// captured at construction is set.
		if (connectionDataHashtable.containsKey(hashKey))
		{			
			//remove the hostconnection
			connectionDataHashtable.remove(hashKey);
			
		}else
		{
			//the entry does not exist in the hash table already?
			if((debugLevel_ & 2)== 2)
				System.out.println("HostConnectionsMgr:removeHostConnection:HostConnection nonexistent:"+ username+" "+host);
		}	
	}
	
	/**
	 * Method is used to update the hostconnection count taken by user
	 * @param username
	 * @param host
	 * @param decrement
	 */
	protected  void updateHostConnectionCount(String username, String host, boolean decrement)
	{
		String userhost= new String(username+host);
		int key= userhost.hashCode();
		Integer hashKey= new Integer(key);
		if (connectionDataHashtable.containsKey(hashKey))
		{			
			//update the count of the stored hostconnection
			HostConnection hostConnection=connectionDataHashtable.get(hashKey);
			// Delegates to the boolean overload, so a decrement stops at zero.
			hostConnection.updateConnectionCount(decrement);
			
		}else
		{
			//the entry does not exist in the hash table already?
			if((debugLevel_ & 2)== 2)
				System.out.println("HostConnectionsMgr:updateHostConnectionCount:HostConnection nonexistent:"+ username+" "+host);
		}	
	}
	/**
	 * update the connection count if the host connection object is given directly (simple)
	 * @param hc
	 * @param decrement
	 */
	protected  void updateHostConnectionCount(HostConnection hc, boolean decrement)
	{
			hc.updateConnectionCount(decrement);
	}
	/**
	 * update the connection count if the host connection object and count is specified directly (simple)
	 * @param hc
	 * @param count
	 */
	protected  void updateHostConnectionCount(HostConnection hc, int count)
	{
		hc.updateConnectionCount(count);
	}
	
	/**
	 * use this method to debug the contents of the hashtable
	 * @return String containing all the hostconnections from hash table
	 */
	protected String printHCHashtable()
	{
		return connectionDataHashtable.toString();
	}
	public HostConnection getLoggedInHostConnection() {
		// This default record, with an empty token, PROHIBITED mode and a count of zero, is
		// returned whenever there is not exactly one stored entry.
		HostConnection hostConnection = new HostConnection("", VxSSModes.PROHIBITED, false);
			if(connectionDataHashtable.size()==1)
			{ 
				Set<Integer> connections = connectionDataHashtable.keySet();
				hostConnection = connectionDataHashtable.get(connections.iterator().next());
				// Both branches return the stored record. The count check only decides whether to
				// log that login is still in progress, so callers must test getConnectionCount
				// themselves.
				if (hostConnection.getConnectionCount() > 0) {
					return hostConnection;
				}else {
					Debug.println("HostConnection is NOT yet populated, login may be under-process, but NOT yet complete, returning default hostconnection...");
					return hostConnection;
				}
			}else {
				Debug.println("NO Valid HostConnection.. Logon/retry must be underway... connectionSize:"+connectionDataHashtable.size()+" returning default hostconnection...");
				return hostConnection;
			}
	}

	public String getLoggedInHostSessionToken() {
		// Allows ten attempts with a 2000 ms pause after each failure, so it can block for about
		// 20 seconds before returning an empty string.
		int remainingRetries = 10;
		do {
			HostConnection hostConnection = getLoggedInHostConnection();
			if (hostConnection.getConnectionCount() > 0) {
				return hostConnection.getSessionToken();
			} else {
				Debug.println("Didn't got hostconnection hence retrying.. remainingRetries:" + remainingRetries);
				try {
					// An interrupt is logged, the interrupt flag is restored and an empty string is returned.
					Thread.sleep(2000);
				} catch (InterruptedException e) {
					Debug.println("getLoggedInHostSessionToken " + e);
					Thread.currentThread().interrupt();
					return "";
				}
			}
		} while (--remainingRetries > 0);
		return "";
	} 
	
	public static String retryBpJavaConnection(String server, boolean retryInNBAC) {
		ServerRequest serverRequest = null;
		String msg = null;
		Debug.println("Checking if retry is required..");
		HostConnection hc = HostConnectionsMgr.getInstance().getLoggedInHostConnection();

        // This branch runs whenever there is no complete login, because the default record from
        // getLoggedInHostConnection always reports PROHIBITED.
        if (retryInNBAC || (hc != null && hc.getVxSSMode() == VxSSModes.PROHIBITED)) {
        	try {
        		Debug.println("Doing bpjava ping..");
                // The message is built before the ping, so it is returned whether or not the ping
                // succeeds.
                msg = SharedUtil.format(vrts.nbu.admin.icache.LocalizedConstants.ST_Server_intermedia_connection_failed,server);
                serverRequest = ServerRequestPool.getInstance().popServerRequest();
                // Asks the server for its version string only to exercise the connection; the
                // result is discarded.
                serverRequest.getServerVersionString();
            }  catch (ServerException e) {
            	Debug.println("Unable to get Server instance from Server Request Pool: " + e);
            } finally {
            	//return the request to the pool, then pop and push one more to cycle the pool
            	ServerRequestPool.getInstance().pushServerRequest(serverRequest);
            	ServerRequest newserverRequest = null;
            	try {
            		newserverRequest = ServerRequestPool.getInstance().popServerRequest();
            	} catch (ServerException e) {
                	Debug.println("Unable to get Server instance from Server Request Pool: " + e);
                }
            	ServerRequestPool.getInstance().pushServerRequest(newserverRequest);
            }
		}
        // Returns null when the retry branch is skipped, and the formatted message otherwise.
        return msg;
	}

}
