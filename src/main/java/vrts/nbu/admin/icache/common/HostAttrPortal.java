/*
 * Reads a host's media, drive, robot and density types from the master server, once per host:
 * the device query "vmoprcmd -h <host> -devtypes" prints one line per type, fields separated
 * by '|':
 *   MEDIATYPE|ordinal|command identifier|display name|full display name|valid drive types
 *   DRIVETYPE|ordinal|identifier|display name|default media type|default density
 *   ROBOTIC|ordinal|identifier|display name|full display name|flags|valid media types|
 *           valid drive types|valid vendor media|default media type|default density
 *   DENSITY|ordinal|identifier|display name|equivalent media type|valid robot types
 * (the valid-type fields are bit masks over the ordinals; -1 is "none").
 */
package vrts.nbu.admin.icache.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.security.auth.Subject;

import vrts.nbu.admin.icache.PortalException;
import vrts.nbu.admin.icache.PortalRequest;
import vrts.nbu.admin.icache.intf.IHostAttrPortal;
import vrts.nbu.admin.icache.mediadevices.dto.DensityType;
import vrts.nbu.admin.icache.mediadevices.dto.DriveType;
import vrts.nbu.admin.icache.mediadevices.dto.MediaType;
import vrts.nbu.admin.icache.mediadevices.dto.RobotType;
import vrts.shared.server.ServerRequestPacket;

/**
 * Keeps one Host entry per host name, filled by a single vmoprcmd run the first time any getter
 * asks for that host and reused after that. The cache lives only as long as this portal, and
 * ServerDelegate.getHostAttrPortal makes a new portal on each call.
 */
public class HostAttrPortal implements IHostAttrPortal {

    /** A host's types. */
    private static class Host {
        /**
         * The lists keep the order of the command's lines, and the getters return them in that
         * order.
         */
        final List<MediaType> media = new ArrayList<MediaType>();
        final List<DriveType> drives = new ArrayList<DriveType>();
        final List<RobotType> robots = new ArrayList<RobotType>();
        final List<DensityType> densities = new ArrayList<DensityType>();
    }

    private final Subject subject;
    private final Map<String, Host> hosts = new HashMap<String, Host>();

    /**
     * serverName is not stored; which host's types are read depends only on the host each getter
     * passes with -h.
     */
    public HostAttrPortal(Subject subject, String serverName) {
        this.subject = subject;
    }

