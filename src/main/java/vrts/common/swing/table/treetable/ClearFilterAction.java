/*
 * Search action built with the OK_CANCEL_HELP_OPTION type, which AbstractSearchAction treats as an
 * immediate OK without a dialog, so it runs the chooser's current options through a full search.
 */
package vrts.common.swing.table.treetable;

import javax.swing.ImageIcon;

import vrts.common.swing.JVOptionChooser;
import vrts.common.swing.LocalizedConstants;
import vrts.common.swing.table.TableSearchClient;

public class ClearFilterAction extends AbstractSearchAction {
    

    public ClearFilterAction(TableSearchClient searchClient) {
        super(JVOptionChooser.OK_CANCEL_HELP_OPTION, LocalizedConstants.MNe_ClearFilter, new ImageIcon(
            LocalizedConstants.URL_GF_clearFilter), LocalizedConstants.TI_Filter, searchClient);
    }
}
