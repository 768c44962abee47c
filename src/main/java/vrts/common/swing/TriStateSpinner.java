package vrts.common.swing;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * This class extends JVNumberSpinner to provide TriState Spinner functionality. 
 * 
 *
 */
public class TriStateSpinner extends JVNumberSpinner implements LocalizedConstants {

	// flag
	private boolean triState_ = false;
	private int blankValue_;
	private static final int FIELD_WIDTH = 5;

	public TriStateSpinner(int value, int minimum, int maximum, int stepSize) {
		super(value, minimum, maximum, stepSize);
		setFieldWidth (FIELD_WIDTH);
		Component c=null;
		c = getEditor();
		JFormattedTextField ftf = ((JSpinner.DefaultEditor) c).getTextField();
		ftf.addFocusListener(new TriStateFocusListener());

	}

	@Override
	public boolean isBlank() {
		if(getText().length()==0){
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void setBlank() {
		Component c=null;
		c=getEditor();
		setAllowblank(true);
		JFormattedTextField ftf = ((JSpinner.DefaultEditor) c).getTextField();
		ftf.selectAll();
		ftf.replaceSelection("");
		triState_ = true;
	}

	public boolean isTriState() {
		return triState_;
	}

	public void setTriStateBehaviour(boolean triState)
	{
		if (triState)
		{
			setAllowblank(true);
			setBlank();
		}
		else
		{
			setAllowblank(false);
		}
		triState_ = triState;
	}

	public int getBlankValue() {
		return blankValue_;
	}

	@Override
	public void setBlankValue(int blankValue) {
		blankValue_ = blankValue;
	}

	/**
	 * set a value if it is within the allowed numbers or if it is
	 * a special case number
	 * otherwise, without special values, it clamps the value to the
	 * minimum or maximum allowed value for this spinner
	 */
	@Override
	public void setValue (Object _value)
	{
		Number  val = (Number)_value;
		Component c=null;
		c=getEditor();
		if(!( isAllowSpecialValues()))
		{
			if (val.intValue() < getMinimumValue())
				val = new Integer(getMinimumValue());
			if (val.intValue() > getMaximumValue())
				val = new Integer(getMaximumValue());
			super.setValue (val);
		}
		else if (isElem (getAllowedLongs(),val.longValue()))
		{
			((SpinnerNumberModel)getModel()).setValue(_value);
		}	
		else
		{
			super.setValue (_value);
		}
	}

	/**
	 * override base method for the blank case:
	 * return the blank value if the field is blank, otherwise
	 * return the value normally
	 */
	@Override
	public int getCurrentValue ()
	{
		if(isBlank()){
			return blankValue_;
		} else {
			return super.getCurrentValue();
		}
	}

	/**
	 * overridden base method for setting values
	 * handles special values
	 */
	@Override
	public void setCurrentValue (int _value)
	{
		setValue (new Integer (_value));
	}

	class TriStateFocusListener implements FocusListener {

		@Override
		public void focusGained(FocusEvent e) {
			TriStateSpinner.this.processFocusEvent(new FocusEvent(TriStateSpinner.this, e.getID(), e.isTemporary()));
		}

		@Override
		public void focusLost(FocusEvent e) {
			TriStateSpinner.this.processFocusEvent(new FocusEvent(TriStateSpinner.this, e.getID(), e.isTemporary()));	
		}
	}
}// end of TriStateSpinner class
