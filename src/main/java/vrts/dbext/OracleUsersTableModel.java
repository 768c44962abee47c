/*
 * Table model for the one-column users table. Each entry in getData() must be an
 * OracleUserTableRowObject, and the name column returns that object itself.
 */
package vrts.dbext;

import vrts.nbu.client.JBP.BaseTableModel;

//
// class to represent data in the users table
//
class OracleUsersTableModel extends BaseTableModel implements LocalizedConstants {
    // columns objects
    protected final static int COL_ORACLEUSERS_NAME = 0;
    protected final static int NUM_ORACLEUSERS_COLUMNS = 1;


    private static Class[] columnClasses;
    static {
	columnClasses = new Class[NUM_ORACLEUSERS_COLUMNS];
	columnClasses[COL_ORACLEUSERS_NAME] = OracleUserTableRowObject.class;
    }

    public OracleUsersTableModel() {
	super();

	columnIDs = new String[NUM_ORACLEUSERS_COLUMNS];

	columnIDs[COL_ORACLEUSERS_NAME] = "CH_ORACLEUSERS_NAME";


	columnHeaders = new String[NUM_ORACLEUSERS_COLUMNS];

	columnHeaders[COL_ORACLEUSERS_NAME] = LAB_NAME;

    }

    public int getColumnCount() {
	return NUM_ORACLEUSERS_COLUMNS;
    }

    /**
     * Only column 0 returns the row object; any other column gives an empty string, and a row of
     * another type throws ClassCastException.
     */
    public Object getValueAt(int row, int col) {
    	Object aValue;
    	
    	OracleUserTableRowObject user = (OracleUserTableRowObject)getData()[row];
    	
    	switch (col) {
    	case COL_ORACLEUSERS_NAME:
    		aValue = user;
    		break;
    	default:
    		aValue = "";
    		break;
    	}
    	return aValue;
    }

    /**
     * An index other than 0 throws, because the array has a single entry.
     */
    public Class getColumnClass(int col) {
	return columnClasses[col];
    }

    public String getColumnName(int col) {
	return columnHeaders[col];
    }

    public String getColumnIdentifier(int col) {
	return columnHeaders[col];
    }

    public String getModelIdentifier() {
	return "OracleUsersTableModel";
    }
}
