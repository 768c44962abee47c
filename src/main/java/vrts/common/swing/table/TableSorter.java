/*
 * Wraps a TableModel and shows its rows in sorted order through two parallel lists: indexes maps a
 * view row to a model row, and modelToViewIndexes maps it back. Sort columns and directions come
 * from a TableSortController, whose property changes cause a re-sort or an unsort. Events from the
 * wrapped model resize the lists and re-sort them. Around each re-sort the JVTable selection may
 * be captured as row objects, cleared, and restored afterwards. Rows are ordered level by level
 * across several sort columns, with nulls first and a comparison chosen by value type.
 */
package vrts.common.swing.table;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableModel;

import vrts.common.swing.JVTable;
import vrts.common.utilities.ComparableTableRowObject;
import vrts.common.utilities.SizeInUnits;
import vrts.common.utilities.ValueInPercentage;
import vrts.shared.utilities.ComparableRowObject;

/**
 * TableSorter is a decorator for Table Models; TableSorter does the
 * actual sorting.  Its TableModelListener.tableChanged(e) and getValueAt(row,column)
 * methods <b>do not</b> forward tableChanged(e) events and getValueAt(row,column) calls
 * to sub-models; they sort first and then forward, or access values in, the
 * sub-model respectively.  setValueAt(value, row, column) calls received from
 * outside the TableSorter are forwarded to the sub-model.
 *
 */

public class TableSorter extends TableMap implements JVTable.VTableFilter
{
	/**
	 * Holds the sort state. Sorting, unsorting and selection handling dereference it, so it must
	 * be set before controller events or sorted access.
	 */
	private TableSortController controller;
	private PropertyChangeListener controllerListener;
	
	/**
	 * indexes.get(viewRow) is the model row; the list is the identity 0..n-1 while unsorted.
	 */
	private ArrayList<Integer> indexes = null;
	/**
	 * The inverse of indexes: modelToViewIndexes.get(modelRow) is the view row.
	 */
	private ArrayList<Integer> modelToViewIndexes = null;
	/**
	 * Refreshed from the controller in getSortSelections. This list and sortingOrders are parallel
	 * by level.
	 */
	private ArrayList<Integer> sortingColumns;   // order of column selection
	private ArrayList<Boolean> sortingOrders;    // order of ascending or
													// descending
	private boolean sorted = false;
	
	// reasons for a sort state change
	private static final int SORTABLE_STATE_CHANGED = 0;
	private static final int PAUSED_STATE_CHANGED = 1;
	/**
	 * Only SORT_COLUMN_CHANGED changes behaviour: it also scrolls the selection into view.
	 */
	private static final int SORT_COLUMN_CHANGED = 2;
	private static final int TABLE_MODEL_CHANGED = 3;
	
	// in order to prevent unnecessary memory allocation and copies, a certain
	// amount of growth must be maintained; if the number of rows * the delta
	// between old and new row count is less than this, the old indexes array
	// will be reused
	private static final long THRESHOLD = 100000;
	
	public TableSorter() { }
	
	public TableSorter(TableModel model)
	{
		// setModel already reallocates; the second reallocation finds the sizes equal and changes
		// nothing.
		this();
		setModel(model);
		reallocateIndexes();
	}
	
	public void setModel(TableModel model)
	{
		super.setModel(model);
		// Grows or shrinks the lists to the new model's row count without re-sorting.
		reallocateIndexes();
	}
	
	/**
	 * Set a control object for this instance.  Sorted column information,
	 * paused state, etc. is handled via the controller.
	 * @param _controller TableSortController instance
	 */
	public void setController(TableSortController _controller)
	{
		// Detaches from the old controller so that only the current one drives this sorter.
		if (controller != null)
		{
			if (controllerListener != null)
			{
				controller.removePropertyChangeListener(controllerListener);
			}
		}
		controller = _controller;
		controllerListener =
			new PropertyChangeListener()
			{
				public void propertyChange(PropertyChangeEvent e)
				{
					processControllerPropertyChange(e);
				}
			};
		// A null controller fails here with a NullPointerException.
		controller.addPropertyChangeListener(controllerListener);
	}
	
