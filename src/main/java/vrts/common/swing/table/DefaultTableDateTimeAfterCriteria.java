/*
 * The "after" criterion for date-time columns. It reports a fixed identifier and a localized name,
 * and it builds after-comparators from the editor it was given. That editor must be a
 * DefaultTableDateTimeSearchEditor, because getComparator casts it.
 */
package vrts.common.swing.table;

import vrts.common.swing.JVTable;
import vrts.common.swing.LocalizedConstants;
import vrts.common.swing.SearchEditor;

public class DefaultTableDateTimeAfterCriteria extends
		AbstractTableDateTimeSearchCriteria {
	
	private static final long serialVersionUID = 7591610503028530300L;
	public static final String CRITERIA_ID ="DATE TIME AFTER";

	public DefaultTableDateTimeAfterCriteria(SearchEditor editor) {
		super(editor);
	}

	public String getCriteriaIdentifier(JVTable table, int columnModelIndex) {
		return CRITERIA_ID;
	}

	public String getCriteriaName(JVTable table, int columnModelIndex) {
		return LocalizedConstants.ST_after;
	}
	
	public TableSearchComparator getComparator(JVTable table, int columnModelIndex) {
		DefaultTableDateTimeSearchEditor dtEditor=(DefaultTableDateTimeSearchEditor)getSearchEditor();
		// An enabled date spinner means its Date is used. Otherwise the today/now option is
		// active, and the comparator gets that option's text: the combo label, the sign and the
		// count joined, for example the Now label followed by "+5".
		if(dtEditor.isDateTimeSpinnerEnabled()){
			return new DefaultTableDateTimeAfterComparator(this, columnModelIndex,
					dtEditor.getValue());
		}else
			return new DefaultTableDateTimeAfterComparator(this, columnModelIndex,
					dtEditor.getDateInTodayOrNowFormat());				
	}
	
	/**
	 * Saved searches rebuild the comparator straight from the stored string, without reading the
	 * editor.
	 */
	public TableSearchComparator getComparator(JVTable table, int columnModelIndex, String savedSearchValue) {
        return new DefaultTableDateTimeAfterComparator(this, columnModelIndex,
				savedSearchValue);
    }
}
