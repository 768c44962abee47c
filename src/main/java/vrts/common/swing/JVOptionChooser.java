package vrts.common.swing;

import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * An option pane whose buttons are built by the chooser itself (create*Button),
 * laid out by setVOptions according to an option type.
 * <p>
 * When a button is pressed its option value (an Integer) is put in
 * <code>value</code> and a vetoable "vVetoableOptionSelected" change is fired;
 * a listener that refuses the option throws a PropertyVetoException, whose
 * message is shown, and the chooser stays open. Otherwise a
 * "vOptionSelected" change follows, and OK, Cancel, Find Next and Find All
 * then close the dialog made by createDialog, leaving the option as getValue().
 * Clear All and Help keep the dialog open; Help calls processHelp.
 */
public class JVOptionChooser extends JOptionPane
{
	/** Option types: OK, Cancel, Help. */
	public static final int OK_CANCEL_HELP_OPTION = 1000;
	/** Option types: Clear All, OK, Cancel, Help. */
	public static final int CLEAR_ALL_OK_CANCEL_HELP_OPTION = 1001;
	/** Option types: Find Next, Find All, Close, Help. */
	public static final int FIND_OPTION = 1005;

	/** Option values beside OK_OPTION and CANCEL_OPTION. */
	public static final int CLEAR_ALL_VALUE = 1000;
	public static final int HELP_VALUE = 1001;
	public static final int FIND_ALL_VALUE = 1006;
	public static final int FIND_NEXT_VALUE = 1007;

	public JVOptionChooser(int vOptionType, Object message)
	{
		super(message, PLAIN_MESSAGE);
		setVOptions(vOptionType);
	}

	/**
	 * Puts the buttons for the option type in place.
	 */
	protected void setVOptions(int vOptionType)
	{
		Object[] options;
		Object initialValue;
		if (vOptionType == FIND_OPTION)
		{
			options = new Object[] {
				initialValue = createVFindNextButton(),
				createVFindAllButton(),
				createVCloseButton(),
				createVHelpButton() };
		}
		else if (vOptionType == CLEAR_ALL_OK_CANCEL_HELP_OPTION)
		{
			options = new Object[] {
				createVClearAllButton(),
				Box.createHorizontalGlue(),
				initialValue = createVOKButton(),
				createVCancelButton(),
				createVHelpButton() };
		}
		else
		{
			options = new Object[] {
				initialValue = createVOKButton(),
				createVCancelButton(),
				createVHelpButton() };
		}
		setOptions(options);
		setInitialValue(initialValue);
	}

	/**
	 * Called by the Help button. Subclasses show their help topic.
	 */
	protected void processHelp()
	{
	}

	protected JButton createVOKButton()
	{
		return createVButton(LocalizedConstants.BT_OK, OK_OPTION, true);
	}

	protected JButton createVCancelButton()
	{
		return createVButton(LocalizedConstants.BT_Cancel, CANCEL_OPTION, true);
	}

	protected JButton createVCloseButton()
	{
		return createVButton(LocalizedConstants.BT_Close, CANCEL_OPTION, true);
	}

	protected JButton createVHelpButton()
	{
		return createVButton(LocalizedConstants.BT_Help, HELP_VALUE, false);
	}

	protected JButton createVClearAllButton()
	{
		return createVButton(LocalizedConstants.BT_Clear_All, CLEAR_ALL_VALUE, false);
	}

	protected JButton createVFindNextButton()
	{
		return createVButton(LocalizedConstants.BT_Find_Next, FIND_NEXT_VALUE, true);
	}

	protected JButton createVFindAllButton()
	{
		return createVButton(LocalizedConstants.BT_Find_All, FIND_ALL_VALUE, true);
	}

	/**
	 * Creates a button that selects the given option value.
	 * @param closes true if the dialog closes once the option is accepted
	 */
	protected JButton createVButton(String text, final int optionValue, final boolean closes)
	{
		JButton button = new JVButton(text);
		button.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					selectVOption(optionValue, closes);
				}
			});
		return button;
	}

	/**
	 * Selects an option as the buttons do; returns false if a listener refused it.
	 */
	protected boolean selectVOption(int optionValue, boolean closes)
	{
		Object oldValue = value;
		Integer option = Integer.valueOf(optionValue);
		value = option;
		try
		{
			fireVetoableChange("vVetoableOptionSelected", null, option);
		}
		catch (PropertyVetoException e)
		{
			value = oldValue;
			showVetoMessage(e.getMessage());
			return false;
		}
		firePropertyChange("vOptionSelected", null, option);
		if (optionValue == HELP_VALUE)
		{
			processHelp();
		}
		value = oldValue;
		if (closes)
		{
			setValue(option);
		}
		return true;
	}

	/**
	 * Shows the message of a refused option.
	 */
	protected void showVetoMessage(String message)
	{
		if (message != null && message.length() > 0)
		{
			JOptionPane.showMessageDialog(this, message,
				getTitleOf(), JOptionPane.ERROR_MESSAGE);
		}
	}

	private String getTitleOf()
	{
		Window w = SwingUtilities.getWindowAncestor(this);
		return (w instanceof Dialog) ? ((Dialog) w).getTitle() : null;
	}
}
