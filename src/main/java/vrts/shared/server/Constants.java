/*
 * Shared constants for client and server: integer command codes, a block of error codes bounded by
 * START_OF_ERROR_CODE_RANGE and END_OF_ERROR_CODE_RANGE, operating-system names, and byte tags for
 * framing replies. Interface fields are implicitly public, static and final, so entries written
 * without those modifiers behave the same. Commands and error codes are separate sets that reuse
 * values such as 500 to 512, so a number means something only against the set it is read from.
 * XML_IO_STATES maps each state to transitions written as "TAG;length;next", with the length
 * joined in at initialisation, e.g. "PTAG;5;EPROTO_STATE". A reply is read as protocol tag, end
 * protocol tag, data-block tag, then any number of line and end-line pairs until the end
 * data-block tag leads to DONE_STATE.
 */
package vrts.shared.server;

public interface Constants {

final static String NB_BIN_PATH = "/usr/openv/netbackup/bin/";
/**
 * Built by concatenation when the interface is initialised, so it is always the bin path plus the
 * admincmd subdirectory with a trailing slash; changing NB_BIN_PATH moves both.
 */
final static String NB_ADMINCMD_PATH = NB_BIN_PATH + "admincmd/";
public static final String SNI_HINT_NBCA = "NBCA";
public static final String SNI_HINT_ECA = "TPCA";

// generic socket commands
public final static int EXEC_NORETURN	= 0;
/**
 * The generic socket codes are not dense: 14 is unassigned between EXEC_NOMONITOR (13) and
 * WRITE_FILE_UTF8 (15), so no code here can be computed as an offset from another.
 */
public final static int EXEC_RETURN	= 1;
public final static int DIR_LIST		= 2;
public final static int DIR_AND_FILE_LIST	= 3;
public final static int READ_FILE		= 4;
public final static int WRITE_FILE		= 5;
public final static int WRITE_NAMED_FILE	= 6;
public final static int FILE_DETAILS	= 7;
public final static int READ_PARTIAL_FILE	= 8;
public final static int EXEC_LIST_RETURN	= 9;
public final static int WRITE_NAMED_FILE_UTF8	= 10;
public final static int WRITE_NAMED_FILE_CONDITIONALLY = 11;
public final static int DELETE_FILES        = 12;
public final static int EXEC_NOMONITOR = 13;  // similar to exec no return ...
                        // but does NOT spawn a monitor process to monitor
                        // the program executed.
public final static int WRITE_FILE_UTF8         = 15;
public final static int READ_FILE_UTF8  = 16;
public final static int READ_LARGE_FILE  = 17;
public final static int READ_LARGE_FILE_UTF8  = 18;
public final static int READ_LARGE_FILE_UTF8_EOD  = 19;
public final static int READ_CRL_FILE  = 20;

// Security commands
public final static int LOGON				= 100;
public final static int LOGON_TO_MSERVER	        = 101;

// Netbackup specific commands
public final static int REALDIR			= 115;
public final static int SERVER_VERSION	= 116;
public final static int RANDOM_KEY		= 118;
/**
 * Derived from RANDOM_KEY: 118 * 10 + 1 = 1181, so it moves whenever RANDOM_KEY changes.
 */
public final static int INT_RANDOM_KEY	= (RANDOM_KEY * 10) + 1;

// Connection to BPJOBD commands
public final static int CONNECT_TO_BPJOBD		= 119;
public final static int DISCONNECT_FROM_BPJOBD	= 120;

public final static int GET_LOCAL_HOST_CONFIG	= 122;
public final static int GET_LOCAL_USER_CONFIG	= 123;
public final static int UPDATE_LOCAL_HOST_CONFIG	= 124;
public final static int UPDATE_LOCAL_USER_CONFIG	= 125;
public final static int BPNBAT_WHOAMI = 126;
       // given username, perform actions similar to get_auth_service().
			// UTF-8 result, so not segregated

public final static int GET_INSTALL_PATHS	= 127;

public final static int SHRED_FILE	    = 128;    /* shred with binary junk */

public final static int READ_XML_FILE = 180;
public final static int WRITE_XML_FILE = 181;
public final static int XML_IO_WITH_BPJAVA =  199;
public final static int GET_REMOTE_HOST_CONFIG	= 201;
public final static int GET_REMOTE_USER_CONFIG	= 202;
public final static int BPCD_GET_FILE_CONTENTS	= 203;    /* UTF-8 is APPENDED on command */
public final static int BPCD_GET_FILE_CONTENTS_UTF8	= 204;
public final static int BPCD_GET_DIR_AND_FILE_LIST	= 205;
public final static int BPCD_GET_DIR_ONLY_LIST	= 206;
public final static int UPDATE_REMOTE_HOST_CONFIG	= 209;
public final static int UPDATE_REMOTE_USER_CONFIG	= 210;
//The following two values may be OR'ed together
public final static int BPCD_UPDATE_HOST_NON_CONFIG_DATA_NO = 0x01;
/**
 * These are bit flags, not codes: OR-ing both gives 0x03, each is tested with a bitwise AND, and a
 * new flag needs a bit neither of them uses.
 */
public final static int BPCD_UPDATE_USER_NON_CONFIG_DATA_NO = 0x02;

