/*
 * A node of the page tree of the schedule editors: it has a name (the page's key and card
 * name), the page object, a display text and the images the tree renderers show. It is its own
 * user object, the item handle the renderers read.
 */
package vrts.schedulingservice.schedui;

import java.awt.Image;

import javax.swing.JToolBar;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import vrts.common.swing.JVTree;

public class JUITreeConfigItem extends DefaultMutableTreeNode implements JUIItemHandle
{
	private String name;
	private Object object;
	private String text;
	private String parentName;
	private Image enabledImage;
	private Image disabledImage;
	private boolean enabled = true;
	private JVTree tree;

	public JUITreeConfigItem(String name, Object object)
	{
		super();
		this.name = name;
		this.object = object;
		this.text = name;
		setUserObject(this);
	}

	public String getName() { return name; }

	public Object getObject() { return object; }

	public String getText() { return text; }

	public void setText(String text) { this.text = text; }

	public String toString() { return text; }

	/** The name of the page this one is shown under. */
	public void setParentName(String parentName) { this.parentName = parentName; }

	/** The tree the node is shown in: its parents there are expanded so that it shows. */
	public void setTree(JVTree tree)
	{
		this.tree = tree;
		tree.makeVisible(new TreePath(getPath()));
	}

	public Image getEnabledImage() { return enabledImage; }

	public Image getDisabledImage() { return disabledImage; }

	public void setEnabledImage(Image image) { enabledImage = image; }

	public void setDisabledImage(Image image) { disabledImage = image; }

	public boolean isEnabled() { return enabled; }

	public void Enable() { enabled = true; }

	public void Disable() { enabled = false; }

	/** Whether the node is selected in its tree. */
	public boolean isSelected()
	{
		return tree != null && tree.isPathSelected(new TreePath(getPath()));
	}

	/** Selects the node in its tree. */
	public void Select()
	{
		if (tree != null)
			tree.setSelectionPath(new TreePath(getPath()));
	}

	/** The items have no tool bar. */
	public JToolBar getToolBar() { return null; }

	public void removeToolBar() { }
}
