package vrts.common.swing.calendar;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.UIManager;

import vrts.nbu.admin.policymgmt.util.CalDay;
import vrts.nbu.admin.policymgmt.util.JPVCalendar;
import vrts.schedulingservice.schedui.JSchedUISettings;
import vrts.shared.utilities.SharedUtil;

/**
 * Calendar that draws schedule time ranges for each day.
 * JVCalendar extends JPVCalendar class 
 */

public class JVCalendar extends JPVCalendar
{
	// format of a schedule entry for a day: starthour:endhour:type:selected
	// several entries for the same day are joined with the delimiter
	private static final String format = "{0}:{1}:{2}:{3}";
	private static final String HOURS = "24";
	private static final String ZERO = "0";
	private static final String DELIMITER = ":";

	private static final double TWENTY_FOUR_HOURS = 24;
	private static final double NUMBER_OF_TYPES = 3;

	public static final int SCHEDULE_TYPE_1 = 1;
	public static final int SCHEDULE_TYPE_2 = 2;
	public static final int SCHEDULE_TYPE_3 = 3;

	// these will be used to show the month in which the earliest date is present
	private Date earliestDate = null;
	private Date selectedEarliestDate = null;

	//colors for different types of schedules.
	private Color colorOne = Color.ORANGE;
	private Color colorTwo = Color.CYAN;
	private Color colorThree = Color.RED;

	//colors for the selected date schedules.
	private Color selectedColorOne = Color.ORANGE;
	private Color selectedColorTwo = Color.CYAN;
	private Color selectedColorThree = Color.RED;

	/**
	 *	Create Calendar
	 */
	public JVCalendar()
	{
		super();

		setNumberOfMonths(3);
		setCurrentDate(false);
		removeSelDateAt(0);
		setDisplaySelDate(false);
		setCellBorderWidth(2);
		setBackground(Color.white);
		setForeground(Color.black);
		setText3DColor(Color.black);
		setShowTips(false);
		JSchedUISettings.InitializeCalendarUI(this);
		setBorderStyle(0);
		setShadow(0);
		setEnabled(true);

		colorOne = Color.decode("#e2bde8");
		colorTwo = Color.decode("#fff698");
		colorThree = Color.decode("#b0ebf3");

		selectedColorOne = Color.decode("#bb65ca");
		selectedColorTwo = Color.decode("#feda10");
		selectedColorThree = Color.decode("#45d0e2");
	}

	/** Create the JVCalendar with the given colors for the schedule types and the selected schedule types*/
	public JVCalendar(Color color1, Color color2, Color color3, Color selectedColor1, Color selectedColor2, Color selectedColor3)
	{
		this();

		colorOne = color1;
		colorTwo = color2;
		colorThree = color3;
		selectedColorOne = selectedColor1;
		selectedColorTwo = selectedColor2;
		selectedColorThree = selectedColor3;
	}

