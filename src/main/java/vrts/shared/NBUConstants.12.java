/*
 * Gathers the numeric status codes and bit-flag values shared across the package into one
 * constant-only interface, with no methods and no state. The status codes come in four blocks,
 * each in its own numeric band: asset database codes from 9605, SLO codes from 9700, CP codes from
 * 9800 and recovery codes from 9900. Each block is closed by a LastError alias of its highest
 * value. The FLOP values that follow are each a single bit, so any set of them can be OR-ed into
 * one int and tested apart. All fields are compile-time constants, so classes that read them get
 * the values copied in when compiled and must be rebuilt when a value here changes.
 */
package vrts.shared;

/**
 * Interface containing various constants used by the NBU Interface
 */
public interface NBUConstants {
    // error codes required by assetdb
    public static final int EC_ASSETDB_count_exceeds_max_int                      = 9605; 
    /**
     * Together with the code just above at 9605, the asset database block is written with plain
     * literals running from 9605 up to 9619 in steps of one, with no base constant. Each new code
     * here needs its own literal one past the current highest, and no value may repeat.
     */
    public static final int EC_ASSETDB_multiple_result_for_single_query          = 9606;
    public static final int EC_ASSETDB_invalid_request_fields                     = 9607;
    public static final int EC_ASSETDB_group_count_exceeds_max_int                = 9608;
    public static final int EC_ASSETDB_group_name_already_exists                  = 9609;
    public static final int EC_ASSETDB_workloadtype_null                          = 9610;
    public static final int EC_ASSETDB_cannot_modify_workload_asset_type_value    = 9611;
    public static final int EC_ASSETDB_group_guid_mismatch                        = 9612;
    public static final int EC_ASSETDB_invalid_audit_operation                    = 9613;
    public static final int EC_ASSETDB_invalid_group_audit_operation              = 9614;
    public static final int EC_ASSETDB_invalid_query_builder_argument             = 9615;
    public static final int EC_ASSETDB_workload_type_not_accepted                 = 9616;
    public static final int EC_ASSETDB_unable_to_get_groups                = 9617;
    /**
     * Carries the ASSETSERVICE prefix rather than ASSETDB but sits inside the same consecutive run
     * at 9618, so it counts as part of this block for any range test bounded by
     * EC_ASSETDB_LastError.
     */
    public static final int EC_ASSETSERVICE_cache_at_capacity = 9618;
    /**
     * Highest value of the asset database run, 9619; the alias below is defined from this name, so
     * a new code added after it must also take over that alias.
     */
    public static final int EC_ASSETS_migration_in_progress                       = 9619;

    /**
     * Refers to the last member by name rather than repeating 9619, so it tracks that member's
     * value. A test such as code >= 9605 && code <= EC_ASSETDB_LastError covers the whole block,
     * and no constant here takes 9620 to 9699 before the SLO base.
     */
    public static final int EC_ASSETDB_LastError = EC_ASSETS_migration_in_progress;

