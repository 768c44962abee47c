/*
 * Wraps HTTPS calls to the server's web service port: reading security properties, signing a user
 * certificate, exchanging an auth token or a bpjava session token for a JWT, logging out, reading
 * the server clock and reading a JWT's authorization context. Each method builds a URI from the
 * server name, the configured port and a fixed path, sends it through a RestTemplate from the
 * parent class and unwraps the body on the expected status. Failures become PortalException: a
 * RestException keeps its own code and message, a connection failure with a root cause becomes
 * code 57, and other outcomes end in a fixed code. Only the bpjava login keeps state between
 * calls, in the retry counter.
 */
package vrts.shared.server.http;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import javax.security.auth.Subject;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponents;
import org.springframework.web.util.UriComponentsBuilder;

import vrts.nbu.admin.icache.PortalException;
import vrts.nbu.admin.icache.certificatemgmt.dto.UserCSRInfoRequestDto;
import vrts.nbu.admin.icache.certificatemgmt.dto.UserCSRRequestAttributes;
import vrts.nbu.admin.icache.certificatemgmt.dto.UserCertificateInfo;
import vrts.nbu.admin.icache.certificatemgmt.dto.UserCertificateResponseDto;
import vrts.nbu.admin.icache.certificatemgmt.dto.UserCertificateSigningRequest;
import vrts.shared.HashingAlgoSupportedEnum;
import vrts.shared.NbjConfig;
import vrts.shared.server.HostConnectionsMgr;
import vrts.shared.server.LocalizedConstants;
import vrts.shared.utilities.Debug;

public class GatewayServiceClientAgent extends RestClientWrapperAgent implements APIConstants {

    /**
     * Retry guard shared by the recursive bpjava login: 0 means a retry is still allowed, 1 means
     * the current call is already the retry. It is reset to 0 after success and after the retry
     * returns or throws.
     */
    private int retryCount = 0;
    /**
     * RestException error code that triggers the single reconnect-and-retry in
     * logonWithBpjavaSessionToken; any other code is rethrown at once.
     */
    private final static int AUTHENTICATION_FAILED = 160;

    protected GatewayServiceClientAgent(Subject subject, String serverName) {
        super(subject, serverName);
        // Prefix for the debug lines written by this class.
        debugHeader = "GatewayServiceClient -> ";
    }

    // Creates an agent without a subject.
    protected GatewayServiceClientAgent(String serverName) {
        // The parent receives a null subject here; only the server name is set.
        super(null, serverName);
        debugHeader = "GatewayServiceClient -> ";
    }

    /**
     * Fetches the security properties of the server.
     *
     * @param sniHint
     * @return the security properties
     * @throws vrts.nbu.admin.icache.PortalException
     */
    public SecurityProperties getSecurityProperties(String sniHint) throws PortalException {
        Debug.println("Invoking web services on host to fetch security properties");
        // The SNI hint goes to the parent's template factory; getUserCertificate,
        // logonWithBpjavaSessionToken and getServerTime use the overload without a hint instead.
        RestTemplate restTemplate = this.getRestTemplate(sniHint);
        HttpHeaders headers = new HttpHeaders();
        headers.set("Content-Type", "application/vnd.netbackup+json;version=6.0");

        HttpEntity< SecurityProperties> entity = new HttpEntity<> (headers);

        try {
            UriComponents url = UriComponentsBuilder.newInstance()
                    .scheme("https")
                    .host(this.getServerName())
                    .port(NbjConfig.getInstance().getWebServicePort())
                    .path("/netbackup/security/serverinfo")
                    .build();
            ResponseEntity<SecurityProperties> response = restTemplate.exchange(url.encode().toUri(), HttpMethod.GET, entity, SecurityProperties.class);
            // Only 200 returns the body; any other status falls through to the final code 114
            // throw.
            if (response != null && response.getStatusCode() == HttpStatus.OK) {
                SecurityProperties props = response.getBody();
                // The body's toString is called without a null check, so a 200 reply with an empty
                // body raises an exception here.
                Debug.println(debugHeader + "Successfully received security properties" + props.toString());
                return props;
            }
        } catch (RestException ex) {
            Debug.println("Exception occured while retrieving security properties from WebServices: " + ex.getErrorCode() + " errorMessage: " + ex.getErrorMessage());
            throw new PortalException(ex.getErrorCode(), ex.getErrorMessage());
        } catch (RestClientException rex) {
            Debug.println("Exception occured while retrieving security properties from WebServices: " + rex);
            // Only a ResourceAccessException whose root cause is set becomes code 57; any other
            // RestClientException is logged and falls through to code 114.
            if (rex instanceof ResourceAccessException) {
                Throwable rootCause = rex.getRootCause();
                if (rootCause != null) {
                    Debug.println("Error occurred in connection nbwebsvc" + rootCause.getMessage());
                    throw new PortalException(57, LocalizedConstants.ERR_Unable_to_Connect_Error_crisp);
                }
            }
        }
        throw new PortalException(114, LocalizedConstants.ERR_WebservicesLogin_Error);
    }

