/*
 * Declares groups of int status codes as constants of one interface. Each group holds a gap-free
 * run of values that starts at a round number such as 5900, 6000, 6100 or 6400. Most groups
 * bracket their run with a BaseError constant equal to the first code and a LastError constant, so
 * a range test on those two names tells which group a code belongs to. The groups differ on
 * whether LastError is the last code or one past it, and one group has no LastError at all.
 * Nothing here computes or checks anything; every value is a literal except one bound that names
 * another constant.
 */
package vrts.shared;

/**
 * Fields of an interface are implicitly public, static and final, so the modifiers written on each
 * line change nothing. Every initializer is a compile-time constant, which Java inlines into the
 * classes that read it, so after renumbering a code those classes must be recompiled or they keep
 * the old number. A class that implements this interface can use the names without the
 * NBUConstants prefix.
 */
public interface NBUConstants {
/*
 *  Service Manager status Codes
 *
 *  BEGIN_PRODUCT - Status Codes for the Service Manager
 *
 *  BaseError	= EC_sv_BaseError,
 *  	   :
 *  LastError	= EC_sv_LastError
 */
  // reservered 
     public final static int EC_sv_unused_status_code_60	=				   5760;

     /**
      * The run begins at 5760 with a code kept unused and has no BaseError name. It ends at 5836,
      * and EC_sv_lastplusone is 5837, one past the end, so it covers 5837 - 5760 = 77 codes. A
      * membership test is therefore code >= 5760 && code < EC_sv_lastplusone.
      */
     public final static int EC_sv_c_winsockfail = 5761;
     public final static int EC_sv_c_peernotnbuserver = 5762;
     public final static int EC_sv_c_commfailure = 5763;
     public final static int EC_sv_c_cmdnotallowed = 5764;
     public final static int EC_sv_c_execfailed = 5765;
     public final static int EC_sv_c_forkfailed = 5766;
     public final static int EC_sv_c_noexitcode = 5767;
     public final static int EC_sv_c_outputincomplete = 5768;
     public final static int EC_sv_c_waitpidfailed = 5769;
     public final static int EC_sv_c_get_cluster_cfg_failed = 5770;
     public final static int EC_sv_c_writefailed = 5771;
     public final static int EC_sv_c_vxulreadcfgfailed = 5772;
     public final static int EC_sv_c_get_cluster_name_failed = 5773;
     /**
      * Names from here on drop the EC_sv_ prefix yet still sit inside the 5760–5836 run. The
      * number, not the prefix, decides which group a code belongs to.
      */
     public final static int EC_invalid_hostandlog_spec = 5774;
     public final static int EC_invalid_options	= 5775;
     public final static int EC_LAH_spawn_failed	= 5776;
     public final static int EC_sv_s_staging_dir_creation_failed	= 5777;
     public final static int EC_failed_casedb_read			= 5778;
     public final static int EC_failed_casedb_lock			= 5779;
     public final static int EC_failed_inheritflag			= 5780;
     public final static int EC_failed_casedb_truncate		= 5781;
     public final static int EC_failed_casedb_seek			= 5782;
     public final static int EC_failed_casedb_save			= 5783;
     public final static int EC_file_dir_doesnt_exist		= 5784;
     public final static int EC_failed_ftp_connection		= 5785;
     public final static int EC_sv_record_doesnt_exist		= 5786;
     public final static int EC_sv_record_already_exist		= 5787;
     public final static int EC_sv_s_logs_not_enabled		= 5788;
     public final static int EC_sv_s_failed_bpdbjobs_interpret	= 5789;
     public final static int EC_sv_c_pd_registry_fetch_failed   = 5790;

     /**
      * These three hold 5791 to 5793 so that the codes after them keep their numbers. Each value
      * is a literal rather than a position, so deleting a name here would not shift
      * EC_failed_calc_logsize off 5794, but any class still naming it would stop compiling.
      */
     public final static int EC_sv_unused_error_code_91 = 5791;
     public final static int EC_sv_unused_error_code_92 = 5792;
     public final static int EC_sv_unused_error_code_93 = 5793;

