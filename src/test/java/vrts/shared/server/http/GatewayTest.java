package vrts.shared.server.http;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Security;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.client.ClientHttpResponse;

import vrts.common.launch.ShutdownHandler;
import vrts.nbu.admin.icache.PortalException;
import vrts.nbu.admin.icache.certificatemgmt.dto.UserCertificateInfo;
import vrts.shared.security.vxat.atwrapper.VxATSupplier;
import vrts.shared.server.ServerRequest;
import vrts.shared.server.Standin;

/** Job 6: the web gateway of the session, answered by the stand-in over loopback HTTPS. */
public class GatewayTest {
    /**
     * Shared by all tests. The first test replaces it with a fresh logon after its shutdown, so
     * the later tests and logout work on a live session.
     */
    private static ServerRequest sr;

    @BeforeAll
    public static void logon() throws Exception {
        Security.addProvider(new fips.CCJProvider()); // the JVM option -Djava.security.properties does this for the console
        sr = Standin.logonRoot();
    }

    @AfterAll
    public static void logout() {
        sr.StopServerIntf(true);
    }

    @Test
    public void sessionTokenGivesAJwtTheAgentsUseUntilLogoutAtExit() throws Exception {
        // The authorization context fetched through the agent must carry the same JWT that
        // GatewayTokenService issued for the host.
        TokenInfo jwt = GatewayTokenService.getInstance().getJWTToken("localhost");
        RestClientWrapperAgent agent = new RestClientWrapperAgent(null, "localhost");
        AuthorizationContextResponseData ctx = (AuthorizationContextResponseData) agent.getObject("/authorization-context",
                AuthorizationContextResponseData.class);
        assertEquals(jwt.getToken(), ctx.getAuthorizationContext().getAuthorizationContextAttributes().getJwtToken().getToken());
        assertTrue(GatewayTokenService.getInstance().getServerTime("localhost") > 0);

        // After the exit shutdown, fetching authorization attributes with the earlier JWT throws a
        // PortalException with status 160.
        ShutdownHandler.shutDownConnections();
        PortalException e = assertThrows(PortalException.class, () -> new GatewayServiceClientAgent("localhost")
                .fetchAuthorizationContextAttributes(jwt.getToken(), "NBCA"));
        assertEquals(160, e.getStatusCode());
        sr.StopServerIntf(true); // not in the pool that the exit closed: a session left open would serve later logons
        logon();
    }

    @Test
    public void webLoginRedirectReachesTheLoopbackServerAndGivesAJwt() throws Exception {
        // browser.url lies next to the file named by vrts.NBJAVA_CONF. It is deleted first, so the
        // wait loop below ends only once a new launch URL has been written.
        File url = new File(new File(System.getProperty("vrts.NBJAVA_CONF")).getParentFile(), "browser.url");
        url.delete();
        LoopbackHttpServer loopback = new LoopbackHttpServer("localhost", () -> false);
        // Waits for a non-empty file for at most 100 rounds of 100 ms, about ten seconds.
        for (int i = 0; i < 100 && url.length() == 0; i++)
            Thread.sleep(100);
        URI launched = new URI(Files.readString(url.toPath()).trim());
        // the user logs on in the browser; the stand-in's web login redirects to the loopback server
        HttpsURLConnection c = (HttpsURLConnection) new URL("https://localhost:" + Standin.server().getWebPort()
                + launched.getPath()).openConnection();
        // The trustAll factory accepts any server certificate, but only for this connection.
        // Redirects are left unfollowed so that the 302 and its Location header can be checked.
        c.setSSLSocketFactory(trustAll());
        c.setInstanceFollowRedirects(false);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream os = c.getOutputStream()) {
            // The form posts the root credentials together with the launch URL's raw query, so the
            // login carries the parameters of this launch.
            os.write(("user=root&password=standin&" + launched.getRawQuery()).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(302, c.getResponseCode());
        // Opening the Location by hand delivers the redirect to the loopback server, which
        // afterwards holds the bearer token read below.
        HttpURLConnection redirect = (HttpURLConnection) new URL(c.getHeaderField("Location")).openConnection();
        assertEquals(200, redirect.getResponseCode());

        TokenInfo jwt = loopback.getAuthorizationToken();
        assertEquals(TokenType.BEARER, jwt.getTokenType());
        assertNotNull(jwt.getToken());
    }

    @Test
    public void userCertificateSigningRequestIsSignedByTheServer() throws Exception {
        // The CSR is PEM text from VxAT. The gateway JWT that goes with it comes from logging on
        // with the bpjava session token.
        String csr = VxATSupplier.getVxATObject().generateCSR("localhost", Standin.server().getPort());
        assertTrue(csr.startsWith("-----BEGIN CERTIFICATE REQUEST-----"), csr);
        String jwt = new GatewayServiceClientAgent("localhost").logonWithBpjavaSessionToken().getToken();
        UserCertificateInfo info = GatewayTokenService.getInstance().getUserCertificate("localhost", jwt, csr);
        assertEquals("root", info.getUserName());
        // The signed certificate comes back as PEM text. It is read as US-ASCII bytes into an
        // X.509 certificate whose subject must name root.
        X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(info.getCertificate().getBytes(StandardCharsets.US_ASCII)));
        assertTrue(cert.getSubjectX500Principal().getName().contains("CN=root"));
    }

    @Test
    public void nonTrustingTransportLeavesTheProcessDefaultTlsContextAlone() throws Exception {
        // Compares identity, so building the non-trusting transport must not install a different
        // default context.
        SSLContext before = SSLContext.getDefault();
        new SecureTransport().getNonTrustingTransport("localhost");
        assertSame(before, SSLContext.getDefault());
    }

    @Test
    public void errorAnswerWithAnEmptyBodyGivesTheSystemErrorCode() {
        // A hand-built response with status 401, an empty body and no headers. handleError has
        // only the status to go on, and is expected to throw a RestException with error code 130.
        ClientHttpResponse empty = new ClientHttpResponse() {
            public HttpStatus getStatusCode() {
                return HttpStatus.UNAUTHORIZED;
            }

            public int getRawStatusCode() {
                return 401;
            }

            public String getStatusText() {
                return "Unauthorized";
            }

            public void close() {
            }

            public InputStream getBody() {
                return new ByteArrayInputStream(new byte[0]);
            }

            public HttpHeaders getHeaders() {
                return new HttpHeaders();
            }
        };
        RestException e = assertThrows(RestException.class, () -> new RestErrorHandler().handleError(empty));
        assertEquals(130, e.getErrorCode());
    }

    private static javax.net.ssl.SSLSocketFactory trustAll() throws Exception {
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(null, new TrustManager[] { new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] c, String a) {
            }

            public void checkServerTrusted(X509Certificate[] c, String a) {
            }

            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        } }, null);
        return ctx.getSocketFactory();
    }
}
