/*
 * Gives a key and the backing object for a row index of the model.
 */
package vrts.common.swing.table.treetable;

public interface EnhanceTreeTableModel {
	
	public Object getRowKey(int rowIndex);

	public Object getRowObject(int rowIndex);

}