    /**
     * Base for the SLO block: every SLO code is written as this value plus an offset, so moving
     * the base shifts all 59 of them together while their offsets and order stay the same.
     */
    public static final int EC_SLO_BaseError = 9700;
    /**
     * Offset zero, so this code equals EC_SLO_BaseError itself at 9700; because the two are the
     * same constant value, one switch statement cannot list both as case labels, since Java
     * rejects duplicate case constants.
     */
    public static final int EC_SLO_subscription_already_exists = EC_SLO_BaseError;
    /**
     * Each following entry adds one to the previous offset; this one is 9700 + 1 = 9701, and
     * offset 13 further down gives 9713. Sums of compile-time constants are themselves constant,
     * so these names can still serve as case labels.
     */
    public static final int EC_SLO_in_use = EC_SLO_BaseError + 1;
    public static final int EC_SLO_schedule_invalid_retention = EC_SLO_BaseError + 2;
    public static final int EC_SLO_schedule_invalid_backupwindow = EC_SLO_BaseError + 3;
    public static final int EC_SLO_schedule_schedule_invalid_duplication_retention = EC_SLO_BaseError + 4;
    public static final int EC_SLO_patch_invalid_inputs = EC_SLO_BaseError + 5;
    public static final int EC_SLO_name_already_exists = EC_SLO_BaseError + 6;
    public static final int EC_SLO_create_slp_failed = EC_SLO_BaseError + 7;
    public static final int EC_SLO_schedule_invalid_storage = EC_SLO_BaseError + 8;
    public static final int EC_SLO_invalid_snapshot_storage_schedule = EC_SLO_BaseError + 9;
    public static final int EC_SLO_slp_tape_not_supported = EC_SLO_BaseError + 10;
    public static final int EC_SLO_slp_basic_disk_not_supported = EC_SLO_BaseError + 11;
    public static final int EC_SLO_invalid_workload_type = EC_SLO_BaseError + 12;
    public static final int EC_SLO_schedule_list_is_null = EC_SLO_BaseError + 13;
    /**
     * Named with an SLP prefix yet placed in the SLO run at offset 14, giving 9714, so it falls
     * inside the SLO range rather than forming a block of its own.
     */
    public static final int EC_SLP_asset_validation_failed = EC_SLO_BaseError + 14;
    public static final int EC_SLO_could_not_find_asset = EC_SLO_BaseError + 15;
    public static final int EC_SLO_cloud_asset_provider_generatedid_null = EC_SLO_BaseError + 16;
    public static final int EC_SLO_instance_uuid_not_found = EC_SLO_BaseError + 17;
    public static final int EC_SLO_invalid_selection_type = EC_SLO_BaseError + 18;
    public static final int EC_SLO_invalid_replication_retention = EC_SLO_BaseError + 19;
    public static final int EC_SLO_patch_invalid_schedule = EC_SLO_BaseError + 20;
    public static final int EC_SLO_policy_operation_failed = EC_SLO_BaseError + 21;
    public static final int EC_SLO_id_mismatch = EC_SLO_BaseError + 22;
    public static final int EC_SLO_asset_not_compatible = EC_SLO_BaseError + 23;
    public static final int EC_SLO_not_found = EC_SLO_BaseError + 24;
    public static final int EC_SLO_unsupported_slp_operation = EC_SLO_BaseError + 25;
    public static final int EC_SLO_unsupported_policy_schedule = EC_SLO_BaseError + 26;
    public static final int EC_SLO_invalid_policy_fields = EC_SLO_BaseError + 27;
    public static final int EC_SLO_invalid_schedule_type = EC_SLO_BaseError + 28;
    public static final int EC_SLO_schedule_type_not_compatible = EC_SLO_BaseError + 29;
    public static final int EC_SLO_subscription_edit_not_allowed  = EC_SLO_BaseError + 30;
    public static final int EC_SLO_subscription_not_found  = EC_SLO_BaseError + 31;
    public static final int EC_SLO_schedule_invalid_cloud_replication_retention = EC_SLO_BaseError + 32;
    public static final int EC_SLO_invalid_cloud_replication_target = EC_SLO_BaseError + 33;
    public static final int EC_SLO_cloud_replication_not_compatible_workload = EC_SLO_BaseError + 34;
    public static final int EC_SLO_asset_workload_type_mismatch = EC_SLO_BaseError + 35;
    public static final int EC_SLO_schedule_invalid_type_attributes = EC_SLO_BaseError + 36;
    public static final int EC_SLO_schedule_type_not_specified = EC_SLO_BaseError + 37;
    public static final int EC_SLO_invalid_flag_for_workload_type = EC_SLO_BaseError + 38;
    public static final int EC_SLO_put_missing_fields = EC_SLO_BaseError + 39;
    public static final int EC_SLO_lassen_upgrade_problem  = EC_SLO_BaseError + 40;
    public static final int EC_SLO_partial_update_success  = EC_SLO_BaseError + 41;
    public static final int EC_SLO_update_capability_mismatch  = EC_SLO_BaseError + 42;
    public static final int EC_SLO_invalid_tlog_schedules  = EC_SLO_BaseError + 43;
    public static final int EC_SLO_subscription_not_delegated  = EC_SLO_BaseError + 44;
    public static final int EC_SLO_subscription_cannot_delete_schedule  = EC_SLO_BaseError + 45;
    public static final int EC_SLO_subscription_cannot_add_schedule  = EC_SLO_BaseError + 46;
    public static final int EC_SLO_subscription_schedule_missing_mapping_field  = EC_SLO_BaseError + 47;
    public static final int EC_SLO_sql_ag_incompatible_attributes = EC_SLO_BaseError + 48;
    public static final int EC_SLO_sql_ag_database_incompatible_attributes = EC_SLO_BaseError + 49;
    public static final int EC_SLO_subscription_requires_reset_before_customization = EC_SLO_BaseError + 50;
    public static final int EC_SLO_invalid_cloud_provider = EC_SLO_BaseError + 51;
    public static final int EC_SLO_asset_cloud_provider_mismatch = EC_SLO_BaseError + 52;
    public static final int EC_SLO_asset_invalid_cloud_provider_attributes = EC_SLO_BaseError + 53;
    public static final int EC_SLO_cloud_replication_not_compatible_cloud_provider = EC_SLO_BaseError + 54;
    public static final int EC_SLO_cloud_subscription_not_allowed_for_non_cip = EC_SLO_BaseError + 55;
    public static final int EC_SLO_cloud_retention_not_allowed_for_expire_after_copy = EC_SLO_BaseError + 56;
    public static final int EC_SLO_k8s_subscription_not_allowed_for_non_protected_assets = EC_SLO_BaseError + 57;
    /**
     * Highest SLO offset in use, 58, which makes this code 9758.
     */
    public static final int EC_SLO_azure_rg_subscription_region_mismatch = EC_SLO_BaseError + 58;

