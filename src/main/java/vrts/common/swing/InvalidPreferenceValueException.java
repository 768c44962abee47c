/*
 * Checked exception carrying only a message, which is passed unchanged to Exception; callers must
 * catch or declare it.
 */
package vrts.common.swing;

/**
 * A class which represents a problem reading a preference value.
 */
public class InvalidPreferenceValueException extends java.lang.Exception
{
    /**
     * Creates a new <code>InvalidPreferenceValueException</code> instance.
     *
     * @param str a short error message, preferably human-readable.
     */
    public InvalidPreferenceValueException (String str)
    {
	super(str);
    }
}
