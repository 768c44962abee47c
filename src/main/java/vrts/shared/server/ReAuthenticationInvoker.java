/*
 * Sends one request packet over a new TLS connection reached through VNETD and fills that same
 * packet with the server's status, message and reply lines. invokeReauthenticationInBpjavaMSVC
 * opens and secures the socket. It then calls writeAndReadSocket, which writes the request and
 * parses the reply header into the fields protocolCode and lineCount, and readServerResponse,
 * which reads the reply body according to those fields. Because the two fields are shared instance
 * state, the helpers must run in that order, and one instance should not serve overlapping calls.
 * Exceptions raised along the way become status codes and messages in the packet.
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

import vrts.shared.utilities.Debug;

public class ReAuthenticationInvoker implements LocalizedConstants {

	/**
	 * Starts at -99 and changes only after a header line parses; readServerResponse compares it
	 * with Constants.BAD_STATUS to pick its branch.
	 */
	private int protocolCode = -99;
	/**
	 * Rejected when negative, so a stored count is zero or more; it sizes the reply arrays in
	 * readServerResponse.
	 */
	private int lineCount = 0;

	protected ServerRequestPacket invokeReauthenticationInBpjavaMSVC(ServerInterface SI, ServerRequestPacket srp) {

		VxATSocket vxATSoc = null;
		Socket socket = null;
		BufferedReader bReader = null;
		OutputStream sockOSLocal = null;
		MyPrintWriter SockoutLocal = null;
		long requestStartTime = System.currentTimeMillis();
		String ipcString = "";

		try {
			Debug.println("init Socket...");
			socket = SI.initSocket(false);

			Debug.println("Connecting to PBX port through VNETD...");
			ServerInterface.connectToServiceViaVNETD(true, ipcString, true, socket);

			List<String> payload = new ArrayList<String>();
			int sslCap = ServerInterface.querySSLCapability(socket, payload, null);
			Debug.println("Checking ssl Capability... sslCap->" + sslCap);

			boolean doWeNeedHostMismatchWarning = false;
			String sessionCertFingerPrint = null;

			vxATSoc = new VxATSocket(socket);
			boolean opStatus = vxATSoc.sslConnect(SI.certInfoImpl, true, doWeNeedHostMismatchWarning,
					sessionCertFingerPrint, null, null);
			Debug.println("sslConnect->opStatus (how's the server security implementation): " + opStatus);

			sockOSLocal = vxATSoc.getOutputStream();
			bReader = new BufferedReader(new InputStreamReader(vxATSoc.getInputStream()));

			// If UTF-8 is reported unsupported, the writer falls back to the constructor without
			// an encoding.
			try {
				SockoutLocal = new MyPrintWriter(sockOSLocal, true, "UTF-8");
			} catch (UnsupportedEncodingException exception) {
				SockoutLocal = new MyPrintWriter(sockOSLocal, true);
			}

			Debug.println("Write and read from socket...");
			writeAndReadSocket(srp, SockoutLocal, bReader);

			Debug.println("Reading srever response...");
			srp = readServerResponse(SI, srp, socket, bReader);

			Debug.println("Server response success...");

		} catch (Exception ex) {
			// An IOException is treated as a broken connection. A ServerProtocolException, thrown
			// by either helper on a malformed header or status line, becomes a protocol error.
			// Anything else becomes an interface error. Each message gets the log-file hint
			// appended.
			if (ex instanceof IOException) {
				srp.statusCode = Constants.CONNECTION_BROKEN_CODE;
				srp.errorMessage = SI.getLocalizedSeMsg(srp.statusCode) + "  " + ERR_Check_Log_File;
				System.out.println("Socket connection to the NB-Java user service has been broken.  \nException:"
						+ ex);
			} else if (ex instanceof ServerProtocolException) {
				srp.statusCode = Constants.JCAVA_PROTOCOL_ERROR_CODE;
				srp.errorMessage = ERR_JCava_Protocol_Error + "  " + ERR_Check_Log_File;
			} else {
				srp.statusCode = Constants.JCAVA_INTERFACE_ERROR_CODE;
				srp.errorMessage = SI.getLocalizedSeMsg(srp.statusCode) + "  " + ERR_Check_Log_File;
				System.out.println("NB-Java application server interface error:\n  \nException:" + ex);
			}
		} finally {
			try {
				Debug.println("Releasing sockets...");
				if (null != sockOSLocal) sockOSLocal.close();
				if (null != SockoutLocal) SockoutLocal.close();
				if (null != socket) socket.close();
				if (null != bReader) bReader.close();
				if (null != vxATSoc) vxATSoc.close();
			} catch (IOException e) {
				Debug.println(" Error in releasing socket connection...  " + e);
			}

			// The time is recorded in finally, so failed requests also report their elapsed time
			// and are printed.
			srp.setRequestTimeTaken(System.currentTimeMillis() - requestStartTime);
			System.out.println(srp.toString());
		}

		return srp;
	}
	
	private void writeAndReadSocket(ServerRequestPacket srp, MyPrintWriter SockoutLocal, BufferedReader bReader)
			throws ServerProtocolException {
		String firstLine = null;
		// The first line carries the request code and the number of data lines that follow it.
		String pCode = ServerInterface.createPLine(srp.pCode, srp.dataToServer.length);
		String tmpLine;

		SockoutLocal.println(pCode);

		for (int i = 0; i < srp.dataToServer.length; i++) {
			SockoutLocal.println(srp.dataToServer[i]);
		}

		SockoutLocal.flush();

		try {
			tmpLine = bReader.readLine();

			// A null line becomes "", so the substring calls below throw and the catch turns the
			// failure into a protocol error.
			firstLine = null != tmpLine ? tmpLine : "";

			// Protocol line: columns 0-3 hold the protocol code, columns 4-10 the line count
			tmpLine = firstLine.substring(0, 4);
			StringTokenizer st = new StringTokenizer(tmpLine);

			protocolCode = Integer.parseInt(st.nextToken());

			// For example, the header "   1      4" gives code 1 from "   1" and count 4 from "
			// 4". A line shorter than 11 characters, or a field of only spaces, throws and is
			// caught.
			tmpLine = firstLine.substring(4, 11);
			st = new StringTokenizer(tmpLine);

			int parsedLineCount = Integer.parseInt(st.nextToken());
			if (parsedLineCount < 0) {
				throw new NumberFormatException("Invalid line count: " + parsedLineCount);
			}
			lineCount = parsedLineCount;
		} catch (Exception e) {
			// Exceptions here reflect failed communications
			System.out.println("NB-Java application server protocol error.  Exception:\n" + e + "\nProtocol Line="
					+ firstLine);

			throw new ServerProtocolException(null, ERR_JCava_Protocol_Error, null, e, Constants.JCAVA_PROTOCOL_ERROR_CODE);
		}
	}
	

	private ServerRequestPacket readServerResponse(ServerInterface SI, ServerRequestPacket srp, Socket socket,
			BufferedReader bReader) throws ServerProtocolException, IOException {

		// In the error reply, lineCount counts the status line plus the text lines. With lineCount
		// 3, the reader gets a numeric status and then two lines stored in dataFromServer.
		if (protocolCode == Constants.BAD_STATUS) {

			Debug.println("Server returned BAD_STATUS.... " + protocolCode);
			// A count of zero means not even a status line follows.
			if (lineCount <= 0) {
				// We're broken.  Further investigation is needed.
				srp.statusCode = Constants.JCAVA_NO_STATUS_CODE;
				srp.errorMessage = SI.getLocalizedSeMsg(srp.statusCode);
				System.out.println("JCava returned BAD_STATUS with no status code or error message!!");
				System.out.println("Last communique sent to JCava:" + srp.toString());
				return srp;
			}

			String eStat = "";

			try {
				eStat = bReader.readLine();

				// If the stream ended, statusCode keeps whatever value the packet already had.
				if (eStat != null) {
					srp.statusCode = Integer.valueOf(eStat);
					System.out.println("Intf:In:SRP.statusCode= " + srp.statusCode);
				}
			} catch (Exception e)// BAD DATA
			{
				System.out.println(
						"NB-Java application server protocol error.  Non-zero status protocol error - exception:\n" + e
								+ "\nExit Status Line=" + eStat);

				// The leftover lines are read for the log only, with a five-second read timeout so
				// a silent server cannot block here.
				if (lineCount > 1) {
					try {
						socket.setSoTimeout(5000);
						System.out.println("Following is the rest of the data:");
						for (int i = 0; i < lineCount - 1; i++) {
							System.out.println("Intf:In:" + i + "=" + bReader.readLine());
						}
					} catch (Exception exc) {
						Debug.println("Exception bReader.readLine() " + exc);
					}
				}

				throw new ServerProtocolException(null, ERR_JCava_Protocol_Error, null, e, Constants.JCAVA_PROTOCOL_ERROR_CODE);
			}

			if (lineCount > 1) {
				srp.dataFromServer = new String[lineCount - 1];
				srp.dataFromServer[0] = bReader.readLine();

				// Request code 9 keeps the packet's existing errorMessage. For every other code,
				// the first text line becomes the message.
				if (srp.pCode != 9) srp.errorMessage = srp.dataFromServer[0];

				System.out.println("Intf:In:0=" + srp.dataFromServer[0]);

				for (int i = 1; i < lineCount - 1; i++) {
					srp.dataFromServer[i] = bReader.readLine();
					System.out.println("Intf:In:" + i + "=" + srp.dataFromServer[i]);
				}
			} else {
				// With only a status line, a localized message is looked up, but only for codes
				// inside the known error range.
				if (srp.statusCode >= Constants.START_OF_ERROR_CODE_RANGE && srp.statusCode <= Constants.END_OF_ERROR_CODE_RANGE) {
					srp.errorMessage = SI.getLocalizedSeMsg(srp.statusCode);
				} else {
					System.out.println("SI:getArrayFromJCava:No error message for statusCode= " + srp.statusCode);
				}
			}
		} else {
			// In the success reply, every one of the lineCount lines is data. NUL characters are
			// stripped, and a null left by end of stream is stored as null.
			srp.statusCode = 0;
			srp.errorMessage = "";

			srp.dataFromServer = new String[lineCount];
			for (int i = 0; i < lineCount; i++) {
				String line = bReader.readLine();
				line = null != line ? line.replace("\0", "") : null;
				srp.dataFromServer[i] = line;
				System.out.println("Intf:In:" + i + "=" + srp.dataFromServer[i]);
			}
		}
		return srp;
	}
}
