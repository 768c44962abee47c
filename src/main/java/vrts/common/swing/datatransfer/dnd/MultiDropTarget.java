/*
 * Fans drag and drop events out to any number of listeners, where a plain DropTarget holds only
 * one. The constructor registers an inner Multicaster as the single listener of the base class.
 * The overridden add, remove and get methods then manage a private list instead of the base
 * class's slot. Each Multicaster callback walks a snapshot of that list, so a listener added or
 * removed during an event takes part from the next event on.
 */
package vrts.common.swing.datatransfer.dnd;

import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.util.ArrayList;
import java.util.List;
import java.util.TooManyListenersException;

/**
 * A DropTarget that takes any number of DropTargetListeners and passes each
 * drag and drop event to all of them, in the order they were added.
 */
public class MultiDropTarget extends DropTarget {

    /**
     * Guarded by this object's lock; each access goes through one of the synchronized methods
     * below.
     */
    private final List<DropTargetListener> listeners = new ArrayList<DropTargetListener>();

    public MultiDropTarget() {
        super();
        try {
            // Goes to super because this class's own addDropTargetListener only edits the list. A
            // freshly built DropTarget holds no listener, so the checked exception is only
            // rewrapped as an unchecked state error.
            super.addDropTargetListener(new Multicaster());
        } catch (TooManyListenersException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized void addDropTargetListener(DropTargetListener dtl) {
        // DropTarget is itself a DropTargetListener, and adding it to itself would feed every
        // event back into it.
        if (dtl == this) {
            throw new IllegalArgumentException("attempt to add this DropTarget to its own listeners");
        }
        // Null and duplicates are ignored without error, so each listener hears each event once.
        if (dtl != null && !listeners.contains(dtl)) {
            listeners.add(dtl);
        }
    }

    public synchronized void removeDropTargetListener(DropTargetListener dtl) {
        listeners.remove(dtl);
    }

    public synchronized DropTargetListener[] getDropTargetListeners() {
        // Returns a copy, so callers and the Multicaster iterate without holding the lock.
        return listeners.toArray(new DropTargetListener[listeners.size()]);
    }

    /** The one listener the DropTarget itself holds; it calls all the others. */
    private class Multicaster implements DropTargetListener {
        public void dragEnter(DropTargetDragEvent dtde) {
            // Iterates a snapshot, so a listener may add or remove listeners from within its own
            // callback.
            for (DropTargetListener l : getDropTargetListeners()) l.dragEnter(dtde);
        }

        public void dragOver(DropTargetDragEvent dtde) {
            for (DropTargetListener l : getDropTargetListeners()) l.dragOver(dtde);
        }

        public void dropActionChanged(DropTargetDragEvent dtde) {
            for (DropTargetListener l : getDropTargetListeners()) l.dropActionChanged(dtde);
        }

        public void dragExit(DropTargetEvent dte) {
            for (DropTargetListener l : getDropTargetListeners()) l.dragExit(dte);
        }

        public void drop(DropTargetDropEvent dtde) {
            for (DropTargetListener l : getDropTargetListeners()) l.drop(dtde);
        }
    }
}
