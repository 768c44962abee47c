package vrts.shared.security.callback;

import javax.security.auth.callback.Callback;

/**
 * PortCallback used to prompt the user for a port number
 */
public class PortCallback implements Callback {
	private int port_ = 0;

	public int getPort() {
		return port_;
	}
}
