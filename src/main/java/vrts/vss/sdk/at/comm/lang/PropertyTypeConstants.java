package vrts.vss.sdk.at.comm.lang;

/**
 * These codes identify property block data types, and getType on IDataType returns one of them,
 * for example Uint32 returns TYPE_UINT32.
 */
public interface PropertyTypeConstants
{

	/*!
	  \brief Boolean, one byte (non-zero == TRUE)
	*/
	public static final int TYPE_BOOLEAN = 1;

	/*!
	  \brief Signed 32-bit integer, big endian
	*/
	public static final int TYPE_INT32 = 2;

	/*!
	  \brief Unsigned 32-bit integer, big endian
	*/
	public static final int TYPE_UINT32 = 3;

	/*!
	  \brief Signed 64-bit integer, big endian
	*/
	public static final int TYPE_INT64 = 4;

	/*!
	  \brief Unsigned 64-bit integer, big endian
	*/
	public static final int TYPE_UINT64 = 5;

	/*!
	  \brief A simple ascii or utf8 string (\0 terminated)
	*/
	public static final int TYPE_SIMPLE_STRING = 6;

	/*!
	  \brief A multibyte string (\0 terminated)
	*/
	public static final int TYPE_UNICODE_STRING = 7;

	/*!
	  \brief A Byte array (Size is property declared contained size in bytes)
	*/
	public static final int TYPE_BINARY = 8;

	/*!
	  \brief A 128-bit GUID.
	*/
	public static final int TYPE_GUID = 9;

	/*!
	  \brief An embedded property set.
	*/
	public static final int TYPE_PROPERTYSET = 10;

	/*!
	  \brief A 32-bit ciboject id and 64-bit id
	*/
	public static final int TYPE_OBJECTID = 11;

	/*!
	  \brief A ciserver object, represented in the property block
		by a GUID. Must be translated to a CPciObjectReference
		before it crosses eval perimeter. Size is 8 bytes.
	*/
	public static final int TYPE_CIOBJECT = 12;

	/*!
	  \brief A Provider object (CPropertyProvider). Must be
		translated to a CPciObjectReference before it crosses
		eval perimeter.
	*/
	public static final int TYPE_PROVIDER = 13;

	/*!
	  \brief A Database object. Must be translated to a
		CPciObjectReference before it crosses eval perimeter
	*/
	public static final int TYPE_DATABASE = 14;

	/*!
	  \brief A Type object. Must be translated to a CPciObjectReference
		before it crosses eval perimeter.
	*/
	public static final int TYPE_TYPEOBJECT = 15;

	/*!
	  \brief An I18N string container
	*/
	public static final int TYPE_I18N = 16;

	/*!
	  \brief An I18N string container
	*/
	public static final int TYPE_I18NFS = 17;

	/*!
	  \brief Time ticks
	*/
	public static final int TYPE_TIMETICKS = 0x10005;

	/**
	 * These give the encoded width in bytes: a boolean is one byte, which matches TYPE_BOOLEAN's
	 * value of 1, while 32-bit and 64-bit integers take 4 and 8 bytes.
	 */
	public static final int TYPE_BOOLEAN_BYTES = TYPE_BOOLEAN;
	public static final int TYPE_INT32_BYTES = 4;
	public static final int TYPE_INT64_BYTES = 8;

}
