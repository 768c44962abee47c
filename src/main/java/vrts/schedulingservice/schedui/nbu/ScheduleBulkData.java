/*
 * Turns a schedule's flags into compact arrays for filling calendar widgets: weekday slots per
 * week, selected day-of-month indices, and the dates in a specific-date list of a given type. Each
 * instance method just passes the stored schedule to the matching static method. Every method
 * returns null rather than an empty array when there is no schedule or nothing is selected.
 */
package vrts.schedulingservice.schedui.nbu;

import java.util.Date;

import vrts.schedulingservice.schedui.Schedule;

public class ScheduleBulkData {
    public ScheduleBulkData(Schedule schedule){
        this.schedule = schedule;
    }

    private Schedule schedule = null;

    //
    // Public Methods to return collections of dates/days for a schedule.
    // These are useful for creating day/date arrays in calendar objects.
    // The static methods can be invoked directly with a schedule.
    // Null is returned when there is no schedule or the list is empty.
    //

    // The daySeq[] encode (weekIndex << 8) | dayIndex.
    // Possible values are week#: [0, 4], dayIndex#: [0, 6];

    public short[] GetDayOfWeekList()
    {
        return GetDayOfWeekList(schedule);
    }
    public static short[] GetDayOfWeekList(Schedule schedule)
    {
        if(schedule == null)
            return null;

        // The array size of 35 covers every week-and-day pair (5 weeks of 7 days), so the scan
        // cannot overflow it; the result is then trimmed to the hits. Example: week 2, day 3 is
        // stored as (2 << 8) | 3 = 515.
        short dayTemp[] = new short[35];
        int idx = 0;
        for(byte i = 0; i < 5; i++)
            for(byte j = 0; j < 7; j++)
            if(schedule.GetDayOfWeek(j, i	)) {
                dayTemp[idx]  = (short)(i << 8);
                dayTemp[idx] |= j;
                idx++;
                }

        short dayList[] = null;
        if(idx>0) {
            dayList = new short[idx];
            for(int i=0; i<dayList.length; i++)
                dayList[i] = dayTemp[i];
            }
        return dayList;
        }

    // The dateList[] holds the indices of the selected dates of the month
    public int[] GetDateOfMonthList()
    {
        return GetDateOfMonthList(schedule);
    }
    public static int[] GetDateOfMonthList(Schedule schedule)
    {
        if(schedule == null)
            return null;

        short max = schedule.GetDateOfMonthCount();
        int dateTemp[] = new int[max];
        short idx = 0;
        for(short i = 0; i<max; i++)
        if(schedule.GetDateOfMonth(i)) {
            // Entries are the loop indices whose flag is set, stored as they are.
            dateTemp[idx] = i;
            idx++;
            }

        int dateList[] = null;
        if(idx>0) {
            dateList = new int[idx];
            for(int i=0; i<dateList.length; i++)
                dateList[i] = dateTemp[i];
            }
        return dateList;
        }

    // The dateList[] encode date in Month as Date type values
    public Date[] GetSpecificDateList(short type){
         return GetSpecificDateList(schedule, type);
    }


    public static Date[] GetSpecificDateList(Schedule schedule, short type)
    {
        if(schedule == null)
            return null;

        // A zero or negative count leaves the result null.
        int max = (int)schedule.GetSpecificDatesCount(type);

        Date[] dateList = null;

        if(max>0) {
            dateList = new Date[max];

            for(int i=0; i<dateList.length; i++)
                dateList[i] = schedule.GetSpecificDate(type, i);
            }
        return dateList;
        }
}
