/*
 * Text-based comparator that accepts a cell when the inherited moreThan test holds. The comparison
 * object is prepared from the column class after the superclass stores the search text and case
 * setting.
 */
package vrts.common.swing.table;

public class DefaultTableObjectMoreThanComparator extends AbstractTableStringSearchComparator {
    private static final long serialVersionUID = -9074086329092308650L;

    public DefaultTableObjectMoreThanComparator(
	    TableSearchCriteria argTableSearchCriteria,
	    int argTableColumnModelIndex, String argTextToMatch,
	    boolean argMatchCased, Class<?> cl) {
	
	super(argTableSearchCriteria, argTableColumnModelIndex, argTextToMatch, argMatchCased);
	createObjectToCompare(cl);
    }

    public boolean textMatches(Object obj, String argCellText) {
	return moreThan(obj, argCellText);
    }
}
