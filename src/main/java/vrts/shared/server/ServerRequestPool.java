/*
 * Pool of logged-on server requests, one set per master server host. initialize registers the
 * request that a logon produced; popServerRequest hands out an idle request of the caller's host
 * (a new session cloned from the logged-on one when none is idle), pushServerRequest takes it
 * back, and deinitialize/deinitializeAll close the sessions.
 */
package vrts.shared.server;

import java.security.Principal;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.security.auth.Subject;

import vrts.shared.utilities.Debug;

public class ServerRequestPool {

    private static final ServerRequestPool instance = new ServerRequestPool();

    /** The sessions of one host: the logged-on request, the idle ones and all that are open. */
    private static class HostPool {
        ServerRequest logon;
        final Deque<ServerRequest> idle = new ArrayDeque<ServerRequest>();
        final List<ServerRequest> open = new ArrayList<ServerRequest>();
    }

    private final Map<String, HostPool> pools = new HashMap<String, HostPool>();
    private String defaultHost = null;

    private ServerRequestPool() {
    }

    public static ServerRequestPool getInstance() {
        return instance;
    }

    /**
     * The console runs the sessions in client mode: each server request runs its own interface
     * thread. (Web mode is the shared-library service's, which this program is not.)
     */
    public static boolean isWebMode() {
        return false;
    }

    public static void setConnectionVerified(boolean verified) {
    }

    /**
     * Registers the logged-on request of the subject's host; it becomes the host that requests
     * without a subject are taken from.
     */
    public synchronized void initialize(ServerRequest serverRequest, Subject subject) {
        String host = serverRequest.getHost();
        HostPool pool = pools.get(host);
        if (pool == null) {
            pool = new HostPool();
            pools.put(host, pool);
        }
        pool.logon = serverRequest;
        if (!pool.open.contains(serverRequest)) {
            pool.open.add(serverRequest);
            pool.idle.push(serverRequest);
        }
        defaultHost = host;
        Debug.println(-1, "[Session] pool initialized for " + host + " by " + subject);
    }

    public ServerRequest popServerRequest() throws ServerException {
        return popServerRequest(null);
    }

    /**
     * Returns an idle request of the subject's host (the host of its BpjavaPrincipal, or the last
     * one initialized), or a new session cloned from the host's logged-on request.
     */
    public ServerRequest popServerRequest(Subject subject) throws ServerException {
        ServerRequest logon;
        synchronized (this) {
            HostPool pool = pools.get(hostOf(subject));
            if (pool == null)
                throw new CloneMeException(subject, "No logged-on server request for this session.",
                        "ServerRequestPool.popServerRequest", null);
            while (!pool.idle.isEmpty()) {
                ServerRequest sr = pool.idle.pop();
                if (sr.siConnected())
                    return sr;
                close(pool, sr);
            }
            logon = pool.logon;
        }
        ServerRequest sr = logon.cloneMe(logon.shouldConnecttoVnetdDirectly());
        synchronized (this) {
            HostPool pool = pools.get(sr.getHost());
            if (pool != null) {
                pool.open.add(sr);
                return sr;
            }
        }
        // the pool was closed meanwhile
        sr.StopServerIntf();
        throw new CloneMeException(subject, "The session was closed.", "ServerRequestPool.popServerRequest", null);
    }

    /** Takes a request back; one whose host's pool was closed is stopped. */
    public synchronized void pushServerRequest(ServerRequest serverRequest) {
        if (serverRequest == null)
            return;
        HostPool pool = pools.get(serverRequest.getHost());
        if (pool == null || !pool.open.contains(serverRequest)) {
            serverRequest.StopServerIntf();
        } else if (!pool.idle.contains(serverRequest)) {
            pool.idle.push(serverRequest);
        }
    }

    /** Closes the sessions of the subject's host. */
    public static void deinitialize(Subject subject) {
        HostPool pool;
        synchronized (instance) {
            String host = instance.hostOf(subject);
            pool = instance.pools.remove(host);
            if (host != null && host.equals(instance.defaultHost))
                instance.defaultHost = null;
        }
        if (pool != null)
            stopAll(pool);
    }

    /** Closes every session of every host (logout and application exit). */
    public static void deinitializeAll() {
        List<HostPool> all;
        synchronized (instance) {
            all = new ArrayList<HostPool>(instance.pools.values());
            instance.pools.clear();
            instance.defaultHost = null;
        }
        for (HostPool pool : all)
            stopAll(pool);
    }

    public static String getFileSeparator() throws ServerException {
        return instance.logonRequest().getFileSeparator();
    }

    public static String getNbBinPath() throws ServerException {
        return instance.logonRequest().getNBBinPath();
    }

    public static String getNbAdminCmdPath() throws ServerException {
        return instance.logonRequest().getNBAdmincmdPath();
    }

    private synchronized ServerRequest logonRequest() throws ServerException {
        HostPool pool = pools.get(defaultHost);
        if (pool == null)
            throw new CloneMeException(this, "No logged-on server request.", "ServerRequestPool", null);
        return pool.logon;
    }

    private String hostOf(Subject subject) {
        if (subject != null) {
            for (Principal p : subject.getPrincipals()) {
                if (p instanceof BpjavaPrincipal)
                    return ((BpjavaPrincipal) p).getLoginHostName();
            }
        }
        return defaultHost;
    }

    private static void close(HostPool pool, ServerRequest sr) {
        pool.open.remove(sr);
        if (sr != pool.logon)
            sr.StopServerIntf();
    }

    private static void stopAll(HostPool pool) {
        for (ServerRequest sr : pool.open)
            sr.StopServerIntf(true);
    }
}
