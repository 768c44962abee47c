/*
 * Renders the rows of an EditableTable as plain text, with the table's selection colors.
 */
package vrts.common.utilities;

import javax.swing.table.DefaultTableCellRenderer;

public class EditableTableCellRenderer extends DefaultTableCellRenderer {
}
