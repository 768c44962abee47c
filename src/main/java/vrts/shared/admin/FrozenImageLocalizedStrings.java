/*
 * Holds the display text for the snapshot configuration screens: panel labels, dialog titles,
 * parameter type names, validation messages, table headers and the labels and option texts for
 * snapshot parameters. Each constant asks ResourceTranslator for the entry under its key in the
 * default bundle, passing English default text with it. The values are computed once, when the
 * interface is initialized, so a locale change after that does not alter them. Because the
 * interface extends LocalizedConstants, a class implementing it can use both sets of constants by
 * simple name. Several defaults are message patterns with numbered placeholders that callers fill
 * in.
 */
package vrts.shared.admin;

import vrts.nbu.LocalizedConstants;
import vrts.shared.utilities.ResourceTranslator;

/**
 * Constants specific to FrozenImage controls and services
 */
public interface FrozenImageLocalizedStrings extends LocalizedConstants {
    /* Panel strings */
    public static final String FI_NO_PARAMETERS_LABEL = ResourceTranslator.translateDefaultBundle("JnBficL_NoPL",
		"( No parameters are required. )");

    /**
     * Section heading text only; it has no mnemonic suffix, unlike the field labels below it.
     */
    public static final String SNAPSHOT_RESOURCES_LABEL = ResourceTranslator.translateDefaultBundle("JnBficL_STDP",
		"Snapshot Resources");

    public static final String CONFIGURATION_PARAMETERS_LABEL = ResourceTranslator.translateDefaultBundle("JnBficL_COPM",
		"Configuration Parameters");

    /**
     * The default ends in a vertical bar and one letter, and that suffix is part of the string
     * given to the translator. A translation should keep the same shape so whatever reads these
     * labels still finds the bar.
     */
    public static final String ARRAY_SERIAL_LABEL = ResourceTranslator.translateDefaultBundle("JnBficL_ArSc",
		"Array Serial #:|A");

    public static final String SOURCE_DEVICE_LABEL = ResourceTranslator.translateDefaultBundle("JnBficL_SrDc",
		"Source Device:|S");

    public static final String SNAP_DEVS_LABEL = ResourceTranslator.translateDefaultBundle("JnBficL_TaDc",
		"Snapshot Device(s):|N");

    /**
     * Button text with the same bar-and-letter suffix as the field labels above, so it gets the
     * same handling.
     */
    public static final String REMOVE_ALL_BUTTON = ResourceTranslator.translateDefaultBundle("JnBficL_RmAl",
		"Remove All|E");

    /* Frozen image Dialog Box */

    public static final String ADD_SNAP_RESC_DIALOG_TITLE = ResourceTranslator.translateDefaultBundle("JnBficT_ASTP",
		"Add Snapshot Resource");

    /**
     * Has its own key, separate from the add title above, so the two titles can be translated
     * independently even where the wording overlaps.
     */
    public static final String CHANGE_SNAP_RESC_DIALOG_TITLE = ResourceTranslator.translateDefaultBundle("JnBficT_CSTP",
		"Change Snapshot Resource");

    /* Frozen image parameter data types */
    public static final String FI_DATA_TYPE_STRING = ResourceTranslator.translateDefaultBundle("JnBficS_TypS",
		"String");
    /**
     * These type names are display text, so the value a user sees depends on the active
     * translation rather than being a fixed token.
     */
    public static final String FI_DATA_TYPE_CHARACTER = ResourceTranslator.translateDefaultBundle("JnBficS_TyCh",
		"Character");
    public static final String FI_DATA_TYPE_INTEGER = ResourceTranslator.translateDefaultBundle("JnBficS_TypI",
		"Integer");
    public static final String FI_DATA_TYPE_BOOLEAN = ResourceTranslator.translateDefaultBundle("JnBficS_TypB",
		"Boolean");

