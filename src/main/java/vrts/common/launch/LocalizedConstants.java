/*
 * Each string is resolved once, when the interface is initialized, by looking its key up in the
 * default bundle through ResourceTranslator, with the English text as fallback.
 */
package vrts.common.launch;

import vrts.shared.utilities.ResourceTranslator;

/**
 *  All static Strings (and other static constants) that need translation
 *  for the launch objects.
 */
public interface LocalizedConstants extends vrts.shared.LocalizedConstants
{

	/**
	 * ConsoleLauncher shows this title together with Install_UI_Msg when no registered console
	 * accepts the request and no launch target callback is loaded.
	 */
	public static final String TTL_UI_Not_Installed = ResourceTranslator
			.translateDefaultBundle("JcMlauTTL000", "UI not installed");

	public static final String Install_UI_Msg = ResourceTranslator
			.translateDefaultBundle(
			"JcMlauMsg000",
			"The Administration Console required for this Master server is not installed. To administer this Master server, you must install the Java Administration Console.");

	public static final String Unknown_Msg = ResourceTranslator
			.translateDefaultBundle("JcMlauMsg001", "Unknown");

	public static final String Null_Packet_Returned_Msg = ResourceTranslator
			.translateDefaultBundle("JcMlauMsg002", "Null Packet Returned");

	/**
	 * The FMT_ strings carry numbered placeholders such as {0} and {1}, which the caller fills in
	 * order; the wording of this one expects the context first and the host second.
	 */
	public static final String FMT_Cant_Admin_Context_Msg = ResourceTranslator
			.translateDefaultBundle("JcMlauFMT000",
			"You do not have administrative privileges for {0} on {1}.");

	public static final String FMT_No_Admin_Privileges_Msg = ResourceTranslator
			.translateDefaultBundle("JcMlauFMT001",
			"You do not have administrative privileges on {0}.");

	public static final String FMT_BusinesServer_Admin_Msg = ResourceTranslator
			.translateDefaultBundle(
			"JcMlauFMT002",
			"The host you logged into, {0}, has BusinesServer installed. The host you are attempting to administer, {1}, has DataCenter installed. A BusinesServer host cannot be used to administer a DataCenter host.");

	public static final String FMT_Shutdown_Vetoed_Msg = ResourceTranslator
			.translateDefaultBundle("JcMlauFMT003",
			"The application cannot currently be shutdown for the following reason: {0}");

	/**
	 * These two status messages take the status code as {0} and its description as {1}.
	 */
	public static final String FMT_Global_Attributes_Error_Msg = ResourceTranslator
			.translateDefaultBundle("JcMlauFMT004",
			"An error occurred getting Global Attributes information. Status code {0} : {1}");

	public static final String FMT_Role_Based_Security_Error_Msg = ResourceTranslator
			.translateDefaultBundle("JcMlauFMT005",
			"An error occurred getting Role Based Security information. Status code {0} : {1}");

}
