/*
 * Base SelectableTableObject for DB2 rows and nodes that holds the display name, icon, type code,
 * selection flags and tree node. A collation key is kept in step with the display name so items
 * can be ordered by locale rules. Each object is a one-element chain, because getFirst returns
 * itself and getNext returns null. Row handles are neither stored nor returned.
 */
package vrts.dbext.db2;

import java.net.URL;
import java.text.CollationKey;
import java.text.Collator;

import javax.swing.ImageIcon;

import vrts.common.utilities.RowHandle;
import vrts.common.utilities.SelectableTableObject;
import vrts.common.utilities.SelectableTreeNode;
import vrts.dbext.LocalizedConstants;
import vrts.nbu.client.JBP.BRTreeNode;

public class DB2Base implements SelectableTableObject, LocalizedConstants {
	public boolean selectable = true;
	/**
	 * ArchiveLogsNode treats 0 as unselected and 2 as fully selected.
	 */
	public int selectionState = 0;
	public String displayName;
	public ImageIcon image = null;
	public long objectType = -1;
	protected Object[] rowObjs = null;
    public BRTreeNode treeNode = null;
    protected CollationKey colKey;
    /**
     * One default-locale collator is shared by every instance to build the sort keys.
     */
    protected final static Collator collator = Collator.getInstance();

    public DB2Base(String displayName, long objectType) {
    	this(displayName, objectType, URL_GF_DB2_ICON);
    }

	public DB2Base(String displayName, long objectType, URL image) {
		this.displayName = displayName;
		// Computed alongside the name so getKey is ready as soon as the object exists.
		colKey = collator.getCollationKey(displayName);
		this.image = new ImageIcon(image);
		this.objectType = objectType;
	}

    public int getSelectionState() {
    	return (selectionState);
    }

    public void setSelectionState(int selectionState) {
    	this.selectionState = selectionState;
    }

    public ImageIcon getImage() {
    	return (image);
    }

    public void setImage(ImageIcon image) {
    	this.image = image;
    }

    public boolean isSelectable() {
    	return (selectable);
    }

    public void  setSelectable(boolean selectable) {
    	this.selectable = selectable;
    }

    public String getDisplayName() {
    	return (displayName);
    }

    /**
     * The name should be changed through this setter, because writing the public field directly
     * leaves the collation key stale.
     */
    public void setDisplayName(String name) {
		this.displayName = name;
		colKey = collator.getCollationKey(name);
    }

    public SelectableTreeNode getTreeNode() {
    	return (treeNode);
    }

    public void  setTreeNode(SelectableTreeNode treeNode){
    	// A tree node that is not a BRTreeNode makes this cast throw a ClassCastException.
    	this.treeNode = (BRTreeNode) treeNode;
    }

    public RowHandle getRowHandle(){
        return (null);
    }
    
    public void setRowHandle(RowHandle handle){
    }
    
    public Object[] getRowObjects(boolean dumpEverything) {
        return rowObjs;
    }

    public boolean isContainer() {
        // Default for DB2 objects; ArchiveLog and Container override it to return false.
        return true;
    }

    public String toString() {
    	return (displayName);
    }

	public CollationKey getKey() {
		return (colKey);
	}

    public SelectableTableObject getFirst(){
          return (this);
       }


       // Return the next object in our chain.
       public SelectableTableObject getNext(){
            return (null);
       }


}
