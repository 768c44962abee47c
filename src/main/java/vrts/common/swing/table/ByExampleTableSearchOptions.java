/*
 * Holds the settings of a search by example: one comparator per example field, read from the
 * editor at construction, plus the all-must-match, filter-previous-results and show-non-matches
 * flags. compare tells whether another option set would repeat the same search.
 * initializeSearchOptions hands these options back to an editor so it can show them again.
 */
package vrts.common.swing.table;

public class ByExampleTableSearchOptions implements TableSearchOptions
{

	protected static final long serialVersionUID = 8713638644895284644L;

	private boolean allMustMatch;
	private boolean filterPreviousResults;
	private boolean showNoMatches;
	private TableSearchComparator[] comparators;
	private int comparatorCount;
	private boolean operateOnView = false;

    ByExampleTableSearchOptions( TableSearchOptionEditor editor, boolean _allMustMatch, boolean _filterPreviousResults, boolean _showNoMatches )
    {
        allMustMatch = _allMustMatch;
        filterPreviousResults = _filterPreviousResults;
        showNoMatches = _showNoMatches;
        
        // The count and comparator references come from the editor's by-example fields once, here.
        comparatorCount = editor.getByExampleSearchComparatorCount();
        comparators = new TableSearchComparator[ comparatorCount ];
        
        for ( int i = 0 ; i < comparatorCount; i++ )
        {
        	comparators[i] = editor.getByExampleSearchComparator( i );
        }
    }

     
    public int getComparatorCount()
    {
        return comparatorCount;
    }

    
    public TableSearchComparator getComparator( int index )
    {
    	// An index at or past the array length yields null rather than an exception.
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
			editor.initializeByExampleOptions(this);
		}
	}

	
	/**
	 * operateOnView is left out; counts, flags and each comparator in order must all agree.
	 */
	public boolean compare(TableSearchOptions newOptions){
		//determine if the two option sets are the same
		if(comparatorCount != newOptions.getComparatorCount())
			return false;			
		if(allMustMatch != newOptions.allMustMatch())
			return false;
		if(filterPreviousResults != newOptions.filterPreviousResults())
			return false;
		if(showNoMatches != newOptions.showNoMatches())
			return false;

		for (int i=0; i<comparatorCount; i++){
			// Class equality is tested first because a comparator's compare casts its argument to
			// its own type.
			if(!comparators[i].getClass().equals(newOptions.getComparator(i).getClass()))
				return false;
			else{
				if(!comparators[i].compare(newOptions.getComparator(i)))
					return false;
				
			}
		}
			
		return true;
	}
  
	
	public boolean filterPreviousResults()
	{
		return filterPreviousResults;
	}

	
	public boolean showNoMatches()
	{
		return showNoMatches;
	}
	
	
	public boolean operateOnView()
	{
		return operateOnView;
	}
	
	public void setOperateOnView(boolean value)
	{
		operateOnView = value;
	}
}
