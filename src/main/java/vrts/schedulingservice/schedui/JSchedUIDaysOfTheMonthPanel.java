/*
 * Edits a schedule's days-of-the-month list with 31 toggle buttons in a 4x8 grid, a last-day check
 * box, and buttons to set or clear all. Edit loads the buttons from a schedule, Save writes them
 * back, and update toggles the button for a date picked in the summary calendar. After a change
 * the panel calls setVisible(true) on its parent's parent, which in the config panel saves the
 * current page into the schedule. buttons[i], labelled i+1, stands for stored value i, and value
 * 31 is kept for the last-day box.
 */
package vrts.schedulingservice.schedui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.UIManager;

// The days of the month panel.
public class JSchedUIDaysOfTheMonthPanel extends JPanel implements ActionListener, JSchedSpecificDateListPanel {

    // Creates the left-hand part of the panel: a text label with a message.
    private JPanel CreateMessagePanel(GridBagLayout gridBag) 
    {
        GridBagConstraints c = new GridBagConstraints();

        JPanel newPanel = new JPanel();
        newPanel.setLayout(gridBag);
        newPanel.setBorder(BorderFactory.createEmptyBorder(20, 0, 60, 0));
        c.fill = GridBagConstraints.BOTH;
        c.insets = new Insets (2, 5, 0, 5);
        c.weightx = 1;
        c.weighty = 1;
        c.gridx = 0; c.gridy = 0;
        c.gridwidth = 1;
        gridBag.setConstraints(labelDaysOfTheMonthDetail1, c);
        newPanel.add(labelDaysOfTheMonthDetail1);
        c.gridx = 0; c.gridy = 1;
        c.gridwidth = 1;
        c.gridheight = GridBagConstraints.RELATIVE;
        gridBag.setConstraints(labelDaysOfTheMonthDetail2, c);
        newPanel.add(labelDaysOfTheMonthDetail2);

	newPanel.setPreferredSize(new Dimension(180, 150));
        return newPanel;
    }

    // Creates the day-of-month buttons and the select/deselect controls.
    private JPanel CreateControlsPanel(GridBagLayout gridBag) 
    {
        GridBagConstraints c = new GridBagConstraints();

        JPanel newPanel = new JPanel();
	newPanel.setBorder(BorderFactory.createEmptyBorder(20, 0, 0, 0));
        newPanel.setLayout(new BorderLayout());

        // Four rows of eight give 32 cells for the 31 day buttons, so the last cell stays empty.
        daysOfTheMonthPanel.setLayout(new GridLayout(4, 8, 0, 0));
        // Fills daysOfTheMonthPanel and the buttons array; it must run before anything reads
        // buttons.
        CreateDaysOfTheMonthMatrix();
        newPanel.add     (daysOfTheMonthPanel, "North");

        JPanel buttonsPanel = new JPanel();
        buttonsPanel.setLayout(new BoxLayout(buttonsPanel, BoxLayout.X_AXIS));

        buttonsPanel.add(selectButton);
        buttonsPanel.add(Box.createRigidArea(new Dimension(10, 0)));
        buttonsPanel.add(deselectButton);
        buttonsPanel.add(Box.createRigidArea(new Dimension(10, 0)));
        buttonsPanel.add(lastBox);
        newPanel.add     (buttonsPanel, "South");
	
        return newPanel;
    }

