package vrts.common.utilities;

import java.applet.Applet;

/**
 * This class manages a global reference to an Applet.
 * 
 */
public class AppContext {

    /** Applet reference */
    private static Applet applet = null;

    /**
     * This class is not instantiable.
     */
    private AppContext() {
    }

    /**
     * Sets the reference to the application applet.
     */
    public static void setApplet(Applet app) {
	applet = app;
    }

    /**
     * Gets the reference to the application applet.
     * 
     * @return an Applet
     */
    public static Applet getApplet() {
	return applet;
    }

    /** Get the int value of an applet parameter */
    public static int getAppletParameter(String what, int def) {
	int res = def;
	String tmp = getAppletParameter(what, "");
	if (tmp.length() > 0) {
	    try {
		int base = 10;
		if (tmp.startsWith("0x")) {
		    base = 16;
		    tmp = tmp.substring(2);
		}
		
		res = Integer.parseInt(tmp, base);
	    } catch (NumberFormatException e) {
		System.out.println("getAppletParameter:[" + what + "=" + tmp + "] Error:" + e);
	    }
	}
	return res;
    }

    /** Get the String value of an applet parameter */
    public static String getAppletParameter(String what, String def) {
	String res = def;
	if (applet == null) {
	    System.out.println("getAppletParameter - applet is null, returning default value.");
	} else {
	    // A NullPointerException from getParameter falls back to the default.
	    try {
		res = applet.getParameter(what);
		if (res == null) {
		    res = def;
		}
	    } catch (NullPointerException e) {
		res = def;
	    }
	}
	return res;
    }

    /** Get the boolean value of an applet parameter */
    public static boolean getAppletParameter(String what, boolean tf) {
	boolean res = tf;
	String temp = getAppletParameter(what, "");
	if (temp.length() > 0)
	    res = (Boolean.valueOf(temp)).booleanValue();
	return res;
    }
}
