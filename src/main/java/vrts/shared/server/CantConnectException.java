/*
 * Server exception recording a failed connection to the authentication service. It keeps the
 * caller's message, error code, host and port alongside the formatted description.
 */
package vrts.shared.server;

import vrts.shared.utilities.SharedUtil;

public class CantConnectException extends ServerException implements LocalizedConstants {
    Object entryObject;
    String errorMsg;
    String portNo;
    String host;
    int errorCode;

    public CantConnectException(Object  object, String errorMsg, String operationName, Exception cause, int errorCode, String portNo, String host) {
        // The superclass message is built by formDescription from the object, message, operation
        // name and cause. errorMsg keeps the unformatted text.
        super(formDescription(object, errorMsg, operationName, cause), cause);
        this.errorMsg = errorMsg;
        this.portNo = portNo;
        this.host = host;
        this.errorCode = errorCode;
        this.entryObject = object;

    }

    public String getErrorMsg(boolean rawError) {
        String err;
        // With true, a fixed text naming the host and the configured port is built. With false,
        // the message passed in is returned.
        if (rawError) {
            err = SharedUtil.format("Can not connect to the NB-Java authentication service on {0} on the configured port - {1}.", new Object[]{host, portNo});
        } else
            err = errorMsg;
        return (err);
    }

    public String getErrorMsg() {
        return (errorMsg);
    }

    public int getErrorCode() {
        return errorCode;
    }
}
