/*
 * Defines integer error codes in numbered blocks, one block per subsystem, each in its own range,
 * so a single int names both the failing area and the specific failure. Most blocks mark their
 * range with a BaseError constant equal to the first code and a LastError constant that aliases
 * the final code, so callers can test membership with base <= code && code <= last. The constants
 * carry no behavior; other code compares or switches on them. They are compile-time constants, so
 * Java copies the values into every class that reads them, and a changed value only reaches
 * callers that are recompiled.
 */
package vrts.shared;

/**
 * As an interface, every field here is implicitly public, static and final whether or not the
 * modifiers are written. It declares no methods, so a class can implement it just to use the names
 * without qualification. The numbers are shared with whatever produces or stores these codes, so
 * renumbering an existing constant changes the meaning of every value already recorded. A new code
 * should take the next free number in its block, and that block's LastError should move with it.
 */
public interface NBUConstants {
  // Error Codes for AAPI

  public static final int EC_AAPI_EGET_BKUP_STATUS_FAILED                  = 3282;
  /**
   * From 3282 up to 3346, each AAPI constant is exactly one more than the one above it, with no
   * gaps. A caller can therefore treat any value in that span as an AAPI code.
   */
  public static final int EC_AAPI_ESET_INC_BKUP_FLAG_FAILED                = 3283;
  public static final int EC_AAPI_EFAILED_TO_FLUSH_BUFFER                  = 3284;
  /**
   * The number at the end of each UNUSED_STATUS_CODE name equals its value minus 3200: 3285 − 3200
   * = 85. Because entries like this one hold their values, a new constant cannot take one of these
   * numbers without creating a visible duplicate.
   */
  public static final int EC_AAPI_EUNUSED_STATUS_CODE_85                   = 3285;
  public static final int EC_AAPI_EINPUT_ERROR_FOR_PROD_PREPARE            = 3286;
  public static final int EC_AAPI_EKEYSPACE_OR_CF_ALREADY_PRESENT_ON_PROD  = 3287;
  public static final int EC_AAPI_EDSS_MIN_RAM_MISSING                     = 3288;
  public static final int EC_AAPI_EDSS_MIN_STORAGE_PER_BACKUP_NODE_MISSING = 3289;
  public static final int EC_AAPI_EYAML_PATH_MISSING                       = 3290;
  public static final int EC_AAPI_ECONCURRENT_COMPACTIONS_MISSING          = 3291;
  public static final int EC_AAPI_ESSTABLELOADER_MEMSIZE_MISSING           = 3292;
  public static final int EC_AAPI_ECONCURRENT_TRANSFERS_MISSING            = 3293;
  public static final int EC_AAPI_ESCRIPT_HOME_MISSING                     = 3294;
  public static final int EC_AAPI_EWORKING_DIR_MISSING                     = 3295;
  public static final int EC_AAPI_EDSS_DIST_MISSING                        = 3296;
  public static final int EC_AAPI_ECPH_MISSING                             = 3297;
  public static final int EC_AAPI_EBACKUP_FAILED                           = 3298;
  /**
   * Codes 3298 to 3301 cover the task and backup execution stage. Keeping each failure on its own
   * value lets a caller report which step failed without parsing text.
   */
  public static final int EC_AAPI_ETASK_FAILED_EVEN_AFTER_RETYRING         = 3299;
  public static final int EC_AAPI_EEXCEPTION_DURING_TASK_EXECUTION         = 3300;
  public static final int EC_AAPI_EBACKUP_FINALIZE_PARAM_MISSING           = 3301;
  /**
   * The same name rule holds here: 3302 − 3200 = 102 and 3303 − 3200 = 103. This makes it easy to
   * check that name and value still agree after an edit.
   */
  public static final int EC_AAPI_EUNUSED_STATUS_CODE_102                  = 3302;
  public static final int EC_AAPI_EUNUSED_STATUS_CODE_103                  = 3303;
  public static final int EC_AAPI_EEXCEPTION_DURING_RESTORE_PREPARE        = 3304;
  public static final int EC_AAPI_EUNUSED_STATUS_CODE_105                  = 3305;
  /**
   * Codes 3306 to 3311 each name one distinct file condition. A caller can tell "not ready" at
   * 3309 from "already locked" at 3311 and decide separately whether to wait or give up.
   */
  public static final int EC_AAPI_EGET_FILE_STATUS_FAILED                  = 3306;
  public static final int EC_AAPI_EFAILED_TO_CREATE_UPLOAD_DONE_FILE       = 3307;
  public static final int EC_AAPI_EFAILED_TO_CREATE_UPLOAD_FAILED_FILE     = 3308;
  public static final int EC_AAPI_EFILE_IS_NOT_READY                       = 3309;
  public static final int EC_AAPI_ENOT_ABLE_TO_LOCK_FILE                   = 3310;
  public static final int EC_AAPI_EFILE_ALREADY_LOCKED                     = 3311;
  public static final int EC_AAPI_EEMPTY_PERSISTED_TASK_LIST_FOUND         = 3312;
  public static final int EC_AAPI_EINVALID_BACKUP_STATUS                   = 3313;
  public static final int EC_AAPI_EFAILED_TO_CLEANUP                       = 3314;
  /**
   * EFILE_ALREADY_CLAIMED at 3315 is a separate value from EFILE_ALREADY_LOCKED at 3311. A check
   * that matches one of them never matches the other.
   */
  public static final int EC_AAPI_EFILE_ALREADY_CLAIMED                    = 3315;
  public static final int EC_AAPI_EFAILED_TO_TRUNCATE_CF                   = 3316;
  /**
   * The unused run continues from 3317 to 3320. For example, 3317 − 3200 = 117 matches the suffix
   * in EUNUSED_STATUS_CODE_117.
   */
  public static final int EC_AAPI_EUNUSED_STATUS_CODE_117                  = 3317;
  public static final int EC_AAPI_EUNUSED_STATUS_CODE_118                  = 3318;
  public static final int EC_AAPI_EUNUSED_STATUS_CODE_119                  = 3319;
  public static final int EC_AAPI_EUNUSED_STATUS_CODE_120                  = 3320;
  /**
   * 3321 and 3322 separate two download directory cases: a path that does not exist, and a path
   * that exists but is empty. The caller can report exactly which check failed.
   */
  public static final int EC_AAPI_EDOWNLOAD_DIR_PATH_NOT_EXISTS            = 3321;
  public static final int EC_AAPI_EDOWNLOAD_DIR_IS_EMPTY                   = 3322;
  public static final int EC_AAPI_ESSTABLE_TRANSFER_TASK_FAILED            = 3323;
  public static final int EC_AAPI_EPARALLEL_TRANSFER_TASK_FAILED           = 3324;
  public static final int EC_AAPI_EBACKUP_OPTIMIZE_TASK_FAILED             = 3325;
  public static final int EC_AAPI_EBACKUP_TRANSFER_TASK_FAILED             = 3326;
  /**
   * The three EINPUT_ERROR codes from 3327 to 3329, together with EINPUT_ERROR_FOR_PROD_PREPARE at
   * 3286, give each input-validation stage its own value rather than one shared input error.
   */
  public static final int EC_AAPI_EINPUT_ERROR_FOR_PROD_DATA_XFER          = 3327;
  public static final int EC_AAPI_EINPUT_ERROR_FOR_BACKUP_DATA_XFER        = 3328;
  public static final int EC_AAPI_EINPUT_ERROR_FOR_BACKUP_OPTIMIZE         = 3329;
  /**
   * This is the longest unused run, 3330 through 3339, ten values. Its last entry follows the same
   * rule: 3339 − 3200 = 139.
   */
  public static final int EC_AAPI_EUNUSED_STATUS_CODE_130                  = 3330;
  public static final int EC_AAPI_EUNUSED_STATUS_CODE_131                  = 3331;
  public static final int EC_AAPI_EUNUSED_STATUS_CODE_132                  = 3332;
  public static final int EC_AAPI_EUNUSED_STATUS_CODE_133                  = 3333;
  public static final int EC_AAPI_EUNUSED_STATUS_CODE_134                  = 3334;
  public static final int EC_AAPI_EUNUSED_STATUS_CODE_135                  = 3335;
  public static final int EC_AAPI_EUNUSED_STATUS_CODE_136                  = 3336;
  public static final int EC_AAPI_EUNUSED_STATUS_CODE_137                  = 3337;
  public static final int EC_AAPI_EUNUSED_STATUS_CODE_138                  = 3338;
  public static final int EC_AAPI_EUNUSED_STATUS_CODE_139                  = 3339;
  /**
   * Assigned codes resume at 3340 right after the unused run, so the block stays contiguous up to
   * its end.
   */
  public static final int EC_AAPI_EMISSING_VERBOSE                         = 3340;
  public static final int EC_AAPI_EMISSING_MAXLOGSIZE                      = 3341;
  public static final int EC_AAPI_EFAILED_TO_CLEANUP_PROD_CLUSTER          = 3342;
  public static final int EC_AAPI_EFAILED_TO_BREAK_CLUSTER                 = 3343;
  public static final int EC_AAPI_EFAILED_TO_PARSE_PREPARE_BKUP_RESULTS    = 3344;
  public static final int EC_AAPI_EFIPS_ERROR                              = 3345;
  /**
   * This is the highest distinct AAPI failure at 3346, and the alias on the next line repeats that
   * number.
   */
  public static final int EC_AAPI_EOPT_THRESHOLD_MISSING                   = 3346;
  /**
   * This is an alias of 3346, not a separate failure, so a range test code <= EC_AAPI_LastError2
   * includes EOPT_THRESHOLD_MISSING. It shares that value, so it cannot appear as a second case
   * label beside EOPT_THRESHOLD_MISSING in one switch, because Java rejects duplicate case
   * constants. A new AAPI code at 3347 needs this value raised too, or range tests would leave the
   * new code out.
   */
  public static final int EC_AAPI_LastError2                               = 3346;

