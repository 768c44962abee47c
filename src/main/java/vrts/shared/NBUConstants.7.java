/*
 * Declares the numeric status codes shared across the program, grouped into ranges: hypervisor,
 * indexing, ASC, FSCP, database agent, client web service, domain trust and log status. Most
 * groups have a BaseError constant equal to their first code and a LastError constant equal to
 * their last. Code can therefore test a status against a group with base <= code <= last, or match
 * one exact value. The file holds only int constants, with no methods and no state. Each value is
 * fixed when it is compiled, so nothing depends on the order in which classes load or call one
 * another.
 */
package vrts.shared;

/**
 * Fields of an interface are implicitly public, static and final, so any class can read them as
 * NBUConstants.NAME, and a class that implements the interface can use the bare names. Each one is
 * a compile-time constant, so its value is copied into every class that reads it. Changing a
 * number here takes effect in another class only after that class is also recompiled.
 */
public interface NBUConstants {

	/** NBUICS stuff */
	static final int EC_NBUICS_BaseError									= 4900;
	/**
	 * SERVICE_UNAVAILABLE shares 4900 with EC_NBUICS_BaseError, so one switch cannot use both as
	 * case labels, because duplicate labels do not compile.
	 */
	static final int EC_NBUICS_SERVICE_UNAVAILABLE							= 4900;
	/**
	 * Base, first code and last are all 4900, so a range test base <= c <= last on this group
	 * accepts exactly one value. Adding a code here means moving this bound, for example to 4901.
	 */
	static final int EC_NBUICS_LastError									= 4900;

	/**
	 * Hypervisor codes start at 4727, and this group declares no base constant. The run sits
	 * numerically below the NBUICS value 4900 even though it is declared after it, so file order
	 * does not match numeric order. From here on each code is one more than the one before,
	 * without gaps, up to 4789.
	 */
	static final int EC_Hypervisor_VM_Snapshot_Info_Failure					= 4727;
	static final int EC_Hypervisor_Open_Disk_Failure						= 4728;
	static final int EC_Hypervisor_Read_Disk_Failure						= 4729;
	static final int EC_Hypervisor_Close_Disk_Failure						= 4730;
	static final int EC_Hypervisor_Invalid_Response_Received				= 4731;
	static final int EC_Hypervisor_Parse_Response_Failure					= 4732;
	static final int EC_Hypervisor_Locked_VM								= 4733;
	static final int EC_Hypervisor_Write_Catalog_Metadata_Failure			= 4734;
	static final int EC_Hypervisor_Read_Storage_Failure						= 4735;
	static final int EC_Hypervisor_Set_Power_State_Failure					= 4736;
	static final int EC_Hypervisor_VM_with_same_name_exists					= 4737;
	static final int EC_Hypervisor_Extent_Limit_Reached						= 4738;
	static final int EC_Hypervisor_VM_With_No_Disk							= 4739;
	static final int EC_Hypervisor_Catalog_Parse_Failure					= 4740;
	static final int EC_Hypervisor_Access_Forbidden							= 4741;
	static final int EC_Hypervisor_Client_Access							= 4742;
	static final int EC_Hypervisor_Invalid_Http_Method						= 4743;
	static final int EC_Hypervisor_Failed_Http_Request						= 4744;
	static final int EC_Hypervisor_Disk_Locked								= 4745;
	static final int EC_Hypervisor_Corrupt_Disk								= 4746;
	static final int EC_Hypervisor_Undefined_Storage_Domain_Type			= 4747;
	static final int EC_Hypervisor_VmRetrieval_Failure						= 4748;
	static final int EC_Hypervisor_No_Servers								= 4749;
	static final int EC_Hypervisor_Obtain_Credentials_failure				= 4750;
	static final int EC_Hypervisor_Delete_Snapshot_Failure					= 4751;
	static final int EC_Hypervisor_Encryption_Decryption_Failure			= 4752;
	static final int EC_Hypervisor_Downloaded_Data_Size_Unexpected			= 4753;
	static final int EC_Hypervisor_Update_VM_Failure						= 4754;
	static final int EC_Hypervisor_Obtain_Server_Version_Failure			= 4755;
	static final int EC_Hypervisor_Retry									= 4756;
	static final int EC_Hypervisor_Invalid_Recovery_Option_Set				= 4757;
	static final int EC_Hypervisor_UUID_Already_Exists						= 4758;
	static final int EC_Hypervisor_Network_UUID_Exists						= 4759;
	static final int EC_Hypervisor_MAC_Address_Already_Exists				= 4760;
	static final int EC_Hypervisor_Data_Store_Size_Validation_Err			= 4761;
	static final int EC_Hypervisor_Data_Store_Does_Not_Exist				= 4762;
	static final int EC_Hypervisor_Pre_Restore_Rename_Validation_Failure	= 4763;
	static final int EC_Hypervisor_Unmount_Failed							= 4764;
	static final int EC_Hypervisor_Mount_Failed								= 4765;
	static final int EC_Hypervisor_SnapshotArgs_Missing						= 4766;
	static final int EC_Hypervisor_SnapshotArgs_Inconsistent				= 4767;
	static final int EC_Hypervisor_SnapshotArgs_Incorrect					= 4768;
	static final int EC_Hypervisor_ContainerList_Failure					= 4769;
	static final int EC_Hypervisor_Invalid_Primary_Identifier				= 4770;
	static final int EC_Hypervisor_Iotap_subscription_failed				= 4771;
	static final int EC_Hypervisor_Iotap_invalid_req						= 4772;
	static final int EC_Hypervisor_Vm_host_info_retrieval_failed			= 4773;
	/**
	 * The run keeps counting by one here, whatever the length of the name or the spacing of the
	 * line.
	 */
	static final int EC_Hypervisor_Vm_server_service_interaction_or_operation_failed = 4774;
	static final int EC_Hypervisor_Iotap_remove_subscription_invalid_req			= 4775;
	static final int EC_Hypervisor_Iotap_remove_subscription_failed					= 4776;
	/**
	 * 4777 fits the sequence between 4776 and 4778. Its odd alignment does not change the value.
	 */
	static final int EC_Hypervisor_storage_policy_not_detached								= 4777;
	static final int EC_Hypervisor_Vm_powerState_validation_failed			= 4778;
	static final int EC_Hypervisor_Vm_host_version_validation_failed = 4779;
	static final int EC_Hypervisor_Vaio_version_retrieval_parsing_failed	= 4780;
	static final int EC_Hypervisor_Vaio_version_validation_failed			= 4781;
	static final int EC_Hypervisor_storage_policy_not_attached				= 4782;
	/* Another operation is already in progress */
	static final int EC_Hypervisor_Vaio_Another_Operation_In_Progress = 	4783;
	/* VM is already registered to some gateway */
	static final int EC_Hypervisor_Vm_already_registered_to_some_gateway = 4784;
	
