/*
 * Prints a component (e.g. the graph of a VGraphWindow) over as many pages as its size needs,
 * each page with the title as header and the page number and date as footer.
 */
package vrts.common.utilities.framework;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

public class PrintJComponent extends PrintCanvas implements Printable {

	private final Component component;
	private final String appTitle;

	public PrintJComponent(Component component, PageFormat userPageFormat, String appTitle) {
		this.component = component;
		this.appTitle = appTitle;
		setPrintable(this);
		initPageFormats(userPageFormat);
		setSize(component.getWidth(), component.getHeight());
	}

	protected PageFormat createDefaultPageFormat(PageFormat pf) {
		return new HeaderFooterPageFormat(pf, appTitle);
	}

	public int print(Graphics g, PageFormat pageFormat, int pageIndex) {
		component.print(g);
		return PAGE_EXISTS;
	}
}
