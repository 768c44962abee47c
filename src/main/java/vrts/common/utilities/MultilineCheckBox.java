package vrts.common.utilities;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.plaf.basic.BasicRadioButtonUI;
import javax.swing.text.View;

import vrts.shared.utilities.Debug;

/** The MultilineCheckBox extends JCheckBox and provides
 *  multi-line text labels as well as HTML text labels within the button.
 * <P>
 * When not using HTML text, the text area of the renderer is resized
 * whenever the component is resized.
 * @see vrts.common.utilities.MultilineToggleButton
 * @see vrts.common.utilities.MultilineToggleButtonTextRenderer
 */

public class MultilineCheckBox extends JCheckBox implements MultilineToggleButton
{

    /** Construct MultilineCheckBox with null text label. */
     public MultilineCheckBox() {
        this(null);
    }


    /** Construct MultilineCheckBox with specified text label. */
     public MultilineCheckBox(String text) {
        this(text, MINIMUM_WIDTH, false);
    }

    /** Construct MultilineCheckBox with specified text label and selection state. */
     public MultilineCheckBox(String text, boolean selected) {
        this(text, MINIMUM_WIDTH, selected);
    }


    /** Construct MultilineCheckBox with specified text label and preferred width. */
     public MultilineCheckBox(String text, int preferredWidth) {
        this(text, preferredWidth, false);
    }


    /** Construct MultilineCheckBox with specified text label, preferred width, and selection state. */
     public MultilineCheckBox(String text, int preferredWidth, boolean selected) {
        super(text, selected);
        renderer = new DefaultMultilineToggleButtonTextRenderer();
        usingHtmlText = isHtmlText(text);
        // set some defaults
        setDefaults();
        addComponentListener(new ComponentAdapter() {
                                     @Override
                                     public void componentResized(ComponentEvent e) {
                                         if (!usingHtmlText) {
                                             if (Debug.doDebug(DEFAULT_DEBUG_LEVEL)) {
						 debugPrintln("componentResized(): e = " + e);
					     }
                                             resetRendererSize();
                                         }
                                     }
                                 }
        );
        setSize(preferredWidth, MINIMUM_HEIGHT);
    }


    /** Returns <u>logical</u> bounds (a.k.a. self-reported bounds) of
     *  the MultilineCheckBox.  This method differs from getBounds() which
     *  returns actual bounds.  If HTML text is used or no logical bounds
     *  were set, the actual bounds are returned.
     *  The use of this method is reserved for sizing and positioning of
     *  the MultilineCheckBox and should not be used for mouse selection coordinates.
     */
     @Override
     public Rectangle getLogicalBounds() {
        if (usingHtmlText || null == logicalBounds) {
            if (Debug.doDebug(DEFAULT_DEBUG_LEVEL)) {
		debugPrintln("getLogicalBounds(" + getText() + "): returning this.getBounds(), logicalBounds = " + logicalBounds + ", usingHtmlText = " + usingHtmlText);
	    }
            // just return button bounds
            return getBounds();
        }
        if (Debug.doDebug(DEFAULT_DEBUG_LEVEL)) {
	    debugPrintln("getLogicalBounds(" + getText() + "): returning logicalBounds = " + logicalBounds);
	}
        // return the self-reported logical bounds
        return logicalBounds;
    }


    /** Overrides JCheckBox.prepareRenderer() to provide the MultilineToggleButtonTextRenderer
     *  renderer.
     *  @see vrts.common.utilities.MultilineToggleButtonTextRenderer
     */
     @Override
     public Component prepareRenderer() {
        return(renderer.getTextRendererComponent(getText(), getModel().isEnabled(), getBackground(), getForeground(), getFont()));
    }


    /** Sets the font on the button and updates the renderer to appropriately match the
     *  rendered text area for this component.
     */
     @Override
     public void setFont(Font font) {
        super.setFont(font);
        if ( null != renderer) {
            resetRendererSize();
        }
    }


    /** Sets logical bounds of the MultilineCheckBox.  This method differs from setBounds(),
     *  which sets actual bounds.
     *  The use of this method is reserved for sizing and positioning of
     *  the MultilineCheckBox and should not be used for mouse selection coordinates.
     */
     @Override
     public void setLogicalBounds(int x, int y, int width, int height) {
        if (null == logicalBounds) {
            logicalBounds = new Rectangle(x, y, width, height);
        } else {
            logicalBounds.x = x;
            logicalBounds.y = y;
            logicalBounds.width = width;
            logicalBounds.height = height;
        }
    }