    /**
     * Repeats the offset 58 instead of naming the last code, so it equals 9758 only while that
     * stays the top offset. Adding an SLO code at offset 59 means raising this to 59 as well, or
     * range tests against it will leave the new code out.
     */
    public static final int EC_SLO_LastError = EC_SLO_BaseError + 58;

    /**
     * Base of the CP block at 9800. Unlike the SLO and recovery blocks, the CP codes below are
     * plain literals rather than offsets from this base, so changing the base would not move any
     * of them.
     */
    public static final int EC_CP_BaseError               =9800;
    /**
     * Shares the value 9800 with EC_CP_BaseError, so the two cannot both appear as case labels in
     * one switch.
     */
    public static final int EC_CP_NOT_CONFIGURED                     = 9800;
    public static final int EC_CP_LOGIN_FAILED                   = 9801;
    public static final int EC_CP_SUPPORTED_PLUGIN_LIST_FAILED                      = 9802;
    /**
     * Uses an NBU prefix instead of CP but is numbered inside the CP run at 9803, between its CP
     * neighbours.
     */
    public static final int EC_NBU_SUPPORTED_PLUGIN_LIST_FAILED                      = 9803;
    public static final int EC_CP_SUPPORTED_PLUGIN_NOT_FOUND                      = 9804;
    public static final int EC_CP_CONFIGURED_PLUGIN_NOT_FOUND              = 9805;
    public static final int EC_CP_CONFIG_ALREADY_EXIST                   = 9806;
    /**
     * Literal 9807 continues the run one above the previous code. Every CP literal down to 9892 is
     * one more than the line before it, so a repeated or skipped number shows up when the values
     * are read in order.
     */
    public static final int EC_CP_UNKNOWN_ERRROR                         = 9807;
    public static final int EC_CP_PLUGIN_TYPE_NOT_SUPPORTED_BY_NBU                       = 9808;
    public static final int EC_CP_PLUGIN_ID_ALREADY_EXIST 		  = 9809;
    public static final int EC_CP_CONFIGURE_PLUGIN_IN_CP_FAILED 		  = 9810;
	public static final int EC_CP_PLUGIN_INFO_ADD_IN_NBU_FAILED 		  = 9811;
	public static final int EC_CP_GET_CONFIGURED_PLUGINS_BY_TYPE_FROM_CP_FAILED =9812;
	public static final int EC_CP_GET_CONFIGURED_PLUGIN_NBU_FAILED = 9813;
	public static final int EC_CP_PLUGIN_INSTANCE_TYPE_MISMATCH = 9814;
	public static final int EC_CP_MODIFY_PLUGIN_IN_CP_FAILED = 9815;
	public static final int EC_CP_GET_CONFIGURED_PLUGIN_BY_ID_FROM_CP_FAILED = 9816;
	public static final int EC_CP_SERVER_NOT_CONFIGURED_FOR_TYPE = 9817;
	public static final int EC_CP_SERVER_AGAINST_PLUGIN_ID_NOT_FOUND = 9818;
	public static final int EC_CP_SERVER_AGAINST_PLUGIN_TYPE_NOT_FOUND = 9819;
	public static final int EC_CP_DISABLE_PLUGIN_FAILED = 9820;
	public static final int EC_CP_PLUGIN_NOT_FOUND_ON_CP = 9821;	
	public static final int EC_CP_CONFIGURED_PLUGIN_INSTANCE_CONFLICT = 9822;
	public static final int EC_CP_PLUGIN_AUTHENTICATION_FAILED = 9823;
    public static final int EC_CP_INVALID_HOST = 9824;
    public static final int EC_CP_INVALID_SNAP_ID = 9825;
    public static final int EC_CP_INVALID_MEDIA_SERVER = 9826;
    public static final int EC_CP_UNABLE_TO_GET_MEDIA_DESC = 9827;
    public static final int EC_CP_UNABLE_TO_GET_SNAP_ID = 9828;
    public static final int EC_CP_UNABLE_TO_GET_CLOUDPOINT = 9829;
    public static final int EC_CP_SUPPORTED_OPERATION_NOT_FOUND = 9830;
    public static final int EC_CP_PLUGIN_TYPE_AGAINST_SERVER_NOT_FOUND = 9831;
    public static final int EC_CP_VM_CONNECT_OPERATION_FAILED_FROM_CP = 9832;
    public static final int EC_CP_VM_CONNECT_OPERATION_FAILED_FROM_NBU = 9833;
    public static final int EC_CP_VM_ASSET_NOT_FOUND_ON_CP = 9834;
    public static final int EC_CP_APP_CONFIGURE_OPERATION_FAILED_FROM_CP	= 9835;
    public static final int EC_CP_APP_ALREADY_CONFIGURED= 9836;
    public static final int EC_CP_APP_CONFIGURE_OPERATION_FAILED_FROM_NBU = 9837;
    public static final int EC_CP_AGENTLESS_NOT_SUPPORTED_IN_LICENSE = 9838;
    public static final int EC_CP_IP_NOT_FOUND_FOR_HOST = 9839;
    public static final int EC_CP_ATTRIBUTE_NOT_FOUND = 9840;
    public static final int EC_CP_HOSTNAME_MISMATCH = 9841;
    public static final int EC_CP_VM_CONNECT_ALREADY_EXISTS = 9842;
    public static final int EC_CP_GET_VM_DETAILS_OPERATION_FAILED_FROM_CP = 9843;
    public static final int EC_CP_GET_HOSTED_APP_DETAILS_OPERATION_FAILED_FROM_CP	= 9844;
    public static final int EC_CP_VM_CONNECT_WINDOWS_UNSUPPORTED = 9845;
    public static final int EC_CP_ASSET_DETAILS_UPDATION_FAILED = 9846;
    public static final int EC_CP_UNABLE_TO_GET_CLOUD_ASSET_TYPE = 9847;
    public static final int EC_CP_INVALID_CLOUD_ASSET_TYPE = 9848;
    /**
     * Lacks the CP prefix but still takes the next CP value, 9849, so it belongs to the CP range
     * for any test bounded by EC_CP_BaseError and EC_CP_LastError.
     */
    public static final int EC_INVALID_VM_CREDENTIALS = 9849;
    public static final int EC_CP_CONFIGURE_APP_UNSUPPORTED_PLATFORM = 9850;
    public static final int EC_CP_INSTANCENAME_MISMATCH = 9851;
    public static final int EC_CP_UNIMPLEMENTED_ERROR_CODE_0 = 	9852;
    public static final int EC_CP_INVALID_COPY_TYPE = 9853;
    public static final int EC_CP_REPLICATION_FAILED = 9854;
    public static final int EC_CP_SNAPSHOT_EXPORT_FAILED = 9855;
    public static final int EC_CP_FAILED_TO_PARSE_JSON_RESPONSE = 9856;
    public static final int EC_CP_SNAPINDEX_START_FAILED = 9857;
    public static final int EC_CP_REGISTRATION_FAILED = 9858;
    public static final int EC_CP_UNABLE_TO_GET_CLOUD_FS_MOUNT_PATH = 9859;
    public static final int EC_CP_INVALID_CLOUD_FS_MOUNT_PATH = 9860;
    public static final int EC_CP_ALREADY_REGISTERED = 9861;
    public static final int EC_CP_GET_CACERTIFICATE_FAILED = 9862;
    public static final int EC_CP_SAVE_CACERTIFICATE_FAILED = 9863;
    public static final int EC_CP_GET_NAS_ASSETS_FAILED = 9864;
    public static final int EC_CP_MEDIA_SERVER_PLATFORM_NOT_SUPPORTED = 9865;
    public static final int EC_CP_CERTIFICATE_ERROR = 9866;
    public static final int EC_CP_SSL_CACERT_BADFILE = 9867;
    public static final int EC_CP_NO_API_VERSION_FOUND_FOR_HOST = 9868;
    public static final int EC_CP_GET_DEPLOYMENT_SUMMARY_FAILED = 9869;
    public static final int EC_CP_GET_VERSION_FAILED = 9870;
    public static final int EC_CP_MEDIA_SUPPORTED_OPERATION_NOT_FOUND =	9871;
    public static final int EC_CP_GET_TOKEN_DETAILS_OPERATION_FAILED_FROM_CP = 9872;
    public static final int EC_CP_DISABLED = 9873;
    public static final int EC_CP_INVALID_SNAPSHOT_TYPE_FOR_CLOUD_GRT_OPERATIONS = 9874;
    public static final int EC_CP_IMPORT_PLUGINS_FAILED = 9875;
    public static final int EC_CP_DISCONN_VM_OPERATION_FAILED_FROM_CP	= 9876;
    public static final int EC_CP_DEL_HOSTED_APP_DETAILS_OPERATION_FAILED_FROM_CP = 9877;
    public static final int EC_CP_UNCONFIGAPP_FAIL_PERFORM_DISCOVERY = 9878;
    public static final int EC_CP_UNCONFIGAPP_FAIL_PLUGIN_ACT_SNAPSHOTS = 9879;
    public static final int EC_CP_CONNECTVM_GET_ASSET_DETAIL_FAIL  = 9880;
    /**
     * Puts GET before CP in its name yet keeps the CP numbering at 9881, one above the code before
     * it.
     */
    public static final int EC_GET_CP_PORT_FAILED  = 9881;
    public static final int EC_CP_CREATE_DISKSSELECTIONJSON_FAILURE  = 9882;
    public static final int EC_CP_VM_METADATA_FAILURE  = 9883;
    public static final int EC_CP_GET_CONFIGURED_DOMAINS_BY_ID_ERROR = 9884;
    public static final int EC_CP_GET_CONFIGURED_DOMAIN_TYPE_ERROR = 9885;
    public static final int EC_CP_GET_CONFIGURED_DOMAIN_DETAILS_ERROR = 9886;
    public static final int EC_CP_INVALID_CP_CREDS_ERROR = 9887;
    public static final int EC_CP_GET_CP_EXTENSIONS_FAILED= 9888;
    public static final int EC_CP_SNAPINDEX_FAILED = 9889;
    public static final int EC_CP_UPDATE_CP_CAPABILITY_FAILED = 9890;
    public static final int EC_CP_UPDATE_EXTENSION_FAILED = 9891;
    public static final int EC_CP_SNAPINDEX_NOT_SUPPORTED = 9892;
    /**
     * Aliases the last CP code by name, so it is 9892 and follows that member. No constant here
     * takes 9893 to 9899; a new CP code would take 9893 and need this alias moved onto it.
     */
    public static final int EC_CP_LastError = EC_CP_SNAPINDEX_NOT_SUPPORTED;

