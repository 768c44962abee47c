/*
 * Runs the client side of a credential exchange with the BPJavaMSVC service over SSL opened
 * through VNETD, and separately sets up trust only to learn the server's SNI hint.
 * invokeProtocolInBpjavaMSVC connects, checks SSL capability, decides CRL checking and upgrades
 * the socket, then calls writeAndReadSocket and readServerResponse in that order. Those two share
 * protocolCode and lineCount: the first parses them from the reply header, the second uses them to
 * pick and size what it reads. Most failures become a status on the returned packet; certificate
 * and CRL problems are thrown as CRLVerificationException.
 */
package vrts.shared.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.UnsupportedCallbackException;

import vrts.nbe.CRLVerificationStatusDialog;
import vrts.nbu.admin.icache.PortalException;
import vrts.shared.server.http.AuthorizationContextAttributes;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.SharedUtil;
import vrts.vss.sdk.at.exception.VRTSAtException;

public class BPJavaMSVCProtocolInvoker implements LocalizedConstants
{

    private final static String END_OF_DATA = "END_OF_DATA";
    /**
     * Both are set by writeAndReadSocket and read by readServerResponse; -99 and 0 hold only until
     * a header has been parsed.
     */
    private int protocolCode = -99;
    private int lineCount = 0;

    /**
     * Function will be used for establishing trust at login time and returns SNI Hint.
     *
     */
    public String establistTrustAndGetSNIHint(String host, CallbackHandler cbHandler) throws PortalException
    {
        String sniHint = null;
        // A new interface is made for each call and always shut down in finally, so nothing from
        // it outlives the returned hint.
        ServerInterface si = new ServerInterface(host, cbHandler);
        try
        {
            //If server interface in not running, then start it
            if (!si.siRunning())
            {
                si.setSiRunFlag(true);
                si.start();
            }
            // Clears the process-wide CRL verification flag before the JWT initialisation, whose
            // SNI result is read straight after.
            CRLVerificationStatusDialog.setCrlVerificationRequired(false);
            si.bpjavaMsvcInitWithCRLCheck(null, true, true, AuthenticationTypeEnum.JWT);
            sniHint = si.getSni();
            return sniHint;
        }
        catch (CantConnectToAuthServViaVNETDException e)
        {
            // A VNETD connection failure keeps its own code; a broken socket becomes 507 and any
            // unlisted exception 544, each wrapped in PortalException with a localized message.
            throw new PortalException(e.getErrorCode(), si.getLocalizedSeMsg(e.getErrorCode()));
        }
        catch (IOException e)
        {
            Debug.println("Socket connection to the" + " NB-Java user service has been broken.  \nException:" + e);
            throw new PortalException(Constants.CONNECTION_BROKEN_CODE, si.getLocalizedSeMsg(Constants.CONNECTION_BROKEN_CODE));
        }
        catch (CertificateAuthenticationException e)
        {
            Debug.println("Trust setup with Root Certificate Authority (NBATD) aborted, as user opted not to trust X.509 certificate. Exception:" + e);
            // Certificate, version, CRL and server errors pass their own code and message through
            // unchanged.
            throw new PortalException(e.getErrorCode(), e.getErrorMsg());
        }
        catch (ServerVersionInCompatibilityException e)
        {
            Debug.println("ServerVersionInCompatibilityException encountered, " + e.getMessage());
            e.printStackTrace();
            throw new PortalException(e.getErrorCode(), e.getErrorMsg());
        }
        catch (CRLVerificationException e)
        {
            Debug.println("CRLVerificationException encountered, " + e.getMessage());
            e.printStackTrace();
            throw new PortalException(e.getErrorCode(), e.getErrorMsg());
        }
        catch (BackingStoreException e)
        {
            e.printStackTrace();
            Debug.println("BackingStoreException encountered, " + e.getMessage());
            // Unlike the other failures, a preference store or callback problem does not fail the
            // call; the hint falls back to the fixed value NBCA.
            return "NBCA";
        }
        catch (UnsupportedCallbackException e)
        {
            e.printStackTrace();
            Debug.println("UnsupportedCallbackException encountered, " + e.getMessage());
            return "NBCA";
        }
        catch (ServerException e)
        {
            e.printStackTrace();
            throw new PortalException(e.getErrorCode(), e.getErrorMsg());
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new PortalException(Constants.CANT_CONNECT_AUTH_BPJAVA_MSVC_CODE, si.getLocalizedSeMsg(Constants.CANT_CONNECT_AUTH_BPJAVA_MSVC_CODE));
        }
        finally
        {
            // Runs on every path, the NBCA fallbacks included, so an interface started above is
            // always stopped.
            si.shutdown(true);
            si = null;
        }
    }

