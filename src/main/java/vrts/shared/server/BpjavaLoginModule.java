/*
 * Implements a JAAS login module that signs a user on to a server and records the resulting
 * connection. login gathers host, user, password, port, an optional ServerRequest and an optional
 * token context in one callback round and validates them. It then hands them to authenticate,
 * which builds or reuses a ServerRequest and drives retryLogon until the server answers or the
 * retry window closes. On success the request goes into sharedState, into a BpjavaPrincipal on the
 * subject and into ServerRequestPool. commit then marks the connection verified, while abort and
 * logout close pooled sessions differently in web mode and client mode.
 */
package vrts.shared.server;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.ChoiceCallback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.TextOutputCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;

import vrts.nbe.CRLVerificationStatusDialog;
import vrts.shared.NbjConfig;
import vrts.shared.security.callback.AuthTokenCallback;
import vrts.shared.security.callback.HostnameCallback;
import vrts.shared.security.callback.PortCallback;
import vrts.shared.server.http.AuthorizationContextAttributes;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.HostnameValidator;
import vrts.shared.utilities.SharedUtil;

/**
This is the Login Module for logging in to the server.  Most of the real work
is done by the ServerRequest class.
**/

public class BpjavaLoginModule extends AbstractServerLoginModule {
    /**
     * Set to true just before login returns normally, and reset by initialize. abort returns it,
     * so abort reports true only when a login got that far.
     */
    private boolean succeeded = false;
    /**
     * Holds the request between login and commit. commitCleanup and initialize null it, and abort
     * drops it in client mode after closing the pool.
     */
    private ServerRequest authenticatedServerRequest;
    private String authenticatedUser;



    /**
     * Method to abort the authentication process
     * Calls ServerRequestPool.deinitializeAll if not in WebMode
     */
    public boolean abort() {
        if (debug) debug("abort called");

        // In web mode the connections are cleaned up elsewhere.
        // In client mode close them directly.
        if (ServerRequestPool.isWebMode()){
        	Debug.println("abort: Shared PAF service, hence don't do anything here. SR-Socket cleanup is already done");
        }
        else {
            Debug.println(-1,"[Session] abort: closing all bpjava-sessions");
            ServerRequestPool.deinitializeAll();
            if (authenticatedServerRequest != null) {
                authenticatedServerRequest = null;
            }
        }

       	// sharedState is cleared in both modes so the ServerRequest stored by login does not
       	// outlive this attempt.
       	sharedState.clear();
        return succeeded;
    }

    /* (non-Javadoc)
     * @see javax.security.auth.spi.LoginModule#logout()
     */
    public boolean logout(){
// Web mode removes only the sessions registered against this subject by
// ServerRequestPool.initialize in login. Client mode closes every session through abort. Either
// way the method returns true.
if (ServerRequestPool.isWebMode()){		
			Debug.println("logout-subject:" + subject);
			ServerRequestPool.deinitialize(subject);
        }
        else {        
        	abort();
        }        
        return true;
    }

    /**
     * Method to committ server login if authentication is successful
     */
    public boolean commit() throws LoginException {

        // commitCleanup runs in finally, so the stored request, user name and sharedState entry
        // are dropped even if marking the connection verified throws. Afterwards the request is
        // reachable through the BpjavaPrincipal and the pool, not through this module.
        try {
            ServerRequestPool.setConnectionVerified(true);
        } finally {
            commitCleanup();
        }
        return true;
    }

    /**
     * Leaves succeeded untouched, so a later abort still reports the earlier outcome.
     */
    private void commitCleanup() {
        authenticatedServerRequest = null;
        authenticatedUser = null;
        sharedState.clear();
    }

    /**
     * Overriding intialize() method to put a log statement
     * Also initializes the ATLogger
     */
    public void initialize(Subject subject, CallbackHandler callbackHandler,
               Map sharedState, Map options) {

        if (debug) debug("initialize");
        Debug.println("constructed Subject:" + subject);
        super.initialize(subject, callbackHandler, sharedState, options);

        // Both fields are reset so that an instance used for a new attempt does not report the
        // previous attempt's result.
        succeeded = false;
        authenticatedServerRequest = null;
        Debug.initializeATLogger(); 
    }

