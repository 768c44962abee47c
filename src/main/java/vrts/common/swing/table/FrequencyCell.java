package vrts.common.swing.table;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import vrts.nbu.NBUTimeUtil;
import vrts.shared.LocalizedConstants;

/***
 *	Convenience class to display Frequency data in a cell in the JVTable.
 *
 *	<p>
 *	Extends object, implements the Comparable interface so that the value
 *	stored in this object can be compared to other values in the table for
 *	sorting. This objects will be stored as a value of a cell in the JVTable,
 *	so this object has to implment the toString, it returns the string that
 *	is to be displayed in the table cell.
 */

public final class FrequencyCell implements java.lang.Comparable<FrequencyCell> {
    // Stores the number of seconds for this value, eg stores the number of
    // seconds contained in an hour.
    private final long value;
    private final String displayValue;
    private final static Pattern pattern = Pattern.compile("(\\d*)\\s*(\\w+)", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

    /***
     *	Create a FrequencyCell with the value and then displayValue passed
     *	in. no validation on the value & displayValue is performed.
     */
    public FrequencyCell(long value, String displayValue) {
        this.value = value;
        this.displayValue = displayValue;
    }

    /***
     *	Create a FrequencyCell from the timePeriod passed in.
     *	The format of the timePeriod has to be such that it should
     *	be able to match the regular expression defined by 
     *	"(\\d*)\\s*(\\w+)"
     *
     *	<br>
     *	Once disassembled, then the value is calculated by converting the 
     *	period and units to the number of seconds, each of the units defined
     *	in the package vrts.nbu are used to convert the period to the seconds
     *	for ex: to convert 1 hour to the seconds, vrts.nbu.NBUTimeUtil.hoursToSeconds
     *	is used. 
     *	The displayValue is set to the timePeriod that was passed in.
     */
    public FrequencyCell(String timePeriod) {

        int period = 0;
        long temp = 0;
        String unitString = "";

        Matcher m = pattern.matcher(timePeriod.trim());

        if (m.find()) {
            if (m.group(1) != null && !m.group(1).isEmpty()) {
                period = Integer.parseInt(m.group(1));
            }

            if (m.group(2) != null) {
                unitString = m.group(2);
            }
        }

        if (unitString.equalsIgnoreCase(LocalizedConstants.LB_second) || unitString.equalsIgnoreCase(LocalizedConstants.LB_seconds)) {
            temp = period;
        } else if (unitString.equalsIgnoreCase(LocalizedConstants.LB_minute) || unitString.equalsIgnoreCase(LocalizedConstants.LB_minutes)) {
            temp = NBUTimeUtil.minutesToSeconds(period);
        } else if (unitString.equalsIgnoreCase(LocalizedConstants.LB_hour) || unitString.equalsIgnoreCase(LocalizedConstants.LB_hours)) {
            temp = NBUTimeUtil.hoursToSeconds(period);
        } else if (unitString.equalsIgnoreCase(LocalizedConstants.LB_day) || unitString.equalsIgnoreCase(LocalizedConstants.LB_days)) {
            temp = NBUTimeUtil.daysToSeconds(period);
        } else if (unitString.equalsIgnoreCase(LocalizedConstants.LB_week) || unitString.equalsIgnoreCase(LocalizedConstants.LB_weeks)) {
            temp = NBUTimeUtil.weeksToSeconds(period);
        } else if (unitString.equalsIgnoreCase(LocalizedConstants.LB_month) || unitString.equalsIgnoreCase(LocalizedConstants.LB_months)) {
            temp = NBUTimeUtil.monthsToSeconds(period);
        } else if (unitString.equalsIgnoreCase(LocalizedConstants.LB_year) || unitString.equalsIgnoreCase(LocalizedConstants.LB_years)) {
            temp = NBUTimeUtil.yearsToSeconds(period);
        } else if (unitString.equalsIgnoreCase(LocalizedConstants.ST_infinity)) {
            // Returns largest value that can be used as an int.
            temp = java.lang.Integer.MAX_VALUE;
        } else if (unitString.equals(LocalizedConstants.ST_expires_immediately)) {
            temp = 0;
        }

        this.displayValue = timePeriod;
        this.value = temp;
    }

    /***
     *	value holds the number of seconds for this frequency/timeperiod.
     */
    public long getValue() {
        return value;
    }

    @Override
    public String toString() {
        return displayValue;
    }

    /***
     *	Implementaion of the Comparable interface, compares the number of seconds
     *	contained in this timeperiod object to the number of seconds continaned in
     *	the cell passed in. 
     */
    @Override
    public int compareTo(FrequencyCell cell) {
        long otherValue = cell.getValue();

        if (this.value == otherValue) {
            return 0;
        } else if (this.value > otherValue) {
            return 1;
        } else {
            return -1;
        }
    }

    @Override
    public boolean equals(Object aObj) {
        if (aObj == null) {
            return false;
        }

        if (getClass() != aObj.getClass()) {
            return false;
        }

        return (((FrequencyCell) aObj).value == this.value);
    }

    @Override
    public int hashCode() {
        return 31 + (int) (value ^ (value >>> 32));
    }
}