    /**
     * Base of the recovery block at 9900; as with the SLO block, every recovery code is this base
     * plus an offset, here running from 0 to 90.
     */
    public static final int EC_RECOVERY_API_BaseError = 9900;
    /**
     * Offset zero, so this code has the same value, 9900, as the base constant and cannot share a
     * switch with it as a case label.
     */
    public static final int EC_RECOVERY_INVALID_SOURCE_ASSET = EC_RECOVERY_API_BaseError;
    public static final int EC_RECOVERY_INVALID_BACKUPID =EC_RECOVERY_API_BaseError + 1;
    /**
     * Offsets keep rising by one per entry; this one is 9900 + 2 = 9902. The blank line after it
     * skips no number, since the next entry uses offset 3.
     */
    public static final int EC_RECOVERY_INVALID_PARAMETERS = EC_RECOVERY_API_BaseError + 2;

    public static final int EC_RECOVERY_DISPLAY_NAME_LENGTH_ERROR = EC_RECOVERY_API_BaseError + 3;
    public static final int EC_RECOVERY_INVALID_DISK_PROVISIONING = EC_RECOVERY_API_BaseError + 4;
    public static final int EC_RECOVERY_INVALID_RECOVERY_REQUEST_TYPE = EC_RECOVERY_API_BaseError + 5;
    public static final int EC_RECOVERY_INVALID_TRANSPORT_MODE = EC_RECOVERY_API_BaseError + 6;
    public static final int EC_RECOVERY_NO_RECOVERY_POINT = EC_RECOVERY_API_BaseError + 7;
    public static final int EC_RECOVERY_DESTINATION_ACCESS_DENIED = EC_RECOVERY_API_BaseError + 8;
    public static final int EC_RECOVERY_FAILED_TO_FETCH_IMAGES = EC_RECOVERY_API_BaseError + 9;
    public static final int EC_RECOVERY_BLANK_DATACENTER = EC_RECOVERY_API_BaseError + 10;
    public static final int EC_RECOVERY_BLANK_DATASTORE = EC_RECOVERY_API_BaseError + 11;
    public static final int EC_RECOVERY_BLANK_DISK_MEDIA_SERVER = EC_RECOVERY_API_BaseError + 12;
    public static final int EC_RECOVERY_BLANK_DISK_PROVISIONING = EC_RECOVERY_API_BaseError + 13;
    public static final int EC_RECOVERY_BLANK_ESX_SERVER = EC_RECOVERY_API_BaseError + 14;
    public static final int EC_RECOVERY_BLANK_FOLDER = EC_RECOVERY_API_BaseError + 15;
    public static final int EC_RECOVERY_BLANK_NETWORK = EC_RECOVERY_API_BaseError + 16;
    public static final int EC_RECOVERY_BLANK_RECOVERY_HOST = EC_RECOVERY_API_BaseError + 17;
    public static final int EC_RECOVERY_BLANK_RESOURCE_POOL_OR_VAPP = EC_RECOVERY_API_BaseError + 18;
    public static final int EC_RECOVERY_BLANK_TRANSPORT_MODE = EC_RECOVERY_API_BaseError + 19;
    public static final int EC_RECOVERY_BLANK_VCENTER_SERVER = EC_RECOVERY_API_BaseError + 20;
    public static final int EC_RECOVERY_DATACENTER_START_SLASH = EC_RECOVERY_API_BaseError + 21;
    public static final int EC_RECOVERY_FOLDER_START_SLASH = EC_RECOVERY_API_BaseError + 22;
    public static final int EC_RECOVERY_RESOURCE_POOL_OR_VAPP_START_SLASH = EC_RECOVERY_API_BaseError + 23;
    public static final int EC_RECOVERY_INVALID_FILELIST = EC_RECOVERY_API_BaseError + 24;
    public static final int EC_RECOVERY_INVALID_VMLIST = EC_RECOVERY_API_BaseError + 25;
    public static final int EC_RECOVERY_INVALID_JSON_INPUT = EC_RECOVERY_API_BaseError + 26;
    