    public UserCertificateInfo getUserCertificate(String jwt, String csr) throws PortalException {

        try {
            // No SNI hint is passed, and the host below is read from the serverName_ field
            // directly rather than through getServerName().
            RestTemplate restTemplate = this.getRestTemplate();

            UserCSRInfoRequestDto requestDto = new UserCSRInfoRequestDto();
            UserCertificateSigningRequest csrReqestData = new UserCertificateSigningRequest();
            // The CSR is wrapped three levels deep, attributes inside the signing request inside
            // the DTO, to build the nested request body.
            UserCSRRequestAttributes attributes = new UserCSRRequestAttributes(csr);

            csrReqestData.setAttributes(attributes);
            requestDto.setCsrReqestData(csrReqestData);

            // The JWT is attached by the parent's getHttpHeadersWithJwt, unlike the other methods,
            // which set their headers by hand.
            HttpEntity<UserCSRInfoRequestDto> entity = new HttpEntity< > (requestDto, getHttpHeadersWithJwt(jwt));

            UriComponents url = UriComponentsBuilder.newInstance()
                    .scheme("https")
                    .host(this.serverName_)
                    .port(NbjConfig.getInstance().getWebServicePort())
                    .path("/netbackup/security/sign-user-certificate")
                    .build();

            ResponseEntity<UserCertificateResponseDto> responseObj = restTemplate.exchange(url.encode().toUri(), HttpMethod.POST, entity, UserCertificateResponseDto.class);

            if (responseObj != null && responseObj.getStatusCode() == HttpStatus.OK) {
                UserCertificateResponseDto certObj = responseObj.getBody();
                // Unwraps response data and then attributes; a missing level in the body raises an
                // exception here instead of returning null.
                return certObj.getCsrResponseData().getAttributes();
            }

        } catch (RestException e) {
            Debug.println("Exception occured while getUserCertificate: " + e.getErrorCode() + " error message: " + e.getErrorMessage());
            throw new PortalException(e.getErrorCode(), e.getErrorMessage());
        } catch (RestClientException e) {
            Debug.println("Exception occured while getUserCertificate: " + e);
            // Unlike the other methods, every RestClientException, including connection failures,
            // maps to code 57 with the login error text.
            throw new PortalException(57, LocalizedConstants.ERR_WebservicesLogin_Error);
        }
        throw new PortalException(57, LocalizedConstants.ERR_WebservicesLogin_Error);
    }

