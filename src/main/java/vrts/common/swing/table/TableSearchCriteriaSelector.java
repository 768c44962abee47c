package vrts.common.swing.table;

import vrts.common.swing.JVTable;

/**
 * Offers the search criteria available for a column of a table.
 */
public interface TableSearchCriteriaSelector
{
	int getCriteriaCount(JVTable table, int columnIndex);
	TableSearchCriteria getCriteria(int index, JVTable table, int columnIndex);
}
