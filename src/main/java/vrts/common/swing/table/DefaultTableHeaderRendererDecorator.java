package vrts.common.swing.table;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Provides default tool tip to show what's being displayed.
 *
 */
public class DefaultTableHeaderRendererDecorator extends AbstractTableCellRendererDecorator {

    /**
     * Constructor for decorator class.
     * 
     * @param realRenderer the real renderer which returns a component which can be decorated.
     */
    public DefaultTableHeaderRendererDecorator(TableCellRenderer realRenderer) {
        super(realRenderer);
    }

    protected void decorateComponent(Component component, JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        String toolTipText = ( value == null) ? "" : value.toString();

        ((JComponent) component).setToolTipText((toolTipText.trim().length() > 0) ? toolTipText : null);
    }
    
}
