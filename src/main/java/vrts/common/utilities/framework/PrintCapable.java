/*
 * A component whose contents can be printed: it says whether it can print now, in which form
 * (a DocFlavor; PrintPreview and Printer take the Pageable one) and hands out the data to print
 * for a page format.
 */
package vrts.common.utilities.framework;

import java.awt.print.PageFormat;

import javax.print.DocFlavor;

public interface PrintCapable {
	public boolean isPrintCapable();
	public DocFlavor getDocFlavor();
	public Object getPrintData(PageFormat pageFormat);
}
