/*
 * Models a tree node that does not depend on one UI. Subclasses supply the structure (parent,
 * first child, siblings), the text, the dimmed state and the expand behaviour. This class builds
 * navigation, search and image handling on top of those. getChildren, getNextNode and findText
 * walk the tree only through getFirstChild, getNextSibling and getParent, so any subclass that
 * answers those consistently gets preorder traversal and text search. Expanded and collapsed
 * images are kept at small and large sizes, and dimmed variants are derived from them on demand
 * and cached until the matching setter replaces the source image. setUserObject fills in the
 * node's text only when none has been set yet.
 */
package vrts.common.utilities;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import vrts.shared.utilities.Debug;

/**
 * Defines the common object model for tree nodes.
 */
public abstract class CommonTreeNode {
  
    //---------------------------------------------------------------------//
    //---   CLASS VARIABLES AND METHODS   ---------------------------------//
    //---------------------------------------------------------------------//


    /**
     * Debug flag. <BR>
     * 1024 is assigned to this debug flag
     */
    public static final int DEBUG_LEVEL         = 0x400;

   /**
    * Returns an instance of a <code>CommonTreeNode</code> object for the
    * currently active UI type
    * @see CommonUIFactory 
    */
    public static CommonTreeNode getInstance() 
        throws java.lang.ClassNotFoundException,
               java.lang.InstantiationException,
               java.lang.IllegalAccessException {
        // Always constructs a SwingTreeNode, whatever UI prefix CommonUIFactory currently holds.
        return new SwingTreeNode();
    }

   /**
    * Returns an instance of a <code>CommonTreeNode</code> object for the
    * currently active UI type
    *
    * @param userObject the Object that is the user object of the tree node
    * @see CommonUIFactory 
    */
    public static CommonTreeNode getInstance(Object userObject) 
        throws java.lang.ClassNotFoundException,
               java.lang.InstantiationException,
               java.lang.IllegalAccessException {
        // The node is created first and the user object applied afterwards, so setUserObject sees
        // the new node's text and, if it is empty, labels the node from the user object.
        CommonTreeNode newNode = getInstance();
        newNode.setUserObject(userObject);
        return newNode;
    }

    //---------------------------------------------------------------------//
    //---   INSTANCE METHODS   --------------------------------------------//
    //---------------------------------------------------------------------//

    /**
     * Sets the <B>userObject</B> property of this <CODE>CommonTreeNode</CODE>.
     * If this node has no text yet, the text of this node will be set to
     * the <CODE>toString()</CODE> value of <CODE>userObject</CODE> or the
     * text in a <CODE>CommonTreeUserObject</CODE>.
     * @param userObject an <CODE>Object</CODE> that contains the data related
     * to this <CODE>CommonTreeNode</CODE>
     * @see #getUserObject
     * @see #setText
     */
    public void setUserObject(Object userObject) {
        // The field is always replaced, even when the node already has text and the label below is
        // left untouched.
        this.userObject = userObject;
        // Text is only derived when none exists, so an explicit setText before this call, or the
        // label from an earlier user object, wins; for example a node labelled "Disks" keeps that
        // label when it is given a new user object.
        String nodeText = getText();
        if (nodeText == null || nodeText.length() == 0) {
            // A CommonTreeUserObject supplies its own label and is handed a back reference to this
            // node, which links the pair in both directions; any other object is labelled with its
            // toString().
            if (userObject instanceof CommonTreeUserObject) {
                setText(((CommonTreeUserObject)userObject).getText());
                ((CommonTreeUserObject)userObject).setCommonTreeNode(this);
        //TODO: setImage() if there is one defined in the UserObject?
            } else {
                setText(userObject.toString());
            }
        }
    }

    /**
     * Returns the <B>userObject</B> property of this <CODE>CommonTreeNode</CODE>.
     * @return an <CODE>Object</CODE> that contains the data related
     * to this <CODE>CommonTreeNode</CODE>
     * @see #setUserObject
     */
    public Object getUserObject() {
        return userObject;
    }

