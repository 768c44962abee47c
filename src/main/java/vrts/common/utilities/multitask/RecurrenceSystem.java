/*
 * Builds an IntervalTimer, ThreadPool, RecurrenceSet and Dispatcher and serves as the timer's
 * IntervalListener. startRecurringActivity refills the set's waiting list and then either starts
 * the dispatcher or, when nothing waits, ends the cycle at once. recurrenceActivityFinished passes
 * the end of a cycle on to the RecurrenceListener. add, remove and setEnabled hand their argument
 * to the set after a null check, and isRunning records whether start has run, so that stop has an
 * effect.
 */
package vrts.common.utilities.multitask;

import java.util.NoSuchElementException;

import vrts.shared.utilities.Debug;

public class RecurrenceSystem implements IntervalListener, Constants {

    private IntervalTimer intervalTimer_;
    private Dispatcher dispatcher_;
    private RecurrenceSet recurrenceSet_;
    private ThreadPool threadPool_;
    private RecurrenceListener recurrenceListener_;


    public RecurrenceSystem( RecurrenceListener listener, 
							long interval,
							OperationExecutor defaultOperation,
							int num_operations, int num_hosts)
    {
		// With null arguments the constructor returns before creating anything, so every component
		// field stays null.
		if (listener == null || defaultOperation == null) {
			errorPrint("<constructor>():  ERROR - null arguments.");
			return;
		}

		recurrenceListener_ = listener;
		intervalTimer_ = new IntervalTimer(this, interval);

		// Uses 5 threads by default, num_hosts threads when it is 1 to 4, and 1 thread whenever
		// num_operations is 1. For example, 3 hosts and 8 operations give 3, 10 hosts give 5, and
		// 1 operation gives 1.
		int num_threads = 5;

        if (num_hosts > 0 &&  num_hosts < 5) {
			num_threads = num_hosts;
		}

		if (num_operations == 1) {
			num_threads = 1;
		}

		threadPool_ = new ThreadPool(num_threads, defaultOperation);
		// The set gets the same timer, so putFinished can report the end of a cycle to it
		// directly.
		recurrenceSet_ = new RecurrenceSet(intervalTimer_, num_operations);

		dispatcher_ = new Dispatcher(threadPool_, recurrenceSet_,  
			listener);
    }


    public void start() 
    {
		if(isRunning()) {
			if(Debug.doDebug(1)) {
				debugPrint("start(): Alreadying running.");
			}

			return;
		}

		try {
			if(Debug.doDebug(1)) {
				debugPrint("Starting...");
			}

			// The flag is set before the timer starts; if start throws
			// IllegalThreadStateException, it stays true.
			isRunning = true;
			intervalTimer_.start();

		} catch (IllegalThreadStateException e) {
		}
    }

    private boolean isRunning = false;
    public boolean isRunning()
    {
		if(Debug.doDebug(1)) {
			debugPrint("isRunning(): Returning " + isRunning);
		}

		return isRunning;
    }


    /**
     *  Stops the dispatcher and the interval timer.  Does nothing if the
	 *  system is not running.
     */

    public void stop() 
    {
		if( !isRunning()) {
			if(Debug.doDebug(1)) {
				debugPrint("stop(): Alreadying stopped.");
			}

			return;
		}

		try {
			if(Debug.doDebug(1)) {
				debugPrint("Stopping dispatcher...");
			}

			dispatcher_.stop();

			if(Debug.doDebug(1)) {
				debugPrint("Stopping interval timer...");
			}

			// isRunning is cleared only after both stops succeed, so after an
			// IllegalStateException it stays true and stop can be called again.
			intervalTimer_.stopTimer();
			isRunning = false;

		} catch (IllegalStateException e) {
			e.printStackTrace(Debug.out);
			
			if(Debug.doDebug(1)) {
				debugPrint("stop():  Exception thrown while stopping auto-refresh.");
			}
		}
    }


    public long getCurrentInterval()
    {
		return intervalTimer_.getCurrentInterval();
    }


    public long getAverageInterval()
    {
		return intervalTimer_.getRecentAverage();
    }


    public void setInterval(long milliseconds) throws IllegalArgumentException
    {
		intervalTimer_.setInterval(milliseconds);
    }

	public void add(OperationDefinition definition)
	{
		if (definition == null) {
			if(Debug.doDebug(1)) {
				debugPrint("add(): ERROR - null OperationDefinition argument.");
			}

			return;
		}

		recurrenceSet_.add(definition);
	}


	public void remove(OperationDefinition definition)
	throws NoSuchElementException
	{
		if (definition == null) {
			if(Debug.doDebug(1)) {
				debugPrint("remove(): ERROR - null OperationDefinition argument.");
			}

			return;
		}

		recurrenceSet_.remove(definition);
	}


	public void setEnabled(OperationDefinition definition, boolean enable)
		throws NoSuchElementException
	{
		if (definition == null) {
			if(Debug.doDebug(1)) {
				debugPrint("setEnabled(): ERROR - null OperationDefinition argument.");
			}

			return;
		}

		recurrenceSet_.setEnabled(definition, enable);
	}


	@Override
	public void  printSystemState() 
	{
		if (Debug.doDebug(2)) {
			recurrenceSet_.printSystemState();
			threadPool_.printSnapshot();
		}
	}


    public long getOriginalInterval()
    {
		return intervalTimer_.getOriginalInterval();
    }


    public void resetInterval()
    {
		intervalTimer_.resetInterval();
    }


    @Override
    public void startRecurringActivity() 
    {
		if(Debug.doDebug(1)) {
			debugPrint("startRecurringActivity()");
		}

		try {
			recurrenceSet_.setAllWaiting();

			// An empty set, or one whose items are all disabled, ends the cycle at once, and the
			// listener is passed 0 as the cycle.
			if (recurrenceSet_.getNumberWaiting() < 1) {

				if(Debug.doDebug(1)) {
					debugPrint("startRecurringActivity(): No operations to execute; terminating cycle;  " + 
						"Notifying timer and listener...");
				}

				intervalTimer_.recurrenceActivityFinished();
				recurrenceListener_.recurrenceActivityFinished(0L);
			} else {
				printSystemState();
				dispatcher_.start();
			}

		} catch (IllegalStateException e) {
			e.printStackTrace(Debug.out);

			errorPrint("startRecurringActivity(): ERROR - we've been given " + 
				"the signal to start the next cycle, however the dispatcher indicates " +
				"that it is still working on the previous cycle.  INVALID CONDITION");

			if(Debug.doDebug(1)) {
				debugPrint("startRecurringActivity(): ADD CODE - add the " + 
					"recovering code for retry Dispatcher.start()");	
			}
		}
    }

    @Override
    public void recurrenceActivityFinished(long cycle) 
    {
		if(Debug.doDebug(1)) {
			debugPrint("recurrenceActivityFinished(" + cycle + "): Notifying RecurrenceListener...");
		}

		recurrenceListener_.recurrenceActivityFinished(cycle);
    }

    private void errorPrint(String s) {
		// Errors log at level 1 here, whereas RecurrenceSet logs its errors at level -1.
		Debug.println(1, "DMTR.auto.RecurrenceSystem-> " + s);
    }

    private void debugPrint(String s) {
		Debug.println(3, "DMTR.auto.RecurrenceSystem-> " + s);
    }
}
