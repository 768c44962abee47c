package vrts.common.utilities.multitask;

import java.util.EmptyStackException;

import vrts.shared.utilities.Debug;

/**
 * This is the class that dispatches multiple threads each performing a unit of work
 * described by a 'Operation definition'.  This 'Operation definition' is then given
 * to an 'OperationExecutor' which calls its 'execute()' method.<br>
 * The Dispatcher informs a RecurrenceListener as each unit of work is completed.<br>
 * To use, first construct an instance, e.g.,<br>
 *           <code>Dispatcher dispatcher = new Dispatcher(thread_pool, recurrence_set, handler);</code><br>
 * then start a cycle:<br>
 *           <code>dispatcher.start()</code>.<p>
 * To stop it:<br>
 *           <code>dispatcher.stop()</code>.<p>
 */

class Dispatcher implements Runnable, ThreadListener, Constants {

    private RecurrenceSet recurrenceSet_;
    private ThreadPool threadPool_;
    private RecurrenceListener recurrenceListener_;
    private volatile boolean running_ = false;
    private int cycleCounter_;
    private volatile Thread myThread_;


    /**
     * Creates an instance of this class using the given <CODE>ThreadPool</CODE>,
     * <CODE>RecurrenceSet</CODE>, and <CODE>RecurrenceListener</CODE>.
     */
    public Dispatcher(ThreadPool threadPool, RecurrenceSet recurrenceSet, RecurrenceListener listener) {

	if (threadPool == null || recurrenceSet == null || listener == null)
	    errorPrint("<constructor>():  ERROR - null arguments.");

	threadPool_ = threadPool;
	recurrenceSet_ = recurrenceSet;
	recurrenceListener_ = listener;
	cycleCounter_ = 0;
    }


    /**
     * Starts a dispatch cycle.
     */
    public synchronized void start() {

	// Only start if not already running:

	if (myThread_ == null) {

	    cycleCounter_++;
	    running_ = true;
	    if (Debug.doDebug(3)) debugPrint("start(): Starting cycle#" + cycleCounter_ + "...");
	    myThread_ = new Thread(this, "Dispatcher-Cycle#" + cycleCounter_);
	    myThread_.start();
	}       
	else 
	    if (Debug.doDebug(3)) debugPrint("start(): ERROR - cycle " + cycleCounter_ + " already in progress.");
    }


    /**
     * Stops the current dispatch cycle.
     */
    public void stop() {

	// Only stop if running:

	boolean stopping;
	synchronized (this) {
	    stopping = running_ && myThread_ != null;
	    running_ = false;
	    myThread_ = null;
	}
	if (stopping) {

	    if (Debug.doDebug(3)) debugPrint("Stopping...");

	    recurrenceSet_.printSystemState();
	}    
	else 
	    if (Debug.doDebug(3)) debugPrint("stop(): Already stopped.");
    }


    // ============================================================ interface Runnable =====

    /**
     * Hands each waiting operation definition to a free thread from the pool.
     */
    public void run() {

	ExecutionThread thread;
	OperationDefinition definition;
	boolean more_operations_to_start = true;

	while (running_ && myThread_ == Thread.currentThread() && more_operations_to_start) {

	    // Try to get thread from pool until success:

	    for (thread = threadPool_.get(); thread == null; thread = threadPool_.get()) {
		try {
		    Thread.currentThread().sleep(100L); // wait a bit
		} catch (InterruptedException e) {}
	    }

	    // Try to get operation definition from set until success or empty:

	    try {
		definition = recurrenceSet_.getNextWaitingDefinition();
	    } catch (EmptyStackException es) {
		if (Debug.doDebug(3)) debugPrint("Cycle # " + cycleCounter_ + ":  All operations have been started.");
		more_operations_to_start = false;

		recurrenceSet_.printSystemState();

		// No more operations to start; exit loop:

		synchronized (this) {
		    if (myThread_ == Thread.currentThread()) {
			running_ = false;
			myThread_ = null;
		    }
		}

		threadPool_.put(thread);

		return;
	    }

	    // Set the listener and def and let the execution thread go:

	    if (Debug.doDebug(3)) debugPrint("Starting THREAD " + thread.getName() + " " + " to exec OP-DEFINITION=" + definition + " ...");
	    thread.assignJob(definition, this);
	    thread.start();

	} // end while more operations to assign and still running...
    }


    // ================================================================= interface ThreadListener =====

    /**
     * Called when a unit of work has completed.  This implementation places the
     * finished definition into the <CODE>RecurrenceSet</CODE> and passes the
     * event on to the <CODE>RecurrenceListener</CODE>.
     */
    public void threadEventFinished(RecurrenceEvent event) {
	if (Debug.doDebug(3)) debugPrint("threadEventFinished(): " + Thread.currentThread().getName() + "  " + event);
	recurrenceSet_.putFinished(event.operationDefinition_);
	recurrenceListener_.recurrenceEventFinished(event);
    }


    // =============================================================== private methods =====

    private void errorPrint(String s) { Debug.println(1, "DMTR.auto.Dispatcher-> "+ s); }
    private void debugPrint(String s) { Debug.println(3, "DMTR.auto.Dispatcher-> "+ s); }


} // end Dispatcher class
