/*
 * Checks a schedule name against the naming rules of NodeNameValidator.
 */
package vrts.nbu.admin.policymgmt.common;

import vrts.shared.utilities.ResourceTranslator;

/**
 * Callers get one of these messages from the inherited validate(name), carried in a
 * NodeNameException whose start and end indexes mark what the name field should select.
 */
public class ScheduleNameValidator extends NodeNameValidator {

    /**
     * Given for a null or zero-length schedule name, with the empty range 0 to 0.
     */
    private static final String EMPTY = ResourceTranslator.translateDefaultBundle("JnBSchNmEmpt",
            "A schedule name must be specified.");
    /**
     * {0} becomes the first character outside the valid set; the exception covers only it, so a
     * bad character at index 5 gives 5 to 6.
     */
    private static final String INVALID_CHAR = ResourceTranslator.translateDefaultBundle("JnBSchNmChar",
            "The schedule name contains an invalid character (\"{0}\"). Use only letters, digits, period (.), hyphen (-), plus (+) and underscore (_).");
    /**
     * Reached only when every character is valid but the first is not allowed to lead; the range
     * is 0 to 1.
     */
    private static final String INVALID_FIRST = ResourceTranslator.translateDefaultBundle("JnBSchNmFrst",
            "A schedule name cannot begin with {0}.");

    public ScheduleNameValidator() {
        super(EMPTY, INVALID_CHAR, INVALID_FIRST);
    }
}
