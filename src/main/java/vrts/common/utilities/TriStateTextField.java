package vrts.common.utilities;

import java.text.ParsePosition;
import java.util.Enumeration;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

import vrts.shared.LocalizedConstants;
import vrts.shared.utilities.CharValidator;
import vrts.shared.utilities.DefaultLabelValidator;
import vrts.shared.utilities.HostnameValidator;
import vrts.shared.utilities.InputTextValidator;

/**
 * A text field based on CommonTextField that can show the "multiple values"
 * text as a third state; that text bypasses the input checks.
 */
public class TriStateTextField extends CommonTextField 
    implements LocalizedConstants
{
    private boolean bTriState = false;
    private boolean blankValid = true;

    /**
     * Constructor. Creates a new <code>TriStateTextField</code>.
     */
    public TriStateTextField()
    {
    }

    /**
     * Constructor. Creates a new <code>TriStateTextField</code> with the 
     * specified number of columns.
     *
     * @param columns the number of columns
     */
    public TriStateTextField(int columns)
    {
        super(columns);
    }

    /**
     * Constructor. Creates a new <code>TriStateTextField</code> with the 
     * specified initial text.
     *
     * @param text the initial text
     */
    public TriStateTextField(String text)
    {
        super(text);
    }

    /**
     * Constructor. Creates a new <code>TriStateTextField</code> with the 
     * specified initial text and maximum length.
     *
     * @param text the initial text
     * @param nChars the maximum length
     */
    public TriStateTextField(String text, int nChars)
    {
        super(text, nChars);
    }

    public boolean isTriState() {
        String strVal = getText().trim();
        if (strVal.equals(SS_Multiple) && bTriState)
            return true;
        else
            return false;
    }

    public void setTriStateBehavior(boolean val) {
        bTriState = val;
        if (bTriState) {
            setText(SS_Multiple);
        }
    }

    public boolean isAllowedBlank() {
        return blankValid;
    }

    public void setAllowedBlank(boolean val) {
        blankValid = val;
    }

    public boolean isBlank() {
        if (getText().trim().length() < 1)
            return true;
        else
            return false;
    }

    // --------------------------------------------------------------------

    /**
     * Creates the default model for this text field.
     *
     * @return the default model
     */
    protected Document createDefaultModel()
    {
        return new TriStateTextField.ValidationTextDocument();
    }

    private class ValidationTextDocument extends PlainDocument
    {

        /**
         * Inserts a string into the text field.
         *
         * @param offs the offset
         * @param str the string
         * @param attr the attributes
         *
         * @exception BadLocationException if "offset" is before the beginning
         * or after the end of the text
         */
        public void insertString(int offs, String str, AttributeSet attr)
            throws BadLocationException {
            if ((str != null) && (str.length() > 0)) {
                String oldString = getText(0, getLength());
                String newString = oldString.substring(0, offs) + str + oldString.substring(offs);

                if (!SS_Multiple.equals(newString) && 0 < getMaximumLength()) {
                    int currentLength = getText(0,getLength())==null? 0 : getLength();
                
                    if( getMaximumLength() < newString.length() ) { 
                        beep();
                        return;
                    }
                } 

                if (!SS_Multiple.equals(newString) && isUppercase())
                    str = str.toUpperCase();

                if (!SS_Multiple.equals(newString) && isNumericOnly()) {

                    if (newString.indexOf(".") >= 0) {
                        beep();
                        return;
                    }

                    try {
                        Long.parseLong(newString + "0");    
                        if(!SS_Multiple.equals(newString) && isPositiveNumericOnly())
                            if(Long.parseLong(newString + "7") < 0)
                                throw new NumberFormatException();
                    } catch (NumberFormatException e) {
                        beep();
                        return;
                    }
                }

                if (!SS_Multiple.equals(newString) && isLabelCharsOnly() ) {
                    DefaultLabelValidator dlv = new DefaultLabelValidator();
                    if(dlv.isValid( newString,new ParsePosition(offs)) == false) {
                        beep();
                        return;
                    }
                }

                if (getValidators() != null && !SS_Multiple.equals(newString)) {
                    Enumeration validatorEnum = getValidators().elements();
                    while (validatorEnum.hasMoreElements()) {
                        InputTextValidator v = (InputTextValidator)validatorEnum.nextElement();
                        ParsePosition p = new ParsePosition(offs);
                        if (v instanceof HostnameValidator) {
                            if (!((HostnameValidator)v).isValid(newString.trim(), p)) {
                                beep();
                                return;
                            } 
                            else {
                                str = str.trim(); 
                            }
                        }
                        else 
                            if (((v instanceof CharValidator && ((CharValidator)v).isValid(newString, p) == false) || v.isValid(newString) == false)) {
                                beep();
                                return;
                        }
                    }

                    super.insertString(offs, str, attr);
                }
                else {
                    super.insertString(offs, str, attr);
                }
            }
        }

        /**
         * Removes a string from the text field.
         *
         * @param offs the offset
         * @param len the length
         *
         * @exception BadLocationException if "offset" is before the beginning
         * or after the end of the text
         */
        public void remove(int offs, int len) throws BadLocationException {
            super.remove(offs, len);
        }

    }
}
