package vrts.common.swing.table;

/**
 * Test to see if a string does not contain another string.
 */
public class DefaultTableStringNotContainsComparator extends AbstractTableStringSearchComparator {
    private static final long serialVersionUID = 7599510509585475116L;
    
    /**
     * Constructor
     */
    public DefaultTableStringNotContainsComparator(TableSearchCriteria criteria, int modelColumnIndex,
        String text, boolean matchCase) {
        super(criteria, modelColumnIndex, text, matchCase);
    }
    
    /**
     * @see vrts.common.swing.table.AbstractTableStringSearchComparator#textMatches(java.lang.Object, java.lang.String)
     */
    public boolean textMatches(Object object, String tableText) {
        return (! textContains(tableText));
    }
}
