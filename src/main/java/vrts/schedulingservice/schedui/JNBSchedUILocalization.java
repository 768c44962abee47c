/*
 * Keeps the locale, bundle location and bundle name in static fields, so every instance shares
 * them and a change made through one is seen by all. A null argument restores the default.
 */
package vrts.schedulingservice.schedui;

import java.util.Locale;

/**
* <b>JNBSchedUILocalization</b> implements JLocalization interface. 
* This implementation gets the current locale from Locale.getDefault() 
* and uses the default resource location and name unless others are set.
*
* @see JLocalization
*/
public class JNBSchedUILocalization implements JLocalization
{
	private static final String defResLocation = "vrts.schedulingservice.schedui";
	private static final String defResBaseName = "SchedUI";

	/**
	 * Captured when the class loads; a later default change is picked up only through
	 * setLocale(null).
	 */
	private static Locale locale = Locale.getDefault();
	private static String resLocation = defResLocation;
	private static String resBaseName = defResBaseName;

	public void setLocale(Locale loc)
	{
		if(loc == null)
			locale = Locale.getDefault();
		else
			locale = loc;
	}

	public java.util.Locale getLocale()
	{
		return locale;
	}

	public void setResourceBundleLocation(String resLoc)
	{
		// Unlike the name, a blank location is kept as an empty string after trimming.
		if(resLoc == null)
			resLocation = defResLocation;
		else
			resLocation = resLoc.trim();
	}

	public String getResourceBundleLocation()
	{
		return resLocation;
	}

	public void setResourceBundleName(String resName)
	{
		// Null or blank restores the default, so "  " gives "SchedUI" and " X " gives "X".
		if(resName == null || (resName != null && resName.trim().equals("")))
			resBaseName = defResBaseName;
		else
			resBaseName = resName.trim();
	}

	public String getResourceBundleName()
	{
		return resBaseName;
	}
}
