package vrts.common.swing.datatransfer.dnd;

import java.awt.dnd.DnDConstants;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JComponent;
import javax.swing.TransferHandler;

/**
 * Class VDragGestureRecognizer is a mouse listener that
 * simply initiates a drag operation if the drag was initiated
 * over a component with a transfer handler installed.
 */
public abstract class VDragGestureRecognizer
    implements MouseListener, MouseMotionListener {


//   
//   
//   
//                          PRIVATE FIELDS 

    private static final int DRAG_THRESHOLD = 5;

    private MouseEvent armedEvent = null;

//   
//   
//   
//                          INTERNAL METHODS 

    /**
     * Pixel bounds to define drag vs click
     */
    protected int getDragThreshold() {
        return DRAG_THRESHOLD;
    }

//   
//   
//   
//                          MOUSE LISTENER METHODS 

    /**
     * implements <code>MouseListener</code>
     */
    public void mouseClicked(MouseEvent e) {
    }

    /**
     * implements <code>MouseListener</code>
     */
    public void mousePressed(MouseEvent e) {

        // If we don't support <code>e</code>, don't bother with it.
        int action = 0;
 
        // If the component has no Transfer handler installed
        // no drag gestures happen under the components
        JComponent c = retrieveJComponent(e);
        TransferHandler t = retrieveTransferHandler(c);
        armedEvent = null;
        if (t != null) {
            action = getActionFromModifiers(e, t.getSourceActions(c));
        }

        if (action != 0 && checkDrag(e)) {
            armedEvent = e;
        } else {
            armedEvent = null;
        }
    }

    /**
     * implements <code>MouseListener</code> 
     */
    public void mouseReleased(MouseEvent e) {
        armedEvent = null;
    }

    /**
     * implements <code>MouseListener</code>
     */
    public void mouseEntered(MouseEvent e) {
    }

    /**
     * implements <code>MouseListener</code>
     */
    public void mouseExited(MouseEvent e) {
    }

//   
//   
//   
//                          MOUSE MOTION LISTENER METHODS 

    /**
     * implements <code>MouseMotionListener</code>
     */
    public void mouseDragged(MouseEvent e) {
        if (armedEvent == null) {
            return;
        }

        // prevents other listeners from doing drag/drop at the same time
        e.consume();

        // If the component has no Transfer handler installed
        // no drag gestures happen under the components
        JComponent c = retrieveJComponent(e);
        TransferHandler t = retrieveTransferHandler(c);
        int action = 0;
        if (t != null) {
            action = getActionFromModifiers(e, t.getSourceActions(c));
        }

        if (action == 0) {
            return;
        }

        int dx = Math.abs(e.getX() - armedEvent.getX());
        int dy = Math.abs(e.getY() - armedEvent.getY());
        if ((dx > getDragThreshold()) || (dy > getDragThreshold())) {
            t.exportAsDrag(c, armedEvent, action);
            armedEvent = null;
        }
    }

    /**
     * implements <code>MouseMotionListener</code>
     */
    public void mouseMoved(MouseEvent e) {
    }

//   
//   
//   
//                          INTERNAL METHODS 

    /**
     * Allows different implementation of this class to decide
     * to keep consuming or throw away such event.
     */
    protected abstract boolean checkDrag(MouseEvent e);

    protected int getActionFromModifiers(MouseEvent e, int supportedActions) {
        int mods = e.getModifiersEx();
        int chosenAction;
        if ((mods & InputEvent.BUTTON1_DOWN_MASK) != InputEvent.BUTTON1_DOWN_MASK) {
            chosenAction = 0;
	} else if ((supportedActions & DnDConstants.ACTION_COPY) != 0) {
            chosenAction = DnDConstants.ACTION_COPY;
	} else if ((supportedActions & DnDConstants.ACTION_MOVE) != 0) {
            chosenAction = DnDConstants.ACTION_MOVE;
        } else {
            chosenAction = 0;
        }
        return chosenAction;
    }

    /**
     * Given a mouse event should return a JComponent
     */
    private JComponent retrieveJComponent(MouseEvent e) {
        JComponent c = null;
        Object o = e.getSource();
        if (o instanceof JComponent) {
            c = (JComponent)o;
        }
        return c;
    }

    /**
     * Given a mouse event retrieve the TransferHandler
     */
    private TransferHandler retrieveTransferHandler(MouseEvent e) {
        JComponent c = retrieveJComponent(e);
        return retrieveTransferHandler(c);
    }

    /**
     * Given a JComponent retrieve the TransferHandler
     */
    private TransferHandler retrieveTransferHandler(JComponent c) {
        return (c == null) ? null : c.getTransferHandler();
    }
}
