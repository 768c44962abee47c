/*
 * A modal-style login dialog for one server. The user name and password fields stack in a single
 * column, and OK is enabled only while both hold text. Pressing OK logs on through a
 * ServerRequest. On success the dialog keeps that request, sets result to OK and hides itself. On
 * failure it shows an AttentionDialog, moves focus according to the status code, and stays open
 * for another try. Callers read result and getServerRequest() after setVisible(true) returns.
 */
package vrts.common.server;

import vrts.shared.utilities.ResourceTranslator;

/**
 * Each constant is looked up once by its key in the default bundle, with the English text as the
 * fallback. As static final interface fields, all of them are evaluated when the interface is
 * first initialized. Later locale changes do not translate them again. Extending the shared
 * interface gives implementers both sets of names.
 */
public interface LocalizedConstants extends vrts.shared.LocalizedConstants {
    /**
     * Messages for failures to set up the input and output buffers.
     */
    final static String INBUF_MEMORY_ALLOC_FAILED  =
        ResourceTranslator.translateDefaultBundle ("JcMFMTCT001", "Input buffer memory allocation failed.");

    final static String OUTBUF_MEMORY_ALLOC_FAILED  =
        ResourceTranslator.translateDefaultBundle ("JcMFMTCT002", "Output buffer memory allocation failed.");

    /**
     * One message for each step of building a security context: credentials, context, auth token,
     * then sending and receiving.
     */
    final static String ACQUIRE_CREDENTIAL_FAILED  =
        ResourceTranslator.translateDefaultBundle ("JcMFMTCT003", "Error while acquiring credentials.");

    final static String INITIALIZE_SECURITY_CONTEXT_FAILED  =
        ResourceTranslator.translateDefaultBundle ("JcMFMTCT004", "Initialize security context failed.");

    final static String COMPLETE_AUTH_TOKEN_FAILED  =
        ResourceTranslator.translateDefaultBundle ("JcMFMTCT005", "Complete auth token failed.");

    final static String SEND_MSG_FAILED =
        ResourceTranslator.translateDefaultBundle ("JcMFMTCT006", "Error while sending the message.");

    final static String RECV_MSG_FAILED =
        ResourceTranslator.translateDefaultBundle ("JcMFMTCT007", "Error while receiving the message.");

    /**
     * The JVM IO error message has no status-name prefix, unlike the messages that follow.
     */
    final static String JVM_IO_ERROR =
        ResourceTranslator.translateDefaultBundle ("JcMFMTCT009", "JVM IO error occurred");

    /**
     * Each message here starts with its status name in the text itself, so the name still shows if
     * only the fallback text is used.
     */
    final static String SEC_E_INCOMPLETE_MESSAGE =
        ResourceTranslator.translateDefaultBundle ("JcMFMTCT010", "SEC_E_INCOMPLETE_MESSAGE : Login failed.");

    final static String SEC_E_INSUFFICIENT_MEMORY =
        ResourceTranslator.translateDefaultBundle ("JcMFMTCT011", "SEC_E_INSUFFICIENT_MEMORY : Insufficient memory to perform the operation.");

    final static String SEC_E_INTERNAL_ERROR =
        ResourceTranslator.translateDefaultBundle ("JcMFMTCT0012", "SEC_E_INTERNAL_ERROR :  Login failed.");

    final static String SEC_E_INVALID_HANDLE =
        ResourceTranslator.translateDefaultBundle ("JcMFMTCT013", "SEC_E_INVALID_HANDLE : Login failed. Credentials are invalid.");

    final static String SEC_E_INVALID_TOKEN =
        ResourceTranslator.translateDefaultBundle ("JcMFMTCT014", "SEC_E_INVALID_TOKEN : Login failed. Credentials are invalid.");

    final static String SEC_E_LOGON_DENIED =
        ResourceTranslator.translateDefaultBundle ("JcMFMTCT015", "SEC_E_LOGON_DENIED : Login failed.");

    final static String SEC_E_NO_AUTHENTICATING_AUTHORITY =
        ResourceTranslator.translateDefaultBundle ("JcMFMTCT016", "SEC_E_NO_AUTHENTICATING_AUTHORITY : User authentication failed.");

    final static String SEC_E_NO_CREDENTIALS =
        ResourceTranslator.translateDefaultBundle ("JcMFMTCT017", "SEC_E_NO_CREDENTIALS : Login failed. Credentials are invalid.");

    final static String SEC_E_UNSUPPORTED_FUNCTION =
        ResourceTranslator.translateDefaultBundle ("JcMFMTCT018", "SEC_E_UNSUPPORTED_FUNCTION : Login failed.");

    final static String SEC_E_APPLICATION_PROTOCOL_MISMATCH =
        ResourceTranslator.translateDefaultBundle ("JcMFMTCT019", "SEC_E_APPLICATION_PROTOCOL_MISMATCH : Client and server application protocols do not match.");

    /**
     * A generic logon failure reported with a status name.
     */
    final static String STATUS_LOGON_FAILURE =
        ResourceTranslator.translateDefaultBundle ("JcMFMTCT020", "STATUS_LOGON_FAILURE : Login failed.");
    
    /**
     * {0} is a placeholder the caller fills, for example with the host name, when it formats the
     * message. The embedded \n characters break the text into lines.
     */
    final static String STATUS_LOGON_FAILURE_WITH_NBAC_JWT =
    	ResourceTranslator.translateDefaultBundle ("JcNBACWTHJWT",
    			"NBAC is enabled on host {0}," + "\n" + "however NBAC is not supported for login types that use smart card or\nSAML single sign-on authentication.");
}
