/*
 * Call-back that loads the children of a tree node the first time they are needed (the node is
 * expanded, counted or, if asked, selected). Returning false leaves the node unloaded, so the next
 * need calls the loader again.
 */
package vrts.common.utilities;

public interface CommonTreeNodeLoader {

	/**
	 * Adds the children of node to tree.
	 *
	 * @return true if the children were loaded
	 */
	public boolean loadChildren(CommonTree tree, CommonTreeNode node);
}
