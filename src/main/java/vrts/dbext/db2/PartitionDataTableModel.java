/*
 * Single-column table model that lists the folders inside a partition, where each row's value is
 * the PartitionData object itself. The constructor fills the inherited columnIDs and columnHeaders
 * arrays by index, and the getters read them back.
 */
package vrts.dbext.db2;

import vrts.dbext.LocalizedConstants;
import vrts.nbu.client.JBP.BaseTableModel;

/**
 * This class is a model for the table that displays the TABLESPACES and 
 * ARCHIVE LOGS in a partition.
 */
class PartitionDataTableModel
	extends BaseTableModel
	implements LocalizedConstants {
	// The indices of the columns in the table.
	protected static final int COL_PARTITIONDATA_FOLDERS = 0;
	
	/**
	 * Sizes columnIDs and columnHeaders and is what getColumnCount reports; columnClasses must
	 * hold the same number of entries.
	 */
	protected static final int NUM_PARTITIONDATA_COLUMNS = 1;

	// The classes associated with each of the columns in the table.
	private static Class[] columnClasses = {
		PartitionData.class
	};
	

	public PartitionDataTableModel() {
		columnIDs = new String[NUM_PARTITIONDATA_COLUMNS];
		columnIDs[COL_PARTITIONDATA_FOLDERS] = "CH_PARTITIONDATA_FOLDERS";
		
		columnHeaders = new String[NUM_PARTITIONDATA_COLUMNS];
		columnHeaders[COL_PARTITIONDATA_FOLDERS] = LAB_FOLDERS;
	}
	
	/**
	 * 
	 * @see javax.swing.table.TableModel#getColumnCount()
	 */
	public int getColumnCount() {
		return (NUM_PARTITIONDATA_COLUMNS);
	}
	
	/**
	 * 
	 * @see vrts.nbu.client.JBP.JBPTableModel#getValueAt(int,int)
	 */
	public Object getValueAt(int row, int column) {
		// Every row must be a PartitionData; column 0 yields the row object and any other index an
		// empty string.
		PartitionData partitionData = (PartitionData) getData()[row];
		
		switch(column) {
			case COL_PARTITIONDATA_FOLDERS:
				return (partitionData);
			default:
				return ("");
		}
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#getColumnClass(int)
	 */
	public Class getColumnClass(int column) {
		// Any column other than 0 throws ArrayIndexOutOfBoundsException here.
		return columnClasses[column];
	}
	
	/**
	 * Returns the column name for the specified column.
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
		return ("DB2PartitionDataTableModel");
	}
}
