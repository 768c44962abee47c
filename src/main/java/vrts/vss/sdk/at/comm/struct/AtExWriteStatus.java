/*
 * Result record for a write, holding bytes written, read and write retry flags and a connection
 * handle. Overloads of increasing length fill these values, and each omitted value falls back to a
 * fixed default.
 */
package vrts.vss.sdk.at.comm.struct;

public class AtExWriteStatus {

	private int m_bytesWritten;
	private int m_readRetryFlag;
	private int m_writeRetryFlag;
	/**
	 * Package-visible with no accessor, so only code in this package can read the handle.
	 */
	long 	m_connHandle;
	public AtExWriteStatus()
	{
		// A value of -1 for bytes written and for the handle marks them as not supplied; both
		// retry flags start at 0.
		m_bytesWritten = -1;
        m_readRetryFlag = 0;
        m_writeRetryFlag = 0;
        m_connHandle = -1L;
	}
	
	/**
	 * Each shorter overload uses the no-argument defaults for whatever it omits; for example, (h,
	 * 10) gives 10 bytes with both retry flags at 0.
	 */
	public AtExWriteStatus(long connHandle)
	{
		m_connHandle = connHandle;
		m_bytesWritten = -1;
		m_readRetryFlag = 0;
		m_writeRetryFlag = 0;
	}

	public AtExWriteStatus(long connHandle, int bytesWritten)
	{
		m_connHandle = connHandle;
		m_bytesWritten = bytesWritten;
		m_readRetryFlag = 0;
		m_writeRetryFlag = 0;
	}
	public 
	AtExWriteStatus(long connHandle, int bytesWritten, int readRetryFlag)
	{
		m_connHandle = connHandle;
		m_bytesWritten  = bytesWritten;
		m_readRetryFlag  = readRetryFlag;
		m_writeRetryFlag =0;
	}
	public 
	AtExWriteStatus(long connHandle, int bytesWritten,int readRetryFlag, int writeRetryFlag)
	{
		m_connHandle = connHandle;
		m_bytesWritten  = bytesWritten;
		m_readRetryFlag  = readRetryFlag;
		m_writeRetryFlag =writeRetryFlag;
	}
	
	public int getBytesWritten()
	{
		return m_bytesWritten;
	}
	
	public int getReadRetryFlag()
	{
		return m_readRetryFlag;
	}

	/**
	 * Only the two retry flags can change after construction; the byte count and handle are fixed.
	 */
	public void setReadRetryFlag(int readRetryFlag)
	{
	    m_readRetryFlag = readRetryFlag;
	}

	public int getWriteRetryFlag()
	{
		return m_writeRetryFlag;
	}

	public void setWriteRetryFlag(int writeRetryFlag)
	{
	    m_writeRetryFlag = writeRetryFlag;
	}
}
