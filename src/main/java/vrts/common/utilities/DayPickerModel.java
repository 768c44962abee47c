/*
 * Supplies seven weekday names to a combo box, full or abbreviated, rotated so that the list
 * starts at the locale's first day of the week. The offset comes once from ResourceTranslator at
 * construction, and DayPicker uses it to map list positions back to fixed day indexes.
 */
package vrts.common.utilities;

import vrts.shared.LocalizedConstants;
import vrts.shared.utilities.ResourceTranslator;

/**
 * This is the model for day picker.
 * <br><br>
 * This model includes 7 names of days of the week, starting at the
 * locale's first day of the week.
 * <br><br>
 */
public class DayPickerModel 
    extends AbstractSimpleComboBoxModel
    implements LocalizedConstants {
    
    /**
     * Array of day strings for the days of the week.
     */
    private String[] days = DAY_STRINGS;
    
    /**
     * Index of the first day of the week.
     */
    private int firstDayIndex;
    
    /**
     * Constructor
     */
    public DayPickerModel( boolean useAbbreviatedDays) {
	if ( useAbbreviatedDays) {
	    days = SHORT_DAY_STRINGS;
	} else {
	    days = DAY_STRINGS;
	}
	// Subtracting one turns the 1-based value into a zero-based offset into days.
	firstDayIndex = ResourceTranslator.getFirstDayOfWeek() - 1;
    }
    
    
    /**
     * Returns the first day index.
     * @return
     */
    int getFirstDayIndex() {
	return firstDayIndex;
    }
    
    /**
     * Evaluates the size of the data in the model
     * and returns it.
     *
     *@return	size of the data in the model.
     */
    public int getSize () {
	// Fixed at seven entries, whatever array was chosen.
	return 7;
    }
    /**
     * Evaluates the data at the specified index 
     * and returns it.
     *
     *@return the value at index
     */
    public Object getElementAt (int index) {
	// Rotates by the offset; for example, with offset 1, list index 0 shows days[1] and index 6
	// shows days[0].
	return days[ ( index + firstDayIndex) % 7];
    }
} // end class DayPickerModel
