/*
 * Page format that reserves room at the top of each page body for a header component, below the
 * space that the parent HeaderFooterPageFormat already reserves. It shrinks the imageable area by
 * the header's height so body content is laid out beneath it. printBodyHeader paints the header
 * into the strip just above that area, and when the painter is a PrintJTable it aligns the header
 * with that page's horizontal slice of the table.
 */
package vrts.common.utilities.framework;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.swing.JComponent;

public class BodyHeaderPageFormat extends HeaderFooterPageFormat {

  private JComponent      bodyHeader;
  private float           headerHeight;

  // constructor
  //
  BodyHeaderPageFormat(PageFormat userPageFormat, String applicationTitle, JComponent bodyHeader) {
    this(userPageFormat, applicationTitle, bodyHeader, null);
  }

  BodyHeaderPageFormat(PageFormat userPageFormat, String applicationTitle, JComponent bodyHeader, JComponent page1Header) {
    super(userPageFormat, applicationTitle, page1Header);

    this.bodyHeader = bodyHeader;

    if (bodyHeader != null) {
      // The height is captured once from the component's current size, so the header should be
      // laid out before this format is built; a null header reserves no space.
      headerHeight = bodyHeader.getHeight();
    } else {
      headerHeight = 0;
    }
  }

  // Offset the HeaderFooterPageFormat imageable area by the height
  // of the body header.
  //
  public double getImageableY() {
    return super.getImageableY() + headerHeight;
  }

  public double getImageableHeight() {
    double imageableHeight = super.getImageableHeight() - headerHeight;

    // Clamped so that a header taller than the available area gives zero rather than a negative
    // height. Example: 600 available with a 40-point header leaves 560, while a 700-point header
    // leaves 0.
    if (imageableHeight < 0) {
      imageableHeight = 0.0;
    }
    return imageableHeight;
  }

  // printBodyHeader
  //
  public int printBodyHeader(Printable mPainter, Graphics g, int pageIndex) {

    // Draws on a copy of the graphics so translations and clips do not reach the caller; the copy
    // is disposed at the end.
    Graphics2D g2d = (Graphics2D) g.create();

    g2d.setPaint(Color.black);

    if (bodyHeader != null) {

      if ( mPainter instanceof PrintJTable ) {
        // Shifting left by this page's table origin, then clipping to this page's width and the
        // header height, prints only the header part that sits above the table columns on this
        // page.
        double originX = ((PrintJTable)mPainter).calculateOriginX(pageIndex);
        g2d.translate(-originX, 0);
        // The parent's Y is the unshifted top, which is where the reserved header strip begins.
        g2d.translate(super.getImageableX(), super.getImageableY());
        g2d.setClip((int) originX, 0, ((PrintJTable)mPainter).calculateClipX(pageIndex),
          (int)headerHeight);
        bodyHeader.print(g2d);
        g2d.setClip(null);
      } else {
        g2d.translate(super.getImageableX(), super.getImageableY());
        bodyHeader.print(g2d);
      }
    }
    g2d.dispose();

    // Always reports that the page exists, even when there is no header.
    return Printable.PAGE_EXISTS;
  }

  public String toString() {
    return  "--- BodyHeaderPageFormat :: Height: " +
           getImageableHeight() + " Y: " + getImageableY() ;
  }
}
