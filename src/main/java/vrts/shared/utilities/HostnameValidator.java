/*
 * Validates user-entered host names, IPv4, IPv4-mapped and IPv6 address text, and VMware and
 * Hyper-V display names; it also resolves and compares hosts. validateHost is the main entry
 * point. It tries the three address checks, with wildcards and CIDR suffixes allowed, and only if
 * all of them fail does it choose between an address-format error and the character check in
 * isValid(String). It returns a localized message on failure and null on success. isSameHost
 * either defers to HostNameComparator's DNS lookup or does a text-only short-name match, depending
 * on a static flag. The ParsePosition overloads advance the position once per accepted character,
 * so a caller can locate the offending one.
 */
package vrts.shared.utilities;

import java.math.BigInteger;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.ParsePosition;
import java.text.StringCharacterIterator;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import vrts.shared.LocalizedConstants;

public class HostnameValidator implements InputTextValidator, LocalizedConstants {
	static InetAddress[] Host1_IA_array;
	static InetAddress[] Host2_IA_array;

	/**
	 * Chooses the path taken by the two-argument isSameHost. Because the field is static,
	 * setForceIPAddrLookup changes it for all callers.
	 */
	private static boolean forceIPAddrLookup_p = true;

	public HostnameValidator() {
	}

	/**
	 * Rejected by isSanitary. This is a blacklist, separate from the host-name whitelist below.
	 */
	public static final char[] unsanitaryCharacters = { '"', '#', '$', '\'', '*', ',', ';', '?', '@', '|', '`', '´', '&', '<', '>' };
	/**
	 * Whitelist for isValid(char). Beyond letters, digits, dot and hyphen, it also admits '+',
	 * '_', '%' and parentheses.
	 */
	public static final String validHostNameCharacters =
		"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789.-+_%()";

	public static final char[] validCharacters = validHostNameCharacters.toCharArray();

	public static final String IPv4MAPPED_ADDRESS_PREFIX = "::ffff:";

	/**
	 * The Hyper-V set admits a space but not '%'. The VMware set admits '%' but not a space.
	 */
	public static final String validHyperVDisplayNameCharactersString =
		"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789.-+_() ";

	public static final char[] validHyperVDisplayNameCharacters = validHyperVDisplayNameCharactersString.toCharArray();

	public static final String validVMwareDisplayNameCharactersString =
		"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789.-+_%()";

	public static final char[] validVMwareDisplayNameCharacters = validVMwareDisplayNameCharactersString.toCharArray();

	/**
	 * The checks run in order: blank, then a leading hyphen, then a trailing dot or hyphen, then
	 * each character of the trimmed text against the whitelist. For example, "A0c-" fails on the
	 * trailing hyphen, and "foo bar" fails at the space.
	 */
	public boolean isValid(String hostname) {
		boolean valid = true;
		if (isBlank(hostname)) {
			valid = false;
		} else {
			final String s = hostname.trim();
			if (s.startsWith("-")) {
				valid = false;
			} else if (s.endsWith(".") || s.endsWith("-")) {
				valid = false;
			} else {
				try {
					for (int i = 0; i < s.length(); i++) {
						char ch = s.charAt(i);
						if (isValid(ch) == false) {
							valid = false;
							break;
						}
					}
				} catch (StringIndexOutOfBoundsException e) {
				}
				if (valid && hostname.indexOf(":") > -1) {
					valid = isValidIPv6Address(s, false, false) || isValidIP4MappedAddress(s, false);
				}
			}
		}
		return valid;
	}

	public boolean isSanitary(char ch) {
		for (int i = 0; i < unsanitaryCharacters.length; i++) {
			if (ch == unsanitaryCharacters[i]) {
				return false;
			}
		}
		return true;
	}

