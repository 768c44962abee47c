/*
 * The button flips its paintActive client property to true on the AbstractViewPane.viewFocusGained
 * property change and back to false on viewFocusLost, ignoring other properties. It must be
 * registered as a property change listener for this to happen.
 */
package vrts.common.swing;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

/**
 * Button showing the internal frame close icon; it paints active while its
 * view has focus.
 */

class CloseButton extends JVButton implements PropertyChangeListener
{
	public CloseButton()
	{
		super(UIManager.getIcon("InternalFrame.closeIcon"));

		// Not focusable, and with an empty border so only the icon shows.
		setFocusable(false);
		setBorder(new EmptyBorder(0, 0, 0, 0));

		// paint inactive until the view gains focus
		putClientProperty("paintActive", Boolean.FALSE);

	}

	public void propertyChange(PropertyChangeEvent pe)
	{
		String property = pe.getPropertyName();

		if (property.equals("AbstractViewPane.viewFocusGained"))
		{
			putClientProperty("paintActive", Boolean.TRUE);
		}
		else if (property.equals("AbstractViewPane.viewFocusLost"))
		{
			putClientProperty("paintActive", Boolean.FALSE);
		}
	}
}