  // Error Codes for MS-APP-MSDPX : from 4000 - 4050

  public static final int EC_MSDPX_IA_API_BaseError                        = 4000;

  /* Login failed */
  public static final int EC_MSDPX_IA_LOGIN_FAILED                         = 4000; // BaseError

  /* Create live mount failed */
  public static final int EC_MSDPX_IA_CREATE_LIVEMOUNT_FAILED              = 4001;

  /* List mounts failed */
  public static final int EC_MSDPX_IA_LIST_MOUNT_FAILED                    = 4002;

  /* Get live mount details failed */
  public static final int EC_MSDPX_IA_GET_LIVE_MOUNT_DETAILS_FAILED        = 4003;

  /* Identifies failure to create VM with given configuration */
  public static final int EC_MSDPX_IA_CREATE_VM_FAILED                     = 4004;

  /* Identifies unsupported StorageServerType */
  public static final int EC_MSDPX_IA_UNSUPPORTED_STORAGE_TYPE             = 4005;

  /* Identifies unsupported NetBackup Policy. */
  public static final int EC_MSDPX_IA_UNSUPPORTED_POLICY_TYPE              = 4006;

  /* Identifies empty storage server name. */
  public static final int EC_MSDPX_IA_EMPTY_STORAGE_SERVER                 = 4007;

