/*
 * Table model with four columns for tablespace rows: name, database name, size and status. The
 * constructor fills column IDs and localized headers indexed by the COL_ constants. getValueAt
 * reads fields of each OracleTablespaceTableRowObject directly rather than using its getRowObjects
 * array. So dbType, which that array does include, never appears here. getColumnClass uses a
 * per-instance class table whose order matches the constants.
 */
package vrts.dbext;

import vrts.nbu.client.JBP.BaseTableModel;

class OracleTablespacesTableModel extends BaseTableModel implements LocalizedConstants
{
    protected static final int COL_ORACLETABLESPACES_NAME = 0;
    protected static final int COL_ORACLEDATABASES_NAME = 1;
    protected static final int COL_ORACLETABLESPACES_SIZE = 2;
    protected static final int COL_ORACLETABLESPACES_STATUS = 3;

    protected static final int NUM_ORACLETABLESPACES_COLUMNS = 4;

    public OracleTablespacesTableModel()
    {
	columnIDs = new String[NUM_ORACLETABLESPACES_COLUMNS];
	columnIDs[COL_ORACLETABLESPACES_NAME] = "CH_ORACLETABLESPACES_NAME";
	columnIDs[COL_ORACLEDATABASES_NAME] = "CH_ORACLEDATABASES_NAME";
	columnIDs[COL_ORACLETABLESPACES_SIZE] = "CH_ORACLETABLESPACES_SIZE";
	columnIDs[COL_ORACLETABLESPACES_STATUS] = "CH_ORACLETABLESPACES_STATUS";
	columnHeaders = new String[NUM_ORACLETABLESPACES_COLUMNS];
	columnHeaders[COL_ORACLETABLESPACES_NAME] = LAB_NAME;
	columnHeaders[COL_ORACLEDATABASES_NAME] = LAB_DATABASE_NAME;
	columnHeaders[COL_ORACLETABLESPACES_SIZE] = LAB_SIZE;
	columnHeaders[COL_ORACLETABLESPACES_STATUS] = LAB_STATUS;
    }

    public int getColumnCount()
    {
	return NUM_ORACLETABLESPACES_COLUMNS;
    }

    public Object getValueAt(int row, int col)
    {
	// Each data entry must be an OracleTablespaceTableRowObject, or this cast throws
	// ClassCastException.
	OracleTablespaceTableRowObject tablespace = (OracleTablespaceTableRowObject)getData()[row];
	switch (col)
	    {
	    case COL_ORACLETABLESPACES_NAME :
		// Returns the row object itself, so the name cell can be rendered with its icon.
		return tablespace;
	    case COL_ORACLEDATABASES_NAME :
		return tablespace.dbName;
	    case COL_ORACLETABLESPACES_SIZE :
		return tablespace.size;
	    case COL_ORACLETABLESPACES_STATUS :
		return tablespace.status;
	    default :
		// Indices past the last column give an empty string instead of throwing.
		return "";
	    }
    }

    /**
     * Filled by an instance initializer, which runs before the constructor body for each new
     * model. Index 2 is Long so sizes sort and render as numbers.
     */
    private Class[] columnClasses;
    { 
	columnClasses = new Class[4];
	columnClasses[0] = OracleTablespaceTableRowObject.class;
	columnClasses[1] = String.class;
	columnClasses[2] = Long.class;
	columnClasses[3] = String.class;
    }

    public Class getColumnClass(int col)
    {
	// Any column index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
	return columnClasses[col];
    }

    public String getColumnName(int col)
    {
	return columnHeaders[col];
    }

    public String getColumnIdentifier(int col)
    {
	return columnHeaders[col];
    }

    public String getModelIdentifier()
    {
	return "OracleTablespacesTableModel";
    }
}
