/*
 * Declares what a search editor needs from the object it searches: the table, a way to run a
 * search with new options, and the current and last non-null options; TableRowMediator implements
 * it.
 */
package vrts.common.swing.table;

import vrts.common.swing.JVTable;

public interface TableSearchClient {

	/**
	 * This method will return the current table that will be searched
	 * @return
	 */
	public JVTable getTable();

	/**
	 * This method will perform a search on the table based on the specified
	 * search options.
	 * @param newOptions
	 * @param findAll
	 */
	public void search(TableSearchOptions newOptions, boolean findAll);

	/**
	 * This method will return the current search options
	 * @return The search options
	 */
	public TableSearchOptions getSearchOptions();

	/**
	 * This method will return the most recent non null search options
	 * @return
	 */
	public TableSearchOptions getNotNullSearchOptions();
	
}