    /**
     * Function will be used to send user credential to BPJavaMSVC protocol and set up the trust.
     *
     * Function supports dynamic SSL capability for BPJavaMSVC protocol
     *
     */
    protected ServerRequestPacket invokeProtocolInBpjavaMSVC(ServerInterface SI, ServerRequestPacket srp, String crl, AuthorizationContextAttributes authorizationContextAttributes) throws CRLVerificationException
    {
        VxATSocket vxATSoc = null;
        Socket socket = null;
        BufferedReader bReader = null;
        OutputStream sockOSLocal = null;
        MyPrintWriter SockoutLocal = null;
        // The start time feeds the duration stored on the packet in finally, whether or not the
        // request succeeds.
        long requestStartTime = System.currentTimeMillis();

        String ipcString = "";
        // crlCheckFlag starts at 1 and changes only for an ECA hint; bCRLflag is what finally
        // records as the CRL-required state.
        int crlCheckFlag = 1;
        boolean bCRLflag = true;

        try
        {
            Debug.println("init Socket...");
            // The plain socket is connected through VNETD first; SSL is layered on it only after
            // the capability check.
            socket = SI.initSocket(false);

            Debug.println("Connecting to PBX port through VNETD...");
            ServerInterface.connectToServiceViaVNETD(true, ipcString, true, socket);

            //Attempt to check ssl_*_init before the connection
            List<String> payloadLine = new ArrayList<String>();
            List<String> payloadBuffer = new ArrayList<String>();
            // querySSLCapability fills payloadLine and payloadBuffer as side effects; only a
            // result of 511 lets the handshake continue.
            int sslCap = ServerInterface.querySSLCapability(socket, payloadLine, payloadBuffer);
            String SniHint = null;

            Debug.println("Checking ssl Capability... sslCap->" + sslCap);
            if (Constants.SECURE_CHANNEL_PROCEED != sslCap)
            {
                // Any other capability closes the raw socket and raises
                // CertificateAuthenticationException with the code and message template from
                // CertErrorInfoEnum; the catch below rethrows it as CRLVerificationException.
                try
                {
                    socket.close();
                }
                catch (Exception errSockEx)
                {
                    errSockEx.printStackTrace();
                }

                CertErrorInfo certErrorInfo = CertErrorInfoEnum.getValue(sslCap, false);
                String errorMsg = null;
                if (sslCap == Constants.BAD_STATUS)
                {
                    errorMsg = SharedUtil.format(certErrorInfo.getErrorMsgs(), "9.1.0.1");
                }
                else
                {
                    errorMsg = SharedUtil.format(certErrorInfo.getErrorMsgs(), ServerInterface.m_strHost);
                }
                CertificateAuthenticationException ex = new CertificateAuthenticationException(errorMsg);
                ex.setErrorCode(certErrorInfo.getErrocode());
                throw ex;
            }

            boolean doWeNeedHostMismatchWarning = false;
            String sessionCertFingerPrint = null;
            String caCert = null;
            // Only a three-element payload line is used: element 1 is the SNI hint, and for hint
            // ECA element 2 is parsed as the CRL check flag; a non-numeric flag throws and ends up
            // as status 511 below.
            if (payloadLine.size() == 3)
            {
                SniHint = new String(payloadLine.get(1));
                if (SniHint.equals("ECA"))
                {
                    crlCheckFlag = Integer.parseInt(payloadLine.get(2));
                }
            }

            // The first buffered element, when present, is handed to sslConnect as the CA
            // certificate; otherwise caCert stays null.
            if (payloadBuffer.size() > 0)
            {
                caCert = new String(payloadBuffer.get(0));
            }
            else
            {
                Debug.println("CA certificate not returned in response to SSL_*_INIT.");
            }

            // A zero flag turns CRL checking off for this login. If the stored preference node
            // exists and its pop-up setting is true, which is also the default, the login stops
            // with a CRLVerificationException of code 554 carrying CRL_LEVEL_CHECK_WARNING_MSG;
            // with no node it continues. Either way bCRLflag ends up false.
            if (crlCheckFlag == 0)
            {
                boolean bShowPopUpWindow = true;
                Preferences node = null;
                node = SharedUtil.getPrefNode("vrts/shared/server/NBELogin_ECA_CRL_Check_PopUpDialog", SI.getHost(), "ShowPopUpWindowAtLoginTime");
                if (node != null)
                {
                    bShowPopUpWindow = node.getBoolean("ShowPopUpWindowAtLoginTime", bShowPopUpWindow);
                    if (bShowPopUpWindow)
                    {
                        bCRLflag = false;
                        throw new CRLVerificationException(LocalizedConstants.CRL_LEVEL_CHECK_WARNING_MSG, Constants.CRL_LEVEL_CHECK_DISABLE);
                    }
                }
                bCRLflag = false;
            }
            // From here all reads and writes go through the SSL wrapper's streams, not the raw
            // socket's.
            vxATSoc = new VxATSocket(socket);
            boolean opStatus = vxATSoc.sslConnect(SI.certInfoImpl, true, doWeNeedHostMismatchWarning, sessionCertFingerPrint, crl, caCert, crlCheckFlag);
            Debug.println("sslConnect->opStatus (how's the server security implementation): " + opStatus);
            sockOSLocal = vxATSoc.getOutputStream();
            bReader = new BufferedReader(new InputStreamReader(vxATSoc.getInputStream()));

            try
            {
                // Falls back to the platform default charset only if UTF-8 is rejected.
                SockoutLocal = new MyPrintWriter(sockOSLocal, true, "UTF-8");
            }
            catch (UnsupportedEncodingException exception)
            {
                SockoutLocal = new MyPrintWriter(sockOSLocal, true);
            }

            Debug.println("Write and read from socket...");
            // The order matters: writeAndReadSocket sets protocolCode and lineCount, which
            // readServerResponse needs in order to read the body.
            writeAndReadSocket(srp, SockoutLocal, bReader);

            Debug.println("Reading srever response...");
            srp = readServerResponse(SI, srp, socket, bReader);
            Debug.println("Server response success...");

            // A response status of 552 is thrown as a CRL download error instead of being
            // returned.
            if (srp.statusCode == Constants.CRL_DOWNLOAD_ERROR)
            {
                throw new CRLVerificationException(LocalizedConstants.CRL_DOWNLOAD_ERROR_MSG, Constants.CRL_DOWNLOAD_ERROR);
            }

            // The peer credential is recorded on the logged-in connection only after a full
            // exchange; a JWT login also stores its authorization context and marks the
            // connection's auth type as JWT.
            HostConnectionsMgr.getInstance().getLoggedInHostConnection().setHostPeerCredential(vxATSoc.connInfo.getPeerCredential());
            if (authorizationContextAttributes != null)
            {
                HostConnectionsMgr.getInstance().getLoggedInHostConnection().setAuthorizationContextAttributes(authorizationContextAttributes);
                HostConnectionsMgr.getInstance().getLoggedInHostConnection().setAuthType(AuthenticationTypeEnum.JWT);
            }
         }
        catch (Exception ex)
        {
            // VRTSAtException is rethrown as CRLVerificationException with a message localized
            // from its decimal error code and the host.
            if (ex instanceof VRTSAtException)
            {
                String localizedErrorMessage = ServerInterface.getLocalizedMessageUsingErrorCode(((VRTSAtException) ex).getDecError(), SI.getHost());
                throw new CRLVerificationException(localizedErrorMessage, ((VRTSAtException) ex).getDecError());
            }
            else if (ex instanceof CRLVerificationException)
            {
                throw (CRLVerificationException) ex;
            }
            else if (ex instanceof IOException)
            {
                // I/O, protocol and VNETD connection errors are not thrown: they become status
                // 507, 523 or the exception's own code on the packet, with a pointer to the log
                // file.
                srp.statusCode = Constants.CONNECTION_BROKEN_CODE;
                srp.errorMessage = SI.getLocalizedSeMsg(srp.statusCode) + "  " + ERR_Check_Log_File;

                System.out.println("Socket connection to the"
                        + " NB-Java user service has been broken.  \nException:" + ex);
            }
            else if (ex instanceof ServerProtocolException)
            {
                srp.statusCode = Constants.JCAVA_PROTOCOL_ERROR_CODE;
                srp.errorMessage = ERR_JCava_Protocol_Error + "  " + ERR_Check_Log_File;
            }
            else if (ex instanceof CantConnectToAuthServViaVNETDException)
            {
                srp.statusCode = ((CantConnectToAuthServViaVNETDException) ex).errorCode;
                srp.errorMessage = SI.getLocalizedSeMsg(srp.statusCode) + "  " + ERR_Check_Log_File;
            }
            else if (ex instanceof CertificateAuthenticationException)
            {
                // The packet is filled in before throwing, so a caller that holds the same packet
                // object still sees the code and message.
                srp.statusCode = ((CertificateAuthenticationException) ex).errorCode;
                srp.errorMessage = ex.getLocalizedMessage();
                throw new CRLVerificationException(ex.getLocalizedMessage(), ((CertificateAuthenticationException) ex).errorCode);
            }
            else
            {
                // Anything unlisted, such as a bad CRL flag number, is reported as status 511.
                srp.statusCode = Constants.JCAVA_INTERFACE_ERROR_CODE;
                srp.errorMessage = SI.getLocalizedSeMsg(srp.statusCode) + "  " + ERR_Check_Log_File;

                System.out.println("NB-Java application server interface error:"
                        + "\n  \nException:" + ex);
            }
        }
        finally
        {
            try
            {
                // Closes the SSL wrapper, its streams and the raw socket, each only if it was
                // created.
                Debug.println("Releasing sockets...");
                if (null != vxATSoc)
                {
                    vxATSoc.close();
                }
                if (null != sockOSLocal)
                {
                    sockOSLocal.close();
                }
                if (null != SockoutLocal)
                {
                    SockoutLocal.close();
                }
                if (null != bReader)
                {
                    bReader.close();
                }
                if (null != socket)
                {
                    socket.close();
                }
            }
            catch (IOException e)
            {
                Debug.println(" Error in releasing socket connection...  " + e);
            }
            // record whether CRL verification is still required
            CRLVerificationStatusDialog.setCrlVerificationRequired(bCRLflag);
            // The elapsed time covers connect, handshake and exchange, and is recorded on failed
            // requests too.
            srp.setRequestTimeTaken(System.currentTimeMillis() - requestStartTime);
            System.out.println(srp.toString());
        }
        // Reached only when no CRLVerificationException was thrown; the remaining failures are
        // reported through statusCode and errorMessage.
        return srp;
    }

