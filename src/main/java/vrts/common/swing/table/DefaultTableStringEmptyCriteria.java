/*
 * Defines the "empty" search option for text columns. It reports a fixed identifier and a
 * localized label. Its comparator checks cell text for emptiness.
 */
package vrts.common.swing.table;

import vrts.common.swing.JVTable;
import vrts.common.swing.LocalizedConstants;
import vrts.common.swing.SearchEditor;

public class DefaultTableStringEmptyCriteria extends AbstractTableStringSearchCriteria {
    private static final long serialVersionUID = 7399011745588316566L;

    public DefaultTableStringEmptyCriteria(SearchEditor argSearchEditor) {
	super(argSearchEditor);
    }

    public static final String CRITERIA_ID = "EMPTY";

    public String getCriteriaIdentifier(JVTable argTable, int argColumnIndex) {
	return CRITERIA_ID;
    }

    public String getCriteriaName(JVTable argTable, int argColumnIndex) {
	return LocalizedConstants.ST_empty;
    }

    public TableSearchComparator getComparator(JVTable argTable, int argColumnIndex) {
	DefaultTableStringSearchEditor editor = (DefaultTableStringSearchEditor) getSearchEditor();
	// The editor's text and case flag are still passed in to satisfy the comparator's constructor,
	// even though the emptiness test does not use the text.
	return new DefaultTableStringEmptyComparator(this, argColumnIndex, editor.getTextValue(), editor
		.isMatchCase());
    }

    /**
     * The form that takes a criteria parameter returns null, so only the two-argument form yields
     * a comparator.
     */
    public TableSearchComparator getComparator(JVTable argTable, int argColumnIndex, String argCriteriaParameter) {
	return null;
    }
}
