/*
 * Reads the lines that the DB2 browse command (bpubsdb2) prints: one object per line, its fields
 * separated by '|' in the order of the object's fields; sizes in bytes, dates in epoch seconds,
 * object types as hexadecimal numbers. A line that does not fit gives null.
 */
package vrts.nbu.admin.icache.dbext.db2.parser;

import vrts.nbu.admin.icache.dbext.db2.dto.ArchiveLog;
import vrts.nbu.admin.icache.dbext.db2.dto.Container;
import vrts.nbu.admin.icache.dbext.db2.dto.Database;
import vrts.nbu.admin.icache.dbext.db2.dto.Instance;
import vrts.nbu.admin.icache.dbext.db2.dto.Partition;
import vrts.nbu.admin.icache.dbext.db2.dto.PartitionData;
import vrts.nbu.admin.icache.dbext.db2.dto.Tablespace;

public class Bpubsdb2CommandParser {

    private Bpubsdb2CommandParser() {
    }

    /** The fields of a line, or null if it has not exactly count of them. */
    private static String[] fields(String line, int count) {
        if (line == null)
            return null;
        String[] f = line.split("\\|", -1);
        return f.length == count ? f : null;
    }

    /** name|location */
    public static Instance parseInstance(String line) {
        String[] f = fields(line, 2);
        return f == null ? null : new Instance(f[0], f[1]);
    }

    /** name|release|entryType|partitionNumber */
    public static Database parseDatabase(String line) {
        String[] f = fields(line, 4);
        try {
            return f == null ? null : new Database(f[0], f[1], f[2], Integer.valueOf(f[3]));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** number|consistent|backupPending|restorePending|rollforwardPending|archiveLogging|incrementalEnabled */
    public static Partition parsePartition(String line) {
        String[] f = fields(line, 7);
        try {
            return f == null ? null : new Partition(Integer.valueOf(f[0]), f[1], f[2], f[3], f[4], f[5], f[6]);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** name|objectType */
    public static PartitionData parsePartitionData(String line) {
        String[] f = fields(line, 2);
        try {
            return f == null ? null : new PartitionData(f[0], Long.parseLong(f[1], 16));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** id|name|managedBy|contents */
    public static Tablespace parseTablespace(String line) {
        String[] f = fields(line, 4);
        return f == null ? null : new Tablespace(f[0], f[1], f[2], f[3]);
    }

    /** id|type|typeString|location|size|status */
    public static Container parseContainer(String line) {
        String[] f = fields(line, 6);
        try {
            return f == null ? null : new Container(f[0], Long.parseLong(f[1], 16), f[2], f[3], Long.parseLong(f[4]), f[5]);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** location|modifiedDate|size */
    public static ArchiveLog parseArchiveLog(String line) {
        String[] f = fields(line, 3);
        try {
            return f == null ? null : new ArchiveLog(f[0], Long.parseLong(f[1]), Long.parseLong(f[2]));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
