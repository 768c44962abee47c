// Stand-in for the maker's outside localisation interface vrts.sig.l10n.JLocalization
// (not served by any registry): lets a host set the locale and the resource bundle's
// package and base name of a component that implements it (here VxHelpViewer).
package vrts.sig.l10n;

import java.util.Locale;

public interface JLocalization
{
	public void setLocale(Locale locale);
	public Locale getLocale();
	public void setResourceBundleLocation(String resourcePath);
	public String getResourceBundleLocation();
	public void setResourceBundleName(String bundleName);
	public String getResourceBundleName();
}
