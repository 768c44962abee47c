package vrts.shared.server;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.StringTokenizer;

import javax.security.auth.callback.CallbackHandler;

import vrts.nbe.CRLVerificationStatusDialog;
import vrts.shared.InvalidNBJavaClientPortWinException;
import vrts.shared.NbjConfig;
import vrts.shared.server.http.AuthorizationContextAttributes;
import vrts.shared.utilities.CommandLine;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.HostnameValidator;
import vrts.shared.utilities.SecureString;
import vrts.vss.sdk.at.comm.struct.AtRevocation;
import vrts.vss.sdk.at.exception.VRTSAtException;

/**
 * The ServerRequest class takes userid, passwd, server, and port
 * to connect. By sending various commands to this class, requests are
 * sent to the server and the result is returned.
 */

public class ServerRequest {
	private final ServerInterface SI;
	ServerRequestPacket SRP;
	private boolean m_blDC = true;
	private boolean m_blBS = false;
	private String m_strNBLogPath = null;
	private String m_strNBBinPath = null;
	private String m_strVolmgrBinPath = null;
	private String m_strNBAdmincmdPath = null;
	private String m_strClientOrServer = null;
	private String m_strUser = null;
	private String m_strPassword = null;
	private String m_strHost = null;
	private int m_intMSPort = 0;
	// Native or remote auth string
	private String m_strAuthString = null;
	private boolean logCmdlines = false;

	private final boolean backgroundRequestInProgress = false;
	private int m_id; // Internal to SR, the id of this request
	private boolean m_authenticatedServerRequest = false;
	private boolean connectToVnetdDirect = false;
	private static int NEXT_ID = 0; // Internal to SR, is incremented for each new request
	private static final String FORK_AND_FORGET = "4";
	public static boolean JUST_READ_CRL = false;

	private CallbackHandler callbackHandler;

	/**
	 * Constructor for ServerRequest.
	 */
	public ServerRequest(String username, String password, String host, int port) {
		this(username, password, host, port, null);
	}

	// Creates an instance without a server interface
	protected ServerRequest() {
		SI = null;
	}

	/**
	 * Constructor for ServerRequest.
	 */
	public ServerRequest(String username, String password, String host, int port, CallbackHandler cbHandler) {
		// assign a unique id to this request
		synchronized (ServerRequest.class) {
			m_id = NEXT_ID;
			NEXT_ID++;
		}
		SRP = new ServerRequestPacket();
		if (ServerRequestPool.isWebMode()) {
			Debug.println("SharedLib-WebMode, using SingleThreaded/MultiUser supported ServerRequest");
			SI = new SingleThreadedServerInterface(username, password, host, port, SRP, Debug.printCmds, cbHandler);
		} else {
			SI = new ServerInterface(username, password, host, port, SRP, Debug.printCmds, cbHandler);
		}
		m_strUser = username;
		m_strPassword = password;
		m_strHost = host;
		m_intMSPort = port;
		if ((getDebugLevel() & 2) == 2) {
			System.out.println("***SR-Const:After SI Inst:" + Thread.currentThread().toString() + "[" + username + "][" + host + "][" + port + "]");
		}
		String value = System.getProperty("vrts.common.server.LOG_CMDLINES");
		if (value != null && value.length() > 0) {
			logCmdlines = "true".equalsIgnoreCase(value);
		}
		Debug.println(-1, "[Session] Constructing SR:" + this);
	}

	public int getJCavaVersion() {
		return SI.getJCavaVersion();
	}

	public void StopServerIntf() {
		StopServerIntf(false);
	}

	public void StopServerIntf(boolean appShutdown) {
		SI.StopServerIntf(appShutdown);

		if ((getDebugLevel() & 2) == 2) {
			System.out.println("***SR.StopServerIntf from thread: " + Thread.currentThread().toString() + ":" + appShutdown);
		}
	}

	public void setDC(boolean isDC) {
		m_blDC = isDC;
	}

	public boolean getDC() {
		return m_blDC;
	}

	public void setBS(boolean isBS) {
		m_blBS = isBS;
	}

	public boolean getBS() {
		return m_blBS;
	}

	public String getUser() {
		return SI.getUser();
	}

	public String getPassword() {
		return SI.getPassword();
	}

	public String getHost() {
		return SI.getHost();
	}

	public void setDebugLevel(int lev) {
		SI.setDebugLevel(lev);
	}

	public int getDebugLevel() {
		return SI.getDebugLevel();
	}

	public int getMSPort() {
		return m_intMSPort;
	}

	@Deprecated
	public int getOptions() {
		return 0;
	}

	public boolean getPC() {
		return SI.getPC();
	}

	public int getID() {
		return m_id;
	}

	public boolean isAdmin() {
		return SI.isAdmin();
	}

	public boolean isAuthenticatedServerRequest() {
		return m_authenticatedServerRequest;
	}

	void setAuthenticatedServerRequest(boolean authenticatedServerRequest) {
		m_authenticatedServerRequest = authenticatedServerRequest;
	}

	public String getNBVMDirectory() {
		return SI.getNBVMDirectory();
	}

	public String getNBBinPath() {
		if (SI.siInitialLogonComplete()) {
			// optimized, if path var already defined, don't need to synchronize
			if (m_strNBAdmincmdPath == null) {
				synchronized (this) {
					// test again, in case another thread synchronized and set
					// variable
					if (m_strNBAdmincmdPath == null) {
						StringBuffer buffer = new StringBuffer();
						String nbvmDirectory = getNBVMDirectory();
						buffer.append(nbvmDirectory);
						String fileSeparator = getFileSeparator();
						// If nbvmDirectory does not end with fileSeparator, add it
						if (!nbvmDirectory.endsWith(fileSeparator)) {
							buffer.append(fileSeparator);
						}
						buffer.append("netbackup");
						buffer.append(fileSeparator);
						buffer.append("bin");
						buffer.append(fileSeparator);
						// Set m_strNBBinPath
						m_strNBBinPath = buffer.toString();
						// buffer has base bin path, extend it for admincmd
						buffer.append("admincmd");
						buffer.append(fileSeparator);
						// Set m_strNBAdmincmdPath
						m_strNBAdmincmdPath = buffer.toString();
					}
				}
			}
			return m_strNBBinPath;
		} else {
			System.out.println("ServerRequest:getNBBinPath: Not logged in, return value suspect");
			return "";
		}
	}

	public String getNbLogPath() {
		if (SI.siInitialLogonComplete()) {
			// optimized, if path already defined, don't need to synchronize
			if (m_strNBLogPath == null) {
				synchronized (this) {
					// test again, in case another thread synchronized and set
					// variable
					if (m_strNBLogPath == null) {
						StringBuffer buffer = new StringBuffer();
						String nbvmDirectory = getNBVMDirectory();
						buffer.append(nbvmDirectory);
						String fileSeparator = getFileSeparator();
						// If nbvmDirectory does not end with fileSeparator, add it
						if (!nbvmDirectory.endsWith(fileSeparator)) {
							buffer.append(fileSeparator);
						}
						buffer.append("netbackup");
						buffer.append(fileSeparator);
						buffer.append("logs");
						buffer.append(fileSeparator);
						buffer.append("user_ops");
						buffer.append(fileSeparator);
						buffer.append(m_strUser);
						buffer.append(fileSeparator);
						buffer.append("logs");
						buffer.append(fileSeparator);
						// Set m_strNBLogPath
						m_strNBLogPath = buffer.toString();
					}
				}
			}
			return m_strNBLogPath;
		} else {
			System.out.println("ServerRequest:getNBLogPath: Not logged in, return value suspect");
			return "";
		}
	}

	public String getNBAdmincmdPath() {
		if (SI.siInitialLogonComplete()) {
			getNBBinPath(); // getter will set ...
			return m_strNBAdmincmdPath;
		} else {
			System.out.println("ServerRequest:getNBAdmincmdPath: Not logged in, return value suspect");
			return "";
		}
	}

	public String getVolmgrBinPath() {
		if (SI.siInitialLogonComplete()) {
			// optimized, if path string defined, don't need to synchronize
			if (m_strVolmgrBinPath == null) {
				synchronized (this) {

					// test again, in case another thread synchronized and set
					// variable
					if (m_strVolmgrBinPath == null) {
						StringBuffer buffer = new StringBuffer();
						String nbvmDirectory = getNBVMDirectory();
						buffer.append(nbvmDirectory);
						String fileSeparator = getFileSeparator();
						// If nbvmDirectory does not end with fileSeparator, add it
						if (!nbvmDirectory.endsWith(fileSeparator)) {
							buffer.append(fileSeparator);
						}
						buffer.append("volmgr");
						buffer.append(fileSeparator);
						buffer.append("bin");
						buffer.append(fileSeparator);
						// Set m_strVolmgrBinPath
						m_strVolmgrBinPath = buffer.toString();
					}
				}
			}
			return m_strVolmgrBinPath;
		} else {
			System.out.println("ServerRequest:getVolmgrBinPath: Not logged in, return value suspect");
			return "";
		}
	}

	/**
	 * Get the file separator used by the server.
	 * 
	 * @return the file separator used by the server (/ vs \ for unix vs win)
	 */
	public String getFileSeparator() {
		return SI.getFileSeparator();
	}

