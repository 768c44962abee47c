/*
 * A CommonTextField whose text can be derived from any object, so that it can serve as a
 * ResettableControl. A ConfigTypeInf shows its display name or full display name, another object
 * shows its toString() text, and null shows an empty string. The field keeps a default text for
 * resetControl(). When useDisabledBorder is set, the overrides of setEnabled() and setEditable()
 * switch between the look-and-feel border captured at construction and a lazily built etched
 * border. The numeric, range and choice methods of the interface do nothing.
 */
package vrts.common.utilities.resettable;

import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

import vrts.common.utilities.CommonTextField;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.SharedUtil;
import vrts.shared.utilities.framework.ConfigTypeInf;

// If 'useDisabledBorder == true', then ResettableTextField will use an
// etched-in border when the textfield is disabled or non-editable, and
// it will use the default border when enabled and editable.
public final class ResettableTextField extends CommonTextField
        implements ResettableControl
{
    public static final String TEXT_FIELD_ID = "textfield";

    public ResettableTextField()
    {
        this( "" );
    }

    public ResettableTextField( boolean useDisabledBorder )
    {
        this( "", useDisabledBorder );
    }

    public ResettableTextField( Object displayObject )
    {
        this( displayObject, false );
    }

    public ResettableTextField( ConfigTypeInf displayObject )
    {
        this( displayObject, false );
    }

    public ResettableTextField( Object displayObject, boolean useDisabledBorder )
    {
        this( displayObject, useDisabledBorder, false );
    }

    public ResettableTextField( ConfigTypeInf displayObject, boolean useDisabledBorder )
    {
        this( displayObject, useDisabledBorder, false );
    }

    public ResettableTextField( ConfigTypeInf displayObject, boolean useDisabledBorder, boolean fullName )
    {
        // The cast to Object picks the private constructor, which every public constructor ends
        // in.
        this( ( Object ) displayObject, useDisabledBorder, fullName );
    }

    // for all constructors
    private ResettableTextField( Object displayObject, boolean useDisabledBorder, boolean fullName )
    {
        // getText must be static because it runs inside super(), before the instance fields are
        // set.
        super( getText( displayObject, fullName ) );
        // The margin is applied before the border is captured, and updateBorder() later reuses
        // that margin for the inner spacing of the etched border.
        setMargin( TEXT_FIELD_MARGIN );
        // The initial look-and-feel border is kept so that updateBorder() can restore it when the
        // field becomes enabled and editable again.
        defaultBorder_ = getBorder();
        fullName_ = fullName;
        useDisabledBorder_ = useDisabledBorder;
        defaultText_ = getText( displayObject, fullName );
    }

    // ResettableControl interface methods:

    public Object getControlValue()
    {
        // The value is always the displayed string, never the original object that was passed in.
        return SharedUtil.nullToEmptyString( getText() );
    }

    public Object getDefaultValue()
    {
        return defaultText_;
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

    public void resetControl()
    {
        setText( defaultText_ );
    }

    public void setDefaultValue( Object defaultDisplayObject )
    {
        // The object is converted to text now, using the fullName_ choice set at construction.
        defaultText_ = getText( defaultDisplayObject, fullName_ );
    }

    public void setDefaultValue( String controlId, Object defaultDisplayObject )
    {
        // A null identifier and any identifier other than TEXT_FIELD_ID are both rejected in the
        // same way.
        if ( controlId == null || !controlId.equals( TEXT_FIELD_ID ) )
        {
            String s = "setDefaultValue(String,Object): ERROR - String argument must be the " +
                    "TEXT_FIELD_ID constant; specified argument: " + controlId;
            errorPrint( s );
            throw new IllegalArgumentException( s );
        }
        else
        {
            setDefaultValue( defaultDisplayObject );
        }
    }

    public void setChoiceListItems( Object choices[] )
    {}

    public void setControlValue( Object displayObject )
    {
        // Any object is accepted and nothing here throws; null clears the field to an empty
        // string.
        setText( displayObject );
    }

    public void setEditable( boolean editable )
    {
        super.setEditable( editable );

        // The border follows whichever of setEditable() and setEnabled() ran last. For example,
        // setEditable(false) followed by setEnabled(true) leaves the default border in place.
        if ( useDisabledBorder_ )
        {
            updateBorder( !editable );
        }
    }

    public void setEnabled( boolean enable )
    {
        super.setEnabled( enable );

        if ( useDisabledBorder_ )
        {
            updateBorder( !enable );
        }
    }

    public void setMaxValue( Number maxValue )
    {}

    public void setMinValue( Integer minValue )
    {}

    public void setText( String text )
    {
        // The cast sends a String through getText, so a null string shows as empty.
        setText( ( Object ) text );
    }

    /*
     * ========  PRIVATE ==========================
     */
    private static String getText( Object displayValue, boolean fullName )
    {
        String text;

        // For example, with fullName false, a ConfigTypeInf shows getDisplayName(); an Integer 7
        // shows "7".
        if ( ( displayValue instanceof ConfigTypeInf ) && displayValue != null )
        {
            text = fullName ?
                    ( ( ConfigTypeInf ) displayValue ).getFullDisplayName() :
                    ( ( ConfigTypeInf ) displayValue ).getDisplayName();
        }
        else
        {
            text = displayValue == null ? "" : displayValue.toString();
        }

        return text;
    }

    private void errorPrint( String s )
    {
        debugPrint( -1, s );
    }

    private void debugPrint( int level, String s )
    {
        Debug.println( this, level, s );
    }
    /*--------------MEMBER FIELDS-----------------*/

    private String defaultText_ = null;
    private Border defaultBorder_; // stored because may be used in two different locations
    private boolean fullName_ = false;
    private Border uneditableBorder_ = null;
    private boolean useDisabledBorder_; // true ==> use disabled border when not editable (or not enabled)

    // ...in order to enable setting text with a generic Object or ConfigTypeInf object
    private void setText( Object displayValue )
    {
        // Calls super.setText directly so that it does not re-enter the public setText(String)
        // override.
        super.setText( getText( displayValue, fullName_ ) );
    }

    // Update the component's border according to the arg

    private void updateBorder( boolean disabled )
    {
        Border b; // local reference for border we're going to use

        if ( disabled )
        {
            // The etched border is built once and reused, using the margin in place at that first
            // call. Later margin changes do not alter it.
            if ( uneditableBorder_ == null )
            {
                Border outerBorder = new EtchedBorder( EtchedBorder.LOWERED );
                Border innerMargin = new EmptyBorder( getMargin() );
                uneditableBorder_ = new CompoundBorder( outerBorder, innerMargin );
            }

            b = uneditableBorder_;
        }
        else
        {
            // Restores the border captured at construction, not whatever border was set in
            // between.
            b = defaultBorder_;
        }

        setBorder( b );
    }
}
