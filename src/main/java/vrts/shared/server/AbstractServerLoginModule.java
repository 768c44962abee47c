/*
 * Provides the shared base for JAAS login modules: subclasses implement the login, commit, abort
 * and logout phases, while this class keeps what initialize receives and offers helpers for
 * reporting failures. Each error helper sends a LoginErrorCallback through the stored
 * CallbackHandler and then throws FailedLoginException, so a login attempt ends at the first error
 * it reports. initialize must run before any helper, because callback and debug read the fields it
 * sets.
 */
package vrts.shared.server;

import java.io.IOException;
import java.util.Map;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.TextOutputCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

import vrts.shared.utilities.Debug;
import vrts.shared.utilities.SharedUtil;

public abstract class AbstractServerLoginModule implements LoginModule, LocalizedConstants, Constants
{

    protected Subject subject;
    protected CallbackHandler callbackHandler;
    /**
     * Raw Map exactly as passed to initialize; this class only stores it for subclasses.
     */
    protected Map sharedState;
    protected boolean debug;
    public static final String SERVER_REQUEST_SHARED_STATE_KEY = "vrts.common.server.ServerRequest";

    public AbstractServerLoginModule()
    {
    }

    public abstract boolean abort() throws LoginException;

    public abstract boolean logout() throws LoginException;

    public abstract boolean commit() throws LoginException;

    public void initialize(
            Subject subject,
            CallbackHandler callbackhandler,
            Map sharedStateMap,
            Map options)
    {
        this.subject = subject;
        callbackHandler = callbackhandler;
        sharedState = sharedStateMap;
        // A missing debug option gives null, which equalsIgnoreCase treats as unequal, so debug
        // stays false; the match ignores case, so TRUE also enables it.
        debug = "true".equalsIgnoreCase((String) options.get("debug"));
    }

    public abstract boolean login() throws LoginException;

    protected void hostNameError(String message) throws IOException,
            UnsupportedCallbackException, FailedLoginException
    {
        loginError(LoginErrorCallback.HOST_NAME_ERROR, message);
    }

    protected void nullServerRequestPacketError()
            throws LoginException
    {
        throw new LoginException(ERR_NULL_ServerRequestPacket);
    }

    protected void nullServerRequestError()
            throws LoginException
    {
        throw new LoginException(ERR_NULL_ServerRequest);
    }

    protected void userNameError(String message)
            throws IOException, UnsupportedCallbackException,
            FailedLoginException
    {
        loginError(LoginErrorCallback.USER_NAME_ERROR, message);
    }

    protected void passwordError(String message)
            throws IOException, UnsupportedCallbackException,
            FailedLoginException
    {
        loginError(LoginErrorCallback.PASSWORD_ERROR, message);
    }

    /**
     * The handler sees the typed error before the failure propagates; if the handler itself throws
     * IOException or UnsupportedCallbackException, that escapes instead of FailedLoginException.
     */
    protected void loginError(int errorType, String errorMessage)
            throws IOException, UnsupportedCallbackException,
            FailedLoginException
    {
        LoginErrorCallback logincallback = new LoginErrorCallback(errorType, errorMessage);
        Callback callbacks[] = new Callback[1];
        callbacks[0] = logincallback;
        callback(callbacks);
        throw new FailedLoginException(errorMessage);
    }

    protected void loginError(ServerRequestPacket serverrequestpacket)
            throws IOException, UnsupportedCallbackException,
            FailedLoginException, LoginException
    {
        // nullServerRequestPacketError always throws, so a null packet never reaches the field
        // reads below.
        if (serverrequestpacket == null)
            nullServerRequestPacketError();
        int statusCode = serverrequestpacket.statusCode;
        String msg = SharedUtil.format(
                ERR_Unable_to_login,
                new String[]
                {
                    String.valueOf(serverrequestpacket.statusCode),
                    serverrequestpacket.errorMessage
                }
        );
        // Statuses 505 and 514 are reported as host name errors, 501, 502, 503 and 528 as user
        // name errors, and every other code, 0 included, as a password error. For example, status
        // 503 with message m formats ERR_Unable_to_login with 503 and m, then sends a
        // USER_NAME_ERROR callback.
        if (statusCode == CANT_CONNECT_CODE || statusCode == JCAVA_VERSION_MISMATCH_CODE)
            hostNameError(msg);
        else
        if (statusCode == INVALID_USER_CODE || statusCode == NO_AUTH_LEVEL_CODE || statusCode == UNAUTHORIZED_CODE || statusCode == LOGIN_ERR_USER_ACCOUNT_LOCKED)
            userNameError(msg);
        else
            passwordError(msg);
    }

    protected void doTextOutputCallback(int messageType, String text)
            throws IOException, UnsupportedCallbackException
    {
        callback(new TextOutputCallback(messageType, text));
    }

    protected void callback(Callback callback)
            throws IOException, UnsupportedCallbackException
    {
        callback(new Callback[]
                {
                    callback
                });
    }

    protected void callback(Callback callbacks[])
            throws IOException, UnsupportedCallbackException
    {
        // Every callback helper ends here; callbackHandler is null until initialize has run.
        callbackHandler.handle(callbacks);
    }

    protected void debug(String message)
    {
        if (debug)
        {
            // Writes only when the debug option was true at initialize.
            Debug.println(this, -1, message);
        }
    }
}
