/*
 * Collects the numeric and string constants that the rest of the program shares: limits for
 * fragment sizes, water marks and I/O stream counts, enumerations for disk subtypes, storage-group
 * selection, encryption kinds and UVM types, and a large table of integer status codes. The code
 * contains no methods or state, so any class that implements or imports the interface sees fixed
 * values only. Several groups are bracketed by LOW/HIGH, MIN/MAX or base/last aliases. Callers can
 * therefore range-check a value against the two aliases instead of listing every member. Some
 * names share one value, so those aliases cannot both appear as case labels in a single switch.
 */
package vrts.shared;

/**
 * Every field of an interface is implicitly public, static and final, including those declared
 * here without the modifiers. Each initializer is a compile-time constant, so the Java compiler
 * copies the value into every class that reads it. Changing a number here has no effect on a class
 * until that class is recompiled too.
 */
public interface NBUConstants {
    /**
     * 524288 equals 512 × 1024. This limit and MAX_MAXFRAG_DISK_GB therefore describe the same
     * ceiling, with this one counted in units 1024 times smaller. With MIN_MAXFRAG_DISK it bounds
     * the disk value to 20 through 524288 inclusive.
     */
    public static final int MAX_MAXFRAG_DISK = 524288;

    /**
     * Kept in step with MAX_MAXFRAG_DISK by the factor 1024. If one of the two changes, the other
     * must change with it, because no code here derives one from the other.
     */
    public static final int MAX_MAXFRAG_DISK_GB = 512;

    public static final int MIN_MAXFRAG_DISK = 20;

    /**
     * Only a lower bound for the tape case is declared here. A check that uses it alone accepts
     * any value from 50 upward.
     */
    public static final int MIN_MAXFRAG_TAPE = 50;

    /**
     * LOW and DEFAULT both equal 0, so the default disk subtype sits at the bottom of the
     * LOW..HIGH range (0 through 6). A test such as LOW <= v <= HIGH accepts it.
     */
    public static final int MDiskSubtypeLOW = 0;

    public static final int MDiskSubtypeDEFAULT = 0;

    // MDiskSubType
    public static final int MDiskSubtypeBASIC = 1;

    public static final int MDiskSubtypeNEARSTORE = 2;

    public static final int MDiskSubtypeSNAPVAULT = 3;

    public static final int MDiskSubtypePUREDISK = 5;

    /**
     * STSDYNAMIC and HIGH share the value 6, so the largest named subtype is also the upper bound.
     * A subtype added above 6 also needs MDiskSubtypeHIGH raised to match.
     */
    public static final int MDiskSubtypeSTSDYNAMIC = 6;

    public static final int MDiskSubtypeHIGH = 6;

    /**
     * These selection fields are declared without final, but as interface fields they are still
     * constants. LOW, PRIORITIZED and DEFAULT all equal 1, and HIGH and LOADBALANCE both equal 4,
     * so the valid range is 1 through 4.
     */
    public static int STGRP_SELECT_LOW = 1;

    public static int STGRP_SELECT_PRIORITIZED = 1;

    /**
     * The default is the same number as PRIORITIZED. A switch with a case for PRIORITIZED
     * therefore also handles a value set from DEFAULT, and the two names cannot both be case
     * labels.
     */
    public static int STGRP_SELECT_DEFAULT = 1;

    public static int STGRP_SELECT_LEASTRECENTLYSELECTED = 2;

    public static int STGRP_SELECT_FAILOVER = 3;

    public static int STGRP_SELECT_LOADBALANCE = 4;

    /**
     * HIGH aliases the last strategy, LOADBALANCE, at 4. If a strategy is added after it, HIGH
     * must move too, or range checks on LOW..HIGH will reject the new value.
     */
    public static int STGRP_SELECT_HIGH = 4;

    /**
     * The high and low water marks share the same 0 through 100 bounds.
     */
    public static final int HIGH_WATER_MARK_MIN = 0;

    public static final int HIGH_WATER_MARK_MAX = 100;

    /**
     * With the low-mark default of 80, the two defaults leave an 18-point gap (98 − 80).
     */
    public static final int HIGH_WATER_MARK_DEFAULT = 98;

    public static final int LOW_WATER_MARK_MIN = 0;

    public static final int LOW_WATER_MARK_MAX = 100;

    /**
     * The default sits inside its own 0 through 100 range and below HIGH_WATER_MARK_DEFAULT.
     */
    public static final int LOW_WATER_MARK_DEFAULT = 80;

