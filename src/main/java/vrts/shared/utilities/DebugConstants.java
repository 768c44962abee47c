/*
 * Bit masks passed as the level to Debug's leveled output. COMMON_TABLE and UTIL share 1024, so
 * enabling either enables both.
 */
package vrts.shared.utilities;

public interface DebugConstants {

    public static final int DEFAULT_DEBUG_MASK = 512;
    public static final int COMMON_TABLE_DEBUG_MASK = 1024;
    public static final int PERSISTENCE_DEBUG_MASK = 1;
    public static final int TIMING_DEBUG_MASK = 8192;
    public static final int UTIL_DEBUG_MASK = 1024;
    public static final int SAME_HOST_DEBUG_MASK = 0x08000000;
    public static final int DEBUG_ICACHE_MASK = 0x040000;
    public static final int LIST_FILTER_DEBUG_MASK = 2048;
}
