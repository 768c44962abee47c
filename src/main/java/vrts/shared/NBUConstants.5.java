/*
 * Defines integer error codes as compile-time constants, grouped into separate number blocks for
 * CCT, agentless recovery, DBM, restore, dynamic multi-streaming and AAPI failures. Most blocks
 * name a base constant and derive every code as that base plus a fixed offset, so each value is
 * worked out at compile time. The CCT block instead uses literal numbers. Every block except AAPI
 * ends with a LastError alias equal to its final code, which gives callers an inclusive range from
 * base to last. There are no methods and no mutable state, so classes simply read the values by
 * name or by implementing the interface, and no call order applies.
 */
package vrts.shared;

/**
 * Error code constants covering CCT, agentless recovery, DBM, restore,
 * dynamic multi-streaming, and AAPI errors.
 */
public interface NBUConstants
{
    /* CCT errors */
    public final static int EC_CCT_DIR_PATH_NOT_EXIST = 2356;
    /**
     * The CCT codes are plain literals, each one higher than the line before, starting from 2356
     * one line up. No base constant derives them, so a new CCT code must take the next free number
     * by hand, and EC_CCT_LastError must then be pointed at it.
     */
    public final static int EC_CCT_SQLITE_DB_ERROR = 2357;
    /**
     * Every field in an interface is implicitly public, static and final, and each of these is set
     * by a constant expression. The compiler therefore copies the number into every class that
     * uses it. After any value here changes, those classes must be recompiled, or they keep the
     * old number.
     */
    public final static int EC_CCT_STAGE_SIZE_VALIDATION_FAILED = 2358;
    public final static int EC_CCT_REGISTER_VM_FAILED = 2359;
    public final static int EC_CCT_HOST_PRECHECKS_FAILED = 2360;
    public final static int EC_CCT_HOST_CONFIGURATION_FAILED = 2361;
    public final static int EC_CCT_CONFIG_RETRIEVAL_FAILED = 2362;
    public final static int EC_CCT_REMOVE_SERVICE_CONF_FAILED = 2363;
    public final static int EC_CCT_STOP_SERVICE_FAILED = 2364;
    /**
     * Values rise by exactly one from 2356 to 2392 with no gaps, so a name's zero-based position
     * in this list plus 2356 gives its value. EC_CCT_WATERMARK_VALIDATION_FAILED is the tenth
     * entry, position 9, hence 2356 + 9 = 2365.
     */
    public final static int EC_CCT_WATERMARK_VALIDATION_FAILED = 2365;
    public final static int EC_CCT_INSUFFICIENT_BUFFER = 2366;
    public final static int EC_CCT_ALREADY_CONFIGURED = 2367;
    public final static int EC_CCT_HOST_NOT_IN_RUNNING_STATE = 2368;
    public final static int EC_CCT_DEREGISTER_VM_FAILED = 2369;
    public final static int EC_CCT_CONCURRENT_JOB_ENCOUNTERED = 2370;
    /**
     * EC_MULTIPLE_CCT_HOST_REGISTER_NOT_SUPPORTED (2371) and EC_INSTANCEUUID_IS_DIFFERENT (2372)
     * drop the EC_CCT_ prefix but still lie inside the CCT number run. A range test from 2356 to
     * EC_CCT_LastError therefore counts them as CCT codes, although a search by name prefix would
     * not find them.
     */
    public final static int EC_MULTIPLE_CCT_HOST_REGISTER_NOT_SUPPORTED = 2371;
    public final static int EC_INSTANCEUUID_IS_DIFFERENT = 2372;
    public final static int EC_CCT_STAGE_DIR_NOT_EMPTY = 2373;
    public final static int EC_CCT_ACCELERATOR_NOT_ENABLED = 2374;
    public final static int EC_CCT_INTELLIGENT_POLICY_NOT_SUPPORTED = 2375;
    public final static int EC_CCT_MULTIPLE_VMS_NOT_ALLOWED_IN_BACKUP_SELECTION = 2376;
    public final static int EC_CCT_VM_IS_SUBSCRIBED_TO_A_POLICY = 2377;
    public final static int EC_CCT_HOST_IS_UNDERUSE = 2378;
    public final static int EC_CCT_HOST_MEMORY_VALIDATION_FAILED = 2379;
    public final static int EC_CCT_HOST_POOLSIZE_VALIDATION_FAILED = 2380;
    public final static int EC_CCT_ONLY_FULL_BACKUP_SCHEDULE_FOR_CDP = 2381;
    public final static int EC_CCT_STAGE_DIR_VALIDATION_FAILED = 2382;
    public final static int EC_CCT_NBCCTD_DOWN = 2383;
    public final static int EC_CCT_UNSUPPORTED_FILESYSTEM = 2384;
    public final static int EC_CCT_INVALID_MOUNTPT = 2385;
    public final static int EC_CCT_NO_VALID_MOUNT_POINT_FOUND = 2386;
    public final static int EC_CCT_FORCE_RESCAN_UPDATED_FOR_CDP_NOT_ALLOWED = 2387;
    public final static int EC_CCT_ONLY_ONE_SINGLE_FORCE_RESCAN_SCHEDULE_FOR_CDP = 2388;
    public final static int EC_CCT_VALIDATE_SCHEDULE_FOR_CDP = 2389;
    public final static int EC_CCT_INVALID_BACKUPHOST = 2390;
    public final static int EC_CCT_SUBSCRIPTION_NO_SPACE_AVBL = 2391;
    public final static int EC_CCT_SUBSCRIPTION_NO_PARTITION_AVBL = 2392;
    /**
     * Aliases the last CCT code instead of holding a number of its own, so it equals 2392. A check
     * such as code >= 2356 && code <= EC_CCT_LastError covers all 37 CCT codes, and the gap up to
     * 2451 keeps this block apart from the next one.
     */
    public final static int EC_CCT_LastError = EC_CCT_SUBSCRIPTION_NO_PARTITION_AVBL;

