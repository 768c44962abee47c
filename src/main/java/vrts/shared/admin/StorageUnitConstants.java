/*
 * Integer codes shared by the storage unit admin screens. They cover column indices for the
 * storage unit, storage unit group, storage-service operation, storage service and storage tables,
 * and slot indices into a storage unit property array. They also cover bit masks for flag words
 * and negative codes that stand apart from real storage unit types. Each column count is derived
 * from its table's last index. Each property index is chained to the one before it, ending in
 * NUM_SU_PROPERTIES. No state or call order is involved; classes use the values by implementing
 * the interface or by qualifying the names.
 */
package vrts.shared.admin;

import vrts.shared.utilities.framework.FrameworkConstants;

public interface StorageUnitConstants extends FrameworkConstants
{
	public static final int SCREEN_PREF_WIDTH = 850;
	public static final int SCREEN_PREF_HEIGHT = 600;
	
	// constants for indicating operating mode
	public static final int NEW_MODE = 1;
	/**
	 * NEW_MODE above and CHANGE_MODE are distinct plain codes, not bits, so they are tested for
	 * equality rather than masked.
	 */
	public static final int CHANGE_MODE = 2;
    
	// columns in table's in tabs
	public static final int COL_NAME = 0;
	/**
	 * COL_NAME above through COL_USE_WORM run from 0 to 28 without gaps, so each value works
	 * directly as a zero-based column index.
	 */
	public static final int COL_MEDIA_SERVER = 1;
	public static final int COL_STO_UNIT_TYPE = 2;
	public static final int COL_STO_UNIT_DISK_TYPE = 3;
	public static final int COL_ROBOT_TYPE = 4;
	public static final int COL_ROBOT_NUMBER = 5;
	public static final int COL_DENSITY = 6;
	public static final int COL_ON_DEMAND = 7;
	public static final int COL_MAX_FRAGMENT_SIZE = 8;
	public static final int COL_MAX_MPX = 9;
	public static final int COL_MAX_CONC_DRIVES = 10;
	public static final int COL_STORAGE_PATH = 11;
	public static final int COL_CAPACITY = 12;
	public static final int COL_AVAILABLE_SPACE = 13;
	public static final int COL_PERCENT_FULL = 14;
	public static final int COL_HIGH_WATER_MARK = 15;
	public static final int COL_MAX_CONC_JOBS = 16;
	public static final int COL_STAGING = 17;
	public static final int COL_LOW_WATER_MARK = 18;
	public static final int COL_CAN_EXIST_ON_ROOT = 19;
	public static final int COL_NDMP_HOST = 20;
	public static final int COL_ENABLE_BLOCK_SHARING = 21;
	public static final int COL_TRANSFER_THROTTLE = 22;
    public static final int COL_FILE_SYSTEM_EXPORT = 23;
    public static final int COL_STU_DISK_POOL = 24;
    public static final int COL_CONFIGURED_FOR_SNAPSHOTS = 25;
	public static final int COL_REPLICATION = 26;
    public static final int COL_PRIMARY = 27;
    public static final int COL_USE_WORM = 28;
	/**
	 * Derived from the last column, which gives 28 + 1 = 29. A column added after COL_USE_WORM
	 * needs this expression changed too, or the count stays at 29.
	 */
	public static final int NUM_COLUMNS = COL_USE_WORM + 1;
	/**
	 * The StorageUnitConstants. prefix lets these initializers name constants declared further
	 * down; a simple name there would be an illegal forward reference. Traced through, the four
	 * counts come out as 7, 10, 4 and 1.
	 */
	public static final int NUM_SU_GRP_COLUMNS = StorageUnitConstants.COL_GROUP_PRIMARY + 1;
    public static final int NUM_ST_SER_COLUMNS = StorageUnitConstants.COL_PRESERVE_MULTIPLEXING + 1;
    public static final int NUM_STORAGE_SERVICE_COLUMNS = StorageUnitConstants.COL_SECONDARY_OPERATION + 1;
	public static final int NUM_STORAGE_COLUMNS = StorageUnitConstants.COL_STORAGE + 1;
	// storage unit group table's col's

	public static final int COL_GROUP_NAME				= 0;
	/**
	 * Group table indices run from 0 to 6, COL_GROUP_NAME above to COL_GROUP_PRIMARY.
	 * NUM_SU_GRP_COLUMNS is correct only while COL_GROUP_PRIMARY stays last.
	 */
	public static final int COL_GROUP_MEMBER_COUNT      = 1;
	public static final int COL_GROUP_MEMBERS           = 2;
	public static final int COL_GROUP_SELECTION_TYPE   	= 3; 
	public static final int COL_GROUP_CONFIGURED_FOR_SNAPSHOTS  = 4;
	public static final int COL_GROUP_REPLICATION       = 5;
	public static final int COL_GROUP_PRIMARY      = 6;
    
