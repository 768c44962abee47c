/*
 * Builds a summary dialog for one JSchedule: a top row of wrapped sentences about effective date,
 * time window and restart interval beside OK and Help buttons, and below it a three-month
 * JPVCalendar on which the schedule's run days are shaded. The constructors store the frame and
 * schedule, then CommonConstructorCode sizes, positions and fills the content pane. The calendar
 * field is only set once CreateCalendarPanel runs, and SetRunDays, ClearCalendar and the key
 * handler all rely on it. Page-up, page-down and Home keys become a packed action event that
 * actionPerformed decodes to reload run days for the month being shown.
 */
package vrts.schedulingservice.schedui.vsm;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import vrts.schedulingservice.schedui.JSchedule;
import vrts.schedulingservice.schedui.JWrappingLabel;
import vrts.sig.pv.jfcx.JPVCalendar;

/**
 * The summary details dialog contains the calendar, the schedule details,
 * an OK Button, and a Help Button.
 * The summary details dialog is broken into Create methods for each logical section. 
 *
 */
public class JSchedUISummaryDialog extends JDialog implements ActionListener
{

    /* contains a handle to the containing frame */
    private JFrame parentFrame = null;

    /* contains the ok button */
    private JButton closeButton = new JButton();
    /**
     * Both buttons are replaced with sized subclasses in CreateButtonsPanel; actionPerformed
     * compares event sources against these fields, so they must hold the instances that were
     * actually added to the panel.
     */
    private JButton helpButton = new JButton();

    /* contains handle to calendar */
    protected JPVCalendar calendar = null;
    
    /* contains the handle to the current schedule */
    protected JSchedule curSchedule = null;

    /**
     * constructor for Summary Details Dialog
     * @param   frame   handle to containing JFrame
     * @param	curSched Refresh the Summary info for the passed schedule.
     */
    public JSchedUISummaryDialog(JFrame frame, JSchedule curSched)
    {
	super(frame, true);
	parentFrame = frame;
	curSchedule = curSched;
	// curSchedule must be assigned before this call, because building the panels reads it.
	CommonConstructorCode();
    }

    /**
     * constructor for Summary Details Dialog
     * @param   frame 	handle to containing JFrame
     * @param	curSched Refresh the Summary info for the passed schedule.
     * @param   modal	modality of the dialog
     */
    public JSchedUISummaryDialog(JFrame frame, JSchedule curSched, boolean modal)
    {
	super( frame, modal );
	parentFrame = frame;
	curSchedule = curSched;
	CommonConstructorCode();
    }

    /**
     * performs UI building and event registration tasks
     */
    private void CommonConstructorCode()
    {
	/* initialize UI settings */
	JSchedUISettings.InitializeUISettings();

	setResizable(false);
	setDefaultCloseOperation( DISPOSE_ON_CLOSE );
	setTitle( JSchedUISettings.RESOURCE.getString("SUMMARY_TITLE") );

	// The size is fixed and the dialog is not resizable, so the 620 width must hold the 590-wide
	// calendar plus borders.
	int width = 620;
	int height = 300;
	
	setSize(width,height);
	
	// position the dialog near the middle of the screen
	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension dlgSize   = getSize();
	// Centres the dialog, then shifts it 100 right and 50 down; on a 1280 by 1024 screen this
	// gives x = (1280 - 620) / 2 + 100 = 430 and y = (1024 - 300) / 2 + 50 = 412.
	int startY = (screenSize.height - dlgSize.height) / 2 + 50;
	setLocation( (screenSize.width - dlgSize.width) / 2 + 100, startY);

	// Create this JPanels controls
	Container parent = getContentPane();	
	// The controls panel goes first so the text and buttons sit above the calendar;
	// CreateCalendarPanel also assigns the calendar field and loads the first run days.
	parent.add( CreateControlsPanel(), BorderLayout.NORTH );
	parent.add( CreateCalendarPanel(), BorderLayout.CENTER );
    }
    
