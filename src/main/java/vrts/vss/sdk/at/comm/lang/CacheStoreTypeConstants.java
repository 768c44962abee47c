package vrts.vss.sdk.at.comm.lang;

/**
 * This class declares constants for the cache storage type.
 *
 */

public class CacheStoreTypeConstants
{
	/** The Constant SCACHE_STORAGE_IN_MEMORY. */
	public static final int SCACHE_STORAGE_IN_MEMORY =	1;
	
	/** The Constant SCACHE_STORAGE_ON_DISK. */
	public static final  int SCACHE_STORAGE_ON_DISK = 2;
	
	/** The Constant SCACHE_STORAGE_TYPE_DB. */
	public static final  int SCACHE_STORAGE_TYPE_DB =4;
	
	/** The Constant SCACHE_STORAGE_TYPE_FILE. */
	public static final int SCACHE_STORAGE_TYPE_FILE = 8;
	
	/** The Constant SCACHE_STORAGE_BOTH. */
	public static final int SCACHE_STORAGE_BOTH = 7;

	/** The Constant DEFAULT_SCACHE_STORAGE. */
	public static final int DEFAULT_SCACHE_STORAGE = SCACHE_STORAGE_IN_MEMORY; 
}
