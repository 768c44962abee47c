/*
 * Loads a native security library once, when the class is first initialized, and exposes its
 * operations through one shared instance: authentication, trust setup, credential stores, secure
 * socket connections, private domains, CA migration, LDAP domains and session caches. Public
 * methods forward to private native counterparts, and many of them check their arguments in Java
 * first. Most calls take a library handle returned by vrtsAtInit or vrtsAtCommLibraryInit, and
 * that handle is later passed back to a terminate or shutdown call. Many wrappers treat -1 as an
 * invalid handle. Sockets are reduced to integer file descriptors before a secure connect or
 * accept. Read and write results are repackaged into SocketReader and AtExWriteStatus objects,
 * together with retry flags that the native side fills in.
 */
package vrts.vss.sdk.at.lib.core;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.net.Socket;
import java.nio.channels.SocketChannel;
import java.util.StringTokenizer;
import java.util.Vector;

import vrts.vss.sdk.at.comm.io.SocketReader;
import vrts.vss.sdk.at.comm.struct.AtAPIversion;
import vrts.vss.sdk.at.comm.struct.AtAttribute;
import vrts.vss.sdk.at.comm.struct.AtAuthInfo;
import vrts.vss.sdk.at.comm.struct.AtBrokerAttributes;
import vrts.vss.sdk.at.comm.struct.AtBrokerInfo;
import vrts.vss.sdk.at.comm.struct.AtCRL;
import vrts.vss.sdk.at.comm.struct.AtCRLRequestData;
import vrts.vss.sdk.at.comm.struct.AtCertificateRequestData;
import vrts.vss.sdk.at.comm.struct.AtConnectionInfo;
import vrts.vss.sdk.at.comm.struct.AtCredKeypairPathStatus;
import vrts.vss.sdk.at.comm.struct.AtCredStoreInfo;
import vrts.vss.sdk.at.comm.struct.AtCredential;
import vrts.vss.sdk.at.comm.struct.AtDomainBrokerInfo;
import vrts.vss.sdk.at.comm.struct.AtDomainInfo;
import vrts.vss.sdk.at.comm.struct.AtExWriteStatus;
import vrts.vss.sdk.at.comm.struct.AtGroupDetails;
import vrts.vss.sdk.at.comm.struct.AtGroupInfo;
import vrts.vss.sdk.at.comm.struct.AtKeyPairStatus;
import vrts.vss.sdk.at.comm.struct.AtMigrationStatus;
import vrts.vss.sdk.at.comm.struct.AtPDDomainAttributes;
import vrts.vss.sdk.at.comm.struct.AtPDPrincipalAttributes;
import vrts.vss.sdk.at.comm.struct.AtPDPrincipalsHandle;
import vrts.vss.sdk.at.comm.struct.AtPDRsHandle;
import vrts.vss.sdk.at.comm.struct.AtPluginAttributes;
import vrts.vss.sdk.at.comm.struct.AtPluginAttributesEx;
import vrts.vss.sdk.at.comm.struct.AtPluginInfosHandle;
import vrts.vss.sdk.at.comm.struct.AtPluginsAttributes;
import vrts.vss.sdk.at.comm.struct.AtPrincipalDetails;
import vrts.vss.sdk.at.comm.struct.AtPrivateDomainAttributes;
import vrts.vss.sdk.at.comm.struct.AtPrivateDomainsHandle;
import vrts.vss.sdk.at.comm.struct.AtProfile;
import vrts.vss.sdk.at.comm.struct.AtRevocation;
import vrts.vss.sdk.at.comm.struct.AtRootTrustHandlingInfo;
import vrts.vss.sdk.at.comm.struct.AtSessionCache;
import vrts.vss.sdk.at.comm.struct.AtSessionCacheParams;
import vrts.vss.sdk.at.comm.struct.AtUserInfo;
import vrts.vss.sdk.at.comm.struct.AtVersionInfo;
import vrts.vss.sdk.at.exception.VRTSAtException;
import vrts.vss.sdk.at.lib.core.logging.IAtLogger;

/**
 * 
 * The Authenticator class contains all the JNI native methods which are implemented in AtWrapper.dll
 */

public class Authenticator {

    /**
     * Lower bound shared by the port, debug-level and service-mode checks in
     * vrtsAtSetAuthBrokerAttribs.
     */
    final private int MIN_VALUE = 0;
    /**
     * Highest service mode that vrtsAtSetAuthBrokerAttribs accepts, so the allowed range is 0 to 3
     * inclusive.
     */
    final private int MAX_SERVICE_MODE = 3;
    /**
     * Highest debug level that vrtsAtSetAuthBrokerAttribs accepts, giving a range of 0 to 2
     * inclusive.
     */
    final private int MAX_DEBUG_LEVLE = 2;
    /**
     * Lower bound that vrtsAtInitiateCAMigration applies to its integer argument before starting
     * the native migration; 1024 is rejected, while 2048 or more passes.
     */
    final private int MIN_KEYSIZE = 2048;
    
    
    /**
     * Each private native method here is implemented in the library loaded by the static block
     * below; if loading failed, calling one raises UnsatisfiedLinkError. The long values returned
     * by the init calls are native handles that later calls pass back in.
     */
    private native long atInit(AtVersionInfo versionInfo) throws VRTSAtException;
    /**
     * Receives the profile built from system properties plus the FIPS flag; both vrtsAtInit
     * overloads end here.
     */
    private native long atInitEx(AtVersionInfo versionInfo,
	      AtProfile profile, int flag) throws VRTSAtException;
    /**
     * Terminate calls take the handle returned by initialization; the public wrappers forward it
     * without any check.
     */
    private native long atTerminate(long atLibHandle) throws VRTSAtException;
    private native long atTerminateEx(long atLibHandle) throws VRTSAtException;
    private native String  atSetupTrust(long atLibHandle, AtBrokerInfo rootBroker, int securityLevel, 
    		AtRootTrustHandlingInfo rootTrustHandlingInfo) throws VRTSAtException;
    /**
     * Array-returning form of trust setup; vrtsAtSetupTrustEx hands this array back to its caller
     * unchanged.
     */
    private native String[]  atSetupTrustEx(long atLibHandle, AtBrokerInfo rootBroker, int securityLevel, 
    		AtRootTrustHandlingInfo rootTrustHandlingInfo) throws VRTSAtException;
    private native int atAddTrust(long atLibHandle, String rootBrokerName) throws VRTSAtException;
    private native int atGetAttribIsPBXExchangeInstalled(long atLibHandle) throws VRTSAtException;
    private native void atSetAttribIsPBXExchangeInstalled(long atLibHandle, int PBXExchangeInstalled) throws VRTSAtException;
    private native String atGetLocalConfigFileName(long atLibHandle) throws VRTSAtException;
    private native String atQuiesce(long atLibHandle, AtBrokerInfo atRootBroker, String atCred, String caname) throws VRTSAtException;
    private native int atGetBrokerKeySize(long atLibHandle, AtBrokerInfo brokerInfo) throws VRTSAtException;
    private native String atInitiateCAMigration(long atLibHandle, AtBrokerInfo atAuthBroker, String atCred, int keyLen) throws VRTSAtException;
    private native int atActivateCAMigration(long atLibHandle, AtBrokerInfo atAuthBroker, String rollbackInfo) throws VRTSAtException;
    private native int atCompleteCAMigration(long atLibHandle, AtBrokerInfo atAuthBroker, String atCred) throws VRTSAtException;
    private native int atDeregisterCA(long atLibHandle, AtBrokerInfo atAuthBroker, String atCred, String atCAWileName) throws VRTSAtException;
    /**
     * Returns a status object built natively; vrtsAtGetMigrationStatus checks only the handle
     * before calling it.
     */
    private native AtMigrationStatus atGetMigrationStatus(long atLibHandle, AtBrokerInfo brokerInfo) throws VRTSAtException;
    private native int atRemoveTrust(long atLibHandle, String rootBrokerName, String host) throws VRTSAtException;
    /**
     * Basic authentication, guarded by vrtsAtAuthenticate; the ExEx form below adds a validity
     * period and a key length, passed through unchecked.
     */
    private native String atAuthenticate(long atLibHandle, AtUserInfo userInfo, 
		  AtBrokerInfo authBroker) throws VRTSAtException;
    private native String atAuthenticateExEx(long atLibHandle, AtUserInfo userInfo, AtBrokerInfo authBroker,
		  int validPeriod, int keyLen) throws VRTSAtException;

    private native String atAuthenticateCsr(long atLibHandle, AtUserInfo atUserInfo,
      AtBrokerInfo atAuthBroker, String csrFileName, String atCredFileName) throws VRTSAtException;

    private native String atSignCertificateRequest (long atLibHandle, AtCertificateRequestData csrData,
		  AtBrokerInfo atAuthBroker, String atCred) throws VRTSAtException;

    /**
     * Receives the CRL request already unpacked: the next-update time as a long and the
     * revocations as an array.
     */
    private native AtCRL atGenerateCrl(long atLibHandle, AtUserInfo atTrustedMaster,
		   long nextUpdate, AtRevocation[] revocations, AtBrokerInfo atAuthBroker, 
		   String atTrustedMasterCredFile) throws VRTSAtException;
	 
	/**
	 * Returns one AtRevocation for a certificate file, checked against a CRL file name and number.
	 */
	private native AtRevocation atCertificateRevocation(long atLibHandle, String crl_name, long handle, String fileName) throws VRTSAtException;
	private native String atWebAuthenticate(long atLibHandle, AtUserInfo userInfo, 
		  AtBrokerInfo authBroker) throws VRTSAtException;
	private native int atWebCredentialVerify(long atLibHandle, String refreshToken, String brokerName) throws VRTSAtException;
	private native int atSetCipherSuite(long atLibHandle, String cipherSuite) throws VRTSAtException;
	/**
	 * Returns a generic AtObject wrapper; vrtsAtExtractCredentialInfo reads its single returned
	 * object and casts it.
	 */
	private native AtObject atExtractCredentialInfo(long atLibHandle, String fileName) throws VRTSAtException;
	/**
	 * Initializes only the secure-connection layer and returns its own handle, which
	 * vrtsAtCommLibraryShutdown later takes.
	 */
	private native long atConnectionLibraryInit(AtVersionInfo versionInfo) throws VRTSAtException;
    
	/**
	 * Takes a raw socket file descriptor rather than a library handle; the Socket-based wrappers
	 * obtain it through m_GetFileDescriptor.
	 */
	private native AtConnectionInfo
		atSecConnConnect(int socketFd, String ipFlag, int securityLevel, AtConnectionInfo connectionInfo) throws VRTSAtException;
    /* -- Secure Network API's -- */

	private native AtConnectionInfo
		atSecConnAccept(int socketFd, String ipFlag, int securityLevel, AtConnectionInfo connectionInfo) throws VRTSAtException;
	
	private native int atSecConnUnidirClose(long atLibHandle) throws VRTSAtException;
    private native long atConnLibraryShutdown(long atLibHandle) throws VRTSAtException;
    private native int atSecConnWrite(long atLibHandle, byte[] writeBuffer, int writeLength) throws VRTSAtException;
	/**
	 * Returns the byte count written and fills writeStatus, used as an out-parameter, with read
	 * and write retry flags.
	 */
	private native int atSecConnWriteEx(long atLibHandle, byte[] writeBuffer, int writeLength,
		   AtExWriteStatus writeStatus) throws VRTSAtException;
	/**
	 * Returns the bytes from a single read; vrtsAtSecConnBlockingRead calls it repeatedly until a
	 * fixed count has arrived.
	 */
	private native byte[] atSecConnRead(long atLibHandle, int readLength) throws VRTSAtException;
	/**
	 * The SocketReader argument is an out-parameter: the native side records retry flags in it,
	 * and vrtsAtSecConnReadEx copies them into the object it returns.
	 */
	private native byte[] atSecConnReadEx(long atLibHandle, int readLength, int flag, SocketReader socketReader) throws VRTSAtException;
	private native int atSecConnClose(long atLibHandle) throws VRTSAtException;
	private native int atSecConnCloseEx(long atLibHandle, int flag) throws VRTSAtException;
    private native int atDataPending(long atLibHandle) throws VRTSAtException;

	/* -- credential  API's --*/

	private native  String[] atGetCredentials(long atLibHandle, 
		 AtUserInfo userInfo, AtBrokerInfo authBroker, int brokerNull) throws VRTSAtException;

