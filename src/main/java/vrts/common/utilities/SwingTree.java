/*
 * Shows a hierarchy of SwingTreeNode wrappers in a JTree, with scrolling, behind the CommonTree
 * API. Each wrapper's DefaultMutableTreeNode sits under an invisible root, and every structural
 * edit is followed by the matching DefaultTreeModel notice so the view stays in step. Mouse events
 * on the tree go to registered listeners twice: once as received, and once as a copy whose source
 * and coordinates are rebased onto this component. Tree selection and expansion changes reach item
 * listeners as ItemEvents, and expand or collapse requests can be vetoed per node. Static helpers
 * find the owning SwingTree from any attached node, so nodes can push change notices back into its
 * model.
 */
package vrts.common.utilities;

import java.awt.AWTEventMulticaster;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.ItemSelectable;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.NoSuchElementException;

import javax.swing.JScrollBar;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.plaf.TreeUI;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;

import vrts.common.swing.JVScrollPane;
import vrts.common.swing.JVTree;
import vrts.common.swing.JVTreePane;
import vrts.shared.utilities.Debug;

public class
SwingTree extends CommonTree
    implements MouseListener, TreeWillExpandListener, ItemSelectable,
                CommonUIConstants {
    private JVScrollPane scroller = null;
    public JVTree tree = null;
    private JVTreePane treePane = null;
    /**
     * Invisible root of the model: top-level nodes are its children, it is never shown, and
     * selection and expansion events for it are not forwarded.
     */
    private DefaultMutableTreeNode hiddenRoot = null;
    private DefaultTreeModel   model = null;
    private DefaultTreeSelectionModel selectionModel = null;
    private DefaultTreeCellRenderer cellRenderer = null;
    /**
     * Bridges from tree selection and expansion events to item listeners; created when an item
     * listener is first added and dropped when none remain.
     */
    TreeSelectionListener treeSelectionListener = null;
    TreeExpansionListener treeExpansionListener = null;
    /**
     * AWTEventMulticaster chain that receives copies of tree mouse events rebased onto this
     * component.
     */
    MouseListener mouseListener = null;
    /**
     * Non-null exactly while this object is registered as a mouse listener on the tree; both
     * listener chains share it so that registration happens only once.
     */
    MouseListener treeMouseListener = null;
    /**
     * Multicaster chain that receives the tree's mouse events unchanged.
     */
    MouseListener rawMouseListener = null;
    /**
     * One shared instance, so that disabling auto-scrolling removes the same object that enabling
     * added.
     */
    AutoScroller  autoScroller = new AutoScroller();

    /**
     * Applied as the tree's minimum size only in the constructor, so changing these fields
     * afterwards has no effect.
     */
    int mintreewidth = 50;
    int mintreeheight = 0;

    public
    SwingTree() {
        this(new SwingTreeCellRenderer());
    }

    public
    SwingTree(DefaultTreeCellRenderer renderer) {
        // The hidden root comes from a wrapper built with this tree. Any failure here is caught
        // and ignored, which leaves hiddenRoot null when the model is created.
        try {
            SwingTreeNode hiddenNode =
                                (SwingTreeNode) SwingTreeNode.getInstance(this);
            hiddenRoot = hiddenNode.getRealNode();
        } catch (Exception e) {
        }

        model = new DefaultTreeModel(hiddenRoot);
        treePane = new JVTreePane(model);
        tree = treePane.getTree();
        // shrink down a narrow tree
        tree.setMinimumSize(new Dimension(mintreewidth, mintreeheight));
        scroller = (JVScrollPane)(treePane.getScrollPane());
        selectionModel = (DefaultTreeSelectionModel)tree.getSelectionModel();
        // The root stays hidden, but showing root handles still gives top-level children their
        // expand handles.
        tree.setRootVisible(false);
        tree.setShowsRootHandles(true);
        cellRenderer = renderer;
        tree.setCellRenderer(cellRenderer);
        // A row height of zero or less makes JTree ask the renderer for each row's height, so rows
        // follow the font and image size.
        tree.setRowHeight(0);

        setLayout(new BorderLayout());
        add("Center", treePane);

    if (Debug.doDebug(1024)) {
        debugPrintln(1024, "adding mouse listener to catch double click");
    }

    // Catch double clicks and non-left single clicks on the tree
    tree.addMouseListener(new MouseAdapter() {
        public void mousePressed(MouseEvent e) {
            if (Debug.doDebug(1024)) {
                debugPrintln(1024, "addMouseListener#mousePressed() in: " + e.getComponent().getClass().getName() + " " + e);
            }
            if (e.getClickCount() > 1) {
                processDoubleClick(e);
            } else {
                processSingleClick(e);
            }
        }
    });

    // Lets treeWillExpand and treeWillCollapse veto changes for nodes that refuse them.
    tree.addTreeWillExpandListener(this);
    }

    public void setAccessibilityKeyBindings(boolean useAccessibilityBindings) {
	tree.setAccessibilityKeyBindings(useAccessibilityBindings);
    }

    public void setShowsRootHandles( boolean tf ) {
	tree.setShowsRootHandles(tf);
    }

	/**
	 * Used to start autoScrolling on a tree.
	 * @see #getAutoScrolling
	 * @see javax.swing.JTree#setAutoscrolls
	 * @see javax.swing.JTree#addMouseMotionListener
	 */
	public void setAutoScrolling(boolean on_off) {
		// Enabling adds the shared auto-scroller as a motion listener; disabling removes it. The
		// tree's autoscrolls flag is set to match either way.
		if (on_off == true) {
			this.tree.addMouseMotionListener(autoScroller);
		} else {
			this.tree.removeMouseMotionListener(autoScroller);
		}
		this.tree.setAutoscrolls(on_off);
	}

	public boolean getAutoScrolling() {
		return this.tree.getAutoscrolls();
	}
	
	class AutoScroller implements MouseMotionListener {
		
		public AutoScroller() {}
		/**
		 * Scrolls the vertical bar one unit per drag event while the pointer is near the top or
		 * bottom edge of the scroll pane.
		 */
		public void mouseDragged(MouseEvent e) {
			Rectangle rect = tree.getBounds();
			// get the point from the tree and adjust it by the tree's bounds
			Point p1 = e.getPoint();
			// Adds the tree's bounds offset, which is negative when scrolled inside the viewport.
			// For example, with the tree at y = -200, a drag at tree y = 203 gives p.y = 3, which
			// lies in the top band.
			Point p = new Point(rect.x + p1.x, rect.y + p1.y);
		
			Rectangle rect2 = scroller.getBounds();
		
			if (inAutoScrollRegion(p)) {
				JScrollBar scrollbar = scroller.getVerticalScrollBar();
				int value = scrollbar.getValue();
				int direction = getAutoScrollDirection(p);
				// The unit increment is asked for the same direction it is applied in, so an
				// upward step uses the bar's upward increment.
				int incr = scrollbar.getUnitIncrement(direction);
				if (direction < 0) {
					value -= incr;
				} else if (0 < direction){
					value += incr;
				}

				if (Debug.doDebug(1024)) {
					debugPrintln(1024, "AutoScroller: Set ScrollBar value: " + value);
				}

				scrollbar.setValue(value);
			} 

		}

		public void mouseMoved(MouseEvent e) {}
	
		// if point in a scroll region it return -1 to scroll up 1 to scroll 
		// down or 0 for no scrolling
		private int getAutoScrollDirection(Point p) {

			Rectangle rect = scroller.getBounds();

			// mouse near the top
			if (-11 < p.y && p.y < 5) {
				// scroll up
				return -1;
			}

			if ( rect == null) {
				return 0;
			}

			// mouse near the bottom
			if ( (rect.height - p.y) < 25) {
				return 1;
			}

			return 0;
		}
	
		// return true if p is in a position to have scrolling take place  
		private boolean inAutoScrollRegion(Point p) {

			Rectangle rect = scroller.getBounds();

		    // mouse near the top
		    if (-11 < p.y && p.y < 5) {
			// scroll up 
			return true;
		    }

		    if ( rect == null ) {
			return false;
		    }

		    // mouse near the bottom
		    if ( (rect.height - p.y) < 25) {
			return true;
		    }

		    return false;
		}

	}

    public void
    add(CommonTreeNode node) {
        // Appending to the hidden root makes a new top-level node. The whole visible structure is
        // then reported as changed, rather than as a single insertion.
        hiddenRoot.add(((SwingTreeNode)node).getRealNode());
        model.nodeStructureChanged(hiddenRoot);
    }

    public void
    add(CommonTreeNode parent, CommonTreeNode child) {

    if (Debug.doDebug(1024)) {
        debugPrintln(1024, "add(): adding " + child + " to " + parent);
    }

    DefaultMutableTreeNode realParent =
                        ((SwingTreeNode)parent).getRealNode();
    DefaultMutableTreeNode realChild =
                        ((SwingTreeNode)child).getRealNode();
    realParent.add(realChild);

    if (Debug.doDebug(1024)) {
        debugPrintln(1024, "add(): node added");
    }

    // The index is read after the add, so it is the child's final position. nodesWereInserted
    // needs the true indexes in order to update rows.
    int[] indexes   = {realParent.getIndex(realChild)};

    model.nodesWereInserted(realParent, indexes);
    }

    public void
    insert(CommonTreeNode newNode, CommonTreeNode relativeNode, int position) {
    // Position 0 appends newNode as the last child of relativeNode. Any other position is handed
    // to SwingTreeNode.insert, and the insertion is then reported against relativeNode's parent,
    // using newNode's index there.
    if (position == 0) {
        add(relativeNode, newNode);
    } else {
        SwingTreeNode parent =
            ((SwingTreeNode)relativeNode).getParent(false);
        DefaultMutableTreeNode realParent = parent.getRealNode();
        ((SwingTreeNode)relativeNode).insert((SwingTreeNode)newNode, position);
        int[] indexes = {realParent.getIndex(
                        ((SwingTreeNode)newNode).getRealNode())};
        model.nodesWereInserted(realParent, indexes);
    }
    }

    public void
    remove(CommonTreeNode node) {
    SwingTreeNode parent =
        ((SwingTreeNode)node).getParent(false);
    DefaultMutableTreeNode realParent = parent.getRealNode();
    DefaultMutableTreeNode realNode = ((SwingTreeNode)node).getRealNode();

    DefaultMutableTreeNode nodeToSelect = null; 
    TreePath nodePath = ((SwingTreeNode)node).getNodePath();
    // A replacement selection is chosen before detaching, while siblings are still reachable. With
    // parent P holding A, B and C: removing a selected B selects A, and removing a selected A
    // selects P. For a top-level node the parent is the hidden root, so the next sibling is used
    // instead, and that may be null.
    if (tree.isPathSelected(nodePath)) {
        nodeToSelect = realNode.getPreviousSibling();
        if (nodeToSelect == null)
			nodeToSelect = realParent;
        if (nodeToSelect.equals(hiddenRoot))
            nodeToSelect = realNode.getNextSibling();
    }

    ((SwingTreeNode)node).unregisterChildNodeLoader();
    int[]    indexes = new int[1];
    // The index is taken before removal, because nodesWereRemoved must be given the child's old
    // position.
    indexes[0] = SwingTreeNode.getNodeIndex(realParent, realNode);
    Object[] nodes = new Object[1];
    nodes[0] = realNode;
    realParent.remove(indexes[0]);

    if (Debug.doDebug(1024))
        debugPrintln(1024, "remove(): removed node " + realNode);
    // A top-level removal reloads the whole model; deeper removals send a targeted removal notice.
    if (realParent.equals(hiddenRoot)) {
        model.reload();
    } else {
        model.nodesWereRemoved(realParent, indexes, nodes);
    }
    if (nodeToSelect != null) {
        if (Debug.doDebug(1024))
            debugPrintln(1024, "remove(): Selecting new node: " + nodeToSelect);
        // Reselection happens after the model notice, so the new path matches the updated rows.
        selectNode(nodeToSelect);
    }
    }

    public void
    useLargeImages(boolean largeImages) {
        // Only SwingTreeCellRenderer supports large images. Every node is then re-announced so the
        // rows pick up the new image size.
        if (cellRenderer instanceof SwingTreeCellRenderer) {
            ((SwingTreeCellRenderer)cellRenderer).useLargeImages(largeImages);
            treeChanged();
        }
    }

    public CommonTreeNode
    getRoot() {
    DefaultMutableTreeNode root = null;
    try {
        // getFirstChild throws NoSuchElementException when the hidden root has no children, so an
        // empty tree returns null. Only the first top-level node is returned, even if more exist.
        root = (DefaultMutableTreeNode)hiddenRoot.getFirstChild();
    } catch (NoSuchElementException e) {
        // No root
    }

    if (root != null) {
        return(SwingTreeNode.getCommonTreeNode(root));
    } else {
        return null;
    }
    }

    public CommonTreeNode
    getClosestNodeAtLocation(int x, int y) throws IndexOutOfBoundsException {
    Rectangle rect = null;
    try {
        rect = scroller.getViewport().getViewRect();
        boolean inbounds = ((0 < y) && (y < rect.height) &&
                            (0 < x) && (x < rect.width));
        if (!inbounds) {
            throw new IndexOutOfBoundsException();
        }
    } catch (IndexOutOfBoundsException iob) {
        throw iob;
    } catch (Exception e) {
    }

    // Only y is shifted by the scroll offset: scrolled 120 pixels with y = 30 looks up tree y =
    // 150. x is used as given, and when rect is null y is used unshifted.
    Point p = new Point(x, (rect != null) ? rect.y + y : y);
    // A closest row is found even below the last row; -1 comes back only when the tree has no
    // rows.
    int row = tree.getClosestRowForLocation(p.x, p.y);
    if (row == -1)
        return null;   // no nodes in the tree

    TreePath path = tree.getPathForRow(row);
    if (path == null)
        return null;

    Object object = path.getLastPathComponent();
    if (object == null)
        return null;   // this shouldn't happen, but just in case

    try {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)object;
        return(SwingTreeNode.getCommonTreeNode(node));
    } catch (Exception e) {
        e.printStackTrace(Debug.out);
        return null;   // this shouldn't happen, but just in case
    }
    }

    public CommonTreeNode
    getSelectedNode() {
    CommonTreeNode selectedNode = null;
    // DefaultTreeSelectionModel returns the first selected path, so with a multiple selection only
    // that path is reported.
    TreePath path = selectionModel.getSelectionPath();

    if (path != null) {
	selectedNode = SwingTreeNode.getNodeFromPath(path);
    }
    return selectedNode;
    }

    public void
    selectNode(CommonTreeNode node) {
    if (Debug.doDebug(1024)) {
        debugPrintln(1024, "selectNode(): selecting CommonTreeNode " + node);
    }
    // Unlike the private overload, this also scrolls the node into view.
    DefaultMutableTreeNode realNode = ((SwingTreeNode)node).getRealNode();
    selectNode(realNode);
    TreePath treePath = SwingTreeNode.getNodePath(realNode);
    tree.scrollPathToVisible(treePath);
    }

    /**
     * Selects without scrolling; remove uses this to pick a replacement node.
     */
    private void
    selectNode(DefaultMutableTreeNode node) {
    if (Debug.doDebug(1024)) {
        debugPrintln(1024, "selectNode(): selecting DefaultMutableTreeNode " + node);
    }
    tree.setSelectionPath(SwingTreeNode.getNodePath(node));
    }

    public void
    clearNodeSelection() {
    if (Debug.doDebug(1024)) {
        debugPrintln(1024, "clearNodeSelection()");
    }
    tree.clearSelection();
    }

    public void
    toggleNode(CommonTreeNode node) {
    if (isExpanded(node)) {
        collapseNode(node);
    } else {
        expandNode(node);
    }
    }

    public void
    expandNode(CommonTreeNode node) {
    TreePath treePath = ((SwingTreeNode)node).getNodePath();
    tree.expandPath(treePath);
    DefaultMutableTreeNode realNode =
                    ((SwingTreeNode)node).getRealNode();
    // Scrolls the last child into view first and then the node itself. This shows as many of the
    // new children as fit while keeping the expanded node on screen. getLastChild throws
    // NoSuchElementException for a childless node, which leaves only the node's own path to scroll
    // to.
    TreePath saveTreePath = treePath;
    try {
        DefaultMutableTreeNode lastChild =
            (DefaultMutableTreeNode)realNode.getLastChild();
        if (lastChild != null)
            treePath = SwingTreeNode.getNodePath(lastChild);
    } catch (NoSuchElementException e) {
        // no children
    }
    tree.scrollPathToVisible(treePath);
    if (!treePath.equals(saveTreePath))
        tree.scrollPathToVisible(saveTreePath);
    }

    public void
    collapseNode(CommonTreeNode node) {
    tree.collapsePath(((SwingTreeNode)node).getNodePath());
    }

    public boolean
    isExpanded(CommonTreeNode node) {
    TreePath path = ((SwingTreeNode)node).getNodePath();
    return tree.isExpanded(path);
    }

    public boolean
    isExpandable(CommonTreeNode node) {
    return(((SwingTreeNode)node).isExpandable());
    }

    public boolean
    exists(CommonTreeNode node) {
    // True only while the node's real node is still attached somewhere under the hidden root.
    return (hiddenRoot.isNodeDescendant(((SwingTreeNode)node).getRealNode()));
    }

    public void
    setForeground(Color color) {
    // The renderer paints the row text, so its colour must change as well as the component's;
    // treeDidChange then repaints.
    cellRenderer.setTextNonSelectionColor(color);
    super.setForeground(color);
    tree.treeDidChange();
    }

    public void
    setBackground(Color color) {
    setBackgrounds(color);
    super.setBackground(color);
    tree.treeDidChange();
    }

    private void
    setBackgrounds(Color color) {
    // Both the tree and the renderer's unselected cells get the colour, so rows blend with the
    // empty area.
    tree.setBackground(color);
    cellRenderer.setBackgroundNonSelectionColor(color);
    }

    public Color
    getSelectionBackgroundColor() {
    return(cellRenderer.getBackgroundSelectionColor());
    }
    
    public void
    setSelectionBackgroundColor(Color color) {
    cellRenderer.setBackgroundSelectionColor(color);
    tree.treeDidChange();
    }

    public Color
    getSelectionTextColor() {
    return(cellRenderer.getTextSelectionColor());
    }
    
    public void
    setSelectionTextColor(Color color) {
    cellRenderer.setTextSelectionColor(color);
    tree.treeDidChange();
    }

    public void
    setFont(Font font) {
    // The tree font drives the renderer. Since row height is 0 and rows size themselves, every
    // node is re-announced so row sizes are recomputed.
    tree.setFont(font);
    super.setFont(font);
	treeChanged();
    }

    public Dimension
    getMinimumSize() {
    // Reports the tree's minimum, which the constructor sets to 50 by 0, so the panel can shrink
    // to a narrow tree.
    Dimension minimumSize = tree.getMinimumSize();

    if (Debug.doDebug(1024)) {
        debugPrintln(1024, "getMinimumSize(): " + minimumSize);
    }
    return minimumSize;
    }

    public Dimension
    getPreferredSize() {
    // The tree's preferred size is used only when the superclass returns null.
    Dimension preferredSize = super.getPreferredSize();

    if (preferredSize == null) {
        if (Debug.doDebug(1024)) {
        debugPrintln(1024,
        "getPreferredSize(): default null, using tree value");
        }
        preferredSize = tree.getPreferredSize();
    }
    if (Debug.doDebug(1024)) {
        debugPrintln(1024, "getPreferredSize(): " + preferredSize);
    }
    return preferredSize;
    }

    public void
    setUI(TreeUI ui) {
    tree.setUI(ui);
    }

    public void
	addTreeTitleBar(String title) {
	treePane.setTitleText(title);
    }

    public void
	setTreeTitleText(String text) {
	treePane.setTitleText(text);
    }

    private void
    treeChanged() {
    // The frame shows the wait cursor during the full walk, and the saved cursor is put back
    // afterwards.
    Cursor saveCursor = Util.getFrameCursor(tree);
    Util.setFrameWaitCursor(tree);
    treeNodeChanged((DefaultMutableTreeNode)model.getRoot());
    Util.setFrameCursor(saveCursor, tree);
    }

    /**
     * Announces this node and then every descendant, depth first. The loop has no count check: it
     * ends when getChildAt throws ArrayIndexOutOfBoundsException, either past the last child or on
     * a node with no children.
     */
    private void
    treeNodeChanged(DefaultMutableTreeNode node) {
    model.nodeChanged(node);

    int i = 0;
    try {
        while (true) {
        DefaultMutableTreeNode childNode =
            (DefaultMutableTreeNode)node.getChildAt(i++);
        treeNodeChanged(childNode);
        }
    } catch (ArrayIndexOutOfBoundsException e) {}
    }

    /**
     * In each of these handlers the raw chain is called first with the original event, then the
     * other chain with a rebased copy; a null chain is skipped.
     */
    public void
    mouseClicked(MouseEvent e) {
    if (rawMouseListener != null)
        rawMouseListener.mouseClicked(e);
    if (mouseListener != null)
        mouseListener.mouseClicked(newMouseEvent(e));
    }

    public void
    mouseEntered(MouseEvent e) {
    if (rawMouseListener != null)
        rawMouseListener.mouseEntered(e);
    if (mouseListener != null)
        mouseListener.mouseEntered(newMouseEvent(e));
    }

    public void
    mouseExited(MouseEvent e) {
    if (rawMouseListener != null)
        rawMouseListener.mouseExited(e);
    if (mouseListener != null)
        mouseListener.mouseExited(newMouseEvent(e));
    }

    public void
    mousePressed(MouseEvent e) {
    if (rawMouseListener != null)
        rawMouseListener.mousePressed(e);
    if (mouseListener != null)
        mouseListener.mousePressed(newMouseEvent(e));
    }

    public void
    mouseReleased(MouseEvent e) {
    if (rawMouseListener != null)
        rawMouseListener.mouseReleased(e);
    if (mouseListener != null)
        mouseListener.mouseReleased(newMouseEvent(e));
    }

    private MouseEvent
    newMouseEvent(MouseEvent e) {

    // The copy's source becomes this component. The loop walks up from the event's component,
    // adding each ancestor's location until it reaches this, so the event's component must lie
    // inside this component. For example, a click at tree y = 250, with the tree at y = -200 in a
    // viewport at y = 20, rebases to 70 plus any further offsets.
    MouseEvent mouseEvent = new MouseEvent(this, e.getID(), e.getWhen(),
                            e.getModifiers(), e.getX(), e.getY(),
                            e.getClickCount(), e.isPopupTrigger());
    Point p;

    Component c = e.getComponent();
    while (!c.equals(this)) {
        p = c.getLocation();
        mouseEvent.translatePoint(p.x, p.y);
        c = c.getParent();
    }
    return mouseEvent;
    }

    // CommonTree methods
    public synchronized void
    addMouseListener(MouseListener listener) {
    if (Debug.doDebug(1024)) {
        debugPrintln(1024, "addMouseListener(): " + listener);
    }
    // Listeners join a multicaster chain. This object hooks itself onto the tree only on the first
    // add from either chain, tracked by treeMouseListener.
    mouseListener = AWTEventMulticaster.add(mouseListener, listener);
    if (treeMouseListener == null) {
        treeMouseListener = this;
    if (Debug.doDebug(1024)) {
        debugPrintln(1024, "addMouseListener(): listening to tree");
    }
        tree.addMouseListener(this);
    }
    }

    public synchronized void
    removeMouseListener(MouseListener listener) {
    if (Debug.doDebug(1024)) {
        debugPrintln(1024, "removeMouseListener: " + listener);
    }
    mouseListener = AWTEventMulticaster.remove(mouseListener, listener);
    // Unhooks from the tree only when both chains are empty, because raw listeners use the same
    // tree registration.
    if (mouseListener == null &&
        rawMouseListener == null &&
            treeMouseListener != null) {
    if (Debug.doDebug(1024)) {
            debugPrintln(1024, "removeMouseListener: removing from tree");
    }
        tree.removeMouseListener(this);
        treeMouseListener = null;
    }
    }

    public synchronized void
    addRawMouseListener(MouseListener listener) {
    if (Debug.doDebug(1024)) {
        debugPrintln(1024, "addRawMouseListener(): " + listener);
    }
    rawMouseListener = AWTEventMulticaster.add(rawMouseListener, listener);
    if (treeMouseListener == null) {
        treeMouseListener = this;
    if (Debug.doDebug(1024)) {
        debugPrintln(1024, "addRawMouseListener(): listening to tree");
    }
        tree.addMouseListener(this);
    }
    }

    public synchronized void
    removeRawMouseListener(MouseListener listener) {
    if (Debug.doDebug(1024)) {
        debugPrintln(1024, "removeRawMouseListener: " + listener);
    }
    rawMouseListener = AWTEventMulticaster.remove(rawMouseListener, listener);
    if (rawMouseListener == null &&
        mouseListener == null &&
            treeMouseListener != null) {
        if (Debug.doDebug(1024)) {
        debugPrintln(1024, "removeRawMouseListener: removing from tree");
        }
        tree.removeMouseListener(this);
        treeMouseListener = null;
    }
    }

    public void
    addFocusListener(FocusListener fl) {
    tree.addFocusListener(fl);
    }

    public void
    removeFocusListener(FocusListener fl) {
    tree.removeFocusListener(fl);
    }

    public Rectangle
    getBoundsForLocation (MouseEvent me) {
    // Null when no path lies at the point, because getPathBounds returns null for a null path.
    // Coordinates are in tree space.
    TreePath selPath = tree.getPathForLocation(me.getX(), me.getY());
    return(tree.getPathBounds(selPath));
    }

    protected void
    handleTreeSelection(final TreeSelectionEvent e) {
    // Forwarding is queued through CommonUtil.invokeLater instead of running inside the tree's
    // valueChanged callback.
    CommonUtil.invokeLater(new Runnable() {
        public void
        run() {
            sendTreeSelectionEvent(e);
        }
    });
    }

    public void
    addItemListener(ItemListener listener) {
    super.addItemListener(listener);

    // The bridges are created and registered only once, however many item listeners are added.
    // Expansion is reported as SELECTED and collapse as DESELECTED.
    if (treeSelectionListener == null) {
        treeSelectionListener = new TreeSelectionListener() {
        public void
            valueChanged(TreeSelectionEvent e) {
            handleTreeSelection(e);              
        }
        };
        tree.addTreeSelectionListener(treeSelectionListener);
    }
    if (treeExpansionListener == null) {
        treeExpansionListener = new TreeExpansionListener() {
        public void
            treeExpanded(TreeExpansionEvent e) {
            sendTreeExpansionEvent(e, ItemEvent.SELECTED);
        }

        public void
            treeCollapsed(TreeExpansionEvent e) {
            sendTreeExpansionEvent(e, ItemEvent.DESELECTED);
        }
        };
        tree.addTreeExpansionListener(treeExpansionListener);
    }
    }
                
    public void
    removeItemListener(ItemListener listener) {
    if (Debug.doDebug(1024))
        debugPrintln(1024, "removeItemListener(): removing item listener");
    super.removeItemListener(listener);

    // The bridges are removed only when the last item listener is gone, and the fields are reset
    // so a later add installs them again.
    if (getItemListenerCount() == 0) {
        if (treeSelectionListener != null) {
        if (Debug.doDebug(1024))
            debugPrintln(1024, "removeItemListener(): removing tree selection listener");
            tree.removeTreeSelectionListener(treeSelectionListener);
            treeSelectionListener = null;
        }
        if (treeExpansionListener != null) {
        if (Debug.doDebug(1024))
            debugPrintln(1024, "removeItemListener(): removing tree expansion listener");
            tree.removeTreeExpansionListener(treeExpansionListener);
            treeExpansionListener = null;
        }
    }
    }

    public void
    treeWillCollapse(TreeExpansionEvent tee)
        throws ExpandVetoException {
    SwingTreeNode treeNode =
        SwingTreeNode.getNodeFromPath(tee.getPath());
    // Throwing ExpandVetoException makes JTree cancel the collapse; the expand check below works
    // the same way.
    if (!treeNode.isCollapsible()) {
        throw new ExpandVetoException(tee);
    }
    }

    public void
    treeWillExpand(TreeExpansionEvent tee)
        throws ExpandVetoException {
    SwingTreeNode treeNode =
        SwingTreeNode.getNodeFromPath(tee.getPath());
    if (!treeNode.isExpandable()) {
        throw new ExpandVetoException(tee);
    }
    }

    // ItemSelectable
    public Object[]
    getSelectedObjects() {
    // Returns an empty array, never null, when nothing is selected; otherwise one CommonTreeNode
    // per selected path, in the selection model's order.
    Object[] selectedObjects = new Object[0];

    if (Debug.doDebug(1024))
        debugPrintln(1024, "getSelectedObjects(): called");

    TreePath[] paths = selectionModel.getSelectionPaths();
    if (paths != null) {
		if (Debug.doDebug(1024))
			debugPrintln(1024, "getSelectedObjects(): path count = " + paths.length);

			selectedObjects = new Object[paths.length];
    
			if (Debug.doDebug(1024))
				debugPrint(1024, "Selected objects: ");

			for (int i = 0; i < paths.length; i++) {
				selectedObjects[i] =
					SwingTreeNode.getCommonTreeNode(
						(DefaultMutableTreeNode)paths[i].getLastPathComponent());
				if (Debug.doDebug(1024))
					Debug.print(1024,selectedObjects[i].toString(), false);
			}
			if (Debug.doDebug(1024))
				Debug.println(1024,"", false);
		}
    return selectedObjects;
    }

    public void
    setCellRenderer(SwingTreeCellRenderer renderer) {
    // The field is updated too, so the colour getters and setters act on the new renderer.
    tree.setCellRenderer(renderer);
    cellRenderer = renderer;
    }

    public boolean
    requestDefaultFocus() {
    return tree.requestDefaultFocus();
    }

    public void
    requestFocus() {
    tree.requestFocus();
    }

    protected void
    sendTreeSelectionEvent(TreeSelectionEvent e) {
    if (Debug.doDebug(1024))
        debugPrintln(1024, "tree selection valueChanged: " + e);

    // getPaths holds every path added to or removed from the selection. Each one becomes SELECTED
    // or DESELECTED depending on whether it is still selected.
    TreePath[] path = e.getPaths();
    Object source = e.getSource();
        
    // Only events from this tree are forwarded, and only when item listeners exist.
    if (source instanceof JTree && tree.equals((JTree)source) &&
            getItemListenerCount() > 0) {
    if (Debug.doDebug(1024)) {
            debugPrintln(1024, "path length = " + path.length +
                ", path: ");
        }
            
    for (int i = 0; i < path.length; i++) {
                
	    if (Debug.doDebug(1024)) {
		Debug.print(1024, path[i].toString(), false);
	    }

            SwingTreeNode node =
                SwingTreeNode.getNodeFromPath(path[i]);

	    if (Debug.doDebug(1024)) {
		Debug.println(1024, "node = " + node, false);
	    }

            // The hidden root is skipped. The listener count is checked again for each path, so
            // firing stops if the listeners are removed part way through.
            if (!hiddenRoot.equals(node.getRealNode()) &&
                    getItemListenerCount() > 0) {
                if (selectionModel.isPathSelected(path[i])) {
                    fireItemStateChanged(new ItemEvent(this,
                        ItemEvent.ITEM_STATE_CHANGED, node,
                        ItemEvent.SELECTED));
                } else {
                    fireItemStateChanged(new ItemEvent(this,
                        ItemEvent.ITEM_STATE_CHANGED, node,
                        ItemEvent.DESELECTED));
                }
	    }
        }
    }
    }

    protected void
    sendTreeExpansionEvent(TreeExpansionEvent e, int stateChange) {
    Object source = e.getSource();

    if (Debug.doDebug(1024))
        debugPrintln(1024, "sendTreeExpansionEvent(): tree expansion event source: " + source);
    
    if (source instanceof JTree && tree.equals((JTree)source) &&
            getItemListenerCount() > 0) {
        TreePath path = e.getPath();
        SwingTreeNode node =
            SwingTreeNode.getNodeFromPath(path);
            if (!hiddenRoot.equals(node.getRealNode())) {
    if (Debug.doDebug(1024))
                debugPrintln(1024, "sendTreeExpansionEvent(): tree node toggled: " + node.getText() + ", notifying listeners of node toggle event");
                // Fired with id 703, carrying the node and the SELECTED or DESELECTED state passed
                // in by the expansion bridge.
                fireItemStateChanged(new CommonTreeItemEvent(this,
                    703, node, stateChange));
        }
    }
    }

    public CommonTreeNode
    getNodeAtPoint(int x, int y) {
    SwingTreeNode node = null;
    // The closest path always exists once the tree has rows, so the point must also fall inside
    // that row's bounds. Clicks in blank space beside or below the rows therefore return null.
    TreePath path = tree.getClosestPathForLocation(x, y);
    if (path != null) {
        Rectangle bounds = tree.getPathBounds(path);
        if (bounds.contains(x, y)) {
        node = SwingTreeNode.getNodeFromPath(path);
        }
    }
    return node;
    }

    public Rectangle
    getBoundsForSelectedNode() {
    Rectangle rect = null;
    TreePath path = selectionModel.getSelectionPath();
    if (path != null) {
        rect = tree.getPathBounds(path);
    }
    return rect;
    }

    public JTree
    getRealTree() {
    return tree;
    }

    protected void
    processDoubleClick(MouseEvent e) {

    if (Debug.doDebug(1024))
        debugPrintln(1024, "processDoubleClick()");
    SwingTreeNode node = (SwingTreeNode)getNodeAtPoint(e.getX(), e.getY());
    if (node != null) {
	int stateChange;
	// The state reflects whether the node is expanded when this listener runs: SELECTED if
	// expanded, DESELECTED if not. It is sent with event id 702.
	if (isExpanded(node)) {
	    stateChange = ItemEvent.SELECTED;
	} else {
	    stateChange = ItemEvent.DESELECTED;
	}

	if (Debug.doDebug(1024))
	    debugPrintln(1024, "processDoubleClick(): node " + node.getText() + " double-clicked");

	if (getItemListenerCount() > 0) {
	    if (Debug.doDebug(1024))
		debugPrintln(1024, "processDoubleClick(): notifying listeners of double-click event");

	    fireItemStateChanged(new CommonTreeItemEvent(this,
                                        702,
                                        node, stateChange));
        }
    }
    }

    private void
    processSingleClick(MouseEvent e) {
    // Left clicks are left to JTree's own handling. Any other button selects the node under the
    // pointer and fires SELECTED directly; clicks off a row do nothing.
    if (!SwingUtilities.isLeftMouseButton(e)) {
        SwingTreeNode node =
                    (SwingTreeNode)getNodeAtPoint(e.getX(), e.getY());
            if (node != null) {
            selectNode(node);
            fireItemStateChanged(new ItemEvent(this,
                        ItemEvent.ITEM_STATE_CHANGED,
                                    node,
                                    ItemEvent.SELECTED));
        }
    }
    }

