package vrts.shared;

/**
 * Integer error code constants, grouped by component.
 */
public interface NBUConstants {
  // Deployment errors
  int EC_DPLMT_unused_error_code_7244 = 7244;
  /**
   * Chained from the literal 7244 just above, so this is 7245. Each following line adds one,
   * reaching EC_DPLMT_unknown_directory at 7256. Inserting or removing a line inside this chain
   * shifts every later value in it by one.
   */
  int EC_DPLMT_update_refused = EC_DPLMT_unused_error_code_7244 + 1;
  int EC_DPLMT_reg_type_unsupported = EC_DPLMT_update_refused + 1;
  int EC_DPLMT_pipe_open_error = EC_DPLMT_reg_type_unsupported + 1;
  int EC_DPLMT_versioninfo_absent = EC_DPLMT_pipe_open_error + 1;
  int EC_DPLMT_cannot_open_process = EC_DPLMT_versioninfo_absent + 1;
  int EC_DPLMT_process_status_unknown = EC_DPLMT_cannot_open_process + 1;
  int EC_DPLMT_cannot_stop_process = EC_DPLMT_process_status_unknown + 1;
  int EC_DPLMT_cannot_extract_pkg = EC_DPLMT_cannot_stop_process + 1;
  int EC_DPLMT_sja_empty = EC_DPLMT_cannot_extract_pkg + 1;
  int EC_DPLMT_format_invalid = EC_DPLMT_sja_empty + 1;
  int EC_DPLMT_command_output_unexpected = EC_DPLMT_format_invalid + 1;
  int EC_DPLMT_unknown_directory = EC_DPLMT_command_output_unexpected + 1;
  /**
   * From here the deployment codes resume at literals rather than at the previous constant. 7256 +
   * 1 already equals 7257, so the literal and the chain agree. A constant inserted in the chain
   * above would push it onto 7257, and two names would share a value, which a switch with both as
   * labels rejects at compile time.
   */
  int EC_DPLMT_unused_error_code_7257 = 7257;
  /**
   * The second run starts at the literal 7258. It gives EC_DPLMT_eca_config_invalid 7259 and
   * EC_DPLMT_json_parse_error 7260, and climbs to EC_DPLMT_invalid_security_configuration at 7273.
   * The anchor 7274 below is exactly one past that end.
   */
  int EC_DPLMT_certificate_assessment_failure = 7258;
  int EC_DPLMT_eca_config_invalid = EC_DPLMT_certificate_assessment_failure + 1;
  int EC_DPLMT_json_parse_error = EC_DPLMT_eca_config_invalid + 1;
  int EC_DPLMT_json_loads_error = EC_DPLMT_json_parse_error + 1;
  int EC_DPLMT_master_ca_assessment_failure = EC_DPLMT_json_loads_error + 1;
  /**
   * Counting from 7258, this is 7263, and the three package-unsupported codes that follow are
   * 7264, 7265 and 7266.
   */
  int EC_DPLMT_insufficient_disk_space = EC_DPLMT_master_ca_assessment_failure + 1;
  int EC_DPLMT_package_version_unsupported = EC_DPLMT_insufficient_disk_space + 1;
  int EC_DPLMT_package_type_unsupported = EC_DPLMT_package_version_unsupported + 1;
  int EC_DPLMT_package_os_unsupported = EC_DPLMT_package_type_unsupported + 1;
  int EC_DPLMT_eeb_package_version_unsupported = EC_DPLMT_package_os_unsupported + 1;
  int EC_DPLMT_eeb_install_unsupported = EC_DPLMT_eeb_package_version_unsupported + 1;
  int EC_DPLMT_active_jobs_found = EC_DPLMT_eeb_install_unsupported + 1;
  int EC_DPLMT_no_existing_certificates = EC_DPLMT_active_jobs_found + 1;
  int EC_DPLMT_nbcertcmdtool_init_error = EC_DPLMT_no_existing_certificates + 1;
  int EC_DPLMT_precheck_failed = EC_DPLMT_nbcertcmdtool_init_error + 1;
  int EC_DPLMT_invalid_security_configuration = EC_DPLMT_precheck_failed + 1;
  int EC_DPLMT_unused_error_code_7274 = 7274;
  /**
   * Anchored at 7275. The run covers 7275–7279 and ends with
   * EC_DPLMT_incorrect_package_type_for_host, just below the literal 7280.
   */
  int EC_DPLMT_package_command_failed = 7275;
  int EC_DPLMT_cannot_start_process = EC_DPLMT_package_command_failed + 1;
  int EC_DPLMT_host_nb_config_invalid = EC_DPLMT_cannot_start_process + 1;
  int EC_DPLMT_get_remote_install_status_failed = EC_DPLMT_host_nb_config_invalid + 1;
  int EC_DPLMT_incorrect_package_type_for_host = EC_DPLMT_get_remote_install_status_failed + 1;
  int EC_DPLMT_unused_error_code_7280 = 7280;
  /**
   * Anchored at 7281, giving 7281 to 7283. The literal 7284 below sits right after
   * EC_DPLMT_deployment_option_parse_error.
   */
  int EC_DPLMT_command_too_long = 7281;
  int EC_DPLMT_cannot_query_existing_packages = EC_DPLMT_command_too_long + 1;
  int EC_DPLMT_deployment_option_parse_error = EC_DPLMT_cannot_query_existing_packages + 1;
  int EC_DPLMT_unused_error_code_7284 = 7284;
  /**
   * The last deployment run starts at 7285. EC_DPLMT_cannot_query_reg_info is 7288,
   * EC_DPLMT_vxupdate_platform_definition_not_found is 7292 and EC_DPLMT_cannot_offline_host is
   * 7296.
   */
  int EC_DPLMT_javagui_jre_not_specified = 7285;
  int EC_DPLMT_extract_and_verify_java_jre_failed = EC_DPLMT_javagui_jre_not_specified + 1;
  int EC_DPLMT_javagui_jre_conf_file_value_invalid = EC_DPLMT_extract_and_verify_java_jre_failed + 1;
  int EC_DPLMT_cannot_query_reg_info = EC_DPLMT_javagui_jre_conf_file_value_invalid + 1;
  int EC_DPLMT_installed_pkg_list_too_long = EC_DPLMT_cannot_query_reg_info + 1;
  int EC_DPLMT_vxupdate_platform_name_too_long = EC_DPLMT_installed_pkg_list_too_long + 1;
  int EC_DPLMT_vxupdate_platform_definition_not_valid = EC_DPLMT_vxupdate_platform_name_too_long + 1;
  int EC_DPLMT_vxupdate_platform_definition_not_found = EC_DPLMT_vxupdate_platform_definition_not_valid + 1;
  int EC_DPLMT_incorrect_package_version_for_host = EC_DPLMT_vxupdate_platform_definition_not_found + 1;
  int EC_DPLMT_new_agent_execution_failure = EC_DPLMT_incorrect_package_version_for_host + 1;
  int EC_DPLMT_no_master_comm_expected_post_upgrade = EC_DPLMT_new_agent_execution_failure + 1;
  int EC_DPLMT_cannot_offline_host = EC_DPLMT_no_master_comm_expected_post_upgrade + 1;
  /**
   * This is an alias, not a new code: it equals 7296, the top of the deployment band. A constant
   * appended after EC_DPLMT_cannot_offline_host falls outside any check against this value unless
   * this line is moved to it.
   */
  int EC_DPLMT_LastError = EC_DPLMT_cannot_offline_host;
  
