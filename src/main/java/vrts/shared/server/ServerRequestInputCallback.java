package vrts.shared.server;

import javax.security.auth.callback.Callback;

/**
 * A ServerRequest for the login module to log on with; no handler sets one, so it stays null and
 * the module creates one from host, user, password and port.
 */
public class ServerRequestInputCallback implements Callback {
	private ServerRequest serverRequest_ = null;

	public ServerRequest getServerRequest() {
		return serverRequest_;
	}
}
