package vrts.common.swing;

import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JRadioButton;

/**
A wrapper class for JRadioButton to handle accessibility shortcut text processing.
**/
public class JVRadioButton extends JRadioButton
{
	public JVRadioButton()
	{
		super();
	}
	public JVRadioButton(Icon iconObj)
	{
		super(iconObj);
	}
	public JVRadioButton(Action actionObj)
	{
		super(actionObj);
	}
	public JVRadioButton(Icon iconObj, boolean selectedBln)
	{
		super(iconObj, selectedBln);
	}
	public JVRadioButton(String c)
	{
		setText(c);
	}
	public JVRadioButton(String name, boolean initialState)
	{
		super((String)null, initialState);
		setText(name);
	}
	public JVRadioButton(String text, Icon iconObj)
	{
		super(iconObj);
		setText(text);
	}
	public JVRadioButton(String text, Icon iconObj, boolean selectedBln)
	{
		super(iconObj, selectedBln);
		setText(text);
	}
	/**
		Creates the radio button and adds it to the given ButtonGroup.
	**/
	public JVRadioButton(String c, ButtonGroup buttonGroup)
	{
		this(c);
		buttonGroup.add(this);
	}
	/** The text may either be null&#44; plain text or text with accessibility directives&#46; 
		If directives exist&#44; they are stripped from the text and applied to this button&#46; 
	*/
	public void setText(String s)
	{
		if (s != null && AccessibilityHelper.accessibilityTextExists(s))
		{
			AccessibilityHelper helper = new AccessibilityHelper(s);
			super.setText( helper.getText() );

			// now apply the accessibility directives

			helper.processAccessibilityText(this);
			helper = null;
		}
		else
		{
			super.setText(s);
		}
	}
}
