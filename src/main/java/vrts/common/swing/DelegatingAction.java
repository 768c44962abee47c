/*
 * Forwards actionPerformed to one replaceable target Action and keeps its own enabled flag equal
 * to the target's. setDelegate unhooks the previous target, attaches one shared listener to the
 * new one and copies its enabled state, after which the listener copies each enabled change.
 * clearDelegate unhooks and disables. Without a target it stays disabled and ignores events.
 */
package vrts.common.swing;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.Icon;

/**
    An Action that acts as a proxy for another Action.
*/
public class DelegatingAction extends AbstractVAction {

    private Action delegate;

    /**
     * Created lazily and reused for every target, so removing it from the old target always finds
     * the same instance that was added.
     */
    private PropertyChangeListener delegateListener;

    /**
        Constructs a DelegatingAction.
    */
    public DelegatingAction() {
	super();
	setEnabled(false);
    }

    /**
        Constructs a DelegatingAction.
	@param name the name of the Action
    */
    public DelegatingAction(String name) {
	super(name);
	setEnabled(false);
    }

    /**
        Constructs a DelegatingAction.
	@param name the name of the Action
	@param icon the icon of the Action
    */
    public DelegatingAction(String name, Icon icon) {
	super(name, icon);
	setEnabled(false);
    }


    // this listener mirrors the delegate's enabled state
    class DelegateListener implements PropertyChangeListener {

        public void propertyChange(PropertyChangeEvent e) {
            String propertyName = e.getPropertyName();
            if (propertyName.equals("enabled")) {
                if (delegate != null) {
                    setEnabled(delegate.isEnabled());
                }
            }
        }

    }


    /**
        Invokes actionPerformed() on the delegate action
    */
    public void actionPerformed(ActionEvent e) {
        if (delegate != null) {
            delegate.actionPerformed(e);
        }
    }


    /**
       Sets the delegate action. Any other action previously set is 
       un-hooked.
       @param _delegate the action to which this one will delegate.
    */
    public void setDelegate(Action _delegate) {
        // Unhooking first stops the old target from toggling this action's enabled state after it
        // has been replaced.
        if (delegate != null && delegateListener != null) {
            delegate.removePropertyChangeListener(delegateListener);
        }
        delegate = _delegate;
        if (delegateListener == null) {
            delegateListener = new DelegateListener();
        }
        delegate.addPropertyChangeListener(delegateListener);
        setEnabled(delegate.isEnabled());
    }


    /**
        Clears the delegate only if the provided action equals the current one.
	@param _delegate an Action. If equal to the existing delegate (using ==)
	then the old delegate's listener will be released.
    */
    public void clearDelegate(Action _delegate) {
        // Identity, not equals, decides the match, so a caller clearing a target that has already
        // been replaced by another leaves the new one in place.
        if (delegate == _delegate && delegateListener != null) {
            delegate.removePropertyChangeListener(delegateListener);
            delegate = null;
            setEnabled(false); // no delegate means disabled
        }
    }

}
