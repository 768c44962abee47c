/*
 * Strings and image paths of the administration console that the shared, utilities, swing and
 * dbext code reads: policy (class) type names, schedule type names, backup copy (data mover)
 * type names, tree check-mark icons and a few dialog strings. It extends the shared constants,
 * so its implementers also see those (ST_undefined, ST_unused, URL_GF_CircleBullet, ...). Each
 * string can be replaced through the default bundle under its key.
 */
package vrts.nbu;

import java.awt.Image;
import java.net.URL;

import vrts.shared.utilities.ResourceTranslator;
import vrts.shared.utilities.SharedUtil;

/**
 * Every field here is implicitly public static final, but its value comes from a method call, so
 * it is not a compile-time constant: it is worked out once when the interface is first
 * initialized, and readers always get the value that run produced.
 */
public interface LocalizedConstants extends vrts.shared.LocalizedConstants {
    // Policy (class) types
    String CTST_Standard = ResourceTranslator.translateDefaultBundle("CTST_Standard", "Standard");
    /**
     * Each key matches its constant's name, and the second argument is the English text; the order
     * of these lines carries no meaning, so a new type can go anywhere in the group.
     */
    String CTST_Oracle = ResourceTranslator.translateDefaultBundle("CTST_Oracle", "Oracle");
    String CTST_Informix_On_BAR = ResourceTranslator.translateDefaultBundle("CTST_Informix_On_BAR", "Informix-On-BAR");
    String CTST_Sybase = ResourceTranslator.translateDefaultBundle("CTST_Sybase", "Sybase");
    String CTST_MS_SharePoint = ResourceTranslator.translateDefaultBundle("CTST_MS_SharePoint", "MS-SharePoint");
    String CTST_NetWare = ResourceTranslator.translateDefaultBundle("CTST_NetWare", "NetWare");
    String CTST_DataTools_SQL_BackTrack = ResourceTranslator.translateDefaultBundle("CTST_DataTools_SQL_BackTrack", "DataTools-SQL-BackTrack");
    String CTST_Auspex_FastBackup = ResourceTranslator.translateDefaultBundle("CTST_Auspex_FastBackup", "Auspex-FastBackup");
    /**
     * The key keeps the NT suffix while the English text is just MS-Windows; bundles look the
     * entry up by the key, so renaming the key would make their translation unreachable.
     */
    String CTST_MS_Windows_NT = ResourceTranslator.translateDefaultBundle("CTST_MS_Windows_NT", "MS-Windows");
    String CTST_OS_2 = ResourceTranslator.translateDefaultBundle("CTST_OS_2", "OS/2");
    String CTST_MS_SQL_Server = ResourceTranslator.translateDefaultBundle("CTST_MS_SQL_Server", "MS-SQL-Server");
    /**
     * The English text carries a -Server suffix that the key lacks; the constant name and key stay
     * as they are for bundle lookups.
     */
    String CTST_MS_Exchange = ResourceTranslator.translateDefaultBundle("CTST_MS_Exchange", "MS-Exchange-Server");
    String CTST_SAP = ResourceTranslator.translateDefaultBundle("CTST_SAP", "SAP");
    String CTST_DB2 = ResourceTranslator.translateDefaultBundle("CTST_DB2", "DB2");
    /**
     * This English text matches DMST_NDMP further down, but the two have separate keys, so a
     * bundle can word the policy type and the backup copy type differently.
     */
    String CTST_NDMP = ResourceTranslator.translateDefaultBundle("CTST_NDMP", "NDMP");
    String CTST_FlashBackup = ResourceTranslator.translateDefaultBundle("CTST_FlashBackup", "FlashBackup");
    String CTST_SplitMirror = ResourceTranslator.translateDefaultBundle("CTST_SplitMirror", "Split-Mirror");
    String CTST_AFS = ResourceTranslator.translateDefaultBundle("CTST_AFS", "AFS");
    String CTST_DFS = ResourceTranslator.translateDefaultBundle("CTST_DFS", "DFS");
    String CTST_DataStore = ResourceTranslator.translateDefaultBundle("CTST_DataStore", "DataStore");
    String CTST_Lotus_Notes = ResourceTranslator.translateDefaultBundle("CTST_Lotus_Notes", "Lotus-Notes");
    String CTST_NCR_Teradata = ResourceTranslator.translateDefaultBundle("CTST_NCR_Teradata", "NCR-Teradata");
    String CTST_OpenVMS = ResourceTranslator.translateDefaultBundle("CTST_OpenVMS", "OpenVMS");
    String CTST_MPE_iX = ResourceTranslator.translateDefaultBundle("CTST_MPE_iX", "MPE/iX");
    /**
     * The key is FBU_WINDOWS, while the English text spells it out as FlashBackup-Windows.
     */
    String CTST_FBU_WINDOWS = ResourceTranslator.translateDefaultBundle("CTST_FBU_WINDOWS", "FlashBackup-Windows");
    String CTST_VAULT = ResourceTranslator.translateDefaultBundle("CTST_VAULT", "Vault");
    String CTST_NBU_CATALOG = ResourceTranslator.translateDefaultBundle("CTST_NBU_CATALOG", "NBU-Catalog");
    String CTST_PureDisk_Export = ResourceTranslator.translateDefaultBundle("CTST_PureDisk_Export", "PureDisk-Export");
    String CTST_EV_Agent = ResourceTranslator.translateDefaultBundle("CTST_EV_Agent", "Enterprise-Vault");
    String CTST_VMWare = ResourceTranslator.translateDefaultBundle("CTST_VMWare", "VMware");
    String CTST_HyperV = ResourceTranslator.translateDefaultBundle("CTST_HyperV", "Hyper-V");
    String CTST_NBU_SearchServer = ResourceTranslator.translateDefaultBundle("CTST_NBU_SearchServer", "NBU-SearchServer");
    String CTST_BigData = ResourceTranslator.translateDefaultBundle("CTST_BigData", "BigData");
    String CTST_Deployment = ResourceTranslator.translateDefaultBundle("CTST_Deployment", "Deployment");
    String CTST_Hypervisor = ResourceTranslator.translateDefaultBundle("CTST_Hypervisor", "Hypervisor");
    String CTST_UniversalShare = ResourceTranslator.translateDefaultBundle("CTST_UniversalShare", "Universal-Share");
    String CTST_NAS_Data_Protection = ResourceTranslator.translateDefaultBundle("CTST_NAS_Data_Protection", "NAS-Data-Protection");

