/*
 * Wraps a delegate TreeModel held in model. Each structure query (root, children, counts, leaf
 * test, child index, value edits) is passed on to it. TreeMap registers itself as the delegate's
 * listener, so each event the delegate fires is sent on, unchanged, to this model's own listeners.
 * getRoot is the only query that accepts a null model, so setModel must come before the others are
 * used.
 */
package vrts.common.swing.tree;

import javax.swing.event.EventListenerList;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * A tree model that sits on another tree model, passes every call on to it and
 * its events back to its own listeners. Subclasses change how edits are applied.
 */
public class TreeMap implements TreeModel, TreeModelListener {

    protected TreeModel model;

    private final EventListenerList listenerList = new EventListenerList();

    public TreeMap() {
    }

    public TreeModel getModel() {
        return model;
    }

    /**
     * Stops listening to the old model first, so its later events are no longer passed on. Then,
     * if the new model has a root, fires a structure change rooted there so views rebuild. No
     * event is fired for a null model or a null root.
     */
    public void setModel(TreeModel newModel) {
        if (model != null) {
            model.removeTreeModelListener(this);
        }
        model = newModel;
        if (model != null) {
            model.addTreeModelListener(this);
            Object root = model.getRoot();
            if (root != null) {
                fireTreeStructureChanged(new TreeModelEvent(this, new TreePath(root)));
            }
        }
    }

    public Object getRoot() {
        return (model == null) ? null : model.getRoot();
    }

    public Object getChild(Object parent, int index) {
        return model.getChild(parent, index);
    }

    public int getChildCount(Object parent) {
        return model.getChildCount(parent);
    }

    public boolean isLeaf(Object node) {
        return model.isLeaf(node);
    }

    public void valueForPathChanged(TreePath path, Object newValue) {
        model.valueForPathChanged(path, newValue);
    }

    public int getIndexOfChild(Object parent, Object child) {
        return model.getIndexOfChild(parent, child);
    }

    public void addTreeModelListener(TreeModelListener l) {
        listenerList.add(TreeModelListener.class, l);
    }

    public void removeTreeModelListener(TreeModelListener l) {
        listenerList.remove(TreeModelListener.class, l);
    }

    /**
     * Tells the listeners that the node at the end of the path changed.
     */
    protected void fireTreeNodeChanged(Object source, TreePath path) {
        // A path with no parent is the root, so the event names only that path. Otherwise the
        // event names the parent path plus the child's index and the child itself. For example,
        // the path [r, a, b] gives parent [r, a] and the index of b under a, which the delegate
        // reports. The event goes out through treeNodesChanged, so it reaches the same listeners
        // as passed-on events.
        TreePath parentPath = path.getParentPath();
        TreeModelEvent e;
        if (parentPath == null) {
            e = new TreeModelEvent(source, path);
        } else {
            Object node = path.getLastPathComponent();
            int index = getIndexOfChild(parentPath.getLastPathComponent(), node);
            e = new TreeModelEvent(source, parentPath, new int[] {index}, new Object[] {node});
        }
        treeNodesChanged(e);
    }

    private void fireTreeStructureChanged(TreeModelEvent e) {
        // getListeners returns a fresh array, so listeners added or removed during dispatch do not
        // change the current loop.
        for (TreeModelListener l : listenerList.getListeners(TreeModelListener.class)) {
            l.treeStructureChanged(e);
        }
    }

    public void treeNodesChanged(TreeModelEvent e) {
        for (TreeModelListener l : listenerList.getListeners(TreeModelListener.class)) {
            l.treeNodesChanged(e);
        }
    }

    public void treeNodesInserted(TreeModelEvent e) {
        for (TreeModelListener l : listenerList.getListeners(TreeModelListener.class)) {
            l.treeNodesInserted(e);
        }
    }

    public void treeNodesRemoved(TreeModelEvent e) {
        for (TreeModelListener l : listenerList.getListeners(TreeModelListener.class)) {
            l.treeNodesRemoved(e);
        }
    }

    public void treeStructureChanged(TreeModelEvent e) {
        // Passes the event on through the same loop that setModel uses.
        fireTreeStructureChanged(e);
    }
}
