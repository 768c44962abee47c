/*
 * Checks ServerRequest's command calls against the master server. The class logs on as root once,
 * runs commands of several kinds, and stops the server interface after all tests. Each test reads
 * a ServerRequestPacket's statusCode, dataFromServer and errorMessage.
 */
package vrts.shared.server;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 2: command requests on the stand-in master server. */
public class CommandTest {
    /**
     * Shared by all tests, from logon until StopServerIntf in logout.
     */
    private static ServerRequest sr;

    @BeforeAll
    public static void logon() throws Exception {
        sr = Standin.logonRoot();
    }

    @AfterAll
    public static void logout() {
        sr.StopServerIntf(true);
    }

    @Test
    public void commandRunsAndReturnsItsLinesAndStatus() throws Exception {
        ServerRequestPacket p = sr.execCommand("/usr/openv/netbackup/bin/echo 'a  b' c", true);
        assertEquals(0, p.statusCode);
        // The quoted 'a  b' keeps its two spaces and the gap before c shrinks to one, so the
        // output is the single line "a  b c".
        assertArrayEquals(new String[] { "a  b c" }, p.dataFromServer);
        p = sr.execCommand("nosuchprogram -x", true);
        // An unknown program gives status 509 with the localized can't-execute message, not an
        // exception.
        assertEquals(509, p.statusCode);
        assertEquals(LocalizedConstants.ERR_Cant_Execute_Program, p.errorMessage);
    }

    @Test
    public void shellCharactersAreRefusedBeforeSending() throws Exception {
        for (String cmd : new String[] { "echo a; echo b", "echo a | echo b", "echo <x", "echo >x", "echo `id`" }) {
            // Each of ;, |, <, > and the backquote gives status 1001 with null data.
            ServerRequestPacket p = sr.execCommand(cmd, true);
            assertEquals(1001, p.statusCode, cmd);
            assertNull(p.dataFromServer, cmd);
        }
    }

    @Test
    public void backgroundAndUtf8Variants() throws Exception {
        assertEquals(0, sr.execInBackground("echo later").statusCode);
        // Uses the four-argument form, the UTF-8 variant going by the test's name. The accented
        // and CJK text must come back unchanged.
        ServerRequestPacket p = sr.execCommand("echo h\u00e9llo \u65e5\u672c", true, false, true);
        assertEquals(0, p.statusCode);
        assertEquals("h\u00e9llo \u65e5\u672c", p.dataFromServer[0]);
        // With an array, only "one" comes back, and the second element never appears in the
        // output.
        p = sr.execCommand(new String[] { "echo one", "input line" }, true);
        assertArrayEquals(new String[] { "one" }, p.dataFromServer);
    }

    @Test
    public void directoryListingVersionAndBpConf() throws Exception {
        // Listings give entry names only, here bin then logs.
        ServerRequestPacket p = sr.getDirectoryList("/usr/openv/netbackup", true);
        assertEquals(Arrays.asList("bin", "logs"), Arrays.asList(p.dataFromServer));
        p = sr.getDirectoryListUTF8("/usr/openv/netbackup/logs", false);
        assertEquals(Arrays.asList("admin.log"), Arrays.asList(p.dataFromServer));
        p = sr.getServerVersionString();
        // The version string is the OS name followed by the release.
        assertEquals("Linux 9.1.0.1", p.dataFromServer[0]);
        p = sr.readServersBPConf();
        assertEquals("SERVER = localhost", p.dataFromServer[0]);
    }
}
