/*
 * Keeps a process-wide table of named timers, each a StopWatchEntry, so any code can time a
 * section by name without holding a reference. start creates a fresh entry and discards any
 * earlier total under that name. restart and stop then work on that entry, and getTotalElapsed
 * reads the sum of all stop intervals. Each stop reports to the debug output and, once setLogFile
 * has opened a file, also appends a timestamped line to it. The table and the log writer are
 * static state, and the timing methods are synchronized on the class, so calls from several
 * threads run one at a time.
 */
package vrts.shared.utilities;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

/** A Stopwatch/Timer class to help measure/estimate the cost of different operations.
 * This class stores StopWatchEntry objects in a hashtable keyed by the user-specified identifiers.
 * Each identifier may be started stopped/queried as many times as desired.
 * The StopWatchEntry class contains the actual logic that determines the elapsed time.
 * <PRE>
 * The primary use of this class will be done to perform the following actions
 * in the presence of exceptions and loops:
 *
 *  StopWatch.start( "byGroup");
 *      .
 *      .
 *  StopWatch.stop( "byGroup");
 *  log( "byGroup elapsed=["+StopWatch.getTotalElapsed("byGroup")+" ms]");
 *
 * However, the StopWatch class also defines special <code>restart()</code> and <code>stop()</code>
 * methods which are designed to make it as easy as possible to measure the time spent by a
 * LOOPING operation (for that permutation of the loop) across many iterations.
 * The begin/end idiom requires that the startTime is tracked and reset per iteration, as follows:
 *
 * StopWatch.start( "loopOp");
 * for (loop iteration #1...N) {
 *		StopWatch.restart( "loopOp");
 *		.
 *		.
 *		loop body operation
 *		.
 *		.
 *		.
 *		StopWatch.stop( "loopOp");
 * }
 * Then, after the last iteration is complete, the user could query the total accumulated time spent
 * in the loop (across all permutations) by simply asking this question:
 *
 * log( StopWatch.getTotalElapsed("loopOp"+" ms]");
 * StopWatch.stop( "loopOp");
 *
 * Note that we re-reference "loopOp" by it's name every time
 *
 * </PRE>
 */
public final class StopWatch {

  //*************************************************************************
  // class StopWatch: constants & data
  //*************************************************************************
  /**
   * Debug level used for StopWatch debug output.
   */
  private static final int TIMER_DEBUG_LEVEL = 0x04000000;

  /**
   * Flag controls whether or not elapsed times are mapped to Pretty Time String representation.
   */
  public static boolean prettyPrint = true;

  /**
   * Initialize the hashtable to a capacity of 25
   */
  private static Hashtable hashtable = new Hashtable(25);

  //*************************************************************************
  // class StopWatch: Private Methods
  //*************************************************************************
  /**
   * Class can only be instantiated Statically
   */
  private StopWatch() {
  }

  /**
   * The default logfile is null
   */
  private static FileWriter logfile = null;

  /**
   * Set the logfile for the StopWatch timings.
   * If it is never set then no timing data is emitted to a logfile.
   */
  public static void setLogFile( String logfilename) {
    // Any open log is closed first, so switching files does not leave the old writer open. If the
    // new open fails, logfile stays null and later logPrint calls write nothing.
    closeLogFile();
    try {
      // The second argument opens the file in append mode, so lines from earlier runs are kept.
      logfile = new FileWriter( logfilename, true);
    }
    catch (IOException e) {
      e.printStackTrace( Debug.out);
      debugPrint( "setLogFile(logfilename="+logfilename+"): ERROR -" +
          " Unable to open log file. error: " + e.getMessage());
    }
  }

