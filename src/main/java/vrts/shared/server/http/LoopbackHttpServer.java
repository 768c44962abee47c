package vrts.shared.server.http;

import com.sun.net.httpserver.HttpServer;

import java.awt.Desktop;
import java.io.IOException;
import java.math.BigInteger;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.http.client.utils.URIBuilder;

import vrts.common.utilities.Util;
import vrts.nbe.InterruptibleLoadWorker;
import vrts.nbu.admin.icache.PortalException;
import vrts.shared.HashingAlgoSupportedEnum;
import vrts.shared.LocalizedConstants;
import vrts.shared.NbjConfig;
import vrts.shared.utilities.CodeGeneratorUtil;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.SharedUtil;

/**
 *
 * HTTP server on loopback address to receive response once the user has been
 * successfully authenticated. HTTP response will have authentication code in
 * form of query params
 *
 */
public class LoopbackHttpServer implements HttpResponseListener {

    /** to stop server forcefully after 3 minutes */
    private static final long FORCE_STOP_DELAY_MINS = 3L;

    /** interval param for checking response on loopback address */
    private static final long INTERVAL_DELAY_SEC = 2L;

    /** loopback server path */
    private static final String LOOPBACK_SERVER_PATH = "/oauth2redirect";

    private static final String LANDING_PAGE = "/webui/login";
    private static final String CODE_CHALLENGE_PARAM = "codeChallenge";
    private static final String TRANSFORM_METHOD_PARAM = "transformationMethod";
    private static final String REDIRECT_URL_PARAM = "redirectUrl";

    /** HTTP server to listen on loopback address */
    private com.sun.net.httpserver.HttpServer server = null;

    /** executor to force stop server after 3 minute */
    private ScheduledExecutorService forceStopExecutor = null;

    /** Transformation method used for code challenge*/
    private HashingAlgoSupportedEnum transformationMethod = null;

    /** auth token retrieved from HTTP response */
    private String authToken = null;

    /** code verifier used to generate code challenge and send to UI */
    private String codeVerifier = null;

    /** flag to check if response is received on loopback address */
    private volatile boolean responseReceived = false;

    /** flag to check if HTTP server is stopped forcefully */
    private volatile boolean isServerStoppedForcefully = false;

    /** host name of the server */
    private String hostname = null;

    /** interruptible load worker */
    private InterruptibleLoadWorker interruptibleLoadWorker = null;