    /**
     * Offset 27, value 9927, keeps the count unbroken between offsets 26 and 28.
     */
    public static final int EC_RECOVERY_UNUSED_STATUS_CODE_27 = EC_RECOVERY_API_BaseError + 27;
    public static final int EC_RECOVERY_INVALID_WORKLOAD_EMPTY = EC_RECOVERY_API_BaseError + 28;
    public static final int EC_RECOVERY_INVALID_WORKLOAD = EC_RECOVERY_API_BaseError + 29;
    public static final int EC_RECOVERY_INVALID_SCENARIO_EMPTY = EC_RECOVERY_API_BaseError + 30;
    public static final int EC_RECOVERY_INVALID_SCENARIO = EC_RECOVERY_API_BaseError + 31;
    public static final int EC_RECOVERY_INVALID_RESTORE_ID = EC_RECOVERY_API_BaseError + 32;
    public static final int EC_RECOVERY_BLANK_CLIENT = EC_RECOVERY_API_BaseError + 33;
    public static final int EC_RECOVERY_INVALID_TIME_RANGE = EC_RECOVERY_API_BaseError + 34;
    public static final int EC_RECOVERY_DATE_TIME_PARSE_ERROR = EC_RECOVERY_API_BaseError + 35;
    public static final int EC_RECOVERY_INVALID_TIME = EC_RECOVERY_API_BaseError + 36;
    public static final int EC_RECOVERY_INVALID_RECOVERY_POINT = EC_RECOVERY_API_BaseError + 37;
    public static final int EC_RECOVERY_CONFLICTING_RECOVERY_POINT = EC_RECOVERY_API_BaseError + 38;
    public static final int EC_RECOVERY_INVALID_RECOVERY_POINT_FILTER = EC_RECOVERY_API_BaseError + 39;
    public static final int EC_RECOVERY_CONFLICTING_ASSET_RECOVERY_POINT = EC_RECOVERY_API_BaseError + 40;
    public static final int EC_RECOVERY_NO_RECOVERY_REQUEST_ATTRIBUTES = EC_RECOVERY_API_BaseError + 41;
    public static final int EC_RECOVERY_INVALID_ASSET_RECOVERY_POINT = EC_RECOVERY_API_BaseError + 42;
    public static final int EC_RECOVERY_BPRD_CONNECTION_ERROR = EC_RECOVERY_API_BaseError + 43;
    public static final int EC_RECOVERY_NOT_FOUND = EC_RECOVERY_API_BaseError + 44;
    public static final int EC_RECOVERY_RENAME_FILE_CREATION_ERROR = EC_RECOVERY_API_BaseError + 45;
    public static final int EC_RECOVERY_INVALID_FILTER_FIELD = EC_RECOVERY_API_BaseError + 46;
    public static final int EC_RECOVERY_INVALID_COMPARISON_OPERATOR = EC_RECOVERY_API_BaseError + 47;
    public static final int EC_RECOVERY_INVALID_FILTER_NO_GROUPING_OPERATOR = EC_RECOVERY_API_BaseError + 48;
    public static final int EC_RECOVERY_INVALID_LOGICAL_OPERATOR = EC_RECOVERY_API_BaseError + 49;
    public static final int EC_RECOVERY_PROGRESS_LOG_CREATION_ERROR_MSG = EC_RECOVERY_API_BaseError + 50;
    public static final int EC_RECOVERY_UNABLE_TO_RETRIEVE_CLOUDPOINT = EC_RECOVERY_API_BaseError + 51;
    public static final int EC_RECOVERY_UNABLE_TO_RETRIEVE_ASSET = EC_RECOVERY_API_BaseError + 52;
    /**
     * From offset 53 onward most names drop the RECOVERY prefix, but they are still computed from
     * EC_RECOVERY_API_BaseError and so stay in the recovery range; this one is 9953.
     */
    public static final int EC_INVALID_PRE_RECOVERY_CHECK_PARAMETERS = EC_RECOVERY_API_BaseError + 53;
    
