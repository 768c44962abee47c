package vrts.shared.server.http;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import javax.security.auth.callback.CallbackHandler;

import vrts.nbu.admin.icache.PortalException;
import vrts.nbu.admin.icache.certificatemgmt.dto.UserCertificateInfo;
import vrts.shared.HashingAlgoSupportedEnum;
import vrts.shared.server.AuthenticationTypeEnum;
import vrts.shared.server.BPJavaMSVCProtocolInvoker;
import vrts.shared.server.HostConnection;
import vrts.shared.server.HostConnectionsMgr;
import vrts.shared.utilities.Debug;

/**
 * This is a singleton class to manage JWT Token operations with backend.
 */
public class GatewayTokenService {

    private static GatewayTokenService instance;
    private static TokenInfo apiToken = null;
    private static Object JWT_TOKEN_LOCK = new Object();
    private static HashMap<String,String> sniHintMap = new HashMap();
    private String masterServerHost = null;

    /**
     * Private constructor for Singleton class
     */
    private GatewayTokenService() {

    }

    /**
     * Get singleton instance of this class
     * @return the singleton instance
     */
    public static GatewayTokenService getInstance() {
        synchronized (GatewayTokenService.class) {
            if (instance == null) {
                instance = new GatewayTokenService();
            }
            return instance;
        }
    }

    /**
     *
     * This method exchanges the auth token received from Web UI for a JWT token
     * and caches it
     *
     * @param host host name of the server
     * @return JWT token
     * @exception PortalException
     *            if the connection can't be established
     * 
     */
    public synchronized TokenInfo getJWTTokenFromAuthToken(String host, String codeVerifier, String authToken, HashingAlgoSupportedEnum transformationMethod) throws PortalException {
        Debug.println("GatewayTokenService -> JWTToken. Invoking web services to get JWT Token from Auth Token");
        String sniHint = getSNIHint(masterServerHost);
        TokenInfo jwtToken = new GatewayServiceClientAgent(masterServerHost).logonWithAuthToken(codeVerifier, authToken, sniHint, transformationMethod);
        synchronized (JWT_TOKEN_LOCK) {
            apiToken = jwtToken;
        }
        return jwtToken;
    }

    /**
     *
     * This method retuns SecurityProperties for this host
     *
     * @param host host name of the server
     * @return security properties of the server
     * @exception PortalException
     *            if the connection can't be established
     * 
     */
    public synchronized SecurityProperties getSecurityProperties(String host) throws PortalException {
        Debug.println("GatewayTokenService -> Security Properties. Invoking web services to get SecurityProperties");
        String sniHint = getSNIHint(masterServerHost);
        return new GatewayServiceClientAgent(masterServerHost).getSecurityProperties(sniHint);
    }

    /**
     *
     * This method gets the sniHint (server name indication) from the map
     *
     * @param host host name of the server
     * @return stored SNI hint, or "NBCA" if none is stored
     *
     */
    private synchronized String getSNIHint(String host) {
        return sniHintMap.get(host) != null? sniHintMap.get(host): "NBCA" ;
    }

    /**
     *
     * This method retuns MasterServerHost for this service object
     *
     * @return String return MasterServerHost
     *
     */
    public synchronized String getMasterServerHost() {
        return this.masterServerHost;
    }

    /**
     *
     * This method sets MasterServerHost for this service object
     *
     * @param masterServerHost MasterServerHost
     *
     */
    public synchronized void setMasterServerHost(String masterServerHost) {
        this.masterServerHost = masterServerHost;
    }

    /**
     *
     * This method fetches the server time from server
     *
     * @param serverName host name of the server
     * @throws PortalException
     * 
     */
    public synchronized long getServerTime(String serverName) throws PortalException {
        Debug.println("GatewayTokenService::getServerTime() Invoking web services to get server time");
        return new GatewayServiceClientAgent(masterServerHost).getServerTime();
    }

    /**
     * This method establishes trust with master server host and get sniHint from
     * the server
     * @param host     host name
     * @param cbHandler username and password callback handler
     * @throws PortalException
     */
    public synchronized void establistTrustAndGetSNIHint(String host, CallbackHandler cbHandler) throws PortalException {
        BPJavaMSVCProtocolInvoker invoker = new BPJavaMSVCProtocolInvoker();
        String sniHint = invoker.establistTrustAndGetSNIHint(host, cbHandler);
        sniHintMap.put(this.masterServerHost, sniHint);
        Debug.print("Retrieved SNI Hint from bpjava for host: " + this.masterServerHost + ", sniHint = " + sniHint + ", hashmap size: " + sniHintMap.size());
    }