    /**
     * The smallest accepted stream count other than the special default is 2. Values 0 and 1 fall
     * outside MIN..MAX.
     */
    public static final int DG_MAXIOSTREAMS_MIN = 2;

    // -1 is valid.
    public static final int DG_MAXIOSTREAMS_MAX = 65535;

    /**
     * -1 lies below DG_MAXIOSTREAMS_MIN. A bounds check that uses only MIN and MAX would reject
     * the default, so the default has to be allowed as a separate case.
     */
    public static final int DG_MAXIOSTREAMS_DEFAULT = -1;

    public static final int OK_ON_ROOT_NOT = 0;

    /**
     * The two states are 0 and 1.
     */
    public static final int OK_ON_ROOT = 1;

    /**
     * Defined by reference rather than by a literal, so it follows OK_ON_ROOT_NOT if that value
     * ever changes. Today it resolves to 0.
     */
    public static final int OK_ON_ROOT_DEFAULT = OK_ON_ROOT_NOT;

    /**
     * These three are string tokens, not integers, so they must be compared by content with
     * equals. The literals read ONLY_BE, ONLY_BE_4_5 and BE_NB.
     */
    public static final String iOPs_ONLY_BE = "ONLY_BE";

    public static final String iOPs_ONLY_BE_4_5 = "ONLY_BE_4_5";

    public static final String iOPs_BE_NB = "BE_NB";

    // client encrypt type.
    public static final int ENCRYPT_KIND_NONE = 0;

    public static final int ENCRYPT_KIND_LEGACY = 1;

    /**
     * The encryption kinds run contiguously from NONE (0) to CIPHER (2).
     */
    public static final int ENCRYPT_KIND_CIPHER = 2;

    /**
     * COUNT is one past the last kind. It works as an array length or exclusive loop bound:
     * indexes 0, 1 and 2 map to NONE, LEGACY and CIPHER. Adding a kind means placing it at 3 and
     * raising COUNT to 4.
     */
    public static final int ENCRYPT_KIND_COUNT = 3;

    // Release level of the NBU master/media Server
    public static final String RELEASE_LEVEL = "9.1.0.1";

    // Release no. of the NBU master/media Server
    public static final int RELEASE_NUM = 910000;

    // UVMs currently supported by NBU.
    public static final int INFO_REC_UVM_NONE = 0;

    /**
     * The UVM type codes are contiguous integers from 0 through 10, each paired with a display
     * string further down. Code that walks INFO_REC_UVM_MIN to INFO_REC_UVM_MAX visits every type
     * exactly once.
     */
    public static final int INFO_REC_UVM_VMWARE = 1;

    public static final int INFO_REC_UVM_HYPERV = 2;

    public static final int INFO_REC_UVM_VXVI = 3;

    public static final int INFO_REC_UVM_HYPERSCALE = 4;

    public static final int INFO_REC_UVM_RHV = 5;

    public static final int INFO_REC_UVM_NTNX = 6;

    public static final int INFO_REC_UVM_AZURE_STACK = 7;

    public static final int INFO_REC_UVM_OPEN_STACK = 8;

    public static final int INFO_REC_UVM_AZURE = 9;

    /**
     * This is currently the highest type code. INFO_REC_UVM_MAX refers to it by name, so a new
     * type placed after it must replace this reference there.
     */
    public static final int INFO_REC_UVM_AWS = 10;

    // Min/max number of UVMs defined
    public static final int INFO_REC_UVM_MIN = INFO_REC_UVM_NONE;

    /**
     * Because MAX is the constant for the last type rather than a literal, renumbering that type
     * moves the bound with it. A type added with a higher number is not covered until this line
     * changes.
     */
    public static final int INFO_REC_UVM_MAX = INFO_REC_UVM_AWS;

    // UVM names.
    public static final String INFO_REC_UVMs_NONE = "None";

    /**
     * Each name string pairs with the integer constant of the same suffix. For example,
     * INFO_REC_UVMs_NONE goes with INFO_REC_UVM_NONE (0) and INFO_REC_UVMs_AWS with
     * INFO_REC_UVM_AWS (10). No table or method in this interface links the two, so the pairing
     * rests on the names alone.
     */
    public static final String INFO_REC_UVMs_VMWARE = "VMware";

    public static final String INFO_REC_UVMs_HYPERV = "Hyper-V";

    public static final String INFO_REC_UVMs_VXVI = "VxVI";

