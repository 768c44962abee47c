/*
 * Renders a boolean cell as a centered check box. One instance serves every cell, so each call
 * sets the colors and the tick again. Custom selection colors, when set, take the place of the
 * table's for selected cells.
 */
package vrts.common.swing.table;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import vrts.common.swing.IconFactory;

/**
 * Renders boolean cells as a centered check box with IconFactory's renderer icon.
 * Selected cells use the selection colors set here (the table's by default).
 */
public class BooleanCheckBoxTableCellRenderer extends JCheckBox implements TableCellRenderer
{
	private Color selectionBackground;
	private Color selectionForeground;

	public BooleanCheckBoxTableCellRenderer()
	{
		setHorizontalAlignment(JCheckBox.CENTER);
		setIcon(IconFactory.getRendererCheckBoxIcon());
	}

	public void setSelectionBackground(Color color)
	{
		selectionBackground = color;
	}

	public void setSelectionForeground(Color color)
	{
		selectionForeground = color;
	}

	public Component getTableCellRendererComponent(JTable table, Object value,
		boolean isSelected, boolean hasFocus, int row, int column)
	{
		if (isSelected)
		{
			// A null custom color falls back to the table's selection color, so setting null
			// restores the default.
			setBackground(selectionBackground != null ? selectionBackground : table.getSelectionBackground());
			setForeground(selectionForeground != null ? selectionForeground : table.getSelectionForeground());
		}
		else
		{
			// Unselected cells always take the table's own colors; the custom colors apply only to
			// selected cells.
			setBackground(table.getBackground());
			setForeground(table.getForeground());
		}
		// Only Boolean.TRUE ticks the box; null, FALSE and any other object leave it clear.
		setSelected(Boolean.TRUE.equals(value));
		return this;
	}
}
