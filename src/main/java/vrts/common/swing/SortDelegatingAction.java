package vrts.common.swing;

import javax.swing.ImageIcon;

/**
	Just a convenience class for setting the sort button.
*/

public class SortDelegatingAction extends FocusDelegatingAction {

	public SortDelegatingAction() {
		super(LocalizedConstants.MNe_Sort, new ImageIcon(LocalizedConstants.URL_GF_sort));
	}

}
