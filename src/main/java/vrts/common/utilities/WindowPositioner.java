package vrts.common.utilities;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;

/**
 *  This class is used to position windows for the multiple interactive progress
 *  windows for the GUI to support viewing of multiple operations in
 *  progress.
 */
public class WindowPositioner
{
    private Point lastPosition = null;
    private Dimension screenSize = null;


    private static final int xOffset = 10;
    private static final int yOffset = 30;


    public WindowPositioner()
    {
    }

    /**
     *  This method is used to calculate the position for a new window given
     *  the parent's location and the window. The position of a new
     *  window is offset right and down from the last window's location. If
     *  that would place the window past the right or bottom edge of the
     *  screen, the respective coordinate is set to 0. The last window position
     *  is then updated by the return value of this method.
     *  @param  parentsLocation location of the parent window
     *  @param  window the new window
     *  @return the position to use for the new window
     */
    public Point getWindowPosition(Point parentsLocation, Window window)
    {

        if (lastPosition == null)
        {
            lastPosition = parentsLocation;
        }

        if (screenSize == null)
        {
            screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        }

        int newX = lastPosition.x + xOffset;
        int newY = lastPosition.y + yOffset;
        Rectangle windowBounds = window.getBounds();
        int rightEdge = newX + windowBounds.width;
        int bottom = newY + windowBounds.height;

        if (rightEdge > screenSize.width || newX < 0)
        {
            newX = 0;
        }

        if (bottom > screenSize.height || newY < 0)
        {
            newY = 0;
        }
        lastPosition = new Point(newX, newY);

        return lastPosition;
    }
}
