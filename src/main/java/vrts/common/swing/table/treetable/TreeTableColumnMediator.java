package vrts.common.swing.table.treetable;

import java.beans.PropertyChangeEvent;
import java.util.StringTokenizer;
import java.util.prefs.Preferences;

import javax.swing.event.TableModelEvent;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import vrts.common.swing.InvalidPreferenceValueException;
import vrts.common.swing.table.TableColumnMediator;
import vrts.common.swing.table.VTableColumn;
import vrts.common.utilities.SelectableTableObject;

/**
 * This class handles management of columns for a JTable component. It is able
 * to load column order preferences when attached to a JTable.
 */
public class TreeTableColumnMediator extends TableColumnMediator {

    /**
     * Standard Constructor.
     *
     * @param _table
     *            The JVTreeTable to attach to.
     */
    public TreeTableColumnMediator(JVTreeTable _table) {
        super(_table);
    }

    /**
     * This method populates the reciever from the table's current table model.
     * The mediator examines the user's preferences to determine column order
     * and column widths.
     *
     */
    @Override
    public void createDefaultColumnsFromModel()
            throws InvalidPreferenceValueException {

        // Create the TableColumn array and populate
        // it with all loaded columns.

        TableColumnModel cm = table.getColumnModel();

        // Clean out the current columns
        while (cm.getColumnCount() > 0) {
            TableColumn column = cm.getColumn(0);
            if (columnPropertyListener != null &&
                    column instanceof VTableColumn) {
                column.removePropertyChangeListener(columnPropertyListener);
            }
            cm.removeColumn(column);
        }
        TableModel tableModel = table.getDataModel();
        TreeTableModelAdapter adapter = (TreeTableModelAdapter)tableModel;
        TreeTableModel treeTableModel = adapter.getTreeTableModel();
        String modelID = ((ColumnIdentifier)treeTableModel).getModelIdentifier();
        int allColumnCount = tableModel.getColumnCount();
        int columnCount = 0;
        TableColumn[] columns = new TableColumn[allColumnCount];

        int[] columnOrders = loadColumnOrderPreferences();

        VTableColumn[]  tempAllColumns = new VTableColumn[allColumnCount];

        for (int dataModelIndex = 0; dataModelIndex < allColumnCount; dataModelIndex++) {
            String columnID = ((ColumnIdentifier)treeTableModel).getColumnIdentifier(dataModelIndex);
            Preferences colPrefs = table.getColumnPreferences(modelID,columnID);
            int modelIndex = colPrefs.getInt("modelIndex",dataModelIndex);
            if (modelIndex != dataModelIndex) {
                throw new InvalidPreferenceValueException("modelIndex in"
                        + " Preferences is " + modelIndex
                        + ", expected value: " + dataModelIndex);
            }
            int viewIndex = columnOrders[modelIndex];
            VTableColumn column = new VTableColumn(modelIndex);
            if (SelectableTableObject.class.isAssignableFrom (
                    tableModel.getColumnClass(dataModelIndex))) {
                if (allColumns != null && allColumns.length > 0) {
                    VTableColumn tempcol = null;
                    int index = 0;
                    boolean found = false;
                    Object tObj = null;
                    for (index = 0; index < allColumns.length; index++) {
                        tempcol = allColumns[index];
                        tObj = tempcol.getHeaderValue();
                        if (tObj != null && tObj instanceof SelectableTableObject) {
                            found = true;
                            break;
                        }
                    }
                    if (found) {
                        column.setCellEditor(allColumns[index].getCellEditor());
                        column.setCellRenderer(allColumns[index].getCellRenderer());
                        column.setHeaderRenderer(allColumns[index].getHeaderRenderer());
                        column.setHeaderValue(allColumns[index].getHeaderValue());
                    }
                }
            } else{
                column.setHeaderValue(tableModel.getColumnName(dataModelIndex));
            }

            // XXX Why is setting viewIndex here with no effect in
            //		test cases?
            column.setViewIndex(viewIndex);

            // Associate view position.  We can't do this through
            // the column order list in preferences because we really want
            // to keep track of ALL columns, not just the visible ones.

            if (column.isVisible()) {
                if (columns[viewIndex] !=  null) {
                    throw new InvalidPreferenceValueException(
                            "duplicate viewIndex in column order "
                            + "preferences for table "
                            + ((ColumnIdentifier)treeTableModel
                               ).getModelIdentifier());
                } else {
                    columns[viewIndex] = column;
                    columnCount++;
                }
            }

            // Finish setting properties supplied in preferences.

            column.setDataModelIndex(dataModelIndex);
            column.setIdentifier(columnID);

            tempAllColumns[dataModelIndex] = column;

            colPrefs.putInt("modelIndex",modelIndex);

            int preferredWidth = colPrefs.getInt("width", 75);
            if (preferredWidth != column.getPreferredWidth()) {
                column.setPreferredWidth(preferredWidth);
            }

        }

        // Now that we've succeeded in creating all the columns,
        // set them as the official table columns.

        allColumns = tempAllColumns;

        viewColumnCount = columnCount;

        if (columnPropertyListener == null) {
            columnPropertyListener =
                    new TableColumnMediator.ColumnPropertyListener();
        }

        for (int i = 0; i < columnCount; i++) {
            table.addColumn(columns[i]);
            columns[i].addPropertyChangeListener(columnPropertyListener);
        }

    }

