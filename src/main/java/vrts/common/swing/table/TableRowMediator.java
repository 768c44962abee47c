/*
 * Holds the search state that a search editor sets and a TableRowFilter reads: the current
 * options, the last non-null options, a paused flag and a list of earlier options kept for stacked
 * filtering. Every change to the options or to the paused flag is fired as a property change named
 * SEARCH_OPTIONS_PROPERTY or PAUSED_STATE_PROPERTY, and listeners read the new state back through
 * the getters.
 */
package vrts.common.swing.table;

import java.util.ArrayList;

import vrts.common.swing.AbstractBoundPropertiesObject;
import vrts.common.swing.JVTable;

/**
 * This class will mediate interactions between a search editor and the table
 * that will be searched.
 */
public class TableRowMediator extends AbstractBoundPropertiesObject implements TableSearchClient {

	public static final String SEARCH_OPTIONS_PROPERTY = "searchOptions";
	public static final String PAUSED_STATE_PROPERTY = "paused";
	
	/**
	 * Set once in the constructor and returned by getTable.
	 */
	private JVTable table;
	private TableSearchOptions searchOptions;
	/**
	 * Only ever replaced by a non-null value, so it still holds the last real options after the
	 * filter has been cleared.
	 */
	private TableSearchOptions notNullSearchOptions;
	private boolean paused = false;
	/**
	 * Created in the constructor and never replaced, so the list returned by
	 * getFilterPreviousResultsOptionsList is the mediator's own list and shows later changes.
	 */
	private ArrayList<TableSearchOptions> filterPreviousResultsOptionsList;

	public TableRowMediator(JVTable _table)
	{
		super();
		filterPreviousResultsOptionsList = new ArrayList<TableSearchOptions>();
		table = _table;
	}

	/**
	 * This method will return the current table for the search
	 * @return
	 */
	public JVTable getTable()
	{
		return table;
	}

	/**
	 * This method will perform a search on the table based on the search
	 * options. The findAll flag is ignored.
	 * @param newOptions
	 * @param findAll
	 */
	public void search(TableSearchOptions newOptions, boolean findAll)
	{
		// Searching only sets the options; the resulting property change is what drives any
		// filtering.
		setSearchOptions(newOptions);
	}

	/**
	 * This method will return the current search options for the receiver
	 * @return The search options
	 */
	public TableSearchOptions getSearchOptions()
	{
		return searchOptions;
	}
	
	/**
	 * This method will return the ArrayList where previous search options will
	 * be saved. This list will be manipulated by the setSearchOptions method.
	 * @return
	 */
	public ArrayList<TableSearchOptions> getFilterPreviousResultsOptionsList()
	{
		return filterPreviousResultsOptionsList;
	}
	
	/**
	 * This method will set the search options for the receiver. A
	 * PropertyChangeEvent will be fired on the change.
	 * @param newOptions
	 */
	public void setSearchOptions(TableSearchOptions newOptions)
	{
	    // options without any comparator clear the current filter
	    if (newOptions != null && newOptions.getComparatorCount() == 0) {
	        // Options with zero comparators are treated exactly like null: the filter is cleared,
	        // the list of previous options is emptied and notNullSearchOptions is left as it was.
	        newOptions = null;
	    }
	    
		// get the old value
		TableSearchOptions oldValue = searchOptions;
		
		// if the option set specifies to filter previous results, then cache
		// the old search options so that it can be used with the new search
		// options to compute the new result set
		if (newOptions != null && newOptions.filterPreviousResults()) {
			// Example: setting A, then B and C that both filter previous results, leaves [A, B] in
			// the list; null is added when no options were active; any options that do not filter
			// previous results empty the list again.
			filterPreviousResultsOptionsList.add(oldValue);
		}
		else {
			// clear any filter options that might be currently in the list
			filterPreviousResultsOptionsList.clear();
		}
		
		// set the new searchOptions
		searchOptions = newOptions;
		
		// store the most recent non null search options
		if (newOptions != null) {
			notNullSearchOptions = newOptions;
		}
		
		// fire the change
		firePropertyChange(SEARCH_OPTIONS_PROPERTY, oldValue, searchOptions);
	}
	
	/**
	 * This method will pause the filter which can be resumed later. The search
	 * editors using this object should disable their editor components. The
	 * pause state is notified via a property change notification.
	 */
	public void pauseFilter()
	{
		setPaused(true);
	}
	
	/**
	 * This method will resume the filter from a paused state. The filter is
	 * resumed using the active search options specified on the mediator.
	 */
	public void resumeFilter()
	{
		setPaused(false);
	}
	
	/**
	 * This method will return true if the filter is in a paused state
	 * @return
	 */
	public boolean isPaused()
	{
		return paused;
	}
	
	/**
	 * This method will set the filter pause state and fire a notification of
	 * the change
	 * @param pause
	 */
	private void setPaused(boolean pause)
	{
		Boolean oldValue = (paused) ? Boolean.TRUE : Boolean.FALSE;
		paused = pause;
		
		// The event carries the flag before and after the change as Boolean values.
		firePropertyChange(PAUSED_STATE_PROPERTY, oldValue, (paused) ? Boolean.TRUE : Boolean.FALSE);
	}
	
	/* (non-Javadoc)
	 * @see vrts.common.swing.table.TableSearchClient#getNotNullSearchOptions()
	 */
	public TableSearchOptions getNotNullSearchOptions()
	{
		return notNullSearchOptions;
	}
	
}
