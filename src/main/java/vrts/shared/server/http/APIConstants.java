package vrts.shared.server.http;

/**
 * Constants of the gateway clients.
 */
public interface APIConstants {
    /** Folder below the AT data directory that holds the trusted CA certificates (hash.0 files). */
    String CERT_PATH = "/systruststore";
}
