/*
 * Dialog that edits the shared modifiable AdjustTimeZone instance and, on OK, installs it as the
 * JVM default timezone and notifies the registered listeners. The Standard tab picks a zone from a
 * list. The Custom tab takes a base zone plus an editable GMT offset and daylight-saving start and
 * end rules, and the custom checkbox chooses which tab is enabled. setVisible(true) calls
 * fillFields to copy the instance's state into the widgets, each combo selection loads the chosen
 * zone into the instance and refreshes the widgets, and OK reads the widgets back, optionally
 * saves, then commits; Cancel and window close call rollback. The list of zone entries is static,
 * shared by every dialog, and filled on a worker thread the first time any dropdown opens.
 */
package vrts.common.utilities;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;
import java.util.WeakHashMap;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import vrts.shared.LocalizedConstants;
import vrts.shared.utilities.SharedUtil;
import vrts.shared.utilities.VectorSorter;

/**
 * Prompts the user to adjust the default timezone to the user's current
 * preferred setting in a GUI.
 */

public class AdjustTZDlg extends vrts.common.utilities.CommonDialog implements LocalizedConstants{
	
	/**
	 * Internal codes for how a DST start or end day is chosen. convertTZUseMethodToDisplay and
	 * convertDisplayUseMethodToTZ translate between these codes and the index into methodTextArr
	 * shown in the two method combos.
	 */
	private static final int ABSOLUTE					= 0;
	private static final int FIRST_DOW					= 1;
	private static final int FIRST_DOW_AFTER_DATE		= 2;
	private static final int LAST_DOW					= 3;
	private static final int LAST_DOW_BEFORE_DATE		= 4;
	/**
	 * Prefix marking a custom zone's ID. OK stores MODTZ plus the base zone ID, and fillFields
	 * strips the prefix to find the base zone and tick the custom checkbox.
	 */
	public static final String MODTZ = "ModTZ";
	/**
	 * Rebuilt on each OK from the selected combo, then passed to setID.
	 */
	private String modifiedTZ = MODTZ;
	/** Months as integer array. */
	private final static int[] monthArr = {
		0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11
	};
	/** Months text array. */
	private final static String[] monthTextArr = {
		LB_January, LB_February, LB_March,
		LB_April, LB_May, LB_June,
		LB_July, LB_August, LB_September,
		LB_October, LB_November, LB_December
	};
	/** Month length arrays. */
	private final static int[] monthLenArr = {
		31, 28, 31,
		30, 31, 30,
		31, 31, 30,
		31, 30, 31
	};
	
	/** Days of the week as integer array. Java const value. */
	private final static int[] dayArr = {
		1, 2, 3, 4, 5, 6, 7
	};
	/** Days of the week text array */
	private final static String[] dayTextArr = {
		LB_Sunday, LB_Monday, LB_Tuesday,
		LB_Wednesday, LB_Thursday, LB_Friday,
		LB_Saturday
	};
	/** Before, after text array. */
	private final static String[] befAftTextArr = {
		LB_behind, LB_ahead
	};
	/** Method text array. */
	private final static String[] methodTextArr = {
		LB_AbsoluteDate,
		LB_FirstDOWinMonth,
		LB_FirstDOWinMonthAfterDate,
		LB_LastDOWinMonth,
		LB_LastDOWinMonthBeforeDate
	};
	/** Adjust timezone: get instance for modification. */
	private AdjustTimeZone adjustTimeZone;
	/** Gregorian Calendar as time tracking mechanism. */
	private GregorianCalendar gregCal;
	/** Date formatting. */
	private SimpleDateFormat yearFormatter;
	/** Pointer to parent frame. */
	private Frame myFrame = null;
	/** Date for reference. */
	private Date date = new Date();
	
	/**
	 * Registered TimeZoneListener objects are held as weak keys with null values. A listener
	 * referenced only from here can be garbage collected, and it then drops out of the
	 * notification loop in okButton_ActionPerformed.
	 */
	private static WeakHashMap timezoneListener = new WeakHashMap(5);
    
    /** the timezone combo box */
    private LightComboBox tzCombo;
    /**
     * Base-zone combo on the Custom tab. It is built on the same tzModel as tzCombo, so both
     * combos draw from one list.
     */
    private LightComboBox cusTZCombo;
    /** timezone model */
    private DefaultVectorComboBoxModel tzModel;
    /** timezone vector */
    private static Vector tzVector = new Vector();
	/**
	 * Static like tzVector. The first dropdown opened in any dialog instance sets it to true, and
	 * after that no dialog reloads the zone IDs.
	 */
	private static boolean userInterestFlag = false;
    /** timezone change listener */
    private TZChangeListener tzChangeListener;    

	/**
	 Constructor
	 */
	public AdjustTZDlg(Frame parent, boolean modal) {
		super(parent, modal);
		// The dialog edits this instance in place: loadZone, the setters in
		// okButton_ActionPerformed, commit and rollback all act on it.
		adjustTimeZone = AdjustTimeZone.getModifiableInstance();
		gregCal = new GregorianCalendar();
		// monthCB_ItemStateChanged uses this to read the current year for its leap-year checks.
		yearFormatter = new SimpleDateFormat("yyyy");
		myFrame = parent;
		// initGUI ends with pack(), which resizes the dialog to its preferred layout size.
		setSize(496, 449);
        initGUI();
	}
	
    CommonLabel selectTZLB;
    CommonLabel selectCusTZLB;
    JCheckBox customTZcb;
    CommonLabel label1;
    JPanel panel1;
    LightComboBox beforeAfterGMTCB;
    JPanel panel2;
    JCheckBox useStdDSTcb;
    JCheckBox useDSTcb;
    JPanel dstStarts;
    JPanel panel5;
    CommonLabel startMethodLB;
    LightComboBox startMethodCB;
    JPanel panel6;
    CommonLabel startDowLB;
    LightComboBox startDOWCB;
    CommonLabel startMonthLB;
    LightComboBox startMonthCB;
    CommonLabel startDayLB;
	/** AutoNumberSpinner startDaySpinner */
    AutoNumberSpinner startDaySpinner;
    CommonLabel startTimeLB;
    JPanel panel7;
    JPanel dstEnds;
    JPanel panel8;
    CommonLabel endMethodLB;
    LightComboBox endMethodCB;
    JPanel panel9;
    CommonLabel endDowLB;
    LightComboBox endDOWCB;
    CommonLabel endMonthLB;
    LightComboBox endMonthCB;
    CommonLabel endDayLB;
	/** AutoNumberSpinner endDaySpinner */
    AutoNumberSpinner endDaySpinner;
    CommonLabel endTimeLB;
    JPanel panel10;
    JPanel panel4;
    JCheckBox saveAsDefaultCB;
    JPanel panel3;
    CommonImageButton okButton;
    CommonImageButton cancelButton;
    CommonImageButton helpButton;
	/** TimeSpinner gmtOffsetSpinner */
    TimeSpinner gmtOffsetSpinner;
	/** TimeSpinner startTimeSpinner */
    TimeSpinner startTimeSpinner;
	/** TimeSpinner endTimeSpinner */
    TimeSpinner endTimeSpinner;
	/**
	 *	Label tabbed panel
	 */
	JTabbedPane tabbedPanel;
	/**
	 *	Wait Cursor
	 */
	Cursor waitCursor;
    
	/**
	 *	Default Cursor
	 */
	Cursor defCursor;
    