	/**
	 * Stores a credential file and its key file for a user and broker; vrtsAtSetCredentials
	 * rejects a null user or credential file before calling it.
	 */
	private native int atSetCredentials(long atLibHandle, 
		 AtUserInfo atUserInfo, AtBrokerInfo atAuthBroker, 
		 String atCredFileName, String atCredKeyFileName)	throws VRTSAtException;

	
	/**
	 * Native way to get a socket's descriptor, declared without checked exceptions.
	 * m_GetFileDescriptor treats a thrown exception or a result of -1 as failure and then tries a
	 * reflective fallback.
	 */
	private native int getFileDescriptor(Socket socket);
	
	private native String[] atGetMyCredentials(long atLibHandle) throws VRTSAtException;
	private native String[] atGetKeyPair(long atLibHandle) throws VRTSAtException;
	private native int atGetCredentialKeysize(long atLibHandle, String atCred) throws VRTSAtException;
	private native String[] atGetCredentialKeypairPath(long atLibHandle, String atCred) throws VRTSAtException;
	private native AtCredKeypairPathStatus atGetCredentialKeypairPathEx(long atLibHandle, String atCred) throws VRTSAtException;

	/**
	 * The public Ex wrappers forward validPeriod and signingFlag without checks; the ExEx form
	 * returns a status object instead of a string array.
	 */
	private native String[] atGetKeyPairEx(long atLibHandle, int validPeriod, int signingFlag) throws  VRTSAtException;
	private native AtKeyPairStatus atGetKeyPairExEx(long atLibHandle, int validPeriod, int signingFlag) throws  VRTSAtException;
	/**
	 * The int flag is 1 when the caller supplied no broker; vrtsAtDeleteCredentialFromStore
	 * computes it, and the null broker itself is passed alongside it.
	 */
	private native int atDeleteCredentialFromStore(long atLibHandle,
		  AtUserInfo atUserInfo, AtBrokerInfo atBrokerInfo, int flag)
		  throws VRTSAtException;

	/**
	 * Public native that releases a pointer handed out by the native side; vrtsAtFreePointer is a
	 * plain Java alias for it.
	 */
	public native void vrtsAtFree(long ptrToFree);
	private native int atGetSecurityLevel(long atLibHandle) throws VRTSAtException;
	private native int atSetSecurityLevel(long atLibHandle, int securityLevel) throws VRTSAtException;
	private native AtCredStoreInfo atGetStoreDetails(long atLibHandle) throws VRTSAtException;
	private native int atSetStoreDetails(long atLibHandle, AtCredStoreInfo credStoreInfo) throws VRTSAtException;
	private native int atAddDomainInfoEntry(long atLibHandle, AtDomainBrokerInfo domainBrokerInfo, int domainInfoType) throws VRTSAtException;
	
	private native String[] atGetTrustedRootCredentials(long atLibHandle);
	/**
	 * Public native, callable directly as well as through vrtsAtGetSystemDefaultTrustDirectory;
	 * like the clock-skew calls, it declares no checked exception.
	 */
	public native String atGetSystemDefaultTrustDirectory(long atLibHandle);
	private native int atSetClockSkewTolerance(long atLibHandle, int clockSkewTolerance);
	private native int atGetClockSkewTolerance(long atLibHandle);
	private native AtConnectionInfo atSecConnAcceptEx(long atLibHandle, int socketFd, String ipFlag, int securityLevel, AtConnectionInfo connectionInfo) throws VRTSAtException;
	private native AtConnectionInfo atSecConnConnectEx(long atLibHandle, int socketFd, String ipFlag, int securityLevel, String localIP, AtConnectionInfo connectionInfo) throws VRTSAtException;
	/**
	 * CRL-checking connect; crlPath and crlHandle come from the CRL file name and number passed to
	 * vrtsAtSecConnConnectExWithCrlCheck.
	 */
	private native AtConnectionInfo atSecConnConnectExWithCrlCheck(long atLibHandle, int socketFd, String ipFlag, int securityLevel, String localIP, AtConnectionInfo connectionInfo, String crlPath, long crlHandle) throws VRTSAtException;
    private native int atDeleteDomainInfoEntry(long atLibHandle, AtDomainBrokerInfo domainBrokerInfo, int domainInfoType) throws VRTSAtException;
    /**
     * Returns the domain-broker entries for one info type as an array, which
     * vrtsAtGetDomainBrokerEntries passes straight to callers.
     */
    private native AtDomainBrokerInfo[] atGetDomainBrokerEntries(long atLibHandle, int domainInfoType) throws VRTSAtException;
    private native AtPDRsHandle atGetPDRs(long atLibHandle) throws VRTSAtException;
    private native AtBrokerAttributes atGetAuthBrokerAttribs(long atLibHandle) throws VRTSAtException;
    private native AtPrivateDomainAttributes atGetPDAttributes(long atLibHandle, int pdrHandle) throws VRTSAtException;
    private native int atSetPDAttributes(long atLibHandle, AtPrivateDomainAttributes pdAttribs);
    private native AtPluginAttributes atGetPluginAttribs(long atLibHandle, int pdrHandle) throws VRTSAtException;
    private native int atSetPluginAttribs(long atLibHandle, int pdrHandle, String pluginAttribName, int pluginAttribValue) throws VRTSAtException;
    private native int atSetPluginExpiry(long atLibHandle,int pdrHandle,int pluginHandle,long expiryDate) throws VRTSAtException;
    private native AtPluginsAttributes atGetPluginsAttribs(long atLibHandle);
    private native AtPrivateDomainsHandle atGetPDDomainsHandle(long atLibHandle, int domainType) throws VRTSAtException;
    private native AtPDDomainAttributes atGetPDDomainAttributes(long atLibHandle, int pdDomainHandle) throws VRTSAtException;
    private native int atSetPDDomainAttributes(long atLibHandle, AtPDDomainAttributes pdDomainAttribs) throws VRTSAtException;
    private native AtPDPrincipalsHandle atGetPDPrincipalsHandle(long atLibHandle, int domainHandle) throws VRTSAtException;
    private native AtPDPrincipalAttributes atGetPDPrincipals(long atLibHandle, int principalHandle) throws VRTSAtException;
    private native AtPDPrincipalAttributes atGetPDPrincipal(long atLibHandle) throws VRTSAtException;
    private native int atSetPDPrincipal(long atLibHandle, AtPDPrincipalAttributes pdPrincipalAttribs) throws VRTSAtException;
    private native long atFindPDDomain(long atLibHandle, int pdDomainHandle, String pdDomainName) throws VRTSAtException;
    private native long atFindPDPrincipal(long atLibHandle, int childHandle, String principal, String principalType) throws VRTSAtException;
    private native long atFindPluginInfo(long atLibHandle, String pluginIDStr) throws VRTSAtException;
    private native long atFindPluginInfo1(long atLibHandle, AtDomainInfo domainInfo) throws VRTSAtException;
    private native long atCreatePDPrincipal(long atLibHandle, String principal, String principalType, AtPDPrincipalAttributes pdPrincipalAttribs) throws VRTSAtException;
    private native long atCreatePDPrincipalEx(long atLibHandle, AtBrokerInfo brokerInfo, String atDAAName, AtUserInfo userInfo, AtPDPrincipalAttributes pdPrincipalAttribs) throws VRTSAtException;
    private native int atDeletePDPrincipal(long atLibHandle) throws VRTSAtException;
    private native int atDeletePDDomain(long atLibHandle, int domainType, String domainName) throws VRTSAtException;
    private native long atCreatePDDomain(long atLibHandle, int domainType, String domainName, AtPDDomainAttributes pdDomainAttribs) throws VRTSAtException;
    /**
     * Takes the library handle in a parameter named pdrHandle; vrtsAtGetPluginInfosHandle passes
     * its atLibHandle here.
     */
    private native AtPluginInfosHandle atGetPluginInfosHandle(long pdrHandle) throws VRTSAtException;
    private native long atAddPlugin(long atLibHandle, String atCredFileName, AtPluginAttributes pluginAttributes);
    private native int atChangePassword(long atLibHandle, String domainName, String principal, String currentPassword) throws VRTSAtException;
    private native String atGetFullyQualifiedHostName (long atLibHandle) throws VRTSAtException;

    private native AtCredential atGetRootBrokerCredential (long atLibHandle) throws VRTSAtException;
    /**
     * Principal and group validation; the public wrappers first reject a missing user or broker
     * name with NullPointerException.
     */
    private native AtPrincipalDetails atValidatePrincipal (long atLibHandle, AtUserInfo userInfo,
		    			AtBrokerInfo brokerInfo) throws VRTSAtException;
    private native AtPrincipalDetails atValidatePrincipalSc (long atLibHandle, AtUserInfo userInfo, 
				AtBrokerInfo brokerInfo, String searchCriteria) throws VRTSAtException;
    private native String atGetBrokerUuid (long atLibHandle, AtBrokerInfo brokerInfo) throws VRTSAtException;
    private native String atExtractIssuerUuid (long atLibHandle, String cred) throws VRTSAtException;
    private native AtGroupDetails atValidateGroup (long atLibHandle, AtGroupInfo groupInfo,
	    				AtBrokerInfo brokerInfo) throws VRTSAtException;
    
    /* Ldap base domain API's */
	private native void atAddLdapDomain(long atLibHandle, AtBrokerInfo atAuthBroker, String atCred, String jsonFileName) throws VRTSAtException;
	/**
	 * Of the LDAP calls, only list returns a value, the native result string; add, delete, modify
	 * and test report failure only by throwing VRTSAtException. Each takes the domain definition
	 * as the name of a JSON file.
	 */
	private native String atListLdapDomain(long atLibHandle, AtBrokerInfo atAuthBroker, String atCred, String jsonFileName) throws VRTSAtException;
	private native void atDeleteLdapDomain(long atLibHandle, AtBrokerInfo atAuthBroker, String atCred, String jsonFileName) throws VRTSAtException;
	private native void atModifyLdapDomain(long atLibHandle, AtBrokerInfo atAuthBroker, String atCred, String jsonFileName) throws VRTSAtException;
	private native void atTestLdapDomain(long atLibHandle, AtBrokerInfo atAuthBroker, String atCred, String jsonFileName) throws VRTSAtException;

    /**
     * The renewal and naming natives take the library handle under the parameter name handle.
     */
    private native int atDeleteExpiredCredentialsFromStore(long handle) throws VRTSAtException;
    private native String atCredentialRenew(long handle, AtUserInfo userInfo, AtBrokerInfo brokerInfo) throws VRTSAtException;
    private native String atCredentialRenewEx(long handle, AtUserInfo userInfo, AtBrokerInfo brokerInfo, int validityPeriod, 
	    int absoluteExpiryFlag) throws VRTSAtException;
	private native String atGetExportedName(long handle, String atCredFileName) throws VRTSAtException;
	private native String atGetDisplayName(long handle, AtUserInfo atUserInfo, String atCredFileName) throws VRTSAtException;
	private native int atSetAuthBrokerAttribs(long handle, AtBrokerAttributes  brokerAttr) throws VRTSAtException;
	/**
	 * The API version arrives as a plain int; vrtsAtAuthenticateEx extracts it from an
	 * AtAPIversion object.
	 */
	private native String atAuthenticateEx(long handle, AtAuthInfo atAuthInfo, int atAPIVersion) throws VRTSAtException;
	/**
	 * Both discovery calls return an AtObject whose array of returned objects the Java wrappers
	 * copy into a Vector.
	 */
	private native AtObject atGetBrokerInfos(long handle, AtDomainInfo domainInfo) throws VRTSAtException;
	private native AtObject atGetDomainInfos(long handle, AtBrokerInfo brokerInfo) throws VRTSAtException;

	private native String atGetAuthBrokerTag(long handle) throws VRTSAtException;
	private native int atSetAuthBrokerTag(long handle, String authBrokerTag) throws VRTSAtException;
	private native String atGetRootBrokerTag(long handle) throws VRTSAtException;
	private native int atSetRootBrokerTag(long handle, String rootBrokerTag) throws VRTSAtException;
	private native int atIsAtCredential(long handle, String fileCredName) throws VRTSAtException;
	private native int atGetDomainDiscoveryInterval(long handle) throws VRTSAtException;
	private native int atSetDomainDiscoveryInterval(long handle, int interval) throws VRTSAtException;
	private native String[] atGetRootBroker(long handle) throws VRTSAtException;

	private native AtPluginAttributesEx atGetPluginAttribsEx(long hAT, int pdrHandle) throws VRTSAtException;
	private native int atFreePluginInfos(AtPluginInfosHandle pluginInfos) throws VRTSAtException;
	private native int atSetLogAttribs(long handle, AtAttribute[] args) throws VRTSAtException;
	
