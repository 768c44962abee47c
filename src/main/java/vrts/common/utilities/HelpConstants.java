package vrts.common.utilities;

import vrts.shared.utilities.ResourceTranslator;

/**
 * Contains constants used in help
 */
public class HelpConstants {

	/**
	 * The standard language directory for help.
	 */
	public final static String Help_Language_Directory = ResourceTranslator.translateDefaultBundle("JjJL10nHelpD", "en");

	/**
	 * Helpset <code>Main</code>.
	 */
	public static final String MAIN_ADMIN_HELP_SET_ID = "Main";

	/**
	 * Helpset <code>Wizard</code>.
	 */
	public static final String WIZARD_ADMIN_HELP_SET_ID = "Wizard";

	/**
	 * Helpset <code>TSCodes</code>.
	 */
	public static final String TSCODES_HELP_SET_ID = "TSCodes";

	/**
	 * Helpset <code>Accesibility</code>.
	 */
	public static final String ACCESIBILITY_HELP_SET_ID = "Accesibility";

	/**
	 * Helpset <code>Glossary</code>.
	 */
	public static final String GLOSSARY_HELP_SET_ID = "Glossary";

	public static final String MM_ADMIN_HELP_SET_ID = "Main";

	public static final String VAULT_HELP_SET_ID = "Vault";

	/**
	 * Helpset <code>Client</code>.
	 */
	public static final String CLIENT_HELP_SET_ID = "Client";
	public static final String ORACLE_HELP_SET_ID = "Oracle";
	public static final String NBDB2_HELP_SET_ID = "DB2";

	public static final String ADVANCED_CLIENT_HELP_SET_ID = "AdvancedClient";

	/**
	 * Helpset <code>Bmr</code>.
	 */
	public static final String BMR_HELP_SET_ID = "Bmr";

	/**
	 * Helpset <code>Cloud</code> used by cloud wizard admin tools.
	 */
	public static final String CLOUD_WIZARD_ADMIN_HELP_SET_ID = "Cloud";

	/**
	 * Helpset <code>LoggingAssistant</code> for Logging Assistant.
	 */
	public static final String LOGGING_ASSISTANT_HELP_SET_ID = "LoggingAssistant";

	/**
	 * Prefix of the help directory
	 */
	public static final String NBVSM_HELP_DIR_PREFIX = "vrts/nbvsm_l10n";

	/** Name of help set for Main */
	public static final String MAIN_ADMIN_VXA = "nbu_sa.vxa";

	/** Name of help set for Vault */
	public static final String VAULT_VXA = "NetBackup_AdminHelp_Vault.vxa";

	/** Name of help set for BAR */
	public static final String BAR_VXA = "NetBackup_BAR_Help_Unix.vxa";

	/** Name of help set for Oracle */
	public static final String ORACLE_VXA = "NBOracle.vxa";

	public static final String DB2_VXA = "NBDB2.vxa";

	/** Name of help set for BMR */
	public static final String BMR_VXA = "NetBackup_AdminHelp_BMR.vxa";

	/** Name of help set for Cloud */
	public static final String CLOUD_VXA = "nbu_sa.vxa";

	/**
	 * The x coordinate of help window display position on the screen.
	 */
	public static final int DISPLAY_X_COORDINATE = 100;

	/**
	 * The y coordinate of help window display position on the screen.
	 */
	public static final int DISPLAY_Y_COORDINATE = 100;

	/**
	 * The width of the help window (in pixels) when it is initially displayed.
	 */
	public static final int WIDTH = 650;

	/**
	 * The height of the help window (in pixels) when it is initially displayed.
	 */
	public static final int HEIGHT = 650;

	/**
	 * HELP KEYS
	 */

	// Constants for repeated help ID's
	// ------------------------------------------------------------------
	public static final String LICENSE_HELP_SLIC = "LicenseHelpSlic";
	public static final String LICENSE_HELP = "LicenseHelp";

	public static final String TIMEZONE_HELP = "TimeZoneHelp";

}
