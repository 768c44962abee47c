package vrts.common.swing.table;

import java.awt.event.ActionEvent;

import vrts.common.swing.JVOptionChooser;
import vrts.common.swing.JVTable;
import vrts.common.swing.LocalizedConstants;

public class TableCustomFilterAction extends AbstractTableSearchAction {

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
                case 1: {
                    table.getScrollBar().addCustomFilter();
                    break;
                }
                case 2: {
                    table.getScrollBar().editCustomFilter();
                    break;
                }
                case 3: {
                    table.getScrollBar().deleteCustomFilter();
                    break;
                }
                case 4: {
                    table.getScrollBar().importCustomFilter();
                    break;
                }
                case 5: {
                    table.getScrollBar().exportCustomFilter();
                    break;
                }
                case 6: {
                    table.getScrollBar().viewAllFilters();
                    break;
                }
            }
        }
    }

}