    public synchronized UserCertificateInfo getUserCertificate(String host, String jwt, String csr) throws  PortalException{
        Debug.println("GatewayTokenService -> Get user certificate. Invoking web services to get UserCertificate");
        return new GatewayServiceClientAgent(masterServerHost).getUserCertificate(jwt, csr);
    }

    /**
     * Get API Token.
     * Returns the cached token if present, otherwise takes it from the
     * logged in host connection, otherwise logs on through the service.
     * We further handle the situation of an expired APIToken in other calls.
     * @param host
     * @return API token
     * @throws PortalException
     */
    public synchronized TokenInfo getJWTToken(String host) throws PortalException {
        synchronized (JWT_TOKEN_LOCK)
        {
            if (apiToken != null ) {
                return apiToken;
            }
            HostConnection hc = HostConnectionsMgr.getInstance().getLoggedInHostConnection();
            if (hc != null && hc.getAuthType() == AuthenticationTypeEnum.JWT && hc.getAuthorizationContextAttributes() != null){
                apiToken = hc.getAuthorizationContextAttributes().getJwtToken();
            }else {
                Debug.println("GatewayTokenService -> APIToken is null. Invoking web services to authenticate");
                apiToken = new GatewayServiceClientAgent(masterServerHost).logonWithBpjavaSessionToken();
                // Start timer to detect expiration
                TokenExpiryDetector tokenCountdown = new TokenExpiryDetector();
                tokenCountdown.scheduleTokenTimer();
            }
            return apiToken;
        }
    }

    public synchronized boolean deleteJWTToken(TokenInfo tokenInfo) {
        String sniHint = getSNIHint(masterServerHost);
        return new GatewayServiceClientAgent(masterServerHost).logoutWithJWTToken(tokenInfo.getToken(), sniHint);
    }

    /**
     * Try to delete JWT token from DB
     * @return true if the token was deleted
     */
    public synchronized boolean deleteJWTToken() {
        synchronized (JWT_TOKEN_LOCK) {
            boolean isDeleteSuccessful = false;
            if( apiToken == null) {
                Debug.println("GatewayTokenService -> JWT token is null cannot logout with out it returning false" );
                return isDeleteSuccessful;
            } else {
                isDeleteSuccessful = deleteJWTToken(apiToken);
                if (isDeleteSuccessful) {
                    Debug.println("GatewayTokenService -> Successfully logged out and deleted JWT token from db.");
                    // delete objects from memory too
                    HostConnectionsMgr.getInstance().getLoggedInHostConnection().setAuthorizationContextAttributes(null);
                    apiToken = null;
                } else {
                    Debug.println("GatewayTokenService -> Failed to logout or delete JWT token from db.");
                }
                return isDeleteSuccessful;
            }
        }
    }

    /**
     * Fetches the authorization context of the given JWT token
     * @param host
     * @param jwtToken
     * @return authorization context attributes holding the JWT token
     * @throws PortalException
     */
    public synchronized AuthorizationContextAttributes fetchAuthorizationContextAttributes(String host, TokenInfo jwtToken) throws PortalException {
        Debug.println("GatewayTokenService -> Calling the web services to return the authorization context of the JSON Web Token (JWT)");
        String sniHint = getSNIHint(masterServerHost);
        AuthorizationContextAttributes authorizationContextAttributes = new GatewayServiceClientAgent(masterServerHost).fetchAuthorizationContextAttributes(jwtToken.getToken(), sniHint);
        authorizationContextAttributes.setJwtToken(jwtToken);
        return authorizationContextAttributes;
    }

    private static class TokenExpiryDetector {
        private int tokenExpiryDuration;
        private Timer timer;
        private final TokenInfo token;
        public TokenExpiryDetector() {
            timer = new Timer(true);
            this.token = apiToken;
            this.tokenExpiryDuration = apiToken.getValidity();
        }
        private void scheduleTokenTimer() {
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    refreshInterval();
                }
            }, 1000, 1000);
        }

        private int refreshInterval() {
            synchronized (GatewayTokenService.getInstance()) {
                if (GatewayTokenService.apiToken != token) {
                    timer.cancel();
                } else if (tokenExpiryDuration <= 1) {
                    timer.cancel();
                    Debug.println("GatewayTokenService -> tokenExpiryDuration reached JWT token expired, need to invoke logout to delete token.");
                    GatewayTokenService.getInstance().deleteJWTToken();
                    synchronized (GatewayTokenService.JWT_TOKEN_LOCK) {
                        GatewayTokenService.apiToken = null;
                    }
                }
                return --tokenExpiryDuration;
            }
        }
    }
}
