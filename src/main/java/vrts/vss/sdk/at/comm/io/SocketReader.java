package vrts.vss.sdk.at.comm.io;

/**
 *This class takes the ConnectionHandle,Number of bytes to read,parameters.
 */
public class SocketReader
{

    long m_connectionHandle = -1;

    private int bytesRead = -1;
    private byte[] bytes = null;
    private int readRetryFlag = 0;
    private int writeRetryFlag = 0;

    public SocketReader()
    {
	// A handle of -1 and a count of -1 mark a reader that has not read anything yet.
	m_connectionHandle = -1;
	bytesRead = -1;
	bytes = null;
	readRetryFlag = 0;
	writeRetryFlag = 0;
    }


    /**
     * This leaves the connection handle at its field default of -1, so an instance made here never
     * carries a handle.
     */
    private SocketReader( int byteCount, byte[] readBytes )
    {
	bytesRead =byteCount;
	bytes = readBytes;
	readRetryFlag = 0;
	writeRetryFlag = 0;

    }

    public SocketReader (long connHandle , int byteCount, byte[] readBytes )
    {
	m_connectionHandle = connHandle;
	bytesRead =byteCount;
	bytes = readBytes;
	readRetryFlag = 0;
	writeRetryFlag = 0;
    }

    public SocketReader (long connHandle , int byteCount, byte[] readBytes, int retryFlag )
    {
	m_connectionHandle = connHandle;
	bytesRead =byteCount;
	bytes = readBytes;
	readRetryFlag = retryFlag;
	writeRetryFlag = 0;
    }

    public SocketReader (long connHandle , int byteCount, byte[] readBytes, int retryFlag, int writeRetryFlag )
    {
	m_connectionHandle = connHandle;
	bytesRead =byteCount;
	bytes = readBytes;
	readRetryFlag = retryFlag;
	this.writeRetryFlag = writeRetryFlag;
    }

    /**
     * Sets the read parameters on a new instance.
     * @param readByteCount int the number of bytes read
     * @param readBytes byte[] the bytes read.
     * @return SocketReader instance two parameters are available here. One is read byte count and the byte array read.
     */
    public static SocketReader setReadParameters( int readByteCount, byte[] readBytes )
    {
	// Every call creates its own instance so earlier results are not changed.
	return new SocketReader(readByteCount, readBytes);
    }

    /**
     *
     * @return int returns number of bytes actually read
     */
    public int getByteCount()
    {
	return bytesRead;
    }

    /**
     *
     * @return byte[] returns a copy of the bytes read, or null if none
     */
    public byte[] getReadBytes()
    {
	if( bytes != null)
	{
	    // A copy is returned so callers cannot change the stored buffer, and a change to one copy
	    // is not seen in the next.
	    byte[] tempBytes = new byte[bytes.length];
	    System.arraycopy(bytes, 0, tempBytes, 0, bytes.length);
	    return tempBytes;
	}

	return null;
    }

    /**
     *
     * @return int returns the read retry flag
     */
    public int getReadRetryFlag()
    {
	return readRetryFlag;
    }

    /**
     *
     * @return int returns the write retry flag
     */
    public int getWriteRetryFlag()
    {
	return writeRetryFlag;
    }
}