     public final static int EC_failed_calc_logsize		= 5794;
     public final static int EC_uploadevidence_dir_doesnt_exist		= 5795;
     public final static int EC_nblaa_sock_write_failed		= 5796;
     public final static int EC_failed_to_upload_file		= 5797;
     public final static int EC_failed_bpmount		= 5798;
     public final static int EC_failed_disk_space		= 5799;
     public final static int EC_failed_job_detail		= 5800;
     public final static int EC_failed_job_not_exist		= 5801;
     public final static int EC_unknown_server_location		= 5802;
     public final static int EC_sv_c_pdconf_mod_failed		= 5803;
     public final static int EC_sv_c_debugconf_mod_failed	= 5804;
     public final static int EC_sv_unsupported_nbuversion	= 5805;
     public final static int EC_sv_c_pdreg_incorrect	 	= 5806;
     public final static int EC_sv_c_getfilefailed	 	= 5807;
     public final static int EC_sv_c_pbxcfgerror	 	= 5808;
     public final static int EC_sv_c_invalidpbxcfgspec	= 5809;
     public final static int EC_sv_s_no_files_to_upload   =  5810;
     public final static int EC_sv_c_collect_dir_doesnt_exist = 5811;
     public final static int EC_failed_nbcplogs		= 5812;
     public final static int EC_sv_c_nbcplogs_no_output	= 5813;
     public final static int EC_failed_nbsu		= 5814;
     public final static int EC_sv_s_no_operation_inprog = 5815;
     public final static int EC_sv_s_cancel_collectlogs = 5816;
     public final static int EC_sv_s_cancel_collectnbsu = 5817;
     public final static int EC_sv_s_cancel_uploadlogs = 5818;
     public final static int EC_sv_c_terminate = 5819;
     public final static int EC_sv_c_invalid_nbladir  = 5820;
     public final static int EC_failed_plcy_info	=	5821;
     public final static int EC_sv_c_invalid_ctgy_args  =  5822;
     public final static int EC_sv_s_invalid_absolute_dir_path  =  5823;
     public final static int EC_sv_s_invalid_chars_dir_path  =  5824;
     public final static int EC_sv_s_no_record_id = 5825;
     public final static int EC_sv_s_no_hostandlog = 5826;
     public final static int EC_sv_s_no_target_dir = 5827;
     public final static int EC_sv_s_no_support_case = 5828;
     public final static int EC_sv_s_invalid_support_case = 5829;
     public final static int EC_sv_s_recid_length_exceeded = 5830;
     public final static int EC_sv_s_invalid_recid = 5831;
     public final static int EC_sv_s_descr_length_exceeded = 5832;
     public final static int EC_sv_s_descr_invalid_chars = 5833;
     public final static int EC_sv_s_no_job_id = 5834;
     public final static int EC_sv_s_invalid_jobid   = 5835;
     /**
      * 5836 is the highest code of this run. Appending a code means giving it 5837 and raising
      * EC_sv_lastplusone to 5838, or the new code falls outside the exclusive bound.
      */
     public final static int EC_sv_no_host_validation    = 5836;

//Reserved space
	public final static int	EC_sv_lastplusone			= 5837;

/*
 * NBU client configuration response
 * BEGIN_PRODUCT
 * 
 * BaseError        = EC_nbcertcmd_BaseError,
 *         :
 * LastError        = EC_nbcertcmd_LastError
 */
    public final static int EC_nbcertcmd_BaseError = 5900;
    /**
     * This code and EC_nbcertcmd_BaseError both equal 5900, so the first code of the run doubles
     * as its base. The run fills 5900 through 5999, a hundred values with no gaps.
     */
    public final static int EC_invalid_certificate = 5900;
    public final static int EC_invalid_private_key = 5901;
    public final static int EC_digest_failed       = 5902;
    public final static int EC_CAcert_validation_failed  = 5903;
    public final static int EC_nbcertcmd_internal_error  = 5904;
    public final static int EC_invalid_uuid        = 5905;
    public final static int EC_invalid_token       = 5906;
    public final static int EC_unknown_resource    = 5907;
    public final static int EC_cert_unknown        = 5908;
    public final static int EC_cert_no_token       = 5909;
    public final static int EC_cert_no_hostname    = 5910;
    public final static int EC_cert_no_private_key = 5911;
    public final static int EC_cert_no_public_key  = 5912;
    public final static int EC_cert_duplicate_token = 5913;
    public final static int EC_cert_no_service     = 5914;
    public final static int EC_cert_timeout        = 5915;
    public final static int EC_token_no_name       = 5916;
    public final static int EC_token_host_multiuse = 5917;
    public final static int EC_token_invalid_count = 5918;
    public final static int EC_token_invalid_validity = 5919;
    public final static int EC_token_not_for_host     = 5920;
    public final static int EC_token_not_for_uuid     = 5921;
    public final static int EC_token_host_uuid        = 5922;
    public final static int EC_cert_already_issued    = 5923;
    public final static int EC_cert_not_issued        = 5924;
    public final static int EC_no_cert_csr            = 5925;
    public final static int EC_request_verification_failed = 5926;
    public final static int EC_nbcertcmd_file_open_failed = 5927;
    public final static int EC_nbcertcmd_hostname_alias_mismatch  = 5928;
    public final static int EC_cert_invalid_state_value  = 5929;
    public final static int EC_authorization_failed  = 5930;
    public final static int EC_cert_no_hostuuid      = 5931;

