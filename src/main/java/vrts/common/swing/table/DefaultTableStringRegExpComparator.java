package vrts.common.swing.table;

/**
 * Does a regular expression comparison on the strings text and on the target object.
 */
public class DefaultTableStringRegExpComparator extends AbstractTableStringSearchComparator {
    private static final long serialVersionUID = -297433269109570562L;
    
    /**
     * Constructor
     */
    public DefaultTableStringRegExpComparator(TableSearchCriteria criteria, int modelColumnIndex,
        String text, boolean matchCase )
    {
        super(criteria, modelColumnIndex, text, matchCase, false);
        compilePattern();
    }
    
    
    /**
     * @see vrts.common.swing.table.AbstractTableStringSearchComparator#textMatches(java.lang.Object, java.lang.String)
     */
    public boolean textMatches(Object object, String tableText) {
        return textRegExp(object, tableText);
    }
}
