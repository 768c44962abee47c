/*
 * A database of a DB2 instance: name, release level, directory entry type and partition number.
 */
package vrts.nbu.admin.icache.dbext.db2.dto;

/**
 * Built by Bpubsdb2CommandParser.parseDatabase from a name|release|entryType|partitionNumber line,
 * so the constructor's argument order must stay the same as the field order of that line.
 */
public class Database {

    private final String name;
    private final String release;
    private final String entryType;
    /**
     * Boxed, so the constructor accepts null. parseDatabase fills it from Integer.valueOf of the
     * fourth field: a line ending in "|2" gives 2, and a non-numeric field gives no Database at
     * all.
     */
    private final Integer partitionNumber;

    public Database(String name, String release, String entryType, Integer partitionNumber) {
        this.name = name;
        this.release = release;
        this.entryType = entryType;
        this.partitionNumber = partitionNumber;
    }

    public String getName() {
        return name;
    }

    public String getRelease() {
        return release;
    }

    public String getEntryType() {
        return entryType;
    }

    public Integer getPartitionNumber() {
        return partitionNumber;
    }
}
