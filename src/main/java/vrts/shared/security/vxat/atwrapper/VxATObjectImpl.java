/*
 * Wraps one session handle of the authentication library in a lazily created singleton and
 * forwards calls through it. Login and certificate storage build domain, user and broker
 * structures, call the library with the handle and turn library errors into VxATException types.
 * CSR generation fetches an RSA key pair from the library, sized by the broker's key size. It then
 * rebuilds the pair as JCA keys and returns a SHA256withRSA-signed PKCS#10 request in PEM form.
 * The domainInfo, userInfo and brokerInfo fields are shared between calls: storeUserCertificate
 * must fill them before setAtCredentials reads them.
 */
package vrts.shared.security.vxat.atwrapper;

import java.io.StringWriter;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Vector;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.pkcs.RSAPrivateKeyStructure;
import org.bouncycastle.openssl.jcajce.JcaPEMWriter;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.bouncycastle.pkcs.PKCS10CertificationRequestBuilder;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;
import org.bouncycastle.util.encoders.Base64;
import org.bouncycastle.util.io.pem.PemObject;

import vrts.common.server.LocalizedConstants;
import vrts.common.server.WinSSO;
import vrts.nbu.admin.icache.certificatemgmt.dto.UserCertificateInfo;
import vrts.shared.utilities.Debug;
import vrts.vss.sdk.at.comm.struct.AtBrokerInfo;
import vrts.vss.sdk.at.comm.struct.AtDomainInfo;
import vrts.vss.sdk.at.comm.struct.AtKeyPairStatus;
import vrts.vss.sdk.at.comm.struct.AtRootTrustHandlingInfo;
import vrts.vss.sdk.at.comm.struct.AtUserInfo;
import vrts.vss.sdk.at.comm.struct.AtVersionInfo;
import vrts.vss.sdk.at.exception.VRTSAtException;
import vrts.vss.sdk.at.lib.core.Authenticator;

/**
 * Main class to deal with VxAT Objects.
 * 
 * 
 */

class VxATObjectImpl implements VxATObject {

	/**
	 * Key size used when the broker's key size cannot be obtained.
	 */
	private static final int MIN_KEYSIZE = 2048;
	private static final String KEY_ALGORITHM = "RSA";
	private static final String SIGNING_ALGORITHM = "SHA256withRSA";
	/**
	 * authenticator_ and handle_ are usable only while running_ is true; cleanup clears
	 * authenticator_ and sets handle_ to -1.
	 */
	private Authenticator authenticator_;
	private long handle_;
	private boolean running_;
	private static VxATObjectImpl instance;

	/**
	 * If construction throws, the stack trace is printed and null is returned. Because instance
	 * stays null, the next call tries to initialise again.
	 */
	public static VxATObject getInstance() {
		if (instance == null)
			try {
				instance = new VxATObjectImpl();
			} catch (VRTSAtException exception) {
				exception.printStackTrace();
				instance = null;
			}
		return instance;
	}

	/**
	 * Private, so instances come only from getInstance.
	 */
	@SuppressWarnings("unused")
	private VxATObjectImpl() throws VRTSAtException {
		init();
	}

	/**
	 * Ends the library session when the object is collected, by way of cleanup.
	 */
	protected void finalize() throws Throwable {
		super.finalize();
		cleanup();
	}

	/**
	 * cleanup runs first so any earlier handle is ended before a new one is opened. If init fails,
	 * authenticator_ is cleared and running_ stays false, and the exception reaches getInstance.
	 */
	@SuppressWarnings("deprecation")
	private void init() throws VRTSAtException {
		cleanup();
		try {
			authenticator_ = Authenticator.getAuthenticator();
			handle_ = authenticator_.vrtsAtInit(new AtVersionInfo(4, 2));
			running_ = true;

		} catch (VRTSAtException vrtsAtexception) {
			authenticator_ = null;
			throw vrtsAtexception;
		}
	}

	/**
	 * Does nothing unless a session is open. Errors from terminate are swallowed, so the fields
	 * are reset either way.
	 */
	private void cleanup() {
		if (running_) {
			try {
				authenticator_.vrtsAtTerminate(handle_);
			} catch (Exception e) {
			}
			running_ = false;
			authenticator_ = null;
			handle_ = -1L;
		}
	}

