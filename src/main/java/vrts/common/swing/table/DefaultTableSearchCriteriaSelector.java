/*
 * Supplies fourteen text-oriented search criteria for a table column. All of them share one string
 * editor, so the entered text and case setting stay in place when the user switches between
 * options. Lookup is a plain index into a fixed array. The table and column arguments affect
 * neither the count nor the entry returned.
 */
package vrts.common.swing.table;

import vrts.common.swing.JVTable;
import vrts.common.swing.SearchEditor;

/**
 * The DefaultTableSearchCriteriaSelector class allows users to select from various 
 * criteria which begin with, endWith, contains etc.
 * 
 */
public class DefaultTableSearchCriteriaSelector implements TableSearchCriteriaSelector {
    private SearchEditor sharedEditor = new DefaultTableStringSearchEditor();
    
    /**
     * Array order is the index order callers see. Reordering these entries changes which criterion
     * each index returns.
     */
    private TableSearchCriteria[] criteria = new TableSearchCriteria[] {
	    new DefaultTableStringStartsWithCriteria(sharedEditor),
	    new DefaultTableStringEqualCriteria(sharedEditor),	    
	    new DefaultTableStringContainsCriteria(sharedEditor),
	    new DefaultTableObjectMoreThanCriteria(sharedEditor),
	    new DefaultTableObjectLessThanCriteria(sharedEditor),
	    new DefaultTableStringEmptyCriteria(sharedEditor),
	    new DefaultTableStringEndsWithCriteria(sharedEditor),
	    new DefaultTableStringRegExpCriteria(sharedEditor),
	    new DefaultTableStringNotStartsWithCriteria(sharedEditor),
	    new DefaultTableStringNotEqualCriteria(sharedEditor),
	    new DefaultTableStringNotContainsCriteria(sharedEditor),
	    new DefaultTableObjectNotMoreThanCriteria(sharedEditor),
	    new DefaultTableObjectNotLessThanCriteria(sharedEditor),
	    new DefaultTableStringNotEmptyCriteria(sharedEditor)
    };
    
    public DefaultTableSearchCriteriaSelector() {
    }

    public int getCriteriaCount(JVTable argTable, int argColumnIndex) {
	return criteria.length;
    }

    /**
     * argIndex must lie between 0 and 13; any other value throws ArrayIndexOutOfBoundsException.
     */
    public TableSearchCriteria getCriteria(int argIndex, JVTable argTable, int argColumnIndex) {
	return criteria[argIndex];
    }

}
