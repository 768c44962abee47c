package vrts.common.swing.tree;

import javax.swing.tree.TreePath;

/**
 * Decides for a <code>TreeSimpleDragDropController</code> what may be dragged and
 * where it may be dropped, and carries out the drop.
 */
public interface TreeSimpleDragDropClient
{
	boolean isStartDragOK(TreePath source, int action);
	boolean isDropOK(TreePath source, TreePath target, int action);
	void drop(TreePath source, TreePath target, int action);
	void dragDropEnd(boolean success, int action);
}
