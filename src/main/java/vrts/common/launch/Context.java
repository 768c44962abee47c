/*
 * Carries a context ID and optional selection keys from a launch request to a console; the keys
 * array is stored and returned as the same reference, never copied.
 */
package vrts.common.launch;

public class Context implements ContextConstants
{
	private int contextID = 0;
	private Object [] keys = null;
	


	public Context( int contextID )
	{
		this.contextID = contextID;
	
	}
	

	public Context( int contextID, Object [] selectionKeys )
	{
		this.contextID = contextID;
		keys = selectionKeys;
	}
		

	public int getContextID() {
		return contextID;
	}
	

	public Object [] getSelectionKeys()	{
		return keys;
	}


	public void setSelectionKeys( Object [] selectionKeys )	{
		keys = selectionKeys;
	}

}
