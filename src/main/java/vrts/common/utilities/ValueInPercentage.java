/*
 * Wraps a float percentage that displays rounded to two decimals followed by the localized percent
 * sign. Equality and ordering use the raw float. The String constructor accepts text such as
 * "12.5" or "12.5%" and falls back to zero when neither form parses.
 */
package vrts.common.utilities;

import vrts.shared.LocalizedConstants;
import vrts.shared.utilities.SharedUtil;

public class ValueInPercentage implements Comparable<ValueInPercentage> 
{
    float m_value;
    private static int DECIMAL_PLACES = 2; 
    
    public ValueInPercentage( float _value )
    {
        m_value = _value;
    }
    
    public String toString()
    {
        return SharedUtil.roundOffDecimals( m_value, DECIMAL_PLACES ) + " " + LocalizedConstants.LB_Percent_sign;
    }
    
    public boolean equals( Object o ) 
    {
        if ( o == null ) 
        {
          return false;
        }
        if ( getClass() != o.getClass() )  
        {
          return false;
        }
        // Uses exact float equality. compareTo returns 0 in the same cases, and also when both
        // values are NaN.
        return ((ValueInPercentage)o).m_value == m_value;
    }
    
    public int hashCode() 
    {
        final int prime = 31;
        return prime + Float.floatToIntBits( m_value );
    }
    @Override
    public int compareTo( ValueInPercentage sizeObj ) 
    {
        // A null argument sorts before any value.
        if ( null == sizeObj)
        {
            return 1;
        }
        
        if ( m_value < sizeObj.m_value)
        {
            return -1;
        }
        if ( m_value > sizeObj.m_value)
        {
            return 1;
        }
        return 0;
    }
    public ValueInPercentage( String str )
    {
        float percentStrValue = 0.0f;
        try
        {
            percentStrValue = Float.parseFloat( str.trim() );
        }
        catch ( NumberFormatException e )
        {
            // strip off the trailing character (such as %) and trim to parse
            try
            {
                // "12.5%" fails the first parse, and dropping its last character leaves "12.5". An
                // empty string makes substring throw StringIndexOutOfBoundsException, which gives
                // 0.
                percentStrValue = Float.parseFloat( str.substring( 0,
                str.length() - 1 ).trim() );
            }
            catch ( NumberFormatException ex )
            {
                percentStrValue = 0.0f;
            }
            catch ( StringIndexOutOfBoundsException ex )
            {
                percentStrValue = 0.0f;
            }
        }
        
        m_value = percentStrValue;
    }
}
