/*
 * Accepts a VSN only when the parent CharValidator accepts its characters against the two sets
 * below and its trimmed length is at most six.
 */
package vrts.shared.utilities;

/**
 * CharValidator implementation defining the set of characters
 * which are valid for VSNs.
 */
public class VSNValidator extends CharValidator {
    private static final String VALID_VSN_LABEL_CHARS = 
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789.-+_";
    /**
     * This set is the full set minus '-', so a VSN may contain a hyphen but not start with one.
     */
    private static final String VALID_FIRST_CHARS = 
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789.+_";
    private static final int MAX_VSN_LENGTH = 6;

    /**
     * Direct constructor, defines valid VSN characters and valid first
     * characters to pass to parent constructor.
     */
    public VSNValidator( ) {
        super( VALID_VSN_LABEL_CHARS, VALID_FIRST_CHARS);
    }

    /**
     * Defines one additional constraint beyond that in the superclass,
     * the VSN must be no longer than the specified <var>MAX_VSN_LENGTH</var>
     * length.
     */
    public boolean isValid( String text) {
        return super.isValid( text) &&
            getLength( text) <= MAX_VSN_LENGTH;
    }

    private int getLength( String s) {
        // Length is measured after trimming, and null counts as 0.
        return s == null ? 0 : s.trim().length();
    }
}