	/**
	 * Numbering resumes at 4785, straight after the two commented codes 4783 and 4784, so the run
	 * has no hole from 4727 through 4789.
	 */
	static final int EC_Hypervisor_SCSI_Initiator_Config_Failed = 4785;
	static final int EC_Hypervisor_SCSI_Target_Config_Failed = 4786;
	static final int EC_Hypervisor_HostList_Failure = 4787;
	static final int EC_Hypervisor_DataIntegrity_verification_Failure = 4788;
	/**
	 * This is the highest hypervisor code, and EC_Hypervisor_LastError repeats its value. If a new
	 * code such as 4790 is added without raising LastError, a bound check against LastError would
	 * reject it.
	 */
	static final int EC_Hypervisor_Invalid_Hypervisor_Type = 4789;
	
    /**
     * This is an inclusive upper bound that shares its value with Invalid_Hypervisor_Type, so a
     * switch can name only one of the two as a case label.
     */
    static final int EC_Hypervisor_LastError								= 4789;

	/** Indexing stuff */
	static final int EC_IND_ERR_BaseError						= 5000;
	/**
	 * The indexing group shares 5000 between EC_IND_ERR_BaseError and INTERNAL. A status of 5000
	 * is reported as INTERNAL, and the base name only marks where the range starts.
	 */
	static final int EC_IND_ERR_INTERNAL						= 5000;
	static final int EC_IND_ERR_PEM_CONNECTION					= 5001;
	static final int EC_IND_ERR_ALREADY_INDEXED					= 5002;  
	static final int EC_IND_ERR_INVALID_ARG						= 5003;
	static final int EC_IND_ERR_INVALID_BACKUPIMAGEID			= 5004;
	static final int EC_IND_ERR_INVALID_DB_KEY					= 5005;
	static final int EC_IND_ERR_INVALID_INDEXSERVER_MACHINENAME	= 5006;
	static final int EC_IND_ERR_INVALID_INDEXSERVER				= 5007;
	/**
	 * The existing trailing comments give each code's meaning. The values themselves run 5000 to
	 * 5024 in steps of one.
	 */
	static final int EC_IND_ERR_NO_MASTERKEY					= 5008;  //-- no master key specified
	static final int EC_IND_ERR_INVALID_INDEXSTATE				= 5009;
	static final int EC_IND_ERR_INVALID_DATERANGE				= 5010;
	static final int EC_IND_ERR_NO_IMAGES						= 5011;
	static final int EC_IND_ERR_NO_SUCH_RECORD					= 5012;  //-- the record with the key does not exist
	static final int EC_IND_ERR_IMAGE_NOT_INDEXED				= 5013;  //-- Image records are created, but not indexed
	static final int EC_IND_ERR_IMAGEHEADER_NOT_FOUND			= 5014;
	static final int EC_IND_ERR_INDEXING_PROGRESS				= 5015;  //-- indexing in progress
	static final int EC_IND_ERR_DB_CONNECTION					= 5016;  //-- unable to connect to DB server
	static final int EC_IND_ERR_DATABASE						= 5017;  //-- unknown database error
	static final int EC_IND_ERR_DUPLICATE						= 5018;  //-- duplicate record
	static final int EC_IND_ERR_DATA_NOT_FOUND					= 5019;  //-- data not found
	static final int EC_IND_ERR_INDEXSERVER_NOT_SET				= 5020;  //-- indexserver is not set
	static final int EC_IND_ERR_UNSUPPORTED_POLICY_TYPE			= 5021;  //-- unsupported policy type
	/**
	 * UNKNOWN (5022) is a separate value from DATABASE (5017), which is also described as unknown.
	 * Code that maps statuses to text has to keep the two distinct.
	 */
	static final int EC_IND_ERR_UNKNOWN							= 5022;  //-- unknown error
	static final int EC_IND_ERR_QUERY_SCHEDULE_WINDOW			= 5023;  //-- query for window failed
	static final int EC_IND_ERR_JM_CONNECTION					= 5024;  //-- unable to connect to JM