  /* Identifies unexpected errorcode/response from SPWS. */
  public static final int EC_MSDPX_IA_UNEXPECTED_RESPONSE_FROM_SPWS        = 4008;

  /* Get VM details request failed */
  public static final int EC_MSDPX_IA_GET_VM_DETAILS_FAILED                = 4009;

  /* List VM request failed */
  public static final int EC_MSDPX_IA_LIST_VM_FAILED                       = 4010;

  /* VMware file restore failed */
  public static final int EC_MSDPX_IA_VMWARE_FILE_RESTORE_FAILED           = 4011;

  /* BrowseMount request failed */
  public static final int EC_MSDPX_IA_BROWSE_MOUNT_FAILED                  = 4012;

  /* Delete mount failed */
  public static final int EC_MSDPX_IA_DELETE_MOUNT_FAILED                  = 4013;
  
  /* Invalid MountID */
  public static final int EC_MSDPX_IA_INVALID_MOUNTID		      = 4014;

  /* Mount is not ready yet */
  public static final int EC_MSDPX_IA_MOUNT_NOT_READY                      = 4015;

  /* Get download URL Failed */
  public static final int EC_MSDPX_IA_GET_DOWNLOAD_URL_FAILED              = 4016;

  /* Get RSA Public Key failed */
  public static final int EC_MSDPX_IA_GET_RSA_PUBLIC_KEY_FAILED            = 4017;

  /* Get STS list failed */
  public static final int EC_MSDPX_IA_GET_STS_LIST_FAILED                  = 4018;

  /* Get STS Creds failed */
  public static final int EC_MSDPX_IA_GET_STS_CREDS_FAILED                 = 4019;

  /* Get VM Server Creds Failed */
  public static final int EC_MSDPX_IA_GET_VMSERVER_CREDS_FAILED            = 4020;

  /* Invalid file path */
  public static final int EC_MSDPX_IA_INVALID_FILE_PATH                    = 4021;
  
  /* Missing username password credential */
  public static final int EC_MSDPX_IA_MISSING_USERNAME_PASSWORD            = 4022;
	 
  /* Missing an argument in Restore request */
  public static final int EC_MSDPX_IA_RESTORE_MISSING_ARGUMENT		      = 4023;
  
  /* Create VM has invalid name */
  public static final int EC_MSDPX_IA_CREATE_VM_INVALID_VMNAME              = 4024;

  /* Get ImageDetails failed */
  public static final int EC_MSDPX_IA_GET_IMAGE_DETAILS_FAILED              = 4025;