    /**
     * This implementation recounts the visible columns, writes order changes
     * to preferences, notifies the table that its model has changed, and fires
     * a PropertyChangeEvent for all listeners attached with the property name
     * "columnState".
     */
    @Override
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

        table.tableChanged(new TableModelEvent(table.getDataModel(), -1));

        firePropertyChange("columnState", null, null);

    }

    /**
     * Updates column properties such as widths in the user's saved preferences.
     */
    @Override
    protected void updateColumnProperties(PropertyChangeEvent e) {
        String propertyName = e.getPropertyName();
        if (propertyName.equals("width") || propertyName.equals("preferredWidth")) {
            TableColumn column = (TableColumn) e.getSource();
            ColumnIdentifier colIdentifier = null;

            TableModel tableModel = table.getDataModel();
            TreeTableModelAdapter adapter = (TreeTableModelAdapter)tableModel;
            TreeTableModel treeTableModel = adapter.getTreeTableModel();
            if(treeTableModel instanceof ColumnIdentifier) {
                colIdentifier = ((ColumnIdentifier)treeTableModel);
            }
            if (colIdentifier != null) {
                Preferences colPrefs = table.getColumnPreferences(colIdentifier.getModelIdentifier(),
                        (String)column.getIdentifier());
                colPrefs.putInt("width",column.getPreferredWidth());
            }
        }

    }

    /**
     * Load preferences for view column index and model column index.
     */
    @Override
    protected int[] loadColumnOrderPreferences() {

        TableModel dataModel = table.getDataModel();

        int count = dataModel.getColumnCount();
        int[] columnIndexes = new int[count];

        Preferences modelPrefs = table.getTableModelPreferences();
        String value = modelPrefs.get("columnOrders", "");

        if (!"".equals(value)) {

            StringTokenizer t = new StringTokenizer(value, " ");

            int index = 0;

            while (t.hasMoreTokens()) {
                if (index < count) {
                    columnIndexes[index++] = Integer.parseInt(t.nextToken());
                } else {
                    index = -1;
                    break;
                }
            }
            if (index == count) {
                return columnIndexes;
            } else {
                /*
                 *  Note - column indexes saved as preferences did not match what is expected for
                 *  the table model in the UI.  This could be because the user is upgrading
                 *  to a new version and some columns were added/removed within the new version.
                 *  If we run with the saved preferences, the UI may be unstable -- so ignore them,
                 *  and set the column indexes to a default state.
                 */
                System.out.println("TableColumnMediator.loadColumnOrderPreferences(): Note -- mismatch between saved column orders and table model settings. This may be normal if upgrading to a new version of NetBackup. Saved column orders : " + value);
                modelPrefs.remove( "columnOrders" );
                // Now fallthrough to set the columnIndexes to a default setting.
            }
        }

        for (int i = 0; i < count; i++) {
            columnIndexes[i] = i;
        }

        return columnIndexes;

    }

}