    // Schedule types
    String STST_Full_Backup = ResourceTranslator.translateDefaultBundle("STST_Full_Backup", "Full Backup");
    String STST_Differential_Incremental_Backup = ResourceTranslator.translateDefaultBundle("STST_Differential_Incremental_Backup", "Differential Incremental Backup");
    String STST_Cumulative_Incremental_Backup = ResourceTranslator.translateDefaultBundle("STST_Cumulative_Incremental_Backup", "Cumulative Incremental Backup");
    String STST_User_Backup = ResourceTranslator.translateDefaultBundle("STST_User_Backup", "User Backup");
    String STST_User_Archive = ResourceTranslator.translateDefaultBundle("STST_User_Archive", "User Archive");
    /**
     * The DB_Auto group differs only in the kind of backup it names, such as plain, full,
     * incremental, differential or cumulative; each entry has its own key, so translators can word
     * each one separately.
     */
    String STST_DB_Auto_Backup = ResourceTranslator.translateDefaultBundle("STST_DB_Auto_Backup", "Automatic Backup");
    String STST_DB_Auto_Full_Backup = ResourceTranslator.translateDefaultBundle("STST_DB_Auto_Full_Backup", "Automatic Full Backup");
    String STST_DB_Auto_Incr_Backup = ResourceTranslator.translateDefaultBundle("STST_DB_Auto_Incr_Backup", "Automatic Incremental Backup");
    String STST_DB_Auto_Diff_Incr_Backup = ResourceTranslator.translateDefaultBundle("STST_DB_Auto_Diff_Incr_Backup", "Automatic Differential Incremental Backup");
    String STST_DB_Auto_Cumulative_Incr_Backup = ResourceTranslator.translateDefaultBundle("STST_DB_Auto_Cumulative_Incr_Backup", "Automatic Cumulative Incremental Backup");
    String STST_DB_Application_Backup = ResourceTranslator.translateDefaultBundle("STST_DB_Application_Backup", "Application Backup");
    String STST_DB_Archive_Redo_Log_Backup = ResourceTranslator.translateDefaultBundle("STST_DB_Archive_Redo_Log_Backup", "Archived Redo Log Backup");
    String STST_DB_Transaction_Log_Backup = ResourceTranslator.translateDefaultBundle("STST_DB_Transaction_Log_Backup", "Transaction Log Backup");
    /**
     * Both Vault schedule names sit with the other schedule types here, apart from CTST_VAULT, the
     * policy type above.
     */
    String STST_VAULT_AUTO = ResourceTranslator.translateDefaultBundle("STST_VAULT_AUTO", "Automatic Vault");
    String STST_CATALOG_VAULT = ResourceTranslator.translateDefaultBundle("STST_CATALOG_VAULT", "Vault Catalog Backup");

