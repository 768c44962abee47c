package vrts.common.utilities.multitask;

import vrts.shared.utilities.Debug;

/** 
 * An object of this class is a Thread which calls
 * <code>OperationExecutor</code> to perform work described by
 * an "Operation Definition".<p>
 * To use an ExecutionThread, first assign it a job, then start it, e.g.,<br>
 *           <code>e = new ExecutionThread(pool, op_executor)</code><br>
 *           <code>e.assignJob(op_def, listener)</code><br>
 *           <code>e.start()</code><p>
 * To stop a ExecutionThread, call its <code>stop()</code> method:<p>
 * <code>e.stop();</code>
 */
class ExecutionThread implements Runnable, Constants {

    protected static int thread_counter = 1;

    private ThreadPool threadPool_;
    private Thread myThread_;
    private int operationCounter_ = 0;
    private String name_ = "ExecutionThread-" + thread_counter++;
    private OperationExecutor operationExecutor_;
    private OperationDefinition operationDefinition_;
    private ThreadListener threadListener_;


    /**
     * Construct an <CODE>ExecutionThread</CODE> that will execute the given
     * <CODE>OperationExecutor</CODE> and return itself to the given
     * <CODE>ThreadPool</CODE> when done.
     */
    public ExecutionThread(ThreadPool threadPool, OperationExecutor operationExecutor) {
	threadPool_ = threadPool;
	operationExecutor_ = operationExecutor;
	if (operationExecutor == null) errorPrint("<constructor>: ERROR - null OperationExecutor argument.");
    }


    /**
     * Assigns the operation definition to execute and the listener to notify.
     */
    void assignJob(OperationDefinition definition, ThreadListener listener) {
	if (definition == null || listener == null) 
	    errorPrint("assignJob(): ERROR - null job argument(s).");
	else {
	    if (Debug.doDebug(6)) debugPrint("assignJob(): DEFINITION=" + definition + " OPERATOR=" + operationExecutor_);
	    operationDefinition_ = definition;
	    threadListener_ = listener;
	}
    }


    /**
     * Startup this thread object.
     */
    public void start() {
	if (myThread_ == null) {
	    ++operationCounter_;
	    if (Debug.doDebug(6)) debugPrint("start(): Starting job#" + operationCounter_ + ": DEFINITION=" + operationDefinition_ + " OPERATOR=" + operationExecutor_);
	    String id = this.toString() + " (DEF=" + operationDefinition_ + ")";
	    myThread_ = new Thread(this, id);
	    myThread_.start();
	}
	else {
	    errorPrint("start(): ERROR - job already in progress.");
	}
    }


    /**
     * Releases the reference to the running thread so that this object
     * can be started again.
     */
    public void stop() { 
	if (Debug.doDebug(6))debugPrint("stop()");
	myThread_ = null;
    }


    /**
     * The implementation of Runnable's business: process the unit of work and call
     * the listener when finished.
     */
    public void run() {

	if (operationDefinition_ == null || 
	    operationExecutor_ == null || threadListener_ == null) {
	    errorPrint("run(): ERROR - null job argument(s); aborting.");
	    return;
	}

	Object results = null;

	if (Debug.doDebug(6)) debugPrint("run():  Executing DEFINITION=" + operationDefinition_ +
			    " OPERATOR=" + operationExecutor_ + "...");

	try {
	    results = operationExecutor_.execute(operationDefinition_);
	} catch (Exception exception) {
	    exception.printStackTrace(Debug.out);
	    errorPrint("run():  WARNING - operationExecutor_.execute() threw Exception: " + exception);
	    threadListener_.threadEventFinished(new RecurrenceEvent(this, operationDefinition_, null));
	    if (threadPool_ != null) threadPool_.put(this); // give back with no results...
	    return;
	}
	catch (Error error) {
	    error.printStackTrace(Debug.out);
	    errorPrint("run():  WARNING - operationExecutor_.execute() threw Error");
	    if (threadPool_ != null) threadPool_.put(this); // give back with no results...
	    return;
	}
	
        RecurrenceEvent event = new RecurrenceEvent(this, operationDefinition_, results);

	if (Debug.doDebug(6)) 
	    debugPrint("run():  Sending results to listener.  DEFINITION: " + operationDefinition_ + "  RESULTS: " + results);

	threadListener_.threadEventFinished(event);

	if (Debug.doDebug(6)) debugPrint("run():  Cleaning up...");

	// Put back into pool only when can really be used again:

	threadListener_ = null;
	operationDefinition_ = null;
	if (threadPool_ != null) 
	    threadPool_.put(this);
	else
	    errorPrint("run():  ERROR - Unable to retire thread; NULL ThreadPool.");
    }


    /**
     * Returns the instance name of this thread.
     * @return The name of this thread (not the name of the thread in execution).
     */
    public String getName() { return name_; }


    /**
     * Display instance information for this object as a String.
     * @return The thread name, and current operation # (not the name of the thread in execution).
     */
    public String toString() { return name_ + "(JOBS=" + operationCounter_ + ")"; }



    private void errorPrint(String s) { Debug.println(1, "DMTR.auto.ExecutionThread->" + this.toString() + " " + s); }
    private void debugPrint(String s) { Debug.println(6, "DMTR.auto.ExecutionThread->" + this.toString() + " " + s); }

} // end ExecutionThread class
