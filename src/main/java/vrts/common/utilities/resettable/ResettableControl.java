/*
 * A widget of a settings page whose value can be put back to its default: it holds a control
 * value and a default value, may be numeric (with limits) or a choice list. TEXT_FIELD_MARGIN is
 * the margin of the text fields among them.
 */
package vrts.common.utilities.resettable;

import java.awt.Insets;
import java.awt.event.ActionListener;

public interface ResettableControl {

	public static final Insets TEXT_FIELD_MARGIN = new Insets(1, 3, 1, 3);

	public void addActionListener(ActionListener listener);
	public Object getControlValue();
	public void setControlValue(Object value);
	public Object getDefaultValue();
	public void setDefaultValue(Object defaultValue);
	public void setDefaultValue(String controlId, Object defaultValue);
	public void resetControl();
	public boolean isNumeric();
	public boolean isChoiceList();
	public void setChoiceListItems(Object[] choices);
	public Number getMaxValue();
	public void setMaxValue(Number maxValue);
	public Integer getMinValue();
	public void setMinValue(Integer minValue);
	public void setEditable(boolean editable);
}
