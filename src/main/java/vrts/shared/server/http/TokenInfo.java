package vrts.shared.server.http;

import java.sql.Timestamp;

/**
 * This is POJO class which holds data for authentication token
 */
public class TokenInfo {

    private long id;
    private String token;
    private TokenType tokenType;
    private int validity;// value in seconds
    private Timestamp expiresAt;
    private int authenticationId;

    /**
     * @return the token
     */
    public String getToken() {
	return token;
    }

    /**
     * @param token
     *            the token to set
     */
    public void setToken(String token) {
	this.token = token;
    }

    /**
     * @return the tokenType
     */
    public TokenType getTokenType() {
	return tokenType;
    }

    /**
     * @param tokenType
     *            the tokenType to set
     */
    public void setTokenType(TokenType tokenType) {
	this.tokenType = tokenType;
    }

    /**
     * @return the validity
     */
    public int getValidity() {
	return validity;
    }

    /**
     * @param validity
     *            the validity to set
     */
    public void setValidity(int validity) {
	this.validity = validity;
    }

    @Override
    public String toString() {
	StringBuffer sb = new StringBuffer();

	sb.append("[ Object : " + this.getClass().getName());
	sb.append(" Token : " + token);
	sb.append(" Token Type : " + tokenType);
	sb.append(" Expires at : " + expiresAt);
	sb.append(" Authentication ID : " + authenticationId);
	sb.append(" Validity (In Seconds) : " + validity + " ]");

	return sb.toString();
    }

    public int getAuthenticationId() {
	return authenticationId;
    }

    public void setAuthenticationId(int authenticationId) {
	this.authenticationId = authenticationId;
    }

    public Timestamp getExpiresAt() {
	return expiresAt;
    }

    public void setExpiresAt(Timestamp expiresAt) {
	this.expiresAt = expiresAt;
    }

}
