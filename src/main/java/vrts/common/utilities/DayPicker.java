/*
 * Drop-down list of the seven weekday names in locale order, backed by DayPickerModel. The two
 * index methods convert between a list position and a fixed day index by adding or removing the
 * model's first-day offset, modulo 7.
 */
package vrts.common.utilities;

/**
 * Presents all days of the week
 */
public class DayPicker extends LightComboBox {
    
    /**
     * Constructor
     */
    public DayPicker( boolean useAbbreviatedDays) {
	super( new DayPickerModel( useAbbreviatedDays));
    }
    
    public DayPicker() {
	this( false);
    }
    
    /**
     * Returns the current day index.
     * @return
     */
    public int getSelectedDayIndex() {
	int index = getSelectedIndex();
	// For example, with a first-day offset of 1, list position 6 gives day index (6 + 1) % 7 = 0.
	index = ( index + ( (DayPickerModel) getModel()).getFirstDayIndex()) % 7;
	return index;
    }
    
    /**
     * Sets the selected day based on index.
     */
    public void setSelectedDay( int dayIndex) {
	dayIndex -= ( (DayPickerModel) getModel()).getFirstDayIndex();
	// With an offset of 1, day index 0 becomes -1 here and wraps to list position 6.
	if ( dayIndex < 0) {
	    dayIndex += 7;
	}
	super.setSelectedIndex( dayIndex);
    }
}