	/**
	 * Passes a Java IAtLogger object into native code together with the log attributes;
	 * vrtsAtSetLogAttribsEx replaces any exception from this call.
	 */
	private native int atSetLogAttribsWithAtLoggerCallback(long handle,
			AtAttribute[] atts, IAtLogger atLogger) throws VRTSAtException;
	
	/**
	 * The session-cache natives declare no checked exceptions, although their public wrappers
	 * declare VRTSAtException.
	 */
	private native int atSessionFreeCacheHandle(long hAt, long cacheHandle);
	private native int atSessionCacheInit(long hAt, AtSessionCacheParams atSessionCacheParams, int flags);
    private native int atSessionCacheRemove(long hAt, String atCredentialName, int flags);
    private native AtSessionCache atSessionCacheDump(long hAt, String atCredentialName, long cacheHandle);
	
	/**
	 * Takes no handle and is exposed unchanged through vrtsAtGetEConnReset.
	 */
	private native int atGetEConnReset();

	
	static {
	    // Runs once when the class is initialized. It resolves an absolute path for the native
	    // library from system properties, a location file and per-OS defaults, then loads it. The
	    // OS name is lowercased so the substring tests below match regardless of case.
	    String osName = System.getProperty("os.name");
	    osName = osName.toLowerCase();
	    String libName = null;
	    // Set when EAT_HOME_DIR is non-empty; it forces the home-directory layout even when
	    // vrtsat.libpath is also given.
	    boolean isEatHomeSet = false;
	    try {
         // Get absolute path of library.
			String checkEatHomeDir = System.getProperty("EAT_HOME_DIR");
         
			// vrtsat.home supplies the default home directory; a non-empty EAT_HOME_DIR replaces
			// it after trimming.
			String atHome = System.getProperty("vrtsat.home");

			// vrtsat.libpath names the directory that directly holds the library file; no lib or
			// bin subdirectory is appended to it.
			String libPath = System.getProperty("vrtsat.libpath");
			// Example: EAT_HOME_DIR set to " /x " becomes the home /x, and on Linux the library
			// then resolves to /x/lib/libAtWrapper.so, even if vrtsat.libpath is set.
			if(checkEatHomeDir != null && !(checkEatHomeDir.equals(""))){
			  isEatHomeSet = true;
			  atHome = checkEatHomeDir.trim(); 	
                        }

			// With no home configured, Windows uses a fixed install path. Other systems start from
			// /opt/VRTSat and let the location file override that.
			if(atHome == null) {
			    if(osName.startsWith("win"))
				atHome = "C:\\Program Files\\VERITAS\\Security\\Authentication";
			    else {
					atHome = "/opt/VRTSat";
					BufferedReader br = null;
					try {
					    String line;

					    // Each line of the location file is split on '=', and the second token
					    // replaces the home, so the last readable line wins. For a line
					    // key=/srv/at, the home becomes /srv/at.
					    br = new BufferedReader(new FileReader(
						    "/etc/vx/vss/VRTSat.loc"));

					    // Reading stops at end of file or at the first exception. Either way the
					    // home keeps its latest value, and the default survives if the file is
					    // missing or unreadable.
					    while ((line = br.readLine()) != null) {

						StringTokenizer st = new StringTokenizer(line, "=");

						// The first token, the key, is skipped without being checked. A line with
						// fewer than two tokens throws NoSuchElementException, which the empty
						// catch swallows; that ends the loop and keeps the home reached so far.
						st.nextToken();
						atHome = st.nextToken();

					    }
		  
					} catch (Exception ex) {

					} finally {
					    // The reader is closed in finally, so it is released even when parsing
					    // fails; errors from close are ignored.
					    if (br != null) {
						try {
						    br.close();
						} catch (Exception e) {

						}
					    }
					}
			    }
			}
				

			// Home-directory layout, used when no libpath is given or EAT_HOME_DIR forced it.
			// Libraries sit under lib, except on Windows, where the DLL sits under bin.
			if( (libPath == null) || libPath.equals("") || isEatHomeSet )
			  {
				 libPath = atHome + File.separatorChar;	
				 // libName starts as the bare directory. If no HP candidate exists it stays a
				 // directory, System.load then throws, and the catch below falls back to
				 // loadLibrary.
				 libName = libPath;
				 // The HP test runs before the Windows test. It looks for a .so file first and a
				 // .sl file second, and takes the first one that exists.
				 if(osName.indexOf("hp") != -1)  {
				   String libNameSo = libPath + "lib" + File.separatorChar + "libAtWrapper.so";
				   String libNameSl = libPath + "lib" + File.separatorChar + "libAtWrapper.sl";
				   if (new File(libNameSo).exists())
					libName = libNameSo ;
				   else if (new File(libNameSl).exists())
					libName = libNameSl;
				   else 
					System.out.println(" Neither .so nor .sl library found on HP ");
				 }
				 else if(osName.indexOf("win") != -1)  {
					// Example: a home of C:\x gives C:\x\bin\AtWrapper.dll.
					libName = libPath + "bin" + File.separatorChar + "AtWrapper.dll";
				 } else if(osName.indexOf("mac") != -1) {
						libName = libPath + "lib" + File.separatorChar + "libAtWrapper.dylib";
				 } else {
					// Any OS not matched above, Linux for example, gets lib/libAtWrapper.so under
					// the home.
					libName = libPath + "lib" + File.separatorChar + "libAtWrapper.so";
				 }
			  } else {
					// Explicit libpath layout: the file must sit directly in that directory. For
					// example, /usr/local/at gives /usr/local/at/libAtWrapper.so on Linux.
					libPath = libPath + File.separatorChar;
					libName = libPath;
					 // Same .so then .sl probing on HP as in the home layout, but without the lib
					 // subdirectory.
					 if(osName.indexOf("hp") != -1) {
					     String  libNameSo = libPath + "libAtWrapper.so" ;	
					     String  libNameSl = libPath + "libAtWrapper.sl" ;	
				  	     if (new File(libNameSo ).exists()) 
						 libName =  libNameSo ;
					     else if (new File(libNameSl).exists())
						 libName =  libNameSl ;
					     else
						 System.out.println(" Neither .so nor .sl library found on HP ");
				    } else if (osName.indexOf("win") != -1)  {
						 libName = libPath + "AtWrapper.dll";
				    } else if(osName.indexOf("mac") != -1) {
						libName = libPath + "libAtWrapper.dylib";
				    } else {
						 libName = libPath + "libAtWrapper.so";
				    }
			}
		        //System load for the library.
			System.load(libName);
	    } 
		catch(Throwable ex) {
			// The absolute load failed, whether from a bad path, a missing file or a link error;
			// retry by simple name, which searches java.library.path.
			System.out.println("In Authenticator Unable to load libName=" + libName);
			try {
				System.loadLibrary("AtWrapper");
			} catch(Throwable e1) {
			       // If both attempts fail, the error is only printed. Class initialization still
			       // completes, and the failure appears later as an UnsatisfiedLinkError from
			       // whichever native method is called first.
			       System.out.println("Printing stacktrace in Authenticator");	
			       e1.printStackTrace();	
			       System.out.println("Unable to load libray AtWrapper");
	    		}
	    }
	}
	/**
	 * Shared instance, created lazily by getAuthenticator and never replaced afterwards.
	 */
	private static Authenticator m_authenticator = null;

    private Authenticator(){
    	/* Singleton; the instance is obtained through getAuthenticator().
    	 */
    }
    /**
     * Synchronized so that concurrent first callers all receive the same instance. Calling this
     * static method initializes the class, so the library load above has already been attempted.
     */
    public static synchronized Authenticator  getAuthenticator(){
	if(m_authenticator == null){
	    m_authenticator = new Authenticator();
	}
	return m_authenticator;
    }
		
	/**
	 * Builds an AtProfile from vrtsat.* system properties, reads the FIPS flag, and initializes
	 * the native library with both, returning its handle.
	 */
	public long vrtsAtInit(AtVersionInfo atVersionInfo) throws VRTSAtException{
		
		// Directory properties are read raw and may be null; only the flag, key-size and FIPS
		// properties are parsed below.
		String vrtsAtHome = System.getProperty("vrtsat.home");		
		String vrtsAtDataDir = System.getProperty("vrtsat.datadir");
		String vrtsAtCatalogDir = System.getProperty("vrtsat.catalog");
		String vrtsAtLibPath = System.getProperty("vrtsat.libpath");
		String atNotIgnoreDataDirectory = System.getProperty("vrtsat.donot.ignore.datadir");
    	String atNotSuffixUserNameToDataDir = System.getProperty("vrtsat.donot.suffix.username");
		String atUseRootDataDirectory = System.getProperty("vrtsat.use.root.data.dir");
        String atSetHandleReadOnly = System.getProperty("vrtsat.set.handle.read.only");
        String atKeySize= System.getProperty("vrtsat.pki.key.size");
        String atCmdPath= System.getProperty("vrtsat.vxsslcmd");
        AtProfile atProfile = null;
        String strFipsFlag = System.getProperty("vrtsat.fips.flag");

		// Each of these flags stays 0 unless its property, after trimming, is exactly "1"; values
		// such as "true" or "yes" leave it at 0.
		int atIgnoreDataDirectory = 0;
		int atSuffixUserNameToDataDir = 0;
		int atUseRootDataDir = 0;
		int atSetHandleAsReadOnly = 0;
		int atProfileKeySize=0;
		int fipsFlag = 0;

		if(atNotIgnoreDataDirectory != null && "1".equals(atNotIgnoreDataDirectory.trim()))
			atIgnoreDataDirectory = 1;

		if(atNotSuffixUserNameToDataDir != null && "1".equals(atNotSuffixUserNameToDataDir.trim()))
			atSuffixUserNameToDataDir = 1;

		if(atUseRootDataDirectory != null && "1".equals(atUseRootDataDirectory.trim()))
			atUseRootDataDir = 1;

		if(atSetHandleReadOnly != null && "1".equals(atSetHandleReadOnly.trim()))
			atSetHandleAsReadOnly = 1;

		// vrtsat.pki.key.size must be numeric when set: a value such as "abc" makes parseInt throw
		// NumberFormatException out of this method before any native call.
		if(  (atKeySize != null) )
		  atProfileKeySize = Integer.parseInt(atKeySize);

     	// A missing FIPS flag means 0, and a non-numeric one prints a message and also becomes 0.
     	// Any parsed integer is passed on as it is; for example "2" gives 2.
     	try {
     		fipsFlag = strFipsFlag == null ? 0 : Integer.parseInt(strFipsFlag.trim());
     	} catch(NumberFormatException e) {
			System.out.println("Invalid value for flag = " + strFipsFlag.trim() + ", valid values are [0, 1, 2, 4]");
			fipsFlag = 0;
		}

		// The profile carries the home, data, catalog and library directories, the four flags and
		// the command path; any directory property that is unset is passed as null.
		atProfile = new AtProfile (vrtsAtHome, vrtsAtDataDir, vrtsAtCatalogDir, vrtsAtLibPath,atIgnoreDataDirectory,atSuffixUserNameToDataDir,atUseRootDataDir,atSetHandleAsReadOnly, atCmdPath);
		return atInitEx(atVersionInfo, atProfile, fipsFlag);
	}
	
	
	/**
	 * Uses a profile built by the caller; only the FIPS flag is read from system properties, with
	 * the same parsing and fallback as the other overload.
	 */
	public long vrtsAtInit(AtVersionInfo atVersionInfo, AtProfile atProfile) throws VRTSAtException{
		int fipsFlag = 0;
		String strFipsFlag = System.getProperty("vrtsat.fips.flag");
     	try {
     		fipsFlag = strFipsFlag == null ? 0 : Integer.parseInt(strFipsFlag.trim());
     	} catch(NumberFormatException e) {
			System.out.println("Invalid value for flag = " + strFipsFlag.trim() + ", valid values are [0, 1, 2, 4]");
			fipsFlag = 0;
		}
		return atInitEx(atVersionInfo, atProfile, fipsFlag);
	}
	
	/**
	 * Plain forwarding with no handle check, so a handle of -1 reaches native code.
	 */
	public long vrtsAtTerminate(long atLibHandle) throws VRTSAtException{
	return atTerminate(atLibHandle);
	}

        public long vrtsAtTerminateEx(long atLibHandle) throws VRTSAtException{
	return atTerminateEx(atLibHandle);
    }


