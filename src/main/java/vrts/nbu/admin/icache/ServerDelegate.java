/*
 * The delegates through which callers read one server's data for a subject: host release (host
 * gender), the hosts' device types and the server's configuration. It is the server's portal
 * under the name these callers use.
 */
package vrts.nbu.admin.icache;

import javax.security.auth.Subject;

import vrts.nbu.admin.icache.common.HostAttrPortal;
import vrts.nbu.admin.icache.common.HostGenderPortal;
import vrts.nbu.admin.icache.intf.IHostAttrPortal;
import vrts.nbu.admin.icache.misc.NBConfigurationAgent;

public class ServerDelegate extends ServerPortal {

    ServerDelegate(Subject subject, String serverName) {
        super(subject, serverName);
    }

    public HostGenderPortal getHostGenderDelegate() {
        return getHostGenderPortal();
    }

    public IHostAttrPortal getHostAttrPortal() {
        return new HostAttrPortal(getSubject(), getServerName());
    }

    public NBConfigurationAgent getNBConfigurationAgent() {
        return new NBConfigurationAgent(getSubject(), getServerName());
    }
}
