/*
 * Declares a flat table of integer error codes, grouped into numbered blocks by area:
 * certificates, hosts, configuration, HTTP handling, audit, reports, common SSL and OS failures,
 * CRL checks, API keys, OData, domains, alerts and the asset database. Most blocks have a
 * BaseError constant equal to the block's first code and a LastError constant equal to its last
 * code. A caller can then test whether a code belongs to an area with an inclusive check such as
 * EC_HOST_BaseError <= code && code <= EC_HOST_LastError. Every member is a compile-time int
 * constant, and there is no state or behaviour.
 */
package vrts.shared;

/**
 * Every field of an interface is implicitly public, static and final, so the modifiers on each
 * line add nothing, and a class implementing this interface can use the names unqualified. Because
 * the values are compile-time constants, the compiler copies them into the classes that read them,
 * so a renumbered code takes effect there only after those classes are recompiled.
 */
public interface NBUConstants
{
    /**
     * HTTP API error codes
     */
    final static public int EC_CERT_MGMT_COMPARE = 8608; // Cannot compare
                                                         // cert(s).
    final static public int EC_CERT_MGMT_STORE = 8609; // Cannot store cert(s)
    /**
     * This first block runs from 8608 to 8642 and has no BaseError constant. Its only declared
     * bound is EC_CERT_MGMT_LastError further down.
     */
    final static public int EC_CERT_MGMT_SSL_INIT_FAIL = 8610; // Cannot
															// initialize SSL
    
    final static public int EC_INTERNAL_CONNECTION_FAIL = 8611;
    /**
     * Parse failures (8612) are kept apart from payloads that parse but are rejected (8613).
     * EC_JSON_PAYLOAD_INVALID_PROTOCOL_ERROR sits at 8628 rather than beside these, so a check for
     * all JSON payload codes must list it separately.
     */
    final static public int EC_JSON_PAYLOAD_PARSE_ERROR = 8612;
    final static public int EC_JSON_PAYLOAD_INVALID_ERROR = 8613;
    final static public int EC_MALFORMED_URL_ERROR = 8614;
    final static public int EC_WSS_UNSUPPORTED = 8615;

    /**
     * Connection error codes
     */
    final static public int EC_CONN_NO_HOSTNAME = 8616; // No hostname found
    /**
     * The connection codes 8616 to 8623 share the unbounded block with the certificate codes. Only
     * their values set them apart, so an area test can tell no more than that they lie in
     * 8608-8642.
     */
    final static public int EC_CONN_ALLOWED_INSECURE = 8617; // To allow
                                                             // insecure
                                                             // connection
    final static public int EC_CONN_DROP_ALIAS_PENDING_APPROVAL = 8618; // To
                                                                        // drop
                                                                        // pending
                                                                        // approval
    final static public int EC_CONN_ALLOWED_ALIAS_AUTO_APPROVAL = 8619; // To
                                                                        // allow
                                                                        // auto
                                                                        // approval
    final static public int EC_CONN_DROP_INSECURE = 8620; // To drop insecure
                                                          // connection
    final static public int EC_CONN_DROP_HOST_STATUS_MISMATCH = 8621; // To
                                                                      // drop
                                                                      // host
                                                                      // status
                                                                      // mismatch
    final static public int EC_CONN_DROP_HOST_STATUS_CONFLICT = 8622; // To
                                                                      // drop
                                                                      // host
                                                                      // status
                                                                      // conflict
    final static public int EC_CONN_FAILED_TO_DETERMINE_CONN_TYPE = 8623;
    /**
     * EC_CVF_AUDIT_INVALID_CATEGORY and EC_SERVER_BUSY take 8624 and 8625 in the same run, though
     * neither concerns certificates or connections by name.
     */
    final static public int EC_CVF_AUDIT_INVALID_CATEGORY = 8624; // invalid
                                                                  // CVF audit
                                                                  // category
    final static public int EC_SERVER_BUSY = 8625; // busy
    
    /**
     * Codes 8626 to 8628 continue one per value; each value is a literal, so inserting a code
     * between two others would force renumbering by hand.
     */
    final static public int EC_BAD_REQUEST = 8626;
    final static public int EC_DAO_SOCKET_RETDATA_DONE = 8627;
    final static public int EC_JSON_PAYLOAD_INVALID_PROTOCOL_ERROR = 8628;
	/**
	 * The MSDP certificate codes take 8629 to 8633 in sequence, between the JSON protocol code and
	 * the key management codes.
	 */
	final static public int EC_MSDP_CERT_HASH_ENTRY_NOT_FOUND = 8629;
	final static public int EC_MSDP_CERT_RECORD_NOT_FOUND = 8630;
	final static public int EC_MSDP_CERT_HOST_ID_MAPPING_CONFLICT = 8631;
	final static public int EC_MSDP_CERT_ALIAS_NOT_IN_TRUSTSTORE = 8632;
	final static public int EC_MSDP_CERT_HASHES_DO_NOT_MATCH = 8633;
    
