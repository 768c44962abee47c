package vrts.vss.sdk.at.comm.struct;

/**
 *This class encapsulates  connection information for the client handle to read or write data. It stores the client handle and information
 *that is required for authentication.
 */
public class AtConnectionInfo
{
	/**Client handle. */
	private long   m_connHandle = -1;
        /** The authenticating id. */
	private String m_peerCredential = null;

	/** Whether the connection is established. */
	private boolean   m_connected = false;
	/** This flag is used for handling the retry. */
	private boolean m_readRetryFlag = false;
	/**
	 * The retry flags are booleans here but ints in SocketReader, so the two must be converted
	 * when moving between them.
	 */
	private boolean m_writeRetryFlag = false;

	/**
	 * Class Constructor.
	 * @param connHandle  Connection handle.
	 * @param peerCredential authenticating id.
	 */
	public AtConnectionInfo( long connHandle, String peerCredential )
	{
		// A new connection starts out not connected with both retry flags cleared, whatever the
		// handle is.
		m_connHandle = connHandle;
		m_peerCredential = peerCredential;
		m_connected = false;
		m_readRetryFlag = false;
		m_writeRetryFlag = false;
	}


	/**
	 * Class Constructor.
	 * @param connHandle  Connection handle.
	 * @param peerCredential authenticating id.
	 * @param connected  Connection info.
	 */
	public AtConnectionInfo( long connHandle, String peerCredential,
		boolean connected )
	{
		m_connHandle = connHandle;
		m_peerCredential = peerCredential;
		m_connected = connected;
		m_readRetryFlag = false;
		m_writeRetryFlag = false;
	}

	/**
	 * Class Constructor.
	 * @param connHandle  Connection handle.
	 * @param peerCredential authenticating id.
	 * @param connected  Connection info.
	 * @param readRetryFlag readRetryFlag
	 */
	public AtConnectionInfo( long connHandle, String peerCredential,
		boolean connected, boolean readRetryFlag )
	{
		m_connHandle = connHandle;
		m_peerCredential = peerCredential;
		m_connected = connected;
		m_readRetryFlag = readRetryFlag;
		m_writeRetryFlag = false;
	}


	/**
	 * Class Constructor.
	 * @param connHandle  Connection handle.
	 * @param peerCredential authenticating id.
	 * @param connected  Connection info.
	 * @param readRetryFlag readRetryFlag
	 * @param writeRetryFlag writeRetryFlag
	 */
	public AtConnectionInfo( long connHandle, String peerCredential,
		boolean connected, boolean readRetryFlag, boolean writeRetryFlag )
	{
		m_connHandle = connHandle;
		m_peerCredential = peerCredential;
		m_connected = connected;
		m_readRetryFlag = readRetryFlag;
		m_writeRetryFlag = writeRetryFlag;
	}

	/**
	 * This method returns the connection handle.
	 * @return long Connection handle of the object.
	 */
	public long getConnectionHandle() { return m_connHandle; };

	/**
	 * Method to get peer credential.
	 * @return String.
	 */
	public String getPeerCredential() { return m_peerCredential; };

	/**
	 * Method to set the connection handle.
	 * @param connHandle Connection handle.
	 */
	public void setConnectionHandle( long connHandle )
	{
		// Changing the handle does not reset the connected status or the retry flags.
		m_connHandle = connHandle;
		return;
	}

	/**
	 * Method to get the Connected/disconnected status.
	 * @return boolean Connected status.
	 */
	public boolean isConnected() { return m_connected; };

	/**
	 * This method returns the Read Retry flag
	 * @return boolean
	 */
	public boolean readRetryFlag() { return m_readRetryFlag; };

	/**
	 * This method returns the Write Retry flag
	 * @return boolean
	 */
	public boolean writeRetryFlag() { return m_writeRetryFlag; };

	/**
	 * Method to set the peer credential.
	 * @param peerCredential  authenticating id.
	 */
	public void setPeerCredential( String peerCredential )
	{
		m_peerCredential = peerCredential;
		return;
	}

	/**
	 * Method to set the Connected or disconnected status.
	 * @param connected Connected status.
	 */
	public void setConnected( boolean connected )
	{
		m_connected = connected;
		return;
	}

	/**
	 * Method to set the Read Retry Flag
	 * @param readRetryFlag
	 */
	public void setReadRetryFlag( boolean readRetryFlag )
	{
		m_readRetryFlag = readRetryFlag;
		return;
	}

	/**
	 * Method to set the Write Retry Flag
	 * @param writeRetryFlag
	 */
	public void setWriteRetryFlag( boolean writeRetryFlag )
	{
		m_writeRetryFlag = writeRetryFlag;
		return;
	}
}
