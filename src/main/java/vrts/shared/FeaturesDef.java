package vrts.shared;

/**
 * feature toggles definitions
 *
 */

public class FeaturesDef {

    static public final int FTO_INDEV = 0;

    static public final int FTO_NBX = 0;

    static public final int FTO_INPROD = 1;

    static public final int FTO_SANDBOX = 0;

    /*
     * Below toggles are for testing purpose, to turn on/off one toggle, and only
     * turn off one toggle. It is Okay to remove the test definitions once they are
     * not useful any longer.
     */
    static public final int FTO_UNITTEST1 = 0;

    static public final int FTO_UNITTEST2 = 0;

    static public final int FTO_UNITTEST3 = 1;

    static public final int FTO_UNITTEST4 = 1;

    static public final int FTO_SAMPLE1 = 0;

    /*
     * If VNETSCONSTANTS.VXSS_OIP_LICENSE_CHECK is 0, then private toggle
     * FTO_ORA_ACCLIC is invalid anyway. The valid fto is VNETS_OIP_LICENSE_VALUE.
     */
    static public final int FTO_ORA_ACCLIC = 1; // private

    /**
     * Temporary toggle to enable and disable Copilot for transportable tablespace.
     */
    static public final int FTO_ORACLE_COPILOT_IR = 1;

    /**
     * This toggle enables selective vmdk restore GUI.
     */
    static public final int FTO_SELECTIVE_VMDK_RESTORE_GUI = 1;

    /**
     * Enabled by default indicates the support for Non-ASCII characters in VM assets where client display name is dropped.
     * Disable this feature only for enabling/disabling changes required to support non-ASCII characters in VM name when client display name is absent.
     * Related toggles - FTO_SELECTIVE_VMDK_RESTORE_GUI
     */
    static public final int FTO_ENABLE_NON_ASCII_CHARACTERS_IN_VM_OBJECTS_WHEN_CLIENT_ID_NOT_DISPLAY_NAME = 1;

    /**
     * Enables/Disables usage of nbstop in place of bp.kill_all for controlled terminate.
     * If the FTO is not enabled, regular bp.kill_all will be used.
     */
    static public final int FTO_CMD_NBSTOP = 1;

    /**
     * Enables hostname to be used for connection between RAC clients and master.
     */
    static public final int FTO_ORA_RAC_IN_OIP = 1;

    static public final int FTO_NBU_HYPERSCALE_INTEGRATION = 0;

    static public final int FTO_RETENTION_LEVEL = 0;

    /**
     * Enables AMAZON Glacier storage type.
     */
    static public final int FTO_GLACIER = 1;

    /**
     * Enables SLIC licence support.
     *
     */
    static public final int FTO_SLIC_LICENSING = 0;

    static public final int FTO_CATALOG_SECURE_COMM = 1;

    /*
     * Enable confirmation dialog while importing SLP from master server
     * Also the option to choose between retain the original volume pool/update volume pool
     * when the volume pool with the same name already exists on target
     */
    static public final int FTO_SLP_AIR_IMPORT_CONFIRMATION = 1;

    /**
     * Enables Targeted AIR Secure Communication
     */
    static public final int FTO_TARGETED_AIR_SECURE_COMM = 1;

    static public final int FTO_BMR_SECURE_COMMS_MVP1 = 1;

    /**
     * Allows administrator to enable or disable a BAD option which controls running of exe/scripts
     * during DB backup operations on the client.
     */
    static public final int FTO_DB_SCRIPT_ALLOW = 1;

    /**
     * Enables file and folder restore for Hyper-V form the client.
     */
    static public final int FTO_HYPERV_CLIENTLESS_FILE_FOLDER_RESTORE = 0;

    static public final int FTO_CRL_SECURE_COMM = 1;

    static public final int FTO_BACKUPID_READ_NOTIFY_BPT = 0;

    /**
     * Enables Copilot HA in Appliance. Transportable tablespace feature utilizes Copilot HA feature.
     */
    static public final int FTO_COPILOT_HA_APPLIANCE = 0;

    /**
     * Enables Copilot HA failure to take snapshot before creating state file
     */
    static public final int FTO_COPILOT_HA_FAIL_SNAPSHOT_BEFORE_STATE_FILE_CREATION = 0;

    /**
     * Enables Copilot HA failure to take snapshot before unmounting Netbackup instant recovery image
     */
    static public final int FTO_COPILOT_HA_FAIL_SNAPSHOT_BEFORE_UNMOUNT = 0;

