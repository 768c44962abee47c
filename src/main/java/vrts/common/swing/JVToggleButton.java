/*
 * Toggle button whose text passes through the AccessibilityHelper, and whose action can hide its
 * text through the "hideActionText" client property. Under the Motif look and feel init installs
 * the "VButtonMotifBorder" default. A button built by createToolBarToggleButton is flagged for
 * toolbar use, and each addNotify gives it a ToolBarToggleBorder. That border asks isSelected on
 * every paint and insets query and forwards to a pressed border when the button is selected, or to
 * a plain 4-pixel empty border when it is not.
 */
package vrts.common.swing;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JToggleButton;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

/**
 * JVToggleButton - a JToggleButton that acts like a JVButton.
 * It also has border handling so that this button can be used inside
 * a toolbar, created by createToolBarToggleButton
 *
 */
public class JVToggleButton extends JToggleButton {

    /*
     * Indicate that the button fits inside a toolbar.
     */
    private boolean useToolBarLAF = false;

    /*
     * Border for the pressed (selected) state.
     */
    private static Border PRESSED_TOOLBAR_BORDER;
    /**
     * Shared by every toolbar toggle button; the 4-pixel insets keep an unselected button the same
     * outer size as an empty frame.
     */
    private static final Border UNPRESSED_TOOLBAR_BORDER =
                                          new EmptyBorder(4, 4, 4, 4);

    static {
        // Chosen once, when the class loads, from the look and feel current then: under Motif a
        // lowered bevel with 2 pixels of padding, otherwise the UIManager's "ToggleButton.border".
        if (UIManager.getLookAndFeel().getClass().getName().equals(
                                            "com.sun.java.swing.plaf.motif.MotifLookAndFeel")) {
            PRESSED_TOOLBAR_BORDER = new CompoundBorder(
                   new BevelBorder(BevelBorder.LOWERED),
                   new EmptyBorder(2, 2, 2, 2));
        } else {
            PRESSED_TOOLBAR_BORDER = UIManager.getBorder("ToggleButton.border");
        }
    }

    public JVToggleButton() {
        super();
    }

    public JVToggleButton(Icon icon) {
        super(icon);
    }

    public JVToggleButton(Icon icon, boolean selected) {
        super(icon, selected);
    }

    /**
     * These text constructors call the overridden setText, so text containing accessibility data
     * is handled by the AccessibilityHelper.
     */
    public JVToggleButton(String text) {
        super();
        setText(text);
    }

    public JVToggleButton(String text, boolean selected) {
        // The null text goes to the superclass, and the real text is then set through this class's
        // setText.
        super((String) null, selected);
        setText(text);
    }

    public JVToggleButton(Action action) {
        super(action);
    }

    public JVToggleButton(String text, Icon icon) {
        super(icon);
        setText(text);
    }

    public JVToggleButton(String text, Icon icon, boolean selected) {
        super(icon, selected);
        setText(text);
    }

    /*
     * Creates a toggle button for use inside a toolbar.
     */
    public static JVToggleButton createToolBarToggleButton(Action a) {
        // The flag must be set before the button is added anywhere, since addNotify reads it to
        // install the toolbar border.
        JVToggleButton btn = new JVToggleButton();
        btn.useToolBarLAF = true;
        JVButton.initToolBarButton(btn, a);
        return btn;
    }

    /*
     * Sets the proper border.
     */
    public void setToolBarToggleBorder() {
        // A new ToolBarToggleBorder instance on each call; it replaces whatever border was there,
        // including one from the look and feel.
        setBorder(new ToolBarToggleBorder());
    }

    /**
     * Sets the toolbar border each time the button is added to a container,
     * if it was created for a toolbar.
     */
    public void addNotify() {
        // Reinstalled on every addNotify, so a border set in between is replaced whenever the
        // button is added again.
        super.addNotify();
        if (useToolBarLAF) {
            setToolBarToggleBorder();
        }
    }

    /**
     * Called from the superclass constructors. LookAndFeel.installBorder sets the border only when
     * none was set or the current one is a UIResource.
     */
    protected void init(String text, Icon icon) {
        super.init(text, icon);
        if (UIManager.getLookAndFeel().getClass().getName().equals(
                                           "com.sun.java.swing.plaf.motif.MotifLookAndFeel")) {
            LookAndFeel.installBorder(this, "VButtonMotifBorder");
        }
    }

    // Added to accommodate accessibility text if it exists
    public void setText(String text) {
        // When extra accessibility text is present, the button shows the helper's getText(), and
        // the helper then processes this button. Null or plain text is set unchanged.
        if (text != null && AccessibilityHelper.accessibilityTextExists(text)) {
            AccessibilityHelper accessibilityHelper = new AccessibilityHelper(text);
            super.setText(accessibilityHelper.getText());
            accessibilityHelper.processAccessibilityText(this);
            accessibilityHelper = null;
        } else {
            super.setText(text);
        }
    }

        /**
         * Initialize from an action instance.
         */
        protected void configurePropertiesFromAction(Action a) {
            // Runs the normal action setup first, then clears the text when the "hideActionText"
            // client property is TRUE, leaving icon-only buttons.
            super.configurePropertiesFromAction(a);
            // check to see if someone has asked us to hide the text/name
            Boolean doHideActionText = (Boolean)getClientProperty("hideActionText");
            if (Boolean.TRUE.equals(doHideActionText)) {
                setText(null);
            }
        }

    /**
     * Border that depends on the selection state of the button.
     */
    class ToolBarToggleBorder implements Border {
        /**
         * All three methods delegate to the border chosen at call time, so the insets, and with
         * them the button's size, follow the selection state.
         */
        public void paintBorder(Component c, Graphics g, int x, int y,
                                               int width, int height) {
            whichBorder().paintBorder(c, g, x, y, width, height);
        }

        public Insets getBorderInsets(Component c) {
            return whichBorder().getBorderInsets(c);
        }

        public boolean isBorderOpaque() {
            return whichBorder().isBorderOpaque();
        }

        private Border whichBorder() {
          Border whichBorder;
          if (isSelected()) {
              whichBorder = PRESSED_TOOLBAR_BORDER;
          } else {
              whichBorder = UNPRESSED_TOOLBAR_BORDER;
          }
          return whichBorder;
        }
    }
}
