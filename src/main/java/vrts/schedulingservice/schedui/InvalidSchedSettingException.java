/*
 * Checked exception with an optional message; JPageSettings declares it on saving and validating
 * settings.
 */
package vrts.schedulingservice.schedui;

/*
** InvalidSchedSettingException
** The exception to throw when setting settings of a Schedule and 
** its sub-Schedules.
*/
public class InvalidSchedSettingException extends Exception
{
	public InvalidSchedSettingException()
	{
		super();
	}

	public InvalidSchedSettingException(String err)
	{
		super(err);
	}
}
