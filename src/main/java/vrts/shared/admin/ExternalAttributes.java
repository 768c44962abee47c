/*
 * Holds one server's feature flags and per-server limits, plus an error code and message, as
 * public fields that callers read and write directly. Instances come from getDefaults, which
 * builds through the private constructor and then resets every field, or from the copy
 * constructor; the host name is attached afterwards through setHostname. The host name shows up in
 * toString and as a prefix on every debug line.
 */
package vrts.shared.admin;

import vrts.shared.VMConstants;
import vrts.shared.utilities.Debug;

/**
 * Stores information about external attributes -- feature flags
 * and limits for a server.
 */
public class ExternalAttributes implements VMConstants {

    private String hostname = "";

    /**
     * Starts at 0 with errorMsg null; both are carried by the copy constructor and printed by
     * toString.
     */
    public int errorCode = 0;

    public String errorMsg = null;

    public boolean allowRemoteHosts = false;
    public boolean allowLibrarySharing = false;
    public boolean allowNDMP = false;
    public boolean allowMHDrives = false;
    public boolean isDC = true;
    public boolean isBS = false;
    public boolean allowDeviceQual = false; 
    public boolean allowDiskOptimization = false;
    public boolean allowSnapVaultSupport = false;


    /**
     * The three limits are longs but default to 2147483647, which is Integer.MAX_VALUE, the
     * largest int value.
     */
    public long maxRobotsPerServer = 2147483647;
    public long maxDrivesPerServer = 2147483647;
    public long maxSlotsPerServer = 2147483647;

    /**
     * Private, so outside code cannot build an empty instance and must go through getDefaults or
     * the copy constructor.
     */
    private ExternalAttributes() {
    }

    /**
     * Copies all fifteen fields, host name included, field by field; passing null throws a
     * NullPointerException.
     */
    public ExternalAttributes(ExternalAttributes other) {
        this.errorCode = other.errorCode;
        this.hostname = other.getHostname();
        this.errorMsg = other.errorMsg;

        this.allowRemoteHosts = other.allowRemoteHosts;
        this.allowLibrarySharing = other.allowLibrarySharing;
        this.allowNDMP = other.allowNDMP;
        this.allowMHDrives = other.allowMHDrives;
	
        this.maxRobotsPerServer = other.maxRobotsPerServer;
        this.maxDrivesPerServer = other.maxDrivesPerServer;
        this.maxSlotsPerServer = other.maxSlotsPerServer;
        this.isDC = other.isDC;
        this.isBS = other.isBS;
        this.allowDeviceQual = other.allowDeviceQual;
	
        this.allowDiskOptimization = other.allowDiskOptimization;
        this.allowSnapVaultSupport  = other.allowSnapVaultSupport;
    }

    public static ExternalAttributes getDefaults() {
        ExternalAttributes def = new ExternalAttributes();
        def.setDefaults();
        return def;
    }

    /**
     * Puts back the same values as the field initializers, so an instance from getDefaults matches
     * a freshly built one.
     */
    private void setDefaults() {
        hostname = "";
        errorCode = 0;
        errorMsg = null;

        allowRemoteHosts = false;
        allowLibrarySharing = false;
        allowNDMP = false;
        allowMHDrives = false;

        maxRobotsPerServer = 2147483647;
        maxDrivesPerServer = 2147483647;
        maxSlotsPerServer = 2147483647;
	
        isDC = true;
        isBS = false;
        allowDeviceQual = false;
	
        allowDiskOptimization = false;
        allowSnapVaultSupport = false;
    }

   /**
    *
    * @return hostname this ExternalAttribute object belongs to
    *
    */
    public String getHostname() {
        return hostname;
    }

    public String toString() {
        // The 200 is only the starting capacity; the buffer grows if the text runs longer.
        StringBuffer buf = new StringBuffer(200);

        buf.append("\n\t  hostname="); buf.append(hostname);
        buf.append("\n\t  errorCode="); buf.append(errorCode);
        buf.append("\n\t  errorMsg="); buf.append(errorMsg);
        buf.append("\n\t  allowRemoteHosts? "); buf.append(allowRemoteHosts);
        buf.append("\n\t  allowLibrarySharing? "); buf.append(allowLibrarySharing);
        buf.append("\n\t  allowNDMP? "); buf.append(allowNDMP);
        buf.append("\n\t  allowMHDrives? "); buf.append(allowMHDrives);
        buf.append("\n\t  maxRobotsPerServer="); buf.append(Long.toString(maxRobotsPerServer));
        buf.append("\n\t  maxDrivesPerServer="); buf.append(Long.toString(maxDrivesPerServer));
        buf.append("\n\t  maxSlotsPerServer="); buf.append(Long.toString(maxSlotsPerServer));
        buf.append("\n\t  is DataCenter? "); buf.append(isDC);
        buf.append("\n\t  is BusinesServer? "); buf.append(isBS);
        buf.append("\n\t  allowDeviceQual? "); buf.append(allowDeviceQual);
        return buf.toString();
    }


    private static final int DEBUG_LEVEL_ERRORS = 3;

    /**
     * @param msg Debug message to print to the output window.
     */
    private void debugPrint(String msg, int debug_level) {
        // A null message is dropped quietly, with nothing logged.
        if (msg == null)
            return;

        StringBuffer buf = new StringBuffer(200);
        buf.append("vrts.nbu.admin.ExternalAttributes-> ");
        buf.append(hostname);
        buf.append("  ");
        buf.append(msg);
        Debug.println(debug_level, buf.toString(), true);
    }

    private void errorPrint(String msg) {
        // Logs at DEBUG_LEVEL_ERRORS, which is 3, through the same host-prefixed format as
        // debugPrint.
        debugPrint(msg, DEBUG_LEVEL_ERRORS);
    }

    /**
     * No check is made here, so null or an empty name is stored as given and then shows up in
     * toString and in every log prefix.
     */
    public void setHostname(String hostname) {
        this.hostname = hostname;
    }
}