  // Storage API errors
  int EC_STORAGEAPI_BaseError = 7400;
  /**
   * The first storage code reuses the base value, so EC_STORAGE_API_STORAGE_SERVER_ENTITY_EXIST
   * and EC_STORAGE_API_BaseError are both 7400. Nothing comparing a status against the base can
   * tell them apart.
   */
  int EC_STORAGE_API_STORAGE_SERVER_ENTITY_EXIST = EC_STORAGEAPI_BaseError;
  int EC_STORAGE_API_STORAGE_SERVER_CREATION_FAILURE = EC_STORAGE_API_STORAGE_SERVER_ENTITY_EXIST + 1;
  int EC_STORAGE_API_STORAGE_SERVER_GET_FAILED = EC_STORAGE_API_STORAGE_SERVER_CREATION_FAILURE+1;
  int EC_STORAGE_API_STORAGE_SERVER_UPDATE_FAILED = EC_STORAGE_API_STORAGE_SERVER_GET_FAILED+1;
  int EC_STORAGE_API_STORAGE_SERVER_DELETE_FAILED = EC_STORAGE_API_STORAGE_SERVER_UPDATE_FAILED+1;
  int EC_STORAGE_API_STORAGE_SERVER_REMOVE_FAILURE = EC_STORAGE_API_STORAGE_SERVER_DELETE_FAILED+1;
  int EC_STORAGE_API_STORAGE_SERVER_INVALID_FIELDS = EC_STORAGE_API_STORAGE_SERVER_REMOVE_FAILURE+1;
  /**
   * Disk pool codes follow the storage server codes with no gap. This is 7407, and the storage
   * unit codes start at 7411.
   */
  int EC_STORAGE_API_DISK_POOL_ENTITY_EXISTS = EC_STORAGE_API_STORAGE_SERVER_INVALID_FIELDS+1;
  int EC_STORAGE_API_DISK_POOL_GET_FAILED = EC_STORAGE_API_DISK_POOL_ENTITY_EXISTS+1;
  int EC_STORAGE_API_DISK_POOL_UPDATE_FAILED = EC_STORAGE_API_DISK_POOL_GET_FAILED+1;
  int EC_STORAGE_API_DISK_POOL_DELETE_FAILED = EC_STORAGE_API_DISK_POOL_UPDATE_FAILED+1;
  int EC_STORAGE_API_STORAGE_UNIT_ENTITY_EXISTS = EC_STORAGE_API_DISK_POOL_DELETE_FAILED+1;
  int EC_STORAGE_API_STORAGE_UNIT_CREATION_FAILED = EC_STORAGE_API_STORAGE_UNIT_ENTITY_EXISTS+1;
  int EC_STORAGE_API_STORAGE_UNIT_GET_FAILED = EC_STORAGE_API_STORAGE_UNIT_CREATION_FAILED+1;
  int EC_STORAGE_API_STORAGE_UNIT_UPDATE_FAILED = EC_STORAGE_API_STORAGE_UNIT_GET_FAILED+1;
  int EC_STORAGE_API_STORAGE_UNIT_DELETE_FAILED = EC_STORAGE_API_STORAGE_UNIT_UPDATE_FAILED+1;
  /**
   * Counting from 7400, this is 7416 and EC_STORAGE_API_FEATURE_TOGGLE_ENABLED is 7417.
   */
  int EC_STORAGE_API_METHOD_UNIMPLEMENTED = EC_STORAGE_API_STORAGE_UNIT_DELETE_FAILED+1;
  int EC_STORAGE_API_FEATURE_TOGGLE_ENABLED = EC_STORAGE_API_METHOD_UNIMPLEMENTED+1;
  int EC_STORAGE_API_INVALID_CREDENTIAL_FOR_TARGET_STS = EC_STORAGE_API_FEATURE_TOGGLE_ENABLED+1;
  int EC_STORAGE_API_FAILURE_ADD_REP_TARGET_TO_STS = EC_STORAGE_API_INVALID_CREDENTIAL_FOR_TARGET_STS+1;
  int EC_STORAGE_API_REPLICATION_RELATION_EXISTS = EC_STORAGE_API_FAILURE_ADD_REP_TARGET_TO_STS+1;
  int EC_STORAGE_API_STORAGE_SERVER_GET_CONFIGURATION_FAILED = EC_STORAGE_API_REPLICATION_RELATION_EXISTS+1;
  /**
   * Disk pool creation lands at 7422, well after the disk pool get, update and delete codes at
   * 7408–7410. Codes for one object are not contiguous, so derive a value by counting the chain,
   * not by assuming object grouping.
   */
  int EC_STORAGE_API_DISK_POOL_CREATION_FAILED = EC_STORAGE_API_STORAGE_SERVER_GET_CONFIGURATION_FAILED+1;
  int EC_STORAGE_API_DISK_VOLUME_CREATION_FAILED = EC_STORAGE_API_DISK_POOL_CREATION_FAILED+1;
  int EC_STORAGE_API_DISK_VOLUME_GET_FAILED = EC_STORAGE_API_DISK_VOLUME_CREATION_FAILED+1;
  int EC_STORAGE_API_STORAGE_SERVER_GET_REP_TAR_FAILED = EC_STORAGE_API_DISK_VOLUME_GET_FAILED+1;
  int EC_STORAGE_API_STORAGE_SERVER_GET_REP_REL_FAILED = EC_STORAGE_API_STORAGE_SERVER_GET_REP_TAR_FAILED+1;
  int EC_STORAGE_API_UNIVERSAL_SHARE_CREATE_FAILED = EC_STORAGE_API_STORAGE_SERVER_GET_REP_REL_FAILED+1;
  int EC_STORAGE_API_UNIVERSAL_SHARE_UPDATE_FAILED = EC_STORAGE_API_UNIVERSAL_SHARE_CREATE_FAILED+1;
  int EC_STORAGE_API_UNIVERSAL_SHARE_GET_FAILED = EC_STORAGE_API_UNIVERSAL_SHARE_UPDATE_FAILED+1;
  int EC_STORAGE_API_UNIVERSAL_SHARE_DELETE_FAILED = EC_STORAGE_API_UNIVERSAL_SHARE_GET_FAILED+1;
  int EC_STORAGE_API_UNIVERSAL_SHARE_GETALL_FAILED = EC_STORAGE_API_UNIVERSAL_SHARE_DELETE_FAILED+1;
  /**
   * The disk volume replication target codes are 7432 (create), 7433 (delete) and 7434 (get),
   * followed by the disk volume update at 7435.
   */
  int EC_STORAGE_API_DISK_VOLUME_REP_TAR_CREATE_FAILED = EC_STORAGE_API_UNIVERSAL_SHARE_GETALL_FAILED+1;
  int EC_STORAGE_API_DISK_VOLUME_REP_TAR_DELETE_FAILED = EC_STORAGE_API_DISK_VOLUME_REP_TAR_CREATE_FAILED+1;
  int EC_STORAGE_API_DISK_VOLUME_REP_TAR_GET_FAILED = EC_STORAGE_API_DISK_VOLUME_REP_TAR_DELETE_FAILED+1;
  int EC_STORAGE_API_DISK_VOLUME_UPDATE_FAILED = EC_STORAGE_API_DISK_VOLUME_REP_TAR_GET_FAILED+1;
  /**
   * The names are used exactly as spelled. This is 7436 and the create code below is 7437.
   */
  int EC_STORAGE_API_CLOUD_BUKCET_GET_FAILED = EC_STORAGE_API_DISK_VOLUME_UPDATE_FAILED+1;
  int EC_STORAGE_API_CLOUD_BUKCET_CREATE_FAILED = EC_STORAGE_API_CLOUD_BUKCET_GET_FAILED+1;
  int EC_STORAGE_API_DUPLICATION_VALIDATION_NBSL_FAILED = EC_STORAGE_API_CLOUD_BUKCET_CREATE_FAILED+1;
  /**
   * This is an alias for 7438. The MSSQL band begins at 7450, leaving 7439–7449 unassigned. More
   * than eleven new storage codes appended here would reach EC_BLANK_DATABASE_NAME.
   */
  int EC_STORAGE_API_LastError = EC_STORAGE_API_DUPLICATION_VALIDATION_NBSL_FAILED;
  
