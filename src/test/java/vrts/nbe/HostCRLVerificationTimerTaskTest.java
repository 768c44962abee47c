/*
 * Runs HostCRLVerificationTimerTask once without and once with a "revoked" file in the server's
 * data directory. A listener registered with ServerInterface records the events it gets. The first
 * run must send none, and the second exactly one, carrying a fixed error code.
 */
package vrts.nbe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import vrts.shared.server.CRLVerificationExceptionEvent;
import vrts.shared.server.CRLVerificationExceptionListener;
import vrts.shared.server.ServerInterface;
import vrts.shared.server.ServerRequest;
import vrts.shared.server.Standin;

/** Issue 15: a run of the periodic check tells the listeners only when the server's CRL revokes the host. */
class HostCRLVerificationTimerTaskTest {

    @Test
    void runTellsTheListenersOfARevokedHostOnly() throws Exception {
        ServerRequest sr = Standin.logonRoot();
        // The file's presence is what differs between the two runs; the finally block removes it
        // again.
        File revoked = new File(Standin.server().getDataDir(), "revoked");
        List<CRLVerificationExceptionEvent> told = new ArrayList<>();
        CRLVerificationExceptionListener listener = told::add;
        ServerInterface.registerCRLVerificationExceptionListener(listener);
        try {
            new HostCRLVerificationTimerTask(sr).run();
            assertTrue(told.isEmpty());

            // createNewFile returning true also confirms that no file was left over from an
            // earlier run.
            assertTrue(revoked.createNewFile());
            new HostCRLVerificationTimerTask(sr).run();
            assertEquals(1, told.size());
            assertEquals(7653, told.get(0).getCrlVerificationException().getErrorCode()); // "certificate revoked"
        } finally {
            ServerInterface.deregisterCRLVerificationExceptionListener(listener);
            revoked.delete();
            // The finally block deregisters the listener, deletes the file and stops the server
            // interface, so none of them carry over into other tests.
            sr.StopServerIntf(true);
        }
    }
}