    /* Agentless recovery errors */
    public final static int EC_AGENTLESS_RECOVERY_API_BaseError2 = 2451;
    /**
     * Offset 0 makes this code equal to its base, 2451.
     */
    public final static int EC_AGENTLESS_RECOVERY_INVALID_USERNAME_PASSWORD = EC_AGENTLESS_RECOVERY_API_BaseError2 + 0;
    /**
     * With one code in this block, the base, that code and LastError are all 2451, so an inclusive
     * range test matches exactly one value. Because this alias repeats a value already named
     * above, the two names cannot both appear as case labels in one switch; the compiler rejects
     * duplicate labels.
     */
    public final static int EC_AGENTLESS_RECOVERY_API_LastError2 = EC_AGENTLESS_RECOVERY_INVALID_USERNAME_PASSWORD;

    /* DBM errors */
    public final static int EC_DBM_BaseError = 2501;
    /**
     * Each DBM code is EC_DBM_BaseError plus an offset. Changing the base would shift all 31 DBM
     * codes together, while the offsets fix each code's place within the block; this first one is
     * 2501 + 0 = 2501.
     */
    public final static int EC_DBM_invalid_pattern = EC_DBM_BaseError + 0;
    /**
     * Because these are constant expressions, they can serve as case labels in a switch over an
     * int. Every offset in this block is distinct, so all DBM names can share one switch without a
     * duplicate-label compile error.
     */
    public final static int EC_DBM_no_matching_images = EC_DBM_BaseError + 1;
    public final static int EC_DBM_unknown_client = EC_DBM_BaseError + 2;
    public final static int EC_DBM_mirror_expiration = EC_DBM_BaseError + 3;
    public final static int EC_DBM_database_connection_failure = EC_DBM_BaseError + 4;
    public final static int EC_DBM_no_dotf_file = EC_DBM_BaseError + 5;
    public final static int EC_DBM_failed_to_compress = EC_DBM_BaseError + 6;
    public final static int EC_DBM_failed_to_decompress = EC_DBM_BaseError + 7;
    public final static int EC_DBM_cannot_expire_publish_image_copy = EC_DBM_BaseError + 8;
    /**
     * The offsets run from 0 to 30 with no gaps. For example, EC_DBM_master_not_in_EMM is 2501 + 9
     * = 2510, and the code on the line after it is 2511.
     */
    public final static int EC_DBM_master_not_in_EMM = EC_DBM_BaseError + 9;
    public final static int EC_DBM_slp_window_del_in_use = EC_DBM_BaseError + 10;
    public final static int EC_DBM_same_disk_partition = EC_DBM_BaseError + 11;
    public final static int EC_DBM_cannot_expire_parent_image = EC_DBM_BaseError + 12;
    public final static int EC_DBM_corrupt_snapreplicapair = EC_DBM_BaseError + 13;
    public final static int EC_DBM_file_name_format = EC_DBM_BaseError + 14;
    public final static int EC_DBM_cant_process_already_expired = EC_DBM_BaseError + 15;
    public final static int EC_DBM_backup_set_identifier = EC_DBM_BaseError + 16;
    public final static int EC_DBM_cannot_expire_duplication_in_progress = EC_DBM_BaseError + 17;
    public final static int EC_DBM_internal_policy_exists = EC_DBM_BaseError + 18;
    public final static int EC_DBM_another_catalog_backup_in_progress = EC_DBM_BaseError + 19;
    public final static int EC_DBM_datafile_copy_tag = EC_DBM_BaseError + 20;
    public final static int EC_DBM_PDB_with_FRA_not_allowed = EC_DBM_BaseError + 21;
    public final static int EC_DBM_adding_client_to_NBU_config_failed = EC_DBM_BaseError + 22;
    public final static int EC_DBM_drpkg_passphrase_not_set = EC_DBM_BaseError + 23;
    public final static int EC_DBM_pol_passphrase_not_set = EC_DBM_BaseError + 24;
    public final static int EC_DBM_drpkg_export_srvr_pfx_failed = EC_DBM_BaseError + 25;
    public final static int EC_DBM_cant_process_slo_managed_template_plcy = EC_DBM_BaseError + 26;
    public final static int EC_DBM_cant_process_slo_managed_slp = EC_DBM_BaseError + 27;
    public final static int EC_DBM_cant_extend_ost_worm_copy_expiration = EC_DBM_BaseError + 28;
    public final static int EC_DBM_cant_shorten_ost_worm_copy_expiration = EC_DBM_BaseError + 29;
    public final static int EC_DBM_drpkg_export_pass_user_not_exist = EC_DBM_BaseError + 30;
    /**
     * Resolves to 2501 + 30 = 2531, the top of the DBM range. To append a code, give it offset 31
     * and move this alias to it; otherwise range checks that end at EC_DBM_LastError would leave
     * the new code out.
     */
    public final static int EC_DBM_LastError = EC_DBM_drpkg_export_pass_user_not_exist;


