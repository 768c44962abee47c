/*
 * Stand-in for the backup, archive and restore client (vrts.nbu.client.JBP): the client's Backup
 * view, its browse tree with the database roots and a Backup button. Backup hands the lines of
 * what is marked below a root to that root's doBackup.
 */
package vrts.nbu.client.JBP;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import vrts.common.utilities.SelectableTreeNode;
import vrts.common.utilities.SwingTree;

public class BRPanel extends JPanel implements BRTreeNodeArgSupplier {

    private final Frame frame;
    private final JBPConfig config;
    private final BaseTree treePanel;
    private final List<BRTreeNode> roots = new ArrayList<BRTreeNode>();
    private final JButton actionButton;
    private final JLabel statusLabel = new JLabel(" ");

    public BRPanel(Frame frame, JBPConfig config) {
        this(frame, config, false);
    }

    protected BRPanel(Frame frame, JBPConfig config, boolean restore) {
        this.frame = frame;
        this.config = config;
        treePanel = restore ? new RestoreTree(this) : new BaseTree(this);
        actionButton = new JButton(restore ? LocalizedConstants.JBP_RESTORE_BUTTON : LocalizedConstants.JBP_BACKUP_BUTTON);
        actionButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                String op = startAction();
                statusLabel.setText(op != null ? op : " ");
            }
        });
        setLayout(new BorderLayout());
        add(treePanel, BorderLayout.CENTER);
        JPanel south = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        south.add(statusLabel);
        south.add(actionButton);
        add(south, BorderLayout.SOUTH);
    }

    /** Adds a database root node (it must be a BRTreeNode made with this panel). */
    public void addRootNode(BRTreeNode root) {
        roots.add(root);
        treePanel.addRoot(root);
    }

    /**
     * Runs the view's action (backup here) for the root that has something marked.
     *
     * @return the name of the operation started, or null
     */
    public String startAction() {
        for (BRTreeNode root : roots) {
            if (root.getSelectionState() != SelectableTreeNode.SELECTED_BY_NONE) {
                Vector selections = new Vector();
                root.getSelectedObjects(selections);
                return act(root, selections);
            }
        }
        return null;
    }

    protected String act(BRTreeNode root, Vector selections) {
        return root instanceof BackupActions ? ((BackupActions) root).doBackup(selections, 0) : null;
    }

    public JButton getActionButton() {
        return actionButton;
    }

    public void setWaitCursor(boolean tf) {
        Cursor cursor = Cursor.getPredefinedCursor(tf ? Cursor.WAIT_CURSOR : Cursor.DEFAULT_CURSOR);
        setCursor(cursor);
        if (frame != null)
            frame.setCursor(cursor);
    }

    public void enableActions(boolean tf) {
        actionButton.setEnabled(tf);
    }

    public Frame getGuiFrame() {
        return frame;
    }

    public JBPConfig getJBPConfig() {
        return config;
    }

    public SwingTree getTree() {
        return treePanel.getTree();
    }

    public BaseTree getTreePanel() {
        return treePanel;
    }

    public BRTable getTable() {
        return treePanel.getTable();
    }

    public BRPanel getPanel() {
        return this;
    }
}
