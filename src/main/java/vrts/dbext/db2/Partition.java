/*
 * Holds one partition's status fields as a table row, shown under its number with the partition
 * icon.
 */
package vrts.dbext.db2;

import vrts.dbext.LocalizedConstants;

/**
 * This class is a model for the object returned from a DB2Config query.
 */
public class Partition extends DB2Base implements LocalizedConstants, DB2Constants, vrts.nbu.client.JBP.LocalizedConstants {
    
	public Integer number;
	public String consistent;
	public String backupPending;
	public String restorePending;
	public String rollforwardPending;
	public String archiveLogging;
	public String incrementalEnabled;
	
	public Partition(Integer number, String consistent,
	String backupPending, String restorePending,
	String rollforwardPending, String archiveLogging,
	String incrementalEnabled) {
		// The display name is the number as text, for example 0 becomes "0", and the fixed object
		// type 2L is passed to DB2Base unchanged.
		super(number.toString(), 2L,
		URL_GF_DB2_PARTITION_ICON);
	
		this.number = number;
		this.consistent = consistent;
		this.backupPending = backupPending;
		this.restorePending = restorePending;
		this.rollforwardPending = rollforwardPending;
		this.archiveLogging = archiveLogging;
		this.incrementalEnabled = incrementalEnabled;
	}
	
	/**
	 * Copies every field from the transfer object; a null number fails in the main constructor's
	 * toString call.
	 */
	public Partition(vrts.nbu.admin.icache.dbext.db2.dto.Partition partition) {
		this(partition.getNumber(),
			partition.getConsistent(),
			partition.getBackupPending(),
			partition.getRestorePending(),
			partition.getRollforwardPending(),
			partition.getArchiveLogging(),
			partition.getIncrementalEnabled());
	}
	
	/**
	* Required implementation of getRowObjects.
	* This method is of no use in this class as there is a table model
	* specific to this class.
	*/
	public Object[] getRowObjects(boolean verbose) {
		return(null);
	} //end getRowObjects
	
	
}
