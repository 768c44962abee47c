/*
 * Copies the selected rows of a focused JTable to the system clipboard as tab-separated text, one
 * line per row. When anything else holds permanent focus, it runs the standard text copy action
 * instead. Each cell's text comes, in order of preference, from a TableCellTextProvider renderer,
 * from the JLabel a renderer produces, or from the model value's toString. The action registers no
 * listeners itself, so updateEnabledState has to be called when focus or selection changes.
 */
package vrts.common.swing.datatransfer;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;
import javax.swing.text.DefaultEditorKit;

import vrts.common.swing.AbstractVAction;
import vrts.common.swing.table.TableCellTextProvider;
import vrts.shared.LocalizedConstants;
import vrts.shared.utilities.Debug;

public class VCopyToClipboardAction extends AbstractVAction {

    public VCopyToClipboardAction() {
        super(LocalizedConstants.MN_Copy_To_Clipboard, VTransferHandler.getCopyImage());
        putValue(SHORT_DESCRIPTION, LocalizedConstants.TT_Copy_To_Clipboard);
    }

    public void actionPerformed(ActionEvent e) {
        Component comp = KeyboardFocusManager.getCurrentKeyboardFocusManager()
                .getPermanentFocusOwner();
        // Any non-table focus owner, including none, falls back to DefaultEditorKit's copy, which
        // works on the focused text component, so no event is passed.
        if (!(comp instanceof JTable)) {
            // copying to clipboard from a text component
            new DefaultEditorKit.CopyAction().actionPerformed(null);
        } else {

            StringBuilder sbf = new StringBuilder();
            JTable table = (JTable) comp;
            TableModel tableModel = table.getModel();
            int numcols = table.getColumnCount();
            int numrows = table.getSelectedRowCount();
            int[] rowsselected = table.getSelectedRows();

            // Nothing is copied when the selection is empty or when the count and the index array
            // disagree, as when the selection changes between the two queries.
            if (numrows == 0  || rowsselected.length == 0 || numrows != rowsselected.length) {
                Debug.println("Invalid Copy Selection");
                return;
            }

            // Rows follow getSelectedRows order and columns follow view order. Example: two
            // selected rows of a three-column table give "a\tb\tc" plus a line separator, twice.
            for (int i = 0; i < numrows; i++) {

                for (int j = 0; j < numcols; j++) {
                    sbf.append(getStringValueAt(table, tableModel, rowsselected[i], j));
                    if (j < numcols - 1)
                        sbf.append("\t");
                }
                sbf.append(System.lineSeparator());
            }
            StringSelection stsel = new StringSelection(sbf.toString());
            // The selection acts as its own ClipboardOwner and is written straight to the system
            // clipboard, not to the wrapper VTransferHandler uses.
            Toolkit.getDefaultToolkit().getSystemClipboard().setContents(stsel, stsel);
        }
    }

    /**
     * Enables or disables the action based on the state of the focus owner
     * Component. The action is enabled only if the focus owner is a table
     * with at least one selected row.
     */
    public void updateEnabledState() {
        // Disabled first, so a non-table focus owner, or none, leaves the action disabled.
        setEnabled(false);
        Component comp = KeyboardFocusManager.getCurrentKeyboardFocusManager()
                .getPermanentFocusOwner();
        if (comp instanceof JTable) {
            setEnabled(((JTable) comp).getSelectedRowCount() != 0);
        }
    }

    /**
     * Gets String for Copy to clipboard.
     *
     * @param table the <code>JTable</code>
     * @param currentModel reference to the table's current TableModel
     * @param rowIndex the index of the row whose value is to be queried
     * @param columnIndex the index of the column whose value is to be queried
     * @return the String representation of value at
     *         <code>rowIndex</code> and <code>columnIndex</code>
     */
    private String getStringValueAt(JTable table, TableModel currentModel,
            int rowIndex,  int columnIndex) {

        // Converts the column index in terms of the view into the column index in
        // terms of model.
        int modelIndex = table.convertColumnIndexToModel(columnIndex);
        int modelRow = table.convertRowIndexToModel(rowIndex);
        // The renderer is looked up with the view column, while the model is read with the
        // converted model column.
        TableCellRenderer renderer = table.getCellRenderer(rowIndex, columnIndex);
        String value;
        if (renderer instanceof TableCellTextProvider) {
            // A TableCellTextProvider supplies plain text directly and is given the model-space
            // column index.
            value = ((TableCellTextProvider) renderer).getTableCellTextForDataModel(table,
                    currentModel.getValueAt(modelRow, modelIndex), modelRow, modelIndex);
        } else {
            // Otherwise the renderer is asked for its component as if unselected and unfocused,
            // and a label's text is taken, so the copied text matches the displayed text.
            Component component = renderer.getTableCellRendererComponent(table, 
                    currentModel.getValueAt(modelRow, modelIndex),false, false, rowIndex, columnIndex);
            if (component instanceof JLabel) {
                value = ((JLabel) component).getText();
            } else {
                // Last resort for renderers whose component is not a label.
                Object cellValue = currentModel.getValueAt(modelRow, modelIndex);
                value = cellValue == null ? "" : cellValue.toString();
            }
        }
        return value;
    }
}
