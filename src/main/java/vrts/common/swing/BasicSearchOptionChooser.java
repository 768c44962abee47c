/*
 * Search-options panel with a label, three mutually exclusive match modes (starts with, contains,
 * is exactly), a text field, a match-case box and a filter-previous-results box. The constructor
 * creates the label first because the text panel links it to the field, then places the radio
 * panel and the text panel side by side below it. The getters read the widgets directly, and reset
 * returns them to their starting state.
 */
package vrts.common.swing;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

import vrts.common.utilities.TableLayout;

/**
 * A class to display basic search options.
 */
public class BasicSearchOptionChooser extends JComponent 
{
    private JVLabel label;
    private JTextField textField;
    private JVRadioButton startsWithRadioButton;
    private JVRadioButton containsRadioButton;
    private JVRadioButton isExactlyRadioButton;
    private ButtonGroup buttonGroup;
    
    private JVCheckBox matchCaseCheckBox;
    private JVCheckBox filterPreviousResults;
    /**
     * Set at construction, and it only decides whether the filter box is shown.
     */
    private int optionType;
    

    public BasicSearchOptionChooser(String toMatchLabel,int optionType) {
      this.optionType = optionType;
      int LARGEGAP = 9;
      double sizes[][] = {
	  {TableLayout.PREFERRED,		// col 1
	   LARGEGAP,				// col 2
	   TableLayout.FILL},			// col 3
	  {TableLayout.PREFERRED,		// row 1
	   LARGEGAP,				// row 2
	   TableLayout.PREFERRED}};		// row 3
      setLayout(new TableLayout(sizes));
      label = new JVLabel(toMatchLabel);
      // The label spans all three columns of the top row. The radio panel and the text panel fill
      // the bottom row on either side of the gap column, with the text panel aligned to the top.
      add(label, "0,0,2,0");
      add(createRadioButtonPanel(),"0,2,f,f");
      add(createTextEntryPanel(),"2,2,f,t");
    } //end constructor

    
      public void reset() {
	  // Enabled states are left alone, so a disabled filter box stays disabled after a reset.
	  textField.setText("");
	  matchCaseCheckBox.setSelected(false);
	  filterPreviousResults.setSelected(false);
	  setSelectedStartsWith();

      }


      /**
       * @return true if the CheckBox is selected.
       * false if the CheckBox is no selected.
       */
    public boolean isSelectedMatchCase() {
	return matchCaseCheckBox.isSelected();
      }



      /**
       * Selects or deselects the match case CheckBox.
       */
    public void setSelectedMatchCase(boolean value) {
	matchCaseCheckBox.setSelected(value);
      }

    public void enableFilterPreviousResults(boolean value) {
	filterPreviousResults.setEnabled(value);
    }

    public void setFilterPreviousResults(boolean value) {
	  filterPreviousResults.setSelected(value);
      }

      public String getTextToMatch()
      {
	  return textField.getText();
      }

      public void setTextToMatch(String textToMatch)
      {
	  textField.setText(textToMatch);
	  // Selecting all lets the user's first keystroke replace the text.
	  textField.selectAll();
      }

      public void setFieldsEnabledOrDisabled(boolean value)
      {
	  // The filter box is not touched here; it is enabled only through
	  // enableFilterPreviousResults.
	  textField.setEnabled(value);
	  startsWithRadioButton.setEnabled(value);
	  containsRadioButton.setEnabled(value);
	  isExactlyRadioButton.setEnabled(value);
	  matchCaseCheckBox.setEnabled(value);
      }

      public boolean isSelectedStartsWith() {
	  return startsWithRadioButton.isSelected();
      }

      public void setSelectedStartsWith() {
	  startsWithRadioButton.setSelected(true);
      }


      public void setSelectedStartsWith(boolean value) {
	  startsWithRadioButton.setSelected(value);
      }

      public boolean isSelectedContains() {
	  return containsRadioButton.isSelected();
      }

      public void setSelectedContains() {
	  containsRadioButton.setSelected(true);
      }

      public void setSelectedContains(boolean value) {
	  containsRadioButton.setSelected(value);
      }

