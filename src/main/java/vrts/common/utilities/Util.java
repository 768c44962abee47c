package vrts.common.utilities;

import java.applet.Applet;
import java.applet.AppletContext;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.text.CharacterIterator;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.StringCharacterIterator;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.plaf.FontUIResource;

import vrts.help.api.IVxHelp;
import vrts.help.viewer.VxHelpViewer;
import vrts.shared.LocalizedConstants;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.SharedUtil;

public class Util
{
    public static final int DEBUG_LEVEL = 8;
	
    // For debug level variables, use a -1 instead of 0
    // to make it more obvious what we meant when we 
    // declared it
    //
    public static final int DEBUG_WARNING = -1;
    public static final int DEBUG_ERROR = -1;

    /* Set the following boolean to true to load help files as resources
     * below "vrts/nbvsm_l10n" instead of from the language directory.
     */
    private static final boolean USE_GET_RESOURCE = true;


    private static final String HELP_VIEWER_WIDTH_KEY      = "VxHelpWidth";
    private static final String HELP_VIEWER_HEIGHT_KEY     = "VxHelpHeight";
    private static final String HELP_VIEWER_X_COORDINATE_KEY = "VxHelpxCoordinate";
    private static final String HELP_VIEWER_Y_COORDINATE_KEY = "VxHelpyCoordinate";
    private static final String HELP_VIEWER_ROOT_PATH_NODE = "vrts/common/utilities/";
    private static final String HELP_VIEWER_APPLICATION = "VxHelp";

    // Used by getHelpSetURL() when finding a helpset file
    //   First column is the helpset ID
    //   Second column is the helpset file name (helpset file must be at a specific localalized directory)
    //
    private static final String helpSetIdToPath[][] =
    {
        {"Main", "nbu_sa.vxa"},
        {"Wizard", "nbu_sa.vxa"},
        {"TSCodes", "nbu_sa.vxa"},
        {"Accesibility", "nbu_sa.vxa"}, // Use main helpset for accessibility
        {"Glossary", "nbu_sa.vxa"}, // Use main helpset for glossary
        {"Main", "nbu_sa.vxa"},
        {"Vault", "NetBackup_AdminHelp_Vault.vxa"},
        {"Client", "NetBackup_BAR_Help_Unix.vxa"},
        {"Oracle", "NBOracle.vxa"},
        {"DB2", "NBDB2.vxa"},
        {"AdvancedClient", "nbu_sa.vxa"}, // Use main helpset for advanced client
	{"Bmr", "NetBackup_AdminHelp_BMR.vxa"},
        {"Cloud", "nbu_sa.vxa"},  
        {"LoggingAssistant", "nbu_sa.vxa"}   

    };

    // User preferences for the help viewer
    private static java.util.prefs.Preferences preferences =
                      java.util.prefs.Preferences.userRoot()
                                                 .node(HELP_VIEWER_ROOT_PATH_NODE
                                                       + HELP_VIEWER_APPLICATION);
                     
    // Contains the ID String of the Help Set currently in use.
    //
    private static String currentHelpSetID = null;

    // Store reference to IVxHelp 
    //
    private static IVxHelp helpViewer = null;

    // Stores the help set(s) that are to be added to the viewer 
    // for the current bunch of links 
    //

    private static String[] combinedHelpSets = null;
    private static HashMap helpSetMap = null;

    private static boolean firstTimeHelpviewerDisplayed = true;
    
    private static Dimension helpViewerSize = null;
    private static Point helpViewerLocation = null;
    
   
    // Array of HelpSet.which got added.
    private static Vector loadedHelpSets = null;
    private static String helpVersionDir_ = "";
    
    private static String[] sizeUnitsList = null;

    /** Stores screen size.  We save off so annoying to get this mulitple times */
    private static final Dimension screenSize
        = Toolkit.getDefaultToolkit().getScreenSize();
    
    /**
     * Get the system user's login hostname
     */

    public static String getDefaultLoginHostName()
    {
        try
        {
            return InetAddress.getLocalHost().getHostName();
        }
        catch (UnknownHostException ue)
        {
            String msg = ue.getMessage();
            System.out.println(msg);
            return "";
        }
    }
    
    private static boolean isGUIRunFromWindows = isWindowsPlatform();
    
    public static boolean isGUIRunningOnWindows()
    {
    	return isGUIRunFromWindows;
    }
    
    private static String defaultCharsetString = getDefaultCharset();

    public static void setHelpVersionDir(String version) {
      helpVersionDir_ = version; 
    }

    // Handle saving of help location and dimension when its diaplayed
    //
    private static WindowAdapter vxHelpWindowAdapter =
                                 new WindowAdapter()
                                     {
                                         public void windowDeactivated(WindowEvent e)
                                         {
                                             saveHelpWindowPreferences(e);
                                         }
                                         
                                         public void windowClosed(WindowEvent e)
                                         {
                                             saveHelpWindowPreferences(e);
                                         }
                                     }; 
                                

    /**
     * Utility methods should not be constructable.
     */

    private Util()
    {
    }


    /**
     * Returns the Frame enclosing the given component.
     */
    public static Frame getFrame(Component component)
    {
        while (component != null && !(component instanceof Frame))
        {
            if (Debug.doDebug(DEBUG_LEVEL))
            {
                debugPrintln(DEBUG_LEVEL,
                             "getFrame():searching for Frame, " +
                             "component = " + component);
            }
            component = component.getParent();
        }
        return (Frame)component;
    }


    /**
     * Returns the Frame, if any, associated with the given component.
     */    
    public static Frame getAssociatedFrame(Component component)
    {
        Window associatedWindow = getAssociatedWindow(component);
        return associatedWindow instanceof Frame ? (Frame)associatedWindow : null;
    }
    

