/*
 * A data file of an Oracle SID: path, database and its type, size in bytes, tablespace and status.
 */
package vrts.nbu.admin.icache.dbext.oracle.dto;

/**
 * Immutable value for one data file line of the browse command
 * (name|dbName|dbType|size|tablespace|status); the constructor stores all six fields as given and
 * each getter returns one. The size arrives here already parsed as bytes, since a line with a
 * non-numeric size is dropped before construction.
 */
public class OracleDatafile {

    private final String name;
    private final String dbName;
    private final String dbType;
    private final long size;
    private final String tableSpace;
    private final String status;

    public OracleDatafile(String name, String dbName, String dbType, long size, String tableSpace, String status) {
        this.name = name;
        this.dbName = dbName;
        this.dbType = dbType;
        this.size = size;
        this.tableSpace = tableSpace;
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

    public String getTableSpace() {
        return tableSpace;
    }

    public String getStatus() {
        return status;
    }
}