 // given user name, return a list of "stunit,policy,audit" comma-separated   
 //   items
public final static int BPCD_GET_STUNIT_LIST	= 213;	
                        // UTF-8 result, so not segregated
public final static int BPCD_EXECUTE_CMD	= 214;	
                        // UTF-8 result, so not segregated
public final static int BPCD_EXECUTE_CMD_W_STAT	= 216;	
                        // UTF-8 result, so not segregated
public final static int BPCD_EXECUTE_CMD_IMMEDIATE	= 217;	
                        // like cmd with stat, but pass back whenever EXITED
                        // from JUST the main command;
                        // i.e., don't wait for ALL associated children to
                        // exit.
                        // UTF-8 result, so not segregated

public final static int BPCD_RENAME_FILE	= 219;
public final static int BPCD_WRITE_FILE		= 220;

public final static int BPCD_WRITE_FILE_W_MODE	= 221;
    // This one will default to an UTF-8 TERMINATOR which is ignored;
    // client needs to use BPCD_WRITE_FILE_W_MODE_FLAGS to send multi-byte
    // UTF-8 filenames properly (i.e., to specify UTF-8 append).

public final static int BPCD_GET_PROCESS_STATUS = 222;
        /*
         * returns String containing status of netbackup processes 
         * on host. Result purely utf-8 - so nothing to segregate.
         */

// following constants indicate the flags for getProcessStatus() request:
public static final String BPCD_GET_PS_NB_PROCESSES = "#NB";
/**
 * Like BPCD_GET_PS_NB_PROCESSES, these are string flags, not integer codes, and each begins with
 * '#'.
 */
public static final String BPCD_GET_PS_MM_PROCESSES = "#MM";
public static final String BPCD_GET_PS_AR_PROCESSES = "#AR";
public static final String BPCD_GET_PS_ALLBP_PROCESSES = "#ALLBP";

public static final String BPCD_GET_PS_ANY_PROCESSES = "#ANY";

public final static int BPRD_GET_BPLIST 	= 224;
    // takes string argument of storage-unit: e.g., /space,4<>
    // passes utf-8 backuplist comprised of all backup specifications associated
    // with this storage-unit, back to client.
public final static int BPRD_GET_BPLIST_UTF8 	= 225;
    // handles UTF-8 backuplist fields...
                        // UTF-8 result, so not segregated

public final static int BPCD_GET_STUNIT_GROUP_UNITS = 226; 
/**
 * Three consecutive codes, 226 to 228, for storage-unit group queries.
 */
public final static int BPCD_GET_STUNIT_GROUP_NAMES = 227; 
public final static int BPCD_GET_STUNIT_GROUP_AND_UNIT_NAMES = 228; 

public final static int BPCD_GET_STUNIT_AND_GROUP_LIST = 229;
                // take a single encoded arg string (of StorageUnitUIList)
                // pass back a single encoded string (of Integer, then
                // StorageUnitUIList).

public final static int BPCD_GET_NB_HOST_INFO = 230;
				/* takes encoded String of storage-unit name			*/
				/* returns encoded String of the following information:	*/
				/*	machine			*/
				/* 	os_name			*/
				/*	daemon_name		*/
				/*	server_list		*/
				/*	native				*/

public final static int BPCD_WRITE_FILE_W_MODE_FLAGS	= 231;
    // This one will default to an ASCII TERMINATOR
public final static int BPCD_WRITE_FILE_W_MODE_FLAGS_UTF8	= 232;
    // like the one above, but with a UTF-8 TERMINATOR


