package vrts.shared;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;

import vrts.shared.utilities.Debug;
import vrts.shared.utilities.HostnameValidator;
import vrts.shared.utilities.SharedUtil;

public class NbjConfig implements NbjConfigConstants, LocalizedConstants {
    private static volatile NbjConfig instance_ = null;
    private static LocalPortManager localPortMgr_ = null;
    private static Properties nbjOptions_;
    private static int vnetdPort_ = 0;
    private static int pbxPort_ = 1556;
    private static int webServicePort = 1556;
    private static final int NETBACKUP_API_DEFAULT_CONNECTION_TIMEOUT = 60 * 3 * 1000;
    private static final int NETBACKUP_API_DEFAULT_READ_TIMEOUT = 60 * 30 * 1000;
    private static int auditDataLimit = 10000;
    private static boolean localPortRangeUsageChk_ = false;
    private static boolean localPortRangeUsage_ = false;
    private static int begLocalPort_ = 0;
    private static int endLocalPort_ = 0;
    private static boolean bpjavaIoWoCharTranslationChk_ = false;
    private static boolean bpjavaIoWoCharTranslation_ = false;
    private static boolean useNbjAuthWithEnhAuthChk_ = false;
    private static boolean useNbjAuthWithEnhAuth_ = false;
    private static boolean forceIPAddrLookupChk_ = false;
    private static boolean forceIPAddrLookup_ = false;
    private static boolean mangleAllChk_ = false;
    private static boolean mangleAll_ = false;
    private static boolean mangleExecChk_ = false;
    private static boolean mangleExec_ = false;
    private static boolean useJavaLocaleChk_ = false;
    private static boolean useJavaLocale_ = false;
    private static boolean enableStripTagAssociationsChk_ = false;
    private static boolean enableStripTagAssociations_ = true;
    private static boolean enableORCLRACChk_ = false;
    private static boolean useDirectConnect_ = false;
    private static boolean isDirectConnectSet_ = false;
    private static boolean exitOnError_ = false;
    private static boolean useOsDatetimeFormat = false;
    private static boolean useOsDatetimeFormatChk_ = false;
    private static boolean configValid_ = true;
    private static String confFile_ = null;
    private static int nbcsscPort_ = 5637;
    private static int nbsdsPort_ = 5638;
    private static boolean isValidateReplication_ = true;
    private static boolean enableRBACChk_ = false;
    private static boolean enableProxyHasSSA_ = false;
    private static final String TLS_PROTOCOL_PREFIX = "TLS";
    private static final String DEFAULT_TLS_PROTOCOL = "TLSv1.2";
    
    private NbjConfig() {
        nbjOptions_ = new Properties();
        String confFile = System.getProperty("vrts.NBJAVA_CONF", "nbj.conf");
        confFile_ = confFile;
        setNbjOptions(nbjOptions_, confFile);
    }
    
    public static NbjConfig getInstance() {
        return getInstance(true);
    }
    
    public static NbjConfig getInstance(boolean tf) {
        if (instance_ == null) {
            synchronized (NbjConfig.class) {
                if (instance_ == null) {
                    exitOnError_ = tf;
                    instance_ = new NbjConfig();
                }
            }
        }
        return instance_;
    }
    
    public static String getOptionValue(String optionName) {
        String value = null;
        Enumeration e = nbjOptions_.propertyNames();
        while (e.hasMoreElements()) {
            String key = (String) e.nextElement();
            if (key.equalsIgnoreCase(optionName)) {
                value = nbjOptions_.getProperty(key);
                break;
            }
        }
        return value;
    }
    
    public int getVnetdPort() {
        return vnetdPort_;
    }
    
    public int getPbxPort() {
        return pbxPort_;
    }
    
    public int getWebServicePort() {
        return webServicePort;
    }
    
    public int getAuditDataLimit() {
        return auditDataLimit;
    }
    
    public int getNbcsscPort() {
        return nbcsscPort_;
    }
    
    public boolean isValidateReplication() {
        return isValidateReplication_;
    }
    
    /**
     * Default to a 30 minute timeout.
     */
    public static long getCORBALongTimeout() {
        long longTimeOut = 1800000L;
        String longTimeoutStr = getOptionValue("NBJAVA_CORBA_LONG_TIMEOUT");
        try {
            longTimeOut = Long.parseLong(longTimeoutStr) * 1000L;
        } catch (NumberFormatException e) {
        /**
         * nothing current longTimeOut value, default, will be returned
         */
        }
        return longTimeOut;
    }
    
