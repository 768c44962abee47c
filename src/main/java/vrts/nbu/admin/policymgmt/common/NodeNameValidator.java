/*
 * The naming rules of policies and schedules: a name is not empty and is made of letters, digits,
 * '.', '-', '+' and '_', and it does not begin with '-'.
 */
package vrts.nbu.admin.policymgmt.common;

import vrts.shared.admin.VaultConstants;
import vrts.shared.utilities.SharedUtil;

abstract class NodeNameValidator {

    private final String emptyMessage;
    private final String invalidCharacterMessage;
    private final String invalidFirstCharacterMessage;

    /**
     * The messages for a name without characters, for a bad character and for a bad first
     * character ({0} being the character).
     */
    NodeNameValidator(String emptyMessage, String invalidCharacterMessage, String invalidFirstCharacterMessage) {
        this.emptyMessage = emptyMessage;
        this.invalidCharacterMessage = invalidCharacterMessage;
        this.invalidFirstCharacterMessage = invalidFirstCharacterMessage;
    }

    public void validate(String name) throws NodeNameException {
        if (name == null || name.length() == 0)
            throw new NodeNameException(emptyMessage, 0, 0);
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (VaultConstants.VALID_CHAR_STRING.indexOf(c) < 0)
                throw new NodeNameException(SharedUtil.format(invalidCharacterMessage, String.valueOf(c)), i, i + 1);
        }
        if (VaultConstants.VALID_FIRST_CHAR_STRING.indexOf(name.charAt(0)) < 0)
            throw new NodeNameException(SharedUtil.format(invalidFirstCharacterMessage, name.substring(0, 1)), 0, 1);
    }
}
