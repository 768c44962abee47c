/*
 * Supplies the superclass with a JVTable's title, column names, row count, selected rows and cell
 * text, so the table's contents can be handed out as transfer data. getTransferData holds the
 * table's model in currentModel around the superclass call, and the accessors that read the model
 * depend on that window. Cell text comes from the column's renderer where possible, so copied text
 * follows the rendered form.
 */
package vrts.common.swing.table;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import javax.accessibility.AccessibleContext;
import javax.swing.JLabel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

import vrts.common.swing.JVTable;
import vrts.common.utilities.framework.AbstractTableTransferable;

/**
 * Derives from AbstractTableTransferable and extracts function from
 * JVTable. The user can create a JVTable and pass it to this class.
 */
public class DefaultTableTransferable extends AbstractTableTransferable { 
    /**
     * The JTable we are dealing with
     */
    private JVTable table;
    
    /**
     * Current TableModel
     */
    private TableModel currentModel;
    
    /**
     * Constructor.
     * @param table not null.
     */
    public DefaultTableTransferable(JVTable table) {
        this.table = table;
    }
    
    /**
     * @see java.awt.datatransfer.Transferable#getTransferData(java.awt.datatransfer.DataFlavor)
     */
    public Object getTransferData(DataFlavor f)
        throws UnsupportedFlavorException, IOException {
        // currentModel is set only for the duration of the superclass call and reset to null
        // afterwards, so getColumnName, getRowCount and getStringValueAt work only while
        // getTransferData is running.
        currentModel = table.getModel();
        
        // Do the work in the super.
        Object data = super.getTransferData(f);
        
        // Clean up and return data;
        currentModel = null;
        return data;
    }

    /**
     * @see vrts.common.utilities.framework.AbstractTableTransferable#getTitle()
     */
    public String getTitle(){
        AccessibleContext context = table.getAccessibleContext();
        if (context != null) {
            // Name and description are joined with no separator, e.g. "Jobs" and "Table" give
            // "JobsTable".
            return context.getAccessibleName() + context.getAccessibleDescription();
        } else {
            return null;
        }
    }

    /**
     * @see vrts.common.utilities.framework.AbstractTableTransferable#getColumnCount()
     */
    public int getColumnCount() {
        return table.getColumnCount();
    }

    /**
     * @see vrts.common.utilities.framework.AbstractTableTransferable#getColumnName(int)
     */
    public String getColumnName(int viewIndex) {
        // Incoming indices are view positions. If the user dragged model column 2 to the front,
        // view index 0 maps to model index 2, so the right header is read.
        int modelIndex = table.convertColumnIndexToModel(viewIndex);
        return currentModel.getColumnName(modelIndex);
    }

    /**
     * @see vrts.common.utilities.framework.AbstractTableTransferable#getRowCount()
     */
    public int getRowCount() {
        return currentModel.getRowCount();
    }

    /**
     * @see vrts.common.utilities.framework.AbstractTableTransferable#getStringValueAt(int, int)
     */
    public String getStringValueAt(int row, int viewIndex) {
        int modelIndex = table.convertColumnIndexToModel(viewIndex);
        String s;
        TableCellRenderer renderer = table.getCellRenderer(row,viewIndex);
        // Text is chosen in this order: a TableCellTextProvider renderer's own text, else a JLabel
        // renderer's label text, else the raw value's toString. A null value gives an empty
        // string, and Integer 42 becomes "42".
        if (renderer instanceof TableCellTextProvider)
            s = ((TableCellTextProvider)renderer).
                getTableCellTextForDataModel(table,
                                             currentModel.getValueAt(row, modelIndex),
                                             row,
                                             modelIndex);
        else {
            // The renderer is asked for an unselected, unfocused component, so selection state
            // does not affect the copied text.
            Component c = renderer.getTableCellRendererComponent(
                table, currentModel.getValueAt(row, modelIndex), false, false, row, viewIndex);
            if (c instanceof JLabel){
                s = ((JLabel) c).getText();
            }
            else {
                Object value = currentModel.getValueAt(row, modelIndex);
                s = (value == null) ? "" : value.toString();
            }
        }
        return s;
    }

    /**
     * @see vrts.common.utilities.framework.AbstractTableTransferable#getSelectedRows()
     */
    public int[] getSelectedRows() {
        return table.getSelectedRows();
    }

}