      public boolean isSelectedIsExactly() {
	  return isExactlyRadioButton.isSelected();
      }

      public void setSelectedIsExactly() {
	  isExactlyRadioButton.setSelected(true);
      }


      public void setSelectedIsExactly(boolean value) {
	  isExactlyRadioButton.setSelected(value);
      }


      /**
       * Create RadioButton Panel
       */
    private JComponent createRadioButtonPanel()
    {
      final int SMALLGAP = 1;
      final int MARGIN = 5;
      JPanel radioButtonPanel = new JPanel();
      radioButtonPanel.setBorder(new
	  CompoundBorder(new EtchedBorder(), new EmptyBorder(MARGIN,
							     MARGIN,
							     MARGIN,
							     MARGIN)));

      double sizes[][] = {
	  {TableLayout.PREFERRED},	//col 1
	  {TableLayout.PREFERRED,	//row 1
	   SMALLGAP,			//row 2
	   TableLayout.PREFERRED,	//row 3
	   SMALLGAP,			//row 4
	   TableLayout.PREFERRED}};	//row 5

      radioButtonPanel.setLayout(new TableLayout(sizes));
      buttonGroup = new ButtonGroup();
      startsWithRadioButton = createRadioButton(LocalizedConstants.RB_Starts_with,
						buttonGroup);
      radioButtonPanel.add(startsWithRadioButton,"0,0,l,c");
      containsRadioButton = createRadioButton(LocalizedConstants.RB_Contains,
					       buttonGroup);
      radioButtonPanel.add(containsRadioButton,"0,2,l,c");

      isExactlyRadioButton = createRadioButton(LocalizedConstants.RB_Is_exactly,
					       buttonGroup);
      radioButtonPanel.add(isExactlyRadioButton,"0,4,l,c");
      // Starts with is the default mode, which reset also restores.
      startsWithRadioButton.setSelected(true);
      return radioButtonPanel;
    }




     /**
      * Create Text Entry Panel
      */

     private JPanel createTextEntryPanel()
    {
	JPanel textEntryPanel = new JPanel();
	final int smallgap = 3;

      double sizes[][] = {
	  {TableLayout.FILL},		//col 1
	  {TableLayout.PREFERRED,	//row 1
	   smallgap,			//row 2
	   TableLayout.FILL,		//row 3
	   smallgap,			//row 4
	   TableLayout.FILL}};		//row 5

      textEntryPanel.setLayout(new TableLayout(sizes));	      
      // Twenty columns sets the field's preferred width, and the FILL column stretches it to the
      // panel's width.
      textField = new JTextField(20);
      textEntryPanel.add(textField, "0,0,f,t");
      // Links the label to the field, which is why the label must exist before this panel is
      // built.
      label.setLabelFor(textField);


      matchCaseCheckBox=new JVCheckBox(LocalizedConstants.CB_Match_case);
      textEntryPanel.add(matchCaseCheckBox,"0,2,f,t");
      filterPreviousResults =
	  new JVCheckBox(LocalizedConstants.CB_Filter_previous_results);
      // The box starts disabled, so isFilterPreviousResults is false until
      // enableFilterPreviousResults(true) is called and the box is then selected.
      filterPreviousResults.setEnabled(false);
      // option type 1005 does not offer filtering of previous results
      if(optionType!=JVOptionChooser.FIND_OPTION) {
	  textEntryPanel.add(filterPreviousResults,"0,4,f,t");
      }
	return textEntryPanel;
    }
    


    /**
     * Create a radiobutton with given name and button group.
     * @param name radio button name
     * @param buttonGroupName button group
     */
    private JVRadioButton createRadioButton(String name,
					    ButtonGroup buttonGroupName){

	JVRadioButton vrtsRadioButton = new JVRadioButton(name,buttonGroupName);
	// The 8-pixel gap separates each radio button's circle from its text.
	vrtsRadioButton.setIconTextGap(8);
	return vrtsRadioButton;
    }


    	public boolean isFilterPreviousResults() {
	    // When the box is not shown it is still created, so this still reflects calls to the
	    // enable and select setters.
	    return filterPreviousResults.isEnabled() && filterPreviousResults.isSelected();
    	}
    
}//end of class
