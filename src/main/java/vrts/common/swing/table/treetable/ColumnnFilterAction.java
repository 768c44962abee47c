/*
 * Opens the column layout dialog for the table of a TableColumnMediator. The chooser is created on
 * first use and reset on each later use, while the dialog is rebuilt and disposed on every
 * invocation. The dialog is centred on the window that holds the mediator's table.
 */
package vrts.common.swing.table.treetable;

import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JDialog;

import vrts.common.swing.AbstractVAction;
import vrts.common.swing.LocalizedConstants;
import vrts.common.swing.table.TableColumnLayoutOptionChooser;
import vrts.common.swing.table.TableColumnMediator;
import vrts.common.utilities.Util;

public class ColumnnFilterAction extends AbstractVAction {

    /**
     * Set by the mediator constructor and read on every action event to find the table and build
     * the chooser.
     */
    private TableColumnMediator columnMediator;

    /**
     * Kept between invocations so it is built only once per action.
     */
    private TableColumnLayoutOptionChooser columnLayoutOptionChooser;

    public ColumnnFilterAction(JVTreeTable treeTable) {

    }

    public ColumnnFilterAction(TableColumnMediator _columnMediator) {
        super(LocalizedConstants.MNe_Column_Layout, new ImageIcon(LocalizedConstants.URL_GF_column_layout));
        columnMediator = _columnMediator;
    }

    public void actionPerformed(ActionEvent e) {
        Window parentWindow = Util.getWindow(columnMediator.getTable());
        if (columnLayoutOptionChooser == null) {
            columnLayoutOptionChooser = new TableColumnLayoutOptionChooser(columnMediator);
        }
        else {
            // Resetting the kept chooser lets each opening start again from the mediator's state
            // rather than from the last dialog's edits.
            columnLayoutOptionChooser.reset();
        }
        // The dialog is parented to the table's window so it opens over that window.
        JDialog columnLayoutDialog = columnLayoutOptionChooser.createDialog(parentWindow,
                LocalizedConstants.TI_Column_Layout);
        columnLayoutDialog.setLocationRelativeTo(parentWindow);
        columnLayoutDialog.setVisible(true);
        columnLayoutDialog.dispose();
    }
}
