package vrts.shared.server;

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
}
