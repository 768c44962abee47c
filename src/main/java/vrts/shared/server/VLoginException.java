package vrts.shared.server;

import javax.security.auth.login.LoginException;

/**
 * A login failure with the server's error code and an id that tells the login dialog which kind
 * of failure it is; userAlreadyInformed is set when the message was already shown to the user.
 */
public class VLoginException extends LoginException {
	private static final long serialVersionUID = 1L;

	private int errorCode_ = -1;
	private String id_ = null;
	private boolean userAlreadyInformed_ = false;

	public VLoginException(String msg) {
		super(msg);
	}

	public VLoginException(String msg, int errorCode) {
		super(msg);
		errorCode_ = errorCode;
	}

	public int getErrorCode() {
		return errorCode_;
	}

	public String getErrorMsg() {
		return getMessage();
	}

	public String getId() {
		return id_;
	}

	public void setId(String id) {
		id_ = id;
	}

	public void setUserAlreadyInformed(boolean informed) {
		userAlreadyInformed_ = informed;
	}
}
