/*
 * Runs as its own program for ConsoleExitTest, which reads what it prints. It points the launch
 * configuration at Callback and NBEFrame, opens a console for master1, and registers a shutdown
 * listener that vetoes only the first request. The first window close should bring up the veto
 * dialog, whose text is printed before the dialog is hidden. The second close should end the
 * program. If the JVM is still alive 30 s later, it prints "not ended" and exits with code 3,
 * which the test rejects.
 */
package vrts.nbe;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import vrts.common.launch.ConsoleLauncher;
import vrts.common.launch.Context;
import vrts.common.launch.LaunchConfiguration;
import vrts.common.launch.LaunchConfigurationEntry;
import vrts.common.launch.ShutdownHandler;
import vrts.common.launch.ShutdownListener;
import vrts.common.launch.ShutdownVetoException;
import vrts.common.utilities.AttentionDialog;

/**
 * Run in a child JVM by ConsoleExitTest: opens a console, closes it once against a veto and once
 * for real, printing what happens.
 */
public class ConsoleExitMain {

    /** The program's launch target, telling when the launcher is deinitialized. */
    public static class Callback extends AdminConsole {
        /**
         * Prints a marker that the test expects to appear after the listener's own output.
         */
        public void atExit() {
            System.out.println("atExit");
        }
    }

    public static void main(String[] args) throws Exception {
        // Installed before ConsoleLauncher.init, so the launcher takes Callback as the program's
        // launch target.
        LaunchConfiguration.setLaunchConfiguration(new LaunchConfiguration() {
            public LaunchConfigurationEntry getLaunchConfigurationEntry() {
                return new LaunchConfigurationEntry(Callback.class.getName(), NBEFrame.class.getName());
            }
        });
        ConsoleLauncher.init();
        JFrame parent = new JFrame();
        SwingUtilities.invokeAndWait(() -> ConsoleLauncher.administerServer(parent, "master1", "master1", 0, new Context(0)));
        NBEFrame console = (NBEFrame) waitFor(NBEFrame.class);

        ShutdownHandler.addShutdownListener(new ShutdownListener() {
            // Counts the requests: only the first one, asked == 0, throws the veto, and every
            // later request passes.
            int asked = 0;

            public void shutdownRequested() throws ShutdownVetoException {
                if (asked++ == 0) {
                    throw new ShutdownVetoException("a job is running");
                }
            }

            public boolean shutdown() {
                // The printed marker lets the test check that the listener is told before atExit
                // runs.
                System.out.println("listener shutdown");
                return false;
            }
        });

        close(console);
        AttentionDialog veto = (AttentionDialog) waitFor(AttentionDialog.class);
        SwingUtilities.invokeAndWait(() -> {
            List<JTextComponent> texts = vrts.LoginBannerDialogTest.find(veto.getContentPane(), JTextComponent.class);
            texts.forEach(t -> System.out.println("message: " + t.getText()));
            // Hiding the dialog lets the vetoed close finish while the console stays up.
            veto.setVisible(false);
        });
        // Gives the close 300 ms to settle before printing whether the console is still showing;
        // the test expects true.
        Thread.sleep(300);
        System.out.println("still open: " + console.isShowing());

        close(console);
        // Reached only if the second close did not end the JVM.
        Thread.sleep(30000);
        System.out.println("not ended");
        System.exit(3);
    }

    private static void close(NBEFrame console) {
        // Sends WINDOW_CLOSING, the same event a user's close would send. invokeLater is used so
        // that a modal dialog raised while handling it does not block main, which must then find
        // the dialog.
        SwingUtilities.invokeLater(() -> console.dispatchEvent(new WindowEvent(console, WindowEvent.WINDOW_CLOSING)));
    }

    static Window waitFor(Class<?> type) throws InterruptedException {
        // Polls every 50 ms, 200 times, about 10 s in all, and returns the first showing window of
        // the class. AdminConsoleTest uses this helper as well.
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                if (type.isInstance(w) && w.isShowing()) {
                    return w;
                }
            }
            Thread.sleep(50);
        }
        throw new IllegalStateException("no " + type.getSimpleName() + " shown");
    }
}