    /**
     * Enables Copilot HA failure to take backup from snapshot after mounting Netbackup instant recovery image
     */
    static public final int FTO_COPILOT_HA_FAIL_BACKUP_FROM_SNAPSHOT_AFTER_MOUNT = 0;

    /*
     * Enables Hadoop and HBase as agentless asset in OIP .
     */
    static public final int FTO_BIGDATA_FRAMEWORK = 1;

    /**
     * Enables Agentless backups for Nutanix AHV
     **/
    static public final int FTO_NUTANIX_AHV = 1;

    /**
     * OIP restore no os credentials required 
     */
    static public final int FTO_OIP_NO_OS_CRED = 1;

    /**
     * Enables tracking of API versions in the code .
     */
    static public final int FTO_API_VERSIONING_IMPLEMENTATION = 1;

    /**
     * Enables Secure Comm Proxy
     */
    static public final int FTO_SECURE_COMM_PROXY = 1;

    /**
     * Enables performing an incremental/differential VMDK backup along with selective disk exclusion for Agentless VMWARE Backup operations
     */
    static public final int FTO_SELECTIVE_VMDK_DISK_BACKUP = 1;

    /**
     * Enables WEB UI
     */
    static public final int FTO_WEB_UI = 1;

    /**
     * Enables audit logging
     */
    static public final int FTO_AUDIT_CVFS = 1;

    /**
     * Enable validation for Restart service dialog box.
     */
    static public final int FTO_RESTART_SERVICE_DIALOG_BOX_VALIDATION = 1;

    /*
     * Enables BIG Data Hadoop in OIP .
     */
    static public final int FTO_BIGDATA_HADOOP = 1;

    /*
     * Enables HBase as agentless asset in OIP .
     */
    static public final int FTO_BIGDATA_HBASE = 0;

    /**
     * Enables catalog image date for VMWare
     */
    static public final int FTO_CATALOG_IMAGE_API = 1;

    /*
     * Enables NDMP support with ACT license
     */
    static public final int FTO_ACT_LIC_NDMP = 1;

    /*
     * Enables VMWare support with ACT license
     */
    static public final int FTO_VMWARE_ACCLIC = 1;

    /*
     * Enables Netbackup and Cloudpoint Integration
     */
    static public final int FTO_NBU_CLOUDPOINT_INTEGRATION = 1;

    /**
     * Enables configuration changes for MSDP AWS Key Management Service
     */
    static public final int FTO_MSDP_AWS_KMS_CONFIG = 0;

    /**
     * Enables AWS LP support
     */
    static public final int FTO_AWSLPSUPPORT = 1;

    /**
     * Enables Media Server Deduplication Pool Secure Comm
     */
    static public final int FTO_MSDP_SECURE_COMM = 1;

    /*
     * Enables Role Based Access Control
     */
    static public final int FTO_RBAC = 1;

    /*
     * Enables Policy API
     */
    static public final int FTO_POLICY_API = 1;

    /*
     * Enables SLO Engine API
     */
    static public final int FTO_SLO_ENGINE_API = 1;

    /**
     * Enables AssetDB Service API
     */
    static public final int FTO_ASSETDB_API = 1;

    /**
     * IPv6 support for NBFSD: 1 turns ON
     */
    static public final int FTO_IPV6_NBFSD = 1;

     /**
     * Enables TLS proxy tunnel
     */
    static public final int FTO_TLS_PROXY_TUNNEL = 1;

    /*
     * Enables Netbackup and Cloudpoint Integration on Cloud
     */
    static public final int FTO_NBU_CLOUDPOINT_INTEGRATION_CLOUD = 1;

    /**
     * Enables creation or usage of Eazr sub-folder under vault for vaults created for Glacier Eazr
     */
    static public final int FTO_GLACIER_VAULT = 1;

    /* Enables Deployment (aka P&A) tab in user interfaces. */
    static public final int FTO_DEPLOYMENT = 1;

    /**
     * Flag to enforce RBAC for Jave GUI/ Unified place holder FTO
     */
    static public final int FTO_RBAC_ENFORCEMENT = 1;

    /*
     * Below Feature Toggle Switch FTO_OIP_PRE_POST available in the property
     * pane of restore tab for Oracle and SQL Restore. This will be Enable or
     * Disable based on value of this Switch.
     */
    static public final int FTO_OIP_PRE_POST = 1;