static SwingTree
getTree(SwingTreeNode node) {
    SwingTree tree = null;
    DefaultMutableTreeNode realNode = node.getRealNode();

    // getRoot returns the topmost ancestor. For a node not under a SwingTree, the cast or lookup
    // fails and the exception is caught, giving null.
    DefaultMutableTreeNode root = (DefaultMutableTreeNode)realNode.getRoot();
    if (root != null) {
    try {
        SwingTreeNode rootNode = SwingTreeNode.getCommonTreeNode(root);
        tree = (SwingTree)rootNode.getUserObject();
    } catch (Exception e) {
        // must not be SwingTree root
    }
    }

    return tree;
}

/**
 * Does nothing when the node is not attached to a SwingTree.
 */
static void
sendNodeChanged(SwingTreeNode node) {
    SwingTree tree = getTree(node);
    if (tree != null)
        tree.nodeChanged(node);
}
    
void
nodeChanged(SwingTreeNode node) {
    // Repaints and resizes just this node's row; nodeStructureChanged is needed when its children
    // change.
    model.nodeChanged(node.getRealNode());
}

    public void
    notifyNodeChanged(SwingTreeNode node) {
        model.nodeChanged(node.getRealNode());
    }

/**
 * Does nothing when the node is not attached to a SwingTree.
 */
static void
sendNodeStructureChanged(SwingTreeNode node) {
    SwingTree tree = getTree(node);
    if (tree != null)
        tree.nodeStructureChanged(node);
}
    
void
nodeStructureChanged(SwingTreeNode node) {
    // Reloads the subtree below the node, for changes to its set of children.
    model.nodeStructureChanged(node.getRealNode());
}
}
