/*
 * Defines integer error codes grouped into families, each in its own block of numbers: SLP, RES,
 * EV, DARS, EMM MDS, agentless recovery and CCT. Most families bracket their codes with a
 * BaseError constant equal to the first code and a LastError constant equal to the highest. A
 * value c therefore belongs to a family when Base <= c <= Last. The blocks ascend and never
 * overlap, so one int identifies both the family and the specific error. Nothing here holds state
 * or runs code; every member is a compile-time constant.
 */
package vrts.shared;

/**
 * Fields declared in an interface are implicitly public, static and final, so the explicit
 * modifiers change nothing. A class that implements this interface can name the codes unqualified,
 * while any other class writes NBUConstants.EC_…. Each value is a compile-time constant, so javac
 * copies it into every class that reads it. Changing a number here therefore has no effect on
 * already compiled callers until they are rebuilt too.
 */
public interface NBUConstants 
{
    /**
     * The SLP family starts at 1600 and runs without gaps to 1626. Unlike the later families it
     * declares no BaseError constant, so a range test for SLP has to use 1600 itself, or this
     * first code, as its lower bound.
     */
    static public final int EC_SLP_app_schedule_no_stu_policy_stu_snapshot_SLP = 1600;
    static public final int EC_SLP_Full_schedule_stu_not_snapshot_SLP = 1601;
    static public final int EC_SLP_schedule_no_stu_policy_stu_not_snapshot_SLP = 1602;
    static public final int EC_SLP_failed_to_save_target_SLP_volumes = 1603;
    static public final int EC_SLP_no_importslp_cmptbl_with_data_class = 1604;
    static public final int EC_SLP_latest_version = 1605;
    static public final int EC_SLP_no_multisynth = 1606;
    static public final int EC_SLP_index_not_supported_on_7mode = 1607;
    static public final int EC_SLP_cloud_snap_rep_dest_not_found = 1608;
    static public final int EC_SLP_cloud_snap_rep_dest_duplicated = 1609;
    static public final int EC_SLP_cp_not_same_for_all_cloud_snap_rep_dest = 1610;
    static public final int EC_SLP_cp_not_same_for_all_assets = 1611;
    static public final int EC_SLP_asset_cp_different_from_cloud_snap_rep_dest_cp = 1612;
    static public final int EC_SLP_asset_dest_same_as_cloud_snap_rep_dest = 1613;
    static public final int EC_SLP_asset_plugin_unsupported = 1614;
    static public final int EC_SLP_asset_type_unsupported = 1615;
    static public final int EC_SLP_policy_checkpoints_with_snap_backup_slp = 1616;
    static public final int EC_SLP_asset_type_unsupported_for_cloud_snap_index = 1617;
    static public final int EC_SLP_WORM_storage_expiration_mismatch = 1618;
    static public final int EC_SLP_WORM_storage_incompatible_retention_type = 1619;
    static public final int EC_SLP_WORM_storage_incompatible_use_for = 1620;
    static public final int EC_SLP_nasdp_mult_snapdupes = 1621;
	/**
	 * The four SETTINGS codes, 1622 through 1625, lie inside the SLP range. An SLP range check
	 * therefore counts them as SLP errors even though their names carry an extra prefix.
	 */
	static public final int EC_SLP_SETTINGS_invalid_input = 1622;
	static public final int EC_SLP_SETTINGS_invalid_time_unit = 1623;
	static public final int EC_SLP_SETTINGS_invalid_value_unit = 1624;
	static public final int EC_SLP_SETTINGS_exceeds_max_name = 1625;
    /**
     * This is the highest SLP code and has the same value as EC_SLP_LastError, so comparing with
     * either name gives the same result. Both cannot appear as case labels in one switch, because
     * Java rejects duplicate case constants.
     */
    static public final int EC_SLP_expire_after_copy_images_found = 1626;
    /**
     * Upper bound of the SLP range, kept equal to the highest SLP code. For example, 1618 passes
     * 1600 <= 1618 <= 1626 and counts as SLP. A new code numbered 1627 would fail that test unless
     * this bound moves to 1627 with it.
     */
    static public final int EC_SLP_LastError = 1626;