	/**
	 * Mutable state shared across calls. authenticate and storeUserCertificate set all three
	 * fields, getNBBrokerKeysize replaces brokerInfo, and setAtCredentials reads userInfo and
	 * brokerInfo.
	 */
	AtDomainInfo domainInfo = null;
	AtUserInfo userInfo = null;
	AtBrokerInfo brokerInfo = null;
	private static final int DEBUG_LEVEL = 2;
	private static final String DEBUG_HEADER = "VXAT_AUTHENTICATE-> ";

	/**
	 * Builds the request structures into the shared fields, authenticates with the open handle and
	 * returns a VxATLoginInfoImpl built from those same structures and the returned certificate.
	 */
	public VxATLoginInfo authenticate(String userName, char[] password,
			String domainName, String domainType, String brokerName,
			String brokerPort) throws VxATException {
		String certificate = "";

		// After a successful Windows single sign-on, explicit credentials are discarded so null
		// values reach the library.
		if (WinSSO.isSSOSucceeded()) {
			userName = null;
			password = null;
		}
		domainInfo = createDomainInfo(domainName, domainType);
		userInfo = createUserInfo(domainInfo, userName, password);

		// An unparsable or null port string falls back to 13783; for example, "abc" gives 13783
		// and "1556" gives 1556.
		int port = 0;
		try {
			port = Integer.parseInt(brokerPort);
		} catch (NumberFormatException e) {
			port = 13783;
		}
		brokerInfo = createBrokerInfo(brokerName, port);
		try {
			certificate = authenticator_.vrtsAtAuthenticate(handle_, userInfo,
					brokerInfo);
		} catch (VRTSAtException exception) {
			debugPrintln("Error: " + exception.getDecError() + ": "
					+ exception.getErrorMessage());
			// The decimal error code chooses the exception subclass, while the library's error id
			// and message are passed on to it.
			int id = exception.getDecError();
			String message = exception.getErrorMessage();

			// 24587: authentication failed, 24583: no root trust with the broker
			if (id == 24587) {
				throw new VxATAuthFailedException(exception.getErrorId(),
						message, exception);
			} else if (id == 24583) {
				throw new VxATNoBrokerTrustException(brokerName,
						exception.getErrorId(), message, exception);
			} else {
				throw new VxATException(exception.getErrorId(), message,
						exception);
			}
		}
		return new VxATLoginInfoImpl(userInfo, brokerInfo, certificate);
	}

	/**
	 * Uses security level 0 and the trust handling settings from createRootTrustHandlingInfo. Any
	 * library failure becomes a plain VxATException, with no subclass mapping.
	 */
	public void setupTrust(String brokerName, String brokerPort)
			throws VxATException {

		int port = 0;
		try {
			port = Integer.parseInt(brokerPort);
		} catch (NumberFormatException e) {
			port = 13783;
		}
		AtBrokerInfo brokerInfo = createBrokerInfo(brokerName, port);

		int securityLevel = 0;

		AtRootTrustHandlingInfo rootTrustHandlingInfo = createRootTrustHandlingInfo();

		try {
			authenticator_.vrtsAtSetupTrustEx(handle_, brokerInfo,
					securityLevel, rootTrustHandlingInfo);
		} catch (VRTSAtException vrtsAtexception) {
			throw new VxATException(vrtsAtexception.getErrorId(),
					vrtsAtexception.getErrorMessage(), vrtsAtexception);
		}
	}

	/**
	 * Builds its own local structures and leaves the shared fields untouched. The password is
	 * null, so it becomes "" without single sign-on and stays null with it. The short port widens
	 * to int unchanged.
	 */
	public String renewCredentials(String userName, String domainName,
			String domainType, String brokerName, short brokerPort)
			throws VxATException {
		AtDomainInfo domainInfo = createDomainInfo(domainName, domainType);
		AtUserInfo userInfo = createUserInfo(domainInfo, userName, null);
		AtBrokerInfo brokerInfo = createBrokerInfo(brokerName, brokerPort);
		System.out.println("Going to renew cerdentials for user " + userName
				+ " from broker " + brokerName);
		try {
			return authenticator_.vrtsAtCredentialRenew(handle_,
					userInfo, brokerInfo);
		} catch (VRTSAtException exception) {
			throw new VxATException(exception.getErrorId(),
					exception.getErrorMessage(), exception);
		}
	}

