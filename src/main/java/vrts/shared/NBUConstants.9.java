/*
 * Numeric error codes are declared here as int constants on one interface, so any code can refer
 * to them by name. They fall into blocks, each with its own numeric band: the EC_AAPI codes take
 * 6623 to 6798, the NBCA migration codes 6800 to 6826, EC_NBKMSCMD 6831 to 6833, the passphrase
 * codes 6861 to 6864, EC_FT 7000 to 7017 and EC_DPLMT 7200 to 7243. Most blocks also name their
 * own bounds with BaseError and LastError constants. There are no methods and no mutable state.
 * The rules are that bands never overlap and that each bound name stays equal to its block's first
 * or last member.
 */
package vrts.shared;

/**
 * Fields of an interface are implicitly public, static and final, and any type that implements it
 * can use them by simple name. Each value is a compile-time constant, so a class using one gets
 * the number built into it; after renumbering, classes that were not rebuilt keep the old number.
 */
public interface NBUConstants {   


     /**
      * The AAPI block is gap-free: each constant is one more than the one before, from 6623 here
      * to 6798 at the end of the Restore group. A code therefore belongs to this block exactly
      * when 6623 <= code <= EC_AAPI_LastError.
      */
     public static final int EC_AAPI_ESHUTDOWN = 6623;
     public static final int EC_AAPI_EINTERFACE = 6624;
     public static final int EC_AAPI_ECLIENT = 6625;
     public static final int EC_AAPI_ESERVER = 6626;
     public static final int EC_AAPI_ESTARTFILE = 6627;
     public static final int EC_AAPI_EDNS = 6628;
     public static final int EC_AAPI_EAUTH = 6629;
     public static final int EC_AAPI_EIMGOVERLAP = 6630;
     public static final int EC_AAPI_ENOSPC = 6631;
     public static final int EC_AAPI_EREPEATSTAT = 6632;
     public static final int EC_AAPI_EPERM = 6633;
     public static final int EC_AAPI_ENXIO = 6634;
     public static final int EC_AAPI_EVERSION = 6635;
     public static final int EC_AAPI_EIMAGECOMPLETE = 6636;
     public static final int EC_AAPI_ENOEVENT = 6637;
     public static final int EC_AAPI_EPGNBUSY = 6638;
     public static final int EC_AAPI_EPLUGIN = 6639;
     public static final int EC_AAPI_ESERVERVERSION = 6640;
     public static final int EC_AAPI_ESYS_DLOPEN = 6641;
     public static final int EC_AAPI_ESYS_DLSYM = 6642;
     public static final int EC_AAPI_EPGNCRASHED = 6643;
     public static final int EC_AAPI_EISDIR = 6644;
     public static final int EC_AAPI_EIO = 6645;
     public static final int EC_AAPI_EAPPCON = 6646;
     public static final int EC_AAPI_ESNAPDIRPATH = 6647;
     public static final int EC_AAPI_ESYS_PTHREAD_COND_INIT = 6648;
     public static final int EC_AAPI_ESYS_LOADLIBRARY = 6649;
     public static final int EC_AAPI_ESYS_GETPROCADDRESS = 6650;
     public static final int EC_AAPI_ESYS_CREATEEVENT = 6651;
     public static final int EC_AAPI_ENOT_SUPPORTED = 6652;  
     public static final int EC_AAPI_ESCHED_NOT_SUPPORTED = 6653;
     public static final int EC_AAPI_ECREDS_NOT_AVAILABLE = 6654;
     public static final int EC_AAPI_EVM_NOTFOUND_OR_NOTEXIST = 6655;
     public static final int EC_AAPI_ECREDS_INVALID = 6656;
     public static final int EC_AAPI_ESERVER_NOT_RESPONDING = 6657;
     public static final int EC_AAPI_ESNAPSHOT_FAILED = 6658;
     public static final int EC_AAPI_ECREATE_WORKLOAD_FAILED = 6659;
     public static final int EC_AAPI_EEMPTY_FILE = 6660;
     public static final int EC_AAPI_ECONF_PARAM_NOTFOUND = 6661;
     public static final int EC_AAPI_ECONF_FILE_NOTFOUND = 6662;
     public static final int EC_AAPI_ESSH_CONNECTION = 6663;
     public static final int EC_AAPI_EJSON_LOAD = 6664;
     public static final int EC_AAPI_EURL_GEN = 6665;
     public static final int EC_AAPI_EPROC_NOTFOUND = 6666;
     public static final int EC_AAPI_EMONGOD_PROC_NOTFOUND = 6667;
     public static final int EC_AAPI_EMONGOS_PROC_NOTFOUND = 6668;
     public static final int EC_AAPI_ECAPTURE_TOPOLOGY_FAILED = 6669;
     public static final int EC_AAPI_ECAPTURE_BALANCER_STATE_FAILED = 6670;
     public static final int EC_AAPI_EDATABASE_NOTFOUND = 6671;
     public static final int EC_AAPI_EDATABASE_SHUTDOWN_FAILED = 6672;
     public static final int EC_AAPI_EPRE_RECOVERY_OPERATION_FAILED = 6673;
     public static final int EC_AAPI_EDATAPATH_CLEANUP_FAILED = 6674;
     public static final int EC_AAPI_EDATAPATH_NOTFOUND = 6675;
     public static final int EC_AAPI_EMONGO_PROC_IN_RUNNING = 6676;
     public static final int EC_AAPI_EADD_SHARD_TO_CLUSTER_FAILED = 6677;
     public static final int EC_AAPI_ESHARD_INITIATE_FAILED = 6678;
     public static final int EC_AAPI_EPOST_RECOVERY_OPERATION_FAILED = 6679;
     public static final int EC_AAPI_ECLUSTER_RECOVERY_FAILED = 6680;
     public static final int EC_AAPI_EDUPLICATE_NAME = 6681;
     public static final int EC_AAPI_EHOST_NOT_FOUND = 6682;
     public static final int EC_AAPI_EINSTANCE_SNAPSHOT_FAILED = 6683;
     public static final int EC_AAPI_EVOLUME_SNAPSHOT_FAILED = 6684;
     public static final int EC_AAPI_EVOLUME_CREATION_FAILED = 6685;
     public static final int EC_AAPI_EVOLUME_INFO_FETCH_FAILED = 6686;
     public static final int EC_AAPI_EVOLSNAP_CREATION_FAILED = 6687;
     public static final int EC_AAPI_EVOLSNAP_INFO_FETCH_FAILED = 6688;
     public static final int EC_AAPI_EMONGODB_TOPOLOGY_CHANGED = 6689;
     public static final int EC_AAPI_EMONGODB_RENAME_FILE_ERROR = 6690;
     public static final int EC_AAPI_EMONGODB_CREATE_RESTORE_SPEC_FAILED = 6691;
     public static final int EC_AAPI_EMONGODB_PARSE_RESTORE_SPEC_FAILED = 6692;
     public static final int EC_AAPI_EMONGODB_PARSE_CONFIGURATION_FAILED = 6693;
     public static final int EC_AAPI_EMONGODB_NON_LVM_NOT_SUPPORTED = 6694;
     public static final int EC_AAPI_EMONGODB_VXFS_NOT_SUPPORTED = 6695;
     public static final int EC_AAPI_EMONGODB_MULTIPLE_MDBSERVER_NOT_SUPPORTED = 6696;
     public static final int EC_AAPI_EMAX_VOLUMES_REACHED = 6697;
     public static final int EC_AAPI_EMAX_SECURITY_GROUP_EXCEEDED = 6698;
     public static final int EC_AAPI_EMAX_ATTACHED_VOLS_EXCEEDED = 6699;
     public static final int EC_AAPI_EMAX_NETWORK_INTERFACE_SUPPORT_REACHED = 6700;
     public static final int EC_AAPI_EDEVICE_OPEN_FAILED = 6701;
     public static final int EC_AAPI_ETOKEN_FAILED = 6702;
     public static final int EC_AAPI_EIMAGE_WITH_FLAVOR0_NOT_SUPPORTED = 6703;
     public static final int EC_AAPI_EMONGODB_RESTORE_MULTIPLE_NODES_ON_ONE_RSET_INVALID = 6704;
     public static final int EC_AAPI_EMONGODB_RESTORE_ON_ARBITER_NODE_INVALID = 6705;
     public static final int EC_AAPI_ESHARD_FOUND_IN_DRAIN_STATE = 6706;
     public static final int EC_AAPI_ENOT_SUPPORTED_STORAGE_ENGINE_TYPE = 6707;
     public static final int EC_AAPI_ENO_CMD_OUTPUT = 6708;
     public static final int EC_AAPI_ECMD_EXEC_FAILED = 6709;
     public static final int EC_AAPI_EMONGODB_INVALID_WIREDTIGERLOG_CONFIG = 6710;
     public static final int EC_AAPI_ECONF_FILE_BACKUP_FAILED = 6711;
     public static final int EC_AAPI_EPREV_OPLOG_NOTFOUND = 6712;
     public static final int EC_AAPI_EOPLOG_ROLLOVER_DETECTED = 6713;
     public static final int EC_AAPI_EITERATE_COLLECTION_ERR = 6714;
     public static final int EC_AAPI_EOPLOG_VERIFY_ERROR = 6715;
     public static final int EC_AAPI_EOPLOGSTORE_INFO_FILE_OPERATION_FAILED = 6716;
     public static final int EC_AAPI_EINVALID_DELETE_PATH = 6717;
     public static final int EC_AAPI_EMONGODB_FAILED_REPLAY_OPLOG = 6718;
     public static final int EC_AAPI_EMONGODB_FAILED_REVOKE_CUSTOM_ROLE = 6719;
     public static final int EC_AAPI_EMONGODB_FAILED_DROP_ROLE = 6720;
     public static final int EC_AAPI_EFAILED_REPLAY_OPLOG_REVOKE_AND_DROP_ROLE = 6721;
     public static final int EC_AAPI_EFAILED_REPLAY_OPLOG_AND_REVOKE_ROLE = 6722;
     public static final int EC_AAPI_EFAILED_REPLAY_OPLOG_AND_DROP_CUSTOM_ROLE = 6723;
     public static final int EC_AAPI_EMONGODB_RESTORE_NODE_COUNT_INVALID = 6724;
     public static final int EC_AAPI_EMONGODB_RSET_INFO_NOT_FOUND = 6725;
     public static final int EC_AAPI_INVALID_DESTINATION_CLIENT =6726;
     public static final int EC_AAPI_EMONGODB_REMOTE_COPY_FAILED = 6727;
     public static final int EC_AAPI_EINVALID_BACKUP_HOST = 6728;
     public static final int EC_AAPI_ESYNC_PACKAGE_FAILED = 6729;
     public static final int EC_AAPI_EINC_SCHED_NOT_SUPPORTED = 6730;
     public static final int EC_AAPI_ECERT_BASED_PARAMS_MISSING = 6731;
     public static final int EC_AAPI_ECREDENTIAL_PARAMS_MISSING = 6732;
     public static final int EC_AAPI_EVERSION_NOT_SUPPORTED = 6733;
     public static final int EC_AAPI_EMONGO_VERSION_NOT_FOUND = 6734;
     public static final int EC_AAPI_EFCV_VERSION_NOT_FOUND = 6735;
     public static final int EC_AAPI_EAUTH_MECHANISM_NOT_SAME = 6736;
     public static final int EC_AAPI_EBALANCER_STOP_ERR = 6737;
     public static final int EC_AAPI_EBALANCER_START_ERR = 6738;
     public static final int EC_AAPI_EEXTERNAL_SOURCE_CONFIG_NOT_SUPPORTED = 6739;
     public static final int EC_AAPI_ECOMMUNICATION_MODE_OR_FCV_CHANGED = 6740;
     public static final int EC_AAPI_EVOLUME_QUOTA_EXCEEDED = 6741;
     public static final int EC_AAPI_EINSTANCE_QUOTA_EXCEEDED = 6742;
     public static final int EC_AAPI_EINVALID_INSTANCE_NAME = 6743;
     public static final int EC_AAPI_EEMPTY_HOST_NAME = 6744;
    
