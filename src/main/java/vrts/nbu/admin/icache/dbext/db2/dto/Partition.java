/*
 * A partition of a DB2 database with its state flags.
 */
package vrts.nbu.admin.icache.dbext.db2.dto;

/**
 * parsePartition builds it from seven '|' fields. The six flags are kept as the server's own
 * strings and are not parsed, so any reading of them is left to the code that uses them.
 */
public class Partition {

    /**
     * Comes from Integer.valueOf of the first field, so "0|..." gives 0. A non-numeric number
     * makes parsePartition return null instead of a Partition.
     */
    private final Integer number;
    private final String consistent;
    private final String backupPending;
    private final String restorePending;
    private final String rollforwardPending;
    private final String archiveLogging;
    private final String incrementalEnabled;

    /**
     * The arguments follow the line order. All six flags are Strings, so swapping two of them
     * would still compile but would mislabel the flags.
     */
    public Partition(Integer number, String consistent, String backupPending, String restorePending, String rollforwardPending, String archiveLogging, String incrementalEnabled) {
        this.number = number;
        this.consistent = consistent;
        this.backupPending = backupPending;
        this.restorePending = restorePending;
        this.rollforwardPending = rollforwardPending;
        this.archiveLogging = archiveLogging;
        this.incrementalEnabled = incrementalEnabled;
    }

    public Integer getNumber() {
        return number;
    }

    public String getConsistent() {
        return consistent;
    }

    public String getBackupPending() {
        return backupPending;
    }

    public String getRestorePending() {
        return restorePending;
    }

    public String getRollforwardPending() {
        return rollforwardPending;
    }

    public String getArchiveLogging() {
        return archiveLogging;
    }

    public String getIncrementalEnabled() {
        return incrementalEnabled;
    }
}
