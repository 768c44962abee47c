/*
 * Comparator that accepts a table cell whose text does not start with the search text, by negating
 * the inherited textStartsWith test.
 */
package vrts.common.swing.table;

/**
 * Tests if a string does not start with another string.
 */
public class DefaultTableStringNotStartsWithComparator extends AbstractTableStringSearchComparator {
    private static final long serialVersionUID = -8248327842289042362L;
    
    /**
     * Constructor
     */
    public DefaultTableStringNotStartsWithComparator(TableSearchCriteria criteria, int modelColumnIndex,
        String text, boolean matchCase) {
        super(criteria, modelColumnIndex, text, matchCase);
    }
    
    
    /**
     * @see vrts.common.swing.table.AbstractTableStringSearchComparator#textMatches(java.lang.Object, java.lang.String)
     */
    public boolean textMatches(Object object, String tableText) {
        // Whatever textStartsWith decides, including how it treats case, is inverted here, so a
        // cell matches exactly when the starts-with test fails.
        return (! textStartsWith(tableText));
    }
}
