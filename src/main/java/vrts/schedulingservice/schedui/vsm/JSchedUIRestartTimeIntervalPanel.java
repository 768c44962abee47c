/*
 * Page of the schedule dialog for the restart interval: a check box that turns restarting
 * within the time window on, and a spinner for the interval (hours, minutes, seconds).
 * The dialog checks the interval against the time window when OK is pressed.
 */
package vrts.schedulingservice.schedui.vsm;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;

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
import vrts.sig.pv.jfcx.JPVSpinPlus;
import vrts.sig.pv.jfcx.JPVTime;

/**
 * The dialog fills the page with putPgSettings and reads it back with savePgSettings;
 * itemStateChanged keeps the spinner's enabled state in step with the check box in both
 * directions.
 */
public class JSchedUIRestartTimeIntervalPanel extends JSchedUIBasePanel implements JPageSettings, ItemListener
{
    private Schedule curSchedule = null;
    private boolean loadData = true;
    private JCheckBox restartCheckbox = new JCheckBox();
    private JPVSpinPlus intervalSpin = null;
    private JPVTime interval = null;

    public JSchedUIRestartTimeIntervalPanel()
    {
	super("RESTART_TIME_INTERVAL_TITLE");
	add(CreateMessagePanel(), BorderLayout.NORTH);
	add(CreateControlsPanel(), BorderLayout.CENTER);
    }

    protected JPanel CreateMessagePanel()
    {
	JPanel messagePanel = super.CreateMessagePanel();
	messagePanel.add(new JWrappingLabel(JSchedUISettings.RESOURCE.getString("RESTART_INTERVAL_DETAIL1")));
	messagePanel.add(Box.createRigidArea(new Dimension(0, 20)));
	messagePanel.add(new JWrappingLabel(JSchedUISettings.RESOURCE.getString("RESTART_INTERVAL_DETAIL2")));
	return messagePanel;
    }

    private JPanel CreateControlsPanel()
    {
	JPanel controlsPanel = new JPanel(new BorderLayout());
	controlsPanel.setBorder(BorderFactory.createEmptyBorder(20, 10, 0, 0));
	Box box = new Box(BoxLayout.Y_AXIS);

	restartCheckbox.setText(JSchedUISettings.RESOURCE.getString("RESTART_INTERVAL_LABEL"));
	restartCheckbox.setMnemonic((int) JSchedUISettings.RESOURCE.getString("RESTART_INTERVAL_LABEL_MNEMONIC").charAt(0));
	restartCheckbox.setFont(JSchedUISettings.FONT);
	restartCheckbox.addItemListener(this);
	box.add(restartCheckbox);
	box.add(Box.createRigidArea(new Dimension(0, 10)));

	// the interval is a span, shown on a 24-hour clock
	intervalSpin = new JPVSpinPlus(9, 5, true);
	interval = (JPVTime) intervalSpin.getObject();
	interval.setAllowNull(false);
	interval.setTwelveHours(false);
	interval.setShowSeconds(true);
	interval.setLeadingZero(true);
	interval.setTime(zeroTime());
	intervalSpin.setMaximumSize(new Dimension(100, 20));
	intervalSpin.setAlignmentX(Component.LEFT_ALIGNMENT);
	// The check box starts unselected, so the spinner and its time field start disabled;
	// itemStateChanged enables or disables both together.
	intervalSpin.setEnabled(false);
	interval.setEnabled(false);

	Box row = new Box(BoxLayout.X_AXIS);
	row.setAlignmentX(Component.LEFT_ALIGNMENT);
	row.add(Box.createRigidArea(new Dimension(20, 0)));
	row.add(intervalSpin);
	row.add(Box.createRigidArea(new Dimension(10, 0)));
	JLabel hms = new JLabel(JSchedUISettings.RESOURCE.getString("TIME_WINDOW_HMS_LABEL"));
	hms.setFont(JSchedUISettings.FONT);
	row.add(hms);
	box.add(row);

	controlsPanel.add(box, BorderLayout.NORTH);
	return controlsPanel;
    }

    /**
     * Keeps today's date and sets the clock part to 00:00:00, since only hours, minutes and
     * seconds stand for the interval; the deprecated setters work in the default time zone, and
     * the milliseconds of the current time are kept.
     */
    private static Date zeroTime()
    {
	Date d = new Date();
	d.setHours(0);
	d.setMinutes(0);
	d.setSeconds(0);
	return d;
    }

    /**
     * A null schedule is still stored in curSchedule, but the controls then keep whatever they
     * showed before.
     */
    public void putPgSettings(Schedule schedule)
    {
	curSchedule = schedule;
	if (curSchedule != null)
	{
	    // setSelected fires itemStateChanged only when the state actually changes, so loading a
	    // schedule with restarting on enables the spinner without further code.
	    restartCheckbox.setSelected(curSchedule.GetUseRestartInterval());
	    interval.setTime(curSchedule.GetRestartIntervalAsDate());
	}
    }

    /**
     * The flag is written every time, but the interval only while the box is checked; turning
     * restarting off keeps the schedule's previous interval rather than clearing it.
     */
    public void savePgSettings(Schedule schedule) throws InvalidSchedSettingException
    {
	if (schedule != null)
	{
	    schedule.PutUseRestartInterval(restartCheckbox.isSelected());
	    if (restartCheckbox.isSelected())
		schedule.PutRestartIntervalAsDate(interval.getTime());
	}
    }

    public void validatePgSettings() throws InvalidSchedSettingException
    {
    }

    /**
     * The interval (its hours, minutes and seconds), or null when restarting is off.
     */
    public Date getRestartInterval()
    {
	return restartCheckbox.isSelected() ? interval.getTime() : null;
    }

    public boolean isRunDaySelected()
    {
	return false;
    }

    /**
     * Follows the check box, so the page counts as selected only while restarting is on.
     */
    public boolean isSelected()
    {
	return restartCheckbox.isSelected();
    }

    public void setLoadData(boolean loadData)
    {
	this.loadData = loadData;
    }

    public boolean getLoadData()
    {
	return loadData;
    }

    public ImageIcon getEnabledImageIcon()
    {
	return JSchedUISettings.getImageIcon("time_16.gif");
    }

    public ImageIcon getDisabledImageIcon()
    {
	return JSchedUISettings.getImageIcon("time_dim_16.gif");
    }

    /**
     * A DESELECTED event gives false, which disables both the spinner and its time field.
     */
    public void itemStateChanged(ItemEvent e)
    {
	boolean on = e.getStateChange() == ItemEvent.SELECTED;
	intervalSpin.setEnabled(on);
	interval.setEnabled(on);
    }
}