    /**
     * Lower bound of the RES range. It shares 1700 with EC_RES_internal_error, declared just
     * below, so the first RES code doubles as the family base and the two cannot both be case
     * labels in one switch.
     */
    static public final int EC_RES_BaseError = 1700;

    //BaseError
    static public final int EC_RES_internal_error = 1700;
    static public final int EC_RES_sp_enum_failure = 1701;
    /**
     * The RES range is 1700..1701, two codes. The EV family starts at 1800, so no constant here
     * uses 1702 through 1799.
     */
    static public final int EC_RES_LastError = 1701;


    /**
     * The EV base, the EV last value and the single EV code EC_EV_invalid_clients are all 1800.
     * The range test Base <= c <= Last therefore accepts exactly one value.
     */
    static public final int EC_EV_BaseError = 1800;
    //BaseError
    static public final int EC_EV_invalid_clients = 1800;
    static public final int EC_EV_LastError  = 1800;

    /**
     * Lower bound of the DARS range, shared with EC_DARS_unknown_command, which is declared next
     * with the same value 1900.
     */
    static public final int EC_DARS_BaseError = 1900;
    static public final int EC_DARS_unknown_command = 1900;
    static public final int EC_DARS_null_input_param = 1901;
    static public final int EC_DARS_invalid_params = 1902;
    static public final int EC_DARS_connecting_to_host = 1903;
    static public final int EC_DARS_sending_request = 1904;
    static public final int EC_DARS_os_inquiry = 1905;
    static public final int EC_DARS_os_validation = 1906;
    static public final int EC_DARS_recv_response = 1907;
    static public final int EC_DARS_path_inquiry = 1908;
    static public final int EC_DARS_path_validation = 1909;
    /**
     * 1910 is one above EC_DARS_path_validation (1909) and is a separate code, so a caller
     * comparing with 1909 does not match it.
     */
    static public final int EC_DARS_path_validation_short = 1910;
    static public final int EC_DARS_impersonation = 1911;
    static public final int EC_DARS_image_validation = 1912;
    static public final int EC_DARS_dest_oracle_version = 1913;
    static public final int EC_DARS_oracle_mismatch = 1914;
    static public final int EC_DARS_igroup_delete_fail = 1915;
    static public final int EC_DARS_generic_db_error = 1916;
    static public final int EC_DARS_igroup_already_exists  = 1917;
    static public final int EC_DARS_igroup_not_found = 1918;
    static public final int EC_DARS_verifier_mismatch = 1919;
    static public final int EC_DARS_instance_exists = 1920;
    static public final int EC_DARS_instance_not_found = 1921;
    static public final int EC_DARS_instance_already_registered = 1922;
    static public final int EC_DARS_instance_op_not_allowed = 1923;
    static public final int EC_DARS_instance_missing_domain = 1924;
    static public final int EC_DARS_error = 1925;
    static public final int EC_DARS_entry_exists = 1926;
    static public final int EC_DARS_entry_not_found = 1927;
    static public final int EC_DARS_instance_failed_validation = 1928;
    static public final int EC_DARS_browse_failed = 1929;
    static public final int EC_DARS_query_failed = 1930;
    static public final int EC_DARS_unix_creds_err = 1931;
    static public final int EC_DARS_in_policy = 1932;
    static public final int EC_DARS_change_state_no_creds = 1933;
    static public final int EC_DARS_local_system = 1934;
    static public final int EC_DARS_disco_in_progress = 1935;
    static public final int EC_DARS_igrp_lacks_unix_creds = 1936;
    static public final int EC_DARS_igrp_lacks_win_creds = 1937;
    static public final int EC_DARS_TNS_OS_type_mismatch = 1938;
    static public final int EC_DARS_validate_sysadmin = 1939;
    static public final int EC_DARS_validation_failed_not_found = 1940;
    static public final int EC_DARS_validation_invalid_config = 1941;
    static public final int EC_DARS_sql_validation_timeout = 1942;
    static public final int EC_DARS_validation_failed_connect = 1943;
    static public final int EC_DARS_validation_failed_os_creds = 1944;
    static public final int EC_DARS_name_toolong = 1945;
    static public final int EC_DARS_invalid_client_version = 1946;
    static public final int EC_DARS_instance_already_active = 1947;
    static public final int EC_DARS_instance_already_inactive = 1948;
    /**
     * DARS has its own JSON key code, 1949, which is distinct from
     * EC_AGENTLESS_RECOVERY_JSON_KEY_NOT_FOUND (2314). A caller must pick its own family's
     * constant, because the two compare unequal.
     */
    static public final int EC_DARS_json_key_not_found = 1949;
    static public final int EC_DARS_json_load_error = 1950;
    static public final int EC_DARS_recoverypoint_failed_fetch = 1951;
    static public final int EC_DARS_ag_in_policy = 1952;
    static public final int EC_DARS_has_asset_metadata = 1953;
    static public final int EC_DARS_cannot_change_rac_key = 1954;
    static public final int EC_DARS_no_creds_on_rac_instance = 1955;
    static public final int EC_DARS_registered_instance_to_rac = 1956;
    static public final int EC_DARS_no_rac_instances = 1957;
    static public final int EC_DARS_wallet_credential_usage = 1958;
    static public final int EC_DARS_object_not_credentialed = 1959;
    static public final int EC_DARS_add_alias_failed = 1960;
    static public final int EC_DARS_delete_alias_failed = 1961;
    static public final int EC_DARS_wallet_rman_credential_usage = 1962;
    static public final int EC_DARS_instance_not_registered = 1963;
    static public final int EC_DARS_instance_not_reachable = 1964;
    /**
     * Credential errors are spread across families: this DARS code is 1965, while the agentless
     * family uses 2305 for an invalid VM username or password. A test for one value does not catch
     * the other.
     */
    static public final int EC_DARS_invalid_credentials = 1965;
    static public final int EC_DARS_backup_copy_failed_fetch = 1966;

