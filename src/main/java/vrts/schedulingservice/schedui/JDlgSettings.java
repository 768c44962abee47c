package vrts.schedulingservice.schedui;

import java.util.Hashtable;

/**
 * Dialog contract: record OK state and return node add and remove tables.
 */
public interface JDlgSettings
{
	public void setOK(boolean isOK);
	public Hashtable getNodeRemoveList();
	public Hashtable getNodeAddList();
}
