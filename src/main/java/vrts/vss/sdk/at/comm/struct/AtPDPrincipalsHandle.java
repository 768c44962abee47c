/*
 * Wraps a handle number and a principal count. When the garbage collector finalizes the object,
 * the handle is passed to the authenticator's vrtsAtFreePointer.
 */
package vrts.vss.sdk.at.comm.struct;

import vrts.vss.sdk.at.lib.core.Authenticator;

public class AtPDPrincipalsHandle
{
    long m_pdPricipalsHandle;
	int  m_cnt;

	public AtPDPrincipalsHandle
	(
		long 	pdPricipalsHandle
		, int 	cnt
	)
	{
	    m_pdPricipalsHandle = pdPricipalsHandle;
		m_cnt = cnt ;
	}

	public long getPDPrincipalsHandle()
	{
		return m_pdPricipalsHandle;
	}

	public int getPrincipalCount()
	{
		return m_cnt;
	}

	/**
	 * This runs at a time the garbage collector picks, if ever. Keeping this wrapper reachable
	 * keeps the call from happening while the long from getPDPrincipalsHandle is still in use.
	 */
	protected void finalize()
	{
	    Authenticator.getAuthenticator().vrtsAtFreePointer( m_pdPricipalsHandle );
	}
}
