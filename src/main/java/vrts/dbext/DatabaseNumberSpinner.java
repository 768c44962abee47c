package vrts.dbext;

import java.awt.Color;

import javax.swing.JTextField;

import vrts.common.utilities.AutoNumberSpinner;
import vrts.shared.utilities.SharedUtil;

public class DatabaseNumberSpinner extends AutoNumberSpinner
    implements LocalizedConstants {

    private String text_;
    private String validRangeString_;

    /** Constructor
     * @param columns Number of columns
     * @param defaultValue Default value
     * @param minimum Minimum allowed value
     * @param maximum Maximum allowed value
     * @param label Label
     */
    public DatabaseNumberSpinner(int columns, int defaultValue, int minimum,
                                 int maximum, String label) {
        super(columns, defaultValue, minimum, maximum);
        String args[] = new String[2];
        args[0] = String.valueOf(minimum);
        args[1] = String.valueOf(maximum);
        validRangeString_ = SharedUtil.format(LAB_VALID_RANGE_FMT, args);
        getInputField().setToolTipText(validRangeString_);
        setText(label);
    }

    private void setText(String label) {
        String args[] = new String[2];
        args[0] = label;
        args[1] = validRangeString_;
        text_ = SharedUtil.format(NUMBER_SPINNER_TEXT_FMT, args);
    }

    /**
     *  Retrieves text
     * @return The text associated with the number spinner.
     */
    public String getText() {
        return text_;
    }

    /**
     *  Sets minimum
     * @param num New minimum value
     */
    public void setMinimumValue(int num) {
        super.setMinimumValue(num);
        // reset the tooltip
        String args[] = new String[2];
        args[0] = String.valueOf(num);
        args[1] = String.valueOf(getMaximumValue());
        validRangeString_ = SharedUtil.format(LAB_VALID_RANGE_FMT, args);
        getInputField().setToolTipText(validRangeString_);
    }

    /**
     *  Validates user's input
     * @param value Input string
     * @return <CODE>true</CODE> if input is valid, <CODE>false</CODE> otherwise
     */
    protected boolean doValidate(String value) {
        JTextField tf = getInputField();
        if (getAllowBlank()) {
            if (value.length() == 0) {
                return true;
            }
        }
        int valueI = 0;
        try {
            valueI = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            tf.setBackground(Color.yellow);
            return false;
        }
        
        long [] allowedLongs = getAllowedLongs();
        if (allowedLongs != null) {
            for (int i = 0; i < allowedLongs.length; i++) {
                if (valueI == allowedLongs[ i ]) {
                    // Successful match.
                    setValue(valueI);
                    return true;
                }
            }
        }

        if (isInRange(valueI)) {
            tf.setBackground(Color.white);
            return true;
        } else {
            tf.setBackground(Color.yellow);
            return false;
        }
    }

    /**
     *  Determines whether value is within allowed range
     * @param val Value
     *
     * @return <CODE>true</CODE> if value is inside allowed range, 
     *         <CODE>false</CODE> otherwise
     */
    public boolean isInRange(int val) {

        long lowerLimit, upperLimit;
        boolean isInRange = false;

        lowerLimit = getMinimumValue();
        upperLimit = getMaximumValue();
        
        if (val >= lowerLimit && val <= upperLimit) {
            isInRange = true;
        }
        
        return isInRange;
    }

    /**
     * Checks whether current value is within allowed range.
     * @return <CODE>true</CODE> if current value is in allowed range,
     *         <CODE>false</CODE> otherwise
     */
    public boolean isInRange() {

        boolean isInRange = false;
        JTextField tf = getInputField();
        String text = tf.getText();
        
        int value = 0;
        try {
            value = Integer.parseInt(text);
            isInRange = isInRange(value);
        } catch (NumberFormatException e) {
        }
        return isInRange;
    }
}
