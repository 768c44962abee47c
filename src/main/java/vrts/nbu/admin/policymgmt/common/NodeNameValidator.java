/*
 * The naming rules of policies and schedules: a name is not empty and is made of letters, digits,
 * '.', '-', '+' and '_', and it does not begin with '-'.
 */
package vrts.nbu.admin.policymgmt.common;

import vrts.shared.admin.VaultConstants;
import vrts.shared.utilities.SharedUtil;

abstract class NodeNameValidator {

    /** The message for a name without characters. */
    abstract String emptyMessage();

    /** The message for a bad character, {0} being the character. */
    abstract String invalidCharacterMessage();

    /** The message for a name that begins with a bad first character. */
    abstract String invalidFirstCharacterMessage();

    public void validate(String name) throws NodeNameException {
        if (name == null || name.length() == 0)
            throw new NodeNameException(emptyMessage(), 0, 0);
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (VaultConstants.VALID_CHAR_STRING.indexOf(c) < 0)
                throw new NodeNameException(SharedUtil.format(invalidCharacterMessage(), String.valueOf(c)), i, i + 1);
        }
        if (VaultConstants.VALID_FIRST_CHAR_STRING.indexOf(name.charAt(0)) < 0)
            throw new NodeNameException(SharedUtil.format(invalidFirstCharacterMessage(), name.substring(0, 1)), 0, 1);
    }
}
