package vrts.dbext.db2;

import java.util.Date;

import vrts.dbext.LocalizedConstants;
import vrts.nbu.client.JBP.BaseTableModel;

/**
 *  Table Model for use with the Java portal
 *
 */
class ArchiveLogsTableModel extends BaseTableModel
		implements LocalizedConstants {

	/** Column indices for archive log table components. */
	protected static final int COL_DB2ARCHLOGS_LOCATION = 0;
	protected static final int COL_DB2ARCHLOGS_MODIFIED = COL_DB2ARCHLOGS_LOCATION + 1;
	protected static final int COL_DB2ARCHLOGS_SIZE = COL_DB2ARCHLOGS_MODIFIED + 1;
	/** Used to specify array size for tableIDs below. */
	protected static final int NUM_DB2ARCHLOGS_COLUMNS = COL_DB2ARCHLOGS_SIZE + 1;
	private static Class[] columnClasses = new Class[NUM_DB2ARCHLOGS_COLUMNS];

	static {
		columnClasses[COL_DB2ARCHLOGS_LOCATION] = vrts.dbext.db2.ArchiveLog.class;
		columnClasses[COL_DB2ARCHLOGS_MODIFIED] = java.util.Date.class;
		columnClasses[COL_DB2ARCHLOGS_SIZE] = java.lang.Long.class;
	}

	public ArchiveLogsTableModel() {
		this.columnIDs = new String[NUM_DB2ARCHLOGS_COLUMNS];
		columnIDs[COL_DB2ARCHLOGS_LOCATION] = "CH_DB2ARCHLOGS_LOCATION";
		columnIDs[COL_DB2ARCHLOGS_MODIFIED] = "CH_DB2ARCHLOGS_MODIFIED";
		columnIDs[COL_DB2ARCHLOGS_SIZE] = "CH_DB2ARCHLOGS_SIZE";
		this.columnHeaders = new String[NUM_DB2ARCHLOGS_COLUMNS];
		columnHeaders[COL_DB2ARCHLOGS_LOCATION] = LAB_LOCATION;
		columnHeaders[COL_DB2ARCHLOGS_MODIFIED] = LAB_MOD_C;
		columnHeaders[COL_DB2ARCHLOGS_SIZE] = LAB_SIZE_C;
	}

	/**
	 *  Must be overridden by subclasses to provide number of columns
	 *
	 * @returns Number of columns in table
	 */
	public int getColumnCount() {
		return NUM_DB2ARCHLOGS_COLUMNS;
	}

	public Object getValueAt(int rowIndex, int colIndex) {
		ArchiveLog archivelog;

		Object[] data = getData();
		archivelog = (ArchiveLog) data[rowIndex];

		switch (colIndex) {
		case COL_DB2ARCHLOGS_LOCATION:
			return archivelog;

		case COL_DB2ARCHLOGS_MODIFIED:
			// modified date is in seconds
			long temp = ((ArchiveLog)data[rowIndex]).modifiedDate;
			temp *= 1000;
			return new Date(temp);

		case COL_DB2ARCHLOGS_SIZE:
			return new Long( ((ArchiveLog)data[rowIndex]).size );
		}

		return ("");
	}

	public Class getColumnClass(int colIndex){
			return (columnClasses[colIndex]);
	}

	public String getColumnName(int colIndex) {
		return (columnHeaders[colIndex]);
	}

	public String getColumnIdentifier(int colIndex) {
		return (columnHeaders[colIndex]);
		}

	///////////////////////////////////
	// For the List and Table Models //
	///////////////////////////////////
	/*
	 *  Return DB2ArchiveLogsTableModel as model identifer
	 */
	public String getModelIdentifier() {
		return "DB2ArchiveLogsTableModel";
	}
}
