package vrts.shared.server.http;

/**
 * What the gateway's authorization context holds for a JWT logon: the JWT itself and the auth
 * token it was exchanged for (null for a session-token logon).
 */
public class AuthorizationContextAttributes {
    private TokenInfo jwtToken;
    private String authToken;

    public TokenInfo getJwtToken() {
        return jwtToken;
    }

    public void setJwtToken(TokenInfo jwtToken) {
        this.jwtToken = jwtToken;
    }

    public String getAuthToken() {
        return authToken;
    }
}