	/**
	 * Adds a schedule from start date to end date with the given type.
	 * Divides the range into days and sets the earliest date for the component.
	 * Schedule will set CustomDate with diffrent start and end times for each day.
	 * First date and last date get their own start and end hours.
	 * Dates between first and last date cover the whole day.
	 * see format at top of this class
	 *<br>Note: Call multiple times for the same day to add more 
	 *          customdates at same day with other types. 
	 **/
	public void addCustomDateRange(Date start, Date end, int type, boolean selected)
	{
		if (start == null || end == null)
			return;

		// new customDate added. Clear earliestDate and populate it again later.
		if ( m_vDay == null || m_vDay.size() == 0)
		{
			earliestDate = null;
			selectedEarliestDate = null;
		}

		Calendar startCal = Calendar.getInstance();
		startCal.setTime(start);
		int startHour = startCal.get(Calendar.HOUR_OF_DAY);
		String defaultStart = SharedUtil.format(format, new String[] { String.valueOf(startHour), HOURS, String.valueOf(type), String.valueOf(selected) });
		// truncate to the start of the day.
		startCal.set(Calendar.HOUR_OF_DAY, 0);
		startCal.set(Calendar.MINUTE, 0);
		startCal.set(Calendar.SECOND, 0);
		startCal.set(Calendar.MILLISECOND, 0);
		Calendar endCal = Calendar.getInstance();
		endCal.setTime(end);
		int duration = endCal.get(Calendar.HOUR_OF_DAY);
		// add one hour if the end is within the first hour of the day.
		if (duration == 0 && endCal.get(Calendar.MINUTE) > 0)
			duration++;
		String defaultEnd = SharedUtil.format(format, new String[] { ZERO, String.valueOf(duration), String.valueOf(type), String.valueOf(selected) });

		// truncate to the start of the day.
		endCal.set(Calendar.HOUR_OF_DAY, 0);
		endCal.set(Calendar.MINUTE, 0);
		endCal.set(Calendar.SECOND, 0);
		endCal.set(Calendar.MILLISECOND, 0);
		String betweenStartDates = SharedUtil.format(format, new String[] { ZERO, HOURS, String.valueOf(type), String.valueOf(selected) });

		// Set for month in startCal, selected dates and earliest date.
		if (selected && (selectedEarliestDate == null || startCal.getTime().before(selectedEarliestDate)))
		{
			setMonth(startCal.get(Calendar.MONTH));
			setYear(startCal.get(Calendar.YEAR));
			selectedEarliestDate = startCal.getTime();
		}
		else if (!selected && selectedEarliestDate == null && (earliestDate == null || startCal.getTime().before(earliestDate)))
		{
			setMonth(startCal.get(Calendar.MONTH));
			setYear(startCal.get(Calendar.YEAR));
			earliestDate = startCal.getTime();
		}


		Calendar currCal = m_calendar;
		m_calendar = startCal;
		if (startCal.compareTo(endCal) == 0)
		{
			if (startHour == duration)
				duration = startHour + 1;
			// start and end on the same day, add date once.
			String timeAndType = SharedUtil.format(format, new String[] { String.valueOf(startHour), String.valueOf(duration), String.valueOf(type), String.valueOf(selected) });
			addCustomDate(pack0(start), timeAndType);
		}
		else
		{
			// first date.
			addCustomDate(pack0(start), defaultStart);
			startCal.add(Calendar.DATE, 1);
			// remaining dates till before the end dates.
			while (endCal.after(startCal))
			{
				addCustomDate(pack0(startCal.getTime()), betweenStartDates);
				startCal.add(Calendar.DATE, 1);
			}
			// last date.
			addCustomDate(pack0(end), defaultEnd);
		}
		m_calendar = currCal;
	}

	public void addCustomDate(int date, Object obj)
	{
		if (m_vDay == null)
		{
			m_vDay = new Vector();
		}
		boolean found = false;
		CalDay day = null;
		StringBuilder str = null;
		searchDate:
		{
			// scan date, set information
			for (int i = 0 ; i < m_vDay.size() ; i++)
			{
				day = (CalDay) m_vDay.elementAt(i);
				if (day.m_d0 == date && day.m_object != null)
				{
					str = new StringBuilder((String) day.m_object);
					str.append(DELIMITER);
					str.append((String) obj);
					day.m_object = str.toString();
					found = true;
					break searchDate;
				}
			}
		}
		if (!found)
		{
			CalDay d = new CalDay();
			d.m_d0 = date;
			d.m_d1 = 0;
			d.m_im = null;
			d.m_object = obj;    // encode info with obj instead of im, easier
			d.fix();
			m_vDay.addElement(d);
		}
		return;
	}

	/** Draws the time ranges specified as object in the CalDay object.
	 *  Time ranges are formatted as starthour:endhour:type:isforselecteddate. */
	protected void drawDay(Graphics g, CalDay day, int rgn)
	{
		// draw only if object for this cal day is present..
		if (day.m_object != null)
		{
			// holds the start time for the schedule.
			double start = 0;
			// holds the end time for the schedule
			double duration = 0;
			// holds the schedule type.
			int type = 0;
			// bool isforselecteddate;
			boolean selected = false;
			double height = (m_cellH / NUMBER_OF_TYPES);
			StringTokenizer times = new StringTokenizer((String) day.m_object, DELIMITER);
			ArrayList<SelectedScheduleInfo> selectedSchedules = new ArrayList<SelectedScheduleInfo>();
			SelectedScheduleInfo selectedScheduleInfo = null;
			double startX = 0;
			double startY = 0;
			double width = 0;
			while (times.hasMoreTokens())
			{
				// gets the start hour.
				start = Integer.parseInt(times.nextToken());
				// gets the end hour.
				if ( times.hasMoreTokens() )
				{
					duration = Integer.parseInt(times.nextToken());
				}
				// determine schedule type.
				if ( times.hasMoreTokens() )
				{
					type = Integer.parseInt(times.nextToken());
				}
				// get is this for selected date.
				if ( times.hasMoreTokens() )
				{
					selected = Boolean.parseBoolean(times.nextToken());
				}

				// x position and width are proportional to the hours of the day.
				startX = (start / TWENTY_FOUR_HOURS) * m_cellW;
				width = ((duration - start) / TWENTY_FOUR_HOURS) * m_cellW;

				switch (type)
				{
					case SCHEDULE_TYPE_1:
						// if selected - dont fill rect right now. wait till all the rects are
						// drawn and then draw them on top
						startY = (0);
						g.setColor(colorOne);
						break;
					case SCHEDULE_TYPE_2:
						startY = (m_cellH / NUMBER_OF_TYPES);
						g.setColor(colorTwo);
						break;
					default:
						startY = ((m_cellH / NUMBER_OF_TYPES) * 2);
						g.setColor(colorThree);
				}
				if (selected)
				{
					selectedScheduleInfo = new SelectedScheduleInfo((int)startX, (int)startY, (int)width, (int)height, type);
					selectedSchedules.add(selectedScheduleInfo);
				}
				else
				{
					g.fillRect((int)startX, (int)startY, (int)width, (int)height);
					g.setColor(getBackColor());
					if (type != SCHEDULE_TYPE_1)
					{
						g.drawLine((int)startX, (int)startY, (int)(startX + width), (int)startY);
					}
				}
			}
			for (SelectedScheduleInfo selectedSchedule : selectedSchedules)
			{
				switch (selectedSchedule.type)
				{
					case SCHEDULE_TYPE_1:
						g.setColor(selectedColorOne);
						break;
					case SCHEDULE_TYPE_2:
						g.setColor(selectedColorTwo);
						break;
					case SCHEDULE_TYPE_3:
						g.setColor(selectedColorThree);
						break;
				}
				g.fillRect(selectedSchedule.startX, selectedSchedule.startY, selectedSchedule.width, selectedSchedule.height);
				g.setColor(getBackColor());

				if (selectedSchedule.type != SCHEDULE_TYPE_1)
				{
					g.drawLine(selectedSchedule.startX, selectedSchedule.startY, selectedSchedule.startX + selectedSchedule.width, selectedSchedule.startY);
				}
			}
		}
	}