    /**
     * Registers a child CommonTreeNodeLoader with a parent CommonTree.
     *
     * @param loader The CommonTreeNodeLoader for populating/refreshing children
     * of this tree node
     * @param tree The tree in which to place the child tree nodes
     */
    public abstract void registerChildNodeLoader(CommonTreeNodeLoader loader, CommonTree tree);

    /**
     * Registers a child CommonTreeNodeLoader with a parent CommonTree.
     *
     * @param loader The CommonTreeNodeLoader for populating/refreshing children
     * of this tree node
     * @param tree The tree in which to place the child tree nodes
     * @param clearExistingNodes Flag indicating whether to remove any fixed nodes
     * that don't appear in the list returned by refreshTreeNode()
     */
    public abstract void registerChildNodeLoader(CommonTreeNodeLoader loader, CommonTree tree, boolean clearExistingNodes);

    /**
     * Unregisters a child CommonTreeNodeLoader from this tree node.
     *
     * @see CommonTreeNodeLoader
     */
    public abstract void unregisterChildNodeLoader();

   /**
    * Returns the parent of this node.
    *
    * @return The parent tree node,  or null if this node is the root.
    */
   public abstract CommonTreeNode getParent();

   /**
    * Returns the first child of this node.
    *
    * @return The first sub-node,  or null if this node has no sub-nodes.
    */
   public abstract CommonTreeNode getFirstChild();

   /**
    * Returns the next sibling of this node.
    *
    * @return The next node at the same level, or null if this is the last
    * child of its parent.
    */
   public abstract CommonTreeNode getNextSibling();

    /**
     * Returns the previous sibling of this node.
     *
     * @return The previous node at the same level, or null if this is the first
     * child of its parent.
     */
    public abstract CommonTreeNode getPreviousSibling();

    /**
     * Returns an Enumeration of the children of this node.
     *
     * @return An Enumeration of the nodes that are children of this node; it
     * is empty if this node has no children.
     */
    public Enumeration getChildren() { 
        // The children are copied into a Vector at call time, so the returned Enumeration is a
        // snapshot: nodes added or removed afterwards do not show up, and walking it never calls
        // back into the tree.
        final Vector children = new Vector();
        for (CommonTreeNode child = getFirstChild(); child != null; child = child.getNextSibling())
            children.addElement(child);
        return new Enumeration() {
               int index = 0;
               public boolean hasMoreElements() { return index < children.size(); }
               // Past the end, elementAt throws ArrayIndexOutOfBoundsException, so callers must
               // check hasMoreElements first.
               public Object nextElement() { return children.elementAt(index++); }
        };
   }

   /**
    * Sets the string that forms the default label for this node.
    * Note: We will define non-String renderers later.
    *
    * @param text The string to display as the tree node.
    */
   public abstract void setText(String text);

   /**
    * Gets the string that forms part of the default label for this node.
    * Note: We will define non-String renderers later.  There might
    * be cell or other renderers separate from the string part.
    *
    * @return The string text "normally" displayed as the tree node.
    */
   public abstract String getText();

    /**
     * Returns an Enumeration of nodes whose text matches the given
     * text.
     *
     * @param text The text to search for
     * @param ignoreCase true if the search should be case-insensitive
     * @param searchAllDescendants true if all descendants should be
     * searched, or if this should only return top-level children.
     */

