/*
 * Provides a page with two locale-aware time spinners for the start and end of a schedule's time
 * window. putPgSettings copies the times from a Schedule into the spinners, savePgSettings writes
 * the spinner values back, and validatePgSettings rejects a window whose start equals its end. The
 * base panel builds the titled frame, and the constructor adds the explanatory text above the
 * spinner grid.
 */
package vrts.schedulingservice.schedui.vsm;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.net.URL;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import vrts.schedulingservice.schedui.InvalidSchedSettingException;
import vrts.schedulingservice.schedui.JPageSettings;
import vrts.schedulingservice.schedui.JWrappingLabel;
import vrts.schedulingservice.schedui.Schedule;
import vrts.sig.pv.jfcx.JPVSpinPlus;
import vrts.sig.pv.jfcx.JPVTime;

/**
 * Panel to gather start time and end time for a particular action
 *
 */
public class JSchedUITimeWindowPanel extends JSchedUIBasePanel implements JPageSettings
{
    /* holds the current schedule that is being setup */
    private Schedule curSchedule = null;

    /* flags whether values are loaded or not */
    private boolean loadData = true;

    /* contains reference to time spins */
    private JPVSpinPlus startSpin = null;
    /**
     * Each JPVSpinPlus wraps a JPVTime editor; the JPVTime fields are what the page reads and
     * writes, while the spin fields are used only for layout.
     */
    private JPVSpinPlus endSpin = null;
    private JPVTime startTimeSpin = null;
    private JPVTime endTimeSpin = null;

    /**
     * constructor for JSchedUITimeWindowPanel
     */
    public JSchedUITimeWindowPanel()
    {
	// superclass does the base panel building
	super("TIME_WINDOW_TITLE");
	/* create the panels sub panels and controls */
	add( CreateMessagePanel(), BorderLayout.NORTH );
	// The message text goes NORTH and the spinner grid CENTER.
	add( CreateControlsPanel(), BorderLayout.CENTER );
    }

    /**
     * creates a panel containing all of this JPanel's message panel
     * @return JPanel the fully constructed panel
     */
    protected JPanel CreateMessagePanel()
    {
	/* create the message panel */
	JPanel messagePanel = super.CreateMessagePanel();
	
	/* setup components on the message panel */
	messagePanel.add(new JWrappingLabel(JSchedUISettings.RESOURCE.getString("TIME_WINDOW_DETAIL1")));

	// add some space between the paragraphs
	messagePanel.add(Box.createRigidArea(new Dimension(0, 20)));
	
	messagePanel.add(new JWrappingLabel(JSchedUISettings.RESOURCE.getString("TIME_WINDOW_DETAIL2")));
	
	return messagePanel;
    }

    /**
     * creates a panel containing all of this JPanel's controls
     * @return JPanel the fully constructed controls panel
     */
    private JPanel CreateControlsPanel()
    {
	/* create panel to contain all this panel's controls */
	JPanel controlsPanel = new JPanel( new BorderLayout() );

	/* intialize interfaces to the windows-like time spins */
	JPanel spinPanel = new JPanel( new GridLayout(4, 2, 0, 3) );
	// configure spin panel
	spinPanel.setBorder( BorderFactory.createEmptyBorder(20, 10, 0, 10) );
	// The 4-by-2 grid fills row by row: start label and spinner, an empty cell and the
	// hour-minute-second hint, then the same two rows for the end time.
	JLabel curLabel;
	JLabel curValue;
	curLabel = new JLabel(JSchedUISettings.RESOURCE.getString("TIME_WINDOW_START_LABEL"));
	curLabel.setHorizontalAlignment(SwingConstants.RIGHT);
	curLabel.setFont( JSchedUISettings.FONT);
	spinPanel.add(curLabel);
	// The JPVTime editor is taken from the spin control and set to disallow null.
	startSpin = new JPVSpinPlus(9, 5, true);
	startTimeSpin = (JPVTime) startSpin.getObject();
	startTimeSpin.setAllowNull(false);
	// Both spinners start at midnight of the current day, from one Date; only hours, minutes and
	// seconds are reset, not milliseconds.
	Date initialTime = new Date();
	initialTime.setHours(0);
	initialTime.setMinutes(0);
	initialTime.setSeconds(0);
	// Both ends are seeded from the same value, the case validatePgSettings rejects when start and
	// end compare equal.
	startTimeSpin.setTime(initialTime);
	startTimeSpin.setUseLocale(true);
	spinPanel.add(startSpin);
	// The empty cell sits under the label so the hint lines up under the spinner.
	spinPanel.add(new JLabel(""));
	curValue = new JLabel(JSchedUISettings.RESOURCE.getString("TIME_WINDOW_HMS_LABEL"));
	curValue.setFont( JSchedUISettings.FONT);
	spinPanel.add(curValue);

	curLabel = new JLabel(JSchedUISettings.RESOURCE.getString("TIME_WINDOW_END_LABEL"));
	curLabel.setHorizontalAlignment(SwingConstants.RIGHT);
	curLabel.setFont( JSchedUISettings.FONT);
	spinPanel.add(curLabel);
	endSpin = new JPVSpinPlus(9, 5, true);
	endTimeSpin = (JPVTime) endSpin.getObject();
	endTimeSpin.setAllowNull(false);
	endTimeSpin.setTime(initialTime);
	endTimeSpin.setUseLocale(true);
	endSpin.setMaximumSize( new Dimension(30, 30) );
	spinPanel.add(endSpin);
	spinPanel.add(new JLabel(""));
	curValue = new JLabel(JSchedUISettings.RESOURCE.getString("TIME_WINDOW_HMS_LABEL"));
	curValue.setFont( JSchedUISettings.FONT);
	spinPanel.add(curValue);

	// setup the panels config
	controlsPanel.add( spinPanel, BorderLayout.NORTH );
	    	
	return controlsPanel;
    }
    
