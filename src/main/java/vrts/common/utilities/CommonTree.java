package vrts.common.utilities;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.ItemSelectable;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;

import javax.swing.event.EventListenerList;
import javax.swing.plaf.TreeUI;

import vrts.shared.utilities.Debug;

public abstract class CommonTree extends Container implements ItemSelectable{
    // List of ItemListener objects to be called when we toggle
    // the selected state.
    private EventListenerList itemListenerList = new EventListenerList();
    /** The preferred size, as set by setPreferredSize. */
    private Dimension            preferredSize = null;
   // The debug level
    public static final int DEBUG_LEVEL = 1024;

    // Node position options
    public final static int CHILD = 0, NEXT = 1, LAST = 2, PREVIOUS = 3;

    public static CommonTree getInstance()
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException
    {
	return new SwingTree();
    }


    public abstract void add (CommonTreeNode node);

    public abstract void add (CommonTreeNode parent, CommonTreeNode child);

    public abstract void insert (CommonTreeNode parent, CommonTreeNode child, int index);

    public abstract void remove (CommonTreeNode node);

    public abstract void useLargeImages (boolean useLargeImages);

    public abstract CommonTreeNode getRoot();

    public abstract CommonTreeNode getClosestNodeAtLocation (int x, int y) throws IndexOutOfBoundsException;

    public abstract CommonTreeNode getSelectedNode();

    public abstract void selectNode (CommonTreeNode node);

    public abstract void clearNodeSelection();

    public abstract void toggleNode (CommonTreeNode node);

    public abstract void expandNode (CommonTreeNode node);

    public abstract void collapseNode (CommonTreeNode node);

    /**
     * Return true if the given node is currently expanded.
     */
    public abstract boolean isExpanded(CommonTreeNode node);

    /**
     * Return true if the given node is currently expandable
     * (meaning it has children or a Handler [lazy loading]).
     * Note that this is different than isLeaf(): a lazy
     * Node is not a Leaf until it has been fully populated.
     * However, a an unexpanded lazy Node is still considered to be
     * expandable.
     */
    public abstract boolean isExpandable(CommonTreeNode node);

    /**
     * Return true if the given node's parent (or grandparent, or
     * great-grandparent, and so on up to and including the root)
     * exists in the tree.  For a root node this requires that it is
     * equal to getRoot()). Otherwise, for a node parented on a lazy
     * Node, it's possible for the parent node to be fully populated
     * (creating children) while leaving the parent itself detached
     * from the root; in this case, this method returns false. This
     * allows callers to sort of deterministically test whether a
     * given Node is "alive" in the tree or if it is just a spare
     * Node created from a Lazy Node not yet ready to populate. If
     * this method returns false, then the tree may decide to create
     * a completely different set of TreeNode objects from a canonical
     * model. In this case, all major operations in the tree should abort.
     */
    public abstract boolean exists(CommonTreeNode node);

