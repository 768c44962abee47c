/*
 * Formats a count of elapsed seconds as hours, minutes and seconds, where the hour part may pass
 * 23. It treats the seconds as milliseconds past the epoch in GMT and reads the day and hour back
 * from the formatter's calendar. getHourInstance is the only way to build one: it picks a locale
 * whose DateFormat is a SimpleDateFormat and fixes the zone to GMT. The public applyPattern
 * methods do nothing, so each format method sets its own pattern through super.applyPattern just
 * before formatting, and the last pattern applied stays on the instance. parse hands the text to
 * ResourceTranslator and wraps its result in a Date.
 */
package vrts.common.utilities;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import vrts.shared.LocalizedConstants;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.ResourceTranslator;
import vrts.shared.utilities.SharedUtil;

/**
 * This class gets a locale based instance of HourFormat.
 * If the default DateFormat cannot be cast to SimpleDateFormat it backs off
 * to a locale read from the default resource bundle.
 *
 * This class is an extension to SimpleDateFormat to accommodate the formatting
 * requirement of hours that can be greater than 23. This is to represent a
 * longer duration of time rather than the traditional 24 hour clock.
 */
public class HourFormat extends SimpleDateFormat {

	/** Creates HourFormat instance which is "time" format */
	public static HourFormat getHourInstance() throws ClassCastException {
		if (Debug.doDebug(8)) {
			debugPrintln(8, "getHourInstance()");
		}

		Locale locale = Locale.getDefault();
		HourFormat instance = null;

		try {
			// The cast is only a probe and its result is discarded; a ClassCastException switches
			// to the locale named in the default resource bundle, with en and US as fallbacks.
			SimpleDateFormat dummy = (SimpleDateFormat) DateFormat.getInstance();

		} catch (java.lang.ClassCastException e1) {
			// Cast has failed. Setup for the JcMutiTime Locale
			String lang;
			String country;
			lang = ResourceTranslator.translateDefaultBundle("JcMutiTimLan", "en");
			country = ResourceTranslator.translateDefaultBundle("JcMutiTimCou", "US");

			locale = new Locale(lang, country);

			try {
				SimpleDateFormat dummy = (SimpleDateFormat) DateFormat.getTimeInstance(DateFormat.SHORT, locale);

			} catch (java.lang.ClassCastException e2) {
				// casting with JcMutiTime Locale has also failed... nothing more to try in this class the caller should take
				// correction action
				errorPrintln("formatTime(): error casting to " + "SimpleDateFormat using alternate locale " + lang + "_" + country);
				// Rethrown so the caller gets the ClassCastException this method declares, and no
				// instance is built.
				throw e2;
			}
		}

		if (Debug.doDebug(8)) {
			debugPrintln(8, "getHourInstance(): " + "locale = " + locale.getDisplayName());
		}

		// Create the formatter with the time pattern in GMT

		instance = new HourFormat(ResourceTranslator.TIME_FORMAT, locale);
		// GMT keeps any zone offset out of the calendar fields, so 3600 seconds reads back as hour
		// 1 rather than hour 1 plus the local offset.
		instance.setTimeZone(TimeZone.getTimeZone("GMT"));
		return instance;
	}

	private HourFormat() {
		// Do not use default constructor
	}

	private HourFormat(String pattern) {
		// Do not use, we require locale based pattern
	}

	private HourFormat(String pattern, DateFormatSymbols formatData) {
		// Do not use, we require locale based pattern
	}

	private HourFormat(String pattern, Locale loc) {
		super(pattern, loc);
		// Strict parsing: fields out of range are rejected instead of being rolled over.
		this.setLenient(false);
	}

	/**
	 * Should not be used.
	 */
	public void applyLocalizedPattern(String pattern) {
		// it makes no sense to apply any pattern to this instance as we use a specific/strict
		// time pattern, just return without any effect.
	}

	/**
	 * Should not be used.
	 */
	public void applyPattern(String pattern) {
		// it makes no sense to apply any pattern to this instance as we use a specific/strict
		// time pattern, just return without any effect.
	}

