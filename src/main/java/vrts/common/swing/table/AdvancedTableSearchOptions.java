/*
 * Holds the settings of an advanced search: whether all comparators must match, whether to filter
 * previous results, whether to show non-matching rows, and the editor's advanced comparators read
 * at construction. compare tells whether another option set describes the same search.
 * initializeSearchOptions hands these options back to an editor to restore its fields.
 */
package vrts.common.swing.table;

public class AdvancedTableSearchOptions implements TableSearchOptions {

	private boolean allMustMatch;
	private boolean filterPreviousResults;
	private boolean showNoMatches;
	private TableSearchComparator[] comparators;
	private int comparatorCount;
	private boolean operateOnView = false;

	private static final long serialVersionUID = 7108566875058969534L;

    AdvancedTableSearchOptions( TableSearchOptionEditor editor, boolean _allMustMatch, boolean _filterPreviousResults, boolean _showNoMatches ) {
        allMustMatch = _allMustMatch;
        filterPreviousResults = _filterPreviousResults;
        showNoMatches = _showNoMatches;
        
        // The count and the comparator references are read from the editor once, here.
        comparatorCount = editor.getAdvancedSearchComparatorCount();
        comparators = new TableSearchComparator[ comparatorCount ];
        
        for ( int i = 0; i < comparatorCount; i++ )
        {
        	comparators[i] = editor.getAdvancedSearchComparator( i );
        }
    }

     
    public int getComparatorCount()
    {
        return comparatorCount;
    }

    
    public TableSearchComparator getComparator( int index )
    {
    	// An index at or past the array length returns null instead of throwing; a negative index
    	// still throws.
    	if ( comparators != null && comparators.length > index )
    		return comparators[index];
    	else
    		return null;
    }
    
    
    public boolean allMustMatch()
    {
        return allMustMatch;
    }


    
	public void initializeSearchOptions(TableSearchOptionEditor editor){
		if(editor != null){
			editor.initializeAdvancedOptions(this);
		}
	}

	/**
	 * operateOnView takes no part in the comparison; counts, flags and each comparator in order
	 * must all agree.
	 */
	public boolean compare(TableSearchOptions newOptions) {
		// determine if the options are the same
		if (comparatorCount != newOptions.getComparatorCount())
			return false;
		if (allMustMatch != newOptions.allMustMatch())
			return false;
		if (filterPreviousResults != newOptions.filterPreviousResults())
			return false;
		if (showNoMatches != newOptions.showNoMatches())
			return false;

		for (int i = 0; i < comparatorCount; i++) {
			// Class equality is checked first because comparator compare methods, such as the one
			// in AbstractTableStringSearchComparator, cast their argument to their own type.
			if (!comparators[i].getClass().equals(newOptions.getComparator(i).getClass()))
				return false;
			else {
				if (!comparators[i].compare(newOptions.getComparator(i)))
					return false;
			}
		}

		return true;
	}

	public boolean filterPreviousResults() {
		return filterPreviousResults;
	}

	public boolean showNoMatches() {
		return showNoMatches;
	}
	
	public boolean operateOnView(){
		return operateOnView;
	}
	
	public void setOperateOnView(boolean value){
		operateOnView = value;
	}
}
