/*
 * An archive log of a DB2 partition: location, time modified (epoch seconds) and size in bytes.
 */
package vrts.nbu.admin.icache.dbext.db2.dto;

public class ArchiveLog {

    private final String location;
    private final long modifiedDate;
    private final long size;

    public ArchiveLog(String location, long modifiedDate, long size) {
        this.location = location;
        this.modifiedDate = modifiedDate;
        this.size = size;
    }

    public String getLocation() {
        return location;
    }

    public long getModifiedDate() {
        return modifiedDate;
    }

    public long getSize() {
        return size;
    }
}
