package vrts.common.swing.table;

import javax.swing.table.TableCellRenderer;

/**
 * A renderer that wraps another renderer and changes its component.
 */
public interface TableCellRendererDecorator extends TableCellRenderer
{
	TableCellRenderer getRealRenderer();
}
