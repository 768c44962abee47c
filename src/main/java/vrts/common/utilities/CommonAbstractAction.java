/*
 * Builds a Swing action from a name string by asking AccessibilityHelper for display text,
 * mnemonic and accelerator and storing each one found under the standard Action keys; tool tip
 * text goes under its own key.
 */
package vrts.common.utilities;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/*************************************************************************************
 * The CommonAbstractAction class is a base class for actions.
 * provides Name, Accelerator, Mnemonic and tooltip text info for an action
 *
 * @see AccessibilityHelper
 */
public abstract class CommonAbstractAction extends AbstractAction {

    /**
     * A custom key rather than Action.SHORT_DESCRIPTION, so code reading only the standard Action
     * keys will not see this tip.
     */
    public static final String TOOLTIP_TEXT_KEY = "toolTipText";

    /**
     *  Constructor
     */
    public CommonAbstractAction () { }
    
    public CommonAbstractAction (String theName) {
        AccessibilityHelper helper = new AccessibilityHelper(theName);
        // Falls back to the raw name when the helper reports no text.
        String actionName = helper.hasText() ? helper.getText() : theName;
        putValue(NAME, actionName); 
        if (helper.hasMnemonic()) {
            // The mnemonic is boxed because putValue takes an Object; when none is found,
            // MNEMONIC_KEY is left unset.
            putValue(MNEMONIC_KEY, new Integer(helper.getMnemonic()));
        }
        if (helper.hasAccelerator()) {
            putValue(ACCELERATOR_KEY, helper.getAccelerator());
        }
        helper = null;
    }

    public CommonAbstractAction (
        String theName,
        Icon   theIcon
    ) {
        this(theName);
        putValue(SMALL_ICON, theIcon);
    }
    
    public void setToolTipText(String text) {
        super.putValue(TOOLTIP_TEXT_KEY, text);
    }
}
