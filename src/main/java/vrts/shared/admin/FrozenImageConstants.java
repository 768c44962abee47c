package vrts.shared.admin;

/**
 *
 * Supplies constants used by various UI components related to snapshot
 * or frozen image functionality.
 */

public interface FrozenImageConstants {

    /**
     * Height of the rows in the parameters table
     */
    public static final int PARAMS_TABLE_ROW_HEIGHT = 25;

    /**
     * Key to use for "filelist" parameter
     */
    public static final String FILELIST_KEY = "FILELIST";

    /**
     * Key for alternate backup client (also a key in policy)
     */
    public static final String ALTERNATE_BACKUP_CLIENT_KEY = "alternate_backup_client";

    /**
     * Alias for alternate backup client
     */
    public static final String ALTERNATE_BACKUP_CLIENT_ALIAS = "Alternate backup client";

    /**
     * Key to use for "required" attribute
     */
    public static final String REQUIRED_KEY = "REQUIRED";

    /**
     * ID of page displayed when there are no parameters beyond the
     * default host
     */
    public static final String NO_PARAMS_PAGE = "NoParamsPage";

    /**
     * ID of page that displays parameters for frozen image method
     */
    public static final String PARAMS_PAGE = "ParamsPage";

    /**
     * Key column within parameters table 
     */
    public static final int PARAMS_KEY_COLUMN = 0;

    /**
     * Type column within the parameters table
     */
    public static final int PARAMS_TYPE_COLUMN = 1;

    /**
     * Value column within the parameters table
     */
    public static final int PARAMS_VALUE_COLUMN = 2;
    
    /**
     * BPSNAPCONFIG_ADV_CLIENT_SW_STATUS: key used to input and output parameters of
     * 'advclientswstatus' operation of bpsnapconfig.
     */
    public static final String BPSNAPCONFIG_ADV_CLIENT_SW_STATUS = "advclientswstatus";
    
    
    /**
     * BPSNAPCONFIG_GET_FS_LIST: key used to output parameters of 'getfslist' operation of
     * bpsnapconfig.
     */
    public static final String BPSNAPCONFIG_GET_FS_LIST = "getfslist";
    
    /**
     * BPSNAPCONFIG_GET_VOL_LIST: key used to output parameters of 'getvollist' operation of
     * bpsnapconfig.
     */
    public static final String BPSNAPCONFIG_GET_VOL_LIST = "getvollist";
	/**
     * BPSNAPCONFIG_GET_RAW_PART_LIST: key used to output parameters of 'getrawpartlist' operation of
     * bpsnapconfig.
     */
    public static final String BPSNAPCONFIG_GET_RAW_PART_LIST = "getrawpartlist";

    /**
     * BPSNAPCONFIG_GET_FIM_INFO: key used to output parameters of 'getfiminfo' operation of
     * bpsnapconfig.
     */
    public static final String BPSNAPCONFIG_GET_FIM_INFO = "getfiminfo";
    
    /**
     * BPSNAPCONFIG_VALIDATE_CACHE: key used to output parameters of 'validatecache' operation of
     * bpsnapconfig.
     */
    public static final String BPSNAPCONFIG_VALIDATE_CACHE = "validatecache";
    
    /**
     * BPSNAPCONFIG_GET_DB_SCRIPTS: key used to output parameters of 'getdbscripts' operation of
     * bpsnapconfig.
     */
    public static final String BPSNAPCONFIG_GET_DB_SCRIPTS = "getdbscripts";

    /**
     * BPSNAPCONFIG_PREPARE_MIRROR : key used to output parameters of 'preparemirrorvol' operation of
     * bpsnapconfig.
     */
    public static final String BPSNAPCONFIG_PREPARE_MIRROR = "preparemirrorvol";

    /**
     * BPSNAPCONFIG_SELECT_METHOD: key used to output parameters of 'selectmethod'
     * operation of bpsnapconfig.
     */
    public static final String BPSNAPCONFIG_SELECT_METHOD = "selectmethod";

