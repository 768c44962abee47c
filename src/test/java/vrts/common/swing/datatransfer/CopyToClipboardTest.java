/*
 * Checks the text the copy action puts on the system clipboard in two settings: the example pane's
 * table with two rows selected, and a plain JTable sorted by its own row sorter. In both, the rows
 * are selected and the table is focused on the event thread. The test thread then waits for focus,
 * fires the action with a null event and reads the clipboard as a string.
 */
package vrts.common.swing.datatransfer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static vrts.common.swing.SwingTestSupport.*;

import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;

import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;

import vrts.common.swing.ExamplePaneTest;
import vrts.common.swing.JVMultiViewPane;
import vrts.common.swing.JVTable;

/** Job 6: Copy to Clipboard puts the selected rows, tab separated, on the clipboard. */
class CopyToClipboardTest extends ExamplePaneTest
{
	@Test
	void selectedRowsAreCopiedAsText() throws Exception
	{
		JVMultiViewPane pane = showPane();
		JVTable table = pane.getTable();
		runOnEdt(() -> {
			table.setRowSelectionInterval(1, 2);
			table.requestFocusInWindow();
		});
		// Waits at most 50 times 100 ms, which is five seconds, for the table to become the
		// permanent focus owner, and goes on even if it never does.
		for (int i = 0; i < 50 && KeyboardFocusManager.getCurrentKeyboardFocusManager()
			.getPermanentFocusOwner() != table; i++)
			Thread.sleep(100);
		runOnEdt(() -> pane.getCopyToClipboardAction().actionPerformed(null));

		String text = (String) Toolkit.getDefaultToolkit().getSystemClipboard()
			.getData(DataFlavor.stringFlavor);
		String[] lines = text.split(System.lineSeparator());
		assertEquals(2, lines.length);
		// Each line is cut at its last tab, so the final column is left out of the comparison.
		assertEquals("beta.log\t4096", lines[0].substring(0, lines[0].lastIndexOf('\t')));
		assertEquals("gamma.db\t65536", lines[1].substring(0, lines[1].lastIndexOf('\t')));
	}

	/** A table sorted by its own row sorter copies the row it shows selected. */
	@Test
	void rowSortedTableCopiesShownRow() throws Exception
	{
		JTable table = onEdt(() -> new JTable(new Object[][] {{"alpha"}, {"beta"}}, new Object[] {"Name"}));
		runOnEdt(() -> {
			table.setAutoCreateRowSorter(true);
			// Two toggles sort ascending and then descending, so view row 0 shows beta while model
			// row 0 holds alpha.
			table.getRowSorter().toggleSortOrder(0);
			table.getRowSorter().toggleSortOrder(0);
		});
		frame = show(new JScrollPane(table));
		runOnEdt(() -> {
			table.setRowSelectionInterval(0, 0);
			table.requestFocusInWindow();
		});
		for (int i = 0; i < 50 && KeyboardFocusManager.getCurrentKeyboardFocusManager()
			.getPermanentFocusOwner() != table; i++)
			Thread.sleep(100);
		runOnEdt(() -> new VCopyToClipboardAction().actionPerformed(null));

		assertEquals("beta" + System.lineSeparator(), Toolkit.getDefaultToolkit().getSystemClipboard()
			.getData(DataFlavor.stringFlavor));
	}
}
