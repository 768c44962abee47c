/*
 * A date-time comparator that accepts a cell whose value equals the reference, using valueEquals.
 * It also overrides compareValues for matching values that name the today keyword.
 */
package vrts.common.swing.table;

import java.util.Date;

public class DefaultTableDateTimeEqualComparator extends
		AbstractTableDateTimeSearchComparator {
	
	private static final long serialVersionUID = -8126716008994081132L;

	public DefaultTableDateTimeEqualComparator(TableSearchCriteria criteria,
			int columnModelIndex, Date dateToCompare) {
		super(criteria, columnModelIndex, dateToCompare);
	}
	
	public DefaultTableDateTimeEqualComparator(TableSearchCriteria criteria,
			int columnModelIndex, String dateToCompare) {
		super(criteria, columnModelIndex, dateToCompare);
	}

	public boolean valueMatches(Object tableCellValue) {
		return valueEquals(tableCellValue);
	}
	/**
	 * The null check keeps extractWord from receiving null. When the extracted word passes
	 * containsIgnoreCaseForToday, equalValueCompare decides the result; otherwise the inherited
	 * comparison is used.
	 */
	protected int compareValues(){
		if (getValueForMatching() != null && containsIgnoreCaseForToday( extractWord( getValueForMatching()))) {
			return equalValueCompare();
		} else {
			return super.compareValues();
		}
	}
}
