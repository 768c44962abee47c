package vrts.shared;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

/**
 * This interface is to get the Available Socket bound to one of the local port
 * in the given port range.
 */

public interface LocalPortManagerIntf {
    public Socket getSocket(int begPort, InetAddress inetAddress)
            throws NoLocalPortsAvailableException,
            InvalidNBJavaClientPortWinException, UnknownHostException,
            IOException;
}
