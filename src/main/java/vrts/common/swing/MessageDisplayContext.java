package vrts.common.swing;

/**
 * A message shown by a <code>MessageDisplayer</code>, whose text can be replaced or extended.
 */
public interface MessageDisplayContext
{
	void setText(String message);
	void setText(String[] messages);
	void append(String message);
	void append(String[] messages);
	void moveToFront();
}
