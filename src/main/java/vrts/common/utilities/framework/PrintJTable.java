/*
 * Prints a JTable across a grid of pages, cutting it sideways along the table's column layout and
 * taking the vertical origin from the inherited canvas. Pages are numbered row by row: pageIndex %
 * getNumOfPagesInX() is the horizontal position and pageIndex / getNumOfPagesInX() is the row.
 * calculateNumOfPagesInX, calculateOriginX and calculateClipX each replay the same column-packing
 * walk over getColumnWidths, so their branches must stay in step. print draws the column header on
 * the first row of pages when it is not repeated, the table clipped to each page's columns, and
 * the footer on the last row.
 */
package vrts.common.utilities.framework;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

public class PrintJTable extends PrintCanvas implements Printable {

 	private JTableHeader     tableHeader;
 	private JComponent		 tableFooter;
 	/**
 	 * When false, print draws the column header only on the first row of pages and initSize counts
 	 * its height into the canvas; the constructor always overwrites this default.
 	 */
 	private boolean			 headerOnAllPages = true;
 	private String		 	 appTitle;

 	private JTable           table;
 	/**
 	 * Only the format for page index 0 receives it; when null, createSpecialPageFormats builds
 	 * nothing.
 	 */
 	private JComponent       page1Header;

 	public PrintJTable(JTable table, PageFormat userPageFormat, String appTitle)
 	{
 		this(table, userPageFormat, appTitle, null, null, true);
 	}

 	public PrintJTable(JTable table, PageFormat userPageFormat, String appTitle, 
				JComponent page1Header, JComponent tableFooter, boolean headerOnAllPages)
 	{
 		this.appTitle = appTitle;
 		setPrintable(this);
 		
 		this.table = table;
 		this.tableFooter = tableFooter;
 		this.page1Header = page1Header;
 		this.headerOnAllPages = headerOnAllPages;
 		tableHeader = table.getTableHeader();

 		// The fields must be set first: initSize reads table, tableFooter and headerOnAllPages,
 		// and the page format hooks read appTitle, page1Header and headerOnAllPages.
 		initPageFormats(userPageFormat);
 		initSize();
 	}
 	
 	/**
 	 * The canvas covers the table plus the footer and, when the header is not repeated, the
 	 * header; a 400-high table with a 30-high footer and a 20-high header gives 450.
 	 */
 	private void initSize() 
 	{
 		int width = table.getWidth(); 
 		int height = table.getHeight();
 		
 		if (tableFooter != null) 
 		 height += tableFooter.getHeight();

 		if(!headerOnAllPages) height += tableHeader.getHeight();

 		setSize(width, height);
 	}
 	 	
 	/**
 	 * Only the repeated-header format is given the table itself.
 	 */
 	protected PageFormat createDefaultPageFormat(PageFormat pf)
 	{
 		if(headerOnAllPages)
 		return new TablePageFormat(pf, appTitle, table);
 		else 
 		return new HeaderFooterPageFormat(pf, appTitle);
 	}
 	 	
 	/**
 	 * Only page index 0 gets a special format, and it follows the same headerOnAllPages choice as
 	 * the default format.
 	 */
 	protected Hashtable createSpecialPageFormats(PageFormat pf)
 	{
 		if (page1Header == null) return null;

 		Hashtable pageFormats = new Hashtable();

 		if(headerOnAllPages)
 		 pageFormats.put(new Integer(0), new TablePageFormat(pf, appTitle, table, page1Header));
 		else
 		 pageFormats.put(new Integer(0), new HeaderFooterPageFormat(pf, appTitle, page1Header));
 		
 		return pageFormats;
 	}
 	 	
 	/**
 	 * Probes columnAtPoint at the left edge of each successive column, so widths come in on-screen
 	 * order even after columns are dragged; the walk stops once x passes the last column and
 	 * columnAtPoint returns -1, and a table with no columns gives an empty vector.
 	 */
 	private Vector getColumnWidths(TableColumnModel mdl)
 	{
 		int     xPos = 0;
 		int     w, colIDX;

 		Vector v = new Vector(table.getColumnCount());
 		while (true)
 		{
 			colIDX = table.columnAtPoint(new Point(xPos, 0));
 			if (colIDX < 0) break;
 			w = mdl.getColumn(colIDX).getWidth();
 			v.add(new Integer(w));
 			xPos += w;
 		}
 		
 		v.trimToSize();
 		
 		return v;
 	}

