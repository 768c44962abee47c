/*
 * An object of an Oracle user: name, type, tablespace and status.
 */
package vrts.nbu.admin.icache.dbext.oracle.dto;

/**
 * Immutable holder of a user object's four text fields, stored exactly as read with no number
 * parsing, so any field may be an empty string when the browse line leaves it empty.
 */
public class OracleUserData {

    private final String name;
    private final String type;
    private final String tablespace;
    private final String status;

    public OracleUserData(String name, String type, String tablespace, String status) {
        this.name = name;
        this.type = type;
        this.tablespace = tablespace;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getTablespace() {
        return tablespace;
    }

    public String getStatus() {
        return status;
    }
}