    public static final String INFO_REC_UVMs_HYPERSCALE = "HyperScale";

    public static final String INFO_REC_UVMs_RHV = "RHV";

    /**
     * The suffix NTNX is kept in both the integer and the string constant, although the string
     * text differs from the suffix.
     */
    public static final String INFO_REC_UVMs_NTNX = "Nutanix-AHV";

    public static final String INFO_REC_UVMs_AZURE_STACK = "AzureStack";

    public static final String INFO_REC_UVMs_OPEN_STACK = "OpenStack";

    public static final String INFO_REC_UVMs_AZURE = "Azure";

    public static final String INFO_REC_UVMs_AWS = "Amazon AWS";

    /**
     * This is the only name without a matching integer constant, so it does not correspond to any
     * value in 0 through 10.
     */
    public static final String INFO_REC_UVMs_UNKNOWN = "Unknown";

    // Policy not auto-managed
    public static final int POLICY_NOT_AUTO_MANAGED = 0;

    /**
     * The status codes 0 through 255 form one contiguous block, with EC_maxerror as the last entry
     * at 255. EC_ok also equals 0, so EC_success and EC_ok cannot both be case labels in one
     * switch.
     */
    public static final int EC_success = 0;

    /**
     * 1 is the first nonzero code. A test that treats only 0 as success puts this code among the
     * failures.
     */
    public static final int EC_conditional_success = 1;

    public static final int EC_no_files_backed_up = 2;

    public static final int EC_files_not_removed = 3;

    public static final int EC_archive_remove_failed = 4;

    public static final int EC_restore_failed = 5;

    public static final int EC_backup_failed = 6;

    public static final int EC_archive_failed = 7;

    public static final int EC_rbak_status_unknown = 8;

    public static final int EC_extension_sftw_missing = 9;

    public static final int EC_allocation_failed = 10;

    public static final int EC_syscall_failed = 11;

    public static final int EC_open_failed = 12;

    public static final int EC_read_failed = 13;

    public static final int EC_write_failed = 14;

    public static final int EC_close_failed = 15;

    public static final int EC_unimplemented = 16;

    public static final int EC_pipe_open_failed = 17;

    public static final int EC_pipe_close_failed = 18;

    public static final int EC_cannot_getservbyname = 19;

    public static final int EC_invalid_argument = 20;

    public static final int EC_socket_open_failed = 21;

    public static final int EC_socket_close_failed = 22;

    public static final int EC_socket_read_failed = 23;

    public static final int EC_socket_write_failed = 24;

    public static final int EC_cannot_connect = 25;

    public static final int EC_handshake_failed = 26;

    public static final int EC_process_killed = 27;

    public static final int EC_fork_failed = 28;

    public static final int EC_exec_failed = 29;

    public static final int EC_getpwnam_failed = 30;

    public static final int EC_setuid_failed = 31;

    public static final int EC_setgid_failed = 32;

    public static final int EC_sendmail_failed = 33;

    public static final int EC_wait_failed = 34;

    public static final int EC_mkdir_failed = 35;

    public static final int EC_malloc_failed = 36;

    public static final int EC_invalid_server = 37;

    public static final int EC_getgrnam_failed = 38;

    public static final int EC_clientname_mismatch = 39;

    public static final int EC_connection_broken = 40;

    public static final int EC_connection_timeout = 41;

    public static final int EC_network_read_error = 42;

    public static final int EC_invalid_protocol_response = 43;

    public static final int EC_network_write_error = 44;

    public static final int EC_requires_reserved_port = 45;

    public static final int EC_server_not_allowed = 46;

    public static final int EC_host_unreachable = 47;

    public static final int EC_hostname_not_found = 48;

    public static final int EC_client_didnt_start = 49;

    public static final int EC_client_aborted = 50;

    public static final int EC_dbquery_timeout = 51;

    public static final int EC_mm_timeout = 52;

    public static final int EC_cant_read_filelist = 53;

    public static final int EC_no_net_response = 54;

    public static final int EC_permission_denied = 55;

    public static final int EC_net_unreachable = 56;

    public static final int EC_connection_refused = 57;

    public static final int EC_client_connect_failed = 58;

    public static final int EC_client_has_invalid_server = 59;

    public static final int EC_cannot_read_mtab = 60;

    public static final int EC_vnetd_proxy_error = 61;

    public static final int EC_vnetd_outbound_proxy_error = 62;

    public static final int EC_killed_by_signal = 63;

