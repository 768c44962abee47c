/*
 * An IP network (address and mask) that can tell whether an address lies in it; the
 * REQUIRED_NETWORK setting of nbj.conf filters the master server's addresses with it.
 */
package vrts.nbu.admin.icache;

import java.net.InetAddress;

public class Network {
    private final byte[] network;
    private final byte[] mask;

    /**
     * A network given by its address alone: the trailing zero bytes are the host part, so
     * 10.0.0.0 is 10.0.0.0/8 and 192.168.1.0 is 192.168.1.0/24.
     */
    public Network(InetAddress networkAddress) {
        network = networkAddress.getAddress();
        mask = new byte[network.length];
        int last = network.length - 1;
        while (last >= 0 && network[last] == 0)
            last--;
        for (int i = 0; i <= last; i++)
            mask[i] = (byte) 0xff;
    }

    public Network(InetAddress networkAddress, InetAddress netmask) {
        network = networkAddress.getAddress();
        mask = netmask.getAddress();
    }

    public boolean contains(InetAddress address) {
        byte[] a = address.getAddress();
        if (a.length != network.length || mask.length != network.length)
            return false;
        for (int i = 0; i < a.length; i++) {
            if ((a[i] & mask[i]) != (network[i] & mask[i]))
                return false;
        }
        return true;
    }
}