    /**
     * The blank line above does not break the numbering. The dataguard codes continue at 1967,
     * directly after EC_DARS_backup_copy_failed_fetch at 1966.
     */
    static public final int EC_DARS_add_dataguard_failed = 1967;
    static public final int EC_DARS_delete_dataguard_failed = 1968;
    static public final int EC_DARS_delete_dataguard_not_found = 1969;
    static public final int EC_DARS_dataguard_config_update_failed = 1970;
    /**
     * Upper bound of DARS, equal to EC_DARS_dataguard_config_update_failed. The range 1900..1970
     * holds 71 codes (1970 - 1900 + 1), and no constant in this interface uses 1971 through 1999.
     */
    static public final int EC_DARS_LastError = 1970;


    //EMM error codes
    static public final int EC_EMM_MDS_BaseError = 2000;
    /**
     * The EMM codes carry the prefix EC_EMM_ERROR_MDS_, while their bounds use EC_EMM_MDS_, so a
     * search by one prefix misses the other. This first code shares 2000 with
     * EC_EMM_MDS_BaseError.
     */
    static public final int EC_EMM_ERROR_MDS_MediaUnavailable                  = 2000; 
    static public final int EC_EMM_ERROR_MDS_DriveUnavailable                  = 2001;
    static public final int EC_EMM_ERROR_MDS_InvalidSTUIdentiferType           = 2002;
    static public final int EC_EMM_ERROR_MDS_DriveNotAllocated                 = 2003;
    static public final int EC_EMM_ERROR_MDS_DriveAlreadyAllocated             = 2004;
    static public final int EC_EMM_ERROR_MDS_InvalidMessage                    = 2005;
    static public final int EC_EMM_ERROR_MDS_NoNDMPCredentials                 = 2006;
    static public final int EC_EMM_ERROR_MDS_IncompatibleSTU                   = 2007;
    static public final int EC_EMM_ERROR_MDS_DrivesDown                        = 2008;
    /**
     * This code is 2009, one above EC_EMM_ERROR_MDS_DrivesDown (2008). A caller that checks only
     * 2008 treats this case as a different error.
     */
    static public final int EC_EMM_ERROR_MDS_DrivesDownMediaAvailable          = 2009;
    static public final int EC_EMM_ERROR_MDS_InvalidJobType                    = 2010;
    static public final int EC_EMM_ERROR_MDS_MediaServerSystemError            = 2011;
    static public final int EC_EMM_ERROR_MDS_MediaConflictsExist               = 2012;
    static public final int EC_EMM_ERROR_MDS_ErrorRec_Insert_Failed            = 2013;
    static public final int EC_EMM_ERROR_MDS_MediaNotAssigned                  = 2014;
    static public final int EC_EMM_ERROR_MDS_MediaExpired                      = 2015;
    static public final int EC_EMM_ERROR_MDS_AssignedToAnotherHost             = 2016;
    static public final int EC_EMM_ERROR_MDS_NeedUnmount                       = 2017;
    static public final int EC_EMM_ERROR_MDS_InvalidNumberCleanings            = 2018;
    static public final int EC_EMM_ERROR_MDS_MediaInDriveOnOtherSystem         = 2019;
    static public final int EC_EMM_ERROR_MDS_RobotDown                         = 2020;
    static public final int EC_EMM_ERROR_MDS_AllocRec_Insert_Failed            = 2021;
    static public final int EC_EMM_ERROR_MDS_AllocStatusRec_Insert_Failed      = 2022;
    static public final int EC_EMM_ERROR_MDS_AllocationNotExist                = 2023;
    static public final int EC_EMM_ERROR_MDS_AllocRec_Update_Failed            = 2024;
    static public final int EC_EMM_ERROR_MDS_AllocRec_Delete_Failed            = 2025;
    static public final int EC_EMM_ERROR_MDS_AllocStatusRec_Update_Failed      = 2026;
    static public final int EC_EMM_ERROR_MDS_MediaServerOffline                = 2027;
    static public final int EC_EMM_ERROR_MDS_MediaReserved                     = 2028;
    static public final int EC_EMM_ERROR_MDS_DBInconsistent                    = 2029;
    static public final int EC_EMM_ERROR_MDS_InsufficientDiskSpace             = 2030;
    static public final int EC_EMM_ERROR_MDS_MediaNotFound                     = 2031;
    static public final int EC_EMM_ERROR_MDS_MediaBusy                         = 2032;
    static public final int EC_EMM_ERROR_MDS_MediaMisplaced                    = 2033;
    static public final int EC_EMM_ERROR_MDS_RetryAllocateLater                = 2034;
    static public final int EC_EMM_ERROR_MDS_PendRequest                       = 2035;
    static public final int EC_EMM_ERROR_MDS_DriveInUpRobot                    = 2036;
    static public final int EC_EMM_ERROR_MDS_DriveNotReady                     = 2037;
    static public final int EC_EMM_ERROR_MDS_MediaNotWriteEnabled              = 2038;
    static public final int EC_EMM_ERROR_MDS_ScsiReservationConflict           = 2039;
    static public final int EC_EMM_ERROR_MDS_STUMaxJobCountReached             = 2040;
    static public final int EC_EMM_ERROR_MDS_STUDown                           = 2041;
    static public final int EC_EMM_ERROR_MDS_DensityMismatch                   = 2042;
    static public final int EC_EMM_ERROR_MDS_RequestedSlotIsEmpty              = 2043;
    static public final int EC_EMM_ERROR_MDS_AssignedToAnotherApplication      = 2044;
    static public final int EC_EMM_ERROR_MDS_STUNoMaxJobCount                  = 2045;
    static public final int EC_EMM_ERROR_MDS_MediaUnmountable                  = 2046;
    static public final int EC_EMM_ERROR_MDS_MediaWriteProtected               = 2047;
    static public final int EC_EMM_ERROR_MDS_ACS_RobotVolInUse                 = 2048;
    static public final int EC_EMM_ERROR_MDS_ACS_RobotVolNotInLib             = 2049;
    static public final int EC_EMM_ERROR_MDS_ACS_BadExternalLabel              = 2050;
    static public final int EC_EMM_ERROR_MDS_ACS_VolNotInDomain               = 2051;
    static public final int EC_EMM_ERROR_MDS_ACS_LsmOffline                    = 2052;
    static public final int EC_EMM_ERROR_MDS_MediaInNonAccessibleDrive         = 2053;
    static public final int EC_EMM_ERROR_MDS_MediaInDownDrive                  = 2054;
    static public final int EC_EMM_ERROR_MDS_ACS_PhysicalDriveUnavailable      = 2055;
    static public final int EC_EMM_ERROR_MDS_MountFileNameAlreadyExists        = 2056;
    static public final int EC_EMM_ERROR_MDS_DriveScanHostOffline              = 2057;
    static public final int EC_EMM_ERROR_MDS_LtidRestartNeeded                 = 2058;
    static public final int EC_EMM_ERROR_MDS_LibraryUnavailable                = 2059;
    static public final int EC_EMM_ERROR_MDS_NeedRewindOrUnmount               = 2060;
    static public final int EC_EMM_ERROR_MDS_MachineIsNonActiveClusterNode     = 2061;
    static public final int EC_EMM_ERROR_MDS_STUThrottledJobCountReached       = 2062;
    static public final int EC_EMM_ERROR_MDS_HostNotLicensedForRemoteClient    = 2063;
    /**
     * The JobHistory variants, 2064 and 2065, are separate values from
     * EC_EMM_ERROR_MDS_MediaUnavailable (2000) and EC_EMM_ERROR_MDS_DriveUnavailable (2001). An
     * equality test on the earlier pair does not match them.
     */
    static public final int EC_EMM_ERROR_MDS_JobHistoryMediaUnavailable        = 2064;
    static public final int EC_EMM_ERROR_MDS_JobHistoryDriveUnavailable        = 2065;
    static public final int EC_EMM_ERROR_MDS_DiskGroupNotExist                 = 2066;
    static public final int EC_EMM_ERROR_MDS_DiskVolumeNotExist                = 2067;
    static public final int EC_EMM_ERROR_MDS_DiskVolumeMountPointNotExist      = 2068;
    static public final int EC_EMM_ERROR_MDS_VolumeMountPointRec_Insert_Failed = 2069;
    static public final int EC_EMM_ERROR_MDS_MountPathTooBig                   = 2070;
    static public final int EC_EMM_ERROR_MDS_StorageServerNotExist             = 2071;
    static public final int EC_EMM_ERROR_MDS_Invalid_NonMdsDiskMountPoint      = 2072;
    static public final int EC_EMM_ERROR_MDS_DiskGroupDown                     = 2073;
    static public final int EC_EMM_ERROR_MDS_DiskVolumeDown                    = 2074;
    static public final int EC_EMM_ERROR_MDS_FT_NotAvailable                   = 2075;
    static public final int EC_EMM_ERROR_MDS_DSM_UnexpectedError               = 2076;
    static public final int EC_EMM_ERROR_MDS_DSM_VolumeAlreadyMounted          = 2077;
    static public final int EC_EMM_ERROR_MDS_DSM_MaxMountsExceeded             = 2078;
    static public final int EC_EMM_ERROR_MDS_DSM_InvalidFilesystem             = 2079;
    static public final int EC_EMM_ERROR_MDS_DiskVolumeNoMaxWriterCount        = 2080;
    static public final int EC_EMM_ERROR_MDS_DiskVolumeNoMaxReaderCount        = 2081;
    static public final int EC_EMM_ERROR_MDS_NeedSetAvailable                  = 2082;
    static public final int EC_EMM_ERROR_MDS_MediaAffinityGroupNotExist        = 2083;
    static public final int EC_EMM_ERROR_MDS_MediaAffinityGroupRec_Insert_Failed = 2084;
    static public final int EC_EMM_ERROR_MDS_DiskVolumeUnavailable             = 2085;
    static public final int EC_EMM_ERROR_MDS_DiskVolumeInUseForAnotherCopy     = 2086;
    static public final int EC_EMM_ERROR_MDS_MaxPartialFullMediaExceeded       = 2087;
    static public final int EC_EMM_ERROR_MDS_CleaningMediaUnavailable          = 2088;
    static public final int EC_EMM_ERROR_MDS_FT_ClientNotRunning               = 2089;
    static public final int EC_EMM_ERROR_MDS_FT_ClientHasNoDevices             = 2090;
    static public final int EC_EMM_ERROR_MDS_FT_ClientDevicesOffline           = 2091;
    static public final int EC_EMM_ERROR_MDS_FT_ClientTargetDevicesOffline     = 2092;
    static public final int EC_EMM_ERROR_MDS_FT_ServerForClientNotRunning      = 2093;
    static public final int EC_EMM_ERROR_MDS_STU_NotLifecycleEnabled           = 2094;
    static public final int EC_EMM_ERROR_MDS_STU_NotVmwareCompatible           = 2095;
    static public final int EC_EMM_ERROR_MDS_MulCopies_UnsupportedForNDMPOps   = 2096;
    static public final int EC_EMM_ERROR_MDS_STU_Group_NotExist                = 2097;
    static public final int EC_EMM_ERROR_MDS_InvalidPool                       = 2098;
    static public final int EC_EMM_ERROR_MDS_DriveNotExist                     = 2099;
    static public final int EC_EMM_ERROR_MDS_VolumeExceededMaxmounts           = 2100;
    static public final int EC_EMM_ERROR_MDS_MediaServerNotExist               = 2101;
    static public final int EC_EMM_ERROR_MDS_SpanningNotSuppported             = 2102;
    static public final int EC_EMM_ERROR_MDS_MediaServerMismatch               = 2103;
    static public final int EC_EMM_ERROR_MDS_STUS_Not_Available               = 2104;
    static public final int EC_EMM_ERROR_MDS_DiskVolumeNotReplicationEnabled   = 2105;
    static public final int EC_EMM_ERROR_MDS_StorageServerDown                 = 2106;
    static public final int EC_EMM_ERROR_MDS_MediaServerNotCredentialed        = 2107;
    static public final int EC_EMM_ERROR_MDS_NoNDMPMachine                     = 2108;
    static public final int EC_EMM_ERROR_MDS_NoFTClientMachine                 = 2109;
    static public final int EC_EMM_ERROR_MDS_NoMachine                         = 2110;
    static public final int EC_EMM_ERROR_MDS_STUS_OnDemandOnly                 = 2111;
    static public final int EC_EMM_ERROR_MDS_MediaServerVersionTooLow          = 2112;
    static public final int EC_EMM_ERROR_MDS_DiskArrayCredInvalid              = 2113;
    static public final int EC_EMM_ERROR_MDS_InvalidMediaServer                = 2114;
    /**
     * Upper bound of EMM, equal to EC_EMM_ERROR_MDS_InvalidMediaServer, giving 115 codes from 2000
     * to 2114. No constant here uses 2115 through 2299, so the agentless family that follows
     * starts after a gap rather than at 2115.
     */
    static public final int EC_EMM_MDS_LastError                               = 2114;

