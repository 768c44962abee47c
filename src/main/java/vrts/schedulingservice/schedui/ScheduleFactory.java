/*
 * Creates the schedule object the UI edits: the native-backed JSchedule when Schedule.bUseJNI
 * is set, else the pure Java JPSchedule.
 */
package vrts.schedulingservice.schedui;

public class ScheduleFactory
{
	public static Schedule createNewSchedule() throws SchedCreateErrException
	{
		if (Schedule.bUseJNI)
			return new JSchedule();
		return new JPSchedule();
	}
}
