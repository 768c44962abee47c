/*
 * Represents one database in the backup tree. It asks the DB2 delegate for the database's
 * partitions, turns each returned string into a Partition row, and builds a PartitionNode child
 * for each row. When a backup is started, it reports the database and its chosen partitions as
 * quoted key strings. A selection made under one database turns off selectability in its sibling
 * databases through setNodeImage and setCurrentlySelectable. New partitions then take on that flag
 * when createNodeSTOArray loads them.
 */
package vrts.dbext.db2;

import java.util.Vector;

import javax.swing.ImageIcon;

import vrts.common.utilities.SelectableTableObject;
import vrts.common.utilities.SelectableTreeNode;
import vrts.dbext.LocalizedConstants;
import vrts.nbu.admin.icache.PortalControl;
import vrts.nbu.admin.icache.dbext.db2.adapter.DB2Delegate;
import vrts.nbu.admin.icache.dbext.db2.parser.Bpubsdb2CommandParser;
import vrts.nbu.client.JBP.BRTreeNode;
import vrts.nbu.client.JBP.BRTreeNodeArgSupplier;
import vrts.nbu.client.JBP.JBPTableModel;
import vrts.shared.server.ServerRequestPacket;

/**
 * The tree node representing a DB2 Database.
 */
public class DatabaseNode extends DB2Node
    implements LocalizedConstants {

    /**
     * Shared by every DatabaseNode and set once in the static block, so every database shows its
     * partitions through one PartitionTableModel.
     */
    static JBPTableModel tableModel_ = null;

    private NodeArgSupplier nodeArgSupplier_ = null;
    /**
     * Starts true and is changed only by sibling nodes in setNodeImage; createNodeSTOArray copies
     * it into each partition it loads.
     */
    private boolean currentlySelectable_ = true;

    static {
        tableModel_ = new PartitionTableModel();
    }

    /**
     * Class constructor.
     */
    public DatabaseNode(String nodeName, int nodeType, BRTreeNodeArgSupplier argSupplier, NodeArgSupplier nodeArgSupplier) {
        super(nodeName, nodeType, argSupplier, nodeArgSupplier, URL_GF_DB2_DATABASE_ICON);
        nodeArgSupplier_ = nodeArgSupplier;
        setSelectable(false);
    }

    public ImageIcon getImage() {
        return image;
    }

    public JBPTableModel getTableModel() {
        return tableModel_;
    }


    /**
     * Recursive method to find all objects selected in the tree, adding them to the given vector.
     * The objects that get added have been converted to the proper string for the backup
     * doXXX methods.
     */
    public void getSelectedObjects(Vector vector) {
        // Only a node with a non-zero selection state adds anything; for a database named SAMPLE
        // it first adds DB_VERSION="<release>" and then DB_NAME="SAMPLE".
        if (selectionState != 0) {
            Database database = (Database)sto;
            vector.addElement("DB_VERSION=\"" + database.release + "\"");

            vector.addElement("DB_NAME=\"" + database.name + "\"");

            if (stoArray != null) {
                for (int i = 0; i < stoArray.length; i++) {
                    // A partition in state 2 adds PARTITION="<this path><partition name>", with
                    // nothing placed between the two parts here; any other partition adds entries
                    // only if it is a container, by recursing into its own tree node.
                    if (stoArray[i].getSelectionState() == 2) {
                        String keyString = "PARTITION=\"" + this.
                            getPath() + stoArray[i].getDisplayName() + "\"";
                        vector.addElement(keyString);
                    }
                    else if (stoArray[i].isContainer()) {
                        BRTreeNode node = (BRTreeNode)stoArray[i].getTreeNode();
                        node.getSelectedObjects(vector);
                    }
                }
            }
        }
    }


    /**
     * Get a reference to a local DB2 delegate API, fetch the database's partitions
     * (thru the delegate) and return the resulting ServerRequestPacket.
     */
    protected ServerRequestPacket loadData(String serverName, Object object) {
        DB2Delegate db2Delegate = PortalControl.getServerPortal(argSupplier.getJBPConfig().
                                                                getUIArgumentSupplier())
                                                .getDB2Delegate();

        return db2Delegate.fetchPartitionsSRP(getPath());
    }

    protected int createNodeSTOArray(Object[] data) {
        int retVal = 0;

        // Any failure, such as data that is not a String array, is printed and leaves the count at
        // 0.
        try {
            String[] strings = (String[])data;

            if (strings != null) {
                Vector vector = new Vector(strings.length);

                for (int i = 0; i < strings.length; i++) {
                    Partition partition  = new Partition(Bpubsdb2CommandParser.
                                                         parsePartition(strings[i]));

                    if (partition != null) {
                        // New rows take this node's current selectability, and when this node is
                        // in state 2 they start in state 2 too, so freshly loaded partitions match
                        // a fully selected database.
                        partition.setSelectable(currentlySelectable_);
                        if (selectionState == 2)
                            partition.setSelectionState(2);
                        vector.add(partition);
                    }
                }

                vector.trimToSize();

                // Replaces the previous array with one sized to the rows actually built; its
                // length is the return value.
                stoArray = new SelectableTableObject[vector.size()];
                vector.copyInto(stoArray);

                if (stoArray != null)
                    retVal = stoArray.length;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return retVal;
    }

    protected SelectableTreeNode createChildNode(SelectableTableObject sto) {
        // The child reuses both argument suppliers and copies the row's selectable flag, so a
        // partition made unselectable by a sibling database stays unselectable in the tree.
        PartitionNode node = new PartitionNode(sto.getDisplayName(), -1, argSupplier, nodeArgSupplier_);
        node.setSelectable(sto.isSelectable());
        return node;
    }


    /**
     * Always false, so the database itself is never selected directly, only through its
     * partitions.
     */
    public boolean isSelectable() {
        return false;
    }

    /**
     * After the base image update, every other database under the same parent is made selectable
     * only while this node's state is 0, and the flag is pushed down to its partitions. For
     * example, selecting a partition here makes this state non-zero, so all sibling databases
     * become unselectable.
     */
    public void setNodeImage(int selState) {
        super.setNodeImage(selState);
        BRTreeNode parentNode = (BRTreeNode)getParent();
        if (parentNode != null) {
            DatabaseNode databaseNode = (DatabaseNode)parentNode.getFirstChild();
            while (databaseNode != null) {
                if (databaseNode != this) {
                    databaseNode.setCurrentlySelectable(
                        (selectionState == 0));
                    databaseNode.propagateSelectableDownwards(
                        (selectionState == 0));

                }
                databaseNode =
                    (DatabaseNode)databaseNode.getNextSibling();
            }
            // The table images are refreshed only when the parent's children are on show in the
            // table.
            if (parentNode.getInTable()) {
                argSupplier.getTable().updateImages();
            }
        }
    }


    public boolean isCurrentlySelectable() {
        return currentlySelectable_;
    }


    public void setCurrentlySelectable(boolean tf) {
        currentlySelectable_ = tf;
    }

}