	/**
	 * Names switch to lower-case suffixes from here, but the numbers go on from 5024 without a
	 * gap, from 5025 to 5046.
	 */
	static final int EC_IND_ERR_indexing_failed				  = 5025;  //-- indexing failed
	static final int EC_IND_ERR_index_engine_init_failed      = 5026;  //-- index engine initialization failed
	static final int EC_IND_ERR_index_engine_conn_failed 	  = 5027;  //-- index engine connection failed
	static final int EC_IND_ERR_nothing_to_index	          = 5028;  //-- nothing to index
	static final int EC_IND_ERR_invalid_index_name			  = 5029;  //-- invalid index name
	static final int EC_IND_ERR_sending_metadata	          = 5030;  //-- error in sending metadata
	static final int EC_IND_ERR_index_disk_full				  = 5031;  //-- index disk is full
	static final int EC_IND_ERR_multiple_machine_entries	  = 5032;  //-- multiple entries exist for the machine name
	static final int EC_IND_ERR_indexing_suspend_failed       = 5033;  //-- index server suspending failed
	static final int EC_IND_ERR_indexing_resume_failed        = 5034;  //-- resuming index server failed
	static final int EC_IND_ERR_cannot_migrate                = 5035;  //-- migration not possible
	/**
	 * This value is a status like the others. The constants say nothing about whether a caller
	 * treats it as a failure.
	 */
	static final int EC_IND_ERR_upgrade_not_required          = 5036;  //-- index server upgrade not required.
	static final int EC_IND_ERR_upgrade_failed                = 5037;  //-- index server upgrade failed
	static final int EC_IND_ERR_unsupported_machine_config    = 5038;  //-- unsupported machine configuration
	static final int EC_IND_ERR_read_host_config_failed       = 5039;  //-- unable to read host config file
	static final int EC_IND_ERR_read_cluster_info_failed      = 5040;  //-- cluster details reading failed
	static final int EC_IND_ERR_cluster_bpconf_update_failed  = 5041;  //-- bp.conf updation failed
	static final int EC_IND_ERR_indexing_engine_time_out      = 5042;  //-- indexing engine time out
	static final int EC_IND_ERR_emm_communication_failed      = 5043;  //-- EMM communication failed
	/**
	 * 5044 and 5045 are a pair for the two suspend states, so an operation that fails because the
	 * server is already in the target state has its own code in each direction.
	 */
	static final int EC_IND_ERR_indexServer_already_suspended = 5044;  //-- index server already in suspended state
	static final int EC_IND_ERR_indexServer_already_active    = 5045;  //-- index server is not in suspended state
	/**
	 * 5046 is the last indexing code, and EC_IND_ERR_LastError repeats it. A new indexing code at
	 * 5047 needs LastError moved with it.
	 */
	static final int EC_IND_ERR_nothing_to_cleanup_index      = 5046;  //-- nothing to clean up in the index

