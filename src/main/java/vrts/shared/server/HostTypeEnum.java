/*
 * Names the three host roles with display names, and maps text back to a constant
 * case-insensitively. Any unrecognized name becomes MASTER, and a null name throws a
 * NullPointerException from toLowerCase.
 */
package vrts.shared.server;

public enum HostTypeEnum {
    MASTER("Master"),
    MEDIA("Media"),
    CLIENT("Client");

    private String name;

    private HostTypeEnum(final String hostType) {
        name = hostType;
    }

    public String getName() {
        return name;
    }

    public static HostTypeEnum fromName(final String hostType) {
        // "MEDIA", "Media" and "media" all match; anything else, including an empty string, gives
        // MASTER.
        switch (hostType.toLowerCase()) {
            case "master":
                return MASTER;
            case "media":
                return MEDIA;
            case "client":
                return CLIENT;
            default:
                return MASTER;
        }
    }
}
