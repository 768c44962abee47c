/*
 * Hands out shared icons for table editors, renderers and column sort indicators. Both check-box
 * getters return Metal's check-box icon. The sort getters build a small etched triangle drawn in
 * three caller-supplied colours, pointing up for ascending and down for descending.
 */
package vrts.common.swing;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.plaf.metal.MetalIconFactory;

/**
	Static factory class for generating JGUI-wide icon instances
 */
public class IconFactory {
	
	/**
		Get the check box indicator for Checkbox-capable editors.
	 */
	public static Icon getEditorCheckBoxIcon()  {
		return getEditorRendererCheckBoxIcon();
	}
	
	/**
		Get the check box indicator for Checkbox-capable renderers.
		Currently the same icon as the editor version.
	 */
	public static Icon getRendererCheckBoxIcon() {
		return getEditorRendererCheckBoxIcon();
	}
	
	/**
		Re-factored out the common code between the renderer and editor.
	 */
	private static Icon getEditorRendererCheckBoxIcon() {
		return MetalIconFactory.getCheckBoxIcon();
	}

	/**
		Get the version of the SortIcon that indicates an ascending sort.
	 */
	public static Icon getAscendingSortIcon(
			Color shadow, Color darkShadow, Color highlight) {
		return new EtchedTriangleIcon(true, 
				shadow, darkShadow, highlight);
	}

	/**
		Get the version of the SortIcon that indicates a descending sort
	 */
	public static Icon getDescendingSortIcon(
			Color shadow, Color darkShadow, Color highlight) {
		return new EtchedTriangleIcon(false, 
				shadow, darkShadow, highlight);
	}


	/**
		The Icon that draws the etched-triangle sort arrows.
	 */
	private static class EtchedTriangleIcon implements Icon {
		private boolean up;
		private Color shadow, darkShadow, highlight;

		private EtchedTriangleIcon(boolean up, 
				Color shadow, Color darkShadow, Color highlight) {
			this.up = up;
			this.shadow = shadow;
			this.darkShadow = darkShadow;
			this.highlight = highlight;
		}

		public void paintIcon(Component c, Graphics g, int x, int y)  {
			// With this shift the widest line ends at x+11 of the caller's origin, inside the
			// 13-pixel width reported below.
			x++; // an extra bit of space before the icon

			if (up) {
				// Up: a dark left edge from (x+1,y+4) to the tip at (x+5,y) and a dark base on row
				// y+5. A highlight line and a shadow line along the right edge then give the
				// etched look.
				g.setColor(darkShadow);
				g.drawLine(x+1, y+4, x+5, y);
				g.drawLine(x, y+5, x+9, y+5);
				g.setColor(highlight);
				g.drawLine(x+5, y+1, x+8, y+4);
				g.setColor(shadow);
				g.drawLine(x+6, y+1, x+10, y+5);
			} else {
				g.setColor(darkShadow);
				// Down mirrors the up shape: a dark top edge on row y, a left edge down to the tip
				// at (x+5,y+5), and highlight and shadow lines on the right.
				g.drawLine(x, y, x+9, y);
				g.drawLine(x+1, y+1, x+5, y+5);
				g.setColor(highlight);
				g.drawLine(x+5, y+4, x+8, y+1);
				g.setColor(shadow);
				g.drawLine(x+5, y+5, x+10, y);
			}
		}

		public int getIconWidth() {
			return 13;
		}

		public int getIconHeight() {
			// Rows y to y+5 are drawn, exactly six.
			return 6;
		}
	}
	
}
