package vrts.vss.sdk.at.comm.struct;

import vrts.vss.sdk.at.comm.lang.AtAttributeTypeConstants;

/**
 *This class represents the name-value pair with integer or string or long attribute type.
 */
public class AtAttribute
{

	/** Name of the attribute. */
	String m_attributeName;

	/** Type of attribute that is stripped to int or long or string.*/
	int m_attribType;

	/** String value of the attribute. */
	String m_stringValue;

	/** Integer value of attribute. */
	int m_intValue;

	/** Long value of the attribute. */
	long m_longValue;

	/**
	 * Constructor to create the object in case the value of the attribute is of string type.
	 * @param attributeName Name of the attribute.
	 * @param stringValue Value of the attribute.
	 */
	public AtAttribute( String attributeName, String stringValue )
	{
		m_attributeName = attributeName;
		// The type tag records which value field is in use, and the other value fields stay at
		// their defaults.
		m_attribType = AtAttributeTypeConstants.VRTSAT_ATTRIBUTE_STRING_VALUE;
		m_stringValue = stringValue;
	}

	/**
	 * Constructor to create the object in case the value of the attribute is of integer type.
	 * @param attributeName Name of the attribute.
	 * @param intValue Value of the attribute.
	 */
	public AtAttribute( String attributeName, int intValue )
	{
		m_attributeName = attributeName;
		m_attribType = AtAttributeTypeConstants.VRTSAT_ATTRIBUTE_INT_VALUE;
		m_intValue = intValue;
	}

	/**
	 * Constructor to create the object in case the value of the attribute is of long type.
	 * @param attributeName Name of the attribute.
	 * @param longValue Value of the attribute.
	 */
	public AtAttribute( String attributeName, long longValue )
	{
		m_attributeName = attributeName;
		m_attribType = AtAttributeTypeConstants.VRTSAT_ATTRIBUTE_LONG_VALUE;
		m_longValue = longValue;
	}

	/**
	 * Method to get attribute name.
	 * @return String - Attribute name.
	 */
	public String getAttributeName() {return m_attributeName;}

	/**
	 * Method to set the attribute name.
	 * @param aName Attribute name.
	 */
	public void setAttributeName( String aName ){m_attributeName = aName;}

	/**
	 * Method to get attribute type that is stripped to integer or long or string.
	 * @return int - Attribute type. It is different constants defined in AtAttributeTypeConstants.
	 */
	public int getAttributeType() {return m_attribType;}

	/**
	 * Method to set the attribute type to integer or long or string.
	 * @param aType  Attribute type.It is different constants defined in AtAttributeTypeConstants.
	 */
	public void setAttributeType( int aType ) { m_attribType = aType; }

	/**
	 * Method to get string value of attribute.
	 * @return String
	 */
	public String getStringValue() { return m_stringValue; }

	/**
	 * Method to set string value of attribute.
	 * @param aStringValue String value of the attribute.
	 */
	public void setStringValue( String aStringValue) { m_stringValue = aStringValue; }

	/**
	 * Method to get integer value of attribute.
	 * @return Integer
	 */
	public int getIntValue() { return m_intValue; }

	/**
	 * Method to set integer value of attribute.
	 * @param aIntValue Integer value of attribute.
	 */
	public void setIntValue( int aIntValue) { m_intValue = aIntValue; }

	/**
	 * Method to get long value of attribute.
	 * @return Long
	 */
	public long getLongValue() { return m_longValue; }

	/**
	 * Method to set long value of attribute.
	 * @param aLongValue Long value of attribute.
	 */
	public void setLongValue( long aLongValue) { m_longValue = aLongValue; }

}
