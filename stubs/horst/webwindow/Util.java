// Stand-in for the horst.webwindow HTML renderer ("WebWindow"), which no registry serves:
// built on javax.swing.JEditorPane, with only the members the help viewer calls.
package horst.webwindow;

import java.awt.Graphics;

public class Util {
    /** Draws a rectangle outline of one-pixel dots. */
    public static void drawDottedRectangle(Graphics g, int x, int y, int width, int height) {
        for (int i = x; i < x + width; i += 2) {
            g.drawLine(i, y, i, y);
            g.drawLine(i, y + height - 1, i, y + height - 1);
        }
        for (int j = y; j < y + height; j += 2) {
            g.drawLine(x, j, x, j);
            g.drawLine(x + width - 1, j, x + width - 1, j);
        }
    }
}
