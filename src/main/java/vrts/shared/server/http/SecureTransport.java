/*
 * Builds and caches Spring HTTP request factories, backed by Apache HttpClient, for TLS calls to
 * the logged-in host. getSecureTransport trusts the certificates read from the authentication
 * library's default trust directory into a BCFKS store. When the host connection carries CRL text,
 * it adds CRL revocation checks of the leaf certificate, sets an SNI server name on every socket,
 * and verifies hostnames through the fallback chain in SSLHostnameVerifier.
 * getNonTrustingTransport is refused under FIPS enforcement; otherwise it uses a trust manager
 * that accepts any chain, with the same hostname verifier. Both caches are static maps read and
 * written only under the class lock, and this class never removes entries, so a factory built for
 * a key is reused from then on.
 */
package vrts.shared.server.http;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CRL;
import java.security.cert.CertPathBuilder;
import java.security.cert.CertPathParameters;
import java.security.cert.CertStore;
import java.security.cert.CertStoreParameters;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.CollectionCertStoreParameters;
import java.security.cert.PKIXBuilderParameters;
import java.security.cert.PKIXRevocationChecker;
import java.security.cert.X509CertSelector;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;

import javax.net.ssl.CertPathTrustManagerParameters;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.ManagerFactoryParameters;
import javax.net.ssl.SNIHostName;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.client.HttpClient;
import org.apache.http.conn.ssl.DefaultHostnameVerifier;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.impl.client.HttpClientBuilder;
import org.springframework.http.client.ClientHttpRequestFactory;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;

import java.util.Base64;

import vrts.shared.FipsUnsupportedOperationException;
import vrts.shared.NbjConfig;
import vrts.shared.server.HostConnectionsMgr;
import vrts.shared.server.SSLHostnameList;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.FIPSUtil;
import vrts.vss.sdk.at.comm.struct.AtVersionInfo;
import vrts.vss.sdk.at.exception.VRTSAtException;
import vrts.vss.sdk.at.lib.core.Authenticator;

@SuppressWarnings("restriction")
public class SecureTransport implements APIConstants {

    private static final int DEBUG_LEVEL = 0x00040000;
    private String debugHeader_ = "SecureTransport-> ";
    private final static String NO_DATA = "NoData";
    /**
     * PEM markers that getParameters strips from the CRL text before Base64 decoding; public, so
     * other code can use the same markers.
     */
    public final static String BEGIN_X509_CRL = "-----BEGIN X509 CRL-----";
    public final static String END_X509_CRL = "-----END X509 CRL-----";
    /**
     * Keyed by "host|sniHint", so a null hint gives a key such as "srv1|null", and each distinct
     * hint gets its own client and SSL context. The map below is keyed by the host name alone.
     */
    private static HashMap<String, HttpComponentsClientHttpRequestFactory> connectionMap = new HashMap<String, HttpComponentsClientHttpRequestFactory>();
    private static HashMap<String, HttpComponentsClientHttpRequestFactory> nonTrustingConnectionMap = new HashMap<String, HttpComponentsClientHttpRequestFactory>();