    /**
     * Get the NetBackup login token with CAC enabled
     *
     * @param authToken
     * @return token info containing the JWT
     * @throws vrts.nbu.admin.icache.PortalException
     */
    public TokenInfo logonWithAuthToken(String codeVerifier, String authToken, String sniHint, HashingAlgoSupportedEnum transformationMethod)
            throws PortalException {

        Debug.println("Invoking web services on host to login with Auth Token (CAC/PIV/SAML) based authentication.");

        // Both values are checked before any network work; transformationMethod is not checked,
        // and getName() is called on it below.
        if (authToken == null || codeVerifier == null) {
            Debug.println(debugHeader + "Exception occurred while Login to WebServices: Auth token/codeVerifier could be null.");
            throw new PortalException(114, " Invalid input");
        }
        JWTAuthTokenInfo jwtAuthTokenInfo = new JWTAuthTokenInfo();
        jwtAuthTokenInfo.setAuthToken(authToken);
        jwtAuthTokenInfo.setCodeVerifier(codeVerifier);
        // The enum's name string is what goes in the request body.
        jwtAuthTokenInfo.setTransformationMethod(transformationMethod.getName());

        RestTemplate restTemplate = this.getRestTemplate(sniHint);
        HttpHeaders headers = new HttpHeaders();
        headers.set("Accept", "application/vnd.netbackup+json;version=6.0");
        headers.set("Content-Type", "application/vnd.netbackup+json;version=6.0");
        // The same client ID header is also sent by the bpjava login and logout calls.
        headers.set("X-Client-ID", "Java GUI");
        HttpEntity< JWTAuthTokenInfo> entity = new HttpEntity<> (jwtAuthTokenInfo, headers);

        try {
            UriComponents url = UriComponentsBuilder.newInstance()
                    .scheme("https")
                    .host(this.getServerName())
                    .port(NbjConfig.getInstance().getWebServicePort())
                    .path("/netbackup/loginwithauthtoken")
                    .build();

            ResponseEntity<TokenInfo> response = restTemplate.exchange(url.encode().toUri(), HttpMethod.POST, entity, TokenInfo.class);

            // This endpoint answers 200 on success, while the bpjava login below expects 201.
            if (response != null && response.getStatusCode() == HttpStatus.OK) {
                Debug.println(debugHeader + "Successfully authenticated with Auth Token by Gateway. JWT token received");
                return response.getBody();
            }

        } catch (RestException ex) {
            Debug.println("Exception occured while retrieving Auth token from WebServices: " + ex.getErrorCode() + " errorMessage: " + ex.getErrorMessage());
            throw new PortalException(ex.getErrorCode(), ex.getErrorMessage());
        } catch (RestClientException rex) {
            Debug.println("Exception occured while retrieving Auth token from WebServices: " + rex);
            if (rex instanceof ResourceAccessException) {
                Throwable rootCause = rex.getRootCause();
                if (rootCause != null) {
                    // The root cause message is appended to the localized text, whereas
                    // getSecurityProperties uses the crisp message alone.
                    throw new PortalException(57, LocalizedConstants.ERR_Unable_to_Connect_Error + rootCause.getMessage());
                }
            }
        }
        throw new PortalException(114, LocalizedConstants.ERR_WebservicesJWTLogin_Error);

    }

    /**
     * Get the NetBackup login token with bpjava/ Credential based login
     *
     * @return token info containing the JWT
     * @throws vrts.nbu.admin.icache.PortalException
     */
    public TokenInfo logonWithBpjavaSessionToken()
            throws PortalException {

        // The session token comes from the bpjava connection manager and must exist before this
        // call; a null token fails with code 114 and no request is sent.
        String hcSessionToken = HostConnectionsMgr.getInstance().getLoggedInHostSessionToken();

        if (hcSessionToken == null) {
            Debug.println(debugHeader + "Exception occured while Login to WebServices: Session token is null. Invalid Bpjava Session.");
            throw new PortalException(114, "Invalid Session");
        }

        BpjavaSessionTokenInfo bpjavaSessionTokenInfo = new BpjavaSessionTokenInfo();
        bpjavaSessionTokenInfo.setSessionToken(hcSessionToken);

        RestTemplate restTemplate = this.getRestTemplate();
        HttpHeaders headers = new HttpHeaders();
        headers.set("Content-Type", "application/vnd.netbackup+json;version=6.0");
        headers.set("Accept", "application/vnd.netbackup+json;version=6.0");
        headers.set("X-Client-ID", "Java GUI");
        HttpEntity< BpjavaSessionTokenInfo> entity = new HttpEntity<> (bpjavaSessionTokenInfo, headers);

        try {
            UriComponents url = UriComponentsBuilder.newInstance()
                    .scheme("https")
                    .host(this.getServerName())
                    .port(NbjConfig.getInstance().getWebServicePort())
                    .path("/netbackup/loginwithbpjavasessiontoken")
                    .build();

            ResponseEntity<TokenInfo> response = restTemplate.exchange(url.encode().toUri(), HttpMethod.POST, entity, TokenInfo.class);
            // Success here is 201 CREATED, not 200; a 200 reply falls through to the final code 57
            // throw.
            if (response != null && response.getStatusCode() == HttpStatus.CREATED) {
                Debug.println(debugHeader + "Successfully validated bpjava session token by Gateway. JWT token received");
                // Clears the guard so that a later call can retry again.
                retryCount = 0;
                return response.getBody();
            }
        } catch (RestException ex) {
            Debug.println("Exception occured while Login to WebServices" + ex.getErrorCode() + " errorMessage: " + ex.getErrorMessage());
            // Example: the first call gets code 160 with retryCount 0, reconnects bpjava, sets
            // retryCount to 1 and recurses. If the nested call also gets 160, the check fails
            // because retryCount is 1, so it throws. The finally block then puts retryCount back
            // to 0. So each top-level call retries at most once.
            if (ex.getErrorCode() == AUTHENTICATION_FAILED && retryCount == 0) {
                Debug.println(debugHeader + "Authentication failed to get jwt token, blindly trying to reconnect BpJava to update session token...");
                // The retry runs whether or not the reconnect succeeded; updatedSessionToken only
                // logs the result.
                updatedSessionToken();
                Debug.println(debugHeader + "Reconnected to BPJava, now try to get jwt token again.");
                retryCount++;
                try {
                    // The nested call reads the session token from HostConnectionsMgr again, so it
                    // picks up any token refreshed by the reconnect.
                    return logonWithBpjavaSessionToken();
                } finally {
                    retryCount = 0;
                }
            }
            throw new PortalException(ex.getErrorCode(), ex.getErrorMessage());
        } catch (RestClientException rex) {
            // This path writes to standard error, not to the Debug log.
            System.err.println("Exception occured while Login to WebServices " + rex);
            if (rex instanceof ResourceAccessException) {
                Throwable rootCause = rex.getRootCause();
                if (rootCause != null) {
                    throw new PortalException(57, LocalizedConstants.ERR_Unable_to_Connect_Error + rootCause.getMessage());
                }
            }
        }
        throw new PortalException(57, LocalizedConstants.ERR_WebservicesLogin_Error);
    }

