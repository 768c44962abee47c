/*
 * Abstract tree-node base that adds a selection state, a selectable flag and an optional icon to
 * SwingTreeNode. SelectableTreeNodeRenderer reads these three to draw the check mark and the node
 * image.
 */
package vrts.common.utilities;

import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;

import vrts.shared.utilities.SharedUtil;

/**
 * Base class for nodes in a tree that allows multiple selection
 * through mouse clicking. Extend this class instead of SwingTreeNode
 * if you want to implement an object in the tree that supports this
 * multiple selection feature.
 */

public abstract class SelectableTreeNode
		extends SwingTreeNode
		implements Selectable
{
	/**
	 * Starts at 0, the first of the renderer's three mark icons. The renderer indexes with this
	 * value, so it must stay within 0 to 2.
	 */
	protected int selectionState = 0;
	ImageIcon image = null;
	boolean selectable = true;

	public SelectableTreeNode( String nodeName )
	{
		setText( nodeName );
	}

	public SelectableTreeNode(String nodeName, Image image)
	{
		this( nodeName );
		setImage( image );
	}
	
	public SelectableTreeNode(String nodeName, URL imageURL)
	{
		// The URL and path constructors chain down to the name-and-Image one, so every image goes
		// through setImage.
		this( nodeName, SharedUtil.getImage(imageURL) );
	}
	
	public SelectableTreeNode(String nodeName, String imagePath)
	{
		this( nodeName, SharedUtil.getURL(imagePath) );
	}
	
	public int getSelectionState()
	{
		return selectionState;
	}

	public void setSelectionState(int iVal)
	{
		selectionState = iVal;
	}
	
	protected ImageIcon getImage() {
		return image;
	}
	
	public void setImage(Image image) {
		// Each call wraps the image in a new ImageIcon, replacing any earlier icon.
		this.image = new ImageIcon(image);
	}
	
	public boolean isSelectable() {
		return selectable;
	}

	public void setSelectable(boolean tf) {
		selectable = tf;
	}

}