    /**
     * This method sends user credential to BPJavaService and gets acknowledgement.
     *
     */
    private void writeAndReadSocket(ServerRequestPacket srp, MyPrintWriter SockoutLocal, BufferedReader bReader) throws ServerProtocolException
    {
        String firstLine = null;
        int i;
        // The protocol line built from the request code and the number of data lines goes first,
        // then each data line on its own line.
        String pCode = ServerInterface.createPLine(srp.pCode, srp.dataToServer.length);

        SockoutLocal.print(pCode);

        for (i = 0; i < srp.dataToServer.length; i++)
        {
            SockoutLocal.println(srp.dataToServer[i]);
        }

        // Flushing sends the whole request before the blocking read of the reply header.
        SockoutLocal.flush();

        /*
         * Expect to read back <protocolCode> <lineCount> terminated by <\n>.
         */
        try
        {
            String tmpLine;
            tmpLine = bReader.readLine();
            // A closed stream gives null, which becomes an empty string so that substring fails
            // and the problem is reported as a protocol error.
            firstLine = (null != tmpLine) ? tmpLine : "";
            // See what protocol status code we got from JCava:
            // read the first 4 chars in protocol line (code)
            tmpLine = firstLine.substring(0, 4);
            // Both header fields are fixed width, with padding stripped by StringTokenizer. For
            // example, a header whose first four characters are 1000 and next seven are six spaces
            // then 2 gives protocolCode 1000 and lineCount 2. A header shorter than 11 characters
            // or a non-numeric field throws.
            StringTokenizer st = new StringTokenizer(tmpLine);
            protocolCode = Integer.parseInt(st.nextToken());
            // read the line count...position 4-11
            tmpLine = firstLine.substring(4, 11);
            st = new StringTokenizer(tmpLine);
            lineCount = Integer.parseInt(st.nextToken());
            return;
        }
        catch (Exception e)
        {
            // Any parse failure is logged with the raw header and thrown as
            // ServerProtocolException with code 523.
            System.out.println("NB-Java application server protocol error.  "
                    + "Exception:\n" + e + "\nProtocol Line=" + firstLine);
            throw new ServerProtocolException(
                    null,
                    ERR_JCava_Protocol_Error,
                    null,
                    e,
                    Constants.JCAVA_PROTOCOL_ERROR_CODE);
        }
    }

