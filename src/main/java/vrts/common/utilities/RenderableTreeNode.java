/*
 * A tree node (or a node's user object) that tells the tree renderer its icon and whether it is
 * drawn enabled.
 */
package vrts.common.utilities;

import javax.swing.Icon;

public interface RenderableTreeNode {
	public Icon getIcon();
	public boolean isEnabled();
}