	private void processControllerPropertyChange(PropertyChangeEvent e)
	{
		// Property names other than these three are ignored.
		String changedProperty = e.getPropertyName();
		if (changedProperty.equals("sortedColumn"))
		{
			processSortStateChange(SORT_COLUMN_CHANGED);
		}
		else if (changedProperty.equals("sortable"))
		{
			processSortStateChange(SORTABLE_STATE_CHANGED);
		}
		else if (changedProperty.equals("pausedState"))
		{
			processSortStateChange(PAUSED_STATE_CHANGED);
		}
	}
	
	private void processSortStateChange(int reason)
	{
		if (controller.shouldSort())
		{
			// want to sort, but need to get a fresh copy of the values
			getSortSelections();
			// Reallocates first and passes this as the source, so the current selection is kept
			// across the re-sort.
			sortByColumn(true, this, reason);
		}
		else
		{
			if (sorted)     // was sorted previously...but don't want to sort
				unsort(reason);
		}
	}
	
	private void getSortSelections()
	{
		sortingColumns = controller.getSortingColumns();
		sortingOrders = controller.getSortingOrders();
	}
	
	private void unsort(int reason)
	{
		if (sorted)
		{
			// The selection is captured as row objects before the indexes return to identity, so
			// it can be reapplied at the new view positions.
			HashMap selectedRowObjects = null;
			
			// only take the current selection when not paused
			if (! controller.isPaused())
			{
				selectedRowObjects = getCurrentSelection();
			}
			
			// Resets both lists to identity, then reports every row as updated.
			clearIndexes();
			fireTableRowsUpdated(0, getRowCount()-1);
			sorted = false;
			
			// apply selection
			restoreSelection(selectedRowObjects);
			if (reason == SORT_COLUMN_CHANGED)
			{
				scrollTableSelectionToVisible();
			}
		}
	}
	
