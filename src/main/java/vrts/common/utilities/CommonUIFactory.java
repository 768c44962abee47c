/*
 * Keeps the class-name prefix of the active UI implementation in a shared Properties object and
 * creates UI objects by reflection from that prefix. The static initializer sets the Swing prefix,
 * so getDefaultUI returns it unless setDefaultUI changes it. getClass appends a widget name to the
 * prefix, loads that class and calls its no-argument constructor; "vrts.common.utilities.Swing"
 * plus "TreeNode" names vrts.common.utilities.SwingTreeNode.
 */
package vrts.common.utilities;

import java.util.Properties;

/**
 * The factory class for the common UI
 */
public class CommonUIFactory implements CommonUIConstants {

    /**
     * The property key to use.
     */
    static String DEFAULT_UI_KEY = "defaultUI";

    static boolean uiDefaultsSet = false;

    static private Properties properties = new Properties();

    //     NOTE: Default UI set below
    static {
        setDefaultUI("vrts.common.utilities.Swing");
    }

    static Properties getProperties() {
	return properties;
    }

    /**
     * Sets the default UI.
     * 
     * @param ui the UI class name prefix, e.g. vrts.common.utilities.Swing
     */
    public static void setDefaultUI(String ui) {
        properties.put(DEFAULT_UI_KEY,ui);
    }

    /**
     * Returns the default UI.
     * 
     * @return the UI class name prefix, or an empty string if none is set
     */
    public static String getDefaultUI() {
        return properties.getProperty(DEFAULT_UI_KEY, "");
    }

    /**
     * Sets UI defaults.  This must be called prior to any UI components
     * being created.
     */
    public static void setUIDefaults() {
        // Set defaults
        if (uiDefaultsSet == false
            && CommonUIFactory.getDefaultUI().equals("vrts.common.utilities.Swing")) {
                // The Swing look and feel and fonts are applied at most once, and only while the
                // prefix is the Swing one; after that the flag turns later calls into no-ops.
                SwingUI.setDefaultLookAndFeel();
                SwingUI.setDefaultFonts();
                uiDefaultsSet = true;
        }
    }

    static Object getClass(String ui, String widgetName) 
    throws java.lang.ClassNotFoundException, 
    java.lang.InstantiationException, 
    java.lang.IllegalAccessException {
        return getClass(ui + widgetName);
    }

    static Object getClass(String className) 
    throws java.lang.ClassNotFoundException, 
    java.lang.InstantiationException, 
    java.lang.IllegalAccessException {
        Class loadedClass = Class.forName(className);
        // Class.newInstance needs an accessible no-argument constructor; load and construction
        // failures surface as the declared checked exceptions.
        return loadedClass.newInstance();
    }

}