	/**
	 *	initialize
	 */
	private void initGUI() {
		
		waitCursor = new Cursor(Cursor.WAIT_CURSOR);
		defCursor = new Cursor(Cursor.DEFAULT_CURSOR);
		// Components are stacked in one column (gridx 0) in the order they are added: custom
		// checkbox, tabs, save-as-default checkbox, then the button row.
		GridBagLayout gbl = new GridBagLayout();
		setLayout(gbl);

		customTZcb = new JCheckBox(LB_Use_Custom_Timezone);
		// tzModel has to exist before getTabbedPanel runs, because both zone combos are
		// constructed on it.
		tzModel = new DefaultVectorComboBoxModel();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.weightx = 1.0D;
		gbc.anchor = gbc.NORTHWEST;
		gbc.fill   = gbc.NONE;
		gbc.insets = new Insets(10, 8, 0, 0);
		((GridBagLayout)getLayout()).setConstraints(customTZcb, gbc);
		add(customTZcb);				
	
		/*
		   figure out the tabbed panel
		*/
					
		tabbedPanel = getTabbedPanel();
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.weightx = 1.0D;
		gbc.anchor = gbc.CENTER;
		gbc.fill   = gbc.BOTH;
		gbc.insets = new Insets(10, 8, 0, 5);
		((GridBagLayout)getLayout()).setConstraints(tabbedPanel, gbc);
		add(tabbedPanel);	

		saveAsDefaultCB = new JCheckBox(LB_SaveAsDefaultTZ);
		gbc = new GridBagConstraints();
		gbc.anchor = gbc.WEST;	
		gbc.fill = gbc.NONE;
		gbc.weightx = 1.0D;
		gbc.gridx = 0;
		gbc.insets = new Insets(10, 8, 0, 0);
		((GridBagLayout)getLayout()).setConstraints(saveAsDefaultCB, gbc);
		add(saveAsDefaultCB);	
		panel3 = new JPanel();
		panel3.setLayout(new GridBagLayout());
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.weightx = 1.0;
		gbc.anchor = gbc.SOUTHWEST;
		gbc.fill = gbc.HORIZONTAL;
		gbc.insets = new Insets(10, 10, 10, 10);
		((GridBagLayout)getLayout()).setConstraints(panel3, gbc);
		add(panel3);
	  
		JPanel buttonPanel 					= new JPanel();		
		buttonPanel.setLayout(new GridLayout(1, 2, 10, 0));
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.weightx = 1.0;
		gbc.anchor = gbc.EAST;
		gbc.fill   = gbc.NONE;
		gbc.insets = new Insets(0, 0, 0, 0);					
		((GridBagLayout)panel3.getLayout()).setConstraints(buttonPanel, gbc);
		panel3.add(buttonPanel);	
		okButton = new CommonImageButton(BT_OK);
		buttonPanel.add(okButton);	
		cancelButton = new CommonImageButton(BT_Cancel);
		buttonPanel.add(cancelButton);				
		helpButton = new CommonImageButton(BT_Help);  			    
		buttonPanel.add(helpButton);
		setTitle(LB_AdjustTZTitle);
		
        // Install a component-to-window closing handler
		SymWindow aSymWindow = new SymWindow();
		this.addWindowListener(aSymWindow);
        
		// Install six listeners:
		// 1. For handling the customTZcb switching between standard and custom timezone.
		// 2. For handling the useDST invoking an update routine.
		// 3. For handling the startMethodCB invoking an update routine.
		// 4. For handling the endMethodCB invoking an update routine.
		// 5. For handling the startMonthCB invoking an update routine to get weekly info (max days).
		// 6. For handling the endMonthCB invoking an update routine to get weekly info (max days).
		SymItem lSymItem = new SymItem();
		// customTZcb was created above, but the other five sources are created inside
		// getTabbedPanel. These listeners can only be attached after that call.
		customTZcb.addItemListener(lSymItem);
		useDSTcb.addItemListener(lSymItem);
        startMethodCB.addItemListener(lSymItem);
        endMethodCB.addItemListener(lSymItem);
		startMonthCB.addItemListener(lSymItem);
		endMonthCB.addItemListener(lSymItem);
        
		// Install three listeners:
		// 1. For handling the cancel button's ActionPerformed event.
		// 2. For handling the ok button's ActionPerformed event.
		// 3. For handling the help button's ActionPerformed event.
		SymAction lSymAction = new SymAction();
		cancelButton.addActionListener(lSymAction);
		okButton.addActionListener(lSymAction);
		helpButton.addActionListener(lSymAction);
		setDefaultButton(okButton);
		pack();	
	}
	
	
	/**
	 * Tab index 0 is Standard and index 1 is Custom. updateByStandardTZ enables and selects tabs
	 * by these indices.
	 */
	private JTabbedPane getTabbedPanel() {
		
		JTabbedPane tabbedPane = new JTabbedPane();
		// The standard panel must be built first. It creates tzChangeListener, which
		// getCustomTZPanel attaches to cusTZCombo.
		Component stdTZPanel = getStdTZPanel();
		Component customTZPanel = getCustomTZPanel();
		tabbedPane.addTab(LB_Standard, null, stdTZPanel, TT_Std_TZ_Settings);
		tabbedPane.addTab(LB_Custom, null, customTZPanel, TT_Cus_TZ_Settings);
		return tabbedPane;
	}

	/**
	 * get the standard TZ Panel
	 */
	private JPanel getStdTZPanel() {

			
		JPanel stdTZPanel = new JPanel();

		double b = 5;    // border
        double f = -1;   // fill
        double p = -2;  // preferred fill
        double vs = 2; // vertical space
        double vg =6;
		
		// Content sits in column 1 between the border columns, at rows 1, 3, 5 and 6 as the
		// constraint strings below name them. Row 6 is the fill row, and the rows in between are
		// spacing.
		double size[][] =
            {{b, p, f, b},                          // Columns
             {b, p, vs, p, vg, p, f, b}};   
	       		
		TableLayout layout = new TableLayout(size);
		stdTZPanel.setLayout(layout);
		
    	selectTZLB = new CommonLabel(LB_Select_Timezone);
		stdTZPanel.add(selectTZLB, "1,1");		
		
		tzCombo = new LightComboBox(tzModel);
        tzCombo.setPreferredSize(new Dimension(300, 25));
        // Created here and reused for cusTZCombo, so one listener routes both combos.
        tzChangeListener = new TZChangeListener();
        tzCombo.addItemListener(tzChangeListener);
		// Opening this dropdown starts the lazy load of the full zone list.
		tzCombo.addPopupMenuListener(new DropdownLoader());
        stdTZPanel.add(tzCombo, "1,3");	
		
		JTextArea restartMessage = new JTextArea(LB_TZ_Restart_Message);
		restartMessage.setPreferredSize(new Dimension(150, 200));
		restartMessage.setEditable(false);
		restartMessage.setOpaque(false);
		restartMessage.setLineWrap(true);
		restartMessage.setWrapStyleWord(true);			
		restartMessage.setFocusable(false);
		stdTZPanel.add(restartMessage, "1,5");
	
		useStdDSTcb = new JCheckBox(LB_UseDST);
		// OK reads this checkbox only when the custom checkbox is clear. updateFields and
		// fillFields set it and enable it from the loaded zone.
		stdTZPanel.add(useStdDSTcb, "1,6");	   
		
		return stdTZPanel;  
	}
    
