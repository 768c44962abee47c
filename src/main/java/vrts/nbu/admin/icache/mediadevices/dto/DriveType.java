/*
 * A drive type: its ordinal, identifier ("hcart") and display name; for a host's drive type also
 * the host and its default media and density (as ordinals, -1 for none, and once looked up).
 */
package vrts.nbu.admin.icache.mediadevices.dto;

public class DriveType implements Cloneable {

    public int ordinal_;
    public String identifier_;
    public String displayName_;
    public String hostname_;
    public int defaultMediaTypeOrdinal_ = -1;
    public int defaultDensityTypeOrdinal_ = -1;
    public MediaType defaultMediaType_;
    public DensityType defaultDensityType_;

    public DriveType(int ordinal, String identifier, String displayName) {
        ordinal_ = ordinal;
        identifier_ = identifier;
        displayName_ = displayName;
    }

    public int getOrdinal() {
        return ordinal_;
    }

    public String getDisplayName() {
        return displayName_;
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e);
        }
    }

    public String toString() {
        return displayName_;
    }
}
