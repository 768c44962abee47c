/*
 * Table model with a single name column whose cell value is the row object itself, so the renderer
 * can use its name and icon. Column IDs and localized headers are filled in the constructor. Cell
 * reads go straight to the underlying data array.
 */
package vrts.dbext;

import vrts.nbu.client.JBP.BaseTableModel;

class OracleSIDTableModel extends BaseTableModel implements LocalizedConstants
{
    protected static final int COL_ORACLESID_NAME = 0;

    protected static final int NUM_ORACLESID_COLUMNS = 1;

    public OracleSIDTableModel()
    {
	columnIDs = new String[NUM_ORACLESID_COLUMNS];
	columnIDs[COL_ORACLESID_NAME] = "CH_ORACLESID_NAME";
	columnHeaders = new String[NUM_ORACLESID_COLUMNS];
	columnHeaders[COL_ORACLESID_NAME] = LAB_NAME;
    }

    public int getColumnCount()
    {
	return NUM_ORACLESID_COLUMNS;
    }

    public Object getValueAt(int row, int col)
    {
	// Every data entry must be an OracleSIDDataTableRowObject, or this cast throws
	// ClassCastException.
	OracleSIDDataTableRowObject sidData = (OracleSIDDataTableRowObject)getData()[row];
	switch (col)
	    {
	    case COL_ORACLESID_NAME :
		return sidData;
	    default :
		return "";
	    }
    }

    private static Class[] columnClasses = new Class[1];
    static {
	columnClasses[0] = OracleSIDDataTableRowObject.class;
    }

    public Class getColumnClass(int col)
    {
	// Only column 0 exists, so any other index throws ArrayIndexOutOfBoundsException.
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
	return "OracleSIDTableModel";
    }
}