  /* Operation is not supported on this image */
  public static final int EC_MSDPX_IA_NOT_SUPPORTED_ON_IMAGE                = 4026;

  /* Create mount failed because of a limit */
  public static final int EC_MSDPX_IA_CREATE_MOUNT_FAILED_LIMIT             = 4027;

  /* Reloading of metadata failed */
  public static final int EC_MSDPX_IA_RELOAD_METADATA_FAILED                = 4028;

  /* List images failed */
  public static final int EC_MSDPX_IA_LIST_IMAGES_FAILED                    = 4029;
  
  /* Intra-API Call failed */
  public static final int EC_MSDPX_IA_INTRA_API_CALL_FAILED                    = 4030;
  
  /* Intra-API Call to Catalog failed */
  public static final int EC_MSDPX_IA_INTRA_API_CALL_TO_CATALOG_FAILED                 = 4031;

  /* Get SPWS version failed */
  public static final int EC_MSDPX_IA_GET_SPWS_VERSION_FAILED               = 4032;

  /* JWT verification failed */
  public static final int EC_MSDPX_IA_JWT_VERIFY_FAILED                     = 4033;

  /* Failed to create NBU job */
  public static final int EC_MSDPX_IA_FAILED_TO_CREATE_NBU_JOB              = 4034;

  /* Failed to update NBU job */
  public static final int EC_MSDPX_IA_FAILED_TO_UPDATE_NBU_JOB              = 4035;

  /* Failed to get NBU job details */
  public static final int EC_MSDPX_IA_FAILED_TO_GET_NBU_JOB_DETAILS         = 4036;

  /* Failed to delete vm */
  public static final int EC_MSDPX_IA_DELETE_VM_FAILED                      = 4037;

  /* Get folderattributes failed */
  public static final int EC_MSDPX_IA_GET_FOLDERATTRIBUTES_FAILED           = 4038;

  /* Get folderattributes argument error */
  public static final int EC_MSDPX_IA_GET_FOLDERATTRIBUTES_ARGUMENT         = 4039;

  /* Storage version too low */
  public static final int EC_MSDPX_IA_STORAGE_VERSION_TOO_LOW               = 4040;


  /*Create Universal Share Failed*/
  public static final int EC_MSDPX_CREATE_UNIVERSAL_SHARE_FAILED = 4041;
  /*Universal Share details fetch failed*/
  public static final int EC_MSDPX_GET_UNIVERSAL_SHARE_DETAILS_FAILED = 4042;
  /*Universal Share listing failed*/
  public static final int EC_MSDPX_LIST_UNIVERSAL_SHARES_FAILED = 4043;
  /*Delete Universal Share Failed*/
  public static final int EC_MSDPX_DELETE_UNIVERSAL_SHARE_FAILED = 4044;

  /*Universal Share Operation not supported*/
  public static final int EC_MSDPX_UNIVERSAL_SHARE_CAPABILITY_NOT_SUPPORTED = 4045;
  /*Fetch Asset info failed*/
  public static final int EC_MSDPX_FAILED_TO_FETCH_ASSET_INFO = 4046;

  /* Ping SPWS Failed */
  public static final int EC_MSDPX_IA_PING_SPWS_FAILED = 4047;

  /* rollback VM Failed */
  public static final int EC_MSDPX_IA_VM_ROLLBACK_FAILED = 4048;

  /* Failed to find Sync VM */
  public static final int EC_MSDPX_IA_GET_SYNC_VM_FAILED = 4049;
  
  /* MSSQL instant access failed */
  public static final int EC_MSDPX_MSSQL_IA_FAILED                         = 4050;
  
  /**
   * This refers to the last MSDPX constant instead of repeating the literal, so it follows that
   * constant's value; a code appended at 4051 would still need this alias pointed at it. With
   * EC_MSDPX_IA_API_BaseError at 4000, the inclusive range holds 4050 − 4000 + 1 = 51 codes. The
   * base value is also EC_MSDPX_IA_LOGIN_FAILED, so the two are interchangeable in comparisons.
   */
  public static final int EC_MSDPX_IA_API_LastError = EC_MSDPX_MSSQL_IA_FAILED;

  // Error Codes for SNC : from 4200 - 4309

  public static final int EC_SNC_BaseError          = 4200;