    /**
     * This method reads acknowledgement for user credential from BPJavaService.
     *
     */
    private ServerRequestPacket readServerResponse(ServerInterface SI,
            ServerRequestPacket srp,
            Socket socket, BufferedReader bReader)
            throws ServerProtocolException,
            IOException,
            CRLVerificationException
    {
        // Code 1000 marks a failure reply: its body starts with the numeric status, followed by
        // lineCount minus one message lines.
        if (protocolCode == Constants.BAD_STATUS)
        {
            // Server returned an error...need to read rest of the output
            // if there were error messages, go read them

            Debug.println("Server returned BAD_STATUS.... " + protocolCode);
            // With no body lines, status 512 is set and returned without reading further.
            if (lineCount <= 0)
            {
                srp.statusCode = Constants.JCAVA_NO_STATUS_CODE;
                srp.errorMessage = SI.getLocalizedSeMsg(srp.statusCode);
                System.out.println("JCava returned BAD_STATUS with no status code or error message!!");
                System.out.println("Last communique sent to JCava:" + srp.toString());
                return srp;
            }
            String eStat = "";
            try
            {
                // If so, the status code is first...
                eStat = bReader.readLine();
                // A null status line leaves statusCode unchanged; a non-numeric one falls into the
                // catch.
                if (eStat != null)
                {
                    srp.statusCode = Integer.valueOf(eStat).intValue();

                    System.out.println("Intf:In:SRP.statusCode= " + srp.statusCode);
                }
            }
            catch (Exception e)
            {
                System.out.println("NB-Java application server protocol error."
                        + "  Non-zero status protocol error - exception:"
                        + "\n" + e + "\nExit Status Line=" + eStat);
                // Before failing, the remaining lineCount minus one lines are logged after a
                // five-second read timeout is set on the socket; any error while logging is only
                // recorded.
                if (lineCount > 1)
                {
                    try
                    {
                        socket.setSoTimeout(5000);
                        System.out.println("Following is the rest of the data:");
                        for (int i = 0; i < (lineCount - 1); i++)
                        {
                            System.out.println("Intf:In:" + i
                                    + "=" + bReader.readLine());
                        }
                    }
                    catch (Exception exc)
                    {
                        Debug.println("Exception bReader.readLine() " + exc);
                    }

                }
                // The parse failure always ends in code 523, whether or not the remaining lines
                // could be logged.
                throw new ServerProtocolException(
                        null,
                        ERR_JCava_Protocol_Error,
                        null,
                        e,
                        Constants.JCAVA_PROTOCOL_ERROR_CODE);
            }

            // need lineCount 1 minus to track for status code
            // initialize the params in Server Request Packet (srp)
            // with error messages
            if (lineCount > 1)
            {
                // For example, lineCount 3 gives a two-element dataFromServer; its first line also
                // becomes errorMessage unless the request code is 9.
                int i;
                srp.dataFromServer = new String[lineCount - 1];
                srp.dataFromServer[0] = bReader.readLine();
                if (srp.pCode != 9)
                {
                    srp.errorMessage = srp.dataFromServer[0];
                }
                System.out.println("Intf:In:0=" + srp.dataFromServer[0]);

                for (i = 1; i < (lineCount - 1); i++)
                {
                    srp.dataFromServer[i] = bReader.readLine();

                    System.out.println("Intf:In:" + i
                            + "=" + srp.dataFromServer[i]);

                }
            }
            else
            {
                // With only the status line, statuses from 500 to 599 get a localized message;
                // other codes keep whatever errorMessage the packet already had.
                if (srp.statusCode >= Constants.START_OF_ERROR_CODE_RANGE && srp.statusCode <= Constants.END_OF_ERROR_CODE_RANGE)
                {
                    srp.errorMessage = SI.getLocalizedSeMsg(srp.statusCode);
                }
                else
                {
                    System.out.println("SI:getArrayFromJCava:No error message for statusCode= " + srp.statusCode);
                }
            }
        }
        // request 20 returns its data as a block terminated by END_OF_DATA
        else if (srp.pCode == 20)
        {
            // Lines up to END_OF_DATA or the end of the stream are joined, each followed by a
            // newline, and written into the packet's existing dataFromServer array; the status is
            // left as it was.
            StringBuffer strbuff = new StringBuffer();
            String dataStr = bReader.readLine();

            while (dataStr != null && !dataStr.equals(END_OF_DATA))
            {
                strbuff.append(dataStr);
                strbuff.append("\n");
                dataStr = bReader.readLine();
            }

            srp.dataFromServer[0] = strbuff.toString();
        }
        else // ok status...so move it to param Variable
        {
            srp.statusCode = 0; // No error!
            srp.errorMessage = "";

            // add lineCount of parameters
            srp.dataFromServer = new String[lineCount];

            for (int i = 0; i < lineCount; i++)
            {
                String line = bReader.readLine();
                // NUL characters are removed from each line; a null from a closed stream is stored
                // as null.
                line = null != line ? line.replace("\0", "") : null;
                srp.dataFromServer[i] = line;
                System.out.println("Intf:In:" + i + "=" + srp.dataFromServer[i]);
            }
        }
        return srp;
    }
}
