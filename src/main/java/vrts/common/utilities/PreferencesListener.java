/*
 * Told by PreferencesDialog when the user has changed the preferences.
 */
package vrts.common.utilities;

import java.util.EventListener;

public interface PreferencesListener extends EventListener {
	public void preferencesChanged(PreferencesEvent e);
}