    /**
     * FTO_16GB_FIBRE_CHANNEL replaced by FTO_16GB_FIBRE_CHANNEL_BYO
     */
    static public final int FTO_16GB_FIBRE_CHANNEL = 1;

    /**
     * Enables changes required for GDPR compliance
     */
    static public final int FTO_GDPR = 1;

    static public final int FTO_VMWARE_CLOUD = 1;

    /* for Mux(Multiplexed restore)*/
    static public final int FTO_MANAGE_VIA_EXCEPTION_MUX = 1;

    /**
     * Feature toggle for SQL mux & JM GUI for it.
     */
    public static final int FTO_MUX_MSSQL_METADATA = 1;

    /**
     * Enable Netbackup Virtual Environment 2.9.6 features
     */
    public final static int FTO_NVE296 = 1;

    /**
     * Enables functionality to associate IP-Address in 'Browse Client identified
     * with' in addition to ClientDisplayName(currently supported) & Vcenter
     */
    static public final int FTO_VCENTER_PLUGIN_API = 0;

    /**
     * Toggle FTO_SCVMM_PLUGIN_API is introduced to identify assets uniquely using
     * internal GUID for SCVMM workload type
     */
    static public final int FTO_SCVMM_PLUGIN_API = 0;

    /**
     * Enables functionality for Oracle ASM plugin to protect unplugged Oracle ASM
     * database on top of Fully Managed volumes
     */
    static public final int FTO_ORACLE_MUX = 0;

    /**
     * Enables dependency with asmmux package for Oracle Multiplexed restore
     */
    static public final int FTO_ORACLE_ASSET_PLUGIN = 0;

    /**
     * Introduce following changes
     * 1. Addition of metaData item "XFS File System Preservation" to VMWare Asset Plugin
     * (this value is used while VxMS.exe restore is triggered to VMWare vCloud)
     * 2. While VxMS.exe restore is triggered and metaData with "XFS File System Preservation"
     * is present then do PVDM mapping
     * Enabling above 2 settings independently (i.e., 1 without the other) is invalid and would lead to issues
     */
    public final static int FTO_VMWARE_XFS_MAPPING = 1;

    /* Enables Netbackup Policy API */
    static public final int FTO_NBX_POLICY = 0;

    public static final int FTO_RETENTION_LEVEL_API = 1;

    /**
     * Enables Secure Comms for BMR of AIX and HPUX clients.
     **/
    public static final int FTO_BMR_AIX_HPUX_SEC_COMMS = 1;

    /**
     * @Microservices
     */
    static public final int FTO_STORAGE_BACKUPSIZE_API = 1;

    /**
     * @Microservices Default Capacity FTO
     */
    static public final int FTO_CAPACITY_DEFAULT_API = 1;

    /**
     * @Microservices Client Capacity FTO
     */
    static public final int FTO_CAPACITY_CLIENT_API = 1;

    public final static int FTO_CAPACITY_MASTER_TREND_API = 1;

    public final static int FTO_CAPACITY_POLICY_TYPE_TREND_API = 1;

    static public final int FTO_FASTPACKAGES = 0;

	/**
     * @Microservices AssetGroupService
     */
    static public final int FTO_ASSET_GROUP_API = 1;

    /**
     * Enables NetBackup Policy Microservice APIs
     */
    static public final int FTO_NBX_MAIN_TOGGLE = 0;

   /**
    * Enables v2 NetBackup Policy Microservice APIs
    * Depends on PEM based migration FTO - FTO_PEM_PROTECTION_PLAN_SUPPORT
    */
    static public final int FTO_NBX_POLICY_V2 = 0;

    /**
     * Enables the use of Swagger UI to display the APIs of MSDPX service
     */
    static public final int FTO_MSDPX_INSTANT_ACCESS_API = 1; //for use in the UI team to display the swagger 

    /**
     * Exernal UI display Swagger for microservices 
     */
    static public final int FTO_RECOVERYPOINTS_API = 1; //for use in the UI team to display the swagger 

    /**
	 * Enables Microservice related configuration parameter - ISRustConfig as part of Configuration Management Service 
	 */
    public final static int FTO_CASSANDRA_BKP_RECOVERY_NBU_INTEGRATION = 0;

    /**
    * TPCA9 certificates format support. ACSP uses PEM format Certs.
    */
    static public final int FTO_TPCA_CERT_SUPPORT = 1;

    /**
     * Enables RESTFul APIKeys
     */
    static public final int FTO_RESTFUL_APIKEYS = 1;

