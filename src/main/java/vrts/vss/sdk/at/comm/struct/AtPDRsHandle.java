/*
 * Wraps a handle number and a count. On finalization the handle is passed to the authenticator's
 * vrtsAtFreePointer.
 */
package vrts.vss.sdk.at.comm.struct;

import vrts.vss.sdk.at.lib.core.Authenticator;

public class AtPDRsHandle
{
    long m_pdrsHandle;
	int  m_cnt;

	public AtPDRsHandle
	(
		long 	pdrsHandle
		, int 	cnt
	)
	{
	    m_pdrsHandle = pdrsHandle;
		m_cnt = cnt ;
	}

	public long getPDRsHandle()
	{
		return m_pdrsHandle;
	}

	public int getPDRCount()
	{
		return m_cnt;
	}

	/**
	 * Runs only when the garbage collector finalizes this object, so the moment the handle is
	 * passed on is not fixed.
	 */
	protected void finalize()
	{
	    Authenticator.getAuthenticator().vrtsAtFreePointer( m_pdrsHandle );
	}
}