    /**
     * Key management codes 8634 to 8636 follow directly. Like the rest of this block they have no
     * bounds of their own.
     */
    final static public int EC_KEY_MGMT_EXISTS = 8634; // already exists
    final static public int EC_KEY_MGMT_STORE = 8635; // Cannot create
                                                      // KeyMgmt store
    final static public int EC_KEY_MGMT_LOAD_KEYSTORE = 8636; // Cannot load
															// keystore
    
    final static public int EC_PASSWD_CRYPT_IV_ERR = 8637;
    /**
     * The password crypt codes run 8637 to 8642 and close the block. EC_PASSWD_CRYPT_KEYSTORE at
     * 8642 has the same value as EC_CERT_MGMT_LastError.
     */
    final static public int EC_PASSWD_CRYPT_CIPHER_ERR = 8638;
    final static public int EC_PASSWD_CRYPT_KEY_ERR = 8639;
    final static public int EC_PASSWD_CRYPT_TAG_ERR = 8640;
    final static public int EC_PASSWD_CRYPT_ERR = 8641;
    final static public int EC_PASSWD_CRYPT_KEYSTORE = 8642;

    /**
     * Inclusive upper bound of the 8608 block, equal to EC_PASSWD_CRYPT_KEYSTORE. Since the two
     * names share a value, a switch cannot use both as case labels, because Java rejects duplicate
     * case constants. Appending a code at 8643 also requires raising this bound, or a range test
     * leaves it out; 8643 to 8650 are assigned to no name.
     */
    final static public int EC_CERT_MGMT_LastError = 8642;

    /***
     * CACert API
     ****/
    final static public int EC_CACERT_BaseError = 8651;
    /**
     * Shares 8651 with EC_CACERT_BaseError, the pattern every bounded block follows: the base is
     * an alias for the first code. Code minus base therefore gives a position, 0 for 8651 and 4
     * for EC_CACERT_INVALID_CERT at 8655.
     */
    final static public int EC_CACERT_ADD_FAILED = 8651;
    final static public int EC_CACERT_GET_FAILED = 8652;
    final static public int EC_CACERT_DELETE_FAILED = 8653;
    final static public int EC_CACERT_NOT_FOUND = 8654;
    final static public int EC_CACERT_INVALID_CERT = 8655;

    /**
     * The SAML codes 8656 to 8658 are numbered inside the CACert range, so a test against
     * EC_CACERT_BaseError and EC_CACERT_LastError counts them as CACert codes.
     */
    final static public int EC_SAML_CERT_EXISTS_ERR = 8656;
    final static public int EC_SAML_KEYSTORE_CREATE_ERR = 8657;
    final static public int EC_SAML_KEYSTORE_DELETE_ERR = 8658;

    /**
     * Equals EC_SAML_KEYSTORE_DELETE_ERR, so the CACert range holds eight codes, 8651 through
     * 8658.
     */
    final static public int EC_CACERT_LastError = 8658;