    public Enumeration findText (final String text, final boolean ignoreCase) {
	return new Enumeration() {
            CommonTreeNode currentNode = findNextMatch(getRoot());
            
            public boolean hasMoreElements() {
                boolean result = currentNode != null;
                if (Debug.doDebug(DEBUG_LEVEL)) {
		    debugPrintln(DEBUG_LEVEL, "findText#hasMoreElements(): returning " + result);
		}
                return result;
            }

            public Object nextElement() {
                CommonTreeNode nextElement = currentNode;
                if (currentNode != null) {
                    currentNode = findNextMatch(currentNode.getNextNode());
		    if (Debug.doDebug(DEBUG_LEVEL)) {
			debugPrintln(DEBUG_LEVEL, "findText#nextElement(): set currentNode to " + currentNode);
		    }
		}
                if (Debug.doDebug(DEBUG_LEVEL)) {
		    debugPrintln(DEBUG_LEVEL, "findText#nextElement(): returning " + nextElement);
		}
                return nextElement;
            }

            private CommonTreeNode findNextMatch (CommonTreeNode current) {
                CommonTreeNode thisNode = current;
                if (Debug.doDebug(DEBUG_LEVEL)) {
		    debugPrintln(DEBUG_LEVEL, "findText#findNextMatch(): thisNode = " + thisNode);
		}
                while (thisNode != null && !thisNode.textEquals(text, ignoreCase)) {
		    if (Debug.doDebug(DEBUG_LEVEL)) {
			debugPrintln(DEBUG_LEVEL, "findText#findNextMatch(): getting next");
		    }
		    thisNode = thisNode.getNextNode();
		    if (thisNode != null && Debug.doDebug(DEBUG_LEVEL)) {
			debugPrintln(DEBUG_LEVEL, "findText#findNextMatch(): got next; thisNode = " + thisNode); 
		    }
		}
                if (thisNode != null) {
		    if (Debug.doDebug(DEBUG_LEVEL)) {
			debugPrintln(DEBUG_LEVEL, "findText#findNextMatch(): returning " + thisNode);		    
		    }
		} else if (Debug.doDebug(DEBUG_LEVEL)) {
		    debugPrintln(DEBUG_LEVEL, "findText#findNextMatch(): returning null");		
		}
                return thisNode;
            }
        };
    }

    public void setSelectionBackgroundColor (Color newColor) {}

    public abstract Color getSelectionBackgroundColor ();

    public void setSelectionTextColor (Color newColor) {}

    public abstract Color getSelectionTextColor ();

    public void setSystemDefaultColors() {
        // Use the system defaults
        setSelectionTextColor(SystemColor.textHighlightText);
        setSelectionBackgroundColor(SystemColor.textHighlight);
    }

    public void setPreferredSize (Dimension size) {
        preferredSize = size;
	if (Debug.doDebug(DEBUG_LEVEL)) {
	    debugPrintln(DEBUG_LEVEL, "setPreferredSize(): new value = " + preferredSize);
	}
    }

    /** Return the dimension previously set by setPreferredSize,
     * or null if none was set.
     */
   public Dimension getPreferredSize() {
	if (Debug.doDebug(DEBUG_LEVEL)) {
	    debugPrintln(DEBUG_LEVEL, "getPreferredSize(): returning " + preferredSize);
	}
        return preferredSize;
    }

    public abstract void setShowsRootHandles (boolean showsRootHandles);

    /**
     * Add a title bar to the top of the tree with the specified initial text.
     */
    public abstract void addTreeTitleBar (String initialText);

    /**
     * Set the "title" bar text.
     */
    public abstract void setTreeTitleText (String text);

    // ItemSelectable methods
    public void addItemListener(ItemListener l) {
        itemListenerList.add(ItemListener.class, l);
    }
    public void removeItemListener(ItemListener l) {
        itemListenerList.remove(ItemListener.class, l);
    }

    public abstract Object [] getSelectedObjects ();

    public abstract Rectangle getBoundsForLocation (MouseEvent locatedEvent);

    public abstract void setUI(TreeUI ui);

    public abstract CommonTreeNode getNodeAtPoint (int x, int y);
    
    public abstract void addRawMouseListener (MouseListener l);

    public abstract void removeRawMouseListener (MouseListener l);

    int getItemListenerCount() {
        return itemListenerList.getListenerCount();
    }

    void fireItemStateChanged(ItemEvent e) {
        // Guaranteed to return a non-null array
        Object[] listeners = itemListenerList.getListenerList();
        // Process the listeners last to first, notifying
        // those that are interested in this event
        for (int i = listeners.length-2; i>=0; i-=2) {
            if (listeners[i]==ItemListener.class) {
                ((ItemListener)listeners[i+1]).itemStateChanged(e);
            }
        }
    }

    void debugPrintln (int level, String text) {
	Debug.println(this, level, text);
    }

    void debugPrint (int level, String text) {
	Debug.print(level, getClass().getName() + "-> " + text);
    }
}
