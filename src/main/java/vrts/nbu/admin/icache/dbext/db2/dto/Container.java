/*
 * A container of a DB2 table space: id, type (object type and its name), location, size in bytes and status.
 */
package vrts.nbu.admin.icache.dbext.db2.dto;

public class Container {

    private final String id;
    private final long type;
    private final String typeString;
    private final String location;
    private final long size;
    private final String status;

    public Container(String id, long type, String typeString, String location, long size, String status) {
        this.id = id;
        this.type = type;
        this.typeString = typeString;
        this.location = location;
        this.size = size;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public long getType() {
        return type;
    }

    public String getTypeString() {
        return typeString;
    }

    public String getLocation() {
        return location;
    }

    public long getSize() {
        return size;
    }

    public String getStatus() {
        return status;
    }
}
