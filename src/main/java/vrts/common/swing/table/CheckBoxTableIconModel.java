package vrts.common.swing.table;

import javax.swing.Icon;

/**
 * Table model that supplies the icon drawn beside a row's check box.
 */
public interface CheckBoxTableIconModel
{
	Icon getIcon(int row);
}
