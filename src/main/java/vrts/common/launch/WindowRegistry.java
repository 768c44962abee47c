/*
 * register() adds a window only if it is not already listed, so windowCount always equals the list
 * size. unregister() removes a window if it is listed. When fewer than one window remains, it asks
 * ShutdownHandler.exit() to end the program and silently ignores a veto. Otherwise it moves focus
 * to the oldest remaining window.
 */
package vrts.common.launch;

import java.awt.Window;
import java.util.LinkedList;

/**
   WindowRegistry keeps track of open windows (e.g. JDialog, JFrame); when the
   last registered window is unregistered, the application is asked to exit.
*/
public class WindowRegistry {
    /**
     * Always equals windowList.size(), because both change together inside the same lock.
     */
    static private int windowCount = 0;
    static private Object lock = new Object();
    static private LinkedList<Window> windowList = null;

    public WindowRegistry() {
    }

    static public void register(Window window) {
        synchronized (lock) {
            if (windowList == null) {
                windowList = new LinkedList<>();
            }
            // contains() compares with equals(), so registering the same window twice adds it only
            // once.
            if (!windowList.contains(window)) {
                windowList.add(window);
                windowCount++;
            }
        }
    }

    static public void unregister(Window window) {
        synchronized (lock) {
            if (windowList != null) {
                if (windowList.contains(window)) {
                    windowList.remove(window);
                    windowCount--;
                }
                // Also reached when the window was never registered. For example, after A is
                // registered and unregistered, unregistering A again calls exit() again, and
                // exit() returns early because a shutdown is already requested.
                if (windowCount < 1) {
                    try {
                        // Called while this class's lock is held, so register() and unregister()
                        // on other threads wait until exit() returns. If no listener is pending,
                        // exit() never returns.
                        ShutdownHandler.exit();
                    } catch ( ShutdownVetoException sve ) { }
                } else {
                    // Give focus to the first remaining window:
                    Window win = windowList.getFirst();
                    // getFirst() is the earliest registered window still open.
                    win.requestFocus();
                    win = null;
                }
            }
        }
    }
}
