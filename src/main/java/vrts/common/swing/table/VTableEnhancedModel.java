package vrts.common.swing.table;

import vrts.common.swing.table.treetable.EnhanceTreeTableModel;

/**
 * VTableModel whose rows have a key and an object, so that selections
 * survive a reload of the data.
 */
public interface VTableEnhancedModel extends VTableModel, EnhanceTreeTableModel
{
}