    /**
     * Method that does the main part of the login
     * Creates all callbacks needed and performs additional validaion on [server name,user name]
     * Calls private method authenticate
     * Puts the ServerRequest into shared state and adds a Principal to the subject
     */
    public boolean login() throws LoginException 
    {
        if (debug) debug("login called");

        try 
        {
        	// Reset CRL verification flag before parsing new authentication request.
        	CRLVerificationStatusDialog.setCrlVerificationRequired(false);
        	
            HostnameCallback hostnameCallback;
            NameCallback nameCallback;
            PasswordCallback passwordCallback;
            PortCallback portCallback;
            ServerRequestInputCallback serverRequestInputCallback;
            AuthTokenCallback authTokenCallback;
            AuthenticationTypeEnum authType;
            AuthorizationContextAttributes authorizationContextAttributes;
            
            hostnameCallback = new HostnameCallback();
            nameCallback = new NameCallback(vrts.shared.LocalizedConstants.LBc_User_name);
            passwordCallback = new PasswordCallback(vrts.shared.LocalizedConstants.LBc_Password, false);
            portCallback = new PortCallback();
            serverRequestInputCallback = new ServerRequestInputCallback();
            authTokenCallback = new AuthTokenCallback();            
            // All six callbacks are handed over in one call, and every value below is read from
            // them. An unrecognized callback surfaces as UnsupportedCallbackException, which the
            // last catch turns into a LoginException.
            Callback[] callbacks = { hostnameCallback, nameCallback, passwordCallback, portCallback, serverRequestInputCallback,authTokenCallback};
        	callback(callbacks);

            String host = hostnameCallback.getHostname().trim();
            if (debug) debug("hostname: " + host);
            // A blank host and a host rejected by HostnameValidator each go to hostNameError with
            // their own message. The user name is checked the same way below.
            if (host == null || host.trim().length() == 0)
                hostNameError(ERR_Login_Host_Required);
            if (!(HostnameValidator.isValidHost(host))) {
                hostNameError(ERR_Login_Host_Invalid);
            }
            
            // check auth type (at present: jwt token)              
            authType=AuthenticationTypeEnum.PASSWORD;
            // Password is the default. The callback's auth type is used only when a context
            // carrying a JWT token was supplied, so a context without a token still logs in by
            // password.
            authorizationContextAttributes= authTokenCallback.getAuthorizationContextAttributes();
            if (authorizationContextAttributes!=null  && authorizationContextAttributes.getJwtToken()!=null){
            	//if a jwt token is present take the auth type from the callback
            	authType=authTokenCallback.getAuthType();      
            }
            Debug.println("BpjavaLogin: authenticating:authType:" + (authType==AuthenticationTypeEnum.JWT?"JWT":"PASSWORD"));
                        
            String user = "";
            user = nameCallback.getName().trim();
            if (debug) debug("user: " + user);
            if (user == null || user.trim().length() == 0)
                userNameError(ERR_Login_Username_Required);

            char[] password = "".toCharArray();
            // getPassword returns a copy, so clearPassword wipes only the callback's own array.
            // This local array is blanked with spaces in authenticate's finally block.
            password = passwordCallback.getPassword();
            passwordCallback.clearPassword();
            if (debug) debug("password: xxxxx");

            int port = portCallback.getPort();
            if (debug) debug("port: " + port);
            //Get server request
            ServerRequest serverRequest = serverRequestInputCallback.getServerRequest();
            Debug.println("BpjavaLogin: authenticating:user:" + user + "@host:" + host + ", SR:" + serverRequest);

            // A null ServerRequest from the callback makes authenticate build a new one from host,
            // user, password and port. A supplied request is used as given, and those values are
            // not applied to it.
            authenticatedServerRequest = authenticate(host,user, password, port, serverRequest, authType, authorizationContextAttributes);
            //Update the status
            authenticatedUser = user;
            // Under this key, code reading sharedState can pick up the connection until commit or
            // abort clears the map.
            sharedState.put("vrts.common.server.ServerRequest", authenticatedServerRequest);
            succeeded = true;
            // The principal ties the user name to its live ServerRequest, so code holding the
            // subject can still reach the connection after commit.
            BpjavaPrincipal principal = new BpjavaPrincipal(authenticatedUser, authenticatedServerRequest);
            Set principalsSet = subject.getPrincipals();
            principalsSet.add(principal);
            Debug.println("BpjavaLogin: login-subject:" + subject);
            // Registers the request against the subject in the pool. In web mode, logout later
            // deinitializes by that same subject.
            ServerRequestPool.getInstance().initialize(authenticatedServerRequest, subject);

            return true;

        } catch (IOException iox) {
            // IOException text and, below, the unsupported callback's description become the
            // LoginException message. Other exceptions from authenticate are not caught here and
            // leave login unchanged.
            throw new LoginException(iox.toString());

        } catch (UnsupportedCallbackException ucx) {
            throw new LoginException(SharedUtil.format(ERR_Unsupported_Callback,ucx.getCallback().toString()));

        }

    }

