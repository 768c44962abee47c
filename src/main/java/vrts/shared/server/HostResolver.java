/*
 * Resolves a host name to an address on which a TCP connection to the given port succeeds, and
 * caches that answer per name. Literal IPv4 or IPv6 strings skip both the probe and the cache. For
 * a name, each resolved address is first checked against the REQUIRED_NETWORK option through
 * isAllowedAddress and then probed with a socket that is opened and closed at once. The first
 * address that connects is cached and returned; if none does, a
 * CantConnectToAuthServViaVNETDException is thrown.
 */
package vrts.shared.server;

import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.HashMap;

import vrts.nbu.admin.icache.Network;
import vrts.shared.NbjConfig;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.HostnameValidator;
import vrts.shared.utilities.SharedUtil;

public class HostResolver implements vrts.shared.server.LocalizedConstants
{

    static NbjConfig nbjconf = NbjConfig.getInstance();
    
    //cache of host name to the address that accepted a connection
    static HashMap hm = new HashMap(50);
    
    public static InetAddress preparePBXVnetdSocket(String m_strHost, int PBXPort_) throws UnknownHostException,CantConnectToAuthServViaVNETDException
    {
         // literal IPv4/IPv6 addresses are resolved directly
    	boolean isIPV6address = HostnameValidator.isValidIPv6Address(m_strHost,false,false);
    	boolean isIPV4address = HostnameValidator.isValidIP4Address(m_strHost,false);
    	if (isIPV6address || isIPV4address) {
	            InetAddress inetaddress1 = InetAddress.getByName(m_strHost);
	            Debug.println(4,"preparePBXVnetdSocket(): InetAddress return : "+inetaddress1);
	            return inetaddress1;

        }

        // A cache hit returns without probing, even if that address is no longer reachable.
        synchronized (hm) {
            if(hm.containsKey(m_strHost))
                return (InetAddress) hm.get(m_strHost);
        }
        InetAddress ainetaddress[] = InetAddress.getAllByName(m_strHost);
        int k = ainetaddress.length;
        for (int l = 0; l < k; l++)
        {
            Socket sock = null;
            InetAddress inetaddress1 = ainetaddress[l];
            try
            {
            	Debug.println(4, " before isAllowedAddress() : "+inetaddress1);
                // No netmask is passed, so the single-argument Network constructor built from
                // REQUIRED_NETWORK alone decides the filter.
                if (!isAllowedAddress(null, inetaddress1.getHostAddress())) {
                   Debug.println(4,"preparePBXVnetdSocket(): InetAddress filtered by REQUIRED_NETWORK : "+inetaddress1);
                   sock = null;
                   continue;
                }

                Debug.println(4, " preparing Socket with : "+inetaddress1);
                // The socket exists only to prove the port answers; it is closed right away and
                // just the address is kept.
                sock = new Socket(inetaddress1,PBXPort_);
                sock.close();
                synchronized (hm) {
                    hm.put(m_strHost, inetaddress1);
                }
                Debug.println(4,"preparePBXVnetdSocket(): InetAddress return : "+inetaddress1);
                return inetaddress1;
            }
            catch(Exception e) {
            	Debug.println(4,"preparePBXVnetdSocket(): InetAddress Socket connection failed for : "+inetaddress1+", Current host:"+m_strHost+", PBX port:"+PBXPort_);
                sock = null;

            }
            finally
            {
                sock = null;
            }
        }

    	Debug.println(4,SharedUtil.format("Can not connect to the NB-Java authentication service on {0} on port {1}.",new Object[]{
                m_strHost, String.valueOf(PBXPort_)
            }) );
    	// Reached only when every address was filtered out or refused a connection.
    	throw new CantConnectToAuthServViaVNETDException(null, null, null, new NullPointerException(), Constants.CANT_CONNECT_AUTH_PBX_CODE, String.valueOf(PBXPort_), m_strHost);
    }
    
    private static boolean isSet(String s) {
        return s != null && !"".equals(s);
    } 
    
    public static boolean isAllowedAddress(String netmask, String ip) {
    	Debug.println(4, " in isAllowedAddress() : "+ip);

        String required_network = NbjConfig.getOptionValue("REQUIRED_NETWORK");
        Debug.println(4, " required_network : "+ required_network);
        // An unset or empty REQUIRED_NETWORK allows every address.
        if (isSet(required_network)) {
            InetAddress ip_address = null;
            try {
                InetAddress network_address = InetAddress.getByName(required_network);
                Network network;
                
                if ( isSet(netmask) ) {
                    InetAddress netmask_address = InetAddress.getByName(netmask);
                    network = new Network(network_address, netmask_address);
                } else {
                    // With no netmask, the Network object is built from the network address alone.
                    network = new Network(network_address);
                }
                
                ip_address = InetAddress.getByName(ip);
                
                boolean contains = network.contains(ip_address);
                if ( !contains ) {
                    // not allowed - let's not add it.
                    return false;
                }
                
                Debug.println(4, "Allowing ip '" + ip +"' based on REQUIRED_NETWORK setting in nbj.conf" );
                
                return true;
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
        }
        return true;
    }    
}
