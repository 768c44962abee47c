package vrts.common.utilities;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;

/**
 * Utility that computes window postions so that multiple windows
 * will not place themselves exactly over other windows.
 *
 */
public class StaticWindowPositioner {

    private static Point lastPosition = null;
    private static Dimension screenSize = null;
    private static final int xOffset = 50;
    private static final int yOffset = 50;


    /**
     * Return the top left coordinate where the given window should appear,
     * correct, so that it's top left corner is offset from the last window
     * placed.  If the window would overlap the right or bottom edge of the
     * screen then the corresponding coordinate is reset to 0.
     * @param parentsLocation Effective location of the parent of this window.
     * @param window The window being positioned.
     * @return Point Location for the top left corner for the given window.
     */
    public static Point getWindowLocation(Point parentsLocation, Window window) {
        if (lastPosition == null) {
            // parent's position is the first location
            lastPosition = parentsLocation;
        }
        if (screenSize == null) {
            screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        }
        // update window location; offset last location
        int newX = lastPosition.x + xOffset;
        int newY = lastPosition.y + yOffset;
        // see if we went off the screen
        Rectangle windowBounds = window.getBounds();
        int rightEdge = newX + windowBounds.width;
        int bottom = newY + windowBounds.height;

        if (rightEdge > screenSize.width) {
            newX = 0;
        }

        if (bottom > screenSize.height) {
            newY = 0;
        }
        lastPosition = new Point(newX, newY);
        return lastPosition;
    }

}
