/*
 * Supplies the fixed list of fourteen criteria offered for a date-time column: four date-time
 * comparisons, then string and object criteria. The date-time criteria share one date-time editor,
 * and the rest share one string editor, so criteria of the same kind read the same editor input.
 * The table and column arguments do not affect the list.
 */
package vrts.common.swing.table;

import vrts.common.swing.JVTable;
import vrts.common.swing.SearchEditor;

public class DefaultTableDateTimeSearchCriteriaSelector implements
		TableSearchCriteriaSelector {

	/**
	 * These editors must exist before the criteria array is built, and Java runs field
	 * initializers in textual order, so they do.
	 */
	private SearchEditor sharedEditor = new DefaultTableDateTimeSearchEditor();
	private SearchEditor textSharedEditor = new DefaultTableStringSearchEditor();

	/**
	 * The array order is the order in which getCriteria hands out criteria by index, with the
	 * date-time equal criterion at index 0.
	 */
	private TableSearchCriteria[] criteria = new TableSearchCriteria[] {
			new DefaultTableDateTimeEqualCriteria(sharedEditor),
			new DefaultTableDateTimeNotEqualCriteria(sharedEditor),
			new DefaultTableDateTimeBeforeCriteria(sharedEditor),
			new DefaultTableDateTimeAfterCriteria(sharedEditor),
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

	public int getCriteriaCount(JVTable table, int column) {
		return this.criteria.length;
	}

	public TableSearchCriteria getCriteria(int i, JVTable table, int column) {
		// i must lie between 0 and getCriteriaCount minus one; any other value throws
		// ArrayIndexOutOfBoundsException.
		return this.criteria[i];
	}
}
