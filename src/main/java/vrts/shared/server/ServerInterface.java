package vrts.shared.server;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.ChoiceCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.event.EventListenerList;

import vrts.common.launch.ShutdownHandler;
import vrts.common.launch.ShutdownVetoException;
import vrts.common.server.AbstractAuthIO;
import vrts.common.server.WinSSO;
import vrts.common.server.WinSSOExceptionProcessor;
import vrts.common.utilities.AttentionDialog;
import vrts.common.utilities.Util;
import vrts.nbe.CRLVerificationStatusDialog;
import vrts.nbe.EventTimerThread;
import vrts.nbe.HostCRLVerificationTimerTask;
import vrts.nbe.LockScreenDialog;
import vrts.nbe.LoginFrame;
import vrts.nbe.LoginOptionsEnum;
import vrts.nbe.TimeoutDialog;
import vrts.nbu.admin.icache.intf.IErrorStateListener;
import vrts.nbu.admin.icache.misc.dto.ErrorInfo;
import vrts.shared.ErrorEvent;
import vrts.shared.HostGenderInfoProvider;
import vrts.shared.InvalidNBJavaClientPortWinException;
import vrts.shared.LocalPortManagerIntf;
import vrts.shared.NbjConfig;
import vrts.shared.NoLocalPortsAvailableException;
import vrts.shared.security.callback.VxSSModes;
import vrts.shared.server.http.AuthorizationContextAttributes;
import vrts.shared.server.http.GatewayTokenService;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.HostnameValidator;
import vrts.shared.utilities.SharedUtil;
import vrts.vss.sdk.at.exception.VRTSAtException;

/**
 * Connection to the NB-Java services on a host; the request loop runs as a thread.
 */
public class ServerInterface extends Thread implements LocalizedConstants, Constants, LocalPortManagerIntf {
  // Initially, this is null.
  private static String initialHost_ = null;
  private static boolean initialLoginComplete_ = false;
  protected static final String NULL_CHAR = "\u0000";
  private static final long CLOCK_SKEW_TOLERANCE = 4500; // seconds
  // When false, the request data is dropped from the packet at debug level 0
  // once the reply has been read.
  private static boolean dontTruncateSRPData_ = false;
  protected static int debugLevel_ = 0;
  protected static int VNETDPort_ = 0;
  protected static int PBXPort_ = 1556;
  private static int msvcPort_ = 0;
  private static NbjConfig nbjConfig_ = null;

  // End of data marker sent by the server.

  private static final String END_OF_DATA = "END_OF_DATA";

  // Local ports are tried in sequence, starting from the next configured port.

  private static int startingPort_ = 0;
  private static int begPort_ = 0;
  private static int endPort_ = 0;
  private static boolean localRangeOfPortsInUseChk_ = false;
  private static boolean localRangeOfPortsInUse_ = false;
  private static InetAddress localHostInetAddr_ = null;
  private static boolean mangleJniTestedSuccessfully_ = false;
  protected static boolean mangleIt_ = false;
  private static boolean mangleOnlyExecProtocols_ = false;
  private boolean ToServerB = true;
  private boolean FromServerB = false;
  private HostConnectionsMgr hostConnectionsMgr;
  int localPort;
  private boolean ServerInterfaceRun = false;
  protected boolean m_blLoggedOn = false;
  protected boolean m_blHostUserPWChanged = false;
  protected Socket Sock = null;
  protected Socket SockORG = null;
  private String siThreadName = "";
  private String m_strNBVMLocation = "/usr/openv/";
  private String m_strUserHome = "";
  private String m_strFileSepChar = "/";
  private String m_strClientOrServer_OSName = "";
  private String m_strPC = "false";
  private int m_intAppVersion = 910000;
  private int m_intServerVersion = 910000;
  private String m_strAppVersion = "9.1.0.1";
  private String m_strAppVer = null;
  private String m_strAuth = "";
  private String[] m_strAuthConf = null;
  protected int m_intPort = 0;
  private String m_strIPCString = null;
  private boolean m_blPC = false; // indicates PC status

  protected String m_strUser = "";
  protected String m_strPassword = "";
  protected String m_strMPassword = "";
  private boolean m_bIsAdmin = false;
  private String m_sessionCertFingerPrint = null;

  private static final String USER_TYPE_TOKEN = "isAdminUser";
  private static final String USE_VXSS_TOKEN = "vxssMode";
  private static final String USE_AUTHENTICATION = "useAuthentication";
  private static final String USER_DOMAIN_NAME_TOKEN = "userDomainName";
  private static final String AUTH_ALIAS_USER_TOKEN = "isAuthAliasUser";
  private static final String PBX_SSA_ACK_TOKEN = "pbxSsaAck";
  private String m_serverRelLevel = "9.1.0.1";
  private String m_sessionToken = null;
  protected boolean m_isAuthServiceSecure = false;
  private VxSSModes vxssMode = VxSSModes.PROHIBITED;
  private boolean isEnhancedAuditing = false;
  private String userDomainName = "";
  private boolean isAuthAliasUser = false;
  private String m_hostCRL = null;
  private int m_pbxSsaAck = -1;
  private String m_sni = null;
  private int m_crlFlag = CRL_CHECK_LEVEL.LEAF.getCrlCheckLevel();

  protected String guiKey = "";
  protected String serverKey = "";

  protected static String m_strHost = "";

  private String m_strConfFile = "auth.conf";

  protected ServerRequestPacket SRP = null;
  private BufferedReader Sockin = null;
  private MyPrintWriter Sockout = null;
  protected OutputStream sockOS = null;
  protected InputStream sockIS = null;
  private long requestStartTime = 0;
  private long requestEndTime = 0;
  private static Object errorStatusListenersLock = new Object();
  protected boolean flagCompareForAliases = true;
  private static EventListenerList errorStatusListeners = new EventListenerList();
  public final CertInfoImpl certInfoImpl;
  private static CRLVerificationStatusDialog crlVerificationDialog = null;
  protected static String m_hostPeerCredential = null;
  private HostTypeEnum hostTypeEnum = null;
  boolean generalUserNotMatchedInAuth = false;


  protected ServerInterface(String host, CallbackHandler cbHandler) {
    super();
    certInfoImpl = new CertInfoImpl(cbHandler);
    m_strHost = host;
  }

  protected ServerInterface(String user, String password, String host,
                            int port, ServerRequestPacket srp,
                            boolean dontTruncateSrpData, CallbackHandler cbHandler) {
    super();
    certInfoImpl = new CertInfoImpl(cbHandler);
    flagCompareForAliases = true;
    setHostUserPW(host, user, password);

    // Without an initial host this is the first connection; the shared
    // settings are only set once.

    if (getInitialHost() == null) {
      dontTruncateSRPData_ = dontTruncateSrpData;
      msvcPort_ = port;
      debugLevel_ = Debug.debugLevel;
      nbjConfig_ = NbjConfig.getInstance();
      VNETDPort_ = nbjConfig_.getVnetdPort();
      PBXPort_ = nbjConfig_.getPbxPort();
      mangleIt_ = false;
      mangleOnlyExecProtocols_ = false;
    }

    if ((debugLevel_ & 2) == 2) {
      System.out.println("SI:Constructor:" + toString() + ":" + m_strUser +
        ":" + m_strHost + ":" + port + ":" + getInitialHost());
      System.out.println("SI:Constructor:mangleIt_=" + mangleIt_ +
        ":mangleOnlyExecProtocols_=" + mangleOnlyExecProtocols_);
    }

    hostConnectionsMgr = HostConnectionsMgr.getInstance();

    // Create our own copy of the packet.

    try {
     SRP = (ServerRequestPacket) srp.clone();
    } catch (CloneNotSupportedException clnse) {
      System.out.println("ServerInterface constructor:Exception:\n" + clnse);
      SRP = srp;
    }
  }

  // Check whether a socket is open.

  protected boolean siConnected() {
    if(Sock == null) {
      return false;
    }
    else {
      return true;
   }
  }

  // Check the value of SI running flag.

  protected boolean siRunning() {
    return ServerInterfaceRun;
  }

  // Set the ServerInterfaceRun flag.

  protected void setSiRunFlag(boolean siRunStart) {
    ServerInterfaceRun = siRunStart;
  }


  protected boolean siInitialLogonComplete() {
    return initialLoginComplete_;
  }

  protected void setInitialLogonComplete(boolean bComplete) {
    initialLoginComplete_ = bComplete;
  }

  // Check whether the user is logged on.

  protected boolean siUserLoggedOn() {
    return m_blLoggedOn;
  }

  // Map an interface error code to a localized message.

  protected String getLocalizedSeMsg(int errorCode) {
    String errorMsg = "";

    switch (errorCode) {
      case UNAUTHORIZED_CODE:
        errorMsg = ERR_Not_Authorized;
        HostConnectionsMgr hostConnections = HostConnectionsMgr.getInstance();
        HostConnection hostConnection = hostConnections.getLoggedInHostConnection();
        AuthenticationTypeEnum authType = hostConnection.getAuthType();
        if(AuthenticationTypeEnum.JWT == authType) {
            errorMsg = ERR_NO_RBAC_PERMISSION;
        }
        break;
      case NO_AUTH_LEVEL_CODE:
        errorMsg = SharedUtil.format(ERR_No_Auth_Level, m_strUser);
        break;
      case INVALID_USER_CODE:
        errorMsg = ERR_Invalid_User;
        break;
      case WRONG_PW_CODE:
        errorMsg = ERR_Incorrect_Password;
        break;
      case CANT_CONNECT_CODE:
        errorMsg = SharedUtil.format(ERR_Cannot_Connect_On_Port, new Object[]{m_strHost, (String.valueOf(msvcPort_))});
        break;
      case CANT_CONNECT_US_CODE:
        errorMsg = SharedUtil.format(ERR_User_Connection_Problem, new Object[]{m_strHost, (String.valueOf(m_intPort))});
        break;
      case CONNECTION_BROKEN_CODE:
        errorMsg = ERR_Socket_Connection_Broken + "  " + "Please try re-login.";
        break;
      case CANT_WRITE_FILE_CODE:
        errorMsg = ERR_Cant_Write_File;
        break;
      case CANT_EXECUTE_PROG_CODE:
        errorMsg = ERR_Cant_Execute_Program;
        break;
      case FILE_ALREADY_EXISTS_CODE:
        errorMsg = ERR_File_Already_Exists;
        break;
      case JCAVA_INTERFACE_ERROR_CODE:
        errorMsg = ERR_JCava_Interface_Error;
        break;
      case JCAVA_NO_STATUS_CODE:
        errorMsg = ERR_JCava_No_Status;
        break;
      case JCAVA_VERSION_MISMATCH_CODE:
        errorMsg = SharedUtil.format(ERR_JCava_Version_Mismatch, m_strAppVersion);
        break;
      case SETLOCALE_FAILED_CODE:
        errorMsg = SharedUtil.format(ERR_Setlocale_Failure, SRP.serverLocale);
        break;
      case CANT_CONNECT_VNETD_CODE:
        errorMsg = SharedUtil.format(ERR_VNETD_Connection_Problem, new Object[]{m_strHost, (String.valueOf(VNETDPort_))});
        break;
      case INVALID_USER_OR_PW:
        errorMsg = ERR_Invalid_User_or_Password;
        break;
      case SERVICE_INSUFFICIENT_PRIVILEGE:
        errorMsg = ERR_Service_Insufficient_Privilege;
        break;
      case USER_NO_BATCHJOB_PRIVILEGE:
        errorMsg = ERR_User_No_Batchjob_Privilege;
        break;
      case EXPIRED_AUTHTOK_ACCOUNT:
        errorMsg = ERR_Expired_Authtoken_Account;
        break;
      case JCAVA_PROTOCOL_ERROR_CODE:
        errorMsg = ERR_JCava_Protocol_Error;
        break;
      case TOO_MUCH_DATA_ERROR_CODE:
        errorMsg = ERR_Too_Much_Data_Error;
        break;
      case CANT_CONNECT_AUTH_VNETD_CODE:
        errorMsg = SharedUtil.format(ERR_VNETD_Auth_Service_Connection_Problem, new Object[]{m_strHost, (String.valueOf(VNETDPort_))});
        break;
      case CANT_CONNECT_AUTH_PBX_CODE:
      case CANT_CONNECT_PBX_CODE:
        errorMsg = ERR_CONNECT_PBX_Error;
        break;
      case LOGIN_ERR_USER_ACCOUNT_LOCKED:
        errorMsg = Login_Failed_User_Locked;
        break;
      case INTERNAL_BPJAVA_ERROR:
        errorMsg = ERR_Internal_Bpjava_Error;
        break;
      case LOGIN_ERR_USER_ACCOUNT_LOCKED_NB:
        errorMsg = Login_Failed_User_Locked_NetBackup;
        break;
      case CANT_CONNECT_DB_SERVICE_CODE:
        errorMsg = ERR_CANT_CONNECT_DB_SERVICE;
        break;
      case JCAVA_VERSION_INCOMPATIBLE_CODE:
        String masterServer = ((null != SRP.dataToServer) ? SRP.dataToServer[1] : "");
        errorMsg = SharedUtil.format(ERR_JCava_Version_INCOMPATIBLE, new Object[]{m_strAppVersion, masterServer, m_serverRelLevel});
        break;
      case CANT_CONNECT_AUTH_BPJAVA_MSVC_CODE:
        errorMsg = ERR_CONNECT_AUTH_BPJAVA_MSVC_Error;
        break;
      case CANT_CONNECT_BPJAVA_SUSVC_CODE:
        errorMsg = ERR_CONNECT_BPJAVA_SUSVC_Error;
        break;
      case CRL_DOWNLOAD_ERROR:
        errorMsg = CRL_DOWNLOAD_ERROR_MSG;
        break;
      case UNAUTHORIZED_NBAC_NOT_SUPPORTED:
        errorMsg = SharedUtil.format(vrts.common.server.LocalizedConstants.STATUS_LOGON_FAILURE_WITH_NBAC_JWT, m_strHost);
        break;
      default:
        errorMsg = ERR_JCava_Interface_Error + ERR_JCava_Unknown_Error_Code;
        break;
    }
    return errorMsg;
  }

  protected void setHostUserPW(String host, String user, String pw) {
    if ((debugLevel_ & 2) == 2)
      System.out.println("setHostUserPW:initial host=" + getInitialHost() + ":host=" + host + ":user=" + user);
    // Find out if any of the attributes have changed.

    if (host != null && !HostnameValidator.isSameHost(host, m_strHost)) {
      m_strHost = host;
      m_blHostUserPWChanged = true;
    }
    if (user != null && !user.equals(m_strUser)) {
      m_strUser = user;
      m_blHostUserPWChanged = true;
    }
    if (pw != null && !pw.equals(m_strPassword)) {
      m_strPassword = pw;
      m_blHostUserPWChanged = true;
    }
  }

  protected synchronized Socket initSocket(boolean setClassLevelInputOutputStream) throws CantConnectToAuthServViaVNETDException, IOException {
    Socket socket;
    try {
    	InetAddress inetAddress = HostResolver.preparePBXVnetdSocket(m_strHost, PBXPort_);
    	socket = new Socket(inetAddress, PBXPort_);
    } catch (Exception e) {
    	// Mask the networking exception with an exception specific to auth handling
       throw new CantConnectToAuthServViaVNETDException(null, null, null, new NullPointerException(), CANT_CONNECT_AUTH_PBX_CODE, String.valueOf(PBXPort_), m_strHost);
    }
    try {
      OutputStream os = socket.getOutputStream();
      DataOutputStream dos = new DataOutputStream(os);
      dos.writeBytes("ack=3\n");
      dos.writeBytes("extension=");
      dos.writeBytes("vnetd-no-auth");
      dos.writeBytes("\n\n");
      dos.flush();
      InputStream is = socket.getInputStream();
      DataInputStream dis = new DataInputStream(is);
      byte ack = dis.readByte();

      // This block sets the sockOS and sockIS class-level attributes if needed
      if (setClassLevelInputOutputStream) {
        sockIS = is;
        sockOS = os;
      }
      System.out.println("Acknowledgement from PBX"+ack);
    } catch (IOException e) {
      socket.close();
      throw new CantConnectToAuthServViaVNETDException(null, null, null, new NullPointerException(), CANT_CONNECT_AUTH_VNETD_CODE, String.valueOf(VNETDPort_), m_strHost);
    }
    return socket;
  }

  protected void readCRLFile() throws ServerException {
    int EC_SUCCESS = 0;
    SRP.pCode = 20;
    executeRun(false);
    if (SRP.statusCode != EC_SUCCESS) {
      shutdown(false);
      throw new CRLVerificationException(CRL_DOWNLOAD_ERROR_MSG, CRL_DOWNLOAD_ERROR);
    }
    m_hostCRL = SRP.dataFromServer[0];
    System.out.println("CRL Received:\n"+SRP.dataFromServer[0]);
  }

  protected void checkServerVersionCompatibility(AuthenticationTypeEnum authType) throws ServerVersionInCompatibilityException {
    int EC_SUCCESS = 0;
    String serverReleaseLevel = "";
    String errMsg = "";

    //get server version and check it is compatible or not
    SRP.pCode = 116;
    executeRun(false);
    if (SRP.statusCode != EC_SUCCESS) {
      // Proceed with the logon even without the server version.
      System.out.println("Failed to get connecting server version. Ignore this and proceed with CRL verification flow.");
    }
    else {
      String bpjavaServerVersion = SRP.dataFromServer[0];
      System.out.println("Connecting server version received as: " + SRP.dataFromServer[0]);
      if( (null != bpjavaServerVersion) && (!bpjavaServerVersion.isEmpty()) ) {
        StringTokenizer tokens = new StringTokenizer(bpjavaServerVersion, " ");
        tokens.nextToken();  // skip the server OS
        if (tokens.hasMoreTokens()) {
          serverReleaseLevel = tokens.nextToken();
          if (!HostGenderInfoProvider.isLogOnVersionCompatible("9.1.0.1", serverReleaseLevel)) {
            errMsg = SharedUtil.format(ERR_JCava_Version_INCOMPATIBLE, new Object[]{"9.1.0.1", m_strHost, serverReleaseLevel});
            shutdown(false);
            throw new ServerVersionInCompatibilityException(errMsg, JCAVA_VERSION_INCOMPATIBLE_CODE);
          }
        }
      }
      if(SRP.dataFromServer != null && SRP.dataFromServer.length == 3){
        hostTypeEnum = HostTypeEnum.fromName(SRP.dataFromServer[1]);
        GatewayTokenService.getInstance().setMasterServerHost(m_strHost);
        if(authType == AuthenticationTypeEnum.JWT &&
            (hostTypeEnum == HostTypeEnum.MEDIA || hostTypeEnum == HostTypeEnum.CLIENT)) {
          errMsg = ERR_JCava_Unsupported_SAML_CERT_Mediaclient;
          shutdown(false);
          throw new ServerVersionInCompatibilityException(errMsg, SSO_CACPIV_CLIENT_MEDIA_NOT_SUPPORTED);
        }
      }else{
        GatewayTokenService.getInstance().setMasterServerHost(m_strHost);
      }
    }
  }

