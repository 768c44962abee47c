package vrts.dbext;

import java.util.Vector;

import javax.swing.ImageIcon;

import vrts.common.utilities.SelectableTableObject;
import vrts.nbu.admin.icache.dbext.oracle.parser.BpdbsboraCommandParser;
import vrts.nbu.client.JBP.BRTreeNodeArgSupplier;
import vrts.nbu.client.JBP.JBPTableModel;
import vrts.shared.server.ServerRequestPacket;
import vrts.shared.utilities.VectorSorter;

/**
 * A class extending the BROracleNode class that represents an Oracle Database
 * User in the Oracle node hierarchy.
 *
 */
public class BROracleUserNode extends    BROracleNode 
                              implements LocalizedConstants {
    
    protected BRTreeNodeArgSupplier argSupplier = null;
    static JBPTableModel tableModel_ = null;

    static {
        tableModel_ = new OracleUserTableModel();
    }

    
    /**
     * Create a BROracleUserNode instance.
     */
    public BROracleUserNode(String         nodeName,
                            int            nodeType,
                            BRTreeNodeArgSupplier argSupplier,
                            OracleNodeArgSupplier oracleArgSupplier) {        
        super(nodeName, nodeType, argSupplier, oracleArgSupplier,
              URL_GF_ORACLE_USER_ICON);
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

        if (stoArray != null)
        {
            for (int i = 0; i < stoArray.length; i++)
            {
                if(stoArray[i].getSelectionState() == 2)
                {        
                     String str = "user_object=\"" + nodeName + "." + stoArray[i].getDisplayName() + "\"";
                     vector.addElement(str);
                }
            }
        }
    }

    /**
     * This method is called to load data for this node. Load the information
     * about the children of this node.
     */
    protected ServerRequestPacket loadData(String serverName, Object data) {
        OracleConfig oracleConfig = oracleArgSupplier.getOracleConfig();
        return oracleConfig.fetchUserDataSRP(getPath());
    }

    /**
     * Create selectable table objects for all the Oracle User children 
     * nodes AND return the number of elements in the array.
     * @param data the user data lines returned by the server.
     * @return number of children in this node
     */
    protected int createNodeSTOArray(Object[] data) {
        int            retVal = 0;
        
        try {
            String[]       strings = (String[])data;
        
            if (strings != null) {
                Vector vector = new Vector(strings.length);
            
                for (int i = 0; i < strings.length; i++) {
                    OracleUserDataTableRowObject otd =
                        new OracleUserDataTableRowObject(BpdbsboraCommandParser.parseUserData(strings[i]));
                    
                    if (otd != null) {
                        otd.setSelectable(isSelectable());
                        if (selectionState == 2)
                        {
                            otd.setSelectionState(2);
                        }                         
                        VectorSorter.addSortedElementByKey(vector, otd, true, true);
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
            retVal = 0;
        }
        
        return retVal;
    }
}