	/**
	 * Without single sign-on, null name or type becomes ""; after single sign-on, nulls are passed
	 * through as they are.
	 */
	private AtDomainInfo createDomainInfo(String domainName, String domainType) {
		if (WinSSO.isSSOSucceeded()) {
			domainName = (domainName == null) ? null : domainName;

			domainType = (domainType == null) ? null : domainType;
		} else {
			domainName = (domainName == null) ? "" : domainName;

			domainType = (domainType == null) ? "" : domainType;
		}
		return new AtDomainInfo(domainName, domainType);
	}

	/**
	 * The password array is copied into a String. Null rules match createDomainInfo: "" without
	 * single sign-on, null after it.
	 */
	private AtUserInfo createUserInfo(AtDomainInfo domainInfo,
			String userName, char[] password) {
		String pass = "";

		if (WinSSO.isSSOSucceeded()) {
			userName = (userName == null) ? null : userName;

			pass = (password == null) ? null : new String(password);
		} else {
			userName = (userName == null) ? "" : userName;

			pass = (password == null) ? "" : new String(password);
		}
		return new AtUserInfo(domainInfo, userName, pass);
	}

	/**
	 * Only the broker name is defaulted (null becomes ""); the port is used as given.
	 */
	private AtBrokerInfo createBrokerInfo(String brokerName, int brokerPort) {
		brokerName = (brokerName == null) ? "" : brokerName;

		return new AtBrokerInfo(brokerName, brokerPort);
	}

	/**
	 * Supplies no hashes, a hash count of 0 and policy value 3.
	 */
	private AtRootTrustHandlingInfo createRootTrustHandlingInfo() {
		byte[][] bhash = null;
		int hashcount = 0;
		int policy = 3;

		return new AtRootTrustHandlingInfo(bhash, hashcount, policy);
	}

	/**
	 * Writes at debug level 2 with the same prefix as DEBUG_HEADER.
	 */
	private static void debugPrintln(String msg) {
		Debug.println(2, "VXAT_AUTHENTICATE-> " + msg);
	}

	/**
	 * Appends a fixed suffix to the broker name and always uses port 13783. Library exceptions
	 * propagate unwrapped, and the result is the returned Vector copied into an array.
	 */
	public AtDomainInfo[] getDomainInfo(String brokerName)
			throws VRTSAtException {
	    AtBrokerInfo brokerInfo = createBrokerInfo((brokerName + "!1556!nbatd"), 13783);
		Vector domainInfos = authenticator_.vrtsAtGetDomainInfos(handle_, brokerInfo);
		return (AtDomainInfo[]) domainInfos
				.toArray(new AtDomainInfo[domainInfos.size()]);
	}

	/**
	 * Replaces the shared brokerInfo as a side effect. Every failure is logged and answered with
	 * 2048, so this method never throws.
	 */
	private int getNBBrokerKeysize(String brokerName, int port) {
		brokerInfo = createBrokerInfo(brokerName, port);
		// Setting default key size.
		int nbKeysize = MIN_KEYSIZE;
		debugPrintln("Getting NetBackup Keysize from VxAT.");
		try {

			nbKeysize = authenticator_.vrtsAtGetBrokerKeySize(handle_,
					brokerInfo);
			debugPrintln("successfully done with vrtsAtGetBrokerKeySize. ");
			debugPrintln("NetBackup keysize retrieved from nbatd : "
					+ nbKeysize);
		} catch (VRTSAtException vrtsAtexception) {
			debugPrintln("Getting NetBackup keysize failed with error "
					+ vrtsAtexception.getErrorId() + ": "
					+ vrtsAtexception.getErrorMessage());
			debugPrintln("Using default keysize: " + nbKeysize);
			debugPrintln("Error stack : " + vrtsAtexception);
		} catch (Exception e) {
			debugPrintln("Unknown error occurred." + e.getMessage());
			debugPrintln("Using default keysize: " + nbKeysize);
			debugPrintln("Error details : " + e);
		}

		return nbKeysize;
	}

