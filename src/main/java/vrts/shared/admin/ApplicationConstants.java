/*
 * Shared int and String constants for the admin client: status-line codes, popup-menu type
 * identifiers and a few action keys. Any class implementing this interface gets them along with
 * everything in FrameworkConstants.
 */
package vrts.shared.admin;

import vrts.shared.utilities.framework.FrameworkConstants;

public interface ApplicationConstants extends FrameworkConstants
{

  //-----------------------------------------------------------------
  // Status Line
  //-----------------------------------------------------------------

  public final static int  STATUS_CONNECTED                 = 0x00000000;
  public final static int  STATUS_UNCONNECTED               = 0xFFFFFFCD;

  //-----------------------------------------------------------------
  // Menu type constants
  //-----------------------------------------------------------------

  public final static int  DEFAULT_POPUP_MENU            = 1;
  public final static int  MEDIA_POPUP_MENU              = 1;
  public final static int  MEDIA_POOL_POPUP_MENU         = 2;
  public final static int  MEDIA_GROUP_POPUP_MENU        = 3;
  public final static int  ROBOT_POPUP_MENU              = 4;
  public final static int  HOST_POPUP_MENU               = 5;
  public final static int  DRIVE_POPUP_MENU              = 6;
  public final static int  SERVER_GROUP_POPUP_MENU       = 7;
  public final static int  SAN_CLIENT_POPUP_MENU         = 8;
  public final static int  DISK_GROUPS_POPUP_MENU        = 9;
  public final static int  TRANSFER_DRIVE_POPUP_MENU     = 10;

    /**
     * These keys match on the literal values shown here, not on the field names.
     */
    public final static String ADV_OPTIONS          = "adv-options";
    public final static String DRIVE_CLEAN_NOW      = "drive-clean-new";
    public final static String DRIVE_RESET_MOUNT_TIME       = "drive-reset-mount";
    public final static String DRIVE_SET_CLEAN_FREQ         = "drive-clean-freq";



}
