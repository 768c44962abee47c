/*
 * Hands out the ServerPortal of a server: one per server name, remembered with the subject of
 * the session that asked for it first (or last gave a subject).
 */
package vrts.nbu.admin.icache;

import java.util.HashMap;
import java.util.Map;

import javax.security.auth.Subject;

import vrts.common.utilities.framework.UIArgumentSupplier;

public class PortalControl {

    private static final Map<String, ServerPortal> portals = new HashMap<String, ServerPortal>();

    private PortalControl() {
    }

    public static synchronized ServerPortal getServerPortal(Subject subject, String serverName) {
        ServerPortal portal = portals.get(serverName);
        if (portal == null || (subject != null && subject != portal.getSubject())) {
            portal = new ServerPortal(subject, serverName);
            portals.put(serverName, portal);
        }
        return portal;
    }

    public static ServerPortal getServerPortal(UIArgumentSupplier args) {
        return getServerPortal(args.getSubject(), args.getServerName());
    }

    /** The portal of the server, with the subject it was last asked for (none if never). */
    public static ServerPortal getServerPortal(String serverName) {
        return getServerPortal(null, serverName);
    }
}