  // MSSQL Recovery API errors
  int EC_MSSQL_RECOVERY_API_BaseError = 7450;
  /**
   * Equals the base, 7450. The names in this group carry no component prefix, so in an
   * implementing class they share one unqualified namespace with every other group.
   */
  int EC_BLANK_DATABASE_NAME = EC_MSSQL_RECOVERY_API_BaseError;
  int EC_BLANK_INSTANCE_NAME = EC_BLANK_DATABASE_NAME + 1;
  /**
   * The consistency-check and max-transfer-size options each get a blank code and an invalid code:
   * 7452/7453 and 7454/7455.
   */
  int EC_BLANK_CONSISTENCY_CHECK = EC_BLANK_INSTANCE_NAME + 1;
  int EC_INVALID_CONSISTENCY_CHECK = EC_BLANK_CONSISTENCY_CHECK + 1;
  int EC_BLANK_MAX_TRANSFER_SIZE = EC_INVALID_CONSISTENCY_CHECK + 1;
  int EC_INVALID_MAX_TRANSFER_SIZE = EC_BLANK_MAX_TRANSFER_SIZE + 1;
  /**
   * EC_INVALID_RANGE_NUM_BUFFERS at 7456 has no blank partner, and EC_BLANK_INSTANCE_NAME has no
   * invalid partner. Values cannot be computed as the base plus twice an option index.
   */
  int EC_INVALID_RANGE_NUM_BUFFERS = EC_INVALID_MAX_TRANSFER_SIZE + 1;
  int EC_BLANK_RECOVERED_STATE = EC_INVALID_RANGE_NUM_BUFFERS + 1;
  int EC_INVALID_RECOVERED_STATE = EC_BLANK_RECOVERED_STATE + 1;
  int EC_BLANK_TRACE_LEVEL = EC_INVALID_RECOVERED_STATE + 1;
  int EC_INVALID_TRACE_LEVEL = EC_BLANK_TRACE_LEVEL + 1;
  int EC_ONE_TRX_OPTION = EC_INVALID_TRACE_LEVEL + 1;
  /**
   * The point-in-time and log-mark codes run from 7462 to 7466. Blank point in time is 7462, blank
   * to-mark 7463 and its but-after form 7464, blank before-mark 7465 and its but-after form 7466.
   */
  int EC_BLANK_TO_POINT_IN_TIME = EC_ONE_TRX_OPTION + 1;
  int EC_BLANK_TO_TRX_LOG_MARK = EC_BLANK_TO_POINT_IN_TIME + 1;
  int EC_BLANK_TO_TRX_LOG_MARK_BUT_AFTER = EC_BLANK_TO_TRX_LOG_MARK + 1;
  int EC_BLANK_BEFORE_TRX_LOG_MARK = EC_BLANK_TO_TRX_LOG_MARK_BUT_AFTER + 1;
  int EC_BLANK_BEFORE_TRX_LOG_MARK_BUT_AFTER = EC_BLANK_BEFORE_TRX_LOG_MARK + 1;
  int EC_BLANK_STANDBY_PATH = EC_BLANK_BEFORE_TRX_LOG_MARK_BUT_AFTER + 1;
  int EC_INVALID_STANDBY_PATH = EC_BLANK_STANDBY_PATH + 1;
  int EC_INVALID_TRX_LOG_RECOVERY_OPTIONS = EC_INVALID_STANDBY_PATH + 1;
  /**
   * The live-mount path pair is 7470 and 7471, mirroring the standby path pair at 7467 and 7468.
   */
  int EC_BLANK_LIVEMOUNT_PATH = EC_INVALID_TRX_LOG_RECOVERY_OPTIONS + 1;
  int EC_INVALID_LIVEMOUNT_PATH = EC_BLANK_LIVEMOUNT_PATH + 1;
  int EC_INVALID_INPUT_RECOVERY_NOT_STARTED = EC_INVALID_LIVEMOUNT_PATH + 1;
  int EC_INVALID_DB_CREDENTIALS = EC_INVALID_INPUT_RECOVERY_NOT_STARTED + 1;
  int EC_FAILED_IMPERSONATION = EC_INVALID_DB_CREDENTIALS + 1;
  /**
   * This is an alias for 7474. The band uses 25 codes from 7450, leaving 7475–7499 free before the
   * client DB base.
   */
  int EC_MSSQL_RECOVERY_API_LastError = EC_FAILED_IMPERSONATION;
  
