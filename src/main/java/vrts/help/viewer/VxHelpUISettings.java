/*
 * Holds the string keys the help viewer looks up in a ResourceBundle, along with the shared
 * bundle, font and locale state that InitializeUISettings fills in. Callers may first set the
 * locale, bundle location and bundle name through the setters. InitializeUISettings then loads
 * RESOURCE from those values, falling back to the default location and name if that lookup fails.
 * It also builds FONT from the bundle's font_name entry and pushes it into the Swing UIManager
 * defaults. Every field is static, so the loaded bundle and font are shared by the whole viewer,
 * and setter calls only take effect while RESOURCE is still null.
 */
package vrts.help.viewer;

import java.awt.Font;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.UIManager;

/**
 * Title:        VxHelpUISettings
 * Description:  Stores the UI flags to be used in the Help Viewer Runtime.
 */ 
public class VxHelpUISettings {

    /**
     * ************************************************************************
     * The key indexes for the elements of the Runtime
     * The following are the different key indices
     * Property file key indices
     * ************************************************************************
     */
    // The menu items
    public static final String MENU_FILE               = "menu_file";
    /**
     * The values are bundle keys, looked up with RESOURCE.getString in the same way FONT_NAME is
     * in InitializeUISettings; a key absent from the loaded bundle makes getString throw
     * MissingResourceException, so a renamed value must be renamed in the properties file for
     * every locale.
     */
    public static final String MENU_EDIT               = "menu_edit";
    public static final String MENU_VIEW               = "menu_view";
    public static final String MENU_OPTION             = "menu_option";
    public static final String MENU_HELP               = "menu_help";
    public static final String MENU_FILE_PRINT         = "menu_file_print";
    public static final String MENU_FILE_EXIT          = "menu_file_exit";
    public static final String MENU_FILE_CLOSE         = "menu_file_close";
    public static final String MENU_EDIT_COPY          = "menu_edit_copy";
    public static final String MENU_EDIT_SELECTALL     = "menu_edit_selectall";
    public static final String MENU_EDIT_FIND          = "menu_edit_find";
    public static final String MENU_EDIT_FINDNEXT      = "menu_edit_findnext";
    public static final String MENU_EDIT_FINDPREV      = "menu_edit_findprev";
    public static final String MENU_VIEW_REFRESH       = "menu_view_refresh";
    public static final String MENU_VIEW_SYNC          = "menu_view_sync";
    public static final String MENU_VIEW_CONTENTS      = "menu_view_contents";
    public static final String MENU_VIEW_INDEX         = "menu_view_index";
    public static final String MENU_VIEW_SEARCH        = "menu_view_search";
    public static final String MENU_VIEW_BACK          = "menu_view_back";
    public static final String MENU_VIEW_FORWARD       = "menu_view_forward";
    public static final String MENU_VIEW_PREVIOUS      = "menu_view_previous";
    public static final String MENU_VIEW_NEXT          = "menu_view_next";
    public static final String MENU_VIEW_HISTORY       = "menu_view_history";    
    public static final String MENU_OPTION_HIDE        = "menu_option_hide";
    public static final String MENU_OPTION_SHOW        = "menu_option_show";   
    public static final String MENU_HELP_FEATURES      = "menu_help_features";
    public static final String MENU_HELP_ABOUT         = "menu_help_about";
    /**
     * Each *_MNEMONIC and *_ACCELERATOR key is a separate bundle entry from the label key it pairs
     * with by name, so both entries must exist in every locale's bundle.
     */
    public static final String MENU_FILE_MNEMONIC      = "menu_file_mnemonic";
    public static final String MENU_EDIT_MNEMONIC      = "menu_edit_mnemonic";
    public static final String MENU_VIEW_MNEMONIC      = "menu_view_mnemonic";
    public static final String MENU_OPTION_MNEMONIC    = "menu_option_mnemonic";
    public static final String MENU_HELP_MNEMONIC      = "menu_help_mnemonic";
    public static final String MENU_FILE_PRINT_MNEMONIC= "menu_file_print_mnemonic";
    public static final String MENU_FILE_EXIT_MNEMONIC = "menu_file_exit_mnemonic";
    public static final String MENU_FILE_CLOSE_MNEMONIC= "menu_file_close_mnemonic";
    public static final String MENU_EDIT_COPY_MNEMONIC = "menu_edit_copy_mnemonic";    
    public static final String MENU_EDIT_SELECTALL_MNEMONIC = "menu_edit_selectall_mnemonic";    
    public static final String MENU_EDIT_FIND_MNEMONIC = "menu_edit_find_mnemonic";    
    public static final String MENU_EDIT_FINDNEXT_MNEMONIC = "menu_edit_findnext_mnemonic";
    public static final String MENU_EDIT_FINDPREV_MNEMONIC = "menu_edit_findprev_mnemonic";
    public static final String MENU_VIEW_REFRESH_MNEMONIC    = "menu_view_refresh_mnemonic";    
    public static final String MENU_VIEW_SYNC_MNEMONIC    = "menu_view_sync_mnemonic";
    public static final String MENU_VIEW_CONTENTS_MNEMONIC = "menu_view_contents_mnemonic";
    public static final String MENU_VIEW_INDEX_MNEMONIC    = "menu_view_index_mnemonic";
    public static final String MENU_VIEW_SEARCH_MNEMONIC   = "menu_view_search_mnemonic";
    public static final String MENU_VIEW_BACK_MNEMONIC     = "menu_view_back_mnemonic";
    public static final String MENU_VIEW_FORWARD_MNEMONIC  = "menu_view_forward_mnemonic";
    public static final String MENU_VIEW_PREVIOUS_MNEMONIC = "menu_view_previous_mnemonic";
    public static final String MENU_VIEW_NEXT_MNEMONIC     = "menu_view_next_mnemonic";
    public static final String MENU_OPTION_HIDE_MNEMONIC   = "menu_option_hide_mnemonic";
    public static final String MENU_OPTION_SHOW_MNEMONIC   = "menu_option_show_mnemonic";
    public static final String MENU_HELP_ABOUT_MNEMONIC    = "menu_help_about_mnemonic";
    public static final String MENU_EDIT_COPY_ACCELERATOR          =   "menu_edit_copy_accelerator";    
    public static final String MENU_EDIT_SELECTALL_ACCELERATOR     =   "menu_edit_selectall_accelerator";    
    public static final String MENU_EDIT_FIND_ACCELERATOR          =   "menu_edit_find_accelerator";    
    public static final String MENU_EDIT_FINDNEXT_ACCELERATOR      =   "menu_edit_findnext_accelerator";


