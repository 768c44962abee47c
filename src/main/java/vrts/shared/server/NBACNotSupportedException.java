/*
 * Signals a server error for an operation that is not supported. getErrorMsg returns getMessage()
 * whether or not English is asked for. The error code stays -1 until setErrorCode assigns a value.
 */
package vrts.shared.server;

/**
 * A server exception whose error message is the exception's description and
 * which carries an optional error code (-1 when not set).
 */
public class NBACNotSupportedException extends vrts.shared.server.ServerException {
	int errorCode = -1;
	/**
	 * full detail constructor
	 * 
	 * @param description
	 *            language specific description
	 */
	public NBACNotSupportedException(String description) {
		super(description);
	}

	@Override
	public String getErrorMsg(boolean english) {
		// The english flag is ignored, so both overloads return the same text.
		return getErrorMsg();
	}

	/**
	 * This method is used to get the error message from the Exception object.
	 * <p>
	 */
	@Override
	public String getErrorMsg() {
		return getMessage();
	}

	/**
	 * 
	 * @return the error code, or -1 if none was set
	 */
	@Override
	public int getErrorCode() {
		return errorCode;
	}

	/**
	 * This method is used to set the error code.
	 * 
	 * @param errorCode
	 *            int.
	 */
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

}
