/*
 * A time window of a schedule: its start and end.
 */
package vrts.schedulingservice.schedui;

import java.util.Date;

public class TimeWindow
{
	public Date start;
	public Date end;
}
