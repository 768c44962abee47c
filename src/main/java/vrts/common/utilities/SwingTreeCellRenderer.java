package vrts.common.utilities;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Create a Renderer that supports cell
 * icons taken from RenderableTreeNodes
 * or from SwingTreeNodes wrapped in
 * DefaultMutableTreeNodes.
 *
 */
public class SwingTreeCellRenderer extends DefaultTreeCellRenderer implements CommonUIConstants {

    private boolean largeImages = false;

    /**
     * Determine what icon to use and what color to apply
     * to this cell when it is rendered.
     * @param tree The custom JTree.
     * @param value Object cell value.
     * @param selected boolean Is this item selected.
     * @param expanded boolean is this item expanded.
     * @param leaf boolean is this a leaf node.
     * @param row int Row of this item.
     * @param hasFocus true if this node has focus.
     * @return Component Component to paint.
     */
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {

        Component component = super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);

        if(value instanceof RenderableTreeNode) {
            setRenderableTreeNodeAppearance((RenderableTreeNode)value);
        } else {
            //Get wrapped node
            if (value instanceof DefaultMutableTreeNode) {
                Object userObject = ((DefaultMutableTreeNode)value).getUserObject();
                //If isn't a common tree node just leave the appearance alone.
                if (userObject instanceof SwingTreeNode) {
                    SwingTreeNode node = (SwingTreeNode)userObject;

                    //If user object is a RenderableTreeNode then render that.
                    if((node.getUserObject()) instanceof RenderableTreeNode) {
                        setRenderableTreeNodeAppearance((RenderableTreeNode)node.getUserObject());
                    } else {
                        Image image;

                        if (expanded) {
                            image = node.getExpandedImage(largeImages);
                        } else {
                            image = node.getCollapsedImage(largeImages);
                        }
                        // if the node didn't cough up an
                        // image, do what the default tree node renderer
                        // would do, and use whatever Icons it chose.
                        // This allows our items to not have images.
                        if (image != null) {
                            if (node.isDimmed()) {
                                setForeground(DISABLED_TEXT_COLOR);
                            }
                            setIcon(new ImageIcon(image));
                        }
                    }
                }
            }
        }

        return component;
    }

    /**
     * Set the icon and other appearance attributes of this cell renderer based on a renderable node.
     * @param node The RenderableTreeNode to use.
     */
    private void setRenderableTreeNodeAppearance(RenderableTreeNode node) {

        setIcon(node.getIcon());

        //Overwrite foreground color if disabled
        if(!node.isEnabled()) {
            setForeground(DISABLED_TEXT_COLOR);
        }

    }

    /** When set to true, indicates that the large image
     * should be used. Set this to false (the default)
     * if the small image is to be used.
     * @param yesOrNo true if the large image should be used,
     * otherwise false
     */
    public void useLargeImages(boolean yesOrNo) {
    	largeImages = yesOrNo;
    }

    public boolean largeImages() {
    	return largeImages;
    }

	/**
	 * Adds two pixels to the default preferred height.
	 */
	public java.awt.Dimension getPreferredSize() {
		Dimension d = super.getPreferredSize();
		if (d.height > 0) {
			d.height += 2;
		}
		return d;
	}
}
