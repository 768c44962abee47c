/*
 * A robot type: its ordinal, identifier ("tld"), display names; for a host's robot type also the
 * host, its flags (bit 0 tested by the robot code), the media and drive types it takes (bit n =
 * ordinal n), the vendor media fields it maps and its default media and density (-1 for none).
 */
package vrts.nbu.admin.icache.mediadevices.dto;

public class RobotType implements Cloneable {

    public int ordinal_;
    public String identifier_;
    public String displayName_;
    public String fullDisplayName_;
    public String hostname_;
    public int flags_;
    public int validMediaTypes_;
    public int validDriveTypes_;
    public long validVendorMedia_;
    public int defaultMediaType_ = -1;
    public int defaultDensityType_ = -1;

    public RobotType(int ordinal, String identifier, String displayName, String fullDisplayName) {
        ordinal_ = ordinal;
        identifier_ = identifier;
        displayName_ = displayName;
        fullDisplayName_ = fullDisplayName;
    }

    public int getOrdinal() {
        return ordinal_;
    }

    public String getIdentifier() {
        return identifier_;
    }

    public String getCommandIdentifier() {
        return identifier_;
    }

    public String getDisplayName() {
        return displayName_;
    }

    public String getFullDisplayName() {
        return fullDisplayName_;
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e);
        }
    }

    public String toString() {
        return fullDisplayName_;
    }
}
