package vrts.common.swing.table;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.text.NumberFormatter;

import vrts.common.swing.AbstractSearchEditor;
import vrts.common.swing.JVButton;
import vrts.common.swing.LocalizedConstants;
import vrts.common.utilities.DateTimeSpinner;

public class DefaultTableDateTimeSearchEditor extends AbstractSearchEditor {

	private JComponent searchEditorComponent;
	private DateTimeSpinner dateTimeSpinner;
	private JCheckBox isTodayDateFormat;
	private JPanel todayNowPanel;
	private JComboBox todayOrNow;
	private JVButton plusOrMinus;
	private JSpinner numberOfDaysOrHours;
	private JLabel daysOrHours;

	private final static String PLUS = "+";
	private final static String MINUS = "-";

	public JComponent getSearchEditorComponent(Object value) {
		if (this.searchEditorComponent == null) {
			createComponent();
		}
		dateTimeSpinner.setDate(new Date());
		return this.searchEditorComponent;
	}

	public Object getSearchEditorValue() {
		if (dateTimeSpinner.isEnabled()) {
			//value as Date
			return dateTimeSpinner.getDate();
		} else {
			//the today/now combo box
			return todayOrNow;
		}
	}

	private void createComponent() {
		//create listener for change with super class
		MultiChangeListener multiChangeListner = new MultiChangeListener();
		
		//create panel to hold date and time spinner
		JPanel panel = new JPanel() {
			 //focus traversal of this component goes to dateSpinnerTF
            public void requestFocus() {
                if (dateTimeSpinner != null) {
                    dateTimeSpinner.requestFocus();
                } else {
                    transferFocus();
                }
            }
		};
		panel.setLayout(new BorderLayout());
		
		//date spinner to hold date field
		dateTimeSpinner=new DateTimeSpinner(new Date(),false);
		panel.add("North", dateTimeSpinner);
		
		//Listener to listen for events
		ActionListener listener=new CustomListener();
		
		//create checkbox to hold label and checkbox to use today or +/- option
		isTodayDateFormat=new JCheckBox(LocalizedConstants.LBc_TodayNow_Txt);
		isTodayDateFormat.setSelected(false);
		isTodayDateFormat.addActionListener(listener);
		panel.add("Center",isTodayDateFormat);
		
		todayNowPanel=new JPanel();
		String[] daysNowArray={LocalizedConstants.LBc_Now_Txt, LocalizedConstants.LBc_Today_Txt};
		//Combobox to hold today or now option
		todayOrNow=new JComboBox(daysNowArray);
		todayOrNow.addActionListener(listener);
		todayNowPanel.add(todayOrNow);
		
		plusOrMinus=new JVButton(PLUS);
		plusOrMinus.setMargin(new Insets(0,2,0,2));//Tweak as to better display
		plusOrMinus.addActionListener(listener);
		todayNowPanel.add(plusOrMinus);
		
		//create spinner to display numbers
		numberOfDaysOrHours = new JSpinner(new SpinnerNumberModel(0, 0, 0x7fff, 1));
		JSpinner.NumberEditor ne=(JSpinner.NumberEditor)numberOfDaysOrHours.getEditor();
		JFormattedTextField txt = ne.getTextField();
		NumberFormatter fmt=(NumberFormatter)txt.getFormatter();
		fmt.setAllowsInvalid(false);
		todayNowPanel.add(numberOfDaysOrHours);
		
		daysOrHours=new JLabel(LocalizedConstants.LBc_Hours_Txt);
		todayNowPanel.add(daysOrHours);
		
		
		setStateForTodayNowPanel(false);//disabled by default
		todayNowPanel.setBorder(BorderFactory.createLineBorder(todayNowPanel.getBackground()
                .darker()));
		panel.add("South",todayNowPanel);
		searchEditorComponent=panel;
		
		
	}
	
	/**
	 * getValue() returns the date set in date time spinner
	 * getDateInTodayOrNowFormat() returns the date set inside the 
	 * combo, button and number spinner
	 * 
	 * isDateTimeSpinnerEnabled() tells which of the two values 
	 * is in use
	 */
	  public Date getValue() {
		 return dateTimeSpinner.getDate();
	    }
	    
	  public boolean isDateTimeSpinnerEnabled(){
		  return dateTimeSpinner.isEnabled();
	  }
	  public String getDateInTodayOrNowFormat(){
		  StringBuilder date=new StringBuilder(todayOrNow.getSelectedItem().toString());
		  date.append(plusOrMinus.getText()).append(numberOfDaysOrHours.getValue().toString());
		  return date.toString();
	  }
	  private void setStateForTodayNowPanel(boolean state){
		  todayOrNow.setEnabled(state);
		  plusOrMinus.setEnabled(state);
		  daysOrHours.setEnabled(state);
		  numberOfDaysOrHours.setEnabled(state);
	  }
	  
	  /**
	   * Listener for checkbox,jbutton,and combo box
	   */
	  class CustomListener implements ActionListener {
		  
		 public void actionPerformed(ActionEvent e) {
			 Object obj=e.getSource();
			 if(obj instanceof JCheckBox){
				 JCheckBox todayFormat=(JCheckBox)obj;
				 if(todayFormat.equals(isTodayDateFormat)){
					 setStateForTodayNowPanel(todayFormat.isSelected());
					 dateTimeSpinner.setEnabled(!todayFormat.isSelected());
				 }
			 } else if(obj instanceof JComboBox){
				 JComboBox cb=(JComboBox)obj;
				 String fieldSelected=(String)cb.getSelectedItem();
				 if(fieldSelected.equals(LocalizedConstants.LBc_Now_Txt)){
					 daysOrHours.setText(LocalizedConstants.LBc_Hours_Txt);
				 } else {
					 daysOrHours.setText(LocalizedConstants.LBc_Days_Txt);
				 }
			 }
			 else if(obj instanceof JVButton){
				 JVButton btn=(JVButton)obj;
				 if(btn.getText().equals(PLUS))
					 btn.setText(MINUS);
				 else
					 btn.setText(PLUS);
			 }
		 } 
	  }
}
