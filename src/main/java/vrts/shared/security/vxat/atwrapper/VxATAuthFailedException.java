package vrts.shared.security.vxat.atwrapper;

/**
 * Exception class for authentication failure code.
 * 
 * 
 */
public class VxATAuthFailedException extends VxATException {
	VxATAuthFailedException(String id, String m, Exception cause) {
		super(id, m, cause);
	}
}
