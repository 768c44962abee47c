package vrts.shared.utilities.framework;

/**
 * The ConfigType Interface declares methods for getting information about a ConfigType that can be used by
 * other objects to extract knowledge about it in a compatible way.
 * To clarify the distinction between ConfigType and other classes, a ConfigType is a description
 * of a kind of object. It describes the storage type of the object, it's user visible
 * documentation fields, and repository for the logic of manipulating that type. The methods declared
 * here should return constants describing the type. Subtypes of ConfigType create named
 * objects for use by other objects to describe a type of object being manipulated.
 */
public interface ConfigTypeInf
{

	/**
	 * Get the displayable column name for object of the implementing type of ConfigType.
	 * @return  The name of the type.
	 */
	public String getDisplayName();

	/**
	 * Returns an int id that is used in tables
	 * for looking up the type.
	 * @return  table type for lookup.
	 */
	public int getIntID();


	/**
	 * Gets the string that identifies this ConfigType in Compatibility File.
	 * @returns the string used by the command line interface to identify this kind of type (generic).
	 */
	public String getCommandIdentifier();

	/**
	 * Get the name of the object (type ConfigType) for debugging purposes.
	 * This information is intended to be more useful when logging to the debugging log file
	 * than the getDisplayName method.
	 * @return The name of the type.
	 */
	public String getDebugName();
	
	/**
	 * Get the full or complete name of the type including classpath.
	 * This information is for debugging.
	 */
	public String getFullDisplayName();
}
