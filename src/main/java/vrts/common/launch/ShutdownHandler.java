/*
 * Runs an orderly, two-phase application exit. exit() first asks every registered
 * ShutdownListener, newest first, through shutdownRequested(), and any one of them can veto. It
 * then calls shutdown() on each listener except ActivityMonitor instances. A listener whose
 * shutdown() returns true goes on a wait list and must later report back through
 * shutdownComplete(). When no listener is left waiting, stopVM() can close the server connections
 * and then ends the JVM. The listener list, the two state flags and the wait list each have their
 * own lock.
 */
package vrts.common.launch;

import java.util.ArrayList;
import java.util.EventListener;

import javax.swing.event.EventListenerList;

import vrts.common.utilities.SwingWorker;
import vrts.nbu.admin.amtr2.ActivityMonitor;
import vrts.nbu.admin.icache.telemetry.Telemetry;
import vrts.shared.server.ServerRequestPool;
import vrts.shared.server.http.GatewayTokenService;
import vrts.shared.utilities.Debug;

public class ShutdownHandler {
    /**
     * Holds every registered listener. getListeners() returns them in registration order, which
     * the reverse loops in exit() and shutDownBpJobDConnection() depend on.
     */
    static private EventListenerList shutdownListeners = new EventListenerList();
    /**
     * Set only once every listener has accepted the request in exit(). It is cleared again if a
     * listener vetoes.
     */
    static private boolean shutdownInProgress = false;
    /**
     * Set at the very start of exit(), so a second concurrent or nested call returns at once. It
     * is cleared again if a listener vetoes.
     */
    static private boolean shutdownRequested = false;
    /**
     * Guards waitFor, so exit() and shutdownComplete() never change the wait list at the same
     * time.
     */
    static private Object shutdownLock = new Object();
    /**
     * Guards add, remove and snapshot of shutdownListeners.
     */
    static private Object listLock = new Object();
    /**
     * Guards shutdownInProgress and shutdownRequested.
     */
    static private Object stateLock = new Object();

    /**
     * Stays null until exit() reaches its second phase. After that it holds the listeners whose
     * shutdown() returned true and that have not yet called shutdownComplete().
     */
    static private ArrayList<ShutdownListener> waitFor = null;

    public ShutdownHandler() {
    }

    /**
     * EventListenerList does not check for duplicates, so a listener added twice is asked twice
     * during exit().
     */
    static public void addShutdownListener(ShutdownListener sl) {
        // As soon as this returns, events will be delivered.
        synchronized (listLock) {
            shutdownListeners.add(ShutdownListener.class, sl);
        }
    }

    static public void removeShutdownListener(ShutdownListener sl) {
        // As soon as this returns, events will not be delivered.
        synchronized (listLock) {
            shutdownListeners.remove(ShutdownListener.class, sl);
        }
    }

    //
    // @throws ShutdownVetoException If any registered ShutdownListener.shutdownRequested()
    // throws a ShutdownVetoException.
    //
    static public void exit() throws ShutdownVetoException {
        exit(true);
    }
    /**
     * A second call while a shutdown is under way returns normally without waiting for it. With
     * shouldCloseConnections false, stopVM() skips shutDownConnections() only on the path where no
     * listener is left waiting.
     */
    public static void exit(boolean shouldCloseConnections) throws ShutdownVetoException {
        synchronized (stateLock) {
            if (shutdownRequested){
                // A shutdown is already under way.
                return;
            }
            shutdownRequested = true;
        }

        EventListener[] listenerList = null;
        synchronized (listLock) {
            // Takes a snapshot, so listeners that register or unregister from inside their
            // callbacks do not change this pass.
            listenerList = shutdownListeners.getListeners(ShutdownListener.class);
        }
        int listCount = listenerList.length;

        // Every listener's shutdownRequested() runs before any shutdown(), so a veto from any of
        // them stops the exit before anything has been shut down. With A, B, C registered in that
        // order, the questions go to C, then B, then A.
        try {
            //
            // Start with the last one registered and work upwards so that
            // they shut down in opposite order.
            //
            for (int i = listCount - 1; i >= 0; --i) {
                ((ShutdownListener)listenerList[i]).shutdownRequested();
            }
            // Reached only when no listener threw, so isShutdownInProgress() turns true only after
            // every listener has agreed.
            synchronized (stateLock) {
                shutdownInProgress = true;
            }
            synchronized (shutdownLock) {
                // Built under shutdownLock, so a shutdownComplete() call made from inside a
                // listener's shutdown() on another thread waits until this loop has finished
                // filling the list.
                waitFor = new ArrayList<>();

                //
                // Start with the last one registered and work upwards so that
                // they shut down in opposite order.
                //
                for (int i = listCount - 1; i >= 0; --i) {
                    // ActivityMonitor listeners are not shut down or waited on here.
                    ShutdownListener l = (ShutdownListener) listenerList[i];
                    // ActivityMonitor listeners are neither shut down nor waited for here;
                    // shutDownBpJobDConnection() handles them on its own.
                    if (l instanceof ActivityMonitor){
                    	continue;
                    }                    
                    // A true return means the listener will finish later and call
                    // shutdownComplete(); false means it is already done.
                    if (l.shutdown()) {
                        //
                        // This one can't shut down until he is told what to do.
                        // Add him to the wait list so we can shut down later.
                        //
                        waitFor.add(l);
                    }
                }

                // If every listener finished synchronously, the JVM ends here. Because System.exit
                // does not return, the message below is printed only when some listener is still
                // pending.
                if (waitFor.size() == 0) {
                    stopVM(shouldCloseConnections);
                }
            }

            System.out.println("Shutdown complete for GUI");
        } catch ( ShutdownVetoException sve ) {
            // Both flags are reset, so exit() can be tried again. Listeners that had already
            // answered shutdownRequested() are not told that the shutdown was called off.
            synchronized (stateLock) {
                shutdownInProgress = false;
                shutdownRequested = false;
            }

            //
            // Just rethrow the exception and go on home
            //
            throw sve;
        }
    }

