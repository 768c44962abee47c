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

}