    public static final int EC_INVALID_PRE_RECOVERY_CHECK_REQUEST_TYPE = EC_RECOVERY_API_BaseError + 54;
    public static final int EC_BAD_PRE_RECOVERY_CHECK_RESPONSE = EC_RECOVERY_API_BaseError + 55;
    public static final int EC_BLANK_SOURCE_VM_DISK = EC_RECOVERY_API_BaseError + 56;
    public static final int EC_SOURCE_VM_DISK_START_SLASH = EC_RECOVERY_API_BaseError + 57;
    public static final int EC_BLANK_DESTINATION_VM_DISK = EC_RECOVERY_API_BaseError + 58;
    public static final int EC_DESTINATION_VM_DISK_START_SLASH = EC_RECOVERY_API_BaseError + 59;
    public static final int EC_BLANK_VM_DISKS = EC_RECOVERY_API_BaseError + 60;
    public static final int EC_BLANK_TEMPORARY_DATASTORE = EC_RECOVERY_API_BaseError + 61;
    public static final int EC_INVALID_INSTANT_RECOVERY_ID = EC_RECOVERY_API_BaseError + 62;
    public static final int EC_FAILED_TO_COMPLETE_IR = EC_RECOVERY_API_BaseError + 63;
    public static final int EC_FAILED_TO_DEACTIVATE_IR = EC_RECOVERY_API_BaseError + 64;
    public static final int EC_FAILED_TO_REACTIVATE_IR = EC_RECOVERY_API_BaseError + 65;
    public static final int EC_FAILED_TO_GET_ACTIVATED_IR = EC_RECOVERY_API_BaseError + 66;
    public static final int EC_INVALID_RECOVERY_TYPE = EC_RECOVERY_API_BaseError + 67;
    public static final int EC_NO_RECOVERY_OBJECT = EC_RECOVERY_API_BaseError + 68;
    
