package vrts.nbe;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import vrts.shared.server.CRLVerificationException;
import vrts.shared.server.CRLVerificationExceptionEvent;
import vrts.shared.server.HostConnectionsMgr;
import vrts.shared.server.ServerInterface;
import vrts.shared.server.ServerRequest;
import vrts.shared.server.ServerRequestPacket;
import vrts.shared.utilities.Debug;

/**
 * The periodic revocation check of the host certificate: every PERIOD it reads the server's
 * current CRL and checks the logged-in host's certificate against it; a failed check goes to the
 * CRLVerificationException listeners (the console, which locks itself and tells the user).
 * stopTimer() ends the timer that runs it; it is stopped before the console is locked and closed.
 */
public class HostCRLVerificationTimerTask extends TimerTask {

    /** Time between two checks; the first comes one period after the start. */
    static final long PERIOD = 30 * 60 * 1000L;

    private static Timer timer = null;

    private final ServerRequest serverRequest;

    HostCRLVerificationTimerTask(ServerRequest serverRequest) {
        this.serverRequest = serverRequest;
    }

    /** Starts checking the host of the logged-on serverRequest (again, if a timer runs already). */
    public static synchronized void startTimer(ServerRequest serverRequest) {
        stopTimer();
        timer = new Timer("HostCRLVerificationTimer", true);
        timer.schedule(new HostCRLVerificationTimerTask(serverRequest), PERIOD, PERIOD);
    }

    public static synchronized void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void run() {
        try {
            ServerRequestPacket srp = serverRequest.readUpdatedCRL();
            if (srp.statusCode != 0) {
                Debug.println("HostCRLVerificationTimerTask: no CRL from the server, status " + srp.statusCode);
                return;
            }
            serverRequest.verifyHostCRL(srp.dataFromServer[0],
                HostConnectionsMgr.getInstance().getLoggedInHostConnection().getHostPeerCredential());
        } catch (CRLVerificationException e) {
            ServerInterface.notifyCRLVerificationExeptionListener(new CRLVerificationExceptionEvent(this, e));
        } catch (IOException e) {
            Debug.println("HostCRLVerificationTimerTask: " + e);
        }
    }
}
