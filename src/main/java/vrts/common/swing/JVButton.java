package vrts.common.swing;

import java.awt.Insets;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

/**
A wrapper class for JButton to handle accessibility shortcut text processing.
An action whose button carries the "hideActionText" client property shows only its icon.
**/
public class JVButton extends JButton
{
	public JVButton()
	{
		super();
	}
	public JVButton(Icon iconObj)
	{
		super(iconObj);
	}
	public JVButton(Action actionObj)
	{
		super(actionObj);
	}
	public JVButton(String c)
	{
		super();
		setText(c);
	}
	public JVButton(String text, Icon iconObj)
	{
		super(iconObj);
		setText(text);
	}

	/**
		Sets up a button for a toolbar: icon only, the action's name as tool tip, small margins,
		no focus.
	**/
	public static void initToolBarButton(AbstractButton button, Action action)
	{
		button.putClientProperty("hideActionText", Boolean.TRUE);
		button.setAction(action);
		if (button.getToolTipText() == null && action != null)
		{
			Object name = action.getValue(Action.NAME);
			if (name instanceof String)
			{
				button.setToolTipText(new AccessibilityHelper((String)name).getText());
			}
		}
		button.setMargin(new Insets(1, 1, 1, 1));
		button.setFocusable(false);
	}

	/** Under the Motif look and feel the "VButtonMotifBorder" default is installed. */
	protected void init(String text, Icon icon)
	{
		super.init(text, icon);
		if (UIManager.getLookAndFeel().getClass().getName().equals(
				"com.sun.java.swing.plaf.motif.MotifLookAndFeel"))
		{
			LookAndFeel.installBorder(this, "VButtonMotifBorder");
		}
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
			helper.processAccessibilityText(this);
		}
		else
		{
			super.setText(s);
		}
	}

	protected void configurePropertiesFromAction(Action a)
	{
		super.configurePropertiesFromAction(a);
		if (Boolean.TRUE.equals(getClientProperty("hideActionText")))
		{
			setText(null);
		}
	}
}
