/*
 * A host's operating system, release and host type as the server reports them.
 */
package vrts.nbu.admin.icache.common.dto;

public class HostGenderInfo {

    private final String hostName;
    private final String osName;
    private final String releaseString;
    private final String hostType;

    public HostGenderInfo(String hostName, String osName, String releaseString, String hostType) {
        this.hostName = hostName;
        this.osName = osName;
        this.releaseString = releaseString;
        this.hostType = hostType;
    }

    public String getHostName() {
        return hostName;
    }

    public String getOSName() {
        return osName;
    }

    public String getReleaseString() {
        return releaseString;
    }

    public String getHostType() {
        return hostType;
    }
}
