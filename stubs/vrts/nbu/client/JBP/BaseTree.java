/*
 * Stand-in for the backup, archive and restore client (vrts.nbu.client.JBP): the browse tree of
 * the client with its table. A node loads its children the first time it is expanded or selected;
 * selecting a node shows the rows below it in the table; a click on the check mark of a node or
 * row marks or unmarks it. Load errors are shown in a message dialog.
 */
package vrts.nbu.client.JBP;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;

import vrts.common.utilities.AttentionDialog;
import vrts.common.utilities.CommonTree;
import vrts.common.utilities.CommonTreeNode;
import vrts.common.utilities.CommonTreeNodeLoader;
import vrts.common.utilities.SelectableTreeNode;
import vrts.common.utilities.SwingTree;
import vrts.shared.server.ServerRequestPacket;

public class BaseTree extends JPanel implements CommonTreeNodeLoader {

    private final BRTreeNodeArgSupplier argSupplier;
    private final SwingTree tree = new SwingTree(new MarkRenderer());
    private final BRTable table = new BRTable();
    private BRTreeNode shownNode = null;
    private CommonTreeNode previousSelection = null;

    public BaseTree(BRTreeNodeArgSupplier argSupplier) {
        this.argSupplier = argSupplier;
        setLayout(new BorderLayout());
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, tree, new JScrollPane(table));
        split.setDividerLocation(260);
        add(split, BorderLayout.CENTER);

        final JTree realTree = tree.getRealTree();
        realTree.addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                TreePath old = e.getOldLeadSelectionPath();
                if (old != null)
                    previousSelection = nodeOf(old);
                show(e.getNewLeadSelectionPath() != null ? nodeOf(e.getNewLeadSelectionPath()) : null);
            }
        });
        realTree.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                TreePath path = realTree.getPathForLocation(e.getX(), e.getY());
                if (path == null)
                    return;
                Rectangle bounds = realTree.getPathBounds(path);
                CommonTreeNode node = nodeOf(path);
                if (bounds != null && e.getX() < bounds.x + MarkIcon.SIZE && node instanceof BRTreeNode)
                    toggle((BRTreeNode) node);
            }
        });
    }

    /** Adds a root node (a database type) to the tree. */
    public void addRoot(BRTreeNode root) {
        tree.add(root);
        root.registerChildNodeLoader(this, tree, true);
    }

    public SwingTree getTree() {
        return tree;
    }

    public BRTable getTable() {
        return table;
    }

    /** Loads the node's children the first time they are needed. */
    public boolean loadChildren(CommonTree commonTree, CommonTreeNode node) {
        if (node instanceof BRTreeNode)
            ((BRTreeNode) node).loadNode();
        return true;
    }

    /** Marks the node, or unmarks it if it was marked. */
    public void toggle(BRTreeNode node) {
        if (!node.isSelectable())
            return;
        node.select(node.getSelectionState() == SelectableTreeNode.SELECTED_BY_NONE
                ? SelectableTreeNode.SELECTED_BY_ALL : SelectableTreeNode.SELECTED_BY_NONE, true);
        updateButtons();
    }

    public void showNoFilesDialog() {
        AttentionDialog.showMessageDialog(argSupplier.getGuiFrame(), LocalizedConstants.JBP_NO_FILES_MSG,
                LocalizedConstants.JBP_NO_FILES_TITLE, 0);
    }

    public void showErrorDlg(String message) {
        AttentionDialog.showMessageDialog(argSupplier.getGuiFrame(), message, LocalizedConstants.JBP_ERROR_TITLE, 0);
    }

    /** The server's message of a failed request. */
    public String getErrorMessage(ServerRequestPacket srp) {
        if (srp == null)
            return LocalizedConstants.JBP_NO_REPLY_MSG;
        if (srp.errorMessage != null && srp.errorMessage.trim().length() > 0)
            return srp.errorMessage;
        return LocalizedConstants.JBP_STATUS_FMT.replace("{0}", String.valueOf(srp.statusCode));
    }

    /** The Backup or Restore action is possible while something is marked. */
    public void updateButtons() {
        argSupplier.getPanel().enableActions(true);
    }

    /** Selects the node that was selected before the current one. */
    public void setFocusToPreviousSelection() {
        if (previousSelection != null && tree.exists(previousSelection))
            tree.selectNode(previousSelection);
    }

    /** A node finished loading; the table shows its rows if it is selected. */
    void nodeLoaded(BRTreeNode node) {
        if (tree.getSelectedNode() == node)
            show(node);
    }

    private void show(CommonTreeNode node) {
        if (shownNode != null)
            shownNode.setInTable(false);
        shownNode = node instanceof BRTreeNode ? (BRTreeNode) node : null;
        if (shownNode != null && shownNode.getTableModel() != null) {
            shownNode.setInTable(true);
            table.show(shownNode, shownNode.getTableModel());
        } else {
            table.show(null, null);
        }
    }

    /** Draws a node with its check mark. */
    private static class MarkRenderer extends DefaultTreeCellRenderer {
        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
                boolean leaf, int row, boolean hasFocus) {
            super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
            Object node = value instanceof DefaultMutableTreeNode ? ((DefaultMutableTreeNode) value).getUserObject() : null;
            if (node instanceof SelectableTreeNode) {
                SelectableTreeNode n = (SelectableTreeNode) node;
                setIcon(new MarkIcon(n.getSelectionState(), n.isSelectable()));
                setText(n.getText());
            }
            return this;
        }
    }

    private static CommonTreeNode nodeOf(TreePath path) {
        Object last = path.getLastPathComponent();
        if (last instanceof DefaultMutableTreeNode) {
            Object user = ((DefaultMutableTreeNode) last).getUserObject();
            if (user instanceof CommonTreeNode)
                return (CommonTreeNode) user;
        }
        return null;
    }
}