  /**
   * SNC codes start at 4200, the same value as EC_SNC_BaseError. This constant and the base
   * therefore compare equal and cannot both be case labels in one switch.
   */
  public static final int EC_SNC_snapshot_lock    = 4200;
  public static final int EC_SNC_invalid_fim    = 4201;
  public static final int EC_SNC_incorrect_stu    = 4202;
  public static final int EC_SNC_invalid_backup_selection    = 4203;
  public static final int EC_SNC_client_incompatible    = 4204;
  public static final int EC_SNC_credential_error    = 4205;
  public static final int EC_SNC_authentication_error    = 4206;
  public static final int EC_SNC_snap_get_metadata_error    = 4207;
  public static final int EC_SNC_snap_put_metadata_error    = 4208;
  public static final int EC_SNC_snap_create_metadata_error    = 4209;
  public static final int EC_SNC_snap_metadata_invalid_content    = 4210;
  public static final int EC_SNC_invalid_snapshot_error    = 4211;
  public static final int EC_SNC_resnap_error    = 4212;
  public static final int EC_SNC_import_error    = 4213;
  public static final int EC_SNC_mount_error    = 4214;
  public static final int EC_SNC_delete_error    = 4215;
  public static final int EC_SNC_cleanup_error    = 4216;
  public static final int EC_SNC_restore_error    = 4217;
  public static final int EC_SNC_deport_error    = 4218;
  public static final int EC_SNC_tp_cmd_api_error    = 4219;
  public static final int EC_SNC_sys_cmd_api_error    = 4220;
  public static final int EC_SNC_sys_not_supported    = 4221;
  public static final int EC_SNC_snapshot_policy_lock    = 4222;
  /**
   * operation_not_completed at 4223 ends the first run of general snapshot codes. The next value,
   * 4224, begins the STS_ names.
   */
  public static final int EC_SNC_operation_not_completed = 4223;

  /**
   * The STS_ codes are the eight consecutive values 4224 to 4231, ending with STS_Unknown_error. A
   * caller can detect this subgroup with 4224 <= code && code <= 4231.
   */
  public static final int EC_SNC_STS_Internal_error = 4224;
  public static final int EC_SNC_STS_Auth_error     = 4225;
  public static final int EC_SNC_STS_Network_error  = 4226;
  public static final int EC_SNC_STS_Plugin_error   = 4227;
  public static final int EC_SNC_STS_Version_error  = 4228;
  public static final int EC_SNC_STS_Server_error   = 4229;
  public static final int EC_SNC_STS_Config_error   = 4230;
  public static final int EC_SNC_STS_Unknown_error  = 4231;
  /**
   * The first VMW_ run covers 4232 to 4238. VMW_ names appear again between 4259 and 4288, so the
   * prefix identifies them, not a single numeric range.
   */
  public static final int EC_SNC_VMW_Invalid_URI    = 4232;
  public static final int EC_SNC_VMW_vCloud_BIOSUUID = 4233;
  public static final int EC_SNC_VMW_Login_failure  = 4234;
  public static final int EC_SNC_VMW_vCloud_Enable  = 4235;
  public static final int EC_SNC_VMW_vCloud_MultiOrg = 4236;
  public static final int EC_SNC_VMW_clientname_mismatch = 4237;
  public static final int EC_SNC_VMW_No_Servers     = 4238;

  /**
   * Codes 4239 to 4242 sit between the two VMW_ runs. They have no shared prefix, so a subgroup
   * range test would have to list them individually.
   */
  public static final int EC_SNC_vm_not_found            = 4239;
  public static final int EC_SNC_operation_not_supported = 4240;
  public static final int EC_SNC_blib_not_supported      = 4241;
  public static final int EC_SNC_delete_incomplete       = 4242;

  public static final int EC_SNC_vc_not_connected    = 4243;
  public static final int EC_SNC_vm_snapshot_failed  = 4244;
  
  /**
   * The index_ codes run from 4247 to 4257, but the one at 4247 is spelled Index_ with a capital
   * I. A case-sensitive text search for index_ misses it.
   */
  public static final int EC_SNC_cdot_ndmp_invalid_path      = 4245;
  public static final int EC_SNC_cdot_ndmp_validate_partial_success = 4246;
  public static final int EC_SNC_Index_unsupported_platform       =  4247;
  public static final int EC_SNC_index_snapdiff_internal_error    =  4248;
  public static final int EC_SNC_index_catalog_already_exists     =  4249;
  public static final int EC_SNC_index_child_image_not_found      =  4250;
  public static final int EC_SNC_index_db_write_failed            =  4251;
  /**
   * The spacing around the equals sign differs here and on the next lines. It has no effect on the
   * value.
   */
  public static final int EC_SNC_index_invalid_entry_for_any_stream =4252;
  public static final int EC_SNC_index_SLP_version_mismatch         =4253;
  public static final int EC_SNC_index_db_path_not_found            =4254; 
  public static final int EC_SNC_index_snapdiff_is_disabled_by_user = 4255;
  public static final int EC_SNC_index_unsupported_filesystem       = 4256;
  public static final int EC_SNC_index_unsupported_storage_server   = 4257;
  
