/*
 * Single component reused to draw toggle-button text: getTextRendererComponent loads the text,
 * state, colors and font into this same label and returns it. Size requests are stored in
 * initialSize, and setInitialSize applies them with the width capped at the width of the text.
 * setText and both setSize overloads funnel into setInitialSize, so any text or size change
 * resizes the label.
 */
package vrts.common.utilities;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;

import vrts.shared.utilities.Debug;

/**
 * <b>INTERNAL USE ONLY</b>
 *
 * This is the default plain text renderer.
 */
public class DefaultMultilineToggleButtonTextRenderer
    extends MultilineLabel
    implements MultilineToggleButtonTextRenderer
{
    private static final int DEFAULT_DEBUG_LEVEL = 32;
    private static final int DEFAULT_WIDTH = 40;
    private static final int DEFAULT_HEIGHT = 1;
    private static final int MIN_WIDTH = 1;
    private static final int MIN_HEIGHT = 1;

    /**
     * Null until the first size request or text change; after that it holds the requested size,
     * not the applied one.
     */
    private Dimension initialSize = null;

    /**
     * @see MultilineToggleButtonTextRenderer#getTextRendererComponent
     */
    public Component getTextRendererComponent(
	String text, boolean enabled, Color background, Color foreground, Font font)
    {
        setText(text);
	setEnabled(enabled);
        // Compared by reference, so each property is set only when a different object is passed.
        if (getBackground() != background) {
            setBackground(background);
        }
        if (getForeground() != foreground) {
            setForeground(foreground);
        }
        if (getFont() != font) {
            setFont(font);
        }
        // The same instance is returned on every call.
        return this;
    }
    /**
     * Override Component.setSize() to handle invalid dimensions.
     * <br><br>
     * Delegates to setSize(int,int) so that the same checks apply.
     */
    public void setSize(Dimension d) {
	if (Debug.doDebug(DEFAULT_DEBUG_LEVEL)) {
	    debugPrintln("setSize(Dimension): new size = " + d);
	}
	// Delegating keeps all size requests on the clamping path in setSize(int, int).
	setSize(d.width, d.height);
    }
    /**
     * Override Component.setSize() to handle invalid dimensions.
     * The given size is stored as the initial size; the width actually
     * used is limited to the width of the text.
     */
    public void setSize(int newWidth, int newHeight) {
	if (Debug.doDebug(DEFAULT_DEBUG_LEVEL)) {
	    debugPrintln("setSize(int,int): newWidth = " + newWidth +
			 ", newHeight = " + newHeight);
	}
	// Negative widths become 0 and heights below 1 become 1; for example, setSize(-5, 0) stores 0
	// by 1, and setInitialSize then raises the width to 1.
	initialSize = new Dimension(Math.max(newWidth, 0),
				    Math.max(newHeight, MIN_HEIGHT));
	setInitialSize();
    }
    /**
     * Override so that we can reset the size of the renderer. 
     */
    public void setText(String text) {
	// Only update when the text actually changes
	if(null == text || !text.equals(getText())) {
	    // Only changed text, or null, resizes the label.
	    super.setText(text);
	    // Reset jlabel to proper height and width
	    if (null == initialSize) {
		// Text set before any size request uses a default box of 40 by 1.
		initialSize = new Dimension(DEFAULT_WIDTH,
					    DEFAULT_HEIGHT);
	    }
	    setInitialSize();
	}
    }
    /** 
     * Set the size to the initial size, with width limited as
     * described in the {@link #setSize(int,int)} definition.
     */
    private void setInitialSize() {
	int convertedWidth = initialSize.width;
	int stringWidth = -1;
	/* Get the string width if we can and use it if it's less
           than the calculated width.  */
	Font f = getFont();
	if (null != f) {
	    FontMetrics fm = getFontMetrics(f);
	    stringWidth = fm.stringWidth(getText());
	    // Width is the smaller of the text width and the stored width; for example, a 25-pixel
	    // text in a 40-pixel box gets 25, and a 60-pixel text gets 40. Without a font the stored
	    // width is used.
	    convertedWidth = Math.min(stringWidth, initialSize.width);
	}
	// Width never drops below 1, even for empty text.
	convertedWidth = Math.max(convertedWidth, MIN_WIDTH);
	debugPrintln("setSize(" + initialSize + "): setting size to w=" +
		     convertedWidth + ", h=" + initialSize.height);
	// Calls the superclass directly, since calling this class's setSize would store a new
	// initialSize and recurse back here.
	super.setSize(convertedWidth, initialSize.height);
    }
    protected void debugPrintln(String s) {
	Debug.println(this, DEFAULT_DEBUG_LEVEL, s);
    }
}