  // Client DB errors
  int EC_nbclntdb_BaseError = 7500;
  /**
   * The base is reused as the first code, 7500, the same pattern as at 7600, 7800, 8000 and the
   * later bands. The group runs to EC_nbclntdb_http_error at 7508.
   */
  int EC_nbclntdb_internal_error = EC_nbclntdb_BaseError;
  int EC_nbclntdb_file_open_error = EC_nbclntdb_internal_error + 1;
  int EC_nbclntdb_file_empty_error = EC_nbclntdb_file_open_error + 1;
  int EC_nbclntdb_cert_read_error = EC_nbclntdb_file_empty_error + 1;
  int EC_nbclntdb_invalid_UUID_error = EC_nbclntdb_cert_read_error + 1;
  int EC_nbclntdb_remote_access_denied = EC_nbclntdb_invalid_UUID_error + 1;
  int EC_nbclntdb_client_not_found = EC_nbclntdb_remote_access_denied + 1;
  /**
   * The two HTTP-related codes are 7507 and 7508.
   */
  int EC_nbclntdb_bad_http_response = EC_nbclntdb_client_not_found + 1;
  int EC_nbclntdb_http_error = EC_nbclntdb_bad_http_response + 1;
  /**
   * This is an alias for 7508. The proxy library band starts at 7600, so 7509–7599 are unassigned.
   */
  int EC_nbclntdb_LastError = EC_nbclntdb_http_error;
  
