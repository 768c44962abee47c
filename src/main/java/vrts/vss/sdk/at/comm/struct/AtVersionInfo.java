/*
 * Holds major and minor version codes as Uint32 values and returns each as a long.
 */
package vrts.vss.sdk.at.comm.struct;

import vrts.vss.sdk.at.comm.lang.Uint32;

public class AtVersionInfo {
	private Uint32 m_majorCode ;
	private Uint32 m_minorCode ;
	
	public AtVersionInfo(int majorCode,int minorCode){
		m_majorCode = new Uint32(majorCode) ;
		m_minorCode = new Uint32(minorCode) ;
	}
	/**
	 * Keeps the given objects as they are; a null argument makes the matching getter throw.
	 */
	public AtVersionInfo(Uint32 majorCode,Uint32 minorCode){
		m_majorCode = majorCode ;
		m_minorCode = minorCode ;
	}
	public long getMajorCode(){
		return m_majorCode.longValue() ;
	}
	public long getMinorCode(){
		return m_minorCode.longValue() ;
	}
}
