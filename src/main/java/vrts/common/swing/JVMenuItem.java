/*
 * A menu item whose text passes through AccessibilityHelper when the helper finds markup, just as
 * JVMenu's does. Its URL constructors and URL icon setter wrap the URL in an ImageIcon.
 */
package vrts.common.swing;

import java.net.URL;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;

public class JVMenuItem extends JMenuItem
{

    public JVMenuItem()
    {
    }

    public JVMenuItem(Icon icon)
    {
        super(icon);
    }

    public JVMenuItem(String text)
    {
        setText(text);
    }

    public JVMenuItem(Action action)
    {
        super(action);
    }

    /**
     * Creates an item with an icon and no text.
     */
    public JVMenuItem(URL iconURL)
    {
        this(null, iconURL);
    }

    public JVMenuItem(String text, URL iconURL)
    {
        // A null URL gives an item without an icon.
        super(iconURL != null ? new ImageIcon(iconURL) : null);
        setText(text);
    }

    public JVMenuItem(String text, Icon icon)
    {
        super(icon);
        setText(text);
    }

    public void setText(String text)
    {
        // Null text and text without markup are passed to JMenuItem unchanged.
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

    public void setIcon(URL imageURL)
    {
        // A null URL keeps the existing icon; to clear it, call setIcon with a null Icon.
        if(imageURL != null)
            setIcon(new ImageIcon(imageURL));
    }
}