    /**
     * BPSNAPCONFIG_KEY_ORACLE: Oracle key returned by 'advclientswstatus' operation
     */
    public static final String BPSNAPCONFIG_KEY_ORACLE = "oracle";
    
    /**
     * BPSNAPCONFIG_KEY_DB2: DB2 key returned by 'advclientswstatus' operation
     */
    public static final String BPSNAPCONFIG_KEY_DB2 = "db2";
    
    /**
     * BPSNAPCONFIG_KEY_EXCHANGE: Exchange key returned by 'advclientswstatus' operation
     */
    public static final String BPSNAPCONFIG_KEY_EXCHANGE = "exchange";

    /**
     * BPSNAPCONFIG_KEY_SQL: SQL key returned by 'advclientswstatus' operation
     */
    public static final String BPSNAPCONFIG_KEY_SQL = "sql";

    /**
     * BPSNAPCONFIG_KEY_RAW_PARTITION_CACHE: raw_partition_cache. key returned by 'getvollist' and 'getrawpartlist'
     * operation
     */
    public static final String BPSNAPCONFIG_KEY_RAW_PARTITION_CACHE = "cache";
    
    /**
     * BPSNAPCONFIG_KEY_INSTALLED: installed key returned by 'advclientswstatus' operation
     */
    public static final String BPSNAPCONFIG_KEY_INSTALLED = "installed";
    
    /**
     * BPSNAPCONFIG_KEY_ASSET_TYPE_NATIVE_FS: Native file system key returned by 'getfslist' operation
     */
    public static final String BPSNAPCONFIG_KEY_ASSET_TYPE_NATIVE_FS = "nativefs";
    
    /**
     * BPSNAPCONFIG_KEY_ASSET_TYPE_VXFS: VXFS key returned by 'getfslist' operation
     */
    public static final String BPSNAPCONFIG_KEY_ASSET_TYPE_VXFS = "vxfs";

    /**
     * BPSNAPCONFIG_KEY_ASSET_TYPE_NAS: NAS key returned by 'getfslist' operation
     */
    public static final String BPSNAPCONFIG_KEY_ASSET_TYPE_NAS = "nas";

    /**
     * BPSNAPCONFIG_KEY_ASSET_TYPE_RAW_PARTITION: RAW_PARTITION key returned by 'getfslist' operation
     */
    public static final String BPSNAPCONFIG_KEY_ASSET_TYPE_RAW_PARTITION = "rawpartition";
    
    /**
     * BPSNAPCONFIG_KEY_ASSET_TYPE_NATIVE_VOL: NATIVE_VOL key returned by 'getvollist' operation
     */
    public static final String BPSNAPCONFIG_KEY_ASSET_TYPE_NATIVE_VOL = "nativevol";
	
	/**
     * BPSNAPCONFIG_KEY_ASSET_TYPE_ARRAY_VOL: ARRAY_VOL key returned by 'getvollist' operation
     */
    public static final String BPSNAPCONFIG_KEY_ASSET_TYPE_ARRAY_VOL = "arrayvol";
    
    /**
     * BPSNAPCONFIG_KEY_ASSET_TYPE_VXVM: VXVM key returned by 'getvollist' operation
     */
    public static final String BPSNAPCONFIG_KEY_ASSET_TYPE_VXVM = "vxvm";

    /**
     * BPSNAPCONFIG_KEY_ASSET_TYPE_ORACLE: ORACLE key returned by 'getdbscripts' operation
     */
    public static final String BPSNAPCONFIG_KEY_ASSET_TYPE_ORACLE = "oracle";

    /**
     * BPSNAPCONFIG_KEY_ASSET_TYPE_DB2: DB2 key returned by 'getdbscripts' operation
     */
    public static final String BPSNAPCONFIG_KEY_ASSET_TYPE_DB2 = "db2";
    
