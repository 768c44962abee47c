/*
 * A label whose setText always parses its text with AccessibilityHelper, including null text. If
 * the helper reports no text, the label shows an empty string.
 */
package vrts.common.swing;

import javax.swing.Icon;
import javax.swing.JLabel;

public class JVLabel extends JLabel
{

    public JVLabel(String text, Icon icon, int horizontalAlignment)
    {
        super(text, icon, horizontalAlignment);
    }

    public JVLabel(String text, int horizontalAlignment)
    {
        super(text, horizontalAlignment);
    }

    public JVLabel(String text)
    {
        super(text);
    }

    public JVLabel(Icon image, int horizontalAlignment)
    {
        super(image, horizontalAlignment);
    }

    public JVLabel(Icon image)
    {
        super(image);
    }

    public JVLabel()
    {
    }

    public void setText(String text)
    {
        AccessibilityHelper accHelper = new AccessibilityHelper(text);
        if(accHelper.hasText())
            super.setText(accHelper.getText());
        else
            super.setText("");
        // A mnemonic or displayed mnemonic index is set only when the helper reports one, so a
        // value set earlier stays in place otherwise.
        if(accHelper.hasMnemonic())
            setDisplayedMnemonic(accHelper.getMnemonic());
        if(accHelper.hasDisplayedMnemonicIndex())
            setDisplayedMnemonicIndex(accHelper.getDisplayedMnemonicIndex());
    }
}