	/**
	 * return a bool of whether this object is connected.
	 */
	public boolean siConnected() {
		return SI.siConnected();
	}

	/**
	 * return a bool of whether Bpjava is running
	 */
	public boolean siRunning() {
		return SI.siRunning();
	}

	public boolean siUserLoggedOn() {
		return SI.siUserLoggedOn();
	}

	protected boolean rangeOfLocalPorts() throws InvalidNBJavaClientPortWinException {
		return SI.rangeOfLocalPorts();
	}

	public static String getLocaleSentToBpjava() {
		return ServerRequestPacket.getLocaleSentToBpjava();
	}

	/**
	 * Returns the remote auth string that has been built on the login request response.
	 * 
	 * @return remote auth string
	 */
	public String getAuthString() {
		return m_strAuthString;
	}

	/**
	 * @return auth.conf file data
	 */
	public String[] getAuthConfFileData() {
		return SI.getAuthConfFileData();
	}

	/**
	 * Sends the packet to the server and returns the packet received in reply.
	 */
	private synchronized ServerRequestPacket sendAndGetFromServer(ServerRequestPacket srp, String whatEverYouLike) throws ServerException {
		String timeStampBeforeSend = new Date().toString();

		SI.sendToServer(srp);

		ServerRequestPacket newSRP = SI.getFromServer();

		String timeStampAfterRecv = new Date().toString();
		String timeStampLog = " (Sent:" + timeStampBeforeSend + ", Recv:" + timeStampAfterRecv + ")";

		printDebugCmds(whatEverYouLike + timeStampLog, newSRP);
		return newSRP;
	}

	/**
	 * Reads the next packet from the server without sending anything.
	 */
	private ServerRequestPacket siGetDataFromServer(String whatEverYouLike) {
		ServerRequestPacket newSRP = new ServerRequestPacket();
		newSRP = SI.getFromServer();
		printDebugCmds(whatEverYouLike, newSRP);
		return newSRP;
	}

	/**
	 * prints the commands if Debug.printCmds is set to true
	 * 
	 * @param whatEverYouLike
	 * @param p
	 */
	private void printDebugCmds(String whatEverYouLike, ServerRequestPacket p) {
		if (Debug.printCmds) {

			// process status packets (222) are flagged when try logs are disabled
			boolean val = (!Debug.doPrintTryLogs() && p.pCode == 222) ? true : false;
			String logStr = whatEverYouLike + getCmdWithoutPassword(p.toString(val));
			if (p.sendAsUtf8) {
				try {
					byte[] buf = logStr.getBytes("UTF-8");
					System.out.write(buf, 0, buf.length);
					System.out.println();
				} catch (UnsupportedEncodingException e) {
					System.out.println("Caught UnsupportedEncodingException for the follow ServerRequestPacket, logging using native encoding");
					System.out.println(logStr);
				}
			} else {
				System.out.println(logStr);
			}
		}
	}

	/**
	 * Logs on through the server interface. A null result is replaced by an empty packet.
	 **/
	@Deprecated
	public ServerRequestPacket Logon(String host, String username, String password, boolean connectVnetd, BpjavaLoginModule loginModule, AuthenticationTypeEnum authType,
			AuthorizationContextAttributes authorizationContextAttributes) throws ServerException {
		Debug.println(-1, "[Session] Login SR:" + this);

		connectToVnetdDirect = connectVnetd;
		ServerRequestPacket srp = SI.Logon(host, username, password, connectVnetd, loginModule, authType, authorizationContextAttributes);
		if (srp == null) {
			srp = new ServerRequestPacket();
		}

		if (srp.statusCode == 0) {
			// Take the first token of the space separated string.
			StringTokenizer st = new StringTokenizer(srp.dataFromServer[3], " ");
			m_strClientOrServer = st.nextToken();
		}

		// Get the remote auth string
		m_strAuthString = SI.getAuthString();

		printDebugCmds("(SR-" + m_id + ")Logon: ", srp);
		return srp;
	}

	/**
	 * @deprecated use {@link ServerRequest#Logon(boolean, BpjavaLoginModule, AuthenticationTypeEnum, AuthorizationContextAttributes)}
	 */
	@Deprecated
	public ServerRequestPacket Logon(String host, boolean connectVnetd) throws ServerException {
		return Logon(host, null, null, connectVnetd, null, null,null);
	}

	/**
	 * @deprecated use {@link ServerRequest#Logon(boolean, BpjavaLoginModule, AuthenticationTypeEnum, AuthorizationContextAttributes)}
	 */
	@Deprecated
	public ServerRequestPacket Logon(String username, String password, boolean connectVnetd) throws ServerException {
		return Logon(null, username, password, connectVnetd, null, null,null);
	}

	/**
	 * @param connectVnetd
	 * @param loginModule
	 * @param authType
	 * @param authorizationContextAttributes
	 * @throws ServerException
	 */
	public ServerRequestPacket Logon(boolean connectVnetd, BpjavaLoginModule loginModule, AuthenticationTypeEnum authType, AuthorizationContextAttributes authorizationContextAttributes)
			throws ServerException {
		return Logon(null, null, null, connectVnetd, loginModule, authType, authorizationContextAttributes);
	}

	/**
	 * Logs on with password authentication.
	 * 
	 * @throws ServerException
	 **/
	public ServerRequestPacket Logon(boolean connectVnetd) throws ServerException {
		return Logon(null, null, null, connectVnetd, null, AuthenticationTypeEnum.PASSWORD,null);
	}

	public boolean shouldConnecttoVnetdDirectly() {
		return connectToVnetdDirect;
	}

	/**
	 * Creates another bpjava-xxx session using the info of the original ServerRequest object.
	 * 
	 * @return The ServerRequest created
	 * @param connectToVnetd
	 *            flag to connect to vnetd directly when logging on
	 * @throws ServerException
	 **/
	public ServerRequest cloneMe(boolean connectToVnetd) throws ServerException {
		if (ServerRequestPool.isWebMode()) {
			System.out.println("WRONG Function for web-mode");
			throw new CloneMeException(null, "cloneMe NOT allowed for non-javaGUI mode", null, null);
		}

		ServerRequest newSR = new ServerRequest(m_strUser, m_strPassword, m_strHost, m_intMSPort);
		ServerRequestPacket tmpSRP = null;

		// only clone me if this SR is actually connected.
		// otherwise we can't create another one...
		if (siConnected()) {
			HostConnection hostConnection = HostConnectionsMgr.getInstance().getLoggedInHostConnection();
			tmpSRP = newSR.Logon(connectToVnetd, null, hostConnection.getAuthType(), hostConnection.getAuthorizationContextAttributes());
			if (tmpSRP.statusCode != 0) {
				CloneMeException cloneMeExc = new CloneMeException(null, tmpSRP.errorMessage, null, null);
				cloneMeExc.setErrorCode(tmpSRP.statusCode);
				throw cloneMeExc;
			} else {
				try {
					newSR.SRP = (ServerRequestPacket) tmpSRP.clone();
				} catch (CloneNotSupportedException clnse) {
					CloneMeException cloneMeExc = new CloneMeException(null, clnse.toString(), null, null);
					throw cloneMeExc;
				}
			}
		}
		if (tmpSRP != null) {
			printDebugCmds("(SR-" + m_id + ")cloneMe: ", tmpSRP);
		}
		tmpSRP = null;

		return newSR;

	}

	/**
	 * perform the test to get authorization for a specified admin command
	 * 
	 * @return a packet with status 0 when authorized, 501 otherwise
	 * @throws ServerException
	 **/
	public ServerRequestPacket getAuthorization(String comp, String auth_req) throws ServerException {

		ServerRequestPacket srp = new ServerRequestPacket();
		boolean authorized = SI.getAuthorization(comp, auth_req);

		if (authorized) {
			srp.statusCode = 0;
		} else {
			srp.statusCode = Constants.UNAUTHORIZED_CODE;
			srp.errorMessage = LocalizedConstants.ERR_Not_Authorized;
		}

		printDebugCmds("(SR-" + m_id + ")getAuthorization: ", srp);
		return srp;

	}

	/*
	 * Asks the server interface for the real name of the given directory.
	 */
	public ServerRequestPacket getRealDirName(String dirName) throws ServerException {

		ServerRequestPacket srp = new ServerRequestPacket();
		srp = SI.getRealDir(0, dirName);

		printDebugCmds("(SR-" + m_id + ")getRealDirName: ", srp);
		return srp;
	}

	/*
	 * Sends bplist arguments with the dedicated bplist packet code.
	 */
	public ServerRequestPacket execCommandBpList(String args) throws ServerException {
		final int dataLength = 1;
		ServerRequestPacket srp = new ServerRequestPacket();
		srp.dataToServer = new String[dataLength];
		srp.pCode = 224;
		srp.dataToServer[0] = args;
		return (sendAndGetFromServer(srp, "(SR)bplist: "));
	}

