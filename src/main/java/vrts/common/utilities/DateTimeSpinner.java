/*
 * Shows a date-and-time value in a YearSpinner, optionally followed by a calendar button that
 * opens a CalendarDlg for picking a new value. Each public constructor builds the spinner first
 * and then calls dateTimeSpinnerCommonFields, which lays the spinner out, sets its starting value
 * and wires the button. The spinner holds the current value, and getDate always reads from it.
 * Pressing the button seeds the dialog from getDate and writes the result back through setDate
 * only when the dialog returns 0. Limits given through setUpperLimit and setLowerLimit reach the
 * dialog only after setUseDefaultDateLimits(false).
 */
package vrts.common.utilities;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeListener;

import vrts.common.swing.calendar.YearSpinner;
import vrts.shared.LocalizedConstants;

/**
 * DateTimeSpinner is component that pairs an instance of YearSpinner
 * with an optional calendar button.
 */

public class DateTimeSpinner
    extends JPanel
    implements LocalizedConstants
{
    // on-screen components
    YearSpinner dateTimeSpinner;

    /**
     * Created on every path, even when it is never added to the panel, so setEnabled and
     * requestFocusToCalendarButton never meet a null button.
     */
    CommonImageButton JButton1;                    // date time button

    /**
     * Read each time the button is pressed, so setDialogTitle affects the next dialog opened.
     */
    String calDlgTitle = TT_SetDateTime;

    /**
     * parent frame or dialog
     */
    private Component m_frame;

    // our internal representation of date & time
    private Date myDate;

    // keep track of the default background color
    private Color defaultBackground = null;

    // if we are calendar-dialog-enabled, then we need these fields
    private Date upperLimit = null;
    /**
     * These fields are set only by the setters; the limits passed to a constructor go to the
     * YearSpinner, not here.
     */
    private Date lowerLimit = null;
    /**
     * While true, the calendar dialog is opened without setUpperLimit or setLowerLimit being
     * called on it.
     */
    private boolean useDefaultDateLimits = true;

    private boolean warnOnInvalidInput = false;

    // -- ctors
    //-------------------------------------------------------------
    public DateTimeSpinner( Date d)
    {
	// The calendar button is shown by default.
	this( d, true);
    }

    //-------------------------------------------------------------
    public DateTimeSpinner( Date d, boolean showCalendarButton)
    {
	// Delegates with no upper or lower limit and without seconds.
	this( d, showCalendarButton, null, null);
    }

    //-------------------------------------------------------------
    private void dateTimeSpinnerCommonFields( Date d, boolean 
					      showCalendarButton,
					      Date upperLimit, Date lowerLimit)
    {
	// A null date falls back to the current time, so myDate and the spinner always start with a
	// value.
	if ( null != d)
	    myDate = d;
	else
	    myDate = new Date();

	setLayout( new GridBagLayout());

	Font myFont = getFont();
	FontMetrics fm = getFontMetrics( myFont);

	// Row height is the font's line height plus 6 pixels of padding.
	int fontHeight = fm.getHeight() + 6 ;
       
	GridBagConstraints gbc = new GridBagConstraints();

	// The spinner takes column 0 and all spare horizontal space, so it stretches when the panel
	// widens.
	gbc.gridx = 0;
	gbc.anchor = GridBagConstraints.WEST;
	gbc.fill = GridBagConstraints.HORIZONTAL;
	gbc.weightx = 1.0;
	gbc.insets = new Insets( 0, 0, 0, 0);
	
	((GridBagLayout)getLayout() ).setConstraints( dateTimeSpinner, gbc);

	// dateTimeSpinner must already be assigned by the calling constructor, or add fails here.
	add( dateTimeSpinner);

	// Leaves room for 20 digit widths plus 10 pixels; for example, with a 7-pixel "9" the spinner
	// asks for 150 pixels.
	dateTimeSpinner.setPreferredSize( 
			new Dimension( fm.stringWidth( "9") *  20 + 10, fontHeight) );

	// The original background is saved before it is forced to white; setOpaque(true) is needed for
	// the white fill to be painted.
	defaultBackground = dateTimeSpinner.getBackground();
	dateTimeSpinner.setOpaque( true);
	dateTimeSpinner.setBackground(Color.white);
	
	JButton1 = new CommonImageButton();

	// The button is added to the layout only when requested, but it is still created and given its
	// listener below.
	if (showCalendarButton == true) {
	    JButton1.setImage( URL_GF_OPEN_CAL );
	    JButton1.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));

	    gbc = new GridBagConstraints();
    
	    // Empty GridBagLayout columns take no width, so the button sits directly to the right of
	    // the spinner, 5 pixels away, and keeps its natural size.
	    gbc.gridx = 3;
	    gbc.weightx = 0.0;
	    gbc.anchor = GridBagConstraints.WEST;
	    gbc.fill = GridBagConstraints.NONE;
	    gbc.insets =  new Insets( 0, 5, 0, 0);
     
	    ( (GridBagLayout)getLayout() ).setConstraints( JButton1, gbc);

	    add( JButton1);
	    JButton1.setToolTipText(TT_SetDateTime);
	}

	ButtonAction btnAction = new ButtonAction();
	JButton1.addActionListener( btnAction);

	// The value is set last, after layout, from the date chosen above.
	dateTimeSpinner.setValue( myDate);
    }

    //-------------------------------------------------------------
    public DateTimeSpinner( Date d, boolean showCalendarButton, 
			    Date upperLimit, Date lowerLimit, boolean showseconds)
    {
	// The spinner is created before the shared setup because that setup lays it out and reads its
	// background.
	this.dateTimeSpinner = new YearSpinner( lowerLimit, upperLimit, showseconds);
	dateTimeSpinnerCommonFields( d, showCalendarButton, upperLimit, lowerLimit);
    }

   

    //-------------------------------------------------------------
    public DateTimeSpinner( Date d, boolean showCalendarButton, 
			    Date upperLimit, Date lowerLimit)
    {
	this.dateTimeSpinner = new YearSpinner( lowerLimit, upperLimit, false);
	dateTimeSpinnerCommonFields( d, showCalendarButton, upperLimit, lowerLimit);
    }

    /**
     *  Explanation:  if all of the components are not disabled, the user 
     *                can tab into JButton1, this is bad.
     *  Parameters:  tf = true/false
     */
    //-------------------------------------------------------------
    public void setEnabled(boolean tf) {
	JButton1.setEnabled(tf);
	dateTimeSpinner.setEnabled(tf);
	       
	// The children are disabled along with the panel itself.
	super.setEnabled(tf);
   
    }
      
    //-------------------------------------------------------------
    public void setPreferredSize(Dimension preferredSize) {
	// Only the spinner is resized; the panel's own preferred size still comes from its layout.
	dateTimeSpinner.setPreferredSize(preferredSize);

    }

    //-------------------------------------------------------------
    /**
     * Set the title of the dialog that will be opened with the calendar.
     * Messages can be added to help the user, in particular detailing
     * the semantic meaning of the year, month, day, hour, minute and second
     * fields of the date entered.
     *
     * @param	title	the string to be used as the "title" of the dialog
     */
    public void setDialogTitle (String title) {
        calDlgTitle = title;
    }
    
    //-------------------------------------------------------------
    public Dimension getMinimumSize() {
	return super.getMinimumSize();
    }

    //-------------------------------------------------------------
    public Dimension getPreferredSize() {
       return super.getPreferredSize();
    }

    // -- handlers

    //-------------------------------------------------------------
    class ButtonAction implements ActionListener 
    {
       /**
        * Forwards button clicks to JButton1_actionPerformed in the enclosing panel.
        */
       public void actionPerformed(ActionEvent event)
       {
         JButton1_actionPerformed( event);
       }
    }

    //-------------------------------------------------------------
    void JButton1_actionPerformed(ActionEvent event)
    {
	JButton1_actionPerformed_Interaction1(event);
    }

    //-------------------------------------------------------------
    void JButton1_actionPerformed_Interaction1(ActionEvent event)
    {
	CalendarDlg dlg1;

	try 
	{
	    dlg1 = null;
	    	
	    // get Dialog or Frame that parent this...
	    Window wnd = Util.getWindow( this);
	    // Any window that is not a Dialog is cast to Frame to own the calendar dialog.
	    if ( wnd instanceof Dialog )
		dlg1 = new CalendarDlg( (Dialog) wnd);
	    else
		dlg1 = new CalendarDlg( (Frame) wnd);
		
	    // get date info
	    Date date = getDate();

	    // Limits are pushed to the dialog only when the default limits are turned off; otherwise
	    // the dialog keeps its own.
	    if ( useDefaultDateLimits == false) {
		dlg1.setUpperLimit( upperLimit);
		dlg1.setLowerLimit( lowerLimit);
	    }

	    // The date and the time of the dialog are both seeded from the same value read from the
	    // spinner, so text the user typed is included.
	    dlg1.setDate( date);
	    dlg1.setTime( date);

	    dlg1.setTitle(calDlgTitle);
	    
	    dlg1.setVisible(true);
	    
	    // The result is read after setVisible returns; only a return code of 0 updates the spinner
	    // and myDate.
	    if ( 0 == dlg1.getReturn() ) 
	    {
		setDate( dlg1.getDateTime() );
	    } 
	}
	catch ( Exception e )
	{
	}
	
    }

    //-------------------------------------------------------------
    public void addChangeListener( ChangeListener changeListener) {
	// Listeners are attached to the spinner itself, so they hear value changes made by setDate as
	// well as by the user.
	dateTimeSpinner.addChangeListener( changeListener);
    }
    
    // -- utilities

    //-------------------------------------------------------------
    public void setUseDefaultDateLimits( boolean b) {
	useDefaultDateLimits = b;
    }

    //-------------------------------------------------------------
    public void setUpperLimit( Date d) {
	upperLimit = d;
    }

    //-------------------------------------------------------------
    public void setLowerLimit( Date d) {
	lowerLimit = d;    
    }

    //-------------------------------------------------------------
    public void setDate( Date d)
    {
	// The spinner is updated first, then myDate, which setTime uses as its base.
	dateTimeSpinner.setValue( d);
	myDate = d;
    }

    //-------------------------------------------------------------
    public void setTime( int hours, int mins, int secs)
    {
	// Starts from myDate, the last value given to the constructor or setDate, not from getDate;
	// for example, with myDate at 10:15:30, setTime(8, 0, 0) yields the same day at 08:00:00.
	if (myDate != null) {
	    // fit date and time together
	    Calendar cal = Calendar.getInstance();
	    cal.setTime( myDate);
	    // A lenient Calendar rolls over out-of-range values, so an hour of 25 moves to 01:00 on
	    // the following day.
	    cal.set( Calendar.HOUR_OF_DAY, hours);
	    cal.set( Calendar.MINUTE, mins);
	    cal.set( Calendar.SECOND, secs);
	    setDate( cal.getTime());
	}
    }

    //-------------------------------------------------------------
    public Date getDate()
    {
	// This local variable shadows the field; the result is null when the spinner value is neither
	// a Date nor a Calendar.
	Date myDate = null;

	Object dateTimeObject = dateTimeSpinner.getValue();
	// may be either of type java.util.Date or java.util.Calendar
	if (dateTimeObject instanceof java.util.Date) {
	    myDate = (java.util.Date) dateTimeObject;
	} else if (dateTimeObject instanceof java.util.Calendar) {
	    java.util.Calendar cal = (java.util.Calendar)  dateTimeObject;
	    myDate = cal.getTime();
	}
	return myDate;
    }
  
    //-------------------------------------------------------------
    public long getUTCTime () 
    {
        // Milliseconds are divided by 1000 with the fraction dropped, so 1500 ms gives 1 second
        // since the epoch.
        long uTC_Time = getDate( ).getTime( ) / 1000;
        return uTC_Time;
    }

    //-------------------------------------------------------------
    /**
     * Provide the parent frame.
     *
     *@param frame		the frame
     */
    //-------------------------------------------------------------
    public void setFrame(Frame frame) {
        this.m_frame = frame;
    }
    //-------------------------------------------------------------
    /**
     * Provide the parent dialog.
     *
     *@param dialog		the dialog
     */
    //-------------------------------------------------------------
    public void setParent(Dialog dialog) {
        this.m_frame = dialog;
    }

    /**
     * This method will make sure the text field
     * of the DateTimeSpinner has the focus.
     */
    public void requestFocusToSpinField() {
	// The focus goes to the text field of the spinner's editor, deferred through
	// CommonUtil.invokeLater.
	final JComponent jcomp = ((javax.swing.JSpinner.DefaultEditor) dateTimeSpinner.getEditor()).getTextField();
	CommonUtil.invokeLater( new Runnable( ) {
	    public void run() {
		jcomp.requestFocus();
	    }
	});
    }

    /**
     * This method will give focus to the calendarButton
     * of the DateTimeSpinner.
     */
    public void requestFocusToCalendarButton() {
	final JComponent jcomp = JButton1;
	CommonUtil.invokeLater( new Runnable( ) {
	    public void run() {
		jcomp.requestFocus();
	    }
	});
    }

    /**
     * If a component has a specific size, this method can be used to
     * add some padding on the right hand side of the editable text
     * area.
     *
     * @param	padding	the number of pixels to be used for right padding
     */
    public void addRightPadding(int padding) {
        // A negative padding is ignored; otherwise the editor's border is replaced by an empty
        // border with only a right inset.
        if (padding < 0) {
	    return;
	}
	dateTimeSpinner.getEditor().setBorder(BorderFactory.createEmptyBorder(
                                                            0, 0, 0, padding));
    }
    
}
