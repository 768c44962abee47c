/*
 * An EtchedBorder that paints on only one chosen side of a component and reserves 2 pixels of
 * inset on that side alone. Instances come only from the four static factory methods, each fixing
 * the side through the private constructor. The etch type is left at EtchedBorder's no-argument
 * default, LOWERED.
 */
package vrts.common.utilities;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.EtchedBorder;

/**
  * Draws an etched border on only one side.
  */
public class CustomEtchedBorder extends EtchedBorder {
    private static final int TOP_SIDE = 0;
    private static final int LEFT_SIDE = 1;
    private static final int BOTTOM_SIDE = 2;
    private static final int RIGHT_SIDE = 3;

    /**
     * One of the four side constants, fixed for the life of the border and read by both
     * paintBorder and getBorderInsets.
     */
    private int side;

    public static EtchedBorder getTopSideEtchedBorder() {
	return new CustomEtchedBorder(TOP_SIDE);
    }

    public static EtchedBorder getLeftSideEtchedBorder() {
	return new CustomEtchedBorder(LEFT_SIDE);
    }

    public static EtchedBorder getBottomSideEtchedBorder() {
	return new CustomEtchedBorder(BOTTOM_SIDE);
    }

    public static EtchedBorder getRightSideEtchedBorder() {
	return new CustomEtchedBorder(RIGHT_SIDE);
    }

    private CustomEtchedBorder(int side) {
	this.side = side;
    }

    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
	int w = width;
	int h = height;

	// Shifts the origin to the border's corner so drawing uses local coordinates; the matching
	// translate at the end restores the Graphics for whatever paints next.
	g.translate(x, y);

	// The first line uses the shadow color for a lowered etch and the highlight color for a raised
	// one; the lines after it use the other color, which produces the etched look.
	g.setColor(etchType == LOWERED ? getShadowColor(c) : getHighlightColor(c));

	switch (side) {
	case TOP_SIDE:
	    /* Three lines on top */
	    g.drawLine(0, 0, w, 0);
	    g.setColor(etchType == LOWERED ? getHighlightColor(c) : getShadowColor(c));
	    g.drawLine(0, 1, w, 1);
	    g.drawLine(0, 2, w, 2);
	    break;
	case LEFT_SIDE:
	    /* Three lines on left */
	    g.drawLine(1, 0, 1, h);
	    g.setColor(etchType == LOWERED ? getHighlightColor(c) : getShadowColor(c));
	    g.drawLine(0, 0, 0, h);
	    g.drawLine(2, 0, 2, h);
	    break;
	case BOTTOM_SIDE:
	    /* Three lines on bottom */
	    g.drawLine(0, h - 1, w, h - 1);
	    g.setColor(etchType == LOWERED ? getHighlightColor(c) : getShadowColor(c));
	    g.drawLine(0, h - 0, w, h - 0);
	    g.drawLine(0, h - 2, w, h - 2);
	    break;
	case RIGHT_SIDE:
	    /* Three lines on right */
	    g.drawLine(w - 1, 0, w - 1, h);
	    g.setColor(etchType == LOWERED ? getHighlightColor(c) : getShadowColor(c));
	    g.drawLine(w, 0, w, h);
	    g.drawLine(w - 2, 0, w - 2, h);
	    break;
	}

	g.translate(-x, -y);
    }

    /**
     * Fills and returns the Insets passed in rather than a new object; a top-side border sets 2,
     * 0, 0, 0.
     */
    public Insets getBorderInsets(Component c, Insets insets) {
	int top = (side == TOP_SIDE ? 2 : 0);
	int left = (side == LEFT_SIDE ? 2 : 0);
	int bottom = (side == BOTTOM_SIDE ? 2 : 0);
	int right = (side == RIGHT_SIDE ? 2 : 0);
	insets.set(top, left, bottom, right);
	return insets;
    }

}
