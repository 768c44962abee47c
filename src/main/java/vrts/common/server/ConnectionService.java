/*
 * Caches per-server credentials and turns them into bpjava logons. getServerConnection() tries a
 * silent logon with the credentials saved for that server, or else the last good ones, and returns
 * a Subject holding one BpjavaPrincipal, or null. getServerConnectionWithLogin() shows a shared
 * LoginDlg instead. On success it also initializes ServerRequestPool, and it stores the entered
 * credentials both under the server name and as the new fallback. None of the static state is
 * guarded by a lock.
 */
package vrts.common.server;

import java.awt.Frame;
import java.security.Principal;
import java.util.HashMap;
import java.util.Set;

import javax.security.auth.Subject;

import vrts.shared.NbjConfig;
import vrts.shared.server.BpjavaPrincipal;
import vrts.shared.server.ServerRequest;
import vrts.shared.server.ServerRequestPacket;
import vrts.shared.server.ServerRequestPool;
import vrts.shared.server.UserCredentials;

public class ConnectionService {

    /**
     * Maps server name to the credentials that last logged on there. Only
     * getServerConnectionWithLogin() fills it.
     */
    private static HashMap<String, UserCredentials> connections = null;
    private static boolean useDirectConnections = false;
    private static NbjConfig nbjConfig = null;
    /**
     * The most recent successful login's credentials. They are the fallback for servers with no
     * entry of their own and the prefill for a new dialog.
     */
    private static UserCredentials lastGoodCredentials = null;
    
    /**
     * Kept between calls and reused while the caller passes the same owner frame.
     */
    private static LoginDlg loginDlg = null;
    
    private static boolean isDefaultConnectionPolicySet = false;
    

    /**
     * A value set here takes the place of the NbjConfig default, which is then not loaded.
     */
    public static void setConnectionPolicy(boolean tf) {
        useDirectConnections = tf;
        isDefaultConnectionPolicySet = true;
    }

    public static boolean getConnectionPolicy() {
        // The default is loaded only once. Later calls return whatever setConnectionPolicy() last
        // stored.
        if (!isDefaultConnectionPolicySet) {
            if (nbjConfig == null) {
                nbjConfig = NbjConfig.getInstance();
            }
            useDirectConnections = nbjConfig.useDirectConnect();
            isDefaultConnectionPolicySet = true;
        }
        return useDirectConnections;
    }

    /**
     *
     * @param serverName String
     * @return Subject
     */
    public static Subject getServerConnection(String serverName) {
        if (connections == null) {
            connections = new HashMap<>(13);
        }
        if (nbjConfig == null) {
            nbjConfig = NbjConfig.getInstance();
        }
        //  Look it up in our connection list:
        Object obj = connections.get(serverName);

        ServerRequest sr;
        // If credentials are saved for "hostA" and the call asks for "hostB", the logon to "hostB"
        // uses lastGoodCredentials. If nothing has been saved at all, the method returns null
        // without trying.
        UserCredentials credentials = lastGoodCredentials;
        //  Fall back to the last good credentials if none are saved for this server:
        if (obj != null) {
            credentials = (UserCredentials) obj;
        }
        if (credentials != null) {
            sr = new ServerRequest(credentials.getUsername(), credentials.getPassword(),
                        serverName, nbjConfig.getPbxPort());
            try {
                // A nonzero status and any exception both give null, so the caller cannot tell a
                // rejected logon from a connection failure.
                ServerRequestPacket srp = sr.Logon(true);

                // Logon failed.
                if (srp.statusCode != 0) {
                    return null;
                }
                Subject subject = new Subject();
                Set<Principal> principals = subject.getPrincipals();
                // The principal carries the live ServerRequest. This path does not call
                // ServerRequestPool.initialize(), unlike the dialog path.
                BpjavaPrincipal principal = new BpjavaPrincipal(sr.getUser(), sr);

                principals.add(principal);
                return subject;
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     *
     * @param serverName String
     * @param parentFrame Frame
     * @return Subject
     */
    public static Subject getServerConnectionWithLogin(String serverName, Frame parentFrame) {
        ServerRequest sr;
        Subject subject = null;

        if( nbjConfig == null ) {
            nbjConfig = NbjConfig.getInstance();
        }
        
        // A dialog owned by a different frame is disposed and rebuilt, so it always centers on and
        // belongs to the current parent.
        if( (loginDlg != null) && (loginDlg.getOwner() != parentFrame) ) {
            loginDlg.dispose();
            loginDlg = null;
        }
        
        if ( loginDlg == null ) {
            String username = "";
            String password = "";
            // A new dialog is prefilled with the last good credentials, or with empty fields if
            // there are none.
            if ( lastGoodCredentials != null ) {
                username = lastGoodCredentials.getUsername();
                password = lastGoodCredentials.getPassword();
            }
            loginDlg = new LoginDlg(parentFrame, username, password,
                                     serverName);
        } else {
            // A reused dialog keeps whatever the user last typed; only its title changes to the
            // new server.
            loginDlg.setServerName(serverName);
        }

        // The result is read as soon as this returns, so this relies on the dialog blocking until
        // it is hidden.
        loginDlg.setVisible(true);

        // On OK, getServerRequest() holds the request that has already logged on successfully.
        if ( loginDlg.result == LoginDlg.OK ) {
            sr = loginDlg.getServerRequest();

            subject = new Subject();

            Set<Principal> principals = subject.getPrincipals();
            BpjavaPrincipal principal = new BpjavaPrincipal(sr.getUser(), sr);

            principals.add(principal);

            //  Be certain to initialize the server connection pool with a
            //  the good serverRequest:
            ServerRequestPool.getInstance().initialize (sr, subject);

            //  Now save this connection for future use:
            if (connections == null) {
                // Created here as well, because this path can run before getServerConnection()
                // ever has.
                connections = new HashMap<>(13);
            }
            // Read from the dialog fields as they stand after the successful logon.
            lastGoodCredentials = new UserCredentials(loginDlg.getUsername(),
                                                loginDlg.getPassword());
            // Replaces any earlier entry for this server.
            connections.put(serverName, lastGoodCredentials);
        }

        // Stays null when the user cancels.
        return subject;
    }

}
