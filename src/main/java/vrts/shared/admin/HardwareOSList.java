package vrts.shared.admin;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.NoSuchElementException;
import java.util.Vector;

import javax.security.auth.Subject;

import vrts.nbu.admin.icache.PortalException;
import vrts.nbu.admin.icache.intf.IPolicyPortal;
import vrts.nbu.admin.icache.policy.PolicyPortal;
import vrts.shared.utilities.CollatableString;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.ResourceTranslator;

/**
 * A singleton class that stores a hash table of hardware and OS types by server name.
 */
public class HardwareOSList {

    public static final int DEBUG_LEVEL = 536870912;
    private Vector<HardwareOSListItem> hardwareAndOSList = new Vector<HardwareOSListItem>();

    // instanceHash is a hash <String serverName, HardwareOSList hardwareOSList>
    private static HashMap<String, HardwareOSList> instanceHash = new HashMap<String, HardwareOSList>();

    // Hash that returns CollatableStrings by hardware name
    private static volatile HashMap<String, CollatableString> hardwareNameHash;

    // Hash that returns CollatableStrings by OS name
    private static volatile HashMap<String, CollatableString> osNameHash;
    private IPolicyPortal policyDelegate = null;

    public static CollatableString getHardwareCollatableString(String hardware) {
        CollatableString collatableHardware = null;
        if (hardwareNameHash == null) {
            hardwareNameHash = new HashMap<String, CollatableString>();
        } else {
            collatableHardware = hardwareNameHash.get(hardware);
        }

        if (collatableHardware == null) {
            collatableHardware = new CollatableString(hardware);
            hardwareNameHash.put(hardware, collatableHardware);
        }
        return collatableHardware;
    }

    public static CollatableString getOSCollatableString(String os) {
        CollatableString collatableOS = null;
        if (osNameHash == null) {
            osNameHash = new HashMap<String, CollatableString>();
        } else {
            collatableOS = osNameHash.get(os);
        }

        if (collatableOS == null) {
            collatableOS = new CollatableString(os);
            osNameHash.put(os, collatableOS);
        }
        return collatableOS;
    }


    /**
     * Returns the cached HardwareOSList for the given server, fetching it if it is not cached yet.
     * @param   subject subject used to retrieve hardware and OS from the NetBackup server
     * @param   serverName server to retrieve hardware and OS from
     * @return  HardwareOSList current list of hardware and OS types
     */
    public static HardwareOSList getInstance(Subject subject, String serverName) throws PortalException {
        HardwareOSList list;
        synchronized (instanceHash) {
            list = instanceHash.get(serverName);
        }
        if (list == null) {
            if (Debug.doDebug(DEBUG_LEVEL)) {
                debugPrintln(DEBUG_LEVEL,
                        "getInstance(): getting new instance of HardwareOSList for " + serverName);
            }
            list = refreshHardwareOSList(subject, serverName);
        }
        if (Debug.doDebug(DEBUG_LEVEL)) {
            debugPrintln(DEBUG_LEVEL, "returning HardwareOSList: " + list);
        }
        return list;
    }

    /**
     * Fetches a new HardwareOSList for the given server and replaces the cached one.
     * @param   subject subject used to retrieve hardware and OS from the NetBackup server
     * @param   serverName server to retrieve hardware and OS from
     * @return  HardwareOSList current list of hardware and OS types
     */
    public static HardwareOSList refreshHardwareOSList(Subject subject, String serverName)
            throws PortalException {
        if (Debug.doDebug(DEBUG_LEVEL)) {
            debugPrintln(DEBUG_LEVEL, "refreshHardwareOSList(): " + "Subject = " + subject + ", server name = "
                    + serverName);
        }
        HardwareOSList list = null;

        // remove the list for the specified server name from the hash
        synchronized (instanceHash) {
            if (Debug.doDebug(DEBUG_LEVEL)) {
                debugPrintln(DEBUG_LEVEL, "refreshHardwareOSList(): instanceHash contents before refresh: "
                        + instanceHash);
            }
            instanceHash.remove(serverName);
        }

        list = new HardwareOSList();
        list.initialize(serverName, subject);

        // reinsert into hash
        synchronized (instanceHash) {
            instanceHash.put(serverName, list);
            if (Debug.doDebug(DEBUG_LEVEL)) {
                debugPrintln(DEBUG_LEVEL, "refreshHardwareOSList(): instanceHash contents after refresh: "
                        + instanceHash);
            }
        }
        return list;
    }

    private IPolicyPortal getPolicyDelegate(Subject subject, String serverName) {
        if (policyDelegate == null) {
            policyDelegate = new PolicyPortal(subject, serverName);
        }
        return policyDelegate;
    }

