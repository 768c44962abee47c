package vrts.shared.utilities;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.StringTokenizer;
import java.util.TimeZone;

import sun.util.calendar.ZoneInfo;

// -- This class encapsulates PolicyTimeZone methods/data

class AdjustTimeZoneImpl extends AdjustTimeZone {

	// -- PolicyTimeZone data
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

	// -- Misc. state data
	private boolean persistentTimeZone = false;

	private boolean modified = false;

	private PersistenceFile tzFile = null;

	// --
	// -- Constructs an AdjustTimeZoneImpl object based on the
	// -- BPJava TimeZone file (if defined) or the Java default TimeZone
	// -- (if there is no BPJava TimeZone file).
	public AdjustTimeZoneImpl() {

		// -- Attempt to use BPJava persistent TimeZone information
		if (!loadTZFromFile()) {

			// -- If nothing, then set timezone to current Java default timezone
			loadCurrent();
		}
	}

	// --
	// -- Constructs an AdjustTimeZoneImpl copy object based on the
	// -- specified AdjustTimeZone reference.
	public AdjustTimeZoneImpl(AdjustTimeZone origTZ) {

		// -- Create a zone that is an exact copy of the specified one
		rawOffset = origTZ.getRawOffset();
		dstSavings = origTZ.getDstSavings();
		useDST = origTZ.getUseDST();
		startMethod = origTZ.getStartMethod();
		startMonth = origTZ.getStartMonth();
		startDay = origTZ.getStartDay();
		startDayOfWeek = origTZ.getStartDayOfWeek();
		startTime = origTZ.getStartTime();
		endMethod = origTZ.getEndMethod();
		endMonth = origTZ.getEndMonth();
		endDay = origTZ.getEndDay();
		endDayOfWeek = origTZ.getEndDayOfWeek();
		endTime = origTZ.getEndTime();
		ID = origTZ.getID();
		persistentTimeZone = origTZ.isPersistentTimeZone();
		modified = origTZ.isModified();
	}

	// --
	// -- Get/Set methods.
	// --
	public void setRawOffset(int offset) {
		this.rawOffset = offset;
		modified = true;
	}

	public int getRawOffset() {
		return this.rawOffset;
	}

	public void setDstSavings(int setting) {
		this.dstSavings = setting;
		modified = true;
	}

	public int getDstSavings() {
		return this.dstSavings;
	}

