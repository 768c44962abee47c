/*
 * Combo box that completes the editor's text from its model. autocomplete takes the typed prefix,
 * finds the first item whose string starts with it and fills in the rest, leaving the added part
 * selected. While the popup is open it also selects and scrolls to that row, and clears the
 * selection when nothing matches.
 */
package vrts.common.utilities;

import javax.swing.ComboBoxModel;
import javax.swing.JList;
import javax.swing.text.JTextComponent;

/**
 * A combo box that completes typed text with the first matching item.
 */

public class HostNameComboBox extends LightComboBox
{

    public HostNameComboBox(Object[] items)
    {
        super(items);
    }

    @Override
    protected void autocomplete(int pos, int len, JTextComponent textComp,
            LightComboBox.ComboBoxUI ui)
    {
        ComboBoxModel model = getModel();
        String str = textComp.getText();
        String strNew;
        // pos + len must not exceed the text length, or substring throws. Example: text "hos", pos
        // 2, len 1 gives the prefix "hos". Items "alpha" and "host1" produce "host1", with the
        // caret moved from 5 back to 3 so "t1" is selected.
        str = str.substring(0, pos + len);
        boolean found = false;
        int modelLen = model.getSize();
        for (int i = 0; i < modelLen && !found; i++)
        {
            Object oItem = model.getElementAt(i);
            String itemString = oItem.toString();
            if (itemString.startsWith(str))
            {
                // An exact match leaves the text alone but still counts as found and selects its
                // row.
                if (!itemString.equals(str))
                {
                    strNew = itemString;
                    textComp.setText(strNew);
                    textComp.setCaretPosition(strNew.length());
                    textComp.moveCaretPosition(str.length());
                }
                if (isPopupVisible())
                {
                    JList list = ui.getPopup().getList();
                    list.setSelectedIndex(i);
                    list.ensureIndexIsVisible(i);
                }
                found = true;
            }
        }

        if (!found)
        {
            if (isPopupVisible())
            {
                JList list = ui.getPopup().getList();
                list.setSelectedIndex(-1);
                // With no match, the list scrolls back to its first row.
                list.ensureIndexIsVisible(0);
            }
        }
    }
}