	/**
	 * Asks the library for a key pair of the broker's key size, passing 0 as the last argument. A
	 * null status or a null key raises code 24607. A FIPS status of 1 is only logged. Any failure
	 * converting the keys into a request is rethrown as a plain Exception with the
	 * certificate-signing message, and its cause is only logged.
	 */
	public String generateCSR(String broker, int port)
			throws VRTSAtException, Exception {
		String csr = null;
		AtKeyPairStatus atKeyPairStatus = null;
		String privateKey = null;
		String publicKey = null;
		try {
			atKeyPairStatus = authenticator_.vrtsAtGetKeyPairExEx(handle_,
					getNBBrokerKeysize(broker, port), 0);
			if (null == atKeyPairStatus) {
				debugPrintln("atKeyPairStatus is null. Failed to get the key pair from VxAT.");
				throw new VRTSAtException(
						24607,LocalizedConstants.NB_ERR_PRIV_KEY_ERROR);
			}
			privateKey = atKeyPairStatus.getPrivateKey();
			publicKey = atKeyPairStatus.getPublicKey();

			if (null == privateKey || null == publicKey) {
				debugPrintln("Either of key from key pair is null. Failed to get the key pair from VxAT.");
				throw new VRTSAtException(
						24607,LocalizedConstants.NB_ERR_PRIV_KEY_ERROR);
			}
			if (1 == atKeyPairStatus
					.getKeysFipsStatus()) {
				debugPrintln("Key generated for certificate signing request was generated in FIPS mode.");
			} else {
				debugPrintln("Key generated for certificate signing request was generated in non-FIPS mode.");
			}
		} catch (VRTSAtException vrtsATException) {
			debugPrintln("failed to generate CSR "
					+ vrtsATException.getErrorMessage());
			vrtsATException.printStackTrace();
			throw vrtsATException;
		}
		try {
			csr = generateCSRForKeyPair(publicKey, privateKey);
		} catch (Exception e) {
			debugPrintln("generateCSRForKeyPair failed "
					+ e.getLocalizedMessage());
			e.printStackTrace();
			throw new Exception(LocalizedConstants.NB_ERR_CERT_SIGN_ERROR);
		}
		return csr;
	}

	/**
	 * Relies on the shared userInfo and brokerInfo, so they must be set before calling. A nonzero
	 * status is turned into code 24587, the same code authenticate treats as an authentication
	 * failure.
	 */
	private void setAtCredentials(String certificate) throws VRTSAtException {
		try {
			int opStatus = authenticator_.vrtsAtSetCredentials(handle_, userInfo, brokerInfo, certificate, null);

			if (0 != opStatus) {
				debugPrintln("vrtsAtSetCredentials() failed, error = " + opStatus);
				throw new VRTSAtException(24587, LocalizedConstants.NB_ERR_AUTH_FAILED);
			}
		} catch (VRTSAtException vrtsATException) {
			debugPrintln("failed to save credentials " + vrtsATException);
			throw vrtsATException;
		}
	}