    /**
     * Constructor to initialize the server, CodeVerifier generation and launch
     * WebUI Authentication page
     * @param hostname, name of the server
     * @param worker , interruptible load worker
     * @throws PortalException
     */
    public LoopbackHttpServer(String hostname, InterruptibleLoadWorker worker) throws PortalException {
        this.hostname = hostname;
        this.interruptibleLoadWorker = worker;

        // initialize http server
        initHttpServer();

        // generate random unique string
        this.codeVerifier = new BigInteger(128, new SecureRandom()).toString(16);

        // launch browser in default web browser
        launchBrowser(hostname, generateCodeChallenge(codeVerifier));

        // mark need for force stop false at the moment
        // since it'll be managed by executor thread
        this.isServerStoppedForcefully = false;

        // schedule force stop executor
        // run every 3 minutes
        forceStopExecutor = Executors.newSingleThreadScheduledExecutor();
        forceStopExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // stop server
                debugPrint("Forcefully stopping HTTP server, did not get response from authorization server in [" + FORCE_STOP_DELAY_MINS + " minutes]");
                isServerStoppedForcefully = true;
                stopServer();
            }
        }, FORCE_STOP_DELAY_MINS, FORCE_STOP_DELAY_MINS, TimeUnit.MINUTES);
    }

    /**
     * Initialize HTTP Server by binding it with Loopback localhost address and
     * random port
     * @throws PortalException
     */
    private void initHttpServer() throws PortalException {
        try {
            debugPrint("Initializing http server on loopback address random port");
            InetSocketAddress sockAddr = new InetSocketAddress(InetAddress.getLoopbackAddress().getHostAddress(), 0);
            this.server = HttpServer.create(sockAddr, 0);
            this.server.createContext(LOOPBACK_SERVER_PATH, new HttpResponseHandler(this));
            this.server.setExecutor(null);
            this.server.start();
            this.responseReceived = false;
            debugPrint("Listening for connection on: " + this.server.getAddress());
        } catch (IOException e) {
            debugPrint("Failed to start local HTTP server: " + e);
            throw new PortalException(114, LocalizedConstants.FAILED_TO_START_SERVER);
        }
    }


    /**
     *
     * This method is used to generate the code challeng used for authentication
     * This is called by constructor before launching the webUI.
     *
     * @param codeVerifier code used to generate challenge
     * @return code challenge, hash of the verifier
     * @throws PortalException If a supported hashing algorithm is not found
     * 
     */
    private String generateCodeChallenge(String codeVerifier) throws PortalException {
        try {
            this.transformationMethod = HashingAlgoSupportedEnum.SHA_256;
            return CodeGeneratorUtil.generateCodeChallenge(codeVerifier, this.transformationMethod);
        } catch (NoSuchAlgorithmException e) {
            debugPrint("Failed to convert random string into "+this.transformationMethod+" hashing " + e);
            stopServer();
            throw new PortalException(114, LocalizedConstants.HASHING_ALGO_NOT_SUPPORTED);
        }
    }

  /**
   * Launches the authentication url to default browser in Windows OS and user specified browser in other platforms.
   *
   * This method constructs the autentication url based on host name, and random string and redirect uri
   * and launches it based on OS
   *         windows -> default desktop browser
   *         other -> the browser executable set as BROWSER_BINARY_PATH in nbj.conf,
   *                  or xdg-open if it is not set
   */
    private void launchBrowser(String hostname, String codeChallenge) throws PortalException {
        debugPrint("Launching Web UI in default browser for host: " + hostname);
        String errMsg = LocalizedConstants.FAILED_TO_LAUNCH_BROWSER;
        try {
            URI uri = constructURI(hostname, codeChallenge);
            debugPrint("Constructed URI to launch browser: " + uri.toString());
            if (Util.isWindowsPlatform() && Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
                debugPrint("Windows OS");
                Desktop desktop = Desktop.getDesktop();
                desktop.browse(uri);
            } else {
                debugPrint("Non-Windows OS, check for BROWSER_BINARY_PATH is set in nbj.conf file...");
                String browserPath = NbjConfig.getOptionValue("BROWSER_BINARY_PATH");
                debugPrint("Browser path: " + browserPath);
                Runtime runtime = Runtime.getRuntime();
                if (Objects.nonNull(browserPath)) {
                    debugPrint("User has set BROWSER_BINARY_PATH using specified browser to hit web ui");
                    errMsg = SharedUtil.format(LocalizedConstants.FAILED_TO_EXECUTE_BINARY, browserPath);
                    runtime.exec(browserPath + " -new-window " + uri.toString());
                } else {
                    debugPrint("User did not set BROWSER_BINARY_PATH using default 'xdg-open' cmd to hit url");
                    errMsg = SharedUtil.format(LocalizedConstants.FAILED_TO_EXECUTE_CMD, "xdg-open");
                    runtime.exec("xdg-open " + uri.toString());
                }
            }
        } catch (Exception e) {
            debugPrint("Failed to launch browser: " + e);
            stopServer();
            throw new PortalException(114, errMsg);
        }
    }

    /**
     * Create URL to launch Web UI. This url will have hostname, login landing page,
     * code challenge and redirect url to send response back on loopback address.
     * Redirect URL is send to UI in the form of base64 encoded query param after
     * encoding it.
     *
     * @param hostname name of the Master server to connect to
     * @param codeChallenge code challenge used to generate auth token
     * @return URI to launch WebUI
     */
    private URI constructURI(String hostname, String codeChallenge) throws URISyntaxException {
        debugPrint("Constructing URI...");
        return new URIBuilder()
                .setScheme("https")
                .setHost(hostname)
                .setPath(LANDING_PAGE)
                .addParameter(CODE_CHALLENGE_PARAM, codeChallenge)
                .addParameter(TRANSFORM_METHOD_PARAM, this.transformationMethod.getName())
                .addParameter(REDIRECT_URL_PARAM, Base64.getEncoder().encodeToString(constructRedirectURI().getBytes(StandardCharsets.UTF_8)))
                .build();
    }

    /**
     * Constructing redirect URL based on IP version and port it's binded to in the form
     * v4:1:port for IPv4 loopback
     * v6:0:port for IPv6 loopback
     * @return redirect descriptor
     */
    private String constructRedirectURI() throws URISyntaxException {
        debugPrint("Constructing redirect URI...");
        String ipVersion = "v4";
        String lastBitOfIP = "1";
        InetAddress loopbackAddress = InetAddress.getLoopbackAddress();

        if (loopbackAddress instanceof Inet6Address) {
            ipVersion = "v6";
            lastBitOfIP = "0";
            debugPrint("Loopback address is IPV6= " + loopbackAddress.getHostAddress());
        } else {
            int index = loopbackAddress.getHostAddress().lastIndexOf(".") + 1;
            lastBitOfIP = loopbackAddress.getHostAddress().substring(index);
        }
        return new StringBuilder(ipVersion+":").append(lastBitOfIP+":").append(this.server.getAddress().getPort()).toString();
    }

    /**
     * Get authorization token from HTTP response and fetch JWT token from dispatcher
     * in case the request is not interrupted by user.
     * Sleep until we don't get response on loopback address or request is not interrupted and return token
     * @return authToken token to verify JWT request
     * @throws InterruptedException
     * @throws PortalException
     */
    public TokenInfo getAuthorizationToken() throws InterruptedException, PortalException {
        while (!this.responseReceived && !interruptibleLoadWorker.isLoadInterrupted()) {
            debugPrint("Still waiting for response on loopback address...");
            TimeUnit.SECONDS.sleep(INTERVAL_DELAY_SEC);
        }
        debugPrint("Auth token " + (Objects.isNull(this.authToken) ? "not received" : "received"));
        if(Objects.isNull(this.authToken)) {
            if(this.isServerStoppedForcefully) {
                debugPrint("Request time out, no response from Web UI");
                throw new PortalException(114, LocalizedConstants.REQUEST_TIME_OUT);
            } else if(interruptibleLoadWorker.isLoadInterrupted()) {
                debugPrint("Authentication flow has been interrupted by user.");
                stopServer();
            }
            debugPrint("Auth token is null");
            throw new PortalException(114, LocalizedConstants.ERR_unknown_gui_login_error);
        }

        debugPrint("AuthToken is not null and its not interrupted, get JWT for auth token");
        GatewayTokenService service = GatewayTokenService.getInstance();
        return service.getJWTTokenFromAuthToken(this.hostname, this.codeVerifier, this.authToken, this.transformationMethod);
    }

    /**
     * Get code verifier for retry attempt if user does not complete authentication
     * @return codeVerifier
     */
    public String getCodeVerifier() {
        return this.codeVerifier;
    }

    /**
     * Stop the HTTP server and force executor both
     */
    private void stopServer() {
        this.responseReceived = true;
        if (null != this.server) {
            this.server.stop(0);
            debugPrint("HTTP server stopped!");
        }

        if(null != this.forceStopExecutor) {
            this.forceStopExecutor.shutdown();
        }
    }

    /**
     * set responseReceived to stop infinite loop in getAuthorizationToken
     */
    @Override
    public void notifyResponseReceived(String authToken) {
        debugPrint("Response received on loopback network");
        this.authToken = authToken;
        stopServer();
    }

    private void debugPrint(String msg) {
        Debug.println(LoopbackHttpServer.class.getSimpleName() + "->" + msg, true);
    }
}
