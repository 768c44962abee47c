/*
 * Checks the class and schedule name validators on accepted names and on failing ones. For a
 * failure it checks the position range reported in NodeNameException and the message given for a
 * leading dash.
 */
package vrts.nbu.admin.policymgmt.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class NameValidatorTest {

    @Test
    void namesAreLettersDigitsAndDotDashPlusUnderscoreNotBeginningWithDash() throws Exception {
        new ClassNameValidator().validate("Oracle_weekly-1.2+");
        new ScheduleNameValidator().validate("_full");

        NodeNameException bad = assertThrows(NodeNameException.class, () -> new ClassNameValidator().validate("ora/weekly"));
        // In "ora/weekly" the "/" is at index 3, so the bad range is reported as 3 to 4, with the
        // end one past the character.
        assertEquals(3, bad.getInvalidCharStart());
        assertEquals(4, bad.getInvalidCharEnd());
        NodeNameException dash = assertThrows(NodeNameException.class, () -> new ScheduleNameValidator().validate("-full"));
        assertEquals(0, dash.getInvalidCharStart());
        assertEquals("A schedule name cannot begin with -.", dash.getMessage());
        // An empty name is refused as well.
        assertThrows(NodeNameException.class, () -> new ClassNameValidator().validate(""));
    }
}
