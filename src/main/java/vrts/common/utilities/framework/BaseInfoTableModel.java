/*
 * Gives table models over BaseInfo arrays a forced full refresh on new data, a per-model cache
 * that returns one CollatableString per distinct string, and a default column renderer looked up
 * from the table by column class.
 */
package vrts.common.utilities.framework;

import java.util.HashMap;

import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;

import vrts.common.swing.JVTable;
import vrts.common.swing.VMultiViewIconModel;
import vrts.common.swing.VMultiViewModel;
import vrts.shared.utilities.CollatableString;
import vrts.shared.utilities.framework.BaseInfo;

/**
 * Base class for table models supporting BaseInfo arrays
 */
public abstract class BaseInfoTableModel extends AbstractTableModel
	implements VMultiViewModel, VMultiViewIconModel
{
    /**
     * Cache keyed by the raw string, with initial capacity 200; entries are never removed, so it
     * grows with each distinct string seen.
     */
    private HashMap<String, CollatableString> hashMap = new HashMap<>(200);

    /**
     * Always fire data changed, even if the data is identical.
     *
     * @param data New array of XXXInfo objects (not used here)
     */
    public void setData(BaseInfo[] data) {
        // The argument is not used; listeners are always told the whole table changed.
        fireTableDataChanged();
    }

    // For derived classes; caches one CollatableString per string
    protected CollatableString getCollatableString(String str) {
	// null shares the cache entry for the empty string, so callers always get a non-null result.
	if(str == null) {
	    str = "";
	}
        CollatableString cs = hashMap.get(str);
    	if (cs == null) {
            cs = new CollatableString(str);
    	   hashMap.put(str, cs);
        }
    	return cs;
    }

    /**
     * Return the CellRenderer for the <code>modelColumn</code>
     * of the given <code>table</code>.  The default implementation returns
     * the table's default renderer for the column's class.
     *
     * @return The CellRenderer for the modelColumn.
     */
    public TableCellRenderer getColumnCellRenderer(int modelColumn, JVTable table) {
        // Looks up the table's default renderer for the class that getColumnClass reports for this
        // model column.
        return table.getDefaultRenderer(getColumnClass(modelColumn));
    }
}
