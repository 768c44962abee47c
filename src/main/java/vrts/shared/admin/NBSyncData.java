/*
 * Holds the catalog backup sync settings for one server and pushes changes to it as bpsyncinfo
 * command lines. The settings are two media destinations, each with a current and an "original"
 * type and ID, plus include paths, a backup-when choice and a job priority. setSyncData compares
 * each destination's current type with its original one. It sends a delete command for any
 * destination cleared to none, then one add command carrying both IDs, the paths, the backup-when
 * word and an optional priority. Each command goes through sendRequest, which leaves its outcome
 * in statusCode and statusString for the caller to read afterwards. The two configuration queries
 * report unknown until syncDataRetrieved has been set true.
 */
package vrts.shared.admin;

import java.io.Serializable;

import vrts.nbu.admin.LocalizedConstants;
import vrts.nbu.admin.icache.common.builder.BpsyncinfoCommandBuilder;
import vrts.shared.server.ServerException;
import vrts.shared.server.ServerRequest;
import vrts.shared.server.ServerRequestPacket;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.SharedUtil;

public class NBSyncData implements Serializable, NBCatalogConfigConstants, NBConfMenuConstants
{

  /**
   * Outcome of the last command sent by sendRequest: 0 is success, 37 gets a localized unreachable
   * message, and -1 is set when execCommand throws.
   */
  public int statusCode;
  public String statusString;
  /**
   * Indexed by backupWhen when the add command is built, so backupWhen must be 0, 1 or 2; for
   * example 1 yields "-bw session".
   */
  private static String[] backupType = {"never", "session", "dbupdate"};
  /**
   * copyPacket copies exactly two entries into this array, so it must keep at least two elements.
   */
  private String[] dataFromServer = {"",""};

  public static final String NULL_STRING= "*NULL*";

  public NBSyncData( String serverName ) 
  {
    // init runs first so every field has its unset value before serverName, which only the
    // unreachable message uses, is stored.
    init();
    this.serverName = serverName;
  }

  /**
   * Filled only by copyPacket; kept apart from statusCode, which sendRequest owns.
   */
  private int tempStatusCode;
  private String tempStatusString;

  /**
   * Stays false until a caller sets it; while false, both configuration queries answer unknown
   * rather than reading the default none types.
   */
  private boolean syncDataRetrieved = false;

 /**
 * @return the jobPriority
 */
    public int getPriority() {
        // Shares its field with getJobPriority; -1 makes setSyncData leave out the -priority
        // option.
        return jobPriority;
    }

 /**
 * @param i int the jobPriority to set
 */
    public void setPriority(int i) {
        jobPriority = i;
    }

  public int getS1OriginalMediaType() {
    return s1OriginalMediaType;
  }

  public int getS2OriginalMediaType() {
    return s2OriginalMediaType;
  }

  /**
   * 0 selects the first destination and 1 the second; any other number is logged and answered as
   * none.
   */
  public int getOriginalMediaType(int mediaNum) {
    if (0 == mediaNum) {
      return s1OriginalMediaType;

    } else if (1 == mediaNum) {
      return s2OriginalMediaType;

    } else {
      errorPrintln("BUG: getOriginalMediaType(): invalid mediaNumber: " +
                   mediaNum);
      return CAT_BU_GEN_MEDIA_TYPE_NONE;
    }
  }

  /**
   *        Returns the state of media destinations.
   */
  public int isCatalogBackupConfigured() {
    int retVal;

    // Checked first because init leaves both types at none, which would otherwise read as "not
    // configured" before any data is loaded.
    if (syncDataRetrieved == false) {
      retVal = CATALOG_BU_STATE_UNKNOWN;
      debugPrintln(36,
                   "isCatalogBackupConfigured(): returning CATALOG_BU_STATE_UNKNOWN");
    } else if ((s1OriginalMediaType == CAT_BU_GEN_MEDIA_TYPE_NONE) &&
               (s2OriginalMediaType == CAT_BU_GEN_MEDIA_TYPE_NONE)) {
      retVal = CATALOG_BU_NOT_CONFIGURED;
      debugPrintln(36,
                   "isCatalogBackupConfigured(): returning CATALOG_BU_NOT_CONFIGURED");
    } else {
      retVal = CATALOG_BU_CONFIGURED;
      debugPrintln(36,
                   "isCatalogBackupConfigured(): returning CATALOG_BU_CONFIGURED");
    }
    return retVal;
  }


