/*
 * Text comparator that accepts cells the inherited empty test judges empty. The search text stored
 * by the superclass plays no part in this test.
 */
package vrts.common.swing.table;

public class DefaultTableStringEmptyComparator extends AbstractTableStringSearchComparator {
    private static final long serialVersionUID = -1529378985196339891L;

    public DefaultTableStringEmptyComparator(
	    TableSearchCriteria argTableSearchCriteria,
	    int argTableColumnModelIndex, String argTextToMatch,
	    boolean argMatchCased) {

	super(argTableSearchCriteria, argTableColumnModelIndex,
		argTextToMatch, argMatchCased);
    }

    public boolean textMatches(Object object, String argCellText) {
	return empty(argCellText);
    }
}
