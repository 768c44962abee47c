/*
 * An object whose contents can be exported: whether it can be now, and the contents as a
 * Transferable with a text flavor (the Exporter writes that text to a file).
 */
package vrts.common.utilities.framework;

import java.awt.datatransfer.Transferable;

public interface Exportable {
	public boolean isExportable();
	public Transferable getTransferable();
}
