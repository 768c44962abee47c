/*
 * Tracks one named timer as a start time in milliseconds plus a running sum of stopped intervals.
 * restart moves the start time, and stop adds now minus start to the sum and returns that span.
 * The two toString forms give either raw numbers or a formatted start date for StopWatch's debug
 * and log lines. A single shared date format renders timestamps for this class and for
 * StopWatch.logPrint.
 */
package vrts.shared.utilities;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Helper class for the StopWatch class
 */

class StopWatchEntry {

  //*************************************************************************
  // class StopWatchEntry:  Data
  //*************************************************************************

  /**
   * The last exact millisecond that was logged when start() or restart() was called
   */
  long ms_start;

  /**
   * The accumulated elapsed time so far, from all previous updates
   */
  long ms_total_elapsed;

  /**
   * Flag indicating that the current timer was not yet stopped
   */
  boolean running = false;

  /**
   * Optional text identifier for the watch.
   */
  String identifier;

  /** A single date/time format for the class to use.
   */
  private static SimpleDateFormat dateFormat =
      new SimpleDateFormat("MM/dd/yyyy  HH:mm:ss:SS");


  //*************************************************************************
  // public Method: StopWatchEntry(constructor)
  //*************************************************************************
  /**
   * @param identifier : Optional identifier string assigned by us
   */
  public StopWatchEntry( String identifier) {
    // Passes the current wall-clock time, so the entry is timing from the moment it is created.
    this( identifier, getCurrentTime());
  }

  /**
   * Taking the start time as an argument lets an entry begin at a chosen moment; the total always
   * starts at zero and the entry is marked running.
   */
  public StopWatchEntry( String identifier, long ms) {
    this.ms_start = ms;
    this.ms_total_elapsed = 0L;
    this.identifier = identifier;
    running = true;
  }

  //*************************************************************************
  // public Method: restart
  //*************************************************************************
  /**
   * Restart the timer. (Does not add into current total elapsed time)
   * Simply sets your own starting time to the current time.
   * This method should ONLY be used after calling stop() or before ever calling stop().
   * Nesting of start times is not supported.
   */

  public void restart() {
    // The total is left untouched, so the time between the previous stop and this call is excluded
    // from it.
    running = true;
    this.ms_start = getCurrentTime(); // get current time
  }

  //*************************************************************************
  // public Method: stop
  //*************************************************************************
  /**
   * Stop the timer. Add the current elapsed time into the current total.
   * This begins by calculating ms_stop (current time)
   * Simply accumulate (ms_stop - ms_start) into the total, in milliseconds.
   * This method should ONLY be used after calling stop() or before ever calling stop().
   * Nesting of stop times is not supported.
   * @return the elapsed ms
   */

  public long stop() {
    running = false;
    long ms_stop = getCurrentTime();
    // ms_start is not moved here, so a second stop without a restart counts from the same start
    // again. Example: start at 1000 with stops at 1500 and 1800 gives a total of 500 + 800 = 1300.
    long ms_elapsed = ( ms_stop - this.ms_start);
    this.ms_total_elapsed += ms_elapsed;
    return ms_elapsed;
  }

  //*************************************************************************
  // private Method: getCurrentTime
  //*************************************************************************
  /**
   * Returns the current time in milliseconds from the system.
   * Called during start/stop events.
   * The date object would tell us the year/month/day etc. but that precision
   * is too coarse for start/stop events. A time in milliseconds is more
   * appropriate.
   */
  private static long getCurrentTime() {
    // These are wall-clock milliseconds, so a system clock change between start and stop alters
    // the measured span and can even make it negative.
    return System.currentTimeMillis(); // get current time in milliseconds
  }


  //*************************************************************************
  // public static Method: dateToString
  //*************************************************************************
  /**
   *  Maps a <code>Date</code> object to a static String
   */
  public static String dateToString( java.util.Date date) {
    // The pattern gives month/day/year, two spaces, then hours, minutes, seconds and milliseconds
    // separated by colons. One formatter instance is shared by every caller.
    return dateFormat.format( date);
  }

  //*************************************************************************
  // sle Method: toString
  //*************************************************************************

  public String toString() {
    String s = "";
    {
      // Shows raw epoch milliseconds, unlike the formatted start date in toString(true).
      s += "Start=[" + this.ms_start + "]";
    }
    s += "  \"" + identifier + "\" ";
    s += " Elapsed=[" + this.ms_total_elapsed + "]";

    return s;
  }

  //*************************************************************************
  // sle Method: startToString
  //*************************************************************************

  public String startToString() {
    return dateToString( new Date( ms_start));
  }

  //*************************************************************************
  // public Method: nowToString
  //*************************************************************************

  public static String nowToString() {
    return dateToString( new Date());
  }

  //*************************************************************************
  // sle Method: toString
  //*************************************************************************

  public String toString( boolean prettyPrint) {
    if (!prettyPrint)
      return toString();

    String s = "";
    // The pretty form shows the start as a date and leaves out the elapsed total.
    s += "Start=[" + this.startToString() + "]";

    s += " \"" + identifier + "\" ";

    return s;
  }

}
