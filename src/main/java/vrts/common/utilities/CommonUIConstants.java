/*
 * Colors shared by the common widgets: text field backgrounds when editable or not, the window
 * background (also the Motif "light" color SwingUI installs), the mouse-over fill of image buttons
 * and the text color of disabled tree nodes.
 */
package vrts.common.utilities;

import java.awt.Color;

public interface CommonUIConstants {
	public static final Color ACTIVE_TEXT_BACKGROUND = Color.white;
	public static final Color BACKGROUND_COLOR = new Color(192, 192, 192);
	public static final Color INACTIVE_TEXT_BACKGROUND = BACKGROUND_COLOR;
	public static final Color SELECTION_BACKGROUND_COLOR = new Color(204, 204, 255);
	public static final Color DISABLED_TEXT_COLOR = Color.gray;
}
