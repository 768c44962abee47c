/*
 * Holds the shared integer codes and string literals for disk arrays, storage server types,
 * virtualization servers, database backup defaults, job record fields, job daemon commands and
 * machine state flags. Nothing here is computed at run time, and every value is a compile-time
 * constant that is inlined into any class that reads it. Several groups depend on their numeric
 * values lining up with something else: parallel arrays indexed by type code, MIN/MAX bounds
 * aliasing the first and last code, and powers of two that are meant to be ORed together. Changing
 * a number means rebuilding every class that uses it.
 */
package vrts.shared;

/**
 * All fields of an interface are implicitly public, static and final, so the declarations below
 * that leave out modifiers behave exactly like the ones that spell them out. Classes can implement
 * this interface to refer to the names without qualifying them.
 */
public interface NBUConstants
{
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

}
