package vrts.shared.security.callback;

import vrts.shared.LocalizedConstants;

/**
 * DomainNameCallback is used to prompt the user for the name of the VxSS domain
 * to use to authenticate
 */
public class DomainNameCallback extends HostnameCallback {
	public String getPrompt() {
		return LocalizedConstants.LBc_Domain;
	}
}
