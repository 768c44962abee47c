/*
 * Runs runMethod on its own thread after each sleep of delay milliseconds, for as long as
 * bKeepRunning is set. start sets the flag and starts the thread once, and stopTimer clears the
 * flag so the loop ends after the current sleep and call.
 */
package vrts.shared.utilities;

/*
 * Thread that calls runMethod() repeatedly, sleeping for the
 * configured delay before each call, until stopTimer() is called.
 */

public class TimerThread extends Thread {

  /**
   * Milliseconds slept before each runMethod call; setDelay changes it for the next sleep.
   */
  long  delay;
  volatile boolean bKeepRunning;

  /**
   * Constructor, which sets the delay time between runMethod() exectutions.
   * This constructor uses the default thread name.
   */
  public TimerThread(long delayValue) {
    delay = delayValue;

    bKeepRunning = false;
  }

  /**
   * Constructor, which sets the delay time between runMethod() exectutions.
   * The name of the thread is also set.
   */
  public TimerThread(long delayValue,
          String name)
  {
        super( name);
        delay = delayValue;

        bKeepRunning = false;
  }

  /**
     This method is the run loop of the Timer.
     Use stopTimer() to end the loop.
   */
  public void run() {
    while(bKeepRunning) {
        try {
            // An interrupt cuts the sleep short and is swallowed. runMethod is skipped for that
            // pass, and the loop goes on if the flag is still set.
            sleep(delay);
        runMethod();
        } catch (InterruptedException e) {
        }
    }
  }

    public void runMethod() throws InterruptedException {
    }

    public void stopTimer() {
    bKeepRunning = false;
  }

    public void start() {
        bKeepRunning = true;
        // If the thread is still alive, this only sets the flag again. A thread that has already
        // ended cannot be started again: Thread.start throws IllegalThreadStateException.
        if ( ! isAlive() )
            super.start();
    }

    public void setDelay(int newDelay) {
    delay = newDelay;
  }

  public boolean isRunning() {
    return bKeepRunning;
  }
}
