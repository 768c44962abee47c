package vrts.shared;

import javax.security.auth.Subject;

import standin.MasterServer;
import vrts.shared.server.BpjavaPrincipal;
import vrts.shared.server.ServerRequest;
import vrts.shared.server.ServerRequestPool;
import vrts.shared.server.Standin;

/** A session logged on to the stand-in master server, registered in the pool as the console does. */
public final class StandinSession {

    public final MasterServer server;
    public final ServerRequest request;
    public final Subject subject = new Subject();

    public StandinSession() throws Exception {
        server = Standin.server();
        request = Standin.logonRoot();
        subject.getPrincipals().add(new BpjavaPrincipal(request.getUser(), request));
        ServerRequestPool.getInstance().initialize(request, subject);
    }

    public void close() {
        ServerRequestPool.deinitialize(subject);
    }
}