    public JSchedUIDaysOfTheMonthPanel()
    {
        GridBagLayout gridBag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        setLayout(gridBag);

        // Panel to the left
        JPanel newPanel = CreateMessagePanel(gridBag);
        c.fill = GridBagConstraints.BOTH;
        c.insets = new Insets (0, 5, 0, 5);
        c.weightx = 1;
        c.weighty = 0;
        c.gridx = 0; c.gridy = 0;
        c.gridwidth = 1;
        // One GridBagLayout instance lays out both this panel and the message panel; constraints
        // are stored per component, so the two do not clash.
        gridBag.setConstraints(newPanel, c);
        add(newPanel);

        // Panel with select/deselect all
        newPanel = CreateControlsPanel(gridBag);
        c.gridx = 1; c.gridy = 0;
        c.gridwidth = 1;
        gridBag.setConstraints(newPanel, c);
        add(newPanel);

        selectButton.setText(JSchedUISettings.RESOURCE.getString("SET_ALL_BUTTON"));
        selectButton.setMnemonic(JSchedUISettings.RESOURCE.getString("SET_ALL_MNEMONIC").charAt(0));
        deselectButton.setText(JSchedUISettings.RESOURCE.getString("CLEAR_ALL_BUTTON"));
        deselectButton.setMnemonic(JSchedUISettings.RESOURCE.getString("CLEAR_ALL_MNEMONIC").charAt(0));
        lastBox.setText(JSchedUISettings.RESOURCE.getString("LAST_MONTH_DAY_LABEL"));
        lastBox.setMnemonic(JSchedUISettings.RESOURCE.getString("LAST_MONTH_DAY_MNEMONIC").charAt(0));

        labelDaysOfTheMonthDetail1.setText(JSchedUISettings.RESOURCE.getString("DOM_LABEL1"));
        labelDaysOfTheMonthDetail2.setText(JSchedUISettings.RESOURCE.getString("DOM_LABEL2"));
        
        setFont(JSchedUISettings.FONT);
        labelDaysOfTheMonthDetail1.setFont(JSchedUISettings.FONT);
        labelDaysOfTheMonthDetail2.setFont(JSchedUISettings.FONT);
        daysOfTheMonthPanel.setFont(JSchedUISettings.FONT);
        lastBox.setFont(JSchedUISettings.FONT);
        selectButton.setFont(JSchedUISettings.FONT);
        deselectButton.setFont(JSchedUISettings.FONT);
        
        // The page handles its own buttons and check box, and actionPerformed tells them apart by
        // source.
        selectButton.addActionListener(this);
        deselectButton.addActionListener(this);
        lastBox.addActionListener(this);
    }

    /**
     * buttons[i] is labelled i+1 and stands for stored day value i.
     */
    private JToggleButton buttons[] = new JToggleButton[31];
    private JSchedule     curSchedule = null;

    // Toggle buttons handler;
    public void     actionPerformed         (ActionEvent event)
    {
        // Set-all selects every day and the last-day box, and clear-all resets them. A day button
        // only has its colour brought in line with its new state. The last-day box matches none of
        // these sources and goes straight to the final refresh.
        Object button = event.getSource();
        if (button == selectButton)
        {
            int i = 31;
            // Post-decrement runs the body for i = 30 down to 0.
            while ((i--) > 0)
            {
                buttons[i].setSelected(true);
                buttons[i].setBackground(Color.gray);
            }
            lastBox.setSelected(true);
        }
        else if (button == deselectButton)
        {
            clearSelection();
        }
        else
        {
            for (int i = 0; i < 31; i++)
            {
                if (button == buttons[i])
                {
                    if (buttons[i].isSelected())
                        buttons[i].setBackground(Color.gray);
                    else
                        buttons[i].setBackground(UIManager.getColor("JToggleButton"));
                }
            }
        }

	daysOfTheMonthPanel.updateUI();
        // The grandparent is the config panel; making it visible saves this page into the schedule
        // and refreshes the summary.
        this.getParent().getParent().setVisible(true);
    }

    public void setSelectedDate(Date date) {
    }
    
    public boolean isDateListed(Date date) {
        return false;
    }

    /**
     * Toggles the button for the date's day of month. For example, March 15 reads DAY_OF_MONTH 15,
     * flips buttons[14] and turns it gray when selected.
     */
    public void update(short selectionType, Date date, JSchedule schedule) 
    {
	// Called when a date is picked in the summary calendar:
	// toggles the button for that day of the month.
	
	GregorianCalendar cal = new GregorianCalendar();
	cal.setTime(date);
	int nDay = cal.get(GregorianCalendar.DAY_OF_MONTH);
	
	buttons[nDay - 1].setSelected(!buttons[nDay - 1].isSelected());
	if (buttons[nDay - 1].isSelected()) {
            buttons[nDay - 1].setBackground(Color.gray);
	}
	else {
            buttons[nDay - 1].setBackground(UIManager.getColor("JToggleButton"));
        }
	daysOfTheMonthPanel.updateUI();
        // Same save path as actionPerformed, so a calendar click is written to the schedule at
        // once.
        this.getParent().getParent().setVisible(true);
    }

