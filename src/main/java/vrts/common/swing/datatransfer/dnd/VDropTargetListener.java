/*
 * Decides whether a drag over a Swing component's TransferHandler is accepted, and imports the
 * data on drop. Plain handlers, and VTransferHandler when checkOnce is true, are judged once on
 * entry by data flavors, and the result is kept in dragging_. A VTransferHandler with checkOnce
 * false is instead rechecked on every dragOver, by pointer location and flavors, with the result
 * kept in importStatus_. The drop is accepted if either flag is true. A VTransferHandler is marked
 * as importing by drag on entry and unmarked on exit or drop.
 */
package vrts.common.swing.datatransfer.dnd;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;

import javax.swing.JComponent;
import javax.swing.TransferHandler;

import vrts.common.swing.datatransfer.VTransferHandler;

/**
 * Class VDropTargetListener class is <code>DropTargetListener</code>
 * that has knowledge of <code>VTransferHandler</code>.
 * It uses the <code>VTransferHandler.canImport</code> method
 * that allows for more dynamic checks during drag over operations.
 * The <code>java.awt.dnd.DropTarget</code> does not support this type
 * of behavior (the <code>TransferHander.canImport</code> method
 * contains no x,y information.) 
 *
 */
public class VDropTargetListener
    implements DropTargetListener {

//   
//   
//   
//                          PRIVATE FIELDS 
    
    private boolean dragging_ = false;
    /**
     * Result of the latest per-location check made in dragOver; drop reads it as one of its two
     * ways to accept.
     */
    private boolean importStatus_ = false;
    /**
     * When true, a VTransferHandler is judged only once at dragEnter by flavors, like any other
     * handler, and no location checks are made.
     */
    private boolean checkOnce = false;

//   
//   
//   
//                          DROP TARGET LISTENER METHODS 

    /**
     * implements <code>DropTargetListener</code>
     */
    public void dragEnter(DropTargetDragEvent dtde) {
        JComponent c = (JComponent)dtde.getDropTargetContext().getComponent();
        TransferHandler th = c.getTransferHandler();
        int action = dtde.getDropAction();
        // A VTransferHandler in per-location mode skips this check, because dragOver will judge it
        // at each pointer position.
        if (!(th instanceof VTransferHandler) || checkOnce) {
            DataFlavor[] dfs = dtde.getCurrentDataFlavors();
            // A component with no handler is rejected.
            boolean canImport = (th != null) && th.canImport(c, dfs);
            if (canImport && actionSupported(action)) {
                dragging_ = true;
                dtde.acceptDrag(action);
            } else {
                dragging_ = false;
                dtde.rejectDrag();
            }
        }
        if (th instanceof VTransferHandler) {
            VTransferHandler vth = (VTransferHandler)th;
            // Set whether or not the drag was accepted; dragExit and drop clear it again.
            vth.setImportingAsDrag(true);
        }
    }

    /**
     * implements <code>DropTargetListener</code>
     */
    public void dragOver(DropTargetDragEvent dtde) {
        JComponent c = (JComponent)dtde.getDropTargetContext().getComponent();
        TransferHandler th = c.getTransferHandler();
        int action = dtde.getDropAction();
        if (th instanceof VTransferHandler && !checkOnce) {
            VTransferHandler vth = (VTransferHandler)th;
            Point p = dtde.getLocation();
            DataFlavor[] dfs = dtde.getCurrentDataFlavors();
            // Both checks must pass: the handler must accept this point and also the offered
            // flavors.
            importStatus_ = vth.canImport(c, p) && vth.canImport(c, dfs);
            if (importStatus_ && actionSupported(action)) {
                dtde.acceptDrag(action);
            } else {
                dtde.rejectDrag();
            }
        } else {
            // Reuses the verdict from dragEnter and only rechecks the action, since flavors do not
            // change during a drag.
            if (dragging_ && actionSupported(action)) {
                dtde.acceptDrag(action);
            } else {
                dtde.rejectDrag();
            }
        }
    }

    /**
     * implements <code>DropTargetListener</code>
     */  
    public void dropActionChanged(DropTargetDragEvent dtde) {
        JComponent c = (JComponent)dtde.getDropTargetContext().getComponent();
        TransferHandler th = c.getTransferHandler();
        int action = dtde.getDropAction();
        // In per-location mode only the new action is checked here; the next dragOver rechecks the
        // location.
        if (th instanceof VTransferHandler && !checkOnce) {
            if (actionSupported(action)) {
                dtde.acceptDrag(action);
            } else {
                dtde.rejectDrag();
            }
        } else {
            if (dragging_ && actionSupported(action)) {
                dtde.acceptDrag(action);
            } else {
                dtde.rejectDrag();
            }
        }
    }

    /**
     * implements <code>DropTargetListener</code>
     */
    public void dragExit(DropTargetEvent dte) {
        JComponent c = (JComponent)dte.getDropTargetContext().getComponent();
        TransferHandler th = c.getTransferHandler();
        if (th instanceof VTransferHandler) {
            VTransferHandler vth = (VTransferHandler)th;
            vth.setImportingAsDrag(false);
        }
    }

    /**
     * implements <code>DropTargetListener</code>
     */
    public void drop(DropTargetDropEvent dtde) {
        JComponent c = (JComponent)dtde.getDropTargetContext().getComponent();
        TransferHandler th = c.getTransferHandler();
        int action = dtde.getDropAction();
        // Rejected when neither mode accepted the drag, when there is no handler to import into,
        // or when the action is neither copy nor move.
        if ((!dragging_ && !importStatus_) ||
            th == null ||
            !actionSupported(action)) {
            dtde.rejectDrop();
        } else {
            dtde.acceptDrop(action);

            // A RuntimeException from getting or importing the data still ends the drop, reported
            // as failed, so the drag source is always told the outcome.
            try {
                Transferable t = dtde.getTransferable();
                boolean success = th.importData(c, t);
                dtde.dropComplete(success);
            } catch (RuntimeException re) {
                dtde.dropComplete(false);
            }
        }
        // Clears the entry verdict so that it cannot carry over into the next drag.
        dragging_ = false;
        if (th instanceof VTransferHandler) {
            VTransferHandler vth = (VTransferHandler)th;
            vth.setImportingAsDrag(false);
        }
    }

//   
//   
//   
//                          INTERNAL METHODS 

    private boolean actionSupported(int action) {
        // For example, COPY (1) gives 1 & 3 = 1 and is supported, while NONE (0) gives 0 and is
        // rejected.
        return ((action & TransferHandler.COPY_OR_MOVE) != 0);
    }

    public boolean getCheckOnce() {
        return checkOnce;
    }

    /**
     * Changing this during a drag switches which branch dragOver and dropActionChanged take on
     * their next call.
     */
    public void setCheckOnce(boolean b) {
        checkOnce = b;
    }
}