  // Proxy library errors
  int EC_libnbpxy_BaseError = 7600;
  /**
   * Equals the base, 7600. In this group, the numeric suffix of each
   * EC_libnbpxy_unused_status_code_N name equals its offset from the base: _2 is 7602, _15 is 7615
   * and _30 is 7630. That match holds only while every line between keeps its place.
   */
  int EC_libnbpxy_internal_error = EC_libnbpxy_BaseError;
  int EC_pbx_registration_failed = EC_libnbpxy_internal_error + 1;
  int EC_libnbpxy_unused_status_code_2 = EC_pbx_registration_failed + 1;
  int EC_pbx_initialization_failed = EC_libnbpxy_unused_status_code_2 + 1;
  int EC_pbx_acceptor_registration_failed = EC_pbx_initialization_failed + 1;
  int EC_libnbpxy_unused_status_code_5 = EC_pbx_acceptor_registration_failed + 1;
  int EC_libnbpxy_unused_status_code_6 = EC_libnbpxy_unused_status_code_5 + 1;
  /**
   * Sits at 7607, between the _6 and _8 entries at 7606 and 7608.
   */
  int EC_set_sock_non_blocking_failed = EC_libnbpxy_unused_status_code_6 + 1;
  int EC_libnbpxy_unused_status_code_8 = EC_set_sock_non_blocking_failed + 1;
  int EC_reactor_op_failed = EC_libnbpxy_unused_status_code_8 + 1;
  /**
   * EC_json_parse_error is 7610, a different value from EC_DPLMT_json_parse_error at 7260. Names
   * here without a group prefix still belong to the proxy band, so choose a constant by band, not
   * by the words in its name.
   */
  int EC_json_parse_error = EC_reactor_op_failed + 1;
  int EC_comm_protocol_error = EC_json_parse_error + 1;
  int EC_unexpected_protocol_event = EC_comm_protocol_error + 1;
  int EC_libnbpxy_lookup_failed = EC_unexpected_protocol_event + 1;
  int EC_libnbpxy_no_valid_bindings = EC_libnbpxy_lookup_failed + 1;
  int EC_libnbpxy_unused_status_code_15 = EC_libnbpxy_no_valid_bindings + 1;
  int EC_libnbpxy_unused_status_code_16 = EC_libnbpxy_unused_status_code_15 + 1;
  /**
   * Follows the _15 and _16 entries, so this is 7617, and EC_json_key_not_found is 7618.
   */
  int EC_json_conversion_error = EC_libnbpxy_unused_status_code_16 + 1;
  int EC_json_key_not_found = EC_json_conversion_error + 1;
  int EC_state_machine_active = EC_json_key_not_found + 1;
  int EC_libnbpxy_unused_status_code_20 = EC_state_machine_active + 1;
  int EC_libnbpxy_unused_status_code_21 = EC_libnbpxy_unused_status_code_20 + 1;
  /**
   * EC_input_io_required is 7622 and EC_output_io_required is 7623, directly after the _20 and _21
   * entries.
   */
  int EC_input_io_required = EC_libnbpxy_unused_status_code_21 + 1;
  int EC_output_io_required = EC_input_io_required + 1;
  int EC_ssl_accept_failed = EC_output_io_required + 1;
  int EC_ssl_connect_failed = EC_ssl_accept_failed + 1;
  int EC_libnbpxy_unused_status_code_26 = EC_ssl_connect_failed + 1;
  /**
   * The _26 entry at 7626 separates EC_ssl_connect_failed (7625) from this code, 7627.
   */
  int EC_ssl_init_failed = EC_libnbpxy_unused_status_code_26 + 1;
  int EC_vxss_init_failed = EC_ssl_init_failed + 1;
  int EC_libnbpxy_unused_status_code_29 = EC_vxss_init_failed + 1;
  int EC_libnbpxy_unused_status_code_30 = EC_libnbpxy_unused_status_code_29 + 1;
  /**
   * Resumes after the _29 and _30 entries, so this is 7631.
   */
  int EC_cert_path_lookup_failed = EC_libnbpxy_unused_status_code_30 + 1;
  int EC_protocol_sanity_check_failed = EC_cert_path_lookup_failed + 1;
  int EC_state_machine_interrupted = EC_protocol_sanity_check_failed + 1;
  int EC_uds_listener_setup_failed = EC_state_machine_interrupted + 1;
  int EC_acceptor_creation_failed = EC_uds_listener_setup_failed + 1;
  int EC_socket_import_failed = EC_acceptor_creation_failed + 1;
  int EC_socket_export_failed = EC_socket_import_failed + 1;
  int EC_socket_pair_failed = EC_socket_export_failed + 1;
  int EC_peer_name_mapping_failed = EC_socket_pair_failed + 1;
  int EC_connection_closed = EC_peer_name_mapping_failed + 1;
  /**
   * This is 7641. The peer certificate and host checks that follow run from 7642 to 7648.
   */
  int EC_ca_root_validation_failed = EC_connection_closed + 1;
  int EC_bpjava_session_verify_failed = EC_ca_root_validation_failed + 1;
  int EC_validate_peer_host_check_error = EC_bpjava_session_verify_failed + 1;
  int EC_ssl_get_peer_cert_chain_failed = EC_validate_peer_host_check_error + 1;
  int EC_ssl_x509_get_name_failed = EC_ssl_get_peer_cert_chain_failed + 1;
  int EC_ssl_get_peer_cert_failed = EC_ssl_x509_get_name_failed + 1;
  int EC_proxy_to_proxy_protocol_mismatch = EC_ssl_get_peer_cert_failed + 1;
  int EC_peer_host_validation_failed = EC_proxy_to_proxy_protocol_mismatch + 1;
  int EC_cs_cache_format_invalid = EC_peer_host_validation_failed + 1;
  int EC_cs_server_response_invalid = EC_cs_cache_format_invalid + 1;
  int EC_audit_reason_decode_error = EC_cs_server_response_invalid + 1;
  int EC_proxy_unavailable = EC_audit_reason_decode_error + 1;
  /**
   * The revocation and CRL codes are contiguous: peer certificate revoked 7653, CRL invalid 7654,
   * signed incorrectly 7655, out of date 7656.
   */
  int EC_peer_cert_revoked = EC_proxy_unavailable + 1;
  int EC_CRL_invalid = EC_peer_cert_revoked + 1;
  int EC_CRL_signed_incorrectly = EC_CRL_invalid + 1;
  int EC_CRL_out_of_date = EC_CRL_signed_incorrectly + 1;
  int EC_service_missing_domain_type = EC_CRL_out_of_date + 1;
  /**
   * The two target peer host validation codes are 7658 (error) and 7659 (failed).
   */
  int EC_target_peer_host_validation_error = EC_service_missing_domain_type + 1;
  int EC_target_peer_host_validation_failed = EC_target_peer_host_validation_error + 1;
  int EC_peer_proxy_cert_failure = EC_target_peer_host_validation_failed + 1;
  int EC_vnet_proxy_version_hint_mismatch = EC_peer_proxy_cert_failure + 1;
  int EC_enrollment_decision_failure_eca_not_enrolled = EC_vnet_proxy_version_hint_mismatch + 1;
  int EC_matching_server_entry_not_found = EC_enrollment_decision_failure_eca_not_enrolled + 1;
  /**
   * This is an alias for 7663, 64 codes in all from 7600. The IDP band starts at 7800, leaving
   * 7664–7799 unassigned.
   */
  int EC_libnbpxy_LastError = EC_matching_server_entry_not_found;
  