  /**
   * Returns the state of specific media destinations.
   */
  public int isMediaDestinationConfigured(int mediaNum) {

    int retVal;

    if (syncDataRetrieved == false) {
      retVal = CATALOG_BU_STATE_UNKNOWN;
      debugPrintln(36,
                   "isMediaDestinationConfigured(" + mediaNum + "): returning CATALOG_BU_STATE_UNKNOWN");
    } else if (((mediaNum == 0) && (s1OriginalMediaType != CAT_BU_GEN_MEDIA_TYPE_NONE)) ||
               ((mediaNum == 1) && (s2OriginalMediaType != CAT_BU_GEN_MEDIA_TYPE_NONE))) {
      retVal = CATALOG_BU_CONFIGURED;
      debugPrintln(36,
                   "isMediaDestinationConfigured(" + mediaNum + "): returning CATALOG_BU_CONFIGURED");
    } else {
      retVal = CATALOG_BU_NOT_CONFIGURED;
      debugPrintln(36,
                   "isMediaDestinationConfigured(" + mediaNum + "): returning CATALOG_BU_NOT_CONFIGURED");
    }
    return retVal;
  }

  public void copyPacket( ServerRequestPacket pPacket )
  {
    // The status is always recorded, but the data array is copied only on status 0, so a failed
    // packet leaves earlier data in place.
    tempStatusCode = pPacket.statusCode;
    tempStatusString = pPacket.errorMessage;
    if( tempStatusCode == 0 )
    {
      debugPrintln(36,  "copyPacket(): copying data");
      System.arraycopy( pPacket.dataFromServer, 0, dataFromServer, 0, 2 );
    }

  }

  /**
   * @return java.lang.String[]
   */
  public String[] getIncludePaths() {
    return includePaths;
  }

