/*
 * A table space row of a DB2 partition: its id, name, how its space is managed and what it holds.
 * Its containers are listed by the TablespaceNode below it.
 */
package vrts.dbext.db2;

import vrts.dbext.LocalizedConstants;

public class Tablespace extends DB2Base implements LocalizedConstants, DB2Constants {
    String id;
    String name;
    String managedBy;
    String contents;

    public Tablespace(String id, String name, String managedBy, String contents) {
        super(name, 4L, URL_GF_DB2_TABLESPACE_ICON);
        this.id = id;
        this.name = name;
        this.managedBy = managedBy;
        this.contents = contents;
    }

    public Tablespace(vrts.nbu.admin.icache.dbext.db2.dto.Tablespace tablespace) {
        this(tablespace.getId(), tablespace.getName(), tablespace.getManagedBy(), tablespace.getContents());
    }

    public Object[] getRowObjects(boolean verbose) {
        return null;
    }
}