    /**
     * Returns -1 without any native call when either the token or the broker name is null;
     * otherwise returns the native result.
     */
    public int vrtsAtWebCredentialVerify(long atLibHandle, String refreshToken, String brokerName) throws VRTSAtException {
    int result = -1;
	    if((refreshToken != null) &&( brokerName != null))
	    result = atWebCredentialVerify(atLibHandle, refreshToken, brokerName);
	    return result;
	}
	
	/**
	 * Changes the domain type "unixpwd" (in any case) to "pam" on the caller's own domain info
	 * object, which stays changed after the call, then authenticates through
	 * vrtsAtWebAuthenticate. userInfo and its domain info must be non-null, because the type is
	 * read before any test.
	 */
	public String vrtsAtWebAuthenticateEx( long atLibHandle, AtUserInfo userInfo,  AtBrokerInfo authBroker) throws VRTSAtException {
		String strDomainType = userInfo.getDomainInfo().getDomainType();
		if(userInfo.getDomainInfo() != null && "unixpwd".equalsIgnoreCase(strDomainType)) {
			userInfo.getDomainInfo().setDomainType("pam");
		}
		return vrtsAtWebAuthenticate( atLibHandle, userInfo, authBroker);
	}
    /**
     * Returns null after printing a message when the handle is -1 or userInfo is null; a null
     * broker is passed on to native code.
     */
    public String vrtsAtWebAuthenticate(long atLibHandle, AtUserInfo userInfo,  AtBrokerInfo authBroker) throws VRTSAtException  {
	 if(atLibHandle == -1) 
	 {  
	     System.out.println("Invalid Library Handle,aborting...");
	     return null;
	  }
	 if(userInfo == null) {
	     System.out.println("Invalid AtUserInfo object,aborting...");
	     return null;
	 }
	 return atWebAuthenticate( atLibHandle, userInfo, authBroker);}
    
	/* --------------------------------------------------------------
	 * This method is used to authenticate a user to a Broker.
	 *---------------------------------------------------------------
	 */
	public String vrtsAtAuthenticate(long atLibHandle, AtUserInfo userInfo, 
					 AtBrokerInfo authBroker) throws VRTSAtException {
	/*
	 * Check the input arguments. If this arguments are not valid
	 * the authentication is moot.	
	 */
	if(atLibHandle == -1) 
	 {  
	     System.out.println("Invalid Library Handle,aborting...");
	     return null;
	  }
	 if(userInfo == null) {
	     System.out.println("Invalid AtUserInfo object,aborting...");
	     return null;
	 }
	// Reached only with a handle other than -1 and a non-null user; the broker may still be null,
	// and the native result string is returned unchanged.
	return atAuthenticate(atLibHandle, userInfo,
			      authBroker);
    }
    /**
     * Same -1 handle and null-user guard as vrtsAtAuthenticate; validPeriod and keyLen go to
     * native code unchecked.
     */
    public String vrtsAtAuthenticateExEx(long atLibHandle, AtUserInfo userInfo, 
				     AtBrokerInfo authBroker, int validPeriod,int keyLen) 
	throws VRTSAtException {
	/*
	 * Check the input arguments. If this arguments are not valid
	 * the authentication is moot.	
	 */
    if(atLibHandle == -1) 
	 {  
	     System.out.println("Invalid Library Handle. Aborting...");
	     return null;
	  }
	 if(userInfo == null) {
	     System.out.println("Invalid AtUserInfo object. Aborting...");
	     return null;
	 }
	return atAuthenticateExEx(atLibHandle, userInfo, authBroker, validPeriod, keyLen);
    }

    /**
     * Same handle and user guard, returning null after a message; the broker and both string
     * arguments are passed to native code unchecked and may be null.
     */
    public String vrtsAtAuthenticateCsr(
            long atLibHandle,
			AtUserInfo userInfo,
			AtBrokerInfo authBroker,
			String atCertReqFileName, 
			String atRegPassword) throws VRTSAtException {

		/*
		* Check the input arguments. If this arguments are not valid
		* the authentication is moot.
		*/
   		if(atLibHandle == -1) 
		{  
		    System.out.println("Invalid Library Handle,aborting...");
		    return null;
		}

		if(userInfo == null) {
		    System.out.println("Invalid AtUserInfo object,aborting...");
		    return null;
		} 

		return atAuthenticateCsr(atLibHandle, userInfo, authBroker, atCertReqFileName, atRegPassword);
   }

    /**
     * Checks run in order: handle, then a request whose user has a name, then a broker with a
     * name, then the trusted credential file. The first failure prints a message and returns null.
     */
    public String vrtsAtSignCertificateRequest(long atLibHandle,
					     AtCertificateRequestData csrData,
					     AtBrokerInfo authBroker,
					     String trustedCredFileName)
	throws VRTSAtException {
	if(atLibHandle == -1) 
	 {  
	     System.out.println("Invalid Library Handle,aborting...");
	     return null;
	  }
	if(csrData == null || csrData.getUserInfo() == null || csrData.getUserInfo().getUserName() == null) {
	    System.out.println("Invalid certificateRequest object,aborting...");
	    return null;
	}
	if(authBroker == null || authBroker.getBrokerName() == null){
	    System.out.println("Invalid brokerInfo object,aborting...");
	    return null;
	}
	if(trustedCredFileName == null){
	  System.out.println("Invalid credentials ,aborting...");
	  return null;
	}
	return atSignCertificateRequest (atLibHandle, csrData, authBroker,
				  trustedCredFileName);  
    }

    /**
     * Unlike most guards in this class, a -1 handle both prints a message and throws
     * VRTSAtException; the cipher-suite string itself is not checked.
     */
    public int vrtsAtSetCipherSuite(long atLibHandle, String cipherSuite) 
	throws VRTSAtException {
	if(atLibHandle == -1) 
	 {  
	     System.out.println("Invalid Library Handle,aborting...\n");
	     throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Invalid Library Handle,aborting...");
	  }
	 
	return atSetCipherSuite (atLibHandle, cipherSuite);
    }
    /**
     * A -1 handle or a null file name returns null after a message. Otherwise the native AtObject
     * wrapper is unwrapped, and its single returned object is cast to AtCredential.
     */
    public AtCredential vrtsAtExtractCredentialInfo(long atLibHandle, String credFileName)
	throws VRTSAtException {
	AtCredential atCred = null;

	 if(atLibHandle == -1) 
	 {  
	     System.out.println("Invalid Library Handle,aborting...");
	     return null;
	  }
	
	if(credFileName == null){
	  System.out.println("Invalid Credential,aborting...");
	  return null;
	}
	atCred = (AtCredential)(atExtractCredentialInfo(atLibHandle, credFileName)).getReturnedObject();
	return atCred;
    }

    /**
     * Unpacks the request into user, next-update time and revocation list, because the native
     * method takes them separately. Returns null after a message on a -1 handle, a null request, a
     * broker without a name or a null credential file.
     */
    public AtCRL vrtsAtGenerateCrl(long atLibHandle, AtCRLRequestData crlRequestData, AtBrokerInfo brokerInfo, String trustedCredFileName)
	throws VRTSAtException {

	if(atLibHandle == -1) 
	 {  
	     System.out.println("Invalid Library Handle,aborting...");
	     return null;
	  }
	
	if(crlRequestData == null ) {
	    System.out.println("Invalid crlRequestData object,aborting...");
	    return null;
	}
	
	if(brokerInfo == null || brokerInfo.getBrokerName() == null){
	    System.out.println("Invalid brokerInfo object,aborting...");
	    return null;
	}

	if(trustedCredFileName == null){
	  System.out.println("Invalid credential ,aborting...");
	  return null;
	}
	return  atGenerateCrl(atLibHandle, crlRequestData.getUserInfo(),
				  crlRequestData.getNextUpdate(), crlRequestData.getRevocationList(),
				  brokerInfo, trustedCredFileName);
    }

    /**
     * Returns null after a message on a -1 handle or a null CRL or certificate file name;
     * crlNumber is passed through unchecked.
     */
    public AtRevocation vrtsAtCertificateRevocation(long atLibHandle,
						  String atCrlFilename,
						  long crlNumber,
						  String atCertFilename)
	throws VRTSAtException {

	if(atLibHandle == -1) 
	 {  
	     System.out.println("Invalid library handle, aborting...");
	     return null;
	  }

	if(atCrlFilename == null ) {
	    System.out.println("Invalid CRL, aborting...");
	    return null;
	}
	
	if(atCertFilename == null) {
	  System.out.println("Invalid certificate, aborting...");
	  return null;
	}
	 return atCertificateRevocation(atLibHandle, atCrlFilename,crlNumber, atCertFilename);

    }
    /**
     * Throws VRTSAtException with VRTSAT_ERR_INVALIDARG for a -1 handle, a null or empty
     * credential file, or an integer below MIN_KEYSIZE; otherwise returns the native result
     * string. The broker is not checked.
     */
    public String vrtsAtInitiateCAMigration(
            long atLibHandle,
			AtBrokerInfo  atAuthBroker,
			String atCredFileName,
			int validationPeriod)
		throws VRTSAtException
	{
		if(atLibHandle == -1) 
		 {  
		     throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Invalid library handle");
		  }
		
		if((atCredFileName == null) || (atCredFileName.length()==0)) 
		{
		  throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Invalid credential");
		}
		
		// Example: 1024 throws "Invalid key size" and 4096 passes; the value is forwarded as the
		// native keyLen argument.
		if(validationPeriod < MIN_KEYSIZE) 
		{
			throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Invalid key size");
		}
		
		return atInitiateCAMigration(atLibHandle, atAuthBroker, atCredFileName, validationPeriod);
		
	}
    
    /**
     * Guards throw rather than return. The credential file name is forwarded into the native
     * parameter named rollbackInfo.
     */
    public int vrtsAtActivateCAMigration(
            long atLibHandle,
			AtBrokerInfo  atAuthBroker,
			String atCredFileName)
		throws VRTSAtException
	{
		if(atLibHandle == -1) 
		 {  
		     throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Invalid library handle");
		  }
		
		if((atCredFileName == null) || (atCredFileName.length()==0)) 
		{
		  throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Invalid credential");
		}
		
		return atActivateCAMigration(atLibHandle, atAuthBroker, atCredFileName);
		
	}
    
    /**
     * Same throwing guards on handle and credential as activation; the broker may be null and is
     * passed on.
     */
    public int vrtsAtCompleteCAMigration(
            long atLibHandle,
            AtBrokerInfo  atAuthBroker,
            String atCredFileName)
        throws VRTSAtException
    {
        if(atLibHandle == -1)
         {
            throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Invalid library handle");
          }

        if((atCredFileName == null) || (atCredFileName.length()==0))
        {
          throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Invalid credential");
        }

        return atCompleteCAMigration(atLibHandle, atAuthBroker, atCredFileName);

    }
    
    /**
     * Adds a third throwing check: the CA file name must be non-null and non-empty.
     */
    public int vrtsAtDeregisterCA(
            long  atLibHandle,
			AtBrokerInfo  atAuthBroker,
			String atCredFileName,
			String atCAWileName)
		throws VRTSAtException
	{
		if(atLibHandle == -1) 
		 {  
		     throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Invalid library handle");
		  }
		
		if((atCredFileName == null) || (atCredFileName.length()==0)) 
		{
		  throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Invalid credential");
		}
		
		if((atCAWileName == null) || (atCAWileName.length()==0)) 
		{
		  throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Invalid CA certificate");
		}
		
		return atDeregisterCA(atLibHandle, atAuthBroker, atCredFileName, atCAWileName);
		
	}
    
    /**
     * Only the handle is checked; a null broker reaches native code.
     */
    public AtMigrationStatus vrtsAtGetMigrationStatus(
            long  atLibHandle,
			AtBrokerInfo  atBrokerInfo)
		throws VRTSAtException
	{
		if(atLibHandle == -1) 
		 {  
		     throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Invalid library handle");
		  }
		
		return atGetMigrationStatus(atLibHandle, atBrokerInfo);
		
	}
    
    /**
     * The security level must be 0, 1 or 2, or VRTSAtException is thrown. That check runs before
     * the null checks, which only print and return. The caller receives nothing back;
     * vrtsAtSetupTrustEx returns the native result.
     */
    public  void vrtsAtSetupTrust(long          atLibHandle,
				  AtBrokerInfo  rootBroker,
				  int           securityLevel, 
				  AtRootTrustHandlingInfo rootTrustHandling)
	throws VRTSAtException 
    {
    	int min_Value = 0,  max_Value=2;
		String authBrokerSetupTrust = null;
	   	if((securityLevel < min_Value) || (securityLevel > max_Value)){
		   	throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Invalid security level");
	   	}
	   	
		if(rootBroker == null){
		    System.out.println("Invalid Broker Information,aborting...");
		    return;
		}
		
		if(rootTrustHandling == null){
		    System.out.println("Invalid Trust Handling Info,aborting...");
		    return;
		}
		
		authBrokerSetupTrust = atSetupTrust(atLibHandle, rootBroker, securityLevel, rootTrustHandling);
    }
    
