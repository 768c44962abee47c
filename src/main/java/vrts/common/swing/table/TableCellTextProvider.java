package vrts.common.swing.table;

import javax.swing.JTable;

/**
 * A cell renderer that gives the text it shows for a cell value, used for
 * searching and copying.
 */
public interface TableCellTextProvider
{
	String getTableCellTextForView(JTable table, Object value, int row, int columnViewIndex);
	String getTableCellTextForDataModel(JTable table, Object value, int row, int columnModelIndex);
}
