/*
 * A menu whose text passes through AccessibilityHelper when the helper finds accessibility markup,
 * just as JVCheckBox's does. It also adds an icon setter that takes a URL.
 */
package vrts.common.swing;

import java.net.URL;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JMenu;

public class JVMenu extends JMenu
{

    public JVMenu()
    {
    }

    public JVMenu(String text)
    {
        setText(text);
    }

    public JVMenu(Action action)
    {
        super(action);
    }

    public JVMenu(String text, boolean tearOff)
    {
        // The text is passed to the superclass as null and then applied through the overriding
        // setText.
        super(null, tearOff);
        setText(text);
    }

    public void setText(String text)
    {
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
        // A null URL leaves the current icon unchanged instead of clearing it.
        if(imageURL != null)
            setIcon(new ImageIcon(imageURL));
    }
}
