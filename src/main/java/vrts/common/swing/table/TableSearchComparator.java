/*
 * Describes one search condition bound to a column: getColumnModelIndex names the column,
 * getSearchCriteria the kind of test and getValueDisplayText the value shown to the user. The
 * three cellMatches overloads test a cell of a plain table by model row, a bare value, or a tree
 * table row given as its tree node, and compare tells whether two comparators are equivalent.
 * Extending Serializable lets implementations be serialized along with the options that hold them.
 */
package vrts.common.swing.table;

import java.io.Serializable;

import javax.swing.tree.DefaultMutableTreeNode;

import vrts.common.swing.JVTable;
import vrts.common.swing.table.treetable.JVTreeTable;

public interface TableSearchComparator extends Serializable {

	/**
	 * This method will compare the criteria with the specified row and column
	 * model index of the table
	 * @param table
	 * @param modelRowIndex
	 * @param columnModelIndex
	 * @return
	 */
	public boolean cellMatches(JVTable table, int modelRowIndex, int columnModelIndex);
	
	/**
	 * This method will return the column index for the receiver
	 * @return
	 */
	public int getColumnModelIndex();
	
	/**
	 * This method will compare the criteria with the specified value
	 * @param valueToCompare
	 * @return
	 */
	public boolean cellMatches(Object valueToCompare);

	/**
	 * This method will return the criteria for the comparator
	 * @return The criteria
	 */
	public TableSearchCriteria getSearchCriteria();
	
	/**
	 * This method will return the text for the value to be searched
	 * @return
	 */
	public String getValueDisplayText();

	/**
	 * This method will return true if the specified comparator is equivalent
	 * to the receiver
	 * @param compareTo
	 * @return
	 */
	public boolean compare(TableSearchComparator compareTo);

	/**
	 * This method will check if the specified cell matches the selection criteria.
	 * @param treeTable
	 * @param rowModelObject
	 * @param columnModelIndex
	 * @return true if the cell matches the selection criteria
	 */
	public boolean cellMatches(JVTreeTable treeTable, DefaultMutableTreeNode rowModelObject, int columnModelIndex);
	
}
