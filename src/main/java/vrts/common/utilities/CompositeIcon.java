/*
 * Draws two ImageIcons side by side as one Swing Icon, the first on the left and the second
 * directly to its right, both aligned at the top. Either icon may be null and is then treated as
 * absent, so size and painting fall back to the other one, or to an empty 0 by 0 icon when both
 * are missing.
 */
package vrts.common.utilities;

import java.awt.Component;
import java.awt.Graphics;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Defines a composite of two ImageIcons as a single Icon.
 */
// ***** Should we extend ImageIcon instead, so that the instance can be
// ***** set as an ImageIcon on a button?
public class CompositeIcon implements Icon {
    ImageIcon firstIcon;
    ImageIcon secondIcon;

    public CompositeIcon() {
	firstIcon = null;
	secondIcon = null;
    }

    public CompositeIcon(String firstPath, String secondPath) {
	firstIcon = new ImageIcon(firstPath);
	secondIcon = new ImageIcon(secondPath);
    }

    public CompositeIcon(URL firstURL, URL secondURL) {
	firstIcon = new ImageIcon(firstURL);
	secondIcon = new ImageIcon(secondURL);
    }

    public void setFirstIcon(ImageIcon first) {
	firstIcon = first;
    }

    public void setFirstIcon(String firstPath) {
	firstIcon = new ImageIcon(firstPath);
    }

    public void setFirstIcon(URL firstURL) {
	firstIcon = new ImageIcon(firstURL);
    }

    public void setSecondIcon(ImageIcon second) {
	secondIcon = second;
    }

    public void setSecondIcon(String secondPath) {
	secondIcon = new ImageIcon(secondPath);
    }

    public void setSecondIcon(URL secondURL) {
	secondIcon = new ImageIcon(secondURL);
    }

    /**
     * Height is the taller of the two, since both start at the same y; icons 16 and 20 pixels high
     * give 20.
     */
    public int getIconHeight() {
	if (firstIcon != null)
	    if (secondIcon != null)
		return Math.max(firstIcon.getIconHeight(), secondIcon.getIconHeight());
	    else
		return firstIcon.getIconHeight();
	else
	    if (secondIcon != null)
		return secondIcon.getIconHeight();
	    else
		return 0;
    }

    /**
     * Width is the sum, since the icons sit next to each other; icons 16 and 20 pixels wide give
     * 36.
     */
    public int getIconWidth() {
	if (firstIcon != null)
	    if (secondIcon != null)
		return firstIcon.getIconWidth() + secondIcon.getIconWidth();
	    else
		return firstIcon.getIconWidth();
	else
	    if (secondIcon != null)
		return secondIcon.getIconWidth();
	    else
		return 0;
    }

    public synchronized void paintIcon(Component c, Graphics g, int x, int y) {
	// The second icon starts where the first ends, or at x itself when there is no first icon.
	int offset = 0;
	if (firstIcon != null) {
	    firstIcon.paintIcon(c, g, x, y);
	    offset = firstIcon.getIconWidth();
	}
	if (secondIcon != null)
	    secondIcon.paintIcon(c, g, x + offset, y);
    }
}
