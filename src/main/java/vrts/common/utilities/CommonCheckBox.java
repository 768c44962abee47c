package vrts.common.utilities;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JCheckBox;

/**
 * All CheckBox's on ONYX products should be created using the CommonCheckBox, so that all checkbox's
 * that is getting defined as Text will process accessibility text.
 *
 */

public class CommonCheckBox extends JCheckBox {
    /**
     * Constructors mirror those of JCheckBox; the text-based ones process accessibility text.
     *
     * @param text The text of the check box with accessibility text if desired
     * @param selected If true, then setup as checked
     * @param icon The icon used
     */

    public CommonCheckBox() {
        super();
    }

    public CommonCheckBox(Action a) {
        super(a);
    }

    public CommonCheckBox(Icon icon) {
        super(icon);
    }

    public CommonCheckBox(Icon icon, boolean selected) {
        super(icon, selected);
    }

    public CommonCheckBox(String text) {
        super(text);
        setText(text);
    }

    public CommonCheckBox(String text, boolean selected) {
        super(text, selected);
        setText(text);
    }

    public CommonCheckBox(String text, Icon icon) {
        super(text, icon);
        setText(text);
    }

    public CommonCheckBox(String text, Icon icon, boolean selected) {
        super(text, icon, selected);
        setText(text);
    }

    /**
     * setLocation variant used by the CommonUI; delegates to setBounds.
     */
    public void setLocation(int x, int y, int width, int height) {
        setBounds(x, y, width, height);
    }

    /**
     *  Sets the button's text. Also converts accessiblity text
     */
    public void setText(String text) {
        if (text != null) {
            AccessibilityHelper helper = new AccessibilityHelper(text);
            if (helper.hasText()) {
                text = helper.getText();
            }
            super.setText(text);
            if (helper.hasMnemonic()) {
                setMnemonic(helper.getMnemonic());
            } else if (getMnemonic() != 0) {
                setMnemonic(0);
            }
            helper = null;
        } else {
            super.setText(null);
        }
    }
}
