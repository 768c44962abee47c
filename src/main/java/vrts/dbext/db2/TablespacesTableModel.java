/*
 * Table model for the table spaces of a DB2 partition: the table space row, its id, how its space is managed and what it holds.
 */
package vrts.dbext.db2;

/**
 * The column indexes below serve the id and header arrays filled in the constructor as well as the
 * switch in getValueAt, so they must stay in step.
 */
class TablespacesTableModel extends DB2TableModel {

    protected static final int COL_TABLESPACE_NAME = 0;
    protected static final int COL_TABLESPACE_ID = 1;
    protected static final int COL_TABLESPACE_MANAGED_BY = 2;
    protected static final int COL_TABLESPACE_CONTENTS = 3;

    /**
     * The name column holds the Tablespace row itself rather than a string; the other three
     * columns are strings.
     */
    private static final Class[] COLUMN_CLASSES = {
        Tablespace.class,
        String.class,
        String.class,
        String.class
    };

    public TablespacesTableModel() {
        super(COLUMN_CLASSES, "DB2TablespacesTableModel");
        columnIDs[COL_TABLESPACE_NAME] = "CH_DB2TABLESPACE_NAME";
        columnIDs[COL_TABLESPACE_ID] = "CH_DB2TABLESPACE_ID";
        columnIDs[COL_TABLESPACE_MANAGED_BY] = "CH_DB2TABLESPACE_MANAGED_BY";
        columnIDs[COL_TABLESPACE_CONTENTS] = "CH_DB2TABLESPACE_CONTENTS";
        columnHeaders[COL_TABLESPACE_NAME] = LAB_NAME;
        columnHeaders[COL_TABLESPACE_ID] = LAB_ID;
        columnHeaders[COL_TABLESPACE_MANAGED_BY] = LAB_MANAGED_BY;
        columnHeaders[COL_TABLESPACE_CONTENTS] = LAB_CONTENTS;
    }

    public Object getValueAt(int row, int column) {
        // Every row in the data must be a Tablespace, or the cast fails.
        Tablespace tablespace = (Tablespace) getData()[row];
        switch (column) {
        case COL_TABLESPACE_NAME:
            return tablespace;
        case COL_TABLESPACE_ID:
            return tablespace.id;
        case COL_TABLESPACE_MANAGED_BY:
            return tablespace.managedBy;
        case COL_TABLESPACE_CONTENTS:
            return tablespace.contents;
        // Any column outside 0 to 3 shows an empty string.
        default:
            return "";
        }
    }
}
