package vrts.common.swing.table;

import javax.swing.Icon;

/**
 * Table model that supplies an icon for each model row.
 */
public interface VTableIconModel
{
	Icon getIcon(int row);
	void setIconAt(Icon icon, int row);
}
