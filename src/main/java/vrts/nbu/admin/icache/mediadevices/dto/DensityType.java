/*
 * A density: its ordinal, identifier ("hcart") and display name; for a host's density also the
 * host, the media type it equals (ordinal, -1 for none) and the robot types it fits (bit n =
 * robot type ordinal n).
 */
package vrts.nbu.admin.icache.mediadevices.dto;

public class DensityType {

    public int ordinal_ = -1;
    public String identifier_;
    public String name_;
    public String hostname_;
    public int equivalentMediaType_ = -1;
    public int validRobots_;

    public DensityType() {
    }

    public DensityType(int ordinal, String identifier, String name) {
        ordinal_ = ordinal;
        identifier_ = identifier;
        name_ = name;
    }

    public int getOrdinal() {
        return ordinal_;
    }

    public String getIdentifier() {
        return identifier_;
    }

    public String getDisplayName() {
        return name_;
    }

    public int getEquivalentMediaTypeInt() {
        return equivalentMediaType_;
    }

    public String toString() {
        return name_;
    }
}