    static public final int FTO_BIGDATA_RHV = 0;

    public final static int FTO_NAT_SUPPORT = 1;

    /**
     * Display GUI elements for MSSQL AG
     */
    public final static int FTO_MSSQL_AG = 1;

    /**
     * Azure Archive
     */
    public final static int FTO_AZURE_ARCHIVE = 1;

    /**
     * Manage incremental backup objects size from nbwebservice parameter.
     */
    public final static int FTO_CONFIGURABLE_OBJECT_SIZE = 1;

    /**
     * Enables the NB SSO capabilities
     */
    public final static int FTO_NB_SSO = 0;

    /**
     * Enables NBU integration with On-Prem Storage Snapshots
     */
    public final static int FTO_NBU_ON_PREM_SNAPSHOT_EXPORT = 1;

    /**
     * Fto to enable checked build.
     */
    public final static int FTO_CHECKED_BUILD = 0;

    /**
     * UTIL: scaleout_db.exe
     */
    public final static int FTO_SCALEOUT_DB = 0;

    /**
	 * Enables Windows certificate store
	 */
    static public final int FTO_WIN_CERT_STORE = 1;

    public final static int FTO_BMR_EXTPROC = 0;
    /**
     * Enable IAM role based authentication on backend cloud accounts
     */
    static public final int FTO_CLOUD_AWS_IAM_ROLE = 1;
    /**
     * Agentless SFR restore
     */
    static public final int FTO_AGENTLESS_SFR_RESTORE = 1;
    /**
     * Java GUI start - Comms using TPCA
     */
    static public final int FTO_TPCA_JAVA_GUI_COMMS = 1;
    public final static int FTO_ASSET_LIFECYCLE_CLEANUP = 1;
    /**
     * enables NBU credential check with NDPM.
     */
    static public final int FTO_NBU_CREDENTIAL_CHECK = 1;
		
    static public final int FTO_ISM_V3_IN_CLOUD = 1;
	/**
	 * To Enable storageManagementAPI.
	 */
    public final static int FTO_STORAGE_MANAGEMENT_API = 1;
    /**
     * Agentless SFR restore deployment
     */
    static public final int FTO_AGENTLESS_SFR_RESTORE_DEPLOYMENT = 1;
    /**
     * GUI and CLI component for trigger manual backup of assets like workflows based on policy schedule
     */
    static public final int FTO_MANUAL_BACKUP_API = 1;
    /**
     * Toggle to trigger backup using workflow API. 
     */
    static public final int FTO_BACKUP_NOW_API = 1; //Verify if configuration mgmnt toggle is set.
    /**
     * Toggle to get configuration of essential API exposed.
     */
    static public final int FTO_CONFIGURATION_MANAGEMENT_API = 1;
    public final static int FTO_MSDPX_INSTANT_ACCESS_SQL = 1;
    public static final int FTO_IMAGE_SHARE = 1;
    /**
     * Enables Catalog image retention
     */
    static public final int FTO_CATALOG_IMAGE_API_EXPTIME = 1;
    public final static int FTO_PERSISTENT_CHILD_PROC_BPDBM = 1;
    /**
     * Cached database connection for media server protocol
     */
    public final static int FTO_DEFAULT_ENABLE_DBLIB_CONNECTION_CACHE = 0;
    /**
     * Enabling Multiple Restores from a single job for MSSQL.
     */
    public final static int FTO_MSDPX_INSTANT_ACCESS_NBU_JOBS = 1;
    /**
     * Enabling OpenStack Protection
     */	
    public final static int FTO_OPENSTACK_PROTECTION = 1;
    public final static int FTO_MSDPX_INSTANT_ACCESS_UNIVERSAL_SHARE = 1;
    public static final int FTO_HMI_SFR = 1;
    static public final int FTO_VMWARE_NAS_SUPPORT = 0;
    /**
     * Enables CIP Integration
     */
    public static final int FTO_CIP_SUPPORT = 1;
    /** Enabling slo engine API v4 supported **/
    public final static int FTO_SLO_ENGINE_API_V4 = 1;
    /**
     * Enables PEM based protection plan support
     * Dependency - FTO_SLIC_LICENSING ensure FTO_PEM_PROTECTION_PLAN_SUPPORT is <= FTO_SLIC_LICENSING
     * Configuration Depedencies need to be met like - PLAN IDs, ProtectionPlanID format to be PlanID_GUID, etc. 
     */
    public final static int FTO_PEM_PROTECTION_PLAN_SUPPORT = 0;
    public final static int FTO_CCT_ENABLED_VMWARE_BACKUP = 1;
	/**
	 * Enabling kubernetes workload
	 */
	public final static int FTO_WORKLOAD_SUPPORT_KUBERNETES = 1;
	public final static int FTO_ASSET_SERVICE_PLUGIN_KUBERNETES = 1;
   public final static int FTO_CCT_ACCL_ENABLED_VMWARE_BACKUP = 1;
    /** Enable injection of sporadic errors for testing purposes. **/
    public static final int FTO_INJECT_FAILURES = 0;
    public final static int FTO_RBAC_ADMIN_ROLE_TEMPLATES = 1;
    static public final int FTO_UNUSED_245 = 0;
    static public final int FTO_INSTALL_NBSMARTDIAG = 1;
    public final static int FTO_ALLOW_NOTIFY_LINKS = 1;
    public final static int FTO_ALLOW_PATCH_LINKS = 0;
    public final static int FTO_SLO_DELEGATION_RULES = 1;
    public final static int FTO_SLO_DIRECT_POLICY_MANIPULATION_ENDPOINTS = 0;
    static public final int FTO_UNUSED_251 = 0;