    public static final int EC_backup_timeout = 64;

    public static final int EC_continue_timeout = 65;

    public static final int EC_no_continue_backup = 66;

    public static final int EC_backup_cant_read_filelist = 67;

    public static final int EC_filelist_timeout = 68;

    public static final int EC_filelist_str_invalid = 69;

    public static final int EC_filelist_str_too_long = 70;

    public static final int EC_files_dont_exist = 71;

    public static final int EC_invalid_client_type = 72;

    public static final int EC_bpstart_notify_failed = 73;

    public static final int EC_bpstart_timeout = 74;

    public static final int EC_bpend_timeout = 75;

    public static final int EC_read_timeout = 76;

    public static final int EC_exec_system_cmd_failed = 77;

    public static final int EC_afs_dfs_cmd_failed = 78;

    public static final int EC_unsupported_image_format = 79;

    public static final int EC_ltid_not_active = 80;

    public static final int EC_vmd_not_active = 81;

    public static final int EC_mm_killed_by_signal = 82;

    public static final int EC_media_open_error = 83;

    public static final int EC_media_write_error = 84;

    public static final int EC_media_read_error = 85;

    public static final int EC_media_position_error = 86;

    public static final int EC_media_close_error = 87;

    public static final int EC_ost_worm_error = 88;

    public static final int EC_shared_memory_problem = 89;

    public static final int EC_no_data_received = 90;

    public static final int EC_media_database_error = 91;

    public static final int EC_not_tar_image = 92;

    public static final int EC_wrong_media = 93;

    public static final int EC_wrong_image = 94;

    public static final int EC_media_not_found = 95;

    public static final int EC_no_available_media = 96;

    public static final int EC_media_id_in_use = 97;

    public static final int EC_cannot_tpreq = 98;

    public static final int EC_ndmp_backup_failure = 99;

    public static final int EC_user_command_system_error = 100;

    public static final int EC_open_mail_pipe_failed = 101;

    public static final int EC_close_mail_pipe_failed = 102;

    public static final int EC_initialization_failed = 103;

    public static final int EC_file_invalid_path = 104;

    public static final int EC_maxpathlen_exceeded = 105;

    public static final int EC_bad_files_found = 106;

    public static final int EC_too_many_args = 107;

    public static final int EC_auditing_failed = 108;

    public static final int EC_invalid_date = 109;

    public static final int EC_no_bp_config = 110;

    public static final int EC_no_server_specified = 111;

    public static final int EC_no_filelist_specified = 112;

    public static final int EC_badop = 113;

    public static final int EC_error = 114;

    public static final int EC_end = 115;

    public static final int EC_vxss_authentication_failed = 116;

    public static final int EC_vxss_access_denied = 117;

    public static final int EC_vxss_authorization_failed = 118;

    public static final int EC_datatype_overflow = 119;

    public static final int EC_cannot_find_sync_record = 120;

    public static final int EC_no_sync_media_defined = 121;

    public static final int EC_raw_path_does_not_exist = 122;

    public static final int EC_path_is_not_a_dir = 123;

    public static final int EC_backup_error = 124;

    public static final int EC_bpbackupdb_already_active = 125;

    public static final int EC_too_many_paths = 126;

    public static final int EC_invalid_bpbackupdb_header = 127;

    public static final int EC_catalog_recovery_error = 128;

    public static final int EC_DSU_full = 129;

    public static final int EC_system_error = 130;

    public static final int EC_invalid_client = 131;

    public static final int EC_invalid_user = 132;

    public static final int EC_invalid_request = 133;

    public static final int EC_resources_busy = 134;

    public static final int EC_request_not_allowed = 135;

    public static final int EC_tir_info_pruned = 136;

    public static final int EC_catalog_corrupt = 137;

    public static final int EC_catalog_partial_corrupt = 138;

    public static final int EC_catalog_recovery_failed = 139;

    public static final int EC_not_super_user = 140;

    public static final int EC_not_absolute_path = 141;

    public static final int EC_does_not_exist = 142;

    public static final int EC_bad_protocol = 143;

    public static final int EC_invalid_usage = 144;

    public static final int EC_already_initiated = 145;

    public static final int EC_cannot_get_socket = 146;

    public static final int EC_copy_not_found = 147;

    public static final int EC_daemon_fork_failed = 148;

    public static final int EC_am_master = 149;

    public static final int EC_termination_requested = 150;

