/*
 * The server-wide features that decide which policy attributes may be set.
 */
package vrts.nbu.admin.icache.misc.dto;

public class GlobalAttrInfo {

    public boolean allowCalendarSchedules;
    public boolean allowEncryption;
    public boolean allowBlockLevelIncrementals;
    public boolean allowBMR;
    public boolean allowVault;
}
