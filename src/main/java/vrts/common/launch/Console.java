/*
 * Callback contract for a console window that ConsoleLauncher can reuse for a server: context
 * checks and updates, auto log-off, and access to its frame.
 */
package vrts.common.launch;

import java.awt.Frame;

public interface Console {
	
	public void initConsole(Frame parent, Context context, String server, String GDMMasterServer);
	public boolean allowSetContext(int contextID);
	public void setContext(Context context);
	public void processAutoLogOff(String server);
    public Frame getFrame();

}
