/*
 * Page format for printing a JTable: the table's header goes to the parent as the page header, and
 * the usable height is trimmed so each page holds whole rows only.
 */
package vrts.common.utilities.framework;

import java.awt.print.PageFormat;

import javax.swing.JComponent;
import javax.swing.JTable;

public class TablePageFormat extends BodyHeaderPageFormat
{
    private JTable table;

    TablePageFormat(PageFormat userPageFormat, String applicationTitle, JTable table) {
	this(userPageFormat, applicationTitle, table, null);
    }
    TablePageFormat(PageFormat userPageFormat, String applicationTitle, JTable table, JComponent page1Header) {
	super(userPageFormat, applicationTitle, table.getTableHeader(), page1Header);
	this.table = table;
    }

    public double getImageableHeight() {
	double imageableHeight = super.getImageableHeight();

	// Need to round the imageableHeight off so that there is not half-rows printed.
	int rowHeight = table.getRowHeight();
	// calculate trailing pixels:
	int extraPixels = 0;
	// For example, a height of 500 with 16-unit rows leaves 4 spare, giving 496, exactly 31 rows.
	extraPixels = (int)imageableHeight % rowHeight;
	imageableHeight -= extraPixels;
	if (imageableHeight < 0.0)
	    imageableHeight = 0.0;

	return imageableHeight;
    }
}
