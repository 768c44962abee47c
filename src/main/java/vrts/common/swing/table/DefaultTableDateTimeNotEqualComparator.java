/*
 * A date-time comparator that accepts a cell whose value does not equal the reference. It shares
 * the equal comparator's special handling of the today keyword.
 */
package vrts.common.swing.table;

import java.util.Date;

public class DefaultTableDateTimeNotEqualComparator extends
		AbstractTableDateTimeSearchComparator {
	
	private static final long serialVersionUID = 7544543704378063768L;

	public DefaultTableDateTimeNotEqualComparator(TableSearchCriteria criteria,
			int columnModelIndex, Date dateToCompare) {
		super(criteria, columnModelIndex, dateToCompare);
	}
	public DefaultTableDateTimeNotEqualComparator(TableSearchCriteria criteria,
			int columnModelIndex, String dateToCompare) {
		super(criteria, columnModelIndex, dateToCompare);
	}

	/**
	 * The result of valueEquals is negated, so a cell matches exactly when the equal test would
	 * reject it.
	 */
	public boolean valueMatches(Object tableCellValue) {
		return !valueEquals(tableCellValue);
	}
	
	/**
	 * This applies the same rule as the equal comparator: equalValueCompare decides when the word
	 * extracted from the non-null matching value passes containsIgnoreCaseForToday, and the
	 * inherited comparison decides otherwise.
	 */
	protected int compareValues(){
		if (getValueForMatching() != null && containsIgnoreCaseForToday( extractWord( getValueForMatching()))) {
			return equalValueCompare();
		} else {
			return super.compareValues();
		}
	}

}
