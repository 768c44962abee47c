/*
 * The Oracle requests that need no session of their own: they go to the server of the session
 * that logged on last.
 */
package vrts.nbu.admin.icache.dbext.oracle;

import vrts.nbu.admin.icache.dbext.oracle.adapter.OracleDelegate;
import vrts.shared.server.ServerRequestPacket;

public class OraclePortal {

    private OraclePortal() {
    }

    /** The client's Oracle instances (SIDs), one line each. */
    public static ServerRequestPacket fetchSIDsSRP(String path) {
        return new OracleDelegate(null, null).fetchSIDsSRP(path);
    }

    /** Whether the Oracle agent is installed on the client. */
    public static boolean isInstalled() {
        return new OracleDelegate(null, null).isInstalled();
    }
}
