/*
 * Search action with the FIND_OPTION type; the chooser's result selects either all matching rows
 * or only the next match through the client.
 */
package vrts.common.swing.table.treetable;

import javax.swing.ImageIcon;

import vrts.common.swing.JVOptionChooser;
import vrts.common.swing.LocalizedConstants;
import vrts.common.swing.table.TableSearchClient;

public class FindAction extends AbstractSearchAction {
    
    public FindAction(TableSearchClient searchClient) {
        super(JVOptionChooser.FIND_OPTION, LocalizedConstants.M_Find, new ImageIcon(LocalizedConstants.URL_GF_find),
            LocalizedConstants.TI_Find, searchClient);
    }
}
