/*
 * Reads a host's configuration (its bp.conf options) through a server request of the agent's
 * session.
 */
package vrts.nbu.admin.icache.misc;

import javax.security.auth.Subject;

import vrts.nbu.admin.icache.Agent;
import vrts.nbu.admin.icache.PortalException;
import vrts.nbu.admin.icache.PortalRequest;
import vrts.nbu.admin.icache.ServerPacket;
import vrts.nbu.admin.icache.misc.dto.NBConfigurationInfo;
import vrts.shared.server.ServerRequestPacket;

public class NBConfigurationAgent extends Agent {

    public NBConfigurationAgent(Subject subject, String serverName) {
        super(subject, serverName);
    }

    /**
     * Returns a packet whose first object is the host's NBConfigurationInfo. Nothing is kept
     * between calls, so the configuration is always read afresh.
     *
     * @param host the host whose configuration is read (the server when null)
     * @param refresh read again even if read before
     */
    public ServerPacket getNBConfiguration(String host, boolean refresh) throws PortalException {
        ServerRequestPacket srp = PortalRequest.run(subject_, sr -> sr.getHostConfig(host != null ? host : serverName_));
        return new ServerPacket(new Object[] {new NBConfigurationInfo(srp.dataFromServer)});
    }
}
