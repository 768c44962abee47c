/*
 * Defines the numeric "not equal to" search option. It reports a fixed identifier and a localized
 * label, and it builds a comparator from the number held in its search editor. The editor must be
 * a DefaultTableNumberSearchEditor, because getComparator casts to that type.
 */
package vrts.common.swing.table;

import vrts.common.swing.JVTable;
import vrts.common.swing.LocalizedConstants;
import vrts.common.swing.SearchEditor;

public class DefaultTableNumberNotEqualCriteria extends
	AbstractTableNumberSearchCriteria {

    private static final long serialVersionUID = -2589591065823330491L;

    public DefaultTableNumberNotEqualCriteria(SearchEditor argSearchEditor) {
	super(argSearchEditor);
    }

    public static final String CRITERIA_ID = "NUMBER NOT EQUAL TO";

    public String getCriteriaIdentifier(JVTable argTable, int argColumnIndex) {
	return CRITERIA_ID;
    }

    public String getCriteriaName(JVTable argTable, int argColumnIndex) {
	return LocalizedConstants.ST_not_equal_to;
    }

    public TableSearchComparator getComparator(JVTable argTable,
	    int argColumnIndex) {
	DefaultTableNumberSearchEditor editor = (DefaultTableNumberSearchEditor) getSearchEditor();
	// The number is read once, here. A comparator that has already been built keeps its target
	// even if the user later edits the field.
	return new DefaultTableNumberNotEqualComparator(this, argColumnIndex,
		editor.getValue());
    }

    /**
     * The form that takes a criteria parameter returns null, so only the two-argument form yields
     * a comparator.
     */
    public TableSearchComparator getComparator(JVTable argTable, int argColumnIndex, String argCriteriaParameter) {
	return null;
    }
}
