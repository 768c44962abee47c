/*
 * The user's access-control information, asked of the master server of the session.
 */
package vrts.nbu.admin.icache.accessmgmt;

import vrts.nbu.admin.icache.PortalException;
import vrts.nbu.admin.icache.accessmgmt.dto.UserCredentialData;
import vrts.shared.server.ServerException;
import vrts.shared.server.ServerRequest;
import vrts.shared.server.ServerRequestPacket;
import vrts.shared.server.ServerRequestPool;

public class UserPortal {

    /**
     * The NBAC credential of the logged-on user (request 126); a PortalException with the
     * server's status when the user has none.
     */
    public static UserCredentialData fetchUserCredentialData() throws PortalException, ServerException {
        ServerRequestPool pool = ServerRequestPool.getInstance();
        ServerRequest sr = pool.popServerRequest();
        try {
            ServerRequestPacket srp = sr.getUserCredentialData();
            if (srp.statusCode != 0)
                throw new PortalException(srp.statusCode, srp.errorMessage);
            if (srp.dataFromServer == null || srp.dataFromServer.length < 8)
                throw new PortalException(-1, "Incomplete credential data from " + sr.getHost());
            return new UserCredentialData(srp.dataFromServer);
        } finally {
            pool.pushServerRequest(sr);
        }
    }
}
