package vrts.dbext;

import java.util.Vector;

import javax.swing.ImageIcon;

import vrts.common.utilities.SelectableTableObject;
import vrts.common.utilities.SelectableTreeNode;
import vrts.nbu.admin.icache.dbext.oracle.constants.OracleConstants;
import vrts.nbu.admin.icache.dbext.oracle.parser.BpdbsboraCommandParser;
import vrts.nbu.client.JBP.BRTreeNode;
import vrts.nbu.client.JBP.BRTreeNodeArgSupplier;
import vrts.nbu.client.JBP.JBPTableModel;
import vrts.shared.server.ServerRequestPacket;
import vrts.shared.utilities.VectorSorter;

/**
 * A class extending the BROracleSIDChildNode class that represents Oracle Database
 * Users Node in the Oracle node hierarchy.
 *
 */
public class BROracleUsersNode extends    BROracleSIDChildNode   
                               implements OracleSIDChild,
                                          LocalizedConstants,
                                          OracleConstants                                 
                               {
    
    static JBPTableModel tableModel_ = null;

    static {
        tableModel_ = new OracleUsersTableModel();
    }

    
    /**
     * Create a BROracleUsersNode instance.
     */
    public BROracleUsersNode(String         nodeName,
                             int            nodeType,
                             BRTreeNodeArgSupplier argSupplier,
                             OracleNodeArgSupplier  oracleArgSupplier) {
        super(nodeName, nodeType, argSupplier, oracleArgSupplier,
              URL_GF_ORACLE_USER_CONTAINER_ICON,
              5);
        
        setSelectable(false);
    }

    /**
     * Get the JBPTableModel to be used to render this node in the table.
     */
    public JBPTableModel getTableModel() {
        return tableModel_;
    }

    /**
     * Get the ImageIcon to be used in the Tree
     */
    public ImageIcon getImage() {
        return image;
    }

    /** 
     * Gets the array of currently selected entries in this collection 
     * of nodes and adds the tag and value to the vector
     * @param vector the passed vector of selected entries to be appended
     */
    public void getSelectedObjects(Vector vector) {

        if (selectionState == 0)
        {
            return;
        }
        else if (selectionState == 2)
        {
		    String str = "obj_type=\"" + getNodeName() + "\"";
            vector.addElement(str);
            return;
        }

        if (stoArray != null)
        {
            for (int i = 0; i < stoArray.length; i++)
            {
                if(stoArray[i].getSelectionState() == 2)
                {        
                     String str = "user=\"" + stoArray[i].getDisplayName() + "\"";
                     vector.addElement(str);
                }
                else {
                     BRTreeNode btNode = (BRTreeNode)
                         stoArray[i].getTreeNode();
    
                     if (btNode != null) {
                         btNode.getSelectedObjects(vector);
                     }
                }                
            }
        }
    }

    /**
     * This method is called to load data for this node. Load the information
     * about the children of this node.
     */
    protected ServerRequestPacket loadData(String serverName, Object data) {        
        return oracleArgSupplier.getOracleConfig().fetchUsersSRP(getPath());
    }

    /**
     * Create selectable table objects for all the Oracle User children 
     * nodes AND return the number of elements in the array.
     * @param data the user lines returned by the server.
     * @return number of children in this node
     */
    protected int createNodeSTOArray(Object[] data) {
        int            retVal = 0;
        
        String[]       strings = (String[])data;
    
        if (strings != null) {
            Vector vector = new Vector(strings.length);
        
            for (int i = 0; i < strings.length; i++) {
                OracleUserTableRowObject ouser =
                    new OracleUserTableRowObject(BpdbsboraCommandParser.parseUser(strings[i]));
                
                if (ouser != null) {
                    // Selectability depends on the group of the parent SID node.
                    BROracleSIDNode sidNode    = (BROracleSIDNode)getParent();
                    int             nodeGroup  = sidNode.getSIDNodeGroup();
                    boolean         isSelectable = (nodeGroup == 5 ||
                                                    nodeGroup == 0);
                    ouser.setSelectable(isSelectable);
                    if (selectionState == 2)
                    {
                        ouser.setSelectionState(2);
                    }                            
                    VectorSorter.addSortedElementByKey(vector, ouser, true, true);
                }
            }
            
            vector.trimToSize();
            stoArray = new SelectableTableObject[vector.size()];
            vector.copyInto(stoArray);
            
            if (stoArray != null) {
                retVal = stoArray.length;
            }
        }
        
        return retVal;
    }


    protected SelectableTreeNode createChildNode(SelectableTableObject sto) {
        BROracleUserNode userNode = new BROracleUserNode(sto.getDisplayName(), -1, argSupplier, oracleArgSupplier);               
        userNode.setSelectable(sto.isSelectable());
        return userNode;
    }

    public void propagateSelectableDownwards(boolean tf) {
        if(stoArray != null) {            
            for (int i = 0; i < stoArray.length; i++) {
                stoArray[i].setSelectable(tf);
                BROracleNode oracleNode = (BROracleNode)stoArray[i].getTreeNode();
                if (oracleNode != null) {
                    oracleNode.propagateSelectableDownwards(tf);
                }
            }
        }
        argSupplier.getTree().notifyNodeChanged(this); //update image 
        if(inTable) {
            argSupplier.getTable().updateImages();
        }
    }

    public void setSTOSelectable(boolean tf) {
        sto.setSelectable(false);
    }
}