    /**
     * Default to a 60 second timeout.
     */
    public static long getCORBADefaultTimeout() {
        long longTimeOut = 60000L;
        String longTimeoutStr = getOptionValue("NBJAVA_CORBA_DEFAULT_TIMEOUT");
        try {
            longTimeOut = Long.parseLong(longTimeoutStr) * 1000L;
        } catch (NumberFormatException e) {
        /**
         * nothing current longTimeOut value, default, will be returned
         */
        }
        return longTimeOut;
    }
    
    /**
     * Default to 180 second timeout.
     */
    
    public static int getNetBackupApiConnectionTimeout() {
        int defaultConnectionTimeout = NETBACKUP_API_DEFAULT_CONNECTION_TIMEOUT;
        String timeInSec = getOptionValue("NETBACKUP_API_CLIENT_CONNECTION_TIMEOUT");
        try {
            defaultConnectionTimeout = Integer.parseInt(timeInSec) * 1000;
        } catch (NumberFormatException e) {
            Debug.println("Failed to parse value from nbj.conf file, returning default value.");
        }
        return defaultConnectionTimeout;
    }
    
    /**
     * Default to 1800 second timeout.
     */
    
    public static int getNetBackupApiReadTimeout() {
        int defaultReadTimeout = NETBACKUP_API_DEFAULT_READ_TIMEOUT;
        String timeInSec = getOptionValue("NETBACKUP_API_CLIENT_READ_TIMEOUT");
        try {
            defaultReadTimeout = Integer.parseInt(timeInSec) * 1000;
        } catch (NumberFormatException e) {
            Debug.println("Failed to parse value from nbj.conf file, returning default value.");
        }
        return defaultReadTimeout;
    }
    
    /**
     * Default to a 60 second timeout for retrying VnetDConnect.
     */
    public static long getVnetDConnectRetryTimeout() {
        long longTimeOut = 60000L;
        String longTimeoutStr = getOptionValue("VNETD_CONNECT_RETRY_TIMEOUT");
        try {
            longTimeOut = Long.parseLong(longTimeoutStr) * 1000L;
        } catch (NumberFormatException e) {
        /**
         * nothing current longTimeOut value, default, will be returned
         */
        }
        return longTimeOut;
    }
    /**
     * Check the nbj.conf file for USE_NBJAUTH_WITH_ENHAUTH.
     * USE_NBJAUTH_WITH_ENHAUTH=1 means use NBJAUTH.EXE with ENHAUTH
     * 
     * @return true if nbj.conf contains USE_NBJAUTH_WITH_ENHAUTH=1, else false
     */
    public boolean useNBjAuthWithEnhAuth() {
        if (!useNbjAuthWithEnhAuthChk_) {
            String nbjConOptAsStr = getOptionValue("USE_NBJAUTH_WITH_ENHAUTH");
            if (nbjConOptAsStr.equals("1")) {
                useNbjAuthWithEnhAuth_ = true;
            } else {
                useNbjAuthWithEnhAuth_ = false;
            }
            useNbjAuthWithEnhAuthChk_ = true;
        }
        return useNbjAuthWithEnhAuth_;
    }
    
    
    /**
     * Check the nbj.conf file for MANGLE_ALL.
     * MANGLE_ALL=1 means mangle all lines associated with a file list
     * (and that is what we do by default).
     * 
     * @return true if nbj.conf contains MANGLE_ALL=1, else false
     */
    public boolean manglingAllLines() {
        if (!mangleAllChk_) {
            String nbjConOptAsStr = getOptionValue("MANGLE_ALL");
            if (nbjConOptAsStr.equals("1")) {
                mangleAll_ = true;
            } else {
                mangleAll_ = false;
            }
            mangleAllChk_ = true;
        }
        return mangleAll_;
    }
    
    
    /**
     * Check the nbj.conf file for MANGLE_EXEC.
     * MANGLE_EXEC=1 means mangle exec lines that have a file list.
     * If MANGLE_ALL=1 (by default it is), some of these same lines
     * would get mangled due to that property being set.
     * 
     * @return true if nbj.conf contains MANGLE_EXEC=1, else false
     */
    public boolean manglingExecLines() {
        if (!mangleExecChk_) {
            String nbjConOptAsStr = getOptionValue("MANGLE_EXEC");
            if (nbjConOptAsStr.equals("1")) {
                mangleExec_ = true;
            } else {
                mangleExec_ = false;
            }
            mangleExecChk_ = true;
        }
        return mangleExec_;
    }
    
