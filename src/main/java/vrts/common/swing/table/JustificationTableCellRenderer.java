/*
 * Wraps another cell renderer and sets the horizontal alignment of its label to a stored
 * justification. It also reports the text a cell shows, for searching and copying. Text requests
 * go to the wrapped renderer when it can answer them. Otherwise the view text is read from the
 * rendered label and the model text is taken from the value itself.
 */
package vrts.common.swing.table;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Wraps a column's renderer and gives its label the column's justification
 * (a SwingConstants horizontal alignment) chosen in the column layout.
 */
public class JustificationTableCellRenderer extends AbstractTableCellRendererDecorator
	implements TableCellTextProvider
{
	/**
	 * A SwingConstants horizontal alignment value, passed unchanged to
	 * JLabel.setHorizontalAlignment.
	 */
	private int justification;

	public JustificationTableCellRenderer(TableCellRenderer realRenderer, int justification)
	{
		super(realRenderer);
		this.justification = justification;
	}

	public int getJustification()
	{
		return justification;
	}

	public void setJustification(int justification)
	{
		this.justification = justification;
	}

	protected void decorateComponent(Component component, JTable table, Object value,
		boolean isSelected, boolean hasFocus, int row, int column)
	{
		// Components other than labels are left as the wrapped renderer made them.
		if (component instanceof JLabel)
			((JLabel) component).setHorizontalAlignment(justification);
	}

	public String getTableCellTextForView(JTable table, Object value, int row, int columnViewIndex)
	{
		if (getRealRenderer() instanceof TableCellTextProvider)
			return ((TableCellTextProvider) getRealRenderer()).getTableCellTextForView(table, value, row, columnViewIndex);
		// Renders the cell as unselected and unfocused only to read its label text.
		return getText(getTableCellRendererComponent(table, value, false, false, row, columnViewIndex), value);
	}

	public String getTableCellTextForDataModel(JTable table, Object value, int row, int columnModelIndex)
	{
		if (getRealRenderer() instanceof TableCellTextProvider)
			return ((TableCellTextProvider) getRealRenderer()).getTableCellTextForDataModel(table, value, row, columnModelIndex);
		// Null values give an empty string.
		return (value == null) ? "" : value.toString();
	}

	private static String getText(Component c, Object value)
	{
		if (c instanceof JLabel)
			return ((JLabel) c).getText();
		// A non-label component has no text to read, so the value's own string is used, and null
		// gives an empty string.
		return (value == null) ? "" : value.toString();
	}
}
