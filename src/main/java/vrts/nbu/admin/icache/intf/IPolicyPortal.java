/*
 * Policy data read from a master server.
 */
package vrts.nbu.admin.icache.intf;

import java.util.Vector;

import vrts.nbu.admin.icache.PortalException;
import vrts.shared.admin.HardwareOSListItem;

public interface IPolicyPortal {

    /** The hardware and operating system pairs of the server's clients. */
    Vector<HardwareOSListItem> fetchClientOS() throws PortalException;
}
