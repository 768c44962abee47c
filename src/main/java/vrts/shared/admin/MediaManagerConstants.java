/*
 * Collects the compile-time constants shared by the media and device management client. They cover
 * the window size, the scratch pool labels, the menu command strings, the table column indexes,
 * the wizard panel order, input limits, feature switches, debug bit masks and error codes. Every
 * field of an interface is implicitly public static final, so those written as "public final int"
 * are static constants too. Their values are copied into the classes compiled against them, so
 * changing one means recompiling those classes. Each block of column indexes starts at 0 and is
 * paired with a count constant equal to its last index plus one.
 */
package vrts.shared.admin;

/**
 * Constants used by the Media and Device Management application.
 * All constants must _not_ have a variable value (e.g. Calendar.DAY_OF_MONTH)
 */
public interface MediaManagerConstants extends ApplicationConstants
{
    // default width and height of main window
    public final int SCREEN_PREF_WIDTH                      = 850;
    public final int SCREEN_PREF_HEIGHT                     = 600;

    // legal scratch pool assignment values
    public static final String LB_med_A  = "A";
    public static final String LB_med_B  = "B";

    public final int NVOLS_MIN = 1;
    /**
     * The volume count range runs from 1 to 9999. Both are plain ints, so callers decide whether
     * the ends are inclusive.
     */
    public final int NVOLS_MAX = 9999;

    // 1st tier command strings
    public static final String ACTIONS = "actions";
    /**
     * Command strings are compared by their exact text, so every new command in a tier needs a
     * string that no other constant here already uses.
     */
    public static final String FILE = "file";
    public static final String VIEW = "view";
    public static final String OPTIONS = "options";

    // file tier command strings
    public static final String CHANGE_HOST = "change-host";
    public static final String EJECT = "eject";
    public static final String APPEND_HOST = "append-host";
    public static final String NEW_WINDOW = "new-window";
    public static final String EXIT = "exit";

    // action tier command strings
    public static final String CHANGE_DRIVE = "change-drive";
    /**
     * Most action strings are lowercase words joined by hyphens. The few that use underscores must
     * be matched exactly as written here.
     */
    public static final String CHANGE_ROBOT = "change-robot";
    public static final String CHANGE_VOLUME = "change-volume";
    public static final String CHANGE_VOLUME_GROUP = "change-volume-group";
    public static final String CHANGE_BARCODE_RULE = "change-barcode-rule";
    public static final String CHANGE_SERVER_GROUP = "change-server-group";
    public static final String CHANGE_DISK_GROUP = "change-disk-group";
    public static final String CHANGE_TRANSFER_DRIVE = "change-transfer-drive";