    /**
     * creates a panel containing all of this JPanel's controls
     * @return JPanel the fully constructed controls panel
     */
    private JPanel CreateControlsPanel()
    {
	/* create panel to contain all this panel's controls */
	JPanel controlsPanel = new JPanel();
	controlsPanel.setLayout(new BoxLayout(controlsPanel, BoxLayout.X_AXIS));
	// config
	controlsPanel.setBorder( 
		BorderFactory.createEmptyBorder(10, 10, 5, 10) );
	
	/* create the Message panel */
	JPanel messagePanel = CreateMessagePanel();

	/*
	 * add the contents of the message panel plus a Button sub panel
	 */
	controlsPanel.add( messagePanel );
	// Leaves a 10-pixel gap between the text column and the button column.
	controlsPanel.add( Box.createRigidArea(new Dimension(10, 0)) );
	controlsPanel.add( CreateButtonsPanel() );
	    
	return controlsPanel;
    }
    
    /**
     * Stacks the three summary rows vertically; with a null schedule the panel stays empty,
     * because each details builder dereferences curSchedule.
     */
    private JPanel CreateMessagePanel()
    {
	 /*
	 * contains the message panel; must contain effective date,
	 * time window, and re-run times.
	 */
	JPanel messagePanel = new JPanel();
	// configure message panel
	messagePanel.setLayout( new BoxLayout(messagePanel, BoxLayout.Y_AXIS) );
	// Keeps BoxLayout from squeezing the text column below 500 by 200.
	messagePanel.setMinimumSize( new Dimension(500, 200) );

	// only display the complcated nested panels if a schedule is given
	if (curSchedule != null) {
	    /* setup the message panel and its contents */
	    messagePanel.add( CreateInfoPanel(CreateLablePanel("SUMMARY_EFFECTIVE_DATE"),
		    CreateEffectiveDateDetailsPanel()) );
	    messagePanel.add( CreateInfoPanel(CreateLablePanel("SUMMARY_TIME_WINDOW"),
		    CreateTimeWindowDetailsPanel()) );
	    messagePanel.add( CreateInfoPanel(CreateLablePanel("SUMMARY_INTERVAL"),
		    CreateRestartTimeDetailsPanel()) );
	}
	
	return messagePanel;

    }

    /**
     * Call to structure the labels,name value pairs, in a nicer format.
     * @param labelPanel to define the label of the name value pair.
     * @param detailsPanel to define the details of the name value pair.
     */
    private JPanel CreateInfoPanel(JPanel labelPanel, JPanel detailsPanel) {
	// Puts a fixed-width label column to the left of the details text so the three rows line up.
	JPanel panel = new JPanel();
	panel.setLayout( new BoxLayout(panel, BoxLayout.X_AXIS) );

	panel.add(labelPanel);
	panel.add(detailsPanel);

	return panel;
    }
    
    /**
     * creates the panel containing one label description on this panel. This
     * panel must live inside a larger panel such as the messagePanel.
     * @param label resource key of the label text
     * @return JPanel containing the summary label
     */
    private JPanel CreateLablePanel(String label)
    {
	/* create the description 'label' panel */
	JPanel labelPanel = new JPanel( new BorderLayout() );
	/* setup the labels panel labels */
	labelPanel.setMinimumSize( new Dimension(80, (int) labelPanel.getMinimumSize().getHeight()) );
	// Only widths are bounded: the label column stays between 80 and 175 pixels, preferring 130,
	// while each height keeps what the empty panel reported.
	labelPanel.setPreferredSize( new Dimension(130, (int) labelPanel.getPreferredSize().getHeight()) );
	labelPanel.setMaximumSize( new Dimension(175, (int) labelPanel.getMaximumSize().getHeight()) );
	/* description labels */
	JLabel panelLabel = new JLabel( JSchedUISettings.RESOURCE.getString(label) );
	panelLabel.setFont( JSchedUISettings.FONT );
	labelPanel.add( panelLabel, BorderLayout.NORTH );

	return labelPanel;
    }

