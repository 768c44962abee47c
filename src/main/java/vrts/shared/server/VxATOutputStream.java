/*
 * Sends each write to vrtsAtSecConnWrite on the connection handle, repeating until every byte is
 * taken, so a partial write is resumed with the rest.
 */
package vrts.shared.server;

import java.io.IOException;
import java.io.OutputStream;

import vrts.vss.sdk.at.comm.struct.AtConnectionInfo;
import vrts.vss.sdk.at.exception.VRTSAtException;
import vrts.vss.sdk.at.lib.core.Authenticator;

/**
 * Writes clear text to a secure connection of the AT library.
 */
public class VxATOutputStream extends OutputStream {
	private final Authenticator auth;
	private final AtConnectionInfo connInfo;

	public VxATOutputStream(Authenticator auth, AtConnectionInfo connInfo) {
		this.auth = auth;
		this.connInfo = connInfo;
	}

	@Override
	public void write(int b) throws IOException {
		write(new byte[] { (byte) b }, 0, 1);
	}

	@Override
	public void write(byte[] b, int off, int len) throws IOException {
		byte[] buf = b;
		// The library call takes an array and a length but no offset, so a slice is first copied
		// to index zero.
		if (off != 0 || len != b.length) {
			buf = new byte[len];
			System.arraycopy(b, off, buf, 0, len);
		}
		while (len > 0) {
			int n;
			try {
				n = auth.vrtsAtSecConnWrite(connInfo.getConnectionHandle(), buf, len);
			} catch (VRTSAtException e) {
				throw new IOException("Secure write failed: " + e.getDecError(), e);
			}
			if (n <= 0)
				throw new IOException("Secure connection closed");
			len -= n;
			// Example: after 10 of 25 bytes are written, the other 15 move to a new array for the
			// next call.
			if (len > 0) {
				byte[] rest = new byte[len];
				System.arraycopy(buf, n, rest, 0, len);
				buf = rest;
			}
		}
	}
}
