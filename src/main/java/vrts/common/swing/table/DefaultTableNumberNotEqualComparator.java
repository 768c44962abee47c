/*
 * Numeric comparator that negates the inherited valueEquals. It therefore accepts exactly the
 * cells that an equality test against the target number would reject.
 */
package vrts.common.swing.table;

public class DefaultTableNumberNotEqualComparator extends AbstractTableNumberSearchComparator {

    private static final long serialVersionUID = -4944591601644890726L;

    public DefaultTableNumberNotEqualComparator(
	    TableSearchCriteria argTableSearchCriteria,
	    int argTableColumnModelIndex, Number argNumberToMatch) {
	
	super(argTableSearchCriteria, argTableColumnModelIndex, argNumberToMatch);
    }

    public boolean valueMatches(Number argCellValue) {
	return !valueEquals(argCellValue);
    }
}
