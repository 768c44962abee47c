/*
 * Describes a principal by name, display name, domain, description, group names, group ids, user
 * id and lock state. Both string arrays are copied on the way in and on the way out, so the stored
 * arrays are never shared with callers.
 */
package vrts.vss.sdk.at.comm.struct;

public class AtPrincipalDetails
{
	private String m_prplName;
	private String m_displayName;
	private String m_domainName;
	private String m_description;
	private String[] m_grps;
	private String[] m_grpids;
	private AtUserId m_userid;
	private int m_locked;
	
	public AtPrincipalDetails(String prplName,String description, AtUserId userid, 
	                          int locked, String[] grps){
	    // Passes null for group ids and "" for the display and domain names, so objects built this
	    // way return null from getGroupIDInfo and "" from the two name getters.
	    this(prplName, description, userid, locked, grps, null, "", "");
	}
	
	public AtPrincipalDetails(	
	String prplName,
	String description, 
	AtUserId userid, 
	int locked, 
	String[] grps,
	String[] grpIds, 
	String displayname, 
	String domainname
	)
	{
	        m_prplName = prplName;
    	    m_description = description;
    	    m_userid = userid;
    	    m_locked = locked;
        	m_displayName = displayname;
    	    m_domainName = domainname;
    	    // A null array stays null, while an empty array becomes a new empty array; the getters
    	    // keep the same distinction.
    	    if( grps != null )
    	    {
    			String [] temp = new String[grps.length];
    			System.arraycopy( grps, 0, temp, 0, grps.length );
    			m_grps = temp ;
    	    }
    	    else
    	        m_grps = null ;
    	    if( grpIds != null )
    	    {
    			String [] temp = new String[grpIds.length];
    			System.arraycopy( grpIds, 0, temp, 0, grpIds.length );
    	       	m_grpids = temp;
    	    }
    	    else
    	        m_grpids = null ;
	}
	
	public String getPrincipalName(){
		return m_prplName;
	}
	
	public String getDisplayName(){
		return m_displayName;
	}
	
	public String getDomainName(){
		return m_domainName;
	}
	
	public String getDescription()
	{
		return m_description;
	}
	
	public String[] getGroupInfo()
	{
	    if( m_grps != null )
	    {
			String [] temp = new String[m_grps.length];
			System.arraycopy( m_grps, 0, temp, 0, m_grps.length );
			return temp ;
	    }
	    else
	        return null ;
	}
	
	public String[] getGroupIDInfo()
	{
	    if( m_grpids != null )
	    {
			String [] temp = new String[m_grpids.length];
			System.arraycopy( m_grpids, 0, temp, 0, m_grpids.length );
			return temp ;
	    }
	    else
	        return null ;
	}
	
	/**
	 * The user id object is returned as stored, not copied.
	 */
	public AtUserId getUserId()
	{
		return m_userid;
	}
	/**
	 * Returns the int lock value as passed, with no boolean conversion.
	 */
	public int isUserLocked()
	{
		return m_locked;
	}
}
