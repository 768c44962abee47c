/*
 * Builds the wizard page for choosing the days of the month a schedule runs on: 31 toggle buttons
 * for the dates plus a "last day" checkbox. buttons[i] stands for day i+1 and maps to schedule
 * index i, while index 31 holds the last-day flag. So day 1 is index 0, day 31 is index 30, and
 * the checkbox is index 31. putPgSettings and savePgSettings translate between the controls and
 * the schedule's day-of-month list with this mapping. Select All and Deselect All change every
 * control at once.
 */
package vrts.schedulingservice.schedui.vsm;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

import vrts.schedulingservice.schedui.InvalidSchedSettingException;
import vrts.schedulingservice.schedui.JPageSettings;
import vrts.schedulingservice.schedui.JWrappingLabel;
import vrts.schedulingservice.schedui.Schedule;

public class JSchedUIDaysOfTheMonthPanel extends JSchedUIBasePanel implements JPageSettings, ActionListener
{
    /**
     * Filled by CreateDaysOfTheMonthMatrix; a button's place in the array, not its label, fixes
     * the schedule index it stands for.
     */
    private JToggleButton[] buttons = new JToggleButton[31];
    private Schedule curSchedule = null;
    private boolean loadData = true;
    private JCheckBox lastBox = new JCheckBox();
    private JButton selectButton =  new JButton();
    private JButton deselectButton =  new JButton();
    
    public JSchedUIDaysOfTheMonthPanel()
    {
	super("MONTH_DAY_TITLE");
	add(CreateMessagePanel(), BorderLayout.NORTH);
	add(CreateControlsPanel(), BorderLayout.CENTER);
    }
    
    protected JPanel CreateMessagePanel()
    {
	JPanel messagePanel = super.CreateMessagePanel();
	messagePanel.add(new JWrappingLabel(JSchedUISettings.RESOURCE.getString("DOM_LABEL1")));
	messagePanel.add(Box.createRigidArea(new Dimension(0,20)));
	messagePanel.add(new JWrappingLabel(JSchedUISettings.RESOURCE.getString("DOM_LABEL2")));
	return messagePanel;
    }

    private JPanel CreateControlsPanel()
    {
	JPanel controlsPanel = new JPanel(new BorderLayout());
	Box vb = new Box(BoxLayout.Y_AXIS);
	controlsPanel.setBorder(BorderFactory.createEmptyBorder(30,10,0,10));
	vb.add(CreateDaysOfTheMonthMatrix());
	vb.add(Box.createRigidArea(new Dimension(0,15)));
	vb.add(CreateButtonBox());
	controlsPanel.add(vb, BorderLayout.NORTH);
	
	return controlsPanel;
    }
    
    private JPanel CreateDaysOfTheMonthMatrix()
    {
	// Four rows of eight give 32 cells; the 31 buttons fill them row by row and leave the last
	// cell empty.
	JPanel matrixPanel = new JPanel(new GridLayout(4, 8, 0, 0));
	JToggleButton button;
	
	// For i = 5 the button is labelled "5" and stored at buttons[4].
	for (int i=1; i < 32; i++)
	{
	    Integer value = new Integer(i);
	    button = new JToggleButton(value.toString());
	    button.setMargin(new Insets(0,0,0,0));
	    matrixPanel.add(button);
	    button.setFont(JSchedUISettings.FONT);
	    buttons[(i-1)] = button;
	}

	return matrixPanel;
    }
    