   protected synchronized ServerRequestPacket Logon(String host, String user, String pw, boolean connectVnetd, BpjavaLoginModule loginModule, AuthenticationTypeEnum authType,
   AuthorizationContextAttributes authorizationContextAttributes) throws ServerException {
      boolean bShowPopUpWindow = true;
      boolean bCRLflag = true;
      synchronized (ServerInterface.class) {
         // SHOULD NEVER GET HERE if WEB MODE
         if (ServerRequestPool.isWebMode()) {
            System.out.println("WRONG Function for web-mode");
            throw new ServerProtocolException (null, ERR_JCava_Protocol_Error,
                  null, new Exception("WRONG Function"), JCAVA_PROTOCOL_ERROR_CODE);
         }

         this.setHostUserPW(host, user, pw);
         if ((this.debugLevel_ & 2) == 2) {
            System.out.println("LOGON BEGIN-THREAD:" + this.toString() + ":Host=" + this.m_strHost + ":User=" + this.m_strUser + ":Port=" + this.m_intPort + ":MSPort=" + msvcPort_);
            System.out.println("LOGON - initial host=" + this.getInitialHost());
            System.out.println("LOGON BEGIN-m_blLoggedOn=" + this.m_blLoggedOn + ":m_blHostUserPWChanged=" + this.m_blHostUserPWChanged);
         }

         if (this.m_blLoggedOn && !this.m_blHostUserPWChanged) {
            this.SRP.pCode = 100;
            this.SRP.statusCode = 0;
            this.SRP.dataFromServer = new String[5];
            this.SRP.dataFromServer[0] = this.m_strNBVMLocation;
            this.SRP.dataFromServer[1] = this.m_strUserHome;
            this.SRP.dataFromServer[2] = this.m_strFileSepChar;
            this.SRP.dataFromServer[3] = this.m_strClientOrServer_OSName;
            this.SRP.dataFromServer[4] = this.m_strPC;
            if ((this.debugLevel_ & 2) == 2) {
               timeStamp("m_blLoggedOn:TRUE:Why called is the question??");
               System.out.println("m_blLoggedOn:" + this.m_blLoggedOn);
               System.out.println("ServerInterfaceRun:" + this.ServerInterfaceRun);
            }
         }
         else {
            HostConnection hostConnection = this.hostConnectionsMgr.getHostConnection(this.m_strUser, this.m_strHost, this.m_strPassword, authType, authorizationContextAttributes);
            int hcCount = hostConnection.getConnectionCount();
            if ((this.debugLevel_ & 10485762) == 10485762) {
               System.out.println("hostConnection Count=" + hcCount + "\n" + hostConnection.toString() + "\nsiRunning=" + this.siRunning() + ":siConnected=" + this.siConnected());
            }

            if (!this.siRunning()) {
               this.ServerInterfaceRun = true;
               this.start();
            }

            if (this.siConnected()) {
               this.shutdown(false);
            }

            if ((this.debugLevel_ & 10485762) == 10485762) {
               System.out.println("ServerInterface:Logon:ME=" + this.toString() + ":SI=" + this.siThreadName + ":HostConnection=" + hostConnection.toString());
            }

            try {
               if (hcCount < 1) {
                  this.bpjavaMsvcInitWithCRLCheck(loginModule, bShowPopUpWindow, bCRLflag, authType);
                  this.m_hostPeerCredential = ((VxATSocket)this.Sock).connInfo.getPeerCredential();
               }
               else {
                  this.m_strIPCString = hostConnection.getUserServerIPCString();
                  this.m_sessionCertFingerPrint = hostConnection.getSessionCertFingerPrint();
                  this.m_sessionToken = hostConnection.getSessionToken();

                  System.out.println("From Logon, Connecting to vnetd service over PBX port = " + PBXPort_  + ", authService is false");
                  this.sendRequestToConnectToServiceViaVNETD(false);
               }
            } catch (UnknownHostException ue) {
               ue.printStackTrace();
               System.out.println(ERR_Login_Host_Invalid + "\nException:\n" + ue);
            } catch(CRLVerificationException e) {
              System.out.println("CRLVerificationException encountered, " +e.getMessage());
              //Notify listeners of CRLVerificationException
              notifyCRLVerificationExeptionListener(new CRLVerificationExceptionEvent(this, e));
              throw e;
            } catch (CertificateAuthenticationException e) {
              System.out.println("CertificateAuthenticationException encountered, " +e.getMessage());
              throw e;
            } catch(ServerVersionInCompatibilityException ex) {
              System.out.println("ServerVersionInCompatibilityException encountered, " +ex.getMessage());
              throw ex;
            } catch (Exception e) {
               System.out.println("ServerInterface:Logon:Exception encountered "+e.getMessage());
               this.shutdown(false,true);
               if (hcCount < 1) {
                  if (connectVnetd) {
                    System.out.println("ServerInterface:Logon - Initial host:" + this.getInitialHost() + ", Current host:" + this.m_strHost +
                        ", MS port:" + msvcPort_ + ", VNETD:" + VNETDPort_ + ", m_intPort:" + this.m_intPort + ", localPort:" +
                        this.localPort + ", range use:" + localRangeOfPortsInUse_);
                    String msg =  getLocalizedSeMsg(CANT_CONNECT_AUTH_VNETD_CODE) + "  " + ERR_Check_Log_File;
                    System.out.println(SharedUtil.format("Can not connect to the NB-Java authentication service via VNETD on {0} on port {1}.",
                        new Object[] { this.m_strHost, String.valueOf(VNETDPort_) }) + "  " + "Exception:\n" + e);
                    throw new CantConnectToAuthServViaVNETDException(null, msg, null, e, CANT_CONNECT_AUTH_VNETD_CODE, Integer.toString(VNETDPort_), this.m_strHost);
                  } else {
                    int errorCode = CANT_CONNECT_AUTH_PBX_CODE;
                    int port = PBXPort_;
                    if (e instanceof CantConnectToAuthServViaVNETDException) {
                      CantConnectToAuthServViaVNETDException cantConnectToAuthServViaVNETDException = (CantConnectToAuthServViaVNETDException) (e);
                      errorCode = cantConnectToAuthServViaVNETDException.getErrorCode();
                      if (errorCode == CANT_CONNECT_AUTH_VNETD_CODE) {
                        port = VNETDPort_;
                      } else if (errorCode == CANT_CONNECT_AUTH_BPJAVA_MSVC_CODE) {
                        port = msvcPort_;
                      }
                    }
                    String msg = getLocalizedSeMsg(errorCode) + "  " + ERR_Check_Log_File;
                    System.out.println(SharedUtil.format("Can not connect to the NB-Java authentication service on {0} on port {1}.",
                        new Object[] { this.m_strHost, String.valueOf(port) }) + "  " + "Exception:\n" + e);
                    System.out.println("ServerInterface:Logon - Initial host:" + this.getInitialHost() + ", Current host:" + this.m_strHost + ", MS port:" +
                        msvcPort_ + ", PBX port:" + PBXPort_ + ", VNETD:" + VNETDPort_ + ", m_intPort:" + this.m_intPort + ", localPort:" + this.localPort + ", range use:" + localRangeOfPortsInUse_);
                    msg =  getLocalizedSeMsg(errorCode) + "  " + ERR_Check_Log_File;
                    System.out.println(SharedUtil.format("Can not connect to the NB-Java authentication service on {0} on port {1}.",
                        new Object[] { this.m_strHost, String.valueOf(port) }) + "  " + "Exception:\n" + e);
                    throw new CantConnectToAuthServViaVNETDException(null, msg, null, e, errorCode, String.valueOf(port), this.m_strHost); }
                  } else if (connectVnetd) {
                     String msg = getLocalizedSeMsg(CANT_CONNECT_VNETD_CODE) + "  " + ERR_Please_Retry + "  " + ERR_Check_Log_File;
                     System.out.println(SharedUtil.format("Can not connect to the NB-Java user service via VNETD on {0} on port {1}.",
                        new Object[] { this.m_strHost, String.valueOf(VNETDPort_) }) + "  " + "Exception:\n" + e);
                     throw new CantConnectToUSviaVNETDException(null, msg, null, e, CANT_CONNECT_VNETD_CODE, Integer.toString(VNETDPort_), this.m_strHost);
                  } else {
                     int errorCode = CANT_CONNECT_PBX_CODE;
                     int port = PBXPort_;
                     if (e instanceof CantConnectToAuthServViaVNETDException) {
                       CantConnectToAuthServViaVNETDException cantConnectToAuthServViaVNETDException = (CantConnectToAuthServViaVNETDException) (e);
                       errorCode = cantConnectToAuthServViaVNETDException.getErrorCode();
                       if (errorCode == CANT_CONNECT_VNETD_CODE) {
                         port = VNETDPort_;
                       } else if (errorCode == CANT_CONNECT_BPJAVA_SUSVC_CODE) {
                         port = msvcPort_;
                       }
                     }
                     String msg = getLocalizedSeMsg(errorCode) + "  " + ERR_Please_Retry + "  " + ERR_Check_Log_File;
                     System.out.println("ServerInterface:Logon - Initial host:" + this.getInitialHost() + ", Current host:" + this.m_strHost + ", MS port:" +
                         msvcPort_ + ", PBX port:" + PBXPort_ + ", VNETD:" + VNETDPort_ + ", m_intPort:" + this.m_intPort + ", localPort:" + this.localPort + ", range use:" + localRangeOfPortsInUse_);
                     throw new CantConnectToUSviaVNETDException(null, msg, null, e, errorCode, Integer.toString(port), this.m_strHost);
                  } }

            if (hcCount > 0) {
               this.initializeUserServiceConnection(true, authType, authorizationContextAttributes);
               if (this.SRP.statusCode == 0) {
                  this.SRP.pCode = 100;
                  this.SRP.statusCode = 0;
                  this.SRP.dataFromServer = new String[5];
                  this.SRP.dataFromServer[0] = hostConnection.getNBVMDirPrefix();
                  this.SRP.dataFromServer[1] = hostConnection.getHomeOrDriveTypes();
                  this.SRP.dataFromServer[2] = hostConnection.getPathSeparator();
                  this.SRP.dataFromServer[3] = hostConnection.getClientServerOS();
                  this.SRP.dataFromServer[4] = hostConnection.getOnPC();

                  // Update the usage count of the host connection
                  this.hostConnectionsMgr.updateHostConnectionCount(hostConnection,false);
                  this.updateInstanceHostData(this.SRP);
                  this.m_strPC = this.SRP.dataFromServer[4];
                  this.m_strAuth = hostConnection.getAppAuth();
                  this.m_strAuthConf = hostConnection.getAuthConf();
                  this.m_blLoggedOn = true;
                  this.m_blHostUserPWChanged = false;
               }
            } else  {
              this.m_blLoggedOn = true;
              this.m_blHostUserPWChanged = false;
              this.m_strMPassword = this.m_strPassword;
              if((authType == AuthenticationTypeEnum.PASSWORD)
                  && (LoginFrame.getSelectedLoginOption()  == LoginOptionsEnum.ACTIVEDIR)) {
                  boolean ssoSupported = false;
                  try {
                      this.initAuthSSO();
                      ssoSupported = true;
                  } catch (Exception sso_auth_exception) {
                      System.out.println("**** EXCEPTION!! while doing SSO !!!! ****");
                      System.out.println("Exception message : " + sso_auth_exception.getMessage());
                      ssoSupported = false;
                  }
                  if(ssoSupported == false) {
                      return this.SRP;
                  }
              }

              this.logon(101, authType, authorizationContextAttributes);

              try {
                 while (!this.FromServerB) {
                    this.wait(1000L);
                 }
              } catch (InterruptedException ie) {
                 if ((this.debugLevel_ & 2) == 2) {
                    System.out.println("THREAD:" + this.toString() + "ServerInterface:Logon: " + ie);
                 }
              }

              if (this.SRP.statusCode == 0) {
                 this.initializeUserServiceConnection(true, authType, authorizationContextAttributes);
              }

              if ((this.debugLevel_ & 2) == 2) {
                 System.out.println("THREAD:" + this.toString() + ":Host=" + this.m_strHost + ":User=" + this.m_strUser + ":Port=" + this.m_intPort);
              }

              if (this.SRP.statusCode == 0) {
                boolean isAuthConfAdminUser = false;
                this.updateInstanceHostData(this.SRP);
                if (this.generalUserNotMatchedInAuth) {
                  Debug.println("User not found in auth.conf file - the general (* entry) will be used. Access to Security Management nodes may not be possible.");
                  isAuthConfAdminUser = false;
                }
                else {
                  if (this.vxssMode == VxSSModes.PROHIBITED) {
                    isAuthConfAdminUser = this.getAuthorization("ADMIN", "ALL");
                  }
                }
                  if( ( authType != null ) &&( authType  == AuthenticationTypeEnum.JWT )
                          && ( this.vxssMode != VxSSModes.PROHIBITED)
                          && !isEnhancedAuditing ) {
                      Debug.println("AuthType is JWT so NBAC is not supported in this case.");
                      String errorMessage = SharedUtil.format(vrts.common.server.LocalizedConstants.STATUS_LOGON_FAILURE_WITH_NBAC_JWT, m_strHost);
                      throw new NBACNotSupportedException(errorMessage);
                  }

                  this.hostConnectionsMgr.populateHostConnection(hostConnection, this.m_strFileSepChar, this.m_strClientOrServer_OSName,
                        this.m_strPC, this.m_strNBVMLocation, this.m_strUserHome, this.m_strAuth,
                        this.m_intPort, this.m_strIPCString, this.m_strAuthConf, this.m_sessionCertFingerPrint,
                        this.m_sessionToken,this.m_isAuthServiceSecure, this.vxssMode, this.isEnhancedAuditing,
                        this.userDomainName, this.m_bIsAdmin, this.isAuthAliasUser, this.m_hostCRL
                        , this.m_hostPeerCredential, this.m_pbxSsaAck, this.m_sni, this.m_crlFlag, isAuthConfAdminUser);

                 this.setInitialLogonComplete(true);
                 if (this.getInitialHost() == null) {
                    this.setInitialHost(this.m_strHost);
                 }
              }
           }
         }

        if ((this.debugLevel_ & 2) == 2) {
           System.out.println("ServerInterface:END OF Logon:" + this.SRP.toString());
        }

        return this.SRP;
     }
  }

   /*
    * Connects to bpjava-msvc and performs the CRL check.
    * @param loginModule receives progress messages, may be null
    * @param authType authentication type
    * @throws Exception, ServerException and the specific exceptions
    * involved in the CRL check
   */
  public synchronized void bpjavaMsvcInitWithCRLCheck(BpjavaLoginModule loginModule, boolean bShowPopUpWindow,
                boolean bCRLflag, AuthenticationTypeEnum authType) throws Exception, ServerVersionInCompatibilityException,
       CertificateAuthenticationException, CRLVerificationException,  BackingStoreException, IOException,UnsupportedCallbackException, ServerException {

     System.out.println("From Logon, Connecting to vnetd service over PBX port = " + PBXPort_ + ", authService is true");

     this.sendRequestToConnectToServiceViaVNETD(true);

     //get server version and check it is compatible or not
     this.checkServerVersionCompatibility(authType);
     String[] choices = {  LocalizedConstants.BT_Yes, LocalizedConstants.BT_No, LocalizedConstants.BT_Help  };
     Preferences node = SharedUtil.getPrefNode(  "vrts/shared/server/NBELogin_ECA_CRL_Check_PopUpDialog", m_strHost,  "ShowPopUpWindowAtLoginTime" );
     if ( null != node ) {
        bShowPopUpWindow = node.getBoolean( "ShowPopUpWindowAtLoginTime", bShowPopUpWindow );
     }

     if(getCrlFlag()==CRL_CHECK_LEVEL.DISABLE.getCrlCheckLevel()) {
        if(bShowPopUpWindow) {
           boolean _shouldProceed =  certInfoImpl.showCustomDialogAndGetShouldProceed(LocalizedConstants.CRL_LEVEL_CHECK_WARNING_MSG, choices, "HEIDD_ECA_CRL");
           if(!_shouldProceed) {
              throw new CRLVerificationException(LocalizedConstants.CRL_CHECK_DISABLE_MSG, CRL_LEVEL_CHECK_DISABLE);
           }else {
              node = SharedUtil.getPrefNode(  "vrts/shared/server/NBELogin_ECA_CRL_Check_PopUpDialog", m_strHost,  "ShowPopUpWindowAtLoginTime" );
              if ( null != node ) {
                 node.putBoolean( "ShowPopUpWindowAtLoginTime", false );
              }
           }
        }

        bCRLflag=false;
        System.out.println("Skip reading CRL from bpjava ");
     }
     else {
     //When CRL is enabled and the pop up preference is already set, it must be cleared
     if(getCrlFlag()!=CRL_CHECK_LEVEL.DISABLE.getCrlCheckLevel() && !bShowPopUpWindow && null != node) {
         node.clear();
     }
     if (loginModule != null) {
        loginModule.doTextOutputCallback(0, INFO_fetching_crl);
     }

     CRLVerificationStatusDialog.setCrlVerificationRequired(false);

     this.readCRLFile();
     if (loginModule != null) {
        loginModule.doTextOutputCallback(0, INFO_Login_in_progress);
     }
     }
     //shutdown to close the socket, so that we can send the request to vnetd again.
     this.shutdown(false);

     //Decides whether the host cert must be verified with the CRL
     CRLVerificationStatusDialog.setCrlVerificationRequired(bCRLflag);
     this.sendRequestToConnectToServiceViaVNETD(true);

  }

  protected void initializeUserServiceConnection(boolean logonRequired, AuthenticationTypeEnum authType, AuthorizationContextAttributes authorizationContextAttributes) {
    boolean keysOk = false;

    if (isMangleJNIAvailable())
      keysOk = exchangeRandomKey(1181, true);

    if (keysOk && logonRequired) {
      logon(100, authType, authorizationContextAttributes);
      try {
        while (!FromServerB) {
          wait(1000);
        }
      } catch (InterruptedException ie) {
        if ((debugLevel_ & 2) == 2)
          System.out.println("THREAD:" + this.toString() + "ServerInterface:Logon: " + ie);
      }
    }

    if (SRP.statusCode == 0) {
      ServerRequestPacket tempSRP = null;
      // Keep a copy of the reply, since the key exchange below replaces SRP.
      try {
        tempSRP = (ServerRequestPacket) SRP.clone();
      } catch (CloneNotSupportedException clnse) {
        System.out.println("initializeUserServiceConnection(1):Exception:\n" + clnse);
      }
      if (isMangleJNIAvailable() && !mangleIt_) {
        exchangeRandomKey(118, true);
      }
      if (SRP.statusCode == 0) {
        try {
          SRP = (ServerRequestPacket) tempSRP.clone();
          tempSRP = null;
        } catch (CloneNotSupportedException clnse) {
          System.out.println("initializeUserServiceConnection(2):Exception:\n" + clnse);
          SRP = tempSRP;
        }
      }
    }
  }

  // Reports whether mangling can be used.

  protected boolean isMangleJNIAvailable() {
    if (!mangleJniTestedSuccessfully_) {
      try  {
        mangleJniTestedSuccessfully_ = true;
      } catch (java.lang.Error e) {
        System.out.println("WARNING: Mangle JNI is not available!");
      }
    }

    return mangleJniTestedSuccessfully_;
  }

  // Exchange keys with the server. A key of "-" turns mangling off.

