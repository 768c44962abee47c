package vrts.common.swing;

/**
 * Holder of a <code>JVMessageDisplayPane</code> that shows the pane when a message
 * arrives and hides it when the last message is closed.
 */
public interface MessageDisplayPaneContainer
{
	void showMessageDisplayPane();
	void hideMessageDisplayPane();
}
