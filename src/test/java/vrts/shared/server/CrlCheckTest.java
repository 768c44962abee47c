/*
 * Checks that a revoked host certificate makes the logon fail with CRLVerificationException, and
 * that showCRLStatusDialog then shows CRLVerificationStatusDialog with the screen locked. A file
 * named revoked in the server's data folder marks the certificate as revoked during the logon. The
 * dialog is shown from a separate thread, which the test joins after closing the dialog.
 */
package vrts.shared.server;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.io.File;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import vrts.nbe.CRLVerificationStatusDialog;
import vrts.nbe.LockScreenDialog;

/** Job 5: a revoked host certificate stops the logon, and the console reports it in CRLVerificationStatusDialog. */
public class CrlCheckTest {

    @Test
    public void revokedHostCertificateIsReported() throws Exception {
        File revoked = new File(Standin.server().getDataDir(), "revoked");
        // The file exists only until delete in finally, so later logons in the same server are not
        // refused.
        revoked.createNewFile();
        CRLVerificationException e;
        try {
            ServerRequest sr = new ServerRequest("root", "standin", "localhost", Standin.server().getPort(), standin.MasterServer.ANSWER_YES);
            e = assertThrows(CRLVerificationException.class, () -> sr.Logon(false));
            // The interface is stopped even though the logon failed.
            sr.StopServerIntf(true);
        } finally {
            revoked.delete();
        }
        assertEquals(7653, e.getErrorCode()); // the library's "certificate revoked" (24721) as the console numbers it

        Thread shows = new Thread(() -> ServerInterface.showCRLStatusDialog(null, e));
        shows.start();
        CRLVerificationStatusDialog dialog = null;
        // Polls every 100 ms, for up to about 10 seconds, for a visible window of the dialog's
        // class.
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(100);
            for (Window w : Window.getWindows())
                if (w instanceof CRLVerificationStatusDialog && w.isVisible())
                    dialog = (CRLVerificationStatusDialog) w;
        }
        try {
            assertNotNull(dialog);
            assertTrue(LockScreenDialog.isScreenLocked());
        } finally {
            // Copied into an effectively final local so the lambda below can use it.
            CRLVerificationStatusDialog d = dialog;
            if (d != null)
                SwingUtilities.invokeAndWait(() -> {
                    d.setVisible(false);
                    d.dispose();
                });
            shows.join(10000);
            LockScreenDialog.setScreenLocked(false);
        }
    }
}
