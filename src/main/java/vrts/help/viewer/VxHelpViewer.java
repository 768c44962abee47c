/*
 * Runs a single shared help viewer window, either embedded in a host application or started on its
 * own through main. A successful initializeHelp(String) loads the master help file into a
 * VxConfiguration and then builds, once, the menu bar, the toolbar and the UI pane: a helpset
 * filter combo box and NavigatorView on the left, VxHTMLWindow on the right, and a status label
 * below. Those pieces are placed inside either a JFrame or a JDialog owned by a modal parent
 * dialog, and createUIWindow rebuilds that container whenever the mode chosen by setParentWindow
 * changes. The public display methods check m_config and m_initialized, call showViewer, and then
 * drive the content tab or the HTML window. Every menu and toolbar event goes through
 * actionPerformed, which tells the sources apart by object identity.
 */
package vrts.help.viewer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.PrintStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

import vrts.help.api.IVxHelp;
import vrts.sig.l10n.JLocalization;

/**
 * <CODE>VxHelpViewer </CODE> is  used as "help viewer" for launching help sets
 * in reposiiory. A shared viewer engine is obtained through
 * <CODE> getInstance() </CODE>.
 *
 * <CODE>VxHelpViewer</CODE> has the following features,
 * <OL>
 * <LI>It allows multiple heleset to be displayed in a viewer window
 *     using a common navigation UI.
 * <LI>It allows one to register the application's components with the
 *     viewer using which th viewer plays the role of a "context
 *     sensitive" help viewer.
 * <LI>It can be used as a help viewer within the appliaction's JVM as well
 *     as outside JVM.
 * <LI>It has seperate navigation panes for browsing the available help topics
 *     in the repsitory
 * <LI>It has a view (searc) pane for searching topics available in the
 *     repository.
 * <LI>It has support for over riding the default l10n level.
 * <LI>It allows addition of helpsets dynamically to the viewer.
 * <LI>It allows removal of helpset dynamically from the viewer.
 *
 * </OL>
 */

public class VxHelpViewer implements IVxHelp, JLocalization , ActionListener  {

	/**
	 * The one viewer handed out by getInstance, created the first time it is asked for. main and
	 * RegisterComponent both reach the viewer through it.
	 */
	private static VxHelpViewer m_viewer= null;
	/**
	 * Set to true at the very start of initializeHelp(String), before anything is loaded, and set
	 * back to false when loading fails or throws. Most public methods return early while it is
	 * false, so they do nothing until initialization has succeeded.
	 */
	private boolean             m_initialized= false; 

	private Window             m_parentWindow = null;
	private JFrame             m_frame        = null;
	private JDialog            m_dialog       = null;

	private JLabel             m_statusBar    = null;
	private VxHTMLWindow       m_htmlWindow   = null;
	private NavigatorView      m_navigator    = null;

	private JSplitPane         m_splitpane     = null;
	private JPanel             m_leftsplitpane = null;
    private JPanel m_filterpane;
    /**
     * Holds the text of the combo box entry chosen last. The combo listener copies it into
     * m_config so that the navigator views can filter by it.
     */
    private String             m_selHelpSetName = "[All]";
    protected JComboBox        m_comboBox;

	private VxConfiguration    m_config       = null;

	private String             m_helpFile     = null;
	private JMenuBar           m_menuBar      = null;
	private Container          m_uiPane       = null;
	private String             m_titleString  = null;
	private ImageIcon          m_windowIcon   = null;
	private URL                m_helpOnHelpPage = null;

        /**
         * Static so that main can clear it before the instance exists. True gives the File menu a
         * Close item and makes closing the frame dispose it. False, set only by main, gives an
         * Exit item and makes closing the frame end the JVM.
         */
        private static boolean m_inProc           = true;
        /**
         * True means the viewer lives in m_dialog, owned by m_parentWindow; false means it lives
         * in m_frame. Nearly every window operation picks its target from this flag.
         */
        private boolean        m_modallyActivated = false;

	private WindowListener     m_windowListener      = null;
	private WindowListener     m_parentWindowListener= null;

        private boolean            m_modalDeactivated = true;
        /**
         * Set when a window is created and cleared when the user closes or exits it. The parent
         * listener reopens the viewer in a frame only while this is true, and addHelpSet reloads
         * search data only while it is true.
         */
        private boolean            m_visible          = false;
	
	/**
	 * Filled in initializeHelp with three quarters of the screen, no smaller than m_minDim.
	 * Replaced by the old window's size when createUIWindow rebuilds the window, and also used for
	 * the 40 percent default of the split divider.
	 */
	private Dimension          m_viewerDim = null;
	private Dimension          m_minDim    = null;
	/**
	 * Starts at the screen origin and is replaced by the old window's location whenever the window
	 * is rebuilt, so the new window opens in the same place.
	 */
	private Point              m_viewerPos = new Point(0,0);

	private JMenuItem          m_menuFilePrint   = null;
	private JMenuItem          m_menuFileExit    = null;
	private JMenuItem          m_menuFileClose   = null;

	private JMenuItem          m_menuEditFind    = null;
	private JMenuItem          m_menuEditFindNext= null;
	private JMenuItem          m_menuEditFindPrev= null;

	private JMenuItem          m_menuViewSync    = null;
	private JMenuItem          m_menuViewContents= null;
	private JMenuItem          m_menuViewIndex   = null;
	private JMenuItem          m_menuViewSearch  = null ;
	private JMenuItem          m_menuViewBack    = null;
	private JMenuItem          m_menuViewForward = null;

	private JMenuItem          m_menuOptHideShow = null; 

	private JMenuItem          m_menuHelpAbout   = null;
	private JMenuItem          m_menuHelpHelp    = null;
	private JMenu              m_helpMenu        = null;
	private boolean            m_hideHelpMenu    = false;
	
	private JToolBar           m_toolBar         = null;
	private JButton            m_toolbarShowHideTabs   = null;
	private JButton            m_toolbarBack     = null;
	private JButton            m_toolbarForward  = null;
	private JButton            m_toolbarPrint    = null;
	private JButton            m_toolbarSynchronize = null;
	
	/**
	 * Static, and replaced with a new RegisterComponent on each successful load in
	 * initializeHelp(String). registerComponent and unregisterComponent delegate to it.
	 */
	private static RegisterComponent m_registerComponentPool = null;
	/**
	 * Read only when createMenu and createToolBar run, to decide whether the print controls get
	 * placed. Changes made afterwards go through enablePrinting, which toggles visibility instead.
	 */
	private boolean m_bPrintingSupport = true;
	
	//size of the left pane in the JSplitPane
	private int m_sizeLeft = -1;
	/**
	 * Added to every frame or dialog that createUIWindow builds, so it has to be set before the
	 * window is created to reach that window.
	 */
	private WindowListener m_applnWindowListener;

    /**
     * Wraps Window.dispose so it can be queued with SwingUtilities.invokeLater. The dispose then
     * runs on the event dispatch thread after the current event handler returns.
     */
    private class DisposeWindowOnEventThread implements Runnable
    {
        private Window m_w;
    
        public DisposeWindowOnEventThread( Window w)
        {
            m_w = w;
        }
            
        public void run(){
            m_w.dispose();
        }
    }//end of class DisposeWindowOnEventThread

        /**
         * Installs the look and feel named by the given class name and then refreshes the
         * component tree of whichever window matches m_modallyActivated.
         */
        private class MyActionListener  implements ActionListener {

	    String plafClassName;

	    MyActionListener( String plafClassName ) {
		this.plafClassName = plafClassName;
	    }
	    
	    public void actionPerformed(ActionEvent ae) {
		try {
		    // Any failure is ignored, so the tree refresh below still runs with the look and feel
		    // that was already in place.
		    UIManager.setLookAndFeel(  plafClassName );
		} catch ( Exception ex) {}
		
		if(m_modallyActivated) {
		    SwingUtilities.updateComponentTreeUI( m_dialog );
		}
		else {
		    SwingUtilities.updateComponentTreeUI( m_frame );
		}
	    }
	}//end of class MyActionListener

	/**
	 * Creates the viewer on the first call and returns that same object on every later call, typed
	 * as IVxHelp. main casts it back to VxHelpViewer.
	 */
	public  static IVxHelp getInstance()
    {
		if (m_viewer == null)
			m_viewer = new VxHelpViewer();
		return m_viewer;
	}
	
	/**
	 * Builds five icon buttons whose images are loaded from the resource directory named by
	 * image_dir, relative to this class. All of them report to actionPerformed.
	 */
	private JToolBar createToolBar()
    {
		VxTrace.debug("VxHelpViewer::createToolBar");
		
		JToolBar toolbar =  new JToolBar();
		String imagDir = VxHelpUISettings.RESOURCE.getString("image_dir");
		toolbar.setFloatable(false);
		toolbar.setBorderPainted( false );
		
		m_toolbarShowHideTabs   = new JButton(new ImageIcon(getClass().getResource(imagDir+"/"+"TB16_hide.gif")));
		m_toolbarBack     = new JButton(new ImageIcon(getClass().getResource(imagDir+"/"+"TB16_back.gif")));
		m_toolbarForward  = new JButton(new ImageIcon(getClass().getResource(imagDir+"/"+"TB16_forward.gif")));
		m_toolbarPrint    = new JButton(new ImageIcon(getClass().getResource(imagDir+"/"+"TB16_print.gif")));
		m_toolbarSynchronize = new JButton(new ImageIcon(getClass().getResource(imagDir+"/"+"TB16_synchronize.gif")));
				
		// Back and Forward start disabled. createUIPane passes them to m_htmlWindow, which
		// receives them together with the matching View menu items.
		m_toolbarBack.setEnabled(false);
		m_toolbarForward.setEnabled(false);
		
		// add action listeners
		m_toolbarShowHideTabs.addActionListener(this);
		// One shared listener serves all the buttons. actionPerformed compares e.getSource() with
		// these fields to decide what to do.
		m_toolbarBack.addActionListener(this);
		m_toolbarForward.addActionListener(this);
		m_toolbarSynchronize.addActionListener(this);
		m_toolbarPrint.addActionListener(this);
		
		m_toolbarShowHideTabs.setToolTipText(VxHelpUISettings.RESOURCE.getString("toolbar_hidetabs"));
		m_toolbarBack.setToolTipText(VxHelpUISettings.RESOURCE.getString("toolbar_back"));
		m_toolbarForward.setToolTipText(VxHelpUISettings.RESOURCE.getString("toolbar_forward"));
		m_toolbarSynchronize.setToolTipText(VxHelpUISettings.RESOURCE.getString("toolbar_synchronize"));
		m_toolbarPrint.setToolTipText(VxHelpUISettings.RESOURCE.getString("toolbar_print"));

		// set accessible names that will be read by accessibility programms
		m_toolbarShowHideTabs.getAccessibleContext().setAccessibleName( VxHelpUISettings.RESOURCE.getString("toolbar_hidetabs"));
		m_toolbarBack.getAccessibleContext().setAccessibleName(VxHelpUISettings.RESOURCE.getString("toolbar_back"));
		m_toolbarForward.getAccessibleContext().setAccessibleName(VxHelpUISettings.RESOURCE.getString("toolbar_forward"));
		
		m_toolbarSynchronize.getAccessibleContext().setAccessibleName(VxHelpUISettings.RESOURCE.getString("toolbar_synchronize"));
		m_toolbarPrint.getAccessibleContext().setAccessibleName(VxHelpUISettings.RESOURCE.getString("toolbar_print"));


		// add components to toolbar
		toolbar.add(m_toolbarShowHideTabs);
		toolbar.addSeparator();
		toolbar.add(m_toolbarBack);
		toolbar.add(m_toolbarForward);
		toolbar.addSeparator();
		toolbar.add(m_toolbarSynchronize);
	        
		// The print button is always created and wired to the listener, so actionPerformed and
		// enablePrinting can refer to it; this flag only decides whether it is placed on the
		// toolbar.
		if( m_bPrintingSupport == true )
		    toolbar.add(m_toolbarPrint);
		
		return toolbar;
	}