  //*************************************************************************
  // Sle Utility Method: start
  //*************************************************************************
  /**
   * Start or Re-Start the stopwatch for the specified identifier.
   */
  public static synchronized void start( String identifier) {
    // A null or empty name is reported to debug output and ignored rather than stored.
    if (identifier == null || identifier.length() < 1) {
      debugPrint( " start(identifier="+identifier+")  ERROR - null/empty identifier");
      return;
    }
    // The new entry starts timing at once with a zero total, and put replaces any entry under the
    // same name, so calling start again resets that name's accumulated time. Entries are never
    // removed from the table.
    StopWatchEntry entry = new StopWatchEntry( identifier);
    // prettyPrint chooses whether the debug line shows the start as a formatted date or as raw
    // milliseconds with the running total.
    debugPrint( "START "+entry.toString( prettyPrint));
    hashtable.put(  identifier, entry);
  }

  //*************************************************************************
  // Sle Utility Method: stop
  //*************************************************************************
  /**
   * Stop the stopwatch for the specified identifier AND emit timing data to the debug log
   * Note that this will increment the total elapsed time for this identifier as well.
   * @return the elapsed time between the stop event and the last start event.
   */
  public static synchronized long stop( String identifier) {
    // getEntry has already logged a bad or unknown name; returning 0 gives callers a neutral
    // elapsed value.
    StopWatchEntry timerEntry = getEntry( identifier);

    if (timerEntry == null)
      return 0;

    // Adds the span since the last start or restart to the entry's total and returns just that
    // span.
    long ms_elapsed = timerEntry.stop();
    String msg = timerEntry.toString( prettyPrint) +
        " ELAPSED=[" + elapsedToString( ms_elapsed) + "]";
    debugPrint( "STOP  " + msg);

    // Also write the info to the timer logfile, if it is setup
    msg = "[" + StopWatch.elapsedToString( ms_elapsed) + "]  " +
        timerEntry.identifier;
    // The log line carries only the elapsed span and the name; logPrint prefixes it with the
    // current time.
    StopWatch.logPrint( msg);
    return ( ms_elapsed);
  }

  //*************************************************************************
  // Sle Utility Method: stop
  //*************************************************************************
  /**
   * Stop the stopwatch for the specified identifier AND emit timing data to the debug log
   * The message string is simply appended to the end of the message printed to the debug log.
   * Note that this will increment the total elapsed time for this identifier as well.
   * @return the elapsed time between the stop event and the last start event.
   */
  public static synchronized long stop( String identifier, String message) {
    // Same flow as stop(identifier), but the caller's message is appended to both the debug line
    // and the log line.
    StopWatchEntry timerEntry = getEntry( identifier);

    if (timerEntry == null)
      return 0;

    long ms_elapsed = timerEntry.stop();
    String msg = timerEntry.toString( prettyPrint) + " ELAPSED=[" +
        elapsedToString( ms_elapsed) + "]";

    debugPrint( "STOP  " + msg + "  " + message);

    // Also write the info to the timer logfile, if it is setup
    msg = "[" + elapsedToString( ms_elapsed) +
        "]  " + timerEntry.identifier + "  " + message;
    StopWatch.logPrint( msg);
    return ms_elapsed;
  }

  //*************************************************************************
  // Sle Utility Method: restart
  //*************************************************************************
  /**
   * Restart the stopwatch for the specified identifier.
   */
  public static synchronized void restart( String identifier) {
    // Unlike start, restart keeps the entry and its total and only moves its start time to now. An
    // unknown name does nothing.
    StopWatchEntry timerEntry = getEntry( identifier);

    if (timerEntry == null)
      return;
    debugPrint( "RESTART " + timerEntry.toString( prettyPrint));
    timerEntry.restart();
  }

  //*************************************************************************
  // Sle Utility Method: getTotalElapsedTime
  //*************************************************************************
  /**
   * Queries the current total elapsed time (in milliseconds) for the specific identifier
   * unless the identifier is invalid, in which case zero is returned.
   * If you call stop() and then query the time immediately, you can effectively
   * call this method to determine the delta time since the last start() call and the last stop() call.
   */
  public static synchronized long getTotalElapsed( String identifier) {
    // Only completed stop intervals are summed, so time since a start or restart that has not been
    // stopped yet is not included.
    StopWatchEntry timerEntry = getEntry( identifier);

    if (timerEntry == null)
      return 0;
    return timerEntry.ms_total_elapsed;
  }