    static public final int FTO_UNUSED_252 = 0;

    public final static int FTO_UNUSED_253 = 0;

    static public final int FTO_UNUSED_254 = 0;

    public static final int FTO_UNUSED_255 = 0;

    public static final int FTO_UNUSED_256 = 0;

    public static final int FTO_UNUSED_257 = 0;

    public final static int FTO_UNUSED_258 = 0;

    public final static int FTO_UNUSED_259 = 0;
    public final static int FTO_UNUSED_260 = 0;
    public final static int FTO_UNUSED_261 = 0;
    public final static int FTO_UNUSED_262 = 0;

    public final static int FTO_UNUSED_263 = 0;

    public final static int FTO_UNUSED_264 = 0;

    public final static int FTO_UNUSED_265 = 0;

    public final static int FTO_UNUSED_266 = 0;
    public final static int FTO_UNUSED_267 = 0;
    public final static int FTO_UNUSED_268 = 0;
    public final static int FTO_UNUSED_269 = 0;
    public final static int FTO_UNUSED_270 = 0;
    public final static int FTO_UNUSED_271 = 0;
    public final static int FTO_UNUSED_272 = 0;
    public final static int FTO_UNUSED_273 = 0;
    public final static int FTO_UNUSED_274 = 0;
    public final static int FTO_UNUSED_275 = 0;
    public final static int FTO_UNUSED_276 = 0;
    public final static int FTO_UNUSED_277 = 0;
    public final static int FTO_UNUSED_278 = 0;
    public final static int FTO_UNUSED_279 = 0;
    public final static int FTO_UNUSED_280 = 0;
    public final static int FTO_UNUSED_281 = 0;
    public final static int FTO_UNUSED_282 = 0;
    public final static int FTO_UNUSED_283 = 0;
    public final static int FTO_UNUSED_284 = 0;
    static public final int FTO_NVE_346_TESTING = 0;
    static public final int FTO_NVE346 = 1;
    public static final int FTO_WINSOCK_ASSERT = 0;
    public static final int FTO_UNUSED_288 = 0;
    public static final int FTO_UNUSED_289 = 0;
    public static final int FTO_UNUSED_290 = 0;
    public static final int FTO_UNUSED_291 = 0;
    public static final int FTO_UNUSED_292 = 0;
    public static final int FTO_UNUSED_293 = 0;
    public static final int FTO_UNUSED_294 = 0;
    public static final int FTO_UNUSED_295 = 0;
    public static final int FTO_UNUSED_296 = 0;
    public static final int FTO_UNUSED_297 = 0;
    public static final int FTO_ISM_CLOUD_INDEX_FROM_SNAPSHOT = 1;
    public static final int FTO_DTE_SUPPORT = 1;
    public static final int FTO_ENABLE_UNSTABLE_TESTS = 0;
    /**
     * Enhanced Nutanix Recovery
     */
    public final static int FTO_ENHANCED_NUTANIX_RECOVERY = 1;

    static public final int FTO_ISM_CLOUD_REPLICATION = 1;

    /**
     * Admin and Management API 
     */
    static public final int FTO_ADMIN_MANAGEMENT_API = 1;

