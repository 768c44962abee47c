package vrts.schedulingservice.schedui;

import java.util.Date;

/**
 * Adds date selection, a check for whether a date is listed, and updates by mode.
 */
public interface JSchedSpecificDateListPanel extends JPanelSettings
{
	public void setSelectedDate(Date date);
	public boolean isDateListed(Date date);
	public void update(short mode, Date date, JSchedule schedule);
}
