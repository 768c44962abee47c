/*
 * Built from three cooperating listener groups around one transparent component. A mouse listener
 * forwards clicks, presses and matching releases to registered components found beneath it in the
 * root pane's content pane, optionally beeping when nothing received them. Two motion listeners
 * send synthetic enter and exit events and swap the wait and default cursors. Keys go through a
 * per-instance input map whose shared parent maps every unbound stroke to a beep or quiet action.
 * Focus is requested on show and pulled back from clickable components while the blocker is
 * visible.
 */
package vrts.common.swing;

import java.awt.AWTError;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.IdentityHashMap;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
    A transparent component which <q>catches</q> keyboard and mouse input
    meant for an application that may still be busy. While visible it
    shows a wait cursor, consumes key events and can beep to alert the
    user that the input is thrown away.
    <p>
    Key bindings can be added with <code>addAction()</code>; any other
    key-stroke is mapped to a beeping or quiet action.
    <p>
    Mouse events can be redirected to a set of <code>Component</code>s
    lying under the blocker (see <code>addClickableComponent()</code>),
    so that the user can interact with a small <q>hole</q> in the blocked
    area. Over such components the default cursor is shown, and
    enter and exit events are dispatched to them as the mouse moves in
    and out. When a clickable component loses focus, the
    <code>InputBlocker</code> takes the focus back.
 */
public class InputBlocker extends JComponent
{


        // Used as an identity set: only the keys matter
	private Map<Object, Object> clickableComponentMap_ =
		new IdentityHashMap<Object, Object>(10);

	/**
	 * One listener instance is shared by all clickable components, so removeClickableComponent
	 * detaches exactly what addClickableComponent attached.
	 */
	private FocusListener returnFocusListener = new ReturnFocus();

	private final static boolean DEFAULT_BEEP = true;
        private static BeepAction BEEP_ACTION = new BeepAction();
        /**
         * Shared by all instances as the parent of each per-instance input map. Its get returns
         * the beep key for any stroke, so an unbound stroke never falls through unhandled.
         */
        private final static InputMap BEEPING_INPUT_MAP = new BeepingInputMap();

        private static QuietAction QUIET_ACTION = new QuietAction();
        /**
         * Plays the same role for blockers built with beep off; every stroke resolves to the
         * action that does nothing.
         */
        private final static InputMap QUIET_INPUT_MAP = new QuietInputMap();

	/**
	 * Shared parent of each instance's action map. It holds only the beep and quiet actions, which
	 * are registered in the static block.
	 */
	private final static ActionMap ACTION_MAP = new ActionMap();


	/**
	 * Fixed at construction: it picks the key parent map and gates mouse beeps.
	 */
	private boolean shouldBeep_ = true;

	/**
		Construct a default instance of this component, using the
		default beep settings (true).
	 */
	public InputBlocker() {
		this(DEFAULT_BEEP);
	}

	/**
		Construct an instance for this component, using the 
		constructor-provided setting of whether or not to beep.
		@param beep True to make a noise whenever a key-event
		occurs that is not redirected to another component.
	 */
	public InputBlocker(boolean beep) {

		super();

                shouldBeep_ = beep;

		// Here begins the transparency
		setOpaque(false);

		// Here begins the support code for the hole

		// Includes set-cursor stuff
		setCursor(Cursor.getPredefinedCursor(
			Cursor.WAIT_CURSOR));

		// Handles presses, clicks and releases; enter and exit events for this component itself
		// are ignored.
		addMouseListener(new Redispatcher());

		addMouseMotionListener(new EnterExitControl());
		addMouseMotionListener(new CursorControl());

                InputMap im = new InputMap();
                // Bindings added through addAction land in this child map and are found first; any
                // other stroke falls to the catch-all parent.
                im.setParent(shouldBeep_ ? BEEPING_INPUT_MAP : QUIET_INPUT_MAP);
                setInputMap(JComponent.WHEN_FOCUSED, im);

                ActionMap am = new ActionMap();
                // Actions are layered the same way: per-instance bindings come first, then the
                // shared beep and quiet actions.
                am.setParent(ACTION_MAP);

                setActionMap(am);

                // Let traversal keys reach the key bindings as well.
                setFocusTraversalKeysEnabled(false);
        }