	/**
	 * get the custom Timezone panel
	 */
	private JPanel getCustomTZPanel() {
		
		
		GridBagLayout gbl = new GridBagLayout();
		JPanel customTZPanel = new JPanel();
		customTZPanel.setLayout(gbl);
				
		selectCusTZLB = new CommonLabel(LB_Base_Timezone);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.weightx = 1.0D;
		gbc.anchor = gbc.NORTHWEST;
		gbc.fill   = gbc.NONE;
		gbc.insets = new Insets(5, 8, 0, 0);			
		((GridBagLayout)customTZPanel.getLayout()).setConstraints(selectCusTZLB, gbc);
		customTZPanel.add(selectCusTZLB);
		
		cusTZCombo = new LightComboBox(tzModel);
		cusTZCombo.addItemListener(tzChangeListener);
		cusTZCombo.addPopupMenuListener(new DropdownLoader());
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.weightx = 1.0D;
		gbc.anchor = gbc.NORTHWEST;
		gbc.fill   = gbc.NONE;
		gbc.insets = new Insets(0, 8, 0, 0);
        // Adds 250 pixels of internal width to the combo, which has no preferred size of its own,
        // unlike tzCombo.
        gbc.ipadx = 250;
		((GridBagLayout)customTZPanel.getLayout()).setConstraints(cusTZCombo, gbc);
		customTZPanel.add(cusTZCombo);		
		
    	label1 = new CommonLabel(LBc_GMTOffset);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.weightx = 1.0D;
		gbc.anchor = gbc.NORTHWEST;
		gbc.fill   = gbc.NONE;
		gbc.insets = new Insets(10, 8, 0, 0);			
		((GridBagLayout)customTZPanel.getLayout()).setConstraints(label1, gbc);
		customTZPanel.add(label1);	
		
			
		panel1 = new JPanel();
		gbl = new GridBagLayout();
		panel1.setLayout(gbl);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.weightx = 1.0D;
		gbc.anchor = gbc.NORTHWEST;
		gbc.fill   = gbc.HORIZONTAL;
		gbc.insets = new Insets(0, 8, 0, 0);			
		((GridBagLayout)customTZPanel.getLayout()).setConstraints(panel1, gbc);
		customTZPanel.add(panel1);			
	
		// Holds only the magnitude of the offset. The sign comes from beforeAfterGMTCB, where
		// index 0 means behind GMT and index 1 means ahead.
		gmtOffsetSpinner = new TimeSpinner(date, false);
		gmtOffsetSpinner.setTime(0, 0, 0);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.anchor = gbc.WEST;
		gbc.fill   = gbc.VERTICAL;
		gbc.insets = new Insets(0, 3, 0, 10);			
		((GridBagLayout)panel1.getLayout()).setConstraints(gmtOffsetSpinner, gbc);
		panel1.add(gmtOffsetSpinner);
					
        beforeAfterGMTCB = new LightComboBox(befAftTextArr);
		beforeAfterGMTCB.setSelectedIndex(0);
		gbc = new GridBagConstraints();
		
		gbc.weightx = 1.0D;
		gbc.anchor = gbc.WEST;
		gbc.fill   = gbc.NONE;
		gbc.insets = new Insets(0, 0, 0, 0);
        
		((GridBagLayout)panel1.getLayout()).setConstraints(beforeAfterGMTCB, gbc);
		panel1.add(beforeAfterGMTCB);		
		
		panel2 = new JPanel();
		gbl = new GridBagLayout();
		panel2.setLayout(gbl);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.weightx = 1.0D;
		gbc.anchor = gbc.NORTHWEST;
		gbc.fill   = gbc.HORIZONTAL;
		gbc.insets = new Insets(0, 0, 0, 0);
		((GridBagLayout)customTZPanel.getLayout()).setConstraints(panel2, gbc);
		customTZPanel.add(panel2);			
		
		useDSTcb = new JCheckBox(LB_UseDST);
        gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 1.0D;
		gbc.anchor = gbc.WEST;
		gbc.fill   = gbc.NONE;
		gbc.insets = new Insets(10, 8, 0, 0);			
		((GridBagLayout)panel2.getLayout()).setConstraints(useDSTcb, gbc);
		panel2.add(useDSTcb);
			    
		dstStarts = new JPanel();
		dstStarts.setBorder(new TitledBorder(LB_DSTStarts));
		gbl = new GridBagLayout();
		dstStarts.setLayout(gbl);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.weightx = 1.0D;
		gbc.anchor = gbc.WEST;
		gbc.fill   = gbc.HORIZONTAL;
		gbc.insets = new Insets(0, 8, 0, 10);			
		((GridBagLayout)customTZPanel.getLayout()).setConstraints(dstStarts, gbc);
		customTZPanel.add(dstStarts);			

		// Both DST groups start disabled. updateByDST enables them once fillFields has loaded the
		// state.
		dstStarts.setEnabled(false);

		panel5 = new JPanel();
		gbl = new GridBagLayout();
		panel5.setLayout(gbl);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 1.0D;
		gbc.anchor = gbc.WEST;
		gbc.fill   = gbc.HORIZONTAL;
		gbc.insets = new Insets(0, 10, 0, 10);			
		((GridBagLayout)dstStarts.getLayout()).setConstraints(panel5, gbc);
		dstStarts.add(panel5);			

		startMethodLB = new CommonLabel(LBc_UseMethod);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 1.0D;
		gbc.anchor = gbc.WEST;
		gbc.fill   = gbc.NONE;
		gbc.insets = new Insets(0, 0, 0, 0);			
		((GridBagLayout)panel5.getLayout()).setConstraints(startMethodLB, gbc);
		panel5.add(startMethodLB);			
		
		startMethodLB.setEnabled(false);

        startMethodCB = new LightComboBox(methodTextArr);
		startMethodCB.setSelectedIndex(0);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.anchor = gbc.WEST;
		gbc.fill   = gbc.NONE;
		gbc.insets = new Insets(0, 0, 0, 0);			
		((GridBagLayout)panel5.getLayout()).setConstraints(startMethodCB, gbc);
		panel5.add(startMethodCB);			

		startMethodCB.setEnabled(false);
		
		panel6 = new JPanel();
		gbl = new GridBagLayout();
		panel6.setLayout(gbl);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.weightx = 1.0D;
		gbc.anchor = gbc.WEST;
		gbc.fill   = gbc.NONE;
		gbc.insets = new Insets(5, 10, 10, 10);			
		((GridBagLayout)dstStarts.getLayout()).setConstraints(panel6, gbc);
		dstStarts.add(panel6);			
		
		startDowLB = new CommonLabel(LBc_DayOfWeek);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.anchor = gbc.WEST;
		gbc.fill   = gbc.NONE;
		gbc.insets = new Insets(0, 0, 0, 0);			
		((GridBagLayout)panel6.getLayout()).setConstraints(startDowLB, gbc);
		panel6.add(startDowLB);			

		startDowLB.setEnabled(false);

        startDOWCB = new LightComboBox(dayTextArr);
		startDOWCB.setSelectedIndex(0);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.anchor = gbc.WEST;
		gbc.fill   = gbc.NONE;
		gbc.insets = new Insets(0, 0, 0, 0);			
		((GridBagLayout)panel6.getLayout()).setConstraints(startDOWCB, gbc);
		panel6.add(startDOWCB);			

		startDOWCB.setEnabled(false);
		
		startMonthLB = new CommonLabel(LBc_Month);
		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = 0;
		gbc.anchor = gbc.WEST;
		gbc.fill   = gbc.NONE;
		gbc.insets = new Insets(0, 5, 0, 0);			
		((GridBagLayout)panel6.getLayout()).setConstraints(startMonthLB, gbc);
		panel6.add(startMonthLB);			
		startMonthLB.setEnabled(false);
		
        startMonthCB = new LightComboBox(monthTextArr);
		startMonthCB.setSelectedIndex(0);
		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.anchor = gbc.WEST;
		gbc.fill   = gbc.NONE;
		gbc.insets = new Insets(0, 5, 0, 0);			
		((GridBagLayout)panel6.getLayout()).setConstraints(startMonthCB, gbc);
		panel6.add(startMonthCB);			

		startMonthCB.setEnabled(false);
		
		startDayLB = new CommonLabel(LBc_Day);
		gbc = new GridBagConstraints();
		gbc.gridx = 2;
		gbc.gridy = 0;
		gbc.anchor = gbc.WEST;
		gbc.fill   = gbc.NONE;
		gbc.insets = new Insets(0, 5, 0, 0);			
		((GridBagLayout)panel6.getLayout()).setConstraints(startDayLB, gbc);
		panel6.add(startDayLB);			
		 		
		startDayLB.setEnabled(false);

		// monthCB_ItemStateChanged later resets this spinner's maximum to the length of the chosen
		// start month.
		startDaySpinner = new AutoNumberSpinner(5, 1, 1, 31);
		gbc = new GridBagConstraints();
		gbc.gridx = 2;
		gbc.gridy = 1;
		gbc.anchor = gbc.WEST;
		gbc.fill   = gbc.NONE;
		gbc.insets = new Insets(0, 5, 0, 0);			
		((GridBagLayout)panel6.getLayout()).setConstraints(startDaySpinner, gbc);
		panel6.add(startDaySpinner);			

		startDaySpinner.setEnabled(false);
		
		startTimeLB = new CommonLabel(LBc_Time);
		gbc = new GridBagConstraints();
		gbc.gridx = 3;
		gbc.gridy = 0;
		gbc.anchor = gbc.NORTHWEST;
		gbc.fill   = gbc.NONE;
		gbc.insets = new Insets(0, 15, 0, 0);			
		((GridBagLayout)panel6.getLayout()).setConstraints(startTimeLB, gbc);
		panel6.add(startTimeLB);			
		startTimeLB.setEnabled(false);        

		// updateFields sets this from hours and minutes, and okButton_ActionPerformed reads it
		// back with getIntegerTime.
		startTimeSpinner = new TimeSpinner(date, false);
		startTimeSpinner.setTime(0, 0, 0);
		gbc = new GridBagConstraints();
		gbc.gridx = 3;
		gbc.gridy = 1;
		gbc.anchor = gbc.NORTHWEST;
		gbc.fill   = gbc.NONE;
		gbc.insets = new Insets(0, 5, 0, 0);			
		((GridBagLayout)panel6.getLayout()).setConstraints(startTimeSpinner, gbc);
		panel6.add(startTimeSpinner);			

		startTimeSpinner.setEnabled(false);

		dstEnds = new JPanel();
		dstEnds.setBorder(new TitledBorder(LB_DSTEnds));
		gbl = new GridBagLayout();
		dstEnds.setLayout(gbl);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.weightx = 1.0D;
		gbc.anchor = gbc.WEST;
		gbc.fill   = gbc.HORIZONTAL;
		gbc.insets = new Insets(10, 8, 0, 10);			
		((GridBagLayout)customTZPanel.getLayout()).setConstraints(dstEnds, gbc);
		customTZPanel.add(dstEnds);			
		
		panel8 = new JPanel();
		gbl = new GridBagLayout();
		panel8.setLayout(gbl);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 1.0D;
		gbc.anchor = gbc.WEST;
		gbc.fill   = gbc.HORIZONTAL;
		gbc.insets = new Insets(0, 10, 0, 10);			
		((GridBagLayout)dstEnds.getLayout()).setConstraints(panel8, gbc);
		dstEnds.add(panel8);			
		
		endMethodLB = new 	CommonLabel(LBc_UseMethod);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 1.0D;
		gbc.anchor = gbc.WEST;
		gbc.fill   = gbc.NONE;
		gbc.insets = new Insets(0, 0, 0, 0);			
		((GridBagLayout)panel8.getLayout()).setConstraints(endMethodLB, gbc);
		panel8.add(endMethodLB);			

		endMethodLB.setEnabled(false);
		
        endMethodCB = new LightComboBox(methodTextArr);
		endMethodCB.setSelectedIndex(0);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.anchor = gbc.WEST;
		gbc.fill   = gbc.NONE;
		gbc.insets = new Insets(0, 0, 0, 0);			
		((GridBagLayout)panel8.getLayout()).setConstraints(endMethodCB, gbc);
		panel8.add(endMethodCB);			

		endMethodCB.setEnabled(false);
		
		panel9 = new JPanel();
		gbl = new GridBagLayout();
		panel9.setLayout(gbl);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.weightx = 1.0D;
		gbc.anchor = gbc.WEST;
		gbc.fill   = gbc.NONE;
		gbc.insets = new Insets(5, 10, 10, 10);
		((GridBagLayout)dstEnds.getLayout()).setConstraints(panel9, gbc);
		dstEnds.add(panel9);			

		endDowLB = new CommonLabel(LBc_DayOfWeek);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.anchor = gbc.WEST;
		gbc.fill   = gbc.NONE;
		gbc.insets = new Insets(0, 0, 0, 0);			
		((GridBagLayout)panel9.getLayout()).setConstraints(endDowLB, gbc);
		panel9.add(endDowLB);			

		endDowLB.setEnabled(false);
		
        endDOWCB = new LightComboBox(dayTextArr);
		endDOWCB.setSelectedIndex(0);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.anchor = gbc.WEST;
		gbc.fill   = gbc.NONE;
		gbc.insets = new Insets(0, 0, 0, 0);			
		((GridBagLayout)panel9.getLayout()).setConstraints(endDOWCB, gbc);
		panel9.add(endDOWCB);			

		endDOWCB.setEnabled(false);
		
		endMonthLB = new CommonLabel(LBc_Month);
		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = 0;
		gbc.anchor = gbc.WEST;
		gbc.fill   = gbc.NONE;
		gbc.insets = new Insets(0, 5, 0, 0);			
		((GridBagLayout)panel9.getLayout()).setConstraints(endMonthLB, gbc);
		panel9.add(endMonthLB);
		
		endMonthLB.setEnabled(false);
        
        endMonthCB = new LightComboBox(monthTextArr);
		endMonthCB.setSelectedIndex(0);
		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.anchor = gbc.WEST;
		gbc.fill   = gbc.NONE;
		gbc.insets = new Insets(0, 5, 0, 0);			
		((GridBagLayout)panel9.getLayout()).setConstraints(endMonthCB, gbc);
		panel9.add(endMonthCB);			

		endMonthCB.setEnabled(false);
		
		endDayLB = new CommonLabel(LBc_Day);
		gbc = new GridBagConstraints();
		gbc.gridx = 2;
		gbc.gridy = 0;
		gbc.anchor = gbc.WEST;
		gbc.fill   = gbc.NONE;
		gbc.insets = new Insets(0, 5, 0, 0);			
		((GridBagLayout)panel9.getLayout()).setConstraints(endDayLB, gbc);
		panel9.add(endDayLB);			

		endDayLB.setEnabled(false);

		// The maximum follows the chosen end month, and for February also the leap year, through
		// monthCB_ItemStateChanged.
		endDaySpinner = new AutoNumberSpinner(5, 1, 1, 31);
		gbc = new GridBagConstraints();
		gbc.gridx = 2;
		gbc.gridy = 1;
		gbc.anchor = gbc.WEST;
		gbc.fill   = gbc.NONE;
		gbc.insets = new Insets(0, 5, 0, 0);			
		((GridBagLayout)panel9.getLayout()).setConstraints(endDaySpinner, gbc);
		panel9.add(endDaySpinner);			
		
		endDaySpinner.setEnabled(false);
		
		endTimeLB = new CommonLabel(LBc_Time);
		gbc = new GridBagConstraints();
		gbc.gridx = 3;
		gbc.gridy = 0;
		gbc.anchor = gbc.NORTHWEST;
		gbc.fill   = gbc.NONE;
		gbc.insets = new Insets(0, 15, 0, 0);			
		((GridBagLayout)panel9.getLayout()).setConstraints(endTimeLB, gbc);
		panel9.add(endTimeLB);
		
		endTimeLB.setEnabled(false);      	

		endTimeSpinner = new TimeSpinner(date, false);
		endTimeSpinner.setTime(0, 0, 0);
		gbc = new GridBagConstraints();
		gbc.gridx = 3;
		gbc.gridy = 1;
		gbc.anchor = gbc.NORTHWEST;
		gbc.fill   = gbc.NONE;
		gbc.insets = new Insets(0, 5, 0, 0);			
		((GridBagLayout)panel9.getLayout()).setConstraints(endTimeSpinner, gbc);
		panel9.add(endTimeSpinner);			

		endTimeSpinner.setEnabled(false);

		     
		return customTZPanel;

	}

