/*
 * A table space of a DB2 partition: id, name, how its space is managed and what it holds.
 */
package vrts.nbu.admin.icache.dbext.db2.dto;

public class Tablespace {

    private final String id;
    private final String name;
    private final String managedBy;
    private final String contents;

    public Tablespace(String id, String name, String managedBy, String contents) {
        this.id = id;
        this.name = name;
        this.managedBy = managedBy;
        this.contents = contents;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getManagedBy() {
        return managedBy;
    }

    public String getContents() {
        return contents;
    }
}
