/*
 * Sends HTTPS requests to the web service on the agent's server through Spring's RestTemplate and
 * returns the decoded result. Each request method builds a URI from the server name, the
 * configured web-service port and a path under /netbackup, or uses an absolute URL as given. It
 * attaches headers that carry a gateway token and runs one exchange on a newly built template.
 * Every template shares one SecureTransport, logs through RestLogger and routes error statuses to
 * RestErrorHandler. The RestException that handler raises is rethrown as PortalException with the
 * server's code and message, and any other RestClientException becomes code 57.
 */
package vrts.shared.server.http;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import javax.security.auth.Subject;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.BufferingClientHttpRequestFactory;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponents;
import org.springframework.web.util.UriComponentsBuilder;

import vrts.nbu.admin.icache.Agent;
import vrts.nbu.admin.icache.PortalException;
import vrts.nbu.admin.icache.common.constants.RestServiceConstants;
import vrts.shared.FipsUnsupportedOperationException;
import vrts.shared.NbjConfig;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.HostnameValidator;

/**
 * RestClientWrapperAgent is the central web agent class for REST services.
 * It lets you interact with the exact REST Service by generating URIs,
 * headers and also a built-in response deserialization.
 * It provides following methods
 *    - Get Object from URL (URL + addtional params) maps by returnObjClassType
 *    - Get Array of Object from URL (URL + addtional params) maps by returnObjClassType the array item
 *    - Post object to the URL (url + additional params) and returns back return type if any
 *    - Put object to the URL (url + additional params)
 *    - Delete object from the url
 */
public class RestClientWrapperAgent extends Agent implements RestServiceConstants {


	/**
	 * Used by setServerName to put brackets around an IPv6 literal host.
	 */
	private static final String CLOSE_SQUARE_BRACE="]";
    private static final String OPEN_SQUARE_BRACE="[";
    /**
     * Prefix on this class's debug lines; protected so subclasses can reuse or replace it.
     */
    protected String debugHeader = "ICACHE.RestClientWrapperAgent-> ";
    /**
     * Supplies the client request factory for every template built by the getRestTemplate
     * variants, so all of them share one transport source.
     */
    private SecureTransport secureTransObj = new SecureTransport();
    /**
     * Runs after Agent has stored the name in serverName_, because setServerName rewrites that
     * inherited field in place.
     */
    protected RestClientWrapperAgent(Subject subject, String serverName) {
	
	super(subject, serverName);
	setServerName();
	Debug.println(8, debugHeader + "Contructing ServerName"+serverName, true);
    }
    
    /**
     * Same as the constructor above, but passes no Subject to Agent.
     */
    protected RestClientWrapperAgent(String serverName) {

    	super(null, serverName);
    	setServerName();
    	Debug.println(8, debugHeader + "Contructing ServerName"+serverName, true);
    }
    /**
     * Overwritten by every getRestTemplate call, so it only ever holds the most recently built
     * template.
     */
    private RestTemplate restTemplate = null;
    private void setServerName(){
    	// IPv6 literals need brackets to be used as a URI host
    	if (HostnameValidator.isValidIPv6Address(serverName_, false, false))
    	{
    		// For example, fe80::1 becomes [fe80::1], which is the form UriComponentsBuilder.host
    		// and the gateway token lookup then receive.
    		serverName_=OPEN_SQUARE_BRACE+serverName_+CLOSE_SQUARE_BRACE;
    	}
    }

    /** This works only for a non-array REST Objects.
     *  URL may be absolute or relative to /netbackup.
     * @param url
     * @param clazz
     * @return
     * @throws PortalException 
     */
    public Object getObject(String url, Class<?> clazz ) throws PortalException {

    // The null literal selects the MultiValueMap overload, since it is more specific than the
    // Object overload that POSTs.
    return getObject(url, clazz, null); 

    }

    /*
     * Get an object array of all objects from a URL.
     * Passing the array class to get returned from this call.
     */
    public Object[] getObjectArray(String relativeUrl, Class<?> clazz) throws PortalException {

    	// Delegates with no query parameters, so the request has only the path.
    	return getObjectArray (relativeUrl, clazz, null);

    }

