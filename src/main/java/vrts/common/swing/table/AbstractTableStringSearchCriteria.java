/*
 * Holds the search editor that string search criteria share, and creates a
 * DefaultTableStringSearchEditor lazily on first request when none was supplied. The table and
 * column arguments never change which editor is returned.
 */
package vrts.common.swing.table;

import vrts.common.swing.JVTable;
import vrts.common.swing.SearchEditor;

public abstract class AbstractTableStringSearchCriteria implements TableSearchCriteria {

	private transient SearchEditor searchEditor;
	protected static final long serialVersionUID = -2467385539549748400L;

	public AbstractTableStringSearchCriteria(SearchEditor sharedEditor) {
		searchEditor = sharedEditor;
	}

	public SearchEditor getSearchEditor(JVTable table, int column) {
		if (searchEditor == null) {
			searchEditor = new DefaultTableStringSearchEditor();
		}
		return searchEditor;
	}

	SearchEditor getSearchEditor() {
		return searchEditor;
	}
}
