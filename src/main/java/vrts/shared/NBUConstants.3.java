/*
 * Defines integer error codes as compile-time constants, grouped into numeric bands of consecutive
 * values: 626–671, 800–863, 900–928, 1000–1024, 1200–1299, 1400–1427 and 1500–1599. Most bands
 * carry a base constant equal to their first code and a last constant equal to their highest code,
 * so the two together bound the band inclusively. The interface declares no methods and holds no
 * state. Callers read the values directly, or implement the interface to use the names
 * unqualified. Because every field is a constant expression, the Java compiler copies the values
 * into the code that reads them, so a changed value only reaches classes recompiled against it.
 */
package vrts.shared;

/**
 * Fields of an interface are implicitly public, static and final, so the explicit modifiers below
 * change nothing. An implementing class inherits every name. A field of the same name declared in
 * that class hides the inherited one, and a name inherited from two interfaces must be written as
 * NBUConstants.name to compile.
 */
public interface NBUConstants
{

	/**
	 * The synth band's lowest code is this field, 626, and its upper bound is EC_synth_lasterror
	 * further down, so a range test for this band uses these two names, e.g. EC_sy_unmarshallError
	 * <= code && code <= EC_synth_lasterror.
	 */
	public static final int EC_sy_unmarshallError = 626;
	public static final int EC_sy_invalidSynthMsg = 627;
	public static final int EC_sy_insufficientData = 628;
	public static final int EC_sy_tmNoMsg = 629;
	public static final int EC_sy_tmUnexpectedMsg = 630;
	public static final int EC_sy_tmSuspendError = 631;
	public static final int EC_sy_tmUnsuspendError = 632;
	public static final int EC_sy_listenFailed = 633;
	public static final int EC_sy_noDrivesAvailable = 634;
	public static final int EC_sy_regHandleFailed = 635;
	public static final int EC_sy_inSockReadFailed = 636;
	public static final int EC_sy_outSockWriteFailed = 637;
	public static final int EC_sy_invalidArgument = 638;
	public static final int EC_sy_policyNotFound = 639;
	public static final int EC_sy_schedNotFound = 640;
	public static final int EC_sy_invalidMediaType = 641;
	public static final int EC_sy_duplicateImagesFound = 642;
	public static final int EC_sy_unexMsgFromCoord = 643;
	public static final int EC_sy_mediaIdNotFound = 644;
	public static final int EC_sy_startWriterFailed = 645;
	public static final int EC_sy_getLocalAddrError = 646;
	public static final int EC_sy_validateFailed = 647;
	public static final int EC_sy_sendExtentToProxyError = 648;
	public static final int EC_sy_unexpectedMsg = 649;
	public static final int EC_sy_sendExtentToCoordError = 650;
	public static final int EC_sy_policyQueryFailed = 651;
	public static final int EC_sy_getPolicyInfoFailed = 652;
	public static final int EC_sy_sendCoordError = 653;
	public static final int EC_sy_internalError = 654;
	public static final int EC_sy_noSTUspecified = 655;
	public static final int EC_sy_startSynthFailed = 656;
	public static final int EC_sy_acceptRdrConnFailed = 657;
	public static final int EC_sy_acceptWrtConnFailed = 658;
	public static final int EC_sy_wtrChildMsgSendFailed = 659;
	public static final int EC_sy_requestMultipleResourcesFailed = 660;
	/**
	 * Shares the value 660 with EC_sy_requestMultipleResourcesFailed, so a received 660 cannot
	 * tell the two names apart. A switch statement cannot list both as case labels, because Java
	 * rejects duplicate constant labels. The next code, 661, continues the sequence without a gap.
	 */
	public static final int EC_sy_storageUnitNotFound = 660;
	public static final int EC_sy_sendExitMsgError = 661;
	public static final int EC_sy_specImageNotFound = 662;
	public static final int EC_sy_imageFragError = 663;
	public static final int EC_sy_zeroExtents = 664;
	public static final int EC_sy_terminatedByCoord = 665;
	public static final int EC_sy_neverUseThisCode = 666;
	public static final int EC_sy_popenFailed = 667;
	public static final int EC_sy_pipeFgetsFailed = 668;
	public static final int EC_sy_okValidationFailed = 669;
	public static final int EC_sy_sendBufferFull = 670;
	public static final int EC_sy_imageQueryFailed = 671;
	/**
	 * Equal to EC_sy_imageQueryFailed, the highest synth code, so it marks the band's top
	 * inclusively: 671 is inside and 672 is outside. Like the 660 pair, it cannot appear as a
	 * separate case label next to EC_sy_imageQueryFailed. A synth code appended at 672 needs this
	 * value raised to match, or a check bounded by it would reject the new code.
	 */
	public static final int EC_synth_lasterror = 671;
	/**
	 * Starts the JM band at 800, the same value as EC_JM_resourceRequestFailed on the next line,
	 * and the values 672 to 799 are not assigned in this interface. A test such as code ==
	 * EC_JM_base is therefore true exactly for the resource-request code as well.
	 */
	public static final int EC_JM_base = 800;
	public static final int EC_JM_resourceRequestFailed = 800;
	public static final int EC_JM_internalError = 801;
	public static final int EC_JM_internalProtocolError = 802;
	public static final int EC_JM_terminating = 803;
	public static final int EC_JM_jobIsActive = 804;
	public static final int EC_JM_invalidJobid = 805;
	public static final int EC_JM_badMpxGroup = 806;
	public static final int EC_JM_bpbrmIsTerminating = 807;
	public static final int EC_JM_startBackupFailed = 808;
	public static final int EC_JM_invalidSpanRequest = 809;
	public static final int EC_JM_mmFailure = 810;
	public static final int EC_JM_JMPrivCallbackFail = 811;
	public static final int EC_JM_RBCallbackFail = 812;
	public static final int EC_JM_duplicateRefString = 813;
	public static final int EC_JM_jobDelayed = 814;
	public static final int EC_JM_bpmountIsTerminating = 815;
	public static final int EC_JM_invalidVersion = 816;
	public static final int EC_JM_runcmdIsTerminating = 817;
	public static final int EC_JM_RetentionMismatch = 818;
	public static final int EC_JM_proxyCommFailure = 819;
	public static final int EC_JM_invalidRequest = 820;
	public static final int EC_JM_unknownJobId = 821;
	public static final int EC_JM_noMatchingJob = 822;
	public static final int EC_JM_noBRMCommToJoin = 823;
	public static final int EC_JM_noBrmComm = 824;
	public static final int EC_JM_noCallbackSpecified = 825;
	public static final int EC_JM_unexpectedJobSubType = 826;
	public static final int EC_JM_invalidCall = 827;
	public static final int EC_JM_cancelTimeout = 828;
	public static final int EC_JM_nullCatalogedName = 829;
	public static final int EC_JM_driveUnavailableOrDown = 830;
	public static final int EC_JM_imageValidated = 831;
	public static final int EC_JM_discoverFileError = 832;
	public static final int EC_JM_xmlParseError = 833;
	/**
	 * Codes 834 through 855 are contiguous, and every name in that run begins with missing. Two
	 * later codes, 858 and 861, use the same prefix outside the run, so a check on the name prefix
	 * and a check on the range 834–855 do not select the same set of codes.
	 */
	public static final int EC_JM_missingMRExp6540 = 834;
	public static final int EC_JM_missingMRExp6520 = 835;
	public static final int EC_JM_missingMRExp6500 = 836;
	public static final int EC_JM_missingMRExp6500Cap = 837;
	public static final int EC_JM_missingMdrFromMdar = 838;
	public static final int EC_JM_missingBsrFromMdar = 839;
	public static final int EC_JM_missingStuFromMdar = 840;
	public static final int EC_JM_missingSecondaryJobids = 841;
	public static final int EC_JM_missingRequiredResources = 842;
	public static final int EC_JM_missingIncludeFileList = 843;
	public static final int EC_JM_missingNamedResourceGroup = 844;
	public static final int EC_JM_missingCleanupResourceGroup = 845;
	public static final int EC_JM_missingAppStateCapture = 846;
	public static final int EC_JM_missingPolicy = 847;
	public static final int EC_JM_missingPemInfo = 848;
	public static final int EC_JM_missingSched = 849;
	public static final int EC_JM_missingLocale = 850;
	public static final int EC_JM_missingSnapshotMountInfo = 851;
	public static final int EC_JM_missingSnapshotMethodArgs = 852;
	public static final int EC_JM_missingSchedules = 853;
	public static final int EC_JM_missingClients = 854;
	public static final int EC_JM_missingCDOTAffinities = 855;
	public static final int EC_JM_renameFailed = 856;
	public static final int EC_JM_failedToSetPermissions = 857;
	public static final int EC_JM_missingBrmPid = 858;
	public static final int EC_JM_unableToDeactivateHost = 859;
	public static final int EC_JM_unableToActivateHost = 860;
	public static final int EC_JM_missingExcludeFileList = 861;
	/**
	 * The two k8s codes, 862 and 863, close the JM band, and 863 is also the value given to
	 * EC_JM_last.
	 */
	public static final int EC_JM_k8s_invalid_job_type = 862;
	public static final int EC_JM_k8s_no_namespace_found = 863;
	/**
	 * Equal to the last JM code, 863, so the band covers 800 to 863 inclusive and its size is 863
	 * − 800 + 1 = 64 codes. A value such as 830 satisfies EC_JM_base <= code && code <=
	 * EC_JM_last, while 864 does not. A JM code appended at 864 needs this field moved with it.
	 */
	public static final int EC_JM_last = 863;
	/**
	 * Starts the RB band at 900, sharing the value with EC_RB_retryLater. The values 864 to 899
	 * are unassigned here, so nothing between the JM and RB bands matches either range.
	 */
	public static final int EC_RB_base = 900;
	/**
	 * RB codes run without a gap from 900 to 928, so a code's offset from EC_RB_base equals its
	 * position in this list. For example, EC_RB_requestTimeout at 916 is offset 16, the
	 * seventeenth RB code.
	 */
	public static final int EC_RB_retryLater = 900;
	public static final int EC_RB_internalError = 901;
	public static final int EC_RB_invalidArgument = 902;
	public static final int EC_RB_commError = 903;
	public static final int EC_RB_maxReallocationsExceeded = 904;
	public static final int EC_RB_mediaServerMismatch = 905;
	public static final int EC_RB_operatorDenied = 906;
	public static final int EC_RB_userCancel = 907;
	public static final int EC_RB_resetAll = 908;
	public static final int EC_RB_ltidResetMediaServer = 909;
	public static final int EC_RB_operatorDeallocation = 910;
	public static final int EC_RB_orphanCleanup = 911;
	public static final int EC_RB_DiskVolumeMountError = 912;
	public static final int EC_RB_RequeueDiskVolumeMount = 913;
	public static final int EC_RB_MediaReservationNotFound = 914;
	public static final int EC_RB_RemountDiskVolume = 915;
	public static final int EC_RB_requestTimeout = 916;
	public static final int EC_RB_InvalidMPXGroupId = 917;
	public static final int EC_RB_NoMPXGroupForMediaOrDrive = 918;
	public static final int EC_RB_DatabaseConnectFailed = 919;
	public static final int EC_RB_NoMediaServerAvailableForJobExecution = 920;
	public static final int EC_RB_NoMediaServerConfiguredForJobExecution = 921;
	public static final int EC_RB_FailedToGetMediaServerListForAppServer = 922;
	public static final int EC_RB_NoCloudPointHostName = 923;
	public static final int EC_RB_NoAppServerName = 924;
	public static final int EC_RB_NoBackupHostPoolName = 925;
	public static final int EC_RB_FailedToGetBackupHostFromPool = 926;
	public static final int EC_RB_NoBackupHostAvailableForJobExecution = 927;
	public static final int EC_RB_BackupHostNetBackupVersionMismatch = 928;
	/**
	 * Closes the RB band at 928, equal to EC_RB_BackupHostNetBackupVersionMismatch, giving 928 −
	 * 900 + 1 = 29 codes. An appended RB code at 929 would need this value raised.
	 */
	public static final int EC_RB_last = 928;
	/**
	 * Starts the PEM band at 1000, the same value as EC_PEM_clientOffline, and 929 to 999 are
	 * unassigned here. So code == EC_PEM_base also matches the client-offline code.
	 */
	public static final int EC_PEM_base = 1000;
	public static final int EC_PEM_clientOffline = 1000;
	public static final int EC_PEM_discoveryFailure = 1001;
	public static final int EC_PEM_discoveryFailedClient = 1002;
	public static final int EC_PEM_recoveredJobNotAllowedToRun = 1003;
	public static final int EC_PEM_failedToGetSnapshotManagementServerName = 1004;
	public static final int EC_PEM_missingRequiredFieldsForUnixEcaCert = 1005;
	public static final int EC_PEM_missingRequiredFieldsForWinEcaCert = 1006;
	public static final int EC_PEM_invalidWinEcaCertFields = 1007;
	public static final int EC_PEM_missingRequiredFieldUnixEcaCrlPath = 1008;
	public static final int EC_PEM_missingRequiredFieldWinEcaCrlPath = 1009;
	public static final int EC_PEM_invalidValueForFieldUnixEcaCrlCheckLevel = 1010;
	public static final int EC_PEM_invalidValueForFieldWinEcaCrlCheckLevel = 1011;
	public static final int EC_PEM_missingRequiredFieldWinEcaCrlCheckLevel = 1012;
	public static final int EC_PEM_invalidCertSourceRequiresFile = 1013;
	public static final int EC_PEM_invalidCertSourceRequiresCertStore = 1014;
	public static final int EC_PEM_roleInvalidMediaHost = 1015;
	public static final int EC_PEM_roleInvalidClientHost = 1016;
	public static final int EC_PEM_roleNotSupported = 1017;
	public static final int EC_PEM_versionOfClientGTMedia = 1018;
	public static final int EC_PEM_failedToGetCloudPointServerCapability = 1019;
	public static final int EC_PEM_failedToGetLastBackupSnapshotId = 1020;
	public static final int EC_PEM_invalidMaintPkgBaseVersion = 1021;
	public static final int EC_PEM_invalidMaintPkgVersion = 1022;
	public static final int EC_PEM_invalidInstallable = 1023;
	public static final int EC_PEM_bigdataNutanixPolicyEOL = 1024;
	/**
	 * Equal to EC_PEM_bigdataNutanixPolicyEOL, so the PEM band is 1000 to 1024 inclusive, 25
	 * codes. The JM, RB and PEM bands name their markers base and last, while the KS, HS and SLP
	 * bands use BaseError and LastError. Code that bounds each band has to use that band's own
	 * spelling.
	 */
	public static final int EC_PEM_last = 1024;
	/**
	 * Starts the KS band at 1200 after the unassigned values 1025 to 1199, sharing the value with
	 * EC_KS_internal_error. Testing code == EC_KS_BaseError therefore also matches the
	 * internal-error code.
	 */
	public static final int EC_KS_BaseError = 1200;
	public static final int EC_KS_internal_error = 1200;
	public static final int EC_KS_already_initialized = 1201;
	public static final int EC_KS_not_initialized = 1202;
	public static final int EC_KS_HMKfile_open_error = 1203;
	public static final int EC_KS_keystore_open_error = 1204;
	public static final int EC_KS_HMK_keystore_open_error = 1205;
	public static final int EC_KS_invalid_HMKfile = 1206;
	public static final int EC_KS_invalid_keystore = 1207;
	public static final int EC_KS_incorrect_format = 1208;
	public static final int EC_KS_HMKfile_already_exists = 1209;
	public static final int EC_KS_stream_io_error = 1210;
	public static final int EC_KS_persistance_failure = 1211;
	public static final int EC_KS_weak_passphrase = 1212;
	public static final int EC_KS_incorrect_passphrase = 1213;
	public static final int EC_KS_invalid_args = 1214;
	public static final int EC_KS_invalid_tag = 1215;
	public static final int EC_KS_invalid_keyname = 1216;
	public static final int EC_KS_invalid_kgname = 1217;
	public static final int EC_KS_invalid_version = 1218;
	public static final int EC_KS_invalid_attribute = 1219;
	public static final int EC_KS_invalid_kad_len = 1220;
	public static final int EC_KS_invalid_HMK = 1221;
	public static final int EC_KS_keygrp_not_empty = 1222;
	public static final int EC_KS_crypt_init_failed = 1223;
	public static final int EC_KS_crypt_error = 1224;
	public static final int EC_KS_hash_error = 1225;
	public static final int EC_KS_integrity_failure = 1226;
	public static final int EC_KS_no_active_key = 1227;
	public static final int EC_KS_stale_record = 1228;
	public static final int EC_KS_keygrp_notfound = 1229;
	public static final int EC_KS_ciphertype_mismatch = 1230;
	public static final int EC_KS_keyname_already_exists = 1231;
	public static final int EC_KS_kgname_already_exists = 1232;
	public static final int EC_KS_tag_already_exists = 1233;
	public static final int EC_KS_kad_unique = 1234;
	public static final int EC_KS_kad_clash = 1235;
	public static final int EC_KS_dir_create_failure = 1236;
	public static final int EC_KS_file_create_failure = 1237;
	public static final int EC_KS_file_rename_failure = 1238;
	public static final int EC_KS_file_delete_failure = 1239;
	public static final int EC_KS_invalid_state_change = 1240;
	public static final int EC_KS_nothing_changed = 1241;
	public static final int EC_KS_keystate_disallow_op = 1242;
	/**
	 * The values 1243 and 1244 lie inside the KS band between other KS codes. Any test that treats
	 * every value from 1200 to 1299 alike therefore includes them along with their neighbours.
	 */
	public static final int EC_KS_all_keys_returned = 1243;
	public static final int EC_KS_some_keys_returned = 1244;
	public static final int EC_KS_KPK_HMK_ks_open_error = 1245;
	public static final int EC_KS_KPK_HMK_open_error = 1246;
	public static final int EC_KS_KPK_keystore_open_error = 1247;
	public static final int EC_KS_KPKfile_open_error = 1248;
	public static final int EC_KS_invalid_KPK = 1249;
	public static final int EC_KS_file_already_exists = 1250;
	public static final int EC_KS_KPKfile_already_exists = 1251;
	public static final int EC_KS_file_open_error = 1252;
	public static final int EC_KS_KPK_change_disallowed = 1253;
	public static final int EC_KS_KPKMgr_not_initialized = 1254;
	public static final int EC_KS_invalid_KPKtype = 1255;
	public static final int EC_KS_invalid_KPKfile = 1256;
	public static final int EC_KS_confagent_failed = 1257;
	public static final int EC_KS_invalid_conf_key = 1258;
	public static final int EC_KS_invalid_conf_type = 1259;
	public static final int EC_KS_key_notfound = 1260;
	public static final int EC_KS_kad_notfound = 1261;
	public static final int EC_KS_max_keygroup_limit = 1262;
	public static final int EC_KS_max_key_limit = 1263;
	public static final int EC_KS_HMK_random = 1264;
	public static final int EC_KS_KPK_random = 1265;
	public static final int EC_KS_key_random = 1266;
	public static final int EC_KS_must_be_root = 1267;
	public static final int EC_KS_db_already_exist = 1268;
	public static final int EC_KS_message_catalog_err = 1269;
	/**
	 * KS codes are consecutive, so a code's offset from EC_KS_BaseError locates it:
	 * EC_KS_decrypt_failed at 1270 is offset 70, and EC_KS_must_be_root at 1267 is offset 67.
	 */
	public static final int EC_KS_decrypt_failed = 1270;
	public static final int EC_KS_not_master = 1271;
	public static final int EC_KS_already_running = 1272;
	public static final int EC_KS_inconsistent_db_state = 1273;
	public static final int EC_KS_db_recovery_failed = 1274;
	public static final int EC_KS_db_recovery_impossible = 1275;
	public static final int EC_KS_db_write_fail_nochange = 1276;
	public static final int EC_KS_db_write_fail_changed = 1277;
	public static final int EC_KS_unsupported_plat = 1278;
	public static final int EC_KS_is_quiesced = 1279;
	public static final int EC_KS_not_quiesced = 1280;
	public static final int EC_KS_on_inactive_node = 1281;
	public static final int EC_KS_invalid_salt = 1282;
	public static final int EC_KS_import_failed = 1283;
	public static final int EC_KS_bad_pass_or_file_corrupt = 1284;
	public static final int EC_KS_nothing_to_export = 1285;
	public static final int EC_KS_fips_enable_failed = 1286;
	public static final int EC_KS_invalid_Name = 1287;
	/**
	 * From 1288 onward the names after the EC_KS_ prefix are written in upper case, while the
	 * values stay consecutive. Letter case in the name carries no meaning for where a code falls
	 * in the band.
	 */
	public static final int EC_KS_GET_FAILED = 1288;
	public static final int EC_KS_CREATE_FAILED = 1289;
	public static final int EC_KS_UPDATE_FAILED = 1290;
	public static final int EC_KS_CONFIGURE_FAILED = 1291;
	public static final int EC_KS_REGISTER_FAILED = 1292;
	public static final int EC_KS_JSON_FAILED = 1293;
	public static final int EC_KS_JSON_TIMEOUT_ERROR = 1294;
	public static final int EC_KS_JSON_READ_ERROR = 1295;
	public static final int EC_KS_VALIDATE_FAILED = 1296;
	public static final int EC_KS_KEY_CREATE_FAILED = 1297;
	public static final int EC_KS_COMMUNICATION_ERROR = 1298;
	public static final int EC_KS_PRECHECK_FAILED = 1299;
	/**
	 * Equal to EC_KS_PRECHECK_FAILED, so the KS band fills 1200 to 1299 completely with 100 codes.
	 * A KS code appended at 1300 needs this field raised to keep range checks bounded by it
	 * correct.
	 */
	public static final int EC_KS_LastError = 1299;
	/**
	 * Starts the HS band at 1400, equal to EC_HS_internal_error, and 1300 to 1399 are unassigned
	 * here. A value in that gap satisfies neither the KS bounds nor the HS bounds.
	 */
	public static final int EC_HS_BaseError = 1400;
	public static final int EC_HS_internal_error = 1400;
	public static final int EC_HS_invalid_args = 1401;
	public static final int EC_HS_invalid_hold = 1402;
	public static final int EC_HS_invalid_backupid = 1403;
	public static final int EC_HS_invalid_copyno = 1404;
	public static final int EC_HS_invalid_no_images = 1405;
	public static final int EC_HS_invalid_hold_type = 1406;
	public static final int EC_HS_invalid_hold_state = 1407;
	public static final int EC_HS_db_error = 1408;
	public static final int EC_HS_db_connection_error = 1409;
	public static final int EC_HS_no_data_found = 1410;
	public static final int EC_HS_cat_error = 1411;
	public static final int EC_HS_hold_busy_error = 1412;
	public static final int EC_HS_hold_not_found_error = 1413;
	public static final int EC_HS_hold_duplicate_error = 1414;
	public static final int EC_HS_image_duplicate_error = 1415;
	public static final int EC_HS_image_partial_fail_error = 1416;
	public static final int EC_HS_unhold_image_partial_fail_error = 1417;
	/**
	 * HS codes are consecutive from EC_HS_BaseError, so EC_HS_image_not_found_error at 1418 is
	 * offset 18, and the two hold-not-found variants at 1424 and 1425 are offsets 24 and 25.
	 */
	public static final int EC_HS_image_not_found_error = 1418;
	public static final int EC_HS_image_copy_partial_fail_error = 1419;
	public static final int EC_HS_cannot_expire_held_image_copy = 1420;
	public static final int EC_HS_hold_state_active_error = 1421;
	public static final int EC_HS_cannot_deassign_held_media = 1422;
	public static final int EC_HS_image_copy_hold_status_error = 1423;
	public static final int EC_HS_Legal_hold_not_found_error = 1424;
	public static final int EC_HS_Local_hold_not_found_error = 1425;
	public static final int EC_HS_hold_state_retired_error = 1426;
	public static final int EC_HS_Dependent_images_not_found = 1427;
	/**
	 * Equal to EC_HS_Dependent_images_not_found, so the HS band is 1400 to 1427 inclusive, 1427 −
	 * 1400 + 1 = 28 codes. A code appended at 1428 needs this field moved with it.
	 */
	public static final int EC_HS_LastError = 1427;
	/**
	 * Starts the SLP band at 1500, sharing the value with EC_SLP_invalid_stunit, and 1428 to 1499
	 * are unassigned here. So code == EC_SLP_BaseError also matches the invalid-stunit code.
	 */
	public static final int EC_SLP_BaseError = 1500;
	public static final int EC_SLP_invalid_stunit = 1500;
	public static final int EC_SLP_invalid_source = 1501;
	public static final int EC_SLP_invalid_retention_type = 1502;
	public static final int EC_SLP_invalid_volume_pool = 1503;
	public static final int EC_SLP_invalid_server_group = 1504;
	public static final int EC_SLP_invalid_altread_server = 1505;
	public static final int EC_SLP_invalid_data_class = 1506;
	public static final int EC_SLP_invalid_deferred_op_flag = 1507;
	public static final int EC_SLP_exceeds_max_copies = 1508;
	public static final int EC_SLP_exceeds_max_backups = 1509;
	public static final int EC_SLP_exceeds_max_snapshots = 1510;
	public static final int EC_SLP_no_fixed_dest = 1511;
	public static final int EC_SLP_no_backup_dest = 1512;
	public static final int EC_SLP_invalid_priority = 1513;
	public static final int EC_SLP_invalid_dest_type = 1514;
	public static final int EC_SLP_invalid_preserve_mpx = 1515;
	public static final int EC_SLP_stus_not_on_same_host = 1516;
	public static final int EC_SLP_invalid_retention_level = 1517;
	public static final int EC_SLP_unsupported_image = 1518;
	public static final int EC_SLP_images_in_process = 1519;
	public static final int EC_SLP_DataClassificationInUse = 1520;
	public static final int EC_SLP_db_unavailable = 1521;
	public static final int EC_SLP_db_error = 1522;
	public static final int EC_SLP_invalid_fragment = 1523;
	public static final int EC_SLP_duplicate_image = 1524;
	public static final int EC_SLP_invalid_lsu = 1525;
	public static final int EC_SLP_exceeds_max_imports = 1526;
	public static final int EC_SLP_no_import_and_backup = 1527;
	public static final int EC_SLP_source_cant_replicate = 1528;
	public static final int EC_SLP_source_must_be_stu = 1529;
	public static final int EC_SLP_too_many_replicas = 1530;
	public static final int EC_SLP_import_no_remote_ret = 1531;
	public static final int EC_SLP_import_fail_no_slp_found = 1532;
	public static final int EC_SLP_import_fail_dc_mismatch = 1533;
	public static final int EC_SLP_import_fail_no_import = 1534;
	public static final int EC_SLP_import_fail_bid_conflict = 1535;
	public static final int EC_SLP_STU_deletion_failed = 1536;
	public static final int EC_SLP_PolicyConflicts = 1537;
	public static final int EC_SLP_policy_Data_class_mismatch = 1538;
	public static final int EC_SLP_policy_snapshot_mismatch = 1539;
	public static final int EC_SLP_policy_no_snapshot_mismatch = 1540;
	public static final int EC_SLP_rotation_limit_exceeded = 1541;
	public static final int EC_SLP_snapshot_mount_error = 1542;
	public static final int EC_SLP_policy_type_snapshot_mismatch = 1543;
	public static final int EC_SLP_multistreaming_not_supported = 1544;
	public static final int EC_SLP_schedule_values_not_supported = 1545;
	public static final int EC_SLP_invalid_capmgmt_type = 1546;
	public static final int EC_SLP_invalid_expiredup_type = 1547;
	public static final int EC_SLP_invalid_snapshot_retention = 1548;
	public static final int EC_SLP_tir_not_supported = 1549;
	public static final int EC_SLP_replication_not_supported = 1550;
	public static final int EC_SLP_backup_no_snap_capable_stu = 1551;
	public static final int EC_SLP_stus_not_replication_partners = 1552;
	public static final int EC_SLP_policy_checkpoints_not_allowed = 1553;
	public static final int EC_SLP_stu_snapshot_capability = 1554;
	public static final int EC_SLP_invalid_structure = 1555;
	public static final int EC_SLP_slp_referred_in_policy = 1556;
	public static final int EC_SLP_mirror_retention_required = 1557;
	public static final int EC_SLP_mirror_retention_not_allowed = 1558;
	public static final int EC_SLP_slp_not_found = 1559;
	public static final int EC_SLP_missing_required_retention = 1560;
	public static final int EC_SLP_ndmp_mult_snapdupes = 1561;
	public static final int EC_SLP_schedule_snapshot_mismatch = 1562;
	public static final int EC_SLP_schedule_no_snapshot_mismatch = 1563;
	public static final int EC_SLP_slp_errors_found = 1564;
	public static final int EC_SLP_fim_not_compatible = 1565;
	public static final int EC_SLP_no_snapshot_stu = 1566;
	public static final int EC_SLP_multiple_ndmp_backups = 1567;
	/**
	 * SLP codes are consecutive, so EC_SLP_too_many_index_from_snapshot at 1568 is offset 68 from
	 * EC_SLP_BaseError.
	 */
	public static final int EC_SLP_too_many_index_from_snapshot = 1568;
	public static final int EC_SLP_stu_snapshot_primary_capability = 1569;
	public static final int EC_SLP_policy_type_snapindex_mismatch = 1570;
	public static final int EC_SLP_datamover_type_snapindex_mismatch = 1571;
	public static final int EC_SLP_must_specify_storage_unit = 1572;
	public static final int EC_SLP_expiration_failed_not_eligible = 1573;
	public static final int EC_SLP_DataClassificationName_not_allowed = 1574;
	public static final int EC_SLP_auto_create_dc_failed = 1575;
	public static final int EC_SLP_topology_validation_failed = 1576;
	public static final int EC_SLP_accl_validate_stu_failed = 1577;
	public static final int EC_SLP_invalid_window_close_options = 1578;
	public static final int EC_SLP_operation_window_closed = 1579;
	public static final int EC_SLP_VMware_pfi_slp_required = 1580;
	public static final int EC_SLP_app_consistent_snapdupe_mismatch = 1581;
	public static final int EC_SLP_app_consistent_quiesce_mismatch = 1582;
	public static final int EC_SLP_VMware_pfi_VIP_required = 1583;
	public static final int EC_SLP_VMware_pfi_full_required = 1584;
	public static final int EC_SLP_dependents_not_expired = 1585;
	public static final int EC_SLP_operation_was_cancelled = 1586;
	public static final int EC_SLP_target_untarget_replication = 1587;
	public static final int EC_SLP_target_master_already_used = 1588;
	public static final int EC_SLP_invalid_target_master = 1589;
	public static final int EC_SLP_invalid_target_importslp = 1590;
	public static final int EC_SLP_no_importslp_cmptbl_with_repl_device = 1591;
	public static final int EC_SLP_targetmaster_used_in_slp = 1592;
	public static final int EC_SLP_VMware_mapping_required = 1593;
	public static final int EC_SLP_disk_mediaid_error = 1594;
	public static final int EC_SLP_no_snapshot_capable_stu = 1595;
	public static final int EC_SLP_policy_type_storage_mismatch = 1596;
	public static final int EC_SLP_RD_policy_requires_slp = 1597;
	public static final int EC_SLP_PFI_FI_policy_requires_slp = 1598;
	/**
	 * The SLP band is bounded below by EC_SLP_BaseError and above by this field's value, 1599,
	 * giving 1599 − 1500 + 1 = 100 consecutive codes. A check for the band's top that reads this
	 * field would need to move to any SLP code added after it.
	 */
	public static final int EC_SLP_app_schedule_stu_snapshot_SLP = 1599;
}