    /**
     * Returns the Dialog enclosing the given component.
     */
    public static Dialog getDialog(Component component)
    {
        while (component != null && !(component instanceof Dialog))
        {
            if (Debug.doDebug(DEBUG_LEVEL))
            {
                debugPrintln(DEBUG_LEVEL,
                             "getDialog():searching for Dialog, " +
                             "component = " + component);
            }
            component = component.getParent();
        }
        return (Dialog)component;
    }


    /**
     * Returns the Window enclosing the given component.
     */
    public static Window getWindow(Component component)
    {
        while (component != null && !(component instanceof Window))
        {
            if (Debug.doDebug(DEBUG_LEVEL))
            {
                debugPrintln(DEBUG_LEVEL,
                             "getWindow():searching for Window, " +
                             "component = " + component);
            }
            component = component.getParent();
        }
        return (Window)component;
    }

    
    /**
     * Returns the <code>Window</code> associated with <code>component</code>.
     */
    public static Window getAssociatedWindow(Component component)
    {
        // check for contextual menu or presentation model
        if (component instanceof JMenuItem)
        {
            Object parent = component.getParent();
            if (parent instanceof JPopupMenu)
                component = ((JPopupMenu)parent).getInvoker();
        }
        return SwingUtilities.getWindowAncestor(component);
    }


    /**
     * Return nearest Applet ancestor of current component, or, if
     * none, the global app context Applet.
     * Sets the global app context Applet to the found or
     * provided value if not not already set.
     */
    public static Applet getApplet(Component component)
    {
        // Get Applet ancestor from component, if present
        while (component != null && !(component instanceof Applet))
        {
            // If we find an AppletContext, try it, since it could have an Applet.
            if (component instanceof AppletContext)
            {
                component = ((AppletContext)component).getApplet("");
                break;
            }

            if (Debug.doDebug(DEBUG_LEVEL))
            {
                debugPrintln(DEBUG_LEVEL,
                             "getApplet():searching for Applet, " +
                             "component = " + component);
            }

            component = component.getParent();
        }
        // Ancestor not found, try global app context Applet
        if (component == null)
        {
            component = AppContext.getApplet();
        }
        // Set and return global app context Applet to found
        // or provided value if not already set.
        else
        {
            if (AppContext.getApplet() == null)
            {
                // Set global app context to provided value
                AppContext.setApplet((Applet)component);
            }
        }

        return (Applet)component;
    }


    /**
     * Blocks until the given image is loaded.
     */
    public static void waitForImage(Image image, Component component)
    {
        MediaTracker tracker =  new MediaTracker(component);
        tracker.addImage(image, 0);
        try
        {
            tracker.waitForID(0);
        }
        catch (InterruptedException e)
        {
            errorPrintln("waitForImage(): InterruptedException loading image." );
        }
        if (Debug.doDebug(DEBUG_LEVEL))
        {
            debugPrintln(DEBUG_LEVEL, "waitForImage(): image loaded");
        }

    }


    /**
     * Basically an object equality test that's robust
     * against null arguments.
     */
    public static boolean equal(Object o1, Object o2)
    {
        return (o1 == null ? o2 == null : o1.equals(o2));
    }
    