	/**
	 * A null string sets the index to -1, an empty string counts as sanitary, and a leading hyphen
	 * sets the index to 0. Otherwise the scan starts at p's current index. Because p advances only
	 * after a character passes, on failure it points at that character. Control characters and
	 * whitespace are rejected along with the blacklist.
	 */
	public boolean isSanitary(String s, ParsePosition p) {
		if (s == null) {
			p.setIndex(-1);
			return false;
		}
		if (s.length() == 0) {
			return true;
		}
		if (s.startsWith("-")) {
			p.setIndex(0);
			return false;
		}
		StringCharacterIterator iter = new StringCharacterIterator(s, p.getIndex());
		char c = iter.current();
		while (c != StringCharacterIterator.DONE) {
			if (' ' > c) {
				return false;
			} else if (Character.isWhitespace(c)) {
				return false;
			} else if (!isSanitary(c)) {
				return false;
			}
			c = iter.next();
			p.setIndex(p.getIndex() + 1);
		}
		return true;
	}

	public boolean isValidVMwareDisplayName(String vmdisplayname, ParsePosition p) {
		if (!isSanitary(vmdisplayname, p)) {
			return false;
		}
		// The position is reset because isSanitary left p at the end of the string.
		p.setIndex(0);
		StringCharacterIterator iter = new StringCharacterIterator(vmdisplayname, p.getIndex());
		char c = iter.current();
		while (c != StringCharacterIterator.DONE) {
			if (!isValidVMware(c)) {
				return false;
			}
			c = iter.next();
			p.setIndex(p.getIndex() + 1);
		}
		// A trailing dot fails with p on the last character.
		if (vmdisplayname.endsWith(".")) {
			p.setIndex(vmdisplayname.length() - 1);
			return false;
		}
		return true;
	}

	public static boolean isValidVMware(char ch) {
		for (int i = 0; i < validVMwareDisplayNameCharacters.length; i++) {
			if (ch == validVMwareDisplayNameCharacters[i])
				return true;
		}
		return false;
	}

	/**
	 * There is no sanitary pre-check here. The character scan runs first, then the trailing-dot
	 * check, then the leading-hyphen check, leaving p at the bad character, at the last index, or
	 * at 0 respectively.
	 */
	public boolean isValidHyperVDisplayName(String hyperVdisplayname, ParsePosition p) {
		StringCharacterIterator iter = new StringCharacterIterator(hyperVdisplayname, p.getIndex());
		char c = iter.current();
		while (c != StringCharacterIterator.DONE) {
			if (!isValidHyperV(c)) {
				return false;
			}
			c = iter.next();
			p.setIndex(p.getIndex() + 1);
		}
		if (hyperVdisplayname.endsWith(".")) {
			p.setIndex(hyperVdisplayname.length() - 1);
			return false;
		}
		if (hyperVdisplayname.startsWith("-")) {
			p.setIndex(0);
			return false;
		}
		return true;
	}

	public static boolean isValidHyperV(char ch) {
		for (int i = 0; i < validHyperVDisplayNameCharacters.length; i++) {
			if (ch == validHyperVDisplayNameCharacters[i])
				return true;
		}
		return false;
	}

	/**
	 * Unlike isValid(String), this does not trim and does not reject a trailing dot or hyphen. It
	 * only scans from p's index and leaves p at the first bad character.
	 */
	public boolean isValid(String hostname, ParsePosition p) {
		boolean valid = true;
		if (isBlank(hostname)) {
			valid = false;
		} else if (hostname.startsWith("-")) {
			valid = false;
		} else {
			StringCharacterIterator iter = new StringCharacterIterator(hostname, p.getIndex());
			char c = iter.current();
			while (c != StringCharacterIterator.DONE) {
				if (isValid(c) == false) {
					valid = false;
					break;
				}
				c = iter.next();
				p.setIndex(p.getIndex() + 1);
			}
		}

		return valid;
	}

	/**
	 * Lets a caller check characters one at a time: a hyphen is refused only in the first
	 * position.
	 */
	public boolean isValid(char ch, int position) {
		if (position == 0 && ch == '-') {
			return false;
		}
		return isValid(ch);
	}

	/**
	 * Whitespace is refused before the whitelist is searched.
	 */
	public boolean isValid(char ch) {
		if (Character.isWhitespace(ch)) {
			return false;
		}

		for (int i = 0; i < validCharacters.length; i++) {
			if (ch == validCharacters[i]) {
				return true;
			}
		}

		return false;
	}

	public static boolean isValidHost(String host) {
		if (null == host) {
			return false;
		}

		// A null message from validateHost means valid, and the input is trimmed first.
		return (null == validateHost(host.trim()));
	}

