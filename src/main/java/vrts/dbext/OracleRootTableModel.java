/*
 * Table model for the ORACLE_HOME/SID table. Each data row is an OracleSIDTableRowObject, shown as
 * the row object itself in the name column and as its home string in the second column.
 */
package vrts.dbext;

import vrts.nbu.client.JBP.BaseTableModel;

/** The model for the Oracle ORACLE_HOME/sids table. 
 */

class OracleRootTableModel
    extends BaseTableModel implements LocalizedConstants
{
    protected static final int COL_ORACLEROOT_NAME = 0;
    protected static final int COL_ORACLEROOT_HOME = 1;
    protected static final int NUM_ORACLEROOT_COLUMNS = 2;

    /**
     * Sized with a literal 2 that has to match NUM_ORACLEROOT_COLUMNS.
     */
    private static Class []columnClasses = new Class[2];
    
    static {
 	columnClasses[COL_ORACLEROOT_NAME] = OracleSIDTableRowObject.class;
	columnClasses[COL_ORACLEROOT_HOME] = String.class;
    }
    
    public OracleRootTableModel() 
    {
	columnIDs = new String[NUM_ORACLEROOT_COLUMNS];	
	columnIDs[COL_ORACLEROOT_NAME] = "CH_ORACLEROOT_NAME";
	columnIDs[COL_ORACLEROOT_HOME] = "CH_ORACLEROOT_HOME";

	columnHeaders = new String[NUM_ORACLEROOT_COLUMNS];

	columnHeaders[COL_ORACLEROOT_NAME] = LAB_NAME;
	columnHeaders[COL_ORACLEROOT_HOME] = LAB_ORACLE_HOME;
    }
    
    public int getColumnCount() 
    {
	return NUM_ORACLEROOT_COLUMNS;
    }

    public Object getValueAt(int row, int column) 
    {
	OracleSIDTableRowObject sid = (OracleSIDTableRowObject) getData()[row];
	switch (column) 
	    {
	    case COL_ORACLEROOT_NAME:
		// The row object itself is returned for the name column, matching its declared column
		// class.
		return sid;
	    case COL_ORACLEROOT_HOME:
		return sid.home;
	    default:
		// Column indexes other than 0 and 1 give an empty string here, while getColumnClass and
		// getColumnName would throw for them.
		return "";
	    }
    }
    
    public Class getColumnClass(int column) 
    {
	return columnClasses[column];
    }
    
    public String getColumnName(int column) 
    {
	return columnHeaders[column];
    }
    
    public String getColumnIdentifier(int pos) 
    {
	// Returns the header label, not the columnIDs entry.
	return columnHeaders[pos];
    }
    
    public String getModelIdentifier() 
    {
	return "OracleRootTableModel";
    }
}
