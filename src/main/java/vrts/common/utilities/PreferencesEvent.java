package vrts.common.utilities;

import java.util.EventObject;

/**
 * An Event representing Preferences that have changed.
 * <P>
 * A PreferencesEvent is the Event sent when a Preferences change occurs. It is
 * sent from vrts.common.utilities.PreferencesDialog and received by a client
 * class that implements PreferencesListener. A PreferencesEvent stores a
 * temporary copy of a Preferences in a PreferencesDialog.
 * 
 * 
 * @see vrts.common.utilities.PreferencesListener
 * @see vrts.common.utilities.Preferences
 * @see vrts.common.utilities.PreferencesDialog
 */
public class PreferencesEvent extends EventObject {
	/**
	 * The object reference representing the Preferences.
	 * 
	 * @see vrts.common.utilities.Preferences
	 * @see vrts.common.utilities.PreferencesDialog
	 */
	protected Preferences preferences;

	/**
	 * Construct a PreferencesEvent representing the PreferencesDialog from which
	 * the event originates.
	 * 
	 * @param p
	 *            the Preferences being edited.
	 * 
	 * @see vrts.common.utilities.Preferences
	 */
	public PreferencesEvent(Preferences p, Object source) {
		super(source);
		this.preferences = p;
	}

	/**
	 * Get the current Preferences as indicated in the dialog.
	 * 
	 * @return the Preferences carried by this event.
	 * 
	 * @see vrts.common.utilities.Preferences
	 */
	public Preferences getPreferences() {
		return preferences;
	}

	/**
	 * Convert to string.
	 * <P>
	 * Converts this object to a string. This string is suitable for inclusion
	 * in trace and debug messages.
	 * 
	 * @return a string describing this event, for trace and debug messages.
	 */
	public String toString() {
		String s = PreferencesEvent.class.getName() + "= ";
		s += "Preferences: " + preferences;
		return s;
	}
}