    /**
     * Host error codes start with 8700
     */
    final static public int EC_HOST_BaseError = 8700;
    /**
     * Shares 8700 with EC_HOST_BaseError. The host block then runs without gaps through 8742, 43
     * codes in all.
     */
    final static public int EC_HOST_UNKNOWN_ERRROR = 8700;
    final static public int EC_HOST_DOES_NOT_EXIST = 8701;
    final static public int EC_HOST_ALREADY_EXISTS = 8702;
    final static public int EC_HOST_ALIAS_ALREADY_EXISTS = 8703;
    final static public int EC_HOST_DATABASE_CONFLICT = 8704;
    final static public int EC_HOST_HOSTNAME_MISSING = 8705;
    final static public int EC_HOST_MISSING_REQUIRED_FIELD = 8706;
    final static public int EC_HOST_UUID_CANNOT_BE_UPDATED = 8707;
    final static public int EC_HOST_INVALID_REQUEST = 8708;
    /**
     * The telemetry codes 8709 to 8713 form a consecutive sub-run with no bounds of their own. A
     * test for just these must compare against the first and last telemetry names.
     */
    final static public int EC_HOST_TELEMETRY_EXIST = 8709;
    final static public int EC_HOST_TELEMETRY_NO_SPACE = 8710;
    final static public int EC_HOST_TELEMETRY_CACHE_NOT_EXIST = 8711;
    final static public int EC_HOST_TELEMETRY_FILE_UPLOAD_ERR = 8712;
    final static public int EC_HOST_TELEMETRY_EMPTY_FILE = 8713;
    final static public int EC_HOST_FAILED_ISSHARED_PRECONDITION = 8714;
    final static public int EC_HOST_MAPPING_CONFLICT = 8715;
    final static public int EC_HOST_ALIAS_NAME_EMPTY = 8716;
    final static public int EC_HOST_ALIAS_INVALID_PARAMETER = 8717;
    final static public int EC_HOST_ALIAS_DELETE_INVALID_HOSTNAME = 8718;
    final static public int EC_HOST_FAILED_ISCONFLICTING_PRECONDITION = 8719;
    final static public int EC_HOST_ID_DOES_NOT_EXISTS = 8720;
    final static public int EC_INVALID_CONFIG = 8721;
    final static public int EC_MAPPED_HOST_NAME_LIMIT_EXCEED = 8722;
    final static public int EC_HOST_COMMENT_LIMIT_EXCEED = 8723;
    final static public int EC_HOST_ALIAS_INVALID_SHARED_FLAG = 8724;
    final static public int EC_HOST_INVALID_HOSTID = 8725;
    final static public int EC_HOST_TPCA_INVALID_INPUT = 8726;
    /**
     * From 8727 the host block carries certificate-related codes. Membership in the host range is
     * decided by number alone, so a range test counts these as host codes.
     */
    final static public int EC_EXTERNALCERT_NOTALLOWED=8727;
    final static public int EC_NETBACKUPCERT_NOTALLOWED=8728;
    final static public int EC_EXTERNAL_CERT_NOT_AVAILBLE=8729;
    final static public int EC_EXTERNAL_CERT_ALREADY_AVAILBLE=8730;
    final static public int EC_EXTERNAL_CERT_INVALID_SUBJECT=8731;
    final static public int EC_EXTERNAL_CERT_ENTRY_ALREADY_EXIST_SUBJECT=8732;
    final static public int EC_EXTERNAL_CERT_ENTRY_ALREADY_EXIST_HOSTID=8733;
    final static public int EC_HOST_CONFIGURATION_NOT_EXIST=8734;
    final static public int EC_HOST_CONFIGURATION_ALREADY_EXIST=8735;
    final static public int EC_HOST_CONFIGURATION_ENABLE=8736;
    final static public int EC_HOST_NBSERVICE_DOES_NOT_EXIST=8737;
    final static public int EC_HOST_CONFIGURATION_SETTING_IS_READ_ONLY=8738;
    final static public int EC_HOST_MAPPING_CANNOT_BE_ADDED=8739;
    /**
     * EC_GET_MASTER_INFO_FAILED and EC_UNIMPLEMENTED_ON_BACK_LEVEL_HOST lack the EC_HOST_ prefix
     * yet fall within 8700-8742, so a range test treats them as host codes. The same holds for
     * EC_INVALID_CONFIG at 8721 and EC_MAPPED_HOST_NAME_LIMIT_EXCEED at 8722.
     */
    final static public int EC_GET_MASTER_INFO_FAILED = 8740;
    final static public int EC_UNIMPLEMENTED_ON_BACK_LEVEL_HOST = 8741;
	/**
	 * At 8742 this is the last host code, and EC_HOST_LastError repeats its value. The "Keep at
	 * the end" note means a code appended at 8743 needs that bound raised to match; 8743 to 8750
	 * belong to no name.
	 */
	final static public int EC_HOST_CDP_CONFIGURED = 8742;
    /* Keep at the end */
    final static public int EC_HOST_LastError = 8742;
    
    /*
     * nbcertcmd error codes (for external ca) start with 8751.
     */
    final static public int EC_NBCERTCMD_EXT_BaseError = 8751;

