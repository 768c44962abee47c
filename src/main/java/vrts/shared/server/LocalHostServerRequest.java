/*
 * Runs a command line on the local machine with Runtime.exec and returns its standard output lines
 * and exit code in a ServerRequestPacket, so callers can use the same request type as for a remote
 * host. Installation directories are fixed once, in the static initializer, from the operating
 * system name, and getters return them so callers can build command paths. Nearly every other
 * request or property method is a stub that returns null, false, zero or does nothing. main runs
 * two sample commands and reads the value from "key = value" output through getConfigValue and
 * parseData.
 */
package vrts.shared.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;

import vrts.shared.InvalidNBJavaClientPortWinException;
import vrts.shared.server.http.AuthorizationContextAttributes;
import vrts.shared.utilities.Debug;

/**
 * This class provides interface implementation to run local NetBackup commands
 * without network overhead and file manipulations where NetBackup client and
 * Java GUI run on the same host. Commands are run through java "Runtime.exec";
 * most of the other APIs in this implementation are not supported and return
 * default values.
 *
 * However, please note that because the commands are run using "Runtime.exec" the 
 * interaction with the user can only take place through command line options
 * and no interactive input during the execution of these commands is allowed.
 *      
 */

public class LocalHostServerRequest extends ServerRequest {
  /**
   * These directory prefixes are set only by the static block below, and each ends with a path
   * separator so a program name can be appended directly.
   */
  private static String NBVM_ADMINCMD_PATH = null;
  private static String NB_BIN_PATH = null;
  private static String NB_ADMINCMD_PATH = null;
  private static String NB_PDDE_PATH = null;

  static {
    // Any os.name containing "Windows" takes the install-directory branch; every other platform
    // gets fixed absolute Unix paths.
    String os = System.getProperty("os.name");
    if (os.indexOf("Windows") != (-1)) {
      // On Windows every prefix is built from the NB_INSTALL_DIR system property, and the Volmgr
      // and pdde prefixes climb one level above it with "..".
      String nbInstallPath = System.getProperty("NB_INSTALL_DIR");
      NBVM_ADMINCMD_PATH = nbInstallPath + "\\..\\Volmgr\\bin\\";
      NB_BIN_PATH = nbInstallPath + "\\bin\\";
      NB_ADMINCMD_PATH = nbInstallPath + "\\bin\\admincmd\\";
      NB_PDDE_PATH = nbInstallPath + "\\..\\pdde\\pdconfigure\\";
    } else {
      NBVM_ADMINCMD_PATH = "/usr/openv/volmgr/bin/";
      NB_BIN_PATH = "/usr/openv/netbackup/bin/";
      NB_ADMINCMD_PATH = "/usr/openv/netbackup/bin/admincmd/";
      NB_PDDE_PATH = "/usr/openv/pdde/pdconfigure/";
    }
  }

  /**
   * returnDataExpected and noCharTranslationReq are never read here; only sendAsUtf8 is copied
   * into the packet. Only standard output is collected, and the exit code decides between the
   * success and error forms of the packet.
   */
  public ServerRequestPacket execCommand(String command, boolean returnDataExpected, boolean noCharTranslationReq, boolean sendAsUtf8) throws ServerException
  {
    ArrayList<String> outputStr = new ArrayList<>();
    int commandResult = 0;
    
    try
    {
      Runtime rt = Runtime.getRuntime();
            
      // Runtime.exec(String) splits the command on whitespace and starts the program directly,
      // with no shell, so quotes, pipes and redirects are not interpreted.
      Process pr = rt.exec(command);
      // Standard error is read and dropped on its own thread, so a command that writes much to it
      // cannot block on a full error pipe.
      new Thread(() -> { try { pr.getErrorStream().transferTo(OutputStream.nullOutputStream()); } catch (IOException e) {} }).start();
      BufferedReader input = new BufferedReader(new InputStreamReader(pr.getInputStream()));
      
      String line = null;
      // Standard output is read to end of stream before waitFor, so the child cannot block on a
      // full output pipe while this thread is waiting for it to exit.
      while((line = input.readLine()) != null)
      {
        outputStr.add(line);
      }
      
      // In any case we should get exit code of even an unsuccessful command
      commandResult = pr.waitFor();
      Debug.println(command + ", ExitCode:" + commandResult);
    }
    catch (Exception e){
      Debug.println(command + ", Exception:" + e);
      Debug.println(e.getStackTrace());
      throw new IllegalExecCommandException();
    }
           
    ServerRequestPacket srp = new ServerRequestPacket();
    srp.sendAsUtf8 = sendAsUtf8;
    // Exit code 0 gives statusCode 0 and pCode 9, and the output lines are copied in order. For
    // example, two printed lines give a dataFromServer of length 2.
    if (commandResult == 0){
      srp.statusCode = 0;
      srp.dataFromServer = new String[outputStr.size()];
      srp.pCode = 9;
            
      int i = 0;     
      for (String item : outputStr)
      {
        srp.dataFromServer[i++] = item;
      }
      
    }
    else
    {
      // A nonzero exit code gives statusCode 29 and leaves dataFromServer unset. The generic
      // "Error executing:" message is logged first, then replaced by the first output line if the
      // command printed anything. For example, exit code 1 with output "no entity was found"
      // yields that line as errorMessage.
      srp.statusCode = 29;
      srp.errorMessage = "Error executing:" + command;
      Debug.println(srp.errorMessage);
      if(outputStr.size() > 0) srp.errorMessage = outputStr.get(0);
    }
     
    return srp;
  }
  
