package vrts.dbext;

import java.net.URL;

import javax.swing.ImageIcon;

import vrts.common.utilities.SelectableTableObject;
import vrts.nbu.admin.icache.dbext.oracle.constants.OracleConstants;
import vrts.nbu.client.JBP.BRTreeNode;
import vrts.nbu.client.JBP.BRTreeNodeArgSupplier;

/** The node derived from BRTreeNode defines oracle tree nodes
 */
public class BROracleNode extends BRTreeNode
    implements LocalizedConstants, OracleConstants {
    protected ImageIcon image = null;
    protected BRTreeNodeArgSupplier argSupplier = null;
    protected OracleNodeArgSupplier oracleArgSupplier = null;


/** BROracleNode constructor
 * @param nodeName is String, the name of the node
 * @param nodeType an int, the type of the node
 * @param argSupplier a BRTreeNodeArgSupplier argSupplier
 * @param oracleArgSupplier a OracleNodeArgSupplier oracleArgSupplier
 * @param imageURL a URL imageURL
 */
    public BROracleNode(String nodeName, int nodeType,
        BRTreeNodeArgSupplier argSupplier,
        OracleNodeArgSupplier oracleArgSupplier, URL imageURL) {
        super(nodeName, nodeType, argSupplier);

        this.argSupplier = argSupplier;
        this.oracleArgSupplier = oracleArgSupplier;

        try {
            image = new ImageIcon(imageURL);
        } catch (Exception ex) {}
    }

/** BROracleNode constructor
 * @param nodeName is String, the name of the node
 * @param nodeType an int, the type of the node
 * @param argSupplier a BRTreeNodeArgSupplier argSupplier
 * @param oracleArgSupplier a OracleNodeArgSupplier oracleArgSupplier
 */
    public BROracleNode(String nodeName, int nodeType,
        BRTreeNodeArgSupplier argSupplier,
        OracleNodeArgSupplier oracleArgSupplier) {
        this (nodeName, nodeType, argSupplier, oracleArgSupplier, URL_GF_DEF_ORACLE_ICON);
    }


/** Get the image
 * <p>
 *
 * @return ImageIcon that is the icon to use
 */
    public ImageIcon getImage() {
        return image;
    }


/** Notify the selectable states down the tree
 * <p>
 *
 * @param tf a boolean true or false
 */
    public void propagateSelectableDownwards(boolean tf) {
        if (stoArray != null) {
            for (int ii = 0; ii < stoArray.length; ii++) {
                stoArray[ii].setSelectable(tf);

                BROracleNode treeNode = (BROracleNode) stoArray[ii]
                                          .getTreeNode();

                if (treeNode != null) {
                    treeNode.propagateSelectableDownwards(tf);
                }
            }
        }

        if (isSelectable() != tf) {
            setSelectable(tf);
            argSupplier.getTree().notifyNodeChanged(this);
        }

        if (inTable) {
            argSupplier.getTable().updateImages();
        }
    }


/** Get the file separator to use
 * <p>
 *
 * @return the String to use to separate names
 */
    protected String getFileSeparator() {
        return ":";
    }


/** Create the node SelectableTableObject array
 * <p>
 *
 * @param objectArray is Object[] of SelectableTableObject
 * @return the size of the array
 */
    protected int createNodeSTOArray(Object[] objectArray) {
        int retVal = 0;
        stoArray = (SelectableTableObject[])objectArray;

        if (stoArray != null) {
          retVal = stoArray.length;
        }

        return retVal;
    } // createNodeSTOArray
} // BROracleNode