    /**
     * The codes from 5932 on continue the same sequence without a gap; the blank lines only group
     * names and carry no numeric meaning.
     */
    public final static int EC_token_value_not_set = 5932;
    public final static int EC_token_used_count_reached_allowed_count = 5933;
    public final static int EC_token_reached_expiration_time = 5934;
    public final static int EC_token_start_time_not_started = 5935;
    public final static int EC_token_name_invalid    = 5936;
    public final static int EC_ca_certificate_invalid = 5937;
    public final static int EC_invalid_reason_code    = 5938;
    public final static int EC_unsupported_reason_code = 5939;
    public final static int EC_token_not_for_reissue = 5940;

    public final static int EC_unknown_host   = 5941;

    public final static int EC_cert_read_failed = 5942;
    public final static int EC_file_write_lock_op_failed = 5943;
    /**
     * Upper-case and lower-case names are mixed in this run. The case of a name says nothing about
     * its range, and Java treats names that differ only in case as distinct fields.
     */
    public final static int EC_CERT_MULTIPLE_HOSTNAME = 5944;
    public final static int EC_CERT_NO_HOSTALIAS = 5945;
    public final static int EC_CERT_TOKEN_MANDATORY = 5946;
    public final static int EC_cert_host_lookup_failed = 5947;

    public final static int EC_cert_write_error = 5948;
    public final static int EC_no_cert_exists = 5949;
    /**
     * EC_cert_already_exists (5950) and EC_cert_already_issued (5923) are separate codes, so a
     * comparison against one never matches the other.
     */
    public final static int EC_cert_already_exists = 5950;
    public final static int EC_insufficient_uuid_buffer = 5951;
    public final static int EC_invalid_uuid_map_file = 5952;
    public final static int EC_invalid_cert_deploy_level = 5953;
    public final static int EC_HOSTNAME_PEERIP_MISMATCH = 5954;
    public final static int EC_UNKNOWN_HOST_TO_MASTER = 5955;
    public final static int EC_CERT_NO_OP_SECURITY_LEVEL = 5956;
    public final static int EC_CA_SERVICE_DOWN = 5957;
    public final static int EC_CA_CERT_READ_FAILED = 5958;
    public final static int EC_CERT_AT_CRED_INVALID = 5959;
    public final static int EC_CERT_AT_INIT_FAILED = 5960;
    public final static int EC_UNKNOWN_USER_INFO = 5961;

    public final static int EC_cert_hostname_match_failed = 5962;
    public final static int EC_ENTITY_DOES_NOT_EXIST = 5963;
    public final static int EC_data_conversion_error = 5964;
    public final static int EC_cert_hostname_update_failed = 5965;
    public final static int EC_cert_not_revoked                 = 5966;
    public final static int EC_file_already_exists                 = 5967;
    public final static int EC_nbcertcmd_failed_get_HostInfo = 5968;
    public final static int EC_nbcertcmd_invalid_protocol_response = 5969;
    public final static int EC_servertime_read_error		  = 5970;
    public final static int EC_token_unsupported_characters	= 5971;

    public final static int EC_CERT_INVALID_STATE_TO_REVOKE    = 5972;
    public final static int EC_INVALID_TOKEN_TYPE		= 5973;
    public final static int EC_REISSUE_TOKEN_HOSTID		= 5974;
    public final static int EC_JSON_KEY_DOES_NOT_EXIST     = 5975;

    public final static int EC_PWD_LENGTH_CHK_FAILED    = 5976;
    public final static int EC_PWD_OLD_NEW_CHK_FAILED    = 5977;

