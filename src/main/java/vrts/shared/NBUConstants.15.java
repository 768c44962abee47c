/*
 * Groups shared integer codes, plus one version string, as constants on an interface, so a class
 * can read them by name or by implementing it. Every field in an interface is implicitly public,
 * static and final, so the one declared with only public is still a constant. The codes form
 * separate series: machine queries, library state and capability bits, retry reasons, pending
 * actions, storage-service uses and retentions, machine, virtual-server and storage-unit types,
 * allocation kinds, server groups, and VA and VSS status codes. Many series reuse the same small
 * numbers, so a value only has meaning together with the series it came from. Nothing here holds
 * mutable state; the only derived values are the retry-reason chain and the aliases and limits
 * defined in terms of other constants.
 */
package vrts.shared;

/**
 * Constants used by various classes.
 */
public interface NBUConstants {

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