    /**
     * Creates the server request and logs on to the server
     * Calls private retryLogon
     */
    private ServerRequest authenticate(String host, String user, char[] password, int port,
            ServerRequest defaultServerRequest, 
            AuthenticationTypeEnum authType, AuthorizationContextAttributes authorizationContextAttributes) 
            throws IOException, UnsupportedCallbackException,
                   FailedLoginException, vrts.shared.server.VLoginException,LoginException {

        // The in-progress message is overwritten with a blank one in finally, so the status text
        // is cleared whether the logon succeeds or throws.
        doTextOutputCallback(TextOutputCallback.INFORMATION, INFO_Login_in_progress);
        
        try {
        	
        	ServerRequest serverRequest = createServerRequest(host,user,password,port,defaultServerRequest);
        	ServerRequestPacket reply = null;
            // Use the ServerRequest object to 'Logon'

            reply = retryLogon(serverRequest, authType, authorizationContextAttributes);

            // Only a reply with status 0 counts as success. A null reply, which retryLogon returns
            // when its timeout is zero or less, takes the failure path. That path closes the
            // connection and clears the auth type and context on the logged-in host connection
            // before loginError reports it.
            if (reply != null && reply.statusCode == 0) {
                return serverRequest;
            } else {
                //close connection with master
                serverRequest.StopServerIntf();
                HostConnectionsMgr.getInstance().getLoggedInHostConnection().setAuthType(null);
                HostConnectionsMgr.getInstance().getLoggedInHostConnection().setAuthorizationContextAttributes(null);
                loginError(reply);
            }

        } catch (ServerException sx) {
            // This also catches the 526 exception that retryLogon rethrows when the user declines
            // to reconnect or when the final attempt ends with 525. Both surface as the
            // unable-to-login message with code and text.
            throw new FailedLoginException(SharedUtil.format(ERR_Unable_to_login,
                    new String[]{String.valueOf(sx.getErrorCode()), sx.getErrorMsg()}));
        } finally {
        	// Runs on every exit, so the caller's password array is blanked once authenticate
        	// returns or throws.
        	Arrays.fill(password, ' ');
        	doTextOutputCallback(TextOutputCallback.INFORMATION, " ");
        }

        // Reached only if loginError returns without throwing.
        return null;
    }
	
	/**
	* Returns the given ServerRequest, or creates a new one if none is given
	*/
	private ServerRequest createServerRequest(String host, String user, char[] password, int port,ServerRequest defaultServerRequest ) {
		// user, password, host and port are used only when no request was supplied.
		ServerRequest serverRequest = defaultServerRequest;
		if (serverRequest==null){			
			//Create ServerRequest Object
			serverRequest = new ServerRequest(user, new String(password), host, port, callbackHandler);
			int debugLevel = 0;
			// A positive debugMask wins over debugLevel. For example, mask 0 and level 3 give 3,
			// while both at 0 leave the request's level untouched and print nothing.
			if (Debug.debugMask>0)
				debugLevel = Debug.debugMask;
			else
				debugLevel = Debug.debugLevel;
			if (debugLevel>0){
			    serverRequest.setDebugLevel(debugLevel);
				System.out.println("BpjavaLoginModule:Setting ServerRequest, debugLevel:"+debugLevel);
				System.out.println("BpjavaLoginModule:connectServer:["+user+"]["+host+"]["+port+"]");
			}
		}
		return serverRequest;
	}

