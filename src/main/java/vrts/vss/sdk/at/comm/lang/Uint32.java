package vrts.vss.sdk.at.comm.lang;

/*!
 \brief UInt32
 UInt32 class represents unsigned numbers of size 32 bits.
 */
public class Uint32 extends UnsignedNumber
{
	/*!
	  \brief Size of the object in bytes
	*/
	public final static int size = 4;

	/*!
	  \brief Raw 32-bit value
	*/
	private int m_magnitude;

	/*!
	 \brief Constructor
	  */
	public Uint32( )
	{
	}

	/*!
	 \brief Constructor
	 \param value - The raw data in big-endian format
	 */
	public Uint32( byte[] value )
	{
		// A null array throws NullPointerException and an empty one throws
		// IllegalArgumentException, because the size then is 0.
		fromByteArray( value, value.length );
	}

	/*!
	 \brief Constructor
	 \param value - the integer value
	 */
	public Uint32( int value )
	{
		m_magnitude = value;
	}

	/*!
	 \brief Constructor
	 \param value - the long value
	 */
	public Uint32( long value )
	{
		// Only the low 32 bits are kept, so 0x1_0000_0005L becomes 5 and 4294967295L becomes -1.
		m_magnitude = (int) value;
	}

	/*!
	 \brief Copy Constructor
	 \param rhs - the uint32 object to copy
	 */
	public Uint32( UnsignedNumber rhs )
	{
		this( rhs.toByteArray( ) );
	}

	/*!
	 \brief Returns the size of the object
	 \return int
	 */
	public final int getSize()
	{
		return size;
	}

	/*!
	 \brief Reads the value from the whole input array
	 \param rhs - Input array in big-endian format
	 */
	public void fromByteArray( byte[] rhs )
	{
		fromByteArray( rhs, rhs.length );
	}

	/*!
	 \brief toByteArray()
	 \return The byte[] containing data in big-endian format. The
		size is equal to getSize()
	 */
	public byte[] toByteArray( )
	{
		byte[] returnValue = new byte[size];

		// The unsigned shift keeps only the top byte, so for 0x12345678 the bytes are 0x12, 0x34,
		// 0x56, 0x78.
		returnValue[0] = (byte)(m_magnitude >>> 24);
		returnValue[1] = (byte)( ( m_magnitude >>> 16 ) & 0xff);
		returnValue[2] = (byte)( ( m_magnitude >>> 8 ) & 0xff);
		returnValue[3] = (byte)( m_magnitude );

		return returnValue;
	}

	/*!
	 \brief toByteArray()
	 \param sizeOfByteArray - size of array
	 \return The byte[] containing data in big-endian format,
		padded or truncated at the front to sizeOfByteArray
	 */
	public byte[] toByteArray( int sizeOfByteArray )
	{
		byte retValue[] = toByteArray( );
		byte returnValue[] = null;


		if( retValue.length == sizeOfByteArray )
		{
			returnValue = retValue;
		}
		else
		{
			returnValue = new byte[sizeOfByteArray];
			if( retValue.length < sizeOfByteArray )
			{
				// Zeros pad the front, so asking for 6 bytes of 0x12345678 gives 00 00 12 34 56
				// 78.
				System.arraycopy( retValue, 0,
					returnValue, sizeOfByteArray - retValue.length,
					retValue.length );
			}
			else
			{
				// The front bytes are dropped, so asking for 2 bytes of 0x12345678 gives 56 78.
				System.arraycopy( retValue, retValue.length - sizeOfByteArray,
					returnValue, 0,
					sizeOfByteArray );
			}
		}
		return returnValue;
	}

	/*!
	 \brief getType()
		The type of object according to propertyTypeConstants
	 \return int
	 */
	public int getType( )
	{
		return(PropertyTypeConstants.TYPE_UINT32);
	}

	/*!
	 \brief The value cast to a byte.
	 \return The byte value of this object.
	 */
	public byte byteValue()
	{
		return (byte)m_magnitude;
	}

	/*!
	  \brief Overrides Object.clone()
	  \return The object copy of "this"
	  \see java.lang.Cloneable
	*/
	public Object clone() throws CloneNotSupportedException
	{
		Uint32 copy = (Uint32) super.clone();
		copy.m_magnitude = m_magnitude;

		return( copy );
	}

	/*!
	  \brief Compares this object with a passed object
	  \param obj - the object to compare with.
	  \return The value true if the object is the same as obj;
		false otherwise.
	*/
	public boolean equals(Object obj)
	{
		if( obj == null )
		{
			return( false );
		}

		// This step returns true only when obj is this same object.
		if( super.equals( obj ) == true )
		{
			return( true );
		}

		if( !(obj instanceof Uint32 ) )
		{
			return( false );
		}

		Uint32 other = (Uint32) obj;
		if( other.m_magnitude == m_magnitude )
		{
			return( true );
		}

		return( false );
	}

