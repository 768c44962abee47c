/*
 * Describes one kind of search test that can be offered for a table column, and builds the parts
 * that use it: an identifier and a display name, a SearchEditor where the user enters values, and
 * TableSearchComparator instances. Every method takes the table and a column index, so one
 * criteria object can serve many columns; the second getComparator overload also takes the
 * comparison value as a string.
 */
package vrts.common.swing.table;

import java.io.Serializable;

import vrts.common.swing.JVTable;
import vrts.common.swing.SearchEditor;

public interface TableSearchCriteria extends Serializable {

	/**
	 * This method will return the identifier for the specified criteria and
	 * column provider. The criteria is used as the value to store to the
	 * combination criteria for the column.
	 * @param table
	 * @param columnIndex
	 * @return
	 */
	public String getCriteriaIdentifier(JVTable table, int columnIndex);
	
	/**
	 * This method will return the display name for the specified criteria and
	 * column provider.
	 * @param table
	 * @param columnIndex
	 * @return
	 */
	public String getCriteriaName(JVTable table, int columnIndex);
	
	/**
	 * This method will return a search editor to allow the user to define
	 * values for the search comparator.
	 * @param table
	 * @param columnIndex
	 * @return
	 */
	public SearchEditor getSearchEditor(JVTable table, int columnIndex);

	/**
	 * This method will return a comparator for the specified combination of
	 * column provider and criteria
	 * @param table
	 * @param columnIndex
	 * @return
	 */
	public TableSearchComparator getComparator(JVTable table, int columnIndex);

	/**
	 * This method will return a comparator for the specified combination of
	 * column provider and criteria
	 * @param table
	 * @param columnIndex
	 * @param comparatorValue
	 * @return
	 */
	public TableSearchComparator getComparator(JVTable table, int columnIndex, String comparatorValue);
	
}
