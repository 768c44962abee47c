package vrts.vss.sdk.at.comm.struct;

import vrts.vss.sdk.at.lib.core.Authenticator;

/**
 * Wraps a domain handle number and a domain count. When the garbage collector finalizes the
 * object, the handle is passed to the authenticator's vrtsAtFreePointer.
 */
public class AtPrivateDomainsHandle
{
	long m_pdHandle;
	int  m_pdCount;

	public AtPrivateDomainsHandle
	(
		long 	pdHandle
		, int 	pdCount
	)
	{
		m_pdHandle = pdHandle;
		m_pdCount = pdCount ;
	}

	public long getPDHandle()
	{
		return m_pdHandle;
	}

	public int getDomainCount()
	{
		return m_pdCount;
	}

	/**
	 * The time of this call is set by the garbage collector, so keep the wrapper reachable while
	 * the handle is in use.
	 */
	protected void finalize()
	{
	    Authenticator.getAuthenticator().vrtsAtFreePointer(m_pdHandle);
	}

}
