package vrts.common.swing.table;

import javax.swing.Icon;

/**
 * Table model whose rows can be disabled; a disabled row is drawn grayed,
 * with the disabled icon (or a dimmed one when null).
 */
public interface VTableRowEnabledModel
{
	boolean isEnabled(int row);
	Icon getDisabledIcon(int row);
}
