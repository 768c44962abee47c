/*
 * Keeps a JVTable's columns in step with saved per-table and per-column Preferences: column order,
 * preferred width and cell justification. createDefaultColumnsFromModel rebuilds a VTableColumn
 * for each data-model column from the VTableModel. It reads the saved view order and widths,
 * installs the visible columns in view order, and then adjusts, wraps or replaces cell renderers
 * to apply saved justifications. After that, listeners keep the preferences current: a
 * column-model listener rewrites the order string when columns move, and a per-column listener
 * stores the preferred width when width or preferredWidth changes. allColumns, kept in data-model
 * order, is the shared state that both the rebuild and the save paths depend on.
 */
package vrts.common.swing.table;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.SwingConstants;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import vrts.common.swing.AbstractBoundPropertiesObject;
import vrts.common.swing.InvalidPreferenceValueException;
import vrts.common.swing.JVTable;
import vrts.common.utilities.SelectableTableObject;

/**
 * Mediates between one JVTable and its preferences; the constructor wires the table listeners, but
 * columns exist only after createDefaultColumnsFromModel runs.
 */
public class TableColumnMediator extends AbstractBoundPropertiesObject
        implements TablePreferencesConstants {

    /**
     * Fired with null old and new values, so listeners get no payload and must read the column
     * state from this mediator.
     */
    public final static String COLUMN_STATE_PROPERTY = "columnState";

    protected JVTable table;
    /**
     * Every column the data model defines, hidden ones included, indexed by data-model index;
     * saveColumnOrderPreferences requires element i to have model index i.
     */
    protected VTableColumn[] allColumns;
    /**
     * Number of visible columns, set by createDefaultColumnsFromModel and recounted by
     * commitColumnChanges.
     */
    protected int viewColumnCount = 0;
    protected TablePropertyListener tablePropertyListener;
    protected ColumnPropertyListener columnPropertyListener;
    protected ColumnModelListener columnModelListener;
    protected final static String EMPTY_STRING = "";
    protected final static String COL_ORDER_DELIMITER = " ";

    /**
     * Saved justification per data-model column index, filled from preferences and written back on
     * each order save; columns without an entry keep their renderer's alignment.
     */
    private HashMap<Integer, Integer> justificationList = new HashMap();
    /**
     * Justification each column's renderer had when loadDefaultJustificationPreferences last ran,
     * keyed by data-model index.
     */
    private HashMap<Integer, Integer> defaultJustificationList = new HashMap();

    /**
     * Listens for table property changes so the column-model listener follows any replacement
     * column model, then attaches to the current one.
     */
    public TableColumnMediator(JVTable _table) {
        table = _table;
        tablePropertyListener = new TablePropertyListener();
        table.addPropertyChangeListener(tablePropertyListener);
        addColumnModelListener();
    }

    public JVTable getTable() {
        return table;
    }

    /**
     * The array is new but the VTableColumn objects inside are shared, so edits to them change
     * this mediator's columns; call commitColumnChanges afterwards to persist them.
     */
    public VTableColumn[] getAllColumnsClone() {
        return allColumns.clone();
    }

    /**
     * Applies edits made to the shared VTableColumn objects: it recounts visible columns, saves
     * every column's view index and any justifications, then notifies listeners. It does not add
     * or remove columns in the table's column model.
     */
    public void commitColumnChanges() {
        int tempColumnCount = 0;
        for (int i = 0; i < allColumns.length; i++) {
            VTableColumn column = allColumns[i];

            if (column.isVisible()) {
                tempColumnCount++;
            }
        }

        viewColumnCount = tempColumnCount;
        saveColumnOrderPreferences(allColumns);

        firePropertyChange(COLUMN_STATE_PROPERTY, null, null);
    }

    /**
     * Rebuilds the table's columns from the VTableModel and saved preferences, placing each
     * visible column at its saved view index and adding them to the table in that order. Throws
     * InvalidPreferenceValueException when a saved modelIndex differs from its data-model index or
     * when two visible columns claim the same view index.
     */
    public void createDefaultColumnsFromModel()
            throws InvalidPreferenceValueException {

        // (1) clean out all old columns from the model table
        TableColumnModel cm = table.getColumnModel();

        // Always takes index 0 because each removal shifts the rest down; the width listener is
        // detached first so removed columns stop writing preferences.
        while (cm.getColumnCount() > 0) {
            TableColumn column = cm.getColumn(0);

            if ((columnPropertyListener != null)
                    && (column instanceof VTableColumn)) {
                column.removePropertyChangeListener(columnPropertyListener);
            }
            cm.removeColumn(column);
        }

        // (2) create new columns on the table model based on
        // the active VTableModel
        VTableModel vModel = (VTableModel) table.getDataModel();
        TableModel tModel = table.getModel();
        String modelID = vModel.getModelIdentifier();
        int allColumnCount = vModel.getColumnCount();

        int columnCount = 0;
        TableColumn[] columns = new TableColumn[allColumnCount];
        // One view index per data-model column, taken from the saved order or the identity order.
        int[] columnOrders = loadColumnOrderPreferences();
        Preferences colPrefs = null;

        // Load the saved justification selections
        justificationList = new HashMap();
        // Fills the freshly emptied map with saved justifications keyed by data-model index, so
        // entries from an earlier model do not carry over.
        loadJustificationPreferences();

        VTableColumn[] tempAllColumns = new VTableColumn[allColumnCount];

        // For each data model column, create a copy of the associated view
        // column...
        for (int dataModelIndex = 0; dataModelIndex < allColumnCount;
                dataModelIndex++) {
            String columnID = vModel.getColumnIdentifier(dataModelIndex);

            colPrefs = table.getColumnPreferences(modelID, columnID);

            // Defaults to the data-model index, so a column with no saved value passes the check
            // below.
            int modelIndex = colPrefs.getInt(COL_MODEL_INDEX_TAG,
                    dataModelIndex);

            if (modelIndex != dataModelIndex) {
                throw new InvalidPreferenceValueException(
                        "modelIndex in Preferences is " + modelIndex
                        + ", expected value: " + dataModelIndex);
            }
            // Example: a saved order of "2 0 1" gives columnOrders {2,0,1}, so data-model column 0
            // is shown third.
            int viewIndex = columnOrders[modelIndex];

            // Save parameters onto new column object
            VTableColumn column = new VTableColumn(modelIndex);
            /*
             * Copy the Headerrednderer and CellRenderer if its header value is
             * a selectiontable else just copy the header value
             */
            if (SelectableTableObject.class.isAssignableFrom(vModel.
                    getColumnClass(dataModelIndex))) {
                // For a selectable column, this reuses the editor, renderers and header value of
                // the first previous column whose header is a SelectableTableObject, so the
                // selection header carries over; on the first build there is nothing to copy.
                if ((allColumns != null) && (allColumns.length > 0)) {
                    VTableColumn tempcol = null;
                    int index = 0;
                    boolean found = false;
                    Object tObj = null;
                    for (index = 0; index < allColumns.length; index++) {
                        tempcol = allColumns[index];
                        tObj = tempcol.getHeaderValue();
                        if ((tObj != null) &&
                            (tObj instanceof SelectableTableObject)) {
                            found = true;
                            break;
                        }
                    }

                    if (found) {
                        column.setCellEditor(allColumns[index].
                                getCellEditor());
                        column.setCellRenderer(allColumns[index].
                                getCellRenderer());
                        column.setHeaderRenderer(allColumns[index].
                                getHeaderRenderer());
                        column.setHeaderValue(allColumns[index].
                                getHeaderValue());
                    }
                }
            } else {
                column.setHeaderValue(vModel.getColumnName(dataModelIndex));
            }
            column.setViewIndex(viewIndex);

            // Hidden columns stay in allColumns with their view index but get no slot in columns.
            if (column.isVisible()) {
                if (columns[viewIndex] != null) {
                    throw new InvalidPreferenceValueException(
                            "duplicate viewIndex in column order"
                            + " preferences for table "
                            + vModel.getModelIdentifier());
                }
                // The add loop below reads only the first columnCount slots, so visible columns
                // are expected to fill view indexes from 0 upward.
                columns[viewIndex] = column;
                columnCount++;
            }
            column.setDataModelIndex(dataModelIndex);
            column.setIdentifier(columnID);
            tempAllColumns[dataModelIndex] = column;

            // Writes the model index back so the check above can verify it on the next rebuild.
            colPrefs.putInt(COL_MODEL_INDEX_TAG, modelIndex);

            // 75 is the width used when none was saved; setPreferredWidth runs only when the value
            // differs.
            int preferredWidth = colPrefs.getInt(COL_WIDTH_TAG, 75);

            if (preferredWidth != column.getPreferredWidth()) {

                column.setPreferredWidth(preferredWidth);

            }
        }

        // Set only after every column is built, so an exception above leaves the previous
        // allColumns array in place.
        allColumns = tempAllColumns;
        viewColumnCount = columnCount;

        // create change listeners only once
        if (columnPropertyListener == null) {
            // Created once and reused, so the removal loop above and dispose can detach the same
            // instance.
            columnPropertyListener = new ColumnPropertyListener();
        }

        // Now add columns to the table and apply saved justifications
        for (int i = 0; i < columnCount; i++) {
            // Columns are added in view order; the saved justification, looked up by model index,
            // then adjusts that column's renderer.
            table.addColumn(columns[i]);
            if (justificationList != null && justificationList.size() > 0) {

                TableCellRenderer renderer = table.getColumnCellRenderer(
                        columns[i].getModelIndex());
                Integer justification = justificationList.get(columns[i].getModelIndex());
                if (justification != null) {
                    // A justification renderer is updated in place, and only when its value
                    // differs.
                    if (renderer != null && renderer instanceof JustificationTableCellRenderer) {
                        int curJustification =
                                ((JustificationTableCellRenderer) renderer).getJustification();

                        if (curJustification != justification.intValue()) {
                            ((JustificationTableCellRenderer) renderer).setJustification(justification);
                        }
                    } else if (renderer != null && renderer instanceof DefaultTableCellRenderer) {
                        // A plain DefaultTableCellRenderer is wrapped only when its alignment
                        // differs, e.g. a saved SwingConstants.RIGHT over a LEFT-aligned renderer
                        // installs a JustificationTableCellRenderer.
                        int curAlignment = ((DefaultTableCellRenderer) renderer).getHorizontalAlignment();
                        if (curAlignment != justification.intValue()) {
                            renderer = new JustificationTableCellRenderer(renderer,
                                    justification);
                            table.setColumnCellRenderer(columns[i].getModelIndex(), renderer);
                        }
                    } else if (renderer != null) {
                        renderer = new JustificationTableCellRenderer(renderer, justification);
                        table.setColumnCellRenderer(columns[i].getModelIndex(), renderer);
                    } else {
                        // With no renderer at all, a default renderer aligned to the saved value
                        // is installed.
                        DefaultVTableCellRenderer r = new DefaultVTableCellRenderer();
                        r.setHorizontalAlignment(justification);
                        table.setColumnCellRenderer(columns[i].getModelIndex(), r);
                    }
                }
            }
            // Only visible columns get the width listener, so a hidden column's width is not saved
            // while it is hidden.
            columns[i].addPropertyChangeListener(columnPropertyListener);
        }
    }

    public int getViewColumnCount() {
        return viewColumnCount;
    }

    /**
     * Detaches the width listener from the columns currently in the column model; the table and
     * column-model listeners stay registered.
     */
    public void dispose() {
        if (columnPropertyListener != null) {
            TableColumnModel cm = table.getColumnModel();
            int columnCount = cm.getColumnCount();

            for (int i = 0; i < columnCount; i++) {
                TableColumn column = cm.getColumn(i);

                column.removePropertyChangeListener(columnPropertyListener);
            }
        }
    }

    /**
     * Adds an entry for each column whose preferences node holds JUSTIFICATION_TAG, parsing the
     * stored string as an int; a non-numeric value throws NumberFormatException. Existing entries
     * are kept, a column whose keys cannot be read is skipped, and nothing happens without a
     * VTableModel that has a model identifier.
     */
    public void loadJustificationPreferences() {

        TableModel dataModel = table.getDataModel();
        if (dataModel != null && dataModel instanceof VTableModel) {
            VTableModel vModel = (VTableModel) dataModel;
            String modelID = vModel.getModelIdentifier();

            if (modelID != null) {
                int columnCount = dataModel.getColumnCount();

                for (int i = 0; i < columnCount; i++) {
                    Preferences prefs =
                            table.getColumnPreferences(modelID, vModel.getColumnIdentifier(i));
                    if (prefs != null) {

                        String[] keys;
                        try {

                            keys = prefs.keys();

                            for (int ii = 0; ii < keys.length; ii++) {
                                if (keys[ii].equals(JUSTIFICATION_TAG)) {
                                    justificationList.put(i,
                                            Integer.parseInt(prefs.get(JUSTIFICATION_TAG, "10")));

                                }
                            }
                        } catch (BackingStoreException ex) {
                            //Ignore this exception.
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the current justification of each data model column as its
     * default justification.
     */
    public void loadDefaultJustificationPreferences() {
        TableModel dataModel = table.getDataModel();
        int count = dataModel.getColumnCount();

        for (int i = 0; i < count; i++) {
            TableCellRenderer renderer = table.getCellRendererForDataModel(i);
            // A renderer of any other type leaves no entry for that column; earlier entries are
            // overwritten, not cleared.
            if (renderer != null) {
                if (renderer instanceof DefaultTableCellRenderer) {
                    defaultJustificationList.put(i, ((DefaultTableCellRenderer) renderer).getHorizontalAlignment());
                } else if (renderer instanceof JustificationTableCellRenderer) {
                    defaultJustificationList.put(i, ((JustificationTableCellRenderer) renderer).getJustification());
                }
            } else {
                // no renderer: use left alignment
                defaultJustificationList.put(i, SwingConstants.LEFT);
            }
        }

    }

    /**
     * Returns one view index per data-model column from the space-separated COL_ORDERS_TAG string,
     * e.g. "1 0 2" gives {1,0,2}. If the token count differs from the column count, it logs a
     * note, deletes the saved value and falls back to the identity order {0,1,...}. A non-integer
     * token throws NumberFormatException.
     */
    protected int[] loadColumnOrderPreferences() {
        // Create a list of integers large enough to hold all the
        // columns in the table's data model
        TableModel dataModel = table.getDataModel();
        int count = dataModel.getColumnCount();
        int[] columnIndexes = new int[count];

        // Parse the saved column orders (in the order they appear
        // in the actual table model) into a list of integer values
        // (view-relative column indexes).
        Preferences modelPrefs = table.getTableModelPreferences();
        String value = modelPrefs.get(COL_ORDERS_TAG, EMPTY_STRING);

        if ((value != null) && (!(value.isEmpty()))) {
            StringTokenizer t = new StringTokenizer(value, COL_ORDER_DELIMITER);

            int index = 0;

            while (t.hasMoreTokens()) {
                // A surplus token marks a mismatch; -1 can never equal count, so the check below
                // fails.
                if (index >= count) {
                    index = -1;
                    break;
                }

                columnIndexes[index++] = Integer.parseInt(t.nextToken());
            }

            if (index == count) {
                return columnIndexes;
            }

            System.out.println("TableColumnMediator.loadColumnOrderPreferences(): "
                    + "Note -- mismatch between saved column orders and "
                    + "table model settings. This may be normal if upgrading "
                    + "to a new version of NetBackup. Saved column orders : "
                    + value);

            // Removing the mismatched value lets the next save write a fresh one.
            modelPrefs.remove(COL_ORDERS_TAG);
        }

        // Default: assume no preferences yet for this table
        for (int i = 0; i < count; i++) {
            columnIndexes[i] = i;
        }

        return columnIndexes;
    }

    /**
     * Writes each column's view index in data-model order, each followed by a space, e.g. view
     * indexes 2,0,1 give "2 0 1 "; the loader's tokenizer skips the trailing space. It also stores
     * a justification for each column that has an entry, and returns without writing the order if
     * an element's model index differs from its position.
     */
    protected void saveColumnOrderPreferences(VTableColumn[] columns) {
        if (columns != null) {
            Preferences modelPrefs = table.getTableModelPreferences();
            StringBuffer buffer = new StringBuffer(columns.length * 2);

            for (int i = 0; i < columns.length; i++) {
                VTableColumn column = columns[i];

                if (column.getModelIndex() != i) {
                    System.out.println("TableColumnMediator.saveColumnOrderPreferences(): "
                            + "Logic error -- " + "columns not in model order");
                    return;
                }

                buffer.append(column.getViewIndex());
                buffer.append(COL_ORDER_DELIMITER);
                // Save the justification selection to preferences
                if (justificationList != null && justificationList.size() > 0) {
                    if (justificationList.get(i) != null) {
                        Preferences colPrefs = table.getColumnPreferences((VTableModel) table.getDataModel(), column);

                        if (colPrefs != null) {
                            colPrefs.putInt(JUSTIFICATION_TAG, justificationList.get(i));
                        }
                    }

                }
            }

            modelPrefs.put(COL_ORDERS_TAG, buffer.toString());
        }
    }

    // ------------------------------
    // Column motion listeners
    // ------------------------------

    private void addColumnModelListener() {
        TableColumnModel columnModel = table.getColumnModel();

        addColumnModelListener(columnModel);
    }

    /**
     * Creates the listener only once so the same instance can later be removed from an old model.
     */
    private void addColumnModelListener(TableColumnModel columnModel) {
        if (columnModel != null) {
            if (columnModelListener == null) {
                columnModelListener = new ColumnModelListener();
            }

            columnModel.addColumnModelListener(columnModelListener);
        }
    }

    private void removeColumnModelListener(TableColumnModel columnModel) {
        if (columnModelListener != null) {
            columnModel.removeColumnModelListener(columnModelListener);
        }
    }

    /**
     * Moves the column-model listener from the old column model to the new one whenever the
     * table's columnModel property changes.
     */
    private class TablePropertyListener implements PropertyChangeListener {

        @Override
        public void propertyChange(PropertyChangeEvent e) {
            String propertyName = e.getPropertyName();

            // If active columnModel property changes, add a
            // listener so that when users drag the table
            // columns, we can respond by reordering them
            // as appropriate.
            if (propertyName.equals("columnModel")) {
                // Deregister listener on previous column
                // model, if there was one
                Object oldValue = e.getOldValue();

                if ((oldValue != null) && (oldValue instanceof TableColumnModel)
                        && (columnModelListener != null)) {
                    ((TableColumnModel) oldValue).removeColumnModelListener(
                            columnModelListener);
                }

                // Register listener on column model if this table
                // is under the control of a VTableModel instance
                Object newValue = e.getNewValue();

                // Only a table backed by a VTableModel gets the listener on its new column model.
                if ((newValue != null) && (newValue instanceof TableColumnModel)
                        && (table.getDataModel() instanceof VTableModel)) {
                    addColumnModelListener((TableColumnModel) newValue);
                }
            }
        }
    }

    // Respond to column rearrangement for any table
    // whose associated datamodel is a VTableModel.
    private class ColumnModelListener implements TableColumnModelListener {

        @Override
        public void columnAdded(TableColumnModelEvent e) {
        }

        @Override
        public void columnMarginChanged(javax.swing.event.ChangeEvent e) {
        }

        @Override
        public void columnRemoved(TableColumnModelEvent e) {
        }

        @Override
        public void columnSelectionChanged(
                javax.swing.event.ListSelectionEvent e) {
        }

        /**
         * Renumbers the view index of every column between the two positions, inclusive, because
         * each of them shifts, then saves the order. Example: a move from 0 to 3 renumbers the
         * columns now at 0 through 3. Moves with equal indexes change nothing and are ignored.
         */
        @Override
        public void columnMoved(TableColumnModelEvent e) {
            TableModel model = table.getDataModel();
            if ((model instanceof VTableModel)
                    && (((VTableModel) model).getModelIdentifier() != null)) {
                int toIndex = e.getToIndex();
                int fromIndex = e.getFromIndex();

                if (toIndex != fromIndex) {
                    // Ascertain the columns that were affected, but only
                    // those still present in the column model.
                    TableColumnModel columnModel = table.getColumnModel();
                    int startIndex;
                    int endIndex;

                    if (toIndex < fromIndex) {
                        startIndex = toIndex;
                        endIndex = fromIndex;
                    } else {
                        startIndex = fromIndex;
                        endIndex = toIndex;
                    }

                    int columnCount = columnModel.getColumnCount();

                    // Also bounded by columnCount in case the model now holds fewer columns than
                    // the event indexes reach.
                    for (int i = startIndex; (i <= endIndex) && (i < columnCount); i++) {
                        TableColumn column = columnModel.getColumn(i);

                        if (column instanceof VTableColumn) {
                            ((VTableColumn) column).setViewIndex(i);
                        }
                    }

                    // Now save the column order (sequence) preferences
                    saveColumnOrderPreferences(allColumns);
                }
            }
        }
    }

    // If either the width or preferred width changes, persist
    // the column's preferred width.
    protected void updateColumnProperties(PropertyChangeEvent e) {
        String propertyName = e.getPropertyName();

        if (propertyName.equals("width") || propertyName.equals("preferredWidth")) {
            // For either property the preferred width is stored, under the column's preferences
            // for the current VTableModel.
            TableColumn column = (TableColumn) e.getSource();
            Preferences colPrefs = table.getColumnPreferences((VTableModel) table.getDataModel(), column);

            colPrefs.putInt(COL_WIDTH_TAG, column.getPreferredWidth());
        }
    }

    /**
     * Registered on each visible column by createDefaultColumnsFromModel; passes every column
     * property change to updateColumnProperties.
     */
    public class ColumnPropertyListener implements PropertyChangeListener {

        /**
         * This fires if one of the columns have changed any of the properties
         * such as its preferredWidth/width.
         */
        @Override
        public void propertyChange(PropertyChangeEvent e) {
            updateColumnProperties(e);
        }
    }

    /**
     * Returns the live map, not a copy; changes are saved by the next commitColumnChanges or
     * column move.
     */
    public HashMap<Integer, Integer> getJustificationList() {
        return justificationList;
    }

    public HashMap<Integer, Integer> getDefaultJustificationList() {
        return defaultJustificationList;
    }

    /**
     * Replaces the map used when saving; createDefaultColumnsFromModel replaces it again on the
     * next rebuild.
     */
    public void setJustificationList(HashMap<Integer, Integer> justificationList) {
        this.justificationList = justificationList;
    }
}