  protected boolean exchangeRandomKey(int pCode, boolean turnOffMangling) {
    boolean keySetOk = false;
    String newGuiKey = null;

    if (turnOffMangling) {
      newGuiKey = "-";
    } else {
      newGuiKey = SharedUtil.generateRandomNumInHex();
    }


    if ((debugLevel_ & 2) == 2) {
      System.out.println("ServerInterface:exchangeRandom():[" + m_strUser +
        "][" + m_strHost + "][" + m_intPort + "][" + m_strConfFile + "][" +
        getInitialHost() + "]:" + pCode + ":" + turnOffMangling + ".");
    }

    ServerRequestPacket srp = new ServerRequestPacket();
    srp.dataToServer = new String[1];
    srp.pCode = pCode;
    srp.dataToServer[0] = newGuiKey;

    sendToServer(srp, false);
    srp = getFromServer();

    if (srp.statusCode == 0) {
      keySetOk = true;
      serverKey = new String(srp.dataFromServer[0]);
      guiKey = new String(newGuiKey);
    }

    return keySetOk;
  }

  protected synchronized void updateInstanceHostData(ServerRequestPacket srp) {
    m_strNBVMLocation    = srp.dataFromServer[0];
    m_strUserHome        = srp.dataFromServer[1];
    m_strFileSepChar     = srp.dataFromServer[2];
    m_strClientOrServer_OSName = srp.dataFromServer[3];
  }

  protected int getMSPort() { return msvcPort_; }

  protected boolean getPC() {
    if (!m_blLoggedOn) {
      System.out.println("SI:getPC: Not logged in, getPC value suspect!");
    }

    return m_strPC.equals("true");
  }

  public boolean isAdmin() {
    return m_bIsAdmin;
  }

  private void setAdmin(boolean m_bIsAdmin) {
    this.m_bIsAdmin = m_bIsAdmin;
  }

  private void readDataFromServer(String adminString) {
    StringTokenizer tokens = new StringTokenizer(adminString , " ");

    while (tokens.hasMoreTokens()) {
      try {
        String strToken = tokens.nextToken();
        if(strToken.equals(USER_TYPE_TOKEN)) {
          setAdmin(tokens.nextToken().equals("true") );  //the bIsAdmin value will be either "true" or "false"
        } else if(strToken.equals(USE_VXSS_TOKEN)) {
            vxssMode = VxSSModes.getVxSSType(Integer.parseInt(tokens.nextToken().trim()));
        } else if(strToken.equals(USE_AUTHENTICATION)) {
            isEnhancedAuditing = (Integer.parseInt(tokens.nextToken().trim()) == 1);
        } else if (strToken.equals(USER_DOMAIN_NAME_TOKEN)) {
            userDomainName = tokens.nextToken().trim();
        } else if (strToken.equals(AUTH_ALIAS_USER_TOKEN)) {
          isAuthAliasUser = tokens.nextToken().equals("true");
        } else if (strToken.equals(PBX_SSA_ACK_TOKEN)) {
          m_pbxSsaAck = Integer.parseInt(tokens.nextToken().trim()) ;
        }
      } catch (Exception e) {
        Debug.println("Failed to read values from adminString: " +e);
      }
    }
  }

  protected String getFileSeparator() {
    if (!m_blLoggedOn) {
      System.out.println("SI:getFileSeparator: Not logged in, getFileSeparator value suspect!");
    }

    return m_strFileSepChar;
  }

  protected String getNBVMDirectory() {
    if (!m_blLoggedOn) {
      System.out.println("SI:getNBVMDirectory: Not logged in, getNBVMDirectory value suspect!");
    }

    return m_strNBVMLocation;
  }

  protected String getPassword() { return m_strPassword; }

  protected String getUser() { return m_strUser; }

  protected String getInitialHost() { return initialHost_; }

  protected void setInitialHost(String initialHost) { initialHost_ = initialHost; }

  protected String getHost() { return m_strHost; }

  protected int getJCavaVersion() { return m_intServerVersion; }

  private String getAppVersion(int intAppVersion) {
      // Only need to do this once.
	  if (m_strAppVer == null) {
			  m_strAppVer = Integer.toString(intAppVersion);
	  }
      return m_strAppVer;
  }

  protected boolean rangeOfLocalPorts() {
    if (!localRangeOfPortsInUseChk_) {
      localRangeOfPortsInUse_ = nbjConfig_.rangeOfLocalPorts();
      begPort_ = nbjConfig_.getStartingLocalPort();
      endPort_ = nbjConfig_.getEndingLocalPort();
    }

    return localRangeOfPortsInUse_;
  }

  /*
   * Sets up TLS on the current socket and validates the certificate
   * of the remote host.
   * @params localSock -socket connection to remote host
   * @params mutual_auth if false, trust may be set up with the remote host
   * @params authService if true validate as issued by trusted authority,
   * otherwise as session certificate
   * @throws IOException, ConnectException, VRTSAtException, Exception
   */
  private boolean secureConnect( Socket localSock, boolean mutual_auth, boolean authService, String caAddrs) throws IOException, ConnectException, VRTSAtException, Exception {

    boolean opStatus = false;
    String log_msg = "";
    VxATSocket vxatSock = null;
    try  {
      if ( mutual_auth ) {
        log_msg += "X.509 certificate would be validated ";
        if(authService)
          log_msg += "as issued by trusted authority.";
        else
          log_msg += "as session certificate.";
      }
      else {
        log_msg += "Upon failure to validate X.509 certificate,";
        log_msg += "shall proceed to setup trust with remote host.";
      }
      Debug.println(log_msg);

      vxatSock = new VxATSocket(Sock );
      if(true == authService) {
        opStatus=vxatSock.sslConnect(certInfoImpl, mutual_auth, flagCompareForAliases, null, m_hostCRL, caAddrs);
        Debug.println("Assigning vaule to m_isAuthServiceSecure from opStatus :"+opStatus);
        m_isAuthServiceSecure = opStatus;
      }
      else {
        // Send finger print here
        Debug.println("Fingerprint of session certificate for verification[" +m_sessionCertFingerPrint +"]" );

        m_hostCRL = ( ( m_hostCRL == null ) ? HostConnectionsMgr.getInstance().getLoggedInHostConnection().getHostCRL() : m_hostCRL );
        opStatus=vxatSock.sslConnect(certInfoImpl, mutual_auth, flagCompareForAliases,m_sessionCertFingerPrint, m_hostCRL,caAddrs);
      }

      SockORG = Sock;
      Sock = vxatSock;
      return opStatus;
    } catch (VRTSAtException atErr) {
        throw atErr;
    } catch (Exception e) {
      System.out.println("-------- secureConnect() --------");
      e.printStackTrace();
      throw e;
    }
  }




   private boolean secureConnect( Socket localSock, boolean mutual_auth, boolean authService, String caAddrs, int crlFlag) throws IOException, ConnectException, VRTSAtException, Exception {

      boolean opStatus = false;
      String log_msg = "";
      VxATSocket vxatSock = null;
      try  {
         if ( mutual_auth ) {
            log_msg += "X.509 certificate would be validated ";
            if(authService)
               log_msg += "as issued by trusted authority.";
            else
               log_msg += "as session certificate.";
         }
         else {
            log_msg += "Upon failure to validate X.509 certificate,";
            log_msg += "shall proceed to setup trust with remote host.";
         }
         Debug.println(log_msg);

         vxatSock = new VxATSocket(Sock );
         if(true == authService) {
            opStatus=vxatSock.sslConnect(certInfoImpl, mutual_auth, flagCompareForAliases, null, m_hostCRL, caAddrs, m_crlFlag);
            Debug.println("Assigning vaule to m_isAuthServiceSecure from opStatus :"+opStatus);
            m_isAuthServiceSecure = opStatus;
         }
         else {
            // Send finger print here
            Debug.println("Fingerprint of session certificate for verification[" +m_sessionCertFingerPrint +"]" );

            m_hostCRL = ( ( m_hostCRL == null ) ? HostConnectionsMgr.getInstance().getLoggedInHostConnection().getHostCRL() : m_hostCRL );
            opStatus=vxatSock.sslConnect(certInfoImpl, mutual_auth, flagCompareForAliases,m_sessionCertFingerPrint, m_hostCRL,caAddrs, m_crlFlag);
         }

         SockORG = Sock;
         Sock = vxatSock;
         return opStatus;
      } catch (VRTSAtException atErr) {
         throw atErr;
      } catch (Exception e) {
         System.out.println("-------- secureConnect() --------");
         e.printStackTrace();
         throw e;
      }
   }

  /**
   * Initiate authentication service's SSO support through bpjavamsvc. Used during user logon.
   */
  private void initAuthSSO() throws Exception {
      ServerRequestPacket srp = new ServerRequestPacket();
      srp.dataToServer = new String[1];
      srp.dataToServer[0] = new String("IS_SSO_SUPPORTED");
      srp.pCode = SSO_AUTH;
      sendToServer(srp, false);     // Do not mangle
      srp = getFromServer();

      // 501 means a non-Windows host, where SSO is not supported
      if(srp.statusCode == 501){
          System.out.println("***** WinSSO.authenticateSSO(Sock) returned ******" + SRP.statusCode);
          System.out.println("This is unix machine: " + srp.statusCode);
          this.shutdown(false,true);
          String errorString = ERR_CANNOT_CONNECT_TO_UNIX;
          SRP.errorMessage = errorString;
          Exception e = new CertificateAuthenticationException(errorString);
          ((CertificateAuthenticationException)e).setErrorCode(srp.statusCode);
          throw e;
      }

      if ((srp.statusCode == 0) && (srp.exceptionObject == null)) {
          return;
      }

      // Throw exception which was sent back.

      Exception e;
      if (srp.exceptionObject != null) {
        Exception thrownException = srp.exceptionObject;
        SRP.errorMessage = thrownException.getMessage();
        e = new Exception(SRP.errorMessage);
      } else {
        String errorString=srp.errorMessage;
        if (SRP.statusCode == 43) {
          SRP.statusCode = JCAVA_VERSION_MISMATCH_CODE;
          SRP.errorMessage = getLocalizedSeMsg(SRP.statusCode) + "  " + ERR_Check_Log_File;
        } else if (srp.statusCode != 0) {
          errorString = WinSSOExceptionProcessor.processSSOErrorCode(srp.errorMessage);
          // Status code used to show the SSO failure reason
          Integer SSO_AUTHENTICATION_FAILED = 512 ;
          SRP.statusCode = SSO_AUTHENTICATION_FAILED;
          Object args[] = new Object []  { errorString };
          SRP.errorMessage = SharedUtil.format(ERR_SSO_FAILED ,  args);
        }

        System.out.println("Error occured when 'sendToServer()' called, Error String: [" + errorString + "] Error Code: [" +srp.errorMessage +"]");
        e = new CertificateAuthenticationException(errorString);
        ((CertificateAuthenticationException)e).setErrorCode(srp.statusCode);
      }
      this.shutdown(false,true);
      throw e;
  }


  private synchronized void sendRequestToConnectToServiceViaVNETD(boolean authService) throws Exception {
    ServerRequestPacket srp = new ServerRequestPacket();
    srp.dataToServer = new String[1];
    srp.dataToServer[0] = String.valueOf(authService);
    srp.pCode = SECURE_SSL;

    sendToServer(srp, false);

    srp = getFromServer();
    if(((srp.statusCode == 0) && (srp.exceptionObject == null))) {
        return;
    }

    Exception e;
    if (srp.exceptionObject != null) {
        e = srp.exceptionObject;
    } else {
        String errorString = srp.errorMessage;
        System.out.println("Error occured when 'sendToServer()' called, Error String: " + errorString +
                ", Error Code:" + srp.statusCode);
        e = (new CertificateAuthenticationException(errorString));
        ((CertificateAuthenticationException) e).setErrorCode(srp.statusCode);
    }
    throw e;
  }

  protected static int querySSLCapability (Socket sock, List<String> payloadLines, List<String> payloadBuffers)
    throws java.io.IOException {

    DataOutputStream    cOut = new DataOutputStream(sock.getOutputStream());
    BufferedReader      bReader = new BufferedReader( new InputStreamReader(sock.getInputStream() ) );

    int i = 0;
    int lineCount = 0;
    int bufferCount = 0;
    int protocolResponse = 0;

    String bpjava_init_cmd = createPLine ( SECURE_CHANNEL_INIT, 0 );

    cOut.writeBytes(bpjava_init_cmd);

    String stringRead = bReader.readLine();
    if ( null == stringRead ) {
      throw new IOException("Unexpected end-of-stream while querying TLS capability.");
    }

    Debug.println("protocol response : " + stringRead );
    StringTokenizer tok = new StringTokenizer (stringRead);

    String[] response = new String[tok.countTokens()];
    while (tok.hasMoreElements()) {
      response[i++] = tok.nextToken();
    }

    if (response.length == 2) {
       protocolResponse = Integer.parseInt(response[0]);
       lineCount = Integer.parseInt(response[1]);
    } else if (response.length == 3) {
       protocolResponse = Integer.parseInt(response[0]);
       lineCount = Integer.parseInt(response[1]);
       bufferCount = Integer.parseInt(response[2]);
    } else {
      throw new IOException("Unexpected response while retrieving the response header sent from bpjava.");
    }
    if (lineCount > 0) {
      List<String> linesInPayload= new ArrayList<>();
      for(i = 0; i < lineCount; i++) {
        String line = bReader.readLine();
        if ( null == line ) {
          throw new IOException("Unexpected end-of-stream while retrieving line from payload.");
        }
        Debug.println(" line["+ i +"] = "+ line );
        linesInPayload.add(line);
      }
      if ( null != payloadLines ) {
        payloadLines.addAll(linesInPayload);
      }
      linesInPayload = null;
    }

    if (bufferCount > 0) {
      List<String> buffersInPayload = new ArrayList<>();
      for(i = 0; i < bufferCount; i++) {
        String str = bReader.readLine();
        if ( null == str ) {
          throw new IOException("Unexpected end-of-stream while retrieving buffer size from payload.");
        }

        int bufferSize = Integer.parseInt(str.trim());
        Debug.println(" buffer_size["+ i +"] = "+ bufferSize );

        if ( bufferSize < 0 ) {
          throw new IOException("Invalid buffer size received in payload: " + bufferSize);
        }

        // Read in chunks so that memory grows only with the data actually received.
        char cbuf[] = new char[Math.min(bufferSize, 4096)];
        StringBuilder buf = new StringBuilder(cbuf.length);
        int charsToRead = bufferSize;
        int charReadFromSocket = 0;
        while (charsToRead > 0) {
          charReadFromSocket = bReader.read(cbuf, 0, Math.min(charsToRead, cbuf.length));
          if ( -1 == charReadFromSocket ) {
            throw new IOException("Unexpected end-of-stream while retrieving buffer from payload.");
          }
          buf.append(cbuf, 0, charReadFromSocket);
          charsToRead -= charReadFromSocket;
        }
        buffersInPayload.add(buf.toString());
      }
      if ( null != payloadBuffers ) {
        payloadBuffers.addAll(buffersInPayload);
      }
      buffersInPayload = null;
    }

    return protocolResponse;
  }

