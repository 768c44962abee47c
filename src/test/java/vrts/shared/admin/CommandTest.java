/*
 * Checks NetBackupAdminCommand and NBUCommandExecutor against the server logged on once for the
 * class through StandinSession. ClientsCommand builds a bpplclients command line from the server's
 * admin command path. The tests run it synchronously, in the background with Calls as the
 * callback, and through the executor, then read its lines, return code or error. Calls records
 * every callback, so a test can prove that a run reports exactly one outcome.
 */
package vrts.shared.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import vrts.shared.NBUCommandExecutionException;
import vrts.shared.NBUCommandExecutor;
import vrts.shared.StandinSession;
import vrts.shared.server.CloneMeException;
import vrts.shared.server.ServerException;
import vrts.shared.server.ServerRequest;
import vrts.shared.server.ServerRequestPacket;

class CommandTest {

    /**
     * Opened in logOn before any test and closed in logOff after all of them, so one pool
     * registration serves the whole class.
     */
    static StandinSession session;

    @BeforeAll
    static void logOn() throws Exception {
        session = new StandinSession();
    }

    @AfterAll
    static void logOff() {
        session.close();
    }

    /** An admin command as the console's command classes build one. */
    static class ClientsCommand extends NetBackupAdminCommand {
        final String args;

        ClientsCommand(String args) {
            super("bpplclients");
            this.args = args;
        }

        /**
         * The command line is the full bpplclients path for that server, a space, and the
         * arguments given to the constructor.
         */
        public String buildactivateDeactivateBuilder(ServerRequest server) {
            return getFullyQualifiedCommand(server) + " " + args;
        }
    }

    /**
     * Asks for a new enumeration on each call and keeps the lines in order, so a test can call it
     * more than once for one command.
     */
    static List<String> lines(Command cmd) {
        List<String> lines = new ArrayList<String>();
        for (Enumeration<?> e = cmd.getResultsEnumeration(); e.hasMoreElements();)
            lines.add(((CommandOutput) e.nextElement()).getString());
        return lines;
    }

    /** Counts the callbacks of one background run. */
    static class Calls implements Command.ResultCallback {
        /**
         * Guarded by the object's lock, since callbacks may arrive on a thread other than the
         * test's.
         */
        final List<String> calls = new ArrayList<String>();
        /**
         * Released by the first callback, so await can block instead of polling.
         */
        final CountDownLatch first = new CountDownLatch(1);

        synchronized void add(String call) {
            calls.add(call);
            first.countDown();
        }

        public void commandFinished() { add("finished"); }
        public void commandException(ServerException sx) { add("server exception"); }
        public void commandException(Exception ex) { add("exception"); }
        public void commandInterruption(InterruptedException ex) { add("interrupted"); }

        /**
         * Waits up to 20 seconds for the first callback, then 200 ms, then an empty task on the
         * Swing event thread so that callbacks queued there are also recorded. The returned list
         * therefore shows whether more than one outcome arrived.
         */
        List<String> await() throws Exception {
            assertTrue(first.await(20, TimeUnit.SECONDS));
            Thread.sleep(200);
            SwingUtilities.invokeAndWait(() -> { });
            synchronized (this) {
                return calls;
            }
        }
    }

    @Test
    void runsSynchronouslyAndInTheBackground() throws Exception {
        ClientsCommand cmd = new ClientsCommand("-allunique -noheader");
        cmd.setServerName("localhost");
        // The synchronous run has finished when this returns, so the return code and lines can be
        // read at once.
        cmd.execCommand(session.subject, true);
        assertEquals(0, cmd.getReturnCode());
        // The command returns six client lines, and the first is master1's.
        assertEquals(6, lines(cmd).size());
        assertEquals("Linux RedHat2.6.32 master1", lines(cmd).get(0));

        ClientsCommand background = new ClientsCommand("-noheader");
        Calls calls = new Calls();
        background.execCommand(session.subject, calls);
        assertEquals(List.of("finished"), calls.await());
        // The background run's lines are read only after the finished callback, and the fourth is
        // winclient1.
        assertEquals("Windows-x64 Windows2016 winclient1", lines(background).get(3));

        NBUCommandExecutor executor = new NBUCommandExecutor(session.subject);
        // The executor takes a whole quoted command line and returns the output lines as an array,
        // so index 5 is the sixth line.
        String[] out = executor.execCommand("\"" + executor.getAdmincmdPath() + "bpplclients\" -noheader -M localhost");
        assertEquals("Solaris Solaris_x86_10_64 solclient1", out[5]);
    }

    @Test
    void errorsReachTheCallerOnce() throws Exception {
        ClientsCommand bad = new ClientsCommand("-nosuchoption");
        bad.execCommand(session.subject, true);
        // An unknown option ends with return code 20 and a non-empty error message, not an
        // exception.
        assertEquals(20, bad.getReturnCode());
        assertTrue(bad.getCommandErrorMessage().length() > 0);

        NBUCommandExecutor executor = new NBUCommandExecutor(session.subject);
        // The executor turns the same status 20 into NBUCommandExecutionException, with the code
        // in statusCode.
        NBUCommandExecutionException ex = assertThrows(NBUCommandExecutionException.class,
                () -> executor.execCommand("\"" + executor.getAdmincmdPath() + "bpplclients\" -nosuchoption"));
        assertEquals(20, ex.statusCode);

        // a request that fails before the server answers
        ServerRequest broken = new ServerRequest() {
            public ServerRequestPacket execCommand(String command, boolean data) throws ServerException {
                throw new CloneMeException(this, "connection lost", "test", null);
            }

            public int getDebugLevel() {
                return 0;
            }

            public String getNBAdmincmdPath() {
                return "/";
            }
        };
        Calls calls = new Calls();
        // The failure must come back as one server exception callback, without a finished callback
        // as well.
        new ClientsCommand("-noheader").execCommand(broken, calls, false);
        assertEquals(List.of("server exception"), calls.await());
    }
}