  public void setSyncData(ServerRequest theServer, String masterName, boolean serverLevel  )
  {
    String myCmdString = "";
    String s1CmdString = "";
    String s1CmdStringDelete = "";
    boolean deleteS1 = false;
    String s2CmdString = "";
    String s2CmdStringDelete = "";
    boolean deleteS2 = false;
    boolean storeConfigS1 = true;
    boolean storeConfigS2 = true;

    // Example with master "m", first destination type 2, ID "A1", density string "dlt", second
    // never set, backupWhen 1, priority -1, paths {"/a","/b c"} and serverLevel false: the add
    // line is BPSYNCINFO -M m -id1 A1 -d1 dlt -bw session -paths "/a \"/b c\"".
    myCmdString = BpsyncinfoCommandBuilder.BPSYNCINFO + " -M ";
    myCmdString += masterName;

    // Type 1 IDs are quoted and type 2 IDs go unquoted with a density string; any other type adds
    // nothing. Clearing to none only builds a delete when the original was set, and it deletes by
    // the original ID, quoted if the original type was 1.
    switch(s1MediaType) {
      case CAT_BU_GEN_MEDIA_TYPE_NONE:
        //See if there is anything to remove
        if (s1OriginalMediaType != CAT_BU_GEN_MEDIA_TYPE_NONE) {
          deleteS1 = true; ;
          storeConfigS1 = false;
          s1CmdStringDelete = " -delete ";
          if (s1OriginalMediaType == 1) {
            //Add quotes for string
            s1CmdStringDelete += "\"";
            s1CmdStringDelete += s1OriginalID;
            s1CmdStringDelete += "\"";
          } else {
            s1CmdStringDelete += s1OriginalID;
          }
        }

        break;
      case 1:
        s1CmdString += " -id1 ";
        //Add quotes for string
        s1CmdString += "\"";
        s1CmdString += s1ID;
        s1CmdString += "\"";
        break;
      case 2:
        s1CmdString += " -id1 ";
        s1CmdString += s1ID;
        s1CmdString += " -d1 ";
        s1CmdString += s1DensityStr;
        break;

   default:
        break;

    }

    // The first delete is sent before the second destination is looked at; on failure the method
    // returns at once with statusCode set, so nothing else is sent.
    if (deleteS1) {
      if (serverLevel) {
        //must specify the server for this server (also)
        s1CmdStringDelete += " -server ";
        // Deletes name originalMediaServer, the server the destination was last stored under,
        // while the add uses the current mediaServer.
        s1CmdStringDelete += originalMediaServer;
      }
      //Send delete command and check status and bail if bad
      sendRequest(theServer, myCmdString + s1CmdStringDelete, masterName);
      deleteS1 = false;
      if (statusCode != 0) {

        return;
      } else {
        // set data to represent deletion, in case s2 operation fails
        s1OriginalMediaType = s1MediaType;
        // After a successful delete the original mirrors the cleared state, so a later retry does
        // not send the same delete again.
        s1OriginalID = s1ID = "";
      }
    }



    switch(s2MediaType) {
      case CAT_BU_GEN_MEDIA_TYPE_NONE:
        //See if there is anything to remove
        if (s2OriginalMediaType != CAT_BU_GEN_MEDIA_TYPE_NONE) {
          deleteS2 = true; ;
          storeConfigS2 = false;
          s2CmdStringDelete = " -delete ";
          if (s2OriginalMediaType == 1) {
            //Add quotes for string
            s2CmdStringDelete += "\"";
            s2CmdStringDelete += s2OriginalID;
            s2CmdStringDelete += "\"";
          } else {
            s2CmdStringDelete += s2OriginalID;
          }
        }

        break;
      case 1:
        s2CmdString += " -id2 ";
        //Add quotes for string
        s2CmdString += "\"";
        s2CmdString += s2ID;
        s2CmdString += "\"";
        break;
      case 2:
        s2CmdString += " -id2 ";
        s2CmdString += s2ID;
        s2CmdString += " -d2 ";
        s2CmdString += s2DensityStr;
        break;

   default:
        break;

    }

    if (deleteS2) {
      if (serverLevel) {
        //must specify the server for this server (also)
        s2CmdStringDelete += " -server ";
        s2CmdStringDelete += originalMediaServer;
      }
      //Send delete command and check status and bail if bad
      sendRequest(theServer, myCmdString + s2CmdStringDelete, masterName);
      if (statusCode != 0) {

        return;
      } else {
        // set data to represent deletion, in case the store operation fails
        s2OriginalMediaType = s2MediaType;
        s2OriginalID = s2ID = "";
      }
    }
    // When both destinations were deleted, no add is sent and statusCode still holds the last
    // delete's result. With one cleared, the add still goes out carrying only the other's options.
    if (!storeConfigS1 && !storeConfigS2) {
      //nothing left to store so get out of here
      return;
    }

    // Both destinations' options join into one add command.
    s1CmdString += s2CmdString;

    if (serverLevel) {
      //must specify the server for this server (also)
      s1CmdString += " -server ";
      s1CmdString += mediaServer;
    }

    s1CmdString += " -bw ";
    s1CmdString += backupType[backupWhen];
    int prty=getPriority();
    // getPriority is read again for the text; both reads return the same field.
    if (prty != -1){
        s1CmdString += " -priority ";
        s1CmdString += getPriority();
    }
    s1CmdString += " -paths ";
    String space = " ";
    s1CmdString += "\"";
    // Null entries are skipped. An empty array yields -paths "". Paths with a space after the
    // first character are wrapped in backslash-escaped quotes inside the outer quoted list.
    for( int i = 0; i < includePaths.length; i++ )
    {
      if( includePaths[i] != null )
      {
        if( i != 0 )
        {
          s1CmdString += space;
        }
        //quote path that contains spaces
        if (includePaths[i].indexOf(" ") > 0) {
          s1CmdString += "\\\"";
          s1CmdString += includePaths[i];
          s1CmdString += "\\\"";
        } else {
          s1CmdString += includePaths[i];
        }
      }
    }
    s1CmdString += "\"";


    //send add request to server
    sendRequest(theServer, myCmdString + s1CmdString, masterName);


    // Originals change only when the add succeeds, so after a failure the next call works out
    // deletes against what the server last accepted.
    if (statusCode == 0) {
      //Store the settings in original data
      originalMediaServer = mediaServer;
      s1OriginalMediaType = s1MediaType;
      s1OriginalID = s1ID;
      s2OriginalMediaType = s2MediaType;
      s2OriginalID = s2ID;

    }

  }

