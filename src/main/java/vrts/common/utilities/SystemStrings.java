/*
 * Gathers JVM system properties into string fields when the object is built, reading each one
 * through getProperty, which returns "unknown" if the read throws. The getters then return these
 * stored strings, while getHome and getCurrentDirectory read their property again on each call and
 * return "" if the read fails. The operating system code is kept in m_intOS. getPC sets it from
 * exact os_name matches, and getOperatingSystem sets it from substring matches on a fresh os.name
 * read. isLinux, isWindows and isMac only read m_intOS, so they return false until getOS, getPC or
 * getOperatingSystem has run.
 */
package vrts.common.utilities;

public class SystemStrings {
    private String os_name = "";
    private String os_arch = "";
    private String os_version = "";
    private String user = "";
    private String home_dir = "";
    private String java_version = "";
    private String java_class_version = "";
    private String java_vendor = "";
    private String java_vendor_url = "";
    private String java_home = "";
    private String java_classpath = "";
    private String fileSeparator = "";
    /**
     * Starts at OS_UNKNOWN; getOS treats -1 as "not classified yet" and runs getPC.
     */
    private int m_intOS = -1;

    public static final int OS_UNKNOWN = -1;
    public static final int OS_UNIX = 0;
    public static final int OS_WIN95 = 1;
    public static final int OS_WINNT = 2;
    public static final int OS_WINOS2 = 3;
    public static final int OS_MAC = 4;
    public static final int OS_SOLARIS = 5;
    public static final int OS_LINUX = 6;

    public SystemStrings()	{
	this(true);
    }



    /**
     * When get_user is false, the vendor URL, Java home, classpath, home directory and user fields
     * stay "", so getVendorDetails, getJavaSetup and getUserSetup show empty values for them.
     */
    public SystemStrings(boolean get_user)
    {
	// general info
	os_name = getProperty("os.name");
	os_arch = getProperty("os.arch");
	os_version = getProperty("os.version");

	// files, dirs
	fileSeparator = getProperty("file.separator");

	// java version
	java_version = getProperty("java.version");
	java_class_version = getProperty("java.class.version");

	// java vendor
	java_vendor = getProperty("java.vendor");

	// what follows might raise security exceptions
	if(get_user == true) {
	    java_vendor_url = getProperty("java.vendor.url");
	    java_home = getProperty("java.home");
	    java_classpath = getProperty("java.class.path");
	    home_dir = getProperty("user.home");

	    // Prefix the user name with USERDOMAIN when that variable is set
	    try {
		// getenv returns null when the variable is unset, and then no prefix is added; USERDOMAIN
		// "CORP" with user.name "bob" gives "CORP\bob".
		String userDomain = System.getenv("USERDOMAIN");
		user = (userDomain != null? userDomain + "\\" : "") + System.getProperty("user.name");
	    } catch (SecurityException se) {
		user = "";
	    } catch (RuntimeException re) {
		user = "";
	    } catch (Exception e) {
		user = "";
	    }

	    // An empty name, left by a caught exception, or a "?" is replaced with "unknown".
	    if (user == null || user.equals("") || user.equals("?")) {
		user = "unknown";
	    }
	}
    }



    String getProperty(String prop)	 {
	return getProperty(prop, "unknown");
    }



    /**
     * def is returned only when reading throws; an absent property comes back as null from
     * System.getProperty and is returned as null.
     */
    String getProperty(String prop, String def)	 {
	String res = "";

	try	{
	    res = System.getProperty(prop);
	} catch(SecurityException se)	{
	    System.out.println("SystemStrings:" + prop + ":" + se);
	    res = def;
	} catch(RuntimeException re) {
	    System.out.println("SystemStrings:" + prop + ":" + re);
	    res = def;
	} catch(Exception e) {
	    System.out.println("SystemStrings:" + prop + ":" + e);
	    res = def;
	}

	return res;

    }



    public String getFileSeparator() {
	return fileSeparator;
    }



    public String getUser()	 {
	return user;
    }




    public String getHome()	 {
	String home = "";
	try	{
	    home = System.getProperty("user.home");
	} catch(SecurityException se) {
	    System.out.println("SystemStrings:" + se);
	    home = "";
	} catch (RuntimeException re) {
	    System.out.println("SystemStrings:" + re);
	    home = "";
	} catch (Exception e) {
	    System.out.println("SystemStrings:" + e);
	    home = "";
	}

	return home;
    }


    /**
     * @return os flag for current operating system
     */

