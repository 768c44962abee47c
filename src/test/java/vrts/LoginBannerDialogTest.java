/*
 * Tests a modal login banner dialog by building it on the event thread and showing it from a
 * queued task. It then finds the dialog's text components and radio buttons and presses OK, also
 * on the event thread. Each returned dialog is asked whether the legal agreement was marked. A
 * second test checks that a link label keeps text set after construction when its font changes.
 * The shared owner frame is disposed after each test.
 */
package vrts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import vrts.common.utilities.HyperTextLabel;

public class LoginBannerDialogTest {

    private final JFrame owner = new JFrame();

    @AfterEach
    void close() {
        owner.dispose();
    }

    /**
     * Walks the tree depth first: each child is added if it matches and is then searched too, so a
     * matching container's own children follow it in the list.
     */
    public static <T extends Component> List<T> find(Container root, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component c : root.getComponents()) {
            if (type.isInstance(c)) {
                found.add(type.cast(c));
            }
            if (c instanceof Container) {
                found.addAll(find((Container) c, type));
            }
        }
        return found;
    }

    /** Shows the modal banner, lets the user act (on the event thread), presses OK. */
    private LoginBannerDialog answer(boolean legalOption, boolean agree) throws Exception {
        // A one-element array lets the lambda store the dialog it builds, since a lambda can only
        // capture effectively final locals.
        LoginBannerDialog[] dialog = new LoginBannerDialog[1];
        SwingUtilities.invokeAndWait(() -> dialog[0] = new LoginBannerDialog(owner, "Authorized use only",
                "This system is for authorized users.", legalOption));
        // Queued with invokeLater because setVisible on a modal dialog blocks until the dialog
        // closes, so waiting for it here would hang the test.
        SwingUtilities.invokeLater(() -> dialog[0].setVisible(true));
        // Polls at most 100 times at 50 ms, about five seconds, for the dialog to appear.
        for (int i = 0; i < 100 && !dialog[0].isShowing(); i++) {
            Thread.sleep(50);
        }
        assertTrue(dialog[0].isShowing());
        // The open modal dialog keeps dispatching events, so this block still runs on the event
        // thread while the dialog is up.
        SwingUtilities.invokeAndWait(() -> {
            List<String> texts = new ArrayList<>();
            for (JTextComponent t : find(dialog[0].getContentPane(), JTextComponent.class)) {
                texts.add(t.getText());
            }
            assertTrue(texts.contains("Authorized use only"), texts.toString());
            assertTrue(texts.contains("This system is for authorized users."), texts.toString());
            List<JRadioButton> radios = find(dialog[0].getContentPane(), JRadioButton.class);
            // Two radio buttons are expected only with the legal option; clicking the first is
            // taken as agreeing.
            assertEquals(legalOption ? 2 : 0, radios.size());
            if (agree) {
                radios.get(0).doClick();
            }
            for (AbstractButton b : find(dialog[0].getContentPane(), AbstractButton.class)) {
                // Pressing OK is expected to close the dialog, which the next assertion checks
                // from the test thread.
                if ("OK".equals(b.getText())) {
                    b.doClick();
                }
            }
        });
        assertFalse(dialog[0].isShowing());
        return dialog[0];
    }

    @Test
    void reportsTheUsersChoice() throws Exception {
        assertTrue(answer(true, true).isLegalAgreementMarked());
        // With no click, the preselected choice must read as not marked.
        assertFalse(answer(true, false).isLegalAgreementMarked(), "disagree is preselected");
        assertFalse(answer(false, false).isLegalAgreementMarked());
    }

    @Test
    void linkLabelKeepsItsNewTextWhenItsFontChanges() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            HyperTextLabel label = new HyperTextLabel("What's new");
            label.setText("Release notes");
            // The font is changed after setText, so the assertion catches a label that rebuilds
            // its text from the constructor's string.
            label.setFont(new Font("Dialog", Font.PLAIN, 12));
            assertTrue(label.getText().contains("Release notes"), label.getText());
        });
    }
}
