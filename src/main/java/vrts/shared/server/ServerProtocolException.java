package vrts.shared.server;

/**
 * The server's reply did not follow the protocol (wrong header, too few lines, broken stream).
 */
public class ServerProtocolException extends ServerException {
	private static final long serialVersionUID = 1L;

	String errorMsg;
	int errorCode;

	public ServerProtocolException(Object entryObject, String desc, String descWhere, Exception priorException, int errorCode) {
		super(formDescription(entryObject, desc, descWhere, priorException), priorException);
		this.errorMsg = desc;
		this.errorCode = errorCode;
	}

	public String getErrorMsg(boolean english) {
		return errorMsg;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
