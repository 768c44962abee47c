/*
 * One method: given a help id and the calling window, display the help.
 */
package vrts.schedulingservice.schedui;

import java.awt.Window;

/**
* <b>JHelpBrowser</b> interface permits a client to show help for 
* a specific help-id.
*/
public interface JHelpBrowser
{
	public void showHelp(String helpId, Window parent);
}
