package vrts.common.utilities;

import java.awt.Image;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.NoSuchElementException;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import vrts.shared.utilities.Debug;

/**
 * This is a tree node for the Swing tree object.
 */
public class SwingTreeNode extends CommonTreeNode {

	private DynamicTreeNode realNode;

	private String nodeText = ""; // node text separate from user object toString

	private boolean enabled = true;

	private boolean dimmed = false;

	private boolean expandable = true;

	private boolean collapsible = true;

	/**
	 * Constructor. Creates the underlying Swing node and attaches this node to
	 * it as its user object.
	 */
	public SwingTreeNode() {

		realNode = new DynamicTreeNode("");

		realNode.setUserObject(this);
	}

	/**
	 * Designate the image associated with this node.
	 * 
	 * @param image
	 *            the image containing the icon for the node.
	 */
	@Override
	public void setImage(Image image) {
		super.setImage(image);
		SwingTree.sendNodeChanged(this);
	}

	/**
	 * Designate the image associated with this node.
	 * 
	 * @param smallImage
	 *            the small image containing the icon for the node.
	 * @param largeImage
	 *            the large image containing the icon for the node.
	 */
	@Override
	public void setImage(Image smallImage, Image largeImage) {
		super.setImage(smallImage, largeImage);
		SwingTree.sendNodeChanged(this);
	}

	/**
	 * Designate the image associated with this node when expanded.
	 * 
	 * @param image
	 *            the image containing the icon for the node when expanded.
	 */
	@Override
	public void setExpandedImage(Image image) {
		super.setExpandedImage(image);
		SwingTree.sendNodeChanged(this);
	}

	/**
	 * Designate the image associated with this node when expanded.
	 * 
	 * @param smallImage
	 *            the small image containing the icon for the node when
	 *            expanded.
	 * @param largeImage
	 *            the large image containing the icon for the node when
	 *            expanded.
	 */
	@Override
	public void setExpandedImage(Image smallImage, Image largeImage) {
		super.setExpandedImage(smallImage, largeImage);
		SwingTree.sendNodeChanged(this);
	}

	/**
	 * Designate the image associated with this node when collapsed.
	 * 
	 * @param image
	 *            the image containing the icon for the node when collapsed.
	 */
	@Override
	public void setCollapsedImage(Image image) {
		super.setCollapsedImage(image);
		SwingTree.sendNodeChanged(this);
	}

	/**
	 * Designate the image associated with this node when collapsed.
	 * 
	 * @param smallImage
	 *            the small image containing the icon for the node when
	 *            collapsed.
	 * @param largeImage
	 *            the large image containing the icon for the node when
	 *            collapsed.
	 */
	@Override
	public void setCollapsedImage(Image smallImage, Image largeImage) {
		super.setCollapsedImage(smallImage, largeImage);
		SwingTree.sendNodeChanged(this);
	}

	/**
	 * Specify the callback interface to load the children of this node when
	 * expanded the first time.
	 * 
	 * @param nodeLoader
	 *            the call back to be called when the node is expanded the first
	 *            time.
	 * @see CommonTreeNodeLoader
	 */
	@Override
	public void registerChildNodeLoader(CommonTreeNodeLoader nodeLoader, CommonTree tree) {
		// If this is going to be a Dynamic Node,
		// we need to send notification to indicate that it is no longer a
		// leaf node.
		SwingTree.sendNodeStructureChanged(this);

		realNode.registerChildNodeLoader(nodeLoader, tree);

	}

	/**
	 * Specify the callback interface to load the children of this node when
	 * expanded the first time or when this node is selected if the
	 * loadOnSelect flag is set to true.
	 * 
	 * @param nodeLoader
	 *            the call back to be called when the node is expanded the first
	 *            time.
	 * @param loadOnSelect
	 *            allows the loading of children nodes if the trigger node is
	 *            selected on the tree
	 * @see CommonTreeNodeLoader
	 */
	@Override
	public void registerChildNodeLoader(CommonTreeNodeLoader nodeLoader, CommonTree tree, boolean loadOnSelect) {
		// If this is going to be a Dynamic Node,
		// we need to send notification to indicate that it is no longer a
		// leaf node.
		SwingTree.sendNodeStructureChanged(this);

		realNode.registerChildNodeLoader(nodeLoader, tree, loadOnSelect);

	}

	/**
	 * Disable lazy chid loading on this node.
	 */
	@Override
	public void unregisterChildNodeLoader() {
		realNode.unregisterChildNodeLoader();
	}

	/**
	 * Return the parent node of this node.
	 * 
	 * @return the parent node or <code>null</code> if this is the root node.
	 */
	@Override
	public CommonTreeNode getParent() {
		return getParent(true);
	}

