package vrts.common.utilities;

import java.util.EventObject;

/**
 * Event carrying the outcome of a ChildOperation.
 */


public class ChildOperationEvent  extends EventObject
		 implements ChildOperationConstants
{
	
	public ChildOperationEvent   (
		ChildOperation source,
		int operationOutcome

		)
	{
		super (source);
		this.operationOutcome = operationOutcome;
	}
	/**
	 * Returns information about operation outcome
	 */
	public  int getOperationOutcome () {
	    return this.operationOutcome;
	}
	private int operationOutcome;
	/**
	 * Returns structured information about an event.
	 */
	 public String toString ()
	{
		String	s =
			"UTILITIES.ChildOperationEvent: ";

    
		s += " operationOutcome=" + operationOutcome;
    
      return s;
	}

}
