/*
 * Reads a host's operating system, release and host type ("gender") the way the logon does: the
 * server's version string request, "<OS> <release>" on the first reply line and, when present,
 * the host type on the second. That request answers for the session's server only, so no
 * other host can be asked. Answers are kept per host until a refresh is asked for.
 */
package vrts.nbu.admin.icache.common;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import javax.security.auth.Subject;

import vrts.nbu.admin.icache.PortalException;
import vrts.nbu.admin.icache.PortalRequest;
import vrts.nbu.admin.icache.common.dto.HostGenderInfo;
import vrts.shared.server.ServerRequestPacket;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.HostnameValidator;

public class HostGenderPortal {

    private static final Map<String, HostGenderInfo> cache = new HashMap<String, HostGenderInfo>();

    private final Subject subject;
    private final String serverName;

    public HostGenderPortal(Subject subject, String serverName) {
        this.subject = subject;
        this.serverName = serverName;
    }

    /**
     * The release information of the host, asked of the server of this portal's session; a
     * host other than that server, unless its answer is kept, gives a PortalException.
     *
     * @param refresh true asks the server again even if an answer is kept
     */
    public HostGenderInfo getHostGenderInfo(String hostName, boolean refresh) throws PortalException {
        String host = hostName != null ? hostName : serverName;
        synchronized (cache) {
            if (!refresh && cache.containsKey(host))
                return cache.get(host);
        }
        if (!HostnameValidator.isSameHost(host, serverName))
            throw new PortalException(-1, "No version data from " + host);
        ServerRequestPacket srp = PortalRequest.run(subject, sr -> sr.getServerVersionString());
        if (srp.dataFromServer == null || srp.dataFromServer.length == 0)
            throw new PortalException(-1, "No version data from " + host);
        StringTokenizer tokens = new StringTokenizer(srp.dataFromServer[0], " ");
        String os = tokens.hasMoreTokens() ? tokens.nextToken() : "";
        String release = tokens.hasMoreTokens() ? tokens.nextToken() : "";
        String hostType = srp.dataFromServer.length > 1 ? srp.dataFromServer[1] : null;
        HostGenderInfo info = new HostGenderInfo(host, os, release, hostType);
        Debug.println(8, "HostGenderPortal-> " + host + ": " + srp.dataFromServer[0]);
        synchronized (cache) {
            cache.put(host, info);
        }
        return info;
    }
}
