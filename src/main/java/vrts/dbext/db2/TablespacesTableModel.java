/*
 * Table model for the table spaces of a DB2 partition: the table space row, its id, how its space is managed and what it holds.
 */
package vrts.dbext.db2;

import vrts.dbext.LocalizedConstants;
import vrts.nbu.client.JBP.BaseTableModel;

class TablespacesTableModel extends BaseTableModel implements LocalizedConstants {

    protected static final int COL_TABLESPACE_NAME = 0;
    protected static final int COL_TABLESPACE_ID = 1;
    protected static final int COL_TABLESPACE_MANAGED_BY = 2;
    protected static final int COL_TABLESPACE_CONTENTS = 3;
    protected static final int NUM_DB2TABLESPACESTABLEMODEL_COLUMNS = 4;

    private static Class[] columnClasses = {
        Tablespace.class,
        String.class,
        String.class,
        String.class
    };

    public TablespacesTableModel() {
        columnIDs = new String[NUM_DB2TABLESPACESTABLEMODEL_COLUMNS];
        columnIDs[COL_TABLESPACE_NAME] = "CH_DB2TABLESPACE_NAME";
        columnIDs[COL_TABLESPACE_ID] = "CH_DB2TABLESPACE_ID";
        columnIDs[COL_TABLESPACE_MANAGED_BY] = "CH_DB2TABLESPACE_MANAGED_BY";
        columnIDs[COL_TABLESPACE_CONTENTS] = "CH_DB2TABLESPACE_CONTENTS";
        columnHeaders = new String[NUM_DB2TABLESPACESTABLEMODEL_COLUMNS];
        columnHeaders[COL_TABLESPACE_NAME] = LAB_NAME;
        columnHeaders[COL_TABLESPACE_ID] = LAB_ID;
        columnHeaders[COL_TABLESPACE_MANAGED_BY] = LAB_MANAGED_BY;
        columnHeaders[COL_TABLESPACE_CONTENTS] = LAB_CONTENTS;
    }

    public int getColumnCount() {
        return NUM_DB2TABLESPACESTABLEMODEL_COLUMNS;
    }

    public Object getValueAt(int row, int column) {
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
        default:
            return "";
        }
    }

    public Class getColumnClass(int column) {
        return columnClasses[column];
    }

    public String getColumnName(int column) {
        return columnHeaders[column];
    }

    public String getColumnIdentifier(int column) {
        return columnHeaders[column];
    }

    public String getModelIdentifier() {
        return "DB2TablespacesTableModel";
    }
}