	/**
	 * Both zone combos feed this listener. fillFields removes it while it swaps the model and
	 * selection, so programmatic changes do not reload the zone.
	 */
	class TZChangeListener implements ItemListener
    {
        
		public void itemStateChanged(ItemEvent e) {
	 
	        Object source = e.getSource();
	 
	        if(source == tzCombo) 
				updateSelection();
			else if(source == cusTZCombo)
			updateCustomSelection(); 
	 
	    }
    }
	
	/**
	 * Loads the selected standard zone into adjustTimeZone and mirrors it in the widgets. A null
	 * selection, or an entry whose ID cannot be parsed, is ignored.
	 */
	private void updateSelection() {
	 
	    // adjust the timezone
	    String selection =  (String)tzCombo.getSelectedItem();
				 
	    if(selection != null) {
			// get the timezone id
	        String tzID = getSelectedTZID(selection);
		
			if(tzID != null) {
				// load the timezone
				adjustTimeZone.loadZone(tzID);
			
				// update the fields
				updateFields();
			}
	    }
	}
	
	/**
	 * Same as updateSelection, but reads the Custom tab's combo. Picking a base zone therefore
	 * replaces the offset and DST fields with that zone's values.
	 */
	private void updateCustomSelection() {
	 
	    // adjust the timezone
	    String selection =  (String)cusTZCombo.getSelectedItem();
					 
	    if(selection != null) {
			// get the timezone id
	        String tzID = getSelectedTZID(selection);
		
			if(tzID != null) {
				// load the timezone
				adjustTimeZone.loadZone(tzID);
			
				// update the fields
				updateFields();
			}
	    }
	}
	