  private void sendRequest(ServerRequest theServer, String cmdString, String masterServerNetworkName)
  {

    //execCommand will return a status code and a string
    ServerRequestPacket myData;
    try {
      // The false argument is passed to execCommand as is; the returned packet supplies both
      // status and message.
      myData = theServer.execCommand( cmdString, false );
      statusCode = myData.statusCode;
      // Code 37 replaces the server's message with a localized one naming the master and this
      // object's serverName.
      if ( statusCode == 37 ){//server unreachable
          statusString = SharedUtil.format(LocalizedConstants.FMT_SERVER_UNREACHABLE,new String[] {masterServerNetworkName,this.serverName});
      }else{
          statusString = myData.errorMessage;
      }
    } catch (ServerException se )
    {
      // -1 marks a failure to run the command at all, as against a nonzero status reported by the
      // server.
      statusCode = -1;
      statusString = se.getErrorMsg();
      debugPrintln(16, "Exception in NBSyncData.setSyncData");
    }

  }

  /**
   *        Print error messages.
   *
   *        @param        errMsg        The error message to be printed.
   */
  private void errorPrintln(String errMsg) {
    // Level -1 is passed so errors go through the same Debug path as other messages.
    debugPrintln(-1, errMsg);
  }



  /**
   *        Convenience method to print debug messages at the specified level.
   *
   *        @param        debugLevel        The level to print at.
   *        @param        printMsg        The debug message to be printed.
   */
  private void debugPrintln(int debugLevel, String printMsg) {
    Debug.println(debugLevel, "NBSyncData-> " + printMsg, true);
  }



  /**
   * IDs and servers start empty, types at none and numeric fields at -1 as unset. includePaths
   * starts as an empty array so the path loop in setSyncData runs zero times instead of failing.
   */
  private void init()
  {
    backupWhen = 0;
    mediaServer = "";
    originalMediaServer = "";
    lastID = LocalizedConstants.MEDIA_NONE_TEXT;
    s1ID = "";
    s1OriginalID = "";
    s1MediaType = CAT_BU_GEN_MEDIA_TYPE_NONE;
    s1OriginalMediaType = CAT_BU_GEN_MEDIA_TYPE_NONE;
    s1Density = -1;
    s1TimeStamp = -1;
    s1TimeAllocated = -1;
    s2ID = "";
    s2OriginalID = "";
    s2MediaType = CAT_BU_GEN_MEDIA_TYPE_NONE;
    s2OriginalMediaType = CAT_BU_GEN_MEDIA_TYPE_NONE;
    s2Density = -1;
    s2TimeStamp = -1;
    s2TimeAllocated = -1;
    sequenceNumber = -1;
    includePaths = new String[0];

  }

  public int getBackupWhen() {
    return backupWhen;
  }

  public void setBackupWhen(int newBackupWhen) {
    backupWhen = newBackupWhen;
  }


  public int getJobPriority() {
    return jobPriority;
  }

  public void setJobPriority(int i) {
    jobPriority = i;
  }

  /**
   * Returns the internal array itself, so changes by the caller show up here.
   */
  public String[] getDataFromServer() {
    return dataFromServer;
  }

  public void setDataFromServer( String[] strings) {
    dataFromServer = strings;
  }


  /**
   * @param newPath java.lang.String[]
   */
  public void setIncludePaths(String[] newPath) {
    includePaths = newPath;
  }