    public static final String CHANGE_VOLUME_POOL = "change-volume-pool";
    /**
     * The literal is "change-gen-rule", while NEW_GENERATION_RULE uses "new-generation-rule", so
     * the two forms are not interchangeable.
     */
    public static final String CHANGE_GENERATION_RULE = "change-gen-rule";
    public static final String DELETE_DRIVE = "delete-drive";
    public static final String DELETE_ROBOT = "delete-robot";
    public static final String DELETE_DRIVE_PATH = "delete-drive-path";
    public static final String DELETE_VOLUME = "delete-volume";
    public static final String DELETE_VOLUME_GROUP = "delete-volume-group";
    public static final String DELETE_BARCODE_RULE = "delete-barcode-rule";
    public static final String DELETE_SERVER_GROUP = "delete-server-group";
    public static final String DELETE_DISK_GROUP = "delete-disk-group";
    public static final String DELETE_GENERATION_RULE = "delete-gen-rule";
    public static final String DELETE_VOLUME_POOL = "delete-volume-pool";
    public static final String DELETE_DEVICE_HOST = "delete-device-host";
    public static final String DELETE_NDMP_HOST = "delete-ndmp-host";
    /**
     * The underscore in "delete-san_client" is also used in NEW_SAN_CLIENT and RESCAN_SAN_CLIENT,
     * so code matching these must keep it.
     */
    public static final String DELETE_SAN_CLIENT = "delete-san_client";
    public static final String DELETE_TRANSFER_DRIVE = "delete-transfer-drive";
    public static final String NEW_DRIVE = "new-drive";
    public static final String NEW_ROBOT = "new-robot";
    public static final String NEW_VOLUME = "new-volume";
    public static final String NEW_VOLUME_POOL = "new-volume-pool";
    public static final String NEW_BARCODE_RULE = "new-barcode-rule";
    public static final String NEW_SERVER_GROUP = "new-server-group";
    public static final String NEW_DISK_GROUP = "new-disk-group";
    public static final String ADD_DEVICE_HOST = "add-device-host";
    public static final String NEW_GENERATION_RULE = "new-generation-rule";
    public static final String NEW_NDMP_HOST = "new-ndmp-host";
    public static final String NEW_SAN_CLIENT = "new-san_client";
    public static final String RESCAN_SAN_CLIENT = "rescan-san_client";
    /**
     * The two fat pipe strings use underscores only and no hyphens.
     */
    public static final String ACTIVATE_FAT_PIPE = "activate_fat_pipe";
    public static final String FAT_PIPE_USAGE_PREFERENCE = "fat_pipe_usage_preference";
    public static final String NEW_TRANSFER_DRIVE = "new-transfer-drive";
    public static final String NEW_OPTICAL_DRIVE = "new-optical-drive";
    public static final String MOVE_VOLUME = "move-volume";
    public static final String MOVE_VOLUME_GROUP = "move-volume-group";
    public static final String CHANGE_DEVICE_HOST = "change-device-host";
    public static final String CHANGE_NDMP_HOST = "change-ndmp-host";
    public static final String EDIT_BARCODE_RULES = "edit-barcode-rules";
    public static final String INVENTORY_ROBOT = "inventory-robot";
    public static final String INVENTORY_DISK_GROUP = "inventory-disk-group";
    public static final String UPDATE_DISK_VOLUME = "update-disk-volume";
    public static final String FIND_ACTION = "find-action";
    public static final String FIND_ALL = "find-all";
    public static final String RESCAN_UPDATE_BARCODES = "rescan-update-barcodes";
    public static final String LABEL_VOLUME = "label-volume";
    public static final String LONG_ERASE_VOLUME = "long-erase-volume";
    public static final String QUICK_ERASE_VOLUME = "quick-erase-volume";
    /**
     * The string is "view-fat-transports", not anything built from the constant's name, and only
     * the string is what gets compared.
     */
    public static final String VIEW_FT_CONNECTIONS = "view-fat-transports";
    public static final String ENABLE_FT_SERVICES = "enable-ft-services";
    public static final String DISABLE_FT_SERVICES = "disable-ft-services";
    public static final String START_RESTART_DAEMON = "start-restart-daemon";
    public static final String DEVICE_CONFIG_WIZARD = "device-config-wizard";
    /**
     * The multihosted drive commands use the shortened form "mh" in their strings.
     */
    public static final String NEW_MULTIHOSTED_DRIVE = "new-mh-drive";
    public static final String CONFIGURE_MULTIHOSTED_DRIVE = "config-mh-drive";
    public static final String CHANGE_STANDALONE_VOLUME_HOST = "change-standalone-volume-host";
    
    // view tier command strings
    public static final String REFRESH_MEDIA_MANAGER = "refresh-media-mgr";
    public static final String REFRESH_DEVICE_HOST = "refresh-device-host";
    public static final String STOP = "stop";
    public static final String START = "start";
    public static final String CLOSE = "close";
    public static final String CLEAR = "clear";
    public static final String ACS_OPTIONS = "acs-options";
    public static final String UPDATE_OPTIONS = "update-options";
    public static final String MEDIA_MAPPINGS = "media-mappings";
    /**
     * Unlike its neighbours in this tier, this value uses underscores.
     */
    public static final String  SYNC_GLOBAL_DB = "sync_global_db";
    // Inventory Action Types
    public static final String INVENTORY_SHOW_CONTENTS = "show-robot-contents";
    /**
     * The four inventory actions here are strings. The ints SHOW_CONTENTS to PERFORM_UPDATE at the
     * end of the interface list the same four names as the numbers 1 to 4. Nothing here maps one
     * set onto the other.
     */
    public static final String INVENTORY_COMPARE_CONTENTS = "compare-robot-contents";
    public static final String INVENTORY_PREVIEW_UPDATE = "preview-robot-update";
    public static final String INVENTORY_PERFORM_UPDATE = "perform-robot-update";

