/*
 * Defines the generic "not less than" option for text-edited columns. It reports a fixed
 * identifier and a localized label. Its comparator combines the shared string editor's text and
 * match-case flag with the class of the searched column.
 */
package vrts.common.swing.table;

import vrts.common.swing.JVTable;
import vrts.common.swing.LocalizedConstants;
import vrts.common.swing.SearchEditor;

public class DefaultTableObjectNotLessThanCriteria extends
	AbstractTableStringSearchCriteria {
    private static final long serialVersionUID = -8535126781955886041L;

    public DefaultTableObjectNotLessThanCriteria(SearchEditor argSearchEditor) {
	super(argSearchEditor);
    }

    public static final String CRITERIA_ID = "NOT LESS THAN";

    public String getCriteriaIdentifier(JVTable argTable, int argColumnIndex) {
	return CRITERIA_ID;
    }

    public String getCriteriaName(JVTable argTable, int argColumnIndex) {
	return LocalizedConstants.ST_not_less_than;
    }

    public TableSearchComparator getComparator(JVTable argTable, int argColumnIndex) {
	DefaultTableStringSearchEditor editor = (DefaultTableStringSearchEditor) getSearchEditor();
	// argColumnIndex is a model index, which the comparator's parameter name reflects. Column
	// classes are looked up by view position, so the index is converted before the lookup.
	return new DefaultTableObjectNotLessThanComparator(this, argColumnIndex, editor
		.getTextValue(), editor.isMatchCase(), 
		argTable.getColumnClass(argTable.convertColumnIndexToView(argColumnIndex)));
    }

    public TableSearchComparator getComparator(JVTable argTable, int argColumnIndex, String argCriteriaParameter) {
	return null;
    }
}
