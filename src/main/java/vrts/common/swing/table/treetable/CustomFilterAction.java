package vrts.common.swing.table.treetable;

import java.awt.event.ActionEvent;

import vrts.common.swing.JVOptionChooser;
import vrts.common.swing.JVTable;
import vrts.common.swing.LocalizedConstants;
import vrts.common.swing.table.TableSearchClient;

public class CustomFilterAction extends AbstractSearchAction {

    private int filterAction;

    public CustomFilterAction(TableSearchClient searchClient, int filterAction) {
        super(JVOptionChooser.CLEAR_ALL_OK_CANCEL_HELP_OPTION, LocalizedConstants.MNe_Filter, null, LocalizedConstants.TI_Filter, searchClient);
        this.filterAction = filterAction;
    }

    public void actionPerformed(ActionEvent e) {
	JVTable table = this.getSearchChooser().getSearchClient().getTable();
        if (table.getScrollBar() != null) {
            // show the scrollpanel with possible action being taken place
            table.getScrollBar().showPanel();

            switch (filterAction) {

                case 1:
                    table.getScrollBar().addCustomFilter();
                    break;

                case 2:
                    table.getScrollBar().editCustomFilter();
                    break;

                case 3:
                    table.getScrollBar().deleteCustomFilter();
                    break;

                case 4:
                    table.getScrollBar().importCustomFilter();
                    break;

                case 5:
                    table.getScrollBar().exportCustomFilter();
                    break;

                case 6:
                    table.getScrollBar().viewAllFilters();
                    break;

                default:
                    // just show the panel and do nothing
                    break;
            }
        }
    }
}
