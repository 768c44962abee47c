/*
 * Builds the wizard page for running a schedule every N days, counted from a starting date. The
 * "Every" checkbox drives the page: itemStateChanged enables or disables the count spinner and the
 * date spinner together. The same box decides what putPgSettings shows and what savePgSettings
 * writes. putPgSettings copies the schedule's repeat flag, interval and anchor date into the
 * controls, and savePgSettings writes them back. Callers learn whether the page is in use through
 * isSelected.
 */
package vrts.schedulingservice.schedui.vsm;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URL;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import vrts.schedulingservice.schedui.InvalidSchedSettingException;
import vrts.schedulingservice.schedui.JPageSettings;
import vrts.schedulingservice.schedui.JWrappingLabel;
import vrts.schedulingservice.schedui.Schedule;
import vrts.sig.pv.jfcx.JPVDate;
import vrts.sig.pv.jfcx.JPVNumeric;
import vrts.sig.pv.jfcx.JPVSpinPlus;

public class JSchedUIDayIntervalPanel extends JSchedUIBasePanel implements JPageSettings, ItemListener
{
    /**
     * Holds the last schedule given to putPgSettings; saving writes to the schedule passed to
     * savePgSettings instead.
     */
    private Schedule curSchedule = null;
    private boolean loadData = true;
    private JPVDate cal;
    private JPVSpinPlus calSpin;
    private JPVSpinPlus numericSpin;
    private JPVNumeric numeric;
    /**
     * Its item listener is the only place the spinners get enabled, so all four controls start
     * disabled to match the unticked box.
     */
    private JCheckBox checkboxEvery = new JCheckBox();
    
    public JSchedUIDayIntervalPanel() 
    {
	super("DAY_INTERVAL_TITLE");
	add(CreateMessagePanel(), BorderLayout.NORTH);
	add(CreateControlsPanel(), BorderLayout.CENTER);
    }
    
    protected JPanel CreateMessagePanel()
    {
	JPanel messagePanel = super.CreateMessagePanel();
	messagePanel.add(new JWrappingLabel(JSchedUISettings.RESOURCE.getString("DAY_INTERVAL_DETAIL1")));
	messagePanel.add(Box.createRigidArea(new Dimension(0,20)));
	messagePanel.add(new JWrappingLabel(JSchedUISettings.RESOURCE.getString("DAY_INTERVAL_DETAIL2")));
	return messagePanel;
    }

    private JPanel CreateControlsPanel()
    {
	JPanel controlsPanel = new JPanel(new BorderLayout());
	Box vb = new Box(BoxLayout.Y_AXIS);
	controlsPanel.setBorder(BorderFactory.createEmptyBorder(20,10,0,10));

	// Create the every Row...

	JPanel hb = new JPanel();
	hb.setLayout(new BoxLayout(hb, BoxLayout.X_AXIS));

	checkboxEvery.setActionCommand("Every");
	checkboxEvery.setText(JSchedUISettings.RESOURCE.getString("DAY_INTERVAL_LABEL1"));
	checkboxEvery.setMnemonic((int) JSchedUISettings.RESOURCE.getString("DAY_INTERVAL_LABEL1_MNEMONIC").charAt(0));
	checkboxEvery.addItemListener(this);
	checkboxEvery.setFont(JSchedUISettings.FONT);
        hb.setAlignmentX(Component.LEFT_ALIGNMENT);
	hb.add(checkboxEvery);

        // The count is limited to 1 through 9999 and starts at 1, which is also the value restored
        // when a schedule has no repeat interval.
        numericSpin = new JPVSpinPlus(9,1,true);
        numeric = (JPVNumeric) numericSpin.getObject();
        numeric.setLong(1);
	numeric.setDelta(1);
	numeric.setUpperValidation(true);
	numeric.setLowerValidation(true);
	numeric.setMaxValue(9999);
	numeric.setMinValue(1);
        numeric.setEnabled(false);
	numeric.setToLimit(true);
	numericSpin.setEnabled(false);
        numericSpin.setMaximumSize(new Dimension(80,20));
	hb.add(numericSpin);
	hb.add(Box.createRigidArea(new Dimension(10,0)));

        JLabel labelDay = new JLabel(JSchedUISettings.RESOURCE.getString("DAY_INTERVAL_LABEL2"));
	labelDay.setFont(JSchedUISettings.FONT);
	hb.add(labelDay);
	vb.add(hb);
	vb.add(Box.createRigidArea(new Dimension(0,10)));

	// Create the Starting From Row...

	hb = new JPanel();
	hb.setLayout(new BoxLayout(hb, BoxLayout.X_AXIS));

        JLabel labelStarting = new JLabel(JSchedUISettings.RESOURCE.getString("DAY_INTERVAL_LABEL3"));
	labelStarting.setFont(JSchedUISettings.FONT);
	hb.add(labelStarting);
	hb.add(Box.createRigidArea(new Dimension(10,0)));

	calSpin = new JPVSpinPlus(9, 3, true);
	cal = (JPVDate) calSpin.getObject();
	cal.setShowCentury(true);
	// The date starts at today and is kept between DATE_LOW and DATE_HIGH; its text follows the
	// localized SHORT_DATE_FORMAT pattern.
	GregorianCalendar defaultDate = new GregorianCalendar();

	cal.setAllowNull(false);

	cal.setDate(defaultDate.getTime());
	cal.setLowerLimit(JSchedUISettings.DATE_LOW);
	cal.setUpperLimit(JSchedUISettings.DATE_HIGH);
	cal.setEnableArrows(true);
	cal.setEditable(true);
	cal.setEnabled(false);
	cal.setPattern(JSchedUISettings.RESOURCE.getString("SHORT_DATE_FORMAT"));
        calSpin.setEnabled(false);
	calSpin.setMaximumSize(new Dimension(140,20));
        hb.setAlignmentX(Component.LEFT_ALIGNMENT);
	hb.add(calSpin);

	vb.add(hb);

	controlsPanel.add(vb, BorderLayout.NORTH);
	
	return controlsPanel;
    }
			
