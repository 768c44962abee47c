package vrts.common.swing.table;

/**
 * Checks if a strings text is equal to another string.
 */
public class DefaultTableStringEqualComparator extends AbstractTableStringSearchComparator {
    private static final long serialVersionUID = 8904488452255136558L;
    
    
    /**
     * Constructor
     */
    public DefaultTableStringEqualComparator(TableSearchCriteria criteria, int modelColumnIndex,
        String text, boolean matchCase) {
        super(criteria, modelColumnIndex, text, matchCase);
    }
    
    /**
     * @see vrts.common.swing.table.AbstractTableStringSearchComparator#textMatches(java.lang.Object, java.lang.String)
     */
    public boolean textMatches(Object object, String tableText) {
        return textEquals(tableText);
    }
}