    static public final int FTO_ECA_TARGETED_AIR_SECURE_COMM = 1;
    static public final int FTO_ECA_CRL = 1;

     /**
     * Toggle for nbstop to optimally stop nbwebservice.
     */
    static public final int FTO_MEDIA_SERVER_NBSTOP = 0;

    static public final int FTO_ISM_V3_IAM = 1;

    /**
     * Enables Generalized DNAT support.
     */
    static public final int FTO_DNAT_SUPPORT = 1;

     /*
	     * Enables AssetService API's
	     */
    static public final int FTO_ASSETSERVICE_API = 1;

    /**
     * Enables access control service REST APIs.
     */
    static public final int FTO_ACCESS_CONTROL = 1;

    static public final int FTO_TLS_PROXY_PBX_MQ_TUNNEL = 0;

    /**
     * FTO for INCREMENTAL_TRADITIONAL_SUPPORT
     */
    static public final int FTO_INCREMENTAL_TRADITIONAL = 1;

    /**
     * Intermediate changes for MSSQL Inprod to appear.
     */
    static public final int FTO_MSSQL_ALTERNATE_FEDS_QUERIES = 1;
    public static final int FTO_UNUSED_323 = 0;

    static public final int FTO_INCREMENTAL_NEVC = 1;
	
    static public final int FTO_ASSETSERVICE_SAMPLEPROVIDER = 0;
    static public final int FTO_CERTIFICATE_FORMATS = 1;

    public static final int FTO_UNUSED_327 = 0;

    static public final int FTO_ISM_NAS = 1;

	static public final int FTO_SCHEDULE_TLOG_SEPARATELY = 1;
	
	static public final int FTO_SESSION_MANAGEMENT = 1;
	static public final int FTO_NBCA_KEY_SIZE_2048 = 1;
	static public final int FTO_SETUP_TRUST_2048 = 1;



    /**
     * Universal Share Policy
     */
    static public final int FTO_UNIVERSAL_SHARE_POLICY = 1;
    
    /**
     * UniversalShareService_ProviderToken for Universal Share Host
     */
    public final static int FTO_UNIVERSAL_SHARE_ASSETSERVICE_PROVIDER = 0;
    /**
     * VMWare Asset Service Plugin.
     */
    public final static int FTO_VMWARE_ASSET_SERVICE_PLUGIN = 1;

    public final static int FTO_RHV_ASSET_SERVICE_PLUGIN = 1;

    public final static int FTO_CLOUD_ASSET_SERVICE_PLUGIN = 1;

    /**
     * Feature Toggle Switch FTO_NVE370_VMWARE_TAGS available in the property
     * pane of restore tab for VMware
     */
    public final static int FTO_NVE370_VMWARE_TAGS = 1;

    /**
     * Feature Toggle Switch FTO_NVE_USER_AUTH connects PVM with other NetBackup
     * service
     */
    public final static int FTO_NVE_USER_AUTH = 1;

    /**
     * Feature Toggle Switch FTO_NUTANIX_API enables REST API interface for Nutanix
     */
    public final static int FTO_NUTANIX_API = 1;

    public final static int FTO_NAS_BACKUP_IMPROVEMENTS = 1;

    static public final int FTO_DNAT_V2_SUPPORT = 0;

    public final static int FTO_NVE_USER_AUTH_BMR = 1;

    static public final int FTO_JOBS_HIERARCHY = 0;

    public final static int FTO_NTNX_REFACTORING = 1;

    /**
     * Feature toggle to control enforcement RABC_GEN2 changes
     */
    static public final int FTO_RBAC_GEN2_ENFORCEMENT = 1;

    /**
     * Controls usage for NTNX WINDOWS HOST
     */
    static public final int FTO_NTNX_WINDOWS_BACKUP_HOST = 1;
    
    static public final int FTO_NTNX_HMI_PRERECOVERY = 1;

    /**
    * Enable EKMS
    */
    public final static int FTO_EKMS_SUPPORT = 1;

    /* Universal Share Storage APIs */

    static public final int FTO_UNIVERSAL_SHARE_STORAGE_APIS = 1;
    public final static int FTO_CP_V4 = 1;

    /**
     * Enable NBU upgrade notifications
     */
     public final static int FTO_NOTIFICATION_SUPPORT = 1;

     /**
      * Enables Skipping Unallocated Extents on VMWARE
      */
     public final static int FTO_VMWARE_XFS_UNALLOCATED = 0;