    /**
     * Numbering runs on from 6744 with no jump, so the certificate group below stays inside the
     * AAPI band and is not a block of its own.
     */
    public static final int EC_AAPI_ERECOVERY_MONGO_CONNECT_FAILED = 6745;
    // CURL Certificate Errors start
    public static final int EC_AAPI_ECURL_COULDNT_RESOLVE_HOST = 6746;
    /**
     * The certificate group spans 6746 to 6775, and every value in it still passes the AAPI range
     * check.
     */
    public static final int EC_AAPI_ECURL_COULDNT_CONNECT = 6747;
    public static final int EC_AAPI_ECURL_SSL_CONNECT_ERROR = 6748;
    public static final int EC_AAPI_ECURL_SSL_CERTPROBLEM = 6749;
    public static final int EC_AAPI_ECURL_PEER_VERIFICATION_FAILED = 6750;
    public static final int EC_AAPI_ECURL_SSL_CACERT_BADFILE = 6751;
    public static final int EC_AAPI_ECURL_CA_NOT_TRUSTED = 6752;
    public static final int EC_AAPI_ECURL_CERT_NOT_YET_VALID = 6753;
    public static final int EC_AAPI_ECURL_CERT_HAS_EXPIRED = 6754;
    public static final int EC_AAPI_ECURL_CRL_UNAVAILABLE = 6755;
    public static final int EC_AAPI_ECURL_CRL_EXPIRED = 6756;
    public static final int EC_AAPI_ECURL_CERT_REVOKED = 6757;
    public static final int EC_AAPI_ECURL_UNABLE_TO_DECRYPT_CRL_SIGNATURE = 6758;
    public static final int EC_AAPI_ECURL_SIGNATURE_FAILURE = 6759;
    public static final int EC_AAPI_ECURL_CRL_NOT_YET_VALID = 6760;
    public static final int EC_AAPI_ECURL_FORMAT_ERROR_IN_LAST_UPDATE_FIELD = 6761;
    public static final int EC_AAPI_ECURL_FORMAT_ERROR_IN_NEXT_UPDATE_FIELD = 6762;
    public static final int EC_AAPI_ECURL_UNABLE_TO_GET_CRL_ISSUER = 6763;
    public static final int EC_AAPI_ECURL_ERROR_KEYUSAGE_NO_CRL_SIGN = 6764;
    public static final int EC_AAPI_ECURL_UNHANDLED_CRL_EXTENSION = 6765;
    public static final int EC_AAPI_ECURL_DIFFERENT_CRL_SCOPE = 6766;
    public static final int EC_AAPI_ECURL_CRL_PATH_VALIDATION_ERROR = 6767;
    public static final int EC_AAPI_ECURL_CERT_VERIFY_FAILED = 6768;
    /**
     * From 6769 to 6771 the names drop the ECURL part, but the values still lie between the
     * group's markers and keep the same step of one.
     */
    public static final int EC_AAPI_EOBJECT_NOT_FOUND = 6769;
    public static final int EC_AAPI_EFORBIDDEN = 6770;
    public static final int EC_AAPI_ELARGE_PAYLOAD = 6771;
    /**
     * ECURL-named codes resume at 6772 and run to 6775, the last value before the closing marker.
     */
    public static final int EC_AAPI_ECURL_UNSUPPORTED_PROTOCOL = 6772;
    public static final int EC_AAPI_ECURL_ERR_UNABLE_TO_GET_ISSUER_CERT = 6773;
    public static final int EC_AAPI_ECURL_ERR_DEPTH_ZERO_SELF_SIGNED_CERT = 6774;
    public static final int EC_AAPI_ECURL_ERR_UNABLE_TO_VERIFY_LEAF_SIGNATURE = 6775;