	/**
	 * Returns null when resolution throws, since any exception is swallowed. When Debug enables
	 * this flag, the lookup is timed by StopWatch under a key that includes the host.
	 */
	public static InetAddress getIPAddr(String host) {
		InetAddress host_IA = null;
		boolean debug = Debug.doDebug(134217728);
		try {
			if (debug) {
				StopWatch.start("getIPAddr: " + host);
			}
			host_IA = InetAddress.getByName(host);
			if (debug) {
				StopWatch.stop("getIPAddr: " + host);
			}
		} catch (Exception e) {
			if (debug) {
				StopWatch.stop("getIPAddr: " + host);
			}
		}
		return host_IA;
	}

	public static boolean isSameHost(String host1, String host2) {
		return isSameHost(host1, host2, forceIPAddrLookup_p);
	}

	/**
	 * With lookup set, the decision is delegated to the DNS-backed comparator. Otherwise only the
	 * text is compared: a blank side gives false, equal text ignoring case gives true, and
	 * otherwise one name must be a dotted extension of the other.
	 */
	public static boolean isSameHost(String host1, String host2, boolean lookup) {
		if (Debug.doDebug(134217728)) {
			Debug.println(134217728, "Host comparing " + host1 + " and " + host2 + ".");
		}

		if (lookup) {
			return 0 == HostNameComparator.getInstance().compare(host1, host2);
		} else {
			boolean sameHost = false;
			if (SharedUtil.isBlank(host1) || SharedUtil.isBlank(host2)) {
				return false;
			}
			if (host1.equalsIgnoreCase(host2)) {
				return true;
			}
			host1 = host1.toLowerCase();
			host2 = host2.toLowerCase();
			// a short name matches its fully qualified form
			if (host1.startsWith(host2)) {
				// For "hostone.lab.example" and "hostone", the first dot is at index 7, which
				// equals the length 7, so they match. "hostones.lab" against "hostone" has its dot
				// at 8, so it does not.
				sameHost = (host1.indexOf('.') == host2.length());
			} else if (host2.startsWith(host1)) {
				sameHost = (host2.indexOf('.') == host1.length());
			}
			return sameHost;
		}
	}

	/**
	 * Compares the resolved address text with that of InetAddress.getLocalHost. An unresolvable
	 * host gives false, and an UnknownHostException from getLocalHost propagates.
	 */
	public static boolean isLocalHost(String host) throws UnknownHostException {
		boolean localHost_p = false;

		InetAddress host_IA = getIPAddr(host.trim());

		if (host_IA != null) {
			InetAddress inetAddr = InetAddress.getLocalHost();
			String localHost_IPA = inetAddr.getHostAddress();
			String host_IPA = host_IA.getHostAddress();
			if (host_IPA.equals(localHost_IPA)) {
				localHost_p = true;
			}
		}

		return localHost_p;
	}

	private static boolean isBlank(String s) {
		// A string of only whitespace counts as blank.
		return (s == null || s.trim().length() < 1);
	}

	public static int[] IPToArray(String s) throws NumberFormatException {
		if (s == null) {
			throw new NumberFormatException(ERROR_null_IP_address_is_not_valid);
		}

		if (s.startsWith(".") || s.endsWith(".")) {
			throw new NumberFormatException(ERROR_null_IP_address_is_not_valid);
		}
		if (s.indexOf("..") != -1) {
			throw new NumberFormatException(ERROR_InvalidIPAddressformat);
		}
		int[] arr = new int[4];
		int i = 0;

		StringTokenizer st = new StringTokenizer(s, ".");

		if (st.countTokens() != 4) {
			throw new NumberFormatException(ERROR_InvalidIPAddressformat);
		}

		while (st.hasMoreTokens()) {
			String s1 = st.nextToken();
			if (s1.length() > 3)
			{
				throw new NumberFormatException(ERROR_InvalidIPAddressformat);
			}
			try {
				arr[i] = Integer.parseInt(s1);
			} catch (NumberFormatException nfe) {
				throw new NumberFormatException(ERROR_InvalidIPAddressformat);
			}
			if (arr[i] < 0 || arr[i] > 255)
				throw new NumberFormatException(ERROR_InvalidIPAddressformat);
			i++;
		}
		return arr;
	}