    // *****************************************************************************
    // *  Properties Table
    // *****************************************************************************

    // number of columns in the volume listing table
    public final int NUM_VOLUME_COLUMNS = 41;
    /**
     * The volume columns are numbered without gaps from 0 to 40, so NUM_VOLUME_COLUMNS (41) equals
     * COL_LAST_WRITE_HOST + 1. To add a column, use index 41 and raise the count to 42; otherwise
     * anything sized by the count has no slot for the new column.
     */
    public static final int COL_MEDIA_ID                    = 0;
    public static final int COL_BARCODE                     = 1;
    public static final int COL_MEDIA_TYPE                  = 2;
    public static final int COL_ROBOT_TYPE                  = 3;
    public static final int COL_ROBOT_NUMBER                = 4;
    public static final int COL_ROBOT_HOST                  = 5;
    public static final int COL_SLOT                        = 6;
    public static final int COL_VOLUME_GROUP                = 7;
    public static final int COL_POOL                        = 8;
    public static final int COL_NMOUNTS                     = 9; // NUMBER_OF_MOUNTS
    public static final int COL_TIME_ASSIGNED               = 10;
    public static final int COL_APPLICATION                 = 11;
    public static final int COL_SIDE                        = 12;
    public static final int COL_PARTNER                     = 13;
    public static final int COL_MAX_MOUNTS                  = 14;
    public static final int COL_FIRST_MOUNT                 = 15;
    public static final int COL_LAST_MOUNT                  = 16;
    public static final int COL_VOLUME_EXPIRATION           = 17; // VOLUME EXPIRATION
    public static final int COL_CLEANING_COUNT              = 18;
    public static final int COL_CREATED                     = 19;
    public static final int COL_DESCRIPTION                 = 20;
    public static final int COL_VAULT_OFFSITE_LOC           = 21;
    public static final int COL_VAULT_OFFSITE_SENT          = 22;
    public static final int COL_VAULT_OFFSITE_RETURN        = 23;
    public static final int COL_VAULT_OFFSITE_SLOT          = 24;
    public static final int COL_VAULT_OFFSITE_SESS_ID       = 25;
    public static final int COL_VAULT_CONTAINER_ID          = 26;
    public static final int COL_DATA_EXPIRATION             = 27; // DATA EXPIRATION
    public static final int COL_LAST_WRITTEN                = 28;
    public static final int COL_LAST_READ                   = 29;
    public static final int COL_KILOBYTES                   = 30;
    public static final int COL_IMAGES                      = 31;
    public static final int COL_VALID_IMAGES                = 32;
    public static final int COL_RETENTION_PERIOD            = 33;
    public static final int COL_NUM_OF_RESTORES             = 34;
    public static final int COL_CONFLICTS                   = 35;
    public static final int COL_ORIGIN_HOST                 = 36;
    public static final int COL_MEDIA_STATUS                = 37;
    public static final int COL_MEDIA_OWNER                 = 38;
    public static final int COL_SERVER_GROUP                = 39;
    public static final int COL_LAST_WRITE_HOST    	    	= 40;


    public final int NUM_VOLUME_POOL_COLUMNS = 6;
    /**
     * The volume pool table has six columns, indexed 0 to 5, so NUM_VOLUME_POOL_COLUMNS (6) equals
     * COL_VP_MAX_PARTIALLY_FULL_MEDIA + 1.
     */
    public static final int COL_VP_VOLUME_POOL              = 0;
    public static final int COL_VP_POOL_NUMBER              = 1;
    public static final int COL_VP_DESCRIPTION              = 2;
    public static final int COL_VP_SCRATCH_POOL             = 3;
    public static final int COL_VP_CATALOG_POOL             = 4;
    public static final int COL_VP_MAX_PARTIALLY_FULL_MEDIA = 5;



    public final int NUM_VOLUME_GROUP_COLUMNS = 6;
    /**
     * Indexes 0 to 5 match NUM_VOLUME_GROUP_COLUMNS (6), so COL_VG_COUNT is the last column.
     */
    public static final int COL_VG_VOLUME_GROUP     = 0;
    public static final int COL_VG_MEDIA_TYPE       = 1;
    public static final int COL_VG_ROBOT_NUMBER     = 2;
    public static final int COL_VG_ROBOT_TYPE       = 3;
    public static final int COL_VG_ROBOT_HOST       = 4;
    public static final int COL_VG_COUNT            = 5;

