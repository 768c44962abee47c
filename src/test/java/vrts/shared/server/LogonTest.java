/*
 * Checks password logon through Standin.logon and ServerRequest.Logon with a right password, a
 * wrong one, and a host where nothing answers. Each test stops the server interface, in finally or
 * right after the logon.
 */
package vrts.shared.server;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** Job 1: password logon against the stand-in master server. */
public class LogonTest {

    @Test
    public void rightPasswordLogsOnToTheUserService() throws Exception {
        ServerRequestPacket[] p = new ServerRequestPacket[1];
        ServerRequest sr = Standin.logon("root", "standin", p);
        try {
            // On success the first data line is the install path /usr/openv/, and the session
            // reports / as its separator and admin rights.
            assertEquals(0, p[0].statusCode, p[0].errorMessage);
            assertEquals("/usr/openv/", p[0].dataFromServer[0]);
            assertEquals("/", sr.getFileSeparator());
            assertTrue(sr.isAdmin());
        } finally {
            sr.StopServerIntf(true);
        }
    }

    @Test
    public void wrongPasswordAnswers504() throws Exception {
        ServerRequestPacket[] p = new ServerRequestPacket[1];
        ServerRequest sr = Standin.logon("root", "wrong", p);
        sr.StopServerIntf(true);
        // The status is read after StopServerIntf and is kept in the packet the logon filled.
        assertEquals(504, p[0].statusCode);
        assertEquals(LocalizedConstants.ERR_Incorrect_Password, p[0].errorMessage);
    }

    @Test
    public void hostThatDoesNotAnswerGivesTheCantConnectMessage() throws Exception {
        // Makes sure the server runs, so only the host address explains the failure.
        Standin.server();
        // the stand-in listens on 127.0.0.1 only
        ServerRequest sr = new ServerRequest("root", "standin", "127.0.0.2", 0, standin.MasterServer.ANSWER_YES);
        CantConnectToAuthServViaVNETDException e = assertThrows(CantConnectToAuthServViaVNETDException.class,
                () -> sr.Logon(false));
        sr.StopServerIntf(true);
        assertEquals(526, e.getErrorCode());
        assertTrue(e.getErrorMsg().startsWith(LocalizedConstants.ERR_CONNECT_PBX_Error), e.getErrorMsg());
    }
}