  /* Retryable snapshot error */
  public static final int EC_SNC_hv_retryable_snap_err         = 4258;

  /**
   * The vCloudSuite codes begin at 4259, directly after the retryable snapshot code at 4258. They
   * are mixed with other VMW_ codes up to 4288.
   */
  public static final int EC_SNC_VMW_vCloudSuite_vCenter_Hostname_Mismatch = 4259;
  public static final int EC_SNC_VMW_vCloudSuite_SSO_failure     = 4260;
  public static final int EC_SNC_VMW_vCloudSuite_VMware_Internal_Server_Error  = 4261;
  public static final int EC_SNC_VMW_vCloudSuite_VMware_API_failure          = 4262;
  public static final int EC_SNC_VMW_vCloudSuite_VMware_SOAP_failure         = 4263;
  public static final int EC_SNC_VMW_vCloudSuite_XML_failure                 = 4264;
  public static final int EC_SNC_VMW_vCloudSuite_Unsupported_VirtualServer   = 4265;
  public static final int EC_SNC_VMW_vCloudSuite_TagInfo_not_available       = 4266;
  public static final int EC_SNC_VMW_vCloudSuite_JNI_init_failure            = 4267;
  public static final int EC_SNC_VMW_retrieve_resourcepool_info              = 4268;
  public static final int EC_SNC_VMW_duplicates_found                        = 4269;
  /**
   * snapshot_exists_err at 4270 and NB_snapshot_exists_err at 4287 are different values. A check
   * written against one does not catch the other.
   */
  public static final int EC_SNC_snapshot_exists_err                         = 4270;
  public static final int EC_SNC_VMW_max_snapshots                           = 4271;
  public static final int EC_SNC_VMW_max_delta_files                         = 4272;
  public static final int EC_SNC_VMW_proxy_lock                              = 4273;
  public static final int EC_SNC_VMW_vm_snapshot_delete_failed               = 4274;
  public static final int EC_SNC_VMW_consolidate_vm_disk_failed              = 4275;
  public static final int EC_SNC_VMW_retrieve_vm_disk_info                   = 4276;
  public static final int EC_SNC_VMW_unsupported_chars                       = 4277;
  public static final int EC_SNC_VMW_retrieve_vm_info                        = 4278;
  public static final int EC_SNC_VMW_retrieve_vm_vcloud_info                 = 4279;
  public static final int EC_SNC_VMW_rdm_independent_only                    = 4280;
  public static final int EC_SNC_VMW_independent_only                         = 4281;
  public static final int EC_SNC_VMW_rdm_only                                 = 4282;
  public static final int EC_SNC_VMW_duplicate_disk_uuid                      = 4283;
  public static final int EC_SNC_VMW_vCloudSuite_VMware_Not_Found             = 4284;
  public static final int EC_SNC_VMW_vCloudSuite_VMware_Invalid_Argument      = 4285;
  /**
   * Tag_Conditional_Success at 4286 sits in the SNC range like any failure code. A test such as
   * base <= code && code <= last counts it as an SNC error, so a caller that wants to treat it
   * differently must compare against it explicitly.
   */
  public static final int EC_SNC_VMW_vCloudSuite_Tag_Conditional_Success      = 4286;
  public static final int EC_SNC_NB_snapshot_exists_err                       = 4287;
  public static final int EC_SNC_VMW_vCloudSuite_Create_Tag_Associations_Failed = 4288;
  
  /**
   * From 4289 to 4293, each code stands alone with no related neighbours. Each one still keeps the
   * block contiguous.
   */
  public static final int EC_SNC_backup_status_unknown      = 4289;

  public static final int EC_SNC_HYPERV_vm_is_busy = 4290;
  
  public static final int EC_SNC_unsupported_NetBackup_version = 4291;
  
  public static final int EC_SNC_cannot_enable_cbt                = 4292;
  
  public static final int EC_SNC_inv_cred_access_violation        = 4293;

  /* VM disconnected */
  public static final int EC_SNC_vm_disconnected                        = 4294;

  /* RHV List VM Failed */
  public static final int EC_SNC_RHV_ListVm_failure                     = 4295;

  /* RHV get server list Failed */
  public static final int EC_SNC_RHV_No_Servers                         = 4296;

  /* RHV manager credential fetch failed */
  public static final int EC_SNC_RHV_Obtain_Credentials_failure         = 4297;

