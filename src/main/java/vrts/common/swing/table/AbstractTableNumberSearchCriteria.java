/*
 * Holds the search editor for numeric columns, normally a shared one. It creates a default number
 * editor on first request when none was given or the transient field is empty after
 * deserialization.
 */
package vrts.common.swing.table;

import vrts.common.swing.JVTable;
import vrts.common.swing.SearchEditor;

public abstract class AbstractTableNumberSearchCriteria implements TableSearchCriteria
{
	protected static final long serialVersionUID = -7607254046370500765L;
	
	private transient SearchEditor searchEditor;

	public AbstractTableNumberSearchCriteria(SearchEditor sharedEditor)
	{
		searchEditor = sharedEditor;
	}

	public SearchEditor getSearchEditor(JVTable table, int column)
	{
		if (searchEditor == null)
		{
			searchEditor = new DefaultTableNumberSearchEditor();
		}
		return searchEditor;
	}

	SearchEditor getSearchEditor()
	{
		return searchEditor;
	}
}
