/*
 * Carries a failed command's status code and error text, copied from a server reply packet or
 * given directly.
 */
package vrts.shared;

import vrts.shared.server.ServerRequestPacket;

public class NBUCommandExecutionException extends Exception {

    public int statusCode;
    public String errorMessage;

    public NBUCommandExecutionException(ServerRequestPacket serverPacket) {
        statusCode = serverPacket.statusCode;
        errorMessage = serverPacket.errorMessage;
    }

    /**
     * The description becomes the exception message, while status and error text still come from
     * the packet.
     */
    public NBUCommandExecutionException(ServerRequestPacket serverPacket,
            String description) {
        super(description);
        statusCode = serverPacket.statusCode;
        errorMessage = serverPacket.errorMessage;
    }

    public NBUCommandExecutionException(int statusCode, String errorMessage) {
        this.statusCode = statusCode;
        this.errorMessage = errorMessage;
    }

}