    /**
     * The logged-in host is read inside the lock, so the key and the cached entry stay consistent.
     * On a miss, createContext either returns a context or throws IllegalStateException, so a
     * failed build caches nothing and the next call retries. Note that createContext also replaces
     * the JVM-wide default SSLContext each time a factory is built.
     */
    public ClientHttpRequestFactory getSecureTransport(final String sniHint) {

        String hostName;

        HttpComponentsClientHttpRequestFactory requestFactory;

        HostnameVerifier sslHostnameVerifier;

        HttpClient client;

        SSLConnectionSocketFactory sslConnectionSocketFactory;

        synchronized(SecureTransport.class) {
            hostName = HostConnectionsMgr.getInstance().getLoggedInHostConnection().getHost();
            String cacheKey = hostName + "|" + sniHint;
            requestFactory = connectionMap.get(cacheKey);
        if (requestFactory == null) {
            sslHostnameVerifier = new SSLHostnameVerifier();
            debugPrint("sslHostnameVerifier object created");
            // Anonymous subclass so that the SNI name is set on each socket just before the
            // handshake, rather than once when the factory is built.
            sslConnectionSocketFactory = new SSLConnectionSocketFactory(createContext(), sslHostnameVerifier) {
                @Override
                protected void prepareSocket(SSLSocket socket) throws IOException {
                    try {
                        debugPrint("Setting socket host property for SNI");
                        // setSSLParameters ignores fields that are left null in a fresh
                        // SSLParameters, so only the server names list changes on the socket.
                        SSLParameters sslParameters = new SSLParameters();
                        List sniHostNames = new ArrayList(1);
                        // With a null hint, the connection's SNI is read at each socket
                        // preparation. It is therefore not captured when the factory is built, and
                        // it can differ between connections made through the same cached factory.
                        String sni = sniHint == null ? HostConnectionsMgr.getInstance()
                                .getLoggedInHostConnection().getSni() : sniHint;
                        debugPrint("Setting SNI to web server to load client compatible certificate:[" + sni + "]");
                        sniHostNames.add(new SNIHostName(sni));
                        sslParameters.setServerNames(sniHostNames);
                        socket.setSSLParameters(sslParameters);
                        debugPrint("Setting SSL Parameters");
                    }
                    catch (Exception ex) {
                        // Any failure, such as SNIHostName rejecting a malformed name, is only
                        // logged. The socket still goes through super.prepareSocket and the
                        // handshake proceeds without a server name.
                        ex.printStackTrace();
                        debugPrint("HTTP socket host property (SNI) is not set "
                                + Arrays.toString(ex.getStackTrace()));
                    }
                    super.prepareSocket(socket);
                }
            };
            debugPrint("SSLConnectionSocketFactory is created successfully");
            // Only the socket factory is customised; every other client setting keeps the
            // builder's defaults.
            client = HttpClientBuilder.create().setSSLSocketFactory(sslConnectionSocketFactory).build();
            requestFactory = new HttpComponentsClientHttpRequestFactory(client);
            // Timeouts are read once when the factory is built. Later changes in NbjConfig do not
            // reach factories that are already cached.
            requestFactory.setConnectTimeout(NbjConfig.getNetBackupApiConnectionTimeout());
            requestFactory.setReadTimeout(NbjConfig.getNetBackupApiReadTimeout());
            connectionMap.put(cacheKey, requestFactory);
        }
        return requestFactory;
        }
    }

    /**
     * The FIPS check runs before the lock and the cache lookup. Under enforcement, even a factory
     * cached earlier is not returned.
     */
    public ClientHttpRequestFactory getNonTrustingTransport(String hostName) throws FipsUnsupportedOperationException {

        if (FIPSUtil.isFIPSEnforced()) {
            debugPrint("THIS CONFIGURATION IS NOT SUPPORTED IN FIPS ENFORCED MODE.");
            throw new FipsUnsupportedOperationException(16, LocalizedConstants.ERR_UNSUPPORTED_OPERATION_FIPS_MODE);
        }

        HttpComponentsClientHttpRequestFactory requestFactory;

        HostnameVerifier myHostnameVerifier;

        HttpClient client;

        synchronized(SecureTransport.class) {
            // Keyed by host name only, with no SNI part, because this path sets no SNI of its own.
            requestFactory = nonTrustingConnectionMap.get(hostName);
        if (requestFactory == null) {
            myHostnameVerifier = new SSLHostnameVerifier();
            debugPrint("sslHostnameVerifier object created");
            client = HttpClientBuilder.create().setSSLHostnameVerifier(myHostnameVerifier).setSSLContext(createContextNonTrusting()).build();
            requestFactory = new HttpComponentsClientHttpRequestFactory(client);
            requestFactory.setConnectTimeout(NbjConfig.getNetBackupApiConnectionTimeout());
            requestFactory.setReadTimeout(NbjConfig.getNetBackupApiReadTimeout());
            nonTrustingConnectionMap.put(hostName, requestFactory);
        }
        return requestFactory;
        }
    }

    /**
     * Wraps a trust manager whose checks are empty and never throw, so any server chain is
     * accepted. If buildSSLContext throws, the exception is logged and null is returned rather
     * than propagated.
     */
    private SSLContext createContextNonTrusting() {
        TrustManager[] unquestioningTrustManager = new TrustManager[] {
                // Trust manager that accepts every certificate chain
                new X509TrustManager() {
                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        return null;
                    }

                    @Override
                    public void checkClientTrusted(X509Certificate[] certs, String authType) {
                    }

                    @Override
                    public void checkServerTrusted(X509Certificate[] certs, String authType) {
                    }
                } };
        try {
            return buildSSLContext(unquestioningTrustManager);
        } catch (Exception ex) {
            debugPrint("Failed to build SSL context: " + Arrays.toString(ex.getStackTrace()));
        }