    /**
     * Shares 8751 with EC_NBCERTCMD_EXT_BaseError. Names here mix upper and lower case, but values
     * stay consecutive to 8797, so position is value minus 8751: 9 for EC_Nbcertcmd_cert_expired
     * at 8760.
     */
    final static public int EC_NO_ECA_CERT_ENROLLED = 8751;
	final static public int EC_operation_not_supported = 8752;
	final static public int EC_ECA_HOST_CERT_NOT_PART = 8753;
	final static public int EC_ECA_HOST_NAME_NOT_MATCH = 8754;
	final static public int EC_ECA_HOST_CERT_NOT_PART_NAME_NOTMATCH = 8755;
	final static public int EC_ECA_ALREADY_ENROLLED_SUBJECT_CHANGE = 8756;
	final static public int EC_CA_SETTING_UNAVAILABLE = 8757;
	final static public int EC_enroll_cert_update_conf_failed = 8758;
	final static public int EC_nbcertcmd_cert_notyetvalid = 8759;
	final static public int EC_Nbcertcmd_cert_expired = 8760;
	final static public int EC_EXTERNAL_CERT_REVOKED = 8761;
	final static public int EC_enc_key_blank_pwd = 8762;
	final static public int EC_EXTERNAL_CERT_PREFIX_EXISTS = 8763;
	final static public int EC_cert_or_certpath_not_valid = 8764;
	final static public int EC_NO_CA_CONFIGURED = 8765;
	final static public int EC_ECA_CN_NOT_PRESENT = 8766;
	final static public int EC_cert_issuer_not_found = 8767;
	final static public int EC_cert_store_not_found = 8768;
	final static public int EC_parsing_failed = 8769;
	final static public int EC_pccert_get_context_failed = 8770;
	final static public int EC_cert_with_given_subject_not_found = 8771;
	final static public int EC_cert_store_open_failed = 8772;
	final static public int EC_cert_not_yet_valid = 8773;
	final static public int EC_close_cert_store_failed = 8774;
	final static public int EC_get_hostname_failed = 8775;
	final static public int EC_unsupported_key_algorithm = 8776;
	final static public int EC_unknown_error = 8777;
	final static public int EC_wincertstore_failed = 8778;
	final static public int EC_eca_health_check_failed = 8779;
	final static public int EC_SAN_empty = 8780;
	final static public int EC_health_check_update_conf_failed = 8781;
	final static public int EC_get_nb_keysize_failed=8782;
	final static public int EC_nb_keysize_invalid=8783;
    final static public int EC_nbcertcmd_nb_keysize_keyval_not_present=8784;
    final static public int EC_cert_client_purpose_validation_failed=8785;
    final static public int EC_cert_server_purpose_validation_failed=8786;
	/**
	 * From 8785 on, this block mixes purpose validation, FIPS and Windows certificate store codes.
	 * Name prefixes do not group them, so any filtering has to be done by value.
	 */
	final static public int EC_FIPS_unsupported=8787;
	final static public int EC_operation_not_supported_by_csp=8788;
	final static public int EC_failed_to_acquire_win_cert_priv_key=8789;
	final static public int EC_failed_to_set_sec_desc_on_win_cert_priv_key=8790;
	final static public int EC_failed_to_get_sec_desc_from_win_cert_priv_key=8791;
	final static public int EC_failed_to_set_property_on_object_in_win_cert_store=8792;
	final static public int EC_failed_to_get_property_from_object_in_win_cert_store=8793;
	final static public int EC_nb_not_allowed_to_manage_win_cert_store_priv_key=8794;
	final static public int EC_FIPS_UNSUPPORTED_OPERATION=8795;
	/**
	 * The two common-name mismatch codes, 8796 and 8797, close the block.
	 */
	final static public int EC_ECA_ALREADY_ENROLLED_COMMON_NAME_MISMATCH = 8796;
	final static public int EC_ECA_CERT_ENROLL_HOSTID_COMMON_NAME_MISMATCH = 8797;
	
	/**
	 * Inclusive bound 8797, equal to EC_ECA_CERT_ENROLL_HOSTID_COMMON_NAME_MISMATCH. The block
	 * spans 47 values, and 8798 to 8799 stay free before the config block.
	 */
	final static public int EC_NBCERTCMD_EXT_LastError = 8797;
    /**
     * Config API error codes start with 8800
     */
    final static public int EC_CONFIG_BaseError = 8800;

