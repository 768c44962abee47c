/*
 * An error code and its message.
 */
package vrts.nbu.admin.icache.misc.dto;

/**
 * Mutable pair of an error code and its message, filled through the setters; until they are called
 * the code is 0 and the message null.
 */
public class ErrorInfo {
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