    /**
     * The text is either the fixed no-effective-date sentence, or the prefix, the date in the
     * resource SHORT_DATE_FORMAT pattern and a trailing DOT string.
     */
    private JPanel CreateEffectiveDateDetailsPanel()
    {
	/* panel to hold the effective date details */
	JPanel detailsPanel = new JPanel( new BorderLayout() );

	StringBuffer details = new StringBuffer();

	if( curSchedule.GetUseEffectiveDate() == false ) {

	    details.append(JSchedUISettings.RESOURCE.getString("SUMMARY_EFFECTIVE_DATE_DETAIL1"));
	}
	else {
	    SimpleDateFormat dateFormat =
		new SimpleDateFormat(JSchedUISettings.RESOURCE.getString("SHORT_DATE_FORMAT"));

	    String dateString = dateFormat.format( curSchedule.GetEffectiveDate() );

	    details.append(JSchedUISettings.RESOURCE.getString("SUMMARY_EFFECTIVE_DATE_DETAIL2"))
		.append(dateString).append(JSchedUISettings.RESOURCE.getString("DOT"));
	}

	// NORTH keeps the wrapped text at the top of the row instead of stretching it to the row
	// height.
	detailsPanel.add( new JWrappingLabel( details.toString() ), BorderLayout.NORTH );    

	return detailsPanel;
    }

    private JPanel CreateTimeWindowDetailsPanel()
    {
	/*create panel to contain time windows information */
	JPanel detailsPanel = new JPanel( new BorderLayout() );

	StringBuffer detail = new StringBuffer();

	// One SHORT_TIME_FORMAT pattern formats both ends of the window, so only the time of day is
	// shown.
	DateFormat dateFormat = new SimpleDateFormat(JSchedUISettings.RESOURCE.getString("SHORT_TIME_FORMAT"));

	String startTime = dateFormat.format(curSchedule.GetStartTime());
	
	String endTime =  dateFormat.format(curSchedule.GetEndTime());
	
	// The sentence is detail prefix, start, SPACE, the AND word, SPACE, end, DOT, each a separate
	// resource string so every piece can be localized.
	detail.append(JSchedUISettings.RESOURCE.getString("SUMMARY_TIME_WINDOW_DETAIL"))
	    .append(startTime).append(JSchedUISettings.RESOURCE.getString("SPACE"))
	    .append(JSchedUISettings.RESOURCE.getString("SUMMARY_AND")).append(JSchedUISettings.RESOURCE.getString("SPACE"))
	    .append(new StringBuffer().append(endTime).append(JSchedUISettings.RESOURCE.getString("DOT")).toString());

	detailsPanel.add( new JWrappingLabel( detail.toString()  ), BorderLayout.NORTH );    

	return detailsPanel;
    }

    private JPanel CreateRestartTimeDetailsPanel()
    {
	JPanel detailsPanel = new JPanel( new BorderLayout() );

	StringBuffer details = new StringBuffer();

	// Without a restart interval the fixed DETAIL1 sentence is shown; otherwise the interval,
	// fetched as a Date, is printed with the time-of-day pattern, so it reads like a clock time.
	if( curSchedule.GetUseRestartInterval() == false ) {
	    details.append(JSchedUISettings.RESOURCE.getString("SUMMARY_INTERVAL_DETAIL1"));
	}
	else {
	    SimpleDateFormat intervalFormat = 
		new SimpleDateFormat(JSchedUISettings.RESOURCE.getString("SHORT_TIME_FORMAT"));

	    String interval = intervalFormat.format(curSchedule.GetRestartIntervalAsDate());

	    details.append(JSchedUISettings.RESOURCE.getString("SUMMARY_INTERVAL_DETAIL21"))
		.append(interval).append(JSchedUISettings.RESOURCE.getString("DOT"));
	}

	detailsPanel.add( new JWrappingLabel( details.toString() ), BorderLayout.NORTH );

	return detailsPanel;
    }