    private void updatedSessionToken() {
        String msg = null;
        // A null message is treated as a failed reconnect; the message itself is not otherwise
        // used.
        msg = HostConnectionsMgr.retryBpJavaConnection(getServerName(), true);
        if (msg == null) {
            Debug.print(debugHeader + "failed to connect bpJava");
        } else {
            Debug.print(debugHeader + "Successfully connected to Bpjava");
        }
    }

    /**
     * Best-effort logout: every failure, including a null token, a non-200 status and any
     * RestException or RestClientException, gives false rather than an exception.
     */
    public boolean logoutWithJWTToken(String jwtToken, String sniHint) {

        if (jwtToken == null) {
            Debug.println(debugHeader + " jwt token required to logout which is null, returning false");
            return false;
        }

        HttpHeaders headers = new HttpHeaders();
        headers.set("Content-Type", "application/vnd.netbackup+json;version=6.0");
        // The token is sent in the Authorization header exactly as given, with no scheme prefix
        // added.
        headers.set("Authorization", jwtToken);
        headers.set("X-Client-ID", "Java GUI");
        HttpEntity< String> entity = new HttpEntity<> (headers);

        try {
            UriComponents url = UriComponentsBuilder.newInstance()
                    .scheme("https")
                    .host(this.getServerName())
                    .port(NbjConfig.getInstance().getWebServicePort())
                    .path("/netbackup/logout")
                    .build();

            // The template is built inside the try, so a RestClientException raised while the
            // exchange runs is caught here.
            ResponseEntity<String> response = this.getRestTemplate(sniHint).exchange(url.encode().toUri(), HttpMethod.POST, entity, String.class);

            if (response != null && response.getStatusCode() == HttpStatus.OK) {
                Debug.println(debugHeader + "Successfully logged out with jwt token....");
                return true;
            }
        } catch (RestException restException) {
            Debug.println(debugHeader + "Exception occured while logoutWithJwtToken from WebServices: " + restException.getErrorCode() + " errorMessage: " + restException.getErrorMessage());
            Debug.println(debugHeader + "RestException: " + restException);
        } catch (RestClientException ex) {
            Debug.println(debugHeader + "Exception occured while logoutWithJwtToken from WebServices: " + ex);
        }
        return false;
    }

    /**
     * Returns the server's clock value as read from the ping endpoint's JSON body.
     */
    public long getServerTime() throws PortalException {
        try {
            UriComponents url = UriComponentsBuilder.newInstance()
                    .scheme("https")
                    .host(this.getServerName())
                    .port(NbjConfig.getInstance().getWebServicePort())
                    .path("/netbackup/security/ping")
                    .build();
            // The body is fetched as a raw string and parsed below rather than mapped to a type.
            String jsonData = this.getRestTemplate().getForObject(url.encode().toUri(), String.class);
            if (jsonData != null) {
                JsonNode rootNode = new ObjectMapper().readTree(jsonData);
                // The whole body must be a single JSON number, for example the text 1234567 gives
                // 1234567L; Jackson's asLong returns 0 for a root node that is not numeric and
                // cannot be converted.
                return rootNode.asLong();
            }
        } catch (RestException e) {
            Debug.println("Exception occured while getServerTime: " + e.getErrorCode() + " error message: " + e.getErrorMessage());
            throw new PortalException(e.getErrorCode(), e.getErrorMessage());
        } catch (IOException e) {
            Debug.println("Exception occured while getServerTime: " + e);
            // A parse failure in readTree maps to code 114 with the parser's message.
            throw new PortalException(114, e.getMessage());
        } catch (RestClientException e) {
            // Other client errors, including connection failures, are only logged and end in the
            // code 57 throw below, as does a null body.
            Debug.println("Exception occured while getServerTime" + e);
        }
        throw new PortalException(57, LocalizedConstants.ERR_WebservicesLogin_Error);
    }

