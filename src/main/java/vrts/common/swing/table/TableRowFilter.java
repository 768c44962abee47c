/*
 * Sits between a table model and its table and hides every model row that does not match the row
 * mediator's current search options. The mediator's property changes and the wrapped model's table
 * events both run applyFilter, which rebuilds a list of the model rows to show, or drops that list
 * when no options are active or the filter is paused; getRowCount, getValueAt, setValueAt and the
 * convert methods then read through the list. When the model is swapped, search options of a
 * VTableModel are cached under its model identifier and come back when that model is set again.
 * setRowMediator must be called before any model event arrives, since applyFilter always asks the
 * mediator for its table.
 */
package vrts.common.swing.table;

import java.awt.Cursor;
import java.awt.Window;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableModel;
import javax.swing.text.Position;

import vrts.common.swing.JVTable;

/**
 * The purpose of this class is to provide a filtering option for a
 * VTableModel that displays a subset of the data. Basically this filter
 * mechanism will not display any row that does not match the search criteria.
 */
public class TableRowFilter extends TableMap implements JVTable.VTableFilter {

	/**
	 * Supplies the search options, the paused flag and the table whose cursor and selection are
	 * handled during filtering.
	 */
	private TableRowMediator rowMediator;
	/**
	 * Last options read from the mediator; null means no filter, and the value is kept while
	 * paused so that resuming can reapply it.
	 */
	private TableSearchOptions searchOptions;
	/**
	 * Created on first use; holds the options of models that were swapped out, keyed by their
	 * model identifier, until that model is set again.
	 */
	private HashMap<String, TableSearchOptions> searchOptionsCache;
	/**
	 * Model row index for each visible row, in view order; null means no filter is in force and
	 * row indexes pass through unchanged.
	 */
	private ArrayList<Integer> viewToModelList;
	/**
	 * One slot per model row as of the last filter run, -1 where no match was found;
	 * translateModelRowIndex uses only its length, as the bound for model row indexes.
	 */
	private int []modelToViewIndexes;