    /**
     * Check the nbj.conf file for APP_SERVER_IO_WO_CHAR_TRANSLATION.
     * If this option is set, do not perform default
     * character set translation for javax.io (the default).
     * 
     * @return true if nbj.conf contains APP_SERVER_IO_WO_CHAR_TRANSLATION=1,
     * else false
     */
    public boolean bpjavaIoWoCharTranslation() {
        if (!bpjavaIoWoCharTranslationChk_) {
            String nbjConOptAsStr = getOptionValue("APP_SERVER_IO_WO_CHAR_TRANSLATION");
            if (nbjConOptAsStr.equals("1")) {
                bpjavaIoWoCharTranslation_ = true;
            } else {
                bpjavaIoWoCharTranslation_ = false;
            }
            bpjavaIoWoCharTranslationChk_ = true;
        }
        return bpjavaIoWoCharTranslation_;
    }
    
    /**
     * Checks the nbj.conf file for the USE_JAVA_LOCALE setting. If the
     * setting is 1, then we will attempt to take advantage of the Java
     * Locale objects. Otherwise, we ignore it.
     *
     */
    public boolean useJavaLocale() {
        if (!useJavaLocaleChk_) {
            String nbjConOptAsStr = getOptionValue("USE_JAVA_LOCALE");
            if (nbjConOptAsStr.equals("1")) {
                useJavaLocale_ = true;
            } else {
                useJavaLocale_ = false;
            }
            useJavaLocaleChk_ = true;
        }
        return useJavaLocale_;
    }
    
    public boolean enableStripTagAssociations() {
        if (!enableStripTagAssociationsChk_) {
            String nbjConOptAsStr = getOptionValue("DISABLE_VMWARE_TAGS");
            if ((nbjConOptAsStr != null) && nbjConOptAsStr.equals("1")) {
                enableStripTagAssociations_ = false;
            } else {
                enableStripTagAssociations_ = true;
            }
            enableStripTagAssociationsChk_ = true;
        }
        return enableStripTagAssociations_;
    }
    
    
    public boolean enableORCLRAC() {
        if (!enableORCLRACChk_) {
            String nbjConOptAsStr = getOptionValue("ENABLE_ORACLE_RAC");
            enableORCLRACChk_ = "1".equals(nbjConOptAsStr);
        }
        return enableORCLRACChk_;
    }
    
    public boolean enableRBAC() {
        if (!enableRBACChk_) {
            String nbjConOptAsStr = getOptionValue("ENABLE_RBAC");
            if ((nbjConOptAsStr != null) && "1".equals(nbjConOptAsStr)) {
                enableRBACChk_ = true;
            }
        }
        return enableRBACChk_;
    }
    
    /**
     * Checks the nbj.conf file for the USE_OS_DATETIME_FORMAT setting. If the
     * setting is 1, then we will attempt to use the operating system's setting
     * for date/time formatting.
     *
     * @return true if nbj.conf contains USE_OS_DATETIME_FORMAT=1, else false
     */
    public boolean useOsDatetimeFormat() {
        if (!useOsDatetimeFormatChk_) {
            String nbjConOptAsStr = getOptionValue("USE_OS_DATETIME_FORMAT");
            if (nbjConOptAsStr.equals("1")) {
                useOsDatetimeFormat = true;
            } else {
                useOsDatetimeFormat = false;
            }
            useOsDatetimeFormatChk_ = true;
        }
        return useOsDatetimeFormat;
    }
    
    
    /**
     * Check the nbj.conf file for NBJAVA_DIRECT_CONNECT.
     * If this option is set, don't do Dns lookups when this client initiates a connection
     * 
     * @return true if nbj.conf contains NBJAVA_DIRECT_CONNECT=1, else false
     */
    public boolean useDirectConnect() {
        if (!isDirectConnectSet_) {
            String directConnectValue = getOptionValue("NBJAVA_DIRECT_CONNECT");
            useDirectConnect_ = directConnectValue.equals("1");
            isDirectConnectSet_ = true;
        }
        return useDirectConnect_;
    }
    
    /**
     * Get starting local port in range.
     */
    public int getStartingLocalPort() {
        return begLocalPort_;
    }
    
    /**
     * Get ending local port in range.
     */
    public int getEndingLocalPort() {
        return endLocalPort_;
    }
    
    /**
     * Get the next local port that should be used for a CORBA
     * call where the port is to be bound. Note that there is
     * no guarantee that the port is actually available for binding.
     *
     * @return The port number
     */
    public int getNextLocalPort() {
        return localPortMgr_.getNextPort();
    }
    
