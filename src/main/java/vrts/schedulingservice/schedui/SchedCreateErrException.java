/*
 * Checked exception thrown when a schedule object cannot be created.
 */
package vrts.schedulingservice.schedui;

public class SchedCreateErrException extends Exception
{
	public SchedCreateErrException()
	{
		super();
	}

	public SchedCreateErrException(String err)
	{
		super(err);
	}
}
