/*
 * Focus-delegating action for clearing a filter, built with the localized menu label, clear-filter
 * icon and tooltip text.
 */
package vrts.common.swing;

import javax.swing.Action;
import javax.swing.ImageIcon;

public class ClearFilterDelegatingAction extends FocusDelegatingAction
{
	public ClearFilterDelegatingAction()
	{
		super( vrts.nbe.LocalizedConstants.MNe_ClearFilter,
				new ImageIcon(vrts.nbe.LocalizedConstants.URL_GF_clearFilter));
		this.putValue(Action.SHORT_DESCRIPTION,
				vrts.nbe.LocalizedConstants.TT_Remove_Filter);
	}
}
