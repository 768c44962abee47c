/*
 * Opens context help for the scheduling dialogs through one of three viewers. On each call,
 * showHelpWindow picks them in a fixed order: an external JHelpBrowser registered by
 * setHelpBrowser, then a VxHelp viewer reached only through reflection, then JavaHelp. Callers
 * pass a display key such as "Week Days", and each viewer's table turns it into a page file or
 * topic id. Keys not in a table are passed on unchanged. All state is static, so every instance
 * shares the browser, the tables, the help set, the dialog and the broker.
 */
package vrts.schedulingservice.schedui.vsm;

import java.lang.reflect.Method;
import java.net.URL;
import java.util.Hashtable;

import javax.help.DefaultHelpBroker;
import javax.help.HelpSet;
import javax.swing.JDialog;

import vrts.schedulingservice.schedui.JHelpBrowser;

public class HelpWindow
{
    private static final String helpDir = "help";
    private static final String helpSetName = "vrts/schedulingservice/schedui/help/Schedui.hs";
    private static final String vxhelpSetName = "vrts/schedulingservice/schedui/help/vxhelpset/Scheduling.vxh";
    private static JHelpBrowser helpBrowser = null;
    private static boolean isHelpBrowserSet = false;
    /**
     * Both tables are filled once, on first use, with the same keys: helpMap gives page files
     * under the help resource folder, and vxhelpMap gives VxHelp topic ids.
     */
    private static Hashtable helpMap = null;
    private static Hashtable vxhelpMap = null;

    private static HelpSet helpset;
    private static JDialog helpdialog;
    private static JDialog hdParent;
    private static DefaultHelpBroker hb;
    /**
     * Once this is true, InitializeVxHelp returns at once without repeating the reflection; the
     * two Class fields are only meaningful while it is true.
     */
    private static boolean isVxHelpAvailable = false;
    private static Class VxHelpViewer = null;
    private static Class IVxHelp = null;

    //Checks if it is possible to access VxHelp...If possible then
    //that is used for displaying or else JavaHelp is used.
    public boolean InitializeVxHelp()
    {
	// Success is cached but failure is not, so while VxHelp is absent every call repeats the class
	// lookups.
	if(isVxHelpAvailable)
	    return isVxHelpAvailable;
	try {
	    VxHelpViewer = Class.forName("vrts.help.viewer.VxHelpViewer");
	    IVxHelp = Class.forName("vrts.help.api.IVxHelp");

	    // The flag is set before the reflective calls, and either catch resets it. A failure in
	    // getInstance, in registering the help set, or a missing .vxh resource (toString on a null
	    // URL throws) therefore reports VxHelp as unavailable.
	    isVxHelpAvailable = true;

	    //VxHelpViewer.getInstance()
	    Method method = VxHelpViewer.getMethod("getInstance", null);
	    Object o = method.invoke(null, null); //static method

	    //Add the Scheduling Help Set to VxHelpViewer
	    Class[] classArray = {Class.forName("java.lang.String")};
	    Method addHelpSetMethod = IVxHelp.getMethod("addHelpSet", classArray);
	    URL vxhelpSetURL = ClassLoader.getSystemResource(vxhelpSetName);
	    Object[] objArray = new Object[1];
	    objArray[0] = vxhelpSetURL.toString();
	    addHelpSetMethod.invoke(o, objArray);

	    // The table is filled only after registration succeeds, so whenever this method returns
	    // true, vxhelpMap is non-null.
	    if (vxhelpMap == null) {
		vxhelpMap = new Hashtable();
		vxhelpMap.put("Help Overview", "us_ch_scheduleDefine6_html_1651148");
		vxhelpMap.put("General Options", "us_app_dialogs3_html_1647514");
		vxhelpMap.put("Effective Date", "us_app_dialogs4_html_1647621");
		vxhelpMap.put("Time Window", "us_app_dialogs5_html_1647714");
		vxhelpMap.put("Restart Time Interval", "us_app_dialogs6_html_1647906");
		vxhelpMap.put("Run Day Options", "us_app_dialogs7_html_1648034");
		vxhelpMap.put("Week Days", "us_app_dialogs8_html_1648166");
		vxhelpMap.put("Day Interval", "us_app_dialogs9_html_1648271");
		vxhelpMap.put("Days of the Month", "us_app_dialogs10_html_1648415");
		vxhelpMap.put("Specific Dates", "us_app_dialogs11_html_1648512");
		vxhelpMap.put("Exclude Dates", "us_app_dialogs12_html_1648765");
		vxhelpMap.put("Summary", "us_app_dialogs2_html_1647361");
	    }
	} catch(java.lang.ClassNotFoundException cnfe) {
	    // VxHelp is not loaded; don't print anything and fall back.
	    isVxHelpAvailable = false;
	} catch(Exception e) {
	    e.printStackTrace();

	    isVxHelpAvailable = false;
	}
	return isVxHelpAvailable;

    }

