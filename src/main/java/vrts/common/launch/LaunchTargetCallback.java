/*
 * The program that ConsoleLauncher launches consoles for: told when the launcher starts and ends,
 * and asked to create a console when no open one can take a request.
 */
package vrts.common.launch;

import java.awt.Frame;

public interface LaunchTargetCallback {

	public void atStartup();

	public void atExit();

	public void createConsole(Frame parentFrame, Context context, String server, String GDMMasterServer)
			throws Exception;
}
