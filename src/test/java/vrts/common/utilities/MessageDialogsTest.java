/*
 * Answers AttentionDialog, MultiLineAttentionDlg, ChangesExistDialog and InputTextDialog through
 * Gui driver threads and checks the value each modal call returns. Each Gui.click or Gui.driver is
 * started before the modal call, because that call blocks the test thread until the driver presses
 * a button. In the input test the driver enters refused text twice, reads and closes each message,
 * then enters text that passes.
 */
package vrts.common.utilities;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.awt.Window;

import javax.swing.JOptionPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import vrts.shared.utilities.InputTextValidator;

/** Job 1: the message and question dialogs show the message and return the user's answer. */
class MessageDialogsTest {

    @AfterEach
    void close() {
        // Disposes any window a test left open.
        Gui.closeAll();
    }

    @Test
    void dialogsReturnTheAnswerTheUserClicked() throws Exception {
        Frame frame = new Frame();

        // Started before the call, since showYesNoDialog blocks until a button is pressed.
        Gui.click("No");
        assertFalse(AttentionDialog.showYesNoDialog(frame, "Delete it?", "Question", JOptionPane.QUESTION_MESSAGE, 0));
        Gui.click("Yes");
        assertTrue(AttentionDialog.showYesNoDialog(frame, "Delete it?", "Question", AttentionDialog.WARNING_MESSAGE, 1));
        Gui.click("Cancel");
        assertFalse(AttentionDialog.showOkCancelDialog(frame, "Go on?", "Warning", AttentionDialog.ERROR_MESSAGE, 0));

        // An array so the driver's lambda can hand the label text back to the test thread.
        String[] shown = new String[1];
        Gui.driver(() -> {
            Window w = Gui.await("Info");
            Gui.later(() -> {
                // Read on the event thread before OK closes the dialog.
                shown[0] = Gui.all(w, MultilineLabel.class).get(0).getText();
                Gui.button(w, "OK").doClick();
            });
        });
        AttentionDialog.showMessageDialog(frame, "All done.", "Info", AttentionDialog.INFORMATION_MESSAGE);
        assertEquals("All done.", shown[0]);

        MultiLineAttentionDlg multi = new MultiLineAttentionDlg(frame, new String[] {"one", "two"},
                new String[] {"Keep", "Drop"}, "Lines");
        Gui.click("Drop");
        // Blocks until the driver clicks Drop, the second button, which is why the index is 1.
        multi.setVisible(true);
        assertEquals(1, multi.getSelectedButtonIndex());

        ChangesExistDialog changes = new ChangesExistDialog(frame);
        Gui.click("Yes");
        changes.setVisible(true);
        assertEquals(ChangesExistDialog.YES, changes.getResult());
    }

    @Test
    void inputTextDialogKeepsAskingUntilTheTextPassesItsChecks() throws Exception {
        InputTextDialog dialog = new InputTextDialog(new Frame(), "Name", "Enter a name:", true);
        dialog.addEmptyStringValidator("A name is needed.");
        dialog.addValidator(new InputTextValidator() {
            public boolean isValid(String s) { return !s.contains(" "); }
            public boolean isValid(char c) { return true; }
        }, "No blanks.");

        String[] refused = new String[2];
        Gui.driver(() -> {
            Window w = Gui.await("Name");
            // Each step pairs a text with the slot of refused that receives its message: blanks
            // only, which the empty-string check refuses, then a text with a space.
            for (String[] step : new String[][] {{"   ", "0"}, {"two words", "1"}}) {
                Gui.later(() -> {
                    dialog.setInputText(step[0]);
                    Gui.button(w, "OK").doClick();
                });
                // Waits for the invalid-input message, matched by its title or by a button with
                // that text.
                Window m = Gui.await(vrts.shared.LocalizedConstants.ST_Invalid_Input);
                Gui.run(() -> {
                    refused[Integer.parseInt(step[1])] = Gui.all(m, MultilineLabel.class).get(0).getText();
                    Gui.button(m, "OK").doClick();
                });
                // The next step waits until the message is gone, or await could find the same
                // window again.
                Gui.awaitGone(m);
            }
            Gui.later(() -> {
                dialog.setInputText("oneword");
                Gui.button(w, "OK").doClick();
            });
        });
        // Returns only after the driver's last OK, when "oneword" passes both checks.
        dialog.setVisible(true);
        assertArrayEquals(new String[] {"A name is needed.", "No blanks."}, refused);
        assertEquals(InputTextDialog.OK, dialog.getResult());
        assertEquals("oneword", dialog.getInputText());
    }
}
