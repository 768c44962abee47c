package vrts.common.swing.tree;

import javax.swing.Icon;

/**
 * A tree value that can be disabled; it may supply its disabled icons (null: dimmed ones are made).
 */
public interface EnabledStateTreeValue
{
	boolean isEnabled();
	Icon getSmallDisabledIcon();
	Icon getLargeDisabledIcon();
}
