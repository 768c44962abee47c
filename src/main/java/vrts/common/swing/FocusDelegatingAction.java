/*
 * Switches the target of a delegating action as keyboard focus moves between registered
 * components, so one action runs the handler of whichever component is focused. addDelegate
 * records the component-to-action pair and attaches one shared focus listener. On a permanent
 * focus change the listener clears the pair of the component losing focus and sets the pair of the
 * one gaining it. Temporary focus changes are ignored, so the current target survives while focus
 * only briefly leaves.
 */
package vrts.common.swing;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.HashMap;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JComponent;

/**
	A DelegatingAction that delegates based on component focus.
*/
public class FocusDelegatingAction extends DelegatingAction {


    /**
     * Maps each registered JComponent to its Action. It is created by the first addDelegate, which
     * also attaches the listener, so the listener never runs before it exists.
     */
    private HashMap delegateHash;

    private FocusListener focusListener;

    /**
        Constructs a FocusDelegatingAction.
    */
    public FocusDelegatingAction() {
        super();
    }

    /**
        Constructs a FocusDelegatingAction.
	@param name the name of the Action
    */
    public FocusDelegatingAction(String name) {
        super(name);
    }

    /**
        Constructs a FocusDelegatingAction.
	@param name the name of the Action
	@param icon the icon of the Action
    */
    public FocusDelegatingAction(String name, Icon icon) {
        super(name, icon);
    }



    /**
        Adds a focused component / delegate relationship.
	@param delegateAction the Action to delegate to while the
	component has focus
	@param focusedComponent the JComponent that can cause a delegate
        to be contacted on actionPerformed().
        @see #removeDelegateAction
    */
    public void addDelegate(Action delegateAction, JComponent focusedComponent) {
        if (delegateHash == null) {
            delegateHash = new HashMap();
        }
        delegateHash.put(focusedComponent, delegateAction);
        if (focusListener == null) {
            focusListener = new ComponentFocusListener();
        }
        // The listener is attached only to registered components, and removeDelegateAction drops
        // the key and the listener together.
        focusedComponent.addFocusListener(focusListener);
    }

    /**
        Removes any delegating relationship between a focused component
	and an action. Releases the reference to the action.
	@param focusedComponent the JComponent that can cause a delegate
        to be contacted.
        @see #addDelegate
    */
    public void removeDelegateAction(JComponent focusedComponent) {
        if (focusedComponent != null) {
            if (delegateHash != null) {
                if (delegateHash.containsKey(focusedComponent)) {
                    deactivateComponent(focusedComponent);
                }
                delegateHash.remove(focusedComponent);
            }
            if (focusListener != null) {
                focusedComponent.removeFocusListener(focusListener);
            }
        }
    }

    // set the delegate to the argument bec the component has focus
    private void activateComponent(JComponent component) {
        Action action = (Action) delegateHash.get(component);
        setDelegate(action);
    }

    // remove the delegate relationship for the argument that 
    // is linked to the component (which lost focus)
    private void deactivateComponent(JComponent component) {
        Action action = (Action) delegateHash.get(component);
        // clearDelegate compares by identity, so this clears only when the component's action is
        // still the current target.
        clearDelegate(action);
    }


    class ComponentFocusListener implements FocusListener {

        public ComponentFocusListener() {
        }

        public void focusGained(FocusEvent e) {
            if (e.isTemporary()) {
                // ignore
                return;
            }
            Component opposite = e.getOppositeComponent();
            // Handling a registered losing component here covers moves between two registered
            // components; focusLost skips that case so the old pair is cleared once.
            if (opposite != null && delegateHash.containsKey(opposite)) {
                deactivateComponent((JComponent) opposite);
            }

            JComponent focusedComponent = (JComponent)e.getSource();
            if (delegateHash.containsKey(focusedComponent)) {
                activateComponent(focusedComponent);
            }
        }

        public void focusLost(FocusEvent e) {
            if (e.isTemporary()) {
                // ignore
                return;
            }
            Component opposite = e.getOppositeComponent();
            // Example: focus moves from registered A to an unregistered field F. No focusGained
            // reaches this listener, so A's pair is cleared here and the action becomes disabled.
            if (opposite == null || !delegateHash.containsKey(opposite)) {
                // I lost focus to somebody else
                JComponent unfocusedComponent = (JComponent)e.getSource();
                if (delegateHash.containsKey(unfocusedComponent)) {
                    deactivateComponent(unfocusedComponent);
                }

            }
        }
    }



}