	public static boolean isValidIPAddress(String s) {
		try {
			IPToArray(s);
		} catch (NumberFormatException nfe) {
			return false;
		}
		return true;
	}

	public static boolean isValidIP4Address(String s, boolean supportWildCard) {
		boolean isValid= isValidIPAddress(s);
		if (!supportWildCard && isValid) {
			Pattern pattern= Pattern.compile("([0]{1,4}\\.){3}[0]{1,4}");
			if (pattern.matcher(s).matches()) {
				isValid = false;
			} else {
				isValid = true;
			}
		} else {
			return isValidIPAddress(s);
		}
		return isValid;
	}
	
	
	public static boolean isValidIP4Address(String s, boolean supportWildCard, boolean supportCIDR) {
		boolean isValid = false;
		if (supportCIDR && s.indexOf("/") != -1) {
			String[] tokens = s.split("/");
			if (tokens.length != 2) {
				return isValid;
			}
			s = tokens[0];
			if (SharedUtil.isBlank(tokens[1])) {
				return isValid;
			}
			int cidr = 0;
			try {
				cidr = Integer.parseInt(tokens[1]);
			} catch (NumberFormatException e) {
				return isValid;
			}
			if (cidr < 0 || cidr > 32) {
				return isValid;
			}
		}
		isValid = isValidIP4Address(s, supportWildCard);
		return isValid;
	}


	public static boolean isValidIP4MappedAddress(String host, boolean supportWildCard) {
		if (host == null || host.length() < (IPv4MAPPED_ADDRESS_PREFIX.length() + 7)) {
			return false;
		 }
	
		if (host.substring(0, IPv4MAPPED_ADDRESS_PREFIX.length()).equalsIgnoreCase(IPv4MAPPED_ADDRESS_PREFIX)) {
			return isValidIP4Address(
					host.substring(IPv4MAPPED_ADDRESS_PREFIX.length()), supportWildCard);
		} else {
			return false;
		}
	}

	/**
	 * After an optional "/n" suffix (0–128) is stripped, the text must be 1 to 40 hex digits,
	 * colons or dots. Split on ':' and '.', it may have at most 8 groups. Fewer than 8 requires
	 * exactly one "::", and exactly 8 forbids "::". A single leading or trailing colon is refused,
	 * and each group may be at most 4 characters. For example, "2620:3" has 2 groups and no "::",
	 * so it fails, while "::2:3:4:5" passes these checks.
	 */
	public static boolean isValidIPv6Address(String iPv6Address, boolean supportWildCard, boolean supportCIDR) {
		if (iPv6Address == null) {
			return false;
		}
		iPv6Address = iPv6Address.trim();
		boolean isValidIPv6= false;
		
		if (supportCIDR && iPv6Address.indexOf("/") != -1) {
			String[] tokens = iPv6Address.split("/");
			if (tokens.length != 2) {
				return isValidIPv6;
			}
			iPv6Address = tokens[0];
			if (SharedUtil.isBlank(tokens[1])) {
				return isValidIPv6;
			}
			int cidr = 0;
			try {
				cidr = Integer.parseInt(tokens[1]);
			} catch (NumberFormatException e) {
				return isValidIPv6;
			}
			if (cidr < 0 || cidr > 128) {
				return isValidIPv6;
			}
		}

        Pattern IP6_PATTERN = Pattern.compile("[a-fA-F0-9:.]{1,40}");
        if (IP6_PATTERN.matcher(iPv6Address).matches()) {
			StringTokenizer st = new StringTokenizer(iPv6Address, ":.");

			if (st.countTokens() > 8) {
				return isValidIPv6;
			}
			if (st.countTokens() < 8) {
				int index = iPv6Address.indexOf("::");
				if (index == -1)
					return isValidIPv6;
				else {
					int index1 = iPv6Address.indexOf("::", index + 1);
					if (index1 != -1)
						return isValidIPv6;
				}
			}
			if (st.countTokens() == 8 && iPv6Address.indexOf("::") != -1) {
				return isValidIPv6;
			}
			if(iPv6Address.startsWith(":") && !iPv6Address.startsWith("::") || iPv6Address.endsWith(":") && !iPv6Address.endsWith("::")){
				return isValidIPv6;
			}
			while (st.hasMoreTokens()) {
				String s = st.nextToken();
				if (s.length() > 4) {
					return isValidIPv6;
				}
			}
			
			// An embedded dot is accepted only as a whole "::ffff:" IPv4-mapped address.
			int index = iPv6Address.indexOf(".");
			boolean isValidIpv4= false;
			if (index != -1) {
				isValidIpv4= isValidIP4MappedAddress(iPv6Address, supportWildCard);
				if (!isValidIpv4 ) {
					return isValidIPv6;
				}
			}
			
			try {
				// As a final check, the JDK must also parse the text. Any exception there marks it
				// invalid.
				InetAddress i= Inet6Address.getByName(iPv6Address);
				i.getAddress();
				if (!supportWildCard) {
					// With wildcards off, an all-zero form such as "::" or "0:0:0:0:0:0:0:0" is
					// refused.
					IP6_PATTERN= Pattern.compile("[0:.]{1,40}");
					if (IP6_PATTERN.matcher(iPv6Address).matches()) {
						System.out.println("Wild card ipv6 addresses not supported, marking " + iPv6Address + " as invalid");
						return false;
					}
				}
				return true;
			} catch (Exception e) {
				System.out.println("Java ipv6 validation failed for: " + iPv6Address);
				return false;
			}
		} else {
			return isValidIPv6;
		}
	}

