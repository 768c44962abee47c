/*
 * Sends a custom filter operation to the table's scroll bar panel instead of opening the base
 * class's search dialog. The operation code fixed at construction selects which scroll bar method
 * runs. Every invocation first shows the panel, and an unrecognised code only shows it. When the
 * table has no scroll bar nothing happens at all.
 */
package vrts.common.swing.table.treetable;

import java.awt.event.ActionEvent;

import vrts.common.swing.JVOptionChooser;
import vrts.common.swing.JVTable;
import vrts.common.swing.LocalizedConstants;
import vrts.common.swing.table.JVTableFilterFacade;
import vrts.common.swing.table.TableSearchClient;

public class CustomFilterAction extends AbstractSearchAction {

    /**
     * One of the JVTableFilterFacade operation codes handled by the switch below; any other value
     * only shows the panel.
     */
    private int filterAction;

    public CustomFilterAction(TableSearchClient searchClient, int filterAction) {
        super(JVOptionChooser.CLEAR_ALL_OK_CANCEL_HELP_OPTION, LocalizedConstants.MNe_Filter, null, LocalizedConstants.TI_Filter, searchClient);
        this.filterAction = filterAction;
    }

    public void actionPerformed(ActionEvent e) {
	// The table is reached through getSearchChooser, which builds the chooser on first call, so
	// this action also creates the chooser even though it never opens it.
	JVTable table = this.getSearchChooser().getSearchClient().getTable();
        if (table.getScrollBar() != null) {
            // show the scrollpanel with possible action being taken place
            table.getScrollBar().showPanel();

            switch (filterAction) {

                case JVTableFilterFacade.CREATE_OPERATION:
                    table.getScrollBar().addCustomFilter();
                    break;

                case JVTableFilterFacade.EDIT_OPERATION:
                    table.getScrollBar().editCustomFilter();
                    break;

                case JVTableFilterFacade.DELETE_OPERATION:
                    table.getScrollBar().deleteCustomFilter();
                    break;

                case JVTableFilterFacade.IMPORT_OPERATION:
                    table.getScrollBar().importCustomFilter();
                    break;

                case JVTableFilterFacade.EXPORT_OPERATION:
                    table.getScrollBar().exportCustomFilter();
                    break;

                case JVTableFilterFacade.VIEWALL_OPERATION:
                    table.getScrollBar().viewAllFilters();
                    break;

                default:
                    // just show the panel and do nothing
                    break;
            }
        }
    }
}
