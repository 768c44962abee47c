package vrts.vss.sdk.at.comm.struct;

/**
 * Name, value and type triple with public setters, so an instance can change after it is handed
 * out.
 */
public class AtGenericAttribute {
    /**
     * Fields are package-visible; AtPluginAttributesEx reads m_value directly instead of through
     * the getter.
     */
    String   	m_name;
    String 	m_value;
    int			m_attributeType;

	public AtGenericAttribute (String name, String value, int atype)
	{
		 m_name = name;
		 m_value = value;
		 m_attributeType = atype;

	}

	/**
	 * Get the m_name
	 * @return Returns the m_name.
	 */
	public String getM_name() {
		return m_name;
	}
	/**
	 * Set the m_name
	 * @param m_name The m_name to set.
	 */
	public void setM_name(String m_name) {
		this.m_name = m_name;
	}
	/**
	 * Get the m_value
	 * @return Returns the m_value.
	 */
	public String getM_value() {
		return m_value;
	}
	/**
	 * Set the m_value
	 * @param m_value The m_value to set.
	 */
	public void setM_value(String m_value) {
		this.m_value = m_value;
	}
	/**
	 * Get the m_attributeType
	 * @return Returns the m_attributeType.
	 */
	public int getM_attributeType() {
		return m_attributeType;
	}
	/**
	 * Set the m_attributeType
	 * @param m_attributeType The m_attributeType to set.
	 */
	public void setM_attributeType(int m_attributeType) {
		this.m_attributeType = m_attributeType;
	}

}