  /**
   * The DC and BS flags are not stored; both setters do nothing, and both getters always return
   * false.
   */
  public void setDC(boolean isDC) {}

  public boolean getDC() {
    return false;
  }

  public void setBS(boolean isBS) {
  }

  public boolean getBS() {
    return false;
  }

  public int getMSPort() {
    return 0;
  }

  public int getID() {
    return 0;
  }

  public boolean isAuthenticatedServerRequest() {
    return false;
  }

  public void setAuthenticatedServerRequest(boolean authenticatedServerRequest) {
  }
  
  /**
   * getNBVMDirectory, getNbLogPath and getFileSeparator return null, while the bin, admincmd and
   * volmgr getters return the prefixes computed in the static block.
   */
  public String getNBVMDirectory() {
    return null;
  }
  
  public String getNBBinPath() {
    return NB_BIN_PATH;
  }
  
  public String getNbLogPath() {
    return null;
  }
  
  public String getNBAdmincmdPath() {
    return NB_ADMINCMD_PATH;
  }
  
  public String getVolmgrBinPath() {
    return NBVM_ADMINCMD_PATH;
  }
  
  public String getFileSeparator() {
    return null;
  }
  
  /**
   * siConnected and siRunning report false, but siUserLoggedOn reports true.
   */
  public boolean siConnected() {
    return false;
  }
  
  public boolean siRunning() {
    return false;
  }
  
  public boolean siUserLoggedOn() {
    return true;
  }
  
  public boolean rangeOfLocalPorts() throws InvalidNBJavaClientPortWinException {
    return false;
  }
	 /**
	  * Both Logon overloads return null without contacting anything, so callers get no packet from
	  * either.
	  */
	 public ServerRequestPacket Logon( String host, String user, String passwd, boolean noVnetd, BpjavaLoginModule blm, AuthenticationTypeEnum ateInput, AuthorizationContextAttributes acaReq) throws ServerException {
		return null;
	 }

	 public ServerRequestPacket Logon( String host, boolean connectVnetd) throws ServerException {
		return null;
	 }

	 public boolean shouldConnecttoVnetdDirectly() {
		return false;
	 }
	 
  public String getAuthString(){
    return null;
  }
  public String[] getAuthConfFileData(){
    return null;
  }
  
  /**
   * cloneMe returns null instead of a copy.
   */
  public ServerRequest cloneMe(boolean aBool) throws ServerException { return null;}
	 
	/**
	 * From here on, file, configuration, storage unit, media and remote-command requests return
	 * null and run nothing. Only the String execCommand overloads and getLocalHostConfig do any
	 * work.
	 */
	public ServerRequestPacket getAuthorization( String token, String name) throws ServerException {
		return null;
	}

	 public ServerRequestPacket getRealDirName( String dirName) throws ServerException {
		return null;
	}

	 public ServerRequestPacket execCommandBpList(String str) throws ServerException {
		return null;
	}

	 public ServerRequestPacket execCommandBpListUTF8( String str) throws ServerException {
		return null;
	 }
	 
	 public ServerRequestPacket execCommandBpRestore( String str, boolean utf8) throws ServerException {
		return null;
	 }
	 
     /**
      * The two-argument form forwards processResultStream as returnDataExpected and passes false
      * for the other two flags, so its packets are never marked for UTF-8.
      */
     public ServerRequestPacket execCommand(String command, boolean processResultStream) throws ServerException {
      return execCommand(command, processResultStream, false, false);
    }
     
    public ServerRequestPacket execBypassSanityCheckCommand(String[] command, boolean sendAsUtf8) throws ServerException { 
      return null;
    }
  
     
	 public ServerRequestPacket execInBackground( String command) throws ServerException {
		return null;
	  }
	
