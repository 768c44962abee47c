/*
 * Adds to VTableModel the columns, and their sort order, used for sorting when the table is
 * initialized.
 */
package vrts.common.swing.table;

public interface VTableEnhancedDefaultSortModel extends VTableModel{

    /**
     * This returns the default sort columns that will be used when the
     * table is initialized
     *
     */
	public Integer[] getDefaultSortColumns();

    /**
     * This returns the default sort order that will be used to sort the
     * default sort columns when the table is initialized
     *
     */
    public Boolean[] getDefaultSortOrder();

    
}
