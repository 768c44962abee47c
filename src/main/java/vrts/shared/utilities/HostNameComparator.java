/*
 * Compares two host strings for equality: first by case-insensitive text, then by resolving each
 * through DNS and matching the cached name or address of the results. compare returns 0 only for a
 * match and -1 in every other case, so it tests equality rather than giving an order. Every
 * successful lookup goes into one static set that all callers share through the singleton.
 * getInetAddress scans that set with the String overload of CachedInetAddress.equals, and resolves
 * and adds an entry only on a miss. Failed lookups are never cached.
 */
package vrts.shared.utilities;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;

public class HostNameComparator implements Comparator {
    /**
     * Entries are never removed. Lookup is a linear scan rather than a hash probe, because a query
     * may match an entry by either its name or its address.
     */
    private final static Collection inetAddressesCache = new HashSet();
    private final static HostNameComparator singleton = new HostNameComparator();

    private HostNameComparator() {
	super();
    }

    public static HostNameComparator getInstance() {
	return singleton;
    }

    public int compare(Object o1, Object o2) {
	String str1 = (String) o1;
	String str2 = (String) o2;
	if (o1 instanceof String && o2 instanceof String) {
	    // A blank on either side counts as no match, even when both are blank.
	    if (SharedUtil.isBlank(str1) || SharedUtil.isBlank(str2))
		return -1;
	    if (str1.equalsIgnoreCase(str2))
		return 0;
	    // host2 may be null when resolution fails. equals(Object) then returns false, so the
	    // result is -1.
	    CachedInetAddress host1 = getInetAddress(str1);
	    CachedInetAddress host2 = getInetAddress(str2);
	    if (host1 != null) {
		if (host1.equals(host2))
		    return 0;
	    }
	}
	return -1;
    }

    private CachedInetAddress getInetAddress(String str) {
	CachedInetAddress address = getCachedInetAddress(str);
	if (address == null) {
	    try {
		address = new CachedInetAddress(InetAddress.getByName(str));
	    } catch (UnknownHostException e) {
		return null;
	    }
	    // Each new cache entry is printed to standard output.
	    System.out.println("CACHING:" + address);
	    inetAddressesCache.add(address);
	}
	return address;
    }

    private static CachedInetAddress getCachedInetAddress(String hostname) {
	Iterator addresses = inetAddressesCache.iterator();
	CachedInetAddress address = null;
	while (addresses.hasNext()) {
	    address = (CachedInetAddress) addresses.next();
	    // Uses the String overload, so a cached entry matches a query given as either its resolved
	    // name (ignoring case) or its exact address text.
	    if (address.equals(hostname))
		return address;
	}
	return null;
    }

    /**
     * Inner class that captures the name and textual address at construction. Both equals
     * overloads accept a match on either field.
     */
    class CachedInetAddress {
	private String hostName = null;
	private String hostAddress = null;

	CachedInetAddress(InetAddress adrs) {
	    hostName = adrs.getHostName();
	    hostAddress = adrs.getHostAddress();
	}

	public String getHostAddress() {
	    return hostAddress;
	}

	public String getHostName() {
	    return hostName;
	}

	/**
	 * This overloads equals rather than overriding it, so it is chosen only when the argument's
	 * static type is String.
	 */
	public boolean equals(String s) {
	    if (s.equalsIgnoreCase(getHostName()) || s.equals(getHostAddress()))
		return true;
	    return false;
	}

	public boolean equals(Object obj) {
	    if (obj instanceof CachedInetAddress) {
		CachedInetAddress adrs = (CachedInetAddress) obj;
		if (adrs.getHostName().equalsIgnoreCase(getHostName()) || adrs.getHostAddress().equals(getHostAddress()))
		    return true;
	    }
	    return false;
	}

	public String toString() {
	    return hostName + ";" + hostAddress;
	}
    }

    /**
     * Prints the equality matrix for every ordered pair of the sample hosts.
     */
    public static void main(String args[]) {
	HostNameComparator comparator = HostNameComparator.getInstance();
	String hn[] = { "hostone", "hostone.lab.example", "203.0.113.10", "hostone.grp.lab.example", "testhost1" };
	for (int i = 0; i < hn.length; i++) {
	    for (int j = 0; j < hn.length; j++) {
		boolean equal = comparator.compare(hn[i], hn[j]) == 0;
		System.out.println(hn[i] + (equal ? "=" : "<>") + hn[j]);
	    }
	}
    }
}
