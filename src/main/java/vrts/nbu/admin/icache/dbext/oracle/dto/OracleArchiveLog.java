/*
 * An archived redo log of an Oracle SID: name, the time range it covers (epoch seconds) and size in bytes.
 */
package vrts.nbu.admin.icache.dbext.oracle.dto;

public class OracleArchiveLog {

    private final String name;
    private final long fromDate;
    private final long untilDate;
    private final long size;

    public OracleArchiveLog(String name, long fromDate, long untilDate, long size) {
        this.name = name;
        this.fromDate = fromDate;
        this.untilDate = untilDate;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public long getFromDate() {
        return fromDate;
    }

    public long getUntilDate() {
        return untilDate;
    }

    public long getSize() {
        return size;
    }
}
