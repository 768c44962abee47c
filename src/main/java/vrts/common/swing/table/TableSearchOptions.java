/*
 * Describes one search as a set of comparators combined by allMustMatch, either all of them or any
 * one, plus flags for how the result is used. TableRowMediator treats options with no comparators
 * like no options at all, and keeps earlier options in a list while new options return true from
 * filterPreviousResults. initializeSearchOptions loads the options back into an editor, and
 * compare tests two option sets for equivalence.
 */
package vrts.common.swing.table;

import java.io.Serializable;

/**
 * Extends Serializable so that option sets, together with the comparators they hold, can be
 * serialized.
 */
public interface TableSearchOptions extends Serializable {


	/**
	 * This method will return the number of comparator managed by these options
	 * @return
	 */
	public int getComparatorCount();
	
	/**
	 * This method will return the comparator at the specified index
	 * @return
	 */
	public TableSearchComparator getComparator(int comparatorIndex);
	
	/**
	 * This method will return true if all of the comparator in the option set
	 * must match. If false, then the matches for any single comparator will be
	 * sufficient to provide a match
	 * @return
	 */
	public boolean allMustMatch();
	
	/**
	 * This method will set the search options on the specified editor to
	 * maintain the value in the options.
	 * @param editor
	 */
	public void initializeSearchOptions(TableSearchOptionEditor editor);
	
	/**
	 * This method will return true if the specified search options are
	 * equivalent
	 * @param compareTo
	 * @return
	 */
	public boolean compare(TableSearchOptions compareTo);
	
	/**
	 * This method will return true if the search options specify that the
	 * results of a search condition will be further filtered according to the
	 * next search condition specified. This preference is used to allow a user
	 * to apply additional filtering criteria to the previous filter result
	 * @return
	 */
	public boolean filterPreviousResults();
	
	/**
	 * This method will return true if the filter condition will show a message
	 * if no rows match the criteria
	 * @return
	 */
	public boolean showNoMatches();
	
	/**
	 * This method returns true if the filter condition will be applied to the
	 * view. If the value is false it will be applied to the model. This option
	 * will be honored only when the table view and data model are different
	 * @return
	 */
	public boolean operateOnView();
	
}
