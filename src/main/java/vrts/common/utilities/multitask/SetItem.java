/*
 * Keeps run statistics for one OperationDefinition: how many times it was started, a running
 * average of its elapsed time in milliseconds, a failure count, and enabled and marked-for-removal
 * flags. Each run must call start() and then stop(), because stop() measures from the start time
 * and divides by the count that start() raised. getStatistics() formats everything as one line,
 * which toString() also returns.
 */
package vrts.common.utilities.multitask;

class SetItem
{

    public SetItem( OperationDefinition definition )
    {
        this.definition = definition;
        enabled = true;
        markedForRemoval_ = false;
        execCount_ = 0;
        numFailures = 0;
        avg_exec_time_ = 0;
        startTime_ = 0;
        stopTime_ = 0;
    }

    public void start()
    {
        // The count goes up before timing begins, so during a run it already includes the current
        // run, and stop() relies on that.
        ++execCount_;
        startTime_ = System.currentTimeMillis();
        stopTime_ = 0;
    }

    public void stop()
    {
        stopTime_ = System.currentTimeMillis();
        long elapsed = stopTime_ - startTime_;
        // Folds the new run into the mean using integer division, which truncates. For example, if
        // the average is 100 ms after 2 runs and the third run takes 130 ms, the result is
        // (100*2+130)/3 = 110.
        avg_exec_time_ = (avg_exec_time_ * (execCount_ - 1) + elapsed) / execCount_;  // average execution time for this specific definition
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public void setEnabled(boolean enable)
    {
        enabled = enable;
    }

    public boolean isMarkedForRemoval()
    {
        return markedForRemoval_;
    }

    public void setMarkedForRemoval(boolean tf)
    {
        markedForRemoval_ = tf;
    }

    public String getStatistics()
    {
        StringBuffer buffer = new StringBuffer(100);
        buffer.append("DEFINITION: ");
        // Six spaces are appended before cropping to 15 characters, so short names are padded and
        // long ones are cut. For example, "abc" becomes "abc" plus six spaces, 9 characters in
        // all.
        String croppedDef = definition.toString() + "      ";

        try
        {
            croppedDef = croppedDef.substring(0, Math.min(croppedDef.length(), 15));
        }
        catch (StringIndexOutOfBoundsException e)
        {
        }

        buffer.append(croppedDef);
        buffer.append("\t #EXECS=");
        buffer.append(execCount_);
        buffer.append(enabled ? " ENABLED  " : " DISABLED ");
        buffer.append(" #FAILURES=");
        buffer.append(numFailures);
        buffer.append(" AVG_EXEC_TIME(ms)=");
        buffer.append(avg_exec_time_);
        buffer.append(markedForRemoval_ ? " (MARKED_FOR_REMOVAL)  " : " ");
        return buffer.toString();
    }

    public String toString()
    {
        return getStatistics();
    }

    OperationDefinition definition;
    boolean enabled;
    int numFailures;                             // number of times the specific definition failed
    private boolean markedForRemoval_;
    private int execCount_;                         // number of times this specific definition has been started
    private long avg_exec_time_;                  // average time needed to execute this  specific definition

    private long startTime_;
    private long stopTime_;
}