	/**
	 * This is an inclusive bound. Values 5047 to 5199 are not assigned anywhere in this interface.
	 */
	static final int EC_IND_ERR_LastError								= 5046;


	/** ASC stuff. */
	static final int EC_ASC_ERR_BaseError						= 5200;
	/**
	 * The ASC group holds three codes, 5200 to 5202, and its first code shares 5200 with
	 * EC_ASC_ERR_BaseError.
	 */
	static final int EC_ASC_ERR_INTERNAL_FAILURE				= 5200;
	static final int EC_ASC_ERR_VSS_COMPONENT_NOT_FOUND			= 5201;
	static final int EC_ASC_ERR_CLIENT_NOT_SUPPORTED            = 5202;

	/**
	 * Equal to CLIENT_NOT_SUPPORTED, so the ASC range test is 5200 <= c <= 5202.
	 */
	static final int EC_ASC_ERR_LastError								= 5202;


	/** FSCP stuff */
	static final int EC_FSCP_ERR_BaseError						= 5300;
	/**
	 * The FSCP group follows the same layout: the base (5300) equals STORAGE_NOT_ASSIGNED, and the
	 * group ends at 5302.
	 */
	static final int EC_FSCP_ERR_STORAGE_NOT_ASSIGNED			= 5300;
	static final int EC_FSCP_ERR_SCHEDULE_STORAGE_NOT_SUPPORTED	= 5301;
	static final int EC_FSCP_ERR_POLICY_STORAGE_NOT_SUPPORTED	= 5302;

	/**
	 * Inclusive upper bound equal to POLICY_STORAGE_NOT_SUPPORTED.
	 */
	static final int EC_FSCP_ERR_LastError								= 5302;
	
	/** Database Agent */
	static final int EC_DBAGENT_ERR_BaseError                  		= 5400;
	
	/**
	 * The database agent range opens here at 5400, equal to EC_DBAGENT_ERR_BaseError, and runs
	 * without gaps to 5457.
	 */
	static final int EC_DBAGENT_ERR_NO_OBJECTS_FOUND           		= 5400;
	static final int EC_DBAGENT_ERR_FRA_NOT_FOUND              		= 5401;
	static final int EC_DBAGENT_ERR_OS_AUTH                    		= 5402;
	static final int EC_DBAGENT_ERR_ORA_AUTH                   		= 5403;
	static final int EC_DBAGENT_ERR_PROXY_ASM                  		= 5404;
	static final int EC_DBAGENT_ERR_RCAT_AUTH                  		= 5405;
	static final int EC_DBAGENT_ERR_NOT_ARCH_LOG_MODE          		= 5406;
	static final int EC_DBAGENT_ERR_DB_WRONG_STATE             		= 5407;
	static final int EC_DBAGENT_ERR_CREDS_MISSING              		= 5408;
	static final int EC_DBAGENT_ERR_CLONING_NOT_SUPPORTED      		= 5409;
	static final int EC_DBAGENT_ERR_OIP_NOT_SUPPORTED          		= 5410;
	static final int EC_DBAGENT_ERR_DB_HOT_NOARCHIVELOG        		= 5411;
	static final int EC_DBAGENT_ERR_ARCH_WRONG_STATE						= 5412;
	static final int EC_DBAGENT_ERR_FRA_WRONG_STATE            		= 5413;
	static final int EC_DBAGENT_ERR_VERSION_NOT_SUPPORTED      		= 5414;
	static final int EC_DBAGENT_ERR_STANDBY_WRONG_STATE        		= 5415;
	static final int EC_DBAGENT_ERR_TNS                        		= 5416;
	static final int EC_DBAGENT_ERR_GET_APPLIANCE              		= 5417;
    /**
     * Indentation changes from here, but the values keep counting by one: 5418, 5419 and so on.
     */
    static final int EC_DBAGENT_ERR_NOT_APPLIANCE	           		= 5418;
    static final int EC_DBAGENT_ERR_NOT_VALID_SHARE_DIR        		= 5419;
    static final int EC_DBAGENT_ERR_DF_COPY_NOT_SUPPORTED      		= 5420;
    /**
     * Codes 5421 to 5426 come in pairs, each a "no objects found" value followed by its "partial
     * success" value: PDB 5421/5422, tablespace 5423/5424, datafile 5425/5426.
     */
    static final int EC_DBAGENT_ERR_PDB_NO_OBJECTS_FOUND       		= 5421;
    static final int EC_DBAGENT_ERR_PDB_PARTIAL_SUCCESS        		= 5422;
    static final int EC_DBAGENT_ERR_PDB_TBLSP_NO_OBJECTS_FOUND 		= 5423;
    static final int EC_DBAGENT_ERR_PDB_TBLSP_PARTIAL_SUCCESS  		= 5424;
    static final int EC_DBAGENT_ERR_PDB_DF_NO_OBJECTS_FOUND    		= 5425;
    static final int EC_DBAGENT_ERR_PDB_DF_PARTIAL_SUCCESS     		= 5426;
    /**
     * 5427 covers a partial success that has more than one error behind it, distinct from the
     * three single-scope partial-success values just above.
     */
    static final int EC_DBAGENT_ERR_PARTIAL_SUCCESS_MULTIPLE_ERRORS 	= 5427;
	static final int EC_DBAGENT_ERR_NO_SHARES_FOUND                  = 5428;
	static final int EC_DBAGENT_ERR_NO_OBJECTS_FOUND_IN_SHARE        = 5429;
	/**
	 * 5430 is the last code before the instant recovery block. That block continues the same count
	 * rather than starting a new group.
	 */
	static final int EC_DBAGENT_ERR_COLD_PDB_IN_WRONG_STATE          = 5430;

