package vrts.common.swing;

import javax.swing.Icon;

/**
 * Supplies the small and large icon of each model row of a multi-view table.
 */
public interface VMultiViewIconModel
{
	Icon getSmallIcon(int row);
	Icon getLargeIcon(int row);
}
