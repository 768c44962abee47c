package vrts.shared.server;

/**
 * The server's release (or host type) does not fit this console.
 */
public class ServerVersionInCompatibilityException extends ServerException {
	private static final long serialVersionUID = 1L;

	int errorCode;

	public ServerVersionInCompatibilityException(String description, int errorCode) {
		super(description);
		this.errorCode = errorCode;
	}

	public String getErrorMsg(boolean english) {
		return getMessage();
	}

	public String getErrorMsg() {
		return getMessage();
	}

	public int getErrorCode() {
		return errorCode;
	}
}
