package vrts.common.utilities;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.StringTokenizer;
import java.util.TimeZone;

import sun.util.calendar.ZoneInfo;

import vrts.shared.utilities.PersistenceFile;
import vrts.shared.utilities.SharedUtil;

/**
 * AdjustTimeZoneImpl class is used to implement/support a persistent time zone
 * rule.
 */

class AdjustTimeZoneImpl extends AdjustTimeZone
{

//------------------------------------------------------------------
// Private Members
//------------------------------------------------------------------
/** time zone rule data */
private int rawOffset = 0;
private int dstSavings = 0;
private boolean useDST = false;
private int startMethod = 0;
private int startMonth = 0;
private int startDay = 0;
private int startDayOfWeek = 0;
private int startTime = 0;
private int endMethod = 0;
private int endMonth = 0;
private int endDay = 0;
private int endDayOfWeek = 0;
private int endTime = 0;
private String ID = "GMT";

/** true if the current AdjustTimeZone is read from the persistent store
 * (see method below) */
private boolean persistentTimeZone = false;

/**true if the time zone was modified and not yet saved to the
 * persistent store (see method below) */
private boolean modified = false;

/** file for persisting the tzInfo */
private PersistenceFile tzFile = null;

//------------------------------------------------------------------
// Constructors
//------------------------------------------------------------------
//----------------------------------------------------------------------
// Creates a AdjustTimeZoneImpl.
//----------------------------------------------------------------------
public AdjustTimeZoneImpl()
{
	//load the AdjustTimeZone from a file
	if(!loadTZFromFile())
		//default to loading in the current AdjustTimeZone
		loadCurrent();
}

public AdjustTimeZoneImpl(AdjustTimeZone atz)
{
	rawOffset = atz.getRawOffset();
	dstSavings = atz.getDstSavings();
	useDST = atz.getUseDST();
	startMethod = atz.getStartMethod();
	startMonth = atz.getStartMonth();
	startDay = atz.getStartDay();
	startDayOfWeek = atz.getStartDayOfWeek();
	startTime = atz.getStartTime();
	endMethod = atz.getEndMethod();
	endMonth = atz.getEndMonth();
	endDay = atz.getEndDay();
	endDayOfWeek = atz.getEndDayOfWeek();
	endTime = atz.getEndTime();
	ID = atz.getID();

	persistentTimeZone = atz.isPersistentTimeZone();
	modified = atz.isModified();
}

//-----------------------------------------------------------------------
// Getters / Setters
//-----------------------------------------------------------------------
public void setRawOffset(int offset)
{
	this.rawOffset = offset;
	modified = true;
}

public int getRawOffset()
{
	return rawOffset;
}

public void setDstSavings(int offset)
{
	this.dstSavings = offset;
	modified = true;
}

public int getDstSavings()
{
	return dstSavings;
}

public void setUseDST(boolean useDST)
{
    this.useDST = useDST;

    if(!useDST)
    {
    	// Clear all DST values.
    	dstSavings = 0;
		startMethod = 0;
		startMonth = 0;
		startDay = 0;
		startDayOfWeek = 0;
		startTime = 0;
		endMethod = 0;
		endMonth = 0;
		endDay = 0;
		endDayOfWeek = 0;
		endTime = 0;
    }
    modified = true;
}

public boolean getUseDST()
{
	return useDST;
}

public void setStartMethod(int method)
{
	this.startMethod = method;

	// Change day of week if appropriate.
	reconcileStartRule();

	modified = true;
}

public int getStartMethod()
{
	return startMethod;
}

public void setStartMonth(int month)
{
	this.startMonth = month;
	modified = true;
}

public int getStartMonth()
{
	return startMonth;
}

public void setStartDay(int day)
{
	this.startDay = day;

	// Change day of week if appropriate.
	reconcileStartRule();

	modified = true;
}

public int getStartDay()
{
	return startDay;
}

public void setStartDayOfWeek(int dayOfWeek)
{
	this.startDayOfWeek = dayOfWeek;

	// Change day of week if appropriate.
	reconcileStartRule();

	modified = true;
}

public int getStartDayOfWeek()
{
	return startDayOfWeek;
}

public void setStartTime(int time)
{
	this.startTime = time;
	modified = true;
}

public int getStartTime()
{
	return startTime;
}

public void setEndMethod(int method)
{
	this.endMethod = method;

	// Change day of week if appropriate.
	reconcileEndRule();

	modified = true;
}

public int getEndMethod()
{
	return endMethod;
}

public void setEndMonth(int month)
{
	this.endMonth = month;
	modified = true;
}

public int getEndMonth()
{
	return endMonth;
}

public void setEndDay(int day)
{
	this.endDay = day;

	// Change day of week if appropriate.
	reconcileEndRule();

	modified = true;
}

public int getEndDay()
{
	return endDay;
}

public void setEndDayOfWeek(int dayOfWeek)
{
	this.endDayOfWeek = dayOfWeek;

	// Change day of week if appropriate.
	reconcileEndRule();

	modified = true;
}

public int getEndDayOfWeek()
{
	return endDayOfWeek;
}

public void setEndTime(int time)
{
	this.endTime = time;
	modified = true;
}

public int getEndTime()
{
	return endTime;
}

public void setID(String ID)
{
	this.ID = ID;
	modified = true;
}

public String getID()
{
	return ID;
}

public boolean isModified()
{
	return modified;
}

/** (see above definition)
 *
 * @return true if the current AdjustTimeZone is a persistent AdjustTimeZone
 */
public boolean isPersistentTimeZone()
{
	return persistentTimeZone;
}

//---------------------------------------------------------------------------
// Include path info for debugging purposes
// @return	The full path name of the persistent store for time zone info
//---------------------------------------------------------------------------
public String getPath()
{
	return tzFile.getPath();
}

//---------------------------------------------------------------------------
// Return the offset of this AdjustTimeZone in seconds.
//---------------------------------------------------------------------------
public int getOffset()
{
	SimpleTimeZone currentTZ = getTimeZone();
	
	Date now = new Date();
	
	return currentTZ.getOffset(now.getTime()) / 1000;
}

//---------------------------------------------------------------------------
// loadTZFromFile
//	read the saved persisted AdjustTimeZone 
//
// @return	true if loaded false otherwise
//---------------------------------------------------------------------------
public boolean loadTZFromFile()
{
	boolean			result = true;

	try
	{
		tzFile = new PersistenceFile(AdjustTimeZone.class);

    	BufferedReader tzFileReader =
            new BufferedReader(new InputStreamReader(tzFile.getInputStream()));

    	String tzString;
    	try
    	{
    		tzString = tzFileReader.readLine();
    	}
    	finally
    	{
    		tzFileReader.close();
    	}
    	
    	parseTZInfo(tzString);
    	persistentTimeZone = true;
    	modified = false;
	}
	catch(Exception e)
	{
		result = false;
	}
	
	return result;
}

//---------------------------------------------------------------------------
// load the AdjustTimeZone from the available zones for this machine
//
// @param	ID	String representation of the TimeZone to load
//---------------------------------------------------------------------------
public void loadZone( String ID )
{
	TimeZone zone = TimeZone.getTimeZone(ID);

	if(zone != null)
	{
		String tzString = zone.toString();

		if(zone instanceof ZoneInfo)
			tzString = tzString.substring(tzString.lastIndexOf("["));

		try
		{
			parseTZInfo(tzString);
			persistentTimeZone = false;
			modified = false;
		}
		catch( Exception e )
		{
			System.out.println("AdjustTimeZone:loadZone:PARSE ERROR:\n" + tzString);
		}
	}
}

//---------------------------------------------------------------------------
// load the AdjustTimeZone from the current default zone of this machine
//
// @return	true if loaded false otherwise
//---------------------------------------------------------------------------
public boolean loadCurrent()
{
	boolean result = true;

	TimeZone defTZ = TimeZone.getDefault();
	
	String tzString = defTZ.toString();

	tzString = tzString.substring(tzString.lastIndexOf("["));

	try
	{
		parseTZInfo(tzString);
		persistentTimeZone = false;
		modified = false;
	}
	catch( Exception e )
	{
		System.out.println("AdjustTimeZone:loadCurrent:PARSE ERROR:\n" + tzString);
		result = false;
	}

	return result;
}

//---------------------------------------------------------------------------
// get the AdjustTimeZone as a SimpleTimeZone
//
// @return	SimpleTimeZone representation of the AdjustTimeZone
//---------------------------------------------------------------------------
public SimpleTimeZone getTimeZone()
{
	SimpleTimeZone simTimezone = new SimpleTimeZone(
        rawOffset,
        ID,
        startMonth, startDay, startDayOfWeek, startTime,
        endMonth, endDay, endDayOfWeek, endTime);

	if(dstSavings > 0)
		simTimezone.setDSTSavings(dstSavings);

	return simTimezone;
}

//---------------------------------------------------------------------------
// save the AdjustTimeZone to the backing persistent store
//
// @return	true if successful false otherwise
//---------------------------------------------------------------------------
public boolean saveTimeZone()
{
	boolean 		result = true;

	try
	{
		tzFile = new PersistenceFile(AdjustTimeZone.class);
		PrintWriter tzFileWriter = new PrintWriter(tzFile.getOutputStream());
		SimpleTimeZone stz = getTimeZone();
		tzFileWriter.write(stz.toString());
		tzFileWriter.close();
		if(tzFileWriter.checkError())
			throw new IOException("Unable to write time zone file");
		persistentTimeZone = true;
		modified = false;
	}
	catch(IOException ioe)
	{
		result = false;
	}

	return result;
}

//---------------------------------------------------------------------------
// Return whether the specified method of determining start and end dates is
// by day of week.
//---------------------------------------------------------------------------
public boolean isDOW(int method)
{
	return (TZ_DOW == method);
}

//------------------------------------------------------------------------------------------
// Copy these values into the shared instance.
//------------------------------------------------------------------------------------------
public synchronized void commit()
{
	AdjustTimeZone sharedInstance = getInstance().getModifiableReference();
	sharedInstance.setID(this.ID);
	sharedInstance.setUseDST(this.useDST);
	sharedInstance.setRawOffset(this.rawOffset);
	sharedInstance.setDstSavings(this.dstSavings);
	sharedInstance.setStartMethod(this.startMethod);
	sharedInstance.setStartMonth(this.startMonth);
	sharedInstance.setStartDay(this.startDay);
	sharedInstance.setStartDayOfWeek(this.startDayOfWeek);
	sharedInstance.setStartTime(this.startTime);
	sharedInstance.setEndMethod(this.endMethod);
	sharedInstance.setEndMonth(this.endMonth);
	sharedInstance.setEndDay(this.endDay);
	sharedInstance.setEndDayOfWeek(this.endDayOfWeek);
	sharedInstance.setEndTime(this.endTime);
	sharedInstance.setPersistentTimeZone(persistentTimeZone);
	sharedInstance.setModified(modified);
}

//------------------------------------------------------------------------------------------
// Reset all values to their defaults.
//------------------------------------------------------------------------------------------
public void rollback()
{
	rawOffset = 0;
	dstSavings = 0;
	useDST = false;
	startMethod = 0;
	startMonth = 0;
	startDay = 0;
	startDayOfWeek = 0;
	startTime = 0;
	endMethod = 0;
	endMonth = 0;
	endDay = 0;
	endDayOfWeek = 0;
	endTime = 0;
	ID = "GMT";
	persistentTimeZone = false;
	modified = false;
	tzFile = null;
}


//------------------------------------------------------------------
// Protected Methods
//------------------------------------------------------------------
protected AdjustTimeZone getModifiableReference()
{
	return this;
}

protected void setPersistentTimeZone(boolean contentsSaved)
{
	persistentTimeZone = contentsSaved;
}

protected void setModified(boolean contentsModified)
{
	modified = contentsModified;
}

//------------------------------------------------------------------
// Private Methods
//------------------------------------------------------------------
// Parses the "name=value,..." form produced by TimeZone.toString(); the
// layout is chosen by the number of comma separated fields.
private void parseTZInfo( String tzInfo )
    throws Exception
{
	StringTokenizer 	st;
	StringTokenizer 	valueST;
	String				tokenValue;
	String				tzValues;

	tzValues = tzInfo.replace(']', ' ');
	st = new StringTokenizer( tzValues, "," );

	int count = 0;

	if(st.countTokens() > 15)
	{
		while(st.hasMoreTokens())
		{
			valueST = new StringTokenizer(st.nextToken(), "=" );
			valueST.nextToken();
			tokenValue = valueST.nextToken();

			switch(count)
			{
				case 0:
					ID = SharedUtil.removeQuotes( tokenValue );
					break;

				case 1:
					rawOffset = Integer.parseInt(tokenValue);
					break;

				case 2:
					dstSavings = Integer.parseInt(tokenValue);
					break;

				case 3:
					setUseDST(Boolean.valueOf(tokenValue));
					break;

				case 5:
					int i = Integer.parseInt(tokenValue);
					setStartMethod(i);
					break;

				case 6:
					startMonth = Integer.parseInt(tokenValue);
					break;

				case 7:
					setStartDay(Integer.parseInt(tokenValue));
					break;

				case 8:
					setStartDayOfWeek(Integer.parseInt(tokenValue));
					break;

				case 9:
					startTime = Integer.parseInt(tokenValue);
					break;

				case 11:
					setEndMethod(Integer.parseInt(tokenValue));
					break;

				case 12:
					endMonth = Integer.parseInt(tokenValue);
					break;

				case 13:
					setEndDay(Integer.parseInt(tokenValue));
					break;

				case 14:
					setEndDayOfWeek(Integer.parseInt(tokenValue));
					break;

				case 15:
					endTime = Integer.parseInt(tokenValue.trim());
					break;
			}

			count++;
		}
	}
    else if(st.countTokens() < 7)
	{
		while(st.hasMoreTokens())
		{
			valueST = new StringTokenizer(st.nextToken(), "=" );
			valueST.nextToken();
			tokenValue = valueST.nextToken();
			switch(count)
			{
				case 0:
					ID = SharedUtil.removeQuotes( tokenValue );
					break;

				case 1:
					rawOffset = Integer.parseInt(tokenValue);
					break;

				case 2:
					dstSavings = Integer.parseInt(tokenValue);
					break;

				case 3:
					setUseDST(Boolean.valueOf(tokenValue));
					break;
			}

			count++;
		}
	}
	else
	{
		while(st.hasMoreTokens())
		{
			valueST = new StringTokenizer(st.nextToken(), "=" );
			valueST.nextToken();
			tokenValue = valueST.nextToken();

			switch(count)
			{
				case 0:
					ID = tokenValue;
					break;

				case 1:
					rawOffset = Integer.parseInt(tokenValue);
					break;

				case 3:
					useDST = Boolean.valueOf(tokenValue);
					break;

				case 5:
					startMethod = Integer.parseInt(tokenValue);
					break;

				case 6:
					startMonth = Integer.parseInt(tokenValue);
					break;

				case 7:
					startDay = Integer.parseInt(tokenValue);
					break;

				case 8:
					startDayOfWeek = Integer.parseInt(tokenValue);
					break;

				case 9:
					startTime = Integer.parseInt(tokenValue);
					break;

				case 10:
					endMethod = Integer.parseInt(tokenValue);
					break;

				case 11:
					endMonth = Integer.parseInt(tokenValue);
					break;

				case 12:
					endDay = Integer.parseInt(tokenValue);
					break;

				case 13:
					endDayOfWeek = Integer.parseInt(tokenValue);
					break;

				case 14:
					endTime = Integer.parseInt(tokenValue.trim());
					break;
			}

			count++;
		}
	}
}

//------------------------------------------------------------------------------------------
// Called when the start method, day or day of week changes.
// Adjust the Start Rule values: zero day of week for absolute, negative day of week
// for on-or-after and on-or-before, negative day for on-or-before.
//------------------------------------------------------------------------------------------
private void reconcileStartRule()
{
	switch(startMethod)
	{
		case TZ_ABSOLUTE:
		{
			startDayOfWeek = 0;	// Day of week is not applicable.
			break;
		}

		case TZ_GE:
		{
			// Value must be negative.
			if(startDayOfWeek > 0)
				startDayOfWeek = -startDayOfWeek;
			break;
		}

		case TZ_LE:
		{
			// Value must be negative.
			if(startDayOfWeek > 0)
				startDayOfWeek = -startDayOfWeek;

			// Value must be negative.
			if(startDay > 0)
				startDay = -startDay;
			break;
		}
	}
}

//------------------------------------------------------------------------------------------
// Called when the end method, day or day of week changes.
// Adjust the End Rule values: zero day of week for absolute, negative day of week
// for on-or-after and on-or-before, negative day for on-or-before.
//------------------------------------------------------------------------------------------
private void reconcileEndRule()
{
	switch(endMethod)
	{
		case TZ_ABSOLUTE:
		{
			endDayOfWeek = 0;	// Day of week is not applicable.
			break;
		}

		case TZ_GE:
		{
			// Value must be negative.
			if(endDayOfWeek > 0)
				endDayOfWeek = -endDayOfWeek;
			break;
		}

		case TZ_LE:
		{
			// Value must be negative.
			if(endDayOfWeek > 0)
				endDayOfWeek = -endDayOfWeek;

			// Value must be negative.
			if(endDay > 0)
				endDay = -endDay;
			break;
		}
	}
}
}