    /**
     * Runs deleteJWTToken() on a SwingWorker thread and returns at once. The token service's
     * result is never read here.
     */
    private static void gatewayLogout() {
        Debug.print("ShutdownHandler -> java gui is shutting down... need to logout from gateway web service.");

        final SwingWorker logout = new SwingWorker() {
            @Override
            public Object construct() {
                GatewayTokenService gts = GatewayTokenService.getInstance();
                return gts.deleteJWTToken();
            }
        };
        logout.start();
    }

    /**
     * Expects exit() to have built the wait list first. An unknown listener is reported on stderr,
     * but the empty-list check still runs. The last pending listener ends the JVM with connections
     * always closed, whatever flag was passed to exit().
     */
    static public void shutdownComplete( ShutdownListener sl ) {
        synchronized (shutdownLock) {
            if (waitFor.remove(sl) == false) {
                System.err.print(ShutdownHandler.class+".shutdownComplete was not expecting listener " + sl);
            }

            if (waitFor.size() == 0) {
                stopVM(true);
            }
        }
    }

    /**
     * Called with shutdownLock held, from either exit() or shutdownComplete().
     */
    private static void stopVM(boolean shouldCloseConnections) {
        Debug.println(-1, "[Session] Shutdown Handler: Closing all bpjava-sessions");
        // Connections are closed only when the caller asks for it.
        if (shouldCloseConnections) {
        	shutDownConnections();
        }	
        // Shutdown hooks registered with the runtime still run before the JVM stops.
        System.exit(0);
    }

    /**
     * Shuts down only the ActivityMonitor listeners, which exit() skips.
     */
    public static void shutDownBpJobDConnection() {
        // Unlike exit(), this works directly on the listener list without listLock. It calls
        // shutdown() in reverse registration order and ignores the return value, so nothing is
        // waited for.
        EventListener[] listenerList = shutdownListeners.getListeners(ShutdownListener.class);
        int listCount = listenerList.length;

        for (int i = listCount - 1; i >= 0; --i){
            ShutdownListener l = (ShutdownListener) listenerList[i];
            if (l instanceof ActivityMonitor){
                l.shutdown();
            }
        }
    }

    /**
     * Tears down in this order: telemetry, the asynchronous gateway logout, a fixed wait, then the
     * server request pools and ConsoleLauncher.
     */
    public static void shutDownConnections() {
        // An exit call for Console; shutdown all connections
        Telemetry.shutDown(true);
                     
        try {
            Debug.print("Logging out the internal web API JWT");
            gatewayLogout();
            Debug.print("ShutdownHandler->shutDownConnection() Waiting atleast 1 sec to hit logout request...");
            // The sleep is a fixed pause, not a join, so the logout worker may still be running
            // when the pools are deinitialized.
            Thread.sleep(1000); // Gives the asynchronous logout time to be sent.
        } catch (InterruptedException e) {
            // An interrupt only cuts the pause short; teardown still continues with the pools and
            // ConsoleLauncher.
            Debug.print("ShutdownHandler->shutDownConnection(): " + e);
        }
        ServerRequestPool.deinitializeAll();
        ConsoleLauncher.deInit();
    }

    /**
     * True from the point every listener accepted the request until the JVM stops, or until a veto
     * resets it.
     */
    static public boolean isShutdownInProgress() {
        synchronized (stateLock) {
            return shutdownInProgress;
        }
    }
    
    /**
     * True from the first exit() call until a veto resets it, even while listeners are still being
     * asked.
     */
    static public boolean isShutdownRequested() {
        synchronized (stateLock) {
            return shutdownRequested;
        }
    }
}
