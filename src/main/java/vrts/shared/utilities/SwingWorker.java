/*
 * The classic background worker: construct() runs on a thread of its own, finished() then runs on
 * the event dispatch thread; get() waits for the value construct() returned; interrupt() stops
 * the thread. vrts.common.utilities.SwingWorker extends it.
 */
package vrts.shared.utilities;

import javax.swing.SwingUtilities;

public abstract class SwingWorker {

    private Object value;
    private Thread thread;

    /** Computes the value; runs on the worker thread. */
    public abstract Object construct();

    /** Runs on the event dispatch thread after construct() has returned. */
    public void finished() {
    }

    protected synchronized Object getValue() {
        return value;
    }

    private synchronized void setValue(Object x) {
        value = x;
    }

    private synchronized Thread getThread() {
        return thread;
    }

    private synchronized void clearThread() {
        thread = null;
    }

    public SwingWorker() {
        final Runnable doFinished = new Runnable() {
            public void run() {
                finished();
            }
        };
        Runnable doConstruct = new Runnable() {
            public void run() {
                try {
                    setValue(construct());
                } finally {
                    clearThread();
                }
                SwingUtilities.invokeLater(doFinished);
            }
        };
        thread = new Thread(doConstruct, getClass().getName());
    }

    /** Starts the worker thread. */
    public void start() {
        Thread t = getThread();
        if (t != null)
            t.start();
    }

    /** Interrupts the worker thread and forgets it. */
    public void interrupt() {
        Thread t = getThread();
        if (t != null)
            t.interrupt();
        clearThread();
    }

    /**
     * The value construct() returned, waiting for the worker thread to end; null if the calling
     * thread is interrupted while waiting.
     */
    public Object get() {
        while (true) {
            Thread t = getThread();
            if (t == null)
                return getValue();
            try {
                t.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
    }
}
