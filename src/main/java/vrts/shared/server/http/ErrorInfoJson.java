package vrts.shared.server.http;

/**
 * The error body of a gateway response: {"errorCode": n, "errorMessage": "..."}.
 */
public class ErrorInfoJson {
    private int errorCode;
    private String errorMessage;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