  // NB IDP commandline errors
  int EC_NBIDPCMD_BaseError = 7800;
  /**
   * Equals the base, 7800. The IDP command-line group runs to 7815.
   */
  int EC_NBIDPCMD_GET_ALL_IDP_FAILED = EC_NBIDPCMD_BaseError;
  int EC_NBIDPCMD_GET_IDP_FAILED = EC_NBIDPCMD_GET_ALL_IDP_FAILED + 1;
  int EC_NBIDPCMD_ADD_CONFIG_FAILED = EC_NBIDPCMD_GET_IDP_FAILED + 1;
  int EC_NBIDPCMD_ADD_CONFIG_VALIDATION_FAILED = EC_NBIDPCMD_ADD_CONFIG_FAILED + 1;
  int EC_NBIDPCMD_DELETE_CONFIG_FAILED = EC_NBIDPCMD_ADD_CONFIG_VALIDATION_FAILED + 1;
  int EC_NBIDPCMD_UPDATE_CONFIG_FAILED = EC_NBIDPCMD_DELETE_CONFIG_FAILED + 1;
  int EC_NBIDPCMD_CONFIG_ALREADY_EXISTS = EC_NBIDPCMD_UPDATE_CONFIG_FAILED + 1;
  int EC_NBIDPCMD_CONFIG_DOES_NOT_EXIST = EC_NBIDPCMD_CONFIG_ALREADY_EXISTS + 1;
  /**
   * The ID checks are 7808 (null or empty) and 7809 (invalid).
   */
  int EC_NBIDPCMD_ID_NULL_OR_EMPTY = EC_NBIDPCMD_CONFIG_DOES_NOT_EXIST + 1;
  int EC_NBIDPCMD_ID_INVALID = EC_NBIDPCMD_ID_NULL_OR_EMPTY + 1;
  int EC_NBIDPCMD_GET_SP_METADATA_FAILED = EC_NBIDPCMD_ID_INVALID + 1;
  /**
   * The two enablement-count cases are separate codes: more than one enabled is 7811, none enabled
   * is 7812.
   */
  int EC_NBIDPCMD_MORE_THAN_ONE_ENABLED_IDP = EC_NBIDPCMD_GET_SP_METADATA_FAILED + 1;
  int EC_NBIDPCMD_NO_ENABLED_IDP = EC_NBIDPCMD_MORE_THAN_ONE_ENABLED_IDP + 1;
  int EC_NBIDPCMD_ENABLE_METADATA_FIELD_NOT_FOUND = EC_NBIDPCMD_NO_ENABLED_IDP + 1;
  int EC_NBIDPCMD_FILE_FORMAT_INVALID = EC_NBIDPCMD_ENABLE_METADATA_FIELD_NOT_FOUND + 1;
  int EC_NBIDPCMD_IDP_REDIRECT_FAILED = EC_NBIDPCMD_FILE_FORMAT_INVALID + 1;
  /**
   * This is an alias for 7815.
   */
  int EC_NBIDPCMD_LastError = EC_NBIDPCMD_IDP_REDIRECT_FAILED;
  
  // RBAC errors
  int EC_RBAC_BaseError = 8000;
  /**
   * Equals the base, 8000. JWT failures follow at 8001–8004.
   */
  int EC_RBAC_permission_denied = EC_RBAC_BaseError;
  int EC_RBAC_JWT_expired = EC_RBAC_permission_denied + 1;
  int EC_RBAC_JWT_invalid = EC_RBAC_JWT_expired + 1;
  int EC_RBAC_JWT_verify_failed = EC_RBAC_JWT_invalid + 1;
  int EC_RBAC_JWT_key_error = EC_RBAC_JWT_verify_failed + 1;
  int EC_RBAC_object_criteria_malformed = EC_RBAC_JWT_key_error + 1;
  int EC_RBAC_JWT_public_key_empty = EC_RBAC_object_criteria_malformed + 1;
  /**
   * This is 8007, between the empty public key code at 8006 and the decompress code at 8008.
   */
  int EC_RBAC_EVP_PKEY_create_failed = EC_RBAC_JWT_public_key_empty + 1;
  int EC_RBAC_JWT_decompress_failed = EC_RBAC_EVP_PKEY_create_failed + 1;
  int EC_RBAC_no_permission = EC_RBAC_JWT_decompress_failed + 1;
  int EC_RBAC_unsupported_object_type = EC_RBAC_no_permission + 1;
  int EC_RBAC_parent_namespace_not_registered = EC_RBAC_unsupported_object_type + 1;
  int EC_RBAC_invalidInitialOwnerRole = EC_RBAC_parent_namespace_not_registered + 1;
  /**
   * EC_RBAC_unimplemented_13 is 8013 and _14 is 8014. As in the proxy group, the suffix equals the
   * offset from the base.
   */
  int EC_RBAC_unimplemented_13 = EC_RBAC_invalidInitialOwnerRole + 1;
  int EC_RBAC_unimplemented_14 = EC_RBAC_unimplemented_13 + 1;
  int EC_RBAC_REQUIRES_MANDATORY_PARAMETER = EC_RBAC_unimplemented_14 + 1;
  int EC_RBAC_ADDITIONAL_PARAMETERS_NOT_REQUIRED = EC_RBAC_REQUIRES_MANDATORY_PARAMETER + 1;
  int EC_RBAC_ACCESS_RULE_INTEGRITY = EC_RBAC_ADDITIONAL_PARAMETERS_NOT_REQUIRED + 1;
  /**
   * The identity validation codes are 8018 (empty), 8019 (format) and 8021 (failed).
   * EC_RBAC_ACCESS_DEFINITION_INTEGRITY sits between them at 8020.
   */
  int EC_RBAC_VALIDATE_IDENTITY_EMPTY = EC_RBAC_ACCESS_RULE_INTEGRITY + 1;
  int EC_RBAC_VALIDATE_IDENTITY_FORMAT = EC_RBAC_VALIDATE_IDENTITY_EMPTY + 1;
  int EC_RBAC_ACCESS_DEFINITION_INTEGRITY = EC_RBAC_VALIDATE_IDENTITY_FORMAT + 1;
  int EC_RBAC_VALIDATE_IDENTITY_FAILED = EC_RBAC_ACCESS_DEFINITION_INTEGRITY + 1;
  int EC_RBAC_object_registration_failed = EC_RBAC_VALIDATE_IDENTITY_FAILED + 1;
  int EC_RBAC_object_unregistration_failed = EC_RBAC_object_registration_failed + 1;
  /**
   * Commit and rollback are 8024 and 8025.
   */
  int EC_RBAC_commit_failed = EC_RBAC_object_unregistration_failed + 1;
  int EC_RBAC_rollback_failed = EC_RBAC_commit_failed + 1;
  /**
   * The rule checks occupy 8026–8029.
   */
  int EC_RBAC_RULE_INVALID_ATTRIBUTE = EC_RBAC_rollback_failed + 1;
  int EC_RBAC_RULE_INVALID_OPERAND = EC_RBAC_RULE_INVALID_ATTRIBUTE + 1;
  int EC_RBAC_RULE_UNSUPPORTED_OPERATOR = EC_RBAC_RULE_INVALID_OPERAND + 1;
  int EC_RBAC_RULE_UNSUPPORTED_METHOD = EC_RBAC_RULE_UNSUPPORTED_OPERATOR + 1;
  int EC_RBAC_bulk_finalize_failed = EC_RBAC_RULE_UNSUPPORTED_METHOD + 1;
  /**
   * This is an alias for 8030. The KMIP band starts at 8200.
   */
  int EC_RBAC_LastError = EC_RBAC_bulk_finalize_failed;
  
