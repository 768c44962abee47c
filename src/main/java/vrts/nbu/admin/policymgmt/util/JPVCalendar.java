package vrts.nbu.admin.policymgmt.util;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

/**
 * The policy calendar: the pv.jfcx month calendar with marked days. m_vDay holds CalDay spans;
 * under the day numbers each day cell of a span is handed to drawDay with the Graphics moved to
 * the cell and m_cellW/m_cellH set to its size.
 */
public class JPVCalendar extends vrts.sig.pv.jfcx.JPVCalendar
{
	/** The marked spans (CalDay). */
	protected Vector m_vDay = null;
	/** The calendar that pack0 packs dates with. */
	protected Calendar m_calendar = Calendar.getInstance();
	/** The size of the day cell being drawn. */
	protected int m_cellW;
	protected int m_cellH;

	private boolean m_bDisplaySelDate = true;

	public JPVCalendar()
	{
		super();
	}

	/** Packs a date as year << 9 | month << 5 | day with the fields of m_calendar. */
	protected int pack0(Date d)
	{
		Calendar c = (Calendar) m_calendar.clone();
		c.setTime(d);
		return (c.get(Calendar.YEAR) & 0x3fff) << 9 | (c.get(Calendar.MONTH) & 0xf) << 5 | (c.get(Calendar.DAY_OF_MONTH) & 0x1f);
	}

	/** Draws a marked day: its image, centred in the cell. */
	protected void drawDay(Graphics g, CalDay day, int rgn)
	{
		if (day.m_im != null)
			g.drawImage(day.m_im, (m_cellW - 16) / 2, (m_cellH - 16) / 2, 16, 16, this);
	}

	public void setDisplaySelDate(boolean b)
	{
		m_bDisplaySelDate = b;
		repaint();
	}

	public boolean getDisplaySelDate()
	{
		return m_bDisplaySelDate;
	}

	/** Tool tips on the days: off clears the tip. */
	public void setShowTips(boolean b)
	{
		if (!b)
			setToolTipText(null);
	}

	/** 0: no border. */
	public void setBorderStyle(int style)
	{
		if (style == 0)
			setBorder(null);
	}

	/** Width of the 3D shadow; this calendar is drawn flat, which is the look of 0. */
	public void setShadow(int shadow)
	{
	}

	/** Hands the day cell to drawDay once for each marked span that holds the day. */
	protected void drawCustomDay(Graphics g, Rectangle in, int packed, int rgn)
	{
		if (m_vDay == null)
			return;
		m_cellW = in.width;
		m_cellH = in.height;
		for (int k = 0; k < m_vDay.size(); k++)
		{
			CalDay day = (CalDay) m_vDay.elementAt(k);
			if (packed < day.m_d0 || packed > Math.max(day.m_d0, day.m_d1))
				continue;
			Graphics cg = g.create(in.x, in.y, in.width, in.height);
			try
			{
				drawDay(cg, day, rgn);
			}
			finally
			{
				cg.dispose();
			}
		}
	}
}