 	/**
 	 * Packs columns left to right into pages of each page format's imageable width; a column that
 	 * would fit a page alone but not the space left moves whole to a new page, while a column
 	 * wider than a page is cut at the space left and continued. With widths 300 and 300 on
 	 * 500-wide pages, the second does not fit the 200 left, giving 2; one 1200-wide column is cut
 	 * 500, 500, 200, giving 3.
 	 */
 	protected int calculateNumOfPagesInX(float width)
 	{
 		Vector 	colWidths = getColumnWidths(table.getColumnModel());
 	
 		int 	numPagesX = 0;
 		int 	currentX = 0;
 		
 		for (int idx = 0; idx < colWidths.size(); idx++)
 		{
 			int colWidth = ((Integer)colWidths.elementAt(idx)).intValue();
 			int colWidthTraversed = 0;

 			while (colWidth > colWidthTraversed)
 			{
 				int imageableWidth = (int)getUsablePageFormat(numPagesX).getImageableWidth();
 				
 		 		if (imageableWidth - currentX >= colWidth - colWidthTraversed)
 				{
 					currentX += (colWidth - colWidthTraversed);
 					colWidthTraversed = colWidth;
 				}
 				else
 				{
 					// A column already cut starts on a fresh page, so a full imageable width of it
 					// is used.
 					if (colWidthTraversed > 0)
 					{
 						colWidthTraversed += imageableWidth;
 					}
 					else if (colWidth > imageableWidth)
 					{
 						colWidthTraversed += (imageableWidth - currentX);
 					}
 					else
 					{
 						// Leaves the column untouched so the loop places it whole on the new page.
 						colWidthTraversed = 0;
 					}

 					numPagesX++;
 					currentX = 0;
 				}
 			}
 		}
 		
 		// numPagesX counts page breaks, so the page count is one more; no columns still gives one
 		// page.
 		return numPagesX + 1;
 	}
 	
 	/**
 	 * Replays the packing walk up to the break that starts the requested horizontal page and
 	 * returns the table x where it begins. With widths 300 and 300 on 500-wide pages, page 1
 	 * starts at the break before the second column, giving 300.
 	 */
 	protected double calculateOriginX(int pageIndex)
 	{
 		pageIndex %= getNumOfPagesInX();

 		if (pageIndex == 0) return 0;
 		
 		Vector 	colWidths = getColumnWidths(table.getColumnModel());

 		int 	numPagesX = 0;
 		int 	currentX = 0;
 		double 	originX = 0;
 		double totalX = 0;
 		boolean breakFlag = false;
 		
 		for (int idx = 0; idx < colWidths.size(); idx++)
 		{
 			int colWidth = ((Integer)colWidths.elementAt(idx)).intValue();
 			int colWidthTraversed = 0;

 			while (colWidth > colWidthTraversed)
 			{
 				int imageableWidth = (int)getUsablePageFormat(numPagesX).getImageableWidth();
 				
 		 		if (imageableWidth - currentX >= colWidth - colWidthTraversed)
 				{
 					currentX += (colWidth - colWidthTraversed);
 					originX = totalX;
 					totalX += colWidth - colWidthTraversed;
 					colWidthTraversed = colWidth;
 				}
 				else
 				{
 					if (colWidthTraversed > 0)
 					{
 						colWidthTraversed += imageableWidth;
 						totalX += imageableWidth;
 						originX = totalX;
 					}
 					else if (colWidth > imageableWidth)
 					{
 						colWidthTraversed += (imageableWidth - currentX);
 						totalX += colWidthTraversed;
 						originX = totalX;
 					}
 					else
 					{
 						colWidthTraversed = 0;
 						originX = totalX;
 						totalX += colWidthTraversed;
 					}

 					numPagesX++;
 					currentX = 0;
 					// The break is counted before this test, so originX holds the start of the
 					// page just reached.
 					if(numPagesX >= pageIndex) {
 					 breakFlag = true;
 					 break;
 					}
 				}
 			}

 			if(breakFlag) break;
 		}
 		
 		return originX;
 	}

 	/**
 	 * For pages past the first row, where print draws no header, the header height is subtracted
 	 * from the inherited origin.
 	 */
 	protected double calculateOriginY(int pageIndex)
 	{
 		double originY = super.calculateOriginY(pageIndex);

 		if ( !headerOnAllPages && ( tableHeader != null ) && ( pageIndex >= getNumOfPagesInX()) )
		 		originY -= tableHeader.getHeight();
 		
 		return originY;  
 	}
 	