    public static final String FI_DATA_TYPE_ETITABLE_COMBO = ResourceTranslator.translateDefaultBundle("JnBficS_TyED",
		"EditableCombo");
    /**
     * The default is lowercase "combo", unlike the capitalized type names around it. Any text
     * comparison against this value sees that exact casing.
     */
    public static final String FI_DATA_TYPE_COMBO = ResourceTranslator.translateDefaultBundle("JnBficS_TyCm",
		"combo");
    public static final String FI_DATA_TYPE_CACHE = ResourceTranslator.translateDefaultBundle("JnBficS_TyCa",
		"Cache");
    /**
     * Plain label with no placeholders, so it can be shown as returned.
     */
    public static final String DEFAULT_CACHE_DEVICE = ResourceTranslator.translateDefaultBundle("JnBficS_TyDC",
		"Default Cache Device");
    /**
     * Message pattern where {0} is the parameter label and {1} follows the period with no space.
     * Whatever fills {1} must bring its own separator. For example, filling {0} with "Cache device
     * path" and {1} with INVALID_PARAMETER_WARNING_STRING gives the sentence, two line breaks,
     * then the correction hint.
     */
    public static final String VALUE_OMITTED_STRING = ResourceTranslator.translateDefaultBundle("JnBficS__VOS",
		"You must specify a value for \"{0}\".{1}");
    /**
     * The limits 1 and 999999 exist only in this text. If the check that reports this message
     * changes its bounds, this default and its translations must change with it.
     */
    public static final String VALUE_INCORRECT_STRING = ResourceTranslator.translateDefaultBundle("JnBficS__OST",
		"The value must be a valid non-negative number in the range 1 to 999999 for the parameter \"{0}\".{1}");
    /**
     * One long sentence block with embedded double quotes escaped for Java. It has no
     * placeholders, so it is shown as returned.
     */
    public static final String SNAP_DISABLE_QUISE_BKP = ResourceTranslator.translateDefaultBundle("JnBficSACNSW",
		"Disabling Application Consistent Snapshots may result in loss of data. Active applications, files, and directories could contain partial data when restored. Files and directories could be missing or located in \"lost and found\" when a restore is attempted. In some cases, files and directories from the snapshot may not be restorable.");
    /**
     * Same wording as VALUE_INCORRECT_STRING but with the parameter name written in, and it has no
     * {1} slot. It therefore needs no formatting, and no trailing hint can be attached through a
     * placeholder.
     */
    public static final String VALUE_INCORRECT_STRING_OST_FIM_MAX_SNAPSHOT = ResourceTranslator.translateDefaultBundle("JnBficS__OSTMAX",
		"The value must be a valid non-negative number in the range 1 to 999999 for the parameter Maximum Snapshots.");
    public static final String SNAP_DISABLE_QUISE_BKP_WARN_TITLE = ResourceTranslator.translateDefaultBundle("JnBficSACNWM",
		"Warning: Application consistent");

    /**
     * Fixed text with no placeholders.
     */
    public static final String SNAP_RESC_ERROR_STRING = ResourceTranslator.translateDefaultBundle("JnBficS_STEM",
		"Please provide Snapshot Resource information");

    /**
     * Unlike the patterns above, {0} here is the data type and {1} is the parameter, with the
     * trailing slot moved to {2}. For example, arguments "Integer", "Maximum Snapshots" and the
     * warning string read as: Data type "Integer" is required for parameter "Maximum Snapshots".
     * followed by the hint.
     */
    public static final String INCORRECT_DATA_TYPE_STRING = ResourceTranslator.translateDefaultBundle("JnBficS_IDTS",
		"Data type \"{0}\" is required for parameter \"{1}\".{2}");
    /**
     * {0} is the rejected path, shown inside quotes, and {1} is the trailing slot, again with no
     * space before it.
     */
    public static final String INVALID_CACHE_DEVICE_STRING = ResourceTranslator.translateDefaultBundle("JnBficS_ICDS",
		"\"{0}\" is not a valid cache device path.{1}");
    /**
     * Starts with two newline characters, so when it is appended through a trailing placeholder it
     * lands two lines below the preceding sentence.
     */
    public static final String INVALID_PARAMETER_WARNING_STRING = ResourceTranslator.translateDefaultBundle("JnBficS_IPWS",
			"\n\nPlease correct the parameter value and try again.");
    /**
     * Fixed text with no placeholders.
     */
    public static final String INVALID_VSO_CPHOST_WARNING_STRING = ResourceTranslator.translateDefaultBundle("JnBficS_IVCW",
		"There is no snapshot host configured.");

