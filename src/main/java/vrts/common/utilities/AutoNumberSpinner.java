package vrts.common.utilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeListener;

import vrts.common.swing.JVNumberSpinner;
import vrts.shared.LocalizedConstants;

/**
 * <p>This class provides a control that combines a text box and small spin
 * buttons on the side. Using this component allows a user to either type in 
 * an absolute integer value or go up and down in increments of STEP_SIZE.</p>
 */

public class AutoNumberSpinner 
    extends JPanel 
    implements LocalizedConstants 
{
    
    // /////////////////////////////////////////////////////////////////////////
    // Instance methods and variables
    // /////////////////////////////////////////////////////////////////////////

    /** Constructor. 
     * @param columns number of columns to display
     * @param value the current or initial value to display
     * @param min minimum value
     * @param max maximum value
     */

    public AutoNumberSpinner(int columns, int value,  int min, int max)
    {
	m_jvNumSpinner = new JVNumberSpinner(value, min, max, STEP_SIZE);
	m_jvNumSpinner.setFieldWidth(columns);
	createUI();
    }

    /** Display components on the panel */

    private void createUI() {
	// lays out components horizontally
        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = new Insets(0,0,0,0);       
        ((GridBagLayout)getLayout()).setConstraints(m_jvNumSpinner, gbc);
        add(m_jvNumSpinner);
    }

    /** Requests focus on this component. */
    public void requestFocus() {
        m_jvNumSpinner.requestFocus();
    }

    /** Selects the text in the input field. */
    public void selectAllText() {
        m_jvNumSpinner.selectAllText();
    }

    /** Turns on or off the display of an error message box about an invalid
     *  input number. The default is <code>true</code>.
     *  @param flag if <code>true</code> turn on the error message, otherwise
     *  turn off.
     */ 
    public void setShowErrorMsg(boolean flag) {
        m_jvNumSpinner.setShowErrorMsg(flag);
    }

    /** Sets if the text field is allowed to be blank. */
    public void setAllowBlank(boolean flag) {
        m_jvNumSpinner.setAllowblank(flag);
    }

    /** Gets the value of the &quot;allow blank&quot; policy. */
    public boolean getAllowBlank() {
        return m_jvNumSpinner.isAllowblank();
    }

    /** If the &quot;allow blank&quot; policy is set to <code>true</code>,
     *  and if the text field is empty,
     *  then this method can be used to set what the value you wish to be
     *  returned when {@link #getValue}  
     *  is called, so you can set it to a negative value (-1), or a value the user
     *  would interpret as blank (0), or just ignore it if you don't care.
     *  @param val the value to be returned when the text field is blank, and 
     *  the blank policy is <code>true</code>.
     */
    public void setBlankValue(int val) {
        m_jvNumSpinner.setBlankValue(val);
    }

    /** Sets the text field to blank. */
    public void setBlank() {
        m_jvNumSpinner.setBlank();
    }

    /** Tests if the text field is blank. */
    public boolean isBlank() {
        return m_jvNumSpinner.isBlank();
    }

     /** Enable or disable the component so it is or is not responsive to user
      * input.
	@param tf  true to enable, false to disable.
     */

    public void setEnabled(boolean tf) {
	m_jvNumSpinner.setEnabled(tf);
    }

    /** Get the minimum number of the range. */

    public int getMinimumValue() {
	return m_jvNumSpinner.getMinimumValue();
    }

    /** Get the maximum number of the range. */

    public int getMaximumValue() {
	return m_jvNumSpinner.getMaximumValue();
    }

    /** Set the minimum number of the range.
     *  @param min the minimum integer value or &quot;lowerbound&quot; of the range.
     */

    public void setMinimumValue(int min) {
	m_jvNumSpinner.setMinimumValue(min);
    }

    /** Set the maximum number of the range.
     * @param max the maximum integer value or &quot;upperbound&quot; of the range.
     */

    public void setMaximumValue(int max) {
	m_jvNumSpinner.setMaximumValue(max);
    }
    public void setIncrement(long increment) {
	m_jvNumSpinner.setStepSize(new Long(increment));
    }

    /** Set the current value displayed on the component and returns. */

    public void setValue(int value) {
	m_jvNumSpinner.setValue(new Integer (value));		
    }

    /** Get the current or default value of the number entered.*/

    public int getValue() {
	return m_jvNumSpinner.getIntValue();
    }

    /** get the current value */
    public int getCurrentValue() {
	return getValue();
    }

    /**
	 Set the current value displayed on the component and returns.
    */
    public void setCurrentValue(int value) {
	setValue(value);
    }
    
    /** Sets a list of values which are also allowed. */
    public void setAllowedLongs(long[] arr) {
	m_jvNumSpinner.setAllowedLongs(arr);
    }

    /** Gets  the array list of allowed numbers. */
    public long[] getAllowedLongs() {
        return m_jvNumSpinner.getAllowedLongs();
    }

    /** Returns the input field (for advanced users). */
    protected JTextField getInputField() {
	return (JTextField)m_jvNumSpinner.getTextComponent();
    }

    /** Is showing error message when invalid number is entered.
        @return <code>true</code> if showing error message when an invalid number
    is entered, otherwise the return value is <code>false</code>.
    */
    public boolean isShowingErrorMsg() {
	return m_jvNumSpinner.isShowingErrorMsg();
    }
  

    /** Play the beep sound */
    protected void beep() {
        m_jvNumSpinner.beep();
    }

    /** Adds the specified <B>ChangeListener</B> to this component to be notified
     *  when the text field's value has changed.
     *  @param listener The ChangeListener to be added.
     */
    public void addChangeListener(ChangeListener listener) {
        m_jvNumSpinner.addChangeListener(listener);
    }

    /** Removes the specified <B>ChangeListener</B> so that it is not directly
     *  notified when changes occur. If you add a listener (via addChangeListener)
     *  ChangeListeners are also notified when the attached adjustable object
     *  being adjusted.
     *  @param listener The ChangeListener to be removed.
     */
    public void removeChangeListener(ChangeListener listener) {
        m_jvNumSpinner.removeChangeListener(listener);
    }

    /** Sets whether the text field is editable. */
    public void setEditable(boolean edit) {
        m_jvNumSpinner.setEditable(edit);
    }

    /** Gets the "invalid number range message.
     *  @return the invalid range message.
     */
    public String getInvalidNumberRangeMessage() {
        return m_jvNumSpinner.getInvalidNumberRangeMessage();
    }

    /** Sets the "invalid number range message.
     *  @param invalidRangeMsg the invalid range message, which will be set.
     */
    public void setInvalidNumberRangeMessage(String invalidRangeMsg) {
        m_jvNumSpinner.setInvalidNumberRangeMessage(invalidRangeMsg);
    }

    
    // /////////////////////////////////////////////////////////////////////////
    // Class variables
    // /////////////////////////////////////////////////////////////////////////

    /** numbers added to the current value in each auto-change */
    private static final int STEP_SIZE = 1;
    /** number of columns in the text field */
    private static final int FIELD_WIDTH = 5;
    
    private JVNumberSpinner m_jvNumSpinner = null;

}
