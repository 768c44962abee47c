package vrts.common.swing.table;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static vrts.common.swing.SwingTestSupport.*;

import java.awt.event.KeyEvent;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import vrts.common.swing.JVHintTextField;
import vrts.common.swing.ExamplePaneTest;
import vrts.common.swing.JVMultiViewPane;
import vrts.common.swing.JVTable;

/**
 * Job 3: the Find dialog's Find All and Find Next select matching rows; typing in the table selects
 * a row; the search box narrows the rows.
 */
class TableFindTest extends ExamplePaneTest
{
	private static void whenFindShows(String text, String button)
	{
		whenDialogShows("Find", d -> {
			showing(d, JTextField.class).setText(text);
			button(d, "Contains").doClick();
			button(d, button).doClick();
		});
	}

	@Test
	void findAllFindNextAndTypeAhead() throws Exception
	{
		JVMultiViewPane pane = showPane();
		JVTable table = pane.getTable();

		whenFindShows(".TXT", "Find All");
		runOnEdt(() -> pane.getFindAction().actionPerformed(null));
		assertArrayEquals(new int[] {0, 3}, onEdt(table::getSelectedRows));

		runOnEdt(() -> table.setRowSelectionInterval(0, 0));
		whenFindShows(".txt", "Find Next");
		runOnEdt(() -> pane.getFindAction().actionPerformed(null));
		assertArrayEquals(new int[] {3}, onEdt(table::getSelectedRows));

		// type-ahead: "ep" selects epsilon.cfg
		runOnEdt(() -> {
			for (char c : "ep".toCharArray())
				table.dispatchEvent(new KeyEvent(table, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
		});
		Thread.sleep(1200);
		assertEquals(4, (int) onEdt(table::getSelectedRow));

		// the search box: Enter keeps the rows containing the text, emptying it restores them
		JVHintTextField box = onEdt(() -> find(pane, JVHintTextField.class).get(0));
		runOnEdt(() -> {
			box.setText("ta");
			box.postActionEvent();
		});
		assertEquals(2, (int) onEdt(table::getRowCount));
		runOnEdt(() -> box.setText(""));
		assertEquals(5, (int) onEdt(table::getRowCount));
	}
}
