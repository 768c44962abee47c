/*
 * Where the console keeps its preference folders: the user's under the user's home (the folder
 * the persistence files use, so that vrts.common.utilities.USER_HOME moves it too), the system's
 * under the system preferences root.
 */
package vrts.common.launch;

import java.io.File;

public class PropertiesPreferences {

	private static final String ROOT_FOLDER_NAME = ".nbjava";

	public static String getRootFolder(boolean systemRoot) {
		String base;
		if (systemRoot) {
			base = System.getProperty("java.util.prefs.systemRoot", System.getProperty("java.home"));
		} else {
			base = System.getProperty("vrts.common.utilities.USER_HOME");
			if (base == null || base.length() == 0) {
				base = System.getProperty("user.home");
			}
		}
		return base + File.separator + ROOT_FOLDER_NAME;
	}
}