    // Backup copy (data mover) types
    String DMST_Third_Party_Copy = ResourceTranslator.translateDefaultBundle("DMST_Third_Party_Copy", "Third-Party Copy Device");
    String DMST_Media_Server = ResourceTranslator.translateDefaultBundle("DMST_Media_Server", "Media Server");
    String DMST_Network_Attached_Storage = ResourceTranslator.translateDefaultBundle("DMST_Network_Attached_Storage", "Network Attached Storage");
    String DMST_NDMP = ResourceTranslator.translateDefaultBundle("DMST_NDMP", "NDMP");

    /**
     * This is the console's name without the product name; callers that show a title add the
     * product name themselves.
     */
    String ST_NetBackup_Administration = ResourceTranslator.translateDefaultBundle(
        "ST_NetBackup_Administration", "Administration Console");

    /**
     * The button or link text that opens the progress of a started job.
     */
    String LAB_VIEW_PROGRESS = ResourceTranslator.translateDefaultBundle("LAB_VIEW_PROGRESS",
        "View Progress");

    // {0}: the operation, e.g. a backup or a restore.
    String OPERATION_INITIATED = ResourceTranslator.translateDefaultBundle("OPERATION_INITIATED",
        "The {0} operation has been initiated.");

    // Images
    String GF_GSwizard = ResourceTranslator.translateDefaultBundle("GF_GSwizard",
        "vrts/shared/images/wizard.gif");

    /**
     * The image paths also go through the bundle, so a locale can point at other images; unlike
     * the tree marks below, this one has no ready URL field here.
     */
    String GF_BlackCheckmark = ResourceTranslator.translateDefaultBundle("GF_BlackCheckmark",
        "vrts/shared/images/checkmark_black.gif");

    /**
     * Only a path string is kept here, with no URL or Image, so the code that shows it works out
     * the image itself.
     */
    String DISABLED_SERVICE = ResourceTranslator.translateDefaultBundle("DISABLED_SERVICE",
        "vrts/shared/images/service_disabled.gif");

    /**
     * The Image is fetched a single time, when this interface initializes, from URL_GF_infobubble
     * of the parent interface, and is then shared by every implementer; reading that parent field
     * first makes the parent interface initialize.
     */
    Image INFO_IMAGE = SharedUtil.getImage(URL_GF_infobubble);

    // Tree check marks: selected, not selected, partly selected; NOSEL_ for nodes that can't be
    // selected.
    String GF_MARK = ResourceTranslator.translateDefaultBundle("GF_MARK",
        "vrts/shared/images/mark.gif");
    /**
     * Each URL field reads the path field just above it, which may have been translated; fields
     * initialize in the order they are written, so each URL line must stay below its path.
     */
    URL URL_GF_MARK = SharedUtil.getURL(GF_MARK);

    /**
     * This is the not-selected mark, the second of the three states.
     */
    String GF_UNMARK = ResourceTranslator.translateDefaultBundle("GF_UNMARK",
        "vrts/shared/images/unmark.gif");
    /**
     * Built from the translated GF_UNMARK path in the same way as URL_GF_MARK.
     */
    URL URL_GF_UNMARK = SharedUtil.getURL(GF_UNMARK);

    /**
     * The partly selected mark is for a tree node whose children are only in part selected.
     */
    String GF_PARTMARK = ResourceTranslator.translateDefaultBundle("GF_PARTMARK",
        "vrts/shared/images/partmark.gif");
    /**
     * Built from the translated GF_PARTMARK path, like the other mark URLs.
     */
    URL URL_GF_PARTMARK = SharedUtil.getURL(GF_PARTMARK);

    /**
     * The three NOSEL_ images match the three marks above, one for one, for nodes that can't be
     * selected.
     */
    String GF_NOSEL_MARK = ResourceTranslator.translateDefaultBundle("GF_NOSEL_MARK",
        "vrts/shared/images/nosel_mark.gif");
    /**
     * Like its selectable counterpart, built from the translated path just above.
     */
    URL URL_GF_NOSEL_MARK = SharedUtil.getURL(GF_NOSEL_MARK);

    String GF_NOSEL_UNMARK = ResourceTranslator.translateDefaultBundle("GF_NOSEL_UNMARK",
        "vrts/shared/images/nosel_unmark.gif");
    /**
     * Built from GF_NOSEL_UNMARK, so it must stay below that field.
     */
    URL URL_GF_NOSEL_UNMARK = SharedUtil.getURL(GF_NOSEL_UNMARK);

    String GF_NOSEL_PARTMARK = ResourceTranslator.translateDefaultBundle("GF_NOSEL_PARTMARK",
        "vrts/shared/images/nosel_partmark.gif");
    /**
     * This is the last of the six mark URLs, so a new mark state would need a path field and a URL
     * field in the same order.
     */
    URL URL_GF_NOSEL_PARTMARK = SharedUtil.getURL(GF_NOSEL_PARTMARK);
}
