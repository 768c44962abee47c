package vrts.common.utilities.multitask;

import vrts.shared.utilities.Debug;

/**
 * This class will notify a registered IntervalListener that
 * an interval has passed, and it is time to carry out an activity.
 * It will also monitor any asynchronous activities that are launched, and notify the
 * the registered IntervalListener of completion.  While an activity is still running after
 * its interval has been triggered, the interval of repetition grows by a steadily increasing
 * amount on each check.  Once activity finishes in less time than the current cycle length,
 * the cycle length will be reduced by half the difference, after averaging the length of the
 * last 3 activity executions.  The duration of the cycle will never be reduced below the initial cycle length.
 * The average activity time will be calculated over up to the previous 3 Activity terminations, for a dynamically
 * adjusting cycle.
 *
 * @see IntervalListener
 *
 */
public class IntervalTimer extends Thread implements Constants
{
    private final long origInterval_;
    private long initialInterval_;
    private long interval_;   //-- current interval
    private long intervalCounter_ = 0;

//--------------------------------------------------------------------------
// Class Attributes
//--------------------------------------------------------------------------

    private IntervalListener listener;


    private long startActivity;
    private volatile boolean activity_in_progress = false;
    private long [] sample;
    private int sample_index = 0;


//---------------------------------------------------------------------------------
// Public Interface Methods
//---------------------------------------------------------------------------------

    public IntervalTimer(IntervalListener listener, long initial_interval)
    {
        this.listener = listener;
        // set a minimum interval time of 1 second
        initialInterval_ = origInterval_ = Math.max(1000, initial_interval);
        interval_ = initialInterval_;

        if (Debug.doDebug(3)) debugPrint("Initializing with a interval of " + initial_interval + "ms");
        sample = new long[3];
        for (int i=0; i < 3; i++)
            sample[i] = 0;
    }

    public void start()
    {
        if (is_enabled)
        {
            if (Debug.doDebug(3))
                debugPrint("start(): Timer is already running.");
            return;
        }

        if (Debug.doDebug(3)) debugPrint("Starting timer...");
        this.is_enabled = true;
        if (getState() == Thread.State.NEW)
            super.start();
    }

    public void stopTimer()
    {
        if (! is_enabled)
        {
            if (Debug.doDebug(3))
                debugPrint("stop(): Timer is already stopped.");
            return;
        }

        if (Debug.doDebug(3)) debugPrint("Stopping timer in interval #"  + intervalCounter_ + "...");
        activity_in_progress = false;
        this.is_enabled = false;
    }

//---------------------------------------------------------------------------------
// Thread Methods
//---------------------------------------------------------------------------------
    private volatile boolean is_enabled = false;

    public void run()
    {
        int counter = 1;

      try // to sleep 5 before we even start...
      {
          if (Debug.doDebug(3)) debugPrint("Sleeping 5 seconds before starting first cycle...");
          sleep(5000);
      }
      catch (InterruptedException e)
      {
          if (Debug.doDebug(3)) debugPrint("InterruptedException occurred during 5 second pre-start sleep.");
      }

      // main loop
      while(true)
      {
         try
         {
            if (is_enabled)
             if (Debug.doDebug(3)) debugPrint("Sleeping until time to trigger next cycle: " + interval_ + " milliseconds...");
           //-- sleep until time to carry out Interval recurrence...
           sleep(interval_);
         }
         catch (InterruptedException e)
         {
           if (Debug.doDebug(3)) debugPrint("run(): InterruptedException occurred before cycle started. ADD CODE to handle? ");
         }

        if (is_enabled)
        {
           startActivity = System.currentTimeMillis();
           intervalCounter_++;  //-- increment counter
           activity_in_progress = true;
           counter = 1;
           if (Debug.doDebug(3))
             debugPrint("<ALARM>  Interval #" + intervalCounter_ + "  Sending signal to start activity now...");

           listener.startRecurringActivity();   //-- send start signal
        }

        while (activity_in_progress && is_enabled)
        {
            //-- if this activity is taking longer than the current interval, pause for () milliseconds, and check again...
            counter += 1;   //-- increase the multiplier
            long incr = 200L * counter;
            synchronized (this)
            {
                interval_ += incr;  //-- increase the cycle time by a dynamic amount
            }
            listener.printSystemState();  //-- DEBUG ONLY: print system state
            if (Debug.doDebug(3))
                debugPrint("activity still in progress; expanding interval to " + interval_ + " ms.");

            try
            {
                 sleep(incr);  // briefly check again whether it is finished
            }
            catch (InterruptedException e)
            {
                 if (Debug.doDebug(3))debugPrint("run(): InterruptedException occurred. ADD CODE to handle? ");
            }
         }// END WHILE
      }// END MAIN LOOP
    }//-- end Run Method

