/*
 * Stand-in for the backup, archive and restore client (vrts.nbu.client.JBP): the table that lists
 * the rows below the node selected in the browse tree, through the node's table model. The first
 * column shows the row's check mark and name; a click on the mark marks or unmarks the row.
 */
package vrts.nbu.client.JBP;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import vrts.common.utilities.SelectableTableObject;
import vrts.common.utilities.SelectableTreeNode;

public class BRTable extends JTable {

    private BRTreeNode node = null;

    public BRTable() {
        setDefaultRenderer(Object.class, new RowRenderer());
        addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                int row = rowAtPoint(e.getPoint());
                int column = columnAtPoint(e.getPoint());
                if (row >= 0 && column == 0 && e.getX() < getCellRect(row, 0, false).x + MarkIcon.SIZE)
                    toggle(row);
            }
        });
    }

    /** Shows the rows below the node (none if node is null). */
    void show(BRTreeNode node, JBPTableModel model) {
        this.node = node;
        if (model == null) {
            setModel(new DefaultTableModel());
            return;
        }
        model.setData(node.getNodeSTOArray());
        setModel(model);
    }

    /** The row objects shown. */
    public SelectableTableObject getRowObject(int row) {
        return (SelectableTableObject) ((JBPTableModel) getModel()).getData()[row];
    }

    /** Marks the row, or unmarks it if it was marked. */
    public void toggle(int row) {
        SelectableTableObject sto = getRowObject(row);
        if (!sto.isSelectable() || node == null)
            return;
        int state = sto.getSelectionState() == SelectableTreeNode.SELECTED_BY_NONE
                ? SelectableTreeNode.SELECTED_BY_ALL : SelectableTreeNode.SELECTED_BY_NONE;
        if (sto.getTreeNode() instanceof BRTreeNode) {
            ((BRTreeNode) sto.getTreeNode()).select(state, false);
        } else {
            sto.setSelectionState(state);
            node.childChanged();
        }
        updateImages();
    }

    /** Redraws the check marks after the states changed. */
    public void updateImages() {
        repaint();
    }

    private static class RowRenderer extends DefaultTableCellRenderer {
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            setIcon(null);
            if (value instanceof SelectableTableObject) {
                SelectableTableObject sto = (SelectableTableObject) value;
                setIcon(new MarkIcon(sto.getSelectionState(), sto.isSelectable()));
                setText(sto.getDisplayName());
            }
            return this;
        }
    }
}
