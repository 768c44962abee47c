package vrts.shared.server.http;

import org.springframework.http.HttpStatus;

/**
 * Helpers of the gateway clients.
 */
public class RestUtil {

    /** A client (4xx) or server (5xx) error status. */
    public static boolean isError(HttpStatus status) {
        return status.is4xxClientError() || status.is5xxServerError();
    }
}