	/** 
	 * get the time zone id from a given selection
	 */
	private String getSelectedTZID(String selection) {
		
	  	if(selection != null) {

	        // StringTokenizer treats every character of LB_OpenBrackets as a delimiter and skips
	        // empty tokens. The ID is therefore taken from the text after the last opening
	        // bracket.
	        StringTokenizer st = new StringTokenizer(selection, LB_OpenBrackets);
	
	        // Fewer than two tokens means no opening bracket stands between two pieces of text. No
	        // ID is found and the method returns null.
	        if(st.countTokens() >= 2) {
	
       		
	            int numTokens = st.countTokens();
                                    
	            // Skips all tokens but the last. If the bracket constants are round brackets,
	            // "Pacific Time (America/Los_Angeles)" yields "Pacific Time " and
	            // "America/Los_Angeles)", and only the second is kept.
	            for(int count=1; count < numTokens; count++)
                    st.nextToken();
                                                       
	            // Cuts the kept token at the first closing-bracket character, leaving
	            // "America/Los_Angeles" in the example.
	            StringTokenizer st1 = new StringTokenizer(st.nextToken(), LB_CloseBrackets);

	        
	        	if(st1.countTokens() > 0) {
			 		return st1.nextToken();
				}
	        }
		}
     
		return null;
	
	}
	
