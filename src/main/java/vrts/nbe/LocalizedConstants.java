/*
 * Each constant is computed once, when the interface is first initialized, by passing a bundle key
 * and its English wording to ResourceTranslator.translateDefaultBundle. Classes implementing the
 * interface, such as the login window and the lock dialog, use the names unqualified, along with
 * the shared strings this interface extends.
 */
package vrts.nbe;

import vrts.shared.utilities.ResourceTranslator;

/**
 * Localized strings of the console's start classes (login window, console frame and the
 * session dialogs), on top of the shared strings.
 */
public interface LocalizedConstants extends vrts.shared.LocalizedConstants {

    String TT_Filter = ResourceTranslator.translateDefaultBundle("JnBnbeTTFilt", "Filter the rows of the table");

    String TT_Remove_Filter = ResourceTranslator.translateDefaultBundle("JnBnbeTTRmFl", "Remove the filter of the table");

    String LB_USER_CERT_NOT_FOUND_NBAC_REQUIRED = ResourceTranslator.translateDefaultBundle("JnBnbeLBUCNF",
	    "No user certificate was found. The host requires access control authentication for this user.");

    String DG_Login = ResourceTranslator.translateDefaultBundle("JnBnbeDGLogn", "Login");

    String BT_Login = ResourceTranslator.translateDefaultBundle("JnBnbeBTLogn", "Log In|L");

    /**
     * Two placeholders, {0} and {1}; a translation must keep both, though it may change their
     * order.
     */
    String FMT_Console_Title = ResourceTranslator.translateDefaultBundle("JnBnbeFMTtl", "{0} - {1}");

    String MN_About = ResourceTranslator.translateDefaultBundle("JnBnbeMNAbut", "About Administration Console...|A");

    String DG_About = ResourceTranslator.translateDefaultBundle("JnBnbeDGAbut", "About");

    String FMT_Version = ResourceTranslator.translateDefaultBundle("JnBnbeFMTVer", "Version {0}");

    /**
     * Title of CRLVerificationStatusDialog and also of the warning it shows when a shutdown is
     * vetoed.
     */
    String DG_CRL_Verification = ResourceTranslator.translateDefaultBundle("JnBnbeDGCRLV",
	    "Certificate Revocation Check");

    String DG_Session_Idle = ResourceTranslator.translateDefaultBundle("JnBnbeDGIdle", "Session Idle");

    String MSG_Session_Idle = ResourceTranslator.translateDefaultBundle("JnBnbeMSIdle",
	    "The console has not been used for a while. It will be locked soon unless you use it.");

    String DG_Screen_Locked = ResourceTranslator.translateDefaultBundle("JnBnbeDGLock", "Console Locked");

    /**
     * LockScreenDialog fills {0} with the session's user name from its ServerRequest.
     */
    String FMT_Screen_Locked = ResourceTranslator.translateDefaultBundle("JnBnbeFMTLck",
	    "The console was locked because it was idle. Enter the password of {0} to go on.");
}