  // KMIP errors
  int EC_KMIP_BaseError = 8200;
  /**
   * Equals the base, 8200. Connection and SSL setup codes fill 8201–8205.
   */
  int EC_KMIP_internal_error = EC_KMIP_BaseError;
  int EC_KMIP_connect_failed = EC_KMIP_internal_error + 1;
  /**
   * Timeouts get their own codes apart from failures: connect 8202, SSL connect 8205 and request
   * 8208.
   */
  int EC_KMIP_connect_timedout = EC_KMIP_connect_failed + 1;
  int EC_KMIP_ssl_init_failed = EC_KMIP_connect_timedout + 1;
  int EC_KMIP_ssl_connect_failed = EC_KMIP_ssl_init_failed + 1;
  int EC_KMIP_ssl_connect_timedout = EC_KMIP_ssl_connect_failed + 1;
  int EC_KMIP_invalid_request = EC_KMIP_ssl_connect_timedout + 1;
  int EC_KMIP_request_failed = EC_KMIP_invalid_request + 1;
  int EC_KMIP_request_timedout = EC_KMIP_request_failed + 1;
  int EC_KMIP_item_not_found = EC_KMIP_request_timedout + 1;
  int EC_KMIP_invalid_response = EC_KMIP_item_not_found + 1;
  /**
   * The certificate name checks are split by kind: hostname mismatch 8211 and IP address mismatch
   * 8212.
   */
  int EC_KMIP_ssl_verify_failed_hostname_mismatch = EC_KMIP_invalid_response + 1;
  int EC_KMIP_ssl_verify_failed_ip_address_mismatch = EC_KMIP_ssl_verify_failed_hostname_mismatch + 1;
  int EC_KMIP_unsupported_operation = EC_KMIP_ssl_verify_failed_ip_address_mismatch + 1;
  int EC_KMIP_attribute_not_found = EC_KMIP_unsupported_operation + 1;
  int EC_KMIP_invalid_attribute = EC_KMIP_attribute_not_found + 1;
  int EC_KMIP_unsupported_protocol_version = EC_KMIP_invalid_attribute + 1;
  /**
   * This is 8217.
   */
  int EC_KMIP_ekms_server_internal_error = EC_KMIP_unsupported_protocol_version + 1;
  int EC_KMIP_unsupported_attribute = EC_KMIP_ekms_server_internal_error + 1;
  int EC_KMIP_illegal_operation = EC_KMIP_unsupported_attribute + 1;
  int EC_KMIP_permission_denied = EC_KMIP_illegal_operation + 1;
  int EC_KMIP_object_archived = EC_KMIP_permission_denied + 1;
  int EC_KMIP_object_unextractable = EC_KMIP_object_archived + 1;
  int EC_KMIP_request_encoding_failed = EC_KMIP_object_unextractable + 1;
  int EC_KMIP_version_not_supported = EC_KMIP_request_encoding_failed + 1;
  int EC_KMIP_invalid_attribute_value = EC_KMIP_version_not_supported + 1;
  int EC_KMIP_operation_not_attempted = EC_KMIP_invalid_attribute_value + 1;
  int EC_KMIP_nb_keys_not_found = EC_KMIP_operation_not_attempted + 1;
  int EC_KMIP_unable_to_perform_crl_check = EC_KMIP_nb_keys_not_found + 1;
  /**
   * Note that EC_KMIP_peer_cert_revoked (8229) and the proxy group's EC_peer_cert_revoked (7653)
   * are distinct values.
   */
  int EC_KMIP_peer_cert_revoked = EC_KMIP_unable_to_perform_crl_check + 1;
  int EC_KMIP_attribute_already_exists = EC_KMIP_peer_cert_revoked + 1;
  int EC_KMIP_invalid_message = EC_KMIP_attribute_already_exists + 1;
  int EC_KMIP_invalid_field = EC_KMIP_invalid_message + 1;
  int EC_KMIP_response_too_large = EC_KMIP_invalid_field + 1;
  /**
   * The SSL context setup codes are certificate 8234, CA certificate 8235 and private key 8236.
   */
  int EC_KMIP_ssl_ctx_set_cert_failed = EC_KMIP_response_too_large + 1;
  int EC_KMIP_ssl_ctx_set_cacert_failed = EC_KMIP_ssl_ctx_set_cert_failed + 1;
  int EC_KMIP_ssl_ctx_set_pvt_key_failed = EC_KMIP_ssl_ctx_set_cacert_failed + 1;
  /**
   * Encryption and decryption usability are separate: 8237 and 8238.
   */
  int EC_KMIP_keys_not_usable_for_encryption = EC_KMIP_ssl_ctx_set_pvt_key_failed + 1;
  int EC_KMIP_keys_not_usable_for_decryption = EC_KMIP_keys_not_usable_for_encryption + 1;
  int EC_KMIP_active_nb_keys_not_found = EC_KMIP_keys_not_usable_for_decryption + 1;
  int EC_KMIP_object_already_exists = EC_KMIP_active_nb_keys_not_found + 1;
  /**
   * This is an alias for 8240, 41 codes from 8200. The DTE band starts at 8300.
   */
  int EC_KMIP_LastError = EC_KMIP_object_already_exists;
  
