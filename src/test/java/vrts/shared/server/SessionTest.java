package vrts.shared.server;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import vrts.nbe.EventTimerThread;
import vrts.nbe.LockScreenDialog;
import vrts.nbe.TimeoutDialog;

/**
 * Job 4: the idle timeout warns through TimeoutDialog, then locks the screen; unlocking
 * re-authenticates with the server: a wrong password keeps the lock, the right one keeps the session.
 */
public class SessionTest {

    @Test
    public void idleSessionWarnsLocksAndReauthenticates() throws Exception {
        ServerRequest sr = Standin.logonRoot();
        EventTimerThread timer = new EventTimerThread(null, 1500, sr);
        LockScreenDialog lock = null;
        try {
            timer.start();
            boolean warned = false;
            for (int i = 0; i < 100 && lock == null; i++) {
                Thread.sleep(50);
                TimeoutDialog warning = EventTimerThread.getTimeOutDialogInstance();
                // The warning is OR-ed in so that a warning seen in any round counts, even if it
                // is no longer visible when the lock appears.
                warned |= warning != null && warning.isVisible();
                for (Window w : Window.getWindows())
                    if (w instanceof LockScreenDialog && w.isVisible())
                        lock = (LockScreenDialog) w;
            }
            assertTrue(warned);
            assertNotNull(lock);
            assertTrue(LockScreenDialog.isScreenLocked());

            assertFalse(lock.unlock("wrong".toCharArray()));
            assertTrue(LockScreenDialog.isScreenLocked());
            assertTrue(lock.unlock("standin".toCharArray()));
            assertFalse(LockScreenDialog.isScreenLocked());
            assertEquals("x", sr.execCommand("echo x", true).dataFromServer[0]);
        } finally {
            timer.stopTimer();
            LockScreenDialog d = lock;
            if (d != null)
                SwingUtilities.invokeAndWait(d::dispose);
            LockScreenDialog.setScreenLocked(false);
            sr.StopServerIntf(true);
        }
    }
}
