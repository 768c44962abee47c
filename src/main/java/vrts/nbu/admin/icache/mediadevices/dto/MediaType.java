/*
 * A media type: its ordinal (index in the media type table), the identifier the commands use
 * ("hcart"), the short display name ("HCART") and the full one ("1/2" cartridge tape"); for a
 * host's media type also the host and the drive types it fits (bit n = drive type ordinal n).
 */
package vrts.nbu.admin.icache.mediadevices.dto;

public class MediaType {

    private int ordinal_ = -1;
    private String commandIdentifier_;
    private String displayName_;
    private String fullDisplayName_;
    private String hostname_;
    private int validDrives_;

    public MediaType() {
    }

    public MediaType(int ordinal, String commandIdentifier, String displayName, String fullDisplayName) {
        ordinal_ = ordinal;
        commandIdentifier_ = commandIdentifier;
        displayName_ = displayName;
        fullDisplayName_ = fullDisplayName;
    }

    /** A host's media type. */
    public MediaType(MediaType type, String hostname, int validDrives) {
        this(type.ordinal_, type.commandIdentifier_, type.displayName_, type.fullDisplayName_);
        hostname_ = hostname;
        validDrives_ = validDrives;
    }

    public int getOrdinal() {
        return ordinal_;
    }

    public int getOrdinal_() {
        return ordinal_;
    }

    public String getIdentifier() {
        return commandIdentifier_;
    }

    public String getCommandIdentifier() {
        return commandIdentifier_;
    }

    public String getDisplayName() {
        return displayName_;
    }

    public String getFullDisplayName() {
        return fullDisplayName_;
    }

    public String getHostname_() {
        return hostname_;
    }

    public int getValidDrives_() {
        return validDrives_;
    }

    public String toString() {
        return fullDisplayName_;
    }
}