	/**
	 * Builds the File, Edit, View, Option and optional Help menus with localized texts, mnemonics
	 * and two accelerators. Every item is stored in a field and listens through actionPerformed.
	 * The menu bar is created once and shared by each frame or dialog that createUIWindow builds.
	 */
	private JMenuBar createMenu()
    {
		VxTrace.debug("VxHelpViewer::createMenu");
		
		// ***** CREATE FILE MENU *****

		JMenu fileMenu = new JMenu(VxHelpUISettings.RESOURCE.getString("menu_file"));
		m_menuFilePrint = new JMenuItem(VxHelpUISettings.RESOURCE.getString("menu_file_print"));
		m_menuFileExit  = new JMenuItem(VxHelpUISettings.RESOURCE.getString("menu_file_exit"));
		m_menuFileClose = new JMenuItem(VxHelpUISettings.RESOURCE.getString("menu_file_close"));
		

		if( m_bPrintingSupport == true )
		    fileMenu.add(m_menuFilePrint);
		// Standalone runs get Exit, which ends the JVM, while in-process use gets Close, which
		// only disposes the window.
		if (!m_inProc)
			fileMenu.add(m_menuFileExit);
		else
			fileMenu.add(m_menuFileClose);


		// ***** CREATE EDIT MENU *****
		JMenu editMenu = new JMenu(VxHelpUISettings.RESOURCE.getString("menu_edit"));
		m_menuEditFind = new JMenuItem(VxHelpUISettings.RESOURCE.getString("menu_edit_find"));
		m_menuEditFindNext = new JMenuItem(VxHelpUISettings.RESOURCE.getString("menu_edit_findnext"));
		m_menuEditFindPrev = new JMenuItem(VxHelpUISettings.RESOURCE.getString("menu_edit_findprev"));

		editMenu.add(m_menuEditFind);
		editMenu.add(m_menuEditFindNext);
		editMenu.add(m_menuEditFindPrev);


		// ***** CREATE VIEW MENU *****
		JMenu viewMenu  = new JMenu(VxHelpUISettings.RESOURCE.getString("menu_view"));
		m_menuViewSync = new JMenuItem(VxHelpUISettings.RESOURCE.getString("menu_view_sync"));
		m_menuViewContents= new JMenuItem(VxHelpUISettings.RESOURCE.getString("menu_view_contents"));
		m_menuViewIndex = new JMenuItem(VxHelpUISettings.RESOURCE.getString("menu_view_index"));
		m_menuViewSearch = new JMenuItem(VxHelpUISettings.RESOURCE.getString("menu_view_search"));
		
		m_menuViewBack = new JMenuItem(VxHelpUISettings.RESOURCE.getString("menu_view_back"));
		
		m_menuViewForward= new JMenuItem(VxHelpUISettings.RESOURCE.getString("menu_view_forward"));
		
		viewMenu.add(m_menuViewSync);
		viewMenu.addSeparator();
		viewMenu.add(m_menuViewContents);
		viewMenu.add(m_menuViewIndex);
		viewMenu.add(m_menuViewSearch);
		viewMenu.addSeparator();
		viewMenu.add(m_menuViewBack);
		viewMenu.add(m_menuViewForward);

		// ***** CREATE OPTION MENU *****
		JMenu optMenu = new JMenu(VxHelpUISettings.RESOURCE.getString("menu_option"));
		m_menuOptHideShow = new JMenuItem(VxHelpUISettings.RESOURCE.getString("menu_option_hide"));
		optMenu.add(m_menuOptHideShow);
                // Each mnemonic below takes charAt(0) of its resource string, so every one of
                // those keys must map to a non-empty value or charAt throws.
                ResourceBundle bundle = VxHelpUISettings.RESOURCE;
		// ***** CREATE HELP MENU *****

            if(!m_hideHelpMenu) {
		// Built only while hideHelpMenu has not been called. If it has, m_helpMenu stays null and
		// the menu bar check further down leaves the Help menu out.
		m_helpMenu = new JMenu(VxHelpUISettings.RESOURCE.getString("menu_help"));
		m_menuHelpHelp = new JMenuItem(VxHelpUISettings.RESOURCE.getString("menu_help_features"));
		m_menuHelpAbout = new JMenuItem(VxHelpUISettings.RESOURCE.getString("menu_help_about"));
		
		m_helpMenu.add(m_menuHelpHelp);

		m_helpMenu.add(m_menuHelpAbout);
		m_helpMenu.setMnemonic(bundle.getString("menu_help_mnemonic").charAt(0));
                m_menuHelpHelp.setMnemonic(bundle.getString("menu_help_mnemonic").charAt(0));
                m_menuHelpAbout.setMnemonic(bundle.getString("menu_help_about_mnemonic").charAt(0));

		 // add action listeners
                m_menuHelpHelp.addActionListener(this);
                m_menuHelpAbout.addActionListener(this);
            }

		// add action listeners
		
		m_menuFilePrint.addActionListener(this);
		// Exit and Close both get the listener even though only one of them was added to the File
		// menu.
		m_menuFileExit.addActionListener(this);
		m_menuFileClose.addActionListener(this);
		
		
		m_menuEditFind.addActionListener(this);
		m_menuEditFindNext.addActionListener(this);
		m_menuEditFindPrev.addActionListener(this);
		
		
		m_menuViewSync.addActionListener(this);
		m_menuViewContents.addActionListener(this);
		m_menuViewIndex.addActionListener(this);
		m_menuViewSearch.addActionListener(this);
		m_menuViewBack.addActionListener(this);
		m_menuViewForward.addActionListener(this);
		
		
		m_menuOptHideShow.addActionListener(this);

		// add mnemonics
                fileMenu.setMnemonic(bundle.getString("menu_file_mnemonic").charAt(0));
                editMenu.setMnemonic(bundle.getString("menu_edit_mnemonic").charAt(0));
                viewMenu.setMnemonic(bundle.getString("menu_view_mnemonic").charAt(0));
                optMenu.setMnemonic(bundle.getString("menu_option_mnemonic").charAt(0));

                m_menuFilePrint.setMnemonic(bundle.getString("menu_file_print_mnemonic").charAt(0));
                m_menuFileExit.setMnemonic(bundle.getString("menu_file_exit_mnemonic").charAt(0));
                m_menuFileClose.setMnemonic(bundle.getString("menu_file_close_mnemonic").charAt(0));

                m_menuEditFind.setMnemonic(bundle.getString("menu_edit_find_mnemonic").charAt(0));
                m_menuEditFindNext.setMnemonic(bundle.getString("menu_edit_findnext_mnemonic").charAt(0));
                m_menuEditFindPrev.setMnemonic(bundle.getString("menu_edit_findprev_mnemonic").charAt(0));

                m_menuViewSync.setMnemonic(bundle.getString("menu_view_sync_mnemonic").charAt(0));
                m_menuViewContents.setMnemonic(bundle.getString("menu_view_contents_mnemonic").charAt(0));
                m_menuViewIndex.setMnemonic(bundle.getString("menu_view_index_mnemonic").charAt(0));
                m_menuViewSearch.setMnemonic(bundle.getString("menu_view_search_mnemonic").charAt(0));
                m_menuViewBack.setMnemonic(bundle.getString("menu_view_back_mnemonic").charAt(0));
                m_menuViewForward.setMnemonic(bundle.getString("menu_view_forward_mnemonic").charAt(0));
                m_menuOptHideShow.setMnemonic(bundle.getString("menu_option_hide_mnemonic").charAt(0));

		// add accelerators
		m_menuEditFind.setAccelerator(KeyStroke.getKeyStroke(bundle.getString("key_ctrl")+" "
                        +bundle.getString("menu_edit_find_accelerator")));
		// The Find accelerator joins the key_ctrl resource and a key name with a space, while Find
		// Next uses its resource text as it is. KeyStroke.getKeyStroke(String) returns null for
		// text it cannot parse, which leaves the item without an accelerator.
		m_menuEditFindNext.setAccelerator(KeyStroke.getKeyStroke(
		    bundle.getString("menu_edit_findnext_accelerator")));
		
		
		// create the actual menu
                JMenuBar menu = new JMenuBar();
		menu.add(fileMenu);
		menu.add(editMenu);
		menu.add(viewMenu);
		menu.add(optMenu);
		// Null when the Help menu was suppressed by hideHelpMenu.
		if (m_helpMenu != null)
			menu.add(m_helpMenu);

		// set menu item enables and disables
		m_menuViewBack.setEnabled(false);
		// Back and Forward start disabled to match the empty history. Find Next and Find Previous
		// become enabled only after the Find dialog has been opened from actionPerformed.
		m_menuViewForward.setEnabled(false);
		m_menuEditFindNext.setEnabled(false);
		m_menuEditFindPrev.setEnabled(false);
		
		return menu;


}
	
	
	/**
	 * Builds the component tree that every frame or dialog uses as its content pane. It expects
	 * m_config to be loaded, m_viewerDim and m_minDim to be set, and createMenu to have run
	 * already, because it registers the View Back and Forward menu items with the HTML window.
	 * initializeHelp(String) calls the two methods in that order.
	 */
	private JPanel createUIPane()
    {
		VxTrace.debug("VxHelpViewer::createUIPane");
		
		JPanel uipane;
		
		uipane = new JPanel();
		m_statusBar   = new JLabel();
		m_statusBar.setHorizontalAlignment(JLabel.LEFT);

		// set status view in the configuration object
		m_config.registerStatusView(m_statusBar);
		
		// The status label is shared by the configuration and the HTML window, and both of them
		// write messages into it.
		m_htmlWindow = new VxHTMLWindow(false);

		m_htmlWindow.setStatusView(m_statusBar);
		
		// The navigator gets the HTML window and the configuration, so selecting a topic in its
		// tabs can load pages on the right-hand side.
		m_navigator = new NavigatorView(m_htmlWindow , m_config);
		
		// create the filter pane
		m_filterpane = new JPanel();
		m_filterpane.setBorder(BorderFactory.createEmptyBorder(5,5,7,5));
		m_filterpane.setLayout(new BorderLayout(0, 5));
		
		//create the help set combo-box
		m_comboBox = new JComboBox();
		// A minimum width of 20 keeps the combo box from holding the left pane open when the split
		// divider is dragged narrow.
		m_comboBox.setMinimumSize(new Dimension(20,0));

		
		
		// Entry zero is the localized "all" text. After it comes one entry per loaded helpset: the
		// text of its contents root node when it has content data, otherwise its title.
		// updateComboBox keeps this same scheme.
		Vector vect = m_config.getHelpSets();
		int dataCount = vect.size();
		m_comboBox.addItem (VxHelpUISettings.RESOURCE.getString("sv_all"));
		m_comboBox.setToolTipText (VxHelpUISettings.RESOURCE.getString("sv_all"));
		for (int i=0; i<dataCount; i++){
			VxHelpSet helpSet = (VxHelpSet)vect.elementAt(i);
			String presentable ;
			if (helpSet.getContentData() != null)
				presentable = helpSet.getContentData().getRootNode().toString();
			else presentable = helpSet.getTitle();
			m_comboBox.addItem(presentable);
		}
		// A selection stores the chosen text in both the viewer and the configuration, has the
		// navigator rebuild its views for that filter, and shows the choice as the tooltip.
		m_comboBox.addActionListener (new ActionListener () {
					      public void actionPerformed (ActionEvent e) {
						  m_selHelpSetName = (String)m_comboBox.getSelectedItem();
						  m_config.m_selHelpSetName = m_selHelpSetName;
						  m_navigator.updateAllViews ();
						  m_comboBox.setToolTipText (m_selHelpSetName);
					      }
        } );
		
		// The label carries a mnemonic and points at the combo box with setLabelFor, so pressing
		// the mnemonic moves focus to the combo box.
		JLabel m_lblCombo = new JLabel (VxHelpUISettings.RESOURCE.getString("sv_select_help_set")+" : ");
		m_lblCombo.setDisplayedMnemonic (VxHelpUISettings.RESOURCE.getString("sv_select_helpset_mnemonic").charAt(0));
		m_lblCombo.setLabelFor (m_comboBox);
        m_lblCombo.addFocusListener( new FocusMngrForLabels() );
		                                                                        
		m_filterpane.add("North",m_lblCombo);
		m_filterpane.add("Center",m_comboBox);
		
		
		// create the navigator pane
		m_leftsplitpane = new JPanel();
		m_leftsplitpane.setLayout(new BorderLayout());
		// The filter pane sits above the navigator, and that whole column forms the left side of
		// the split pane.
		m_leftsplitpane.add ( "North" , m_filterpane);
		m_leftsplitpane.add("Center" , m_navigator);
		
		m_splitpane = new JSplitPane();
		m_splitpane.setLeftComponent (m_leftsplitpane);
		m_splitpane.setRightComponent(m_htmlWindow);
		// The split pane cannot shrink below m_minDim, which is 500 by 400 after initializeHelp.
		m_splitpane.setMinimumSize(m_minDim);
		
		m_splitpane.setOneTouchExpandable(true);
		m_splitpane.setDividerSize(10);
		
		// The divider starts at 40 percent of the viewer width, in integer arithmetic. For a width
		// of 1024 that is 1024*40/100 = 409 pixels.
		m_splitpane.setDividerLocation (m_viewerDim.width*40/100);
		
		m_toolBar = createToolBar();
	
		// Tabbing out of the HTML pane moves focus to the show/hide tabs button at the front of
		// the toolbar.
		m_htmlWindow.getHTMLPane().setNextFocusableComponent(m_toolbarShowHideTabs);
		
		// register buttons
		m_htmlWindow.registerBackButton(m_toolbarBack);
		// The HTML window receives the Back and Forward buttons.
		m_htmlWindow.registerForwardButton(m_toolbarForward);

		// register menu items
		m_htmlWindow.registerBackMenu(m_menuViewBack);
		// It also receives the matching View menu items, which is why the menu bar has to exist
		// before this pane is built.
		m_htmlWindow.registerForwardMenu(m_menuViewForward);
		
		// The toolbar goes in the north, the split pane in the center and the status bar in the
		// south.
		uipane.setLayout(new BorderLayout());
		uipane.add("North",m_toolBar);
		uipane.add("Center",m_splitpane);
		uipane.add("South",m_statusBar);
		
		return uipane;
		
	}
	
