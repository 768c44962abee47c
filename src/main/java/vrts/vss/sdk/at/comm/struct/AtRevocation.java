package vrts.vss.sdk.at.comm.struct;

import java.security.InvalidParameterException;

/**
 * Revocation record whose fields are fixed at construction, since the class has no setters.
 */
public class AtRevocation {
	/**
	 * A string specifying the serial number of the certificate. Must not be null.
	 */
	private String m_serialNum;
	/**
	 * The time at which the certificate was revoked.
	 */

	private long m_revocationTime;
	/**
	 * The reason the certificate was revoked.
	 */
	
	private int m_revocationReason;

	public AtRevocation(String serialNum,long revocationTime,int revocationReason) {
	    // Only the serial number is checked; the time and reason are stored as given, without
	    // range checks.
	    if(serialNum == null)
	        throw new InvalidParameterException("Serial Number must not be null") ;		
		m_serialNum = serialNum;
		m_revocationTime = revocationTime;
		m_revocationReason = revocationReason;
	}
	public String getSerialNum(){
		return m_serialNum ;
	}
	public long getRevocationTime(){
		return m_revocationTime ;
	}
	public int getRevocationReason(){
		return m_revocationReason ;
	}
}