	public void setRowMediator(TableRowMediator _rowMediator)
	{
		rowMediator = _rowMediator;

		// Each call registers another listener on the given mediator, and a mediator set earlier
		// keeps its listener.
		rowMediator.addPropertyChangeListener(new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent e)
			{
				processRowMediatorPropertyChange(e);
			}
		});
	}

	/**
	 * This method will process the row mediator's property changes
	 * @param e
	 */
	private void processRowMediatorPropertyChange(PropertyChangeEvent e)
	{
		String propertyName = e.getPropertyName();

		// Only these two properties matter; any other property name from the mediator is ignored.
		if (propertyName.equals(TableRowMediator.SEARCH_OPTIONS_PROPERTY)) {
			processSearchOptionsChange();
		}
		else if (propertyName.equals(TableRowMediator.PAUSED_STATE_PROPERTY)) {
			processPausedStateChange(e);
		}
	}

	public void setModel(TableModel model)
	{
		// cache any search options
		TableModel oldModel = getModel();
		// Only a real change of model saves the old model's options; setting the same model again
		// skips this step.
		if (model != oldModel) {
			if (oldModel instanceof VTableModel) {
				TableSearchOptions oldOptions = searchOptions;

				if (oldOptions != null) {
					// The options are cached before the mediator is cleared, because clearing
					// fires a property change whose handler sets searchOptions to null and removes
					// the old model's row mapping.
					saveSearchOptions(oldOptions, (VTableModel)oldModel);

					rowMediator.setSearchOptions(null);
				}
			}
		}

		super.setModel(model);

		// Options cached for the new model are taken out of the cache and handed back to the
		// mediator, whose property change then filters the new model.
		TableSearchOptions options = removeSavedSearchOptions(model);
		if (options != null) {
			rowMediator.setSearchOptions(options);
		}
	}

	public void tableChanged(TableModelEvent e)
	{
		// get the source for the table change
		Object source = (e != null) ? e.getSource() : null;

		// Events from the wrapped model refilter without firing an event of their own, since
		// super.tableChanged below forwards the event, or for a row event an all-rows event when
		// a filter is or was in force; events this filter created are forwarded without
		// filtering again.
		if (source != this) {
			// apply the filter to the model
			if (applyFilter(source, false) && e != null && e.getFirstRow() != TableModelEvent.HEADER_ROW) {
				e = new TableModelEvent(this);
			}
		}
		
		super.tableChanged(e);
	}

	/**
	 * This method will cache the specified search option to the specified model
	 * @param options
	 * @param model
	 */
	private void saveSearchOptions(TableSearchOptions options, VTableModel model)
	{
		if (searchOptionsCache == null) {
			searchOptionsCache = new HashMap<String, TableSearchOptions>();
		}

		// A later save for the same identifier replaces the earlier options.
		searchOptionsCache.put(model.getModelIdentifier(), options);
	}

	/**
	 * This method will return the cached search options for the specified model
	 * and remove them from the cache
	 * @param model
	 * @return
	 */
	private TableSearchOptions removeSavedSearchOptions(TableModel model)
	{
		TableSearchOptions options = null;
		// Models that are not VTableModel have no identifier, so they never get cached options
		// back.
		if (searchOptionsCache != null && (model instanceof VTableModel)) {
			options = searchOptionsCache.remove(((VTableModel)model).getModelIdentifier());
		}

		return options;
	}

	/**
	 * This method is invoked when the search options change
	 */
	private void processSearchOptionsChange()
	{
		// cache the current search options
		searchOptions = rowMediator.getSearchOptions();

		// apply the filter
		applyFilter(this, true);
	}

	/**
	 * This method will process the paused search state. All filter operations
	 * are disabled while the search is paused (only the search options are
	 * saved).
	 * @param e
	 */
	private void processPausedStateChange(PropertyChangeEvent e)
	{
		// Pausing and resuming both rerun the filter: applyFilter checks isPaused, drops the row
		// mapping while paused and rebuilds it from the kept searchOptions on resume.
		applyFilter(this, true);
	}

	/**
	 * This method will apply the search filter to the view. Each row in the
	 * model will be examined to determine if it matches the criteria for the
	 * search. The row will be added to the display if the criteria is met, or
	 * not displayed if the criteria is not met. The method will return a boolean
	 * to indicate if the filtered view changed (and the display will need to
	 * be updated).
	 * @param source
	 * @param notify Fire a table model event with the updated search result
	 * @return
	 */
	private boolean applyFilter(Object source, boolean notify)
	{
		boolean modelChanged = false;

		JVTable table = rowMediator.getTable();

		// cache the selection (when the selection is a result of a change to the table model change)
		HashMap selectedRowObjects = null;
		// The selection is captured only for filter changes started here, and only when a filter
		// is or was active, because only then does the row mapping under the selection change.
		if (source == this && (searchOptions != null || viewToModelList != null)) {
			selectedRowObjects = getCurrentSelection(table);
		}

		// A filter runs only with options set and the mediator not paused; every run reports the
		// view as changed, even when the same rows match again.
		if ((searchOptions != null) && !rowMediator.isPaused()) {
			modelChanged = true;
			// get the parent window to update the cursor
			Window parentWindow = SwingUtilities.getWindowAncestor(table);
			Cursor oldCursor = null;
			if (parentWindow != null) {
				oldCursor = parentWindow.getCursor();
				// The wait cursor is shown on the table's window during the row scan and put back
				// after it; with no window ancestor the cursor is left alone.
				parentWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			}

			// compute the mapping of view to model rows - filter out any
			// rows that do not match
			int rowCount = model.getRowCount();
			modelToViewIndexes = new int[rowCount];
			Arrays.fill(modelToViewIndexes, -1);
			// A quarter of the row count is the first guess at the number of matches, but at least
			// 10: 1000 rows start the list at 250 slots, 20 rows at 10.
			int initialSize = rowCount / 4;
			if (initialSize < 10) {
				initialSize = 10;
			}
			viewToModelList = new ArrayList<Integer>(initialSize);
			int nextMatch = 0;
			long starttime = System.currentTimeMillis();
			for (int i = 0; i < rowCount; i++) {
				// Each model row i is handed to TableTextFinder with the mediator; a negative
				// result leaves the row out of the view, otherwise the returned model row index
				// becomes the next view row.
				nextMatch = TableTextFinder.findNextMatchingModelRowForFilter(rowMediator, model, i, Position.Bias.Forward, false);
				if (nextMatch >= 0) {
					viewToModelList.add(new Integer(nextMatch));
					modelToViewIndexes[i] = nextMatch;
				}
			}
			System.out.println("Time taken ms = "+(System.currentTimeMillis() - starttime)+" for search operation with data load = "+rowCount);
			// When fewer rows matched than the initial capacity, the spare capacity is released.
			if (initialSize > viewToModelList.size()) {
				viewToModelList.trimToSize();
			}

			// reset the cursor
			if (oldCursor != null && parentWindow != null) {
				parentWindow.setCursor(oldCursor);
			}
		}
		else {
			// delete the view-to-model sructures- the filter is turned off- need to refresh the table
			if (viewToModelList != null) {
				// Dropping an existing mapping changes the visible rows, so the view must be
				// refreshed; with no mapping before, nothing changed.
				modelChanged = true;
			}
			viewToModelList = null;
			modelToViewIndexes = null;
		}

		if (modelChanged) {
			// Only the mediator-driven paths ask for notification; the superclass method is called
			// directly, so the new event does not pass through this class's tableChanged.
			if (notify) {
				// create a table model event to be sent to the listeners of
				// this event - the event signals that all rows changed
				// since the row count might be distinctly different
				super.tableChanged(new TableModelEvent(this));
			}
		}

		// restore the selection
		restoreSelection(selectedRowObjects, table);

		// return the modelChanged flag
		return modelChanged;
	}

	/**
	 * Get the current selection which could be used to re-set the selection
	 * even though the underlying model may have changed
	 * @param table
	 * @return
	 */
	private HashMap getCurrentSelection(JVTable table)
	{
		HashMap map = null;

		// Row objects can only be captured when the table's data model is a VTableEnhancedModel;
		// for any other model null is returned and no selection is restored.
		if (table.getDataModel() instanceof VTableEnhancedModel) {
			map = table.getSelectedRowObjectHash();
		}

		return map;
	}

	/**
	 * This method will restore the row selection after an update of the model
	 * @param oldSelection
	 * @param table
	 */
	private void restoreSelection(HashMap oldSelection, JVTable table)
	{
		// reset the selection if not null
		if ((oldSelection != null) && oldSelection.size() > 0) {
			table.setSelectedRowsFromHash(oldSelection);
		}
	}

	public int getRowCount()
	{
		// With a filter the view has only the matching rows; without one the wrapped model's count
		// is returned.
		if (viewToModelList != null) {
			return viewToModelList.size();
		}
		else {
			return super.getRowCount();
		}
	}

	public Object getValueAt(int row, int column)
	{
		// The view row is mapped to its model row through translateViewRowIndex before the wrapped
		// model is read or written.
		return model.getValueAt(translateViewRowIndex(row), column);
	}

	public void setValueAt(Object value, int row, int column)
	{
		model.setValueAt(value, translateViewRowIndex(row), column);
	}

	public int convertRowIndexToModel(int viewRowIndex)
	{
		// a -1 index may be sent for an empty selection - this implementation
		// must take this value into account for all index translations
		if (viewRowIndex >= 0) {
			if (model instanceof TableMap) {
				return ((TableMap)model).convertRowIndexToModel(translateViewRowIndex(viewRowIndex));
			}
			else {
				return translateViewRowIndex(viewRowIndex);
			}
		}

		return viewRowIndex;
	}

	public int convertRowIndexToView(int modelRowIndex)
	{
		// a -1 index may be sent for an empty selection - this implementation
		// must take this value into account for all index translations
		if (modelRowIndex >= 0) {
			int translatedModelRowIndex = modelRowIndex;
			// When the wrapped model is itself a TableMap it is asked first whether the row is
			// visible there; a negative answer is returned as is, otherwise the row is looked up
			// in this filter's mapping.
			if (model instanceof TableMap) {
				translatedModelRowIndex = ((TableMap)model).convertRowIndexToView(modelRowIndex);
			}

			if (translatedModelRowIndex >= 0) {
				return translateModelRowIndex(translatedModelRowIndex);
			}
			else {
				return translatedModelRowIndex;
			}
		}

		return modelRowIndex;
	}

	// ****************************************************************************
	// ********* View to/from Model index translation methods BEGIN ****************
	// ****************************************************************************

	/**
	 * This method will translate a view row index to a model row index. If there
	 * is no view to model mapping, then the original index is returned.
	 * @param index
	 * @return
	 */
	private int translateViewRowIndex(int index)
	{
		// if the view to model mapping list is not null, use it to translate
		if (viewToModelList != null) {
			// Example: with the list [2, 5, 9], view row 1 gives model row 5 and view row 3 gives
			// -1.
			if (index < viewToModelList.size()) {
				return viewToModelList.get(index).intValue();
			}
			else {
				return -1;
			}
		}
		else {
			return index;
		}
	}

	/**
	 * This method will translate a model row index to a view row index. If there
	 * is no view to model mapping, then the original index is returned.
	 * @param index
	 * @return
	 */
	private int translateModelRowIndex(int index)
	{
		// view and model row counts may not match - look up the view position
		// of the model row in the view to model mapping
		if (modelToViewIndexes != null) {
			// The view index is found by a linear search of the list, so the cost grows with the
			// number of visible rows; with [2, 5, 9], model row 5 gives 1 and model row 4 gives
			// -1, and rows at or past the row count of the last filter run also give -1.
			if (index < modelToViewIndexes.length && viewToModelList != null) {
				return viewToModelList.indexOf(index);
			}
			else {
				return -1;
			}
		}
		else {
			return index;
		}
	}

}