    /* Restore errors */
    public final static int EC_restore_BaseError 			= 2800;
    /**
     * The first twenty-six restore codes, offsets 0 to 25, carry the EC_restore_CT_ prefix. The
     * trailing number comments on many lines below are not checked by the compiler, so they must
     * be corrected by hand whenever an offset or the base changes.
     */
    public final static int EC_restore_CT_STANDARD	        	= EC_restore_BaseError + 0; // 2800
    public final static int EC_restore_CT_OBACKUP		        = EC_restore_BaseError + 1;
    public final static int EC_restore_CT_INFORMIX		        = EC_restore_BaseError + 2;
    public final static int EC_restore_CT_SYBASE		        = EC_restore_BaseError + 3;
    public final static int EC_restore_CT_SHAREPOINT	        	= EC_restore_BaseError + 4;
    public final static int EC_restore_CT_WINDOWS		        = EC_restore_BaseError + 5;
    public final static int EC_restore_CT_NETWARE		        = EC_restore_BaseError + 6;
    public final static int EC_restore_CT_BACKTRACK		        = EC_restore_BaseError + 7;
    public final static int EC_restore_CT_WINDOWS_NT	        	= EC_restore_BaseError + 8;
    public final static int EC_restore_CT_SQL_SERVER	        	= EC_restore_BaseError + 9;
    public final static int EC_restore_CT_EXCHANGE		        = EC_restore_BaseError + 10;
    public final static int EC_restore_CT_SAP		        	= EC_restore_BaseError + 11;
    public final static int EC_restore_CT_DB2		        	= EC_restore_BaseError + 12;
    public final static int EC_restore_CT_NDMP                          = EC_restore_BaseError + 13;
    public final static int EC_restore_CT_FLASHBACKUP                   = EC_restore_BaseError + 14;
    public final static int EC_restore_CT_AFS                           = EC_restore_BaseError + 15;
    public final static int EC_restore_CT_EXTENSIBLE                    = EC_restore_BaseError + 16;
    public final static int EC_restore_CT_FBU_WINDOWS                   = EC_restore_BaseError + 17;
    public final static int EC_restore_CT_NBU_CATALOG                   = EC_restore_BaseError + 18;
    public final static int EC_restore_CT_ENTERPRISE_VAULT              = EC_restore_BaseError + 19;
    public final static int EC_restore_CT_VMWARE                        = EC_restore_BaseError + 20; // 2820
    public final static int EC_restore_CT_HYPERV                        = EC_restore_BaseError + 21;
    public final static int EC_restore_CT_HYPERVISOR                    = EC_restore_BaseError + 22;
    public final static int EC_restore_CT_UNUSED2                       = EC_restore_BaseError + 23;
    public final static int EC_restore_CT_CLOUD                         = EC_restore_BaseError + 24;
    public final static int EC_restore_CT_UNUSED4                       = EC_restore_BaseError + 25;
    /**
     * From offset 26 (2826) the names stop using the EC_restore_CT_ prefix, but the count
     * continues from the same base without restarting. An inclusive test from EC_restore_BaseError
     * to EC_restore_LastError therefore matches both kinds of name.
     */
    public final static int EC_restore_primarybackupimage_error         = EC_restore_BaseError + 26;
    public final static int EC_restore_mediaserver_entry_missing_on_client         = EC_restore_BaseError + 27;
    public final static int EC_restore_mssql_services_are_down        = EC_restore_BaseError + 28;
    public final static int EC_restore_mssql_database_in_use          = EC_restore_BaseError + 29;
    public final static int EC_restore_incorrectpath_in_movescript       = EC_restore_BaseError + 30;
    public final static int EC_restore_proxy_restore_validate_failed     = EC_restore_BaseError + 31; // 2831
    public final static int EC_restore_rename_file_format_error          = EC_restore_BaseError + 32; // 2832
    public final static int EC_restore_partition_error                   = EC_restore_BaseError + 33; // 2833
    public final static int EC_restore_failed_to_read_CB_bit_map         = EC_restore_BaseError + 34; // 2834
    public final static int EC_restore_bad_magic_number                  = EC_restore_BaseError + 35; // 2835
    public final static int EC_restore_inconsistent_bitmap_size          = EC_restore_BaseError + 36; // 2836
    public final static int EC_restore_invalid_v_nbmetag                 = EC_restore_BaseError + 37; // 2837
    public final static int EC_restore_no_raw_partitions                 = EC_restore_BaseError + 38; // 2838
    public final static int EC_restore_null_rp_id                        = EC_restore_BaseError + 39; // 2839
    public final static int EC_restore_out_of_sequence_rp                = EC_restore_BaseError + 40; // 2840
    public final static int EC_restore_bad_image_header                  = EC_restore_BaseError + 41; // 2841
    public final static int EC_restore_vmware_bitmap_missing             = EC_restore_BaseError + 42; // 2842
    public final static int EC_restore_vxms_start_failed                 = EC_restore_BaseError + 43; // 2843
    public final static int EC_restore_fiid_read_failed                  = EC_restore_BaseError + 44; // 2844
    public final static int EC_restore_bitmap_error                      = EC_restore_BaseError + 45; // 2845
    public final static int EC_restore_fsmap_error                       = EC_restore_BaseError + 46; // 2846
    public final static int EC_restore_bptm_start_writer_error           = EC_restore_BaseError + 47; // 2847
    public final static int EC_restore_vmware_vm_create_error            = EC_restore_BaseError + 48; // 2848
    public final static int EC_restore_vmware_snapshot_delete_error      = EC_restore_BaseError + 49; // 2849
    /**
     * EC_restore_CT_UNKNOWN sits at offset 50, after twenty-four codes without the CT_ prefix. As
     * a result the CT_ names do not form one interval: they cover 2800 to 2825 plus the single
     * value 2850.
     */
    public final static int EC_restore_CT_UNKNOWN                        = EC_restore_BaseError + 50; // 2850
    public final static int EC_restore_input_client_name                 = EC_restore_BaseError + 51; // 2851
    public final static int EC_restore_input_backup_image_details        = EC_restore_BaseError + 52; // 2852
    public final static int EC_restore_input_client_type                 = EC_restore_BaseError + 53; // 2853
    public final static int EC_restore_input_restore_type                = EC_restore_BaseError + 54; // 2854
    public final static int EC_restore_input_vmdk_not_found              = EC_restore_BaseError + 55; // 2855
    public final static int EC_restore_input_no_vmdk_specified           = EC_restore_BaseError + 56; // 2856
    public final static int EC_restore_input_invalid_restore_params      = EC_restore_BaseError + 57; // 2857
    public final static int EC_restore_input_invalid_startdate           = EC_restore_BaseError + 58; // 2858
    public final static int EC_restore_input_invalid_enddate             = EC_restore_BaseError + 59; // 2859
    public final static int EC_restore_hyperv_wmi_pre_restore_error      = EC_restore_BaseError + 60; // 2860
    public final static int EC_restore_hyperv_wmi_post_restore_error     = EC_restore_BaseError + 61; // 2861
    public final static int EC_restore_hyperv_wmi_restore_disk_error        = EC_restore_BaseError + 62; // 2862
    public final static int EC_restore_input_invalid_recovery_host          = EC_restore_BaseError + 63; // 2863
    /**
     * The EC_restore_hostidentity_ names fall into two separate runs, 2864 to 2870 here and 2881
     * to 2883 further down. No single interval covers all of them without also taking in the codes
     * between.
     */
    public final static int EC_restore_hostidentity_drpkg_failed         = EC_restore_BaseError + 64; // 2864
    public final static int EC_restore_hostidentity_dbload_failed        = EC_restore_BaseError + 65; // 2865
    public final static int EC_restore_hostidentity_incorrect_passphrase = EC_restore_BaseError + 66; // 2866
    public final static int EC_restore_hostidentity_env_set_error        = EC_restore_BaseError + 67; // 2867
    public final static int EC_restore_hostidentity_env_not_set          = EC_restore_BaseError + 68; // 2868
    public final static int EC_restore_hostidentity_corrupt_package      = EC_restore_BaseError + 69; // 2869
    public final static int EC_restore_hostidentity_pfximport_failed     = EC_restore_BaseError + 70; // 2870
    /**
     * The five EC_restore_eca_ codes are contiguous, 2871 to 2875, and sit between the two
     * hostidentity runs.
     */
    public final static int EC_restore_eca_cert_bkp_success              = EC_restore_BaseError + 71; // 2871
    public final static int EC_restore_eca_cert_config_fetch_error       = EC_restore_BaseError + 72; // 2872
    public final static int EC_restore_eca_crl_config_status_not_found   = EC_restore_BaseError + 73; // 2873
    public final static int EC_restore_eca_crl_config_fetch_error        = EC_restore_BaseError + 74; // 2874
    public final static int EC_restore_eca_cert_bkp_status_not_found     = EC_restore_BaseError + 75; // 2875
    public final static int EC_restore_input_tar_package_not_found       = EC_restore_BaseError + 76; // 2876
    /**
     * The hypervisor codes at 2877 to 2879 and the cloud codes at 2884 to 2886 both follow the
     * order pre-restore, restore data, post-restore. Adding 7 maps each hypervisor code onto its
     * cloud counterpart, for example 2878 + 7 = 2885.
     */
    public final static int EC_restore_hypervisor_pre_restore_error      = EC_restore_BaseError + 77; // 2877
    public final static int EC_restore_hypervisor_restore_data_error     = EC_restore_BaseError + 78; // 2878
    public final static int EC_restore_hypervisor_post_restore_error     = EC_restore_BaseError + 79; // 2879
    public final static int EC_restore_input_invalid_recovery_host_inplace_disk_restore = EC_restore_BaseError + 80; // 2880
    public final static int EC_restore_hostidentity_info_query_failed            = EC_restore_BaseError + 81; // 2881
    public final static int EC_restore_hostidentity_hostname_check_failed        = EC_restore_BaseError + 82; // 2882
    public final static int EC_restore_hostidentity_users_check_failed           = EC_restore_BaseError + 83; // 2883
    public final static int EC_restore_cloud_pre_restore_error           = EC_restore_BaseError + 84; // 2884
    public final static int EC_restore_cloud_restore_data_error          = EC_restore_BaseError + 85; // 2885
    public final static int EC_restore_cloud_post_restore_error          = EC_restore_BaseError + 86; // 2886
    /**
     * The two vcd codes, 2887 and 2888, close the restore block. The higher one is what
     * EC_restore_LastError resolves to on the next line.
     */
    public final static int EC_restore_vcd_import_failed                         = EC_restore_BaseError + 87; // 2887
    public final static int EC_restore_vcd_vm_left_after_import_failure          = EC_restore_BaseError + 88; // 2888
    /**
     * Equals 2800 + 88 = 2888, so the restore block spans 89 values. Offsets up to 199 still fit
     * before 3000, where EC_dynamic_multi_streaming_BaseError begins; offset 200 would collide
     * with it.
     */
    public final static int EC_restore_LastError = EC_restore_vcd_vm_left_after_import_failure;

