/*
 * Pairs a numeric cache handle with a session array and a retrieval status; hasMore reads that
 * status so a caller can tell whether more sessions remain.
 */
package vrts.vss.sdk.at.comm.struct;

public class AtSessionCache {
	private long m_cacheHandle;
	/**
	 * Starts at 0, so a cache built from a handle alone reports no more sessions until
	 * setRetrievalStatus is given 1.
	 */
	private int m_retrievalStatus=AT_SESSION_RETRIEVAL_NOT_STARTED;
	private AtSession[] m_sessionList;

	private static final int AT_SESSION_RETRIEVAL_NOT_STARTED = 0;
	private static final int AT_SESSION_RETRIEVAL_CONTINUE = 1;
	private static final int AT_SESSION_RETRIEVAL_NO_MORE_SESSIONS = 2;

	public AtSessionCache(long cacheHandle) {
		m_cacheHandle = cacheHandle;
	}

        public AtSessionCache(long cacheHandle,int retrievalStatus,AtSession[] sessionList) {
                System.out.println("Inside cache constructor, got the session list as "+ sessionList);
		m_cacheHandle = cacheHandle;
                m_retrievalStatus= retrievalStatus;
                m_sessionList = sessionList;
        }
	public long getCacheHandle() {
		return m_cacheHandle;
	}

	public void setCacheHandle(long cacheHandle) {
		m_cacheHandle = cacheHandle;
	}
	
	/**
	 * True only for status 1; status 0, 2 or any other value gives false.
	 */
	public boolean hasMore(){
		if(m_retrievalStatus == AT_SESSION_RETRIEVAL_CONTINUE){
			return true ;
		}
		else
			return false ;
	}

	public void setRetrievalStatus(int status){
		m_retrievalStatus = status;
	}
		
	public AtSession[] getSessionList() {
		return m_sessionList;
	}

	public void setSessionList(AtSession[] sessionList) {
		m_sessionList = sessionList;
	}

}
