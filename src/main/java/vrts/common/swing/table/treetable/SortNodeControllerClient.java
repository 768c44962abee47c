/*
 * TableSortController for a JVTreeTable that runs the abstract sortData(true) whenever the sort
 * criteria or the sorted column change.
 */
package vrts.common.swing.table.treetable;

import javax.swing.JTable;
import javax.swing.table.TableColumn;

import vrts.common.swing.table.TableSortController;

public abstract class SortNodeControllerClient extends TableSortController {
    protected JVTreeTable treeTable;
    public SortNodeControllerClient(JVTreeTable table) {
        super(table);
        treeTable = table;
    }

   public JTable getTable() {
        return treeTable;
    }
    public void setSortCriteria(int[] columnsToSort, boolean[] ascendingOrDescending) {
        super.setSortCriteria(columnsToSort, ascendingOrDescending);
        // treeTable is still null while the superclass constructor runs. These checks skip sorting
        // if the superclass calls these setters during construction.
        if (treeTable != null) {
            sortData(true);
        }
    }

    protected void setSortedColumn(TableColumn column) {
        super.setSortedColumn(column);
        if (treeTable != null) {
            sortData(true);
        }
    }

    public abstract void sortData(boolean newJob);
}