    /**
     * Shares 8800 with EC_CONFIG_BaseError. The config block runs one per value to 8835 and covers
     * policy, credential, media server, trust and agentless host codes under the single CONFIG
     * prefix of its bounds.
     */
    final static public int EC_CONFIG_EMM_COMMUNICATION_FAILED = 8800;
    final static public int EC_CONFIG_RESOURCE_NOT_FOUND = 8801;
    final static public int EC_CONFIG_NOT_ENOUGH_SPACE = 8802;
    final static public int EC_CONFIG_INVALID_FILENAME = 8803;
    final static public int EC_CONFIG_INVALID_FILE = 8804;
    final static public int EC_CONFIG_INVALID_JSON = 8805;
    final static public int EC_CONFIG_INVALID_ESXIORCLUSTER = 8806;
    /**
     * Policy codes begin here but are not contiguous: EC_POLICY_API_CLIENT_TYPE_ERROR at 8830 and
     * EC_POLICY_API_CLIENT_DUPLICATE_ERROR at 8834 come later. A policy-only check cannot rely on
     * one sub-range.
     */
    final static public int EC_POLICY_GENERATION_ID_MISMATCH = 8807;
    final static public int EC_POLICY_API_OPERATION_NOT_SUPPORTED = 8808;
    final static public int EC_POLICY_API_SUPPORTED_ONLY_WITH_GENERIC_SCHEMA = 8809;
    final static public int EC_POLICY_API_POLICY_TYPE_ERROR = 8810;
    final static public int EC_POLICY_API_POLICYNAME_ID_MISMATCH = 8811;
    final static public int EC_POLICY_API_URL_POLICYNAME_ID_MISMATCH = 8812;
    final static public int EC_POLICY_API_POLICY_JSON_NULL = 8813;
    final static public int EC_POLICY_API_INVALID_HYPERV_SERVER = 8814;
    /**
     * These codes, from 8815 to 8825, sit between the policy codes and share the config range with
     * them.
     */
    final static public int EC_VMSERVER_API_INVALID_CRED = 8815;
    final static public int EC_GENERIC_ID_CONFLICT = 8816;
    final static public int EC_CREDENTIALS_UNIQUE_NAME_VIOLATION = 8817;
    final static public int EC_INVALID_POLICY_NAME = 8818;
    final static public int EC_INVALID_SCHEDULE_NAME = 8819;
    final static public int EC_MEDIA_SERVER_GET_ALL_FAILED = 8820;
	final static public int EC_MEDIA_SERVER_GET_FAILED = 8821;
	final static public int EC_TRUST_MASTER_SERVER_CREATE_FAILED = 8822;
	final static public int EC_TRUST_MASTER_SERVER_UPDATE_FAILED = 8823;
	final static public int EC_TRUST_MASTER_SERVER_GET_FAILED = 8824;
	final static public int EC_TRUST_MASTER_SERVER_GET_REMOTE_INFO_FAILED = 8825;
	/**
	 * The four Nutanix codes take 8826 to 8829. One is named as a warning, yet it lies in the same
	 * range as the failures, so a range test alone does not separate warnings from errors.
	 */
	final static public int EC_BIGDATA_NUTANIX_POLICY_DEPRECATE_CREATION_ERROR = 8826;
	final static public int EC_BIGDATA_NUTANIX_POLICY_DEPRECATE_COPY_ERROR = 8827;
	final static public int EC_BIGDATA_NUTANIX_POLICY_DEPRECATE_MODIFICATION_WARNING = 8828;
	final static public int EC_HYPERVISOR_TO_BIGDATA_NUTANIX_POLICY_MIGRATION_ERROR = 8829;
	final static public int EC_POLICY_API_CLIENT_TYPE_ERROR = 8830;
	final static public int EC_POLICY_API_INVALID_EFFECTIVE_DATE = 8831;
	final static public int EC_TRUST_MASTER_SERVER_DELETE_PARTIAL = 8832;
	final static public int EC_POLICY_INVALID_VIP_AND_ODATA_VMWARE_QUERY_SELECTIONS = 8833;
	final static public int EC_POLICY_API_CLIENT_DUPLICATE_ERROR = 8834;
	final static public int EC_AGENTLESS_HOSTS_GET_SSHFINGERPRINT_FAILED = 8835;

    /**
     * Equals EC_AGENTLESS_HOSTS_GET_SSHFINGERPRINT_FAILED: 36 codes, 8800 through 8835.
     */
    final static public int EC_CONFIG_LastError = 8835;

    /**
     * NetBackup Host Mappings management API error codes start with 8900
     */
    final static public int EC_HOST_MGMT_BaseError = 8900;

    /**
     * Shares 8900 with EC_HOST_MGMT_BaseError, so a switch on these codes can name only one of the
     * two.
     */
    final static public int EC_HOST_MGMT_SINGLE_MAPPING_REQUIRED = 8900;
    final static public int EC_MAPPING_NAME_DOES_NOT_EXIST = 8901;
    final static public int EC_MAPPING_SPECIFIED_HOST_DOES_NOT_EXIST = 8902;

    /**
     * This block holds three codes, 8900 to 8902. Mapping codes elsewhere, such as
     * EC_HOST_MAPPING_CONFLICT at 8715, fall in the host range, not this one.
     */
    final static public int EC_HOST_MGMT_LastError = 8902;

    /**
     * HTTP-specific error codes start with 8951
     */
    final static public int EC_HTTP_GENERIC_BaseError = 8951;