  //*************************************************************************
  // private Method: getEntry
  //*************************************************************************
  /**
   * Returns the entry in the hashtable associated with the specified identifier
   */
  private static synchronized StopWatchEntry getEntry( String identifier) {
    if (identifier == null || identifier.length() < 1) {
      debugPrint( "getEntry(identifier="+identifier+") ERROR - null/empty identifier.");
      return null;
    }

    // Lookup is by the exact string. The two debug messages tell a bad name apart from one that
    // was never started.
    Object entry = hashtable.get( identifier);
    if (entry == null) {
      debugPrint( "getEntry(identifier="+identifier+") ERROR - entry does not exist for specified identifier.");
      return null;
    }
    return (StopWatchEntry) entry;
  }

  //*************************************************************************
  // static Method: elapsedToString
  //*************************************************************************
  /**
   * Converts a ms elapsed value into a string. For example it might look like this:
   * "0mins 0secs 22ms",
   * "0mins 3secs 353ms",
   * "1mins 10secs 25ms"
   */
  public static String elapsedToString( long ms_elapsed) {

    // Example: 70025 ms gives 70 seconds and 25 ms, then 1 minute and 10 seconds, so "1mins 10secs
    // 25ms". Minutes are not folded into hours.
    long milliseconds = ms_elapsed;
    long seconds = (milliseconds / 1000);
    milliseconds -= (seconds * 1000);

    long minutes = (seconds / 60);
    seconds -= (minutes * 60);

    return new String( minutes + "mins " + seconds + "secs " + milliseconds +"ms");
  }
  //*************************************************************************
  // sle Method: toString
  //*************************************************************************

  public String toString() {
    // Lists every entry in hashtable order, using each entry's plain toString.
    String s = "== StopWatch Hashtable ==================";
    Enumeration enum1 = hashtable.elements();
    while (enum1.hasMoreElements()) {
      StopWatchEntry entry = (StopWatchEntry)enum1.nextElement();
      s += (entry + "\n");
    }
    return s;
  }

  //*************************************************************************
  // private Method: debugPrint
  //*************************************************************************
  /**
   * Send the message to debug output
   */
  private static void debugPrint( String msg) {
    // All timer output goes through one debug level and one prefix, so it can be switched on or
    // off together.
    Debug.println( TIMER_DEBUG_LEVEL, "StopWatch->" + msg, true);
  }

  //*************************************************************************
  // public Method: logPrint
  //*************************************************************************
  /**
   * Send the message to timer log output
   */
  public static void logPrint( String msg) {
    // Without a log file this does nothing. Each write is flushed at once, so lines reach the file
    // even if it is never closed.
    if (logfile != null) {
      try {
        logfile.write( StopWatchEntry.nowToString() + "  " + msg + "\n");
        logfile.flush();
      }
      catch (IOException e) {
        e.printStackTrace( Debug.out);
      }
    }
  }

  //*************************************************************************
  // finalize class Method: closeLogFile
  //*************************************************************************
  /**
   * Close the log file. Called at class finalize time.
   */
  public static void closeLogFile() {
    // logfile is cleared even when close fails, so setLogFile and logPrint treat the writer as
    // gone.
    if (logfile != null) {
      try {
        logfile.close();
      }
      catch (IOException e) {
        e.printStackTrace( Debug.out);
      }
      logfile = null;
    }
  }

  //*************************************************************************
  // finalize class Method:
  //*************************************************************************
  /**
   * Closes the log file, if one is open.
   */
  static void classFinalize() throws Throwable {
    // closeLogFile also tolerates a null writer; the check here only decides whether the second
    // debug line is printed.
    debugPrint( "classFinalize() - closing log file ");
    if (logfile != null)
    {
      debugPrint( "classFinalize() - closing log file ");
      closeLogFile();
    }
  }

}
