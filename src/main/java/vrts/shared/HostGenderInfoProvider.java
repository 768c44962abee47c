package vrts.shared;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;

import javax.security.auth.Subject;

import vrts.nbu.admin.icache.DelegateControl;
import vrts.nbu.admin.icache.PortalControl;
import vrts.nbu.admin.icache.PortalException;
import vrts.nbu.admin.icache.ServerDelegate;
import vrts.nbu.admin.icache.ServerPortal;
import vrts.nbu.admin.icache.common.HostGenderPortal;
import vrts.nbu.admin.icache.common.dto.HostGenderInfo;
import vrts.shared.server.HostResolver;
import vrts.shared.utilities.Debug;

public class HostGenderInfoProvider {

    private static String releaseStringSetOnLogin;

    private static HostGenderInfo getHostGenderInfo(Subject subject,
            String serverName) {
        HostGenderInfo serverInfo = null;
        ServerDelegate serverDelegate = DelegateControl
                .getServerDelegate(subject, serverName);
        HostGenderPortal hostGenderPortal = serverDelegate
                .getHostGenderDelegate();
        try {
            serverInfo = hostGenderPortal.getHostGenderInfo(serverName, false);
        } catch (PortalException e) {
            Debug.println("getting HostGenderInfo from HostAgent FAILED!");
        }
        return serverInfo;
    }

    public static String getReleaseString(Subject subject, String serverName) {
        HostGenderInfo serverInfo = getHostGenderInfo(subject, serverName);
        String releaseString = "6.5.2";
        if (serverInfo != null) {
            releaseString = serverInfo.getReleaseString();
        }
        return releaseString;
    }

    public static boolean isHostVersionCompatible(Subject subject,
            String serverName, String compatibleReleaseString) {
        return isReleaseVersionCompatible(getReleaseString(subject, serverName),
                compatibleReleaseString);
    }

    // cleanup beta,ALPHA etc
    private static String cleanUp(String fullString) {
        int i = 0;
        for (i = 0; i < fullString.length(); i++) {
            char ch = fullString.charAt(i);
            if (!Character.isDigit(ch) && ch != '.') {
                break;
            }
        }
        return fullString.substring(0, i);
    }

    /**
     * 1. stop at the first character other than a digit or . 2. return an
     * integer built from the release numbers seen so far
     * 
     */

    public static int cleanUpAndConvert(String fullString) {
        int count = 4;// the first 4 release numbers, 2 digits each, shorter release strings
                      // padded: 6.5.2 will be returned as 6050200 and 10.0 as 10000000
        String[] numbers = cleanUp(fullString).split("\\.");
        int release = 0;
        for (int j = 0; j < count; j++) {
            int number = (j < numbers.length && !numbers[j].isEmpty()) ? Integer.parseInt(numbers[j]) : 0;
            release = release * 100 + Math.min(number, 99);
        }
        return release;
    }

    /**
     * During login, the server version will get set.
     * 
     * Is checking if the server supports the given clientString?
     */
    public static boolean isSupportedOnMasterServer(String clientString) {
        return isSupportedOnMasterServer(releaseStringSetOnLogin, clientString);
    }

    private static boolean isSupportedOnMasterServer(String serverStr,
            String clientStr) {
        boolean compatible = false;
        if (serverStr != null) {
            int uiRelease = cleanUpAndConvert(clientStr);
            int serverRelease = cleanUpAndConvert(serverStr);
            int value = serverRelease - uiRelease;
            if (value >= 0)
                compatible = true;

        }
        return compatible;
    }

    public static boolean isClientReleaseVersionCompatible(
            String compatibleReleaseString) {

        return isReleaseVersionCompatible(releaseStringSetOnLogin,
                compatibleReleaseString);
    }

    public static boolean isReleaseVersionCompatible(String releaseString,
            String compatibleReleaseString) {
        boolean compatible = false;
        if (releaseString != null && (!releaseString.isEmpty())) {
            int uiRelease = cleanUpAndConvert(releaseString);
            int serverRelease = cleanUpAndConvert(compatibleReleaseString);
            int value = uiRelease - serverRelease;

            if (value >= 0) {
                compatible = true;
            } else if (value < 0) {
                /* The GUI version is below the server version;
                 * it is still compatible when the first 3 release digits are equal
                 */
                if (areFirst3ReleaseDigitsEqual(uiRelease, serverRelease)) {
                    compatible = true;
                } else {
                    compatible = false;
                }
            }

        }

        return compatible;
    }