    /** This works only for a non-array REST Objects.
     *  URL may be absolute or relative to /netbackup.
     * @param url
     * @param clazz
     * @param queryParams
     * @return
     * @throws PortalException 
     */
    public Object getObject(String url, Class<?> clazz, MultiValueMap<String, String> queryParams) throws PortalException {

	
    // Headers are built outside the try, so a PortalException from the gateway token lookup
    // reaches the caller unchanged instead of being remapped.
    HttpEntity<?> entity = new HttpEntity<Object>(getHttpHeaders());
	URI absoluteUrl = null;
	try{
		// A relative url gets the https scheme, server host, configured port and the /netbackup
		// prefix; an absolute url keeps its own host and port.
		absoluteUrl = formatURL(url, queryParams);
		// The body is converted into clazz. A status that RestErrorHandler reports as an error
		// makes exchange throw RestException before the status check below.
		ResponseEntity<?> response = getRestTemplate().exchange(absoluteUrl, HttpMethod.GET, entity, clazz);
		
		// Only 200 returns the body; any other non-error status, such as 204, yields null.
		if(response != null && response.getStatusCode() == HttpStatus.OK) {
			return response.getBody();
		}
		
		return null;
	}catch(RestException e){
		Debug.println("getObject Exception occured while invoking GET for url: "+absoluteUrl.toString()+ 
										"Error code:"+e.getErrorCode() +" Error Message: "+e.getErrorMessage());
		// Keeps the server-supplied code and localized message so callers can show them.
		throw new PortalException(e.getErrorCode(), e.getErrorMessage());
	}catch(RestClientException e){
		Debug.println("getObject Exception occured while invoking GET for url: "+absoluteUrl.toString()+ "Error:"+e);
		// Transport and conversion failures all map to code 57 with one fixed localized message;
		// the underlying exception appears only in the debug log.
		throw new PortalException (57, vrts.shared.server.LocalizedConstants.ERR_WebservicesLogin_Error);
	}
    }

    /** This works only for array objects
     *  
     * 
     * @param relativeUrl
     * @param clazz
     * @param queryParams
     * @return
     * @throws PortalException
     */
    @SuppressWarnings("unchecked")
	public Object[] getObjectArray(String relativeUrl, Class<?> clazz,
	    MultiValueMap<String, String> queryParams) throws PortalException {

		HttpEntity<?> entity = new HttpEntity<Object>(getHttpHeaders());
		UriComponents url = null;

		try {
			UriComponentsBuilder uribuilder = UriComponentsBuilder.newInstance()
				.scheme("https")
				.host(getServerName())
				.port(NbjConfig.getInstance().getWebServicePort())
				.path("/netbackup" + relativeUrl);
		
			// A null or empty map leaves the URI without a query string.
			if(queryParams != null && !queryParams.isEmpty()) {
			    uribuilder.queryParams(queryParams);
			}
	
			url = uribuilder.build();
			// encode() percent-encodes the path and query components before they are turned into a
			// java.net.URI.
			ResponseEntity<?> response = getRestTemplate().exchange(url.encode().toUri(),
									HttpMethod.GET, entity, clazz);
			
			if(response != null && response.getStatusCode() == HttpStatus.OK) {
			    // clazz must be an array type such as Foo[].class; otherwise this cast throws
			    // ClassCastException, which none of the catch blocks handle.
			    return (Object[])response.getBody();
			}
		
			return null;
		}catch(RestException e){
			Debug.println("getObjectArray Exception occured while invoking GET for url: "+url.toString() + 
							"Error code:"+e.getErrorCode() +" Error Message: "+e.getErrorMessage());
			throw new PortalException(e.getErrorCode(), e.getErrorMessage());
		}catch(RestClientException e){
			Debug.println("getObjectArray Exception occured while invoking GET for url: "+url.toString()+ "Error:"+e);
			throw new PortalException (57, vrts.shared.server.LocalizedConstants.ERR_WebservicesLogin_Error);
		}
    }

    /** This works only for an object in which we POST to server expecting a return parameters
     *  
     * @param relativeUrl
     * @param clazz
     * @param objectToPost 
     * @throws PortalException 
     */
    public Object getObject(String relativeUrl, Class<?> clazz, Object objectToPost) throws PortalException {

    // Despite its name, this overload POSTs objectToPost. It returns postObject's result, which is
    // the whole ResponseEntity rather than just its body.
    return postObject(relativeUrl, clazz, objectToPost, null);
    }

