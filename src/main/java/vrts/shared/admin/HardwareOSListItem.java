package vrts.shared.admin;

/**
 * A HardwareOSListItem contains information about an item in the HardwareOSList.
 */


public class HardwareOSListItem {

    public String hardware, os;
    public String hardwareOS;

    public HardwareOSListItem(String hardware, String os) {
        this.hardware = hardware;
        this.os = os;
        hardwareOS = HardwareOSList.getHardwareOSString(hardware, os);
    }

    public String toString() {
        return hardwareOS;
    }
}
