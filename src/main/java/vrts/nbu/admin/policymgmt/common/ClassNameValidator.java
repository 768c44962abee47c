/*
 * Checks a policy (class) name against the naming rules of NodeNameValidator.
 */
package vrts.nbu.admin.policymgmt.common;

import vrts.shared.utilities.ResourceTranslator;

/**
 * Callers get one of the three messages below from the inherited validate(name), carried in a
 * NodeNameException whose start and end indexes mark the characters the field should select.
 */
public class ClassNameValidator extends NodeNameValidator {

    /**
     * Used for a null or zero-length name; that exception marks the empty range 0 to 0.
     */
    private static final String EMPTY = ResourceTranslator.translateDefaultBundle("JnBPolNmEmpt",
            "A policy name must be specified.");
    /**
     * {0} becomes the first character not found in the valid set; the exception marks only that
     * character, so a bad character at index 3 gives the range 3 to 4.
     */
    private static final String INVALID_CHAR = ResourceTranslator.translateDefaultBundle("JnBPolNmChar",
            "The policy name contains an invalid character (\"{0}\"). Use only letters, digits, period (.), hyphen (-), plus (+) and underscore (_).");
    /**
     * Checked only after every character has passed, so a name can get this message only when all
     * its characters are valid; the range is 0 to 1.
     */
    private static final String INVALID_FIRST = ResourceTranslator.translateDefaultBundle("JnBPolNmFrst",
            "A policy name cannot begin with {0}.");

    public ClassNameValidator() {
        super(EMPTY, INVALID_CHAR, INVALID_FIRST);
    }
}