   /* Instant Recovery (IR) Error Codes */

    static final int EC_DBAGENT_ERR_IR_TIMEOUT              		= 5431;
    /**
     * The instant recovery codes 5431 to 5442 have no base or last constant of their own. They
     * fall inside the database agent bounds, so a test against EC_DBAGENT_ERR_BaseError and
     * EC_DBAGENT_ERR_LastError counts them as database agent codes.
     */
    static final int EC_DBAGENT_ERR_IR_RP_OPERATION_FAILED      	= 5432;
    static final int EC_DBAGENT_ERR_IR_RP_NBAPP_COMMUNICATION_ERROR	= 5433;
    static final int EC_DBAGENT_ERR_IR_RP_NBAPP_NO_CERT_FILE       	= 5434;
    static final int EC_DBAGENT_ERR_IR_RP_PERMISSION_DENIED        	= 5435;
    static final int EC_DBAGENT_ERR_IR_NO_RP_FOUND                 	= 5436;
    static final int EC_DBAGENT_ERR_IR_PARTIAL_SUCCESS             	= 5437;
    static final int EC_DBAGENT_ERR_IR_EP_INFO_NOT_FOUND        	= 5438;
    static final int EC_DBAGENT_ERR_IR_VALIDATE_FAILED		    	= 5439;
    static final int EC_DBAGENT_ERR_IR_ENV_NOT_FOUND		    	= 5440;
    static final int EC_DBAGENT_ERR_IR_DNFS_OPEN_FAILED		    	= 5441;
    static final int EC_DBAGENT_ERR_IR_MOUNT_INFO_FAILED		    = 5442;
    
    /**
     * The sequence goes on at 5443 after the blank line, so 5443 to 5446 are still database agent
     * codes.
     */
    static final int EC_DBAGENT_ERR_BKID_NOT_IR_CAPABLE        	= 5443;
    static final int EC_DBAGENT_ERR_IR_NBAPP_GET_CRED_ERROR	   	= 5444;
    static final int EC_DBAGENT_ERR_BK_OF_RP_NOT_SUPPORTED     	= 5445;
    /**
     * 5446 is followed by 5447 in the next commented entry. Each later entry adds one, up to 5457.
     */
    static final int EC_DBAGENT_ERR_BK_SHARES_PARTIAL_SUCCESS   = 5446;

 /* Error code for appliance host resolution failure */
    static final int EC_DBAGENT_ERR_APPLIANCE_HOSTNAME_LOOKUP_FAILED = 5447;

 /* Error code for appliance is not in the server list */
    static final int EC_DBAGENT_ERR_APPLIANCE_NOT_IN_SERVER_LIST = 5448;

    /* Error code for db script path that is not approved */
    static final int EC_DBAGENT_ERR_NOT_APPROVED_DB_SCRIPT_PATH = 5449;

    /* Error code for approved db scripts not present on the client */
    static final int EC_DBAGENT_ERR_NO_APPROVED_DB_SCRIPTS = 5450;

    /* Error code for db script paths not pointing to the client */
    static final int EC_DBAGENT_ERR_NOT_LOCAL_DB_SCRIPTS = 5451;
    
    /* Error code for no access to db script path  */
    static final int EC_DBAGENT_ERR_NO_ACCESS_DB_SCRIPT_PATH = 5452;

    /* Error code for unexpected db id or unique name */
    static final int EC_DBAGENT_ERR_UNEXPECTED_DBID_OR_UNIQUENAME = 5453;
	
