/*
 * Supplies a fixed list of fourteen search criteria and hands them out by index. The first four
 * are numeric and share one number editor. The remaining ten are text based and share one string
 * editor, so a value typed for one option carries over to the others of the same kind. The table
 * and column arguments do not change the count or the entries.
 */
package vrts.common.swing.table;

import vrts.common.swing.JVTable;
import vrts.common.swing.SearchEditor;

/**
 * The DefaultTableNumberSearchCriteriaSelector class allows users to select from various 
 * criteria which begin with, endWith, contains etc.
 * 
 */
public class DefaultTableNumberSearchCriteriaSelector implements TableSearchCriteriaSelector {
    /**
     * The range 0 to 1.0E15 replaces the -1E15 to 1E15 limits that the editor sets while building
     * its component. This narrows the field's minimum to zero.
     */
    private SearchEditor sharedEditor = new DefaultTableNumberSearchEditor(0, 1.0E15);
    private SearchEditor textSharedEditor = new DefaultTableStringSearchEditor();
    
    /**
     * Array order is the index order callers see. Reordering these entries changes which criterion
     * each index returns.
     */
    private TableSearchCriteria[] criteria = new TableSearchCriteria[] {
	    new DefaultTableNumberEqualCriteria(sharedEditor),
	    new DefaultTableNumberNotEqualCriteria(sharedEditor),
	    new DefaultTableNumberLessThanCriteria(sharedEditor),
	    new DefaultTableNumberMoreThanCriteria(sharedEditor),
	    new DefaultTableStringStartsWithCriteria(textSharedEditor),
	    new DefaultTableStringContainsCriteria(textSharedEditor),
	    new DefaultTableStringEmptyCriteria(textSharedEditor),
	    new DefaultTableStringEndsWithCriteria(textSharedEditor),
	    new DefaultTableStringRegExpCriteria(textSharedEditor),
	    new DefaultTableStringNotStartsWithCriteria(textSharedEditor),
	    new DefaultTableStringNotContainsCriteria(textSharedEditor),
	    new DefaultTableObjectNotMoreThanCriteria(textSharedEditor),
	    new DefaultTableObjectNotLessThanCriteria(textSharedEditor),
	    new DefaultTableStringNotEmptyCriteria(textSharedEditor)
    };
    
    public DefaultTableNumberSearchCriteriaSelector() {
    }

    public int getCriteriaCount(JVTable argTable, int argColumnIndex) {
	return criteria.length;
    }

    /**
     * argIndex must lie between 0 and getCriteriaCount minus one; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    public TableSearchCriteria getCriteria(int argIndex, JVTable argTable, int argColumnIndex) {
	return criteria[argIndex];
    }

}
