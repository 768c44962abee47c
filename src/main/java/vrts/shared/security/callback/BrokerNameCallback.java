package vrts.shared.security.callback;

import vrts.shared.LocalizedConstants;

/**
 * BrokerNameCallback is used to prompt the user for the name of the
 * authentication broker used by VxSS to authenticate
 */
public class BrokerNameCallback extends HostnameCallback {
	public String getPrompt() {
		return LocalizedConstants.LBc_Broker_name;
	}
}
