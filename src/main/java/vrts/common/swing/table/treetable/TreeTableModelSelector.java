package vrts.common.swing.table.treetable;

import vrts.common.swing.JVTable;
import vrts.common.swing.SearchEditor;
import vrts.common.swing.table.DefaultTableNumberEqualCriteria;
import vrts.common.swing.table.DefaultTableNumberLessThanCriteria;
import vrts.common.swing.table.DefaultTableNumberMoreThanCriteria;
import vrts.common.swing.table.DefaultTableNumberNotEqualCriteria;
import vrts.common.swing.table.DefaultTableNumberSearchEditor;
import vrts.common.swing.table.TableSearchCriteria;
import vrts.common.swing.table.TableSearchCriteriaSelector;

/**
 * This class implements TableSearchCriteriaSelector for use as a standard
 * search criteria selector for a TreeTableModel.
 *
 */
public class TreeTableModelSelector implements TableSearchCriteriaSelector {


    /**
     * The TableSearchCriteria used by this selector.
     */
    private TableSearchCriteria[] criteria;

    /**
     * The SearchEditor shared between all criteria.
     */
    private SearchEditor sharedEditor;

    /**
     * Standard Constructor. Creates a shared number search editor and a
     * series of number criteria using it (and returns them when asked).
     */
    public TreeTableModelSelector() {

        sharedEditor = new DefaultTableNumberSearchEditor(0.0, 1000000000000000.0);
        criteria = new TableSearchCriteria[] {
            new DefaultTableNumberEqualCriteria(sharedEditor),
            new DefaultTableNumberNotEqualCriteria(sharedEditor),
            new DefaultTableNumberLessThanCriteria(sharedEditor),
            new DefaultTableNumberMoreThanCriteria(sharedEditor),
        };

    }

    /**
     * Returns the number of criteria available for the specified column.
     * Always returns the number of available criteria.
     *
     * @return int - the number of searching criteria available
     */
    @Override
    public int getCriteriaCount(JVTable table, int columnModelIndex) {
        return criteria.length;
    }

    /**
     * Returns the searching criteria for the specified column and index.
     *
     * @param index
     *            - A standard index value between 0 and getCriteriaCount()
     *
     * @param table
     *            - The JVTable this selection was requested for
     *
     * @param columnModelIndex
     *            - The 0-offset index of the column within the table.
     */
    @Override
    public TableSearchCriteria getCriteria(int index, JVTable table,
            int columnModelIndex) {
        return criteria[index];
    }

}