    public final static int EC_CRL_REFRESH_FAILED    = 5978;
    public final static int EC_invalid_crl           = 5979;
    public final static int EC_invalid_security_level= 5980;
    public final static int EC_invalid_security_config= 5981;
    public final static int EC_crl_unavailable        = 5982;
    /**
     * EC_cert_revoked is 5983, while EC_cert_not_revoked at 5966 is a separate value, so a check
     * for one of them never matches the other.
     */
    public final static int EC_cert_revoked           = 5983;
    public final static int EC_env_var_empty          = 5984;
    public final static int EC_MultipleHostIDsForSingleHostName = 5985;
    public final static int EC_cert_invalid_master    = 5986;
    public final static int EC_cert_master_id_not_found = 5987;
    public final static int EC_cert_host_mapping_not_found = 5988;
    public final static int EC_cert_host_name_changed = 5989;
    public final static int EC_multiple_host_found_for_recovery = 5990;
    public final static int EC_no_host_found_for_recovery = 5991;
    public final static int EC_cert_failed_hostdb_update_failed = 5992;
    public final static int EC_cert_invalid_for_host = 5993;
    public final static int EC_cert_fingerprint_mismatch = 5994;
    public final static int EC_cert_reg_hostid_cert_mismatch = 5995;
    public final static int EC_cert_reg_hostid_missing_in_req = 5996;
    public final static int EC_cert_purpose_validation_failed = 5997;
    public final static int EC_no_cert_registered_for_subject = 5998;

    /**
     * 5999 is the last value below 6000, where the next group starts, so this is the final free
     * slot of the run. A further code here would land on the next group's numbers.
     */
    public final static int EC_enc_key_no_pwd = 5999;

    /**
     * This bound is one past the last code, 5999 + 1 = 6000, and the same value as
     * EC_bpcd_BaseError and both of that group's 6000 codes. An inclusive test such as code <=
     * EC_nbcertcmd_LastError therefore also accepts those, while code < EC_nbcertcmd_LastError
     * keeps exactly 5900 through 5999.
     */
    public final static int EC_nbcertcmd_LastError = 6000;

  /*			BEGIN PRODUCT_PROPRIETARY	*/

  /*
   * BPCD errors
   *
   * BaseError           = EC_bpcd_BaseError,
   *  	   :
   * LastError           = EC_bpcd_LastError
   */
    public final static int EC_bpcd_BaseError			   = 6000;
    /**
     * This name and the next share 6000 with the base, so a status of 6000 cannot be mapped back
     * to a single name. A switch statement may list only one of them as a case label, since
     * duplicate constant labels do not compile.
     */
    public final static int EC_bpcd_path_not_allowed	   = 6000;
    public final static int EC_bpcd_path_not_whitelisted   = 6000;
    /**
     * 6001 is both the second and the last code of this group.
     */
    public final static int EC_bpcd_no_host_certificate    = 6001;

    /**
     * Unlike EC_nbcertcmd_LastError, this bound is the last code itself. The group's members are
     * code >= 6000 && code <= 6001: two values carried by three names.
     */
    public final static int EC_bpcd_LastError               = 6001;

/*			BEGIN PRODUCT_PROPRIETARY	*/

    /*
     * Resiliency Platform errors
     *
     * BaseError           = EC_resiliency_platform_BaseError,
     *         :
     * LastError           = EC_resiliency_platform_LastError
     */
    public final static int EC_resiliency_platform_BaseError			   	= 6050;
    /**
     * Run of ten codes, 6050 through 6059, with the first code equal to the base.
     */
    public final static int EC_resiliency_platform_unreachable	   		= 6050;
    public final static int EC_resiliency_platform_invalid_api_access_key   = 6051;
    public final static int EC_resiliency_platform_invalid_netbackup_api_key = 6052;
    public final static int EC_resiliency_platform_internal_server_error = 6053;
    public final static int EC_resiliency_platform_ims_netbackup_conn_failed = 6054;
    public final static int EC_resiliency_platform_add_netbackup_failed = 6055;
    public final static int EC_resiliency_platform_add_wss_endpoint_failed = 6056;
    public final static int EC_resiliency_platform_save_cred_failed = 6057;
    public final static int EC_resiliency_platform_older_version = 6058;
    public final static int EC_resiliency_platform_eca_cert_invalid = 6059;

