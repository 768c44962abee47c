/*
 * Runs one request of a portal or agent on a server request of the session's pool, and gives
 * the request back: a request that cannot be sent, or a reply with a failed status, becomes a
 * PortalException with its code and message.
 */
package vrts.nbu.admin.icache;

import javax.security.auth.Subject;

import vrts.shared.server.ServerException;
import vrts.shared.server.ServerRequest;
import vrts.shared.server.ServerRequestPacket;
import vrts.shared.server.ServerRequestPool;

public final class PortalRequest {

    /** The request made with the pooled ServerRequest. */
    public interface Call {
        ServerRequestPacket run(ServerRequest sr) throws ServerException;
    }

    private PortalRequest() {
    }

    public static ServerRequestPacket run(Subject subject, Call call) throws PortalException {
        ServerRequestPool pool = ServerRequestPool.getInstance();
        ServerRequest sr = null;
        ServerRequestPacket srp;
        try {
            sr = pool.popServerRequest(subject);
            srp = call.run(sr);
        } catch (ServerException e) {
            throw new PortalException(e.getErrorCode(), e.getErrorMsg());
        } finally {
            if (sr != null)
                pool.pushServerRequest(sr);
        }
        if (srp.statusCode != 0)
            throw new PortalException(srp.statusCode, srp.errorMessage);
        return srp;
    }
}
