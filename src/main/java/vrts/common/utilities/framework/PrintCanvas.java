/*
 * Pageable that tiles a canvas of a given size over printed pages. Pages run across first:
 * page i is column i % getNumOfPagesInX() and row i / getNumOfPagesInX(). Each page has a page
 * format (the default one or a special one for that page index, made by the subclass from the
 * user's page format); its imageable area is the part of the canvas the page shows. The page's
 * Printable draws the header and footer (HeaderFooterPageFormat), the body header
 * (BodyHeaderPageFormat), then the subclass's Printable moved to the page's origin and clipped
 * to the page. Subclasses may change how the canvas is cut (calculateNumOfPagesInX,
 * calculateOriginX, calculateOriginY, calculateClipX).
 */
package vrts.common.utilities.framework;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.util.Hashtable;

public abstract class PrintCanvas implements Pageable {

	private Printable printable;
	private PageFormat pageFormat;
	private PageFormat defaultPageFormat;
	private Hashtable specialPageFormats;
	private int width;
	private int height;
	private int numPagesX = 1;
	private int numPagesY = 1;

	/** Sets what draws the canvas. */
	public void setPrintable(Printable printable) {
		this.printable = printable;
	}

	/** Builds the page formats from the user's page format. */
	protected void initPageFormats(PageFormat userPageFormat) {
		pageFormat = userPageFormat;
		defaultPageFormat = createDefaultPageFormat(userPageFormat);
		specialPageFormats = createSpecialPageFormats(userPageFormat);
	}

	/** Returns the format of every page that has no special one. */
	protected abstract PageFormat createDefaultPageFormat(PageFormat pf);

	/** Returns the formats of single pages by Integer page index, or null. */
	protected Hashtable createSpecialPageFormats(PageFormat pf) {
		return null;
	}

	/** Returns the user's page format the page formats were built from. */
	public PageFormat getPageFormat() {
		return pageFormat;
	}

	public PageFormat getUsablePageFormat(int pageIndex) {
		if (specialPageFormats != null) {
			PageFormat special = (PageFormat) specialPageFormats.get(Integer.valueOf(pageIndex));
			if (special != null) {
				return special;
			}
		}
		return defaultPageFormat;
	}

	/** Sets the size of the canvas and cuts it into pages. */
	public void setSize(int width, int height) {
		this.width = width;
		this.height = height;
		numPagesX = Math.max(1, calculateNumOfPagesInX(width));
		numPagesY = 0;
		double covered = 0;
		do {
			double pageHeight = getUsablePageFormat(numPagesY * numPagesX).getImageableHeight();
			numPagesY++;
			if (pageHeight <= 0) {
				break;
			}
			covered += pageHeight;
		} while (covered < height);
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public int getNumOfPagesInX() {
		return numPagesX;
	}

	public int getNumOfPagesInY() {
		return numPagesY;
	}

	public int getNumberOfPages() {
		return numPagesX * numPagesY;
	}

	public double getOriginX(int pageIndex) {
		return calculateOriginX(pageIndex);
	}

	public double getOriginY(int pageIndex) {
		return calculateOriginY(pageIndex);
	}

	public int getClipX(int pageIndex) {
		return calculateClipX(pageIndex);
	}

	protected int calculateNumOfPagesInX(float width) {
		double pageWidth = getUsablePageFormat(0).getImageableWidth();
		return pageWidth <= 0 ? 1 : (int) Math.ceil(width / pageWidth);
	}

	protected double calculateOriginX(int pageIndex) {
		return (pageIndex % numPagesX) * getUsablePageFormat(pageIndex).getImageableWidth();
	}

	/** The canvas height shown by the rows of pages above the page's row. */
	protected double calculateOriginY(int pageIndex) {
		double originY = 0;
		for (int row = 0; row < pageIndex / numPagesX; row++) {
			originY += getUsablePageFormat(row * numPagesX).getImageableHeight();
		}
		return originY;
	}

	protected int calculateClipX(int pageIndex) {
		double pageWidth = getUsablePageFormat(pageIndex).getImageableWidth();
		return (int) Math.min(pageWidth, width - calculateOriginX(pageIndex));
	}

	public PageFormat getPageFormat(int pageIndex) {
		return getUsablePageFormat(pageIndex);
	}

	public Printable getPrintable(int pageIndex) {
		return new Printable() {
			public int print(Graphics g, PageFormat pf, int index) throws PrinterException {
				if (index < 0 || index >= getNumberOfPages()) {
					return NO_SUCH_PAGE;
				}
				PageFormat format = getUsablePageFormat(index);
				if (format instanceof HeaderFooterPageFormat) {
					((HeaderFooterPageFormat) format).printPageHeaderFooter(g, index, PrintCanvas.this);
				}
				if (format instanceof BodyHeaderPageFormat) {
					((BodyHeaderPageFormat) format).printBodyHeader(printable, g, index);
				}
				Graphics2D g2 = (Graphics2D) g.create();
				double originX = getOriginX(index);
				double originY = getOriginY(index);
				g2.translate(format.getImageableX() - originX, format.getImageableY() - originY);
				g2.clipRect((int) originX, (int) originY, getClipX(index),
						(int) Math.ceil(format.getImageableHeight()));
				try {
					return printable.print(g2, format, index);
				} finally {
					g2.dispose();
				}
			}
		};
	}
}
