/*
 * Conversions of time periods to seconds (a month counts 31 days and a year 365, as retention
 * periods count them) and the display of a time given in seconds since the epoch.
 */
package vrts.nbu;

import java.text.DateFormat;
import java.util.Date;

public class NBUTimeUtil {

    private NBUTimeUtil() {
    }

    public static long minutesToSeconds(int minutes) {
        return minutes * 60L;
    }

    public static long hoursToSeconds(int hours) {
        return hours * 3600L;
    }

    public static long daysToSeconds(int days) {
        return days * 86400L;
    }

    public static long weeksToSeconds(int weeks) {
        return weeks * 604800L;
    }

    public static long monthsToSeconds(int months) {
        return months * 2678400L;
    }

    public static long yearsToSeconds(int years) {
        return years * 31536000L;
    }

    /** The date and time of the given seconds since the epoch, in the default locale's format. */
    public static String formatDateTimeString(long seconds) {
        return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM)
                .format(new Date(seconds * 1000L));
    }
}
