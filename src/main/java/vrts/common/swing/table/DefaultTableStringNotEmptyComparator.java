/*
 * Comparator that accepts a table cell whose text is not empty, using the inherited empty test on
 * the cell text.
 */
package vrts.common.swing.table;

/**
 * Tests if a string is not empty.
 */
public class DefaultTableStringNotEmptyComparator extends AbstractTableStringSearchComparator {
    private static final long serialVersionUID = 3708904056976122759L;
    
    /**
     * Constructor
     */
    public DefaultTableStringNotEmptyComparator(TableSearchCriteria criteria, int modelColumnIndex,
        String text, boolean matchCase) {
        super(criteria, modelColumnIndex, text, matchCase);
    }
    
    
    /**
     * @see vrts.common.swing.table.AbstractTableStringSearchComparator#textMatches(java.lang.Object, java.lang.String)
     */
    public boolean textMatches(Object object, String tableText) {
        // The search text and match-case flag given to the constructor play no part here; only the
        // cell text is tested.
        return (! empty(tableText));
    }
}
