package vrts.nbu.admin.policymgmt.util;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

/**
 * The policy calendar: the pv.jfcx month calendar with marked days. m_vDay holds CalDay spans;
 * under the day numbers each day cell of a span is handed to drawDay with the Graphics moved to
 * the cell and m_cellW/m_cellH set to its size.
 */
public class JPVCalendar extends vrts.sig.pv.jfcx.JPVCalendar
{
	private static final Color CLEAR = new Color(0, 0, 0, 0);

	/** The marked spans (CalDay). */
	protected Vector m_vDay = null;
	/** The calendar that pack0 packs dates with. */
	protected Calendar m_calendar = Calendar.getInstance();
	/** The size of the day cell being drawn. */
	protected int m_cellW;
	protected int m_cellH;

	private boolean m_bDisplaySelDate = true;
	private boolean m_bMondayFirst = false;
	private int m_cellBorder = 1;
	private boolean m_bUnderDays = false;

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

	public void setCellBorderWidth(int w)
	{
		m_cellBorder = Math.max(0, w);
		super.setCellBorderWidth(w);
	}

	public void setMondayFirst(boolean b)
	{
		m_bMondayFirst = b;
		super.setMondayFirst(b);
	}

	/** While the marked days are drawn first, the calendar paints no background over them. */
	public Color getBackColor()
	{
		return m_bUnderDays ? CLEAR : super.getBackColor();
	}

	protected void paintComponent(Graphics g)
	{
		g.setColor(getBackColor());
		g.fillRect(0, 0, getWidth(), getHeight());
		if (m_vDay != null && m_vDay.size() > 0)
			drawDays(g);
		m_bUnderDays = true;
		try
		{
			super.paintComponent(g);
		}
		finally
		{
			m_bUnderDays = false;
		}
	}

	/** Hands each visible day cell of each span to drawDay (the month grid of the pv calendar). */
	private void drawDays(Graphics g)
	{
		FontMetrics my = getFontMetrics(getMonthYearFont());
		// header (spinners), month title and weekday row above the grid
		int top = (my.getHeight() + 6) + (my.getHeight() + 2) + (getFontMetrics(getDOWFont()).getHeight() + 2);
		int n = getNumberOfMonths();
		int cw = Math.max(8, (getWidth() - 4 - 8 * n) / (7 * n));
		int ch = Math.max(8, (getHeight() - top - 6) / 6);
		int gridY = top + 2;
		int b = m_cellBorder;
		m_cellW = cw - 2 * b;
		m_cellH = ch - 2 * b;
		for (int i = 0; i < n; i++)
		{
			int month = (getMonth() + i) % 12;
			int year = getYear() + (getMonth() + i) / 12;
			int mx = 2 + i * (7 * cw + 8) + 4;
			GregorianCalendar first = new GregorianCalendar(year, month, 1);
			int col = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
			if (m_bMondayFirst)
				col = (col + 6) % 7;
			int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
			for (int d = 1; d <= days; d++)
			{
				int p = (year & 0x3fff) << 9 | (month & 0xf) << 5 | d;
				int cell = col + d - 1;
				for (int k = 0; k < m_vDay.size(); k++)
				{
					CalDay day = (CalDay) m_vDay.elementAt(k);
					if (p < day.m_d0 || p > Math.max(day.m_d0, day.m_d1))
						continue;
					Graphics cg = g.create(mx + (cell % 7) * cw + b, gridY + (cell / 7) * ch + b, m_cellW, m_cellH);
					try
					{
						drawDay(cg, day, i);
					}
					finally
					{
						cg.dispose();
					}
				}
			}
		}
	}
}
