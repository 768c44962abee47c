package vrts.common.swing.ipcomponent;

/**
 * Told by an <code>IPTextField</code>, when it loses focus, whether its text is a valid address.
 */
public interface IPTextFieldListener
{
	void validInput();
	void inValidInput();
}