    /**
     * The blank line before this entry again skips no number: offset 68 is followed by 69, giving
     * 9969.
     */
    public static final int EC_INVALID_RECOVERY_OBJECT = EC_RECOVERY_API_BaseError + 69;
    public static final int EC_FAILED_TO_RECOVERY_RESULT = EC_RECOVERY_API_BaseError + 70;
    public static final int EC_BLANK_RECOVERY_POINT = EC_RECOVERY_API_BaseError + 71;
    public static final int EC_BLANK_ASSET_ID = EC_RECOVERY_API_BaseError + 72;
    public static final int EC_BLANK_DOMAIN = EC_RECOVERY_API_BaseError + 73;
    public static final int EC_BLANK_USER = EC_RECOVERY_API_BaseError + 74;
    public static final int EC_BLANK_PASSWORD = EC_RECOVERY_API_BaseError + 75;
    public static final int EC_ONE_ALTERNATE_FILE_OPTION = EC_RECOVERY_API_BaseError + 76;
    public static final int EC_BLANK_RENAME_ALL_FILES_TO_SAME_LOCATION = EC_RECOVERY_API_BaseError + 77;
    public static final int EC_BLANK_RENAME_EACH_FILE_TO_DIFFERENT_LOCATION = EC_RECOVERY_API_BaseError + 78;
    public static final int EC_BLANK_RESTORE_PRIORITY = EC_RECOVERY_API_BaseError + 79;
    public static final int EC_DESTINATION_ASSET_FOR_ALTERNATE_RECOVERY_TYPE = EC_RECOVERY_API_BaseError + 80;
    public static final int EC_DESTINATION_ASSET_INVALID_ORIGINAL_RESTORE = EC_RECOVERY_API_BaseError + 81;
    public static final int EC_INVALID_COPY_NUMBER = EC_RECOVERY_API_BaseError + 82;
    public static final int EC_INVALID_ASSET_ID = EC_RECOVERY_API_BaseError + 83;
    public static final int EC_DESTINATION_ASSET_INVALID_ROLLBACK_RESTORE = EC_RECOVERY_API_BaseError + 84;
    public static final int EC_INVALID_CLOUD_RECOVERED_STATE = EC_RECOVERY_API_BaseError + 85;
    public static final int EC_INVALID_GRT_INPUT  = EC_RECOVERY_API_BaseError + 86;
    public static final int EC_INVALID_POWER_ON_AFTER_RECOVERY  = EC_RECOVERY_API_BaseError + 87;
    public static final int EC_COPY_NOT_FOUND = EC_RECOVERY_API_BaseError + 88;
    public static final int EC_INVALID_OPERATION_TYPE= EC_RECOVERY_API_BaseError + 89;
    /**
     * Highest recovery offset, 90, so this code is 9990, which keeps the whole recovery block
     * below 10000.
     */
    public static final int EC_INVALID_STAGING_LOC_STRING_CONTAIN_NON_ASCII = EC_RECOVERY_API_BaseError + 90;
    