    /**
     * BPSNAPCONFIG_KEY_ASSET_TYPE_EXCHANGE: EXCHANGE key returned by 'getdbscripts' operation
     */
    public static final String BPSNAPCONFIG_KEY_ASSET_TYPE_EXCHANGE = "exchange";
    
    /**
     * BPSNAPCONFIG_KEY_ASSET_TYPE_SQL: SQL key returned by 'getdbscripts' operation
     */
    public static final String BPSNAPCONFIG_KEY_ASSET_TYPE_SQL = "sql";
    
    /**
     * BPSNAPCONFIG_KEY_METHOD_SELECT_ALL: ALL method selection mask of 'selectmethod' operation
     */
    public static final String BPSNAPCONFIG_KEY_METHOD_SELECT_ALL = "ALL";
    
    /**
     * BPSNAPCONFIG_KEY_METHOD_SELECT_FS: File system methods selection mask of 'selectmethod' operation
     */
    public static final String BPSNAPCONFIG_KEY_METHOD_SELECT_FS = "FS";

    /**
     * BPSNAPCONFIG_KEY_METHOD_SELECT_VOL: Volume methods selection mask of 'selectmethod' operation
     */
     public static final String BPSNAPCONFIG_KEY_METHOD_SELECT_VOL = "VOL";

    /**
     * BPSNAPCONFIG_KEY_METHOD_SELECT_HW: Hardware methods selection mask of 'selectmethod' operation
     */
     public static final String BPSNAPCONFIG_KEY_METHOD_SELECT_HW = "HW";

    /**
     * BPSNAPCONFIG_KEY_METHOD_SELECT_REP: REP methods selection mask of 'selectmethod' operation
     */
	 public static final String BPSNAPCONFIG_KEY_METHOD_SELECT_REP = "REP";
	 
    /**
     * BPSNAPCONFIG_KEY_METHOD_SELECT_DISPLAY_KEY: display key used inside snapshot method defintion line
     * in configuration file.
     */
    public static final String BPSNAPCONFIG_KEY_METHOD_SELECT_DISPLAY_KEY = "Display";

    /**
     * BPSNAPCONFIG_KEY_METHOD_SELECT_DD_VALUE_KEY: Value key used inside snapshot method defintion line
     * in configuration file.
     */
    public static final String BPSNAPCONFIG_KEY_METHOD_SELECT_DD_VALUE_KEY = "Value";
    /**
     * BPSNAPCONFIG_KEY_METHOD_SELECT_LOC_ID: Localized ID key used inside snapshot method defintion line
     * in configuration file.
     */
    public static final String BPSNAPCONFIG_KEY_METHOD_SELECT_LOC_ID = "ID";

    /**
     * BPSNAPCONFIG_METHOD_SELECT_NULL: "null" value returned by the 'selectmethod' operation.
     */
    public static final String BPSNAPCONFIG_METHOD_SELECT_NULL = "null";
    
	/**
     * BPSNAPCONFIG_VALIDATE_CACHE_AVAILABLE_KEY: 'available' key which indicates that cache is ready to be used.
     */
    public static final String BPSNAPCONFIG_VALIDATE_CACHE_AVAILABLE_KEY = "available";

    /**
     * BPSNAPCONFIG_VALIDATE_CACHE_NOT_AVAILABLE_KEY: 'not_available' key which indicates that cache is not available.
     */
    public static final String BPSNAPCONFIG_VALIDATE_CACHE_NOT_AVAILABLE_KEY = "not_available";

    /**
     * BPSNAPCONFIG_VALIDATE_CACHE_NOT_FOUND_KEY: 'notfound' key which indicates that cache is not found.
     */
    public static final String BPSNAPCONFIG_VALIDATE_CACHE_NOT_FOUND_KEY = "notfound";
    
    /**
     * BPSNAPCONFIG_KEY_OFFHOST_TYPE_NONE: Offhost type none key returned by 'getrawpartlist' operation
     */
    public static final String BPSNAPCONFIG_KEY_OFFHOST_TYPE_NONE = "none";

