/*
 * Pairs one domain description with one broker description; both references are stored and
 * returned as passed, without copying or null checks.
 */
package vrts.vss.sdk.at.comm.struct;

public class AtDomainBrokerInfo {
	private AtDomainInfo  m_domainInfo;
	private AtBrokerInfo m_brokerInfo;
	
	public AtDomainBrokerInfo(AtDomainInfo dmnInfo,AtBrokerInfo brkInfo){
		m_domainInfo = dmnInfo;
		m_brokerInfo = brkInfo;
	}
	public AtDomainInfo getDomainInfo() { return m_domainInfo; }
	public AtBrokerInfo getBrokerInfo() { return m_brokerInfo; }
	
	
}
