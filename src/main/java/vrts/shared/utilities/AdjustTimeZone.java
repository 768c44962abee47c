package vrts.shared.utilities;

import java.util.SimpleTimeZone;

import vrts.shared.LocalizedConstants;

public class AdjustTimeZone implements LocalizedConstants {

	private static AdjustTimeZone instance = null;

	static public final int millisPerHour = 60 * 60 * 1000;

	static public final int millisPerMinute = 60 * 1000;

	static public final int TZ_ABSOLUTE = 1; // Absolute date

	static public final int TZ_DOW = 2; // Day of week in month

	static public final int TZ_GE = 3; // DOW made negative (GE)

	static public final int TZ_LE = 4; // DOM < 0, DOW < 0 (LE)

	protected AdjustTimeZone() {
		// Do nothing
	}

	// -- Construction

	// -- Returns the shared AdjustTimeZone instance. The shared TimeZone
	// -- instance is a ReadOnlyDecorator.
	public synchronized static AdjustTimeZone getInstance() {
		if (instance == null) {
			instance = new ReadOnlyDecorator(new AdjustTimeZoneImpl());
		}
		return instance;
	}

	// -- Returns an AdjustTimeZone clone that is modifiable.
	public static AdjustTimeZone getModifiableInstance() {
		return new AdjustTimeZoneImpl(getInstance());
	}

	// --
	// -- Get/Set methods.
	// --
	public void setRawOffset(int rawOffset) {
	}

	public int getRawOffset() {
		return 0;
	}

	public void setDstSavings(int dstSavings) {
	}

	public int getDstSavings() {
		return 0;
	}

	public void setUseDST(boolean useDST) {
	}

	public boolean getUseDST() {
		return false;
	}

	public void setStartMethod(int startMethod) {
	}

	public int getStartMethod() {
		return TZ_ABSOLUTE;
	}

	public void setStartMonth(int startMonth) {
	}

	public int getStartMonth() {
		return 0;
	}

	public void setStartDay(int startDay) {
	}

	public int getStartDay() {
		return 0;
	}

	public void setStartDayOfWeek(int startDayOfWeek) {
	}

	public int getStartDayOfWeek() {
		return 0;
	}

	public void setStartTime(int startTime) {
	}

	public int getStartTime() {
		return 0;
	}

	public void setEndMethod(int endMethod) {
	}

	public int getEndMethod() {
		return TZ_ABSOLUTE;
	}

	public void setEndMonth(int endMonth) {
	}

	public int getEndMonth() {
		return 0;
	}

	public void setEndDay(int endDay) {
	}

	public int getEndDay() {
		return 0;
	}

	public void setEndDayOfWeek(int endDayOfWeek) {
	}

	public int getEndDayOfWeek() {
		return 0;
	}

	public void setEndTime(int endTime) {
	}

	public int getEndTime() {
		return 0;
	}

	public void setID(String id) {
	}

	public String getID() {
		return "unknown";
	}

	public boolean isModified() {
		return false;
	}

	public boolean isPersistentTimeZone() {
		return false;
	}

	public String getPath() {
		return "unknown";
	}

	public int getOffset() {
		return 0;
	}

	// --
	// -- Reads the "timezone" string from the persisted timezone file. This BPJava
	// -- representation of timezone information is generated and saved by
	// -- saveTimeZone(). Returns false if the file could not be read or parsed.
	public boolean loadTZFromFile() {
		return false;
	}

	// --
	// -- Loads current TimeZone based on a Java TimeZone id.
	public void loadZone(String zoneName) {
	}

	// -- Sets the default timezone, based on Java default TimeZone.
	public boolean loadCurrent() {
		return false;
	}

	// -- Creates and returns a SimpleTimeZone based on the current timezone
	// -- info.
	public SimpleTimeZone getTimeZone() {
		return null;
	}

	// -- Saves the "timezone" of this AdjustTimeZone.
	public boolean saveTimeZone() {
		return false;
	}

	// -- Returns true if the specified timezone method requires a day of week.
	public boolean isDOW(int method) {
		return false;
	}

	// -- Persists the changes made to this AdjustTimeZone, to the shared
	// -- AdjustTimeZone instance.
	public synchronized void commit() {
	}

	// -- Resets this AdjustTimeZone instance to its default values.
	public void rollback() {
	}

	protected AdjustTimeZone getModifiableReference() {
		return null;
	}

	// --
	// -- Marks this shared AdjustTimeZone's "persistentTimeZone"
	// -- state/field.
	// --
	protected void setPersistentTimeZone(boolean contentsSaved) {
	}

	// --
	// -- Marks this shared AdjustTimeZone's "modified" state/field.
	protected void setModified(boolean contentsModified) {
	}
}
