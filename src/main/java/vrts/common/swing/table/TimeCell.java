/*
 * Holds a point in time as whole seconds since the epoch, plus display text formatted once at
 * construction by a formatter shared across all cells. Ordering, equality and hashing use only the
 * seconds, so two cells showing different text for the same second are equal.
 */
package vrts.common.swing.table;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import vrts.common.utilities.AdjustingDateTimeFormat;
import vrts.shared.utilities.ResourceTranslator;

public final class TimeCell implements Comparable<TimeCell>, Serializable
{
    private static final long serialVersionUID = 319223126662056650L;
    /* time is in seconds */
    private final int time; 
    private final String displayValue;
    private static final AdjustingDateTimeFormat formatter = new AdjustingDateTimeFormat();

    public TimeCell(int time)
    {
        this.time = time;
        // Widening to long before multiplying keeps large second counts from overflowing;
        // 3,000,000 s times 1000, for example, exceeds the int range.
        displayValue = formatter.format(new Date((long)time * 1000)); //automatically adjusts to locale
    }

    public TimeCell(Date date)
    {
        // Milliseconds are truncated to whole seconds, so 1,500 ms gives 1. A null date gives 0
        // with empty display text.
        if (null != date)
    		time = (int)(date.getTime() / 1000); //seconds 
        else
    		time = 0; //seconds	
        displayValue = ( date == null ? "" : formatter.format(date)); //automatically adjusts to locale
    }

    public TimeCell(String dateTime)
    {
    	Calendar date = null;

    	try { 
    		// A parse failure leaves date null, so the cell holds 0 with empty text instead of
    		// throwing.
    		date = ResourceTranslator.parseDateTime(dateTime);
    	} catch( ParseException e ) { /* ignore; return "" which is date==null */ }
    	if (null != date)
    		time = (int)(date.getTime().getTime() / 1000); //seconds
        else
    		time = 0; //seconds	
        
        displayValue = ( date == null ? "" : formatter.format(date.getTime())); //automatically adjusts to locale

    }

    /**
     * Return the time value of this TimeCell
     * It can be set using a number of different constructors
     * @return time
     */
    public int getValue()
    {
        return time;
    }

    /**
     * Return the main display string of this TimeCell
     * @return display string
     */
    public String toString()
    {
			/* note that object's toString value is user-visible */
        return displayValue;
    }
    
	/**
     * Compares this object with the specified object for order.
	 */
    public int compareTo(TimeCell cell)
    {
        int otherValue = cell.getValue();
        if (time == otherValue)
            return 0;
        else if (time > otherValue)
            return 1;
        else
            return -1;
    }
    
	/**
	 * Indicates whether some other object is "equal to" this one.
	 */
    public boolean equals(Object o)
    {
        if (o == null) 
            return false;
        // Equality requires the exact same class and compares seconds only, which agrees with
        // compareTo and hashCode.
        if (this.getClass() != o.getClass()) 
            return false;
        else 
            return ((TimeCell)o).getValue() == time;
    }
    
	/**
	 * Returns a hash code value for this TimeCell object.
	 */    
    public int hashCode() {
        // Returning the seconds gives equal cells equal hash codes.
        return time;
    }
}
