/*
 * The "before" criterion for date-time columns. It returns a fixed identifier and a localized
 * label, and it creates before-comparators from the date-time editor it was constructed with.
 * getComparator casts that editor to DefaultTableDateTimeSearchEditor.
 */
package vrts.common.swing.table;

import vrts.common.swing.JVTable;
import vrts.common.swing.LocalizedConstants;
import vrts.common.swing.SearchEditor;

public class DefaultTableDateTimeBeforeCriteria extends
		AbstractTableDateTimeSearchCriteria {
	
	private static final long serialVersionUID = -1814687283108187984L;
	public static final String CRITERIA_ID = "DATE TIME BEFORE";

	public DefaultTableDateTimeBeforeCriteria(SearchEditor editor) {
		super(editor);
	}

	public String getCriteriaIdentifier(JVTable table, int columnModelIndex) {
		return CRITERIA_ID;
	}

	public String getCriteriaName(JVTable table, int columnModelIndex) {
		return LocalizedConstants.ST_before;
	}

	public TableSearchComparator getComparator(JVTable table, int columnModelIndex) {
		DefaultTableDateTimeSearchEditor dtEditor = (DefaultTableDateTimeSearchEditor) getSearchEditor();
		// The comparator receives the spinner's Date while the spinner is enabled. When it is
		// disabled, it receives the today/now text built from the combo label, the +/- sign and
		// the count.
		if(dtEditor.isDateTimeSpinnerEnabled()){
			return new DefaultTableDateTimeBeforeComparator(this, columnModelIndex,
					dtEditor.getValue());
		}else
			return new DefaultTableDateTimeBeforeComparator(this, columnModelIndex,
					dtEditor.getDateInTodayOrNowFormat());		
	}
	
	/**
	 * The comparator is restored from a saved string, so the editor's current state plays no part.
	 */
	public TableSearchComparator getComparator(JVTable table, int columnModelIndex, String savedSearchValue) {
        return new DefaultTableDateTimeBeforeComparator(this, columnModelIndex,
				savedSearchValue);
    }

}