  // DTE errors
  int EC_DTE_BaseError = 8300;
  /**
   * Equals the base, 8300.
   */
  int EC_DTE_enforced_but_client_incapable = EC_DTE_BaseError;
  int EC_DTE_enforced_but_media_incapable = EC_DTE_enforced_but_client_incapable + 1;
  int EC_DTE_img_update_failed = EC_DTE_enforced_but_media_incapable + 1;
  int EC_DTE_job_update_failed = EC_DTE_img_update_failed + 1;
  int EC_DTE_get_global_setting_failed = EC_DTE_job_update_failed + 1;
  int EC_DTE_get_client_setting_failed = EC_DTE_get_global_setting_failed + 1;
  /**
   * The image-level variants (8306 media incapable, 8308 client incapable) interleave with
   * EC_DTE_enforced_but_client_dte_off at 8307 rather than sitting next to their non-image forms
   * at 8300 and 8301.
   */
  int EC_DTE_img_enforced_but_media_incapable = EC_DTE_get_client_setting_failed + 1;
  int EC_DTE_enforced_but_client_dte_off = EC_DTE_img_enforced_but_media_incapable + 1;
  int EC_DTE_img_enforced_but_client_incapable = EC_DTE_enforced_but_client_dte_off + 1;
  int EC_DTE_cache_refresh_failed_for_inactive_node = EC_DTE_img_enforced_but_client_incapable + 1;
  /**
   * This is an alias for 8309. The Kubernetes band starts at 8350.
   */
  int EC_DTE_LastError = EC_DTE_cache_refresh_failed_for_inactive_node;
  
  // Kubernetes errors
  int EC_K8S_BaseError = 8350;
  /**
   * Equals the base, 8350.
   */
  int EC_K8S_partial_backup_failed = EC_K8S_BaseError;
  int EC_K8S_KUBERNETES_OPERATOR_SERVICE_DOWN = EC_K8S_partial_backup_failed + 1;
  /**
   * This is an alias for 8351, the second and last Kubernetes code.
   */
  int EC_K8S_LastError = EC_K8S_KUBERNETES_OPERATOR_SERVICE_DOWN;
  
  // cURL errors
  int EC_CURL_BaseError = 8500;
  /**
   * Equals the base, 8500.
   */
  int EC_CURL_connection_refused = EC_CURL_BaseError;
  int EC_CURL_access_denied = EC_CURL_connection_refused + 1;
  int EC_CURL_malformed_URL = EC_CURL_access_denied + 1;
  int EC_CURL_unknown_error = EC_CURL_malformed_URL + 1;
  int EC_CURL_CA_not_trusted = EC_CURL_unknown_error + 1;
  /**
   * The certificate validity codes are 8505 (not yet valid) and 8506 (expired).
   */
  int EC_CURL_cert_not_yet_valid = EC_CURL_CA_not_trusted + 1;
  int EC_CURL_cert_has_expired = EC_CURL_cert_not_yet_valid + 1;
  int EC_CURL_cert_verify_failed = EC_CURL_cert_has_expired + 1;
  int EC_CURL_CA_cert_load_failed = EC_CURL_cert_verify_failed + 1;
  int EC_CURL_cert_server_match_error = EC_CURL_CA_cert_load_failed + 1;
  int EC_CURL_peer_failed_verification = EC_CURL_cert_server_match_error + 1;
  int EC_CURL_cert_load_failed = EC_CURL_peer_failed_verification + 1;
  int EC_CURL_cert_info_failed = EC_CURL_cert_load_failed + 1;
  /**
   * This is 8513.
   */
  int EC_CURL_malloc = EC_CURL_cert_info_failed + 1;
  int EC_CURL_internal_error = EC_CURL_malloc + 1;
  int EC_CURL_access_forbidden = EC_CURL_internal_error + 1;
  /**
   * The SSL codes close the group: connect 8516 and cipher 8517.
   */
  int EC_CURL_SSL_connect_error = EC_CURL_access_forbidden + 1;
  int EC_CURL_SSL_cipher_error = EC_CURL_SSL_connect_error + 1;
  /**
   * This is an alias for 8517. The certificate management band starts at 8600.
   */
  int EC_CURL_LastError = EC_CURL_SSL_cipher_error;
  
  // Certificate Management errors
  int EC_CERT_MGMT_BaseError = 8600;
  /**
   * Equals the base, 8600. The group climbs one per line to 8607.
   */
  int EC_PROXY_ACCESS_CHECK_FAILED = EC_CERT_MGMT_BaseError;
  int EC_UNMODIFIABLE_FIELD = EC_PROXY_ACCESS_CHECK_FAILED + 1;
  int EC_CERT_MGMT_DELETE = EC_UNMODIFIABLE_FIELD + 1;
  int EC_CERT_MGMT_FETCH = EC_CERT_MGMT_DELETE + 1;
  int EC_CERT_MGMT_VALIDATE = EC_CERT_MGMT_FETCH + 1;
  int EC_CERT_MGMT_EXTRACT = EC_CERT_MGMT_VALIDATE + 1;
  int EC_CERT_MGMT_LOAD_KEYSTORE = EC_CERT_MGMT_EXTRACT + 1;
  /**
   * EC_CERT_MGMT_EXISTS is 8607, the highest value in the interface. For this band, range checks
   * end at this constant.
   */
  int EC_CERT_MGMT_EXISTS = EC_CERT_MGMT_LOAD_KEYSTORE + 1;
}
