/*
 * Turns a gateway error body into an unchecked REST client exception: the code is fixed at
 * construction, while the message starts as the body's message (also the exception's own) and
 * setErrorMessage can replace it without changing getMessage().
 */
package vrts.shared.server.http;

import org.springframework.web.client.RestClientException;

/**
 * A gateway error response, with the gateway's error code and its (localized) message.
 */
public class RestException extends RestClientException {
    private static final long serialVersionUID = 1L;

    private final int errorCode;
    private String errorMessage;

    public RestException(ErrorInfoJson error) {
        super(error.getErrorMessage());
        errorCode = error.getErrorCode();
        errorMessage = error.getErrorMessage();
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
