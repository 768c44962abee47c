/*
 * A check box whose text passes through AccessibilityHelper. Every constructor that takes text
 * routes it through the overriding setText. When the helper finds accessibility markup in the
 * text, the box shows the helper's version of the text. The box is then passed to the helper's
 * processAccessibilityText.
 */
package vrts.common.swing;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JCheckBox;

public class JVCheckBox extends JCheckBox
{

    public JVCheckBox()
    {
    }

    public JVCheckBox(Icon icon)
    {
        super(icon);
    }

    public JVCheckBox(Icon icon, boolean selected)
    {
        super(icon, selected);
    }

    public JVCheckBox(String text)
    {
        setText(text);
    }

    public JVCheckBox(Action a)
    {
        super(a);
    }

    public JVCheckBox(String text, boolean selected)
    {
        super((String)null, selected);
        setText(text);
    }

    public JVCheckBox(String text, Icon icon)
    {
        super(icon);
        setText(text);
    }

    public JVCheckBox(String text, Icon icon, boolean selected)
    {
        super(icon, selected);
        setText(text);
    }

    public void setText(String text)
    {
        // Null text and text without markup go straight to JCheckBox unchanged.
        if(text != null && AccessibilityHelper.accessibilityTextExists(text))
        {
            AccessibilityHelper accHelper = new AccessibilityHelper(text);
            super.setText(accHelper.getText());
            accHelper.processAccessibilityText(this);
            accHelper = null;
        } else
        {
            super.setText(text);
        }
    }
}