 	/**
 	 * Uses the same walk to find how far across the page the table may draw, so a column moved to
 	 * the next page is not half shown. Unlike calculateOriginX it tests the index before counting
 	 * the break, stopping at the break that ends the page. With widths 300 and 300 on 500-wide
 	 * pages, page 0 stops when the second column does not fit and returns 300; page 1 runs out of
 	 * columns and keeps 300 from its last fit.
 	 */
 	protected int calculateClipX(int pageIndex)
 	{
 		pageIndex %= getNumOfPagesInX();
 		
 		Vector 	colWidths = getColumnWidths(table.getColumnModel());
 		
 		int 	numPagesX = 0;
 		int 	currentX = 0;
 		int 	clipX = 0;
 		double 	originX = 0;
 		double totalX = 0;
 		boolean breakFlag = false;
 		
 		for (int idx = 0; idx < colWidths.size(); idx++)
 		{
 			int colWidth = ((Integer)colWidths.elementAt(idx)).intValue();
 			int colWidthTraversed = 0;

 			while (colWidth > colWidthTraversed)
 			{
 				int imageableWidth = (int)getUsablePageFormat(numPagesX).getImageableWidth();
 				
 		 		if (imageableWidth - currentX >= colWidth - colWidthTraversed)
 				{
 					currentX += (colWidth - colWidthTraversed);
 					originX = totalX;
 					totalX += colWidth - colWidthTraversed;
 					colWidthTraversed = colWidth;
 					clipX = currentX;
 				}
 				else
 				{
 					if (colWidthTraversed > 0)
 					{
 						colWidthTraversed += imageableWidth;
 						totalX += imageableWidth;
 						originX = totalX;
 						// A cut column fills the whole imageable width.
 						clipX = imageableWidth;
 					}
 					else if (colWidth > imageableWidth)
 					{
 						colWidthTraversed += (imageableWidth - currentX);
 						totalX += colWidthTraversed;
 						originX = totalX;
 						clipX = imageableWidth;
 					}
 					else
 					{
 						colWidthTraversed = 0;
 						originX = totalX;
 						totalX += colWidthTraversed;
 						clipX = currentX;
 					}

 					if(numPagesX >= pageIndex) {
 					 breakFlag = true;
 					 break;
 					}
 					numPagesX++;
 					currentX = 0;
 				}
 			}

 			if(breakFlag) break;
 		}
 		
 		return clipX;
 	}
 	
 	public void setPage1Header(JComponent page1Header) {
 		this.page1Header = page1Header;
 		// Page formats and canvas size both depend on the header and footer, so both are rebuilt
 		// from the current page format.
 		initPageFormats(getPageFormat());
 		initSize();
 	}
 	
 	public void setTableFooter(JComponent tableFooter) {
 		this.tableFooter = tableFooter;
 		// Same rebuild as setPage1Header.
 		initPageFormats(getPageFormat());
 		initSize();
 	}
 	
 	/**
 	 * Works on a copy of the graphics so its translations and clip stay local. Without a repeated
 	 * header, only pages whose index is below getNumOfPagesInX() print the header and push the
 	 * table down by its height. The clip is narrowed to the page's clip width before the table
 	 * paints and restored before the copy is disposed.
 	 */
 	public int print(Graphics graphics, PageFormat pageFormat, int pageIndex) throws PrinterException
 	{
 		Graphics2D g2 = (Graphics2D)graphics.create();
 		if(!headerOnAllPages && (tableHeader != null)){
 			if(pageIndex < getNumOfPagesInX()){
 				tableHeader.print(g2);
 				g2.translate(0, tableHeader.getHeight());
 			}
 		} 
 		
 		Rectangle r = g2.getClip().getBounds();
 		g2.setClip(r.x, r.y, getClipX(pageIndex), r.height);
 		table.print(g2);

 		if(tableFooter != null && isLastPageInY(pageIndex)){ 				
 			// clip will already be translated with table position
  			double originYForFooter = getOriginYForFooter();
  			// getOriginYForFooter gives the table height left on the last page, so the footer
  			// starts just below the last table row.
  			g2.translate(0, (float)(getOriginY(pageIndex) + originYForFooter)) ;
  			tableFooter.print(g2);
 		} 		
 		
 		g2.setClip(r);
 		g2.dispose();
 		g2 = null;
 		
 		return Printable.PAGE_EXISTS;
 	}

 	/**
 	 * With 2 pages across and 3 rows, pages 4 and 5 give row 4 / 2 = 5 / 2 = 2 and are last.
 	 */
 	private boolean isLastPageInY(int pageIndex){
 		if((pageIndex / getNumOfPagesInX()) == (getNumOfPagesInY() - 1))
 		 return true;

 		return false;
 	}
 	
 	/**
 	 * Sums the imageable height of the first page of every row before the last, stepping by pages
 	 * across, and subtracts it from the table height. A 1500-high table with 2 pages across, 3
 	 * rows and 600-high imageable areas sums pages 0 and 2 to 1200, leaving 300; a negative
 	 * remainder is clamped to 0.
 	 */
 	private double getOriginYForFooter(){
 		double tableHeightTraversed = 0;
 		int numPagesX = getNumOfPagesInX();
 		int numPages = 0;
 		int pageIndexForLastRow = (getNumOfPagesInY() - 1) * numPagesX;

 		while(numPages < pageIndexForLastRow){
 			tableHeightTraversed += getUsablePageFormat(numPages).getImageableHeight();
 			numPages += numPagesX;
 		} 

 		double tableHeightOnLastPage = table.getHeight() - tableHeightTraversed;
 		
 		if(tableHeightOnLastPage < 0)
 		 tableHeightOnLastPage = 0.0;
 		
 		return tableHeightOnLastPage; 		
 	}
}
