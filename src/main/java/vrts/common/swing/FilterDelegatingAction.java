/*
 * Preconfigures a focus-switching delegating action with the localized filter name, filter icon
 * and tooltip, adding no behaviour of its own.
 */
package vrts.common.swing;

import javax.swing.ImageIcon;

import vrts.nbe.LocalizedConstants;

/**
	Just a convenience class for setting the filter button. 
*/

public class FilterDelegatingAction extends FocusDelegatingAction {

	public FilterDelegatingAction() {
		super(LocalizedConstants.MNe_Filter, new ImageIcon(LocalizedConstants.URL_GF_filter));
		this.putValue(SHORT_DESCRIPTION, LocalizedConstants.TT_Filter);
	}

}