	/**
	 * Makes sure a window exists that matches the current mode, and marks the viewer visible. An
	 * existing frame is kept in frame mode, and an existing dialog is kept in dialog mode when its
	 * owner is still m_parentWindow. In every other case the old window is measured, disposed and
	 * replaced, and the shared content pane and menu bar move into the new window.
	 */
	private void createUIWindow()
    {
		VxTrace.debug("VxHelpViewer::createUIWindow");
		
		m_visible = true;
		
		// Frame mode with a frame already present needs no work.
		if ((m_frame != null) && !m_modallyActivated){
			VxTrace.debug("frame is not null, modally activated false");
			return;
		}
		
		// Dialog mode only reuses a dialog whose owner is the current parent; a different parent
		// forces a new dialog.
		if ((m_dialog != null) && m_modallyActivated && (m_dialog.getOwner() == m_parentWindow)) {
			VxTrace.debug("dialog is not null, modally activated");
			return;
		}

                // If existing frame or dialog.
		if (m_frame != null) {
			VxTrace.debug("frmae is not null, so dispose it");
			// The old window's location and size are kept so the replacement opens with the same
			// bounds.
			m_viewerPos = m_frame.getLocation();
			m_viewerDim = m_frame.getSize();
			m_frame.dispose();
			m_frame = null;
		} else if (m_dialog != null) {
			VxTrace.debug("dialog is not null, so dispose it");
			m_viewerPos = m_dialog.getLocation();
			m_viewerDim = m_dialog.getSize();
			// Marking the old dialog modal before disposing it means its windowClosed handler sees
			// isModal() true, leaves w null and takes the hide branch. That way m_visible is not
			// cleared while the viewer is only being moved to a new window.
			m_dialog.setModal(true);
			// The parent listener is taken off the old owner so that closing that owner later
			// cannot reopen the viewer.
			m_dialog.getOwner().removeWindowListener( m_parentWindowListener );
			m_dialog.dispose();
			m_dialog = null;
		}
		
		if (m_modallyActivated) {
			VxTrace.debug("modally activated, so create dialog");
			VxTrace.debug("VxHelpViewer::createUIWindow: Dialog");
			// m_parentWindow is set only to a modal Dialog by setParentWindow, which makes the
			// cast hold. The viewer dialog itself is created non-modal, as the last argument false
			// says.
			m_dialog = new JDialog( (Dialog) m_parentWindow, m_config.getHelpTitle(), false );

			m_dialog.getAccessibleContext().setAccessibleDescription(m_config.getHelpTitle());
			// EscapeListener is added as a key listener on the dialog.
			m_dialog.addKeyListener( new EscapeListener());			
			m_dialog.setLocation( m_viewerPos );
			m_dialog.setSize ( m_viewerDim);
			m_dialog.setContentPane ( m_uiPane );
			m_dialog.setJMenuBar( m_menuBar);
			m_dialog.addWindowListener( m_applnWindowListener );
			// DISPOSE_ON_CLOSE makes closing the dialog dispose it, which produces the
			// windowClosed event handled below.
			m_dialog.setDefaultCloseOperation( WindowConstants.DISPOSE_ON_CLOSE );
			m_dialog.addWindowListener( new WindowAdapter() {
				// For a non-modal dialog whose parent is still visible, closing only clears
				// m_visible. A dialog that was made modal while being replaced, or whose parent is
				// gone or hidden, is hidden explicitly instead.
				public void windowClosed( WindowEvent e ) {
					synchronized( VxHelpViewer.this ) {
						Component w = null;
						if(!((Dialog)e.getWindow()).isModal()) {
							w = e.getWindow().getParent();
						}
 
						// Call expicit hide as we have a listener call back to show the window
						// when the parent is visible
						if( ( w != null ) && w.isVisible()) {
							m_visible = false;
						}
						else {
							e.getWindow().hide();
						}
						VxTrace.debug("closing viewer dialog");
					}
				}
			});

			// Register for the parent window closing call backs to verbatim close/re-show the dialog.
			m_parentWindowListener = new WindowAdapter() {
				// When the modal parent starts closing, the listener removes itself, the viewer
				// drops to frame mode, and if the viewer was visible showViewer runs. showViewer
				// calls createUIWindow, which disposes the dialog and builds a frame, so the
				// viewer outlives its parent.
				public void windowClosing(WindowEvent we) {
					synchronized( VxHelpViewer.this ) {
						VxTrace.debug("closing parent window");
						we.getWindow().removeWindowListener( m_parentWindowListener);
						m_parentWindow = null;
						m_modallyActivated = false;
						
						if( m_visible && ( m_config != null ))
							showViewer();
					}
				}
				
				// Does the same for the closed event. Whichever of the two events comes first
				// removes this listener, so later events from that parent no longer reach it.
				public void windowClosed(WindowEvent we) {
					synchronized( VxHelpViewer.this ) {
						VxTrace.debug("closed parent window");
						we.getWindow().removeWindowListener( m_parentWindowListener);
						m_parentWindow = null;
						m_modallyActivated = false;
						
						if( m_visible && ( m_config != null ))
							showViewer();
					}
				}
			};
				
			// The stored listener object is the one removeWindowListener detaches, both here and
			// when the dialog is replaced.
			m_parentWindow.addWindowListener( 
							 m_parentWindowListener
                    	);

			m_modallyActivated = true;
		}
		else {
			VxTrace.debug("modally activate is false, so create the frame");
			VxTrace.debug("VxHelpViewer::createUIWindow: Frame");
			// The frame takes its title from the configuration, and a title set earlier through
			// setTitle then overrides it. The dialog branch above uses only the configuration
			// title.
			m_frame = new JFrame( m_config.getHelpTitle() );
			m_frame.getAccessibleContext().setAccessibleDescription(m_config.getHelpTitle());
			
			m_frame.setLocation( m_viewerPos );
			m_frame.setSize ( m_viewerDim);
			m_frame.setContentPane ( m_uiPane );
			m_frame.setJMenuBar( m_menuBar);
			m_frame.addWindowListener( m_applnWindowListener );
			
			// The icon from setIcon is applied only to frames.
			if( m_windowIcon != null )
				m_frame.setIconImage( m_windowIcon.getImage()); 
			
			if( m_titleString != null )
				m_frame.setTitle( m_titleString);
			
			m_frame.addWindowListener( new WindowAdapter() {
				// JFrame hides on close by default. In-process, this handler also queues a dispose
				// on the event thread and clears m_visible; standalone, it exits the JVM.
				public void windowClosing( WindowEvent e ) {
					synchronized( VxHelpViewer.this ) {
						VxTrace.debug("closing viewer frame");
						if(m_inProc) {
							SwingUtilities.invokeLater( new DisposeWindowOnEventThread( e.getWindow()));
							m_visible = false;
						}
						else
							System.exit(0);
					}
				}	   
			});
		}
                
    
            } //end of createUIWindow()

	
	/**
	 * Asks the window for the current mode directly, so that window must already exist; isShowing
	 * below is the variant that checks for null.
	 */
	private boolean isVisible()
	{
		if (m_modallyActivated)
			return m_dialog.isShowing();
		else
			return m_frame.isShowing();
	}	
	
