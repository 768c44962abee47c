/*
 * Holds the locale and the resource bundle location and base name used for scheduler UI text,
 * falling back to fixed defaults. All state is static, so every instance reads and writes the same
 * values.
 */
package vrts.schedulingservice.schedui.nbu;

import java.util.Locale;

import vrts.schedulingservice.schedui.JLocalization;

public class JNBSchedUILocalization implements JLocalization 
{
    
    static final private String defResLocation = "vrts.schedulingservice.schedui";

    static final private String defResBaseName = "SchedUI";

    private static Locale locale = Locale.getDefault();

    private static String resLocation = defResLocation;

    private static String resBaseName = defResBaseName;
    
    public JNBSchedUILocalization() 
    {
    }

    public void setLocale(Locale aLocale) 
    {
        if ( aLocale == null )
        {
            locale = Locale.getDefault();
        }
        else
        {
            locale = aLocale;
        }
    }

    public Locale getLocale() 
    {
        return locale;
    }

    public void setResourceBundleLocation(String aLocation) 
    {
        if ( aLocation == null )
        {
            resLocation = defResLocation;
        }
        else
        {
            // Only null restores the default location; any other value, even a blank one, is
            // stored trimmed.
            resLocation = aLocation.trim();
        }
    }

    public String getResourceBundleLocation() 
    {
        return resLocation;
    }

    public void setResourceBundleName(String aName) 
    {
        // Stricter than the location setter: blank names also fall back to the default, and a name
        // such as "  Sched " is stored as "Sched".
        if ( aName == null || aName.trim().equals("") )
        {
            resBaseName = defResBaseName;
        }
        else
        {
            resBaseName = aName.trim();
        }
    }

    public String getResourceBundleName() 
    {
        return resBaseName;
    }

}
