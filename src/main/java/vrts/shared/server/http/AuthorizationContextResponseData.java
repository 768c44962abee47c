/*
 * The attributes sit two levels deep; a caller reaches them through
 * getAuthorizationContext().getAuthorizationContextAttributes(), and either getter returns null
 * when its field was not set.
 */
package vrts.shared.server.http;

/**
 * The body of GET /netbackup/authorization-context:
 * {"authorizationContext": {"authorizationContextAttributes": {...}}}.
 */
public class AuthorizationContextResponseData {
    private AuthorizationContext authorizationContext;

    public AuthorizationContext getAuthorizationContext() {
        return authorizationContext;
    }

    public static class AuthorizationContext {
        private AuthorizationContextAttributes authorizationContextAttributes;

        public AuthorizationContextAttributes getAuthorizationContextAttributes() {
            return authorizationContextAttributes;
        }
    }
}
