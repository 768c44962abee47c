/*
 * A DB2 instance of the client: name and location (instance home).
 */
package vrts.nbu.admin.icache.dbext.db2.dto;

public class Instance {

    private final String name;
    private final String location;

    public Instance(String name, String location) {
        this.name = name;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }
}
