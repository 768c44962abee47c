package vrts.shared.security.callback;

import javax.security.auth.callback.Callback;

import vrts.shared.LocalizedConstants;

/**
 * HostnameCallback used to prompt the user for the name of the host to log on to
 */
public class HostnameCallback implements Callback {
	private String hostname_ = null;

	public String getPrompt() {
		return LocalizedConstants.LBc_Host_name;
	}

	public String getHostname() {
		return hostname_;
	}

	public void setHostname(String hostname) {
		hostname_ = hostname;
	}
}