    /**
     * Synchronized, so a second caller for the same host waits and then gets the cached entry
     * instead of running the command again; callers for other hosts also wait while a command
     * runs.
     */
    private synchronized Host host(String host) throws PortalException {
        Host h = hosts.get(host);
        if (h != null)
            return h;
        // The vmoprcmd path is quoted so that it may contain spaces. If the request fails or
        // returns a nonzero status, PortalRequest throws PortalException, nothing is cached, and
        // the next call runs the command again.
        ServerRequestPacket srp = PortalRequest.run(subject,
                sr -> sr.execCommand("\"" + sr.getVolmgrBinPath() + "vmoprcmd\" -h " + host + " -devtypes", true));
        h = new Host();
        // A null dataFromServer gives an empty Host that is still cached, so later calls return
        // empty arrays without asking the server again.
        for (int i = 0; srp.dataFromServer != null && i < srp.dataFromServer.length; i++) {
            // split drops trailing empty fields, so a ROBOTIC line ending in '|' still gives 11
            // fields. A line with fewer fields than its tag needs, or with an unknown tag, is
            // skipped without error.
            String[] f = srp.dataFromServer[i].split("\\|");
            // Only number parse errors are caught: one bad number aborts the whole host, nothing
            // is cached, and the message quotes the line.
            try {
                if (f[0].equals("MEDIATYPE") && f.length >= 6) {
                    // The inner MediaType takes the ordinal, the command identifier and both
                    // display names; the outer one wraps it with the host and field 5, the valid
                    // drive types mask.
                    h.media.add(new MediaType(new MediaType(Integer.parseInt(f[1]), f[2], f[3], f[4]), host,
                            Integer.parseInt(f[5])));
                } else if (f[0].equals("DRIVETYPE") && f.length >= 6) {
                    // The line DRIVETYPE|2|id|name|4|5 gives ordinal 2, default media type ordinal
                    // 4 and default density ordinal 5.
                    DriveType d = new DriveType(Integer.parseInt(f[1]), f[2], f[3]);
                    d.hostname_ = host;
                    d.defaultMediaTypeOrdinal_ = Integer.parseInt(f[4]);
                    d.defaultDensityTypeOrdinal_ = Integer.parseInt(f[5]);
                    h.drives.add(d);
                } else if (f[0].equals("ROBOTIC") && f.length >= 11) {
                    RobotType r = new RobotType(Integer.parseInt(f[1]), f[2], f[3], f[4]);
                    r.hostname_ = host;
                    r.flags_ = Integer.parseInt(f[5]);
                    r.validMediaTypes_ = Integer.parseInt(f[6]);
                    r.validDriveTypes_ = Integer.parseInt(f[7]);
                    // The vendor media mask is parsed as a long and the other masks as int; the -1
                    // that means none parses normally.
                    r.validVendorMedia_ = Long.parseLong(f[8]);
                    r.defaultMediaType_ = Integer.parseInt(f[9]);
                    r.defaultDensityType_ = Integer.parseInt(f[10]);
                    h.robots.add(r);
                } else if (f[0].equals("DENSITY") && f.length >= 6) {
                    DensityType d = new DensityType(Integer.parseInt(f[1]), f[2], f[3]);
                    d.hostname_ = host;
                    d.equivalentMediaType_ = Integer.parseInt(f[4]);
                    d.validRobots_ = Integer.parseInt(f[5]);
                    h.densities.add(d);
                }
            } catch (NumberFormatException e) {
                throw new PortalException(-1, "Unexpected device type line from " + host + ": "
                        + srp.dataFromServer[i]);
            }
        }
        // Stored only after every line has parsed.
        hosts.put(host, h);
        return h;
    }

    public MediaType[] getValidMediaTypes(String host, boolean includeDefault) throws PortalException {
        List<MediaType> list = new ArrayList<MediaType>();
        for (MediaType m : host(host).media) {
            // Ordinal 0 is left out unless includeDefault is true, so for ordinals 0, 1 and 2 and
            // false the result holds 1 and 2.
            if (includeDefault || m.getOrdinal() != 0)
                list.add(m);
        }
        return list.toArray(new MediaType[0]);
    }

    /**
     * Linear search over the cached list; the first match wins if two entries share an ordinal,
     * and the result is null if none has it.
     */
    public MediaType getMediaType(String host, int ordinal) throws PortalException {
        for (MediaType m : host(host).media) {
            if (m.getOrdinal() == ordinal)
                return m;
        }
        return null;
    }

    public MediaType getMediaType(String host, String mediaType) throws PortalException {
        for (MediaType m : host(host).media) {
            // Compares the command identifier ignoring case but the display name exactly, so
            // "HCART" finds identifier "hcart", while a display name in a different case does not
            // match.
            if (m.getCommandIdentifier().equalsIgnoreCase(mediaType) || m.getDisplayName().equals(mediaType))
                return m;
        }
        return null;
    }

    public DriveType[] getValidDriveTypes(String host) throws PortalException {
        // Each call returns a new array, but its elements are the cached objects, so changing one
        // changes what later callers see.
        return host(host).drives.toArray(new DriveType[0]);
    }

    public RobotType[] getValidRobotTypes(String host) throws PortalException {
        return host(host).robots.toArray(new RobotType[0]);
    }

    public DensityType[] getValidDensityTypes(String host) throws PortalException {
        return host(host).densities.toArray(new DensityType[0]);
    }

    /**
     * Same search as getMediaType by ordinal: the first density with that ordinal, or null.
     */
    public DensityType getDensityType(String host, int ordinal) throws PortalException {
        for (DensityType d : host(host).densities) {
            if (d.getOrdinal() == ordinal)
                return d;
        }
        return null;
    }
}
