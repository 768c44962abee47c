/*
 * Tree node listing the archive logs under a DB2 node. loadData requests the logs for this node's
 * path from the DB2 config. createNodeSTOArray parses each returned string into an ArchiveLog row,
 * which inherits the node's selectability and, when the node is fully selected, full selection.
 * getSelectedObjects turns fully selected rows into ARCHIVELOG entries whose paths come from
 * getPathForSelection. Every instance shares one static table model.
 */
package vrts.dbext.db2;

import java.util.Vector;

import javax.swing.ImageIcon;

import vrts.common.utilities.SelectableTableObject;
import vrts.nbu.admin.icache.dbext.db2.parser.Bpubsdb2CommandParser;
import vrts.nbu.client.JBP.BRTreeNode;
import vrts.nbu.client.JBP.BRTreeNodeArgSupplier;
import vrts.nbu.client.JBP.JBPTableModel;
import vrts.shared.server.ServerRequestPacket;

public class ArchiveLogsNode extends DB2Node {
   /**
    * Built once in the static block and returned for every node, so every archive-log node uses
    * the same column layout.
    */
   static JBPTableModel tableModel_ = null;
   private NodeArgSupplier nodeArgSupplier_ = null;

   static {
       tableModel_ = new ArchiveLogsTableModel();
   }

   public ArchiveLogsNode(String nodeName, int nodeType,
	   BRTreeNodeArgSupplier argSupplier,NodeArgSupplier nodeArgSupplier) {
       super(nodeName, nodeType, argSupplier, nodeArgSupplier, URL_GF_DB2_ARCHIVE_LOGS_CONTAINER_ICON);

       nodeArgSupplier_ = nodeArgSupplier;
	}

	public JBPTableModel getTableModel() {
			return tableModel_;
	}

	public ImageIcon getImage() {
		return image;
	}

   public void getSelectedObjects(Vector v) {
   		// A node in state 0 contributes nothing; otherwise only rows in state 2 are added.
   		// Example: with parent path /inst, separator / and row log1, the entry is
   		// ARCHIVELOG="/inst/ARCHLOGS/log1".
   		if (selectionState != 0) {
		   if (stoArray != null) {
			   for (int i = 0; i < stoArray.length; i++) {
			   		if (stoArray[i].getSelectionState() == 2 ) {
					    v.addElement("ARCHIVELOG=\"" + getPathForSelection() + stoArray[i].getDisplayName() + "\"");
			   		}
			   }

		   }
		}
   	return;
   }

	 protected ServerRequestPacket loadData(String host,Object argObject){
	              return ( nodeArgSupplier.getDB2Config().getArchiveLogs( getPath() ) );
	 }

	protected int createNodeSTOArray(Object[] loadResults) {
		DB2Base s;
		Vector v;
		String[] s2;
		int i = 0;
		int retVal = 0;

		vrts.nbu.admin.icache.dbext.db2.dto.ArchiveLog archiveLog;

		try {
			// A result that is not a String array throws here; the catch below then leaves
			// stoArray unchanged and the method returns 0.
			s2 = (String[]) loadResults;

			if (s2 != null) {
				v = new Vector(s2.length);

				for (i=0; i<s2.length; i++) {
				    archiveLog = Bpubsdb2CommandParser.parseArchiveLog( s2[i] );
				    s = new ArchiveLog( archiveLog );

					if (s != null) {
						s.setSelectable(isSelectable());
						// Rows start fully selected when the node itself is fully selected.
						if (selectionState == 2) {
							s.setSelectionState(2);
						}
						v.add(s);
					}
				}
				v.trimToSize();
				stoArray = new SelectableTableObject[v.size()];
				v.copyInto(stoArray);
				if (stoArray != null) {
					retVal = stoArray.length;
				}
			}

		}
		catch (Exception e) {
			// Any parse failure is only printed, and the count returned is 0.
			e.printStackTrace();
		}

		return retVal;
	}

	/**
	 * Appends a separator only when one is missing and the buffer is not empty. With no parent and
	 * separator /, the result is ARCHLOGS/.
	 */
	public String getPathForSelection(){
	    String fileSeparator = getFileSeparator();
	    StringBuffer buffer = new StringBuffer();

	    BRTreeNode node = (BRTreeNode) getParent();
	    if ( node != null ){
	      buffer.append(node.getPath());
	    }

	    String path = buffer.toString();
	    if (!path.endsWith(fileSeparator) && buffer.length() > 0) {
	      buffer.append(fileSeparator);
	    }

	    buffer.append("ARCHLOGS");

	    path = buffer.toString();
	    if (!path.endsWith(fileSeparator) && buffer.length() > 0) {
	      buffer.append(fileSeparator);
	    }

	    return ( buffer.toString() );
	}

}
