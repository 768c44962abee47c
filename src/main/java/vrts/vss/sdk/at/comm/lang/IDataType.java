package vrts.vss.sdk.at.comm.lang;

/*!
    \brief  IDataType
    IDataType helps to do runtime type checking for primitive and system-defined types
    This is helpful in many cases where the type information is known only at runtime
    and dynamic type casting is not possible
*/

public interface IDataType
{
	/**
	 * These codes come back from compareTo in place of an ordering, so callers must check for 2
	 * and 3 before reading the result as less, equal or greater.
	 */
	final static int NULL_ARGUMENT = 2;
	final static int DATATYPE_MISMATCH = 3;

	/*!
	  \brief Compares this object to the specified object.
	  The result is true if and only if the argument represents
	  the same value as this object.
	  \param obj TheObject to compare with.
	  \return boolean
	*/
	public boolean equals(Object obj);

	/*!
	  \brief Compares this object to the specified object.

	  \param obj - The Object to compare with.
	  \return int
	*/
	public int compareTo(Object obj);

	/*!
	  \brief Returns The type of object T is derived from
	  \return int - The type value
	*/
	public int getType();
}