	/**
	 * Compare the two indicated rows by the contents of the indicated column.  Handle nulls
	 * and the various type classes associated with the TableModel's columns
	 * appropriately.
	 * @param row1 first row
	 * @param row2 second row
	 * @param column column to sort by
	 * @return a negative number, positive number, or zero according to the
	 *                Comparable interface
	 */
	public int compareRowsByColumn(int row1, int row2, int column)
	{
		// Reads model rows directly from the wrapped model, so row1 and row2 are model indexes,
		// not view rows.
		Class<?> type = model.getColumnClass(column);
		TableModel data = model;
		
		// Check for null
		Object o1 = data.getValueAt(row1, column);
		Object o2 = data.getValueAt(row2, column);
		
		// Nulls sort before any non-null value, and two nulls are equal.
		if (o1 == null && o2 == null)
		{
			return 0;
		}
		else if (o1 == null)
		{
			return -1;
		}
		else if (o2 == null)
		{
			return 1;
		}

		//*****************************************************
		//  NOTE: Most comparisons made here are not semantically correct
		//        (due to the sorting / JTable class signatures).  This
		//        opens us up to possible exceptions when the compared
		//        cells actually aren't of the same class.
		//        (e.g. having a String column with a real numeric value,
		//        like a number from a text field).
		//******************************************************
		
		// If both values are non-null and implement Comparable,
		// use Comparable.compareTo().
		if (o1 instanceof Comparable && o2 instanceof Comparable)
		{
			// Make sure I don't do a String/Number comparison, as
			// that will throw a cast exception or produce invalid
			// results
			
			if (o1 instanceof String && o2 instanceof Number)
				return -1;
			else if (o1 instanceof Number && o2 instanceof String)
				return 1;
			else if (o1 instanceof String && (o2 instanceof SizeInUnits || o2 instanceof ValueInPercentage))
				return -1;
			else if (o2 instanceof String && (o1 instanceof SizeInUnits || o1 instanceof ValueInPercentage))
				return 1;
			
			// Strings are placed before Numbers, SizeInUnits and ValueInPercentage in either
			// argument order; every other Comparable pair uses its own compareTo.
			return ((Comparable) o1).compareTo(o2);
		}
		
		// Handling comparison of ComparableRowObjects
		if (o1 instanceof ComparableRowObject && o2 instanceof ComparableRowObject)
		{
			// Row objects compare themselves, given the column; the table variant also receives
			// the controller's table.
			return ((ComparableRowObject) o1).compareTo(o2, column);
		}
		if (o1 instanceof ComparableTableRowObject && o2 instanceof ComparableTableRowObject)
		{
			return ((ComparableTableRowObject) o1).compareTo(controller.getTable(), o2, column);
		}
		// Only columns whose class directly extends Number, such as Integer or Double, take this
		// path, and both values are compared as floats.
		if (type.getSuperclass() == java.lang.Number.class)
		{
			float d1 = ((Number) o1).floatValue();
			float d2 = ((Number) o2).floatValue();
			
			if (d1 < d2)
			{
				return -1;
			}
			else if (d1 > d2)
			{
				return 1;
			}
			else
			{
				return 0;
			}
		}
		else if (type == java.util.Date.class)
		{
			// Dates are ordered by their millisecond values.
			long n1 = ((Date) o1).getTime();
			long n2 = ((Date) o2).getTime();
			
			if (n1 < n2)
			{
				return -1;
			}
			else if (n1 > n2)
			{
				return 1;
			}
			else
			{
				return 0;
			}
		}
		else if (type == Boolean.class)
		{
			Boolean b1 = (Boolean) o1;
			Boolean b2 = (Boolean) o2;
			
			return b1.compareTo(b2);
		}
		// we don't have something we recognize for sorting;
		// use the toString() result
		else
		{
			// The fallback compares toString results without regard to case, so "abc" and "ABC"
			// are equal.
			String s1 = o1.toString();
			String s2 = o2.toString();
			
			return s1.compareToIgnoreCase(s2);
		}
	}	// end compareRowsByColumn method
	
	/**
	 * Emptying both lists makes reallocateIndexes refill them as the identity 0..rowCount-1.
	 */
	private void clearIndexes()
    {
		indexes.clear();
		modelToViewIndexes.clear();
        reallocateIndexes();
    }
    
    /**
     * Re-allocate the index lists to the correct size
     */
    private void reallocateIndexes()
    {
        final int rowCount = model.getRowCount();
        
        // Set up a new array of Integers
        if(null == indexes || null == modelToViewIndexes)
        {
			// The lists are created when missing, including after the large-shrink path below has
			// set them to null.
			indexes = new ArrayList<Integer>(rowCount);
			modelToViewIndexes = new ArrayList<Integer>(rowCount);
        }

        int nIndices = indexes.size();
        // the number of rows has expanded
        if (rowCount > nIndices)
        {
			// New rows are appended in model order with the same values in both lists. Growing
			// from 5 to 8 rows appends 5, 6 and 7.
			Integer[] toAdd = new Integer[rowCount - nIndices];
            
            for (int i = 0, row = nIndices; row < rowCount; row++, i++)
			{
				toAdd[i] = Integer.valueOf(row);
			}
            Collections.addAll(indexes, toAdd);
            Collections.addAll(modelToViewIndexes, toAdd);
        }
        // the number of rows has shrunk
        else if (rowCount < indexes.size())
		{
			// The cost estimate is the current size times the number of removed rows. Shrinking
			// 1000 rows to 950 gives 50,000, so entries are removed in place; shrinking to 800
			// gives 200,000, so the lists are rebuilt.
			long delta = (long)nIndices * (nIndices - rowCount);
			if (nIndices < THRESHOLD && delta < THRESHOLD)
			{
				ArrayList<Integer> toRemove = new ArrayList<>(nIndices - rowCount);
				for (int row = rowCount; row < nIndices; row++)
				{
					toRemove.add(Integer.valueOf(row));
				}
				// removeAll matches by value, so it drops every entry that refers to a row at or
				// past rowCount, wherever the sort placed it.
				indexes.removeAll(toRemove);
				modelToViewIndexes.subList(rowCount, nIndices).clear();
				for (int row = 0; row < indexes.size(); row++)
				{
					modelToViewIndexes.set(indexes.get(row).intValue(), row);
				}
			}
			else
			{
				// After setting the lists to null, the recursive call recreates them as identity
				// lists, which discards the current sort order until the next sort.
				indexes = null;
				modelToViewIndexes = null;
				reallocateIndexes();
			}
		}
    }

