package vrts.vss.sdk.at.comm.struct;

/**
 * Null user names and passwords are replaced by the literal text "NULL", so the getters never
 * return null for values set through the constructor or setters.
 */
public class AtUserInfo {
    private AtDomainInfo m_domainInfo ;
    private String m_userName ;
    private String m_password ;
    
    /**
     * Public Constructor for AtUserInfo just Initializes the object
     *
     */
    public AtUserInfo(){
        
    }

    /**
     * Constructor to initilize the object User DomainInfo, UserName and its password
     * @param domainInfo
     * @param userName
     * @param passwd
     */
    public AtUserInfo(AtDomainInfo domainInfo,String userName,String passwd){
        m_domainInfo = domainInfo ;
        // Downstream code cannot tell a null input from a user who actually typed "NULL".
        if(userName == null)
            m_userName = "NULL" ;
        else
            m_userName = userName ;
        if(passwd == null)
            m_password = "NULL" ;
        else
            m_password = passwd ;
    }
        
    /**
     * Function to get the User Name
     * @return  String : User Name
     */
    public String getUserName(){
        return m_userName ;
    }
        
    /**
     * Function to get the User Password
     * @return String  : User Password 
     */
    public String getPassword(){
        return m_password ;
    }
        
    /**
     * Function to get the DomainInfo
     * @return AtDomainInfo :  Returns the AtDomainInfo Object
     */
    public AtDomainInfo getDomainInfo(){
        return m_domainInfo ;
    }
    /**
     *  Sets the class member m_userName to the passed one
     * @param userName
     */
    public void setUserName(String userName){
        if(userName == null)
          m_userName = "NULL" ;
       	else
	        m_userName = userName ;
    }
    /**
     * Sets the member password
     * @param password
     */
    public void setPassword(String password){
    	if(password == null)
          m_password = "NULL" ;
       	else
		    m_password = password ;
    }
    /**
     * Sets the Domain Information
     * @param domainInfo
     */
    public void setDomainInfo(AtDomainInfo domainInfo){
		// The domain info, unlike name and password, is stored as given, including null.
		m_domainInfo = domainInfo ;
    }
}