	/**
	 * Removes all the custom dates that were viewed in the calendar.
	 */

	public void removeCustomDates()
	{
		if (m_vDay != null)
			m_vDay.removeAllElements();
	}

	public static void main(String[] args)
	{
		JFrame jf = new JFrame();
		Font font = UIManager.getDefaults().getFont("InternalFrame.titleFont");
		jf.setFont(font.deriveFont(Font.PLAIN));
		Dimension d = jf.getPreferredSize();
		d.width = 715;
		d.height = 320;
		jf.setPreferredSize(d);
		JVCalendar calendar = new JVCalendar();
		calendar.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent ae)
				{
					JVCalendar cal = (JVCalendar) ae.getSource();
					int iMod = ae.getModifiers();
					if ((iMod & 0x1000000) != 0)
						cal.eventCancel();
				}
			});
		ArrayList<Date> customDates = new ArrayList<Date>();
		Calendar cal = Calendar.getInstance();
		for (int i = 0 ; i < 100 ; i++)
		{
			cal.add(Calendar.DATE, 1);
			customDates.add(cal.getTime());
		}

		// All three custom date types for the same days
		calendar.addCustomDateRange(customDates.get(0), customDates.get(7), SCHEDULE_TYPE_1, false);
		calendar.addCustomDateRange(customDates.get(0), customDates.get(7), SCHEDULE_TYPE_2, false);
		calendar.addCustomDateRange(customDates.get(0), customDates.get(7), SCHEDULE_TYPE_3, false);

		// All three custom date types for selected dates
		calendar.addCustomDateRange(customDates.get(30), customDates.get(38), SCHEDULE_TYPE_1, true);
		calendar.addCustomDateRange(customDates.get(30), customDates.get(38), SCHEDULE_TYPE_2, true);
		calendar.addCustomDateRange(customDates.get(30), customDates.get(38), SCHEDULE_TYPE_3, true);

		// Some non selected days mixed with some selected days
		calendar.addCustomDateRange(customDates.get(36), customDates.get(45), SCHEDULE_TYPE_2, false);
		calendar.addCustomDateRange(customDates.get(36), customDates.get(45), SCHEDULE_TYPE_3, true);
		calendar.addCustomDateRange(customDates.get(36), customDates.get(45), SCHEDULE_TYPE_3, false);

		// Custom date types for selected dates. For the later dates
		calendar.addCustomDateRange(customDates.get(75), customDates.get(95), SCHEDULE_TYPE_3, true);

		jf.getContentPane().add(calendar);
		jf.pack();
		jf.setVisible(true);
		jf.setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
	}

	/**
	 * This class contains information about the schedules for the selected dates.
	 *
	 */
	private static class SelectedScheduleInfo
	{
		int startX;
		int startY;
		int height;
		int width;
		int type;

		public SelectedScheduleInfo(int x, int y, int w, int h, int t)
		{
			startX = x;
			startY = y;
			height = h;
			width = w;
			type = t;
		}
	}
}
