/*
 * A date-time comparator that accepts a cell whose value falls after the reference date, using the
 * inherited valueAfter test. The reference can be given as a Date or as a string.
 */
package vrts.common.swing.table;

import java.text.ParseException;
import java.util.Date;

public class DefaultTableDateTimeAfterComparator extends AbstractTableDateTimeSearchComparator {

	private static final long serialVersionUID = -1107857835992419076L;

	public DefaultTableDateTimeAfterComparator(TableSearchCriteria criteria,
			int columnModelIndex, Date dateToCompare) {
		super(criteria, columnModelIndex, dateToCompare);
	}

	public DefaultTableDateTimeAfterComparator(TableSearchCriteria criteria,
			int columnModelIndex, String dateToCompare) {
		super(criteria, columnModelIndex, dateToCompare);
	}

	public boolean valueMatches(Object tableCellValue) {
		return valueAfter(tableCellValue);
	}
	
	/**
	 * Exposes the inherited modifyTime publicly, passing the string and flag through unchanged and
	 * letting any ParseException propagate.
	 */
	public Date updateTime(String stringToParse, boolean isDateFormat) throws ParseException{
		return modifyTime(stringToParse, isDateFormat);
	}

}