	public void setUseDST(boolean use) {
		this.useDST = use;
		if (!use) {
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

	public boolean getUseDST() {
		return this.useDST;
	}

	public void setStartMethod(int method) {
		this.startMethod = method;
		reconcileStartRule();
		modified = true;
	}

	public int getStartMethod() {
		return this.startMethod;
	}

	public void setStartMonth(int newMonth) {
		this.startMonth = newMonth;
		modified = true;
	}

	public int getStartMonth() {
		return this.startMonth;
	}

	public void setStartDay(int newDay) {
		this.startDay = newDay;
		reconcileStartRule();
		modified = true;
	}

	public int getStartDay() {
		return this.startDay;
	}

	public void setStartDayOfWeek(int newDay) {
		this.startDayOfWeek = newDay;
		reconcileStartRule();
		modified = true;
	}

	public int getStartDayOfWeek() {
		return this.startDayOfWeek;
	}

	public void setStartTime(int newTime) {
		this.startTime = newTime;
		modified = true;
	}

	public int getStartTime() {
		return this.startTime;
	}

	public void setEndMethod(int method) {
		this.endMethod = method;
		reconcileEndRule();
		modified = true;
	}

	public int getEndMethod() {
		return this.endMethod;
	}

	public void setEndMonth(int newMonth) {
		this.endMonth = newMonth;
		modified = true;
	}

	public int getEndMonth() {
		return this.endMonth;
	}

	public void setEndDay(int newDay) {
		this.endDay = newDay;
		reconcileEndRule();
		modified = true;
	}

	public int getEndDay() {
		return this.endDay;
	}

	public void setEndDayOfWeek(int newDay) {
		this.endDayOfWeek = newDay;
		reconcileEndRule();
		modified = true;
	}

	public int getEndDayOfWeek() {
		return this.endDayOfWeek;
	}

	public void setEndTime(int newTime) {
		this.endTime = newTime;
		modified = true;
	}

	public int getEndTime() {
		return this.endTime;
	}

	public void setID(String newID) {
		this.ID = newID;
		modified = true;
	}

	public String getID() {
		return this.ID;
	}

	public boolean isModified() {
		return this.modified;
	}

	public boolean isPersistentTimeZone() {
		return this.persistentTimeZone;
	}

	public String getPath() {
		return tzFile.getPath();
	}

	public int getOffset() {

		SimpleTimeZone currentTZ = this.getTimeZone();
		Date now = new Date();
		return currentTZ.getOffset(now.getTime()) / 1000;
	}

	// --
	// -- Reads the "timezone" string from the persisted timezone file. This BPJava
	// -- representation of timezone information is generated and saved by
	// -- saveTimeZone(). Returns false if the file could not be read or parsed.
	public boolean loadTZFromFile() {

		boolean result = true;
		try {

			// -- Read in the contents of the timezone file
			tzFile = new PersistenceFile(AdjustTimeZone.class);
			BufferedReader tzFileReader = new BufferedReader(new InputStreamReader(tzFile.getInputStream()));
			String tzString;
			try {
				tzString = tzFileReader.readLine();
			} finally {
				tzFileReader.close();
			}

			// -- Parse the obtained timezone info
			parseTZInfo(tzString);
			this.persistentTimeZone = true;
			this.modified = false;
		} catch (Exception e) {

			// -- If an error occurs the policy timezone is not set
			result = false;
		}

		return result;
	}

	// --
	// -- Loads current TimeZone based on a Java TimeZone id.
	public void loadZone(String timezone) {

		// -- Get the Java TimeZone object based on the specified TimeZone ID
		TimeZone zone = TimeZone.getTimeZone(timezone);

		if (zone != null) {

			// -- Get the string representation of the TimeZone
			String tzString = zone.toString();

			// -- Strip off the leading class name of a ZoneInfo string, e.g.
			// ZoneInfo:[id="Kwajalein",offset=30000,dstSavings=0,inDaylightTime=false,
			// DST-start=UNDEFINED,DST-end=UNDEFINED]
			//
			// A SimpleTimeZone string looks like
			// java.util.SimpleTimeZone[id=CST,offset=-21600000,dstSavings=3600000,
			// useDaylight=true, startYear=0,startMode=3,startMonth=3,startDay=1,
			// startDayOfWeek=1,startTime=7200000,startTimeMode=0, endMonth=9,endDay=31,
			// endDayOfWeek=1,endTime=7200000, endTimeMode=0]
			if (zone instanceof ZoneInfo) {
				tzString = tzString.substring(tzString.lastIndexOf("["));
			}

			// -- Set the policy timezone to the specified Java TimeZone
			try {
				parseTZInfo(tzString);
				this.persistentTimeZone = false;
				this.modified = false;
			} catch (Exception e) {
				System.out.println("AdjustTimeZone:loadZone:PARSE ERROR:\n" + tzString);
			}
		}

	}

	// -- Sets the default timezone, based on Java default TimeZone.
	public boolean loadCurrent() {
		boolean result = true;

		// -- Get the default Java TimeZone object
		TimeZone defTZ = TimeZone.getDefault();

		// -- Get the string representation of the current default TimeZone
		String tzString = defTZ.toString();

		// -- Strip off the leading class name, e.g.
		// ZoneInfo:[id="Kwajalein",offset=30000,dstSavings=0,inDaylightTime=false,
		// DST-start=UNDEFINED,DST-end=UNDEFINED]
		//
		// java.util.SimpleTimeZone[id=CST,offset=-21600000,dstSavings=3600000,
		// useDaylight=true, startYear=0,startMode=3,startMonth=3,startDay=1,
		// startDayOfWeek=1,startTime=7200000,startTimeMode=0, endMonth=9,endDay=31,
		// endDayOfWeek=1,endTime=7200000, endTimeMode=0]
		tzString = tzString.substring(tzString.lastIndexOf("["));

		// -- Set the default policy timezone to Java's default TimeZone
		try {
			parseTZInfo(tzString);
			this.persistentTimeZone = false;
			this.modified = false;
		} catch (Exception e) {
			System.out.println("AdjustTimeZone:loadCurrent:PARSE ERROR:\n" + tzString);
			result = false;
		}

		return result;
	}

	// -- Creates and returns a SimpleTimeZone based on the current timezone
	// -- info.
	public SimpleTimeZone getTimeZone() {
		SimpleTimeZone simTimezone = new SimpleTimeZone(rawOffset, ID, startMonth, startDay, startDayOfWeek, startTime,
				endMonth, endDay, endDayOfWeek, endTime);
		if (dstSavings > 0) {
			simTimezone.setDSTSavings(dstSavings);
		}
		return simTimezone;
	}

	// -- Saves the "timezone" of this AdjustTimeZone.
	public boolean saveTimeZone() {
		boolean result = true;
		try {

			// -- Write the timezone info to the persisted timezone file
			tzFile = new PersistenceFile(AdjustTimeZone.class);
			PrintWriter tzFileWriter = new PrintWriter(tzFile.getOutputStream());
			SimpleTimeZone stz = this.getTimeZone();
			tzFileWriter.write(stz.toString());
			tzFileWriter.close();
			if (tzFileWriter.checkError()) {
				return false;
			}
			this.persistentTimeZone = true;
			this.modified = false;
		} catch (IOException ioe) {
			result = false;
		}
		return result;
	}

	// -- Returns true if the specified timezone method requires a day of week.
	public boolean isDOW(int method) {
		return (AdjustTimeZone.TZ_DOW == method);
	}

	// -- Persists the changes made to this AdjustTimeZone, to the shared
	// -- AdjustTimeZone instance.
	public synchronized void commit() {

		AdjustTimeZone sharedInstance = AdjustTimeZone.getInstance().getModifiableReference();

		sharedInstance.setID(ID);
		sharedInstance.setUseDST(useDST);
		sharedInstance.setRawOffset(rawOffset);
		sharedInstance.setDstSavings(dstSavings);
		sharedInstance.setStartMethod(startMethod);
		sharedInstance.setStartMonth(startMonth);
		sharedInstance.setStartDay(startDay);
		sharedInstance.setStartDayOfWeek(startDayOfWeek);
		sharedInstance.setStartTime(startTime);
		sharedInstance.setEndMethod(endMethod);
		sharedInstance.setEndMonth(endMonth);
		sharedInstance.setEndDay(endDay);
		sharedInstance.setEndDayOfWeek(endDayOfWeek);
		sharedInstance.setEndTime(endTime);
		sharedInstance.setPersistentTimeZone(persistentTimeZone);
		sharedInstance.setModified(modified);
	}

	// -- Resets this AdjustTimeZone instance to its default values.
	public void rollback() {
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

	protected AdjustTimeZone getModifiableReference() {

		// Return reference to AdjustTimeZone implementation.
		return this;
	}

	// --
	// -- Marks this shared AdjustTimeZone's "persistentTimeZone"
	// -- state/field.
	// --
	protected void setPersistentTimeZone(boolean contentsSaved) {
		persistentTimeZone = contentsSaved;
	}

	// --
	// -- Marks this shared AdjustTimeZone's "modified" state/field.
	// --
	protected void setModified(boolean contentsModified) {
		modified = contentsModified;
	}

	private void parseTZInfo(String tzInfo)
			throws Exception {

		// -- Replace "]" chars with " "
		String tzValues = tzInfo.replace(']', ' ');

		// -- Get the timezone "values"
		StringTokenizer st = new StringTokenizer(tzValues, ",");
		int count = 0;

		if (st.countTokens() > 15) { // -- JDK timezone

			// -- Set timezone settings
			while (st.hasMoreTokens()) {
				StringTokenizer valueST = new StringTokenizer(st.nextToken(), "=");
				valueST.nextToken();
				String tokenValue = valueST.nextToken();

				// -- Store the values
				switch (count) {
					case 0:
						ID = SharedUtil.removeQuotes(tokenValue);
						break;
					case 1:
						rawOffset = Integer.parseInt(tokenValue);
						break;
					case 2:
						dstSavings = Integer.parseInt(tokenValue);
						break;
					case 3:
						setUseDST(Boolean.valueOf(tokenValue).booleanValue());
						break;
					case 5:
						setStartMethod(Integer.parseInt(tokenValue));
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
						// -- Last value: trim the blank that replaced the "]"
						endTime = Integer.parseInt(tokenValue.trim());
						break;
				}

				count += 1;
			}
		} else if (st.countTokens() < 7) { // -- Raw timezone

			// -- Set timezone settings
			while (st.hasMoreTokens()) {
				StringTokenizer valueST = new StringTokenizer(st.nextToken(), "=");
				valueST.nextToken();
				String tokenValue = valueST.nextToken();

				// -- Store the values
				switch (count) {
					case 0:
						ID = SharedUtil.removeQuotes(tokenValue);
						break;
					case 1:
						rawOffset = Integer.parseInt(tokenValue);
						break;
					case 2:
						dstSavings = Integer.parseInt(tokenValue);
						break;
					case 3:
						setUseDST(Boolean.valueOf(tokenValue).booleanValue());
						break;
				}

				count += 1;
			}
		} else { // -- Policy timezone

			// -- Set timezone settings
			while (st.hasMoreTokens()) {
				StringTokenizer valueST = new StringTokenizer(st.nextToken(), "=");
				valueST.nextToken();
				String tokenValue = valueST.nextToken();

				// -- Store the values
				switch (count) {
					case 0:
						ID = tokenValue;
						break;
					case 1:
						rawOffset = Integer.parseInt(tokenValue);
						break;
					case 3:
						useDST = Boolean.valueOf(tokenValue).booleanValue();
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
						// -- Trim the blank that replaced the ']' on the last token.
						endTime = Integer.parseInt(tokenValue.trim());
						break;
				}
				count += 1;
			}

		}

	}

	// --
	// -- Based on method and dayOfWeek combination, rule manipulation might
	// -- have to take place. Specifically, negative dayOfWeek values could be
	// -- valid or meaningless, depending on the method value. This code makes
	// -- dayOfWeek values meaningful, by negating them when required.
	private void reconcileStartRule() {

		switch (startMethod) {
			case TZ_ABSOLUTE:

				startDayOfWeek = 0;
				break;

			case TZ_LE:

				if (startDayOfWeek > 0) {
					startDayOfWeek = -startDayOfWeek;
				}

				if (startDay > 0) {
					startDay = -startDay;
				}

				break;

			case TZ_GE: {

				if (startDayOfWeek > 0) {
					startDayOfWeek = -startDayOfWeek;
				}
			}
				break;
		}
	}

	// --
	// -- Based on method and dayOfWeek combination, rule manipulation might
	// -- have to take place. Specifically, negative dayOfWeek values could be
	// -- valid or meaningless, depending on the method value. This code makes
	// -- dayOfWeek values meaningful, by negating them when required.
	private void reconcileEndRule() {

		switch (endMethod) {
			case TZ_ABSOLUTE:
				endDayOfWeek = 0;
				break;

			case TZ_LE:

				if (endDayOfWeek > 0) {
					endDayOfWeek = -endDayOfWeek;
				}

				if (endDay > 0) {
					endDay = -endDay;
				}

				break;

			case TZ_GE:
				if (endDayOfWeek > 0) {
					endDayOfWeek = -endDayOfWeek;
				}

				break;
		}
	}

}
