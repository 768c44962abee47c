/*
 * Defines a checked exception that carries an integer error code, a message and an optional
 * attached object, along with the code constants that callers pass in. Core codes are offsets from
 * 0x6000 and communication codes are offsets from 0x7000, with a few zero or negative status
 * values besides. The code is stored as given and read back either as a hex string or as the plain
 * int. The message goes to the Exception superclass and is read through getMessage.
 */
package vrts.vss.sdk.at.exception;

/**
 *  This is the AT exception class.
 */

public class VRTSAtException extends java.lang.Exception
{
    /**
     * Starts at -1, but both constructors overwrite it with the caller's code, so that value is
     * never seen after construction.
     */
    private int errorId = -1;
    /**
     * Stays null when the two-argument constructor is used; only the three-argument constructor
     * sets it.
     */
    private Object returnObject = null;

    public static final int VRTSAZ_ERR_NO_ERROR = 0;

    /**
     * Core codes are this base plus an offset, for example base+2 = 0x6002 = 24578. Offsets run
     * from 1 to 32, then resume at 145–148 and 193–197.
     */
    public static final int VRTSAT_BASE_ERROR = 0x6000;
    public static final int VRTSAT_ERR_NOTSUPPORTED = VRTSAT_BASE_ERROR+1;
    public static final int VRTSAT_ERR_INVALIDARG = VRTSAT_BASE_ERROR+2;
    public static final int VRTSAT_ERR_NOMEM = VRTSAT_BASE_ERROR+3;
    public static final int VRTSAT_ERR_LOAD_VERIFY_FAILED = VRTSAT_BASE_ERROR+4;
    public static final int VRTSAT_ERR_CANNOT_SEED_PRNG = VRTSAT_BASE_ERROR+5;
    public static final int VRTSAT_ERR_UNABLE_TO_CONNECT_TO_SERVER = VRTSAT_BASE_ERROR+6;
    public static final int VRTSAT_ERR_CERT_VERIFY_FAILED = VRTSAT_BASE_ERROR+7;
    public static final int VRTSAT_ERR_INVALID_DOMAINTYPE = VRTSAT_BASE_ERROR+8;
    public static final int VRTSAT_ERR_INVALIDBROKER = VRTSAT_BASE_ERROR+9;
    public static final int VRTSAT_ERR_INVALID_CREDENTIAL = VRTSAT_BASE_ERROR+10;
    public static final int VRTSAT_ERR_AUTHENTICATION_FAILED = VRTSAT_BASE_ERROR+11;
    public static final int VRTSAT_ERR_ROOTBROKER_HASH_VERIFY_FAILED = VRTSAT_BASE_ERROR+12;
    public static final int VRTSAT_ERR_INVALID_SECURITY_LEVEL = VRTSAT_BASE_ERROR+13;
    public static final int VRTSAT_ERR_INVALID_LOCAL_CONFIGURATION = VRTSAT_BASE_ERROR+14;
    public static final int VRTSAT_ERR_INVALID_KEYPAIR = VRTSAT_BASE_ERROR+15;
    public static final int VRTSAT_ERR_CANNOT_CREATE_CERTIFICATE = VRTSAT_BASE_ERROR+16;
    public static final int VRTSAT_ERR_INVALID_PDR = VRTSAT_BASE_ERROR+17;
    public static final int VRTSAT_ERR_UNABLE_TO_LIST_PDR_DOMAINS = VRTSAT_BASE_ERROR+18;
    public static final int VRTSAT_ERR_UNABLE_TO_LIST_PDR_DOMAIN_PRPLS = VRTSAT_BASE_ERROR+19;
    public static final int VRTSAT_ERR_INVALID_METHOD_INVOCATION = VRTSAT_BASE_ERROR+20;
    public static final int VRTSAT_ERR_INVALID_PD_PRPL_PASSWORD = VRTSAT_BASE_ERROR+21;
    public static final int VRTSAT_ERR_NOT_FOUND = VRTSAT_BASE_ERROR+22;
    public static final int VRTAT_ERR_UNABLE_TO_GET_HOSTNAME = VRTSAT_BASE_ERROR+23;
    public static final int VRTSAT_ERR_INVALID_GLOBAL_CONFIGURATION = VRTSAT_BASE_ERROR+24;
    public static final int VRTSAT_ERR_CANNOT_SET_DOMAIN_ATTRIBS = VRTSAT_BASE_ERROR+25;
    public static final int VRTSAT_ERR_CANNOT_SET_PRPL_ATTRIBS = VRTSAT_BASE_ERROR+26;
    public static final int VRTSAT_ERR_UNABLE_TO_DELETE_FILE = VRTSAT_BASE_ERROR+27;
    public static final int VRTSAT_ERR_UNABLE_TO_OPEN_FILE = VRTSAT_BASE_ERROR+28;
    public static final int VRTSAT_ERR_UNABLE_TO_GEN_KEYPAIR = VRTSAT_BASE_ERROR+29;
    public static final int VRTSAT_ERR_PUB_KEY_ERROR = VRTSAT_BASE_ERROR+30;
    public static final int VRTSAT_ERR_PRIV_KEY_ERROR = VRTSAT_BASE_ERROR+31;
    public static final int VRTSAT_ERR_UNABLE_TO_CREATE_KEYSTORE_DIR = VRTSAT_BASE_ERROR+32;

