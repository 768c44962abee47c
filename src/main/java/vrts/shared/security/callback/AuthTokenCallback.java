/*
 * A JAAS callback that carries an authentication type and authorization context attributes from
 * the code that sets them to the code that reads them. Both fields start null and stay null until
 * their setters are called, and neither setter checks its value.
 */
package vrts.shared.security.callback;

import javax.security.auth.callback.Callback;

import vrts.shared.server.AuthenticationTypeEnum;
import vrts.shared.server.http.AuthorizationContextAttributes;

public class AuthTokenCallback implements Callback {

	private AuthorizationContextAttributes authorizationContextAttributes = null;
	private AuthenticationTypeEnum authType = null;

	public void setAuthType(AuthenticationTypeEnum authType){
		this.authType = authType;
	}
	
	public AuthenticationTypeEnum getAuthType(){
		return this.authType;
	}
	
	public AuthorizationContextAttributes getAuthorizationContextAttributes() {
		return authorizationContextAttributes;
	}

	public void setAuthorizationContextAttributes(AuthorizationContextAttributes authorizationContextAttributes) {
		this.authorizationContextAttributes = authorizationContextAttributes;
	}
	
	
}