    // The tool bar buttons
    public static final String TOOLBAR_HIDETABS      = "toolbar_hidetabs";
    public static final String TOOLBAR_SHOWTABS      = "toolbar_showtabs";
    public static final String TOOLBAR_BACK          = "toolbar_back";
    public static final String TOOLBAR_FORWARD       = "toolbar_forward";
    public static final String TOOLBAR_PRINT         = "toolbar_print";
    public static final String TOOLBAR_SYNCHRONIZE   = "toolbar_synchronize";

    // The status bar status text
    public static final String STATUS_READY            = "status_ready";
    public static final String STATUS_CONTACTING       = "status_contacting";
    public static final String STATUS_LOAD_PAGE_ERROR  = "status_load_page_error";
    public static final String STATUS_PAGE_LOADING     = "status_page_loading";
    public static final String STATUS_SEARCH_FAIL      = "status_search_fail";

    // Information panel Tabs
    public static final String TAB_CONTENT  = "tab_content";
    public static final String TAB_INDEX    = "tab_index";
    public static final String TAB_SEARCH   = "tab_search";

    // Search view panel elements
    public static final String SV_SEARCH     = "sv_search";
    public static final String SV_CASE_SENSITIVE = "sv_case_sensitive";
    public static final String SV_HINT           = "sv_hint";
    public static final String SV_FIND           = "sv_find";
    public static final String SV_TITLE          = "sv_title";
    public static final String SV_PRODUCT        = "sv_product";
    public static final String SV_TOPICS_FOUND   = "sv_topics_found";
    public static final String SV_SELECT_HELP_SET = "sv_select_help_set";
    public static final String SV_ALL            = "sv_all";
    public static final String SV_SEARCH_MNEMONIC= "sv_search_mnemonic";
    public static final String SV_CASE_SENSITIVE_MNEMONIC = "sv_case_sensitive_mnemonic";
    public static final String SV_HINT_MNEMONIC = "sv_hint_mnemonic";
    public static final String SV_FIND_MNEMONIC = "sv_find_mnemonic";
    public static final String SV_TOPICS_FOUND_MNEMONIC = "sv_topics_found_mnemonic";
    public static final String SV_SELECT_HELPSET_MNEMONIC = "sv_select_helpset_mnemonic";