    /**
     * Inclusive bound: 6059 equals EC_resiliency_platform_eca_cert_invalid, so 6059 - 6050 + 1 =
     * 10 codes pass code <= LastError.
     */
    public final static int EC_resiliency_platform_LastError                = 6059;

    /*			BEGIN PRODUCT_PROPRIETARY	*/
    
    /*
     * Messagebus errors
     * 
     * BaseError = EC_dnat_BaseError,
     *          :
     * LastError = EC_dnat_LastError
     */
	public final static int EC_dnat_BaseError =6100;
	/**
	 * Ten codes from 6100 to 6109. The EC_MQ_ names belong to the group whose bounds carry the
	 * EC_dnat_ prefix, so search by the bound names rather than by the code prefix.
	 */
	public final static int EC_MQ_failed_to_socket_handoff =6100;
	public final static int EC_MQ_subscriber_internal_error =6101;
	public final static int EC_MQ_subscriber_amqp_msg_exit=6102;
	public final static int EC_MQ_publisher_connection_failed=6103;
	public final static int EC_MQ_publish_to_queue_failed=6104;
	public final static int EC_MQ_failed_to_receive_ack=6105;
	public final static int EC_MQ_json_build_error=6106;
	public final static int EC_MQ_json_parse_error=6107;
	public final static int EC_MQ_invalid_message_type=6108;    
	public final static int EC_MQ_invalid_broker_details=6109;    

	/**
	 * Inclusive bound, equal to EC_MQ_invalid_broker_details.
	 */
	public final static int EC_dnat_LastError =6109;
/*			BEGIN PRODUCT_PROPRIETARY	*/
    
	/*
	* BEGIN_PRODUCT
	*  
	* BaseError             = EC_NBCONNECTION_PROXY_BaseError,
	*            ...
	* LastError             = EC_NBCONNECTION_PROXY_LastError.
	*/
	    public final static int EC_NBCONNECTION_PROXY_BaseError = 6200;
	    /**
	     * Eleven codes, 6200 through 6210, with no gap; the base equals this first code.
	     */
	    public final static int EC_NBCONNECTION_PROXY_SOCKS_STATUS_SERVER_FAILURE = 6200;
	    public final static int EC_NBCONNECTION_PROXY_SOCKS_STATUS_CONNECTION_NOT_ALLOWED = 6201;
	    public final static int EC_NBCONNECTION_PROXY_SOCKS_STATUS_NETWORK_UNREACHABLE = 6202;
	    public final static int EC_NBCONNECTION_PROXY_SOCKS_STATUS_HOST_UNREACHABLE = 6203;
	    public final static int EC_NBCONNECTION_PROXY_SOCKS_STATUS_CONNECTION_REFUSED = 6204;
	    public final static int EC_NBCONNECTION_PROXY_SOCKS_STATUS_TTL_EXPIRED = 6205;
	    public final static int EC_NBCONNECTION_PROXY_SOCKS_STATUS_CMD_NOT_SUPPORTED = 6206;
	    public final static int EC_NBCONNECTION_PROXY_SOCKS_STATUS_ADD_TYPE_NOT_SUPPORTED = 6207;
	    public final static int EC_NBCONNECTION_PROXY_SOCKS_VERSION_NOT_SUPPORTED = 6208;
	    public final static int EC_NBCONNECTION_PROXY_SOCKS_NO_ACCEPTABLE_METHODS = 6209;
	    public final static int EC_NBCONNECTION_PROXY_SOCKS_PROTOCOL_SANITY_FAILED = 6210;
	    
	    /**
	     * Inclusive bound on 6210, so 6210 - 6200 + 1 = 11 codes satisfy code <= LastError.
	     */
	    public final static int EC_NBCONNECTION_PROXY_LastError = 6210;
	/*
	* Cost Rate Server related error.
	*
	* BaseError = EC_crs_BaseError
	* LastError = EC_crs_LastError
	*/
	public final static int EC_crs_BaseError = 6300; // File access error.
	/**
	 * Shares 6300 with EC_crs_BaseError, so the base is itself a usable code.
	 */
	public final static int EC_crs_file_access_error = 6300; // File access error.
	public final static int EC_crs_invalid_json_format =  6301; // Security Levels Json file has invalid format.
 	public final static int EC_crs_no_entry_found =  6302; // CRS file has no secutiry level entries.
	/**
	 * The only bound defined by name rather than by literal. It resolves to 6302 and follows any
	 * change to that value, but a code appended after 6302 would lie outside it until this line
	 * names the new last code.
	 */
	public final static int EC_crs_LastError = EC_crs_no_entry_found;


