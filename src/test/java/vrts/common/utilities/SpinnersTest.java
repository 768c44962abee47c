/*
 * Exercises the date, time and number spinners, the day picker, and several text fields and
 * drop-downs, mostly inside Gui.run on the event thread. The first test opens the calendar of a
 * DateTimeSpinner through its image button and answers it from a Gui.driver thread. The other
 * tests set values or feed edits and key events directly and read back what each component keeps.
 */
package vrts.common.utilities;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JSpinner;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import vrts.shared.LocalizedConstants;

/** Job 10: the spinners and fields hold, limit and complete what the user enters. */
class SpinnersTest {

    @AfterEach
    void close() {
        Gui.closeAll();
    }

    @Test
    void dateTimeSpinnerTakesTheDateChosenInItsCalendar() throws Exception {
        Date start = new GregorianCalendar(2024, Calendar.MARCH, 5, 10, 15, 30).getTime();
        DateTimeSpinner spinner = new DateTimeSpinner(start, true);
        JFrame frame = new JFrame();
        Gui.run(() -> {
            frame.add(spinner);
            frame.pack();
            frame.setVisible(true);
            // Only the time changes; the date part stays at the start date, as the next assertion
            // checks.
            spinner.setTime(8, 0, 0);
            spinner.requestFocusToSpinField();
        });
        assertEquals(new GregorianCalendar(2024, Calendar.MARCH, 5, 8, 0, 0).getTime(), spinner.getDate());

        Date chosen = new GregorianCalendar(2024, Calendar.APRIL, 1, 9, 30, 0).getTime();
        // Started before the click, since the calendar dialog is modal and the Gui.run below waits
        // until OK is pressed.
        Gui.driver(() -> {
            // The calendar window is found by its OK button, whose label is the text before "|" in
            // BT_OK.
            Window w = Gui.await(LocalizedConstants.BT_OK.split("\\|")[0]);
            Gui.later(() -> {
                // The first spinner in the calendar window receives the chosen date.
                Gui.all(w, JSpinner.class).get(0).setValue(chosen);
                Gui.button(w, LocalizedConstants.BT_OK.split("\\|")[0]).doClick();
            });
        });
        Gui.run(() -> Gui.all(spinner, CommonImageButton.class).get(0).doClick());
        assertEquals(chosen, spinner.getDate());
    }

    @Test
    void spinnersHoldTheDateAndTimeTheyWereGivenWithinTheirLimits() {
        // Milliseconds are cleared so upper and lower are whole seconds.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.MILLISECOND, 0);
        // upper is one hour ahead of now, and lower one year before upper.
        cal.add(Calendar.HOUR_OF_DAY, 1);
        Date upper = cal.getTime();
        cal.add(Calendar.YEAR, -1);
        Date lower = cal.getTime();
        Gui.run(() -> {
            assertEquals(upper, new DateTimeSpinner(upper, false, upper, lower, true).getDate());
            DateTimeSpinner spinner = new DateTimeSpinner(upper, false, upper, lower);
            assertEquals(upper, spinner.getDate());
            // The arrows are found by the names Swing's spinner UI gives its buttons.
            arrow(spinner, "Spinner.nextButton").doClick();
            assertEquals(upper, spinner.getDate(), "the up arrow stops at the upper limit");
            arrow(spinner, "Spinner.previousButton").doClick();
            // One step down leaves the date below upper but not below lower.
            assertTrue(spinner.getDate().before(upper) && !spinner.getDate().before(lower), spinner.getDate() + "");

            Date given = new GregorianCalendar(2026, Calendar.MARCH, 10, 10, 15, 30).getTime();
            // getIntegerTime gives milliseconds since midnight: 10:15:30 is 36930 s, so 36930000.
            assertEquals((10 * 3600 + 15 * 60 + 30) * 1000, new TimeSpinner(given, true).getIntegerTime());
        });
    }

    private static JButton arrow(DateTimeSpinner spinner, String name) {
        return Gui.all(spinner, JButton.class).stream().filter(b -> name.equals(b.getName())).findFirst().get();
    }