    // Index View panel elements
    public static final String IV_LOOKUP     = "iv_lookup";
    public static final String IV_NON_LINK_TEXT = "iv_non_link_text";
    public static final String IV_LOOKUP_MNEMONIC = "iv_lookup_mnemonic";

    public static final String TOPICS_FOUND     = "topics_found";
    public static final String SELECT_THEN_DISPLAY = "select_then_display";

    // Table column headers
    public static final String TF_TABLE_KEYWORD        = "tf_table_keyword";
    public static final String TF_TABLE_PRODUCT      = "tf_table_product";

    // Find Text Dialog strings
    public static final String FTD_FIND_TEXT   = "ftd_find_text";
    public static final String FTD_TEXT        = "ftd_text";

    // Button names loaded from the resource file
    public static final String BUTTON_FIND     = "button_find";
    public static final String BUTTON_CANCEL   = "button_cancel";

    // Mnemonic and accelerator strings
    public static final String BUTTON_FIND_MNEMONIC     = "button_find_mnemonic";
    public static final String BUTTON_CANCEL_MNEMONIC   = "button_cancel_mnemonic";
    public static final String LABEL_TEXT_MNEMONIC      = "label_text_mnemonic";

    // Button names loaded from the resource file
    public static final String BUTTON_OK     = "button_ok";

    // Mnemonic and accelerator strings
    public static final String BUTTON_OK_MNEMONIC     = "button_ok_mnemonic";

    // File select dialog strings
    public static final String FSD_SELECT_HELPSET  = "fsd_select_helpset";
    public static final String FSD_HELPSET_INFO    = "fsd_helpset_info";
    public static final String FSD_FILE_NAME       = "fsd_file_name";

    // Resource names for the buttons
    public static final String BUTTON_BROWSE   = "button_browse";
    public static final String BUTTON_DISPLAY  = "button_display";

    // Mnemonic and accelerator strings
    public static final String BUTTON_BROWSE_MNEMONIC   = "button_browse_mnemonic";
    public static final String BUTTON_DISPLAY_MNEMONIC  = "button_display_mnemonic";

    // Key accelerators
    public static final String VX_ENTER     = "key_enter";
    public static final String VX_ALT_MASK  = "key_alt";
    public static final String VX_SHIFT_MASK = "key_shift";
    public static final String VX_CTRL_MASK  = "key_ctrl";
    
    // The font name
    public static final String FONT_NAME       = "font_name";

    public static final String IMAGE_DIR       = "image_dir";