    /** Resets text area for renderer according to the given size.
     * @see #setSize(int,int)
     */
     @Override
     public void setSize(Dimension d) {
        if (usingHtmlText) {
            super.setSize(d);
        } else {
            setSize(d.width, d.height);
        }
    }

    /** Resets the text area for the renderer when the size changes.
     *  With HTML text, the size is simply passed on to the superclass.
     */
     @Override
     public void setSize(int width, int height) {
        if (usingHtmlText) {
            super.setSize(width, height);
        }
        else {
            if (oldSize.width != width || oldSize.height != height) {
                oldSize.width = width;
                oldSize.height = height;
                setRendererSize(width,height);
                invalidate();
                if (null != getParent()) {
                    getParent().validate();
                }
                if (isVisible()) {
                    repaint();
                }
            }
        }
    }


    /** Overrides JCheckBox.setText() to track whether the text
     *  contains HTML.
     */
     @Override
     public void setText(String text) {
        super.setText(text);
        // set whether we are using HTML text, set accordingly
        usingHtmlText = isHtmlText(text);
    }


    /** Provides the correct UI ComponentUI according to the specified
     *  Look and Feel when L&F is changed during a call to SwingUtilities.updateComponentTreeUI().
     */
     @Override
     public void updateUI() {
        setUI(MultilineCheckBoxUI.createUI(this));
    }


    /** Returns true if the label or text of this component contains HTML text.
     */
     protected boolean isHtmlText(String text) {
        boolean isHtml;
        if (null != ui) {
            isHtml = ((MultilineCheckBoxUI) ui).usingHtmlLabel(this);
        } else {
            isHtml = null != (View) getClientProperty( javax.swing.plaf.basic.BasicHTML.propertyKey);
        }
        if (Debug.doDebug(DEFAULT_DEBUG_LEVEL)) {
	    debugPrintln("isHtmlText(): is html = " + isHtml);
	}
        return isHtml;
    }


    /** Resets the size of the text area for the ToggleButton renderer.
     */
    private void resetRendererSize() {
        Dimension size = getSize();
        if (null != size) {
            setSize(size.width, size.height);
        }
    }


    /** Set some default appearance properties for the MultilineCheckBox.
     */
    private void setDefaults() {
        // set default clean appearance properties
        setVerticalAlignment(TOP);
        setHorizontalAlignment(LEFT);
        setVerticalTextPosition(TOP);
        // change top and bottom to an average value for vertical symmetry
        java.awt.Insets margin = getMargin();
        if (margin.bottom > margin.top) {
            int average = ((margin.top + margin.bottom)/2);
            margin.top = average;
            margin.bottom = average;
            setMargin(margin);
        }
    }


    /** Sets size of the renderer's text area.
     */
    private void setRendererSize(int width, int height) {
        // first, get this component width and height
        int labelPrefWidth = width;
        int labelPrefHeight = height;
        // then subtract off space taken for all margins and icons,
        // using the explicitly set icon if one exists
        javax.swing.Icon buttonIcon = getIcon();
        if (buttonIcon == null) {
            buttonIcon = ((javax.swing.plaf.basic.BasicRadioButtonUI) ui).getDefaultIcon();
        }
        Insets insets = getInsets();
        // now subtract off margin and icon for text label
        labelPrefWidth -= (buttonIcon.getIconWidth() + insets.right + insets.left + ((BasicRadioButtonUI) ui).getDefaultTextIconGap(this));
        labelPrefHeight -= (insets.top + insets.bottom);

        // set size of the renderer component
        Component rendererComponent = prepareRenderer();
        rendererComponent.setSize(labelPrefWidth, labelPrefHeight);
        // altering the size has invalidated this piece
        rendererComponent.invalidate();
    }


    protected void debugPrintln(String message) {
        Debug.println(this, DEFAULT_DEBUG_LEVEL, message);
    }

    private static final int MINIMUM_HEIGHT = 1;
    private static final int MINIMUM_WIDTH = 200;
    private static final int DEFAULT_DEBUG_LEVEL = 32;

    // internal state management
    private Rectangle logicalBounds = null;
    private Dimension oldSize = new Dimension(0,0);
    private boolean usingHtmlText = false;
    private MultilineToggleButtonTextRenderer renderer = null;
}