    // storage unit server table's col's
    public static final int COL_OPERATION                   = 0;
    /**
     * Indices 0 to 9 for the table that starts at COL_OPERATION above. NUM_ST_SER_COLUMNS counts
     * from COL_PRESERVE_MULTIPLEXING as the last one.
     */
    public static final int COL_WINDOW                      = 1;
    public static final int COL_REMOTE_MASTER               = 2;
    public static final int COL_STORAGE_UNIT                = 3;
    public static final int COL_VOLUME_POOL                 = 4;
    public static final int COL_SERVER_GROUP                = 5;
    public static final int COL_RETENTION_TYPE              = 6;
    public static final int COL_RETENTION_PERIOD            = 7;
    public static final int COL_ALTERNATE_READ_SERVER       = 8;
    public static final int COL_PRESERVE_MULTIPLEXING       = 9;
    
    // storage service table's col's
    public static final int COL_STORAGE_SERVICE_NAME = 0;
    /**
     * Storage service table indices 0 to 3. COL_SECONDARY_OPERATION is the last, and
     * NUM_STORAGE_SERVICE_COLUMNS counts from it.
     */
    public static final int COL_DATA_CLASSIFICATION = 1;
    public static final int COL_JOBS_PRIORITY = 2;
    public static final int COL_SECONDARY_OPERATION = 3;
    
    /**
     * Only column of the storage table, which makes NUM_STORAGE_COLUMNS equal 1.
     */
    public static final int COL_STORAGE = 0;
    
	// constants for storage unit info 
	public static final String STORAGE_UNIT = "storage-unit";
	/**
	 * Each index is the previous one plus one, from SU_LABEL = 0 to IS_WORM_ENABLED = 32, so
	 * NUM_SU_PROPERTIES is 33, the length of an array holding one slot per property. Inserting an
	 * entry in the middle moves every later index up by one.
	 */
	public static final int SU_LABEL = 0;
	public static final int SU_TYPE = SU_LABEL+1;
	public static final int MEDIA_SERVER = SU_TYPE+1;
	public static final int ROBOT_TYPE = MEDIA_SERVER+1;
	public static final int ROBOT_NUMBER = ROBOT_TYPE+1;
	public static final int DENSITY = ROBOT_NUMBER+1;
	public static final int MAX_CONC_DRIVES = DENSITY+1;
	public static final int MAX_CONC_JOBS = MAX_CONC_DRIVES+1;
	/**
	 * UNUSED still takes slot 8, so dropping it would move NDMP_HOST and every later index down by
	 * one.
	 */
	public static final int UNUSED = MAX_CONC_JOBS+1;
	public static final int NDMP_HOST = UNUSED+1;
	public static final int PATHNAME = NDMP_HOST+1;
	public static final int ON_DEMAND_ONLY = PATHNAME+1;
	public static final int MAX_MPX = ON_DEMAND_ONLY+1;
	public static final int MAX_FRAG_SIZE = MAX_MPX+1;
	public static final int STORAGE_DEVICE = MAX_FRAG_SIZE+1;
	public static final int FLAGS = STORAGE_DEVICE+1;
	public static final int SU_DISK_TYPE = FLAGS+1;
	public static final int TRANSFER_THROTTLE = SU_DISK_TYPE+1;
	public static final int HIGH_WATER_MARK = TRANSFER_THROTTLE+1;
	public static final int LOW_WATER_MARK = HIGH_WATER_MARK+1;
	public static final int OK_ON_ROOT_PROP = LOW_WATER_MARK+1;
	public static final int CAPACITY = OK_ON_ROOT_PROP+1;
	public static final int AVAILABLE_SPACE = CAPACITY+1;
	public static final int PERCENT_FULL = AVAILABLE_SPACE+1;
	public static final int BLOCK_SHARING = PERCENT_FULL+1;
	public static final int FILE_SYS_EXPORT = BLOCK_SHARING+1;
    public static final int DISK_GROUP = FILE_SYS_EXPORT+1;
    public static final int DISK_GROUP_HOSTS = DISK_GROUP+1;
    public static final int DISK_GROUP_FLAGS = DISK_GROUP_HOSTS+1;
    public static final int CONFIGURED_FOR_SNAPSHOTS = DISK_GROUP_FLAGS+1;
	public static final int IS_REPLICATION_CAPABLE = CONFIGURED_FOR_SNAPSHOTS+1;
	public static final int IS_PRIMARY = IS_REPLICATION_CAPABLE+1;
    public static final int IS_WORM_ENABLED = IS_PRIMARY+1;
	public static final int NUM_SU_PROPERTIES = IS_WORM_ENABLED+1;

