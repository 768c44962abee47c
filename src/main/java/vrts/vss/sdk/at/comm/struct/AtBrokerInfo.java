package vrts.vss.sdk.at.comm.struct;

import vrts.vss.sdk.at.comm.lang.Uint32;

/**
 * Stores the broker host name and broker port number.<br>
 * First, create an object of the class and then use it to get information about the broker.
 */
public class AtBrokerInfo
{
	/**broker port number. */
	private Uint32 m_port;
	/**broker host name. */
	private String m_hostName;

	/**
	 * Default Constructor.
	 */
	public AtBrokerInfo()   {      }


	/**
	 * Constructor that accepts host name and port number as arguments and creates an object.
	 * @param hostName Broker host name.
	 * @param port   Broker port number.
	 */
	public AtBrokerInfo( String hostName, int port )
	{
		m_hostName = hostName;
		// The port is stored as an unsigned 32-bit value, so getPort on a port passed as -1
		// returns 4294967295.
		m_port = new Uint32( port );
	}

	/**
	 * Constructor that accepts host name and port number as arguments and creates an object.
	 * @param hostName Broker host name.
	 * @param port  Broker port number of type vrts.vss.sdk.at.comm.lang.Uint32.
	 */
	public AtBrokerInfo( String hostName, Uint32 port )
	{
		// If this constructor gets a null port, or the default constructor is used, getPort throws
		// NullPointerException.
		m_hostName = hostName;
		m_port = port;
	}

	/**
	 * Method to return the host name of the broker.
	 * @return Host name.
	 */
	public String getBrokerName() {  return m_hostName;  }

	/**
	 * Method to return the port of the broker.
	 * @return long The broker port number
	 */
	public long getPort() {  return m_port.longValue( ); }

}
