/*
 * Lets a JTree act as both drag source and drop target for its own nodes, while a
 * TreeSimpleDragDropClient decides what may be dragged and where it may land, and then carries out
 * the drop. A drag starts in dragGestureRecognized, which records the source path, builds a
 * translucent "ghost" image of the row and hands this object to startDrag as the
 * DragSourceListener. The drop-target callbacks then paint an insertion line, and the ghost when
 * the platform cannot, and ask the client about each hovered path. When drop succeeds the client
 * is told to do the work, and dragDropEnd reports the outcome and clears the per-drag state.
 */
package vrts.common.swing.tree;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import javax.swing.CellRendererPane;
import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreePath;

public class TreeSimpleDragDropController  implements DragGestureListener,
									  DragSourceListener,
									  DropTargetListener  {

	// The tree and the client are passed into the constructor. The rest are
	// initialized lazily as they're needed.
	private JTree 				tree;
	/**
	 * Asked whether a drag may start and whether a drop is allowed, told to perform the drop, and
	 * told the final outcome.
	 */
	private TreeSimpleDragDropClient	client;

	// These fields keep track of things that change during a drag and drop
	// operation.
	private TreePath source 			= null;	
	/**
	 * Last pointer location seen by dragOver, so a repeat event at the same spot skips all
	 * redrawing.
	 */
	private Point	 lastPoint 			= null;
	/**
	 * Subtracted from the pointer to place the ghost; createGhostImage sets it to (-15, half the
	 * row height), so the ghost sits 15 pixels right of the pointer and is centred on it
	 * vertically.
	 */
	private Point 	 ghostOffset 		= null;
	private BufferedImage  ghostImage 	= null;
	/**
	 * Area painted by hand when the platform has no drag images: the union of the ghost and the
	 * insert line, repainted later to erase both.
	 */
	private Rectangle2D ghostRect 		= null;
	/**
	 * Two-pixel strip across the full tree width, just below the hovered row.
	 */
	private Rectangle2D insertLineRect 	= null;

	// Need this guy to draw the helper image with.
	private CellRendererPane rendererPane = null;

	// The colors we'll be using
	private Color insertLineColor;

	/**
	 * Only the tree and client are set here; the drawing fields stay null until lazyInitialization
	 * runs at the first accepted drag.
	 */
	public TreeSimpleDragDropController(JTree _tree, TreeSimpleDragDropClient _client) {
		tree   = _tree;
		client = _client;
	}
	/**
	 * Returns true only when the root is shown and the path is at row 0; with a hidden root, row 0
	 * is an ordinary child and may be dragged.
	 */
	private boolean isRootPath(TreePath thisPath)
	{
		// no dragging of root nodes!
		return (tree.isRootVisible() && tree.getRowForPath(thisPath)==0);
	}
	/**
	 * Used on enter and on action change: the action must include copy or move, the data must
	 * carry the tree-path flavour, and the client is asked about the closest row, so a pointer
	 * below the last row counts as over the last row.
	 */
	private boolean isDragOK(DropTargetDragEvent e) {
		
		// Is the drop action allowed?
		if ((e.getDropAction() & DnDConstants.ACTION_COPY_OR_MOVE) == 0) {
			return false;
		}
		// Is this dataflavor supported?
       	if (!e.isDataFlavorSupported(TreePathTransferable.TREEPATH_FLAVOR)) {
       		return false;
       	}
       	// See if the client will alow a drop here.
       	Point p = e.getLocation();
       	TreePath path = tree.getClosestPathForLocation(p.x, p.y);
       	return client.isDropOK(source, path, e.getDropAction());
	}
	/**
	 * Same three checks as isDragOK, but on the drop event and with the path already resolved by
	 * the caller.
	 */
	private boolean isDropOK(TreePath path, int action, DropTargetDropEvent e) {
		
		// Is the drop action allowed?
		if ((action & DnDConstants.ACTION_COPY_OR_MOVE) == 0) {
			return false;
		}
		// Is this dataflavor supported?
       	if (!e.isDataFlavorSupported(TreePathTransferable.TREEPATH_FLAVOR)) {
       		return false;
       	}
       	// See if the client will alow a drop here.
       	return client.isDropOK(source, path, action);
	}
	/**
	 * Each object is created once and reused by later drags; the insert-line colour is read from
	 * the look and feel's "controlShadow" entry only the first time.
	 */
	private void lazyInitialization() {

		// A few fields can be initialized lazily.
		if (ghostOffset==null) {
			ghostOffset = new Point();
		}
		if (ghostRect==null) {
			ghostRect   = new Rectangle2D.Float(); 
		}
		if (insertLineRect==null) {
			insertLineRect = new Rectangle2D.Float();
		}
		if (insertLineColor==null) {
			insertLineColor  = UIManager.getColor("controlShadow");
		}
	}
	/**
	 * Clears only what belongs to one drag; the offset, rectangles and renderer pane are kept for
	 * reuse.
	 */
	private void cleanup() {
		// Since the JTree is the drag source and drop target, we don't need
		// to keep the references around.
		source 			= null;
		lastPoint 		= null;
		ghostImage 		= null;
	}
	/**
	 * Paints the tree's cell renderer for the path into an image the size of the row, at half
	 * opacity.
	 */
	private BufferedImage createGhostImage(TreePath path, Point dragOrigin) {
		
		Rectangle pathRect = tree.getPathBounds(path);
		
		// For example, a row 18 pixels high gives an offset of (-15, 9).
		ghostOffset.setLocation(-15.0, pathRect.getHeight()/2);
		
		// Get the cell renderer component for the path being dragged
		JComponent c = (JComponent) tree.getCellRenderer().getTreeCellRendererComponent(
			tree, path.getLastPathComponent(), true, tree.isExpanded(path), 
			tree.getModel().isLeaf(path.getLastPathComponent()), 0, true);
		
		// The renderer is drawn as selected and focused, and its component is sized to the row so
		// it lays out the same way it does in the tree.
		c.setSize((int) pathRect.getWidth(), (int) pathRect.getHeight());
		
		// Create a buffered image the same size as the renderer component.
		BufferedImage image = new BufferedImage((int) pathRect.getWidth(), (int) pathRect.getHeight(),
						 				   BufferedImage.TYPE_INT_ARGB_PRE);
		// Create a graphics contents on the buffered image
		Graphics2D g 		= image.createGraphics();
		// SRC with alpha 0.5 writes every painted pixel at half opacity, replacing whatever is
		// beneath it rather than blending.
		g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC, 0.5f));
		
		// Paint the renderer transparently, remembering the opacity to restore.
		boolean wasOpaque = c.isOpaque();
		// Opacity is switched off on the renderer and on each child so no background fills the
		// image; each child must be a JComponent or the cast fails.
		boolean[] subcomponentsOpaque = new boolean[c.getComponentCount()];
		if (subcomponentsOpaque.length > 0) {
			for (int i=subcomponentsOpaque.length-1;i>=0;i--)
			{
				JComponent subcomponent = (JComponent)c.getComponent(i);
				subcomponentsOpaque[i] = subcomponent.isOpaque();
				subcomponent.setOpaque(false);
			}
		}
		c.setOpaque(false);
		// Need to paint into a real CellRendererPane
		if (rendererPane==null) {
			rendererPane = new CellRendererPane();
		}
		// The pane is parented to the tree only while painting and is removed straight after, so
		// it never stays a child of the tree.
		tree.add(rendererPane);
		rendererPane.paintComponent(g, c, tree, 0, 0, (int) pathRect.getWidth(),
				(int) pathRect.getHeight(), true);
		g.dispose();
		//always remove rendererPane
		tree.remove(rendererPane);
		// Opacity is set back only where it was on before, because renderer components are shared
		// with normal tree painting.
		if (wasOpaque) {
			c.setOpaque(true);
		}
		for (int i=subcomponentsOpaque.length-1;i>=0;i--)
		{
			if (subcomponentsOpaque[i])
			{
				((JComponent)c.getComponent(i)).setOpaque(true);
			}
		}
		
		// Return the Image
		return image;
	}
	///////////////////////////////////////
	// Implement the DragGestureListener //
	///////////////////////////////////////
	public void dragGestureRecognized(DragGestureEvent e) {
		
		// Figure out which node (tree.getPathForLocation returns a TreePath)
		// is being dragged. The drag can only start if you initiate it on a 
		// valid path (not on whitespace).
		Point dragOrigin = e.getDragOrigin();
		// Returns null over empty space, so no drag begins there.
		TreePath path = tree.getPathForLocation(dragOrigin.x, dragOrigin.y);
		if (path != null) {
			// At this point we know a node is being dragged.
			// Root nodes are never dragged; isStartDragOK asks the client
			// if it wants to allow it.
			if (isRootPath(path) ||
				!client.isStartDragOK(path,e.getDragAction())) {
				return;
			}

			// An open cell editor is closed first so it does not stay active over the row being
			// dragged.
			if ( tree.isEditing() )
			{
				tree.stopEditing();
			}
			// Do the one-time initialization of instance variables.
			lazyInitialization();
			
			// Create a "ghost" image to be used to drag. 
			ghostImage = createGhostImage(path, dragOrigin);
			
			// Select the node being dragged.
			tree.setSelectionPath(path);
			
			// Start a drag operation with drag-n-drop.
			Transferable transferable = new TreePathTransferable(path, tree);
			// Set before startDrag because the drop-target callbacks pass it to the client.
			source = path;
			// A null cursor lets the drag source pick its default; the ghost image with offset (5,
			// 5) is used where the platform supports drag images.
			e.startDrag(null, ghostImage, new Point(5, 5), transferable, this);
		}
	}
	//////////////////////////////////////
	// Implement the DragSourceListener //
	//////////////////////////////////////
	public void dragEnter(DragSourceDragEvent e)        { 
	}
	public void dragOver(DragSourceDragEvent e)         { }
	public void dragExit(DragSourceEvent e)             { }
	public void dropActionChanged(DragSourceDragEvent e) { }
	/**
	 * The client hears the result before the state is cleared, and this runs after drop has
	 * already called the client.
	 */
	public void dragDropEnd(DragSourceDropEvent e) {
		client.dragDropEnd(e.getDropSuccess(), e.getDropAction());
		cleanup();
	}
	///////////////////////////////////////
	// Implement the DropTargetListener  //
	///////////////////////////////////////
    public void dragEnter(DropTargetDragEvent e) {
		// Rejecting here gives the no-drop feedback until a later callback accepts.
		if (!isDragOK(e)) {
			e.rejectDrag();
		} else {
			e.acceptDrag(e.getDropAction());
		}
	}
	public void dragOver(DropTargetDragEvent e) {
		
		Point p = e.getLocation();
	
		// Skip repainting the drag over feedback if the pointer hasn't moved.
		if (p.equals(lastPoint)) {
			return;
		}
		lastPoint = p;
			
		TreePath path = tree.getClosestPathForLocation(p.x, p.y);
		// A drag from outside may arrive before any internal drag has set these up.
		lazyInitialization();
		// Drawing goes straight onto the tree's graphics outside normal painting, so each mark is
		// erased later by repainting the recorded rectangle.
		Graphics2D g = (Graphics2D) tree.getGraphics();
		// First, remove any old "drag under" effects.
		if (!DragSource.isDragImageSupported()) {
			// Need to remove the old ghost image.
			tree.paintImmediately(ghostRect.getBounds());
			// Draw the ghost image at the new location.
			if (ghostImage != null) {
				ghostRect.setRect(p.x-ghostOffset.x, p.y-ghostOffset.y,
						          ghostImage.getWidth(), ghostImage.getHeight());
				g.drawImage(ghostImage, AffineTransform.getTranslateInstance(ghostRect.getX(),
							ghostRect.getY()), null);
			} else {
				ghostRect.setRect(p.x-ghostOffset.x, p.y-ghostOffset.y, 0.0, 0.0);
			}
		} else {
			// Need to erase the insertion line
			tree.paintImmediately(insertLineRect.getBounds());
		}
		
		// Draw the insert line just below the row of the path.
		Rectangle pathRect = tree.getPathBounds(path);
		// For example, a row at y=36 and 18 pixels high gives a strip from y=54, 2 pixels high and
		// as wide as the tree.
		insertLineRect.setRect(0.0, pathRect.y+((int) pathRect.getHeight()), 
							   tree.getWidth(), 2.0);
		g.setColor(insertLineColor);
		g.fill(insertLineRect);
		
		// If it's supported, the drag image handles this stuff. If not, the
		// ghostRect records everything drawn so it can be erased later.
		if (!DragSource.isDragImageSupported()) {
			// The union ensures the next erase covers both the ghost and the line.
			ghostRect = ghostRect.createUnion(insertLineRect);
		}
		g.dispose();

		int action = e.getDropAction();
		// Only the client is asked here; the action and flavour checks of isDragOK are not
		// repeated while hovering.
		if (client.isDropOK(source, path, action)) {
			
			// OK to drop here
			e.acceptDrag(action);
		} else {
			e.rejectDrag();
		}
	}
	public void dropActionChanged(DropTargetDragEvent e) {
		if (!isDragOK(e)) {
			e.rejectDrag();
		} else {
			e.acceptDrag(e.getDropAction());
		}
	}
	public void dragExit(DropTargetEvent e) {
		// Leaving the tree schedules a deferred repaint of the marks.
		eraseDragOverEffects(false);
	}
	public void drop(DropTargetDropEvent e) {
		
		Point p = e.getLocation();
		TreePath path = tree.getClosestPathForLocation(p.x, p.y);
		
		// Erased at once, before the client changes the tree, so stale marks are not left over
		// rows that move.
		eraseDragOverEffects(true);
		
		int action = e.getDropAction();
		if (!isDropOK(path, action, e)) {
			e.rejectDrop();
			return;
		}
		// The drop is accepted before the client acts on it.
		e.acceptDrop(action);
		// It's OK to let the client do the drop now, since it's basically
		// already been accepted.
		client.drop(source, path, action);
		e.dropComplete(true);
	}
	/**
	 * Picks the same rectangle that dragOver drew into, so the two modes always erase what they
	 * painted.
	 */
	private void eraseDragOverEffects(boolean immediate) {
		lazyInitialization();
		
		// Erase the drag-under artifacts: the ghost rectangle if the drag image
		// isn't supported, otherwise just the insert line.
		Rectangle repaintBounds;
		if (!DragSource.isDragImageSupported()) {
			repaintBounds = ghostRect.getBounds();
		} else {
			repaintBounds = insertLineRect.getBounds();
		}
		// Repaint the affected area, now or later.
		if (immediate)
		{
			tree.paintImmediately(repaintBounds);
		}
		else
			tree.repaint(repaintBounds);
	}
}