    /**
     * The quoted word File is part of the message itself, not a placeholder.
     */
    public static final String INVALID_VIRTUAL_BACKUP_TYPE = ResourceTranslator.translateDefaultBundle("JnBficS_IVBT",
		"Only \"File\" virtual machine backup type is allowed for a MS-Windows policy.");

    /* Frozen image parameter table headers */
    public static final String HEADER_FI_PARAMETER_KEY = ResourceTranslator.translateDefaultBundle("JnBficH_PKey",
		"Parameter");
    public static final String HEADER_FI_PARAMETER_TYPE = ResourceTranslator.translateDefaultBundle("JnBficH_PTyp",
		"Type");
    public static final String HEADER_FI_PARAMETER_VALUE = ResourceTranslator.translateDefaultBundle("JnBficH_PVal",
		"Value");


    /* Frozen image table headers */
    public static final String HEADER_ARRAY_SN = ResourceTranslator.translateDefaultBundle("JnBficH_arsn",
		"Array SN");
    /**
     * Column header text only; the column order is decided by whoever builds the table.
     */
    public static final String HEADER_SOURCE = ResourceTranslator.translateDefaultBundle("JnBficH_sour",
		"Source");
    public static final String HEADER_SNAPSHOT_DEVS = ResourceTranslator.translateDefaultBundle("JnBficH_targ",
		"Snapshot Devices");

    /* Frozen image keys and aliases */


    public static final String KEY_FI_ALIAS_ASYNC_RESYNC = ResourceTranslator.translateDefaultBundle("JnBficK___AR",
		 "Resynchronize mirror in background (not Instant Recovery)");
    /**
     * The text after "Cache" is a label, not a path. The path itself comes from user input.
     */
    public static final String KEY_FI_ALIAS_CACHE = ResourceTranslator.translateDefaultBundle("JnBficKCache",
		"Cache device path");
    public static final String KEY_FI_CP_HOST = ResourceTranslator.translateDefaultBundle("JnBficKCPHst",
		"Snapshot Host");
    public static final String KEY_FI_CP_TYPE = ResourceTranslator.translateDefaultBundle("JnBficKCPTyp",
		"Snapshot Type");
    public static final String KEY_FI_ALIAS_KEEP_FI = ResourceTranslator.translateDefaultBundle("JnBficK__KFI",
		 "Keep snapshot after backup");
    public static final String KEY_FI_ALIAS_MAX_SNAPSHOTS_IR = ResourceTranslator.translateDefaultBundle("JnBficKMaxSS",
		"Maximum Snapshots (Instant Recovery only)");
    /**
     * Uses a different key prefix than its neighbours and has no "Instant Recovery only"
     * qualifier, so it is a separate entry from KEY_FI_ALIAS_MAX_SNAPSHOTS_IR rather than a copy
     * of it.
     */
    public static final String KEY_FI_ALIAS_MAXIMUM_SNAPSHOTS = ResourceTranslator.translateDefaultBundle("JnBfimAliMxS",
	"Maximum Snapshots");
    public static final String KEY_FI_ALIAS_RECEIVE_TIMEOUT = ResourceTranslator.translateDefaultBundle("JnBficK___RT",
		"IBC receive timeout (seconds)");
    public static final String KEY_FI_ALIAS_SEND_TIMEOUT = ResourceTranslator.translateDefaultBundle("JnBficK___ST",
		"IBC send timeout (seconds)");
    public static final String KEY_FI_ALIAS_SYNC_AT_START =  ResourceTranslator.translateDefaultBundle("JnBficK__SAS",
		"Synchronize mirror before backup");
    /**
     * The meaning of the codes 0 to 3 is written into the label itself, so the user reads the
     * legend from this text. If the codes change, this default and every translation must change
     * too.
     */
    public static final String KEY_VSS_PROVIDER_TYPE = ResourceTranslator.translateDefaultBundle("JnBficK__VPT",
	"Provider Type (0-auto 1-system 2-software 3-hardware)");

