/*
 * One launch configuration: the class name of the launch target callback, which ConsoleLauncher
 * creates by reflection, and the class name of the console that callback creates (the callback
 * names its console itself, so the launcher keeps only the first name).
 */
package vrts.common.launch;

public class LaunchConfigurationEntry {

	private final String launchTargetCallbackClassname;

	public LaunchConfigurationEntry(String launchTargetCallbackClassname, String consoleClassname) {
		this.launchTargetCallbackClassname = launchTargetCallbackClassname;
	}

	public String getLaunchTargetCallbackClassname() {
		return launchTargetCallbackClassname;
	}
}