    /**
     * Dynamic multi-streaming codes start at 3000, and each name below is this base plus an offset
     * from 0 to 46.
     */
    public final static int EC_dynamic_multi_streaming_BaseError                                  = 3000;
    public final static int EC_dynamic_multi_streaming_VSO_FIM_not_selected                       = EC_dynamic_multi_streaming_BaseError + 0;
    public final static int EC_dynamic_multi_streaming_unused_status_code_1                       = EC_dynamic_multi_streaming_BaseError + 1;
    public final static int EC_dynamic_multi_streaming_timeout                                    = EC_dynamic_multi_streaming_BaseError + 2;
    public final static int EC_dynamic_multi_streaming_stream_attach_error                        = EC_dynamic_multi_streaming_BaseError + 3;
    public final static int EC_dynamic_multi_streaming_no_offhost_backup_configured               = EC_dynamic_multi_streaming_BaseError + 4;
    public final static int EC_dynamic_multi_streaming_snapshot_only_not_supported_with_cpr      = EC_dynamic_multi_streaming_BaseError + 5;
    public final static int EC_dynamic_multi_streaming_slp_should_be_selected_as_storage          = EC_dynamic_multi_streaming_BaseError + 6;
    public final static int EC_dynamic_multi_streaming_dest_client_cant_be_used_for_restore       = EC_dynamic_multi_streaming_BaseError + 7;
    public final static int EC_dynamic_multi_streaming_media_desc_parsing_error                   = EC_dynamic_multi_streaming_BaseError + 8;
    public final static int EC_dynamic_multi_streaming_incorrect_max_streams_per_volume           = EC_dynamic_multi_streaming_BaseError + 9;
    public final static int EC_dynamic_multi_streaming_backup_host_pool_not_selected              = EC_dynamic_multi_streaming_BaseError + 10;
    public final static int EC_dynamic_multi_streaming_backup_host_pool_name_not_configured       = EC_dynamic_multi_streaming_BaseError + 11;
    public final static int EC_dynamic_multi_streaming_get_local_server_name_error                = EC_dynamic_multi_streaming_BaseError + 12;
    /**
     * EC_SLP_policy_snap_only_not_supported_for_nas_backups takes offset 13 (3013) inside this
     * block despite its EC_SLP_ prefix. Offsets 26 to 28 (3026 to 3028) likewise use the EC_nas_
     * and EC_SLP_ prefixes. Grouping these codes by name prefix and grouping them by number range
     * therefore give different answers.
     */
    public final static int EC_SLP_policy_snap_only_not_supported_for_nas_backups                 = EC_dynamic_multi_streaming_BaseError + 13;
    public final static int EC_dynamic_multi_streaming_create_vct_info_error                      = EC_dynamic_multi_streaming_BaseError + 14;
    public final static int EC_dynamic_multi_streaming_unused_status_code_2                       = EC_dynamic_multi_streaming_BaseError + 15;
    public final static int EC_dynamic_multi_streaming_failed_to_start_vct_operation     = EC_dynamic_multi_streaming_BaseError + 16;
    public final static int EC_dynamic_multi_streaming_get_vct_info_error                         = EC_dynamic_multi_streaming_BaseError + 17;
    public final static int EC_dynamic_multi_streaming_snapshot_does_not_support_diff             = EC_dynamic_multi_streaming_BaseError + 18;
    public final static int EC_dynamic_multi_streaming_base_snapshot_id_for_diff_unknown          = EC_dynamic_multi_streaming_BaseError + 19;
    public final static int EC_dynamic_multi_streaming_unused_status_code_3                       = EC_dynamic_multi_streaming_BaseError + 20;
    public final static int EC_dynamic_multi_streaming_get_existing_diff_failed                   = EC_dynamic_multi_streaming_BaseError + 21;
    public final static int EC_dynamic_multi_streaming_parse_create_vct_info_failed               = EC_dynamic_multi_streaming_BaseError + 22;
    public final static int EC_dynamic_multi_streaming_parse_get_vct_error                        = EC_dynamic_multi_streaming_BaseError + 23;
    public final static int EC_dynamic_multi_streaming_parse_all_snapshot_diffs_error             = EC_dynamic_multi_streaming_BaseError + 24;
    public final static int EC_dynamic_multi_streaming_find_existing_diff_failed                  = EC_dynamic_multi_streaming_BaseError + 25;
    public final static int EC_nas_data_protection_policy_max_snapshots_not_supported             = EC_dynamic_multi_streaming_BaseError + 26;
    public final static int EC_SLP_max_snap_limit_retention_not_supported                         = EC_dynamic_multi_streaming_BaseError + 27;
    public final static int EC_SLP_for_vct_expire_after_copy_retention_not_supported              = EC_dynamic_multi_streaming_BaseError + 28;
    public final static int EC_dynamic_multi_streaming_incompatible_backup_host                   = EC_dynamic_multi_streaming_BaseError + 29;
    /**
     * The eight ckpt codes are contiguous, offsets 30 to 37 (3030 to 3037), so a single interval
     * test picks them out from the rest of the block.
     */
    public final static int EC_dynamic_multi_streaming_ckpt_dir_create_error                      = EC_dynamic_multi_streaming_BaseError + 30;
    public final static int EC_dynamic_multi_streaming_ckpt_file_open_error                       = EC_dynamic_multi_streaming_BaseError + 31;
    public final static int EC_dynamic_multi_streaming_ckpt_file_write_error                      = EC_dynamic_multi_streaming_BaseError + 32;
    public final static int EC_dynamic_multi_streaming_ckpt_file_rename_error                     = EC_dynamic_multi_streaming_BaseError + 33;
    public final static int EC_dynamic_multi_streaming_ckpt_dir_access_error                      = EC_dynamic_multi_streaming_BaseError + 34;
    public final static int EC_dynamic_multi_streaming_ckpt_file_read_error                       = EC_dynamic_multi_streaming_BaseError + 35;
    public final static int EC_dynamic_multi_streaming_ckpt_file_fetch_error                      = EC_dynamic_multi_streaming_BaseError + 36;
    public final static int EC_dynamic_multi_streaming_ckpt_file_push_error                       = EC_dynamic_multi_streaming_BaseError + 37;
    public final static int EC_dynamic_multi_streaming_unused_status_code_5                       = EC_dynamic_multi_streaming_BaseError + 38;
    public final static int EC_dynamic_multi_streaming_unused_status_code_6                       = EC_dynamic_multi_streaming_BaseError + 39;
    public final static int EC_dynamic_multi_streaming_unused_status_code_7                       = EC_dynamic_multi_streaming_BaseError + 40;
    /**
     * The five shm codes are contiguous as well, 3041 to 3045, and are followed only by the
     * offset-46 code that ends the block.
     */
    public final static int EC_dynamic_multi_streaming_shm_id_error                               = EC_dynamic_multi_streaming_BaseError + 41;
    public final static int EC_dynamic_multi_streaming_shm_attach_error                           = EC_dynamic_multi_streaming_BaseError + 42;
    public final static int EC_dynamic_multi_streaming_shm_config_dir_error                       = EC_dynamic_multi_streaming_BaseError + 43;
    public final static int EC_dynamic_multi_streaming_shm_config_file_open_error                 = EC_dynamic_multi_streaming_BaseError + 44;
    public final static int EC_dynamic_multi_streaming_shm_config_file_write_error                = EC_dynamic_multi_streaming_BaseError + 45;
    public final static int EC_dynamic_multi_streaming_insufficient_max_streams_per_volume        = EC_dynamic_multi_streaming_BaseError + 46;
    /**
     * Resolves to 3000 + 46 = 3046, so the block covers 47 values. A code appended after it needs
     * offset 47 and this alias moved along with it. The block can grow up to offset 199 before it
     * reaches EC_AAPI_BaseError2 at 3200.
     */
    public final static int EC_dynamic_multi_streaming_LastError = EC_dynamic_multi_streaming_insufficient_max_streams_per_volume;