    /**
     * Shows an actual topic in the specified Help Set.
     * @param helpSetID help set ID (one of: "Main", "Wizard", "Vault", "Client", or "Oracle").
     * @param topicID help topic ID in the Help Set specified by <code>helpSetID</code>
     * @param window currently active Window; may be <code>null</code>
     */
    public static void showHelpTopic(String helpSetID, String topicID, Window window)
    {
        if (window != null)
        {
            window.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        }

        // Get help set, if necessary
        if (!helpSetID.equals(currentHelpSetID))
        {
            // Load correct help set
            initializeHelp(helpSetID);
        }
        // Display help topic
        if (currentHelpSetID != null)
        {
            int helpViewerWidth,
                helpViewerHeight;
                
            helpViewer.setParentWindow(window);
            
            // Set the ApplicationWindowListener on the VxHelpViewer object.
            helpViewer.setApplnWindowListener(vxHelpWindowAdapter);
            // Reuse the stored preferences of the help viewer.
            if (helpViewerSize == null)
            {
                helpViewerWidth = preferences.getInt (HELP_VIEWER_WIDTH_KEY,screenSize.width);
                helpViewerHeight = preferences.getInt (HELP_VIEWER_HEIGHT_KEY, screenSize.height);
                helpViewerSize = new Dimension(helpViewerWidth, helpViewerHeight);
            }
            helpViewer.setSize(helpViewerSize.width, helpViewerSize.height);
            
            if (helpViewerLocation == null)
            {
                int xCoord = preferences.getInt (HELP_VIEWER_X_COORDINATE_KEY, 100);
                int yCoord = preferences.getInt (HELP_VIEWER_Y_COORDINATE_KEY, 100);
                helpViewerLocation = new Point(xCoord, yCoord);
            }
            helpViewer.setLocation(helpViewerLocation.x,helpViewerLocation.y);
            if ( firstTimeHelpviewerDisplayed== true )
                firstTimeHelpviewerDisplayed = false;
            
            helpViewer.displayHelpTopic(topicID, false);
        }
        if (window != null)
        {
            window.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    } 

    /**
     * Specifies that a single HelpSet may contain the contents of several HelpSets
     * 
     * This function must be called prior to showHelpTopic() in order to have the
     * help topic appear in the new help set.
     */
    public static void setCombinedHelpSets(String[] helpSets)
    {
        combinedHelpSets = helpSets;

        // Close the already loaded help before changing the help sets
        if (helpViewer != null)
        {
            helpViewer.closeHelpViewer();
            removeAllHelpSets();
        }
      
        if (combinedHelpSets != null)
        {
            if (helpSetMap == null)
            {
                helpSetMap = new HashMap();
            }

            // Create quick lookup map
            helpSetMap.clear();
            for (int i = 0; i < combinedHelpSets.length; i++)
            {
                helpSetMap.put(combinedHelpSets[i], combinedHelpSets[i]);
            }
        }
       else
       {
            helpSetMap = null;
       }
    }
    
    /**
     * Get a handle to the help viewer singleton.
     * @param  helpSetID  help set ID (one of: "Main", "Wizard",
     * "TSCodes", "Vault", "Client", or "Oracle").
     */

    private static void initializeHelp(String helpSetID)
    {        
      currentHelpSetID = null;
	// Get the vx help viewer object
     	if (helpViewer == null )
        {
            helpViewer = VxHelpViewer.getInstance();
        }
	
        if (loadedHelpSets == null)
        {
            loadedHelpSets =   new Vector();
        }        
     	
	if (helpSetMap != null && helpSetMap.containsKey(helpSetID))
        {
            // Check if helpset is already loaded
            if (!helpSetMap.containsKey(currentHelpSetID))
            {
                removeAllHelpSets();
            }
            
            // Add all help sets from combined help sets
            for (int i = 0; i < combinedHelpSets.length; i++)
            {
               if (addHelpSet(combinedHelpSets[i]) == false)
               {
                   // this will invalidate all the helpsets
                   removeAllHelpSets();
                   return;
               }
            }
        }
        else
        {
            removeAllHelpSets();            
            if (addHelpSet(helpSetID) == false) return;       
        }
        currentHelpSetID = new String(helpSetID);
    }

    /**
     * Add the helpset to the help viewer 
     *
     *
     */

    private static boolean addHelpSet(String helpSetID)
    {
      URL helpSetURL = getHelpSetURL(helpSetID);
        
      if (helpSetURL != null)
      {
          helpViewer.addHelpSet(helpSetURL);
          loadedHelpSets.add(helpSetURL);
      }
      return (helpSetURL != null);
    }

    /**
     * Removes all the previously added helpsets from viewer
     *
     */
    private static void removeAllHelpSets()
    {
      if (loadedHelpSets != null)
      {
        URL helpSetURL = null;
	
        for (int i = 0; i < loadedHelpSets.size(); i++)
        {
            helpSetURL = (URL)loadedHelpSets.elementAt(i);
            helpViewer.removeHelpSet(helpSetURL);
        }
	
	loadedHelpSets.removeAllElements();
        currentHelpSetID = null;
      }
    }
    /**
     * Get URL to the given help set.
     * @param  helpSetID  help set ID (one of: "Main", "Wizard", "Vault", "Client", or "Oracle")
     * @return  URL of help set or <code>null</code> if help set not found
     */
    private static URL getHelpSetURL(String helpSetID)
    {
        URL helpSetURL = null;
        String langDir = HelpConstants.Help_Language_Directory;

        String helpDirPrefix;
        
        if (USE_GET_RESOURCE)
        {
            helpDirPrefix = "vrts/nbvsm_l10n";
        }
        else
          helpDirPrefix = langDir;

        String helpFile = null;
        if (helpSetID.equals("Client") && helpSetMap == null)
        {
            helpFile = "NetBackup_BAR_Help_Unix.vxa";
        }
        else
        {
            // Go through map to find filename for given helpSetID
            for (int i = 0; i < helpSetIdToPath.length; i++)
            {
                if (helpSetIdToPath[i][0].equals(helpSetID))
                {
                    helpFile = helpSetIdToPath[i][1];
                    break;
                }
            }
        }
	
    	if (helpFile != null)
        {
      	    // Construct resource name to the help set
    	    //

            if (helpVersionDir_.length() != 0)
                helpSetURL = SharedUtil.getURL(  new StringBuffer(helpDirPrefix)
                                    .append("/")
                                    .append(helpVersionDir_)
                                    .append("/")
                                    .append(langDir)
                                    .append("/help/")
                                    .append(helpFile)
                                    .toString());
            else
                helpSetURL = SharedUtil.getURL(  helpDirPrefix + "/" + langDir + "/" +
                                    "help/" + helpFile);

        }

        if (helpSetURL == null)
        {
            System.out.println(new StringBuffer("Util.getHelpSetURL - helpset with helpSetID of ")
                .append(helpSetID)
                .append(" was not found at ")
                .append(helpDirPrefix)
                .append("/")
                .append(helpVersionDir_)
                .append("/")
                .append(langDir)
                .append("/help/")
                .append(helpFile).toString());
        }	
        return helpSetURL;
    }

    /**
     * Save the location and dimension of the displayed help viewer window.
     * @param e window event of the viewer.
     */
    private static void saveHelpWindowPreferences(WindowEvent e)
    {
        Dimension d = e.getWindow().getSize();
        Point p = e.getWindow().getLocation();

        // Save help window preferences
        //
        boolean savePreferences = true;

        if (helpViewerSize != null && helpViewerLocation != null) 
        {
            if (d.width == helpViewerSize.width &&
                d.height == helpViewerSize.height &&
                p.x == helpViewerLocation.x && p.y == helpViewerLocation.y)
            {
                savePreferences = false;
            }
        }
        
        if (savePreferences)
        {
            preferences.putInt(HELP_VIEWER_WIDTH_KEY, d.width);
            preferences.putInt(HELP_VIEWER_HEIGHT_KEY, d.height);
            preferences.putInt(HELP_VIEWER_X_COORDINATE_KEY, p.x);
            preferences.putInt(HELP_VIEWER_Y_COORDINATE_KEY, p.y);
        }
        if (helpViewerSize != null && helpViewerLocation != null) 
        {
            helpViewerSize = new Dimension(d.width, d.height);
            helpViewerLocation = new Point(p.x, p.y);
        }
    }


    /**
     * Sets the appropriate <code>Frame</code>'s cursor.
     *
     * @param newCursor	  cursor to be set for the given <code>Frame</code>
     * @param component   <code>Component</code> on which cursor is to be set
     * @return old cursor or <code>null</code> if none.
     */
    public static Cursor setFrameCursor(Cursor newCursor, Component component)
    {
        Frame frame = getFrame(component);
        Cursor cursor = null;
        if (frame != null && newCursor != null)
        {
            cursor = frame.getCursor();
            frame.setCursor(newCursor);
        }
        else if (Debug.doDebug(DEBUG_LEVEL))
        {
            debugPrintln(DEBUG_LEVEL, 
			 "setFrameCursor(): didn't set cursor" +
			 "; Frame = " + frame +
			 ", newCursor = " + newCursor);
        }
        return cursor;
    }


    /**
     * Sets the appropriate <code>Frame</code>'s wait cursor.
     *
     * @param component   <code>Component</code> on which the wait cursor is
     * to be set
     * @return old cursor or <code>null</code> if none.
     */
    public static Cursor setFrameWaitCursor(Component component)
    {
        return setFrameCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), 
			      component);
    }


    /**
     * Gets the appropriate <code>Frame</code>'s cursor.
     *
     * @param component <code>Component</code> on which cursor is to be set
     * @return <code>Frame</code> cursor 
     */
    public static Cursor getFrameCursor(Component component)
    {
        Frame frame = getFrame(component);
        Cursor cursor = null;
        if (frame != null)
        {
            cursor = frame.getCursor();
        }
        else if (Debug.doDebug(DEBUG_LEVEL))
        {
            debugPrintln(DEBUG_LEVEL, 
			 "getFrameCursor() returning null; component's " +
			 "Frame not found");
        }
        return cursor;
    }

    /**
     * Makes Color c brighter by dividing its components by percent
     *
     * @param c -- the Color to brighten
     * @param percent -- the divisor applied to each component of c;
     *			 smaller values give brighter colors
     *
     * @return -- new brightened Color
     */
    public static Color brighter(Color c, double percent)
    {
		int r = c.getRed(), g = c.getGreen(), b = c.getBlue();
		int i =	(int)(1.0/(1.0-percent));
	
		if ( r == 0 && g == 0 && b == 0)
		{
		   return new Color(i, i, i);
		}
		
		if( r > 0 && r < i)
		{
			r = i;
		}	
		
		if( g > 0 && g < i) 
			g = i;
			
		if( b > 0 && b < i) 
			b = i;
	
		return new Color( Math.min((int)(r/percent), 255), 
					Math.min((int)(g/percent), 255), 
					Math.min((int)(b/percent), 255));

	}

    // logical font names as defined in java.awt.Font:
    private static final String logicalFontNames[] =
    {"dialog", "dialoginput", "serif", "sansserif",
        "monospaced"};
   
    /**
     * Constant used to convert lower case letters to CAPS.
     */
    final static int caseDiff = ('a' - 'A');
    
    /**
     * Converts the given font into a FontUIResource while retaining the current font size.  
     *
     * @param font          <code>null</code> is returned if <code>null</code> 
     * @param fontStyle one of Font.PLAIN, Font.BOLD, Font.ITALIC or Font.BOLDITALIC
     *
     * @return derived FontUIResource instance or the original value if faced with any
     * discrepancies.
     */
    public static FontUIResource deriveFontUIResource(Font font, int fontStyle)
    {
        if ( null == font ) return null;
        return deriveFontUIResource(font, fontStyle, font.getSize());
    }
    
    /**
     * @param font          <code>null</code> is returned if <code>null</code> 
     * @param fontStyle     one of Font.PLAIN, Font.BOLD, Font.ITALIC or Font.BOLDITALIC
     * @param fontSize      the point size of the Font  
     * @return derived FontUIResource instance or the original
     * value if faced with any discrepancies
     */
    public static FontUIResource deriveFontUIResource(Font font, 
						      int fontStyle, int fontSize)
    {
        if ( null == font ) return null;
	
        return new FontUIResource(deriveFont(font, fontStyle, fontSize));
    }
    
    /**
     * Derives a new font from the given font while maintaining the current font size.
     *
     * @param font          the font to derive from
     * @param fontStyle one of <code>Font.PLAIN</code>, <code>Font.BOLD</code>, 
     * <code>Font.ITALIC</code>, or <code>Font.BOLDITALIC</code>.
     *
     * @return derived <code>Font</code> instance or the original
     * value if faced with any discrepancies; <code>null</code> if font is <code>null</code>.
     */
    public static Font deriveFont(Font font, int fontStyle)
    {
        if (null == font) return null;
	
        return deriveFont(font, fontStyle, font.getSize());
    }

    /**
     * Derives a new font from the given font.  Uses new FontStyle and fontSize.
     *
     * @param inFont        the font to derive from
     * @param fontStyle one of <code>Font.PLAIN</code>, <code>Font.BOLD</code>, 
     * <code>Font.ITALIC</code>, or <code>Font.BOLDITALIC</code>.    
     * @param fontSize      the point size of the Font
     *
     * This implementation addresses L10N issues.
     *
     * @return derived Font instance or the original value if faced with any discrepancies.
     */
    public static Font deriveFont(Font inFont, int fontStyle, int fontSize)
    {
        boolean rdebug = Debug.doDebug (DEBUG_LEVEL);
        boolean logicalFont = false;
        String fontName = null;
        Font font = inFont;
        
        if (null == font) return null;
      
	// Return inFont if no change is necessary.
	if ((inFont.getStyle() == fontStyle) && (inFont.getSize() == fontSize))
        {
            if (rdebug)  {
                debugPrintln (DEBUG_LEVEL, "deriveFont(" +
                            getFontStyleString(fontStyle) + ","
			    + fontSize +
                            "): no change necessary, returning original font");
	    }
            return inFont;
      }

        // no need to compute anything if the only thing that changes is fontSize
        if ((inFont.getStyle() == fontStyle))
        {
            return inFont.deriveFont((float)fontSize);
        }
	int i;
	
	// fontStyle should be one of Font.PLAIN, Font.BOLD, Font.ITALIC, Font.BOLDITALIC
	// eg : Font.PLAIN | Font.BOLD is wrong
	if (isInvalidFontStyle(fontStyle))
        {
	    // if an error occurs trying to create new font, then
	    // just return what was originally passed in.
	    debugPrintln(DEBUG_ERROR, "deriveFont(): ERROR -- invalid font style: " + fontStyle);
	    return inFont;
	}
	
	fontName = null;
	String lfn = null;
        for (i = 0; i < logicalFontNames.length; i++)
        {
	    lfn = inFont.getName();

	    // Strip any suffix such as ".bold" from the font name
	    int index = lfn.indexOf('.');
	    if (-1 != index)  lfn = lfn.substring(0, index);

            if (lfn.equalsIgnoreCase(logicalFontNames[i])) {
		fontName = lfn;
		logicalFont = true;
                break;
            }
        }
		
	if (rdebug)  {
	    debugPrintln (DEBUG_LEVEL, "deriveFont(" +
			getFontStyleString(fontStyle)
			+ "): is logical font = "
			+ logicalFont
			+ ", logical font name = "
			+ fontName);
	}
	
        if (logicalFont && (null != fontName))
        {
	    if (rdebug) debugPrintln (DEBUG_LEVEL, "deriveFont(): creating"
				      + " new Font("
				      + fontName + ", "
				      + getFontStyleString(fontStyle)
				      + ", " + fontSize + ")");
	    
	    // Special case logical font names because we don't want
	    // to rely on the Font() constructor mapping to the same
	    // font file that Font.deriveFont(...) does.
	    font = new Font (fontName, fontStyle, fontSize);
	    if (Debug.doDebug (DEBUG_WARNING)
		&& (font.getName().equalsIgnoreCase (fontName) == false))
	    {
		  debugPrintln (DEBUG_WARNING, "deriveFont("
              + getFontStyleString(fontStyle)
              + "," + fontSize + "): WARNING - font mismatch:"
              + " original font: " + getFontString (inFont) 
              + ", derived font: " + getFontString (font));
	    }

        } else
        {
	    // create font using family name to minimize L10N issues...
	    //
	    font = new Font (inFont.getFamily(), fontStyle, fontSize);
        }
	
        // verify the correctness of font
        if (Debug.doDebug (DEBUG_WARNING))
        {
            // font family match is only verified when the fonts in question
            // are not logical fonts. Logical font name match is verified earlier on.
            if (logicalFont == false && 
		       (font.getFamily().equalsIgnoreCase (inFont.getFamily()) == false))
	    {
		  debugPrintln(DEBUG_WARNING, "deriveFont(" + getFontStyleString(fontStyle)
              + "," + fontSize + "): WARNING - font mismatch:"
              + " original font family: " + inFont.getFamily()
              + ", derived font family: " + font.getFamily());
	    }

            if (font.getStyle() != fontStyle)
	    {
		   debugPrintln(DEBUG_WARNING, "deriveFont(): WARNING - requested style: "
                 + getFontStyleString(fontStyle)
                 + ", derived font style: " 
                 + getFontStyleString(font.getStyle()));
	    }	 
        } 
        
        if (rdebug) {
      	    debugPrintln (DEBUG_LEVEL, "deriveFont(" +
		        getFontStyleString(fontStyle) + "," + fontSize +
            "): original font: " + getFontString(inFont) + 
			", derived font: " + getFontString(font));
        }
	return font;
    }
    
    
    /**
     * Returns whether the default GUI charset is UTF-8 or not.
     * @return true if the default GUI charset is UTF-8
     */
    public final static boolean isDefaultGUICharsetUTF8() {
    	boolean retVal = false;
    	if (defaultCharsetString.equals("UTF-8")) {
    		retVal = true;
    	}
    	return retVal;
    }
    
    /** 
     * Converts java string with UTF-8 values to Platform encoding values (e.g windows-1252 in case of English)
     * @param String[] array of unicode string array
     * @return encoded String[]
     */
    public static String[] getEncodedString(String[] lines) {
    	int i=0;
    	for(String text: lines) {
    		lines[i] = getEncodedString(text);
    		i++;
    	}
    	return lines;
    }
    
    
    /** 
     * Converts java string with UTF-8 values to Platform encoding values (e.g windows-1252 in case of English)
     * @param String unicode string
     * @return String encoded String
     */
    public static String getEncodedString(String text) {
    	// If default charset is UTF-8 then return without any conversion
    	if(isDefaultGUICharsetUTF8()) {
    		return text;
    	}
    	
       
    	Charset defaultCharSet = Charset.forName(defaultCharsetString);
    	Charset UTF8CharSet = Charset.forName("UTF-8");
    	
    	String defaultEncodedString = new String(text.getBytes(),defaultCharSet);
    	String UTF8String = "";
    	try {
    		UTF8String = new String(text.getBytes(),UTF8CharSet);
    		if(defaultEncodedString.equals(UTF8String)) {
    			return defaultEncodedString; 
    		}
    		else {
    			return UTF8String;
    		}
    	}
    	catch(Exception e) {
    		System.out.println(e.getLocalizedMessage());
    	}
    	return defaultEncodedString;
    }
    
    /**
     *  Returns whether the JVM is running on windows
     * @return  			true -> running on windows 
     * 						false -> not running on windows
     */
    public static boolean isWindowsPlatform() {
    	String osName = System.getProperty("os.name").toLowerCase();
        return osName.indexOf("windows") >= 0;
    }
    
    /**
     * Returns default character set 
     * @return				The name of the default Charset, or the encoding
     *						of a default OutputStreamWriter if it cannot be determined
     */
    private final static String getDefaultCharset() {
		String defaultCharset = "";    	
		try {    
			Method method = Charset.class.getMethod("defaultCharset");
			defaultCharset = ((Charset) method.invoke(null)).name(); //may throw exceptions
		} 
		catch (Exception ex) {
			System.out.println("Util.java.getDefaultCharset() :" + ex.getMessage());
			defaultCharset = new OutputStreamWriter(new ByteArrayOutputStream()).getEncoding();
		}
		
		return defaultCharset;
    }

    public static boolean isInvalidFontStyle(int fontStyle) {
        return !(fontStyle == Font.PLAIN || fontStyle == Font.ITALIC
                 || fontStyle == Font.BOLD || fontStyle == Font.BOLD + Font.ITALIC);
    }

    public static String getFontStyleString(int fontStyle) {
        switch (fontStyle) {
        case Font.PLAIN:
            return "plain";
        case Font.BOLD:
            return "bold";
        case Font.ITALIC:
            return "italic";
        case Font.ITALIC + Font.BOLD:
            return "bolditalic";
        default:
            return "Invalid";
        }
    }

    public static String getFontString(Font inFont) {
        if (null == inFont) return "null";

        StringBuffer s = new StringBuffer(inFont.getClass().getName()).append(
                "[");
        s.append("family=" + inFont.getFamily());
        s.append(",logical name=" + inFont.getName());
		// trace any exception thrown by getFontName()
		try{
			s.append(",font face name=" + inFont.getFontName());
		}catch(Exception e){
			e.printStackTrace(Debug.out);
		}
        s.append(",style=" + getFontStyleString(inFont.getStyle()));
        s.append(",size=" + inFont.getSize()).append("]");

        return s.toString();
    }


    /**
     * For internal debugging looksy - label with class name
     */
    public static void debugPrintln(int level, String s)
    {
        Debug.println(level, Util.class.getName() + "-> " + s);
    }

   
    private static void errorPrintln(String s)
    {
        System.out.println(Util.class.getName() + "-> " + s);
    }

    public static boolean isLegalSUBUPath(String path)
    {
        // Cannot be blank, start with '-', or have anything except letters,
        // digits, space, and the characters " +-_.:/\$" [sic]
        if (SharedUtil.isBlank(path) || path.charAt (0) == '-' ||
                hasIllegalSUBUPathChars(path))
            return false;
        return true;
        
    }

    /**
     * Searches the String for invalid SUBU path characters.
     * The rules are stated in isLegalSUBUPath().
     */
    private static boolean hasIllegalSUBUPathChars(String s)
    {
        if (s == null)
            return true;

        for(int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            if ('A' <= c && c <= 'Z' ||
                    'a' <= c && c <= 'z' ||
                    '0' <= c && c <= '9' ||
                    " +-_.:/\\$".indexOf(c) > -1)
                continue;  // legal char so far

            // saw an illegal char
            return true;
        }

        // never saw an illegal char
        return false;
    }


    