    // The error dialog strings
    public static final String E_DIALOG_HEADING       =  "e_dialog_heading";
    public static final String E_INVALID_MAP          =  "e_invalid_map";
    /**
     * Unlike the keys around them, the *_ID constants hold literal codes with one space before and
     * after, not key names; each pairs by name with the error key just above it.
     */
    public static final String E_INVALID_MAP_ID       =  " V-23-1 ";
    public static final String E_INVALID_TOC          =  "e_invalid_toc";
    public static final String E_INVALID_TOC_ID       =  " V-23-2 ";
    public static final String E_INVALID_INDEX        =  "e_invalid_index";
    public static final String E_INVALID_INDEX_ID     =  " V-23-3 ";
    public static final String E_INVALID_SEARCH       =  "e_invalid_search";
    public static final String E_INVALID_SEARCH_ID    =  " V-23-4 ";
    public static final String E_INVALID_MASTERHELP_FILE  = "e_invalid_masterhelp_file";
    public static final String E_INVALID_MASTERHELP_FILE_ID  = " V-23-5 ";
    public static final String E_MISSING_MAP_FILE     = "e_missing_map_file";
    public static final String E_MISSING_MAP_FILE_ID  = " V-23-6 ";
    public static final String E_HELP_NOT_AVAILABLE   = "e_help_not_available";
    public static final String E_HELP_NOT_AVAILABLE_ID= " V-23-7 ";
    public static final String E_TOPIC_NOT_IN_TOC     = "e_topic_not_in_toc";
    public static final String E_TOPIC_NOT_IN_TOC_ID  = " V-23-8 ";
    public static final String E_TEXT_NOT_FOUND       = "e_text_not_found";
    public static final String E_TEXT_NOT_FOUND_ID    = " V-23-10 ";
    public static final String E_NOMORE_SEARCH_OCCURANCES= "e_nomore_search_occurances";
    public static final String E_NOMORE_SEARCH_OCCURANCES_ID= " V-23-11 ";
    public static final String E_INVALID_LUCENE_INDEX = "e_invalid_lucene_index";
    public static final String E_INVALID_LUCENE_INDEX_ID = " V-23-12 ";
    public static final String E_INVALID_SEARCH_QUERY   =  "e_invalid_search_query";
    public static final String E_INVALID_SEARCH_QUERY_ID=  " V-23-13 ";
    public static final String E_INVALID_SEARCH_FORMAT = "e_invalid_search_format";
    public static final String E_INVALID_SEARCH_FORMAT_ID = " V-23-14 ";
    public static final String E_MISSING_MASTERHELP_FILE  = "e_missing_masterhelp_file";
    public static final String E_MISSING_MASTERHELP_FILE_ID  = " V-23-15 ";
    public static final String E_MISSING_FILE = "e_missing_file";
    public static final String E_MISSING_FILE_ID = " V-23-16 ";
    public static final String E_SKIPPED_LEVEL       =  "e_skipped_level";
    public static final String E_SKIPPED_LEVEL_ID    =  " V-23-17 ";
    public static final String E_SEARCH_NORMALTHREAD       = "e_search_normalthread";
    public static final String E_SEARCH_NORMALTHREAD_ID    = " V-23-18 ";
    public static final String E_SYNCHRONIZATION_FAIL      = "e_synchronization_fail";
    public static final String E_SYNCHRONIZATION_FAIL_ID   = " V-23-19 ";
    /**
     * E_ERROR and E_WARNING are plain keys with no *_ID partner.
     */
    public static final String E_ERROR       = "e_error";
    public static final String E_WARNING     = "e_warning";


    // About box strings
    public static final String HELP_ABOUT_TITLE    = "help_about_title";
    public static final String COPYRIGHT           = "copyright";
    public static final String TRADEMARK           = "trademark";
    public static final String VERSION             = "version";
    public static final String WEBWINDOW_COPYRIGHT = "webwindow_copyright";
    public static final String LUCENE_COPYRIGHT    = "lucene_copyright";

    public static final String ERROR_PAGE          =  "error_page";
    public static final String HELPONHELP_PAGE     =  "help_on_help_page";
    public static final String SEARCHINFO_PAGE     =  "searchinfo_page";

    public static final String HTMLPANE_ACCESSIBLE_NAME   =  "htmlpane_accessible_name";


    /**
     * **************************************************************************
     * Specify the name of the resource bundle to load the resources
     * **************************************************************************
     */
    public static String RESOURCE_FILE = "VxHelpUIResource";
    /**
     * RESOURCE_FILE and RESOURCE_LOC are public and mutable. The m_app fields copy their values
     * only when the class loads, but the fallback in InitializeUISettings and the null resets in
     * the setters read them at call time, so reassigning them later changes only those paths.
     */
    public static String RESOURCE_LOC = "vrts.help.viewer";

    /**
     * Load the Resources from the loader
     */
    public static ResourceBundle RESOURCE = null;

    /**
     * The font variable
     */
    public static int FONT_SIZE = 12;
    /**
     * FONT stays null until a call to InitializeUISettings(false) builds it; FONT_SIZE is 12
     * unless the HP-UX check there lowers it to 9 before the font is created.
     */
    public static Font FONT = null;

    /**
     * **************************************************************************
     * Overrides the language level and the resource bundle of the current Runtime
     * **************************************************************************
     */
    private static Locale m_appLocale = Locale.getDefault();
    /**
     * These three values drive the first bundle lookup in InitializeUISettings; the setters change
     * them, but RESOURCE is only reloaded while it is null.
     */
    private static String m_appResourceFile = RESOURCE_FILE;
    private static String m_appResourceLoc = RESOURCE_LOC;