    public static final String KEY_VSS_CHANGE_ATTR = ResourceTranslator.translateDefaultBundle("JnBficK__CHT",
	"Change tracking activation");
    public static final String KEY_ALIAS_ALLOWOFFLINE = ResourceTranslator.translateDefaultBundle("JnBficK__Alw",
	"Allow offline backup of VM (Default is Yes)");
    public static final String KEY_ALIAS_CSVTIMEOUT = ResourceTranslator.translateDefaultBundle("JnBficK__CoT",
	"CSV timeout in minutes");
    public static final String KEY_ALIAS_PROVID = ResourceTranslator.translateDefaultBundle("JnBficK__Pov",
	"VSS Provider for snapshot");
    public static final String KEY_VSS_FILE_OPTIMIZE = ResourceTranslator.translateDefaultBundle("JnBficK__FsO",
	 "Exclude unused and deleted blocks");
    public static final String KEY_VSS_MONOLITHIC_EXPORT = ResourceTranslator.translateDefaultBundle("JnBficK__MnE",
	"Monolithic export (VCB only)");
    /**
     * Like the provider type label, it carries its own legend of codes 0 to 2 inside the display
     * text.
     */
    public static final String KEY_VSS_SNAPSHOT_ATTR = ResourceTranslator.translateDefaultBundle("JnBficK__VSA",
	"Snapshot Attribute (0-unspecified 1-differential 2-plex)");
    /**
     * Same label as KEY_VSS_SNAPSHOT_ATTR but without the code legend, under a separate key.
     */
    public static final String KEY_VSS_SNAPSHOT_ATTR_OST = ResourceTranslator.translateDefaultBundle("JnBficK__VST",
	"Snapshot Attribute");

    public static final String KEY_VM_MOUNT_POINT = ResourceTranslator.translateDefaultBundle("JnBficK__VMP",
	"Snapshot mount point (VCB only)");

    public static final String KEY_VM_BACKUP_TYPE = ResourceTranslator.translateDefaultBundle("JnBficK__VBT",
	"Virtual Machine Backup");

    public static final String KEY_VM_SNAP_TYPE = ResourceTranslator.translateDefaultBundle("JnBficK__SnT",
	"Existing snapshot handling");

    /**
     * Same default text as KEY_VM_BACKUP_TYPE, but under a separate key, so translations may
     * differ between the two.
     */
    public static final String KEY_HYPERV_BACKUP_TYPE_DES = ResourceTranslator.translateDefaultBundle("JnBficK__HYV",
	"Virtual Machine Backup");

    public static final String KEY_VM_BACKUP_NAME_CLIENT = ResourceTranslator.translateDefaultBundle("JnBficK__VMN",
	"Client name selection");

    public static final String KEY_VM_BACKUP_TRANSFER_TYPE = ResourceTranslator.translateDefaultBundle("JnBficK__VTT",
	"Transfer type");

    public static final String KEY_VM_BACKUP_SERVER_LIST = ResourceTranslator.translateDefaultBundle("JnBficK__SRL",
	"VMware server list");

    /**
     * The legend of 0 and 1 is embedded in the label, following the same pattern as the provider
     * type and snapshot attribute labels.
     */
    public static final String KEY_VM_BACKUP_VMDK_TYPE = ResourceTranslator.translateDefaultBundle("JnBficK__VVT",
	"vmdk type(0-optimized 1-full)");

