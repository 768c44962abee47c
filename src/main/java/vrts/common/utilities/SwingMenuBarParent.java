/*
 * A window that holds a CommonMenuBar and tells it when the window goes away.
 */
package vrts.common.utilities;

public interface SwingMenuBarParent {
	public void setMenuBarWindowListener(SwingMenuBarWindowListener menuBar);
}