    public void recurrenceActivityFinished()
    {
        long stopActivity = System.currentTimeMillis();

        if (Debug.doDebug(3)) debugPrint("START=" + startActivity + "    STOP=" + stopActivity);
        long elapsed = stopActivity - startActivity;
        if (sample_index == 3)
           sample_index = 0;

        sample[sample_index] = elapsed;
        sample_index ++;
        long avg = getRecentAverage();

        if (Debug.doDebug(3)) debugPrint("(AVERAGE=" + avg + ") (ELAPSED=" + elapsed + ") Activity Finished.");
        if (Debug.doDebug(2)) debugPrint(2, "Printing Statistics... \n" + getStatistics());

        synchronized (this)
        {
        if (initialInterval_ < interval_ && avg + 200 < interval_)
        {
            interval_ -= (interval_ - avg)/2;  //-- decrease the interval by half the difference between the average elapsed time and the interval.
            interval_ = Math.max(interval_,initialInterval_);
            if (Debug.doDebug(3)) debugPrint("(AVERAGE=" + avg + "ms)  Decreasing interval to " + interval_ + " ms.");
        }
        }

        activity_in_progress = false;
        if (Debug.doDebug(3)) debugPrint("Notifying IntervalListener that the cycle has finished...");

        listener.recurrenceActivityFinished(this.intervalCounter_);
    }

    public int getAverageSampleSize()
    {
        if (intervalCounter_ < 3)
            return (int)intervalCounter_;
        else
            return 3;
    }
    public long getRecentAverage()
    {
        long sum = 0;
        int sample_size = getAverageSampleSize();

        if (sample_size <= 0)
        {
            errorPrint("getRecentAverage(): ERROR sample_size is not positive: " + sample_size);
            return 1000L;  //return the minimum cut off
        }
        for (int i=0; i < sample_size; i++)
            sum += sample[i];

        return sum / sample_size;
    }


    public long getCurrentInterval()
    {
      return interval_;
    }

    public long getOriginalInterval()
    {
        return origInterval_;
    }

    public void resetInterval()
    {
        if (Debug.doDebug(3)) debugPrint("resetInterval(): resetting interval to " + origInterval_);
        interval_ = initialInterval_ = origInterval_;
    }

    /**
     * Set new Interval for this timer - initial length of a cycle
     * will be set to the newly supplied interval
     */
    public void setInterval(long new_interval)
       throws IllegalArgumentException
    {
        //-- if supplied recurrence interval is less than the recent average duration, throw exception...
        long avg_interval = getRecentAverage();

        if (new_interval < avg_interval)  //-- reject change in interval
        {
            String msg = "Interval of " + new_interval + "ms is too short, given the " +
                             " recent avg exec time of " +  avg_interval + "ms.";
            if (Debug.doDebug(3)) debugPrint("setInterval(" + new_interval + "): REJECTED -  " + msg);
            throw new IllegalArgumentException( msg );
        }

        if (Debug.doDebug(3)) debugPrint("setInterval(" + new_interval + ")");

        //-- set new Interval/Alarm...
        initialInterval_ = new_interval;
        interval_ = new_interval;
    }

    public String getStatistics()
    {
       StringBuffer buf = new StringBuffer(100);
       buf.append(" IntervalTimer STATISTICS: ");
       buf.append("\n   initial interval (ms): ");
       buf.append(initialInterval_);
       buf.append("\n   current interval (ms): ");
       buf.append(interval_);
       buf.append("\n   average exec time (ms) for past ");
       buf.append(getAverageSampleSize());
       buf.append(" cycles: ");
       buf.append(getRecentAverage());
       buf.append("\n   current cycle count:   ");
       buf.append(intervalCounter_);

       return buf.toString();
    }

//---------------------------------------------------------------------------------
// PRIVATE METHODS
//---------------------------------------------------------------------------------

    private void errorPrint(String s)
    {
      debugPrint(1, s);
    }

    private void debugPrint(String s)
    {
      debugPrint(3, s);
    }

    private void debugPrint(int level, String s)
    {
         Debug.println(level, "DMTR.auto.IntervalTimer-> (INTERVAL #" +
                        intervalCounter_ + "|" + interval_ + "ms) " + s);

    }

} /* end of IntervalTimer Class */