	SwingTreeNode getParent(boolean ignoreHiddenRoot) {

		SwingTreeNode parentNode = null;

		DefaultMutableTreeNode realParent = (DefaultMutableTreeNode) realNode.getParent();

		if ((realParent != null)
				&& (!ignoreHiddenRoot || !realParent.equals(realNode.getRoot()))) {

			Object parentObject = realParent.getUserObject();

			if (parentObject != null) {

				if (parentObject instanceof SwingTreeNode) {

					parentNode = (SwingTreeNode) parentObject;

				}

			}

		}

		return parentNode;

	}

	/**
	 * Return the first child of this node.
	 * 
	 * @return the first child of this node or <code>null</code> if it has no
	 *         chidren.
	 */
	@Override
	public CommonTreeNode getFirstChild() {
		CommonTreeNode node = null;
		try {
			DefaultMutableTreeNode child = (DefaultMutableTreeNode) realNode.getFirstChild();

			if (child != null) {

				node = (CommonTreeNode) child.getUserObject();

			}

		} catch (NoSuchElementException e) {
			if (Debug.doDebug(1024)) {
				debugPrintln(1024, "getFirstChild(): no children for node "
						+ this);
			}
		}

		return node;
	}

	/**
	 * Return the next (right) sibling of this node.
	 * 
	 * @return the next (to the right) sibling of this node or
	 *         <code>null</code> if no siblings.
	 */
	@Override
	public CommonTreeNode getNextSibling() {

		DefaultMutableTreeNode sibling = realNode.getNextSibling();

		if (sibling != null) {

			return (CommonTreeNode) sibling.getUserObject();

		}

		return null;

	}

	/**
	 * Return the previous (left) sibling of this node.
	 * 
	 * @return the previous (to the left) sibling of this node or
	 *         <code>null</code> if no siblings.
	 */
	@Override
	public CommonTreeNode getPreviousSibling() {

		DefaultMutableTreeNode sibling = realNode.getPreviousSibling();

		if (sibling != null) {

			return (CommonTreeNode) sibling.getUserObject();

		}

		return null;

	}

	/**
	 * Returns an enumeration of all the children.
	 * 
	 * @return the enumeration of children
	 */
	@Override
	public Enumeration getChildren() {

		final Enumeration e = realNode.children();

		return new Enumeration() {
			/**
			 * Returns true if this enumeration has more elements.
			 * 
			 * @return true if this enumeration has more elements
			 * @see Enumeration#hasMoreElements()
			 */
			@Override
			public boolean hasMoreElements() {
				if (Debug.doDebug(1024)) {
					debugPrintln(1024, "getChildren(): Enumeration.hasMoreElements()");
				}
				return e.hasMoreElements();
			}

			/**
			 * Returns the next element as a Tree Node
			 * 
			 * @see CommonTreeNode
			 * @see Enumeration#nextElement()
			 */
			@Override
			public Object nextElement() {
				if (Debug.doDebug(1024)) {
					debugPrintln(1024, "getChildren(): Enumeration.nextElement()");
				}
				DefaultMutableTreeNode swingNode = (DefaultMutableTreeNode) e.nextElement();
				return SwingTreeNode.getCommonTreeNode(swingNode);
			}
		};

	}

	/**
	 * Sets the text displayed on the node.
	 * 
	 * @param text
	 *            the text to be displayed on the node.
	 */
	@Override
	public void setText(String text) {

		this.nodeText = text;
		if (userObject != null && userObject instanceof CommonTreeUserObject) {
			((CommonTreeUserObject) userObject).setText(text);
		}

	}

	/**
	 * Gets the text that will be displayed on the tree node.
	 * 
	 * @return the String text to be displayed on the node.
	 */
	@Override
	public String getText() {

		return nodeText;

	}

	protected DefaultMutableTreeNode getRealNode() {
		return realNode;
	}

	protected static SwingTreeNode getCommonTreeNode(
			DefaultMutableTreeNode realNode) {

		return (SwingTreeNode) realNode.getUserObject();

	}

	@Override
	public String toString() {

		String text = getText();

		// if no text has been set, fall back to the user object's text
		// and remember it.
		if ((text == null || text.length()==0) && userObject != null) {
			text = userObject.toString();
			setText(text);
		}

		return text;

	}

