/*
 * Plain holder for the debug settings. Debug.getDebugProperties fills it from its flags, and
 * Debug.updateDebugProperties writes it back to the properties file. It keeps no link to Debug, so
 * edits take effect only when passed to updateDebugProperties.
 */
package vrts.shared.utilities;

public class DebugInfo {

    /**
     * The booleans default to false, so any flag left unset turns that logging off when written
     * back.
     */
    private boolean enableTimeStamp;
    private boolean enableTryLogs;
    private boolean enableCommandLogs;
    private boolean enableCommandLineLogs;
    /**
     * Kept as text, exactly as stored under the debugMask key, so forms such as 0x200 round-trip.
     * It is null when the key was absent, and Debug parses it with Integer.decode.
     */
    private String debugMask;

    /**
     * @return Returns the enableTimeStamp.
     */
    public boolean isEnableTimeStamp() {
        return enableTimeStamp;
    }
    /**
     * @param enableTimeStamp The enableTimeStamp to set.
     */
    public void setEnableTimeStamp(boolean enableTimeStamp) {
        this.enableTimeStamp = enableTimeStamp;
    }
    /**
     * @return Returns the enableTryLogs.
     */
    public boolean isEnableTryLogs() {
        return enableTryLogs;
    }
    /**
     * @param enableTryLogs The enableTryLogs to set.
     */
    public void setEnableTryLogs(boolean enableTryLogs) {
        this.enableTryLogs = enableTryLogs;
    }
    /**
     * @return Returns the enableCommandLogs.
     */
    public boolean isEnableCommandLogs() {
        return enableCommandLogs;
    }
    /**
     * @param enableCommandLogs The enableCommandLogs to set.
     */
    public void setEnableCommandLogs(boolean enableCommandLogs) {
        this.enableCommandLogs = enableCommandLogs;
    }
    /**
     * @return Returns the enableCommandLineLogs.
     */
    public boolean isEnableCommandLineLogs() {
        return enableCommandLineLogs;
    }
    /**
     * @param enableCommandLineLogs The enableCommandLineLogs to set.
     */
    public void setEnableCommandLineLogs(boolean enableCommandLineLogs) {
        this.enableCommandLineLogs = enableCommandLineLogs;
    }
    /**
     * @return Returns the debugMask.
     */
    public String getDebugMask() {
        return debugMask;
    }
    /**
     * @param debugMask The debugMask to set.
     */
    public void setDebugMask(String debugMask) {
        this.debugMask = debugMask;
    }
}
