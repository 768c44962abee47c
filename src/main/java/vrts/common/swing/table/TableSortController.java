package vrts.common.swing.table;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.prefs.Preferences;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import vrts.common.swing.AbstractBoundPropertiesObject;
import vrts.common.swing.JVTable;

/**
 * Keeps the list of model column indexes which are used to sort a table.
 * Heading click events modify how the columns will be sorted.
 * Left-clicking on a column heading makes that column the primary sort column.
 * Subsequent clicks on the same heading reverse the sort from
 * ascending to descending and then back to ascending.
 * Right-clicking on a heading removes that column from the sort criteria.
 * At most four columns are kept; when more are added, the
 * least recently added column is dropped from the criteria.
 */
public class TableSortController
	extends AbstractBoundPropertiesObject
	implements TableSortProvider, TablePreferencesConstants {

	
	public static final String		SORTABLE_PROPERTY = "sortable";
	public static final String		SORTED_COLUMN_PROPERTY = "sortedColumn";
	public static final String		PAUSED_STATE_PROPERTY = "pausedState";
	
	public static final int			COLUMN_UNSORTED             = 0;
	public static final int			COLUMN_SORTED_ASCENDING	    = 1;
	public static final int			COLUMN_SORTED_DESCENDING    = 2;
	
	


	private JVTable table;
	private boolean sortable = false;
	private boolean paused = false;
	private SortListener sortListener = null;
	private EventListenerList listenerList;

	private ColumnInfoStack stack = createColumnInfoStack();
	/** "columnIndex" values in the arraylist are model indexes, not view indexes. */
	private ArrayList<Integer> sortingColumns = new ArrayList<Integer>(4);
	private ArrayList<Boolean> sortingOrders = new ArrayList<Boolean>(4);
	private TableModel currentDataModel;

	public TableSortController(JVTable t) {
		table = t;
		loadPreferences();		// restore previous sort criteria
	}
	
	// TableSortProvider interface methods
	
	@Override
	public JTable getTable() {
		return table;
	}
	
	@Override
	public boolean isSortable() { 
		return sortable;
	}
	
	@Override
	public int getMaximumSortCriteria() { 
		return 4; 
	}
	
	/**
	 * Returns the number of view columns in the table.
	 * 
	 * @return	The view based column count of the table.
	 */
	@Override
	public int getColumnCount() {
		TableColumnModel mdl = table.getColumnModel();
		return mdl.getColumnCount();
	}
	
	/**
	 * @param	_columnIndex	A column index in the view.
	 * 			It is the "nth" column in the table model code. No hidden 
	 * 			columns are considered.
	 */							 
	@Override
	public String getColumnName(int _columnIndex) {
		TableColumnModel mdl = table.getColumnModel();
		
		TableColumn col = mdl.getColumn(_columnIndex);
		Object v = col.getHeaderValue();
		
		return (v != null) ? v.toString() : "";
	}
	
	/**
	 * Returns the current number of sort criteria columns.
	 * 
	 * @return	The number of sort criteria columns currently in use.
	 */
	@Override
	public int getSortCriteriaCount() {
		return sortingColumns.size();
	}
	
	/**
	 * Returns the view column index used as the nth sort criteria.
	 * 
	 * @param	_index	The zero based index of the sort criteria to get.
	 * 
	 * @return int The index of the column in the table
	 */
	@Override
	public int getSortCriteriaColumnAt(int _index) {
		int idx = (sortingColumns.get(_index)).intValue();

		return table.convertColumnIndexToView(idx);
	}
	
	/**
	 * @param	_index	The zero based index of the sort criteria to get.
	 * 
	 * @return boolean True if the nth criteria is ascending sort order.
	 */
	@Override
	public boolean isSortCriteriaAscendingAt(int _index) {
		return (sortingOrders.get(_index)).booleanValue();
	}
	
	/**
	 * Clear all sort criteria perferences and unsort.
	 */
	@Override
	public void clearSortCriteria() {
		unsort();
	}
	
	/**
	 * Reset the sort criteria of the controller
	 * 
	 * @param _viewColumnsToSort An array of columns (view based index) to use as sort criteria.
	 * 							 The first element represents the primary sort criteria,
	 * 							 the second represents secondary, and so forth. 
	 * @param _ascendingOrDescending An array of boolean values, which indicate the sort order
	 * 							 of the columns.  An element that is 'true' indicates the 
	 * 							 ascending order, descending otherwise.  This order matches
	 * 							 the order of the columns in the first parameter.
	 */ 	 	
	@Override
	public void setSortCriteria(int[] _viewColumnsToSort,
								boolean[] _ascendingOrDescending)
	{
		setSortedColumns(_viewColumnsToSort, _ascendingOrDescending);
	}
	
	public boolean shouldSort() {
		return sortable && sortingColumns.size() > 0 && paused == false;
	}
	
	public void setSortable(boolean _sortable) {
		boolean wasSortable = sortable;
		
		sortable = _sortable;
		if (wasSortable != sortable) {
			if (sortable == false)
				removeTableHeaderMouseListener();
			else
				addTableHeaderMouseListener();
		}
		
		fireChangeEvents(SORTABLE_PROPERTY, new Boolean(wasSortable), new Boolean(sortable));
	}
	
	/**
	 * Stops sorting until resumeSort() is called
	 */
	public void pauseSort() {
		boolean oldState = paused;
		paused = true;

		fireChangeEvents(PAUSED_STATE_PROPERTY, new Boolean(oldState), new Boolean(paused));
	}
	
	public void resumeSort() {
		boolean oldState = paused;
		paused = false;
		
		fireChangeEvents(PAUSED_STATE_PROPERTY, new Boolean(oldState), new Boolean(paused));
	}
	
	/**
	 * Indicates the current paused state.
	 * Use pauseSort() to stop sorting, and 
	 * resumeSort() to re-enable sorting.
	 * 
	 * @return True if sorting is paused.
	 */
	public boolean isPaused() {
		return paused;
	}
	
	/**
	 * @return All model column indexes which are being used to sort.
	 * 			First column index is primary column, second is secondary...
	 */
	public ArrayList<Integer> getSortingColumns() {
		return sortingColumns;
	}
	
	/**
	 * @return All model columns sort order.
	 * 			True means ascending.
	 * 			First column is primary column, second is secondary...
	 */
	public ArrayList<Boolean> getSortingOrders() {
		return sortingOrders;
	}
	
	/**
	 * Returns sort state of a model column.  This can be used to show
	 * the heading arrows when a model column is being used to sort.
	 * 
	 * @param _modelIndex Index of a model column which may or may not be visible.
	 * @return int One of COLUMN_UNSORTED, COLUMN_SORTED_ASCENDING or COLUMN_SORTED_DESCENDING
	 */
	public int getColumnSortState(int _modelIndex) {
		int state = COLUMN_UNSORTED;
		
		Deque<ColumnInfo> ref = stack.getDeque();
		for (ColumnInfo columnInfo : ref) {
			TableColumn column = columnInfo.getColumn();
			if (column.getModelIndex() == _modelIndex) {
				boolean order = columnInfo.getSortOrder();
				state = order ? COLUMN_SORTED_ASCENDING : COLUMN_SORTED_DESCENDING;
				break;
			}
		}
		
		return state;
	}
		
	// End TableSortProvider interface methods
	
	private void addTableHeaderMouseListener() {
		table.setColumnSelectionAllowed(false);
		
		JTableHeader header = table.getTableHeader();
		sortListener = new SortListener();
		header.addMouseListener(sortListener);
	}
	
	private void removeTableHeaderMouseListener() {
		if (sortListener != null) {
			JTableHeader header = table.getTableHeader();
			header.removeMouseListener(sortListener);
			sortListener = null;
		}
	}
	
	/**
	 * Listen for column click sort events
	 */
	private class SortListener
		extends MouseAdapter
	{
		@Override
		public void mouseClicked(MouseEvent e) {
			// View columns.
			//	The number of 'nth' columns for the
			//	table.  Does not consider the data
			//	model, or which columns are visible.
			TableColumnModel columnModel = table.getColumnModel();
			
			// Index of view column that was clicked.
			int viewIndex = columnModel.getColumnIndexAtX( e.getX() );

			// Do nothing if the view column index returned
			//	is invalid, -1.
			//  Also ignore events where the click count is not 1
			if( ( viewIndex < 0 ) || ( e.getClickCount() != 1 ) ) {
				return;
			}
			
			// Get the view column for the index.
			TableColumn column = columnModel.getColumn( viewIndex );
            if (SwingUtilities.isRightMouseButton( e )) {
                unSortColumn( column );
            } else if (SwingUtilities.isLeftMouseButton( e )) {
                setSortedColumn( column );
            }
		}
	}
	
	private void unsort() {
		stack.clear();
		updateSortInfo();
		
		fireChangeEvents(SORTED_COLUMN_PROPERTY, null, null);
	}
	
	private void setSortedColumns(final int[] _viewColumnsToSort, 
								  final boolean[] _ascendingOrDescending) 
	{
		stack.clear();

		int columnCount = _viewColumnsToSort.length;

		//	Loop across and add each column in the order specified -
		//	the first column in the list sorts as the "major" sort criteria,
		//	etc.
		TableColumnModel columnModel = table.getColumnModel();

		int viewIndex;
		TableColumn column;
		boolean ascending;

		for ( int i = 0; i < columnCount; i++ )
		{
			// Grab the column to sort.
			viewIndex = _viewColumnsToSort[ i ];

			column = columnModel.getColumn( viewIndex );
			
			// Get the sort order for the column.
			ascending = _ascendingOrDescending[ i ];

			// Create an object with the column and sort order.
			ColumnInfo colInfo = new ColumnInfo( column,
					ascending ? Boolean.TRUE : Boolean.FALSE );
			stack.push_back( colInfo );

		}
		
		updateSortInfo();
		
		fireChangeEvents( SORTED_COLUMN_PROPERTY, null, null);
	}
	
	protected void setSortedColumn( TableColumn _column) {
		Boolean oldValue = (Boolean)stack.get(_column);
		Boolean newValue;
		
		if (oldValue != null) {
			newValue = new Boolean(oldValue.booleanValue() == false);
		}
		else {
			newValue = Boolean.TRUE;
		}
		
		// Replace existing ColumnInfo elements (which considers the column).
		//	Change their sort order.
		ColumnInfo colInfo = new ColumnInfo(_column, newValue.booleanValue());
		
		stack.push( colInfo );

		updateSortInfo();
			
		fireChangeEvents(SORTED_COLUMN_PROPERTY, null, null);
	}

	private void unSortColumn(TableColumn _column) {
        stack.remove( _column );
        updateSortInfo();
        fireChangeEvents(SORTED_COLUMN_PROPERTY, null, null);
	}
	
	private void updateSortInfo() {
		Integer intObj;
		Boolean boolObj;
		TableColumn column;

		// Save the details of the sorted columns.
		sortingColumns.clear();
		sortingOrders.clear();

		Deque<ColumnInfo> ref = stack.getDeque();
		for (ColumnInfo colInfo: ref) {
			column = colInfo.getColumn();
			intObj = new Integer(column.getModelIndex());
			boolObj = colInfo.getSortOrder();
			
			sortingColumns.add(intObj);
			sortingOrders.add(boolObj);
		}
		
		savePreferences();
	}
	
	/**
	 * Reevaluates the model column indexes being used to sort. This is
	 * needed when the columns in the target table have changed.
	 * Sorted columns that are still in the view are kept, and those
	 * sorted columns which are no longer in the view are removed from
	 * the sort criteria array lists.  The sort array lists are maintained
	 * as model based indexes.
	 */
	private void reevaluateSortCriteria() {
		if ( stack == null || stack.size() < 1 ) return;

		int modelIndex;
		int viewIndex;
		TableColumnModel mdl;
		TableColumn column;
		ColumnInfo colInfo;
		Boolean boolObj;
		boolean value;

		mdl = table.getColumnModel();

		// Create a new stack for the ColumnInfo objects.
		// Assume that the stack should just maintain the
		//	same number of columns.	
		ColumnInfoStack newStack = createColumnInfoStack();

		// Loop across all columns that should be sorted
		//	and make sure that each column still exists.
		//	If so, transfer it over to the new stack
		//	with the new view based index.
		Iterator<ColumnInfo> iterator = stack.getDeque().iterator();
		while (iterator.hasNext()) {
			colInfo = iterator.next();
			column = colInfo.getColumn();
			boolObj = colInfo.getSortOrder();
			value = boolObj.booleanValue();

			modelIndex = column.getModelIndex();
			viewIndex = table.convertColumnIndexToView(modelIndex);

			if (viewIndex >= 0) {
				TableColumn col = mdl.getColumn(viewIndex);
				ColumnInfo col_info = new ColumnInfo(col, value);
				newStack.push_back(col_info);
			}

			iterator.remove();
		}

		// Store the new stack as the current stack.
		stack = newStack;	

		updateSortInfo();
		fireChangeEvents(SORTED_COLUMN_PROPERTY, null, null);
	}	

	@Override
	public void addChangeListener(ChangeListener _listener) {
        if (listenerList == null) {
            listenerList = new EventListenerList();
        }
        listenerList.add(ChangeListener.class, _listener);
	}
	
    @Override
    public void removeChangeListener(ChangeListener _listener) {
        if (listenerList != null) {
            listenerList.remove(ChangeListener.class, _listener);
        }
    }
    
    private void savePreferences() {
    	Preferences tablePrefs = table.getTableModelPreferences();

    	if (tablePrefs != null) {
    		tablePrefs.put("sortColumnModelIndexes", formatSortColumnPreferences());
    		tablePrefs.put("sortOrders", formatSortOrderPreferences());
    	}
    }

    private boolean loadPreferences() {
    	Preferences tablePrefs = table.getTableModelPreferences();

    	if (tablePrefs != null) {
    		int[] columns = getSortViewColumnPreferences(tablePrefs);
    		boolean[] orders = getSortOrderPreferences(tablePrefs);
    		if (columns.length != orders.length) {
    			System.out.println("TableSortController.loadPreferences(): Mismatch in saved sort preferences. Will default to unsorted. This is most likely due to not exiting the application cleanly on a previous invocation.");
    			columns = new int[0];
    			orders = new boolean[0];
    		}
    		setSortCriteria(columns, orders);
    		return true;
    	}
    	return false;
    }
        
	private String formatSortColumnPreferences() {
		int column;
	
		String prefsValue = "";
		if (sortingColumns != null) {
			for (int i = 0; i < sortingColumns.size(); i++) {
				column = sortingColumns.get(i).intValue();
				prefsValue += column + " ";
			}
		}
		return prefsValue;
	}
	
	private String formatSortOrderPreferences() {
		Boolean ascending;
	
		String prefsValue = "";
		if (sortingOrders != null) {
			for (int i = 0; i < sortingOrders.size(); i++) {
				ascending = sortingOrders.get(i);
				prefsValue += ascending.toString() + " ";
			}
		}
		return prefsValue;
	}
	
	private int[] getSortViewColumnPreferences(Preferences tablePrefs) {
    	String prefsValue = tablePrefs.get("sortColumnModelIndexes", "");
    	StringTokenizer t = new StringTokenizer(prefsValue);
    	
    	int					columnIndex;
    	int[]				columns;
        final int			maxSortColumns = 4;
    	int[]				temp = new int[maxSortColumns];
    	int					count = 0;
    	
    	// If the View has more columns than our limit, only
    	// allow up to the maximum supported by this instance.
    	while (t.hasMoreTokens() && count < temp.length) {
    		columnIndex = Integer.parseInt(t.nextToken()); // get column model index
    		
    		columnIndex = table.convertColumnIndexToView(columnIndex); 
    		if (columnIndex < 0) {
    			// Just sound off, and return unsorted table.
    			System.out.println("TableSortController.getSortViewColumnPreferences(): Mismatch in saved view column preferences. Will default to unsorted. This is most likely due to not exiting the application cleanly on a previous invocation.");
    			return new int[0];
    		}
    		
    		temp[ count++ ] = columnIndex;
    	}
    	
    	// Now copy what we got into the array we really need.
    	columns = new int[count];
    	if (columns.length > 0)
    		System.arraycopy(temp, 0, columns, 0, columns.length);
    	
    	return columns;
    }
    
    private boolean[] getSortOrderPreferences(Preferences tablePrefs) {
        final int					maxSortColumns = 4;
    	String						prefsValue = tablePrefs.get("sortOrders", "");
    	StringTokenizer				t;
    	boolean[]					orders;
    	boolean[] 					temp = new boolean[maxSortColumns];
    	int							count = 0;
    	
    	t = new StringTokenizer(prefsValue);
    	
    	// If the View has more columns than our limit, only
    	// allow up to the maximum supported by this instance.
    	while (t.hasMoreTokens() && count < temp.length) {
    		temp[count++] = Boolean.valueOf(t.nextToken()).booleanValue();
    	}
    	
    	// Now copy what we got into the array we really need.
    	orders = new boolean[count];
    	if (orders.length > 0)
    		System.arraycopy(temp, 0, orders, 0, orders.length);

    	return orders;
    }
    
	private void fireChangeEvents(String _propertyName, Object _oldValue, Object _newValue)
	{
		firePropertyChange(_propertyName, _oldValue, _newValue);

		if (listenerList != null)
		{
			// Notify all listeners that have registered themselves as
			//	event listeners for this change object.
			ChangeEvent e = null;
			Object[] listeners = listenerList.getListenerList();
			for (int i = listeners.length - 2; i >= 0; i -= 2)
			{
				if (listeners[i] == ChangeListener.class)
				{
					if (e == null)
						e = new ChangeEvent(this);
					((ChangeListener)listeners[i + 1]).stateChanged(e);
				}
			}
		}
	}

	/// Creates an empty stack sized to the maximum number of sort criteria.
	private ColumnInfoStack createColumnInfoStack() {
		return new ColumnInfoStack(4);
	}

	private final class ColumnInfo {
		private final TableColumn column;
		private final Boolean sortOrder;
		
		public ColumnInfo(TableColumn _column, boolean _sortOrder) {
			column = _column;
			sortOrder = _sortOrder;
		}
		
		public TableColumn getColumn() {
			return column;
		}
		
		public Boolean getSortOrder() {
			return sortOrder;
		}
		
		@Override
		public boolean equals(Object _obj) {
			boolean result = false;

			if (_obj != null && _obj.getClass() == getClass()) {
				ColumnInfo other = (ColumnInfo)_obj;
				if (column.getModelIndex() == other.getColumn().getModelIndex()) {
					result = true;
				}	
			}
			else
				result = false;

			return result;
		}
	}

	private class ColumnInfoStack {
		private Deque<ColumnInfo> colList = new ArrayDeque<ColumnInfo>();
		private final int capacity;

		public ColumnInfoStack(int _capacity) {
			capacity = _capacity;
		}

		public void push(ColumnInfo t) {
			colList.remove(t);	// remove old occurence of t, if any
			colList.addFirst(t);
			if (colList.size() > capacity)
				colList.removeLast();
		}

		public void push_back(ColumnInfo t) {
			colList.remove(t);	// remove old occurence of t, if any
			colList.addLast(t);
			if (colList.size() > capacity)
				colList.removeFirst();
		}

		public void clear() {
			colList.clear();
		}

		public final Deque<ColumnInfo> getDeque() {
			return colList;
		}

		public Object get(TableColumn _column) {
			for (ColumnInfo colInfo: colList) {
				if (colInfo.getColumn().getModelIndex() == _column.getModelIndex())
					return colInfo.getSortOrder();
			}

			return null;
		}

		public int size() {
			return colList.size();
		}

		public void remove(TableColumn _in_column) {
			int modelIndex;
			TableColumn column;
			ColumnInfo column_info;
			Iterator<ColumnInfo> iterator;

			iterator = colList.iterator();

			while (iterator.hasNext()) {
				column_info = iterator.next();
				column = column_info.getColumn();
				modelIndex = column.getModelIndex();

				if (modelIndex == _in_column.getModelIndex()) {
					iterator.remove();
				}
			}
		}
	}

	///
	/// This should be called when the table structure changes.  It's used to check
	/// to see if the columns have been altered after the data model was set into the
	/// table.
	///
	void tableStructureChanged() {
		TableModel newDataModel = table.getDataModel();

		if (newDataModel != currentDataModel) {
			currentDataModel = newDataModel;

			// Don't bother with reevaluateSortCriteria as loadPreferences will set them
			if (loadPreferences() == false) {
				// The preferences were not set with this model, and therefore these are
				// meaningless, the sort info should be cleared.
				if (sortingColumns != null && sortingColumns.size() > 0) {
					unsort();
				}
			}
		} else {
			reevaluateSortCriteria();
		}
	}
}