    /**
     * Shares 8951 with EC_HTTP_GENERIC_BaseError; codes follow one per value up to 8963.
     */
    final static public int EC_HTTP_GENERIC_INVALID_API_VERSION = 8951;
    final static public int EC_HTTP_GENERIC_INVALID_ACCEPT_HEADER = 8952;
    final static public int EC_HTTP_GENERIC_INVALID_CONTENT_TYPE = 8953;
    final static public int EC_HTTP_GENERIC_INVALID_FILTER_FORMAT = 8954;
    final static public int EC_HTTP_GENERIC_INVALID_PARAMETER = 8955;
    final static public int EC_HTTP_GENERIC_MULTIPLE_AUTHORIZATION_HEADERS = 8956;
    final static public int EC_HTTP_GENERIC_METHOD_NOT_SUPPORTED = 8957;
    final static public int EC_HTTP_GENERIC_DB_SYSTEM_ERROR = 8958;
    final static public int EC_HTTP_GENERIC_MULTIPLE_AUDIT_REASON_HEADERS = 8959;
    final static public int EC_HTTP_GENERIC_ILLEGAL_AUDIT_REASON_STRING = 8960;
    final static public int EC_HTTP_GENERIC_INVALID_REQUEST = 8961;
    final static public int EC_HTTP_GENERIC_REQUESTED_OPERATION_FAILED = 8962;
    final static public int EC_HTTP_GENERIC_INVALID_HOST_HEADER = 8963;

    /**
     * Bounds 13 codes, 8951 through 8963. A value such as 8964 lies between this bound and
     * EC_AUDIT_RECORD_BaseError and so matches no range.
     */
    final static public int EC_HTTP_GENERIC_LastError = 8963;

    /**
     * Audit record API error codes start with 9000
     */
    final static public int EC_AUDIT_RECORD_BaseError = 9000;

    /**
     * Shares 9000 with EC_AUDIT_RECORD_BaseError; this block has only two codes.
     */
    final static public int EC_NO_AUDIT_RECORD_FOUND = 9000;
    final static public int EC_FETCH_AUDIT_RECORD_FAILED = 9001;

    /**
     * Equals EC_FETCH_AUDIT_RECORD_FAILED, so the range is 9000 to 9001 inclusive.
     */
    final static public int EC_AUDIT_RECORD_LastError = 9001;

    /**
     * Reports API error codes start with 9050
     */
    final static public int EC_REPORTS_BaseError = 9050;

    /**
     * Shares 9050 with EC_REPORTS_BaseError; the four report codes run to 9053.
     */
    final static public int EC_REPORT_NOT_FOUND = 9050;
    final static public int EC_REPORT_INVALID_JOB_FILTER = 9051;
    final static public int EC_REPORT_INVALID_JOB_REPORT_REQUEST = 9052;
    final static public int EC_REPORT_INVALID_REPORT_TYPE = 9053;

    /**
     * Inclusive bound for the report codes. Values from 9054 up to the common block at 9101 are
     * unassigned.
     */
    final static public int EC_REPORTS_LastError = 9053;

	/**
	 * Common/OS Error codes 91x
	 */
	final static public int EC_common_BaseError = 9101;

	/**
	 * Shares 9101 with EC_common_BaseError. Like the nbcertcmd and service user blocks, this one
	 * starts one above a round number.
	 */
	final static public int EC_file_lock_failed = 9101;
	final static public int EC_file_unlock_failed = 9102;
	final static public int EC_webservice_invalid_protocol_response = 9103;
	final static public int EC_ssl_cert_verify_failed = 9104;
	final static public int EC_ssl_set_cert_verify_flags_failed = 9105;
	final static public int EC_ssl_get_cert_failed = 9106;
	final static public int EC_invalid_cache_entry = 9107;
	final static public int EC_cannot_connect_vnetd = 9108;
	final static public int EC_request_json_build_error = 9109;
	/**
	 * The SSL codes 9112 to 9119 come in failed and timedout pairs for connect, read, write and
	 * shutdown. Each timedout code is one above its failed code: 9112 and 9113 for connect, 9118
	 * and 9119 for shutdown.
	 */
	final static public int EC_SSL_ctx_init_failed = 9110;
	final static public int EC_SSL_init_failed = 9111;
	final static public int EC_SSL_connect_failed = 9112;
	final static public int EC_SSL_connect_timedout = 9113;
	final static public int EC_SSL_read_failed = 9114;
	final static public int EC_SSL_read_timedout = 9115;
	final static public int EC_SSL_write_failed = 9116;
	final static public int EC_SSL_write_timedout = 9117;
	final static public int EC_SSL_shutdown_failed = 9118;
	final static public int EC_SSL_shutdown_timedout = 9119;
	final static public int EC_SSL_error = 9120;
	/**
	 * Host verification separates a hostname mismatch (9121) from an IP address mismatch (9122).
	 * Later SSL codes, 9127 and 9129 to 9131, sit after non-SSL codes, so SSL codes do not form
	 * one sub-range.
	 */
	final static public int EC_SSL_verify_host_failed_hostname_mismatch = 9121;
	final static public int EC_SSL_verify_host_failed_ip_address_mismatch = 9122;
	final static public int EC_SSL_unable_to_perform_crl_check = 9123;
	final static public int EC_SSL_peer_cert_revoked = 9124;
	final static public int EC_reverse_connect_failed = 9125;
	final static public int EC_certificate_error = 9126;
	final static public int EC_SSL_CACERT_badfile = 9127;
	final static public int EC_Missing_backupid = 9128;
	final static public int EC_SSL_CTX_use_PrivateKey_file_failed = 9129;
	final static public int EC_SSL_CTX_check_private_key_failed = 9130;
	final static public int EC_SSL_handshake_failed = 9131;

