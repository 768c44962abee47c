/*
 * Menu or button action that opens the sort options dialog for a TableSortProvider. The
 * constructor takes its label and icon from LocalizedConstants, sets the enabled state from
 * isSortable and then keeps it in step by reading isSortable again on every change event from the
 * provider.
 */
package vrts.common.swing.table;

import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import vrts.common.swing.AbstractVAction;
import vrts.shared.LocalizedConstants;

/**
 * This class is a sort action invocable via a button or menu.
 *
 * The action is a delegate for the actual sort implementation which exists
 * in the configured sort provider.
 */
public class TableSortAction extends AbstractVAction {

	// The sort provider
	private TableSortProvider provider;

	/**
	 * The sort action using the specified provider to formulate the action.
	 * @param _provider The sort provider
	 */
	public TableSortAction(TableSortProvider _provider) {
		
		super(LocalizedConstants.MNe_Sort, new ImageIcon(LocalizedConstants.URL_GF_sort));

		// set the provider
		provider = _provider;

		// set the initial enabled state based on the provider state
		setEnabled(provider.isSortable());

		// listen for changes to the provider state
		provider.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e)
			{
				// The event itself is ignored; the provider is asked again, so the action is
				// enabled exactly while the provider reports that it can sort.
				setEnabled(provider.isSortable());
			}
		});

	}

	/**
	 * Responds to the actionPerformed event by displaying the sort option
	 * dialog for the provider.
	 *
	 * @param e The action event
	 */
	public void actionPerformed(ActionEvent e) {
		TableSortOptionChooser.showSortOptionDialog(provider);
	}

}