        public void setVisible(boolean visible) {
            super.setVisible(visible);
            if (visible) {
                // Taking focus on show makes key events arrive here instead of at the component
                // that had focus beneath the blocker.
                requestFocusInWindow();
            }
        }

	/**
		Adds an <code>Action</code> to the list that handle 
		key-events within the <code>InputBlocker</code>, using the
		action's name as the map-key.
		@param k A <code>KeyStroke</code> which defines which 
		key event should be serviced.
		@param a An <code>Action</code> which will be fired if 
		this key-stroke occurs within the 
		<code>InputBlocker</code>.
		@see #addAction(KeyStroke k, Object o, Action a)
	 */
	public void addAction(KeyStroke k, Action a)  {
		if (a != null) {
			// An action without a NAME gives a null map key, which the three-argument form
			// ignores, so nothing is bound.
			addAction(k, a.getValue(Action.NAME), a);
		}
	}

	/**
		Adds an <code>Action</code> to the input blocker so that 
		when the specified key-stroke occurs, the indicated action is 
		fired.
		@param m An Object which is used as the map-key of the 
		Action.
		@param k A <code>KeyStroke</code> which defines which 
		key event should be serviced.
		@param a An <code>Action</code> which will be fired if 
		this key-stroke occurs within the 
		<code>InputBlocker</code>.
	 */
	public void addAction(KeyStroke k, Object m, Action a)  {
		if (k != null && m != null && a != null) {
                        InputMap im = getInputMap(JComponent.WHEN_FOCUSED);
                        ActionMap am = getActionMap();
                        // The stroke maps to the key in this instance's input map, and the key
                        // maps to the action in its action map. An existing binding for the same
                        // stroke or key is replaced.
                        im.put(k, m);
                        am.put(m, a);
                    }
	}

	/**
		Adds a <code>Component</code> to the list of sub-components 
		that may be the target of events redirected from this 
		<code>InputBlocker</code> instance.
		@param c A <code>Component</code> lying under this
		<code>InputBlocker</code>. A null value is ignored.
		@see #removeClickableComponent(Component)
	 */
	public void addClickableComponent(Component c) {
		if (c != null) {
			// Only the key is ever read. Registering also hooks the listener that returns focus to
			// the blocker.
			clickableComponentMap_.put(c, null);
			c.addFocusListener(returnFocusListener);
		}
	}

	/**
		Removes a <code>Component</code> from the list of
		sub-components that may be the target of redirected events.
		@param c A <code>Component</code> which previously was
		added to this <code>InputBlocker</code>.
		@see #addClickableComponent(Component)
	 */
	public void removeClickableComponent(Component c) {
		if (c != null) {
			clickableComponentMap_.remove(c);
			c.removeFocusListener(returnFocusListener);
		}
	}

        protected void processComponentKeyEvent(KeyEvent e) {
            // JComponent looks up key bindings only for events still unconsumed after this method.
            // Every pressed event reaches the input maps, so each key press runs its binding or the
            // catch-all once; typed and released events pass only when bound through addAction.
            InputMap im = getInputMap(JComponent.WHEN_FOCUSED);
            KeyStroke k = KeyStroke.getKeyStrokeForEvent(e);
            if (e.getID() != KeyEvent.KEY_PRESSED && im.get(k) == im.getParent().get(k)) {
                e.consume();
            }
        }

	/**
		Issues a beep right away, if requested. Failures of the
		toolkit are ignored.
	 */
	private static void beep(boolean shouldBeep)
        {
            if (shouldBeep) {
                try {
                    // AWTError, which getDefaultToolkit throws when no toolkit can be loaded, is
                    // caught as well, so a failed beep never breaks event handling.
                    Toolkit.getDefaultToolkit().beep();
                } catch (Exception e) {
                } catch (AWTError e) {
                }
            }
        }


        

