/*
 * Text comparator that accepts a cell whose text passes the inherited textContains test. The
 * object argument is ignored, and the match-case flag is handed to the superclass.
 */
package vrts.common.swing.table;

public class DefaultTableStringContainsComparator extends
	AbstractTableStringSearchComparator {

    private static final long serialVersionUID = -1882416421348591972L;

    public DefaultTableStringContainsComparator(
	    TableSearchCriteria argTableSearchCriteria,
	    int argTableColumnModelIndex, String argTextToMatch,
	    boolean argMatchCased) {

	super(argTableSearchCriteria, argTableColumnModelIndex,
		argTextToMatch, argMatchCased);
    }

    public boolean textMatches(Object object, String argCellText) {
	return textContains(argCellText);
    }
}
