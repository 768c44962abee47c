package vrts.common.swing;

import javax.swing.ImageIcon;

/**
	Just a convenience class for setting the find button.
*/

public class FindDelegatingAction extends FocusDelegatingAction {

	public FindDelegatingAction() {
		super(LocalizedConstants.MNe_Find, new ImageIcon(LocalizedConstants.URL_GF_find));
	}

}
