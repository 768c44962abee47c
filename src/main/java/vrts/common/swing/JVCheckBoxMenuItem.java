/*
 * A check box menu item whose text passes through AccessibilityHelper, just as JVCheckBox's does.
 * Its extra constructors accept an icon URL and build an ImageIcon from it. Text is always applied
 * after the superclass constructor, through the overriding setText.
 */
package vrts.common.swing;

import java.net.URL;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;

public class JVCheckBoxMenuItem extends JCheckBoxMenuItem
{

    public JVCheckBoxMenuItem()
    {
    }

    public JVCheckBoxMenuItem(Icon icon)
    {
        super(icon);
    }

    public JVCheckBoxMenuItem(String text)
    {
        setText(text);
    }

    public JVCheckBoxMenuItem(Action action)
    {
        super(action);
    }

    /**
     * The Action is installed first, then the selection is set, so the explicit flag decides the
     * initial checked state.
     */
    public JVCheckBoxMenuItem(Action action, boolean isSelected)
    {
        this(action);
        setSelected(isSelected);
    }

    public JVCheckBoxMenuItem(String text, Icon icon)
    {
        super(icon);
        setText(text);
    }

    public JVCheckBoxMenuItem(String text, boolean isSelected)
    {
        super(null, isSelected);
        setText(text);
    }

    public JVCheckBoxMenuItem(String text, Icon icon, boolean isSelected)
    {
        super(null, icon, isSelected);
        setText(text);
    }

    /**
     * Creates an item with an icon only, no text, and unselected.
     */
    public JVCheckBoxMenuItem(URL iconURL)
    {
        this(null, iconURL, false);
    }

    public JVCheckBoxMenuItem(String text, URL iconURL)
    {
        this(text, iconURL, false);
    }

    public JVCheckBoxMenuItem(String text, URL iconURL, boolean isSelected)
    {
        // A null URL gives an item with no icon instead of an ImageIcon built from null.
        super(null, iconURL != null ? new ImageIcon(iconURL) : null, isSelected);
        setText(text);
    }

    public void setText(String text)
    {
        // Null text and text without markup are passed to the superclass unchanged.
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
