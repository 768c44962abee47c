/*
 * Table model for the partitions of a DB2 database: the partition row and its state flags.
 */
package vrts.dbext.db2;

class PartitionTableModel extends DB2TableModel {

    /**
     * Column indexes are positions in COLUMN_CLASSES, columnIDs and columnHeaders. They must stay
     * in step: the superclass sizes both arrays from COLUMN_CLASSES.length, which is 7 here. A new
     * index without a matching class entry makes the constructor's assignments throw
     * ArrayIndexOutOfBoundsException.
     */
    protected static final int COL_PARTITION_NUMBER = 0;
    protected static final int COL_PARTITION_CONSISTENT = 1;
    protected static final int COL_PARTITION_BACKUP_PENDING = 2;
    protected static final int COL_PARTITION_RESTORE_PENDING = 3;
    protected static final int COL_PARTITION_ROLLFORWARD_PENDING = 4;
    protected static final int COL_PARTITION_ARCHIVE_LOGGING = 5;
    protected static final int COL_PARTITION_INCREMENTAL = 6;

    /**
     * Column 0 is declared as Partition because getValueAt hands back the row object itself there.
     * The other six columns are declared String.
     */
    private static final Class[] COLUMN_CLASSES = {
        Partition.class,
        String.class,
        String.class,
        String.class,
        String.class,
        String.class,
        String.class
    };

    public PartitionTableModel() {
        // The super call must come first, since it allocates the columnIDs and columnHeaders
        // arrays that the lines below fill.
        super(COLUMN_CLASSES, "DB2PartitionTableModel");
        // The ids are fixed keys, while the headers are the localized labels from
        // LocalizedConstants.
        columnIDs[COL_PARTITION_NUMBER] = "CH_DB2PARTITION_NUMBER";
        columnIDs[COL_PARTITION_CONSISTENT] = "CH_DB2PARTITION_CONSISTENT";
        columnIDs[COL_PARTITION_BACKUP_PENDING] = "CH_DB2PARTITION_BACKUP_PENDING";
        columnIDs[COL_PARTITION_RESTORE_PENDING] = "CH_DB2PARTITION_RESTORE_PENDING";
        columnIDs[COL_PARTITION_ROLLFORWARD_PENDING] = "CH_DB2PARTITION_ROLLFORWARD_PENDING";
        columnIDs[COL_PARTITION_ARCHIVE_LOGGING] = "CH_DB2PARTITION_ARCHIVE_LOGGING";
        columnIDs[COL_PARTITION_INCREMENTAL] = "CH_DB2PARTITION_INCREMENTAL";
        columnHeaders[COL_PARTITION_NUMBER] = LAB_PARTITION_NUMBER;
        columnHeaders[COL_PARTITION_CONSISTENT] = LAB_CONSISTENT;
        columnHeaders[COL_PARTITION_BACKUP_PENDING] = LAB_BACKUP_PENDING;
        columnHeaders[COL_PARTITION_RESTORE_PENDING] = LAB_RESTORE_PENDING;
        columnHeaders[COL_PARTITION_ROLLFORWARD_PENDING] = LAB_ROLLFORWARD_PENDING;
        columnHeaders[COL_PARTITION_ARCHIVE_LOGGING] = LAB_ARCHIVE_LOGGING;
        columnHeaders[COL_PARTITION_INCREMENTAL] = LAB_INCREMENTAL_ENABLED;
    }

    public Object getValueAt(int row, int column) {
        // Every element of getData() must be a Partition, and row must lie inside it. Otherwise
        // the cast or the index throws.
        Partition partition = (Partition) getData()[row];
        switch (column) {
        case COL_PARTITION_NUMBER:
            return partition;
        case COL_PARTITION_CONSISTENT:
            // The flag columns return the Partition's fields unchanged.
            return partition.consistent;
        case COL_PARTITION_BACKUP_PENDING:
            return partition.backupPending;
        case COL_PARTITION_RESTORE_PENDING:
            return partition.restorePending;
        case COL_PARTITION_ROLLFORWARD_PENDING:
            return partition.rollforwardPending;
        case COL_PARTITION_ARCHIVE_LOGGING:
            return partition.archiveLogging;
        case COL_PARTITION_INCREMENTAL:
            return partition.incrementalEnabled;
        default:
            // A column outside 0 to 6 yields an empty string rather than throwing.
            return "";
        }
    }
}
