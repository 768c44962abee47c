/*
 * Changes the example table's columns through the Column Layout dialog and Size to Data. It then
 * builds a second pane over a new model to check that the order, width and justification come back
 * from the saved preferences. The dialog is filled by a whenDialogShows watcher started before the
 * action opens it.
 */
package vrts.common.swing.table;

import static org.junit.jupiter.api.Assertions.*;
import static vrts.common.swing.SwingTestSupport.*;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumnModel;

import org.junit.jupiter.api.Test;

import example.MultiViewPaneExample.FilesTableModel;
import vrts.common.swing.ExamplePaneTest;
import vrts.common.swing.JVMultiViewPane;
import vrts.common.swing.JVTable;

/**
 * Job 2: the Column Layout dialog hides, moves and justifies columns, Size to Data
 * fits the widths, and the layout comes back from the preferences in a new pane.
 */
class TableColumnLayoutTest extends ExamplePaneTest
{
	private static String headers(JVTable table)
	{
		StringBuilder sb = new StringBuilder();
		TableColumnModel cm = table.getColumnModel();
		for (int i = 0; i < cm.getColumnCount(); i++)
			sb.append(cm.getColumn(i).getHeaderValue()).append(' ');
		return sb.toString().trim();
	}

	private static int alignment(JTable table, int column)
	{
		// Reads the justification from the renderer prepared for row 0, so the table needs at
		// least one row and a JLabel renderer.
		return ((JLabel) table.prepareRenderer(table.getCellRenderer(0, column), 0, column))
			.getHorizontalAlignment();
	}

	/**
	 * Column 1 of the layout dialog's table holds the column names.
	 */
	private static int row(JTable columnTable, String name)
	{
		for (int r = 0; r < columnTable.getRowCount(); r++)
			if (name.equals(String.valueOf(columnTable.getValueAt(r, 1))))
				return r;
		throw new AssertionError(name);
	}

	@Test
	void layoutIsChangedAndKept() throws Exception
	{
		JVMultiViewPane pane = showPane();
		JVTable table = pane.getTable();

		whenDialogShows("Column Layout", d -> {
			JTable columns = find(d, JTable.class).get(0);
			columns.changeSelection(row(columns, "Size"), 1, false, false);
			button(d, "Hide").doClick();
			columns.changeSelection(row(columns, "Modified"), 1, false, false);
			button(d, "Move Up").doClick();
			// The row is looked up again because the first Move Up changed where Modified sits.
			columns.changeSelection(row(columns, "Modified"), 1, false, false);
			button(d, "Move Up").doClick();
			columns.setValueAt(Justification.getJustificationObject(SwingConstants.CENTER),
				row(columns, "Name"), 2);
			button(d, "OK").doClick();
		});
		runOnEdt(() -> pane.getColumnLayoutAction().actionPerformed(null));
		// With Size hidden and Modified moved ahead of Name, these are the shown columns in order.
		// Name is now at index 1 and centred.
		assertEquals("Modified Name", onEdt(() -> headers(table)));
		assertEquals(SwingConstants.CENTER, (int) onEdt(() -> alignment(table, 1)));

		// Size to Data: the name column gets the width of its widest cell
		runOnEdt(() -> table.getColumnModel().getColumn(1).setPreferredWidth(300));
		// The width was first raised to 300, so a fitted width below 300 shows that the action
		// changed it.
		runOnEdt(() -> pane.getSizetoDataAction().actionPerformed(null));
		int fitted = onEdt(() -> table.getColumnModel().getColumn(1).getPreferredWidth());
		assertTrue(fitted < 300, "width " + fitted);

		// a new pane over the same model comes back with the saved layout
		JVMultiViewPane again = onEdt(() -> new JVMultiViewPane(new FilesTableModel()));
		JVTable table2 = again.getTable();
		assertEquals("Modified Name", onEdt(() -> headers(table2)));
		assertEquals(fitted, (int) onEdt(() -> table2.getColumnModel().getColumn(1).getPreferredWidth()));
		assertEquals(SwingConstants.CENTER, (int) onEdt(() -> alignment(table2, 1)));
	}
}
