package vrts.shared.security.callback;

import vrts.shared.LocalizedConstants;

/**
 * BrokerPortCallback prompts the user for the port number of the authentication
 * broker used by VxSS to authenticate
 */
public class BrokerPortCallback extends PortCallback {
	public String getPrompt() {
		return LocalizedConstants.LBc_Broker_port;
	}
}