	/**
     * BPSNAPCONFIG_KEY_OFFHOST_TYPE_3PC: Offhost type 3pc key returned by 'getrawpartlist' operation
     */
    public static final String BPSNAPCONFIG_KEY_OFFHOST_TYPE_3PC = "3pc";

	/**
     * BPSNAPCONFIG_KEY_OFFHOST_TYPE_MSC: Offhost type MSC key returned by 'getrawpartlist' operation
     */
    public static final String BPSNAPCONFIG_KEY_OFFHOST_TYPE_MSC = "msc";

    /**
     * BPSNAPCONFIG_KEY_OFFHOST_TYPE_NAS: Offhost type NAS key returned by 'getrawpartlist' operation
     */
    public static final String BPSNAPCONFIG_KEY_OFFHOST_TYPE_NAS = "nas";

	/**
     * BPSNAPCONFIG_KEY_OFFHOST_TYPE_NDMP: Offhost type NDMP key returned by 'getrawpartlist' operation
     */
    public static final String BPSNAPCONFIG_KEY_OFFHOST_TYPE_NDMP = "ndmp";

    /**
     * BPSNAPCONFIG_KEY_OFFHOST_TYPE_ALTERNATE_CLIENT: Offhost type alternate client key returned by 'getrawpartlist' operation
     */
    public static final String BPSNAPCONFIG_KEY_OFFHOST_TYPE_ALTERNATE_CLIENT = "altclient";

	/**
	 * VMWARE_HARDWARE_SNAPSHOT_METHOD : the VMware hardware snapshot method.
	 */
	public static final String VMWARE_HARDWARE_SNAPSHOT_METHOD = "OST_FIM";
	public static final String VSS_OST_SNAPSHOT_METHOD = "VSS_OST";
	public static final String VSO_SNAPSHOT_METHOD = "VSO";
    
    /**
     * NO_RD_SELECTED: key used as radio button state
     */
    public static final int NO_RD_SELECTED = -1;

    /**
     * RD_APP_CONSISTENT: key used as radio button state
     */
    public static final int RD_APP_CONSISTENT = 1;

    /**
     * RD_APP_NOT_CONSISTENT: key used as radio button state
     */
    public static final int RD_APP_NOT_CONSISTENT = 0;
 
    public static final String OST_MAX_SNAPSHOT_KEY = "Maximum Snapshots";
    public static final String OST_MAX_SNAPSHOT_KEY_DEFAULT_VALUE = "Managed by SLP retention";
    public static final String METHOD = "method";
    public static final String COLON = ":";
    public static final String MAX_SNAPSHOT_DEFAULT_OST = "1";
    public static final String MAX_SNAPSHOT_DEFAULT_FIXED_RETENTION_OST = "0";
    public static final String OST_FIM_DEFAULT_ZERO =  "0";
	
/**
    * OST_MASK_DEVICE_DEFAULT: key used as default choice for  policy attribute : Enable host for Mask and Zone
    */
    public static final String OST_MASK_DEVICE_DEFAULT =  "1";


	public static final String HYPERV_SNAPSHOT_METHOD = "Hyper-V_v2";
	public static final String HYPERV_WMI_SNAPSHOT_METHOD = "HV";
    public static final String VMWARE_SNAPSHOT_METHOD = "VMware_v2";
    public static final int FIXED_SNAP_RET = 1;
    public static final int EAC_SNAP_RET = 2;
	
	public static final String HYPERV_VSS_ATTRIBUTE_KEY = "snap_attr";
	public static final String HYPERV_VSS_PROVIDER_TYPE_KEY = "prov_type";
	
	public static final String HYPERV_WMI_VIRTUAL_DISK_SELECTION = "drive_selection";
	public static final String HYPERV_WMI_SNAPSHOT_CONSISTENCY_LEVEL = "hv_snapshot_consistency_level";
	public static final String HYPERV_WMI_SNAPSHOT_HANDLING_KEY = "snapact";
}
