package vrts.nbu.admin.policymgmt.util;

import java.awt.Image;

/**
 * A marked span of days of a JPVCalendar: from the packed date m_d0 to the packed date m_d1
 * (packed as year << 9 | month << 5 | day), with an image and/or an object that the calendar's
 * drawDay paints in each day cell of the span.
 */
public class CalDay
{
	public int m_d0;
	public int m_d1;
	public Image m_im;
	public Object m_object;

	/** Makes the span valid: an end before the start (e.g. 0) means the start day alone. */
	public void fix()
	{
		if (m_d1 < m_d0)
			m_d1 = m_d0;
	}
}
