package vrts.shared.server;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.prefs.Preferences;

import vrts.shared.utilities.SharedUtil;

/**
 * The host names the user accepted for a certificate at logon (VxATSocket keeps them in the user
 * preferences: the name the user typed, mapped to the name the certificate carries), used to
 * verify the gateway's certificate under the same name.
 */
public class SSLHostnameList {
	private static final String NO_DATA = "NoData";

	/** The certificate name accepted for hostname, or "NoData". */
	public String matchHostname(String hostname) {
		if (hostname == null)
			return NO_DATA;
		Preferences prefs = Preferences.userRoot().node(VxATSocket.class.getName());
		String key = hostname;
		if (hostname.length() > 80)
			key = SharedUtil.SHA256Truncated(hostname, 80);
		return prefs.get(key, NO_DATA);
	}

	/** The canonical name of the host that hostname resolves to, or "NoData". */
	public String matchHostnameFromIPAddress(String hostname) {
		try {
			return InetAddress.getByName(hostname).getCanonicalHostName();
		} catch (UnknownHostException e) {
			return NO_DATA;
		}
	}
}
