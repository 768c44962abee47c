/*
 * Carries a login error to a callback handler: one of the three codes below says which field
 * failed (host, user or password), and the message says why; both are fixed at construction.
 */
package vrts.shared.server;

import javax.security.auth.callback.Callback;

/**
 * Tells the callback handler which login field was wrong and why.
 */
public class LoginErrorCallback implements Callback {
	public static final int HOST_NAME_ERROR = 1;
	public static final int USER_NAME_ERROR = 2;
	public static final int PASSWORD_ERROR = 3;

	private final int errorType_;
	private final String errorMessage_;

	public LoginErrorCallback(int errorType, String errorMessage) {
		errorType_ = errorType;
		errorMessage_ = errorMessage;
	}

	public int getErrorType() {
		return errorType_;
	}

	public String getErrorMessage() {
		return errorMessage_;
	}
}
