/*
 * Label validator whose characters are letters, digits and . - + _. The first-character set
 * differs only by leaving out '-', and the one-argument constructor takes a caller's set instead.
 */
package vrts.shared.utilities;

public class DefaultLabelValidator extends CharValidator {
    private static final String VALID_LABEL_CHARS = 
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789.-+_";
    private static final String VALID_FIRST_CHARS = 
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789.+_";

    public DefaultLabelValidator() {
        super(VALID_LABEL_CHARS, VALID_FIRST_CHARS);
    }
    
    public DefaultLabelValidator(String validChars){
    	super(validChars);
    }
}
