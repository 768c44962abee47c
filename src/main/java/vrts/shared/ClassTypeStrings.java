/*
 * Maps policy type numbers to localized names, fixed option names and cached collatable forms, and
 * answers per-type feature questions from bit sets filled once at class load. Index i in
 * classTypes and in classTypeOptionStrings describes the same policy type, so the two arrays must
 * stay aligned at 50 entries each. Every lookup checks the number against classTypes.length and
 * returns a default (ST_undefined, COLST_undefined or false) instead of throwing.
 */
package vrts.shared;

import java.util.BitSet;

import vrts.shared.utilities.CollatableString;

public class ClassTypeStrings
    implements NBUConstants, vrts.nbu.LocalizedConstants
{
    /**
     * Shared fallback that getClassTypeCollatableString returns for any out-of-range number.
     */
    public static final CollatableString COLST_undefined = new CollatableString(ST_undefined);

    public static final String STANDARD = CTST_Standard;
    public static final String OBACKUP = CTST_Oracle;
    public static final String INFORMIX = CTST_Informix_On_BAR;
    public static final String SYBASE = CTST_Sybase;
    public static final String SHAREPOINT = CTST_MS_SharePoint;
    public static final String NETWARE = CTST_NetWare;
    public static final String BACKTRACK = CTST_DataTools_SQL_BackTrack;
    public static final String AUSPEX_FASTBACK = CTST_Auspex_FastBackup;
    public static final String WINDOWS_NT = CTST_MS_Windows_NT;
    public static final String OS2 = CTST_OS_2;
    public static final String SQL_SERVER = CTST_MS_SQL_Server;
    public static final String EXCHANGE = CTST_MS_Exchange;
    public static final String SAP = CTST_SAP;
    public static final String DB2 = CTST_DB2;
    public static final String NDMP = CTST_NDMP;
    public static final String FLASHBACKUP = CTST_FlashBackup;
    public static final String SPLITMIRROR = CTST_SplitMirror;
    public static final String AFS = CTST_AFS;
    public static final String DFS = CTST_DFS;
    public static final String DATASTORE = CTST_DataStore;
    /**
     * Alias of DATASTORE, not a separate policy type, so it has no slot of its own in classTypes.
     */
    public static final String EXTENSIBLE = DATASTORE;
    public static final String LOTUS_NOTES = CTST_Lotus_Notes;
    public static final String TERADATA = CTST_NCR_Teradata;
    public static final String VAX_VMS = CTST_OpenVMS;
    public static final String HP3000_MPE = CTST_MPE_iX;
    public static final String FBU_WINDOWS = CTST_FBU_WINDOWS;
    public static final String VAULT = CTST_VAULT;
    public static final String NBU_CATALOG = CTST_NBU_CATALOG;
    public static final String PUREDISK_EXPORT = CTST_PureDisk_Export;
    /**
     * Fills array positions that have no policy type, so later types keep their numbered index.
     */
    public static final String UNUSED = ST_unused;
    public static final String EV_AGENT = CTST_EV_Agent;
    public static final String VMWARE = CTST_VMWare;
    public static final String HYPERV = CTST_HyperV;

    public static final String NBU_SearchServer = CTST_NBU_SearchServer;
    
    public static final String BIGDATA = CTST_BigData;

    public static final String DEPLOYMENT = CTST_Deployment;

    public static final String HYPERVISOR = CTST_Hypervisor;

    public static final String UNIVERSAL_SHARE = CTST_UniversalShare;
    
    public static final String NAS_DATA_PROTECTION = CTST_NAS_Data_Protection;

    // indexed by policy (class) type
    public static final String[] classTypes =
    {
        STANDARD,
        UNUSED,
        UNUSED,
        UNUSED,
        OBACKUP,
        UNUSED,
        INFORMIX,
        SYBASE,
        SHAREPOINT,
        UNUSED,
        NETWARE,
        BACKTRACK,
        AUSPEX_FASTBACK,
        WINDOWS_NT,
        OS2,
        SQL_SERVER,
        EXCHANGE,
        SAP,
        DB2,
        NDMP,
        FLASHBACKUP,
        SPLITMIRROR,
        AFS,
        DFS,
        DATASTORE,
        LOTUS_NOTES,
        TERADATA,
        VAX_VMS,
        HP3000_MPE,
        FBU_WINDOWS,
        VAULT,
        UNUSED,
        UNUSED,
        UNUSED,
        UNUSED,
        NBU_CATALOG,
        UNUSED,
        UNUSED,
        PUREDISK_EXPORT,
        EV_AGENT,
        VMWARE,
        HYPERV,
        UNUSED,
        UNUSED,
        BIGDATA,
        UNUSED,
        DEPLOYMENT,
        HYPERVISOR,
        UNIVERSAL_SHARE,
        NAS_DATA_PROTECTION
    };

    /**
     * Filled lazily: a slot stays null until getClassTypeCollatableString first asks for that
     * type.
     */
    private static CollatableString[] classTypeCollatableStrings = new CollatableString[classTypes.length]; 

    /**
     * Fixed, untranslated names aligned by index with classTypes; for example, index 13 is
     * WINDOWS_NT there and "MS-Windows" here.
     */
    public static final String[] classTypeOptionStrings =
    {
        "Standard",
        UNUSED,
        UNUSED,
        UNUSED,
        "Oracle",
        UNUSED,
        "Informix-On-BAR",
        "Sybase",
        "MS-SharePoint",
        UNUSED,
        "NetWare",
        "DataTools-SQL-BackTrack",
        "Auspex-FastBackup",
        "MS-Windows",
        "OS/2",
        "MS-SQL-Server",
        "MS-Exchange-Server",
        "SAP",
        "DB2",
        "NDMP",
        "FlashBackup",
        "Split-Mirror",
        "AFS",
        "DFS",
        "DataStore",
        "Lotus-Notes",
        "Teradata",
        "OpenVMS",
        "MPE/iX",
        "FlashBackup-Windows",
        "Vault",
        UNUSED,
        UNUSED,
        UNUSED,
        UNUSED,
        "NBU-Catalog",
        UNUSED,
        UNUSED,
        "PureDisk-Export",
        "Enterprise-Vault",
        "VMware",
        "Hyper-V",
        UNUSED,
        UNUSED,
        "BigData",
        UNUSED,
        UNUSED,
        "Hypervisor",
        "Universal-Share",
        "NAS-Data-Protection"
    };

    /**
     * Bit i set means policy type i has the property; access goes through the range-checked
     * methods below.
     */
    private final static BitSet isDataBase = new BitSet(classTypes.length);

    private final static BitSet allowAllLocalDrives = new BitSet(classTypes.length);
    private final static BitSet allowAllLocalDrivesMultipleStreams = new BitSet(classTypes.length);

    static
    {
        // The database types are 4, 6, 7, 11, 15, 17, 18, 24 and 26, which are OBACKUP, INFORMIX,
        // SYBASE, BACKTRACK, SQL_SERVER, SAP, DB2, DATASTORE and TERADATA.
        isDataBase.set(4);
        isDataBase.set(6);
        isDataBase.set(7);
        isDataBase.set(11);
        isDataBase.set(15);
        isDataBase.set(17);
        isDataBase.set(18);
        isDataBase.set(26);
        isDataBase.set(24);

        // Policy types that allow the all local drives option
        allowAllLocalDrives.set(0);
        // Together with 0 above, these are STANDARD, UNIVERSAL_SHARE, FBU_WINDOWS, WINDOWS_NT,
        // NETWARE, OS2, VMWARE, HYPERV and HYPERVISOR.
        allowAllLocalDrives.set(48);
        allowAllLocalDrives.set(29);
        allowAllLocalDrives.set(13);
        allowAllLocalDrives.set(10);
        allowAllLocalDrives.set(14);
        allowAllLocalDrives.set(40);
        allowAllLocalDrives.set(41);
        allowAllLocalDrives.set(47);

        // Policy types that allow it together with multiple data streams
        allowAllLocalDrivesMultipleStreams.set(0);
        // Together with 0 above, only STANDARD, WINDOWS_NT and UNIVERSAL_SHARE remain, a subset of
        // allowAllLocalDrives.
        allowAllLocalDrivesMultipleStreams.set(13);
        allowAllLocalDrivesMultipleStreams.set(48);
    }


    /**
     * Returns the localized name or ST_undefined; for example, 40 gives VMWARE, while 50 or -1
     * gives ST_undefined. An UNUSED slot such as 1 returns ST_unused, not ST_undefined.
     */
    public static String getClassTypeString(int classType)
    {
        String classTypeString = ST_undefined;
        if (classType>=0 && classType<classTypes.length)
        {
            classTypeString = classTypes[classType];
        }
        return classTypeString;
    }

    /**
     * Creates the CollatableString for a type on the first call and returns that same instance on
     * later calls.
     */
    public static CollatableString getClassTypeCollatableString(int classType)
    {
        CollatableString collatableString = COLST_undefined;
        if (classType>=0 && classType<classTypes.length)
        {
            if (classTypeCollatableStrings[classType] == null)
            {
               classTypeCollatableStrings[classType] =
                     new CollatableString(classTypes[classType]);
            }
            collatableString = classTypeCollatableStrings[classType];

        }
        return collatableString;
    }

    public static boolean isDataBase(int classType)
    {
        // The range check matters because BitSet.get throws on a negative index.
        if (classType>=0 && classType<classTypes.length)
        {
            return isDataBase.get(classType);
        }
        return false;
    }

    /**
     * isFullVM takes precedence and always tests the broader set. For example, type 40 with
     * multiple streams gives false, but gives true once isFullVM is set.
     */
    public static boolean allowAllLocalDrivesOption(int classType, boolean multipleDataStreams, boolean isFullVM)
    {
    	BitSet bitsToTest = null;
        if(isFullVM)
        	bitsToTest = allowAllLocalDrives;
        else
        	bitsToTest =  multipleDataStreams ? allowAllLocalDrivesMultipleStreams : allowAllLocalDrives;
        
        // Same range check as in isDataBase, so any number outside 0 to 49 gives false.
        if (classType>=0 && classType<classTypes.length)
        {
            return bitsToTest.get(classType);
        }
        return false;
    }
}
