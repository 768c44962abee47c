/*
 * Numeric comparator that accepts a cell when the inherited valueMoreThan test holds. That test
 * uses the target number passed in at construction.
 */
package vrts.common.swing.table;

public class DefaultTableNumberMoreThanComparator extends AbstractTableNumberSearchComparator {
    private static final long serialVersionUID = 7120868499095010819L;

    public DefaultTableNumberMoreThanComparator(
	    TableSearchCriteria argTableSearchCriteria,
	    int argTableColumnModelIndex, Number argNumberToMatch) {
	
	super(argTableSearchCriteria, argTableColumnModelIndex, argNumberToMatch);
    }

    public boolean valueMatches(Number argCellValue) {
	return valueMoreThan(argCellValue);
    }
}
