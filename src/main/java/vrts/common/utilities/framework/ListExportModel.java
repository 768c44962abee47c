/*
 * A list as the export sees it: title, items as text, and the selected items.
 */
package vrts.common.utilities.framework;

public interface ListExportModel {
	public String getTitle();
	public int getSize();
	public String getStringElementAt(int row);
	public int[] getSelectedIndices();
}