    public final int CHANGEVOLUMESDIALOG_NUM_COLUMNS = 7;
    /**
     * The change volumes dialog has its own numbering from 0. CVCOL_POOL is 5 here, while COL_POOL
     * is 8 in the volume table, so an index from one table must not be used for the other.
     */
    public static final int CVCOL_MEDIA_ID          = 0;
    public static final int CVCOL_MEDIA_TYPE        = 1;
    public static final int CVCOL_DESCRIPTION       = 2;
    public static final int CVCOL_MAX_MOUNTS        = 3;
    public static final int CVCOL_EXPIRATION_DATE   = 4;
    public static final int CVCOL_POOL              = 5;
    public static final int CVCOL_CLEANING_COUNT    = 6;


    public final int NUM_COLUMNS_BARCODERULESTABLE        = 5;
    /**
     * The five barcode rule columns run from 0 to 4, with BRCOL_DESCRIPTION last.
     */
    public static final int BRCOL_BARCODE_TAG               = 0;
    public static final int BRCOL_MEDIA_TYPE                = 1;
    public static final int BRCOL_VOLUME_POOL               = 2;
    public static final int BRCOL_MAX_MOUNTS_CLEANINGS      = 3;
    public static final int BRCOL_DESCRIPTION               = 4;


    // types for external dialog box interface
    public final int CHAR0_DIGIT6   = 0;
    /**
     * The ten codes run from 0 to 9 with no gaps. The five names without a trailing CHAR1 take 0
     * to 4, and the five with it take 5 to 9, so a code of 5 or more always belongs to the CHAR1
     * group.
     */
    public final int CHAR1_DIGIT5   = 1;
    public final int CHAR2_DIGIT4   = 2;
    public final int CHAR3_DIGIT3   = 3;
    public final int CHAR4_DIGIT2   = 4;
    public final int CHAR0_DIGIT5_CHAR1   = 5;
    public final int CHAR1_DIGIT4_CHAR1   = 6;
    public final int CHAR2_DIGIT3_CHAR1   = 7;
    public final int CHAR3_DIGIT2_CHAR1   = 8;
    public final int CHAR4_DIGIT1_CHAR1   = 9;

    // when labeling an optical disk, the following user choices are possible
    public final int LABEL_OPTICAL_MEDIA_YES      = 0;
    /**
     * The three answers are 0, 1 and 2. YES_ALL has its own value apart from YES, so a caller can
     * tell one answer from an answer for all remaining disks.
     */
    public final int LABEL_OPTICAL_MEDIA_YES_ALL  = 1;
    public final int LABEL_OPTICAL_MEDIA_NO          = 2;
    // The different drive configuration wizard panels
    // The values correspond to the order that the panels are viewed.

    public static final int MHD_WIZARD_PANEL_A        =  0;
    /**
     * The real panels are A to H, numbered 0 to 7. MHD_WIZARD_PANEL_END is one past the last
     * panel, so its value 8 also equals the panel count. Inserting a panel means renumbering every
     * later panel and END.
     */
    public static final int MHD_WIZARD_PANEL_B        =  1;
    public static final int MHD_WIZARD_PANEL_C        =  2;
    public static final int MHD_WIZARD_PANEL_D        =  3;
    public static final int MHD_WIZARD_PANEL_E        =  4;
    public static final int MHD_WIZARD_PANEL_F        =  5;
    public static final int MHD_WIZARD_PANEL_G        =  6;
    public static final int MHD_WIZARD_PANEL_H        =  7;
    public static final int MHD_WIZARD_PANEL_END      =  8;

    /**
     * The set holds 66 characters: 26 uppercase and 26 lowercase ASCII letters, 10 digits, and the
     * four characters / . - _. Space, backslash and colon are not in it, so a path such as
     * "C:\dev" contains characters outside the set.
     */
    public static final String VALID_PATH_CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz/0123456789.-_";
    /**
     * Default cleaning count, 100.
     */
    public static final int DEFAULT_INITIAL_CLEANING_COUNT = 100;