    /**
     * Set the next local port that should be used for a CORBA
     * call where the port is to be bound. Note that there is
     * no guarantee that the port is actually available for binding.
     *
     * @param nextPort value to set
     */
    public void setNextLocalPort(int nextPort) {
        if ((nextPort < begLocalPort_) || (nextPort > endLocalPort_)) {
            if (Debug.debugLevel == 2) {
                System.out.println(SharedUtil.format(
                        "NbjConfig:setNextLocalPort: value, {0}, out of range" +
                        " - ignored.", String.valueOf(nextPort)));
            }
        } else {
            localPortMgr_.setNextPort(nextPort);
        }
        return;
    }
    
    
    /**
     * Returns true if we should be using a range of local ports - which
     * is only if the NBJAVA_CLIENT_PORT_WINDOW config option is set in
     * the nbj.conf file. Returns false, otherwise.
     *
     * @return true if a range of local ports is to be used.
     */
    public boolean rangeOfLocalPorts() {
        return (localPortRangeUsage_);
    }
    
    
    /**
     * Check the nbj.conf file for FORCE_IPADDR_LOOKUP.
     * Uses instance determination to set the static variable.
     * 
     * @return true if nbj.conf contains FORCE_IPADDR_LOOKUP=1, else false
     */
    public boolean forceIPAddrLookup() {
        if (!forceIPAddrLookupChk_) {
            String nbjConOptAsStr = getOptionValue("FORCE_IPADDR_LOOKUP");
            if (nbjConOptAsStr.equals("1")) {
                forceIPAddrLookup_ = true;
            } else {
                forceIPAddrLookup_ = false;
            }
            forceIPAddrLookupChk_ = true;
        }
        return forceIPAddrLookup_;
    }
    
    /**
     * Check the nbj.conf file for MEDIA_MGMT_USE_CMDLINE
     * If it is set, use command line applications instead of CORBA
     * for bp.media.mgmt (or media management). Otherwise by default,
     * use CORBA.
     * 
     * @return true if nbj.conf contains MEDIA_MGMT_USE_CMDLINE=1, else
     * false
     */
    public static boolean useMediaMgmtCmdlines() {
        String nbjConOptAsStr = getOptionValue("MEDIA_MGMT_USE_CMDLINE");
        if (nbjConOptAsStr.equals("1")) {
            return true;
        }
        return false;
    }
    
    /**
     * Check the nbj.conf file for HIDE_LOGGING_ASSISTANT
     * If it is set, don't include Logging Assistant on the
     * portal page.
     * 
     * @return false if nbj.conf contains HIDE_LOGGING_ASSISTANT=1, else
     * true
     */
    public static boolean showLoggingAssistant() {
        String nbjConOptAsStr = getOptionValue("HIDE_LOGGING_ASSISTANT");
        if (nbjConOptAsStr.equals("1")) {
            return false;
        }
        return true;
    }
    
    /**
     * Check the nbj.conf file for NBJAVA_TLS_PROTOCOL option.
     * The value must start with TLS; TLSv1.2 is the default.
     *
     * @return value of NBJAVA_TLS_PROTOCOL option or null on error
     */
    public String getTLSProtocol() {
        String nbjTLSProtocol = getOptionValue("NBJAVA_TLS_PROTOCOL");
        if (null == nbjTLSProtocol) {
            System.out.println(
                    "NBJAVA_TLS_PROTOCOL not found in nbj.conf," + " using default TLS protocol: " + DEFAULT_TLS_PROTOCOL);
            nbjTLSProtocol = DEFAULT_TLS_PROTOCOL;
        } else if (false == nbjTLSProtocol.startsWith(TLS_PROTOCOL_PREFIX)) {
            System.out.println("Error:Invalid value for configuration option NBJAVA_TLS_PROTOCOL: " + nbjTLSProtocol);
            return null;
        }
        return nbjTLSProtocol;
    }
    