	/* AAPI errors */
    public final static int EC_AAPI_BaseError2 = 3200;
    /**
     * Offset 0 makes this code share its base's value, 3200. The two names are interchangeable in
     * comparisons, but they cannot both be case labels in the same switch.
     */
    public final static int EC_AAPI_ESKIP_BACKUP_FILE = EC_AAPI_BaseError2 + 0;
    public final static int EC_AAPI_ECASSANDRA_VERSION_NOT_SUPPORTED = EC_AAPI_BaseError2 + 1;
    public final static int EC_AAPI_EOS_PLATFORM_VERSION_NOT_SUPPORTED = EC_AAPI_BaseError2 + 2;
    public final static int EC_AAPI_ETPCONFIG_AND_CONF_HASH_MISMATCH = EC_AAPI_BaseError2 + 3;
    public final static int EC_AAPI_EDSS_NODE_ENTRIES_MISSING = EC_AAPI_BaseError2 + 4;
    /**
     * The EDSS_ and ECLUSTER_ names repeat the same set of checks under separate numbers. For
     * example, EC_AAPI_EDSS_SSH_USERNAME_MISSING is 3205 and EC_AAPI_ECLUSTER_SSH_USERNAME_MISSING
     * is 3238, so code handling one variant does not catch the other.
     */
    public final static int EC_AAPI_EDSS_SSH_USERNAME_MISSING = EC_AAPI_BaseError2 + 5;
    public final static int EC_AAPI_EDSS_SSH_PASSWORD_MISSING = EC_AAPI_BaseError2 + 6;
    public final static int EC_AAPI_EDSS_DATA_FOLDER_MISSING = EC_AAPI_BaseError2 + 7;
    public final static int EC_AAPI_EDSS_SSH_NODEKEY_HASHES_MISSING = EC_AAPI_BaseError2 + 8;
    public final static int EC_AAPI_EDSS_CASSANDRA_USERNAME_MISSING = EC_AAPI_BaseError2 + 9;
    public final static int EC_AAPI_EDSS_CASSANDRA_PASSWORD_MISSING = EC_AAPI_BaseError2 + 10;
    public final static int EC_AAPI_EDSS_CLUSTER_NAME_MISSING = EC_AAPI_BaseError2 + 11;
    public final static int EC_AAPI_ESNAPSHOTNAME_MISSING = EC_AAPI_BaseError2 + 12;
    public final static int EC_AAPI_EBACKUP_TYPE_MISSING = EC_AAPI_BaseError2 + 13;
    public final static int EC_AAPI_EFILENAME_MISSING = EC_AAPI_BaseError2 + 14;
    public final static int EC_AAPI_ECONTROLLER_ID_MISSING = EC_AAPI_BaseError2 + 15;
    public final static int EC_AAPI_EDONE_CONTROLLER_NOT_SAME_AS_CLAIM_CONTROLLER = EC_AAPI_BaseError2 + 16;
    public final static int EC_AAPI_ECBR_NODE_MISSING = EC_AAPI_BaseError2 + 17;
    public final static int EC_AAPI_EMKDIR_ERROR = EC_AAPI_BaseError2 + 18;
    public final static int EC_AAPI_ECOPY_FILE_ERROR = EC_AAPI_BaseError2 + 19;
    public final static int EC_AAPI_EFAILED_TO_DELETE_DATA_DIR = EC_AAPI_BaseError2 + 20;
    /**
     * EC_AAPI_ECASSANDRA_PASSWORD_MISSING (3221) comes before EC_AAPI_ECASSANDRA_USERNAME_MISSING
     * (3222). This is the reverse of the EDSS_ pair at offsets 9 and 10, where username comes
     * first. The two groups therefore cannot be mapped onto each other by adding one fixed
     * difference.
     */
    public final static int EC_AAPI_ECASSANDRA_PASSWORD_MISSING = EC_AAPI_BaseError2 + 21;
    public final static int EC_AAPI_ECASSANDRA_USERNAME_MISSING = EC_AAPI_BaseError2 + 22;
    public final static int EC_AAPI_ESECURITY_MODE_MISSING = EC_AAPI_BaseError2 + 23;
    public final static int EC_AAPI_EUNABLE_TO_OPEN_PROGRESS_FILE_FOR_READING = EC_AAPI_BaseError2 + 24;
    public final static int EC_AAPI_ENOTHING_TO_COPY = EC_AAPI_BaseError2 + 25;
    public final static int EC_AAPI_EMIXED_DISTROS_ERROR = EC_AAPI_BaseError2 + 26;
    public final static int EC_AAPI_EUNSUPPORTED_DISTRO_ERROR = EC_AAPI_BaseError2 + 27;
    /**
     * The number inside each EUNUSED_STATUS_CODE_ name equals its offset, 28 here, giving 3228. If
     * the offset is ever changed, the name and the value must change together or they will
     * disagree.
     */
    public final static int EC_AAPI_EUNUSED_STATUS_CODE_28 = EC_AAPI_BaseError2 + 28;
    public final static int EC_AAPI_ECASSANDRA_NOT_INSTALLED = EC_AAPI_BaseError2 + 29;
    public final static int EC_AAPI_EUNSUPPORTED_OPERATING_SYSTEM = EC_AAPI_BaseError2 + 30;
    public final static int EC_AAPI_EINSUFFICIENT_DSS_RAM = EC_AAPI_BaseError2 + 31;
    public final static int EC_AAPI_EINSUFFICIENT_DATA_DIR_STORAGE = EC_AAPI_BaseError2 + 32;
    public final static int EC_AAPI_EINPUT_ERROR_FOR_DSS_VALIDATION = EC_AAPI_BaseError2 + 33;
    /**
     * EC_AAPI_EPARSE_ERROR (3234) and EC_AAPI_EINVALID_JSON_FORMAT (3236) are separate codes two
     * apart, so a caller testing for one does not match the other.
     */
    public final static int EC_AAPI_EPARSE_ERROR = EC_AAPI_BaseError2 + 34;
    public final static int EC_AAPI_EUNUSED_STATUS_CODE_35 = EC_AAPI_BaseError2 + 35;
    public final static int EC_AAPI_EINVALID_JSON_FORMAT = EC_AAPI_BaseError2 + 36;
    public final static int EC_AAPI_ECLUSTER_NODE_ENTRIES_MISSING = EC_AAPI_BaseError2 + 37;
    public final static int EC_AAPI_ECLUSTER_SSH_USERNAME_MISSING = EC_AAPI_BaseError2 + 38;
    public final static int EC_AAPI_ECLUSTER_SSH_PASSWORD_MISSING = EC_AAPI_BaseError2 + 39;
    public final static int EC_AAPI_ECLUSTER_SSH_NODEKEY_HASHES_MISSING = EC_AAPI_BaseError2 + 40;
    public final static int EC_AAPI_ECLUSTER_CASSANDRA_USERNAME_MISSING = EC_AAPI_BaseError2 + 41;
    public final static int EC_AAPI_ECLUSTER_CASSANDRA_PASSWORD_MISSING = EC_AAPI_BaseError2 + 42;
    public final static int EC_AAPI_EPROD_CLUSTER_NAME_MISSING = EC_AAPI_BaseError2 + 43;
    public final static int EC_AAPI_EINPUT_ERROR_FOR_PROD_VALIDATION = EC_AAPI_BaseError2 + 44;
    public final static int EC_AAPI_EFAILED_TO_GET_PROD_NODES_IP = EC_AAPI_BaseError2 + 45;
    public final static int EC_AAPI_EEXCEPTION_DURING_VALIDATION = EC_AAPI_BaseError2 + 46;
    public final static int EC_AAPI_EINVALID_COMMAND = EC_AAPI_BaseError2 + 47;
    public final static int EC_AAPI_ECQLSH_NOT_AVAILABLE = EC_AAPI_BaseError2 + 48;
    public final static int EC_AAPI_EPROD_YAML_MISSING = EC_AAPI_BaseError2 + 49;
    public final static int EC_AAPI_EUNSUPPORTED_CASSANDRA_VERSION = EC_AAPI_BaseError2 + 50;
    public final static int EC_AAPI_ECLUSTER_NAME_MISMATCH = EC_AAPI_BaseError2 + 51;
    public final static int EC_AAPI_EFAILED_TO_RUN_CQLSH_COMMAND = EC_AAPI_BaseError2 + 52;
    public final static int EC_AAPI_ENO_VALID_NODES_FOR_RESTORE = EC_AAPI_BaseError2 + 53;
    /**
     * Start and stop failures come in two pairs: the _SVC pair at 3254 and 3255, and the EATTEMPT_
     * pair at 3256 and 3257. In each pair the start code comes first, one below the stop code.
     */
    public final static int EC_AAPI_EFAILED_TO_START_CASSANDRA_SVC = EC_AAPI_BaseError2 + 54;
    public final static int EC_AAPI_EFAILED_TO_STOP_CASSANDRA_SVC = EC_AAPI_BaseError2 + 55;
    public final static int EC_AAPI_EATTEMPT_TO_START_CASSANDRA_FAILED = EC_AAPI_BaseError2 + 56;
    public final static int EC_AAPI_EATTEMPT_TO_STOP_CASSANDRA_FAILED = EC_AAPI_BaseError2 + 57;
    public final static int EC_AAPI_EFAILED_TO_SET_YAML_FILE_ON_DSS = EC_AAPI_BaseError2 + 58;
    public final static int EC_AAPI_EEXCEPTION_WHILE_FETCHING_SCHEMA = EC_AAPI_BaseError2 + 59;
    public final static int EC_AAPI_EUNABLE_TO_FETCH_SCHEMA = EC_AAPI_BaseError2 + 60;
    public final static int EC_AAPI_EUNABLE_TO_RUN_CQL_QUERY = EC_AAPI_BaseError2 + 61;
    public final static int EC_AAPI_ENO_TABLE_SCHEMA_FOUND = EC_AAPI_BaseError2 + 62;
    /**
     * Keyspace and table creation, table alteration and keyspace dropping are 3263, 3264, 3265 and
     * 3267. EC_AAPI_EEMPTY_CQL_COMMAND at 3266 sits between them, so these schema-change codes are
     * not one contiguous run.
     */
    public final static int EC_AAPI_EFAILED_TO_CREATE_KEYSPACES = EC_AAPI_BaseError2 + 63;
    public final static int EC_AAPI_EFAILED_TO_CREATE_TABLES = EC_AAPI_BaseError2 + 64;
    public final static int EC_AAPI_EFAILED_TO_ALTER_TABLES = EC_AAPI_BaseError2 + 65;
    public final static int EC_AAPI_EEMPTY_CQL_COMMAND = EC_AAPI_BaseError2 + 66;
    public final static int EC_AAPI_EFAILED_TO_DROP_KEYSPACES = EC_AAPI_BaseError2 + 67;
    public final static int EC_AAPI_EUNABLE_TO_FETCH_DCS_FROM_PROD_NODES = EC_AAPI_BaseError2 + 68;
    public final static int EC_AAPI_EEXCEPTION_WHILE_FETCHING_DCS = EC_AAPI_BaseError2 + 69;
    public final static int EC_AAPI_EUNABLE_TO_FETCH_DC_FOR_A_NODE = EC_AAPI_BaseError2 + 70;
    public final static int EC_AAPI_EFAILED_TO_SETUP_BACKUP_CLUSTER = EC_AAPI_BaseError2 + 71;
    public final static int EC_AAPI_EEMPTY_NON_SYSTEM_KEYSPACES_LIST = EC_AAPI_BaseError2 + 72;
    public final static int EC_AAPI_EUNUSED_STATUS_CODE_73 = EC_AAPI_BaseError2 + 73;
    public final static int EC_AAPI_EFAILED_PREPARE_BACKUP = EC_AAPI_BaseError2 + 74;
    public final static int EC_AAPI_EFULL_IMAGES_FROM_MULTIPLE_GROUPS = EC_AAPI_BaseError2 + 75;
    public final static int EC_AAPI_EINCOMPLETE_IMAGE_GROUP = EC_AAPI_BaseError2 + 76;
    public final static int EC_AAPI_EFAILED_TO_DELETE_STALE_SCHEMA = EC_AAPI_BaseError2 + 77;
    public final static int EC_AAPI_EUNUSED_STATUS_CODE_78 = EC_AAPI_BaseError2 + 78;
    public final static int EC_AAPI_EUNUSED_STATUS_CODE_79 = EC_AAPI_BaseError2 + 79;
    public final static int EC_AAPI_EINSUFFICIENT_SPACE_ON_DSS = EC_AAPI_BaseError2 + 80;
    /**
     * Offset 81 gives 3281, the highest AAPI number defined. The next AAPI code would take offset
     * 82, or 3282, which none of the other blocks here use.
     */
    public final static int EC_AAPI_EFAILED_TO_BREAK_DSS_CLUSTER = EC_AAPI_BaseError2 + 81;
}
