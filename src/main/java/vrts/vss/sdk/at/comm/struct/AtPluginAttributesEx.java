package vrts.vss.sdk.at.comm.struct;

/**
 * Holds a shared library path, a plugin name, domain entries and generic attributes. Both array
 * getters rebuild every element, so callers never get the stored element objects.
 */
public class AtPluginAttributesEx {
	// Attributes
    private String m_fqfnSharedLib;
    private String m_pluginName;
    private AtDomainInfo[] m_domaininfosObject;
    private AtGenericAttribute[] m_attribsObject;

	public AtPluginAttributesEx(String fqfnSharedLib, String pluginName, AtDomainInfo[] domaininfosObject, 
			AtGenericAttribute[] attribsObject) 
	{
		m_fqfnSharedLib = fqfnSharedLib ;
		m_pluginName = pluginName ;
		// The arrays are kept by reference, so later changes to them through the caller's
		// reference show up in the copies the getters make.
		m_domaininfosObject = domaininfosObject ;
		m_attribsObject = attribsObject ;
	}

    
	/**
	 * Get the m_fqfnSharedLib
	 * @return Returns the m_fqfnSharedLib.
	 */
	public String getM_fqfnSharedLib() {
		return m_fqfnSharedLib;
	}
	
	
	/**
	 * Get the m_pluginName
	 * @return Returns the m_pluginName.
	 */
	public String getM_pluginName() {
		return m_pluginName;
	}

    public AtDomainInfo[] getM_domaininfosObject() 
    {
		// Same copying rule as AtPluginAttributes.getDomainObjects: a null array or element throws
		// NullPointerException.
		int length = m_domaininfosObject.length ;
        AtDomainInfo[] temp = new AtDomainInfo[length];
        for (int i = 0; i < length; i++) { 
            temp[i] = new AtDomainInfo( m_domaininfosObject[i].getDomainName(), 
                    		       		m_domaininfosObject[i].getDomainType() );
        }
        return temp ;
	}
	
    public AtGenericAttribute[] getM_attribsObject() 
    {
		int length = m_attribsObject.length ;
        AtGenericAttribute[] temp = new AtGenericAttribute[length];
        for (int i = 0; i < length; i++) { 
            // The value is read from the package-visible field rather than getM_value, which
            // returns the same field; name and type go through their getters.
            temp[i] = new AtGenericAttribute( 	
			   				m_attribsObject[i].getM_name(),
							m_attribsObject[i].m_value, 
                    		m_attribsObject[i].getM_attributeType() );
        }
        return temp ;
    }
}