	/* 	Client is not part of the cluster. */
	static final int EC_DBAGENT_ERR_CLIENT_NOT_PART_OF_CLUSTER	 = 5454;
	/*	Starting backup on the Oracle database failed */
	static final int EC_DBAGENT_ERR_ORACLE_START_BACKUP_FAILURE 	= 5455;
	/*	Connecting to a RAC instance failed */
	static final int EC_DBAGENT_ERR_RAC_INSTANCE_CONNECT_FAILURE 	= 5456;
	/*	Database is in backup mode */
	static final int EC_DBAGENT_ERR_BACKUP_MODE						= 5457;
 
	/**
	 * Equal to EC_DBAGENT_ERR_BACKUP_MODE (5457), the last code declared above. Each code appended
	 * to this group has to raise this bound to match.
	 */
	static final int EC_DBAGENT_ERR_LastError								= 5457;
	
	
	/** NetBackup Client Web service */
	static final int EC_NCWS_ERR_BaseError						= 5500;
	/**
	 * The client web service group runs 5500 to 5508, and its first code shares 5500 with
	 * EC_NCWS_ERR_BaseError.
	 */
	static final int EC_NCWS_internalError						= 5500;
	static final int EC_NCWS_uriTooShort						= 5501;
	static final int EC_NCWS_uriNotSupported					= 5502;
	static final int EC_NCWS_shutdown							= 5503;
	static final int EC_NCWS_badUriQueryString					= 5504;
	static final int EC_NCWS_clientNameIsReqd					= 5505;
	static final int EC_NCWS_proxyCommFailure					= 5506;
	/**
	 * The missing space before 5507 does not change the value, which still fits the one-step
	 * sequence.
	 */
	static final int  EC_NCWS_unknownJobid	 					=5507;
	static final int EC_NCWS_xmlParsingError                  	= 5508;
	/**
	 * LastError is 5508, equal to xmlParsingError. In this group the bound is declared right after
	 * the last code, with no blank line between them.
	 */
	static final int EC_NCWS_ERR_LastError						= 5508;

	/** Domain trust related errors */
	static final int EC_INTERDOMAIN_BaseError									= 5600;
	/**
	 * Domain trust errors run 5600 to 5632. RemoteSrvMasterSrvSame shares 5600 with
	 * EC_INTERDOMAIN_BaseError.
	 */
	static final int EC_INTERDOMAIN_RemoteSrvMasterSrvSame						= 5600;
	static final int EC_INTERDOMAIN_UserAuthFailed								= 5601;
	static final int EC_INTERDOMAIN_BrokerConnectFailed							= 5602;
	static final int EC_INTERDOMAIN_ATTrustFailed								= 5603;
	static final int EC_INTERDOMAIN_RemoteATTrustFailedAdd						= 5604;
	static final int EC_INTERDOMAIN_RemoteATTrustFailedDel						= 5605;
	static final int EC_INTERDOMAIN_LocalATTrustFailedAdd						= 5606;
	static final int EC_INTERDOMAIN_LocalATTrustFailedDel						= 5607;
	static final int EC_INTERDOMAIN_EMMDatabaseFailed							= 5608;
	static final int EC_INTERDOMAIN_RemoteEMMDatabaseFailedAdd					= 5609;
	static final int EC_INTERDOMAIN_RemoteEMMDatabaseFailedDel					= 5610;
	static final int EC_INTERDOMAIN_LocalEMMDatabaseFailedAdd					= 5611;
	static final int EC_INTERDOMAIN_LocalEMMDatabaseFailedDel					= 5612;
	static final int EC_INTERDOMAIN_RemoteConnectFailed							= 5613;
	static final int EC_INTERDOMAIN_SecureRemoteConnectFailed					= 5614;
	static final int EC_INTERDOMAIN_LocalConnectFailed							= 5615;
	static final int EC_INTERDOMAIN_LocalConnectFailedUnidirection				= 5616;
	static final int EC_INTERDOMAIN_RemoteCommunicationFailed					= 5617;
	static final int EC_INTERDOMAIN_RemoteResponseFailed						= 5618;
	static final int EC_INTERDOMAIN_RemoteReadFailed							= 5619;
	static final int EC_INTERDOMAIN_LocalCommunicationFailed					= 5620;
	static final int EC_INTERDOMAIN_LocalReadResponseFailed						= 5621;
	static final int EC_INTERDOMAIN_LocalReadFailed								= 5622;
	/**
	 * Spacing aside, 5623 continues the sequence between 5622 and 5624.
	 */
	static final int EC_INTERDOMAIN_older_version_TrustDeletionFailed	                   = 5623;
	static final int EC_INTERDOMAIN_NotExistingTrustWithRemoteRemoveFailed		= 5624;
	static final int EC_INTERDOMAIN_AlreadyAddedAsTrustedMaster     			= 5625;
	static final int EC_INTERDOMAIN_trustUpdateRequiredAfterNetbackupUpgrade    = 5626;
	static final int EC_INTERDOMAIN_TrustedMasterServerDoesNotExist				= 5627;
	static final int EC_INTERDOMAIN_RevokeFailedMultipleHostIDsForSingleHostName = 5628;
	/**
	 * 5628 and 5629 are a matching pair for two operations that fail for the same reason, several
	 * host IDs for one host name.
	 */
	static final int EC_INTERDOMAIN_ReissueTokenRequestFailedMultipleHostIDsForSingleHostName = 5629;
	static final int EC_INTERDOMAIN_FailedToGetRemoteHostVersion					= 5630;
	static final int EC_INTERDOMAIN_CAModeMismatchBetweenMasters					= 5631;
	static final int EC_INTERDOMAIN_OlderVersionTrustUnsupported					= 5632;
	/**
	 * Inclusive bound for the trust errors, equal to OlderVersionTrustUnsupported. Values 5633 to
	 * 5679 are not assigned here.
	 */
	static final int EC_INTERDOMAIN_LastError									= 5632;

