package vrts.shared.server.http;

/**
 *
 * This enum defines token type for authentication token
 *
 */
public enum TokenType {
    BEARER, CHALLENGE
}
