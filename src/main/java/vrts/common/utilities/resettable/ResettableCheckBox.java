/*
 * A JCheckBox that remembers a default selection state so that resetControl() can restore it. It
 * meets the ResettableControl contract by exchanging values as Boolean objects, and its setters
 * also accept "1" and "0" strings. The numeric, range, choice-list and editing methods of the
 * interface do nothing here or return null or false. Invalid identifiers or values are logged
 * through Debug and then raised as IllegalArgumentException.
 */
package vrts.common.utilities.resettable;

import javax.swing.JCheckBox;

import vrts.shared.utilities.Debug;

public final class ResettableCheckBox extends JCheckBox
        implements ResettableControl
{
    public static final String CHECKBOX_ID = "checkbox";

    public ResettableCheckBox()
    {
        this( "" );
    }

    public ResettableCheckBox( String text )
    {
        this( text, false );
    }

    public ResettableCheckBox( String text, boolean initialSelectionState )
    {
        super( text, initialSelectionState );
        // The initial selection also becomes the default, so an immediate resetControl() leaves
        // the box unchanged.
        defaultValue_ = initialSelectionState;
    }

    // ResettableControl interface methods:

    public Object getControlValue()
    {
        // A new Boolean wrapper is built on each call, reflecting the live selection state.
        return new Boolean( isSelected() );
    }

    public Object getDefaultValue()
    {
        return new Boolean( defaultValue_ );
    }

    public Number getMaxValue()
    {
        return null;
    }

    public Integer getMinValue()
    {
        return null;
    }

    public boolean isNumeric()
    {
        return false;
    }

    public boolean isChoiceList()
    {
        return false;
    }

    /**
     * Restores only the selection; the label text is left as it is.
     */
    public void resetControl()
    {
        setSelected( defaultValue_ );
    }

    public void selectAll()
    {}

    public void setDefaultValue( boolean defaultValue )
    {
        defaultValue_ = defaultValue;
    }

    public void setDefaultValue( Object defaultValue )
    {
        // Routes through the identifier form with CHECKBOX_ID, so the same Boolean-or-null
        // validation applies.
        setDefaultValue( CHECKBOX_ID, defaultValue );
    }

    // Arguments: 1) 'checkbox' constant; 2) Boolean object or null
    public void setDefaultValue( String controlId, Object defaultValue )
    {
        // Both checks are recorded first and reported after the branch, and an invalid identifier
        // is thrown before a bad value is considered.
        boolean invalidControlId = false;
        boolean invalidDefaultValue = false;  // invalid default value argument

        if ( controlId == null )
        {
            invalidControlId = true;
        }
        else
        if ( controlId.equals( CHECKBOX_ID ) )
        {
            try
            {
                // A null default is accepted and leaves the current default unchanged, with no
                // error raised.
                if ( defaultValue != null )
                {
                    // Any non-Boolean object fails this cast, for example the string "true", and
                    // is then reported as an invalid default.
                    setDefaultValue( ( ( Boolean ) defaultValue ).booleanValue() );
                }
            }
            catch ( ClassCastException e )
            {
                invalidDefaultValue = true;
            }
        }
        else
        {
            invalidControlId = true;
        }

        if ( invalidControlId )
        {
            String s = "setDefaultValue(String,Object): ERROR - String argument must be the " +
                    "CHECKBOX_ID constant; specified argument: " + controlId;
            errorPrint( s );
            throw new IllegalArgumentException( s );
        }

        if ( invalidDefaultValue )
        {
            String s = "setDefaultValue(String,Object): ERROR - Object argument must be a Boolean " +
                    "object or null; specified value: " + defaultValue;
            errorPrint( s );
            throw new IllegalArgumentException( s );
        }
    }

    public void setChoiceListItems( Object choices[] )
    {}

    public void setControlValue( Object value )
    {
        boolean invalidValue = false;

        // A null value is ignored and leaves the selection as it is.
        if ( value == null )
        {
            return;
        }

        if ( value instanceof Boolean )
        {
            setSelected( ( ( Boolean ) value ).booleanValue() );
        }
        else
        if ( value instanceof String )
        {
            // Only the exact strings "1" and "0" are accepted; "true", "yes" or " 1" fall through
            // to the error below.
            if ( ( ( String ) value ).equals( "1" ) )
            {
                setSelected( true );
            }
            else
            if ( ( ( String ) value ).equals( "0" ) )
            {
                setSelected( false );
            }
            else
            {
                invalidValue = true;
            }
        }
        else
        {
            invalidValue = true;
        }

        if ( invalidValue )
        {
            String s = "setControlValue(Object): ERROR - argument must be a " +
                    "Boolean, \"0\" (zero), or \"1\"; specified value: " + value;
            errorPrint( s );
            throw new IllegalArgumentException( s );
        }
    }

    public void setEditable( boolean tf )
    {}

    public void setMaxValue( Number maxValue )
    {}

    public void setMinValue( Integer minValue )
    {}

    /*------------  PRIVATE ---------------------*/
    private boolean defaultValue_; // the default value of the checkbox

    private void errorPrint( String s )
    {
        // All errors are logged at level -1 through Debug, tagged with this control.
        debugPrint( -1, s );
    }

    private void debugPrint( int level, String s )
    {
        Debug.println( this, level, s );
    }
}
