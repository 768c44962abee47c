package vrts.nbe;

import java.awt.AWTEvent;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import vrts.shared.server.ServerRequest;

/**
 * Watches the console session for idleness. Key and mouse events count as use. After half the
 * idle timeout without use it shows the TimeoutDialog warning; after the whole timeout it locks
 * the screen: the warning goes away and a LockScreenDialog asks for the session's password. The
 * clock starts again once the screen is unlocked.
 */
public class EventTimerThread extends Thread {

    private static TimeoutDialog timeOutDialog = null;

    private final Frame owner;
    private final long idleTimeoutMillis;
    private final ServerRequest serverRequest;
    private volatile long lastActivity = System.currentTimeMillis();
    private volatile boolean running = true;

    private final AWTEventListener activityListener = new AWTEventListener() {
        public void eventDispatched(AWTEvent event) {
            int id = event.getID();
            // a window showing up under the pointer is no use of the console
            if (id != MouseEvent.MOUSE_ENTERED && id != MouseEvent.MOUSE_EXITED
                    && !LockScreenDialog.isScreenLocked()) {
                lastActivity = System.currentTimeMillis();
            }
        }
    };

    public EventTimerThread(Frame owner, long idleTimeoutMillis, ServerRequest serverRequest) {
        super("EventTimerThread");
        setDaemon(true);
        this.owner = owner;
        this.idleTimeoutMillis = idleTimeoutMillis;
        this.serverRequest = serverRequest;
    }

    /**
     * @return the timeout warning of the session, or null if none was shown yet.
     */
    public static synchronized TimeoutDialog getTimeOutDialogInstance() {
        return timeOutDialog;
    }

    public void run() {
        Toolkit.getDefaultToolkit().addAWTEventListener(activityListener,
            AWTEvent.KEY_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK
                | AWTEvent.MOUSE_WHEEL_EVENT_MASK);
        try {
            long step = Math.max(50L, Math.min(1000L, idleTimeoutMillis / 10));
            while (running) {
                Thread.sleep(step);
                if (LockScreenDialog.isScreenLocked()) {
                    lastActivity = System.currentTimeMillis();
                    continue;
                }
                long idle = System.currentTimeMillis() - lastActivity;
                if (idle >= idleTimeoutMillis) {
                    LockScreenDialog.setScreenLocked(true);
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            showWarning(false);
                            new LockScreenDialog(owner, serverRequest).setVisible(true);
                        }
                    });
                } else {
                    final boolean warn = idle >= idleTimeoutMillis / 2;
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            showWarning(warn);
                        }
                    });
                }
            }
        } catch (InterruptedException e) {
            // stopped
        } finally {
            Toolkit.getDefaultToolkit().removeAWTEventListener(activityListener);
        }
    }

    public void stopTimer() {
        running = false;
        interrupt();
    }

    private void showWarning(boolean show) {
        TimeoutDialog dialog;
        synchronized (EventTimerThread.class) {
            if (show && timeOutDialog == null) {
                timeOutDialog = new TimeoutDialog(owner);
            }
            dialog = timeOutDialog;
        }
        if (dialog != null && dialog.isVisible() != show) {
            dialog.setVisible(show);
        }
    }
}
