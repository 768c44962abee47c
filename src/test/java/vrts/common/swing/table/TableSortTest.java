package vrts.common.swing.table;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static vrts.common.swing.SwingTestSupport.*;

import javax.swing.JComboBox;
import javax.swing.JRadioButton;

import org.junit.jupiter.api.Test;

import vrts.common.swing.ExamplePaneTest;
import vrts.common.swing.JVMultiViewPane;
import vrts.common.swing.JVTable;

/** Job 1: a header click and the Sort dialog reorder the rows of a JVMultiViewPane. */
class TableSortTest extends ExamplePaneTest
{
	private static String column(JVTable table, int column)
	{
		StringBuilder sb = new StringBuilder();
		for (int row = 0; row < table.getRowCount(); row++)
			sb.append(table.getValueAt(row, column)).append(' ');
		return sb.toString().trim();
	}

	@Test
	void headerClickAndSortDialogReorderRows() throws Exception
	{
		JVMultiViewPane pane = showPane();
		JVTable table = pane.getTable();

		// a click on the Size header sorts by size, ascending
		clickHeader(table, 1);
		assertEquals("42 120 512 4096 65536", onEdt(() -> column(table, 1)));

		// the Sort dialog: name, descending
		whenDialogShows("Sort", d -> {
			JComboBox first = find(d, JComboBox.class).get(0);
			first.setSelectedIndex(1);
			for (JRadioButton b : find(d, JRadioButton.class))
				if (b.isEnabled() && b.getText().startsWith("Desc"))
				{
					b.setSelected(true);
					break;
				}
			button(d, "OK").doClick();
		});
		runOnEdt(() -> pane.getSortAction().actionPerformed(null));
		assertEquals("gamma.db epsilon.cfg delta.txt beta.log alpha.txt", onEdt(() -> column(table, 0)));
	}
}
