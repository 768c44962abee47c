/*
 * Sets up a JPVTime time field from the default-time-zone time formatter's pattern. Both
 * constructors call privateInit, which turns on locale use and runs updateLocaleX. That method
 * derives seconds display, 12- or 24-hour mode, leading zero, AM/PM text and the separator.
 * updateLocale is overridden as a no-op, so only updateLocaleX applies these settings.
 */
package vrts.common.utilities;

import java.text.SimpleDateFormat;
import java.util.Locale;

import pv.jfcx.JPVTime;

import vrts.shared.utilities.ResourceTranslator;

public class CommonJPVTime extends JPVTime {

    private static String PROTOVIEW_TIME_SEPARATOR =
    ResourceTranslator.translateDefaultBundle("JcMutiPVTSep", ":");
    private static final SimpleDateFormat dateFormat =
	                    ResourceTranslator.getDefaultTZTimeFormatter();
    /**
     * Filled once per class; if reading the symbols throws, it is left empty, and the length check
     * in updateLocaleX then skips setting AM/PM.
     */
    private static final String[] ampm;
    static {
	String[] temp;
	try {
	    temp = dateFormat.getDateFormatSymbols().getAmPmStrings();
	} catch (Exception ex) {
	    temp = new String[0];
	}
	ampm = temp;
    }

    public CommonJPVTime (boolean laf  ) {
	super (laf);
	privateInit();
    }

    public CommonJPVTime() {
	privateInit();
    }

    private void privateInit() {
	super.setUseLocale(true);
	updateLocaleX(Locale.getDefault());
    }




    public void updateLocale(Locale l) {
        // we wish to override JPVTime's default behavior
        return;
    }

    public void updateLocaleX(Locale l) {
	String timePattern = dateFormat.toPattern();

	// The separator is taken from the catalog value

	/*
	 * Derive showSeconds, twelveHours and leadingZero
	 * from the time pattern.
	 */
	super.setShowSeconds(timePattern.indexOf((int)'s') >= 0);

	char ch = 'h';
	int index = timePattern.indexOf((int)ch);
	if (index < 0) {
	    ch = 'H';
	    index = timePattern.indexOf(ch);
	}
	super.setTwelveHours((ch == 'h'));
	// The search starts after the first hour letter: for "hh:mm a" the next 'h' is at 1, so
	// leading zero is on; for "h:mm a" none is found, so it is off.
	index++;
	if (index < timePattern.length()) {
	    super.setLeadingZero(timePattern.indexOf(ch, index) > 0);
	} else {
	   super.setLeadingZero(false);
	}
	/*
	 * Get AM and PM strings from dateFormat.
	 */
	if (timePattern.indexOf((int)'a') < 0
	    || CommonJPVTime.ampm == null) {
	    // do nothing
	} else {
	    int limit = CommonJPVTime.ampm.length;
	    if (limit > 1) {
		limit = Math.min(2, limit);
		// make sure ampm strings are at least 2 characters
		for (int i = 0; i < limit; i++) {
		    // Pads the shared static strings in place so each has at least two characters before
		    // two are taken; "AM" and "PM" give "AMPM".
		    while (CommonJPVTime.ampm[i].length() < 2) {
			CommonJPVTime.ampm[i] = CommonJPVTime.ampm[i] + ' ';
		    }
		}
		super.setAMPM(CommonJPVTime.ampm[0].substring(0, 2)
			    + CommonJPVTime.ampm[1].substring(0, 2));
	    }
	}
	super.setSeparator(PROTOVIEW_TIME_SEPARATOR);

    }

}
