package vrts.common.swing.table;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static vrts.common.swing.SwingTestSupport.*;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import javax.swing.Action;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import vrts.common.swing.ExamplePaneTest;
import vrts.common.swing.JVMultiViewPane;
import vrts.common.swing.LocalizedConstants;
import vrts.shared.utilities.SharedUtil;

/**
 * Job 4: the Filter dialog narrows the rows by its Basic, Advanced and By Example tabs
 * (string, number and date criteria); Clear Filter restores them; a bad regular expression
 * or number is refused with the dialog's message.
 */
class TableFilterTest extends ExamplePaneTest
{
	private JVMultiViewPane pane;

	@BeforeEach
	void open() throws Exception
	{
		pane = showPane();
	}

	private int filter(Consumer<Dialog> fill) throws Exception
	{
		whenDialogShows("Filter", fill);
		runOnEdt(() -> pane.getFilterAction().actionPerformed(null));
		return onEdt(() -> pane.getTable().getRowCount());
	}

	/** Clears the tab shown (the last filter's criteria) and shows another. */
	private static void tab(Dialog d, int tab)
	{
		button(d, "Clear All").doClick();
		showing(d, JTabbedPane.class).setSelectedIndex(tab);
	}

	/** Selects the field and comparison of the Advanced tab. */
	private static void criteria(Dialog d, String field, String comparison)
	{
		if (showing(d, JTabbedPane.class).getSelectedIndex() != 1)
			tab(d, 1);
		for (JComboBox<?> combo : find(d, JComboBox.class))
			for (int i = 0; i < combo.getItemCount(); i++)
				if (String.valueOf(combo.getItemAt(i)).equals(field)
					|| String.valueOf(combo.getItemAt(i)).equals(comparison))
					combo.setSelectedIndex(i);
	}

	@Test
	void basicAdvancedAndByExampleFilters() throws Exception
	{
		assertEquals(1, filter(d -> {
			showing(d, JTextField.class).setText("ALP");
			button(d, "OK").doClick();
		}));
		runOnEdt(() -> pane.getClearFilterAction().actionPerformed(null));
		assertEquals(5, (int) onEdt(() -> pane.getTable().getRowCount()));

		// number: size more than 500
		assertEquals(3, filter(d -> {
			criteria(d, "Size", LocalizedConstants.ST_more_than);
			showing(d, JTextField.class).setText("500");
			button(d, "Add to List").doClick();
			button(d, "OK").doClick();
		}));

		// by example, OR: names ending in .txt or dates older than 5 days
		assertEquals(4, filter(d -> {
			tab(d, 2);
			JTable example = showing(d, JTable.class);
			example.setValueAt("*.txt", 0, 0);
			example.setValueAt("<today-5", 0, 2);
			button(d, "Match items that contain at least one of the criteria (OR)").doClick();
			button(d, "OK").doClick();
		}));
	}

	@Test
	void badRegularExpressionAndNumberAreRefused() throws Exception
	{
		AtomicReference<String> message = new AtomicReference<String>("");
		Consumer<Dialog> readAndClose = m -> {
			message.set(message.get() + find(m, JOptionPane.class).get(0).getMessage());
			m.dispose();
		};
		assertEquals(5, filter(d -> {
			criteria(d, "Name", LocalizedConstants.ST_regular_expression);
			showing(d, JTextField.class).setText("*abc");
			whenDialogShows(LocalizedConstants.Err_Dialog_AdvFilter_Invalid_RegExp, readAndClose);
			button(d, "Add to List").doClick();
			criteria(d, "Size", LocalizedConstants.ST_less_than);
			whenDialogShows(LocalizedConstants.Err_Dialog_AdvFilter_Invalid_RegExp, readAndClose);
			button(d, "Add to List").doClick();
			button(d, "Cancel").doClick();
		}));
		assertEquals(LocalizedConstants.Err_AdvFilter_Invalid_RegExpMsg
			+ LocalizedConstants.Err_AdvFilter_Invalid_RegExpMsg, message.get());
	}

	/** A Today offset too long for a long is refused with the Today / Now format message. */
	@Test
	void tooLongTodayOffsetIsRefused() throws Exception
	{
		AtomicReference<String> message = new AtomicReference<String>();
		assertEquals(5, filter(d -> {
			tab(d, 2);
			showing(d, JTable.class).setValueAt("<today-99999999999999999999", 0, 2);
			Thread closer = new Thread(() -> {
				while (message.get() == null)
					for (Window w : Window.getWindows())
						if (w != d && w.isShowing() && !find(w, JOptionPane.class).isEmpty())
						{
							message.set(String.valueOf(find(w, JOptionPane.class).get(0).getMessage()));
							SwingUtilities.invokeLater(w::dispose);
						}
			});
			closer.setDaemon(true);
			closer.start();
			try
			{
				button(d, "OK").doClick();
			}
			finally
			{
				message.compareAndSet(null, "no message");
				button(d, "Cancel").doClick();
			}
		}));
		assertEquals(SharedUtil.format(LocalizedConstants.ST_invalid_todayNow_format_for_switch,
			Integer.valueOf(0x7fff)), message.get());
	}

	/** The Find dialog shown again after the Filter dialog (one shared Value editor) still has the Value field. */
	@Test
	void advancedValueFieldAfterAnotherDialog() throws Exception
	{
		AtomicInteger fields = new AtomicInteger();
		for (Action action : new Action[] {pane.getFindAction(), pane.getFilterAction(), pane.getFindAction()})
		{
			boolean findAction = action == pane.getFindAction();
			whenDialogShows(findAction ? "Find" : "Filter", d -> {
				for (JLabel l : find(d, JLabel.class))
					if ("Value:".equals(l.getText()))
						fields.set(find((Container) l.getLabelFor(), JTextField.class).size());
				button(d, findAction ? "Close" : "Cancel").doClick();
			});
			runOnEdt(() -> action.actionPerformed(null));
		}
		assertEquals(1, fields.get());
	}

	/** A size above 16 million is not rounded to a nearby one: 16777217 is more than 16777216. */
	@Test
	void largeSizesCompareExactly()
	{
		AbstractTableStringSearchComparator more = new DefaultTableObjectMoreThanComparator(null, 1, "16777216", false, Long.class);
		assertTrue(more.textMatches(Long.valueOf(16777217), "16777217"));
	}
}
