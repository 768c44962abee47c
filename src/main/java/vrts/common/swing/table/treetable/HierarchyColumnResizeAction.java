/*
 * Holds one JVTreeTable and, on each action event, calls its adjustColumnWidthsToPreferredSize
 * with the argument 3.
 */
package vrts.common.swing.table.treetable;

import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;

import vrts.common.swing.AbstractVAction;
import vrts.common.swing.LocalizedConstants;

/**
 * Action that resizes the tree table columns to their preferred widths.
 */
public class HierarchyColumnResizeAction extends AbstractVAction {

    /**
     * Set once in the constructor and used on every action event.
     */
    private JVTreeTable treeTable;

    public HierarchyColumnResizeAction(JVTreeTable treetable) {
        super(LocalizedConstants.MNe_Sizedata_Layout, new ImageIcon(LocalizedConstants.URL_GF_size_data));
        treeTable = treetable;
    }
    
    public void actionPerformed(ActionEvent actionEvent) {
        treeTable.adjustColumnWidthsToPreferredSize(3);
    }
}
