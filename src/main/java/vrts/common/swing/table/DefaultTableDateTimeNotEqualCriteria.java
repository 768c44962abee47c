/*
 * The "not equal to" criterion for date-time columns. It returns a fixed identifier and a
 * localized name, and it produces not-equal comparators from the editor passed in. That editor is
 * cast to DefaultTableDateTimeSearchEditor in getComparator.
 */
package vrts.common.swing.table;

import vrts.common.swing.JVTable;
import vrts.common.swing.LocalizedConstants;
import vrts.common.swing.SearchEditor;

public class DefaultTableDateTimeNotEqualCriteria extends
		AbstractTableDateTimeSearchCriteria {

	private static final long serialVersionUID = -3654804513047583891L;
	public static final String CRITERIA_ID = "DATE TIME NOT EQUAL TO";

	public DefaultTableDateTimeNotEqualCriteria(SearchEditor editor) {
		super(editor);
	}

	public String getCriteriaIdentifier(JVTable table, int columnModelIndex) {
		return CRITERIA_ID;
	}

	public String getCriteriaName(JVTable table, int columnModelIndex) {
		return LocalizedConstants.ST_not_equal_to;
	}
	
	public TableSearchComparator getComparator(JVTable table, int columnModelIndex) {
		DefaultTableDateTimeSearchEditor dtEditor=(DefaultTableDateTimeSearchEditor)getSearchEditor();
		// The spinner's Date is passed on when the spinner is enabled. Otherwise the today/now
		// text is passed on, formed from the combo label, the sign and the count.
		if(dtEditor.isDateTimeSpinnerEnabled()){
			return new DefaultTableDateTimeNotEqualComparator(this, columnModelIndex,
					dtEditor.getValue());
		}else
			return new DefaultTableDateTimeNotEqualComparator(this, columnModelIndex,
					dtEditor.getDateInTodayOrNowFormat());		
	}
	
	/**
	 * The comparator is rebuilt from the saved string and ignores the editor.
	 */
	public TableSearchComparator getComparator(JVTable table, int columnModelIndex, String savedSearchValue) {
        return new DefaultTableDateTimeNotEqualComparator(this, columnModelIndex,
				savedSearchValue);
    }

}