public static void printMemory(int debugLevel, String prefix){
	     if( Debug.doDebug(debugLevel) ){
	         Runtime rt = Runtime.getRuntime();
	         Long tm = new Long(rt.totalMemory()/1000);
	         Long fm = new Long(rt.freeMemory()/1000);
	         String formatString = "total memory: {0,number}KB     " +
	                 "free memory: {1,number}KB\n";
	         
	         String string = SharedUtil.format(formatString, new Object[] {tm,
	             fm});
	         
	         Debug.println(debugLevel, prefix + string);
	     }
	}


public static boolean checkForWhiteSpace(String str)
{
    // returns true if any white space present in the string
    
    for (int i = 0; i < str.length(); i++)
    {
	if (Character.isWhitespace(str.charAt(i)))
	    return (true);
    }
    return (false);
}

    /**
     * Takes a number with size units as input string and returns its numeric value.
     * Returns null if sizeInUnits doesn't contain size units
     * @param sizeInUnits Number with size units
     */
    public static Double getSizeFromString( String sizeInUnits) 
    {
	String sNum = null;
	
        if (sizeInUnits.endsWith(LocalizedConstants.ST_bytes))
        {
            sNum = sizeInUnits.substring(0, sizeInUnits.indexOf(LocalizedConstants.ST_bytes)).trim();
        }
        else if (sizeInUnits.endsWith(LocalizedConstants.ST_KB))
        {
            sNum =  sizeInUnits.substring(0, sizeInUnits.indexOf(LocalizedConstants.ST_KB)).trim();
        }
        else if (sizeInUnits.endsWith(LocalizedConstants.ST_MB))
        {
            sNum = sizeInUnits.substring(0, sizeInUnits.indexOf(LocalizedConstants.ST_MB)).trim();
        }
        else if (sizeInUnits.endsWith(LocalizedConstants.ST_GB))
        {
            sNum = sizeInUnits.substring(0, sizeInUnits.indexOf(LocalizedConstants.ST_GB)).trim();
        }
        else if (sizeInUnits.endsWith(LocalizedConstants.ST_TB))
        {
            sNum =  sizeInUnits.substring(0, sizeInUnits.indexOf(LocalizedConstants.ST_TB)).trim();
        }
        else if (sizeInUnits.endsWith(LocalizedConstants.ST_PB))
        {
            sNum = sizeInUnits.substring(0, sizeInUnits.indexOf(LocalizedConstants.ST_PB)).trim();
        } else
	    return (null); // not valid sizeInUnits

        try {
     		return(Double.valueOf(sNum));
    	} catch(NumberFormatException nfe) {
    		if(sNum.contains(",")) {
    			try {
					return(NumberFormat.getNumberInstance(Locale.FRENCH).parse(sNum).doubleValue());
				} catch (ParseException e) {
					e.printStackTrace();
					return(null);
				}
    		}else {
    			throw nfe;
    		}
    	}
    }

    /**
     * Returns list of size units
     */
    public static String[] getSizeUnits( ) 
    {
	if (sizeUnitsList == null )
	    sizeUnitsList = new String[] {
		LocalizedConstants.ST_bytes, LocalizedConstants.ST_KB,             
		LocalizedConstants.ST_MB,
		LocalizedConstants.ST_GB,             
		LocalizedConstants.ST_TB,
		LocalizedConstants.ST_PB};
	return (sizeUnitsList);
    }
    
    public static String escapeCharacters(String str)
    {
    	StringBuilder result = new StringBuilder();
    	StringCharacterIterator iterator = new StringCharacterIterator(str);
    	char character =  iterator.current();
    	while (character != CharacterIterator.DONE )
    	{
    		if (character == '\'')
    		{
    			result.append("\\'");
    		}
    		else if (character == '"')
    		{
    			result.append("\\\"");
    		}
    		else if (character == '\\')
    		{
    			result.append("\\\\");
    		}
    		else 
    		{
    			result.append(character);
    		}
    		character = iterator.next();
    	}
    	return result.toString();
    }
    
	static BitSet needEncoding = new BitSet(16);
	   static {
		needEncoding.set(':');
		needEncoding.set('%');
		needEncoding.set('/');
		needEncoding.set('?');
		needEncoding.set('#');
		needEncoding.set('[');
		needEncoding.set(']');
		needEncoding.set('@');
		needEncoding.set('+');
		needEncoding.set('\\');
	}
	public static String encode(String s) throws UnsupportedEncodingException {

		StringBuffer out = new StringBuffer(s.length());
		
		for(int i=0; i<s.length(); i++) {
			int c = s.charAt(i);
			if(needEncoding.get(c)) {
				String str = new String(new char[] { (char) c });
				byte[] ba = str.getBytes("UTF-8");
				for(int j=0; j<ba.length;j++) {
					out.append('%');
					char ch = Character.forDigit((ba[j] >> 4) & 0xF,16);
					if(Character.isLetter(ch)) {
						ch -= 32;
					}

					out.append(ch);
					ch = Character.forDigit(ba[j] & 0xF, 16);
					if(Character.isLetter(ch)) {
						ch -= 32;
					}
					out.append(ch);
				}
			}
			else {
				out.append((char) c);
			}
		}
		return out.toString();
	}
	
	
    /**
     * Get URL resource for given path.
     *
     * @param path  resource path (relative to context CODE BASE)
     * @param component unused.
     * @param callerObject object of the caller class, used to get the class of
     * the caller.
     * @return resource URL
     */
    public static URL getURL(String path,
                             Component component, Object callerObject)
    {
	URL url = null;
        if (Debug.doDebug(DEBUG_LEVEL))
        {
            debugPrintln(DEBUG_LEVEL, "getURL(): path = " + path);
        }

	url = SharedUtil.getURL(path, callerObject);

        return url;
    }
	
	public static String format(String defaultFormat, String arguments[]) {
        StringBuffer messageBuffer = new StringBuffer();
        MessageFormat fmt = new MessageFormat(defaultFormat);
        fmt.format(arguments, messageBuffer, null);
        return messageBuffer.toString();
    }
	
	
    public static String ncfPercentEncode(String s)
    {
        StringBuilder out =
            new StringBuilder(s.length());

        for(int i=0; i<s.length(); i++) {
            char c = s.charAt(i);
            // URI Escape rules from RFC 3986 - do not escape unreserved chars.
            // True here means to percent encode and escape.
            boolean escape;
            if (needEncoding.get(c)) {
                // characters with special URI semantics
                escape = true;
            } else if (c < 0x20) {
                // CTLs (C0 set)
                escape = true; // 00-1F
            } else if (c == 0x7f) {
                // DEL
                escape = true; // 7F
            } else if (c > 0x7e) {
                // everything else outside ASCII range 20-7e
                escape = true; // 80+
            } else {
                // do not escape unreserved chars
                escape =
                    !((c >= 'a' && c <= 'z') ||
                      (c >= 'A' && c <= 'Z') ||
                      (c >= '0' && c <= '9') ||
                      c == '-' ||
                      c == '.' ||
                      c == '_' ||
                      c == '~'
                      );
            }
            if (escape) {
                out.append('%');
                if (c > 0x7f) {
                    // Non-ASCII chars are written as u'hhhh'
                    out.append("u'");
                    // Append up to four hex digits
                    if (c > 0x0fff) {
                        int hex = (c & 0xf000) >> 12;
                        out.append(Character.forDigit(hex, 16));
                    }
                    if (c > 0x00ff) {
                        int hex = (c & 0x0f00) >> 8;
                        out.append(Character.forDigit(hex, 16));
                    }

                    int hex = (c & 0x00f0) >> 4;
                    out.append(Character.forDigit(hex, 16));
                    hex = (c & 0x000f);
                    out.append(Character.forDigit(hex, 16));
                    out.append('\'');
                } else {
                    // ASCII chars are written as two hex digits
                    int hex = (c & 0x00f0) >> 4;
                    out.append(Character.forDigit(hex, 16));
                    hex = (c & 0x000f);
                    out.append(Character.forDigit(hex, 16));
                }
            } else {
                // Just append chars that do not need percent escaping
                out.append(c);
            }
        }

        return out.toString();
    }

    public static String ncfPercentDecode(String s) {

        StringBuilder out =
            new StringBuilder(s.length());
        StringCharacterIterator iterator = new StringCharacterIterator(s);
        char c = iterator.first();
        while (c != CharacterIterator.DONE ) {
            // Scan from '%' to any delim
            if (c == '%') {
                // Check if NCF encoded char
                c = iterator.next();
                if (c == CharacterIterator.DONE) {
                    break;
                }

                boolean unicode = false;
                // Number of hex digits to read (number of nibbles)
                int cnt = 2; // Normal encoding is fixed 2-digit (not u'xx')

                char value = (char)0;
                if ((c == 'u') || (c == 'U')) {
                    cnt = 5; // Guard one-off to avoid consuming NCF '
                    unicode = true;
                    c = iterator.next();
                    if (c != CharacterIterator.DONE) {
                        if (c != '\'') {
                            // Not an NCF unicode escape; stop decoding
                            break;
                        }
                        c = iterator.next();
                    }
                }
                // Limit hex digits read to no '\''
                // This means we're bounded to 4-digit hex (0xffff)
                for (; (c != CharacterIterator.DONE ) && (cnt-- > 0);
                     c = iterator.next()) {
                    char k;
                    // Get nibble
                    if (c >= '0' && c <= '9') {
                        k = (char)(c - '0');
                    } else if (c >= 'a' && c <= 'f') {
                        k = (char)(c - 'a' + 10);
                    } else if (c >= 'A' && c <= 'F') {
                        k = (char)(c - 'A' + 10);
                    } else {
                        // No more nibbles...check for closing '\''
                        if (c == '\'') {
                            if (unicode) {
                                // Decode only includes pairs so skip closing '
                                c = iterator.next();
                            }
                        }
                        break;
                    }
                    // Shift in nibble
                    value <<= 4;
                    value |= k;
                    // Keep reading
                }
                if (unicode) {
                    // append 2-byte unicode value
                    out.append(value);
                } else {
                    // append byte metadata as 8-bit Hex character
                    out.append((char)(value & 0xff));
                }
            } else { // no unicode char read in - just copy c
                out.append(c);
                c = iterator.next();
            }
        }

        return out.toString();
    }

    /**
     * Check if the given byte array is UTF-8 encoded.
     */
	public static boolean isUtf8(byte[] inBuf) {
		CharsetDecoder decoder = Charset.forName("UTF-8").newDecoder();
		try {
            decoder.decode(ByteBuffer.wrap(inBuf));
			return true;
		} catch (CharacterCodingException e) {
			return false;
		}
	}                    

    public static boolean openHyperLink(URI url) {
         Desktop desktop = Desktop.getDesktop();
            if(desktop.isSupported(Desktop.Action.BROWSE)){
                try {
                    desktop.browse(url);
                    return true;
                } catch(java.lang.UnsupportedOperationException ex){
                    ex.printStackTrace();
                    return openHyperlinkOSSpecific(url.toASCIIString());
                } catch(java.io.IOException ex){
                    ex.printStackTrace();
                    return openHyperlinkOSSpecific(url.toASCIIString());
                } catch(Exception ex) {
                     ex.printStackTrace();
                }
            } else {
                return openHyperlinkOSSpecific(url.toASCIIString());
            }
            return false;
    }

    private static Process execOrNull(String[] cmd) {
        try {
            return Runtime.getRuntime().exec(cmd);
        } catch(java.io.IOException ex) {
            return null;
        }
    }

    public static boolean openHyperlinkOSSpecific(String url) {
            SystemStrings os = new SystemStrings();
            if(os.getOperatingSystem()) {
                try {
                    // The url is passed as a single argument so it cannot add further arguments
                    if(os.isLinux()) {
                        debugPrintln(DEBUG_LEVEL, "Linux OS...");
                        String[] cmd = {"xdg-open", url};
                        Process proc = execOrNull(cmd);
                        if(proc != null) {
                            return true;
                        } else {
                            cmd = new String[] {"kde-open", url};
                            proc = execOrNull(cmd);
                            if(proc != null) {
                                return true;
                            } else {
                                cmd = new String[] {"gnome-open", url};
                                proc = execOrNull(cmd);
                                if(proc != null) {
                                    return true;
                                }
                            }
                        }
                    }
                    if(os.isMac()) {
                        debugPrintln(DEBUG_LEVEL, "MAC OS...");
                        String[] cmd = {"open", url};
                        Process proc = Runtime.getRuntime().exec(cmd);
                        if(proc != null) {
                            return true;
                        }
                    }
                    if(os.isWindows()) {
                        debugPrintln(DEBUG_LEVEL, "Windows OS...");
                        String[] cmd = {"explorer", url};
                        Process proc = Runtime.getRuntime().exec(cmd);
                        if(proc != null) {
                            return true;
                        }
                    }

                } catch(java.io.IOException ex) {
                    ex.printStackTrace();
                }
            }
            return false;
    }
}