    private Box CreateButtonBox()
    {
	Box b = new Box(BoxLayout.X_AXIS);

	selectButton.setActionCommand("Select All");
	selectButton.setText(JSchedUISettings.RESOURCE.getString("SELECT_ALL"));
	selectButton.setMnemonic((int) JSchedUISettings.RESOURCE.getString("SELECT_ALL_MNEMONIC").charAt(0));
        selectButton.setFont(JSchedUISettings.FONT);
	selectButton.addActionListener(this);
	b.add(selectButton);
	b.add(Box.createRigidArea(new Dimension(10,0)));
	deselectButton.setActionCommand("Deselect All");
	deselectButton.setText(JSchedUISettings.RESOURCE.getString("DESELECT_ALL"));
	deselectButton.setMnemonic((int) JSchedUISettings.RESOURCE.getString("DESELECT_ALL_MNEMONIC").charAt(0));
        deselectButton.setFont(JSchedUISettings.FONT);
	deselectButton.addActionListener(this);
	b.add(deselectButton);
	b.add(Box.createRigidArea(new Dimension(10,0)));

	lastBox.setText(JSchedUISettings.RESOURCE.getString("MONTH_DAY_LAST"));
	lastBox.setMnemonic((int) JSchedUISettings.RESOURCE.getString("MONTH_DAY_LAST_MNEMONIC").charAt(0));
	lastBox.setFont(JSchedUISettings.FONT);
	lastBox.setActionCommand("Last Day");
	b.add(lastBox);
	
	return b;
    }

    public void putPgSettings(Schedule schedule)
    {
	curSchedule = schedule;

	// A null schedule returns before anything is cleared, so the buttons keep their earlier
	// selection.
	if (curSchedule == null)
	    return;
	
	// Clearing first drops days from a previously loaded schedule that the new one lacks.
	clearSelection();
	int index = 0;

	// Index 31 is the last-day flag, not a date, so it sets the checkbox rather than a button.
	if (curSchedule.GetDateOfMonth((short)31))
	    lastBox.setSelected(true);
	
	for (int i=31; i > 0; i--)
	{
	    index = i - 1;
	    if (curSchedule.GetDateOfMonth((short)index))
	    {
		buttons[index].setSelected(true);
	    }
	}
    }
    
    public void savePgSettings(Schedule schedule) throws InvalidSchedSettingException
    {
	if (schedule != null)
	{
	    // The list is emptied first so that days deselected on the page are removed. The last-day
	    // entry is added before the dates, which follow from index 30 down to 0.
	    schedule.ClearDateOfMonthList();
	    
	    int index = 0;

	    if (lastBox.isSelected())
	    schedule.AddDateOfMonth((short)31);

	    for (int i=31; i > 0; i--)
	    {
		index = i - 1;
		if (buttons[index].isSelected())
		    schedule.AddDateOfMonth((short)index);
	    }
	}
    }

    /**
     * Shared by putPgSettings and Deselect All, since both need every button and the checkbox off.
     */
    private void clearSelection()
    {
	for (int i=31; i > 0; i--)
	{
	    int index = i - 1;
	    buttons[index].setSelected(false);
	}
	lastBox.setSelected(false);
    }


    public void validatePgSettings() throws InvalidSchedSettingException
    {
    }
    
    /**
     * Any selected date, or the last-day checkbox alone, makes the page count as in use.
     */
    public boolean isRunDaySelected()
    {
	for (int i=31; i > 0; i--)
	{
	    int index = i - 1;
	    if (buttons[index].isSelected())
		return true;
	}

	if (lastBox.isSelected())
	    return true;

	return false;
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
	// Icons come from the system class loader, and a new ImageIcon is built on each call.
	URL iconURL = ClassLoader.getSystemResource("vrts/schedulingservice/schedui/images/days_16.gif");
	return new ImageIcon(iconURL);
    }

    public ImageIcon getDisabledImageIcon()
    {
	URL iconURL = ClassLoader.getSystemResource("vrts/schedulingservice/schedui/images/days_dim_16.gif");
	return new ImageIcon(iconURL);
    }

    public void actionPerformed(ActionEvent ev)
    {
	int i;
	Object src = ev.getSource();

	// Select All also ticks the last-day checkbox, so saving afterwards adds all 32 indexes, 0
	// through 31.
	if (src == selectButton)
	{
	    for (i=31; i > 0; i--)
	    {
		int index = i - 1;
		buttons[index].setSelected(true);
	    }

	    lastBox.setSelected(true);
	}
        else if (src == deselectButton)
	{
	    clearSelection();
	}

    }
}
