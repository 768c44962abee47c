/*
 * Wires a menu item to a CommonAbstractAction, which receives the item's action events. The item
 * follows only the action's "enabled" property; other property changes, tool tip included, are
 * ignored.
 */
package vrts.common.utilities;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.URL;

public class ActionMenuItem extends CommonMenuItem {

	//Constructors
	public ActionMenuItem(String string, CommonAbstractAction action) {
		super(string);
		listenForAction(action);
	}

	public ActionMenuItem(String string, URL url, CommonAbstractAction action) {
		super(string, url);
		listenForAction(action);
	}

	//Private methods
	private void listenForAction(CommonAbstractAction action) {
		addActionListener(action);
		action.addPropertyChangeListener(new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent e) {		
				processPropertyChangeEvent(e);
			}
		});
	}

	//Protected methods
	protected void processPropertyChangeEvent(PropertyChangeEvent e) {
		String changedProperty = e.getPropertyName();
		if (changedProperty.equals("enabled")) {
			// The new value is unboxed as a Boolean, so the action must fire enabled changes with
			// Boolean values.
			setEnabled(((Boolean)e.getNewValue()).booleanValue());
		}
	}

}
