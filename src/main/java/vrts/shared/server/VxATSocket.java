/*
 * Wraps a connected TCP socket in the Authenticator library's secure channel and runs the
 * certificate checks a login needs before data flows. The constructor sets up the library handle;
 * then one of the connect methods (sslConnect in either form, or ssaConnect) opens the secure
 * connection, stores the resulting AtConnectionInfo, and builds the input and output streams from
 * it. Along the way sslConnect can compare host names against the peer certificate, set up or add
 * trust in a CA through user prompts on CertInfoIntf, and match a session fingerprint. Every
 * stream accessor and close() depends on connInfo, which is null until a connect succeeds and is
 * reset to null on close.
 */
package vrts.shared.server;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.security.Principal;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.prefs.Preferences;

import vrts.nbe.CRLVerificationStatusDialog;
import vrts.nbu.admin.utils.CertificateHandler;
import vrts.shared.NbjConfig;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.SharedUtil;
import vrts.vss.sdk.at.comm.struct.AtBrokerInfo;
import vrts.vss.sdk.at.comm.struct.AtConnectionInfo;
import vrts.vss.sdk.at.comm.struct.AtCredential;
import vrts.vss.sdk.at.comm.struct.AtRevocation;
import vrts.vss.sdk.at.comm.struct.AtRootTrustHandlingInfo;
import vrts.vss.sdk.at.comm.struct.AtVersionInfo;
import vrts.vss.sdk.at.exception.VRTSAtException;
import vrts.vss.sdk.at.lib.core.Authenticator;

/**
 * Extends Socket, but all secure traffic goes through the wrapped socket field; the superclass
 * connection is touched only by close().
 */
public class VxATSocket extends Socket
{

    /**
     * Shared Authenticator obtained in the constructor and passed to both stream wrappers, so they
     * share one library instance.
     */
    protected Authenticator auth = null;
    protected String credential = null;
    /**
     * Set by a successful connect and nulled by close() or a rejected alias or trust step; the
     * stream getters, isSocketConnected() and close() all test it.
     */
    protected AtConnectionInfo connInfo = null;
    /**
     * Copied from connInfo after each successful connect.
     */
    protected long atConnHandle = 0;

    /**
     * Built only after a connect succeeds; getInputStream() and getOutputStream() return these as
     * long as connInfo reports a live connection.
     */
    private VxATInputStream vxAtInputStream = null; 
    private VxATOutputStream vxAtOutputStream = null;
    /**
     * Library handle from vrtsAtInit; every Authenticator call here except vrtsAtSecConnCloseEx
     * takes it.
     */
    protected long atLibHandle = 0;
    /**
     * The caller's already-connected socket; every secure connect call and the host-name lookups
     * use this one, not the superclass connection.
     */
    private Socket socket = null;
	//AT Protocol Version
	private final int AT_MAJOR_VERSION = 6;
	/**
	 * Together with AT_MAJOR_VERSION this forms the protocol version 6.1 given to vrtsAtInit.
	 */
	private final int AT_MINOR_VERSION = 1;
	/**
	 * 7 * 24 * 3600 = 604800 seconds; the first sslConnect passes it as the CRL update time
	 * instead of reading one from the CRL.
	 */
	private final long thisUpdateTimeInSeconds = 7 * 24 *3600; // One week in seconds
	
	/**
	 * Used with PEM_END_CERT to rewrap a single certificate body in getHostPeerCertificateChain.
	 */
	public static final String PEM_BEGIN_CERT = "-----BEGIN CERTIFICATE-----";
	public static final String PEM_END_CERT = "-----END CERTIFICATE-----";

    /**
     * Any VRTSAtException from library setup propagates, so a caller holds no half-built object.
     */
    public VxATSocket(Socket sock) throws VRTSAtException, Exception
    {
        // The Socket(InetAddress, int) superclass constructor opens its own TCP connection to the
        // same address and port as sock.
        super(sock.getInetAddress(), sock.getPort());
        // Library setup must come before any connect method, because each of them uses
        // atLibHandle.
        auth = Authenticator.getAuthenticator();

        AtVersionInfo version = new AtVersionInfo(AT_MAJOR_VERSION,AT_MINOR_VERSION);

		atLibHandle = auth.vrtsAtInit(version);
         

        socket = sock;
		// Reads on the wrapped socket time out after 2000 milliseconds instead of blocking
		// forever.
		socket.setSoTimeout(2000);

    }

	/**
	For string input, method returns string contained between startAt and endAt, but not including startAt and endAt 
	Example:
	For string - signedBy: CN=host1.domain.example/OU=root@host1/O=nbu
	method returns ->host1.domain.example
	*/
	private String getStringBetween(String signedBy, String start, String end)
	{
		String strReturn = new String("");
		// With the javadoc input, indexOf("CN=") is 10, so beginIndex is 10 + 2 = 12, the last
		// character of the start marker.
		int beginIndex = signedBy.indexOf(start) + (start.length() -1);
		// The search for the end marker starts at the start marker's last character, so an earlier
		// "/" is not picked up.
		int endIndex = signedBy.indexOf(end,beginIndex);
		if (0 < beginIndex)
		{
			// Moves past the start marker: 12 becomes 13, the first character of
			// host1.domain.example.
			beginIndex++;
			if (0 < endIndex)
			{
				strReturn = signedBy.substring(beginIndex,endIndex);
			}
			else
			{
				// If there is no end marker after the start, everything after the start marker is
				// returned.
				strReturn = signedBy.substring(beginIndex);
			}
		}
		return strReturn;
	}

    /**
     * method to print out a byteArray as a hexdecimal notation
     *
     * @param a byte array
     * @return string
     */

    public static String byteArray2HexString(byte[] in, boolean prettyPrint) {
        String result = null;
        // Null or empty input gives null, not an empty string.
        if (in == null || in.length == 0) return result; // return nothing on bad input

        String[] pseudo = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "A", "B", "C", "D", "E", "F"};