    /**
     * This is the text "0", not the number 0, so it must be compared with equals against a string
     * value.
     */
    public static final String EXPIRATION_DATE_NEVER = "0";

    /* Maximum length of volume id:*/
    public static final int MAXLENGTH_MEDIA_ID = 6;

    // *****************************************************************************
    // *  Workaround constants
    // *****************************************************************************
    public static final boolean USE_NEW_32_CLI_OPTIONS = true;

    // *****************************************************************************
    // *  Bug Workarounds
    // *****************************************************************************
    public static final boolean BUG_WORKAROUND1 = true;
    /**
     * These are constant booleans, so branches guarded by them are fixed when the dependent
     * classes are compiled. Turning one off only takes effect after those classes are rebuilt.
     */
    public static final boolean USE_WORKAROUND_FOR_COMMONBORDERPANEL_BUG1 = true;
    public static final boolean USE_WORKAROUND_FOR_AWT_POPUP_BUG1 = true;
    public static final boolean USE_WORKAROUND_FOR_MOTIF_CHOICE = true;

    // *****************************************************************************
    // *  Debug constants
    // *
    // *  different classes of debug printlns:
    // *****************************************************************************

    public static final int DEBUG_TREE_NODE_OPERATIONS            = 0x10;
    /**
     * Each mask is a single bit, and several classes share one bit. DEBUG_TREE and
     * DEBUG_CONSTRUCTOR are both 0x8, and the three localizer masks are all 0x20. A debug level
     * with that bit set turns on every class that shares it. For example, DEBUG_TREE |
     * DEBUG_LOCALIZER gives 0x28, which also enables DEBUG_CONSTRUCTOR and the localizer image and
     * error output. The bit 0x2 is not used here.
     */
    public static final int DEBUG_TREE                            = 0x8;
    public static final int DEBUG_LOCALIZER_ERROR                 = 0x20;
    public static final int DEBUG_LOCALIZER                       = 0x20;
    public static final int DEBUG_LOCALIZER_IMAGES                = 0x20;
    public static final int DEBUG_CONSTRUCTOR                     = 0x8;
    public static final int DEBUG_INFO_METHODS                    = 0x10;
    public static final int DEBUG_USER_OPERATIONS                 = 0x4;

    /**
     * The value 0x4 is shared by command execution, the three wizards and DEBUG_USER_OPERATIONS,
     * so none of them can be enabled alone. Device discovery has the only 0x1 bit.
     */
    public static final int DEBUG_COMMAND_EXECUTION               = 0x4;
    public static final int DEBUG_DEVICE_DISCOVERY_EXECUTION      = 0x1;
    public static final int DEBUG_MHDRIVE_WIZARD                  = 0x4;
    public static final int DEBUG_DEVICE_WIZARD                   = 0x4;
    public static final int DEBUG_VOLUME_WIZARD                   = 0x4;

    /**
     * Since this is a constant false, any timing code guarded by it stays inactive until it is set
     * to true and the dependent classes are recompiled.
     */
    public static final boolean MEASURE_VOLUME_LOAD_PERFORMANCE   = false;

    /**
     * The error codes are plain ints. A status that matches neither this value nor
     * ERROR_VMD_DAEMON_DOWN (70) has no name here.
     */
    public final int ERROR_MASTER_SERVER_INACCESSIBLE = 37;

    /* Error code returned when the vmd daemon is down */
    public final int ERROR_VMD_DAEMON_DOWN = 70;


    /**
     * The value is ten '*' characters and is compared by its text. A real volume group name made
     * of exactly those ten characters could not be told apart from it.
     */
    public final static String AUTO_GENERATE_VOLUME_GROUP = "**********";

    /**
     * Numbering starts at 1, not 0, so using these as array indexes needs one subtracted:
     * PERFORM_UPDATE (4) maps to index 3.
     */
    public final static int SHOW_CONTENTS = 1;
    public final static int COMPARE_CONTENTS = 2;
    public final static int PREVIEW_UPDATE = 3;
    public final static int PERFORM_UPDATE = 4;

    /**
     * The string value is spelled the same as the constant's name, and it is compared as text like
     * the other string constants here.
     */
    public final static String NO_SHARING_GROUP = "NO_SHARING_GROUP";

}
