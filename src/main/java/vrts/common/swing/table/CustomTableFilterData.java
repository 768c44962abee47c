package vrts.common.swing.table;

import java.io.Serializable;

/**
 * A filter saved by the user under a name: the search options of the filter and
 * a description. Filters are told apart by their names (equals, hashCode), and
 * a list shows them by name. Serialized into the user's preferences and into
 * exported filter files.
 */
public class CustomTableFilterData implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String filterName;
	private String filterDescription;
	private TableSearchOptions filter;

	public CustomTableFilterData(String filterName, String filterDescription, TableSearchOptions filter)
	{
		this.filterName = filterName;
		this.filterDescription = (filterDescription == null) ? "" : filterDescription;
		this.filter = filter;
	}

	public String getFilterName()
	{
		return filterName;
	}

	public void setFilterName(String filterName)
	{
		this.filterName = filterName;
	}

	public String getFilterDescription()
	{
		return filterDescription;
	}

	public TableSearchOptions getFilter()
	{
		return filter;
	}

	public boolean equals(Object o)
	{
		return (o instanceof CustomTableFilterData)
			&& String.valueOf(filterName).equals(String.valueOf(((CustomTableFilterData) o).filterName));
	}

	public int hashCode()
	{
		return String.valueOf(filterName).hashCode();
	}

	public String toString()
	{
		return filterName;
	}
}
