/*
 * Wraps another TableCellRenderer. On each render call the wrapped renderer builds the component
 * first, then the subclass hook adjusts that same component before it is returned.
 */
package vrts.common.swing.table;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public abstract class AbstractTableCellRendererDecorator implements TableCellRendererDecorator {
    private TableCellRenderer realRenderer;

    public AbstractTableCellRendererDecorator(TableCellRenderer realRenderer) {
        this.realRenderer = realRenderer;
    }

    public TableCellRenderer getRealRenderer() {
        return realRenderer;
    }

    public Component getTableCellRendererComponent(JTable table, Object
            value, boolean isSelected, boolean hasFocus, int row, int column) {
        Component c = realRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        // The hook runs after the wrapped renderer, so its changes override whatever that renderer
        // set. It gets the same arguments the renderer received.
        decorateComponent(c, table, value, isSelected, hasFocus, row, column);

        return c;
    }

    protected abstract void decorateComponent(Component component, JTable
            table, Object value, boolean isSelected, boolean hasFocus, int row,
                                              int column);
}
