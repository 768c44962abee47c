package vrts.vss.sdk.at.comm.struct;

public class AtDomainInfo
{
	private String m_domainName;
	private String m_domainType;
	
	public AtDomainInfo(String domainName, String domainType){
		// A null name is stored as the string "NULL", so getDomainName never returns null. The
		// constructor does not do this for the type, which gets "NULL" for null only through
		// setDomainType.
		if (domainName==null)
			domainName="NULL";
		m_domainName = domainName;
		m_domainType = domainType;
	}
	
	public String getDomainName(){
		return m_domainName;
	}
	
	public String getDomainType(){
		return m_domainType;
	}
	
	public void setDomainType(String domainType){
		if(null == domainType)
		  m_domainType = "NULL";
		else
		  m_domainType = domainType;
	}
} // AtDomainInfo