	/**
	 * Equals EC_SSL_handshake_failed: 31 codes, 9101 through 9131.
	 */
	final static public int EC_common_LastError = 9131;

	/**
	 * Service account/User related error codes start with 9201
	 */
	final static public int EC_service_user_BaseError = 9201;

	/**
	 * Shares 9201 with EC_service_user_BaseError, so both names cannot appear as case labels in
	 * one switch.
	 */
	final static public int EC_service_user_cannot_switch_context = 9201;
	final static public int EC_service_user_write_failed = 9202;

	/**
	 * Bounds the two service user codes, 9201 and 9202.
	 */
	final static public int EC_service_user_LastError = 9202;

    /*
	 * CRL error codes start with 9300
	 */
	final static public int EC_CRL_BaseError = 9300;

	/**
	 * Shares 9300 with EC_CRL_BaseError. The CRL block is the largest consecutive run in this
	 * interface, 41 codes through 9340.
	 */
	final static public int EC_CRL_crl_encode_failed = 9300;
	final static public int EC_CRL_crl_decode_failed = 9301;
	final static public int EC_CRL_crl_not_new = 9302;
	final static public int EC_CRL_request_failed = 9303;
	final static public int EC_CRL_wait_for_request = 9304;
	final static public int EC_CRL_partial_success = 9305;
	final static public int EC_CRL_security_request_failed = 9306;
	final static public int EC_CRL_internal_error = 9307;
	final static public int EC_CRL_crl_read_failed = 9308;
	final static public int EC_CRL_crl_write_failed = 9309;
	final static public int EC_CRL_crl_not_found = 9310;
	final static public int EC_CRL_crl_delete_failed = 9311;
	final static public int EC_CRL_expired_crl_delete_failed = 9312;
	final static public int EC_CRL_expired_crl_delete_partial_success = 9313;
	final static public int EC_CRL_crl_expired = 9314;
	final static public int EC_CRL_crl_update_partial_success = 9315;
	final static public int EC_CRL_crl_update_failed = 9316;
	final static public int EC_CRL_check_disabled = 9317;
	final static public int EC_CRL_cert_revoked = 9318;
	final static public int EC_CRL_cert_not_revoked = 9319;
	final static public int EC_CRL_set_verify_flags_failed = 9320;
	final static public int EC_CRL_download_failed = 9321;
	final static public int EC_CRL_load_failed = 9322;
	final static public int EC_CRL_get_http_urls_failed = 9323;
    /**
     * Codes 9324 and 9325 continue the sequence without a gap despite their different indentation.
     */
    final static public int EC_CRL_path_not_valid_directory = 9324;
    final static public int EC_CRL_path_empty = 9325;
	final static public int EC_CRL_crl_delta = 9326;
	final static public int EC_CRL_unable_to_get_crl = 9327;
	final static public int EC_CRL_unable_to_decrypt_crl_signature = 9328;
	final static public int EC_CRL_signature_failure = 9329;
	final static public int EC_CRL_not_yet_valid = 9330;
	final static public int EC_CRL_format_error_in_last_update_field = 9331;
	final static public int EC_CRL_format_error_in_next_update_field = 9332;
	final static public int EC_CRL_unable_to_get_crl_issuer = 9333;
	final static public int EC_CRL_error_keyusage_no_crl_sign = 9334;
	final static public int EC_CRL_unhandled_crl_extension = 9335;
	final static public int EC_CRL_different_crl_scope = 9336;
	final static public int EC_CRL_path_validation_error = 9337;
	/**
	 * The last three CRL codes, 9338 to 9340, are named for conditions on the server side and
	 * follow the verification codes 9326 to 9337.
	 */
	final static public int EC_CRL_crl_expired_on_server = 9338;
    final static public int EC_CRL_crl_unavailable_on_server = 9339;
    final static public int EC_CRL_server_internal_error = 9340;

    /**
     * Equals EC_CRL_server_internal_error. A new CRL code would take 9341, and this bound would
     * have to become 9341 with it.
     */
    final static public int EC_CRL_LastError = 9340;