    /**
     * construct buttons for dialog
     * @return JPanel containing the construct panel
     */
    private JPanel CreateButtonsPanel()
    {
    	// The panel reports an unbounded maximum width so the outer X-axis layout can give it
    	// room, while each button caps its own width at 100; in this Y-axis BoxLayout both buttons
    	// then widen to the same 100 pixels.
    	JPanel panel = new JPanel()
        {
            // this is so our buttons resize at the same width
            public Dimension getMaximumSize()
            {
                return new Dimension( 32767, super.getMaximumSize().height );
            }
        };
	panel.setLayout( new BoxLayout( panel, BoxLayout.Y_AXIS) );  
	
	closeButton = new JButton()
	{
	    // This is so our buttons resize at the same width
	    public Dimension getMaximumSize()
	    {
		return new Dimension( 100, super.getMaximumSize().height );
	    }
	};
	
	helpButton = new JButton()
	{
	    // This is so our buttons resize at the same width
	    public Dimension getMaximumSize()
	    {
		return new Dimension( 100, super.getMaximumSize().height );
	    }
	};
	    
 
	// Add ok button
	KeyStroke enterKey = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
	// WHEN_IN_FOCUSED_WINDOW makes Enter anywhere in the dialog fire actionPerformed with the
	// close button as source, which disposes the dialog.
	closeButton.registerKeyboardAction(this, enterKey, JComponent.WHEN_IN_FOCUSED_WINDOW );
	closeButton.setText( JSchedUISettings.RESOURCE.getString("OK_BUTTON") );
	// The mnemonic is the first character of the resource string.
	closeButton.setMnemonic( (int) JSchedUISettings.RESOURCE.getString("OK_BUTTON_MNEMONIC").charAt(0) );
	closeButton.setFont(JSchedUISettings.FONT);
	closeButton.addActionListener( this );
	panel.add( closeButton );
	    
	panel.add( Box.createRigidArea(new Dimension(0, 10)) );
   
	// add help button
	KeyStroke f1Key = KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0);
	// F1 anywhere in the dialog likewise reaches the help branch of actionPerformed.
	helpButton.registerKeyboardAction(this, f1Key, JComponent.WHEN_IN_FOCUSED_WINDOW );
	helpButton.setText( JSchedUISettings.RESOURCE.getString("HELP_BUTTON") );
	helpButton.setMnemonic( (int) JSchedUISettings.RESOURCE.getString("HELP_BUTTON_MNEMONIC").charAt(0) );
	helpButton.setFont(JSchedUISettings.FONT);
	helpButton.addActionListener( this );

	panel.add( helpButton );
	
