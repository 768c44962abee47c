/*
 * Filter action that, when activated, opens the table's scroll-bar filter panel and then runs one
 * custom-filter operation chosen at construction: create, edit, delete, import, export or view
 * all. An operation code that matches none of these only opens the panel, and nothing happens when
 * the table has no scroll bar.
 */
package vrts.common.swing.table;

import java.awt.event.ActionEvent;

import vrts.common.swing.JVOptionChooser;
import vrts.common.swing.JVTable;
import vrts.common.swing.LocalizedConstants;

public class TableCustomFilterAction extends AbstractTableSearchAction {

    /**
     * One of the JVTableFilterFacade operation constants, fixed for the life of the action.
     */
    private int filterAction;

    public TableCustomFilterAction(TableSearchClient searchClient, int filterAction) {

        super(JVOptionChooser.CLEAR_ALL_OK_CANCEL_HELP_OPTION, LocalizedConstants.MNe_Filter, null, LocalizedConstants.TI_Filter, searchClient);
        this.filterAction = filterAction;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        JVTable table = getSearchChooser().getSearchClient().getTable();
        if (table.getScrollBar() != null) {
            table.getScrollBar().showPanel();
            // Perform the requested custom filter action
            switch (filterAction) {
                case JVTableFilterFacade.CREATE_OPERATION: {
                    table.getScrollBar().addCustomFilter();
                    break;
                }
                case JVTableFilterFacade.EDIT_OPERATION: {
                    table.getScrollBar().editCustomFilter();
                    break;
                }
                case JVTableFilterFacade.DELETE_OPERATION: {
                    table.getScrollBar().deleteCustomFilter();
                    break;
                }
                case JVTableFilterFacade.IMPORT_OPERATION: {
                    table.getScrollBar().importCustomFilter();
                    break;
                }
                case JVTableFilterFacade.EXPORT_OPERATION: {
                    table.getScrollBar().exportCustomFilter();
                    break;
                }
                case JVTableFilterFacade.VIEWALL_OPERATION: {
                    table.getScrollBar().viewAllFilters();
                    break;
                }
            }
        }
    }

}
