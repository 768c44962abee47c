/*
 * Failure raised when the broker could not be reached because no root trust exists with it,
 * keeping the broker's name.
 */
package vrts.shared.security.vxat.atwrapper;

/**
 * Exception class for No Root Trust Exception.
 * 
 * 
 */

public class VxATNoBrokerTrustException extends VxATException {
	private String brokerName_;

	VxATNoBrokerTrustException(String brokerName, String id, String msg,
			Exception cause) {
		super(id, msg, cause);
		// A null broker name is stored as an empty string, so getBrokerName never returns null.
		brokerName_ = brokerName != null ? brokerName : "";
	}

	public String getBrokerName() {
		return brokerName_;
	}
}