    public Enumeration findText(final String text, final boolean ignoreCase,
					  final boolean searchAllDescendants) {
	// The search is lazy: the enumeration holds only the next match and advances to the following
	// one each time nextElement hands one out. Each step moves from one node to the next and tests
	// textEquals. With searchAllDescendants false it steps through the direct children by
	// getNextSibling; with true it follows the preorder order of getNextNode. This node itself is
	// never tested, because the walk starts at its first child.
	return new Enumeration() {

		// Computed when the enumeration is created, so a node with no children or no match yields
		// an enumeration whose hasMoreElements is false from the start.
		private CommonTreeNode currentNode =
		    findNextMatch(getFirstChild());

		public boolean hasMoreElements() {
		    boolean result = currentNode != null;
		    if (Debug.doDebug(DEBUG_LEVEL))
			debugPrintln(DEBUG_LEVEL, "findText#hasMoreElements(): " +
				     "returning " + result);
		    return result;
		}

		// Returns the current match and fetches the next one ahead of time; once the matches run
		// out it returns null instead of throwing NoSuchElementException.
		public Object nextElement() {
		    if (Debug.doDebug(DEBUG_LEVEL))
			debugPrintln(DEBUG_LEVEL, "findText#nextElement()");
		    CommonTreeNode nextElement = currentNode;
		    // currentNode is null only after the walk has run out; it then stays null and every
		    // later call returns null.
		    if (currentNode != null) {
			// Steps off the current match before searching again; otherwise findNextMatch would
			// return the same node on every call.
			currentNode = getNextNode(currentNode);
			if (currentNode != null)
			    currentNode = findNextMatch(currentNode);
			if (Debug.doDebug(DEBUG_LEVEL))
			    debugPrintln(DEBUG_LEVEL, "findText#nextElement(): set " +
					 "currentNode to "  + currentNode);
		    }
		    if (Debug.doDebug(DEBUG_LEVEL))
			debugPrintln(DEBUG_LEVEL, "findText#nextElement(): returning " +
				     nextElement);
		    return nextElement;
		}

		// Chooses the node after thisNode for the walk: the preorder successor when searching all
		// descendants, else only the next sibling, so the flag decides whether grandchildren are
		// ever visited.
		private CommonTreeNode getNextNode(CommonTreeNode thisNode) {
		    CommonTreeNode nextNode = null;
		    if (searchAllDescendants) {
			nextNode = thisNode.getNextNode();
			if (Debug.doDebug(DEBUG_LEVEL))
			    debugPrintln(DEBUG_LEVEL, "findText#getNextNode(): next " +
					 "node = " + nextNode);
			// Ends the walk if the preorder successor lies outside the subtree of the node findText was called on.
			if (nextNode != null && !isUnderSearchRoot(nextNode))
			    nextNode = null;
		    } else {
			nextNode = thisNode.getNextSibling();
			if (Debug.doDebug(DEBUG_LEVEL))
			    debugPrintln(DEBUG_LEVEL, "findText#getNextNode(): next " +
					 "sibling = " + nextNode);
		    }
		    return nextNode;
		}

		// True if node is a descendant of the node findText was called on.
		private boolean isUnderSearchRoot(CommonTreeNode node) {
		    for (CommonTreeNode p = node.getParent(); p != null; p = p.getParent())
			if (p.equals(CommonTreeNode.this))
			    return true;
		    return false;
		}

		// Returns current itself when it matches, otherwise the first later node in the walk that
		// matches, or null when the walk runs out.
		CommonTreeNode findNextMatch(CommonTreeNode current) {
		    CommonTreeNode thisNode = current;
		    while (thisNode != null && !thisNode.textEquals(text, ignoreCase)) {
			if (Debug.doDebug(DEBUG_LEVEL))
			    debugPrintln(DEBUG_LEVEL, "findText#findNextMatch(): " +
					 "thisNode = " + thisNode + ", getting next");
			// Misses advance by the same rule as nextElement, so both search modes test exactly
			// the nodes they can return.
			thisNode = getNextNode(thisNode);
		    }
		    if (Debug.doDebug(DEBUG_LEVEL))
			debugPrintln(DEBUG_LEVEL, "findText#findNextMatch(): returning " +
				     thisNode);
		    return thisNode;
		}
	    };
    }

    /**
     * Returns an boolean indication of whether this tree node has text that
     * matches the given text
     *
     * @param text The text to compare to this tree node's text
     * @param ignoreCase true if the search should be case-insensitive
     */

