package vrts.vss.sdk.at.comm.lang;

/*!
	\brief UnsignedNumber
	All UnsignedNumber objects can be used as data-types in property blocks.
*/

public abstract class UnsignedNumber implements Cloneable, IDataType
{

	/*!
	  \brief getSize()
	  \return The size of the integer object in bytes
	*/
	public abstract int getSize();

	/*!
	  \brief Reads the value from the whole input array
	  \param rhs - Input array
	*/
	public abstract void fromByteArray( byte[] rhs );

	/*!
	  \brief Copy into internal buffer raw data from input array
	  \param rhs - Input array
	  \param size - Number of bytes to use
	*/
	public abstract void fromByteArray( byte[] rhs, int size );

	/*!
	  \brief toByteArray()
	  \return The byte[] containing data in big-endian format.
		The size is equal to getSize()
	*/
	public abstract byte[] toByteArray( );

	/*!
	  \brief toByteArray( size )
	  \param size - The output size of the structure
	  \return The byte[] containing data in big-endian format.
	  If the output byte array is higher than actual data, the
		preceding bits are filled with 0x00's.
	  If the output byte array is lower than the actual data,
		data are truncated at the lower end.
	*/
	public abstract byte[] toByteArray( int size );

	/*!
	  \brief intValue()
	  \return The value as an int
	*/
	public abstract int intValue();

	/*!
	  \brief longValue()
	  \return The value as a long
	*/
	public abstract long longValue();

	/*!
	  \brief shortValue()
	  \return The value as a short
	*/
	public abstract short shortValue();

	/*!
	  \brief byteValue()
	  \return The value as a byte
	*/
	public abstract byte byteValue();
}
