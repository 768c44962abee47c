/*
 * Supplies a two-column table of DB2 instances, name then location, where each row's data object
 * must be an Instance. The constructor fills the inherited columnIDs and columnHeaders arrays by
 * column index and the getters read them back, so the index constants, those arrays and
 * columnClasses must stay the same length and order.
 */
package vrts.dbext.db2;

import vrts.dbext.LocalizedConstants;
import vrts.nbu.client.JBP.BaseTableModel;

/**
 * This class is a model for the table that displays DB2 instances and
 * their locations.
 */
class InstanceTableModel
		extends BaseTableModel
		implements 	LocalizedConstants {
	// The indices of the columns in the end user's tree as viewed in the
	// end user's table panel.
	protected static final int COL_DB2INSTANCE_NAME = 0;
	/**
	 * The column count sizes both arrays and is what getColumnCount reports; adding a column means
	 * raising it and extending columnClasses.
	 */
	protected static final int COL_DB2INSTANCE_LOCATION = 1;
	protected static final int NUM_DB2INSTANCE_COLUMNS = 2;
	
	// The classes associated with each of the columns in the table.
	private static Class[] columnClasses = {
			Instance.class,
			String.class
	};
	
	 /**
     * The InstanceTableModel.  This contructor builds the arrays that identify 
	 * the columns in the model.
     */
	public InstanceTableModel() {
		columnIDs = new String[NUM_DB2INSTANCE_COLUMNS];
		columnIDs[COL_DB2INSTANCE_NAME] = "CH_DB2INSTANCE_NAME";
		columnIDs[COL_DB2INSTANCE_LOCATION] = "CH_DB2INSTANCE_LOCATION";

		columnHeaders = new String[NUM_DB2INSTANCE_COLUMNS];
		columnHeaders[COL_DB2INSTANCE_NAME] = LAB_INSTANCE_NAME;
		columnHeaders[COL_DB2INSTANCE_LOCATION] = LAB_LOCATION;
	}
	
    /* @see javax.swing.table.AbstractTableModel#getColumnCount() */
	public int getColumnCount() {
		return NUM_DB2INSTANCE_COLUMNS;
	}
	
	/**
     * Returns the value for the specified cell.
     */
	public Object getValueAt(int row, int column) {
		// The name column returns the Instance object itself rather than a string, and any other
		// column index gives an empty string.
		Instance instance = (Instance) getData()[row];
		
		switch(column) {
			case COL_DB2INSTANCE_NAME:
				return instance;
					
			case COL_DB2INSTANCE_LOCATION:
				return instance.location;
			
			default:
				return "";
		}
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#getColumnClass(int)
	 */
	public Class getColumnClass(int column) {
		// A column index past 1 throws ArrayIndexOutOfBoundsException instead of falling back to a
		// default.
		return columnClasses[column];
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#getColumnName(int)
	 */
	public String getColumnName(int column) {
		return columnHeaders[column];
	}

	/**
	 * @see vrts.nbu.client.JBP.BaseTableModel#getColumnIdentifier(int)
	 */
	public String getColumnIdentifier(int column) {
		return (columnHeaders[column]);
	}
	
	/*
	* @see BaseTableModel#getModelIdentifier()
	*/
	public String getModelIdentifier() {
		return ("InstanceTableModel");
	}
}
