package vrts.common.swing.tree;

/**
 * A tree value with a check box.
 */
public interface CheckBoxTreeValue
{
	boolean isSelected();
	void setSelected(boolean selected);
	void setSelected(boolean selected, Object node);
	void setSelected(boolean selected, Object node, Object selectValue);
	void setSelected(Integer state, Object node, Object selectValue);
}
