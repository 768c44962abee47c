package vrts.shared;

import javax.security.auth.Subject;

import standin.MasterServer;
import vrts.shared.server.BpjavaPrincipal;
import vrts.shared.server.ServerRequest;
import vrts.shared.server.ServerRequestPacket;
import vrts.shared.server.ServerRequestPool;

/** A session logged on to the stand-in master server, registered in the pool as the console does. */
public final class StandinSession {

    public final MasterServer server;
    public final ServerRequest request;
    public final Subject subject = new Subject();

    public StandinSession() throws Exception {
        server = MasterServer.startShared();
        request = new ServerRequest("root", "standin", "localhost", server.getPort(), MasterServer.ANSWER_YES);
        ServerRequestPacket srp = request.Logon(false);
        if (srp.statusCode != 0)
            throw new IllegalStateException("logon: " + srp.statusCode + " " + srp.errorMessage);
        subject.getPrincipals().add(new BpjavaPrincipal(request.getUser(), request));
        ServerRequestPool.getInstance().initialize(request, subject);
    }

    public void close() {
        ServerRequestPool.deinitialize(subject);
    }
}
