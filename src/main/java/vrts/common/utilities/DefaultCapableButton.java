/*
 * Button that, when disabled while it is its window's default button, asks a DefaultButtonWindow
 * to choose a new default and, if this button had focus, passes focus to that new default.
 */
package vrts.common.utilities;

import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

/**
 * Customized version of the CommonButton which handles the removal of
 * itself as the default button of a panel if itself becomes disabled.
 */

public class DefaultCapableButton 
    extends CommonImageButton {
    
    public DefaultCapableButton( String text) {
	super( text);
    }
    
    /*
     * If it is the default button of a window, and the window is a
     * DefaultButtonWindow, then let the window choose a new default
     * button.  
     */
    public void setEnabled( boolean enabled) {
	// Both states are captured before super.setEnabled so that the checks below use the state from
	// before the change.
	boolean hadFocus = hasFocus();
	boolean wasDefault = isDefaultButton();
	super.setEnabled( enabled);
	if ( !enabled && wasDefault) {
	    Window w = Util.getWindow( this);
	    if ( w != null) {
		try {
		    // Windows that are not DefaultButtonWindow throw ClassCastException, which is caught,
		    // so for them nothing further happens.
		    DefaultButtonWindow defaultButtonWindow = ( DefaultButtonWindow) w;
		    defaultButtonWindow.setDefaultButton();
		    // Focus moves only if this button had it, and only if the root pane has a default
		    // button after the window's choice.
		    if ( hadFocus) {
			JRootPane rootPane = SwingUtilities.getRootPane( this);
			if ( rootPane != null) {
			    JButton defaultButton = rootPane.getDefaultButton();
			    if ( defaultButton != null) {
				defaultButton.requestFocus();
			    }
			}
		    }
		} catch ( ClassCastException e) {
		}
	    }
	}
    }
}