	/**
	 * Trust warnings form a second range with their own base and last, from 5680 to 5685. A check
	 * against the error bounds, 5600 to 5632, does not include them. For example, 5681 fails the
	 * error test and passes only the warning test.
	 */
	static final int EC_INTERDOMAIN_BaseWarning                                                                     = 5680;
	/**
	 * FailedExchangeInfo shares 5680 with BaseWarning, following the same pattern as the error
	 * groups.
	 */
	static final int EC_INTERDOMAIN_FailedExchangeInfo                                                               = 5680;
	static final int EC_INTERDOMAIN_NBACMismatchRemoteConfigured                                        		 = 5681;
	static final int EC_INTERDOMAIN_NBACMismatchLocalConfigured                                         		 = 5682;
	static final int EC_INTERDOMAIN_NBACWarnUserPermission                                                   = 5683;
	static final int EC_INTERDOMAIN_WarningExchangeInfo                                   					 = 5684;
	static final int EC_INTERDOMAIN_NBACWarnUserPermReconfigure                                              = 5685;
	/**
	 * Equal to NBACWarnUserPermReconfigure. The warning range is therefore 5680 <= c <= 5685.
	 */
	static final int EC_INTERDOMAIN_LastWarning                                                                     = 5685;

	/** Base for log related status codes. */
	static final int EC_sv_baseerror							= 5700;

	/** Record created */
	static final int EC_sv_s_record_created                              = 5700;

	/* Enabling detailed logs: success, failure and partial success */
	static final int EC_sv_s_logs_enabled                                   = 5701;
	/**
	 * The failed code is declared before the partial one, but its value is higher. The numeric
	 * order is success 5701, partial 5702, failed 5703, so anything relying on that order must go
	 * by the values and not by the order of declaration.
	 */
	static final int EC_sv_s_logs_enabled_failed                           = 5703;
	/**
	 * 5702 sits between success and failure. The suffix is used as it stands.
	 */
	static final int EC_sv_s_logs_enabled_partital                       = 5702;

	/* Disabling detailed logs: success, failure and partial success */
	static final int EC_sv_s_logs_disabled                                  = 5704;
	/**
	 * Disable follows the same layout, offset by three from enable: success 5704, partial 5705,
	 * failed 5706.
	 */
	static final int EC_sv_s_logs_disabled_failed                          = 5706;
	/**
	 * Partial disable is 5705, one above the success code at 5704.
	 */
	static final int EC_sv_s_logs_disabled_partital                     = 5705;

	/* Resetting detailed logs: success, failure and partial success */
	static final int EC_sv_s_logs_reset                                           = 5707;
	/**
	 * Reset repeats the layout again, offset by six from enable: success 5707, partial 5708,
	 * failed 5709.
	 */
	static final int EC_sv_s_logs_reset_failed                                  = 5709;
	/**
	 * Partial reset is 5708, between 5707 and 5709.
	 */
	static final int EC_sv_s_logs_reset_partital                              = 5708;