    public boolean textEquals(String text, boolean ignoreCase) {
	String thisText = getText();
	if (Debug.doDebug(DEBUG_LEVEL))
	    debugPrintln(DEBUG_LEVEL, "textEquals(): comparing " + text + " to " +
			 thisText);
	boolean result;
	// A node without text never matches, even with ignoreCase. Otherwise the test is whole-string
	// equals or equalsIgnoreCase with no trimming or substring matching, so "disk" matches "Disk"
	// only when ignoreCase is true.
	if (thisText != null)
	    if (ignoreCase)
		result = text.equalsIgnoreCase(thisText);
	    else
		result = text.equals(thisText);
	else
	    result = false;
	if (Debug.doDebug(DEBUG_LEVEL))
	    debugPrintln(DEBUG_LEVEL, "textEquals(): result = " + result);
	return result;
    }

   /**
    * Returns the next node for this node: the first child if it has any, else
    * the next sibling if it has one, else the next sibling for the first
    * ancestor that has one.
    *
    * @return The next node in the tree hierarchy, or null if this is the last
    * child in the tree.
    */
    public CommonTreeNode getNextNode() {
	// Preorder successor: the first child, else the next sibling, else the next sibling of the
	// nearest ancestor that has one. Take a root A with children B and D, where B has a child C.
	// Called on C, it finds no child or sibling, climbs to B and returns D. Called on D, it climbs
	// to A, which has no parent, so the loop ends and null is returned.
	CommonTreeNode nextNode = getFirstChild();
	CommonTreeNode thisNode = this;
	if (Debug.doDebug(DEBUG_LEVEL))
	    debugPrintln(DEBUG_LEVEL, "getNextNode(): this node = " + thisNode);
	if (nextNode == null)
	    nextNode = thisNode.getNextSibling();
	// Climbs one level per pass and stops either at an ancestor that has a next sibling or at the
	// root, whose getParent is null.
	while (thisNode.getParent() != null && nextNode == null) {
	    thisNode = thisNode.getParent();
	    if (Debug.doDebug(DEBUG_LEVEL))
		debugPrintln(DEBUG_LEVEL, "getNextNode(): this node = " + thisNode);
	    nextNode = thisNode.getNextSibling();
	    if (Debug.doDebug(DEBUG_LEVEL))
		debugPrintln(DEBUG_LEVEL, "getNextNode(): next node = " + nextNode);
	}
	return nextNode;
    }

    /**
     * Sets the image used to either expand or collapse the node or both.
     * If image is null, the default image will be displayed.  This
     * overrides initial and previously set images.
     *
     * @param image The image to display for expanded and collapsed nodes.
     * If it is null, images for expanded and/or collapsed nodes are removed.
     * The expand/collapse handle will appear if the node is expandable.
     */
    public void setImage(Image image) {
        // Uses the same image for both resolutions and for both the expanded and collapsed states.
        setImage(image, image);
    }

    /**
     * Sets the image used to either expand or collapse the node or both at
     * specified resolutions.
     * If image is null, the default image will be displayed.  This
     * overrides initial and previously set images.
     *
     * @param smallImage The image to display for expanded and collapsed
     * nodes at normal resolution.
     * If it is null, images for expanded and/or collapsed nodes are removed.
     * The expand/collapse handle will appear if the node is expandable.
     *
     * @param largeImage The image to display for expanded and collapsed
     * nodes at high resolution.
     */
    public void setImage(Image smallImage, Image largeImage) {
        // Both setters also drop the cached dimmed copies, so the next dimmed lookup rebuilds them
        // from the new images.
        setExpandedImage(smallImage, largeImage);
        setCollapsedImage(smallImage, largeImage);
    }

    /**
     * Sets the image used when the node is expanded.
     * If image is null, the default image will be displayed.  This
     * overrides the initial image.
     *
     * @param image The image to display for expanded nodes.
     * If it is null, images for expanded nodes are removed.
     * The expand/collapse handle will appear if the node is expandable.
     */
    public void setExpandedImage(Image image) {
        setExpandedImage(image, image);
    }

