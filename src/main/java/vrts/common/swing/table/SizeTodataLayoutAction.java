/*
 * Menu action that resizes every column of the given table to its preferred width, through the
 * table's adjustColumnWidthsToPreferredSize, using the localized "size to data" label and icon.
 */
package vrts.common.swing.table;

import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;

import vrts.common.swing.AbstractVAction;
import vrts.common.swing.JVTable;
import vrts.common.swing.LocalizedConstants;

public class SizeTodataLayoutAction extends AbstractVAction {
    JVTable table = null;


    public SizeTodataLayoutAction(JVTable in_table) {
        super(LocalizedConstants.MNe_Sizedata_Layout,
            new ImageIcon(LocalizedConstants.URL_GF_size_data));

	table = in_table;
    }


    /**
     * The table must have been supplied at construction; a null table throws here.
     */
    public void actionPerformed(ActionEvent e) { 
	table.adjustColumnWidthsToPreferredSize();
    }

}
