/*
 * Holds a retention period as a count plus a unit code and reduces it to a single length in
 * seconds. That length alone drives equality, hashing and ordering, so 3 weeks equals 21 days.
 * Cells are built from an int pair or parsed from text such as "3 weeks", and both paths end in
 * calculateDuration, which also folds any unknown code into the infinity state. toString turns the
 * pair back into localized text through the format constants.
 */
package vrts.shared.utilities;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import vrts.nbu.NBUTimeUtil;
import vrts.shared.LocalizedConstants;
import vrts.shared.NBUConstants;

public class RetPeriodCell implements Comparable<RetPeriodCell>, NBUConstants, LocalizedConstants {

    private long value;
    private int  UOM;
    /**
     * Seconds for value in its unit; this is the only field that equals, hashCode and compareTo
     * read.
     */
    private long duration;

    private static final int ONE_HOUR_SECONDS = 60*60;
    private static final int ONE_MIN_SECONDS = 60;

    private static final  Pattern pattern = Pattern.compile("(\\d*)\\s*(\\w+)", 
		  Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);

    public RetPeriodCell(int val, int val_uom) {
	init(val, val_uom);
    }

    private void init(int value, int Uom) {
	this.value = value;
	this.UOM = Uom;
	calculateDuration();
    }

    /*
     * Unit codes: 1 days, 2 weeks, 3 months, 4 years, 5 seconds,
     * 6 minutes, 7 hours; anything else means infinity.
     */
    private void calculateDuration() {
	// Example: value 2 with UOM 2 gives 2*604800 = 1209600 seconds, and a month counts as 2678400
	// seconds.
	switch (UOM) {
	case 1:
	    duration = value*86400L;
	    break;
	case 2:
	    duration = value*604800L;
	    break;
	case 3:
	    duration = value*2678400L;
	    break;
	case 4:
	    duration = value*31536000L;
	    break;
	case 5:
	    duration = value;
	    break;
	case 6:
	    duration = value*60L;
	    break;
	case 7:
	    duration = value*3600L;
	    break;
	default:
	    // Unknown codes get one fixed large duration, and value and UOM are both set to -1. As a
	    // result toString prints the infinity text and every infinite cell compares equal to every
	    // other.
	    duration = 32535212400L;
	    value = -1;
	    UOM = -1;
	}
    }

    /*
     * Check whether two objects are equal,
     */
    public boolean equals(Object cell) {
	if (cell == null)
	    return false;
	if (this.getClass() != cell.getClass())
	    return false;
	RetPeriodCell retCell = (RetPeriodCell)cell;

	if (duration == retCell.duration)
	    return true;

	return false;
    }

    public int hashCode() {
	final int prime = 31;
	int result = 1;
	result = prime * result + (int) (duration ^ (duration >>> 32));
	return result;
    }

    public String toString() {
	String str;

	// Zero seconds prints as an empty string, which is also what the text constructor produces for
	// input with no match.
	if(value == 0 && UOM == 5) {
	    str = "";
	} else {
	    Long valueInt = new Long(value);
	    Object args[] = { valueInt, valueInt };
	    
	    switch (UOM) {
		case 1:
		    str = SharedUtil.format(FMT_days, args);
		    break;
		case 2:
		    str = SharedUtil.format(FMT_weeks, args);
		    break;
		case 3:
		    str = SharedUtil.format(FMT_months, args);
		    break;
		case 4:
		    str = SharedUtil.format(FMT_years, args);
		    break;
		case 5:
		    str = NBUTimeUtil.formatDateTimeString(value);
		    break;
		case 6:
		    str = SharedUtil.format(FMT_minutes, args);				
		    break;
		case 7:
		    str = SharedUtil.format(FMT_hours, args);
		    break;
		default:
		    str = LocalizedConstants.ST_infinity;
	    }
	}
		
	return str;
    }
    
    public RetPeriodCell(String str) {
	int value = 0;
	int Uom = 5;
	String uomString = "";
	
        // The pattern is not anchored, so find takes the first digits-then-word run; "3 weeks"
        // gives groups "3" and "weeks". A digit run beyond int range makes parseInt throw
        // NumberFormatException.
        Matcher m = pattern.matcher(str.trim());
        
        if(m.find()) {
            if (m.group(1) != null && !m.group(1).trim().isEmpty() )
            	value = Integer.parseInt(m.group(1));
            if(m.group(2) != null && !m.group(2).trim().isEmpty())
            	uomString = m.group(2);
        }
        
		// Unit names match case-insensitively, and infinity is matched against its localized text.
		// An unrecognized or missing name keeps the default code 5, seconds.
		if(uomString.equalsIgnoreCase("hours")) {
			Uom  = 7;
		} else if(uomString.equalsIgnoreCase("minutes")) {
			Uom  = 6;				
		} else if(uomString.equalsIgnoreCase("days")) {
			Uom  = 1;
		} else if(uomString.equalsIgnoreCase("weeks")) {
			Uom = 2;
		} else if(uomString.equalsIgnoreCase("months")) {
			Uom = 3;
		} else if(uomString.equalsIgnoreCase("years")){
			Uom = 4;
		} else if(uomString.equalsIgnoreCase(LocalizedConstants.ST_infinity)){
			Uom = -1;
		} else if(uomString.equalsIgnoreCase("seconds")){
			Uom = 5;
		}
		
	this.UOM = Uom;
	this.value = value;
	calculateDuration(); 
    }

    /*
     * Compare two <class>RetPeriodCell</class> objects
     *
     * Example:  3 Weeks = 21 Days; 
     */

    public int compareTo(RetPeriodCell otherCell) {
	// A null argument returns -1, placing this cell before it.
	if (otherCell == null)
	    return -1;
	if (duration == otherCell.duration)
	    return 0;
	return (duration > otherCell.duration ? 1 : -1);
    }
}
