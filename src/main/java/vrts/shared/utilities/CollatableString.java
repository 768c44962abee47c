/*
 * Wraps a string so it sorts by the default locale's collation order. compareTo compares
 * CollationKeys from one shared Collator; each instance builds its key lazily and keeps it.
 * toString and equals(String) use the raw text.
 */
package vrts.shared.utilities;

import java.text.CollationKey;
import java.text.Collator;

public class CollatableString implements Comparable {
    private String collatableString;
    /**
     * Null until getCollationKey or compareTo on either side first fills it in. It is never reset,
     * because the wrapped text cannot change.
     */
    private CollationKey collationKey;

    private static final Collator collator = Collator.getInstance();

    public CollatableString( String str )
    {
        collatableString = str;
    }

    public String toString()
    {
        return collatableString;
    }

    public CollationKey getCollationKey()
    {
        if( collationKey == null ) {
            collationKey = collator.getCollationKey( collatableString );
        }
        return collationKey;
    }

    public boolean equals( Object rhs ){
        if( rhs instanceof String ){
            return equals( (String)rhs );
        } else {
            return super.equals( rhs );
        }
    }

    public boolean equals( String rhs )
    {
        if( rhs == null ) {
            return this == null;
        } else {
            return rhs.equals( collatableString );
        }
    }

    public int compareTo( Object rhs )
    {
        return compareTo( (CollatableString) rhs );
    }

    /**
     * Fills in any missing key on both operands, so comparing also caches the key on the argument.
     * If a key is still null, which happens when the text is null, the pair compares equal (0).
     */
    public int compareTo( CollatableString rhs )
    {
        if( collationKey == null )
        {
            collationKey = collator.getCollationKey( collatableString );
        }
        if( rhs.collationKey == null )
        {
            rhs.collationKey = collator.getCollationKey( rhs.collatableString );
        }

        if( collationKey != null && rhs.collationKey != null )
        {
            return collationKey.compareTo( rhs.collationKey );
        }
        return 0;
    }
}
