/*
 * Caches one shared result of fetching the user's credential data through the user portal. On
 * success it holds the domain, broker and who-am-I details; on failure it holds a status code and
 * message. getInstance builds the instance lazily through init, and deinit clears it so that the
 * next getInstance fetches again. The success constructor marks VxSS as used with status 0. Both
 * failure paths leave VxSS unused and keep the exception's code and message, and init sets the
 * certificate flag after construction.
 */
package vrts.shared.security.bootstrap;

import vrts.nbu.admin.icache.PortalException;
import vrts.nbu.admin.icache.accessmgmt.UserPortal;
import vrts.nbu.admin.icache.accessmgmt.dto.UserCredentialData;
import vrts.nbu.admin.icache.accessmgmt.dto.WhoAmIInfo;
import vrts.shared.server.ServerException;
import vrts.shared.server.ServerRequestPacket;
import vrts.shared.utilities.Debug;

/**
 * Holds the user credential data fetched through the user portal, or the
 * status and error message when fetching it failed.
 */
public final class BpjavaNBACInfo {
	private boolean vxSSUsed_;
	private int statusCode_;
	private String errorMessage_;
	private String domainName_;
	private String domainType_;
	private String brokerName_;
	private String brokerPort_;
	private WhoAmIInfo whoAmIInfo_;
	/**
	 * Shared cached result. It is null until getInstance first gets a non-null value from init,
	 * and null again after deinit.
	 */
	private static BpjavaNBACInfo instance = null;
	/**
	 * Set by init right after construction: true on a successful fetch, false on either failure
	 * path. It stays false for an instance built any other way.
	 */
	private boolean isUserCertExist = false;

	private static final int DEBUG_LEVEL = 2;
	private static final String DEBUG_HEADER = "GET_BPJAVA_USER_CRED-> ";

	/**
	 * Is the user credentials already fetched
	 *
	 * @return true if the BpjavaNBACInfo instance exists
	 */
	public static boolean isInitialized() {
		return instance != null;
	}

	/**
	 * Get the BpjavaNBACInfo object, fetching it on first use
	 *
	 * @return the BpjavaNBACInfo
	 */
	public static BpjavaNBACInfo getInstance() {
		// If init returns null (the fetch gave no data and threw nothing), instance stays null and
		// the next call fetches again.
		if (!isInitialized())
			instance = init();

		return instance;
	}

	private static BpjavaNBACInfo init() {
		BpjavaNBACInfo val = null;
		try {
			Debug.println("Setting whoami certificate flag in HostConnection");
			UserCredentialData userCredentialData = UserPortal.fetchUserCredentialData();
			Debug.println("User Certificate found whoami succeed.");
			// A null result with no exception leaves val null, so the caller receives null.
			if (userCredentialData != null) {
				// The WhoAmIInfo gets the localized domain type, while this instance keeps the raw
				// getDomainType value.
				WhoAmIInfo whoAmIInfo = new WhoAmIInfo(userCredentialData.getUserName(),
						userCredentialData.getDomainName(), userCredentialData.getIssuedBy(),
						userCredentialData.getExpirationDate(), userCredentialData.getLocalizedDomainType());
				val = new BpjavaNBACInfo(userCredentialData.getDomainName(), userCredentialData.getDomainType(),
						userCredentialData.getBrokerName(), userCredentialData.getBrokerPort(), whoAmIInfo);
				debugPrintln("Got bpjava user certificate data.  Using NBAC");
				val.setUserCertExist(true);
			}
		} catch (PortalException e) {
			Debug.println("User Certificate not found whoami failed...");
			// Portal and server failures both produce an instance with VxSS unused and no domain
			// or broker data. Callers read either kind of failure through getStatusCode and
			// getErrorMessage.
			val = new BpjavaNBACInfo(e.getStatusCode(), e.getLocalizedMessage());
			val.setUserCertExist(false);
			debugPrintln("whoami failed to execute : " + e.getStatusCode());
		} catch (ServerException e) {
			val = new BpjavaNBACInfo(e.getErrorCode(), e.getErrorMsg());
			val.setUserCertExist(false);
			debugPrintln("Communication error while loading: " + e.getErrorCode() + ": " + e.getErrorMsg());
		}

		return val;
	}

	private static void test(ServerRequestPacket packet) {
		packet.statusCode = 0;
		String[] data = { "testuser", "domain.example", "Me!", "never >D", "NIS", "broker.domain.example", "2821",
				"nis" };
		packet.dataFromServer = data;
	}

	public static void deinit() {
		instance = null;
	}

	private BpjavaNBACInfo() {
		this(0, null);
	}

	private BpjavaNBACInfo(int statusCode, String errorMessage) {
		this(false, statusCode, errorMessage, null, null, null, null, null);
	}

	private BpjavaNBACInfo(String domainName, String domainType, String brokerName, String brokerPort,
			WhoAmIInfo whoAmIInfo) {
		this(true, 0, null, domainName, domainType, brokerName, brokerPort, whoAmIInfo);
	}

	/**
	 * Every other constructor delegates here, and vxSSUsed is true only through the five-argument
	 * success constructor.
	 */
	private BpjavaNBACInfo(boolean vxSSUsed, int statusCode, String errorMessage, String domainName, String domainType,
			String brokerName, String brokerPort, WhoAmIInfo whoAmIInfo) {

		vxSSUsed_ = vxSSUsed;
		statusCode_ = statusCode;
		errorMessage_ = errorMessage;
		domainName_ = domainName;
		domainType_ = domainType;
		brokerName_ = brokerName;
		brokerPort_ = brokerPort;
		whoAmIInfo_ = whoAmIInfo;
	}

	public boolean isVxSSUsed() {
		return vxSSUsed_;
	}

	public int getStatusCode() {
		return statusCode_;
	}

	public String getErrorMessage() {
		return errorMessage_;
	}

	public String getDomainName() {
		return domainName_;
	}

	public String getDomainType() {
		return domainType_;
	}

	public String getBrokerName() {
		return brokerName_;
	}

	public String getBrokerPort() {
		return brokerPort_;
	}

	public WhoAmIInfo getWhoAmIInfo() {
		return whoAmIInfo_;
	}

	/**
	 * Writes at DEBUG_LEVEL with DEBUG_HEADER as a prefix, so this class's messages share one tag.
	 */
	private static void debugPrintln(String msg) {
		Debug.println(DEBUG_LEVEL, DEBUG_HEADER + msg);
	}

	public boolean isUserCertExist() {
		return isUserCertExist;
	}

	public void setUserCertExist(boolean isUserCertExist) {
		this.isUserCertExist = isUserCertExist;
	}
}
