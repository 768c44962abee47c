/*
 * Options for a basic search, where one comparator is applied to every column of the table's data
 * model. comparatorCount is the model's column count when a comparator exists and zero otherwise,
 * and getComparator returns that same comparator for any index. Basic searches never require all
 * columns to match and never show non-matching rows.
 */
package vrts.common.swing.table;

import javax.swing.table.TableModel;

import vrts.common.swing.JVTable;

public class BasicTableSearchOptions implements TableSearchOptions {

	TableSearchComparator comparator;
	int comparatorCount;
	private boolean filterPreviousResults;
	private boolean operateOnView = false;
	
	private static final long serialVersionUID = 7005934494816574843L;

    BasicTableSearchOptions(TableSearchOptionEditor editor, boolean _filterPreviousResults)
    {
        filterPreviousResults = _filterPreviousResults;
        comparator = editor.getBasicSearchComparator();
        comparatorCount = 0;
        // Without a search client the count stays zero, so getComparatorCount reports zero even
        // when a comparator was obtained.
        TableSearchClient searchClient = editor.getSearchClient();
        if ( searchClient != null )
        {
        	JVTable table = searchClient.getTable();
        	TableModel tableDataModel = table.getDataModel();
        	// For example, a five-column model with a comparator gives a count of 5, meaning the
        	// one comparator is tried against each column.
        	comparatorCount = comparator != null ? tableDataModel.getColumnCount() : 0 ;
        }
    }
    
    public BasicTableSearchOptions(JVTable table,TableSearchComparator comparator){
    	comparatorCount = 0;
    	this.comparator = comparator;
        TableModel tableDataModel = table.getDataModel();
    	comparatorCount = comparator != null  ? tableDataModel.getColumnCount() : 0 ;
    }

    
    public int getComparatorCount()
    {
        return comparatorCount;
    }

    
    public TableSearchComparator getComparator( int index )
    {
        return comparator;
    }

    
    public boolean allMustMatch()
    {
        return false;
    }


    
	public void initializeSearchOptions(TableSearchOptionEditor editor){
		if(editor != null){
			editor.initializeBasicOptions(this);
		}
	}
	
	/**
	 * operateOnView takes no part in the comparison.
	 */
	public boolean compare(TableSearchOptions newOptions) {
		// determine if the options are the same
		if (comparatorCount != newOptions.getComparatorCount())
			return false;
		if (filterPreviousResults != newOptions.filterPreviousResults())
			return false;

		// Only index 0 of the other options is checked, since this class repeats one comparator; a
		// zero count skips the check.
		if (comparatorCount > 0) {
			if (!comparator.getClass().equals(newOptions.getComparator(0).getClass()))
				return false;
			else {
				if (!comparator.compare(newOptions.getComparator(0)))
					return false;
			}
		}

		return true;
	}
 	
	public boolean filterPreviousResults() {
		return filterPreviousResults;
	}

	public boolean showNoMatches() {
		return false;
	}
	
	public boolean operateOnView(){
		return operateOnView;
	}
	
	public void setOperateOnView(boolean value){
		operateOnView = value;
	}
}
