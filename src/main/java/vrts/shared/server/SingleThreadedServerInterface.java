package vrts.shared.server;

import javax.security.auth.callback.CallbackHandler;

/**
 * The server interface of web mode (ServerRequestPool.isWebMode), where the requests of several
 * users run on their callers' threads. The console never runs in web mode, so it adds nothing to
 * ServerInterface.
 */
public class SingleThreadedServerInterface extends ServerInterface {

	public SingleThreadedServerInterface(String user, String password, String host, int port, ServerRequestPacket srp,
			boolean dontTruncateSrpData, CallbackHandler cbHandler) {
		super(user, password, host, port, srp, dontTruncateSrpData, cbHandler);
	}
}