    /**
     * This determines whether client and server are running same version or not
     * @param releaseString Client version
     * @param compatibleReleaseString Server version
     * @return  true, if same version else false.
     */
    public static boolean isReleaseVersionSame(String releaseString,
            String compatibleReleaseString) {
        boolean versionMatch = false;
        if (null != releaseString && null != compatibleReleaseString) {
            int uiRelease = cleanUpAndConvert(releaseString);
            int serverRelease = cleanUpAndConvert(compatibleReleaseString);

            int value = uiRelease - serverRelease;
            if (value == 0) {
                versionMatch = true;
            }
        }
        return versionMatch;
    }

    /* Compatible when the versions are equal or share the first 3 release digits */
    public static boolean isLogOnVersionCompatible(String releaseString,
            String compatibleReleaseString) {
        boolean compatible = false;
        if (releaseString != null) {
            int uiRelease = cleanUpAndConvert(releaseString);
            int serverRelease = cleanUpAndConvert(compatibleReleaseString);
            int value = uiRelease - serverRelease;

            if (value == 0) {
                compatible = true;
            } else if (areFirst3ReleaseDigitsEqual(uiRelease, serverRelease)) {
            	compatible = true;
            } else
            	compatible = false;
        }

        return compatible;
    }

    /**
     *  Returns true, if the first 3 release digits of given two version are equal
     * @param uiRelease release representation of client (see cleanUpAndConvert)
     * @param serverRelease release representation of server
     * @return true, if the first 3 release numbers are equal
     */
    public static boolean areFirst3ReleaseDigitsEqual(int uiRelease, int serverRelease) {
        return uiRelease / 100 == serverRelease / 100;
    
    }
    
    /**
     * Returns the difference of the last release digits (left minus right):
     *          positive if the left one is greater
     *          0 if the last release digit is equal for both
     *          negative if the left one is less
     * @param leftRelease Left Release
     * @param rightRelease Right Release
     * @return Integer representating the comparison results
     * 
     */
    public static int compareLastReleaseDigit(int leftRelease, int rightRelease) {
        int leftReleaseLeastSignificantDigit = leftRelease % 100;
        int rightReleaseLeastSignificantDigit = rightRelease % 100;
        return (leftReleaseLeastSignificantDigit - rightReleaseLeastSignificantDigit);

    }
    
    public static boolean isReleaseVersionCompatible(String[] releaseStrings,
            String compatibleReleaseString) {
        boolean result = true;
        int i = 0;
        while (result && i < releaseStrings.length) {
            result = isReleaseVersionCompatible(releaseStrings[i],
                    compatibleReleaseString);
            i++;
        }
        return result;
    }

    public static String getReleaseStringSetOnLogin() {
        return releaseStringSetOnLogin;
    }

    public static void setReleaseStringSetOnLogin(String releaseStringSetOnLogin) {
        HostGenderInfoProvider.releaseStringSetOnLogin = releaseStringSetOnLogin;
    }

    public static int getServerVersion(String mServerName, Subject subject,
            String serverName, boolean refresh) throws PortalException {

        ServerPortal m_serverPortal = PortalControl.getServerPortal(subject,
                serverName);

        int releaseNumber = 0;

        HostGenderInfo hostGenderInfo = m_serverPortal.getHostGenderPortal()
                .getHostGenderInfo(mServerName, refresh);
        String masterServerVersion = null;

        masterServerVersion = hostGenderInfo.getReleaseString();
        if (mServerName != null) {
            releaseNumber = cleanUpAndConvert(masterServerVersion);
        }
        return releaseNumber;
    }
    
    public static int getServerVersionSetOnLogin() {

       
        return cleanUpAndConvert(releaseStringSetOnLogin);
    }

    /**
     * Compares versions represented as strings like "a.b.c.d" (e.g. "7.0.0.1").
     * Returns true if version 1 is greater than or equal to version 2, else
     * false.
     */
    public static boolean compareLevels(String v1, String v2) {
        String[] array1 = v1.split("\\.");
        String[] array2 = v2.split("\\.");
        for (int i = 0; i < Math.max(array1.length, array2.length); i++) {
            int iLevel1 = -1;
            int iLevel2 = -1;
            if (i < array1.length) {
                iLevel1 = Integer.parseInt(array1[i]);
            }
            if (i < array2.length) {
                iLevel2 = Integer.parseInt(array2[i]);
            }
            if ((iLevel1 > -1) && (iLevel2 > -1)) {
                // When both the versions are available:
                if (iLevel1 > iLevel2) {
                    return true;
                } else if (iLevel1 < iLevel2) {
                    return false;
                }
            } else if ((iLevel2 == -1) && (iLevel1 > -1)) {
                // When version 2 is not available:
                if (iLevel1 != 0) {
                    return true;
                }
            } else if ((iLevel1 == -1) && (iLevel2 > -1)) {
                // When version 1 is not available:
                if (iLevel2 != 0) {
                    return false;
                }
            } else {
                // When both the versions are not available:
                return true;
            }
        }
        return true;
    }
    