    public static final int VRTSAT_ERR_CERTIFICATE_REVOKED = VRTSAT_BASE_ERROR+145;
    public static final int VRTSAT_ERR_INVALID_CRL = VRTSAT_BASE_ERROR+146;
    public static final int VRTSAT_ERR_CRL_SIGNED_INCORRECTLY = VRTSAT_BASE_ERROR+147;
    public static final int VRTSAT_ERR_CRL_OUT_OF_DATE = VRTSAT_BASE_ERROR+148;
    public static final int VRTSAT_ERR_FAILED_TO_GET_KEY_SIZE = VRTSAT_BASE_ERROR+193;
    public static final int VRTSAT_ERR_FAILED_TO_INITIATE_CA_MIGRATION = VRTSAT_BASE_ERROR+194;
    public static final int VRTSAT_ERR_FAILED_TO_ACTIVATE_CA_MIGRATION = VRTSAT_BASE_ERROR+195;
    public static final int VRTSAT_ERR_FAILED_TO_COMPLETE_CA_MIGRATION = VRTSAT_BASE_ERROR+196;
    public static final int VRTSAT_ERR_FAILED_TO_DEREGISTER_CA = VRTSAT_BASE_ERROR+197;


    //error constants for comm lib.
    public static final int VRTSCOMM_ERR_BASE = 0x7000;
    /**
     * These two are negative rather than offsets from the comm base, so getErrorId renders -1 as
     * "ffffffff", because Integer.toHexString treats the int as unsigned.
     */
    public static final int VRTSAT_COMM_ERR = -1;
    public static final int VRTSAT_COMMM_VERIFY_FAILED = -2;
    public static final int VRTSAT_COMM_FAILED_SET_FD = VRTSCOMM_ERR_BASE+1;

    //communication constants.
    public static final int AT_COMM_SUCCESS = 0;
    /**
     * Offsets from the comm base go from +15 straight to +17, so no constant here uses +16.
     */
    public static final int AT_COMM_SSL_ERROR = VRTSCOMM_ERR_BASE+2;
    public static final int AT_COMM_RETRY = VRTSCOMM_ERR_BASE+3;
    public static final int AT_COMM_VERIFY_FAILED = VRTSCOMM_ERR_BASE+4;
    public static final int AT_COMM_SESSION_CLOSED = VRTSCOMM_ERR_BASE+5;
    public static final int AT_COMM_CONNECTION_CLOSED = VRTSCOMM_ERR_BASE+6;
    public static final int AT_COMM_INVALID_CREDENTIAL = VRTSCOMM_ERR_BASE+7;
    public static final int AT_COMM_NOT_CONNECTED = VRTSCOMM_ERR_BASE+8;
    public static final int AT_COMM_SESSION_CREATE = VRTSCOMM_ERR_BASE+9;
    public static final int AT_COMM_SET_EXDATA_FAILED = VRTSCOMM_ERR_BASE+10;
    public static final int AT_COMM_GET_EXDATA_FAILED = VRTSCOMM_ERR_BASE+11;
    public static final int AT_COMM_SSL_CTX_ERR = VRTSCOMM_ERR_BASE+12;
    public static final int AT_COMM_CONNECTION_RESET = VRTSCOMM_ERR_BASE+13;
    public static final int AT_COMM_CONNECTION_ERROR = VRTSCOMM_ERR_BASE+14;
    public static final int AT_COMM_RAND_ERROR = VRTSCOMM_ERR_BASE+15;
    public static final int AT_COMM_RETRY_READ = VRTSCOMM_ERR_BASE+17;
    public static final int AT_COMM_RETRY_WRITE = VRTSCOMM_ERR_BASE+18;




    /**
     * Leaves returnObject null; the message is handed to Exception and comes back through
     * getErrorMessage.
     */
    public VRTSAtException(int  errorId, String s) 
    {
        super(s);
        this.errorId = errorId;
    }

    /**
     * Attaches an arbitrary object beside the code; only the reference is stored, and
     * getReturnObject returns that same reference.
     */
    public VRTSAtException(int errorId, String s, Object returnObject) 
    {
        super(s);
        this.errorId = errorId;
        this.returnObject = returnObject;
    }

    /**
     * Formats the code as lowercase hex with no prefix or padding, so VRTSAT_ERR_INVALIDARG gives
     * "6002"; use getDecError when matching against the int constants.
     */
    public String getErrorId()
    {
        return Integer.toHexString(errorId);
    }
    
    /**
     * Returns the raw int, so VRTSAT_ERR_INVALIDARG yields 24578 and negative codes keep their
     * sign.
     */
    public  int getDecError()
    {
        return errorId;
    }

    public String getErrorMessage()
    {
        return getMessage();
    }

    public Object getReturnObject()
    {
        return returnObject;
    }
}
