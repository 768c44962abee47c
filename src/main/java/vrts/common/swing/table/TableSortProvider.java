package vrts.common.swing.table;

import javax.swing.JTable;
import javax.swing.event.ChangeListener;

/**
 * The sort state of a table, read and set by the sort dialog and actions.
 * Column indexes are view indexes.
 */
public interface TableSortProvider
{
	JTable getTable();
	boolean isSortable();
	int getMaximumSortCriteria();
	int getColumnCount();
	String getColumnName(int columnIndex);
	int getSortCriteriaCount();
	int getSortCriteriaColumnAt(int index);
	boolean isSortCriteriaAscendingAt(int index);
	void clearSortCriteria();
	void setSortCriteria(int[] viewColumnsToSort, boolean[] ascendingOrDescending);
	void addChangeListener(ChangeListener listener);
	void removeChangeListener(ChangeListener listener);
}