	/**
	 * overloaded format method only for long known to be in second units. Use when
	 * one wants to format an elapsed multi-day time in seconds.
	 * if we get a negative number we return 0
	 *
	 */
	public String format(long secondsPastMidnight) {
		if (Debug.doDebug(8)) {
			debugPrintln(8, "format(): " + "secondsPastMidnight = " + secondsPastMidnight);
		}

		/*
		 * The minutes and seconds are formatted with the pattern from
		 * ResourceTranslator.getMinSecFormat(); the hours are computed
		 * from the calendar and prepended.
		 */

		String value = ""; //$NON-NLS-1$

		// Negative input returns a fixed zero string before any pattern is applied.
		if (secondsPastMidnight < 0) {
			if (Debug.doDebug(8)) {
				debugPrintln(8, "Seconds can not be nagative");
			}
			value = "0000:00:00"; //$NON-NLS-1$
			return value;
		}

		// Applied on every call because formatMultiDayTime leaves TIME_FORMAT on this instance.
		super.applyPattern(ResourceTranslator.getMinSecFormat());

		// Formatting also sets this formatter's calendar to the given instant, and the hour step
		// below reads it. Example: 90061 seconds is 2 January 01:01:01 GMT, so this step gives the
		// minutes and seconds while the calendar holds day 2, hour 1.
		value = super.format(new Long(secondsPastMidnight * 1000L));

		if (Debug.doDebug(8)) {
			debugPrintln(8, "format(): value of minutes/seconds = " + value);
		}

		Calendar calendar = this.getCalendar();

		// Total hours are the hour of day plus 24 for each whole day. For 90061 seconds that is
		// 1 + 1 * 24 = 25, so the result is 25, the separator, then the minutes and seconds.
		long localizedHoursPastMidnight = calendar.get(Calendar.HOUR_OF_DAY);
		// Hour of the day in 24 hour units e.g. 6 pm = 18.... this will be less than 24 always

		// add hours for the days past ...
		// we need number of days from the "base date"
		// the 24 hr mark for the first day, for the second day 48 hrs and so on...
		localizedHoursPastMidnight += (secondsPastMidnight / 86400L) * 24;

		NumberFormat nFmt = this.getNumberFormat();
		// The change stays on this formatter's NumberFormat, so 1000 hours prints as 1000 with no
		// grouping separator.
		nFmt.setGroupingUsed(false); // remove localised grouping separator

		value = nFmt.format(localizedHoursPastMidnight) + ResourceTranslator.FIRST_TIME_SEPARATOR + value;

		if (Debug.doDebug(8)) {
			debugPrintln(8, "format(): value returned = " + value);
		}

		return value;
	}

	/**
	 * This method can be used to format times in multi-day format. It talkes the number of seconds elapsed and formats as
	 * day(s), localised hours: minutes.
	 */
	public String formatMultiDayTime(long secondsPastMidnight) throws ClassCastException {
		// Whole days come from integer division by 86400 and the time of day from TIME_FORMAT on
		// the GMT calendar. 90061 seconds gives 1 day and the clock time 1:01:01, and
		// CONCAT_DAYS_TIME_FORMAT joins the two.
		long msecs = (secondsPastMidnight) * 1000L;

		super.applyPattern(ResourceTranslator.TIME_FORMAT);
		Object[] objArr = new Object[2];
		objArr[0] = new Integer((int) secondsPastMidnight / 86400);
		// value above truncated, not rounded up

		objArr[1] = super.format(new Long(msecs));

		return SharedUtil.format(LocalizedConstants.CONCAT_DAYS_TIME_FORMAT, objArr);
	}

	/**
	 * This method parses the String with ResourceTranslator.parseTimeToSeconds and
	 * returns the result wrapped in a Date.
	 */
	public Date parse(String hourMinSec) throws ParseException {
		// The text goes to ResourceTranslator.parseTimeToSeconds, and the returned value becomes
		// the Date's millisecond count unchanged.
		long secs = ResourceTranslator.parseTimeToSeconds(hourMinSec,
				true);

		return new Date(secs);

	}

	// -------------------------------------------------------------------------
	// Convenience debug methods
	// -------------------------------------------------------------------------

	static void debugPrintln(int debugLevel, String debugString) {
		// Output goes through Debug at the given level, with the class name as prefix.
		Debug.println(debugLevel, HourFormat.class.getName() + "-> " + debugString);
	}

	static void errorPrintln(String errorString) {
		// Errors skip the Debug level check and always go to standard output.
		System.out.println(HourFormat.class.getName() + "-> " + errorString);
	}

} // end of class
