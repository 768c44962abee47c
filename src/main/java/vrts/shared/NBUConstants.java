/*
 * Gathers shared numeric codes, flag bits, display strings and limits that other classes refer to
 * by name. The groups are object roots, permission codes, policy client types, schedule types with
 * their short codes, labels and descriptions, policy operation flags, media flags, time spans,
 * infinity values, job priorities, interval types, media types and robot device codes. Integer
 * groups are either chained from a base, each member one more than the one before, or written as
 * literals. String groups run beside the integer groups, but several strings and several integers
 * repeat, so the pairs are not one-to-one. Every member is a compile-time constant, so its value
 * is copied into each class that uses it, and a changed value reaches that class only when it is
 * recompiled.
 */
package vrts.shared;

/**
 * Members of an interface are implicitly public, static and final, so a class that implements this
 * interface can use every name unqualified, while other classes write NBUConstants.NAME.
 */
public interface NBUConstants {

    /**
     * Holds the literal 24, the same number ROOT_COUNT works out to below; the two are not linked,
     * so adding a ROOT_ member raises ROOT_COUNT but leaves this at 24.
     */
    public static final int NBAC_OBJECT_COUNT_772 = 24;

    /**
     * Base of the ROOT_ chain: every following ROOT_ value is derived from this 0 by adding one
     * per member.
     */
    public static final int ROOT_UNKNOWN_OBJ = 0;

    

    /**
     * Each ROOT_ member is the previous one plus 1, so the order of declaration is the numbering;
     * inserting a member here would shift every later value by one and raise ROOT_COUNT, while
     * classes compiled earlier keep the old numbers.
     */
    public static final int ROOT_MEDIA_OBJ = ROOT_UNKNOWN_OBJ + 1;

    public static final int ROOT_POLICIES_OBJ = ROOT_MEDIA_OBJ + 1;

    public static final int ROOT_DRIVES_OBJ = ROOT_POLICIES_OBJ + 1;

    public static final int ROOT_REPORTS_OBJ = ROOT_DRIVES_OBJ + 1;

    public static final int ROOT_NBU_CATALOGS_OBJ = ROOT_REPORTS_OBJ + 1;

    public static final int ROOT_ROBOTS_OBJ = ROOT_NBU_CATALOGS_OBJ + 1;

    public static final int ROOT_STU_OBJ = ROOT_ROBOTS_OBJ + 1;

    public static final int ROOT_DISK_POOL_OBJ = ROOT_STU_OBJ + 1;

    public static final int ROOT_BU_REST_OBJ = ROOT_DISK_POOL_OBJ + 1;

    /**
     * Tracing the chain, ROOT_JOB_OBJ is ten steps after ROOT_UNKNOWN_OBJ and so equals 10, and
     * ROOT_SERVICE_OBJ is 11.
     */
    public static final int ROOT_JOB_OBJ = ROOT_BU_REST_OBJ + 1;

    public static final int ROOT_SERVICE_OBJ = ROOT_JOB_OBJ + 1;

    public static final int ROOT_HOST_PROP_OBJ = ROOT_SERVICE_OBJ + 1;

    public static final int ROOT_LICENSE_OBJ = ROOT_HOST_PROP_OBJ + 1;

    public static final int ROOT_VOL_GROUP_OBJ = ROOT_LICENSE_OBJ + 1;

    public static final int ROOT_VOL_POOL_OBJ = ROOT_VOL_GROUP_OBJ + 1;

    public static final int ROOT_DEV_HOST_OBJ = ROOT_VOL_POOL_OBJ + 1;

    public static final int ROOT_SECURITY_OBJ = ROOT_DEV_HOST_OBJ + 1;

    public static final int ROOT_FAT_SERVER_OBJ = ROOT_SECURITY_OBJ + 1;

    public static final int ROOT_FAT_CLIENT_OBJ = ROOT_FAT_SERVER_OBJ + 1;

    public static final int ROOT_VAULT_OBJ = ROOT_FAT_CLIENT_OBJ + 1;

    public static final int ROOT_SERVER_GROUP_OBJ = ROOT_VAULT_OBJ + 1;

    public static final int ROOT_KMS_OBJ = ROOT_SERVER_GROUP_OBJ + 1;

    /**
     * Last link of the chain, equal to 23.
     */
    public static final int ROOT_AUDIT_OBJ = ROOT_KMS_OBJ + 1;

    /**
     * One past ROOT_AUDIT_OBJ, so 24: it counts the values 0 through 23 with ROOT_UNKNOWN_OBJ
     * included, and an array of this length has one slot for each ROOT_ value.
     */
    public static final int ROOT_COUNT = ROOT_AUDIT_OBJ + 1;

    /**
     * Unlike the ROOT_ chain, the JAVA_PERM_ codes are literals running 0 through 47 with no gaps,
     * so a new code must be numbered by hand and none of the others move.
     */
    public static final int JAVA_PERM_UNKNOWN = 0;

    public static final int JAVA_PERM_READ = 1;

    public static final int JAVA_PERM_NEW = 2;

    public static final int JAVA_PERM_DEL = 3;

    public static final int JAVA_PERM_SELECT = 4;

    public static final int JAVA_PERM_ACTIVATE = 5;

    public static final int JAVA_PERM_DEACTIVATE = 6;

    public static final int JAVA_PERM_START = 7;

    public static final int JAVA_PERM_STOP = 8;

    public static final int JAVA_PERM_RESTART = 9;

    public static final int JAVA_PERM_UP = 10;

    public static final int JAVA_PERM_DOWN = 11;

    public static final int JAVA_PERM_SUSPEND = 12;

    public static final int JAVA_PERM_RESUME = 13;

    public static final int JAVA_PERM_CANCEL = 14;

    public static final int JAVA_PERM_RESET = 15;

    public static final int JAVA_PERM_VERIFY = 16;

    public static final int JAVA_PERM_DUP = 17;

    public static final int JAVA_PERM_IMPORT = 18;

    public static final int JAVA_PERM_EXPIRE = 19;

    public static final int JAVA_PERM_SET_PRI_COPY = 20;

    public static final int JAVA_PERM_UPDATE_BARS = 21;

    public static final int JAVA_PERM_EJECT = 22;

    public static final int JAVA_PERM_MOVE = 23;

    public static final int JAVA_PERM_INVENTORY = 24;

    public static final int JAVA_PERM_SYNCH = 25;

    public static final int JAVA_PERM_BACKUP = 26;

    public static final int JAVA_PERM_RESTORE = 27;

    public static final int JAVA_PERM_BROWSE = 28;

    public static final int JAVA_PERM_ALT_CLI = 29;

    public static final int JAVA_PERM_ALT_SVR = 30;

    public static final int JAVA_PERM_ASSIGN = 31;

    public static final int JAVA_PERM_DEASSIGN = 32;

    public static final int JAVA_PERM_UPDATEDATABASE = 33;

    public static final int JAVA_PERM_READ_CONFIG = 34;

    public static final int JAVA_PERM_SET_CONFIG = 35;

    public static final int JAVA_PERM_ADMIN_ACCESS = 36;

    public static final int JAVA_PERM_DBAGENT = 37;

    public static final int JAVA_PERM_LIST = 38;

    public static final int JAVA_PERM_CONFIG_SEC = 39;

    public static final int JAVA_PERM_MODIFY = 40;

    public static final int JAVA_PERM_MODIFYSANCONF = 41;

    public static final int JAVA_PERM_DISCOVER = 42;

    public static final int JAVA_PERM_MANAGE_CONTAINERS = 43;

    public static final int JAVA_PERM_RUN_REPORTS = 44;

    public static final int JAVA_PERM_RUN_SESSIONS = 45;

    public static final int JAVA_PERM_MOUNT = 46;

    public static final int JAVA_PERM_UNMOUNT = 47;

    /**
     * Holds 48, one above the highest code JAVA_PERM_UNMOUNT (47); being a literal, it does not
     * grow when a code is added unless edited too, and a loop from 0 while below it visits every
     * code including JAVA_PERM_UNKNOWN.
     */
    public static final int JAVA_PERM_COUNT = 48;

    // Policy Client Types
    public static final int CT_UNDEFINED    = -1;
    /**
     * CT_LOW and CT_STANDARD are both 0, and CT_UNDEFINED sits one below at -1, outside the CT_LOW
     * to CT_HIGH range.
     */
    public static final int CT_LOW          = 0;
    public static final int CT_STANDARD     = 0;
    public static final int CT_PROXY        = 1;
    public static final int CT_NONSTANDARD  = 2;
    public static final int CT_APOLLO_WBAK  = 3;
    public static final int CT_OBACKUP      = 4;
    public static final int CT_ANY          = 5;
    public static final int CT_INFORMIX     = 6;
    public static final int CT_SYBASE       = 7;
    public static final int CT_SHAREPOINT   = 8;
    /**
     * CT_WINDOWS (9) and CT_WINDOWS_NT (13) are separate codes, yet their strings CTS_WINDOWS and
     * CTS_WINDOWS_NT hold the same text, so turning that text back into a code cannot tell them
     * apart.
     */
    public static final int CT_WINDOWS      = 9;
    public static final int CT_NETWARE      = 10;
    public static final int CT_BACKTRACK    = 11;
    public static final int CT_AUSPEX_FASTBACK  = 12;
    public static final int CT_WINDOWS_NT   = 13;
    public static final int CT_OS2           = 14;
    public static final int CT_SQL_SERVER   = 15;
    public static final int CT_EXCHANGE     = 16;
    public static final int CT_SAP          = 17;
    public static final int CT_DB2          = 18;
    public static final int CT_NDMP         = 19;
    public static final int CT_FLASHBACKUP  = 20;
    public static final int CT_SPLITMIRROR  = 21;
    public static final int CT_AFS          = 22;
    public static final int CT_DFS          = 23;
    public static final int CT_EXTENSIBLE   = 24;
    public static final int CT_LOTUS_NOTES  = 25;
    public static final int CT_NCR_TERADATA = 26;
    public static final int CT_VAX_VMS       = 27;
    public static final int CT_HP3000_MPE   = 28;
    public static final int CT_FBU_WINDOWS  = 29;
    public static final int CT_VAULT        = 30;
    public static final int CT_BE_SQL_SERVER = 31;
    public static final int CT_BE_EXCHANGE = 32;
    public static final int CT_MAC          = 33;
    public static final int CT_DS           = 34;
    public static final int CT_NBU_CATALOG  = 35;
    public static final int CT_GENERIC      = 36;
    public static final int CT_CMS_DB       = 37;
    public static final int CT_PUREDISK_EXPORT  = 38;
    public static final int CT_ENTERPRISE_VAULT = 39;
    public static final int CT_VMWARE = 40;
    public static final int CT_HYPERV = 41;
    public static final int CT_NBU_SEARCHSERVER = 42;
    public static final int CT_HYPERSCALE = 43;
    public static final int CT_BIGDATA = 44;
    public static final int CT_CLOUD = 45;
    public static final int CT_DEPLOYMENT = 46;
    public static final int CT_HYPERVISOR = 47;
    public static final int CT_UNIVERSAL_SHARE = 48;
    public static final int CT_NAS_DATA_PROTECTION = 49;
    /**
     * Last literal code, 50; CT_HIGH below holds the same literal rather than referring to this
     * name, so a code added after it would lie above CT_HIGH until that line is edited as well.
     */
    public static final int CT_K8S = 50;

    /**
     * Top of the range CT_LOW..CT_HIGH, 0 to 50 inclusive, which spans 51 values.
     */
    public static final int CT_HIGH         = 50;
    /**
     * Holds 36, the same number as CT_GENERIC; being equal ints, the two cannot both appear as
     * case labels in one switch, as that would be a duplicate label.
     */
    public static final int CT_ACTIVE       = 36;
    /**
     * Resolves through CT_LOW to 0, the same value as CT_STANDARD.
     */
    public static final int CT_DEFAULT      = CT_LOW;

    /**
     * The NB_DBCLASS_OP_ values are single bits, each a distinct power of two, so they combine
     * with | and are tested with &; for example NB_DBCLASS_OP_PUSH_BINARIES |
     * NB_DBCLASS_OP_NO_NOTIFICATION is 0x0009, and 0x0009 & NB_DBCLASS_OP_SAME_AS is 0 because bit
     * 0x0004 is clear. NB_DBCLASS_OP_NONE is 0, the value with no bit set.
     */
    public static final int NB_DBCLASS_OP_NONE                 = 0x0000;
    public static final int NB_DBCLASS_OP_PUSH_BINARIES        = 0x0001;
    public static final int NB_DBCLASS_OP_DELETE_IMAGES_IN_CLASS       = 0x0002;
    public static final int NB_DBCLASS_OP_SAME_AS                      = 0x0004;
    public static final int NB_DBCLASS_OP_NO_NOTIFICATION              = 0x0008;
    public static final int NB_DBCLASS_OP_UNUSED6                      = 0x0010;
    public static final int NB_DBCLASS_OP_INCL_DISCOVERED_CLIENTS      = 0x0020;
    public static final int NB_DBCLASS_OP_SKIP_AUTO_MANAGED            = 0x0040;
    public static final int NB_DBCLASS_OP_EXPAND_GROUPS                = 0x0080;
    public static final int NB_DBCLASS_OP_ALL_HOSTS                    = 0x0100;
    public static final int NB_DBCLASS_OP_URI                          = 0x0200;
    public static final int NB_DBCLASS_OP_NO_SLP_VALIDATION            = 0x0400;
    /**
     * Highest bit in this set, 0x0800; the twelve named bits together fill exactly the low 12 bits
     * of an int.
     */
    public static final int NB_DBCLASS_OP_NO_AUDITING                  = 0x0800;


    /**
     * Text names for the CT_ codes, paired by the part of the name after the prefix;
     * CTS_OBACKUP_OLD and CTS_WINDOWSoldNT have no CT_ code of their own.
     */
    public static final String CTS_STANDARD     = "Standard";
    public static final String CTS_PROXY        = "Proxy";
    public static final String CTS_NONSTANDARD  = "Non-Standard";
    public static final String CTS_APOLLO_WBAK  = "Apollo-wbak";
    public static final String CTS_OBACKUP      = "Oracle";
    /**
     * A second text for the same CT_OBACKUP code, so a text-to-code lookup that accepts both needs
     * two entries.
     */
    public static final String CTS_OBACKUP_OLD  = "Oracle-Obackup";
    public static final String CTS_ANY          = "Any";
    public static final String CTS_INFORMIX     = "Informix-On-BAR";
    public static final String CTS_SYBASE       = "Sybase";
    public static final String CTS_SHAREPOINT   = "MS-SharePoint";
    /**
     * Despite its name this is a different, longer text than CTS_WINDOWS_NT, and no
     * CT_WINDOWSoldNT code exists.
     */
    public static final String CTS_WINDOWSoldNT = "MS-Windows-NT";
    public static final String CTS_NETWARE      = "NetWare";
    public static final String CTS_BACKTRACK    = "DataTools-SQL-BackTrack";
    public static final String CTS_AUSPEX_FASTBACK  = "Auspex-FastBackup";
    /**
     * CTS_WINDOWS_NT and CTS_WINDOWS are identical literals, so both equals() and == between them
     * are true, since the JVM interns identical string constants.
     */
    public static final String CTS_WINDOWS_NT   = "MS-Windows";
    public static final String CTS_WINDOWS      = "MS-Windows";
    public static final String CTS_OS2           = "OS/2";
    public static final String CTS_SQL_SERVER   = "MS-SQL-Server";
    public static final String CTS_EXCHANGE     = "MS-Exchange-Server";
    public static final String CTS_SAP          = "SAP";
    public static final String CTS_DB2          = "DB2";
    public static final String CTS_NDMP         = "NDMP";
    public static final String CTS_FLASHBACKUP  = "FlashBackup";
    public static final String CTS_SPLITMIRROR  = "Split-Mirror";
    public static final String CTS_AFS          = "AFS";
    public static final String CTS_DFS          = "DFS";
    public static final String CTS_EXTENSIBLE   = "DataStore";
    public static final String CTS_LOTUS_NOTES  = "Lotus-Notes";
    public static final String CTS_NCR_TERADATA = "Teradata";
    public static final String CTS_VAX_VMS       = "OpenVMS";
    public static final String CTS_HP3000_MPE   = "MPE/iX";
    public static final String CTS_VAULT        = "Vault";
    public static final String CTS_FBU_WINDOWS  = "FlashBackup-Windows";
    public static final String CTS_BE_SQL_SERVER  = "BE-MS-SQL-Server";
    public static final String CTS_BE_EXCHANGE  = "BE-MS-Exchange-Server";
    public static final String CTS_MAC          = "Macintosh";
    public static final String CTS_DS           = "Disk Staging";
    public static final String CTS_NBU_CATALOG  = "NBU-Catalog";
    public static final String CTS_GENERIC      = "Generic";
    public static final String CTS_CMS_DB       = "CMS-Database";
    public static final String CTS_PUREDISK_EXPORT      = "PureDisk-Export";
    public static final String CTS_ENTERPRISE_VAULT     = "Enterprise-Vault";
    public static final String CTS_VMWARE = "VMware";
    public static final String CTS_HYPERV = "Hyper-V";
    public static final String CTS_NBU_SEARCHSERVER = "NBU-SearchServer";
    public static final String CTS_HYPERSCALE = "HyperScale";
    public static final String CTS_BIGDATA = "BigData";
    public static final String CTS_CLOUD = "Cloud";
    public static final String CTS_DEPLOYMENT = "Deployment";
    public static final String CTS_HYPERVISOR = "Hypervisor";
    public static final String CTS_UNIVERSAL_SHARE = "Universal-Share";
    public static final String CTS_NAS_DATA_PROTECTION = "NAS-Data-Protection";
    public static final String CTS_K8S = "Kubernetes";

    /**
     * Has no CT_ counterpart, so nothing here maps a number to this text.
     */
    public static final String CTS_UNKNOWN      = "Unknown Class Type";

    // Schedule/Job Types
    public static final int ST_UNDEFINED     = -1;
    /**
     * ST_LOW and ST_FULL are both 0, and the run of ST_S... names below are aliases resolving to
     * that same 0, so each of them compares equal to ST_FULL.
     */
    public static final int ST_LOW           = 0;
    public static final int ST_FULL          = 0;
    /**
     * Because these aliases are the same int, a switch can carry only one of them as a case label,
     * and a schedule value alone does not show which of these names was meant.
     */
    public static final int ST_SOBACKUP      = ST_FULL;
    public static final int ST_SINFORMIX     = ST_FULL;
    public static final int ST_SSYBASE       = ST_FULL;
    public static final int ST_SSQL_SERVER      = ST_FULL;
    public static final int ST_SNCR_TERADATA    = ST_FULL;
    public static final int ST_SEXCHANGE         = ST_FULL;
    public static final int ST_SSHAREPOINT   = ST_FULL;
    public static final int ST_SLOTUS_NOTES     = ST_FULL;
    public static final int ST_BACKTRACK     = ST_FULL;
    public static final int ST_SSAP          = ST_FULL;
    public static final int ST_SDB2          = ST_FULL;
    public static final int ST_SEXTENSIBLE   = ST_FULL;
    public static final int ST_SNSMP         = ST_FULL;
    /**
     * ST_INCR is 1 and only ST_SIINFORMIX aliases it.
     */
    public static final int ST_INCR         = 1;
    public static final int ST_SIINFORMIX    = ST_INCR;
    /**
     * ST_UBACKUP is 2; the ST_U... aliases that follow derive from it, so changing this literal
     * moves all of them together.
     */
    public static final int ST_UBACKUP       = 2;
    public static final int ST_UOBACKUP      = ST_UBACKUP;
    public static final int ST_UINFORMIX     = ST_UBACKUP;
    public static final int ST_USYBASE           = ST_UBACKUP;
    public static final int ST_USQL_SERVER       = ST_UBACKUP;
    public static final int ST_UNCR_TERADATA     = ST_UBACKUP;
    public static final int ST_UEXCHANGE         = ST_UBACKUP;
    public static final int ST_USHAREPOINT   = ST_UBACKUP;
    public static final int ST_ULOTUS_NOTES      = ST_UBACKUP;
    public static final int ST_UBACKTRACK     = ST_UBACKUP;
    public static final int ST_USAP          = ST_UBACKUP;
    public static final int ST_UDB2          = ST_UBACKUP;
    public static final int ST_UEXTENSIBLE   = ST_UBACKUP;
    /**
     * Equals ST_UBACKUP through the literal 2 rather than by reference, so it would stay at 2 if
     * ST_UBACKUP were renumbered while the neighbouring aliases moved.
     */
    public static final int ST_UNDMP         = 2;
    public static final int ST_UVLTCATBACKUP = ST_UBACKUP;
    public static final int ST_UARCHIVE         = 3;
    public static final int ST_CINC= 4;
    public static final int ST_TLOG = 5;
    /**
     * Written as the literal 5, the same as ST_TLOG but not derived from it.
     */
    public static final int ST_TLOG_OBACKUP = 5;
    public static final int ST_PRECHECK     = 6;
    public static final int ST_STAGE        = 7;
    public static final int ST_INSTALL      = 8;
    /**
     * ST_HIGH is ST_INSTALL, 8, so the range ST_LOW..ST_HIGH is 0 to 8; ST_ANY, ST_SCHED, ST_USER
     * and ST_NOT_ARCHIVE (9 to 12) lie above it and ST_UNDEFINED (-1) below.
     */
    public static final int ST_HIGH         = ST_INSTALL;
    public static final int ST_ANY          = 9;
    public static final int ST_SCHED        = 10;
    public static final int ST_USER            = 11;
    public static final int ST_NOT_ARCHIVE = 12;
    /**
     * Resolves through ST_LOW to 0, so the default is the same number as ST_FULL.
     */
    public static final int ST_DEFAULT      = ST_LOW;

    // Schedule Type Attribute
    public static final int ST_ATTRS        = 0x20000000;

    /**
     * Short text codes for the ST_ values; STS_INCR and STS_DINC are distinct texts though only
     * one ST_INCR code exists, and STS_PRECHECK, STS_STAGE and STS_INSTALL are lower case, so an
     * exact comparison against upper-case input will not match them.
     */
    public static final String STS_FULL      = "FULL";
    public static final String STS_INCR      = "INCR";
    public static final String STS_DINC      = "DINC";
    public static final String STS_UBACKUP   = "UBAK";
    public static final String STS_UARCHIVE   = "UARC";
    public static final String STS_CINC         ="CINC";
    public static final String STS_TLOG         ="TLOG";
    public static final String STS_PRECHECK  = "precheck";
    public static final String STS_STAGE    = "stage";
    public static final String STS_INSTALL  = "install";
    public static final String STS_ANY      = "ANY";
    public static final String STS_SCHED    = "SCHED";
    public static final String STS_USER     = "USER";
    public static final String STS_NOT_ARCHIVE = "NOT_ARCHIVE";

    /**
     * Codes for the application-specific aliases; the ST_ side folds these into ST_FULL or
     * ST_UBACKUP, so the strings carry a distinction the numbers lose.
     */
    public static final String STS_SOBACKUP       = "SObk";
    public static final String STS_UOBACKUP       = "Obak";
    /**
     * Unlike its short neighbours this is a full phrase; it pairs by name with ST_TLOG_OBACKUP
     * (5).
     */
    public static final String STS_TLOG_OBACKUP       = "Archived Redo Log Backup";
    public static final String STS_UVLTCATBACKUP  = "Vlt-CatBU";

    /**
     * Scheduled and user codes come in pairs marked by S or U after the prefix, as the STSXL_
     * descriptions below spell out with 'Scheduled ... script' against '... initiated backup'.
     */
    public static final String STS_SONBAR      = "SF_On-BAR";
    public static final String STS_SIONBAR     = "SI_On-BAR";
    public static final String STS_UONBAR      = "On-BAR";
    public static final String STS_SBACKTRACK     = "SSQL-BT";
    public static final String STS_UBACKTRACK     = "SQL-BT";
    public static final String STS_SSYBASE        = "SSybase";
    public static final String STS_USYBASE        = "Sybase";
    public static final String STS_SSQL_SERVER    = "SSQL Server";
    public static final String STS_USQL_SERVER    = "SQL Server";
    public static final String STS_SNCR_TERADATA  = "NCR Teradata";
    /**
     * STS_UNCR_TERADATA equals CTS_NCR_TERADATA, and likewise STS_USYBASE equals CTS_SYBASE,
     * STS_USAP equals CTS_SAP, STS_UDB2 equals CTS_DB2 and STS_UEXTENSIBLE equals CTS_EXTENSIBLE,
     * so the same word denotes a client type or a schedule code depending on which set it is read
     * against.
     */
    public static final String STS_UNCR_TERADATA  = "Teradata";
    public static final String STS_SEXCHANGE       = "SExchange";
    public static final String STS_UEXCHANGE       = "Exchange";
    public static final String STS_SLOTUS_NOTES   = "SLotus Notes";
    public static final String STS_ULOTUS_NOTES   = "Lotus Notes";
    public static final String STS_SSAP           = "SSAP";
    /**
     * STS_SSAP, STS_SISAP and STS_SCSAP match the three labels STSL_SSAP, STSL_SISAP and
     * STSL_SCSAP: full, differential incremental and cumulative incremental.
     */
    public static final String STS_SISAP          = "SISAP";
    public static final String STS_SCSAP          = "SCSAP";
    public static final String STS_USAP           = "SAP";
    public static final String STS_SDB2           = "SDB2";
    public static final String STS_UDB2           = "DB2";
    public static final String STS_SEXTENSIBLE    = "SDataStore";
    public static final String STS_UEXTENSIBLE    = "DataStore";
    public static final String STS_SVAULT         = "SVault";
    /**
     * STS_UVAULT, STSL_UVAULT, STSXL_SVAULT and STSXL_UVAULT hold the same text, so reading that
     * text back cannot say which constant produced it.
     */
    public static final String STS_UVAULT         = "<Invalid>";
    public static final String STS_SSHAREPOINT           = "SSharePoint Portal";
    public static final String STS_USHAREPOINT           = "SharePoint Portal";
    public static final String STS_SENTERPRISE_VAULT     = "SEnterpriseVault";
    public static final String STS_UENTERPRISE_VAULT     = "EnterpriseVault";

    // Labels
    public static final String STSL_FULL      = "Full Backup";
    /**
     * Paired by name with STS_INCR, whose code is INCR although this label says differential;
     * STSL_CINC gives the cumulative label.
     */
    public static final String STSL_INCR      = "Differential Incremental Backup";
    public static final String STSL_UBACKUP   = "User Backup";
    public static final String STSL_UARCHIVE   = "User Archive";
    public static final String STSL_CINC      = "Cumulative Incremental Backup";
    public static final String STSL_TLOG      = "Transaction Log Backup";
    public static final String STSL_PRECHECK  = "Precheck";
    public static final String STSL_STAGE   = "Stage Package";
    public static final String STSL_INSTALL = "Install Package";

    /**
     * STSL_SOBACKUP, STSL_SIOBACKUP and STSL_SCOBACKUP repeat the texts of STSL_FULL, STSL_INCR
     * and STSL_CINC, so a label alone does not reveal whether the generic or the
     * application-specific constant supplied it.
     */
    public static final String STSL_SOBACKUP       = "Full Backup";
    public static final String STSL_SIOBACKUP       = "Differential Incremental Backup";
    public static final String STSL_SCOBACKUP       = "Cumulative Incremental Backup";
    public static final String STSL_UOBACKUP       = "Application Backup";
    /**
     * STSL_CATBACKUP has no STS_ or ST_ constant of the same name in this interface.
     */
    public static final String STSL_CATBACKUP       = "Catalog Backup";
    public static final String STSL_UVLTCATBACKUP    = "Vault Catalog Backup";

    /**
     * Many labels below share the texts 'Automatic Backup' and 'Application Backup', so labels
     * cannot serve as unique keys back to a constant.
     */
    public static final String STSL_SONBAR      = "Automatic Full Backup";
    public static final String STSL_SIONBAR     = "Automatic Incremental Backup";
    public static final String STSL_UONBAR      = "Application Backup";
    public static final String STSL_SBACKTRACK      = "Automatic Backup";
    public static final String STSL_UBACKTRACK      = "Application Backup";
    public static final String STSL_SSYBASE     = "Automatic Backup";
    public static final String STSL_USYBASE     = "Application Backup";
    /**
     * Reads 'Full Backup' where most other scheduled labels of this kind read 'Automatic Backup',
     * so it equals STSL_FULL.
     */
    public static final String STSL_SSQL_SERVER     = "Full Backup";
    public static final String STSL_USQL_SERVER     = "Application Backup";
    public static final String STSL_SNCR_TERADATA = "Automatic Backup";
    public static final String STSL_UNCR_TERADATA = "Application Backup";
    public static final String STSL_SEXCHANGE        = "Automatic Backup";
    public static final String STSL_UEXCHANGE        = "Application Backup";
    public static final String STSL_SLOTUS_NOTES      = "Automatic Backup";
    public static final String STSL_ULOTUS_NOTES      = "Application Backup";
    public static final String STSL_SSAP       = "Automatic Full Backup";
    public static final String STSL_SISAP       = "Automatic Differential Incremental Backup";
    public static final String STSL_SCSAP     = "Automatic Cumulative Incremental Backup";
    public static final String STSL_USAP       = "Application Backup";
    /**
     * STSL_SDB2, STSL_SIDB2 and STSL_SCDB2 have no STS_SIDB2 or STS_SCDB2 codes to pair with,
     * unlike STSL_SISAP and STSL_SCSAP.
     */
    public static final String STSL_SDB2       = "Automatic Full Backup";
    public static final String STSL_SIDB2     = "Automatic Differential Incremental Backup";
    public static final String STSL_SCDB2      = "Automatic Cumulative Incremental Backup";
    public static final String STSL_UDB2       = "Application Backup";
    public static final String STSL_SEXTENSIBLE    = "Automatic Backup";
    public static final String STSL_UEXTENSIBLE    = "Application Backup";
    public static final String STSL_SVAULT         = "Automatic Vault";
    public static final String STSL_UVAULT         = "<Invalid>";
    public static final String STSL_SSHAREPOINT           = "Automatic Backup";
    public static final String STSL_USHAREPOINT           = "Application Backup";
    public static final String STSL_SENTERPRISE_VAULT     = "Automatic Backup";
    public static final String STSL_UENTERPRISE_VAULT     = "Application Backup";

    // Schedule Type/Label Description Strings
    public static final String STSXL_SONBAR        = "Scheduled Full On-BAR script";
    public static final String STSXL_SIONBAR       = "Scheduled Incr On-BAR script";
    public static final String STSXL_UONBAR        = "On-BAR initiated backup";
    public static final String STSXL_SBACKTRACK        = "Scheduled SQL-BackTrack script";
    public static final String STSXL_UBACKTRACK        = "SQL-BackTrack initiated backup";
    public static final String STSXL_SSYBASE       = "Scheduled Sybase script";
    public static final String STSXL_USYBASE       = "Sybase initiated backup";
    public static final String STSXL_SNCR_TERADATA = "Scheduled NCR Teradata script";
    public static final String STSXL_UNCR_TERADATA = "NCR Teradata initiated backup";
    public static final String STSXL_SEXCHANGE       = "Scheduled Exchange script";
    public static final String STSXL_UEXCHANGE       = "Exchange initiated backup";
    public static final String STSXL_SLOTUS_NOTES    = "Scheduled Lotus Notes script";
    public static final String STSXL_ULOTUS_NOTES    = "Lotus Notes initiated backup";
    public static final String STSXL_SSAP         = "Scheduled SAP script";
    public static final String STSXL_USAP         = "SAP initiated backup";
    public static final String STSXL_SDB2         = "Scheduled DB2 script";
    public static final String STSXL_UDB2         = "DB2 initiated backup";
    public static final String STSXL_SEXTENSIBLE  = "Scheduled DataStore script";
    public static final String STSXL_UEXTENSIBLE  = "DataStore initiated backup";
    /**
     * Both vault descriptions equal the STS_UVAULT text.
     */
    public static final String STSXL_SVAULT       = "<Invalid>";
    public static final String STSXL_UVAULT       = "<Invalid>";
    /**
     * STSXL_SESHAREPOINT and STSXL_SEENTERPRISE_VAULT carry an extra E after the S compared with
     * STS_SSHAREPOINT and STS_SENTERPRISE_VAULT, so deriving these names from the STS_ ones by
     * swapping the prefix would not find them.
     */
    public static final String STSXL_SESHAREPOINT        = "Scheduled SharePoint Portal script";
    public static final String STSXL_USHAREPOINT        = "SharePoint Portal initiated backup";
    public static final String STSXL_SEENTERPRISE_VAULT  = "Scheduled EnterpriseVault script";
    public static final String STSXL_UENTERPRISE_VAULT   = "EnterpriseVault initiated backup";

    /**
     * Evaluates to 720 at compile time, the product 60*12, which is half of ONE_DAY_MINUTES
     * (1440).
     */
    public static final int MAX_CLEAN_WAIT_TIME = 60*12;

    /**
     * Media flag bits: each is a single bit, combined with | and tested with &; for example 0x0001
     * | 0x0008 gives 0x0009 with frozen and full both set, and 0x0009 & NB_MEDIA_SUSPENDED is 0.
     * The bits 0x0004, 0x0010, 0x0020, 0x0100 and 0x0400 have no name here.
     */
    public static final int NB_MEDIA_FROZE          = 0x0001; // media is frozen
    public static final int NB_MEDIA_SUSPENDED  = 0x0002; // media is suspended
    public static final int NB_MEDIA_FULL             = 0x0008; // set to 1 if media full
    public static final int NB_MEDIA_MULT_RETLEV = 0x0040; // multi retention levels in media
    public static final int NB_MEDIA_IMPORTED        = 0x0080; // set to 1 if media belongs to another master
    public static final int NB_MEDIA_MPX_MEDIA         = 0x0200; // set to 1 if multiplex tape media
    public static final int NB_MEDIA_WORM_TAPE        = 0x0800; // set to 1 if WORM (Write Once Read Many) media
    /**
     * Highest media bit, 0x1000, so all named bits fit within the low 13 bits.
     */
    public static final int NB_MEDIA_BE_MEDIA = 0x1000; // Set if this media was created via Backup Exec for Nt

    // Convenience Constant
    public static final int ONE_DAY_MINUTES = 24*60;

    /**
     * Worked out in int arithmetic: 86400 for a day, 604800 for ONE_WEEK_SECONDS, 2678400 for
     * ONE_MONTH_SECONDS and 31536000 for ONE_YEAR_SECONDS.
     */
    public static final int ONE_DAY_SECONDS = 24*60*60;
    public static final int ONE_WEEK_SECONDS = 7*ONE_DAY_SECONDS;
    /**
     * A month is fixed at 31 days and a year at 365, so these are flat spans that do not follow
     * the calendar, with no 30-day months or leap days.
     */
    public static final int ONE_MONTH_SECONDS = 31*ONE_DAY_SECONDS;
    /**
     * Multiplying this int by another int stays in int: 68 years is 2144448000 and fits, but 69
     * years is 2175984000, above Integer.MAX_VALUE, and wraps negative unless one operand is made
     * long first.
     */
    public static final int ONE_YEAR_SECONDS = 365*ONE_DAY_SECONDS;
    /**
     * Equal to Integer.MAX_VALUE, 2147483647, but typed long; NB_INFINITY_83 holds the same
     * number.
     */
    public static final long NB_INFINITY_32BIT = 0x7FFFFFFF;
    /**
     * Larger than Integer.MAX_VALUE, so it must stay in a long; a cast to int would keep only the
     * low 32 bits and give an unrelated number.
     */
    public static final long NB_INFINITY_64BIT = 32535212400L;
    public static final long NB_INFINITY_83 = 0x7FFFFFFF;  // 2147483647 secs
    /**
     * The general infinity is the 64-bit value, so a comparison against NB_INFINITY does not match
     * a value equal to NB_INFINITY_32BIT.
     */
    public static final long NB_INFINITY = NB_INFINITY_64BIT;
    /**
     * Bounds for job priority, 0 to 99999; every *_PRIORITY constant below lies inside them.
     */
    public static final long MIN_JOB_PRIORITY = 0;
    public static final long MAX_JOB_PRIORITY = 99999;

    // Job priorities
    public static final long BACKUP_PRIORITY                   = 0;
    /**
     * Several operations share a value, e.g. RESTORE_PRIORITY, RECOVER_PRIORITY, STAGE_PRIORITY
     * and VLTDUP_PRIORITY are all 90000, so a priority alone does not identify the operation.
     */
    public static final long BACKUPDB_PRIORITY           = 0;
    public static final long RESTORE_PRIORITY                     = 90000;
    public static final long RECOVER_PRIORITY                     = 90000;
    public static final long STAGE_PRIORITY                   = 90000;
    public static final long VLTDUP_PRIORITY = 90000;
    public static final long IMAGEDEL_PRIORITY         = 85000;
    public static final long IMPORT_PRIORITY                    = 85000;
    public static final long TPREQ_PRIORITY                       = 80000;
    public static final long CLEAN_PRIORITY                 = 80000;
    public static final long FORMAT_PRIORITY                         = 80000;
    public static final long DQTS_PRIORITY    = 80000;
    public static final long VERIFY_PRIORITY                       = 75000;
    public static final long MCONTENT_PRIORITY              = 75000;
    public static final long LABEL_PRIORITY                         = 70000;
    public static final long ERASE_PRIORITY               = 70000;
    public static final long DUPLICATE_PRIORITY                = 50000;
    public static final long VMPHYINV_PRIORITY         = 50000;
    /**
     * Lowest nonzero value in the table, 45000; BACKUP_PRIORITY and BACKUPDB_PRIORITY sit at 0,
     * the MIN_JOB_PRIORITY bound.
     */
    public static final long INDEX_PRIORITY             = 45000;

    /**
     * Integer.MAX_VALUE, 2147483647; adding 1 to it in int arithmetic wraps to Integer.MIN_VALUE,
     * so sums that include it overflow.
     */
    public static final int VUNLIMITED       = Integer.MAX_VALUE;
    public static final int MAXKEYLEN      = 128;    // max length of a 'key' eg "Check Point"
    /**
     * The R_ interval codes are not ordered by length: days through years are 1 to 4 while
     * seconds, minutes and hours are 5 to 7, so comparing codes with < or > says nothing about
     * which interval is longer; no code uses 0, and R_INFINITE is -1.
     */
    public static final int R_SECONDS      = 5;   // Interval type 'seconds'
    public static final int R_MINUTES      = 6;   // Interval type 'minutes'
    public static final int R_HOURS        = 7;   // Interval type 'hours'
    public static final int R_DAYS         = 1;   // Interval type 'days'
    public static final int R_WEEKS        = 2;   // Interval type 'weeks'
    public static final int R_MONTHS       = 3;   // Interval type 'months'
    public static final int R_YEARS        = 4;   // Interval type 'years'
    public static final int R_INFINITE     = -1;  // Interval type 'infinite'

    // Media types
    public static final int MTypeLOW = 0;
    /**
     * MTypeDISK is MTypeLOW, 0, and each later type adds one: UNITREE 1, RMEDIA 2, NDMP 3, UNUSED1
     * 4, CKPT 5, DISKSTAGE 6.
     */
    public static final int MTypeDISK = MTypeLOW;
    public static final int MTypeUNITREE = MTypeDISK + 1;
    public static final int MTypeRMEDIA = MTypeUNITREE + 1;
    public static final int MTypeNDMP = MTypeRMEDIA + 1;
    public static final int MTypeUNUSED1 = MTypeNDMP + 1;
    /**
     * Because the chain runs through MTypeUNUSED1, MTypeCKPT is 5; taking that member out would
     * drop CKPT and DISKSTAGE by one.
     */
    public static final int MTypeCKPT = MTypeUNUSED1 + 1;
    public static final int MTypeDISKSTAGE = MTypeCKPT + 1;
    /**
     * Names the last type, 6, so MTypeLOW..MTypeHIGH covers seven values inclusive.
     */
    public static final int MTypeHIGH = MTypeDISKSTAGE;
    /**
     * An alias rather than a new type: it equals MTypeRMEDIA, 2, and sits outside the +1 chain, so
     * it does not change MTypeHIGH.
     */
    public static final int MTypeLTAPE = MTypeRMEDIA;

    /**
     * Robot device codes are the literals 1, 2, 3 and 5; 4 has no name here.
     */
    public static final int DMT_TPC = 1; // Robot dev type tpc
    public static final int DMT_MSC = 2; // Robot dev type msc
    public static final int DMT_NAS = 3; // Robot dev type NAS
    public static final int DMT_NDMP = 5; // Robot dev type NDMP
    /**
     * Holds 6, one above the highest named code, DMT_NDMP (5).
     */
    public static final int DMT_MAXINVAL = 6; // Robot dev type max val
    public static final int DMT_MIN = DMT_TPC;
    /**
     * Defaults to DMT_MSC, 2, which lies among the named codes.
     */
    public static final int DMT_DEFAULT = DMT_MSC;

    /**
     * Stands alone, a compile-time 0 copied into each class that uses it.
     */
    public static final int ODO_DEFAULT = 0;

    /**
     * 524288 equals 512 × 1024. This limit and MAX_MAXFRAG_DISK_GB therefore describe the same
     * ceiling, with this one counted in units 1024 times smaller. With MIN_MAXFRAG_DISK it bounds
     * the disk value to 20 through 524288 inclusive.
     */
    public static final int MAX_MAXFRAG_DISK = 524288;

    /**
     * Kept in step with MAX_MAXFRAG_DISK by the factor 1024. If one of the two changes, the other
     * must change with it, because no code here derives one from the other.
     */
    public static final int MAX_MAXFRAG_DISK_GB = 512;

    public static final int MIN_MAXFRAG_DISK = 20;

    /**
     * Only a lower bound for the tape case is declared here. A check that uses it alone accepts
     * any value from 50 upward.
     */
    public static final int MIN_MAXFRAG_TAPE = 50;

    /**
     * LOW and DEFAULT both equal 0, so the default disk subtype sits at the bottom of the
     * LOW..HIGH range (0 through 6). A test such as LOW <= v <= HIGH accepts it.
     */
    public static final int MDiskSubtypeLOW = 0;

    public static final int MDiskSubtypeDEFAULT = 0;

    // MDiskSubType
    public static final int MDiskSubtypeBASIC = 1;

    public static final int MDiskSubtypeNEARSTORE = 2;

    public static final int MDiskSubtypeSNAPVAULT = 3;

    public static final int MDiskSubtypePUREDISK = 5;

    /**
     * STSDYNAMIC and HIGH share the value 6, so the largest named subtype is also the upper bound.
     * A subtype added above 6 also needs MDiskSubtypeHIGH raised to match.
     */
    public static final int MDiskSubtypeSTSDYNAMIC = 6;

    public static final int MDiskSubtypeHIGH = 6;

    /**
     * These selection fields are declared without final, but as interface fields they are still
     * constants. LOW, PRIORITIZED and DEFAULT all equal 1, and HIGH and LOADBALANCE both equal 4,
     * so the valid range is 1 through 4.
     */
    public static int STGRP_SELECT_LOW = 1;

    public static int STGRP_SELECT_PRIORITIZED = 1;

    /**
     * The default is the same number as PRIORITIZED. A switch with a case for PRIORITIZED
     * therefore also handles a value set from DEFAULT, and the two names cannot both be case
     * labels.
     */
    public static int STGRP_SELECT_DEFAULT = 1;

    public static int STGRP_SELECT_LEASTRECENTLYSELECTED = 2;

    public static int STGRP_SELECT_FAILOVER = 3;

    public static int STGRP_SELECT_LOADBALANCE = 4;

    /**
     * HIGH aliases the last strategy, LOADBALANCE, at 4. If a strategy is added after it, HIGH
     * must move too, or range checks on LOW..HIGH will reject the new value.
     */
    public static int STGRP_SELECT_HIGH = 4;

    /**
     * The high and low water marks share the same 0 through 100 bounds.
     */
    public static final int HIGH_WATER_MARK_MIN = 0;

    public static final int HIGH_WATER_MARK_MAX = 100;

    /**
     * With the low-mark default of 80, the two defaults leave an 18-point gap (98 − 80).
     */
    public static final int HIGH_WATER_MARK_DEFAULT = 98;

    public static final int LOW_WATER_MARK_MIN = 0;

    public static final int LOW_WATER_MARK_MAX = 100;

    /**
     * The default sits inside its own 0 through 100 range and below HIGH_WATER_MARK_DEFAULT.
     */
    public static final int LOW_WATER_MARK_DEFAULT = 80;

    /**
     * The smallest accepted stream count other than the special default is 2. Values 0 and 1 fall
     * outside MIN..MAX.
     */
    public static final int DG_MAXIOSTREAMS_MIN = 2;

    // -1 is valid.
    public static final int DG_MAXIOSTREAMS_MAX = 65535;

    /**
     * -1 lies below DG_MAXIOSTREAMS_MIN. A bounds check that uses only MIN and MAX would reject
     * the default, so the default has to be allowed as a separate case.
     */
    public static final int DG_MAXIOSTREAMS_DEFAULT = -1;

    public static final int OK_ON_ROOT_NOT = 0;

    /**
     * The two states are 0 and 1.
     */
    public static final int OK_ON_ROOT = 1;

    /**
     * Defined by reference rather than by a literal, so it follows OK_ON_ROOT_NOT if that value
     * ever changes. Today it resolves to 0.
     */
    public static final int OK_ON_ROOT_DEFAULT = OK_ON_ROOT_NOT;

    /**
     * These three are string tokens, not integers, so they must be compared by content with
     * equals. The literals read ONLY_BE, ONLY_BE_4_5 and BE_NB.
     */
    public static final String iOPs_ONLY_BE = "ONLY_BE";

    public static final String iOPs_ONLY_BE_4_5 = "ONLY_BE_4_5";

    public static final String iOPs_BE_NB = "BE_NB";

    // client encrypt type.
    public static final int ENCRYPT_KIND_NONE = 0;

    public static final int ENCRYPT_KIND_LEGACY = 1;

    /**
     * The encryption kinds run contiguously from NONE (0) to CIPHER (2).
     */
    public static final int ENCRYPT_KIND_CIPHER = 2;

    /**
     * COUNT is one past the last kind. It works as an array length or exclusive loop bound:
     * indexes 0, 1 and 2 map to NONE, LEGACY and CIPHER. Adding a kind means placing it at 3 and
     * raising COUNT to 4.
     */
    public static final int ENCRYPT_KIND_COUNT = 3;

    // Release level of the NBU master/media Server
    public static final String RELEASE_LEVEL = "9.1.0.1";

    // Release no. of the NBU master/media Server
    public static final int RELEASE_NUM = 910000;

    // UVMs currently supported by NBU.
    public static final int INFO_REC_UVM_NONE = 0;

    /**
     * The UVM type codes are contiguous integers from 0 through 10, each paired with a display
     * string further down. Code that walks INFO_REC_UVM_MIN to INFO_REC_UVM_MAX visits every type
     * exactly once.
     */
    public static final int INFO_REC_UVM_VMWARE = 1;

    public static final int INFO_REC_UVM_HYPERV = 2;

    public static final int INFO_REC_UVM_VXVI = 3;

    public static final int INFO_REC_UVM_HYPERSCALE = 4;

    public static final int INFO_REC_UVM_RHV = 5;

    public static final int INFO_REC_UVM_NTNX = 6;

    public static final int INFO_REC_UVM_AZURE_STACK = 7;

    public static final int INFO_REC_UVM_OPEN_STACK = 8;

    public static final int INFO_REC_UVM_AZURE = 9;

    /**
     * This is currently the highest type code. INFO_REC_UVM_MAX refers to it by name, so a new
     * type placed after it must replace this reference there.
     */
    public static final int INFO_REC_UVM_AWS = 10;

    // Min/max number of UVMs defined
    public static final int INFO_REC_UVM_MIN = INFO_REC_UVM_NONE;

    /**
     * Because MAX is the constant for the last type rather than a literal, renumbering that type
     * moves the bound with it. A type added with a higher number is not covered until this line
     * changes.
     */
    public static final int INFO_REC_UVM_MAX = INFO_REC_UVM_AWS;

    // UVM names.
    public static final String INFO_REC_UVMs_NONE = "None";

    /**
     * Each name string pairs with the integer constant of the same suffix. For example,
     * INFO_REC_UVMs_NONE goes with INFO_REC_UVM_NONE (0) and INFO_REC_UVMs_AWS with
     * INFO_REC_UVM_AWS (10). No table or method in this interface links the two, so the pairing
     * rests on the names alone.
     */
    public static final String INFO_REC_UVMs_VMWARE = "VMware";

    public static final String INFO_REC_UVMs_HYPERV = "Hyper-V";

    public static final String INFO_REC_UVMs_VXVI = "VxVI";

    public static final String INFO_REC_UVMs_HYPERSCALE = "HyperScale";

    public static final String INFO_REC_UVMs_RHV = "RHV";

    /**
     * The suffix NTNX is kept in both the integer and the string constant, although the string
     * text differs from the suffix.
     */
    public static final String INFO_REC_UVMs_NTNX = "Nutanix-AHV";

    public static final String INFO_REC_UVMs_AZURE_STACK = "AzureStack";

    public static final String INFO_REC_UVMs_OPEN_STACK = "OpenStack";

    public static final String INFO_REC_UVMs_AZURE = "Azure";

    public static final String INFO_REC_UVMs_AWS = "Amazon AWS";

    /**
     * This is the only name without a matching integer constant, so it does not correspond to any
     * value in 0 through 10.
     */
    public static final String INFO_REC_UVMs_UNKNOWN = "Unknown";

    // Policy not auto-managed
    public static final int POLICY_NOT_AUTO_MANAGED = 0;

    /**
     * The status codes 0 through 255 form one contiguous block, with EC_maxerror as the last entry
     * at 255. EC_ok also equals 0, so EC_success and EC_ok cannot both be case labels in one
     * switch.
     */
    public static final int EC_success = 0;

    /**
     * 1 is the first nonzero code. A test that treats only 0 as success puts this code among the
     * failures.
     */
    public static final int EC_conditional_success = 1;

    public static final int EC_no_files_backed_up = 2;

    public static final int EC_files_not_removed = 3;

    public static final int EC_archive_remove_failed = 4;

    public static final int EC_restore_failed = 5;

    public static final int EC_backup_failed = 6;

    public static final int EC_archive_failed = 7;

    public static final int EC_rbak_status_unknown = 8;

    public static final int EC_extension_sftw_missing = 9;

    public static final int EC_allocation_failed = 10;

    public static final int EC_syscall_failed = 11;

    public static final int EC_open_failed = 12;

    public static final int EC_read_failed = 13;

    public static final int EC_write_failed = 14;

    public static final int EC_close_failed = 15;

    public static final int EC_unimplemented = 16;

    public static final int EC_pipe_open_failed = 17;

    public static final int EC_pipe_close_failed = 18;

    public static final int EC_cannot_getservbyname = 19;

    public static final int EC_invalid_argument = 20;

    public static final int EC_socket_open_failed = 21;

    public static final int EC_socket_close_failed = 22;

    public static final int EC_socket_read_failed = 23;

    public static final int EC_socket_write_failed = 24;

    public static final int EC_cannot_connect = 25;

    public static final int EC_handshake_failed = 26;

    public static final int EC_process_killed = 27;

    public static final int EC_fork_failed = 28;

    public static final int EC_exec_failed = 29;

    public static final int EC_getpwnam_failed = 30;

    public static final int EC_setuid_failed = 31;

    public static final int EC_setgid_failed = 32;

    public static final int EC_sendmail_failed = 33;

    public static final int EC_wait_failed = 34;

    public static final int EC_mkdir_failed = 35;

    public static final int EC_malloc_failed = 36;

    public static final int EC_invalid_server = 37;

    public static final int EC_getgrnam_failed = 38;

    public static final int EC_clientname_mismatch = 39;

    public static final int EC_connection_broken = 40;

    public static final int EC_connection_timeout = 41;

    public static final int EC_network_read_error = 42;

    public static final int EC_invalid_protocol_response = 43;

    public static final int EC_network_write_error = 44;

    public static final int EC_requires_reserved_port = 45;

    public static final int EC_server_not_allowed = 46;

    public static final int EC_host_unreachable = 47;

    public static final int EC_hostname_not_found = 48;

    public static final int EC_client_didnt_start = 49;

    public static final int EC_client_aborted = 50;

    public static final int EC_dbquery_timeout = 51;

    public static final int EC_mm_timeout = 52;

    public static final int EC_cant_read_filelist = 53;

    public static final int EC_no_net_response = 54;

    public static final int EC_permission_denied = 55;

    public static final int EC_net_unreachable = 56;

    public static final int EC_connection_refused = 57;

    public static final int EC_client_connect_failed = 58;

    public static final int EC_client_has_invalid_server = 59;

    public static final int EC_cannot_read_mtab = 60;

    public static final int EC_vnetd_proxy_error = 61;

    public static final int EC_vnetd_outbound_proxy_error = 62;

    public static final int EC_killed_by_signal = 63;

    public static final int EC_backup_timeout = 64;

    public static final int EC_continue_timeout = 65;

    public static final int EC_no_continue_backup = 66;

    public static final int EC_backup_cant_read_filelist = 67;

    public static final int EC_filelist_timeout = 68;

    public static final int EC_filelist_str_invalid = 69;

    public static final int EC_filelist_str_too_long = 70;

    public static final int EC_files_dont_exist = 71;

    public static final int EC_invalid_client_type = 72;

    public static final int EC_bpstart_notify_failed = 73;

    public static final int EC_bpstart_timeout = 74;

    public static final int EC_bpend_timeout = 75;

    public static final int EC_read_timeout = 76;

    public static final int EC_exec_system_cmd_failed = 77;

    public static final int EC_afs_dfs_cmd_failed = 78;

    public static final int EC_unsupported_image_format = 79;

    public static final int EC_ltid_not_active = 80;

    public static final int EC_vmd_not_active = 81;

    public static final int EC_mm_killed_by_signal = 82;

    public static final int EC_media_open_error = 83;

    public static final int EC_media_write_error = 84;

    public static final int EC_media_read_error = 85;

    public static final int EC_media_position_error = 86;

    public static final int EC_media_close_error = 87;

    public static final int EC_ost_worm_error = 88;

    public static final int EC_shared_memory_problem = 89;

    public static final int EC_no_data_received = 90;

    public static final int EC_media_database_error = 91;

    public static final int EC_not_tar_image = 92;

    public static final int EC_wrong_media = 93;

    public static final int EC_wrong_image = 94;

    public static final int EC_media_not_found = 95;

    public static final int EC_no_available_media = 96;

    public static final int EC_media_id_in_use = 97;

    public static final int EC_cannot_tpreq = 98;

    public static final int EC_ndmp_backup_failure = 99;

    public static final int EC_user_command_system_error = 100;

    public static final int EC_open_mail_pipe_failed = 101;

    public static final int EC_close_mail_pipe_failed = 102;

    public static final int EC_initialization_failed = 103;

    public static final int EC_file_invalid_path = 104;

    public static final int EC_maxpathlen_exceeded = 105;

    public static final int EC_bad_files_found = 106;

    public static final int EC_too_many_args = 107;

    public static final int EC_auditing_failed = 108;

    public static final int EC_invalid_date = 109;

    public static final int EC_no_bp_config = 110;

    public static final int EC_no_server_specified = 111;

    public static final int EC_no_filelist_specified = 112;

    public static final int EC_badop = 113;

    public static final int EC_error = 114;

    public static final int EC_end = 115;

    public static final int EC_vxss_authentication_failed = 116;

    public static final int EC_vxss_access_denied = 117;

    public static final int EC_vxss_authorization_failed = 118;

    public static final int EC_datatype_overflow = 119;

    public static final int EC_cannot_find_sync_record = 120;

    public static final int EC_no_sync_media_defined = 121;

    public static final int EC_raw_path_does_not_exist = 122;

    public static final int EC_path_is_not_a_dir = 123;

    public static final int EC_backup_error = 124;

    public static final int EC_bpbackupdb_already_active = 125;

    public static final int EC_too_many_paths = 126;

    public static final int EC_invalid_bpbackupdb_header = 127;

    public static final int EC_catalog_recovery_error = 128;

    public static final int EC_DSU_full = 129;

    public static final int EC_system_error = 130;

    public static final int EC_invalid_client = 131;

    public static final int EC_invalid_user = 132;

    public static final int EC_invalid_request = 133;

    public static final int EC_resources_busy = 134;

    public static final int EC_request_not_allowed = 135;

    public static final int EC_tir_info_pruned = 136;

    public static final int EC_catalog_corrupt = 137;

    public static final int EC_catalog_partial_corrupt = 138;

    public static final int EC_catalog_recovery_failed = 139;

    public static final int EC_not_super_user = 140;

    public static final int EC_not_absolute_path = 141;

    public static final int EC_does_not_exist = 142;

    public static final int EC_bad_protocol = 143;

    public static final int EC_invalid_usage = 144;

    public static final int EC_already_initiated = 145;

    public static final int EC_cannot_get_socket = 146;

    public static final int EC_copy_not_found = 147;

    public static final int EC_daemon_fork_failed = 148;

    public static final int EC_am_master = 149;

    public static final int EC_termination_requested = 150;

    public static final int EC_Backup_Exec_op_failed = 151;

    public static final int EC_required_value_not_set = 152;

    public static final int EC_am_not_master = 153;

    public static final int EC_stunit_mismatch = 154;

    public static final int EC_disk_full = 155;

    public static final int EC_snapshot_error = 156;

    public static final int EC_suspend_requested = 157;

    public static final int EC_cannot_lock = 158;

    public static final int EC_license_exceeded = 159;

    public static final int EC_authentication_failed = 160;

    public static final int EC_eval_expired = 161;

    public static final int EC_license_platform_mismatch = 162;

    public static final int EC_media_block_size_changed = 163;

    public static final int EC_media_unavailable = 164;

    public static final int EC_no_fragments = 165;

    public static final int EC_cannot_span_media = 166;

    public static final int EC_cannot_find_volume_pool = 167;

    public static final int EC_cannot_overwrite_media = 168;

    public static final int EC_media_expired = 169;

    public static final int EC_tpc_backup_failure = 170;

    public static final int EC_media_id_too_long = 171;

    public static final int EC_cannot_read_media_header = 172;

    public static final int EC_cannot_read_backup_header = 173;

    public static final int EC_media_system_error = 174;

    public static final int EC_not_all_files_restored = 175;

    public static final int EC_cannot_import = 176;

    public static final int EC_cannot_deassign = 177;

    public static final int EC_incorrect_media_pool = 178;

    public static final int EC_density_mismatch = 179;

    /**
     * The tar-prefixed codes run contiguously from 180 to 188. The block includes EC_tar_success,
     * which has a nonzero value unlike EC_success.
     */
    public static final int EC_tar_success = 180;

    public static final int EC_tar_argsbad = 181;

    public static final int EC_tar_badfile = 182;

    public static final int EC_tar_badarch = 183;

    public static final int EC_tar_system = 184;

    public static final int EC_tar_filesmissing = 185;

    public static final int EC_tar_nodata = 186;

    public static final int EC_tar_device_discovery_failed = 187;

    public static final int EC_tar_placeholder2 = 188;

    public static final int EC_no_server_file_writes = 189;

    public static final int EC_no_images_found = 190;

    public static final int EC_no_images_processed = 191;

    public static final int EC_vxss_required = 192;

    public static final int EC_vxss_prohibited = 193;

    public static final int EC_max_clnt_jobs_is_0 = 194;

    public static final int EC_client_bkup_not_attempted = 195;

    public static final int EC_no_attempt_window_closed = 196;

    public static final int EC_no_such_sched_in_class = 197;

    public static final int EC_no_sched_of_type_for_client = 198;

    public static final int EC_no_window_open = 199;

    public static final int EC_nothing_todo = 200;

    public static final int EC_handshake_failed_with_brm = 201;

    public static final int EC_no_net_response_from_brm = 202;

    public static final int EC_net_unreachable_to_brm = 203;

    public static final int EC_connection_refused_by_brm = 204;

    public static final int EC_connect_to_brm_failed = 205;

    public static final int EC_access_to_brm_server_denied = 206;

    public static final int EC_error_getting_last_bu = 207;

    public static final int EC_read_ud_filelist_failed = 208;

    public static final int EC_error_get_create_msg_queue = 209;

    public static final int EC_error_recving_msg = 210;

    public static final int EC_schedchild_killedbysig = 211;

    public static final int EC_error_sending_msg = 212;

    public static final int EC_no_stunits_available = 213;

    public static final int EC_reg_sched_already_exists = 214;

    public static final int EC_failed_reading_config_db = 215;

    public static final int EC_failed_reading_retention_db = 216;

    public static final int EC_failed_reading_stunit_db = 217;

    public static final int EC_failed_reading_class_db = 218;

    public static final int EC_req_stunit_unavailable = 219;

    public static final int EC_db_system_error = 220;

    /**
     * EC_continue (221) and EC_done (222) sit inside the 0 through 255 block like the failure
     * codes. A check of code != 0 alone does not tell them apart from errors.
     */
    public static final int EC_continue = 221;

    public static final int EC_done = 222;

    public static final int EC_invalid_value = 223;

    public static final int EC_conflicting_specification = 224;

    public static final int EC_text_too_long = 225;

    public static final int EC_already_exists = 226;

    public static final int EC_none_were_found = 227;

    public static final int EC_unable_to_process = 228;

    public static final int EC_inconsistent_image = 229;

    public static final int EC_no_such_class = 230;

    public static final int EC_windows_overlap = 231;

    public static final int EC_unexpected_reply = 232;

    public static final int EC_premature_eof = 233;

    public static final int EC_interrupted = 234;

    public static final int EC_inadequate_buffer_space = 235;

    public static final int EC_no_such_client = 236;

    public static final int EC_no_such_sched = 237;

    public static final int EC_db_inconsistent = 238;

    public static final int EC_no_such_client_in_class = 239;

    public static final int EC_no_sched_of_type_in_class = 240;

    public static final int EC_sched_is_wrong_type = 241;

    public static final int EC_would_duplicate = 242;

    public static final int EC_client_not_configured = 243;

    public static final int EC_main_sched_already_exists = 244;

    public static final int EC_no_such_clnttype_in_class = 245;

    public static final int EC_no_such_clnttype = 246;

    public static final int EC_class_inactive = 247;

    public static final int EC_no_active_class = 248;

    public static final int EC_flist_incomplete = 249;

    public static final int EC_not_tir = 250;

    public static final int EC_tir_zero_length = 251;

    public static final int EC_written_to_stderr = 252;

    public static final int EC_archived_image = 253;

    public static final int EC_server_not_found = 254;

    /**
     * 255 closes the basic block. It is itself a code, so a range check that uses it should
     * include it, as in code <= EC_maxerror.
     */
    public static final int EC_maxerror = 255;

    // dummy entry
    public static final int EC_ok = 0;

    /**
     * The extended range runs from 256 to 1099 inclusive and begins right after EC_maxerror. The
     * vault (256–351), ADTR (360–369), entity-manager (400–413) and synthesis (600–625) blocks all
     * sit inside it.
     */
    public static final int EC_ext_baseerror = 256;

    /**
     * Numbers between the blocks are not assigned here: 352–359, 370–399, 414–599 and 626–1099. A
     * code in those gaps passes an extended-range check but matches no named constant in this
     * interface.
     */
    public static final int EC_ext_maxerror = 1099;

    /**
     * The vault block starts at the same number as the extended range. EC_ext_baseerror,
     * EC_vault_baseerror and EC_bv_logic_error therefore all equal 256 and cannot share one
     * switch.
     */
    public static final int EC_vault_baseerror = 256;

    /**
     * The first vault code takes the base value itself. The block then continues one by one, with
     * bv_ and vc_ prefixes mixed, up to 351.
     */
    public static final int EC_bv_logic_error = 256;

    public static final int EC_vc_getjobdata_failed = 257;

    public static final int EC_vc_duplication_aborted = 258;

    public static final int EC_vc_xmlfile_not_found = 259;

    public static final int EC_vc_signal_failed = 260;

    public static final int EC_bv_restart_parm_file_changed = 261;

    public static final int EC_bv_restart_failed = 262;

    public static final int EC_bv_bad_dup_id = 263;

    public static final int EC_bv_unused_error_264 = 264;

    public static final int EC_vc_no_dup_id = 265;

    public static final int EC_bv_bad_parameter_file = 266;

    public static final int EC_bv_no_hostname = 267;

    public static final int EC_bv_no_vault_directory = 268;

    public static final int EC_vc_no_session_id = 269;

    public static final int EC_bv_getpid_failed = 270;

    public static final int EC_vc_xml_init_failure = 271;

    public static final int EC_vc_callout_failed = 272;

    public static final int EC_vc_invalid_jobid = 273;

    public static final int EC_vc_no_profile = 274;

    public static final int EC_bv_already_initiated = 275;

    public static final int EC_vc_invalid_sessionid = 276;

    public static final int EC_bv_system_print_failed = 277;

    public static final int EC_vc_PreEjectFailed = 278;

    public static final int EC_vc_EjectComplete = 279;

    public static final int EC_vc_NoVolsToEject = 280;

    public static final int EC_vc_GenError = 281;

    public static final int EC_vc_SysError = 282;

    public static final int EC_vc_RptGenFailed = 283;

    public static final int EC_vc_RptDistFailed = 284;

    public static final int EC_vc_Cant_locate_dir = 285;

    public static final int EC_vc_Internal_error = 286;

    public static final int EC_vc_EjectFailed = 287;

    public static final int EC_vc_EjectPartialSuccess = 288;

    public static final int EC_vc_MixedTypeVaults = 289;

    public static final int EC_vc_MultEjectErrors = 290;

    public static final int EC_vc_MapOverflow = 291;

    public static final int EC_vc_EjectFailedStart = 292;

    public static final int EC_vc_EjectAborted = 293;

    public static final int EC_vc_DataBaseBU = 294;

    public static final int EC_vc_BadInfo = 295;

    public static final int EC_vc_NothingToDo = 296;

    public static final int EC_vc_VolsMissing = 297;

    public static final int EC_vc_LibraryError = 298;

    public static final int EC_vc_NoMap = 299;

    public static final int EC_vc_EjectVerify = 300;

    public static final int EC_vc_MultiEjectCmd = 301;

    public static final int EC_vc_PhaseI_backup = 302;

    public static final int EC_vc_VMerror = 303;

    public static final int EC_vc_ProfileNotFound = 304;

    public static final int EC_vc_MultipleProfiles = 305;

    public static final int EC_vc_PartialSuccess = 306;

    public static final int EC_vc_ejectdone = 307;

    public static final int EC_vc_DuplicationFailed = 308;

    public static final int EC_vc_RptNoEject = 309;

    public static final int EC_vc_UpdateMMDB_Failed = 310;

    public static final int EC_vc_RptIMDone = 311;

    public static final int EC_vc_invalid_cntrdb_entry = 312;

    public static final int EC_vc_container_does_not_exist = 313;

    public static final int EC_vc_cntrdb_trunc_failed = 314;

    public static final int EC_vc_cntrdb_append_failed = 315;

    public static final int EC_vc_container_id_not_unique = 316;

    public static final int EC_vc_cntrdb_close_failed = 317;

    public static final int EC_vc_cntrdb_lock_failed = 318;

    public static final int EC_vc_cntrdb_open_failed = 319;

    public static final int EC_vc_container_not_empty = 320;

    public static final int EC_vc_container_robot_mismatch = 321;

    public static final int EC_vc_vault_not_found_in_xml = 322;

    public static final int EC_vc_robot_not_found_in_xml = 323;

    public static final int EC_vc_invalid_data_retmapfile = 324;

    public static final int EC_vc_error_retention_mapping = 325;

    public static final int EC_vc_no_valid_entry_in_file = 326;

    public static final int EC_vc_no_media_ejected = 327;

    public static final int EC_vc_invalid_container_id = 328;

    public static final int EC_vc_invalid_recall_status = 329;

    public static final int EC_vc_invalid_voldb_host = 330;

    public static final int EC_vc_invalid_container_description = 331;

    public static final int EC_vc_error_get_voldb_info = 332;

    public static final int EC_vc_BadInfoFromMmCmd = 333;
    
    /**
     * The vault codes stay contiguous through this part of the block. Each follows its predecessor
     * by exactly one, up to EC_vault_lasterror.
     */
    public static final int EC_vc_RobNotReady = 334;
    
    public static final int EC_vc_MedSusp_Failed = 335;
    
    public static final int EC_vc_SessUpdate_Failed = 336;
    
    public static final int EC_vc_MstrFileUpdate_Failed = 337;
    
    public static final int EC_vc_VltEject_timeout = 338;
    
    public static final int EC_vc_XML_Error = 339;
    
    public static final int EC_vc_XML_TagNotFound = 340;
    
    public static final int EC_vc_XML_SerializeFailed = 341;
    
    public static final int EC_vc_VCS_StaleView = 342;
    
    public static final int EC_vc_DupRobot = 343;
    
    public static final int EC_vc_DupVault = 344;
    
    public static final int EC_vc_DupProfile = 345;
    
    public static final int EC_vc_DupMap = 346;
    
    public static final int EC_vc_CacheUnInitialized = 347;
    
    public static final int EC_vc_NoRpt = 348;
    
    public static final int EC_vc_incorrect_ctlgbkp_policy = 349;
    
    public static final int EC_vc_incorrect_vltctlg_schedule = 350;
    
    /**
     * 351 is both the last vault code and the value of EC_vault_lasterror, so a test of base <=
     * code <= last includes it.
     */
    public static final int EC_vc_AllStepsFailed = 351;
    
    /**
     * Written as a literal rather than a reference to EC_vc_AllStepsFailed. A vault code added
     * after 351 needs this value raised by hand.
     */
    public static final int EC_vault_lasterror = 351;

    // ADTR error codes
    public static final int EC_adtr_baseerror = 360;

    /**
     * Equals EC_adtr_baseerror (360). The ADTR block runs contiguously from 360 to 369.
     */
    public static final int EC_adtr_internal_failure = 360;

    public static final int EC_adtr_only_audit_failed = 361;

    public static final int EC_adtr_connect_failed = 362;

    public static final int EC_adtr_dbconnect_failed = 363;

    public static final int EC_adtr_dbquery_failed = 364;

    public static final int EC_adtr_dbinsert_failed = 365;

    public static final int EC_adtr_vxul_failure = 366;

    public static final int EC_adtr_dbdelete_failed = 367;

    public static final int EC_adtr_auth_user_locked = 368;

    public static final int EC_adtr_syslogging_failed = 369;

    /**
     * Defined by reference, so it always names the same number as EC_adtr_syslogging_failed,
     * currently 369. A new ADTR code added after it must take over this reference.
     */
    public static final int EC_adtr_lasterror = EC_adtr_syslogging_failed;

    // ADTR error block ends.
    // Error codes for Entity Manager Server Group
    public static final int EC_EM_SG_baseerror = 400;

    /**
     * Equals EC_EM_SG_baseerror (400), so the base and the first code cannot both be case labels
     * in one switch.
     */
    public static final int EC_EM_SG_InvalidType = 400;

    public static final int EC_EM_SG_AlreadyExist = 401;

    public static final int EC_EM_SG_AlreadyExistAsMismatchedType = 402;

    public static final int EC_EM_SG_InvalidActiveState = 403;

    public static final int EC_EM_SG_NotExists = 404;

    public static final int EC_EM_SG_MemberTypeNotValid = 405;

    public static final int EC_EM_SG_MachineNotMember = 406;

    public static final int EC_EM_SG_MemberVersionNotValid = 407;

    public static final int EC_EM_SG_ServerGroupInUse = 408;

    public static final int EC_EM_SG_MemberAlreadyExists = 409;

    /**
     * The BHP codes (410–413) continue the same numbering. A range test from EC_EM_SG_baseerror to
     * EC_EM_SG_lasterror therefore covers them as well as the SG codes.
     */
    public static final int EC_EM_BHP_AlreadyExist = 410;

    public static final int EC_EM_BHP_InvalidActiveState = 411;

    public static final int EC_EM_BHP_NotExists = 412;

    public static final int EC_EM_BHP_MemberAlreadyExists = 413;

    /**
     * This is a literal 413, matching EC_EM_BHP_MemberAlreadyExists rather than the last
     * SG-prefixed code (409). A code added after 413 needs this raised by hand.
     */
    public static final int EC_EM_SG_lasterror = 413;

    // Error block for Entity Manager Server Group ends.
    // Error codes for Synthesis
    public static final int EC_synth_baseerror = 600;

    /**
     * Equals EC_synth_baseerror (600). The synthesis codes run contiguously from here to 625.
     */
    public static final int EC_sy_exception = 600;

    public static final int EC_sy_openSockError = 601;

    public static final int EC_sy_setNonblkError = 602;

    public static final int EC_sy_regAccHdlrError = 603;

    public static final int EC_sy_noStu = 604;

    public static final int EC_sy_errorNotification = 605;

    public static final int EC_sy_noRobotForMedia = 606;

    public static final int EC_sy_noImagesFound = 607;

    public static final int EC_sy_stuQueryFailed = 608;

    public static final int EC_sy_readerFailed = 609;

    public static final int EC_sy_endPointError = 610;

    public static final int EC_sy_noImageEndpoint = 611;

    public static final int EC_sy_sendExtentError = 612;

    public static final int EC_sy_connToReadMedServerFail = 613;

    public static final int EC_sy_cannotStartReader = 614;

    public static final int EC_sy_connToCacheWriterMedSvrfail = 615;

    public static final int EC_sy_cannotStartCacheWriter = 616;

    public static final int EC_sy_insufficientResources = 617;

    public static final int EC_sy_connToCacheReaderMedSvrFail = 618;

    public static final int EC_sy_cannotStartCacheReader = 619;

    public static final int EC_sy_sendCacheReaderContextToSynErr = 620;

    public static final int EC_sy_connToCoordFail = 621;

    public static final int EC_sy_notConnected = 622;

    public static final int EC_sy_forkCmdFailed = 623;

    public static final int EC_sy_sendMsgError = 624;

    /**
     * The highest synthesis code shown, 625. No last-error constant for this block is declared in
     * this interface, so range checks must use 625 or this name directly.
     */
    public static final int EC_sy_marshallError = 625;


	/**
	 * The synth band's lowest code is this field, 626, and its upper bound is EC_synth_lasterror
	 * further down, so a range test for this band uses these two names, e.g. EC_sy_unmarshallError
	 * <= code && code <= EC_synth_lasterror.
	 */
	public static final int EC_sy_unmarshallError = 626;
	public static final int EC_sy_invalidSynthMsg = 627;
	public static final int EC_sy_insufficientData = 628;
	public static final int EC_sy_tmNoMsg = 629;
	public static final int EC_sy_tmUnexpectedMsg = 630;
	public static final int EC_sy_tmSuspendError = 631;
	public static final int EC_sy_tmUnsuspendError = 632;
	public static final int EC_sy_listenFailed = 633;
	public static final int EC_sy_noDrivesAvailable = 634;
	public static final int EC_sy_regHandleFailed = 635;
	public static final int EC_sy_inSockReadFailed = 636;
	public static final int EC_sy_outSockWriteFailed = 637;
	public static final int EC_sy_invalidArgument = 638;
	public static final int EC_sy_policyNotFound = 639;
	public static final int EC_sy_schedNotFound = 640;
	public static final int EC_sy_invalidMediaType = 641;
	public static final int EC_sy_duplicateImagesFound = 642;
	public static final int EC_sy_unexMsgFromCoord = 643;
	public static final int EC_sy_mediaIdNotFound = 644;
	public static final int EC_sy_startWriterFailed = 645;
	public static final int EC_sy_getLocalAddrError = 646;
	public static final int EC_sy_validateFailed = 647;
	public static final int EC_sy_sendExtentToProxyError = 648;
	public static final int EC_sy_unexpectedMsg = 649;
	public static final int EC_sy_sendExtentToCoordError = 650;
	public static final int EC_sy_policyQueryFailed = 651;
	public static final int EC_sy_getPolicyInfoFailed = 652;
	public static final int EC_sy_sendCoordError = 653;
	public static final int EC_sy_internalError = 654;
	public static final int EC_sy_noSTUspecified = 655;
	public static final int EC_sy_startSynthFailed = 656;
	public static final int EC_sy_acceptRdrConnFailed = 657;
	public static final int EC_sy_acceptWrtConnFailed = 658;
	public static final int EC_sy_wtrChildMsgSendFailed = 659;
	public static final int EC_sy_requestMultipleResourcesFailed = 660;
	/**
	 * Shares the value 660 with EC_sy_requestMultipleResourcesFailed, so a received 660 cannot
	 * tell the two names apart. A switch statement cannot list both as case labels, because Java
	 * rejects duplicate constant labels. The next code, 661, continues the sequence without a gap.
	 */
	public static final int EC_sy_storageUnitNotFound = 660;
	public static final int EC_sy_sendExitMsgError = 661;
	public static final int EC_sy_specImageNotFound = 662;
	public static final int EC_sy_imageFragError = 663;
	public static final int EC_sy_zeroExtents = 664;
	public static final int EC_sy_terminatedByCoord = 665;
	public static final int EC_sy_neverUseThisCode = 666;
	public static final int EC_sy_popenFailed = 667;
	public static final int EC_sy_pipeFgetsFailed = 668;
	public static final int EC_sy_okValidationFailed = 669;
	public static final int EC_sy_sendBufferFull = 670;
	public static final int EC_sy_imageQueryFailed = 671;
	/**
	 * Equal to EC_sy_imageQueryFailed, the highest synth code, so it marks the band's top
	 * inclusively: 671 is inside and 672 is outside. Like the 660 pair, it cannot appear as a
	 * separate case label next to EC_sy_imageQueryFailed. A synth code appended at 672 needs this
	 * value raised to match, or a check bounded by it would reject the new code.
	 */
	public static final int EC_synth_lasterror = 671;
	/**
	 * Starts the JM band at 800, the same value as EC_JM_resourceRequestFailed on the next line,
	 * and the values 672 to 799 are not assigned in this interface. A test such as code ==
	 * EC_JM_base is therefore true exactly for the resource-request code as well.
	 */
	public static final int EC_JM_base = 800;
	public static final int EC_JM_resourceRequestFailed = 800;
	public static final int EC_JM_internalError = 801;
	public static final int EC_JM_internalProtocolError = 802;
	public static final int EC_JM_terminating = 803;
	public static final int EC_JM_jobIsActive = 804;
	public static final int EC_JM_invalidJobid = 805;
	public static final int EC_JM_badMpxGroup = 806;
	public static final int EC_JM_bpbrmIsTerminating = 807;
	public static final int EC_JM_startBackupFailed = 808;
	public static final int EC_JM_invalidSpanRequest = 809;
	public static final int EC_JM_mmFailure = 810;
	public static final int EC_JM_JMPrivCallbackFail = 811;
	public static final int EC_JM_RBCallbackFail = 812;
	public static final int EC_JM_duplicateRefString = 813;
	public static final int EC_JM_jobDelayed = 814;
	public static final int EC_JM_bpmountIsTerminating = 815;
	public static final int EC_JM_invalidVersion = 816;
	public static final int EC_JM_runcmdIsTerminating = 817;
	public static final int EC_JM_RetentionMismatch = 818;
	public static final int EC_JM_proxyCommFailure = 819;
	public static final int EC_JM_invalidRequest = 820;
	public static final int EC_JM_unknownJobId = 821;
	public static final int EC_JM_noMatchingJob = 822;
	public static final int EC_JM_noBRMCommToJoin = 823;
	public static final int EC_JM_noBrmComm = 824;
	public static final int EC_JM_noCallbackSpecified = 825;
	public static final int EC_JM_unexpectedJobSubType = 826;
	public static final int EC_JM_invalidCall = 827;
	public static final int EC_JM_cancelTimeout = 828;
	public static final int EC_JM_nullCatalogedName = 829;
	public static final int EC_JM_driveUnavailableOrDown = 830;
	public static final int EC_JM_imageValidated = 831;
	public static final int EC_JM_discoverFileError = 832;
	public static final int EC_JM_xmlParseError = 833;
	/**
	 * Codes 834 through 855 are contiguous, and every name in that run begins with missing. Two
	 * later codes, 858 and 861, use the same prefix outside the run, so a check on the name prefix
	 * and a check on the range 834–855 do not select the same set of codes.
	 */
	public static final int EC_JM_missingMRExp6540 = 834;
	public static final int EC_JM_missingMRExp6520 = 835;
	public static final int EC_JM_missingMRExp6500 = 836;
	public static final int EC_JM_missingMRExp6500Cap = 837;
	public static final int EC_JM_missingMdrFromMdar = 838;
	public static final int EC_JM_missingBsrFromMdar = 839;
	public static final int EC_JM_missingStuFromMdar = 840;
	public static final int EC_JM_missingSecondaryJobids = 841;
	public static final int EC_JM_missingRequiredResources = 842;
	public static final int EC_JM_missingIncludeFileList = 843;
	public static final int EC_JM_missingNamedResourceGroup = 844;
	public static final int EC_JM_missingCleanupResourceGroup = 845;
	public static final int EC_JM_missingAppStateCapture = 846;
	public static final int EC_JM_missingPolicy = 847;
	public static final int EC_JM_missingPemInfo = 848;
	public static final int EC_JM_missingSched = 849;
	public static final int EC_JM_missingLocale = 850;
	public static final int EC_JM_missingSnapshotMountInfo = 851;
	public static final int EC_JM_missingSnapshotMethodArgs = 852;
	public static final int EC_JM_missingSchedules = 853;
	public static final int EC_JM_missingClients = 854;
	public static final int EC_JM_missingCDOTAffinities = 855;
	public static final int EC_JM_renameFailed = 856;
	public static final int EC_JM_failedToSetPermissions = 857;
	public static final int EC_JM_missingBrmPid = 858;
	public static final int EC_JM_unableToDeactivateHost = 859;
	public static final int EC_JM_unableToActivateHost = 860;
	public static final int EC_JM_missingExcludeFileList = 861;
	/**
	 * The two k8s codes, 862 and 863, close the JM band, and 863 is also the value given to
	 * EC_JM_last.
	 */
	public static final int EC_JM_k8s_invalid_job_type = 862;
	public static final int EC_JM_k8s_no_namespace_found = 863;
	/**
	 * Equal to the last JM code, 863, so the band covers 800 to 863 inclusive and its size is 863
	 * − 800 + 1 = 64 codes. A value such as 830 satisfies EC_JM_base <= code && code <=
	 * EC_JM_last, while 864 does not. A JM code appended at 864 needs this field moved with it.
	 */
	public static final int EC_JM_last = 863;
	/**
	 * Starts the RB band at 900, sharing the value with EC_RB_retryLater. The values 864 to 899
	 * are unassigned here, so nothing between the JM and RB bands matches either range.
	 */
	public static final int EC_RB_base = 900;
	/**
	 * RB codes run without a gap from 900 to 928, so a code's offset from EC_RB_base equals its
	 * position in this list. For example, EC_RB_requestTimeout at 916 is offset 16, the
	 * seventeenth RB code.
	 */
	public static final int EC_RB_retryLater = 900;
	public static final int EC_RB_internalError = 901;
	public static final int EC_RB_invalidArgument = 902;
	public static final int EC_RB_commError = 903;
	public static final int EC_RB_maxReallocationsExceeded = 904;
	public static final int EC_RB_mediaServerMismatch = 905;
	public static final int EC_RB_operatorDenied = 906;
	public static final int EC_RB_userCancel = 907;
	public static final int EC_RB_resetAll = 908;
	public static final int EC_RB_ltidResetMediaServer = 909;
	public static final int EC_RB_operatorDeallocation = 910;
	public static final int EC_RB_orphanCleanup = 911;
	public static final int EC_RB_DiskVolumeMountError = 912;
	public static final int EC_RB_RequeueDiskVolumeMount = 913;
	public static final int EC_RB_MediaReservationNotFound = 914;
	public static final int EC_RB_RemountDiskVolume = 915;
	public static final int EC_RB_requestTimeout = 916;
	public static final int EC_RB_InvalidMPXGroupId = 917;
	public static final int EC_RB_NoMPXGroupForMediaOrDrive = 918;
	public static final int EC_RB_DatabaseConnectFailed = 919;
	public static final int EC_RB_NoMediaServerAvailableForJobExecution = 920;
	public static final int EC_RB_NoMediaServerConfiguredForJobExecution = 921;
	public static final int EC_RB_FailedToGetMediaServerListForAppServer = 922;
	public static final int EC_RB_NoCloudPointHostName = 923;
	public static final int EC_RB_NoAppServerName = 924;
	public static final int EC_RB_NoBackupHostPoolName = 925;
	public static final int EC_RB_FailedToGetBackupHostFromPool = 926;
	public static final int EC_RB_NoBackupHostAvailableForJobExecution = 927;
	public static final int EC_RB_BackupHostNetBackupVersionMismatch = 928;
	/**
	 * Closes the RB band at 928, equal to EC_RB_BackupHostNetBackupVersionMismatch, giving 928 −
	 * 900 + 1 = 29 codes. An appended RB code at 929 would need this value raised.
	 */
	public static final int EC_RB_last = 928;
	/**
	 * Starts the PEM band at 1000, the same value as EC_PEM_clientOffline, and 929 to 999 are
	 * unassigned here. So code == EC_PEM_base also matches the client-offline code.
	 */
	public static final int EC_PEM_base = 1000;
	public static final int EC_PEM_clientOffline = 1000;
	public static final int EC_PEM_discoveryFailure = 1001;
	public static final int EC_PEM_discoveryFailedClient = 1002;
	public static final int EC_PEM_recoveredJobNotAllowedToRun = 1003;
	public static final int EC_PEM_failedToGetSnapshotManagementServerName = 1004;
	public static final int EC_PEM_missingRequiredFieldsForUnixEcaCert = 1005;
	public static final int EC_PEM_missingRequiredFieldsForWinEcaCert = 1006;
	public static final int EC_PEM_invalidWinEcaCertFields = 1007;
	public static final int EC_PEM_missingRequiredFieldUnixEcaCrlPath = 1008;
	public static final int EC_PEM_missingRequiredFieldWinEcaCrlPath = 1009;
	public static final int EC_PEM_invalidValueForFieldUnixEcaCrlCheckLevel = 1010;
	public static final int EC_PEM_invalidValueForFieldWinEcaCrlCheckLevel = 1011;
	public static final int EC_PEM_missingRequiredFieldWinEcaCrlCheckLevel = 1012;
	public static final int EC_PEM_invalidCertSourceRequiresFile = 1013;
	public static final int EC_PEM_invalidCertSourceRequiresCertStore = 1014;
	public static final int EC_PEM_roleInvalidMediaHost = 1015;
	public static final int EC_PEM_roleInvalidClientHost = 1016;
	public static final int EC_PEM_roleNotSupported = 1017;
	public static final int EC_PEM_versionOfClientGTMedia = 1018;
	public static final int EC_PEM_failedToGetCloudPointServerCapability = 1019;
	public static final int EC_PEM_failedToGetLastBackupSnapshotId = 1020;
	public static final int EC_PEM_invalidMaintPkgBaseVersion = 1021;
	public static final int EC_PEM_invalidMaintPkgVersion = 1022;
	public static final int EC_PEM_invalidInstallable = 1023;
	public static final int EC_PEM_bigdataNutanixPolicyEOL = 1024;
	/**
	 * Equal to EC_PEM_bigdataNutanixPolicyEOL, so the PEM band is 1000 to 1024 inclusive, 25
	 * codes. The JM, RB and PEM bands name their markers base and last, while the KS, HS and SLP
	 * bands use BaseError and LastError. Code that bounds each band has to use that band's own
	 * spelling.
	 */
	public static final int EC_PEM_last = 1024;
	/**
	 * Starts the KS band at 1200 after the unassigned values 1025 to 1199, sharing the value with
	 * EC_KS_internal_error. Testing code == EC_KS_BaseError therefore also matches the
	 * internal-error code.
	 */
	public static final int EC_KS_BaseError = 1200;
	public static final int EC_KS_internal_error = 1200;
	public static final int EC_KS_already_initialized = 1201;
	public static final int EC_KS_not_initialized = 1202;
	public static final int EC_KS_HMKfile_open_error = 1203;
	public static final int EC_KS_keystore_open_error = 1204;
	public static final int EC_KS_HMK_keystore_open_error = 1205;
	public static final int EC_KS_invalid_HMKfile = 1206;
	public static final int EC_KS_invalid_keystore = 1207;
	public static final int EC_KS_incorrect_format = 1208;
	public static final int EC_KS_HMKfile_already_exists = 1209;
	public static final int EC_KS_stream_io_error = 1210;
	public static final int EC_KS_persistance_failure = 1211;
	public static final int EC_KS_weak_passphrase = 1212;
	public static final int EC_KS_incorrect_passphrase = 1213;
	public static final int EC_KS_invalid_args = 1214;
	public static final int EC_KS_invalid_tag = 1215;
	public static final int EC_KS_invalid_keyname = 1216;
	public static final int EC_KS_invalid_kgname = 1217;
	public static final int EC_KS_invalid_version = 1218;
	public static final int EC_KS_invalid_attribute = 1219;
	public static final int EC_KS_invalid_kad_len = 1220;
	public static final int EC_KS_invalid_HMK = 1221;
	public static final int EC_KS_keygrp_not_empty = 1222;
	public static final int EC_KS_crypt_init_failed = 1223;
	public static final int EC_KS_crypt_error = 1224;
	public static final int EC_KS_hash_error = 1225;
	public static final int EC_KS_integrity_failure = 1226;
	public static final int EC_KS_no_active_key = 1227;
	public static final int EC_KS_stale_record = 1228;
	public static final int EC_KS_keygrp_notfound = 1229;
	public static final int EC_KS_ciphertype_mismatch = 1230;
	public static final int EC_KS_keyname_already_exists = 1231;
	public static final int EC_KS_kgname_already_exists = 1232;
	public static final int EC_KS_tag_already_exists = 1233;
	public static final int EC_KS_kad_unique = 1234;
	public static final int EC_KS_kad_clash = 1235;
	public static final int EC_KS_dir_create_failure = 1236;
	public static final int EC_KS_file_create_failure = 1237;
	public static final int EC_KS_file_rename_failure = 1238;
	public static final int EC_KS_file_delete_failure = 1239;
	public static final int EC_KS_invalid_state_change = 1240;
	public static final int EC_KS_nothing_changed = 1241;
	public static final int EC_KS_keystate_disallow_op = 1242;
	/**
	 * The values 1243 and 1244 lie inside the KS band between other KS codes. Any test that treats
	 * every value from 1200 to 1299 alike therefore includes them along with their neighbours.
	 */
	public static final int EC_KS_all_keys_returned = 1243;
	public static final int EC_KS_some_keys_returned = 1244;
	public static final int EC_KS_KPK_HMK_ks_open_error = 1245;
	public static final int EC_KS_KPK_HMK_open_error = 1246;
	public static final int EC_KS_KPK_keystore_open_error = 1247;
	public static final int EC_KS_KPKfile_open_error = 1248;
	public static final int EC_KS_invalid_KPK = 1249;
	public static final int EC_KS_file_already_exists = 1250;
	public static final int EC_KS_KPKfile_already_exists = 1251;
	public static final int EC_KS_file_open_error = 1252;
	public static final int EC_KS_KPK_change_disallowed = 1253;
	public static final int EC_KS_KPKMgr_not_initialized = 1254;
	public static final int EC_KS_invalid_KPKtype = 1255;
	public static final int EC_KS_invalid_KPKfile = 1256;
	public static final int EC_KS_confagent_failed = 1257;
	public static final int EC_KS_invalid_conf_key = 1258;
	public static final int EC_KS_invalid_conf_type = 1259;
	public static final int EC_KS_key_notfound = 1260;
	public static final int EC_KS_kad_notfound = 1261;
	public static final int EC_KS_max_keygroup_limit = 1262;
	public static final int EC_KS_max_key_limit = 1263;
	public static final int EC_KS_HMK_random = 1264;
	public static final int EC_KS_KPK_random = 1265;
	public static final int EC_KS_key_random = 1266;
	public static final int EC_KS_must_be_root = 1267;
	public static final int EC_KS_db_already_exist = 1268;
	public static final int EC_KS_message_catalog_err = 1269;
	/**
	 * KS codes are consecutive, so a code's offset from EC_KS_BaseError locates it:
	 * EC_KS_decrypt_failed at 1270 is offset 70, and EC_KS_must_be_root at 1267 is offset 67.
	 */
	public static final int EC_KS_decrypt_failed = 1270;
	public static final int EC_KS_not_master = 1271;
	public static final int EC_KS_already_running = 1272;
	public static final int EC_KS_inconsistent_db_state = 1273;
	public static final int EC_KS_db_recovery_failed = 1274;
	public static final int EC_KS_db_recovery_impossible = 1275;
	public static final int EC_KS_db_write_fail_nochange = 1276;
	public static final int EC_KS_db_write_fail_changed = 1277;
	public static final int EC_KS_unsupported_plat = 1278;
	public static final int EC_KS_is_quiesced = 1279;
	public static final int EC_KS_not_quiesced = 1280;
	public static final int EC_KS_on_inactive_node = 1281;
	public static final int EC_KS_invalid_salt = 1282;
	public static final int EC_KS_import_failed = 1283;
	public static final int EC_KS_bad_pass_or_file_corrupt = 1284;
	public static final int EC_KS_nothing_to_export = 1285;
	public static final int EC_KS_fips_enable_failed = 1286;
	public static final int EC_KS_invalid_Name = 1287;
	/**
	 * From 1288 onward the names after the EC_KS_ prefix are written in upper case, while the
	 * values stay consecutive. Letter case in the name carries no meaning for where a code falls
	 * in the band.
	 */
	public static final int EC_KS_GET_FAILED = 1288;
	public static final int EC_KS_CREATE_FAILED = 1289;
	public static final int EC_KS_UPDATE_FAILED = 1290;
	public static final int EC_KS_CONFIGURE_FAILED = 1291;
	public static final int EC_KS_REGISTER_FAILED = 1292;
	public static final int EC_KS_JSON_FAILED = 1293;
	public static final int EC_KS_JSON_TIMEOUT_ERROR = 1294;
	public static final int EC_KS_JSON_READ_ERROR = 1295;
	public static final int EC_KS_VALIDATE_FAILED = 1296;
	public static final int EC_KS_KEY_CREATE_FAILED = 1297;
	public static final int EC_KS_COMMUNICATION_ERROR = 1298;
	public static final int EC_KS_PRECHECK_FAILED = 1299;
	/**
	 * Equal to EC_KS_PRECHECK_FAILED, so the KS band fills 1200 to 1299 completely with 100 codes.
	 * A KS code appended at 1300 needs this field raised to keep range checks bounded by it
	 * correct.
	 */
	public static final int EC_KS_LastError = 1299;
	/**
	 * Starts the HS band at 1400, equal to EC_HS_internal_error, and 1300 to 1399 are unassigned
	 * here. A value in that gap satisfies neither the KS bounds nor the HS bounds.
	 */
	public static final int EC_HS_BaseError = 1400;
	public static final int EC_HS_internal_error = 1400;
	public static final int EC_HS_invalid_args = 1401;
	public static final int EC_HS_invalid_hold = 1402;
	public static final int EC_HS_invalid_backupid = 1403;
	public static final int EC_HS_invalid_copyno = 1404;
	public static final int EC_HS_invalid_no_images = 1405;
	public static final int EC_HS_invalid_hold_type = 1406;
	public static final int EC_HS_invalid_hold_state = 1407;
	public static final int EC_HS_db_error = 1408;
	public static final int EC_HS_db_connection_error = 1409;
	public static final int EC_HS_no_data_found = 1410;
	public static final int EC_HS_cat_error = 1411;
	public static final int EC_HS_hold_busy_error = 1412;
	public static final int EC_HS_hold_not_found_error = 1413;
	public static final int EC_HS_hold_duplicate_error = 1414;
	public static final int EC_HS_image_duplicate_error = 1415;
	public static final int EC_HS_image_partial_fail_error = 1416;
	public static final int EC_HS_unhold_image_partial_fail_error = 1417;
	/**
	 * HS codes are consecutive from EC_HS_BaseError, so EC_HS_image_not_found_error at 1418 is
	 * offset 18, and the two hold-not-found variants at 1424 and 1425 are offsets 24 and 25.
	 */
	public static final int EC_HS_image_not_found_error = 1418;
	public static final int EC_HS_image_copy_partial_fail_error = 1419;
	public static final int EC_HS_cannot_expire_held_image_copy = 1420;
	public static final int EC_HS_hold_state_active_error = 1421;
	public static final int EC_HS_cannot_deassign_held_media = 1422;
	public static final int EC_HS_image_copy_hold_status_error = 1423;
	public static final int EC_HS_Legal_hold_not_found_error = 1424;
	public static final int EC_HS_Local_hold_not_found_error = 1425;
	public static final int EC_HS_hold_state_retired_error = 1426;
	public static final int EC_HS_Dependent_images_not_found = 1427;
	/**
	 * Equal to EC_HS_Dependent_images_not_found, so the HS band is 1400 to 1427 inclusive, 1427 −
	 * 1400 + 1 = 28 codes. A code appended at 1428 needs this field moved with it.
	 */
	public static final int EC_HS_LastError = 1427;
	/**
	 * Starts the SLP band at 1500, sharing the value with EC_SLP_invalid_stunit, and 1428 to 1499
	 * are unassigned here. So code == EC_SLP_BaseError also matches the invalid-stunit code.
	 */
	public static final int EC_SLP_BaseError = 1500;
	public static final int EC_SLP_invalid_stunit = 1500;
	public static final int EC_SLP_invalid_source = 1501;
	public static final int EC_SLP_invalid_retention_type = 1502;
	public static final int EC_SLP_invalid_volume_pool = 1503;
	public static final int EC_SLP_invalid_server_group = 1504;
	public static final int EC_SLP_invalid_altread_server = 1505;
	public static final int EC_SLP_invalid_data_class = 1506;
	public static final int EC_SLP_invalid_deferred_op_flag = 1507;
	public static final int EC_SLP_exceeds_max_copies = 1508;
	public static final int EC_SLP_exceeds_max_backups = 1509;
	public static final int EC_SLP_exceeds_max_snapshots = 1510;
	public static final int EC_SLP_no_fixed_dest = 1511;
	public static final int EC_SLP_no_backup_dest = 1512;
	public static final int EC_SLP_invalid_priority = 1513;
	public static final int EC_SLP_invalid_dest_type = 1514;
	public static final int EC_SLP_invalid_preserve_mpx = 1515;
	public static final int EC_SLP_stus_not_on_same_host = 1516;
	public static final int EC_SLP_invalid_retention_level = 1517;
	public static final int EC_SLP_unsupported_image = 1518;
	public static final int EC_SLP_images_in_process = 1519;
	public static final int EC_SLP_DataClassificationInUse = 1520;
	public static final int EC_SLP_db_unavailable = 1521;
	public static final int EC_SLP_db_error = 1522;
	public static final int EC_SLP_invalid_fragment = 1523;
	public static final int EC_SLP_duplicate_image = 1524;
	public static final int EC_SLP_invalid_lsu = 1525;
	public static final int EC_SLP_exceeds_max_imports = 1526;
	public static final int EC_SLP_no_import_and_backup = 1527;
	public static final int EC_SLP_source_cant_replicate = 1528;
	public static final int EC_SLP_source_must_be_stu = 1529;
	public static final int EC_SLP_too_many_replicas = 1530;
	public static final int EC_SLP_import_no_remote_ret = 1531;
	public static final int EC_SLP_import_fail_no_slp_found = 1532;
	public static final int EC_SLP_import_fail_dc_mismatch = 1533;
	public static final int EC_SLP_import_fail_no_import = 1534;
	public static final int EC_SLP_import_fail_bid_conflict = 1535;
	public static final int EC_SLP_STU_deletion_failed = 1536;
	public static final int EC_SLP_PolicyConflicts = 1537;
	public static final int EC_SLP_policy_Data_class_mismatch = 1538;
	public static final int EC_SLP_policy_snapshot_mismatch = 1539;
	public static final int EC_SLP_policy_no_snapshot_mismatch = 1540;
	public static final int EC_SLP_rotation_limit_exceeded = 1541;
	public static final int EC_SLP_snapshot_mount_error = 1542;
	public static final int EC_SLP_policy_type_snapshot_mismatch = 1543;
	public static final int EC_SLP_multistreaming_not_supported = 1544;
	public static final int EC_SLP_schedule_values_not_supported = 1545;
	public static final int EC_SLP_invalid_capmgmt_type = 1546;
	public static final int EC_SLP_invalid_expiredup_type = 1547;
	public static final int EC_SLP_invalid_snapshot_retention = 1548;
	public static final int EC_SLP_tir_not_supported = 1549;
	public static final int EC_SLP_replication_not_supported = 1550;
	public static final int EC_SLP_backup_no_snap_capable_stu = 1551;
	public static final int EC_SLP_stus_not_replication_partners = 1552;
	public static final int EC_SLP_policy_checkpoints_not_allowed = 1553;
	public static final int EC_SLP_stu_snapshot_capability = 1554;
	public static final int EC_SLP_invalid_structure = 1555;
	public static final int EC_SLP_slp_referred_in_policy = 1556;
	public static final int EC_SLP_mirror_retention_required = 1557;
	public static final int EC_SLP_mirror_retention_not_allowed = 1558;
	public static final int EC_SLP_slp_not_found = 1559;
	public static final int EC_SLP_missing_required_retention = 1560;
	public static final int EC_SLP_ndmp_mult_snapdupes = 1561;
	public static final int EC_SLP_schedule_snapshot_mismatch = 1562;
	public static final int EC_SLP_schedule_no_snapshot_mismatch = 1563;
	public static final int EC_SLP_slp_errors_found = 1564;
	public static final int EC_SLP_fim_not_compatible = 1565;
	public static final int EC_SLP_no_snapshot_stu = 1566;
	public static final int EC_SLP_multiple_ndmp_backups = 1567;
	/**
	 * SLP codes are consecutive, so EC_SLP_too_many_index_from_snapshot at 1568 is offset 68 from
	 * EC_SLP_BaseError.
	 */
	public static final int EC_SLP_too_many_index_from_snapshot = 1568;
	public static final int EC_SLP_stu_snapshot_primary_capability = 1569;
	public static final int EC_SLP_policy_type_snapindex_mismatch = 1570;
	public static final int EC_SLP_datamover_type_snapindex_mismatch = 1571;
	public static final int EC_SLP_must_specify_storage_unit = 1572;
	public static final int EC_SLP_expiration_failed_not_eligible = 1573;
	public static final int EC_SLP_DataClassificationName_not_allowed = 1574;
	public static final int EC_SLP_auto_create_dc_failed = 1575;
	public static final int EC_SLP_topology_validation_failed = 1576;
	public static final int EC_SLP_accl_validate_stu_failed = 1577;
	public static final int EC_SLP_invalid_window_close_options = 1578;
	public static final int EC_SLP_operation_window_closed = 1579;
	public static final int EC_SLP_VMware_pfi_slp_required = 1580;
	public static final int EC_SLP_app_consistent_snapdupe_mismatch = 1581;
	public static final int EC_SLP_app_consistent_quiesce_mismatch = 1582;
	public static final int EC_SLP_VMware_pfi_VIP_required = 1583;
	public static final int EC_SLP_VMware_pfi_full_required = 1584;
	public static final int EC_SLP_dependents_not_expired = 1585;
	public static final int EC_SLP_operation_was_cancelled = 1586;
	public static final int EC_SLP_target_untarget_replication = 1587;
	public static final int EC_SLP_target_master_already_used = 1588;
	public static final int EC_SLP_invalid_target_master = 1589;
	public static final int EC_SLP_invalid_target_importslp = 1590;
	public static final int EC_SLP_no_importslp_cmptbl_with_repl_device = 1591;
	public static final int EC_SLP_targetmaster_used_in_slp = 1592;
	public static final int EC_SLP_VMware_mapping_required = 1593;
	public static final int EC_SLP_disk_mediaid_error = 1594;
	public static final int EC_SLP_no_snapshot_capable_stu = 1595;
	public static final int EC_SLP_policy_type_storage_mismatch = 1596;
	public static final int EC_SLP_RD_policy_requires_slp = 1597;
	public static final int EC_SLP_PFI_FI_policy_requires_slp = 1598;
	/**
	 * The SLP band is bounded below by EC_SLP_BaseError and above by this field's value, 1599,
	 * giving 1599 − 1500 + 1 = 100 consecutive codes. A check for the band's top that reads this
	 * field would need to move to any SLP code added after it.
	 */
	public static final int EC_SLP_app_schedule_stu_snapshot_SLP = 1599;

    /**
     * The SLP family starts at 1600 and runs without gaps to 1626. Unlike the later families it
     * declares no BaseError constant, so a range test for SLP has to use 1600 itself, or this
     * first code, as its lower bound.
     */
    static public final int EC_SLP_app_schedule_no_stu_policy_stu_snapshot_SLP = 1600;
    static public final int EC_SLP_Full_schedule_stu_not_snapshot_SLP = 1601;
    static public final int EC_SLP_schedule_no_stu_policy_stu_not_snapshot_SLP = 1602;
    static public final int EC_SLP_failed_to_save_target_SLP_volumes = 1603;
    static public final int EC_SLP_no_importslp_cmptbl_with_data_class = 1604;
    static public final int EC_SLP_latest_version = 1605;
    static public final int EC_SLP_no_multisynth = 1606;
    static public final int EC_SLP_index_not_supported_on_7mode = 1607;
    static public final int EC_SLP_cloud_snap_rep_dest_not_found = 1608;
    static public final int EC_SLP_cloud_snap_rep_dest_duplicated = 1609;
    static public final int EC_SLP_cp_not_same_for_all_cloud_snap_rep_dest = 1610;
    static public final int EC_SLP_cp_not_same_for_all_assets = 1611;
    static public final int EC_SLP_asset_cp_different_from_cloud_snap_rep_dest_cp = 1612;
    static public final int EC_SLP_asset_dest_same_as_cloud_snap_rep_dest = 1613;
    static public final int EC_SLP_asset_plugin_unsupported = 1614;
    static public final int EC_SLP_asset_type_unsupported = 1615;
    static public final int EC_SLP_policy_checkpoints_with_snap_backup_slp = 1616;
    static public final int EC_SLP_asset_type_unsupported_for_cloud_snap_index = 1617;
    static public final int EC_SLP_WORM_storage_expiration_mismatch = 1618;
    static public final int EC_SLP_WORM_storage_incompatible_retention_type = 1619;
    static public final int EC_SLP_WORM_storage_incompatible_use_for = 1620;
    static public final int EC_SLP_nasdp_mult_snapdupes = 1621;
	/**
	 * The four SETTINGS codes, 1622 through 1625, lie inside the SLP range. An SLP range check
	 * therefore counts them as SLP errors even though their names carry an extra prefix.
	 */
	static public final int EC_SLP_SETTINGS_invalid_input = 1622;
	static public final int EC_SLP_SETTINGS_invalid_time_unit = 1623;
	static public final int EC_SLP_SETTINGS_invalid_value_unit = 1624;
	static public final int EC_SLP_SETTINGS_exceeds_max_name = 1625;
    /**
     * This is the highest SLP code and has the same value as EC_SLP_LastError, so comparing with
     * either name gives the same result. Both cannot appear as case labels in one switch, because
     * Java rejects duplicate case constants.
     */
    static public final int EC_SLP_expire_after_copy_images_found = 1626;
    /**
     * Upper bound of the SLP range, kept equal to the highest SLP code. For example, 1618 passes
     * 1600 <= 1618 <= 1626 and counts as SLP. A new code numbered 1627 would fail that test unless
     * this bound moves to 1627 with it.
     */
    static public final int EC_SLP_LastError = 1626;

    /**
     * Lower bound of the RES range. It shares 1700 with EC_RES_internal_error, declared just
     * below, so the first RES code doubles as the family base and the two cannot both be case
     * labels in one switch.
     */
    static public final int EC_RES_BaseError = 1700;

    //BaseError
    static public final int EC_RES_internal_error = 1700;
    static public final int EC_RES_sp_enum_failure = 1701;
    /**
     * The RES range is 1700..1701, two codes. The EV family starts at 1800, so no constant here
     * uses 1702 through 1799.
     */
    static public final int EC_RES_LastError = 1701;


    /**
     * The EV base, the EV last value and the single EV code EC_EV_invalid_clients are all 1800.
     * The range test Base <= c <= Last therefore accepts exactly one value.
     */
    static public final int EC_EV_BaseError = 1800;
    //BaseError
    static public final int EC_EV_invalid_clients = 1800;
    static public final int EC_EV_LastError  = 1800;

    /**
     * Lower bound of the DARS range, shared with EC_DARS_unknown_command, which is declared next
     * with the same value 1900.
     */
    static public final int EC_DARS_BaseError = 1900;
    static public final int EC_DARS_unknown_command = 1900;
    static public final int EC_DARS_null_input_param = 1901;
    static public final int EC_DARS_invalid_params = 1902;
    static public final int EC_DARS_connecting_to_host = 1903;
    static public final int EC_DARS_sending_request = 1904;
    static public final int EC_DARS_os_inquiry = 1905;
    static public final int EC_DARS_os_validation = 1906;
    static public final int EC_DARS_recv_response = 1907;
    static public final int EC_DARS_path_inquiry = 1908;
    static public final int EC_DARS_path_validation = 1909;
    /**
     * 1910 is one above EC_DARS_path_validation (1909) and is a separate code, so a caller
     * comparing with 1909 does not match it.
     */
    static public final int EC_DARS_path_validation_short = 1910;
    static public final int EC_DARS_impersonation = 1911;
    static public final int EC_DARS_image_validation = 1912;
    static public final int EC_DARS_dest_oracle_version = 1913;
    static public final int EC_DARS_oracle_mismatch = 1914;
    static public final int EC_DARS_igroup_delete_fail = 1915;
    static public final int EC_DARS_generic_db_error = 1916;
    static public final int EC_DARS_igroup_already_exists  = 1917;
    static public final int EC_DARS_igroup_not_found = 1918;
    static public final int EC_DARS_verifier_mismatch = 1919;
    static public final int EC_DARS_instance_exists = 1920;
    static public final int EC_DARS_instance_not_found = 1921;
    static public final int EC_DARS_instance_already_registered = 1922;
    static public final int EC_DARS_instance_op_not_allowed = 1923;
    static public final int EC_DARS_instance_missing_domain = 1924;
    static public final int EC_DARS_error = 1925;
    static public final int EC_DARS_entry_exists = 1926;
    static public final int EC_DARS_entry_not_found = 1927;
    static public final int EC_DARS_instance_failed_validation = 1928;
    static public final int EC_DARS_browse_failed = 1929;
    static public final int EC_DARS_query_failed = 1930;
    static public final int EC_DARS_unix_creds_err = 1931;
    static public final int EC_DARS_in_policy = 1932;
    static public final int EC_DARS_change_state_no_creds = 1933;
    static public final int EC_DARS_local_system = 1934;
    static public final int EC_DARS_disco_in_progress = 1935;
    static public final int EC_DARS_igrp_lacks_unix_creds = 1936;
    static public final int EC_DARS_igrp_lacks_win_creds = 1937;
    static public final int EC_DARS_TNS_OS_type_mismatch = 1938;
    static public final int EC_DARS_validate_sysadmin = 1939;
    static public final int EC_DARS_validation_failed_not_found = 1940;
    static public final int EC_DARS_validation_invalid_config = 1941;
    static public final int EC_DARS_sql_validation_timeout = 1942;
    static public final int EC_DARS_validation_failed_connect = 1943;
    static public final int EC_DARS_validation_failed_os_creds = 1944;
    static public final int EC_DARS_name_toolong = 1945;
    static public final int EC_DARS_invalid_client_version = 1946;
    static public final int EC_DARS_instance_already_active = 1947;
    static public final int EC_DARS_instance_already_inactive = 1948;
    /**
     * DARS has its own JSON key code, 1949, which is distinct from
     * EC_AGENTLESS_RECOVERY_JSON_KEY_NOT_FOUND (2314). A caller must pick its own family's
     * constant, because the two compare unequal.
     */
    static public final int EC_DARS_json_key_not_found = 1949;
    static public final int EC_DARS_json_load_error = 1950;
    static public final int EC_DARS_recoverypoint_failed_fetch = 1951;
    static public final int EC_DARS_ag_in_policy = 1952;
    static public final int EC_DARS_has_asset_metadata = 1953;
    static public final int EC_DARS_cannot_change_rac_key = 1954;
    static public final int EC_DARS_no_creds_on_rac_instance = 1955;
    static public final int EC_DARS_registered_instance_to_rac = 1956;
    static public final int EC_DARS_no_rac_instances = 1957;
    static public final int EC_DARS_wallet_credential_usage = 1958;
    static public final int EC_DARS_object_not_credentialed = 1959;
    static public final int EC_DARS_add_alias_failed = 1960;
    static public final int EC_DARS_delete_alias_failed = 1961;
    static public final int EC_DARS_wallet_rman_credential_usage = 1962;
    static public final int EC_DARS_instance_not_registered = 1963;
    static public final int EC_DARS_instance_not_reachable = 1964;
    /**
     * Credential errors are spread across families: this DARS code is 1965, while the agentless
     * family uses 2305 for an invalid VM username or password. A test for one value does not catch
     * the other.
     */
    static public final int EC_DARS_invalid_credentials = 1965;
    static public final int EC_DARS_backup_copy_failed_fetch = 1966;

    /**
     * The blank line above does not break the numbering. The dataguard codes continue at 1967,
     * directly after EC_DARS_backup_copy_failed_fetch at 1966.
     */
    static public final int EC_DARS_add_dataguard_failed = 1967;
    static public final int EC_DARS_delete_dataguard_failed = 1968;
    static public final int EC_DARS_delete_dataguard_not_found = 1969;
    static public final int EC_DARS_dataguard_config_update_failed = 1970;
    /**
     * Upper bound of DARS, equal to EC_DARS_dataguard_config_update_failed. The range 1900..1970
     * holds 71 codes (1970 - 1900 + 1), and no constant in this interface uses 1971 through 1999.
     */
    static public final int EC_DARS_LastError = 1970;


    //EMM error codes
    static public final int EC_EMM_MDS_BaseError = 2000;
    /**
     * The EMM codes carry the prefix EC_EMM_ERROR_MDS_, while their bounds use EC_EMM_MDS_, so a
     * search by one prefix misses the other. This first code shares 2000 with
     * EC_EMM_MDS_BaseError.
     */
    static public final int EC_EMM_ERROR_MDS_MediaUnavailable                  = 2000; 
    static public final int EC_EMM_ERROR_MDS_DriveUnavailable                  = 2001;
    static public final int EC_EMM_ERROR_MDS_InvalidSTUIdentiferType           = 2002;
    static public final int EC_EMM_ERROR_MDS_DriveNotAllocated                 = 2003;
    static public final int EC_EMM_ERROR_MDS_DriveAlreadyAllocated             = 2004;
    static public final int EC_EMM_ERROR_MDS_InvalidMessage                    = 2005;
    static public final int EC_EMM_ERROR_MDS_NoNDMPCredentials                 = 2006;
    static public final int EC_EMM_ERROR_MDS_IncompatibleSTU                   = 2007;
    static public final int EC_EMM_ERROR_MDS_DrivesDown                        = 2008;
    /**
     * This code is 2009, one above EC_EMM_ERROR_MDS_DrivesDown (2008). A caller that checks only
     * 2008 treats this case as a different error.
     */
    static public final int EC_EMM_ERROR_MDS_DrivesDownMediaAvailable          = 2009;
    static public final int EC_EMM_ERROR_MDS_InvalidJobType                    = 2010;
    static public final int EC_EMM_ERROR_MDS_MediaServerSystemError            = 2011;
    static public final int EC_EMM_ERROR_MDS_MediaConflictsExist               = 2012;
    static public final int EC_EMM_ERROR_MDS_ErrorRec_Insert_Failed            = 2013;
    static public final int EC_EMM_ERROR_MDS_MediaNotAssigned                  = 2014;
    static public final int EC_EMM_ERROR_MDS_MediaExpired                      = 2015;
    static public final int EC_EMM_ERROR_MDS_AssignedToAnotherHost             = 2016;
    static public final int EC_EMM_ERROR_MDS_NeedUnmount                       = 2017;
    static public final int EC_EMM_ERROR_MDS_InvalidNumberCleanings            = 2018;
    static public final int EC_EMM_ERROR_MDS_MediaInDriveOnOtherSystem         = 2019;
    static public final int EC_EMM_ERROR_MDS_RobotDown                         = 2020;
    static public final int EC_EMM_ERROR_MDS_AllocRec_Insert_Failed            = 2021;
    static public final int EC_EMM_ERROR_MDS_AllocStatusRec_Insert_Failed      = 2022;
    static public final int EC_EMM_ERROR_MDS_AllocationNotExist                = 2023;
    static public final int EC_EMM_ERROR_MDS_AllocRec_Update_Failed            = 2024;
    static public final int EC_EMM_ERROR_MDS_AllocRec_Delete_Failed            = 2025;
    static public final int EC_EMM_ERROR_MDS_AllocStatusRec_Update_Failed      = 2026;
    static public final int EC_EMM_ERROR_MDS_MediaServerOffline                = 2027;
    static public final int EC_EMM_ERROR_MDS_MediaReserved                     = 2028;
    static public final int EC_EMM_ERROR_MDS_DBInconsistent                    = 2029;
    static public final int EC_EMM_ERROR_MDS_InsufficientDiskSpace             = 2030;
    static public final int EC_EMM_ERROR_MDS_MediaNotFound                     = 2031;
    static public final int EC_EMM_ERROR_MDS_MediaBusy                         = 2032;
    static public final int EC_EMM_ERROR_MDS_MediaMisplaced                    = 2033;
    static public final int EC_EMM_ERROR_MDS_RetryAllocateLater                = 2034;
    static public final int EC_EMM_ERROR_MDS_PendRequest                       = 2035;
    static public final int EC_EMM_ERROR_MDS_DriveInUpRobot                    = 2036;
    static public final int EC_EMM_ERROR_MDS_DriveNotReady                     = 2037;
    static public final int EC_EMM_ERROR_MDS_MediaNotWriteEnabled              = 2038;
    static public final int EC_EMM_ERROR_MDS_ScsiReservationConflict           = 2039;
    static public final int EC_EMM_ERROR_MDS_STUMaxJobCountReached             = 2040;
    static public final int EC_EMM_ERROR_MDS_STUDown                           = 2041;
    static public final int EC_EMM_ERROR_MDS_DensityMismatch                   = 2042;
    static public final int EC_EMM_ERROR_MDS_RequestedSlotIsEmpty              = 2043;
    static public final int EC_EMM_ERROR_MDS_AssignedToAnotherApplication      = 2044;
    static public final int EC_EMM_ERROR_MDS_STUNoMaxJobCount                  = 2045;
    static public final int EC_EMM_ERROR_MDS_MediaUnmountable                  = 2046;
    static public final int EC_EMM_ERROR_MDS_MediaWriteProtected               = 2047;
    static public final int EC_EMM_ERROR_MDS_ACS_RobotVolInUse                 = 2048;
    static public final int EC_EMM_ERROR_MDS_ACS_RobotVolNotInLib             = 2049;
    static public final int EC_EMM_ERROR_MDS_ACS_BadExternalLabel              = 2050;
    static public final int EC_EMM_ERROR_MDS_ACS_VolNotInDomain               = 2051;
    static public final int EC_EMM_ERROR_MDS_ACS_LsmOffline                    = 2052;
    static public final int EC_EMM_ERROR_MDS_MediaInNonAccessibleDrive         = 2053;
    static public final int EC_EMM_ERROR_MDS_MediaInDownDrive                  = 2054;
    static public final int EC_EMM_ERROR_MDS_ACS_PhysicalDriveUnavailable      = 2055;
    static public final int EC_EMM_ERROR_MDS_MountFileNameAlreadyExists        = 2056;
    static public final int EC_EMM_ERROR_MDS_DriveScanHostOffline              = 2057;
    static public final int EC_EMM_ERROR_MDS_LtidRestartNeeded                 = 2058;
    static public final int EC_EMM_ERROR_MDS_LibraryUnavailable                = 2059;
    static public final int EC_EMM_ERROR_MDS_NeedRewindOrUnmount               = 2060;
    static public final int EC_EMM_ERROR_MDS_MachineIsNonActiveClusterNode     = 2061;
    static public final int EC_EMM_ERROR_MDS_STUThrottledJobCountReached       = 2062;
    static public final int EC_EMM_ERROR_MDS_HostNotLicensedForRemoteClient    = 2063;
    /**
     * The JobHistory variants, 2064 and 2065, are separate values from
     * EC_EMM_ERROR_MDS_MediaUnavailable (2000) and EC_EMM_ERROR_MDS_DriveUnavailable (2001). An
     * equality test on the earlier pair does not match them.
     */
    static public final int EC_EMM_ERROR_MDS_JobHistoryMediaUnavailable        = 2064;
    static public final int EC_EMM_ERROR_MDS_JobHistoryDriveUnavailable        = 2065;
    static public final int EC_EMM_ERROR_MDS_DiskGroupNotExist                 = 2066;
    static public final int EC_EMM_ERROR_MDS_DiskVolumeNotExist                = 2067;
    static public final int EC_EMM_ERROR_MDS_DiskVolumeMountPointNotExist      = 2068;
    static public final int EC_EMM_ERROR_MDS_VolumeMountPointRec_Insert_Failed = 2069;
    static public final int EC_EMM_ERROR_MDS_MountPathTooBig                   = 2070;
    static public final int EC_EMM_ERROR_MDS_StorageServerNotExist             = 2071;
    static public final int EC_EMM_ERROR_MDS_Invalid_NonMdsDiskMountPoint      = 2072;
    static public final int EC_EMM_ERROR_MDS_DiskGroupDown                     = 2073;
    static public final int EC_EMM_ERROR_MDS_DiskVolumeDown                    = 2074;
    static public final int EC_EMM_ERROR_MDS_FT_NotAvailable                   = 2075;
    static public final int EC_EMM_ERROR_MDS_DSM_UnexpectedError               = 2076;
    static public final int EC_EMM_ERROR_MDS_DSM_VolumeAlreadyMounted          = 2077;
    static public final int EC_EMM_ERROR_MDS_DSM_MaxMountsExceeded             = 2078;
    static public final int EC_EMM_ERROR_MDS_DSM_InvalidFilesystem             = 2079;
    static public final int EC_EMM_ERROR_MDS_DiskVolumeNoMaxWriterCount        = 2080;
    static public final int EC_EMM_ERROR_MDS_DiskVolumeNoMaxReaderCount        = 2081;
    static public final int EC_EMM_ERROR_MDS_NeedSetAvailable                  = 2082;
    static public final int EC_EMM_ERROR_MDS_MediaAffinityGroupNotExist        = 2083;
    static public final int EC_EMM_ERROR_MDS_MediaAffinityGroupRec_Insert_Failed = 2084;
    static public final int EC_EMM_ERROR_MDS_DiskVolumeUnavailable             = 2085;
    static public final int EC_EMM_ERROR_MDS_DiskVolumeInUseForAnotherCopy     = 2086;
    static public final int EC_EMM_ERROR_MDS_MaxPartialFullMediaExceeded       = 2087;
    static public final int EC_EMM_ERROR_MDS_CleaningMediaUnavailable          = 2088;
    static public final int EC_EMM_ERROR_MDS_FT_ClientNotRunning               = 2089;
    static public final int EC_EMM_ERROR_MDS_FT_ClientHasNoDevices             = 2090;
    static public final int EC_EMM_ERROR_MDS_FT_ClientDevicesOffline           = 2091;
    static public final int EC_EMM_ERROR_MDS_FT_ClientTargetDevicesOffline     = 2092;
    static public final int EC_EMM_ERROR_MDS_FT_ServerForClientNotRunning      = 2093;
    static public final int EC_EMM_ERROR_MDS_STU_NotLifecycleEnabled           = 2094;
    static public final int EC_EMM_ERROR_MDS_STU_NotVmwareCompatible           = 2095;
    static public final int EC_EMM_ERROR_MDS_MulCopies_UnsupportedForNDMPOps   = 2096;
    static public final int EC_EMM_ERROR_MDS_STU_Group_NotExist                = 2097;
    static public final int EC_EMM_ERROR_MDS_InvalidPool                       = 2098;
    static public final int EC_EMM_ERROR_MDS_DriveNotExist                     = 2099;
    static public final int EC_EMM_ERROR_MDS_VolumeExceededMaxmounts           = 2100;
    static public final int EC_EMM_ERROR_MDS_MediaServerNotExist               = 2101;
    static public final int EC_EMM_ERROR_MDS_SpanningNotSuppported             = 2102;
    static public final int EC_EMM_ERROR_MDS_MediaServerMismatch               = 2103;
    static public final int EC_EMM_ERROR_MDS_STUS_Not_Available               = 2104;
    static public final int EC_EMM_ERROR_MDS_DiskVolumeNotReplicationEnabled   = 2105;
    static public final int EC_EMM_ERROR_MDS_StorageServerDown                 = 2106;
    static public final int EC_EMM_ERROR_MDS_MediaServerNotCredentialed        = 2107;
    static public final int EC_EMM_ERROR_MDS_NoNDMPMachine                     = 2108;
    static public final int EC_EMM_ERROR_MDS_NoFTClientMachine                 = 2109;
    static public final int EC_EMM_ERROR_MDS_NoMachine                         = 2110;
    static public final int EC_EMM_ERROR_MDS_STUS_OnDemandOnly                 = 2111;
    static public final int EC_EMM_ERROR_MDS_MediaServerVersionTooLow          = 2112;
    static public final int EC_EMM_ERROR_MDS_DiskArrayCredInvalid              = 2113;
    static public final int EC_EMM_ERROR_MDS_InvalidMediaServer                = 2114;
    /**
     * Upper bound of EMM, equal to EC_EMM_ERROR_MDS_InvalidMediaServer, giving 115 codes from 2000
     * to 2114. No constant here uses 2115 through 2299, so the agentless family that follows
     * starts after a gap rather than at 2115.
     */
    static public final int EC_EMM_MDS_LastError                               = 2114;

    // Agentless recovery API error codes.

    static public final int EC_AGENTLESS_RECOVERY_API_BaseError = 2300;
    /**
     * First agentless code. It shares 2300 with EC_AGENTLESS_RECOVERY_API_BaseError, whose name
     * adds an _API_ part that the individual codes omit.
     */
    static public final int EC_AGENTLESS_RECOVERY_NO_RECOVERY_DESTINATION = 2300;
    static public final int EC_AGENTLESS_RECOVERY_BLANK_ALT_DIRECTORY = 2301;
    static public final int EC_AGENTLESS_RECOVERY_BLANK_INSTANCE_UUID = 2302;
    static public final int EC_AGENTLESS_RECOVERY_BLANK_STAGING_LOCATION = 2303;
    static public final int EC_AGENTLESS_RECOVERY_BLANK_DATASTORE = 2304;
    static public final int EC_AGENTLESS_RECOVERY_INVALID_VM_USERNAME_PASSWORD = 2305;
    static public final int EC_AGENTLESS_RECOVERY_BLANK_VM_FILES = 2306;
    static public final int EC_AGENTLESS_RECOVERY_BLANK_SOURCE_VM_FILE = 2307;
    static public final int EC_AGENTLESS_RECOVERY_BLANK_DESTINATION_VM_FILE = 2308;
    static public final int EC_AGENTLESS_RECOVERY_RESTORE_SPEC_CREATION_ERROR = 2309;
    static public final int EC_AGENTLESS_RECOVERY_INVALID_FILE_SIZE = 2310;
    static public final int EC_AGENTLESS_RECOVERY_GUEST_CREDENTIAL_FAILURE = 2311;
    static public final int EC_AGENTLESS_RECOVERY_SOURCE_FILE_PATH_START_SLASH = 2312;
    static public final int EC_AGENTLESS_RECOVERY_DESTINATION_FILE_PATH_START_SLASH = 2313;
    static public final int EC_AGENTLESS_RECOVERY_JSON_KEY_NOT_FOUND = 2314;
    static public final int EC_AGENTLESS_RECOVERY_PACKAGE_DOWNLOAD_FAILED = 2315;
    static public final int EC_AGENTLESS_RECOVERY_REMOVE_GUEST_CREDENTIAL_FAILURE = 2316;
    static public final int EC_AGENTLESS_RECOVERY_BLANK_APPEND_STRING = 2317;
    static public final int EC_AGENTLESS_RECOVERY_APPEND_STRING_UNSUPPORTED = 2318;
    static public final int EC_AGENTLESS_RECOVERY_FLATTEN_DIR_UNSUPPORTED = 2319;
    static public final int EC_AGENTLESS_RECOVERY_INVALID_RECOVERY_HOST = 2320;
    static public final int EC_AGENTLESS_RECOVERY_UNSUPPORTED_RECOVERY_HOST = 2321;
    static public final int EC_AGENTLESS_RECOVERY_RRM_FAILED_TO_CREATE_STAGING_LOCATION = 2322;
    static public final int EC_AGENTLESS_RECOVERY_RRM_INSECURE_STAGING_LOCATION = 2323;
    static public final int EC_AGENTLESS_RECOVERY_RRM_FAILED_TO_REMOVE_STAGING_LOCATION = 2324;
    static public final int EC_AGENTLESS_RECOVERY_RRM_UNSUPPORTED_RECOVERY_HOST_PRE9 = 2325;
    static public final int EC_AGENTLESS_RECOVERY_STATE_FILE_FAIL = 2326;
    static public final int EC_AGENTLESS_RECOVERY_RENAME_FILE_FORMAT_FAILURE = 2327;
    static public final int EC_AGENTLESS_RECOVERY_INVALID_COMMUNICATION_TYPE = 2328;
    static public final int EC_AGENTLESS_RECOVERY_INVALID_TARGET_HOST_NAME = 2329;
    static public final int EC_AGENTLESS_RECOVERY_INVALID_SSH_HASH = 2330;
    /**
     * Its prefix is EC_ASFR_ rather than EC_AGENTLESS_, but its value 2331 lies inside 2300..2350.
     * A range check on the agentless bounds therefore classifies it as an agentless error.
     */
    static public final int EC_ASFR_UNSUPPORTED_RECOVERY_HOST = 2331;
    static public final int EC_AGENTLESS_RECOVERY_JIT_FAILED_TO_START_TAR_PROGRAM = 2332;
    static public final int EC_AGENTLESS_RECOVERY_JIT_FAILED_TO_UPLOAD_TAR_IMAGE = 2333;
    static public final int EC_AGENTLESS_RECOVERY_STAGING_LOCATION_NOT_FOUND = 2334;
    static public final int EC_AGENTLESS_RECOVERY_JIT_TAR_IMAGE_NOT_FOUND = 2335;
    /**
     * The agentless internal error is 2336, not the 1700 of EC_RES_internal_error; the names look
     * alike but the values are unrelated.
     */
    static public final int EC_AGENTLESS_RECOVERY_INTERNAL_ERROR = 2336;
    static public final int EC_AGENTLESS_RECOVERY_HOST_NOT_ENOUGH_SPACE = 2337;
    static public final int EC_AGENTLESS_RECOVERY_RRM_SOFTLINKS_NOT_SUPPORTED = 2338;
    
    /**
     * Codes from here on drop RECOVERY from their prefix, yet they continue the same numbering at
     * 2339 and stay at or below EC_AGENTLESS_RECOVERY_API_LastError, so they belong to the same
     * range. This target-host space code is separate from
     * EC_AGENTLESS_RECOVERY_HOST_NOT_ENOUGH_SPACE at 2337, so a test for one does not match the
     * other.
     */
    static public final int EC_AGENTLESS_TARGET_HOST_NOT_ENOUGH_SPACE = 2339;
    static public final int EC_AGENTLESS_SYS_TAR_NOT_PRESENT = 2340;
    static public final int EC_AGENTLESS_STAGG_LOC_NOT_HAVE_REQU_PERMIS = 2341;
    static public final int EC_AGENTLESS_NONROOT_NONADMIN_RESTORE_ERROR = 2342;
    static public final int EC_AGENTLESS_ADMINSHARE_NOT_ENABLED_RESTORE_ERROR = 2343;
    static public final int EC_AGENTLESS_UAC_FILTERING_ENABLED_RESTORE_ERROR = 2344;
    static public final int EC_AGENTLESS_RESTORE_NOT_POSSIBLE = 2345;
    static public final int EC_AGENTLESS_RECOVERY_HOST_AND_BACKUP_HOST_OS_MISMATCH = 2346;
    static public final int EC_AGENTLESS_RECOVERY_BACKUP_IMAGE_OS_INVALID = 2347;
    static public final int EC_AGENTLESS_RECOVERY_PLATFORM_OS_MISMATCH = 2348;
    static public final int EC_AGENTLESS_RECOVERY_INVALID_PRIVATE_KEY = 2349;
    static public final int EC_AGENTLESS_UNSUPPORTED_TARGET_HOST = 2350;
    /**
     * Upper bound of the agentless range, 2300..2350, which holds 51 codes. The CCT family begins
     * at 2351 with no gap, so a new agentless code cannot take the next number. 2351 is already
     * EC_CCT_INVALID_INPUT, and raising this bound to cover it would make the two ranges overlap.
     */
    static public final int EC_AGENTLESS_RECOVERY_API_LastError = 2350;

    // NBCCTD Error Codes.
    static public final int EC_CCT_BaseError = 2351;
    /**
     * Shares 2351 with EC_CCT_BaseError, so CCT begins exactly one above the agentless upper
     * bound.
     */
    static public final int EC_CCT_INVALID_INPUT = 2351;
    static public final int EC_CCT_RESPONSE_GENERATION_FAILED = 2352;
    static public final int EC_CCT_SYSTEM_CALL_FAILED = 2353;
    static public final int EC_CCT_UNKNOWN_ERROR = 2354;
    /**
     * This is the highest value in the interface; the CCT codes run from 2351 through 2355, five
     * in all.
     */
    static public final int EC_CCT_NBCCTD_START_FAILED = 2355;

    /* CCT errors */
    public final static int EC_CCT_DIR_PATH_NOT_EXIST = 2356;
    /**
     * The CCT codes are plain literals, each one higher than the line before, starting from 2356
     * one line up. No base constant derives them, so a new CCT code must take the next free number
     * by hand, and EC_CCT_LastError must then be pointed at it.
     */
    public final static int EC_CCT_SQLITE_DB_ERROR = 2357;
    /**
     * Every field in an interface is implicitly public, static and final, and each of these is set
     * by a constant expression. The compiler therefore copies the number into every class that
     * uses it. After any value here changes, those classes must be recompiled, or they keep the
     * old number.
     */
    public final static int EC_CCT_STAGE_SIZE_VALIDATION_FAILED = 2358;
    public final static int EC_CCT_REGISTER_VM_FAILED = 2359;
    public final static int EC_CCT_HOST_PRECHECKS_FAILED = 2360;
    public final static int EC_CCT_HOST_CONFIGURATION_FAILED = 2361;
    public final static int EC_CCT_CONFIG_RETRIEVAL_FAILED = 2362;
    public final static int EC_CCT_REMOVE_SERVICE_CONF_FAILED = 2363;
    public final static int EC_CCT_STOP_SERVICE_FAILED = 2364;
    /**
     * Values rise by exactly one from 2356 to 2392 with no gaps, so a name's zero-based position
     * in this list plus 2356 gives its value. EC_CCT_WATERMARK_VALIDATION_FAILED is the tenth
     * entry, position 9, hence 2356 + 9 = 2365.
     */
    public final static int EC_CCT_WATERMARK_VALIDATION_FAILED = 2365;
    public final static int EC_CCT_INSUFFICIENT_BUFFER = 2366;
    public final static int EC_CCT_ALREADY_CONFIGURED = 2367;
    public final static int EC_CCT_HOST_NOT_IN_RUNNING_STATE = 2368;
    public final static int EC_CCT_DEREGISTER_VM_FAILED = 2369;
    public final static int EC_CCT_CONCURRENT_JOB_ENCOUNTERED = 2370;
    /**
     * EC_MULTIPLE_CCT_HOST_REGISTER_NOT_SUPPORTED (2371) and EC_INSTANCEUUID_IS_DIFFERENT (2372)
     * drop the EC_CCT_ prefix but still lie inside the CCT number run. A range test from 2356 to
     * EC_CCT_LastError therefore counts them as CCT codes, although a search by name prefix would
     * not find them.
     */
    public final static int EC_MULTIPLE_CCT_HOST_REGISTER_NOT_SUPPORTED = 2371;
    public final static int EC_INSTANCEUUID_IS_DIFFERENT = 2372;
    public final static int EC_CCT_STAGE_DIR_NOT_EMPTY = 2373;
    public final static int EC_CCT_ACCELERATOR_NOT_ENABLED = 2374;
    public final static int EC_CCT_INTELLIGENT_POLICY_NOT_SUPPORTED = 2375;
    public final static int EC_CCT_MULTIPLE_VMS_NOT_ALLOWED_IN_BACKUP_SELECTION = 2376;
    public final static int EC_CCT_VM_IS_SUBSCRIBED_TO_A_POLICY = 2377;
    public final static int EC_CCT_HOST_IS_UNDERUSE = 2378;
    public final static int EC_CCT_HOST_MEMORY_VALIDATION_FAILED = 2379;
    public final static int EC_CCT_HOST_POOLSIZE_VALIDATION_FAILED = 2380;
    public final static int EC_CCT_ONLY_FULL_BACKUP_SCHEDULE_FOR_CDP = 2381;
    public final static int EC_CCT_STAGE_DIR_VALIDATION_FAILED = 2382;
    public final static int EC_CCT_NBCCTD_DOWN = 2383;
    public final static int EC_CCT_UNSUPPORTED_FILESYSTEM = 2384;
    public final static int EC_CCT_INVALID_MOUNTPT = 2385;
    public final static int EC_CCT_NO_VALID_MOUNT_POINT_FOUND = 2386;
    public final static int EC_CCT_FORCE_RESCAN_UPDATED_FOR_CDP_NOT_ALLOWED = 2387;
    public final static int EC_CCT_ONLY_ONE_SINGLE_FORCE_RESCAN_SCHEDULE_FOR_CDP = 2388;
    public final static int EC_CCT_VALIDATE_SCHEDULE_FOR_CDP = 2389;
    public final static int EC_CCT_INVALID_BACKUPHOST = 2390;
    public final static int EC_CCT_SUBSCRIPTION_NO_SPACE_AVBL = 2391;
    public final static int EC_CCT_SUBSCRIPTION_NO_PARTITION_AVBL = 2392;
    /**
     * Aliases the last CCT code instead of holding a number of its own, so it equals 2392. A check
     * such as code >= 2356 && code <= EC_CCT_LastError covers all 37 CCT codes, and the gap up to
     * 2451 keeps this block apart from the next one.
     */
    public final static int EC_CCT_LastError = EC_CCT_SUBSCRIPTION_NO_PARTITION_AVBL;

    /* Agentless recovery errors */
    public final static int EC_AGENTLESS_RECOVERY_API_BaseError2 = 2451;
    /**
     * Offset 0 makes this code equal to its base, 2451.
     */
    public final static int EC_AGENTLESS_RECOVERY_INVALID_USERNAME_PASSWORD = EC_AGENTLESS_RECOVERY_API_BaseError2 + 0;
    /**
     * With one code in this block, the base, that code and LastError are all 2451, so an inclusive
     * range test matches exactly one value. Because this alias repeats a value already named
     * above, the two names cannot both appear as case labels in one switch; the compiler rejects
     * duplicate labels.
     */
    public final static int EC_AGENTLESS_RECOVERY_API_LastError2 = EC_AGENTLESS_RECOVERY_INVALID_USERNAME_PASSWORD;

    /* DBM errors */
    public final static int EC_DBM_BaseError = 2501;
    /**
     * Each DBM code is EC_DBM_BaseError plus an offset. Changing the base would shift all 31 DBM
     * codes together, while the offsets fix each code's place within the block; this first one is
     * 2501 + 0 = 2501.
     */
    public final static int EC_DBM_invalid_pattern = EC_DBM_BaseError + 0;
    /**
     * Because these are constant expressions, they can serve as case labels in a switch over an
     * int. Every offset in this block is distinct, so all DBM names can share one switch without a
     * duplicate-label compile error.
     */
    public final static int EC_DBM_no_matching_images = EC_DBM_BaseError + 1;
    public final static int EC_DBM_unknown_client = EC_DBM_BaseError + 2;
    public final static int EC_DBM_mirror_expiration = EC_DBM_BaseError + 3;
    public final static int EC_DBM_database_connection_failure = EC_DBM_BaseError + 4;
    public final static int EC_DBM_no_dotf_file = EC_DBM_BaseError + 5;
    public final static int EC_DBM_failed_to_compress = EC_DBM_BaseError + 6;
    public final static int EC_DBM_failed_to_decompress = EC_DBM_BaseError + 7;
    public final static int EC_DBM_cannot_expire_publish_image_copy = EC_DBM_BaseError + 8;
    /**
     * The offsets run from 0 to 30 with no gaps. For example, EC_DBM_master_not_in_EMM is 2501 + 9
     * = 2510, and the code on the line after it is 2511.
     */
    public final static int EC_DBM_master_not_in_EMM = EC_DBM_BaseError + 9;
    public final static int EC_DBM_slp_window_del_in_use = EC_DBM_BaseError + 10;
    public final static int EC_DBM_same_disk_partition = EC_DBM_BaseError + 11;
    public final static int EC_DBM_cannot_expire_parent_image = EC_DBM_BaseError + 12;
    public final static int EC_DBM_corrupt_snapreplicapair = EC_DBM_BaseError + 13;
    public final static int EC_DBM_file_name_format = EC_DBM_BaseError + 14;
    public final static int EC_DBM_cant_process_already_expired = EC_DBM_BaseError + 15;
    public final static int EC_DBM_backup_set_identifier = EC_DBM_BaseError + 16;
    public final static int EC_DBM_cannot_expire_duplication_in_progress = EC_DBM_BaseError + 17;
    public final static int EC_DBM_internal_policy_exists = EC_DBM_BaseError + 18;
    public final static int EC_DBM_another_catalog_backup_in_progress = EC_DBM_BaseError + 19;
    public final static int EC_DBM_datafile_copy_tag = EC_DBM_BaseError + 20;
    public final static int EC_DBM_PDB_with_FRA_not_allowed = EC_DBM_BaseError + 21;
    public final static int EC_DBM_adding_client_to_NBU_config_failed = EC_DBM_BaseError + 22;
    public final static int EC_DBM_drpkg_passphrase_not_set = EC_DBM_BaseError + 23;
    public final static int EC_DBM_pol_passphrase_not_set = EC_DBM_BaseError + 24;
    public final static int EC_DBM_drpkg_export_srvr_pfx_failed = EC_DBM_BaseError + 25;
    public final static int EC_DBM_cant_process_slo_managed_template_plcy = EC_DBM_BaseError + 26;
    public final static int EC_DBM_cant_process_slo_managed_slp = EC_DBM_BaseError + 27;
    public final static int EC_DBM_cant_extend_ost_worm_copy_expiration = EC_DBM_BaseError + 28;
    public final static int EC_DBM_cant_shorten_ost_worm_copy_expiration = EC_DBM_BaseError + 29;
    public final static int EC_DBM_drpkg_export_pass_user_not_exist = EC_DBM_BaseError + 30;
    /**
     * Resolves to 2501 + 30 = 2531, the top of the DBM range. To append a code, give it offset 31
     * and move this alias to it; otherwise range checks that end at EC_DBM_LastError would leave
     * the new code out.
     */
    public final static int EC_DBM_LastError = EC_DBM_drpkg_export_pass_user_not_exist;


    /* Restore errors */
    public final static int EC_restore_BaseError 			= 2800;
    /**
     * The first twenty-six restore codes, offsets 0 to 25, carry the EC_restore_CT_ prefix. The
     * trailing number comments on many lines below are not checked by the compiler, so they must
     * be corrected by hand whenever an offset or the base changes.
     */
    public final static int EC_restore_CT_STANDARD	        	= EC_restore_BaseError + 0; // 2800
    public final static int EC_restore_CT_OBACKUP		        = EC_restore_BaseError + 1;
    public final static int EC_restore_CT_INFORMIX		        = EC_restore_BaseError + 2;
    public final static int EC_restore_CT_SYBASE		        = EC_restore_BaseError + 3;
    public final static int EC_restore_CT_SHAREPOINT	        	= EC_restore_BaseError + 4;
    public final static int EC_restore_CT_WINDOWS		        = EC_restore_BaseError + 5;
    public final static int EC_restore_CT_NETWARE		        = EC_restore_BaseError + 6;
    public final static int EC_restore_CT_BACKTRACK		        = EC_restore_BaseError + 7;
    public final static int EC_restore_CT_WINDOWS_NT	        	= EC_restore_BaseError + 8;
    public final static int EC_restore_CT_SQL_SERVER	        	= EC_restore_BaseError + 9;
    public final static int EC_restore_CT_EXCHANGE		        = EC_restore_BaseError + 10;
    public final static int EC_restore_CT_SAP		        	= EC_restore_BaseError + 11;
    public final static int EC_restore_CT_DB2		        	= EC_restore_BaseError + 12;
    public final static int EC_restore_CT_NDMP                          = EC_restore_BaseError + 13;
    public final static int EC_restore_CT_FLASHBACKUP                   = EC_restore_BaseError + 14;
    public final static int EC_restore_CT_AFS                           = EC_restore_BaseError + 15;
    public final static int EC_restore_CT_EXTENSIBLE                    = EC_restore_BaseError + 16;
    public final static int EC_restore_CT_FBU_WINDOWS                   = EC_restore_BaseError + 17;
    public final static int EC_restore_CT_NBU_CATALOG                   = EC_restore_BaseError + 18;
    public final static int EC_restore_CT_ENTERPRISE_VAULT              = EC_restore_BaseError + 19;
    public final static int EC_restore_CT_VMWARE                        = EC_restore_BaseError + 20; // 2820
    public final static int EC_restore_CT_HYPERV                        = EC_restore_BaseError + 21;
    public final static int EC_restore_CT_HYPERVISOR                    = EC_restore_BaseError + 22;
    public final static int EC_restore_CT_UNUSED2                       = EC_restore_BaseError + 23;
    public final static int EC_restore_CT_CLOUD                         = EC_restore_BaseError + 24;
    public final static int EC_restore_CT_UNUSED4                       = EC_restore_BaseError + 25;
    /**
     * From offset 26 (2826) the names stop using the EC_restore_CT_ prefix, but the count
     * continues from the same base without restarting. An inclusive test from EC_restore_BaseError
     * to EC_restore_LastError therefore matches both kinds of name.
     */
    public final static int EC_restore_primarybackupimage_error         = EC_restore_BaseError + 26;
    public final static int EC_restore_mediaserver_entry_missing_on_client         = EC_restore_BaseError + 27;
    public final static int EC_restore_mssql_services_are_down        = EC_restore_BaseError + 28;
    public final static int EC_restore_mssql_database_in_use          = EC_restore_BaseError + 29;
    public final static int EC_restore_incorrectpath_in_movescript       = EC_restore_BaseError + 30;
    public final static int EC_restore_proxy_restore_validate_failed     = EC_restore_BaseError + 31; // 2831
    public final static int EC_restore_rename_file_format_error          = EC_restore_BaseError + 32; // 2832
    public final static int EC_restore_partition_error                   = EC_restore_BaseError + 33; // 2833
    public final static int EC_restore_failed_to_read_CB_bit_map         = EC_restore_BaseError + 34; // 2834
    public final static int EC_restore_bad_magic_number                  = EC_restore_BaseError + 35; // 2835
    public final static int EC_restore_inconsistent_bitmap_size          = EC_restore_BaseError + 36; // 2836
    public final static int EC_restore_invalid_v_nbmetag                 = EC_restore_BaseError + 37; // 2837
    public final static int EC_restore_no_raw_partitions                 = EC_restore_BaseError + 38; // 2838
    public final static int EC_restore_null_rp_id                        = EC_restore_BaseError + 39; // 2839
    public final static int EC_restore_out_of_sequence_rp                = EC_restore_BaseError + 40; // 2840
    public final static int EC_restore_bad_image_header                  = EC_restore_BaseError + 41; // 2841
    public final static int EC_restore_vmware_bitmap_missing             = EC_restore_BaseError + 42; // 2842
    public final static int EC_restore_vxms_start_failed                 = EC_restore_BaseError + 43; // 2843
    public final static int EC_restore_fiid_read_failed                  = EC_restore_BaseError + 44; // 2844
    public final static int EC_restore_bitmap_error                      = EC_restore_BaseError + 45; // 2845
    public final static int EC_restore_fsmap_error                       = EC_restore_BaseError + 46; // 2846
    public final static int EC_restore_bptm_start_writer_error           = EC_restore_BaseError + 47; // 2847
    public final static int EC_restore_vmware_vm_create_error            = EC_restore_BaseError + 48; // 2848
    public final static int EC_restore_vmware_snapshot_delete_error      = EC_restore_BaseError + 49; // 2849
    /**
     * EC_restore_CT_UNKNOWN sits at offset 50, after twenty-four codes without the CT_ prefix. As
     * a result the CT_ names do not form one interval: they cover 2800 to 2825 plus the single
     * value 2850.
     */
    public final static int EC_restore_CT_UNKNOWN                        = EC_restore_BaseError + 50; // 2850
    public final static int EC_restore_input_client_name                 = EC_restore_BaseError + 51; // 2851
    public final static int EC_restore_input_backup_image_details        = EC_restore_BaseError + 52; // 2852
    public final static int EC_restore_input_client_type                 = EC_restore_BaseError + 53; // 2853
    public final static int EC_restore_input_restore_type                = EC_restore_BaseError + 54; // 2854
    public final static int EC_restore_input_vmdk_not_found              = EC_restore_BaseError + 55; // 2855
    public final static int EC_restore_input_no_vmdk_specified           = EC_restore_BaseError + 56; // 2856
    public final static int EC_restore_input_invalid_restore_params      = EC_restore_BaseError + 57; // 2857
    public final static int EC_restore_input_invalid_startdate           = EC_restore_BaseError + 58; // 2858
    public final static int EC_restore_input_invalid_enddate             = EC_restore_BaseError + 59; // 2859
    public final static int EC_restore_hyperv_wmi_pre_restore_error      = EC_restore_BaseError + 60; // 2860
    public final static int EC_restore_hyperv_wmi_post_restore_error     = EC_restore_BaseError + 61; // 2861
    public final static int EC_restore_hyperv_wmi_restore_disk_error        = EC_restore_BaseError + 62; // 2862
    public final static int EC_restore_input_invalid_recovery_host          = EC_restore_BaseError + 63; // 2863
    /**
     * The EC_restore_hostidentity_ names fall into two separate runs, 2864 to 2870 here and 2881
     * to 2883 further down. No single interval covers all of them without also taking in the codes
     * between.
     */
    public final static int EC_restore_hostidentity_drpkg_failed         = EC_restore_BaseError + 64; // 2864
    public final static int EC_restore_hostidentity_dbload_failed        = EC_restore_BaseError + 65; // 2865
    public final static int EC_restore_hostidentity_incorrect_passphrase = EC_restore_BaseError + 66; // 2866
    public final static int EC_restore_hostidentity_env_set_error        = EC_restore_BaseError + 67; // 2867
    public final static int EC_restore_hostidentity_env_not_set          = EC_restore_BaseError + 68; // 2868
    public final static int EC_restore_hostidentity_corrupt_package      = EC_restore_BaseError + 69; // 2869
    public final static int EC_restore_hostidentity_pfximport_failed     = EC_restore_BaseError + 70; // 2870
    /**
     * The five EC_restore_eca_ codes are contiguous, 2871 to 2875, and sit between the two
     * hostidentity runs.
     */
    public final static int EC_restore_eca_cert_bkp_success              = EC_restore_BaseError + 71; // 2871
    public final static int EC_restore_eca_cert_config_fetch_error       = EC_restore_BaseError + 72; // 2872
    public final static int EC_restore_eca_crl_config_status_not_found   = EC_restore_BaseError + 73; // 2873
    public final static int EC_restore_eca_crl_config_fetch_error        = EC_restore_BaseError + 74; // 2874
    public final static int EC_restore_eca_cert_bkp_status_not_found     = EC_restore_BaseError + 75; // 2875
    public final static int EC_restore_input_tar_package_not_found       = EC_restore_BaseError + 76; // 2876
    /**
     * The hypervisor codes at 2877 to 2879 and the cloud codes at 2884 to 2886 both follow the
     * order pre-restore, restore data, post-restore. Adding 7 maps each hypervisor code onto its
     * cloud counterpart, for example 2878 + 7 = 2885.
     */
    public final static int EC_restore_hypervisor_pre_restore_error      = EC_restore_BaseError + 77; // 2877
    public final static int EC_restore_hypervisor_restore_data_error     = EC_restore_BaseError + 78; // 2878
    public final static int EC_restore_hypervisor_post_restore_error     = EC_restore_BaseError + 79; // 2879
    public final static int EC_restore_input_invalid_recovery_host_inplace_disk_restore = EC_restore_BaseError + 80; // 2880
    public final static int EC_restore_hostidentity_info_query_failed            = EC_restore_BaseError + 81; // 2881
    public final static int EC_restore_hostidentity_hostname_check_failed        = EC_restore_BaseError + 82; // 2882
    public final static int EC_restore_hostidentity_users_check_failed           = EC_restore_BaseError + 83; // 2883
    public final static int EC_restore_cloud_pre_restore_error           = EC_restore_BaseError + 84; // 2884
    public final static int EC_restore_cloud_restore_data_error          = EC_restore_BaseError + 85; // 2885
    public final static int EC_restore_cloud_post_restore_error          = EC_restore_BaseError + 86; // 2886
    /**
     * The two vcd codes, 2887 and 2888, close the restore block. The higher one is what
     * EC_restore_LastError resolves to on the next line.
     */
    public final static int EC_restore_vcd_import_failed                         = EC_restore_BaseError + 87; // 2887
    public final static int EC_restore_vcd_vm_left_after_import_failure          = EC_restore_BaseError + 88; // 2888
    /**
     * Equals 2800 + 88 = 2888, so the restore block spans 89 values. Offsets up to 199 still fit
     * before 3000, where EC_dynamic_multi_streaming_BaseError begins; offset 200 would collide
     * with it.
     */
    public final static int EC_restore_LastError = EC_restore_vcd_vm_left_after_import_failure;

    /**
     * Dynamic multi-streaming codes start at 3000, and each name below is this base plus an offset
     * from 0 to 46.
     */
    public final static int EC_dynamic_multi_streaming_BaseError                                  = 3000;
    public final static int EC_dynamic_multi_streaming_VSO_FIM_not_selected                       = EC_dynamic_multi_streaming_BaseError + 0;
    public final static int EC_dynamic_multi_streaming_unused_status_code_1                       = EC_dynamic_multi_streaming_BaseError + 1;
    public final static int EC_dynamic_multi_streaming_timeout                                    = EC_dynamic_multi_streaming_BaseError + 2;
    public final static int EC_dynamic_multi_streaming_stream_attach_error                        = EC_dynamic_multi_streaming_BaseError + 3;
    public final static int EC_dynamic_multi_streaming_no_offhost_backup_configured               = EC_dynamic_multi_streaming_BaseError + 4;
    public final static int EC_dynamic_multi_streaming_snapshot_only_not_supported_with_cpr      = EC_dynamic_multi_streaming_BaseError + 5;
    public final static int EC_dynamic_multi_streaming_slp_should_be_selected_as_storage          = EC_dynamic_multi_streaming_BaseError + 6;
    public final static int EC_dynamic_multi_streaming_dest_client_cant_be_used_for_restore       = EC_dynamic_multi_streaming_BaseError + 7;
    public final static int EC_dynamic_multi_streaming_media_desc_parsing_error                   = EC_dynamic_multi_streaming_BaseError + 8;
    public final static int EC_dynamic_multi_streaming_incorrect_max_streams_per_volume           = EC_dynamic_multi_streaming_BaseError + 9;
    public final static int EC_dynamic_multi_streaming_backup_host_pool_not_selected              = EC_dynamic_multi_streaming_BaseError + 10;
    public final static int EC_dynamic_multi_streaming_backup_host_pool_name_not_configured       = EC_dynamic_multi_streaming_BaseError + 11;
    public final static int EC_dynamic_multi_streaming_get_local_server_name_error                = EC_dynamic_multi_streaming_BaseError + 12;
    /**
     * EC_SLP_policy_snap_only_not_supported_for_nas_backups takes offset 13 (3013) inside this
     * block despite its EC_SLP_ prefix. Offsets 26 to 28 (3026 to 3028) likewise use the EC_nas_
     * and EC_SLP_ prefixes. Grouping these codes by name prefix and grouping them by number range
     * therefore give different answers.
     */
    public final static int EC_SLP_policy_snap_only_not_supported_for_nas_backups                 = EC_dynamic_multi_streaming_BaseError + 13;
    public final static int EC_dynamic_multi_streaming_create_vct_info_error                      = EC_dynamic_multi_streaming_BaseError + 14;
    public final static int EC_dynamic_multi_streaming_unused_status_code_2                       = EC_dynamic_multi_streaming_BaseError + 15;
    public final static int EC_dynamic_multi_streaming_failed_to_start_vct_operation     = EC_dynamic_multi_streaming_BaseError + 16;
    public final static int EC_dynamic_multi_streaming_get_vct_info_error                         = EC_dynamic_multi_streaming_BaseError + 17;
    public final static int EC_dynamic_multi_streaming_snapshot_does_not_support_diff             = EC_dynamic_multi_streaming_BaseError + 18;
    public final static int EC_dynamic_multi_streaming_base_snapshot_id_for_diff_unknown          = EC_dynamic_multi_streaming_BaseError + 19;
    public final static int EC_dynamic_multi_streaming_unused_status_code_3                       = EC_dynamic_multi_streaming_BaseError + 20;
    public final static int EC_dynamic_multi_streaming_get_existing_diff_failed                   = EC_dynamic_multi_streaming_BaseError + 21;
    public final static int EC_dynamic_multi_streaming_parse_create_vct_info_failed               = EC_dynamic_multi_streaming_BaseError + 22;
    public final static int EC_dynamic_multi_streaming_parse_get_vct_error                        = EC_dynamic_multi_streaming_BaseError + 23;
    public final static int EC_dynamic_multi_streaming_parse_all_snapshot_diffs_error             = EC_dynamic_multi_streaming_BaseError + 24;
    public final static int EC_dynamic_multi_streaming_find_existing_diff_failed                  = EC_dynamic_multi_streaming_BaseError + 25;
    public final static int EC_nas_data_protection_policy_max_snapshots_not_supported             = EC_dynamic_multi_streaming_BaseError + 26;
    public final static int EC_SLP_max_snap_limit_retention_not_supported                         = EC_dynamic_multi_streaming_BaseError + 27;
    public final static int EC_SLP_for_vct_expire_after_copy_retention_not_supported              = EC_dynamic_multi_streaming_BaseError + 28;
    public final static int EC_dynamic_multi_streaming_incompatible_backup_host                   = EC_dynamic_multi_streaming_BaseError + 29;
    /**
     * The eight ckpt codes are contiguous, offsets 30 to 37 (3030 to 3037), so a single interval
     * test picks them out from the rest of the block.
     */
    public final static int EC_dynamic_multi_streaming_ckpt_dir_create_error                      = EC_dynamic_multi_streaming_BaseError + 30;
    public final static int EC_dynamic_multi_streaming_ckpt_file_open_error                       = EC_dynamic_multi_streaming_BaseError + 31;
    public final static int EC_dynamic_multi_streaming_ckpt_file_write_error                      = EC_dynamic_multi_streaming_BaseError + 32;
    public final static int EC_dynamic_multi_streaming_ckpt_file_rename_error                     = EC_dynamic_multi_streaming_BaseError + 33;
    public final static int EC_dynamic_multi_streaming_ckpt_dir_access_error                      = EC_dynamic_multi_streaming_BaseError + 34;
    public final static int EC_dynamic_multi_streaming_ckpt_file_read_error                       = EC_dynamic_multi_streaming_BaseError + 35;
    public final static int EC_dynamic_multi_streaming_ckpt_file_fetch_error                      = EC_dynamic_multi_streaming_BaseError + 36;
    public final static int EC_dynamic_multi_streaming_ckpt_file_push_error                       = EC_dynamic_multi_streaming_BaseError + 37;
    public final static int EC_dynamic_multi_streaming_unused_status_code_5                       = EC_dynamic_multi_streaming_BaseError + 38;
    public final static int EC_dynamic_multi_streaming_unused_status_code_6                       = EC_dynamic_multi_streaming_BaseError + 39;
    public final static int EC_dynamic_multi_streaming_unused_status_code_7                       = EC_dynamic_multi_streaming_BaseError + 40;
    /**
     * The five shm codes are contiguous as well, 3041 to 3045, and are followed only by the
     * offset-46 code that ends the block.
     */
    public final static int EC_dynamic_multi_streaming_shm_id_error                               = EC_dynamic_multi_streaming_BaseError + 41;
    public final static int EC_dynamic_multi_streaming_shm_attach_error                           = EC_dynamic_multi_streaming_BaseError + 42;
    public final static int EC_dynamic_multi_streaming_shm_config_dir_error                       = EC_dynamic_multi_streaming_BaseError + 43;
    public final static int EC_dynamic_multi_streaming_shm_config_file_open_error                 = EC_dynamic_multi_streaming_BaseError + 44;
    public final static int EC_dynamic_multi_streaming_shm_config_file_write_error                = EC_dynamic_multi_streaming_BaseError + 45;
    public final static int EC_dynamic_multi_streaming_insufficient_max_streams_per_volume        = EC_dynamic_multi_streaming_BaseError + 46;
    /**
     * Resolves to 3000 + 46 = 3046, so the block covers 47 values. A code appended after it needs
     * offset 47 and this alias moved along with it. The block can grow up to offset 199 before it
     * reaches EC_AAPI_BaseError2 at 3200.
     */
    public final static int EC_dynamic_multi_streaming_LastError = EC_dynamic_multi_streaming_insufficient_max_streams_per_volume;

	/* AAPI errors */
    public final static int EC_AAPI_BaseError2 = 3200;
    /**
     * Offset 0 makes this code share its base's value, 3200. The two names are interchangeable in
     * comparisons, but they cannot both be case labels in the same switch.
     */
    public final static int EC_AAPI_ESKIP_BACKUP_FILE = EC_AAPI_BaseError2 + 0;
    public final static int EC_AAPI_ECASSANDRA_VERSION_NOT_SUPPORTED = EC_AAPI_BaseError2 + 1;
    public final static int EC_AAPI_EOS_PLATFORM_VERSION_NOT_SUPPORTED = EC_AAPI_BaseError2 + 2;
    public final static int EC_AAPI_ETPCONFIG_AND_CONF_HASH_MISMATCH = EC_AAPI_BaseError2 + 3;
    public final static int EC_AAPI_EDSS_NODE_ENTRIES_MISSING = EC_AAPI_BaseError2 + 4;
    /**
     * The EDSS_ and ECLUSTER_ names repeat the same set of checks under separate numbers. For
     * example, EC_AAPI_EDSS_SSH_USERNAME_MISSING is 3205 and EC_AAPI_ECLUSTER_SSH_USERNAME_MISSING
     * is 3238, so code handling one variant does not catch the other.
     */
    public final static int EC_AAPI_EDSS_SSH_USERNAME_MISSING = EC_AAPI_BaseError2 + 5;
    public final static int EC_AAPI_EDSS_SSH_PASSWORD_MISSING = EC_AAPI_BaseError2 + 6;
    public final static int EC_AAPI_EDSS_DATA_FOLDER_MISSING = EC_AAPI_BaseError2 + 7;
    public final static int EC_AAPI_EDSS_SSH_NODEKEY_HASHES_MISSING = EC_AAPI_BaseError2 + 8;
    public final static int EC_AAPI_EDSS_CASSANDRA_USERNAME_MISSING = EC_AAPI_BaseError2 + 9;
    public final static int EC_AAPI_EDSS_CASSANDRA_PASSWORD_MISSING = EC_AAPI_BaseError2 + 10;
    public final static int EC_AAPI_EDSS_CLUSTER_NAME_MISSING = EC_AAPI_BaseError2 + 11;
    public final static int EC_AAPI_ESNAPSHOTNAME_MISSING = EC_AAPI_BaseError2 + 12;
    public final static int EC_AAPI_EBACKUP_TYPE_MISSING = EC_AAPI_BaseError2 + 13;
    public final static int EC_AAPI_EFILENAME_MISSING = EC_AAPI_BaseError2 + 14;
    public final static int EC_AAPI_ECONTROLLER_ID_MISSING = EC_AAPI_BaseError2 + 15;
    public final static int EC_AAPI_EDONE_CONTROLLER_NOT_SAME_AS_CLAIM_CONTROLLER = EC_AAPI_BaseError2 + 16;
    public final static int EC_AAPI_ECBR_NODE_MISSING = EC_AAPI_BaseError2 + 17;
    public final static int EC_AAPI_EMKDIR_ERROR = EC_AAPI_BaseError2 + 18;
    public final static int EC_AAPI_ECOPY_FILE_ERROR = EC_AAPI_BaseError2 + 19;
    public final static int EC_AAPI_EFAILED_TO_DELETE_DATA_DIR = EC_AAPI_BaseError2 + 20;
    /**
     * EC_AAPI_ECASSANDRA_PASSWORD_MISSING (3221) comes before EC_AAPI_ECASSANDRA_USERNAME_MISSING
     * (3222). This is the reverse of the EDSS_ pair at offsets 9 and 10, where username comes
     * first. The two groups therefore cannot be mapped onto each other by adding one fixed
     * difference.
     */
    public final static int EC_AAPI_ECASSANDRA_PASSWORD_MISSING = EC_AAPI_BaseError2 + 21;
    public final static int EC_AAPI_ECASSANDRA_USERNAME_MISSING = EC_AAPI_BaseError2 + 22;
    public final static int EC_AAPI_ESECURITY_MODE_MISSING = EC_AAPI_BaseError2 + 23;
    public final static int EC_AAPI_EUNABLE_TO_OPEN_PROGRESS_FILE_FOR_READING = EC_AAPI_BaseError2 + 24;
    public final static int EC_AAPI_ENOTHING_TO_COPY = EC_AAPI_BaseError2 + 25;
    public final static int EC_AAPI_EMIXED_DISTROS_ERROR = EC_AAPI_BaseError2 + 26;
    public final static int EC_AAPI_EUNSUPPORTED_DISTRO_ERROR = EC_AAPI_BaseError2 + 27;
    /**
     * The number inside each EUNUSED_STATUS_CODE_ name equals its offset, 28 here, giving 3228. If
     * the offset is ever changed, the name and the value must change together or they will
     * disagree.
     */
    public final static int EC_AAPI_EUNUSED_STATUS_CODE_28 = EC_AAPI_BaseError2 + 28;
    public final static int EC_AAPI_ECASSANDRA_NOT_INSTALLED = EC_AAPI_BaseError2 + 29;
    public final static int EC_AAPI_EUNSUPPORTED_OPERATING_SYSTEM = EC_AAPI_BaseError2 + 30;
    public final static int EC_AAPI_EINSUFFICIENT_DSS_RAM = EC_AAPI_BaseError2 + 31;
    public final static int EC_AAPI_EINSUFFICIENT_DATA_DIR_STORAGE = EC_AAPI_BaseError2 + 32;
    public final static int EC_AAPI_EINPUT_ERROR_FOR_DSS_VALIDATION = EC_AAPI_BaseError2 + 33;
    /**
     * EC_AAPI_EPARSE_ERROR (3234) and EC_AAPI_EINVALID_JSON_FORMAT (3236) are separate codes two
     * apart, so a caller testing for one does not match the other.
     */
    public final static int EC_AAPI_EPARSE_ERROR = EC_AAPI_BaseError2 + 34;
    public final static int EC_AAPI_EUNUSED_STATUS_CODE_35 = EC_AAPI_BaseError2 + 35;
    public final static int EC_AAPI_EINVALID_JSON_FORMAT = EC_AAPI_BaseError2 + 36;
    public final static int EC_AAPI_ECLUSTER_NODE_ENTRIES_MISSING = EC_AAPI_BaseError2 + 37;
    public final static int EC_AAPI_ECLUSTER_SSH_USERNAME_MISSING = EC_AAPI_BaseError2 + 38;
    public final static int EC_AAPI_ECLUSTER_SSH_PASSWORD_MISSING = EC_AAPI_BaseError2 + 39;
    public final static int EC_AAPI_ECLUSTER_SSH_NODEKEY_HASHES_MISSING = EC_AAPI_BaseError2 + 40;
    public final static int EC_AAPI_ECLUSTER_CASSANDRA_USERNAME_MISSING = EC_AAPI_BaseError2 + 41;
    public final static int EC_AAPI_ECLUSTER_CASSANDRA_PASSWORD_MISSING = EC_AAPI_BaseError2 + 42;
    public final static int EC_AAPI_EPROD_CLUSTER_NAME_MISSING = EC_AAPI_BaseError2 + 43;
    public final static int EC_AAPI_EINPUT_ERROR_FOR_PROD_VALIDATION = EC_AAPI_BaseError2 + 44;
    public final static int EC_AAPI_EFAILED_TO_GET_PROD_NODES_IP = EC_AAPI_BaseError2 + 45;
    public final static int EC_AAPI_EEXCEPTION_DURING_VALIDATION = EC_AAPI_BaseError2 + 46;
    public final static int EC_AAPI_EINVALID_COMMAND = EC_AAPI_BaseError2 + 47;
    public final static int EC_AAPI_ECQLSH_NOT_AVAILABLE = EC_AAPI_BaseError2 + 48;
    public final static int EC_AAPI_EPROD_YAML_MISSING = EC_AAPI_BaseError2 + 49;
    public final static int EC_AAPI_EUNSUPPORTED_CASSANDRA_VERSION = EC_AAPI_BaseError2 + 50;
    public final static int EC_AAPI_ECLUSTER_NAME_MISMATCH = EC_AAPI_BaseError2 + 51;
    public final static int EC_AAPI_EFAILED_TO_RUN_CQLSH_COMMAND = EC_AAPI_BaseError2 + 52;
    public final static int EC_AAPI_ENO_VALID_NODES_FOR_RESTORE = EC_AAPI_BaseError2 + 53;
    /**
     * Start and stop failures come in two pairs: the _SVC pair at 3254 and 3255, and the EATTEMPT_
     * pair at 3256 and 3257. In each pair the start code comes first, one below the stop code.
     */
    public final static int EC_AAPI_EFAILED_TO_START_CASSANDRA_SVC = EC_AAPI_BaseError2 + 54;
    public final static int EC_AAPI_EFAILED_TO_STOP_CASSANDRA_SVC = EC_AAPI_BaseError2 + 55;
    public final static int EC_AAPI_EATTEMPT_TO_START_CASSANDRA_FAILED = EC_AAPI_BaseError2 + 56;
    public final static int EC_AAPI_EATTEMPT_TO_STOP_CASSANDRA_FAILED = EC_AAPI_BaseError2 + 57;
    public final static int EC_AAPI_EFAILED_TO_SET_YAML_FILE_ON_DSS = EC_AAPI_BaseError2 + 58;
    public final static int EC_AAPI_EEXCEPTION_WHILE_FETCHING_SCHEMA = EC_AAPI_BaseError2 + 59;
    public final static int EC_AAPI_EUNABLE_TO_FETCH_SCHEMA = EC_AAPI_BaseError2 + 60;
    public final static int EC_AAPI_EUNABLE_TO_RUN_CQL_QUERY = EC_AAPI_BaseError2 + 61;
    public final static int EC_AAPI_ENO_TABLE_SCHEMA_FOUND = EC_AAPI_BaseError2 + 62;
    /**
     * Keyspace and table creation, table alteration and keyspace dropping are 3263, 3264, 3265 and
     * 3267. EC_AAPI_EEMPTY_CQL_COMMAND at 3266 sits between them, so these schema-change codes are
     * not one contiguous run.
     */
    public final static int EC_AAPI_EFAILED_TO_CREATE_KEYSPACES = EC_AAPI_BaseError2 + 63;
    public final static int EC_AAPI_EFAILED_TO_CREATE_TABLES = EC_AAPI_BaseError2 + 64;
    public final static int EC_AAPI_EFAILED_TO_ALTER_TABLES = EC_AAPI_BaseError2 + 65;
    public final static int EC_AAPI_EEMPTY_CQL_COMMAND = EC_AAPI_BaseError2 + 66;
    public final static int EC_AAPI_EFAILED_TO_DROP_KEYSPACES = EC_AAPI_BaseError2 + 67;
    public final static int EC_AAPI_EUNABLE_TO_FETCH_DCS_FROM_PROD_NODES = EC_AAPI_BaseError2 + 68;
    public final static int EC_AAPI_EEXCEPTION_WHILE_FETCHING_DCS = EC_AAPI_BaseError2 + 69;
    public final static int EC_AAPI_EUNABLE_TO_FETCH_DC_FOR_A_NODE = EC_AAPI_BaseError2 + 70;
    public final static int EC_AAPI_EFAILED_TO_SETUP_BACKUP_CLUSTER = EC_AAPI_BaseError2 + 71;
    public final static int EC_AAPI_EEMPTY_NON_SYSTEM_KEYSPACES_LIST = EC_AAPI_BaseError2 + 72;
    public final static int EC_AAPI_EUNUSED_STATUS_CODE_73 = EC_AAPI_BaseError2 + 73;
    public final static int EC_AAPI_EFAILED_PREPARE_BACKUP = EC_AAPI_BaseError2 + 74;
    public final static int EC_AAPI_EFULL_IMAGES_FROM_MULTIPLE_GROUPS = EC_AAPI_BaseError2 + 75;
    public final static int EC_AAPI_EINCOMPLETE_IMAGE_GROUP = EC_AAPI_BaseError2 + 76;
    public final static int EC_AAPI_EFAILED_TO_DELETE_STALE_SCHEMA = EC_AAPI_BaseError2 + 77;
    public final static int EC_AAPI_EUNUSED_STATUS_CODE_78 = EC_AAPI_BaseError2 + 78;
    public final static int EC_AAPI_EUNUSED_STATUS_CODE_79 = EC_AAPI_BaseError2 + 79;
    public final static int EC_AAPI_EINSUFFICIENT_SPACE_ON_DSS = EC_AAPI_BaseError2 + 80;
    /**
     * Offset 81 gives 3281, the highest AAPI number defined. The next AAPI code would take offset
     * 82, or 3282, which none of the other blocks here use.
     */
    public final static int EC_AAPI_EFAILED_TO_BREAK_DSS_CLUSTER = EC_AAPI_BaseError2 + 81;

  // Error Codes for AAPI

  public static final int EC_AAPI_EGET_BKUP_STATUS_FAILED                  = 3282;
  /**
   * From 3282 up to 3346, each AAPI constant is exactly one more than the one above it, with no
   * gaps. A caller can therefore treat any value in that span as an AAPI code.
   */
  public static final int EC_AAPI_ESET_INC_BKUP_FLAG_FAILED                = 3283;
  public static final int EC_AAPI_EFAILED_TO_FLUSH_BUFFER                  = 3284;
  /**
   * The number at the end of each UNUSED_STATUS_CODE name equals its value minus 3200: 3285 − 3200
   * = 85. Because entries like this one hold their values, a new constant cannot take one of these
   * numbers without creating a visible duplicate.
   */
  public static final int EC_AAPI_EUNUSED_STATUS_CODE_85                   = 3285;
  public static final int EC_AAPI_EINPUT_ERROR_FOR_PROD_PREPARE            = 3286;
  public static final int EC_AAPI_EKEYSPACE_OR_CF_ALREADY_PRESENT_ON_PROD  = 3287;
  public static final int EC_AAPI_EDSS_MIN_RAM_MISSING                     = 3288;
  public static final int EC_AAPI_EDSS_MIN_STORAGE_PER_BACKUP_NODE_MISSING = 3289;
  public static final int EC_AAPI_EYAML_PATH_MISSING                       = 3290;
  public static final int EC_AAPI_ECONCURRENT_COMPACTIONS_MISSING          = 3291;
  public static final int EC_AAPI_ESSTABLELOADER_MEMSIZE_MISSING           = 3292;
  public static final int EC_AAPI_ECONCURRENT_TRANSFERS_MISSING            = 3293;
  public static final int EC_AAPI_ESCRIPT_HOME_MISSING                     = 3294;
  public static final int EC_AAPI_EWORKING_DIR_MISSING                     = 3295;
  public static final int EC_AAPI_EDSS_DIST_MISSING                        = 3296;
  public static final int EC_AAPI_ECPH_MISSING                             = 3297;
  public static final int EC_AAPI_EBACKUP_FAILED                           = 3298;
  /**
   * Codes 3298 to 3301 cover the task and backup execution stage. Keeping each failure on its own
   * value lets a caller report which step failed without parsing text.
   */
  public static final int EC_AAPI_ETASK_FAILED_EVEN_AFTER_RETYRING         = 3299;
  public static final int EC_AAPI_EEXCEPTION_DURING_TASK_EXECUTION         = 3300;
  public static final int EC_AAPI_EBACKUP_FINALIZE_PARAM_MISSING           = 3301;
  /**
   * The same name rule holds here: 3302 − 3200 = 102 and 3303 − 3200 = 103. This makes it easy to
   * check that name and value still agree after an edit.
   */
  public static final int EC_AAPI_EUNUSED_STATUS_CODE_102                  = 3302;
  public static final int EC_AAPI_EUNUSED_STATUS_CODE_103                  = 3303;
  public static final int EC_AAPI_EEXCEPTION_DURING_RESTORE_PREPARE        = 3304;
  public static final int EC_AAPI_EUNUSED_STATUS_CODE_105                  = 3305;
  /**
   * Codes 3306 to 3311 each name one distinct file condition. A caller can tell "not ready" at
   * 3309 from "already locked" at 3311 and decide separately whether to wait or give up.
   */
  public static final int EC_AAPI_EGET_FILE_STATUS_FAILED                  = 3306;
  public static final int EC_AAPI_EFAILED_TO_CREATE_UPLOAD_DONE_FILE       = 3307;
  public static final int EC_AAPI_EFAILED_TO_CREATE_UPLOAD_FAILED_FILE     = 3308;
  public static final int EC_AAPI_EFILE_IS_NOT_READY                       = 3309;
  public static final int EC_AAPI_ENOT_ABLE_TO_LOCK_FILE                   = 3310;
  public static final int EC_AAPI_EFILE_ALREADY_LOCKED                     = 3311;
  public static final int EC_AAPI_EEMPTY_PERSISTED_TASK_LIST_FOUND         = 3312;
  public static final int EC_AAPI_EINVALID_BACKUP_STATUS                   = 3313;
  public static final int EC_AAPI_EFAILED_TO_CLEANUP                       = 3314;
  /**
   * EFILE_ALREADY_CLAIMED at 3315 is a separate value from EFILE_ALREADY_LOCKED at 3311. A check
   * that matches one of them never matches the other.
   */
  public static final int EC_AAPI_EFILE_ALREADY_CLAIMED                    = 3315;
  public static final int EC_AAPI_EFAILED_TO_TRUNCATE_CF                   = 3316;
  /**
   * The unused run continues from 3317 to 3320. For example, 3317 − 3200 = 117 matches the suffix
   * in EUNUSED_STATUS_CODE_117.
   */
  public static final int EC_AAPI_EUNUSED_STATUS_CODE_117                  = 3317;
  public static final int EC_AAPI_EUNUSED_STATUS_CODE_118                  = 3318;
  public static final int EC_AAPI_EUNUSED_STATUS_CODE_119                  = 3319;
  public static final int EC_AAPI_EUNUSED_STATUS_CODE_120                  = 3320;
  /**
   * 3321 and 3322 separate two download directory cases: a path that does not exist, and a path
   * that exists but is empty. The caller can report exactly which check failed.
   */
  public static final int EC_AAPI_EDOWNLOAD_DIR_PATH_NOT_EXISTS            = 3321;
  public static final int EC_AAPI_EDOWNLOAD_DIR_IS_EMPTY                   = 3322;
  public static final int EC_AAPI_ESSTABLE_TRANSFER_TASK_FAILED            = 3323;
  public static final int EC_AAPI_EPARALLEL_TRANSFER_TASK_FAILED           = 3324;
  public static final int EC_AAPI_EBACKUP_OPTIMIZE_TASK_FAILED             = 3325;
  public static final int EC_AAPI_EBACKUP_TRANSFER_TASK_FAILED             = 3326;
  /**
   * The three EINPUT_ERROR codes from 3327 to 3329, together with EINPUT_ERROR_FOR_PROD_PREPARE at
   * 3286, give each input-validation stage its own value rather than one shared input error.
   */
  public static final int EC_AAPI_EINPUT_ERROR_FOR_PROD_DATA_XFER          = 3327;
  public static final int EC_AAPI_EINPUT_ERROR_FOR_BACKUP_DATA_XFER        = 3328;
  public static final int EC_AAPI_EINPUT_ERROR_FOR_BACKUP_OPTIMIZE         = 3329;
  /**
   * This is the longest unused run, 3330 through 3339, ten values. Its last entry follows the same
   * rule: 3339 − 3200 = 139.
   */
  public static final int EC_AAPI_EUNUSED_STATUS_CODE_130                  = 3330;
  public static final int EC_AAPI_EUNUSED_STATUS_CODE_131                  = 3331;
  public static final int EC_AAPI_EUNUSED_STATUS_CODE_132                  = 3332;
  public static final int EC_AAPI_EUNUSED_STATUS_CODE_133                  = 3333;
  public static final int EC_AAPI_EUNUSED_STATUS_CODE_134                  = 3334;
  public static final int EC_AAPI_EUNUSED_STATUS_CODE_135                  = 3335;
  public static final int EC_AAPI_EUNUSED_STATUS_CODE_136                  = 3336;
  public static final int EC_AAPI_EUNUSED_STATUS_CODE_137                  = 3337;
  public static final int EC_AAPI_EUNUSED_STATUS_CODE_138                  = 3338;
  public static final int EC_AAPI_EUNUSED_STATUS_CODE_139                  = 3339;
  /**
   * Assigned codes resume at 3340 right after the unused run, so the block stays contiguous up to
   * its end.
   */
  public static final int EC_AAPI_EMISSING_VERBOSE                         = 3340;
  public static final int EC_AAPI_EMISSING_MAXLOGSIZE                      = 3341;
  public static final int EC_AAPI_EFAILED_TO_CLEANUP_PROD_CLUSTER          = 3342;
  public static final int EC_AAPI_EFAILED_TO_BREAK_CLUSTER                 = 3343;
  public static final int EC_AAPI_EFAILED_TO_PARSE_PREPARE_BKUP_RESULTS    = 3344;
  public static final int EC_AAPI_EFIPS_ERROR                              = 3345;
  /**
   * This is the highest distinct AAPI failure at 3346, and the alias on the next line repeats that
   * number.
   */
  public static final int EC_AAPI_EOPT_THRESHOLD_MISSING                   = 3346;
  /**
   * This is an alias of 3346, not a separate failure, so a range test code <= EC_AAPI_LastError2
   * includes EOPT_THRESHOLD_MISSING. It shares that value, so it cannot appear as a second case
   * label beside EOPT_THRESHOLD_MISSING in one switch, because Java rejects duplicate case
   * constants. A new AAPI code at 3347 needs this value raised too, or range tests would leave the
   * new code out.
   */
  public static final int EC_AAPI_LastError2                               = 3346;

  // Error Codes for MS-APP-MSDPX : from 4000 - 4050

  public static final int EC_MSDPX_IA_API_BaseError                        = 4000;

  /* Login failed */
  public static final int EC_MSDPX_IA_LOGIN_FAILED                         = 4000; // BaseError

  /* Create live mount failed */
  public static final int EC_MSDPX_IA_CREATE_LIVEMOUNT_FAILED              = 4001;

  /* List mounts failed */
  public static final int EC_MSDPX_IA_LIST_MOUNT_FAILED                    = 4002;

  /* Get live mount details failed */
  public static final int EC_MSDPX_IA_GET_LIVE_MOUNT_DETAILS_FAILED        = 4003;

  /* Identifies failure to create VM with given configuration */
  public static final int EC_MSDPX_IA_CREATE_VM_FAILED                     = 4004;

  /* Identifies unsupported StorageServerType */
  public static final int EC_MSDPX_IA_UNSUPPORTED_STORAGE_TYPE             = 4005;

  /* Identifies unsupported NetBackup Policy. */
  public static final int EC_MSDPX_IA_UNSUPPORTED_POLICY_TYPE              = 4006;

  /* Identifies empty storage server name. */
  public static final int EC_MSDPX_IA_EMPTY_STORAGE_SERVER                 = 4007;

  /* Identifies unexpected errorcode/response from SPWS. */
  public static final int EC_MSDPX_IA_UNEXPECTED_RESPONSE_FROM_SPWS        = 4008;

  /* Get VM details request failed */
  public static final int EC_MSDPX_IA_GET_VM_DETAILS_FAILED                = 4009;

  /* List VM request failed */
  public static final int EC_MSDPX_IA_LIST_VM_FAILED                       = 4010;

  /* VMware file restore failed */
  public static final int EC_MSDPX_IA_VMWARE_FILE_RESTORE_FAILED           = 4011;

  /* BrowseMount request failed */
  public static final int EC_MSDPX_IA_BROWSE_MOUNT_FAILED                  = 4012;

  /* Delete mount failed */
  public static final int EC_MSDPX_IA_DELETE_MOUNT_FAILED                  = 4013;
  
  /* Invalid MountID */
  public static final int EC_MSDPX_IA_INVALID_MOUNTID		      = 4014;

  /* Mount is not ready yet */
  public static final int EC_MSDPX_IA_MOUNT_NOT_READY                      = 4015;

  /* Get download URL Failed */
  public static final int EC_MSDPX_IA_GET_DOWNLOAD_URL_FAILED              = 4016;

  /* Get RSA Public Key failed */
  public static final int EC_MSDPX_IA_GET_RSA_PUBLIC_KEY_FAILED            = 4017;

  /* Get STS list failed */
  public static final int EC_MSDPX_IA_GET_STS_LIST_FAILED                  = 4018;

  /* Get STS Creds failed */
  public static final int EC_MSDPX_IA_GET_STS_CREDS_FAILED                 = 4019;

  /* Get VM Server Creds Failed */
  public static final int EC_MSDPX_IA_GET_VMSERVER_CREDS_FAILED            = 4020;

  /* Invalid file path */
  public static final int EC_MSDPX_IA_INVALID_FILE_PATH                    = 4021;
  
  /* Missing username password credential */
  public static final int EC_MSDPX_IA_MISSING_USERNAME_PASSWORD            = 4022;
	 
  /* Missing an argument in Restore request */
  public static final int EC_MSDPX_IA_RESTORE_MISSING_ARGUMENT		      = 4023;
  
  /* Create VM has invalid name */
  public static final int EC_MSDPX_IA_CREATE_VM_INVALID_VMNAME              = 4024;

  /* Get ImageDetails failed */
  public static final int EC_MSDPX_IA_GET_IMAGE_DETAILS_FAILED              = 4025;

  /* Operation is not supported on this image */
  public static final int EC_MSDPX_IA_NOT_SUPPORTED_ON_IMAGE                = 4026;

  /* Create mount failed because of a limit */
  public static final int EC_MSDPX_IA_CREATE_MOUNT_FAILED_LIMIT             = 4027;

  /* Reloading of metadata failed */
  public static final int EC_MSDPX_IA_RELOAD_METADATA_FAILED                = 4028;

  /* List images failed */
  public static final int EC_MSDPX_IA_LIST_IMAGES_FAILED                    = 4029;
  
  /* Intra-API Call failed */
  public static final int EC_MSDPX_IA_INTRA_API_CALL_FAILED                    = 4030;
  
  /* Intra-API Call to Catalog failed */
  public static final int EC_MSDPX_IA_INTRA_API_CALL_TO_CATALOG_FAILED                 = 4031;

  /* Get SPWS version failed */
  public static final int EC_MSDPX_IA_GET_SPWS_VERSION_FAILED               = 4032;

  /* JWT verification failed */
  public static final int EC_MSDPX_IA_JWT_VERIFY_FAILED                     = 4033;

  /* Failed to create NBU job */
  public static final int EC_MSDPX_IA_FAILED_TO_CREATE_NBU_JOB              = 4034;

  /* Failed to update NBU job */
  public static final int EC_MSDPX_IA_FAILED_TO_UPDATE_NBU_JOB              = 4035;

  /* Failed to get NBU job details */
  public static final int EC_MSDPX_IA_FAILED_TO_GET_NBU_JOB_DETAILS         = 4036;

  /* Failed to delete vm */
  public static final int EC_MSDPX_IA_DELETE_VM_FAILED                      = 4037;

  /* Get folderattributes failed */
  public static final int EC_MSDPX_IA_GET_FOLDERATTRIBUTES_FAILED           = 4038;

  /* Get folderattributes argument error */
  public static final int EC_MSDPX_IA_GET_FOLDERATTRIBUTES_ARGUMENT         = 4039;

  /* Storage version too low */
  public static final int EC_MSDPX_IA_STORAGE_VERSION_TOO_LOW               = 4040;


  /*Create Universal Share Failed*/
  public static final int EC_MSDPX_CREATE_UNIVERSAL_SHARE_FAILED = 4041;
  /*Universal Share details fetch failed*/
  public static final int EC_MSDPX_GET_UNIVERSAL_SHARE_DETAILS_FAILED = 4042;
  /*Universal Share listing failed*/
  public static final int EC_MSDPX_LIST_UNIVERSAL_SHARES_FAILED = 4043;
  /*Delete Universal Share Failed*/
  public static final int EC_MSDPX_DELETE_UNIVERSAL_SHARE_FAILED = 4044;

  /*Universal Share Operation not supported*/
  public static final int EC_MSDPX_UNIVERSAL_SHARE_CAPABILITY_NOT_SUPPORTED = 4045;
  /*Fetch Asset info failed*/
  public static final int EC_MSDPX_FAILED_TO_FETCH_ASSET_INFO = 4046;

  /* Ping SPWS Failed */
  public static final int EC_MSDPX_IA_PING_SPWS_FAILED = 4047;

  /* rollback VM Failed */
  public static final int EC_MSDPX_IA_VM_ROLLBACK_FAILED = 4048;

  /* Failed to find Sync VM */
  public static final int EC_MSDPX_IA_GET_SYNC_VM_FAILED = 4049;
  
  /* MSSQL instant access failed */
  public static final int EC_MSDPX_MSSQL_IA_FAILED                         = 4050;
  
  /**
   * This refers to the last MSDPX constant instead of repeating the literal, so it follows that
   * constant's value; a code appended at 4051 would still need this alias pointed at it. With
   * EC_MSDPX_IA_API_BaseError at 4000, the inclusive range holds 4050 − 4000 + 1 = 51 codes. The
   * base value is also EC_MSDPX_IA_LOGIN_FAILED, so the two are interchangeable in comparisons.
   */
  public static final int EC_MSDPX_IA_API_LastError = EC_MSDPX_MSSQL_IA_FAILED;

  // Error Codes for SNC : from 4200 - 4309

  public static final int EC_SNC_BaseError          = 4200;

  /**
   * SNC codes start at 4200, the same value as EC_SNC_BaseError. This constant and the base
   * therefore compare equal and cannot both be case labels in one switch.
   */
  public static final int EC_SNC_snapshot_lock    = 4200;
  public static final int EC_SNC_invalid_fim    = 4201;
  public static final int EC_SNC_incorrect_stu    = 4202;
  public static final int EC_SNC_invalid_backup_selection    = 4203;
  public static final int EC_SNC_client_incompatible    = 4204;
  public static final int EC_SNC_credential_error    = 4205;
  public static final int EC_SNC_authentication_error    = 4206;
  public static final int EC_SNC_snap_get_metadata_error    = 4207;
  public static final int EC_SNC_snap_put_metadata_error    = 4208;
  public static final int EC_SNC_snap_create_metadata_error    = 4209;
  public static final int EC_SNC_snap_metadata_invalid_content    = 4210;
  public static final int EC_SNC_invalid_snapshot_error    = 4211;
  public static final int EC_SNC_resnap_error    = 4212;
  public static final int EC_SNC_import_error    = 4213;
  public static final int EC_SNC_mount_error    = 4214;
  public static final int EC_SNC_delete_error    = 4215;
  public static final int EC_SNC_cleanup_error    = 4216;
  public static final int EC_SNC_restore_error    = 4217;
  public static final int EC_SNC_deport_error    = 4218;
  public static final int EC_SNC_tp_cmd_api_error    = 4219;
  public static final int EC_SNC_sys_cmd_api_error    = 4220;
  public static final int EC_SNC_sys_not_supported    = 4221;
  public static final int EC_SNC_snapshot_policy_lock    = 4222;
  /**
   * operation_not_completed at 4223 ends the first run of general snapshot codes. The next value,
   * 4224, begins the STS_ names.
   */
  public static final int EC_SNC_operation_not_completed = 4223;

  /**
   * The STS_ codes are the eight consecutive values 4224 to 4231, ending with STS_Unknown_error. A
   * caller can detect this subgroup with 4224 <= code && code <= 4231.
   */
  public static final int EC_SNC_STS_Internal_error = 4224;
  public static final int EC_SNC_STS_Auth_error     = 4225;
  public static final int EC_SNC_STS_Network_error  = 4226;
  public static final int EC_SNC_STS_Plugin_error   = 4227;
  public static final int EC_SNC_STS_Version_error  = 4228;
  public static final int EC_SNC_STS_Server_error   = 4229;
  public static final int EC_SNC_STS_Config_error   = 4230;
  public static final int EC_SNC_STS_Unknown_error  = 4231;
  /**
   * The first VMW_ run covers 4232 to 4238. VMW_ names appear again between 4259 and 4288, so the
   * prefix identifies them, not a single numeric range.
   */
  public static final int EC_SNC_VMW_Invalid_URI    = 4232;
  public static final int EC_SNC_VMW_vCloud_BIOSUUID = 4233;
  public static final int EC_SNC_VMW_Login_failure  = 4234;
  public static final int EC_SNC_VMW_vCloud_Enable  = 4235;
  public static final int EC_SNC_VMW_vCloud_MultiOrg = 4236;
  public static final int EC_SNC_VMW_clientname_mismatch = 4237;
  public static final int EC_SNC_VMW_No_Servers     = 4238;

  /**
   * Codes 4239 to 4242 sit between the two VMW_ runs. They have no shared prefix, so a subgroup
   * range test would have to list them individually.
   */
  public static final int EC_SNC_vm_not_found            = 4239;
  public static final int EC_SNC_operation_not_supported = 4240;
  public static final int EC_SNC_blib_not_supported      = 4241;
  public static final int EC_SNC_delete_incomplete       = 4242;

  public static final int EC_SNC_vc_not_connected    = 4243;
  public static final int EC_SNC_vm_snapshot_failed  = 4244;
  
  /**
   * The index_ codes run from 4247 to 4257, but the one at 4247 is spelled Index_ with a capital
   * I. A case-sensitive text search for index_ misses it.
   */
  public static final int EC_SNC_cdot_ndmp_invalid_path      = 4245;
  public static final int EC_SNC_cdot_ndmp_validate_partial_success = 4246;
  public static final int EC_SNC_Index_unsupported_platform       =  4247;
  public static final int EC_SNC_index_snapdiff_internal_error    =  4248;
  public static final int EC_SNC_index_catalog_already_exists     =  4249;
  public static final int EC_SNC_index_child_image_not_found      =  4250;
  public static final int EC_SNC_index_db_write_failed            =  4251;
  /**
   * The spacing around the equals sign differs here and on the next lines. It has no effect on the
   * value.
   */
  public static final int EC_SNC_index_invalid_entry_for_any_stream =4252;
  public static final int EC_SNC_index_SLP_version_mismatch         =4253;
  public static final int EC_SNC_index_db_path_not_found            =4254; 
  public static final int EC_SNC_index_snapdiff_is_disabled_by_user = 4255;
  public static final int EC_SNC_index_unsupported_filesystem       = 4256;
  public static final int EC_SNC_index_unsupported_storage_server   = 4257;
  
  /* Retryable snapshot error */
  public static final int EC_SNC_hv_retryable_snap_err         = 4258;

  /**
   * The vCloudSuite codes begin at 4259, directly after the retryable snapshot code at 4258. They
   * are mixed with other VMW_ codes up to 4288.
   */
  public static final int EC_SNC_VMW_vCloudSuite_vCenter_Hostname_Mismatch = 4259;
  public static final int EC_SNC_VMW_vCloudSuite_SSO_failure     = 4260;
  public static final int EC_SNC_VMW_vCloudSuite_VMware_Internal_Server_Error  = 4261;
  public static final int EC_SNC_VMW_vCloudSuite_VMware_API_failure          = 4262;
  public static final int EC_SNC_VMW_vCloudSuite_VMware_SOAP_failure         = 4263;
  public static final int EC_SNC_VMW_vCloudSuite_XML_failure                 = 4264;
  public static final int EC_SNC_VMW_vCloudSuite_Unsupported_VirtualServer   = 4265;
  public static final int EC_SNC_VMW_vCloudSuite_TagInfo_not_available       = 4266;
  public static final int EC_SNC_VMW_vCloudSuite_JNI_init_failure            = 4267;
  public static final int EC_SNC_VMW_retrieve_resourcepool_info              = 4268;
  public static final int EC_SNC_VMW_duplicates_found                        = 4269;
  /**
   * snapshot_exists_err at 4270 and NB_snapshot_exists_err at 4287 are different values. A check
   * written against one does not catch the other.
   */
  public static final int EC_SNC_snapshot_exists_err                         = 4270;
  public static final int EC_SNC_VMW_max_snapshots                           = 4271;
  public static final int EC_SNC_VMW_max_delta_files                         = 4272;
  public static final int EC_SNC_VMW_proxy_lock                              = 4273;
  public static final int EC_SNC_VMW_vm_snapshot_delete_failed               = 4274;
  public static final int EC_SNC_VMW_consolidate_vm_disk_failed              = 4275;
  public static final int EC_SNC_VMW_retrieve_vm_disk_info                   = 4276;
  public static final int EC_SNC_VMW_unsupported_chars                       = 4277;
  public static final int EC_SNC_VMW_retrieve_vm_info                        = 4278;
  public static final int EC_SNC_VMW_retrieve_vm_vcloud_info                 = 4279;
  public static final int EC_SNC_VMW_rdm_independent_only                    = 4280;
  public static final int EC_SNC_VMW_independent_only                         = 4281;
  public static final int EC_SNC_VMW_rdm_only                                 = 4282;
  public static final int EC_SNC_VMW_duplicate_disk_uuid                      = 4283;
  public static final int EC_SNC_VMW_vCloudSuite_VMware_Not_Found             = 4284;
  public static final int EC_SNC_VMW_vCloudSuite_VMware_Invalid_Argument      = 4285;
  /**
   * Tag_Conditional_Success at 4286 sits in the SNC range like any failure code. A test such as
   * base <= code && code <= last counts it as an SNC error, so a caller that wants to treat it
   * differently must compare against it explicitly.
   */
  public static final int EC_SNC_VMW_vCloudSuite_Tag_Conditional_Success      = 4286;
  public static final int EC_SNC_NB_snapshot_exists_err                       = 4287;
  public static final int EC_SNC_VMW_vCloudSuite_Create_Tag_Associations_Failed = 4288;
  
  /**
   * From 4289 to 4293, each code stands alone with no related neighbours. Each one still keeps the
   * block contiguous.
   */
  public static final int EC_SNC_backup_status_unknown      = 4289;

  public static final int EC_SNC_HYPERV_vm_is_busy = 4290;
  
  public static final int EC_SNC_unsupported_NetBackup_version = 4291;
  
  public static final int EC_SNC_cannot_enable_cbt                = 4292;
  
  public static final int EC_SNC_inv_cred_access_violation        = 4293;

  /* VM disconnected */
  public static final int EC_SNC_vm_disconnected                        = 4294;

  /* RHV List VM Failed */
  public static final int EC_SNC_RHV_ListVm_failure                     = 4295;

  /* RHV get server list Failed */
  public static final int EC_SNC_RHV_No_Servers                         = 4296;

  /* RHV manager credential fetch failed */
  public static final int EC_SNC_RHV_Obtain_Credentials_failure         = 4297;

  /* RHV Manager version fetch Failed */
  public static final int EC_SNC_RHV_Obtain_RHV_Manager_Version_failure = 4298;

  /* RHV Topology view tree failed */
  public static final int EC_SNC_RHV_GetRHVTopologyViewTree_failure     = 4299;
  
  /* lvmetad services are not down */
  public static final int EC_SNC_linux_lvmetad_services_are_not_down  = 4300;
  
  /* SFR not supported*/
  public static final int EC_SNC_SFR_Unsupported                     = 4301;

  /* Hyper-V VM unavailable */
  public static final int EC_SNC_HYPERV_VM_UNAVAILABLE               = 4302;

  /* Failed to get vendor CBT info */
  public static final int EC_SNC_Obtain_Vendor_Change_Tracking_Info_Failed  = 4303;

  /* List K8S resource failed */
  public static final int EC_SNC_K8S_List_Resource_Failure = 4304;

  /* K8S cluster client name mismatch */
  public static final int EC_SNC_K8S_Client_Name_Mismatch = 4305;

  /* K8S invalid URI */
  public static final int EC_SNC_K8S_Invalid_URI = 4306;

  /* Legacy network services failure */
  public static final int EC_SNC_Legacy_Network_Service_Error = 4307;

  /* Services user mismatch */
  public static final int EC_SNC_Services_User_Mismatch_Error = 4308;
  
  /* Get service user failure */
  public static final int EC_SNC_Service_Get_User_Error = 4309;

  /**
   * The SNC range covers 4309 − 4200 + 1 = 110 codes, and every value in it is assigned exactly
   * once. The alias refers to EC_SNC_Service_Get_User_Error, so the two compare equal. Values from
   * 4310 to 4499 belong to no block, so a code there matches none of the range tests.
   */
  public static final int EC_SNC_LastError = EC_SNC_Service_Get_User_Error;

  /* IMS API specific error codes : from 4500 - 4522 */
  public static final int EC_IMS_API_ERR_BaseError                          = 4500;
  /**
   * TOO_MANY_IMAGES shares 4500 with EC_IMS_API_ERR_BaseError, so the two are equal in
   * comparisons.
   */
  public static final int EC_IMS_TOO_MANY_IMAGES                            = 4500;
  public static final int EC_IMS_WRONG_MEDIA_ID                             = 4501;
  public static final int EC_IMS_UNEXPECTED_SRC_SERVERS_INFO                = 4502;
  public static final int EC_IMS_TOO_MANY_ACTIVE_JOBS                       = 4503;
  public static final int EC_IMS_NO_INPUT_IMAGE                             = 4504;
  public static final int EC_IMS_INVALID_CLIENT_NAME                        = 4505;
  /**
   * These names echo MSDPX codes (LIST_IMAGES_FAILED at 4029, RELOAD_METADATA_FAILED at 4028) but
   * carry different numbers, 4506 and 4507. A check must use the constant from the right block.
   */
  public static final int EC_IMS_LIST_IMAGES_FAILED                         = 4506;
  public static final int EC_IMS_RELOAD_METADATA_FAILED                     = 4507;
  public static final int EC_IMS_LIST_AMI_IDS_FAILED                        = 4508;
  public static final int EC_IMS_GET_DR_IN_CLOUD_FAILED                     = 4509;
  /**
   * The cloud LSU codes 4510 to 4513 and the storage server codes 4515 to 4518 follow the same
   * four-step order: not specified, specified but not existing, none present, name not a string.
   * Each pair sits at the same offset, for example 4511 and 4516.
   */
  public static final int EC_IMS_CLOUD_LSU_NOT_SPECIFIED                    = 4510;
  public static final int EC_IMS_SPECIFIED_CLOUD_LSU_NOT_EXIST              = 4511;
  public static final int EC_IMS_NO_CLOUD_LSU_PRESENT                       = 4512;
  public static final int EC_IMS_LSU_NAME_NOT_STRING                        = 4513;
  public static final int EC_IMS_GET_STORAGE_SERVER_FAILED                  = 4514;
  public static final int EC_IMS_STORAGE_SERVER_NOT_SPECIFIED               = 4515;
  public static final int EC_IMS_SPECIFIED_STORAGE_SERVER_NOT_EXIST         = 4516;
  public static final int EC_IMS_NO_STORAGE_SERVER_PRESENT                  = 4517;
  public static final int EC_IMS_STORAGE_SERVER_NAME_NOT_STRING             = 4518;
  public static final int EC_IMS_GET_IMPORT_JOB_COUNT_FAILED                = 4519;
  public static final int EC_IMS_UNSUPPORTED_CLOUD_PROVIDER                 = 4520;
  public static final int EC_IMS_UNSUPPORTED_WORKLOAD                       = 4521;
  public static final int EC_IMS_LIST_CLOUD_VM_IDS_FAILED                   = 4522;

  /**
   * The IMS range holds 4522 − 4500 + 1 = 23 codes. Values from 4523 to 4599 fall outside every
   * block.
   */
  public static final int EC_IMS_API_ERR_LastError = EC_IMS_LIST_CLOUD_VM_IDS_FAILED;

  // Error codes for Licensing Service

  public static final int EC_LICENSING_BaseError = 4600;

  /**
   * The first licensing code shares 4600 with EC_LICENSING_BaseError.
   */
  public static final int EC_LICENSING_ERROR_ACCESS_USAGE_DATA = 4600;
  public static final int EC_LICENSING_ERROR_ACCESS_TREND_DATA = 4601;
  public static final int EC_LICENSING_USAGE_DATA_NOT_AVAILABLE = 4602;
  public static final int EC_LICENSING_NOT_ENOUGH_BACKUP_DATA = 4603;

  /**
   * The licensing range holds 4603 − 4600 + 1 = 4 codes. Nothing is assigned from 4604 to 4699.
   */
  public static final int EC_LICENSING_LastError = EC_LICENSING_NOT_ENOUGH_BACKUP_DATA;

  //hypervisor plugin error codes

  public static final int EC_Hypervisor_BaseError                               = 4700;

  /**
   * The first hypervisor code shares 4700 with EC_Hypervisor_BaseError. The block runs without
   * gaps to 4726.
   */
  public static final int EC_Hypervisor_Attach_Disk_Failure                     = 4700;
  public static final int EC_Hypervisor_VM_Config_Not_Found                     = 4701;
  public static final int EC_Hypervisor_Delete_VM_Failure                       = 4702;
  public static final int EC_Hypervisor_Create_VM_Failure                       = 4703;
  public static final int EC_Hypervisor_Create_Disk_Failure                     = 4704;
  public static final int EC_Hypervisor_VM_Disk_Config_Not_Found                = 4705;
  public static final int EC_Hypervisor_VM_Incorrect_Disk_Config                = 4706;
  public static final int EC_Hypervisor_Attach_Nics_Failure                     = 4707;
  public static final int EC_Hypervisor_Attach_Tags_Failure                     = 4708;
  public static final int EC_Hypervisor_Set_VM_High_Availability_Failure        = 4709;
  public static final int EC_Hypervisor_Get_VM_Tags_Failure                     = 4710;
  public static final int EC_Hypervisor_Curl_Emalloc                            = 4711;
  /**
   * Codes 4712 to 4714 split resource name validation into three outcomes: empty, unsupported
   * characters, and too long. A caller can name the exact rule that was broken.
   */
  public static final int EC_Hypervisor_Resource_Name_Empty                     = 4712;
  public static final int EC_Hypervisor_Resource_Name_Contains_Unsupported_Characters = 4713;
  public static final int EC_Hypervisor_Resource_Name_Length_Exceeds_Supported_Max_Length = 4714;
  public static final int EC_Hypervisor_Pre_Recovery_Check_Failure              = 4715;
  public static final int EC_Hypervisor_Unsupported_Type                        = 4716;
  public static final int EC_Hypervisor_Resource_DoesNot_Exist                  = 4717;
  /**
   * This constant lacks the Hypervisor_ prefix, but its value 4718 lies inside 4700 to 4726. A
   * range test on this block therefore counts it as a hypervisor code.
   */
  public static final int EC_REQUEST_PARAM_INVALID                              = 4718;
  public static final int EC_Hypervisor_Read_VDisk_Metadata_Failure             = 4719;
  /**
   * 4720 and 4721 reject a disk by its format, encrypted or compressed. The read and write
   * failures at 4722 and 4723 instead cover I/O on a disk that was accepted.
   */
  public static final int EC_Hypervisor_Encrypted_VDisk_Unsupported             = 4720;
  public static final int EC_Hypervisor_Compressed_VDisk_Unsupported            = 4721;
  public static final int EC_Hypervisor_Read_VDisk_Failure                      = 4722;
  public static final int EC_Hypervisor_Write_VDisk_Failure                     = 4723;
  public static final int EC_Hypervisor_Disk_Transfer_Info_Invalid              = 4724;
  public static final int EC_Hypervisor_Internal_Error                          = 4725;
  /**
   * This is the highest hypervisor code at 4726, and a range test on this block would use it as
   * the upper bound. A new code here would take 4727.
   */
  public static final int EC_Hypervisor_Create_Snapshot_Failure                 = 4726;


	/** NBUICS stuff */
	static final int EC_NBUICS_BaseError									= 4900;
	/**
	 * SERVICE_UNAVAILABLE shares 4900 with EC_NBUICS_BaseError, so one switch cannot use both as
	 * case labels, because duplicate labels do not compile.
	 */
	static final int EC_NBUICS_SERVICE_UNAVAILABLE							= 4900;
	/**
	 * Base, first code and last are all 4900, so a range test base <= c <= last on this group
	 * accepts exactly one value. Adding a code here means moving this bound, for example to 4901.
	 */
	static final int EC_NBUICS_LastError									= 4900;

	/**
	 * Hypervisor codes start at 4727, and this group declares no base constant. The run sits
	 * numerically below the NBUICS value 4900 even though it is declared after it, so file order
	 * does not match numeric order. From here on each code is one more than the one before,
	 * without gaps, up to 4789.
	 */
	static final int EC_Hypervisor_VM_Snapshot_Info_Failure					= 4727;
	static final int EC_Hypervisor_Open_Disk_Failure						= 4728;
	static final int EC_Hypervisor_Read_Disk_Failure						= 4729;
	static final int EC_Hypervisor_Close_Disk_Failure						= 4730;
	static final int EC_Hypervisor_Invalid_Response_Received				= 4731;
	static final int EC_Hypervisor_Parse_Response_Failure					= 4732;
	static final int EC_Hypervisor_Locked_VM								= 4733;
	static final int EC_Hypervisor_Write_Catalog_Metadata_Failure			= 4734;
	static final int EC_Hypervisor_Read_Storage_Failure						= 4735;
	static final int EC_Hypervisor_Set_Power_State_Failure					= 4736;
	static final int EC_Hypervisor_VM_with_same_name_exists					= 4737;
	static final int EC_Hypervisor_Extent_Limit_Reached						= 4738;
	static final int EC_Hypervisor_VM_With_No_Disk							= 4739;
	static final int EC_Hypervisor_Catalog_Parse_Failure					= 4740;
	static final int EC_Hypervisor_Access_Forbidden							= 4741;
	static final int EC_Hypervisor_Client_Access							= 4742;
	static final int EC_Hypervisor_Invalid_Http_Method						= 4743;
	static final int EC_Hypervisor_Failed_Http_Request						= 4744;
	static final int EC_Hypervisor_Disk_Locked								= 4745;
	static final int EC_Hypervisor_Corrupt_Disk								= 4746;
	static final int EC_Hypervisor_Undefined_Storage_Domain_Type			= 4747;
	static final int EC_Hypervisor_VmRetrieval_Failure						= 4748;
	static final int EC_Hypervisor_No_Servers								= 4749;
	static final int EC_Hypervisor_Obtain_Credentials_failure				= 4750;
	static final int EC_Hypervisor_Delete_Snapshot_Failure					= 4751;
	static final int EC_Hypervisor_Encryption_Decryption_Failure			= 4752;
	static final int EC_Hypervisor_Downloaded_Data_Size_Unexpected			= 4753;
	static final int EC_Hypervisor_Update_VM_Failure						= 4754;
	static final int EC_Hypervisor_Obtain_Server_Version_Failure			= 4755;
	static final int EC_Hypervisor_Retry									= 4756;
	static final int EC_Hypervisor_Invalid_Recovery_Option_Set				= 4757;
	static final int EC_Hypervisor_UUID_Already_Exists						= 4758;
	static final int EC_Hypervisor_Network_UUID_Exists						= 4759;
	static final int EC_Hypervisor_MAC_Address_Already_Exists				= 4760;
	static final int EC_Hypervisor_Data_Store_Size_Validation_Err			= 4761;
	static final int EC_Hypervisor_Data_Store_Does_Not_Exist				= 4762;
	static final int EC_Hypervisor_Pre_Restore_Rename_Validation_Failure	= 4763;
	static final int EC_Hypervisor_Unmount_Failed							= 4764;
	static final int EC_Hypervisor_Mount_Failed								= 4765;
	static final int EC_Hypervisor_SnapshotArgs_Missing						= 4766;
	static final int EC_Hypervisor_SnapshotArgs_Inconsistent				= 4767;
	static final int EC_Hypervisor_SnapshotArgs_Incorrect					= 4768;
	static final int EC_Hypervisor_ContainerList_Failure					= 4769;
	static final int EC_Hypervisor_Invalid_Primary_Identifier				= 4770;
	static final int EC_Hypervisor_Iotap_subscription_failed				= 4771;
	static final int EC_Hypervisor_Iotap_invalid_req						= 4772;
	static final int EC_Hypervisor_Vm_host_info_retrieval_failed			= 4773;
	/**
	 * The run keeps counting by one here, whatever the length of the name or the spacing of the
	 * line.
	 */
	static final int EC_Hypervisor_Vm_server_service_interaction_or_operation_failed = 4774;
	static final int EC_Hypervisor_Iotap_remove_subscription_invalid_req			= 4775;
	static final int EC_Hypervisor_Iotap_remove_subscription_failed					= 4776;
	/**
	 * 4777 fits the sequence between 4776 and 4778. Its odd alignment does not change the value.
	 */
	static final int EC_Hypervisor_storage_policy_not_detached								= 4777;
	static final int EC_Hypervisor_Vm_powerState_validation_failed			= 4778;
	static final int EC_Hypervisor_Vm_host_version_validation_failed = 4779;
	static final int EC_Hypervisor_Vaio_version_retrieval_parsing_failed	= 4780;
	static final int EC_Hypervisor_Vaio_version_validation_failed			= 4781;
	static final int EC_Hypervisor_storage_policy_not_attached				= 4782;
	/* Another operation is already in progress */
	static final int EC_Hypervisor_Vaio_Another_Operation_In_Progress = 	4783;
	/* VM is already registered to some gateway */
	static final int EC_Hypervisor_Vm_already_registered_to_some_gateway = 4784;
	
	/**
	 * Numbering resumes at 4785, straight after the two commented codes 4783 and 4784, so the run
	 * has no hole from 4727 through 4789.
	 */
	static final int EC_Hypervisor_SCSI_Initiator_Config_Failed = 4785;
	static final int EC_Hypervisor_SCSI_Target_Config_Failed = 4786;
	static final int EC_Hypervisor_HostList_Failure = 4787;
	static final int EC_Hypervisor_DataIntegrity_verification_Failure = 4788;
	/**
	 * This is the highest hypervisor code, and EC_Hypervisor_LastError repeats its value. If a new
	 * code such as 4790 is added without raising LastError, a bound check against LastError would
	 * reject it.
	 */
	static final int EC_Hypervisor_Invalid_Hypervisor_Type = 4789;
	
    /**
     * This is an inclusive upper bound that shares its value with Invalid_Hypervisor_Type, so a
     * switch can name only one of the two as a case label.
     */
    static final int EC_Hypervisor_LastError								= 4789;

	/** Indexing stuff */
	static final int EC_IND_ERR_BaseError						= 5000;
	/**
	 * The indexing group shares 5000 between EC_IND_ERR_BaseError and INTERNAL. A status of 5000
	 * is reported as INTERNAL, and the base name only marks where the range starts.
	 */
	static final int EC_IND_ERR_INTERNAL						= 5000;
	static final int EC_IND_ERR_PEM_CONNECTION					= 5001;
	static final int EC_IND_ERR_ALREADY_INDEXED					= 5002;  
	static final int EC_IND_ERR_INVALID_ARG						= 5003;
	static final int EC_IND_ERR_INVALID_BACKUPIMAGEID			= 5004;
	static final int EC_IND_ERR_INVALID_DB_KEY					= 5005;
	static final int EC_IND_ERR_INVALID_INDEXSERVER_MACHINENAME	= 5006;
	static final int EC_IND_ERR_INVALID_INDEXSERVER				= 5007;
	/**
	 * The existing trailing comments give each code's meaning. The values themselves run 5000 to
	 * 5024 in steps of one.
	 */
	static final int EC_IND_ERR_NO_MASTERKEY					= 5008;  //-- no master key specified
	static final int EC_IND_ERR_INVALID_INDEXSTATE				= 5009;
	static final int EC_IND_ERR_INVALID_DATERANGE				= 5010;
	static final int EC_IND_ERR_NO_IMAGES						= 5011;
	static final int EC_IND_ERR_NO_SUCH_RECORD					= 5012;  //-- the record with the key does not exist
	static final int EC_IND_ERR_IMAGE_NOT_INDEXED				= 5013;  //-- Image records are created, but not indexed
	static final int EC_IND_ERR_IMAGEHEADER_NOT_FOUND			= 5014;
	static final int EC_IND_ERR_INDEXING_PROGRESS				= 5015;  //-- indexing in progress
	static final int EC_IND_ERR_DB_CONNECTION					= 5016;  //-- unable to connect to DB server
	static final int EC_IND_ERR_DATABASE						= 5017;  //-- unknown database error
	static final int EC_IND_ERR_DUPLICATE						= 5018;  //-- duplicate record
	static final int EC_IND_ERR_DATA_NOT_FOUND					= 5019;  //-- data not found
	static final int EC_IND_ERR_INDEXSERVER_NOT_SET				= 5020;  //-- indexserver is not set
	static final int EC_IND_ERR_UNSUPPORTED_POLICY_TYPE			= 5021;  //-- unsupported policy type
	/**
	 * UNKNOWN (5022) is a separate value from DATABASE (5017), which is also described as unknown.
	 * Code that maps statuses to text has to keep the two distinct.
	 */
	static final int EC_IND_ERR_UNKNOWN							= 5022;  //-- unknown error
	static final int EC_IND_ERR_QUERY_SCHEDULE_WINDOW			= 5023;  //-- query for window failed
	static final int EC_IND_ERR_JM_CONNECTION					= 5024;  //-- unable to connect to JM

	/**
	 * Names switch to lower-case suffixes from here, but the numbers go on from 5024 without a
	 * gap, from 5025 to 5046.
	 */
	static final int EC_IND_ERR_indexing_failed				  = 5025;  //-- indexing failed
	static final int EC_IND_ERR_index_engine_init_failed      = 5026;  //-- index engine initialization failed
	static final int EC_IND_ERR_index_engine_conn_failed 	  = 5027;  //-- index engine connection failed
	static final int EC_IND_ERR_nothing_to_index	          = 5028;  //-- nothing to index
	static final int EC_IND_ERR_invalid_index_name			  = 5029;  //-- invalid index name
	static final int EC_IND_ERR_sending_metadata	          = 5030;  //-- error in sending metadata
	static final int EC_IND_ERR_index_disk_full				  = 5031;  //-- index disk is full
	static final int EC_IND_ERR_multiple_machine_entries	  = 5032;  //-- multiple entries exist for the machine name
	static final int EC_IND_ERR_indexing_suspend_failed       = 5033;  //-- index server suspending failed
	static final int EC_IND_ERR_indexing_resume_failed        = 5034;  //-- resuming index server failed
	static final int EC_IND_ERR_cannot_migrate                = 5035;  //-- migration not possible
	/**
	 * This value is a status like the others. The constants say nothing about whether a caller
	 * treats it as a failure.
	 */
	static final int EC_IND_ERR_upgrade_not_required          = 5036;  //-- index server upgrade not required.
	static final int EC_IND_ERR_upgrade_failed                = 5037;  //-- index server upgrade failed
	static final int EC_IND_ERR_unsupported_machine_config    = 5038;  //-- unsupported machine configuration
	static final int EC_IND_ERR_read_host_config_failed       = 5039;  //-- unable to read host config file
	static final int EC_IND_ERR_read_cluster_info_failed      = 5040;  //-- cluster details reading failed
	static final int EC_IND_ERR_cluster_bpconf_update_failed  = 5041;  //-- bp.conf updation failed
	static final int EC_IND_ERR_indexing_engine_time_out      = 5042;  //-- indexing engine time out
	static final int EC_IND_ERR_emm_communication_failed      = 5043;  //-- EMM communication failed
	/**
	 * 5044 and 5045 are a pair for the two suspend states, so an operation that fails because the
	 * server is already in the target state has its own code in each direction.
	 */
	static final int EC_IND_ERR_indexServer_already_suspended = 5044;  //-- index server already in suspended state
	static final int EC_IND_ERR_indexServer_already_active    = 5045;  //-- index server is not in suspended state
	/**
	 * 5046 is the last indexing code, and EC_IND_ERR_LastError repeats it. A new indexing code at
	 * 5047 needs LastError moved with it.
	 */
	static final int EC_IND_ERR_nothing_to_cleanup_index      = 5046;  //-- nothing to clean up in the index

	/**
	 * This is an inclusive bound. Values 5047 to 5199 are not assigned anywhere in this interface.
	 */
	static final int EC_IND_ERR_LastError								= 5046;


	/** ASC stuff. */
	static final int EC_ASC_ERR_BaseError						= 5200;
	/**
	 * The ASC group holds three codes, 5200 to 5202, and its first code shares 5200 with
	 * EC_ASC_ERR_BaseError.
	 */
	static final int EC_ASC_ERR_INTERNAL_FAILURE				= 5200;
	static final int EC_ASC_ERR_VSS_COMPONENT_NOT_FOUND			= 5201;
	static final int EC_ASC_ERR_CLIENT_NOT_SUPPORTED            = 5202;

	/**
	 * Equal to CLIENT_NOT_SUPPORTED, so the ASC range test is 5200 <= c <= 5202.
	 */
	static final int EC_ASC_ERR_LastError								= 5202;


	/** FSCP stuff */
	static final int EC_FSCP_ERR_BaseError						= 5300;
	/**
	 * The FSCP group follows the same layout: the base (5300) equals STORAGE_NOT_ASSIGNED, and the
	 * group ends at 5302.
	 */
	static final int EC_FSCP_ERR_STORAGE_NOT_ASSIGNED			= 5300;
	static final int EC_FSCP_ERR_SCHEDULE_STORAGE_NOT_SUPPORTED	= 5301;
	static final int EC_FSCP_ERR_POLICY_STORAGE_NOT_SUPPORTED	= 5302;

	/**
	 * Inclusive upper bound equal to POLICY_STORAGE_NOT_SUPPORTED.
	 */
	static final int EC_FSCP_ERR_LastError								= 5302;
	
	/** Database Agent */
	static final int EC_DBAGENT_ERR_BaseError                  		= 5400;
	
	/**
	 * The database agent range opens here at 5400, equal to EC_DBAGENT_ERR_BaseError, and runs
	 * without gaps to 5457.
	 */
	static final int EC_DBAGENT_ERR_NO_OBJECTS_FOUND           		= 5400;
	static final int EC_DBAGENT_ERR_FRA_NOT_FOUND              		= 5401;
	static final int EC_DBAGENT_ERR_OS_AUTH                    		= 5402;
	static final int EC_DBAGENT_ERR_ORA_AUTH                   		= 5403;
	static final int EC_DBAGENT_ERR_PROXY_ASM                  		= 5404;
	static final int EC_DBAGENT_ERR_RCAT_AUTH                  		= 5405;
	static final int EC_DBAGENT_ERR_NOT_ARCH_LOG_MODE          		= 5406;
	static final int EC_DBAGENT_ERR_DB_WRONG_STATE             		= 5407;
	static final int EC_DBAGENT_ERR_CREDS_MISSING              		= 5408;
	static final int EC_DBAGENT_ERR_CLONING_NOT_SUPPORTED      		= 5409;
	static final int EC_DBAGENT_ERR_OIP_NOT_SUPPORTED          		= 5410;
	static final int EC_DBAGENT_ERR_DB_HOT_NOARCHIVELOG        		= 5411;
	static final int EC_DBAGENT_ERR_ARCH_WRONG_STATE						= 5412;
	static final int EC_DBAGENT_ERR_FRA_WRONG_STATE            		= 5413;
	static final int EC_DBAGENT_ERR_VERSION_NOT_SUPPORTED      		= 5414;
	static final int EC_DBAGENT_ERR_STANDBY_WRONG_STATE        		= 5415;
	static final int EC_DBAGENT_ERR_TNS                        		= 5416;
	static final int EC_DBAGENT_ERR_GET_APPLIANCE              		= 5417;
    /**
     * Indentation changes from here, but the values keep counting by one: 5418, 5419 and so on.
     */
    static final int EC_DBAGENT_ERR_NOT_APPLIANCE	           		= 5418;
    static final int EC_DBAGENT_ERR_NOT_VALID_SHARE_DIR        		= 5419;
    static final int EC_DBAGENT_ERR_DF_COPY_NOT_SUPPORTED      		= 5420;
    /**
     * Codes 5421 to 5426 come in pairs, each a "no objects found" value followed by its "partial
     * success" value: PDB 5421/5422, tablespace 5423/5424, datafile 5425/5426.
     */
    static final int EC_DBAGENT_ERR_PDB_NO_OBJECTS_FOUND       		= 5421;
    static final int EC_DBAGENT_ERR_PDB_PARTIAL_SUCCESS        		= 5422;
    static final int EC_DBAGENT_ERR_PDB_TBLSP_NO_OBJECTS_FOUND 		= 5423;
    static final int EC_DBAGENT_ERR_PDB_TBLSP_PARTIAL_SUCCESS  		= 5424;
    static final int EC_DBAGENT_ERR_PDB_DF_NO_OBJECTS_FOUND    		= 5425;
    static final int EC_DBAGENT_ERR_PDB_DF_PARTIAL_SUCCESS     		= 5426;
    /**
     * 5427 covers a partial success that has more than one error behind it, distinct from the
     * three single-scope partial-success values just above.
     */
    static final int EC_DBAGENT_ERR_PARTIAL_SUCCESS_MULTIPLE_ERRORS 	= 5427;
	static final int EC_DBAGENT_ERR_NO_SHARES_FOUND                  = 5428;
	static final int EC_DBAGENT_ERR_NO_OBJECTS_FOUND_IN_SHARE        = 5429;
	/**
	 * 5430 is the last code before the instant recovery block. That block continues the same count
	 * rather than starting a new group.
	 */
	static final int EC_DBAGENT_ERR_COLD_PDB_IN_WRONG_STATE          = 5430;

   /* Instant Recovery (IR) Error Codes */

    static final int EC_DBAGENT_ERR_IR_TIMEOUT              		= 5431;
    /**
     * The instant recovery codes 5431 to 5442 have no base or last constant of their own. They
     * fall inside the database agent bounds, so a test against EC_DBAGENT_ERR_BaseError and
     * EC_DBAGENT_ERR_LastError counts them as database agent codes.
     */
    static final int EC_DBAGENT_ERR_IR_RP_OPERATION_FAILED      	= 5432;
    static final int EC_DBAGENT_ERR_IR_RP_NBAPP_COMMUNICATION_ERROR	= 5433;
    static final int EC_DBAGENT_ERR_IR_RP_NBAPP_NO_CERT_FILE       	= 5434;
    static final int EC_DBAGENT_ERR_IR_RP_PERMISSION_DENIED        	= 5435;
    static final int EC_DBAGENT_ERR_IR_NO_RP_FOUND                 	= 5436;
    static final int EC_DBAGENT_ERR_IR_PARTIAL_SUCCESS             	= 5437;
    static final int EC_DBAGENT_ERR_IR_EP_INFO_NOT_FOUND        	= 5438;
    static final int EC_DBAGENT_ERR_IR_VALIDATE_FAILED		    	= 5439;
    static final int EC_DBAGENT_ERR_IR_ENV_NOT_FOUND		    	= 5440;
    static final int EC_DBAGENT_ERR_IR_DNFS_OPEN_FAILED		    	= 5441;
    static final int EC_DBAGENT_ERR_IR_MOUNT_INFO_FAILED		    = 5442;
    
    /**
     * The sequence goes on at 5443 after the blank line, so 5443 to 5446 are still database agent
     * codes.
     */
    static final int EC_DBAGENT_ERR_BKID_NOT_IR_CAPABLE        	= 5443;
    static final int EC_DBAGENT_ERR_IR_NBAPP_GET_CRED_ERROR	   	= 5444;
    static final int EC_DBAGENT_ERR_BK_OF_RP_NOT_SUPPORTED     	= 5445;
    /**
     * 5446 is followed by 5447 in the next commented entry. Each later entry adds one, up to 5457.
     */
    static final int EC_DBAGENT_ERR_BK_SHARES_PARTIAL_SUCCESS   = 5446;

 /* Error code for appliance host resolution failure */
    static final int EC_DBAGENT_ERR_APPLIANCE_HOSTNAME_LOOKUP_FAILED = 5447;

 /* Error code for appliance is not in the server list */
    static final int EC_DBAGENT_ERR_APPLIANCE_NOT_IN_SERVER_LIST = 5448;

    /* Error code for db script path that is not approved */
    static final int EC_DBAGENT_ERR_NOT_APPROVED_DB_SCRIPT_PATH = 5449;

    /* Error code for approved db scripts not present on the client */
    static final int EC_DBAGENT_ERR_NO_APPROVED_DB_SCRIPTS = 5450;

    /* Error code for db script paths not pointing to the client */
    static final int EC_DBAGENT_ERR_NOT_LOCAL_DB_SCRIPTS = 5451;
    
    /* Error code for no access to db script path  */
    static final int EC_DBAGENT_ERR_NO_ACCESS_DB_SCRIPT_PATH = 5452;

    /* Error code for unexpected db id or unique name */
    static final int EC_DBAGENT_ERR_UNEXPECTED_DBID_OR_UNIQUENAME = 5453;
	
	/* 	Client is not part of the cluster. */
	static final int EC_DBAGENT_ERR_CLIENT_NOT_PART_OF_CLUSTER	 = 5454;
	/*	Starting backup on the Oracle database failed */
	static final int EC_DBAGENT_ERR_ORACLE_START_BACKUP_FAILURE 	= 5455;
	/*	Connecting to a RAC instance failed */
	static final int EC_DBAGENT_ERR_RAC_INSTANCE_CONNECT_FAILURE 	= 5456;
	/*	Database is in backup mode */
	static final int EC_DBAGENT_ERR_BACKUP_MODE						= 5457;
 
	/**
	 * Equal to EC_DBAGENT_ERR_BACKUP_MODE (5457), the last code declared above. Each code appended
	 * to this group has to raise this bound to match.
	 */
	static final int EC_DBAGENT_ERR_LastError								= 5457;
	
	
	/** NetBackup Client Web service */
	static final int EC_NCWS_ERR_BaseError						= 5500;
	/**
	 * The client web service group runs 5500 to 5508, and its first code shares 5500 with
	 * EC_NCWS_ERR_BaseError.
	 */
	static final int EC_NCWS_internalError						= 5500;
	static final int EC_NCWS_uriTooShort						= 5501;
	static final int EC_NCWS_uriNotSupported					= 5502;
	static final int EC_NCWS_shutdown							= 5503;
	static final int EC_NCWS_badUriQueryString					= 5504;
	static final int EC_NCWS_clientNameIsReqd					= 5505;
	static final int EC_NCWS_proxyCommFailure					= 5506;
	/**
	 * The missing space before 5507 does not change the value, which still fits the one-step
	 * sequence.
	 */
	static final int  EC_NCWS_unknownJobid	 					=5507;
	static final int EC_NCWS_xmlParsingError                  	= 5508;
	/**
	 * LastError is 5508, equal to xmlParsingError. In this group the bound is declared right after
	 * the last code, with no blank line between them.
	 */
	static final int EC_NCWS_ERR_LastError						= 5508;

	/** Domain trust related errors */
	static final int EC_INTERDOMAIN_BaseError									= 5600;
	/**
	 * Domain trust errors run 5600 to 5632. RemoteSrvMasterSrvSame shares 5600 with
	 * EC_INTERDOMAIN_BaseError.
	 */
	static final int EC_INTERDOMAIN_RemoteSrvMasterSrvSame						= 5600;
	static final int EC_INTERDOMAIN_UserAuthFailed								= 5601;
	static final int EC_INTERDOMAIN_BrokerConnectFailed							= 5602;
	static final int EC_INTERDOMAIN_ATTrustFailed								= 5603;
	static final int EC_INTERDOMAIN_RemoteATTrustFailedAdd						= 5604;
	static final int EC_INTERDOMAIN_RemoteATTrustFailedDel						= 5605;
	static final int EC_INTERDOMAIN_LocalATTrustFailedAdd						= 5606;
	static final int EC_INTERDOMAIN_LocalATTrustFailedDel						= 5607;
	static final int EC_INTERDOMAIN_EMMDatabaseFailed							= 5608;
	static final int EC_INTERDOMAIN_RemoteEMMDatabaseFailedAdd					= 5609;
	static final int EC_INTERDOMAIN_RemoteEMMDatabaseFailedDel					= 5610;
	static final int EC_INTERDOMAIN_LocalEMMDatabaseFailedAdd					= 5611;
	static final int EC_INTERDOMAIN_LocalEMMDatabaseFailedDel					= 5612;
	static final int EC_INTERDOMAIN_RemoteConnectFailed							= 5613;
	static final int EC_INTERDOMAIN_SecureRemoteConnectFailed					= 5614;
	static final int EC_INTERDOMAIN_LocalConnectFailed							= 5615;
	static final int EC_INTERDOMAIN_LocalConnectFailedUnidirection				= 5616;
	static final int EC_INTERDOMAIN_RemoteCommunicationFailed					= 5617;
	static final int EC_INTERDOMAIN_RemoteResponseFailed						= 5618;
	static final int EC_INTERDOMAIN_RemoteReadFailed							= 5619;
	static final int EC_INTERDOMAIN_LocalCommunicationFailed					= 5620;
	static final int EC_INTERDOMAIN_LocalReadResponseFailed						= 5621;
	static final int EC_INTERDOMAIN_LocalReadFailed								= 5622;
	/**
	 * Spacing aside, 5623 continues the sequence between 5622 and 5624.
	 */
	static final int EC_INTERDOMAIN_older_version_TrustDeletionFailed	                   = 5623;
	static final int EC_INTERDOMAIN_NotExistingTrustWithRemoteRemoveFailed		= 5624;
	static final int EC_INTERDOMAIN_AlreadyAddedAsTrustedMaster     			= 5625;
	static final int EC_INTERDOMAIN_trustUpdateRequiredAfterNetbackupUpgrade    = 5626;
	static final int EC_INTERDOMAIN_TrustedMasterServerDoesNotExist				= 5627;
	static final int EC_INTERDOMAIN_RevokeFailedMultipleHostIDsForSingleHostName = 5628;
	/**
	 * 5628 and 5629 are a matching pair for two operations that fail for the same reason, several
	 * host IDs for one host name.
	 */
	static final int EC_INTERDOMAIN_ReissueTokenRequestFailedMultipleHostIDsForSingleHostName = 5629;
	static final int EC_INTERDOMAIN_FailedToGetRemoteHostVersion					= 5630;
	static final int EC_INTERDOMAIN_CAModeMismatchBetweenMasters					= 5631;
	static final int EC_INTERDOMAIN_OlderVersionTrustUnsupported					= 5632;
	/**
	 * Inclusive bound for the trust errors, equal to OlderVersionTrustUnsupported. Values 5633 to
	 * 5679 are not assigned here.
	 */
	static final int EC_INTERDOMAIN_LastError									= 5632;

	/**
	 * Trust warnings form a second range with their own base and last, from 5680 to 5685. A check
	 * against the error bounds, 5600 to 5632, does not include them. For example, 5681 fails the
	 * error test and passes only the warning test.
	 */
	static final int EC_INTERDOMAIN_BaseWarning                                                                     = 5680;
	/**
	 * FailedExchangeInfo shares 5680 with BaseWarning, following the same pattern as the error
	 * groups.
	 */
	static final int EC_INTERDOMAIN_FailedExchangeInfo                                                               = 5680;
	static final int EC_INTERDOMAIN_NBACMismatchRemoteConfigured                                        		 = 5681;
	static final int EC_INTERDOMAIN_NBACMismatchLocalConfigured                                         		 = 5682;
	static final int EC_INTERDOMAIN_NBACWarnUserPermission                                                   = 5683;
	static final int EC_INTERDOMAIN_WarningExchangeInfo                                   					 = 5684;
	static final int EC_INTERDOMAIN_NBACWarnUserPermReconfigure                                              = 5685;
	/**
	 * Equal to NBACWarnUserPermReconfigure. The warning range is therefore 5680 <= c <= 5685.
	 */
	static final int EC_INTERDOMAIN_LastWarning                                                                     = 5685;

	/** Base for log related status codes. */
	static final int EC_sv_baseerror							= 5700;

	/** Record created */
	static final int EC_sv_s_record_created                              = 5700;

	/* Enabling detailed logs: success, failure and partial success */
	static final int EC_sv_s_logs_enabled                                   = 5701;
	/**
	 * The failed code is declared before the partial one, but its value is higher. The numeric
	 * order is success 5701, partial 5702, failed 5703, so anything relying on that order must go
	 * by the values and not by the order of declaration.
	 */
	static final int EC_sv_s_logs_enabled_failed                           = 5703;
	/**
	 * 5702 sits between success and failure. The suffix is used as it stands.
	 */
	static final int EC_sv_s_logs_enabled_partital                       = 5702;

	/* Disabling detailed logs: success, failure and partial success */
	static final int EC_sv_s_logs_disabled                                  = 5704;
	/**
	 * Disable follows the same layout, offset by three from enable: success 5704, partial 5705,
	 * failed 5706.
	 */
	static final int EC_sv_s_logs_disabled_failed                          = 5706;
	/**
	 * Partial disable is 5705, one above the success code at 5704.
	 */
	static final int EC_sv_s_logs_disabled_partital                     = 5705;

	/* Resetting detailed logs: success, failure and partial success */
	static final int EC_sv_s_logs_reset                                           = 5707;
	/**
	 * Reset repeats the layout again, offset by six from enable: success 5707, partial 5708,
	 * failed 5709.
	 */
	static final int EC_sv_s_logs_reset_failed                                  = 5709;
	/**
	 * Partial reset is 5708, between 5707 and 5709.
	 */
	static final int EC_sv_s_logs_reset_partital                              = 5708;

	/* Log collection, copy and upload status */
	static final int EC_sv_s_logs_collect_inpro                                 = 5710;
	/**
	 * The collection, copy and upload statuses run 5710 to 5735 in steps of one. The log status
	 * group declares no LastError, so nothing here sets the upper bound of the 57xx codes.
	 */
	static final int EC_sv_s_logs_copy_inpro                                     = 5711;
	static final int EC_sv_s_logs_nbsu_collect_inpro                         = 5712;
	static final int EC_sv_s_logs_nbsu_copy_inpro                             = 5713;
	/**
	 * From here the names combine a stage with an outcome, such as in progress, part, failed or
	 * done. Every combination has its own value rather than being built from flag bits.
	 */
	static final int EC_sv_s_logs_collect_part                                  = 5714;
	static final int EC_sv_s_logs_collect_failed                                 = 5715;
	static final int EC_sv_s_logs_collect                                            = 5716;
	static final int EC_sv_s_logs_collect_upload_inpro                      = 5717;
	static final int EC_sv_s_logs_collect_part_upload                         = 5718;
	static final int EC_sv_s_logs_collect_upload_part                         = 5719;
	/**
	 * 5720 stands for partial collection together with partial upload. It is separate from 5718
	 * and 5719, where only one of the two stages is partial.
	 */
	static final int EC_sv_s_logs_col_part_up_part                               = 5720;
	static final int EC_sv_s_logs_collect_upload_failed                       = 5721;
	static final int EC_sv_s_logs_collect_upload                                = 5722;
	static final int EC_sv_s_logs_nbsu_collect_part                             = 5723;
	static final int EC_sv_s_logs_nbsu_collect_failed                           = 5724;
	static final int EC_sv_s_logs_nbsu_collect                                   = 5725;
	/**
	 * The nbsu statuses 5723 to 5731 mirror the plain collect statuses 5714 to 5722 in the same
	 * order.
	 */
	static final int EC_sv_s_logs_nbsu_upload_inpro                        = 5726;
	static final int EC_sv_s_logs_nbsu_col_part_upload                   = 5727;
	static final int EC_sv_s_logs_nbsu_col_upload_part                   = 5728;
	static final int EC_sv_s_logs_nbsu_col_part_up_part                  = 5729;
	static final int EC_sv_s_logs_nbsu_upload_failed                        = 5730;
	static final int EC_sv_s_logs_nbsu_collect_upload                     = 5731;
	/**
	 * Upload-only statuses take 5732 to 5735: in progress, partial, complete, failed.
	 */
	static final int EC_sv_s_logs_upload_inpro                                 = 5732;
	static final int EC_sv_s_logs_upload_part                                   = 5733;
	static final int EC_sv_s_logs_upload                                             = 5734;
	static final int EC_sv_s_logs_upload_failed                                 = 5735;
	/**
	 * The prefix changes here, but 5736 continues the same count straight after the upload
	 * statuses.
	 */
	static final int EC_nbla_failed_to_write_file = 5736;
	/**
	 * 5737 is the last named log code before the run of placeholder values.
	 */
	static final int EC_nblaa_invalid_dir_path   = 5737;



	/** Unused status codes */
	static final int EC_sv_unused_status_code_38 				= 5738;
	/**
	 * Each suffix matches the last two digits of its value, for example _39 holds 5739. This keeps
	 * the names and numbers easy to check against each other.
	 */
	static final int EC_sv_unused_status_code_39 				= 5739;
	static final int EC_sv_unused_status_code_40 				= 5740;
	static final int EC_sv_unused_status_code_41 				= 5741;
	static final int EC_sv_unused_status_code_42 				= 5742;
	static final int EC_sv_unused_status_code_43 				= 5743;
	static final int EC_sv_unused_status_code_44 				= 5744;
	static final int EC_sv_unused_status_code_45 				= 5745;
	static final int EC_sv_unused_status_code_46 				= 5746;
	static final int EC_sv_unused_status_code_47 				= 5747;
	static final int EC_sv_unused_status_code_48 				= 5748;
	static final int EC_sv_unused_status_code_49 				= 5749;
	/**
	 * The same rule holds through the run: _50 is 5750.
	 */
	static final int EC_sv_unused_status_code_50 				= 5750;
	static final int EC_sv_unused_status_code_51 				= 5751;
	static final int EC_sv_unused_status_code_52 				= 5752;
	static final int EC_sv_unused_status_code_53 				= 5753;
	static final int EC_sv_unused_status_code_54 				= 5754;
	static final int EC_sv_unused_status_code_55 				= 5755;
	static final int EC_sv_unused_status_code_56 				= 5756;
	static final int EC_sv_unused_status_code_57 				= 5757;
	static final int EC_sv_unused_status_code_58 				= 5758;
	/**
	 * 5759 is the highest value in the interface. No LastError follows it, so the 57xx group has
	 * no upper-bound constant to update when codes are added.
	 */
	static final int EC_sv_unused_status_code_59 				= 5759;

/*
 *  Service Manager status Codes
 *
 *  BEGIN_PRODUCT - Status Codes for the Service Manager
 *
 *  BaseError	= EC_sv_BaseError,
 *  	   :
 *  LastError	= EC_sv_LastError
 */
  // reservered 
     public final static int EC_sv_unused_status_code_60	=				   5760;

     /**
      * The run begins at 5760 with a code kept unused and has no BaseError name. It ends at 5836,
      * and EC_sv_lastplusone is 5837, one past the end, so it covers 5837 - 5760 = 77 codes. A
      * membership test is therefore code >= 5760 && code < EC_sv_lastplusone.
      */
     public final static int EC_sv_c_winsockfail = 5761;
     public final static int EC_sv_c_peernotnbuserver = 5762;
     public final static int EC_sv_c_commfailure = 5763;
     public final static int EC_sv_c_cmdnotallowed = 5764;
     public final static int EC_sv_c_execfailed = 5765;
     public final static int EC_sv_c_forkfailed = 5766;
     public final static int EC_sv_c_noexitcode = 5767;
     public final static int EC_sv_c_outputincomplete = 5768;
     public final static int EC_sv_c_waitpidfailed = 5769;
     public final static int EC_sv_c_get_cluster_cfg_failed = 5770;
     public final static int EC_sv_c_writefailed = 5771;
     public final static int EC_sv_c_vxulreadcfgfailed = 5772;
     public final static int EC_sv_c_get_cluster_name_failed = 5773;
     /**
      * Names from here on drop the EC_sv_ prefix yet still sit inside the 5760–5836 run. The
      * number, not the prefix, decides which group a code belongs to.
      */
     public final static int EC_invalid_hostandlog_spec = 5774;
     public final static int EC_invalid_options	= 5775;
     public final static int EC_LAH_spawn_failed	= 5776;
     public final static int EC_sv_s_staging_dir_creation_failed	= 5777;
     public final static int EC_failed_casedb_read			= 5778;
     public final static int EC_failed_casedb_lock			= 5779;
     public final static int EC_failed_inheritflag			= 5780;
     public final static int EC_failed_casedb_truncate		= 5781;
     public final static int EC_failed_casedb_seek			= 5782;
     public final static int EC_failed_casedb_save			= 5783;
     public final static int EC_file_dir_doesnt_exist		= 5784;
     public final static int EC_failed_ftp_connection		= 5785;
     public final static int EC_sv_record_doesnt_exist		= 5786;
     public final static int EC_sv_record_already_exist		= 5787;
     public final static int EC_sv_s_logs_not_enabled		= 5788;
     public final static int EC_sv_s_failed_bpdbjobs_interpret	= 5789;
     public final static int EC_sv_c_pd_registry_fetch_failed   = 5790;

     /**
      * These three hold 5791 to 5793 so that the codes after them keep their numbers. Each value
      * is a literal rather than a position, so deleting a name here would not shift
      * EC_failed_calc_logsize off 5794, but any class still naming it would stop compiling.
      */
     public final static int EC_sv_unused_error_code_91 = 5791;
     public final static int EC_sv_unused_error_code_92 = 5792;
     public final static int EC_sv_unused_error_code_93 = 5793;

     public final static int EC_failed_calc_logsize		= 5794;
     public final static int EC_uploadevidence_dir_doesnt_exist		= 5795;
     public final static int EC_nblaa_sock_write_failed		= 5796;
     public final static int EC_failed_to_upload_file		= 5797;
     public final static int EC_failed_bpmount		= 5798;
     public final static int EC_failed_disk_space		= 5799;
     public final static int EC_failed_job_detail		= 5800;
     public final static int EC_failed_job_not_exist		= 5801;
     public final static int EC_unknown_server_location		= 5802;
     public final static int EC_sv_c_pdconf_mod_failed		= 5803;
     public final static int EC_sv_c_debugconf_mod_failed	= 5804;
     public final static int EC_sv_unsupported_nbuversion	= 5805;
     public final static int EC_sv_c_pdreg_incorrect	 	= 5806;
     public final static int EC_sv_c_getfilefailed	 	= 5807;
     public final static int EC_sv_c_pbxcfgerror	 	= 5808;
     public final static int EC_sv_c_invalidpbxcfgspec	= 5809;
     public final static int EC_sv_s_no_files_to_upload   =  5810;
     public final static int EC_sv_c_collect_dir_doesnt_exist = 5811;
     public final static int EC_failed_nbcplogs		= 5812;
     public final static int EC_sv_c_nbcplogs_no_output	= 5813;
     public final static int EC_failed_nbsu		= 5814;
     public final static int EC_sv_s_no_operation_inprog = 5815;
     public final static int EC_sv_s_cancel_collectlogs = 5816;
     public final static int EC_sv_s_cancel_collectnbsu = 5817;
     public final static int EC_sv_s_cancel_uploadlogs = 5818;
     public final static int EC_sv_c_terminate = 5819;
     public final static int EC_sv_c_invalid_nbladir  = 5820;
     public final static int EC_failed_plcy_info	=	5821;
     public final static int EC_sv_c_invalid_ctgy_args  =  5822;
     public final static int EC_sv_s_invalid_absolute_dir_path  =  5823;
     public final static int EC_sv_s_invalid_chars_dir_path  =  5824;
     public final static int EC_sv_s_no_record_id = 5825;
     public final static int EC_sv_s_no_hostandlog = 5826;
     public final static int EC_sv_s_no_target_dir = 5827;
     public final static int EC_sv_s_no_support_case = 5828;
     public final static int EC_sv_s_invalid_support_case = 5829;
     public final static int EC_sv_s_recid_length_exceeded = 5830;
     public final static int EC_sv_s_invalid_recid = 5831;
     public final static int EC_sv_s_descr_length_exceeded = 5832;
     public final static int EC_sv_s_descr_invalid_chars = 5833;
     public final static int EC_sv_s_no_job_id = 5834;
     public final static int EC_sv_s_invalid_jobid   = 5835;
     /**
      * 5836 is the highest code of this run. Appending a code means giving it 5837 and raising
      * EC_sv_lastplusone to 5838, or the new code falls outside the exclusive bound.
      */
     public final static int EC_sv_no_host_validation    = 5836;

//Reserved space
	public final static int	EC_sv_lastplusone			= 5837;

/*
 * NBU client configuration response
 * BEGIN_PRODUCT
 * 
 * BaseError        = EC_nbcertcmd_BaseError,
 *         :
 * LastError        = EC_nbcertcmd_LastError
 */
    public final static int EC_nbcertcmd_BaseError = 5900;
    /**
     * This code and EC_nbcertcmd_BaseError both equal 5900, so the first code of the run doubles
     * as its base. The run fills 5900 through 5999, a hundred values with no gaps.
     */
    public final static int EC_invalid_certificate = 5900;
    public final static int EC_invalid_private_key = 5901;
    public final static int EC_digest_failed       = 5902;
    public final static int EC_CAcert_validation_failed  = 5903;
    public final static int EC_nbcertcmd_internal_error  = 5904;
    public final static int EC_invalid_uuid        = 5905;
    public final static int EC_invalid_token       = 5906;
    public final static int EC_unknown_resource    = 5907;
    public final static int EC_cert_unknown        = 5908;
    public final static int EC_cert_no_token       = 5909;
    public final static int EC_cert_no_hostname    = 5910;
    public final static int EC_cert_no_private_key = 5911;
    public final static int EC_cert_no_public_key  = 5912;
    public final static int EC_cert_duplicate_token = 5913;
    public final static int EC_cert_no_service     = 5914;
    public final static int EC_cert_timeout        = 5915;
    public final static int EC_token_no_name       = 5916;
    public final static int EC_token_host_multiuse = 5917;
    public final static int EC_token_invalid_count = 5918;
    public final static int EC_token_invalid_validity = 5919;
    public final static int EC_token_not_for_host     = 5920;
    public final static int EC_token_not_for_uuid     = 5921;
    public final static int EC_token_host_uuid        = 5922;
    public final static int EC_cert_already_issued    = 5923;
    public final static int EC_cert_not_issued        = 5924;
    public final static int EC_no_cert_csr            = 5925;
    public final static int EC_request_verification_failed = 5926;
    public final static int EC_nbcertcmd_file_open_failed = 5927;
    public final static int EC_nbcertcmd_hostname_alias_mismatch  = 5928;
    public final static int EC_cert_invalid_state_value  = 5929;
    public final static int EC_authorization_failed  = 5930;
    public final static int EC_cert_no_hostuuid      = 5931;

    /**
     * The codes from 5932 on continue the same sequence without a gap; the blank lines only group
     * names and carry no numeric meaning.
     */
    public final static int EC_token_value_not_set = 5932;
    public final static int EC_token_used_count_reached_allowed_count = 5933;
    public final static int EC_token_reached_expiration_time = 5934;
    public final static int EC_token_start_time_not_started = 5935;
    public final static int EC_token_name_invalid    = 5936;
    public final static int EC_ca_certificate_invalid = 5937;
    public final static int EC_invalid_reason_code    = 5938;
    public final static int EC_unsupported_reason_code = 5939;
    public final static int EC_token_not_for_reissue = 5940;

    public final static int EC_unknown_host   = 5941;

    public final static int EC_cert_read_failed = 5942;
    public final static int EC_file_write_lock_op_failed = 5943;
    /**
     * Upper-case and lower-case names are mixed in this run. The case of a name says nothing about
     * its range, and Java treats names that differ only in case as distinct fields.
     */
    public final static int EC_CERT_MULTIPLE_HOSTNAME = 5944;
    public final static int EC_CERT_NO_HOSTALIAS = 5945;
    public final static int EC_CERT_TOKEN_MANDATORY = 5946;
    public final static int EC_cert_host_lookup_failed = 5947;

    public final static int EC_cert_write_error = 5948;
    public final static int EC_no_cert_exists = 5949;
    /**
     * EC_cert_already_exists (5950) and EC_cert_already_issued (5923) are separate codes, so a
     * comparison against one never matches the other.
     */
    public final static int EC_cert_already_exists = 5950;
    public final static int EC_insufficient_uuid_buffer = 5951;
    public final static int EC_invalid_uuid_map_file = 5952;
    public final static int EC_invalid_cert_deploy_level = 5953;
    public final static int EC_HOSTNAME_PEERIP_MISMATCH = 5954;
    public final static int EC_UNKNOWN_HOST_TO_MASTER = 5955;
    public final static int EC_CERT_NO_OP_SECURITY_LEVEL = 5956;
    public final static int EC_CA_SERVICE_DOWN = 5957;
    public final static int EC_CA_CERT_READ_FAILED = 5958;
    public final static int EC_CERT_AT_CRED_INVALID = 5959;
    public final static int EC_CERT_AT_INIT_FAILED = 5960;
    public final static int EC_UNKNOWN_USER_INFO = 5961;

    public final static int EC_cert_hostname_match_failed = 5962;
    public final static int EC_ENTITY_DOES_NOT_EXIST = 5963;
    public final static int EC_data_conversion_error = 5964;
    public final static int EC_cert_hostname_update_failed = 5965;
    public final static int EC_cert_not_revoked                 = 5966;
    public final static int EC_file_already_exists                 = 5967;
    public final static int EC_nbcertcmd_failed_get_HostInfo = 5968;
    public final static int EC_nbcertcmd_invalid_protocol_response = 5969;
    public final static int EC_servertime_read_error		  = 5970;
    public final static int EC_token_unsupported_characters	= 5971;

    public final static int EC_CERT_INVALID_STATE_TO_REVOKE    = 5972;
    public final static int EC_INVALID_TOKEN_TYPE		= 5973;
    public final static int EC_REISSUE_TOKEN_HOSTID		= 5974;
    public final static int EC_JSON_KEY_DOES_NOT_EXIST     = 5975;

    public final static int EC_PWD_LENGTH_CHK_FAILED    = 5976;
    public final static int EC_PWD_OLD_NEW_CHK_FAILED    = 5977;

    public final static int EC_CRL_REFRESH_FAILED    = 5978;
    public final static int EC_invalid_crl           = 5979;
    public final static int EC_invalid_security_level= 5980;
    public final static int EC_invalid_security_config= 5981;
    public final static int EC_crl_unavailable        = 5982;
    /**
     * EC_cert_revoked is 5983, while EC_cert_not_revoked at 5966 is a separate value, so a check
     * for one of them never matches the other.
     */
    public final static int EC_cert_revoked           = 5983;
    public final static int EC_env_var_empty          = 5984;
    public final static int EC_MultipleHostIDsForSingleHostName = 5985;
    public final static int EC_cert_invalid_master    = 5986;
    public final static int EC_cert_master_id_not_found = 5987;
    public final static int EC_cert_host_mapping_not_found = 5988;
    public final static int EC_cert_host_name_changed = 5989;
    public final static int EC_multiple_host_found_for_recovery = 5990;
    public final static int EC_no_host_found_for_recovery = 5991;
    public final static int EC_cert_failed_hostdb_update_failed = 5992;
    public final static int EC_cert_invalid_for_host = 5993;
    public final static int EC_cert_fingerprint_mismatch = 5994;
    public final static int EC_cert_reg_hostid_cert_mismatch = 5995;
    public final static int EC_cert_reg_hostid_missing_in_req = 5996;
    public final static int EC_cert_purpose_validation_failed = 5997;
    public final static int EC_no_cert_registered_for_subject = 5998;

    /**
     * 5999 is the last value below 6000, where the next group starts, so this is the final free
     * slot of the run. A further code here would land on the next group's numbers.
     */
    public final static int EC_enc_key_no_pwd = 5999;

    /**
     * This bound is one past the last code, 5999 + 1 = 6000, and the same value as
     * EC_bpcd_BaseError and both of that group's 6000 codes. An inclusive test such as code <=
     * EC_nbcertcmd_LastError therefore also accepts those, while code < EC_nbcertcmd_LastError
     * keeps exactly 5900 through 5999.
     */
    public final static int EC_nbcertcmd_LastError = 6000;

  /*			BEGIN PRODUCT_PROPRIETARY	*/

  /*
   * BPCD errors
   *
   * BaseError           = EC_bpcd_BaseError,
   *  	   :
   * LastError           = EC_bpcd_LastError
   */
    public final static int EC_bpcd_BaseError			   = 6000;
    /**
     * This name and the next share 6000 with the base, so a status of 6000 cannot be mapped back
     * to a single name. A switch statement may list only one of them as a case label, since
     * duplicate constant labels do not compile.
     */
    public final static int EC_bpcd_path_not_allowed	   = 6000;
    public final static int EC_bpcd_path_not_whitelisted   = 6000;
    /**
     * 6001 is both the second and the last code of this group.
     */
    public final static int EC_bpcd_no_host_certificate    = 6001;

    /**
     * Unlike EC_nbcertcmd_LastError, this bound is the last code itself. The group's members are
     * code >= 6000 && code <= 6001: two values carried by three names.
     */
    public final static int EC_bpcd_LastError               = 6001;

/*			BEGIN PRODUCT_PROPRIETARY	*/

    /*
     * Resiliency Platform errors
     *
     * BaseError           = EC_resiliency_platform_BaseError,
     *         :
     * LastError           = EC_resiliency_platform_LastError
     */
    public final static int EC_resiliency_platform_BaseError			   	= 6050;
    /**
     * Run of ten codes, 6050 through 6059, with the first code equal to the base.
     */
    public final static int EC_resiliency_platform_unreachable	   		= 6050;
    public final static int EC_resiliency_platform_invalid_api_access_key   = 6051;
    public final static int EC_resiliency_platform_invalid_netbackup_api_key = 6052;
    public final static int EC_resiliency_platform_internal_server_error = 6053;
    public final static int EC_resiliency_platform_ims_netbackup_conn_failed = 6054;
    public final static int EC_resiliency_platform_add_netbackup_failed = 6055;
    public final static int EC_resiliency_platform_add_wss_endpoint_failed = 6056;
    public final static int EC_resiliency_platform_save_cred_failed = 6057;
    public final static int EC_resiliency_platform_older_version = 6058;
    public final static int EC_resiliency_platform_eca_cert_invalid = 6059;

    /**
     * Inclusive bound: 6059 equals EC_resiliency_platform_eca_cert_invalid, so 6059 - 6050 + 1 =
     * 10 codes pass code <= LastError.
     */
    public final static int EC_resiliency_platform_LastError                = 6059;

    /*			BEGIN PRODUCT_PROPRIETARY	*/
    
    /*
     * Messagebus errors
     * 
     * BaseError = EC_dnat_BaseError,
     *          :
     * LastError = EC_dnat_LastError
     */
	public final static int EC_dnat_BaseError =6100;
	/**
	 * Ten codes from 6100 to 6109. The EC_MQ_ names belong to the group whose bounds carry the
	 * EC_dnat_ prefix, so search by the bound names rather than by the code prefix.
	 */
	public final static int EC_MQ_failed_to_socket_handoff =6100;
	public final static int EC_MQ_subscriber_internal_error =6101;
	public final static int EC_MQ_subscriber_amqp_msg_exit=6102;
	public final static int EC_MQ_publisher_connection_failed=6103;
	public final static int EC_MQ_publish_to_queue_failed=6104;
	public final static int EC_MQ_failed_to_receive_ack=6105;
	public final static int EC_MQ_json_build_error=6106;
	public final static int EC_MQ_json_parse_error=6107;
	public final static int EC_MQ_invalid_message_type=6108;    
	public final static int EC_MQ_invalid_broker_details=6109;    

	/**
	 * Inclusive bound, equal to EC_MQ_invalid_broker_details.
	 */
	public final static int EC_dnat_LastError =6109;
/*			BEGIN PRODUCT_PROPRIETARY	*/
    
	/*
	* BEGIN_PRODUCT
	*  
	* BaseError             = EC_NBCONNECTION_PROXY_BaseError,
	*            ...
	* LastError             = EC_NBCONNECTION_PROXY_LastError.
	*/
	    public final static int EC_NBCONNECTION_PROXY_BaseError = 6200;
	    /**
	     * Eleven codes, 6200 through 6210, with no gap; the base equals this first code.
	     */
	    public final static int EC_NBCONNECTION_PROXY_SOCKS_STATUS_SERVER_FAILURE = 6200;
	    public final static int EC_NBCONNECTION_PROXY_SOCKS_STATUS_CONNECTION_NOT_ALLOWED = 6201;
	    public final static int EC_NBCONNECTION_PROXY_SOCKS_STATUS_NETWORK_UNREACHABLE = 6202;
	    public final static int EC_NBCONNECTION_PROXY_SOCKS_STATUS_HOST_UNREACHABLE = 6203;
	    public final static int EC_NBCONNECTION_PROXY_SOCKS_STATUS_CONNECTION_REFUSED = 6204;
	    public final static int EC_NBCONNECTION_PROXY_SOCKS_STATUS_TTL_EXPIRED = 6205;
	    public final static int EC_NBCONNECTION_PROXY_SOCKS_STATUS_CMD_NOT_SUPPORTED = 6206;
	    public final static int EC_NBCONNECTION_PROXY_SOCKS_STATUS_ADD_TYPE_NOT_SUPPORTED = 6207;
	    public final static int EC_NBCONNECTION_PROXY_SOCKS_VERSION_NOT_SUPPORTED = 6208;
	    public final static int EC_NBCONNECTION_PROXY_SOCKS_NO_ACCEPTABLE_METHODS = 6209;
	    public final static int EC_NBCONNECTION_PROXY_SOCKS_PROTOCOL_SANITY_FAILED = 6210;
	    
	    /**
	     * Inclusive bound on 6210, so 6210 - 6200 + 1 = 11 codes satisfy code <= LastError.
	     */
	    public final static int EC_NBCONNECTION_PROXY_LastError = 6210;
	/*
	* Cost Rate Server related error.
	*
	* BaseError = EC_crs_BaseError
	* LastError = EC_crs_LastError
	*/
	public final static int EC_crs_BaseError = 6300; // File access error.
	/**
	 * Shares 6300 with EC_crs_BaseError, so the base is itself a usable code.
	 */
	public final static int EC_crs_file_access_error = 6300; // File access error.
	public final static int EC_crs_invalid_json_format =  6301; // Security Levels Json file has invalid format.
 	public final static int EC_crs_no_entry_found =  6302; // CRS file has no secutiry level entries.
	/**
	 * The only bound defined by name rather than by literal. It resolves to 6302 and follows any
	 * change to that value, but a code appended after 6302 would lie outside it until this line
	 * names the new last code.
	 */
	public final static int EC_crs_LastError = EC_crs_no_entry_found;


	/*
	* Agentless file recovery error.
	*
	* BaseError = EC_ASFR_BaseError
	* LastError = EC_ASFR_LastError
	*/
	public final static int EC_ASFR_BaseError = 6400;

    /**
     * Sixty codes run from 6400 to 6459 without gaps. The EC_SSH_, EC_RC_, EC_WIN_ and other
     * prefixes are interleaved, so numeric order does not group them by prefix.
     */
    public final static int EC_SSH_INIT_FAILED                        = 6400;
    public final static int EC_RC_CP_FILE_FAILED                      = 6401;
    public final static int EC_RC_WRITE_BUFFER_FAILED                 = 6402;
    public final static int EC_RC_BUFFER_INIT_FAILED                  = 6403;
    public final static int EC_RC_BUFFER_FINI_FAILED                  = 6404;
    public final static int EC_PATH_NOT_ON_LOCALDISK                  = 6405;
    public final static int EC_WMI_CONNECTION_FAILED                  = 6406;
    public final static int EC_RC_TARGET_FILE_EXISTS                  = 6407;
    public final static int EC_RC_DIR_EXISTS_WITH_SAME_NAME           = 6408;
    public final static int EC_RC_DIR_NOT_FOUND                       = 6409;
    public final static int EC_RC_REMOVE_DIR_FAILED                   = 6410;
    public final static int EC_RC_CREATE_DIR_FAILED                   = 6411;
    public final static int EC_SSH_SFTP_INIT_FAILED                   = 6412;
    public final static int EC_SSH_SFTP_CLOSE_FAILED                  = 6413;
    public final static int EC_SSH_CMD_FAILED                         = 6414;
    public final static int EC_RC_OS_TYPE_NOT_SUPPORTED               = 6415;
    public final static int EC_RC_PATH_NOT_FOUND                      = 6416;
    public final static int EC_RC_LIST_DIR_FAILED	                  = 6417;
    public final static int EC_RC_GET_ATTR_FAILED                     = 6418;
    public final static int EC_RC_SET_ATTR_FAILED                     = 6419;
    public final static int EC_RC_CP_FILE_FROM_TARGET_FAILED          = 6420;
    public final static int EC_RC_READ_BUFFER_FAILED                  = 6421;
    public final static int EC_RC_INIT_READ_BUFFER_FAILED             = 6422;
    public final static int EC_RC_FILE_EXISTS_WITH_SAME_NAME          = 6423;
    public final static int EC_SSH_SFTP_CREATE_FILE_FAILED            = 6424;
    public final static int EC_RC_DELETE_FILE_FAILED                  = 6425;
    public final static int EC_SSH_EMPTY_CMD_OUTPUT                   = 6426;
    public final static int EC_WIN_WMI_INIT_FAILED                    = 6427;
    public final static int EC_PROCESS_RUNNING_WAIT_EXHAUSTED         = 6428;
    public final static int EC_WIN_WMI_EXECUTE_QUERY_FAILED           = 6429;
    public final static int EC_WIN_WMI_ADMIN_VALIDATION_FAILED        = 6430;
    public final static int EC_WIN_CREATE_SMB_CONNECTION_FAILED       = 6431;
    public final static int EC_WIN_CANCEL_SMB_CONNECTION_FAILED       = 6432;
    public final static int EC_WIN_WMI_SET_OBJ_PERM_FAILED            = 6433;
    public final static int EC_WIN_WMI_ERR_TERMINATE_FAILED           = 6434;
    public final static int EC_RC_DEFAULT_STAGING_LOCATION_ERROR      = 6435;
    public final static int EC_SSH_CIPHER_INIT_FAILED                 = 6436;
    public final static int EC_SSH_SESSION_HANDSHAKE_FAILED           = 6437;
    public final static int EC_SSH_FINGERPRINT_VERIFICATION_FAILED    = 6438;
    public final static int EC_SSH_KNOWN_HOST_VERIFICATION_FAILED     = 6439;
    public final static int EC_SSH_AUTHENTICATION_FAILED              = 6440;
    public final static int EC_SSH_KEY_AUTHENTICATION_FAILED          = 6441;
    public final static int EC_WIN_WMI_SET_FILE_TIME_FAILED           = 6442;
    public final static int EC_RC_UNKNOWN_FILE_TYPE                   = 6443;
    public final static int EC_WIN_WMI_CREATE_PROCESS_OBJ_FAILED      = 6444;
    public final static int EC_RC_GET_PROCESS_INFO_FAILED             = 6445;
    public final static int EC_WIN_WMI_SET_PROCESS_INPUT_PARAM_FAILED = 6446;
    public final static int EC_WIN_WMI_CREATE_PROCESS_FAILED          = 6447;
    public final static int EC_WIN_SMB_CONN_CREATE_FAILED             = 6448;
    public final static int EC_WIN_WMI_SMB_DISCONNECT_FAILED          = 6449;
    public final static int EC_WIN_WMI_COPY_FILE_FAILED               = 6450;
    public final static int EC_WIN_WMI_GET_USER_SID_FAILED            = 6451;
    public final static int EC_SSH_NOT_A_SUDOER                       = 6452;
    public final static int EC_WIN_WMI_SET_FILE_PTR_FAILED            = 6453;
    public final static int EC_SSH_HOSTKEY_INIT_FAILED		          = 6454;
    public final static int EC_WIN_WMI_ERR_REQST_ABORTED              = 6455;
    public final static int EC_RC_TARGET_PATH_PERMISSION_DENIED       = 6456;
    public final static int EC_WIN_WMI_GET_REGISTRY_VALUE_FAILED      = 6457;
    /**
     * This code (6458) and EC_SSH_FINGERPRINT_VERIFICATION_FAILED (6438) are distinct and not
     * adjacent, so a test for fingerprint failures has to name both.
     */
    public final static int EC_FETCH_FINGERPRINT_FAILED               = 6458;
    public final static int EC_SSH_HOSTKEY_NOTFOUND		          = 6459;
	
    /**
     * Inclusive bound equal to EC_SSH_HOSTKEY_NOTFOUND, so the group is 6459 - 6400 + 1 = 60
     * codes.
     */
    public final static int EC_ASFR_LastError = 6459;
/* BEGIN_PRODUCT */
	/*
	* NetBackup Snapshot Manager for GRE telemetry and errors.
	*
	* BaseError 			 = EC_spsnbgre_BaseError
	* LastError 			 = EC_spsnbgre_LastError
	*/
	public final static int EC_spsnbgre_BaseError = 6500;
	// Json parsing error codes.
	public final static int EC_GUID_EXPECTED = 6500;
	/**
	 * The run continues one by one from 6501. The inline comments split it into subgroups, but the
	 * numbering runs straight through them.
	 */
	public final static int EC_GUID_INVALID = 6501;
	public final static int EC_OPERATION_INVALID = 6502;
	public final static int EC_IMAGE_KEY_NOT_FOUND = 6503;
	public final static int EC_NBFS_SERVER_NOT_FOUND = 6504;
	public final static int EC_CRED_MOUNT_NOT_FOUND = 6505;
    public final static int EC_CRED_UMOUNT_NOT_FOUND= 6506;
	public final static int EC_NBFS_PORT_INVALID = 6507;
	public final static int EC_NBFS_PORT_NOT_FOUND = 6508;
	public final static int EC_OP_STATE_NOT_FOUND = 6509;
	public final static int EC_DB_INSTANCE_NOT_FOUND = 6510;
	public final static int EC_DB_PASS_NOT_FOUND = 6511;
	public final static int EC_IMAGE_KEY_DEL_FAILED = 6512;
	public final static int EC_IMAGE_KEY_CREATE_FAILED = 6513;
	public final static int EC_NBFS_SERVER_CREATE_FAILED = 6514;
	public final static int EC_CRED_MOUNT_CREATE_FAILED = 6515;
    public final static int EC_CRED_UMOUNT_CREATE_FAILED= 6516;
	public final static int EC_NBFS_PORT_CREATE_FAILED = 6517;
	public final static int EC_OP_STATE_CREATE_FAILED = 6518;
	public final static int EC_DB_INSTANCE_CREATE_FAILED = 6519;
	public final static int EC_DB_PASS_CREATE_FAILED = 6520;
	public final static int EC_DB_NAME_CREATE_FAILED = 6521;
	public final static int EC_DB_USER_NOT_FOUND = 6522;
	public final static int EC_DB_USER_CREATE_FAILED = 6523;
	public final static int EC_DB_PASS_KEY_NOT_FOUND = 6524;
	public final static int EC_DB_PASS_KEY_CREATE_FAILED = 6525;
	public final static int EC_INVALID_FILE_PATH = 6526;
	public final static int EC_CREATE_MUTEX_FAILED = 6527;
	public final static int EC_OPERATION_CTX_NOT_FOUND = 6528;
	// Error codes for GRE plugin wrapper SDK
	public final static int EC_OPERATION_SQL_FAILED	= 6529;
	public final static int EC_CREATE_VIEW_FAILED	= 6530;
	public final static int EC_CRED_VALIDATION_FAILED	= 6531;
	public final static int EC_SPSDK_LOCAL_SYSTEM					= 6532;
	public final static int EC_Webservice_UnknownOrGenericException = 6533;
	public final static int EC_Webservice_JSONException = 6534;
	public final static int EC_Webservice_InvalidRequestGuid = 6535;
	public final static int EC_Webservice_Cannot_Connect = 6536;
	public final static int EC_PROC_ID_CREATE_FAILED	= 6537;
	public final static int EC_PROC_ID_NOT_FOUND	= 6538;
	//Linux specific error codes
	public final static int EC_UNSUPPORTED_IMAGE_TYPE	= 6539;
	public final static int EC_VM_MOUNTPOINT_CREATE_FAILED	= 6540;
	public final static int EC_VM_STAGING_LOCATION_CREATE_FAILED	= 6541;
	public final static int EC_IMAGEBASE_CREATE_FAILED	= 6542;
	public final static int EC_MOUNT_PATH_CREATE_FAILED	= 6543;
	public final static int EC_MOUNT_PATH_NOT_FOUND	= 6544;
	//For SQL use case
	public final static int EC_SQL_CRED_NOT_FOUND	= 6545;
	/**
	 * 6546 is the highest code in this group.
	 */
	public final static int EC_RECOVERY_OPTIONS_READ_FAILED= 6546;

	/**
	 * Exclusive bound: 6547 is one past 6546, the highest code. It follows EC_sv_lastplusone's
	 * convention rather than the inclusive bounds nearby, so members are code >= 6500 && code <
	 * 6547, which is 47 codes.
	 */
	public final static int EC_spsnbgre_LastError = 6547;


/* 
 *  Range Reserved: NDMP Agent
 */
	public final static int	EC_AAPI_BaseError	=			   6600;	
	/**
	 * 23 codes, 6600 through 6622. This group defines EC_AAPI_BaseError but no LastError, so a
	 * range test needs 6622 or EC_AAPI_EINTERNAL as its inclusive upper bound.
	 */
	public final static int	EC_AAPI_DISCOVERY_OR_SNAPSHOT_FAILED    =   6600;
	public final static int	EC_AAPI_EINVAL          =			6601;   
	public final static int	EC_AAPI_EMALLOC         =			6602;   
	public final static int	EC_AAPI_EACCES          =			6603;   
	public final static int	EC_AAPI_EMFILE          =			6604;   
	public final static int	EC_AAPI_EBUSY           =			6605;   
	public final static int	EC_AAPI_EEXIST          =			6606;   
	public final static int	EC_AAPI_ECLIENTVERSION  =			6607;   
	public final static int	EC_AAPI_EPLUGINVERSION  =			6608;   
	public final static int	EC_AAPI_ECLAIM          =			6609;   
	public final static int	EC_AAPI_EINIT           =			6610;   
	public final static int	EC_AAPI_EOFFSET         =			6611;   
	public final static int	EC_AAPI_EAGAIN          =			6612;   
	public final static int	EC_AAPI_ENOENT          =			6613;   
	public final static int	EC_AAPI_EABORT          =			6614;   
	public final static int	EC_AAPI_ESAVEAS         =			6615;   
	public final static int	EC_AAPI_ENOTSUP         =			6616;   
	public final static int	EC_AAPI_ESYS            =			6617;   
	public final static int	EC_AAPI_EFNOTFOUND      =			6618;   
	public final static int	EC_AAPI_ESOCKET         =			6619;   
	public final static int	EC_AAPI_ECONNECT        =			6620;   
	public final static int	EC_AAPI_EPROTO          =			6621;   
	/**
	 * Highest code in the interface; no constant here takes a value above 6622.
	 */
	public final static int	EC_AAPI_EINTERNAL       =			6622; 
/* NDMP Agent			*/

/*
 * END_PRODUCT
 */



     /**
      * The AAPI block is gap-free: each constant is one more than the one before, from 6623 here
      * to 6798 at the end of the Restore group. A code therefore belongs to this block exactly
      * when 6623 <= code <= EC_AAPI_LastError.
      */
     public static final int EC_AAPI_ESHUTDOWN = 6623;
     public static final int EC_AAPI_EINTERFACE = 6624;
     public static final int EC_AAPI_ECLIENT = 6625;
     public static final int EC_AAPI_ESERVER = 6626;
     public static final int EC_AAPI_ESTARTFILE = 6627;
     public static final int EC_AAPI_EDNS = 6628;
     public static final int EC_AAPI_EAUTH = 6629;
     public static final int EC_AAPI_EIMGOVERLAP = 6630;
     public static final int EC_AAPI_ENOSPC = 6631;
     public static final int EC_AAPI_EREPEATSTAT = 6632;
     public static final int EC_AAPI_EPERM = 6633;
     public static final int EC_AAPI_ENXIO = 6634;
     public static final int EC_AAPI_EVERSION = 6635;
     public static final int EC_AAPI_EIMAGECOMPLETE = 6636;
     public static final int EC_AAPI_ENOEVENT = 6637;
     public static final int EC_AAPI_EPGNBUSY = 6638;
     public static final int EC_AAPI_EPLUGIN = 6639;
     public static final int EC_AAPI_ESERVERVERSION = 6640;
     public static final int EC_AAPI_ESYS_DLOPEN = 6641;
     public static final int EC_AAPI_ESYS_DLSYM = 6642;
     public static final int EC_AAPI_EPGNCRASHED = 6643;
     public static final int EC_AAPI_EISDIR = 6644;
     public static final int EC_AAPI_EIO = 6645;
     public static final int EC_AAPI_EAPPCON = 6646;
     public static final int EC_AAPI_ESNAPDIRPATH = 6647;
     public static final int EC_AAPI_ESYS_PTHREAD_COND_INIT = 6648;
     public static final int EC_AAPI_ESYS_LOADLIBRARY = 6649;
     public static final int EC_AAPI_ESYS_GETPROCADDRESS = 6650;
     public static final int EC_AAPI_ESYS_CREATEEVENT = 6651;
     public static final int EC_AAPI_ENOT_SUPPORTED = 6652;  
     public static final int EC_AAPI_ESCHED_NOT_SUPPORTED = 6653;
     public static final int EC_AAPI_ECREDS_NOT_AVAILABLE = 6654;
     public static final int EC_AAPI_EVM_NOTFOUND_OR_NOTEXIST = 6655;
     public static final int EC_AAPI_ECREDS_INVALID = 6656;
     public static final int EC_AAPI_ESERVER_NOT_RESPONDING = 6657;
     public static final int EC_AAPI_ESNAPSHOT_FAILED = 6658;
     public static final int EC_AAPI_ECREATE_WORKLOAD_FAILED = 6659;
     public static final int EC_AAPI_EEMPTY_FILE = 6660;
     public static final int EC_AAPI_ECONF_PARAM_NOTFOUND = 6661;
     public static final int EC_AAPI_ECONF_FILE_NOTFOUND = 6662;
     public static final int EC_AAPI_ESSH_CONNECTION = 6663;
     public static final int EC_AAPI_EJSON_LOAD = 6664;
     public static final int EC_AAPI_EURL_GEN = 6665;
     public static final int EC_AAPI_EPROC_NOTFOUND = 6666;
     public static final int EC_AAPI_EMONGOD_PROC_NOTFOUND = 6667;
     public static final int EC_AAPI_EMONGOS_PROC_NOTFOUND = 6668;
     public static final int EC_AAPI_ECAPTURE_TOPOLOGY_FAILED = 6669;
     public static final int EC_AAPI_ECAPTURE_BALANCER_STATE_FAILED = 6670;
     public static final int EC_AAPI_EDATABASE_NOTFOUND = 6671;
     public static final int EC_AAPI_EDATABASE_SHUTDOWN_FAILED = 6672;
     public static final int EC_AAPI_EPRE_RECOVERY_OPERATION_FAILED = 6673;
     public static final int EC_AAPI_EDATAPATH_CLEANUP_FAILED = 6674;
     public static final int EC_AAPI_EDATAPATH_NOTFOUND = 6675;
     public static final int EC_AAPI_EMONGO_PROC_IN_RUNNING = 6676;
     public static final int EC_AAPI_EADD_SHARD_TO_CLUSTER_FAILED = 6677;
     public static final int EC_AAPI_ESHARD_INITIATE_FAILED = 6678;
     public static final int EC_AAPI_EPOST_RECOVERY_OPERATION_FAILED = 6679;
     public static final int EC_AAPI_ECLUSTER_RECOVERY_FAILED = 6680;
     public static final int EC_AAPI_EDUPLICATE_NAME = 6681;
     public static final int EC_AAPI_EHOST_NOT_FOUND = 6682;
     public static final int EC_AAPI_EINSTANCE_SNAPSHOT_FAILED = 6683;
     public static final int EC_AAPI_EVOLUME_SNAPSHOT_FAILED = 6684;
     public static final int EC_AAPI_EVOLUME_CREATION_FAILED = 6685;
     public static final int EC_AAPI_EVOLUME_INFO_FETCH_FAILED = 6686;
     public static final int EC_AAPI_EVOLSNAP_CREATION_FAILED = 6687;
     public static final int EC_AAPI_EVOLSNAP_INFO_FETCH_FAILED = 6688;
     public static final int EC_AAPI_EMONGODB_TOPOLOGY_CHANGED = 6689;
     public static final int EC_AAPI_EMONGODB_RENAME_FILE_ERROR = 6690;
     public static final int EC_AAPI_EMONGODB_CREATE_RESTORE_SPEC_FAILED = 6691;
     public static final int EC_AAPI_EMONGODB_PARSE_RESTORE_SPEC_FAILED = 6692;
     public static final int EC_AAPI_EMONGODB_PARSE_CONFIGURATION_FAILED = 6693;
     public static final int EC_AAPI_EMONGODB_NON_LVM_NOT_SUPPORTED = 6694;
     public static final int EC_AAPI_EMONGODB_VXFS_NOT_SUPPORTED = 6695;
     public static final int EC_AAPI_EMONGODB_MULTIPLE_MDBSERVER_NOT_SUPPORTED = 6696;
     public static final int EC_AAPI_EMAX_VOLUMES_REACHED = 6697;
     public static final int EC_AAPI_EMAX_SECURITY_GROUP_EXCEEDED = 6698;
     public static final int EC_AAPI_EMAX_ATTACHED_VOLS_EXCEEDED = 6699;
     public static final int EC_AAPI_EMAX_NETWORK_INTERFACE_SUPPORT_REACHED = 6700;
     public static final int EC_AAPI_EDEVICE_OPEN_FAILED = 6701;
     public static final int EC_AAPI_ETOKEN_FAILED = 6702;
     public static final int EC_AAPI_EIMAGE_WITH_FLAVOR0_NOT_SUPPORTED = 6703;
     public static final int EC_AAPI_EMONGODB_RESTORE_MULTIPLE_NODES_ON_ONE_RSET_INVALID = 6704;
     public static final int EC_AAPI_EMONGODB_RESTORE_ON_ARBITER_NODE_INVALID = 6705;
     public static final int EC_AAPI_ESHARD_FOUND_IN_DRAIN_STATE = 6706;
     public static final int EC_AAPI_ENOT_SUPPORTED_STORAGE_ENGINE_TYPE = 6707;
     public static final int EC_AAPI_ENO_CMD_OUTPUT = 6708;
     public static final int EC_AAPI_ECMD_EXEC_FAILED = 6709;
     public static final int EC_AAPI_EMONGODB_INVALID_WIREDTIGERLOG_CONFIG = 6710;
     public static final int EC_AAPI_ECONF_FILE_BACKUP_FAILED = 6711;
     public static final int EC_AAPI_EPREV_OPLOG_NOTFOUND = 6712;
     public static final int EC_AAPI_EOPLOG_ROLLOVER_DETECTED = 6713;
     public static final int EC_AAPI_EITERATE_COLLECTION_ERR = 6714;
     public static final int EC_AAPI_EOPLOG_VERIFY_ERROR = 6715;
     public static final int EC_AAPI_EOPLOGSTORE_INFO_FILE_OPERATION_FAILED = 6716;
     public static final int EC_AAPI_EINVALID_DELETE_PATH = 6717;
     public static final int EC_AAPI_EMONGODB_FAILED_REPLAY_OPLOG = 6718;
     public static final int EC_AAPI_EMONGODB_FAILED_REVOKE_CUSTOM_ROLE = 6719;
     public static final int EC_AAPI_EMONGODB_FAILED_DROP_ROLE = 6720;
     public static final int EC_AAPI_EFAILED_REPLAY_OPLOG_REVOKE_AND_DROP_ROLE = 6721;
     public static final int EC_AAPI_EFAILED_REPLAY_OPLOG_AND_REVOKE_ROLE = 6722;
     public static final int EC_AAPI_EFAILED_REPLAY_OPLOG_AND_DROP_CUSTOM_ROLE = 6723;
     public static final int EC_AAPI_EMONGODB_RESTORE_NODE_COUNT_INVALID = 6724;
     public static final int EC_AAPI_EMONGODB_RSET_INFO_NOT_FOUND = 6725;
     public static final int EC_AAPI_INVALID_DESTINATION_CLIENT =6726;
     public static final int EC_AAPI_EMONGODB_REMOTE_COPY_FAILED = 6727;
     public static final int EC_AAPI_EINVALID_BACKUP_HOST = 6728;
     public static final int EC_AAPI_ESYNC_PACKAGE_FAILED = 6729;
     public static final int EC_AAPI_EINC_SCHED_NOT_SUPPORTED = 6730;
     public static final int EC_AAPI_ECERT_BASED_PARAMS_MISSING = 6731;
     public static final int EC_AAPI_ECREDENTIAL_PARAMS_MISSING = 6732;
     public static final int EC_AAPI_EVERSION_NOT_SUPPORTED = 6733;
     public static final int EC_AAPI_EMONGO_VERSION_NOT_FOUND = 6734;
     public static final int EC_AAPI_EFCV_VERSION_NOT_FOUND = 6735;
     public static final int EC_AAPI_EAUTH_MECHANISM_NOT_SAME = 6736;
     public static final int EC_AAPI_EBALANCER_STOP_ERR = 6737;
     public static final int EC_AAPI_EBALANCER_START_ERR = 6738;
     public static final int EC_AAPI_EEXTERNAL_SOURCE_CONFIG_NOT_SUPPORTED = 6739;
     public static final int EC_AAPI_ECOMMUNICATION_MODE_OR_FCV_CHANGED = 6740;
     public static final int EC_AAPI_EVOLUME_QUOTA_EXCEEDED = 6741;
     public static final int EC_AAPI_EINSTANCE_QUOTA_EXCEEDED = 6742;
     public static final int EC_AAPI_EINVALID_INSTANCE_NAME = 6743;
     public static final int EC_AAPI_EEMPTY_HOST_NAME = 6744;
    
    /**
     * Numbering runs on from 6744 with no jump, so the certificate group below stays inside the
     * AAPI band and is not a block of its own.
     */
    public static final int EC_AAPI_ERECOVERY_MONGO_CONNECT_FAILED = 6745;
    // CURL Certificate Errors start
    public static final int EC_AAPI_ECURL_COULDNT_RESOLVE_HOST = 6746;
    /**
     * The certificate group spans 6746 to 6775, and every value in it still passes the AAPI range
     * check.
     */
    public static final int EC_AAPI_ECURL_COULDNT_CONNECT = 6747;
    public static final int EC_AAPI_ECURL_SSL_CONNECT_ERROR = 6748;
    public static final int EC_AAPI_ECURL_SSL_CERTPROBLEM = 6749;
    public static final int EC_AAPI_ECURL_PEER_VERIFICATION_FAILED = 6750;
    public static final int EC_AAPI_ECURL_SSL_CACERT_BADFILE = 6751;
    public static final int EC_AAPI_ECURL_CA_NOT_TRUSTED = 6752;
    public static final int EC_AAPI_ECURL_CERT_NOT_YET_VALID = 6753;
    public static final int EC_AAPI_ECURL_CERT_HAS_EXPIRED = 6754;
    public static final int EC_AAPI_ECURL_CRL_UNAVAILABLE = 6755;
    public static final int EC_AAPI_ECURL_CRL_EXPIRED = 6756;
    public static final int EC_AAPI_ECURL_CERT_REVOKED = 6757;
    public static final int EC_AAPI_ECURL_UNABLE_TO_DECRYPT_CRL_SIGNATURE = 6758;
    public static final int EC_AAPI_ECURL_SIGNATURE_FAILURE = 6759;
    public static final int EC_AAPI_ECURL_CRL_NOT_YET_VALID = 6760;
    public static final int EC_AAPI_ECURL_FORMAT_ERROR_IN_LAST_UPDATE_FIELD = 6761;
    public static final int EC_AAPI_ECURL_FORMAT_ERROR_IN_NEXT_UPDATE_FIELD = 6762;
    public static final int EC_AAPI_ECURL_UNABLE_TO_GET_CRL_ISSUER = 6763;
    public static final int EC_AAPI_ECURL_ERROR_KEYUSAGE_NO_CRL_SIGN = 6764;
    public static final int EC_AAPI_ECURL_UNHANDLED_CRL_EXTENSION = 6765;
    public static final int EC_AAPI_ECURL_DIFFERENT_CRL_SCOPE = 6766;
    public static final int EC_AAPI_ECURL_CRL_PATH_VALIDATION_ERROR = 6767;
    public static final int EC_AAPI_ECURL_CERT_VERIFY_FAILED = 6768;
    /**
     * From 6769 to 6771 the names drop the ECURL part, but the values still lie between the
     * group's markers and keep the same step of one.
     */
    public static final int EC_AAPI_EOBJECT_NOT_FOUND = 6769;
    public static final int EC_AAPI_EFORBIDDEN = 6770;
    public static final int EC_AAPI_ELARGE_PAYLOAD = 6771;
    /**
     * ECURL-named codes resume at 6772 and run to 6775, the last value before the closing marker.
     */
    public static final int EC_AAPI_ECURL_UNSUPPORTED_PROTOCOL = 6772;
    public static final int EC_AAPI_ECURL_ERR_UNABLE_TO_GET_ISSUER_CERT = 6773;
    public static final int EC_AAPI_ECURL_ERR_DEPTH_ZERO_SELF_SIGNED_CERT = 6774;
    public static final int EC_AAPI_ECURL_ERR_UNABLE_TO_VERIFY_LEAF_SIGNATURE = 6775;

    // CURL Certificate Errors end
    public static final int EC_AAPI_EPACKAGE_NOT_FOUND = 6776;

    //Agent for Azure
    public static final int EC_AAPI_ESAS_URI = 6777;
    /**
     * The Azure group starts at 6777 with EC_AAPI_ESAS_URI just above and continues one by one to
     * 6789, still inside the AAPI band.
     */
    public static final int EC_AAPI_ESNAPSHOT_ACCESS_FAILED= 6778;
    public static final int EC_AAPI_ESNAPSHOT_CANCEL_EXPORT_FAILED = 6779;
    public static final int EC_AAPI_ESNAPSHOT_DELETE_FAILED = 6780;
    public static final int EC_AAPI_EINVALID_SAS_URI = 6781;
    public static final int EC_AAPI_EOPEN_OBJECT_FAILED = 6782;
    public static final int EC_AAPI_ESNAPSHOT_FETCH_FAILED = 6783;
    public static final int EC_AAPI_EASYNC_OPR_UNEXPECTED_ERROR = 6784;
    public static final int EC_AAPI_EASYNC_OPR_IN_PROGRESS = 6785;
    public static final int EC_AAPI_EASYNC_OPR_FAILED = 6786;
    public static final int EC_AAPI_EASYNC_OPR_CANCELED = 6787;
    public static final int EC_AAPI_EASYNC_OPR_UNKNOWN_ERROR = 6788;
    public static final int EC_AAPI_EINVALID_CONFIG = 6789;


    //Restore
    public static final int EC_AAPI_EINVALID_LOCATION = 6790;
    /**
     * The Restore group runs from 6790 to 6798, and its last member sets the upper bound of the
     * whole AAPI block.
     */
    public static final int EC_AAPI_EFAILED_DISK_CREATE = 6791;
    public static final int EC_AAPI_ENO_STAGING_STORAGE_ACCOUNT = 6792;
    public static final int EC_AAPI_EFAILED_CREATE_VM = 6793;
    public static final int EC_AAPI_ECREATE_RESOURCE = 6794;
    public static final int EC_AAPI_EINVALID_BACKUP_SELECTION = 6795;
    public static final int EC_AAPI_EFAILED_CLEANUP = 6796;
    public static final int EC_AAPI_ERESOURCE_NOT_FOUND = 6797;
    /**
     * 6798 is also the value of EC_AAPI_LastError below, so a code appended after this one must
     * also be given to EC_AAPI_LastError.
     */
    public static final int EC_AAPI_ETHIN_CLIENT_PORT_UNAVAILABLE = 6798;

    /**
     * The bound is the literal 6798, not a reference to EC_AAPI_ETHIN_CLIENT_PORT_UNAVAILABLE.
     * Appending a code at 6799 therefore needs this line changed as well, or the check 6623 <=
     * code <= EC_AAPI_LastError leaves out the new code.
     */
    public static final int EC_AAPI_LastError = 6798;

     /**
      * The NBCA band starts at 6800, so 6799, the single value between the AAPI bound and this
      * base, is not assigned in this interface.
      */
     public static final int EC_NBCA_BaseError = 6800;

     /**
      * Only this first member is tied to the base by reference, and the rest are literals. If
      * EC_NBCA_BaseError were changed to 6900, EC_NBCA_SETUP_NEW_CA_FAILED would follow to 6900
      * while EC_NBCA_ACTIVATE_NEW_CA_FAILED stayed at 6801. One declaration can list several
      * comma-separated names, and all of them share the public static final int modifiers and
      * type.
      */
     public static final int EC_NBCA_SETUP_NEW_CA_FAILED                  	= EC_NBCA_BaseError,
     EC_NBCA_ACTIVATE_NEW_CA_FAILED                     = 6801,
     EC_NBCA_MIGRATION_COMPLETE_FAILED             = 6802,
     EC_NBCA_DECOMMISSION_CA_FAILED                  	= 6803;

     /**
      * Names without the NBCA prefix, such as EC_TRUST_VERSION_DOES_NOT_EXIST at 6808, still sit
      * in the NBCA band and fall between EC_NBCA_BaseError and EC_NBCA_LastError.
      */
     public static final int EC_NBCA_INVALID_KEY_SIZE					 = 6804,     
     EC_NBCA_MIGRATION_NOT_IN_PROGRESS         = 6805,
     EC_NBCA_CA_NOT_FOUND             				  	= 6806,
     EC_NBCA_CANNOT_DECOMMISSION_CA_INVALID_STATE = 6807,
     EC_TRUST_VERSION_DOES_NOT_EXIST = 6808,
     EC_NBCA_CA_NOT_FOUND_NB = 6809;

     /**
      * The values keep increasing by one across declarations, so splitting the block into several
      * statements does not change the numbering: 6809 ends the previous statement and 6810 starts
      * this one.
      */
     public static final int EC_NBCA_GET_MIGRATION_SUMMARY_FAILED  = 6810,
     EC_INVALID_NBCA_MIGRATION_STATUS_POST_INITIATE = 6811,
     EC_GET_HOSTS_PENDING_TRUST_PROPAGATION_FAILED = 6812,
     EC_INVALID_NBCA_MIGRATION_STATUS_FOR_ACTIVATE = 6813,
     EC_INVALID_NBCA_MIGRATION_STATUS_POST_ACTIVATE = 6814;

     /**
      * This statement covers 6815 to 6819 and continues the same sequence.
      */
     public static final int EC_INVALID_NBCA_MIGRATION_STATUS_FOR_COMPLETE = 6815,
     EC_INVALID_NBCA_MIGRATION_STATUS_POST_COMPLETE = 6816,
     EC_HOSTS_PENDING_TRUST_PROPAGATION_FAILED = 6817,
     EC_NBCA_POST_ACTIVATION_GET_MIGRATION_SUMMARY_FAILED = 6818,
     EC_SYNC_MIGRATION_DB_FAILED = 6819;

     /**
      * This statement covers 6820 to 6824 and continues the same sequence.
      */
     public static final int EC_GET_HOSTS_PENDING_RENEWAL_FAILED = 6820,
     EC_HOSTS_PENDING_RENEWAL_FAILED = 6821,
     EC_INITIATE_AFTER_ACTIVATE_ERROR = 6822,
     EC_NBCA_POST_COMPLETE_GET_MIGRATION_SUMMARY_FAILED = 6823,
     EC_NBCA_POST_INIT_GET_MIGRATION_SUMMARY_FAILED = 6824;

     /**
      * EC_NBCA_LastError refers to EC_NBCA_COMPLETE_RENEWAL_PENDING_FAILED by name, so it is 6826
      * and the NBCA range is 6800 to 6826 inclusive. A code added after 6826 must also be made the
      * target of this bound.
      */
     public static final int EC_NBCA_ACTIVATE_TRUST_PENDING_FAILED = 6825,
     EC_NBCA_COMPLETE_RENEWAL_PENDING_FAILED = 6826,
     EC_NBCA_LastError = EC_NBCA_COMPLETE_RENEWAL_PENDING_FAILED;

    /**
     * Here the members come first and the bounds last. BaseError resolves to 6831 and LastError to
     * 6833, so the range holds three codes. Declarators are set up in source order, and an
     * initializer may name only constants written before it, which is why the bounds follow the
     * members. Values 6827 to 6830 lie between this block and the NBCA bound and are not assigned
     * in this interface.
     */
    public static final int EC_NBKMSCMD_NO_MAPPING_WITH_CRED = 6831,
    EC_NBKMSCMD_MULTIPLE_MAPPING_WITH_CRED = 6832,
    EC_NBKMSCMD_CERT_PRECHECK_FAILED = 6833,
    EC_NBKMSCMD_LastError = EC_NBKMSCMD_CERT_PRECHECK_FAILED,
    EC_NBKMSCMD_BaseError = EC_NBKMSCMD_NO_MAPPING_WITH_CRED;

    /**
     * This block follows the same pattern as the one above. Its range is 6861 to 6864, or four
     * codes. EC_PASSPHRASE_VALIDATION_FAILED has a different prefix but is still the block's
     * LastError.
     */
    public static final int EC_PASSPH_CONS_WORKFLOW_NOT_FOUND = 6861,
    EC_PASSPH_CONS_CONSTRAINT_EXCEED_ERROR = 6862,
    EC_PASSPH_CONS_NO_ATTRIBUTE_ERROR = 6863,
    EC_PASSPHRASE_VALIDATION_FAILED = 6864,
    EC_PASSPH_CONS_LastError = EC_PASSPHRASE_VALIDATION_FAILED,
    EC_PASSPH_CONS_BaseError = EC_PASSPH_CONS_WORKFLOW_NOT_FOUND;

    /**
     * The base is written as its own literal, 7000, not as a reference to the first member. The
     * two are equal now only because both lines say 7000, so changing one without the other moves
     * the range check away from the actual codes.
     */
    public static final int EC_FT_BaseError = 7000;
    /**
     * EC_FT_BaseError and this constant are both 7000. They are one value under two names, and a
     * switch cannot use both as case labels, since duplicate case constants do not compile.
     */
    public static final int EC_FT_OpenPipe_Bufsize_Too_Big   = 7000;
    public static final int EC_FT_OpenPipeErr_INVALID_PARAMETER   = 7001;
    public static final int EC_FT_OpenPipeErr_SHMAT_ERROR   = 7002;
    public static final int EC_FT_OpenPipeErr_NUM_SEGS_TOO_SMALL   = 7003;
    public static final int EC_FT_OpenPipeErr_NUM_SEGS_TOO_BIG   = 7004;
    public static final int EC_FT_OpenPipeErr_BUFF_SIZE_TOO_SMALL   = 7005;
    public static final int EC_FT_OpenPipeErr_BUFF_SIZE_NOT_MULTIPLE   = 7006;
    /**
     * From here the names drop the OpenPipeErr part, but the numbering continues one by one, and
     * this code's value is 7007.
     */
    public static final int EC_FT_PIPE_LIMIT_NOT_SET         = 7007;
    public static final int EC_FT_OpenPipeErr_SHMAT_ERROR_OPEN   = 7008;
    public static final int EC_FT_PIPE_ALREADY_OPEN    	     = 7009;
    public static final int EC_FT_PIPE_NOT_OPEN              = 7010;
    public static final int EC_FT_ClosePipeErr_INVALID_PARAMETER   = 7011;
    public static final int EC_FT_ClosePipeErr_SHM_MISMATCH           = 7012;
    public static final int EC_FT_SHM_NOT_KNOWN           = 7013;
    public static final int EC_FT_DATA_NOT_READY            = 7014;
    /**
     * EC_FT_Corba_INVALID_PARAMETER and the two port codes after it end the FT block at 7017.
     */
    public static final int EC_FT_Corba_INVALID_PARAMETER    = 7015;
    public static final int EC_FT_Port_Not_Found             = 7016;
    public static final int EC_FT_Port_Init_Failed           = 7017;

    /**
     * The FT bound refers to EC_FT_Port_Init_Failed, which is 7017. The same statement goes on to
     * declare the whole DPLMT block, which ends at the semicolon after
     * EC_DPLMT_cannot_cleanup_tmp. In that block the base and
     * EC_DPLMT_execute_remote_nbinstallagent_failed are both the literal 7200, and the values run
     * one by one to 7243. Values 7018 to 7199 are not assigned in this interface.
     */
    public static final int EC_FT_LastError = EC_FT_Port_Init_Failed,
    	
    EC_DPLMT_BaseError = 7200,
	EC_DPLMT_execute_remote_nbinstallagent_failed	= 7200,
	EC_DPLMT_file_name_empty = 7201,
	EC_DPLMT_bpcr_get_remote_nb_version_failed  =	7202,
	EC_DPLMT_bpcr_get_remote_platform_failed    = 	7203,
	EC_DPLMT_host_name_not_specified            = 	7204,
	EC_DPLMT_get_remote_install_dir_failed      = 	7205,
	EC_DPLMT_bpcr_remote_copy_failed            = 	7206,
	EC_DPLMT_execute_recv_data_failed           = 	7207,
	EC_DPLMT_cannot_open_file                   = 	7208,
	EC_DPLMT_package_not_found_in_cache         = 	7209,
	EC_DPLMT_cannot_write_file                  = 	7210,
	EC_DPLMT_string_to_version_failed           = 	7211,
	EC_DPLMT_arg_value_empty                    = 	7212,
	EC_DPLMT_unknown_platform_name              = 	7213,
	EC_DPLMT_file_copy_failed                   = 	7214,
	EC_DPLMT_sja_stat_failed                    = 	7215,
	EC_DPLMT_sja_name_incorrect_format          = 	7216,
	EC_DPLMT_package_repo_not_found             = 	7217,
	EC_DPLMT_package_already_exists             = 	7218,
	EC_DPLMT_package_invalid_id                 = 	7219,
	EC_DPLMT_package_not_found_in_repo          = 	7220,
	EC_DPLMT_nbrepo_delete_cancelled            = 	7221,
	EC_DPLMT_pkg_not_present                    = 	7222,
	EC_DPLMT_not_implemented                    = 	7223,
	EC_DPLMT_cannot_create_file                 = 	7224,
	EC_DPLMT_file_not_present                   =	7225,
	EC_DPLMT_command_failed                     = 	7226,
	EC_DPLMT_cannot_open_log                    = 	7227,
	EC_DPLMT_installation_failed                = 	7228,
	EC_DPLMT_reloc_failed_copy                  = 	7229,
	EC_DPLMT_reloc_failed_exec                  = 	7230,
	EC_DPLMT_cannot_open_reg_key                = 	7231,
	EC_DPLMT_cannot_query_reg_value             = 	7232,
	EC_DPLMT_cannot_resolve_nbdir               = 	7233,
	EC_DPLMT_cannot_remove_conf_file            = 	7234,
	EC_DPLMT_cannot_read_pkg                    =	7235,
	EC_DPLMT_failed_verifying_pkg               = 	7236,
	EC_DPLMT_failed_getting_pubkey              = 	7237,
	EC_DPLMT_socket_startup_error               = 	7238,
	EC_DPLMT_socket_startup_timeout             = 	7239,
	EC_DPLMT_socket_version_unsupported         = 	7240,
	EC_DPLMT_socket_init_error                  = 	7241,
	EC_DPLMT_unused_error_code_7242             = 	7242,
	EC_DPLMT_cannot_cleanup_tmp                 = 	7243;

  // Deployment errors
  int EC_DPLMT_unused_error_code_7244 = 7244;
  /**
   * Chained from the literal 7244 just above, so this is 7245. Each following line adds one,
   * reaching EC_DPLMT_unknown_directory at 7256. Inserting or removing a line inside this chain
   * shifts every later value in it by one.
   */
  int EC_DPLMT_update_refused = EC_DPLMT_unused_error_code_7244 + 1;
  int EC_DPLMT_reg_type_unsupported = EC_DPLMT_update_refused + 1;
  int EC_DPLMT_pipe_open_error = EC_DPLMT_reg_type_unsupported + 1;
  int EC_DPLMT_versioninfo_absent = EC_DPLMT_pipe_open_error + 1;
  int EC_DPLMT_cannot_open_process = EC_DPLMT_versioninfo_absent + 1;
  int EC_DPLMT_process_status_unknown = EC_DPLMT_cannot_open_process + 1;
  int EC_DPLMT_cannot_stop_process = EC_DPLMT_process_status_unknown + 1;
  int EC_DPLMT_cannot_extract_pkg = EC_DPLMT_cannot_stop_process + 1;
  int EC_DPLMT_sja_empty = EC_DPLMT_cannot_extract_pkg + 1;
  int EC_DPLMT_format_invalid = EC_DPLMT_sja_empty + 1;
  int EC_DPLMT_command_output_unexpected = EC_DPLMT_format_invalid + 1;
  int EC_DPLMT_unknown_directory = EC_DPLMT_command_output_unexpected + 1;
  /**
   * From here the deployment codes resume at literals rather than at the previous constant. 7256 +
   * 1 already equals 7257, so the literal and the chain agree. A constant inserted in the chain
   * above would push it onto 7257, and two names would share a value, which a switch with both as
   * labels rejects at compile time.
   */
  int EC_DPLMT_unused_error_code_7257 = 7257;
  /**
   * The second run starts at the literal 7258. It gives EC_DPLMT_eca_config_invalid 7259 and
   * EC_DPLMT_json_parse_error 7260, and climbs to EC_DPLMT_invalid_security_configuration at 7273.
   * The anchor 7274 below is exactly one past that end.
   */
  int EC_DPLMT_certificate_assessment_failure = 7258;
  int EC_DPLMT_eca_config_invalid = EC_DPLMT_certificate_assessment_failure + 1;
  int EC_DPLMT_json_parse_error = EC_DPLMT_eca_config_invalid + 1;
  int EC_DPLMT_json_loads_error = EC_DPLMT_json_parse_error + 1;
  int EC_DPLMT_master_ca_assessment_failure = EC_DPLMT_json_loads_error + 1;
  /**
   * Counting from 7258, this is 7263, and the three package-unsupported codes that follow are
   * 7264, 7265 and 7266.
   */
  int EC_DPLMT_insufficient_disk_space = EC_DPLMT_master_ca_assessment_failure + 1;
  int EC_DPLMT_package_version_unsupported = EC_DPLMT_insufficient_disk_space + 1;
  int EC_DPLMT_package_type_unsupported = EC_DPLMT_package_version_unsupported + 1;
  int EC_DPLMT_package_os_unsupported = EC_DPLMT_package_type_unsupported + 1;
  int EC_DPLMT_eeb_package_version_unsupported = EC_DPLMT_package_os_unsupported + 1;
  int EC_DPLMT_eeb_install_unsupported = EC_DPLMT_eeb_package_version_unsupported + 1;
  int EC_DPLMT_active_jobs_found = EC_DPLMT_eeb_install_unsupported + 1;
  int EC_DPLMT_no_existing_certificates = EC_DPLMT_active_jobs_found + 1;
  int EC_DPLMT_nbcertcmdtool_init_error = EC_DPLMT_no_existing_certificates + 1;
  int EC_DPLMT_precheck_failed = EC_DPLMT_nbcertcmdtool_init_error + 1;
  int EC_DPLMT_invalid_security_configuration = EC_DPLMT_precheck_failed + 1;
  int EC_DPLMT_unused_error_code_7274 = 7274;
  /**
   * Anchored at 7275. The run covers 7275–7279 and ends with
   * EC_DPLMT_incorrect_package_type_for_host, just below the literal 7280.
   */
  int EC_DPLMT_package_command_failed = 7275;
  int EC_DPLMT_cannot_start_process = EC_DPLMT_package_command_failed + 1;
  int EC_DPLMT_host_nb_config_invalid = EC_DPLMT_cannot_start_process + 1;
  int EC_DPLMT_get_remote_install_status_failed = EC_DPLMT_host_nb_config_invalid + 1;
  int EC_DPLMT_incorrect_package_type_for_host = EC_DPLMT_get_remote_install_status_failed + 1;
  int EC_DPLMT_unused_error_code_7280 = 7280;
  /**
   * Anchored at 7281, giving 7281 to 7283. The literal 7284 below sits right after
   * EC_DPLMT_deployment_option_parse_error.
   */
  int EC_DPLMT_command_too_long = 7281;
  int EC_DPLMT_cannot_query_existing_packages = EC_DPLMT_command_too_long + 1;
  int EC_DPLMT_deployment_option_parse_error = EC_DPLMT_cannot_query_existing_packages + 1;
  int EC_DPLMT_unused_error_code_7284 = 7284;
  /**
   * The last deployment run starts at 7285. EC_DPLMT_cannot_query_reg_info is 7288,
   * EC_DPLMT_vxupdate_platform_definition_not_found is 7292 and EC_DPLMT_cannot_offline_host is
   * 7296.
   */
  int EC_DPLMT_javagui_jre_not_specified = 7285;
  int EC_DPLMT_extract_and_verify_java_jre_failed = EC_DPLMT_javagui_jre_not_specified + 1;
  int EC_DPLMT_javagui_jre_conf_file_value_invalid = EC_DPLMT_extract_and_verify_java_jre_failed + 1;
  int EC_DPLMT_cannot_query_reg_info = EC_DPLMT_javagui_jre_conf_file_value_invalid + 1;
  int EC_DPLMT_installed_pkg_list_too_long = EC_DPLMT_cannot_query_reg_info + 1;
  int EC_DPLMT_vxupdate_platform_name_too_long = EC_DPLMT_installed_pkg_list_too_long + 1;
  int EC_DPLMT_vxupdate_platform_definition_not_valid = EC_DPLMT_vxupdate_platform_name_too_long + 1;
  int EC_DPLMT_vxupdate_platform_definition_not_found = EC_DPLMT_vxupdate_platform_definition_not_valid + 1;
  int EC_DPLMT_incorrect_package_version_for_host = EC_DPLMT_vxupdate_platform_definition_not_found + 1;
  int EC_DPLMT_new_agent_execution_failure = EC_DPLMT_incorrect_package_version_for_host + 1;
  int EC_DPLMT_no_master_comm_expected_post_upgrade = EC_DPLMT_new_agent_execution_failure + 1;
  int EC_DPLMT_cannot_offline_host = EC_DPLMT_no_master_comm_expected_post_upgrade + 1;
  /**
   * This is an alias, not a new code: it equals 7296, the top of the deployment band. A constant
   * appended after EC_DPLMT_cannot_offline_host falls outside any check against this value unless
   * this line is moved to it.
   */
  int EC_DPLMT_LastError = EC_DPLMT_cannot_offline_host;
  
  // Storage API errors
  int EC_STORAGEAPI_BaseError = 7400;
  /**
   * The first storage code reuses the base value, so EC_STORAGE_API_STORAGE_SERVER_ENTITY_EXIST
   * and EC_STORAGE_API_BaseError are both 7400. Nothing comparing a status against the base can
   * tell them apart.
   */
  int EC_STORAGE_API_STORAGE_SERVER_ENTITY_EXIST = EC_STORAGEAPI_BaseError;
  int EC_STORAGE_API_STORAGE_SERVER_CREATION_FAILURE = EC_STORAGE_API_STORAGE_SERVER_ENTITY_EXIST + 1;
  int EC_STORAGE_API_STORAGE_SERVER_GET_FAILED = EC_STORAGE_API_STORAGE_SERVER_CREATION_FAILURE+1;
  int EC_STORAGE_API_STORAGE_SERVER_UPDATE_FAILED = EC_STORAGE_API_STORAGE_SERVER_GET_FAILED+1;
  int EC_STORAGE_API_STORAGE_SERVER_DELETE_FAILED = EC_STORAGE_API_STORAGE_SERVER_UPDATE_FAILED+1;
  int EC_STORAGE_API_STORAGE_SERVER_REMOVE_FAILURE = EC_STORAGE_API_STORAGE_SERVER_DELETE_FAILED+1;
  int EC_STORAGE_API_STORAGE_SERVER_INVALID_FIELDS = EC_STORAGE_API_STORAGE_SERVER_REMOVE_FAILURE+1;
  /**
   * Disk pool codes follow the storage server codes with no gap. This is 7407, and the storage
   * unit codes start at 7411.
   */
  int EC_STORAGE_API_DISK_POOL_ENTITY_EXISTS = EC_STORAGE_API_STORAGE_SERVER_INVALID_FIELDS+1;
  int EC_STORAGE_API_DISK_POOL_GET_FAILED = EC_STORAGE_API_DISK_POOL_ENTITY_EXISTS+1;
  int EC_STORAGE_API_DISK_POOL_UPDATE_FAILED = EC_STORAGE_API_DISK_POOL_GET_FAILED+1;
  int EC_STORAGE_API_DISK_POOL_DELETE_FAILED = EC_STORAGE_API_DISK_POOL_UPDATE_FAILED+1;
  int EC_STORAGE_API_STORAGE_UNIT_ENTITY_EXISTS = EC_STORAGE_API_DISK_POOL_DELETE_FAILED+1;
  int EC_STORAGE_API_STORAGE_UNIT_CREATION_FAILED = EC_STORAGE_API_STORAGE_UNIT_ENTITY_EXISTS+1;
  int EC_STORAGE_API_STORAGE_UNIT_GET_FAILED = EC_STORAGE_API_STORAGE_UNIT_CREATION_FAILED+1;
  int EC_STORAGE_API_STORAGE_UNIT_UPDATE_FAILED = EC_STORAGE_API_STORAGE_UNIT_GET_FAILED+1;
  int EC_STORAGE_API_STORAGE_UNIT_DELETE_FAILED = EC_STORAGE_API_STORAGE_UNIT_UPDATE_FAILED+1;
  /**
   * Counting from 7400, this is 7416 and EC_STORAGE_API_FEATURE_TOGGLE_ENABLED is 7417.
   */
  int EC_STORAGE_API_METHOD_UNIMPLEMENTED = EC_STORAGE_API_STORAGE_UNIT_DELETE_FAILED+1;
  int EC_STORAGE_API_FEATURE_TOGGLE_ENABLED = EC_STORAGE_API_METHOD_UNIMPLEMENTED+1;
  int EC_STORAGE_API_INVALID_CREDENTIAL_FOR_TARGET_STS = EC_STORAGE_API_FEATURE_TOGGLE_ENABLED+1;
  int EC_STORAGE_API_FAILURE_ADD_REP_TARGET_TO_STS = EC_STORAGE_API_INVALID_CREDENTIAL_FOR_TARGET_STS+1;
  int EC_STORAGE_API_REPLICATION_RELATION_EXISTS = EC_STORAGE_API_FAILURE_ADD_REP_TARGET_TO_STS+1;
  int EC_STORAGE_API_STORAGE_SERVER_GET_CONFIGURATION_FAILED = EC_STORAGE_API_REPLICATION_RELATION_EXISTS+1;
  /**
   * Disk pool creation lands at 7422, well after the disk pool get, update and delete codes at
   * 7408–7410. Codes for one object are not contiguous, so derive a value by counting the chain,
   * not by assuming object grouping.
   */
  int EC_STORAGE_API_DISK_POOL_CREATION_FAILED = EC_STORAGE_API_STORAGE_SERVER_GET_CONFIGURATION_FAILED+1;
  int EC_STORAGE_API_DISK_VOLUME_CREATION_FAILED = EC_STORAGE_API_DISK_POOL_CREATION_FAILED+1;
  int EC_STORAGE_API_DISK_VOLUME_GET_FAILED = EC_STORAGE_API_DISK_VOLUME_CREATION_FAILED+1;
  int EC_STORAGE_API_STORAGE_SERVER_GET_REP_TAR_FAILED = EC_STORAGE_API_DISK_VOLUME_GET_FAILED+1;
  int EC_STORAGE_API_STORAGE_SERVER_GET_REP_REL_FAILED = EC_STORAGE_API_STORAGE_SERVER_GET_REP_TAR_FAILED+1;
  int EC_STORAGE_API_UNIVERSAL_SHARE_CREATE_FAILED = EC_STORAGE_API_STORAGE_SERVER_GET_REP_REL_FAILED+1;
  int EC_STORAGE_API_UNIVERSAL_SHARE_UPDATE_FAILED = EC_STORAGE_API_UNIVERSAL_SHARE_CREATE_FAILED+1;
  int EC_STORAGE_API_UNIVERSAL_SHARE_GET_FAILED = EC_STORAGE_API_UNIVERSAL_SHARE_UPDATE_FAILED+1;
  int EC_STORAGE_API_UNIVERSAL_SHARE_DELETE_FAILED = EC_STORAGE_API_UNIVERSAL_SHARE_GET_FAILED+1;
  int EC_STORAGE_API_UNIVERSAL_SHARE_GETALL_FAILED = EC_STORAGE_API_UNIVERSAL_SHARE_DELETE_FAILED+1;
  /**
   * The disk volume replication target codes are 7432 (create), 7433 (delete) and 7434 (get),
   * followed by the disk volume update at 7435.
   */
  int EC_STORAGE_API_DISK_VOLUME_REP_TAR_CREATE_FAILED = EC_STORAGE_API_UNIVERSAL_SHARE_GETALL_FAILED+1;
  int EC_STORAGE_API_DISK_VOLUME_REP_TAR_DELETE_FAILED = EC_STORAGE_API_DISK_VOLUME_REP_TAR_CREATE_FAILED+1;
  int EC_STORAGE_API_DISK_VOLUME_REP_TAR_GET_FAILED = EC_STORAGE_API_DISK_VOLUME_REP_TAR_DELETE_FAILED+1;
  int EC_STORAGE_API_DISK_VOLUME_UPDATE_FAILED = EC_STORAGE_API_DISK_VOLUME_REP_TAR_GET_FAILED+1;
  /**
   * The names are used exactly as spelled. This is 7436 and the create code below is 7437.
   */
  int EC_STORAGE_API_CLOUD_BUKCET_GET_FAILED = EC_STORAGE_API_DISK_VOLUME_UPDATE_FAILED+1;
  int EC_STORAGE_API_CLOUD_BUKCET_CREATE_FAILED = EC_STORAGE_API_CLOUD_BUKCET_GET_FAILED+1;
  int EC_STORAGE_API_DUPLICATION_VALIDATION_NBSL_FAILED = EC_STORAGE_API_CLOUD_BUKCET_CREATE_FAILED+1;
  /**
   * This is an alias for 7438. The MSSQL band begins at 7450, leaving 7439–7449 unassigned. More
   * than eleven new storage codes appended here would reach EC_BLANK_DATABASE_NAME.
   */
  int EC_STORAGE_API_LastError = EC_STORAGE_API_DUPLICATION_VALIDATION_NBSL_FAILED;
  
  // MSSQL Recovery API errors
  int EC_MSSQL_RECOVERY_API_BaseError = 7450;
  /**
   * Equals the base, 7450. The names in this group carry no component prefix, so in an
   * implementing class they share one unqualified namespace with every other group.
   */
  int EC_BLANK_DATABASE_NAME = EC_MSSQL_RECOVERY_API_BaseError;
  int EC_BLANK_INSTANCE_NAME = EC_BLANK_DATABASE_NAME + 1;
  /**
   * The consistency-check and max-transfer-size options each get a blank code and an invalid code:
   * 7452/7453 and 7454/7455.
   */
  int EC_BLANK_CONSISTENCY_CHECK = EC_BLANK_INSTANCE_NAME + 1;
  int EC_INVALID_CONSISTENCY_CHECK = EC_BLANK_CONSISTENCY_CHECK + 1;
  int EC_BLANK_MAX_TRANSFER_SIZE = EC_INVALID_CONSISTENCY_CHECK + 1;
  int EC_INVALID_MAX_TRANSFER_SIZE = EC_BLANK_MAX_TRANSFER_SIZE + 1;
  /**
   * EC_INVALID_RANGE_NUM_BUFFERS at 7456 has no blank partner, and EC_BLANK_INSTANCE_NAME has no
   * invalid partner. Values cannot be computed as the base plus twice an option index.
   */
  int EC_INVALID_RANGE_NUM_BUFFERS = EC_INVALID_MAX_TRANSFER_SIZE + 1;
  int EC_BLANK_RECOVERED_STATE = EC_INVALID_RANGE_NUM_BUFFERS + 1;
  int EC_INVALID_RECOVERED_STATE = EC_BLANK_RECOVERED_STATE + 1;
  int EC_BLANK_TRACE_LEVEL = EC_INVALID_RECOVERED_STATE + 1;
  int EC_INVALID_TRACE_LEVEL = EC_BLANK_TRACE_LEVEL + 1;
  int EC_ONE_TRX_OPTION = EC_INVALID_TRACE_LEVEL + 1;
  /**
   * The point-in-time and log-mark codes run from 7462 to 7466. Blank point in time is 7462, blank
   * to-mark 7463 and its but-after form 7464, blank before-mark 7465 and its but-after form 7466.
   */
  int EC_BLANK_TO_POINT_IN_TIME = EC_ONE_TRX_OPTION + 1;
  int EC_BLANK_TO_TRX_LOG_MARK = EC_BLANK_TO_POINT_IN_TIME + 1;
  int EC_BLANK_TO_TRX_LOG_MARK_BUT_AFTER = EC_BLANK_TO_TRX_LOG_MARK + 1;
  int EC_BLANK_BEFORE_TRX_LOG_MARK = EC_BLANK_TO_TRX_LOG_MARK_BUT_AFTER + 1;
  int EC_BLANK_BEFORE_TRX_LOG_MARK_BUT_AFTER = EC_BLANK_BEFORE_TRX_LOG_MARK + 1;
  int EC_BLANK_STANDBY_PATH = EC_BLANK_BEFORE_TRX_LOG_MARK_BUT_AFTER + 1;
  int EC_INVALID_STANDBY_PATH = EC_BLANK_STANDBY_PATH + 1;
  int EC_INVALID_TRX_LOG_RECOVERY_OPTIONS = EC_INVALID_STANDBY_PATH + 1;
  /**
   * The live-mount path pair is 7470 and 7471, mirroring the standby path pair at 7467 and 7468.
   */
  int EC_BLANK_LIVEMOUNT_PATH = EC_INVALID_TRX_LOG_RECOVERY_OPTIONS + 1;
  int EC_INVALID_LIVEMOUNT_PATH = EC_BLANK_LIVEMOUNT_PATH + 1;
  int EC_INVALID_INPUT_RECOVERY_NOT_STARTED = EC_INVALID_LIVEMOUNT_PATH + 1;
  int EC_INVALID_DB_CREDENTIALS = EC_INVALID_INPUT_RECOVERY_NOT_STARTED + 1;
  int EC_FAILED_IMPERSONATION = EC_INVALID_DB_CREDENTIALS + 1;
  /**
   * This is an alias for 7474. The band uses 25 codes from 7450, leaving 7475–7499 free before the
   * client DB base.
   */
  int EC_MSSQL_RECOVERY_API_LastError = EC_FAILED_IMPERSONATION;
  
  // Client DB errors
  int EC_nbclntdb_BaseError = 7500;
  /**
   * The base is reused as the first code, 7500, the same pattern as at 7600, 7800, 8000 and the
   * later bands. The group runs to EC_nbclntdb_http_error at 7508.
   */
  int EC_nbclntdb_internal_error = EC_nbclntdb_BaseError;
  int EC_nbclntdb_file_open_error = EC_nbclntdb_internal_error + 1;
  int EC_nbclntdb_file_empty_error = EC_nbclntdb_file_open_error + 1;
  int EC_nbclntdb_cert_read_error = EC_nbclntdb_file_empty_error + 1;
  int EC_nbclntdb_invalid_UUID_error = EC_nbclntdb_cert_read_error + 1;
  int EC_nbclntdb_remote_access_denied = EC_nbclntdb_invalid_UUID_error + 1;
  int EC_nbclntdb_client_not_found = EC_nbclntdb_remote_access_denied + 1;
  /**
   * The two HTTP-related codes are 7507 and 7508.
   */
  int EC_nbclntdb_bad_http_response = EC_nbclntdb_client_not_found + 1;
  int EC_nbclntdb_http_error = EC_nbclntdb_bad_http_response + 1;
  /**
   * This is an alias for 7508. The proxy library band starts at 7600, so 7509–7599 are unassigned.
   */
  int EC_nbclntdb_LastError = EC_nbclntdb_http_error;
  
  // Proxy library errors
  int EC_libnbpxy_BaseError = 7600;
  /**
   * Equals the base, 7600. In this group, the numeric suffix of each
   * EC_libnbpxy_unused_status_code_N name equals its offset from the base: _2 is 7602, _15 is 7615
   * and _30 is 7630. That match holds only while every line between keeps its place.
   */
  int EC_libnbpxy_internal_error = EC_libnbpxy_BaseError;
  int EC_pbx_registration_failed = EC_libnbpxy_internal_error + 1;
  int EC_libnbpxy_unused_status_code_2 = EC_pbx_registration_failed + 1;
  int EC_pbx_initialization_failed = EC_libnbpxy_unused_status_code_2 + 1;
  int EC_pbx_acceptor_registration_failed = EC_pbx_initialization_failed + 1;
  int EC_libnbpxy_unused_status_code_5 = EC_pbx_acceptor_registration_failed + 1;
  int EC_libnbpxy_unused_status_code_6 = EC_libnbpxy_unused_status_code_5 + 1;
  /**
   * Sits at 7607, between the _6 and _8 entries at 7606 and 7608.
   */
  int EC_set_sock_non_blocking_failed = EC_libnbpxy_unused_status_code_6 + 1;
  int EC_libnbpxy_unused_status_code_8 = EC_set_sock_non_blocking_failed + 1;
  int EC_reactor_op_failed = EC_libnbpxy_unused_status_code_8 + 1;
  /**
   * EC_json_parse_error is 7610, a different value from EC_DPLMT_json_parse_error at 7260. Names
   * here without a group prefix still belong to the proxy band, so choose a constant by band, not
   * by the words in its name.
   */
  int EC_json_parse_error = EC_reactor_op_failed + 1;
  int EC_comm_protocol_error = EC_json_parse_error + 1;
  int EC_unexpected_protocol_event = EC_comm_protocol_error + 1;
  int EC_libnbpxy_lookup_failed = EC_unexpected_protocol_event + 1;
  int EC_libnbpxy_no_valid_bindings = EC_libnbpxy_lookup_failed + 1;
  int EC_libnbpxy_unused_status_code_15 = EC_libnbpxy_no_valid_bindings + 1;
  int EC_libnbpxy_unused_status_code_16 = EC_libnbpxy_unused_status_code_15 + 1;
  /**
   * Follows the _15 and _16 entries, so this is 7617, and EC_json_key_not_found is 7618.
   */
  int EC_json_conversion_error = EC_libnbpxy_unused_status_code_16 + 1;
  int EC_json_key_not_found = EC_json_conversion_error + 1;
  int EC_state_machine_active = EC_json_key_not_found + 1;
  int EC_libnbpxy_unused_status_code_20 = EC_state_machine_active + 1;
  int EC_libnbpxy_unused_status_code_21 = EC_libnbpxy_unused_status_code_20 + 1;
  /**
   * EC_input_io_required is 7622 and EC_output_io_required is 7623, directly after the _20 and _21
   * entries.
   */
  int EC_input_io_required = EC_libnbpxy_unused_status_code_21 + 1;
  int EC_output_io_required = EC_input_io_required + 1;
  int EC_ssl_accept_failed = EC_output_io_required + 1;
  int EC_ssl_connect_failed = EC_ssl_accept_failed + 1;
  int EC_libnbpxy_unused_status_code_26 = EC_ssl_connect_failed + 1;
  /**
   * The _26 entry at 7626 separates EC_ssl_connect_failed (7625) from this code, 7627.
   */
  int EC_ssl_init_failed = EC_libnbpxy_unused_status_code_26 + 1;
  int EC_vxss_init_failed = EC_ssl_init_failed + 1;
  int EC_libnbpxy_unused_status_code_29 = EC_vxss_init_failed + 1;
  int EC_libnbpxy_unused_status_code_30 = EC_libnbpxy_unused_status_code_29 + 1;
  /**
   * Resumes after the _29 and _30 entries, so this is 7631.
   */
  int EC_cert_path_lookup_failed = EC_libnbpxy_unused_status_code_30 + 1;
  int EC_protocol_sanity_check_failed = EC_cert_path_lookup_failed + 1;
  int EC_state_machine_interrupted = EC_protocol_sanity_check_failed + 1;
  int EC_uds_listener_setup_failed = EC_state_machine_interrupted + 1;
  int EC_acceptor_creation_failed = EC_uds_listener_setup_failed + 1;
  int EC_socket_import_failed = EC_acceptor_creation_failed + 1;
  int EC_socket_export_failed = EC_socket_import_failed + 1;
  int EC_socket_pair_failed = EC_socket_export_failed + 1;
  int EC_peer_name_mapping_failed = EC_socket_pair_failed + 1;
  int EC_connection_closed = EC_peer_name_mapping_failed + 1;
  /**
   * This is 7641. The peer certificate and host checks that follow run from 7642 to 7648.
   */
  int EC_ca_root_validation_failed = EC_connection_closed + 1;
  int EC_bpjava_session_verify_failed = EC_ca_root_validation_failed + 1;
  int EC_validate_peer_host_check_error = EC_bpjava_session_verify_failed + 1;
  int EC_ssl_get_peer_cert_chain_failed = EC_validate_peer_host_check_error + 1;
  int EC_ssl_x509_get_name_failed = EC_ssl_get_peer_cert_chain_failed + 1;
  int EC_ssl_get_peer_cert_failed = EC_ssl_x509_get_name_failed + 1;
  int EC_proxy_to_proxy_protocol_mismatch = EC_ssl_get_peer_cert_failed + 1;
  int EC_peer_host_validation_failed = EC_proxy_to_proxy_protocol_mismatch + 1;
  int EC_cs_cache_format_invalid = EC_peer_host_validation_failed + 1;
  int EC_cs_server_response_invalid = EC_cs_cache_format_invalid + 1;
  int EC_audit_reason_decode_error = EC_cs_server_response_invalid + 1;
  int EC_proxy_unavailable = EC_audit_reason_decode_error + 1;
  /**
   * The revocation and CRL codes are contiguous: peer certificate revoked 7653, CRL invalid 7654,
   * signed incorrectly 7655, out of date 7656.
   */
  int EC_peer_cert_revoked = EC_proxy_unavailable + 1;
  int EC_CRL_invalid = EC_peer_cert_revoked + 1;
  int EC_CRL_signed_incorrectly = EC_CRL_invalid + 1;
  int EC_CRL_out_of_date = EC_CRL_signed_incorrectly + 1;
  int EC_service_missing_domain_type = EC_CRL_out_of_date + 1;
  /**
   * The two target peer host validation codes are 7658 (error) and 7659 (failed).
   */
  int EC_target_peer_host_validation_error = EC_service_missing_domain_type + 1;
  int EC_target_peer_host_validation_failed = EC_target_peer_host_validation_error + 1;
  int EC_peer_proxy_cert_failure = EC_target_peer_host_validation_failed + 1;
  int EC_vnet_proxy_version_hint_mismatch = EC_peer_proxy_cert_failure + 1;
  int EC_enrollment_decision_failure_eca_not_enrolled = EC_vnet_proxy_version_hint_mismatch + 1;
  int EC_matching_server_entry_not_found = EC_enrollment_decision_failure_eca_not_enrolled + 1;
  /**
   * This is an alias for 7663, 64 codes in all from 7600. The IDP band starts at 7800, leaving
   * 7664–7799 unassigned.
   */
  int EC_libnbpxy_LastError = EC_matching_server_entry_not_found;
  
  // NB IDP commandline errors
  int EC_NBIDPCMD_BaseError = 7800;
  /**
   * Equals the base, 7800. The IDP command-line group runs to 7815.
   */
  int EC_NBIDPCMD_GET_ALL_IDP_FAILED = EC_NBIDPCMD_BaseError;
  int EC_NBIDPCMD_GET_IDP_FAILED = EC_NBIDPCMD_GET_ALL_IDP_FAILED + 1;
  int EC_NBIDPCMD_ADD_CONFIG_FAILED = EC_NBIDPCMD_GET_IDP_FAILED + 1;
  int EC_NBIDPCMD_ADD_CONFIG_VALIDATION_FAILED = EC_NBIDPCMD_ADD_CONFIG_FAILED + 1;
  int EC_NBIDPCMD_DELETE_CONFIG_FAILED = EC_NBIDPCMD_ADD_CONFIG_VALIDATION_FAILED + 1;
  int EC_NBIDPCMD_UPDATE_CONFIG_FAILED = EC_NBIDPCMD_DELETE_CONFIG_FAILED + 1;
  int EC_NBIDPCMD_CONFIG_ALREADY_EXISTS = EC_NBIDPCMD_UPDATE_CONFIG_FAILED + 1;
  int EC_NBIDPCMD_CONFIG_DOES_NOT_EXIST = EC_NBIDPCMD_CONFIG_ALREADY_EXISTS + 1;
  /**
   * The ID checks are 7808 (null or empty) and 7809 (invalid).
   */
  int EC_NBIDPCMD_ID_NULL_OR_EMPTY = EC_NBIDPCMD_CONFIG_DOES_NOT_EXIST + 1;
  int EC_NBIDPCMD_ID_INVALID = EC_NBIDPCMD_ID_NULL_OR_EMPTY + 1;
  int EC_NBIDPCMD_GET_SP_METADATA_FAILED = EC_NBIDPCMD_ID_INVALID + 1;
  /**
   * The two enablement-count cases are separate codes: more than one enabled is 7811, none enabled
   * is 7812.
   */
  int EC_NBIDPCMD_MORE_THAN_ONE_ENABLED_IDP = EC_NBIDPCMD_GET_SP_METADATA_FAILED + 1;
  int EC_NBIDPCMD_NO_ENABLED_IDP = EC_NBIDPCMD_MORE_THAN_ONE_ENABLED_IDP + 1;
  int EC_NBIDPCMD_ENABLE_METADATA_FIELD_NOT_FOUND = EC_NBIDPCMD_NO_ENABLED_IDP + 1;
  int EC_NBIDPCMD_FILE_FORMAT_INVALID = EC_NBIDPCMD_ENABLE_METADATA_FIELD_NOT_FOUND + 1;
  int EC_NBIDPCMD_IDP_REDIRECT_FAILED = EC_NBIDPCMD_FILE_FORMAT_INVALID + 1;
  /**
   * This is an alias for 7815.
   */
  int EC_NBIDPCMD_LastError = EC_NBIDPCMD_IDP_REDIRECT_FAILED;
  
  // RBAC errors
  int EC_RBAC_BaseError = 8000;
  /**
   * Equals the base, 8000. JWT failures follow at 8001–8004.
   */
  int EC_RBAC_permission_denied = EC_RBAC_BaseError;
  int EC_RBAC_JWT_expired = EC_RBAC_permission_denied + 1;
  int EC_RBAC_JWT_invalid = EC_RBAC_JWT_expired + 1;
  int EC_RBAC_JWT_verify_failed = EC_RBAC_JWT_invalid + 1;
  int EC_RBAC_JWT_key_error = EC_RBAC_JWT_verify_failed + 1;
  int EC_RBAC_object_criteria_malformed = EC_RBAC_JWT_key_error + 1;
  int EC_RBAC_JWT_public_key_empty = EC_RBAC_object_criteria_malformed + 1;
  /**
   * This is 8007, between the empty public key code at 8006 and the decompress code at 8008.
   */
  int EC_RBAC_EVP_PKEY_create_failed = EC_RBAC_JWT_public_key_empty + 1;
  int EC_RBAC_JWT_decompress_failed = EC_RBAC_EVP_PKEY_create_failed + 1;
  int EC_RBAC_no_permission = EC_RBAC_JWT_decompress_failed + 1;
  int EC_RBAC_unsupported_object_type = EC_RBAC_no_permission + 1;
  int EC_RBAC_parent_namespace_not_registered = EC_RBAC_unsupported_object_type + 1;
  int EC_RBAC_invalidInitialOwnerRole = EC_RBAC_parent_namespace_not_registered + 1;
  /**
   * EC_RBAC_unimplemented_13 is 8013 and _14 is 8014. As in the proxy group, the suffix equals the
   * offset from the base.
   */
  int EC_RBAC_unimplemented_13 = EC_RBAC_invalidInitialOwnerRole + 1;
  int EC_RBAC_unimplemented_14 = EC_RBAC_unimplemented_13 + 1;
  int EC_RBAC_REQUIRES_MANDATORY_PARAMETER = EC_RBAC_unimplemented_14 + 1;
  int EC_RBAC_ADDITIONAL_PARAMETERS_NOT_REQUIRED = EC_RBAC_REQUIRES_MANDATORY_PARAMETER + 1;
  int EC_RBAC_ACCESS_RULE_INTEGRITY = EC_RBAC_ADDITIONAL_PARAMETERS_NOT_REQUIRED + 1;
  /**
   * The identity validation codes are 8018 (empty), 8019 (format) and 8021 (failed).
   * EC_RBAC_ACCESS_DEFINITION_INTEGRITY sits between them at 8020.
   */
  int EC_RBAC_VALIDATE_IDENTITY_EMPTY = EC_RBAC_ACCESS_RULE_INTEGRITY + 1;
  int EC_RBAC_VALIDATE_IDENTITY_FORMAT = EC_RBAC_VALIDATE_IDENTITY_EMPTY + 1;
  int EC_RBAC_ACCESS_DEFINITION_INTEGRITY = EC_RBAC_VALIDATE_IDENTITY_FORMAT + 1;
  int EC_RBAC_VALIDATE_IDENTITY_FAILED = EC_RBAC_ACCESS_DEFINITION_INTEGRITY + 1;
  int EC_RBAC_object_registration_failed = EC_RBAC_VALIDATE_IDENTITY_FAILED + 1;
  int EC_RBAC_object_unregistration_failed = EC_RBAC_object_registration_failed + 1;
  /**
   * Commit and rollback are 8024 and 8025.
   */
  int EC_RBAC_commit_failed = EC_RBAC_object_unregistration_failed + 1;
  int EC_RBAC_rollback_failed = EC_RBAC_commit_failed + 1;
  /**
   * The rule checks occupy 8026–8029.
   */
  int EC_RBAC_RULE_INVALID_ATTRIBUTE = EC_RBAC_rollback_failed + 1;
  int EC_RBAC_RULE_INVALID_OPERAND = EC_RBAC_RULE_INVALID_ATTRIBUTE + 1;
  int EC_RBAC_RULE_UNSUPPORTED_OPERATOR = EC_RBAC_RULE_INVALID_OPERAND + 1;
  int EC_RBAC_RULE_UNSUPPORTED_METHOD = EC_RBAC_RULE_UNSUPPORTED_OPERATOR + 1;
  int EC_RBAC_bulk_finalize_failed = EC_RBAC_RULE_UNSUPPORTED_METHOD + 1;
  /**
   * This is an alias for 8030. The KMIP band starts at 8200.
   */
  int EC_RBAC_LastError = EC_RBAC_bulk_finalize_failed;
  
  // KMIP errors
  int EC_KMIP_BaseError = 8200;
  /**
   * Equals the base, 8200. Connection and SSL setup codes fill 8201–8205.
   */
  int EC_KMIP_internal_error = EC_KMIP_BaseError;
  int EC_KMIP_connect_failed = EC_KMIP_internal_error + 1;
  /**
   * Timeouts get their own codes apart from failures: connect 8202, SSL connect 8205 and request
   * 8208.
   */
  int EC_KMIP_connect_timedout = EC_KMIP_connect_failed + 1;
  int EC_KMIP_ssl_init_failed = EC_KMIP_connect_timedout + 1;
  int EC_KMIP_ssl_connect_failed = EC_KMIP_ssl_init_failed + 1;
  int EC_KMIP_ssl_connect_timedout = EC_KMIP_ssl_connect_failed + 1;
  int EC_KMIP_invalid_request = EC_KMIP_ssl_connect_timedout + 1;
  int EC_KMIP_request_failed = EC_KMIP_invalid_request + 1;
  int EC_KMIP_request_timedout = EC_KMIP_request_failed + 1;
  int EC_KMIP_item_not_found = EC_KMIP_request_timedout + 1;
  int EC_KMIP_invalid_response = EC_KMIP_item_not_found + 1;
  /**
   * The certificate name checks are split by kind: hostname mismatch 8211 and IP address mismatch
   * 8212.
   */
  int EC_KMIP_ssl_verify_failed_hostname_mismatch = EC_KMIP_invalid_response + 1;
  int EC_KMIP_ssl_verify_failed_ip_address_mismatch = EC_KMIP_ssl_verify_failed_hostname_mismatch + 1;
  int EC_KMIP_unsupported_operation = EC_KMIP_ssl_verify_failed_ip_address_mismatch + 1;
  int EC_KMIP_attribute_not_found = EC_KMIP_unsupported_operation + 1;
  int EC_KMIP_invalid_attribute = EC_KMIP_attribute_not_found + 1;
  int EC_KMIP_unsupported_protocol_version = EC_KMIP_invalid_attribute + 1;
  /**
   * This is 8217.
   */
  int EC_KMIP_ekms_server_internal_error = EC_KMIP_unsupported_protocol_version + 1;
  int EC_KMIP_unsupported_attribute = EC_KMIP_ekms_server_internal_error + 1;
  int EC_KMIP_illegal_operation = EC_KMIP_unsupported_attribute + 1;
  int EC_KMIP_permission_denied = EC_KMIP_illegal_operation + 1;
  int EC_KMIP_object_archived = EC_KMIP_permission_denied + 1;
  int EC_KMIP_object_unextractable = EC_KMIP_object_archived + 1;
  int EC_KMIP_request_encoding_failed = EC_KMIP_object_unextractable + 1;
  int EC_KMIP_version_not_supported = EC_KMIP_request_encoding_failed + 1;
  int EC_KMIP_invalid_attribute_value = EC_KMIP_version_not_supported + 1;
  int EC_KMIP_operation_not_attempted = EC_KMIP_invalid_attribute_value + 1;
  int EC_KMIP_nb_keys_not_found = EC_KMIP_operation_not_attempted + 1;
  int EC_KMIP_unable_to_perform_crl_check = EC_KMIP_nb_keys_not_found + 1;
  /**
   * Note that EC_KMIP_peer_cert_revoked (8229) and the proxy group's EC_peer_cert_revoked (7653)
   * are distinct values.
   */
  int EC_KMIP_peer_cert_revoked = EC_KMIP_unable_to_perform_crl_check + 1;
  int EC_KMIP_attribute_already_exists = EC_KMIP_peer_cert_revoked + 1;
  int EC_KMIP_invalid_message = EC_KMIP_attribute_already_exists + 1;
  int EC_KMIP_invalid_field = EC_KMIP_invalid_message + 1;
  int EC_KMIP_response_too_large = EC_KMIP_invalid_field + 1;
  /**
   * The SSL context setup codes are certificate 8234, CA certificate 8235 and private key 8236.
   */
  int EC_KMIP_ssl_ctx_set_cert_failed = EC_KMIP_response_too_large + 1;
  int EC_KMIP_ssl_ctx_set_cacert_failed = EC_KMIP_ssl_ctx_set_cert_failed + 1;
  int EC_KMIP_ssl_ctx_set_pvt_key_failed = EC_KMIP_ssl_ctx_set_cacert_failed + 1;
  /**
   * Encryption and decryption usability are separate: 8237 and 8238.
   */
  int EC_KMIP_keys_not_usable_for_encryption = EC_KMIP_ssl_ctx_set_pvt_key_failed + 1;
  int EC_KMIP_keys_not_usable_for_decryption = EC_KMIP_keys_not_usable_for_encryption + 1;
  int EC_KMIP_active_nb_keys_not_found = EC_KMIP_keys_not_usable_for_decryption + 1;
  int EC_KMIP_object_already_exists = EC_KMIP_active_nb_keys_not_found + 1;
  /**
   * This is an alias for 8240, 41 codes from 8200. The DTE band starts at 8300.
   */
  int EC_KMIP_LastError = EC_KMIP_object_already_exists;
  
  // DTE errors
  int EC_DTE_BaseError = 8300;
  /**
   * Equals the base, 8300.
   */
  int EC_DTE_enforced_but_client_incapable = EC_DTE_BaseError;
  int EC_DTE_enforced_but_media_incapable = EC_DTE_enforced_but_client_incapable + 1;
  int EC_DTE_img_update_failed = EC_DTE_enforced_but_media_incapable + 1;
  int EC_DTE_job_update_failed = EC_DTE_img_update_failed + 1;
  int EC_DTE_get_global_setting_failed = EC_DTE_job_update_failed + 1;
  int EC_DTE_get_client_setting_failed = EC_DTE_get_global_setting_failed + 1;
  /**
   * The image-level variants (8306 media incapable, 8308 client incapable) interleave with
   * EC_DTE_enforced_but_client_dte_off at 8307 rather than sitting next to their non-image forms
   * at 8300 and 8301.
   */
  int EC_DTE_img_enforced_but_media_incapable = EC_DTE_get_client_setting_failed + 1;
  int EC_DTE_enforced_but_client_dte_off = EC_DTE_img_enforced_but_media_incapable + 1;
  int EC_DTE_img_enforced_but_client_incapable = EC_DTE_enforced_but_client_dte_off + 1;
  int EC_DTE_cache_refresh_failed_for_inactive_node = EC_DTE_img_enforced_but_client_incapable + 1;
  /**
   * This is an alias for 8309. The Kubernetes band starts at 8350.
   */
  int EC_DTE_LastError = EC_DTE_cache_refresh_failed_for_inactive_node;
  
  // Kubernetes errors
  int EC_K8S_BaseError = 8350;
  /**
   * Equals the base, 8350.
   */
  int EC_K8S_partial_backup_failed = EC_K8S_BaseError;
  int EC_K8S_KUBERNETES_OPERATOR_SERVICE_DOWN = EC_K8S_partial_backup_failed + 1;
  /**
   * This is an alias for 8351, the second and last Kubernetes code.
   */
  int EC_K8S_LastError = EC_K8S_KUBERNETES_OPERATOR_SERVICE_DOWN;
  
  // cURL errors
  int EC_CURL_BaseError = 8500;
  /**
   * Equals the base, 8500.
   */
  int EC_CURL_connection_refused = EC_CURL_BaseError;
  int EC_CURL_access_denied = EC_CURL_connection_refused + 1;
  int EC_CURL_malformed_URL = EC_CURL_access_denied + 1;
  int EC_CURL_unknown_error = EC_CURL_malformed_URL + 1;
  int EC_CURL_CA_not_trusted = EC_CURL_unknown_error + 1;
  /**
   * The certificate validity codes are 8505 (not yet valid) and 8506 (expired).
   */
  int EC_CURL_cert_not_yet_valid = EC_CURL_CA_not_trusted + 1;
  int EC_CURL_cert_has_expired = EC_CURL_cert_not_yet_valid + 1;
  int EC_CURL_cert_verify_failed = EC_CURL_cert_has_expired + 1;
  int EC_CURL_CA_cert_load_failed = EC_CURL_cert_verify_failed + 1;
  int EC_CURL_cert_server_match_error = EC_CURL_CA_cert_load_failed + 1;
  int EC_CURL_peer_failed_verification = EC_CURL_cert_server_match_error + 1;
  int EC_CURL_cert_load_failed = EC_CURL_peer_failed_verification + 1;
  int EC_CURL_cert_info_failed = EC_CURL_cert_load_failed + 1;
  /**
   * This is 8513.
   */
  int EC_CURL_malloc = EC_CURL_cert_info_failed + 1;
  int EC_CURL_internal_error = EC_CURL_malloc + 1;
  int EC_CURL_access_forbidden = EC_CURL_internal_error + 1;
  /**
   * The SSL codes close the group: connect 8516 and cipher 8517.
   */
  int EC_CURL_SSL_connect_error = EC_CURL_access_forbidden + 1;
  int EC_CURL_SSL_cipher_error = EC_CURL_SSL_connect_error + 1;
  /**
   * This is an alias for 8517. The certificate management band starts at 8600.
   */
  int EC_CURL_LastError = EC_CURL_SSL_cipher_error;
  
  // Certificate Management errors
  int EC_CERT_MGMT_BaseError = 8600;
  /**
   * Equals the base, 8600. The group climbs one per line to 8607.
   */
  int EC_PROXY_ACCESS_CHECK_FAILED = EC_CERT_MGMT_BaseError;
  int EC_UNMODIFIABLE_FIELD = EC_PROXY_ACCESS_CHECK_FAILED + 1;
  int EC_CERT_MGMT_DELETE = EC_UNMODIFIABLE_FIELD + 1;
  int EC_CERT_MGMT_FETCH = EC_CERT_MGMT_DELETE + 1;
  int EC_CERT_MGMT_VALIDATE = EC_CERT_MGMT_FETCH + 1;
  int EC_CERT_MGMT_EXTRACT = EC_CERT_MGMT_VALIDATE + 1;
  int EC_CERT_MGMT_LOAD_KEYSTORE = EC_CERT_MGMT_EXTRACT + 1;
  /**
   * EC_CERT_MGMT_EXISTS is 8607, the highest value in the interface. For this band, range checks
   * end at this constant.
   */
  int EC_CERT_MGMT_EXISTS = EC_CERT_MGMT_LOAD_KEYSTORE + 1;

    /**
     * HTTP API error codes
     */
    final static public int EC_CERT_MGMT_COMPARE = 8608; // Cannot compare
                                                         // cert(s).
    final static public int EC_CERT_MGMT_STORE = 8609; // Cannot store cert(s)
    /**
     * This first block runs from 8608 to 8642 and has no BaseError constant. Its only declared
     * bound is EC_CERT_MGMT_LastError further down.
     */
    final static public int EC_CERT_MGMT_SSL_INIT_FAIL = 8610; // Cannot
															// initialize SSL
    
    final static public int EC_INTERNAL_CONNECTION_FAIL = 8611;
    /**
     * Parse failures (8612) are kept apart from payloads that parse but are rejected (8613).
     * EC_JSON_PAYLOAD_INVALID_PROTOCOL_ERROR sits at 8628 rather than beside these, so a check for
     * all JSON payload codes must list it separately.
     */
    final static public int EC_JSON_PAYLOAD_PARSE_ERROR = 8612;
    final static public int EC_JSON_PAYLOAD_INVALID_ERROR = 8613;
    final static public int EC_MALFORMED_URL_ERROR = 8614;
    final static public int EC_WSS_UNSUPPORTED = 8615;

    /**
     * Connection error codes
     */
    final static public int EC_CONN_NO_HOSTNAME = 8616; // No hostname found
    /**
     * The connection codes 8616 to 8623 share the unbounded block with the certificate codes. Only
     * their values set them apart, so an area test can tell no more than that they lie in
     * 8608-8642.
     */
    final static public int EC_CONN_ALLOWED_INSECURE = 8617; // To allow
                                                             // insecure
                                                             // connection
    final static public int EC_CONN_DROP_ALIAS_PENDING_APPROVAL = 8618; // To
                                                                        // drop
                                                                        // pending
                                                                        // approval
    final static public int EC_CONN_ALLOWED_ALIAS_AUTO_APPROVAL = 8619; // To
                                                                        // allow
                                                                        // auto
                                                                        // approval
    final static public int EC_CONN_DROP_INSECURE = 8620; // To drop insecure
                                                          // connection
    final static public int EC_CONN_DROP_HOST_STATUS_MISMATCH = 8621; // To
                                                                      // drop
                                                                      // host
                                                                      // status
                                                                      // mismatch
    final static public int EC_CONN_DROP_HOST_STATUS_CONFLICT = 8622; // To
                                                                      // drop
                                                                      // host
                                                                      // status
                                                                      // conflict
    final static public int EC_CONN_FAILED_TO_DETERMINE_CONN_TYPE = 8623;
    /**
     * EC_CVF_AUDIT_INVALID_CATEGORY and EC_SERVER_BUSY take 8624 and 8625 in the same run, though
     * neither concerns certificates or connections by name.
     */
    final static public int EC_CVF_AUDIT_INVALID_CATEGORY = 8624; // invalid
                                                                  // CVF audit
                                                                  // category
    final static public int EC_SERVER_BUSY = 8625; // busy
    
    /**
     * Codes 8626 to 8628 continue one per value; each value is a literal, so inserting a code
     * between two others would force renumbering by hand.
     */
    final static public int EC_BAD_REQUEST = 8626;
    final static public int EC_DAO_SOCKET_RETDATA_DONE = 8627;
    final static public int EC_JSON_PAYLOAD_INVALID_PROTOCOL_ERROR = 8628;
	/**
	 * The MSDP certificate codes take 8629 to 8633 in sequence, between the JSON protocol code and
	 * the key management codes.
	 */
	final static public int EC_MSDP_CERT_HASH_ENTRY_NOT_FOUND = 8629;
	final static public int EC_MSDP_CERT_RECORD_NOT_FOUND = 8630;
	final static public int EC_MSDP_CERT_HOST_ID_MAPPING_CONFLICT = 8631;
	final static public int EC_MSDP_CERT_ALIAS_NOT_IN_TRUSTSTORE = 8632;
	final static public int EC_MSDP_CERT_HASHES_DO_NOT_MATCH = 8633;
    
    /**
     * Key management codes 8634 to 8636 follow directly. Like the rest of this block they have no
     * bounds of their own.
     */
    final static public int EC_KEY_MGMT_EXISTS = 8634; // already exists
    final static public int EC_KEY_MGMT_STORE = 8635; // Cannot create
                                                      // KeyMgmt store
    final static public int EC_KEY_MGMT_LOAD_KEYSTORE = 8636; // Cannot load
															// keystore
    
    final static public int EC_PASSWD_CRYPT_IV_ERR = 8637;
    /**
     * The password crypt codes run 8637 to 8642 and close the block. EC_PASSWD_CRYPT_KEYSTORE at
     * 8642 has the same value as EC_CERT_MGMT_LastError.
     */
    final static public int EC_PASSWD_CRYPT_CIPHER_ERR = 8638;
    final static public int EC_PASSWD_CRYPT_KEY_ERR = 8639;
    final static public int EC_PASSWD_CRYPT_TAG_ERR = 8640;
    final static public int EC_PASSWD_CRYPT_ERR = 8641;
    final static public int EC_PASSWD_CRYPT_KEYSTORE = 8642;

    /**
     * Inclusive upper bound of the 8608 block, equal to EC_PASSWD_CRYPT_KEYSTORE. Since the two
     * names share a value, a switch cannot use both as case labels, because Java rejects duplicate
     * case constants. Appending a code at 8643 also requires raising this bound, or a range test
     * leaves it out; 8643 to 8650 are assigned to no name.
     */
    final static public int EC_CERT_MGMT_LastError = 8642;

    /***
     * CACert API
     ****/
    final static public int EC_CACERT_BaseError = 8651;
    /**
     * Shares 8651 with EC_CACERT_BaseError, the pattern every bounded block follows: the base is
     * an alias for the first code. Code minus base therefore gives a position, 0 for 8651 and 4
     * for EC_CACERT_INVALID_CERT at 8655.
     */
    final static public int EC_CACERT_ADD_FAILED = 8651;
    final static public int EC_CACERT_GET_FAILED = 8652;
    final static public int EC_CACERT_DELETE_FAILED = 8653;
    final static public int EC_CACERT_NOT_FOUND = 8654;
    final static public int EC_CACERT_INVALID_CERT = 8655;

    /**
     * The SAML codes 8656 to 8658 are numbered inside the CACert range, so a test against
     * EC_CACERT_BaseError and EC_CACERT_LastError counts them as CACert codes.
     */
    final static public int EC_SAML_CERT_EXISTS_ERR = 8656;
    final static public int EC_SAML_KEYSTORE_CREATE_ERR = 8657;
    final static public int EC_SAML_KEYSTORE_DELETE_ERR = 8658;

    /**
     * Equals EC_SAML_KEYSTORE_DELETE_ERR, so the CACert range holds eight codes, 8651 through
     * 8658.
     */
    final static public int EC_CACERT_LastError = 8658;

    /**
     * Host error codes start with 8700
     */
    final static public int EC_HOST_BaseError = 8700;
    /**
     * Shares 8700 with EC_HOST_BaseError. The host block then runs without gaps through 8742, 43
     * codes in all.
     */
    final static public int EC_HOST_UNKNOWN_ERRROR = 8700;
    final static public int EC_HOST_DOES_NOT_EXIST = 8701;
    final static public int EC_HOST_ALREADY_EXISTS = 8702;
    final static public int EC_HOST_ALIAS_ALREADY_EXISTS = 8703;
    final static public int EC_HOST_DATABASE_CONFLICT = 8704;
    final static public int EC_HOST_HOSTNAME_MISSING = 8705;
    final static public int EC_HOST_MISSING_REQUIRED_FIELD = 8706;
    final static public int EC_HOST_UUID_CANNOT_BE_UPDATED = 8707;
    final static public int EC_HOST_INVALID_REQUEST = 8708;
    /**
     * The telemetry codes 8709 to 8713 form a consecutive sub-run with no bounds of their own. A
     * test for just these must compare against the first and last telemetry names.
     */
    final static public int EC_HOST_TELEMETRY_EXIST = 8709;
    final static public int EC_HOST_TELEMETRY_NO_SPACE = 8710;
    final static public int EC_HOST_TELEMETRY_CACHE_NOT_EXIST = 8711;
    final static public int EC_HOST_TELEMETRY_FILE_UPLOAD_ERR = 8712;
    final static public int EC_HOST_TELEMETRY_EMPTY_FILE = 8713;
    final static public int EC_HOST_FAILED_ISSHARED_PRECONDITION = 8714;
    final static public int EC_HOST_MAPPING_CONFLICT = 8715;
    final static public int EC_HOST_ALIAS_NAME_EMPTY = 8716;
    final static public int EC_HOST_ALIAS_INVALID_PARAMETER = 8717;
    final static public int EC_HOST_ALIAS_DELETE_INVALID_HOSTNAME = 8718;
    final static public int EC_HOST_FAILED_ISCONFLICTING_PRECONDITION = 8719;
    final static public int EC_HOST_ID_DOES_NOT_EXISTS = 8720;
    final static public int EC_INVALID_CONFIG = 8721;
    final static public int EC_MAPPED_HOST_NAME_LIMIT_EXCEED = 8722;
    final static public int EC_HOST_COMMENT_LIMIT_EXCEED = 8723;
    final static public int EC_HOST_ALIAS_INVALID_SHARED_FLAG = 8724;
    final static public int EC_HOST_INVALID_HOSTID = 8725;
    final static public int EC_HOST_TPCA_INVALID_INPUT = 8726;
    /**
     * From 8727 the host block carries certificate-related codes. Membership in the host range is
     * decided by number alone, so a range test counts these as host codes.
     */
    final static public int EC_EXTERNALCERT_NOTALLOWED=8727;
    final static public int EC_NETBACKUPCERT_NOTALLOWED=8728;
    final static public int EC_EXTERNAL_CERT_NOT_AVAILBLE=8729;
    final static public int EC_EXTERNAL_CERT_ALREADY_AVAILBLE=8730;
    final static public int EC_EXTERNAL_CERT_INVALID_SUBJECT=8731;
    final static public int EC_EXTERNAL_CERT_ENTRY_ALREADY_EXIST_SUBJECT=8732;
    final static public int EC_EXTERNAL_CERT_ENTRY_ALREADY_EXIST_HOSTID=8733;
    final static public int EC_HOST_CONFIGURATION_NOT_EXIST=8734;
    final static public int EC_HOST_CONFIGURATION_ALREADY_EXIST=8735;
    final static public int EC_HOST_CONFIGURATION_ENABLE=8736;
    final static public int EC_HOST_NBSERVICE_DOES_NOT_EXIST=8737;
    final static public int EC_HOST_CONFIGURATION_SETTING_IS_READ_ONLY=8738;
    final static public int EC_HOST_MAPPING_CANNOT_BE_ADDED=8739;
    /**
     * EC_GET_MASTER_INFO_FAILED and EC_UNIMPLEMENTED_ON_BACK_LEVEL_HOST lack the EC_HOST_ prefix
     * yet fall within 8700-8742, so a range test treats them as host codes. The same holds for
     * EC_INVALID_CONFIG at 8721 and EC_MAPPED_HOST_NAME_LIMIT_EXCEED at 8722.
     */
    final static public int EC_GET_MASTER_INFO_FAILED = 8740;
    final static public int EC_UNIMPLEMENTED_ON_BACK_LEVEL_HOST = 8741;
	/**
	 * At 8742 this is the last host code, and EC_HOST_LastError repeats its value. The "Keep at
	 * the end" note means a code appended at 8743 needs that bound raised to match; 8743 to 8750
	 * belong to no name.
	 */
	final static public int EC_HOST_CDP_CONFIGURED = 8742;
    /* Keep at the end */
    final static public int EC_HOST_LastError = 8742;
    
    /*
     * nbcertcmd error codes (for external ca) start with 8751.
     */
    final static public int EC_NBCERTCMD_EXT_BaseError = 8751;

    /**
     * Shares 8751 with EC_NBCERTCMD_EXT_BaseError. Names here mix upper and lower case, but values
     * stay consecutive to 8797, so position is value minus 8751: 9 for EC_Nbcertcmd_cert_expired
     * at 8760.
     */
    final static public int EC_NO_ECA_CERT_ENROLLED = 8751;
	final static public int EC_operation_not_supported = 8752;
	final static public int EC_ECA_HOST_CERT_NOT_PART = 8753;
	final static public int EC_ECA_HOST_NAME_NOT_MATCH = 8754;
	final static public int EC_ECA_HOST_CERT_NOT_PART_NAME_NOTMATCH = 8755;
	final static public int EC_ECA_ALREADY_ENROLLED_SUBJECT_CHANGE = 8756;
	final static public int EC_CA_SETTING_UNAVAILABLE = 8757;
	final static public int EC_enroll_cert_update_conf_failed = 8758;
	final static public int EC_nbcertcmd_cert_notyetvalid = 8759;
	final static public int EC_Nbcertcmd_cert_expired = 8760;
	final static public int EC_EXTERNAL_CERT_REVOKED = 8761;
	final static public int EC_enc_key_blank_pwd = 8762;
	final static public int EC_EXTERNAL_CERT_PREFIX_EXISTS = 8763;
	final static public int EC_cert_or_certpath_not_valid = 8764;
	final static public int EC_NO_CA_CONFIGURED = 8765;
	final static public int EC_ECA_CN_NOT_PRESENT = 8766;
	final static public int EC_cert_issuer_not_found = 8767;
	final static public int EC_cert_store_not_found = 8768;
	final static public int EC_parsing_failed = 8769;
	final static public int EC_pccert_get_context_failed = 8770;
	final static public int EC_cert_with_given_subject_not_found = 8771;
	final static public int EC_cert_store_open_failed = 8772;
	final static public int EC_cert_not_yet_valid = 8773;
	final static public int EC_close_cert_store_failed = 8774;
	final static public int EC_get_hostname_failed = 8775;
	final static public int EC_unsupported_key_algorithm = 8776;
	final static public int EC_unknown_error = 8777;
	final static public int EC_wincertstore_failed = 8778;
	final static public int EC_eca_health_check_failed = 8779;
	final static public int EC_SAN_empty = 8780;
	final static public int EC_health_check_update_conf_failed = 8781;
	final static public int EC_get_nb_keysize_failed=8782;
	final static public int EC_nb_keysize_invalid=8783;
    final static public int EC_nbcertcmd_nb_keysize_keyval_not_present=8784;
    final static public int EC_cert_client_purpose_validation_failed=8785;
    final static public int EC_cert_server_purpose_validation_failed=8786;
	/**
	 * From 8785 on, this block mixes purpose validation, FIPS and Windows certificate store codes.
	 * Name prefixes do not group them, so any filtering has to be done by value.
	 */
	final static public int EC_FIPS_unsupported=8787;
	final static public int EC_operation_not_supported_by_csp=8788;
	final static public int EC_failed_to_acquire_win_cert_priv_key=8789;
	final static public int EC_failed_to_set_sec_desc_on_win_cert_priv_key=8790;
	final static public int EC_failed_to_get_sec_desc_from_win_cert_priv_key=8791;
	final static public int EC_failed_to_set_property_on_object_in_win_cert_store=8792;
	final static public int EC_failed_to_get_property_from_object_in_win_cert_store=8793;
	final static public int EC_nb_not_allowed_to_manage_win_cert_store_priv_key=8794;
	final static public int EC_FIPS_UNSUPPORTED_OPERATION=8795;
	/**
	 * The two common-name mismatch codes, 8796 and 8797, close the block.
	 */
	final static public int EC_ECA_ALREADY_ENROLLED_COMMON_NAME_MISMATCH = 8796;
	final static public int EC_ECA_CERT_ENROLL_HOSTID_COMMON_NAME_MISMATCH = 8797;
	
	/**
	 * Inclusive bound 8797, equal to EC_ECA_CERT_ENROLL_HOSTID_COMMON_NAME_MISMATCH. The block
	 * spans 47 values, and 8798 to 8799 stay free before the config block.
	 */
	final static public int EC_NBCERTCMD_EXT_LastError = 8797;
    /**
     * Config API error codes start with 8800
     */
    final static public int EC_CONFIG_BaseError = 8800;

    /**
     * Shares 8800 with EC_CONFIG_BaseError. The config block runs one per value to 8835 and covers
     * policy, credential, media server, trust and agentless host codes under the single CONFIG
     * prefix of its bounds.
     */
    final static public int EC_CONFIG_EMM_COMMUNICATION_FAILED = 8800;
    final static public int EC_CONFIG_RESOURCE_NOT_FOUND = 8801;
    final static public int EC_CONFIG_NOT_ENOUGH_SPACE = 8802;
    final static public int EC_CONFIG_INVALID_FILENAME = 8803;
    final static public int EC_CONFIG_INVALID_FILE = 8804;
    final static public int EC_CONFIG_INVALID_JSON = 8805;
    final static public int EC_CONFIG_INVALID_ESXIORCLUSTER = 8806;
    /**
     * Policy codes begin here but are not contiguous: EC_POLICY_API_CLIENT_TYPE_ERROR at 8830 and
     * EC_POLICY_API_CLIENT_DUPLICATE_ERROR at 8834 come later. A policy-only check cannot rely on
     * one sub-range.
     */
    final static public int EC_POLICY_GENERATION_ID_MISMATCH = 8807;
    final static public int EC_POLICY_API_OPERATION_NOT_SUPPORTED = 8808;
    final static public int EC_POLICY_API_SUPPORTED_ONLY_WITH_GENERIC_SCHEMA = 8809;
    final static public int EC_POLICY_API_POLICY_TYPE_ERROR = 8810;
    final static public int EC_POLICY_API_POLICYNAME_ID_MISMATCH = 8811;
    final static public int EC_POLICY_API_URL_POLICYNAME_ID_MISMATCH = 8812;
    final static public int EC_POLICY_API_POLICY_JSON_NULL = 8813;
    final static public int EC_POLICY_API_INVALID_HYPERV_SERVER = 8814;
    /**
     * These codes, from 8815 to 8825, sit between the policy codes and share the config range with
     * them.
     */
    final static public int EC_VMSERVER_API_INVALID_CRED = 8815;
    final static public int EC_GENERIC_ID_CONFLICT = 8816;
    final static public int EC_CREDENTIALS_UNIQUE_NAME_VIOLATION = 8817;
    final static public int EC_INVALID_POLICY_NAME = 8818;
    final static public int EC_INVALID_SCHEDULE_NAME = 8819;
    final static public int EC_MEDIA_SERVER_GET_ALL_FAILED = 8820;
	final static public int EC_MEDIA_SERVER_GET_FAILED = 8821;
	final static public int EC_TRUST_MASTER_SERVER_CREATE_FAILED = 8822;
	final static public int EC_TRUST_MASTER_SERVER_UPDATE_FAILED = 8823;
	final static public int EC_TRUST_MASTER_SERVER_GET_FAILED = 8824;
	final static public int EC_TRUST_MASTER_SERVER_GET_REMOTE_INFO_FAILED = 8825;
	/**
	 * The four Nutanix codes take 8826 to 8829. One is named as a warning, yet it lies in the same
	 * range as the failures, so a range test alone does not separate warnings from errors.
	 */
	final static public int EC_BIGDATA_NUTANIX_POLICY_DEPRECATE_CREATION_ERROR = 8826;
	final static public int EC_BIGDATA_NUTANIX_POLICY_DEPRECATE_COPY_ERROR = 8827;
	final static public int EC_BIGDATA_NUTANIX_POLICY_DEPRECATE_MODIFICATION_WARNING = 8828;
	final static public int EC_HYPERVISOR_TO_BIGDATA_NUTANIX_POLICY_MIGRATION_ERROR = 8829;
	final static public int EC_POLICY_API_CLIENT_TYPE_ERROR = 8830;
	final static public int EC_POLICY_API_INVALID_EFFECTIVE_DATE = 8831;
	final static public int EC_TRUST_MASTER_SERVER_DELETE_PARTIAL = 8832;
	final static public int EC_POLICY_INVALID_VIP_AND_ODATA_VMWARE_QUERY_SELECTIONS = 8833;
	final static public int EC_POLICY_API_CLIENT_DUPLICATE_ERROR = 8834;
	final static public int EC_AGENTLESS_HOSTS_GET_SSHFINGERPRINT_FAILED = 8835;

    /**
     * Equals EC_AGENTLESS_HOSTS_GET_SSHFINGERPRINT_FAILED: 36 codes, 8800 through 8835.
     */
    final static public int EC_CONFIG_LastError = 8835;

    /**
     * NetBackup Host Mappings management API error codes start with 8900
     */
    final static public int EC_HOST_MGMT_BaseError = 8900;

    /**
     * Shares 8900 with EC_HOST_MGMT_BaseError, so a switch on these codes can name only one of the
     * two.
     */
    final static public int EC_HOST_MGMT_SINGLE_MAPPING_REQUIRED = 8900;
    final static public int EC_MAPPING_NAME_DOES_NOT_EXIST = 8901;
    final static public int EC_MAPPING_SPECIFIED_HOST_DOES_NOT_EXIST = 8902;

    /**
     * This block holds three codes, 8900 to 8902. Mapping codes elsewhere, such as
     * EC_HOST_MAPPING_CONFLICT at 8715, fall in the host range, not this one.
     */
    final static public int EC_HOST_MGMT_LastError = 8902;

    /**
     * HTTP-specific error codes start with 8951
     */
    final static public int EC_HTTP_GENERIC_BaseError = 8951;

    /**
     * Shares 8951 with EC_HTTP_GENERIC_BaseError; codes follow one per value up to 8963.
     */
    final static public int EC_HTTP_GENERIC_INVALID_API_VERSION = 8951;
    final static public int EC_HTTP_GENERIC_INVALID_ACCEPT_HEADER = 8952;
    final static public int EC_HTTP_GENERIC_INVALID_CONTENT_TYPE = 8953;
    final static public int EC_HTTP_GENERIC_INVALID_FILTER_FORMAT = 8954;
    final static public int EC_HTTP_GENERIC_INVALID_PARAMETER = 8955;
    final static public int EC_HTTP_GENERIC_MULTIPLE_AUTHORIZATION_HEADERS = 8956;
    final static public int EC_HTTP_GENERIC_METHOD_NOT_SUPPORTED = 8957;
    final static public int EC_HTTP_GENERIC_DB_SYSTEM_ERROR = 8958;
    final static public int EC_HTTP_GENERIC_MULTIPLE_AUDIT_REASON_HEADERS = 8959;
    final static public int EC_HTTP_GENERIC_ILLEGAL_AUDIT_REASON_STRING = 8960;
    final static public int EC_HTTP_GENERIC_INVALID_REQUEST = 8961;
    final static public int EC_HTTP_GENERIC_REQUESTED_OPERATION_FAILED = 8962;
    final static public int EC_HTTP_GENERIC_INVALID_HOST_HEADER = 8963;

    /**
     * Bounds 13 codes, 8951 through 8963. A value such as 8964 lies between this bound and
     * EC_AUDIT_RECORD_BaseError and so matches no range.
     */
    final static public int EC_HTTP_GENERIC_LastError = 8963;

    /**
     * Audit record API error codes start with 9000
     */
    final static public int EC_AUDIT_RECORD_BaseError = 9000;

    /**
     * Shares 9000 with EC_AUDIT_RECORD_BaseError; this block has only two codes.
     */
    final static public int EC_NO_AUDIT_RECORD_FOUND = 9000;
    final static public int EC_FETCH_AUDIT_RECORD_FAILED = 9001;

    /**
     * Equals EC_FETCH_AUDIT_RECORD_FAILED, so the range is 9000 to 9001 inclusive.
     */
    final static public int EC_AUDIT_RECORD_LastError = 9001;

    /**
     * Reports API error codes start with 9050
     */
    final static public int EC_REPORTS_BaseError = 9050;

    /**
     * Shares 9050 with EC_REPORTS_BaseError; the four report codes run to 9053.
     */
    final static public int EC_REPORT_NOT_FOUND = 9050;
    final static public int EC_REPORT_INVALID_JOB_FILTER = 9051;
    final static public int EC_REPORT_INVALID_JOB_REPORT_REQUEST = 9052;
    final static public int EC_REPORT_INVALID_REPORT_TYPE = 9053;

    /**
     * Inclusive bound for the report codes. Values from 9054 up to the common block at 9101 are
     * unassigned.
     */
    final static public int EC_REPORTS_LastError = 9053;

	/**
	 * Common/OS Error codes 91x
	 */
	final static public int EC_common_BaseError = 9101;

	/**
	 * Shares 9101 with EC_common_BaseError. Like the nbcertcmd and service user blocks, this one
	 * starts one above a round number.
	 */
	final static public int EC_file_lock_failed = 9101;
	final static public int EC_file_unlock_failed = 9102;
	final static public int EC_webservice_invalid_protocol_response = 9103;
	final static public int EC_ssl_cert_verify_failed = 9104;
	final static public int EC_ssl_set_cert_verify_flags_failed = 9105;
	final static public int EC_ssl_get_cert_failed = 9106;
	final static public int EC_invalid_cache_entry = 9107;
	final static public int EC_cannot_connect_vnetd = 9108;
	final static public int EC_request_json_build_error = 9109;
	/**
	 * The SSL codes 9112 to 9119 come in failed and timedout pairs for connect, read, write and
	 * shutdown. Each timedout code is one above its failed code: 9112 and 9113 for connect, 9118
	 * and 9119 for shutdown.
	 */
	final static public int EC_SSL_ctx_init_failed = 9110;
	final static public int EC_SSL_init_failed = 9111;
	final static public int EC_SSL_connect_failed = 9112;
	final static public int EC_SSL_connect_timedout = 9113;
	final static public int EC_SSL_read_failed = 9114;
	final static public int EC_SSL_read_timedout = 9115;
	final static public int EC_SSL_write_failed = 9116;
	final static public int EC_SSL_write_timedout = 9117;
	final static public int EC_SSL_shutdown_failed = 9118;
	final static public int EC_SSL_shutdown_timedout = 9119;
	final static public int EC_SSL_error = 9120;
	/**
	 * Host verification separates a hostname mismatch (9121) from an IP address mismatch (9122).
	 * Later SSL codes, 9127 and 9129 to 9131, sit after non-SSL codes, so SSL codes do not form
	 * one sub-range.
	 */
	final static public int EC_SSL_verify_host_failed_hostname_mismatch = 9121;
	final static public int EC_SSL_verify_host_failed_ip_address_mismatch = 9122;
	final static public int EC_SSL_unable_to_perform_crl_check = 9123;
	final static public int EC_SSL_peer_cert_revoked = 9124;
	final static public int EC_reverse_connect_failed = 9125;
	final static public int EC_certificate_error = 9126;
	final static public int EC_SSL_CACERT_badfile = 9127;
	final static public int EC_Missing_backupid = 9128;
	final static public int EC_SSL_CTX_use_PrivateKey_file_failed = 9129;
	final static public int EC_SSL_CTX_check_private_key_failed = 9130;
	final static public int EC_SSL_handshake_failed = 9131;

	/**
	 * Equals EC_SSL_handshake_failed: 31 codes, 9101 through 9131.
	 */
	final static public int EC_common_LastError = 9131;

	/**
	 * Service account/User related error codes start with 9201
	 */
	final static public int EC_service_user_BaseError = 9201;

	/**
	 * Shares 9201 with EC_service_user_BaseError, so both names cannot appear as case labels in
	 * one switch.
	 */
	final static public int EC_service_user_cannot_switch_context = 9201;
	final static public int EC_service_user_write_failed = 9202;

	/**
	 * Bounds the two service user codes, 9201 and 9202.
	 */
	final static public int EC_service_user_LastError = 9202;

    /*
	 * CRL error codes start with 9300
	 */
	final static public int EC_CRL_BaseError = 9300;

	/**
	 * Shares 9300 with EC_CRL_BaseError. The CRL block is the largest consecutive run in this
	 * interface, 41 codes through 9340.
	 */
	final static public int EC_CRL_crl_encode_failed = 9300;
	final static public int EC_CRL_crl_decode_failed = 9301;
	final static public int EC_CRL_crl_not_new = 9302;
	final static public int EC_CRL_request_failed = 9303;
	final static public int EC_CRL_wait_for_request = 9304;
	final static public int EC_CRL_partial_success = 9305;
	final static public int EC_CRL_security_request_failed = 9306;
	final static public int EC_CRL_internal_error = 9307;
	final static public int EC_CRL_crl_read_failed = 9308;
	final static public int EC_CRL_crl_write_failed = 9309;
	final static public int EC_CRL_crl_not_found = 9310;
	final static public int EC_CRL_crl_delete_failed = 9311;
	final static public int EC_CRL_expired_crl_delete_failed = 9312;
	final static public int EC_CRL_expired_crl_delete_partial_success = 9313;
	final static public int EC_CRL_crl_expired = 9314;
	final static public int EC_CRL_crl_update_partial_success = 9315;
	final static public int EC_CRL_crl_update_failed = 9316;
	final static public int EC_CRL_check_disabled = 9317;
	final static public int EC_CRL_cert_revoked = 9318;
	final static public int EC_CRL_cert_not_revoked = 9319;
	final static public int EC_CRL_set_verify_flags_failed = 9320;
	final static public int EC_CRL_download_failed = 9321;
	final static public int EC_CRL_load_failed = 9322;
	final static public int EC_CRL_get_http_urls_failed = 9323;
    /**
     * Codes 9324 and 9325 continue the sequence without a gap despite their different indentation.
     */
    final static public int EC_CRL_path_not_valid_directory = 9324;
    final static public int EC_CRL_path_empty = 9325;
	final static public int EC_CRL_crl_delta = 9326;
	final static public int EC_CRL_unable_to_get_crl = 9327;
	final static public int EC_CRL_unable_to_decrypt_crl_signature = 9328;
	final static public int EC_CRL_signature_failure = 9329;
	final static public int EC_CRL_not_yet_valid = 9330;
	final static public int EC_CRL_format_error_in_last_update_field = 9331;
	final static public int EC_CRL_format_error_in_next_update_field = 9332;
	final static public int EC_CRL_unable_to_get_crl_issuer = 9333;
	final static public int EC_CRL_error_keyusage_no_crl_sign = 9334;
	final static public int EC_CRL_unhandled_crl_extension = 9335;
	final static public int EC_CRL_different_crl_scope = 9336;
	final static public int EC_CRL_path_validation_error = 9337;
	/**
	 * The last three CRL codes, 9338 to 9340, are named for conditions on the server side and
	 * follow the verification codes 9326 to 9337.
	 */
	final static public int EC_CRL_crl_expired_on_server = 9338;
    final static public int EC_CRL_crl_unavailable_on_server = 9339;
    final static public int EC_CRL_server_internal_error = 9340;

    /**
     * Equals EC_CRL_server_internal_error. A new CRL code would take 9341, and this bound would
     * have to become 9341 with it.
     */
    final static public int EC_CRL_LastError = 9340;

	/**
	 * APIKEY error codes start at 9350
	 */
	final static public int EC_APIKEY_BaseError = 9350;
	/**
	 * Shares 9350 with EC_APIKEY_BaseError.
	 */
	final static public int EC_APIKEY_INVALID = 9350;
	final static public int EC_APIKEY_GENERATE_ERROR = 9351;
	final static public int EC_APIKEY_UNEXPECTED_ERROR = 9352;
	final static public int EC_APIKEY_ALREADY_EXISTS = 9353;
	final static public int EC_APIKEY_DOES_NOT_EXIST = 9354;
	final static public int EC_APIKEY_EXPIRED = 9355;
	final static public int EC_APIKEY_TAG_MISMATCH = 9356;
	/**
	 * The two expiry-date codes, 9357 and 9358, end the block.
	 */
	final static public int EC_APIKEY_EXPIRYDATE_EXCEED_MAXDATE_ERROR=9357;
	final static public int EC_APIKEY_SAML_AUTH_EXPIRYDATE_NOT_FOUND_ERROR= 9358;
	/**
	 * Declared directly after the last code with no blank line; it equals 9358, giving nine codes.
	 */
	final static public int EC_APIKEY_LastError = 9358;

	/**
	 * OData specific error codes start at 9400
	 */
	final static public int EC_ODATA_BaseError = 9400;
	/**
	 * Shares 9400 with EC_ODATA_BaseError; seven codes run through 9406.
	 */
	final static public int EC_ODATA_malformed_json = 9400;
	final static public int EC_ODATA_invalid_filter = 9401;
	final static public int EC_ODATA_unsupported_operator = 9402;
	final static public int EC_ODATA_unsupported_edm_type = 9403;
	final static public int EC_ODATA_invalid_operand = 9404;
	final static public int EC_ODATA_unsupported_method = 9405;
	final static public int EC_ODATA_filter_generated_no_query = 9406;

	/**
	 * Inclusive bound. Values 9407 to 9489 are unassigned before the domain codes.
	 */
	final static public int EC_ODATA_LastError = 9406;

	/**
	 * The domain block starts at 9490, ten below EC_ALERT_BaseError at 9500. It can therefore hold
	 * at most ten codes before overlapping the alert range.
	 */
	final static public int EC_DOMAINS_BaseError = 9490;
	/**
	 * Shares 9490 with EC_DOMAINS_BaseError.
	 */
	final static public int EC_DOMAINS_LIST_LDAP_FAILED = 9490;
	final static public int EC_DOMAINS_ADD_LDAP_FAILED = 9491;
	final static public int EC_DOMAINS_DELETE_LDAP_FAILED = 9492;
	/**
	 * Equals EC_DOMAINS_DELETE_LDAP_FAILED: three codes, 9490 through 9492.
	 */
	final static public int EC_DOMAINS_LastError = 9492;

	/**
	 * Alert service specific error codes start at 9500
	 */

	final static public int EC_ALERT_BaseError = 9500;
	/**
	 * Shares 9500 with EC_ALERT_BaseError; the alert codes run to 9508.
	 */
	final static public int EC_ALERT_email_sent_failure = 9500;
	final static public int EC_ALERT_null_recipient_address = 9501;
	final static public int EC_ALERT_invalid_recipient_address = 9502;
	final static public int EC_ALERT_null_sender_address = 9503;
	final static public int EC_ALERT_invalid_sender_address = 9504;
	final static public int EC_ALERT_invalid_smtp_config = 9505;
	final static public int EC_ALERT_empty_email_subject = 9506;
	final static public int EC_ALERT_empty_email_body = 9507;
	final static public int EC_ALERT_alert_id_not_found_notification = 9508;

	/**
	 * Last alert service error code
	 */

	final static public int EC_ALERT_LastError = 9508;

	/**
	 * Asset DB specific error codes start at 96XX
	 */

	final static public int EC_ASSETDB_BaseError = 9600;
	/**
	 * Shares 9600 with EC_ASSETDB_BaseError; codes continue one per value.
	 */
	final static public int EC_ASSETDB_unable_to_delete_group = 9600;
	final static public int EC_ASSETDB_failed_to_get_uuid_for_host = 9601;
	final static public int EC_ASSETDB_update_last_backup_status_failed = 9602;
	final static public int EC_ASSETDB_failed_to_create_json_payload = 9603;
	/**
	 * At 9604 this is the highest code here, and no LastError constant is declared for this block.
	 * A range test for asset DB codes has to use this name as its upper bound.
	 */
	final static public int EC_ASSETDB_count_less_than_zero = 9604;

    // error codes required by assetdb
    public static final int EC_ASSETDB_count_exceeds_max_int                      = 9605; 
    /**
     * Together with the code just above at 9605, the asset database block is written with plain
     * literals running from 9605 up to 9619 in steps of one, with no base constant. Each new code
     * here needs its own literal one past the current highest, and no value may repeat.
     */
    public static final int EC_ASSETDB_multiple_result_for_single_query          = 9606;
    public static final int EC_ASSETDB_invalid_request_fields                     = 9607;
    public static final int EC_ASSETDB_group_count_exceeds_max_int                = 9608;
    public static final int EC_ASSETDB_group_name_already_exists                  = 9609;
    public static final int EC_ASSETDB_workloadtype_null                          = 9610;
    public static final int EC_ASSETDB_cannot_modify_workload_asset_type_value    = 9611;
    public static final int EC_ASSETDB_group_guid_mismatch                        = 9612;
    public static final int EC_ASSETDB_invalid_audit_operation                    = 9613;
    public static final int EC_ASSETDB_invalid_group_audit_operation              = 9614;
    public static final int EC_ASSETDB_invalid_query_builder_argument             = 9615;
    public static final int EC_ASSETDB_workload_type_not_accepted                 = 9616;
    public static final int EC_ASSETDB_unable_to_get_groups                = 9617;
    /**
     * Carries the ASSETSERVICE prefix rather than ASSETDB but sits inside the same consecutive run
     * at 9618, so it counts as part of this block for any range test bounded by
     * EC_ASSETDB_LastError.
     */
    public static final int EC_ASSETSERVICE_cache_at_capacity = 9618;
    /**
     * Highest value of the asset database run, 9619; the alias below is defined from this name, so
     * a new code added after it must also take over that alias.
     */
    public static final int EC_ASSETS_migration_in_progress                       = 9619;

    /**
     * Refers to the last member by name rather than repeating 9619, so it tracks that member's
     * value. A test such as code >= 9605 && code <= EC_ASSETDB_LastError covers the whole block,
     * and no constant here takes 9620 to 9699 before the SLO base.
     */
    public static final int EC_ASSETDB_LastError = EC_ASSETS_migration_in_progress;

    /**
     * Base for the SLO block: every SLO code is written as this value plus an offset, so moving
     * the base shifts all 59 of them together while their offsets and order stay the same.
     */
    public static final int EC_SLO_BaseError = 9700;
    /**
     * Offset zero, so this code equals EC_SLO_BaseError itself at 9700; because the two are the
     * same constant value, one switch statement cannot list both as case labels, since Java
     * rejects duplicate case constants.
     */
    public static final int EC_SLO_subscription_already_exists = EC_SLO_BaseError;
    /**
     * Each following entry adds one to the previous offset; this one is 9700 + 1 = 9701, and
     * offset 13 further down gives 9713. Sums of compile-time constants are themselves constant,
     * so these names can still serve as case labels.
     */
    public static final int EC_SLO_in_use = EC_SLO_BaseError + 1;
    public static final int EC_SLO_schedule_invalid_retention = EC_SLO_BaseError + 2;
    public static final int EC_SLO_schedule_invalid_backupwindow = EC_SLO_BaseError + 3;
    public static final int EC_SLO_schedule_schedule_invalid_duplication_retention = EC_SLO_BaseError + 4;
    public static final int EC_SLO_patch_invalid_inputs = EC_SLO_BaseError + 5;
    public static final int EC_SLO_name_already_exists = EC_SLO_BaseError + 6;
    public static final int EC_SLO_create_slp_failed = EC_SLO_BaseError + 7;
    public static final int EC_SLO_schedule_invalid_storage = EC_SLO_BaseError + 8;
    public static final int EC_SLO_invalid_snapshot_storage_schedule = EC_SLO_BaseError + 9;
    public static final int EC_SLO_slp_tape_not_supported = EC_SLO_BaseError + 10;
    public static final int EC_SLO_slp_basic_disk_not_supported = EC_SLO_BaseError + 11;
    public static final int EC_SLO_invalid_workload_type = EC_SLO_BaseError + 12;
    public static final int EC_SLO_schedule_list_is_null = EC_SLO_BaseError + 13;
    /**
     * Named with an SLP prefix yet placed in the SLO run at offset 14, giving 9714, so it falls
     * inside the SLO range rather than forming a block of its own.
     */
    public static final int EC_SLP_asset_validation_failed = EC_SLO_BaseError + 14;
    public static final int EC_SLO_could_not_find_asset = EC_SLO_BaseError + 15;
    public static final int EC_SLO_cloud_asset_provider_generatedid_null = EC_SLO_BaseError + 16;
    public static final int EC_SLO_instance_uuid_not_found = EC_SLO_BaseError + 17;
    public static final int EC_SLO_invalid_selection_type = EC_SLO_BaseError + 18;
    public static final int EC_SLO_invalid_replication_retention = EC_SLO_BaseError + 19;
    public static final int EC_SLO_patch_invalid_schedule = EC_SLO_BaseError + 20;
    public static final int EC_SLO_policy_operation_failed = EC_SLO_BaseError + 21;
    public static final int EC_SLO_id_mismatch = EC_SLO_BaseError + 22;
    public static final int EC_SLO_asset_not_compatible = EC_SLO_BaseError + 23;
    public static final int EC_SLO_not_found = EC_SLO_BaseError + 24;
    public static final int EC_SLO_unsupported_slp_operation = EC_SLO_BaseError + 25;
    public static final int EC_SLO_unsupported_policy_schedule = EC_SLO_BaseError + 26;
    public static final int EC_SLO_invalid_policy_fields = EC_SLO_BaseError + 27;
    public static final int EC_SLO_invalid_schedule_type = EC_SLO_BaseError + 28;
    public static final int EC_SLO_schedule_type_not_compatible = EC_SLO_BaseError + 29;
    public static final int EC_SLO_subscription_edit_not_allowed  = EC_SLO_BaseError + 30;
    public static final int EC_SLO_subscription_not_found  = EC_SLO_BaseError + 31;
    public static final int EC_SLO_schedule_invalid_cloud_replication_retention = EC_SLO_BaseError + 32;
    public static final int EC_SLO_invalid_cloud_replication_target = EC_SLO_BaseError + 33;
    public static final int EC_SLO_cloud_replication_not_compatible_workload = EC_SLO_BaseError + 34;
    public static final int EC_SLO_asset_workload_type_mismatch = EC_SLO_BaseError + 35;
    public static final int EC_SLO_schedule_invalid_type_attributes = EC_SLO_BaseError + 36;
    public static final int EC_SLO_schedule_type_not_specified = EC_SLO_BaseError + 37;
    public static final int EC_SLO_invalid_flag_for_workload_type = EC_SLO_BaseError + 38;
    public static final int EC_SLO_put_missing_fields = EC_SLO_BaseError + 39;
    public static final int EC_SLO_lassen_upgrade_problem  = EC_SLO_BaseError + 40;
    public static final int EC_SLO_partial_update_success  = EC_SLO_BaseError + 41;
    public static final int EC_SLO_update_capability_mismatch  = EC_SLO_BaseError + 42;
    public static final int EC_SLO_invalid_tlog_schedules  = EC_SLO_BaseError + 43;
    public static final int EC_SLO_subscription_not_delegated  = EC_SLO_BaseError + 44;
    public static final int EC_SLO_subscription_cannot_delete_schedule  = EC_SLO_BaseError + 45;
    public static final int EC_SLO_subscription_cannot_add_schedule  = EC_SLO_BaseError + 46;
    public static final int EC_SLO_subscription_schedule_missing_mapping_field  = EC_SLO_BaseError + 47;
    public static final int EC_SLO_sql_ag_incompatible_attributes = EC_SLO_BaseError + 48;
    public static final int EC_SLO_sql_ag_database_incompatible_attributes = EC_SLO_BaseError + 49;
    public static final int EC_SLO_subscription_requires_reset_before_customization = EC_SLO_BaseError + 50;
    public static final int EC_SLO_invalid_cloud_provider = EC_SLO_BaseError + 51;
    public static final int EC_SLO_asset_cloud_provider_mismatch = EC_SLO_BaseError + 52;
    public static final int EC_SLO_asset_invalid_cloud_provider_attributes = EC_SLO_BaseError + 53;
    public static final int EC_SLO_cloud_replication_not_compatible_cloud_provider = EC_SLO_BaseError + 54;
    public static final int EC_SLO_cloud_subscription_not_allowed_for_non_cip = EC_SLO_BaseError + 55;
    public static final int EC_SLO_cloud_retention_not_allowed_for_expire_after_copy = EC_SLO_BaseError + 56;
    public static final int EC_SLO_k8s_subscription_not_allowed_for_non_protected_assets = EC_SLO_BaseError + 57;
    /**
     * Highest SLO offset in use, 58, which makes this code 9758.
     */
    public static final int EC_SLO_azure_rg_subscription_region_mismatch = EC_SLO_BaseError + 58;

    /**
     * Repeats the offset 58 instead of naming the last code, so it equals 9758 only while that
     * stays the top offset. Adding an SLO code at offset 59 means raising this to 59 as well, or
     * range tests against it will leave the new code out.
     */
    public static final int EC_SLO_LastError = EC_SLO_BaseError + 58;

    /**
     * Base of the CP block at 9800. Unlike the SLO and recovery blocks, the CP codes below are
     * plain literals rather than offsets from this base, so changing the base would not move any
     * of them.
     */
    public static final int EC_CP_BaseError               =9800;
    /**
     * Shares the value 9800 with EC_CP_BaseError, so the two cannot both appear as case labels in
     * one switch.
     */
    public static final int EC_CP_NOT_CONFIGURED                     = 9800;
    public static final int EC_CP_LOGIN_FAILED                   = 9801;
    public static final int EC_CP_SUPPORTED_PLUGIN_LIST_FAILED                      = 9802;
    /**
     * Uses an NBU prefix instead of CP but is numbered inside the CP run at 9803, between its CP
     * neighbours.
     */
    public static final int EC_NBU_SUPPORTED_PLUGIN_LIST_FAILED                      = 9803;
    public static final int EC_CP_SUPPORTED_PLUGIN_NOT_FOUND                      = 9804;
    public static final int EC_CP_CONFIGURED_PLUGIN_NOT_FOUND              = 9805;
    public static final int EC_CP_CONFIG_ALREADY_EXIST                   = 9806;
    /**
     * Literal 9807 continues the run one above the previous code. Every CP literal down to 9892 is
     * one more than the line before it, so a repeated or skipped number shows up when the values
     * are read in order.
     */
    public static final int EC_CP_UNKNOWN_ERRROR                         = 9807;
    public static final int EC_CP_PLUGIN_TYPE_NOT_SUPPORTED_BY_NBU                       = 9808;
    public static final int EC_CP_PLUGIN_ID_ALREADY_EXIST 		  = 9809;
    public static final int EC_CP_CONFIGURE_PLUGIN_IN_CP_FAILED 		  = 9810;
	public static final int EC_CP_PLUGIN_INFO_ADD_IN_NBU_FAILED 		  = 9811;
	public static final int EC_CP_GET_CONFIGURED_PLUGINS_BY_TYPE_FROM_CP_FAILED =9812;
	public static final int EC_CP_GET_CONFIGURED_PLUGIN_NBU_FAILED = 9813;
	public static final int EC_CP_PLUGIN_INSTANCE_TYPE_MISMATCH = 9814;
	public static final int EC_CP_MODIFY_PLUGIN_IN_CP_FAILED = 9815;
	public static final int EC_CP_GET_CONFIGURED_PLUGIN_BY_ID_FROM_CP_FAILED = 9816;
	public static final int EC_CP_SERVER_NOT_CONFIGURED_FOR_TYPE = 9817;
	public static final int EC_CP_SERVER_AGAINST_PLUGIN_ID_NOT_FOUND = 9818;
	public static final int EC_CP_SERVER_AGAINST_PLUGIN_TYPE_NOT_FOUND = 9819;
	public static final int EC_CP_DISABLE_PLUGIN_FAILED = 9820;
	public static final int EC_CP_PLUGIN_NOT_FOUND_ON_CP = 9821;	
	public static final int EC_CP_CONFIGURED_PLUGIN_INSTANCE_CONFLICT = 9822;
	public static final int EC_CP_PLUGIN_AUTHENTICATION_FAILED = 9823;
    public static final int EC_CP_INVALID_HOST = 9824;
    public static final int EC_CP_INVALID_SNAP_ID = 9825;
    public static final int EC_CP_INVALID_MEDIA_SERVER = 9826;
    public static final int EC_CP_UNABLE_TO_GET_MEDIA_DESC = 9827;
    public static final int EC_CP_UNABLE_TO_GET_SNAP_ID = 9828;
    public static final int EC_CP_UNABLE_TO_GET_CLOUDPOINT = 9829;
    public static final int EC_CP_SUPPORTED_OPERATION_NOT_FOUND = 9830;
    public static final int EC_CP_PLUGIN_TYPE_AGAINST_SERVER_NOT_FOUND = 9831;
    public static final int EC_CP_VM_CONNECT_OPERATION_FAILED_FROM_CP = 9832;
    public static final int EC_CP_VM_CONNECT_OPERATION_FAILED_FROM_NBU = 9833;
    public static final int EC_CP_VM_ASSET_NOT_FOUND_ON_CP = 9834;
    public static final int EC_CP_APP_CONFIGURE_OPERATION_FAILED_FROM_CP	= 9835;
    public static final int EC_CP_APP_ALREADY_CONFIGURED= 9836;
    public static final int EC_CP_APP_CONFIGURE_OPERATION_FAILED_FROM_NBU = 9837;
    public static final int EC_CP_AGENTLESS_NOT_SUPPORTED_IN_LICENSE = 9838;
    public static final int EC_CP_IP_NOT_FOUND_FOR_HOST = 9839;
    public static final int EC_CP_ATTRIBUTE_NOT_FOUND = 9840;
    public static final int EC_CP_HOSTNAME_MISMATCH = 9841;
    public static final int EC_CP_VM_CONNECT_ALREADY_EXISTS = 9842;
    public static final int EC_CP_GET_VM_DETAILS_OPERATION_FAILED_FROM_CP = 9843;
    public static final int EC_CP_GET_HOSTED_APP_DETAILS_OPERATION_FAILED_FROM_CP	= 9844;
    public static final int EC_CP_VM_CONNECT_WINDOWS_UNSUPPORTED = 9845;
    public static final int EC_CP_ASSET_DETAILS_UPDATION_FAILED = 9846;
    public static final int EC_CP_UNABLE_TO_GET_CLOUD_ASSET_TYPE = 9847;
    public static final int EC_CP_INVALID_CLOUD_ASSET_TYPE = 9848;
    /**
     * Lacks the CP prefix but still takes the next CP value, 9849, so it belongs to the CP range
     * for any test bounded by EC_CP_BaseError and EC_CP_LastError.
     */
    public static final int EC_INVALID_VM_CREDENTIALS = 9849;
    public static final int EC_CP_CONFIGURE_APP_UNSUPPORTED_PLATFORM = 9850;
    public static final int EC_CP_INSTANCENAME_MISMATCH = 9851;
    public static final int EC_CP_UNIMPLEMENTED_ERROR_CODE_0 = 	9852;
    public static final int EC_CP_INVALID_COPY_TYPE = 9853;
    public static final int EC_CP_REPLICATION_FAILED = 9854;
    public static final int EC_CP_SNAPSHOT_EXPORT_FAILED = 9855;
    public static final int EC_CP_FAILED_TO_PARSE_JSON_RESPONSE = 9856;
    public static final int EC_CP_SNAPINDEX_START_FAILED = 9857;
    public static final int EC_CP_REGISTRATION_FAILED = 9858;
    public static final int EC_CP_UNABLE_TO_GET_CLOUD_FS_MOUNT_PATH = 9859;
    public static final int EC_CP_INVALID_CLOUD_FS_MOUNT_PATH = 9860;
    public static final int EC_CP_ALREADY_REGISTERED = 9861;
    public static final int EC_CP_GET_CACERTIFICATE_FAILED = 9862;
    public static final int EC_CP_SAVE_CACERTIFICATE_FAILED = 9863;
    public static final int EC_CP_GET_NAS_ASSETS_FAILED = 9864;
    public static final int EC_CP_MEDIA_SERVER_PLATFORM_NOT_SUPPORTED = 9865;
    public static final int EC_CP_CERTIFICATE_ERROR = 9866;
    public static final int EC_CP_SSL_CACERT_BADFILE = 9867;
    public static final int EC_CP_NO_API_VERSION_FOUND_FOR_HOST = 9868;
    public static final int EC_CP_GET_DEPLOYMENT_SUMMARY_FAILED = 9869;
    public static final int EC_CP_GET_VERSION_FAILED = 9870;
    public static final int EC_CP_MEDIA_SUPPORTED_OPERATION_NOT_FOUND =	9871;
    public static final int EC_CP_GET_TOKEN_DETAILS_OPERATION_FAILED_FROM_CP = 9872;
    public static final int EC_CP_DISABLED = 9873;
    public static final int EC_CP_INVALID_SNAPSHOT_TYPE_FOR_CLOUD_GRT_OPERATIONS = 9874;
    public static final int EC_CP_IMPORT_PLUGINS_FAILED = 9875;
    public static final int EC_CP_DISCONN_VM_OPERATION_FAILED_FROM_CP	= 9876;
    public static final int EC_CP_DEL_HOSTED_APP_DETAILS_OPERATION_FAILED_FROM_CP = 9877;
    public static final int EC_CP_UNCONFIGAPP_FAIL_PERFORM_DISCOVERY = 9878;
    public static final int EC_CP_UNCONFIGAPP_FAIL_PLUGIN_ACT_SNAPSHOTS = 9879;
    public static final int EC_CP_CONNECTVM_GET_ASSET_DETAIL_FAIL  = 9880;
    /**
     * Puts GET before CP in its name yet keeps the CP numbering at 9881, one above the code before
     * it.
     */
    public static final int EC_GET_CP_PORT_FAILED  = 9881;
    public static final int EC_CP_CREATE_DISKSSELECTIONJSON_FAILURE  = 9882;
    public static final int EC_CP_VM_METADATA_FAILURE  = 9883;
    public static final int EC_CP_GET_CONFIGURED_DOMAINS_BY_ID_ERROR = 9884;
    public static final int EC_CP_GET_CONFIGURED_DOMAIN_TYPE_ERROR = 9885;
    public static final int EC_CP_GET_CONFIGURED_DOMAIN_DETAILS_ERROR = 9886;
    public static final int EC_CP_INVALID_CP_CREDS_ERROR = 9887;
    public static final int EC_CP_GET_CP_EXTENSIONS_FAILED= 9888;
    public static final int EC_CP_SNAPINDEX_FAILED = 9889;
    public static final int EC_CP_UPDATE_CP_CAPABILITY_FAILED = 9890;
    public static final int EC_CP_UPDATE_EXTENSION_FAILED = 9891;
    public static final int EC_CP_SNAPINDEX_NOT_SUPPORTED = 9892;
    /**
     * Aliases the last CP code by name, so it is 9892 and follows that member. No constant here
     * takes 9893 to 9899; a new CP code would take 9893 and need this alias moved onto it.
     */
    public static final int EC_CP_LastError = EC_CP_SNAPINDEX_NOT_SUPPORTED;

    /**
     * Base of the recovery block at 9900; as with the SLO block, every recovery code is this base
     * plus an offset, here running from 0 to 90.
     */
    public static final int EC_RECOVERY_API_BaseError = 9900;
    /**
     * Offset zero, so this code has the same value, 9900, as the base constant and cannot share a
     * switch with it as a case label.
     */
    public static final int EC_RECOVERY_INVALID_SOURCE_ASSET = EC_RECOVERY_API_BaseError;
    public static final int EC_RECOVERY_INVALID_BACKUPID =EC_RECOVERY_API_BaseError + 1;
    /**
     * Offsets keep rising by one per entry; this one is 9900 + 2 = 9902. The blank line after it
     * skips no number, since the next entry uses offset 3.
     */
    public static final int EC_RECOVERY_INVALID_PARAMETERS = EC_RECOVERY_API_BaseError + 2;

    public static final int EC_RECOVERY_DISPLAY_NAME_LENGTH_ERROR = EC_RECOVERY_API_BaseError + 3;
    public static final int EC_RECOVERY_INVALID_DISK_PROVISIONING = EC_RECOVERY_API_BaseError + 4;
    public static final int EC_RECOVERY_INVALID_RECOVERY_REQUEST_TYPE = EC_RECOVERY_API_BaseError + 5;
    public static final int EC_RECOVERY_INVALID_TRANSPORT_MODE = EC_RECOVERY_API_BaseError + 6;
    public static final int EC_RECOVERY_NO_RECOVERY_POINT = EC_RECOVERY_API_BaseError + 7;
    public static final int EC_RECOVERY_DESTINATION_ACCESS_DENIED = EC_RECOVERY_API_BaseError + 8;
    public static final int EC_RECOVERY_FAILED_TO_FETCH_IMAGES = EC_RECOVERY_API_BaseError + 9;
    public static final int EC_RECOVERY_BLANK_DATACENTER = EC_RECOVERY_API_BaseError + 10;
    public static final int EC_RECOVERY_BLANK_DATASTORE = EC_RECOVERY_API_BaseError + 11;
    public static final int EC_RECOVERY_BLANK_DISK_MEDIA_SERVER = EC_RECOVERY_API_BaseError + 12;
    public static final int EC_RECOVERY_BLANK_DISK_PROVISIONING = EC_RECOVERY_API_BaseError + 13;
    public static final int EC_RECOVERY_BLANK_ESX_SERVER = EC_RECOVERY_API_BaseError + 14;
    public static final int EC_RECOVERY_BLANK_FOLDER = EC_RECOVERY_API_BaseError + 15;
    public static final int EC_RECOVERY_BLANK_NETWORK = EC_RECOVERY_API_BaseError + 16;
    public static final int EC_RECOVERY_BLANK_RECOVERY_HOST = EC_RECOVERY_API_BaseError + 17;
    public static final int EC_RECOVERY_BLANK_RESOURCE_POOL_OR_VAPP = EC_RECOVERY_API_BaseError + 18;
    public static final int EC_RECOVERY_BLANK_TRANSPORT_MODE = EC_RECOVERY_API_BaseError + 19;
    public static final int EC_RECOVERY_BLANK_VCENTER_SERVER = EC_RECOVERY_API_BaseError + 20;
    public static final int EC_RECOVERY_DATACENTER_START_SLASH = EC_RECOVERY_API_BaseError + 21;
    public static final int EC_RECOVERY_FOLDER_START_SLASH = EC_RECOVERY_API_BaseError + 22;
    public static final int EC_RECOVERY_RESOURCE_POOL_OR_VAPP_START_SLASH = EC_RECOVERY_API_BaseError + 23;
    public static final int EC_RECOVERY_INVALID_FILELIST = EC_RECOVERY_API_BaseError + 24;
    public static final int EC_RECOVERY_INVALID_VMLIST = EC_RECOVERY_API_BaseError + 25;
    public static final int EC_RECOVERY_INVALID_JSON_INPUT = EC_RECOVERY_API_BaseError + 26;
    
    /**
     * Offset 27, value 9927, keeps the count unbroken between offsets 26 and 28.
     */
    public static final int EC_RECOVERY_UNUSED_STATUS_CODE_27 = EC_RECOVERY_API_BaseError + 27;
    public static final int EC_RECOVERY_INVALID_WORKLOAD_EMPTY = EC_RECOVERY_API_BaseError + 28;
    public static final int EC_RECOVERY_INVALID_WORKLOAD = EC_RECOVERY_API_BaseError + 29;
    public static final int EC_RECOVERY_INVALID_SCENARIO_EMPTY = EC_RECOVERY_API_BaseError + 30;
    public static final int EC_RECOVERY_INVALID_SCENARIO = EC_RECOVERY_API_BaseError + 31;
    public static final int EC_RECOVERY_INVALID_RESTORE_ID = EC_RECOVERY_API_BaseError + 32;
    public static final int EC_RECOVERY_BLANK_CLIENT = EC_RECOVERY_API_BaseError + 33;
    public static final int EC_RECOVERY_INVALID_TIME_RANGE = EC_RECOVERY_API_BaseError + 34;
    public static final int EC_RECOVERY_DATE_TIME_PARSE_ERROR = EC_RECOVERY_API_BaseError + 35;
    public static final int EC_RECOVERY_INVALID_TIME = EC_RECOVERY_API_BaseError + 36;
    public static final int EC_RECOVERY_INVALID_RECOVERY_POINT = EC_RECOVERY_API_BaseError + 37;
    public static final int EC_RECOVERY_CONFLICTING_RECOVERY_POINT = EC_RECOVERY_API_BaseError + 38;
    public static final int EC_RECOVERY_INVALID_RECOVERY_POINT_FILTER = EC_RECOVERY_API_BaseError + 39;
    public static final int EC_RECOVERY_CONFLICTING_ASSET_RECOVERY_POINT = EC_RECOVERY_API_BaseError + 40;
    public static final int EC_RECOVERY_NO_RECOVERY_REQUEST_ATTRIBUTES = EC_RECOVERY_API_BaseError + 41;
    public static final int EC_RECOVERY_INVALID_ASSET_RECOVERY_POINT = EC_RECOVERY_API_BaseError + 42;
    public static final int EC_RECOVERY_BPRD_CONNECTION_ERROR = EC_RECOVERY_API_BaseError + 43;
    public static final int EC_RECOVERY_NOT_FOUND = EC_RECOVERY_API_BaseError + 44;
    public static final int EC_RECOVERY_RENAME_FILE_CREATION_ERROR = EC_RECOVERY_API_BaseError + 45;
    public static final int EC_RECOVERY_INVALID_FILTER_FIELD = EC_RECOVERY_API_BaseError + 46;
    public static final int EC_RECOVERY_INVALID_COMPARISON_OPERATOR = EC_RECOVERY_API_BaseError + 47;
    public static final int EC_RECOVERY_INVALID_FILTER_NO_GROUPING_OPERATOR = EC_RECOVERY_API_BaseError + 48;
    public static final int EC_RECOVERY_INVALID_LOGICAL_OPERATOR = EC_RECOVERY_API_BaseError + 49;
    public static final int EC_RECOVERY_PROGRESS_LOG_CREATION_ERROR_MSG = EC_RECOVERY_API_BaseError + 50;
    public static final int EC_RECOVERY_UNABLE_TO_RETRIEVE_CLOUDPOINT = EC_RECOVERY_API_BaseError + 51;
    public static final int EC_RECOVERY_UNABLE_TO_RETRIEVE_ASSET = EC_RECOVERY_API_BaseError + 52;
    /**
     * From offset 53 onward most names drop the RECOVERY prefix, but they are still computed from
     * EC_RECOVERY_API_BaseError and so stay in the recovery range; this one is 9953.
     */
    public static final int EC_INVALID_PRE_RECOVERY_CHECK_PARAMETERS = EC_RECOVERY_API_BaseError + 53;
    
    public static final int EC_INVALID_PRE_RECOVERY_CHECK_REQUEST_TYPE = EC_RECOVERY_API_BaseError + 54;
    public static final int EC_BAD_PRE_RECOVERY_CHECK_RESPONSE = EC_RECOVERY_API_BaseError + 55;
    public static final int EC_BLANK_SOURCE_VM_DISK = EC_RECOVERY_API_BaseError + 56;
    public static final int EC_SOURCE_VM_DISK_START_SLASH = EC_RECOVERY_API_BaseError + 57;
    public static final int EC_BLANK_DESTINATION_VM_DISK = EC_RECOVERY_API_BaseError + 58;
    public static final int EC_DESTINATION_VM_DISK_START_SLASH = EC_RECOVERY_API_BaseError + 59;
    public static final int EC_BLANK_VM_DISKS = EC_RECOVERY_API_BaseError + 60;
    public static final int EC_BLANK_TEMPORARY_DATASTORE = EC_RECOVERY_API_BaseError + 61;
    public static final int EC_INVALID_INSTANT_RECOVERY_ID = EC_RECOVERY_API_BaseError + 62;
    public static final int EC_FAILED_TO_COMPLETE_IR = EC_RECOVERY_API_BaseError + 63;
    public static final int EC_FAILED_TO_DEACTIVATE_IR = EC_RECOVERY_API_BaseError + 64;
    public static final int EC_FAILED_TO_REACTIVATE_IR = EC_RECOVERY_API_BaseError + 65;
    public static final int EC_FAILED_TO_GET_ACTIVATED_IR = EC_RECOVERY_API_BaseError + 66;
    public static final int EC_INVALID_RECOVERY_TYPE = EC_RECOVERY_API_BaseError + 67;
    public static final int EC_NO_RECOVERY_OBJECT = EC_RECOVERY_API_BaseError + 68;
    
    /**
     * The blank line before this entry again skips no number: offset 68 is followed by 69, giving
     * 9969.
     */
    public static final int EC_INVALID_RECOVERY_OBJECT = EC_RECOVERY_API_BaseError + 69;
    public static final int EC_FAILED_TO_RECOVERY_RESULT = EC_RECOVERY_API_BaseError + 70;
    public static final int EC_BLANK_RECOVERY_POINT = EC_RECOVERY_API_BaseError + 71;
    public static final int EC_BLANK_ASSET_ID = EC_RECOVERY_API_BaseError + 72;
    public static final int EC_BLANK_DOMAIN = EC_RECOVERY_API_BaseError + 73;
    public static final int EC_BLANK_USER = EC_RECOVERY_API_BaseError + 74;
    public static final int EC_BLANK_PASSWORD = EC_RECOVERY_API_BaseError + 75;
    public static final int EC_ONE_ALTERNATE_FILE_OPTION = EC_RECOVERY_API_BaseError + 76;
    public static final int EC_BLANK_RENAME_ALL_FILES_TO_SAME_LOCATION = EC_RECOVERY_API_BaseError + 77;
    public static final int EC_BLANK_RENAME_EACH_FILE_TO_DIFFERENT_LOCATION = EC_RECOVERY_API_BaseError + 78;
    public static final int EC_BLANK_RESTORE_PRIORITY = EC_RECOVERY_API_BaseError + 79;
    public static final int EC_DESTINATION_ASSET_FOR_ALTERNATE_RECOVERY_TYPE = EC_RECOVERY_API_BaseError + 80;
    public static final int EC_DESTINATION_ASSET_INVALID_ORIGINAL_RESTORE = EC_RECOVERY_API_BaseError + 81;
    public static final int EC_INVALID_COPY_NUMBER = EC_RECOVERY_API_BaseError + 82;
    public static final int EC_INVALID_ASSET_ID = EC_RECOVERY_API_BaseError + 83;
    public static final int EC_DESTINATION_ASSET_INVALID_ROLLBACK_RESTORE = EC_RECOVERY_API_BaseError + 84;
    public static final int EC_INVALID_CLOUD_RECOVERED_STATE = EC_RECOVERY_API_BaseError + 85;
    public static final int EC_INVALID_GRT_INPUT  = EC_RECOVERY_API_BaseError + 86;
    public static final int EC_INVALID_POWER_ON_AFTER_RECOVERY  = EC_RECOVERY_API_BaseError + 87;
    public static final int EC_COPY_NOT_FOUND = EC_RECOVERY_API_BaseError + 88;
    public static final int EC_INVALID_OPERATION_TYPE= EC_RECOVERY_API_BaseError + 89;
    /**
     * Highest recovery offset, 90, so this code is 9990, which keeps the whole recovery block
     * below 10000.
     */
    public static final int EC_INVALID_STAGING_LOC_STRING_CONTAIN_NON_ASCII = EC_RECOVERY_API_BaseError + 90;
    
    /**
     * Aliases the last recovery code by name, giving 9990. The next recovery code would be base +
     * 91 = 9991, and this alias would then need to point at it.
     */
    public static final int EC_RECOVERY_API_LastError =  EC_INVALID_STAGING_LOC_STRING_CONTAIN_NON_ASCII; 
    
    /**
     * Points at the recovery block's last code, 9990, the highest status code in this interface,
     * so it marks the top of all four blocks together. It follows EC_RECOVERY_API_LastError, so
     * moving that alias moves this one too.
     */
    public static final int EC_ext_lasterror = EC_RECOVERY_API_LastError;

    /**
     * Declared long with an L suffix, unlike the int status codes above, and not derived from any
     * other constant here.
     */
    public static final long EXPIRATION_DATE_CONST = 137587625L;
    /**
     * FLOP_NONE is zero, the empty flag set. ANDing any mask with zero gives zero, so it cannot be
     * tested with the bitwise pattern used for the other flags; compare a flags value for equality
     * with it instead.
     */
    public static final int FLOP_NONE			=0;
    /**
     * Each FLOP value from here on is a distinct power of two, one bit apiece, starting at bit 0.
     * A set of options is built with bitwise OR, and each option is read back with (flags & FLAG)
     * != 0.
     */
    public static final int FLOP_ONE_PASS			=0x1;
    public static final int FLOP_NO_HSHAKE			=0x2;
    /**
     * For example, FLOP_ONE_PASS | FLOP_GET_ALL_FILES is 0x1 | 0x4 = 0x5. Then 0x5 &
     * FLOP_NO_HSHAKE gives 0 because bit 1 is not set, while 0x5 & FLOP_GET_ALL_FILES gives 0x4.
     */
    public static final int FLOP_GET_ALL_FILES		=0x4;
    public static final int FLOP_INCLUDE_TIR		=0x8;
    public static final int FLOP_ONLY_TIR		=0x10;
    public static final int FLOP_ONLY_DIRS		=0x20;
    public static final int FLOP_FILESYSTEM_ONLY	=0x40;
    public static final int FLOP_ONE_CONNECT		=0x80;
    public static final int FLOP_INCLUDE_RAW_INCR	=0x100;
    public static final int FLOP_INCLUDE_BITMAP	=0x200;
    public static final int FLOP_INCLUDE_EDI	=0x400;
    public static final int FLOP_INCLUDE_FSMAP	=0x800;
    public static final int FLOP_INCLUDE_RAWP	=0x1000;
    public static final int FLOP_NDMP_RAW_ONLY	=0x2000;
    public static final int FLOP_NDMP_ENV_ONLY	=0x4000;
    /**
     * Bit 15, 0x8000, is the top of the low 16 bits; as a short it would read as negative, and the
     * next flag moves to bit 16, so flags stored in a 16-bit type would lose this meaning and
     * everything above.
     */
    public static final int FLOP_IGNORE_CASE	=0x8000;
    /**
     * 0x10000 is bit 16, so a flags value holding this or any later flag needs the full 32-bit
     * int.
     */
    public static final int FLOP_INCLUDE_EFI	=0x10000;
    public static final int FLOP_GET_CBLK_FILES	=0x20000;
    public static final int FLOP_INCLUDE_FCB	=0x40000;
    public static final int FLOP_ONLY_BE_FILES	=0x80000;
    public static final int FLOP_BE_NB_FILES	=0x100000;
    /**
     * The bits keep doubling without gaps: 0x200000 is bit 21, and every mask from 0x1 through
     * 0x4000000 is used exactly once, so no two flags overlap.
     */
    public static final int FLOP_INCLUDE_NO_DISP =0x200000;
    public static final int FLOP_ONLY_SPEC_OBJ	 =0x400000;
    public static final int FLOP_INCUDE_DEPENDENT_NODE =0x800000;
    public static final int FLOP_NO_VIRTUAL_BROWSE =0x1000000;
    public static final int FLOP_ONLY_VM_FILES = 0x2000000;
    /**
     * Bit 26, the last of the unbroken run that starts at bit 0.
     */
    public static final int FLOP_IGNORE_GRANULAR_FILES = 0x4000000;

    /**
     * Bit 27, 0x8000000, continues the sequence after the blank line. An int holds flags up to bit
     * 30 as positive values; a flag at bit 31, 0x80000000, would make the int negative, so tests
     * must compare with != 0 rather than > 0 once that bit is in play.
     */
    public static final int FLOP_SET_SYNTHETICS_TIR = 0x8000000;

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

    //Disk array types
    public static final int NBDA_EMC_TIMEFINDER      = 2;
    /**
     * The disk array codes index DISK_ARRAY_TYPE_DISPLAY_STRING and DISK_ARRAY_TYPE_STRING
     * directly. For example, NBDA_IBM_SYSTEM_STORAGE = 3 selects the fourth entry of each array.
     * No named constant is given here for index 0 or 1, although both arrays have entries there.
     */
    public static final int NBDA_IBM_SYSTEM_STORAGE  = 3;
    public static final int NBDA_NETAPP              = 4;

    public static final int NBDA_MIN                 = 0;
    /**
     * NBDA_MAX aliases the highest code, so the range NBDA_MIN..NBDA_MAX is 0..4 and covers all
     * five array slots. Adding a type needs a new code, an entry appended at the same position in
     * both arrays, and NBDA_MAX moved to the new code; otherwise an index past the end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int NBDA_MAX                 = NBDA_NETAPP;

    /**
     * These are the labels shown to users, parallel to DISK_ARRAY_TYPE_STRING. The entry at index
     * i here and the entry at index i there describe the same array type, so the two arrays must
     * keep the same order and length.
     */
    public static final String[] DISK_ARRAY_TYPE_DISPLAY_STRING   =
    { "HP EVA",
      "EMC CLARiiON",
      "EMC Symmetrix",
      "IBM System Storage",
      "NetApp"
    };

    /**
     * These are the internal identifiers for the same types, in the same order as the display
     * labels above. Read each type's internal name and its label at the same index rather than
     * searching one array for a string from the other.
     */
    public static final String[] DISK_ARRAY_TYPE_STRING   =
    { "HP_HSV",
      "EMC_CLARIION",
      "EMC_SYMMETRIX",
      "IBM_TOTALSTORAGE",
      "NETAPP_LUN"
    };

    //EMMError code
    static final int EMM_ERROR_MDS_STUMaxJobCountReached    = 2005040;
    /**
     * The error codes are plain int values with gaps between them, so they are not a range and
     * must be compared one by one. They are implicitly public even without the modifier.
     */
    static final int EMM_ERROR_MDS_DriveUnavailable         = 2005001;
    static final int EMM_ERROR_MDS_RetryAllocateLater       = 2005034;

    static final int EMM_ERROR_MDS_MountFileNameAlreadyExists   = 2005056;
    static final int EMM_ERROR_MDS_FT_NotAvailable              = 2005075;
    static final int EMM_ERROR_MDS_FT_ClientNotRunning          = 2005089;
    static final int EMM_ERROR_MDS_FT_ClientHasNoDevices        = 2005090;
    static final int EMM_ERROR_MDS_FT_ClientDevicesOffline      = 2005091;
    static final int EMM_ERROR_MDS_FT_ClientTargetDevicesOffline = 2005092;
    static final int EMM_ERROR_MDS_FT_ServerForClientNotRunning = 2005093;

  /**
   * ANYPTR and NONEPTR are literal marker strings. They only match other strings with exactly
   * these characters, asterisks included, when compared with equals.
   */
  public static final String ANYPTR = "*ANY*";
  public static final String NONEPTR = "*NONE*";
  //disk storage unit types
  public static final String STS_TYPE_BASIC_DISK          = "BasicDisk";
  /**
   * The storage server type names are compared as exact strings. Several share prefixes, such as
   * "PureDisk", "PureDisk_" and "retired_PureDisk", so a startsWith or contains test would confuse
   * them; only an equality test tells them apart.
   */
  public static final String STS_TYPE_OST_ADVANCED_DISK   = "AdvancedDisk";
  public static final String STS_TYPE_OST_SHARED_DISK     = "SharedDisk";
  public static final String STS_TYPE_OST_PURE_DISK       = "PureDisk";
  /**
   * This value is "PureDisk" followed by an underscore, so it differs from STS_TYPE_OST_PURE_DISK
   * by one trailing character.
   */
  public static final String STS_TYPE_OST_CLOUD_CATALYST  = "PureDisk_";
  public static final String STS_TYPE_OST_NETWORK_NTAP_CDOT = "Network_NTAP_CDOT";
  public static final String STS_TYPE_LEGACY_DISK         = "LegacyDisk";
  public static final String STS_TYPE_NEARSTORE           = "NearStore";
  public static final String STS_TYPE_SNAPVAULT           = "SnapVault";
  public static final String STS_TYPE_SANDISK             = "SANDisk";
  /**
   * STS_TYPE_PUREDISK and STS_TYPE_OST_PURE_DISK hold different strings despite their similar
   * names. Go by the value when choosing between them.
   */
  public static final String STS_TYPE_PUREDISK            = "retired_PureDisk";
  public static final String STS_TYPE_ARRAYDISK           = "ArrayDisk";
  public static final String STS_TYPE_OST_SURESCALE       = "SureScale";
  public static final String STS_TYPE_OST_SURESCALE_CRYPT = "SureScale_crypt";
  public static final String STS_TYPE_OST_SURESCALE_NVX   = "nirvanix_SureScale";
  public static final String STS_TYPE_STSDYNAMIC          = "DiskPool";
  /**
   * The SCSI_PR_ENABLED attribute key is paired with string values "1" and "0" rather than a
   * boolean. Readers compare the attribute's text against DSM_ATTR_SCSI_PR_ENABLED_ENABLE or
   * _DISABLE.
   */
  public static final String DSM_ATTR_SCSI_PR_ENABLED        = "DSM::ATTR::SCSI_PR_ENABLED";
  public static final String DSM_ATTR_SCSI_PR_ENABLED_ENABLE = "1";
  public static final String DSM_ATTR_SCSI_PR_ENABLED_DISABLE= "0";

  /** Define the vm server types */
  public static final int NBVS_VMware_Virtual_Center                = 1;
  /**
   * The virtualization server type codes run from 1 to 15 without gaps. Each code stands for one
   * server kind and is not a bit flag.
   */
  public static final int NBVS_VMware_ESX_Server                    = 2;
  public static final int NBVS_VMware_Restore_ESX_Server            = 3;
  public static final int NBVS_VMware_vCloud_Director               = 4;
  public static final int NBVS_HYPERV_Server                        = 5;
  public static final int NBVS_System_Center_VMM_Server             = 6;
  public static final int NBVS_HYPERV_Cluster_Server                = 7;
  /**
   * The tab characters inside these declarations are only whitespace and have no effect on the
   * values.
   */
  public static final int NBVS_HyperScale_Server	                  = 8;
  public static final int NBVS_Nutanix_Acropolis_Cluster            = 9;
  public static final int NBVS_Red_Hat_Virtualization_Manager       = 10;
  public static final int NBVS_VMware_Guest_Virtual_Machine	 	  = 11;
  public static final int NBVS_Openstack_Horizon_Server	      	  = 12;
  public static final int NBVS_Snapshot_Management_Server	          = 13;
  public static final int NBVS_Snapshot_Management_Server_Config	  = 14;
  public static final int NBVS_K8s_Cluster_Server	                  = 15;

  /**
   * NBVS_MIN..NBVS_MAX spans 1..12. A bounds check against these two constants therefore rejects
   * codes 13, 14 and 15, which are defined above, so any change to the codes needs this range
   * looked at as well.
   */
  public static final int NBVS_MIN = 1;
  public static final int NBVS_MAX = 12;

  /** VMware server port default */
  public static final int VMWARE_DEFAULT_PORT = 443;
  /** VMware Full VM Backup */
  // VMWARE_FILE_SNAPSHOT means "Traditional" from GUI's point of view
  public static final int VMWARE_FILE_SNAPSHOT        = 0;
  // VMWARE_FULLVM_SNAPSHOT means "Full Virtual Machine" from GUI's point of view
  public static final int VMWARE_FULLVM_SNAPSHOT        = 1;
  // VMWARE_FULLVM_MAPPED_SNAPSHOT means "Mapped Full Virtual Machine" from GUI's point of view
  public static final int VMWARE_FULLVM_MAPPED_SNAPSHOT = 2;
  // VMWARE_FULLVM_FULL_FILE_INCR means "Full Virtual Machine with full-then-incremental file-level backups" from GUI's point of view
  public static final int VMWARE_FULLVM_FULL_FILE_INCR = 3;
  /**
   * VMWARE_BLI has the value 1, the same as VMWARE_FULLVM_SNAPSHOT. The two can't be told apart by
   * value, so code must know from context which setting it is reading.
   */
  public static final int VMWARE_BLI = 1;

  /** NUTANIX_PRISM default port */
  public static final int NUTANIX_PRISM_DEFAULT_PORT = 9440;

  /** getVirtualMachines flags */
  public static final int GETVM_REFRESH_CACHE   = 0x0001;
  /**
   * The GETVM values are single bits, meant to be combined with bitwise OR and tested with AND.
   * For example, GETVM_REFRESH_CACHE | GETVM_INCLUDE_POWERSTATE = 0x0003, and (0x0003 &
   * GETVM_HYPERV_VMS) == 0 shows that the HYPERV bit is not set.
   */
  public static final int GETVM_INCLUDE_POWERSTATE = 0x0002;
  public static final int GETVM_HYPERV_VMS      = 0x0004;
  public static final int GETVM_UPDATE_CACHE    = 0x0008;
  public static final int GETVM_SOCKET_TRANSFER = 0x0010;

	
  /*
   * **************************
   * Define the NBU client types.
   * *************************
   */  
  public static final int    HP800_HOST     = 4;
  /**
   * The client host type codes (2, 4, 5, 11, 16) are scattered. They form neither a contiguous
   * range nor a bit set, so each one must be matched exactly.
   */
  public static final int    LINUX_HOST     = 16;
  public static final int    RS6000_HOST    = 5;
  public static final int    SOLARIS_HOST   = 2;  
  public static final int    NT_HOST        = 11;

  /**
   * INT_MAX holds the same value as Integer.MAX_VALUE, 2^31 - 1. Adding to it in int arithmetic
   * wraps around to a negative number.
   */
  public static final int    INT_MAX  = 2147483647;


	
  /*
   * **********************************************************************
   * Oracle Backup options
   * ========================
   * These are NetBackup Application Defaults and NetBackup Global Defaults
   * ==============================================================
   *
   */

  //Default backup file name formats
  public static final String ORA_BKUP_DATA_FILE_NAME_FMT_DFLT = "bk_d%d_u%u_s%s_p%p_t%t";
  /**
   * The percent tokens are kept verbatim for whatever expands them. They are not Java format
   * specifiers: passing these strings to String.format throws UnknownFormatConversionException,
   * because %u and %p are not Java conversions.
   */
  public static final String ORA_BKUP_ARCH_FILE_NAME_FMT_DFLT = "arch_d%d_u%u_s%s_p%p_t%t";
  public static final String ORA_BKUP_CTRL_FILE_NAME_FMT_DFLT = "ctrl_d%d_u%u_s%s_p%p_t%t";
  public static final String ORA_BKUP_FRA_FILE_NAME_FMT_DFLT  = "fra_d%d_u%u_s%s_p%p_t%t";
  //Default Oracle Backup ID
  public static final String ORA_BKUP_SET_ID_DFLT        = "";
  //Default backup argument lists
  public static final String ORA_BKUP_DATA_FILE_ARGS_DFLT = "NUM_STREAMS=1,SKIP_READ_ONLY=0,OFFLINE=0,SKIP_OFFLINE=0,SPECIFY_MAX_LIMITS=0";
  /**
   * The argument lists are comma-separated KEY=VALUE pairs whose keys match the attribute names
   * defined further down, for example NUM_STREAMS. Their current values agree with the separate
   * defaults, such as INCLUDE_ARCH_LOGS=1 and INCLUDE_ARCH_LOGS_DFLT = 1, so changing one without
   * the other makes the two sources disagree.
   */
  public static final String ORA_BKUP_ARCH_LOG_ARGS_DFLT  = "INCLUDE_ARCH_LOGS=1,DELETE_ARCH_LOGS_AFTER_COPIES=1,NUM_STREAMS=1,SPECIFY_MAX_LIMITS=0";

  //Default values for specific values used in the backup arguments
  //These may or may not be the same as belong specified in the ORA_BKUP_DATA_FILE_ARGS_DFLT and the ORA_BKUP_ARCH_LOG_ARGS_DFLT
  public static final int SKIP_READ_ONLY_DFLT   = 0;
  /**
   * All of these flag defaults are 0 or 1, read as off or on, and they match the values written
   * into ORA_BKUP_DATA_FILE_ARGS_DFLT.
   */
  public static final int SKIP_OFFLINE_DFLT     = 0;
  public static final int OFFLINE_DFLT          = 0;
  public static final int SPECIFY_MAX_LIMITS_DFLT = 0;
  public static final int INCLUDE_ARCH_LOGS_DFLT  = 1;

  //Constraints on the number of streams
  public static final int    NUM_STREAMS_MIN    = 1;
  /**
   * The stream count is bounded to 1..255, so zero streams is below NUM_STREAMS_MIN. The default
   * of 1 equals the minimum.
   */
  public static final int    NUM_STREAMS_MAX    = 255;
  public static final int    NUM_STREAMS_DFLT   = 1;

  //Constraints on the number of files open during a backup, and Defaults
  public static final int    NUM_OPEN_FILES_MIN   = 0;
  /**
   * This group names its default NUM_OPEN_FILES_DFT, not _DFLT like the others, so a search for
   * the _DFLT suffix will miss it.
   */
  public static final int    NUM_OPEN_FILES_MAX   = 65533;
  public static final int    NUM_OPEN_FILES_DFT   = 0;

  //Constraints on the number of files in a backup set, and Defaults
  public static final int     NUM_FILES_PER_BACKUP_SET_MIN    = 0;
  /**
   * Bounds of Integer.MAX_VALUE mean these values fit in an int but leave no headroom. Multiplying
   * or adding them needs long arithmetic to avoid overflow; for example, two maximum values summed
   * as ints wrap to -2.
   */
  public static final int     NUM_FILES_PER_BACKUP_SET_MAX    = Integer.MAX_VALUE;
  public static final int     NUM_FILES_PER_BACKUP_SET_DFLT   = 0;

  //Constraints on read rate limiting, and Defaults (0 specifies no rate limiting)
  public static final int     READ_RATE_MIN          = 0;
  public static final int     READ_RATE_MAX          = Integer.MAX_VALUE;
  public static final int     READ_RATE_DFLT          = 0;

  //Constraints on backup piece size, and Defaults (0 specifies no maximum size limit)
  public static final int     SIZE_BACKUP_PIECE_MIN      = 0;
  public static final int     SIZE_BACKUP_PIECE_MAX      = Integer.MAX_VALUE;
  public static final int     SIZE_BACKUP_PIECE_DFLT     = 0;

  //Constraints on backup set size, and Defaults (0 specifies no maximum size limit)
  public static final int     SIZE_BACKUP_SET_MIN      = 0;
  public static final int     SIZE_BACKUP_SET_MAX      = Integer.MAX_VALUE;
  public static final int     SIZE_BACKUP_SET_DFLT     = 0;

  //Defaults & Values used to Delete backup sets and copies
  public static final int     DELETE_SETS_DFLT    = 0; //0 => don't delete, 1=> delete
  /**
   * Both delete switches are int flags rather than booleans, with 0 meaning don't delete, as the
   * trailing notes say.
   */
  public static final int     DELETE_COPIES_DFLT  = 0; //0 => don't delete, 1=> delete

  //Constraints on the number of copies of the archive logs backups to delete, and Defaults
  public static final int     DELETE_ARCH_LOGS_AFTER_COPIES_MIN    = 0;
  /**
   * Between 0 and 1000 copies is accepted, and the default of 1 matches
   * DELETE_ARCH_LOGS_AFTER_COPIES=1 in ORA_BKUP_ARCH_LOG_ARGS_DFLT.
   */
  public static final int     DELETE_ARCH_LOGS_AFTER_COPIES_MAX    = 1000;
  public static final int     DELETE_ARCH_LOGS_AFTER_COPIES_DFLT   = 1;

  // Constraints on Date to delete backup sets and copies
  public static final int     DELETE_SETS_AFTER_SECS_MIN         = 1;
  public static final int     DELETE_SETS_AFTER_SECS_MAX         = Integer.MAX_VALUE;
  /**
   * The product is worked out at compile time in int arithmetic: 7*24*3600*1 = 604800 seconds,
   * well below the int limit. The minimum of 1 second means a zero age is outside the allowed
   * range.
   */
  public static final int     DELETE_SETS_AFTER_SECS_DFLT        = 7*24*3600*1;  //Default 1 Week

  public static final int     DELETE_COPIES_AFTER_SECS_MIN       = 1;
  /**
   * The copy deletion age uses the same bounds and the same 604800-second default as the set
   * deletion age above.
   */
  public static final int     DELETE_COPIES_AFTER_SECS_MAX       = Integer.MAX_VALUE;
  public static final int     DELETE_COPIES_AFTER_SECS_DFLT      = 7*24*3600*1;  //Default == 1 week

  // Default for unconditionally backup a file
  public static final int     FORCE_READ_ONLY_DFLT = 0;  // 0 for no, 1 for yes

  //Default for datafile copies tag
  public static final String DATAFILE_COPY_TAG_DFLT       = "";

  //Constraints on the value of section size
  public static final int  SECTION_SIZE_MIN    = 0;
  /**
   * A section size of 0 is the minimum and the default. SECTION_UNITS_DFLT supplies the unit that
   * goes with the number.
   */
  public static final int  SECTION_SIZE_MAX    = Integer.MAX_VALUE;
  public static final int  SECTION_SIZE_DFLT   = 0;
  /**
   * The unit is a one-letter String, not a char, so compare it with equals.
   */
  public static final String SECTION_UNITS_DFLT = "M";

  /*
   * **********************************************************
   * The atrributes that can be in the NetBackup Defaults file
   * Note that these names are Case Sensitive
   * ========================
   */
  public static final String  iORA_BKUP_DATA_FILE_NAME_FMT   = "ORA_BKUP_DATA_FILE_NAME_FMT";
  /**
   * Each i-prefixed constant holds its own name without the leading i, for example iNUM_STREAMS =
   * "NUM_STREAMS". The header notes that matching is case sensitive, so these strings must be used
   * exactly as written.
   */
  public static final String  iORA_BKUP_ARCH_FILE_NAME_FMT   = "ORA_BKUP_ARCH_FILE_NAME_FMT";
  public static final String  iORA_BKUP_CTRL_FILE_NAME_FMT   = "ORA_BKUP_CTRL_FILE_NAME_FMT";
  public static final String  iORA_BKUP_FRA_FILE_NAME_FMT    = "ORA_BKUP_FRA_FILE_NAME_FMT";
  public static final String  iORA_BKUP_SET_ID               = "ORA_BKUP_SET_ID";
  public static final String  iORA_BKUP_DATA_FILE_ARGS       = "ORA_BKUP_DATA_FILE_ARGS";
  public static final String  iORA_BKUP_ARCH_LOG_ARGS        = "ORA_BKUP_ARCH_LOG_ARGS";

  /**
   * These keys are the same words that appear to the left of the equals signs in the default
   * argument lists above. Renaming one here without changing those strings breaks the
   * correspondence.
   */
  public static final String  iDB_BKUP_SHARE_ARGS            = "DB_BKUP_SHARE_ARGS";
  public static final String  iNUM_STREAMS                   = "NUM_STREAMS";
  public static final String  iNUM_OPEN_FILES                = "NUM_OPEN_FILES";
  public static final String  iNUM_FILES_PER_BACKUP_SET      = "NUM_FILES_PER_BACKUP_SET";
  public static final String  iSKIP_READ_ONLY                = "SKIP_READ_ONLY";
  public static final String  iSKIP_OFFLINE                  = "SKIP_OFFLINE";
  public static final String  iFORCE_READ_ONLY               = "FORCE_READ_ONLY";

  public static final String  iSIZE_BACKUP_PIECE             = "SIZE_BACKUP_PIECE";
  public static final String  iSIZE_BACKUP_SET               = "SIZE_BACKUP_SET";
  public static final String  iOFFLINE                       = "OFFLINE";
  public static final String  iSPECIFY_MAX_LIMITS            = "SPECIFY_MAX_LIMITS";
  public static final String  iREAD_RATE                     = "READ_RATE";
  public static final String  iINCLUDE_ARCH_LOGS             = "INCLUDE_ARCH_LOGS";

  /**
   * The value of this key is bounded by the DELETE_ARCH_LOGS_AFTER_COPIES_MIN/MAX range above.
   */
  public static final String  iDELETE_ARCH_LOGS_AFTER_COPIES = "DELETE_ARCH_LOGS_AFTER_COPIES";

  public static final String  iDELETE_SETS                   = "DELETE_SETS";
  public static final String  iDELETE_SETS_AFTER_SECS        = "DELETE_SETS_AFTER_SECS";
  public static final String  iDELETE_COPIES                 = "DELETE_COPIES";
  public static final String  iDELETE_COPIES_AFTER_SECS      = "DELETE_COPIES_AFTER_SECS";

  public static final String  iDATAFILE_COPY_TAG             = "DATAFILE_COPY_TAG";
  public static final String  iSECTION_SIZE                  = "SECTION_SIZE";
  public static final String  iSECTION_UNITS                 = "SECTION_UNITS";

  /*
   * **********************************************************
   * Enumerations used in the Oracle Client Testing
   * ========================
   */

  //Enumeration for the Oracle Client type
  public static final int     CLT_HOST                 = 0; // Standard Single instance host
  /**
   * The client type codes run contiguously from 0 to 4, so a range check against CLT_MIN and
   * CLT_MAX accepts exactly these five codes.
   */
  public static final int     CLT_INSTANCE             = 1; // Standard Single instance client
  public static final int     CLT_INSTANCE_GROUP       = 2; // Standard Single instance group
  public static final int     CLT_INSTANCE_AAG         = 3; // Standard Single instance client AAG
  public static final int     CLT_RAC_DATABASE         = 4; // RAC database

  /**
   * The bounds and the default are aliases of the first and last codes. Adding a type after
   * CLT_RAC_DATABASE also requires pointing CLT_MAX at the new code.
   */
  public static final int     CLT_MIN                  = CLT_HOST;
  public static final int     CLT_MAX                  = CLT_RAC_DATABASE;
  public static final int     CLT_DFLT                 = CLT_HOST;

  /**
   * The selection type codes 0..7 are contiguous. Each one has a matching s-prefixed name string
   * below, but no array links them here, so converting between an int and its string must be
   * written out case by case.
   */
  public static final int     SLT_LEGACY                 = 0;
  public static final int     SLT_WHOLE_DATABASE         = 1;
  public static final int     SLT_TABLESPACE             = 2;
  public static final int     SLT_DATAFILE               = 3;
  public static final int     SLT_FRA                    = 4;
  public static final int     SLT_DUMP_AREA              = 5;
  public static final int     SLT_DATAFILE_COPY_AREA     = 6;
  public static final int     SLT_FILE_GROUP             = 7;

  /**
   * SLT_MAX aliases SLT_FILE_GROUP, so a new selection type appended after it needs SLT_MAX moved
   * as well.
   */
  public static final int     SLT_MIN                  = SLT_LEGACY    ;
  public static final int     SLT_MAX                  = SLT_FILE_GROUP;
  public static final int     SLT_DFLT                 = SLT_LEGACY    ;

  /**
   * These names spell out each SLT constant without its prefix; for example, SLT_TABLESPACE = 2
   * pairs with "TABLESPACE".
   */
  public static final String  sSLT_LEGACY              = "LEGACY"         ;
  public static final String  sSLT_WHOLE_DATABASE      = "WHOLE_DATABASE" ;
  public static final String  sSLT_TABLESPACE          = "TABLESPACE"     ;
  public static final String  sSLT_DATAFILE            = "DATAFILE"       ;
  public static final String  sSLT_FRA                 = "FRA"            ;
  public static final String  sSLT_DUMP_AREA           = "DUMP_AREA"      ;
  public static final String  sSLT_DATAFILE_COPY_AREA  = "DATAFILE_COPY_AREA"      ;
  public static final String  sSLT_FILE_GROUP          = "FILE_GROUP"      ;
  /**
   * sSLT_DUMP_AREA_ALL has no int SLT counterpart, so a table that maps strings to SLT codes has
   * no entry to map it to.
   */
  public static final String  sSLT_DUMP_AREA_ALL       = "ALL_DATABASE_BACKUP_SHARES"  ;

  /*
   * **********************************************************
   * Enumerations used for Jobs
   * ========================
   */

  // Enumeration for the Job Fields

  public static final int     I_JOBID              = 0;
  /**
   * The I_ values are positions of fields within a job record, not a dense sequence. Indices 12,
   * 24, 25, 27 and 39 to 41 are skipped, so renumbering any constant would shift it onto a
   * different field.
   */
  public static final int     I_VERSION            = 1;
  public static final int     I_ACTPID             = 2;
  public static final int     I_MAINPID            = 3;
  public static final int     I_RQSTPID            = 4;
  public static final int     I_PARENTJOBID        = 5;
  public static final int     I_PRODUCT            = 6;
  public static final int     I_TYPE               = 7;
  public static final int     I_BACKUPTYPE         = 8;
  public static final int     I_STATUS             = 9;
  public static final int     I_CLASS              = 10;
  public static final int     I_CLASSTYPE          = 11;
  /**
   * I_SCHEDULE is 13 because index 12 has no name here.
   */
  public static final int     I_SCHEDULE           = 13;
  public static final int     I_SCHEDULETYPE       = 14;
  public static final int     I_CLIENT             = 15;
  public static final int     I_PRIORITY           = 16;
  public static final int     I_OWNER              = 17;
  public static final int     I_GROUP              = 18;
  public static final int     I_RETENTION          = 19;
  public static final int     I_COMPRESSION        = 20;
  public static final int     I_LASTBACKUP         = 21;
  public static final int     I_STATE              = 22;
  public static final int     I_OPERATION          = 23;
  /**
   * After I_OPERATION = 23 the next named index is 26.
   */
  public static final int     I_STREAMNUMBER       = 26;

  /**
   * The source and destination storage fields use consecutive positions 28 to 33.
   */
  public static final int     I_SRCSTORAGE_UNIT    = 28;
  public static final int     I_SRCMEDIA_SERVER    = 29;
  public static final int     I_SRCMEDIAID         = 30;
  public static final int     I_DSTSTORAGE_UNIT    = 31;
  public static final int     I_DSTMEDIA_SERVER    = 32;

  public static final int     I_DSTMEDIAID         = 33;
  public static final int     I_STARTED            = 34;
  public static final int     I_ENDED              = 35;
  public static final int     I_TRY                = 36;
  public static final int     I_KILOBYTES          = 37;
  public static final int     I_FILES              = 38;
  /**
   * I_LASTINFO jumps from 38 to 42, leaving 39 to 41 unnamed.
   */
  public static final int     I_LASTINFO           = 42;
  public static final int     I_KBPERSEC           = 43;
  public static final int     I_PATHNAME           = 44;

  public static final int     I_COMPLETION         = 45;
  public static final int     I_ESTKB              = 46 ;
  public static final int     I_ESTFILE            = 47 ;
  public static final int     I_JOBSTVERSION       = 48 ;
  public static final int     I_BITFIELD           = 49 ;
  public static final int     I_TAPECOPYNUMBER     = 50 ;
  public static final int     I_ROBOTNAME          = 51 ;
  public static final int     I_VAULTNAME          = 52 ;
  public static final int     I_PROFILE            = 53 ;
  public static final int     I_SESSIONID          = 54 ;
  public static final int     I_NUMTAPESEJECT      = 55 ;

  public static final int     I_ACTIVESTART        = 56 ;
  public static final int     I_SUSPENDABLE        = 57 ;
  public static final int     I_RESUMABLE          = 58 ;
  public static final int     I_RESTARTABLE        = 59 ;
  public static final int     I_DATAMOVEMENT       = 60 ;
  public static final int     I_FROZENIMAGE        = 61 ;
  public static final int     I_BACKUPID           = 62 ;
  public static final int     I_CONTROLLINGHOST    = 63 ;
  public static final int     I_KILLABLE           = 64 ;
  public static final int     I_OFFHOSTTYPE        = 65 ;
  public static final int     I_FATPIPE            = 66 ;

  /**
   * This block fills indices 67 to 85 without further gaps, ending at I_COMPRESSION_SPACE_RATIO.
   */
  public static final int I_QREASONCODE            = 67 ;
  public static final int I_QREASONRESOURCE        = 68 ;
  public static final int I_DEDUPRATIO             = 69;
  public static final int I_SUBMISSIONTYPE         = 70;

  public static final int I_USERNAME              = 71;
  public static final int I_DOMAINNAME            = 72;
  public static final int I_DOMAINTYPE            = 73 ;

  public static final int I_RESTOREBACKUPIDS      = 74 ;
  public static final int I_ACCELERATOR_OPTIMIZATION = 75 ;
  public static final int I_INSTANCE_DATABASE_NAME = 76 ;
  public static final int I_XBSA_DUMP_HOST         = 77;
  public static final int I_KILOBYTES_DATA_TRANSFERRED         = 78;

  public static final int I_INITIATOR_ID           = 79;
  public static final int I_APPLICATIONTYPE		   = 80;
  public static final int I_ASSETID                        = 81;
  public static final int I_ASSETNAME                      = 82;
  public static final int I_DTE_ENABLED                    = 83;

  /**
   * The two space ratio fields sit at 84 and 85, the highest job field indices here.
   */
  public static final int I_DEDUP_SPACE_RATIO      = 84;
  public static final int I_COMPRESSION_SPACE_RATIO= 85;

  /* ============================================================ */
   //Command numbers

  public static final int     JCOM_UPDATE            = 1;
  /**
   * The job command numbers run from 1 to 93 without gaps. Each value identifies one command, so
   * no two commands may share a number.
   */
  public static final int     JCOM_RUNUPDATE         = 2;
  public static final int     JCOM_TRYFILE           = 3;
  public static final int     JCOM_FFILE             = 4;
  public static final int     JCOM_ENDOFSUMMARY      = 5;
  public static final int     JCOM_PERFDATA          = 6;
  public static final int     JCOM_LOGDELETED        = 7 ;
  public static final int     JCOM_SREQUEST          = 8 ;
  public static final int     JCOM_SREQUESTUPD       = 9 ;
  public static final int     JCOM_INFOPROVIDE       = 10;
  public static final int     JCOM_MONCONNECT        = 11;
  public static final int     JCOM_MONDISCONNECT     = 12;
  public static final int     JCOM_IDREGISTER        = 13;
  public static final int     JCOM_IDREGISTERUPD     = 14;
  public static final int     JCOM_IDDEREGISTER      = 15;
  public static final int     JCOM_GETPERFDATA       = 16;
  public static final int     JCOM_RESTART           = 17;
  public static final int     JCOM_CLEAN             = 18;
  public static final int     JCOM_CLEANALL          = 19;
  public static final int     JCOM_KILL              = 20;
  public static final int     JCOM_KILLALL           = 21;
  public static final int     JCOM_TIME              = 22;
  public static final int     JCOM_GETPID            = 23;
  public static final int     JCOM_GETMTIME          = 24;
  public static final int     JCOM_GETSTATE          = 25;
  public static final int     JCOM_GETTYPE           = 26;
  public static final int     JCOM_GETDIRLIST        = 27;
  public static final int     JCOM_RECYCLE           = 28;
  public static final int     JCOM_EXITDAEMON        = 29;
  public static final int     JCOM_RETENTION         = 30;
  public static final int     JCOM_TOTALS            = 31;
  public static final int     JCOM_ENDOFJOB          = 32;
  public static final int     JCOM_NEWTRY            = 33;
  public static final int     JCOM_GETDBVERS         = 34;
  public static final int     JCOM_ENDTRY            = 35;
  public static final int     JCOM_SREQUESTDET       = 36;
  public static final int     JCOM_SREQUESTDETUPD    = 37;
  /**
   * The extra spacing in these declarations is layout only; the numbering continues from 37.
   */
  public static final int      JCOM_ACKDISCONNECT      = 38;
  public static final int      JCOM_GETJOBID           = 39;
  public static final int      JCOM_ACKEXITDAEMON      = 40;

  public static final int      JCOM_PERFKBFL           = 41;
  public static final int      JCOM_VNETDACCEPT        = 42;
  public static final int      JCOM_ENDDATA            = 43;
  public static final int      JCOM_STARTTRACK         = 44;
  public static final int      JCOM_STOPTRACK          = 45;
  public static final int      JCOM_SUSPEND            = 46;
  public static final int      JCOM_RESUME             = 47;
  public static final int      JCOM_TOTALSEXT          = 48;
  public static final int      JCOM_ACTIONTYPE         = 49;
  public static final int      JCOM_ISSUSPENDABLE      = 50;
  public static final int      JCOM_FAILOVERCANCEL     = 51;
  public static final int      JCOM_AUTHERROR          = 52;

  public static final int        JCOM_INFOPROVIDE_EX        = 53;
  public static final int        JCOM_MONCONNECT_EX         = 54;
  public static final int        JCOM_ISOPALLOWED           = 55;

    public static final int      JCOM_GETJOBFIELD        = 56;
    public static final int      JCOM_ASKFINALIZED       = 57;
    public static final int      JCOM_FINALIZED          = 58;

    public static final int      JCOM_TOTALSPARENTJOBSEXT = 59;
    public static final int      JCOM_CHANGEPRIORITY      = 60;
    public static final int      JCOM_SETPRIORITY         = 61;

    public static final int      JCOM_FAILOVERCANCELSELECTIVE = 62;
    public static final int      JCOM_CLEANRESTORES           = 63;
    public static final int      JCOM_SETAUDITSETTING         = 64;
    public static final int      JCOM_CLEANUNCOND         = 65;
    public static final int      JCOM_DBSUSPEND           = 66;
    public static final int      JCOM_DBRESUME            = 67;

 public static final int      JCOM_GETJOBIDSTS                     = 68;
 public static final int      JCOM_SREQUESTTS                    = 69;
 public static final int      JCOM_SREQUESTDETTS                 = 70;
 /**
  * Despite the 76 in its name, this command's value is 71, which places it in sequence between 70
  * and 72.
  */
 public static final int      JCOM_TIME_76                       = 71;
 public static final int      JCOM_INFOPROVIDE_JM                = 72;
 public static final int      JCOM_GETOLDESTJOBTIME              = 73;

 public static final int      JCOM_GETTRYLOGS                    = 74;

 public static final int      JCOM_GETFILELIST                   = 75;

 //JCOM commands with domain associated
 public static final int	JCOM_RESTART_EX			= 76;
 /**
  * Commands 76 to 93 are the domain-associated forms, each taking a new number rather than reusing
  * the number of the command it extends; for example, JCOM_KILL is 20 and JCOM_KILL_EX is 78.
  */
 public static final int	JCOM_CLEAN_EX			= 77;
 public static final int	JCOM_KILL_EX			= 78;
 public static final int	JCOM_SUSPEND_EX			= 79;
 public static final int	JCOM_RESUME_EX			= 80;

 /**
  * The _EX numbering continues with these, and each has its own value.
  */
 public static final int  JCOM_GETTRYLOGS_EX         = 81;
 public static final int  JCOM_GETFILELIST_EX        = 82;

 public static final int  JCOM_UPDATE_EX             = 83;
 public static final int  JCOM_RUNUPDATE_EX          = 84;

 public static final int  JCOM_TRYFILE_EX            = 85;
 public static final int  JCOM_FFILE_EX              = 86;
 public static final int  JCOM_ENDOFJOB_EX           = 87;
 public static final int  JCOM_NEWTRY_EX             = 88;
 public static final int  JCOM_ENDTRY_EX             = 89;

 public static final int JCOM_GETJOBID_EX            = 90;
 public static final int JCOM_ENDDATA_EX             = 91;
 public static final int JCOM_STARTTRACK_EX          = 92;
 public static final int JCOM_STOPTRACK_EX           = 93;

 /**
  * 1 and 2 are distinct bits, so both DR flags can be set together as 3 and each can be tested
  * with AND.
  */
 public static final int DR_PWD_ENCRYPTED     = 1;
 public static final int DR_PATH_ACCESS_RDONLY     = 2;
 /** Credential Source */
 public static final int CEMM_NDMP_ANY_AVAILABLE     = 0;
 /**
  * The credential source codes 0 to 3 are alternatives and not bits, so exactly one of them
  * applies at a time.
  */
 public static final int CEMM_NDMP_GLOBAL_CREDENTIAL = 1;
 public static final int CEMM_NDMP_FILER_CREDENTIAL  = 2;
 public static final int CEMM_NDMP_CONNECTION_CREDENTIAL  = 3;
 /** Query flags */
 public static final int CEMM_MACHINE_NOT_ACTIVE            = 0x0000; //  0
 /**
  * The query flags are bits: a state word such as 0x0006 means tape active and disk active are
  * both set. CEMM_MACHINE_NOT_ACTIVE is 0, so (state & CEMM_MACHINE_NOT_ACTIVE) is always 0, and
  * not active must be tested with state == 0.
  */
 public static final int CEMM_MACHINE_ADMINISTRATIVE_PAUSE  = 0x0001; //  1
 public static final int CEMM_MACHINE_TAPE_ACTIVE           = 0x0002; //  2
 public static final int CEMM_MACHINE_DISK_ACTIVE           = 0x0004; //  4
 public static final int CEMM_MACHINE_MASTER_SERVER_CONNECTIVITY   = 0x0008; //  8
 /** Options flags*/
 public static final int CEMM_MACHINE_STATE_RESET                            = 0x0000; //  0
 /**
  * Despite the hex notation, the option values are sequential codes 0 to 10, not bits. Combining
  * them with OR gives wrong results: ADMINISTRATIVE_PAUSE_SET | ADMINISTRATIVE_PAUSE_CLEAR = 3,
  * which is CEMM_MACHINE_TAPE_ACTIVE_SET.
  */
 public static final int CEMM_MACHINE_ADMINISTRATIVE_PAUSE_SET              = 0x0001; //  1
 public static final int CEMM_MACHINE_ADMINISTRATIVE_PAUSE_CLEAR            = 0x0002; //  2
 /**
  * From here on, _SET and _CLEAR values of the same state are adjacent codes, not a bit and its
  * complement.
  */
 public static final int CEMM_MACHINE_TAPE_ACTIVE_SET                       = 0x0003; //  3
 public static final int CEMM_MACHINE_TAPE_ACTIVE_CLEAR                     = 0x0004; //  4
 public static final int CEMM_MACHINE_DISK_ACTIVE_SET                       = 0x0005; //  5
 public static final int CEMM_MACHINE_DISK_ACTIVE_CLEAR                     = 0x0006; //  6
 public static final int CEMM_MACHINE_CLEAR_RESTART_LTID                    = 0x0007; //  7
 public static final int CEMM_MACHINE_MASTER_SERVER_CONNECTIVITY_SET        = 0x0008; //  8
 public static final int CEMM_MACHINE_MASTER_SERVER_CONNECTIVITY_CLEAR      = 0x0009; //  9
 /**
  * This option continues the sequence at 10 and is written in decimal. It is a single code that
  * stands for clearing the pause and setting active together.
  */
 public static final int CEMM_MACHINE_ADMINISTRATIVE_PAUSE_CLEAR_AND_SET_ACTIVE = 10; //  10
 /** Query options*/
 public static final int CEMM_MACHINE_QUERY_ALL_CONFIGURED                  = -1;
 /**
  * The query options are selectors rather than flags: -1 asks for all configured machines. The 0
  * here shares its value with CEMM_MACHINE_NOT_ACTIVE and CEMM_MACHINE_STATE_RESET, so which group
  * a 0 belongs to depends on where the value is passed.
  */
 public static final int CEMM_MACHINE_QUERY_SNAP_VAULT_MEDIA_SERVERS        = 0;


  /**
   * Used when querying for all hosts that are configured for snap vault NDMP.
   */
  public static final int CEMM_MACHINE_QUERY_SNAP_VAULT_NDMP_HOSTS = 0x01;

  /**
   * Used when querying for all hosts that have scan ability.
   */
  public static final int CEMM_MACHINE_QUERY_WITH_SCANABILITY = 0x02;

  /**
   * Unused query type.
   */
  public static final int CEMM_MACHINE_QUERY_UNUSED = 0x03;

  /**
   * Used when querying for all machines that are a certain version, or higher.
   */
  public static final int CEMM_MACHINE_QUERY_NB_SERVERS_WITH_VERSION_FILTER = 0x04;
  
  /**
   * Used when querying for all drive hosts.
   */
  public static final int CEMM_MACHINE_QUERY_DRIVE_HOSTS = 0x05;

  /**
   * Used when querying for all hosts that have an ndmp device, regardless of
   * whether they are ndmp configured or not.
   */
  public static final int CEMM_MACHINE_QUERY_HOSTS_WITH_NDMP_DEVICES = 0x06;

  /**
   * Used when querying for all machines of a certain type.
   */
  public static final int CEMM_MACHINE_QUERY_ALL_BY_TYPE = 0x07;

  /**
   * Used when querying for the EMM server machine within an EMM domain.
   */
  public static final int CEMM_MACHINE_QUERY_EMM_SERVER = 0x08;

  /**
   * Used when querying servers in an application cluster
   */
  public static final int CEMM_MACHINE_QUERY_SERVERS_IN_APP_CLUSTER = 0x09;

  /**
   * Used when querying servers in a NBU cluster.
   */
  public static final int CEMM_MACHINE_QUERY_SERVERS_IN_NB_CLUSTER = 0x0A;

  /**
   * Given one server, find its application cluster, if any.
   */
  public static final int CEMM_MACHINE_QUERY_APP_CLUSTER_FOR_SERVER = 0x0B;

  /**
   * Used to find all application clusters to which a master can talk.
   */
  public static final int CEMM_MACHINE_QUERY_APP_CLUSTERS_FOR_MASTER = 0x0C;

  /**
   * Used to query for all machines to be used as a STS Media server.
   */
  public static final int CEMM_MACHINE_QUERY_STS_MEDIA_SERVERS = 0x0D;

  /**
   * Used to query for all machines to be used as "hosts" in an STS selection
   * window.
   */
  public static final int CEMM_MACHINE_QUERY_STS_HOSTS = 0x0E;
  
  /**
   * Used to query for all machines in the master's domain.
   */
  public static final int CEMM_MACHINE_QUERY_ALL_MACHINES_IN_MASTER_DOMAIN = 0x0F;

  /**
   * Used when querying for all machines that are NDMP hosts in the specified domain.
   */
  public static final int CEMM_MACHINE_QUERY_ALL_NDMP_IN_DOMAIN = 0x10;
  
  /**
   * Used when querying for all media servers for an STS.
   */
  public static final int CEMM_MACHINE_QUERY_MEDIA_SERVERS_FOR_STS = 0x11;
  
  /**
   * Used when querying for all machines that are configured for cDOT NDMP.
   */
  public static final int CEMM_MACHINE_QUERY_NDMP_cDOT = 0x12;
  
  /**
   * Used when querying for all NBWSS endpoints found in the EMM database
   */
  public static final int CEMM_MACHINE_QUERY_ALL_NBWSS_ENDPOINTS = 0x13;

  /**
   * Used when querying for all machines that are configured for ISILON NDMP.
   */
   public static final int CEMM_MACHINE_QUERY_NDMP_ISILON = 0x14;

  /**
   * Used when querying for all VCENTER servers found in the EMM database.
   */
   public static final int CEMM_MACHINE_QUERY_ALL_VCENTER_SERVERS = 0x15;
    
  /**
   * Used when querying for all CloudPoint servers found in the EMM database.
   */                                                                
  public int CEMM_MACHINE_QUERY_ALL_CLOUDPOINT_SERVERS = 0x16;
  
  /**
   * Library states.
   */                         
  public static final int CEMM_LIBRARY_DOWN = 0x00;
  /**
   * The library state is a plain two-value code, not a flag. DOWN is 0, so a state that was never
   * set reads as down rather than up.
   */
  public static final int CEMM_LIBRARY_UP = 0x01;

  /* capabilities/features flags -- users should test bitfields only */
  public static final int CEMM_LIBRARY_FLAG_DISABLED = 0x01;
  /**
   * Each capability flag is a single bit, so several can be present in one int. For example,
   * 0x10003 has DISABLED (bit 0), PIRD (bit 1) and NDMP (bit 16) set. Test each flag with (flags &
   * FLAG) != 0, never with ==, because == fails as soon as any other bit is also set.
   */
  public static final int CEMM_LIBRARY_FLAG_PIRD     = 0x02;
  
  /**
   * 0x10000 is 1 << 16. The gap above PIRD leaves bits 2 to 15 clear in this series, so a new flag
   * must take a bit no other flag here uses, or the two will be indistinguishable.
   */
  public static final int CEMM_LIBRARY_FLAG_NDMP     = 0x10000;

  /**
   * 0x80000 is 1 << 19. A library that is disabled, PIRD, NDMP and remote at once carries 0x01 |
   * 0x02 | 0x10000 | 0x80000 = 0x90003.
   */
  public static final int CEMM_LIBRARY_FLAG_REMOTE   = 0x80000;
  
  /* **********************************************************************
   * Retry Later Constants
   * **********************************************************************
   */
  public static final int CEMM_RETRY_LATER         = 0x0001;
  /**
   * The retry-later values are distinct bits (0x01, 0x20 and 0x40), so they can be ORed together.
   * For example, 0x0061 carries all three, and each one is recovered by masking with &.
   */
  public static final int CEMM_RETRY_AFTER_MEDIA_REQ_DELAY = 0x0020;
  /**
   * 0x0040 is bit 6. Keep any new retry-later value on an unused bit so that masking still
   * separates it from 0x0001 and 0x0020.
   */
  public static final int CEMM_RETRY_AFTER_TIMEOUT = 0x0040;

  /**
   * The retry reasons below are a separate, sequential series and are not bits. Its value 1 equals
   * CEMM_RETRY_LATER, so a reason must never be tested against the retry-later masks, or the masks
   * against reasons. CLEAR is -1, below every other reason.
   */
  public static final int CEMM_RETRY_CLEAR                       = -1;
  /**
   * UNKNOWN is 0, so a reason that was never assigned reads as unknown rather than as a specific
   * cause.
   */
  public static final int CEMM_RETRY_UNKNOWN                     = 0;
  public static final int CEMM_RETRY_MEDIA_IN_USE                = 1;
  public static final int CEMM_RETRY_DRIVES_IN_USE               = 2;
  public static final int CEMM_RETRY_MEDIA_SERVER_OFFLINE        = 3;
  public static final int CEMM_RETRY_ROBOT_DOWN                  = 4;
  /**
   * The explicit literals end here at 5. From the next line on, each reason is defined as the
   * previous one plus 1.
   */
  public static final int CEMM_RETRY_MAX_STU_JOB_COUNTS          = 5;   
  /**
   * This evaluates to 6. Every later reason depends on this chain, so inserting or removing a line
   * anywhere in it shifts the value of every reason after that point by one.
   */
  public static final int CEMM_RETRY_MEDIA_REQ_DELAY             = CEMM_RETRY_MAX_STU_JOB_COUNTS + 1;
  public static final int CEMM_RETRY_LOCAL_DRIVES_DOWN           = CEMM_RETRY_MEDIA_REQ_DELAY + 1;
  public static final int CEMM_RETRY_MEDIA_IN_DRIVE_IN_USE       = CEMM_RETRY_LOCAL_DRIVES_DOWN + 1;
  public static final int CEMM_RETRY_PHYSICAL_DRIVE_UNAVAILABLE  = CEMM_RETRY_MEDIA_IN_DRIVE_IN_USE + 1;
  public static final int CEMM_RETRY_CLEANING_MEDIA_UNAVAILABLE  = CEMM_RETRY_PHYSICAL_DRIVE_UNAVAILABLE + 1;
  /**
   * Tracing the chain, LOCAL_DRIVES_DOWN is 7, MEDIA_IN_DRIVE_IN_USE is 8,
   * PHYSICAL_DRIVE_UNAVAILABLE is 9, CLEANING_MEDIA_UNAVAILABLE is 10, and this one is 11.
   */
  public static final int CEMM_RETRY_DRIVE_SCAN_HOST_OFFLINE     = CEMM_RETRY_CLEANING_MEDIA_UNAVAILABLE + 1;
  public static final int CEMM_RETRY_DISK_MEDIA_SERVER_OFFLINE   = CEMM_RETRY_DRIVE_SCAN_HOST_OFFLINE + 1;
  public static final int CEMM_RETRY_NO_MASTER_MEDIA_CONNECTIVITY= CEMM_RETRY_DISK_MEDIA_SERVER_OFFLINE + 1;
  public static final int CEMM_RETRY_MEDIA_SERVER_NON_ACTIVE_NODE= CEMM_RETRY_NO_MASTER_MEDIA_CONNECTIVITY + 1;
  public static final int CEMM_RETRY_STU_JOB_COUNTS_THROTTLED    = CEMM_RETRY_MEDIA_SERVER_NON_ACTIVE_NODE + 1;
  public static final int CEMM_RETRY_JOB_HISTORY_DRIVES_IN_USE   = CEMM_RETRY_STU_JOB_COUNTS_THROTTLED + 1;
  /**
   * The chain continues with 12 (disk media server offline) through 16 (job history drives in
   * use), so this disk-volume reason is 17.
   */
  public static final int CEMM_RETRY_DISK_VOLUME_UNAVAILABLE     = CEMM_RETRY_JOB_HISTORY_DRIVES_IN_USE + 1;
  public static final int CEMM_RETRY_MAX_CONCURRENT_VOLUME_READERS = CEMM_RETRY_DISK_VOLUME_UNAVAILABLE + 1;
  public static final int CEMM_RETRY_DISK_GROUP_UNAVAILABLE      = CEMM_RETRY_MAX_CONCURRENT_VOLUME_READERS + 1;
  public static final int CEMM_RETRY_FAT_PIPE_IN_USE             = CEMM_RETRY_DISK_GROUP_UNAVAILABLE + 1;
  public static final int CEMM_RETRY_DISK_VOLUME_UNMOUNTING      = CEMM_RETRY_FAT_PIPE_IN_USE + 1;
  public static final int CEMM_RETRY_DISK_VOLUME_IN_USE          = CEMM_RETRY_DISK_VOLUME_UNMOUNTING + 1;
  public static final int CEMM_RETRY_MAX_PARTIAL_MEDIA           = CEMM_RETRY_DISK_VOLUME_IN_USE + 1;
  /**
   * Following the chain, LOGICAL_RESOURCE is 24: MAX_CONCURRENT_VOLUME_READERS is 18, then 19 to
   * 23, and this one is 24.
   */
  public static final int CEMM_RETRY_LOGICAL_RESOURCE            = CEMM_RETRY_MAX_PARTIAL_MEDIA + 1;
  public static final int CEMM_RETRY_DRIVES_IN_STU_IN_USE        = CEMM_RETRY_LOGICAL_RESOURCE + 1;
  public static final int CEMM_RETRY_STOP_DRIVE_SCAN             = CEMM_RETRY_DRIVES_IN_STU_IN_USE + 1;
  public static final int CEMM_RETRY_DISK_VOLUME_MOUNTING        = CEMM_RETRY_STOP_DRIVE_SCAN + 1;
  public static final int CEMM_RETRY_MOUNT_FILE_EXISTS           = CEMM_RETRY_DISK_VOLUME_MOUNTING + 1;
  public static final int CEMM_RETRY_PENDING_ACTION              = CEMM_RETRY_MOUNT_FILE_EXISTS + 1;
  /**
   * This is the last link and the highest reason, at 30. Append new reasons after this line,
   * chained to it, so that every existing value stays the same.
   */
  public static final int CEMM_RETRY_DISK_VOLUME_STREAM_LIMIT    = CEMM_RETRY_PENDING_ACTION + 1;

  /**
   * This request code is 2, the same number as CEMM_PEND_ACT_ROBOT_ALL_DRIVES_DOWN on a later
   * line. It belongs to its own series and must not be compared with the pending-action codes.
   */
  public static final int CEMM_PEND_REQUEST                        = 2; 
  
  /**
   * Pending-action codes start at 1, with NONE, so the value 0 matches none of them. The series
   * runs without gaps up to 12.
   */
  public static final int CEMM_PEND_ACT_NONE                       = 1; 
  public static final int CEMM_PEND_ACT_ROBOT_ALL_DRIVES_DOWN      = 2; 
  public static final int CEMM_PEND_ACT_ROBOT_MISPLACED_TAPE       = 3; 
  public static final int CEMM_PEND_ACT_ROBOT_UNMOUNTABLE_TAPE     = 4; 
  public static final int CEMM_PEND_ACT_ROBOT_RING                 = 5; 
  public static final int CEMM_PEND_ACT_NON_ROBOT_RING             = 6; 
  public static final int CEMM_PEND_ACT_ROBOT_VSN_ON_OTHER_SYSTEM  = 7; 
  public static final int CEMM_PEND_ACT_ROBOT_VSN_IN_DOWN_DRIVE    = 8; 
  public static final int CEMM_PEND_ACT_ROBOT_UNREADABLE_LABEL     = 9; 
  /**
   * From here on the literals have two digits; the series stays contiguous from 10 to 12.
   */
  public static final int CEMM_PEND_ACT_ACS_VSN_IN_NON_ACC_ACS     = 10;
  public static final int CEMM_PEND_ACT_ACS_LSM_OFFLINE            = 11;
  public static final int CEMM_PEND_ACT_ROBOT_VSN_IN_NON_ACC_DRIVE = 12;
  
  /** storage service usage types **/
  public static final int SS_USE4_BACKUP              = 0;
  /**
   * Storage-service use types are consecutive from 0 (BACKUP), so a valid use u satisfies 0 <= u <
   * SS_USE4_MAX.
   */
  public static final int SS_USE4_COPY                = 1;
  public static final int SS_USE4_SNAPSHOT            = 2; 
  public static final int SS_USE4_REPLICA             = 3;
  public static final int SS_USE4_IMPORT              = 4;
  public static final int SS_USE4_SNAPSHOT_BACKUP     = 5;
  public static final int SS_USE4_SNAPSHOT_INDEX      = 6;
  public static final int SS_USE4_SNAPSHOT_REPLICA    = 7;
  /**
   * The two cloud-snapshot uses take 8 and 9, the highest valid use values.
   */
  public static final int SS_USE4_CLOUD_SNAPSHOT_REPLICA = 8; 
  public static final int SS_USE4_CLOUD_SNAPSHOT_INDEX = 9;
  /**
   * MAX is one past the last use (9), so it can serve as an exclusive bound or as an array length.
   * Adding a use means raising MAX as well, or the new value falls outside the range check.
   */
  public static final int SS_USE4_MAX                 = 10;
  
  /**
   * DEFAULT is an alias of BACKUP, so it evaluates to 0 and compares equal to SS_USE4_BACKUP.
   */
  public static final int SS_USE4_DEFAULT 	      = SS_USE4_BACKUP;
  
  /** storage service retention types **/
  public static final int SS_RETTYPE_FIXED            = 0;
  /** cache management retention **/
  public static final int SS_RETTYPE_CACHEMGMT        = 1;
  /** expire the copy **/
  public static final int SS_RETTYPE_EXPIRE           = 2;
  /** expire the remote copy **/
  public static final int SS_RETTYPE_REMOTE_EXPIRATION= 3;
  /** snapshot rotation **/
  public static final int SS_RETTYPE_SNAPSHOT_ROTATION= 4;
  /** mirror copy **/
  public static final int SS_RETTYPE_MIRROR           = 5;
  /**
   * As with SS_USE4_MAX, this is one past the last retention type (MIRROR, 5), so the valid range
   * is 0 to 5. Adding a retention type means raising this bound as well.
   */
  public static final int SS_RETTYPE_MAX              = 6;

  /**
   * The default retention is an alias of FIXED, which is 0.
   */
  public static final int SS_RETTYPE_DEFAULT    = SS_RETTYPE_FIXED; 

  /*
   * machine types
   */
  public static final int CEMM_NBU_MEDIA                    = 0x00000001;
  /**
   * Machine types are consecutive numbers, 1 through 0x11, not bits. Compare them with ==; masking
   * fails here because, for example, MASTER (3) equals MEDIA | NDMP (1 | 2). No machine type is 0.
   */
  public static final int CEMM_NBU_NDMP                     = 0x00000002;
  public static final int CEMM_NBU_MASTER                   = 0x00000003;
  public static final int CEMM_NBU_API                      = 0x00000004;
  public static final int CEMM_NBU_CLUSTER                  = 0x00000005;
  public static final int CEMM_NBU_EMMSRV                   = 0x00000006;
  public static final int CEMM_NBU_APP_CLUSTER              = 0x00000007;
  public static final int CEMM_NBU_CLIENT                   = 0x00000008;
  public static final int CEMM_NBU_DISK_ARRAY               = 0x00000009;
  /**
   * 0x0a is decimal 10, continuing the series after DISK_ARRAY (9).
   */
  public static final int CEMM_NBU_VIRTUAL_MACHINE          = 0x0000000a;
  public static final int CEMM_NBU_REMOTE_MASTER            = 0x0000000b;
  public static final int CEMM_NBU_REPLICATION_HOST         = 0x0000000c;
  public static final int CEMM_NBU_FOREIGN_MEDIA            = 0x0000000d;
  public static final int CEMM_NBU_APPLIANCE                = 0x0000000e;
  public static final int CEMM_NBU_NBWSS_ENDPOINT           = 0x0000000f;
  public static final int CEMM_NBU_APP_SERVER               = 0x00000010;
  /**
   * 0x11 is 17, the highest machine type. It follows APP_SERVER (0x10 = 16).
   */
  public static final int CEMM_NBU_CLOUDPOINT_SERVER        = 0x00000011;
  
  /**
   * Virtual machine server types.
   */
  public static final int CEMM_NBU_VMWARE_VIRTUAL_CENTER           = 0x00000001;
  /**
   * Virtual-server types are their own series, 1 to 0x0C. They reuse the machine-type numbers: 1
   * is both VMWARE_VIRTUAL_CENTER and CEMM_NBU_MEDIA. The meaning of a value therefore depends on
   * which field it was read from.
   */
  public static final int CEMM_NBU_VMWARE_ESX_SERVER               = 0x00000002;
  public static final int CEMM_NBU_VMWARE_RESTORE_ESX_SERVER       = 0x00000003;
  public static final int CEMM_NBU_VMWARE_VCLOUD_DIRECTOR          = 0x00000004;
  public static final int CEMM_NBU_HYPERV_SERVER                   = 0x00000005;
  public static final int CEMM_NBU_SYSTEM_CENTER_VMM_SERVER        = 0x00000006;
  public static final int CEMM_NBU_HYPERV_CLUSTER_SERVER           = 0x00000007;
  public static final int CEMM_NBU_HYPERSCALE_SERVER               = 0x00000008;
  public static final int CEMM_NBU_NUTANIX_ACROPOLIS_CLUSTER       = 0x00000009;
  /**
   * 0x0A is 10. The server types stay contiguous, so OPENSTACK_HORIZON_SERVER ends the series at
   * 12.
   */
  public static final int CEMM_NBU_RED_HAT_VIRTUALIZATION_MANAGER  = 0x0000000A;
  public static final int CEMM_NBU_VMWARE_GUEST_VIRTUAL_MACHINE    = 0x0000000B;
  public static final int CEMM_NBU_OPENSTACK_HORIZON_SERVER        = 0x0000000C;
  
  /*
   * storage unit types
   */
  public static final int CEMM_NBU_STORAGE_UNIT       = 0x00000001;
  /**
   * This is 2. Storage-unit types form their own three-value series, again starting at 1.
   */
  public static final int CEMM_NBU_STORAGE_UNIT_GROUP = 0x00000002;
  /**
   * ANY is 3, which is numerically STORAGE_UNIT | STORAGE_UNIT_GROUP. It is still a distinct
   * value, so compare it with == like the other two.
   */
  public static final int CEMM_NBU_STORAGE_UNIT_ANY   = 0x00000003;

  /*
   * audit settings
   */
  public static final int CEMM_NBU_AUDIT_SETTING_DISABLED   = 0x00000000;
  /**
   * The audit setting is a two-state code with DISABLED as 0, so an unset setting reads as
   * disabled.
   */
  public static final int CEMM_NBU_AUDIT_SETTING_ENABLED    = 0x00000001;
  
  

  /*
   * cluster node types
   */
  public static final int CEMM_NBU_CLUSTER_NODE = 1;
  /**
   * NON_CLUSTER_NODE is 0, so an unset value reads as non-clustered. Only 1 marks a cluster node.
   */
  public static final int CEMM_NBU_NON_CLUSTER_NODE = 0;
  /**
   * -1 is a third state, meaning the node type is unknown. A plain boolean test for "is clustered"
   * must check for == 1, not != 0, or unknown would count as clustered.
   */
  public static final int CEMM_NBU_UNKNOWN_CLUSTER_TYPE = -1;

  /**
   * This is the only constant in its group. Its value 8 coincides with CEMM_NBU_CLIENT and with
   * other codes, so it has meaning only where a credential type is expected.
   */
  public static final int CEMM_NBU_APPLIANCE_CREDENTIAL               =  8;

  
  /*
   *
   * policy types 
   */
  public static final int CEMM_NBU_NDMP_POLICY                = 0x1;
  /**
   * The policy types are 1 and 2, with no 0 value. A zero policy type therefore matches neither
   * NDMP nor non-NDMP.
   */
  public static final int CEMM_NBU_NON_NDMP_POLICY    = 0x2;
  
   /*
    * emm srv allocation types
    */
  public static final int CEMM_NBU_BACKUP_ALLOCATE            = 0x01;
  /**
   * Allocation kinds are plain codes, not bits. OTHER_WRITE (3) equals BACKUP | RESTORE (1 | 2),
   * so compare them only with ==.
   */
  public static final int CEMM_NBU_RESTORE_ALLOCATE           = 0x02;
  public static final int CEMM_NBU_OTHER_WRITE_ALLOCATE       = 0x03;
  public static final int CEMM_NBU_OTHER_READ_ALLOCATE        = 0x04;
  /**
   * The codes 0x05 and 0x06 are skipped here, so GET_MEDIA_SERVER is 7.
   */
  public static final int CEMM_NBU_GET_MEDIA_SERVER         = 0x07;
  public static final int CEMM_NBU_PHASE_1_IMPORT_ALLOCATE     = 0x08;
  public static final int CEMM_NBU_DUP_WRITE_ALLOCATE            = 0x09;
  /**
   * 0x0a is 10 and 0x0b is 11. The series runs contiguously from 7 to 0x0f (15).
   */
  public static final int CEMM_NBU_DUP_READ_ALLOCATE            = 0x0a;
  public static final int CEMM_NBU_PHASE_2_IMPORT_ALLOCATE = 0x0b;
  public static final int CEMM_NBU_VERIFY_ALLOCATE               = 0x0c;
  public static final int CEMM_NBU_CLEAN_ALLOCATE                    = 0x0d;
  public static final int CEMM_NBU_EXCLUSIVE_RESERVE_MEDIA         = 0x0e;
  public static final int CEMM_NBU_UNLOAD_ALLOCATE        =       0x0f;        
  /**
   * 0x15 is 21. The codes 0x10 to 0x14 are not defined here.
   */
  public static final int CEMM_NBU_GET_MEDIA_SERVER_AND_STU         = 0x15;
  /**
   * 0x19 is 25. The codes 0x16 to 0x18 (22 to 24) are not defined here.
   */
  public static final int CEMM_NBU_SCSI_RES_CLEAR_ALLOCATE = 0x19;
  // Fat Pipe
  public static final int CEMM_NBU_ALLOCATE_FAT = 0x1a;
  /**
   * 0x1b is 27, directly after ALLOCATE_FAT at 0x1a (26).
   */
  public static final int CEMM_NBU_SHARED_RESERVE_MEDIA        = 0x1b;
  
  /**
   * 0x1d is 29. The value 0x1c (28) is skipped between this code and SHARED_RESERVE_MEDIA.
   */
  public static final int CEMM_NBU_REPLICATE_ALLOCATE  	= 0x1d;
  public static final int CEMM_NBU_IMPORT_REPLICA_ALLOCATE	= 0x1e;
  /**
   * 0x1f is 31, following IMPORT_REPLICA_ALLOCATE (0x1e, 30).
   */
  public static final int CEMM_NBU_SNAPSHOT_ALLOCATE        = 0x1f;

  /**
   * 0x20 is 32, the highest allocation kind defined here.
   */
  public static final int CEMM_NBU_ALLOCATE_FAT_BACKUP	= 0x20;
		  
  /*
   * storage unit group selection methods
   */
  public static final int CEMM_NBU_STU_GROUP_UNKNOWN                = 0;
  /**
   * Group selection methods are 0 to 4, with UNKNOWN as 0, so a method that was never set reads as
   * unknown.
   */
  public static final int CEMM_NBU_STU_GROUP_PRIORITIZED            = 1;
  public static final int CEMM_NBU_STU_GROUP_LEASTRECENTLYSELECTED  = 2;
  public static final int CEMM_NBU_STU_GROUP_FAILOVER               = 3;
  /**
   * LOADBALANCE is 4, the last selection method.
   */
  public static final int CEMM_NBU_STU_GROUP_LOADBALANCE            = 4;
  
  /**
   * Server-group types run from 0 (UNKNOWN) to 6 with no gaps.
   */
  public static final int SERVERGROUP_UNKNOWN = 0;
  public static final int SERVERGROUP_MEDIA_SHARING = 1;
  public static final int SERVERGROUP_NOM = 2;
  public static final int SERVERGROUP_ALTERNATE_SERVER_RESTORE = 3;
  public static final int SERVERGROUP_SDBO = 4;
  public static final int SERVERGROUP_HA_APPLIANCE = 5;
  /**
   * BACKUP_HOST_POOL is 6, the highest server-group type.
   */
  public static final int SERVERGROUP_BACKUP_HOST_POOL = 6;
  
  /**
   * The group state is a separate 0/1 code. Its 0 and 1 overlap SERVERGROUP_UNKNOWN and
   * SERVERGROUP_MEDIA_SHARING, so type and state must be kept in separate fields.
   */
  public static final int SERVERGROUP_INACTIVE = 0;
  public static final int SERVERGROUP_ACTIVE = 1;
  
  /*
   * VA status codes
   */
  public static final int VA_STATUS_SUCCESS            = 0;
  /**
   * VA status codes treat 0 as success and every non-zero value as a failure kind. The series runs
   * from 1 to 28.
   */
  public static final int VA_STATUS_BAD_ARGUMENT       = 1;
  public static final int VA_STATUS_BAD_HOST           = 2;
  public static final int VA_STATUS_BAD_METHOD         = 3;
  public static final int VA_STATUS_BAD_NUMBER         = 4;
  public static final int VA_STATUS_BAD_STRING         = 5;
  public static final int VA_STATUS_BAD_VERSION        = 6;
  public static final int VA_STATUS_DSO_FAILED         = 7;
  public static final int VA_STATUS_FILE_NOT_FOUND     = 8;
  public static final int VA_STATUS_FORK_FAILED        = 9;
  /**
   * GETHOST_FAILED is 10, continuing the contiguous run from 0 up to 21.
   */
  public static final int VA_STATUS_GETHOST_FAILED     = 10;
  public static final int VA_STATUS_GETPW_FAILED       = 11;
  public static final int VA_STATUS_MALLOC_FAILED      = 12;
  public static final int VA_STATUS_NO_METHOD          = 13;
  public static final int VA_STATUS_OPEN_FAILED        = 14;
  public static final int VA_STATUS_PROTOCOL_ERROR     = 15;
  public static final int VA_STATUS_READ_FAILED        = 16;
  public static final int VA_STATUS_SOCKET_FAILED      = 17;
  public static final int VA_STATUS_STAT_FAILED        = 18;
  public static final int VA_STATUS_TIMEOUT            = 19;
  public static final int VA_STATUS_WRITE_FAILED       = 20;
  public static final int VA_STATUS_WRAP_FAILED        = 21;
  /**
   * The series skips 22: WRAP_FAILED is 21 and BAD_PORT_NUMBER is 23. No name here maps to 22.
   */
  public static final int VA_STATUS_BAD_PORT_NUMBER    = 23;
  public static final int VA_STATUS_CHMOD_FAILED       = 24;
  public static final int VA_STATUS_CHOWN_FAILED       = 25;
  public static final int VA_STATUS_RENAME_FAILED      = 26;
  public static final int VA_STATUS_TEXT_FAILED        = 27;
  /**
   * WRAPPER_FAILED is 28, the highest VA status code.
   */
  public static final int VA_STATUS_WRAPPER_FAILED     = 28;
  
  /*
   * VSS group types
   */
  public static final int GT_VSS_AT_UNKNOWN               = 0;
  /**
   * VSS group types run from 0 to 5, with UNKNOWN as 0.
   */
  public static final int GT_VSS_CREDENTIAL               = 1;
  public static final int GT_VSS_ALL_AT_DOMAIN_MEMS       = 2;
  public static final int GT_VSS_AT_USER                  = 3;
  public static final int GT_VSS_AT_GROUP                 = 4;
  public static final int GT_VSS_AZ_GROUP                 = 5;
  
  /**
   * This is the only constant in its group, and its value is 0.
   */
  public static final int VSS_COMM_VERIFY_ENCRYPT	= 0;
  
  /**
   * The load state is 0 for unloaded and 1 for loaded, so an unset value reads as unloaded.
   */
  public static final int VSS_UNLOADED			= 0;
  public static final int VSS_LOADED			= 1;
  
  /**
   * This series uses the same numbers as the GT_VSS group types on the same names, but it has no
   * value 1, because there is no counterpart to GT_VSS_CREDENTIAL. A 1 read here matches no
   * constant.
   */
  public static final int VSS_AT_UNKNOWN                    = 0;
  public static final int VSS_ALL_AT_DOMAIN_MEMBERS         = 2;
  public static final int VSS_AT_USER                       = 3;
  public static final int VSS_AT_GROUP                      = 4;
  public static final int VSS_AZ_GROUP                      = 5;
  
  /**
   * The unknown authentication type is 0, the same value as the other UNKNOWN codes in this group.
   */
  public static final int VSS_UNKNOWN_AUTH			= 0;
  
  /* Common return values */
  public static final int  VSS_SUCCESS                      =   0;
  /**
   * The common VSS return values use the same numbers as the VA status codes with matching names.
   * For example, TIMEOUT is 19 and BAD_PORT_NUM is 23 in both series. Numbers 2, 3, 10, 11, 13,
   * 15, 18 and 22 have no VSS name.
   */
  public static final int  VSS_BAD_ARG                      =   1;
  public static final int  VSS_BAD_NUMBER                   =   4;
  public static final int  VSS_BAD_STRING                   =   5;
  public static final int  VSS_BAD_VERSION                  =   6;
  public static final int  VSS_DSO_FAILED                   =   7;
  public static final int  VSS_FILE_NOT_FOUND               =   8;
  public static final int  VSS_FORK_FAILED                  =   9;
  public static final int  VSS_MALLOC_FAILED                =  12;
  public static final int  VSS_OPEN_FAILED                  =  14;
  public static final int  VSS_READ_FAILED                  =  16;
  public static final int  VSS_SOCKET_FAILED                =  17;
  public static final int  VSS_TIMEOUT                      =  19;
  public static final int  VSS_WRITE_FAILED                 =  20;
  public static final int  VSS_WRAP_FAILED                  =  21;
  /**
   * Up to 23 the VSS and VA numbers line up. From 24 on they diverge: 24 is VA_STATUS_CHMOD_FAILED
   * but VSS_CONFIG_BAD, so a status has to be read in its own series.
   */
  public static final int  VSS_BAD_PORT_NUM                 =  23;
  
  /* V/SS specific */
  public static final int  VSS_CONFIG_BAD                   =  24;  /* bad config entry */
  public static final int  VSS_BAD_CERT                     =  25;  /* bad certificate */
  public static final int  VSS_BAD_AUTH                     =  26;  /* bad auth host entry */
  public static final int  VSS_BAD_PDR                      =  27;  /* bad PDR setting */
  public static final int  VSS_RESERVED_PD                  =  28;  /*  can't use reserved principal domain */
  public static final int  VSS_BROKER_CERT_FAILED           =  29;  /* broker cert creation failed */
  public static final int  VSS_BAD_DOMAIN_MOD               =  30;  /* bad broker domain modification */
  public static final int  VSS_BAD_PRINCIPAL_MOD            =  31;  /* bad broker principal modification */
  public static final int  VSS_NO_BROKER_INFO               =  32;  /* unable to get broker information */
  public static final int  VSS_NO_CREDENTIAL                =  33;  /* no credential */
  public static final int  VSS_CREATE_FILE_FAILED           =  34;  /* couldn't create file  */
  public static final int  VSS_UNSUPPORTED_AUTH_TYPE        =  35;  /* auth type not supported */
  public static final int  VSS_AZ_DB_CON_OPEN               =  36;  /* con open -- close con */
  public static final int  VSS_AZ_APS_DUPE                  =  37;  /* dupe aps -- close con */
  public static final int  VSS_ACCESS_DENIED                =  38;  /* permission denied */
  public static final int  VSS_OBJ_MIA                      =  39;  /* no object */
  public static final int  VSS_XML_BAD                      =  40;  /* xml file is bad */
  public static final int  VSS_OBJ_DUPE                     =  41;  /* no duplicates */
  public static final int  VSS_AZ_BUSY                      =  42;  /* azn db is busy close */
  public static final int  VSS_NO_AZ_CON                    =  43;  /* get a con first */
  public static final int  VSS_GET_CERT_FAILED              =  44;  /* getting certificate failed */
  public static final int  VSS_BAD_NAME_PASS                =  45;  /* bad name or password */
  public static final int  VSS_NO_NBU_SERVER                =  46;  /* cannot determine the primary server name */
  public static final int  VSS_AZ_BAD_RC_HANDLE             =  47;  /* bad rc handle */
  public static final int  VSS_AZ_BAD_DB_HANDLE             =  48;  /* bad db handle */
  public static final int  VSS_UNSUPPORTED_GROUP_TYPE       =  49;  /* trying unsupported group type */
  public static final int  VSS_UNTRUSTED_PEER               =  50;  /* peer untrusted */
  public static final int  VSS_USER_NOT_FOUND               =  51;  /*  cannot find the principal */
  public static final int  VSS_GROUP_NOT_FOUND              =  52;  /*  cannot find the group */
  public static final int  VSS_PASS_TOO_SHORT               =  53;  /*  password is too short */
  public static final int  VSS_NO_HOME_DIR                  =  54;  /*  cannot find home directory */
  public static final int  VSS_NO_FQDN                      =  55;  /*  cannot find fully qualified domain name */
  public static final int  VSS_FQDN_NO_SPACE                =  56;  /*  exceeded fqdn max length */
  public static final int  VSS_DOMAIN_ALREADY_EXISTS        =  57;  /*  domain already exists */
  public static final int  VSS_DOMAIN_DOES_NOT_EXIST        =  58;  /*  domain does not exist */
  public static final int  VSS_APS_UPGRADE_FAIL             =  59;  /*  Unable to upgrade aps */
  public static final int  VSS_NOTHING_TO_DO                =  60;  /*  nothing to do */
  public static final int  VSS_UPGRADE_NEEDED               =  61;  /*  upgrade needed */
  public static final int  VSS_AZ_SOCKET_FAILED             =  62;  /*  Cannot connect */
  public static final int  VSS_AZ_GLOBALGROUP_REMOVE_FAILED =  63;  /*  global group removal failed */
  public static final int  VSS_MORE_SPACE                   =  64;  /*  more space needed */
  public static final int  VSS_BAD_CONFIG_SETTINGS          =  65;  /*  bad config settings */
  public static final int  VSS_NO_VXSS_SUPPORT              =  66;  /*  library does not support VXSS */
  public static final int  VSS_AT_QUIESCE_FAILED            =  67;  /*  could not quiesce AT */
  public static final int  VSS_HOST_CONFIG_FAILED           =  68;  /*  could not configure host */
  public static final int  VSS_SOME_HOST_CONFIGS_FAILED     =  69;  /*  could not configure some hosts */
  public static final int  VSS_AT_CLOCK_SKEW                =  70;  /*  clock skew too large */
  public static final int  VSS_NOT_BROKER_PROFILE           =  71;  /*  not the broker profile */
  public static final int  VSS_AUTHENTICATION_FAILED        =  72;  /*  wrong username/password */
  public static final int  VSS_AUTHORIZATION_FAILED         =  73;  /*  user does not have authorization */
  public static final int  VSS_PROC_NOT_RUNNING             =  74;  /*  process not running */
  public static final int  VSS_NOT_A_MEDIA_SERVER           =  75;  /*  not NBU media server */
  /**
   * Codes 76 and 77, which concern the security service, have no inline notes. Their names are the
   * only description of their meaning.
   */
  public static final int  VSS_UNABLE_TO_CONVERT_SVC_STARTUP_TYPE = 76;
  public static final int  VSS_UNABLE_TO_START_SECURITY_SERVICE   = 77;
  public static final int  VSS_BAD_CLUSTER_CONFIG           =  78;  /*  cannot find cluster name */
  public static final int  VSS_NOT_ACTIVE_NODE              =  79;  /*  node not active */
  public static final int  VSS_USER_ID_DISABLED             =  80;  /*  user id not active */
  /**
   * Code 81 is the stop counterpart of code 77 (UNABLE_TO_START_SECURITY_SERVICE).
   */
  public static final int  VSS_UNABLE_TO_STOP_SECURITY_SERVICE    = 81;
  /**
   * Codes 82 to 84 have no inline notes; their names are the only description.
   */
  public static final int  VSS_FSTAT_FAILED                 =  82;
  public static final int  VSS_AUDITING_FAILED              =  83;
  public static final int  VSS_DEPLOY_MC_CERT_FAILED        =  84;
  public static final int  VSS_NO_KEYPAIR                   =  85;  /*  no key pair found */
  public static final int  VSS_NO_DATA_FOUND                =  86;  /*  no data found */
  public static final int  VSS_DB_ERROR                     =  87;  /*  db error  */
  public static final int  VSS_NOT_A_MASTER_SERVER          =  88;  /*  not NBU master  */
  public static final int  VSS_UNABLE_TO_WRITE_CERTIFICATE  =  89;  /* Unable to write to the certificate file.  */
  public static final int  VSS_RETRY_READ                   =  90;  /* A read operation failed.  Retry the operation.  */
  public static final int  VSS_RETRY_WRITE                  =  91;  /* A write operation failed.  Retry the operation.  */
  public static final int  VSS_CANNOT_CONNECT_BPRD          =  92;  /* An attempt to connect to bprd failed. */
  public static final int  VSS_WEB_AUTHENTICATION_FAILED    =  93;  /* Web Authentication failed */
  /**
   * Codes 93 to 96 encode the combined outcome of AT and web authentication: web alone failed
   * (93), both failed (94), AT passed and web failed (95), AT failed and web passed (96).
   */
  public static final int  VSS_AT_WEB_AUTHENTICATION_FAILED =  94;  /* VSS AT and web authentication failed */
  public static final int  VSS_AT_PASS_WEB_FAILED           =  95;  /* VSS AT succeeded but web authentication failed */
  public static final int  VSS_AT_FAILED_WEB_PASS           =  96;  /* VSS AT failed but web authentication succeeded */
  /**
   * Codes 97 to 100 repeat the same pattern for logout: web alone (97), web passed and AT failed
   * (98), AT passed and web failed (99), both failed (100).
   */
  public static final int  VSS_WEB_LOGOUT_FAILED            =  97;  /* web logout failed */
  public static final int  VSS_WEB_SUCCESS_AT_LOGOUT_FAILED =  98;  /* web logout succeeded but VSS AT logout failed */
  public static final int  VSS_AT_SUCCESS_WEB_LOGOUT_FAILED =  99;  /* VSS AT logout succeeded but web logout failed */
  public static final int  VSS_AT_WEB_LOGOUT_FAILED         = 100;  /* Both VSS AT and web logout failed */
  public static final int  VSS_BAD_CA_CERT                  = 101;  /* NBU CA cert is bad. */
  public static final int  VSS_CANNOT_CONNECT_GATEWAY       = 102;  /* Cannot connect to Web Gateway */
  public static final int  VSS_CANNOT_WRITE_GATEWAY         = 103;  /* Cannot write to Web Gateway */
  public static final int  VSS_CANNOT_READ_GATEWAY          = 104;  /* Cannot read from Web Gateway */
  public static final int  VSS_TOKEN_READ_FAIL              = 105;  /* Cannot read token */
  public static final int  VSS_TOKEN_WRITE_FAIL             = 106;  /* Cannot write token */
  /**
   * Codes 107 to 110 have no inline notes; their names are the only description.
   */
  public static final int  VSS_USER_WHOAMI_FAILED           = 107;
  public static final int  VSS_REMOVE_CA_CERT_FAILED        = 108;
  public static final int  VSS_AT_LOGIN_NOT_SUPPORTED_ON_NBA        = 109;
  public static final int  VSS_FILE_PARSE_ERROR				= 110;  
  /**
   * Codes 111 to 115 all concern the certificate revocation list, covering revocation, validity,
   * signing, age and reading.
   */
  public static final int  VSS_CERT_CRL_REVOKED             = 111;  /* certificate is on certificate revocation list */
  public static final int  VSS_CRL_INVALID                  = 112;  /* certificate revocation list is not valid */
  public static final int  VSS_CRL_SIGNED_INCORRECTLY       = 113;  /* certificate revocation list signed incorrectly */
  public static final int  VSS_CRL_OUT_OF_DATE              = 114;  /* certificate revocation list is out of date */
  public static final int  VSS_CRL_READ_FAILED              = 115;  /* failed to read or find crl */
  public static final int  VSS_FAILED_TO_SEND_REVOKED       = 116;  /* failed to send revoked */
  public static final int  VSS_FAILED_TO_GET_SAN            = 117;  /* failed to get SAN */
  public static final int  VSS_APIKEY_AUTHENTICATION_FAILED = 118;  /* APIKEY Authentication failed */
  public static final int  VSS_APIKEY_LOGOUT_FAILED         = 119;  /* APIKEY logout failed */
  /**
   * Codes 120 to 122 have no inline notes. Code 122 extends the web-authentication failures with a
   * locked case.
   */
  public static final int  VSS_NO_NBU_SERVER_RECORD         = 120;
  public static final int  VSS_CONFIG_READ_FAILED           = 121;
  public static final int  VSS_WEB_AUTHENTICATION_LOCKED_FAILED = 122;
  /**
   * Code 123 is the highest VSS status defined here.
   */
  public static final int  VSS_UPDATE_ACL_FAILED            = 123; /* updating ACL failed */
  
  /**
   * Current version of CloudStore.
   */
  public static final String CLOUDS_STORE_VERSION = "2.8.1";
}
