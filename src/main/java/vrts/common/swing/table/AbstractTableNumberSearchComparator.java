/*
 * Matches numeric cells in a table search against one Number. The cellMatches overloads read a
 * value from a plain object, a table model or a tree table model, and pass only Numbers or null to
 * the subclass valueMatches. valueEquals, valueLessThan and valueMoreThan all rest on one
 * three-way compare that orders the cell value against valueToMatch.
 */
package vrts.common.swing.table;

import java.text.DecimalFormat;

import javax.swing.table.TableModel;
import javax.swing.tree.DefaultMutableTreeNode;

import vrts.common.swing.JVTable;
import vrts.common.swing.table.treetable.JVTreeTable;

public abstract class AbstractTableNumberSearchComparator
	implements TableSearchComparator
{
	protected static final long serialVersionUID = 2551058910163295515L;

	private TableSearchCriteria searchCriteria;
	private int columnModelIndex;
	private Number valueToMatch;

	private static final DecimalFormat format;

	/**
	 * With no grouping and no forced separator, 1234.0 displays as 1234 and 1234.5 as 1234.5.
	 */
	static
	{
		format = new DecimalFormat();
		format.setDecimalSeparatorAlwaysShown(false);
		format.setGroupingUsed(false);
	}

	public AbstractTableNumberSearchComparator(TableSearchCriteria criteria,
		int _columnModelIndex,
		Number _valueToMatch)
	{
		searchCriteria = criteria;
		columnModelIndex = _columnModelIndex;
		valueToMatch = _valueToMatch;
	}

	public int getColumnModelIndex()
	{
		return columnModelIndex;
	}

	public TableSearchCriteria getSearchCriteria()
	{
		return searchCriteria;
	}

	public String getValueDisplayText()
	{
		return format.format(valueToMatch);
	}

	public boolean cellMatches(Object value)
	{
		if (value instanceof Number || value == null)
		{
			return valueMatches((Number)value);
		}
		return false;
	}

	public boolean cellMatches(JVTable table, int row, int column)
	{
		TableModel dataModel = table.getDataModel();
		if (dataModel != null)
		{
			Object value = dataModel.getValueAt(row, column);
			if (value instanceof Number || value == null)
			{
				return valueMatches((Number)value);
			}
		}
		return false;
	}

	public boolean cellMatches(JVTreeTable treeTable,
		DefaultMutableTreeNode node,
		int columnIndex)
	{
		return cellMatches(treeTable.getTreeTableModel().
			getValueAt(node, columnIndex));
	}

	public abstract boolean valueMatches(Number value);

	/**
	 * Checks if the number passed is equal to the value of the selected row/column number in the table.
	 *
	 * @param value
	 */
	public boolean valueEquals(Number value)
	{
		return compare(value) == 0;
	}

	/**
	 * Checks if the number passed is lesser than the value of the selected row/column number in the table.
	 *
	 * @param value
	 */
	public boolean valueLessThan(Number value)
	{
		return compare(value) == -1;
	}

	/**
	 * Checks if the number passed is greater than the value of the selected row/column number in the table.
	 *
	 * @param value
	 */
	public boolean valueMoreThan(Number value)
	{
		return compare(value) == 1;
	}

	private int compare(Number value)
	{
		// A null cell equals a null match value and is otherwise below it. A non-null cell against
		// a null match value counts as above it.
		if (value == null)
		{
			return ((valueToMatch == null) ? 0 : -1);
		}

		if (valueToMatch == null)
		{
			return 1;
		}

		// Float and Short cells compare in float precision and all others in double, with the
		// match value converted to the same type. For example, Integer 5 against Double 5.0 gives
		// 0.
		Class type = value.getClass();
		if (type == Float.class ||
			type == Short.class)
		{
			return compareFloats(value.floatValue());
		}
		else
		{
			return compareDoubles(value.doubleValue());
		}
	}

	private int compareDoubles(double value)
	{
		double thisValue = valueToMatch.doubleValue();
		// -1 means the cell value is less than the match value.
		if (value < thisValue)
		{
			return -1;
		}
		else if (value > thisValue)
		{
			return 1;
		}
		else
		{
			return 0;
		}
	}

	private int compareFloats(float value)
	{
		float thisValue = valueToMatch.floatValue();
		if (value < thisValue)
		{
			return -1;
		}
		else if (value > thisValue)
		{
			return 1;
		}
		else
		{
			return 0;
		}
	}

	public Number getValueToMatch()
	{
		return valueToMatch;
	}

	public boolean compare(TableSearchComparator comparator)
	{
		AbstractTableNumberSearchComparator newTableSearchComparator =
			(AbstractTableNumberSearchComparator)comparator;
		// Match values are compared numerically, so Integer 5 and Double 5.0 count as the same
		// search, and two null values also match. A comparator of another type makes the cast
		// throw.
		if (this.compare(newTableSearchComparator.valueToMatch) == 0 &&
			this.columnModelIndex == newTableSearchComparator.columnModelIndex)
			return true;

		return false;
	}
}