    public static final String KEY_WAIT_MIRROR_SYNC = ResourceTranslator.translateDefaultBundle("JnBficK__WMS",
		"Wait for mirror sync completion (Data Mover backups only)");
    public static final String KEY_MAX_VOL_RESYNC_CONCUR = ResourceTranslator.translateDefaultBundle("JnBficK_MVRC",
		"Maximum number of volumes to resynchronize concurrently");
    /**
     * The "(UNIX only)" qualifier is display text only; nothing here restricts the parameter
     * itself.
     */
    public static final String KEY_SYNC_REGION_SIZE = ResourceTranslator.translateDefaultBundle("JnBficK__SRS",
		"Sync region size in MB (UNIX only)");
    public static final String KEY_SYNC_DELAY = ResourceTranslator.translateDefaultBundle("JnBficK___SD",
		"Sync I/O delay in milliseconds (UNIX only)");
    public static final String KEY_NUM_TIMES_RETRY_SPLIT = ResourceTranslator.translateDefaultBundle("JnBficK_NTRS",
		 "Number of times to retry disk group split");
    public static final String KEY_DELAY_WAIT_PERIOD = ResourceTranslator.translateDefaultBundle("JnBficK__DWP",
		"Delay in seconds between disk group split retries");
    public static final String KEY_WAIT_FLASHCOPY_OPER = ResourceTranslator.translateDefaultBundle("JnBficK__WFO",
		"Wait for Flashcopy operation to complete.(Default is no wait)");
    /**
     * The percent sign and the value 100 are literal parts of the label text.
     */
    public static final String KEY_REPOSITORY_PRCNT_BASE = ResourceTranslator.translateDefaultBundle("JnBficK__RPB",
		"Repository % of Base (100 for Instant Recovery)");
    public static final String KEY_CDPR_APPL_HOSTNAME = ResourceTranslator.translateDefaultBundle("JnBficK__CAH",
		"CDP/R Appliance Hostname");
    public static final String KEY_DISABLE_QUIESCE_DESC = ResourceTranslator.translateDefaultBundle("JnBficK__QUE",
	"Virtual machine quiesce");
    public static final String KEY_SNAPSHOT_RETRY_OPTION = ResourceTranslator.translateDefaultBundle("JnBficK_SPRT",
    "Snapshot retry count");
    public static final String KEY_SNAPSHOT_TIMEOUT_OPTION = ResourceTranslator.translateDefaultBundle("JnBficK_SPTO",
	"Snapshot timeout(minutes)");
    public static final String KEY_SNAPSHOT_CREATION_OPTION = ResourceTranslator.translateDefaultBundle("JnBficK_SPCR",
    "Snapshot creation interval(seconds)");

