/*
 * Swaps the title bar's south component: null is ignored, any previous component is removed, and
 * the new one is made non-focusable and added at "Center".
 */
package vrts.common.swing;

import javax.swing.JComponent;

public class	TitleBarPane
extends		JVTitleBarPane
{
	@Override
	public void		setSouthComponent(JComponent	_southComponent)
	{
		if ( _southComponent == null )
		{
			return ;
		}
		if (southComponent != null)
		{
			remove(southComponent);
		}
		southComponent = _southComponent;
		southComponent.setFocusable (false);
		add("Center", _southComponent);
	}
}