    @Test
    void numberAndTimeSpinnersKeepTheirValuesInRange() {
        Gui.run(() -> {
            CommonNumberSpinner number = new CommonNumberSpinner();
            number.setMinimumValue(1);
            number.setMaximumValue(10);
            // 50 is above the maximum of 10 and is clamped to it; -3 is below the minimum of 1 and
            // becomes 1.
            number.setCurrentValue(50);
            assertEquals(10, number.getCurrentValue());
            number.setCurrentValue(-3);
            assertEquals(1, number.getCurrentValue());

            AutoNumberSpinner auto = new AutoNumberSpinner(3, 5, 1, 31);
            auto.setCurrentValue(12);
            assertEquals(12, auto.getCurrentValue());

            TimeSpinner time = new TimeSpinner(new Date(), true);
            time.setTime(2, 30, 15);
            // 2:30:15 is 9015 s, so 9015000 ms.
            assertEquals((2 * 3600 + 30 * 60 + 15) * 1000, time.getIntegerTime());

            DayPicker days = new DayPicker();
            // Each day index from 0 to 6 is selected and read back.
            for (int day = 0; day < 7; day++) {
                days.setSelectedDay(day);
                assertEquals(day, days.getSelectedDayIndex());
            }
        });
    }

    @Test
    void fieldsCompleteHostNamesAndKeepTheMultipleValuesState() {
        Gui.run(() -> {
            HostNameComboBox hosts = new HostNameComboBox(new Object[] {"client1", "server1", "server2"});
            hosts.setEditable(true);
            hosts.setAutocompleteEnabled(true);
            JTextField editor = (JTextField) hosts.getEditor().getEditorComponent();
            editor.setText("");
            // replaceSelection stands for typing: "se" is completed to the first matching item,
            // server1.
            editor.replaceSelection("se");
            assertEquals("server1", editor.getText());
            assertEquals("rver1", editor.getSelectedText(), "the completed part is selected, so typing replaces it");

            TriStateTextField field = new TriStateTextField(8);
            field.allowNumericOnly(true);
            // With tri-state behavior on, the field is in the multiple-values state until accepted
            // text arrives.
            field.setTriStateBehavior(true);
            assertTrue(field.isTriState());
            field.setText("");
            // The whole insert "12x" is refused, not just the x, so the field stays empty.
            field.replaceSelection("12x");
            assertEquals("", field.getText(), "letters are refused in a numeric field");
            field.replaceSelection("42");
            assertEquals("42", field.getText());
            // Accepted text ends the multiple-values state.
            assertFalse(field.isTriState());
        });
    }

    @Test
    void lightTextFieldChangesOrRefusesTheTypedCharacters() {
        Gui.run(() -> {
            LightTextField upper = new LightTextField(8);
            upper.echoUpperCase(true);
            LightTextField digits = new LightTextField(8);
            digits.allowNumericOnly(true);
            JFrame frame = new JFrame();
            frame.add(upper, "North");
            frame.add(digits, "South");
            frame.pack();
            frame.setVisible(true);
            for (char c : "a4x2".toCharArray()) {
                for (LightTextField f : new LightTextField[] {upper, digits}) {
                    // Each character goes to both fields as a KEY_PRESSED and then a KEY_TYPED
                    // event, and the typed event carries the character.
                    f.dispatchEvent(new KeyEvent(f, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.getExtendedKeyCodeForChar(c), c));
                    f.dispatchEvent(new KeyEvent(f, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
                }
            }
            assertEquals("A4X2", upper.getText());
            // The upper-case field turns a and x into A and X; the numeric field drops them.
            assertEquals("42", digits.getText());
        });
    }

    @Test
    void anEmptyDropDownTakesTheMultipleValuesState() {
        Gui.run(() -> {
            TristateDropDown box = new TristateDropDown();
            // A new drop-down is not in the multiple-values state until setTriStateBehavior(true).
            assertFalse(box.isTriState());
            box.setTriStateBehavior(true);
            assertTrue(box.isTriState());
        });
    }
}