	/*
	* Agentless file recovery error.
	*
	* BaseError = EC_ASFR_BaseError
	* LastError = EC_ASFR_LastError
	*/
	public final static int EC_ASFR_BaseError = 6400;

    /**
     * Sixty codes run from 6400 to 6459 without gaps. The EC_SSH_, EC_RC_, EC_WIN_ and other
     * prefixes are interleaved, so numeric order does not group them by prefix.
     */
    public final static int EC_SSH_INIT_FAILED                        = 6400;
    public final static int EC_RC_CP_FILE_FAILED                      = 6401;
    public final static int EC_RC_WRITE_BUFFER_FAILED                 = 6402;
    public final static int EC_RC_BUFFER_INIT_FAILED                  = 6403;
    public final static int EC_RC_BUFFER_FINI_FAILED                  = 6404;
    public final static int EC_PATH_NOT_ON_LOCALDISK                  = 6405;
    public final static int EC_WMI_CONNECTION_FAILED                  = 6406;
    public final static int EC_RC_TARGET_FILE_EXISTS                  = 6407;
    public final static int EC_RC_DIR_EXISTS_WITH_SAME_NAME           = 6408;
    public final static int EC_RC_DIR_NOT_FOUND                       = 6409;
    public final static int EC_RC_REMOVE_DIR_FAILED                   = 6410;
    public final static int EC_RC_CREATE_DIR_FAILED                   = 6411;
    public final static int EC_SSH_SFTP_INIT_FAILED                   = 6412;
    public final static int EC_SSH_SFTP_CLOSE_FAILED                  = 6413;
    public final static int EC_SSH_CMD_FAILED                         = 6414;
    public final static int EC_RC_OS_TYPE_NOT_SUPPORTED               = 6415;
    public final static int EC_RC_PATH_NOT_FOUND                      = 6416;
    public final static int EC_RC_LIST_DIR_FAILED	                  = 6417;
    public final static int EC_RC_GET_ATTR_FAILED                     = 6418;
    public final static int EC_RC_SET_ATTR_FAILED                     = 6419;
    public final static int EC_RC_CP_FILE_FROM_TARGET_FAILED          = 6420;
    public final static int EC_RC_READ_BUFFER_FAILED                  = 6421;
    public final static int EC_RC_INIT_READ_BUFFER_FAILED             = 6422;
    public final static int EC_RC_FILE_EXISTS_WITH_SAME_NAME          = 6423;
    public final static int EC_SSH_SFTP_CREATE_FILE_FAILED            = 6424;
    public final static int EC_RC_DELETE_FILE_FAILED                  = 6425;
    public final static int EC_SSH_EMPTY_CMD_OUTPUT                   = 6426;
    public final static int EC_WIN_WMI_INIT_FAILED                    = 6427;
    public final static int EC_PROCESS_RUNNING_WAIT_EXHAUSTED         = 6428;
    public final static int EC_WIN_WMI_EXECUTE_QUERY_FAILED           = 6429;
    public final static int EC_WIN_WMI_ADMIN_VALIDATION_FAILED        = 6430;
    public final static int EC_WIN_CREATE_SMB_CONNECTION_FAILED       = 6431;
    public final static int EC_WIN_CANCEL_SMB_CONNECTION_FAILED       = 6432;
    public final static int EC_WIN_WMI_SET_OBJ_PERM_FAILED            = 6433;
    public final static int EC_WIN_WMI_ERR_TERMINATE_FAILED           = 6434;
    public final static int EC_RC_DEFAULT_STAGING_LOCATION_ERROR      = 6435;
    public final static int EC_SSH_CIPHER_INIT_FAILED                 = 6436;
    public final static int EC_SSH_SESSION_HANDSHAKE_FAILED           = 6437;
    public final static int EC_SSH_FINGERPRINT_VERIFICATION_FAILED    = 6438;
    public final static int EC_SSH_KNOWN_HOST_VERIFICATION_FAILED     = 6439;
    public final static int EC_SSH_AUTHENTICATION_FAILED              = 6440;
    public final static int EC_SSH_KEY_AUTHENTICATION_FAILED          = 6441;
    public final static int EC_WIN_WMI_SET_FILE_TIME_FAILED           = 6442;
    public final static int EC_RC_UNKNOWN_FILE_TYPE                   = 6443;
    public final static int EC_WIN_WMI_CREATE_PROCESS_OBJ_FAILED      = 6444;
    public final static int EC_RC_GET_PROCESS_INFO_FAILED             = 6445;
    public final static int EC_WIN_WMI_SET_PROCESS_INPUT_PARAM_FAILED = 6446;
    public final static int EC_WIN_WMI_CREATE_PROCESS_FAILED          = 6447;
    public final static int EC_WIN_SMB_CONN_CREATE_FAILED             = 6448;
    public final static int EC_WIN_WMI_SMB_DISCONNECT_FAILED          = 6449;
    public final static int EC_WIN_WMI_COPY_FILE_FAILED               = 6450;
    public final static int EC_WIN_WMI_GET_USER_SID_FAILED            = 6451;
    public final static int EC_SSH_NOT_A_SUDOER                       = 6452;
    public final static int EC_WIN_WMI_SET_FILE_PTR_FAILED            = 6453;
    public final static int EC_SSH_HOSTKEY_INIT_FAILED		          = 6454;
    public final static int EC_WIN_WMI_ERR_REQST_ABORTED              = 6455;
    public final static int EC_RC_TARGET_PATH_PERMISSION_DENIED       = 6456;
    public final static int EC_WIN_WMI_GET_REGISTRY_VALUE_FAILED      = 6457;
    /**
     * This code (6458) and EC_SSH_FINGERPRINT_VERIFICATION_FAILED (6438) are distinct and not
     * adjacent, so a test for fingerprint failures has to name both.
     */
    public final static int EC_FETCH_FINGERPRINT_FAILED               = 6458;
    public final static int EC_SSH_HOSTKEY_NOTFOUND		          = 6459;
	