    // CURL Certificate Errors end
    public static final int EC_AAPI_EPACKAGE_NOT_FOUND = 6776;

    //Agent for Azure
    public static final int EC_AAPI_ESAS_URI = 6777;
    /**
     * The Azure group starts at 6777 with EC_AAPI_ESAS_URI just above and continues one by one to
     * 6789, still inside the AAPI band.
     */
    public static final int EC_AAPI_ESNAPSHOT_ACCESS_FAILED= 6778;
    public static final int EC_AAPI_ESNAPSHOT_CANCEL_EXPORT_FAILED = 6779;
    public static final int EC_AAPI_ESNAPSHOT_DELETE_FAILED = 6780;
    public static final int EC_AAPI_EINVALID_SAS_URI = 6781;
    public static final int EC_AAPI_EOPEN_OBJECT_FAILED = 6782;
    public static final int EC_AAPI_ESNAPSHOT_FETCH_FAILED = 6783;
    public static final int EC_AAPI_EASYNC_OPR_UNEXPECTED_ERROR = 6784;
    public static final int EC_AAPI_EASYNC_OPR_IN_PROGRESS = 6785;
    public static final int EC_AAPI_EASYNC_OPR_FAILED = 6786;
    public static final int EC_AAPI_EASYNC_OPR_CANCELED = 6787;
    public static final int EC_AAPI_EASYNC_OPR_UNKNOWN_ERROR = 6788;
    public static final int EC_AAPI_EINVALID_CONFIG = 6789;


