/*
 * Text-based comparator that accepts a cell when the inherited notMoreThan test holds. The
 * comparison object is prepared from the column class after the superclass has stored the search
 * text and case setting.
 */
package vrts.common.swing.table;

public class DefaultTableObjectNotMoreThanComparator extends AbstractTableStringSearchComparator {
    private static final long serialVersionUID = -4607054783891042965L;

    public DefaultTableObjectNotMoreThanComparator(
	    TableSearchCriteria argTableSearchCriteria,
	    int argTableColumnModelIndex, String argTextToMatch,
	    boolean argMatchCased, Class<?> columnClass) {
	
	super(argTableSearchCriteria, argTableColumnModelIndex, argTextToMatch, argMatchCased);
	createObjectToCompare(columnClass);
    }

    public boolean textMatches(Object obj, String argCellText) {
	return notMoreThan(obj, argCellText);
    }
}
