/*
 * A host's name and release as the server reports them.
 */
package vrts.nbu.admin.icache.common.dto;

public class HostGenderInfo {

    private final String hostName;
    private final String releaseString;

    public HostGenderInfo(String hostName, String osName, String releaseString, String hostType) {
        this.hostName = hostName;
        this.releaseString = releaseString;
    }

    public String getHostName() {
        return hostName;
    }

    public String getReleaseString() {
        return releaseString;
    }
}
