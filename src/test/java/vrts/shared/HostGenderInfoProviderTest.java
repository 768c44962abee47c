/*
 * Checks the release comparisons of HostGenderInfoProvider and its calls that ask a logged-on
 * server for its release. The comparisons take two strings only. The server tests log on through
 * StandinSession, pass its Subject, and close the session in finally so its pool registration does
 * not outlive the test.
 */
package vrts.shared;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import vrts.nbu.admin.icache.PortalException;

class HostGenderInfoProviderTest {

    @Test
    void releasesAreComparedAsReleaseNumbers() {
        // the logon accepts the console's release and any with the same first three numbers
        assertTrue(HostGenderInfoProvider.isLogOnVersionCompatible("9.1.0.1", "9.1.0.1"));
        assertTrue(HostGenderInfoProvider.isLogOnVersionCompatible("9.1.0.1", "9.1.0.3RC"));
        assertFalse(HostGenderInfoProvider.isLogOnVersionCompatible("9.1.0.1", "9.1.1"));
        assertFalse(HostGenderInfoProvider.isLogOnVersionCompatible("9.1.0.1", "10.1.0.1"));
        // the wizards' check: the host's release at least 6.5.2
        assertTrue(HostGenderInfoProvider.isReleaseVersionCompatible("6.5.2", "6.5.2"));
        // Parts compare as numbers, not text: 10 is above 2, so 6.5.10 passes, though as text it
        // would sort below 6.5.2.
        assertTrue(HostGenderInfoProvider.isReleaseVersionCompatible("6.5.10", "6.5.2"));
        assertTrue(HostGenderInfoProvider.isReleaseVersionCompatible("10.0", "6.5.2"));
        // A longer release passes when its leading parts equal the shorter one, while 6.5 against
        // 6.5.1 fails, so a missing part counts as lower. An empty release is refused without an
        // exception.
        assertTrue(HostGenderInfoProvider.isReleaseVersionCompatible("6.5.1.1", "6.5.1"));
        assertFalse(HostGenderInfoProvider.isReleaseVersionCompatible("6.5.1", "6.5.2"));
        assertFalse(HostGenderInfoProvider.isReleaseVersionCompatible("6.5", "6.5.1"));
        assertFalse(HostGenderInfoProvider.isReleaseVersionCompatible("", "6.5.2"));
    }

    @Test
    void theHostsReleaseIsAskedOfTheServer() throws Exception {
        StandinSession session = new StandinSession();
        try {
            assertEquals("9.1.0.1", HostGenderInfoProvider.getReleaseString(session.subject, "localhost"));
            assertTrue(HostGenderInfoProvider.isHostVersionCompatible(session.subject, "localhost", "6.5.2"));
            assertFalse(HostGenderInfoProvider.isHostVersionCompatible(session.subject, "localhost", "10.0"));
            // The test expects the number 9010001 for the same release 9.1.0.1. The first argument
            // names the host asked about, which here is the server itself.
            assertEquals(9010001, HostGenderInfoProvider.getServerVersion("localhost", session.subject,
                    "localhost", true));
        } finally {
            session.close();
        }
    }

    @Test
    void anotherHostIsNotGivenTheServersRelease() throws Exception {
        StandinSession session = new StandinSession();
        try {
            // client1 is not the server, so the call throws PortalException instead of handing
            // back the server's release.
            assertThrows(PortalException.class, () -> HostGenderInfoProvider.getServerVersion("client1",
                    session.subject, "localhost", true));
        } finally {
            session.close();
        }
    }
}
