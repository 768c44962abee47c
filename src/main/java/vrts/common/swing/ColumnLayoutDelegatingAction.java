package vrts.common.swing;

import javax.swing.ImageIcon;

/**
	Just a convenience class for setting the column layout button.
*/

public class ColumnLayoutDelegatingAction extends FocusDelegatingAction {

	public ColumnLayoutDelegatingAction() {
		super(LocalizedConstants.MNe_Column_Layout, new ImageIcon(LocalizedConstants.URL_GF_column_layout));
	}

}
