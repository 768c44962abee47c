package vrts.shared.utilities;

//--
//--  This exception is thrown when a method is passed a boolean that
//--  being parsed which is not expected
//--

public class BooleanFormatException extends IllegalArgumentException
{

    public BooleanFormatException( )
    {
    	super();
    }

    public BooleanFormatException( String string )
    {
    	super( string );
    }
}