	/**
	 *	load the ID's for the current locale
	 */
	private void loadLocaleSpecificIDs() {
	
		// Runs on the worker thread started by DropdownLoader and builds one entry per ID the JVM
		// makes available.
		String ids[] = TimeZone.getAvailableIDs();
        final Vector sorted = new Vector();


		for(int i=0; i < ids.length; i++) {

			String tzid = TimeZone.getTimeZone(ids[i]).getDisplayName(Locale.getDefault());
		    String[] parameters = new String[] {tzid, ids[i]};
		    // Each entry is LB_Format filled with the localized display name and the ID, and
		    // getSelectedTZID later parses the ID back out of it. Entries are inserted in sorted
		    // order into a local vector.
		    VectorSorter.addSortedElement(sorted, SharedUtil.format(LB_Format,parameters), true);

		}

		// The shared tzVector is replaced only on the event thread, in one step. This task is
		// queued before DropdownLoader's own invokeLater, so the list is complete when changeModel
		// runs.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				tzVector.removeAllElements();
				tzVector.addAll(sorted);
			}
		});
        
		
		
	}

	/** Update the panel fields according to the object member values. */
	public void updateFields() {
		// Copies the loaded zone's offset and DST rules into the widgets. fillFields repeats this
		// and also sets the combos and the custom checkbox.
		int hours, minutes, tzDisplayOffset;
		tzDisplayOffset = adjustTimeZone.getRawOffset();

		// Offsets are in milliseconds. A positive offset selects ahead. Zero or negative selects
		// behind and is negated, so -19800000 shows as behind 19800000.
		if (tzDisplayOffset > 0)
			beforeAfterGMTCB.setSelectedIndex(1);
		else {
			beforeAfterGMTCB.setSelectedIndex(0);
			tzDisplayOffset = -tzDisplayOffset;
		}
		// 19800000 ms gives 19800000 / 3600000 = 5 hours and 1800000 / 60000 = 30 minutes.
		hours = tzDisplayOffset / 3600000;
		minutes = (tzDisplayOffset % 3600000) / 60000;

		gmtOffsetSpinner.setTime(hours, minutes, 0);

		useDSTcb.setSelected(adjustTimeZone.getUseDST());
		useStdDSTcb.setSelected(adjustTimeZone.getUseDST());
		// The standard tab's DST checkbox is enabled only when the loaded zone uses DST.
		useStdDSTcb.setEnabled(adjustTimeZone.getUseDST());

		if (adjustTimeZone.getUseDST()) {
			int startDayOfWeek, endDayOfWeek;
			// Start method.
			if (adjustTimeZone.isDOW(adjustTimeZone.getStartMethod())) {
				if (adjustTimeZone.getStartDay() < 0)
					startMethodCB.setSelectedIndex(3);
				else
					startMethodCB.setSelectedIndex(1);
			} else
				startMethodCB.setSelectedIndex(convertTZUseMethodToDisplay(
					adjustTimeZone.getStartMethod()));

			// Start DOW.
			startDayOfWeek = adjustTimeZone.getStartDayOfWeek();

			// The day of week may be stored negative. Its absolute value minus one is the combo
			// index, so 1 (Calendar's Sunday) or -1 gives index 0, and 0 leaves the combo
			// unchanged.
			if (startDayOfWeek != 0) {
				startDayOfWeek = Math.abs(startDayOfWeek);
				startDayOfWeek--;
				startDOWCB.setSelectedIndex(startDayOfWeek);
			}

			// Start Month.
			startMonthCB.setSelectedIndex(adjustTimeZone.getStartMonth());

			// Start day (of month).
			startDaySpinner.setCurrentValue(Math.abs(
					adjustTimeZone.getStartDay()));

			// Start time (of day).
			hours = adjustTimeZone.getStartTime() / 3600000;
			minutes = (adjustTimeZone.getStartTime() % 3600000) / 60000;
			startTimeSpinner.setTime(hours, minutes, 0);

			// End method.
			if (adjustTimeZone.isDOW(adjustTimeZone.getEndMethod())) {
				if (adjustTimeZone.getEndDay() < 0)
					endMethodCB.setSelectedIndex(3);
				else
					endMethodCB.setSelectedIndex(1);
			} else
				endMethodCB.setSelectedIndex(convertTZUseMethodToDisplay(
					adjustTimeZone.getEndMethod()));

			// End DOW.
			endDayOfWeek = adjustTimeZone.getEndDayOfWeek();

			if (endDayOfWeek != 0) {
				endDayOfWeek = Math.abs(endDayOfWeek);
				endDayOfWeek--;
				endDOWCB.setSelectedIndex(endDayOfWeek);
			}

			// End Month.
			endMonthCB.setSelectedIndex(adjustTimeZone.getEndMonth());

			// End day (of month).
			endDaySpinner.setCurrentValue(Math.abs(
					adjustTimeZone.getEndDay()));

			// End time (of day).
			hours = adjustTimeZone.getEndTime() / 3600000;
			minutes = (adjustTimeZone.getEndTime() % 3600000) / 60000;
			endTimeSpinner.setTime(hours, minutes, 0);
		}

		// Re-derives the enabled state from the new DST flag and methods, then refits the day
		// spinners' maxima to the selected months. monthCB_ItemStateChanged ignores its event, so
		// null is accepted.
		updateByDST();
		monthCB_ItemStateChanged(null);
	}
    
    /**
     * Called from setVisible(true) to show the instance's current state, including which list
     * entry is selected and whether the custom checkbox is ticked.
     */
    public void fillFields() {
        int startDayOfWeek, endDayOfWeek;
		
    	int hours, minutes, tzDisplayOffset;
		tzDisplayOffset = adjustTimeZone.getRawOffset();
	
		if (tzDisplayOffset > 0)
			beforeAfterGMTCB.setSelectedIndex(1);
		else {
			beforeAfterGMTCB.setSelectedIndex(0);
			tzDisplayOffset = -tzDisplayOffset;
		}
        
        // Detaches the combo listener so that setting the model and selection below does not call
        // loadZone and overwrite the state being displayed.
        tzCombo.removeItemListener(tzChangeListener);
        cusTZCombo.removeItemListener(tzChangeListener);
        // The current zone's ID decides both the combo entry to select and whether the custom
        // checkbox is ticked.
        SimpleTimeZone timeZone = adjustTimeZone.getTimeZone();
        
        // get the timezone id
        String tzID = timeZone.getID();
        
        // An ID starting with MODTZ marks a custom zone: the checkbox stays ticked and the prefix
        // is stripped to get the base ID. Any other ID clears the checkbox. A change in the
        // checkbox reaches updateByStandardTZ through SymItem, which switches the enabled tab.
        customTZcb.setSelected(true);
        
        if(tzID.startsWith(MODTZ)) {
            tzID = tzID.substring(MODTZ.length());

        }
        else {
            customTZcb.setSelected(false);
        }
    
        // add this timezone to the drop down
        String[] parameters = new String[] {TimeZone.getTimeZone(tzID).getDisplayName(Locale.getDefault()), tzID};
        String id = SharedUtil.format(LB_Format, parameters);
         
        // Until the full list has been loaded, the shared vector is seeded with just this entry so
        // the combos can show it.
        if(tzVector.size() == 0) {
            tzVector.addElement(id);
        }
        
        tzModel.changeModel(tzVector);
        tzCombo.setSelectedItem(id);
        cusTZCombo.setSelectedItem(id);
        
        // Re-attached only after the selection is set, so later user choices load zones again.
        tzCombo.addItemListener(tzChangeListener);
        cusTZCombo.addItemListener(tzChangeListener);
        
		hours = tzDisplayOffset / 3600000;
		minutes = (tzDisplayOffset % 3600000) / 60000;
        
		gmtOffsetSpinner.setTime(hours, minutes, 0);

		useDSTcb.setSelected(adjustTimeZone.getUseDST());
		useStdDSTcb.setSelected(adjustTimeZone.getUseDST());
		useStdDSTcb.setEnabled(adjustTimeZone.getUseDST());
        
		if (adjustTimeZone.getUseDST()) {
			// Start method.
			if (adjustTimeZone.isDOW(adjustTimeZone.getStartMethod())) {
				if (adjustTimeZone.getStartDay() < 0)
					startMethodCB.setSelectedIndex(3);
				else
					startMethodCB.setSelectedIndex(1);
			} else
				startMethodCB.setSelectedIndex(convertTZUseMethodToDisplay(
					adjustTimeZone.getStartMethod()));

			// Start DOW.
			startDayOfWeek = adjustTimeZone.getStartDayOfWeek();

			if (startDayOfWeek != 0) {
				startDayOfWeek = Math.abs(startDayOfWeek);
				startDayOfWeek--;
				startDOWCB.setSelectedIndex(startDayOfWeek);
			}

			// Start Month.
			startMonthCB.setSelectedIndex(adjustTimeZone.getStartMonth());

			// Start day (of month).
			startDaySpinner.setCurrentValue(Math.abs(
					adjustTimeZone.getStartDay()));

			// Start time (of day).
			hours = adjustTimeZone.getStartTime() / 3600000;
			minutes = (adjustTimeZone.getStartTime() % 3600000) / 60000;
			startTimeSpinner.setTime(hours, minutes, 0);

			// End method.
			if (adjustTimeZone.isDOW(adjustTimeZone.getEndMethod())) {
				if (adjustTimeZone.getEndDay() < 0)
					endMethodCB.setSelectedIndex(3);
				else
					endMethodCB.setSelectedIndex(1);
			} else
				endMethodCB.setSelectedIndex(convertTZUseMethodToDisplay(
					adjustTimeZone.getEndMethod()));

			// End DOW.
			endDayOfWeek = adjustTimeZone.getEndDayOfWeek();

			if (endDayOfWeek != 0) {
				endDayOfWeek = Math.abs(endDayOfWeek);
				endDayOfWeek--;
				endDOWCB.setSelectedIndex(endDayOfWeek);
			}

			// End Month.
			endMonthCB.setSelectedIndex(adjustTimeZone.getEndMonth());

			// End day (of month).
			endDaySpinner.setCurrentValue(Math.abs(
					adjustTimeZone.getEndDay()));

			// End time (of day).
			hours = adjustTimeZone.getEndTime() / 3600000;
			minutes = (adjustTimeZone.getEndTime() % 3600000) / 60000;
			endTimeSpinner.setTime(hours, minutes, 0);
		}

		updateByDST();
		monthCB_ItemStateChanged(null);
    }

	
	/** Convert TZ use method code to displayed method code.
	 *	@param method		the method to be converted.
	 *	@return				displayable method value.
	 */
	private int convertTZUseMethodToDisplay(int method) {
		// Maps FIRST_DOW to 0, FIRST_DOW_AFTER_DATE to 1, LAST_DOW to 2 and LAST_DOW_BEFORE_DATE
		// to 4. Any other code, ABSOLUTE included, is returned unchanged.
		switch (method) {
			case FIRST_DOW :
				return 0;

			case FIRST_DOW_AFTER_DATE :
				return 1;

			case LAST_DOW :
				return 2;

			case LAST_DOW_BEFORE_DATE :
				return 4;

			default :
				return method;
		}
	}

	/** Convert displayed method code to TZ use method code.
	 *	@param method		the method to be converted.
	 *	@return				internally useable method value.
	 */
	private int convertDisplayUseMethodToTZ(int method) {
		// Maps indices 0, 1, 2, 3 and 4 to FIRST_DOW, FIRST_DOW_AFTER_DATE, LAST_DOW,
		// FIRST_DOW_AFTER_DATE and LAST_DOW_BEFORE_DATE. Other values pass through unchanged.
		switch (method) {
			case 0 :
				return FIRST_DOW;

			case 1 :
				return FIRST_DOW_AFTER_DATE;

			case 2 :
				return LAST_DOW;

			case 3 :
				return FIRST_DOW_AFTER_DATE;

			case 4 :
				return LAST_DOW_BEFORE_DATE;

			default :
				return method;
		}
	}

	public void addNotify() {

		// The size is read before super.addNotify creates the native peer, after which the window
		// insets are known.
		Dimension d = getSize();

		super.addNotify();

		// The adjustment runs only once per dialog, because fComponentsAdjusted is set at the end.
		if (fComponentsAdjusted)
			return;

		Insets insets = getInsets();

		// Grows the dialog by the insets and shifts each child by the top-left inset. With a left
		// inset of 4 and a top inset of 23, a child at 0,0 moves to 4,23.
		setSize(insets.left + insets.right + d.width, insets.top +
				insets.bottom + d.height);
		Component components[] = getComponents();

		for (int i = 0; i < components.length; i++) {
			Point p = components[i].getLocation();

			p.translate(insets.left, insets.top);
			components[i].setLocation(p);
		}

		fComponentsAdjusted = true;
	}

	boolean fComponentsAdjusted = false;

	/**
	 * Delegates to the two-argument constructor, then replaces LB_AdjustTZTitle with the given
	 * title.
	 */
	public AdjustTZDlg(Frame parent, String title, boolean modal) {
		this(parent, modal);
		setTitle(title);
		myFrame = parent;
	}

	public void setVisible(boolean b) {
		if (b) {
			Rectangle bounds = getParent().getBounds();
			Rectangle abounds = getBounds();

			// Centres the dialog over the parent. A parent at x 100 and 800 wide, with a dialog
			// 496 wide, gives x = 100 + (800 - 496) / 2 = 252.
			setLocation(bounds.x + (bounds.width - abounds.width) / 2,
				bounds.y + (bounds.height - abounds.height) / 2);
			// Fields are refilled on every show, before the dialog becomes visible, so they match
			// the instance at that moment. Hiding touches neither the fields nor the instance.
			fillFields();
		}
		super.setVisible(b);
	}

	class SymWindow extends java.awt.event.WindowAdapter {
		public void windowClosing(java.awt.event.WindowEvent event) {
			Object object = event.getSource();

			if (object == AdjustTZDlg.this)
				Dialog1_WindowClosing(event);
		}
	}

	/**
	 * Window close behaves like Cancel: rollback on the instance, then hide.
	 */
	void Dialog1_WindowClosing(java.awt.event.WindowEvent event) {
		adjustTimeZone.rollback();
		setVisible(false); // hide the Dialog
	}

	class SymItem implements java.awt.event.ItemListener {
		public void itemStateChanged(java.awt.event.ItemEvent event) {
			Object object = event.getSource();

			if (object == customTZcb)
				customTZcb_ItemStateChanged(event);
			
			// Each method combo and month combo triggers only the enable or range update for its
			// own side.
			if (object == useDSTcb)
				useDSTcb_ItemStateChanged(event);
			else if (object == endMethodCB)
				endMethodCB_ItemStateChanged(event);
			else if (object == startMethodCB)
				startMethodCB_ItemStateChanged(event);
			else if ((object == startMonthCB) || (object == endMonthCB))
				monthCB_ItemStateChanged(event);
		}
	}

	void customTZcb_ItemStateChanged(ItemEvent event) {
		updateByStandardTZ();
		
	}

	private void updateByStandardTZ() {
		
		boolean useCustomTZ = customTZcb.isSelected();
		
		// Exactly one tab is enabled at a time. A clear checkbox enables and selects Standard
		// (index 0); a ticked one enables and selects Custom (index 1).
		if(!useCustomTZ) {
			tabbedPanel.setEnabledAt(0, true);
			tabbedPanel.setSelectedIndex(0);
			tabbedPanel.setEnabledAt(1, false);
		}
		else {
			tabbedPanel.setEnabledAt(0, false);
			tabbedPanel.setEnabledAt(1, true);
			tabbedPanel.setSelectedIndex(1);	
		}
	}
	
	void useDSTcb_ItemStateChanged(ItemEvent event) {
		updateByDST();
	}

	/** Update all fields and buttons based upon the state of the DST check. */
	private void updateByDST() {
		// setStartStates(true) enables every start widget, so the method-specific call must follow
		// it to disable the day-of-week or day fields the chosen method does not use.
		boolean checkState = useDSTcb.isSelected();

		// Enabling a Swing panel does not cascade to its children, so the widgets are switched one
		// by one in setStartStates and setEndStates.
		dstStarts.setEnabled(checkState);
		setStartStates(checkState);

		if (checkState)
			setStartEnableByMethod(startMethodCB.getSelectedIndex());

		dstEnds.setEnabled(checkState);
		setEndStates(checkState);

		if (checkState)
			setEndEnableByMethod(endMethodCB.getSelectedIndex());
	}

	void setStartStates(boolean enabled) {
		startMethodLB.setEnabled(enabled);
		startMethodCB.setEnabled(enabled);
		startDowLB.setEnabled(enabled);
		startDOWCB.setEnabled(enabled);
		startMonthLB.setEnabled(enabled);
		startMonthCB.setEnabled(enabled);
		startDayLB.setEnabled(enabled);
		startDaySpinner.setEnabled(enabled);
		startTimeLB.setEnabled(enabled);
		startTimeSpinner.setEnabled(enabled);
	}

	void setEndStates(boolean enabled) {
		endMethodLB.setEnabled(enabled);
		endMethodCB.setEnabled(enabled);
		endDowLB.setEnabled(enabled);
		endDOWCB.setEnabled(enabled);
		endMonthLB.setEnabled(enabled);
		endMonthCB.setEnabled(enabled);
		endDayLB.setEnabled(enabled);
		endDaySpinner.setEnabled(enabled);
		endTimeLB.setEnabled(enabled);
		endTimeSpinner.setEnabled(enabled);
	}

	void endMethodCB_ItemStateChanged(ItemEvent event) {
		int selection = endMethodCB.getSelectedIndex();

		setEndEnableByMethod(selection);
	}

	/**
	 * Index 0 (absolute date) needs no day of week. Indices 1 and 3 (first or last day of week in
	 * the month) need no day number, because OK forces it to 1 or -1. Indices 2 and 4 use both.
	 */
	void setEndEnableByMethod(int selection) {
		endDowLB.setEnabled(selection != 0);
		endDOWCB.setEnabled(selection != 0);
		endDayLB.setEnabled(selection != 1 && selection != 3);
		endDaySpinner.setEnabled(selection != 1 && selection != 3);
	}

	void startMethodCB_ItemStateChanged(ItemEvent event) {
		int selection = startMethodCB.getSelectedIndex();

		setStartEnableByMethod(selection);
	}

	/**
	 * Same rule as setEndEnableByMethod, applied to the start group.
	 */
	void setStartEnableByMethod(int selection) {
		startDowLB.setEnabled(selection != 0);
		startDOWCB.setEnabled(selection != 0);
		startDayLB.setEnabled(selection != 1 && selection != 3);
		startDaySpinner.setEnabled(selection != 1 && selection != 3);
	}

	/**
	*	Month CB has changed, adjust  Begins/Ends day spinner allowed range.
	*	For "end" Dec to Feb or "begin" Feb to Mar case we have the potential
	*	of leap year (29 days!)
	*/
	void monthCB_ItemStateChanged(ItemEvent event) {
		Date today = new Date();
		// The year comes from formatting today as yyyy and parsing it back. gregCal is used only
		// for its leap-year test.
		int year = Integer.parseInt(yearFormatter.format(today));
		int startMonth = startMonthCB.getSelectedIndex();
		// monthArr is the identity map, so the index also picks the non-leap length from
		// monthLenArr; for example, index 3 (April) gives 30.
		int startNumDays = monthLenArr[startMonth];

		if ((monthArr[startMonth] == Calendar.FEBRUARY) && gregCal.isLeapYear(year))
			startNumDays++;
		startDaySpinner.setMaximumValue(startNumDays);

		int endMonth = endMonthCB.getSelectedIndex();
		int endNumDays = monthLenArr[endMonth];

		if (monthArr[endMonth] == Calendar.FEBRUARY) {
			// An end month earlier than the start month means DST ends in the following year, so
			// that year decides February's length. For example, a start in November (10) with an
			// end in February (1) checks the next year.
			if (startMonth > endMonth)
				year++;
			if (gregCal.isLeapYear(year))
				endNumDays++;
		}
		endDaySpinner.setMaximumValue(endNumDays);
	}

	class SymAction implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent event) {
			Object object = event.getSource();

			if (object == cancelButton)
				cancelButton_ActionPerformed(event);
			else if (object == okButton)
				okButton_ActionPerformed(event);
			else if (object == helpButton)
				helpButton_ActionPerformed(event);
		}
	}

	void cancelButton_ActionPerformed(java.awt.event.ActionEvent event) {
		// Hides without reading any widget. rollback is called on the same instance that combo
		// selections loaded zones into.
		adjustTimeZone.rollback();
		setVisible(false);
	}

	void helpButton_ActionPerformed(java.awt.event.ActionEvent event) {
		Util.showHelpTopic("Client", "TimeZoneHelp", Util.getWindow(AdjustTZDlg.this));
	}

	void okButton_ActionPerformed(java.awt.event.ActionEvent event) {
		
		boolean useDST;
		
		// Standard path. useDST is read before updateFields resets that checkbox. updateFields
		// then makes the offset and DST widgets read below hold the loaded zone's values, not
		// edits left on the Custom tab.
		if(!customTZcb.isSelected()) {
			useDST = useStdDSTcb.isSelected();
		 	modifiedTZ = getSelectedTZID((String)tzCombo.getSelectedItem());
			updateFields();
		}
		else {
			useDST = useDSTcb.isSelected();	
			// Custom path. The ID is MODTZ plus the base zone's ID, which fillFields later
			// recognises by its prefix.
			modifiedTZ = MODTZ + getSelectedTZID((String)cusTZCombo.getSelectedItem());
		}		

		// The magnitude comes from the offset spinner, and its sign is applied just below.
		int rawOffset = gmtOffsetSpinner.getIntegerTime();
		int startMonth = 0, startDay = 0, startDayOfWeek = 0, startTime = 0;
		int endMonth = 0, endDay = 0, endDayOfWeek = 0, endTime = 0;

		// Index 0 (behind) makes the offset negative, the inverse of the sign handling in
		// updateFields. A zero offset stays zero.
		if (beforeAfterGMTCB.getSelectedIndex() == 0) {
			rawOffset = -rawOffset;
		}
				
		// The DST flag, ID and offset are set on every OK. The rule fields below are written only
		// when DST is on, and are left untouched here otherwise.
		adjustTimeZone.setUseDST(useDST);
        adjustTimeZone.setID(modifiedTZ);
		adjustTimeZone.setRawOffset(rawOffset);

		if (useDST) {
			int mode;

			// Collect the setup information and send it off to be saved...
			// Start.
			mode = startMethodCB.getSelectedIndex();
			// dayArr turns combo index 0 to 6 into 1 to 7, Calendar's day numbers from Sunday to
			// Saturday.
			startDayOfWeek = dayArr[startDOWCB.getSelectedIndex()];

			startDay = startDaySpinner.getCurrentValue();
			startMonth = monthArr[startMonthCB.getSelectedIndex()];
			startTime = startTimeSpinner.getIntegerTime();

			// First DOW (index 1) stores day 1 and Last DOW (index 3) stores -1 instead of the
			// spinner value. updateFields reads this sign back to pick index 1 or 3.
			if (mode == 1)
				startDay = 1;
			else if (mode == 3)
				startDay = -1;

			adjustTimeZone.setStartMethod(convertDisplayUseMethodToTZ(mode));
			adjustTimeZone.setStartDayOfWeek(startDayOfWeek);
			adjustTimeZone.setStartDay(startDay);
			adjustTimeZone.setStartMonth(startMonth);
			adjustTimeZone.setStartTime(startTime);

			// End.
			mode = endMethodCB.getSelectedIndex();
			endDayOfWeek = dayArr[endDOWCB.getSelectedIndex()];

			endDay = endDaySpinner.getCurrentValue();
			endMonth = monthArr[endMonthCB.getSelectedIndex()];
			endTime = endTimeSpinner.getIntegerTime();

			if (mode == 1)
				endDay = 1;
			else if (mode == 3)
				endDay = -1;

			adjustTimeZone.setEndMethod(convertDisplayUseMethodToTZ(mode));
			adjustTimeZone.setEndDayOfWeek(endDayOfWeek);
			adjustTimeZone.setEndDay(endDay);
			adjustTimeZone.setEndMonth(endMonth);
			adjustTimeZone.setEndTime(endTime);
		}
		
		// If saving fails, an attention dialog names the path from getPath and the method returns
		// before setDefault and commit, leaving this dialog open with its edits.
		if (saveAsDefaultCB.isSelected())
			if (!adjustTimeZone.saveTimeZone()) {
				String errMsg = SharedUtil.format(FMT_TZ_Save_Error,
				adjustTimeZone.getPath());
                AttentionDialog attnDlg = new AttentionDialog(myFrame, errMsg, null, 425, 125);
                attnDlg.setVisible(true);
				return;
			}

		// Installed as the JVM-wide default before commit and before the listeners run, so
		// listeners already see the new default.
		TimeZone.setDefault(adjustTimeZone.getTimeZone());	
		adjustTimeZone.commit();
        
        // notify all the timezone listeners
		Iterator keys = timezoneListener.keySet().iterator();
		while(keys.hasNext()) {
			Object o = keys.next(); 
			if(o != null)
				((TimeZoneListener)o).timezoneChanged();
		}
		
        
		setVisible(false);
	}
    
    /** 
	 *	static method to add a Timezone listener to receive
	 *	notification whenever the default timezone changes.
	 *
	 */
	public static void addTimeZoneListener(TimeZoneListener tzl) {
		// Static, so a listener hears the OK of any dialog instance. Adding the same listener
		// twice keeps one entry, and because it is held only weakly, the caller must keep its own
		// reference.
		timezoneListener.put(tzl, null);
	}
    
    /**
	*	static method to remove a Timezone listener
	*
	*/
	public static void removeTimeZoneListener(TimeZoneListener tzl) {
		// Removing a listener that was never added changes nothing.
		timezoneListener.remove(tzl);
	}
    
    /**
	*	Popup menu listener for dropdown (thread).
    */
	class DropdownLoader implements PopupMenuListener {
		public void popupMenuCanceled(PopupMenuEvent pme) {
		}
		public void popupMenuWillBecomeInvisible(PopupMenuEvent pme) {
		}
		public void popupMenuWillBecomeVisible(PopupMenuEvent pme) {

			// Shows the wait cursor, then does the work on a new thread so the opening popup is
			// not held up.
			setCursor(waitCursor);
			try {
				// The flag is read and set here on the event thread. Only the first opening in the
				// process loads the IDs; later openings just point the model at tzVector again.
				final boolean load = !getUserInterestFlag();
				setUserInterestFlag(true);
				Runnable r = new Runnable() {
    				public void run() {
					    if (load) {
						    loadLocaleSpecificIDs();
					    }
					    // Queued after the tzVector swap that loadLocaleSpecificIDs queues, so
					    // changeModel sees the full list. It runs whether or not loading happened,
					    // so the default cursor always returns once the thread has started.
					    SwingUtilities.invokeLater(new Runnable() {
						    public void run() {
							    tzModel.changeModel(tzVector);
							    setCursor(defCursor);
						    }
					    });
    				}
    			};
    			(new Thread(r)).start();
			}
			catch (Exception x) {
			}
		}
	}

	/**
	 * Backed by the static flag, so the value is shared by every dialog instance.
	 */
	public boolean getUserInterestFlag() {
		return userInterestFlag;
	}

	public void setUserInterestFlag(boolean val) {
		userInterestFlag = val;
	}

}