    // Agentless recovery API error codes.

    static public final int EC_AGENTLESS_RECOVERY_API_BaseError = 2300;
    /**
     * First agentless code. It shares 2300 with EC_AGENTLESS_RECOVERY_API_BaseError, whose name
     * adds an _API_ part that the individual codes omit.
     */
    static public final int EC_AGENTLESS_RECOVERY_NO_RECOVERY_DESTINATION = 2300;
    static public final int EC_AGENTLESS_RECOVERY_BLANK_ALT_DIRECTORY = 2301;
    static public final int EC_AGENTLESS_RECOVERY_BLANK_INSTANCE_UUID = 2302;
    static public final int EC_AGENTLESS_RECOVERY_BLANK_STAGING_LOCATION = 2303;
    static public final int EC_AGENTLESS_RECOVERY_BLANK_DATASTORE = 2304;
    static public final int EC_AGENTLESS_RECOVERY_INVALID_VM_USERNAME_PASSWORD = 2305;
    static public final int EC_AGENTLESS_RECOVERY_BLANK_VM_FILES = 2306;
    static public final int EC_AGENTLESS_RECOVERY_BLANK_SOURCE_VM_FILE = 2307;
    static public final int EC_AGENTLESS_RECOVERY_BLANK_DESTINATION_VM_FILE = 2308;
    static public final int EC_AGENTLESS_RECOVERY_RESTORE_SPEC_CREATION_ERROR = 2309;
    static public final int EC_AGENTLESS_RECOVERY_INVALID_FILE_SIZE = 2310;
    static public final int EC_AGENTLESS_RECOVERY_GUEST_CREDENTIAL_FAILURE = 2311;
    static public final int EC_AGENTLESS_RECOVERY_SOURCE_FILE_PATH_START_SLASH = 2312;
    static public final int EC_AGENTLESS_RECOVERY_DESTINATION_FILE_PATH_START_SLASH = 2313;
    static public final int EC_AGENTLESS_RECOVERY_JSON_KEY_NOT_FOUND = 2314;
    static public final int EC_AGENTLESS_RECOVERY_PACKAGE_DOWNLOAD_FAILED = 2315;
    static public final int EC_AGENTLESS_RECOVERY_REMOVE_GUEST_CREDENTIAL_FAILURE = 2316;
    static public final int EC_AGENTLESS_RECOVERY_BLANK_APPEND_STRING = 2317;
    static public final int EC_AGENTLESS_RECOVERY_APPEND_STRING_UNSUPPORTED = 2318;
    static public final int EC_AGENTLESS_RECOVERY_FLATTEN_DIR_UNSUPPORTED = 2319;
    static public final int EC_AGENTLESS_RECOVERY_INVALID_RECOVERY_HOST = 2320;
    static public final int EC_AGENTLESS_RECOVERY_UNSUPPORTED_RECOVERY_HOST = 2321;
    static public final int EC_AGENTLESS_RECOVERY_RRM_FAILED_TO_CREATE_STAGING_LOCATION = 2322;
    static public final int EC_AGENTLESS_RECOVERY_RRM_INSECURE_STAGING_LOCATION = 2323;
    static public final int EC_AGENTLESS_RECOVERY_RRM_FAILED_TO_REMOVE_STAGING_LOCATION = 2324;
    static public final int EC_AGENTLESS_RECOVERY_RRM_UNSUPPORTED_RECOVERY_HOST_PRE9 = 2325;
    static public final int EC_AGENTLESS_RECOVERY_STATE_FILE_FAIL = 2326;
    static public final int EC_AGENTLESS_RECOVERY_RENAME_FILE_FORMAT_FAILURE = 2327;
    static public final int EC_AGENTLESS_RECOVERY_INVALID_COMMUNICATION_TYPE = 2328;
    static public final int EC_AGENTLESS_RECOVERY_INVALID_TARGET_HOST_NAME = 2329;
    static public final int EC_AGENTLESS_RECOVERY_INVALID_SSH_HASH = 2330;
    /**
     * Its prefix is EC_ASFR_ rather than EC_AGENTLESS_, but its value 2331 lies inside 2300..2350.
     * A range check on the agentless bounds therefore classifies it as an agentless error.
     */
    static public final int EC_ASFR_UNSUPPORTED_RECOVERY_HOST = 2331;
    static public final int EC_AGENTLESS_RECOVERY_JIT_FAILED_TO_START_TAR_PROGRAM = 2332;
    static public final int EC_AGENTLESS_RECOVERY_JIT_FAILED_TO_UPLOAD_TAR_IMAGE = 2333;
    static public final int EC_AGENTLESS_RECOVERY_STAGING_LOCATION_NOT_FOUND = 2334;
    static public final int EC_AGENTLESS_RECOVERY_JIT_TAR_IMAGE_NOT_FOUND = 2335;
    /**
     * The agentless internal error is 2336, not the 1700 of EC_RES_internal_error; the names look
     * alike but the values are unrelated.
     */
    static public final int EC_AGENTLESS_RECOVERY_INTERNAL_ERROR = 2336;
    static public final int EC_AGENTLESS_RECOVERY_HOST_NOT_ENOUGH_SPACE = 2337;
    static public final int EC_AGENTLESS_RECOVERY_RRM_SOFTLINKS_NOT_SUPPORTED = 2338;
    
