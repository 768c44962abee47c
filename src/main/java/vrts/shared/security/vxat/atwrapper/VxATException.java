/*
 * Checked exception that carries an error identifier alongside the message and cause, readable
 * through getVxATErrorId.
 */
package vrts.shared.security.vxat.atwrapper;

/**
 * General Exception class from VxAT.
 * 
 * 
 */
public class VxATException extends Exception {
	private String vxatErrorId;

	VxATException(String id, String msg, Exception cause) {
		super(msg, cause);
		vxatErrorId = id;
	}

	public String getVxATErrorId() {
		return vxatErrorId;
	}
}
