/*
 * A check box or radio button whose plain-text label wraps over several lines. The label is drawn
 * by a text renderer component (prepareRenderer) sized to the button; the logical bounds are the
 * bounds the button reports for layout.
 */
package vrts.common.utilities;

import java.awt.Component;
import java.awt.Rectangle;

public interface MultilineToggleButton {
	public Rectangle getLogicalBounds();
	public void setLogicalBounds(int x, int y, int width, int height);
	/** Returns the text renderer loaded with the button's text, state, colors and font. */
	public Component prepareRenderer();
}