    /**
     * Codes from here on drop RECOVERY from their prefix, yet they continue the same numbering at
     * 2339 and stay at or below EC_AGENTLESS_RECOVERY_API_LastError, so they belong to the same
     * range. This target-host space code is separate from
     * EC_AGENTLESS_RECOVERY_HOST_NOT_ENOUGH_SPACE at 2337, so a test for one does not match the
     * other.
     */
    static public final int EC_AGENTLESS_TARGET_HOST_NOT_ENOUGH_SPACE = 2339;
    static public final int EC_AGENTLESS_SYS_TAR_NOT_PRESENT = 2340;
    static public final int EC_AGENTLESS_STAGG_LOC_NOT_HAVE_REQU_PERMIS = 2341;
    static public final int EC_AGENTLESS_NONROOT_NONADMIN_RESTORE_ERROR = 2342;
    static public final int EC_AGENTLESS_ADMINSHARE_NOT_ENABLED_RESTORE_ERROR = 2343;
    static public final int EC_AGENTLESS_UAC_FILTERING_ENABLED_RESTORE_ERROR = 2344;
    static public final int EC_AGENTLESS_RESTORE_NOT_POSSIBLE = 2345;
    static public final int EC_AGENTLESS_RECOVERY_HOST_AND_BACKUP_HOST_OS_MISMATCH = 2346;
    static public final int EC_AGENTLESS_RECOVERY_BACKUP_IMAGE_OS_INVALID = 2347;
    static public final int EC_AGENTLESS_RECOVERY_PLATFORM_OS_MISMATCH = 2348;
    static public final int EC_AGENTLESS_RECOVERY_INVALID_PRIVATE_KEY = 2349;
    static public final int EC_AGENTLESS_UNSUPPORTED_TARGET_HOST = 2350;
    /**
     * Upper bound of the agentless range, 2300..2350, which holds 51 codes. The CCT family begins
     * at 2351 with no gap, so a new agentless code cannot take the next number. 2351 is already
     * EC_CCT_INVALID_INPUT, and raising this bound to cover it would make the two ranges overlap.
     */
    static public final int EC_AGENTLESS_RECOVERY_API_LastError = 2350;

    // NBCCTD Error Codes.
    static public final int EC_CCT_BaseError = 2351;
    /**
     * Shares 2351 with EC_CCT_BaseError, so CCT begins exactly one above the agentless upper
     * bound.
     */
    static public final int EC_CCT_INVALID_INPUT = 2351;
    static public final int EC_CCT_RESPONSE_GENERATION_FAILED = 2352;
    static public final int EC_CCT_SYSTEM_CALL_FAILED = 2353;
    static public final int EC_CCT_UNKNOWN_ERROR = 2354;
    /**
     * This is the highest value in the interface; the CCT codes run from 2351 through 2355, five
     * in all.
     */
    static public final int EC_CCT_NBCCTD_START_FAILED = 2355;
}