	/*
	 * Removes the file at the given path on the server.
	 */
	public ServerRequestPacket execCommandRemoveFile(String path) throws ServerException {
		ServerRequestPacket srp = new ServerRequestPacket();
		srp.pCode = 12;
		srp.dataToServer = new String[1];
		srp.dataToServer[0] = path;
		return sendAndGetFromServer(srp, "(SR)remove: ");
	}

	/*
	 * Use this special interface for bplistUTF8
	 */
	public ServerRequestPacket execCommandBpListUTF8(String args) throws ServerException {
		final int dataLength = 1;
		ServerRequestPacket srp = new ServerRequestPacket();
		srp.dataToServer = new String[dataLength];
		srp.pCode = 225;
		srp.dataToServer[0] = args;
		return (sendAndGetFromServer(srp, "(SR)bplist: "));
	}

	/*
	 * Use this special interface for bprestore commands
	 */
	public ServerRequestPacket execCommandBpRestore(String args, boolean utf8) throws ServerException {
		final int dataLength = 1;
		ServerRequestPacket srp = new ServerRequestPacket();
		srp.dataToServer = new String[dataLength];
		if (utf8) {
			srp.pCode = 1233;
		} else {
			srp.pCode = 233;
		}
		srp.dataToServer[0] = args;
		return (sendAndGetFromServer(srp, "(SR)bprestore: "));
	}

	/*
	 * Executes a single command line on the server. If returnDataExpected is true, a packet code that returns the command output is used.
	 */
	public ServerRequestPacket execCommand(String command, boolean returnDataExpected) throws ServerException {
		return execCommand(command, returnDataExpected, false, false);
	}

	/*
	 * Call exec command and specify whether character translation is requested and whether the command is sent as UTF-8.
	 */
	public ServerRequestPacket execCommand(String command, boolean returnDataExpected, boolean noCharTranslationReq, boolean sendAsUtf8) throws ServerException {

		ServerRequestPacket srp = new ServerRequestPacket();

		srp.sendAsUtf8 = sendAsUtf8;

		NbjConfig nbjConfig = NbjConfig.getInstance();
		boolean noCharTransConfOpt = nbjConfig.bpjavaIoWoCharTranslation();
		if (noCharTranslationReq && noCharTransConfOpt) {
			srp.pCode = 199;
			srp.auxData = new Integer[1];
			if (returnDataExpected) {
				srp.auxData[0] = new Integer(1);
				if (sendAsUtf8) {
					srp.auxData[0] = new Integer(239);
				}
			} else {
				srp.auxData[0] = new Integer(0);
			}
		} else {
			if (returnDataExpected) {
				srp.pCode = 1;
				if (sendAsUtf8) {
					srp.pCode = 239;
				}
			} else {
				srp.pCode = 0;
			}
		}

		if (Debug.printCmdLines || logCmdlines) {
			String logStr = getCmdWithoutPassword(command);
			if (srp.sendAsUtf8) {
				try {
					byte[] buf = logStr.getBytes("UTF-8");
					System.out.write(buf, 0, buf.length);
					System.out.println();
				} catch (UnsupportedEncodingException e) {
					System.out.println("Caught UnsupportedEncodingException for the follow command, logging using native encoding");
					System.out.println(logStr);
				}
			} else {
				System.out.println(logStr);
			}
		}

		srp.dataToServer = new String[1];
		srp.dataToServer[0] = command;

		if (checkPacket(srp)) {
			return (sendAndGetFromServer(srp, "(SR-" + m_id + ")execCommand: "));
		}

		return srp;
	}

	/**
	 * Parses the first command of the packet; on a malformed command the packet gets status 1001 and is not sent.
	 * 
	 * @param srp
	 * @return true if the packet may be sent
	 */
	private boolean checkPacket(final ServerRequestPacket srp) {
		boolean exec = true;
		try {
			CommandLine cmd = new CommandLine(srp.dataToServer[0]);
			cmd.getCommand();
		} catch (CommandLine.MalformedCommandException e) {
			srp.statusCode = 1001;
			srp.errorMessage = e.getMessage();
			exec = false;
		}
		return exec;
	}

	/*
	 * Sends the given command array with a packet code for which the server does no sanity check.
	 */
	public ServerRequestPacket execBypassSanityCheckCommand(String[] command, boolean sendAsUtf8) throws ServerException {
		if (command == null || command.length < 1) {
			throw new InvalidSRArgumentException(this, "Null or zero length list of cmds to execute.", "(SR-" + m_id + ")execReturnAlternateCommand", null);
		}
		ServerRequestPacket srp = new ServerRequestPacket();
		srp.pCode = 236;
		srp.sendAsUtf8 = sendAsUtf8;

		if (sendAsUtf8) {
			srp.pCode = 242;
		}
		srp.dataToServer = command;
		if (checkPacket(srp)) {
			return (sendAndGetFromServer(srp, "(SR-" + m_id + ")execReturnAlternateCommand: "));
		}
		return srp;

	}