    /**
     * Inclusive bound equal to EC_SSH_HOSTKEY_NOTFOUND, so the group is 6459 - 6400 + 1 = 60
     * codes.
     */
    public final static int EC_ASFR_LastError = 6459;
/* BEGIN_PRODUCT */
	/*
	* NetBackup Snapshot Manager for GRE telemetry and errors.
	*
	* BaseError 			 = EC_spsnbgre_BaseError
	* LastError 			 = EC_spsnbgre_LastError
	*/
	public final static int EC_spsnbgre_BaseError = 6500;
	// Json parsing error codes.
	public final static int EC_GUID_EXPECTED = 6500;
	/**
	 * The run continues one by one from 6501. The inline comments split it into subgroups, but the
	 * numbering runs straight through them.
	 */
	public final static int EC_GUID_INVALID = 6501;
	public final static int EC_OPERATION_INVALID = 6502;
	public final static int EC_IMAGE_KEY_NOT_FOUND = 6503;
	public final static int EC_NBFS_SERVER_NOT_FOUND = 6504;
	public final static int EC_CRED_MOUNT_NOT_FOUND = 6505;
    public final static int EC_CRED_UMOUNT_NOT_FOUND= 6506;
	public final static int EC_NBFS_PORT_INVALID = 6507;
	public final static int EC_NBFS_PORT_NOT_FOUND = 6508;
	public final static int EC_OP_STATE_NOT_FOUND = 6509;
	public final static int EC_DB_INSTANCE_NOT_FOUND = 6510;
	public final static int EC_DB_PASS_NOT_FOUND = 6511;
	public final static int EC_IMAGE_KEY_DEL_FAILED = 6512;
	public final static int EC_IMAGE_KEY_CREATE_FAILED = 6513;
	public final static int EC_NBFS_SERVER_CREATE_FAILED = 6514;
	public final static int EC_CRED_MOUNT_CREATE_FAILED = 6515;
    public final static int EC_CRED_UMOUNT_CREATE_FAILED= 6516;
	public final static int EC_NBFS_PORT_CREATE_FAILED = 6517;
	public final static int EC_OP_STATE_CREATE_FAILED = 6518;
	public final static int EC_DB_INSTANCE_CREATE_FAILED = 6519;
	public final static int EC_DB_PASS_CREATE_FAILED = 6520;
	public final static int EC_DB_NAME_CREATE_FAILED = 6521;
	public final static int EC_DB_USER_NOT_FOUND = 6522;
	public final static int EC_DB_USER_CREATE_FAILED = 6523;
	public final static int EC_DB_PASS_KEY_NOT_FOUND = 6524;
	public final static int EC_DB_PASS_KEY_CREATE_FAILED = 6525;
	public final static int EC_INVALID_FILE_PATH = 6526;
	public final static int EC_CREATE_MUTEX_FAILED = 6527;
	public final static int EC_OPERATION_CTX_NOT_FOUND = 6528;
	// Error codes for GRE plugin wrapper SDK
	public final static int EC_OPERATION_SQL_FAILED	= 6529;
	public final static int EC_CREATE_VIEW_FAILED	= 6530;
	public final static int EC_CRED_VALIDATION_FAILED	= 6531;
	public final static int EC_SPSDK_LOCAL_SYSTEM					= 6532;
	public final static int EC_Webservice_UnknownOrGenericException = 6533;
	public final static int EC_Webservice_JSONException = 6534;
	public final static int EC_Webservice_InvalidRequestGuid = 6535;
	public final static int EC_Webservice_Cannot_Connect = 6536;
	public final static int EC_PROC_ID_CREATE_FAILED	= 6537;
	public final static int EC_PROC_ID_NOT_FOUND	= 6538;
	//Linux specific error codes
	public final static int EC_UNSUPPORTED_IMAGE_TYPE	= 6539;
	public final static int EC_VM_MOUNTPOINT_CREATE_FAILED	= 6540;
	public final static int EC_VM_STAGING_LOCATION_CREATE_FAILED	= 6541;
	public final static int EC_IMAGEBASE_CREATE_FAILED	= 6542;
	public final static int EC_MOUNT_PATH_CREATE_FAILED	= 6543;
	public final static int EC_MOUNT_PATH_NOT_FOUND	= 6544;
	//For SQL use case
	public final static int EC_SQL_CRED_NOT_FOUND	= 6545;
	/**
	 * 6546 is the highest code in this group.
	 */
	public final static int EC_RECOVERY_OPTIONS_READ_FAILED= 6546;

