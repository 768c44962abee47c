/*
 * PageFormat that starts with the paper and orientation of the given format and keeps a reference
 * to it; toString lists its imageable origin and its sizes.
 */
package vrts.common.utilities.framework;

import java.awt.print.PageFormat;

public class PrintPageFormat extends PageFormat
{
	private PageFormat pageFormat;
	
	public PrintPageFormat(PageFormat userPageFormat)
	{
		pageFormat = userPageFormat;
		super.setPaper( pageFormat.getPaper() );
		super.setOrientation( pageFormat.getOrientation() );
		
	}
	
	public String toString()
  	{
  		return "--- PrintPageFormat :: format's getX() " + getImageableX() +
  											   " getY() " + getImageableY() +
  											   " getW() " + getWidth() +
  											  "getH() " + getHeight() +
  											   " ImgW " + getImageableWidth() +
  											   " ImgH " + getImageableHeight();
 	}
}