    /**
     * Aliases the last recovery code by name, giving 9990. The next recovery code would be base +
     * 91 = 9991, and this alias would then need to point at it.
     */
    public static final int EC_RECOVERY_API_LastError =  EC_INVALID_STAGING_LOC_STRING_CONTAIN_NON_ASCII; 
    
    /**
     * Points at the recovery block's last code, 9990, the highest status code in this interface,
     * so it marks the top of all four blocks together. It follows EC_RECOVERY_API_LastError, so
     * moving that alias moves this one too.
     */
    public static final int EC_ext_lasterror = EC_RECOVERY_API_LastError;

    /**
     * Declared long with an L suffix, unlike the int status codes above, and not derived from any
     * other constant here.
     */
    public static final long EXPIRATION_DATE_CONST = 137587625L;
    /**
     * FLOP_NONE is zero, the empty flag set. ANDing any mask with zero gives zero, so it cannot be
     * tested with the bitwise pattern used for the other flags; compare a flags value for equality
     * with it instead.
     */
    public static final int FLOP_NONE			=0;
    /**
     * Each FLOP value from here on is a distinct power of two, one bit apiece, starting at bit 0.
     * A set of options is built with bitwise OR, and each option is read back with (flags & FLAG)
     * != 0.
     */
    public static final int FLOP_ONE_PASS			=0x1;
    public static final int FLOP_NO_HSHAKE			=0x2;
    /**
     * For example, FLOP_ONE_PASS | FLOP_GET_ALL_FILES is 0x1 | 0x4 = 0x5. Then 0x5 &
     * FLOP_NO_HSHAKE gives 0 because bit 1 is not set, while 0x5 & FLOP_GET_ALL_FILES gives 0x4.
     */
    public static final int FLOP_GET_ALL_FILES		=0x4;
    public static final int FLOP_INCLUDE_TIR		=0x8;
    public static final int FLOP_ONLY_TIR		=0x10;
    public static final int FLOP_ONLY_DIRS		=0x20;
    public static final int FLOP_FILESYSTEM_ONLY	=0x40;
    public static final int FLOP_ONE_CONNECT		=0x80;
    public static final int FLOP_INCLUDE_RAW_INCR	=0x100;
    public static final int FLOP_INCLUDE_BITMAP	=0x200;
    public static final int FLOP_INCLUDE_EDI	=0x400;
    public static final int FLOP_INCLUDE_FSMAP	=0x800;
    public static final int FLOP_INCLUDE_RAWP	=0x1000;
    public static final int FLOP_NDMP_RAW_ONLY	=0x2000;
    public static final int FLOP_NDMP_ENV_ONLY	=0x4000;
    /**
     * Bit 15, 0x8000, is the top of the low 16 bits; as a short it would read as negative, and the
     * next flag moves to bit 16, so flags stored in a 16-bit type would lose this meaning and
     * everything above.
     */
    public static final int FLOP_IGNORE_CASE	=0x8000;
    /**
     * 0x10000 is bit 16, so a flags value holding this or any later flag needs the full 32-bit
     * int.
     */
    public static final int FLOP_INCLUDE_EFI	=0x10000;
    public static final int FLOP_GET_CBLK_FILES	=0x20000;
    public static final int FLOP_INCLUDE_FCB	=0x40000;
    public static final int FLOP_ONLY_BE_FILES	=0x80000;
    public static final int FLOP_BE_NB_FILES	=0x100000;
    /**
     * The bits keep doubling without gaps: 0x200000 is bit 21, and every mask from 0x1 through
     * 0x4000000 is used exactly once, so no two flags overlap.
     */
    public static final int FLOP_INCLUDE_NO_DISP =0x200000;
    public static final int FLOP_ONLY_SPEC_OBJ	 =0x400000;
    public static final int FLOP_INCUDE_DEPENDENT_NODE =0x800000;
    public static final int FLOP_NO_VIRTUAL_BROWSE =0x1000000;
    public static final int FLOP_ONLY_VM_FILES = 0x2000000;
    /**
     * Bit 26, the last of the unbroken run that starts at bit 0.
     */
    public static final int FLOP_IGNORE_GRANULAR_FILES = 0x4000000;

    /**
     * Bit 27, 0x8000000, continues the sequence after the blank line. An int holds flags up to bit
     * 30 as positive values; a flag at bit 31, 0x80000000, would make the int negative, so tests
     * must compare with != 0 rather than > 0 once that bit is in play.
     */
    public static final int FLOP_SET_SYNTHETICS_TIR = 0x8000000;

}
