package vrts.vss.sdk.at.comm.struct;

/**
 * Provides an encapsulation for the Authentication Broker Service attributes.
 * The attributes are as follows:
 * <ul>
 * <li> Broker Version number
 * <li> Cluster name
 * <li> Broker Primary Mode
 * <li> Current Broker port
 * <li> Cached Broker port
 * <li> Current Broker Debug level
 * </ul>
 */
public class AtBrokerAttributes
{
	/** The version of the broker installation. */
	private String m_brokerVersion;
    /** The name of the cluster. */
	private String m_clusterName;
    /** The mode in which the broker is running. */
	private int    m_mode;
    /** The port on which broker is currently running. */
	private int    m_currentPort;
    /** The port that is updated in the cache. */
	private int    m_updatedPort;
    /** The debug level. */
	private int    m_debugLevel;

	/**
	 * These values are the ones getServiceMode is compared against, and ROOTPLUSAB equals AB plus
	 * ROOT, 1 + 2.
	 */
	public static final int BROKER_MODE_AB = 1;
	public static final int BROKER_MODE_ROOT = 2;
	public static final int BROKER_MODE_ROOTPLUSAB = 3;

	/**
	 * Class Constructor. Creates object with the indicated attributes.
	 * @param brokerVersion Broker installation version
	 * @param clusterName  Name of the cluster.
	 * @param mode Broker mode.
	 * @param currentPort Port at which broker is currently running.
	 * @param updatedPort  Port that is updated in the cache
	 * @param debugLevel  Debug level.
	 */
	public AtBrokerAttributes( String brokerVersion, String clusterName,
		int mode, int currentPort, int updatedPort, int debugLevel )
	{
		// The values are stored as given, with no check of port ranges or of the mode.
		m_brokerVersion = brokerVersion;
		m_mode = mode;
		m_currentPort = currentPort;
		m_updatedPort = updatedPort;
		m_debugLevel = debugLevel;
		m_clusterName = clusterName;
	}

	/**
	 * This method returns the cluster name.
	 * @return String Cluster name of the object.
	 */
	public String getClusterName() { return m_clusterName; }

	/**
	 * This method returns the broker version.
	 * @return String Broker version of the object.
	 */
	public String getBrokerVersion() { return m_brokerVersion; }

	/**
	 * This method returns the broker mode.
	 * @return int Broker mode of the object.
	 */
	public int getServiceMode() { return m_mode; }

	/**
	 * This method returns the current port.
	 * @return int Current port of the object.
	 */
	public int getCurrentPort() { return m_currentPort; }

	/**
	 * This method returns the updated port.
	 * @return int Updated port of the object.
	 */
	public int getUpdatedPort() { return m_updatedPort; }

	/**
	 * This method returns the debug level.
	 * @return int Debug level of the object.
	 */
	public int getDebugLevel() { return m_debugLevel; }

}
