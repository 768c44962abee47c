/*
 * Supplies the user-facing message texts for the server package as interface constants, so any
 * class that implements or imports the interface can refer to them by name. Most constants call
 * ResourceTranslator.translateDefaultBundle with a bundle key and an English text, and keep
 * whatever that call returns. A few constants ending in _English are plain literals that are never
 * translated, so they keep the same English wording in every locale. Many texts contain numbered
 * placeholders such as {0} and {1}. Whoever formats the message fills these placeholders with
 * hosts, ports, names or codes. The interface also extends the shared LocalizedConstants, so
 * implementers get both sets of names.
 */
package vrts.shared.server;

/**
 * public interface LocalizedConstants
 * <P>
 * Localized message strings used by the server package.
 */
public interface LocalizedConstants extends vrts.shared.LocalizedConstants {
    /**
     * Every translated constant here is set once, when the interface is initialized, because
     * interface fields are implicitly static and final. Whatever text the translator returns at
     * that moment is kept from then on. The first argument is the bundle key, and the second is
     * the English wording passed with it.
     */
    public static final String ERR_Not_Authorized = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_501",
             "You are not authorized to use this application." );

    /**
     * The embedded line break splits the text into two lines: the permissions that are missing,
     * then whom to contact.
     */
    public static final String ERR_NO_RBAC_PERMISSION = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcM_rbac_per",
             "You are not authorized to use this application. Ensure that you either have RBAC Administrator permissions or permissions in auth.conf, or you are an Enhanced Auditing user.\nContact your NetBackup security administrator for the required permissions." );

    /**
     * {0} is the username that has no authorization entry.
     */
    public static final String ERR_No_Auth_Level = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_502",
             "No authorization entry exists in the auth.conf file for username {0}.  None of the NB-Java applications are available to you." );

    public static final String ERR_Invalid_User = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_503",
             "Invalid username." );

    public static final String ERR_Incorrect_Password = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_504",
             "Incorrect password." );

    /**
     * Covers the case where the username and the password are not told apart, unlike the two
     * separate messages just above.
     */
    public static final String ERR_Invalid_User_or_Password = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_518",
             "Invalid username or password." );

    public static final String ERR_Internal_Bpjava_Error = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_551",
             "An exception occurred in NB-Java. Please try again.");

    public static final String ERR_Service_Insufficient_Privilege = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_519",
             "The NetBackup host that you want to connect is not properly configured to perform authentication. The service account for the NetBackup Legacy Network Service must be a member of the Administrators group and have certain local security privileges. See TECH227671 for details." );

    public static final String ERR_User_No_Batchjob_Privilege = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_520",
             "You need the permission to run batch jobs. Check the local security policy." );

    public static final String ERR_Expired_Authtoken_Account = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_521",
             "The user account or the password is expired." );

    /**
     * {0} is the host and {1} is the configured port.
     */
    public static final String ERR_Cannot_Connect_On_Port = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_505",
             "Can not connect to the NB-Java authentication service on {0} on the configured port - {1}." );

    /**
     * This English text is the same as the default text of the translated constant above. Because
     * it is a literal, it is a compile-time constant, so classes that use it hold their own copy
     * and must be recompiled if it changes.
     */
    public static final String ERR_Cannot_Connect_On_Port_English = "Can not connect to the NB-Java authentication service on {0} on the configured port - {1}.";

    public static final String ERR_Please_Retry = vrts.shared.utilities.ResourceTranslator.translateDefaultBundle(
            "JcMser_Retry", "Please retry your last operation.");

    /**
     * {0} is the host and {1} is the port of the user service.
     */
    public static final String ERR_User_Connection_Problem = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_506",
             "Can not connect to the NB-Java user service on {0} on port {1}." );

    /**
     * This plain literal has the same wording as ERR_PBX_Connection_Problem_English further down.
     */
    public static final String ERR_User_Connection_Problem_English = "Can not connect to the NB-Java user service on {0} on port {1}.";

    public static final String ERR_Socket_Connection_Broken = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_507",
             "Socket connection to the NB-Java user service has been broken." );

    public static final String ERR_Socket_Connection_Broken_English = "Socket connection to the NB-Java user service has been broken.";

    public static final String ERR_Cant_Write_File = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_508",
             "Can not write file." );

    public static final String ERR_Cant_Execute_Program = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_509",
             "Can not execute program." );

    /**
     * Ends in a colon with no trailing space, so any file name placed after it needs its own
     * separator.
     */
    public static final String ERR_File_Already_Exists = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_510",
             "File already exists:" );

    /**
     * Ends in a colon and a space, so detail text can follow it on the same line.
     */
    public static final String ERR_JCava_Interface_Error = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_511",
             "NB-Java application server interface error: " );
                     
    /**
     * Unlike the translated form, this English form ends in a line break, so detail added after it
     * starts on a new line.
     */
    public static final String ERR_JCava_Interface_Error_English = "NB-Java application server interface error:\n";

    public static final String ERR_JCava_No_Status = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_512",
             "Internal error - a bad status packet was returned by NB-Java application server that did not contain an exit status code." );

    /**
     * {0} is the application version that is reported as incompatible.
     */
    public static final String ERR_JCava_Version_Mismatch = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_514",
             "NB-Java: bpjava-msvc is not compatible with this application version ({0}).  You may try login to a different NetBackup host or exit the application.  The remote NetBackup host will have to be configured with the same version of NetBackup as the host you started the application on." );

    /**
     * {0} is the locale that could not be set.
     */
    public static final String ERR_Setlocale_Failure = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_516",
             "Could not recognize or initialize the requested locale - {0}." );

    /**
     * Starts with a line break, so when it is added after another message it appears on its own
     * line.
     */
    public static final String ERR_JCava_Unknown_Error_Code = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMserUnkErr",
             "\nUnknown error code was returned by the NB-Java application server." );

    /**
     * {0} is the host and {1} is the port used through VNETD.
     */
    public static final String ERR_VNETD_Connection_Problem = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_517",
             "Can not connect to the NB-Java user service via VNETD on {0} on port {1}." );

    public static final String ERR_VNETD_Connection_Problem_English = "Can not connect to the NB-Java user service via VNETD on {0} on port {1}.";

    /**
     * This is the PBX English form. Its wording is the same as the non-VNETD user-service English
     * form.
     */
    public static final String ERR_PBX_Connection_Problem_English = "Can not connect to the NB-Java user service on {0} on port {1}.";

    public static final String Login_Failed_User_Locked = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_AcL",
             "User account is locked." );

    /**
     * This is a second locked-account message. It explains that the lock came from too many failed
     * login attempts, as opposed to the generic locked-account text above.
     */
    public static final String Login_Failed_User_Locked_NetBackup = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_OsL",
             "Your account is locked as you exceeded the permitted login attempts. Contact the NetBackup Administrator or refer to the Administrator's Guide for details." );

    /**
     * Meant for a refused connection to the web service. The two constants that follow cover token
     * authentication and JSON parsing failures.
     */
    public static final String ERR_WebservicesLogin_Error = vrts.shared.utilities.ResourceTranslator.translateDefaultBundle("JcMserwsauth",
            "Unable to connect to the NetBackup Web Management Console service: Connection refused. Verify that NetBackup web service is up and running.");

    public static final String ERR_WebservicesJWTLogin_Error = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMserwsjwte", "Error occurred while authenticating user.");

    public static final String ERR_WebservicesJSONResponseParsing_Error = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMserwsjrpe", "An error occurred while parsing the JSON response from the web services.");

    public static final String ERR_INVALID_INPUT = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMserInpInv",
             "Invalid Input" );

    public static final String ERR_UNSUPPORTED_OPERATION_FIPS_MODE = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMserUnsOpr",
             "This is unsupported operation with FIPs compliance enabled in the Administration Console. Please contact System Administrator for more details." );

	/**
	 * Ends in a colon and a line break, so the cause can be put on the next line.
	 */
	public static final String ERR_Unable_to_Connect_Error = vrts.shared.utilities.ResourceTranslator
			.translateDefaultBundle("JcMserwsCErr",
					"Unable to connect to the NetBackup Web Management Console service:\n");

	public static final String ERR_Unable_to_Connect_Error_crisp = vrts.shared.utilities.ResourceTranslator
			.translateDefaultBundle("JcMserwsCEcp",
					"Unable to connect to nbwebsvc. Verify the service is up and running.");

    /**
     * The three null-instance messages name, in turn, the socket, the request and the request
     * packet.
     */
    public static final String ERR_NULL_Socket = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMserNull_S",
             "Null Socket instance." );
                                                
    public static final String ERR_NULL_ServerRequest = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMserNullSR",
             "Null ServerRequest instance." );

    public static final String ERR_NULL_ServerRequestPacket = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMseNullSRP",
             "Null ServerRequestPacket instance." );

    public static final String ERR_Exception_Occurred = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMserXceptn",
             "An exception occurred.  Please check the log file." );

    public static final String ERR_Check_Log_File = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMserChkLog",
             "Check the log file for more details." );

    /**
     * {0} is the callback that is not available for collecting authentication input.
     */
    public static final String ERR_Unsupported_Callback = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMserUnsCal",
             "Error: {0} not available for gathering authentication information from the user." );

    /**
     * The three login-validation messages cover a missing host, a missing username, and a host
     * that is invalid or cannot be found.
     */
    public static final String ERR_Login_Host_Required = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMserHstReq",
             "A NetBackup host is required." );

    public static final String ERR_Login_Username_Required = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMserUsrReq",
             "A username is required." );

    public static final String ERR_Login_Host_Invalid = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMserHstInv",
             "The NetBackup host specified is invalid or does not exist." );

    /**
     * {0} is the status and {1} is the detail text, which appears on the next line.
     */
    public static final String ERR_Unable_to_login = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMserLgFail",
             "Unable to login, status: {0}\n{1}" );

    public static final String INFO_Login_in_progress = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMserLgInPg",
             "Login in progress..." );

    public static final String INFO_fetching_crl = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("INFOfetchcrl",
            "Fetching certificate revocation list...");

    /**
     * {0} is the server name shown in the login dialog title.
     */
    public static final String DG_Login_Title_Fmt = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMserLogDlg",
             "Log on to server {0}" );

    /**
     * {0} is the host, {1} is the certificate subject, {2} is the SHA-1 fingerprint and {3} is the
     * SHA-256 fingerprint. The concatenated pieces form a single default text under one key, and
     * the text asks a yes or no question about adding the authority to the trust store.
     */
    public static final String INFO_Certifaction_Broker_auth = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMseAuthDlg",
            "{0} is signed by a Certificate Authority which is not listed in the trust store.\n"
                   +"Certificate Subject - {1}\n\n"
                   +"Root Certificate Authority fingerprints -\n"
                   +"SHA-1 Fingerprint: {2}\n"
                   +"SHA-256 Fingerprint: {3}\n"
                   +"Do you want to add this Certificate Authority to the trust store?"
                   +"\n\nIf you add this Certificate Authority, NetBackup trusts the hosts that "
                   +"have certificates signed by this Certificate Authority.");

    /**
     * {0} is the name that was supplied and {1} is the host name found in the certificate. The
     * text tells the user that answering No ends the connection.
     */
    public static final String INFO_Machine_Alias_verification = vrts.shared.utilities.ResourceTranslator
           .translateDefaultBundle("JcMseAliasDl",
            "{0} does not match with the host name mentioned in the certificate i.e. {1}. "
                + "Do you want to proceed?\n" + "Selecting No shall abort the connection.");

    public static final String ERR_JCava_Protocol_Error = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_523",
             "NB-Java application server protocol error." );

    /**
     * Same wording as the default text of the translated protocol-error constant, kept as an
     * untranslated literal.
     */
    public static final String ERR_JCava_Protocol_Error_English = "NB-Java application server protocol error.";

    public static final String ERR_Too_Much_Data_Error = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_524",
             "NB-Java application server has determined the amount of data exceeds the limit of 10 million lines." );

    /**
     * {0} is the host and {1} is the port of the authentication service reached through VNETD.
     */
    public static final String ERR_VNETD_Auth_Service_Connection_Problem = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_525",
             "Can not connect to the NB-Java authentication service via VNETD on {0} on port {1}." );

    public static final String ERR_CONNECT_PBX_Error = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser01_527",
             "Cannot connect to the PBX service. Make sure the service is up.");

    public static final String ERR_CONNECT_AUTH_BPJAVA_MSVC_Error = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser01_544",
             "Cannot connect to the NetBackup Authentication service.");

    public static final String ERR_CONNECT_BPJAVA_SUSVC_Error = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_545",
             "Cannot connect to the user service.");

    /**
     * Untranslated forms of the authentication-service connection messages. The VNETD form and the
     * PBX form differ only in naming VNETD.
     */
    public static final String ERR_VNETD_Auth_Service_Connection_Problem_English = "Can not connect to the NB-Java authentication service via VNETD on {0} on port {1}.";

    public static final String ERR_PBX_Auth_Service_Connection_Problem_English = "Can not connect to the NB-Java authentication service on {0} on port {1}.";

    /**
     * Untranslated literal: {0} is the connection target and {1} is the number of seconds left for
     * reconnecting.
     */
    public static final String ERR_VNETD_Auth_Service_Connection_Problem_Confirmation = "Connection to {0} failed. The system will try to reconnect for the next {1} seconds. Do you want to reconnect?";

    /**
     * The first retry message names only PBX. The second also says that VNETD is tried next.
     */
    public static final String ERR_VNETD_PBX_Auth_Service_Connection_Retry = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_526",
             "Connection to NB-Java authentication service via PBX failed. Retrying..." );

    public static final String ERR_PBX_Auth_Service_Connection_Retry = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_527",
             "Connection to NB-Java authentication service via PBX failed. Retrying via VNETD..." );

    /**
     * {0} is the host without the hostname-based certificate. This text can be followed by one of
     * the help suffixes defined further down.
     */
    public static final String ERR_MACHINE_CERT_REQUIRED = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_529",
             "The host {0} does not have NetBackup Hostname-based security certificate installed. The certificate is mandatory to establish a secure connection." );

    /**
     * The SSL and trust messages take no placeholders and can be shown as they are.
     */
    public static final String ERR_Unable_to_establish_SSL_connection = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_530",
             "Unable to establish SSL connection with remote peer.");

    public static final String ERR_Could_not_get_remote_peers_certificate = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_531",
             "Could not get remote peers certificate.");

    public static final String ERR_Invalid_certifcate_produced_by_remote_peer = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_532",
             "Invalid certificate produced by remote peer.");

    public static final String ERR_IssuedBy_field_of_peer_certificate_invalid = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_533",
             "Issued-By field of peer's certificate invalid.");

    /**
     * Used when the user refuses to trust the root certificate authority's X.509 certificate.
     * Compare the machine-name refusal message a few constants below.
     */
    public static final String ERR_User_chose_not_to_trust_the_CA = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_534",
            "Trust setup with Root Certificate Authority (NBATD) aborted, as user opted not to trust X.509 certificate.");

    public static final String ERR_Setup_Trust_Failed = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_535",
             "Setup Trust Failed.");

    public static final String ERR_User_chose_not_to_proceed_with_given_machine = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_536",
             "User chose not to trust the machine name supplied.");

    /**
     * {0} is the host from the certificate, written inside escaped double quotes in the text.
     */
    public static final String ERR_RootCA_host_not_reachable_as_found_in_machine_certificate = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_537",
             "NetBackup could not initiate a trust relationship with host \"{0}\". Ensure that your Domain Name Service (DNS) resolves the hostname to the correct IP address and check network connectivity.");

    /**
     * The placeholders appear out of order in the text: {1} is the service name and {0} is the
     * host, and {0} is used three times. Formatting arguments must be supplied host first, even
     * though the service name appears first.
     */
    public static final String ERR_Probable_Clock_Skew_Detected = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_538",
             "Verification of X.509 certificate failed when connecting to the bpjava {1} service on {0}.\nThis error can be caused by clock skew between NetBackup host {0} and this computer.\nSynchronize the time between hosts to resolve this error." );

    /**
     * Uses the same placeholder order as the clock-skew message: {0} is the host and {1} is the
     * service.
     */
    public static final String ERR_X509_Cert_Verify_Failed = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_539",
             "Verification of X.509 certificate failed when connecting to the bpjava {1} service on {0}." );

    /**
     * {0} is the error code, printed after a fixed prefix, and {1} is the host. The text names the
     * host first but refers to it as {1}.
     */
    public static final String ERR_Ssl_Connect_Failed = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_540",
             "The NetBackup Admin Console failed to establish a secure connection with the host \"{1}\".\nThe request was terminated with error code VRTS-{0}." );

    /**
     * {0} is the console version, {1} is the host and {2} is the host's version. {2} appears
     * twice, so a single argument fills both places.
     */
    public static final String ERR_JCava_Version_INCOMPATIBLE = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_541",
             "This NetBackup console version ({0}) is not compatible with the host ({1}) of version ({2}).\nYou may exit and try with NetBackup console version ({2}).");

    /**
     * Shown when single sign-on, certificate or smart card login is chosen for a host that does
     * not support it.
     */
    public static final String ERR_JCava_Unsupported_SAML_CERT_Mediaclient = vrts.shared.utilities.ResourceTranslator
			.translateDefaultBundle("JcMser00_153",
					"Authentication methods based on Single sign-on, Certificates, or Smart Cards are not supported on the selected host.");

    /**
     * The line break separates the trust failure from the instruction to restart the console.
     */
    public static final String ERR_NBATD_CACert_trust_no_ui_confirmation = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_542",
             "X.509 certificate presented by NetBackup is not trusted in current session of The NetBackup Administrative Console.\n"
                    +"You must restart The NetBackup Administrative Console.");

    public static final String ERR_CANNOT_CONNECT_TO_UNIX = vrts.shared.utilities.ResourceTranslator
    			.translateDefaultBundle("JcMser00_543",
                "Single sign-on (SSO) is available only for Windows.");
    
    /**
     * {0} is the internal error, followed directly by a space and the advice to log in with other
     * credentials.
     */
    public static final String ERR_SSO_FAILED = vrts.shared.utilities.ResourceTranslator
                .translateDefaultBundle("JcMser00_544",
                "Single Sign-on failed due to internal error {0} Use the NetBackup credentials to login.");

    /**
     * {0} is the host without the Host ID-based certificate. The next constant covers the case
     * where both certificate kinds are missing.
     */
    public static final String ERR_HOSTID_CERT_REQUIRED = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_546",
             "The host {0} does not have NetBackup Host ID-based security certificate installed. The certificate is mandatory to establish a secure connection." );

    public static final String ERR_NO_CERT_FOUND = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_547",
             "The host {0} does not have NetBackup Host ID-based and Hostname-based security certificates installed.\n\nBoth the certificates are mandatory to establish a secure connection.");

    /**
     * {0} is the host without an external CA-signed certificate.
     */
    public static final String ERR_ECA_CERT_REQUIRED = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_548",
                    "The host {0} does not have external CA-signed certificate. The certificate is mandatory to establish a secure connection.");
    public static final String ERR_NO_CA_CERT_FOUND = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_549",
                    "Certificate Authority details not found.");

    public static final String ERR_CANT_CONNECT_DB_SERVICE = vrts.shared.utilities.ResourceTranslator
                .translateDefaultBundle("JcMser00_550",
                "Connection to the NetBackup database was not successful. Ensure that the database service is running.");

    /**
     * Each of these three help suffixes begins with two line breaks, so it adds a blank line after
     * the message it is joined to. They point to installing, deploying or configuring
     * certificates, respectively.
     */
    public static final String CERT_INSTALL_HELP_STRING_SUFFIX = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMsercrtdhp",
                    "\n\nClick Help for information on how to install the security certificates.");

    public static final String CERT_DEPLOY_HELP_STRING_SUFFIX = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMsercrtihp",
                    "\n\nClick Help for information on how to deploy the security certificates.");

    public static final String ECA_CERT_DEPLOY_HELP_STRING_SUFFIX = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMsercrtehp",
                    "\n\nClick Help for information on how to configure external CA-signed certificate.");

    /**
     * Reports that the revocation list could not be downloaded, which means the revocation status
     * could not be checked.
     */
    public static final String CRL_DOWNLOAD_ERROR_MSG = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_552",
                    "The Certificate Revocation List could not be downloaded. Therefore the certificate revocation status could not be verified. For more information, refer to the NetBackup logs.");

    /**
     * Phrased as a yes or no question about continuing the login while the CRL check is disabled.
     * The next constant reports that the user canceled.
     */
    public static final String CRL_LEVEL_CHECK_WARNING_MSG = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser01_553",
                    "The certificate revocation list (CRL) check is disabled on the NetBackup host.\nDo you want to continue?\nClick Help for more information.");
    public static final String CRL_CHECK_DISABLE_MSG = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser01_554",
                    "The certificate revocation list (CRL) check is disabled on the NetBackup host. User canceled the login.");

    /**
     * {0} is the status code. {1} is the message text, followed directly by a space and a notice
     * that the console will close.
     */
    public static final String CRL_ERROR_MSG_PLACEHOLDER = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMsercrlerr",
                    "Status Code:{0}\n{1} The console will be closed.\n\nClick Help to get more details.");


    /**
     * These three trust messages cover, in turn, a CA certificate that is not valid, a general
     * failure to add trust, and a CA certificate that was not found.
     */
    public static final String ERR_Invalid_credential_provided_as_CA_certificate = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_553",
                    "NetBackup could not initiate a trust relationship with the given host. The CA certificate cannot be added to the truststore as the CA certificate is not valid.");

    public static final String ERR_Add_Trust_Failed = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_554",
                    "Trust relationship could not be established with the given host.");

    public static final String ERR_No_Ca_Cert_Found_In_Add_Trust = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_555",
                    "NetBackup could not initiate a trust relationship with the given host as the CA certificate was not found.");

    /**
     * {0} is the host whose certificate is revoked. The three constants after it take no
     * placeholders and give the reason the revocation status could not be verified.
     */
    public static final String ERR_VRTSException_CRL_24721 = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser024721",
             "The certificate of the host {0} is revoked." );

    public static final String ERR_VRTSException_CRL_24722 = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser024722",
             "The revocation status of the host certificate cannot be verified using the Certificate Revocation List (CRL), because the CRL format is not valid." );

    public static final String ERR_VRTSException_CRL_24723 = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser024723",
             "The revocation status of the host certificate cannot be verified using the Certificate Revocation List (CRL), because the CRL is not signed by trusted authority." );

    public static final String ERR_VRTSException_CRL_24724 = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser024724",
             "The revocation status of the host certificate cannot be verified using the Certificate Revocation List (CRL), because the CRL is not updated." );

    /**
     * Tells the user to log in again because the host certificate has changed.
     */
    public static final String ERR_VRTSException_CRL_28676 = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser028676",
             "The certificate of the host has changed. You need to login again to the NetBackup Administration console." );

    /**
     * {0} is the key group name, and in the next constant {0} is the key name.
     */
    public static final String ERR_Key_Group_does_not_exists = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_556",
                    "The key group {0} does not exists.");

    public static final String ERR_Key_does_not_exists = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_557",
                    "The key {0} does not exists.");

    /**
     * The whole HTML page, markup included, goes through translation as one default text, so a
     * translated version must keep the markup valid.
     */
    public static final String LOOPBACK_SERVER_RESPONSE_TO_WEBUI = vrts.shared.utilities.ResourceTranslator
            .translateDefaultBundle("JcMser00_558",
                    "<html><div style=\"text-align: center; color: green; font-family: Arial;\"><h1>You are signed in!</h1><span style=\"color: black;\">You can now return to the NetBackup Administration Console to continue.<br>You may close the browser tab.</span></div></html>");
    /**
     * {0} is the detail text, placed on the line after the revocation notice.
     */
    public static final String ERR_CERT_REVOKED = vrts.shared.utilities.ResourceTranslator.translateDefaultBundle(
            "JcMserCetRev", "The certificate is revoked.\n{0}");
}