    /**
     * Sets the image used when the node is expanded at specified resolutions.
     * If image is null, the default image will be displayed.  This
     * overrides the initial image.
     *
     * @param smallImage The image to display for expanded nodes at normal
     * resolution.
     * If it is null, images for expanded nodes are removed.
     * The expand/collapse handle will appear if the node is expandable.
     *
     * @param largeImage The image to display for expanded nodes at high
     * resolution.
     */
    public void setExpandedImage(Image smallImage, Image largeImage) {
        // Clearing the dimmed caches here keeps them in step with the source images; without it a
        // dimmed node would keep showing a disabled copy of the old image.
        smallExpandedImage = smallImage;
        smallDimmedExpandedImage = null;
        largeExpandedImage = largeImage;
        largeDimmedExpandedImage = null;
    }

    /**
     * Returns the expanded image for this high resolution value.  Should be
     * called by CommonTree to display the node.
     *
     * @param largeImage true for the high resolution image.
     *
     * @return the image to display for an expanded node
     */
    public Image getExpandedImage(boolean largeImage) {
        // Picks one of four slots by resolution and dimmed state. When the node is dimmed, the
        // disabled-looking image is made by DissolveFilter.createDisabledImage on first request
        // and cached, so later calls reuse it. If no source image is set, the result is null in
        // either state.
        Image image = null;
        if (largeImage) {
            if (isDimmed()) {
                // The dimmed copy is built at most once per source image, because the setters
                // reset this cache to null only when a new image arrives.
                if ((largeDimmedExpandedImage == null) && (largeExpandedImage != null)) {
                    largeDimmedExpandedImage = DissolveFilter.createDisabledImage(largeExpandedImage);
                }
                image = largeDimmedExpandedImage;
            } else {
                image = largeExpandedImage;
            }
        } else {
            if (isDimmed()) {
                if ((smallDimmedExpandedImage == null) && (smallExpandedImage != null)) {
                    smallDimmedExpandedImage = DissolveFilter.createDisabledImage(smallExpandedImage);
                }
                image = smallDimmedExpandedImage;
            } else {
                image = smallExpandedImage;
            }
        }
        return image;
    }

    /**
     * Sets the image used when the node is collapsed.
     * If image is null, the default image will be displayed.  This
     * overrides the initial image.
     *
     * @param image The image to display for collapsed nodes.
     * If it is null, images for collapsed nodes are removed.
     * The expand/collapse handle will appear if the node is expandable.
     */
    public void setCollapsedImage(Image image) {
        setCollapsedImage(image, image);
    }

    /**
     * Sets the image used when the node is collapsed at specified
     * resolutions.
     * If image is null, the default image will be displayed.  This
     * overrides the initial image.
     *
     * @param smallImage The image to display for collapsed nodes at normal
     * resolution.
     * If it is null, images for collapsed nodes are removed.
     * The expand/collapse handle will appear if the node is expandable.
     *
     * @param largeImage The image to display for collapsed nodes at high
     * resolution.
     */
    public void setCollapsedImage(Image smallImage, Image largeImage) {
        // Both dimmed caches for the collapsed state are reset, so getCollapsedImage derives them
        // again from these images.
        smallCollapsedImage = smallImage;
        smallDimmedCollapsedImage = null;
        largeCollapsedImage = largeImage;
        largeDimmedCollapsedImage = null;
    }