	/* Log collection, copy and upload status */
	static final int EC_sv_s_logs_collect_inpro                                 = 5710;
	/**
	 * The collection, copy and upload statuses run 5710 to 5735 in steps of one. The log status
	 * group declares no LastError, so nothing here sets the upper bound of the 57xx codes.
	 */
	static final int EC_sv_s_logs_copy_inpro                                     = 5711;
	static final int EC_sv_s_logs_nbsu_collect_inpro                         = 5712;
	static final int EC_sv_s_logs_nbsu_copy_inpro                             = 5713;
	/**
	 * From here the names combine a stage with an outcome, such as in progress, part, failed or
	 * done. Every combination has its own value rather than being built from flag bits.
	 */
	static final int EC_sv_s_logs_collect_part                                  = 5714;
	static final int EC_sv_s_logs_collect_failed                                 = 5715;
	static final int EC_sv_s_logs_collect                                            = 5716;
	static final int EC_sv_s_logs_collect_upload_inpro                      = 5717;
	static final int EC_sv_s_logs_collect_part_upload                         = 5718;
	static final int EC_sv_s_logs_collect_upload_part                         = 5719;
	/**
	 * 5720 stands for partial collection together with partial upload. It is separate from 5718
	 * and 5719, where only one of the two stages is partial.
	 */
	static final int EC_sv_s_logs_col_part_up_part                               = 5720;
	static final int EC_sv_s_logs_collect_upload_failed                       = 5721;
	static final int EC_sv_s_logs_collect_upload                                = 5722;
	static final int EC_sv_s_logs_nbsu_collect_part                             = 5723;
	static final int EC_sv_s_logs_nbsu_collect_failed                           = 5724;
	static final int EC_sv_s_logs_nbsu_collect                                   = 5725;
	/**
	 * The nbsu statuses 5723 to 5731 mirror the plain collect statuses 5714 to 5722 in the same
	 * order.
	 */
	static final int EC_sv_s_logs_nbsu_upload_inpro                        = 5726;
	static final int EC_sv_s_logs_nbsu_col_part_upload                   = 5727;
	static final int EC_sv_s_logs_nbsu_col_upload_part                   = 5728;
	static final int EC_sv_s_logs_nbsu_col_part_up_part                  = 5729;
	static final int EC_sv_s_logs_nbsu_upload_failed                        = 5730;
	static final int EC_sv_s_logs_nbsu_collect_upload                     = 5731;
	/**
	 * Upload-only statuses take 5732 to 5735: in progress, partial, complete, failed.
	 */
	static final int EC_sv_s_logs_upload_inpro                                 = 5732;
	static final int EC_sv_s_logs_upload_part                                   = 5733;
	static final int EC_sv_s_logs_upload                                             = 5734;
	static final int EC_sv_s_logs_upload_failed                                 = 5735;
	/**
	 * The prefix changes here, but 5736 continues the same count straight after the upload
	 * statuses.
	 */
	static final int EC_nbla_failed_to_write_file = 5736;
	/**
	 * 5737 is the last named log code before the run of placeholder values.
	 */
	static final int EC_nblaa_invalid_dir_path   = 5737;



	/** Unused status codes */
	static final int EC_sv_unused_status_code_38 				= 5738;
	/**
	 * Each suffix matches the last two digits of its value, for example _39 holds 5739. This keeps
	 * the names and numbers easy to check against each other.
	 */
	static final int EC_sv_unused_status_code_39 				= 5739;
	static final int EC_sv_unused_status_code_40 				= 5740;
	static final int EC_sv_unused_status_code_41 				= 5741;
	static final int EC_sv_unused_status_code_42 				= 5742;
	static final int EC_sv_unused_status_code_43 				= 5743;
	static final int EC_sv_unused_status_code_44 				= 5744;
	static final int EC_sv_unused_status_code_45 				= 5745;
	static final int EC_sv_unused_status_code_46 				= 5746;
	static final int EC_sv_unused_status_code_47 				= 5747;
	static final int EC_sv_unused_status_code_48 				= 5748;
	static final int EC_sv_unused_status_code_49 				= 5749;
	/**
	 * The same rule holds through the run: _50 is 5750.
	 */
	static final int EC_sv_unused_status_code_50 				= 5750;
	static final int EC_sv_unused_status_code_51 				= 5751;
	static final int EC_sv_unused_status_code_52 				= 5752;
	static final int EC_sv_unused_status_code_53 				= 5753;
	static final int EC_sv_unused_status_code_54 				= 5754;
	static final int EC_sv_unused_status_code_55 				= 5755;
	static final int EC_sv_unused_status_code_56 				= 5756;
	static final int EC_sv_unused_status_code_57 				= 5757;
	static final int EC_sv_unused_status_code_58 				= 5758;
	/**
	 * 5759 is the highest value in the interface. No LastError follows it, so the 57xx group has
	 * no upper-bound constant to update when codes are added.
	 */
	static final int EC_sv_unused_status_code_59 				= 5759;



}
