/*
 * Draws the label text of a MultilineToggleButton: returns one component loaded with the text,
 * the enabled state, colors and font.
 */
package vrts.common.utilities;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

public interface MultilineToggleButtonTextRenderer {
	public Component getTextRendererComponent(String text, boolean enabled, Color background,
			Color foreground, Font font);
}
