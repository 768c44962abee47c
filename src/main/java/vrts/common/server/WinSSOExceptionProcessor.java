/*
 * Turns a native single sign-on error code, passed as a decimal string, into an uppercased
 * localized message. Each enum constant pairs a message constant with its code. The first lookup
 * builds a code-to-message map from all constants, and later lookups only read that map. Unknown
 * codes yield null, which callers must handle.
 */
package vrts.common.server;

import java.util.HashMap;
import java.util.Map;

public class WinSSOExceptionProcessor {

	static enum WinSSOErrorCodes {
		//WinSSO specific error messages
		ERROR_INBUF_MEMORY_ALLOC_FAILED(LocalizedConstants.INBUF_MEMORY_ALLOC_FAILED, "1"),
		ERROR_OUTBUF_MEMORY_ALLOC_FAILED(LocalizedConstants.OUTBUF_MEMORY_ALLOC_FAILED, "2"),
		ERROR_ACQUIRE_CREDENTIAL_FAILED(LocalizedConstants.ACQUIRE_CREDENTIAL_FAILED, "3"),
		ERROR_INITIALIZE_SECURITY_CONTEXT_FAILED(LocalizedConstants.INITIALIZE_SECURITY_CONTEXT_FAILED, "4"),
		ERROR_COMPLETE_AUTH_TOKEN_FAILED(LocalizedConstants.COMPLETE_AUTH_TOKEN_FAILED, "5"),
		ERROR_SEND_MSG_FAILED(LocalizedConstants.SEND_MSG_FAILED, "6"),
		ERROR_RECV_MSG_FAILED(LocalizedConstants.RECV_MSG_FAILED, "7"),
		JVM_IO_ERROR(LocalizedConstants.JVM_IO_ERROR, "9"),
		
		//Microsoft mapped errors
		SEC_E_INCOMPLETE_MESSAGE(LocalizedConstants.SEC_E_INCOMPLETE_MESSAGE, "2148074264"),
		SEC_E_INSUFFICIENT_MEMORY(LocalizedConstants.SEC_E_INSUFFICIENT_MEMORY, "2148074240"),
		SEC_E_INTERNAL_ERROR(LocalizedConstants.SEC_E_INTERNAL_ERROR, "2148074244"),
		SEC_E_INVALID_HANDLE(LocalizedConstants.SEC_E_INVALID_HANDLE, "2148074241"),
		SEC_E_INVALID_TOKEN(LocalizedConstants.SEC_E_INVALID_TOKEN, "2148074248"),
		SEC_E_LOGON_DENIED(LocalizedConstants.SEC_E_LOGON_DENIED, "2148074252"),
		SEC_E_NO_AUTHENTICATING_AUTHORITY(LocalizedConstants.SEC_E_NO_AUTHENTICATING_AUTHORITY, "2148074257"),
		SEC_E_NO_CREDENTIALS(LocalizedConstants.SEC_E_NO_CREDENTIALS, "2148074254"),
		SEC_E_UNSUPPORTED_FUNCTION(LocalizedConstants.SEC_E_UNSUPPORTED_FUNCTION, "2148074242"),
		SEC_E_APPLICATION_PROTOCOL_MISMATCH(LocalizedConstants.SEC_E_APPLICATION_PROTOCOL_MISMATCH, "2148074343"),
		STATUS_LOGON_FAILURE(LocalizedConstants.STATUS_LOGON_FAILURE, "3221225581");
		
		private static Map<String,String> errorCodeMapping;
		private String errorString;
		private String errorCode;
		
		
		/**
		 * The message is stored uppercased, so every string this enum returns is uppercase.
		 */
		private WinSSOErrorCodes(String errorMessage, String errorCode) {
			this.errorString = errorMessage.toUpperCase();
			this.errorCode = errorCode;
		}
		
		public String getErrorString() {
			return errorString;
		}
		
		/**
		 * Returns null both for unknown codes and for a null errorCode, since a HashMap accepts a
		 * null key.
		 */
		public static String getErrorString(String errorCode) {
			// Because the map is built from values(), a new constant is found without any other
			// edit.
			if (errorCodeMapping == null) initMapping();
 			if (null != errorCodeMapping.get(errorCode)) {
 				return errorCodeMapping.get(errorCode);
 			} else {
 				return null;
 			}
		}
		
		/**
		 * Codes are map keys, so if two constants shared a code, the one declared later would win.
		 */
		private static void initMapping() {
			errorCodeMapping = new HashMap<String,String>();
			for (WinSSOErrorCodes e : values()) {
				errorCodeMapping.put(e.errorCode, e.errorString);
			}
		}
		
	}//End of enum WinSSOErrorCodes
	
	
	/*
	 * This method will return the error message for the native error code,
	 * or null if the code is unknown.
	 */
	public static String processSSOErrorCode(String errorCode) {
		// Lookup is an exact string match, so "0009" or " 9" would not find the constant
		// registered under "9".
		return getErrorMessagge(errorCode);
	}
	
	private static String getErrorMessagge(String errorCode) {
		return WinSSOErrorCodes.getErrorString(errorCode);
	}
}
