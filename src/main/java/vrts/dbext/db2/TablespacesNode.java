/*
 * The table spaces folder of a DB2 partition. loadData asks the shared DB2Config for the
 * partition's table spaces, each line becomes a Tablespace row, and each row gets a
 * TablespaceNode child that lists its containers. getSelectedObjects reports every fully
 * selected table space as a TABLESPACE line.
 */
package vrts.dbext.db2;

import java.util.Vector;

import javax.swing.ImageIcon;

import vrts.common.utilities.SelectableTableObject;
import vrts.common.utilities.SelectableTreeNode;
import vrts.nbu.admin.icache.dbext.db2.parser.Bpubsdb2CommandParser;
import vrts.nbu.client.JBP.BRTreeNode;
import vrts.nbu.client.JBP.BRTreeNodeArgSupplier;
import vrts.nbu.client.JBP.JBPTableModel;
import vrts.shared.server.ServerRequestPacket;

public class TablespacesNode extends DB2Node {
    /**
     * A single model, shared by every TablespacesNode, which getTableModel returns.
     */
    static JBPTableModel tableModel_ = new TablespacesTableModel();
    /**
     * Kept so that createChildNode can hand the same supplier to each TablespaceNode child.
     */
    private NodeArgSupplier nodeArgSupplier_ = null;

    public TablespacesNode(String nodeName, int nodeType, BRTreeNodeArgSupplier argSupplier,
            NodeArgSupplier nodeArgSupplier) {
        super(nodeName, nodeType, argSupplier, nodeArgSupplier, URL_GF_DB2_TABLESPACE_CONTAINER_ICON);
        nodeArgSupplier_ = nodeArgSupplier;
    }

    public JBPTableModel getTableModel() {
        return tableModel_;
    }

    public ImageIcon getImage() {
        return image;
    }

    public void getSelectedObjects(Vector v) {
        // Nothing is added while the folder is unselected or before any rows are loaded (stoArray
        // null).
        if (selectionState != SELECTED_BY_NONE && stoArray != null) {
            for (int i = 0; i < stoArray.length; i++) {
                // Only wholly selected rows are reported. With the path
                // DB2:inst:SAMPLE:0:TABLESPACE: and a row USERSPACE1, the added line is
                // TABLESPACE_KEY followed by ="DB2:inst:SAMPLE:0:TABLESPACE:USERSPACE1".
                if (stoArray[i].getSelectionState() == SELECTED_BY_ALL) {
                    v.addElement(TABLESPACE_KEY + "=\"" + getPathForSelection() + stoArray[i].getDisplayName() + "\"");
                }
            }
        }
    }

    protected ServerRequestPacket loadData(String host, Object argObject) {
        return nodeArgSupplier.getDB2Config().getTablespaces(getPath());
    }

    protected int createNodeSTOArray(Object[] loadResults) {
        int retVal = 0;

        try {
            // A result that is not a String[] throws here; the catch below then returns 0 and
            // leaves stoArray as it was.
            String[] lines = (String[]) loadResults;

            // A null result also returns 0 and keeps any earlier rows.
            if (lines != null) {
                Vector v = new Vector(lines.length);

                for (int i = 0; i < lines.length; i++) {
                    // Each line is parsed on its own; if one line throws, the whole load is
                    // dropped and stoArray is not replaced.
                    Tablespace tablespace = new Tablespace(Bpubsdb2CommandParser.parseTablespace(lines[i]));
                    tablespace.setSelectable(isSelectable());
                    // New rows under a folder that is selected as a whole start selected, so
                    // getSelectedObjects reports them without a further click.
                    if (selectionState == SELECTED_BY_ALL) {
                        tablespace.setSelectionState(SELECTED_BY_ALL);
                    }
                    v.add(tablespace);
                }
                v.trimToSize();
                // The array is sized to exactly the parsed rows, and its length is the count
                // returned.
                stoArray = new SelectableTableObject[v.size()];
                v.copyInto(stoArray);
                retVal = stoArray.length;
            }
        } catch (Exception e) {
            // Failures are only printed; the caller just sees 0 rows.
            e.printStackTrace();
        }

        return retVal;
    }

    protected SelectableTreeNode createChildNode(SelectableTableObject sto) {
        // Each child is named after its row's display name and gets node type -1, along with the
        // same two suppliers as this node.
        TablespaceNode node = new TablespaceNode(sto.getDisplayName(), -1, argSupplier, nodeArgSupplier_);
        node.setSelectable(sto.isSelectable());
        return node;
    }

    /** The partition's path and the table space keyword, for example DB2:inst:SAMPLE:0:TABLESPACE: */
    public String getPathForSelection() {
        String fileSeparator = getFileSeparator();
        StringBuffer buffer = new StringBuffer();

        // Without a parent, the result is only the keyword and a separator.
        BRTreeNode node = (BRTreeNode) getParent();
        if (node != null) {
            buffer.append(node.getPath());
        }
        // A separator is added only when the parent's path lacks one, so both DB2:inst:SAMPLE:0
        // and DB2:inst:SAMPLE:0: produce a single colon before the keyword.
        if (buffer.length() > 0 && !buffer.toString().endsWith(fileSeparator)) {
            buffer.append(fileSeparator);
        }
        buffer.append(TABLESPACE_KEY);
        // The trailing separator lets callers append a row's display name directly.
        buffer.append(fileSeparator);

        return buffer.toString();
    }
}
