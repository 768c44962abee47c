/*
 * Represents one folder inside a partition, the tablespaces folder or the archive logs folder,
 * chosen by its object type.
 */
package vrts.dbext.db2;

import javax.swing.ImageIcon;

import vrts.nbu.client.JBP.LocalizedConstants;

/**
 * This class is a model for the object returned from a DB2Config query.
 */
public class PartitionData extends DB2Base implements LocalizedConstants, DB2Constants {
	/**
	 * Both icons are loaded once for the class; if loading throws, they stay null and setImage
	 * later receives null.
	 */
	static protected ImageIcon tablespacesImage = null;
	static protected ImageIcon archiveLogsImage = null;
	
	static {
		try {
			tablespacesImage =
			   new ImageIcon(URL_GF_DB2_TABLESPACE_CONTAINER_ICON);
			archiveLogsImage = 
			   new ImageIcon(URL_GF_DB2_ARCHIVE_LOGS_CONTAINER_ICON);
		} catch (Exception e) {}		
	}
    
	public PartitionData(String name, long objectType) {
		super(name, objectType);
		
		// Any other object type leaves the image unset.
		if (objectType == DB2_TABLESPACES) {		
			setImage(tablespacesImage);
		} else if (objectType == DB2_ARCHIVE_LOGS) {
			setImage(archiveLogsImage);
		}
	}
	
	public PartitionData(vrts.nbu.admin.icache.dbext.db2.dto.PartitionData partitionData) {
		this(partitionData.getName(), partitionData.getObjectType());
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
