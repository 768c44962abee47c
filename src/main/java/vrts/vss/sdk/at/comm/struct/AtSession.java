package vrts.vss.sdk.at.comm.struct;

public class AtSession {
	/**
         * A string containing the session identifier of the session.
	 */
	private String m_sessionBlob;
	/**
	 * An int containing the VRTSAT session handle corresponding to this session. The handle is valid only in the caller's process and may not be shared with other process.
	 */
	private int m_sessionId;
        /**
         * -1 is the value these fields keep when the no-argument constructor is used.
         */
        private long startValidity = -1;
	private int expiry = -1;
	private String userCredential;
	private String peerCredential;
	
	public AtSession(String sessionBlob,int sessionId,long startValidity,int expiry,String userCredential,String peerCredential) {
		m_sessionBlob = sessionBlob;
		m_sessionId = sessionId;
		this.startValidity = startValidity ;
		this.expiry = expiry;
		this.userCredential = userCredential;
		this.peerCredential = peerCredential;
	}
        /**
         * Leaves blob, id and credentials at their Java defaults (null and 0), and startValidity
         * and expiry at -1. Every call prints a line to standard out.
         */
        public AtSession(){
          System.out.println("Going to create AtSession Object ");
        }
	public int getExpiry() {
		return expiry;
	}
	public void setExpiry(int expiry) {
		this.expiry = expiry;
	}
	public String getSessionBlob(){
		return m_sessionBlob;
	}
	public void setSessionBlob(String sessionBlob){
		m_sessionBlob = sessionBlob;
	}
	public int getSessionId(){
		return m_sessionId;
	}
	public void setSessionId(int sessionId){
		m_sessionId = sessionId;
	}
	public String getPeerCredential() {
		return peerCredential;
	}
	public void setPeerCredential(String peerCredential) {
		this.peerCredential = peerCredential;
	}
	public long getStartValidity() {
		return startValidity;
	}
	public void setStartValidity(long startValidity) {
		this.startValidity = startValidity;
	}
	public String getUserCredential() {
		return userCredential;
	}
	public void setUserCredential(String userCredential) {
		this.userCredential = userCredential;
	}
}
