/*
 * The delegates through which callers read one server's data for a subject: host release (host
 * gender), the hosts' device types and the server's configuration.
 */
package vrts.nbu.admin.icache;

import javax.security.auth.Subject;

import vrts.nbu.admin.icache.common.HostAttrPortal;
import vrts.nbu.admin.icache.common.HostGenderPortal;
import vrts.nbu.admin.icache.intf.IHostAttrPortal;
import vrts.nbu.admin.icache.misc.NBConfigurationAgent;

public class ServerDelegate {

    private final Subject subject;
    private final String serverName;
    private HostGenderPortal hostGenderPortal;

    ServerDelegate(Subject subject, String serverName) {
        this.subject = subject;
        this.serverName = serverName;
    }

    public Subject getSubject() {
        return subject;
    }

    public String getServerName() {
        return serverName;
    }

    public synchronized HostGenderPortal getHostGenderDelegate() {
        if (hostGenderPortal == null)
            hostGenderPortal = new HostGenderPortal(subject, serverName);
        return hostGenderPortal;
    }

    public IHostAttrPortal getHostAttrPortal() {
        return new HostAttrPortal(subject, serverName);
    }

    public NBConfigurationAgent getNBConfigurationAgent() {
        return new NBConfigurationAgent(subject, serverName);
    }
}