    public int getOS() {
	// getPC only yields OS_WIN95, OS_WINNT, OS_WINOS2 or OS_UNIX, so the Mac, Solaris and Linux
	// codes appear here only if getOperatingSystem set them earlier.
	if  ( m_intOS == -1 )	{
	    getPC();
	}
	return(m_intOS);
    }

    /**
     * @return true if it's a PC
     */

    public boolean getPC() {
	if( os_name.equals("Windows 95")) {
	    m_intOS = OS_WIN95;
	    return true;
	}
	else if( os_name.equals("Windows NT")) {
	    m_intOS = OS_WINNT;
	    return true;
	}
	else if( os_name.equals("OS/2")) {
	    m_intOS = OS_WINOS2;
	    return true;
	}
	else {
	    // Only an unclassified value becomes OS_UNIX; a code already set, such as OS_LINUX from
	    // getOperatingSystem, is kept.
	    if (m_intOS == OS_UNKNOWN) {
		m_intOS = OS_UNIX;
	    }
	    return false;
	}
    }







    /**
     *	More flexible way to get the current operating system
     *	@return	true	If it recognizes the OS
     *		false	If it can't determine the OS
     */

    public boolean getOperatingSystem()
    {
	// The checks run in order and the first matching substring wins; "Mac OS X" gives OS_MAC,
	// while "Windows 10" matches none and resets the code to OS_UNKNOWN.
	String s = System.getProperty("os.name").toLowerCase();
	if (s.contains("Windows NT".toLowerCase())) {
	    m_intOS = OS_WINNT;
	    return (true);
	}
	else if (s.contains("Mac".toLowerCase())) {
	    m_intOS = OS_MAC;
	    return (true);
	}
	else if (s.contains("Solaris".toLowerCase())) {
	    m_intOS = OS_SOLARIS;
	    return (true);
	}
	else if (s.contains("Sunos".toLowerCase())) {
	    m_intOS = OS_SOLARIS;
	    return (true);
	}
	else if (s.contains("Linux".toLowerCase())) {
	    m_intOS = OS_LINUX;
	    return (true);
	}
	else if (s.contains("Unix".toLowerCase())) {
	    m_intOS = OS_UNIX;
	    return (true);
	}
	else {
	    m_intOS = OS_UNKNOWN;
	    return (false);
	}
    }



    /**
     * Returns true for OS_SOLARIS as well as OS_LINUX.
     */
    public boolean isLinux() {
	if ( OS_SOLARIS == m_intOS
	    || OS_LINUX == m_intOS )	{
	    return(true);
	} else	{
	    return(false);
	}
    }


    public boolean isWindows() {
	if ( OS_WINNT == m_intOS
	    || OS_WIN95 == m_intOS
	    || OS_WINOS2 == m_intOS )	{
	    return(true);
	} else	{
	    return(false);
	}
    }

    public boolean isMac() {
	if ( OS_MAC == m_intOS ) {
	    return(true);
	} else {
	    return(false);
	}
    }

    /**
     * @return true if client user is root/Administrator
     */

    public boolean getRootUser() {
	// getPC also updates m_intOS here. The name tests are exact, so a domain-prefixed name such as
	// "CORP\Administrator" does not count as root.
	if(getPC())	{
	    if( user.equals("administrator")
		|| user.equals("Administrator"))
		return true;
	} else {
	    if( user.equals("root"))
		return true;
	}
	return false;
    }






    /**
     * Get OS architecture, version and name
     */

    public String getSystemDetails(){
	return "Architecture:" + os_arch + " Version:" + os_version + " Name:" + os_name;
    }




    /**
     *	Get Java vendor, version, class version
     */

    public String getVendorDetails() {
	// The URL part is empty when the object was built with get_user false.
	return "Vendor:" + java_vendor + " Ver:" + java_version
	    + " ClassVer:" + java_class_version
	    + " URL:" + java_vendor_url;
    }

    /**
     *	Get JavaHome and ClassPath
     */

    public String getJavaSetup() {
	return "JavaHome:" + java_home + " ClassPath:" + java_classpath;
    }



    /**
     *	Get home dir path and user name
     */

    public String getUserSetup() {
	return "Home:" + home_dir + " User:" + user;
    }



    public String getVendor() {
	return java_vendor;
    }


    public String getCurrentDirectory() {
	String currentDir = "";

	try {
	    currentDir = System.getProperty("user.dir");
	} catch ( SecurityException se) {
	    System.out.println("SystemStrings:" + se);
	    currentDir = "";
	} catch (RuntimeException re) {
	    System.out.println("SystemStrings:" + re);
	    currentDir = "";
	} catch (Exception e) {
	    System.out.println("SystemStrings:" + e);
	    currentDir = "";
	}
	return currentDir;
    }
}
