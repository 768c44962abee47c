/*
 * Server exception for a failed connection to the user service. It keeps the caller's message,
 * error code, host and port.
 */
package vrts.shared.server;

import vrts.shared.utilities.SharedUtil;

public class CantConnectToUSException extends ServerException implements vrts.shared.server.LocalizedConstants {
    Object entryObject;
    String errorMsg;
    String portNo;
    String host;
    int errorCode;

    public CantConnectToUSException(Object object, String errorMsg, String operationName, Exception cause, int errorCode, String portNo, String host) {
        // The superclass description comes from formDescription, while getErrorMsg() returns
        // errorMsg exactly as passed in.
        super(formDescription(object, errorMsg, operationName, cause), cause);
        this.errorMsg = errorMsg;
        this.portNo = portNo;
        this.host = host;
        this.errorCode = errorCode;
        this.entryObject = object;
    }

    public String getErrorMsg(boolean rawError) {
        // With true, a fixed text with the host and port replaces the stored message.
        if (rawError)
			return (SharedUtil.format("Can not connect to the NB-Java user service on {0} on port {1}.", new Object[]{host, portNo}));
        else
			return (errorMsg);
    }

    public String getErrorMsg() {
        return (errorMsg);
    }

    public int getErrorCode() {
        return errorCode;
    }
}
