package vrts.shared.utilities.framework;

/**
 * The ConfigInfo interface is used by the ConfigType class to define behavior for
 * getting and setting data in a ConfigInfo object created with the
 * ConfigType's ConfigInfo factory methods.
 */
public interface ConfigInfoInf
{

	/**
	 * Return a value stored in this ConfigInfo object with a field type specified
	 * by fieldIndex.  The type of the return value is a Java type determined by
	 * the ConfigTypeInf's property type specified by this index.
	 * @param fieldIndex The identifying index of the field in the property list.
	 * @return The value of the specified field in this ConfigInfo object.
	 */
	public Object getPropertyValue(int fieldIndex);

	/**
	 * Return the debugging name associated with the field according to the prescribed action
	 * @param fieldIndex The identifying index of the field in the property list.
	 * @return The debugging name of the specified field in this ConfigInfo object.
	 */
	public String getDebugName(int fieldIndex);

	/**
	 * Returns the ConfigTypeInf associated with this ConfigInfo object. This exists so that a
	 * ConfigInfo object can jump back into the behavior interface of the ConfigTypeInf that
	 * originally manufactured it.
	 * @return The ConfigType associated with this ConfigInfo object.
	 */
	public ConfigTypeInf getType();

	/**
	 * Sets the value of a property in this ConfigInfo object as specified by fieldIndex.
	 * The type of the passed value argument needs to be a proper Java type prescribed by
	 * the ConfigTypeInf's property type specified by this index.
	 * @param index The index of the field in the property list.
	 * @param value The new value of the specified field in this ConfigInfo object.
	 */
	public void setPropertyValue(int index, Object value);
}
