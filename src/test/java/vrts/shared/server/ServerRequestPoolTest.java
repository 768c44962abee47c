/*
 * Checks that the ServerRequestPool singleton, once initialized with a logged-on root request and
 * a Subject holding a BpjavaPrincipal for it, hands out that logon request first and then a
 * different working request, and takes requests back for reuse. It also checks that the pool
 * refuses to hand out requests after ShutdownHandler.shutDownConnections has disconnected the
 * pooled ones. A second test clones an unconnected request while the static Debug.printCmds flag
 * is on.
 */
package vrts.shared.server;

import static org.junit.jupiter.api.Assertions.*;

import javax.security.auth.Subject;

import org.junit.jupiter.api.Test;

import vrts.common.launch.ShutdownHandler;
import vrts.shared.utilities.Debug;

/** Job 3: the pool hands out logged-on requests per host; ShutdownHandler closes them at exit. */
public class ServerRequestPoolTest {

    @Test
    public void handsOutLoggedOnRequestsAndShutdownClosesThem() throws Exception {
        ServerRequest logon = Standin.logonRoot();
        Subject subject = new Subject();
        subject.getPrincipals().add(new BpjavaPrincipal("root", logon));
        ServerRequestPool pool = ServerRequestPool.getInstance();
        pool.initialize(logon, subject);

        ServerRequest first = pool.popServerRequest(subject);
        ServerRequest second = pool.popServerRequest(subject);
        assertSame(logon, first);
        // The second request is a distinct object yet still runs a command over its own
        // connection.
        assertNotSame(first, second);
        assertEquals("x", second.execCommand("echo x", true).dataFromServer[0]);
        // A request pushed back is the one the no-argument pop returns next.
        pool.pushServerRequest(second);
        assertSame(second, pool.popServerRequest());
        // Both requests go back into the pool before the shutdown, which the assertions below
        // expect to disconnect them.
        pool.pushServerRequest(second);
        pool.pushServerRequest(first);

        ShutdownHandler.shutDownConnections();
        assertFalse(first.siConnected());
        assertFalse(second.siConnected());
        assertThrows(ServerException.class, () -> pool.popServerRequest(subject));
    }

    @Test
    public void cloningARequestThatIsNotConnectedWhilePrintingCommands() throws Exception {
        ServerRequest sr = new ServerRequest("root", "standin", "localhost", Standin.server().getPort());
        // Debug.printCmds is static and shared by the whole JVM, so its old value is saved here
        // and restored in finally.
        boolean printCmds = Debug.printCmds;
        Debug.printCmds = true;
        try {
            assertFalse(sr.cloneMe(false).siConnected());
        } finally {
            Debug.printCmds = printCmds;
        }
    }
}