	return panel;
    }

    /**
     * creates calendar display for JSchedUISummaryDialog
     * @return JPanel contain calendar for the details view
     */
    private JPanel CreateCalendarPanel()
    {
	// The wrapping panel uses the default FlowLayout, so the calendar keeps its preferred size
	// rather than filling the CENTER area.
	final JPanel jPanel = new JPanel();
	calendar = new JPVCalendar();
	
	// Three months are shown at a time, matching the three-month steps of the page keys.
	calendar.setNumberOfMonths(3);
	calendar.setCellBorderWidth(2);
	//
	//  Remove the default date from the selected dates
	//  This way, the current date won't be remembered as already selected
	//
	calendar.removeSelDateAt(0);
	calendar.setCurrentDate(false);
	
	// The dialog receives the calendar's action events, including those fired by
	// SDKeyEventHandler, and reloads run days from them.
	calendar.addActionListener(this);
	
	calendar.addKeyListener(new SDKeyEventHandler(this));

	// Only the width is forced to 590; the height keeps the calendar's preferred value.
	calendar.setMinimumSize( new Dimension(590, calendar.getPreferredSize().height) );
	calendar.setPreferredSize( new Dimension(590, calendar.getPreferredSize().height) );
	JSchedUISettings.InitializeCalendarUI( calendar );
	
	//
	//  Set up initial days in this calendar
	//
	final int month = calendar.getMonth();
	// Reads the month and year the calendar opens on so the first view is shaded without waiting
	// for a navigation event; with a null curSchedule no days are shaded.
	final int year = calendar.getYear();
	
	SetRunDays( month, year );
	    
	jPanel.add( calendar);
	return jPanel;
    }

    /**
     * SetRunDays will set the run/restart days on the JPVCalendar object.
     * Each run day is marked as a custom date in the calendar.
     * @param		month	the month to set the restart days for
     * @param		year	the year to set the restart days for
     */
    protected void SetRunDays( int month, int year )
    {
	// declare month day arrays
	int[] daysArray  = null;

	// clear any selected dates
	ClearCalendar();
	
	// determine the locator dates
	Date fromDate = null;
	Date toDate = null;
	// The Date constructor used below counts years from 1900 and months from 0.
	int calYear = year - 1900;
	

	// The window runs from the last day before the first month shown to the last day of the
	// last month shown (day 0 of a month is the last day of the month before).
	fromDate = new Date(calYear, month, 0);
	toDate = new Date(calYear, month + calendar.getNumberOfMonths(), 0);

	// get the run/restart days (four values per day: year, month, day, unused)
	daysArray = (curSchedule == null) ? null : curSchedule.GetNextRunDays( fromDate, toDate );
	// A null result leaves the calendar cleared with no shaded days.
	if (daysArray != null)
	{
	    // Each run day takes four ints: years since 1900, zero-based month, day of month, and a
	    // fourth value that is skipped; integer division drops a trailing partial group, so length
	    // 10 gives 2 days.
	    int numDates = daysArray.length / 4;
	    // count++ < numDates runs exactly numDates times, while i advances four ints per pass.
	    for (int count = 0,i = 0; count++ < numDates; )
	    {
		// Converts to a full year for GregorianCalendar; the month parameter is reused because its
		// value is no longer needed.
		calYear = daysArray[i++] + 1900;
		month = daysArray[i++];
		Date date = new GregorianCalendar( calYear, month, daysArray[i++] ).getTime();
		// Skips the unused fourth value so i lands on the next group.
		i++;
	    	// Every run day is drawn as a custom date in gray and white with no attached object.
	    	calendar.addCustomDate( date, null, Color.gray, Color.white );
	    }
	}
    }


    /**
     * ActionListener method
     * @param e The source of the event: the calendar, the help button
     * 	or the ok button.
     *
     */
    public void actionPerformed(ActionEvent e)
    {
	    
	Object source = e.getSource();

	if ((source instanceof JPVCalendar) )
	{
	    JPVCalendar theCalendar = (JPVCalendar) source;
	    // For calendar events the modifiers carry packed data: with bit 0x4000000 set, bits 5-8
	    // hold a month and bits 9-22 a year, the layout built in SDKeyEventHandler.keyPressed.
	    int id = e.getModifiers();
	    
	    if ((id & 0x4000000) != 0)
	    {
		// The flag alone, with month and year bits all zero, is ignored; otherwise run days reload
		// for the decoded month and year, e.g. month 3 is stored as 3 << 5 = 96 and (96 >> 5) &
		// 0x0F gives 3 back.
		if ( id != 0x4000000 )
		{
		    SetRunDays( ((id >> 5) & 0x0F), ((id >> 9) & 0x3FFF) );
		}
	    }
	    else if ((id & 0x1000000) != 0)
	    {	    
		// Events carrying bit 0x1000000 plus any other bits are cancelled on the calendar; that
		// bit alone is ignored.
		if ( id != 0x1000000 )
	    	{
	    	    theCalendar.eventCancel();
	    	}
	    }
	}
	else if (source == helpButton) 
	{
	    //
	    //  Show the help-dialog
	    //
	    setCursor(new Cursor(Cursor.WAIT_CURSOR));
	    // A wait cursor is shown while the help window opens, then the default cursor is restored.
	    new HelpWindow().showHelpWindow(this, "Summary");
	    setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}
	else if ( source == closeButton) { dispose(); } //ok button
	
    }
    //
    //
    // Local Key Event Handler
    //
    //
    private static class SDKeyEventHandler extends KeyAdapter
    {
	/**
	 * Holds the dialog to reach its calendar field, which must be assigned before any key arrives;
	 * CreateCalendarPanel registers this handler only after creating the calendar.
	 */
	private final JSchedUISummaryDialog dialog;
	
	private SDKeyEventHandler( final JSchedUISummaryDialog dialog)
	{
	    this.dialog = dialog;
	}
	/**
	 *
	 * keyPressed method - Listen for keys of interest
	 * page up key - move calendar back three months
	 * page down key - move calendar forward three months
	 * home key - move calendar to the current month
	 * @return void
	 */
	public void keyPressed(KeyEvent e)
	{
	    // Any key other than page down, page up and Home clears this flag and leaves the calendar
	    // alone.
	    boolean processed = true;
	    int staticKey = e.getKeyCode();
	    
	    int month = dialog.calendar.getMonth();
	    int year = dialog.calendar.getYear();
		
	    switch (staticKey)
	    {
		// Moves three months forward with wrap: month 10 becomes 13, then 1 of the next year.
		case KeyEvent.VK_PAGE_DOWN:
		    month = month + 3;
		    if (month > 11)
		    {
		        month = month - 12;
		        year++;
		    }
		    break;
		
		// Moves three months back with wrap: month 1 becomes -2, then 10 of the previous year.
		case KeyEvent.VK_PAGE_UP:
		    month = month -3;
		    if (month < 0)
		    {
		        month = month + 12;
		        year--;
		    }
		    break;
		
		case KeyEvent.VK_HOME:
	    	    // Jumps to the current month; Date.getYear counts from 1900, hence the + 1900.
	    	    Date currentDate = new GregorianCalendar().getTime();
		    month = currentDate.getMonth();
		    year = currentDate.getYear() + 1900;
		    break;
		default:
		    processed = false;
		}
		
		if (processed)
		{
		    // The id is the 0x4000000 flag plus the year in bits 9-22 and the month in bits 5-8,
		    // matching the decoding in actionPerformed; only the low 14 bits of the year are kept.
		    int giveAEventToMEL = 0x4000000;
		    
		    int yearEventBits = ((year & 0x3FFF) << 9);
		    int monthEventBits = (month & 0X0F) << 5;
		    
		    //
		    //  Build an event and give it to our calendar's listeners.
		    //     
		    giveAEventToMEL |= yearEventBits | monthEventBits;
			
		    //
		    //  Request the new month/year through fireAction,
		    //  then move the calendar to it.
		    //
		    dialog.calendar.fireAction(giveAEventToMEL);
		    dialog.calendar.setYear(year);
		    dialog.calendar.setMonth(month);
		}
	    }
    }
	/**
     * clear the calendar
     * @return void
     */
    public void ClearCalendar()
    {
	// Empties the Vector returned by getCustomDates, and a null Vector means there is nothing to
	// clear; SetRunDays calls this before adding the new window's days.
	Vector customdates = calendar.getCustomDates();
	
	if (customdates != null) customdates.removeAllElements();
    }
    
    /**
     * Hooking into addNotify to adjust the size and the component
     * locations for the insets once the native peers are initialized.
     */
    public void addNotify(){
        // The size is read before super.addNotify creates the native peer, because insets are only
        // known afterwards.
        Dimension size = getSize();
        super.addNotify();

        // The flag lets the growth happen once, so a later addNotify, such as after dispose and
        // reshow, does not enlarge the dialog again; 620 by 300 with a top inset of 30 and 4
        // elsewhere becomes 628 by 334.
        if (fComponentsAdjusted)
            return;
        // Adjust components according to the insets
        Insets insets = getInsets();
        setSize(insets.left + insets.right + size.width, 
                insets.top + insets.bottom + size.height);
        // Each content-pane child is shifted right and down by the insets.
        Component components[] = getContentPane().getComponents(); 
        for (int i = 0; i < components.length; i++){ 
            Point p = components[i].getLocation(); 
            p.translate(insets.left, insets.top); 
            components[i].setLocation(p); 
        } 
        fComponentsAdjusted = true; 
    }

    /**
     * Set once the insets adjustment in addNotify has run.
     */
    boolean fComponentsAdjusted = false;

    /**
     * Refreshes the look and feel of the whole window tree containing origin by climbing to its
     * outermost root pane first; a component with no root pane is left alone.
     */
    public void updateTopPanel(Component origin)
    {
        JRootPane root     = SwingUtilities.getRootPane(origin);
        JRootPane proot    = root;

        if (root != null)
        {       
            //
            // Get highest parent
            // (stop when parent is null or when rootpane of parent is same as child)
            //
            while(proot.getParent() != null &&
            (proot = SwingUtilities.getRootPane(proot.getParent())) != null &&
            proot != root)
            {
                // Climbing stops when a parent has no root pane or resolves to the same root pane,
                // so the loop ends at the outermost one.
                root = proot;
            }
            // updateComponentTreeUI re-applies the current UI delegates to every component under
            // that root.
            SwingUtilities.updateComponentTreeUI(root);
        }
    }
}
