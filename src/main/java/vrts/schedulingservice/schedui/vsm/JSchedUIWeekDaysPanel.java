/*
 * Builds a schedule page with a 5 by 7 grid of check boxes, one row per week of the month and one
 * column per day of the week, and loads it from and saves it to a Schedule. Header buttons above
 * the columns and beside the rows, plus select-all and deselect-all, all report to
 * actionPerformed, which works out the clicked button by comparing the event source. The check
 * boxes live in one flat array indexed week*7+day. The toggle code, putPgSettings and
 * savePgSettings all rely on that same index order, so any change to the grid layout must keep it.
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import vrts.schedulingservice.schedui.InvalidSchedSettingException;
import vrts.schedulingservice.schedui.JPageSettings;
import vrts.schedulingservice.schedui.JWrappingLabel;
import vrts.schedulingservice.schedui.Schedule;

public class JSchedUIWeekDaysPanel extends JSchedUIBasePanel
	implements ActionListener, JPageSettings 
{
	private Schedule			 curSchedule = null;
	/**
	 * Flat grid store; index = week*7 + day, with day 0 for the Sunday column because the day
	 * buttons are added Sunday first. For example, the third-week Tuesday box is 2*7+2 = 16.
	 */
	private JCheckBox			 buttons[] = new JCheckBox[7 * 5];
	/**
	 * Only set and read through setLoadData/getLoadData; nothing else in this class uses it.
	 */
	private boolean				 loadData = true;
	
	JButton					firstButton	   = new JButton();
	JButton					secondButton   = new JButton();
	JButton					thirdButton   = new JButton();
	JButton					fourthButton   = new JButton();
	JButton					lastButton   = new JButton();
	JButton					sundayButton   = new JButton();
	JButton					mondayButton   = new JButton();
	JButton					tuesdayButton   = new JButton();
	JButton					wednesdayButton   = new JButton();
	JButton					thursdayButton   = new JButton();
	JButton					fridayButton   = new JButton();
	JButton					saturdayButton   = new JButton();
	

	JButton					selectButton   = new JButton();
	JButton					deselectButton = new JButton();
 
	
	/**
	 * CreateControlsPanel fills the buttons array, so every slot is set before any action event or
	 * putPgSettings call can reach it.
	 */
	public JSchedUIWeekDaysPanel() {
		super("WEEK_DAY_TITLE");
		add(CreateMessagePanel(), BorderLayout.NORTH);
		add(CreateControlsPanel(), BorderLayout.CENTER);
	}

	protected JPanel CreateMessagePanel() {
		JPanel top = super.CreateMessagePanel();
		top.add(new JWrappingLabel(JSchedUISettings.RESOURCE.getString("WEEK_DAY_DETAIL1")));
		top.add(Box.createRigidArea(new Dimension(0, 20)));
		top.add(new JWrappingLabel(JSchedUISettings.RESOURCE.getString("WEEK_DAY_DETAIL2")));
		return top;
	}

	private JPanel CreateControlsPanel() {
		JPanel 			 top = new JPanel(new BorderLayout());
		Box        		 mid = new Box(BoxLayout.Y_AXIS);

		// Add to top panel
		top.setBorder(BorderFactory.createEmptyBorder(30, 10, 0, 10));
		mid.add(CreateWeekGrid());
		mid.add(Box.createRigidArea(new Dimension(0, 15)));
		mid.add(CreateButtonBox());

		// Lay all out
		top.add(mid, BorderLayout.NORTH);
		return top;
	}

	/**
	 * 6 rows of 8 cells = 48 cells. The first row is one blank corner plus 7 day buttons, and each
	 * later row is one week button plus 7 boxes. GridLayout fills cells row by row, so the add
	 * order alone puts each week button beside its own row.
	 */
	private JPanel CreateWeekGrid() {
		JPanel panel = new JPanel(new GridLayout(6, 8, 2, 2));

		// Set button properties
		SetButtonProperties();

		// Setup top row
		panel.add(new JLabel(""));
		panel.add(sundayButton);
                panel.add(mondayButton);
                panel.add(tuesdayButton);
                panel.add(wednesdayButton);
                panel.add(thursdayButton);
                panel.add(fridayButton);
                panel.add(saturdayButton);
		
		// First row
		panel.add(firstButton);
		CreateCheckBoxRow(0, panel);
		
		// Second row
		panel.add(secondButton);
		CreateCheckBoxRow(1, panel);
		
		// third row
		panel.add(thirdButton);
		CreateCheckBoxRow(2, panel);
		
		// fourth row
		panel.add(fourthButton);
		CreateCheckBoxRow(3, panel);
		
		// last row
		panel.add(lastButton);
		CreateCheckBoxRow(4, panel);

		return panel;
	}

	/**
	 * The action commands set here are never read in this class; actionPerformed compares button
	 * identity instead.
	 */
	private void SetButtonProperties() {
		PrepareButton(sundayButton, "Sun", "SUNDAY");
		PrepareButton(mondayButton, "Mon", "MONDAY");
		PrepareButton(tuesdayButton, "Tue", "TUESDAY");
		PrepareButton(wednesdayButton, "Wed", "WEDNESDAY");
		PrepareButton(thursdayButton, "Thu", "THURSDAY");
		PrepareButton(fridayButton, "Fri", "FRIDAY");
		PrepareButton(saturdayButton, "Sat", "SATURDAY");
		PrepareButton(firstButton, "1st", "FIRST");
		PrepareButton(secondButton, "2nd", "SECOND");
		PrepareButton(thirdButton, "3nd", "THIRD");
		PrepareButton(fourthButton, "4th", "FOUR");
		PrepareButton(lastButton, "Last", "LAST");
	}

	private void PrepareButton(JButton button, String label, String key) {
		button.setActionCommand(label);
		button.addActionListener(this);
		button.setText(JSchedUISettings.RESOURCE.getString(key));
		button.setFont(JSchedUISettings.FONT);
		button.setMargin(new Insets(0,0,0,0));
	}
	
	/**
	 * Each box gets a blank centred text, and an accessible name made of the week word followed by
	 * the day word. For example, row 1, column 3 is named "SecondWednesday".
	 */
	private void CreateCheckBoxRow(int row, JPanel panel) {
		String [] buttonDay1 = {"Sunday", "Monday", "Tuesday", "Wednesday", 
			"Thursaday", "Friday", "Saturday"};
		
		String [] buttonWeekCount = {"First", "Second", "Third", "Forth", 
			"Last"};
		
		for(int i=0; i<7; i++){
			JCheckBox button = new JCheckBox();
			button.setHorizontalTextPosition(SwingConstants.CENTER);
			button.setHorizontalAlignment(SwingConstants.CENTER);
			button.setText(" ");
			button.setActionCommand(" ");
			button.getAccessibleContext().setAccessibleName(buttonWeekCount[row]
						+ buttonDay1[i]);
			buttons[(row*7) + i] = button;
			panel.add(button);
		}
	}

	/**
	 * Each mnemonic is the first character of its resource string, so an empty string there would
	 * throw StringIndexOutOfBoundsException.
	 */
	private Box CreateButtonBox() {
		Box buttBox = new Box(BoxLayout.X_AXIS);

		selectButton.setText(JSchedUISettings.RESOURCE.getString("SELECT_ALL"));
		selectButton.setMnemonic(
			(int) JSchedUISettings.RESOURCE.getString("SELECT_ALL_MNEMONIC").charAt(0));
		selectButton.setFont(JSchedUISettings.FONT);
		selectButton.addActionListener(this);
		buttBox.add(selectButton);
		buttBox.add(Box.createRigidArea(new Dimension(10, 0)));
		
		deselectButton.setText(JSchedUISettings.RESOURCE.getString("DESELECT_ALL"));
		deselectButton.setMnemonic(
			(int) JSchedUISettings.RESOURCE.getString("DESELECT_ALL_MNEMONIC").charAt(0));
		deselectButton.setFont(JSchedUISettings.FONT);
		deselectButton.addActionListener(this);
		buttBox.add(deselectButton);

		return buttBox;
	}

	public void actionPerformed(ActionEvent  e) {
		Object idx = e.getSource();

		// Code for dispatching events from components to event handlers
		if (idx == selectButton) {
			for(int i=0; i<(7*5); i++){
				buttons[i].setSelected(true);
			}
		}
		else if (idx == deselectButton) {
			for(int i=0; i<(7*5); i++){
				buttons[i].setSelected(false);
			}
		}
		else if(idx == firstButton || idx==secondButton || idx==thirdButton ||
							idx==fourthButton || idx==lastButton) {
			// A row button works on the seven boxes from id to id+6. For example, lastButton gives
			// id 28, so the loops cover boxes 34 down to 28.
			int id=0;
			boolean select = true;
			
			// set ID for the button pressed
			if(idx == firstButton){
				id=0;
			}
			if(idx==secondButton){
				id=7;
			}
			if(idx==thirdButton){
				id=14;
			}
			if(idx==fourthButton){
				id=21;
			}
			if(idx==lastButton){
				id=28;
			}
			
			// figure out the value to set to
			for(int i=id+(7-1); i>=id; i--){
				if(buttons[i].isSelected()){
					select = false;
					break;
				}
			}
			
			// Now set the value.
			for(int i=id+(7-1); i>=id; i--){
				buttons[i].setSelected(select);
			}
		}
		
		// For setting Days "Mon - Sun" 
		else {
			// Any source not matched above is treated as a day button. id stays 0 for an unmatched
			// source, so such a source acts on the Sunday column. The column holds id, id+7, …,
			// id+28; for example, Wednesday (id 3) covers 31, 24, 17, 10 and 3.
			int id=0;
			boolean select = true;
			
			// Set ID for the button pressed
			if(idx == sundayButton){
				id=0;
			}
			if(idx == mondayButton){
				id=1;
			}
			if(idx == tuesdayButton){
				id=2;
			}
			if(idx == wednesdayButton){
				id=3;
			}
			if(idx == thursdayButton){
				id=4;
			}
			if(idx == fridayButton){
				id=5;
			}
			if(idx == saturdayButton){
				id=6;
			}
		
			// sets value to true or false
			for(int i=id+28; i>=id; i=i-7){
				if(buttons[i].isSelected()){
					select = false;
					break;
				}
			}
		
			// Set the value for all slots
			for(int i=id+28; i>=id; i=i-7){
				buttons[i].setSelected(select);
			}
		}
	}

	/**
	 * Keeps the schedule and redraws the grid from it. A null schedule leaves the current checks
	 * as they are. If day-of-week is not enabled, the grid is left fully cleared.
	 */
	public void putPgSettings(Schedule sched) {

		curSchedule = sched;

		// Process list of days of the week
		if (curSchedule != null) {
			// Clear
			clearSelection();

			// Reset
			if (curSchedule.IsDayOfWeekEnabled()) {
			    int idx=0;
			    // With t outside and d inside, idx counts up as t*7+d, which matches the grid
			    // index, so week t and day d line up with the right box.
			    for (byte t = 0; t < 5; t++) { 
				for (byte d = 0; d < 7; d++) { 
				    if (curSchedule.GetDayOfWeek(d, t)) {
					buttons[idx].setSelected(true);
				    }
				    idx++;
				}
			   }
			}
		}
	}

	/**
	 * Rebuilds the schedule's list from scratch using the given sched, not curSchedule, adding one
	 * (day, week) pair per checked box. A null sched is ignored.
	 */
	public void savePgSettings(Schedule sched) throws InvalidSchedSettingException {

		if (sched != null) {
			// Save Selected days
			sched.ClearDayOfWeekList();
			int idx=0;
			for (byte t = 0; t < 5; t++) { 
				for (byte d = 0; d < 7; d++) { 
					if (buttons[idx].isSelected()) { 
						sched.AddDayOfWeek(d, t); 
					}
					idx++;
				}
			}
		}
	}

	/**
	 * No checks are made here, so a grid with no boxes checked passes at this point.
	 */
	public void validatePgSettings() throws InvalidSchedSettingException{
	// do nothing
	}

	private void clearSelection() {
	    for (int i = 0; i < (7*5); i++) { 
		buttons[i].setSelected(false);
	    }
	}

	public void setLoadData(boolean state) {
		loadData = state;
	}

	public boolean getLoadData() {
		return loadData;
	}

	/**
	 * True as soon as any box is checked. isSelected delegates here, and the tree renderer uses it
	 * to choose the enabled or disabled icon.
	 */
	public boolean isRunDaySelected() {
	    
	    for (int i = 0; i < (7*5); i++) {
		if (buttons[i].isSelected()) {
		     return true;
		}
	    }
	    return false;
	}

	public boolean isSelected() {
		return isRunDaySelected();
	}
	
	/**
	 * Loads the image as a resource through the system class loader.
	 */
	public ImageIcon getEnabledImageIcon() {
 		URL imageURL = ClassLoader.getSystemResource("vrts/schedulingservice/schedui/images/weekdays_16.gif");
 		return new ImageIcon(imageURL);
 	}
 	
 	public ImageIcon getDisabledImageIcon() {
 		URL imageURL = ClassLoader.getSystemResource("vrts/schedulingservice/schedui/images/weekdays_dim_16.gif");
 		return new ImageIcon(imageURL);
 	}
}
