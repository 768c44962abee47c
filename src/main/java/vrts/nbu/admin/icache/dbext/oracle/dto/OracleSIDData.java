/*
 * A folder below an Oracle SID (tablespaces, data files, archived logs, users, databases) and its object type.
 */
package vrts.nbu.admin.icache.dbext.oracle.dto;

public class OracleSIDData {

    private final String name;
    private final long objectType;

    public OracleSIDData(String name, long objectType) {
        this.name = name;
        this.objectType = objectType;
    }

    public String getName() {
        return name;
    }

    public long getObjectType() {
        return objectType;
    }
}
