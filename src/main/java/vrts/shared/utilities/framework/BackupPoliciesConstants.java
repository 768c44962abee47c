package vrts.shared.utilities.framework;

import java.awt.Insets;

public interface BackupPoliciesConstants {

	/**
	Var for initialization to Low Debug
	 */
	public static final int HIGH_PRI_DEBUG_LEVEL = 8;
	
	/**
	Var for initialization to Medium Debug
	 */
	public static final int MED_PRI_DEBUG_LEVEL = 16;
	
	/** Debug type for messages coming from the data model classes (BConfigMaster. BPolicyInfo, etc. */
	public static final int DATA_MODEL_DEBUG_LEVEL = (1 << 8);
	
	/** Debug type for messages coming from the class conflict mediator class. */
	public static final int CLASS_CONFLICT_MEDIATOR_DEBUG_LEVEL = (1 << 10);

	/** Debug type for messages coming from the class attribute rule classes.  */
	public static final int CLASS_ATTRIBUTE_RULE_DEBUG_LEVEL = (1 << 12);
	
    //
    // Policy Types (determine interface options for policy)
    //
	
    public static final int POLICY_NOT_AUTO_MANAGED = 0;		
    public static final int POLICY_SLO_ENGINE_MANAGED_SUBSCRIPTION = 1;
    public static final int POLICY_SLO_ENGINE_MANAGED_TEMPLATE = 2;

	/** 
	 * Blank String used quite a bit
	 */
	public static final String BLANK_STRING = "";
	
    public static final Insets DEFAULT_TEXT_MARGIN = new Insets(4, 1, 4, 1);

	/**
	 * Constants for fields from client interface received by ServerModel and then sent to
	 * UI components.
	 */
	
	// Server name.
	public static final String SERVER_NAME_KEY = "server.name";
	
	/**
	 * General server info used in the inspect config Machines panel & Information panel (info subpanel)
	 */

	// Hardware/OS Server subject (bool).
	public static final String SERVER_SUBJECT_KEY = "server.subject";

	// Hardware/OS Server attributes (string[][]).
	public static final String SERVER_ATTRIBUTES_KEY = "server.attributes";

	// Policy attributes (string[][]).
	public static final String POLICY_ATTRIBUTES_KEY = "server.policy.attributes";

	// Global attributes (string[][]).
	public static final String GLOBAL_ATTRIBUTES_KEY = "server.global.attributes";

	/**
	 * Server attribute initialization data
	 */

	//Server hardware/OS list (string[]).
	public static final String HW_OS_LIST_KEY = "server.hwos.list";

	// Server template list (string[])
	public static final String TEMPLATES_LIST_KEY = "server.templates.list";

	/**
	 * Server model / Policy model key names.
	 */

	// Policy model (Vector)
	public static final String MODEL_KEY = "server.policymodel.value";

	// software install supported (boolean)
	public static final String SOFTWARE_INSTALL_KEY = "server.softwareInstallSupported";

	// model loaded (boolean)
	public static final String MODEL_LOADED_KEY = "server.policymodel.loaded";

	// model load fail (String)
	public static final String MODEL_LOAD_FAIL_KEY = "server.policymodel.loadFail";

    /**
    Constant for Media Server.
    */
    public static final String MEDIA_SERVER_TEXT = "MEDIA_SERVER";    
    public static final String BACKUP_MEDIA_SERVER_TEXT = "Backup"+ " Media Server";    // Backup Media Server
    
   /*
    *   Constants used in Big Data Plugin
    */
    public static final String BIGDATA_APP_TYPE = "Application_Type";
    public static final String NUTANIX_AHV_STRING = "Nutanix-AHV";  
    
}
