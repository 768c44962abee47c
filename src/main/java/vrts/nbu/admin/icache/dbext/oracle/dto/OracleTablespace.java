/*
 * A tablespace of an Oracle SID: its name, the database (container) it belongs to and that database's type, size in bytes and status.
 */
package vrts.nbu.admin.icache.dbext.oracle.dto;

public class OracleTablespace {

    private final String name;
    private final String dbName;
    private final String dbType;
    private final long size;
    private final String status;

    public OracleTablespace(String name, String dbName, String dbType, long size, String status) {
        this.name = name;
        this.dbName = dbName;
        this.dbType = dbType;
        this.size = size;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public String getDbName() {
        return dbName;
    }

    public String getDbType() {
        return dbType;
    }

    public long getSize() {
        return size;
    }

    public String getStatus() {
        return status;
    }
}
