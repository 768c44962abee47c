package vrts.shared;

public interface NbjConfigConstants {
    /**
     * Name of property used to specify name/location of
     * NbjConfig file. If the property is not specified,
     * DEFAULT_NBJCONFIG_FN is used as the name.
     */
    public static final String NBJCONFIG_PROPERTY_NAME = "vrts.NBJAVA_CONF";
    
    /**
     * Name of NbjConfig file
     */
    public static final String DEFAULT_NBJCONFIG_FN = "nbj.conf";
    
    /**
     * Minimum number of local port availalbe
     */
    public static final int MIN_NUMBER_OF_LOCAL_PORTS = 120;
    
    /**
     * error numbers for nbj config file parsing
     */
    public static final int NO_LOCAL_PORTS_AVAILABLE_CODE = 518;
    public static final int INVALID_NBJAVA_CLIENT_PORT_WIN_CODE = 519;
    public static final int INVALID_CONFIG_VALUE_CODE = 520;
    public static final int CANT_READ_CONFIG_FILE_CODE = 522;
    
    public static final String[][] defaultNbjOptionsArray_ = {
        {"BPJAVA_PORT","13722"},
        {"VNETD_PORT","13724"},
        {"WEBSERVICE_PORT","1556"},
        {"AUDIT_DATA_LIMIT","10000"},
        {"NBJAVA_CONNECT_OPTION","1"},
        {"NBJAVA_DIRECT_CONNECT","0"},
        {"NBJAVA_CLIENT_PORT_WINDOW","0 0"},
        {"INITIAL_MEMORY","36M"},
        {"MAX_MEMORY","256M"},
        {"MEM_USE_WARNING","80"},
        {"INSTALL_PATH","/usr/openv/java"},
        {"FORCE_IPADDR_LOOKUP","1"},
        {"BROWSER_PATH",""},
        {"MANGLE_ALL","1"},
        {"MANGLE_EXEC","0"},
        {"USE_NBJAUTH_WITH_ENHAUTH","0"},
        {"USE_JAVA_LOCALE","0"},
        {"MEDIA_MGMT_USE_CMDLINE","0"},
        {"APP_SERVER_IO_WO_CHAR_TRANSLATION","1"},
        {"USE_OS_DATETIME_FORMAT","1"},
        {"NBCSSC_PORT","5637"},
        {"NBSDS_PORT", "5638"},
        {"HIDE_LOGGING_ASSISTANT","0"},
        {"VALIDATE_REPLICATION_TOPOLOGY", "1"},
        {"SECURE_CHANNEL_ONLY", "0"},
        {"ENABLE_ORACLE_PDB", "0"},
        {"PBX_PORT", "1556" }
    };
}
