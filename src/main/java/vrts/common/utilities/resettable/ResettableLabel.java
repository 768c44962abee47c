/*
 * A CommonLabel whose text can be derived from any object, so that it can serve as a
 * ResettableControl. A ConfigTypeInf shows its display name, or its full display name when
 * fullName was chosen at construction. Any other object shows its toString() text, and null shows
 * an empty string. The label keeps a default text that resetControl() restores, and
 * setControlValue() and setText() both go through the same conversion. The numeric, range, choice
 * and listener methods of the interface do nothing.
 */
package vrts.common.utilities.resettable;

import java.awt.event.ActionListener;

import vrts.common.utilities.CommonLabel;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.SharedUtil;
import vrts.shared.utilities.framework.ConfigTypeInf;

public final class ResettableLabel extends CommonLabel
        implements ResettableControl
{
    public static final String LABEL_ID = "label";

    public ResettableLabel()
    {
        this( "" );
    }

    public ResettableLabel( Object displayObject )
    {
        this( displayObject, false );
    }

    public ResettableLabel( ConfigTypeInf displayObject )
    {
        this( displayObject, false );
    }

    /**
     * The cast to Object picks the private constructor and not this one, which would otherwise
     * call itself.
     */
    public ResettableLabel( ConfigTypeInf displayObject, boolean fullName )
    {
        this( ( Object ) displayObject, fullName );
    }

    // for all constructors
    private ResettableLabel( Object displayObject, boolean fullName )
    {
        // getText must be static here because it runs inside the super() call, before the instance
        // fields exist.
        super( getText( displayObject, fullName ) );
        fullName_ = fullName;
        // The default text is converted at construction time, so an immediate resetControl() shows
        // the same text.
        defaultText_ = getText( displayObject, fullName );
    }

    // ResettableControl interface methods:

    public void addActionListener( ActionListener listener )
    {}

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

    public void selectAll()
    {}

    public void setDefaultValue( Object defaultDisplayObject )
    {
        // The object is converted to text now, using the fullName_ choice, so later changes to
        // that object do not affect what a reset shows.
        defaultText_ = getText( defaultDisplayObject, fullName_ );
    }

    public void setDefaultValue( String controlId, Object defaultDisplayObject )
    {
        // A null identifier and any identifier other than LABEL_ID are both rejected in the same
        // way.
        if ( controlId == null || !controlId.equals( LABEL_ID ) )
        {
            String s = "setDefaultValue(String,Object): ERROR - String argument must be the " +
                    "LABEL_ID constant; specified argument: " + controlId;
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
        // Any object is accepted and nothing here throws; for example, an Integer 5 is shown as
        // "5".
        setText( displayObject );
    }

    public void setEditable( boolean tf )
    {}

    public void setMaxValue( Number maxValue )
    {}

    public void setMinValue( Integer minValue )
    {}

    public void setText( String text )
    {
        // The cast sends a String through the same conversion, which turns null into an empty
        // string.
        setText( ( Object ) text );
    }

    /*
     * ========  PRIVATE ==========================
     */
    private static String getText( Object displayValue, boolean fullName )
    {
        String text;

        // For example, with fullName true, a ConfigTypeInf shows getFullDisplayName(); a Long 42
        // shows "42".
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
    /*-------------- MEMBER FIELDS -----------------*/

    private String defaultText_ = null;
    private boolean fullName_ = false;

    // ...in order to enable setting text with a generic Object or ConfigTypeInf object
    private void setText( Object displayValue )
    {
        // Calls super.setText directly so that it does not re-enter the public setText(String)
        // override.
        super.setText( getText( displayValue, fullName_ ) );
    }
}
