/*
 * Defines the table find action: a search action using the find chooser option with the find
 * mnemonic, icon and tooltip, bound to the given search client.
 */
package vrts.common.swing.table;

import javax.swing.ImageIcon;

import vrts.common.swing.JVOptionChooser;
import vrts.common.swing.LocalizedConstants;

public class TableFindAction extends AbstractTableSearchAction {

    public TableFindAction(TableSearchClient searchClient) {
        super(JVOptionChooser.FIND_OPTION, 
              LocalizedConstants.MNe_Find, 
              new ImageIcon(LocalizedConstants.URL_GF_find),
              LocalizedConstants.TI_Find,
              searchClient);
    }

}