	 /**
	  * Unlike the String overloads, this array form runs nothing and returns null.
	  */
	 public ServerRequestPacket execCommand( String[] aStr, boolean dataExpected) throws ServerException {
		return null;
	  }
	
	 public ServerRequestPacket getDirectoryList( String dirName, boolean dirOnly) throws ServerException {
		return null;
	  }

	 public ServerRequestPacket getRemoteDirectoryList(String dirName, String hostName, boolean flag) throws ServerException {
		return null;
	  }

	 public ServerRequestPacket readFile( String fileName, String str) throws ServerException {
		return null;
	  }
	
	public ServerRequestPacket readFile( String fileName) throws ServerException {
		return null;
	  }

	 public ServerRequestPacket readFile( String fileName, int flag, int size) throws ServerException {
		return null;
	  }

	 public ServerRequestPacket writeFile(String[] aStr) throws ServerException {
		return null;
	  }

	 public ServerRequestPacket writeFile( String fileName, String[] fileContent) throws ServerException {
		return null;
	  }

	 public ServerRequestPacket writeFileUTF8(String[] aStr) throws ServerException {
		return null;
	  }

	 public ServerRequestPacket readFileUTF8(String fileName) throws ServerException {
		return null;
	  }

	 public ServerRequestPacket writeFile(String fileName, String[] aStr, int pCode) throws ServerException {
		return null;
	  }

	 public ServerRequestPacket getFileAttr( String aStr) throws ServerException {
		return null;
	  }

	 public ServerRequestPacket getUserCredentialData()  throws ServerException {
		return null;
	  }

	 public ServerRequestPacket getHostConfig( String host) throws ServerException {
		return null;
	  }

	 public ServerRequestPacket getUserConfig() throws ServerException {
		return null;
	  }

	 public ServerRequestPacket getUserConfig( String user, String host) throws ServerException {
		return null;
	  }

	 public ServerRequestPacket execModifyPolicyAttributesCommand(String command, String snapshotMethodArgsValue, boolean isNBUVersion652OrHigher) throws ServerException {
		return null;
	}

	 public ServerRequestPacket updateHostConfig(String host, String[] aStr) throws ServerException {
		return null;
	  }

	 public ServerRequestPacket updateUserConfig(String[] aStr) throws ServerException {
		return null;
	  }

	 public ServerRequestPacket updateUserConfig( String str1, String str2, String[] aStr) throws ServerException {
		return null;
	  }

	 public ServerRequestPacket getStUnitData( String str1, String str2) throws ServerException {
		return null;
	  }

	 public ServerRequestPacket getStUnitsForGroup( String str1, String str2) throws ServerException {
		return null;
	  }

	 public ServerRequestPacket getStUnitGroupNames( String masterServer) throws ServerException {
		return null;
	  }
	
	 public ServerRequestPacket getStUnitGroupsWithUnitNames( String masterServer) throws ServerException {
		return null;
	  }
	
	 public ServerRequestPacket getStUnitAndGroupList( String str1, String str2) throws ServerException {
		return null;
	  }
	
	 public ServerRequestPacket getProcessStatus( String str1, String str2) throws ServerException {
		return null;
	  }
	
	 public ServerRequestPacket getVmPoolList( String str1, String str2) throws ServerException {
		return null;
	  }
	
	 public ServerRequestPacket getVmPoolListFromSU( String str1, String str2) throws ServerException {
		return null;
	  }
	
	 public ServerRequestPacket vmOprdExtallRq( String str) throws ServerException {
		return null;
	  }
	
	 public ServerRequestPacket vmOprdXdrawRq( String str) throws ServerException {
		return null;
	  }
	
	 public ServerRequestPacket vmOprdHostinfoRq( String str) throws ServerException {
		return null;
	  }
	
	 public ServerRequestPacket vmInitlistsRq( String str) throws ServerException {
		return null;
	  }

	 public ServerRequestPacket bpcdRenameFile( String str1, String str2, String str3, String str4) throws ServerException {
		return null;
	  }
	
	 public ServerRequestPacket bpcdWriteFile( String str1, String str2, String str3, String[] aStr) throws ServerException {
		return null;
	  }

	 public ServerRequestPacket bpcdWriteFileWithMode( String str1, String str2, String str3, String str4, String[] aStr) throws ServerException {
		return null;
	  }

	 public ServerRequestPacket bpcdWriteFileWithModeFlags(String str1, String str2, String str3, String str4, String str5, String[] aStr) throws ServerException {
		return null;
	  }

	 public ServerRequestPacket bpcdExecuteCommands(String str1, String str2, String[] aStr, boolean dataExpected) throws ServerException {
		return null;
	  }

	 public ServerRequestPacket bpcdExecuteCommandsWithStat(String str1, String str2, String[] aStr, boolean dataExpected) throws ServerException {
		return null;
	  }
 