	/**
	 * APIKEY error codes start at 9350
	 */
	final static public int EC_APIKEY_BaseError = 9350;
	/**
	 * Shares 9350 with EC_APIKEY_BaseError.
	 */
	final static public int EC_APIKEY_INVALID = 9350;
	final static public int EC_APIKEY_GENERATE_ERROR = 9351;
	final static public int EC_APIKEY_UNEXPECTED_ERROR = 9352;
	final static public int EC_APIKEY_ALREADY_EXISTS = 9353;
	final static public int EC_APIKEY_DOES_NOT_EXIST = 9354;
	final static public int EC_APIKEY_EXPIRED = 9355;
	final static public int EC_APIKEY_TAG_MISMATCH = 9356;
	/**
	 * The two expiry-date codes, 9357 and 9358, end the block.
	 */
	final static public int EC_APIKEY_EXPIRYDATE_EXCEED_MAXDATE_ERROR=9357;
	final static public int EC_APIKEY_SAML_AUTH_EXPIRYDATE_NOT_FOUND_ERROR= 9358;
	/**
	 * Declared directly after the last code with no blank line; it equals 9358, giving nine codes.
	 */
	final static public int EC_APIKEY_LastError = 9358;

	/**
	 * OData specific error codes start at 9400
	 */
	final static public int EC_ODATA_BaseError = 9400;
	/**
	 * Shares 9400 with EC_ODATA_BaseError; seven codes run through 9406.
	 */
	final static public int EC_ODATA_malformed_json = 9400;
	final static public int EC_ODATA_invalid_filter = 9401;
	final static public int EC_ODATA_unsupported_operator = 9402;
	final static public int EC_ODATA_unsupported_edm_type = 9403;
	final static public int EC_ODATA_invalid_operand = 9404;
	final static public int EC_ODATA_unsupported_method = 9405;
	final static public int EC_ODATA_filter_generated_no_query = 9406;

	/**
	 * Inclusive bound. Values 9407 to 9489 are unassigned before the domain codes.
	 */
	final static public int EC_ODATA_LastError = 9406;

	/**
	 * The domain block starts at 9490, ten below EC_ALERT_BaseError at 9500. It can therefore hold
	 * at most ten codes before overlapping the alert range.
	 */
	final static public int EC_DOMAINS_BaseError = 9490;
	/**
	 * Shares 9490 with EC_DOMAINS_BaseError.
	 */
	final static public int EC_DOMAINS_LIST_LDAP_FAILED = 9490;
	final static public int EC_DOMAINS_ADD_LDAP_FAILED = 9491;
	final static public int EC_DOMAINS_DELETE_LDAP_FAILED = 9492;
	/**
	 * Equals EC_DOMAINS_DELETE_LDAP_FAILED: three codes, 9490 through 9492.
	 */
	final static public int EC_DOMAINS_LastError = 9492;

	/**
	 * Alert service specific error codes start at 9500
	 */

	final static public int EC_ALERT_BaseError = 9500;
	/**
	 * Shares 9500 with EC_ALERT_BaseError; the alert codes run to 9508.
	 */
	final static public int EC_ALERT_email_sent_failure = 9500;
	final static public int EC_ALERT_null_recipient_address = 9501;
	final static public int EC_ALERT_invalid_recipient_address = 9502;
	final static public int EC_ALERT_null_sender_address = 9503;
	final static public int EC_ALERT_invalid_sender_address = 9504;
	final static public int EC_ALERT_invalid_smtp_config = 9505;
	final static public int EC_ALERT_empty_email_subject = 9506;
	final static public int EC_ALERT_empty_email_body = 9507;
	final static public int EC_ALERT_alert_id_not_found_notification = 9508;

	/**
	 * Last alert service error code
	 */

	final static public int EC_ALERT_LastError = 9508;

	/**
	 * Asset DB specific error codes start at 96XX
	 */

	final static public int EC_ASSETDB_BaseError = 9600;
	/**
	 * Shares 9600 with EC_ASSETDB_BaseError; codes continue one per value.
	 */
	final static public int EC_ASSETDB_unable_to_delete_group = 9600;
	final static public int EC_ASSETDB_failed_to_get_uuid_for_host = 9601;
	final static public int EC_ASSETDB_update_last_backup_status_failed = 9602;
	final static public int EC_ASSETDB_failed_to_create_json_payload = 9603;
	/**
	 * At 9604 this is the highest code here, and no LastError constant is declared for this block.
	 * A range test for asset DB codes has to use this name as its upper bound.
	 */
	final static public int EC_ASSETDB_count_less_than_zero = 9604;
}