    private void initializePortData()  throws InvalidConfigValueException {
        /**
         * Do the vnetd port...
         */
        String portAsStr = getOptionValue("VNETD_PORT");
        try {
            Integer portI = new Integer(portAsStr);
            vnetdPort_ = portI;
        } catch (Exception e) {
            String errMsg = SharedUtil.format(
                    FMT_ERR520_Config_Value, new Object[]{"VNETD_PORT",
                    portAsStr});
            System.out.println(errMsg);
            System.out.println("Exception caught:\n" + e);
            throw new InvalidConfigValueException(errMsg);
        }
        /**
         * Do PBX port
         */
        portAsStr = getOptionValue("PBX_PORT");
        try {
            Integer portI = new Integer(portAsStr);
            pbxPort_ = portI;
        } catch (Exception e) {
            // Set default value 1556
            pbxPort_ = 1556;
            String errMsg = SharedUtil.format(
                    FMT_ERR520_Config_Value, new Object[]{"PBX_PORT",
                    portAsStr});
            System.out.println(errMsg);
            System.out.println("Exception caught:\n" + e);
            throw new InvalidConfigValueException(errMsg);
        }
        /**
         * Do the web service port
         */
        portAsStr = getOptionValue("WEBSERVICE_PORT");
        try {
            Integer portI = new Integer(portAsStr);
            webServicePort = portI;
        } catch (Exception e){
            webServicePort = 1556;
            String errMsg = SharedUtil.format(
                    FMT_ERR520_Config_Value, new Object[]{"WEBSERVICE_PORT",
                    portAsStr});
            System.out.println(errMsg);
            System.out.println("Exception caught:\n" + e);
            throw new InvalidConfigValueException(errMsg);
        }
        /**
         * Do the Audit data limit
         */
        portAsStr = getOptionValue("AUDIT_DATA_LIMIT");
        try {
            Integer portI = new Integer(portAsStr);
            auditDataLimit = portI;
        } catch (Exception e) {
            auditDataLimit = 10000;
            String errMsg = SharedUtil.format(
                    FMT_ERR520_Config_Value, new Object[]{"AUDIT_DATA_LIMIT",
                    portAsStr});
            System.out.println(errMsg);
            System.out.println("AUDIT_DATA_LIMIT no found in file " +
                    "nbj.conf, setting its default value: " + auditDataLimit);
            System.out.println("Exception caught:\n" + e);
            throw new InvalidConfigValueException(errMsg);
        }
        
        /*
         * NBCSSC port
         **/ 
        portAsStr = getOptionValue("NBCSSC_PORT");
        try {
            Integer portI = new Integer(portAsStr);
            nbcsscPort_ = portI;
        } catch (Exception e) {
            nbcsscPort_ = 5637;
            String errMsg = SharedUtil.format(
                    FMT_ERR520_Config_Value, new Object[]{"NBCSSC_PORT",
                    portAsStr});
            System.out.println(errMsg);
            System.out.println("Exception caught:\n" + e);
            throw new InvalidConfigValueException(errMsg);
        }
        
        /*
         * NBSDS port
         **/
        portAsStr = getOptionValue("NBSDS_PORT");
        try {
            Integer portI = new Integer(portAsStr);
            nbsdsPort_ = portI;
        } catch (Exception e) {
            nbsdsPort_ = 5638;
            String errMsg = SharedUtil.format(
                    FMT_ERR520_Config_Value, new Object[]{"NBSDS_PORT",
                    portAsStr});
            System.out.println(errMsg);
            System.out.println("Exception caught:\n" + e);
            throw new InvalidConfigValueException(errMsg);
        }
        
        /*
         * Validate Replication Topology flag
         **/
        String validateRepFlagAsStr = getOptionValue("VALIDATE_REPLICATION_TOPOLOGY");
        try {
            Boolean isValidateRep = new Boolean(validateRepFlagAsStr);
            isValidateReplication_ = isValidateRep.booleanValue();
        } catch (Exception e) {
            // Decides whether the replication topology is validated.
            // Default value: true, so on any exception, validation is done.
            isValidateReplication_ = true;
            String errMsg = SharedUtil.format(
                    FMT_ERR520_Config_Value, new Object[]{"VALIDATE_REPLICATION_TOPOLOGY",
                    validateRepFlagAsStr});
            System.out.println(errMsg);
            System.out.println("Exception caught:\n" + e);
            throw new InvalidConfigValueException(errMsg);
        }
    }
    
