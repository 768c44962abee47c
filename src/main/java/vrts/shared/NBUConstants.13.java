/*
 * Gathers shared codes for backup and restore work into one place. These include bit flags for
 * client file-operation (flop) requests; job type, state, subtype and background-operation numbers
 * with LOW and HIGH bounds; display strings for operation columns and activity rows; severity
 * bits, image file flags, drive statuses and feature codes. Every member is an implicitly public
 * static final constant of an interface, so nothing holds state and no call order applies. Some
 * groups are single-bit masks meant to be combined with OR and tested with AND, while others are
 * ordinal codes compared by equality or against their bounds. Primitive and String constants like
 * these are inlined into the classes that read them at compile time, so changing a value means
 * recompiling every user.
 */
package vrts.shared;

/**
 * This interface contains NetBackup constants common to backup/restore
 */

public interface NBUConstants
{
// ----------------------------------------------------------------------------
// Client Flop Flags
// ----------------------------------------------------------------------------

/** Retrieves only in-progress images. */
public static final int FLOP_ONLY_INPROGRESS_IMAGES = 0x10000000;

/** Adds get extent information,
one extent line per fragment in the file
is added to the data returned from the client. */
public static final int FLOP_GET_EXTENTS =            0x20000000;

/** Adds a checkpoint record to notify client and allow cancel.
The bit indicates the client should do a checkpoint. The operation is
applied to any client operation that enumerates images or lists files.*/
public static final int FLOP_ADD_CHECK_POINT = 0x40000000;

/** List files in BROWSING mode. */
public static final int FLOP_LIST_FILES_BROWSING_MODE =   0x80000000;

// ----------------------------------------------------------------------------
// Extending the Client Flop Flags (sent as the first word of additional data):
// ----------------------------------------------------------------------------

/** list the files in STR2FILE string format. */
public static final int FLOP_EXT_STR2FILE_ENTRY_FORMAT =        0x00000001;

/** restrict the search to only support Snapshot Client client types.
SC client types are Volume, FlashBackup and FlashBackup windows. */
public static final int FLOP_EXT_ONLY_SC_CLIENT_TYPES =         0x00000002;

/** Applies to get_extents. */
public static final int FLOP_EXT_GET_PRIMARY_COPY_NUM_BLOCKS =  0x00000004;
/** indicates a request to include hidden images
in the search (applies to bplist and bpduplicate).
This should be used along with
FLOP_ONLY_INPROGRESS_IMAGES and FLOP_ADD_CHECK_POINT, otherwise
all the hidden images will be returned as well. */
public static final int FLOP_EXT_INCLUDE_HIDDEN_IMAGES =        0x00000008;

/** a request to list files in backup catalog order. Applies to
bplist. */
public static final int FLOP_EXT_LIST_FILES_BACKUP_ORDER =      0x00000010;

/** A request to exclude Instant related images,
and return only backup/duplicate images. */
public static final int FLOP_EXT_EXCLUDE_II_YES =               0x00000020;

/** Excludes optimized images from the search. */
public static final int FLOP_EXT_EXCLUDE_OPTIMIZED =            0x00000040;

/** List the first fragment only for each file. */
public static final int FLOP_EXT_FIRST_FRAGMENT =               0x00000080;

/** for XBSA Agent to know it's running as a restore session. */
public static final int FLOP_EXT_XBSA_MODE =                    0x00000100;

/** Include ONLY optimized images in the search */
public static final int FLOP_EXT_INCLUDE_ONLY_OPTIMIZED =       0x00000200;

/** flag to delete the temp dotfile immediately */
public static final int FLOP_EXT_DELETE_TMP_DOTFFILE =          0x00000400;

/** flag to use multiple streams from the Instant Recovery
connector if it is supported */
public static final int FLOP_EXT_COPILOT_IR_MULTIPLE_STREAMS =  0x00000800;

// ----------------------------------------------------------------------------
// bpexpdate, bpimport, etc...
// ----------------------------------------------------------------------------

/** Default pool or storage unit for NB duplicated images. */
public static final String DUP_DEFAULT_POOL =           "NB_duplicates";
/** any value <0 means never (not set), any positive value means yes */
public static final int WORM_LOCK_NO =                 -1;
/**
 * Zero falls in neither range of the rule on WORM_LOCK_NO, since it is not below zero and not
 * positive. A sign test such as value > 0 for yes, or value < 0 for never, therefore leaves
 * pending out of both groups, and it has to be checked with equality.
 */
public static final int WORM_LOCK_PENDING =            0;
/**
 * Under the rule on WORM_LOCK_NO, any positive number counts as yes, not only 1. A reader that
 * compares with == WORM_LOCK_YES would treat a stored 2 as not locked, while value > 0 treats it
 * as locked.
 */
public static final int WORM_LOCK_YES =                1;

/** common key */
public static final String COMMONKEY = "COMMON_KEY_PLACEHOLDER";

// ----------------------------------------------------------------------------
// Job Types
// ----------------------------------------------------------------------------

/** job type, old style */
public static final int JTYPE_UNDEFINED = -1;
/** backup or backup-class job */
public static final int JTYPE_BACKUP = 0;
/** for archive jobs. */
public static final int JTYPE_ARCHIVE = 1;
/** for restore jobs; */
public static final int JTYPE_RESTORE = 2;
/** for verify jobs. */
public static final int JTYPE_VERIFY = 3;
/** for duplicate jobs. */
public static final int JTYPE_DUPLICATE = 4;
/** for import jobs. */
public static final int JTYPE_IMPORT = 5;
/** for database backup jobs that do not stage the backup to NetBackup. */
public static final int JTYPE_DBBACKUP = 6;
/** for vault jobs. */
public static final int JTYPE_VAULT = 7;
/** for media label jobs. */
public static final int JTYPE_LABEL = 8;
/** for media erase jobs. */
public static final int JTYPE_ERASE = 9;

/** JTYPE_TPREQ tape request job. */
public static final int JTYPE_TPREQ =                   10;
/** JTYPE_TPCLEAN */
public static final int JTYPE_TPCLEAN =                 11;
/** JTYPE_TPFORMAT */
public static final int JTYPE_TPFORMAT =                12;
/** JTYPE_VMPHYSINV */
public static final int JTYPE_VMPHYSINV =               13;

/** JTYPE_DQTS */
public static final int JTYPE_DQTS =                    14;
/** JTYPE_DBRECOVER */
public static final int JTYPE_DBRECOVER =               15;
/** JTYPE_MCONTENTS Media Contents job. */
public static final int JTYPE_MCONTENTS =               16;
/** JTYPE_IMAGEDELETE Image Deletion job */
public static final int JTYPE_IMAGEDELETE =             17;
/** JTYPE_LIVEUPDATE */
public static final int JTYPE_LIVEUPDATE =              18;
/** JTYPE_GENERIC */
public static final int JTYPE_GENERIC =                 19;

/** JTYPE_REPLICATE replication job */
public static final int JTYPE_REPLICATE =               20;
/** JTYPE_REPLICA_IMPORT replica import job */
public static final int JTYPE_REPLICA_IMPORT =          21;
/** JTYPE_SNAPDUPE Client Direct Snapshot Duplication job */
public static final int JTYPE_SNAPDUPE =                22;
/** JTYPE_SNAPREPLICATE Client Direct Replication job (Replication of a duplicated snapshot.) */
public static final int JTYPE_SNAPREPLICATE =           23;
/** JTYPE_SNAPIMPORT Job Type for snapshot import. */
public static final int JTYPE_SNAPIMPORT =              24;
/** JTYPE_APP_STATE_CAPTURE */
public static final int JTYPE_APP_STATE_CAPTURE =       25;
/** JTYPE_INDEXING */
public static final int JTYPE_INDEXING =                26;
/** JTYPE_INDEXCLEANUP */
public static final int JTYPE_INDEXCLEANUP =            27;
/** JTYPE_SNAPSHOT */
public static final int JTYPE_SNAPSHOT =                28;
/** JTYPE_SNAPINDEX */
public static final int JTYPE_SNAPINDEX =               29;

/** JTYPE_ACTIVATE_IR */
public static final int JTYPE_ACTIVATE_IR =             30;
/** JTYPE_DEACTIVATE_IR */
public static final int JTYPE_DEACTIVATE_IR =           31;
/** JTYPE_REACTIVATE_IR */
public static final int JTYPE_REACTIVATE_IR =           32;
/** JTYPE_STOP_IR */
public static final int JTYPE_STOP_IR =                 33;
/** JTYPE_INSTANT_RECOVERY */
public static final int JTYPE_INSTANT_RECOVERY =        34;

/**
 * Job type 35 sits in the contiguous run from JTYPE_LOW (0) to JTYPE_HIGH (41). It is a different
 * number from JSUBTYPE_RMAN_CATALOG (7), which belongs to the separate subtype numbering.
 */
public static final int JTYPE_RMAN_CATALOG =            35;
/**
 * Integer code only. The matching text lives in JOP_LOCKVM, JOP_COLUMN_LOCKVM and JOP_ROW_LOCKVM,
 * and nothing in this interface maps the number to any of those strings.
 */
public static final int JTYPE_LOCKVM =                  36;
/** JTYPE_DEPLOYMENT */
public static final int JTYPE_DEPLOYMENT =              37;
/**
 * Job type 38. The JSUBTYPE_IA_ codes are a separate numbering and do not share values with it.
 */
public static final int JTYPE_INSTANT_ACCESS =          38;
/** JTYPE_CLOUD_SNAPSHOT_REPLICATE to replicate snapshot to cloud */
public static final int JTYPE_CLOUD_SNAPSHOT_REPLICATE= 39;
/** JTYPE_PREPARE_FOR_BACKUP */
public static final int JTYPE_PREPARE_FOR_BACKUP =      40;
/** JTYPE_INSTANT_SYNC */
public static final int JTYPE_INSTANT_SYNC =            41;

/**
 * Lower bound of the job type range. JTYPE_UNDEFINED (-1) lies below it and JTYPE_ALL (99) lies
 * above JTYPE_HIGH, so a test JTYPE_LOW <= t <= JTYPE_HIGH rejects both and accepts exactly 0
 * through 41.
 */
public static final int JTYPE_LOW =                      0;
/**
 * Bound to the last type by name rather than by a literal, so it reads 41. A new type 42 would
 * fail t <= JTYPE_HIGH until this is pointed at the new constant.
 */
public static final int JTYPE_HIGH =                    JTYPE_INSTANT_SYNC;
/** for ALL jobs */
public static final int JTYPE_ALL =                     99;

/** JTYPE_DBBACKUP_STAGING - Job Type as defined by the database_backup_to_staging subtype */
public static final int JTYPE_DBBACKUP_STAGING =        5;

/** JTYPE_DBBACKUP_COLD - Job Types as defined by the database_backup_cold subtype
(this keys on database_backup_cold subtype) it is the same a JTYPE_DBBACKUP */
public static final int JTYPE_DBBACKUP_COLD =           JTYPE_DBBACKUP;

// ----------------------------------------------------------------------------
// bpjobs job states
// ----------------------------------------------------------------------------

/** deletedJobState  */
public static final int JSTATE_DELETED = -4;
/** newJobState */
public static final int JSTATE_NEW =     -3;
/** jobIDState  */
public static final int JSTATE_JOBID =   -2;
/** UnknownJobState */
public static final int JSTATE_UNDEFINED= -1;
/** QueuedJobState  */
public static final int JSTATE_QUEUED =   0;
/** ActiveJobState  */
public static final int JSTATE_ACTIVE =   1;
/** RequeuedJobState  */
public static final int JSTATE_REQUEUED=  2;
/** DoneJobState  */
public static final int JSTATE_DONE  =    3;
/** SuspendedJobState  */
public static final int JSTATE_SUSPENDED= 4;
/** IncompleteJobState  */
public static final int JSTATE_INCOMPLETE= 5;
/** high job state  */
public static final int JSTATE_HIGH =     5;
/** low job state  */
public static final int JSTATE_LOW =      0;

// ----------------------------------------------------------------------------
// bpjobs operations ("alternate" job states)
// ----------------------------------------------------------------------------

/** ENDED job operation  */
public static final String JOP_ENDED              = "ENDED";
/** UNDEFINED job operation  */
public static final String JOP_UNDEFINED          = "UNDEFINED";
/** MOUNTING job operation  */
public static final String JOP_MOUNTING           = "MOUNTING";
/** POSITIONING job operation  */
public static final String JOP_POSITIONING        = "POSITIONING";
/** CONNECTING job operation  */
public static final String JOP_CONNECTING         = "CONNECTING";
/** WRITING job operation  */
public static final String JOP_WRITING            = "WRITING";
/** READING job operation  */
public static final String JOP_READING            = "READING";
/** VLT_INIT job operation  */
public static final String JOP_VLT_INIT           = "CHOOSING_IMAGES";
/** VLT_DUPIMG job operation  */
public static final String JOP_VLT_DUPIMG         = "DUPLICATING_IMAGES";
/** VLT_DUPCMP job operation  */
public static final String JOP_VLT_DUPCMP         = "CHOOSING_MEDIA";
/** VLT_BK_NBCAT job operation  */
public static final String JOP_VLT_BK_NBCAT       = "CATALOG_BACKUP";
/** VLT_EJRPT job operation  */
public static final String JOP_VLT_EJRPT          = "EJECT_AND_REPORT";
/** operation for the completion of a vault job  */
public static final String JOP_VLT_COMPLETE       = "DONE";
/** operation displayed when querying database extents for synthetic backup  */
public static final String JOP_SYNTH_DBQUERY      = "QUERY_DATABASE";
/** operation displayed when processing database extents for synthetic backup  */
public static final String JOP_SYNTH_PROCESS_EXTENTS = "PROCESS_EXTENTS";
/** operation displayed when planning readers for synthetic backup  */
public static final String JOP_SYNTH_PLAN         = "ORGANIZE_READERS";
/**
 * Display text for the synthetic backup step that requests job resources. Its integer partner
 * JOPS_SYNTH_REQUEST_RESOURCES is 26, not next to the other synthetic codes 19 to 21, so the
 * synthetic operations do not form one contiguous numeric range.
 */
public static final String JOP_SYNTH_REQUEST_RESOURCES = "REQUEST_JOB_RESOURCES";
/** operation for the DUPLICATE job type */
public static final String JOP_DUPLICATE     = "DUPLICATE";
/** operation for the IMPORT job type  */
public static final String JOP_IMPORT        = "IMPORT";
/** operation for the VERIFY job type  */
public static final String JOP_VERIFY        = "VERIFY";
/** operation for the RESTORE job type  */
public static final String JOP_RESTORE       = "RESTORE";
/** operation for the BACKUPDB job type  */
public static final String JOP_BACKUPDB      = "BACKUPDB";
/** operation for the RECOVERDB job type */
public static final String JOP_RECOVERDB     = "RECOVERDB";
/** operation for the MCONTENTS job type */
public static final String JOP_MCONTENTS     = "MEDIA_CONTENTS";
/** operation for the VAULT job type  */
public static final String JOP_VAULT         = "VAULT";
/** operation for the LABEL job type  */
public static final String JOP_LABEL         = "LABEL";
/** operation for the ERASE job type  */
public static final String JOP_ERASE         = "ERASE";
/** operation for the TPREQ job type  */
public static final String JOP_TPREQ         = "TPREQ";
/** operation for the TPCLEAN job type  */
public static final String JOP_TPCLEAN       = "TPCLEAN";
/** operation for the TPFORMAT job type  */
public static final String JOP_TPFORMAT      = "TPFORMAT";
/** operation for the VMPHYSINV job type  */
public static final String JOP_VMPHYSINV     = "VMPHYSINV";
/** operation for the DQTS job type  */
public static final String JOP_DQTS          = "DQTS";
/** operation for the IMAGEDELETE job type */
public static final String JOP_IMAGEDELETE   = "IMAGEDELETE";
/** operation for creating a snapshot */
public static final String JOP_CREATE_SNAPSHOT        = "CREATE_SNAPSHOT";
/** operation for mounting a snapshot */
public static final String JOP_MOUNT_SNAPSHOT        = "MOUNT_SNAPSHOT";
/** operation for deleting a snapshot */
public static final String JOP_DELETE_SNAPSHOT       = "DELETE_SNAPSHOT";

/** operation displayed for LIVEUPDATE job type */
public static final String JOP_LIVEUPDATE_DEPRECATED = "LIVEUPDATE";
/** operation displayed for INDEXING job type of catalog backup  */
public static final String JOP_INDEXING       = "INDEXING";

/** operation for replication job type  */
public static final String JOP_REPLICATE      = "DUPLICATE_TO_REMOTE_MASTER";

/** RUNNING job operation describes the state of a Client Direct snapshot duplication job  */
public static final String JOP_RUNNING        = "RUNNING";

/** Instant Recovery operations */
public static final String JOP_ACTIVATE_IR        = "ACTIVATE_IR";
/** Instant Recovery operations */
public static final String JOP_DEACTIVATE_IR      = "DEACTIVATE_IR";
/** Instant Recovery operations */
public static final String JOP_REACTIVATE_IR      = "REACTIVATE_IR";
/** Instant Recovery operations */
public static final String JOP_UNMOUNTSTORAGE_VM  = "UNMOUNT_STORAGE";
/** Instant Recovery operations */
public static final String JOP_INSTANT_RECOVERY   = "INSTANT_RECOVERY";
/** operation displayed as "USE_SNAPDIFF" */
public static final String JOP_USE_SNAPDIFF = "USE_SNAPDIFF";

/** operation displayed as "ASSEMBLING_FILE_LIST" */
public static final String JOP_ASSEMBLING_FILE_LIST = "ASSEMBLING_FILE_LIST";

/** operation displayed as "ALLOCATING_MEDIA" */
public static final String JOP_ALLOCATING_MEDIA = "ALLOCATING_MEDIA";

/** operation displayed as "LOCK_VM" for VM lock and "UNLOCK_VM" for VM unlock */
public static final String JOP_LOCKVM = "LOCK_VM";

/**
 * Counterpart to JOP_LOCKVM, described in the comment on that constant. The background operation
 * list has no JOPS integer for either lock string, so these exist only as text.
 */
public static final String JOP_UNLOCKVM = "UNLOCK_VM";

/** operation for instant access */
public static final String JOP_INSTANT_ACCESS        = "INSTANT_ACCESS";

/**
 * Same text as the job type name and as JOP_COLUMN_INSTANT_SYNC without its trailing colon. It has
 * no JOPS integer partner.
 */
public static final String JOP_INSTANT_SYNC   = "INSTANT_SYNC";

/** used to add Parent Job to activityallcolumns */
public static final String JOP_PARENT_JOB = "ParentJob";
/** used to add Child Job to activityallcolumns */
public static final String JOP_CHILD_JOB = "ChildJob";

// Operation column prefixes for job types
public static final String JOP_COLUMN_WOFB      =           "WOFB:";
/**
 * Like every column prefix in this group, the text ends in a colon. If used as a prefix,
 * JOP_COLUMN_SYNTH followed by JOP_SYNTH_PLAN reads SYNTH:ORGANIZE_READERS.
 */
public static final String JOP_COLUMN_FLASHBACKUP =         "FLASHBACKUP:";
/**
 * Separate text from FLASHBACKUP:, and neither string begins with the other. A startsWith test on
 * one therefore never matches the other.
 */
public static final String JOP_COLUMN_FBU_WINDOWS =         "FBU_WINDOWS:";
/**
 * This is the operation name JOP_VAULT plus a colon. The vault step strings such as
 * CHOOSING_IMAGES do not contain the word VAULT.
 */
public static final String JOP_COLUMN_VAULT =               "VAULT:";
public static final String JOP_COLUMN_DS =                  "DS:";
/**
 * Prefix for the synthetic steps whose operation strings are JOP_SYNTH_DBQUERY through
 * JOP_SYNTH_REQUEST_RESOURCES.
 */
public static final String JOP_COLUMN_SYNTH =               "SYNTH:";
public static final String JOP_COLUMN_BMR =                 "BMR:";

/**
 * Shares its word with the vault operation JOP_VLT_BK_NBCAT (CATALOG_BACKUP). Only the trailing
 * colon tells this prefix apart from that operation value.
 */
public static final String JOP_COLUMN_CATALOG_BACKUP =      "CATALOG_BACKUP:";
/**
 * The colon directly after PFI keeps this distinct from PFI_WTAPE: and PFI2:. For example,
 * "PFI_WTAPE:".startsWith("PFI:") is false, while a test on "PFI" alone would match all three.
 */
public static final String JOP_COLUMN_PFI =                 "PFI:";
/**
 * Distinct from PFI2_WTAPE: because the texts differ at the fourth character. They can only be
 * told apart by comparing the whole string.
 */
public static final String JOP_COLUMN_PFI_WTAPE =           "PFI_WTAPE:";

public static final String JOP_COLUMN_SHAREPOINT =          "SHAREPOINT:";
public static final String JOP_COLUMN_STREAM_DISCOVERY =    "STREAM_DISCOVERY:";
/**
 * "SYNTH_STREAM_DISCOVERY:" ends with and contains "STREAM_DISCOVERY:". A contains or endsWith
 * test for the plain prefix therefore matches both, and only startsWith or equals separates them.
 */
public static final String JOP_COLUMN_SYNTH_STREAM_DISCOVERY = "SYNTH_STREAM_DISCOVERY:";
public static final String JOP_COLUMN_PFI2       =          "PFI2:";
public static final String JOP_COLUMN_PFI2_WTAPE  =         "PFI2_WTAPE:";
/**
 * Equal to JOP_DELETE_SNAPSHOT plus a colon.
 */
public static final String JOP_COLUMN_DELETE_SNAPSHOT =     "DELETE_SNAPSHOT:";
public static final String JOP_COLUMN_SHAREPOINT_GRANULAR_RESOLVER = "SHAREPOINT_GRANULAR_RESOLVER:";
public static final String JOP_COLUMN_SHAREPOINT_GRANULAR_SNAPSHOT = "SHAREPOINT_GRANULAR_SNAPSHOT:";

/**
 * First of a resolver, quiesce and snapshot triple. The APPLICATION_ prefixes below repeat the
 * same three phases, while the EXCHANGE14 pair has only resolver and snapshot.
 */
public static final String JOP_COLUMN_ENTERPRISE_VAULT_RESOLVER = "ENTERPRISE_VAULT_RESOLVER:";
public static final String JOP_COLUMN_ENTERPRISE_VAULT_QUIESCE  = "ENTERPRISE_VAULT_QUIESCE:";
public static final String JOP_COLUMN_ENTERPRISE_VAULT_SNAPSHOT = "ENTERPRISE_VAULT_SNAPSHOT:";
public static final String JOP_COLUMN_EXCHANGE14_RESOLVER = "EXCHANGE14_RESOLVER:";
public static final String JOP_COLUMN_EXCHANGE14_SNAPSHOT  = "EXCHANGE14_SNAPSHOT:";
/**
 * Same three-phase naming as the ENTERPRISE_VAULT_ prefixes.
 */
public static final String JOP_COLUMN_APPLICATION_RESOLVER = "APPLICATION_RESOLVER:";
public static final String JOP_COLUMN_APPLICATION_QUIESCE  = "APPLICATION_QUIESCE:";
public static final String JOP_COLUMN_APPLICATION_SNAPSHOT = "APPLICATION_SNAPSHOT:";
public static final String JOP_COLUMN_SNAPDUPE_MOUNT = "SNAPDUPE_MOUNT:";
/**
 * Column text is upper case with underscores and a colon. The related row name
 * JOP_ROW_APPLICATION_STATE_CAPTURE is written ApplicationStateCapture, so the two cannot be
 * compared directly.
 */
public static final String JOP_COLUMN_APPLICATION_STATE_CAPTURE = "APPLICATION_STATE_CAPTURE:";

// Virtualization job types.
public static final String JOP_COLUMN_VMWARE =    "VMWARE:";
/**
 * "HYPERVISOR:" begins with "HYPERV" but not with "HYPERV:". The colon is the only thing that
 * keeps this prefix and JOP_COLUMN_HYPERVISOR apart in a startsWith test.
 */
public static final String JOP_COLUMN_HYPERV =     "HYPERV:";

public static final String JOP_COLUMN_PFI_PRE_SNAPDUPE =    "PFI_PRE_SNAPDUPE:";
public static final String JOP_COLUMN_SNAPINDEX_MOUNT =     "SNAPINDEX_MOUNT:";
public static final String JOP_COLUMN_SNAPINDEX =           "SNAPINDEX:";
/**
 * Written without the underscore found in JOP_LOCKVM (LOCK_VM). Adding a colon to the operation
 * string does not produce this prefix.
 */
public static final String JOP_COLUMN_LOCKVM =              "LOCKVM:";
public static final String JOP_COLUMN_NDMPACCL =            "NDMPACCL:";
/**
 * Resolver-style prefix like the other _RESOLVER entries, again with upper case text and a
 * trailing colon.
 */
public static final String JOP_COLUMN_BIGDATA_RESOLVER =    "BIGDATA_RESOLVER:";
public static final String JOP_COLUMN_DEPLOYMENT_DISCOVERY ="DEPLOYMENT_DISCOVERY:";
public static final String JOP_COLUMN_DEPLOYMENT =          "DEPLOYMENT:";

/**
 * The text is CLOUD: and does not begin with PFI, unlike the constant's name. Matching on a PFI
 * prefix will not find it.
 */
public static final String JOP_COLUMN_PFI_CLOUD =     "CLOUD:";

/**
 * See JOP_COLUMN_HYPERV for how the two hypervisor prefixes differ.
 */
public static final String JOP_COLUMN_HYPERVISOR =      "HYPERVISOR:";
public static final String JOP_COLUMN_INSTANT_ACCESS =  "INSTANT_ACCESS:";
/**
 * Equal to JOP_INSTANT_SYNC plus a colon.
 */
public static final String JOP_COLUMN_INSTANT_SYNC =    "INSTANT_SYNC:";
public static final String JOP_COLUMN_K8S =             "K8S:";

/**
 * The text UNKNOWNTYPE: does not follow from the constant's name. Compare it through the constant,
 * not a literal built from the name.
 */
public static final String JOP_COLUMN_NA =       "UNKNOWNTYPE:";

// rows for activity monitor, etc.
public static final String JOP_ROW_START_NOTIFY_SCRIPT =        "StartNotifyScript";
/**
 * Row names are mixed case with no separators, unlike the operation and column strings above.
 * Comparisons must match case exactly, since these are plain String values.
 */
public static final String JOP_ROW_STEPBYCONDITION =            "StepByCondition";
public static final String JOP_ROW_STREAMDISCOVERY =            "StreamDiscovery";
public static final String JOP_ROW_CREATECOMPOSITEIMAGES =      "CreateCompositeImages";
/**
 * Mixed case text, as with the other row names.
 */
public static final String JOP_ROW_BMRSAVE =                    "BMRSave";
// Deployment rows.
public static final String JOP_ROW_DEPLOYMENT_DISCOVERY =       "DeploymentDiscovery";
/**
 * One of several rows sharing the Deployment prefix. A startsWith("Deployment") test matches all
 * of them but not the offline or online rows mixed in among them.
 */
public static final String JOP_ROW_DEPLOYMENT_CACHE =           "DeploymentCache";
public static final String JOP_ROW_DEPLOYMENT_STAGE_AGENT =     "DeploymentStageAgent";
/**
 * The only row text containing a hyphen. Code that splits or sanitizes row names on punctuation
 * would change this one.
 */
public static final String JOP_ROW_DEPLOYMENT_PRECHECK =        "DeploymentPre-check";
public static final String JOP_ROW_DEPLOYMENT_STAGE_PACKAGE =   "DeploymentStagePackage";
/**
 * Paired with JOP_ROW_ONLINE_BPCLIENT further down.
 */
public static final String JOP_ROW_OFFLINE_BPCLIENT =           "OfflineBPClient";
/**
 * Paired with JOP_ROW_ONLINE_SERVER further down.
 */
public static final String JOP_ROW_OFFLINE_SERVER =             "OfflineServer";
/**
 * The text ends in InstallPackage although the constant's name stops at INSTALL.
 */
public static final String JOP_ROW_DEPLOYMENT_INSTALL =         "DeploymentInstallPackage";

/**
 * Text matches the constant's suffix in mixed case.
 */
public static final String JOP_ROW_DBMQUERY =                   "DbmQuery";
public static final String JOP_ROW_EXECUTESCRIPT =              "ExecuteScript";
public static final String JOP_ROW_READFILELIST =               "ReadFileList";
public static final String JOP_ROW_READCLIENTLIST =             "ReadClientList";
/**
 * Paired in name with JOP_ROW_PERSISTDISCOVERY on the next line.
 */
public static final String JOP_ROW_RESOLVERDISCOVERY =          "ResolverDiscovery";
public static final String JOP_ROW_PERSISTDISCOVERY =           "PersistDiscovery";
/**
 * Its undo counterpart is JOP_ROW_DELETESNAPSHOT, declared later. Several start and stop pairs
 * here are listed with the undo step further down.
 */
public static final String JOP_ROW_CREATESNAPSHOT =             "CreateSnapshot";
/**
 * Snapshot row alongside the create, mount and index rows.
 */
public static final String JOP_ROW_IMPORTSNAPSHOT =             "ImportSnapshot";
/**
 * Text matches the constant's suffix in mixed case.
 */
public static final String JOP_ROW_DEFERRED_RESOURCE_REQUEST =  "DeferredResourceRequest";
/**
 * Undo counterpart is JOP_ROW_UNMOUNT_SNAPSHOT.
 */
public static final String JOP_ROW_MOUNT_SNAPSHOT =             "MountSnapshot";
public static final String JOP_ROW_INDEX_SNAPSHOT =             "IndexSnapshot";
/**
 * Undo counterpart is JOP_ROW_UNQUIESCE.
 */
public static final String JOP_ROW_QUIESCE =                    "Quiesce";
public static final String JOP_ROW_APPLICATION_STATE_CAPTURE =  "ApplicationStateCapture";
/**
 * Undo counterpart is JOP_ROW_UNLOCKVM, whose text capitalises the L.
 */
public static final String JOP_ROW_LOCKVM =                     "LockVM";
/**
 * The text spells Accel while JOP_COLUMN_NDMPACCL spells ACCL. The row and column strings
 * therefore cannot be derived from each other by a case change.
 */
public static final String JOP_ROW_NDMPACCL =                   "NDMPAccel";
public static final String JOP_ROW_CREATEIMAGE =                "CreateImage";
/**
 * Same Accel spelling as JOP_ROW_NDMPACCL, with a Synth prefix.
 */
public static final String JOP_ROW_SYNTHNDMPACCL =              "SynthNDMPAccel";
/**
 * Counterpart is JOP_ROW_STOP_CRAWLER.
 */
public static final String JOP_ROW_START_CRAWLER =              "StartCrawler";
public static final String JOP_ROW_PEMPREPROCESSED =            "PEMPreprocessed";
/**
 * Closes the crawler pair opened by JOP_ROW_START_CRAWLER.
 */
public static final String JOP_ROW_STOP_CRAWLER =               "StopCrawler";
/**
 * Text matches the constant's suffix in mixed case.
 */
public static final String JOP_ROW_VALIDATEIMAGE =              "ValidateImage";
public static final String JOP_ROW_CLEANUP_RESOURCES =          "CleanupResources";
/**
 * Undo counterpart of JOP_ROW_CREATESNAPSHOT.
 */
public static final String JOP_ROW_DELETESNAPSHOT =             "DeleteSnapshot";
/**
 * Undo counterpart of JOP_ROW_MOUNT_SNAPSHOT.
 */
public static final String JOP_ROW_UNMOUNT_SNAPSHOT =           "UnmountSnapshot";
/**
 * Undo counterpart of JOP_ROW_QUIESCE.
 */
public static final String JOP_ROW_UNQUIESCE =                  "Unquiesce";
/**
 * Closes the notify-script pair begun by JOP_ROW_START_NOTIFY_SCRIPT.
 */
public static final String JOP_ROW_END_NOTIFY_SCRIPT =          "EndNotifyScript";
/**
 * Text matches the constant's suffix in mixed case.
 */
public static final String JOP_ROW_STOPONERROR =                "StopOnError";
/**
 * The text is UnLockVM with a capital L. An exact comparison against "UnlockVM" fails, so always
 * compare through this constant.
 */
public static final String JOP_ROW_UNLOCKVM =                   "UnLockVM";
/**
 * Counterpart of JOP_ROW_OFFLINE_BPCLIENT.
 */
public static final String JOP_ROW_ONLINE_BPCLIENT =            "OnlineBPClient";
/**
 * Counterpart of JOP_ROW_OFFLINE_SERVER.
 */
public static final String JOP_ROW_ONLINE_SERVER =              "OnlineServer";
/**
 * Row text for a step outside the named set. Its value UnknownStep differs from the column
 * fallback UNKNOWNTYPE:.
 */
public static final String JOP_ROW_UNKNOWN =                    "UnknownStep";


/** operation status skipped */
public static final String JOP_OPERATION_STATUS_SKIPPED =             "skipped";
//
// Background Operations
//

/** no background operation */
public static final int JOPS_ENDED =             -2;
/** undefined background operation */
public static final int JOPS_UNDEFINED =         -1;
/** mounting media background operation */
public static final int JOPS_MOUNTING =           0;
/** positioning media background operation. */
public static final int JOPS_POSITIONING =        1;
/** connecting background operation */
public static final int JOPS_CONNECTING =         2;
/** writing background operation. */
public static final int JOPS_WRITING =            3;

/** JOPS_VLT_INIT */
public static final int JOPS_VLT_INIT =         4;
/** JOPS_VLT_DUPIMG */
public static final int JOPS_VLT_DUPIMG =       5;
/** JOPS_VLT_DUPCMP */
public static final int JOPS_VLT_DUPCMP =       6;
/** JOPS_VLT_BK_NBCAT */
public static final int JOPS_VLT_BK_NBCAT =     7;
/** JOPS_VLT_EJRPT */
public static final int JOPS_VLT_EJRPT =        8;
/** JOPS_VLT_COMPLETE */
public static final int JOPS_VLT_COMPLETE =     9;
/**
 * Lower bound of the vault sub-range inside the background operation codes. The test JOPS_VLT_LOW
 * <= op <= JOPS_VLT_HIGH accepts 4 through 9, so JOPS_VLT_BK_NBCAT (7) is inside and JOPS_READING
 * (10) is outside.
 */
public static final int JOPS_VLT_LOW =          JOPS_VLT_INIT;
/**
 * Bound to JOPS_VLT_COMPLETE by name. A new vault step must take the next number and this must
 * move with it, since 10 and above are already other operations.
 */
public static final int JOPS_VLT_HIGH =         JOPS_VLT_COMPLETE;

/** reading background operation */
public static final int JOPS_READING =          10;

/** Duplicate background operation */
public static final int JOPS_DUPLICATE = 11;
/** Import background operation */
public static final int JOPS_IMPORT =    12;
/** Verify background operation */
public static final int JOPS_VERIFY =    13;
/** Restore background operation */
public static final int JOPS_RESTORE =   14;
/** Database backup background operation */
public static final int JOPS_BACKUPDB =  15;
/** Vault background operation. */
public static final int JOPS_VAULT =     16;
/** Media Label background operation */
public static final int JOPS_LABEL =     17;
/** Media Erase (quick) background operation */
public static final int JOPS_ERASE =     18;
/** Synthetic backup background operation */
public static final int JOPS_SYNTH_DBQUERY = 19;
/** Synthetic backup background operation */
public static final int JOPS_SYNTH_PROCESS_EXTENTS = 20;
/** Synthetic backup background operation */
public static final int JOPS_SYNTH_PLAN = 21;
/** Snapshot */
public static final int JOPS_CREATE_SNAPSHOT = 22;
/** Snapshot */
public static final int JOPS_DELETE_SNAPSHOT = 23;

/** For recoverdb */
public static final int JOPS_RECOVERDB =             24;
/** For mcontents */
public static final int JOPS_MCONTENTS =             25;

/** Synthetic backup background operation */
public static final int JOPS_SYNTH_REQUEST_RESOURCES = 26;

/** Parent Job  */
public static final int JOPS_PARENT_JOB = 27;

/** Indexing */
public static final int JOPS_INDEXING = 28;
/** Replication */
public static final int JOPS_REPLICATE = 29;
/** Running (Client Direct snapshot duplication job) */
public static final int JOPS_RUNNING   = 30;
/** Assembling file list (FlashBackup Windows) */
public static final int JOPS_ASSEMBLING_FILE_LIST   = 31;
/** Allocating media operation */
public static final int JOPS_ALLOCATING_MEDIA       = 32;

/** JOPS_CHILD_JOB  */
public static final int JOPS_CHILD_JOB   = 33;
/**
 * Upper bound of the background operations, 33. No JOPS_LOW exists, and JOPS_ENDED (-2) and
 * JOPS_UNDEFINED (-1) are negative, so a range test needs its own lower bound. A new operation
 * beyond 33 must be assigned here too.
 */
public static final int JOPS_HIGH =   JOPS_CHILD_JOB;

//
// Backup Job types for JTYPE_BACKUP (scheduled, user)
//
/** Immediate (manual) backup sub type. */
public static final int JBACKTYPE_IMMEDIATE =  0;
/** Scheduled backup sub type. */
public static final int JBACKTYPE_SCHEDULED =  1;
/** User-initiated backup sub type. */
public static final int JBACKTYPE_USERBACKUP = 2;

//
// Erase Job types for JTYPE_ERASE
//
/** Erases a medium immediately.  No confirmation of the erasure is
required. */
public static final int JERASETYPE_QUICK =    3;
/** Does normal long erase, takes a long time. */
public static final int JERASETYPE_LONG =     4;


//
// Job Sub Types
//

/** Undefined sub type. */
public static final int JSUBTYPE_UNDEFINED =         -1;

/**
 * Subtype numbers form their own space, separate from JTYPE codes. For example, 7 is also
 * JTYPE_VAULT, so a value's meaning depends on the field it was read from.
 */
public static final int JSUBTYPE_RMAN_CATALOG =       7;

/**
 * The JSUBTYPE_IA_ codes run 8 to 13 and then 17 to 19. The AGENTLESS_RESTORE, FULL_VM_RESTORE and
 * CLOUD_VM_CONVERT subtypes at 14 to 16 fall between them, so the IA codes are not one contiguous
 * range.
 */
public static final int JSUBTYPE_IA_CREATE_VM   =     8;
public static final int JSUBTYPE_IA_DELETE_VM   =     9;
public static final int JSUBTYPE_IA_CREATE_MOUNT =    10;
public static final int JSUBTYPE_IA_DELETE_MOUNT =    11;
public static final int JSUBTYPE_IA_FILE_RESTORE =    12;
/**
 * The last of the first IA block. The next value, 14, is a non-IA subtype.
 */
public static final int JSUBTYPE_IA_GET_DOWNLOAD_URL= 13;
public static final int JSUBTYPE_AGENTLESS_RESTORE =  14;
public static final int JSUBTYPE_FULL_VM_RESTORE   =  15;
public static final int JSUBTYPE_CLOUD_VM_CONVERT  =  16;
/**
 * Paired with JSUBTYPE_IA_DETACH_DATABASE. The IA numbering resumes here at 17.
 */
public static final int JSUBTYPE_IA_ATTACH_DATABASE=  17;
public static final int JSUBTYPE_IA_DETACH_DATABASE=  18;
/**
 * Highest subtype value, which JSUBTYPE_HIGH refers to by name.
 */
public static final int JSUBTYPE_IA_VM_ROLLBACK =     19;

/**
 * With JSUBTYPE_LOW at 0, a test LOW <= s <= HIGH accepts 0 through 19. That is wider than the
 * subtype constants declared in this group (7 to 19), and JSUBTYPE_UNDEFINED (-1) falls outside
 * it.
 */
public static final int JSUBTYPE_LOW =  0;
/**
 * Reads 19 through JSUBTYPE_IA_VM_ROLLBACK. A subtype 20 fails s <= JSUBTYPE_HIGH until this is
 * moved to the new constant.
 */
public static final int JSUBTYPE_HIGH = JSUBTYPE_IA_VM_ROLLBACK;


//
// Data Movement (replication, Instant Recovery, staging)
//
/** Traditional */
public static final int JDATAMOVEMENT_STANDARD =               0;
/** Instant Recovery - disk */
public static final int JDATAMOVEMENT_INSTANTRECOVERYDISK =          1;
/** Instant Recovery - copied to disk and copied to media */
public static final int JDATAMOVEMENT_INSTANTRECOVERYDISKANDTAPE =   2;
/** Synthetic */
public static final int JDATAMOVEMENT_SYNTHETIC =              3;
/** Disk staging */
public static final int JDATAMOVEMENT_DISKSTAGING =            4;
/** Snapshot */
public static final int JDATAMOVEMENT_SNAPSHOT =               5;
/**
 * Upper bound of the contiguous data movement codes 0 to 5. There is no low constant, so
 * JDATAMOVEMENT_STANDARD (0) serves as the bottom.
 */
public static final int JDATAMOVEMENT_HIGH = JDATAMOVEMENT_SNAPSHOT;

//
// Message severity levels
//
/** unknown message severity level */
public static final int MSdUNKNOWN =       0x0001;
/** debug message severity level */
public static final int MSdDEBUG =         0x0002;
/** informational message severity level */
public static final int MSdINFO =          0x0004;
/** warning message severity level */
public static final int MSdWARNING =       0x0008;
/** error message severity level  */
public static final int MSdERROR =         0x0010;
/** critical message severity level */
public static final int MSdCRITICAL =      0x0020;

//
// TIR information
//
/** no TIR information */
public static final int TIR_NONE =              0;
/**
 * The values 1, 2 and 4 are distinct single bits, with TIR_NONE as zero. A test (v &
 * TIR_INFO_IN_PROGRESS) != 0 and a test v == TIR_INFO_IN_PROGRESS agree only when no other bit is
 * set.
 */
public static final int TIR_INFO_IN_PROGRESS =  1;
/**
 * Separate bit from TIR_INFO_NOT_ON_DISK rather than one bit and its absence. A value with neither
 * bit, such as 0 or 1, says nothing about disk location.
 */
public static final int TIR_INFO_ON_DISK =      2;
/**
 * Bit 4, the highest TIR value here. Its distinct bit is what lets it be told apart from ON_DISK
 * with an AND test.
 */
public static final int TIR_INFO_NOT_ON_DISK =  4;

//
// Property images file flags
//
public static final int F_FLAG_BMAP =           0x0001;
/**
 * Image flags are single bits running from 0x0001 to 0x20000 without repeats. They combine with OR
 * and test with AND; for example, F_FLAG_BMAP | F_FLAG_IMAGE_HAS_BEEN_STAGED is 0x0003.
 */
public static final int F_FLAG_IMAGE_HAS_BEEN_STAGED      =  0x0002;
public static final int F_FLAG_IMAGE_IS_CLEAR    =   0x0004;
/**
 * Bit 0x0008, next after F_FLAG_IMAGE_IS_CLEAR (0x0004).
 */
public static final int F_FLAG_IMAGE_IS_IMAGE =   0x0008;
// Set after an image has been exported.
public static final int  F_FLAG_IMAGE_IS_EXPORTED  = 0x0010;
/**
 * One of three WORM bits, along with 0x4000 and 0x8000. For example, F_FLAG_WORM_TAPE |
 * F_FLAG_WORM_IMMUTABLE is 0x8020, and each bit can be tested on its own.
 */
public static final int F_FLAG_WORM_TAPE =   0x0020;
public static final int F_FLAG_DEVICE_ENCRYPTED = 0x0040;
public static final int F_FLAG_EAIR_TIR          = 0x0080;
/**
 * Bit 0x0100, the first flag above the low byte.
 */
public static final int F_FLAG_IMAGE_METADATA    = 0x0100;
public static final int F_FLAG_UPDATE_REPLICA_DATA = 0x0200;
public static final int F_FLAG_FSCP              = 0x0400;
/**
 * Bit 0x0800. It is set and tested independently of the other flags like any single bit.
 */
public static final int F_FLAG_DO_NOT_DELETE     = 0x0800;
public static final int F_FLAG_COPY_ONLY         = 0x1000;
public static final int F_FLAG_INSTANT_ACCESS     = 0x2000;
/**
 * WORM bit 0x4000, separate from F_FLAG_WORM_IMMUTABLE.
 */
public static final int F_FLAG_WORM_INDELIBLE     = 0x4000;
/**
 * WORM bit 0x8000, the top bit of a 16-bit value. Read into a Java short, it becomes the sign bit.
 */
public static final int F_FLAG_WORM_IMMUTABLE     = 0x8000;
/**
 * 0x10000 needs more than 16 bits. Narrowing a flags value to short or char drops this bit and
 * F_FLAG_IMAGE_INCONSISTENT, while int keeps them.
 */
public static final int F_FLAG_PARTIAL_IMAGE     = 0x10000;
/**
 * The highest image flag, 0x20000. A new flag would take the next single bit, 0x40000, to keep
 * every flag distinct.
 */
public static final int F_FLAG_IMAGE_INCONSISTENT = 0x20000;
// ----------------------------------------------------------------------------
// EMM Constants for drive information
// ----------------------------------------------------------------------------
//
// --------------------------------
// Drive dynamic statuses.
// --------------------------------
/** Drive is down (NetBackup disabled). */
public static final int EMM_DRIVE_DS_DOWN            = 0x0001;
/** Drive is down (AVR disabled). */
public static final int EMM_DRIVE_DS_AVR_CONTROLLED  = 0x0002;
/** Drive is down (Operator disabled). */
public static final int EMM_DRIVE_DS_OPR_CONTROLLED  = 0x0003;
/** Drive is externally disabled (NetBackup, AVR, and Operator all disabled). */
public static final int EMM_DRIVE_DS_DISABLED        = 0x0004;

// --------------------------------
// Drive dynamic flags.
// --------------------------------
/** Drive needs cleaning. */
public static final int EMM_DRIVE_NEEDS_CLEAN        = 0x0001;

/**
 * Holds 1, a plain count rather than a bit flag.
 */
public static final int SS_MAX_JOBS_DEFAULT = 1;
// ----------------------------------------------------------------------------
// NetBackup Features
// ----------------------------------------------------------------------------
public static final int NB_FEATURE_VIRTUAL_TAPE          = 76;
/**
 * Feature codes are identifiers and are not declared in numeric order (76, 81, 78). Compare them
 * by equality only, not by range.
 */
public static final int NB_FEATURE_ADVANCED_VIRTUAL_TAPE = 81;
/**
 * Value 78, which lies between the two feature codes above it.
 */
public static final int NB_FEATURE_STS_ENABLED           = 78;

/** Feature codes */
public static final int NB_FEATURE_PURE_DISK = 85;
/**
 * All ten feature codes in this interface are distinct numbers. A new one must avoid 30, 62, 76,
 * 78, 79, 81, 84, 85, 89 and 90.
 */
public static final int NB_FEATURE_SURE_SCALE = 90;
public static final int NB_FEATURE_ADVANCED_DISK = 79;
/**
 * Value 30, the smallest feature code here. It shows that the numbering is not contiguous.
 */
public static final int NB_FEATURE_SHARED_STORAGE = 30;
public static final int NB_FEATURE_SAN_CLIENT = 84;
public static final int NB_FEATURE_ADVANCED_CLIENT = 62;
/**
 * Value 89, placed after 90 in the declaration order.
 */
public static final int NB_FEATURE_REPLICATION_DIRECTOR = 89;

/** Disk array types */
public static final int NBDA_HP_EVA = 0;
/**
 * Disk array types count up from NBDA_HP_EVA at 0. They form their own code space, apart from the
 * feature numbers above.
 */
public static final int NBDA_EMC_CLARIION = 1;


}