	/*!
	  \brief Copy into internal buffer raw data from input array.
	  \param rhs - Input array
	  \param size - Number of bytes to use
	  The last bytes of the input array (at most getSize()) are used.
	  If size is not positive or larger than the input array,
	  an exception is thrown.
	*/
	public void fromByteArray( byte[] rhs, int size )
	{
		// A size bigger than the array or not positive is rejected before the old value is
		// cleared, so the object is left unchanged.
		if( rhs.length < size || size <= 0 )
		{
			throw new IllegalArgumentException( "Data size mismatch" );
		}

		m_magnitude = 0;
		int startIndex = rhs.length;

		// At most the last four bytes are read: for 01 02 03 04 05 with size 5, bytes 02 03 04 05
		// give 0x02030405, and a size of 2 reads only the last two bytes.
		int DataSizeCopied = size < Uint32.size ? size : Uint32.size;
		while( DataSizeCopied > 0 )
		{
			m_magnitude = m_magnitude << 8;
			m_magnitude = m_magnitude | ( rhs[(startIndex - DataSizeCopied)] & 0xFF );
			--DataSizeCopied;
		}
	}

	/*!
	  \brief Hash code for the object
	  \return int
	*/
	public int hashCode()
	{
		int returnValue = 0;
		byte[] value = toByteArray();
		for( int index = 0; index < value.length; index++ )
		{
			// The bytes are masked to 0..255 so the hash does not depend on the sign of each byte.
			returnValue = 31 * returnValue + (value[index]&0xFF);
		}
		return(returnValue);
	}

	/*!
	  \brief Returns the UINT32 as an integer (possibly negative)
	  \return int
	*/
	public int intValue()
	{
		return( m_magnitude );
	}

	/*!
	  \brief Returns the UINT32 as an unsigned long value
	  \return long
	*/
	public long longValue()
	{
		// The mask reads the bits as unsigned, so a magnitude of -1 gives 4294967295.
		return( m_magnitude & 0x00000000FFFFFFFFL );
	}

	/*!
	  \brief Conversion via short value (narrowing)
	  \return short
	*/
	public short shortValue()
	{
		return( (short) m_magnitude );
	}

	/*!
	  \brief String Value (in unsigned form)
	  \return This number as a string
	*/
	public String toString()
	{
		return( Long.toString( longValue() ) );
	}

	/*!
	  \brief String Value (in radix form)
	  \return This number as a string
	*/
	public String toString(int radix)
	{
		return( Long.toString( longValue(), radix ) );
	}

	/*!
	  \brief Compares this object to the specified object.
	  \param obj - The Object to compare with.
	  \return NULL_ARGUMENT if obj is null, DATATYPE_MISMATCH if obj
		is not a Uint32, otherwise -1, 0 or 1 as this object is less
		than, equal to, or greater than the specified object.
	*/
	public int compareTo( Object obj )
	{
		if( obj == null )
		{
			return( NULL_ARGUMENT );
		}
		else if( !( obj instanceof Uint32 ) )
		{
			return( DATATYPE_MISMATCH );
		}
		// This uses the Uint32 overload, which compares the values as unsigned.
		return( compareTo( (Uint32) obj ) );
	}

	/*!
	  \brief compareTo(Uint32 other) - Compares this object with
		the specified object for order. Returns a negative integer,
		zero, or a positive integer as this object is less than,
		equal to, or greater than the specified object.
	  \param other - The other UINT32 to compare against
	  \return A negative integer, zero, or a positive integer
	*/
	public int compareTo( Uint32 other )
	{
		if( other == null )
		{
			return( NULL_ARGUMENT );
		}

		byte[] current = toByteArray( );
		byte[] compare = other.toByteArray( );

		// Both arrays are always 4 bytes long, so the length checks never decide the result.
		if( current.length < compare.length )
		{
			return(-1);
		}
		else if( current.length > compare.length )
		{
			return(1);
		}
		// Comparing the masked bytes in big-endian order gives an unsigned order, so 0x80000000 is
		// greater than 0x7FFFFFFF.
		for( int index = 0; index < current.length; index++ )
		{
			int valueCurrent = current[index]&0xFF;
			int valueCompare = compare[index]&0xFF;
			if( valueCurrent < valueCompare )
			{
				return(-1);
			}
			else if( valueCurrent > valueCompare )
			{
				return(1);
			}
		}
		return(0);
	}
}
