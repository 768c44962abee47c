/*
 * Search criterion that matches table cells beginning with the text typed into a
 * DefaultTableStringSearchEditor. getCriteriaIdentifier and getCriteriaName give a fixed key and a
 * localized label. getComparator takes the editor's text and match-case flag at call time into a
 * starts-with comparator for the chosen model column.
 */
package vrts.common.swing.table;

import vrts.common.swing.JVTable;
import vrts.common.swing.LocalizedConstants;
import vrts.common.swing.SearchEditor;

/**
 * Defines the criteria that the string starts with another string.
 */
public class DefaultTableStringStartsWithCriteria extends AbstractTableStringSearchCriteria {
    private static final long serialVersionUID = -3898369304471501296L;
    
    /**
     * The unique id for this criteria
     */
    public static final String CRITERIA_ID = "STRING STARTS WITH";
    
    /**
     * Constructor
     * @param searchEditor the search editor 
     */
    public DefaultTableStringStartsWithCriteria(SearchEditor searchEditor) {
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
        return LocalizedConstants.ST_starts_with;
    }
    
    
    /**
     * @see vrts.common.swing.table.TableSearchCriteria#getComparator(vrts.common.swing.JVTable, int)
     */
    public TableSearchComparator getComparator(JVTable table, int columnModelIndex) {
        // This requires the constructor's editor to be a DefaultTableStringSearchEditor, else it
        // throws ClassCastException. If that editor's component was never created, the comparator
        // gets null text and match case false.
        DefaultTableStringSearchEditor searchEditor = (DefaultTableStringSearchEditor)getSearchEditor();
        return new DefaultTableStringStartsWithComparator(
            this, columnModelIndex, searchEditor.getTextValue(), searchEditor.isMatchCase()); 
    }

   /**
     * @see vrts.common.swing.table.TableSearchCriteria#getComparator(vrts.common.swing.JVTable, int, java.lang.String)
     */
    public TableSearchComparator getComparator(JVTable table, int columnModelIndex, String criteriaIdentifier) {
        // Returns null for every identifier, so callers must not rely on this overload for a
        // comparator.
        return null;
    }

}
