/*
 * Stand-in master server (not the product's server): its web gateway, HTTPS with the host
 * certificate, under /netbackup: security/serverinfo, loginwithbpjavasessiontoken (a logged-on
 * user's session token for a JWT), loginwithauthtoken (an auth token of the web login for a JWT,
 * checked against its code challenge), logout, security/ping, authorization-context and
 * security/sign-user-certificate; and the web login page /webui/login, which redirects to the
 * console's loopback address with an auth token. Errors answer {"errorCode", "errorMessage"}.
 */
package standin;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.SSLContext;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

class Gateway {
    private static final String TYPE = "application/vnd.netbackup+json;version=6.0";
    private final MasterServer server;
    private final HttpsServer https;
    private final ObjectMapper json = new ObjectMapper();
    private final AtomicLong ids = new AtomicLong();
    /** JWT -> user; auth token of the web login -> user and code challenge. */
    private final Map<String, String> jwts = new ConcurrentHashMap<>();
    private final Map<String, String[]> authTokens = new ConcurrentHashMap<>();

    Gateway(MasterServer server, int port, SSLContext ctx) throws IOException {
        this.server = server;
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ctx));
        https.createContext("/", this::handle);
        https.start();
    }

    int getPort() {
        return https.getAddress().getPort();
    }

    void stop() {
        https.stop(0);
    }

    String userOf(String jwt) {
        return jwt == null ? null : jwts.get(jwt);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String jwt = ex.getRequestHeaders().getFirst("Authorization");
            if (path.equals("/webui/login")) {
                webLogin(ex, method, body);
                return;
            }
            switch (method + " " + path) {
            case "GET /netbackup/security/serverinfo":
                reply(ex, 200, map("cacpivEnabled", false, "ssoEnabled", false));
                break;
            case "GET /netbackup/security/ping":
                reply(ex, 200, System.currentTimeMillis());
                break;
            case "POST /netbackup/loginwithbpjavasessiontoken": {
                MasterServer.Session s = server.byToken.get(json.readTree(body).path("sessionToken").asText());
                if (s == null)
                    error(ex, 401, 160, "The session token is not valid.");
                else
                    reply(ex, 201, token(s.user));
                break;
            }
            case "POST /netbackup/loginwithauthtoken": {
                JsonNode req = json.readTree(body);
                String[] t = authTokens.remove(req.path("authToken").asText());
                if (t == null || !t[1].equals(challenge(req.path("codeVerifier").asText())))
                    error(ex, 401, 160, "The auth token is not valid.");
                else
                    reply(ex, 200, token(t[0]));
                break;
            }
            case "POST /netbackup/logout":
                if (jwt == null || jwts.remove(jwt) == null || tokens.remove(jwt) == null)
                    error(ex, 401, 160, "Not logged in.");
                else
                    reply(ex, 200, map());
                break;
            case "GET /netbackup/authorization-context":
                if (userOf(jwt) == null)
                    error(ex, 401, 160, "Not logged in.");
                else
                    reply(ex, 200, map("authorizationContext",
                            map("authorizationContextAttributes", map("jwtToken", tokenOf(jwt)))));
                break;
            case "POST /netbackup/security/sign-user-certificate": {
                String user = userOf(jwt);
                if (user == null) {
                    error(ex, 401, 160, "Not logged in.");
                    break;
                }
                String csr = json.readTree(body).path("csrReqestData").path("attributes").path("csr").asText();
                String[] u = server.user(user);
                String domain = u != null && u.length >= 4 ? u[2] : "localhost";
                String type = u != null && u.length >= 4 ? u[3] : "unixpwd";
                reply(ex, 200, map("csrResponseData", map("attributes", map("userName", user, "domainName", domain,
                        "domainType", type, "brokerName", "localhost", "brokerPort", server.getPort(), "certificate",
                        server.pki.signCsr(csr, user)))));
                break;
            }
            default:
                error(ex, 404, 9, "No such resource: " + method + " " + path);
            }
        } catch (Exception e) {
            error(ex, 500, 130, String.valueOf(e));
        }
    }

    /**
     * GET: the login form; POST with user and password: a redirect to the console's loopback
     * address (redirectUrl, base64 "v4:1:port") with a fresh auth token.
     */
    private void webLogin(HttpExchange ex, String method, String body) throws Exception {
        Map<String, String> q = query(method.equals("POST") ? body : ex.getRequestURI().getRawQuery());
        if (method.equals("GET")) {
            String page = "<html><body><form method=\"post\" action=\"/webui/login\">User <input name=\"user\"> "
                    + "Password <input type=\"password\" name=\"password\">" + hidden("codeChallenge", q)
                    + hidden("redirectUrl", q) + "<input type=\"submit\"></form></body></html>";
            send(ex, 200, "text/html", page);
            return;
        }
        String[] u = server.user(q.get("user"));
        if (u == null || !u[1].equals(q.get("password"))) {
            send(ex, 401, "text/html", "<html><body>Wrong user name or password.</body></html>");
            return;
        }
        String token = server.hex(16);
        authTokens.put(token, new String[] { u[0], q.get("codeChallenge") });
        String[] r = new String(Base64.getDecoder().decode(q.get("redirectUrl")), StandardCharsets.UTF_8).split(":");
        String host = r[0].equals("v6") ? "[::1]" : "127.0.0." + r[1];
        ex.getResponseHeaders().set("Location", "http://" + host + ":" + r[2] + "/oauth2redirect?authToken=" + token);
        ex.sendResponseHeaders(302, -1);
        ex.close();
    }

    private static String hidden(String name, Map<String, String> q) {
        return "<input type=\"hidden\" name=\"" + name + "\" value=\"" + q.getOrDefault(name, "") + "\">";
    }

    private static Map<String, String> query(String s) {
        Map<String, String> m = new HashMap<>();
        if (s != null) {
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0)
                    m.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                            URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return m;
    }

    /** The SHA-256 code challenge of a verifier, as hex without leading zeros. */
    private static String challenge(String verifier) throws Exception {
        byte[] h = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.UTF_8));
        return new BigInteger(1, h).toString(16);
    }

    private final Map<String, Map<String, Object>> tokens = new ConcurrentHashMap<>();

    private Map<String, Object> token(String user) {
        String jwt = server.hex(24);
        jwts.put(jwt, user);
        Map<String, Object> t = map("id", ids.incrementAndGet(), "token", jwt, "tokenType", "BEARER", "validity", 86400,
                "expiresAt", System.currentTimeMillis() + 86400000L, "authenticationId", 1);
        tokens.put(jwt, t);
        return t;
    }

    private Map<String, Object> tokenOf(String jwt) {
        return tokens.get(jwt);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2)
            m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private void error(HttpExchange ex, int http, int code, String message) throws IOException {
        reply(ex, http, map("errorCode", code, "errorMessage", message));
    }

    private void reply(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, TYPE, json.writeValueAsString(body));
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }
}
