/*
 * The media, drive, robot and density types that a media server (host) knows.
 */
package vrts.nbu.admin.icache.intf;

import vrts.nbu.admin.icache.PortalException;
import vrts.nbu.admin.icache.mediadevices.dto.DensityType;
import vrts.nbu.admin.icache.mediadevices.dto.DriveType;
import vrts.nbu.admin.icache.mediadevices.dto.MediaType;
import vrts.nbu.admin.icache.mediadevices.dto.RobotType;

public interface IHostAttrPortal {

    /** @param includeDefault whether the "DEFAULT" entry (ordinal 0) is listed */
    MediaType[] getValidMediaTypes(String host, boolean includeDefault) throws PortalException;

    /** The host's media type of the ordinal; null if it has none. */
    MediaType getMediaType(String host, int ordinal) throws PortalException;

    /** The host's media type of the command identifier or display name; null if it has none. */
    MediaType getMediaType(String host, String mediaType) throws PortalException;

    DriveType[] getValidDriveTypes(String host) throws PortalException;

    RobotType[] getValidRobotTypes(String host) throws PortalException;

    DensityType[] getValidDensityTypes(String host) throws PortalException;

    /** The host's density of the ordinal; null if it has none. */
    DensityType getDensityType(String host, int ordinal) throws PortalException;
}