	/**
     * Private method retryLogon
     * Retries Login if necessary
     */
    private ServerRequestPacket retryLogon (ServerRequest serverRequest, AuthenticationTypeEnum authType, AuthorizationContextAttributes authorizationContextAttributes) 
        throws ServerException, IOException,
            UnsupportedCallbackException, FailedLoginException, vrts.shared.server.VLoginException{
        // Logon attempts run back to back for up to getVnetDConnectRetryTimeout milliseconds while
        // the server keeps failing with code 526. Any other outcome ends the method at once.
        boolean bFirstTimeShow=true;        
        long CLIENT_TIMEOUT = NbjConfig.getVnetDConnectRetryTimeout();
        long startTime = System.currentTimeMillis();
        long elapsed_time = 0;
        ServerRequestPacket reply = null;
        boolean isPBXConnectError=false;
        ServerException exception=null;
         
        // elapsed_time is refreshed before each attempt but tested only at the next check, so one
        // attempt still runs after the window has passed. With a 60000 ms window, a reading of
        // 59990 passes the check again; the next attempt runs at about 60010, and only then does
        // the loop exit.
        while (elapsed_time < CLIENT_TIMEOUT) {
            elapsed_time = System.currentTimeMillis() - startTime;
            //This function blocks, and we'd get hung, till the server socket
            //gets a reply.
            try
			{
				reply = serverRequest.Logon(false, this, authType, authorizationContextAttributes);				
				return reply;
			} 
            catch (vrts.shared.server.CantConnectToAuthServViaVNETDException exc)
            {
                // The ServerException subclasses are caught before the general ServerException
                // clause, as Java requires, so each gets its own mapping instead of the 526 retry
                // test. A VNETD connection failure is never retried.
                Debug.println("exception in connecting master-server bpjava:"+exc);
				throw new FailedLoginException(SharedUtil.format(ERR_Unable_to_login,
	                        new String[]{String.valueOf(exc.getErrorCode()), exc.getErrorMsg()}));
			}
			catch(CRLVerificationException ex)
			{
				// The code passed on comes from CRLVerificationException.getErrorCode, so
				// table-mapped codes reach the VLoginException already translated.
				throw new vrts.shared.server.VLoginException(ex.getErrorMsg(),ex.getErrorCode());
			}
            catch (CertificateAuthenticationException e)
            {
                // Codes 530, 546, 547 and 550 become a VLoginException with the same message and
                // code. Codes 532, 533 and 542 become a FailedLoginException with a null message.
                // Any other code, including the default -1, gives a FailedLoginException carrying
                // the exception's message.
                String strMessage = null;
                //host is not certified, throwing exception to handle in loginFrame depending on error code
                if(e.getErrorCode() == 530)
                {
                	Debug.println("Machine certificate not found throwing VLoginException to handle in loginFrame depending on error code.");
                	VLoginException v=  new vrts.shared.server.VLoginException(e.getErrorMsg(), e.getErrorCode());
                    throw v;
                }
                else if(e.getErrorCode() == LOGIN_ERR_HOSTID_CERT_NOT_FOUND)
                {
                	Debug.println("HostID certificate not found throwing VLoginException to handle in loginFrame depending on error code.");
                	VLoginException v=  new vrts.shared.server.VLoginException(e.getErrorMsg(), e.getErrorCode());
                    throw v;

                }
                else if(e.getErrorCode() == LOGIN_ERR_CERT_NOT_FOUND)
                {
                	Debug.println("HostID certificate and Machine Certificate not found, throwing VLoginException to handle in loginFrame depending on error code.");
                	VLoginException v=  new vrts.shared.server.VLoginException(e.getErrorMsg(), e.getErrorCode());
                    throw v;
                }
                else if(e.getErrorCode() == LOGIN_ERR_ECA_CERT_NOT_FOUND)
                {
                	Debug.println("External CA-signed certificate not found throwing VLoginException to handle in loginFrame depending on error code.");
                	VLoginException v=  new vrts.shared.server.VLoginException(e.getErrorMsg(), e.getErrorCode());
                    throw v;

                }
                else if(e.getErrorCode() == LOGIN_ERR_USER_DID_NOT_ACCEPT_ALIAS ||
                    e.getErrorCode() == LOGIN_ERR_USER_DID_NOT_TRUST_CA ||
                    e.getErrorCode() == LOGIN_ERR_TRUST_BROKEN_NOUI_CONFIRMATION_POSSIBLE)
                {
                    //skip displaying error msg for these error codes
                    strMessage = null;
                }
                else
                {
                    strMessage = e.getErrorMsg();
                }
                throw new FailedLoginException(strMessage);
            }
            catch (ServerException sx)
			{
                //We will retry the login, if the error code was PBX related
                if (sx.getErrorCode() != CANT_CONNECT_AUTH_PBX_CODE) {
                	throw new FailedLoginException(SharedUtil.format(ERR_Unable_to_login,
                        new String[]{String.valueOf(sx.getErrorCode()), sx.getErrorMsg()}));
                }
                else
				{
					isPBXConnectError=true; //flag that we reached retry but finally couldn't connect
					// The latest 526 exception is kept so that declining to reconnect, or a 525 on
					// the final attempt, can rethrow it.
					exception=sx;
					doTextOutputCallback(TextOutputCallback.INFORMATION, ERR_VNETD_PBX_Auth_Service_Connection_Retry);
					// The reconnect question is asked only after the first 526. Any choice but
					// index 0 (Yes) rethrows at once and skips the final attempt. After Yes, later
					// 526 replies retry with only the status message shown.
					if (bFirstTimeShow)
					{
						bFirstTimeShow=false;
						// CLIENT_TIMEOUT/1000 is integer division, so a timeout of 90500 ms is
						// shown as 90 seconds.
						String msg = SharedUtil.format("Connection to {0} failed. The system will try to reconnect for the next {1} seconds. Do you want to reconnect?",
								new String[]{serverRequest.getHost(), String.valueOf(CLIENT_TIMEOUT/1000)});
						String[] choices = { vrts.shared.LocalizedConstants.LB_Yes, vrts.shared.LocalizedConstants.LB_No };
						ChoiceCallback choiceCallback = new ChoiceCallback(msg, choices, 0, false);
						callback(choiceCallback);
						if (choiceCallback.getSelectedIndexes()[0] != 0) {
							isPBXConnectError=false; //we don't want to reach the end and make another retry attempt
							throw exception;
						}
					}
					continue;
				}
            }
        } //while

		//If you reach here, it means that you still haven't been able to contact the PBX, but from here on
		//it is one last try, you either get it or you abort
		if (isPBXConnectError)
		{
			// Reached only when the window closed during 526 retries. One last Logon(true) is
			// made, and any error other than 525 becomes the unable-to-login message.
			doTextOutputCallback(TextOutputCallback.INFORMATION, ERR_PBX_Auth_Service_Connection_Retry);
			try
			{
				reply=serverRequest.Logon(true, this, authType, authorizationContextAttributes);
				return reply;
			}
			catch (ServerException sx)
			{
				//Note that the retry now is after telling PBX that this is our last attempt
				if (sx.getErrorCode() != CANT_CONNECT_AUTH_VNETD_CODE)
				{
					throw new FailedLoginException(SharedUtil.format(ERR_Unable_to_login,
					new String[]{String.valueOf(sx.getErrorCode()), sx.getErrorMsg()}));
				}
				else throw exception; //here we report the exception that we got in the last-but-one try. This will tell the user login rety reached PBX finally but couldn't connect
			}
			
		}
		
        // reply is always null here, since reaching this line means the loop never ran: every
        // iteration returns, throws or sets isPBXConnectError.
        return reply;
    }

}
