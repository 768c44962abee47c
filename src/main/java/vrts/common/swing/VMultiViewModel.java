package vrts.common.swing;

import vrts.common.swing.table.VTableEnhancedModel;

/**
 * Table model shown by a <code>JVMultiViewPane</code>: an enhanced table model
 * whose rows have keys and objects and whose columns have identifiers.
 */
public interface VMultiViewModel extends VTableEnhancedModel
{
}
