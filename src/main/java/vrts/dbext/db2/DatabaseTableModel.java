/*
 * Table model that shows Database rows in four columns: the Database object itself, its release,
 * its entry type and its partition number. A static array holds the column classes, and the
 * constructor fills the fixed column IDs and the localized headers. getValueAt casts each row from
 * getData() to Database and picks a field by the column constants.
 */
package vrts.dbext.db2;

import vrts.dbext.LocalizedConstants;
import vrts.nbu.client.JBP.BaseTableModel;

/**
 * TableModel for the table that displays the available databases.
 */
class DatabaseTableModel extends BaseTableModel
    implements LocalizedConstants {
    protected static final int COL_DB2DATABASE_NAME = 0;
    protected static final int COL_DB2DATABASE_RELEASE = 1;
    protected static final int COL_DB2DATABASE_ENTRY_TYPE = 2;
    protected static final int COL_DB2DATABASE_PARTITION_NUMBER = 3;
    protected static final int NUM_DB2DATABASE_COLUMNS = 4;
    
    /**
     * Indexed by the column constants; column 0 holds the Database object itself, so its class is
     * Database rather than String.
     */
    private static Class[] columnClasses = new Class[NUM_DB2DATABASE_COLUMNS];

    static {
        columnClasses[COL_DB2DATABASE_NAME] = Database.class;
        columnClasses[COL_DB2DATABASE_RELEASE] = String.class;
        columnClasses[COL_DB2DATABASE_ENTRY_TYPE] = String.class;
        columnClasses[COL_DB2DATABASE_PARTITION_NUMBER] = Integer.class;
    }
    
    
    public DatabaseTableModel() {
        // columnIDs hold fixed identifier strings, while columnHeaders hold the localized labels
        // shown to the user.
        columnIDs = new String[NUM_DB2DATABASE_COLUMNS];
        columnIDs[COL_DB2DATABASE_NAME] = "CH_DB2DATABASE_NAME";
        columnIDs[COL_DB2DATABASE_RELEASE] = "CH_DB2DATABASE_RELEASE";
        columnIDs[COL_DB2DATABASE_ENTRY_TYPE] = "CH_DB2DATABASE_ENTRY_TYPE";
        columnIDs[COL_DB2DATABASE_PARTITION_NUMBER] = "CH_DB2DATABASE_PARTITION_NUMBER";
		
		columnHeaders = new String[NUM_DB2DATABASE_COLUMNS];      
        columnHeaders[COL_DB2DATABASE_NAME] = LAB_DATABASE_NAME;
        columnHeaders[COL_DB2DATABASE_RELEASE] = LAB_RELEASE_LEVEL;
        columnHeaders[COL_DB2DATABASE_ENTRY_TYPE] = LAB_ENTRY_TYPE;
        columnHeaders[COL_DB2DATABASE_PARTITION_NUMBER] = LAB_CATALOG_DATABASE_PARTITION_NUMBER;        
    }
    
    
    public int getColumnCount() {
        return NUM_DB2DATABASE_COLUMNS;
    }
    
    
    public Object getValueAt(int row, int column) {
        // Every row in getData() must be a Database, or the cast fails.
        Database database = (Database)getData()[row];
        
        switch (column) {
        case COL_DB2DATABASE_NAME:
            return database;
        case COL_DB2DATABASE_RELEASE:
            return database.release;
        case COL_DB2DATABASE_ENTRY_TYPE:
            return database.entryType;
        case COL_DB2DATABASE_PARTITION_NUMBER:
            return database.partitionNumber;
        // A column index outside 0 to 3 gives an empty string here.
        default:
            return "";
        }
    }
    
    
    /**
     * The column must be from 0 to 3, because the class array has exactly four entries.
     */
    public Class getColumnClass(int column) {
        return columnClasses[column];
    }
    
    
    public String getColumnName(int column) {
        return columnHeaders[column];
    }
    
    
    /**
     * Returns the localized header, the same value as getColumnName.
     */
    public String getColumnIdentifier(int column) {
        return columnHeaders[column];
    }
    
    
    /**
     * A fixed name that sets this model apart from the other table models.
     */
    public String getModelIdentifier() {
        return "DatabaseTableModel";
    }
}
