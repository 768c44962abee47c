package vrts.shared.server;

import static org.junit.jupiter.api.Assertions.assertEquals;

import standin.MasterServer;

/** The stand-in master server of this JVM and logons against it (test helper). */
public class Standin {

    public static MasterServer server() throws Exception {
        return MasterServer.startShared();
    }

    /** A request for user on the stand-in, logged on (check its statusCode) with password. */
    public static ServerRequest logon(String user, String password, ServerRequestPacket[] reply) throws Exception {
        ServerRequest sr = new ServerRequest(user, password, "localhost", server().getPort(), MasterServer.ANSWER_YES);
        reply[0] = sr.Logon(false);
        return sr;
    }

    /** A request for root on the stand-in, logged on: a failed logon fails the test. */
    public static ServerRequest logonRoot() throws Exception {
        ServerRequestPacket[] reply = new ServerRequestPacket[1];
        ServerRequest sr = logon("root", "standin", reply);
        assertEquals(0, reply[0].statusCode, reply[0].errorMessage);
        return sr;
    }
}
