/*
 * Base class giving command and output objects shared helpers. Translation and message formatting
 * are delegated to ResourceTranslator and SharedUtil. It also offers debug and error printing
 * prefixed with the class name, Unix-seconds to Date conversion and an array copy that accepts
 * null.
 */
package vrts.shared.admin;

import java.util.Date;

import vrts.shared.utilities.Debug;
import vrts.shared.utilities.ResourceTranslator;
import vrts.shared.utilities.SharedUtil;
import vrts.shared.utilities.framework.BackupPoliciesConstants;

public class BackupPolicyObject implements BackupPoliciesConstants
{

    protected static String translate (String s, String bundleName, String defaultBundle)
    {
        return ResourceTranslator.translateDefaultBundle(s, bundleName, defaultBundle);
    }


    public static String translate (String s, String bundle)
    {
	return ResourceTranslator.translateDefaultBundle(s, bundle);
    }

    protected static String format(String format, String[] args)
    {
        return SharedUtil.format(format, args);
    }
    protected static String format(String format, Object[] args)
    {
        return SharedUtil.format(format, args);
    }
    protected static String format(String format, String arg)
    {
        return SharedUtil.format(format, arg);
    }
    protected static String format(String format, Object arg)
    {
        return SharedUtil.format(format, arg);
    }


    void debugPrintln(String s)
    {
        debugPrintln(this, s);
    }

    void debugPrintln(Object o, String s)
    {
        // Prefixes the runtime class of o, so a subclass logs under its own name, e.g.
        // vrts.shared.admin.CommandOutput-> text.
        Debug.println(o.getClass().getName()+"-> "+s);
    }

    protected void debugPrintln(int level, String s)
    {
        debugPrintln(this,level, s);
    }
    void debugPrintln(Object o, int level, String s)
    {
        Debug.println(o,level, s);
    }

    protected void errorPrintln(String s)
    {
        errorPrintln(this, s);
    }
    public void errorPrintln(Object o, String s)
    {
        // Error output goes straight to standard output, bypassing Debug and its level filtering.
        System.out.println(o.getClass().getName() + "-> " + s);
    }



    /**
     * Multiplies the seconds by 1000 as a long, e.g. "90" gives 90000 ms; a null or non-numeric
     * string makes Long.parseLong throw NumberFormatException.
     */
    protected Date getDateFromUnixTimeString (String time)
    {
        // intrinsic time is in Unix time, i.e. seconds.
        // Must convert to long milliseconds for Date

        return new Date(Long.parseLong(time) * 1000);
    }


    /**
     * Returns null for null input and otherwise a new array of the same length holding the same
     * String references; arraycopy is skipped for length zero.
     */
    protected String[] cloneArray(String[] a)
    {
	String[]c = null;
	if (a != null) {
	    final int size= a.length;
	    c = new String[size];
	    if (size > 0) {
		System.arraycopy(a, 0, c, 0, size);
	    }
	}
	return c;
    }
}