    public void putPgSettings(Schedule schedule)
    {
	// A null schedule leaves the controls as they are.
	curSchedule = schedule;
	if (curSchedule != null)
	{
	    if (curSchedule.GetUseRepeatInterval())
	    {
		// setSelected fires itemStateChanged only when the state actually changes, and that
		// listener enables or disables the spinners to match.
		checkboxEvery.setSelected(true);
		numeric.setLong(curSchedule.GetRepeatInterval());
		cal.setDate(curSchedule.GetAnchorDate());
            }
	    else
	    {
		checkboxEvery.setSelected(false);
		// A schedule with no repeat interval shows the defaults: every 1 day, starting today.
		numeric.setLong(1);
		GregorianCalendar defaultDate = new GregorianCalendar();
		cal.setDate(defaultDate.getTime());
	    }
        }
    }
    
    public void savePgSettings(Schedule schedule) throws InvalidSchedSettingException
    {
	if (schedule != null)
	{
	    // When the box is ticked, the flag and the interval are stored before the date is checked.
	    // A thrown exception therefore leaves the schedule with the new interval and its old
	    // anchor date. Unticking only clears the flag and keeps the stored interval and anchor
	    // date.
	    if (checkboxEvery.isSelected() == true)
	    {
		schedule.PutUseRepeatInterval(true);
		schedule.PutRepeatInterval(numeric.getLong());
		Date calDate = cal.getDate();

		if(calDate == null)
		{
		    throw new InvalidSchedSettingException(JSchedUISettings.RESOURCE.getString("DAY_INTERVAL_ERRMSG"));
		}

		schedule.PutAnchorDate(calDate);
	    }
	    else
		schedule.PutUseRepeatInterval(false);
	}
    }

    /**
     * Nothing is checked here; the empty-date error comes from savePgSettings.
     */
    public void validatePgSettings() throws InvalidSchedSettingException
    {
    }

    /**
     * The page counts as in use whenever the box is ticked, whatever the interval.
     */
    public boolean isRunDaySelected()
    {
	return checkboxEvery.isSelected();
    }
    
    /**
     * Implementation from JPageSettings.
     * @return whether a run day is selected.
     */
    public boolean isSelected()
    {
	return isRunDaySelected();
    }
    
   /**
     * Implementation from JPageSettings
     * @param load whether to load data.
     */
    public void setLoadData(boolean load)
    {
	loadData = load;
    }

    /**
     * Implementation from JPageSettings
     * @return whether to load data.
     */
    public boolean getLoadData()
    {
	return loadData;
    }

    public ImageIcon getEnabledImageIcon()
    {
	// Icons are looked up through the system class loader, and a new ImageIcon is built on every
	// call.
	URL iconURL = ClassLoader.getSystemResource("vrts/schedulingservice/schedui/images/interval_16.gif");
	return new ImageIcon(iconURL);
    }

    public ImageIcon getDisabledImageIcon()
    {
	URL iconURL = ClassLoader.getSystemResource("vrts/schedulingservice/schedui/images/interval_dim_16.gif");
	return new ImageIcon(iconURL);
    }

    public void itemStateChanged(ItemEvent e)
    {
	// Both the spinner wrappers and the controls inside them are switched, which keeps all four in
	// the same state.
	if (e.getStateChange() == ItemEvent.SELECTED)
	{
	    numericSpin.setEnabled(true);
	    calSpin.setEnabled(true);
	    numeric.setEnabled(true);
	    cal.setEnabled(true);
	} else
	{
	    numericSpin.setEnabled(false);
	    calSpin.setEnabled(false);
	    numeric.setEnabled(false);
	    cal.setEnabled(false);
	}
    }

}
