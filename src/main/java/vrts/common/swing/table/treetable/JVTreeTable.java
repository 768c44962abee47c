package vrts.common.swing.table.treetable;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.TreeModel;

import vrts.common.swing.InvalidPreferenceValueException;
import vrts.common.swing.JVTable;
import vrts.common.swing.table.TableSearchCriteriaSelector;

/**
 * A JVTable that shows a TreeTableModel: the column whose class is
 * TreeTableModel is drawn by a JTree, the other columns show the values of
 * the nodes in the tree's visible rows. Clicks in the tree column expand and
 * collapse nodes. Column layout and widths are kept in the user's preferences
 * under the tree table model's identifiers.
 */
public class JVTreeTable extends JVTable {

    /** The tree drawing the tree column; null until the constructor has run. */
    protected TreeTableCellRenderer tree;

    private TreeTableColumnMediator columnMediator;

    public JVTreeTable(TreeTableModel treeTableModel) {
        super();
        tree = new TreeTableCellRenderer(treeTableModel);
        tree.setRootVisible(false);
        tree.setShowsRootHandles(true);
        tree.setRowHeight(getRowHeight());
        super.setModel(new TreeTableModelAdapter(treeTableModel, tree));
        setDefaultRenderer(TreeTableModel.class, tree);
        setDefaultEditor(TreeTableModel.class, new TreeTableCellEditor());
    }

    public JTree getTree() {
        return tree;
    }

    public TreeTableModel getTreeTableModel() {
        return ((TreeTableModelAdapter) getModel()).getTreeTableModel();
    }

    public TreeTableColumnMediator getColumnMediator() {
        if (columnMediator == null) {
            columnMediator = new TreeTableColumnMediator(this);
        }
        return columnMediator;
    }

    public void setDefaultSearchCriteriaSelector(Class columnClass, TableSearchCriteriaSelector selector) {
        super.setDefaultSearchCriteriaSelector(columnClass, selector);
    }

    /**
     * Builds the columns through the column mediator once the tree model is set.
     */
    public void createDefaultColumnsFromModel() {
        if (tree == null || !(getModel() instanceof TreeTableModelAdapter)) {
            super.createDefaultColumnsFromModel();
            return;
        }
        try {
            getColumnMediator().createDefaultColumnsFromModel();
        } catch (InvalidPreferenceValueException e) {
            // drop the bad preferences and try again
            try {
                getTableModelPreferences().removeNode();
                getColumnMediator().createDefaultColumnsFromModel();
            } catch (InvalidPreferenceValueException | BackingStoreException e2) {
                e2.printStackTrace();
            }
        }
    }

    public Preferences getTableModelPreferences() {
        if (tree == null) {
            return null;
        }
        return getTreeTableModelPreferences(getTreeTableModel().getModelIdentifier());
    }

    public Preferences getColumnPreferences(String dataModelID, String columnID) {
        Preferences tablePrefs = getTreeTableModelPreferences(dataModelID);
        return (tablePrefs == null) ? null : tablePrefs.node(columnID);
    }

    /**
     * Preferences node of a tree table model: JVTable/&lt;model id&gt; under the
     * package of the tree table model's class.
     */
    private Preferences getTreeTableModelPreferences(String dataModelID) {
        if (dataModelID == null) {
            return null;
        }
        return Preferences.userNodeForPackage(getTreeTableModel().getClass())
                .node("JVTable").node(dataModelID);
    }

    public void setRowHeight(int rowHeight) {
        super.setRowHeight(rowHeight);
        if (tree != null && tree.getRowHeight() != rowHeight) {
            tree.setRowHeight(rowHeight);
        }
    }

    /**
     * The tree of the tree column, painted shifted so that the row being
     * rendered shows in the cell.
     */
    protected class TreeTableCellRenderer extends JTree implements TableCellRenderer {
        private int visibleRow;

        public TreeTableCellRenderer(TreeModel model) {
            super(model);
        }

        public void setBounds(int x, int y, int w, int h) {
            super.setBounds(x, 0, w, JVTreeTable.this.getHeight());
        }

        public void paint(Graphics g) {
            g.translate(0, -visibleRow * getRowHeight());
            super.paint(g);
        }

        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
            visibleRow = row;
            return this;
        }
    }

    /**
     * Editor of the tree column: passes mouse presses to the tree (to expand and
     * collapse nodes) and never edits.
     */
    protected class TreeTableCellEditor extends AbstractCellEditor implements TableCellEditor {

        public Component getTableCellEditorComponent(JTable table, Object value,
                boolean isSelected, int row, int column) {
            return tree;
        }

        public Object getCellEditorValue() {
            return null;
        }

        public boolean isCellEditable(EventObject e) {
            if (e instanceof MouseEvent) {
                MouseEvent me = (MouseEvent) e;
                for (int column = getColumnCount() - 1; column >= 0; column--) {
                    if (getColumnClass(column) == TreeTableModel.class) {
                        MouseEvent treeEvent = new MouseEvent(tree, me.getID(), me.getWhen(),
                                me.getModifiersEx(), me.getX() - getCellRect(0, column, true).x,
                                me.getY(), me.getClickCount(), me.isPopupTrigger());
                        tree.dispatchEvent(treeEvent);
                        break;
                    }
                }
            }
            return false;
        }
    }
}
