package vrts.common.swing.table;

import vrts.common.swing.JVTable;
import vrts.common.swing.LocalizedConstants;
import vrts.common.swing.SearchEditor;

/**
 * Defines the criteria that the string is not equal to another string.
 */
public class DefaultTableStringNotEqualCriteria extends AbstractTableStringSearchCriteria {
    private static final long serialVersionUID = -938482613208571241L;
    
    /**
     * The unique id for this criteria
     */
    public static final String CRITERIA_ID = "STRING NOT EQUAL TO";

    /**
     * Constructor
     * @param searchEditor the search editor 
     */
    public DefaultTableStringNotEqualCriteria(SearchEditor searchEditor) {
        super(searchEditor);
    }
    
    
     /**
     * @see vrts.common.swing.table.TableSearchCriteria#getCriteriaIdentifier(vrts.common.swing.JVTable, int)
     */
    public String getCriteriaIdentifier(JVTable table, int columnModelIndex) {
        return CRITERIA_ID;
    }

    /**
     * @see vrts.common.swing.table.TableSearchCriteria#getCriteriaName(vrts.common.swing.JVTable, int)
     */
    public String getCriteriaName(JVTable table, int columnModelIndex) {
        return LocalizedConstants.ST_not_equal_to;
    }

    /**
     * @see vrts.common.swing.table.TableSearchCriteria#getComparator(vrts.common.swing.JVTable, int)
     */
    public TableSearchComparator getComparator(JVTable table, int columnModelIndex) {
        DefaultTableStringSearchEditor searchEditor = (DefaultTableStringSearchEditor)getSearchEditor();
        return new DefaultTableStringNotEqualComparator(
            this, columnModelIndex, searchEditor.getTextValue(), searchEditor.isMatchCase()); 
    }

    /**
     * @see vrts.common.swing.table.TableSearchCriteria#getComparator(vrts.common.swing.JVTable, int, java.lang.String)
     */
    public TableSearchComparator getComparator(
        JVTable table, int columnModelIndex, String criteriaIdentifier) {
        return null;
    }

}
