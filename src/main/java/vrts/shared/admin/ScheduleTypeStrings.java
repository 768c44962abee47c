package vrts.shared.admin;

import java.util.Hashtable;
import java.util.Vector;

import vrts.nbu.LocalizedConstants;
import vrts.shared.NBUConstants;
import vrts.shared.utilities.CollatableString;
import vrts.shared.utilities.Debug;

 /******************************************************************************
  * Utility class for creating a list of applicable schedule types for a given
  * backup selection typeId, along with the associated scheduleType id value.
  *
  * Also has a "scheduleTypes" array which can be indexed by the typeId to
  * return the list of applicable scheduleTypes if we need (in the future) to
  * obtain the list from a non-GUI class.  Could also make the list visible if
  * the shared package or canes, needed it.
  *****************************************************************************
  */

public class ScheduleTypeStrings implements NBUConstants,
				LocalizedConstants
{
    private final static int ERROR_DEBUG_LEVEL    = 1;

    private static CollatableString COLST_undefined;


    /* ---------- schedule type definitions ---------- */

    public final static String FULL_BACKUP = STST_Full_Backup;
    public final static String DIFFERENTIAL_INCREMENTAL_BACKUP = STST_Differential_Incremental_Backup;
    public final static String USER_BACKUP = STST_User_Backup;
    public final static String USER_ARCHIVE = STST_User_Archive;
    public final static String CUMULATIVE_INCREMENTAL_BACKUP = STST_Cumulative_Incremental_Backup;
    
    // schedule types for DB Backups
    public final static String DB_AUTO_BACKUP   = STST_DB_Auto_Backup;
    public final static String DB_AUTO_FULL_BACKUP   = STST_DB_Auto_Full_Backup;
    public final static String DB_AUTO_INCR_BACKUP   = STST_DB_Auto_Incr_Backup;
    public final static String DB_AUTO_DIFF_INCR_BACKUP   = STST_DB_Auto_Diff_Incr_Backup;
    public final static String DB_AUTO_CUMULATIVE_INCR_BACKUP   = STST_DB_Auto_Cumulative_Incr_Backup;
    public final static String DB_APPLICATION_BACKUP   = STST_DB_Application_Backup;
    public final static String DB_ARCHIVE_REDO_LOG_BACKUP = STST_DB_Archive_Redo_Log_Backup;
    public final static String DB_TRANSACTION_LOG_BACKUP = STST_DB_Transaction_Log_Backup;
    public final static String DB_BACKUP_POLICY   = DB_APPLICATION_BACKUP;
    public final static String VAULT_AUTO	  = STST_VAULT_AUTO ;
    public final static String CATALOG_VAULT_BACKUP = STST_CATALOG_VAULT;
	    
    // UI specific types
    private final static String UNUSED = ST_unused;


    // group values of schedule types to maintain the same string values
    // in multiple tables

    public static final String[] genericScheduleTypes = { FULL_BACKUP, DIFFERENTIAL_INCREMENTAL_BACKUP,
						USER_BACKUP, USER_ARCHIVE, CUMULATIVE_INCREMENTAL_BACKUP};
    private static final CollatableString[] genericScheduleTypeCollatableStrings = new CollatableString[genericScheduleTypes.length];

    public final static String[] noArchiveScheduleTypes	   = { FULL_BACKUP, DIFFERENTIAL_INCREMENTAL_BACKUP,
						USER_BACKUP, UNUSED, CUMULATIVE_INCREMENTAL_BACKUP };

    public final static String[] dbScheduleTypes1	   = { DB_AUTO_FULL_BACKUP, DB_AUTO_INCR_BACKUP, 
						DB_APPLICATION_BACKUP };
    private static final CollatableString[] dbScheduleType1CollatableStrings = new CollatableString[dbScheduleTypes1.length];

    public final static String[] dbScheduleTypes2	   = { DB_AUTO_BACKUP, UNUSED,
						DB_APPLICATION_BACKUP  };
    private static final CollatableString[] dbScheduleType2CollatableStrings = new CollatableString[dbScheduleTypes2.length];

    public final static String[] dbScheduleTypes3	   = { FULL_BACKUP, DIFFERENTIAL_INCREMENTAL_BACKUP,
						DB_APPLICATION_BACKUP, UNUSED, CUMULATIVE_INCREMENTAL_BACKUP, DB_ARCHIVE_REDO_LOG_BACKUP };
    private static final CollatableString[] dbScheduleType3CollatableStrings = new CollatableString[dbScheduleTypes3.length];

    public final static String[] dbScheduleTypes4	   = { DB_AUTO_FULL_BACKUP, DB_AUTO_DIFF_INCR_BACKUP,
						DB_APPLICATION_BACKUP, UNUSED, DB_AUTO_CUMULATIVE_INCR_BACKUP };
    private static final CollatableString[] dbScheduleType4CollatableStrings = new CollatableString[dbScheduleTypes4.length];

    public final static String[] dbScheduleTypes5	   = { DB_AUTO_FULL_BACKUP, DB_AUTO_DIFF_INCR_BACKUP,
						DB_APPLICATION_BACKUP, UNUSED, DB_AUTO_CUMULATIVE_INCR_BACKUP };
    private static final CollatableString[] dbScheduleType5CollatableStrings = new CollatableString[dbScheduleTypes5.length];

    //For ScheduledOnly policy, combined DIA=DIFF
    public final static String[] scheduledOnlyScheduleTypes   = { FULL_BACKUP, DIFFERENTIAL_INCREMENTAL_BACKUP,
									    UNUSED, UNUSED, CUMULATIVE_INCREMENTAL_BACKUP };
    private static final CollatableString[] scheduledOnlyScheduleTypeCollatableStrings = new CollatableString[scheduledOnlyScheduleTypes.length];
    public final static String[] vaultScheduleTypes   = { VAULT_AUTO, UNUSED,
						UNUSED, UNUSED, UNUSED };
    private static final CollatableString[] vaultScheduleTypeCollatableStrings = new CollatableString[vaultScheduleTypes.length];
    
    private final static String[] catalogScheduleTypes = { FULL_BACKUP, DIFFERENTIAL_INCREMENTAL_BACKUP, 
						CATALOG_VAULT_BACKUP, UNUSED, CUMULATIVE_INCREMENTAL_BACKUP };
    private static final CollatableString[] catalogScheduleTypeCollatableStrings = new CollatableString[catalogScheduleTypes.length];
    
    private static final String[] sqlScheduleType   = { FULL_BACKUP, DIFFERENTIAL_INCREMENTAL_BACKUP,
						DB_APPLICATION_BACKUP, UNUSED, UNUSED, DB_TRANSACTION_LOG_BACKUP };
    private static final CollatableString[] sqlScheduleTypeCollatableStrings = new CollatableString[sqlScheduleType.length];

    public static final String[] deploymentScheduleTypes = { UNUSED, UNUSED, UNUSED,
				   UNUSED, UNUSED, UNUSED,  vrts.nbu.admin.deploymentmgmt.LocalizedConstants.PRECHECK,
				   vrts.nbu.admin.deploymentmgmt.LocalizedConstants.STAGE_PACKAGE,
				   vrts.nbu.admin.deploymentmgmt.LocalizedConstants.INSTALL_PACKAGE };
   private static final CollatableString[] deploymentScheduleTypeCollatableStrings = new CollatableString[deploymentScheduleTypes.length];
    /*
     * The order of this array is critical, it must be ordered by typeId!!
     * Indices must match the policy classType (typeId) parameter!
     *
     * This is the highest chance of an error in this class!
     */
     public static final String[][] scheduleTypes = {
	genericScheduleTypes, //Standard
	null,    //FlashBackup
	null,    //Vault
	null,    //Exchange
	dbScheduleTypes3, 
	null, //PureDisk
	dbScheduleTypes1, //OracleBackup
	dbScheduleTypes2,  //SAPBackup
	noArchiveScheduleTypes, //Informix
	null,
	genericScheduleTypes, //netware
	dbScheduleTypes2, //DB2Backup
	scheduledOnlyScheduleTypes, //DataStore
	genericScheduleTypes, //Standard,OnceWeekly
	genericScheduleTypes, //Standard,HotCatalog
	sqlScheduleType, //MS-SQL-Server
	noArchiveScheduleTypes, //MS-WINDOWS
	dbScheduleTypes4, //SharePoint
	dbScheduleTypes5, //SharePointPortalServer
	scheduledOnlyScheduleTypes,//Disk-Staging
	scheduledOnlyScheduleTypes,//drlplan
	scheduledOnlyScheduleTypes,//Auto Image Replication
	scheduledOnlyScheduleTypes,//Virtual Machine
	scheduledOnlyScheduleTypes,//NDMP
	dbScheduleTypes2,//GDSBackup
	noArchiveScheduleTypes, // Oracle Copilot
	dbScheduleTypes2, //Lotus notes
	scheduledOnlyScheduleTypes,//ndmp_copy
	scheduledOnlyScheduleTypes,//file copy
	scheduledOnlyScheduleTypes,/*unused*/
	vaultScheduleTypes,                      /* VAULT_DUP_POLICY */
	null,                      /* EXTENSION_POLICY */
	null,                      /* OST_BACKUP_POLICY */
	null,                      /* OST_DUP_POLICY */
	null,                      /* OST_IMAGE_CLEANUP */
	catalogScheduleTypes,                      /* CATALOG_BACKUP_POLICY */
	null,                      /* IMAGEDB_BACKUP_POLICY */
	null,                      /* STANDALONE_CATALOG_BACKUP_POLICY */
	genericScheduleTypes,        /*MSExchangeDatabase */
	genericScheduleTypes,        /*MSExchangeDatabasePrip */
	scheduledOnlyScheduleTypes,        /*MSExchangeVolumePrip */
	scheduledOnlyScheduleTypes, /*MSExchangeDatabasePrip_GRT */
	null, /*Standard(Mac) */
	null, /*NBU_SQL_DMP */
	scheduledOnlyScheduleTypes, /*MSSharePointBackup */
	null, /*Reserved_DuplicateHCW */
	deploymentScheduleTypes, /*NBU_DPM_DMP */  
	scheduledOnlyScheduleTypes, /*NBU_NDMP_Media_Svr_Host */
	genericScheduleTypes, /*NBU_VMware */
	scheduledOnlyScheduleTypes, /*NBU_FlashBackup_Windows */
     };

     /*
      * This table describes the rules for how backup schedules work,
      * specifically it describes which types of schedules can be used in each
      * class/policy type.  To capture this information in perhaps
      * brain dead fashion we initialize the 2 dimensional array using a
      * large number of existing references to one dimensional arrays.
      * Initialization is described as follows:
      *
      * ruleBasedScheduleTypes[][] dimension one: index of supported policy type
      *                                           dimension 2: schedule type (used on this policy type)
      *                            value: string localized name of the schedule type, or null if not supported for that policy type
      *
      * If you add/change any schedule types in here, make sure you update the
      * above scheduleTypes[][] arrays as well, they are used by non-GUI code.
      */
     private final static String[][] ruleBasedScheduleTypes = {
     	 genericScheduleTypes,	   // index 0  = GEN_DATA_BACKUP          = standard policy
     	 null,                     // indedx 1 = FS_BACKUP                = flash backup
     	 null,                     // index 2  = (2: not defined)         = vault
     	 null,                     // index 3  = (3: not defined)         = exchange
     	 dbScheduleTypes3,         // index 4  = NBU_DS_BACKUP            = data store karma policy
     	 null,                     // index 5  = (5: not defined)         = 
     	 dbScheduleTypes1,         // index 6  = ORACLE_BACKUP            = oracle database policy
     	 dbScheduleTypes2,         // index 7  = SAP_BACKUP               = sap policy
     	 genericScheduleTypes,      // index 8  = INFORMIX_BACKUP          = informix
     	 null,                     // index 9  = (9: not defined)         =
     	 genericScheduleTypes,      // index 10 = NETWARE_DATA_BACKUP      =
     	 dbScheduleTypes2,         // index 11 = NBU_DB2_BACKUP           = DB2 backup policy
     	 genericScheduleTypes,       // index 12 = STAGE_BACKUP             = disk staging policy
     	 genericScheduleTypes,      // index 13 = DATA_BACKUP_ONCE_WEEKLY  = weekly only Standard policy
     	 genericScheduleTypes,      // index 14 = DATA_BACKUP_HOT_CATALOG  = backup HotCatalog sturcture to MDS
     	 sqlScheduleType,           // index 15 = MS_SQL_SERVER_BACKUP     = MS SQL server backup
     	 genericScheduleTypes,      // index 16 = MS_WINDOWS_NT_BACKUP     = MS Windows backup
     	 dbScheduleTypes4,          // index 17 = NT_SHP_SVC_BACKUP        = Sharepoint server backup
     	 dbScheduleTypes5,          // index 18 = NT_SHP_PORTAL_BACKUP     = Sharepoint portal server backup
     	 genericScheduleTypes,      // index 19 = not used                 = 
     	 genericScheduleTypes,      // index 20 = NT_DRL_PLAN_BACKUP       = Desaster Recovery Policy
     	 genericScheduleTypes,      // index 21 = IMAGE_REPLICATION        = Image Replication
     	 genericScheduleTypes,      // index 22 = VIRTUALMACHINE_BACKUP    = Virtual machine backup
     	 genericScheduleTypes,      // index 23 = NDMP_BACKUP              = NDMP backup policy
     	 dbScheduleTypes2,          // index 24 = NBU_GDS_BACKUP           = GDS backup policy
     	 genericScheduleTypes,      // index 25 = ORACLE_BLOCK_LEVEL_BACKUP= Oracle Copilot backup policy
     	 dbScheduleTypes2,          // index 26 = DOMINO_BACKUP             = Lotus notes backup policy
     	 genericScheduleTypes,      // index 27 = NDMP_COPY                = NDMP copy policy
     	 genericScheduleTypes,      // index 28 = FILE_COPY                = File copy policy
     	 genericScheduleTypes,      // index 29 = unused                   = 
     	 vaultScheduleTypes,        // VAULT_DUP_POLICY
     	 null,                      // EXTENSION_POLICY
     	 null,                      // OST_BACKUP_POLICY
     	 null,                      // OST_DUP_POLICY
     	 null,                      // OST_IMAGE_CLEANUP
     	 catalogScheduleTypes,      // CATALOG_BACKUP_POLICY
     	 null,                      // IMAGEDB_BACKUP_POLICY
     	 null,                      // STANDALONE_CATALOG_BACKUP_POLICY
     	 genericScheduleTypes,      // MSExchangeDatabase
     	 genericScheduleTypes,      // MSExchangeDatabasePrip
     	 genericScheduleTypes,      // MSExchangeVolumePrip
     	 genericScheduleTypes,      // MSExchangeDatabasePrip_GRT
     	 null,                      // Standard(Mac)
     	 null,                      // NBU_SQL_DMP
     	 genericScheduleTypes,      // MSSharePointBackup
     	 null,                      // Reserved_DuplicateHCW
     	 deploymentScheduleTypes,   // NBU_DPM_DMP
     	 genericScheduleTypes,      // NBU_NDMP_Media_Svr_Host
     	 genericScheduleTypes,      // NBU_VMware
     	 scheduledOnlyScheduleTypes // NBU_FlashBackup_Windows
     };

     private final static CollatableString[][] ruleBasedScheduleTypeCollatableStrings = {
     	 genericScheduleTypeCollatableStrings,	   // index 0  = GEN_DATA_BACKUP          = standard policy
     	 null,
     	 null,
     	 null,
     	 dbScheduleType3CollatableStrings,    // index 4  = NBU_DS_BACKUP            = data store karma policy
     	 null,
     	 dbScheduleType1CollatableStrings,    // index 6  = ORACLE_BACKUP            = oracle database policy
     	 dbScheduleType2CollatableStrings,    // index 7  = SAP_BACKUP               = sap policy
     	 genericScheduleTypeCollatableStrings,
     	 null,
     	 genericScheduleTypeCollatableStrings,
     	 dbScheduleType2CollatableStrings,    // index 11 = NBU_DB2_BACKUP           = DB2 backup policy
     	 genericScheduleTypeCollatableStrings,
     	 genericScheduleTypeCollatableStrings,
     	 genericScheduleTypeCollatableStrings,
     	 sqlScheduleTypeCollatableStrings,       // index 15 = MS_SQL_SERVER_BACKUP     = MS SQL server backup
     	 genericScheduleTypeCollatableStrings, // index 16 = MS_WINDOWS_NT_BACKUP     = MS Windows backup
     	 dbScheduleType4CollatableStrings,    // index 17 = NT_SHP_SVC_BACKUP        = Sharepoint server backup
     	 dbScheduleType5CollatableStrings,    // index 18 = NT_SHP_PORTAL_BACKUP     = Sharepoint portal server backup
     	 genericScheduleTypeCollatableStrings,// index 19 = not used                 = 
     	 genericScheduleTypeCollatableStrings,// index 20 = NT_DRL_PLAN_BACKUP       = Desaster Recovery Policy
     	 genericScheduleTypeCollatableStrings,// index 21 = IMAGE_REPLICATION        = Image Replication
     	 genericScheduleTypeCollatableStrings,// index 22 = VIRTUALMACHINE_BACKUP    = Virtual machine backup
     	 genericScheduleTypeCollatableStrings,
     	 dbScheduleType2CollatableStrings,    // index 24 = NBU_GDS_BACKUP           = GDS backup policy
     	 genericScheduleTypeCollatableStrings,
     	 dbScheduleType2CollatableStrings, // index 26 = DOMINO_BACKUP             = Lotus notes backup policy
     	 genericScheduleTypeCollatableStrings,
     	 genericScheduleTypeCollatableStrings,
     	 genericScheduleTypeCollatableStrings,
     	 vaultScheduleTypeCollatableStrings,       // VAULT_DUP_POLICY
     	 null,                      // EXTENSION_POLICY
     	 null,                      // OST_BACKUP_POLICY
     	 null,                      // OST_DUP_POLICY
     	 null,                      // OST_IMAGE_CLEANUP
     	 catalogScheduleTypeCollatableStrings,      // CATALOG_BACKUP_POLICY
     	 null,                      // IMAGEDB_BACKUP_POLICY
     	 null,                      // STANDALONE_CATALOG_BACKUP_POLICY
     	 genericScheduleTypeCollatableStrings,      // MSExchangeDatabase
     	 genericScheduleTypeCollatableStrings,      // MSExchangeDatabasePrip
     	 genericScheduleTypeCollatableStrings,      // MSExchangeVolumePrip
     	 genericScheduleTypeCollatableStrings,      // MSExchangeDatabasePrip_GRT
     	 null,                      // Standard(Mac)
     	 null,                      // NBU_SQL_DMP
     	 genericScheduleTypeCollatableStrings,      // MSSharePointBackup
     	 null,                      // Reserved_DuplicateHCW
     	 deploymentScheduleTypeCollatableStrings,      // NBU_DPM_DMP
     	 genericScheduleTypeCollatableStrings,      // NBU_NDMP_Media_Svr_Host
     	 genericScheduleTypeCollatableStrings,      // NBU_VMware
     	 scheduledOnlyScheduleTypeCollatableStrings      // NBU_FlashBackup_Windows
     };

     private Vector	    scheduleTypeList   = new Vector();

     private Hashtable  scheduleTypeHash   = new Hashtable();

     // schedule type ids offered in the list, in display order
     private int supportedScheduleTypes[] = { 0, 1, 4, 2, 3, 5 };


    public ScheduleTypeStrings(int classType, boolean validScheduleTypes[]) throws ArrayIndexOutOfBoundsException
    {
	createScheduleTypeList(classType, validScheduleTypes);

    }


    public void createScheduleTypeList(int classType, boolean validScheduleTypes[])
    {
	String[] list = null;

	try
	    {
		list = ruleBasedScheduleTypes[classType];
	    }
	catch (ArrayIndexOutOfBoundsException e)
	    {
		if (Debug.doDebug(ERROR_DEBUG_LEVEL))
	    {
		Debug.println(this, ERROR_DEBUG_LEVEL,
			      "createScheduleTypeList(): unexpected class type = " + classType );
	    }
	    }

	if (list != null)
	    {
		for (int i = 0; i < supportedScheduleTypes.length; i++)
	    {
		try
		    {
			boolean valid = true;
		
			if (validScheduleTypes != null)
			    valid = validScheduleTypes[supportedScheduleTypes[i]];
		
			String listEntry = list[ supportedScheduleTypes[i] ];

			if (valid && listEntry != null && !listEntry.equals(UNUSED))
		    {
			scheduleTypeList.addElement(listEntry);
			scheduleTypeHash.put(listEntry, new Integer(supportedScheduleTypes[i]));
		    }
		}
		catch (ArrayIndexOutOfBoundsException e)
		    {
			// dont care here, if it's out of bounds, it
			// doesnt exist. (this is the ruleBased list so we
			// want to add only non-null entries in that array
			// anyway).
		    }
	    }
	    }

    }

    public Vector getScheduleTypeList()
    {
	return scheduleTypeList;
    }

    public int getScheduleType(String scheduleTypeName)
    {
	Integer value = (Integer) scheduleTypeHash.get(scheduleTypeName);

	int intValue = -1;

	if (value != null)
	    intValue = value.intValue();

	return intValue;
    }

    public static String getScheduleTypeString(int scheduleType, int classType)
    {
	String scheduleTypeString = ST_undefined;

	if ( (classType >= 0) && (classType < ruleBasedScheduleTypes.length) )
	    {
		String[] types = ruleBasedScheduleTypes[classType];

		if (types != null && scheduleType < types.length)
	    scheduleTypeString = types[scheduleType];
	    }

	return scheduleTypeString;
    }

	public static CollatableString getScheduleTypeCollatableString(int scheduleType, int classType)
    {
		CollatableString collatableString = null;

		if ( (classType >= 0) && (classType < ruleBasedScheduleTypeCollatableStrings.length) )
	    {
			CollatableString[] collatableTypes = ruleBasedScheduleTypeCollatableStrings[classType];

			if (collatableTypes != null && scheduleType < collatableTypes.length) {

				// created lazily and cached in the shared table
				if (collatableTypes[scheduleType] == null) {
					String[] stringTypes = ruleBasedScheduleTypes[classType];
					String scheduleString = stringTypes[scheduleType];
					if (scheduleString != null)
						collatableTypes[scheduleType] = new CollatableString(scheduleString);
				}
				collatableString = collatableTypes[scheduleType];
			}
		}

		if (collatableString == null)
			collatableString = getUNDEFINEDCollatableString();

		return collatableString;
	}

	private static CollatableString getUNDEFINEDCollatableString() {
		if (COLST_undefined == null)
			COLST_undefined = new CollatableString(ST_undefined);
		return COLST_undefined;
	}


}
