/*
 * Base of the two schedule implementations: JSchedule (held by the native scheduling library)
 * and JPSchedule (pure Java). bUseJNI tells ScheduleFactory which one to create. Copy() is the
 * only concrete logic: it resets this schedule and replays every part of another one through
 * the accessors, so it works between the two implementations.
 */
package vrts.schedulingservice.schedui;

import java.util.BitSet;
import java.util.Date;

public abstract class Schedule
{
	/**
	 * true: schedules are JSchedule objects (native library), false: JPSchedule objects.
	 */
	public static boolean bUseJNI = true;

	public abstract boolean isJSchedule();

	public abstract String GetScheduleID();
	public abstract boolean PutScheduleID(String id);
	public abstract String GetName();
	public abstract boolean PutName(String name);
	public abstract String GetDescription();
	public abstract boolean PutDescription(String desc);

	public abstract Date GetStartTime();
	public abstract boolean PutStartTime(Date startTime);
	public abstract Date GetEndTime();
	public abstract boolean PutEndTime(Date endTime);

	public abstract boolean GetUseEffectiveDate();
	public abstract boolean PutUseEffectiveDate(boolean use);
	public abstract Date GetEffectiveDate();
	public abstract boolean PutEffectiveDate(Date date);

	public abstract boolean GetUseRestartInterval();
	public abstract boolean PutUseRestartInterval(boolean use);
	public abstract Date GetRestartIntervalAsDate();
	public abstract boolean PutRestartIntervalAsDate(Date interval);

	public abstract boolean GetUseRepeatInterval();
	public abstract boolean PutUseRepeatInterval(boolean use);
	public abstract long GetRepeatInterval();
	public abstract boolean PutRepeatInterval(long interval);
	public abstract Date GetAnchorDate();
	public abstract boolean PutAnchorDate(Date date);

	public abstract boolean AddDayOfWeek(byte day, byte week);
	public abstract boolean GetDayOfWeek(byte day, byte week);
	public abstract boolean ClearDayOfWeekList();
	public abstract boolean IsDayOfWeekEnabled();

	public abstract boolean AddDateOfMonth(short date);
	public abstract boolean GetDateOfMonth(short date);
	public abstract boolean ClearDateOfMonthList();
	public abstract short GetDateOfMonthCount();

	public abstract boolean AddSpecificDate(short type, Date date);
	public abstract Date GetSpecificDate(short type, long index);
	public abstract boolean ClearSpecificDate(short type, Date date);
	public abstract boolean ClearSpecificDateList(short type);
	public abstract long GetSpecificDatesCount(short type);

	public abstract BitSet GetCustomBitSet();
	public abstract boolean PutCustomBitSet(BitSet bits);
	public abstract boolean AddCustomValue(String key, String value);
	public abstract long GetCustomMapSize();
	public abstract String[] GetCustomKeyValue(long index);

	public abstract boolean ResetAll();

	/**
	 * Makes this schedule equal to s: resets it, then copies the identity, time window,
	 * effective date, restart and repeat intervals, the day-of-week, day-of-month and specific
	 * date lists and the custom bits and values.
	 */
	public boolean Copy(Schedule s)
	{
		ResetAll();

		PutScheduleID(s.GetScheduleID());
		PutName(s.GetName());
		PutDescription(s.GetDescription());

		PutStartTime(s.GetStartTime());
		PutEndTime(s.GetEndTime());

		PutUseEffectiveDate(s.GetUseEffectiveDate());
		PutEffectiveDate(s.GetEffectiveDate());
		PutUseRestartInterval(s.GetUseRestartInterval());
		PutRestartIntervalAsDate(s.GetRestartIntervalAsDate());
		PutUseRepeatInterval(s.GetUseRepeatInterval());
		PutRepeatInterval(s.GetRepeatInterval());
		PutAnchorDate(s.GetAnchorDate());

		for (byte week = 0; week < 5; week++)
			for (byte day = 0; day < 7; day++)
				if (s.GetDayOfWeek(day, week))
					AddDayOfWeek(day, week);

		short count = s.GetDateOfMonthCount();
		for (short i = 0; i < count; i++)
			if (s.GetDateOfMonth(i))
				AddDateOfMonth(i);

		for (short type = 1; type <= 2; type++) {
			long n = s.GetSpecificDatesCount(type);
			for (long i = 0; i < n; i++)
				AddSpecificDate(type, s.GetSpecificDate(type, i));
		}

		PutCustomBitSet(s.GetCustomBitSet());
		long n = s.GetCustomMapSize();
		for (long i = 0; i < n; i++) {
			String[] kv = s.GetCustomKeyValue(i);
			if (kv != null)
				AddCustomValue(kv[0], kv[1]);
		}
		return true;
	}
}
