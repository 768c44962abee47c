/*
 * Lays out a printed page with a half-inch band at the top and at the bottom, plus an optional
 * component under the top band. The getImageableY and getImageableHeight overrides shrink the area
 * they report, so content drawn through them avoids those bands. printPageHeaderFooter then draws
 * into the bands using the parent's unreduced imageable area: the title centred on top, the
 * optional component on the first row of pages, and a footer with a column legend, a fixed label,
 * the page number and a date. The date is taken once, when the object is built.
 */
package vrts.common.utilities.framework;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.font.LineMetrics;
import java.awt.print.PageFormat;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

import javax.swing.JComponent;

import vrts.shared.utilities.SharedUtil;

public class HeaderFooterPageFormat extends PrintPageFormat implements LocalizedConstants
{
	String appTitle;
	/**
	 * Optional component printed under the title band; whenever it is set, its height is also
	 * reserved by the two imageable-area overrides.
	 */
	JComponent page1Header;

	HeaderFooterPageFormat( PageFormat userPageFormat, String applicationTitle ) {
		this( userPageFormat, applicationTitle, null );
	}

	HeaderFooterPageFormat( PageFormat userPageFormat, String applicationTitle, JComponent page1Header ) {
		super( userPageFormat );
		appTitle= applicationTitle;
		this.page1Header= page1Header;
	}

	private static final Font mHeaderFont= new Font("Serif", Font.ITALIC, 12);
	private static final Font mFooterFont= new Font("Serif", Font.ITALIC, 10);
	private static final Font mLegendFont= new Font("Monospaced", Font.PLAIN, 8);
	private static final float mHeight = 36; // 1/2 inch
	private static final DateFormat mDateFormat = new SimpleDateFormat();
	private String mDateStr= mDateFormat.format(new java.util.Date()).toString();

	@Override
	public double getImageableY() {
		// Content starts below the top band and the first-page header, e.g. parent Y 72 with a
		// 40-point header gives 72 + 36 + 40 = 148.
		return super.getImageableY() + mHeight + (page1Header == null ? 0: page1Header.getHeight());
	}

	@Override
	public double getImageableHeight() {
		double imageableHeight=super.getImageableHeight() - (mHeight*2) - (page1Header == null? 0 : page1Header.getHeight());
		// Clamped so a page too small for both bands and the header reports zero, e.g. 100 - 72 -
		// 40 = -12 becomes 0.
		if (imageableHeight < 0)
			imageableHeight=0;
		return imageableHeight;
	}

	public int printPageHeaderFooter( Graphics g, int pageIndex, PrintCanvas printCanvas ) {
		int numPagesX= printCanvas.getNumOfPagesInX();
		int totalPages= printCanvas.getNumberOfPages();
		// Works on a copy so the translation and paint changes never reach the caller's Graphics.
		Graphics2D g2d=(Graphics2D)g.create();
		g2d.setPaint(Color.black);

		// Translate the Graphics2D (X, Y) co-ordinate to the imageable area.
		g2d.translate(super.getImageableX(), super.getImageableY() );

		// Print the header, the first-page header and the footer.
		printHeader( g2d );
		// A pageIndex below numPagesX means the page is in the first row of pages; the original g
		// is passed because printPage1Header makes its own translated copy.
		if ( page1Header != null &&  pageIndex < numPagesX )
			printPage1Header( g, pageIndex, printCanvas );

		printFooter( g2d, pageIndex, numPagesX, totalPages );

		g2d.setPaint(Color.lightGray);
		// Frames the parent's full imageable area, bands included, in light grey after the text.
		g2d.drawRect(0,0, (int)super.getImageableWidth(), (int)super.getImageableHeight() );
		g2d.dispose();
		return 0;
	}