    public void tableChanged(TableModelEvent e)
    {
        // A null event, or a first row of -1 (the header row), is treated as a structure change.
        Object source = (e == null) ? null : e.getSource();
        // Are we already listening to this TableModelEvent?
        // Possible with the TableSorter double-listening
        // to its subordinate TableSorters
        boolean tableStructureChanged = (e == null) || (e.getFirstRow() == -1);
        
        // Events whose source is this sorter skip resizing and re-sorting and are only forwarded.
        if(source != this)
        {
            reallocateIndexes();
            if(!tableStructureChanged)
			{
				// A plain data change re-sorts without reallocating again. Because the source is
				// not this sorter, the selection is cleared rather than restored.
				sortByColumn(false, source, TABLE_MODEL_CHANGED);
			}
        }
        
        // Now pass the event on to our listeners
        super.tableChanged(e);
        // The controller hears about a structure change only after the listeners have received the
        // event.
        if (tableStructureChanged && controller != null)
		{
			controller.tableStructureChanged();
		}
    }

    public void checkModel()
    {
        // A size mismatch is only reported on stderr; the caller continues with the stale indexes.
        if (indexes.size() != model.getRowCount()) {
            System.err.println("Sorter not informed of a change in model.");
        }
    }

    public void sort(Object sender)
    {
        checkModel();
		
		// The first level whose comparison is non-zero decides, and a false order negates it. With
		// columns [2, 0] and orders [true, false], ties on column 2 are broken by column 0 in
		// descending order. Collections.sort is stable, so rows that stay fully equal keep their
		// current order.
		Collections.sort(indexes, new Comparator<Integer>()
		{
			public int compare(Integer row1, Integer row2)
			{
				
				for (int level = 0; level < sortingColumns.size(); level++)
				{       
					int result = compareRowsByColumn(row1.intValue(), row2.intValue(), sortingColumns.get(level).intValue());
					if (result != 0)
					{
						return (sortingOrders.get(level)) ? result : -result;
					}
				}
				return 0;
								
			}
		}
		);
		// Rebuilds the inverse map. If indexes is [2, 0, 1], then model row 2 maps to view 0, row
		// 0 to view 1, and row 1 to view 2.
		for (int row = 0; row <  indexes.size(); row++)
		{
			int indexVal = indexes.get(row);
			modelToViewIndexes.set(indexVal, row);
		}
        sorted = true;
    }

    public Object getValueAt(int aRow, int aColumn)
    {
        checkModel();
        // Translates the view row through indexes before reading the wrapped model.
        return model.getValueAt(indexes.get(aRow).intValue(), aColumn);
    }

    public void setValueAt(Object aValue, int aRow, int aColumn)
    {
        checkModel();
        model.setValueAt(aValue, indexes.get(aRow).intValue(), aColumn);
    }

    public boolean isCellEditable(int aRow, int aColumn)
    {
        checkModel();
        return model.isCellEditable(indexes.get(aRow).intValue(), aColumn);
    }
    
    /*
     * queries the JVTable for its current selection, if its data model
     * is a VTableEnhancedModel
     */
    private HashMap getCurrentSelection()
    {
    	// Stays null unless the table is a JVTable backed by a VTableEnhancedModel, so
    	// restoreSelection then does nothing.
    	HashMap map = null;
    	
		JTable table = controller.getTable();
		
		if (table instanceof JVTable)
		{
			JVTable vTable = (JVTable)table;
			
			if (vTable.getDataModel() instanceof VTableEnhancedModel)
			{
				map = vTable.getSelectedRowObjectHash();
			}
		}
		
		return map;
    }
    