    /**
     * putPgSettings method transfers attributes from the passed model into
     * this panel
     * @param newSchedule the schedule to display
     */
    public void putPgSettings(Schedule newSchedule)
    {
	// A null schedule is still stored but leaves the spinners showing their previous times.
	curSchedule = newSchedule;
	if (curSchedule != null)
	{
	    // put attribute into this panel
	    startTimeSpin.setTime( curSchedule.GetStartTime() );
	    endTimeSpin.setTime( curSchedule.GetEndTime() );
	}
    }
    
    /**
     * This method returns the current state of the page and applies the information 
     * to the passed schedule object.
     * @param schedule the selected schedule object
     * @exception InvalidSchedSettingException The exception object, handled by schedui
     */
    public void savePgSettings(Schedule schedule) throws InvalidSchedSettingException
    {
	// With a null schedule nothing is written and no exception is thrown; the check happens in
	// validatePgSettings, where Date.equals means only an exact match, milliseconds included, is
	// rejected.
	if (schedule != null)
	{
	    // get info from the GUI and put values into schedule
	    schedule.PutStartTime( startTimeSpin.getTime() );
	    schedule.PutEndTime( endTimeSpin.getTime() );
	}
    }
    
    /**
     * validate the page setting
     * @throws InvalidSchedSettingException The exception object, handled by schedui
     */
    public void validatePgSettings() throws InvalidSchedSettingException
    {
	// check that start and end time differ
	if ( (startTimeSpin.getTime()).equals((endTimeSpin.getTime()) ) )
	{
	    // this message must be defined.
	    throw new InvalidSchedSettingException( JSchedUISettings.RESOURCE.getString("TIME_WINDOW_ERRMSG") );
	}
    }
    
    
    /**
     * method to get the currently set start time
     */
     public Date getStartTime()
     {
	// Reads the spinner directly, so the value reflects unsaved edits rather than the stored
	// schedule.
	return startTimeSpin.getTime();
     }
    
    /**
     * method to get the currently set end time
     */
     public Date getEndTime()
     {
	return endTimeSpin.getTime();
     }

     /**
      * method to indicate time windows has no calendar panel
      * @return boolean Since this is not a calendar panel, return false
      * to indicate no running days are selected
      */
     public boolean isRunDaySelected()
     {
	return false;
     }

     /**
      * method to indicate time windows is selected
      * @return boolean Since this is not a calendar panel, return true
      * to indicate time windows is selected
      */
     public boolean isSelected()
     {
	return true;
     }

    /**
     * setLoadData sets whether the data for this attribute panel should be loaded
     * (load to display information) or not.
     */
    public void setLoadData(boolean loadData)
    {
	// Only stored and returned here; no other method of this panel consults it.
	this.loadData = loadData;
    }
    
    /**
     * getLoadData indicates if the data for this attribute panel should be loaded
     * (load to display information) or not.
     */
    public boolean getLoadData()
    {
	return loadData;
    }
    /**
     * return an icon for the Navigation Panel.
     * @return The desired Image
     */
    public ImageIcon getEnabledImageIcon()
    {
    	// The icon is looked up by an absolute resource path through the system class loader.
    	URL url = ClassLoader.getSystemResource("vrts/schedulingservice/schedui/images/time_16.gif");
	return new ImageIcon(url);
    }
    /**
     * return an icon for the Navigation Panel.
     * @return The desired Image
     */
    public ImageIcon getDisabledImageIcon()
    {
    	URL url = ClassLoader.getSystemResource("vrts/schedulingservice/schedui/images/time_dim_16.gif");
	return new ImageIcon(url);
    }
    
} //~ JSchedUITimeWindowPanel
