/*
 * Table model for the containers of a DB2 table space: the container row, its type, location, size and status.
 */
package vrts.dbext.db2;

class TablespaceTableModel extends DB2TableModel {

    protected static final int COL_CONTAINER_ID = 0;
    protected static final int COL_CONTAINER_TYPE = 1;
    protected static final int COL_CONTAINER_LOCATION = 2;
    protected static final int COL_CONTAINER_SIZE = 3;
    protected static final int COL_CONTAINER_STATUS = 4;

    /**
     * These entries must stay in step with the COL_CONTAINER_* indexes, as the constructor sizes
     * its arrays from this one. The size column is declared Long, which is why getValueAt returns
     * a Long there.
     */
    private static final Class[] COLUMN_CLASSES = {
        Container.class,
        String.class,
        String.class,
        Long.class,
        String.class
    };

    public TablespaceTableModel() {
        // This must run before the arrays below are filled, because the superclass creates them.
        super(COLUMN_CLASSES, "DB2TablespaceTableModel");
        columnIDs[COL_CONTAINER_ID] = "CH_DB2CONTAINER_ID";
        columnIDs[COL_CONTAINER_TYPE] = "CH_DB2CONTAINER_TYPE";
        columnIDs[COL_CONTAINER_LOCATION] = "CH_DB2CONTAINER_LOCATION";
        columnIDs[COL_CONTAINER_SIZE] = "CH_DB2CONTAINER_SIZE";
        columnIDs[COL_CONTAINER_STATUS] = "CH_DB2CONTAINER_STATUS";
        columnHeaders[COL_CONTAINER_ID] = LAB_CONTAINER_ID;
        columnHeaders[COL_CONTAINER_TYPE] = LAB_TYPE;
        columnHeaders[COL_CONTAINER_LOCATION] = LAB_LOCATION;
        columnHeaders[COL_CONTAINER_SIZE] = LAB_SIZE;
        columnHeaders[COL_CONTAINER_STATUS] = LAB_STATUS;
    }

    public Object getValueAt(int row, int column) {
        // Each data element must be a Container, or this cast throws ClassCastException.
        Container container = (Container) getData()[row];
        switch (column) {
        case COL_CONTAINER_ID:
            // Column 0 holds the Container itself, matching its declared class.
            return container;
        case COL_CONTAINER_TYPE:
            return container.typeString;
        case COL_CONTAINER_LOCATION:
            return container.location;
        case COL_CONTAINER_SIZE:
            // Long.valueOf yields a Long, the class declared for this column.
            return Long.valueOf(container.size);
        case COL_CONTAINER_STATUS:
            return container.status;
        default:
            // A column outside 0 to 4 gives an empty string instead of an exception.
            return "";
        }
    }
}
