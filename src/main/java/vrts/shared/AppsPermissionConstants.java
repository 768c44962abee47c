/*
 * Collects plain integer and string constants for per-application permissions: application ids,
 * indexes into a permission array, authentication type codes with their names, and default ports
 * with a service id. Nothing in the interface links these groups, so code that uses them must keep
 * each id within its stated count.
 */
package vrts.shared;

public interface AppsPermissionConstants 
{
    /**
     * Maximum number of applications for which the permissions can be manipulated.
     */
    public static final int NUM_APPS = 20;
    /**
     * Defines the constants used for applications.
     */
    public static final int APP_MEDIA_MGMT = 0;
    /**
     * Application ids run without gaps from 0 to 19 and exactly fill the 20 slots of NUM_APPS, so
     * an id of 20 or more would fall outside that range.
     */
    public static final int APP_STORAGE_UNIT_MGMT = 1;
    public static final int APP_BACKUP_POLICY_MGMT = 2;
    public static final int APP_JBP = 3;
    public static final int APP_REPORTS = 4;
    public static final int APP_ACTIVITY_MONITOR = 5;
    public static final int APP_DEVICE_MONITOR = 6;
    public static final int APP_NETBACKUP_ASSISTANT = 7;
    public static final int APP_CATALOG = 8;
    public static final int APP_VAULT = 9;
    public static final int APP_HOST_PROPERTIES = 10;
    public static final int APP_ROLE_BASED_MGMT = 11;
    public static final int APP_BARE_METAL_RESTORE = 12;
    public static final int APP_APPLICATIONS = 13;
    public static final int APP_APPLICATION_ORA = 14;
    public static final int APP_APPLICATION_SQL = 15;
    public static final int APP_RBAC = 16;
    public static final int APP_SECURITY_MGMT = 17;
    public static final int APP_SNAP_MGMT_SERVER = 18;
    public static final int APP_DEPLOYMENT_POLICY_MGMT = 19;
    /**
     * Defines the constants used to store permissions.
     * These are the index in array storing permissions
     */
    public static final int NUM_RBS_PRIVILEGES = 5;
    /**
     * NUM_RBS_PRIVILEGES counts indexes 0 to 4 below, while NUM_RBS_VXSS_INFO of 8 also spans
     * VXSS_USE_INDEX 6 and VXSS_ERROR_INDEX 7; index 5 has no name in this interface.
     */
    public static final int NUM_RBS_VXSS_INFO = 8;
	/**
     * Server permission
     */
	public static final int RBS_SERVER_INDEX = 0;
    /**
     * Media server permission
     */
    public static final int RBS_MEDIA_SERVER_INDEX = 1;
    /**
     * Admin permission
     */
    public static final int RBS_ADMIN_INDEX = 2;
    /**
     * Operator permission
     */
    public static final int RBS_OPERATOR_INDEX = 3;
    /**
     * Configured permission
     */
    public static final int RBS_CONFIGURED_INDEX = 4;
    
    
        /**
	 * VXSS Card Enabled
	 */
	public static final int VXSS_USE_INDEX = 6;
    /**
	 * VXSS initialization error
	 */
	public static final int VXSS_ERROR_INDEX = 7;
   
    /**
     * Authentication type codes 0 to 8. Each has a string below, but they are paired only by name,
     * not by a table, and the names differ in form: VSS_UNIX_PASSWORD pairs with
     * VSS_UNIX_PASSWORD_STR, but VSS_NT_DOMAIN_AUTH pairs with VSS_NT_DOMAIN_STR.
     */
    public static final int VSS_UNKNOWN_AUTH = 0;
    public static final int VSS_NT_DOMAIN_AUTH = 1;
    public static final int VSS_NISPLUS_AUTH = 2;
    public static final int VSS_PRIVATE_DB_AUTH = 3;
    public static final int VSS_UNIX_PASSWORD = 4;
    public static final int VSS_LDAP_AUTH = 5;
    public static final int VSS_NIS_AUTH = 6;
    public static final int VSS_LOCAL_HOST = 7;
    public static final int VSS_SAML_AUTH = 8;

    /**
     * The string values cannot be derived from the constant names; for example, the NT domain type
     * is "windows" and the private database type is "vx".
     */
    public static final String VSS_UNKNOWN_STR = "unknown";
    public static final String VSS_NT_DOMAIN_STR = "windows";
    public static final String VSS_NISPLUS_STR = "nisplus";
    public static final String VSS_PRIVATE_DB_STR = "vx";
    public static final String VSS_UNIX_PASSWORD_STR = "unixpwd";
    public static final String VSS_NIS_STR = "nis";
    public static final String VSS_LDAP_STR = "ldap";
    public static final String VSS_LOCAL_HOST_STR = "localhost";
    public static final String VSS_SAML_AUTH_STR = "saml";

   /**
     * AT Definitions for NetBackup Access Control
     */
    public static final int  VXAT_DEFAULT_PORT = 13783;
	public static final int  VXAZ_DEFAULT_PORT = 13722;
    public static final String VXAT_PBX_SERVICE_ID = "nbatd";
}
