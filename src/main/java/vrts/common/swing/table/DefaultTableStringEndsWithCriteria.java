/*
 * Search criterion that matches table cells ending with the text typed into a
 * DefaultTableStringSearchEditor. It reports a fixed identifier and a localized display name.
 * getComparator reads the editor's current text and match-case setting to build an ends-with
 * comparator for one model column.
 */
package vrts.common.swing.table;

import vrts.common.swing.JVTable;
import vrts.common.swing.LocalizedConstants;
import vrts.common.swing.SearchEditor;

/**
 * Criteria to test if t.getText() ends with another string.
 */
public class DefaultTableStringEndsWithCriteria extends AbstractTableStringSearchCriteria {
    private static final long serialVersionUID = -5447346505933551057L;

    /**
     * The unique id for this criteria
     */
    public static final String CRITERIA_ID = "STRING ENDS WITH";
    
    
    /**
     * Constructor
     * @param searchEditor the search editor 
     */
    public DefaultTableStringEndsWithCriteria(SearchEditor searchEditor) {
        super(searchEditor);
    }
    
    
    /**
     * @see vrts.common.swing.table.TableSearchCriteria#getCriteriaIdentifier(vrts.common.swing.JVTable,int)
     */
    public String getCriteriaIdentifier(JVTable table, int columnModelIndex) {
        // The same key is returned for every table and column, so it identifies the test itself
        // rather than any column.
        return CRITERIA_ID;
    }

    /**
     * @see vrts.common.swing.table.TableSearchCriteria#getCriteriaName(vrts.common.swing.JVTable,int)
     */
    public String getCriteriaName(JVTable table, int columnModelIndex) {
        return LocalizedConstants.ST_ends_with;
    }

    /**
     * @see vrts.common.swing.table.TableSearchCriteria#getComparator(vrts.common.swing.JVTable,int)
     */
    public TableSearchComparator getComparator(JVTable table, int columnModelIndex) {
        // The cast needs the editor given to the constructor to be a
        // DefaultTableStringSearchEditor; any other editor type throws ClassCastException here. If
        // the editor's component was never built, the comparator gets null text and match case
        // false.
        DefaultTableStringSearchEditor searchEditor = (DefaultTableStringSearchEditor)getSearchEditor();
        return new DefaultTableStringEndsWithComparator(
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
