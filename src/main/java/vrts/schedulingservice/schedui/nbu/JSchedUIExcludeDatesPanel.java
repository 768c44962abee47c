/*
 * Shows a schedule's exclude dates as text in a Swing list and keeps that list and the JSchedule
 * in step. Edit loads every specific date of field 2 from the schedule into the list model as
 * strings formatted with df. Save clears that field and parses each string back into a Date. The
 * New and Delete buttons change the list, call Save, and redraw the summary calendar. Until Edit
 * has given the panel a schedule, the buttons change only the list.
 */
package vrts.schedulingservice.schedui.nbu;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.SoftBevelBorder;

import vrts.schedulingservice.schedui.JSchedSpecificDateListPanel;
import vrts.schedulingservice.schedui.JSchedUIEnterDateDlg;
import vrts.schedulingservice.schedui.JSchedUISettings;
import vrts.schedulingservice.schedui.JSchedule;
import vrts.schedulingservice.schedui.JWrappingLabel;

/**
 *
 * <p>
 * Displays and edits a list of all the dates excluded from the calendar.
 */
 public class JSchedUIExcludeDatesPanel extends JPanel implements ActionListener, JSchedSpecificDateListPanel {
	 /**
	  * Panel for handling exclude dates.
	  * 
	  * @param summaryView
	  *            The summary panel whose calendar is refreshed when the exclude
	  *            dates change
	  */
	 public JSchedUIExcludeDatesPanel(JSchedUISummaryPanel summaryView) {
		 // One GridBagLayout serves both this panel and detailPanel, and the single constraints
		 // object c is changed step by step, so each block inherits every value the earlier blocks
		 // set. Moving a block changes the layout of the blocks after it.
		 GridBagLayout gridbag = new GridBagLayout();
		 GridBagConstraints c = new GridBagConstraints();
		 this.setLayout(gridbag);
		 this.summaryView = summaryView;

		 JPanel detailPanel = new JPanel();
		 detailPanel.setLayout(gridbag);

		 // labelSpecificDateDetail1
		 c.insets = new Insets(5, 5, 5, 5);
		 c.fill = GridBagConstraints.VERTICAL;
		 c.weightx = 1.0;
		 c.gridwidth = GridBagConstraints.REMAINDER;
		 gridbag.setConstraints(labelSpecificDateDetail1, c);
		 labelSpecificDateDetail1.setSize(200, 60);
		 detailPanel.add(labelSpecificDateDetail1);

		 // labelSpecificDateDetail2
		 c.weighty = 1.0;
		 // The second label keeps weightx 1 and REMAINDER width from the first, and adds weighty 1
		 // with REMAINDER height, so it takes the space left below the first label.
		 c.gridheight = GridBagConstraints.REMAINDER;
		 gridbag.setConstraints(labelSpecificDateDetail2, c);
		 labelSpecificDateDetail2.setSize(200, 60);
		 detailPanel.add(labelSpecificDateDetail2);

		 // detailPanel
		 c.weightx = 1.0;
		 // Width goes back to 1 so the next components share the row. Height stays REMAINDER for
		 // every component added after this one, because nothing resets it.
		 c.gridwidth = 1;
		 c.weighty = 0;
		 c.gridheight = GridBagConstraints.REMAINDER;
		 c.insets = new Insets(0, 2, 0, 2);
		 c.fill = GridBagConstraints.BOTH;
		 gridbag.setConstraints(detailPanel, c);

		 this.add(detailPanel);

		 // No text is set on this label anywhere in the class; it only fills a grid cell with fill
		 // NONE.
		 JWrappingLabel wrappingLabel = new JWrappingLabel();
		 wrappingLabel.setSize(197, 110);
		 c.fill = GridBagConstraints.NONE;
		 gridbag.setConstraints(wrappingLabel, c);
		 this.add(wrappingLabel);

		 // If the look and feel has no such color, focusBorder stays null and no focus listener is
		 // added, so the list keeps softBevelBorder at all times.
		 Color activeColor = UIManager.getColor("activeCaptionBorder");
		 if (activeColor != null) {
			 if (activeColor.equals(excludeList.getBackground())) {
				 // make the active border color darker so that we can see it
				 activeColor = activeColor.darker();
			 }

			 focusBorder = new SoftBevelBorder(SoftBevelBorder.LOWERED, activeColor, activeColor);

			 // The two listeners swap borders on focus. focusLost puts back the same
			 // softBevelBorder that is set as the list's starting border below.
			 excludeList.addFocusListener(new FocusListener() {
				 @Override
				 public void focusGained(FocusEvent event) {
					 ((JList) event.getSource()).setBorder(focusBorder);
				 }

				 @Override
				 public void focusLost(FocusEvent event) {
					 ((JList) event.getSource()).setBorder(softBevelBorder);
				 }
			 });
		 }

		 JPanel listPanel = new JPanel();
		 BorderLayout borderLayout = new BorderLayout();
		 borderLayout.setVgap(3);
		 listPanel.setLayout(borderLayout);
		 labelExcludeDates.setText(JSchedUISettings.RESOURCE.getString("EXCLUDE_DATE_LIST_LABEL"));
		 // charAt(0) throws if the mnemonic resource string is empty, and the same holds for the
		 // button mnemonics below.
		 labelExcludeDates.setDisplayedMnemonic((JSchedUISettings.RESOURCE.getString("EXCLUDE_DATE_LIST_LABEL_MNEMONIC")).charAt(0));
		 labelExcludeDates.setLabelFor(excludeList);
		 excludeList.setBorder(softBevelBorder);
		 excludeList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		 excludeList.setModel(excludeListModel);
		 JScrollPane listScrollPane = new JScrollPane(excludeList);
		 listScrollPane.setPreferredSize(new Dimension(130, 130));
		 listPanel.add(labelExcludeDates, BorderLayout.NORTH);
		 listPanel.add(listScrollPane, BorderLayout.SOUTH);

		 c.fill = GridBagConstraints.BOTH;
		 gridbag.setConstraints(listPanel, c);
		 this.add(listPanel);

		 JPanel buttonsPanel = new JPanel();
		 // The grid has three rows but holds only two buttons, so each button is one third of the
		 // panel's height and the last cell stays empty.
		 buttonsPanel.setLayout(new GridLayout(3, 1, 0, 5));
		 buttonsPanel.add(addButton);
		 addButton.addActionListener(this);
		 buttonsPanel.add(deleteButton);
		 deleteButton.addActionListener(this);
		 // Delete is enabled whenever the list is not empty, whether or not a row is selected;
		 // actionPerformed and Edit re-evaluate it.
		 deleteButton.setEnabled(false);
		 c.gridwidth = GridBagConstraints.REMAINDER;
		 c.fill = GridBagConstraints.NONE;
		 gridbag.setConstraints(buttonsPanel, c);
		 this.add(buttonsPanel);

		 // Set the displayed strings, mnemonic characters, etc.
		 labelSpecificDateDetail1.setText(JSchedUISettings.RESOURCE.getString("EXCLUDE_DATE_LABEL1"));
		 labelSpecificDateDetail2.setText(JSchedUISettings.RESOURCE.getString("EXCLUDE_DATE_LABEL2"));
		 addButton.setText(JSchedUISettings.RESOURCE.getString("NEW_BUTTON"));
		 addButton.setMnemonic((JSchedUISettings.RESOURCE.getString("NEW_MNEMONIC")).charAt(0));
		 deleteButton.setText(JSchedUISettings.RESOURCE.getString("DELETE_BUTTON"));
		 deleteButton.setMnemonic((JSchedUISettings.RESOURCE.getString("DELETE_MNEMONIC")).charAt(0));
		 setFont(JSchedUISettings.FONT);
		 labelSpecificDateDetail1.setFont(JSchedUISettings.FONT);
		 labelSpecificDateDetail2.setFont(JSchedUISettings.FONT);
		 labelExcludeDates.setFont(JSchedUISettings.FONT);
		 excludeList.setFont(JSchedUISettings.FONT);
		 addButton.setFont(JSchedUISettings.FONT);
		 deleteButton.setFont(JSchedUISettings.FONT);
	 }

	 private JSchedule curSchedule = null;
	 private DefaultListModel excludeListModel = new DefaultListModel();
	 /**
	  * Field initializers like this one run before the constructor body, so the constructor can
	  * use all fields even though they are declared after it. The same format writes list entries
	  * and parses them in Save, so fields that the pattern leaves out are lost on that round trip.
	  * Dates that format to the same text count as one entry.
	  */
	 private SimpleDateFormat df = new SimpleDateFormat(JSchedUISettings.RESOURCE.getString("SHORT_DATE_FORMAT"));
	 /**
	  * The owner Frame or Dialog is found on the first New click and then kept; it is never looked
	  * up again.
	  */
	 private Frame parentFrame = null;
	 private Dialog parentDlg = null;
	 private JSchedUISummaryPanel summaryView = null;
	 /**
	  * Set to true by any button action while a schedule is loaded; only setScheduleModified
	  * clears it.
	  */
	 private boolean bModified = false;

	 /**
	  * Add and Delete the exclude dates. Which button was actually clicked is
	  * determined by the source of the event.
	  */
	 @Override
	 public void actionPerformed(ActionEvent e) {
		 Object evtSrc = e.getSource();

		 if (evtSrc == addButton) {
			 // Find the enclosing Frame or Dialog to own the date dialog.
			 if (parentFrame == null && parentDlg == null) {
				 Container parentContainer = getParent();

				 while (parentContainer != null) {
					 if (parentContainer instanceof Frame) {
						 parentFrame = (Frame) parentContainer;
						 break;
					 } else if (parentContainer instanceof Dialog) {
						 parentDlg = (Dialog) parentContainer;
						 break;
					 } else
						 parentContainer = parentContainer.getParent();
				 }
			 }

			 // Without a Frame or Dialog owner, the dialog is created unowned.
			 JSchedUIEnterDateDlg dlgDate = null;

			 if (parentFrame != null)
				 dlgDate = new JSchedUIEnterDateDlg(parentFrame);
			 else if (parentDlg != null)
				 dlgDate = new JSchedUIEnterDateDlg(parentDlg);
			 else
				 dlgDate = new JSchedUIEnterDateDlg();

			 // A date is taken only when the dialog reports OK; on cancel the steps after the
			 // if/else still run.
			 if (dlgDate.okClicked()) {
				 Date selectedDate = dlgDate.getDate();
				 String dateText = df.format(selectedDate);

				 // A date already listed is not added again, but the existing row is still
				 // selected below.
				 if (!excludeListModel.contains(dateText)) {
					 excludeListModel.addElement(dateText);

					 if (curSchedule != null) {
						 // After the schedule gains the date, Edit rebuilds the list from it, so
						 // the list order follows the schedule's order rather than the order of
						 // clicks.
						 curSchedule.AddSpecificDate((short) 2, selectedDate);
						 this.Edit(curSchedule);
					 }
				 }

				 excludeList.setSelectedValue(dateText, true);
			 }
		 } else if (evtSrc == deleteButton) {
			 // Each selected string is removed by value; removeElement drops the first equal
			 // entry.
			 Object itemsToDelete[] = excludeList.getSelectedValues();

			 for (int i = 0; i < itemsToDelete.length; i++)
				 excludeListModel.removeElement(itemsToDelete[i]);

			 // Select the first entry if the list is not empty
			 if (!excludeListModel.isEmpty())
				 excludeList.setSelectedIndex(0);
		 }

		 // This and the block below run after either button, including after a cancelled dialog or
		 // an empty selection.
		 deleteButton.setEnabled(!excludeListModel.isEmpty());

		 if (curSchedule != null) {
			 // Save is what carries deletions into the schedule, because the delete branch changes
			 // only the list model.
			 Save();
			 summaryView.InitializeCalendar(curSchedule);
			 bModified = true;
			 summaryView.incrementChangeCounter();
		 }
	 }

	 /**
	  * Sets the selected value/date for this exclude list. Also highlights the
	  * selected value.
	  *
	  */
	 public void setSelectedDate(Date d) {
		 String dateText = df.format(d);
		 excludeList.setSelectedValue(dateText, true);
	 }

	 /**
	  * Returns true if the list has the given date in it, false otherwise.
	  *
	  */
	 public boolean isDateListed(Date date) {
		 // The match is on formatted text, so any Date that formats to a listed string counts as
		 // listed.
		 String dateText = df.format(date);
		 return excludeListModel.contains(dateText);
	 }

	 /**
	  * Updates the given JSchedule with exclude date information. Also updates
	  * this list, and sets the selected value/date for this exclude list to the date
	  * that was updated.
	  *
	  */
	 public void update(short field, Date date, JSchedule schedule) {

		 // Toggles the date: a listed date is cleared from the given field, and an unlisted one is
		 // added and selected. This method neither sets bModified nor bumps the summary's change
		 // counter.
		 if (isDateListed(date)) {
			 schedule.ClearSpecificDate(field, date);
			 Edit(schedule);
		 } else {
			 schedule.AddSpecificDate(field, date);
			 Edit(schedule);
			 this.setSelectedDate(date);
		 }
	 }

	 /**
	  * Loads the exclude dates of the given schedule into the list.
	  */
	 public void Edit(JSchedule schedule) {
		 // A null schedule is stored as is, and the list, button and calendar stay unchanged.
		 curSchedule = schedule;

		 if (curSchedule != null) {
			 excludeListModel.removeAllElements();

			 // Count and index are long, and the loop passes the index straight to
			 // GetSpecificDate.
			 long excludeCount = curSchedule.GetSpecificDatesCount((short) 2);

			 for (long i = 0; i < excludeCount; i++) {
				 Date tmpDate = curSchedule.GetSpecificDate((short) 2, i);
				 excludeListModel.addElement(df.format(tmpDate));
			 }

			 deleteButton.setEnabled(!excludeListModel.isEmpty());
			 // On a New click that adds a date, the calendar is redrawn twice: once here and again
			 // in actionPerformed.
			 summaryView.InitializeCalendar(curSchedule);
		 }
	 }

	 /**
	  * Writes the dates in the list back to the current schedule as exclude dates.
	  */
	 public JSchedule Save() {
		 if (curSchedule != null) {
			 // The field is emptied first and then refilled in list order, so the schedule ends up
			 // with exactly the parsed list entries. An entry that fails to parse is printed and
			 // left out.
			 curSchedule.ClearSpecificDateList((short) 2);
			 int size = excludeListModel.size();

			 for (int i = 0; i < size; i++) {
				 String dateText = (String) excludeListModel.get(i);

				 try {
					 Date tmpDate = df.parse(dateText);
					 curSchedule.AddSpecificDate((short) 2, tmpDate);
				 }

				 catch (ParseException e) {
					 e.printStackTrace();
				 }
			 }
		 }

		 // Returns null when no schedule has been loaded.
		 return curSchedule;
	 }

	 /**
	  * Returns true if the exclude panel list is not empty, false otherwise.
	  */
	 public boolean isSelected() {
		 // Non-empty list means true; the list's row selection plays no part.
		 boolean bSelected = true;

		 if (excludeListModel.isEmpty())
			 bSelected = false;

		 return bSelected;
	 }

	 /**
	  * Returns the `ImageIcon' object corresponding to the enabled state for a
	  * specific date selection panel.
	  */
	 public ImageIcon getEnabledImageIcon() {
		 // Icons are looked up by file name through JSchedUISettings.
		 return JSchedUISettings.getImageIcon("exclude_16.gif");
	 }

	 /**
	  * Returns the `ImageIcon' object corresponding to the disabled state for a
	  * specific date selection panel.
	  */
	 public ImageIcon getDisabledImageIcon() {
		 return JSchedUISettings.getImageIcon("exclude_dim_16.gif");
	 }

	 public boolean isScheduleModified() {
		 return bModified;
	 }

	 public void setScheduleModified(boolean bModified) {
		 this.bModified = bModified;
	 }

	 /**
	  * These components are package-private and are built when the object is created. The
	  * constructor only lays them out and sets their text, fonts and listeners.
	  */
	 JWrappingLabel labelSpecificDateDetail1 = new JWrappingLabel();
	 JWrappingLabel labelSpecificDateDetail2 = new JWrappingLabel();
	 JLabel labelExcludeDates = new JLabel(JSchedUISettings.RESOURCE.getString("EXCLUDE_DATE_LIST_LABEL"));
	 JList excludeList = new JList();
	 JButton deleteButton = new JButton();
	 JButton addButton = new JButton();
	 SoftBevelBorder softBevelBorder = new SoftBevelBorder(SoftBevelBorder.LOWERED);
	 SoftBevelBorder focusBorder = null;
 }