	// Draws the application title centered at the top of the page.
	private void printHeader( Graphics graphics ) {
		if ( appTitle != null ) {
			Graphics2D g= (Graphics2D)graphics;
			g.setFont( mHeaderFont );
			FontMetrics fm= g.getFontMetrics( mHeaderFont );
			LineMetrics metrics = mHeaderFont.getLineMetrics(appTitle,g.getFontRenderContext());

			float x= (float)(super.getImageableWidth()/2.0 - fm.stringWidth( appTitle )/2);
			// A baseline at ascent plus leading puts the top of the glyphs at the top edge of the
			// band.
			float y=  metrics.getAscent() + metrics.getLeading();

			g.drawString( appTitle, (int)x, (int)y );
		}
	}

	private void printPage1Header( Graphics g, int pageIndex, PrintCanvas printCanvas  ) {
		Graphics2D g2d=(Graphics2D)g.create();
		g2d.translate( super.getImageableX(), super.getImageableY() + mHeight );
		float originX= (float)printCanvas.getOriginX( pageIndex );
		// Shifting left by this page's X origin lines up the slice of the header above this page's
		// column, and the clip keeps the rest off the page.
		g2d.translate( -originX, 0 );
		g2d.setClip( (int)originX, 0, printCanvas.getClipX( pageIndex ), page1Header.getHeight() );
		page1Header.print( g2d );
		g2d.dispose();
	}

	private void printFooter( Graphics g, int pageIndex, int numPagesX, int totalPages ) {
		Graphics2D g2d=(Graphics2D)g;
		float legendAdjust= 0;
		// When the content spans several pages across, print a legend that
		// marks this page's column.
		if( numPagesX>1 ) {
			StringBuffer sb = new StringBuffer();
			// Column of this page within its row; e.g. 3 pages across and pageIndex 4 give xPage 1
			// and the legend " * 2 *".
			int xPage = pageIndex % numPagesX;
			for( int bf=0; bf< xPage; bf++ ) {
				sb.append( " *" );
			}
			sb.append( " " + (xPage+1) );
			for( int af=xPage+1; af< numPagesX; af++ ) {
				sb.append( " *" );
			}

			String strLegend = sb.toString();
			g2d.setFont( mLegendFont );
			FontMetrics fmLegend = g2d.getFontMetrics( mLegendFont );
			LineMetrics metricsLegend = mLegendFont.getLineMetrics(strLegend, g2d.getFontRenderContext() );
			float yLegend = (float)(super.getImageableHeight() - (metricsLegend.getDescent() + metricsLegend.getLeading() ));
			float xLegend = (float)(super.getImageableWidth() / 2.0 - fmLegend.stringWidth(strLegend)/2 );
			g2d.drawString(strLegend, xLegend, (int)yLegend );
			legendAdjust = metricsLegend.getHeight();
		}
		g2d.setFont(mFooterFont);
		FontMetrics fm = g2d.getFontMetrics(mFooterFont);
		LineMetrics metrics = mFooterFont.getLineMetrics(mDateStr, g2d.getFontRenderContext());

		float y= (float)(super.getImageableHeight() - (metrics.getDescent() + metrics.getLeading()) -
				 legendAdjust);

		String footer1 = LB_Symantec_NetBackup;
		float x1=0;

		// Page numbers are one-based and passed as strings, so "{0} of {1}" yields e.g. "3 of 7".
		Object[] pageNos= { pageIndex + 1 + "", totalPages + ""};
		String footer2 = SharedUtil.format( PRINT_PAGE_NO, pageNos );
		float x2=(float)(super.getImageableWidth()/2.0 - fm.stringWidth(footer2)/2);

		String footer3 = mDateStr;
		float x3= (float)(super.getImageableWidth() - fm.stringWidth(footer3) - fm.charWidth('1'));

		g2d.drawString(footer1, (int)x1, (int)y);
		g2d.drawString(footer2, (int)x2, (int)y);
		g2d.drawString(footer3, (int)x3, (int)y);
	}

	@Override
	public String toString() {
		return "--- HeaderFooterPageFormat :: format's getX() " + getImageableX()+ " getY() " +getImageableY() +" getW() " + getWidth() + "getH() " + getHeight() +
			" ImgW " + getImageableWidth() + " ImgH " +getImageableHeight();
	}
}
