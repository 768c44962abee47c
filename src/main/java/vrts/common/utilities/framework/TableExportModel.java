/*
 * A table as the export sees it: title, columns, rows as text, and the selected rows.
 */
package vrts.common.utilities.framework;

public interface TableExportModel {
	public String getTitle();
	public int getColumnCount();
	public String getColumnName(int col);
	public int getRowCount();
	public String getStringValueAt(int row, int col);
	public int[] getSelectedRows();
}
