/*
 * Connects a search editor's user interface with the options objects: the editor exposes its
 * comparators as one basic comparator plus indexed lists for advanced and by-example searches,
 * each with its own count. The initialize methods take one options type each, basic, advanced or
 * by-example, for loading values back into the editor, and getSearchClient gives the client that
 * will run the search.
 */
package vrts.common.swing.table;

public interface TableSearchOptionEditor {

	/**
	 * This method will return the table search client for the editor
	 * @return
	 */
	public TableSearchClient getSearchClient();
	
	/**
	 * This method will get the basic comparator represented by the editor
	 * @return
	 */
	public TableSearchComparator getBasicSearchComparator();

	/**
	 * This method will return the number of comparators managed by the editor
	 * @return
	 */
	public int getAdvancedSearchComparatorCount();

	/**
	 * This method will get the comparator at specified index represented by
	 * the editor
	 * @param index
	 * @return
	 */
	public TableSearchComparator getAdvancedSearchComparator(int index);

	/**
	 * This method will set the search options on the options
	 * @param basicOptions
	 */
	public void initializeBasicOptions(BasicTableSearchOptions basicOptions);
	
	/**
	 * This method will set the search options
	 * @param advancedOptions
	 */
	public void initializeAdvancedOptions(AdvancedTableSearchOptions advancedOptions);

	/**
	 * This method will return the number of comparators managed by the editor
	 * @return
	 */
	public int getByExampleSearchComparatorCount();

	/**
	 * This method will get the comparator at specified index represented by
	 * the editor
	 * @param index
	 * @return
	 */
	public TableSearchComparator getByExampleSearchComparator(int index);

	/**
	 * This method will set the search options on the options
	 * @param options
	 */
	public void initializeByExampleOptions(ByExampleTableSearchOptions options);
	
}
