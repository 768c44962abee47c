/*
 * Static Swing helpers. Two of them force an immediate full repaint of a window's content pane or
 * of a component. Another binds a keystroke to an action through the input and action maps, and
 * the last walks up the parent chain to the nearest root pane.
 */
package vrts.common.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.KeyStroke;
import javax.swing.RootPaneContainer;

public class VSwingUtilities
{
    public static void paintImmediately(Window windowToRepaint)
    {
        JComponent repaintComponent = null;
        
        // Only a JFrame or JDialog content pane is repainted, and the cast expects it to be a
        // JComponent; any other Window is ignored.
        if (windowToRepaint instanceof JFrame)
        {
            repaintComponent = (JComponent) ((JFrame)windowToRepaint).getContentPane();
        }
        else if (windowToRepaint instanceof JDialog)
        {
            repaintComponent = (JComponent) ((JDialog)windowToRepaint).getContentPane();
        }
        
        if (repaintComponent != null)
        {
            // paintImmediately paints the whole bounds at once instead of queuing a repaint.
            repaintComponent.paintImmediately(0, 0, repaintComponent.getWidth(), repaintComponent.getHeight());
        }
    }
    
    public static void paintImmediately(JComponent componentToRepaint)
    {
        componentToRepaint.paintImmediately(0, 0, componentToRepaint.getWidth(), componentToRepaint.getHeight());
    }

    /**
     * Binds the keystroke to the action key in the component's input map
     * for the given condition, and the action key to the action in the
     * component's action map.
     */
    public static void bindKeyboardAction(JComponent component,
                Action action, Object actionKey, KeyStroke keyStroke,
                int condition) {

        InputMap inputMap = component.getInputMap(condition);

        // Nothing is bound when the component has no input map for the condition; the action map
        // is filled only after the keystroke entry is added.
        if (inputMap != null) {
            ActionMap actionMap = component.getActionMap();

            inputMap.put(keyStroke, actionKey);
            if (actionMap != null) {
                actionMap.put(actionKey, action);
            }
        }
    }
    
    public static Container getRootPane(Component c) {
        while (c != null) {
	    // A PseudoRootPaneContainer is checked before RootPaneContainer, starting with c itself;
	    // null is returned when no ancestor is either kind.
	    if (c instanceof PseudoRootPaneContainer) {
		return ((PseudoRootPaneContainer) c).getPseudoRootPane();
            } else if (c instanceof RootPaneContainer) {
                return ((RootPaneContainer) c).getRootPane();
            }

            c = c.getParent();
        }

        return null;
    }    
}