    //Restore
    public static final int EC_AAPI_EINVALID_LOCATION = 6790;
    /**
     * The Restore group runs from 6790 to 6798, and its last member sets the upper bound of the
     * whole AAPI block.
     */
    public static final int EC_AAPI_EFAILED_DISK_CREATE = 6791;
    public static final int EC_AAPI_ENO_STAGING_STORAGE_ACCOUNT = 6792;
    public static final int EC_AAPI_EFAILED_CREATE_VM = 6793;
    public static final int EC_AAPI_ECREATE_RESOURCE = 6794;
    public static final int EC_AAPI_EINVALID_BACKUP_SELECTION = 6795;
    public static final int EC_AAPI_EFAILED_CLEANUP = 6796;
    public static final int EC_AAPI_ERESOURCE_NOT_FOUND = 6797;
    /**
     * 6798 is also the value of EC_AAPI_LastError below, so a code appended after this one must
     * also be given to EC_AAPI_LastError.
     */
    public static final int EC_AAPI_ETHIN_CLIENT_PORT_UNAVAILABLE = 6798;

    /**
     * The bound is the literal 6798, not a reference to EC_AAPI_ETHIN_CLIENT_PORT_UNAVAILABLE.
     * Appending a code at 6799 therefore needs this line changed as well, or the check 6623 <=
     * code <= EC_AAPI_LastError leaves out the new code.
     */
    public static final int EC_AAPI_LastError = 6798;