	/**
	 * Does nothing when the window for the current mode is already on screen. Otherwise it records
	 * the divider position, resets a collapsed divider, has createUIWindow supply the window,
	 * shows it, and refreshes the combo box, the navigator views and the search data.
	 */
	private void showViewer()
    {
		VxTrace.debug("VxHelpViewer::showViewer: " + m_modallyActivated );
	
		if(isShowing()) // no need 
			return;
		
		if (m_splitpane != null){
			m_sizeLeft = m_splitpane.getDividerLocation();
		}
		
		// A divider below 10 pixels counts as collapsed and goes back to 40 percent of the width.
		// For example, a position of 3 in a 1024 pixel wide viewer becomes 409, and 409 is also
		// stored as m_sizeLeft.
		if (m_sizeLeft < 10){
			 m_splitpane.setDividerLocation(m_viewerDim.width*40/100);
			 m_sizeLeft = m_viewerDim.width*40/100;
		}
		else {
			m_splitpane.setDividerLocation(m_sizeLeft);
		}// the Divider location has been changed if it was minimised
		 // in Hide tab(Care about accessibility)						
		
		createUIWindow();
		
		if ( m_modallyActivated )
			m_dialog.show();
		else {
			m_frame.show();
			// Setting the state to NORMAL restores the frame if it was iconified.
			m_frame.setState(JFrame.NORMAL);
		}
		
		updateAllViews();
		// The search data is loaded each time the viewer is brought on screen.
		m_config.loadSearchData();
	}

	private void hideViewer()
    {
		VxTrace.debug("VxHelpViewer::hideViewer: " + m_modallyActivated );

		createUIWindow();
	
		m_modallyActivated = true;
		if ( m_modallyActivated )
			m_dialog.hide();
		else
			m_frame.hide();
	}

	/**
	 * Returns false when no window exists for the current mode, so it can be called before the
	 * first show or after closeHelpViewer.
	 */
	private boolean isShowing()
    {
		if ( m_modallyActivated ) {
			if( m_dialog != null )
				return m_dialog.isShowing();
		}
		else {
			if( m_frame != null )
				return m_frame.isShowing();
		}
		
		return false;
	}

	/**
	 * Brings the combo box in line with the loaded helpsets and refreshes the navigator. Each View
	 * menu item for Contents, Index and Search is shown only when the navigator reports that tab
	 * as visible, and the status is reset to ready.
	 */
	private void updateAllViews()
    {
		updateComboBox();
		m_navigator.updateAllViews();
		m_menuViewContents.setVisible(m_navigator.m_bcontentTabVisible);
		m_menuViewIndex.setVisible(m_navigator.m_bindexTabVisible);
        m_menuViewSearch.setVisible(m_navigator.m_bsearchTabVisible);
		
		m_config.setStatus(VxHelpUISettings.RESOURCE.getString("status_ready"));
	}
	
	/**
	 * Brings the combo box entries in line with the presentable names of the loaded helpsets
	 * without rebuilding the list, so entries that remain keep their positions. For example,
	 * entries [All, A, B] with helpsets B and C loaded become [All, B] after the removal pass and
	 * [All, B, C] after the add pass.
	 */
	private void updateComboBox () {
		String presentable;
		Vector vect = m_config.getHelpSets();
		int helpSetsCount = vect.size(), i, j;
		
		// remove the entries whose help sets are no longer loaded
		if (helpSetsCount == 0){
			// With no helpsets left, the first two entries are removed. That matches the state
			// after the last single helpset is removed, when the box holds exactly the "all" entry
			// and that helpset's name, and it leaves the box empty.
			m_comboBox.removeItemAt (0);
			m_comboBox.removeItemAt (0);
		}// end of if
		else{
			for (i=0; i<m_comboBox.getItemCount(); i++){
				for (j=0; j<helpSetsCount; j++){
					VxHelpSet hs = (VxHelpSet)vect.elementAt (j);
					if (hs.getContentData() != null)
						presentable = hs.getContentData().getRootNode().toString();
					else presentable = hs.getTitle();
					
					String itemAt = (String)m_comboBox.getItemAt(i);
					// An entry survives when it matches some loaded helpset's name or is the "all"
					// text. Because that test sits inside the helpset loop, it runs only when at
					// least one helpset exists.
					if ((itemAt.compareTo(presentable) ==0) || (itemAt.compareTo(VxHelpUISettings.RESOURCE.getString("sv_all"))==0))
						break;
				}// end of for j
				if (j == helpSetsCount){
					// When the inner loop ran to the end, nothing matched, so the entry is
					// removed. Stepping i back makes the next pass look at the entry that moved
					// into this index.
					m_comboBox.removeItemAt (i);
					i--;
				}// end of if (j == helpSetsCount)
			}// end of for i
		}// end of else
		/*** If One helpSet is loaded and combobox is still all then display with name of helpset ***/
		if ((helpSetsCount == 1) && (m_comboBox.getItemCount() == 0)){
			VxHelpSet hs = (VxHelpSet)vect.elementAt (0);
			if (hs.getContentData() != null)
				presentable = hs.getContentData().getRootNode().toString();
			else presentable = hs.getTitle();
			// Refills an emptied box after the first helpset comes back: the "all" entry first,
			// then the name, restoring the order that createUIPane set up.
			m_comboBox.addItem (VxHelpUISettings.RESOURCE.getString("sv_all"));
			m_comboBox.addItem (presentable);
		}
		else {
			for(int k=0; k < helpSetsCount; k++){
				VxHelpSet hs = (VxHelpSet)vect.elementAt (k);
				if (hs.getContentData() != null)
					presentable = hs.getContentData().getRootNode().toString();
				else presentable = hs.getTitle();
				// check if the new helpSet to be added already exists or not.
				i=0;
				// A linear search by exact string comparison, so two helpsets with the same
				// presentable name share one entry.
				for(; i<m_comboBox.getItemCount() && presentable.compareTo(m_comboBox.getItemAt(i).toString()) != 0 ; i++ ){}
				if (i == m_comboBox.getItemCount() ){ // did not exists So add it to comboBox
					m_comboBox.addItem (presentable);// add this new one.
				}// end of if
			}// end of for
		}// end of if((helpSetsCount == 1) && m_comboBox.getItemCount() == 0)
	}//end of updateComboBox()

	/**
	 * Standalone entry point without a file. It initializes the UI settings, asks the user to pick
	 * a help file, returns false on cancel, and otherwise hands the choice to
	 * initializeHelp(String).
	 */
	private boolean initializeHelp()
    {
		VxTrace.debug("VxHelpViewer::initializeHelp");
		
		// First initialize the necessary settings

		if ( VxHelpUISettings.InitializeUISettings(m_inProc) == false )
			{
				return false;
			}
	
		// Now ask the user to pick up a helpfile

                FileSelectionDialog fileDlg = new FileSelectionDialog();
		String helpfile = fileDlg.getSelectedFile();
		if ( helpfile == null) return false;

		return initializeHelp(helpfile);
	}
	
	/**
	 * Loads the master help file and builds the UI the first time it is called. While m_config is
	 * non-null the call returns true at once and ignores helpfile, so adding more files has to go
	 * through addHelpSet. The menu bar and UI pane are built only while their fields are null, and
	 * the menu bar always comes first.
	 */
	public boolean initializeHelp(String helpfile)
    {
		boolean ret = true;

		m_initialized = true;
		try {
			synchronized( this) {
				VxTrace.debug("VxHelpViewer::initializeHelp("+ helpfile +")");
				if( m_config != null) 
					return true;

				// First initialize the necessary settings

				if ( VxHelpUISettings.InitializeUISettings(m_inProc) == false )
					return false;

				if ( helpfile == null) 
					return false;
			
				// create the on-help-on page object
				// this page is loaded when the help on help is activated
				m_helpOnHelpPage = ClassLoader.getSystemResource(VxHelpUISettings.RESOURCE.getString("help_on_help_page"));
				if (m_helpOnHelpPage == null)
					m_helpOnHelpPage = ClassLoader.getSystemResource("vrts/help/viewer/help/help_on_help.html");

				m_config = new VxConfiguration();
				m_config.setMasterHelpFile(helpfile);

				// Load all the help information and
				// other configuration values for the help system

				if (m_config.load()){
					// create the register component pool if exists then create a new one 

					m_registerComponentPool = new RegisterComponent(getInstance());
					// set the viewer default size
					if (m_viewerDim == null){
						// The default size is three quarters of the screen, raised where needed to
						// 500 by 400. A 1280 by 1024 screen gives 960 by 768, and a 600 by 480
						// screen gives 450 by 360, which becomes 500 by 400.
						m_minDim = new Dimension (500,400);
						Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
						m_viewerDim = new Dimension (screen.width*3/4, screen.height*3/4);
						if (m_minDim.width > m_viewerDim.width ) {
							m_viewerDim.width = m_minDim.width;
						}
                        
						if (m_minDim.height > m_viewerDim.height ) {
							m_viewerDim.height = m_minDim.height;
						}

					}
					
					//create the menu bar
					if (m_menuBar == null)
						m_menuBar = createMenu();
					
					// create the ui pane 
					if (m_uiPane == null)
						m_uiPane = createUIPane();
					
					// update all views
					updateAllViews();
					
					// set the status to ready
					m_config.setStatus ( VxHelpUISettings.RESOURCE.getString("status_ready"));

				}// end of if(m_config.load())
				else{
					// Clearing m_config lets a later call try loading again instead of taking the
					// early return.
					m_config = null;
					ret = false;
					m_initialized = false;
				}// end of else
			}
		}
		catch ( Exception e) {
			// Any exception raised while loading or building the UI gives a false result. The
			// stack trace is printed only when VxTrace.DEBUG is on.
			m_initialized = false;
            if ( VxTrace.DEBUG )
                e.printStackTrace();
			ret = false;
		}

		return ret;
	}
	