	// The component that last received a redirected click
	private Component lastComponent_ = null;
	/**
	 * Set after a press and cleared on release. Together with lastComponent_ it decides whether a
	 * release is forwarded.
	 */
	private boolean mouseStillPressed_ = false;
	/**
	 * Forwards the event, converted to the target's coordinates, only when the deepest component
	 * under the point was itself registered; a registered container does not match over its
	 * children. Records the target for the release check.
	 */
	private boolean redispatchMouseEvent(MouseEvent e) {
		boolean redispatched = false;
		Component target = getUnderlyingComponentAt(e.getPoint());

		// If the target is in the map, then send it over.
		if (target != null && clickableComponentMap_.containsKey(target)) {
			MouseEvent newEvent = SwingUtilities.convertMouseEvent(
				this, e, target);
			target.dispatchEvent(newEvent);
			redispatched = true;
			lastComponent_ = target;
		}
		return redispatched;
	}

	/**
		Shows the default cursor if the <code>Component</code>
		<q>under</q> this one is clickable, and the wait cursor
		otherwise.
	 */
	private void updateCursor(MouseEvent e) {
		Component target = getUnderlyingComponentAt(e.getPoint());
		// Uses the same exact-match rule as redispatching, so the default cursor shows only where
		// a click would be forwarded.
		if (target != null && clickableComponentMap_.containsKey(target)) {
			setCursor(Cursor.getDefaultCursor());
		} else {
			setCursor(Cursor.getPredefinedCursor(
				Cursor.WAIT_CURSOR));
		}
	}

	/**
		Finds the deepest <code>Component</code> of the content pane
		that exists <q>under</q> this <code>InputBlocker</code>.
		@param localPoint The <code>Point</code> to consider for 
		obtaining the underlying <code>Component</code>, in the 
		local coordinate system of this <code>InputBlocker</code>.
	 */
	private Component getUnderlyingComponentAt(Point localPoint) {
		JRootPane rootPane = SwingUtilities.getRootPane(this);
		// Null before the blocker is placed in a root pane; callers then treat the point as over
		// nothing clickable.
		if (rootPane == null) {
			return null;
		}
		Container contentPane = rootPane.getContentPane();
		Point contentPanePoint = SwingUtilities.convertPoint(
			this, localPoint, contentPane);
		// Searching the content pane finds what lies beneath the blocker; a point outside the
		// content pane's bounds gives null.
		Component target = SwingUtilities.getDeepestComponentAt(
			contentPane, contentPanePoint.x, contentPanePoint.y);
		return target;
	}


	// Redirects clicks and presses to clickable components, beeping
	// when nothing received them
	private class Redispatcher implements MouseListener {

		public void mouseClicked(MouseEvent e) {
			doEvent(e);
		}

		public void mousePressed(MouseEvent e) {
			// doEvent runs first, so lastComponent_ already names the press target when the flag
			// arms the release check.
			lastComponent_ = null;
			doEvent(e);
			mouseStillPressed_ = true;
		}

		public void mouseReleased(MouseEvent e) {
			if (mouseStillPressed_ && lastComponent_ != null) {
	    // Send the release only if it happens over the component
	    // that received the press.
				Component target = 
					getUnderlyingComponentAt(e.getPoint());
				// Example: press over registered button B, drag off, release over the panel. B got
				// the press but no release, and lastComponent_ is cleared either way.
				if (lastComponent_ == target) {
					MouseEvent newEvent =
						SwingUtilities.convertMouseEvent(
						InputBlocker.this, e, 
					lastComponent_);
					lastComponent_.dispatchEvent(newEvent);
				}
				lastComponent_ = null;
			}
			
			mouseStillPressed_ = false;
		}

		public void mouseEntered(MouseEvent e) {
		}

		public void mouseExited(MouseEvent e) {
		}

		private void doEvent(MouseEvent e) {
			boolean redispatched = redispatchMouseEvent(e);
			// Beeps only for unforwarded clicks and presses on a beeping blocker; releases never
			// beep.
			InputBlocker.beep(shouldBeep_ && !redispatched);
		}
	}


	// Switches between the wait and default cursor as the mouse moves
	private class CursorControl implements MouseMotionListener { 