    // Load the selection from the given schedule.

    public void     Edit            (JSchedule schedule)
    {
        // A null schedule is stored but leaves the buttons as they were.
        curSchedule = schedule;
        if (curSchedule != null)
        {
            // Clearing first means days absent from the schedule end up deselected.
            clearSelection();
            // Initialize days
            if (curSchedule.GetDateOfMonth((short)31))
                lastBox.setSelected(true);

            // Stored value i selects buttons[i], the button labelled i+1; value 31 sets only the
            // last-day box.
            int i = 31;
            while ((i--) > 0)
            {
                if (curSchedule.GetDateOfMonth((short)i))
                {
                    buttons[i].setSelected(true);
                    buttons[i].setBackground(Color.gray);
                }
            }
        }
    }
    
    /**
     * Rebuilds the schedule's list from scratch: value 31 for the last-day box, then i for each
     * selected buttons[i], counting down from 30. For example, the buttons labelled 1 and 15 plus
     * the box add 31, 14 and 0. Returns the schedule, or null when none was loaded.
     */
    public JSchedule Save()
    {
        if (curSchedule != null)
        {
            curSchedule.ClearDateOfMonthList();
            if (lastBox.isSelected())
                curSchedule.AddDateOfMonth((short)31);

            int i = 31;
            while ((i--) > 0)
            {
                if (buttons[i].isSelected())
                    curSchedule.AddDateOfMonth((short)i);
            }
        }
        return curSchedule;
    }

    private void     clearSelection ()
    {
        int i = 31;
        while ((i--) > 0)
        {
            buttons[i].setSelected(false);
            // Background goes back to the look and feel's JToggleButton colour, matching the
            // deselected state in actionPerformed.
            buttons[i].setBackground(UIManager.getColor("JToggleButton"));
        }
        lastBox.setSelected(false);
    }

    /**
     * True when at least one day button or the last-day box is selected.
     */
    public boolean  isSelected()
    {
        int i = 31;
        while ((i--) > 0)
        {
            if (buttons[i].isSelected())
                return true;
        }
        if (lastBox.isSelected())
                return true;
        return false;
    }

    /**
     * The config panel's createItem reads these icons for the tree node.
     */
    public ImageIcon getEnabledImageIcon()
    {
        return JSchedUISettings.getImageIcon("days_16.gif");
    }

    public ImageIcon getDisabledImageIcon()
    {
        return JSchedUISettings.getImageIcon("days_dim_16.gif");
    }

    private void CreateDaysOfTheMonthMatrix()
    {
        int i = 0;
        // Post-increment means the test sees 0 to 30 and the body sees 1 to 31, so the button
        // labelled i goes into buttons[i - 1] and into the grid in that order.
        while ((i++) < 31)
        {
            Integer day = new Integer (i);
            JToggleButton field = new JToggleButton(day.toString());
            field.setMargin(new Insets(0,0,0,0));
            daysOfTheMonthPanel.add(field);

            field.setFont(JSchedUISettings.FONT);
            field.addActionListener(this);
            buttons[i - 1] = field;
        }
    }
    
    JWrappingLabel    labelDaysOfTheMonthDetail1  = new JWrappingLabel();
    JWrappingLabel    labelDaysOfTheMonthDetail2  = new JWrappingLabel();
    JPanel      daysOfTheMonthPanel         = new JPanel();
    /**
     * Last-day-of-month box, stored as value 31.
     */
    JCheckBox   lastBox                     = new JCheckBox();
    JButton     selectButton                = new JButton();
    JButton     deselectButton              = new JButton();
    static JToggleButton      colortogglebutton = new JToggleButton();
}