    /*
     * Enables SQL mount point support.
     */
    public static final int FTO_SQL_MOUNTPOINT_SUPPORT = 1;

    public static final int FTO_SECTION_SIZE = 1;

    static public final int FTO_NBD_PRFMNC_PRE_8_1_CLIENTS_DB_METHOD = 1;
    public static final int FTO_RHV_ASSET_SERVICE_MIGRATION = 1;

    /**
     * Vault Recovery Plugin Integration
     */
    static public final int FTO_VRP_INTEGRATION = 1;

    public static final int FTO_MONGODB = 1;

    /**
     * Toggle for on-perm tape encryption for Netbackup V2.
     */
    public static final int FTO_V2_TAPE_ENCRYPTION = 0;
    public static final int FTO_CLOUD_ASSET_SERVICE_CLIENT = 1;
    public static final int FTO_NTNX_AHV_APP_CONSISITENCY = 1;

    public final static int FTO_MSSQL_CREDENTIAL_MIGRATION_CHECK = 1;

    public static final int FTO_LINUX_PERSISTENT_ROBOTIC_PATHS = 1;

    public static final int FTO_OIP_WALLET_CRED = 1;

    public static final int FTO_IDP_CONFIG = 1;

    public static final int FTO_NBIDPCMD_CLI_SUPPORT = 1;

	public static final int FTO_NVE404 = 0;

    public static final int FTO_MSSQL_JOB_RETRY = 1;

	
    public static final int FTO_ASSET_GROUPS_VIA_ASSET_SERVICE_CLIENT = 1;
	
    public static final int FTO_16GB_FIBRE_CHANNEL_BYO = 1;
	
    public static final int FTO_MSSQL_8_2_1_BPRD_REQUESTS = 1;

    public static final int FTO_ORACLE_WALLET_RMAN_JUI = 1;

    public static final int FTO_MONGODB_42 = 1;
    static public final int FTO_NUTANIX_AHV_FILE_SYSTEM_OPTIMIZATION = 0;
    static public final int FTO_NUTANIX_AHV_RESOURCE_LIMITS = 1;

    public static final int FTO_NB_MAINTENANCE_02 = 0;

    public static final int FTO_HADOOP_HTTPS = 1;

    /**
     * Enable support of SMB 3.0 (and later) Protocols
     */
    public static final int FTO_SMB_SUPPORT = 1;

    public final static int FTO_VXUPDATE_REPO_API = 0;
    public final static int FTO_VXUPDATE_DEPLOY_POL_API = 0;
    public final static int FTO_VXUPDATE_REPO_UI = 0;
    public final static int FTO_VXUPDATE_DEPLOY_POL_UI = 0;

    public static final int FTO_ROGUE_MEDIA_SERVER_DETECTION = 1;
	
    public static final int FTO_AZURESTACK = 1;

    public static final int FTO_ASFR_VIRT_INFRA = 1;

    public final static int FTO_NBWSS_INTEGRATE_EVENTLOG_NOTIFICATIONS = 0;

    /**
    * Skip version upgrade module for NBSL version upgrade
    */
   public final static int FTO_HARDENING_INSTALL_V1 = 1;

    public final static int FTO_HARDENING_V1 = 1;

    /**
     * Enable Agentless SFR on RRM setup by installing dependency components. 
     **/
    public final static int FTO_AGENTLESS_SFR_RESTORE_RRM = 1;

    static public final int FTO_WIN_PRIMARY_SERVER_ROLLBACK = 0;

    public final static int FTO_FIPS = 1;

    public final static int FTO_NTNX_AHV_MLB = 1;
	
    public static final int FTO_MSSQL_RECOVERY_FROM_ANY_COPY = 1;
	
    public final static int FTO_JAVA_GUI_CACPIV_SUPPORT = 1;
	
    public final static int FTO_HARDENING_SEC_V1 = 1;
	
    public static final int FTO_ORACLE_REMOVE_INSTANCE_GROUPS = 0;

    public final static int FTO_CATALOG_CROPPING = 0;

    /** 
    * Cloud Backup and SFR.
    */
    public final static int FTO_CLOUD_BACKUP_AND_SFR_SUPPORT = 1;

    public static final int FTO_MSDPX_INSTANT_ACCESS_INSTANT_SYNC = 1;

    public static final int FTO_PICASSO_MEDIA_SERVER_AFFINITY = 1;

