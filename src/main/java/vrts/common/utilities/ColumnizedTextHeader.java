package vrts.common.utilities;

import java.util.Enumeration;
import java.util.Vector;

import vrts.shared.LocalizedConstants;
import vrts.shared.utilities.CharValidator;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.InputTextValidator;
import vrts.shared.utilities.SharedUtil;

/*************************************************************************************
 * Class representing an individual column in a ColumnizedTextField.
 * Includes name, fixed or dynamic size, and group validation
 *************************************************************************************
 **/
public class ColumnizedTextHeader
                 implements LocalizedConstants
{
    //some convenient contstants:
    public static final int PREFERRED_WIDTH_UNSPECIFIED = -1;

    public static final int INPUT_REQUIRED = 0; // it is an input field and is required
    public static final int INPUT_OPTIONAL = 1; // it is an input field and is optional
    public static final int   NO_INPUT    = 2; // it is not an input column

    private String       columnLabel;
    private int          preferredWidth;
    private boolean      stretchToFit;
    private Vector       inputTextValidators = new Vector(3); //small size
    private Vector       charValidators      = new Vector(3); //small size
    private int          inputType;
    private ChoiceSupplier choiceSupplier = null;

    /**
     * Construct a non-input column with a dynamic width.
     * 
     * @param columnHeader The column's heading.
     */
    public ColumnizedTextHeader(String columnHeader) {
        this(columnHeader, PREFERRED_WIDTH_UNSPECIFIED, true, NO_INPUT);
    }
    
    /**
     * Construct a non-input column with a preferred width.
     * 
     * @param columnHeader      The column's heading.
     * @param numberColumns     The preferred width of the column.
     */
    public ColumnizedTextHeader(String columnHeader, int numberColumns ) {
        this(columnHeader, numberColumns, true, NO_INPUT);
    }

    /**
     * Construct a dynamic-width column.
     * @param columnHeader      The column's heading.
     * @param stretchToFit    If true then stretch to fit, else do not stretch to fit.
     * @param inputType - INPUT_REQUIRED, INPUT_OPTIONAL or NO_INPUT
     */
    public ColumnizedTextHeader(String columnHeader, boolean stretchToFit,
					   int inputType) {
        this(columnHeader,  PREFERRED_WIDTH_UNSPECIFIED,
		stretchToFit, inputType);
    }

    /**
     * Construct a column with a preferred width.
     * @param columnHeader      The column's heading.
     * @param numberCharacters  The preferred width of the column.
     * @param stretchToFit    If true then stretch to fit,
     *                       else do not stretch to fit.
     * @param inputType - INPUT_REQUIRED, INPUT_OPTIONAL or NO_INPUT
     */
    public ColumnizedTextHeader(String columnHeader, int numberCharacters,
                                     boolean stretchToFit, int inputType) {
        this.columnLabel = nullToEmptyString(columnHeader);
	this.preferredWidth = numberCharacters;
	this.stretchToFit = stretchToFit;
        this.inputType = inputType;
        this.choiceSupplier = null;

        // add `columnHeader must not be empty` input text validator
        if (INPUT_REQUIRED == inputType) {
            addEmptyStringValidator ();
        }
    }
    
    /**
     * Construct a single selection column
     *   - uses labels from ChoiceSupplier as choice list
     *
     * @param columnHeader      The column's heading.
     * @param stretchToFit    If true then stretch to fit,
     *                       else do not stretch to fit.
     * @param choiceSupplier this is used to provide options to a dropdown list
     */
    public ColumnizedTextHeader(String columnHeader, boolean stretchToFit, 
				     ChoiceSupplier choiceSupplier) {
	this(columnHeader,  PREFERRED_WIDTH_UNSPECIFIED, stretchToFit, choiceSupplier); 
    }

    public ColumnizedTextHeader(String columnHeader, int numberCharacters, 
				 boolean stretchToFit, 
				 ChoiceSupplier choiceSupplier) {
        this.columnLabel = nullToEmptyString(columnHeader);
	this.preferredWidth = numberCharacters;
	this.stretchToFit = stretchToFit;
        if (null != choiceSupplier) {
            this.inputType = INPUT_REQUIRED;
        }
        else {
            this.inputType = NO_INPUT;
        }
        this.choiceSupplier = choiceSupplier;
    }
    
    /**
     * Add a character validator.
     * 
     * @param charValidator The CharValidator to add.
     */
    public void addCharValidator (CharValidator charValidator) {
	charValidators.addElement(charValidator);
    }

     /**
     * Add an input text validator.
     *
     * @param validator - the InputTextValidator to add.
     * @param error_msg - the error message to associate with this validator that will
     *        apply in case of failure
     */
     public void addInputTextValidator (
            InputTextValidator validator,
            String error_msg)
     {
        inputTextValidators.addElement (new ValidatorData (validator, error_msg));
     }
    
    /**
     * Get the character validators.
     * 
     * @return Enumeration The character validators.
     */
    public Enumeration getCharValidators() {
        return new Enumeration() {
            private int nValidators = (charValidators == null) ? 0 : charValidators.size();
            private int index = 0;
            private CharValidator validator;

            public boolean hasMoreElements() {
                return index < nValidators;
            }
            public Object nextElement() {
                validator = null;
                if (index < nValidators) {
                    validator = (CharValidator)charValidators.elementAt(index);
                    index++;
                }
                return validator;
            }
        };
    }
    /***************************************************************************
        get the choice Supplier
    @return a ChoiceSupplier
     ***************************************************************************
     */
    public ChoiceSupplier getChoiceSupplier (
    )
    {
        return choiceSupplier;
    }

    /**
     * Get the column label.
     * 
     * @return String The column label.
     */
    public String getColumnLabel() {
	return columnLabel;
    }
    
   /***************************************************************************
        Get an enumeration of the InputTextValidators, which need not be unique
    @return the Enumeration
     ***************************************************************************
     */
    public Enumeration getInputTextValidators() {
        return new Enumeration() {
            private int nValidators = (inputTextValidators == null) ? 0 : inputTextValidators.size();
            private int index = 0;
            ValidatorData validatorData;

            public boolean hasMoreElements() {
                return index < nValidators;
            }
            public Object nextElement() {
                if (index < nValidators) {
                    validatorData = (ValidatorData)inputTextValidators.elementAt(index);
                    index++;
                    if (null != validatorData)
                        return validatorData.validator;
                }
                return null;
            }
        };
    } 

    /**
     * Get the column type(input or not)
     *
     * @return column type
     */
    public int getInputType () {
	return inputType;
    }
 
    /**
     * Get the preferred width.
     * 
     * @return int The preferred width
     */
    public int getPreferredWidth() {
	return preferredWidth;
    }
    
    /**
     * Get the flag for determining if the column should stretch
     * to fit the entire container width.
     * 
     * @return boolean stretch the column to fit if true.
     */
    public boolean getStretchToFit() {
	return this.stretchToFit;
    }

    /**
    Given an InputTextValidator, return the corresponding error message.
     * NOTE: this is a linear search, O(n).
    @param the InputTextValidator
    @return the corresponding error message
     ***************************************************************************
     */
    public String getValidatorErrorMessage (
        InputTextValidator validator)
    {
        final int n = inputTextValidators.size();
        for (int i=0; i<n; i++)
            if (((ValidatorData)inputTextValidators.elementAt(i)).validator == validator)
                return ((ValidatorData)inputTextValidators.elementAt(i)).errorMessage;

        errorPrintln ("getValidatorErrorMessage(): ERROR - validator not found");
        return "";
    }
 
    /**
     * Is column accepting input?
     */
    public boolean isInputColumn () {
	return (inputType != NO_INPUT);
    }
    // -------------------------------------------------------------------------
    // Private methods
    // -------------------------------------------------------------------------
    /**
     * convenience class for packaging a validator and its error message
     */
    class ValidatorData {
        public final InputTextValidator validator;
        public final String             errorMessage;
        public ValidatorData(InputTextValidator v, String msg) {
            validator = v;
            errorMessage = msg;
        }
    }
    // validator added for INPUT_REQUIRED columns to require that
    // the field is not blank:
    class EmptyStringValidator  implements InputTextValidator {
        public EmptyStringValidator() {
        }
         /**
        the string that is passed in is the prospective proposed contents
        of the field if the character being checked is added

         */
        public boolean isValid (String text) {
            if (text != null && text.length() > 0)
                return true;
            return false;
        }
        /**
        every character is acceptable

         */
        public boolean isValid (char c) {
            return true;
        }
    }
    /**
     * utility method for handling nulls
    @param a String
     ***************************************************************************
     */
    private String nullToEmptyString (String s) {
	if (null == s)
	    return "";
	else
	    return s;
    }
    /**
     * utility method for adding the `empty string not allowed` validator
     ***************************************************************************
     */
    private void addEmptyStringValidator ()
    {
        inputTextValidators.addElement (
                        new ValidatorData (
                            new EmptyStringValidator(),
                            SharedUtil.format(FMT_MustProvideValueForField, columnLabel)));
    }

    /**
     * utility method for printing an error message
    @param msg the message
     ***************************************************************************
     */
    private void errorPrintln (String s) {
        Debug.println(this, -1, s);
    }

}
