/*
 * Search action with the CLEAR_ALL_OK_CANCEL_HELP_OPTION type, so it always opens the filter
 * dialog and sends the result to the client's search.
 */
package vrts.common.swing.table.treetable;

import javax.swing.ImageIcon;

import vrts.common.swing.JVOptionChooser;
import vrts.common.swing.LocalizedConstants;
import vrts.common.swing.table.TableSearchClient;

public class FilterAction extends AbstractSearchAction {
    
    public FilterAction(TableSearchClient searchClient) {
        super(JVOptionChooser.CLEAR_ALL_OK_CANCEL_HELP_OPTION, LocalizedConstants.MNe_Filter, new ImageIcon(
            LocalizedConstants.URL_GF_filter), LocalizedConstants.TI_Filter, searchClient);
    }
}
