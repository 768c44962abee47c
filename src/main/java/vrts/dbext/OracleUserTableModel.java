/*
 * Table model for the four-column user data table. Every entry in getData() must be an
 * OracleUserDataTableRowObject, and getValueAt reads that object's fields directly. Column
 * indexes, classes, IDs and headers are all kept in parallel arrays indexed by the COL_ constants.
 */
package vrts.dbext;

import vrts.nbu.client.JBP.BaseTableModel;

//
// class to represent data in the user data table
//
class OracleUserTableModel extends BaseTableModel implements LocalizedConstants {
    // columns objects
    protected final static int COL_ORACLEUSER_NAME = 0;
    protected final static int COL_ORACLEUSER_TYPE = 1;
    protected final static int COL_ORACLEUSER_TABLESPACE = 2;
    protected final static int COL_ORACLEUSER_STATUS = 3;
    protected final static int NUM_ORACLEUSER_COLUMNS = 4;


    /**
     * Indexed by the COL_ constants; the name column's class is the row object type because that
     * column returns the row object itself.
     */
    private static Class[] columnClasses;
    static {
	columnClasses = new Class[NUM_ORACLEUSER_COLUMNS];
	columnClasses[COL_ORACLEUSER_NAME] = OracleUserDataTableRowObject.class;
	columnClasses[COL_ORACLEUSER_TYPE] = String.class;
	columnClasses[COL_ORACLEUSER_TABLESPACE] = String.class;
	columnClasses[COL_ORACLEUSER_STATUS] = String.class;
    }

    public OracleUserTableModel() {
	super();

	// columnIDs holds fixed keys, while columnHeaders holds the localized labels shown to the
	// user.
	columnIDs = new String[NUM_ORACLEUSER_COLUMNS];

	columnIDs[COL_ORACLEUSER_NAME] = "CH_ORACLEUSER_NAME";
	columnIDs[COL_ORACLEUSER_TYPE] = "CH_ORACLEUSER_TYPE";
	columnIDs[COL_ORACLEUSER_TABLESPACE] = "CH_ORACLEUSER_TABLESPACE";
	columnIDs[COL_ORACLEUSER_STATUS] = "CH_ORACLEUSER_STATUS";


	columnHeaders = new String[NUM_ORACLEUSER_COLUMNS];

	columnHeaders[COL_ORACLEUSER_NAME] = LAB_NAME;
	columnHeaders[COL_ORACLEUSER_TYPE] = LAB_TYPE;
	columnHeaders[COL_ORACLEUSER_TABLESPACE] = LAB_TABLESPACE;
	columnHeaders[COL_ORACLEUSER_STATUS] = LAB_STATUS;

    }

    public int getColumnCount() {
	return NUM_ORACLEUSER_COLUMNS;
    }

    /**
     * Casts the row entry, so a row of any other type throws ClassCastException; an unknown column
     * yields an empty string.
     */
    public Object getValueAt(int row, int col) {
		Object aValue;
		
		OracleUserDataTableRowObject userData = (OracleUserDataTableRowObject)getData()[row];
		
		switch (col) {
		case COL_ORACLEUSER_NAME:
			aValue = userData;
			break;
		case COL_ORACLEUSER_TYPE:
			aValue = userData.type;
			break;
		case COL_ORACLEUSER_TABLESPACE:
			aValue = userData.tablespace;
			break;
		case COL_ORACLEUSER_STATUS:
			aValue = userData.status;
			break;
		default:
			aValue = "";
			break;
		}
		return aValue;
    }

    /**
     * Indexes the array directly, so an out-of-range column throws, unlike getValueAt.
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
	return "OracleUserTableModel";
    }

    
}
