/*
 * Table cell renderer that wraps long text over several lines (TableDialog's last column). The
 * row grows to the height the wrapped text needs.
 */
package vrts.common.utilities;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class MultilineTableCell extends MultilineLabel implements TableCellRenderer {

	public MultilineTableCell() {
		setOpaque(true);
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		setText(value == null ? "" : value.toString());
		setFont(table.getFont());
		setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
		setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
		setSize(table.getColumnModel().getColumn(column).getWidth(), Short.MAX_VALUE);
		int height = getPreferredSize().height;
		if (height > table.getRowHeight(row)) {
			table.setRowHeight(row, height);
		}
		return this;
	}
}
