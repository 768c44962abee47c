package vrts.dbext;

import java.net.URL;
import java.text.CollationKey;
import java.text.Collator;

import javax.swing.ImageIcon;

import vrts.common.utilities.RowHandle;
import vrts.common.utilities.SelectableTableObject;
import vrts.common.utilities.SelectableTreeNode;
import vrts.nbu.admin.icache.dbext.oracle.constants.OracleConstants;
import vrts.nbu.client.JBP.BRTreeNode;

public class OracleBase implements SelectableTableObject, LocalizedConstants, OracleConstants 
{
    public boolean selectable = true;
    public int selectionState = 0;
    public String displayName;
    public ImageIcon image = null;
    public long objectType = -1;
    protected Object[] rowObjs = null;
    public BRTreeNode treeNode = null;
    protected CollationKey colKey;
    protected static final Collator collator = Collator.getInstance();

    public OracleBase(String dispName, long objectType) {
        this(dispName, objectType, URL_GF_DEF_ORACLE_ICON);
    }
  
    public OracleBase(String dispName, long objectType, URL imageURL) {
        displayName = dispName;
        colKey = collator.getCollationKey(displayName);
        image = new ImageIcon(imageURL);
        this.objectType = objectType;
    }
    

	/**
	 * Access method for the selectionState property.
	 *
	 * @return   the current value of the selectionState property
	 */
	public int getSelectionState() {
		return selectionState;
	}
	/**
	 * Sets the value of the selectionState property.
	 *
	 * @param aSelectionState the new value of the selectionState property
	 */
	public void setSelectionState(int aSelectionState) {
		selectionState = aSelectionState;
	}
	/**
	 * Access method for the image property.
	 *
	 * @return   the current value of the image property
	 */
	public javax.swing.ImageIcon getImage() {
		return image;
	}
	/**
	 * Sets the value of the image property.
	 *
	 * @param aImage the new value of the image property
	 */
	public void setImage(javax.swing.ImageIcon aImage) {
		image = aImage;
	}
	/**
	 * Access method for the selectable property.
	 *
	 * @return   the current value of the selectable property
	 */
	public boolean isSelectable() {
		return selectable;
	}
	/**
	 * Sets the value of the selectable property.
	 *
	 * @param aSelectable the new value of the selectable property
	 */
	public void setSelectable(boolean aSelectable) {
		selectable = aSelectable;
	}
	/**
	 * Access method for the displayName property.
	 *
	 * @return   the current value of the displayName property
	 */
	public String getDisplayName() {
		return displayName;
	}
	/**
	 * Sets the value of the displayName property.
	 *
	 * @param aDisplayName the new value of the displayName property
	 */
	public void setDisplayName(String aDisplayName) {
		displayName = aDisplayName;
		colKey = collator.getCollationKey(displayName);
	}
    
   public SelectableTreeNode getTreeNode() {
       return (SelectableTreeNode) treeNode;
   }
   
   public void setTreeNode(SelectableTreeNode atn) {
       treeNode = (BRTreeNode) atn;
   }
   
   //===========================================================================
   //  Additional methods from the SelectableTableObject interface
   //===========================================================================
   public Object[] getRowObjects(boolean huh) {return rowObjs;}
   public boolean isContainer() {return true;}
   public String toString() { return displayName; }
   public CollationKey getKey() {return colKey;}
   public SelectableTableObject getFirst() { return (SelectableTableObject) this;}
   public SelectableTableObject getNext() {return null;} // override
   public RowHandle getRowHandle() {return null;}
   public void setRowHandle(RowHandle rowHandle) {}    
}
