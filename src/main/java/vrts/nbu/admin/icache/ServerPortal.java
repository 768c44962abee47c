/*
 * The session's view of one server: its subject and name, and the portals and delegates that
 * fetch data from it through the session's server requests.
 */
package vrts.nbu.admin.icache;

import javax.security.auth.Subject;

import vrts.nbu.admin.icache.common.HostGenderPortal;
import vrts.nbu.admin.icache.dbext.db2.adapter.DB2Delegate;
import vrts.nbu.admin.icache.dbext.oracle.adapter.OracleDelegate;

public class ServerPortal {

    /**
     * May be null when PortalControl first gets a server by name alone; the child portals made
     * here then get null too.
     */
    private final Subject subject;
    private final String serverName;
    /**
     * Each of the three child portals is built by its getter on first request and reused
     * afterwards.
     */
    private HostGenderPortal hostGenderPortal;
    private OracleDelegate oracleDelegate;
    private DB2Delegate db2Delegate;

    /**
     * Package-private: PortalControl and the ServerDelegate constructor are the callers shown that
     * create portals.
     */
    ServerPortal(Subject subject, String serverName) {
        this.subject = subject;
        this.serverName = serverName;
    }

    public Subject getSubject() {
        return subject;
    }

    public String getServerName() {
        return serverName;
    }

    /**
     * Synchronized on the portal, so two threads asking at once get one HostGenderPortal rather
     * than two; the Oracle and DB2 getters follow the same rule.
     */
    public synchronized HostGenderPortal getHostGenderPortal() {
        if (hostGenderPortal == null)
            hostGenderPortal = new HostGenderPortal(subject, serverName);
        return hostGenderPortal;
    }

    public synchronized OracleDelegate getOracleDelegate() {
        if (oracleDelegate == null)
            oracleDelegate = new OracleDelegate(subject, serverName);
        return oracleDelegate;
    }

    public synchronized DB2Delegate getDB2Delegate() {
        if (db2Delegate == null)
            db2Delegate = new DB2Delegate(subject, serverName);
        return db2Delegate;
    }
}
