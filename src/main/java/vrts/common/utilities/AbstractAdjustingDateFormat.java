/*
 * Formats dates with a SimpleDateFormat supplied by the subclass and builds a fresh one whenever
 * AdjustTZDlg reports a time-zone change, then passes the change on to an optional client
 * listener. The instance registers itself on construction and stays registered until
 * removeTimeZoneListener is called.
 */
package vrts.common.utilities;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class AbstractAdjustingDateFormat implements TimeZoneListener  {

	private	SimpleDateFormat	dateFormat = null;
	private TimeZoneListener	clientListener = null;
	
	public AbstractAdjustingDateFormat()
	{
		// The subclass's getNewFormatter runs here, before that subclass's own constructor body,
		// so it must not depend on subclass fields.
		dateFormat = getNewFormatter();
		AdjustTZDlg.addTimeZoneListener(this);
	}
	public AbstractAdjustingDateFormat(TimeZoneListener listener)
	{
		// Registration happens in this() before the listener is stored.
		this();
		clientListener = listener;
	}
	public String format(Date date)
	{
		return dateFormat.format(date);
	}
	public String format(Object o)
	{
		return dateFormat.format(o);
	}
	public void timezoneChanged()
	{
		// The formatter is replaced before the client is notified, so the client's own formatting
		// already uses the new zone.
		dateFormat = getNewFormatter();
		if (clientListener != null)
		{
			clientListener.timezoneChanged();
		}
	}
	//////////////////////////////////////////////////////////
	// to implement by subclasses
	//////////////////////////////////////////////////////////
	protected abstract SimpleDateFormat getNewFormatter();
	public void removeTimeZoneListener()
	{
    	AdjustTZDlg.removeTimeZoneListener(this);
    	clientListener = null;
	}
}