	public static void setForceIPAddrLookup(boolean b) {
		forceIPAddrLookup_p = b;
	}

	public static String validateHost( String host ) {

		String errorString = null;
		if( SharedUtil.isBlank( host ) ) {
			errorString = ERROR_Invalid_host_name_Please_enter_again;
		} else {
			// "0/0" is accepted as is, before any other check.
			if( host.equals("0/0") ) {
				return errorString;
			}
			
			// Validation here is permissive: wildcards and CIDR suffixes are allowed. Only if
			// every address form fails does the text get judged as a host name.
			boolean isTargetIPValid= isValidIPv6Address(host, true, true) || isValidIP4MappedAddress(host, true) 
									|| isValidIP4Address(host, true, true);
			if (!isTargetIPValid) {
				// Text containing a colon is always reported as a bad address, never as a bad host
				// name.
				if (host.contains(":")) {
					errorString= ERROR_InvalidIPAddressformat;
				} else {
					boolean isTargetHostNameValid;
					
					String newHost = host.replace(".","");
					
					// all digits apart from dots means a malformed IP address rather than a host name
					try{
						new BigInteger(newHost);
						errorString = ERROR_InvalidIPAddressformat;
					}
					catch(NumberFormatException nfe)
					{
						HostnameValidator hostname_valid = new HostnameValidator();
						isTargetHostNameValid= hostname_valid.isValid( host );
						if (!isTargetHostNameValid) {
							errorString = ERROR_Invalid_host_name_Please_enter_again;
						}
					}
				}
			}
		}
		return errorString;
	}
	
	/**
	 * Self-test: prints each sample's verdict from validateHost and whether it matches the
	 * expected result at the same index.
	 */
	public static void main(String[] args) {
		String[] hostNames = {"192.168.4.4", "fkjhwojfw", "2620::33", "abc.co.in", "asd12", "A0c" , "A-0c", "web-app-s-app01.stage-ad.corp.example", "::2:3:4:5", "0000:0000:0000:0000:0002:0003:0004:0005", "0--0","A0c-", "web-app-s-app01.stage-", "192.168.4.4.4" , "192.168.0.420", "2620:3", "12321432", "-A0c", "foo bar","web-app-s-app01."};
		Boolean[] results ={true,true,true,true,true,true,true,true,true,true,true,false,false,false,false,false,false,false,false,false};
	
		boolean expectedResult = false;
		int i = 0;
		for (String hostname : hostNames) {
			expectedResult = (validateHost(hostname)==null);
			System.out.println((expectedResult?"  Valid host = "+hostname:"Invalid Host = "+hostname)+(expectedResult != results[i++]? "   ====>>Test Failed" : "   ====>>Test Passed") );
		}
	}
	
}
