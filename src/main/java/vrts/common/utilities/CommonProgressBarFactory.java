/*
 * Resolves which progress bar class to load. A private Properties table, layered over
 * CommonUIFactory's shared settings, holds the default UI name. getProgressBar passes that name
 * with the ProgressBar role to the inherited getClass lookup and casts the result.
 */
package vrts.common.utilities;

import java.util.Properties;

/**
	This class is used to retrieve a progress bar implementation which presents data in a visual slider format in the UI of choice.
*/
public class CommonProgressBarFactory extends CommonUIFactory {
	
	private static final String PROGRESS_BAR_CLASS = "ProgressBar";
	
	private static Properties properties = null;
	static {
		// With the shared table passed in as defaults, lookups fall back to it, while setDefaultUI
		// writes only into this table and leaves the defaults object itself unchanged.
		properties = new Properties(CommonUIFactory.getProperties());
	}
			
	/**
		Sets the default UI.
		@param defaultUI Name of the UI. 
	*/
	public static void setDefaultUI(String defaultUI) {
		properties.put(DEFAULT_UI_KEY, defaultUI);
	}
	
	/**
		Retrieves the default UI.
		@return Name of the UI.
	*/
	public static String getDefaultUI() {
		return properties.getProperty(DEFAULT_UI_KEY, "");
	}
		
	/**
		Gets an instance of an implementation for the default UI.
		@return The ProgressBar. 
	*/
	public static CommonProgressBar getProgressBar() throws ClassNotFoundException, InstantiationException, IllegalAccessException, ArrayIndexOutOfBoundsException {
		return getProgressBar(getDefaultUI());
	}

	/**
		Gets an instance of the implementation of a ProgressBar.
		@param ui The UI for which you want to get the implementation.
		@return The ProgressBar. 
	*/
	public static CommonProgressBar getProgressBar(String ui) throws ClassNotFoundException, InstantiationException, IllegalAccessException, ArrayIndexOutOfBoundsException {
		// The loaded object must extend CommonProgressBar; otherwise the cast throws
		// ClassCastException.
		return (CommonProgressBar)getClass(ui, PROGRESS_BAR_CLASS);
	}
}
