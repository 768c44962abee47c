/*
 * Comparator that accepts a table cell whose text begins with the search text, returning the
 * inherited textStartsWith result unchanged.
 */
package vrts.common.swing.table;

/**
 * Tests if a string starts with another string.
 */
public class DefaultTableStringStartsWithComparator extends AbstractTableStringSearchComparator {
    private static final long serialVersionUID = 3312587835236251113L;
    
    
    /**
     * Constructor
     */
    public DefaultTableStringStartsWithComparator(TableSearchCriteria criteria, int modelColumnIndex,
        String text, boolean matchCase) {
        super(criteria, modelColumnIndex, text, matchCase);
    }
    
    /**
     * @see vrts.common.swing.table.AbstractTableStringSearchComparator#textMatches(java.lang.Object, java.lang.String)
     */
    public boolean textMatches(Object object, String tableText) {
        // The object argument is not consulted; only the cell text goes to the inherited test.
        return textStartsWith(tableText);
    }
}