    /**
     * Asks the vnetd extension behind PBX on the given host for its
     * acknowledgement value to decide whether the server is secured.
     */
    public static boolean isServerSecured(String strHost) throws Exception {
        // Get connectOptions and config options from nbj.conf.
        NbjConfig nbjConfig = NbjConfig.getInstance();
        int PBXPort = nbjConfig.getPbxPort();
        int defaultPBXPort = 1556;
        Socket socket = null;
 
        if (PBXPort == 0) {
            PBXPort = defaultPBXPort;
        }
        try {
            InetAddress inetAddress = HostResolver.preparePBXVnetdSocket(
                    strHost, PBXPort);
            socket = new Socket(inetAddress, PBXPort);

            OutputStream os = socket.getOutputStream();
            DataOutputStream dos = new DataOutputStream(os);
            dos.writeBytes("ack=3\n");
            dos.writeBytes("extension=");
            dos.writeBytes("vnetd");
            dos.writeBytes("\n\n");
            dos.flush();
            InputStream is = socket.getInputStream();
            DataInputStream dis = new DataInputStream(is);
            // an acknowledgement below 25 means the server is not secured
            byte ack = dis.readByte();
            Debug.println("Acknowledgement from PBX: " + ack);
            if (ack < 25) {
                return false;
            } else {
                return true;
            }

        } catch (Exception e) {
            throw e;
        } finally {
            if (null != socket) {
                socket.close();
            }
        }
       
    }
    
    public static void main(String args[]) {
    	
    	//Testcase 1:
    	boolean testCasePassed = true;
    	 
    	String [] guiVersionList = { "6.5" , "6.5.1", "6.5.1RC", "6.5.2", "6.5.10" , "6.5.11","6.4", "5.0" , "6.5.2RC", "6.5.1.1","6.5.1.1.1"};
    	boolean [] expectedResult = {false, true, true, true, true, true, false, false, true, true, true};
    	String serverReleaseString = "6.5.1";
    	
    	int i=0;
    	while (testCasePassed && i < guiVersionList.length) {
    		boolean result = HostGenderInfoProvider.isReleaseVersionCompatible(guiVersionList[i], serverReleaseString);
    		if (result == expectedResult[i]) {
    			if ( result) {
    				System.out.println("GUI " + guiVersionList[i] + " with server " + serverReleaseString + ": Passed :Result = Compatible");
    			} else {
    				System.out.println("GUI " + guiVersionList[i] + " with server " + serverReleaseString + ": Passed :Result = Not Compatible");
    			}
    			testCasePassed = true;
    		} else {
    			System.out.println("GUI " + guiVersionList[i] + " with server " + serverReleaseString + ": Failed");
    			testCasePassed = false;
    			
    		}
    		i++;
    	}
    
    	//Testcase 2: verifies isReleaseVersionCompatible against several servers
    	String [] guiVersionList1 = {  "7.0", "7.0.1", "7.0.0.1", "7.0.1.1","7.0.1.2","7.0.2", "7.0.0.2"};
    	boolean [] expectedResult1 =    {  
    									   /* 7.0 */ 
    									   true, true, true, true,true,true, true,
    									   /* 7.0.1 */
    									   false, true, false, true,true,true, false,
    									    /* 7.0.0.1 */
    									   true, true, true , true, true,true, true
    									};
        
    	String [] serverReleaseString1 = {"7.0" , "7.0.1" , "7.0.0.1"};
    	
    	int count = guiVersionList1.length;
    	for ( int j =0; j< serverReleaseString1.length; j++) {
    		i=0;
	    	while(testCasePassed && i < guiVersionList1.length) {
	    		boolean result = HostGenderInfoProvider.isReleaseVersionCompatible(guiVersionList1[i], serverReleaseString1[j]);
	    		if( result == expectedResult1[i+(count*j)] ) {
	    			if (result ) {
	    				System.out.println("GUI " + guiVersionList1[i] + " with server " + serverReleaseString1[j] + ": Passed :Result = Compatible");
	    			} else {
	    				System.out.println("GUI " + guiVersionList1[i] + " with server " + serverReleaseString1[j] + ": Passed :Result = Not Compatible");
	    			}
	    			testCasePassed = true;
	    		} else {
	    			System.out.println("GUI " + guiVersionList1[i] + " with server " + serverReleaseString1[j] + ": Failed");
	    			testCasePassed = false;
	    		}
	    		i++;
	    	}
    	}
		if (!testCasePassed) {
			System.out.println("Tests Failed........................Please verify your logic");
		}
    	
 
    }
}