	 public ServerRequestPacket bpcdGetNBHostInfo( String str) throws ServerException {
		return null;
	 }
	 
	 public ServerRequestPacket getJobdConnectionIPCString( String str) throws ServerException {
		return null;
	 }
	 
	 public ServerRequestPacket acknowledgeJobdConnection( String str, boolean dataExpected) throws ServerException {
		return null;
	 }

    /**
     * getLocalHostConfig is passed to the superclass implementation and is the only inherited
     * behaviour kept.
     */
    public ServerRequestPacket getLocalHostConfig() throws ServerException {
    	return super.getLocalHostConfig();
    }
    
    public ServerRequestPacket getImagesDbPath() throws ServerException {
    	return null;
    }
 	
    public ServerRequestPacket getLocalUserConfig(String userName) throws ServerException {
    	return null;
    }
    
    public ServerRequestPacket setLocalHostConfigItems(String[] configItems) throws ServerException {
    	return null;
    }
    
    public ServerRequestPacket setLocalUserConfigItems(String userName, String[] configItems) throws ServerException {
    	return null;
    }
   
	public ServerRequestPacket vmQueryAll(String str) throws ServerException {
		return null;
	 }
	
	public ServerRequestPacket vmQueryRobotNumber(String str1, String str2) throws ServerException {
		return null;
	 }
	
	public ServerRequestPacket vmQueryRobotType(String str1, String str2) throws ServerException {
		return null;
	 }
	
	 /**
	  * The identity getters return null and the numeric getters return 0, since this class holds
	  * no user, host or session state.
	  */
	 public String getUser() {
		return null;
	 }

	 public String getPassword() {
		return null;
	}

	 public String getHost() {
		return null;
	 }

	 public void setDebugLevel(int lev) {
	 }

	 public int getDebugLevel() {
		return 0;
	 }

	 public int getJCavaVersion() {
		return 0;
	  }
	
	 /**
	  * StopServerIntf does nothing because there is no connection or server interface to stop.
	  */
	 public void StopServerIntf(boolean bVal) {
	 }

	 public boolean getPC() {
		return false;
	 }
 	
  /* This main method is provided to test LocalHostServerRequest via command
   * line
   */
  public static void main(String[] args) throws ServerException
  {
    // A default-constructed instance is enough, because execCommand uses only the command string
    // and the static paths.
    LocalHostServerRequest s = new LocalHostServerRequest();
    // The arguments are returnDataExpected true, noCharTranslationReq true and sendAsUtf8 false.
    // Only sendAsUtf8 affects the packet.
    ServerRequestPacket packet = s.execCommand("N:\\bin\\admincmd\\bpdbjobs.exe", true, true, false);
    System.out.println("****");
    System.out.println("Len:" +packet.dataFromServer.length);
    System.out.println("Code:" +packet.statusCode);
    System.out.println("Packet:" +packet);
    System.out.println("****");

    // The whole line is split on whitespace by Runtime.exec, so the program receives "-M", the
    // host name and the key as three separate arguments.
    ServerRequestPacket packet2 = s.execCommand("N:\\bin\\admincmd\\bpgetconfig.exe -M nbmaster.example USE_VXSS", true, true, false);
    System.out.println("ConfigValue:" +getConfigValue(packet2));
  }
  
  /**
   * Returns the parsed value of the first output line only. Any further lines are parsed but
   * ignored.
   */
  private static String getConfigValue(ServerRequestPacket srp) {
    String[] data = parseData(srp.dataFromServer);
    
    // return the value of the first entry
    return data[0];
  }

  /**
   * Process server response.
   *
   * @param dataFromServer Array of server response strings.
   * @return Value after "=" of each string, or an empty string if there is none.
   */
  private static String[] parseData(String[] dataFromServer) {
    String[] configEntries = null;
    
    // A null array and an empty array are treated the same way, and both make parseData return
    // null rather than an empty array.
    int length = (dataFromServer != null) ? dataFromServer.length : 0;
    if((dataFromServer != null) && (length > 0)) {
        configEntries = new String[length];
        
        for(int i=0; i < length; i++) {
            String keyVal = dataFromServer[i];
            // indexOf finds the first "=", so any later "=" stays in the value. For example, "KEY
            // = value" gives "value", and "A=b=c" gives "b=c".
            int index = keyVal.indexOf("=");
            if(index != (-1)) {
                configEntries[i] = keyVal.substring(index+1).trim();
            }
            else {
                // A line with no "=" maps to an empty string, so the result always has one entry
                // per input line, in the same positions.
                configEntries[i] = "";
            }
        }
    }

    return configEntries;
  }
  
  
}
