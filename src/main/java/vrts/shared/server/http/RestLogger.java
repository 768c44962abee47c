/*
 * Interceptor that writes each request and response to the debug log, along with how long the call
 * took. Request bodies are omitted when the URI contains any requestNoLogURI entry, and response
 * bodies when it contains any responseNoLogURI entry. For URIs containing a sensitiveMask entry,
 * tokenValue string values are replaced before printing. All matching is by substring on the full
 * URI text.
 */
package vrts.shared.server.http;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.springframework.http.HttpRequest;
import org.springframework.http.HttpStatus;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

import vrts.shared.utilities.Debug;

public class RestLogger implements ClientHttpRequestInterceptor {

	private static final String CREDENTIALS = "credentials";
    /**
     * A URI containing any of these substrings gets its request body left out of the log.
     */
    private static String[] requestNoLogURI = {
		    "sessiontoken", 
		    CREDENTIALS, 
		    "key-management-services", 
		    "loginwithauthtoken", 
		    "sign-user-cert"
	};
    
	/**
	 * A URI containing any of these substrings gets its response body left out of the log.
	 */
	private static String[] responseNoLogURI = {
	    "sessiontoken", 
	    "cacert", 
	    CREDENTIALS, 
	    "loginwithauthtoken", 
	    "sign-user-cert"
    };

	/**
	 * A URI containing any of these substrings gets tokenValue strings masked in its logged
	 * response.
	 */
	private static String[] sensitiveMask = {
	    "certificates",
	    "securitytokens"
        };
    private static final String TOKEN_VALUE = "tokenValue";
    
    /**
     * Longer response lines are cut to this many characters before printing.
     */
    private static final int TRUNCATE_DATA_BEYOND = 20000;  
    /**
     * Debug level passed with every line this logger prints.
     */
    private final static int DEBUG_LEVEL = 4 << 16 ;

	public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution)
			throws IOException {

		debugPrint("===========================WEB REQUEST RESPONSE BEGIN===========================");
		long startTime = System.currentTimeMillis();
		logRequest(request, body);
		// Runs the rest of the chain and the actual HTTP call; the returned response is later read
		// by logResponse.
		ClientHttpResponse response = execution.execute(request, body);
		// 204 responses have no body, so their response details are not logged at all.
		if(!HttpStatus.NO_CONTENT.equals(response.getStatusCode())){
			logResponse(response, request.getURI().toString());
		}
		debugPrint("Response Time: " + (System.currentTimeMillis()-startTime) + " ms");
		debugPrint("============================WEB REQUEST RESPONSE END============================");
		return response;

	}

	private void logRequest(HttpRequest request, byte[] body) throws IOException {
        
        debugPrint("Request Begins ...............");
        debugPrint("URI : "+ request.getURI());
        debugPrint("Method : "+ request.getMethod());
        for(String noLogURI : requestNoLogURI){
            // Substring match, so for example any URI with "credentials" anywhere in it is
            // skipped.
            if( request.getURI().toString().contains(noLogURI) ){
        	debugPrint("Request Body : NOT logging request body.......");
        	return;
            }
        }
        debugPrint("Request Body : "+ new String(body, "UTF-8"));
    }
	
	private void logResponse(ClientHttpResponse response, String URI) throws IOException {
		debugPrint("Response Begins for URI: "+ URI);
		debugPrint("status code: "+ response.getStatusCode());
		debugPrint("status text: "+ response.getStatusText());
		
		boolean isMaskableRequired = false; //  Flag to indicate if body contents need to be masked
		for(String mask : sensitiveMask){
			if(URI.contains(mask)){
				isMaskableRequired = true;
				break;
			}
		}

		for(String noLogURI : responseNoLogURI){
			if(URI.contains(noLogURI)){
				debugPrint("Response Body : NOT logging response body.......");
				return;
			}
		}

		// The body stream can be read here and again by the converters because the template's
		// factory buffers it. InputStreamReader uses the platform default charset.
		try (  BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(response.getBody()))) {
          String line = bufferedReader.readLine();
          while (line != null) {
        	  if(line.length() > TRUNCATE_DATA_BEYOND)
        		  line=line.substring(0, TRUNCATE_DATA_BEYOND);
        	  
        	  if(isMaskableRequired){
        		  debugPrint("Response Body : "+ maskSensitiveData(line, TOKEN_VALUE));
        		  line = bufferedReader.readLine();
        		  continue;
        	  }
        	  debugPrint("Response Body : "+ line);
        	  line = bufferedReader.readLine();
          }
      }
	}
	
	private String maskSensitiveData(String responseString, String maskStr){

		// For example, {"tokenValue" : "abc"} becomes {"tokenValue":"xxxx"}; spaces around the
		// colon are removed as well.
		responseString = responseString.replaceAll("\""+maskStr+"\"\\s*:\\s*\"([^\"]*)\"", "\""+maskStr+"\":\"xxxx\"");
		return responseString;
	}

	private void debugPrint(String msg){
		// The true flag is passed to Debug.println on every line, just as RestClientWrapperAgent
		// does for its own debug lines.
		Debug.println(DEBUG_LEVEL, "RestLogger-> "+msg, true);
	}
	
}
