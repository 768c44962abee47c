/*
 * Shared constants for device-management code: three integer codes for drive-cleaning actions and
 * two string keys for activating or deactivating a device host.
 */
package vrts.shared.admin;

public interface DeviceManagerConstants extends ApplicationConstants
{

    public static final int DRIVE_CLEANING_CLEAN = 0;
    public static final int DRIVE_CLEANING_RESET = 1;
    public static final int DRIVE_CLEANING_FREQ = 2;
    public static final String ACTIVATE_DEVICE_HOST = "activate-device-host";
    public static final String DEACTIVATE_DEVICE_HOST = "deavtivate-device-host";
}