    /**
     * Returns the collapsed image for this high resolution value.  Should be
     * called by CommonTree to display the node.
     *
     * @param largeImage true for the high resolution image.
     *
     * @return the image to display for a collapsed node
     */
    public Image getCollapsedImage(boolean largeImage) {
        // Mirrors getExpandedImage for the collapsed state: the dimmed variant is created from the
        // matching source image on first dimmed request and cached until setCollapsedImage
        // replaces it.
        Image image = null;
        if (largeImage) {
            if (isDimmed()) {
                if ((largeDimmedCollapsedImage == null) && (largeCollapsedImage != null)) {
                    largeDimmedCollapsedImage = DissolveFilter.createDisabledImage(largeCollapsedImage);
                }
                image = largeDimmedCollapsedImage;
            } else {
                image = largeCollapsedImage;
            }
        } else {
            if (isDimmed()) {
                if ((smallDimmedCollapsedImage == null) && (smallCollapsedImage != null)) {
                    smallDimmedCollapsedImage = DissolveFilter.createDisabledImage(smallCollapsedImage);
                }
                image = smallDimmedCollapsedImage;
            } else {
                image = smallCollapsedImage;
            }
        }
        return image;
    }

   /**
    * Returns true if this node can be expanded, which means that it has
    * children or is a potential parent via a CommonTreeNodeLoader.
    *
    * @return true if the node can be expanded
    */
    public abstract boolean isExpandable();

    /**
     * Determines if this node is expandable.
     *
     * @param flag true to allow the node to be expanded,  false to prevent.
     */
    public abstract void setExpandable(boolean flag);

    /**
     * Determines if this node is collapsible.
     *
     * @param flag true to allow the node to be collapsed,  false to prevent.
     */
    public abstract void setCollapsible(boolean flag);

    /**
     * Sets this node dimmed or normal.
     * This method does not affect child nodes.
     *
     * @param flag true for dimmed, false for normal
     */
    public abstract void setDimmed(boolean flag);

    /**
     * Sets this node dimmed or normal.
     *
     * @param flag true for dimmed, false for normal
     * @param recursive true if all descendants should also be set dimmed or normal
     */
    public abstract void setDimmed(boolean flag, boolean recursive);

    /**
     * Enables/disables this node.
     * This method does not affect child nodes.
     * @deprecated Use setDimmed() or to affect hierarchy, setDimmed(boolean
     * flag, boolean recursive) instead.
     *
     * @param flag true to enable node, false to disable
     */
    public abstract void setEnabled(boolean flag);

    /**
     * Enables/disables this node and optionally its children.
     * @deprecated Use setDimmed() or to affect hierarchy, setDimmed(boolean
     * flag, boolean recursive) instead.
     *
     * @param flag true to enable node, false to disable
     * @param recursive true if all descendants should also be enabled or disabled
     */
    public abstract void setEnabled(boolean flag, boolean recursive);

    /**
     * Returns true if this node is dimmed.  Note that a null parent
     * does not make a node be dimmed.  The node must explicitly be set
     * dimmed.
     *
     * @return true if the node is dimmed
     */
    public abstract boolean isDimmed();

    /**
     * Returns true if this node is enabled.
     * @deprecated - isDimmed()
     *
     * @return true if node is enabled
     */
    public abstract boolean isEnabled();

    //---------------------------------------------------------------------//
    //---   INSTANCE VARIABLES   ------------------------------------------//
    //---------------------------------------------------------------------//
    /** User object associated with this node */
    protected Object userObject = null;

    /**
     * Source images set by the setters, one per state and resolution; each dimmed field is only a
     * cache derived from its source and stays null until first requested while the node is dimmed.
     */
    private Image smallExpandedImage = null;
    private Image smallDimmedExpandedImage = null;
    private Image smallCollapsedImage = null;
    private Image smallDimmedCollapsedImage = null;
    private Image largeExpandedImage = null;
    private Image largeDimmedExpandedImage = null;
    private Image largeCollapsedImage = null;
    private Image largeDimmedCollapsedImage = null;

    /**
     * Sends debug output through Debug with this node as the source; every caller in this class
     * checks Debug.doDebug first, so message strings are built only when that level is on.
     */
    void debugPrintln(int debugLevel, String s) {
	Debug.println(this, debugLevel, s);
    }

}