    public static final int EC_Backup_Exec_op_failed = 151;

    public static final int EC_required_value_not_set = 152;

    public static final int EC_am_not_master = 153;

    public static final int EC_stunit_mismatch = 154;

    public static final int EC_disk_full = 155;

    public static final int EC_snapshot_error = 156;

    public static final int EC_suspend_requested = 157;

    public static final int EC_cannot_lock = 158;

    public static final int EC_license_exceeded = 159;

    public static final int EC_authentication_failed = 160;

    public static final int EC_eval_expired = 161;

    public static final int EC_license_platform_mismatch = 162;

    public static final int EC_media_block_size_changed = 163;

    public static final int EC_media_unavailable = 164;

    public static final int EC_no_fragments = 165;

    public static final int EC_cannot_span_media = 166;

    public static final int EC_cannot_find_volume_pool = 167;

    public static final int EC_cannot_overwrite_media = 168;

    public static final int EC_media_expired = 169;

    public static final int EC_tpc_backup_failure = 170;

    public static final int EC_media_id_too_long = 171;

    public static final int EC_cannot_read_media_header = 172;

    public static final int EC_cannot_read_backup_header = 173;

    public static final int EC_media_system_error = 174;

    public static final int EC_not_all_files_restored = 175;

    public static final int EC_cannot_import = 176;

    public static final int EC_cannot_deassign = 177;

    public static final int EC_incorrect_media_pool = 178;

    public static final int EC_density_mismatch = 179;

    /**
     * The tar-prefixed codes run contiguously from 180 to 188. The block includes EC_tar_success,
     * which has a nonzero value unlike EC_success.
     */
    public static final int EC_tar_success = 180;

    public static final int EC_tar_argsbad = 181;

    public static final int EC_tar_badfile = 182;

    public static final int EC_tar_badarch = 183;

    public static final int EC_tar_system = 184;

    public static final int EC_tar_filesmissing = 185;

    public static final int EC_tar_nodata = 186;

    public static final int EC_tar_device_discovery_failed = 187;

    public static final int EC_tar_placeholder2 = 188;

    public static final int EC_no_server_file_writes = 189;

    public static final int EC_no_images_found = 190;

    public static final int EC_no_images_processed = 191;

    public static final int EC_vxss_required = 192;

    public static final int EC_vxss_prohibited = 193;

    public static final int EC_max_clnt_jobs_is_0 = 194;

    public static final int EC_client_bkup_not_attempted = 195;

    public static final int EC_no_attempt_window_closed = 196;

    public static final int EC_no_such_sched_in_class = 197;

    public static final int EC_no_sched_of_type_for_client = 198;

    public static final int EC_no_window_open = 199;

    public static final int EC_nothing_todo = 200;

    public static final int EC_handshake_failed_with_brm = 201;

    public static final int EC_no_net_response_from_brm = 202;

    public static final int EC_net_unreachable_to_brm = 203;

    public static final int EC_connection_refused_by_brm = 204;

    public static final int EC_connect_to_brm_failed = 205;

    public static final int EC_access_to_brm_server_denied = 206;

    public static final int EC_error_getting_last_bu = 207;

    public static final int EC_read_ud_filelist_failed = 208;

    public static final int EC_error_get_create_msg_queue = 209;

    public static final int EC_error_recving_msg = 210;

    public static final int EC_schedchild_killedbysig = 211;

    public static final int EC_error_sending_msg = 212;

    public static final int EC_no_stunits_available = 213;

    public static final int EC_reg_sched_already_exists = 214;

    public static final int EC_failed_reading_config_db = 215;

    public static final int EC_failed_reading_retention_db = 216;

    public static final int EC_failed_reading_stunit_db = 217;

    public static final int EC_failed_reading_class_db = 218;

    public static final int EC_req_stunit_unavailable = 219;

    public static final int EC_db_system_error = 220;

    /**
     * EC_continue (221) and EC_done (222) sit inside the 0 through 255 block like the failure
     * codes. A check of code != 0 alone does not tell them apart from errors.
     */
    public static final int EC_continue = 221;

    public static final int EC_done = 222;

    public static final int EC_invalid_value = 223;

    public static final int EC_conflicting_specification = 224;

    public static final int EC_text_too_long = 225;

    public static final int EC_already_exists = 226;

    public static final int EC_none_were_found = 227;

    public static final int EC_unable_to_process = 228;

    public static final int EC_inconsistent_image = 229;

    public static final int EC_no_such_class = 230;