  private String serverName ;
  /**
   * These fields are public as well as having accessors; setSyncData reads them directly.
   */
  public int backupWhen;
  public String mediaServer;
  public String lastID;
  public String s1ID;
  public int s1MediaType;
  public int s1Density;
  public long s1TimeStamp;
  public long s1TimeAllocated;
  public String s2ID;
  public int s2MediaType;
  public int s2Density;
  public long s2TimeStamp;
  public long s2TimeAllocated;
  public int sequenceNumber;
  public String [] includePaths;
  public String s1DensityStr;
  public String s2DensityStr;
  /**
   * The original fields hold what the server last accepted and are what setSyncData compares
   * against to decide on deletes.
   */
  private String originalMediaServer;
  private int s1OriginalMediaType;
  private int s2OriginalMediaType;
  private String s1OriginalID;
  private String s2OriginalID;
  private int jobPriority;

  public String getLastID() {
    return lastID;
  }

  public void setLastID(String newLastID) {
    lastID = newLastID;
  }

  public String getS1ID() {
    return s1ID;
  }

  public void setS1ID(String newS1ID) {
    s1ID = newS1ID;
  }

  public String getS1OriginalID() {
    return s1OriginalID;
  }

  public void setS1OriginalID(String newS1OriginalID) {
    s1OriginalID = newS1OriginalID;
  }

  public boolean isSyncDataRetrieved() {
    return syncDataRetrieved;
  }

  public void setSyncDataRetrieved(boolean newSyncDataRetrieved) {
    syncDataRetrieved = newSyncDataRetrieved;
  }

  public int getTempStatusCode() {
    return tempStatusCode;
  }

  public void setTempStatusCode(int newTempStatusCode) {
    tempStatusCode = newTempStatusCode;
  }

  public String getTempStatusString() {
    return tempStatusString;
  }

  public void setTempStatusString(String newTempStatusString) {
    tempStatusString = newTempStatusString;
  }

  public String getMediaServer() {
    return mediaServer;
  }

  public void setMediaServer(String newMediaServer) {
    mediaServer = newMediaServer;
  }

  public String getOriginalMediaServer() {
    return originalMediaServer;
  }

  public void setOriginalMediaServer(String newOriginalMediaServer) {
    originalMediaServer = newOriginalMediaServer;
  }

  public int getS1MediaType() {
    return s1MediaType;
  }

  public void setS1MediaType(int newS1MediaType) {
    s1MediaType = newS1MediaType;
  }

  public void setS1OriginalMediaType(int newS1OriginalMediaType) {
    s1OriginalMediaType = newS1OriginalMediaType;
  }

  public int getS1Density() {
    return s1Density;
  }

  public void setS1Density(int newS1Density) {
    s1Density = newS1Density;
  }

  public long getS1TimeStamp() {
    return s1TimeStamp;
  }

  public void setS1TimeStamp(long newS1TimeStamp) {
    s1TimeStamp = newS1TimeStamp;
  }

  public long getS1TimeAllocated() {
    return s1TimeAllocated;
  }

  public void setS1TimeAllocated(long newS1TimeAllocated) {
    s1TimeAllocated = newS1TimeAllocated;
  }

  public String getS2ID() {
    return s2ID;
  }

  public void setS2ID(String newS2ID) {
    s2ID = newS2ID;
  }

  public int getS2MediaType() {
    return s2MediaType;
  }

  public void setS2MediaType(int newS2MediaType) {
    s2MediaType = newS2MediaType;
  }

  public int getS2Density() {
    return s2Density;
  }

  public void setS2Density(int newS2Density) {
    s2Density = newS2Density;
  }

  public String getS1DensityStr() {
    return s1DensityStr;
  }

  public void setS1DensityStr(String newS1DensityStr) {
    s1DensityStr = newS1DensityStr;
  }

  public String getS2OriginalID() {
    return s2OriginalID;
  }

  public void setS2OriginalID(String newS2OriginalID) {
    s2OriginalID = newS2OriginalID;
  }

  public void setS2OriginalMediaType(int newS2OriginalMediaType) {
    s2OriginalMediaType = newS2OriginalMediaType;
  }

  public long getS2TimeStamp() {
    return s2TimeStamp;
  }

  public void setS2TimeStamp(long newS2TimeStamp) {
    s2TimeStamp = newS2TimeStamp;
  }

  public long getS2TimeAllocated() {
    return s2TimeAllocated;
  }

  public void setS2TimeAllocated(long newS2TimeAllocated) {
    s2TimeAllocated = newS2TimeAllocated;
  }

}
