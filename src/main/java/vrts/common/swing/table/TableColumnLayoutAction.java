/*
 * Menu action that opens a column-layout dialog for the table managed by a TableColumnMediator,
 * centered on the window that holds that table. The option chooser is created on the first call
 * and kept, and later calls only reset it. Each call creates a fresh dialog from the chooser,
 * shows it, and disposes it after setVisible returns.
 */
package vrts.common.swing.table;

import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JDialog;

import vrts.common.swing.AbstractVAction;
import vrts.common.swing.LocalizedConstants;
import vrts.common.utilities.Util;

public class TableColumnLayoutAction extends AbstractVAction {
	private TableColumnMediator					columnMediator;
	private TableColumnLayoutOptionChooser		columnLayoutOptionChooser;	
	
	
	public TableColumnLayoutAction(TableColumnMediator _columnMediator) {
        super(LocalizedConstants.MNe_Column_Layout,
              new ImageIcon(LocalizedConstants.URL_GF_column_layout)
        );
        columnMediator = _columnMediator;
	}


	public void actionPerformed (ActionEvent e) {
		Window		parentWindow;
		JDialog		columnLayoutDialog;
		
		parentWindow	= Util.getWindow(columnMediator.getTable());
		
		// Reusing the chooser keeps one instance bound to the mediator, and reset brings its state
		// back before it is shown again.
		if (columnLayoutOptionChooser == null) {
			columnLayoutOptionChooser	= new TableColumnLayoutOptionChooser(columnMediator);
		} else {
			columnLayoutOptionChooser.reset();
		}
		columnLayoutDialog	= columnLayoutOptionChooser.createDialog(parentWindow, LocalizedConstants.TI_Column_Layout);
		columnLayoutDialog.setLocationRelativeTo(parentWindow);
		columnLayoutDialog.setVisible(true);
		columnLayoutDialog.dispose();		
	}
}
