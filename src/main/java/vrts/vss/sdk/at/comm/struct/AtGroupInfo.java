package vrts.vss.sdk.at.comm.struct;

/**
 * Pairs a group name with its domain; both are stored and returned as passed, with no copying.
 */
public class AtGroupInfo {
	private AtDomainInfo m_dmnInfo;
	private String m_grpName;
	
	public AtGroupInfo(AtDomainInfo dmnInfo, String grpName){
		m_dmnInfo = dmnInfo;
		m_grpName = grpName;
	}
	
	public AtDomainInfo getDomainInfo(){
		return m_dmnInfo;
	} 
	
	public String getGroupName(){
		return m_grpName;
	}
	
}
