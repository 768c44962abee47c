package vrts.common.swing.table;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * A table model that sits on another table model and passes every call on to it,
 * and its events back to its own listeners. Subclasses (sorters, filters) change
 * the order, the subset or the columns of the rows they show; the row
 * conversions go through the whole chain of maps.
 */
public class TableMap extends AbstractTableModel implements TableModelListener
{
	protected TableModel model;

	public TableModel getModel()
	{
		return model;
	}

	public void setModel(TableModel model)
	{
		if (this.model != null)
			this.model.removeTableModelListener(this);
		this.model = model;
		if (model != null)
			model.addTableModelListener(this);
	}

	public Object getValueAt(int aRow, int aColumn)
	{
		return model.getValueAt(aRow, aColumn);
	}

	public void setValueAt(Object aValue, int aRow, int aColumn)
	{
		model.setValueAt(aValue, aRow, aColumn);
	}

	public int getRowCount()
	{
		return (model == null) ? 0 : model.getRowCount();
	}

	public int getColumnCount()
	{
		return (model == null) ? 0 : model.getColumnCount();
	}

	public String getColumnName(int aColumn)
	{
		return model.getColumnName(aColumn);
	}

	public Class getColumnClass(int aColumn)
	{
		return model.getColumnClass(aColumn);
	}

	public boolean isCellEditable(int row, int column)
	{
		return model.isCellEditable(row, column);
	}

	/**
	 * Passes the events of the model below on to this map's listeners.
	 */
	public void tableChanged(TableModelEvent e)
	{
		fireTableChanged(e);
	}

	/**
	 * Converts a row of this map to a row of the lowest model.
	 */
	public int convertRowIndexToModel(int viewRowIndex)
	{
		if (model instanceof TableMap)
			return ((TableMap)model).convertRowIndexToModel(viewRowIndex);
		return viewRowIndex;
	}

	/**
	 * Converts a row of the lowest model to a row of this map.
	 */
	public int convertRowIndexToView(int modelRowIndex)
	{
		if (model instanceof TableMap)
			return ((TableMap)model).convertRowIndexToView(modelRowIndex);
		return modelRowIndex;
	}
}
