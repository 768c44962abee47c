/*
 * Getter and setter pairs for the locale, the package where resource bundles live, and the bundle
 * base name; JNBSchedUILocalization implements it.
 */
package vrts.schedulingservice.schedui;

import java.util.Locale;

/**
* <b>JLocalization</b> interface permits a client to 
* get and set the locale, resource bundle location and name.
*/
public interface JLocalization
{
	public void setLocale(Locale locale);
	public Locale getLocale();
	public void setResourceBundleLocation(String resLoc);
	public String getResourceBundleLocation();
	public void setResourceBundleName(String resBaseName);
	public String getResourceBundleName();
}
