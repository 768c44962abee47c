/*
 * Describes one group by name, description, identifier, display name and domain name, all fixed at
 * construction and returned as stored.
 */
package vrts.vss.sdk.at.comm.struct;

public class AtGroupDetails
{
	private String m_grpName;
	private String m_displayName;
	private String m_domainName;
	private String m_description;
	private AtGroupId m_grpid;
	
	public AtGroupDetails(String groupName, String description, AtGroupId grpId){
	    // Delegates with empty strings, so the display and domain names come back as "" rather
	    // than null when an object is built this way.
	    this(groupName, description, grpId, "", "");
	}
	
	public AtGroupDetails(String groupName, String description, AtGroupId grpId,
	                      String displayName, String domainName){
		m_grpName = groupName;
		m_description = description;
		m_grpid = grpId;
		m_displayName = displayName;
		m_domainName = domainName;
	}
	public String getGroupName(){
		return m_grpName;
	}
	
	public String getDisplayName(){
		return m_displayName;
	}
	
	public String getDomainName(){
		return m_domainName;
	}
	
	public String getDescription(){
		return m_description;
	}
	
	public AtGroupId getGroupId(){
		return m_grpid;
	}
}
