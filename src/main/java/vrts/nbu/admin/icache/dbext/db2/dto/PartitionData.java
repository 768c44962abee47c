/*
 * A folder below a DB2 partition (table spaces or archive logs) and its object type.
 */
package vrts.nbu.admin.icache.dbext.db2.dto;

public class PartitionData {

    private final String name;
    private final long objectType;

    public PartitionData(String name, long objectType) {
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
