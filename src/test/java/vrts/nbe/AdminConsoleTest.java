/*
 * Drives the login window and the console launcher through Swing, then checks which console frames
 * are showing. consoles finds showing NBEFrame windows by the host at the end of their title.
 * close unregisters a console and disposes it on the event thread. answerDialogs presses Log In
 * and answers each AttentionDialog until an error message appears or the login window goes away.
 * The login test takes one LoginFrame through a blank host, a wrong password and then the right
 * one, in that order, because every step reuses the same window and its fields.
 */
package vrts.nbe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.Window;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.MasterServer;
import vrts.LoginBannerDialogTest;
import vrts.common.launch.ConsoleLauncher;
import vrts.common.launch.Context;
import vrts.common.utilities.AttentionDialog;
import vrts.common.utilities.CommonImageButton;
import vrts.shared.server.ServerRequestPool;

class AdminConsoleTest {

    @TempDir
    Path trustDir;

    private static List<NBEFrame> consoles(String host) {
        List<NBEFrame> found = new ArrayList<>();
        for (Frame f : Frame.getFrames()) {
            // The " - " separator keeps host "A" from matching a title ending in " - hostA". Only
            // showing frames count, so disposed consoles drop out of the result.
            if (f instanceof NBEFrame && f.isShowing() && f.getTitle().endsWith(" - " + host)) {
                found.add((NBEFrame) f);
            }
        }
        return found;
    }

    private static void close(NBEFrame console, String host) throws Exception {
        // Both steps run together on the event thread, so the launcher no longer has the console
        // registered for the host once it is gone.
        SwingUtilities.invokeAndWait(() -> {
            ConsoleLauncher.unregisterAsLaunchTarget(host, console);
            console.dispose();
        });
    }

    /** Answers the dialogs the login raises (Yes to trusting the CA) and returns the error shown, if any. */
    private static String answerDialogs(LoginFrame login) throws Exception {
        // Waits at most 200 × 50 ms = 10 s for the button to come back before clicking.
        for (int i = 0; i < 200 && !login.loginButton.isEnabled(); i++) {
            Thread.sleep(50); // the previous attempt is still ending after its error was shown
        }
        // invokeLater rather than invokeAndWait, because the click can raise modal dialogs that
        // this thread must find and answer while the event thread is busy with them.
        SwingUtilities.invokeLater(() -> login.loginButton.doClick());
        // Polls every 50 ms for up to 600 rounds, about 30 s, before giving up with an
        // AssertionError.
        for (int i = 0; i < 600; i++) {
            Thread.sleep(50);
            for (Window w : Window.getWindows()) {
                if (w instanceof AttentionDialog && w.isShowing()) {
                    // A one-element array carries the message out of the event-thread lambda.
                    String[] text = new String[1];
                    SwingUtilities.invokeAndWait(() -> {
                        text[0] = LoginBannerDialogTest.find(((AttentionDialog) w).getContentPane(), JTextComponent.class)
                                .get(0).getText();
                        for (CommonImageButton b : LoginBannerDialogTest.find(((AttentionDialog) w).getContentPane(),
                                CommonImageButton.class)) {
                            // The button with action command "0" is pressed on every dialog found,
                            // whether it is the trust question or an error.
                            if ("0".equals(b.getActionCommand())) {
                                b.doClick();
                            }
                        }
                    });
                    // A trust-store question is only answered and polling goes on; the text of any
                    // other dialog is returned as the error.
                    if (text[0].contains("trust store")) {
                        continue;
                    }
                    return text[0];
                }
            }
            // A login window that is no longer displayable has been disposed after a successful
            // login, which is reported as null.
            if (!login.isDisplayable()) {
                return null;
            }
        }
        throw new AssertionError("the login neither failed nor opened the console");
    }

    @Test
    void loginOpensTheConsoleAndRefusesWrongPasswordsAndEmptyHosts() throws Exception {
        MasterServer.startShared();
        // Set before main starts the console, so the login works against the JUnit temporary
        // directory.
        System.setProperty("vrtsat.datadir", trustDir.toString());
        AdminConsole.main(new String[0]);
        LoginFrame login = (LoginFrame) ConsoleExitMain.waitFor(LoginFrame.class);

        // Two spaces must give the host-required error, so a whitespace-only host counts as empty.
        SwingUtilities.invokeAndWait(() -> login.hostField.setText("  "));
        String error = answerDialogs(login);
        assertEquals(vrts.shared.server.LocalizedConstants.ERR_Login_Host_Required, error);

        SwingUtilities.invokeAndWait(() -> {
            login.hostField.setText("localhost");
            login.userField.setText("root");
            login.passwordField.setText("wrong");
        });
        error = answerDialogs(login);
        assertTrue(error != null && error.contains("504"), error);
        assertTrue(login.isShowing());
        // A refused password leaves the login window up and opens no console for the host.
        assertTrue(consoles("localhost").isEmpty());

        SwingUtilities.invokeAndWait(() -> login.passwordField.setText("standin"));
        assertEquals(null, answerDialogs(login));
        List<NBEFrame> opened = consoles("localhost");
        assertEquals(1, opened.size());
        assertEquals("localhost", LoginFrame.getServerName());
        assertFalse(login.isDisplayable());
        close(opened.get(0), "localhost");
        // Deinitializes the server request pools the login opened, so they do not carry over into
        // other tests.
        ServerRequestPool.deinitializeAll();
    }

    @Test
    void administerServerRaisesTheOpenConsoleOfAHost() throws Exception {
        ConsoleLauncher.init();
        JFrame parent = new JFrame();
        try {
            // No login happens here. The test checks only that administerServer opens one console
            // frame per host.
            SwingUtilities.invokeAndWait(() -> ConsoleLauncher.administerServer(parent, "hostA", "hostA", 0, new Context(0)));
            List<NBEFrame> first = consoles("hostA");
            assertEquals(1, first.size());
            SwingUtilities.invokeAndWait(() -> ConsoleLauncher.administerServer(parent, "hostA", "hostA", 0, new Context(0)));
            // A second call for hostA leaves the same single frame showing instead of opening
            // another.
            assertEquals(first, consoles("hostA"));
            SwingUtilities.invokeAndWait(() -> ConsoleLauncher.administerServer(parent, "hostB", "hostB", 0, new Context(0)));
            assertEquals(1, consoles("hostB").size());
            close(first.get(0), "hostA");
            close(consoles("hostB").get(0), "hostB");
        } finally {
            parent.dispose();
        }
    }
}
