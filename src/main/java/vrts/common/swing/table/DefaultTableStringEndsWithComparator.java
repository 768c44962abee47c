/*
 * Text comparator that accepts a cell whose text passes the inherited textEndsWith test. The
 * object argument is ignored, and the match-case flag is handed to the superclass.
 */
package vrts.common.swing.table;

public class DefaultTableStringEndsWithComparator extends
	AbstractTableStringSearchComparator {

    private static final long serialVersionUID = -8136746604245929629L;

    public DefaultTableStringEndsWithComparator(
	    TableSearchCriteria argTableSearchCriteria,
	    int argTableColumnModelIndex, String argTextToMatch,
	    boolean argMatchCased) {

	super(argTableSearchCriteria, argTableColumnModelIndex,
		argTextToMatch, argMatchCased);
    }

    public boolean textMatches(Object object, String argCellText) {
	return textEndsWith(argCellText);
    }
}
