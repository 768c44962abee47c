/*
 * The "equal to" criterion for date-time columns. It supplies a fixed identifier and a localized
 * name, and it builds equal-comparators from its date-time editor, which must be a
 * DefaultTableDateTimeSearchEditor for the cast to succeed.
 */
package vrts.common.swing.table;

import vrts.common.swing.JVTable;
import vrts.common.swing.LocalizedConstants;
import vrts.common.swing.SearchEditor;

public class DefaultTableDateTimeEqualCriteria extends
		AbstractTableDateTimeSearchCriteria {

	private static final long serialVersionUID = -6005401425192756758L;
	public static final String CRITERIA_ID = "DATE TIME EQUAL TO";

	public DefaultTableDateTimeEqualCriteria(SearchEditor editor) {
		super(editor);
	}

	public String getCriteriaIdentifier(JVTable table, int columnModelIndex) {
		return CRITERIA_ID;
	}

	public String getCriteriaName(JVTable table, int columnModelIndex) {
		return LocalizedConstants.ST_equal_to;
	}
	public TableSearchComparator getComparator(JVTable table, int columnModelIndex) {
		DefaultTableDateTimeSearchEditor dtEditor=(DefaultTableDateTimeSearchEditor)getSearchEditor();
		// While the spinner is enabled, the comparison uses its Date. With the today/now option
		// chosen, it uses the joined text of the combo label, the sign and the number.
		if(dtEditor.isDateTimeSpinnerEnabled()){
			return new DefaultTableDateTimeEqualComparator(this, columnModelIndex,
					dtEditor.getValue());
		}else
			return new DefaultTableDateTimeEqualComparator(this, columnModelIndex,
					dtEditor.getDateInTodayOrNowFormat());		
	}
	
	/**
	 * When restoring a saved search, the comparator is built only from the stored string.
	 */
	public TableSearchComparator getComparator(JVTable table, int columnModelIndex, String savedSearchValue) {
        return new DefaultTableDateTimeEqualComparator(this, columnModelIndex,
				savedSearchValue);
    }
}