    /**
     * condition necessary for nbhostguard multiproc mode
     */
    public static final int FTO_SCST_EMULEX16GB = 1;

    public final static int FTO_RBAC_GEN2_CLOUD_NEW_NAMESPACE = 1;

    public final static int FTO_NTNX_AHV_APP_CONSISITENCY_OFF = 0;

    /**
     * Skip unlink step(call remove_sandbox_rec before return) when sandboxing =1
     * Can turn on this toggle if consistently hit out of shared memory issue
     */
    public final static int FTO_ALWAYS_IN_SANDBOX_SKIP_UNLINK = 0;

    static public final int FTO_BE_WIN_MSDPC = 0;

    public static final int FTO_GCP_REGIONAL_SNAP = 1;

    public static final int FTO_GENERIC_ASFR_API = 1;

    /**
    * Certificate Hash SHA256 Support.
    */
   static public final int FTO_CERTIFICATE_SHA256_SUPPORT = 1;

   static public final int FTO_2038_UPGRADE_ACKNOWLEDGEMENT = 1;

    public final static int FTO_MSDP_IMUTABLE_STORAGE = 1;

    public final static int FTO_BPRESTORE_CASSANDRA = 0;

    public final static int FTO_HARDENING_CONTAINER_INSTALL_V1 = 0;
    
    public final static int FTO_UNUSED_425 = 0;

    public static final int FTO_UI_LIFTANDSHIFT_SLP = 1;

    public final static int FTO_DATAMOVER_CONTAINER_SUPPORT = 1;

    /**
     * Enables or disables VxMS plugin support for AWSIR
     */
    static public final int FTO_CLOUD_AWS_HMI_VXMS_PLUGIN = 0;
    
    /** 
     * add guid_based_image_restore to restore UI
     */
    static public final int FTO_ENABLE_AHV_SRF_BROWSE_BARGUI = 0;

    /**
     * Enables or disables autoscale framework for DataMover
     */
    static public final int FTO_DATA_MOVER_FRAMEWORK = 1;

    static public final int FTO_CLOUD_DATA_MOVER_FRAMEWORK_TEMP = 0;
	
    /* Enable support for Azure Resource Groups */
    static public final int FTO_AZURE_RESOURCE_GROUP = 1;

    /**
     * Enables or disables CloudCatalyst migration code
     */
    static public final int FTO_CLOUDCATALYST_MIGRATION = 0;

    /**
     * enables GUI RBAC support on jobs list
     */
    static public final int FTO_JOBS_RBAC = 1;

    /**
     * Enables or disables VxMS Slo based upgrade/downgrade CIP
     */
    static public final int FTO_CIP_SLO_UPGRADE = 1;

    static public final int FTO_2FA_FOR_CLI = 0;

    static public final int FTO_CLOUD_VXMS_INDEXING = 1;

    static public final int FTO_OIP_DATAGUARD = 1;

    /**
     * enables separate daemon creation for bpjobd and dedup ratio calculation by media server/master server.
     */

    static public final int FTO_SEPARATE_BPJOBD_DEDUPRATIO = 1;
    static public final int FTO_PVM_416 = 1;

    /*
	* This flag when turned on will provide the DTE functionality in APP certificate check.
	*/
   public final static int FTO_DTE_INAPP_SUPPORT = 0;
   
   
   public final static int FTO_GENERIC_ASFR_RRM = 0;

   public final static int FTO_CLOUD_DUPLICATION_AND_REPLICATION = 0;

   static public final int FTO_PVM_416_TESTING = 0;

   static public final int FTO_FIPS_PROCESS_LIST_CHECK = 0;

   static public final int FTO_CDP_JOB_RESOURCE_LIMIT = 1;

   static public final int FTO_ANOMALY_DETECTION = 1;

   static public final int FTO_VCLOUD_MULTI_API = 1;

   public final static int FTO_UI_LIFTANDSHIFT_CATALOG = 0;

   public final static int FTO_CDP_ASYNC_CHECKSUM_VERIFICATION = 1;

   static public final int FTO_CREATE_LOG_DIRS_INSTALL_TIME = 0;

   public static final int FTO_SLP_JOB_SUBMISSION_BY_PRIORITY = 0;

   public static final int FTO_CLOUD_ORPHAN_SNAPSHOT_CLEANUP = 1;

   public final static int FTO_UI_LIFTANDSHIFT_HOSTPROPERTIES = 0;

   public final static int FTO_AZURE_VXMS_INDEXING = 0;
}