    public static final String KEY_SNAPSHOT_RESOURCE_SPEC = ResourceTranslator.translateDefaultBundle("JnBficK_SRSC",
    "Snapshot Resource Specification");
    public static final String KEY_SAVEDEV_POOL = ResourceTranslator.translateDefaultBundle("JnBficK_POOL",
    "Save Device Pool");
    /**
     * The "4 minutes" in this label is fixed text. It does not read any actual default value.
     */
    public static final String KEY_TIMEOUT = ResourceTranslator.translateDefaultBundle("JnBficK_TIOT",
    "FS Freeze Timeout default 4 minutes");
    public static final String KEY_EXCLUDE_SWAP = ResourceTranslator.translateDefaultBundle("JnBficK_SWAP",
    "Exclude swap and paging files");
    public static final String KEY_DRIVE_SELECTION = ResourceTranslator.translateDefaultBundle("JnBficK_DRSE",
    "Virtual disk selection");
    public static final String KEY_SNAPSHOT_CONSISTENCY_LEVEL = ResourceTranslator.translateDefaultBundle("JnBficK_HVCL",
    "Consistency level");
    /**
     * The default ends in a space, and that space is part of the returned string. The next two
     * labels do the same.
     */
    public static final String KEY_POST_EVENTS = ResourceTranslator.translateDefaultBundle("JnBficK_EVNT",
    "Post vCenter events ");
    public static final String KEY_IGNORE_DISKLESS_VMS = ResourceTranslator.translateDefaultBundle("JnBficK_IDVM",
    "Ignore diskless VMs ");
    public static final String KEY_ENABLE_MULTIPLE_ORGANIZATIONS = ResourceTranslator.translateDefaultBundle("JnBficK_MORG",
    "Multiple organizations per policy ");
    /**
     * Same default as KEY_FI_CP_TYPE but under its own key, so the two can be translated
     * separately.
     */
    public static final String KEY_SNAP_TYPE_DES = ResourceTranslator.translateDefaultBundle("JnBficK_SNTY",
    "Snapshot Type");
    public static final String KEY_SNAP_APPLICTAION_CONSISTENT = ResourceTranslator.translateDefaultBundle("JnBficKAPCON",
    "Application Consistent Snapshot");
    /**
     * Its key prefix differs from the JnBficK keys around it; lookups use the key exactly as
     * written here.
     */
    public static final String KEY_MASK_DEVICE = ResourceTranslator.translateDefaultBundle("JnBficMASDEV",
        "Mask snapshot device from host");
    public static final String KEY_IGNORE_IR_VMS = ResourceTranslator.translateDefaultBundle("JnBficK_IRVM",
    "Ignore Instant Recovery VMs");
    public static final String KEY_ENABLE_vClOUD_OPTION = ResourceTranslator.translateDefaultBundle("JnBficK_ENVI",
    "Enable vCloud integration");
    public static final String KEY_TAGS_UNSET_OPTION = ResourceTranslator.translateDefaultBundle("JnBficK_TAGU",
    "Treat Tags as unset if unable to evaluate");
    public static final String KEY_VMDK_BACKUP_CUSTOM_ATTRIBUTE = ResourceTranslator.translateDefaultBundle("JnBficK_VMCA",
    "Excluded disk custom attribute");
    public static final String KEY_VMDK_LIST_OPTION = ResourceTranslator.translateDefaultBundle("JnBficK_VLIS",
    "Excluded virtual disk list");
    public static final String KEY_CONTINUE_DISCOVERY_OPTION = ResourceTranslator.translateDefaultBundle("JnBficK_CODI",
    "Continue VIP discovery if one vSphere login fails");
    /**
     * Fixed label with no placeholders, like the other option labels in this block.
     */
    public static final String KEY_ENABLE_QUIESCE_FAILOVER_OPTION = ResourceTranslator.translateDefaultBundle("JnBficK_QFO",
    "Perform snapshot without quiescing if quiesced snapshots fail");

    public static final String KEY_SNAPSHOT_CLEANUP_LOGIN_RETRY_COUNT = ResourceTranslator.translateDefaultBundle("JnBficK_SDRC",
    "Snapshot cleanup login retry count");
    public static final String KEY_SNAPSHOT_CLEANUP_LOGIN_RETRY_INTERVAL = ResourceTranslator.translateDefaultBundle("JnBficK_SDRI",
    "Snapshot cleanup login retry interval (seconds)");
    /**
     * The key suffix is five characters long, unlike the four used by most keys here, and it is
     * passed to the translator unchanged.
     */
    public static final String KEY_VMDK_COMPRESSION_OPTION = ResourceTranslator.translateDefaultBundle("JnBficK_VMDKC",
    "VMDK Compression");

    /**
     * This and the next three constants are option texts describing what to do when snapshots
     * already exist. Each has its own key so it can be translated independently.
     */
    public static final String VALUE_ALIAS_VMWARE_SNAPACT_CONTINUE = ResourceTranslator.translateDefaultBundle("JnBfiCk_SACV",
	"Continue Backup");

    public static final String VALUE_ALIAS_VMWARE_SNAPACT_ABORT_ANY_SNAP = ResourceTranslator.translateDefaultBundle("JnBfiCk_SAAV",
	"Abort if any snapshot(s) exist");

    public static final String VALUE_ALIAS_VMWARE_SNAPACT_REMOVE_NBU_SNAP = ResourceTranslator.translateDefaultBundle("JnBfiCk_SARV",
    "Remove NetBackup snapshot(s) and continue backup");

    /**
     * The last of the four option texts. It differs from the one two above only in limiting the
     * abort to NetBackup snapshots.
     */
    public static final String VALUE_ALIAS_VMWARE_SNAPACT_ABORT_NBU_SNAP = ResourceTranslator.translateDefaultBundle("JnBfiCk_SANV",
    "Abort if NetBackup snapshot(s) exist");

}