        // used in conjunction with web interface
        // performs bprestore on unix system, with appropriate...
public final static int BPRESTORE_CMD       = 233;

        // used in conjunction with web interface
        // performs bprestore on unix system, with appropriate...
        // This is passed without UTF-8 terminator, for bprestore Ds stuff,
        // but the bprestore command passed already has the UTF-8 terminator!
public final static int BPRESTORE_CMD_UTF8  = 233+1000;

/**
 * BPRESTORE_CMD_UTF8 above evaluates to 233 + 1000 = 1233, larger even than BAD_STATUS (1000);
 * regular numbering resumes here at 235, and 234 is unused.
 */
public final static int WRITE_UNICODE_FILE      = 235;
        // just write ascii first-line-IDENTIFY-tag on UI side;
public final static int EXEC_RETURN_ALTERNATE      = 236;
public final static int RE_AUTHENTICATION  = 237;
public final static int READ_GUI_CONF  = 238;

/**
 * The UTF-8 variants of EXEC_RETURN, DIR_AND_FILE_LIST, DIR_LIST and EXEC_RETURN_ALTERNATE each
 * take their own code, 239 to 242, rather than a flag on the base code.
 */
public final static int EXEC_RETURN_UTF8      = 239;
public final static int DIR_AND_FILE_LIST_UTF8	= 240;
public final static int DIR_LIST_UTF8	= 241;

public final static int EXEC_RETURN_ALTERNATE_UTF8      = 242;

/***************VOLUME MANAGER CODES START****************/

/* VM protocol should be greater or equal to this */
public final static int MINIMUM_VM_PROTOCOL = 500;


/**
 * Each volume manager code is an offset from MINIMUM_VM_PROTOCOL, giving 501 to 509; changing the
 * base shifts all of them together.
 */
public  final static int VM_GET_POOL_LIST_FROM_STUNIT =	 MINIMUM_VM_PROTOCOL + 1;
public  final static int VM_OPRD_EXTALL_RQST   =	 MINIMUM_VM_PROTOCOL + 2;
public  final static int VM_OPRD_XDRAW_RQST    =	 MINIMUM_VM_PROTOCOL + 3;
public  final static int VM_OPRD_HOSTINFO_RQST   =	 MINIMUM_VM_PROTOCOL + 4;
public  final static int VM_INITLIST_JAVALIST_B  =         MINIMUM_VM_PROTOCOL + 5;
public  final static int VLT_PROFILES_RQST      =    MINIMUM_VM_PROTOCOL + 6;
public  final static int VM_QUERY_ALL_RQST      =     MINIMUM_VM_PROTOCOL + 7;
public  final static int VM_QUERY_ROBOT_NUM_RQST =    MINIMUM_VM_PROTOCOL + 8;
public  final static int VM_QUERY_ROBOT_TYPE_RQST =   MINIMUM_VM_PROTOCOL + 9;
 /***************VOLUME MANAGER CODES END****************/

public final static int SECURE_CHANNEL_INIT		= 510;
/**
 * With SECURE_CHANNEL_INIT (510) these run 510 to 512, the same values as
 * FILE_ALREADY_EXISTS_CODE, JCAVA_INTERFACE_ERROR_CODE and JCAVA_NO_STATUS_CODE in the error-code
 * set.
 */
public final static int SECURE_CHANNEL_PROCEED		= 511;
public final static int SSO_AUTH         = 512; 	

/**
 * Values 1000 to 1005 lie outside 500 to 599, so a check against START_OF_ERROR_CODE_RANGE and
 * END_OF_ERROR_CODE_RANGE does not cover them.
 */
public final static int BAD_STATUS			= 1000;
public final static int SECURITY_RISK		= 1001;
public final static int MACHINE_CERT_NOT_FOUND	= 1002;
public final static int HOSTID_CERT_NOT_FOUND	= 1003;
public final static int CERT_NOT_FOUND		= 1004;
  public final static int ECA_CERT_NOT_FOUND		= 1005;

public final static String CMD_OUTPUT_DELIM = "###EnD";


/******************** JCAVA EXCEPTION CODES (IMPL DETAIL) ****************/

/* CAN'T CONNECT TO ANY PBX PORT (security reasons) */
public final static int START_OF_ERROR_CODE_RANGE			= 500;
/**
 * START_OF_ERROR_CODE_RANGE and NO_PORTS_AVAILABLE_CODE are both 500, so the first error code is
 * the range start itself. Codes run toward 599, but values such as 513, 522, 529, 535, 551 and 553
 * are not assigned.
 */
public final static int NO_PORTS_AVAILABLE_CODE			= 500;
/* USER IS UNAUTHORIZED FOR GUI */
public final static int UNAUTHORIZED_CODE				= 501;
/* USER DOESN'T HAVE AUTH ON JUST THIS NETBACKUP_SYSTEM (INSUFFICIENT) */
public final static int NO_AUTH_LEVEL_CODE				= 502;
/* INVALID USER NAME */
public final static int INVALID_USER_CODE				= 503;
/* WRONG PASSWORD */
public final static int WRONG_PW_CODE					= 504;
/* CANT CONNECT TO NETBACKUP_SYSTEM VNETD */
public final static int CANT_CONNECT_CODE				= 505;
/* CANT CONNECT TO NETBACKUP_SYSTEM VNETD,US */
public final static int CANT_CONNECT_US_CODE				= 506;
/* PROGRAMMING ERROR: BAD FORMAT ON MESSAGE */
public final static int CONNECTION_BROKEN_CODE 			= 507;
/* FAILED TO WRITE FILE (RENAME, BPFLIST, BPPCLI ,etc.*/
public final static int CANT_WRITE_FILE_CODE 			= 508;
/* CANT EXECUTE A PROGRAM. ie: un/echo, rename, bpflist */
public final static int CANT_EXECUTE_PROG_CODE 			= 509;
/* FILE ALREADY EXISTS IN BPFLIST SERVICE*/
public final static int FILE_ALREADY_EXISTS_CODE			= 510;
/* JAVASERVER-JAVACLIENT INTERFACE ERROR*/
public final static int JCAVA_INTERFACE_ERROR_CODE		= 511;
/* STATUS MESSAGE MISSING FROM RESPONSE*/
public final static int JCAVA_NO_STATUS_CODE                    = 512;
/* VERSION MISMATCH*/
public final static int JCAVA_VERSION_MISMATCH_CODE             = 514;
/* REQUIRED ARGUMENT TO METHOD MISSING*/
public final static int INVALID_ARG_CODE            	= 515;
/* SETLOCALE FAILED.  CHECK THAT YOUR SYSTEM HAS THE CORRECT LOCALE INSTALLED*/
public final static int SETLOCALE_FAILED_CODE           = 516;
/* Cant connect to VNETD when we expected it to work*/
public final static int CANT_CONNECT_VNETD_CODE         = 517;
/* Invalid user or password*/
public final static int INVALID_USER_OR_PW              = 518;
/* Service has insufficient privilege*/
public final static int SERVICE_INSUFFICIENT_PRIVILEGE  = 519;
/* User has No batch job privilege */
public final static int USER_NO_BATCHJOB_PRIVILEGE      = 520;
/* Expired user account / authToken */
public final static int EXPIRED_AUTHTOK_ACCOUNT         = 521;
/* JCAVA PROTOCOL ERROR */
public final static int JCAVA_PROTOCOL_ERROR_CODE = 523;
/* TOO MUCH DATA ERROR  */
public final static int TOO_MUCH_DATA_ERROR_CODE = 524;
/*
 * just for all official bpas commands.
 * CANT CONNECT TO NETBACKUP_SYSTEM vnetd FOR bpas... e.g., bpdbjobs, etc.
 */
public final static int CANT_CONNECT_AUTH_VNETD_CODE      = 525;
/*
 * just for all official bpas commands.
 * CANT CONNECT TO NETBACKUP_SYSTEM PBX.... e.g., for bpdbjobs, PBX for jobmgr,...
 */
public final static int CANT_CONNECT_AUTH_PBX_CODE = 526;
/*
 * CANT CONNECT TO NETBACKUP_SYSTEM PBX for regular commands.
 */
public final static int CANT_CONNECT_PBX_CODE = 527;


//OID_MAP codes
public final static int LOGIN_ERR_USER_ACCOUNT_LOCKED = 528;
/**
 * Declarations from here are not in numeric order (528, 534, 536, then 530), so check the whole
 * block for a clash before adding a value.
 */
public final static int INTERNAL_BPJAVA_ERROR = 534;
public final static int LOGIN_ERR_USER_ACCOUNT_LOCKED_NB = 536;

public final static int LOGIN_ERR_UNSECURE_CONN_NOT_PERMITTED = 530;
/**
 * SECURE_SSL_ERR and LOGIN_ERR_UNSECURE_CONN_NOT_PERMITTED are both 530, so a switch cannot list
 * them as separate case labels; Java rejects duplicate constants.
 */
public final static int SECURE_SSL_ERR = 530;
public final static int SECURE_SSL = 531;
public final static int LOGIN_ERR_USER_DID_NOT_ACCEPT_ALIAS = 532;

public final static int LOGIN_ERR_USER_DID_NOT_TRUST_CA = 533;
public final static int LOGIN_ERR_PROBABLE_CLOCK_SKEW = 538;

public final static int LOGIN_ERR_X509_VERIFY_FAILED = 539;
public final static int LOGIN_ERR_SSL_CONNECT_FAILED = 540;
public final static int JCAVA_VERSION_INCOMPATIBLE_CODE = 541;
public final static int LOGIN_ERR_TRUST_BROKEN_NOUI_CONFIRMATION_POSSIBLE = 542;
public final static int LOGIN_ERR_USER_NOT_FOUND = 543;

// corresponds to CANT_CONNECT_AUTH_VNETD_CODE, but for bpjava-msvc
public final static int CANT_CONNECT_AUTH_BPJAVA_MSVC_CODE = 544;
public final static int CANT_CONNECT_BPJAVA_SUSVC_CODE = 545;
public final static int LOGIN_ERR_HOSTID_CERT_NOT_FOUND = 546;

public final static int LOGIN_ERR_CERT_NOT_FOUND = 547;
public final static int LOGIN_ERR_CA_CERT_NOT_FOUND = 548;
public final static int LOGIN_ERR_INVALID_CA_CREDENTIAL = 549;

