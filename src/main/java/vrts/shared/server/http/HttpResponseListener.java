package vrts.shared.server.http;

/**
 *
 * Interface listener for notifying response received on local HTTP server
 *
 */
public interface HttpResponseListener {
    public void notifyResponseReceived(String authToken);
}