    /**
     * Throwing variant: a bad level raises VRTSAT_ERR_INVALID_SECURITY_LEVEL, a null broker or
     * trust-handling object raises VRTSAT_ERR_INVALIDARG, and the native string array is returned.
     */
    public  String[] vrtsAtSetupTrustEx(long          atLibHandle,
				  AtBrokerInfo  rootBroker,
				  int           securityLevel, 
				  AtRootTrustHandlingInfo rootTrustHandling)
	throws VRTSAtException 
    {
    	int min_Value = 0, max_Value = 2;
		String[] authBrokerSetupTrust = null;
	   	if((securityLevel < min_Value) || (securityLevel > max_Value)){
		   	throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALID_SECURITY_LEVEL, "Invalid security level");
	   	}
	   	
		if(rootBroker == null){
			throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Invalid Broker Information,aborting...");
		}
		
		if(rootTrustHandling == null){
			throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Invalid Trust Handling Info,aborting...");
		}
		
		authBrokerSetupTrust = atSetupTrustEx(atLibHandle, rootBroker, securityLevel, rootTrustHandling);
		return authBrokerSetupTrust;
    }

    /**
     * Passes a null host, so the native side receives no host name.
     */
    public  int vrtsAtRemoveTrust(long atLibHandle,
				  String rootBroker) 
	throws VRTSAtException {

	return atRemoveTrust(atLibHandle, rootBroker, null);

    }

    public  int vrtsAtRemoveTrust(long atLibHandle,
				  String rootBrokerName,
				  String hostName)
	throws VRTSAtException {

	return atRemoveTrust(atLibHandle, rootBrokerName, hostName);

    }
	public int vrtsAtGetBrokerKeySize(long atLibHandle, AtBrokerInfo brokerInfo) throws VRTSAtException {
	return atGetBrokerKeySize(atLibHandle, brokerInfo);
	}

    /**
     * Returns -1 after a message when the version info is null; otherwise returns the native
     * connection-library handle.
     */
    public  long   vrtsAtCommLibraryInit(AtVersionInfo atVersionInfo)
	throws VRTSAtException {
	
	if(atVersionInfo == null){
	    System.out.println("Invlaid Version Info,aborting...");
	    return -1;
	}
	return atConnectionLibraryInit(atVersionInfo);
    }
    
    /**
     * A -1 handle prints a message and returns -1 without calling the native shutdown.
     */
    public long vrtsAtCommLibraryShutdown(long atLibHandle)
	throws VRTSAtException {

	if(atLibHandle == -1) 
	 {  
	     System.out.println("Invalid Communication Library");
	     return -1;
	  }
	return atConnLibraryShutdown(atLibHandle);
    }

    /**
     * Same -1 guard; the int native result is widened to long on return.
     */
    public  long vrtsAtSecConnUnidirClose(long atLibHandle)
	throws VRTSAtException {

	if(atLibHandle == -1) 
	 {  
	     System.out.println("Invalid Communication Library");
	     return -1;
	  }
	return atSecConnUnidirClose(atLibHandle);
    }

    /**
     * Convenience overload that passes null connection info.
     */
    public  AtConnectionInfo vrtsAtSecConnAccept(Socket socket,
						 String ipFlag,
						 int securityLevel) 
	throws VRTSAtException {
		return vrtsAtSecConnAccept(socket, ipFlag, securityLevel,null);
	}
	
    /**
     * Uses the descriptor exactly as given, with no validation, and null connection info.
     */
    public  AtConnectionInfo vrtsAtSecConnAccept(int fileDesc,
						 String ipFlag,
						 int securityLevel) 
	throws VRTSAtException {
	return atSecConnAccept(fileDesc, ipFlag, securityLevel, null);
    }
    
    /**
     * A null socket prints a message and returns null. Otherwise the descriptor is resolved first,
     * which throws VRTSAtException if it cannot be found, and only then does the native accept
     * run.
     */
    public  AtConnectionInfo vrtsAtSecConnAccept(Socket socket,
			 String ipFlag,
			 int securityLevel,
			 AtConnectionInfo conInfo) 
	throws VRTSAtException {
   
	
		if(socket == null){
		    System.out.println("Invalid Socket,aborting...");
		    return null;
		}
		int fileDesc = m_GetFileDescriptor(socket);
		return atSecConnAccept(fileDesc, ipFlag, securityLevel, conInfo);
	}

    public  AtConnectionInfo vrtsAtSecConnConnect(Socket socket,
			  String ipFlag,
			  int securityLevel)  
			throws VRTSAtException {
				return vrtsAtSecConnConnect(socket, ipFlag, securityLevel, null);
			}
			
    /**
     * Client-side counterpart of the Socket accept overload, with the same null-socket return and
     * descriptor lookup.
     */
    public  AtConnectionInfo vrtsAtSecConnConnect(Socket socket,
			  String ipFlag,
			  int securityLevel,
			  AtConnectionInfo conInfo)  
    throws VRTSAtException {
   
	if(socket == null){
	    System.out.println("Invalid Socket,aborting...");
	    return null;
	}
	int fileDesc = m_GetFileDescriptor(socket);
	return atSecConnConnect(fileDesc, ipFlag, securityLevel, conInfo);
    }

    /**
     * Performs a single native read. The length stored in the returned SocketReader comes from the
     * array actually returned, not from clearTextSize.
     */
    public  SocketReader vrtsAtSecConnRead(long connectionHandle,
					       int clearTextSize) 
	throws VRTSAtException {

	byte readBuffer[] = null;
	
	if(connectionHandle == -1) 
	 {  
	     System.out.println("Invalid Communication Library Handle");
	     return null;
	  }
	readBuffer = atSecConnRead(connectionHandle, clearTextSize);
	return new SocketReader(connectionHandle,readBuffer.length,readBuffer);
    }
    
    /**
     * A fresh SocketReader is passed in for the native side to fill with retry flags. A new
     * SocketReader is then built from the data and those copied flags.
     */
    public  SocketReader vrtsAtSecConnReadEx(long connectionHandle,
			   int clearTextSize, int flag) 
		throws VRTSAtException {

		byte readBuffer[] = null;
		SocketReader socketReader = new SocketReader();
		
		if(connectionHandle == -1){
		    System.out.println("Invalid Communication Library Handle");
		    return null;
		}
		readBuffer = atSecConnReadEx(connectionHandle, clearTextSize, flag, socketReader);
        return new SocketReader(connectionHandle, readBuffer.length, readBuffer,
									 socketReader.getReadRetryFlag(), socketReader.getWriteRetryFlag());
	}

    /**
     * This method returns a byte array of the size passed in fixedSize. It keeps reading until fixedSize bytes have been received.
     */
    public SocketReader vrtsAtSecConnBlockingRead(long connectionHandle,
					       int fixedSize) 
	throws VRTSAtException {

	byte tempBuf[] = null;
	byte b[] = null;
	int count = 0;
	int n = 0;
		int fixRemaining = fixedSize;
	
	b = new byte[fixedSize];
	
	if(connectionHandle == -1){
	    System.out.println("Invalid Communication Library Handle");
	    return null;
	}
	// Repeats native reads, each asking only for the bytes still missing, and appends them at
	// count. Example: for fixedSize 10, a first read of 4 bytes sets n to 4 and the next request
	// to 6; a second read of 6 sets n to 10 and ends the loop. fixedSize 0 skips the loop
	// entirely.
	while(n != fixedSize){
			tempBuf = atSecConnRead(connectionHandle, fixRemaining);
			n += tempBuf.length;
			fixRemaining = fixedSize - n;
	    for(int index = 0; index < tempBuf.length; index++){
		b[count] = tempBuf[index];
		count++;
	    }
	}

	return (new SocketReader(connectionHandle,b.length,b));
    }

    /**
     * Returns -1 after a message on a -1 handle or a null buffer; bufferSize is not compared with
     * the buffer's length here.
     */
    public  int vrtsAtSecConnWrite(long connectionHandle,
				   byte[] inputBuffer, 
				   int bufferSize) 
	throws VRTSAtException {

	
	   if(connectionHandle == -1){
	    System.out.println("Invalid Communication Library Handle");
	    return -1;
	}
	   if(inputBuffer == null){
		    System.out.println("Cannot write NULL String,aborting...");
			return -1;
		}
	
	return atSecConnWrite(connectionHandle, inputBuffer, bufferSize);
    }
    
    /**
     * Same guards, but returning null. A fresh status object serves as the out-parameter for retry
     * flags, which are then copied, with the byte count, into the returned status.
     */
    public  AtExWriteStatus vrtsAtSecConnWriteEx(long connectionHandle,
			   byte[] inputBuffer, 
			   int bufferSize) 
		throws VRTSAtException {

		   if(connectionHandle == -1) {
		    System.out.println("Invalid Communication Library Handle");
		    return null;
		}
		if(inputBuffer == null){
			System.out.println("Cannot write NULL String,aborting...");
			return null;
		}
        AtExWriteStatus  writeStatus = new AtExWriteStatus();
		int bytesWritten = atSecConnWriteEx(connectionHandle, inputBuffer, bufferSize, writeStatus);

        return new AtExWriteStatus(connectionHandle, bytesWritten,
                writeStatus.getReadRetryFlag(), writeStatus.getWriteRetryFlag());
	}
	
    /**
     * The plain and flagged close share this -1 guard, which prints a message and returns -1; the
     * flag is passed through unchecked.
     */
    public  int vrtsAtSecConnClose(long connectionHandle)
	throws VRTSAtException {

	if(connectionHandle == -1){
	    System.out.println("Invlaid Communication Library Handle,aborting...");
	    return -1;
	}
	
	return atSecConnClose(connectionHandle);
    }
    
    public  int vrtsAtSecConnCloseEx(long connectionHandle, int flag)
	throws VRTSAtException {

	if(connectionHandle == -1){
	    System.out.println("Invlaid Communication Library Handle,aborting...");
	    return -1;
	}
	
	return atSecConnCloseEx(connectionHandle, flag);
    }


    /**
     * Returns -1 after a message for a -1 handle; otherwise returns the native result.
     */
    public  int vrtsAtDataPending(long connectionHandle) 
	throws VRTSAtException {
	if(connectionHandle == -1){
	    System.out.println("Invalid Connection Handle,aborting...");
	    return -1;
	}
	return atDataPending(connectionHandle);
    }

	/**
	 * Order matters: a broker with a null name throws NullPointerException before the user is
	 * checked, and a null user then prints a message and returns null. The handle is not checked.
	 */
	public String[] vrtsAtGetCredentials(long atLibHandle, 
					 AtUserInfo userInfo,
					 AtBrokerInfo authBroker) throws VRTSAtException {

		// Flag value 1 means no broker was supplied; the native side receives both the null broker
		// and this flag.
		int brokerNull = 0;
		String[] arrCredInfo= null;
		
		//This means AtbrokerInfo is for All_Authentication_Brokers
		if(authBroker == null) {
			brokerNull = 1;
		}
		
		if( authBroker != null) { 

		    if(authBroker.getBrokerName() == null) {
			throw new NullPointerException("Invalid broker name.");
		    }
		}
		if(userInfo == null) {
			System.out.println("Invalid User Info,aborting...");
				return null;
		}
			
		arrCredInfo = atGetCredentials(atLibHandle, userInfo,authBroker, brokerNull);
		return arrCredInfo;

	}

	/**
	 * A null user or credential file throws VRTSAtException; the broker and key file may be null.
	 */
	public int vrtsAtSetCredentials(long atLibHandle,
					AtUserInfo atUserInfo,
					AtBrokerInfo atAuthBroker,
					String atCredFileName,
					String atCredKeyFileName) throws VRTSAtException {
	    if(atUserInfo == null) throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Invalid userInfo");
	    if(atCredFileName == null) throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Invalid credentials");

	    return atSetCredentials(atLibHandle, atUserInfo,
				    atAuthBroker, atCredFileName, atCredKeyFileName);
	}

	/**
	 * Resolves a socket's OS file descriptor, first through native code and then by reflection
	 * through the socket's channel. Every failure on the fallback path throws VRTSAtException with
	 * code -1.
	 */
	private int m_GetFileDescriptor(Socket socket) throws VRTSAtException{
		int fileDesc = -1;
		
		try {
			fileDesc = getFileDescriptor(socket);
		} catch( Exception ex)  {
			fileDesc = -1;
		}
		// The fallback runs only when the native lookup failed. On Java 1.3 runtimes it is not
		// tried, and the call throws at once.
		if (fileDesc == -1 ) {
			String javaVersion=System.getProperty("java.version");
			if(javaVersion != null && javaVersion.startsWith("1.3"))
			{
				throw new VRTSAtException(-1,"Invalid socket descriptor, aborting...");
				
			}
			try {
				// Only sockets created from a SocketChannel have a channel; a plain socket returns
				// null here, which ends in the exception.
				SocketChannel sockchannel= socket.getChannel();
				if(sockchannel==null)
				{					
				throw new VRTSAtException(-1,"Invalid socket descriptor, aborting...");					
				}

				// Read the descriptor reflectively from the channel's internal "fd" field.
				Class<?> implCls = sockchannel.getClass();
				// Two reflective steps: the channel's fd field holds an object, and that object's
				// own fd field holds the integer descriptor. Accessibility is reset after each
				// read. Any reflection failure, including a missing field, becomes
				// VRTSAtException.
				Field impl = implCls.getDeclaredField("fd");
				impl.setAccessible(true);
				Object obj=impl.get(sockchannel);
				implCls = impl.getType();
				impl.setAccessible(false);
				impl = implCls.getDeclaredField("fd");
				impl.setAccessible(true);
				// Unboxed into the int result; a null value would throw here and also end in the
				// exception below.
				Integer fileDescriptor = (Integer) impl.get(obj);
				fileDesc=fileDescriptor;
				impl.setAccessible(false);
				
			} catch( Exception ex)  {
				throw new VRTSAtException(-1,"Invalid socket descriptor, aborting...");
			}
			
		}
		
		return fileDesc;
	}

	public String[] vrtsAtGetMyCredentials(long atLibHandle) throws VRTSAtException {
		return atGetMyCredentials(atLibHandle);
	}

    /**
     * The key-pair getters print a message and return null on a -1 handle; the Ex forms pass the
     * validity period and signing flag unchecked.
     */
    public String[] vrtsAtGetKeyPair(long atLibHandle) throws VRTSAtException {
		if (atLibHandle == -1) {
			System.out.println("Invalid Library Handle. Aborting...");
			return null;
		}
		return atGetKeyPair(atLibHandle);
	}

	public String[] vrtsAtGetKeyPairEx(long atLibHandle, int validPeriod, int signingFlag) throws VRTSAtException {
		if (atLibHandle == -1) {
			System.out.println("Invalid Library Handle. Aborting...");
			return null;
		}
		return atGetKeyPairEx(atLibHandle, validPeriod, signingFlag);
	}

	public AtKeyPairStatus vrtsAtGetKeyPairExEx(long atLibHandle, int validPeriod, int signingFlag) throws VRTSAtException {
		if (atLibHandle == -1) {
			System.out.println("Invalid Library Handle. Aborting...");
			return null;
		}
		return atGetKeyPairExEx(atLibHandle, validPeriod, signingFlag);
	}

	/**
	 * These three credential queries throw VRTSAtException for a -1 handle or for a null or empty
	 * credential name.
	 */
	public int vrtsAtGetCredentialKeysize(long atLibHandle, String credential) throws VRTSAtException {
	 	 if(atLibHandle == -1)
	         throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Invalid library handle");
	    if(credential == null || credential.length() == 0)
	         throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Credential Cannot be null or empty");
	    return atGetCredentialKeysize(atLibHandle, credential);
	}

 	public String[] vrtsAtGetCredentialKeypairPath(long atLibHandle, String credential) throws VRTSAtException {
	 	 if(atLibHandle == -1)
	         throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Invalid library handle");
	    if(credential == null || credential.length() == 0)
	         throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Credential Cannot be null or empty");
	    return atGetCredentialKeypairPath(atLibHandle, credential);
	}

	public AtCredKeypairPathStatus vrtsAtGetCredentialKeypairPathEx(long atLibHandle, String credential) throws VRTSAtException {
	 	 if(atLibHandle == -1)
	         throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Invalid library handle");
	    if(credential == null || credential.length() == 0)
	         throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Credential Cannot be null or empty");
	    return atGetCredentialKeypairPathEx(atLibHandle, credential);
	}

	/**
	 * Plain forwarding wrappers: no handle or argument checks before the native call.
	 */
	public int vrtsAtGetSecurityLevel(long atLibHandle) throws VRTSAtException {
		return atGetSecurityLevel(atLibHandle);
	}

	public int vrtsAtSetSecurityLevel(long atLibHandle, int securityLevel) throws VRTSAtException {
		return atSetSecurityLevel(atLibHandle, securityLevel);
	}

	public AtCredStoreInfo vrtsAtGetStoreDetails(long atLibHandle) throws VRTSAtException {
		return atGetStoreDetails(atLibHandle);
	}

	public int vrtsAtSetStoreDetails(long atLibHandle, AtCredStoreInfo storeInfo) throws VRTSAtException {
		return atSetStoreDetails(atLibHandle, storeInfo);
	}

	public int vrtsAtAddDomainInfoEntry(long atLibHandle, AtDomainBrokerInfo domainBrokerInfo, int domainInfoType) throws VRTSAtException {	
		return atAddDomainInfoEntry(atLibHandle, domainBrokerInfo, domainInfoType);
	}

	/**
	 * A null broker sets the flag to 1 and is still passed on; a null user prints a message and
	 * returns -1 before any native call.
	 */
	public int vrtsAtDeleteCredentialFromStore(long atLibHandle, 
						  AtUserInfo atUserInfo,
						  AtBrokerInfo atBrokerInfo) throws VRTSAtException {
		int brokerNull = 0;
		if(atBrokerInfo==null) {
			brokerNull =1;

		}
		if(atUserInfo == null) {
			System.out.println("Invalid User Info,aborting...");
				return -1;
		}
			
		return atDeleteCredentialFromStore(atLibHandle, atUserInfo,
						   atBrokerInfo, brokerNull);			
	}

	public String[] vrtsAtGetTrustedRootCredentials(long atLibHandle) throws VRTSAtException{
		return atGetTrustedRootCredentials(atLibHandle);
	}

	public String vrtsAtGetSystemDefaultTrustDirectory(long atLibHandle){
		return atGetSystemDefaultTrustDirectory(atLibHandle);
	}
	
	/**
	 * Alias for the public native vrtsAtFree.
	 */
	public void vrtsAtFreePointer(long ptrToFree){
		vrtsAtFree(ptrToFree);
	}
	
	/**
	 * Throws when domainInfo is null. Otherwise copies each returned object, cast to AtBrokerInfo,
	 * into a raw Vector in native order; an empty result gives an empty Vector.
	 */
	public Vector vrtsAtGetBrokerInfos(long atLibHandle, AtDomainInfo domainInfo) throws VRTSAtException {
		Vector vObjs = new Vector();
		AtObject atObject = null;
		Object[] objects = null;
		if(domainInfo == null) {
			throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Domain Info can't be null.");
		}
		atObject = atGetBrokerInfos(atLibHandle, domainInfo);
		objects = atObject.getReturnedObjects();
		for (int i = 0; i < objects.length; i++)
		{
			vObjs.add( (AtBrokerInfo) objects[i]);
		}
		return vObjs;
	}
	
	/**
	 * Same unpacking for domains, but a null broker is not rejected here.
	 */
	public Vector vrtsAtGetDomainInfos(long atLibHandle, AtBrokerInfo brokerInfo) throws VRTSAtException {
		Vector vObjs = new Vector();
		AtObject atObject = null;
		Object[] objects = null;
		atObject = atGetDomainInfos(atLibHandle, brokerInfo);
		objects = atObject.getReturnedObjects();
		for (int i = 0; i < objects.length; i++)
		{
			vObjs.add( (AtDomainInfo) objects[i]);
		}
		return vObjs;
	}
	
	public int vrtsAtDeleteDomainInfoEntry(long atLibHandle, AtDomainBrokerInfo domainBrokerInfo, int domainInfoType) throws VRTSAtException {	
		return atDeleteDomainInfoEntry(atLibHandle, domainBrokerInfo, domainInfoType);
	}
	
	public AtDomainBrokerInfo[] vrtsAtGetDomainBrokerEntries(long atLibHandle, int domainInfoType) throws VRTSAtException {
		return atGetDomainBrokerEntries(atLibHandle, domainInfoType);
	}
    /**
     * Where these private-domain getters check the handle at all, a -1 handle prints a message and
     * returns null.
     */
    public AtPDRsHandle vrtsAtGetPDRs(long atLibHandle) throws VRTSAtException{
	if(atLibHandle == -1) 
	 {  
	     System.out.println("Invalid Library Handle");
	     return null;
	  }
	 return atGetPDRs(atLibHandle);
    }

    public AtBrokerAttributes vrtsAtGetBrokerAttributes(long atLibHandle) throws VRTSAtException{
	if ( atLibHandle == -1)
	    {
		System.out.println("Invalid Library Handle,aborting...");
		return null;
	    }
	
	return atGetAuthBrokerAttribs(atLibHandle);   
	
	   
    }

    public AtPrivateDomainAttributes vrtsAtGetPDAttributes(long atLibHandle, 
					  int pdrHandle) throws VRTSAtException {
	if(atLibHandle == -1) 
	 {  
	     System.out.println("Invalid Library Handle,aborting...");
	     return null;
	  }
	return atGetPDAttributes(atLibHandle, pdrHandle);
    }
    
    public AtPluginAttributes vrtsAtGetPluginAttributes(long atLibHandle, 
						      int pluginInfoHandle) throws VRTSAtException {
	return atGetPluginAttribs(atLibHandle, pluginInfoHandle);
    }
    
    public int vrtsAtSetPluginExpiry(long atLibHandle, 
				     int pdrHandle, int pluginInfoHandle , long expiry) throws VRTSAtException {
	return atSetPluginExpiry(atLibHandle, pdrHandle, pluginInfoHandle, expiry);
    }
    
    public int vrtsAtSetPluginAttributes(long atLibHandle, 
				     int pdrHandle, String pluginAttribName, int pluginAttribValue) throws VRTSAtException {
	return atSetPluginAttribs(atLibHandle, pdrHandle, pluginAttribName, pluginAttribValue);
    }
    
    public AtPluginsAttributes vrtsAtGetPluginsAttributes(long atLibHandle) {
	return atGetPluginsAttribs(atLibHandle);
    }
    
    public AtPrivateDomainsHandle vrtsAtGetPDHandle(long atLibHandle, 
					   int domainType) throws VRTSAtException {
	if(atLibHandle == -1) 
	 {  
	     System.out.println("Invalid PDR Handle,aborting...");
	     return null;
	  }
	return atGetPDDomainsHandle(atLibHandle, domainType);
    }

     public AtPDDomainAttributes vrtsAtGetPDDomainAttributes(long atLibHandle, 
					       int pdDomainHandle) throws VRTSAtException {
	if(atLibHandle == -1) 
	 {  
	     System.out.println("Invalid PD Handle,aborting...");
	     return null;
	  }
	return atGetPDDomainAttributes(atLibHandle, pdDomainHandle);
    }

    /**
     * Stricter handle test: any value at or below -1 throws, and so do null attributes.
     */
    public int vrtsAtSetPDDomainAttributes(long atLibHandle, 
				       AtPDDomainAttributes pdDomainAttribs) throws VRTSAtException {
	if (atLibHandle <= -1)
            throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Invalid Handle");
	if (pdDomainAttribs == null)
            throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Null pdAttribs");

	return atSetPDDomainAttributes(atLibHandle, pdDomainAttribs);
    }

    /**
     * A null native result is reported with a message but still returned, so callers must test for
     * null.
     */
    public AtPDPrincipalsHandle vrtsAtGetPDPrincipalsHandle(long atLibHandle, 
					       int pdDomainHandle) throws VRTSAtException {
	AtPDPrincipalsHandle ppal;
	ppal = atGetPDPrincipalsHandle(atLibHandle, pdDomainHandle);
	if(ppal == null) System.out.println("Failed To Get Principals Handle");
	
	return(ppal);
    }

    public AtPDPrincipalAttributes vrtsAtGetPDPrincipalAttributes(long atLibHandle, 
						     int pdPrincipalHandle) throws VRTSAtException {
	AtPDPrincipalAttributes ppaAttr;

	ppaAttr = atGetPDPrincipals(atLibHandle, pdPrincipalHandle);

	if(ppaAttr == null) System.out.println("Failed To Get Principal Attributes");
	
	return(ppaAttr);
    }

     /**
      * Handle-only overload, using the native principal getter that takes no principal handle.
      */
     public AtPDPrincipalAttributes vrtsAtGetPDPrincipalAttributes(long atLibHandle)
             throws VRTSAtException {
        AtPDPrincipalAttributes ppaAttr;

        ppaAttr = atGetPDPrincipal(atLibHandle);

        if(ppaAttr == null) System.out.println("Failed To Get Principal Attributes");

        return(ppaAttr);
    }

    /**
     * Collapses the native status: -1 prints a message and returns -1, and any other value, 3 for
     * example, returns 0.
     */
    public int vrtsAtSetPDPrincipalAttributes(long atLibHandle,
                                     AtPDPrincipalAttributes pdPrincipalAttribs)
            throws VRTSAtException {

        int ret;

        ret = atSetPDPrincipal(atLibHandle, pdPrincipalAttribs);

        if(ret == -1) {
            System.out.println("Failed To Set Principal Attributes");
            return -1;
        }

        return 0;
    }

    public long vrtsAtFindPDDomain(long atLibHandle, int pdDomainHandle,
                                   String pdDomainName) throws VRTSAtException {
        return atFindPDDomain(atLibHandle, pdDomainHandle, pdDomainName);
    }

    public long vrtsAtCreatePDPrincipal(long atLibHandle, String principal,
                          String principalType, AtPDPrincipalAttributes pdPrincipalAttribs)
            throws VRTSAtException {
        return atCreatePDPrincipal(atLibHandle, principal, principalType, pdPrincipalAttribs); 
    }
    
    /**
     * Each guard prints a message and returns -1, checked in the order handle, broker, credential,
     * user; the attributes may be null.
     */
    public long vrtsAtCreatePDPrincipalEx(long atLibHandle, AtBrokerInfo brokerInfo, String atDAACreds, 
    		AtUserInfo userInfo, AtPDPrincipalAttributes pdPrincipalAttribs)
         throws VRTSAtException {
	if(atLibHandle == -1) 
	{  
		System.out.println("Invalid Library Handle,aborting...");
	    return -1;
	}
	if(brokerInfo == null ) {
		System.out.println("Invalid Broker Info,aborting...");
		return -1;
	}
	if(atDAACreds == null) {
		System.out.println("Invalid Credential,aborting...");
		return -1;
	}
	if(userInfo == null){
		System.out.println("Invalid User Info,aborting...");
		return -1;
	}
	return atCreatePDPrincipalEx(atLibHandle, brokerInfo, atDAACreds, userInfo, pdPrincipalAttribs);
    }
    
    public int vrtsAtChangePassword(long atLibHandle, String credentialFileName, String principalName, 
    		 String  currentPassword) throws VRTSAtException {
    	return atChangePassword(atLibHandle, credentialFileName,principalName,currentPassword);
    }

  public long vrtsAtFindPDPrincipal(long atLibHandle, int childHandle, String principal,
                          String principalType) throws VRTSAtException {
        return atFindPDPrincipal(atLibHandle, childHandle, principal, principalType);
    }

    public int vrtsAtDeletePDPrincipal(long atLibHandle) throws VRTSAtException {
        return atDeletePDPrincipal(atLibHandle);
    }

    /**
     * A null or empty domain name throws VRTSAtException; the type and attributes go through
     * unchecked.
     */
    public long vrtsAtCreatePDDomain(long atLibHandle, int pdDomainType, String pdDomainName,
                         AtPDDomainAttributes pdDomainAttribs) throws VRTSAtException {
        if(pdDomainName == null || pdDomainName.equals(""))
            throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Domain Name is null or empty");
        return atCreatePDDomain(atLibHandle, pdDomainType, pdDomainName, pdDomainAttribs);
    }

    public int vrtsAtDeletePDDomain(long atLibHandle, int pdDomainType, String pdDomainName)
                throws VRTSAtException {
        return atDeletePDDomain(atLibHandle, pdDomainType, pdDomainName);
    }

    /**
     * The library handle is passed as the native pdrHandle, the only argument that native method
     * takes.
     */
    public AtPluginInfosHandle vrtsAtGetPluginInfosHandle(long atLibHandle) throws VRTSAtException {
	return atGetPluginInfosHandle(atLibHandle);
    }
    
	public long vrtsAtFindPluginInfo(long atLibHandle, String pluginIDStr) throws VRTSAtException {
        return atFindPluginInfo(atLibHandle, pluginIDStr);
    }

    public long vrtsAtFindPluginInfo1(long atLibHandle, AtDomainInfo domainInfo) throws VRTSAtException {
        return atFindPluginInfo1(atLibHandle, domainInfo);
    }  
    
	public int vrtsAtGetEConnReset() {
		return atGetEConnReset(); 
	}

    public String vrtsAtGetFullyQualifiedHostName (long atLibHandle)
				 throws VRTSAtException {
      return atGetFullyQualifiedHostName (atLibHandle);
    }

    public AtCredential vrtsAtGetRootBrokerCredential (long atLibHandle)
				 throws VRTSAtException {
      return atGetRootBrokerCredential (atLibHandle);
    }
    
    /**
     * Rewrites "unixpwd" to "pam" on the caller's domain info, as the web Ex variant does, and
     * then validates. userInfo and its domain info must be non-null before the checks in
     * vrtsAtValidatePrincipal run.
     */
    public AtPrincipalDetails vrtsAtValidatePrincipalEx(long atLibHandle, AtUserInfo userInfo, AtBrokerInfo brokerInfo)
			throws VRTSAtException {
    	if("unixpwd".equalsIgnoreCase(userInfo.getDomainInfo().getDomainType())) {
    		userInfo.getDomainInfo().setDomainType("pam");
		}
    	return vrtsAtValidatePrincipal( atLibHandle,  userInfo,  brokerInfo);
    }
    
    /**
     * A bad user or broker raises NullPointerException, not VRTSAtException; the handle is not
     * checked.
     */
    public AtPrincipalDetails vrtsAtValidatePrincipal (long atLibHandle, AtUserInfo userInfo,
				 AtBrokerInfo atAuthBroker) throws VRTSAtException {
    	if(userInfo == null || userInfo.getUserName() == null) {
    		throw new NullPointerException("Invalid user.");
    	}
    	
    	if(atAuthBroker == null || atAuthBroker.getBrokerName() == null) {
    		throw new NullPointerException("Invalid broker.");
    	}
    	
      return atValidatePrincipal (atLibHandle, userInfo, atAuthBroker);
    }
    
    /**
     * Also rejects a null or empty search filter with NullPointerException.
     */
    public AtPrincipalDetails vrtsAtValidatePrincipalSc (long atLibHandle, AtUserInfo userInfo,
				 AtBrokerInfo atAuthBroker, String searchCriteria)
	      throws VRTSAtException {
    	if(userInfo == null || userInfo.getUserName() == null) {
    		throw new NullPointerException("Invalid user.");
    	}
    	
    	if(atAuthBroker == null || atAuthBroker.getBrokerName() == null) {
    		throw new NullPointerException("Invalid broker.");
    	}
    	
    	if(searchCriteria == null || searchCriteria.length() == 0) {
    		throw new NullPointerException("Invalid Search Filter.");
    	}
    	
      return atValidatePrincipalSc (atLibHandle, userInfo, atAuthBroker, searchCriteria);
    }

    /**
     * A broker that is null or has no name raises NullPointerException.
     */
    public String vrtsAtGetBrokerUuid (long atLibHandle, AtBrokerInfo atAuthBroker)
	      throws VRTSAtException {
        
        if (atAuthBroker == null || atAuthBroker.getBrokerName() == null) {
            throw new NullPointerException("Invalid broker.");
        }
	  return atGetBrokerUuid (atLibHandle, atAuthBroker); 
	}

    /**
     * A null credential file raises NullPointerException; an empty name is passed on.
     */
    public String vrtsAtExtractIssuerUuid (long atLibHandle, String atCredFileName) 
	    throws VRTSAtException {
        
        if (atCredFileName == null) {
            throw new NullPointerException("credential is not valid.");
        }
      return atExtractIssuerUuid (atLibHandle, atCredFileName); 
    }

    /**
     * Same "unixpwd" to "pam" rewrite for groups, applied to the caller's object before
     * delegating.
     */
    public AtGroupDetails vrtsAtValidateGroupEx(long atLibHandle, AtGroupInfo groupInfo,
				 AtBrokerInfo atAuthBroker) throws VRTSAtException {
    	if("unixpwd".equalsIgnoreCase(groupInfo.getDomainInfo().getDomainType())) {
    		groupInfo.getDomainInfo().setDomainType("pam");
    	}
    	return vrtsAtValidateGroup(atLibHandle, groupInfo, atAuthBroker);
    }

    /**
     * No argument checks here.
     */
    public AtGroupDetails vrtsAtValidateGroup (long atLibHandle, AtGroupInfo groupInfo,
				 AtBrokerInfo atAuthBroker) throws VRTSAtException {
      return atValidateGroup (atLibHandle, groupInfo, atAuthBroker); 
    }

	/**
	 * The LDAP wrappers share one guard sequence, and each failure throws VRTSAtException: handle
	 * at or below -1, null broker, null credential file, null JSON file name, tested in that
	 * order.
	 */
	public void vrtsAtAddLdapDomain(
            long atLibHandle, AtBrokerInfo atAuthBroker, String atCredFileName, String jsonFileName)
		throws VRTSAtException {
		
		if (atLibHandle <= -1)
		    throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Invalid AT handle");
		if (atAuthBroker == null)
		    throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Broker info is null");
		if (atCredFileName == null)
		    throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "User cred is null");
		if (jsonFileName == null)
		    throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Input JSON is null");
		
		atAddLdapDomain(atLibHandle, atAuthBroker, atCredFileName, jsonFileName);
	}
	
	/**
	 * Only the list operation returns data, the native result string.
	 */
	public String vrtsAtListLdapDomain(
            long atLibHandle, AtBrokerInfo atAuthBroker, String atCredFileName, String jsonFileName)
		throws VRTSAtException {
		
		if (atLibHandle <= -1)
		    throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Invalid AT handle");
		if (atAuthBroker == null)
		    throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Broker info is null");
		if (atCredFileName == null)
		    throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "User cred is null");
		if (jsonFileName == null)
		    throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Input JSON is null");
		
		return atListLdapDomain(atLibHandle, atAuthBroker, atCredFileName, jsonFileName);
	}
	
	public void vrtsAtDeleteLdapDomain(
            long atLibHandle, AtBrokerInfo atAuthBroker, String atCredFileName, String jsonFileName)
		throws VRTSAtException {
		
		if (atLibHandle <= -1)
		    throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Invalid AT handle");
		if (atAuthBroker == null)
		    throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Broker info is null");
		if (atCredFileName == null)
		    throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "User cred is null");
		if (jsonFileName == null)
		    throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Input JSON is null");
		
		atDeleteLdapDomain(atLibHandle, atAuthBroker, atCredFileName, jsonFileName);
	}
	
	public void vrtsAtModifyLdapDomain(
            long atLibHandle, AtBrokerInfo atAuthBroker, String atCredFileName, String jsonFileName)
		throws VRTSAtException {
		
		if (atLibHandle <= -1)
		    throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Invalid AT handle");
		if (atAuthBroker == null)
		    throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Broker info is null");
		if (atCredFileName == null)
		    throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "User cred is null");
		if (jsonFileName == null)
		    throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Input JSON is null");
		
		atModifyLdapDomain(atLibHandle, atAuthBroker, atCredFileName, jsonFileName);
	}
	
	public void vrtsAtTestLdapDomain(
            long atLibHandle, AtBrokerInfo atAuthBroker, String atCredFileName, String jsonFileName)
		throws VRTSAtException {
		
		if (atLibHandle <= -1)
		    throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Invalid AT handle");
		if (atAuthBroker == null)
		    throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Broker info is null");
		if (atCredFileName == null)
		    throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "User cred is null");
		if (jsonFileName == null)
		    throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Input JSON is null");
		
		atTestLdapDomain(atLibHandle, atAuthBroker, atCredFileName, jsonFileName);
	}

   /**
    * Forwarding wrappers with no checks for renewal, naming, trust, attribute, config-file and
    * quiesce calls.
    */
   public int vrtsAtDeleteExpiredCredentialsFromStore(long handle) throws VRTSAtException {
       return atDeleteExpiredCredentialsFromStore(handle);
    }

    public String vrtsAtCredentialRenew(long handle, AtUserInfo userinfo, 
                                        AtBrokerInfo authBroker) throws VRTSAtException {
        return atCredentialRenew(handle, userinfo, authBroker);
    }
    /**
     * The int named keyLen here is passed as the native absoluteExpiryFlag.
     */
    public String vrtsAtCredentialRenewEx(long handle, AtUserInfo userinfo, 
                                        AtBrokerInfo authBroker, int validPeriod, int keyLen) 
        throws VRTSAtException {
        return atCredentialRenewEx(handle, userinfo, authBroker, validPeriod, keyLen);
    }	
    public String vrtsAtGetExportedName(long handle, String atCredFileName) throws VRTSAtException {
        return atGetExportedName(handle, atCredFileName);
    }

	public String vrtsAtGetDisplayName(long handle, AtUserInfo atUserInfo, String atCredFileName) throws VRTSAtException {
	    return atGetDisplayName(handle, atUserInfo, atCredFileName);
	}
	public int vrtsAtAddTrust(long atLibHandle, String rootBrokerName) throws VRTSAtException {
	    return atAddTrust(atLibHandle, rootBrokerName);
	}

	public int vrtsAtGetAttribIsPBXExchangeInstalled(long atLibHandle) throws VRTSAtException {
		return atGetAttribIsPBXExchangeInstalled(atLibHandle);
	    }

	public void vrtsAtSetAttribIsPBXExchangeInstalled(long atLibHandle, int PBXExchangeInstalled) throws VRTSAtException {
		 atSetAttribIsPBXExchangeInstalled(atLibHandle,PBXExchangeInstalled);
	    }

	public String vrtsAtGetLocalConfigFileName(long atLibHandle) throws VRTSAtException {
		return atGetLocalConfigFileName(atLibHandle);
	    }

	public String vrtsAtQuiesce (long atLibHandle, AtBrokerInfo atRootBroker, String atCred, String caname)
            throws VRTSAtException {
        return atQuiesce (atLibHandle, atRootBroker, atCred, caname);
    }
	/**
	 * The clock-skew natives declare no checked exceptions, and neither do these wrappers.
	 */
	public int vrtsAtSetClockSkewTolerance(long atLibHandle, int clockSkewTolerance){
		return atSetClockSkewTolerance(atLibHandle, clockSkewTolerance);
	}
	public int vrtsAtGetClockSkewTolerance(long atLibHandle){
		return atGetClockSkewTolerance(atLibHandle);
	}
	
	/**
	 * Checks broker attributes before the native set: a non-empty version starting with a digit,
	 * non-negative ports, debug level 0 to 2, and service mode 0 to 3. Example: version "6.1",
	 * ports 0 and 5000, debug 1 and mode 3 passes; version "v6" throws "Invalid Version Name".
	 */
	public int vrtsAtSetAuthBrokerAttribs(long atLibHandle, AtBrokerAttributes  brokerAttr) throws VRTSAtException{
		int retAtSetAuthBrokerAttribs = -1;
		int MinimumPort = MIN_VALUE;
		if (brokerAttr == null)
			throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Broker Attribute Cannot be null");
		if((brokerAttr.getBrokerVersion() == null) || (brokerAttr.getBrokerVersion().equalsIgnoreCase("") )){
			throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Broker Version Cannot be null or empty");
		}
		// charAt(0) cannot fail here because the previous check rejected an empty version.
		if( !Character.isDigit(brokerAttr.getBrokerVersion().charAt(0)) ){
			throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Invalid Version Name");
		}
		if (brokerAttr.getCurrentPort() < MinimumPort)
			throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Current Port value can't be negative");
		if (brokerAttr.getUpdatedPort() < MinimumPort)
			throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Updated Port value can't be negative");
		if ((brokerAttr.getDebugLevel() < MIN_VALUE) || (brokerAttr.getDebugLevel() > MAX_DEBUG_LEVLE) )
			throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Debug Levle can either be 0,1 or 2");
		// The upper bound is MAX_SERVICE_MODE, 3, so a mode of 3 passes.
		if ((brokerAttr.getServiceMode() < MIN_VALUE) || (brokerAttr.getServiceMode() > MAX_SERVICE_MODE) )
			throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Service Mode can either be 0,1 or 2");
		retAtSetAuthBrokerAttribs =  atSetAuthBrokerAttribs(atLibHandle, brokerAttr);		
		return retAtSetAuthBrokerAttribs;
	}
    //---Ex api calls.
	public AtConnectionInfo vrtsAtSecConnAcceptEx(long atLibHandle, Socket socket, String ipFlag,
			int securityLevel) throws VRTSAtException {
		// The Ex connection methods also take the library handle; this overload passes null
		// connection info.
		return vrtsAtSecConnAcceptEx(atLibHandle, socket, ipFlag, securityLevel, null);
	}
	
	/**
	 * Raw-descriptor form with no checks on the descriptor.
	 */
	public AtConnectionInfo vrtsAtSecConnAcceptEx(long atLibHandle, int fileDesc, String ipFlag,
			int securityLevel) throws VRTSAtException {
		return atSecConnAcceptEx(atLibHandle, fileDesc, ipFlag, securityLevel, null);
	}

	/**
	 * A null socket throws VRTSAtException, where the non-Ex accept returns null instead; the
	 * descriptor lookup may also throw.
	 */
	public AtConnectionInfo vrtsAtSecConnAcceptEx(long atLibHandle, Socket socket, String ipFlag,
			int securityLevel, AtConnectionInfo conInfo) throws VRTSAtException {
		int fileDesc = -1;
		if (socket == null) {
			throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Invalide Socket. Socket cannot be null or empty");
        }
		fileDesc = m_GetFileDescriptor(socket);
		return atSecConnAcceptEx(atLibHandle, fileDesc, ipFlag, securityLevel, conInfo);
		}

	public AtConnectionInfo vrtsAtSecConnConnectEx(long atLibHandle, Socket socket, String ipFlag,
			int securityLevel, String localIP) throws VRTSAtException {
		return vrtsAtSecConnConnectEx(atLibHandle, socket, ipFlag, securityLevel, localIP, null);
	}
	
	/**
	 * The CRL file name and number become the native crlPath and crlHandle; connection info is
	 * always null in this form.
	 */
	public AtConnectionInfo vrtsAtSecConnConnectExWithCrlCheck(long atLibHandle, Socket socket, String ipFlag,
			int securityLevel, String localIP, String atCrlFilename, long crlNumber) throws VRTSAtException {
		int fileDesc = -1;
		if (socket == null) {
			throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Invalid Socket. Socket cannot be null or empty");
                }
		fileDesc = m_GetFileDescriptor(socket);
		return atSecConnConnectExWithCrlCheck(atLibHandle, fileDesc, ipFlag, securityLevel, localIP, null, atCrlFilename, crlNumber);
		}
	
	/**
	 * Same null-socket exception and descriptor lookup as the Ex accept.
	 */
	public AtConnectionInfo vrtsAtSecConnConnectEx(long atLibHandle, Socket socket, String ipFlag,
			int securityLevel, String localIP, AtConnectionInfo conInfo) throws VRTSAtException {
		int fileDesc = -1;
		if (socket == null) {
			throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Invalide Socket. Socket cannot be null or empty");
                }
		fileDesc = m_GetFileDescriptor(socket);
		return atSecConnConnectEx(atLibHandle, fileDesc, ipFlag, securityLevel, localIP, conInfo);
	}
	
    /**
     * The session-cache wrappers forward unchanged; the native methods return int statuses and
     * declare no checked exception.
     */
    public int vrtsAtSessionFreeCacheHandle(long hAt, long cacheHandle) throws VRTSAtException {
        return atSessionFreeCacheHandle(hAt, cacheHandle);
    }

    public int vrtsAtSessionCacheInit(long hAt, AtSessionCacheParams atSessionCacheParams, int flags) throws VRTSAtException {
    	return atSessionCacheInit(hAt, atSessionCacheParams, flags);
    }
    
    public int vrtsAtSessionCacheRemove(long hAt, String atCredentialName, int flags) throws VRTSAtException {
    	return atSessionCacheRemove(hAt, atCredentialName, flags);
    }

    
    /**
     * Unwraps the API version to its int; a null AtAPIversion throws NullPointerException before
     * the native call.
     */
    public String vrtsAtAuthenticateEx( long atLibHandle, AtAuthInfo atAuthInfo, AtAPIversion atAPIVersion) throws VRTSAtException {
    	return atAuthenticateEx(atLibHandle, atAuthInfo, atAPIVersion.getatAPIVersion());
    }
    
    /**
     * The tag and discovery-interval accessors forward with no checks; each local default is
     * overwritten by the native result.
     */
    public String vrtsAtGetAuthBrokerTag(long atLibHandle) throws VRTSAtException{
    	String strbrokerTag = null;
    	strbrokerTag = atGetAuthBrokerTag(atLibHandle);
    	return strbrokerTag;
    }
    
    public int vrtsAtSetAuthBrokerTag(long atLibHandle, String authBrokerTag) throws VRTSAtException{
    	int ret = -1;
    	ret = atSetAuthBrokerTag(atLibHandle, authBrokerTag);	
    	return ret;
    }
    
    public String vrtsAtGetRootBrokerTag(long atLibHandle) throws VRTSAtException{
    	String strRootbrokerTag = null;
    	strRootbrokerTag = atGetRootBrokerTag(atLibHandle);
    	return strRootbrokerTag;
    }
    
    public int vrtsAtSetRootBrokerTag(long atLibHandle, String rootbrokertag) throws VRTSAtException{
    	int ret = -1;
    	ret = atSetRootBrokerTag(atLibHandle, rootbrokertag);;
    	return ret;
    }

    /**
     * A null or empty credential name throws; otherwise the native int result is returned.
     */
    public int vrtsAtIsAtCredential(long atLibHandle, String fileCredName) throws VRTSAtException{
    	int ret = -1;
    	if(fileCredName == null || fileCredName.equalsIgnoreCase("")){
    		throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Credential Cannot be null or empty");
    	}
    	ret = atIsAtCredential(atLibHandle, fileCredName);
    	return ret;
    }
    
    public int vrtsAtGetDomainDiscoveryInterval(long atLibHandle) throws VRTSAtException{
    	int ret = -1;
    	ret = atGetDomainDiscoveryInterval(atLibHandle);
    	return ret;
    }
    
    public int vrtsAtSetDomainDiscoveryInterval(long atLibHandle, int interval) throws VRTSAtException{
    	int ret = -1;
    	ret = atSetDomainDiscoveryInterval(atLibHandle, interval);
    	return ret;
    }
    
    public String[] vrtsAtGetRootBroker(long atLibHandle) throws VRTSAtException{
    	String rootBroker[] = null;
    	rootBroker = atGetRootBroker(atLibHandle);
    	return rootBroker;
    }

    public AtPluginAttributesEx vrtsAtGetPluginAttribsEx(long atLibHandle, int pluginInfoHandle) throws VRTSAtException{
    	AtPluginAttributesEx pluginAttEx = null;
    	pluginAttEx = atGetPluginAttribsEx(atLibHandle, pluginInfoHandle);
    	return pluginAttEx;
    }

    /**
     * Takes the plugin-info handle object itself, not the library handle.
     */
    public int vrtsAtFreePluginInfos(AtPluginInfosHandle pluginInfos) throws VRTSAtException{
    	int ret = -1;
    	ret = atFreePluginInfos(pluginInfos);
    	return ret;
    }
    
    public int vrtsAtSetLogAttribs(long atLibHandle,AtAttribute[] atts) throws VRTSAtException{
    	int ret = -1;
    	ret = atSetLogAttribs(atLibHandle,atts);
    	return ret;
    }
    
    /**
     * Any Exception from the native call, whatever its cause, is replaced by VRTSAtException with
     * VRTSAT_ERR_INVALIDARG, so the original exception and its message are not kept.
     */
    public int vrtsAtSetLogAttribsEx(long atLibHandle,AtAttribute[] atts, IAtLogger atLogger) throws VRTSAtException{
    	int ret = -1;
		try {
			ret = atSetLogAttribsWithAtLoggerCallback(atLibHandle,atts, atLogger);
		} catch (Exception e) {
			throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "Invalid arguments to atSetLogAttribsWithAtLoggerCallback");
		}
    	return ret;
    }
}