	/**
	 * Strips the PEM header and footer lines and Base64-decodes the rest. The public key is read
	 * as X.509 SubjectPublicKeyInfo. The private key is read as a PKCS#1 RSA sequence, of which
	 * only the modulus and private exponent are used. The request has an empty subject name. Each
	 * stage's failure is replaced by an Exception carrying its own localized message.
	 */
	private String generateCSRForKeyPair(String publicKeyPem,
			String privateKeyPem) throws Exception {
		String csrStr = null;
		debugPrintln("Public Key used for generating CSR= " + publicKeyPem);
		if (null != publicKeyPem && null != privateKeyPem) {
			publicKeyPem = publicKeyPem.replaceAll(
					"(-+BEGIN PUBLIC KEY-+\\r?|-+END PUBLIC KEY-+\\r?)", "");
			privateKeyPem = privateKeyPem.replaceAll(
					"(-+BEGIN RSA PRIVATE KEY-+\\r?|-+END RSA PRIVATE KEY-+\\r?)",
					"");
			KeyFactory keyFactory = null;
			try {
				keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
			} catch (NoSuchAlgorithmException e) {
				debugPrintln("Key factory didn't find the RSA algorithm in the env "
						+ e.getLocalizedMessage());
				e.printStackTrace();
				throw new Exception(LocalizedConstants.NB_ERR_KEY_ALGO_NOT_FOUND);
			}
			PublicKey publicKey = null;
			try {
				byte[] decodedPubKey = Base64.decode(publicKeyPem
						.getBytes("utf-8"));
				X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(
						decodedPubKey);
				publicKey = keyFactory.generatePublic(x509KeySpec);
			} catch (Exception e) {
				debugPrintln("Failed to generate public key "
						+ e.getLocalizedMessage());
				e.printStackTrace();
				throw new Exception(LocalizedConstants.NB_ERR_PUB_KEY);

			}
			PrivateKey privateKey = null;
			StringWriter str = null;
			JcaPEMWriter pemWriter = null;
			try {
				byte[] decodedPrvKey = Base64.decode(privateKeyPem
						.getBytes("utf-8"));
				RSAPrivateKeyStructure rsaPrvKey = new RSAPrivateKeyStructure(
						(ASN1Sequence) ASN1Sequence.fromByteArray(decodedPrvKey));

				RSAPrivateKeySpec rsaPrvKeyspec = new RSAPrivateKeySpec(
						rsaPrvKey.getModulus(), rsaPrvKey.getPrivateExponent());
				privateKey = keyFactory.generatePrivate(rsaPrvKeyspec);
			} catch (Exception e) {
				debugPrintln("Failed to generate private key "
						+ e.getLocalizedMessage());
				e.printStackTrace();
				throw new Exception(LocalizedConstants.NB_ERR_PRIV_KEY);

			}
			try {
				KeyPair pair = new KeyPair(publicKey, privateKey);
				PKCS10CertificationRequestBuilder p10Builder = new JcaPKCS10CertificationRequestBuilder(
						new X500Principal(""), pair.getPublic());
				JcaContentSignerBuilder csBuilder = new JcaContentSignerBuilder(
						SIGNING_ALGORITHM);
				ContentSigner signer = csBuilder.build(pair.getPrivate());
				PKCS10CertificationRequest csr = p10Builder.build(signer);
				PemObject pemObject = new PemObject("CERTIFICATE REQUEST",
						csr.getEncoded());
				str = new StringWriter();
				pemWriter = new JcaPEMWriter(str);
				pemWriter.writeObject(pemObject);

			} catch (Exception e) {
				debugPrintln("Failed to generate CSR "
						+ e.getLocalizedMessage());
				e.printStackTrace();
				throw new Exception(LocalizedConstants.NB_ERR_CERT_SIGN_ERROR);
			} finally {
				if (null != pemWriter) {
					pemWriter.close();
				}
				if (null != str) {
					str.close();
				}
				// csrStr is read only after the writer is closed, which makes the written PEM text
				// available. When the try block threw, the new Exception still propagates after
				// this finally block.
				if (null != str) {
					csrStr = str.toString();
				}

			}
			return csrStr;
		} else {
			debugPrintln("Either of private or public key found null");
			throw new Exception(LocalizedConstants.NB_ERR_CERT_SIGN_ERROR);
		}
	}

	/**
	 * The password is always null, so createUserInfo gives "" without single sign-on. The shared
	 * fields are set before setAtCredentials, which depends on them. Failures become a plain
	 * VxATException even for code 24587.
	 */
	public VxATLoginInfo storeUserCertificate(
			UserCertificateInfo certificateInfo) throws VxATException {
		char[] password = null;
		VxATLoginInfo loginInfo = null;

		domainInfo = createDomainInfo(certificateInfo.getDomainName(),
				certificateInfo.getDomainType());
		userInfo = createUserInfo(domainInfo, certificateInfo.getUserName(),
				password);
		brokerInfo = createBrokerInfo(certificateInfo.getBrokerName(),
				(int) certificateInfo.getBrokerPort());
		try {
			setAtCredentials(certificateInfo.getCertificate());
		} catch (VRTSAtException exception) {
			debugPrintln("Error: " + exception.getDecError() + ": "
					+ exception.getErrorMessage());
			throw new VxATException(exception.getErrorId(),
					exception.getErrorMessage(), exception);
		}
		loginInfo = new VxATLoginInfoImpl(userInfo, brokerInfo,
				certificateInfo.getCertificate());
		return loginInfo;
	}

}
