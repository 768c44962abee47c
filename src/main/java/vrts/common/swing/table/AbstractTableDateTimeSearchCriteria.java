/*
 * Holds the search editor for date and time columns, normally one shared by the caller. It creates
 * a default date-time editor on first request when none was given, or when the transient field is
 * empty after deserialization.
 */
package vrts.common.swing.table;

import vrts.common.swing.JVTable;
import vrts.common.swing.SearchEditor;

public abstract class AbstractTableDateTimeSearchCriteria implements TableSearchCriteria
{
	protected static final long serialVersionUID = 2909278579755672866L;
	
	private transient SearchEditor searchEditor;

	public AbstractTableDateTimeSearchCriteria(SearchEditor sharedEditor)
	{
		searchEditor = sharedEditor;
	}

	public SearchEditor getSearchEditor(JVTable table, int column)
	{
		if (searchEditor == null)
		{
			 searchEditor = new DefaultTableDateTimeSearchEditor();
		}
		return searchEditor;
	}

	SearchEditor getSearchEditor()
	{
		return searchEditor;
	}

}
