/*
 * Receives the browser's redirect on the loopback server. It takes the authToken query parameter
 * from the request URI, replies with a fixed page, and then hands the token, or null, to the
 * listener. The listener is notified in the finally block, so it hears back even when writing the
 * reply fails.
 */
package vrts.shared.server.http;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.util.Optional;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URIBuilder;

import vrts.shared.server.LocalizedConstants;
import vrts.shared.utilities.Debug;

/**
 *
 * Handler on the local HTTP server to receive response from web ui based on url used
 * to launch web ui
 *
 */
public class HttpResponseHandler implements HttpHandler {

  private HttpResponseListener listener = null;
  private static final String AUTH_TOKEN_KEY = "authToken";

  public HttpResponseHandler(HttpResponseListener listerner) {
    this.listener = listerner;
  }

  @Override
  public void handle(HttpExchange httpExchange) {
    OutputStream os = null;
    String authToken = null;
    try {
      debugPrint("Reading auth token from loopback address response...");
      // The token is read before anything is written, so an IOException while sending still leaves
      // the token for the listener.
      authToken = getAuthToken(httpExchange.getRequestURI().toString());

      debugPrint("Sending response back to Web UI");
      byte[] responseStr = LocalizedConstants.LOOPBACK_SERVER_RESPONSE_TO_WEBUI.getBytes();
      httpExchange.sendResponseHeaders(200, responseStr.length);
      os = httpExchange.getResponseBody();
      os.write(responseStr);
      debugPrint("Successfully sent response");

    } catch (IOException e) {
      debugPrint("Failed to send response "+e);
    } finally {
		if (null != os) {
			try {
				os.flush();
				os.close();
			} catch (IOException e) {
				debugPrint("Failed to close OutputStream " + e);
			}
		}
		debugPrint("Response received notify listener");
		// Called once per request; authToken is null when the parameter is absent or the URI could
		// not be parsed.
		this.listener.notifyResponseReceived(authToken);
	}
  }

  public String getAuthToken(String uri) {
    try {
      debugPrint("Received URI on loopback address");
      URIBuilder uriBuilder = new URIBuilder(uri);
      // The key is matched ignoring case and the first match wins, so "?AuthToken=a&authToken=b"
      // yields "a".
      Optional<NameValuePair> result =
      uriBuilder.getQueryParams().stream().filter(query -> query.getName().equalsIgnoreCase(AUTH_TOKEN_KEY)).findFirst();

      if(!result.isPresent()) {
            return null;
      } else {
            debugPrint("Value found for the key: " + AUTH_TOKEN_KEY);
            return result.get().getValue();
      }
    } catch (URISyntaxException e) {
      debugPrint("Failed to parse received uri from webui "+e);
      return null;
    }
  }

  private void debugPrint(String msg) {
    Debug.println(HttpResponseHandler.class.getSimpleName() + "->" + msg, true);
  }
}