  public final static int LOGIN_ERR_ECA_CERT_NOT_FOUND = 550;

/**
 * 537 fills the gap between 536 and 538 although it is declared after 550.
 */
public final static int CANT_CONNECT_DB_SERVICE_CODE = 537;

/**
 * CRL_DOWNLOAD_ERROR (552), CRL_LEVEL_CHECK_DISABLE (554) and UNAUTHORIZED_NBAC_NOT_SUPPORTED
 * (555) fall inside this 599 bound even though they are declared after it.
 */
public final static int END_OF_ERROR_CODE_RANGE = 599;
public final static int CRL_DOWNLOAD_ERROR = 552;
/**
 * A start and end pair, 7653 and 7656, far outside 500 to 599; whether the end is inclusive
 * depends on how the pair is compared.
 */
public final static int CRL_ATNB_ERROR_CODE_MAPPING_RANGE_START = 7653;
public final static int CRL_ATNB_ERROR_CODE_MAPPING_RANGE_END = 7656;
public final static int CRL_AT_COMM_VERIFY_ERROR = 28676;

public final static int CRL_LEVEL_CHECK_DISABLE = 554;

public final static int UNAUTHORIZED_NBAC_NOT_SUPPORTED = 555;
/**
 * 153 sits in the error block by position only; it falls below START_OF_ERROR_CODE_RANGE, so range
 * checks exclude it.
 */
public final static int SSO_CACPIV_CLIENT_MEDIA_NOT_SUPPORTED = 153;
/******************** END JCAVA EXCEPTION CODES (IMPL DETAIL) ****************/

static String NBVM_DIR_PRE = "/usr/openv/";
/**
 * NBVM_DIR_PRE above lacks the final modifier, but as an interface field it is still public,
 * static and final.
 */
public final static String AUTH_FILE = "auth.conf";

/**
 * UNKNOWN below is lowercase, unlike the other names, so a case-sensitive comparison must use the
 * text exactly as written.
 */
public static final String WIN95 = "Windows 95";

public static final String WINNT = "Windows NT";

public static final String OS2 = "OS/2";

public static final String SOLARIS = "Solaris";

public static final String SUNOS = "Sunos";

public static final String MAC = "Mac";

public static final String LINUX = "Linux";

public static final String UNIX = "Unix";

public static final String UNKNOWN = "unknown";

/**
 * The string text is the key: renaming the constant changes nothing at run time, but editing its
 * value changes the key.
 */
public static final String LOG_CMDLINES = "vrts.common.server.LOG_CMDLINES";

public static final String LCCTYPE = "vrts.common.server.LCCTYPE";

public static final String UNDERSCORE = "_";

public static final String ECA_CRL_PREFERENCE_FILE_NAME = "vrts/shared/server/NBELogin_ECA_CRL_Check_PopUpDialog";
public static final String PREF_ENDPOINT_KEY = "ShowPopUpWindowAtLoginTime";

/**
 * PTAG and EPTAG below are the byte forms of the first two strings, and END_OF_DATA_TAG has the
 * same characters as EDBTAG.
 */
public static final String PTAG_STR = "<tag>";
public static final String EPTAG_STR = "</tag>";
public static final String END_OF_DATA_TAG = "</dataBlock>";
/**
 * Every tag constant below begins with this byte.
 */
public static final byte BEGMARK = (byte)'<';
public static final int PROTO_CODE_LEN = 4;
/**
 * getBytes() uses the platform default charset; these tags are ASCII-only, so in any
 * ASCII-compatible charset PTAG_LEN is 5 and EPTAG's length is 6.
 */
public static final byte[] PTAG = PTAG_STR.getBytes();
public static final byte[] EPTAG = EPTAG_STR.getBytes();
public static final int PTAG_LEN = PTAG.length;
/**
 * Written as char literals, so the bytes do not depend on the default charset; LTAG_LEN is 6 and
 * ELTAG_LEN is 7. final fixes only the array reference, so any write to an element changes the tag
 * for every reader.
 */
public static final byte[] LTAG = { '<', 'l', 'i', 'n', 'e', '>' };
public static final byte[] ELTAG = { '<', '/', 'l', 'i', 'n', 'e', '>' };
public static final int LTAG_LEN = LTAG.length;
public static final int ELTAG_LEN = ELTAG.length;
/**
 * DBTAG_LEN is 11 and EDBTAG_LEN is 12, the closing tag being one byte longer for its slash, as in
 * every pair here.
 */
public static final byte[] DBTAG = { '<', 'd', 'a', 't', 'a', 'B', 'l', 'o', 'c', 'k', '>' };
public static final byte[] EDBTAG = { '<', '/', 'd', 'a', 't', 'a', 'B', 'l', 'o', 'c', 'k', '>' };
public static final int DBTAG_LEN = DBTAG.length;
public static final int EDBTAG_LEN = EDBTAG.length;
/**
 * The line-feed byte, 10 in decimal; the trailing 1010 is its binary form.
 */
public final static byte NEWLINE = 0x0a; // 1010

/******************************************************************************************************
 * Below: Alternate Xml IO implementation
 *******************************************************************************************************/
  static final String XML_IO_STATES[][] =  {
      {"BPROTO_STATE",      "PTAG;" + PTAG_LEN + ";EPROTO_STATE"},
      {"EPROTO_STATE",      "EPTAG;" + EPTAG.length + ";BDB_STATE"},
      {"BDB_STATE",      "DBTAG;" + DBTAG_LEN + ";EDB_BLINE_STATE"},
      {"BLINE_STATE",     "LTAG;" + LTAG_LEN + ";ELINE_STATE"},
      {"ELINE_STATE", "ELTAG;" + ELTAG_LEN + ";EDB_BLINE_STATE"},
      {"EDB_BLINE_STATE", "EDBTAG;" + EDBTAG_LEN + ";DONE_STATE", "LTAG;" + LTAG_LEN + ";ELINE_STATE"},
  };



/****************************************************************************************************
 * End XmlRequest: Alternate Xml IO implementation
 ******************************************************************************************************/
public static final int DEBUG_KEY_MASK = 0x00A00002;

/**
 * Need to pass "ACK" back if non-null str returned.
 */
public static final int PBX_ACK = 25;
/**
 * Not interchangeable with SNI_HINT_ECA near the top: this one holds "ECA", that one "TPCA".
 */
public static final String SNI_ECA = "ECA";

// CRL check levels
public enum CRL_CHECK_LEVEL {
    /**
     * Each level stores its number explicitly; today it equals ordinal(), but the stored value
     * stays the same even if the constants are reordered.
     */
    DISABLE(0),
    LEAF(1),
    CHAIN(2);

    private final int level;

    CRL_CHECK_LEVEL(int level) {
        this.level = level;
    }

    /**
     * Returns the number given at declaration: DISABLE 0, LEAF 1, CHAIN 2.
     */
    public int getCrlCheckLevel() {
        return level;
    }
}

}
