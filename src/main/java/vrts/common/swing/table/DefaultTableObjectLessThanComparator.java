/*
 * Text-based comparator that accepts a cell when the inherited lessThan test holds. The comparison
 * object is prepared from the column class after the superclass stores the search text and case
 * setting.
 */
package vrts.common.swing.table;

public class DefaultTableObjectLessThanComparator extends AbstractTableStringSearchComparator {
    private static final long serialVersionUID = 897632572032416045L;

    public DefaultTableObjectLessThanComparator(
	    TableSearchCriteria argTableSearchCriteria,
	    int argTableColumnModelIndex, String argTextToMatch,
	    boolean argMatchCased, Class<?> columnClass) {
	
	super(argTableSearchCriteria, argTableColumnModelIndex, argTextToMatch, argMatchCased);	
	createObjectToCompare(columnClass);
    }

    public boolean textMatches(Object obj, String argCellText) {
	return lessThan(obj, argCellText);
    }
}