	public void closeHelpViewer()
    {
		// Disposes the window for the current mode and drops the references to the configuration
		// and the UI. m_initialized and the static pool are not touched. A later
		// initializeHelp(String) finds m_config null, loads again, and rebuilds the menu bar and
		// pane because those fields are now null.
		VxTrace.debug("VxHelpViewer::closeViewer");

		// initialized variables to null
		m_config        = null;
		
		if ( m_modallyActivated ) {
			if ( m_dialog != null )
				m_dialog.dispose();
			m_dialog = null;
		}
		else {
			if ( m_frame != null )
				m_frame.dispose();
			m_frame = null;
		}
		
		m_parentWindow  = null;
		m_statusBar     = null;
		m_htmlWindow    = null;
		m_navigator     = null;
		m_splitpane     = null;
		m_helpFile      = null;
		m_menuBar       = null;
		m_uiPane        = null;
		m_titleString   = null;
		m_windowIcon    = null;
		m_helpOnHelpPage= null;
		m_windowListener= null;
		m_parentWindowListener = null;
		
		m_viewerDim     = null;
		m_minDim        = null;
		
		m_menuFilePrint = null;
		m_menuFileExit  = null;
		m_menuFileClose  = null;
		
		m_menuEditFind    = null;
		m_menuEditFindNext= null;
		m_menuEditFindPrev= null;
		
		m_menuViewSync      =null;
		m_menuViewContents= null;
		m_menuViewIndex   = null;
		m_menuViewSearch  = null ;
		m_menuViewBack    = null;
		m_menuViewForward = null;
		m_menuOptHideShow = null;
		m_menuHelpAbout   = null;
		m_menuHelpHelp    = null;
		m_helpMenu        = null;
		
        m_toolBar         = null;
		m_toolbarShowHideTabs   = null;
		m_toolbarBack     = null;
		m_toolbarForward  = null;
		m_toolbarPrint    = null;
		m_toolbarSynchronize = null;
		
		// Only a request to the JVM to collect the objects whose references were just dropped.
		System.gc();
	}


	/**
	 * Shows the root topic in the contents tab, selects that tab, gives it focus and brings the
	 * viewer up. Unlike the public variants, it checks only m_config and not m_initialized.
	 */
	private boolean displayHelpTopic()
    {
		synchronized( this) {
			VxTrace.debug("VxHelpViewer::displayHelpTopic");
			
			if (m_config == null){
				if ( VxHelpUISettings.RESOURCE != null ) {
					// Uses the localized error text when the bundle is loaded, and falls back to
					// the fixed English text otherwise.
					VxTrace.log(VxHelpUISettings.RESOURCE.getString("e_error"), " V-23-7 " , VxHelpUISettings.RESOURCE.getString("e_help_not_available"), false); 
				}
				else {
					VxTrace.log("Error"," V-23-7 " , "Help not available. No help topic exists for the selected item.", false);
				}
				return false;
			}
			
			ContentView content = m_navigator.getContentTab();

			if (content != null) 
				content.displayRoot();
			
			m_navigator.setCurrentView(NavigatorView.CONTENT);
			if (content != null)
				content.requestFocus();
			
			showViewer();
			
			return true;
		}
	}
	
	/**
	 * Looks up the topic in three steps. First the contents tab tries the id itself. Next it tries
	 * each matching id that the configuration reports across the loaded helpsets. Last,
	 * displayHiddenTopic loads the id's URL straight into the HTML window with the tabs left
	 * visible. After the initialization check it returns true whichever step succeeded.
	 */
	public boolean displayHelpTopic(String id)
    {
		synchronized( this) {
			VxTrace.debug("VxHelpViewer::displayHelpTopic(String)");
			
			if ((m_config == null) || !m_initialized){
				if ( VxHelpUISettings.RESOURCE != null )
					VxTrace.log(VxHelpUISettings.RESOURCE.getString("e_error"), " V-23-7 " , VxHelpUISettings.RESOURCE.getString("e_help_not_available"), false); 
				else
					VxTrace.log("Error"," V-23-7 " , "Help not available. No help topic exists for the selected item.", false);
				return false;
			}
			
			// get the divider location for left component in JsplitPane 
				
			if (m_splitpane != null){
				// The divider position is recorded before showViewer so a collapsed pane can be
				// detected and restored there.
				m_sizeLeft = m_splitpane.getDividerLocation();
			}
			
			showViewer();
			boolean displayedInContent = false;

			ContentView content = m_navigator.getContentTab();
		
			if (content != null){
				if (!content.displayHelpTopic(id)){
					// Now, check among all the matching ids for that id with which
					// you can display the above URL
					Vector idVect = m_config.getMatchingIds(id); /** this will give id to all containing help sets**/
					// now obtain the id and try to display in a html window, if it displays then display otherwise display the next one.
					if (idVect != null){
						// The first matching id that the contents tab can display wins, and the
						// loop stops there.
						displayedInContent = false;
						for (Enumeration ids = idVect.elements(); ids.hasMoreElements(); ){
							String tempId = (String)ids.nextElement();
							if (content.displayHelpTopic(tempId)){
								displayedInContent = true;
								break;
							}// end of if(content.displayHelpTopic(tempId))
						}// end of for
				
						// if id is dispalyed in content window then return true otherwise goto else part and disply the topic in html window
						if (displayedInContent){
							m_navigator.setCurrentView(NavigatorView.CONTENT);
							// Tabs hidden by an earlier call are shown again, because the topic
							// was found in the contents tree.
							showNavigatorTabs(); 
							showViewer();
							m_navigator.getContentTab().requestFocus();
							return true;
						}
					}//end of if (idVect != null)
					if (!displayedInContent) {
						// alternate way
						displayHiddenTopic(id,false);
					}//end of if (!displayedInContent)
				}//end of if (!content.displayHelpTopic(id))
				else {// Display in content window and the content tab is now new focus
					m_navigator.setCurrentView(NavigatorView.CONTENT);
					showNavigatorTabs();
					m_navigator.getContentTab().requestFocus();
				}
			}// end of if (content != null)
			else { // content tab was null
				// Without a contents tab, the page is loaded straight into the HTML window.
				displayHiddenTopic(id , false);
			}
		}

		return true;
		
	}

        /**
         * With hideTabs true, the topic's page loads straight into the HTML window and the
         * navigator column is hidden. With false, it goes through the contents lookup of
         * displayHelpTopic(String). After the initialization check it returns true in both cases.
         */
        public boolean displayHelpTopic(String id, boolean hideTabs) {
		synchronized (this) {
			VxTrace.debug("VxHelpViewer::displayHelpTopic(String)");	
			
			if ((m_config == null) || !m_initialized){
				if ( VxHelpUISettings.RESOURCE != null )
					VxTrace.log(VxHelpUISettings.RESOURCE.getString("e_error"), " V-23-7 " , VxHelpUISettings.RESOURCE.getString("e_help_not_available"), false); 
				else
					VxTrace.log("Error"," V-23-7 " , "Help not available. No help topic exists for the selected item.", false);
				return false;
			}
			
			showViewer();

			// if true navigator tabs has to hide
			if ( hideTabs ) {
				displayHiddenTopic(id , hideTabs);
			} else {
				displayHelpTopic (id);
			}

			return true;
		}
        }

	
	/**
	 * Loads the page for an id into the HTML window and gives that pane focus, hiding the
	 * navigator first when hide is true. When the id has no URL, the contents root is shown
	 * instead and false is returned; tabs hidden by this call stay hidden, since
	 * displayHelpTopic() does not show them.
	 */
	private boolean displayHiddenTopic(String id, boolean hide) {
		synchronized( this) {
			VxTrace.debug("VxHelpViewer::displayHiddenTopic(String)");
			
			if ((m_config == null) || !m_initialized){
				if ( VxHelpUISettings.RESOURCE != null )
					VxTrace.log(VxHelpUISettings.RESOURCE.getString("e_error"), " V-23-7 " , VxHelpUISettings.RESOURCE.getString("e_help_not_available"), false); 
				else
					VxTrace.log("Error"," V-23-7 " , "Help not available. No help topic exists for the selected item.", false);
				return false;
			}
			if ( hide)
				hideNavigatorTabs();
			showViewer();
			
			// find the URL for the given id
			URL url = m_config.getURLForId(id);
			if (url != null){
				// display in html window
				VxTrace.debug(url.toString());
				m_htmlWindow.loadPage(url,null);
				m_htmlWindow.getHTMLPane().requestFocus();
			}
			else {
				// id is invalid
				VxTrace.debug("Invalid topic id : " + id);
				// Now display the default topic in the content tab
				displayHelpTopic(); // this will set focus to the content tab only
				return false;  
			}
			
			return true;
		}
	}
	
	/**
	 * Returns false when the help-on-help page could not be found during initialization; otherwise
	 * it loads that page into the HTML window.
	 */
	public boolean displayHelpOnHelp()
    {
		synchronized( this) {
			VxTrace.debug("VxHelpViewer::displayHelpOnHelp");
			
			if ((m_config == null) || !m_initialized){
				if ( VxHelpUISettings.RESOURCE != null ){
					VxTrace.log(VxHelpUISettings.RESOURCE.getString("e_error"), " V-23-7 " , VxHelpUISettings.RESOURCE.getString("e_help_not_available"), false); 
				}
				else {
					VxTrace.log("Error"," V-23-7 " , "Help not available. No help topic exists for the selected item.", false);
				}
				return false;
			}
			
			if (m_helpOnHelpPage == null) return false;
			
			showViewer();
			
			m_htmlWindow.loadPage( m_helpOnHelpPage,null );		
			
			return true;
		}
	}
	
	/**
	 * Shows the viewer with the navigator tabs visible, displays the contents root and moves focus
	 * to the Contents tab. displayHelpIndex and displaySearchDlg follow the same steps with a
	 * different tab.
	 */
	public boolean displayHelpContent()
    {
		synchronized( this) {
			VxTrace.debug("VxHelpViewer::displayHelpContent");
			
			if ((m_config == null) || !m_initialized){
				if ( VxHelpUISettings.RESOURCE != null )
					VxTrace.log(VxHelpUISettings.RESOURCE.getString("e_error"), " V-23-7 " , VxHelpUISettings.RESOURCE.getString("e_help_not_available"), false); 
				else
					VxTrace.log("Error"," V-23-7 " , "Help not available. No help topic exists for the selected item.", false);
				return false;
			}
			
			// get the size from m_splitpane after showing viewer set the sizeLeft
			m_sizeLeft = m_splitpane.getDividerLocation();
			showViewer();
			showNavigatorTabs();
			displayHelpTopic();
			
			m_navigator.setCurrentView(NavigatorView.CONTENT);
			m_navigator.setFocusToSelectedTab();
			
			return true;
		}
	}
	
