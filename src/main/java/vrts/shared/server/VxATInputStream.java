package vrts.shared.server;

import java.io.IOException;
import java.io.InputStream;

import vrts.vss.sdk.at.comm.struct.AtConnectionInfo;
import vrts.vss.sdk.at.exception.VRTSAtException;
import vrts.vss.sdk.at.lib.core.Authenticator;
import vrts.vss.sdk.at.comm.io.SocketReader;

/**
 * Reads the clear text of a secure connection of the AT library. A read gives what one secure
 * read delivers (at most the length asked for); an empty read means the peer closed.
 */
public class VxATInputStream extends InputStream {
	private final Authenticator auth;
	private final AtConnectionInfo connInfo;
	private boolean eof = false;

	public VxATInputStream(Authenticator auth, AtConnectionInfo connInfo) {
		this.auth = auth;
		this.connInfo = connInfo;
	}

	@Override
	public int read() throws IOException {
		byte[] b = new byte[1];
		int n = read(b, 0, 1);
		return n < 0 ? -1 : (b[0] & 0xff);
	}

	@Override
	public int read(byte[] b, int off, int len) throws IOException {
		if (len == 0)
			return 0;
		if (eof)
			return -1;
		SocketReader reader;
		try {
			reader = auth.vrtsAtSecConnRead(connInfo.getConnectionHandle(), len);
		} catch (VRTSAtException e) {
			throw new IOException("Secure read failed: " + e.getDecError(), e);
		}
		if (reader == null)
			throw new IOException("Secure connection not established");
		int n = reader.getByteCount();
		if (n <= 0) {
			eof = true;
			return -1;
		}
		System.arraycopy(reader.getReadBytes(), 0, b, off, n);
		return n;
	}
}
