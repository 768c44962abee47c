/*
 * A menu bar told by its SwingMenuBarParent that the parent window is closing.
 */
package vrts.common.utilities;

public interface SwingMenuBarWindowListener {
	public void parentWindowClosing();
}
