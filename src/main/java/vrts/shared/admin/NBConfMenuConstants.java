/*
 * Declares four debug level constants written in hex, equal to 1, 8, 16 and 36 in decimal.
 */
package vrts.shared.admin;

public interface NBConfMenuConstants {
    
    public static final int DEBUG_LEVEL_LOW         = 0x1;
    public static final int DEBUG_LEVEL_MEDIUM      = 0x8;
    public static final int DEBUG_LEVEL_HIGH        = 0x10;
    public static final int DEBUG_LEVEL_VERY_HIGH   = 0x24;

}