  /* RHV Manager version fetch Failed */
  public static final int EC_SNC_RHV_Obtain_RHV_Manager_Version_failure = 4298;

  /* RHV Topology view tree failed */
  public static final int EC_SNC_RHV_GetRHVTopologyViewTree_failure     = 4299;
  
  /* lvmetad services are not down */
  public static final int EC_SNC_linux_lvmetad_services_are_not_down  = 4300;
  
  /* SFR not supported*/
  public static final int EC_SNC_SFR_Unsupported                     = 4301;

  /* Hyper-V VM unavailable */
  public static final int EC_SNC_HYPERV_VM_UNAVAILABLE               = 4302;

  /* Failed to get vendor CBT info */
  public static final int EC_SNC_Obtain_Vendor_Change_Tracking_Info_Failed  = 4303;

  /* List K8S resource failed */
  public static final int EC_SNC_K8S_List_Resource_Failure = 4304;

  /* K8S cluster client name mismatch */
  public static final int EC_SNC_K8S_Client_Name_Mismatch = 4305;

  /* K8S invalid URI */
  public static final int EC_SNC_K8S_Invalid_URI = 4306;

  /* Legacy network services failure */
  public static final int EC_SNC_Legacy_Network_Service_Error = 4307;

  /* Services user mismatch */
  public static final int EC_SNC_Services_User_Mismatch_Error = 4308;
  
  /* Get service user failure */
  public static final int EC_SNC_Service_Get_User_Error = 4309;

  /**
   * The SNC range covers 4309 − 4200 + 1 = 110 codes, and every value in it is assigned exactly
   * once. The alias refers to EC_SNC_Service_Get_User_Error, so the two compare equal. Values from
   * 4310 to 4499 belong to no block, so a code there matches none of the range tests.
   */
  public static final int EC_SNC_LastError = EC_SNC_Service_Get_User_Error;

  /* IMS API specific error codes : from 4500 - 4522 */
  public static final int EC_IMS_API_ERR_BaseError                          = 4500;
  /**
   * TOO_MANY_IMAGES shares 4500 with EC_IMS_API_ERR_BaseError, so the two are equal in
   * comparisons.
   */
  public static final int EC_IMS_TOO_MANY_IMAGES                            = 4500;
  public static final int EC_IMS_WRONG_MEDIA_ID                             = 4501;
  public static final int EC_IMS_UNEXPECTED_SRC_SERVERS_INFO                = 4502;
  public static final int EC_IMS_TOO_MANY_ACTIVE_JOBS                       = 4503;
  public static final int EC_IMS_NO_INPUT_IMAGE                             = 4504;
  public static final int EC_IMS_INVALID_CLIENT_NAME                        = 4505;
  /**
   * These names echo MSDPX codes (LIST_IMAGES_FAILED at 4029, RELOAD_METADATA_FAILED at 4028) but
   * carry different numbers, 4506 and 4507. A check must use the constant from the right block.
   */
  public static final int EC_IMS_LIST_IMAGES_FAILED                         = 4506;
  public static final int EC_IMS_RELOAD_METADATA_FAILED                     = 4507;
  public static final int EC_IMS_LIST_AMI_IDS_FAILED                        = 4508;
  public static final int EC_IMS_GET_DR_IN_CLOUD_FAILED                     = 4509;
  /**
   * The cloud LSU codes 4510 to 4513 and the storage server codes 4515 to 4518 follow the same
   * four-step order: not specified, specified but not existing, none present, name not a string.
   * Each pair sits at the same offset, for example 4511 and 4516.
   */
  public static final int EC_IMS_CLOUD_LSU_NOT_SPECIFIED                    = 4510;
  public static final int EC_IMS_SPECIFIED_CLOUD_LSU_NOT_EXIST              = 4511;
  public static final int EC_IMS_NO_CLOUD_LSU_PRESENT                       = 4512;
  public static final int EC_IMS_LSU_NAME_NOT_STRING                        = 4513;
  public static final int EC_IMS_GET_STORAGE_SERVER_FAILED                  = 4514;
  public static final int EC_IMS_STORAGE_SERVER_NOT_SPECIFIED               = 4515;
  public static final int EC_IMS_SPECIFIED_STORAGE_SERVER_NOT_EXIST         = 4516;
  public static final int EC_IMS_NO_STORAGE_SERVER_PRESENT                  = 4517;
  public static final int EC_IMS_STORAGE_SERVER_NAME_NOT_STRING             = 4518;
  public static final int EC_IMS_GET_IMPORT_JOB_COUNT_FAILED                = 4519;
  public static final int EC_IMS_UNSUPPORTED_CLOUD_PROVIDER                 = 4520;
  public static final int EC_IMS_UNSUPPORTED_WORKLOAD                       = 4521;
  public static final int EC_IMS_LIST_CLOUD_VM_IDS_FAILED                   = 4522;

