/*
 * Renders schedule tree nodes so their icon shows state. A selected leaf shows an arrow image, and
 * any other configuration item shows its handle's enabled or disabled image depending on whether
 * its page reports isSelected. Nodes that are not JUITreeConfigItem keep the default look from the
 * parent renderer.
 */
package vrts.schedulingservice.schedui.vsm;

import java.awt.Component;
import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

import vrts.schedulingservice.schedui.JPageSettings;
import vrts.schedulingservice.schedui.JUIItemHandle;
import vrts.schedulingservice.schedui.JUITreeConfigItem;

public class JUITreeCellRenderer extends DefaultTreeCellRenderer
{
	public Component getTreeCellRendererComponent(JTree tree, 
												Object value,
												boolean sel,
												boolean expanded,
												boolean leaf,
												int row,
												boolean hasFocus)
	{
		// Called first so that text, colours and the default icon are set; the code below only
		// replaces the icon.
		super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
		if(value != null && value instanceof JUITreeConfigItem) {
			if(sel && leaf) {	//default/selected node, set arrow for display
				URL imageURL = ClassLoader.getSystemResource("vrts/schedulingservice/schedui/images/arrow_16.gif");
				ImageIcon img = new ImageIcon(imageURL);
				if(img != null)
					setIcon(img);
			} else {	//set the right icon based on the "selected" state of 
					//	the contained PageSetting Object.
				JUIItemHandle jNodeHandle = (JUIItemHandle)((DefaultMutableTreeNode)value).getUserObject();
				if(jNodeHandle != null) {
					JPageSettings pgSettings = (JPageSettings)((JUITreeConfigItem)value).getObject();
					// For example, a week-days page with no box checked reports false and gets the
					// disabled image.
					if(pgSettings.isSelected()) {
						Image img = jNodeHandle.getEnabledImage();
						// A missing image leaves the default icon set by the parent renderer.
						if(img != null) {
							ImageIcon imgIcon = new ImageIcon(img);
							if(imgIcon != null)
								setIcon(imgIcon);
						}
					} else {
						Image img = jNodeHandle.getDisabledImage();
						if(img != null) {
							ImageIcon imgIcon = new ImageIcon(img);
							if(imgIcon != null)
								setIcon(imgIcon);
						}
					}
				}
			}
		}

		return this;
	}
}
