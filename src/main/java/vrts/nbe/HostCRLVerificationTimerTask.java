package vrts.nbe;

import java.util.Timer;

/**
 * The periodic revocation check of the host certificate. stopTimer() ends the timer that runs
 * it; it is stopped before the console is locked and closed.
 */
public class HostCRLVerificationTimerTask {

    private static Timer timer = null;

    public static synchronized void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