        // Two hex digits per byte, for example {0x0A, 0xFF} gives "0AFF".
        StringBuilder out = new StringBuilder(in.length * 2);
        byte ch;
        for (int i = 0; i < in.length; i++) { // for each byte in previous string
            ch = (byte) (in[i] & 0xF0); // bit-and with f0 to get the first half
            // The byte is negative when its top bit is set and widens to a negative int, so the
            // shift alone can leave high bits set.
            ch = (byte) (ch >>> 4);
            // shift the bits as an unsigned numver
            // down to a range of 0 to 15
            ch = (byte) (ch & 0x0F); // bit-and to get only the last half
            out.append(pseudo[ch]); // look up hex string value and append
            ch = (byte) (in[i] & 0x0F); // bit-and with 0f to get only the last half
            out.append(pseudo[ch]); // look up hex string value and append
        }

        if (prettyPrint){
        String resultTemp = new String(out); //temporary conversion to string, without ":"
        /**
         * Required character count is the length of the string,
         * plus the half of the length of the string to account for each two character giving ":"
         **/
        int requiredLength = resultTemp.length() + (resultTemp.length() / 2);
        StringBuilder prettyHash = new StringBuilder(requiredLength);
            for (int counter = 0; counter < resultTemp.length(); counter++) {
                prettyHash.append(resultTemp.substring(counter, (counter + 1)));
                // A colon follows each odd counter except the final one: for "0AFF", counters 1
                // and 3 close pairs, but 3 is the last, so the result is "0A:FF".
                if (0 != counter && (counter + 1) % 2 == 0 && counter != resultTemp.length() - 1) //adding a ":" to every second iteration,
                {                                                                              //except the last one
                    prettyHash.append(":");
                }
            }
            result = new String(prettyHash);
        }
        else
            result = new String(out);
        return result;
    }

    /**
     * To get the subject alternative names from a certificate. Returns all the
     * otherName and DNS alternative host names found, or null if there are none.
     */

    private String[] getSubjectAlternativeNames (String certificateContent)
        throws CertificateException
    {
        // CertificateException from parsing the PEM text escapes to the caller, while a
        // CertificateParsingException from reading the extension is swallowed below.
        CertificateFactory certFactory =
                CertificateFactory.getInstance("X.509");

        InputStream in = new ByteArrayInputStream(certificateContent.getBytes());
        X509Certificate cert = (X509Certificate)certFactory.generateCertificate(in);

        List<String> subjectAltList = new ArrayList<String>();
		try
		{
			Collection<List<?>> altNames = cert.getSubjectAlternativeNames();
			// A certificate with no alternative-name extension returns null straight away.
			if (altNames == null)
				return null;
			Iterator iter = altNames.iterator(); 
			while (iter.hasNext())
			{
				List item = (List )iter.next();
				// Each entry is a list whose first element is the name type and whose second
				// element is the value.
				Integer type = (Integer ) item.get(0);
				// Only type 0 and type 2 entries are collected; all other types are skipped.
				if (type.intValue() ==  0 /* otherName*/ ||
				type.intValue() == 2  /*dns name*/)
				{
					try
					{
						// A value that is not a String makes this cast throw; that entry is logged
						// and skipped, and the loop goes on.
						String s = (String) item.get(1);
						System.out.println("found alternate host " + s);
						subjectAltList.add(s);
					}
					catch (Exception e)
					{
						System.out.println("Unable to process alternate host");
					}
				}
			}

		}
		catch (CertificateParsingException e)
		{
		}

		// An empty result becomes null, so callers test for null rather than a zero-length array.
		if (!subjectAltList.isEmpty())
		{
			String subjectAlts[] = new String [subjectAltList.size()];
			subjectAltList.toArray(subjectAlts);
			return subjectAlts;
		}
		else
			return null;
    }
	/** This returns true if issuedTo matches minnedUserName; false otherwise
	* This also handles when user wishes to override trust.
	*
    * @param remoteEx
	* @param issuedTo 
	* @param userMentioned
	* remoteEx.trustAlias() lets dialog figure out if this is user override
    */
    private boolean compareNames(CertInfoIntf remoteEx, String issuedTo,
			      String userMentioned, String[] subjectAltName)
        throws CertificateAuthenticationException, VRTSAtException,
	       Exception
    {
		// Sentinel returned by Preferences.get when the key is absent, so a lookup miss can be
		// told apart from a stored name.
		final String NO_DATA = "NoData";

		boolean returnValue = false;
		// TODO fix getString between to not look for CN
		String minnedIssuedTo = getStringBetween(issuedTo,"CN=","/");
		String userFriendlyName = minnedIssuedTo;
		// First check: the CN matches the host name the socket connected to, ignoring case; a
		// match skips preferences, alternative names and the prompt.
		returnValue = minnedIssuedTo.equalsIgnoreCase (userMentioned);
		if (!returnValue) 
		{
			// Earlier user decisions are kept per user in a node named after this class, mapping
			// the connected host name to the name the user accepted.
			Preferences _prefs =
				Preferences.userRoot().node(getClass().getName());

			String trustedHostNameFromPrefs = NO_DATA;
			// A node with no keys is not searched, so trustedHostNameFromPrefs stays NO_DATA and
			// the alternative-name loop can only match userMentioned itself.
			if (null != _prefs && 0 < _prefs.keys().length)
			{
				// Truncate if length is more than 80 limit and then store it
				// in prefs. Add-trust constraint of max length of 80 must be
				// followed while retrieving/storing entries from the user
				// preferences.
				String key = userMentioned;
				// Keys over 80 characters are replaced by an 80-character SHA-256-derived form,
				// the same form the store step below uses, so lookups and stores agree.
				if (userMentioned.length() > 80)
				{
					key = SharedUtil.SHA256Truncated(userMentioned,80);
				}
				trustedHostNameFromPrefs = _prefs.get (key, NO_DATA);
				System.out.println("Trusted hostname from prefrences is " + trustedHostNameFromPrefs);
				if (!trustedHostNameFromPrefs.equals(NO_DATA))
				{
                    // A stored name counts only if it equals the CN exactly, case included;
                    // alternative names are compared without case below.
                    returnValue = trustedHostNameFromPrefs.equals(minnedIssuedTo);
                }
            }
            if (!returnValue && (subjectAltName != null))
            {
                for (String altName: subjectAltName)
                {

                    System.out.println ("minned user is " + userMentioned + " altnameis "
                                        + altName + " From Preferences "
                                        + trustedHostNameFromPrefs);
                    // Updated before the test, so when no alternative name matches, the name shown
                    // to the user and stored is the last one in the array.
                    userFriendlyName = altName;
				// An alternative name matches if it equals the stored trusted name or the host
				// name itself, both ignoring case.
				if (((!trustedHostNameFromPrefs.equals(NO_DATA) &&
					  trustedHostNameFromPrefs.equalsIgnoreCase(altName))) ||
					userMentioned.equalsIgnoreCase(altName))
				{
                        returnValue = true;
                    break;
                }
            }
            }
			if (!returnValue)
			{
				// Nothing matched, so the user is asked through the callback whether to accept
				// this host under the displayed name; shouldProceed() reads that answer.
				remoteEx.trustAlias(userMentioned,userFriendlyName);
				returnValue = remoteEx.shouldProceed();

			// Only an accepted prompt is saved, so a later connect to the same host that reaches
			// this point matches through preferences without a new prompt.
			if (returnValue && null != _prefs)
			{
				String key = userMentioned;
				if (userMentioned.length() > 80)
				{
					key = SharedUtil.SHA256Truncated(userMentioned,80);
					System.out.println("Storing userMentioned " + userMentioned +
						" against " + userFriendlyName + " in preferences with key = " +key);
				}
				else
				{
					System.out.println("Storing userMentioned " + userMentioned +
						" against " + userFriendlyName + " in preferences");
				}
					_prefs.put(key, userFriendlyName);
			}
		}
		}
		return returnValue;
    }


	/**
	 * Shows a CA certificate's details to the user and, if they accept, adds it to the library
	 * truststore; returns false when the user declines, and throws when there is no certificate or
	 * the library cannot read it.
	 */
	private boolean addTrust(CertInfoIntf remoteEx, String caCert)
        throws CertificateAuthenticationException, VRTSAtException,
	       Exception
    {
        AtCredential atTempCredential = null;
	boolean opStatus = false;

	if (null == caCert)
	{
	    System.out.println("CA certificate is not provided." +
			       "Add-trust shall fail as there is no CA certificate to add to truststore.");
	    CertificateAuthenticationException ex =
			new CertificateAuthenticationException(
				LocalizedConstants.ERR_No_Ca_Cert_Found_In_Add_Trust);
	    ex.setErrorCode(Constants.LOGIN_ERR_CA_CERT_NOT_FOUND);
	    throw ex;
	}
	CertificateFactory cf = CertificateFactory.getInstance("X.509");
        InputStream in = new ByteArrayInputStream(caCert.getBytes());
        X509Certificate x509Cert =
                (X509Certificate) cf.generateCertificate(in);

        // The SHA-256 thumbprint (unformatted) goes to the prompt beside the library's own hash
        // value.
        String certFingerPrintSHA256 =
                CertificateHandler.getThumbPrintUsingSHA256(x509Cert, false);

	
        atTempCredential =
                auth.vrtsAtExtractCredentialInfo(atLibHandle, caCert);

	if (null != atTempCredential)
	{

				// The library hash is shown colon-separated, for example "0A:FF".
				String certFingerPrint =
					byteArray2HexString(atTempCredential.getHashValue(), true);

				System.out.println("\nIssued By : " +
						   atTempCredential.getIssuedBy() + "\n"

						   + "Issued To : " +
						   atTempCredential.getIssuedTo()
						   + "\n" + "Hash Code : " + certFingerPrint
						   + "\n");

                // Fills the prompt with the peer host name, subject and both fingerprints; the
                // later shouldProceed() call reports the user's decision.
                remoteEx.certInfo(socket.getInetAddress().getHostName(),
							  atTempCredential.getIssuedTo(),
							  certFingerPrint,
                              certFingerPrintSHA256);

		if (remoteEx.shouldProceed())
		{
		    try {
                        System.out.println("Adding CA certificate to the truststore.");
					// A truststore failure is printed and rethrown unchanged, so opStatus stays
					// false only when the user declines.
					auth.vrtsAtAddTrust(atLibHandle, caCert);
                        System.out.println("CA certificate is successfully added to the truststore.");
					opStatus = true;
				}
			catch (VRTSAtException e1)
			{
					e1.printStackTrace();
					throw e1;
			}
		}
	return opStatus;
	}
	else
	{
		// The library could not read the provided text as a credential.
		CertificateAuthenticationException ex =
			new CertificateAuthenticationException(
				LocalizedConstants.ERR_Invalid_credential_provided_as_CA_certificate);
		ex.setErrorCode(Constants.LOGIN_ERR_INVALID_CA_CREDENTIAL);
		throw ex;
	}
     }

    /**
     * For verifying the Peer Certificate revocation status in crl
     * @param crl containing the certificate revocation status
     * @param hostPeerCredentials host peer certificate
     * @return AtRevocation object containing revocation status of certificate
     * @throws VRTSAtException
     * @throws IOException
     */
    public AtRevocation verifyCertificateRevocationStatusInCRL(String CRL,
							       String hostPeerCredentials)
        throws VRTSAtException, IOException

    {
		try
		{
		AtRevocation atRevocation = null;
		// Without a connection there is nothing to check, so the method logs and returns null.
		if (connInfo != null)
		{
						long updateTimeInSeconds = 0;
						
						try 
						{
							// Narrows the chain to just the leaf certificate when the CRL was not
							// issued by the leaf's issuer; if the certificates cannot be parsed,
							// the chain given by the caller is used unchanged.
							hostPeerCredentials = getHostPeerCertificateChain(CRL, hostPeerCredentials);
						} catch(CertificateException e) 
						{
							Debug.println("getHostPeerCertificateChain failed.");
						}
						
						// Get update time of the crl in seconds.
						updateTimeInSeconds = SharedUtil.getUpdateTimeInSeconds(CRL);
						
						// The library judges the revocation status from the CRL, its update time
						// and the chosen credential chain.
						atRevocation = auth.vrtsAtCertificateRevocation(atLibHandle,
										CRL, updateTimeInSeconds, hostPeerCredentials);
		}
				else
				{
						Debug.println("Connection broken. Could not get peer credential.");
				}
		return atRevocation;
		}
		catch (VRTSAtException atErr) {
				// The connection is closed before the library error is rethrown, so a failed check
				// leaves no open secure channel.
				this.close();
				atErr.printStackTrace();
				throw atErr;
		}
    }
	
	/**
	 * Chooses which certificates to check against a CRL: the whole PEM chain if the CRL issuer DN
	 * equals the leaf certificate's issuer DN, otherwise only the first certificate, rewrapped as
	 * PEM; returns null when the leaf or the CRL cannot be converted.
	 */
	public String getHostPeerCertificateChain(String CRL, String hostPeerCredentials)
			throws CertificateException
	{
			X509CRL crlX509;
			X509Certificate x509Cert;
			String crlIssuerName = null;
			String certificateIsuuerName = null;
			String certStr;
			String[] tokens;
			String[] certificatesPEM;
			
			String peerCreds = null;
			
			//Remove line returns
			certStr = hostPeerCredentials.replaceAll("(\r\n|\n)", "");
			
			// After line breaks are removed, splitting on the PEM markers puts the first
			// certificate's base64 body at index 1, because the text before the first BEGIN marker
			// lands at index 0.
			tokens = certStr.split("-----BEGIN CERTIFICATE-----|\\-----END CERTIFICATE-----");
			
			if(tokens.length >= 1)
			{
					//Convert Leaf Node certificate to X509 format
					x509Cert = SharedUtil.convertToX509Cert(tokens[1]);
					
					if(x509Cert == null)
					{
							Debug.println("convertToX509Cert returned null.");
							return peerCreds;
					}
					
					// The CRL text is parsed only after the leaf converts, so a bad leaf returns
					// null without touching the CRL.
					crlX509 = SharedUtil.convertCRLPEMToX509CRL(CRL);
					
					if(crlX509 == null)
					{
							Debug.println("convertCRLPEMToX509CRL returned null.");
							return peerCreds;
					}
					
					Principal crlIssuerPrincipal = crlX509.getIssuerDN();
							
					if(crlIssuerPrincipal != null)
					{
							crlIssuerName = crlIssuerPrincipal.getName();
					}
					
					Principal certificateIssuerPrincipal  = x509Cert.getIssuerDN();
					
					if(certificateIssuerPrincipal != null)
					{
							certificateIsuuerName = certificateIssuerPrincipal.getName();
					}
						
					// Issuer names are compared as exact strings from getName().
					if(crlIssuerName!=null && crlIssuerName.equals(certificateIsuuerName))
					{
						peerCreds = hostPeerCredentials;
					}
					else
					{
						// The split is repeated on the original text, so index 1 keeps the
						// certificate's line breaks inside the rewrapped PEM.
						certificatesPEM = hostPeerCredentials.split("-----BEGIN CERTIFICATE-----|\\-----END CERTIFICATE-----");
						if(certificatesPEM.length>=1)
						{
							peerCreds = PEM_BEGIN_CERT + certificatesPEM[1] + PEM_END_CERT; 
						}
					}
			}
			return peerCreds;
	}
	
	//SSL Connect to use CRL check flag
    public boolean ssaConnect()  throws IOException, VRTSAtException, CRLVerificationException
    {
		String hostName = "";
		String crlErrorMesage = null;
        try
        {
			int _flags = 0;
			long updateTimeInSeconds = 0;
            // The CRL level, CRL text and host name all come from the currently logged-in host
            // connection, so that connection must exist before this call.
            int crlCheckFlag = (HostConnectionsMgr.getInstance().getLoggedInHostConnection())
				.getCrlFlag();
            String hostCRL = (HostConnectionsMgr.getInstance().getLoggedInHostConnection())
				.getHostCRL();
			hostName = (HostConnectionsMgr.getInstance().getLoggedInHostConnection())
				.getHost();
			// Only the DISABLE level skips the CRL; every other level connects with the CRL and an
			// update time derived from it.
			if(crlCheckFlag == Constants.CRL_CHECK_LEVEL.DISABLE.getCrlCheckLevel())
            {
				System.out.println("Doing secure ssl connection without crl check");
				this.connInfo = auth.vrtsAtSecConnConnectEx(this.atLibHandle,
					this.socket, null, _flags, null);
			}
			else
			{
				//Get update time of the crl in seconds.
				updateTimeInSeconds = SharedUtil.getUpdateTimeInSeconds(hostCRL);
				 							
				this.connInfo = auth.vrtsAtSecConnConnectExWithCrlCheck(this.atLibHandle,
										this.socket, null, _flags, null, hostCRL, updateTimeInSeconds);
			}
			// The streams are built only after the handshake, from the same connInfo the getters
			// check.
			this.vxAtInputStream = new VxATInputStream(this.auth, this.connInfo);

			this.vxAtOutputStream = new VxATOutputStream(this.auth, this.connInfo);

			this.atConnHandle = connInfo.getConnectionHandle();
			System.out.println("VxATSocket.ssaConnect - vrtsAtSecConnConnectEx is successful.");
			return true;
		}
		catch (VRTSAtException atErr)
		{
				this.close();
				atErr.printStackTrace();
			// A library error that maps to a localized message for this host is turned into a
			// CRLVerificationException with the same code; any other error is rethrown as it is.
			crlErrorMesage = ServerInterface.getLocalizedMessageUsingErrorCode(atErr.getDecError(),hostName);
			if(crlErrorMesage !=null)
			{
					throw new CRLVerificationException(crlErrorMesage,atErr.getDecError());
			}
			throw atErr;
        }
		catch (Exception e) 
		{
			this.close();
			e.printStackTrace();
			throw e;
		}
	}

	/** Extracts credentials and returns boolean if things got done properly
	*/

	private boolean setupTrust(CertInfoIntf remoteEx, String ca_host_addrs)
        throws CertificateAuthenticationException, VRTSAtException,
	       Exception
    {
	// Connects to a list of CA hosts to set up root trust, first without a trusted hash; if a
	// broker answers with its CA certificate instead, the user is shown it and, on acceptance,
	// trust is set up again with that certificate's hash.
	AtRootTrustHandlingInfo trustInfo = null;
	AtBrokerInfo brokerInfo = null;
	byte rootHash [][] = null;
	boolean opStatus = false;
        AtCredential atTempCredential = null;
	String brokerName = null;
    	String certFingerPrintSHA256 = null;
	// The same security level and trust type are used for the first attempt and for the retry with
	// a hash.
	int securityLevel = 2;
	int trustType = 0;

	// Every broker is reached through the configured PBX port.
	int pbxPort = NbjConfig.getInstance().getPbxPort();
	if (null == ca_host_addrs)
	{
	    System.out.println("List of master addrs are not specified. " +
			       "Setup-trust shall fail as there is no CA host to connect to.");

	    CertificateAuthenticationException ex =
			new CertificateAuthenticationException(
				SharedUtil.format(
					LocalizedConstants.ERR_RootCA_host_not_reachable_as_found_in_machine_certificate, new String [] {"undefined host"}));
	    ex.setErrorCode(526);
	    throw ex;
	}
	// ca_host_addrs is a comma-separated list tried in order, for example "a,b" tries a and then
	// b.
	String brokerNameArray[] = ca_host_addrs.split(",");

	for (int iter = 0; iter < brokerNameArray.length; iter++)
	{
	    brokerName = brokerNameArray[iter];
	    try
	    {
		// The broker name takes the form host!port!nbatd, for example "a!1556!nbatd" when the PBX
		// port is 1556.
		brokerName = brokerName + "!" + pbxPort +
		    "!" + "nbatd";
		brokerInfo = new AtBrokerInfo(brokerName, pbxPort);
		// A null hash list with count 0: this first attempt gives the library no root hash to
		// trust.
		trustInfo = new AtRootTrustHandlingInfo(rootHash, 0, trustType);
		System.out.println("Connecting to NBATD at [ " + brokerName + " ] for establishing trust.");
		auth.vrtsAtSetupTrust(atLibHandle,brokerInfo, securityLevel, trustInfo);
		// The first broker that sets up trust without an exception ends the method with true, and
		// later brokers are not tried.
		return true;

	    }

	    catch (VRTSAtException e)
	    {
		// If exception then we get return values, if any
				int errCode = e.getDecError();
		Object returnObject = e.getReturnObject();

		// Error 24588 with a return object means the broker sent its certificate; it is read and
		// fingerprinted and the loop stops on this broker.
		if (returnObject != null && 24588 == errCode)
		{
		    try
		    {
			atTempCredential =
			    auth.vrtsAtExtractCredentialInfo(atLibHandle, returnObject.toString());

			CertificateFactory cf = CertificateFactory.getInstance("X.509");
			InputStream in = new ByteArrayInputStream(returnObject.toString().getBytes());
			X509Certificate x509Cert =
			(X509Certificate) cf.generateCertificate(in);
			certFingerPrintSHA256 =
			CertificateHandler.getThumbPrintUsingSHA256(x509Cert, false);
		    } catch (VRTSAtException e1)
		    {
			e1.printStackTrace();
			throw e1;
		    }
		    // brokerName keeps this broker's full host!port!nbatd name for the retry below.
		    break;
		}
		// if its not a connection error, we terminate the process.
		else if (24582 != errCode)
		{
		    e.printStackTrace();
		    throw e;
		}
				else
				{
						// Error 24582 is treated as a connection error (see the note above), so
						// the loop tries the next broker; when all fail this way, atTempCredential
						// stays null.
						System.out.println("Could not connect to broker at [ " + brokerName
						+ " ]. shall be trying next.");
				}

	    } catch (Exception e)
	    {
		throw e;
	    }
	}
	if (null != atTempCredential)
	{

			String certFingerPrint =
				byteArray2HexString(atTempCredential.getHashValue(), true);
		
		System.out.println("\nIssued By : " +
				   atTempCredential.getIssuedBy() + "\n"

				   + "Issued To : " +
				   atTempCredential.getIssuedTo()
				   + "\n" + "Hash Code : " + certFingerPrint
				   + "\n");

		    // The user sees the certificate details before any trust is given.
		    remoteEx.certInfo(socket.getInetAddress().getHostName(),
							  atTempCredential.getIssuedTo(),
							  certFingerPrint,
                              certFingerPrintSHA256);

	    if (remoteEx.shouldProceed())
	    {

		// The accepted certificate's library hash is the single root hash for the retry, with a
		// count of 1.
		byte[][] byteArray = new byte [1][];
		byteArray [0] = atTempCredential.getHashValue();
		brokerInfo = new AtBrokerInfo(brokerName, pbxPort);
		trustInfo = new AtRootTrustHandlingInfo(byteArray, 1, trustType);
		try
		{
		        System.out.println("Connecting to NBATD at [ " + brokerName + " ] for establishing trust.");
				auth.vrtsAtSetupTrust(atLibHandle, brokerInfo, securityLevel, trustInfo);
				opStatus = true;
                System.out.println("Setup trust completed successfully !");
			} catch (VRTSAtException e1)
			{
					e1.printStackTrace();
					throw e1;
			}
	    }
	    // False here means the user declined the certificate.
	    return opStatus;
	} else
			{
		// Reached when no broker returned a certificate, usually because each failed to connect;
		// the message lists the whole address list.
		CertificateAuthenticationException ex =
			new CertificateAuthenticationException(

				SharedUtil.format(
				LocalizedConstants.ERR_RootCA_host_not_reachable_as_found_in_machine_certificate, new String[] {ca_host_addrs}));
		ex.setErrorCode(526);
		throw ex;
	    }
    }

    /**
     * Opens the secure connection, checks the peer certificate, can run the alias prompt and CA
     * trust setup, and matches a session fingerprint; any failure closes the socket and rethrows,
     * and a false return comes only from the rejected argument combination.
     */
    public boolean sslConnect(CertInfoIntf _remoteEx, boolean shouldAuth, boolean flgCompareForAliases,
							  String sessionCertFingerPrint, String hostCRL,String ca_host_addrs )
		throws VRTSAtException, Exception
    {
        try
        {
            boolean opStatus = true;
            int flags = 0; //Ideal vlaue for flag
	    // No authentication plus a session fingerprint is refused without connecting.
	    if (!shouldAuth && null != sessionCertFingerPrint)
	    {
		// reject call
		return false;
	    }
            // Since the case above has returned, flags becomes 1 when authentication is off or a
            // session fingerprint is given, and stays 0 only for authenticated logins with no
            // fingerprint.
            if (!shouldAuth || null != sessionCertFingerPrint)
            {
                flags = 1;
            }
			// In this form the CRL check uses the fixed one-week update time, not one read from
			// the CRL.
			if(CRLVerificationStatusDialog.isCrlVerificationRequired())
			{
					connInfo = auth.vrtsAtSecConnConnectExWithCrlCheck(atLibHandle,
												socket, null, flags, null,
												hostCRL, this.thisUpdateTimeInSeconds);
			}
			else
			{
					connInfo = auth.vrtsAtSecConnConnectEx(atLibHandle, socket, null,
												  flags, null);
			}            

            opStatus = true;
 	    if (null == connInfo)
            {
                throw new Exception (LocalizedConstants.ERR_Unable_to_establish_SSL_connection);
            }

            String peerCredential;
            AtCredential atCredential;

            // The peer credential is PEM text; it is used for alias names, the library credential
            // and the fingerprint below.
            peerCredential = connInfo.getPeerCredential();
    		if (null == peerCredential)
	    	{
	    		throw new Exception (LocalizedConstants.ERR_Could_not_get_remote_peers_certificate);
	    	}
            atCredential =
                auth.vrtsAtExtractCredentialInfo(atLibHandle, peerCredential);

            if (null == atCredential)
            {
                throw new Exception(LocalizedConstants.ERR_Invalid_certifcate_produced_by_remote_peer);
            }

            // Alias checks run only when asked for and only when a UI callback exists, since
            // compareNames may have to prompt.
            if (flgCompareForAliases)
            {
		// if UI dlg use cb
		if (null != _remoteEx.getCallbackHandler())
		{
		    String issuedTo=atCredential.getIssuedTo();
		    String hostName=null;
		    InetAddress sockInetAddr = this.socket.getInetAddress();

		    if(null!=sockInetAddr) {
		     hostName=sockInetAddr.getHostName();
		    }
		    // Starts empty so compareNames gets a non-null array even when the comparison is
		    // skipped.
		    String[] subjectAltName = {};
		    if (null!=hostName && null!=issuedTo) {
			subjectAltName = getSubjectAlternativeNames(peerCredential);
			opStatus = compareNames(_remoteEx,issuedTo, hostName, subjectAltName );
		    } else {
			// it can't compare hostName and issuedTo - so respond with false.
			System.out.println("Hostname comparison shall fail, as either hostname or issuer of X.509 certificate could not be retrieved.");
			opStatus = false;
		    }
		    if (!opStatus)
		    {
			if (null != connInfo)
			{
			    // The secure channel is closed before the wrapped socket, and connInfo is nulled,
			    // so the close() in the catch below only closes the superclass socket.
			    auth.vrtsAtSecConnCloseEx(connInfo.getConnectionHandle(), 1/*AT_UNDIRTY*/);
			    this.socket.close();
			    this.connInfo = null;
			}
			CertificateAuthenticationException cae = new CertificateAuthenticationException(
			       LocalizedConstants.ERR_User_chose_not_to_proceed_with_given_machine);

			cae.setErrorCode(Constants.LOGIN_ERR_USER_DID_NOT_ACCEPT_ALIAS);
			throw cae;
		    }
		}
            }
			// check if we still need user session certificate
			if (!shouldAuth && null == sessionCertFingerPrint)
			{
					// With no authentication and no fingerprint, this login must first set up
					// trust in the CA through setupTrust.
					opStatus = setupTrust(_remoteEx, ca_host_addrs);
					if (!opStatus)
					{
							if (null != connInfo)
							{
									auth.vrtsAtSecConnCloseEx(connInfo.getConnectionHandle(), 1/*AT_UNDIRTY*/);
									this.socket.close();
									this.connInfo = null;
							}
							Exception ex;
							// shouldProceed() separates a user refusal, or no UI to ask, from a
							// library failure that left the user willing to proceed.
							if (!_remoteEx.shouldProceed())
							{
					if (null == _remoteEx.getCallbackHandler())
					{
						ex = new CertificateAuthenticationException(
						 LocalizedConstants.ERR_NBATD_CACert_trust_no_ui_confirmation);
						
						((CertificateAuthenticationException)ex).setErrorCode(Constants.LOGIN_ERR_TRUST_BROKEN_NOUI_CONFIRMATION_POSSIBLE);
								}
					else
					{
						ex = new CertificateAuthenticationException(
						 LocalizedConstants.ERR_User_chose_not_to_trust_the_CA);
						((CertificateAuthenticationException)ex).setErrorCode(Constants.LOGIN_ERR_USER_DID_NOT_TRUST_CA);
							}
						}
						else
						{
							ex =  new Exception(LocalizedConstants.ERR_Setup_Trust_Failed);
						}
					
						throw ex;
				}
			}

            // Session certificates are pinned: the peer's formatted SHA-256 thumbprint must equal
            // the expected fingerprint exactly, or the connection fails.
            if (null != sessionCertFingerPrint)
            {
                CertificateFactory cf =
			    CertificateFactory.getInstance("X.509");
			    
			    InputStream in = new ByteArrayInputStream(peerCredential.getBytes());

			    X509Certificate x509Cert =
			        (X509Certificate) cf.generateCertificate(in);
			    
				String receivedCertFingerPrint =
				    CertificateHandler.getThumbPrintUsingSHA256(x509Cert, true);

                if (null == receivedCertFingerPrint
			        || false == receivedCertFingerPrint.equals(sessionCertFingerPrint))
			    {
			        throw new VRTSAtException(VRTSAtException.AT_COMM_VERIFY_FAILED,
			        		"Fingerprint mismatch while validating session certificate.",
			        		null);
			    }
            }

            // Reached only after every check has passed, so the streams never use a connection
            // that failed a check.
            this.vxAtInputStream = new VxATInputStream(this.auth,this.connInfo);
				this.vxAtOutputStream = new VxATOutputStream(this.auth, this.connInfo);
				this.atConnHandle = connInfo.getConnectionHandle();
				return opStatus;
			}
			catch (VRTSAtException atErr)
			{
					// Checked exceptions thrown above, including
					// CertificateAuthenticationException, end here or in the next catch, which
					// close the socket before rethrowing.
					this.close();
					atErr.printStackTrace();
					throw atErr;
			}
			catch (Exception E)
			{
					this.close();
					E.printStackTrace();
					throw E;
			}
    }
	
	 //SSL Connect to use CRL check flag
    public boolean sslConnect(CertInfoIntf _remoteEx, boolean shouldAuth, boolean flgCompareForAliases,
							  String sessionCertFingerPrint, String hostCRL,String caCert, int crlCheckFlag )
		throws VRTSAtException, Exception
    {
        // Unlike the other sslConnect, trust is added from a supplied CA certificate before
        // connecting, and the CRL check depends on crlCheckFlag; the return is false only for the
        // rejected argument combination.
        try
        {
			boolean opStatus = true;
			int flags = 0; //Ideal vlaue for flag
			long updateTimeInSeconds = 0;
            if (!shouldAuth && null != sessionCertFingerPrint)
		    {
				// reject call
				return false;
		    }
            // Here flags is 1 only when a session fingerprint is given; turning authentication off
            // alone does not set it.
            if (null != sessionCertFingerPrint)
            {
                flags = 1;
            }
			
			// Trust is added before the handshake, so the CA certificate is in the truststore when
			// the connection is verified.
			if(!shouldAuth && null == sessionCertFingerPrint)
			{
					opStatus = addTrust(_remoteEx, caCert);
					if (!opStatus)
					{
							// This branch closes the wrapped socket but makes no library close
							// call.
							if (null != connInfo)
							{
									this.socket.close();
									this.connInfo = null;
							}
							Exception ex;
							if (!_remoteEx.shouldProceed())
							{
								if (null == _remoteEx.getCallbackHandler())
								{
									ex = new CertificateAuthenticationException(
									 LocalizedConstants.ERR_NBATD_CACert_trust_no_ui_confirmation);
								
									((CertificateAuthenticationException)ex).setErrorCode(Constants.LOGIN_ERR_TRUST_BROKEN_NOUI_CONFIRMATION_POSSIBLE);
								}
								else
								{
									ex = new CertificateAuthenticationException(
									 LocalizedConstants.ERR_User_chose_not_to_trust_the_CA);
									((CertificateAuthenticationException)ex).setErrorCode(Constants.LOGIN_ERR_USER_DID_NOT_TRUST_CA);
								}
							}
							else
							{
								ex =  new Exception(LocalizedConstants.ERR_Add_Trust_Failed);
							}
						
							throw ex;
					}
			}

			// The CRL is used only when the dialog requires verification and the host's level is
			// not DISABLE; the update time then comes from the CRL itself.
			if(CRLVerificationStatusDialog.isCrlVerificationRequired() 
				&& crlCheckFlag != Constants.CRL_CHECK_LEVEL.DISABLE.getCrlCheckLevel())
			{
				//Get update time of the crl in seconds.
				updateTimeInSeconds = SharedUtil.getUpdateTimeInSeconds(hostCRL);
										
				connInfo = auth.vrtsAtSecConnConnectExWithCrlCheck(atLibHandle,
											socket, null, flags, null,
											hostCRL, updateTimeInSeconds);
				// The logged-in host connection keeps the longest peer chain seen: it is set when
				// none is stored or when the new chain is longer, for example a two-certificate
				// chain replaces a single certificate.
				String hostPeerCredentialChain = (HostConnectionsMgr.getInstance()
							.getLoggedInHostConnection()).getHostPeerCredentialChain();
				if (null == connInfo || null == connInfo.getPeerCredential())
				{
					Debug.println("Could not get peer credential.");
				}
				else
				if (hostPeerCredentialChain == null) 
				{
					(HostConnectionsMgr.getInstance()
						.getLoggedInHostConnection()).setHostPeerCredentialChain(connInfo.getPeerCredential());
				} 
				else if (hostPeerCredentialChain.length() < connInfo.getPeerCredential()
								.length()) 
				{
					(HostConnectionsMgr.getInstance()
						   .getLoggedInHostConnection()).setHostPeerCredentialChain(connInfo.getPeerCredential());

				}
			}
			else
			{
					connInfo = auth.vrtsAtSecConnConnectEx(atLibHandle, socket, null,
												  flags, null);
			}            


            // opStatus is reset because addTrust may have set it; later it changes only through
            // the alias comparison.
            opStatus = true;
 			if (null == connInfo)
            {
                throw new Exception (LocalizedConstants.ERR_Unable_to_establish_SSL_connection);
            }

            String peerCredential;
            AtCredential atCredential;

            peerCredential = connInfo.getPeerCredential();
    		if (null == peerCredential)
	    	{
	    		throw new Exception (LocalizedConstants.ERR_Could_not_get_remote_peers_certificate);
	    	}
            atCredential =
                auth.vrtsAtExtractCredentialInfo(atLibHandle, peerCredential);

            if (null == atCredential)
            {
                throw new Exception(LocalizedConstants.ERR_Invalid_certifcate_produced_by_remote_peer);
            }

            // Same alias handling as the other sslConnect: only with a UI callback, and a refusal
            // closes the channel and throws.
            if (flgCompareForAliases)
            {
				// if UI dlg use cb
				if (null != _remoteEx.getCallbackHandler())
				{
					String issuedTo=atCredential.getIssuedTo();
					String hostName=null;
					InetAddress sockInetAddr = this.socket.getInetAddress();

					if(null!=sockInetAddr) {
						hostName=sockInetAddr.getHostName();
					}
					String[] subjectAltName = {};
					if (null!=hostName && null!=issuedTo) {
						subjectAltName = getSubjectAlternativeNames(peerCredential);
						opStatus = compareNames(_remoteEx,issuedTo, hostName, subjectAltName );
					} else {
						// it can't compare hostName and issuedTo - so respond with false.
						System.out.println("Hostname comparison shall fail, as either hostname or issuer of X.509 certificate could not be retrieved.");
						opStatus = false;
					}
					if (!opStatus)
					{
						if (null != connInfo)
						{
							auth.vrtsAtSecConnCloseEx(connInfo.getConnectionHandle(), 1/*AT_UNDIRTY*/);
							this.socket.close();
							this.connInfo = null;
						}
						CertificateAuthenticationException cae = new CertificateAuthenticationException(
							   LocalizedConstants.ERR_User_chose_not_to_proceed_with_given_machine);

						cae.setErrorCode(Constants.LOGIN_ERR_USER_DID_NOT_ACCEPT_ALIAS);
						throw cae;
					}
				}
            }

            // The session fingerprint check is the same as in the other sslConnect: an exact match
            // with the formatted SHA-256 thumbprint.
            if (null != sessionCertFingerPrint)
            {
                CertificateFactory cf =
					CertificateFactory.getInstance("X.509");
				InputStream in = new ByteArrayInputStream(peerCredential.getBytes());

				X509Certificate x509Cert =
					(X509Certificate) cf.generateCertificate(in);

				String receivedCertFingerPrint =
					CertificateHandler.getThumbPrintUsingSHA256(x509Cert, true);

				if (null == receivedCertFingerPrint
					|| false == receivedCertFingerPrint.equals(sessionCertFingerPrint))
				{
					throw new VRTSAtException(VRTSAtException.AT_COMM_VERIFY_FAILED,
							"Fingerprint mismatch while validating session certificate.",
							null);
				}
            }
			
			// Streams and the connection handle are set only after all checks have passed.
			this.vxAtInputStream = new VxATInputStream(this.auth,this.connInfo);
			this.vxAtOutputStream = new VxATOutputStream(this.auth, this.connInfo);
			this.atConnHandle = connInfo.getConnectionHandle();
			return opStatus;
			}
			catch (VRTSAtException atErr)
			{
					// Every failure closes the socket before rethrowing.
					this.close();
					atErr.printStackTrace();
					throw atErr;
			}
			catch (Exception E)
			{
					this.close();
					E.printStackTrace();
					throw E;
			}
    }

    /**
     * Gives the stream only while connInfo reports a live connection; "not established" means no
     * connect has succeeded or the socket was closed, and "not initialized" means the connection
     * dropped.
     */
    public OutputStream getOutputStream() throws IOException
    {
        if (null != auth && null != connInfo)
	  {
	    if (connInfo.isConnected())
	      return this.vxAtOutputStream;
	    else 	throw new IOException("SSL connection not initialized");
	  }
		else
		   	throw new IOException("SSL connection not established");
    }

    /**
     * Same rules as getOutputStream, returning the input wrapper.
     */
    public InputStream getInputStream() throws IOException
    {

		if (null != auth && null != connInfo)

		{
			if (connInfo.isConnected())
		return this.vxAtInputStream;
			else throw new IOException("SSL connection not initialized");
		}
		else
			throw new IOException("SSL connection not established");
    }

    /**
     * True only after a successful connect that is still live, and false after close().
     */
    public boolean isSocketConnected()
    {
        return ((connInfo != null) && (connInfo.isConnected()));
    }

    /**
     * Closes the secure channel if one is live, then the superclass socket; a library error comes
     * back as an IOException.
     */
    public void close() throws IOException
    {
		try{
			// With no live secure channel only the superclass socket is closed, so repeated
			// close() calls do no harm.
			if (connInfo == null || !connInfo.isConnected()){
				 super.close();
				 return;
			}
			try
			{
				// The channel is closed with flag 1, marked AT_UNDIRTY here and in sslConnect,
				// before connInfo is cleared, so the stream getters fail afterwards.
				auth.vrtsAtSecConnCloseEx(connInfo.getConnectionHandle(), 1/*AT_UNDIRTY*/);
				connInfo = null;
				super.close();
			}
			catch (VRTSAtException vtx)
			{
				throw new IOException("VRTS Exception");
			}
		}catch(IOException e){
			e.printStackTrace();
			throw e;
		}
    }

}