  /**
   * The IMS range holds 4522 − 4500 + 1 = 23 codes. Values from 4523 to 4599 fall outside every
   * block.
   */
  public static final int EC_IMS_API_ERR_LastError = EC_IMS_LIST_CLOUD_VM_IDS_FAILED;

  // Error codes for Licensing Service

  public static final int EC_LICENSING_BaseError = 4600;

  /**
   * The first licensing code shares 4600 with EC_LICENSING_BaseError.
   */
  public static final int EC_LICENSING_ERROR_ACCESS_USAGE_DATA = 4600;
  public static final int EC_LICENSING_ERROR_ACCESS_TREND_DATA = 4601;
  public static final int EC_LICENSING_USAGE_DATA_NOT_AVAILABLE = 4602;
  public static final int EC_LICENSING_NOT_ENOUGH_BACKUP_DATA = 4603;

  /**
   * The licensing range holds 4603 − 4600 + 1 = 4 codes. Nothing is assigned from 4604 to 4699.
   */
  public static final int EC_LICENSING_LastError = EC_LICENSING_NOT_ENOUGH_BACKUP_DATA;

  //hypervisor plugin error codes

  public static final int EC_Hypervisor_BaseError                               = 4700;

  /**
   * The first hypervisor code shares 4700 with EC_Hypervisor_BaseError. The block runs without
   * gaps to 4726.
   */
  public static final int EC_Hypervisor_Attach_Disk_Failure                     = 4700;
  public static final int EC_Hypervisor_VM_Config_Not_Found                     = 4701;
  public static final int EC_Hypervisor_Delete_VM_Failure                       = 4702;
  public static final int EC_Hypervisor_Create_VM_Failure                       = 4703;
  public static final int EC_Hypervisor_Create_Disk_Failure                     = 4704;
  public static final int EC_Hypervisor_VM_Disk_Config_Not_Found                = 4705;
  public static final int EC_Hypervisor_VM_Incorrect_Disk_Config                = 4706;
  public static final int EC_Hypervisor_Attach_Nics_Failure                     = 4707;
  public static final int EC_Hypervisor_Attach_Tags_Failure                     = 4708;
  public static final int EC_Hypervisor_Set_VM_High_Availability_Failure        = 4709;
  public static final int EC_Hypervisor_Get_VM_Tags_Failure                     = 4710;
  public static final int EC_Hypervisor_Curl_Emalloc                            = 4711;
  /**
   * Codes 4712 to 4714 split resource name validation into three outcomes: empty, unsupported
   * characters, and too long. A caller can name the exact rule that was broken.
   */
  public static final int EC_Hypervisor_Resource_Name_Empty                     = 4712;
  public static final int EC_Hypervisor_Resource_Name_Contains_Unsupported_Characters = 4713;
  public static final int EC_Hypervisor_Resource_Name_Length_Exceeds_Supported_Max_Length = 4714;
  public static final int EC_Hypervisor_Pre_Recovery_Check_Failure              = 4715;
  public static final int EC_Hypervisor_Unsupported_Type                        = 4716;
  public static final int EC_Hypervisor_Resource_DoesNot_Exist                  = 4717;
  /**
   * This constant lacks the Hypervisor_ prefix, but its value 4718 lies inside 4700 to 4726. A
   * range test on this block therefore counts it as a hypervisor code.
   */
  public static final int EC_REQUEST_PARAM_INVALID                              = 4718;
  public static final int EC_Hypervisor_Read_VDisk_Metadata_Failure             = 4719;
  /**
   * 4720 and 4721 reject a disk by its format, encrypted or compressed. The read and write
   * failures at 4722 and 4723 instead cover I/O on a disk that was accepted.
   */
  public static final int EC_Hypervisor_Encrypted_VDisk_Unsupported             = 4720;
  public static final int EC_Hypervisor_Compressed_VDisk_Unsupported            = 4721;
  public static final int EC_Hypervisor_Read_VDisk_Failure                      = 4722;
  public static final int EC_Hypervisor_Write_VDisk_Failure                     = 4723;
  public static final int EC_Hypervisor_Disk_Transfer_Info_Invalid              = 4724;
  public static final int EC_Hypervisor_Internal_Error                          = 4725;
  /**
   * This is the highest hypervisor code at 4726, and a range test on this block would use it as
   * the upper bound. A new code here would take 4727.
   */
  public static final int EC_Hypervisor_Create_Snapshot_Failure                 = 4726;

}