    // mask/flags for staging unit
	public static final int STAGE_DATA_FLAG = 1;
	/**
	 * STAGE_DATA_FLAG above (1) and CLEAR_FILES_FLAG (2) are separate bits. Both can be set in one
	 * int as 3, and each is tested with a bitwise AND.
	 */
	public static final int CLEAR_FILES_FLAG = 2;

	// mask/flags for storage unit options
	public static final int OPAQUE_FILES_FLAG = 8;
	/**
	 * OPAQUE_FILES_FLAG above (8), SNAPSHOT_LOCAL_FLAG (16) and STU_IS_WORM (32) are single bits
	 * combined with OR. For example, 8 | 32 = 40, and 40 & 16 = 0, so the snapshot-local bit reads
	 * as clear.
	 */
	public static final int SNAPSHOT_LOCAL_FLAG = 16;
	public static final int STU_IS_WORM = 32;
	
    // mask/flags for enhanced incremental backups
	public static final long NBSS_NO_VALIDATION = 1;		  /* dont do lazy validation */
	/**
	 * Each shift is evaluated in int and then widened to long. That gives the right values here (2
	 * to 32), but a shift of 31 or more would need a long operand such as 1L.
	 */
	public static final long NBSS_EARI_FLAG = (1 << 1);		  /* true if this EARI storage */
	public static final long NBSS_SNAPDUPE_FLAG = (1 << 2);   /* true if this is snap dupe storage */
	public static final long NBSS_INACTIVATE_FLAG = (1 << 3); /* true, this inactivates backups */
	public static final long NBSS_SNAPONLY_FLAG = (1 << 4);   /* true if this is snap only storage */
	/**
	 * SLP_DEFERRED_OP_FLAG just below is bit 8 (256), so bits 6 and 7 lie unassigned between it
	 * and this flag.
	 */
	public static final long NBSS_SNAPREPLICATE_FLAG = (1 << 5);   /* true if this is array based replication */

	// mask/flag for deferred SLP operations
	public static final long SLP_DEFERRED_OP_FLAG = (1 << 8);
	
	/**
	 * These single bits run 16, 32, 64, 128, 256. Bits 16 and 32 equal SNAPSHOT_LOCAL_FLAG and
	 * STU_IS_WORM, and 256 equals SLP_DEFERRED_OP_FLAG, so a mask's value alone does not show
	 * which set it belongs to.
	 */
	public static final int STU_SNAPSHOT = 16;				/* true if the SU is a snapshot */
	public static final int STU_PRIMARY = 32;				/* true iff the stu is a primary snapshot copy */
	public static final int STU_REPLICATION_SOURCE = 64;	 /* true iff the stu is a source for replication */
	public static final int STU_REPLICATION_TARGET = 128;	 /* true iff the stu is a target for replication */
	public static final int STU_MIRROR = 256;
	
    

	// constants for sid types
	public static final int NUM_SU_TYPES = 7;
	public static final int NUM_DISK_SUBTYPES = 7;

	// constants for groups of storage units
	public static final int SU_INVALID = -1;
	/**
	 * SU_INVALID above and these codes are negative, which keeps them apart from any non-negative
	 * type value held in the same int.
	 */
	public static final int SU_GROUP = -2;
	public static final int ANY_AVAILABLE_SU = -3;
	public static final int STORAGE_SERVICE_TYPE = -4;
	
    /**
     * Interface fields are implicitly public, static and final, so these are constants even
     * without the modifiers. new Integer and new Long create distinct boxed objects, so tests
     * against them must use equals, not ==.
     */
    static final Integer MTypeRMEDIA_I = new Integer( 2);
    static final Integer MTypeDISK_I = new Integer( 0);
    static final Integer MTypeNDMP_I = new Integer( 3);
    /**
     * Holds Integer.MAX_VALUE (2147483647) boxed as a Long, not Long.MAX_VALUE.
     */
    static final Long INFINITY_L = new Long( Integer.MAX_VALUE);
	
    
}
