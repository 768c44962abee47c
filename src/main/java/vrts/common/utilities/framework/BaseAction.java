/*
 * Base for framework actions that do their work in actionPerformed and can forward events to extra
 * listeners held in an AWTEventMulticaster chain. The error and debug wrappers put debugHeader_ in
 * front of each message and pass Debug.println a different level for each kind.
 */
package vrts.common.utilities.framework;

import java.awt.AWTEventMulticaster;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import vrts.common.utilities.CommonAbstractAction;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.framework.FrameworkConstants;

/**
 * Base class to handle setting up Action commands
 */

public abstract class BaseAction extends CommonAbstractAction
			implements ActionListener, FrameworkConstants,
			LocalizedConstants {

    /**
     * Implement this method to perform the operation tied to this action.
     * @param evt
     */
    public abstract void actionPerformed(ActionEvent evt);

    /**
     * Adds the specified action listener to receive action events from this action.
     * @param l
     */
    public void addActionListener (ActionListener l) {

	// AWTEventMulticaster returns a new head for the chain, so the field must be reassigned;
	// adding to a null chain gives back the listener itself.
	actionListeners_ = AWTEventMulticaster.add(actionListeners_, l);

    }

    /**
     * Removes the specified action listener so that it no longer receives action
     * events from this action.
     * @param l
     */
    public void removeActionListener (ActionListener l) {

	// Removing a listener that is not in the chain leaves it unchanged; removing the last one
	// leaves null.
	actionListeners_ = AWTEventMulticaster.remove(actionListeners_, l);

    }

    /**
     * Wrapper for Debug.println() for error messages.
     */
    protected void errorPrint(String errorMessage) {

	Debug.println(4, debugHeader_ + errorMessage, true);

    }

    /**
     * Wrapper for Debug.println() for debug messages.
     */
    protected void debugPrint(String errorMessage) {

	Debug.println(8, debugHeader_ + errorMessage, true);

    }

    /**
     * Defines the other recipients of action events fired by this action.
     */
    protected ActionListener actionListeners_ = null;

    /**
     * String used to identify object in debug statements.
     */
    protected String debugHeader_ = "";

}
