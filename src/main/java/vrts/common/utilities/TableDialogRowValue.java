/*
 * A row object that gives TableDialog the value of each of its columns.
 */
package vrts.common.utilities;

public interface TableDialogRowValue {
	public Object getTableDialogColumnValue(int columnIndex);
}
