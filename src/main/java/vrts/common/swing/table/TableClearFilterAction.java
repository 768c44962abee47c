package vrts.common.swing.table;

import javax.swing.ImageIcon;

import vrts.common.swing.JVOptionChooser;
import vrts.common.swing.LocalizedConstants;

/** Filter hidden rows action that clears the filter and displays all of the rows.
 * @see AbstractTableSearchAction#AbstractTableSearchAction(int,String,Icon,String,TableSearchClient)
 */
public class TableClearFilterAction extends AbstractTableSearchAction
{
    /** Creates an action that clears the filter applied to a table's rows with
     * all of the rows be visible again.
     *
     * @see AbstractTableSearchAction#AbstractTableSearchAction(int,String,Icon,String,TableSearchClient)
     */
    public TableClearFilterAction(TableSearchClient searchClient)
    {
        super(JVOptionChooser.OK_CANCEL_HELP_OPTION,
	      LocalizedConstants.MNe_ClearFilter,
              new ImageIcon(LocalizedConstants.URL_GF_clearFilter),
	      LocalizedConstants.TI_Filter,
	      searchClient) ;

    }
}
