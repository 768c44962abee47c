/*
 * A table UI whose mouse handler ignores drag events. Swing calls the static createUI factory to
 * install it, and BasicTableUI gets its mouse listener from createMouseInputListener.
 */
package vrts.common.swing.table;

import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTableUI;

/**
 * VTableUI is the standard VTable UI. 
 * The main reason we have a special class for VTableUI is
 * so that we can change the MouseInputHandler to prevent the table from
 * scrolling while we're in the process of dragging it.
 */
public class VTableUI extends BasicTableUI {
    
    public static ComponentUI createUI(JComponent c) {
        return new VTableUI();
    }
    
    /**
     * BasicTableUI registers whatever listener this returns, so replacing the handler here is
     * enough to change drag behaviour.
     */
    protected MouseInputListener createMouseInputListener() {
        return new VTableMouseInputHandler();
    }
    
    /**
     * VTableMouseInputHandler is specific to the VTableUI 
     * by preventing any dragged events from being processed
     */
    protected class VTableMouseInputHandler 
                        extends MouseInputHandler {
        /**
         * The empty override keeps the inherited drag handling, which would otherwise change the
         * selection and scroll the table, from running.
         */
        public void mouseDragged(MouseEvent e) {
            //prevent dragged events from being processed
        }
    }
}
