/*
 * A table cell value that compares itself with another of its kind for a given table and column
 * (TableSorter uses it to order rows).
 */
package vrts.common.utilities;

import javax.swing.JTable;

public interface ComparableTableRowObject {
	public int compareTo(JTable table, Object other, int column);
}
