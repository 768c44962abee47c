/*
 * A list of properties as the export sees it: a list whose items each have a key.
 */
package vrts.common.utilities.framework;

public interface PropertyListExportModel extends ListExportModel {
	public String getStringKeyAt(int row);
}