    public void showHelpWindow(JDialog hdParent, String helpStr)
    {

	// Null or empty keys fall back to the overview topic, so every viewer gets a key.
	if (helpStr == null || helpStr.equals(""))
	    helpStr = "Help Overview";

	if (isHelpBrowserSet) {
	    System.out.println("first");
	    if (helpMap == null) {
		helpMap = new Hashtable();
		helpMap.put("Help Overview", "us_app_dialogs.html");
		helpMap.put("General Options", "us_app_dialogs3.html");
		helpMap.put("Effective Date", "us_app_dialogs4.html");
		helpMap.put("Time Window", "us_app_dialogs5.html");
		helpMap.put("Restart Time Interval", "us_app_dialogs6.html");
		helpMap.put("Run Day Options", "us_app_dialogs7.html");
		helpMap.put("Week Days", "us_app_dialogs8.html");
		helpMap.put("Day Interval", "us_app_dialogs9.html");
		helpMap.put("Days of the Month", "us_app_dialogs10.html");
		helpMap.put("Specific Dates", "us_app_dialogs11.html");
		helpMap.put("Exclude Dates", "us_app_dialogs12.html");
		helpMap.put("Summary", "us_app_dialogs2.html");
	    }

	    // A mapped key such as "Week Days" becomes "help/us_app_dialogs8.html". That path is
	    // resolved as a resource relative to this class's package and passed on as a URL string.
	    String helpFile = (String)helpMap.get(helpStr);
	    if (helpFile == null)
		helpBrowser.showHelp(helpStr, hdParent);
	    else {
		String helpURL = "help/" + helpFile;
		System.out.println("The help path is "+helpURL);
		helpBrowser.showHelp(getClass().getResource(helpURL).toString(), hdParent);
	    }
	}

	else if(InitializeVxHelp()) {
	    // Map the Help Key if accessing VxHelp
	    System.out.println("vxhelp");
	    // Keys with no entry are used as topic ids as they are.
	    String vxhelpKey = (String)vxhelpMap.get(helpStr);

	    if (vxhelpKey == null)
		vxhelpKey = helpStr;
	    try {
		//VxHelpViewer.getInstance()
		Method method = VxHelpViewer.getMethod("getInstance", null);
		// The viewer instance is fetched again on each call. The parent window is set before the
		// topic is shown, so the help opens over the caller's dialog.
		Object o = method.invoke(null, null); //static method

		// Set the parent window to the given dialog
		Class[] classArray = {Class.forName("java.awt.Window")};
		Method setParentWindowMethod = IVxHelp.getMethod("setParentWindow", classArray);
		Object[] objArray = new Object[1];
		objArray[0] = hdParent;
		setParentWindowMethod.invoke(o, objArray);

		// Call displayHelpTopic(vxhelpKey)
		classArray[0] = Class.forName("java.lang.String");
		Method displayHelpTopicMethod = IVxHelp.getMethod("displayHelpTopic", 
								  classArray);
		objArray[0] = vxhelpKey;
		displayHelpTopicMethod.invoke(o, objArray);
	    } catch(Exception e) {
		e.printStackTrace();
	    }
	} else { // have java help
	    System.out.println("LastHelp");
	    // Building the help set is retried on each call until it works; until then the method
	    // returns without showing anything. The title is set only when the set is first built.
	    if (helpset == null)
		{
		    createHelpSet();
		    if (helpset == null)
			return;
		    helpset.setTitle(JSchedUISettings.RESOURCE.getString("HELP_TITLE"));
		}
    
	    // A new modal dialog is built when there is none yet, or when the given parent differs
	    // from the current dialog's owner.
	    if ((helpdialog == null) || (hdParent != (JDialog)helpdialog.getOwner())) {
		helpdialog = new JDialog(hdParent, true);
		HelpWindow.hdParent = hdParent;
	    }

            // The broker is created once and reused; only its activation window changes per call.
            if (hb == null)
		hb = new DefaultHelpBroker(helpset);
	    if (hb != null) {
		hb.setActivationWindow(helpdialog);
		try {
		    // An id unknown to the help set makes setCurrentID throw; the exception is ignored and
		    // setDisplayed is skipped, so nothing appears.
		    hb.setCurrentID(helpStr);
		    hb.setDisplayed(true);
	    
		}
		catch(Exception BadIDException){}
	    }
	}
    }

    /**
     * Passing null turns the browser branch off, so later calls fall through to VxHelp or
     * JavaHelp.
     */
    public static void setHelpBrowser(JHelpBrowser helpBr) {
	helpBrowser = helpBr;
	if (helpBrowser == null)
	    isHelpBrowserSet = false;
	else
	    isHelpBrowserSet = true;
    }

    /**
     * Locates the help set through this class's loader. On any exception the trace is printed and
     * helpset stays null, which showHelpWindow checks.
     */
    private void createHelpSet()
    {
        try
	{
	    ClassLoader loader = getClass().getClassLoader();
	    URL url = HelpSet.findHelpSet(loader,helpSetName);
            helpset = new HelpSet(loader,url);
	}
        catch (Exception e) { e.printStackTrace();}
    }




}
