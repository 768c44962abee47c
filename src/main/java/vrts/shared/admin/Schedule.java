/*
 * Defines the abstract contract for schedules that keep include and exclude lists of three kinds:
 * days of the week by occurrence, dates of the month, and specific dates. Subclasses own the
 * storage and dirty tracking behind every abstract method. Copy() is the only concrete logic: it
 * rebuilds this schedule from another by resetting, then replaying the other's entries through the
 * same abstract accessors. Because of this, Copy works between any two subclasses, but it relies
 * on ResetAll() actually emptying the lists first.
 */
package vrts.shared.admin;

import java.util.Date;

import vrts.shared.NBUConstants;

/**
 * Abstract interface to an object which implements scheduling of arbitrary events.
 * An implementation of this interface must be able to handle 3 different types of event
 * scheduling, each of type TYPE_INCLUDE or TYPE_EXCLUDE:
 * (1) DaysOfWeek:     days of the week, per occurrence within the month.
 * (2) DaysOfMonth:    dates of the month.
 * (3) SpecificDates:  a list of independent date and time entries.
 */
public abstract  class Schedule
    implements
         NBUConstants
{

    /**
     * names of the schedule types
     */
	public static final String[] scheduleTypes = {
        "FULL",
        "INCR",
        "UBAK",
        "UARC",
        "CINC",
        "TLOG",
        "precheck",
        "stage",
        "install"
        };

    /**
     * defines a list type as "include" (selected entries will be included)
     * or as "exclude" (selected entries will be excluded)
     */
    public static final short TYPE_INCLUDE = 1;
    /**
     * TYPE_INCLUDE and TYPE_EXCLUDE are the only values passed as the type argument in Copy();
     * each selects which of the paired lists a method works on.
     */
    public static final short TYPE_EXCLUDE = 2;

    /**
     * constant for the DUMMY_ID
     */

    public final static String DUMMY_ID = "{00000000-0000-0000-0000-000000000000}";

    /**
     * returns if the object is a JSchedule
     */
    public abstract boolean
    isJSchedule();

    /**
     * returns the dirty flag
     */
    public abstract boolean 
    GetDirty();

    /**
     * sets the dirty flag to the parameter value
     */
    public abstract boolean 
    PutDirty(
        boolean dirty);

    /**
     * adds the entry set by dayOfWeek and occurrence to the DaysOfWeek list of the specified type.
     */
    public abstract boolean 
    AddDayOfWeek(
        short type,
        byte dayOfWeek,
        byte occurrence);

    /**
     * returns a boolean specifying whether the entry corresponding to the specified
     * type, dayOfWeek, and occurrence is in the DaysOfWeek list
     */
    public abstract boolean 
    GetDayOfWeek(
        short type,
        byte dayOfWeek,
        byte occurrence);

    /**
    * removes the entry specified by type dayOfWeek and occurrence
    * out of the DaysOfWeek list.
    */
    public abstract boolean 
    ClearDayOfWeek(
    short type,
    byte dayOfWeek,
    byte occurrence);

    /**
     * resets the specified DaysOfWeek list (depending on the type) to the default value (empty list).
     */
    public abstract boolean
    ClearDayOfWeekList(
        short type);

    /**
     * returns a boolean specifying whether one or more entries in the days of week
     * list of the specified type are set.
     */
    public abstract boolean
    IsDayOfWeekEnabled(
        short type);

    /**
     * adds the entry set by dateOfMonth to the DaysOfMonth list.
     */
    public abstract boolean
    AddDateOfMonth(
        short type,
        short date);

    /**
     * returns a boolean specifying whether the entry corresponding to the specified
     * dateOfMonth is in the list.
     */
    public abstract boolean
    GetDateOfMonth(
        short type,
        short date);

    /**
    * removes the entry specified by dayOfMonth out of the list
    */
    public abstract boolean
    ClearDateOfMonth(
        short type,
        short date);

    /**
     * resets the DaysOfMonth list (depending on the type) to the default value (empty list).
     */
    public abstract boolean
    ClearDateOfMonthList(
        short type);

    /**
     * returns the number of the days (elements) the DaysOfMonth list depending on the type.
     */
    public abstract short
    GetDateOfMonthCount(
        short type);

    /**
     * adds an element to the SpecificDate list depending on the type.
     */
    public abstract boolean
    AddSpecificDate(
        short type,
        Date date);

    /**
     * returns the datetime value at index
     */
    public abstract Date
    GetSpecificDate(
        short type,
        long index);

    /**
     * removes the specificDate element value out of the list
     */
    public abstract boolean 
    ClearSpecificDate(
        short type,
        Date date);

    /**
     * removes all entries in the list (list is empty after successful execution)
     */
    public abstract boolean 
    ClearSpecificDateList(
        short type);

    /**
     * returns the number of elements in the specified SpecificDate array
     */
    public abstract long 
    GetSpecificDatesCount(
        short type);

    /**
     * resets all parts of the object
     */
    public abstract boolean 
    ResetAll();

    /**
     * Copies all schedule parts specified by schedule s into this object
     */
    public boolean 
    Copy(
        Schedule s)
    {
        // Clears this object first, so the result holds only what is added from s. Without this,
        // entries already present here would stay mixed with the copied ones.
        ResetAll();

        // copy specific dates for inclusion
        long count = s.GetSpecificDatesCount(TYPE_INCLUDE);
        // Specific dates are read by index from 0 to count - 1 and appended in that order, so the
        // copy keeps the source's ordering as far as AddSpecificDate() does.
        for(long i = 0; i < count; i++)
            AddSpecificDate(TYPE_INCLUDE, s.GetSpecificDate(TYPE_INCLUDE, i));

        // copy specific dates for exclusion
        count = s.GetSpecificDatesCount(TYPE_EXCLUDE);
        // Repeats the include pass for the exclude list, using the same index walk.
        for(long i = 0; i < count; i++)
            AddSpecificDate(TYPE_EXCLUDE, s.GetSpecificDate(TYPE_EXCLUDE, i));

        // copy days of month (exclusion)
        count = s.GetDateOfMonthCount(TYPE_EXCLUDE);
        // Probes each index i from 0 until as many set dates as the source's count are found and
        // adds i only where the source reports it as set.
        for(short i = 0, found = 0; found < count && i < Short.MAX_VALUE; i++)
        {
            // Only entries the source reports as true are added, so unset dates stay unset in the
            // copy.
            if(s.GetDateOfMonth(TYPE_EXCLUDE, i))
            {
               AddDateOfMonth(TYPE_EXCLUDE, i);
               found++;
            }
        }

        // copy days of month (inclusion)
        count = s.GetDateOfMonthCount(TYPE_INCLUDE);
        // Repeats the same probe-and-add walk for the include list of dates.
        for(short i = 0, found = 0; found < count && i < Short.MAX_VALUE; i++)
        {
            if(s.GetDateOfMonth(TYPE_INCLUDE, i))
            {
               AddDateOfMonth(TYPE_INCLUDE, i);
               found++;
            }
        }

        // copy days of week (exclusion)
        for(byte occurencePos = 0 ; occurencePos < 5; occurencePos++)
            for(byte dayOfWeekPos = 0; dayOfWeekPos < 7; dayOfWeekPos++)
                if(s.GetDayOfWeek(TYPE_EXCLUDE, dayOfWeekPos, occurencePos))
                     AddDayOfWeek(TYPE_EXCLUDE, dayOfWeekPos, occurencePos);

        // copy days of week (inclusion)
        for(byte occurencePos = 0 ; occurencePos < 5; occurencePos++)
            for(byte dayOfWeekPos = 0; dayOfWeekPos < 7; dayOfWeekPos++)
                if(s.GetDayOfWeek(TYPE_INCLUDE, dayOfWeekPos, occurencePos))
                     AddDayOfWeek(TYPE_INCLUDE, dayOfWeekPos, occurencePos);

        // The result is always true: the return values of ResetAll() and the Add calls are not
        // checked. The day-of-week passes above probe 5 occurrences times 7 days, 35 combinations
        // per type.
        return true;
    }

    /**
     * returns true if the Schedule object is valid, otherwise false
     */
    public abstract boolean
    IsValid();

    /**
     * returns whether the dirty attribute is set for at least one of the schedule
     * attributes.
     */
    public abstract boolean
    IsDirty();
}