    public static final int EC_windows_overlap = 231;

    public static final int EC_unexpected_reply = 232;

    public static final int EC_premature_eof = 233;

    public static final int EC_interrupted = 234;

    public static final int EC_inadequate_buffer_space = 235;

    public static final int EC_no_such_client = 236;

    public static final int EC_no_such_sched = 237;

    public static final int EC_db_inconsistent = 238;

    public static final int EC_no_such_client_in_class = 239;

    public static final int EC_no_sched_of_type_in_class = 240;

    public static final int EC_sched_is_wrong_type = 241;

    public static final int EC_would_duplicate = 242;

    public static final int EC_client_not_configured = 243;

    public static final int EC_main_sched_already_exists = 244;

    public static final int EC_no_such_clnttype_in_class = 245;

    public static final int EC_no_such_clnttype = 246;

    public static final int EC_class_inactive = 247;

    public static final int EC_no_active_class = 248;

    public static final int EC_flist_incomplete = 249;

    public static final int EC_not_tir = 250;

    public static final int EC_tir_zero_length = 251;

    public static final int EC_written_to_stderr = 252;

    public static final int EC_archived_image = 253;

    public static final int EC_server_not_found = 254;

    /**
     * 255 closes the basic block. It is itself a code, so a range check that uses it should
     * include it, as in code <= EC_maxerror.
     */
    public static final int EC_maxerror = 255;

    // dummy entry
    public static final int EC_ok = 0;

    /**
     * The extended range runs from 256 to 1099 inclusive and begins right after EC_maxerror. The
     * vault (256–351), ADTR (360–369), entity-manager (400–413) and synthesis (600–625) blocks all
     * sit inside it.
     */
    public static final int EC_ext_baseerror = 256;

    /**
     * Numbers between the blocks are not assigned here: 352–359, 370–399, 414–599 and 626–1099. A
     * code in those gaps passes an extended-range check but matches no named constant in this
     * interface.
     */
    public static final int EC_ext_maxerror = 1099;

    /**
     * The vault block starts at the same number as the extended range. EC_ext_baseerror,
     * EC_vault_baseerror and EC_bv_logic_error therefore all equal 256 and cannot share one
     * switch.
     */
    public static final int EC_vault_baseerror = 256;

    /**
     * The first vault code takes the base value itself. The block then continues one by one, with
     * bv_ and vc_ prefixes mixed, up to 351.
     */
    public static final int EC_bv_logic_error = 256;

    public static final int EC_vc_getjobdata_failed = 257;

    public static final int EC_vc_duplication_aborted = 258;

    public static final int EC_vc_xmlfile_not_found = 259;

    public static final int EC_vc_signal_failed = 260;

    public static final int EC_bv_restart_parm_file_changed = 261;

    public static final int EC_bv_restart_failed = 262;

    public static final int EC_bv_bad_dup_id = 263;

    public static final int EC_bv_unused_error_264 = 264;

    public static final int EC_vc_no_dup_id = 265;

    public static final int EC_bv_bad_parameter_file = 266;

    public static final int EC_bv_no_hostname = 267;

    public static final int EC_bv_no_vault_directory = 268;

    public static final int EC_vc_no_session_id = 269;

    public static final int EC_bv_getpid_failed = 270;

    public static final int EC_vc_xml_init_failure = 271;

    public static final int EC_vc_callout_failed = 272;

    public static final int EC_vc_invalid_jobid = 273;

    public static final int EC_vc_no_profile = 274;

    public static final int EC_bv_already_initiated = 275;

    public static final int EC_vc_invalid_sessionid = 276;

    public static final int EC_bv_system_print_failed = 277;

    public static final int EC_vc_PreEjectFailed = 278;

    public static final int EC_vc_EjectComplete = 279;

    public static final int EC_vc_NoVolsToEject = 280;

    public static final int EC_vc_GenError = 281;

    public static final int EC_vc_SysError = 282;

    public static final int EC_vc_RptGenFailed = 283;

    public static final int EC_vc_RptDistFailed = 284;

    public static final int EC_vc_Cant_locate_dir = 285;

    public static final int EC_vc_Internal_error = 286;

    public static final int EC_vc_EjectFailed = 287;

    public static final int EC_vc_EjectPartialSuccess = 288;

    public static final int EC_vc_MixedTypeVaults = 289;

    public static final int EC_vc_MultEjectErrors = 290;

    public static final int EC_vc_MapOverflow = 291;

