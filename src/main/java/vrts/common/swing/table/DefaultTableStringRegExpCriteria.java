package vrts.common.swing.table;

import vrts.common.swing.JVTable;
import vrts.common.swing.LocalizedConstants;
import vrts.common.swing.SearchEditor;

/**
 * Defines the criteria to base selections on a regular expression pattern build from the string.
 */
public class DefaultTableStringRegExpCriteria extends AbstractTableStringSearchCriteria {
    private static final long serialVersionUID = -6412169786238537013L;
    
    /**
     * The unique id for this criteria
     */
    public static final String CRITERIA_ID = "REGULAR EXPRESSION";

     /**
     * Constructor
     * @param searchEditor the search editor
     */
    public DefaultTableStringRegExpCriteria(SearchEditor searchEditor) {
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
        return LocalizedConstants.ST_regular_expression;
    }
    
    /**
     * @see vrts.common.swing.table.TableSearchCriteria#getComparator(vrts.common.swing.JVTable, int)
     */
    public TableSearchComparator getComparator(JVTable table, int columnModelIndex) {
        DefaultTableStringSearchEditor searchEditor = (DefaultTableStringSearchEditor)getSearchEditor();
        return new DefaultTableStringRegExpComparator(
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