    private void checkClientPortWinOption() throws InvalidNBJavaClientPortWinException {
        String val = getOptionValue("NBJAVA_CLIENT_PORT_WINDOW");
        try {
            StringTokenizer st = new StringTokenizer(val, " ");
            String begPort = st.nextToken();
            String endPort = st.nextToken();
            if (begPort.equals("0")) {
                localPortRangeUsage_ = false;
            } else {
                Integer begPortI = new Integer(begPort);
                begLocalPort_ = begPortI.intValue();
                Integer endPortI = new Integer(endPort);
                endLocalPort_ = endPortI.intValue();
                if ((begLocalPort_ >= endLocalPort_) ||
                        ((endLocalPort_ - begLocalPort_) <
                        MIN_NUMBER_OF_LOCAL_PORTS)) {
                    throw new InvalidNBJavaClientPortWinException("");
                }
                localPortRangeUsage_ = true;
                localPortMgr_ =
                        LocalPortManager.getInstance(begLocalPort_, endLocalPort_);
            }
        } catch (Exception e) {
            localPortRangeUsageChk_ = true;
            localPortRangeUsage_ = false;
            String errMsg = SharedUtil.format(
                    FMT_ERR519_Client_Port_Win, val);
            System.out.println(errMsg);
            System.out.println("Exception caught:\n" + e);
            throw new InvalidNBJavaClientPortWinException(errMsg);
        }
        localPortRangeUsageChk_ = true;
    }
    
    
    private  void setDefaultsNotConfigured(Properties prop, String[][] optionValueArray) {
        boolean found = false;
        for (int i=0; i<optionValueArray.length; i++) {
            Enumeration e = nbjOptions_.propertyNames();
            while (e.hasMoreElements()) {
                String key = (String) e.nextElement();
                if (optionValueArray[i][0].equalsIgnoreCase(key)) {
                    found = true;
                    break;
                }
            }   // end of inner while
            if (!found) {
                prop.setProperty(optionValueArray[i][0], optionValueArray[i][1]);
            }
            found = false;
        }
    }
    
    
    private void setNbjOptions(Properties prop, String confFile) {

        File file = new File(confFile);
        if (file.exists() && file.canRead()) {
            try (FileInputStream is = new FileInputStream(file)) {
                prop.load(is);
            } catch (IOException ioe) {
                String errMsg = SharedUtil.format(FMT_Default_Config_Used, SharedUtil.format(
                        FMT_ERR522_Cant_Read_Config_File, new Object[]{confFile,
                        ioe.getMessage()}));
                System.out.println("INITIALIZATION error:\n" + errMsg);
                System.out.println("IOException caught:\n" + ioe);
            }
        } else {
            String errMsg = SharedUtil.format(FMT_Default_Config_Used,
                    SharedUtil.format(FMT_ERR521_Config_File_Doesnt_Exist,
                    confFile));
            System.out.println("INITIALIZATION error:\n" + errMsg);
        }
        
        configValid_ = false;
        try {
            setDefaultsNotConfigured(prop, defaultNbjOptionsArray_);
            initializePortData();
            checkClientPortWinOption();
            HostnameValidator.setForceIPAddrLookup(forceIPAddrLookup());
            configValid_ = true;
        } catch (InvalidNBJavaClientPortWinException e) {
            System.out.println("INITIALIZATION error:\n" + e);
            String errMsg = SharedUtil.format(FMT_Catastrophic_Err_During_Init,
                    new Object[]{e.getMessage(), confFile});
            System.out.println("Error: " + errMsg);
            if (exitOnError_ == true) {
                System.exit(1);
            }
        } catch (InvalidConfigValueException e) {
            System.out.println("INITIALIZATION error:\n" + e);
            String errMsg = SharedUtil.format(FMT_Catastrophic_Err_During_Init,
                    new Object[]{e.getMessage(), confFile});
            System.out.println("Error: " + errMsg);
            if (exitOnError_ == true) {
                System.exit(1);
            }
        }
    }   // end of setNbjOptions

    public boolean configurationValid() {
        return configValid_;
    }

    public String getConfFile() {
        return confFile_;
    }
    
    public void reReadConfiguration() {
        nbjOptions_.clear();
        useNbjAuthWithEnhAuthChk_ = false;
        mangleAllChk_ = false;
        mangleExecChk_ = false;
        bpjavaIoWoCharTranslationChk_ = false;
        useJavaLocaleChk_ = false;
        enableStripTagAssociationsChk_ = false;
        enableORCLRACChk_ = false;
        enableRBACChk_ = false;
        useOsDatetimeFormatChk_ = false;
        isDirectConnectSet_ = false;
        forceIPAddrLookupChk_ = false;
        setNbjOptions(nbjOptions_, confFile_);
    }

    public static int getNbsdsPort() {
        return nbsdsPort_;
    }
    
    public static void setNbsdsPort(int nbsdsPort) {
        nbsdsPort_ = nbsdsPort;
    }
    
}   // end of NbjConfig