  /*
   * This function is used to connect client with auth/msvc service through vnetd
   * @params authService='true' if client is intended to make authentication
   * query to NBU. If client is to connect other services sitting
   * inside NBU, authService will be set to 'false' and the stored
   * IPC string selects the service
   */
  public void connectToServiceViaVNETD(boolean authService) throws CertificateAuthenticationException, Exception {
    int sslCap;
    boolean done = false;
    int _iter = 0;
    List<String> payloadLine = new ArrayList<>();
    List<String> payloadBuffer = new ArrayList<>();
    flagCompareForAliases = authService;
    boolean isOlderProtocol = false;

    while ( true ) {
      // re-setup the Sock connection if a previous attempt closed it.
      if ( null == Sock )
        Sock = initSocket(true);

      connectToServiceViaVNETD(authService,m_strIPCString, true, Sock);
      sslCap = querySSLCapability (Sock, payloadLine, payloadBuffer);
      if (SECURE_CHANNEL_PROCEED != sslCap) {
        try  {
            Sock.close();
        } catch (Exception errSockEx) {
            errSockEx.printStackTrace();
        }

        CertErrorInfo certErrorInfo = CertErrorInfoEnum.getValue(sslCap, true);
        String errorMsg = null;

        if ( BAD_STATUS == sslCap) {
          // The target host does not support this protocol version.
          errorMsg = SharedUtil.format(certErrorInfo.getErrorMsgs(), "9.1.0.1");
        }
        else {
           errorMsg = SharedUtil.format(certErrorInfo.getErrorMsgs(), m_strHost);
        }

        CertificateAuthenticationException ex = new CertificateAuthenticationException(errorMsg);
        ex.setErrorCode(certErrorInfo.getErrocode());
        throw ex;
      }

      boolean has_clock_skew = false;
      String caCert = null;
      int crlFlag = 0;

      try {
        boolean opStatus = false;
        // Check for clock skew if supported
        if (payloadLine.size() == 2) {
          long rtime = Long.parseLong(payloadLine.get(0));
          long ctime = System.currentTimeMillis()/1000;
          long time_diff = Math.max(ctime, rtime) - Math.min(ctime, rtime);
          if ( time_diff > CLOCK_SKEW_TOLERANCE) {
            has_clock_skew = true;
          }
          isOlderProtocol = true;    // old bpjava
        }


        if (payloadLine.size() == 3) {
           long rtime = Long.parseLong(payloadLine.get(0));
           m_sni = new String(payloadLine.get(1));
           crlFlag = Integer.parseInt(payloadLine.get(2));
           long ctime = System.currentTimeMillis()/1000;
           long time_diff = Math.max(ctime, rtime) - Math.min(ctime, rtime);
           if ( time_diff > CLOCK_SKEW_TOLERANCE) {
             has_clock_skew = true;
           }
        }

        // Extract CA address if supported
        if ( true == authService && payloadLine.size() == 2 ) {
          caCert = new String(payloadLine.get(1));
          Debug.println("CA. addrs returned "+caCert);
        }
        else if ( true == authService ) {
          Debug.println("CA. addrs was not returned in response to SSL_*_INIT.");
        }

        // reset the extracted data as we try with the next trust
        payloadLine.clear();

        if ( payloadBuffer.size() > 0 && true == authService ) {
          caCert = new String(payloadBuffer.get(0));
          Debug.println("CA cert = "+caCert);
        }
        payloadBuffer.clear();

        // The first attempt validates the certificate; a retry may set up trust instead
        if (isOlderProtocol) {
           if (_iter > 0) {
              opStatus = secureConnect(Sock, false, authService,caCert);
           }
           else {
              opStatus = secureConnect(Sock, true, authService,caCert);
           }
        }
        else {
           if (_iter > 0) {
              opStatus = secureConnect(Sock, false, authService,caCert, crlFlag);
           }
           else {
              opStatus = secureConnect(Sock, true, authService,caCert, crlFlag);
           }
        }

        if(opStatus) {
          sockIS = Sock.getInputStream();
          sockOS = Sock.getOutputStream();
          this.Sockin = new BufferedReader( new InputStreamReader( Sock.getInputStream()));
          this.Sockout = new MyPrintWriter(sockOS, true , "UTF-8" );
        }

        done = true;
      } catch ( VRTSAtException ve ) {
        switch ( ve.getDecError() ) {
          case VRTSAtException.VRTSAT_ERR_AUTHENTICATION_FAILED:
          case VRTSAtException.AT_COMM_VERIFY_FAILED:
            // at this point 'done' is false
            _iter++;
            done = false;
            Sock.close();
            Sock = null;


            String cmptMsg = null;
            int error_code = 0;
            CertificateAuthenticationException tr_cae = null;
            boolean should_throw = false;
            if ( true == authService ) {
              if ( _iter >= 2) {
                should_throw = true;
              }
            }
            else {
              should_throw = true;
            }

            if ( true == should_throw ) {
              String proc_who = new String ( ( authService ) ? "msvc" : "user" );
              if ( true == has_clock_skew ) {
                cmptMsg = SharedUtil.format(ERR_Probable_Clock_Skew_Detected, new String[] { m_strHost, proc_who });
                error_code = LOGIN_ERR_PROBABLE_CLOCK_SKEW;
              }
              else {
                cmptMsg = SharedUtil.format(ERR_X509_Cert_Verify_Failed, new String[] { m_strHost, proc_who });
                error_code = LOGIN_ERR_X509_VERIFY_FAILED;
              }
              tr_cae = new CertificateAuthenticationException(cmptMsg);
              tr_cae.setErrorCode(error_code);
            }

            if ( null != tr_cae )
               throw tr_cae;
            break;
          default:
            ve.printStackTrace();
            Sock.close();
            Sock = null;
            done = true;
          String errorMessage = getLocalizedMessageUsingErrorCode(ve.getDecError(), getHost());
          if (errorMessage != null) {
            CRLVerificationException crlVerificationException = new CRLVerificationException(errorMessage, ve.getDecError());
            //Notify listeners of CRLVerificationException
            notifyCRLVerificationExeptionListener(new CRLVerificationExceptionEvent(this, crlVerificationException));
            throw crlVerificationException;
          }
          else {
            String errStr = SharedUtil.format(ERR_Ssl_Connect_Failed, new String[] { Integer.toString(ve.getDecError()), m_strHost});
          tr_cae = new CertificateAuthenticationException(errStr);
          tr_cae.setErrorCode(LOGIN_ERR_SSL_CONNECT_FAILED);
          throw tr_cae;
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
        throw e;
      }

      if ( true == done || _iter >= 2) {
        break;
      }
    }

    if ( false == done && _iter >= 2 ) {

      if ( null != Sock ) {
        Sock.close();
        Sock = null;
      }

      throw new Exception("Could not establish connection to host");
    }
    else
      return;
  }

  /*
   * This function is used to connect client with auth/msvc service through vnetd
   * @params authService='true' if client is intended to make authentication
   * query to NBU. If client is to connect other services sitting
   * inside NBU. authService will be set to 'false'
   * @params ipcStringForNonAuthService if authService is false this shall
   * connect client to appropriate service as indicated by ipcString
   */
  protected static void connectToServiceViaVNETD(boolean authService, String ipcStringForNonAuthService,
                                                 boolean ignore, Socket sock) throws IOException, ConnectException, CantConnectToAuthServViaVNETDException {
    DataInputStream sIn = null;
    DataOutputStream sOut = null;
    int bytesRead = 0;
    byte vnVersion = (byte) ((authService) ? 52 : 49);
    byte [] versionOut = {vnVersion, 0};
    byte [] versionIn = new byte[2];
    byte [] versionBadOut = {45, 49, 0}; // send only the first two bytes
    byte vnServiceReq = (byte) ((authService) ? 54 : 50);
    byte [] reqServiceSocket = {vnServiceReq, 0};
    String serviceName = (authService) ? "bpjava-msvc" : ipcStringForNonAuthService;
    Debug.println("Connecting via... authService : " + authService + " :: ServiceName(ipcString) : " + serviceName);

    // Also send a null terminating char after the service name
    int serviceBytesOutArrLen = serviceName.getBytes().length + 1;
    byte [] serviceBytesOut = Arrays.copyOf(serviceName.getBytes(),serviceBytesOutArrLen);
    serviceBytesOut[serviceBytesOutArrLen - 1] = 0;


    byte VN_STATUS_SUCCESS = 48;
    byte[] successIn = new byte[3];

    sOut = new DataOutputStream(sock.getOutputStream());
    sIn = new DataInputStream(sock.getInputStream());
    sOut.write(versionOut, 0, 2);
    bytesRead = sIn.read(versionIn, 0, 2);
    if (bytesRead >= 1 && versionIn[0] == vnVersion) {
      sOut.write(versionOut, 0, 2);
      sOut.write(reqServiceSocket, 0, 2);
      sOut.write(serviceBytesOut, 0, serviceBytesOutArrLen);
      bytesRead = sIn.read(successIn, 0, 3);
      if (!(bytesRead >= 1 && successIn[0] == VN_STATUS_SUCCESS)) {
        sOut.close();
        sIn.close();

        String msg = "";
        if (authService) {
          msg = SharedUtil.format("Connection to authentication service via VNETD is unsuccessful - status: {0}.", new String(successIn));
          throw new CantConnectToAuthServViaVNETDException(null, null, null, new NullPointerException(), CANT_CONNECT_AUTH_BPJAVA_MSVC_CODE, String.valueOf(VNETDPort_), null);
        } else {
          msg = SharedUtil.format("Connection to user service via VNETD is unsuccessful - status: {0}.", new String(successIn));
          throw new CantConnectToAuthServViaVNETDException(null, null, null, new NullPointerException(), CANT_CONNECT_BPJAVA_SUSVC_CODE, String.valueOf(VNETDPort_), null);
        }
      }
    } else {
        String msg = SharedUtil.format("Incompatible VNETD version: {0}.", new String(versionIn));
        sOut.write(versionBadOut, 0, 2);
        sOut.close();
        sIn.close();
        throw new java.net.ConnectException(msg);
    }
  }

  /**
	 * @throws NoLocalPortsAvailableException
	 * @throws InvalidNBJavaClientPortWinException
	 * @throws UnknownHostException
	 *
	 * Creates a socket to the given host and port. When a range of local
	 * ports is configured, the socket is bound to the next free port of
	 * that range. The local host address is looked up only once.
	 */

  @Override
  public Socket getSocket(int port, InetAddress inetAddress) throws NoLocalPortsAvailableException, InvalidNBJavaClientPortWinException, UnknownHostException, IOException {
    Socket sock = null;
    int stat = 0;

    if (rangeOfLocalPorts()) {
      boolean startedAtBeg = false;
      startingPort_ = nbjConfig_.getNextLocalPort();

      // The local host address is kept in a static variable.

      InetAddress myLocalHostInetAddr = null;

      synchronized (ServerInterface.class) {

      if (localHostInetAddr_ == null)
         localHostInetAddr_ = InetAddress.getLocalHost();

      myLocalHostInetAddr = localHostInetAddr_;
      }


      if ((debugLevel_ & 2) == 2)
        System.out.println("getSocket start: startingPort_ = " + startingPort_);

      while (stat == 0) { // outer while
        if (startingPort_ == begPort_)
          startedAtBeg = true;

        for (int localPortToTry = startingPort_; localPortToTry <= endPort_; localPortToTry++) {
          if ((debugLevel_ & 2) == 2) {
            System.out.println("getSocket beg for loop: startingPort_ = " + startingPort_);
            System.out.println("getSocket beg for loop: localPortToTry = " + localPortToTry);
          }
          try {
            sock = new Socket(inetAddress, port, myLocalHostInetAddr, localPortToTry);

            if (sock != null) {
              if ((debugLevel_ & 2) == 2)
                System.out.println("getSocket: sock CREATED: localPortToTry = " + localPortToTry);

              stat = 1;
              localPort = localPortToTry;
              nbjConfig_.setNextLocalPort((localPort + 1));
              break;
            }
          } catch (SocketException se) {
            if ((debugLevel_ & 2) == 2) {
              System.out.println(se);
              System.out.println("getSocket exception for port = " + localPortToTry);
            }
          }
        } // end of for loop

        if (stat == 0 && startedAtBeg) {
          // the whole range has been tried
          String errMsg = SharedUtil.format("No ports available in range {0} through {1} per the NBJAVA_CLIENT_PORT_WINDOW configuration option.", new Object[]{String.valueOf(begPort_), String.valueOf(endPort_)});
          throw new NoLocalPortsAvailableException(errMsg);
        }

        if (startedAtBeg == false)
          startingPort_ = begPort_;
      }
    } else
      sock = new Socket(inetAddress, port);

    return sock;
  }

  /**
   * Sends a logon request; 100 logs on to the user service, any other
   * code sends the full logon to the authentication service.
   */
  protected void logon(int logon_request_code, AuthenticationTypeEnum authType, AuthorizationContextAttributes authorizationContextAttributes) {
      final int LOGON_TO_MSERVER_LINES = 9;

      if ((debugLevel_ & 0x200) == 512) {
          System.out.println("ServerInterface:logon(" + logon_request_code + "):[" +
              m_strUser + "][" + m_strHost + "][" + m_intPort + "][" + getInitialHost() + "]");
      }

      ServerRequestPacket srp = new ServerRequestPacket();

      if (logon_request_code == 100) {
          srp.dataToServer = new String[6];
          srp.dataToServer[5] = m_sessionToken;
      }
      else {
          srp.dataToServer = new String[LOGON_TO_MSERVER_LINES];
          srp.dataToServer[4] = (getAppVersion(m_intAppVersion) + " " + "IPC");
          srp.dataToServer[5] = m_sessionToken;
          srp.dataToServer[6] = authType.getName();
          srp.dataToServer[8] = "";
          if(authType == AuthenticationTypeEnum.JWT) {
              srp.dataToServer[7] = authorizationContextAttributes.getJwtToken().getToken();
              if(authorizationContextAttributes.getAuthToken() != null) {
                  srp.dataToServer[8] = authorizationContextAttributes.getAuthToken();
              }
              srp.dataToServer[0] = "";
              m_strMPassword = "";
          } else {
              srp.dataToServer[7] = "";
              srp.dataToServer[0] = m_strUser;
          }
      }

      srp.pCode      = logon_request_code;
      srp.dataToServer[1] = m_strHost;
      srp.dataToServer[2] = srp.serverLocale;
      srp.dataToServer[3] = m_strMPassword;

      sendToServer(srp, false);  // And don't mangle

      if ((debugLevel_ & 0x200) == 512)
          System.out.println("END OF logon: " + logon_request_code);
  }

  protected ServerRequestPacket getRealDir (int options, String filename) throws ServerException
  {
	    ServerRequestPacket srp = new ServerRequestPacket();
	    srp.dataToServer = new String[1];
	    srp.pCode = 115;
	    srp.dataToServer[0]  = filename;

	    sendToServer(srp);
	    srp = getFromServer();

	    return srp;

  }



  protected void setDebugLevel(int lev) {
    debugLevel_ = lev;

    if (debugLevel_ > 0)
      System.out.println("ServerInterface:setDebugLevel:" + lev);
  }

  protected int getDebugLevel() { return debugLevel_; }

  protected synchronized void sendToServer(ServerRequestPacket srp) throws ServerException {
    requestStartTime = System.currentTimeMillis();
    if ((debugLevel_ & 2) == 2)
      System.out.println("ServerInterface:sendToServer:BEGIN");

  // Exchange keys first when mangling is in use.

  if (isMangleJNIAvailable()) {
    if (mangleIt_) {
      exchangeRandomKey(118, false);
    } else if (mangleOnlyExecProtocols_) {

      // Only these protocols are mangled; for the rest mangling is turned off.

      switch (srp.pCode) {
        case 0:
        case 1:
        case 9:
        case 13:
        case 214:
        case 216:
        case 217:
        case 239:
          exchangeRandomKey(118, false);
          break;
        default:
          if (guiKey.charAt(0) != '-') {
            exchangeRandomKey(118, true);
          }
          break;
      }
    }// end of if (mangleOnlyExecProtocols_)
  } // end of if (isMangleJNIAvailable())

  checkRetry();
  srp.errorMessage = "";
  srp.statusCode = 0;
  sendToServer(srp, false);
  }// end of sendToServer(ServerRequestPacket srp)

  // Log on again if the original socket is not set.

  protected synchronized void checkRetry() throws ServerException {
    if (SockORG == null) {
      System.out.println("ServerInterface:sendToServer:NEEDED TO LOGON. SockORG == null, CheckRetry invoked.");

      HostConnection loggedInHost = hostConnectionsMgr.getLoggedInHostConnection();
      Logon(m_strHost, m_strUser, m_strPassword, false, null,loggedInHost.getAuthType(), loggedInHost.getAuthorizationContextAttributes());
    }
  }

  public void notifyReadSend() {
    notify();
  }

  protected synchronized void sendToServer(ServerRequestPacket srp, boolean ignore) {
    if ((debugLevel_ & 2) == 2)
      System.out.println("ServerInterface:sendToServer(private):ToServerB=" + ToServerB );

    waitForSend();

    // Make a clone of the passed in SRP for our very own use.
    try {
      SRP = (ServerRequestPacket) srp.clone();
    } catch (CloneNotSupportedException clnse) {
      System.out.println("sendToServer:Exception:\n" + clnse);
      SRP   = srp;
    }

    if ((debugLevel_ & 2) == 2)
      System.out.println("ServerInterface:sendToServer(private) - just before setting monitors.");

    FromServerB = false;
    ToServerB   = true;
    notifyReadSend();
  }// end of sendToServer(ServerRequestPacket srp, boolean ignore)

  protected void waitForSend() {
    try	{
      while (ToServerB) {
        wait(1000);
      }
    } catch (InterruptedException ie) {
      if ((debugLevel_ & 2) == 2) {
        System.out.println("THREAD:" + this.toString() + "ServerInterface:InterruptedException (sendToServer): " + ie);
        ie.printStackTrace();
      }

      // Make sure that we cleanup if an exception occurred of this cause.

      StopServerIntf();
    }
  }

  protected void waitForRead() {
    try	{
      while (!FromServerB) {
        wait();
      }
    } catch (InterruptedException ie) {
      if ((debugLevel_ & 2) == 2) {
        System.out.println("THREAD:" + this.toString() + "ServerInterface:InterruptedException (getFromServer): " + ie);
        ie.printStackTrace();
      }

      // Make sure that we cleanup if an exception occurred of this cause.

      StopServerIntf();
    }

    if ((debugLevel_ & 2) == 2)
      System.out.println("ServerInterface:getFromServer End.");
  }


  protected synchronized ServerRequestPacket getFromServer() {
    if ((debugLevel_ & 2) == 2)	{
      System.out.println("ServerInterface:getFromServer Start:FromServerB=" + FromServerB );
      System.out.println("ServerInterface:getFromServer Start:ToServerB=" + ToServerB );
    }

    waitForRead();

    try {
      ServerRequestPacket srpPacket = (ServerRequestPacket) SRP.clone();
      requestEndTime = System.currentTimeMillis();
      srpPacket.setRequestTimeTaken(requestEndTime - requestStartTime);
      // Status 108 is passed on as success; its error message is sent as an event to the listeners.
      if (srpPacket.statusCode == 108) {
          srpPacket.statusCode = 0;
          // if error message is not empty then only show the error.
          if (srpPacket.errorMessage != null && !srpPacket.errorMessage.equals("")) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.setErrorCode(108);
            errorInfo.setErrorMessage(srpPacket.errorMessage);
            ErrorEvent errorStatusEvent = new ErrorEvent(this, errorInfo);
            fireErrorStatusEvent(errorStatusEvent);
          }
      }
      return (srpPacket);
    } catch (CloneNotSupportedException clnse) {
      System.out.println("getFromServer:Exception:\n" + clnse);
      return (SRP);
    }
  }

  protected void StopServerIntf() {
    StopServerIntf(false);
  }

  protected void StopServerIntf(boolean appShutdown) {

    if ((debugLevel_ & 2) == 2) {
      synchronized(this) {
	    System.out.println("$%$% ServerInterface:StopServerIntf:" + m_strHost + ":" +
	                        m_intPort + ":" + appShutdown + ":" + this.siThreadName);
	  }
    }

    if (m_blLoggedOn && appShutdown) {
      shutdown(true);
      HostConnection loggedInHost = hostConnectionsMgr.getLoggedInHostConnection();
      HostConnection hostConnection = hostConnectionsMgr.getHostConnection(m_strUser, getInitialHost(), m_strPassword, loggedInHost.getAuthType(),loggedInHost.getAuthorizationContextAttributes());
     if (hostConnection.getConnectionCount() <= 0) {
        setInitialHost(null);
        setInitialLogonComplete(false);
      }
    } else {
      ServerInterfaceRun = false;
    }
  }

  /**
   * getAuthorization - Check the auth.conf levels of the user
   */
  protected boolean getAuthorization(String comp, String auth_req) throws ServerException {

    if ((debugLevel_ & 0x200) == 512)
      System.out.println("getAuthorization:[" + comp + "][" + auth_req + "][" + m_strAuth + "]");

    boolean r_ok = false;

    if (m_strAuth.length() > 0) {
      StringTokenizer st;
      StringTokenizer st2;
      StringTokenizer st3;

      st = new StringTokenizer(m_strAuth, " \t");
      // Process each token in auth.conf
      while (st.hasMoreTokens()) {
        String token = st.nextToken();

        st2 = new StringTokenizer(token, "=");
        // higher level token - Admin/Backup etc
        if (st2.hasMoreTokens()) {
          String comp_str = st2.nextToken();
          if (comp_str.equalsIgnoreCase(comp)) {
            if (auth_req.length() == 0) {
              r_ok = true;
              break;
            }

            if (st2.hasMoreTokens()) {
              String auth = st2.nextToken();
              st3 = new StringTokenizer(auth, "+");
              while (st3.hasMoreTokens()) {
                String auth_req_str = st3.nextToken();
                if (auth_req_str.equalsIgnoreCase("all")) {
                  r_ok = true;
                  break;
                } else if (auth_req_str.equalsIgnoreCase(auth_req)) {
                    r_ok = true;
                    break;
                }
              }
            }
          }
        }
      }
    }

    if ((debugLevel_ & 0x200) == 512)
      System.out.println("getAuthorization:[" + comp + "][" + auth_req + "][" + m_strAuth + "]:" + r_ok);

    return r_ok;
  }

  protected String getAuthString() {
    return m_strAuth;
  }

  protected String[] getAuthConfFileData() {
    return m_strAuthConf;
  }

  // Loops through the auth.conf lines and returns the levels of the
  // first line that matches the user. If no line matches, the levels
  // of the general '*' entry are returned, or "" if there is none.

  private String getAuthorizationString(ServerRequestPacket srp, String user, boolean onPC) {

    if ((debugLevel_ & 2) == 2)
      timeStamp("getAuthorizationString:[" + user + "]" + srp.toString());

    String general_auth      = "";
    String r_auth      = "";
    String line;

    generalUserNotMatchedInAuth = false;

    boolean all_ok = false;
    int index = 0;
	int startingElement = 2;
    int len = srp.dataFromServer.length;
	if ( len > startingElement )
	{
		readDataFromServer(SRP.dataFromServer[startingElement]);
		startingElement++;
	}

    m_strAuthConf = new String[len-startingElement];

	int j = 0;
    // Process each entry and determine if the user matches
    for (int i = startingElement; i < len; i++) {
      m_strAuthConf[j++] = srp.dataFromServer[i];
      line = srp.dataFromServer[i];
      if ((line.length() > 0) && (line.charAt(0) != '#')) {
        try {
          index = line.indexOf("=");

          if(index == -1) {
            Debug.println("Following line in auth.conf is incorrectly formatted" + line);
            continue;
          }

          while (line.charAt(index) != ' ') index--;
          r_auth = new String(line.substring(index + 1) + " ");
          while (line.charAt(index) == ' ') index--;
          String r_user = new String(line.substring(0, index + 1));

          // On a PC the user name is compared ignoring case.

          if (onPC) {
            if (r_user.equalsIgnoreCase(user)) {
              all_ok = true;
              generalUserNotMatchedInAuth = false;
              break;
            }
          } //end of if (onPC)
          else { // not on a PC
            if (r_user.equals(user)) {
              all_ok = true;
              generalUserNotMatchedInAuth = false;
              break;
            }
          } // end of if (onPC) ... else not on PC

          if ((!all_ok) && r_user.equals("*")) {
            generalUserNotMatchedInAuth = true;
            general_auth = r_auth;
          }
        } //end try
        catch(StringIndexOutOfBoundsException e) {
          if ((debugLevel_ & 2) == 2) {
            Debug.println
              ("Following line in auth.conf is incorrectly formatted:\n" + line);
            Debug.println("It has been ignored.");
          }
        }
      } // end if if ((line.length() > 0) && (line.charAt(0) != '#'))
    }

    if (!all_ok) {
      // Use the general entry if a '*' entry was encountered.

      if (generalUserNotMatchedInAuth) {
        r_auth = general_auth;
      } else {
        r_auth = "";
      }
    }

    if ((debugLevel_ & 2) == 2)
      timeStamp("End getAuthorizationString:[" + user + "] Level:[" +
                r_auth + "] All OK:[" + all_ok + "]");
    return r_auth;
  } // end of private String getAuthorizationString(ServerRequestPacket srp, String user, boolean onPC)

  static void timeStamp(String comment) {
    Date d = new Date();
    DateFormat df = DateFormat.getDateTimeInstance();
    df.setTimeZone(TimeZone.getDefault());

    System.out.print(df.format(d) + " ");
    System.out.println(comment);
  }

  public void shutdown(boolean siShutdown)
  {
    shutdown(siShutdown, false);
  }

  /**
   * Closes connections
   */
  private void shutdown(boolean siShutdown, boolean initialLoginRequired) {
      Debug.println(-1,  "[Session] shutdown SI, siShutdown:" + siShutdown + ", initialLoginRequired:" + initialLoginRequired);
      if ((debugLevel_ & 2) == 2) {
          System.out.println("##shutdown:siShutdown=" + siShutdown + ":initialLoginRequired=" +
              initialLoginRequired);
      }
      AuthenticationTypeEnum authType = null;

      AuthorizationContextAttributes authorizationContextAttributes = null;
      if(null != hostConnectionsMgr) {
		  HostConnection loggedInHost = hostConnectionsMgr.getLoggedInHostConnection();
		  if (null != loggedInHost) {
			  authType = loggedInHost.getAuthType();
			  authorizationContextAttributes = loggedInHost.getAuthorizationContextAttributes();
			  if (initialLoginRequired) {
                 hostConnectionsMgr.removeHostConnection(m_strUser, m_strHost);
              }
              else {
                 hostConnectionsMgr.updateHostConnectionCount(m_strUser, m_strHost,true);
              }

			  hostConnectionsMgr.getHostConnection(m_strUser, m_strHost, m_strPassword,authType, authorizationContextAttributes);
		  }
      }
      if (Sock != null) {
          System.out.println("##shutdown:Closing socket on " +
              m_intPort + " for " + m_strUser + " on " + m_strHost + "\n");
          try {
              Debug.println("Closing the socket");
              if (Sock instanceof VxATSocket) {
                 ((VxATSocket) Sock).close();
              }
              if (null != sockOS) {
                  sockOS.close();
              }
              if (null != Sockin) {
                  Sockin.close();
              }
              if (null != sockIS) {
                  sockIS.close();
              }
              if (null != SockORG) {
                  SockORG.close();
                  SockORG = null;
              }
          } catch (IOException ioe) {
              if ((debugLevel_ & 2) == 2)
                  System.out.println("ServerInterface:shutdown: " + ioe);
          }
      } else {
          if ((debugLevel_ & 2) == 2)
              System.out.println("##shutdown:socket already closed (Sock=null)" +
                  m_intPort + " for " + m_strUser + " on " + m_strHost);
      }

    Sockin = null;
    Sockout = null;
    Sock = null;
    m_blLoggedOn = false;

    if (siShutdown) {
        ServerInterfaceRun = false;
    }
  }

  @Override
  public synchronized void run() {
    boolean mangleProtoLine = mangleIt_;

    // SHOULD NEVER GET HERE if WEB MODE
    if (ServerRequestPool.isWebMode()) {
      System.out.println("ServerInterface:run NEVER hit for non-javaGUI");
      return;
    }

    ToServerB = false;

    if ((debugLevel_ & 2) == 2) {
      System.out.println("ServerInterface:run:ToServerB:" + ToServerB );
      System.out.println("ServerInterface:run:main loop");
    }

    notifyReadSend();

    if ((debugLevel_ & 2) == 2) {
      System.out.println("+++Thread started(run):siThreadName:" + siThreadName );
      siThreadName = this.toString();
      System.out.println("+++Thread started(run): " + siThreadName);
    }

    // Serve requests until stopped, then shut the connection down.
    while(ServerInterfaceRun)
    {
      try {
        while (!ToServerB){
          wait(1000);
          if (!ServerInterfaceRun){
            break;
          }
        }// send to server

        if (!ServerInterfaceRun) break;

      } catch(InterruptedException ie) {
        if ((debugLevel_ & 2) == 2)
          System.out.println("ServerInterface:run:InterruptedException: " + ie);
      }

      mangleProtoLine = executeRun(mangleProtoLine);
    }

    shutdown(false);

    if ((debugLevel_ & 2) == 2) {
      System.out.println("---Thread stopped: " + this.toString());
      siThreadName = "";
    }
  }

  protected boolean executeRun(boolean mangleProtoLine) {

    int pc = SRP.pCode;

    String outGoingKey = "";

    switch (pc) {
      case 0: case 1: case 2: case 3: case 4: case 5: case 7: case 8: case 9:
      case 12: case 13:
      case 100: case 115: case 116: case 118: case 119: case 120:
      case 122: case 123: case 124: case 125: case 126: case 127: case 128:
      case 180: case 181: case 199:
      case 201: case 202: case 203: case 204: case 205: case 206:
      case 209: case 210: case 213: case 214: case 216: case 217:
      case 219: case 220: case 221: case 222: case 224:
      case 226: case 227: case 228: case 229: case 230: case 231: case 232: case 233:
      case 236: case 237: case 238: case 239: case 240: case 241: case 242:
      case 500: case 501: case 502: case 503: case 504: case 505: case 506: case 507: case 508: case 509:
      case 1233:
        if ((debugLevel_ & 2) == 2)
          System.out.println(SRP.toString());

        if (pc == 118) {
          outGoingKey = SRP.dataToServer[0];
        }

  		try {
  			// These requests are sent with another code and as UTF-8.
  			if (240 == pc ) {
  				SRP.pCode = 3;
                SRP.sendAsUtf8 = true;
  			}else if (241 == pc ) {
  				SRP.pCode = 2;
                SRP.sendAsUtf8 = true;
  			}else if (1233 == pc ) {
  				SRP.pCode = 233;
                SRP.sendAsUtf8 = true;
  			}else if (232 == pc) {
  				SRP.pCode = 231;
                SRP.sendAsUtf8 = true;
  			}else if (204 == pc) {
				SRP.pCode = 203;
				SRP.sendAsUtf8 = true;
			}

          sendArrayToJCava(mangleProtoLine, pc);

          getArrayFromJCava(mangleProtoLine, pc);
	    } catch (Exception e) {
      if ((debugLevel_ & 2) == 2) {
        System.out.println("#$#$# Exception: " + e);
        System.out.println(SRP.toString());
      }

      if (e instanceof IOException) {
        SRP.statusCode = CONNECTION_BROKEN_CODE;
        SRP.errorMessage = getLocalizedSeMsg(SRP.statusCode) +
            "  " + ERR_Check_Log_File;

        System.out.println("Socket connection to the NB-Java user service has been broken.  \nException:" + e);
	  }
	  else if(e instanceof ServerProtocolException) {
	    SRP.statusCode = JCAVA_PROTOCOL_ERROR_CODE;
	    SRP.errorMessage = ERR_JCava_Protocol_Error +
	               "  " + ERR_Check_Log_File;
	    }
      else {
        SRP.statusCode = JCAVA_INTERFACE_ERROR_CODE;
        SRP.errorMessage = getLocalizedSeMsg(SRP.statusCode) +
            "  " + ERR_Check_Log_File;

        System.out.println("NB-Java application server interface error:\n  " + "\nException:" + e);
      }

      shutdown(false, true);

    } catch (Error err) {
      if ((debugLevel_ & 2) == 2) {
        System.out.println("#$#$# Error: " + err);
        System.out.println(SRP.toString());
      }

      SRP.statusCode = JCAVA_INTERFACE_ERROR_CODE;
      SRP.errorMessage = getLocalizedSeMsg(SRP.statusCode) + "  " + ERR_Check_Log_File;
      System.out.println("NB-Java application server interface error:\n  "  + "\nException:" + err);
      shutdown(false, true);
    }

    if (pc == 118) {

      // A key starting with '-' turns mangling off.

      if (outGoingKey.charAt(0) == '-')
        mangleProtoLine = false;
      else
        mangleProtoLine = true;
    }


    FromServerB = true;
    ToServerB   = false;
    notifyReadSend();
    break;

      // The auxiliary data is inserted as the second line.

      case 6:
      case 10: {
        if (SRP.pCode == 10) {
          SRP.sendAsUtf8 = true;
        }
        SRP.pCode = 6;
        int aLen = SRP.dataToServer.length;
        String [] tmpArray = new String[aLen];

        int n;

        for (n = 0; n < aLen; n++) {
          tmpArray[n] = SRP.dataToServer[n];
        }

        //Expand Array and insert in second pos.

        SRP.dataToServer = new String[aLen+1];
        SRP.dataToServer[0] = tmpArray[0];
        SRP.dataToServer[1] = SRP.auxData[0].toString();

        // Copy remaining

        for (n = 1; n < aLen; n++) {
            SRP.dataToServer[n+1] = tmpArray[n];
        }

        tmpArray = null;// Help GC

        try {
          sendArrayToJCava(mangleProtoLine);
          getArrayFromJCava(mangleProtoLine);
        } catch (Exception e) {
          if ((debugLevel_ & 2) == 2) {
            System.out.println("#$#$# Exception: " + e);
            System.out.println(SRP.toString());
          }

          if (e instanceof IOException) {
            SRP.statusCode = CONNECTION_BROKEN_CODE;
            SRP.errorMessage = getLocalizedSeMsg(SRP.statusCode) +
                "  " + ERR_Check_Log_File;

            System.out.println("Socket connection to the NB-Java user service has been broken.  \nException:" + e);
	  }
	  else if(e instanceof ServerProtocolException) {
	    SRP.statusCode = JCAVA_PROTOCOL_ERROR_CODE;
	    SRP.errorMessage = ERR_JCava_Protocol_Error +
	               "  " + ERR_Check_Log_File;
	    }
          else {
            SRP.statusCode = JCAVA_INTERFACE_ERROR_CODE;
            SRP.errorMessage = getLocalizedSeMsg(SRP.statusCode) +
                "  " + ERR_Check_Log_File;

            System.out.println("NB-Java application server interface error:\n  " + "\nException:" + e);
          }

          shutdown(false, true);

        } catch (Error err) {
          if ((debugLevel_ & 2) == 2) {
            System.out.println("#$#$# Error: " + err);
            System.out.println(SRP.toString());
          }

          SRP.statusCode = JCAVA_INTERFACE_ERROR_CODE;
          SRP.errorMessage = getLocalizedSeMsg(SRP.statusCode) +
              "  " + ERR_Check_Log_File;

          System.out.println("NB-Java application server interface error:\n  " + "\nException:" + err);
          shutdown(false, true);
        }

        FromServerB = true;
        ToServerB   = false;
        notifyReadSend();
        break;
      }

      // The auxiliary data is inserted as the first line.

      case 11:
      case 235: {
        int aLen = SRP.dataToServer.length;
        String [] tmpArray = new String[aLen];

        int n;

        for (n = 0; n < aLen; n++) {
          tmpArray[n] = SRP.dataToServer[n];
        }

        SRP.dataToServer = new String[aLen+1];
        SRP.dataToServer[0] = SRP.auxData[0].toString();

        for (n = 0; n < aLen; n++) {
            SRP.dataToServer[n+1] = tmpArray[n];
        }

        tmpArray = null;// Help GC

        if (235 == SRP.pCode) {
          SRP.sendAsUtf8 = true;
        }

        try {
          sendArrayToJCava(mangleProtoLine);
          getArrayFromJCava(mangleProtoLine);
        } catch (Exception e) {
          if ((debugLevel_ & 2) == 2) {
            System.out.println("#$#$# Exception: " + e);
            System.out.println(SRP.toString());
          }

          if (e instanceof IOException) {
            SRP.statusCode = CONNECTION_BROKEN_CODE;
            SRP.errorMessage = getLocalizedSeMsg(SRP.statusCode) +
                "  " + ERR_Check_Log_File;

            System.out.println("Socket connection to the NB-Java user service has been broken.  \nException:" + e);
	  }
	  else if(e instanceof ServerProtocolException) {
	    SRP.statusCode = JCAVA_PROTOCOL_ERROR_CODE;
	    SRP.errorMessage = ERR_JCava_Protocol_Error +
	               "  " + ERR_Check_Log_File;
	    }
          else {
            SRP.statusCode = JCAVA_INTERFACE_ERROR_CODE;
            SRP.errorMessage = getLocalizedSeMsg(SRP.statusCode) +
                "  " + ERR_Check_Log_File;

            System.out.println("NB-Java application server interface error:\n  " + "\nException:" + e);
          }

          shutdown(false, true);

        } catch (Error err) {
          if ((debugLevel_ & 2) == 2) {
            System.out.println("#$#$# Error: " + err);
            System.out.println(SRP.toString());
          }

          SRP.statusCode = JCAVA_INTERFACE_ERROR_CODE;
          SRP.errorMessage = getLocalizedSeMsg(SRP.statusCode) +
              "  " + ERR_Check_Log_File;

          System.out.println("NB-Java application server interface error:\n  " + "\nException:" + err);
          shutdown(false, true);
        }

        FromServerB = true;
        ToServerB   = false;
        notifyReadSend();
        break;
      }

      case 15:
      case 16:
        if ((debugLevel_ & 2) == 2)
          System.out.println(SRP.toString());

        if ( pc == 15 ) {
          SRP.pCode = 5;
        }
        else if (pc == 16) {
          SRP.pCode = 4;
        }
        SRP.sendAsUtf8 = true;

        try {
          sendArrayToJCava(mangleProtoLine);
          getArrayFromJCava(mangleProtoLine);
        } catch (Exception e) {
          if ((debugLevel_ & 2) == 2) {
            System.out.println("#$#$# Exception: " + e);
            System.out.println(SRP.toString());
          }

          if (e instanceof IOException) {
            SRP.statusCode = CONNECTION_BROKEN_CODE;
            SRP.errorMessage = getLocalizedSeMsg(SRP.statusCode) +
                "  " + ERR_Check_Log_File;

            System.out.println("Socket connection to the NB-Java user service has been broken.  \nException:" + e);
	  }
	  else if(e instanceof ServerProtocolException) {
	    SRP.statusCode = JCAVA_PROTOCOL_ERROR_CODE;
	    SRP.errorMessage = ERR_JCava_Protocol_Error +
	               "  " + ERR_Check_Log_File;
	    }
          else {
            SRP.statusCode = JCAVA_INTERFACE_ERROR_CODE;
            SRP.errorMessage = getLocalizedSeMsg(SRP.statusCode) +
                "  " + ERR_Check_Log_File;

            System.out.println("NB-Java application server interface error:\n  " + "\nException:" + e);
          }

          shutdown(false, true);

        } catch (Error err) {
          if ((debugLevel_ & 2) == 2) {
            System.out.println("#$#$# Error: " + err);
            System.out.println(SRP.toString());
          }

          SRP.statusCode = JCAVA_INTERFACE_ERROR_CODE;
          SRP.errorMessage = getLocalizedSeMsg(SRP.statusCode) +
              "  " + ERR_Check_Log_File;

          System.out.println("NB-Java application server interface error:\n  " + "\nException:" + err);
          shutdown(false, true);
        }

          FromServerB = true;
          ToServerB   = false;
          notifyReadSend();

          break;

      // Requests whose reply is read as one large block of data.

      case 17:
      case 18:
      case 19:
      case 20:
        if ((debugLevel_ & 2) == 2)
          System.out.println(SRP.toString());

        if (pc == 18) {
          SRP.pCode = 17;
          SRP.sendAsUtf8 = true;
        }
        else if (19 == pc) {
          SRP.sendAsUtf8 = true;
        }
        else if (pc == 20) {
          SRP.pCode = 20;
          SRP.sendAsUtf8 = true;
        }

        try {
          sendArrayToJCava(mangleProtoLine);
          getLargeDataFromJCava(mangleProtoLine);
        } catch (Exception e) {
          if ((debugLevel_ & 2) == 2) {
            System.out.println("#$#$# Exception: " + e);
            System.out.println(SRP.toString());
          }

          if (e instanceof IOException) {
            SRP.statusCode = CONNECTION_BROKEN_CODE;
            SRP.errorMessage = getLocalizedSeMsg(SRP.statusCode) +
                "  " + ERR_Check_Log_File;

            System.out.println("Socket connection to the NB-Java user service has been broken.  \nException:" + e);
	  }
	  else if(e instanceof ServerProtocolException) {
	    SRP.statusCode = JCAVA_PROTOCOL_ERROR_CODE;
	    SRP.errorMessage = ERR_JCava_Protocol_Error +
	               "  " + ERR_Check_Log_File;
	    }
          else {
            SRP.statusCode = JCAVA_INTERFACE_ERROR_CODE;
            SRP.errorMessage = getLocalizedSeMsg(SRP.statusCode) +
                "  " + ERR_Check_Log_File;

            System.out.println("NB-Java application server interface error:\n  " + "\nException:" + e);
          }

          shutdown(false, true);

        } catch (Error err) {
          if ((debugLevel_ & 2) == 2) {
            System.out.println("#$#$# Error: " + err);
            System.out.println(SRP.toString());
          }

          SRP.statusCode = JCAVA_INTERFACE_ERROR_CODE;
          SRP.errorMessage = getLocalizedSeMsg(SRP.statusCode) +
              "  " + ERR_Check_Log_File;

          System.out.println("NB-Java application server interface error:\n  " + "\nException:" + err);
          shutdown(false, true);
        }

        FromServerB = true;
        ToServerB   = false;
        notifyReadSend();
        break;

      //
      // ** LOGON
      //

      case 101: {
        StringTokenizer st = null;

      if ((debugLevel_ & 2) == 2)
          System.out.println("ServerInterface: " + "LOGON_TO_MSERVER");

      try {
        sendArrayToJCava(false); // NO MANGLING
        getArrayFromJCava(false);  // NO MANGLING
      } catch (Exception e) {
        if ((debugLevel_ & 2) == 2)
          System.out.println("$$- Exception (LOGON_TO_MSERVER): " + e);

      if (e instanceof ServerProtocolException) {
        SRP.statusCode = JCAVA_PROTOCOL_ERROR_CODE;
        SRP.errorMessage = getLocalizedSeMsg(SRP.statusCode) +
          "  " + ERR_Check_Log_File;
        }
        else {
          SRP.statusCode = CANT_CONNECT_CODE;

          SRP.errorMessage = getLocalizedSeMsg(SRP.statusCode) + "  " + ERR_Check_Log_File;

          System.out.println(SharedUtil.format("Can not connect to the NB-Java authentication service on {0} on the configured port - {1}.", new Object[]{m_strHost, String.valueOf(msvcPort_)}) + "  " + "Exception:\n" + e);
        }
      } catch (Error err) {
          if ((debugLevel_ & 2) == 2)
            System.out.println("$$- Error (LOGON_TO_MSERVER): " + err);

          SRP.statusCode = CANT_CONNECT_CODE;

          SRP.errorMessage = getLocalizedSeMsg(SRP.statusCode) + "  " + ERR_Check_Log_File;

          System.out.println(SharedUtil.format("Can not connect to the NB-Java authentication service on {0} on the configured port - {1}.", new Object[]{m_strHost, String.valueOf(msvcPort_)}) + "  " + "Exception:\n" + err);
        }

      if(Debug.printCmds)
        System.out.println(SRP.toString(false));

      int tokenNum = 0;

      if (SRP.statusCode == 0) {
        try {
          String [] fields =  SRP.dataFromServer[0].split("\\s");
          if ( fields.length >= 6 ) {
            m_sessionCertFingerPrint = fields[5];
            Debug.println("Got sessionCertFingerPrint");
          }

          if(fields.length >= 7){
            m_sessionToken = fields[6];
            Debug.println("Got sessionToken");
          }

          // The first token is the user service port
          st = new StringTokenizer(SRP.dataFromServer[0], " ");
          tokenNum = st.countTokens();
          Integer UserPort = new Integer(st.nextToken());
          m_intPort = UserPort.intValue();

        } catch (Exception e) {
          System.out.println("Internal error:LOGON_TO_MSERVER: No port number returned");
          SRP.statusCode = JCAVA_INTERFACE_ERROR_CODE;
          SRP.errorMessage = getLocalizedSeMsg(SRP.statusCode) + "  " + ERR_Check_Log_File;
          System.out.println("NB-Java application server interface error:\n  Exception:\n" + e);
        }

      } else if (SRP.statusCode == 43) {
        SRP.statusCode = JCAVA_VERSION_MISMATCH_CODE;
        SRP.errorMessage = getLocalizedSeMsg(SRP.statusCode) +
            "  " + ERR_Check_Log_File;
    }

    if (SRP.statusCode == 0) {
      Integer serverVer = new Integer(0);

      if ( tokenNum < 2 ) {
        System.out.println("No server version data.");
        SRP.statusCode = JCAVA_VERSION_MISMATCH_CODE;
        SRP.errorMessage = getLocalizedSeMsg(SRP.statusCode) +
            "  " + ERR_Check_Log_File;
      }
      else {

          try {
            boolean isReleaseLevelCompatible = true;
            // The second token is the server version
            serverVer = new Integer(st.nextToken());
            if(st.hasMoreTokens())
            {
                m_strPC = new String(st.nextToken());
            }
            if (st.hasMoreTokens()) {
                m_serverRelLevel = st.nextToken();
                Debug.println("m_serverRelLevel value modified by server : "+m_serverRelLevel);
                HostGenderInfoProvider.setReleaseStringSetOnLogin(m_serverRelLevel);
            }

            m_intServerVersion = serverVer;

            if ( m_intServerVersion != m_intAppVersion ) {
                isReleaseLevelCompatible = false;
            } else if(!HostGenderInfoProvider.isLogOnVersionCompatible("9.1.0.1",
                  m_serverRelLevel)) {
                isReleaseLevelCompatible = false;
            }

            if (!isReleaseLevelCompatible) {
              versionCheck();
            }

          } catch (Exception e) {
                System.out.println("Can't parse server version data:"+serverVer);
                SRP.statusCode = JCAVA_VERSION_MISMATCH_CODE;
                SRP.errorMessage = getLocalizedSeMsg(SRP.statusCode) + "  " + ERR_Check_Log_File;
          }
          serverVer = null; // help GC
        }
    }

    if ( SRP.statusCode == 0 ) {
      if ( m_intPort == -1 ) {
        // The user service is reached through an IPC string.
        m_strIPCString = SRP.dataFromServer[1];
      }

      // Connect to User Service
      // First disconnect from AuthService
      try {
        Sockin.close();
        Sockin = null;

        Sockout.close();
        Sockout = null;

        sockIS.close();
        sockIS = null;

        sockOS.close();
        sockOS = null;

        Sock.close();
        Sock = null;
      } catch (IOException ioe) { System.out.println("ServerInterface:: " + ioe); }

      try {
        connectToServiceViaVNETD(false);
        try {
          this.Sockout = new MyPrintWriter(sockOS,true,"UTF-8");
         }
         catch(UnsupportedEncodingException exception) {
           this.Sockout = new MyPrintWriter(sockOS,true);
         }
      } catch(CRLVerificationException ex){
          System.out.println("CRLVerificationException");
          SRP.statusCode = ex.getErrorCode();
          SRP.errorMessage = ex.getErrorMsg();
      } catch(CertificateAuthenticationException cert_exp) {
          System.out.println("CertificateAuthenticationException");
          SRP.statusCode = cert_exp.getErrorCode();
          SRP.errorMessage = cert_exp.getErrorMsg();
      } catch (Exception e) {
        System.out.println("ServerInterface:Logon - Initial host:" + this.getInitialHost() + ", Current host:" + this.m_strHost +
            ", PBX port:" + PBXPort_);
        String msg = getLocalizedSeMsg(CANT_CONNECT_AUTH_PBX_CODE) + "  " + ERR_Check_Log_File;
        System.out.println(SharedUtil.format("Can not connect to the NB-Java authentication service on {0} on port {1}.", new Object[]{m_strHost, String.valueOf(PBXPort_)}) + "  " + "Exception:\n" + e);
        System.out.println("Could not connect to vnetd over PBX. Trying connection directly to vnetd service on port = "+VNETDPort_);
        System.out.println("ServerInterface:run: " + e);
        System.out.println("ServerInterface:run - Initial host=" + getInitialHost() + ":Current host=" + this.m_strHost + ":MS port=" + msvcPort_ + ":VNETD=" + VNETDPort_ + ":m_intPort=" + this.m_intPort + ":localPort=" + localPort + ":range use=" + localRangeOfPortsInUse_);
        SRP.statusCode = CANT_CONNECT_VNETD_CODE;
        SRP.errorMessage = getLocalizedSeMsg(SRP.statusCode) + "  " + ERR_Check_Log_File;
        System.out.println(SharedUtil.format("Can not connect to the NB-Java user service via VNETD on {0} on port {1}.", new Object[]{m_strHost, String.valueOf(VNETDPort_)}) + "  " + "\nException:" + e);
      }
    }

      // Determine the authorization levels from the auth.conf data.
      if (SRP.statusCode == 0) {
      if(tokenNum >= 3 && m_strPC.equals("true"))
        m_blPC = true;

        m_strAuth = getAuthorizationString(SRP, m_strUser, m_blPC);
          if (m_strAuth == "")
          {
            SRP.statusCode   = NO_AUTH_LEVEL_CODE;
            SRP.errorMessage = getLocalizedSeMsg(SRP.statusCode);
          }
          else if (m_strAuth.toUpperCase().indexOf("ADMIN= ") !=
              -1) {
            SRP.statusCode   = UNAUTHORIZED_CODE;
            SRP.errorMessage = getLocalizedSeMsg(SRP.statusCode);
          }
      }

      if (SRP.statusCode != 0) {
        shutdown(false, true);
      }

      ToServerB   = false;
      FromServerB = true;

      break;
      }

      case 225:
        if ((debugLevel_ & 2) == 2)
          System.out.println(SRP.toString());

        try {
          SRP.pCode = 224;
          SRP.sendAsUtf8 = true;
          sendArrayToJCava(mangleProtoLine);
          getArrayFromJCava(mangleProtoLine);
        } catch (Exception e) {
          if ((debugLevel_ & 2) == 2) {
            System.out.println("#$#$# Exception: " + e);
            System.out.println(SRP.toString());
          }

          if (e instanceof IOException) {
            SRP.statusCode = CONNECTION_BROKEN_CODE;
            SRP.errorMessage = getLocalizedSeMsg(SRP.statusCode) +
                "  " + ERR_Check_Log_File;

            System.out.println("Socket connection to the NB-Java user service has been broken.  \nException:" + e);
	  }
	  else if(e instanceof ServerProtocolException) {
	    SRP.statusCode = JCAVA_PROTOCOL_ERROR_CODE;
	    SRP.errorMessage = ERR_JCava_Protocol_Error +
	               "  " + ERR_Check_Log_File;
	    }
          else {
            SRP.statusCode = JCAVA_INTERFACE_ERROR_CODE;
            SRP.errorMessage = getLocalizedSeMsg(SRP.statusCode) +
                "  " + ERR_Check_Log_File;

            System.out.println("NB-Java application server interface error:\n  " + "\nException:" + e);
          }

          shutdown(false, true);

        } catch (Error err) {
          if ((debugLevel_ & 2) == 2) {
            System.out.println("#$#$# Error: " + err);
            System.out.println(SRP.toString());
          }

          SRP.statusCode = JCAVA_INTERFACE_ERROR_CODE;
          SRP.errorMessage = getLocalizedSeMsg(SRP.statusCode) +
              "  " + ERR_Check_Log_File;

          System.out.println("NB-Java application server interface error:\n  " + "\nException:" + err);
          shutdown(false, true);
        }

        FromServerB = true;
        ToServerB   = false;
        notifyReadSend();
        break;

      case SSO_AUTH:
        try {
          System.out.println("Sending Message Constants.SSO_AUTH");
          sendArrayToJCava(false);
          getArrayFromJCava(false);
          if (SRP.statusCode == 512) {
            JavaIOSlave jio = new JavaIOSlave(Sock.getInputStream(), Sock.getOutputStream());
            System.out.println("***** Loading WinSSO.authenticateSSO(Sock) ******");
            WinSSO.init();
            long returnCode = WinSSO.authenticateSSO(jio);
            if (returnCode == 0L) {
              WinSSO.setSSOSucceeded(true);
            }
            SRP.statusCode = (int) returnCode;
            SRP.errorMessage = Long.toString(returnCode);
            System.out.println("***** WinSSO.authenticateSSO(Sock) returned : " + SRP.errorMessage + " ******");
          }
        } catch (Exception e) {
          System.out.println("************ Exception in SSO_AUTH ******************");
          e.printStackTrace();
          System.out.println("Exception message : " + e.getMessage());
          SRP.exceptionObject = e;
        } catch (Throwable t) {
          t.printStackTrace();
        } finally {
          ToServerB   = false;
          FromServerB = true;
          notifyAll();
        }
        break;

      case SECURE_SSL:
        try {
          connectToServiceViaVNETD(SRP.dataToServer[0].equals(String.valueOf(true)));
        } catch (Exception e) {
          SRP.statusCode = 530;
          SRP.errorMessage = e.getMessage();
          SRP.exceptionObject = e;
          Debug.println(SRP.toString());
        } finally {
          FromServerB = true;
          ToServerB   = false;
          notifyReadSend();
        }
        break;

      // Key exchange sent without mangling.

      case 1181:
        outGoingKey = SRP.dataToServer[0];
        SRP.pCode = 118;
        try {
          sendArrayToJCava(false);
          getArrayFromJCava(false);
        } catch (Exception e) {
          if ((debugLevel_ & 2) == 2)
            System.out.println("$$- Exception (Internal RANDOM_KEY): " + e);

          if (e instanceof ServerProtocolException) {
            SRP.statusCode = JCAVA_PROTOCOL_ERROR_CODE;
            SRP.errorMessage = getLocalizedSeMsg(SRP.statusCode) + "  " + ERR_Check_Log_File;
          }
          else {
            SRP.statusCode = JCAVA_INTERFACE_ERROR_CODE;
            SRP.errorMessage = getLocalizedSeMsg(SRP.statusCode) + "  " + ERR_Check_Log_File;
            System.out.println("NB-Java application server interface error:\n  Exception:\n" + e);
          }
        } catch (Error err) {
          if ((debugLevel_ & 2) == 2)
            System.out.println("$$- Error (Internal RANDOM_KEY): " + err);

          SRP.statusCode = JCAVA_INTERFACE_ERROR_CODE;
          SRP.errorMessage = getLocalizedSeMsg(SRP.statusCode) + "  " + ERR_Check_Log_File;
          System.out.println("NB-Java application server interface error:\n  Exception:\n" + err);
        }

        if (outGoingKey.charAt(0) == '-')
          mangleProtoLine = false;
        else
          mangleProtoLine = true;

        ToServerB   = false;
        FromServerB = true;
        notifyAll();
        break;

		default:
			System.out.println("ServerInterface:UnknownCode:" + pc);
			ToServerB   = false;
			FromServerB = true;
			notifyReadSend();
			break;
	  }
	return mangleProtoLine;
	} // end of protected boolean executeRun(boolean mangleProtoLine)



  	protected void versionCheck() {
		  SRP.statusCode = JCAVA_VERSION_INCOMPATIBLE_CODE;
		  SRP.errorMessage = getLocalizedSeMsg(SRP.statusCode);
  	}


  // Create the first line of the data packet to be sent to the server:
  // the request code padded to 4 characters, followed by the line count
  // padded to 8 characters.

  protected static String createPLine(int pCode, int arrayLen) {
    return createPLine(pCode, arrayLen, false);
  }

  private static String createPLine(int pCode, int arrayLen, boolean onlyPCode) {

    String result  = null;
    Integer pCodeT = new Integer(pCode);
    int     pCodeLen = pCodeT.toString().length();

    Integer arrayLenT = new Integer(arrayLen);
    int     arrayLenLen = arrayLenT.toString().length();

    switch (pCodeLen) {
      // We must pad according to value of length

      case 1: result  = new String("   " + pCode);            break;
      case 2: result  = new String("  " + pCode);             break;
      case 3: result  = new String(" " + pCode);              break;
  		case 4: result  = pCodeT.toString();            		break;
      default: break;
    }

  	if(!onlyPCode) {
		  switch (arrayLenLen) {
			  // We must pad according to value of length
			  case 0: result += "        ";  break;
			  case 1: result += "       " + arrayLen;  break;
			  case 2: result += "      " + arrayLen;  break;
			  case 3: result += "     " + arrayLen;  break;
			  case 4: result += "    "  + arrayLen;  break;
			  case 5: result += "   "   + arrayLen;  break;
			  case 6: result += "  "    + arrayLen;   break;
			  case 7: result += " "     + arrayLen;  break;
			  case 8: result += ""      + arrayLen;  break;
			  default: break;
		  }
		}
  	return result;
  }

  private void sendArrayToJCava(boolean mangling, int pCode) throws Exception {
    if ((pCode == 180)
      || (pCode == 181)
      || (pCode == 199)) {

      sendXMLdataToJCava(mangling, pCode);
    }
    else {
      sendArrayToJCava(mangling);
    }
  }

  private void sendArrayToJCava(boolean mangling) throws Exception {

    requestStartTime = System.currentTimeMillis();

    Sockout = null;

    if (Sockout == null) {
      if ((debugLevel_ & 2) == 2)
        System.out.println("sendArrayToJCava: Creating Sockout");

        if(SRP.sendAsUtf8) {
        try {
          Sockout = new MyPrintWriter(sockOS,true,"UTF-8" );
          }
          catch(UnsupportedEncodingException exception) {
              Sockout = new MyPrintWriter(sockOS,true);
        }
        } else {
        Sockout = new MyPrintWriter(sockOS,true);
      }
    }

    int arrayLen = SRP.dataToServer.length;
    String secondLine = "";

    // Create first line and put on wire.

    String firstLine = createPLine(SRP.pCode, arrayLen);

    Sockout.print(firstLine);

    if ((debugLevel_ & 2) == 2) {
      timeStamp("sendArrayFromJCava:Start sending data to JCava:");
      System.out.println("THREAD:" + this.toString() + "Intf:Out:PROTOCOL line=" + firstLine);

      if (mangling) {
        System.out.println("THREAD:" + this.toString() + "Intf:Out:line count line=" + secondLine);
      }
    }

    for (int i = 0; i < arrayLen; i++) {
      Sockout.println(SRP.dataToServer[i]);

      if ((debugLevel_ & 2) == 2) {
        if (i == 3 && (SRP.pCode == 101 || SRP.pCode == 100))
          System.out.println("Intf:Out:" + i + "=<users_pw>");
        else if ((i == 5 || i == 7 || i == 8) && (SRP.pCode == 101 || SRP.pCode == 100))
          System.out.println("Intf:Out:" + i + "=<token>");
        else if (i == 0 && SRP.pCode == 118) {
          if ((debugLevel_ & 0xa00002) != 10485762)
            System.out.println("Intf:Out:" + i + "=abc");
          else
            System.out.println("THREAD:" + this.toString() + "Intf:Out:" + i + "=" + SRP.dataToServer[i]);
        }
        else
          System.out.println("THREAD:" + this.toString() + "Intf:Out:" + i + "=" + SRP.dataToServer[i]);
      }
    }

    // Cause line to bypass buffered requirements.
    Sockout.flush();

    if (debugLevel_ == 0)
    	{
    	      SRP.dataFromServer = new String[1];
    	      SRP.dataFromServer[0] = "";
    	}

    if ((debugLevel_ & 2) == 2)
      timeStamp("sendArrayToJCava:Finished sending data to JCava:");
  }

  private void getArrayFromJCava(boolean mangling, int pCode) throws Exception {
    if ((pCode == 180)
      || (pCode == 181)
      || (pCode == 199)) {

      getXMLdataFromJCava(mangling, pCode);
    }
    else {
      getArrayFromJCava(mangling);
    }
  }

  private void getArrayFromJCava(boolean mangling) throws Exception {
    int pc = -99;
    int lc = 0;
    String tmpLine;

    Sockin = null;

    if (Sockin == null) {
      if ((debugLevel_ & 2) == 2)
        System.out.println("getArrayFromJCava: Creating Sockin");

      if (SRP.sendAsUtf8) {
        Sockin = new BufferedReader( new InputStreamReader(sockIS,"UTF-8" ));
      } else {
        Sockin = new BufferedReader( new InputStreamReader(sockIS) );
      }

      if ((debugLevel_ & 2) == 2)
        System.out.println("getArrayFromJCava:Just after creating Sockin");
    }

    if ((debugLevel_ & 2) == 2)
      timeStamp("getArrayFromJCava:Before reading first line from socket:");

    // The first line holds the status code and the line count.

    String firstLine = Sockin.readLine();
    if( null == firstLine ) {
      throw new IOException("Unexpected end-of-stream while reading first line from socket.");
    }

    if ((debugLevel_ & 2) == 2) {
      timeStamp("getArrayFromJCava:Start getting data from JCava:");
      System.out.println("THREAD:" + this.toString() + "PROTOCOL line=" + firstLine);
    }

    tmpLine = null;
    try {
      tmpLine = firstLine.substring(0, 4);
      StringTokenizer st = new StringTokenizer(tmpLine);
      Integer pCode = new Integer(st.nextToken());

      tmpLine = firstLine.substring(4, 11);
      st = new StringTokenizer(tmpLine);
      Integer line_count = new Integer(st.nextToken());

      pc = pCode.intValue();
      lc = line_count.intValue();
    } catch (Exception e) {
      System.out.println("NB-Java application server protocol error.  Exception:\n" +
                         e + "\nProtocol Line=" + firstLine);

      throw new ServerProtocolException(null, ERR_JCava_Protocol_Error,
                                        null, e, JCAVA_PROTOCOL_ERROR_CODE);
    }

    if (mangling && (debugLevel_ & 2) == 2) {
      timeStamp("getArrayFromJCava:Getting line count line from JCava:");
      System.out.println("THREAD:" + this.toString() + "LINE COUNT=" + tmpLine);
    }

    if (pc == BAD_STATUS) {

      if (lc <= 0) {
        SRP.statusCode = JCAVA_NO_STATUS_CODE;
        SRP.errorMessage = getLocalizedSeMsg(SRP.statusCode);
        if ((debugLevel_ & 2) == 2) {
          System.out.println("JCava returned BAD_STATUS with no status code or error message!!");
          System.out.println("Last communique sent to JCava:" + SRP.toString());
        }
        return;
      }

      String eStat = "";

      try {
        eStat = Sockin.readLine();
        if( null == eStat ) {
          throw new IOException("Unexpected end-of-stream while reading error status from socket.");
        }

        Integer eStatus = new Integer(eStat);
        SRP.statusCode = eStatus.intValue();

        if ((debugLevel_ & 2) == 2)
          System.out.println("Intf:In:SRP.statusCode=" + SRP.statusCode);
      } catch (Exception e) {
        System.out.println("NB-Java application server protocol error.  Non-zero status protocol error - exception:" +
                           "\n" + e + "\nExit Status Line=" + eStat);

        // Log the rest of the data before failing.

        if (lc > 1) {
          try {
            Sock.setSoTimeout(5000);

            System.out.println("Following is the rest of the data:");

            for (int i = 0; i < lc-1; i++) {
              System.out.println("Intf:In:" + i + "=" + Sockin.readLine());
            }
          } catch (Exception e1) {
            // Do nothing, just go on
          }
        }

        throw new ServerProtocolException(null, ERR_JCava_Protocol_Error,
                                          null, e, JCAVA_PROTOCOL_ERROR_CODE);
      }

      // With more than one line, the second line holds the message text.
      // Otherwise a general message is used.

      if (lc > 1) {
        SRP.dataFromServer = new String[lc-1];
        // Get the message line

        String dataLine = Sockin.readLine();
        if( null == dataLine ) {
          throw new IOException("Unexpected end-of-stream while reading data line from socket.");
        }
        else {
          SRP.dataFromServer[0] = dataLine;
        }
        // For request 9 the first line is data, not a message.
        if(SRP.pCode != 9) {
          SRP.errorMessage = SRP.dataFromServer[0];
        }
        if ((debugLevel_ & 2) == 2)
          System.out.println("Intf:In:0=" + SRP.dataFromServer[0]);

        for (int i = 1; i < lc-1; i++) {
          dataLine = Sockin.readLine();
          if( null == dataLine ) {
            throw new IOException("Unexpected end-of-stream while reading data line from socket.");
          }
          else {
            SRP.dataFromServer[i] = dataLine;
          }
          if ((debugLevel_ & 2) == 2)
            System.out.println("Intf:In:" + i + "=" + SRP.dataFromServer[i]);
        }
      } else {
      if (SRP.statusCode >= START_OF_ERROR_CODE_RANGE &&
          SRP.statusCode <= END_OF_ERROR_CODE_RANGE) {
          SRP.errorMessage = getLocalizedSeMsg(SRP.statusCode);
      } else {
          if ((debugLevel_ & 2) == 2)
            System.out.println("SI:getArrayFromJCava:No error message for statusCode= " + SRP.statusCode);
		}
      }

    } else {
	  if (debugLevel_ == 0 && !dontTruncateSRPData_) // See explanation of dontTruncateSRPData_
        SRP.dataToServer    = new String[1];

      SRP.statusCode      = 0;
      SRP.errorMessage    = "";
      SRP.dataFromServer  = new String[lc];

      for (int i = 0; i < lc; i++) {
       String line = Sockin.readLine();
          if( null == line ) {
            throw new IOException("Unexpected end-of-stream while reading data line from socket.");
          }
          line = line.replace(NULL_CHAR, "");
          SRP.dataFromServer[i] = line;
          if ((debugLevel_ & 2) == 2) {
            if (i == 0 && SRP.pCode == 118) {
            if ((debugLevel_ & 0xa00002) != 10485762)
                System.out.println("Intf:In:" + i + "=def");
              else
                System.out.println("THREAD:" + this.toString() + "Intf:In:" + i + "=" + SRP.dataFromServer[i]);
            }
            else
              System.out.println("THREAD:" + this.toString() + "Intf:In:" + i + "=" + SRP.dataFromServer[i]);
          }

      if (SRP.pCode == 4 &&
          SRP.dataFromServer[i].length() ==0 ) {
           SRP.dataFromServer[i] = new String(" ");
        }
      }
    }

    SRP.setRequestTimeTaken(System.currentTimeMillis() - requestStartTime);

    if ((debugLevel_ & 2) == 2) {
      timeStamp("getArrayFromJCava: End of data from JCava server.");
      System.out.println("THREAD: " + this.toString() + SRP.toString());
    }
  }

  private void getLargeDataFromJCava(boolean mangling) throws Exception {
    int pc = -99;
    int byte_count = 0;
    String firstLine = null;

    Sockin = null;

    if (Sockin == null) {
      if ((debugLevel_ & 2) == 2)
        System.out.println("getLargeDataFromJCava: Creating Sockin");

      if (SRP.sendAsUtf8) {
        Sockin = new BufferedReader( new InputStreamReader(sockIS,"UTF-8" ));
      } else {
        Sockin = new BufferedReader( new InputStreamReader(sockIS) );
      }

      if ((debugLevel_ & 2) == 2)
        System.out.println("getLargeDataFromJCava:Just after creating Sockin");
    }

    if ((debugLevel_ & 2) == 2)
      timeStamp("getLargeDataFromJCava:Before reading first line from socket:");

    firstLine = Sockin.readLine();
    if( null == firstLine ) {
      throw new IOException("Unexpected end-of-stream while reading first line from socket.");
    }

    if ((debugLevel_ & 2) == 2) {
      timeStamp("getLargeDataFromJCava:Start getting data from JCava:");
      System.out.println("THREAD:" + this.toString() + "PROTOCOL line=" + firstLine);
    }

    String tmpLine = null;
    try {
      Integer pCode;
      Integer total_bytes;
      if (mangling) {
        pCode = new Integer(firstLine);
        tmpLine = Sockin.readLine();
        if( null == tmpLine ) {
          throw new IOException("Unexpected end-of-stream while reading data line from socket.");
        }
        total_bytes = new Integer(tmpLine);
      } else {
        tmpLine = firstLine.substring(0, 4);
        StringTokenizer st = new StringTokenizer(tmpLine);
        pCode = new Integer(st.nextToken());

        tmpLine = firstLine.substring(4, 11);
        st = new StringTokenizer(tmpLine);
        total_bytes = new Integer(st.nextToken());
      }

      pc = pCode.intValue();
      byte_count = total_bytes.intValue();
    } catch (Exception e) {
      System.out.println("NB-Java application server protocol error.  Exception:\n" +
                         e + "\nProtocol Line=" + firstLine);

      throw new ServerProtocolException(null, ERR_JCava_Protocol_Error,
                                        null, e, JCAVA_PROTOCOL_ERROR_CODE);
    }

    if (mangling && (debugLevel_ & 2) == 2) {
      timeStamp("getLargeDataFromJCava:Getting line count line from JCava:");
      System.out.println("THREAD:" + this.toString() + "LINE COUNT=" + tmpLine);
    }

    char[] data_buffer = new char[byte_count];

    if (pc == BAD_STATUS) {

      if (byte_count <= 0) {
        SRP.statusCode = JCAVA_NO_STATUS_CODE;
        SRP.errorMessage = getLocalizedSeMsg(SRP.statusCode);
        if ((debugLevel_ & 2) == 2) {
          System.out.println("JCava returned BAD_STATUS with no status code or error message!!");
          System.out.println("Last communique sent to JCava:" + SRP.toString());
        }
        return;
      }

      String eStat = "";

      try {
        eStat = Sockin.readLine();
        if( null == eStat ) {
          throw new IOException("Unexpected end-of-stream while reading error status from socket.");
        }

        Integer eStatus = new Integer(eStat);
        SRP.statusCode = eStatus.intValue();

        if ((debugLevel_ & 2) == 2)
          System.out.println("Intf:In:SRP.statusCode=" + SRP.statusCode);
      } catch (Exception e) {
        System.out.println("NB-Java application server protocol error.  Non-zero status protocol error - exception:" +
                           "\n" + e + "\nExit Status Line=" + eStat);

        // Log the rest of the data before failing.

        if (byte_count > 1) {
          try {
            Sock.setSoTimeout(5000);

            System.out.println("Following is the rest of the data:");
            int numChars = Sockin.read(data_buffer, 0, byte_count);
            System.out.println("Number of chars read: " + numChars);
            System.out.println("Intf:In: " + Arrays.toString(data_buffer));
          } catch (Exception e1) {
            // Do nothing, just go on
          }
        }

        throw new ServerProtocolException(null, ERR_JCava_Protocol_Error,
                                          null, e, JCAVA_PROTOCOL_ERROR_CODE);
      }

      if (byte_count > 1) {
        int numChars = Sockin.read(data_buffer, 0, byte_count);
        System.out.println("Number of chars read: " + numChars);
        SRP.dataFromServer[0] = new String(data_buffer, 0, Math.max(numChars, 0));

        if ((debugLevel_ & 2) == 2)
          System.out.println("Intf:In:0=" + SRP.dataFromServer[0]);
      } else {
        if (SRP.statusCode >= START_OF_ERROR_CODE_RANGE &&
            SRP.statusCode <= END_OF_ERROR_CODE_RANGE) {
          SRP.errorMessage = getLocalizedSeMsg(SRP.statusCode);
        } else {
          if ((debugLevel_ & 2) == 2)
            System.out.println("SI:getLargeDataFromJCava:No error message for statusCode= " + SRP.statusCode);
        }
      }
    } else {
      if (debugLevel_ == 0 && !dontTruncateSRPData_) // See explanation of dontTruncateSRPData_
        SRP.dataToServer = new String[1];

      SRP.statusCode   = 0;
      SRP.errorMessage = "";

      int oldTimout = Sock.getSoTimeout();
      if (getPC()) {
        Sock.setSoTimeout(4000);
      }

      int beginIndex = 0;
      int chr_from_socket = 0;
      int charsToread = byte_count;
      StringBuffer strbuff = new StringBuffer();

      try {
        if (pc == 19) {
          // Lines are read up to the end of data marker.
          String str = Sockin.readLine();
          if (str != null) {
            for (String dataStr = String.valueOf(str); dataStr != null && !dataStr.equals(END_OF_DATA); dataStr = Sockin.readLine()) {
              strbuff.append(dataStr);
            }
          }
        } else if (pc == 20) {
          String str = Sockin.readLine();
          if (str != null) {
            for (String dataStr = String.valueOf(str); dataStr != null && !dataStr.equals(END_OF_DATA); dataStr = Sockin.readLine()) {
              strbuff.append(dataStr);
              strbuff.append("\n");
            }
          }
        } else {
          // Read the given number of bytes through the reader, which may already hold part of the data.
          char[] cbuf = new char[Math.min(byte_count, 4096) + 1];
          ByteArrayOutputStream payload = new ByteArrayOutputStream(byte_count);
          while (beginIndex < byte_count) {
            chr_from_socket = Sockin.read(cbuf, 0, Math.min(charsToread, cbuf.length - 1));
            if (chr_from_socket == -1) {
              throw new IOException("Unexpected end-of-stream while reading large data from socket.");
            }
            if (chr_from_socket > 0 && Character.isHighSurrogate(cbuf[chr_from_socket - 1])) {
              int low = Sockin.read();
              if (low != -1) {
                cbuf[chr_from_socket++] = (char) low;
              }
            }
            String chunk = new String(cbuf, 0, chr_from_socket);
            byte[] chunkBytes = SRP.sendAsUtf8 ? chunk.getBytes("UTF-8") : chunk.getBytes();
            payload.write(chunkBytes, 0, chunkBytes.length);
            beginIndex += chunkBytes.length;
            charsToread -= chunkBytes.length;
          }
          byte[] b = payload.toByteArray();

          String data = "";
          if (SRP.sendAsUtf8) {
            data = new String(b, "UTF-8");
          } else {
            data = new String(b);
          }
          data_buffer = data.toString().toCharArray();
          strbuff.append(data_buffer);
        }
      } catch (SocketTimeoutException e) {
        // Keep what has been read so far.
      } catch (Exception exp) {
        System.out.println("Exception while reading large data: " + exp + "\nTotal characters: " + byte_count +
                           "\nCharacters from socket: " + chr_from_socket + "\nCharacters to read: " + charsToread +
                           "\nTotal characters read: " + beginIndex);
        Sock.setSoTimeout(oldTimout);
        throw new ServerProtocolException(null, ERR_JCava_Protocol_Error,
                                          null, exp, JCAVA_INTERFACE_ERROR_CODE);
      }

      Sock.setSoTimeout(oldTimout);
      SRP.dataFromServer[0] = strbuff.toString();
      if (SRP.dataFromServer[0].length() == 0) {
        SRP.dataFromServer[0] = " ";
      }
    }

    SRP.setRequestTimeTaken(System.currentTimeMillis() - requestStartTime);

    if ((debugLevel_ & 2) == 2) {
      timeStamp("getLargeDataFromJCava: End of data from JCava server.");
      System.out.println("THREAD: " + this.toString() + SRP.toString());
    }
  }

  private void sendXMLdataToJCava(boolean mangling, int pCode) throws Exception {
    String pCode_str = null;
    int bpjavaPcode = 0;

    if (pCode == 181) {
      bpjavaPcode = 220;
    }
    else if (pCode == 180) {
      bpjavaPcode = 203;
    }
    else if (pCode == 199) {
      bpjavaPcode = ((Integer)SRP.auxData[0]).intValue();
    }

    pCode_str = createPLine(bpjavaPcode, 0, true);

    String firstLine = new String("<tag>" + pCode_str + "</tag>");
    byte[] firstLineInBytes = firstLine.getBytes();

    if ((debugLevel_ & 2) == 2) {
      timeStamp("sendXMLdataToJCava:Start sending data to bpjava:");
      System.out.println("THREAD:" + this.toString() + "Intf:Out:PROTOCOL line=" + firstLine);
    }

    pCode_str = null;
    firstLine = null;//Help with GC

    BufferedOutputStream bos = new BufferedOutputStream(sockOS, 1024);
    bos.write(firstLineInBytes, 0, firstLineInBytes.length);

    int i;
    int arrayLen = SRP.dataToServer.length;

    bos.write(DBTAG, 0, 11);

    for (i = 0; i < arrayLen; i++) {

      byte[] aElements = SRP.dataToServer[i].getBytes();
      bos.write(aElements, 0, aElements.length);
      bos.write(10);  // LINE BREAK

      if ((debugLevel_ & 2) == 2) {
        System.out.println("DataWritten:SRP.dataToServer[" + i + "]:" + SRP.dataToServer[i]);
      }
    }

    if (pCode == 181) {

      int byteArrayLen = SRP.auxData.length;
      byte[] dataBytes = new byte[byteArrayLen];

      for (i = 0; i < byteArrayLen; i++) {
        Byte nextByte = (Byte) SRP.auxData[i];
        dataBytes[i] = nextByte.byteValue();
      }

      if ((debugLevel_ & 2) == 2) {
        String t = new String(dataBytes);
        System.out.println("$$auxData=" + t);
      }

      bos.write(LTAG, 0, 6);
      bos.write(dataBytes, 0, byteArrayLen);
      bos.write(ELTAG, 0, 7);
    }

    bos.write(EDBTAG, 0, 12);
    bos.write(10); // LINE BREAK
    bos.flush();

    if (debugLevel_ == 0) {
      SRP.dataFromServer = new String[1];
      SRP.dataFromServer[0] = "";
    }

    if ((debugLevel_ & 2) == 2)
      timeStamp("sendXMLdataToJCava:Finished sending data to bpjava:");
  }

  private byte[] readXMLData(InputStream is, String endOfDataTag) throws IOException {
    ByteArrayOutputStream bos = new ByteArrayOutputStream(4096);
    byte[] buffer = null;

    BufferedInputStream bis = new BufferedInputStream(is, 4096);
    boolean done = false;
    String endOfData;
    int endOfDataTagLen = endOfDataTag.length();

    while (!done) {
      buffer = new byte[4096];

      int offset = 0;
      int bytesRead = bis.read(buffer, offset, buffer.length);

      if (bytesRead > 0) {
        if ((debugLevel_ & 2) == 2)
          System.out.println("read " + bytesRead + " bytes");

        bos.write(buffer, 0, bytesRead);
      } else {
        done = true;
        if ((debugLevel_ & 2) == 2)
          System.out.println("bytesRead not greater than 0:" + bytesRead);
      }

      // A short read may end the tag across reads, so check all data then.

      if (bytesRead >= endOfDataTagLen) {
        endOfData = new String(buffer, (bytesRead - endOfDataTagLen), endOfDataTagLen);

        if (endOfDataTag.equals(endOfData)) {
          done = true;
        }
      } else {
        String data = bos.toString();
        if (data.endsWith(endOfDataTag)) {
          done = true;
        }
      }
    }

    if ((debugLevel_ & 2) == 2) {
      System.out.println("total bytes read = " + bos.size());
      System.out.println("bos = " + bos.toString());
    }

    return (bos.toByteArray());
  }

  private void getXMLdataFromJCava(boolean mangling, int pcode) throws Exception {
    Integer pCode = null;
    Integer eStatus = new Integer(0);
    int pc = -99;

    if ((debugLevel_ & 2) == 2) {
      timeStamp("getXMLdataFromJCava:Before reading data from socket:");
    }

    byte[] data = null;
    data = readXMLData(sockIS, "</dataBlock>");

    int offset = 0;
    byte[] dataWithoutMarkup = parseMarkedupDataArray(data);
    int dataLen = dataWithoutMarkup.length;

    if ((debugLevel_ & 2) == 2) {
      String s = new String(dataWithoutMarkup);
      System.out.println("dataWithoutMarkup=" + s);
    }

    // The first line holds the status code.

    for (; offset < dataLen && dataWithoutMarkup[offset] != '\n'; offset++);

    String firstLine = new String(dataWithoutMarkup, 0, offset);
    pCode = new Integer(firstLine.trim());
    pc = pCode.intValue();

    if ((debugLevel_ & 2) == 2) {
      timeStamp("getXMLdataFromJCava:" +
                "THREAD:" + this.toString() + "\nPROTOCOL line=" + firstLine + "#(excluding the #)");
    }

    offset++; // Move past \n character
    int start = offset;

    if (pc == BAD_STATUS) {
      // Advance offset to EOL
      for (; offset < dataLen && dataWithoutMarkup[offset] != '\n'; offset++);

      try {
        eStatus = new Integer(new String(dataWithoutMarkup, start, (offset-start)));
        SRP.statusCode = eStatus.intValue();

        if ((debugLevel_ & 2) == 2)
          System.out.println("Intf:In:SRP.statusCode=" + SRP.statusCode);
      } catch (Exception e) {
        System.out.println("NB-Java application server protocol error.  Non-zero status protocol error - exception:" +
                           "\n" + e + "\nExit Status Line=" + eStatus);

        throw new ServerProtocolException(null, ERR_JCava_Protocol_Error,
                                          null, e, JCAVA_PROTOCOL_ERROR_CODE);
      }

      offset++; // Advance past EOL
      start = offset;

      // Use the message sent, or a general one if there is none.

      if (start < dataLen) {
        SRP.dataFromServer = new String[1];

        // Advance offset to EOL
        for (; offset < dataLen && dataWithoutMarkup[offset] != '\n'; offset++);

        // The message is on the next line
        SRP.errorMessage = new String(dataWithoutMarkup, start, (offset-start));

        SRP.dataFromServer[0] = new String(dataWithoutMarkup, start, (dataLen-start));

        if ((debugLevel_ & 2) == 2)
          System.out.println("Intf:In:" + SRP.dataFromServer[0]);

      } else {
        if (SRP.statusCode >= START_OF_ERROR_CODE_RANGE &&
            SRP.statusCode <= END_OF_ERROR_CODE_RANGE) {
          SRP.errorMessage = getLocalizedSeMsg(SRP.statusCode);
        } else {
          if ((debugLevel_ & 2) == 2)
            System.out.println("SI:getXMLdataFromJCava:No error message for statusCode= " + SRP.statusCode);
        }
      }
    } else {
      if (debugLevel_ == 0 && !dontTruncateSRPData_) { // See explanation of dontTruncateSRPData_
        SRP.dataToServer = new String[1];
      }
      SRP.statusCode = 0;
      SRP.errorMessage = "";

      int len = dataLen - start;

      if (pcode == 180 ||
          pcode == 199) {

        SRP.auxData = new Byte[len];

        for (int i = 0; i < len; i++) {
          SRP.auxData[i] = new Byte(dataWithoutMarkup[start+i]);
        }

        if ((debugLevel_ & 2) == 2) {
          System.out.println("Data in auxData represented as a String:\n" +
                             new String(dataWithoutMarkup, start, len));
        }
      } else {
        SRP.dataFromServer = new String[1];
        SRP.dataFromServer[0] = new String(dataWithoutMarkup, start, len);

        if ((debugLevel_ & 2) == 2)
          System.out.println("THREAD:" + this.toString() + "Intf:In:" + SRP.dataFromServer[0]);
      }
    }

    if ((debugLevel_ & 2) == 2) {
      timeStamp("getXMLdataFromJCava: End of data from bpjava server.");
      System.out.println("THREAD: " + this.toString() + SRP.toString());
    }
  } // end of getXMLdataFromJCava


  private byte[] parseMarkedupDataArray(byte[] taggedData) throws Exception {
    Object[][] stateRuleList = XML_IO_STATES; // defined in Constants
    int noOfRules = stateRuleList.length;
    int arrayLen = taggedData.length;
    byte[] rtnArray = new byte[arrayLen];
    boolean markupFound = false;
    int j = 0;
    int noOfCharsRemoved = 0;
    // parse state begins in BPROTO_STATE
    String parseState = new String( "BPROTO_STATE" );

    for (int i = 0; i < arrayLen; i++) {
      if (!parseState.equals("DONE_STATE")) {
        if (taggedData[i] != '<') {
          rtnArray[j] = taggedData[i];
          j++;
        } else {
          for (int k = 0; k < noOfRules; k++) {
            if (stateRuleList[k][0].equals(parseState)) {
              int noOfStates = stateRuleList[k].length;

              for (int l = 1; l < noOfStates; l++) {
                StringTokenizer st = new StringTokenizer((String) stateRuleList[k][l], ";");
                String tag = new String(st.nextToken());
                String tagLen = new String(st.nextToken());
                String nextState = new String(st.nextToken());
                byte[] tagBytes = getBytesOfTag(tag);

                if( null == tagBytes ) {
                  throw new IOException("getBytesOfTag returned null.");
                }

                int noOfBytesInTag = Integer.parseInt(tagLen);
                byte[] tmpArray = new byte[noOfBytesInTag];

                for (int m = 0; m < noOfBytesInTag; m++) {
                  tmpArray[m] = taggedData[i + m];
                }

                markupFound = foundMarkup(tmpArray, tagBytes);
                if (markupFound) {
                  noOfCharsRemoved += noOfBytesInTag;
                  i = (i + noOfBytesInTag -1 );
                  parseState = new String(nextState);
                  String tmpStr = new String(tmpArray);
                  // the end of the protocol tag is replaced with a line break
                  if (tmpStr.equals("</tag>")) {
                    rtnArray[j] = '\n';
                    j++;
                  }
                  if ((debugLevel_ & 2) == 2) {
                    String tmp = new String(rtnArray);
                  }
                  k = noOfRules;
                  break;
                }

                if (l == noOfStates - 1) {
                  rtnArray[j] = '<';
                  j++;
                }
              }
            }
          }
        }
      }
    }

    int finalAlen = (arrayLen - noOfCharsRemoved + 1);
    byte[] finalArray = new byte[finalAlen];

    for (int i = 0; i < finalAlen; i++) {
      finalArray[i] = rtnArray[i];
    }

    return finalArray;
  }

  //   CALL from parseMarkedupDataArray only, don't use elsewhere
  private byte[] getBytesOfTag(String tag) {
    if (tag.equals("PTAG")) {
      return (PTAG);
    } else if (tag.equals("EPTAG")) {
      return (EPTAG);
    } else if (tag.equals("LTAG")) {
      return (LTAG);
    } else if (tag.equals("ELTAG")) {
      return (ELTAG);
    } else if (tag.equals("DBTAG")) {
      return (DBTAG);
    } else if (tag.equals("EDBTAG")) {
      return (EDBTAG);
    } else {
      System.out.println("getBytesOfTag:Unknown XML tag:" + tag);
      return null;
    }
  }

  // CALL from ServerInterface only, don't use elsewhere
  private boolean foundMarkup(byte[] dataArray, byte[] bArray) {
    boolean rt = true;
    int dLen = dataArray.length;
    int bLen = bArray.length;

    if (dLen == bLen) {
      for (int i = 0; i < dLen; i++) {
        if (dataArray[i] != bArray[i]) {
          rt = false;
          break;
        }
      }
    } else {
      rt = false;
    }

    return rt;
  } // end of foundMarkup

  /**
   * Register a listener for ErrorEvent.
   */
  public static void addErrorStatusListener(IErrorStateListener listener) {
    synchronized (errorStatusListenersLock) {
      errorStatusListeners.add(IErrorStateListener.class, listener);
    }
  }

  /**
   * Remove the listener for ErrorEvent.
   */
  public static void removeErrorStatusListener(IErrorStateListener listener) {
    synchronized (errorStatusListenersLock) {
      errorStatusListeners.remove(IErrorStateListener.class, listener);
    }
  }

  /**
   * Notify all listeners that have registered interest for notification on this event type.
   */
  private void fireErrorStatusEvent(ErrorEvent errorStatusEvent) {
    synchronized (errorStatusListenersLock) {
      Object[] listenerList = errorStatusListeners.getListenerList();
      for (int index = listenerList.length - 2; index >= 0; index -= 2) {
        if (listenerList[index] == IErrorStateListener.class) {
          ((IErrorStateListener) listenerList[index + 1]).updateError(errorStatusEvent);
        }
      }
    }
  }

  class CertInfoImpl implements CertInfoIntf {
    private CallbackHandler _callbackHandler;
    private boolean _shouldProceed;
    private static final int YES_BUTTON  = 0;
    private static final int HELP_BUTTON  = 2;
    private static final int CLOSE_BUTTON = -1;

    CertInfoImpl(CallbackHandler _callbackHandler) {
      this._callbackHandler = _callbackHandler;
      this._shouldProceed = false;
    }

    private boolean showCustomDialogAndGetShouldProceed(String message, String [] choices, String helpToken) throws CertificateAuthenticationException
    {
      boolean shouldProceed = false;

      if ( null != _callbackHandler ) {
        ChoiceCallback choiceCallback = new ChoiceCallback(message,choices, YES_BUTTON, false);

        try {
          _callbackHandler.handle(new Callback[] { choiceCallback } );
          if ( CLOSE_BUTTON != choiceCallback.getSelectedIndexes()[0]) {
            if ( null != helpToken && HELP_BUTTON == choiceCallback.getSelectedIndexes()[0]) {
              shouldProceed = false;
              Util.showHelpTopic("Main",  helpToken, null );
            }
            else
              shouldProceed = (YES_BUTTON == choiceCallback.getSelectedIndexes()[0])? true: false;
            Debug.println("User selected option : " + choices[choiceCallback.getSelectedIndexes()[0]] +
              ", shouldProceed = " + shouldProceed );
            return shouldProceed;
          } else {
            Debug.println("User clicked close [x] button: " + CLOSE_BUTTON + ", shouldProceed = " + shouldProceed );
            return false;
          }
        } catch(Exception e) {
          System.out.println("Callback handler failed to handle callback to show dialog.");
          throw new CertificateAuthenticationException("Callback handler failed to handle callback to show dialog.");
        }
      } else {
        System.out.println("Callback handler is null, hence cannot show popup, shouldProceed=" + shouldProceed);
      }

      return  shouldProceed;
    }

    @Override
    public void certInfo(String hostName, String rootSubject, String rootHash, String rootHashSHA256) throws CertificateAuthenticationException {
      String completeMessage = SharedUtil.format(LocalizedConstants.INFO_Certifaction_Broker_auth,new String[]{hostName, rootSubject, rootHash, rootHashSHA256});
      String [] choices = { LocalizedConstants.BT_Yes, LocalizedConstants.BT_No, LocalizedConstants.BT_Help };

      _shouldProceed = showCustomDialogAndGetShouldProceed(completeMessage,choices, "HEIDD_INFO_CERTIFICATION_BROKER_AUTH");
    }

    @Override
    public void trustAlias(String fromUser, String fromCert) throws CertificateAuthenticationException {
	    String completeMessage = SharedUtil.format(LocalizedConstants.INFO_Machine_Alias_verification,new String[]{fromUser, fromCert});
	    String [] choices = { LocalizedConstants.BT_Yes, LocalizedConstants.BT_No };

	    _shouldProceed = showCustomDialogAndGetShouldProceed(completeMessage,choices, null);
    }

    @Override
    public boolean shouldProceed () {
      return _shouldProceed;
    }

    @Override
    public CallbackHandler getCallbackHandler () {
      return _callbackHandler;
    }

  } // CertInfoImpl


  static class JavaIOSlave implements AbstractAuthIO {
      InputStream cin;
      OutputStream cout;

      public JavaIOSlave (InputStream in , OutputStream out) {
          cin = in;
          cout = out;
      }

      @Override
      public void write(byte [] buffer, int len) {
          try {
              cout.write(buffer,0,len);
          } catch (IOException ioexp) {
              System.out.println("IOException while writing. ["+ ioexp);
          }
      }

      public void logger(String str){
          System.out.println(str);
      }


      @Override
      public byte [] read(int len) {

          byte [] ret_value = new byte[len];
          try {
               int rlen = cin.read(ret_value,0,len);
               if (-1 == rlen) {
                   ret_value = null;
               }
          } catch (IOException ioexp) {
              System.out.println("IOException in read(2) ["+ioexp);
          } catch (NullPointerException npe) {
              System.out.println("NULLPointerException in read(2) ["+npe);
          } catch ( IndexOutOfBoundsException outEx) {
              System.out.println("IndexOutOfBound in read(2) " + outEx);
          }
          return ret_value;
      }

  }  // JavaIOSlave

  public String getSessionToken(){
    return m_sessionToken;
  }

  public boolean isAuthServiceSecure() {
      return m_isAuthServiceSecure;
  }

  public int getPbxSsaAck() {
    return m_pbxSsaAck;
  }


  public String getSni() {
    return m_sni;
  }

  public int getCrlFlag() {
    m_crlFlag = getCRLCheckLevelFlag();
    return m_crlFlag;
  }

  public static String getLocalizedMessageUsingErrorCode(int decErrorCode, String hostName){
      final String crlErrorCodePrfx = "ERR_VRTSException_CRL_";
      String errorCode = String.valueOf(decErrorCode);
      String localizedErrorMsg = null;
      Field field = null;
      try {
        field = LocalizedConstants.class.getField(crlErrorCodePrfx + errorCode);
        localizedErrorMsg =(String)  field.get(null);
        if(decErrorCode == VRTSAtException.VRTSAT_ERR_CERTIFICATE_REVOKED){
            // This message requires the host name
             localizedErrorMsg = SharedUtil.format(localizedErrorMsg, hostName) ;
        }
       } catch(NoSuchFieldException | SecurityException | IllegalArgumentException | IllegalAccessException e) {
          Debug.println("Failed to get field: " + crlErrorCodePrfx + errorCode + "\nException: "+ e);
       }
       return localizedErrorMsg;
  }

  public static  void registerCRLVerificationExceptionListener(CRLVerificationExceptionListener crlVerificationExceptionListener) {
        synchronized (errorStatusListenersLock) {
           errorStatusListeners.add(CRLVerificationExceptionListener.class, crlVerificationExceptionListener);
        }
  }

  public static void deregisterCRLVerificationExceptionListener(CRLVerificationExceptionListener crlVerificationExceptionListener) {
        synchronized (errorStatusListenersLock) {
           errorStatusListeners.remove(CRLVerificationExceptionListener.class, crlVerificationExceptionListener);
        }
  }

  public static void notifyCRLVerificationExeptionListener(CRLVerificationExceptionEvent event) {
    synchronized (errorStatusListenersLock) {
        Object[] listeners = errorStatusListeners.getListenerList();
        // Notify the listeners last to first
        for (int i = listeners.length - 2; i >= 0; i-=2) {
          if (listeners[i] == CRLVerificationExceptionListener.class) {
            CRLVerificationExceptionListener  listener = (CRLVerificationExceptionListener) listeners[i + 1];
            listener.handleCRLVerificationException(event);
          }
        }
      }
  }

  public static void showCRLStatusDialog(JFrame frame, CRLVerificationException ex) {
    int errorCode = 0;
    String errorMsg = null;
    errorCode = ex.getErrorCode();
    errorMsg =  SharedUtil.format(CRL_ERROR_MSG_PLACEHOLDER ,
            new String[] {String.valueOf(errorCode), ex.getErrorMsg()} );

    if(errorCode  != CRL_LEVEL_CHECK_DISABLE){
      showCRLStatusDialog(frame, errorMsg ,errorCode);
    }else{
      showECACRLStatusDialog(frame, errorMsg ,errorCode);
    }
  }

  private static  void shutDownApplication(JFrame frame) {
    Debug.println(4, "CRLVerificationStatusDialog::shutDownApplication");
    SwingUtilities.invokeLater(new Runnable() {
        @Override
        public void run() {
          try {
              ShutdownHandler.exit(false);
          } catch (ShutdownVetoException sve) {
              String errMsg = SharedUtil.format(vrts.common.launch.LocalizedConstants.FMT_Shutdown_Vetoed_Msg,sve.getMessage());
              AttentionDialog.showMessageDialog(frame,
                errMsg,
                vrts.nbu.admin.LocalizedConstants.DG_Warning,
                JOptionPane.OK_OPTION);
          }
        }
    });
  }

  public static synchronized void showECACRLStatusDialog(JFrame frame, String errorMsg , int errorCode) {
      boolean bContinueWithApplication = false;
      String helpID = null;
      Preferences node=null;

      if (!LockScreenDialog.isScreenLocked()) {
         helpID = "HEIDD_ECA_CRL";
         bContinueWithApplication =  AttentionDialog.showYesNoHelpDialog(
               frame,
               LocalizedConstants.CRL_LEVEL_CHECK_WARNING_MSG,
               vrts.nbu.LocalizedConstants.ST_NetBackup_Administration,
            0,
            1,helpID);
         node = SharedUtil.getPrefNode(  "vrts/shared/server/NBELogin_ECA_CRL_Check_PopUpDialog", m_strHost,  "ShowPopUpWindowAtLoginTime" );
         if(bContinueWithApplication){
            if ( null != node ) {
               node.putBoolean( "ShowPopUpWindowAtLoginTime", false );

            }
         }else{
          HostCRLVerificationTimerTask.stopTimer();
          ShutdownHandler.shutDownConnections();
          ShutdownHandler.shutDownBpJobDConnection();
          LockScreenDialog.setScreenLocked(true);
          TimeoutDialog timeoutDialog = EventTimerThread.getTimeOutDialogInstance();

          if(timeoutDialog != null && timeoutDialog.isVisible()) {
            timeoutDialog.setVisible(false);
          }
          shutDownApplication(frame);
         }
      }
  }
  public static synchronized void showCRLStatusDialog(JFrame frame, String errorMsg , int errorCode) {
    if (!LockScreenDialog.isScreenLocked()) {
      if( null == crlVerificationDialog ) {
        crlVerificationDialog = new CRLVerificationStatusDialog(frame, errorMsg,errorCode);
        HostCRLVerificationTimerTask.stopTimer();
        ShutdownHandler.shutDownConnections();
        ShutdownHandler.shutDownBpJobDConnection();
        LockScreenDialog.setScreenLocked(true);
        TimeoutDialog timeoutDialog = EventTimerThread.getTimeOutDialogInstance();

        if(timeoutDialog != null && timeoutDialog.isVisible()) {
          timeoutDialog.setVisible(false);
        }
        crlVerificationDialog.show();
      } else if ( !crlVerificationDialog.isVisible()) {
        crlVerificationDialog.show();
      }
    }
  }

  /**
   * Get CRL Check Level flag from bpjava
   */
  int getCRLCheckLevelFlag() {
      List<String> payloadLine = new ArrayList<>();
      List<String> payloadBuffer = new ArrayList<>();
      int crlCheckFlag = CRL_CHECK_LEVEL.LEAF.getCrlCheckLevel();
      int sslCap=0;
      try {
          sslCap = querySSLCapability (Sock, payloadLine, payloadBuffer);
      } catch (IOException e) {
	  Debug.println("querySSLCapability Failed to get sslCap.");
          return crlCheckFlag;
      }
      String SniHint=null;
      Debug.println("Checking ssl Capability... sslCap->"+sslCap);

      // SSL capability Supported, get CRL flag
      if( SECURE_CHANNEL_PROCEED == sslCap && payloadLine.size() == 3)
      {
    	  SniHint = new String(payloadLine.get(1));
    	  if(SniHint.equals("ECA"))
    	  {
		  crlCheckFlag=Integer.parseInt(payloadLine.get(2));
    	  }
       }
      return crlCheckFlag;
  }
}