    private void restoreSelection(HashMap oldSelection)
    {
    	// A null or empty capture leaves the table selection as it is.
    	if (oldSelection != null && oldSelection.size() > 0)
    	{
			JTable table = controller.getTable();
			if (table instanceof JVTable)
			{
				((JVTable)table).setSelectedRowsFromHash(oldSelection);
			}
		}
    }
    
    private void scrollTableSelectionToVisible()
    {
		// scroll the first selected row into view
		JTable table = controller.getTable();
		if (table instanceof JVTable)
		{
			JVTable vTable = (JVTable)table;
			// Returns -1 when nothing is selected, and then no scrolling happens.
			int firstRow = vTable.getSelectionModel().getMinSelectionIndex();
			if (firstRow >= 0)
			{
				vTable.scrollRowToVisible(firstRow);
			}
		}
    }
    
    private void sortByColumn(boolean reallocateIndexes, Object source,
		int reason)
    {
        // sort only when there is a controller that wants sorting
        if (controller != null && controller.shouldSort())
        {
        	HashMap selectedRowObjects = null;
        	
        	// the selection is only preserved when the sort was triggered
        	// by this TableSorter itself
        	if (source == this)
        	{
        		// Only sorts triggered by this sorter keep the selection; sorts driven by the
        		// model leave it cleared.
        		selectedRowObjects = getCurrentSelection();
        	}
        	
        	// now, clear selection so it doesn't point at stale rows
			controller.getTable().clearSelection();

			if (reallocateIndexes)
            {
				reallocateIndexes();
			}
            getSortSelections();
            sort(this);
            // simply say data is updated, keep this all local and don't propagate
            super.tableChanged(new TableModelEvent(this));
            
            restoreSelection(selectedRowObjects);
            if (reason == SORT_COLUMN_CHANGED)
            {
				scrollTableSelectionToVisible();
            }
        }
    }
    
    /**
	 * Converts a given view index to a model index
	 * @param viewRowIndex  The row index from the view that needs to be converted to model index
	 * @return  The model index
	 */
    public int convertRowIndexToModel(int viewRowIndex)
	{
		// Out-of-range view rows give -1. When the wrapped model is itself a TableMap, the row is
		// passed on through its own conversion.
		if (viewRowIndex < 0 || viewRowIndex >= indexes.size())
		{
			return -1;
		} else
		{
		    if(model instanceof TableMap) {
			return ((TableMap)model).convertRowIndexToModel(indexes.get(viewRowIndex).intValue());
		    } else {
		       return indexes.get(viewRowIndex).intValue();
		    }
		}
	}

	/**
	 * Converts a given model index to a view index
	 * @param modelRowIndex  The row index from the model that needs to be converted to view index
	 * @return  The view index
	 */
    public int convertRowIndexToView(int modelRowIndex)
	{
		// Negative indexes are returned unchanged.
		if (modelRowIndex < 0)
		{
			return modelRowIndex;
		} else
		{
			int translatedModelRowIndex = modelRowIndex;
			if(model instanceof TableMap)
			{
				// The inner mapping is applied first, and its result is then looked up in this
				// sorter's inverse list.
				translatedModelRowIndex = ((TableMap)model).convertRowIndexToView(modelRowIndex);
			}
			if (translatedModelRowIndex < 0)
			{
				return translatedModelRowIndex;
			} else
			{
				if (modelToViewIndexes != null)
				{
					if (translatedModelRowIndex < modelToViewIndexes.size())
					{
						return modelToViewIndexes.get(translatedModelRowIndex).intValue();
					} else
					{
						return -1;
					}
				} else
				{
					// With no inverse list, the translated index is returned as is.
					return translatedModelRowIndex;
				}
			}
		}
	}
}
