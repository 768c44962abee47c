/*
 * Spring error handler installed on every template that RestClientWrapperAgent builds. hasError
 * lets RestUtil.isError decide from the status code. For an error response, handleError reads the
 * whole body as UTF-8, parses it as ErrorInfoJson and never returns normally. It throws a
 * RestException whose message comes from LocalizedConstants, or else from the server's text. A
 * body that is not JSON gets code 130 instead of a parsed code.
 */
package vrts.shared.server.http;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;

import org.springframework.http.client.ClientHttpResponse;
import org.springframework.web.client.ResponseErrorHandler;

import vrts.shared.utilities.Debug;
import vrts.shared.utilities.SharedUtil;

/**
 * It handles the error scenario while making a REST Call. In case of error in response
 * body we parse the error response and get the error code and error message. If we fail to parse the
 * incoming response then we set the system error code and message for the RestException
 */
public class RestErrorHandler implements ResponseErrorHandler, LocalizedConstants {

	/* Maintaining this list to avoid duplicate printing of the status code */
	private   static ArrayList<String> internalErrorCodes = null; 
    static {
        // Error codes in this list get no status-code line in front of their message.
        internalErrorCodes = new ArrayList<String>();
        internalErrorCodes.add("9000");
        internalErrorCodes.add("9001");
    }
    
    /* 130 is the error code for catch all system error.*/
    private static final int SYSTEM_ERROR_CODE_130 = 130;
    /* This is a prefix that is added to the fields in order to obtain the corresponding localized string */
    private static final String FIELD_NAME_PREFIX = "WS_ErrCode_";
    private static final String NEW_LINE = "\n";

    /**
     * Reads the response error message & code and intializes the RestException
     * accordingly. In case it fails to parse the error from response body then we set the system error code
     */
    @Override
    public void handleError(ClientHttpResponse response) throws IOException {
	
	Debug.println(SharedUtil.format("RestErrorHandler handleError Response error: {0} {1}",
		                        new String[]{response.getStatusCode().toString(), response.getStatusText()}));

		BufferedReader bufferedReader = null;
		StringBuilder inputStringBuilder =  new StringBuilder();
		
		// The body is read fully, each line followed by a newline, and the reader is closed before
		// parsing starts.
		try (BufferedReader bufReader = new BufferedReader(new InputStreamReader(response.getBody(), "UTF-8"))) {
			bufferedReader = bufReader;
		    String line = bufferedReader.readLine();
	
		    while (line != null) {
	
				inputStringBuilder.append(line);
				inputStringBuilder.append(NEW_LINE);
				line = bufferedReader.readLine();
			}
	
	    } 
		try {

		    Debug.println("RestErrorHandler handleError Received error response from response body "+  inputStringBuilder.toString());
		    ObjectMapper mapper = new ObjectMapper();
	
		    // Parse and mapping failures from readValue, including an empty body, are caught
		    // below as JsonProcessingException.
		    ErrorInfoJson error = mapper.readValue(inputStringBuilder.toString(), ErrorInfoJson.class);
		    Debug.println("RestErrorHandler handleError error code: " + error.getErrorCode() + " error message "
			    + error.getErrorMessage());

		    RestException exception = new RestException(error);
		    // Replaces the server's message with the localized text when one exists for the code.
		    exception.setErrorMessage(getLocalizedMsg(error));
		    throw exception;
		    
		} catch (JsonProcessingException jpe) {
		    // Reached when the body cannot be parsed as JSON, e.g. an unexpected content type such as text/html
	
		    ErrorInfoJson error = new ErrorInfoJson();
		    // Used when the body is not valid JSON, so the caller still gets a code and a
		    // localized message.
		    error.setErrorCode(SYSTEM_ERROR_CODE_130); //Setting the system error code
		    error.setErrorMessage(LocalizedConstants.WS_ErrCode_130); //Catch-all error string
		    RestException exception = new RestException(error);
		    exception.setErrorMessage(getLocalizedMsg(error));
		    throw exception;
		}
    }

    /**
     * Logs every status the template sees, not only failing ones.
     */
    @Override
    public boolean hasError(ClientHttpResponse response) throws IOException {
	Debug.println(SharedUtil.format("RestErrorHandler hasError Response code : {0} {1}",
		                new String[]{response.getStatusCode().toString(), response.getStatusText()}));
	return RestUtil.isError(response.getStatusCode());
    }
    
    /**
     * Method to extract localized message using field name and try to return the status code for user understanding
     * @param error
     * @return localized error message
     */
    private String getLocalizedMsg(ErrorInfoJson error) {

    	// For code 123, the prefix is Status_Code_String followed by "123" and a newline, then the
    	// value of WS_ErrCode_123 if LocalizedConstants declares it. For 9000 or 9001 the prefix
    	// is empty.
    	String statusCode = "";
    	String errorCode = String.valueOf(error.getErrorCode());
		if (!internalErrorCodes.contains(errorCode)) {
			statusCode = Status_Code_String + errorCode + NEW_LINE;
		}

		try {
		    // getField finds only public fields. field.get(null) works because the constants are
		    // static.
		    Field field = LocalizedConstants.class.getField(FIELD_NAME_PREFIX + errorCode);
		    return statusCode + field.get(null);
		} catch (NoSuchFieldException | SecurityException | IllegalArgumentException
			| IllegalAccessException e) {
		    Debug.println(
			    new StringBuilder().append("Failed to get field: ").append(FIELD_NAME_PREFIX).append(errorCode)
				    .append(NEW_LINE).append("Exception: ").append(e).toString());
		}
		
		// When no localized constant matches, the server's own message is kept after the same
		// prefix.
		return statusCode + error.getErrorMessage();
    }

}