     /**
      * The NBCA band starts at 6800, so 6799, the single value between the AAPI bound and this
      * base, is not assigned in this interface.
      */
     public static final int EC_NBCA_BaseError = 6800;

     /**
      * Only this first member is tied to the base by reference, and the rest are literals. If
      * EC_NBCA_BaseError were changed to 6900, EC_NBCA_SETUP_NEW_CA_FAILED would follow to 6900
      * while EC_NBCA_ACTIVATE_NEW_CA_FAILED stayed at 6801. One declaration can list several
      * comma-separated names, and all of them share the public static final int modifiers and
      * type.
      */
     public static final int EC_NBCA_SETUP_NEW_CA_FAILED                  	= EC_NBCA_BaseError,
     EC_NBCA_ACTIVATE_NEW_CA_FAILED                     = 6801,
     EC_NBCA_MIGRATION_COMPLETE_FAILED             = 6802,
     EC_NBCA_DECOMMISSION_CA_FAILED                  	= 6803;

     /**
      * Names without the NBCA prefix, such as EC_TRUST_VERSION_DOES_NOT_EXIST at 6808, still sit
      * in the NBCA band and fall between EC_NBCA_BaseError and EC_NBCA_LastError.
      */
     public static final int EC_NBCA_INVALID_KEY_SIZE					 = 6804,     
     EC_NBCA_MIGRATION_NOT_IN_PROGRESS         = 6805,
     EC_NBCA_CA_NOT_FOUND             				  	= 6806,
     EC_NBCA_CANNOT_DECOMMISSION_CA_INVALID_STATE = 6807,
     EC_TRUST_VERSION_DOES_NOT_EXIST = 6808,
     EC_NBCA_CA_NOT_FOUND_NB = 6809;

     /**
      * The values keep increasing by one across declarations, so splitting the block into several
      * statements does not change the numbering: 6809 ends the previous statement and 6810 starts
      * this one.
      */
     public static final int EC_NBCA_GET_MIGRATION_SUMMARY_FAILED  = 6810,
     EC_INVALID_NBCA_MIGRATION_STATUS_POST_INITIATE = 6811,
     EC_GET_HOSTS_PENDING_TRUST_PROPAGATION_FAILED = 6812,
     EC_INVALID_NBCA_MIGRATION_STATUS_FOR_ACTIVATE = 6813,
     EC_INVALID_NBCA_MIGRATION_STATUS_POST_ACTIVATE = 6814;

     /**
      * This statement covers 6815 to 6819 and continues the same sequence.
      */
     public static final int EC_INVALID_NBCA_MIGRATION_STATUS_FOR_COMPLETE = 6815,
     EC_INVALID_NBCA_MIGRATION_STATUS_POST_COMPLETE = 6816,
     EC_HOSTS_PENDING_TRUST_PROPAGATION_FAILED = 6817,
     EC_NBCA_POST_ACTIVATION_GET_MIGRATION_SUMMARY_FAILED = 6818,
     EC_SYNC_MIGRATION_DB_FAILED = 6819;

