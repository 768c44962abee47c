package vrts.common.swing.table;

import vrts.common.swing.JVTable;
import vrts.common.swing.LocalizedConstants;
import vrts.common.swing.SearchEditor;

/**
 * Defines the criteria that the string does not start with another string.
 */
public class DefaultTableStringNotStartsWithCriteria extends AbstractTableStringSearchCriteria {
    private static final long serialVersionUID = 5599024632509526380L;
    
    /**
     * The unique id for this criteria
     */
    public static final String CRITERIA_ID = "STRING NOT STARTS WITH";
    
    
    /**
     * Constructor
     * @param searchEditor the search editor
     */
    public DefaultTableStringNotStartsWithCriteria(SearchEditor searchEditor) {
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
        return LocalizedConstants.ST_not_starts_with;
    }
    
    /**
     * @see vrts.common.swing.table.TableSearchCriteria#getComparator(vrts.common.swing.JVTable, int)
     */
    public TableSearchComparator getComparator(JVTable table, int columnModelIndex) {
        DefaultTableStringSearchEditor searchEditor = (DefaultTableStringSearchEditor)getSearchEditor();
        return new DefaultTableStringNotStartsWithComparator(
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
