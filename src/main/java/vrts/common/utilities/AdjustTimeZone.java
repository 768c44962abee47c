package vrts.common.utilities;

import java.util.SimpleTimeZone;

import vrts.shared.LocalizedConstants;

/**
 * AdjustTimeZone class is used to implement/support a persistent time zone rule.
 */

public class AdjustTimeZone
	implements LocalizedConstants
{
private static AdjustTimeZone instance = null;

/** rule falls on an exact day of the month */
public static final int TZ_ABSOLUTE = 1;

/** rule falls on a day of week within the month e.g. 2nd Sunday of March */
public static final int TZ_DOW = 2;

/** rule falls on a day of week on or after a day of the month */
public static final int TZ_GE = 3;

/** rule falls on a day of week on or before a day of the month */
public static final int TZ_LE = 4;

/** time unit constants */
public static final int millisPerHour = (60 * 60 * 1000);
public static final int millisPerMinute = 60 * 1000;

public static synchronized AdjustTimeZone getInstance()
{
    
	if(null == instance)
		instance = new ReadOnlyDecorator(new AdjustTimeZoneImpl());

	return instance;
}

public static AdjustTimeZone getModifiableInstance()
{
	// Create a new copy of the shared instance each time.
	return new AdjustTimeZoneImpl(getInstance());
}

protected AdjustTimeZone()
{
}

public void setRawOffset(int offset) { }
public int getRawOffset() { return 0; }
public void setDstSavings(int offset) { }
public int getDstSavings() { return 0; }
public void setUseDST(boolean useDST) { }
public boolean getUseDST() { return false; }
public void setStartMethod(int method) { }
public int getStartMethod() { return TZ_ABSOLUTE; }
public void setStartMonth(int month) { }
public int getStartMonth() { return 0; }
public void setStartDay(int day) { }
public int getStartDay() { return 0; }
public void setStartDayOfWeek(int dayOfWeek) { }
public int getStartDayOfWeek() { return 0; }
public void setStartTime(int time) { }
public int getStartTime() { return 0; }
public void setEndMethod(int method) { }
public int getEndMethod() { return TZ_ABSOLUTE; }
public void setEndMonth(int month) { }
public int getEndMonth() { return 0; }
public void setEndDay(int day) { }
public int getEndDay() { return 0; }
public void setEndDayOfWeek(int dayOfWeek) { }
public int getEndDayOfWeek() { return 0; }
public void setEndTime(int time) { }
public int getEndTime() { return 0; }
public void setID(String ID) { }
public String getID() { return "unknown"; }

public boolean isModified() { return false; }
public boolean isPersistentTimeZone() { return false; }

//---------------------------------------------------------------------------
// Include path info for debugging purposes
// @return	The full path name of the persistent store for time zone info
//---------------------------------------------------------------------------
public String getPath()
{
	return "unknown";
}

//---------------------------------------------------------------------------
// Return the offset of this timezone in seconds.
//---------------------------------------------------------------------------
public int getOffset()
{
	return 0;
}

//---------------------------------------------------------------------------
// loadTZFromFile
//	read the saved persisted AdjustTimeZone 
//
// @return	true if loaded false otherwise
//---------------------------------------------------------------------------
public boolean loadTZFromFile()
{
	return false;
}

//---------------------------------------------------------------------------
// load the AdjustTimeZone from the available zones for this machine
//
// @param	zone	TimeZone to load
//---------------------------------------------------------------------------
public void loadZone( String zone )
{
}

//---------------------------------------------------------------------------
// load the AdjustTimeZone from the current default zone of this machine
//
// @return	true if loaded false otherwise
//---------------------------------------------------------------------------
public boolean loadCurrent()
{
	return false;
}

//---------------------------------------------------------------------------
// get the AdjustTimeZone as a SimpleTimeZone
//
// @return	SimpleTimeZone representation of the AdjustTimeZone
//---------------------------------------------------------------------------
public SimpleTimeZone getTimeZone()
{
	return null;
}

//---------------------------------------------------------------------------
// save the AdjustTimeZone to the backing persistent store
//
// @return	true if successful false otherwise
//---------------------------------------------------------------------------
public boolean saveTimeZone()
{
	return false;
}

public boolean isDOW(int method)
{
	return false;
}

public synchronized void commit()
{
}

public void rollback()
{
}

protected AdjustTimeZone getModifiableReference()
{
	return null;
}

protected void setPersistentTimeZone(boolean contentsSaved)
{
}

protected void setModified(boolean contentsModified)
{
}
}