	/**
	 * Exclusive bound: 6547 is one past 6546, the highest code. It follows EC_sv_lastplusone's
	 * convention rather than the inclusive bounds nearby, so members are code >= 6500 && code <
	 * 6547, which is 47 codes.
	 */
	public final static int EC_spsnbgre_LastError = 6547;


/* 
 *  Range Reserved: NDMP Agent
 */
	public final static int	EC_AAPI_BaseError	=			   6600;	
	/**
	 * 23 codes, 6600 through 6622. This group defines EC_AAPI_BaseError but no LastError, so a
	 * range test needs 6622 or EC_AAPI_EINTERNAL as its inclusive upper bound.
	 */
	public final static int	EC_AAPI_DISCOVERY_OR_SNAPSHOT_FAILED    =   6600;
	public final static int	EC_AAPI_EINVAL          =			6601;   
	public final static int	EC_AAPI_EMALLOC         =			6602;   
	public final static int	EC_AAPI_EACCES          =			6603;   
	public final static int	EC_AAPI_EMFILE          =			6604;   
	public final static int	EC_AAPI_EBUSY           =			6605;   
	public final static int	EC_AAPI_EEXIST          =			6606;   
	public final static int	EC_AAPI_ECLIENTVERSION  =			6607;   
	public final static int	EC_AAPI_EPLUGINVERSION  =			6608;   
	public final static int	EC_AAPI_ECLAIM          =			6609;   
	public final static int	EC_AAPI_EINIT           =			6610;   
	public final static int	EC_AAPI_EOFFSET         =			6611;   
	public final static int	EC_AAPI_EAGAIN          =			6612;   
	public final static int	EC_AAPI_ENOENT          =			6613;   
	public final static int	EC_AAPI_EABORT          =			6614;   
	public final static int	EC_AAPI_ESAVEAS         =			6615;   
	public final static int	EC_AAPI_ENOTSUP         =			6616;   
	public final static int	EC_AAPI_ESYS            =			6617;   
	public final static int	EC_AAPI_EFNOTFOUND      =			6618;   
	public final static int	EC_AAPI_ESOCKET         =			6619;   
	public final static int	EC_AAPI_ECONNECT        =			6620;   
	public final static int	EC_AAPI_EPROTO          =			6621;   
	/**
	 * Highest code in the interface; no constant here takes a value above 6622.
	 */
	public final static int	EC_AAPI_EINTERNAL       =			6622; 
/* NDMP Agent			*/

/*
 * END_PRODUCT
 */
}