    public static final int EC_vc_EjectFailedStart = 292;

    public static final int EC_vc_EjectAborted = 293;

    public static final int EC_vc_DataBaseBU = 294;

    public static final int EC_vc_BadInfo = 295;

    public static final int EC_vc_NothingToDo = 296;

    public static final int EC_vc_VolsMissing = 297;

    public static final int EC_vc_LibraryError = 298;

    public static final int EC_vc_NoMap = 299;

    public static final int EC_vc_EjectVerify = 300;

    public static final int EC_vc_MultiEjectCmd = 301;

    public static final int EC_vc_PhaseI_backup = 302;

    public static final int EC_vc_VMerror = 303;

    public static final int EC_vc_ProfileNotFound = 304;

    public static final int EC_vc_MultipleProfiles = 305;

    public static final int EC_vc_PartialSuccess = 306;

    public static final int EC_vc_ejectdone = 307;

    public static final int EC_vc_DuplicationFailed = 308;

    public static final int EC_vc_RptNoEject = 309;

    public static final int EC_vc_UpdateMMDB_Failed = 310;

    public static final int EC_vc_RptIMDone = 311;

    public static final int EC_vc_invalid_cntrdb_entry = 312;

    public static final int EC_vc_container_does_not_exist = 313;

    public static final int EC_vc_cntrdb_trunc_failed = 314;

    public static final int EC_vc_cntrdb_append_failed = 315;

    public static final int EC_vc_container_id_not_unique = 316;

    public static final int EC_vc_cntrdb_close_failed = 317;

    public static final int EC_vc_cntrdb_lock_failed = 318;

    public static final int EC_vc_cntrdb_open_failed = 319;

    public static final int EC_vc_container_not_empty = 320;

    public static final int EC_vc_container_robot_mismatch = 321;

    public static final int EC_vc_vault_not_found_in_xml = 322;

    public static final int EC_vc_robot_not_found_in_xml = 323;

    public static final int EC_vc_invalid_data_retmapfile = 324;

    public static final int EC_vc_error_retention_mapping = 325;

    public static final int EC_vc_no_valid_entry_in_file = 326;

    public static final int EC_vc_no_media_ejected = 327;

    public static final int EC_vc_invalid_container_id = 328;

    public static final int EC_vc_invalid_recall_status = 329;

    public static final int EC_vc_invalid_voldb_host = 330;

    public static final int EC_vc_invalid_container_description = 331;

    public static final int EC_vc_error_get_voldb_info = 332;

    public static final int EC_vc_BadInfoFromMmCmd = 333;
    
    /**
     * The vault codes stay contiguous through this part of the block. Each follows its predecessor
     * by exactly one, up to EC_vault_lasterror.
     */
    public static final int EC_vc_RobNotReady = 334;
    
    public static final int EC_vc_MedSusp_Failed = 335;
    
    public static final int EC_vc_SessUpdate_Failed = 336;
    
    public static final int EC_vc_MstrFileUpdate_Failed = 337;
    
    public static final int EC_vc_VltEject_timeout = 338;
    
    public static final int EC_vc_XML_Error = 339;
    
    public static final int EC_vc_XML_TagNotFound = 340;
    
    public static final int EC_vc_XML_SerializeFailed = 341;
    
    public static final int EC_vc_VCS_StaleView = 342;
    
    public static final int EC_vc_DupRobot = 343;
    
    public static final int EC_vc_DupVault = 344;
    
    public static final int EC_vc_DupProfile = 345;
    
    public static final int EC_vc_DupMap = 346;
    
    public static final int EC_vc_CacheUnInitialized = 347;
    
    public static final int EC_vc_NoRpt = 348;
    
    public static final int EC_vc_incorrect_ctlgbkp_policy = 349;
    
    public static final int EC_vc_incorrect_vltctlg_schedule = 350;
    
    /**
     * 351 is both the last vault code and the value of EC_vault_lasterror, so a test of base <=
     * code <= last includes it.
     */
    public static final int EC_vc_AllStepsFailed = 351;
    
    /**
     * Written as a literal rather than a reference to EC_vc_AllStepsFailed. A vault code added
     * after 351 needs this value raised by hand.
     */
    public static final int EC_vault_lasterror = 351;

    // ADTR error codes
    public static final int EC_adtr_baseerror = 360;

    /**
     * Equals EC_adtr_baseerror (360). The ADTR block runs contiguously from 360 to 369.
     */
    public static final int EC_adtr_internal_failure = 360;

