/*
 * Checks LocalHostServerRequest: commands run on this machine, and the reply packet carries the
 * exit status and the standard output lines.
 */
package vrts.shared.server;

import static org.junit.jupiter.api.Assertions.*;

import java.time.Duration;

import org.junit.jupiter.api.Test;

/** Job 7: LocalHostServerRequest runs a command on this machine and returns its output as a reply packet. */
public class LocalHostServerRequestTest {

    @Test
    public void outputAndExitStatusBecomeTheReplyPacket() throws Exception {
        LocalHostServerRequest local = new LocalHostServerRequest();
        ServerRequestPacket p = local.execCommand("echo KEY = value", true, false, false);
        assertEquals(0, p.statusCode);
        // The whole output line comes back as one element, spaces included.
        assertArrayEquals(new String[] { "KEY = value" }, p.dataFromServer);
        p = local.execCommand("ls /no/such/folder", true, false, false);
        // ls fails on the missing folder, so the packet has status 29 and null data.
        assertEquals(29, p.statusCode);
        assertNull(p.dataFromServer);
        // A program that cannot be started throws IllegalExecCommandException instead of returning
        // a status.
        assertThrows(IllegalExecCommandException.class, () -> local.execCommand("/no/such/program", true, false, false));
    }

    @Test
    public void muchOutputOnStandardErrorDoesNotStopTheCommand() {
        LocalHostServerRequest local = new LocalHostServerRequest();
        // Writes 256 KiB to standard error, and the 30-second preemptive timeout fails the test if
        // the command stalls.
        ServerRequestPacket p = assertTimeoutPreemptively(Duration.ofSeconds(30),
                () -> local.execCommand("dd if=/dev/zero bs=1024 count=256 of=/dev/stderr", true, false, false));
        assertEquals(0, p.statusCode);
        // Nothing reaches standard output, so the data is an empty array rather than null.
        assertArrayEquals(new String[0], p.dataFromServer);
    }
}
