/*
 * Represents one database partition in the tree, with a child for its tablespaces folder and one
 * for its archive logs folder. loadData asks the shared DB2Config for the partition's data by
 * path, createNodeSTOArray parses each returned line into a PartitionData row, and createChildNode
 * turns each row into a TablespacesNode or ArchiveLogsNode that shares the same NodeArgSupplier.
 * getSelectedObjects reports fully selected folders itself and passes partly selected container
 * folders to their own nodes.
 */
package vrts.dbext.db2;

import java.util.Vector;

import javax.swing.ImageIcon;

import vrts.common.utilities.SelectableTableObject;
import vrts.common.utilities.SelectableTreeNode;
import vrts.dbext.LocalizedConstants;
import vrts.nbu.admin.icache.dbext.db2.parser.Bpubsdb2CommandParser;
import vrts.nbu.client.JBP.BRTreeNode;
import vrts.nbu.client.JBP.BRTreeNodeArgSupplier;
import vrts.nbu.client.JBP.JBPTableModel;
import vrts.shared.server.ServerRequestPacket;

/**
 * This class implements the tree node displayed for a partition in the 
 * backup tree view.
 */

public class PartitionNode extends DB2Node implements LocalizedConstants {
	/**
	 * Holds the table model used to display its children in the right-hand table
	 * of the backup tree view.
	 */
	static JBPTableModel tableModel_ = new PartitionDataTableModel();

	/**
	 * The NodeArgSupplier
	 */
	private NodeArgSupplier nodeArgSupplier_ = null;
	
	/**
	 * Constructor that creates a PartitionNode.
	 * 
	 * @param   nodeName    is the name of the partition.
	 * @param   nodeType    is the object type of the partition.
	 * @param   argSupplier is the object that supplies arguments to the node.
	 * @param   nodeArgSupplier is the object that supplies the DB2Config.
	 */
	public PartitionNode(String nodeName, int nodeType, 
		BRTreeNodeArgSupplier argSupplier,
		NodeArgSupplier nodeArgSupplier) {
			super(nodeName, nodeType, argSupplier, nodeArgSupplier,
			URL_GF_DB2_PARTITION_ICON);
			// Kept so createChildNode can hand the same DB2Config source to the folder nodes.
			nodeArgSupplier_ = nodeArgSupplier;	
	} 
	
	/**
	* @see JBPTreeNode#getImage()
	*/
	public ImageIcon getImage() {
		return(this.image);
	}	
	
	/**
	* Overrides getTableModel so children displayed in tree table 
	* share this table model.
	*/
	public JBPTableModel getTableModel() {
		return(tableModel_);
	} //end getTableModel	
	
	/**
	 * Required method for AddPolicy functionality.
	 *
	 */
	public void getSelectedObjects(Vector vector) {
		// Keywords are appended to getPath() with nothing in between: for path /i/db/0/ a fully
		// selected tablespaces folder adds TABLESP_FOLDER="/i/db/0/TABLESPACE".
		if (selectionState != SELECTED_BY_NONE && stoArray != null) {
			for (int i = 0; i< stoArray.length; i++) {
				if (stoArray[i].getSelectionState() == SELECTED_BY_ALL) {
					PartitionData partitionData = (PartitionData) stoArray[i];
					
					if (partitionData.objectType == DB2_TABLESPACES) {
						vector.addElement("TABLESP_FOLDER=\"" +
							getPath() + "TABLESPACE" + "\"");
					} else if (partitionData.objectType == DB2_ARCHIVE_LOGS) {	
						vector.addElement("ARCHLOG_FOLDER=\"" +
							getPath() + "ARCHLOGS" + "\"");
					}			
				} else if (stoArray[i].isContainer()) {
					/* Let the container node add its selected children */
					BRTreeNode node = (BRTreeNode) stoArray[i].getTreeNode();
					// A folder that is not fully selected but is a container lets its own node
					// append its entries to the same vector.
					node.getSelectedObjects(vector);
				}
			}
		}
	}
	 
	/**
	 * Overrides the loadData method in BRTreeNode to fetch the partition's
	 * data folders through the DB2Config.
	 */
	protected ServerRequestPacket loadData(String serverName, Object object) {
		// The packet comes from the shared DB2Config for this node's path; both parameters are
		// ignored.
		return (nodeArgSupplier.getDB2Config().
			getPartitionData(getPath()));
	} //end loadData 
			
	
    /**
     * Overrides the BRTreeNode's createNodeSTOArray method to 
	 * parse the partition data returned by loadData.
     */
	protected int createNodeSTOArray(Object[] data) {
		// Returns the row count, or 0 when data is null (stoArray keeps its previous rows) or
		// parsing throws (the error is printed and stoArray is emptied).
		int retVal = 0;
		
		try {
			String[] strings = (String[]) data;
			
			if (strings != null) {
				Vector vector = new Vector( strings.length);
				
				for (int i = 0; i < strings.length; i++) {
					PartitionData partitionData = new PartitionData(
					   Bpubsdb2CommandParser.parsePartitionData(strings[i]));
															  				   
					if (partitionData != null) {
						// Rows copy this node's selectability, and a fully selected partition
						// marks every new row SELECTED_BY_ALL so lazily loaded folders match it.
						partitionData.setSelectable(isSelectable());
						if (selectionState == SELECTED_BY_ALL) {
							partitionData.setSelectionState(SELECTED_BY_ALL);
						}
					   
						vector.add(partitionData);
					}
				}
					   
				vector.trimToSize();
				stoArray = new SelectableTableObject[vector.size()];
				vector.copyInto(stoArray);
				
				if (stoArray != null) {
					retVal = stoArray.length;	
				}	
			}
		} catch (Exception e) {
			e.printStackTrace();
			stoArray = new SelectableTableObject[0];
		}
		
		return retVal;
	}
	//end createNodeSTOArray					
	
	/**
     * Overrides the createChildNode method in BRTreeNode to create
     * a TablespacesNode or an ArchiveLogsNode.
     */
	protected SelectableTreeNode createChildNode(SelectableTableObject sto) {
		DB2Node node = null;
	    String name = sto.getDisplayName();
		
		PartitionData partitionData = (PartitionData) sto;
	    // The node class follows objectType: DB2_TABLESPACES gives a TablespacesNode and
	    // DB2_ARCHIVE_LOGS an ArchiveLogsNode, and the child then takes the row's selectability.
	    if (partitionData.objectType == DB2_TABLESPACES) {
	    	node = new TablespacesNode(name, -1, argSupplier, 
				nodeArgSupplier_);
	    } else if (partitionData.objectType == DB2_ARCHIVE_LOGS) {
	    	 node = new ArchiveLogsNode(name, -1, argSupplier, 
				nodeArgSupplier_);
	    }
		node.setSelectable(sto.isSelectable());
		
		return (SelectableTreeNode) node;
	}
	// end createChildNode    
}
