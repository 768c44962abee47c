package vrts.dbext.db2;

import vrts.dbext.LocalizedConstants;

/**
 * The DB2 representation of a Database.
 */
public class Database extends DB2Base implements
                                         LocalizedConstants,
                                         DB2Constants,
        vrts.nbu.client.JBP.LocalizedConstants {

    public String name;
    public String release;
    public String entryType;
    public Integer partitionNumber;

    public Database(String name, String release, String entryType, Integer partitionNumber) {
        super(name, 2L, URL_GF_DB2_DATABASE_ICON);
        this.name = name;
        this.release = release;
        this.entryType = entryType;
        this.partitionNumber = partitionNumber;
    }

    public Database(vrts.nbu.admin.icache.dbext.db2.dto.Database database){
        this(database.getName(), database.getRelease(), database.getEntryType(), database.getPartitionNumber());
    }

    public void setSelectable(boolean tf) {
    }

    public boolean isSelectable() {
        return false;
    }

    /**
     * Not used since Database is not added to table; always returns null.
     *
     * @param verbose Boolean to indicate a "verbose" status message.
     * @return null.
     */
    public Object[] getRowObjects(boolean verbose) {
        return null;
    }
}