        return null;
    }

    /**
     * BCFKS must be offered by a registered security provider, or getInstance throws. load(null)
     * initialises an empty store. Each ".0" file in the trust directory is parsed as an X.509
     * certificate and stored under its file name. A file that fails to parse is logged and
     * skipped, and a missing directory yields an empty store.
     */
    private KeyStore getTrustStore() throws NoSuchAlgorithmException, CertificateException, IOException, KeyStoreException {
        // Loading keystore and add custom certificates to creating TrustManager
        KeyStore trustStore = KeyStore.getInstance("BCFKS");
        debugPrint("Truststore loaded in FIPS mode in BCFKS format");
        // Call to initialize the keyStore

        trustStore.load(null);
        String certificateLoc = getCertLocation();

        debugPrint("Certificate Location = " + certificateLoc);
        File[] listOfFiles = getListOfCertFiles(certificateLoc);

        if (listOfFiles != null) {
            for (File file : listOfFiles) {
                if (file.isFile()) {
                    try {
                        X509Certificate tempCert = createCertificate(file);
                        // File names are unique within one directory, so no entry overwrites
                        // another.
                        String alias = file.getName();

                        debugPrint("Certificate File Alias name = " + alias);

                        trustStore.setCertificateEntry(alias, tempCert);
                    } catch (Exception ex) {
                        debugPrint("Unable to convert into tempCert" + Arrays.toString(ex.getStackTrace()));
                    }
                }
            }
        }

        return trustStore;
    }

    /**
     * The truststore's certificates become PKIX trust anchors, and the empty X509CertSelector
     * imposes no extra constraint on the target. The PEM CRL text is decoded into CRL objects, put
     * in a collection CertStore, and paired with a revocation checker. Parse errors propagate to
     * createContext.
     */
    private CertPathParameters getParameters(String crl, KeyStore trustStore) throws Exception {
        // Define the certificate path parameters from the truststore
        PKIXBuilderParameters pkixBuilderParameters = new PKIXBuilderParameters(trustStore, new X509CertSelector());

        // Setup the CertificateFactory and CertStore to get the crl
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");

        // Remove the BEGIN and END X509 CRL headers and surrounding whitespace
        crl = crl.replaceAll(BEGIN_X509_CRL, "").replaceAll(END_X509_CRL, "").trim();

        // The MIME decoder skips line separators and other characters outside the Base64 alphabet,
        // so the wrapped PEM body decodes without further cleanup.
        byte[] derEncoded = Base64.getMimeDecoder().decode(crl);
        InputStream inStream = new ByteArrayInputStream(derEncoded);

        // generateCRLs reads every CRL in the stream, so CRL text holding several concatenated
        // CRLs is supported.
        Collection<? extends CRL> crls = certificateFactory.generateCRLs(inStream);

        inStream.close();

        CertStoreParameters certStoreParameters = new CollectionCertStoreParameters(crls);
        CertStore store = CertStore.getInstance("Collection", certStoreParameters);

        // Add the revocation info and enable for CRL
        pkixBuilderParameters.addCertStore(store);
        pkixBuilderParameters.setRevocationEnabled(true);

        CertPathBuilder certPathBuilder = CertPathBuilder.getInstance("PKIX");
        PKIXRevocationChecker revocationChecker = (PKIXRevocationChecker) certPathBuilder.getRevocationChecker();
        // PREFER_CRLS with NO_FALLBACK makes the supplied CRLs the only revocation source, with no
        // OCSP fallback. ONLY_END_ENTITY restricts checking to the server's leaf certificate.
        // Because SOFT_FAIL is not set, a leaf whose status cannot be determined is rejected.
        revocationChecker.setOptions(EnumSet.of(PKIXRevocationChecker.Option.PREFER_CRLS,
                PKIXRevocationChecker.Option.ONLY_END_ENTITY,
                PKIXRevocationChecker.Option.NO_FALLBACK));

        // Adding a PKIXRevocationChecker as a path checker makes it replace the default revocation
        // mechanism, so the options above take effect.
        pkixBuilderParameters.addCertPathChecker(revocationChecker);

        return pkixBuilderParameters;
    }

    /**
     * Any failure is rethrown as IllegalStateException, so getSecureTransport never caches a
     * factory without a context.
     */
    private SSLContext createContext() {
        SSLContext sslContext = null;

        try {

            // A null CRL means no revocation parameters are built, and the factory is initialised
            // from the truststore alone.
            String crlString = HostConnectionsMgr.getInstance().getLoggedInHostConnection().getHostCRL();

            // TrustManager can be used to specify whether the read server certificate
            // is trusted and should be processed or not.
            KeyStore trustStore = getTrustStore();

            // Provide truststore to get trust manager
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance("X509");

            debugPrint("Instantiated truststore factory");

            debugPrint("crlString is = " + crlString);
            debugPrint("SNI hint = " + HostConnectionsMgr.getInstance().getLoggedInHostConnection().getSni());

            // The CRL check is skipped when the SNI hint is NBCA
            if (crlString != null
                    && !(HostConnectionsMgr.getInstance().getLoggedInHostConnection().getSni()
                            .equals("NBCA"))) {
                //Call the helper function that prepares the parameters for the crl lookup
                CertPathParameters params = getParameters(crlString, trustStore);

                // CertPathTrustManagerParameters passes the PKIX parameters, including the CRL
                // store and the checker, to the trust managers the factory creates.
                ManagerFactoryParameters mfp = new CertPathTrustManagerParameters(params);
                trustManagerFactory.init(mfp);
            } else {
                trustManagerFactory.init(trustStore);
            }

            TrustManager[] trustManager = trustManagerFactory.getTrustManagers();

            debugPrint("Building SSL Context now");
            sslContext = buildSSLContext(trustManager);
            // Side effect: from here on, code in the JVM that calls SSLContext.getDefault receives
            // this context.
            SSLContext.setDefault(sslContext);
        } catch (Exception ex) {
            ex.printStackTrace();
            debugPrint("Failed to build SSL context: " + Arrays.toString(ex.getStackTrace()));
            throw new IllegalStateException("Failed to build SSL context", ex);
        }

        return sslContext;
    }

    /**
     * Reads a single certificate from the start of the file; the stream is closed by the
     * try-with-resources block even when parsing throws.
     */
    private X509Certificate createCertificate(File file) throws CertificateException, IOException {
        X509Certificate certificate = null;

        // Read the certificate and Create
        try (InputStream inStream = new FileInputStream(file)) {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            certificate = (X509Certificate) cf.generateCertificate(inStream);
        }

        return certificate;
    }

    /**
     * Example: "a1b2c3d4.0" is kept, while "a1b2c3d4.1" and "ca.pem" are skipped. listFiles can
     * still return null on an I/O error, which getTrustStore checks for. A path that is not a
     * directory yields an empty array.
     */
    private File[] getListOfCertFiles(String certificateLoc) {
        File dir = new File(certificateLoc);
        File[] listOfFiles;

        // Obtain all certificate files with extension .0
        if (dir.isDirectory()) {
            listOfFiles = dir.listFiles((dir1, name) -> name.endsWith(".0"));
            int size = (listOfFiles == null) ? 0 : listOfFiles.length;
            debugPrint("Total Number of certificate file in director is:" + size);
        } else {
            listOfFiles = new File[0];
            debugPrint("Path not accessible:" + dir.getAbsolutePath());
        }

        return listOfFiles;
    }

    /**
     * If the authentication library call throws, atDatadir stays empty, and the result is
     * CERT_PATH on its own. A relative path like that is then resolved against the process working
     * directory.
     */
    private String getCertLocation() {
        String atDatadir = "";
        long atLibHandle = 0;
        Authenticator auth = Authenticator.getAuthenticator();
        AtVersionInfo version = new AtVersionInfo(6, 1);

        try {
            atLibHandle = auth.vrtsAtInit(version);
            atDatadir = auth.atGetSystemDefaultTrustDirectory(atLibHandle);
            debugPrint("atDataDir path is" + atDatadir);
        } catch (VRTSAtException e) {
            debugPrint("Unable to get Atlib handle. Not able to get DataDir Path.");
        }

        // CERT_PATH comes from APIConstants and is appended directly to the directory string, so
        // any separator between them must already be part of one of the two values.
        String certificateLoc = atDatadir + CERT_PATH;
        debugPrint("Certificate location is: " + certificateLoc);

        return certificateLoc;
    }

    /**
     * The protocol name comes from NbjConfig. Passing null key managers leaves key material to the
     * provider's default choice. Randomness comes from FIPSUtil.
     */
    private SSLContext buildSSLContext(TrustManager[] trustManager) throws NoSuchAlgorithmException, KeyManagementException, NoSuchProviderException {

        NbjConfig nbjConfig = NbjConfig.getInstance();

        SSLContext sslContext = SSLContext.getInstance(nbjConfig.getTLSProtocol());
        debugPrint("SSLContext getInstance Done");

        sslContext.init(null, trustManager, FIPSUtil.getSecureRandom());
        debugPrint("SSLContext initialization done");

        return sslContext;
    }

    /**
     * Tries candidate names in order and stops at the first match. It starts with the name as
     * connected, then a preference mapping from SSLHostnameList and its IP-based variants, which
     * are skipped when the mapping is NO_DATA. It then tries DNS-derived forms: the IP address,
     * the canonical name, and that name cut at the first dot.
     */
    public class SSLHostnameVerifier implements HostnameVerifier {

        private HostnameVerifier defaultVerifier = new DefaultHostnameVerifier();

        @Override
        public boolean verify(String hostname, SSLSession session) {
            boolean verified = defaultVerifier.verify(hostname, session);
            debugPrint("Verifying using hostname: " + hostname + " Status: " + verified);
            if (! verified) {
                // Certificate can have a different host than the one currently connected.

                SSLHostnameList hostnameList = new SSLHostnameList();
                String mappedHostname = "";
                // NO_DATA is the sentinel compared against below. When matchHostname returns it,
                // the whole preference-based chain is skipped.
                mappedHostname = hostnameList.matchHostname(hostname);

                if (!mappedHostname.equals(NO_DATA)) {
                    verified = defaultVerifier.verify(mappedHostname, session);
                    debugPrint("Now trying to verify using preferences name match : " + mappedHostname
                            + " Status: " + verified);
                    if (! verified) {
                        // Only reached when a preference mapping existed but did not match.
                        mappedHostname = hostnameList.matchHostnameFromIPAddress(hostname);
                        verified = defaultVerifier.verify(mappedHostname, session);
                        debugPrint("Now trying to verify using cannonical host name: " + mappedHostname
                                + " Status: " + verified);
                        if (! verified) {
                            // Feeds the IP-derived name back through the preference mapping for
                            // one more attempt.
                            mappedHostname = hostnameList.matchHostname(mappedHostname);
                            verified = defaultVerifier.verify(mappedHostname, session);
                            debugPrint("Now trying to verify using preferences name which is resolved by DNS through IP: "
                                    + mappedHostname + " Status: " + verified);
                        }
                    }
                }
                if (! verified) {
                    try {
                        // getByName may trigger a DNS lookup and block. UnknownHostException is
                        // caught below and leaves verified false.
                        InetAddress sockInetAddr = InetAddress.getByName(hostname);
                        if (sockInetAddr != null) {
                            mappedHostname = sockInetAddr.getHostAddress();
                            verified = defaultVerifier.verify(mappedHostname, session);
                            debugPrint("Now trying to verify using IP Address: " + mappedHostname
                                    + " Status: " + verified);
                            if (! verified) {
                                String hostnameFromInet = sockInetAddr.getCanonicalHostName();
                                verified = defaultVerifier.verify(hostnameFromInet, session);
                                debugPrint("Now trying to verify using canonical host name: " + hostnameFromInet
                                        + " Status: " + verified);
                                if (hostnameFromInet != null && hostnameFromInet.indexOf(".") != -1) {
                                    mappedHostname = hostnameFromInet.substring(0, hostnameFromInet.indexOf("."));
                                    if (! verified && mappedHostname != null) {
                                        verified = defaultVerifier.verify(mappedHostname, session);
                                        debugPrint("Now trying to verify using short host name: " + mappedHostname
                                                + " Status: " + verified);
                                    }
                                }
                            }
                        }
                    } catch (UnknownHostException e1) {
                        debugPrint("Unknown Host while host name verification" + e1.getMessage());
                    }
                }
            }
            // Logging only; the returned value is unchanged.
            if (! verified) {
                debugPrint("Failed to verify hostname " + hostname);
            }
            else {
                debugPrint("Successfully verified hostname " + hostname);
            }
            return verified;
        }
    }

    /**
     * Prefixes every message with debugHeader_ and passes the fixed DEBUG_LEVEL to Debug.println.
     */
    private void debugPrint(String msg) {
        Debug.println(DEBUG_LEVEL, debugHeader_ + msg, true);
    }
}
