/*
 * A database of an Oracle SID (the root or a pluggable database): name, type, size in bytes and status.
 */
package vrts.nbu.admin.icache.dbext.oracle.dto;

public class OracleDatabase {

    private final String name;
    private final String type;
    private final long size;
    private final String status;

    public OracleDatabase(String name, String type, long size, String status) {
        this.name = name;
        this.type = type;
        this.size = size;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public long getSize() {
        return size;
    }

    public String getStatus() {
        return status;
    }
}