	/**
	 * Exec command in a background process on the server.
	 */
	public ServerRequestPacket execInBackground(String command) throws ServerException {

		ServerRequestPacket srp = new ServerRequestPacket();
		srp.pCode = 13;
		srp.dataToServer = new String[1];
		srp.dataToServer[0] = command;

		if (Debug.printCmdLines || logCmdlines) {
			System.out.println(command == null ? null : getCmdWithoutPassword(command));
		}
		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")execInBackground: "));
	}

	/**
	 * Version that uses a String array, sending every element of the array to the server.
	 */
	public ServerRequestPacket execCommand(String[] cmdArray, boolean returnDataExpected) throws ServerException {
		return execCommand(cmdArray, returnDataExpected, false);
	}

	/**
	 * Version that uses a String array, sending every element of the array to the server.
	 * 
	 */
	public ServerRequestPacket execCommand(String[] cmdArray, boolean returnDataExpected, boolean sendAsUtf8) throws ServerException {
		if (cmdArray == null || cmdArray.length < 1) {
			throw new InvalidSRArgumentException(this, "Null or zero length list of cmds to execute.", "(SR-" + m_id + ")execCommand", null);
		}

		int aLength = cmdArray.length;
		ServerRequestPacket srp = new ServerRequestPacket();
		srp.sendAsUtf8 = sendAsUtf8;

		if (returnDataExpected) {
			srp.pCode = 9;
		} else {
			srp.pCode = 0;
		}

		srp.dataToServer = new String[aLength];
		for (int i = 0; i < aLength; i++) {
			srp.dataToServer[i] = cmdArray[i];
			if (Debug.printCmdLines || logCmdlines) {
				System.out.println(cmdArray[i] == null ? null : getCmdWithoutPassword(cmdArray[i]));
			}
		}

		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")execCommand: "));
	}

	/*
	 * Lists the given directory with the "*" filter, either only the sub folders or all entries.
	 */
	public ServerRequestPacket getDirectoryList(String directory, boolean dirsOnly) throws ServerException {

		ServerRequestPacket srp = new ServerRequestPacket();
		if (dirsOnly) {
			srp.pCode = 2;
		} else {
			srp.pCode = 3;
		}
		srp.dataToServer = new String[2];
		srp.dataToServer[0] = directory;
		srp.dataToServer[1] = "*";
		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")getDirectoryList: "));
	}

	/*
	 * UTF-8 variant of getDirectoryList.
	 */
	public ServerRequestPacket getDirectoryListUTF8(String directory, boolean dirsOnly) throws ServerException {

		ServerRequestPacket srp = new ServerRequestPacket();
		if (dirsOnly) {
			srp.pCode = 241;
		} else {
			srp.pCode = 240;
		}
		srp.dataToServer = new String[2];
		srp.dataToServer[0] = directory;
		srp.dataToServer[1] = "*";
		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")getDirectoryList: "));
	}

	/*
	 * Lists a directory on the given remote host. Both the directory and the remote host are required.
	 */
	public ServerRequestPacket getRemoteDirectoryList(String directory, String remoteHost, boolean dirsOnly) throws ServerException {
		if (directory == null || directory.isEmpty()) {
			throw new InvalidSRArgumentException(this, "Empty or null directory path (directory).", "(SR-" + m_id + ")getRemoteDirectoryList", null);
		}
		if (remoteHost == null || remoteHost.isEmpty()) {
			throw new InvalidSRArgumentException(this, "Empty or null remote host name (remoteHost).", "(SR-" + m_id + ")getRemoteDirectoryList", null);
		}

		ServerRequestPacket srp = new ServerRequestPacket();
		if (dirsOnly) {
			srp.pCode = 206;
		} else {
			srp.pCode = 205;
		}
		srp.dataToServer = new String[2];
		srp.dataToServer[0] = directory;
		srp.dataToServer[1] = remoteHost;
		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")getRemoteDirectoryList: "));
	}

	/*
	 * Re-authenticates with either the JWT token of the given attributes or the user name and password. The password is cleared afterwards.
	 */
	public ServerRequestPacket reAuthenticate(String username, SecureString password, String hostCRL, AuthorizationContextAttributes authorizationContextAttributes) throws ServerException {
		try {
			CRLVerificationStatusDialog.setCrlVerificationRequired(true);
			ServerRequestPacket srp = new ServerRequestPacket();
			srp.pCode = 237;
			srp.dataToServer = new String[5];
			if (authorizationContextAttributes != null && authorizationContextAttributes.getJwtToken() != null) {
				srp.dataToServer[0] = "";
				srp.dataToServer[1] = "";
				srp.dataToServer[2] = AuthenticationTypeEnum.JWT.getName();
				srp.dataToServer[3] = authorizationContextAttributes.getJwtToken().getToken();
				srp.dataToServer[4] = ("");
			} else {
				srp.dataToServer[0] = username;
				srp.dataToServer[1] = new StringBuilder(password).toString();
				srp.dataToServer[2] = AuthenticationTypeEnum.PASSWORD.getName();
				srp.dataToServer[3] = "";
				srp.dataToServer[4] = "";

			}
			BPJavaMSVCProtocolInvoker invoker = new BPJavaMSVCProtocolInvoker();
			return invoker.invokeProtocolInBpjavaMSVC(SI, srp, hostCRL, authorizationContextAttributes);
		} finally {
			password.clear();
		}
	}

	/**
	 * Read the CRL from server. Later will be used for checking at client
	 **/
	public ServerRequestPacket readUpdatedCRL() throws CRLVerificationException {
		ServerRequestPacket srp = new ServerRequestPacket();
		srp.pCode = 20;
		srp.dataToServer = new String[1];
		srp.dataFromServer = new String[1]; // the reply's CRL block is read into its first line

		BPJavaMSVCProtocolInvoker invoker = new BPJavaMSVCProtocolInvoker();
		CRLVerificationStatusDialog.setCrlVerificationRequired(false);
		srp = invoker.invokeProtocolInBpjavaMSVC(SI, srp, null, null);
		return srp;
	}

	/**
	 * Verify if a host is revoked in the specified CRL.
	 * 
	 * @param hostCRL
	 *            : the CRL
	 * @param hostPeerCredentials
	 *            : peer credential for the CRL
	 * @throws CRLVerificationException
	 *             if the host is revoked or the check fails
	 */
	public void verifyHostCRL(final String hostCRL, final String hostPeerCredentials) throws CRLVerificationException, IOException {
		VxATSocket vxAtSock = null;
		try {
			vxAtSock = (VxATSocket) SI.Sock;
			// verify the CRL
			AtRevocation revocation = vxAtSock.verifyCertificateRevocationStatusInCRL(hostCRL, hostPeerCredentials);

			if (revocation != null) {
				vxAtSock.close();
				throw new CRLVerificationException(ServerInterface.getLocalizedMessageUsingErrorCode(VRTSAtException.VRTSAT_ERR_CERTIFICATE_REVOKED, SI.getHost()), VRTSAtException.VRTSAT_ERR_CERTIFICATE_REVOKED);
			}
		} catch (VRTSAtException e) {
			throw new CRLVerificationException(ServerInterface.getLocalizedMessageUsingErrorCode(e.getDecError(), SI.getHost()), e.getDecError());
		}
	}

	/*
	 * Reads the server's bp.conf; no data is passed to the server side.
	 */
	public ServerRequestPacket readServersBPConf() throws ServerException {

		ServerRequestPacket srp = new ServerRequestPacket();
		srp.pCode = 238;
		srp.dataToServer = new String[0];
		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")--readServersBPConf:"));
	}

	/*
	 * Gets the server version string; no data is passed to the server side.
	 */
	public ServerRequestPacket getServerVersionString() throws ServerException {

		ServerRequestPacket srp = new ServerRequestPacket();
		srp.pCode = 116;
		srp.dataToServer = new String[0];
		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")--getServerVersionString:"));
	}

	/*
	 * shredFile(String): accepts the name of the file to delete and passes it along to the other side. Returns the result of the operation.
	 */
	public ServerRequestPacket shredFile(String fileName) throws ServerException {

		ServerRequestPacket srp = new ServerRequestPacket();
		srp.dataToServer = new String[1];
		srp.pCode = 128;
		srp.dataToServer[0] = fileName;

		return (sendAndGetFromServer(srp, "(SR)shredFile: "));
	}

	/*
	 * readFile(String, String): reads the file on the given host. If the host is the logged on host, the local read is used. The return value contains status of the operation in statusCode and errorMessage and file contents in dataFromServer[].
	 */
	public ServerRequestPacket readFile(String file, String host) throws ServerException {
		if (HostnameValidator.isSameHost(host, getHost())) {
			// redirect local
			return readFile(file);
		}

		// read a remote file from BPCD
		ServerRequestPacket srp = new ServerRequestPacket();
		srp.pCode = 203;
		srp.dataToServer = new String[2];
		srp.dataToServer[0] = file;
		srp.dataToServer[1] = host;
		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")readFile: "));
	}

	public ServerRequestPacket readFileUTF8BPCD(String file, String host) throws ServerException {
		if (HostnameValidator.isSameHost(host, getHost())) {
			return readFileUTF8(file);
		}
		// read a remote file from BPCD
		ServerRequestPacket srp = new ServerRequestPacket();
		srp.pCode = 204;
		srp.dataToServer = new String[2];
		srp.dataToServer[0] = file;
		srp.dataToServer[1] = host;
		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")readFile: "));
	}

	public ServerRequestPacket readFile(String file) throws ServerException {

		ServerRequestPacket srp = new ServerRequestPacket();
		srp.pCode = 4;
		srp.dataToServer = new String[1];
		srp.dataToServer[0] = file;
		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")readFile: "));
	}

	/*
	 * readLargeFile(String): given a String containing a file name, this command will read the contents of the file and return them to the caller.
	 */
	public ServerRequestPacket readLargeFile(String file) throws ServerException {

		ServerRequestPacket srp = new ServerRequestPacket();
		srp.pCode = 17;
		srp.dataToServer = new String[1];
		srp.dataToServer[0] = file;
		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")readLargeFile: "));
	}

	/*
	 * readLargeFileUTF8(String): given a String containing a file name, this command will read the contents of the file and return them to the caller in UTF8 encoding
	 */
	public ServerRequestPacket readLargeFileUTF8(String file) throws ServerException {

		ServerRequestPacket srp = new ServerRequestPacket();
		srp.pCode = 19;
		srp.dataToServer = new String[1];
		srp.dataToServer[0] = file;
		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")readLargeFileUTF8EOD: "));
	}

	/*
	 * readFile(String,int,int): reads the file limited by a beginning and ending line number.
	 */
	public ServerRequestPacket readFile(String file, int beglines, int endlines) throws ServerException {

		ServerRequestPacket srp = new ServerRequestPacket();
		srp.pCode = 8;
		srp.dataToServer = new String[3];
		srp.dataToServer[0] = file;
		srp.dataToServer[1] = String.valueOf(beglines);
		srp.dataToServer[2] = String.valueOf(endlines);
		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")readFile: "));
	}

	/*
	 * writeFile(String[]): writes the given data without allowing a world readable file. Returns errorCode set in ServerRequestPacket.
	 */
	public ServerRequestPacket writeFile(String[] fileData) throws ServerException {
		return writeFile(fileData, false);
	}

	/*
	 * writeFile(String[],boolean): the data sent starts with "1" if a world readable file is allowed, else "0", followed by fileData. Returns errorCode set in ServerRequestPacket.
	 */
	public ServerRequestPacket writeFile(String[] fileData, boolean allowWorldReadFile) throws ServerException {

		if (fileData == null || fileData.length < 1) {
			throw new InvalidSRArgumentException(this, "Null for the fileData arg.", "(SR-" + m_id + ")writeFile", null);
		}

		ServerRequestPacket srp = new ServerRequestPacket();
		srp.pCode = 5;

		int aLength = fileData.length;
		srp.dataToServer = new String[aLength + 1];
		srp.dataToServer[0] = (allowWorldReadFile == true) ? "1" : "0";

		for (int i = 1; i < (aLength + 1); i++)
			srp.dataToServer[i] = fileData[i - 1];

		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")writeFile: "));
	}

	/*
	 * writeFile(String,String[]): the file name goes into the first auxData slot of the packet.
	 */
	public ServerRequestPacket writeFile(String fileName, String[] fileData) throws ServerException {
		return writeFile(fileName, fileData, false);
	}

	public ServerRequestPacket writeFile(String fileName, String[] fileData, boolean allowWorldReadFile) throws ServerException {
		final int pCode = 6;
		return writeFileWithFlags(fileName, fileData, pCode, allowWorldReadFile);
	}

	public ServerRequestPacket writeFileUTF8(String fileName, String[] fileData) throws ServerException {
		return writeFileUTF8(fileName, fileData, false);
	}

	public ServerRequestPacket writeFileUTF8(String fileName, String[] fileData, boolean allowWorldRead) throws ServerException {
		final int pCode = 10;
		return writeFileWithFlags(fileName, fileData, pCode, allowWorldRead);
	}

	/*
	 * writeFileUTF8(String[]): UTF-8 variant of writeFile(String[]). Returns errorCode set in ServerRequestPacket.
	 */
	public ServerRequestPacket writeFileUTF8(String[] fileData) throws ServerException {
		return writeFileUTF8(fileData, false);
	}

	public ServerRequestPacket writeFileUTF8(String[] fileData, boolean allowWorldRead) throws ServerException {

		if (fileData == null || fileData.length < 1) {
			throw new InvalidSRArgumentException(this, "Null for the fileData arg.", "(SR-" + m_id + ")writeFile", null);
		}

		ServerRequestPacket srp = new ServerRequestPacket();
		srp.pCode = 15;

		int aLength = fileData.length;
		srp.dataToServer = new String[aLength + 1];
		srp.dataToServer[0] = (allowWorldRead == true) ? "1" : "0";

		for (int i = 1; i < (aLength + 1); i++)
			srp.dataToServer[i] = fileData[i - 1];

		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")writeFile: "));
	}

	/*
	 * readFileUTF8(String): UTF-8 variant of readFile(String). The return value contains status of the operation in statusCode and errorMessage and file contents in dataFromServer[].
	 */
	public ServerRequestPacket readFileUTF8(String file) throws ServerException {

		ServerRequestPacket srp = new ServerRequestPacket();
		srp.pCode = 16;
		srp.dataToServer = new String[1];
		srp.dataToServer[0] = file;
		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")readFile: "));
	}

	/*
	 * writeFileConditionally(String,String[]): writes the named file with the conditional write packet code. Returns errorCode set in ServerRequestPacket.
	 */
	public ServerRequestPacket writeFileConditionally(String fileName, String[] fileData) throws ServerException {
		return writeFile(fileName, fileData, 11);
	}

	/*
	 * writeFileInBinary(String,String[]): writes the named file with the binary write packet code. Returns errorCode set in ServerRequestPacket.
	 */
	public ServerRequestPacket writeFileInBinary(String fileName, String[] fileData) throws ServerException {
		return writeFile(fileName, fileData, 235);
	}

	/*
	 * writeFileWithFlags(String, String[], int, boolean): writes the array to the named file using the given packet code. Returns errorCode set in ServerRequestPacket.
	 */

	public ServerRequestPacket writeFileWithFlags(String fileName, String[] fileData, int pCode, boolean allowWorldReadFile) throws ServerException {

		if (fileData == null || fileData.length < 1) {
			throw new InvalidSRArgumentException(this, "Null for the fileData arg.", "(SR-" + m_id + ")writeFile", null);
		}

		ServerRequestPacket srp = new ServerRequestPacket();
		srp.pCode = pCode;
		srp.auxData = new String[2];
		srp.auxData[0] = fileName;

		int aLength = fileData.length;
		srp.dataToServer = new String[aLength + 1];
		srp.dataToServer[0] = (allowWorldReadFile == true) ? "1" : "0";

		for (int i = 1; i < (aLength + 1); i++)
			srp.dataToServer[i] = fileData[i - 1];

		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")WRITE_NAMED_FILE: "));
	}

	/*
	 * writeFile(String, String[], int): writes the array to the named file using the given packet code. Returns errorCode set in ServerRequestPacket.
	 */

	public ServerRequestPacket writeFile(String fileName, String[] fileData, int pCode) throws ServerException {

		if (fileData == null || fileData.length < 1) {
			throw new InvalidSRArgumentException(this, "Null for the fileData arg.", "(SR-" + m_id + ")writeFile", null);
		}

		ServerRequestPacket srp = new ServerRequestPacket();
		srp.pCode = pCode;
		srp.auxData = new String[1];
		srp.auxData[0] = fileName;

		int aLength = fileData.length;
		srp.dataToServer = new String[aLength];

		for (int i = 0; i < aLength; i++)
			srp.dataToServer[i] = fileData[i];

		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")writeFile: "));
	}

	/*
	 * getFileAttr: requests the attributes of the given file.
	 */
	public ServerRequestPacket getFileAttr(String file) throws ServerException {

		ServerRequestPacket srp = new ServerRequestPacket();
		srp.pCode = 7;
		srp.dataToServer = new String[1];
		srp.dataToServer[0] = file;
		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")getFileAttr: "));
	}

	/*
	 * getUserCredentialData: requests the credential data of the logged on user.
	 */
	public ServerRequestPacket getUserCredentialData() throws ServerException {

		ServerRequestPacket srp = new ServerRequestPacket();
		srp.pCode = 126;
		srp.dataToServer = new String[1];
		srp.dataToServer[0] = ""; // any unused arg, but make sure there's an
									// arg
		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")getUserCredentialData: "));
	}

	/*
	 * getHostConfig: retrieves the config options of the given host, or of the logon host if host is null or empty.
	 */
	public ServerRequestPacket getHostConfig(String host) throws ServerException {

		ServerRequestPacket srp = new ServerRequestPacket();
		srp.pCode = 201;
		srp.dataToServer = new String[1];
		if (host == null || host.isEmpty()) {
			srp.dataToServer[0] = m_strHost;
		} else {
			srp.dataToServer[0] = host;
		}

		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")getHostConfig: "));
	}

	/*
	 * getUserConfig: retrieves the config options for the user and host provided. If either argument is null or empty, the value used for logon replaces it.
	 */
	public ServerRequestPacket getUserConfig() throws ServerException {
		return getUserConfig(m_strUser, m_strHost);
	}

	public ServerRequestPacket getUserConfig(String user, String host) throws ServerException {

		ServerRequestPacket srp = new ServerRequestPacket();
		srp.pCode = 202;
		srp.dataToServer = new String[2];
		if (user == null || user.isEmpty()) {
			srp.dataToServer[0] = m_strUser;
		} else {
			srp.dataToServer[0] = user;
		}

		if (host == null || host.isEmpty()) {
			srp.dataToServer[1] = m_strHost;
		} else {
			srp.dataToServer[1] = host;
		}
		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")getUserConfig: "));
	}

	/**
	 * Sends the command and the snapshot method arguments (empty if none) without sanity check.
	 * 
	 * @param command
	 * @param snapshotMethodArgsValue
	 * @param isNBUVersion652OrHigher
	 * @throws ServerException
	 */
	public ServerRequestPacket execModifyPolicyAttributesCommand(String command, String snapshotMethodArgsValue, boolean isNBUVersion652OrHigher) throws ServerException {
		String[] dataToServer = new String[2];
		dataToServer[0] = command;
		if (snapshotMethodArgsValue == null || snapshotMethodArgsValue.equals(""))
			dataToServer[1] = "";
		else
			dataToServer[1] = snapshotMethodArgsValue;

		return execBypassSanityCheckCommand(dataToServer, false);
	}

	/*
	 * updateHostConfig: modifies the configuration of the given host (the logon host if null or empty) with options of the format optionName=optionValue. If confOptions is null or empty, it's an error (Invalid Argument).
	 */
	public ServerRequestPacket updateHostConfig(String host, String[] confOptions) throws ServerException {

		if (confOptions == null || confOptions.length < 1) {
			throw new InvalidSRArgumentException(this, "Empty or null list of config options to update.", "(SR-" + m_id + ")updateHostConfig", null);
		}

		ServerRequestPacket srp = new ServerRequestPacket();
		srp.pCode = 209;
		int arrayLen = confOptions.length;
		srp.dataToServer = new String[1 + arrayLen];

		if (host == null || host.isEmpty()) {
			srp.dataToServer[0] = m_strHost;
		} else {
			srp.dataToServer[0] = host;
		}

		for (int i = 0; i < arrayLen; i++)
			srp.dataToServer[i + 1] = confOptions[i];

		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")updateHostConfig: "));
	}

	/*
	 * updateUserConfig: invokes updateUserConfig(user, host, confOptions) passing the user and host values used at logon.
	 */
	public ServerRequestPacket updateUserConfig(String[] confOptions) throws ServerException {
		return updateUserConfig(m_strUser, m_strHost, confOptions);
	}

	/*
	 * updateUserConfig: modifies the user configuration for the specified host with options of the format optionName=optionValue. Null or empty user or host are replaced by the logon values. If confOptions is null or empty, it's an error (Invalid Argument).
	 */
	public ServerRequestPacket updateUserConfig(String user, String host, String[] confOptions) throws ServerException {

		if (confOptions == null || confOptions.length < 1) {
			throw new InvalidSRArgumentException(this, "Empty or null list of config options to update.", "(SR-" + m_id + ")updateUserConfig", null);
		}

		ServerRequestPacket srp = new ServerRequestPacket();
		srp.pCode = 210;
		int arrayLen = confOptions.length;
		srp.dataToServer = new String[2 + arrayLen];

		if (user == null || user.isEmpty()) {
			srp.dataToServer[0] = m_strUser;
		} else {
			srp.dataToServer[0] = user;
		}
		if (host == null || host.isEmpty()) {
			srp.dataToServer[1] = m_strHost;
		} else {
			srp.dataToServer[1] = host;
		}
		for (int i = 0; i < arrayLen; i++)
			srp.dataToServer[i + 2] = confOptions[i];
		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")updateUserConfig: "));
	}

	/*
	 * getStUnitData: requests storage unit data for either all storage units or the storage unit indicated by stunit.
	 * 
	 * The master server is only sent if it is specified.
	 */
	public ServerRequestPacket getStUnitData(String masterServer) throws ServerException {
		return getStUnitData(null, masterServer);
	}

	public ServerRequestPacket getStUnitData(String stunit, String masterServer) throws ServerException {

		ServerRequestPacket srp = new ServerRequestPacket();
		srp.pCode = 213;

		// Allow room for whatever is passed in as server.
		if (masterServer == null || masterServer.isEmpty()) {
			srp.dataToServer = new String[1];
		} else {
			srp.dataToServer = new String[2];
		}

		// first slot in dataToServer
		if (stunit == null || stunit.isEmpty()) {
			srp.dataToServer[0] = "";
		} else {
			srp.dataToServer[0] = stunit;
		}

		// Second if it was created for length 2
		if (srp.dataToServer.length == 2) {
			srp.dataToServer[1] = masterServer;
		}

		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")getStUnitData: "));
	}

	/*
	 * getStUnitsForGroup: requests the storage units assigned to the storage unit group named stgrp.
	 */
	public ServerRequestPacket getStUnitsForGroup(String stgrp, String masterServer) throws ServerException {

		if (stgrp == null || stgrp.isEmpty()) {
			throw new InvalidSRArgumentException(this, "Empty or null storage group name (stgrp).", "(SR-" + m_id + ")getStUnitsForGroup", null);
		}

		ServerRequestPacket srp = new ServerRequestPacket();
		srp.pCode = 226;

		// Allow room for whatever is passed in as server.
		if (masterServer == null || masterServer.isEmpty()) {
			srp.dataToServer = new String[1];
		} else {
			srp.dataToServer = new String[2];
		}
		srp.dataToServer[0] = stgrp;

		if (srp.dataToServer.length == 2) {
			srp.dataToServer[1] = masterServer;
		}

		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")getStUnitsForGroup: "));
	}

	/*
	 * getStUnitGroupNames: requests the names of the storage unit groups. The master server is only sent if it is specified.
	 */
	public ServerRequestPacket getStUnitGroupNames(String masterServer) throws ServerException {

		ServerRequestPacket srp = new ServerRequestPacket();
		srp.pCode = 227;

		// Allow room for whatever is passed in as server.
		if (masterServer == null || masterServer.isEmpty()) {
			srp.dataToServer = new String[0];
		} else {
			srp.dataToServer = new String[1];
		}
		if (srp.dataToServer.length == 1) {
			srp.dataToServer[0] = masterServer;
		}
		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")getStUnitGroupNames: "));
	}

	/*
	 * getStUnitGroupsWithUnitNames: requests the storage unit groups along with their storage units. The master server is only sent if it is specified.
	 */
	public ServerRequestPacket getStUnitGroupsWithUnitNames(String masterServer) throws ServerException {

		ServerRequestPacket srp = new ServerRequestPacket();
		srp.pCode = 228;

		// Allow room for whatever is passed in as server.
		if (masterServer == null || masterServer.isEmpty()) {
			srp.dataToServer = new String[0];
		} else {
			srp.dataToServer = new String[1];
		}
		if (srp.dataToServer.length == 1) {
			srp.dataToServer[0] = masterServer;
		}
		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")getStUnitGroupWithUnitNames: "));
	}

	/*
	 * getStUnitAndGroupList: requests the list of storage units and groups; stgrp is sent empty if not given.
	 * 
	 * The master server is only sent if it is specified.
	 */
	public ServerRequestPacket getStUnitAndGroupList(String stgrp, String masterServer) throws ServerException {

		ServerRequestPacket srp = new ServerRequestPacket();
		srp.pCode = 229;

		// Allow room for whatever is passed in as server.
		if (masterServer == null || masterServer.isEmpty()) {
			srp.dataToServer = new String[1];
		} else {
			srp.dataToServer = new String[2];
		}

		// first slot in dataToServer
		if (stgrp == null || stgrp.isEmpty()) {
			srp.dataToServer[0] = "";
		} else {
			srp.dataToServer[0] = stgrp;
		}

		// Second if it was created for length 2
		if (srp.dataToServer.length == 2) {
			srp.dataToServer[1] = masterServer;
		}

		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")getStUnitAndGroupList: "));
	}

	/*
	 * getStUnitAndGroupList(masterServer): convenience function when no storage unit group value is used.
	 */
	public ServerRequestPacket getStUnitAndGroupList(String masterServer) throws ServerException {
		return getStUnitAndGroupList(null, masterServer);
	}

	/*
	 * getProcessStatus(String type): requests the process status on the logon host.
	 */
	public ServerRequestPacket getProcessStatus(String type) throws ServerException {
		return getProcessStatus(type, null);
	}

	/**
	 * Get the status of processes of a particular type or id on a host.
	 * 
	 * @param typeOrId
	 *            - the process type or id; must not be null or empty.
	 * @param host
	 *            - the host to query; only sent if specified
	 * 
	 * @return the server response packet
	 * 
	 * @throws ServerException
	 */
	public ServerRequestPacket getProcessStatus(String typeOrId, String host) throws ServerException {

		if (typeOrId == null || typeOrId.isEmpty()) {
			throw new InvalidSRArgumentException(this, "Invalid process type.", "(SR-" + m_id + ")getProcessStatus", null);
		}

		ServerRequestPacket srp = new ServerRequestPacket();
		srp.pCode = 222;

		if (host == null || host.isEmpty()) {
			srp.dataToServer = new String[1];
		} else {
			srp.dataToServer = new String[2];
			srp.dataToServer[1] = host;
		}
		srp.dataToServer[0] = typeOrId;

		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")getProcessStatus: "));
	}

	/*
	 * getVmPoolList: requests the volume pool list, for all pools unless vmPoolName is specified and not empty. The volume DB host is only sent if it is specified.
	 */
	public ServerRequestPacket getVmPoolList(String volumeDbHost) throws ServerException {
		return getVmPoolList(null, volumeDbHost);
	}

	public ServerRequestPacket getVmPoolList(String vmPoolName, String volumeDbHost) throws ServerException {

		ServerRequestPacket srp = new ServerRequestPacket();
		srp.pCode = 500;

		if (volumeDbHost == null || volumeDbHost.isEmpty()) {
			srp.dataToServer = new String[1];
		} else {
			srp.dataToServer = new String[2];
		}

		// first slot in dataToServer
		if (vmPoolName == null || vmPoolName.isEmpty()) {
			srp.dataToServer[0] = "";
		} else {
			srp.dataToServer[0] = vmPoolName;
		}

		// Second if it was created for length 2
		if (srp.dataToServer.length == 2) {
			srp.dataToServer[1] = volumeDbHost;
		}

		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")getVmPoolList: "));
	}

	/*
	 * getVmPoolListFromSU: requests the volume pool list for a storage unit, or for all if stunit is not given.
	 */
	public ServerRequestPacket getVmPoolListFromSU(String masterServer) throws ServerException {
		return getVmPoolListFromSU(null, masterServer);
	}

	public ServerRequestPacket getVmPoolListFromSU(String stunit, String masterServer) throws ServerException {

		ServerRequestPacket srp = new ServerRequestPacket();
		srp.pCode = 501;

		// Allow room for whatever is passed in as server.
		if (masterServer == null || masterServer.isEmpty()) {
			srp.dataToServer = new String[1];
		} else {
			srp.dataToServer = new String[2];
		}

		// first slot in dataToServer
		if (stunit == null || stunit.isEmpty()) {
			srp.dataToServer[0] = "";
		} else {
			srp.dataToServer[0] = stunit;
		}

		// Second if it was created for length 2
		if (srp.dataToServer.length == 2) {
			srp.dataToServer[1] = masterServer;
		}

		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")getVmPoolListFromSU: "));
	}

	/*
	 * vmOprdExtallRq: sends the extall request to the given volume DB host.
	 */
	public ServerRequestPacket vmOprdExtallRq(String volumeDbHost) throws ServerException {

		if (volumeDbHost == null || volumeDbHost.isEmpty()) {
			throw new InvalidSRArgumentException(this, "Empty or null volume DB host name (volumeDbHost).", "(SR-" + m_id + ")vmOprdExtallRq", null);
		}

		ServerRequestPacket srp = new ServerRequestPacket();
		srp.pCode = 502;
		srp.dataToServer = new String[1];
		srp.dataToServer[0] = volumeDbHost;
		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")vmOprdExtallRq: "));
	}

	/*
	 * vmOprdXdrawRq: sends the xdraw request to the given volume DB host.
	 */
	public ServerRequestPacket vmOprdXdrawRq(String volumeDbHost) throws ServerException {

		if (volumeDbHost == null || volumeDbHost.isEmpty()) {
			throw new InvalidSRArgumentException(this, "Empty or null volume DB host name (volumeDbHost).", "(SR-" + m_id + ")vmOprdXdrawRq", null);
		}

		ServerRequestPacket srp = new ServerRequestPacket();
		srp.pCode = 503;
		srp.dataToServer = new String[1];
		srp.dataToServer[0] = volumeDbHost;
		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")vmOprdXdrawRq: "));
	}

	/*
	 * vmOprdHostinfoRq: sends the host info request to the given volume DB host.
	 */
	public ServerRequestPacket vmOprdHostinfoRq(String volumeDbHost) throws ServerException {

		if (volumeDbHost == null || volumeDbHost.isEmpty()) {
			throw new InvalidSRArgumentException(this, "Empty or null volume DB host name (volumeDbHost).", "(SR-" + m_id + ")vmOprdHostinfoRq", null);
		}

		ServerRequestPacket srp = new ServerRequestPacket();
		srp.pCode = 504;
		srp.dataToServer = new String[1];
		srp.dataToServer[0] = volumeDbHost;
		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")vmOprdHostinfoRq: "));
	}

	/*
	 * vmInitlistsRq: sends the init lists request to the given volume DB host.
	 */
	public ServerRequestPacket vmInitlistsRq(String volumeDbHost) throws ServerException {

		if (volumeDbHost == null || volumeDbHost.isEmpty()) {
			throw new InvalidSRArgumentException(this, "Empty or null volume DB host name (volumeDbHost).", "(SR-" + m_id + ")vmInitlistsRq", null);
		}

		ServerRequestPacket srp = new ServerRequestPacket();
		srp.pCode = 505;
		srp.dataToServer = new String[1];
		srp.dataToServer[0] = volumeDbHost;
		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")vmInitlistsRq: "));
	}

	/**
	 * Renames a file on a host, identified by host name and user name.
	 * 
	 * @param userName
	 *            may be null, which is sent as an empty string
	 * @param hostName
	 *            may be null, which is sent as an empty string
	 * @param oldFullFileName
	 *            is full path/filename of file target to be renamed
	 * @param newFullFileName
	 *            is full path/filename new filename
	 * @return response data from server
	 * @throws ServerException
	 */
	public ServerRequestPacket bpcdRenameFile(String userName, String hostName, String oldFullFileName, String newFullFileName) throws ServerException {
		final int dataLength = 4;
		ServerRequestPacket srp = new ServerRequestPacket();
		srp.dataToServer = new String[dataLength];
		srp.pCode = 219;
		if (userName == null) {
			srp.dataToServer[0] = "";
		} else {
			srp.dataToServer[0] = userName;
		}

		if (hostName == null) {
			srp.dataToServer[1] = "";
		} else {
			srp.dataToServer[1] = hostName;
		}
		srp.dataToServer[2] = oldFullFileName;
		srp.dataToServer[3] = newFullFileName;
		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")bpcdRenameFile: "));
	}

	/**
	 * @param userName
	 *            may be null, which is sent as an empty string
	 * @param hostName
	 *            may be null, which is sent as an empty string
	 * @param fullFileName
	 *            filename and path
	 * @param fileContent
	 *            may be null, else lines of text file to be written
	 * @return response data from server
	 */
	public ServerRequestPacket bpcdWriteFile(String userName, String hostName, String fullFileName, String[] fileContent) throws ServerException {
		int dataLength = 0;
		final int minLength = 3;
		if (fileContent != null)
			dataLength = fileContent.length;
		dataLength += minLength;
		ServerRequestPacket srp = new ServerRequestPacket();
		srp.dataToServer = new String[dataLength];
		srp.pCode = 220;

		if (userName == null)
			srp.dataToServer[0] = "";
		else
			srp.dataToServer[0] = userName;

		if (hostName == null)
			srp.dataToServer[1] = "";
		else
			srp.dataToServer[1] = hostName;
		srp.dataToServer[2] = fullFileName;

		for (int i = minLength; i < dataLength; i++) {
			srp.dataToServer[i] = fileContent[i - minLength];
		}

		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")bpcdWriteFile: "));
	}

	/**
	 * @param userName
	 *            may be null, which is sent as an empty string
	 * @param hostName
	 *            may be null, which is sent as an empty string
	 * @param fullFileName
	 *            filename and path
	 * @param fileMode
	 *            the mode of the file; null is sent as an empty string
	 * @param fileContent
	 *            may be null, else lines of text file to be written
	 * @return response data from server
	 */
	public ServerRequestPacket bpcdWriteFileWithMode(String userName, String hostName, String fullFileName, String fileMode, String[] fileContent) throws ServerException {
		int dataLength = 0;
		final int minLength = 4;
		if (fileContent != null)
			dataLength = fileContent.length;
		dataLength += minLength;
		ServerRequestPacket srp = new ServerRequestPacket();
		srp.dataToServer = new String[dataLength];
		srp.pCode = 221;

		if (userName == null)
			srp.dataToServer[0] = "";
		else
			srp.dataToServer[0] = userName;

		if (hostName == null)
			srp.dataToServer[1] = "";
		else
			srp.dataToServer[1] = hostName;
		srp.dataToServer[2] = fullFileName;
		if (fileMode == null)
			srp.dataToServer[3] = "";
		else
			srp.dataToServer[3] = fileMode;

		for (int i = minLength; i < dataLength; i++) {
			srp.dataToServer[i] = fileContent[i - minLength];
		}

		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")bpcdWriteFileWithMode: "));
	}

	/**
	 * @param userName
	 *            may be null, which is sent as an empty string
	 * @param hostName
	 *            may be null, which is sent as an empty string
	 * @param fullFileName
	 *            filename and path
	 * @param fileMode
	 *            the mode of the file; null is sent as an empty string
	 * @param flags
	 *            flags for the write; null is sent as an empty string
	 * @param fileContent
	 *            may be null, else lines of text file to be written
	 * @return response data from server
	 */
	public ServerRequestPacket bpcdWriteFileWithModeFlags(String userName, String hostName, String fullFileName, String fileMode, String flags, String[] fileContent)
			throws ServerException {
		ServerRequestPacket srp = new ServerRequestPacket();
		srp.pCode = 231;
		return bpcdWriteFileWithModeFlagsUTF8(userName, hostName, fullFileName, fileMode, flags, fileContent, srp);
	}

	/**
	 * @param userName
	 *            may be null, which is sent as an empty string
	 * @param hostName
	 *            may be null, which is sent as an empty string
	 * @param fullFileName
	 *            filename and path
	 * @param fileMode
	 *            the mode of the file; null is sent as an empty string
	 * @param flags
	 *            flags for the write; null is sent as an empty string
	 * @param fileContent
	 *            may be null, else lines of text file to be written
	 * @return response data from server
	 */
	public ServerRequestPacket bpcdWriteFileWithModeFlagsUTF8(String userName, String hostName, String fullFileName, String fileMode, String flags, String[] fileContent)
			throws ServerException {
		ServerRequestPacket srp = new ServerRequestPacket();
		srp.pCode = 232;
		return bpcdWriteFileWithModeFlagsUTF8(userName, hostName, fullFileName, fileMode, flags, fileContent, srp);
	}

	private ServerRequestPacket bpcdWriteFileWithModeFlagsUTF8(String userName, String hostName, String fullFileName, String fileMode, String flags, String[] fileContent,
			ServerRequestPacket srp) throws ServerException {
		int dataLength = 0;
		final int minLength = 5;
		if (fileContent != null)
			dataLength = fileContent.length;
		dataLength += minLength;
		srp.dataToServer = new String[dataLength];

		if (userName == null)
			srp.dataToServer[0] = "";
		else
			srp.dataToServer[0] = userName;

		if (hostName == null)
			srp.dataToServer[1] = "";
		else
			srp.dataToServer[1] = hostName;
		srp.dataToServer[2] = fullFileName;
		if (fileMode == null)
			srp.dataToServer[3] = "";
		else
			srp.dataToServer[3] = fileMode;

		if (flags == null)
			srp.dataToServer[4] = "";
		else
			srp.dataToServer[4] = flags;

		for (int i = minLength; i < dataLength; i++) {
			srp.dataToServer[i] = fileContent[i - minLength];
		}
		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")bpcdWriteFileWithMode: "));
	}

	/**
	 * @param userName
	 *            may be null, which is sent as an empty string
	 * @param hostName
	 *            may be null, which is sent as an empty string
	 * @param commands
	 *            may be null, else the commands to run
	 * @param forkAndForget
	 *            true if the commands are to be run without waiting for them
	 * @return response data from server
	 */
	public ServerRequestPacket bpcdExecuteCommands(String userName, String hostName, String[] commands, boolean forkAndForget) throws ServerException {
		int dataLength = 0;
		final int minLength = 3;
		if (commands != null)
			dataLength = commands.length;
		dataLength += minLength;
		ServerRequestPacket srp = new ServerRequestPacket();
		srp.dataToServer = new String[dataLength];
		srp.pCode = 214;

		if (userName == null)
			srp.dataToServer[0] = "";
		else
			srp.dataToServer[0] = userName;

		if (hostName == null)
			srp.dataToServer[1] = "";
		else
			srp.dataToServer[1] = hostName;

		if (forkAndForget)
			srp.dataToServer[2] = FORK_AND_FORGET;
		else
			srp.dataToServer[2] = "";

		for (int i = minLength; i < dataLength; i++) {
			srp.dataToServer[i] = commands[i - minLength];
			if (Debug.printCmdLines || logCmdlines) {
				String logCmd = commands[i - minLength];
				System.out.println(logCmd == null ? null : getCmdWithoutPassword(logCmd));
			}
		}

		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")bpcdExecuteCommands: "));
	}

	/**
	 * @param userName
	 *            may be null, which is sent as an empty string
	 * @param hostName
	 *            may be null, which is sent as an empty string
	 * @param command
	 *            the command to run
	 * @param forkAndForget
	 *            true if the command is to be run without waiting for it
	 * @return response data from server
	 */
	public ServerRequestPacket bpcdExecuteCommand(String userName, String hostName, String command, boolean forkAndForget) throws ServerException {
		String[] commands = { command };
		return bpcdExecuteCommands(userName, hostName, commands, forkAndForget);
	}

	/**
	 * @param userName
	 *            may be null, which is sent as an empty string
	 * @param hostName
	 *            may be null, which is sent as an empty string
	 * @param commands
	 *            may be null, else the commands to run
	 * @param forkAndForget
	 *            true if the commands are to be run without waiting for them
	 * @return response data from server
	 */
	public ServerRequestPacket bpcdExecuteCommandsWithStat(String userName, String hostName, String[] commands, boolean forkAndForget) throws ServerException {
		int dataLength = 0;
		final int minLength = 3;
		if (commands != null)
			dataLength = commands.length;
		dataLength += minLength;
		ServerRequestPacket srp = new ServerRequestPacket();
		srp.dataToServer = new String[dataLength];
		srp.pCode = 216;

		if (userName == null)
			srp.dataToServer[0] = "";
		else
			srp.dataToServer[0] = userName;

		if (hostName == null)
			srp.dataToServer[1] = "";
		else
			srp.dataToServer[1] = hostName;

		if (forkAndForget)
			srp.dataToServer[2] = FORK_AND_FORGET;
		else
			srp.dataToServer[2] = "";

		for (int i = minLength; i < dataLength; i++) {
			srp.dataToServer[i] = commands[i - minLength];
			if (Debug.printCmdLines || logCmdlines) {
				String logCmd = commands[i - minLength];
				System.out.println(logCmd == null ? null : getCmdWithoutPassword(logCmd));
			}
		}

		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")bpcdExecuteCommandsWithStat: "));
	}

	/**
	 * @param userName
	 *            may be null, which is sent as an empty string
	 * @param hostName
	 *            may be null, which is sent as an empty string
	 * @param command
	 *            the command to run
	 * @param forkAndForget
	 *            true if the command is to be run without waiting for it
	 * @return response data from server
	 */
	public ServerRequestPacket bpcdExecuteCommandWithStat(String userName, String hostName, String command, boolean forkAndForget) throws ServerException {
		String[] commands = { command };
		return bpcdExecuteCommandsWithStat(userName, hostName, commands, forkAndForget);
	}

	/**
	 * @param hostName
	 *            may be null, which is sent as an empty string
	 * @return response data from server
	 */
	public ServerRequestPacket bpcdGetNBHostInfo(String hostName) throws ServerException {
		final int dataLength = 1;
		ServerRequestPacket srp = new ServerRequestPacket();
		srp.dataToServer = new String[dataLength];
		srp.pCode = 230;

		if (hostName == null)
			srp.dataToServer[0] = "";
		else
			srp.dataToServer[0] = hostName;

		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")bpcdGetNBHostInfo: "));
	}

	/**
	 * @param hostName
	 *            may be null, which is sent as an empty string
	 * @return response data from server
	 */
	public ServerRequestPacket getJobdConnectionIPCString(String hostName) throws ServerException {
		final int dataLength = 1;
		ServerRequestPacket srp = new ServerRequestPacket();
		srp.dataToServer = new String[dataLength];
		srp.pCode = 119;
		if (hostName == null)
			srp.dataToServer[0] = "";
		else
			srp.dataToServer[0] = hostName;

		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")getJobdConnectionIPCString:"));
	}

	/**
	 * Reports back whether the job connection for the given IPC string succeeded. "data[1]" is 0 on success, else 1.
	 * 
	 * @param ipc
	 *            connection string
	 * @param isSucceeded
	 *            or not
	 */
	public ServerRequestPacket acknowledgeJobdConnection(String ipc, boolean isSucceeded) throws ServerException {
		final int dataLength = 2;
		ServerRequestPacket srp = new ServerRequestPacket();
		srp.dataToServer = new String[dataLength];
		srp.pCode = 120;
		srp.dataToServer[0] = ipc;
		if (isSucceeded) {
			srp.dataToServer[1] = "0";
		} else {
			srp.dataToServer[1] = "1";
		}
		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")acknowledgeJobdConnection:"));
	}

	public ServerRequestPacket getLocalHostConfig() throws ServerException {
		final int dataLength = 1;
		ServerRequestPacket srp = new ServerRequestPacket();
		srp.dataToServer = new String[dataLength];
		srp.pCode = 122;
		srp.dataToServer[0] = "";
		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")getLocalHostConfig:"));
	}

	public ServerRequestPacket getImagesDbPath() throws ServerException {
		final int dataLength = 1;
		ServerRequestPacket srp = new ServerRequestPacket();
		srp.dataToServer = new String[dataLength];
		srp.pCode = 127;
		srp.dataToServer[0] = "";
		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")getImagesDbPath:"));
	}

	/**
	 * @param userName
	 *            may be null, which is sent as an empty string
	 */
	public ServerRequestPacket getLocalUserConfig(String userName) throws ServerException {
		final int dataLength = 1;
		ServerRequestPacket srp = new ServerRequestPacket();
		srp.dataToServer = new String[dataLength];
		srp.pCode = 123;
		if (userName == null)
			srp.dataToServer[0] = "";
		else
			srp.dataToServer[0] = userName;

		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")getLocalUserConfig:"));
	}

	/**
	 * @param configItems
	 * @return the server response, or null if configItems is null or empty
	 */
	public ServerRequestPacket setLocalHostConfigItems(String[] configItems) throws ServerException {

		if (configItems == null || configItems.length < 1) {
			return (null);
		}

		ServerRequestPacket srp = null;
		final int dataLength = configItems.length;
		srp = new ServerRequestPacket();
		srp.dataToServer = new String[dataLength];
		srp.pCode = 124;

		for (int i = 0; i < dataLength; i++)
			srp.dataToServer[i] = configItems[i];

		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")setHostConfigItems:"));
	}

	/**
	 * @param userName
	 * @param configItems
	 * @return the server response, or null if configItems is null or empty
	 */
	public ServerRequestPacket setLocalUserConfigItems(String userName, String[] configItems) throws ServerException {

		if (configItems == null || configItems.length < 1) {
			return (null);
		}

		ServerRequestPacket srp = null;
		final int dataLength = configItems.length + 1;
		srp = new ServerRequestPacket();
		srp.dataToServer = new String[dataLength];
		srp.pCode = 125;
		if (userName == null) {
			srp.dataToServer[0] = "";
		} else {
			srp.dataToServer[0] = userName;
		}
		for (int i = 1; i < dataLength; i++)
			srp.dataToServer[i] = configItems[i - 1];
		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")setHostConfigItems:"));
	}

	public ServerRequestPacket vmQueryAll(String hostName) throws ServerException {
		ServerRequestPacket srp = new ServerRequestPacket();
		srp.pCode = 507;
		srp.dataToServer = new String[1];
		if (hostName == null)
			srp.dataToServer[0] = "";
		else
			srp.dataToServer[0] = hostName;

		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")vmQueryAll: "));
	}

	public ServerRequestPacket vmQueryRobotNumber(String hostName, String robotNumber) throws ServerException {
		ServerRequestPacket srp = new ServerRequestPacket();
		srp.pCode = 508;
		srp.dataToServer = new String[2];
		if (hostName == null)
			srp.dataToServer[0] = "";
		else
			srp.dataToServer[0] = hostName;
		srp.dataToServer[1] = robotNumber;
		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")vmQueryRobotNumber: "));
	}

	public ServerRequestPacket vmQueryRobotType(String hostName, String robotType) throws ServerException {
		ServerRequestPacket srp = new ServerRequestPacket();
		srp.pCode = 509;
		srp.dataToServer = new String[2];
		if (hostName == null)
			srp.dataToServer[0] = "";
		else
			srp.dataToServer[0] = hostName;
		srp.dataToServer[1] = robotType;
		return (sendAndGetFromServer(srp, "(SR-" + m_id + ")vmQueryRobotType: "));
	}

	// Drops secret options and the value following them from a command line before logging
	private String getCmdWithoutPassword(String cmd) {
		String[] params = cmd.split(" ");
		StringBuilder sbl = new StringBuilder();
		for (int idx = 0; idx < params.length; idx++) {
			if ("-password".equals(params[idx]) || "-token".equals(params[idx]) || "-plugin_payload".equals(params[idx]) || "-key".equals(params[idx])) {
				idx++;
				continue;
			}
			sbl.append(params[idx]);
			sbl.append(" ");
		}
		return sbl.toString();
	}

	public String getSessionToken() {
		return SI.getSessionToken();
	}

	public boolean isAuthServiceSecure() {
		return SI.isAuthServiceSecure();
	}

	public int getPbxSsaAck() {
		return SI.getPbxSsaAck();
	}

	public String getSni() {
		return SI.getSni();
	}

	@Override
	public String toString() {
		return "ServerRequest [SI=" + SI + ", user=" + m_strUser + ", SR-InstanceID=" + m_id + "]";
	}

} // end of ServerRequest class