	/**
	 * This inserts a node at the position relative to this node
	 * 
	 * @param newNode
	 *            the node to be inserted.
	 * @param position
	 *            Indicates whether the node should be placed before (3), after
	 *            (1) or last (any other value) relative to this node.
	 */
	protected void insert(SwingTreeNode newNode, int position) {

		if (Debug.doDebug(1024)) {
			debugPrintln(1024, "insert(): " + newNode + " " + position);
		}

		SwingTreeNode parent = getParent(false);
		DefaultMutableTreeNode realParent = parent.getRealNode();
		DefaultMutableTreeNode closestSibling = null;
		int index = -1;

		if (position == 3) {
			if (Debug.doDebug(1024)) {
				debugPrintln(1024, "insert(): PREVIOUS, this node: "
						+ getText() + ", new node: " + newNode.getText());
			}

			index = realParent.getIndex(getRealNode());

		} else {
			if (position == 1) {

				if (Debug.doDebug(1024)) {
					debugPrintln(1024, "insert(): NEXT, this node: "
							+ getText() + ", new node: " + newNode.getText());
				}

				closestSibling = getRealNode();
			} else {
				if (Debug.doDebug(1024)) {
					debugPrintln(1024, "insert(): LAST, this node: "
							+ getText() + ", new node: " + newNode.getText());
				}
				try {
					closestSibling = (DefaultMutableTreeNode) realParent.getLastChild();
				} catch (NoSuchElementException e) {
					if (Debug.doDebug(1024)) {
						debugPrintln(1024, "insert(): LAST, no last child to insert after");
					}
				}
			}

			if (closestSibling != null) {

				if (Debug.doDebug(1024)) {
					debugPrintln(1024, "insert(): closestSibling: " + closestSibling);
				}

				index = realParent.getIndex(closestSibling);
				index++;
			}

		}

		if (index >= 0) {

			if (Debug.doDebug(1024)) {
				debugPrintln(1024, "insert(): node index = " + index);
			}
			realParent.insert(newNode.getRealNode(), index);

		}

	}

	protected static int getNodeIndex(DefaultMutableTreeNode parentNode,
			DefaultMutableTreeNode childNode) {

		return parentNode.getIndex(childNode);

	}

	protected static int getNodeIndex(SwingTreeNode parentNode, SwingTreeNode childNode) {

		return getNodeIndex(parentNode.getRealNode(), childNode.getRealNode());

	}

	protected TreePath getNodePath() {

		return getNodePath(this);

	}

	protected static TreePath getNodePath(DefaultMutableTreeNode node) {

		return new TreePath(node.getPath());

	}

	protected static TreePath getNodePath(SwingTreeNode node) {

		return getNodePath(node.getRealNode());

	}

	protected static SwingTreeNode getNodeFromPath(TreePath path) {

		return getCommonTreeNode((DefaultMutableTreeNode) path.getLastPathComponent());

	}

	/**
	 * Returns whether this node is expandable: it must not be a leaf and its
	 * expandable flag must be set.
	 * 
	 * @return a boolean value indicating if this node is expandable
	 * @see #setExpandable(boolean)
	 */
	@Override
	public boolean isExpandable() {

		return (!realNode.isLeaf() && expandable);

	}

	/**
	 * Sets the expandable flag for this node.
	 * 
	 * @param tf
	 *            a boolean value
	 */
	@Override
	public void setExpandable(boolean tf) {

		expandable = tf;

	}

	public boolean isCollapsible() {
		return collapsible;
	}

	/**
	 * Mark this node collapsible. A collapsible node has its descendents
	 * correctly hidden when the collapsed. A non collapsible node has its
	 * decendent nodes always displayed.
	 * 
	 * @param tf
	 *            a boolean value
	 */
	@Override
	public void setCollapsible(boolean tf) {

		collapsible = tf;

	}

	/**
	 * Set the dimness for this node. Displays this node grayed or with stipple.
	 * This does not effect the states of any underlying children or siblings.
	 * The dimness affects the rendering of the node but may not affect the
	 * expandablitity of the node.
	 * 
	 * @param dim
	 *            A boolean indicating the dimness of the node.
	 * 
	 */
	@Override
	public void setDimmed(boolean dim) {
		dimmed = dim;
		SwingTree.sendNodeChanged(this);
	}

	/**
	 * Set the dimness for this node. Displays this node grayed or with stipple.
	 * This does affect the states of any underlying children if recursive is
	 * set to true. A recursive setting of the dimness on any given node will
	 * reset the descendent's dimmness. This means that after a recursive set is
	 * executed there is no way to get the previous states back.
	 * 
	 * @param dim
	 *            A boolean indicating the dimness of the node.
	 * @param recursive
	 *            set states of all descendents
	 * 
	 */
	@Override
	public void setDimmed(boolean dim, boolean recursive) {
		setDimmed(dim);
		if (recursive) {
			Enumeration e = getChildren();
			while (e.hasMoreElements()) {
				CommonTreeNode child = (CommonTreeNode) e.nextElement();
				child.setDimmed(dim, true);
			}
		}
	}

