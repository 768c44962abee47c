/*
 * Server exception for a failed VNETD connection to the user service. It keeps the caller's
 * message, error code, host and port next to the formatted description.
 */
package vrts.shared.server;

import vrts.shared.utilities.SharedUtil;

public class CantConnectToUSviaVNETDException extends ServerException implements vrts.shared.server.LocalizedConstants {
    Object entryObject;
    String errorMsg;
    String portNo;
    String host;
    int errorCode;

    public CantConnectToUSviaVNETDException(Object  object, String errorMsg, String operationName, Exception cause, int errorCode, String portNo, String host) {
        super(formDescription(object, errorMsg, operationName, cause), cause);
        this.errorMsg = errorMsg;
        this.portNo = portNo;
        this.host = host;
        this.errorCode = errorCode;
        this.entryObject = object;

    }

    public String getErrorMsg(boolean rawError) {
        String err;
        // With true, a fixed text naming the host and port is built. With false, the stored
        // message is returned, the same as getErrorMsg().
        if (rawError) {
            err = SharedUtil.format("Can not connect to the NB-Java user service via VNETD on {0} on port {1}.", new Object[]{host, portNo});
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