    /** This works for an object in which we POST to server; returns the whole response entity
     *  
     * @param relativeUrl
     * @param clazz
     * @param objectToPost 
     * @param queryParams
     * @throws PortalException 
     */
    public Object postObject(String relativeUrl, Class<?> clazz, Object objectToPost, MultiValueMap<String, String> queryParams) throws PortalException {


	// The posted object becomes the request body, sent with the token headers from getHttpHeaders.
	HttpEntity<?> entity = new HttpEntity<Object>(objectToPost, getHttpHeaders());
	UriComponents url = null;
	try{
		UriComponentsBuilder uribuilder = UriComponentsBuilder.newInstance()
		    				                      .scheme("https")
		    				                      .host(getServerName())
		    				                      .port(NbjConfig.getInstance().getWebServicePort())
		    				                      .path("/netbackup"+ relativeUrl);
		
		if(queryParams != null && !queryParams.isEmpty()) {
		    uribuilder.queryParams(queryParams);
		}
	
		url = uribuilder.build();
		ResponseEntity<?> response = getRestTemplate().exchange(url.encode().toUri(),  HttpMethod.POST, entity, clazz);
		
		// Both 201 and 200 count as success; any other non-error status yields null.
		if(response == null ||((response.getStatusCode() != HttpStatus.CREATED && response.getStatusCode() != HttpStatus.OK))) {
		    return null;
		}
		// Returns the ResponseEntity itself, so callers read status, headers and body from it,
		// unlike the GET and PUT methods, which return only the body.
		return response;
	    
	}catch(RestException e){
		Debug.println("postObject Exception occured while invoking POST for url: "+url.toString() + 
						"Error code:" +e.getErrorCode() +"Error Message:" +e.getErrorMessage());
		throw new PortalException(e.getErrorCode(), e.getErrorMessage());
	}catch(RestClientException e){
		Debug.println("postObject Exception occured while invoking POST for url: "+url.toString() + "Error:"+e);
		throw new PortalException (57, vrts.shared.server.LocalizedConstants.ERR_WebservicesLogin_Error);
	}
    }

    /** This works for updating the object - expecting a success response code
     * 
     * @param relativeUrl
     * @param clazz
     * @param objectToPut
     * @param queryParams
     * @return
     * @throws PortalException
     */
    public Object putObject(String relativeUrl, Class<?> clazz, Object objectToPut,
	    MultiValueMap<String, String> queryParams) throws PortalException {

	HttpEntity<?> entity = new HttpEntity<Object>(objectToPut, getHttpHeaders());
	UriComponents url = null;
	try{
		UriComponentsBuilder uribuilder = UriComponentsBuilder.newInstance()
		    				                      .scheme("https")
		    				                      .host(getServerName())
		    				                      .port(NbjConfig.getInstance().getWebServicePort())
		    				                      .path("/netbackup"+relativeUrl);
		
		if(queryParams != null && !queryParams.isEmpty()) {
		    uribuilder.queryParams(queryParams);
		}
	
		url = uribuilder.build();
		ResponseEntity<?> response = getRestTemplate().exchange(url.encode().toUri(),  HttpMethod.PUT, entity, clazz);
		
		// Both 204 and 200 count as success. A 204 reply carries no body, so null can be returned
		// even when the update succeeded.
		if(response == null ||(response.getStatusCode() != HttpStatus.NO_CONTENT && (response.getStatusCode() != HttpStatus.OK))) {
		    return null;
		}
		return response.getBody();
	    
	}catch(RestException e){
		Debug.println("putObject Exception occured while invoking PUT for url: "+url.toString()+ 
								"Error code:" +e.getErrorCode() +"Error Message:" +e.getErrorMessage());
		throw new PortalException(e.getErrorCode(), e.getErrorMessage());
	}catch(RestClientException e){
		Debug.println("putObject Exception occured while invoking PUT for url: "+url.toString()+ "Error:"+e);
		throw new PortalException (57, vrts.shared.server.LocalizedConstants.ERR_WebservicesLogin_Error);
	}        

    }

    /** 
     * Invokes DELETE on the given relative url
     * 
     * @return
     * @throws PortalException
     */