    /**
     * ***************************************************************************
     * Returns true if successfully initialized. One call to initialize
     * should suffice but multiple calls wont hurt.
     * ***************************************************************************
     */
    public static boolean InitializeUISettings(boolean noFont) {
        // The outer catch covers both a failed fallback bundle lookup and a missing font_name key,
        // turning either into a false result instead of an exception.
        try {
            
        	try {
        		// Try loading the set bundle, if that fails then load the default bundle.
        		if (RESOURCE == null) {
		        	// The bundle is loaded only while RESOURCE is null, which is why repeated
		        	// calls are harmless and why a locale or bundle change made after a successful
		        	// load is not seen. With location "vrts.help.viewer" and name
		        	// "VxHelpUIResource", the base name is "vrts.help.viewer.VxHelpUIResource"; a
		        	// location of only whitespace uses the bare name, looked up with no package
		        	// prefix.
		        	if(m_appResourceLoc.trim().length() == 0)
		        		RESOURCE = ResourceBundle.getBundle(m_appResourceFile, m_appLocale);
		        	else
		        		RESOURCE = ResourceBundle.getBundle(m_appResourceLoc + "." + m_appResourceFile, m_appLocale);
		        }
			} 
        	catch (MissingResourceException e) {
				// If the chosen bundle is missing, the lookup is retried with RESOURCE_LOC and
				// RESOURCE_FILE, keeping the chosen locale. When the chosen values already equal
				// those defaults, this repeats the failed lookup, and the second
				// MissingResourceException reaches the outer catch.
				RESOURCE = ResourceBundle.getBundle(RESOURCE_LOC + "." + RESOURCE_FILE, m_appLocale);
			}
			// The font is built at most once. It is skipped when FONT is already set or noFont is
			// true, so a later call with noFont false still builds it.
			if (FONT == null 
				&& !noFont
				) {
				// os.name is lowercased, so "HP-UX" becomes "hp-ux", which contains both "hp" and
				// "ux" and drops FONT_SIZE from 12 to 9. Because FONT_SIZE is static, the new size
				// stays for every later use.
				String osName = System.getProperty("os.name").toLowerCase();
				if (osName.indexOf("hp") >= 0) {
					if (osName.indexOf("ux") >= 0) {
						FONT_SIZE = 9;
					}
				}
				// A bundle without the font_name key throws MissingResourceException here and the
				// method returns false. RESOURCE stays loaded but FONT stays null, so the next
				// call tries to build the font again.
				FONT = new Font(RESOURCE.getString(FONT_NAME), Font.PLAIN, FONT_SIZE);
				// Unlike the HP-UX test, this check is case-sensitive on the raw os.name. An Arial
				// font is replaced by helvetica at the same size only when os.version contains
				// "2.4.7-10".
				if(System.getProperty("os.name").indexOf("Linux") != -1) {
					if(FONT.getName().indexOf("Arial")!=-1  && System.getProperty("os.version").indexOf("2.4.7-10")!=-1) {
						FONT = new Font("helvetica",Font.PLAIN,FONT_SIZE);
					}
				}
				// setDefaultFont installs whatever FONT holds, so it must run after the possible
				// helvetica swap above.
				setDefaultFont();
			}
		} catch (MissingResourceException  e) {
            // getClassName identifies the bundle involved in the failure. The exception is not
            // rethrown, so callers learn of the failure only from the false result.
            System.out.println("Could not able to load language resources \"" + e.getClassName() + "\"");
            return false;
		}
        // True means RESOURCE is loaded and, unless noFont was passed, FONT is set and installed
        // in UIManager.
        return true;
	}

