/*
 * A combo box that can show the localized "multiple values" entry SS_Multiple as a third state.
 * Turning tri-state behavior on appends that entry to the item list and selects it.
 */
package vrts.common.utilities;

import vrts.shared.LocalizedConstants;

public class TristateDropDown extends LightComboBox
    implements LocalizedConstants
{
    private boolean bTriState = false;
    private boolean blankValid = true;

    /**
     * Constructor.
     */
    public TristateDropDown()
    {
        super();
    }


    public boolean isTriState() {
        if (getSelectedItem() == null)
            return false;
        String strVal = getSelectedItem().toString();
        // Returns true only when the selected text equals SS_Multiple and tri-state behavior is
        // on.
        if (strVal.equals(SS_Multiple) && bTriState)
            return true;
        else
            return false;
    }

    public void setTriStateBehavior(boolean val) {
        bTriState = val;
        if (bTriState) {
            // Only the last item is checked, so repeated calls with true do not append a second
            // copy.
            if (!SS_Multiple.equals(getItemAt(getItemCount()-1)))    
                addItem(SS_Multiple);
            setSelectedItem(SS_Multiple);
        }
    }

    public boolean isAllowedBlank() {
        return blankValid;
    }

    public void setAllowedBlank(boolean val) {
        blankValid = val;
    }

}