    public Object deleteObject(String relativeUrl, Class<?> clazz,Object objectToPost) throws PortalException {
	
	// DELETE can carry a body here; pass null to send only the headers.
	HttpEntity<?> entity = new HttpEntity<Object>(objectToPost, getHttpHeaders());
	
	UriComponents url = null;
	try{
		// Unlike the other methods, this one takes no query parameters, so everything must be in
		// relativeUrl.
		url = UriComponentsBuilder.newInstance()
					.scheme("https")
					.host(getServerName())
					.port(NbjConfig.getInstance().getWebServicePort())
					.path("/netbackup"+relativeUrl)
					.build();
		
		ResponseEntity<?> response = getRestTemplate().exchange(url.encode().toUri(),  HttpMethod.DELETE, entity, clazz);
		
		// Only 200 counts as success; a 204 reply returns null here.
		if(response == null ||(response.getStatusCode() != HttpStatus.OK)) {
		    return null;
		}
		return response.getBody();
	    
	}catch(RestException e){
		Debug.println("createToken() Exception occured while invoking DELETE for url: "+url.toString()+
								"Error code:" +e.getErrorCode() +"Error Message:" +e.getErrorMessage());
		throw new PortalException(e.getErrorCode(), e.getErrorMessage());
	}catch(RestClientException e){
		Debug.println("createToken() Exception occured while invoking DELETE for url: "+url.toString()+ "Error:"+e);
		throw new PortalException (57, vrts.shared.server.LocalizedConstants.ERR_WebservicesLogin_Error);
	}

    }

    /**
     * Default headers with the gateway JWT token.
     * @return
     * @throws PortalException 
     */
    
    public HttpHeaders getHttpHeaders() throws PortalException{
	
	// Each call asks GatewayTokenService for a token for this server, so these headers always
	// carry the current token. No Accept header is set.
	HttpHeaders headers = new HttpHeaders();
	headers.set("Content-Type", "application/vnd.netbackup+json;version=6.0");
	headers.set("Authorization", getAuthTokenFromGateway().getToken());
	headers.set("X-Client-ID", "Java GUI");
	
	return headers;	
	
    }
    
    /** Default headers without a JWT token.
     * 
     * @return defaultHeaderWithNoJWT
     * @throws PortalException 
     */
    
    public HttpHeaders getHttpHeadersWithNoJWT() throws PortalException{
	
	// For calls made without a token; it has the same content type and client id as
	// getHttpHeaders.
	HttpHeaders headers = new HttpHeaders();
	headers.set("Content-Type", "application/vnd.netbackup+json;version=6.0");
	headers.set("X-Client-ID", "Java GUI");
	
	return headers;
	
    }

    /**This method is used when the local JWT token has to be sent from the client,
     * use this method to add the header. 
     * 
     * @return header with local token
     * @throws PortalException 
     */
    
    public HttpHeaders getHttpHeadersWithJwt(String jwt) throws PortalException{
	
	// The caller's jwt string is placed unchanged in Authorization, and Accept is set to the same
	// media type as Content-Type.
	HttpHeaders headers = new HttpHeaders();
	headers.set("Content-Type", "application/vnd.netbackup+json;version=6.0");
	headers.set("Authorization", jwt);
	headers.set("Accept", "application/vnd.netbackup+json;version=6.0");
	headers.set("X-Client-ID", "Java GUI");
	
	return headers;
    }
    
    public HttpHeaders getHttpHeadersForV3API() throws PortalException{
	
		// Same shape as getHttpHeadersWithJwt, but uses the version 3.0 media type and the gateway
		// token.
		HttpHeaders headers = new HttpHeaders();
		headers.set("Content-Type", "application/vnd.netbackup+json;version=3.0");
		headers.set("Accept", "application/vnd.netbackup+json;version=3.0");
		headers.set("Authorization", getAuthTokenFromGateway().getToken());
		headers.set("X-Client-ID", "Java GUI");
		
		return headers;	
		
    }
    
    
    public HttpHeaders getGETHttpHeaders(String acceptType) throws PortalException{
	
	// Omits Content-Type because these headers are meant for requests without a body; the caller
	// chooses the Accept type.
	HttpHeaders headers = new HttpHeaders();
	headers.set("Authorization", getAuthTokenFromGateway().getToken());
	headers.set("Accept", acceptType);
	headers.set("X-Client-ID", "Java GUI");
	
	return headers;	
	
    }