     /**
      * This statement covers 6820 to 6824 and continues the same sequence.
      */
     public static final int EC_GET_HOSTS_PENDING_RENEWAL_FAILED = 6820,
     EC_HOSTS_PENDING_RENEWAL_FAILED = 6821,
     EC_INITIATE_AFTER_ACTIVATE_ERROR = 6822,
     EC_NBCA_POST_COMPLETE_GET_MIGRATION_SUMMARY_FAILED = 6823,
     EC_NBCA_POST_INIT_GET_MIGRATION_SUMMARY_FAILED = 6824;

     /**
      * EC_NBCA_LastError refers to EC_NBCA_COMPLETE_RENEWAL_PENDING_FAILED by name, so it is 6826
      * and the NBCA range is 6800 to 6826 inclusive. A code added after 6826 must also be made the
      * target of this bound.
      */
     public static final int EC_NBCA_ACTIVATE_TRUST_PENDING_FAILED = 6825,
     EC_NBCA_COMPLETE_RENEWAL_PENDING_FAILED = 6826,
     EC_NBCA_LastError = EC_NBCA_COMPLETE_RENEWAL_PENDING_FAILED;

    /**
     * Here the members come first and the bounds last. BaseError resolves to 6831 and LastError to
     * 6833, so the range holds three codes. Declarators are set up in source order, and an
     * initializer may name only constants written before it, which is why the bounds follow the
     * members. Values 6827 to 6830 lie between this block and the NBCA bound and are not assigned
     * in this interface.
     */
    public static final int EC_NBKMSCMD_NO_MAPPING_WITH_CRED = 6831,
    EC_NBKMSCMD_MULTIPLE_MAPPING_WITH_CRED = 6832,
    EC_NBKMSCMD_CERT_PRECHECK_FAILED = 6833,
    EC_NBKMSCMD_LastError = EC_NBKMSCMD_CERT_PRECHECK_FAILED,
    EC_NBKMSCMD_BaseError = EC_NBKMSCMD_NO_MAPPING_WITH_CRED;

    /**
     * This block follows the same pattern as the one above. Its range is 6861 to 6864, or four
     * codes. EC_PASSPHRASE_VALIDATION_FAILED has a different prefix but is still the block's
     * LastError.
     */
    public static final int EC_PASSPH_CONS_WORKFLOW_NOT_FOUND = 6861,
    EC_PASSPH_CONS_CONSTRAINT_EXCEED_ERROR = 6862,
    EC_PASSPH_CONS_NO_ATTRIBUTE_ERROR = 6863,
    EC_PASSPHRASE_VALIDATION_FAILED = 6864,
    EC_PASSPH_CONS_LastError = EC_PASSPHRASE_VALIDATION_FAILED,
    EC_PASSPH_CONS_BaseError = EC_PASSPH_CONS_WORKFLOW_NOT_FOUND;

    /**
     * The base is written as its own literal, 7000, not as a reference to the first member. The
     * two are equal now only because both lines say 7000, so changing one without the other moves
     * the range check away from the actual codes.
     */
    public static final int EC_FT_BaseError = 7000;
    /**
     * EC_FT_BaseError and this constant are both 7000. They are one value under two names, and a
     * switch cannot use both as case labels, since duplicate case constants do not compile.
     */
    public static final int EC_FT_OpenPipe_Bufsize_Too_Big   = 7000;
    public static final int EC_FT_OpenPipeErr_INVALID_PARAMETER   = 7001;
    public static final int EC_FT_OpenPipeErr_SHMAT_ERROR   = 7002;
    public static final int EC_FT_OpenPipeErr_NUM_SEGS_TOO_SMALL   = 7003;
    public static final int EC_FT_OpenPipeErr_NUM_SEGS_TOO_BIG   = 7004;
    public static final int EC_FT_OpenPipeErr_BUFF_SIZE_TOO_SMALL   = 7005;
    public static final int EC_FT_OpenPipeErr_BUFF_SIZE_NOT_MULTIPLE   = 7006;
    /**
     * From here the names drop the OpenPipeErr part, but the numbering continues one by one, and
     * this code's value is 7007.
     */
    public static final int EC_FT_PIPE_LIMIT_NOT_SET         = 7007;
    public static final int EC_FT_OpenPipeErr_SHMAT_ERROR_OPEN   = 7008;
    public static final int EC_FT_PIPE_ALREADY_OPEN    	     = 7009;
    public static final int EC_FT_PIPE_NOT_OPEN              = 7010;
    public static final int EC_FT_ClosePipeErr_INVALID_PARAMETER   = 7011;
    public static final int EC_FT_ClosePipeErr_SHM_MISMATCH           = 7012;
    public static final int EC_FT_SHM_NOT_KNOWN           = 7013;
    public static final int EC_FT_DATA_NOT_READY            = 7014;
    /**
     * EC_FT_Corba_INVALID_PARAMETER and the two port codes after it end the FT block at 7017.
     */
    public static final int EC_FT_Corba_INVALID_PARAMETER    = 7015;
    public static final int EC_FT_Port_Not_Found             = 7016;
    public static final int EC_FT_Port_Init_Failed           = 7017;

