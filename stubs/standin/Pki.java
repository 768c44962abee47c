/*
 * Stand-in master server (not the product's server): its certificate authority. Made fresh at each
 * start: a CA, the host certificate the authentication service, broker and web gateway present
 * (signed by the CA), the self-signed session certificate of the user service, the CA's CRL and
 * the user certificates it signs.
 */
package standin;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigInteger;
import java.net.InetAddress;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.CRLReason;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.X509v2CRLBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CRLConverter;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcaPEMWriter;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequest;

class Pki {
    private static final long DAY = 24L * 3600 * 1000;
    private final AtomicLong serials = new AtomicLong(System.currentTimeMillis());
    final String hostName;
    private final KeyPair caKeys;
    final X509Certificate caCert;
    private final KeyPair hostKeys;
    final X509Certificate hostCert;
    private final KeyPair sessionKeys;
    final X509Certificate sessionCert;

    Pki(String hostName) throws Exception {
        this.hostName = hostName;
        caKeys = newKeys();
        X500Name ca = new X500Name("CN=standin-ca,O=standin");
        caCert = sign(ca, caKeys.getPublic(), ca, true, null);
        hostKeys = newKeys();
        hostCert = sign(new X500Name("CN=" + hostName + ",OU=root@" + hostName + ",O=standin"), hostKeys.getPublic(),
                ca, false, hostNames(hostName));
        sessionKeys = newKeys();
        X500Name session = new X500Name("CN=" + hostName + ",OU=bpjava-session,O=standin");
        sessionCert = build(session, sessionKeys.getPublic(), session, false, hostNames(hostName), sessionKeys);
    }

    private static KeyPair newKeys() throws Exception {
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(2048);
        return g.generateKeyPair();
    }

    private static GeneralNames hostNames(String hostName) {
        List<GeneralName> names = new ArrayList<>();
        names.add(new GeneralName(GeneralName.dNSName, hostName));
        names.add(new GeneralName(GeneralName.dNSName, "localhost"));
        names.add(new GeneralName(GeneralName.iPAddress, "127.0.0.1"));
        try {
            names.add(new GeneralName(GeneralName.dNSName, InetAddress.getLocalHost().getHostName()));
        } catch (Exception e) {
            // no local name: loopback only
        }
        return new GeneralNames(names.toArray(new GeneralName[0]));
    }

    private X509Certificate sign(X500Name subject, PublicKey key, X500Name issuer, boolean isCa, GeneralNames san)
            throws Exception {
        return build(subject, key, issuer, isCa, san, caKeys);
    }

    private X509Certificate build(X500Name subject, PublicKey key, X500Name issuer, boolean isCa, GeneralNames san,
            KeyPair signer) throws Exception {
        long now = System.currentTimeMillis();
        JcaX509v3CertificateBuilder b = new JcaX509v3CertificateBuilder(issuer,
                BigInteger.valueOf(serials.incrementAndGet()), new Date(now - DAY), new Date(now + 365 * DAY), subject, key);
        b.addExtension(Extension.basicConstraints, true, new BasicConstraints(isCa));
        if (san != null)
            b.addExtension(Extension.subjectAlternativeName, false, san);
        ContentSigner cs = new JcaContentSignerBuilder("SHA256withRSA").build(signer.getPrivate());
        return new JcaX509CertificateConverter().getCertificate(b.build(cs));
    }

    /** The CA's CRL, revoking the host certificate when revokeHost is set. */
    String crl(boolean revokeHost) throws Exception {
        long now = System.currentTimeMillis();
        X509v2CRLBuilder b = new X509v2CRLBuilder(new X509CertificateHolder(caCert.getEncoded()).getSubject(),
                new Date(now - 60000));
        b.setNextUpdate(new Date(now + 7 * DAY));
        if (revokeHost)
            b.addCRLEntry(hostCert.getSerialNumber(), new Date(now - 60000), CRLReason.keyCompromise);
        ContentSigner cs = new JcaContentSignerBuilder("SHA256withRSA").build(caKeys.getPrivate());
        return pem(new JcaX509CRLConverter().getCRL(b.build(cs)));
    }

    /** A user certificate for the CSR (PEM), issued to name. */
    String signCsr(String csrPem, String name) throws Exception {
        try (PEMParser p = new PEMParser(new StringReader(csrPem))) {
            PKCS10CertificationRequest csr = (PKCS10CertificationRequest) p.readObject();
            PublicKey key = new JcaPKCS10CertificationRequest(csr).getPublicKey();
            return pem(sign(new X500Name("CN=" + name + ",OU=user,O=standin"), key,
                    new X500Name("CN=standin-ca,O=standin"), false, null));
        }
    }

    /** A user certificate with a key of its own (what the broker hands out at an NBAC logon). */
    String userCredential(String name) throws Exception {
        return pem(sign(new X500Name("CN=" + name + ",OU=user,O=standin"), newKeys().getPublic(),
                new X500Name("CN=standin-ca,O=standin"), false, null));
    }

    /** TLS context presenting the host certificate (or the session certificate). */
    SSLContext context(boolean session) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(null, null);
        char[] pw = "standin".toCharArray();
        if (session)
            ks.setKeyEntry("key", sessionKeys.getPrivate(), pw, new Certificate[] { sessionCert });
        else
            ks.setKeyEntry("key", hostKeys.getPrivate(), pw, new Certificate[] { hostCert, caCert });
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pw);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    /** SHA-256 fingerprint of the session certificate, upper-case hex bytes joined by colons. */
    String sessionFingerprint() throws Exception {
        byte[] h = MessageDigest.getInstance("SHA-256").digest(sessionCert.getEncoded());
        StringBuilder sb = new StringBuilder();
        for (byte b : h)
            sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02X", b));
        return sb.toString();
    }

    static String pem(Object o) throws Exception {
        StringWriter sw = new StringWriter();
        try (JcaPEMWriter w = new JcaPEMWriter(sw)) {
            w.writeObject(o);
        }
        return sw.toString();
    }
}