	public boolean displayHelpIndex()
    {
		synchronized( this) {
			VxTrace.debug("VxHelpViewer::displayHelpIndex");
			
			if ((m_config == null) || !m_initialized){
				if ( VxHelpUISettings.RESOURCE != null )
					VxTrace.log(VxHelpUISettings.RESOURCE.getString("e_error"), " V-23-7 " , VxHelpUISettings.RESOURCE.getString("e_help_not_available"), false); 
				else
					VxTrace.log("Error"," V-23-7 " , "Help not available. No help topic exists for the selected item.", false);
				return false;
			}
			
			// get the size from m_splitpane after showing viewer set the sizeLeft
			m_sizeLeft = m_splitpane.getDividerLocation();			
			
			showViewer();
			showNavigatorTabs();
			displayHelpTopic();

			// This is the only step that differs from displayHelpContent: the Index tab is
			// selected and focused instead.
			m_navigator.setCurrentView(NavigatorView.INDEX);
			m_navigator.setFocusToSelectedTab();
			
			return true;
		}

	}
	
	public boolean displaySearchDlg()
    {
		synchronized( this) {
			VxTrace.debug("VxHelpViewer::displaySearchDlg");
			
			if ((m_config == null) || !m_initialized){
				if ( VxHelpUISettings.RESOURCE != null )
					VxTrace.log(VxHelpUISettings.RESOURCE.getString("e_error"), " V-23-7 " , VxHelpUISettings.RESOURCE.getString("e_help_not_available"), false); 
				else
					VxTrace.log("Error"," V-23-7 " , "Help not available. No help topic exists for the selected item.", false);
				return false;
			}
			
			// get the size from m_splitpane after showing viewer set the sizeLeft
			m_sizeLeft = m_splitpane.getDividerLocation();									
			
			showViewer();
			showNavigatorTabs();
			displayHelpTopic();
			
			// Here the Search tab is selected and focused instead.
			m_navigator.setCurrentView(NavigatorView.SEARCH);
			m_navigator.setFocusToSelectedTab();
			
			return true;
		}

	}	
	/**
	 * Enlarges requests below the minimum, so 300 by 700 becomes 500 by 700. The result is stored
	 * in m_viewerDim, which rebuilt windows and the 40 percent divider default use, and is applied
	 * to the current window if one exists.
	 */
	public void setSize( int width , int height)
    {
		synchronized( this) {
			VxTrace.debug("VxHelpViewer::setSize: " + m_modallyActivated );
			
			if ((m_config == null) || !m_initialized)
				return;
			
			if ( width < m_minDim.width )
				width = m_minDim.width;
			
			if ( height < m_minDim.height )
				height = m_minDim.height;
			
			m_viewerDim.width = width;
			m_viewerDim.height = height;
			
			if ( m_modallyActivated ) {
				if ( m_dialog != null )
					m_dialog.setSize( width , height );
			}
			else {
				if ( m_frame != null )
					m_frame.setSize( width , height );
			}
		}

	}
	
	/**
	 * If either coordinate is negative the whole call is ignored, so (-5, 100) changes nothing.
	 * Valid values are stored for rebuilt windows and applied to the current window.
	 */
	public void setLocation( int xc , int yc)
    {
		synchronized( this) {
			VxTrace.debug("VxHelpViewer::setLocation: " + m_modallyActivated );
			
			if ((m_config == null) || !m_initialized)
				return;
			
			if ( xc < 0 || yc < 0 )
				return;
			
			m_viewerPos.x = xc;
			m_viewerPos.y = yc;
			
			if ( m_modallyActivated ) {
				if ( m_dialog != null )
					m_dialog.setLocation( xc , yc );
			}
			else {
				if ( m_frame != null )
					m_frame.setLocation( xc , yc );
			}
		}
	}

	/**
	 * Adds the component and its topic id to the static pool, and returns false until
	 * initialization has succeeded.
	 */
	public boolean registerComponent( Component component , String id)
    {
		synchronized( this) {
			if ((m_config == null) || !m_initialized)
				return false;
			
			VxTrace.debug("VxHelpViewer::registerComponent");	
			
			if ( m_registerComponentPool == null )
				return false;
			
			return m_registerComponentPool.addComponent( component , id );
		}
	}
	
	/**
	 * Removes the component from the pool, with the same guards as registerComponent.
	 */
	public boolean unregisterComponent( Component component)
    {
		synchronized( this) {
			if ((m_config == null) || !m_initialized)
				return false;
			
			VxTrace.debug("VxHelpViewer::unregisterComponent");	

			if ( m_registerComponentPool == null )
				return false;
		
			return m_registerComponentPool.removeComponent( component);
		}
	}
	
	/**
	 * Returns false for a null file. Before initialization the file becomes the master help file
	 * through initializeHelp(String). Afterwards it is added to the configuration and the views
	 * refresh, and while the viewer is visible the search data reloads. When this is now the only
	 * helpset, for example after all others were removed, its contents root is shown.
	 */
	public boolean addHelpSet ( String helpSetFile )
    {
		synchronized( this) {
			VxTrace.debug("VxHelpViewer::addHelpSet -> " + helpSetFile);
			
			if ( helpSetFile == null ) return false;

			// intitialize if help system is not initialized	
			if ((m_config == null) || !m_initialized)
				return initializeHelp( helpSetFile );

			// forward reqst. to configuration object
			if ( m_config.addHelpSet ( helpSetFile ) == false ) return false ;			

			updateAllViews();	
			
			if( m_visible ){
				m_config.loadSearchData();
				if( m_config.getHelpSets().size() == 1 )
					displayHelpTopic();
			}
		}

		return true;
	}

	/**
	 * The URL is passed on in its string form.
	 */
	public boolean addHelpSet ( URL helpSetURL )
    {
		synchronized( this) {
			if ( helpSetURL == null ) return false;
			return addHelpSet( helpSetURL.toString() );
		}
	}
	
	/**
	 * Removes a helpset from the configuration. If a page is on display, the history is cleared
	 * and the Back and Forward controls are disabled. A page that no remaining helpset maps to an
	 * id is replaced by the contents root, or unloaded when no helpsets are left. The combo box
	 * and views refresh last.
	 */
	public boolean removeHelpSet ( String helpSetFile )
    {
		synchronized( this) {
			VxTrace.debug("VxHelpViewer::removeHelpSet -> " + helpSetFile);

			if ((m_config == null) || !m_initialized)
				return false;
			
			if ( helpSetFile == null ) return false;			
			
			m_htmlWindow.getURL();
			
			// Forward reqst. to configuration object
			if ( m_config.removeHelpSet ( helpSetFile ) == false ) {
				VxTrace.debug("Remove helpset failed....!");
				return false ;			
			}
			
			// Now, check the contents , it contained the current Link
			ContentView content = m_navigator.getContentTab();
			if (content != null){
				URL link = m_htmlWindow.getURL();
				
				if (link != null){
				
					// Maps the page on display back to ids in the helpsets that are still loaded;
					// an empty or null result means none of them contains it.
					Vector idVect = m_config.getIdForURL(link);
					// clear the history
					m_htmlWindow.clearHistory(); 
					// disable the back and forward buttons when the history is cleared
					m_toolbarBack.setEnabled(false);
					// The history was just emptied, so each of the four navigation controls is
					// turned off.
					m_toolbarForward.setEnabled(false);
					m_menuViewBack.setEnabled(false);
					m_menuViewForward.setEnabled(false);
					
					
					if (idVect == null || idVect.isEmpty()){/** No remaining help set contains this link **/
						if (m_config.getHelpSets().size() >0) {/** The remaining helpsets do not contain the url, update the contentview **/
							content.displayRoot();
						}
						else {
							m_htmlWindow.getHTMLPane().unLoadPage(); /**The last help was removed. Hence unloadpage **/
						}
					}
				}
			}	

			updateAllViews();	
		}

		return true;
	}
  
	/**
	 * The URL is passed on in its string form.
	 */
	public boolean removeHelpSet ( URL helpSetURL)
    {
		synchronized( this) {
			if ( helpSetURL == null ) return false;
			return removeHelpSet( helpSetURL.toString());
		}
	}
	
	/*Note : helpwindow will not be closed on this call */
        public void setParentWindow( Window parentWindow) {
	    // Dialog mode is chosen only for a modal Dialog. Null, a frame or a modeless dialog all
	    // select frame mode with no parent. Nothing happens before initialization, and the change
	    // takes effect the next time createUIWindow runs.
	    if( !m_initialized )
		return;
	    
	    synchronized( this){
		VxTrace.debug("VxHelpViewer::setParentWindow: "+ m_modallyActivated );
		
		if( parentWindow != null) {
		    if( !( parentWindow instanceof Dialog ))
			{
			    m_parentWindow = null;
			    m_modallyActivated = false;
			}
		    else if( ((Dialog)parentWindow).isModal()) {
			m_parentWindow = parentWindow;
			m_modallyActivated = true;
		    }
		    else{
			m_parentWindow = null;
			m_modallyActivated = false;
		    }
		}
		else {
		    m_parentWindow = null;
		    m_modallyActivated = false;
		}
	    }
	}
	
/**
 * Ignored before initialization; otherwise it hands the stream to VxTrace.
 */
public void setErrorLogFile( PrintStream logFile ) {
	if( !m_initialized )
	    return;
	
	synchronized( this) {
	    VxTrace.setErrorLogFile( logFile );
	}
	}
	
/**
 * Ignored before initialization or when no HTML window exists.
 */
public void enableToolTips(boolean enable) {
	if( !m_initialized )
	    return;
	
	if(m_htmlWindow != null)
	    this.m_htmlWindow.enableToolTips(enable);
}
/**
 * Updates the flag read by createMenu and createToolBar, and toggles the visibility of the print
 * controls that already exist.
 */
public void enablePrinting( boolean bPrint) {
	if( !m_initialized )
		return;

	m_bPrintingSupport = bPrint;
	if( m_toolbarPrint != null )
		m_toolbarPrint.setVisible( bPrint );
	if( m_menuFilePrint != null )
		m_menuFilePrint.setVisible( bPrint );
}

/**
 * Refreshes the component tree of the window for the current mode, for example after the look and
 * feel has changed.
 */
public void updateUI()
{
	if( !m_initialized )
		return;
	
	synchronized( this)
	{
		if ( m_modallyActivated )
		{
			if ( m_dialog != null )
            	SwingUtilities.updateComponentTreeUI( m_dialog );
		}
		else
		{
			if ( m_frame != null )
            	SwingUtilities.updateComponentTreeUI( m_frame );
		}       		
	}
}

/**
 * The title is stored for frames created later and applied to the current frame; dialogs keep the
 * configuration title.
 */
public void setTitle( String title )
{
	synchronized( this)
	{
		m_titleString = title;
		
		if ( m_frame != null )
			m_frame.setTitle( title );		
	}
}

/**
 * The icon is applied only to frames. getImage is called on it whenever a frame exists, so the
 * icon must not be null then.
 */
public void setIcon( ImageIcon icon )
{
	synchronized( this)
	{
		m_windowIcon = icon;		
		if ( m_frame != null )
			m_frame.setIconImage( icon.getImage()); 
	}
}

public ImageIcon getIcon()
{
	synchronized( this)
	{
		return m_windowIcon;
	}
}

//returns the java.awt.Window instance used by this viewer
public Window getViewerWindow() {
	// Returns the dialog or frame that matches the current mode, which is null before the first
	// show or after closeHelpViewer.
	synchronized( this) {
		if ( m_modallyActivated )
			return m_dialog;
		else
			return m_frame;
	}
}