    /**
     * The FT bound refers to EC_FT_Port_Init_Failed, which is 7017. The same statement goes on to
     * declare the whole DPLMT block, which ends at the semicolon after
     * EC_DPLMT_cannot_cleanup_tmp. In that block the base and
     * EC_DPLMT_execute_remote_nbinstallagent_failed are both the literal 7200, and the values run
     * one by one to 7243. Values 7018 to 7199 are not assigned in this interface.
     */
    public static final int EC_FT_LastError = EC_FT_Port_Init_Failed,
    	
    EC_DPLMT_BaseError = 7200,
	EC_DPLMT_execute_remote_nbinstallagent_failed	= 7200,
	EC_DPLMT_file_name_empty = 7201,
	EC_DPLMT_bpcr_get_remote_nb_version_failed  =	7202,
	EC_DPLMT_bpcr_get_remote_platform_failed    = 	7203,
	EC_DPLMT_host_name_not_specified            = 	7204,
	EC_DPLMT_get_remote_install_dir_failed      = 	7205,
	EC_DPLMT_bpcr_remote_copy_failed            = 	7206,
	EC_DPLMT_execute_recv_data_failed           = 	7207,
	EC_DPLMT_cannot_open_file                   = 	7208,
	EC_DPLMT_package_not_found_in_cache         = 	7209,
	EC_DPLMT_cannot_write_file                  = 	7210,
	EC_DPLMT_string_to_version_failed           = 	7211,
	EC_DPLMT_arg_value_empty                    = 	7212,
	EC_DPLMT_unknown_platform_name              = 	7213,
	EC_DPLMT_file_copy_failed                   = 	7214,
	EC_DPLMT_sja_stat_failed                    = 	7215,
	EC_DPLMT_sja_name_incorrect_format          = 	7216,
	EC_DPLMT_package_repo_not_found             = 	7217,
	EC_DPLMT_package_already_exists             = 	7218,
	EC_DPLMT_package_invalid_id                 = 	7219,
	EC_DPLMT_package_not_found_in_repo          = 	7220,
	EC_DPLMT_nbrepo_delete_cancelled            = 	7221,
	EC_DPLMT_pkg_not_present                    = 	7222,
	EC_DPLMT_not_implemented                    = 	7223,
	EC_DPLMT_cannot_create_file                 = 	7224,
	EC_DPLMT_file_not_present                   =	7225,
	EC_DPLMT_command_failed                     = 	7226,
	EC_DPLMT_cannot_open_log                    = 	7227,
	EC_DPLMT_installation_failed                = 	7228,
	EC_DPLMT_reloc_failed_copy                  = 	7229,
	EC_DPLMT_reloc_failed_exec                  = 	7230,
	EC_DPLMT_cannot_open_reg_key                = 	7231,
	EC_DPLMT_cannot_query_reg_value             = 	7232,
	EC_DPLMT_cannot_resolve_nbdir               = 	7233,
	EC_DPLMT_cannot_remove_conf_file            = 	7234,
	EC_DPLMT_cannot_read_pkg                    =	7235,
	EC_DPLMT_failed_verifying_pkg               = 	7236,
	EC_DPLMT_failed_getting_pubkey              = 	7237,
	EC_DPLMT_socket_startup_error               = 	7238,
	EC_DPLMT_socket_startup_timeout             = 	7239,
	EC_DPLMT_socket_version_unsupported         = 	7240,
	EC_DPLMT_socket_init_error                  = 	7241,
	EC_DPLMT_unused_error_code_7242             = 	7242,
	EC_DPLMT_cannot_cleanup_tmp                 = 	7243;

}