    public static final int EC_adtr_only_audit_failed = 361;

    public static final int EC_adtr_connect_failed = 362;

    public static final int EC_adtr_dbconnect_failed = 363;

    public static final int EC_adtr_dbquery_failed = 364;

    public static final int EC_adtr_dbinsert_failed = 365;

    public static final int EC_adtr_vxul_failure = 366;

    public static final int EC_adtr_dbdelete_failed = 367;

    public static final int EC_adtr_auth_user_locked = 368;

    public static final int EC_adtr_syslogging_failed = 369;

    /**
     * Defined by reference, so it always names the same number as EC_adtr_syslogging_failed,
     * currently 369. A new ADTR code added after it must take over this reference.
     */
    public static final int EC_adtr_lasterror = EC_adtr_syslogging_failed;

    // ADTR error block ends.
    // Error codes for Entity Manager Server Group
    public static final int EC_EM_SG_baseerror = 400;

    /**
     * Equals EC_EM_SG_baseerror (400), so the base and the first code cannot both be case labels
     * in one switch.
     */
    public static final int EC_EM_SG_InvalidType = 400;

    public static final int EC_EM_SG_AlreadyExist = 401;

    public static final int EC_EM_SG_AlreadyExistAsMismatchedType = 402;

    public static final int EC_EM_SG_InvalidActiveState = 403;

    public static final int EC_EM_SG_NotExists = 404;

    public static final int EC_EM_SG_MemberTypeNotValid = 405;

    public static final int EC_EM_SG_MachineNotMember = 406;

    public static final int EC_EM_SG_MemberVersionNotValid = 407;

    public static final int EC_EM_SG_ServerGroupInUse = 408;

    public static final int EC_EM_SG_MemberAlreadyExists = 409;

    /**
     * The BHP codes (410–413) continue the same numbering. A range test from EC_EM_SG_baseerror to
     * EC_EM_SG_lasterror therefore covers them as well as the SG codes.
     */
    public static final int EC_EM_BHP_AlreadyExist = 410;

    public static final int EC_EM_BHP_InvalidActiveState = 411;

    public static final int EC_EM_BHP_NotExists = 412;

    public static final int EC_EM_BHP_MemberAlreadyExists = 413;

    /**
     * This is a literal 413, matching EC_EM_BHP_MemberAlreadyExists rather than the last
     * SG-prefixed code (409). A code added after 413 needs this raised by hand.
     */
    public static final int EC_EM_SG_lasterror = 413;

    // Error block for Entity Manager Server Group ends.
    // Error codes for Synthesis
    public static final int EC_synth_baseerror = 600;

    /**
     * Equals EC_synth_baseerror (600). The synthesis codes run contiguously from here to 625.
     */
    public static final int EC_sy_exception = 600;

    public static final int EC_sy_openSockError = 601;

    public static final int EC_sy_setNonblkError = 602;

    public static final int EC_sy_regAccHdlrError = 603;

    public static final int EC_sy_noStu = 604;

    public static final int EC_sy_errorNotification = 605;

    public static final int EC_sy_noRobotForMedia = 606;

    public static final int EC_sy_noImagesFound = 607;

    public static final int EC_sy_stuQueryFailed = 608;

    public static final int EC_sy_readerFailed = 609;

    public static final int EC_sy_endPointError = 610;

    public static final int EC_sy_noImageEndpoint = 611;

    public static final int EC_sy_sendExtentError = 612;

    public static final int EC_sy_connToReadMedServerFail = 613;

    public static final int EC_sy_cannotStartReader = 614;

    public static final int EC_sy_connToCacheWriterMedSvrfail = 615;

    public static final int EC_sy_cannotStartCacheWriter = 616;

    public static final int EC_sy_insufficientResources = 617;

    public static final int EC_sy_connToCacheReaderMedSvrFail = 618;

    public static final int EC_sy_cannotStartCacheReader = 619;

    public static final int EC_sy_sendCacheReaderContextToSynErr = 620;

    public static final int EC_sy_connToCoordFail = 621;

    public static final int EC_sy_notConnected = 622;

    public static final int EC_sy_forkCmdFailed = 623;

    public static final int EC_sy_sendMsgError = 624;

    /**
     * The highest synthesis code shown, 625. No last-error constant for this block is declared in
     * this interface, so range checks must use 625 or this name directly.
     */
    public static final int EC_sy_marshallError = 625;
}
