package vrts.vss.sdk.at.comm.lang;

/**
 *This class declares constants for attribute type.
 */
public class AtAttributeTypeConstants
{
/** Constant Attribute type is String Value */
    public static final int VRTSAT_ATTRIBUTE_STRING_VALUE   = 0;

	/** Constant: Attribute type is integer value. */
    public static final int VRTSAT_ATTRIBUTE_INT_VALUE      = 1;

	/** Constant: Attribute type is long value. */
    public static final int VRTSAT_ATTRIBUTE_LONG_VALUE     = 2;
}
