/*
 * Certificate helpers of the console.
 */
package vrts.nbu.admin.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

import vrts.shared.server.VxATSocket;

public class CertificateHandler {

    /**
     * The SHA-256 fingerprint of the certificate in upper-case hex; prettyPrint puts a colon
     * between the bytes (AB:CD:...).
     */
    public static String getThumbPrintUsingSHA256(X509Certificate cert, boolean prettyPrint)
            throws CertificateEncodingException, NoSuchAlgorithmException {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(cert.getEncoded());
        return VxATSocket.byteArray2HexString(hash, prettyPrint);
    }
}