    /**
     * This constructor is deliberately made private for singleton class.
     */
    private HardwareOSList() {
    }

    /**
     * Initialize with fetched values from the Master Server
     */

    private void initialize(String serverName, Subject subject) throws PortalException {
        hardwareAndOSList = getPolicyDelegate(subject, serverName).fetchClientOS();
    }

    /**
     * Returns a localized String of the form "[hardware], [OS]" from the hardware and OS representations.
     * @param  hardware Value representing architecture.
     * @param  os Value representing operating system.
     * @return Localized String of the form "[hardware], [OS]".
     */
    public static String getHardwareOSString(String hardware, String os) {
        if (Debug.doDebug(DEBUG_LEVEL)) {
            debugPrintln(DEBUG_LEVEL, "getHardwareOSString(): " + hardware + " " + os);
        }
        String temp[] = { hardware, os };
        return (ResourceTranslator.translateDefaultBundle("JjJSS__list2", "{0}, {1}", temp));
    }

    /**
     * Add values for hardware and OS to the HardwareOSList.
     * @param   hardware representation of the Hardware
     * @param   os representation of the OS
     */
    public void addItem(String hardware, String os) {
        if (null != hardwareAndOSList) {
            hardwareAndOSList.add(new HardwareOSListItem(hardware, os));
        }
    }

    /**
     * Returns a localized String of the form "[hardware], [OS]" from the hardware and OS representations.
     * If there is not an exact match in the list we return the first entry that matches the hardware and
     * whose OS type starts with the given OS.
     * @param  hardware representation of hardware.
     * @param  os representation of operating system.
     * @return Localized String of the form "[hardware], [OS]", or an empty string if nothing matches.
     */
    public String getNearestHardwareOSString(String hardware, String os) {
        String exact = getHardwareOSString(hardware, os);
        //  first check for exact match
        Enumeration<HardwareOSListItem> e = listHardwareOSItems();
        while (e.hasMoreElements()) {
            if (e.nextElement().hardwareOS.equalsIgnoreCase(exact)) {
                return exact;
            }
        }
        // now collect the items whose hardware matches
        ArrayList<HardwareOSListItem> approxMatch = new ArrayList<HardwareOSListItem>();
        Enumeration<HardwareOSListItem> e1 = listHardwareOSItems();
        while (e1.hasMoreElements()) {
            HardwareOSListItem item = e1.nextElement();
            if (item.hardware.equalsIgnoreCase(hardware)) {
                approxMatch.add(item);
            }
        }

        // return the first of them whose OS starts with the given OS
        for (HardwareOSListItem item : approxMatch) {
            if (item.os.startsWith(os)) {
                return item.hardwareOS;
            }
        }

        //  return empty string if we can't find a match
        return "";
    }

    /**
     * Returns a the hardware string stored at the given index in the list.
     * @param  listIndex The index in the list of the hardware string to be returned.
     * @return The hardware string at the given index in the list.
     */
    public String getHardwareStringFromList(int listIndex) {
        String hardwareString = "";
        try {
            HardwareOSListItem item = hardwareAndOSList.elementAt(listIndex);
            hardwareString = item.hardware;
        } catch (ArrayIndexOutOfBoundsException e) {
        }
        return hardwareString;
    }

    /**
     * Returns a the os string stored at the given index in the list.
     * @param  listIndex The index in the list of the os string to be returned.
     * @return The os string at the given index in the list.
     */
    public String getOSStringFromList(int listIndex) {
        String osString = "";
        try {
            HardwareOSListItem item = hardwareAndOSList.elementAt(listIndex);
            osString = item.os;
        } catch (ArrayIndexOutOfBoundsException e) {
        }
        return osString;
    }

    /**
     * Returns an Enumeration of hardware and OS items
     * @return The enumeration of the hardware and OS lists
     */
    public Enumeration<HardwareOSListItem> listHardwareOSItems() {
        return new Enumeration<HardwareOSListItem>() {
            int index = 0;

            public boolean hasMoreElements() {
                return (index < hardwareAndOSList.size());
            }

            public HardwareOSListItem nextElement() {
                HardwareOSListItem hardwareOS = null;
                if (index < hardwareAndOSList.size()) {
                    hardwareOS = hardwareAndOSList.elementAt(index);
                    index++;
                } else {
                    throw new NoSuchElementException();
                }
                return hardwareOS;
            }
        };
    }

    /*
     * Casts trace calls to say they came from this class
     */
    protected static void debugPrintln(int level, String text) {
        Debug.println(HardwareOSList.class, level, text);
    }

}
