/*
 * A database user (schema) of an Oracle SID.
 */
package vrts.nbu.admin.icache.dbext.oracle.dto;

public class OracleUser {

    private final String name;

    public OracleUser(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
