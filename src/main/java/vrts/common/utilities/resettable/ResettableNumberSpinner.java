/*
 * An integer spinner built on CommonNumberSpinner that keeps a default value for resetControl().
 * The default is clamped into the spinner's min and max range. The min and max overrides pull both
 * the current value and the default into a new range, and setters accept Integer objects or
 * decimal strings. While disabled, the spinner reports no value and, through
 * setBlankTextWhenDisabled, shows blank text.
 */
package vrts.common.utilities.resettable;

import java.awt.event.ActionListener;

import vrts.common.utilities.CommonNumberSpinner;
import vrts.shared.utilities.Debug;

public final class ResettableNumberSpinner extends CommonNumberSpinner
        implements ResettableControl
{
    public static final String SPINNER_ID = "spinner";

    public ResettableNumberSpinner()
    {
        this( 0 );
    }

    public ResettableNumberSpinner( int initialValue )
    {
        setBlankTextWhenDisabled( true );
        // The current value is set before any range is applied, so in the three-argument form the
        // min and max calls that follow can clamp it. For example, new(50, 0, 10) brings the
        // current value down to 10.
        setCurrentValue( initialValue );
        defaultValue_ = initialValue;
    }

    public ResettableNumberSpinner( int initialValue, int minimumValue, int maximumValue )
    {
        setBlankTextWhenDisabled( true );
        setCurrentValue( initialValue );
        setMinimumValue( minimumValue );
        setMaximumValue( maximumValue );
        defaultValue_ = initialValue;
    }

    // ResettableControl interface methods:

    public void addActionListener( ActionListener listener )
    {
        // Listeners are not registered; the call only logs a warning.
        errorPrint( "addActionListener(): WARNING - this method is not supported; the listener will not receive events" );
    }

    public Object getControlValue()
    {
        if ( !isEnabled() )
        {
            // While disabled the spinner reports null, not its current number, so callers must
            // handle a missing value.
            return null;
        }

        return new Integer( getCurrentValue() );
    }

    public Object getDefaultValue()
    {
        return new Integer( defaultValue_ );
    }

    public Number getMaxValue()
    {
        return new Integer( getMaximumValue() );
    }

    public Integer getMinValue()
    {
        return new Integer( getMinimumValue() );
    }

    public boolean isNumeric()
    {
        return true;
    }

    public boolean isChoiceList()
    {
        return false;
    }

    public void resetControl()
    {
        // Restores the stored default; the current range limits are left unchanged.
        setCurrentValue( defaultValue_ );
    }

    public void selectAll()
    {
        super.selectAllText();
    }

    public void setDefaultValue( int defaultValue )
    {
        //Ensure that we haven't passed in an invalid default value:
        if ( defaultValue < getMinimumValue() )
        {
            // Out-of-range defaults are clamped, not rejected. For example, with a range of 1 to
            // 100, a default of 0 becomes 1 and 250 becomes 100.
            defaultValue_ = getMinimumValue();
        }
        else
        if ( defaultValue > getMaximumValue() )
        {
            defaultValue_ = getMaximumValue();
        }
        else
        {
            defaultValue_ = defaultValue;
        }
    }

    public void setDefaultValue( Object defaultValue )
    {
        // Routes through the identifier form with SPINNER_ID, so Integer and String parsing
        // applies.
        setDefaultValue( SPINNER_ID, defaultValue );
    }

    public void setDefaultValue( String controlId, Object defaultValue )
    {
        boolean invalidControlId = false;
        boolean invalidDefaultValue = false;

        if ( controlId == null )
        {
            invalidControlId = true;
        }
        else
        {
            // A null default is ignored only after the identifier is known to be non-null; a null
            // identifier still throws.
            if ( defaultValue == null )
            {
                return;
            }

            if ( controlId.equals( SPINNER_ID ) )
            {
                if ( defaultValue instanceof Integer )
                {
                    setDefaultValue( ( ( Integer ) defaultValue ).intValue() );
                }
                else
                if ( defaultValue instanceof String )
                {
                    try
                    {
                        // Integer.parseInt accepts only a plain decimal integer. For example, "42"
                        // and "-7" are accepted, while "4.2", " 42" and "" raise
                        // NumberFormatException and end in IllegalArgumentException.
                        int intValue = Integer.parseInt( ( String ) defaultValue );
                        setDefaultValue( intValue );
                    }
                    catch ( NumberFormatException e )
                    {
                        invalidDefaultValue = true;
                    }
                }
                else
                {
                    invalidDefaultValue = true;
                }
            }
            else
            {
                invalidControlId = true;
            }
        }

        if ( invalidControlId )
        {
            String s = "setDefaultValue(String,Object): ERROR - String argument must be" +
                    " the SPINNER_ID constant; specified argument: " + controlId;
            errorPrint( s );
            throw new IllegalArgumentException( s );
        }

        if ( invalidDefaultValue )
        {
            String s = "setDefaultValue(String,Object): ERROR - Object argument must be an " +
                    "Integer or a String that represents an integer; specified value = " + defaultValue;
            errorPrint( s );
            throw new IllegalArgumentException( s );
        }
    }

    public void setChoiceListItems( Object choices[] )
    {}

    public void setControlValue( Object value )
    {
        // A null value is ignored and leaves the current number unchanged.
        if ( value == null )
        {
            return;
        }

        boolean validValue = true;

        if ( value instanceof Integer )
        {
            setCurrentValue( ( ( Integer ) value ).intValue() );
        }
        else
        if ( value instanceof String )
        {
            try
            {
                // Parsing follows the same rules as for defaults. The number is passed to
                // setCurrentValue without a range check here, so any clamping is left to the base
                // class.
                int intValue = Integer.parseInt( ( String ) value );
                setCurrentValue( intValue );
            }
            catch ( NumberFormatException e )
            {
                validValue = false;
            }
        }
        else
        {
            validValue = false;
        }

        if ( !validValue )
        {
            String s = "setControlValue(Object): ERROR - argument must be" +
                    " an Integer or a String that represents an integer, specified " +
                    "value = " + value;
            errorPrint( s );
            throw new IllegalArgumentException( s );
        }
    }

    public void setMaximumValue( int newMax )
    {
        setMaximumValue( newMax, false );
    }

    public void setMaximumValue( int newMax, boolean doBeep )
    {
        // When doBeep is false, the current value is pulled down before the base class sees the
        // new maximum. When doBeep is true, an out-of-range current value is left to the base
        // class to handle.
        if ( !doBeep && getCurrentValue() > newMax )
        {
            setCurrentValue( newMax );
        }

        super.setMaximumValue( newMax );
        // The maximum is read back from the base class, and the default is clamped to that value.
        int max = getMaximumValue();

        if ( defaultValue_ > max )
        {
            defaultValue_ = max;
        }
    }

    public void setMinimumValue( int newMin )
    {
        setMinimumValue( newMin, false );
    }

    public void setMinimumValue( int newMin, boolean doBeep )
    {
        // Mirrors the maximum case: when doBeep is false, a current value below newMin is raised
        // to it first.
        if ( !doBeep && getCurrentValue() < newMin )
        {
            setCurrentValue( newMin );
        }

        super.setMinimumValue( newMin );
        int min = getMinimumValue();

        if ( defaultValue_ < min )
        {
            defaultValue_ = min;
        }
    }

    public void setMaxValue( Number maxValue )
    {
        // A null maximum falls back to 999999.
        int max = 999999;

        try
        {
            if ( maxValue != null )
            {
                // Number.intValue() narrows non-integer types; for example, a Double 12.7 becomes
                // 12.
                max = maxValue.intValue();
            }
        }
        catch ( ClassCastException e )
        {
            String s = "setMaxValue(Object): ERROR - argument must be a Long or an Integer; " +
                    "specified value = " + maxValue;
            errorPrint( s );
            throw new IllegalArgumentException( s );
        }

        setMaximumValue( max );
    }

    public void setMinValue( Integer minValue )
    {
        // A null minimum falls back to 0.
        int min = minValue == null ? 0 : minValue.intValue();
        setMinimumValue( min );
    }

    /*-------- PRIVATE ----------*/
    private int defaultValue_;

    private void errorPrint( String s )
    {
        debugPrint( -1, s );
    }

    private void debugPrint( int level, String s )
    {
        Debug.println( this, level, s );
    }
}
