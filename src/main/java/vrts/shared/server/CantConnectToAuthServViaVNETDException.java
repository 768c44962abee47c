/*
 * Server exception for a failed VNETD connection to the authentication service. retryLogon turns
 * it into an unable-to-login failure without retrying, using its getErrorCode and getErrorMsg.
 */
package vrts.shared.server;

import vrts.shared.utilities.SharedUtil;

public class CantConnectToAuthServViaVNETDException extends ServerException implements vrts.shared.server.LocalizedConstants {
    Object entryObject;
    String errorMsg;
    String portNo;
    String host;
    int errorCode;

    public CantConnectToAuthServViaVNETDException(Object  object, String errorMsg, String operationName, Exception cause, int errorCode, String portNo, String host) {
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
        // message is returned, which is also what getErrorMsg() returns.
        if (rawError) {
            err = SharedUtil.format("Can not connect to the NB-Java authentication service via VNETD on {0} on port {1}.", new Object[]{host, portNo});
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
