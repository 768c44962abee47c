package vrts.shared.server;

import javax.security.auth.callback.Callback;

/**
 * Lets the callback handler hand the login module a ServerRequest to log on with (null: the
 * module creates one from host, user, password and port).
 */
public class ServerRequestInputCallback implements Callback {
	private ServerRequest serverRequest_ = null;

	public ServerRequest getServerRequest() {
		return serverRequest_;
	}

	public void setServerRequest(ServerRequest serverRequest) {
		serverRequest_ = serverRequest;
	}
}