    /**
     * When called before createMenu runs, the Help menu is never built; when called after, the
     * existing menu is hidden.
     */
    public void hideHelpMenu() {
	synchronized( this) {
	    m_hideHelpMenu = true;
	    if( m_helpMenu !=null )
		m_helpMenu.setVisible( false );
	}
    }

    /**
     * Removes the old helpset and then adds the new one under the viewer's lock. If the add fails,
     * the old helpset has already been removed.
     */
    public boolean replaceHelpSet(String oldHelpSet, String newHelpSet) {
	synchronized( this ) {
	    VxTrace.debug("VxHelpViewer::replaceHelpSet");	
	    if( !removeHelpSet(oldHelpSet))
		return false;
	    if( !addHelpSet( newHelpSet ))
		return false;
	    return true;
	}
	}

    public void setApplnWindowListener( WindowListener resultantWindowListener ) {
	// Only windows created after this call receive the listener.
	m_applnWindowListener = resultantWindowListener;
    }

    /**
     * The locale is only stored in VxHelpUISettings. Menu and toolbar texts are read once, when
     * createMenu and createToolBar run.
     */
    public void setLocale( Locale locale ) {
	synchronized ( this ) {
	    VxHelpUISettings.setLocale( locale );
	}
    }

    public Locale getLocale() {
	synchronized ( this ) {
	    return VxHelpUISettings.getLocale();
	}
    }

    /**
     * Like setLocale, this only stores the value in VxHelpUISettings.
     */
    public void setResourceBundleLocation( String resourcePath ) {
	synchronized ( this ) {
	    VxHelpUISettings.setResourceBundleLocation( resourcePath );
	}
    }

    public String getResourceBundleLocation() {
	synchronized ( this ) {
	    return VxHelpUISettings.getResourceBundleLocation();
	}
    }

    public void setResourceBundleName( String bundleName ) {
	synchronized ( this ) {
	    VxHelpUISettings.setResourceBundleName( bundleName );
	}
    }

    public String getResourceBundleName() {
	synchronized ( this ) {
	    return VxHelpUISettings.getResourceBundleName();
	}
    }

    /**
     * Collapses the navigator column so the HTML pane fills the view. The Option item's text is
     * switched to the show label, and actionPerformed reads that text to decide which way the next
     * toggle goes. The toolbar icon and tooltip switch as well, and the navigation items are
     * disabled.
     */
    private void hideNavigatorTabs() {
		m_menuOptHideShow.setText(VxHelpUISettings.RESOURCE.getString("menu_option_show"));
		m_menuOptHideShow.setMnemonic(VxHelpUISettings.RESOURCE.getString("menu_option_show_mnemonic").charAt(0));
		
		m_toolbarShowHideTabs.setToolTipText(VxHelpUISettings.RESOURCE.getString("toolbar_showtabs"));
		String imagDir = VxHelpUISettings.RESOURCE.getString("image_dir");
		m_toolbarShowHideTabs.setIcon (new ImageIcon( getClass().getResource ( imagDir+"/"+"TB16_show.gif" )));
		// Only a divider wider than 10 pixels is saved. A position of 300 becomes m_sizeLeft,
		// while a collapsed position of 5 leaves the width saved earlier in place.
		if (m_splitpane.getDividerLocation() > 10){// if length of left comp is greater than 10 then it must have original length, 
			//otherwise it has been minimized.
			m_sizeLeft = m_splitpane.getDividerLocation();// storing the original length of left comp.
		}
		
		m_leftsplitpane.setVisible(false);
		m_htmlWindow.getHTMLPane().requestFocus();
		
		m_menuViewContents.setEnabled(false);
		m_menuViewIndex.setEnabled(false);
		m_menuViewSearch.setEnabled(false);
		m_menuViewSync.setEnabled(false);
		m_toolbarSynchronize.setEnabled(false);
	}
	
	/**
	 * Reverses hideNavigatorTabs and restores the divider to m_sizeLeft. When m_sizeLeft is below
	 * 10 it uses 40 percent of the viewer width instead.
	 */
	private void showNavigatorTabs() {
		m_menuOptHideShow.setText(VxHelpUISettings.RESOURCE.getString("menu_option_hide"));
		m_menuOptHideShow.setMnemonic(VxHelpUISettings.RESOURCE.getString("menu_option_hide_mnemonic").charAt(0));
		
		m_toolbarShowHideTabs.setToolTipText(VxHelpUISettings.RESOURCE.getString("toolbar_hidetabs"));
		String imagDir = VxHelpUISettings.RESOURCE.getString("image_dir");
		m_toolbarShowHideTabs.setIcon (new ImageIcon( getClass().getResource ( imagDir+"/"+"TB16_hide.gif" )));
		
		m_leftsplitpane.setVisible(true);
		
		m_splitpane.setDividerSize(10);
		if (m_sizeLeft < 10){
			m_splitpane.setDividerLocation (m_viewerDim.width*40/100);
			m_sizeLeft = m_viewerDim.width*40/100;
		}
		else {
			m_splitpane.setDividerLocation (m_sizeLeft);
		} // the Divider location has been changed if it was minimised
		  // in Hide tab(Care about accessibility)
		
		m_menuViewContents.setEnabled(true);
		m_menuViewIndex.setEnabled(true);
		m_menuViewSearch.setEnabled(true);
		m_menuViewSync.setEnabled(true);
		m_toolbarSynchronize.setEnabled(true);
		m_navigator.setFocusToSelectedTab();
	} 
	
	
        /**
         * Static flag that is set while findNext runs and cleared when it returns. A Find Next
         * event arriving while it is set is dropped.
         */
        static boolean m_eventsBeingProcessed = false;
	/**
	 * Dispatches each menu and toolbar event by comparing the source with the stored items and
	 * buttons. Dialogs such as About and Find are owned by the window for the current mode.
	 */
	public void actionPerformed(ActionEvent e) {
		Object event = e.getSource();
		

		if (event == m_menuHelpAbout) {
			if (m_modallyActivated == false ){
			new AboutDialog( m_frame, m_htmlWindow.m_htmlPane.m_highcontrast);
			}
			else {
				new AboutDialog( m_dialog, m_htmlWindow.m_htmlPane.m_highcontrast);
			}
		} else if (event == m_menuHelpHelp) {
			displayHelpOnHelp();
		} else if (event == m_menuFileExit) {
			// m_visible is cleared first, then the JVM exits.
			m_visible = false;
			System.exit(0);
		} else if (event == m_menuFileClose) {
			// m_visible is cleared so the parent window listener will not reopen the viewer, and
			// the dispose is queued on the event thread.
			m_visible = false;

			if( m_modallyActivated == false ){
			   SwingUtilities.invokeLater( new DisposeWindowOnEventThread( m_frame ));
			}
			else
			   SwingUtilities.invokeLater( new DisposeWindowOnEventThread( m_dialog ));
			
		} else if (event == m_toolbarBack || event == m_menuViewBack) {
			// Back and Forward do nothing when the HTML window reports no history in that
			// direction.
			if ( m_htmlWindow.canMoveBack() == true)
				m_htmlWindow.back();
		} else if (event == m_toolbarForward || event == m_menuViewForward) {
			if ( m_htmlWindow.canMoveForward() == true)
				m_htmlWindow.forward();
		} else if (event == m_toolbarPrint || event == m_menuFilePrint){
			m_htmlWindow.printPage();
		} else if ((event == m_menuOptHideShow) || (event == m_toolbarShowHideTabs)){
            // The toggle state is the Option item's current text: matching the localized hide
            // label means the tabs are showing and should be hidden.
            if ((m_menuOptHideShow.getText().compareTo(VxHelpUISettings.RESOURCE.getString("menu_option_hide"))==0)){
				hideNavigatorTabs();
			}
			else {
				showNavigatorTabs();
			}
			
		} else if (event == m_menuViewContents) {
			if (m_navigator != null)
				m_navigator.setCurrentView(NavigatorView.CONTENT);
		} else if (event == m_menuViewIndex) {
			if (m_navigator != null)
				m_navigator.setCurrentView(NavigatorView.INDEX);
		} else if (event == m_menuViewSearch) {
			if (m_navigator != null)
				m_navigator.setCurrentView(NavigatorView.SEARCH);
		} else if (event == m_menuEditFind) {
			// The Find dialog is opened for the HTML window, after which Find Next and Find
			// Previous are enabled.
			if (m_modallyActivated == true)
				new FindTextDialog(m_dialog,m_htmlWindow);
			else
				new FindTextDialog(m_frame,m_htmlWindow);

			m_menuEditFindNext.setEnabled(true);
			m_menuEditFindPrev.setEnabled(true);
		} else if (event == m_menuEditFindNext) {
		    if (!m_eventsBeingProcessed) {
			m_eventsBeingProcessed = true;
			// findNext returning -1 means no further match; the status bar and the log then report
			// that no more occurrences exist.
			if (m_htmlWindow.findNext() == -1) {
			    if (m_config != null)
				m_config.setStatus(VxHelpUISettings.RESOURCE.getString("e_nomore_search_occurances"));
			    VxTrace.log(VxHelpUISettings.RESOURCE.getString("e_warning"), " V-23-11 " , VxHelpUISettings.RESOURCE.getString("e_nomore_search_occurances"),false);
			}
			else {
			    if (m_config != null)
				m_config.setStatus(VxHelpUISettings.RESOURCE.getString("status_ready"));
			}
			m_eventsBeingProcessed = false;
		    }
		} else if (event == m_menuEditFindPrev) {
			// Find Previous reports through the same status and log messages, without the guard
			// flag used for Find Next.
			if (m_htmlWindow.findPrevious() == -1) {
				if (m_config != null)
					m_config.setStatus(VxHelpUISettings.RESOURCE.getString("e_nomore_search_occurances"));
				VxTrace.log(VxHelpUISettings.RESOURCE.getString("e_warning"), " V-23-11 " , VxHelpUISettings.RESOURCE.getString("e_nomore_search_occurances"),false);
			}
			else {
				if (m_config != null)
					m_config.setStatus(VxHelpUISettings.RESOURCE.getString("status_ready"));  
			}
                         
		} else if ((event == m_toolbarSynchronize)||(event == m_menuViewSync)){
			// The ContentView static flag is set before selecting the tree node that matches the
			// page on display.
			ContentView.m_selectionDueToSynchronize = true;
			ContentView content = m_navigator.getContentTab();
			if (content != null){
				URL link = m_htmlWindow.getURL();//get the current link
				if(link == null) {
					ContentView.m_selectionDueToSynchronize = false;
					return; 
				}
				// check if the current link is in the configuration or not, if yes then get the id for this and forward the id to the content 
				Vector idVect = m_config.getIdForURL(link);
				if (idVect != null){
					for (Enumeration ids = idVect.elements(); ids.hasMoreElements(); ){
						String tempId = (String) ids.nextElement();
						// if matches exists then call setSelected path from viewer
						if (content.displayHelpTopic(tempId)){// result of displayHelpTopic is true then return otherwise, disply error window.
							m_navigator.setCurrentView(NavigatorView.CONTENT);
							return;		
						}// end of if(content.displayHelpTopic(tempId))
					}// end of for
					// tryng for id of ancestors
					for (Enumeration ancestorIds = m_config.getIdForURL(link,true).elements(); ancestorIds.hasMoreElements(); ){
						String tempId1 = (String) ancestorIds.nextElement();
						// if matches exists then call setSelected path from viewer
						if (content.displayHelpTopic(tempId1)){// result of displayHelpTopic is true then return otherwise, disply error window.
							m_navigator.setCurrentView(NavigatorView.CONTENT);
							return;		
						}// end of if(content.displayHelpTopic(tempId))
					}// end of for
				}// end of if (idVect != null)
				// When nothing matched, the flag is cleared and a synchronization warning is
				// logged.
				ContentView.m_selectionDueToSynchronize = false;
				VxTrace.log(VxHelpUISettings.RESOURCE.getString("e_warning"), " V-23-19 " , VxHelpUISettings.RESOURCE.getString("e_synchronization_fail"),false);
			}
		}// end of if (event == m_menuViewSync)
	}// end of method actionPerformed(ActionEvent)
    
