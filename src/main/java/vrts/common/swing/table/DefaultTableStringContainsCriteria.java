/*
 * Defines the "contains" search option for text columns. It reports a fixed identifier and a
 * localized label. Its comparator is built from the search text and match-case flag of the shared
 * DefaultTableStringSearchEditor.
 */
package vrts.common.swing.table;

import vrts.common.swing.JVTable;
import vrts.common.swing.LocalizedConstants;
import vrts.common.swing.SearchEditor;

/**
 * DefaultTableStringContainsCriteria
 * 
 */
public class DefaultTableStringContainsCriteria extends AbstractTableStringSearchCriteria {
    private static final long serialVersionUID = 3878003600024847703L;

    public DefaultTableStringContainsCriteria(SearchEditor argSearchEditor) {
	super(argSearchEditor);
    }

    public static final String CRITERIA_ID = "STRING CONTAINS TO";

    public String getCriteriaIdentifier(JVTable argTable, int argColumnIndex) {
	return CRITERIA_ID;
    }

    public String getCriteriaName(JVTable argTable, int argColumnIndex) {
	return LocalizedConstants.ST_contains;
    }

    public TableSearchComparator getComparator(JVTable argTable, int argColumnIndex) {
	DefaultTableStringSearchEditor editor = (DefaultTableStringSearchEditor) getSearchEditor();
	// The text and case flag are read once, here. A comparator that has already been built keeps
	// them even if the editor changes later.
	return new DefaultTableStringContainsComparator(this, argColumnIndex, editor.getTextValue(),
		editor.isMatchCase());
    }

    /**
     * The form that takes a criteria parameter returns null, so only the two-argument form yields
     * a comparator.
     */
    public TableSearchComparator getComparator(JVTable argTable, int argColumnIndex, String argCriteriaParameter) {
	return null;
    }
}
