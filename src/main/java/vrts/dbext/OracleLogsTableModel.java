/*
 * Table model for archive log rows. Each entry in the base model's data array is an
 * OracleArchiveLogTableRowObject, and getValueAt splits it into name, from date, until date and
 * size columns. Column classes and localized headers are kept in parallel arrays indexed by the
 * COL_ constants.
 */
package vrts.dbext;

import java.util.Date;

import vrts.nbu.client.JBP.BaseTableModel;

/** The model for the archive logs table 
 */

class OracleLogsTableModel
     extends BaseTableModel implements LocalizedConstants
{
    protected static final int COL_ORACLELOGS_NAME = 0;
    protected static final int COL_ORACLELOGS_FROM_DATE = 1;
    protected static final int COL_ORACLELOGS_UNTIL_DATE = 2;
    protected static final int COL_ORACLELOGS_SIZE = 3;
    protected static final int NUM_ORACLELOGS_COLUMNS = 4;

    /**
     * Indexed by the COL_ constants, so adding a column means raising NUM_ORACLELOGS_COLUMNS and
     * filling every parallel array.
     */
    private static Class []columnClasses = new Class[NUM_ORACLELOGS_COLUMNS];
    
    static {
 	columnClasses[COL_ORACLELOGS_NAME] = OracleArchiveLogTableRowObject.class;
	columnClasses[COL_ORACLELOGS_FROM_DATE] = Date.class;
	columnClasses[COL_ORACLELOGS_UNTIL_DATE] = Date.class;
	columnClasses[COL_ORACLELOGS_SIZE] = Long.class;
    }
    
    public OracleLogsTableModel()
    {
	columnIDs = new String[NUM_ORACLELOGS_COLUMNS];	
	columnIDs[COL_ORACLELOGS_NAME] = "CH_ORACLELOGS_NAME";
	columnIDs[COL_ORACLELOGS_FROM_DATE] = "CH_ORACLELOGS_FROM_DATE";
	columnIDs[COL_ORACLELOGS_UNTIL_DATE] = "CH_ORACLELOGS_UNTIL_DATE";
	columnIDs[COL_ORACLELOGS_SIZE] = "CH_ORACLELOGS_SIZE";

	columnHeaders = new String[NUM_ORACLELOGS_COLUMNS];

	columnHeaders[COL_ORACLELOGS_NAME] = LAB_NAME;
	columnHeaders[COL_ORACLELOGS_FROM_DATE] = LAB_FROM_DATE;
	columnHeaders[COL_ORACLELOGS_UNTIL_DATE] = LAB_UNTIL_DATE;
	columnHeaders[COL_ORACLELOGS_SIZE] = LAB_SIZE;

    }

    public int getColumnCount()
    {
	return NUM_ORACLELOGS_COLUMNS;
    }

    public Object getValueAt(int row, int column)
    {
	// A row index outside the data array, or an entry of another type, throws here.
	OracleArchiveLogTableRowObject log = (OracleArchiveLogTableRowObject) getData()[row];
	switch (column) 
	{
	case COL_ORACLELOGS_NAME:
	    // The name column returns the row object itself rather than a string.
	    return log;
	case COL_ORACLELOGS_FROM_DATE:
	    // The stored dates are in seconds and Date takes milliseconds, so 1000000000 becomes
	    // 1000000000000 ms.
	    return new Date(log.fromDate.longValue() * 1000);
	case COL_ORACLELOGS_UNTIL_DATE:
	    return new Date(log.untilDate.longValue() * 1000);
	case COL_ORACLELOGS_SIZE:
	    return log.size;
	default:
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
	// Returns the localized header text, the same value as getColumnName.
	return columnHeaders[pos];
    }
    
    public String getModelIdentifier()
    {
	return "OracleLogsTableModel";
    }
}