		public void mouseDragged(MouseEvent e) {
			updateCursor(e);
		}

		public void mouseMoved(MouseEvent e) {
			updateCursor(e);
		}
	}

	// Here's the meat of the enter/exit event dispatch. The enter
	// event is generated as soon as the mouse is over the top of the
	// control. The exit event is related to the mouse being moved off
	// of the component.
	private class EnterExitControl implements MouseMotionListener { 

		/**
		 * Holds whatever component was last under the mouse, registered or not, so moving within
		 * one component sends nothing.
		 */
		private Component lastTarget_ = null;

		private EnterExitControl() {
		}

		public void mouseMoved(MouseEvent e) {
			redirectEvents(e);
		}

		public void mouseDragged(MouseEvent e) {
			redirectEvents(e);
		}

		private void redirectEvents(MouseEvent e) 
		{
			Component target = getUnderlyingComponentAt(
				e.getPoint());

			if (target == null && lastTarget_ == null)
			{
				return;
			}

			if (target == lastTarget_)
				return;

			// Example: moving from registered A onto unregistered panel P sends an exit to A and
			// no enter, and lastTarget_ becomes P.
			if ( lastTarget_ != null &&
				clickableComponentMap_.containsKey(lastTarget_)) {
				dispatch(MouseEvent.MOUSE_EXITED, 
					lastTarget_, e);
			}

			if ( target != null && 
				clickableComponentMap_.containsKey(target)) {
				dispatch(MouseEvent.MOUSE_ENTERED, 
					target, e);
			}

			// Remember the component under the mouse for the
			// next move.
			lastTarget_ = target;
		}

		private void dispatch(int id, Component target, MouseEvent e)
		{
			Point targetPoint = SwingUtilities.convertPoint(
				InputBlocker.this, e.getPoint(), target);
			// Enter and exit events are built from scratch with the target as source, copying
			// time, modifiers, click count and popup flag.
			MouseEvent newEvent = new MouseEvent(
				target, id, e.getWhen(), e.getModifiers(),
				targetPoint.x, targetPoint.y, e.getClickCount(), 
				e.isPopupTrigger());
			target.dispatchEvent(newEvent);
		}
	}


        private class ReturnFocus extends FocusAdapter {
            public void focusLost(FocusEvent e) {
                // Acts only while the blocker is shown; once it is hidden, a clickable component
                // may lose focus without the blocker taking it.
                if (isVisible()) {
                    requestFocusInWindow();
                }
            }
        }

        private static class BeepAction extends AbstractAction {
            public BeepAction() {
                super("beep");
            }
            public void actionPerformed(ActionEvent e) {
                // Reached only through the beeping catch-all map, so it beeps unconditionally; the
                // instance flag was already used to choose that map.
                InputBlocker.beep(true);
            }
        }
                

        private static class QuietAction extends AbstractAction {
            public QuietAction() {
                super("quiet");
            }
            public void actionPerformed(ActionEvent e) {
            }
        }

        static {
            // Static initializers run in textual order, so both actions and ACTION_MAP exist here.
            // Their names, beep and quiet, are the keys the catch-all maps return.
            ACTION_MAP.put(BEEP_ACTION.getValue(Action.NAME), BEEP_ACTION);
            ACTION_MAP.put(QUIET_ACTION.getValue(Action.NAME), QUIET_ACTION);
        }

        private static class BeepingInputMap extends InputMap {
            public BeepingInputMap() {
            }
            /**
             * Ignoring put keeps the shared parent unchanged; real bindings go into each
             * instance's child map.
             */
            public void put(KeyStroke keyStroke, Object actionMapKey) {
            }
            public Object get(KeyStroke keyStroke) {
                // Returns the beep key for every stroke, whatever it is.
                return BEEP_ACTION.getValue(Action.NAME);
            }
        }

        private static class QuietInputMap extends InputMap {
            public QuietInputMap() {
            }
            public void put(KeyStroke keyStroke, Object actionMapKey) {
            }
            public Object get(KeyStroke keyStroke) {
                return QUIET_ACTION.getValue(Action.NAME);
            }
        }
}
