/*
 * Turns an error-code key into a message text for the default locale, taken from a resource bundle
 * that is loaded on first use, with optional MessageFormat arguments filled in. The public
 * constants serve as the bundle keys. When the message cannot be produced, the key itself is
 * returned instead of an exception, so callers always get a string.
 */
package vrts.logging;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/*
 *  The methods in this class can be used to get the 
 *  language specific error codes.  
 * 
 */


public class ErrorResource
{
	public static final String INVALID_LOG_FILE = "invalid_log_file";
	public static final String INVALID_LOGGER = "invalid_logger";
	public static final String FLUSH_FAILED = "flush_failed";
	public static final String CLOSE_FAIILD = "close_failed";
	public static final String WRITE_FAILED = "write_failed";
	public static final String OPEN_FAILED = "open_failed";
	public static final String INVALID_DIR =  "invalid_dir";
	public static final String CREATE_LOGDIR_FAILED = "create_logdir_failed";
	public static final String INVALID_ROLLOVER_ABS_TIME = "invalid_rollover_abs_time";
	public static final String FORMATTER_ERROR = "formatter_error";
	public static final String INVALID_ROLLOVER_IN_SECS = "invalid_rollover_in_secs";
	public static final String INVALID_ROLLOVER_POLICY = "invalid_rollover_policy";
	public static final String INVALID_MAX_FILE_SIZE = "invalid_max_file_size";
	public static final String INVALID_LOG_LEVEL = "invalid_log_level";
	public static final String INVALID_RESOURCE_BUNDLE = "invalid_resource_bundle";
	public static final String UNKNOWN_L10N_STRING = "unknown_l10n_string";
	public static final String EXCEPTION_LOG_FAILED = "exception_log_failed";
	public static final String PRODUCT_ID_NOT_DEFINED="product_id_not_defined";
	
	private static String m_resFile 	 = "ULPluginResource";
	private static String m_resLocation  = "vrts.logging";
	/**
	 * Stays null after a failed load, so each later call to getErrorMessage retries initialize.
	 */
	private static ResourceBundle m_resource = null;
	private static boolean m_invalidResource = false;
	private static Locale m_appLocale = Locale.getDefault();
	private static String m_appResourceFile = m_resFile;
	private static String m_appResourceLoc = m_resLocation;

	private static void initialize()
	{
		try {
			// The bundle base name is "vrts.logging.ULPluginResource", looked up with the default
			// locale captured when the class loaded.
			m_resource = ResourceBundle.getBundle(m_resLocation + "." + m_resFile, m_appLocale );
			m_invalidResource = false;
		} catch (Exception e) {
			m_invalidResource = true;
		}
	}

	public static String getErrorMessage(String errCode, Object[] params)
	{
		try
		{
			if (m_resource == null)
				initialize();

			// If the bundle could not be loaded, the raw key is the message, e.g. "open_failed".
			if (m_invalidResource)
				return errCode;

			String msg = m_resource.getString(errCode);

			// With null params the stored pattern is returned unformatted; with params {7}, a
			// pattern "file {0}" becomes "file 7".
			if (params != null)
				msg = MessageFormat.format(msg, params);

			return msg;
		} catch (Exception e)
		{
			return errCode;
		}
	}

}