        /**
         * Runs closeHelpViewer when the viewer is garbage collected.
         */
        protected void finalize() {
	    closeHelpViewer();
	}
    
    
    /**
     * Forwards to the HTML window, which exists only after initialization.
     */
    public void setHighContrastMode ( boolean mode ){
	m_htmlWindow.setHighContrastMode ( mode );
    }
    
    /**
     * Prefers the title set through setTitle, then the localized heading, and finally a fixed
     * default when no bundle is loaded.
     */
    protected String getTitle (){
	if ( m_titleString == null )
	    if( VxHelpUISettings.RESOURCE != null )
		return VxHelpUISettings.RESOURCE.getString("e_dialog_heading");
	    else
		return "VERITAS Help";
	else
	    return m_titleString;
    }
    
	/**
	 * Runs the viewer as a standalone program. m_inProc is cleared first, so the File menu gets
	 * Exit and closing the frame ends the JVM. Settings come from config.txt and then from the
	 * command line, which overrides them. The literal "default" marks a setting as unset and is
	 * turned into null further down.
	 */
	public static void main( String argv[])
    {
		VxHelpViewer baseHelp;
		m_inProc = false;
		String helpset   = new String("default");
		String topic     = new String("default");
		String language  = new String("default");
		String country   = new String("default");
		String look = new String ("default");
		String help = new String ("default");
		String debug = new String ("default");
		String moreinfo = new String ("default");
		String logfile = new String ("default");
		String version = new String ("default");
		
		// Read in stuff from config file, ignoring any syntax or runtime errors.
		try {
			// config.txt is opened relative to the working directory. Each line holds keyword and
			// value tokens; unknown tokens are skipped.
			FileReader fileReader = new FileReader("config.txt");
			BufferedReader in = new BufferedReader(fileReader);
			while(in.ready()) {
				StringTokenizer tokenizer = new StringTokenizer(in.readLine());
				while (tokenizer.hasMoreTokens()) {
					String token = tokenizer.nextToken();
					if (token.equals("helpset")) {
						// A keyword at the end of a line with no value throws
						// NoSuchElementException. The catch below swallows it, and reading of the
						// file stops there.
						helpset = tokenizer.nextToken();
					} else if (token.equals("helpid")) {
						topic = tokenizer.nextToken();
					} else if (token.equals("language")) {
						language = tokenizer.nextToken();
					} else if (token.equals("country")) {
						country = tokenizer.nextToken();
					} else if (token.equals("laf")) {
						look = tokenizer.nextToken();
					} else if (token.equals("version")) {
						version = tokenizer.nextToken();
					} else if (token.equals("debug")) {
						debug = tokenizer.nextToken();
					} else if (token.equals("moreinfo")) {
						moreinfo = tokenizer.nextToken();
					} else if (token.equals("logfile")) {
						logfile = tokenizer.nextToken();
					} else if (token.equals("help")) {
						help = tokenizer.nextToken();
					}// end of if else
				}// end of while
			}// end of while
			in.close();
		}// end of try
		catch (Exception excpt) { }// end of catch

		// For debug and moreinfo, any value other than "default" turns the flag on.
		if (!debug.equals("default"))
			VxTrace.DEBUG = true;
		if (!moreinfo.equals("default"))
			VxTrace.MOREINFO = true;
		// An error while opening the log file resets VxTrace to no log file.
		if (!logfile.equals("default")) {
			try {	
				FileOutputStream file = new FileOutputStream(logfile);
				PrintStream ps = new PrintStream(file, true);
				VxTrace.setErrorLogFile(ps);
			}
			catch (Exception exc) { VxTrace.setErrorLogFile(null); }
		}

		if (helpset.equals ("default")) 
			helpset=null;
		if (topic.equals("default"))
			topic = null;
		if (language.equals("default"))
			language=null;
		if (country.equals("default"))
			country=null;
		if (look.equals("default"))
			look=null;

		// Options that take a value read the next argument through ++i, so each of them must be
		// followed by one. -version and -help print their output and exit at once.
		if (argv.length > 0 ) {
			for (int i=0 ; i < argv.length ; i++){
				if ( argv[i].compareTo("-helpset") == 0) {
					helpset = argv[++i];
				} else if (argv[i].compareTo("-version") ==0){
					System.out.println(Version.getString());
					System.exit(0);
				} else if( argv[i].compareTo("-id") == 0) {
					topic = argv[++i];
				} else if (argv[i].compareTo("-debug")==0){
					VxTrace.DEBUG =true;
				} else if (argv[i].compareTo("-moreinfo")==0){
					VxTrace.MOREINFO =true;
				} else if ( argv[i].compareTo("-language") == 0) {
					language = argv[++i];			
				} else if ( argv[i].compareTo("-country") == 0) {
					country = argv[++i];
				}
				else if ( argv[i].compareTo("-laf") == 0){
					look = argv[++i];
				}
				else if (argv[i].compareTo("-logfile") == 0){
					try {	
						FileOutputStream file = new FileOutputStream(argv[++i]);
						PrintStream ps = new PrintStream(file, true);
						VxTrace.setErrorLogFile(ps);
					}
					catch (Exception exc) { VxTrace.setErrorLogFile(null); }
				}
				else if (argv[i].compareTo("-help")==0){
					System.out.println("Usage: run.cmd [-helpset <helpset file>] [-id <help id>] [-help]");
					System.out.println("               [-language <language code> -country <contry code>]");
					System.out.println("               [-moreinfo] [-version] [-logfile < file>] [-laf <look and feel>]");
					System.out.println("\n");
					System.out.println("Options are as follows:");
					System.out.println("     -helpset     : help set to be launched");
					System.out.println("     -id          : help id to be displayed");
					System.out.println("                    Note : if helpset is not specified id will be ignored"); 
					System.out.println("     -language    : language code foor the default locale");
					System.out.println("     -country     : contry code for the default locale");
					System.out.println("     -moreinfo    : more debug information will be provided");
					System.out.println("     -logfile\t  : set the log file to which errors will be loged");
					System.out.println("     -laf\t\t  : set the look and feel for the viewer.");
					System.out.println("\t\t\t\t  : Valid values are 'native' or laf class name, Default is Metal.");
					System.out.println("     -version\t  : print the version of the viewer and exit");
					System.out.println("     -help        : print this help message");
					System.exit(0);
				}
			}			
		}
				
		// The default locale changes only when both codes are given. For example, language ja and
		// country JP give Locale("ja", "JP"), while a language alone is ignored.
		if ((language != null) && (country != null))
		    Locale.setDefault(new Locale(language,country));
		
		if (look != null ){
			// "native" selects the platform look and feel; any other value is used as a class
			// name. On failure a message is printed and the default look and feel stays.
			if (look.compareTo("native") == 0){
				try {
					UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
				} catch (Exception e) {
					System.out.println ("Fails to use native look and feel, Viewer will be launched in default look and feel");
				}
			} else {
				try {
					UIManager.setLookAndFeel(look);
				} catch (Exception e) {
					System.out.println ("Fails to use \"" + look + "\" motif look and feel, Viewer will be launched in default look and feel");
				}
			}
		}

		
		baseHelp = (VxHelpViewer)getInstance();

		// initialize
		if ( helpset != null ) {
			// Backslashes become forward slashes before loading, so C:\help\main.hs becomes
			// C:/help/main.hs. A failed load ends the program with status zero.
			if ( baseHelp.initializeHelp( helpset.replace('\\','/') ) == false ) System.exit(0);
	
			if ( topic != null )	
				baseHelp.displayHelpTopic ( topic );
			else
				baseHelp.displayHelpTopic ();
		}
		else {
			// Without a helpset, a file chooser asks for one; cancelling it or a failed load also
			// ends the program.
			if ( baseHelp.initializeHelp() == false ) System.exit(0);
			baseHelp.displayHelpTopic();
		}
		
		// Runs after the window is shown, moving it to the top-left corner of the screen and
		// storing that position for rebuilt windows.
		baseHelp.setLocation(0, 0);
	}
}