    public AuthorizationContextAttributes fetchAuthorizationContextAttributes(String jwtToken, String sniHint) throws PortalException {
        Debug.println("Calling the web services on the host to obtain the authorization context of the JSON Web Token (JWT).");

        // A null token fails early with code 114 and no request is sent.
        if (jwtToken == null) {
            Debug.println(debugHeader + "An exception occurred while logging in the web services. The JSON Web Token (JWT) might be null.");
            throw new PortalException(114, LocalizedConstants.ERR_INVALID_INPUT);
        }

        RestTemplate restTemplate = this.getRestTemplate(sniHint);
        HttpHeaders headers = new HttpHeaders();
        headers.set("Content-Type", "application/vnd.netbackup+json;version=6.0");
        // The raw JWT goes in the Authorization header with no prefix, as in logout.
        headers.set("Authorization", jwtToken);
        HttpEntity< String> entity = new HttpEntity<>(headers);

        try {
            UriComponents url = UriComponentsBuilder.newInstance()
                    .scheme("https")
                    .host(this.getServerName())
                    .port(NbjConfig.getInstance().getWebServicePort())
                    .path("/netbackup/authorization-context")
                    .build();

            ResponseEntity<AuthorizationContextResponseData> response = restTemplate.exchange(url.encode().toUri(), HttpMethod.GET, entity, AuthorizationContextResponseData.class);

            if (response != null && response.getStatusCode() == HttpStatus.OK) {
                Debug.println(debugHeader + "Successfully obtained the authorization context from the JSON Web Token (JWT).");
                // Walks body, authorization context and then attributes; a 200 reply missing any
                // of these raises an exception here.
                return response.getBody().getAuthorizationContext().getAuthorizationContextAttributes();
            }
        } catch (RestException ex) {
            Debug.println("An exception occurred while retrieving the authorization context JSON of the JSON Web Token (JWT) from the web services. " + ex.getErrorCode() + " errorMessage: " + ex.getErrorMessage());
            throw new PortalException(ex.getErrorCode(), ex.getErrorMessage());
        } catch (RestClientException rex) {
            Debug.println("An exception occurred while retrieving the authorization context JSON of the JSON Web Token (JWT) from the web services. " + rex);
            if (rex instanceof ResourceAccessException) {
                Throwable rootCause = rex.getRootCause();
                if (rootCause != null) {
                    throw new PortalException(57, LocalizedConstants.ERR_Unable_to_Connect_Error + rootCause.getMessage());
                }
            }
        }
        // Reached on a non-200 status or on a client error that is not a connection failure with a
        // root cause.
        throw new PortalException(114, LocalizedConstants.ERR_WebservicesJWTLogin_Error);

    }

    /**
     * Request body for the bpjava login; its only property carries the session token read from
     * HostConnectionsMgr.
     */
    private static class BpjavaSessionTokenInfo {

        private String sessionToken;

        public String getSessionToken() {
            return sessionToken;
        }

        public void setSessionToken(String sessionToken) {
            this.sessionToken = sessionToken;
        }

    }

    /**
     * Request body for the auth token login, holding the auth token, the code verifier and the
     * name of the hashing method chosen by the caller.
     */
    private static class JWTAuthTokenInfo {

        private String codeVerifier;
        private String authToken;
        private String transformationMethod;

        public String getTransformationMethod() {
            return transformationMethod;
        }

        public void setTransformationMethod(String transformationMethod) {
            this.transformationMethod = transformationMethod;
        }

        public String getCodeVerifier() {
            return codeVerifier;
        }

        public void setCodeVerifier(String codeVerifier) {
            this.codeVerifier = codeVerifier;
        }

        public String getAuthToken() {
            return authToken;
        }

        public void setAuthToken(String authToken) {
            this.authToken = authToken;
        }
    }
}
