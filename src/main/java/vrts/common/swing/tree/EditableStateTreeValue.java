package vrts.common.swing.tree;

/**
 * A tree value whose check box may be read only.
 */
public interface EditableStateTreeValue
{
	boolean isEditable();
}
