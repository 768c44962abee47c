/*
 * A volume pool as the media commands name it.
 */
package vrts.nbu.admin.icache.misc.dto;

public class VolumePoolInfo {

    private final String volumePoolName;

    public VolumePoolInfo(String volumePoolName) {
        this.volumePoolName = volumePoolName;
    }

    public String getVolumePoolName() {
        return volumePoolName;
    }
}
