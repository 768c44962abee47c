package vrts.shared.utilities;

import java.util.NoSuchElementException;
import java.util.Set;

import javax.security.auth.Subject;

import vrts.shared.server.BpjavaPrincipal;
import vrts.shared.server.ServerRequest;

/**
 * Utility functions to deal with extracting information from the Subject
 * associated with the current authenticated user. The information is stored in
 * a domain specific Principal, BpjavaPrincipal.
 */
public class AuthenticationUtil  {

    /**
     * Get the vrts.shared.server.ServerRequest stored in the BpjavaPrincipal for
     * this Subject, null if not found.
     *
     * @param subject the Subject to search.
     * @return the ServerRequest of the BpjavaPrincipal, or null.
     */
    public static ServerRequest getServerRequest(Subject subject) {
	
	ServerRequest serverRequest = null;
	
	BpjavaPrincipal principal = getBpjavaPrincipal(subject);

	if (principal != null) {
	    serverRequest = principal.getServerRequest();
	}

	return serverRequest;
    }

    /**
     * Return the user name for this Subject, null if not found.
     *
     * @param subject the Subject to search.
     * @return the name of the BpjavaPrincipal, or null.
     */
    public static String getUserName(Subject subject) {

	String userName = null;

	BpjavaPrincipal principal = getBpjavaPrincipal(subject);

	if (principal != null) {
	    userName = principal.getName();
	}

	return userName;
    }

    /**
     * Return the loginHostName stored in the BpjavaPrincipal for this Subject,
     * null if not found.
     *
     * @param subject the Subject to search.
     * @return the login host name of the BpjavaPrincipal, or null.
     */
    public static String getLoginHostName(Subject subject) {

	String loginHostName = null;

	BpjavaPrincipal principal = getBpjavaPrincipal(subject);

	if (principal != null) {
	    loginHostName = principal.getLoginHostName();
	}

	return loginHostName;
    }

    /**
     * Get the BpjavaPrincipal for the Subject. If not found, return null.
     *
     * @param subject the Subject to search.
     * @return the BpjavaPrincipal.
     */
    public static BpjavaPrincipal getBpjavaPrincipal(Subject subject) {

	Set principals = subject.getPrincipals(BpjavaPrincipal.class);
	BpjavaPrincipal principal = null;

	try {
	    principal = (BpjavaPrincipal)principals.iterator().next();
	}
	catch (NoSuchElementException e) {
	    e.printStackTrace();
	}

	return principal;
    }

    private AuthenticationUtil() {}
}
