package vrts.common.swing.datatransfer.dnd;

import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;

import javax.swing.JComponent;

/**
 * Class DragEffectsDropTargetListener is a DropTargetListener
 * that simply delegates the work of calling the 
 * <code>DragEffects</code>'s methods to the appropriate 
 * <code>DropTargetListener</code> function's method.
 */
public class DragEffectsDropTargetListener
    implements DropTargetListener {


//
//
//
//                        PRIVATE FIELDS

    private DragEffects dragEffects_;


//
//
//
//                        PUBLIC METHODS


    /**
     * Constructor for <code>DragEffectsDropTargetListener</code>.
     * @param de the DragEffects object that should
     *         implements the effects for this listener.
     */
    public DragEffectsDropTargetListener(DragEffects de) {
        if (de == null) {
            throw new NullPointerException("DragEffects Implementation cannot be null");
        }
        dragEffects_ = de;
    }

    /**
     * implements <code>DropTargetListener</code>
     */
    public void dragEnter(DropTargetDragEvent dtde) {
        JComponent c = (JComponent)dtde.getDropTargetContext().getComponent();
        dragEffects_.saveComponentStateForDragOver(c);
    }

    /**
     * implements <code>DropTargetListener</code>
     */
    public void dragOver(DropTargetDragEvent dtde) {
        JComponent c = (JComponent)dtde.getDropTargetContext().getComponent();
        dragEffects_.updateDragOverLocation(c, dtde.getLocation());
    }

    /**
     * implements <code>DropTargetListener</code>
     */
    public void dropActionChanged(DropTargetDragEvent dtde) {
        // Do nothing here
    }

    /**
     * implements <code>DropTargetListener</code>
     */
    public void dragExit(DropTargetEvent dte) {
        JComponent c = (JComponent)dte.getDropTargetContext().getComponent();
        dragEffects_. restoreComponentStateFromDragOver(c);
    }

    /**
     * implements <code>DropTargetListener</code>
     */
    public void drop(DropTargetDropEvent dtde) {
        JComponent c = (JComponent)dtde.getDropTargetContext().getComponent();
        dragEffects_.setStateAfterDrop(c);
    }
}
