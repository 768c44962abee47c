/*
 * Gives ExportAction the object currently selected for export.
 */
package vrts.common.utilities.framework;

public interface ExportSelectionProvider {
	public Object getExportSelection();
}
