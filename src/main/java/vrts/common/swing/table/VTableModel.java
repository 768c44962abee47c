package vrts.common.swing.table;

import javax.swing.table.TableModel;

import vrts.common.swing.table.treetable.ColumnIdentifier;

/**
 * Table model whose model and columns have identifiers, under which
 * <code>JVTable</code> keeps the column layout in the user's preferences.
 */
public interface VTableModel extends TableModel, ColumnIdentifier
{
}
