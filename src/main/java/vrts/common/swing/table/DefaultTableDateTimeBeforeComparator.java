/*
 * A date-time comparator that accepts a cell whose value lies before the reference date, using the
 * inherited valueBefore test. The reference is given either as a Date or as a string.
 */
package vrts.common.swing.table;

import java.util.Date;

public class DefaultTableDateTimeBeforeComparator extends
		AbstractTableDateTimeSearchComparator {
	
	private static final long serialVersionUID = 6249555046732602035L;

	public DefaultTableDateTimeBeforeComparator(TableSearchCriteria criteria,
			int columnModelIndex, Date dateToCompare) {
		super(criteria, columnModelIndex, dateToCompare);
	}
	
	public DefaultTableDateTimeBeforeComparator(TableSearchCriteria criteria,
			int columnModelIndex, String dateToCompare) {
		super(criteria, columnModelIndex, dateToCompare);
	}

	public boolean valueMatches(Object tableCellValue) {
		return valueBefore(tableCellValue);
	}
}