	/**
	 * Enable or disable this node. Enabling and disabling a node will cause its
	 * dimness state to change as well. The enabling/disabling applies to just
	 * this node. Underlying and adjacent nodes should remain unchanged.
	 * 
	 * @param enable
	 *            A boolean indicating whether the node is enabled.
	 * @see #isEnabled()
	 */
	@Override
	public void setEnabled(boolean enable) {
		enabled = enable;
		// if we're enabled, we're not dimmed. we're dimmed only
		// if we're disabled.
		setDimmed(!enable);
		SwingTree.sendNodeChanged(this);
	}

	/**
	 * Enable or disable this node. Enabling and disabling a node will cause its
	 * dimness state to change as well. The enabling/disabling can optionally
	 * apply recursively to this and all underlying child nodes or just this
	 * node. Recursive enable and disable will reset the state of all underlying
	 * nodes. The side-effects of such a reset is that explicit dimness and
	 * enable states of any underlying child node will be lost.
	 * 
	 * @param enable
	 *            A boolean indicating whether the node is enabled.
	 * @param recursive
	 *            A boolean indicating whether all descendent nodes states
	 *            should be set.
	 * 
	 * @see #isEnabled()
	 */
	@Override
	public void setEnabled(boolean enable, boolean recursive) {
		setEnabled(enable);
		if (recursive) {
			Enumeration e = getChildren();
			while (e.hasMoreElements()) {
				CommonTreeNode child = (CommonTreeNode) e.nextElement();
				child.setEnabled(enable, true);
			}
		}
	}

	/**
	 * Indicates if the node is dimmed or not.
	 * 
	 * @return True if the node is dimmed.
	 */
	@Override
	public boolean isDimmed() {
		return dimmed;
	}

	/**
	 * Indicates if the node is enabled or not.
	 * 
	 * @return True if the node is enabled.
	 * @see #setEnabled(boolean)
	 */
	@Override
	public boolean isEnabled() {
		return enabled;
	}

	public boolean hasLoadedchildren() {
		return this.realNode.hasLoaded;
	}

	class DynamicTreeNode extends DefaultMutableTreeNode implements ItemListener {

		private CommonTreeNodeLoader loader = null;

		private CommonTree tree = null;

		private boolean hasLoaded = false;

		private boolean listeningForSelect = false;

		public DynamicTreeNode(Object obj) {
			super(obj);
		}

		@Override
		public boolean isLeaf() {

			boolean leaf = false;

			// if nodes are still to be loaded, this is not a leaf
			if ((loader == null) || hasLoaded) {

				leaf = super.isLeaf();
			}

			return leaf;
		}

		public void registerChildNodeLoader(CommonTreeNodeLoader nodeLoader, CommonTree tree) {
			registerChildNodeLoader(nodeLoader, tree, false);

		}

		public void registerChildNodeLoader(CommonTreeNodeLoader nodeLoader,
				CommonTree tree, boolean select) {
			loader = nodeLoader;
			hasLoaded = false;
			this.tree = tree;

			if (select && !listeningForSelect) {
				tree.addItemListener(this);
				listeningForSelect = true;
			}

		}

		public void unregisterChildNodeLoader() {

			this.loader = null;
			cancelSelectListener();
		}

		/**
		 * Loads the children when this node is selected in the tree.
		 * 
		 * @param e
		 *            the item event from the tree.
		 */
		@Override
		public void itemStateChanged(ItemEvent e) {

			if ((e.getID() == ItemEvent.ITEM_STATE_CHANGED)
					&& (e.getStateChange() == ItemEvent.SELECTED)
					&& e.getItem().equals(SwingTreeNode.this)) {

				if (Debug.doDebug(1024)) {
					debugPrintln(1024, "itemStateChanged(): dynamic tree node selected: " + e);
				}

				loadChildren();

			}

		}

		/**
		 * @see DefaultMutableTreeNode#getChildCount()
		 */
		@Override
		public int getChildCount() {

			loadChildren();

			return super.getChildCount();

		}

		private void loadChildren() {

			if (loader != null && !hasLoaded) {

				hasLoaded = true;
				if (!loader.loadChildren(tree, SwingTreeNode.this)) {
					hasLoaded = false;
				} else {
					cancelSelectListener();
				}

			}
		}

		private void cancelSelectListener() {
			if (listeningForSelect) {
				tree.removeItemListener(this);
				listeningForSelect = false;
			}

		}

	}

}
