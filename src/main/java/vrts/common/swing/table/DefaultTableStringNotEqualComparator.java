package vrts.common.swing.table;

/**
 * Tests to see if a strings text is not equal to another string.
 */
public class DefaultTableStringNotEqualComparator extends AbstractTableStringSearchComparator {
    private static final long serialVersionUID = 2720047228930197362L;
    
    /**
     * Constructor
     */
    public DefaultTableStringNotEqualComparator(TableSearchCriteria criteria, int modelColumnIndex,
        String text, boolean matchCase) {
        super(criteria, modelColumnIndex, text, matchCase);
    }
    
    /**
     * @see vrts.common.swing.table.AbstractTableStringSearchComparator#textMatches(java.lang.Object, java.lang.String)
     */
    public boolean textMatches(Object object, String tableText) {
        return (! textEquals(tableText));
    }
}