    /** 
     * NOTE - this is the extension of this method which would take sni hint as well into account 
     * getRestTemplate used by this Agent; a new object is created on every call
     * @return
     */
    protected synchronized RestTemplate getRestTemplate(String sniHint) {
	
    // The buffering factory holds the whole response in memory, so RestLogger can read the body
    // and the message converters can still read it afterwards.
    restTemplate = new RestTemplate(new BufferingClientHttpRequestFactory(secureTransObj.getSecureTransport(sniHint)));
    // Inserting at index 0 puts this converter ahead of the defaults, so String request and
    // response bodies are handled as UTF-8.
    restTemplate.getMessageConverters().add(0, new StringHttpMessageConverter(Charset.forName("UTF-8"))); // Would override most of the default behaviour
    List<ClientHttpRequestInterceptor> interceptors = new ArrayList<ClientHttpRequestInterceptor>();
    // RestLogger runs around every exchange made with this template.
    interceptors.add(new RestLogger());
    restTemplate.setInterceptors(interceptors);
    // Makes error statuses reach RestErrorHandler, which turns them into RestException.
    restTemplate.setErrorHandler(new RestErrorHandler());
    return restTemplate;

   }

    protected synchronized RestTemplate getRestTemplate() {
	
    // Same construction as the sniHint variant, with a null hint passed to the secure transport.
    restTemplate = new RestTemplate(new BufferingClientHttpRequestFactory(secureTransObj.getSecureTransport(null)));
    restTemplate.getMessageConverters().add(0, new StringHttpMessageConverter(Charset.forName("UTF-8"))); // Would override most of the default behaviour
    List<ClientHttpRequestInterceptor> interceptors = new ArrayList<ClientHttpRequestInterceptor>();
    interceptors.add(new RestLogger());
    restTemplate.setInterceptors(interceptors);
    restTemplate.setErrorHandler(new RestErrorHandler());
    return restTemplate;

   }
   
    /**
     * To be used when hostname validation is to be skipped
     * @param skipVerification
     * @param hostName
     * @return
	 * @throws FipsUnsupportedOperationException 
     */
    protected synchronized RestTemplate getRestTemplate(boolean skipVerification, String hostName) throws FipsUnsupportedOperationException {
    	
    	// Takes its request factory from getNonTrustingTransport for hostName; the converters,
    	// logger and error handler are the same as in the other variants.
    	restTemplate = new RestTemplate(new BufferingClientHttpRequestFactory(secureTransObj.getNonTrustingTransport(hostName)));
    	restTemplate.getMessageConverters().add(0, new StringHttpMessageConverter(Charset.forName("UTF-8"))); // Would override most of the default behaviour
    	List<ClientHttpRequestInterceptor> interceptors = new ArrayList<ClientHttpRequestInterceptor>();
    	interceptors.add(new RestLogger());
    	restTemplate.setInterceptors(interceptors);
    	restTemplate.setErrorHandler(new RestErrorHandler());
    	return restTemplate;
    	
    }
    
	public TokenInfo getAuthTokenFromGateway() throws PortalException {
		
		// Tokens are requested by server name, which is already bracketed when it is an IPv6
		// literal.
		GatewayTokenService gatewayTokenService = GatewayTokenService.getInstance();
		return gatewayTokenService.getJWTToken(getServerName());
		
    }

	/**
	 * Turns a JSON array text into an ArrayList of clazz elements.
	 */
	protected <T> ArrayList<T> deserializeToArrayList(String inStream, Class<T> clazz) throws PortalException {
		ArrayList<T> responseList = null;
		ObjectMapper mapper = new ObjectMapper();
		try {
			// A null input yields an empty list rather than null.
			if (null == inStream) return new ArrayList<T>();

			responseList = mapper.readValue(inStream, mapper.getTypeFactory().constructCollectionType(ArrayList.class, clazz));// Get as arrayList
			return responseList;
		} catch (IOException e) {
			// Any read or mapping failure becomes PortalException 1114 with the parser's message.
			throw new PortalException(1114, e.getLocalizedMessage());
		}

	}

/*
 * Format the URL to ensure host and port
 */
private URI formatURL(String url, MultiValueMap<String, String> queryParams) {

	UriComponentsBuilder uribuilder;


	// URI.create throws IllegalArgumentException on a malformed url; it is not a
	// RestClientException, so the callers' catch blocks do not remap it.
	if (URI.create(url).isAbsolute()) {
		 uribuilder = UriComponentsBuilder.fromHttpUrl(url);
	} else {

		uribuilder = UriComponentsBuilder.newInstance()
			.scheme("https")
			.host(getServerName())
			.port(NbjConfig.getInstance().getWebServicePort())
			.path("/netbackup"+url);

	}

	if(queryParams != null && !queryParams.isEmpty()) {
		uribuilder.queryParams(queryParams);
	}

	// Encodes after the query parameters are added so that both path and query are
	// percent-encoded.
	return uribuilder.build().encode().toUri(); 



}


}