	/**
     * ****************************************************************************************
	 * setDefaultFont()
	 * This is to set the default font. This will change the font of all the GUI components.
     * ****************************************************************************************
	 */
	private static void setDefaultFont() {
		// UIManager.put stores FONT in Swing's defaults table. Components read these defaults when
		// their UI delegate is installed, so only components created or updated after this call
		// use FONT. The caller guarantees FONT is non-null here.
		UIManager.put("Menu.font",FONT);					
		UIManager.put("MenuItem.font",FONT);					
		UIManager.put("PopupMenu.font",FONT);			
		UIManager.put("Button.font",FONT);				
		UIManager.put("Label.font",FONT);					
		UIManager.put("Tree.font",FONT);					
		UIManager.put("TabbedPane.font",FONT);			
		UIManager.put("Table.font",FONT);					
		UIManager.put("List.font",FONT);					
		UIManager.put("TextField.font",FONT);				
		UIManager.put("ToolTip.font",FONT);				
		UIManager.put("CheckBox.font",FONT);				
		UIManager.put("ComboBox.font",FONT);	 
		UIManager.put("TableHeader.font",FONT);			
		UIManager.put("CheckBoxMenuItem.font",FONT);		
		UIManager.put("ColorChooser.font",FONT);			
		UIManager.put("DesktopIcon.font",FONT);			
		UIManager.put("EditorPane.font",FONT);			
		UIManager.put("InternalFrame.font",FONT);		
		UIManager.put("MenuBar.font",FONT);				
		UIManager.put("OptionPane.font",FONT);			
		UIManager.put("Panel.font",FONT);					
		UIManager.put("PasswordField.font",FONT);	    
		UIManager.put("PopupMenu.font",FONT);			
		UIManager.put("ProgressBar.font",FONT);			
		UIManager.put("RadioButton.font",FONT);	
		UIManager.put("RadioButtonMenuItem.font",FONT);
		UIManager.put("ScrollPane.font",FONT);			
		UIManager.put("TextArea.font",FONT);				
		UIManager.put("TextPane.font",FONT);				
		UIManager.put("TitledBorder.font",FONT);			
		UIManager.put("ToggleButton.font",FONT);			
		UIManager.put("ToolBar.font",FONT);				
		UIManager.put("Viewport.font",FONT);		  
 	}

	/**
     * ****************************************************************************************
	 * Sets the Locale to the required level. A null locale resets it to the default locale.
	 * @param locale New Locale e.g. new Locale("ja", "JA")
     * ****************************************************************************************
	 */
	public static void setLocale(Locale locale) {
		// The new locale is used only by the next bundle load, which happens while RESOURCE is
		// null; it does not reload a bundle already in place.
		if (locale != null)
			m_appLocale = locale;
		else
			m_appLocale = Locale.getDefault();
	}

	/**
     * ****************************************************************************************
     * getLocale()
	 * Retrieves default Locale Information.
     * ****************************************************************************************
	 */
	public static Locale getLocale() {
		// Returns the locale most recently set, which can differ from the loaded bundle's locale
		// if setLocale was called after RESOURCE was loaded.
		return m_appLocale;
	}
	
	/**
     * ****************************************************************************************
	 * Sets the resource bundle location default is vrts.help.viewer.
	 * @param resBundleLoc Resouce Bundle Location
     * ****************************************************************************************
	 */
	public static void setResourceBundleLocation(String resBundleLoc) {
		// Only null restores the default location; an empty or blank string is kept and makes
		// InitializeUISettings look up the bare bundle name without a package prefix.
		if (resBundleLoc != null)
			m_appResourceLoc = resBundleLoc;
		else
			m_appResourceLoc = RESOURCE_LOC;
	}

	/**
     * ****************************************************************************************
	 * getResourceBundleLocation() returns the set Resource Bundle location
     * ****************************************************************************************
	 */
	public static String getResourceBundleLocation() {
		// May differ from the location RESOURCE was actually loaded from, because the fallback
		// path and earlier loads are not recorded here.
		return m_appResourceLoc;
	}

	/**
     * ****************************************************************************************
	 * Sets the resource bundle of application at required level
	 * @param resBundleFile Resource Bundle File
     * ****************************************************************************************
	 */
	public static void setResourceBundleName(String resBundleFile) {
		// Null, an empty string or whitespace such as "  " all restore RESOURCE_FILE as it stands
		// at call time; any other value is stored unchanged, without trimming.
		if (resBundleFile != null) {
			if(resBundleFile.trim().length() != 0)
				m_appResourceFile = resBundleFile;
			else
				m_appResourceFile = RESOURCE_FILE;
		}
		else
			m_appResourceFile = RESOURCE_FILE;
	}

	/**
     * ****************************************************************************************
	 * getResourceBundleName() retrieves the set Resource Bundle Name
     * ****************************************************************************************
	 */
	public static String getResourceBundleName() {
		// Reports the configured name, not necessarily the bundle that is loaded, since a failed
		// lookup falls back to RESOURCE_FILE without updating this field.
		return m_appResourceFile;
	}
	
	/**
     * ****************************************************************************************
	 * finalize() function. cannot protect against non-use of finalize, but can 
	 * clean up RESOURCE when this class's finalizer is called.
     * ****************************************************************************************
	 */
	@Override
	protected void finalize() {
		// here, help gc by NULLing RESOURCE so objects under it are free to be GCed
		RESOURCE = null;
	}
}
