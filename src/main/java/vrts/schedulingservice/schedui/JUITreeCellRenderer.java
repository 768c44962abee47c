/*
 * Renders tree nodes that are JUITreeConfigItem instances with their handle's enabled image when
 * the item's JPanelSettings reports a selection, and with its disabled image otherwise. Every
 * other node keeps the default renderer's look.
 */
package vrts.schedulingservice.schedui;

import java.awt.Component;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

public
class		JUITreeCellRenderer        extends DefaultTreeCellRenderer
{

    public Component getTreeCellRendererComponent( JTree tree,
                                                   Object value,
                                                   boolean sel,
                                                   boolean expanded,
                                                   boolean leaf,
                                                   int row,
                                                   boolean hasFocus)
    {
		super.getTreeCellRendererComponent(tree, value, sel,
						   expanded, leaf, row,
						   hasFocus);

	// Any value that passes this check is then cast to DefaultMutableTreeNode and its user object
	// to JUIItemHandle, so config items must be such nodes holding a handle.
	if( value == null || value instanceof JUITreeConfigItem == false )	return this;

	DefaultMutableTreeNode  nodeValue = (DefaultMutableTreeNode)value;
        JUIItemHandle           ui = (JUIItemHandle) nodeValue.getUserObject();

        if ( ui != null )
	{
            // The settings object held by the item, not the tree's own selection, decides which
            // image is shown.
            if ( ((JPanelSettings)((JUITreeConfigItem)value).getObject()).isSelected() )
	    {
                Image origImage = ui.getEnabledImage();
                if ( origImage != null )
		{
                    ImageIcon imgIcon = new ImageIcon( origImage );
                    if ( imgIcon != null )
			setIcon( imgIcon );
                }
            }
    	    else
	    {
		// A missing image leaves the default renderer's icon in place.
		Image origImage = ui.getDisabledImage();
		if ( origImage != null )
		{
		    ImageIcon imgIcon = new ImageIcon( origImage );
		    if ( imgIcon != null )
			setIcon( imgIcon );
		}
	    }
	}

	return this;
    }

}
