/*
 * Text-based comparator that accepts a cell when the inherited notLessThan test holds. The
 * comparison object is prepared from the column class after the superclass has stored the search
 * text and case setting.
 */
package vrts.common.swing.table;

public class DefaultTableObjectNotLessThanComparator extends AbstractTableStringSearchComparator {
    private static final long serialVersionUID = 8111733648586203561L;

    public DefaultTableObjectNotLessThanComparator(
	    TableSearchCriteria argTableSearchCriteria,
	    int argTableColumnModelIndex, String argTextToMatch,
	    boolean argMatchCased, Class<?> columnClass) {
	
	super(argTableSearchCriteria, argTableColumnModelIndex, argTextToMatch, argMatchCased);
	createObjectToCompare(columnClass);
    }

    public boolean textMatches(Object obj, String argCellText) {
	return notLessThan(obj, argCellText);
    }
}
